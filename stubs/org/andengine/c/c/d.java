/* Stand-in for AndEngine's touch area: takes a touch event and says whether it was handled. */
package org.andengine.c.c;

public interface d {
    boolean a(org.andengine.e.b.a_2 event, float touchX, float touchY);
}
