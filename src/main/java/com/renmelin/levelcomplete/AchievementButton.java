/*
 * Button on the level-complete overlay. Releasing it after a press logs and tracks an
 * ACHIEVEMENT_CLICK event. It then opens the Google Play Games achievements screen, or starts
 * connecting the client if it is not connected.
 */
package com.renmelin.levelcomplete;

import com.google.android.gms.games.Games;
import com.googe.android.apptracking.EventTracker;
import com.renmelin.core.GameContext;

final class AchievementButton extends org.andengine.c.e.c {

    boolean touched = false;
    final LevelCompleteScene scene;

    AchievementButton(LevelCompleteScene scene, float x, org.andengine.opengl.c.c.c texture, org.andengine.opengl.d.e vbo) {
        super(x, 520.0F, texture, vbo);
        this.scene = scene;
    }

    @Override
    public final boolean a(org.andengine.e.b.a_2 e, float touchX, float touchY) {
        super.a(e, touchX, touchY);
        if (e.e()) {
            if (GameContext.getInstance().clickSound != null) {
                GameContext.getInstance().clickSound.e();
            }
            // Marks a press on this button; a release acts only after it, and nothing shown resets
            // it.
            touched = true;
        } else if (e.f() && touched) {
            GameContext.getInstance().activity.logEvent("ACHIEVEMENT_CLICK", "GAME_COMPLETE");
            EventTracker.trackEvent(GameContext.getInstance().activity, "ACHIEVEMENT_CLICK", "GAME_COMPLETE");
            // Checks the GameContext client but builds the intent from scene.googleApiClient,
            // which the scene read from that same field.
            if(GameContext.getInstance().googleApiClient.isConnected()) {
                GameContext.getInstance().activity.startActivityForResult(Games.Achievements.getAchievementsIntent(scene.googleApiClient), 1234567);
            } else {
                GameContext.getInstance().googleApiClient.connect();
            }
        }
        // Returns true for every event, so each touch is reported as handled.
        return true;
    }
}
