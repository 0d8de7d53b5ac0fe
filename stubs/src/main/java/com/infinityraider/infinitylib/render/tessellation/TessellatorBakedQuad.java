/* Stand-in for InfinityLib's baked-quad tessellator: one shared instance, whose colour stays as the
 * last drawing left it. */
package com.infinityraider.infinitylib.render.tessellation;

public class TessellatorBakedQuad {
    private static final TessellatorBakedQuad INSTANCE = new TessellatorBakedQuad();

    public int color = 0xFFFFFF;

    private TessellatorBakedQuad() {}

    public static TessellatorBakedQuad getInstance() {
        return INSTANCE;
    }
}
