// Stand-in for Minecraft's MobEffectInstance: an effect, its duration (-1: endless) and level.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public record MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient,
                                boolean visible, boolean showIcon) {
    public int getAmplifier() { return amplifier; }
}
