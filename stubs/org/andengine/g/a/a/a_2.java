/* Stand-in for AndEngine's horizontal alignment. */
package org.andengine.g.a.a;

public enum a_2 {
    CENTER
}
