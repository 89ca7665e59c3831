// Stand-in for Forge's BuildCreativeModeTabContentsEvent: NeoForge's, on Forge's bus.
package net.minecraftforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.MutableHashedLinkedMap;
import net.minecraftforge.eventbus.api.bus.EventBus;

/**
 * Reuses NeoForge's event as its base, which Forge's own class does not extend.
 */
public class BuildCreativeModeTabContentsEvent extends net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent {
    public static final EventBus<BuildCreativeModeTabContentsEvent> BUS = EventBus.create(BuildCreativeModeTabContentsEvent.class);

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey,
                                             MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> entries) {
        super(tabKey, entries);
    }

    public MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> getEntries() { return entries; }
}
