// Stand-in for Forge's LivingEvent and its LivingTickEvent, posted for each living entity each tick.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class LivingEvent {
    private final LivingEntity entity;

    public LivingEvent(LivingEntity entity) { this.entity = entity; }
    public LivingEntity getEntity() { return entity; }

    public static class LivingTickEvent extends LivingEvent {
        public static final EventBus<LivingTickEvent> BUS = EventBus.create(LivingTickEvent.class);

        public LivingTickEvent(LivingEntity entity) { super(entity); }
    }
}
