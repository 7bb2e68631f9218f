/* Stand-in for AndEngine's scene: an entity that keeps its registered touch areas in order. */
package org.andengine.c.c;

import java.util.ArrayList;
import java.util.List;

public class a extends org.andengine.c.a {
    public final List<d> touchAreas = new ArrayList<>();

    public a() {
        super(0, 0, 0, 0);
    }

    public void a(d area) {
        touchAreas.add(area);
    }
}
