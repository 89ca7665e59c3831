// Stand-in for Forge EventBus 7's BusGroup: one bus for each event type; DEFAULT holds the game's.
package net.minecraftforge.eventbus.api.bus;

import net.minecraftforge.eventbus.api.listener.SubscribeEvent;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class BusGroup {
    public static final BusGroup DEFAULT = new BusGroup();
    private final Map<Class<?>, EventBus<?>> buses = new HashMap<>();

    @SuppressWarnings("unchecked")
    <T> EventBus<T> bus(Class<T> type) { return (EventBus<T>) buses.computeIfAbsent(type, key -> new EventBus<>()); }

    /** Adds each @SubscribeEvent method to its event's static BUS, or else to getBus(this). */
    @SuppressWarnings("unchecked")
    public void register(Class<?> listenerClass) throws ReflectiveOperationException {
        // Finds public methods only and takes no lookup, unlike EventBus 7's
        // register(MethodHandles.Lookup, Class).
        for (Method method : listenerClass.getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class)) {
                continue;
            }
            Class<?> eventType = method.getParameterTypes()[0];
            EventBus<Object> bus;
            try {
                bus = (EventBus<Object>) eventType.getField("BUS").get(null);
            } catch (NoSuchFieldException gameEventHasNoBus) {
                bus = (EventBus<Object>) eventType.getMethod("getBus", BusGroup.class).invoke(null, this);
            }
            bus.addListener(event -> {
                try {
                    return Boolean.TRUE.equals(method.invoke(null, event));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }
}
