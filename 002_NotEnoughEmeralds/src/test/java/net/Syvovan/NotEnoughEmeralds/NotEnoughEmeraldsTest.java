/*
 * JUnit checks of the NeoForge build after TestMod's single client load as "Tester". They cover
 * registry counts and identities including the armor material, the common config, the setup log
 * lines, values derived from the emerald tier and material, and creative-tab order.
 */
package net.Syvovan.NotEnoughEmeralds;

import static net.Syvovan.NotEnoughEmeralds.TestSupport.id;
import static net.Syvovan.NotEnoughEmeralds.TestSupport.paths;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.Syvovan.NotEnoughEmeralds.registry.ModArmorMaterials;
import net.Syvovan.NotEnoughEmeralds.registry.ModEffects;
import net.Syvovan.NotEnoughEmeralds.registry.ModItems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.AnimalArmorItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.config.ModConfig;

class NotEnoughEmeraldsTest {
    private static final ModLoader LOADER = TestMod.LOADER;

    @Test
    void loadingRegistersEveryEntryAndTheConfigAndRunsCommonSetup() {
        // Ten items: five tools, four armor pieces and the horse armor.
        assertEquals(10, BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals("notenoughemeralds")).count());
        assertSame(ModItems.EMERALD_SWORD.get(), BuiltInRegistries.ITEM.get(id("emerald_sword")));
        assertSame(ModEffects.FAMILIAR_FACE.get(), BuiltInRegistries.MOB_EFFECT.get(id("familiar_face")));
        // Armor materials are registry entries here, so the holder must resolve to the exact
        // registered object.
        assertSame(ModArmorMaterials.EMERALD.get(), BuiltInRegistries.get(Registries.ARMOR_MATERIAL).get(id("emerald")));
        assertSame(Config.SPEC, LOADER.container.configs.get(ModConfig.Type.COMMON));
        assertTrue(TestMod.LOG.contains("Not Enough Emeralds common setup loaded.\n"));
    }

    @Test
    void clientSetupLogsTheUserName() {
        assertTrue(TestMod.LOG.contains("Not Enough Emeralds client setup loaded.\n"));
        assertTrue(TestMod.LOG.contains("Minecraft username: Tester\n"));
    }

    @Test
    void itemsAreMadeOfTheEmeraldTierAndMaterial() {
        // 5.5 is the base 3 plus the tier's 2.5 attack bonus, and -2.4 is the speed passed at
        // registration.
        assertEquals(new ItemAttributeModifiers(5.5f, -2.4f), ModItems.EMERALD_SWORD.get().components().get(0));
        // 264 is the helmet multiplier 11 times the 24 that ModItems.armor passes.
        assertEquals(List.of("durability", 264, "armor", ModArmorMaterials.EMERALD, EquipmentSlot.HEAD),
                ModItems.EMERALD_HELMET.get().components());
        assertEquals(List.of("animal armor", ModArmorMaterials.EMERALD, AnimalArmorItem.BodyType.EQUESTRIAN),
                ModItems.EMERALD_HORSE_ARMOR.get().components());
        // The repair ingredient is held as a supplier, hence the extra get().
        assertEquals(Ingredient.of(Items.EMERALD), ModArmorMaterials.EMERALD.get().repairIngredient().get());
        assertEquals(0x8000, ModEffects.FAMILIAR_FACE.get().getColor());
    }

    @Test
    void creativeTabsPutEachEmeraldItemBeforeItsDiamondOne() {
        // Unlike the Forge list, there is no emerald spear and no emerald nautilus armor here, and
        // the ingredients tab is not checked.
        assertEquals(List.of("emerald_sword", "diamond_sword", "diamond_spear", "emerald_helmet", "emerald_chestplate",
                "emerald_leggings", "emerald_boots", "diamond_helmet", "emerald_horse_armor", "diamond_horse_armor",
                "diamond_nautilus_armor"), paths(CreativeModeTabs.CONTENTS.get(CreativeModeTabs.COMBAT)));
        assertEquals(List.of("emerald_shovel", "emerald_pickaxe", "emerald_axe", "emerald_hoe", "diamond_shovel"),
                paths(CreativeModeTabs.CONTENTS.get(CreativeModeTabs.TOOLS_AND_UTILITIES)));
    }
}
