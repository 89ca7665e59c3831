// Stand-in for Minecraft's LivingEntity: health, sleep, equipment by slot and active effects.
package net.minecraft.world.entity;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health = 20.0F;
    public boolean sleeping;

    public LivingEntity(EntityType type, Level level) { super(type, level); }
    public float getHealth() { return health; }
    /**
     * No clamp here; Minecraft keeps health between zero and the maximum.
     */
    public void setHealth(float health) { this.health = health; }
    public boolean isAlive() { return health > 0.0F; }
    public boolean isSleeping() { return sleeping; }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect); }

    public boolean addEffect(MobEffectInstance instance) {
        // Replaces an existing instance outright; Minecraft merges, keeping the stronger or longer
        // one.
        effects.put(instance.effect(), instance);
        return true;
    }

    public boolean removeEffect(Holder<MobEffect> effect) { return effects.remove(effect) != null; }
    public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }
}
