/* Holds what the game's scenes share. */
package com.renmelin.core;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * One eagerly created instance; its public fields stay null, 0 or false until
 * GameActivity.onCreate fills them.
 */
public final class GameContext {
    private static final GameContext instance = new GameContext();

    public float cameraWidth;
    public float cameraHeight;
    public GoogleApiClient googleApiClient;
    public GameActivity activity;
    public org.andengine.b.b clickSound;
    /**
     * Cleared by GameActivity.startLevel; LevelCompleteTest shows it set once a level is finished.
     */
    public boolean levelFinished;
    public boolean hideGameServicesButtons;
    public org.andengine.opengl.a font;
    public org.andengine.opengl.d.e vbo;
    /**
     * Left, centre and right hold the same region object, and the achievements and leaderboard
     * fields hold another.
     */
    public org.andengine.opengl.c.c.c leftButtonRegion;
    public org.andengine.opengl.c.c.c centerButtonRegion;
    public org.andengine.opengl.c.c.c rightButtonRegion;
    public org.andengine.opengl.c.c.c achievementsButtonRegion;
    public org.andengine.opengl.c.c.c leaderboardButtonRegion;

    public static GameContext getInstance() {
        return instance;
    }
}
