/*
 * Declares a deferred registry of mob effects in the notenoughemeralds namespace that holds one
 * effect, familiar_face; it only reaches the game once EFFECTS is registered on the mod event bus.
 */
package net.Syvovan.NotEnoughEmeralds.registry;

import net.Syvovan.NotEnoughEmeralds.effect.FamiliarFaceEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {

    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(Registries.MOB_EFFECT, "notenoughemeralds");

    public static final RegistryObject<MobEffect> FAMILIAR_FACE = EFFECTS.register(
            "familiar_face",
            FamiliarFaceEffect::new
    );
}
