// Stand-in for Minecraft's CreativeModeTabs: tab keys and each tab's entries.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.util.MutableHashedLinkedMap;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CreativeModeTabs {
    private static final ResourceKey<Registry<CreativeModeTab>> REGISTRY = ResourceKey.createRegistryKey(
            ResourceLocation.withDefaultNamespace("creative_mode_tab"));
    public static final ResourceKey<CreativeModeTab> COMBAT = key("combat");
    public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = key("tools_and_utilities");
    public static final ResourceKey<CreativeModeTab> INGREDIENTS = key("ingredients");
    /**
     * Minecraft has no such map, since its tabs build their entries through display generators,
     * while each tab here holds only the fixed stacks set below.
     */
    public static final Map<ResourceKey<CreativeModeTab>, MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility>> CONTENTS =
            new LinkedHashMap<>();

    static {
        contents(COMBAT, Items.DIAMOND_SWORD, Items.DIAMOND_SPEAR, Items.DIAMOND_HELMET, Items.DIAMOND_HORSE_ARMOR,
                Items.DIAMOND_NAUTILUS_ARMOR);
        contents(TOOLS_AND_UTILITIES, Items.DIAMOND_SHOVEL);
        contents(INGREDIENTS, Items.EMERALD);
    }

    private static ResourceKey<CreativeModeTab> key(String name) {
        return ResourceKey.create(REGISTRY, ResourceLocation.withDefaultNamespace(name));
    }

    private static void contents(ResourceKey<CreativeModeTab> tab, Item... items) {
        MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> entries = new MutableHashedLinkedMap<>();
        for (Item item : items) {
            entries.put(new ItemStack(item), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
        CONTENTS.put(tab, entries);
    }
}
