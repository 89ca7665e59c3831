/*
 * Declares the mod's items in one deferred item register. Emerald tools take
 * ModToolMaterials.EMERALD, emerald armor takes ModArmorMaterials.EMERALD, and a few items are
 * plain. Each entry is a supplier, so no item is built until the registry event for ITEMS runs.
 * The horse and nautilus armor use the body-slot-only item classes and set enchantability 22,
 * matching the armor material.
 */
package net.Syvovan.NotEnoughEmeralds.registry;

import net.Syvovan.NotEnoughEmeralds.item.HorseArmorOnlyItem;
import net.Syvovan.NotEnoughEmeralds.item.NautilusArmorOnlyItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Every entry below lands in the notenoughemeralds namespace, for example
     * notenoughemeralds:emerald_sword.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(
            ForgeRegistries.ITEMS,
            "notenoughemeralds"
    );

    /**
     * Sword values stack on the player's base values and the material bonus: damage 1 + 3.0 + 2.5
     * = 6.5, and speed 4.0 - 2.4 = 1.6 attacks per second.
     */
    private static final float EMERALD_SWORD_ATTACK_DAMAGE = 3.0f;
    private static final float EMERALD_SWORD_ATTACK_SPEED = -2.4f;

    /**
     * Keep the name passed to ITEMS.key equal to the registry name, because the id set on the
     * properties must name the entry being built.
     */
    public static final RegistryObject<Item> TEST_ITEM = ITEMS.register(
            "test_item",
            () -> new Item(new Item.Properties().setId(ITEMS.key("test_item")))
    );

    public static final RegistryObject<Item> EMERALD_SWORD = ITEMS.register(
            "emerald_sword",
            () -> new Item(new Item.Properties()
                    .setId(ITEMS.key("emerald_sword"))
                    .sword(
                            ModToolMaterials.EMERALD,
                            EMERALD_SWORD_ATTACK_DAMAGE,
                            EMERALD_SWORD_ATTACK_SPEED
                    )
            )
    );

    /**
     * Same rule as the sword: damage 1 + 1.0 + 2.5 = 4.5, speed 4.0 - 2.8 = 1.2.
     */
    public static final RegistryObject<Item> EMERALD_PICKAXE = ITEMS.register(
            "emerald_pickaxe",
            () -> new Item(new Item.Properties()
                    .setId(ITEMS.key("emerald_pickaxe"))
                    .pickaxe(
                            ModToolMaterials.EMERALD,
                            1.0f,
                            -2.8f
                    )
            )
    );

    /**
     * Axe: damage 1 + 6.0 + 2.5 = 9.5, speed 4.0 - 3.1 = 0.9, so it hits hardest and slowest.
     */
    public static final RegistryObject<Item> EMERALD_AXE = ITEMS.register(
            "emerald_axe",
            () -> new Item(new Item.Properties()
                    .setId(ITEMS.key("emerald_axe"))
                    .axe(
                            ModToolMaterials.EMERALD,
                            6.0f,
                            -3.1f
                    )
            )
    );

    /**
     * Shovel: damage 1 + 1.5 + 2.5 = 5.0, speed 4.0 - 3.0 = 1.0.
     */
    public static final RegistryObject<Item> EMERALD_SHOVEL = ITEMS.register(
            "emerald_shovel",
            () -> new Item(new Item.Properties()
                    .setId(ITEMS.key("emerald_shovel"))
                    .shovel(
                            ModToolMaterials.EMERALD,
                            1.5f,
                            -3.0f
                    )
            )
    );

    /**
     * HoeItem takes the material, damage and speed before the properties. The negative damage
     * offsets the 2.5 bonus: 1 - 2.0 + 2.5 = 1.5 damage, and speed is 4.0 - 1.0 = 3.0.
     */
    public static final RegistryObject<Item> EMERALD_HOE = ITEMS.register(
            "emerald_hoe",
            () -> new HoeItem(
                    ModToolMaterials.EMERALD,
                    -2.0f,
                    -1.0f,
                    new Item.Properties().setId(ITEMS.key("emerald_hoe"))
            )
    );

    /**
     * The nine floats after the material are positional spear settings, so their order must follow
     * the parameter order of Item.Properties.spear.
     */
    public static final RegistryObject<Item> EMERALD_SPEAR = ITEMS.register(
            "emerald_spear",
            () -> new Item(new Item.Properties()
                    .setId(ITEMS.key("emerald_spear"))
                    .spear(
                            ModToolMaterials.EMERALD,
                            1.0f,
                            1.0f,
                            0.55f,
                            2.75f,
                            10.5f,
                            6.6f,
                            5.1f,
                            10.6f,
                            4.6f
                    )
            )
    );

    /**
     * humanoidArmor reads the HELMET entry of the material's defense map, so this helmet gives 3
     * defense; the chestplate, leggings and boots below take 7, 5 and 2 the same way.
     */
    public static final RegistryObject<Item> EMERALD_HELMET = ITEMS.register(
            "emerald_helmet",
            () -> new Item(new Item.Properties()
                    .setId(ITEMS.key("emerald_helmet"))
                    .humanoidArmor(ModArmorMaterials.EMERALD, ArmorType.HELMET)
            )
    );

    public static final RegistryObject<Item> EMERALD_CHESTPLATE = ITEMS.register(
            "emerald_chestplate",
            () -> new Item(new Item.Properties()
                    .setId(ITEMS.key("emerald_chestplate"))
                    .humanoidArmor(ModArmorMaterials.EMERALD, ArmorType.CHESTPLATE)
            )
    );

    public static final RegistryObject<Item> EMERALD_LEGGINGS = ITEMS.register(
            "emerald_leggings",
            () -> new Item(new Item.Properties()
                    .setId(ITEMS.key("emerald_leggings"))
                    .humanoidArmor(ModArmorMaterials.EMERALD, ArmorType.LEGGINGS)
            )
    );

    public static final RegistryObject<Item> EMERALD_BOOTS = ITEMS.register(
            "emerald_boots",
            () -> new Item(new Item.Properties()
                    .setId(ITEMS.key("emerald_boots"))
                    .humanoidArmor(ModArmorMaterials.EMERALD, ArmorType.BOOTS)
            )
    );

    // Horse Armor
    public static final RegistryObject<Item> EMERALD_HORSE_ARMOR = ITEMS.register(
            "emerald_horse_armor",
            () -> new HorseArmorOnlyItem(new Item.Properties()
                    .setId(ITEMS.key("emerald_horse_armor"))
                    .horseArmor(ModArmorMaterials.EMERALD)
                    .enchantable(22)
            )
    );

    // Nautilus Armor
    public static final RegistryObject<Item> EMERALD_NAUTILUS_ARMOR = ITEMS.register(
            "emerald_nautilus_armor",
            () -> new NautilusArmorOnlyItem(new Item.Properties()
                    .setId(ITEMS.key("emerald_nautilus_armor"))
                    .nautilusArmor(ModArmorMaterials.EMERALD)
                    .enchantable(22)
            )
    );

    /**
     * A plain item that shares the name familiar_face with the mob effect in ModEffects; the item
     * and effect registries are separate, so the two ids do not clash.
     */
    public static final RegistryObject<Item> familiar_face = ITEMS.register(
            "familiar_face",
            () -> new Item(new Item.Properties().setId(ITEMS.key("familiar_face")))
    );
}
