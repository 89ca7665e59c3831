// Stand-in for Forge's FMLClientSetupEvent, a mod-bus event.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.eventbus.api.bus.EventBus;

/**
 * Offers getBus only, while Forge's event adds enqueueWork.
 */
public class FMLClientSetupEvent {
    public static EventBus<FMLClientSetupEvent> getBus(BusGroup busGroup) {
        return EventBus.create(busGroup, FMLClientSetupEvent.class);
    }
}
