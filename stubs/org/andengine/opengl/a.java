/* Stand-in for AndEngine's font; nothing is drawn. */
package org.andengine.opengl;

public class a {
}
