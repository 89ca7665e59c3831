/*
 * Registers one mob effect, familiar_face, whose FamiliarFaceEffect instance the registry creates
 * when it fires rather than when the class loads.
 */
package net.Syvovan.NotEnoughEmeralds.registry;

import net.Syvovan.NotEnoughEmeralds.NotEnoughEmeralds;
import net.Syvovan.NotEnoughEmeralds.effect.FamiliarFaceEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEffects {
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(Registries.MOB_EFFECT, NotEnoughEmeralds.MOD_ID);

    /**
     * The constructor reference acts as the supplier, so FAMILIAR_FACE.get() works only after
     * registration.
     */
    public static final DeferredHolder<MobEffect, MobEffect> FAMILIAR_FACE = EFFECTS.register(
            "familiar_face",
            FamiliarFaceEffect::new
    );
}
