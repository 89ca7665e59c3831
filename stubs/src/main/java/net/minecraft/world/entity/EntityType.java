// Stand-in for Minecraft's EntityType: the entity types this mod and its host's part name, by id.
package net.minecraft.world.entity;

import net.minecraft.resources.Identifier;

public final class EntityType {
    public static final EntityType PLAYER = new EntityType("player");
    public static final EntityType VILLAGER = new EntityType("villager");
    public static final EntityType IRON_GOLEM = new EntityType("iron_golem");
    public static final EntityType ZOMBIE = new EntityType("zombie");
    public static final EntityType HORSE = new EntityType("horse");
    public static final EntityType ZOMBIE_HORSE = new EntityType("zombie_horse");
    public static final EntityType DONKEY = new EntityType("donkey");
    public static final EntityType NAUTILUS = new EntityType("nautilus");
    public static final EntityType ZOMBIE_NAUTILUS = new EntityType("zombie_nautilus");

    private final Identifier id;

    /**
     * Each type is built from its name alone and put in no registry, unlike Minecraft's generic
     * EntityType, which is built with a factory and category and then registered.
     */
    private EntityType(String name) { this.id = Identifier.fromNamespaceAndPath("minecraft", name); }
    public static Identifier getKey(EntityType type) { return type.id; }
}
