// Stand-in for Minecraft's ItemAttributeModifiers: a tool's attack damage and speed modifiers.
package net.minecraft.world.item.component;

public record ItemAttributeModifiers(float attackDamage, float attackSpeed) {
}
