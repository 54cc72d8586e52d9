// Stand-in for Minecraft's Item: a type only.
package net.minecraft.item;

public class Item {
}
