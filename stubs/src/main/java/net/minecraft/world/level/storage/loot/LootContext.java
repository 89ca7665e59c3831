// Stand-in for Minecraft's LootContext: the mod reads nothing of it.
package net.minecraft.world.level.storage.loot;

public class LootContext {
}
