// Stand-in for Forge's DeferredRegister: entries made by their suppliers when the registry fires.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.bus.BusGroup;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String modid;
    private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String modid) {
        this.registryKey = registryKey;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String modid) {
        return new DeferredRegister<>(registryKey, modid);
    }

    public ResourceKey<T> key(String name) {
        return ResourceKey.create(registryKey, Identifier.fromNamespaceAndPath(modid, name));
    }

    /**
     * Forge's throws on a duplicate name or on a call after RegisterEvent, while this checks
     * neither.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(Identifier.fromNamespaceAndPath(modid, name));
        entries.put(object, supplier);
        return object;
    }

    public void register(BusGroup busGroup) { RegisterEvent.getBus(busGroup).addListener(this::addEntries); }

    @SuppressWarnings("unchecked")
    private void addEntries(RegisterEvent event) {
        Registry<T> registry = BuiltInRegistries.get(registryKey);
        entries.forEach((object, supplier) -> ((RegistryObject<T>) object).holder = registry.register(object.getId(), supplier.get()));
    }
}
