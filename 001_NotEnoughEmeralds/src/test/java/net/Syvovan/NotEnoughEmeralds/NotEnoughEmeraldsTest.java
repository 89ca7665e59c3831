/*
 * JUnit checks of the Forge build after a single client load under the name "Tester". They cover
 * registry counts and identities, the common config and setup log lines, item make-up,
 * creative-tab order, body-slot checks for horse and nautilus armor, and the add-item loot
 * modifier. Every test reads state left by TestMod's static load, so no test loads the mod itself.
 */
package net.Syvovan.NotEnoughEmeralds;

import static net.Syvovan.NotEnoughEmeralds.TestSupport.id;
import static net.Syvovan.NotEnoughEmeralds.TestSupport.paths;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.Syvovan.NotEnoughEmeralds.item.HorseArmorOnlyItem;
import net.Syvovan.NotEnoughEmeralds.item.NautilusArmorOnlyItem;
import net.Syvovan.NotEnoughEmeralds.loot.AddItemModifier;
import net.Syvovan.NotEnoughEmeralds.registry.ModArmorMaterials;
import net.Syvovan.NotEnoughEmeralds.registry.ModEffects;
import net.Syvovan.NotEnoughEmeralds.registry.ModItems;
import net.Syvovan.NotEnoughEmeralds.registry.ModLootModifiers;
import net.Syvovan.NotEnoughEmeralds.registry.ModToolMaterials;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.config.ModConfig;

class NotEnoughEmeraldsTest {
    /**
     * Reading TestMod.LOADER runs TestMod's static initialiser, which performs the one load and
     * captures its log before any test method runs.
     */
    private static final ModLoader LOADER = TestMod.LOADER;

    @Test
    void loadingRegistersEveryEntryAndTheConfigAndRunsCommonSetup() {
        // Counts registry keys in the mod's namespace, so adding or removing an item means
        // changing the expected 14.
        assertEquals(14, BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals("notenoughemeralds")).count());
        // assertSame checks that the holder resolves to the exact registered object, not to an
        // equal copy.
        assertSame(ModItems.EMERALD_SWORD.get(), BuiltInRegistries.ITEM.get(id("emerald_sword")));
        assertSame(ModEffects.FAMILIAR_FACE.get(), BuiltInRegistries.MOB_EFFECT.get(id("familiar_face")));
        // The loot-modifier registry holds the codec itself, so the registered entry must be
        // AddItemModifier.CODEC.
        assertSame(AddItemModifier.CODEC, ModLootModifiers.ADD_ITEM.get());
        assertSame(Config.SPEC, LOADER.context.configs.get(ModConfig.Type.COMMON));
        // LOG holds only what TestSupport.load captured from System.err while loading, so output
        // written after loading would not appear here.
        assertTrue(TestMod.LOG.contains("HELLO FROM NOT ENOUGH EMERALDS COMMON SETUP"));
    }

    @Test
    void clientSetupLogsTheUserName() {
        assertTrue(TestMod.LOG.contains("HELLO FROM NOT ENOUGH EMERALDS CLIENT SETUP\n"));
        // Tester is the user name that TestMod passed to ModLoader.load, and the trailing newline
        // pins the exact line end.
        assertTrue(TestMod.LOG.contains("MINECRAFT NAME >> Tester\n"));
    }

    @Test
    void itemsAreMadeOfTheEmeraldMaterials() {
        // components() lists the item's make-up: its kind, its material, then the sword's base
        // damage 3.0 and speed -2.4 as given at registration.
        assertEquals(List.of("sword", ModToolMaterials.EMERALD, 3.0f, -2.4f), ModItems.EMERALD_SWORD.get().components());
        assertEquals(List.of("humanoid armor", ModArmorMaterials.EMERALD, EquipmentSlot.CHEST), ModItems.EMERALD_CHESTPLATE.get().components());
        // The tool and armor materials must repair with the same items.
        assertEquals(ModToolMaterials.EMERALD.repairItems(), ModArmorMaterials.EMERALD.repairIngredient());
        assertEquals(0x8000, ModEffects.FAMILIAR_FACE.get().getColor());
    }

    @Test
    void creativeTabsPutEachEmeraldItemBeforeItsDiamondOne() {
        // Each emerald entry sits directly before its diamond counterpart, and the four emerald
        // armor pieces come together before diamond_helmet; an entry not shown in both the tab and
        // search would read "hidden".
        assertEquals(List.of("emerald_sword", "diamond_sword", "emerald_spear", "diamond_spear", "emerald_helmet", "emerald_chestplate",
                "emerald_leggings", "emerald_boots", "diamond_helmet", "emerald_horse_armor", "diamond_horse_armor",
                "emerald_nautilus_armor", "diamond_nautilus_armor"), paths(CreativeModeTabs.CONTENTS.get(CreativeModeTabs.COMBAT)));
        assertEquals(List.of("emerald_shovel", "emerald_pickaxe", "emerald_axe", "emerald_hoe", "diamond_shovel"),
                paths(CreativeModeTabs.CONTENTS.get(CreativeModeTabs.TOOLS_AND_UTILITIES)));
        assertEquals(List.of("emerald"), paths(CreativeModeTabs.CONTENTS.get(CreativeModeTabs.INGREDIENTS)));
    }

    @Test
    void horseAndNautilusArmorFitOnlyTheirMobsBodySlot() {
        HorseArmorOnlyItem horseArmor = (HorseArmorOnlyItem) ModItems.EMERALD_HORSE_ARMOR.get();
        NautilusArmorOnlyItem nautilusArmor = (NautilusArmorOnlyItem) ModItems.EMERALD_NAUTILUS_ARMOR.get();
        // A zombie horse takes the horse armor but a donkey does not, and a horse refuses it in
        // any slot other than BODY.
        assertTrue(horseArmor.canEquip(null, EquipmentSlot.BODY, mob(EntityType.ZOMBIE_HORSE)));
        assertFalse(horseArmor.canEquip(null, EquipmentSlot.BODY, mob(EntityType.DONKEY)));
        assertFalse(horseArmor.canEquip(null, EquipmentSlot.CHEST, mob(EntityType.HORSE)));
        assertTrue(nautilusArmor.canEquip(null, EquipmentSlot.BODY, mob(EntityType.ZOMBIE_NAUTILUS)));
        // A null entity gives false rather than throwing.
        assertFalse(nautilusArmor.canEquip(null, EquipmentSlot.BODY, null));
    }

    @Test
    void addItemModifierAddsItsItemOnlyWhenEveryConditionPasses() {
        // Conditions are lambdas over the loot context; when all of them pass, the sword is
        // appended after the existing emerald.
        LootItemCondition passes = context -> true;
        AddItemModifier modifier = new AddItemModifier(new LootItemCondition[] {passes}, Items.DIAMOND_SWORD);
        assertEquals(List.of(new ItemStack(Items.EMERALD), new ItemStack(Items.DIAMOND_SWORD)),
                modifier.apply(ObjectArrayList.of(new ItemStack(Items.EMERALD)), new LootContext()));
        // One failing condition among passing ones blocks the modifier, so the empty list comes
        // back unchanged.
        modifier = new AddItemModifier(new LootItemCondition[] {passes, context -> false}, Items.DIAMOND_SWORD);
        assertEquals(List.of(), modifier.apply(new ObjectArrayList<>(), new LootContext()));
    }

    /**
     * Each call makes the mob in a new level of its own.
     */
    private static Mob mob(EntityType type) {
        return new Mob(type, new ServerLevel());
    }
}
