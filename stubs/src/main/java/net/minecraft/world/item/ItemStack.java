// Stand-in for Minecraft's ItemStack: an item and a count; equal when both are, as tab anchors need.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item;
    private final int count;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() { return item; }
    public int getCount() { return count; }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemStack stack && stack.item == item && stack.count == count;
    }

    @Override
    public int hashCode() { return item.hashCode() + count; }

    @Override
    public String toString() { return count + " " + item; }
}
