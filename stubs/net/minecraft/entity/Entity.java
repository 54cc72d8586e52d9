// Stand-in for Minecraft's Entity: no physics; a one-block box.
package net.minecraft.entity;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public boolean field_70128_L;
    public Entity field_70153_n, field_70154_o;
    public float field_70143_R;
    public double posX, posY, posZ;
    public float rotationYaw, rotationPitch;
    public boolean invulnerable, inLava;

    public Entity(World world) {
        field_70170_p = world;
    }

    public void func_82149_j(Entity other) {
        posX = other.posX;
        posY = other.posY;
        posZ = other.posZ;
        rotationYaw = other.rotationYaw;
        rotationPitch = other.rotationPitch;
    }

    public AxisAlignedBB func_174813_aQ() {
        return new AxisAlignedBB(posX - 0.5D, posY, posZ - 0.5D, posX + 0.5D, posY + 1.0D, posZ + 0.5D);
    }

    /**
     * A null vehicle throws here, whereas Minecraft's version dismounts; an earlier vehicle is
     * never unlinked.
     */
    public void func_70078_a(Entity vehicle) {
        vehicle.field_70153_n = this;
        field_70154_o = vehicle;
    }

    /**
     * Empty here; Minecraft's Entity runs its base per-tick update from this method.
     */
    public void func_70071_h_() {
    }

    public boolean func_180799_ab() {
        return inLava;
    }

    public EntityItem func_145778_a(Item item, int size, float offsetY) {
        return func_70099_a(new ItemStack(item), offsetY);
    }

    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        EntityItem dropped = new EntityItem(field_70170_p, stack);
        dropped.func_82149_j(this);
        dropped.posY += offsetY;
        field_70170_p.func_72838_d(dropped);
        return dropped;
    }

    public void func_180430_e(float distance, float damageMultiplier) {
        if (field_70153_n != null) {
            field_70153_n.func_180430_e(distance, damageMultiplier);
        }
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public boolean func_180431_b(DamageSource source) {
        return invulnerable;
    }

    public void func_70106_y() {
        field_70128_L = true;
    }
}
