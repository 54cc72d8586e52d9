// Stand-in for Minecraft's EntityBoat: its update kills it in the void, in lava or after a crash.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class EntityBoat extends Entity {
    public boolean crashed;

    public EntityBoat(World world) {
        super(world);
    }

    @Override
    public void func_70071_h_() {
        if (posY < -64.0D || func_180799_ab()) {
            func_70106_y();
        }
        if (crashed) {
            crashed = false;
            func_70106_y();
            // Minecraft drops planks and sticks instead.
            func_145778_a(new Item(), 3, 0.0F);
        }
    }
}
