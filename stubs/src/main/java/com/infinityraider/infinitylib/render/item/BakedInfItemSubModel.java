/* Stand-in for InfinityLib's item model: tessellates its quads, tinted or not, on the shared
 * tessellator and gives their colour. */
package com.infinityraider.infinitylib.render.item;

import com.infinityraider.infinitylib.render.tessellation.TessellatorBakedQuad;

public class BakedInfItemSubModel {
    private final int tint;

    public BakedInfItemSubModel(int tint) {
        this.tint = tint;
    }

    public int getQuads() {
        TessellatorBakedQuad tessellator = TessellatorBakedQuad.getInstance();
        if (tint >= 0) tessellator.color = tint;
        return tessellator.color;
    }
}
