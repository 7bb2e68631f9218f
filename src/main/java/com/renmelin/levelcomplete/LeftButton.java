/* Overlay button that goes back to the menu by finishing the game Activity; it attaches and registers itself. */
package com.renmelin.levelcomplete;

import com.renmelin.core.GameContext;
import com.renmelin.scene.GameScene;

final class LeftButton extends OverlayButton {
    LeftButton(LevelCompleteScene scene, float x, org.andengine.opengl.c.c.c texture, org.andengine.opengl.d.e vbo, GameContext context, GameScene gameScene, int level) {
        super(x, texture, vbo, context, "MENU_CLICK");
        scene.c(this);
        gameScene.a(this);
    }

    @Override
    void act() {
        context.activity.finish();
    }
}
