/* Finishes levels through the game Activity as it starts and taps the overlay's buttons. */
package com.renmelin.levelcomplete;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.common.api.GoogleApiClient;
import com.renmelin.core.GameActivity;
import com.renmelin.core.GameContext;

import org.andengine.c.c.d;
import org.andengine.c.f.b_2;
import org.andengine.e.b.a_2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.Set;

import preferences.AppPreferences;
import preferences.PointsPreferences;

@RunWith(RobolectricTestRunner.class)
public class LevelCompleteTest {

    private GameActivity activity;

    @Before
    public void start() {
        // Both preference singletons are dropped because each would otherwise keep the previous
        // test's application context.
        ReflectionHelpers.setStaticField(AppPreferences.class, "instance", null);
        ReflectionHelpers.setStaticField(PointsPreferences.class, "instance", null);
        // setupActivity runs onCreate, which fills GameContext and starts level 1.
        activity = Robolectric.setupActivity(GameActivity.class);
    }

    private void finish(int level, int score, int coins, int enemies, int hidden) {
        // Passes the fixed values 1000 and 7 along with the counts; the 7 shows up in
        // blocksDestroyedGP.
        activity.levelCompleteScene.onLevelFinished(activity.gameScene, activity.camera, level, score, 1000, coins, enemies, 7, hidden);
    }

    private String points(int page) {
        // Scores are stored as "score,stars;" entries per page: levels 1 and 2 share page 0, and
        // level 21 lands on page 1.
        return activity.getSharedPreferences("points", 0).getString("points" + page, null);
    }

    private int total(String key) {
        // -1 tells a missing total apart from a zero one.
        return activity.getSharedPreferences("app", 0).getInt(key, -1);
    }

    private d area(int index) {
        return activity.gameScene.touchAreas.get(index);
    }

    private static void tap(d area) {
        // A tap is a press (action 0) followed by a release (action 1), and both must be consumed.
        assertTrue(area.a(new a_2(0), 0, 0));
        assertTrue(area.a(new a_2(1), 0, 0));
    }

    @Test
    public void finishedLevelSavesReportsAndShowsOverlay() {
        GoogleApiClient client = GameContext.getInstance().googleApiClient;
        finish(1, 800, 1500, 100, 10);

        assertEquals("800,3;", points(0));
        // The five totals add up to 800 + 1500 + 100 + 7 + 10 = 2417.
        assertEquals(800 + 1500 + 100 + 7 + 10, total("totalScoreGP") + total("coinsCollectedGP") + total("enemiesKilledGP") + total("blocksDestroyedGP") + total("hiddenBlocksGP"));
        assertEquals(6, client.scores.size());
        assertEquals(Set.of("ACH1", "ACH2", "ACH4", "ACH5", "ACH8", "ACH9"), client.unlocked);
        assertTrue(GameContext.getInstance().levelFinished);
        assertTrue(activity.gameScene.children.contains(activity.levelCompleteScene));
        assertEquals("Level complete!", ((b_2) activity.levelCompleteScene.children.get(1)).text);
        assertEquals("Well done", ((b_2) activity.levelCompleteScene.children.get(2)).text);
        // Five touch areas, in this order: left, right and centre buttons, then achievements and
        // leaderboards, all of them children of the overlay.
        assertEquals(5, activity.gameScene.touchAreas.size());
        assertTrue(activity.levelCompleteScene.children.containsAll(activity.gameScene.touchAreas));
        assertEquals(720, activity.levelCompleteScene.D(), 0);
    }

    @Test
    public void disconnectedClientSavesTotalsOnly() {
        // A client that never connected gets no scores or achievements, while the local totals are
        // still saved.
        GoogleApiClient client = new GoogleApiClient();
        GameContext.getInstance().googleApiClient = client;
        activity.startLevel(1);
        finish(1, 500, 600, 10, 5);

        assertEquals(500, total("totalScoreGP"));
        assertTrue(client.scores.isEmpty() && client.unlocked.isEmpty());
    }

    @Test
    public void starRules() {
        // 750 gives 3 stars and 760 then replaces it; a repeat or a lower score such as 100 keeps
        // 760, and 599 on level 2 gives 1 star.
        finish(1, 750, 0, 0, 0);
        assertEquals("750,3;", points(0));
        finish(1, 760, 0, 0, 0);
        assertEquals("760,3;", points(0));
        finish(1, 760, 0, 0, 0);
        finish(1, 100, 0, 0, 0);
        finish(2, 599, 0, 0, 0);
        assertEquals("760,3;599,1;", points(0));
        finish(21, 800, 0, 0, 0);
        assertEquals("800,3;", points(1));
        // Six finishes over levels 1, 2 and 21 leave levelsFinishedGP at 2.
        assertEquals(2, total("levelsFinishedGP"));
    }

    @Test
    public void playGamesButtonsOpenTheirScreensOrConnect() {
        finish(1, 800, 0, 0, 0);
        ShadowActivity shadow = shadowOf(activity);

        // A release without a press does nothing, so no screen opens.
        area(3).a(new a_2(1), 0, 0);
        assertNull(shadow.getNextStartedActivityForResult());
        tap(area(3));
        assertEquals(1, GameContext.getInstance().clickSound.plays);
        ShadowActivity.IntentForResult opened = shadow.getNextStartedActivityForResult();
        // Achievements open for result with request code 1234567, and leaderboards with 123456.
        assertEquals(1234567, opened.requestCode);
        assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS", opened.intent.getAction());
        tap(area(4));
        assertEquals(123456, shadow.getNextStartedActivityForResult().requestCode);

        GameContext.getInstance().googleApiClient = new GoogleApiClient();
        // With a client that is not connected, the leaderboards button connects it instead of
        // opening a screen.
        tap(area(4));
        assertTrue(GameContext.getInstance().googleApiClient.isConnected());
        assertNull(shadow.getNextStartedActivityForResult());
    }

    @Test
    public void leftCenterAndRightButtons() {
        finish(3, 800, 0, 0, 0);
        // These are kept before the replay, which builds a new scene; the old buttons still act
        // through the shared GameContext.
        d left = area(0), right = area(1);
        tap(area(2));
        // Replay keeps level 3 and clears levelFinished.
        assertEquals(3, activity.gameScene.level);
        assertFalse(GameContext.getInstance().levelFinished);

        // A lone release is ignored; a full tap moves to level 4, and the left button finishes the
        // Activity.
        right.a(new a_2(1), 0, 0);
        assertEquals(3, activity.gameScene.level);
        tap(right);
        assertEquals(4, activity.gameScene.level);
        assertFalse(activity.isFinishing());
        tap(left);
        assertTrue(activity.isFinishing());
    }
}
