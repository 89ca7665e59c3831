// Stand-in for NeoForge's ModContainer: the configs the mod registers.
package net.neoforged.fml;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

import java.util.EnumMap;
import java.util.Map;

public class ModContainer {
    /** Read back by the host's part. */
    public final Map<ModConfig.Type, ModConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);

    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.put(type, spec); }
}
