// Stand-in for Minecraft's IronGolem (1.21.11 package).
package net.minecraft.world.entity.animal.golem;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class IronGolem extends Mob {
    /**
     * Takes only the level; Minecraft's constructor also takes the entity type.
     */
    public IronGolem(Level level) { super(EntityType.IRON_GOLEM, level); }
}
