// Stand-in for NeoForge's PlayerInteractEvent and its EntityInteractSpecific (a right click on an entity).
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class PlayerInteractEvent extends Event {
    public static class EntityInteractSpecific extends PlayerInteractEvent implements ICancellableEvent {
        private final Player player;
        private final InteractionHand hand;
        private final Entity target;
        private InteractionResult cancellationResult;

        public EntityInteractSpecific(Player player, InteractionHand hand, Entity target) {
            this.player = player;
            this.hand = hand;
            this.target = target;
        }

        public Player getEntity() { return player; }
        public InteractionHand getHand() { return hand; }
        public Entity getTarget() { return target; }
        /**
         * Only stored here; NeoForge returns it as the interaction's result when the event is
         * cancelled.
         */
        public void setCancellationResult(InteractionResult result) { this.cancellationResult = result; }
    }
}
