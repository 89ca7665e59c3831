// Stand-in for Minecraft's BlockTags: only the tag this mod names.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> INCORRECT_FOR_IRON_TOOL =
            new TagKey<>(ResourceLocation.withDefaultNamespace("incorrect_for_iron_tool"));
}
