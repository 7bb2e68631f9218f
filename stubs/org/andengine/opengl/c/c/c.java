/* Stand-in for AndEngine's texture region: only its size, as no texture is loaded. */
package org.andengine.opengl.c.c;

public class c {
    public final float width, height;

    public c(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
