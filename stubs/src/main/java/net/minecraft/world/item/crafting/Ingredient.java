// Stand-in for Minecraft's Ingredient: the items that match it.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.Item;

import java.util.List;

public record Ingredient(List<Item> items) {
    public static Ingredient of(Item... items) { return new Ingredient(List.of(items)); }
}
