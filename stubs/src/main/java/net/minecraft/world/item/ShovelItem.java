// Stand-in for Minecraft's ShovelItem (1.21.1).
package net.minecraft.world.item;

/**
 * Records the kind "shovel" where Minecraft's passes the shovel-mineable block tag.
 */
public class ShovelItem extends DiggerItem {
    public ShovelItem(Tier tier, Properties properties) { super("shovel", tier, properties); }
}
