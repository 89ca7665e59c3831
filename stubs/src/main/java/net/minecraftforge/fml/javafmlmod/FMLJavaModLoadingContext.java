// Stand-in for Forge's FMLJavaModLoadingContext: the mod's bus group and the configs it registers.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.config.ModConfig;

import java.util.EnumMap;
import java.util.Map;

public class FMLJavaModLoadingContext {
    private final BusGroup modBusGroup = new BusGroup();
    /** Read back by the host's part. */
    public final Map<ModConfig.Type, ForgeConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);

    public BusGroup getModBusGroup() { return modBusGroup; }
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.put(type, spec); }
}
