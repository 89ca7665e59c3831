// Stand-in for Minecraft's AbstractVillager under its 1.21.1 package: the same villager.
package net.minecraft.world.entity.npc;

import net.minecraft.world.level.Level;

public class AbstractVillager extends net.minecraft.world.entity.npc.villager.AbstractVillager {
    public AbstractVillager(Level level) { super(level); }
}
