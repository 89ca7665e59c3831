// Stand-in for Minecraft's HoeItem, with its 1.21.11 and its 1.21.1 constructor.
package net.minecraft.world.item;

public class HoeItem extends DiggerItem {
    public HoeItem(ToolMaterial material, float attackDamage, float attackSpeed, Properties properties) {
        super("hoe", material, properties, attackDamage, attackSpeed);
    }

    public HoeItem(Tier tier, Properties properties) { super("hoe", tier, properties); }
}
