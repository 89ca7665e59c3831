// Stand-in for Minecraft's Items: the vanilla items this mod and its host's part name.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Items {
    public static final Item AIR = register("air");
    public static final Item EMERALD = register("emerald");
    public static final Item DIAMOND_SWORD = register("diamond_sword");
    public static final Item DIAMOND_SPEAR = register("diamond_spear");
    public static final Item DIAMOND_HELMET = register("diamond_helmet");
    public static final Item DIAMOND_HORSE_ARMOR = register("diamond_horse_armor");
    public static final Item DIAMOND_NAUTILUS_ARMOR = register("diamond_nautilus_armor");
    public static final Item DIAMOND_SHOVEL = register("diamond_shovel");

    private static Item register(String name) {
        // Empty properties leave these items without components, unlike Minecraft's diamond tools
        // and armor.
        return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(name), new Item(new Item.Properties())).value();
    }
}
