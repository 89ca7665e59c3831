// Stand-in for Forge's PlayerContainerEvent.Close: NeoForge's, on Forge's bus.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class PlayerContainerEvent {
    /**
     * Extends NeoForge's Close, which Forge's own Close does not.
     */
    public static class Close extends net.neoforged.neoforge.event.entity.player.PlayerContainerEvent.Close {
        public static final EventBus<Close> BUS = EventBus.create(Close.class);

        public Close(Player player, AbstractContainerMenu container) { super(player, container); }
    }
}
