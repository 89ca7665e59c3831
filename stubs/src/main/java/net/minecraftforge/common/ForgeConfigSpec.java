// Stand-in for Forge's ForgeConfigSpec: a spec built from a builder; it holds no values here.
package net.minecraftforge.common;

public class ForgeConfigSpec {
    public static class Builder {
        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
    }
}
