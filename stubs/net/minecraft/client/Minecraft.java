// Stand-in for Minecraft's client: a type only.
package net.minecraft.client;

public class Minecraft {
}
