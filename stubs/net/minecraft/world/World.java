// Stand-in for Minecraft's World: its entities and the join event.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World {
    public final boolean field_72995_K;
    public final List<Entity> entities = new ArrayList<>();

    public World(boolean client) {
        field_72995_K = client;
    }

    public boolean func_72838_d(Entity entity) {
        // Only a canceled join event refuses an entity; Minecraft also checks its chunk is loaded.
        return !MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)) && entities.add(entity);
    }

    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<>(entities);
        found.removeIf(entity -> entity == except || !entity.func_174813_aQ().intersects(box));
        return found;
    }
}
