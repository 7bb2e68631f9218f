/* Stand-in for AndEngine's entity: keeps position, size, scale, alpha, colour and children; nothing is drawn. */
package org.andengine.c;

import java.util.ArrayList;
import java.util.List;

public class a {
    public float x, y, width, height, scale = 1, alpha = 1;
    public org.andengine.g.a.c.a_2 color;
    public final List<a> children = new ArrayList<>();

    public a(float x, float y, float width, float height) {
        b(x, y);
        this.width = width;
        this.height = height;
    }

    public void b(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void i(float scale) {
        this.scale = scale;
    }

    public void j(float alpha) {
        this.alpha = alpha;
    }

    public void a(org.andengine.g.a.c.a_2 color) {
        this.color = color;
    }

    /**
     * Only appends; AndEngine's entity also sets itself as the child's parent.
     */
    public void c(a child) {
        children.add(child);
    }

    public float B() {
        return width;
    }

    public float D() {
        return height;
    }
}
