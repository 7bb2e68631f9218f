/* Stand-in for AndEngine's sprite as a touch area: the size of its texture region; handles no touch itself. */
package org.andengine.c.e;

public class c extends org.andengine.c.a implements org.andengine.c.c.d {
    public c(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo) {
        super(x, y, region.width, region.height);
    }

    @Override
    public boolean a(org.andengine.e.b.a_2 event, float touchX, float touchY) {
        return false;
    }
}
