/* Overlay button that replays the finished level. */
package com.renmelin.levelcomplete;

import com.renmelin.core.GameContext;
import com.renmelin.scene.GameScene;

/**
 * Unlike LeftButton and RightButton, it neither attaches nor registers itself, so the scene that
 * builds it has to do that.
 */
final class CenterButton extends OverlayButton {
    private final int level;

    CenterButton(LevelCompleteScene scene, float x, org.andengine.opengl.c.c.c texture, org.andengine.opengl.d.e vbo, GameContext context, int level, GameScene gameScene) {
        super(x, texture, vbo, context, "REPLAY_CLICK");
        this.level = level;
    }

    @Override
    void act() {
        // Restarts the same level; for example, replaying after finishing level 3 starts level 3
        // again.
        context.activity.startLevel(level);
    }
}
