// Stand-in for NeoForge's SimpleTier: a tool tier from plain values.
package net.neoforged.neoforge.common;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

import java.util.function.Supplier;

public record SimpleTier(TagKey<Block> incorrectBlocksForDrops, int uses, float speed, float attackDamageBonus,
                         int enchantmentValue, Supplier<Ingredient> repairIngredient) implements Tier {
    /**
     * Unlike NeoForge's record, this stub overrides only this getter.
     */
    @Override
    public float getAttackDamageBonus() { return attackDamageBonus; }
}
