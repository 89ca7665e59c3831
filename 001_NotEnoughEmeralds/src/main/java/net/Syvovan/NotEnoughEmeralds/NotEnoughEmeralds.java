/*
 * Entry point that connects the mod's registries, config and creative-tab placement to Forge while
 * the mod loads. The constructor takes the mod's bus group from the loading context and registers
 * item, effect and loot-modifier registries on it, then the common-setup listener and the COMMON
 * config spec. A separate global listener inserts the emerald items into vanilla creative tabs
 * each time a tab's contents are built. A nested client-only subscriber logs a message during
 * client setup.
 */
package net.Syvovan.NotEnoughEmeralds;

import com.mojang.logging.LogUtils;

import net.Syvovan.NotEnoughEmeralds.registry.ModEffects;
import net.Syvovan.NotEnoughEmeralds.registry.ModItems;
import net.Syvovan.NotEnoughEmeralds.registry.ModLootModifiers;
import net.minecraft.client.Minecraft;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

/**
 * The loader ID comes from MOD_ID, so the event subscribers in other classes that pass this same
 * constant attach to this mod.
 */
@Mod(NotEnoughEmeralds.MOD_ID)
public final class NotEnoughEmeralds {

    public static final String MOD_ID = "notenoughemeralds";

    // Directly reference a slf4j logger
    private static final Logger LOGGER = LogUtils.getLogger();

    public NotEnoughEmeralds(FMLJavaModLoadingContext context) {
        // Every registration below uses this one bus group, so registries, setup listeners and
        // loot modifiers all hang off the same mod event lifecycle.
        BusGroup modBusGroup = context.getModBusGroup();

        // Register the commonSetup method for modloading
        FMLCommonSetupEvent.getBus(modBusGroup).addListener(this::commonSetup);

        // Register the Deferred Register to the mod event bus so items get registered
        ModItems.ITEMS.register(modBusGroup);
        ModEffects.EFFECTS.register(modBusGroup);
        // Loot modifiers go through a helper method rather than a registry field, so the helper
        // decides what it attaches to the bus group.
        ModLootModifiers.register(modBusGroup);

        // Register the item to a creative tab.
        BuildCreativeModeTabContentsEvent.BUS.addListener(NotEnoughEmeralds::addCreative);

        // Register our mod's ForgeConfigSpec so that Forge can create and load the config file for us
        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // Some common setup code
        LOGGER.info("HELLO FROM NOT ENOUGH EMERALDS COMMON SETUP");
    }

    // Place the emerald items in front of their diamond counterparts in the vanilla tabs
    private static void addCreative(BuildCreativeModeTabContentsEvent event) {

        if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
        }

        if (event.getTabKey() == CreativeModeTabs.COMBAT) {
            // getDefaultInstance gives a one-item stack of the registered item, and
            // PARENT_AND_SEARCH_TABS shows the entry both in the tab and in creative search.
            event.getEntries().putBefore(new ItemStack(Items.DIAMOND_SWORD),
                    ModItems.EMERALD_SWORD.get().getDefaultInstance(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

            event.getEntries().putBefore(new ItemStack(Items.DIAMOND_SPEAR),
                    ModItems.EMERALD_SPEAR.get().getDefaultInstance(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

            // Each armor piece goes directly before the same diamond helmet anchor, one after
            // another, so the tab ends up as emerald helmet, chestplate, leggings, boots, then the
            // diamond helmet.
            event.getEntries().putBefore(new ItemStack(Items.DIAMOND_HELMET),
                    ModItems.EMERALD_HELMET.get().getDefaultInstance(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putBefore(new ItemStack(Items.DIAMOND_HELMET),
                    ModItems.EMERALD_CHESTPLATE.get().getDefaultInstance(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putBefore(new ItemStack(Items.DIAMOND_HELMET),
                    ModItems.EMERALD_LEGGINGS.get().getDefaultInstance(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putBefore(new ItemStack(Items.DIAMOND_HELMET),
                    ModItems.EMERALD_BOOTS.get().getDefaultInstance(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Nautilus and horse armor each use their own diamond item as the anchor, so each sits
            // directly in front of its matching diamond item.
            event.getEntries().putBefore(new ItemStack(Items.DIAMOND_NAUTILUS_ARMOR),
                    ModItems.EMERALD_NAUTILUS_ARMOR.get().getDefaultInstance(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putBefore(new ItemStack(Items.DIAMOND_HORSE_ARMOR),
                    ModItems.EMERALD_HORSE_ARMOR.get().getDefaultInstance(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }

        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            // Same ordering trick as the armor: all four tools are placed before the diamond
            // shovel, giving emerald shovel, pickaxe, axe, hoe, then the diamond shovel.
            event.getEntries().putBefore(new ItemStack(Items.DIAMOND_SHOVEL),
                    ModItems.EMERALD_SHOVEL.get().getDefaultInstance(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putBefore(new ItemStack(Items.DIAMOND_SHOVEL),
                    ModItems.EMERALD_PICKAXE.get().getDefaultInstance(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putBefore(new ItemStack(Items.DIAMOND_SHOVEL),
                    ModItems.EMERALD_AXE.get().getDefaultInstance(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putBefore(new ItemStack(Items.DIAMOND_SHOVEL),
                    ModItems.EMERALD_HOE.get().getDefaultInstance(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }

    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @Mod.EventBusSubscriber(modid = MOD_ID, value = Dist.CLIENT)
    public static class ClientModEvents {
        /**
         * Registered only on the client, because the method below calls Minecraft.getInstance,
         * which exists only in the client distribution.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Some client setup code
            LOGGER.info("HELLO FROM NOT ENOUGH EMERALDS CLIENT SETUP");
            // Logs the name of the user signed in to this client once client setup runs.
            LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
        }
    }
}
