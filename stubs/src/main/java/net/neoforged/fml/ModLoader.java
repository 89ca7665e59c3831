// Stand-in for NeoForge's mod loader (the host's part): loads the mod the manifest names.
package net.neoforged.fml;

import host.ModClasses;
import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import java.util.List;

public final class ModLoader {
    private static ModLoader loaded;
    public final IEventBus modBus = BusBuilder.builder().build();
    public final ModContainer container = new ModContainer();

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
        ModClasses mod = ModClasses.scan("META-INF/neoforge.mods.toml");
        for (Class<?> type : mod.classes()) {
            Mod annotation = type.getAnnotation(Mod.class);
            if (annotation != null && annotation.value().equals(mod.modId())) {
                // Only a constructor taking exactly (IEventBus, ModContainer) is used; NeoForge
                // also accepts other parameter sets, such as none or Dist.
                type.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
            }
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(mod.modId()) && List.of(subscriber.value()).contains(dist)) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
            }
        }
        // A single RegisterEvent stands for every registry; NeoForge fires one per registry.
        modBus.post(new RegisterEvent());
        modBus.post(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) {
            modBus.post(new FMLClientSetupEvent());
        }
        CreativeModeTabs.CONTENTS.forEach((tabKey, entries) -> modBus.post(new BuildCreativeModeTabContentsEvent(tabKey, entries)));
    }
}
