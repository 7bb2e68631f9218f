/* Overlay button that starts the next level; it attaches and registers itself. */
package com.renmelin.levelcomplete;

import com.renmelin.core.GameContext;
import com.renmelin.scene.GameScene;

final class RightButton extends OverlayButton {
    private final int level;

    RightButton(LevelCompleteScene scene, float x, org.andengine.opengl.c.c.c texture, org.andengine.opengl.d.e vbo, GameContext context, GameScene gameScene, int level) {
        super(x, texture, vbo, context, "NEXT_LEVEL_CLICK");
        this.level = level;
        // Attaches itself to the overlay and registers with the game scene; its place in
        // touchAreas follows construction order, which is index 1 in LevelCompleteTest.
        scene.c(this);
        gameScene.a(this);
    }

    @Override
    void act() {
        // Starts the next level; for example, finishing level 3 gives level 4.
        context.activity.startLevel(level + 1);
    }
}
