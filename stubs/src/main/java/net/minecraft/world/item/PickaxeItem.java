// Stand-in for Minecraft's PickaxeItem (1.21.1).
package net.minecraft.world.item;

/**
 * Records the kind "pickaxe" where Minecraft's passes the pickaxe-mineable block tag.
 */
public class PickaxeItem extends DiggerItem {
    public PickaxeItem(Tier tier, Properties properties) { super("pickaxe", tier, properties); }
}
