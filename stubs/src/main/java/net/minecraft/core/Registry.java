// Stand-in for Minecraft's Registry: values by id, each with its one holder.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import net.minecraft.resources.ResourceLocation;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class Registry<T> {
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();

    public Holder.Reference<T> register(ResourceLocation id, T value) {
        Holder.Reference<T> holder = new Holder.Reference<>(id, value);
        // Duplicates overwrite silently; Minecraft rejects them.
        byId.put(id, holder);
        byValue.put(value, holder);
        return holder;
    }

    public T get(ResourceLocation id) {
        Holder.Reference<T> holder = byId.get(id);
        // Unknown ids give null; Minecraft's item registry gives air.
        return holder == null ? null : holder.value();
    }

    public ResourceLocation getKey(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        return holder == null ? null : holder.id();
    }

    public Holder<T> wrapAsHolder(T value) { return byValue.get(value); }
    public Set<ResourceLocation> keySet() { return byId.keySet(); }

    public Codec<T> byNameCodec() {
        return new Codec<>() {
        };
    }
}
