// Stand-in for Minecraft's AbstractVillager (1.21.11 package): offers and trading player.
package net.minecraft.world.entity.npc.villager;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

/**
 * Not abstract here, unlike Minecraft's; tradingPlayer is a public field, where Minecraft's keeps
 * it private.
 */
public class AbstractVillager extends Mob {
    private final MerchantOffers offers = new MerchantOffers();
    public Player tradingPlayer;

    public AbstractVillager(Level level) { super(EntityType.VILLAGER, level); }
    public MerchantOffers getOffers() { return offers; }
    public Player getTradingPlayer() { return tradingPlayer; }
}
