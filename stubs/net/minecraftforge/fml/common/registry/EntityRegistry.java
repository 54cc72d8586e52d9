// Stand-in for Forge's EntityRegistry: mod entities by name.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityRegistry {
    public static final Map<String, Class<? extends Entity>> registered = new HashMap<>();

    /**
     * Only name and class are kept, unlike Forge's.
     */
    public static void registerModEntity(Class<? extends Entity> entityClass, String name, int id, Object mod,
            int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        registered.put(name, entityClass);
    }
}
