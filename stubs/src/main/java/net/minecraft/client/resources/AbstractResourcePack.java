/* Stand-in for Minecraft's resource pack base: names an asset's file with String.format. */
package net.minecraft.client.resources;

import net.minecraft.util.ResourceLocation;

public abstract class AbstractResourcePack {
    public static String func_110592_c(ResourceLocation location) {
        return String.format("%s/%s/%s", "assets", location.func_110624_b(), location.func_110623_a());
    }
}
