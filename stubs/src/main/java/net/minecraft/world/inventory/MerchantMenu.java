// Stand-in for Minecraft's MerchantMenu: the trade screen of a villager, showing its offers.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.npc.villager.AbstractVillager;
import net.minecraft.world.item.trading.MerchantOffers;

public class MerchantMenu extends AbstractContainerMenu {
    public final AbstractVillager trader;

    public MerchantMenu(AbstractVillager trader) { this.trader = trader; }
    public MerchantOffers getOffers() { return trader.getOffers(); }
}
