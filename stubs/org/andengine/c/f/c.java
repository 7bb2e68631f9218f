/* Stand-in for AndEngine's text options; the alignment is not used as nothing is drawn. */
package org.andengine.c.f;

public class c {
    public c(org.andengine.g.a.a.a_2 align) {
    }
}
