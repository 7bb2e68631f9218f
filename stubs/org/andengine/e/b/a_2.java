/* Stand-in for AndEngine's touch event: action 0 is a press, 1 a release. */
package org.andengine.e.b;

public class a_2 {
    private final int action;

    public a_2(int action) {
        this.action = action;
    }

    public boolean e() {
        return action == 0;
    }

    public boolean f() {
        return action == 1;
    }
}
