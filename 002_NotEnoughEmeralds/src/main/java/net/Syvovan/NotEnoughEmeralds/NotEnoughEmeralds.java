/*
 * Registers this mod's armor materials, items, effects and common config on the mod event bus when
 * the mod is constructed, then places the emerald gear into the vanilla creative tabs once those
 * tabs are built. Creative entries are located by registry name inside this mod's namespace, so
 * each name passed to stack must match a registered item. Setup listeners on both the common and
 * the client side only write log lines.
 */
package net.Syvovan.NotEnoughEmeralds;

import com.mojang.logging.LogUtils;

import net.Syvovan.NotEnoughEmeralds.registry.ModArmorMaterials;
import net.Syvovan.NotEnoughEmeralds.registry.ModEffects;
import net.Syvovan.NotEnoughEmeralds.registry.ModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

import org.slf4j.Logger;

@Mod(NotEnoughEmeralds.MOD_ID)
public final class NotEnoughEmeralds
{
    // Define mod id in a common place for everything to reference
    public static final String MOD_ID = "notenoughemeralds";
    // Directly reference a slf4j logger
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * The loader calls this constructor with the mod's own event bus, so every registration below
     * is attached before any registry or setup event fires.
     */
    public NotEnoughEmeralds(IEventBus modEventBus, ModContainer modContainer)
    {
        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);
        // Static method reference, since addCreative uses no instance state.
        modEventBus.addListener(NotEnoughEmeralds::addCreative);

        ModArmorMaterials.ARMOR_MATERIALS.register(modEventBus);

        // Register our mod's ModItems with the DeferredRegister
        ModItems.ITEMS.register(modEventBus);

        // Register our mod's ModEffects with the DeferredRegister
        ModEffects.EFFECTS.register(modEventBus);

        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    private void commonSetup(final FMLCommonSetupEvent event)
    {
        LOGGER.info("Not Enough Emeralds common setup loaded.");
    }

    /**
     * Runs once per creative tab, so each branch compares the tab key and adds entries only to the
     * combat and tools tabs.
     */
    private static void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.COMBAT) {
            event.insertBefore(new ItemStack(Items.DIAMOND_SWORD), stack("emerald_sword"),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

            // All four armor pieces are inserted directly before the same diamond helmet anchor,
            // so each one lands after the previous one, giving helmet, chestplate, leggings and
            // boots, then the diamond helmet.
            event.insertBefore(new ItemStack(Items.DIAMOND_HELMET), stack("emerald_helmet"),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertBefore(new ItemStack(Items.DIAMOND_HELMET), stack("emerald_chestplate"),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertBefore(new ItemStack(Items.DIAMOND_HELMET), stack("emerald_leggings"),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertBefore(new ItemStack(Items.DIAMOND_HELMET), stack("emerald_boots"),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

            event.insertBefore(new ItemStack(Items.DIAMOND_HORSE_ARMOR), stack("emerald_horse_armor"),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }

        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            // The same anchoring orders the tools as shovel, pickaxe, axe and hoe, all ahead of
            // the diamond shovel.
            event.insertBefore(new ItemStack(Items.DIAMOND_SHOVEL), stack("emerald_shovel"),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertBefore(new ItemStack(Items.DIAMOND_SHOVEL), stack("emerald_pickaxe"),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertBefore(new ItemStack(Items.DIAMOND_SHOVEL), stack("emerald_axe"),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertBefore(new ItemStack(Items.DIAMOND_SHOVEL), stack("emerald_hoe"),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
    }

    /**
     * Wraps the looked-up item in a new stack of count one, the form insertBefore expects.
     */
    private static ItemStack stack(String itemName) {
        return new ItemStack(getModItem(itemName));
    }

    /**
     * Builds the id as this mod's namespace plus the given path, for example
     * "notenoughemeralds:emerald_sword", and reads it from the item registry.
     */
    private static Item getModItem(String itemName) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(MOD_ID, itemName));
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @EventBusSubscriber(modid = MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents
    {
        /**
         * Marked with Dist.CLIENT, so this class is only loaded on the client, which is where
         * Minecraft.getInstance is available.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
        {
            // Some client setup code
            LOGGER.info("Not Enough Emeralds client setup loaded.");
            LOGGER.info("Minecraft username: {}", Minecraft.getInstance().getUser().getName());
        }
    }
}
