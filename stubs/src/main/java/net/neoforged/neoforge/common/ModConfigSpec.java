// Stand-in for NeoForge's ModConfigSpec: a spec built from a builder; it holds no values here.
package net.neoforged.neoforge.common;

public class ModConfigSpec {
    public static class Builder {
        public ModConfigSpec build() { return new ModConfigSpec(); }
    }
}
