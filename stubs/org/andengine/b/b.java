/* Stand-in for AndEngine's sound: e() plays it, which here only counts the plays. */
package org.andengine.b;

public class b {
    public int plays;

    public void e() {
        plays++;
    }
}
