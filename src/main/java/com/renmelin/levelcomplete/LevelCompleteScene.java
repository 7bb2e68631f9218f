/*
 * Builds the end-of-level overlay, and on onLevelFinished saves progress, reports Google Play
 * Games stats and adds the overlay's text and buttons. Per-level best score and star rating go to
 * PointsPreferences as "score,stars;" strings in pages of 20 levels. Lifetime totals go to
 * AppPreferences and, when the client is connected, to leaderboards and achievements. The
 * constructor and onLevelFinished read everything from the GameContext singleton, so it must be
 * filled first.
 */
package com.renmelin.levelcomplete;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.renmelin.core.GameContext;
import com.renmelin.scene.GameScene;

import org.andengine.c.f.b_2;

import preferences.AppPreferences;
import preferences.PointsPreferences;
import smash.mario.sboy.R;

public final class LevelCompleteScene extends org.andengine.c.b.b {

    /**
     * Horizontal middle of the camera, used as the x of the title, text and centre button, with
     * the other buttons placed relative to it.
     */
    private float centerX;
    GoogleApiClient googleApiClient;
    private Activity activity;
    boolean finished = false;
    /**
     * Reset to "0" on each finish, then set to the saved score of this level when one exists.
     */
    private String bestScore = "0";

    public LevelCompleteScene(final org.andengine.opengl.d.e vbo) {
        super(0, 0, GameContext.getInstance().cameraWidth, GameContext.getInstance().cameraHeight, vbo);

        a(org.andengine.g.a.c.a_2.i);

        googleApiClient = GameContext.getInstance().googleApiClient;
        activity = GameContext.getInstance().activity;

        float width = GameContext.getInstance().cameraWidth;
        float height = GameContext.getInstance().cameraHeight;


        centerX = width / 2;
        org.andengine.c.b.b background = new org.andengine.c.b.b(B() / 2, D() / 2, width, height, vbo);
        background.a(org.andengine.g.a.c.a_2.b_3);
        background.j(0.5F);
        c(background);

        j(0);
    }

    public final void onLevelFinished(final GameScene scene, org.andengine.b.a.b camera, int level, int totalScore, int maxScore, int coinsCollected, int enemiesKilled, int blocksDestroyed, int hiddenBlocksFound) {
        finished = true;
        GameContext.getInstance().levelFinished = true;
        bestScore = "0";
        PointsPreferences preferences = PointsPreferences.getInstance(GameContext.getInstance().activity);
        // Results are stored per page of 20 levels as "score,stars;" entries
        int page = (level - 1) / 20;
        String prevPlaysString = preferences.getString("points" + page, "");
        // An empty page string splits to [""], which is why the check below also tests
        // prevPlays[0].
        String prevPlays[] = prevPlaysString.split(";");

        AppPreferences appPreferences = AppPreferences.getInstance(GameContext.getInstance().activity);
        SharedPreferences.Editor editor = appPreferences.edit();

        // Lifetime totals add this level's counts to the stored ones; coinsCollected alone is
        // stored as passed, not added.
        int newTotalScore = appPreferences.getInt("totalScoreGP") + totalScore;
        int newKilledEnemies = appPreferences.getInt("enemiesKilledGP") + enemiesKilled;
        int newDestroyedBlocks = appPreferences.getInt("blocksDestroyedGP") + blocksDestroyed;
        int newHiddenBlocksFound = appPreferences.getInt("hiddenBlocksGP") + hiddenBlocksFound;
        // Counts entries across pages 0 to 4, so only the first 100 levels count; pages with 20
        // and 3 entries give 23. split drops the trailing empty piece after the last ";".
        int totalFinishedLevels = 0;
        for(int i = 0;i < 5;i++) {
            String levelsInPage = preferences.getString("points" + i, "");
            if(!levelsInPage.equals("")) {
                totalFinishedLevels += levelsInPage.split(";").length;
            }
        }

        editor.putInt("levelsFinishedGP", totalFinishedLevels)
                .putInt("totalScoreGP", newTotalScore)
                .putInt("coinsCollectedGP", coinsCollected)
                .putInt("enemiesKilledGP", newKilledEnemies)
                .putInt("blocksDestroyedGP", newDestroyedBlocks)
                .putInt("hiddenBlocksGP", newHiddenBlocksFound).apply();

        // Local totals above are saved regardless; only these remote calls need a connected
        // client.
        if(googleApiClient != null && googleApiClient.isConnected()) {
            Games.Leaderboards.submitScore(googleApiClient, activity.getString(R.string.leaderboard_total_score), newTotalScore);
            Games.Leaderboards.submitScore(googleApiClient, activity.getString(R.string.leaderboard_collected_coins), coinsCollected);
            Games.Leaderboards.submitScore(googleApiClient, activity.getString(R.string.leaderboard_destroyed_blocks), newDestroyedBlocks);
            Games.Leaderboards.submitScore(googleApiClient, activity.getString(R.string.leaderboard_killed_enemies), newKilledEnemies);
            Games.Leaderboards.submitScore(googleApiClient, activity.getString(R.string.leaderboard_finished_levels), totalFinishedLevels);
            Games.Leaderboards.submitScore(googleApiClient, activity.getString(R.string.leaderboard_hidden_blocks_found), newHiddenBlocksFound);

            // Thresholds test the values passed in, not the accumulated newKilledEnemies or
            // newHiddenBlocksFound. A value past a higher threshold unlocks every lower one too;
            // 1500 coins unlocks two achievements.
            if(coinsCollected >= 600) {
                Games.Achievements.unlock(googleApiClient, activity.getString(R.string.achievement_100_coins_collected));
            }

            if(coinsCollected >= 1500) {
                Games.Achievements.unlock(googleApiClient, activity.getString(R.string.achievement_1000_coins_collected));
            }

            if(coinsCollected >= 11500) {
                Games.Achievements.unlock(googleApiClient, activity.getString(R.string.achievement_10000_coins_collected));
            }

            if(enemiesKilled >= 10) {
                Games.Achievements.unlock(googleApiClient, activity.getString(R.string.achievement_10_enemies_killed));
            }

            if(enemiesKilled >= 100) {
                Games.Achievements.unlock(googleApiClient, activity.getString(R.string.achievement_100_enemies_killed));
            }

            if(enemiesKilled >= 1000) {
                Games.Achievements.unlock(googleApiClient, activity.getString(R.string.achievement_1000_enemies_killed));
            }

            if(enemiesKilled >= 5000) {
                Games.Achievements.unlock(googleApiClient, activity.getString(R.string.achievement_5000_enemies_killed));
            }

            if(hiddenBlocksFound >= 5) {
                Games.Achievements.unlock(googleApiClient, activity.getString(R.string.achievement_5_hidden_blocks_found));
            }

            if(hiddenBlocksFound >= 10) {
                Games.Achievements.unlock(googleApiClient, activity.getString(R.string.achievement_10_hidden_blocks_found));
            }

            if(hiddenBlocksFound >= 25) {
                Games.Achievements.unlock(googleApiClient, activity.getString(R.string.achievement_25_hidden_blocks_found));
            }

            if(hiddenBlocksFound >= 50) {
                Games.Achievements.unlock(googleApiClient, activity.getString(R.string.achievement_50_hidden_blocks_found));
            }

            if(hiddenBlocksFound >= 100) {
                Games.Achievements.unlock(googleApiClient, activity.getString(R.string.achievement_100_hidden_blocks_found));
            }
        }

        // Index within the page; level 23 gives page 1, index 2.
        int indexInPage = (level - 1) % 20;
        // Otherwise the entry is appended, so it lands at index indexInPage only when the earlier
        // indexes of the page are already filled.
        if(prevPlays.length >= indexInPage +1 && !prevPlays[0].equals("")) {
            bestScore = prevPlays[indexInPage].split(",")[0];
            // Only a strictly higher score rewrites the entry; an equal or lower one leaves
            // prevPlaysString as loaded.
            if(totalScore > Integer.valueOf(bestScore)) {
                String star = "1";
                // With maxScore 1000, a score of 600 gives 2 stars and 750 gives 3 here.
                if(totalScore >= (6.0F * maxScore / 10.0F)) {
                    star = "2";
                    if(totalScore >= (maxScore * 7.5F / 10.0F)) {
                        star = "3";
                    }
                }
                prevPlays[indexInPage] = totalScore+","+star;
                // Rejoined with a ";" after each entry, keeping the same stored format.
                prevPlaysString = "";
                for (String prevPlay : prevPlays) {
                    prevPlaysString += prevPlay + ";";
                }
            }
        } else {
            String star = "1";
            if(totalScore >= (6.0F * maxScore / 10.0F)) {
                star = "2";
                if(totalScore >= (maxScore * 7.5F / 10.0F)) {
                    star = "3";
                }
            }
            prevPlaysString += totalScore+","+star+";";
        }

        // Written back even when the string is unchanged.
        preferences.edit().putString("points" + page, prevPlaysString).apply();

        b_2 title = new b_2(this.centerX, 400.0F, GameContext.getInstance().font, GameContext.getInstance().activity.getString(R.string.game_finished_title), new org.andengine.c.f.c(org.andengine.g.a.a.a_2.CENTER), GameContext.getInstance().vbo);
        title.i(0.75F);
        c(title);

        b_2 text = new b_2(this.centerX, 220.0F, GameContext.getInstance().font, GameContext.getInstance().activity.getString(R.string.game_finished), new org.andengine.c.f.c(org.andengine.g.a.a.a_2.CENTER), GameContext.getInstance().vbo);
        text.i(0.6F);
        c(text);

        GameContext context = GameContext.getInstance();
        org.andengine.opengl.d.e vbo = context.vbo;
        // Left and right buttons sit 200 units either side of the centre.
        new LeftButton(this, this.centerX - 200, context.leftButtonRegion, vbo, context, scene, level);
        CenterButton centerButton = new CenterButton(this, this.centerX, context.centerButtonRegion, vbo, context, level, scene);
        new RightButton(this, this.centerX + 200, context.rightButtonRegion, vbo, context, scene, level);


        float x1 = this.centerX - 60.0F;
        float x2 = this.centerX + 60.0F;
        // Hidden buttons are still created, just moved to x = -1000, left of the visible area.
        if(GameContext.getInstance().hideGameServicesButtons) { x1 = x2 = -1000f; }
        org.andengine.c.e.c achievementButton = new AchievementButton(this, x1, context.achievementsButtonRegion, vbo);
        org.andengine.c.e.c leaderboardButton = new LeaderboardButton(this, x2, context.leaderboardButtonRegion, vbo);

        c(centerButton);
        achievementButton.i(0.6F);
        leaderboardButton.i(0.6F);
        c(achievementButton);
        c(leaderboardButton);

        // Only the centre, achievement and leaderboard buttons are passed to the game scene here.
        scene.a(centerButton);
        scene.a(achievementButton);
        scene.a(leaderboardButton);

        camera.a(null);
        camera.p = null;
        b(camera.m(), camera.n() + 80.0F);
        scene.c(this);

    }
}
