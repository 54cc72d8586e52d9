// Stand-in for Minecraft's Items: the boat item.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151124_az = new Item();
}
