// Stand-in for Minecraft's TagKey: a tag by its id.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location) {
    @Override
    public String toString() { return "#" + location; }
}
