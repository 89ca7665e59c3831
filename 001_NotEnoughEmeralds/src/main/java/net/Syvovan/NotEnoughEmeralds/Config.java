package net.Syvovan.NotEnoughEmeralds;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The mod's common config; it holds no values yet.
 */
public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    static final ForgeConfigSpec SPEC = BUILDER.build();
}
