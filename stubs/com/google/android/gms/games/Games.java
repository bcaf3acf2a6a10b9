// Stand-in for the games service: nothing is unlocked or submitted, as no client ever connects.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

/**
 * getLeaderboardIntent returns an empty Intent here, rather than a leaderboard screen intent.
 */
public final class Games {

    public static final Api API = new Api();
    public static final Scope SCOPE_GAMES = new Scope();

    private Games() {
    }

    public static final class Achievements {
        public static void unlock(GoogleApiClient client, String id) {
        }
    }

    public static final class Leaderboards {
        public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
        }

        public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
            return new Intent();
        }
    }
}
