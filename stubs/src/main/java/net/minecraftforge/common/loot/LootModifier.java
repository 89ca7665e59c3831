// Stand-in for Forge's LootModifier: applies only when every one of its conditions passes.
package net.minecraftforge.common.loot;

import com.mojang.datafixers.Products;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootModifier implements IGlobalLootModifier {
    /**
     * Has an empty body here, while Forge's codec decodes the conditions from the modifier's data.
     */
    private static final Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = new Codec<>() {
    };
    protected final LootItemCondition[] conditions;

    protected LootModifier(LootItemCondition[] conditionsIn) { this.conditions = conditionsIn; }

    protected static <T extends LootModifier> Products.P1<T, LootItemCondition[]> codecStart(
            RecordCodecBuilder.Instance<T> instance) {
        return instance.group(LOOT_CONDITIONS_CODEC.fieldOf("conditions").forGetter(modifier -> modifier.conditions));
    }

    @Override
    public final ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        for (LootItemCondition condition : conditions) {
            if (!condition.test(context)) {
                return generatedLoot;
            }
        }
        return doApply(generatedLoot, context);
    }

    protected abstract ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);
}
