/*
 * Registers the mod's single emerald armor material with NeoForge: per-slot defense,
 * enchantability, equip sound, emerald repair, one texture layer in the mod's namespace, toughness
 * and knockback resistance. ModItems builds each emerald armor piece and the horse armor from the
 * EMERALD holder, so changing a value here changes all of them.
 */
package net.Syvovan.NotEnoughEmeralds.registry;

import java.util.List;
import java.util.Map;

import net.Syvovan.NotEnoughEmeralds.NotEnoughEmeralds;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModArmorMaterials {
    /**
     * The material is built by the supplier only when the armor-material registry fires, so
     * EMERALD.get() works only after that.
     */
    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS =
            DeferredRegister.create(Registries.ARMOR_MATERIAL, NotEnoughEmeralds.MOD_ID);

    // The defense map holds BODY for the horse armor.
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> EMERALD = ARMOR_MATERIALS.register("emerald",
            () -> new ArmorMaterial(
                    Map.of(
                            ArmorItem.Type.BOOTS, 2,
                            ArmorItem.Type.LEGGINGS, 5,
                            ArmorItem.Type.CHESTPLATE, 7,
                            ArmorItem.Type.HELMET, 3,
                            ArmorItem.Type.BODY, 8
                    ),
                    22, // enchantmentValue
                    SoundEvents.ARMOR_EQUIP_IRON, // equipSound
                    () -> Ingredient.of(Items.EMERALD), // repairIngredient
                    List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath(NotEnoughEmeralds.MOD_ID, "emerald"))),
                    1.0f, // toughness
                    0.0f // knockbackResistance
            ));
}
