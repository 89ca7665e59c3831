// Stand-in for Minecraft's PathNavigation: the entity a mob paths to and at what speed.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;

public class PathNavigation {
    /** Read back by the host's part; null when not pathing. */
    public Entity target;
    public double speedModifier;

    public boolean moveTo(Entity entity, double speed) {
        target = entity;
        speedModifier = speed;
        return true;
    }

    public void stop() { target = null; }
}
