/*
 * Limits an item to the BODY slot of nautiluses and zombie nautiluses by matching the wearer's
 * registry id against two fixed ids.
 */
package net.Syvovan.NotEnoughEmeralds.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class NautilusArmorOnlyItem extends Item {
    public NautilusArmorOnlyItem(Properties properties) {
        super(properties);
    }

    public boolean canEquip(ItemStack stack, EquipmentSlot slot, Entity entity) {
        // A null entity, or any slot other than BODY, returns false before the id lookup, so
        // getType is never reached on null.
        if (entity != null && slot == EquipmentSlot.BODY) {
            String entityId = EntityType.getKey(entity.getType()).toString();
            return entityId.equals("minecraft:nautilus") || entityId.equals("minecraft:zombie_nautilus");
        }
        return false;
    }
}
