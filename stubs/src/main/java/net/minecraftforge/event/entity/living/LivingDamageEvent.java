// Stand-in for Forge's LivingDamageEvent: a living entity taking damage from a source.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class LivingDamageEvent extends LivingEvent {
    public static final EventBus<LivingDamageEvent> BUS = EventBus.create(LivingDamageEvent.class);
    private final DamageSource source;

    /**
     * This event has no damage amount, while Forge's event carries one.
     */
    public LivingDamageEvent(LivingEntity entity, DamageSource source) {
        super(entity);
        this.source = source;
    }

    public DamageSource getSource() { return source; }
}
