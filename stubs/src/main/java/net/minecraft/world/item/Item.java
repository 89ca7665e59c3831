// Stand-in for Minecraft's Item: keeps, as its components, what its properties and class set.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Item {
    private final List<Object> components;

    public Item(Properties properties) { this.components = properties.components; }

    /** The item's kind, material and numbers, in the order they were set. */
    public List<Object> components() { return components; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }

    @Override
    public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

    public static class Properties {
        private final List<Object> components = new ArrayList<>();

        Properties with(Object... values) {
            components.addAll(Arrays.asList(values));
            return this;
        }

        /** The stand-in knows an item's id from its registry. */
        public Properties setId(ResourceKey<Item> id) { return this; }

        /**
         * Minecraft's sword, pickaxe, axe and shovel set durability, tool and attribute components
         * from the material, while these four only append the kind, the material and two numbers.
         */
        public Properties sword(ToolMaterial material, float damage, float speed) {
            return with("sword", material, damage, speed);
        }

        public Properties pickaxe(ToolMaterial material, float damage, float speed) {
            return with("pickaxe", material, damage, speed);
        }

        public Properties axe(ToolMaterial material, float damage, float speed) {
            return with("axe", material, damage, speed);
        }

        public Properties shovel(ToolMaterial material, float damage, float speed) {
            return with("shovel", material, damage, speed);
        }

        public Properties spear(ToolMaterial material, float... values) {
            with("spear", material);
            for (float value : values) {
                components.add(value);
            }
            return this;
        }

        /**
         * Records the type's slot, while Minecraft's version builds durability, equippable and
         * attribute components from the material.
         */
        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
            return with("humanoid armor", material, type.getSlot());
        }

        public Properties horseArmor(ArmorMaterial material) { return with("horse armor", material); }
        public Properties nautilusArmor(ArmorMaterial material) { return with("nautilus armor", material); }
        public Properties enchantable(int value) { return with("enchantable", value); }
        public Properties attributes(ItemAttributeModifiers attributes) { return with(attributes); }
        public Properties durability(int maxDamage) { return with("durability", maxDamage); }
    }
}
