/* Stand-in for Deviant's projectile block conversions, by registry name. */
package com.deviant.projectile;

import java.util.HashMap;
import java.util.Map;

public class BlockConversions {
    public static final Map<String, String> CONVERSIONS = new HashMap<>();

    public static String convert(String block) {
        return CONVERSIONS.get(block);
    }
}
