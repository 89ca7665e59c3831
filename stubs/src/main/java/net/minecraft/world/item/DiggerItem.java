// Stand-in for Minecraft's DiggerItem (1.21.1): a mining tool of a kind on a tier.
package net.minecraft.world.item;

import net.minecraft.world.item.component.ItemAttributeModifiers;

public class DiggerItem extends Item {
    protected DiggerItem(String kind, Object tier, Properties properties, Object... values) {
        super(properties.with(kind, tier).with(values));
    }

    public static ItemAttributeModifiers createAttributes(Tier tier, float attackDamage, float attackSpeed) {
        return new ItemAttributeModifiers(attackDamage + tier.getAttackDamageBonus(), attackSpeed);
    }
}
