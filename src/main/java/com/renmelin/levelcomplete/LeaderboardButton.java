/*
 * Button on the level-complete overlay that works like the achievements button. Releasing it after
 * a press logs and tracks a LEADER_BOARD_CLICK event. It then opens the screen listing all Google
 * Play Games leaderboards, or starts connecting the client if it is not connected.
 */
package com.renmelin.levelcomplete;

import com.google.android.gms.games.Games;
import com.googe.android.apptracking.EventTracker;
import com.renmelin.core.GameContext;

final class LeaderboardButton extends  org.andengine.c.e.c {
    LeaderboardButton(LevelCompleteScene scene, float x, org.andengine.opengl.c.c.c texture, org.andengine.opengl.d.e vbo) {
        super(x, 520.0F, texture, vbo);
        this.scene = scene;
    }

    boolean touched = false;
    final LevelCompleteScene scene;

    @Override
    public final boolean a(org.andengine.e.b.a_2 e, float touchX, float touchY) {
        super.a(e, touchX, touchY);
        // A press plays the click sound if one is loaded and arms the button for release.
        if (e.e()) {
            if (GameContext.getInstance().clickSound != null) {
                GameContext.getInstance().clickSound.e();
            }
            touched = true;
        } else if (e.f() && touched) {
            GameContext.getInstance().activity.logEvent("LEADER_BOARD_CLICK", "GAME_COMPLETE");
            EventTracker.trackEvent(GameContext.getInstance().activity, "LEADER_BOARD_CLICK", "GAME_COMPLETE");
            if(GameContext.getInstance().googleApiClient.isConnected()) {
                // Request code 123456 differs from the achievements button's 1234567.
                GameContext.getInstance().activity.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(GameContext.getInstance().googleApiClient), 123456);
            } else {
                // No screen opens on this tap; a later tap after connecting opens it.
                GameContext.getInstance().googleApiClient.connect();
            }
        }
        // Every event is reported handled.
        return true;
    }
}
