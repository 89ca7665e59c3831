// Stand-in for Forge's RegisterEvent: fired on the mod bus for the deferred registers.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class RegisterEvent {
    public static EventBus<RegisterEvent> getBus(BusGroup busGroup) {
        return EventBus.create(busGroup, RegisterEvent.class);
    }
}
