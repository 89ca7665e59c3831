// Stand-in for Minecraft's InteractionResult: only the result this mod sets.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS
}
