// Stand-in for NeoForge's DeferredHolder: the value registered under its id, once registered.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.function.Supplier;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<? extends Registry<R>> registryKey;
    private final ResourceLocation id;

    DeferredHolder(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
        this.registryKey = registryKey;
        this.id = id;
    }

    /**
     * Looks the registry up on every call, unlike NeoForge, which binds and caches the value.
     */
    @Override
    @SuppressWarnings("unchecked")
    public T get() { return (T) BuiltInRegistries.get(registryKey).get(id); }

    @Override
    public R value() { return get(); }

    @Override
    public String toString() { return id.toString(); }
}
