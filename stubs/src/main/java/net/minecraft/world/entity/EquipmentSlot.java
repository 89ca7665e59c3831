// Stand-in for Minecraft's EquipmentSlot: only the armor slots.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    FEET,
    LEGS,
    CHEST,
    HEAD,
    BODY
}
