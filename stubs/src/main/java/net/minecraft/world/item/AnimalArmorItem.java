// Stand-in for Minecraft's AnimalArmorItem (1.21.1): body armor of a material for a kind of animal.
package net.minecraft.world.item;

import net.minecraft.core.Holder;

public class AnimalArmorItem extends Item {
    public AnimalArmorItem(Holder<ArmorMaterial> material, BodyType bodyType, boolean hasOverlay, Properties properties) {
        super(properties.with("animal armor", material, bodyType));
    }

    public enum BodyType {
        EQUESTRIAN
    }
}
