/*
 * Defines a beneficial status effect with no custom behaviour, just a category and colour.
 */
package net.Syvovan.NotEnoughEmeralds.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FamiliarFaceEffect extends MobEffect {
    public FamiliarFaceEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x8000);
    }
}
