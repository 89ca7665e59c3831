// Stand-in for Forge's FMLCommonSetupEvent, a mod-bus event.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.eventbus.api.bus.EventBus;

/**
 * Offers getBus only, while Forge's event adds enqueueWork.
 */
public class FMLCommonSetupEvent {
    public static EventBus<FMLCommonSetupEvent> getBus(BusGroup busGroup) {
        return EventBus.create(busGroup, FMLCommonSetupEvent.class);
    }
}
