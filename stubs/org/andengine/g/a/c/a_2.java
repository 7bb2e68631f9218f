/* Stand-in for AndEngine's colour: i is white, b_3 black, told apart by identity. */
package org.andengine.g.a.c;

public class a_2 {
    public static final a_2 i = new a_2();
    public static final a_2 b_3 = new a_2();
}
