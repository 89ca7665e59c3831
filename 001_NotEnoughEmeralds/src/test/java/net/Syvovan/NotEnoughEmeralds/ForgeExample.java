/*
 * Runs the Forge build without a game. It loads the mod as a client, prints the mod's registry
 * entries and whether the common config is the one the loader holds, and tries both armor items on
 * five mob types. It then runs the loot modifier once with a passing condition and once with a
 * failing one, and finally plays the event jobs. The first argument becomes the user name, and
 * "Steve" is used when none is given.
 */
package net.Syvovan.NotEnoughEmeralds;

import host.Game;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.Syvovan.NotEnoughEmeralds.item.HorseArmorOnlyItem;
import net.Syvovan.NotEnoughEmeralds.item.NautilusArmorOnlyItem;
import net.Syvovan.NotEnoughEmeralds.loot.AddItemModifier;
import net.Syvovan.NotEnoughEmeralds.registry.ModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.config.ModConfig;

/**
 * The Forge variant's start: loads the mod as a client signed in as the given user name, then
 * plays each job and prints what comes back.
 */
public class ForgeExample {
    public static void main(String[] args) throws Exception {
        // Loading has to happen first, because the ModItems holders read below resolve only after
        // the registrations this call performs.
        ModLoader loader = ModLoader.load(Dist.CLIENT, args.length > 0 ? args[0] : "Steve");
        Game.printRegistries(NotEnoughEmeralds.MOD_ID);
        // This compares by identity, so it prints true only if the loader kept the very
        // Config.SPEC instance.
        System.out.println("COMMON config registered: " + (loader.context.configs.get(ModConfig.Type.COMMON) == Config.SPEC));

        HorseArmorOnlyItem horseArmor = (HorseArmorOnlyItem) ModItems.EMERALD_HORSE_ARMOR.get();
        NautilusArmorOnlyItem nautilusArmor = (NautilusArmorOnlyItem) ModItems.EMERALD_NAUTILUS_ARMOR.get();
        // The horse, zombie horse and donkey probe the horse armor's mob check, and the two
        // nautilus types probe the nautilus armor's; each printed line shows both items for the
        // same BODY slot.
        for (EntityType type : new EntityType[] {EntityType.HORSE, EntityType.ZOMBIE_HORSE, EntityType.DONKEY,
                EntityType.NAUTILUS, EntityType.ZOMBIE_NAUTILUS}) {
            Mob mob = new Mob(type, new ServerLevel());
            System.out.println(EntityType.getKey(type) + " BODY slot: horse armor " + horseArmor.canEquip(null, EquipmentSlot.BODY, mob)
                    + ", nautilus armor " + nautilusArmor.canEquip(null, EquipmentSlot.BODY, mob));
        }

        // The condition lambda captures passes, so with true the list gains an emerald sword, and
        // with false it comes back as [1 emerald].
        for (boolean passes : new boolean[] {true, false}) {
            AddItemModifier modifier = new AddItemModifier(new LootItemCondition[] {context -> passes}, ModItems.EMERALD_SWORD.get());
            System.out.println("loot [1 minecraft:emerald], emerald sword modifier, condition passes " + passes + ": "
                    + modifier.apply(ObjectArrayList.of(new ItemStack(Items.EMERALD)), new LootContext()));
        }
        Game.playEventJobs();
    }
}
