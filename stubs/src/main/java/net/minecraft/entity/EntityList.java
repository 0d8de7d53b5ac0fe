/* Stand-in for Minecraft's entity registry: the key each entity class is registered under. */
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class EntityList {
    public static final Map<Class<? extends Entity>, ResourceLocation> KEYS = new HashMap<>();

    public static ResourceLocation func_191301_a(Entity entity) {
        return KEYS.get(entity.getClass());
    }
}
