// Stand-in for Minecraft's InteractionHand: only the hand this mod checks for.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND
}
