/* Stand-in for AndEngine's text: an entity that keeps its characters. */
package org.andengine.c.f;

public class b_2 extends org.andengine.c.a {
    public final CharSequence text;

    public b_2(float x, float y, org.andengine.opengl.a font, CharSequence text, c options, org.andengine.opengl.d.e vbo) {
        super(x, y, 0, 0);
        this.text = text;
    }
}
