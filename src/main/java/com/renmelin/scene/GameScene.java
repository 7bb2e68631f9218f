/* The scene of one level: it shows the level-complete overlay and takes its buttons' touches. */
package com.renmelin.scene;

public class GameScene extends org.andengine.c.c.a {
    public final int level;

    public GameScene(int level) {
        this.level = level;
    }
}
