// Stand-in for Minecraft's IronGolem under its 1.21.1 package: the same golem.
package net.minecraft.world.entity.animal;

import net.minecraft.world.level.Level;

public class IronGolem extends net.minecraft.world.entity.animal.golem.IronGolem {
    public IronGolem(Level level) { super(level); }
}
