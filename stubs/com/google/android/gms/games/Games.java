/* Stand-in for Play Games: leaderboards keep each id's best score, achievements each unlocked id, on the client. */
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {
    public static final class Leaderboards {
        public static void submitScore(GoogleApiClient client, String id, long score) {
            // Keeps each id's best score locally; the real call submits it to Play Games.
            client.scores.merge(id, score, Math::max);
        }

        public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS");
        }
    }

    public static final class Achievements {
        public static void unlock(GoogleApiClient client, String id) {
            client.unlocked.add(id);
        }

        public static Intent getAchievementsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
        }
    }
}
