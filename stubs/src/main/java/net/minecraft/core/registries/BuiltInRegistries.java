// Stand-in for Minecraft's BuiltInRegistries: one registry for each key, made on first use.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BuiltInRegistries {
    public static final Map<ResourceKey<?>, Registry<?>> REGISTRY = new LinkedHashMap<>();
    public static final Registry<Item> ITEM = get(Registries.ITEM);
    public static final Registry<MobEffect> MOB_EFFECT = get(Registries.MOB_EFFECT);

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> get(ResourceKey<? extends Registry<T>> key) {
        // Any unseen key gets a new, never-frozen registry, unlike Minecraft's fixed set.
        return (Registry<T>) REGISTRY.computeIfAbsent(key, k -> new Registry<>());
    }
}
