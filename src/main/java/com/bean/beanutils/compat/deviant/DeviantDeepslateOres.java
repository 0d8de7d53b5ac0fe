package com.bean.beanutils.compat.deviant;

import java.util.Map;

public final class DeviantDeepslateOres {
    /** A deepslate ore converts as its vanilla ore, unless it has its own conversion. */
    public static Object get(Map<?, ?> conversions, Object block) {
        Object converted = conversions.get(block);
        // Falls back by name: "mod:deepslate_iron_ore" looks up "minecraft:iron_ore"; a non-String
        // key then throws.
        return converted != null ? converted : conversions.get(((String) block).replaceFirst(".*:deepslate_", "minecraft:"));
    }
}
