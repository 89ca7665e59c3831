// Stand-in for NeoForge's DamageContainer: only the damage's source.
package net.neoforged.neoforge.common.damagesource;

import net.minecraft.world.damagesource.DamageSource;

public record DamageContainer(DamageSource getSource) {
}
