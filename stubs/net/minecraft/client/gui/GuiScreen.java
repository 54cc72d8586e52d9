// Stand-in for Minecraft's GuiScreen: a type only.
package net.minecraft.client.gui;

public class GuiScreen {
}
