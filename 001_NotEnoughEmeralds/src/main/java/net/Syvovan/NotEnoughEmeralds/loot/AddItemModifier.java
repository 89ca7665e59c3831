/*
 * A global loot modifier that appends one stack of a fixed item to generated loot. CODEC reads the
 * conditions together with an item registry name, the constructor passes the conditions to
 * LootModifier, and the loot system calls doApply with the loot list for that roll.
 */
package net.Syvovan.NotEnoughEmeralds.loot;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

/**
 * Adds one stack of its item to the generated loot; LootModifier applies it only when every
 * condition passes.
 */
public class AddItemModifier extends LootModifier {
    /**
     * codecStart adds the conditions field, and "item" stores the item by its registry name; the
     * getter reads the private field so that encoding writes back what decoding read.
     */
    public static final MapCodec<AddItemModifier> CODEC = RecordCodecBuilder.mapCodec(instance ->
            LootModifier.codecStart(instance)
                    .and(BuiltInRegistries.ITEM.byNameCodec().fieldOf("item").forGetter(modifier -> modifier.item))
                    .apply(instance, AddItemModifier::new));

    private final Item item;

    public AddItemModifier(LootItemCondition[] conditionsIn, Item item) {
        super(conditionsIn);
        this.item = item;
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // Adds a new stack of count 1 to the list it was given and returns that same list; for
        // example, [1 emerald] becomes [1 emerald, 1 emerald sword].
        generatedLoot.add(new ItemStack(item));
        return generatedLoot;
    }

    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}
