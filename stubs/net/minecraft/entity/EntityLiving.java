// Stand-in for Minecraft's EntityLiving: a mob.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLiving extends Entity {
    public EntityLiving(World world) {
        super(world);
    }
}
