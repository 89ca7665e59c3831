// Stand-in for Minecraft's AbstractContainerMenu: the type of every open menu.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
}
