// Stand-in for Minecraft's Level: its entities and game time.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class Level {
    protected final List<Entity> entities = new ArrayList<>();
    protected long gameTime;

    /**
     * Decided here by the level's class, while Minecraft reads a flag set when the level is made.
     */
    public boolean isClientSide() { return !(this instanceof ServerLevel); }
    public long getGameTime() { return gameTime; }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> box.intersects(entity.getBoundingBox())).toList();
    }

    public Player getPlayerByUUID(UUID uuid) {
        return entities.stream().filter(entity -> entity instanceof Player && entity.getUUID().equals(uuid))
                .map(Player.class::cast).findFirst().orElse(null);
    }
}
