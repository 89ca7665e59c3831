// Stand-in for Forge EventBus 7's EventBus: the listeners of one event type, in the order added.
package net.minecraftforge.eventbus.api.bus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

public final class EventBus<T> {
    private final List<Predicate<T>> listeners = new ArrayList<>();

    public static <T> EventBus<T> create(Class<T> type) { return create(BusGroup.DEFAULT, type); }
    public static <T> EventBus<T> create(BusGroup group, Class<T> type) { return group.bus(type); }
    public void addListener(Consumer<T> listener) { addListener(event -> { listener.accept(event); return false; }); }
    public void addListener(Predicate<T> listener) { listeners.add(listener); }
    /** Returns whether a listener cancelled the event by returning true; the later ones don't get it. */
    public boolean post(T event) { return listeners.stream().anyMatch(listener -> listener.test(event)); }
}
