// Host part of both variants' examples and tests: prints what was registered and plays the jobs.
package host;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;

import java.util.List;
import java.util.Map;

public final class Game {
    private static final EquipmentSlot[] SLOTS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
    private static final String[] PIECES = {"emerald_helmet", "emerald_chestplate", "emerald_leggings", "emerald_boots"};

    /** Puts on the first pieces of emerald armor, helmet first, and empties the other armor slots. */
    public static void wear(LivingEntity entity, int pieces) {
        for (int i = 0; i < SLOTS.length; i++) {
            Item piece = BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("notenoughemeralds", PIECES[i]));
            entity.setItemSlot(SLOTS[i], i < pieces ? new ItemStack(piece) : ItemStack.EMPTY);
        }
    }

    public static List<Integer> prices(MerchantOffers offers) {
        return offers.stream().map(offer -> offer.getCostA().getCount()).toList();
    }

    public static void printRegistries(String modId) {
        for (Map.Entry<ResourceKey<?>, Registry<?>> registry : BuiltInRegistries.REGISTRY.entrySet()) {
            for (ResourceLocation id : registry.getValue().keySet()) {
                Object value = registry.getValue().get(id);
                if (id.getNamespace().equals(modId)) {
                    System.out.println(registry.getKey().location() + " " + id + ": " + (value instanceof Item item ? item.components()
                            : value instanceof MobEffect effect ? effect.getCategory() + " 0x" + Integer.toHexString(effect.getColor()) : value));
                }
            }
        }
        CreativeModeTabs.CONTENTS.forEach((tab, entries) -> {
            System.out.println("tab " + tab.location() + ":");
            entries.forEach(entry -> System.out.println("  " + entry.getKey().getItem() + " " + entry.getValue()));
        });
    }

    public static void playEventJobs() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = level.spawn(new ServerPlayer(level), 0, 64, 0);
        for (int pieces : new int[] {1, 2, 4, 0}) {
            wear(player, pieces);
            level.tick();
            System.out.println("Familiar Face, " + pieces + " piece(s): " + player.getActiveEffects());
        }

        IronGolem near = level.spawn(new IronGolem(level), 10, 64, 0);
        IronGolem far = level.spawn(new IronGolem(level), 40, 64, 0);
        ServerPlayer armored = level.spawn(new ServerPlayer(level), 1, 64, 1);
        wear(armored, 1);
        wear(player, 1);
        level.hurt(player, new DamageSource(armored), 2);
        System.out.println("armored player hits armored player: near golem targets " + near.getTarget());
        level.hurt(player, new DamageSource(level.spawn(new Mob(EntityType.ZOMBIE, level), 1, 64, 0)), 2);
        System.out.println("zombie hits armored player, health " + player.getHealth() + ": golem 10 blocks away targets "
                + near.getTarget() + ", 40 blocks away " + far.getTarget());

        AbstractVillager villager = level.spawn(new AbstractVillager(level), 10, 64, 0);
        wear(player, 4);
        level.hurt(villager, new DamageSource(player), 1);
        player.setShiftKeyDown(true);
        click(level, player, villager, "sneak-click after a hit");
        for (int i = 0; i < 300; i++) {
            level.tick();
        }
        click(level, player, villager, "sneak-click 300 ticks later");
        follow(level, villager, 10);
        follow(level, villager, 2);
        follow(level, villager, 30);
        click(level, player, villager, "sneak-click again");
        click(level, player, villager, "sneak-click again");
        follow(level, villager, 10);
        wear(player, 0);
        click(level, player, villager, "sneak-click without armor");
        player.setShiftKeyDown(false);

        villager.getOffers().add(new MerchantOffer(new ItemStack(Items.EMERALD, 10)));
        villager.getOffers().add(new MerchantOffer(new ItemStack(Items.EMERALD, 3)));
        System.out.println("prices " + prices(villager.getOffers()));
        for (int pieces : new int[] {1, 4}) {
            wear(player, pieces);
            level.interact(player, InteractionHand.MAIN_HAND, villager);
            System.out.println(pieces + " piece(s), trade screen: " + prices(((MerchantMenu) player.containerMenu).getOffers()));
            level.closeContainer(player);
            System.out.println("closed: " + prices(villager.getOffers()));
        }
    }

    private static void click(ServerLevel level, ServerPlayer player, AbstractVillager villager, String what) {
        villager.lastSound = null;
        level.interact(player, InteractionHand.MAIN_HAND, villager);
        System.out.println(what + ": sound " + villager.lastSound + ", trade screen " + (player.containerMenu == null ? "closed" : "open"));
        level.closeContainer(player);
    }

    private static void follow(ServerLevel level, AbstractVillager villager, double distance) {
        villager.lastSound = null;
        villager.setPos(distance, 64, 0);
        level.tick();
        System.out.println("tick at " + distance + " blocks: navigation to " + villager.getNavigation().target
                + " at " + villager.getNavigation().speedModifier + ", sound " + villager.lastSound);
    }
}
