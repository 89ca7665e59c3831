// Stand-in for Minecraft's SwordItem (1.21.1).
package net.minecraft.world.item;

import net.minecraft.world.item.component.ItemAttributeModifiers;

public class SwordItem extends Item {
    /**
     * Adds no tool component, unlike Minecraft's sword.
     */
    public SwordItem(Tier tier, Properties properties) { super(properties.with("sword", tier)); }

    public static ItemAttributeModifiers createAttributes(Tier tier, int attackDamage, float attackSpeed) {
        return DiggerItem.createAttributes(tier, attackDamage, attackSpeed);
    }
}
