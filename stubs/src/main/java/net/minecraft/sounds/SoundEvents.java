// Stand-in for Minecraft's SoundEvents: the sounds this mod plays or names.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

/**
 * Holds only three sounds and registers none, unlike Minecraft's SoundEvents, which registers each
 * of its many sounds.
 */
public final class SoundEvents {
    public static final Holder<SoundEvent> ARMOR_EQUIP_IRON = new Holder.Reference<>(
            ResourceLocation.withDefaultNamespace("item.armor.equip_iron"),
            new SoundEvent(ResourceLocation.withDefaultNamespace("item.armor.equip_iron")));
    public static final SoundEvent VILLAGER_YES = new SoundEvent(ResourceLocation.withDefaultNamespace("entity.villager.yes"));
    public static final SoundEvent VILLAGER_NO = new SoundEvent(ResourceLocation.withDefaultNamespace("entity.villager.no"));
}
