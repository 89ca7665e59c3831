// Stand-in for Forge's PlayerInteractEvent.EntityInteractSpecific: NeoForge's, on Forge's bus.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class PlayerInteractEvent {
    /**
     * Extends NeoForge's event, which Forge's EntityInteractSpecific does not.
     */
    public static class EntityInteractSpecific extends net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.EntityInteractSpecific {
        public static final EventBus<EntityInteractSpecific> BUS = EventBus.create(EntityInteractSpecific.class);

        public EntityInteractSpecific(Player player, InteractionHand hand, Entity target) { super(player, hand, target); }
    }
}
