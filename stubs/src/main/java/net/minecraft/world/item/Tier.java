// Stand-in for Minecraft's Tier (1.21.1): only what the item attributes read.
package net.minecraft.world.item;

public interface Tier {
    float getAttackDamageBonus();
}
