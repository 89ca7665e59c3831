// Stand-in for Minecraft's ServerLevel and the game's part: it posts Forge's and NeoForge's events.
package net.minecraft.server.level;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.villager.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.damagesource.DamageContainer;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import java.util.List;

public class ServerLevel extends Level {
    public <T extends Entity> T spawn(T entity, double x, double y, double z) {
        entity.setPos(x, y, z);
        addFreshEntity(entity);
        return entity;
    }

    /** Every living entity ticks, then game time advances. */
    public void tick() {
        // Only living entities get events here, and only NeoForge's Post; a cancelled Forge tick
        // changes nothing, though Forge skips it.
        for (Entity entity : List.copyOf(entities)) {
            if (entity instanceof LivingEntity living) {
                LivingEvent.LivingTickEvent.BUS.post(new LivingEvent.LivingTickEvent(living));
                NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(living));
                if (living instanceof Player player) {
                    NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
                }
            }
        }
        gameTime++;
    }

    public void hurt(LivingEntity entity, DamageSource source, float amount) {
        // The cancel result is ignored here, though Forge leaves the entity unhurt when this event
        // is cancelled.
        LivingDamageEvent.BUS.post(new LivingDamageEvent(entity, source));
        if (!NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(entity, new DamageContainer(source))).isCanceled()) {
            entity.setHealth(entity.getHealth() - amount);
        }
    }

    /** A right click; with the main hand on a free villager it opens the trade screen unless cancelled. */
    public void interact(Player player, InteractionHand hand, Entity target) {
        boolean cancelled = net.minecraftforge.event.entity.player.PlayerInteractEvent.EntityInteractSpecific.BUS.post(
                new net.minecraftforge.event.entity.player.PlayerInteractEvent.EntityInteractSpecific(player, hand, target));
        // Baby villagers and empty offer lists still open the screen here; Minecraft's villager
        // refuses both.
        if (!NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteractSpecific(player, hand, target)).isCanceled() && !cancelled
                && hand == InteractionHand.MAIN_HAND && target instanceof AbstractVillager villager
                && villager.getTradingPlayer() == null && !villager.isSleeping()) {
            villager.tradingPlayer = player;
            player.containerMenu = new MerchantMenu(villager);
        }
    }

    public void closeContainer(Player player) {
        if (player.containerMenu != null) {
            PlayerContainerEvent.Close.BUS.post(new PlayerContainerEvent.Close(player, player.containerMenu));
            NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.player.PlayerContainerEvent.Close(player, player.containerMenu));
            if (player.containerMenu instanceof MerchantMenu menu) {
                menu.trader.tradingPlayer = null;
            }
            player.containerMenu = null;
        }
    }
}
