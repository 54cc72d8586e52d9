// Stand-in for Minecraft's ItemStack: the item only, not how many.
package net.minecraft.item;

public class ItemStack {
    public final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }
}
