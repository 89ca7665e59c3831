/*
 * Limits an item to the BODY slot of horses and zombie horses: canEquip compares the wearer's
 * registry id with two fixed ids.
 */
package net.Syvovan.NotEnoughEmeralds.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class HorseArmorOnlyItem extends Item {
    public HorseArmorOnlyItem(Properties properties) {
        super(properties);
    }

    public boolean canEquip(ItemStack stack, EquipmentSlot slot, Entity entity) {
        if (entity != null && slot == EquipmentSlot.BODY) {
            // The key prints as namespace:path, so only these exact strings pass; a donkey, mule
            // or skeleton horse fails.
            String entityId = EntityType.getKey(entity.getType()).toString();
            return entityId.equals("minecraft:horse") || entityId.equals("minecraft:zombie_horse");
        }
        return false;
    }
}
