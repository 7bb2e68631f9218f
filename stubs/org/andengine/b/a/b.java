/* Stand-in for AndEngine's camera: its bounds and chased entity p; no HUD is drawn. */
package org.andengine.b.a;

public class b {
    public org.andengine.c.a p;
    private final float x, y, width, height;

    public b(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float m() {
        return x + width / 2;
    }

    public float n() {
        return y + height / 2;
    }

    public void a(org.andengine.b.a.a.a_2 hud) {
    }
}
