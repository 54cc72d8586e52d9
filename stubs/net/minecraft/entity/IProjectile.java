// Stand-in for Minecraft's IProjectile: a type only.
package net.minecraft.entity;

public interface IProjectile {
}
