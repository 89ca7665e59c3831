// Stand-in for NeoForge's BuildCreativeModeTabContentsEvent: a tab's key and its entries.
package net.neoforged.neoforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.MutableHashedLinkedMap;
import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceKey<CreativeModeTab> tabKey;
    protected final MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> entries;

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey,
                                             MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> entries) {
        this.tabKey = tabKey;
        this.entries = entries;
    }

    public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }

    public void insertBefore(ItemStack existing, ItemStack stack, CreativeModeTab.TabVisibility visibility) {
        entries.putBefore(existing, stack, visibility);
    }
}
