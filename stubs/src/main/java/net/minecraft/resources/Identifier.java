// Stand-in for Minecraft's Identifier, the 1.21.11 name of ResourceLocation.
package net.minecraft.resources;

public class Identifier extends ResourceLocation {
    protected Identifier(String namespace, String path) { super(namespace, path); }

    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        return new Identifier(namespace, path);
    }
}
