/*
 * Server-side event handlers that reward players for wearing emerald armor. A tick handler keeps a
 * Familiar Face effect at a level set by the number of emerald pieces worn. When a wearer is hurt,
 * nearby iron golems target the attacker. Sneak-clicking a villager turns following on or off, and
 * a plain click applies a price cut that is undone when the trade screen closes. Static maps keyed
 * by UUID hold this state, and hurting a villager marks it angry at that player for a while, which
 * ends any following and blocks sneak-click following.
 */
package net.Syvovan.NotEnoughEmeralds.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.Syvovan.NotEnoughEmeralds.NotEnoughEmeralds;
import net.Syvovan.NotEnoughEmeralds.registry.ModEffects;
import net.Syvovan.NotEnoughEmeralds.registry.ModItems;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.golem.IronGolem;
import net.minecraft.world.entity.npc.villager.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = NotEnoughEmeralds.MOD_ID)
public class ModEvents {

    /**
     * Holds at most one open discount session per player; it is always restored before a new one
     * is applied, so cuts never stack on prices that are already lowered.
     */
    private static final Map<UUID, DiscountSession> ACTIVE_DISCOUNTS = new HashMap<>();
    /**
     * Maps a villager UUID to the UUID of the player it follows; each villager follows one player,
     * but one player can lead many villagers.
     */
    private static final Map<UUID, UUID> FOLLOWING_VILLAGERS = new HashMap<>();
    /**
     * Keyed by angerKey; the value is the game time when the anger ends, and entries are removed
     * only when isVillagerMadAt finds them expired.
     */
    private static final Map<String, Long> MAD_UNTIL = new HashMap<>();
    private static final int MAD_TIME_TICKS = 300; // 15 másodperc

    @SubscribeEvent
    public static void onPlayerTick(LivingEvent.LivingTickEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;

        if (player.level().isClientSide()) return;

        int emeraldPieces = getEmeraldArmorPieces(player);
        if (emeraldPieces > 0) {
            int amplifier = getFamiliarFaceAmplifier(player);

            Holder<MobEffect> familiarFace = ModEffects.FAMILIAR_FACE.getHolder().orElseThrow();
            MobEffectInstance currentEffect = player.getEffect(familiarFace);
            // The effect is re-added only when it is missing or its level no longer matches, so an
            // unchanged armor set costs nothing per tick; duration -1 makes it permanent, with no
            // particles or icon.
            if (currentEffect == null || currentEffect.getAmplifier() != amplifier) {
                // The old instance is removed first because adding an effect with a lower
                // amplifier does not replace a stronger one. For example, taking off one of four
                // pieces drops the amplifier from 3 to 2, and without this step the player would
                // keep level IV.
                player.removeEffect(familiarFace);
                player.addEffect(new MobEffectInstance(familiarFace, -1, amplifier, false, false, false));
            }
        } else {
            player.removeEffect(ModEffects.FAMILIAR_FACE.getHolder().orElseThrow());
        }
    }

    @SubscribeEvent
    public static void onPlayerHurt(LivingDamageEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;

        if (player.level().isClientSide()) return;
        if (!isWearingEmeraldArmor(player)) return;

        // getEntity is the entity responsible for the damage, so a shooter counts for its
        // projectile; damage with no living source, such as a fall, is ignored.
        if (!(event.getSource().getEntity() instanceof LivingEntity attacker)) return;

        // Ha Iron Golem üt, NE legyen riasztás
        if (attacker instanceof IronGolem) return;

        // játékoshoz ne rohanjanak golemek
        if (attacker instanceof Player attackingPlayer) {
            // A fight between two emerald wearers does not set the golems on either of them.
            if (isWearingEmeraldArmor(attackingPlayer)) return;
        }

        // inflate(32.0) grows the player's box by 32 blocks on every side, so golems within about
        // a 64-block-wide cube all switch their target.
        for (IronGolem golem : player.level().getEntitiesOfClass(
                IronGolem.class,
                player.getBoundingBox().inflate(32.0)
        )) {
            golem.setTarget(attacker);
        }
    }

    @SubscribeEvent
    public static void onVillagerHurt(LivingDamageEvent event) {
        if (!(event.getEntity() instanceof AbstractVillager villager)) return;

        if (villager.level().isClientSide()) return;

        if (!(event.getSource().getEntity() instanceof Player player)) return;

        UUID villagerId = villager.getUUID();
        UUID playerId = player.getUUID();

        // Every hit resets the window. A hit at game time 1000 keeps the villager angry until
        // 1300, and a second hit at 1200 pushes that to 1500.
        MAD_UNTIL.put(angerKey(villager, player),
                villager.level().getGameTime() + MAD_TIME_TICKS);

        // The villager stops following only if it was following the attacker; following another
        // player is left alone.
        if (playerId.equals(FOLLOWING_VILLAGERS.get(villagerId))) {
            FOLLOWING_VILLAGERS.remove(villagerId);
            villager.getNavigation().stop();
        }
    }

    @SubscribeEvent
    public static boolean onVillagerInteract(PlayerInteractEvent.EntityInteractSpecific event) {
        // The event fires once per hand, and ignoring the off hand handles each click only once.
        if (event.getHand() != InteractionHand.MAIN_HAND) return false;

        if (!(event.getTarget() instanceof AbstractVillager villager)) return false;

        Player clickedPlayer = event.getEntity();

        if (clickedPlayer.isShiftKeyDown()) {
            // Every path in the sneak branch returns true, while every path of a plain click
            // returns false, so only a plain click goes on to normal villager handling.
            event.setCancellationResult(InteractionResult.SUCCESS);

            if (!(clickedPlayer instanceof ServerPlayer player)) return true;

            if (isVillagerMadAt(villager, player)) {
                playVillagerNo(villager);
                return true;
            }

            if (!isWearingEmeraldArmor(player)) return true; // shift interakttal nincs info uzenet

            UUID villagerId = villager.getUUID();
            UUID playerId = player.getUUID();

            // Toggle: a second sneak-click from the current leader stops following, while a click
            // from anyone else overwrites the entry, so the villager moves over to the new player.
            if (playerId.equals(FOLLOWING_VILLAGERS.get(villagerId))) {
                FOLLOWING_VILLAGERS.remove(villagerId);
                villager.getNavigation().stop();
                playVillagerYes(villager);
            } else {
                FOLLOWING_VILLAGERS.put(villagerId, playerId);
                playVillagerYes(villager);
            }
            return true;
        }

        if (!(clickedPlayer instanceof ServerPlayer player)) return false;

        // Any earlier session is restored first. Otherwise clicking the same villager twice would
        // subtract the discount twice from prices that are already cut.
        restoreDiscount(player.getUUID());

        // A villager asleep or trading with another player opens no trade screen for this one.
        if (!isWearingEmeraldArmor(player) || villager.isSleeping()
                || villager.getTradingPlayer() != null && villager.getTradingPlayer() != player) return false;

        // The cut is written into the villager's shared offers and stays there until
        // onContainerClose or this player's next plain click restores it.
        applyDiscountForPlayer(player, villager);
        return false;
    }

    @SubscribeEvent
    public static void onVillagerTick(LivingEvent.LivingTickEvent event) {
        if (!(event.getEntity() instanceof AbstractVillager villager)) return;

        if (villager.level().isClientSide()) return;

        UUID villagerId = villager.getUUID();
        if (!FOLLOWING_VILLAGERS.containsKey(villagerId)) return;

        UUID playerId = FOLLOWING_VILLAGERS.get(villagerId);

        if (!(villager.level() instanceof ServerLevel serverLevel)) return;

        Player foundPlayer = serverLevel.getPlayerByUUID(playerId);
        // getPlayerByUUID searches only this level's players, so a leader who has logged out,
        // changed dimension or died ends the following.
        if (!(foundPlayer instanceof ServerPlayer player) || !player.isAlive()) {
            FOLLOWING_VILLAGERS.remove(villagerId);
            villager.getNavigation().stop();
            return;
        }

        if (!isWearingEmeraldArmor(player)) {
            FOLLOWING_VILLAGERS.remove(villagerId);
            villager.getNavigation().stop();
            playVillagerNo(villager);
            return;
        }

        // Squared distance is compared against squared limits: 625 is 25 blocks squared and 9 is 3
        // blocks squared.
        double distance = villager.distanceToSqr(player);

        if (distance > 625.0) { // 25 blokk
            FOLLOWING_VILLAGERS.remove(villagerId);
            villager.getNavigation().stop();
            playVillagerNo(villager);
            return;
        }

        // Within 3 blocks the villager stops but keeps its follow entry, so it starts moving again
        // once the player walks away.
        if (distance < 9.0) { // 3 blokk alatt megáll
            villager.getNavigation().stop();
            return;
        }

        // The path to the player is set again on every tick at speed 0.6, so the villager keeps up
        // as the player moves.
        villager.getNavigation().moveTo(player, 0.6);
    }

    @SubscribeEvent
    public static void onContainerClose(PlayerContainerEvent.Close event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        if (!(event.getContainer() instanceof MerchantMenu)) return;

        restoreDiscount(player.getUUID());
    }

    /**
     * Saves each offer's current special price difference in offer order, then lowers it by a
     * share of the base cost, always at least 1. With 4 pieces and a base cost of 10, the share is
     * 0.5, giving 5, so a difference of 0 becomes -5. With 1 piece and a cost of 1, 0.2 truncates
     * to 0 and is raised to 1.
     */
    private static void applyDiscountForPlayer(ServerPlayer player, AbstractVillager villager) {
        MerchantOffers offers = villager.getOffers();

        List<Integer> originalSpecialPrices = new ArrayList<>();

        for (MerchantOffer offer : offers) {
            int originalSpecialPrice = offer.getSpecialPriceDiff();
            originalSpecialPrices.add(originalSpecialPrice);

            int baseCost = offer.getBaseCostA().getCount();
            float discountPercent = getTradeDiscountPercent(player);
            int discount = Math.max(1, (int) (baseCost * discountPercent));

            offer.setSpecialPriceDiff(originalSpecialPrice - discount);
        }

        ACTIVE_DISCOUNTS.put(player.getUUID(), new DiscountSession(villager, originalSpecialPrices));
    }

    private static void restoreDiscount(UUID playerId) {
        // remove makes the restore one-shot, so calling it again for the same player, for example
        // from both the click and the close, does nothing.
        DiscountSession session = ACTIVE_DISCOUNTS.remove(playerId);
        if (session == null) return;

        AbstractVillager villager = session.villager();
        MerchantOffers offers = villager.getOffers();

        List<Integer> originalSpecialPrices = session.originalSpecialPrices();

        // Restores by index up to the shorter length, so an offer list that changed size since the
        // discount was applied cannot index past either list.
        int amountToRestore = Math.min(offers.size(), originalSpecialPrices.size());

        for (int i = 0; i < amountToRestore; i++) {
            offers.get(i).setSpecialPriceDiff(originalSpecialPrices.get(i));
        }
    }

    private record DiscountSession(
            AbstractVillager villager,
            List<Integer> originalSpecialPrices
    ) {
    }

    private static boolean isVillagerMadAt(AbstractVillager villager, Player player) {
        String key = angerKey(villager, player);

        Long angryUntil = MAD_UNTIL.get(key);
        if (angryUntil == null) return false;

        // Expired entries are deleted when they are checked, so the map only shrinks for pairs
        // that get checked again.
        if (villager.level().getGameTime() >= angryUntil) {
            MAD_UNTIL.remove(key);
            return false;
        }

        return true;
    }

    /**
     * Combines both UUIDs, so each villager–player pair has its own anger timer.
     */
    private static String angerKey(AbstractVillager villager, Player player) {
        return villager.getUUID() + ":" + player.getUUID();
    }

    private static void playVillagerYes(AbstractVillager villager) {
        villager.playSound(SoundEvents.VILLAGER_YES, 1.0F, getVillagerPitch(villager));
    }

    private static void playVillagerNo(AbstractVillager villager) {
        villager.playSound(SoundEvents.VILLAGER_NO, 1.0F, getVillagerPitch(villager));
    }

    private static float getVillagerPitch(AbstractVillager villager) {
        // Baby villagers get a higher-pitched sound.
        return villager.isBaby() ? 1.5F : 1.0F;
    }

    /**
     * Checks the four armor slots only, so the result is 0 to 4.
     */
    private static int getEmeraldArmorPieces(Player player) {
        int pieces = 0;

        if (isEmeraldArmor(player.getItemBySlot(EquipmentSlot.FEET).getItem())) pieces++;
        if (isEmeraldArmor(player.getItemBySlot(EquipmentSlot.LEGS).getItem())) pieces++;
        if (isEmeraldArmor(player.getItemBySlot(EquipmentSlot.CHEST).getItem())) pieces++;
        if (isEmeraldArmor(player.getItemBySlot(EquipmentSlot.HEAD).getItem())) pieces++;

        return pieces;
    }

    private static int getFamiliarFaceAmplifier(Player player) {
        // Amplifiers start at zero, so 1 piece gives level I (amplifier 0) and 4 pieces give level
        // IV (amplifier 3).
        return switch (getEmeraldArmorPieces(player)) {
            case 1 -> 0; // familiar face I
            case 2 -> 1; // familiar face II
            case 3 -> 2; // familiar face III
            case 4 -> 3; // familiar face IV
            default -> 0;
        };
    }

    private static float getTradeDiscountPercent(Player player) {
        // Callers only reach this with at least one piece worn, so the 0.0 default applies only if
        // that check is skipped.
        return switch (getEmeraldArmorPieces(player)) {
            case 1 -> 0.20F; // 20% discount
            case 2 -> 0.30F;
            case 3 -> 0.40F;
            case 4 -> 0.50F;
            default -> 0.0F;
        };
    }

    private static boolean isWearingEmeraldArmor(Player player) {
        return getEmeraldArmorPieces(player) > 0;
    }

    /**
     * Only the four emerald wearable armor items count; emerald horse and nautilus armor do not
     * add pieces.
     */
    private static boolean isEmeraldArmor(Item item) {
        return item == ModItems.EMERALD_BOOTS.get() ||
                item == ModItems.EMERALD_LEGGINGS.get() ||
                item == ModItems.EMERALD_CHESTPLATE.get() ||
                item == ModItems.EMERALD_HELMET.get();
    }
}
