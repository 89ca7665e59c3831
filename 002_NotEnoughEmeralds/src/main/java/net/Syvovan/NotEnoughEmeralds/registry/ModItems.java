/*
 * Declares the NeoForge item registrations: five tools sharing one emerald tier, and four armor
 * pieces plus a horse armor built from ModArmorMaterials.EMERALD. Each entry is a supplier, so
 * items are built only when the ITEMS register fires, and the holders resolve after that. armor()
 * makes the four armor pieces identical apart from their name and slot.
 */
package net.Syvovan.NotEnoughEmeralds.registry;

import net.Syvovan.NotEnoughEmeralds.NotEnoughEmeralds;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.AnimalArmorItem;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, NotEnoughEmeralds.MOD_ID);

    /**
     * Mines as iron does and repairs with emeralds, like the armor.
     */
    private static final Tier EMERALD_TIER = new SimpleTier(BlockTags.INCORRECT_FOR_IRON_TOOL, 750, 7.0f, 2.5f, 18,
            () -> Ingredient.of(Items.EMERALD));

    /**
     * The tier's 2.5 attack bonus is added to the base damage given here, so the sword's attribute
     * damage is 3 + 2.5 = 5.5, with attack speed -2.4.
     */
    public static final DeferredHolder<Item, Item> EMERALD_SWORD = ITEMS.register("emerald_sword",
            () -> new SwordItem(EMERALD_TIER, new Item.Properties()
                    .attributes(SwordItem.createAttributes(EMERALD_TIER, 3, -2.4f))));

    /**
     * Each tool passes its own base damage and speed, and the tier bonus is added on top; for the
     * pickaxe, 1.0 + 2.5 = 3.5.
     */
    public static final DeferredHolder<Item, Item> EMERALD_PICKAXE = ITEMS.register("emerald_pickaxe",
            () -> new PickaxeItem(EMERALD_TIER, new Item.Properties()
                    .attributes(PickaxeItem.createAttributes(EMERALD_TIER, 1.0f, -2.8f))));

    public static final DeferredHolder<Item, Item> EMERALD_AXE = ITEMS.register("emerald_axe",
            () -> new AxeItem(EMERALD_TIER, new Item.Properties()
                    .attributes(AxeItem.createAttributes(EMERALD_TIER, 6.0f, -3.1f))));

    public static final DeferredHolder<Item, Item> EMERALD_SHOVEL = ITEMS.register("emerald_shovel",
            () -> new ShovelItem(EMERALD_TIER, new Item.Properties()
                    .attributes(ShovelItem.createAttributes(EMERALD_TIER, 1.5f, -3.0f))));

    /**
     * The hoe's negative base cancels most of the tier bonus: -2.0 + 2.5 = 0.5.
     */
    public static final DeferredHolder<Item, Item> EMERALD_HOE = ITEMS.register("emerald_hoe",
            () -> new HoeItem(EMERALD_TIER, new Item.Properties()
                    .attributes(HoeItem.createAttributes(EMERALD_TIER, -2.0f, -1.0f))));

    /**
     * Each piece's defense comes from the material's map for its type; for example, the chestplate
     * gets 7.
     */
    public static final DeferredHolder<Item, Item> EMERALD_HELMET = armor("emerald_helmet", ArmorItem.Type.HELMET);
    public static final DeferredHolder<Item, Item> EMERALD_CHESTPLATE = armor("emerald_chestplate", ArmorItem.Type.CHESTPLATE);
    public static final DeferredHolder<Item, Item> EMERALD_LEGGINGS = armor("emerald_leggings", ArmorItem.Type.LEGGINGS);
    public static final DeferredHolder<Item, Item> EMERALD_BOOTS = armor("emerald_boots", ArmorItem.Type.BOOTS);

    /**
     * The horse armor takes its defense, 8, from the material's BODY entry and uses the EQUESTRIAN
     * body type; false means it has no overlay texture.
     */
    public static final DeferredHolder<Item, Item> EMERALD_HORSE_ARMOR = ITEMS.register("emerald_horse_armor",
            () -> new AnimalArmorItem(ModArmorMaterials.EMERALD, AnimalArmorItem.BodyType.EQUESTRIAN, false,
                    new Item.Properties()));

    /**
     * Durability is the type's base multiplier times 24; for a helmet that is 11 × 24 = 264.
     */
    private static DeferredHolder<Item, Item> armor(String name, ArmorItem.Type type) {
        return ITEMS.register(name, () -> new ArmorItem(ModArmorMaterials.EMERALD, type,
                new Item.Properties().durability(type.getDurability(24))));
    }
}
