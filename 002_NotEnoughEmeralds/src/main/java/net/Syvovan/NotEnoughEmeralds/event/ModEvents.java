/*
 * Server-side event handlers that give players wearing emerald armor pieces a permanent
 * familiar_face effect, iron golem protection, cheaper villager trades and villagers that follow
 * them. All state lives in three static maps keyed by UUIDs: trade sessions per player, the leader
 * of each following villager, and per villager-player anger expiry times. A discount is applied
 * when a player opens trade and is undone from the saved prices when the merchant menu closes or
 * when that player next interacts. Hitting a villager makes it refuse to follow that player for a
 * while and ends any follow it had with them, and piece count (zero to four) scales both the
 * effect level and the discount.
 */
package net.Syvovan.NotEnoughEmeralds.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.Syvovan.NotEnoughEmeralds.NotEnoughEmeralds;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.PlayerContainerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = NotEnoughEmeralds.MOD_ID)
public class ModEvents {
    /**
     * Player UUID to the villager whose offers were changed and their prior price adjustments; one
     * open session per player at most.
     */
    private static final Map<UUID, DiscountSession> ACTIVE_DISCOUNTS = new HashMap<>();
    /**
     * Villager UUID to the UUID of the player it follows; one leader per villager, while a player
     * may lead several villagers.
     */
    private static final Map<UUID, UUID> FOLLOWING_VILLAGERS = new HashMap<>();
    /**
     * Keyed by "villagerUUID:playerUUID"; values are game times, and expired entries are only
     * removed when isVillagerMadAt reads them.
     */
    private static final Map<String, Long> MAD_UNTIL = new HashMap<>();

    /**
     * 300 ticks, which is 15 seconds at 20 ticks per second.
     */
    private static final int MAD_TIME_TICKS = 20 * 15;
    private static final ResourceLocation FAMILIAR_FACE_ID = ResourceLocation.fromNamespaceAndPath("notenoughemeralds", "familiar_face");
    private static final ResourceLocation EMERALD_BOOTS_ID = ResourceLocation.fromNamespaceAndPath("notenoughemeralds", "emerald_boots");
    private static final ResourceLocation EMERALD_LEGGINGS_ID = ResourceLocation.fromNamespaceAndPath("notenoughemeralds", "emerald_leggings");
    private static final ResourceLocation EMERALD_CHESTPLATE_ID = ResourceLocation.fromNamespaceAndPath("notenoughemeralds", "emerald_chestplate");
    private static final ResourceLocation EMERALD_HELMET_ID = ResourceLocation.fromNamespaceAndPath("notenoughemeralds", "emerald_helmet");

    /**
     * The list is indexed like the villager's offer list was when the discount was applied.
     */
    private record DiscountSession(
            AbstractVillager villager,
            List<Integer> originalSpecialPrices
    ) {}

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        if (player.level().isClientSide()) {
            return;
        }

        Holder<MobEffect> familiarFace = familiarFaceHolder();

        int emeraldPieces = getEmeraldArmorPieces(player);
        if (emeraldPieces > 0) {
            int amplifier = getFamiliarFaceAmplifier(player);

            MobEffectInstance currentEffect = player.getEffect(familiarFace);

            // The effect is re-added only when it is missing or its level no longer matches the
            // piece count, so an unchanged set of armor costs nothing per tick.
            if (currentEffect == null || currentEffect.getAmplifier() != amplifier) {
                // Removing first makes the new amplifier replace the old one outright, including
                // when it goes down after a piece is taken off.
                player.removeEffect(familiarFace);
                // Duration -1 means no expiry; the three false flags make it non-ambient and hide
                // both particles and the icon.
                player.addEffect(new MobEffectInstance(
                        familiarFace,
                        -1,
                        amplifier,
                        false,
                        false,
                        false
                ));
            }
        } else {
            player.removeEffect(familiarFace);
        }
    }

    @SubscribeEvent
    public static void onPlayerHurt(LivingIncomingDamageEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (player.level().isClientSide()) {
                return;
            }

            if (!isWearingEmeraldArmor(player)) {
                return;
            }

            // Uses the entity responsible for the damage, so a shooter counts rather than its
            // arrow; environmental damage has no living source and is skipped.
            if (!(event.getContainer().getSource().getEntity() instanceof LivingEntity attacker)) {
                return;
            }

            // Golems are never turned against golems, and armored attackers are excluded so two
            // emerald wearers cannot set golems on each other.
            if (attacker instanceof IronGolem) {
                return;
            }

            if (attacker instanceof Player attackingPlayer && isWearingEmeraldArmor(attackingPlayer)) {
                return;
            }

            // The box grows by 32 blocks on every side, so it is a cube around the player rather
            // than a sphere. The damage itself still applies because the event is never cancelled.
            for (IronGolem golem : player.level()
                    .getEntitiesOfClass(IronGolem.class, player.getBoundingBox().inflate(32.0))) {
                golem.setTarget(attacker);
            }
        }
    }

    @SubscribeEvent
    public static void onVillagerHurt(LivingIncomingDamageEvent event) {
        if (event.getEntity() instanceof AbstractVillager villager) {
            if (villager.level().isClientSide()) {
                return;
            }

            if (event.getContainer().getSource().getEntity() instanceof Player player) {
                UUID villagerId = villager.getUUID();
                UUID playerId = player.getUUID();

                // Each hit restarts the 15-second window from the current game time.
                MAD_UNTIL.put(angerKey(villager, player), villager.level().getGameTime() + MAD_TIME_TICKS);

                // Only the follow led by the attacking player ends; a villager following someone
                // else keeps following.
                if (playerId.equals(FOLLOWING_VILLAGERS.get(villagerId))) {
                    FOLLOWING_VILLAGERS.remove(villagerId);
                    villager.getNavigation().stop();
                }
            }
        }
    }

    @SubscribeEvent
    public static void onVillagerInteract(PlayerInteractEvent.EntityInteractSpecific event) {
        // The interact event fires once per hand, so this keeps every toggle or discount from
        // running twice on a single click.
        if (event.getHand() != InteractionHand.MAIN_HAND) {
            return;
        }

        if (!(event.getTarget() instanceof AbstractVillager villager)) {
            return;
        }

        Player clickedPlayer = event.getEntity();

        if (clickedPlayer.isShiftKeyDown()) {
            // Cancelling on both sides stops the trade screen from opening on a sneak click even
            // when nothing else happens.
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);

            if (clickedPlayer instanceof ServerPlayer player) {
                // Anger is checked before armor, so a villager still says no to a player who is
                // wearing emerald armor.
                if (isVillagerMadAt(villager, player)) {
                    playVillagerNo(villager);
                    return;
                }

                if (!isWearingEmeraldArmor(player)) {
                    return;
                }

                UUID villagerId = villager.getUUID();
                UUID playerId = player.getUUID();

                // A sneak click on a villager the player already leads releases it; otherwise the
                // player becomes its leader, replacing any earlier one.
                if (playerId.equals(FOLLOWING_VILLAGERS.get(villagerId))) {
                    FOLLOWING_VILLAGERS.remove(villagerId);
                    villager.getNavigation().stop();
                    playVillagerYes(villager);
                } else {
                    FOLLOWING_VILLAGERS.put(villagerId, playerId);
                    playVillagerYes(villager);
                }
            }

            return;
        }

        if (clickedPlayer instanceof ServerPlayer player) {
            // Undoing the previous session first matters: a second click on the same villager
            // would otherwise subtract the discount again and save already-discounted values as
            // the originals.
            restoreDiscount(player.getUUID());

            // A villager asleep or trading with another player opens no trade screen for this one.
            if (!isWearingEmeraldArmor(player) || villager.isSleeping()
                    || villager.getTradingPlayer() != null && villager.getTradingPlayer() != player) {
                return;
            }

            // The event is left uncancelled, so the normal trade screen opens with the lowered
            // prices.
            applyDiscountForPlayer(player, villager);
        }
    }

    @SubscribeEvent
    public static void onVillagerTick(EntityTickEvent.Post event) {
        if (!(event.getEntity() instanceof AbstractVillager villager)) {
            return;
        }

        if (villager.level().isClientSide()) {
            return;
        }

        UUID villagerId = villager.getUUID();
        if (!FOLLOWING_VILLAGERS.containsKey(villagerId)) {
            return;
        }

        UUID playerId = FOLLOWING_VILLAGERS.get(villagerId);

        if (!(villager.level() instanceof ServerLevel serverLevel)) {
            return;
        }

        // Only players in the villager's own level are found, so a leader who changes dimension or
        // logs out ends the follow here.
        Player foundPlayer = serverLevel.getPlayerByUUID(playerId);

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

        // Squared distance, so 625 is 25 blocks and 9 is 3 blocks.
        double distance = villager.distanceToSqr(player);

        if (distance > 625.0D) {
            FOLLOWING_VILLAGERS.remove(villagerId);
            villager.getNavigation().stop();
            playVillagerNo(villager);
            return;
        }

        // Within 3 blocks the villager stops instead of crowding the player; between 3 and 25 it
        // paths toward them again every tick at speed 0.6.
        if (distance < 9.0D) {
            villager.getNavigation().stop();
            return;
        }

        villager.getNavigation().moveTo(player, 0.6D);
    }

    @SubscribeEvent
    public static void onContainerClose(PlayerContainerEvent.Close event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // Only merchant menus end a discount session; other containers leave it open.
            if (event.getContainer() instanceof MerchantMenu) {
                restoreDiscount(player.getUUID());
            }
        }
    }

    private static void applyDiscountForPlayer(ServerPlayer player, AbstractVillager villager) {
        MerchantOffers offers = villager.getOffers();

        List<Integer> originalSpecialPrices = new ArrayList<>();

        for (MerchantOffer offer : offers) {
            // The current adjustment is saved before it is changed, so restoreDiscount can put
            // back exactly what demand or reputation had set.
            int originalSpecialPrice = offer.getSpecialPriceDiff();
            originalSpecialPrices.add(originalSpecialPrice);

            int baseCost = offer.getBaseCostA().getCount();
            float discountPercent = getTradeDiscountPercent(player);

            // The discount is a share of the base first cost, at least one item: a base cost of 10
            // with two pieces (0.40) gives 4, and a cost of 1 with one piece gives 0.2, which
            // truncates to 0 and is raised to 1.
            int discount = Math.max(1, (int) (baseCost * discountPercent));

            offer.setSpecialPriceDiff(originalSpecialPrice - discount);
        }

        ACTIVE_DISCOUNTS.put(
                player.getUUID(),
                new DiscountSession(villager, originalSpecialPrices)
        );
    }

    private static void restoreDiscount(UUID playerId) {
        DiscountSession session = ACTIVE_DISCOUNTS.remove(playerId);
        if (session == null) {
            return;
        }

        AbstractVillager villager = session.villager();
        MerchantOffers offers = villager.getOffers();

        List<Integer> originalSpecialPrices = session.originalSpecialPrices();

        // Saved values pair with offers by list position; the minimum keeps the loop inside both
        // lists if the number of offers changed while the session was open.
        int amountToRestore = Math.min(offers.size(), originalSpecialPrices.size());

        for (int i = 0; i < amountToRestore; i++) {
            offers.get(i).setSpecialPriceDiff(originalSpecialPrices.get(i));
        }
    }

    private static boolean isVillagerMadAt(AbstractVillager villager, Player player) {
        String key = angerKey(villager, player);
        Long angryUntil = MAD_UNTIL.get(key);

        if (angryUntil == null) {
            return false;
        }

        // At exactly the expiry tick the villager is calm again, and the stale entry is dropped.
        if (villager.level().getGameTime() >= angryUntil) {
            MAD_UNTIL.remove(key);
            return false;
        }

        return true;
    }

    private static String angerKey(AbstractVillager villager, Player player) {
        return villager.getUUID() + ":" + player.getUUID();
    }

    private static void playVillagerYes(AbstractVillager villager) {
        villager.playSound(
                SoundEvents.VILLAGER_YES,
                1.0F,
                getVillagerPitch(villager)
        );
    }

    private static void playVillagerNo(AbstractVillager villager) {
        villager.playSound(
                SoundEvents.VILLAGER_NO,
                1.0F,
                getVillagerPitch(villager)
        );
    }

    private static float getVillagerPitch(AbstractVillager villager) {
        // Baby villagers speak at a higher pitch, 1.5 instead of 1.0.
        return villager.isBaby() ? 1.5F : 1.0F;
    }

    /**
     * Checks the four armor slots independently, so the result is always between 0 and 4.
     */
    private static int getEmeraldArmorPieces(Player player) {
        int pieces = 0;

        if (isEmeraldArmor(player.getItemBySlot(EquipmentSlot.FEET).getItem())) {
            pieces++;
        }

        if (isEmeraldArmor(player.getItemBySlot(EquipmentSlot.LEGS).getItem())) {
            pieces++;
        }

        if (isEmeraldArmor(player.getItemBySlot(EquipmentSlot.CHEST).getItem())) {
            pieces++;
        }

        if (isEmeraldArmor(player.getItemBySlot(EquipmentSlot.HEAD).getItem())) {
            pieces++;
        }

        return pieces;
    }

    /**
     * The level is one less than the piece count; 0 falls to the default, but callers only ask
     * when at least one piece is worn.
     */
    private static int getFamiliarFaceAmplifier(Player player) {
        return switch (getEmeraldArmorPieces(player)) {
            case 1 -> 0;
            case 2 -> 1;
            case 3 -> 2;
            case 4 -> 3;
            default -> 0;
        };
    }

    /**
     * Discounts do not grow evenly: 20%, 40%, 50% and 70% for one to four pieces.
     */
    private static float getTradeDiscountPercent(Player player) {
        return switch (getEmeraldArmorPieces(player)) {
            case 1 -> 0.20F;
            case 2 -> 0.40F;
            case 3 -> 0.50F;
            case 4 -> 0.70F;
            default -> 0.0F;
        };
    }

    private static boolean isWearingEmeraldArmor(Player player) {
        return getEmeraldArmorPieces(player) > 0;
    }

    private static boolean isEmeraldArmor(Item item) {
        // Identity is decided by registry id, so an empty slot or any other item never matches.
        ResourceLocation itemId = BuiltInRegistries.ITEM.getKey(item);

        return itemId.equals(EMERALD_BOOTS_ID)
                || itemId.equals(EMERALD_LEGGINGS_ID)
                || itemId.equals(EMERALD_CHESTPLATE_ID)
                || itemId.equals(EMERALD_HELMET_ID);
    }

    /**
     * Looked up by id on every call, and the result is wrapped as a holder because the effect
     * methods take holders.
     */
    private static Holder<MobEffect> familiarFaceHolder() {
        MobEffect familiarFace = BuiltInRegistries.MOB_EFFECT.get(FAMILIAR_FACE_ID);
        return BuiltInRegistries.MOB_EFFECT.wrapAsHolder(familiarFace);
    }
}
