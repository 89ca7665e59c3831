/*
 * Holds the emerald armor material and the equipment asset key it points to, which decides how
 * worn pieces are drawn.
 */
package net.Syvovan.NotEnoughEmeralds.registry;

import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;

public class ModArmorMaterials {
    public static final ResourceKey<EquipmentAsset> EMERALD_EQUIPMENT_ASSET = ResourceKey.create(
            EquipmentAssets.ROOT_ID, Identifier.fromNamespaceAndPath("notenoughemeralds", "emerald")
    );

    /**
     * The four humanoid pieces add up to 2+5+7+3 = 17 defense, and BODY gives 8 to the horse and
     * nautilus armor. Each piece's durability is 24 times its armor type's base durability. The
     * repair tag is the same one ModToolMaterials uses, so one item tag repairs both armor and
     * tools.
     */
    public static final ArmorMaterial EMERALD = new ArmorMaterial(
            24, // durabilityMultiplier
            Map.of(
                    ArmorType.BOOTS, 2,
                    ArmorType.LEGGINGS, 5,
                    ArmorType.CHESTPLATE, 7,
                    ArmorType.HELMET, 3,
                    ArmorType.BODY, 8
            ),
            22, // enchantmentValue
            SoundEvents.ARMOR_EQUIP_IRON, // equipSound
            1.0f, // toughness
            0.0f, // knockbackResistance
            ItemTags.create(Identifier.fromNamespaceAndPath("notenoughemeralds", "repairs_emerald_equipment")), // repairIngredient
            EMERALD_EQUIPMENT_ASSET
    );
}
