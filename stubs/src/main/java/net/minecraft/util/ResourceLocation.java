/* Stand-in for Minecraft's namespaced id. */
package net.minecraft.util;

public class ResourceLocation {
    private final String id;

    public ResourceLocation(String namespace, String path) {
        // Minecraft's constructor also lowercases both parts, but here case is kept.
        id = namespace + ":" + path;
    }

    public String func_110624_b() {
        return id.substring(0, id.indexOf(':'));
    }

    public String func_110623_a() {
        return id.substring(id.indexOf(':') + 1);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && id.equals(((ResourceLocation) other).id);
    }
}
