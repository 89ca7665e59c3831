// Stand-in for Forge's mod loader (the host's part): loads the mod the manifest names.
package net.minecraftforge.fml;

import host.ModClasses;
import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

import java.util.List;

public final class ModLoader {
    private static ModLoader loaded;
    public final FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();

    /** Loads the mod once; on the client, the game is signed in as userName. */
    public static synchronized ModLoader load(Dist dist, String userName) throws Exception {
        if (loaded == null) {
            loaded = new ModLoader();
            loaded.load(dist, new User(userName));
        }
        return loaded;
    }

    private void load(Dist dist, User user) throws Exception {
        if (dist == Dist.CLIENT) {
            new Minecraft(user);
        }
        ModClasses mod = ModClasses.scan("META-INF/mods.toml");
        BusGroup modBusGroup = context.getModBusGroup();
        for (Class<?> type : mod.classes()) {
            Mod annotation = type.getAnnotation(Mod.class);
            if (annotation != null && annotation.value().equals(mod.modId())) {
                type.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
            }
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(mod.modId()) && List.of(subscriber.value()).contains(dist)) {
                modBusGroup.register(type);
            }
        }
        // One event serves all registries here, while Forge posts a RegisterEvent for each
        // registry.
        RegisterEvent.getBus(modBusGroup).post(new RegisterEvent());
        FMLCommonSetupEvent.getBus(modBusGroup).post(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) {
            FMLClientSetupEvent.getBus(modBusGroup).post(new FMLClientSetupEvent());
        }
        // Posts each tab's event once at load, while Forge posts it whenever a tab's contents are
        // built.
        CreativeModeTabs.CONTENTS.forEach((tabKey, entries) -> BuildCreativeModeTabContentsEvent.BUS.post(new BuildCreativeModeTabContentsEvent(tabKey, entries)));
    }
}
