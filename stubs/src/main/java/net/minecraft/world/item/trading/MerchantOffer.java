// Stand-in for Minecraft's MerchantOffer: a base cost and the special price difference on it.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
    private final ItemStack baseCostA;
    private int specialPriceDiff;

    public MerchantOffer(ItemStack baseCostA) { this.baseCostA = baseCostA; }
    public ItemStack getBaseCostA() { return baseCostA; }
    public int getSpecialPriceDiff() { return specialPriceDiff; }
    public void setSpecialPriceDiff(int specialPriceDiff) { this.specialPriceDiff = specialPriceDiff; }

    /** The base cost moved by the special price difference, at least one. */
    public ItemStack getCostA() {
        return new ItemStack(baseCostA.getItem(), Math.max(1, baseCostA.getCount() + specialPriceDiff));
    }
}
