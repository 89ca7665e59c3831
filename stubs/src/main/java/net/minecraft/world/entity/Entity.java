// Stand-in for Minecraft's Entity: type, level, id, position, sneaking and the sounds it plays.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import java.util.UUID;

public class Entity {
    private final EntityType type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private boolean shiftKeyDown;
    /** Read back by the host's part. */
    public SoundEvent lastSound;
    public float lastPitch;

    public Entity(EntityType type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType getType() { return type; }
    public Level level() { return level; }
    public UUID getUUID() { return uuid; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Zero-size box at the position, unlike Minecraft's, which the entity's size sets.
     */
    public AABB getBoundingBox() { return new AABB(x, y, z, x, y, z); }

    public double distanceToSqr(Entity other) {
        return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z);
    }

    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }

    /**
     * Only records the sound and pitch; volume is ignored and nothing plays.
     */
    public void playSound(SoundEvent sound, float volume, float pitch) {
        lastSound = sound;
        lastPitch = pitch;
    }

    @Override
    public String toString() { return EntityType.getKey(type) + " at " + x + " " + y + " " + z; }
}
