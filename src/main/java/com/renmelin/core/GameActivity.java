/* The launcher Activity: fills GameContext and keeps the camera, the level's scene and its overlay. */
package com.renmelin.core;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.renmelin.levelcomplete.LevelCompleteScene;
import com.renmelin.scene.GameScene;

import org.andengine.opengl.c.c.c;

public class GameActivity extends Activity {

    public org.andengine.b.a.b camera;
    public GameScene gameScene;
    public LevelCompleteScene levelCompleteScene;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared GameContext is filled before startLevel, because LevelCompleteScene takes its
        // vbo from there.
        GameContext context = GameContext.getInstance();
        // A fixed 1280x720 logical screen; LevelCompleteTest expects the overlay to be 720 high.
        context.cameraWidth = 1280.0F;
        context.cameraHeight = 720.0F;
        context.activity = this;
        context.googleApiClient = new GoogleApiClient();
        context.googleApiClient.connect();
        context.vbo = new org.andengine.opengl.d.e();
        context.font = new org.andengine.opengl.a();
        context.clickSound = new org.andengine.b.b();
        // One region object serves all three overlay buttons, so they share a 128x128 size; the
        // two Play Games buttons share a separate 96x96 region.
        context.leftButtonRegion = context.centerButtonRegion = context.rightButtonRegion = new c(128.0F, 128.0F);
        context.achievementsButtonRegion = context.leaderboardButtonRegion = new c(96.0F, 96.0F);
        camera = new org.andengine.b.a.b(0, 0, context.cameraWidth, context.cameraHeight);
        startLevel(1);
    }

    public void logEvent(String event, String category) {
        Log.i("GameActivity", category + ": " + event);
    }

    /**
     * Replaces both scenes, which drops the old overlay and its touch areas, and clears
     * levelFinished for the new level; the replay and next-level buttons both come here.
     */
    public void startLevel(int level) {
        gameScene = new GameScene(level);
        levelCompleteScene = new LevelCompleteScene(GameContext.getInstance().vbo);
        GameContext.getInstance().levelFinished = false;
    }
}
