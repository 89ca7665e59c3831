// Stand-in for Minecraft's MobEffectCategory: only the category this mod uses.
package net.minecraft.world.effect;

public enum MobEffectCategory {
    BENEFICIAL
}
