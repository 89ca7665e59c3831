/*
 * Drives the mod's event jobs through an in-memory level, equipping emerald pieces with Game.wear
 * and then ticking, hurting and interacting. Each test then reads effects, golem targets, villager
 * navigation, sounds and trade prices. Every test gets a new level with a player at the origin and
 * a villager 10 blocks along x, while the mod itself is loaded once through TestMod. The
 * sneakClick and tickAt helpers clear the villager's last sound before acting, so what they return
 * comes from that step alone.
 */
package net.Syvovan.NotEnoughEmeralds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.Game;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;

/**
 * The event jobs through ModEvents as the loader registered it, in both variants.
 */
class ModEventsTest {
    /**
     * Reading TestMod.LOADER forces the single load, so the event handlers are registered before
     * the level below is built.
     */
    private static final Object LOADER = TestMod.LOADER;
    /**
     * JUnit makes a new instance for each test method, so these fields give every test its own
     * level, player and villager.
     */
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer player = level.spawn(new ServerPlayer(level), 0, 64, 0);
    private final AbstractVillager villager = level.spawn(new AbstractVillager(level), 10, 64, 0);

    @Test
    void familiarFaceLevelFollowsTheEmeraldPiecesWorn() {
        // The effect is looked up by id and wrapped as a holder because getEffect takes a Holder.
        Holder<MobEffect> face = BuiltInRegistries.MOB_EFFECT.wrapAsHolder(BuiltInRegistries.MOB_EFFECT.get(TestSupport.id("familiar_face")));
        Game.wear(player, 4);
        level.tick();
        MobEffectInstance effect = player.getEffect(face);
        // Four pieces give amplifier 3, an infinite duration of -1, and no ambient flag, particles
        // or icon.
        assertEquals(new MobEffectInstance(face, -1, 3, false, false, false), effect);
        level.tick();
        // With the count unchanged, the same instance stays, so the effect is not replaced on
        // every tick.
        assertSame(effect, player.getEffect(face));
        Game.wear(player, 2);
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.DIAMOND_HELMET));
        level.tick();
        // Amplifier 0 means one counted piece, so the diamond helmet does not count.
        assertEquals(0, player.getEffect(face).getAmplifier());
        Game.wear(player, 0);
        level.tick();
        // With no pieces worn, the effect is removed rather than kept at a lower level.
        assertNull(player.getEffect(face));
    }

    @Test
    void golemsNearAnArmoredPlayerTargetItsLivingAttackerButNoGolemOrArmoredPlayer() {
        // The golem 31 blocks away reacts and the one 33 blocks away does not, which puts the
        // reach between those two distances.
        IronGolem near = level.spawn(new IronGolem(level), 31, 64, 0);
        IronGolem far = level.spawn(new IronGolem(level), 33, 64, 0);
        ServerPlayer armored = level.spawn(new ServerPlayer(level), 1, 64, 0);
        Game.wear(armored, 1);
        Game.wear(player, 1);
        // None of these three hits may set a target: one comes from a golem, one from a player
        // wearing emerald, and one from a source with no entity.
        level.hurt(player, new DamageSource(new IronGolem(level)), 1);
        level.hurt(player, new DamageSource(armored), 1);
        level.hurt(player, new DamageSource(null), 1);
        assertNull(near.getTarget());
        Mob zombie = new Mob(EntityType.ZOMBIE, level);
        // A zombie attacker becomes the near golem's target.
        level.hurt(player, new DamageSource(zombie), 1);
        assertSame(zombie, near.getTarget());
        assertNull(far.getTarget());
        Game.wear(player, 0);
        level.hurt(player, new DamageSource(armored), 1);
        // The earlier target stays, so this hit changed nothing.
        assertSame(zombie, near.getTarget());
    }

    @Test
    void aHitEndsTheAttackersFollowAndAngersTheVillagerAtHimForExactly300Ticks() {
        // A second armored player, one block away, shows that the anger is aimed only at the one
        // who hit the villager.
        ServerPlayer other = level.spawn(new ServerPlayer(level), 0, 64, 1);
        Game.wear(player, 4);
        Game.wear(other, 4);
        sneakClick(player);
        // The hit ends the follow started just above, so tickAt(10) finds no path target.
        level.hurt(villager, new DamageSource(player), 1);
        assertNull(tickAt(10));
        assertEquals(SoundEvents.VILLAGER_NO, sneakClick(player));
        assertEquals(SoundEvents.VILLAGER_YES, sneakClick(other));
        // Together with the tick inside tickAt, this brings the count to 299, and the refusal
        // still holds; the 300th tick below lifts it.
        for (int tick = 2; tick < 300; tick++) {
            level.tick();
        }
        assertEquals(SoundEvents.VILLAGER_NO, sneakClick(player));
        level.tick();
        assertEquals(SoundEvents.VILLAGER_YES, sneakClick(player));
    }

    @Test
    void anArmoredSneakClickTogglesAFollowThatEachTickSteers() {
        // Without emerald pieces, the sneak click does nothing, not even a sound.
        assertNull(sneakClick(player));
        Game.wear(player, 4);
        assertEquals(SoundEvents.VILLAGER_YES, sneakClick(player));
        // At 10 blocks, the villager paths to the player at speed 0.6.
        assertSame(player, tickAt(10));
        assertEquals(0.6, villager.getNavigation().speedModifier);
        // At 2 blocks there is no path target, at 10 the path resumes, and at 30 the follow ends
        // with a refusal sound.
        assertNull(tickAt(2));
        assertSame(player, tickAt(10));
        assertNull(tickAt(30));
        assertEquals(SoundEvents.VILLAGER_NO, villager.lastSound);
        // Once ended by distance, the follow stays off even back at 10 blocks.
        assertNull(tickAt(10));
        sneakClick(player);
        assertEquals(SoundEvents.VILLAGER_YES, sneakClick(player));
        // After the two clicks the villager does not path, so the second click switched the follow
        // off again, still answering with the yes sound.
        assertNull(tickAt(10));
        villager.setBaby(true);
        sneakClick(player);
        // A baby villager answers at pitch 1.5.
        assertEquals(1.5F, villager.lastPitch);
        Game.wear(player, 0);
        // Taking off the pieces ends the follow on the next tick, with the refusal sound.
        assertNull(tickAt(10));
        assertEquals(SoundEvents.VILLAGER_NO, villager.lastSound);
    }

    @Test
    void rightClickDiscountsTheTradeScreenOnceUntilItCloses() {
        // Two offers cost 10 and 3 emeralds, and TestMod.DISCOUNTED_PRICES holds this build's
        // expected prices for one to four pieces worn.
        villager.getOffers().add(new MerchantOffer(new ItemStack(Items.EMERALD, 10)));
        villager.getOffers().add(new MerchantOffer(new ItemStack(Items.EMERALD, 3)));
        for (int pieces = 1; pieces <= 4; pieces++) {
            Game.wear(player, pieces);
            // Interacting twice checks that the discount applies once per open screen and does not
            // stack; with one piece in the Forge build, 10 becomes 8 and 3 becomes 2 both times.
            level.interact(player, InteractionHand.MAIN_HAND, villager);
            level.interact(player, InteractionHand.MAIN_HAND, villager);
            assertEquals(TestMod.DISCOUNTED_PRICES.get(pieces - 1), Game.prices(((MerchantMenu) player.containerMenu).getOffers()));
            // Closing the screen restores the villager's own prices, so no discount stays on the
            // offers.
            level.closeContainer(player);
            assertEquals(List.of(10, 3), Game.prices(villager.getOffers()));
        }
        Game.wear(player, 0);
        level.interact(player, InteractionHand.MAIN_HAND, villager);
        assertEquals(List.of(10, 3), Game.prices(villager.getOffers()));
        level.closeContainer(player);
        Game.wear(player, 1);
        // A sleeping villager gives no discount.
        villager.sleeping = true;
        level.interact(player, InteractionHand.MAIN_HAND, villager);
        assertEquals(List.of(10, 3), Game.prices(villager.getOffers()));
        villager.sleeping = false;
        // A villager already trading with another player gives no discount to a second one.
        level.interact(level.spawn(new ServerPlayer(level), 0, 64, 1), InteractionHand.MAIN_HAND, villager);
        level.interact(player, InteractionHand.MAIN_HAND, villager);
        assertEquals(List.of(10, 3), Game.prices(villager.getOffers()));
    }

    /** Returns the sound the villager made. */
    private SoundEvent sneakClick(ServerPlayer who) {
        // Clearing the sound first means that no sound reads as null rather than as an earlier
        // one.
        villager.lastSound = null;
        who.setShiftKeyDown(true);
        level.interact(who, InteractionHand.MAIN_HAND, villager);
        // A sneak click must never open the trade screen.
        assertNull(who.containerMenu);
        level.closeContainer(who);
        return villager.lastSound;
    }

    /** Returns what the villager paths to after a tick at that distance from the player. */
    private Entity tickAt(double distance) {
        villager.lastSound = null;
        // Only x changes, and the player stands at the origin, so the distance equals x.
        villager.setPos(distance, 64, 0);
        level.tick();
        return villager.getNavigation().target;
    }
}
