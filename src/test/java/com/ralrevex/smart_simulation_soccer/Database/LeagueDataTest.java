/*
 * Exercises LeagueData on a database from FirstRun.Setup: table order with every tie-break, and
 * whether that order survives SaveLeagueData and a reload; the round robin's pairings and venues
 * over all 30 match numbers; and IsAutoLeagueMiss before and after one week is saved. Play writes
 * results through division 2's last ranks, which is the user's division in the first season.
 */
package com.ralrevex.smart_simulation_soccer.Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.LeagueData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData.MatchLocationType;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.ScheduleData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.TeamPointData;
import com.ralrevex.smart_simulation_soccer.FirstRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LeagueDataTest {

    /** Credits one league match to both sides as AutoLeagueView does. */
    private static void Play(LeagueData league, int homeLastRank, int awayLastRank, int homeScore, int awayScore) {
        // GetLastRankTeamPointData returns the stored team objects, so the totals added here are
        // what SaveLeagueData later writes.
        TeamPointData home = league.GetLastRankTeamPointData(2, homeLastRank);
        TeamPointData away = league.GetLastRankTeamPointData(2, awayLastRank);
        home.LastMatchScore = homeScore;
        away.LastMatchScore = awayScore;
        if (homeScore > awayScore) {
            home.AddWonPoint();
            away.AddLostPoint();
        } else if (homeScore < awayScore) {
            home.AddLostPoint();
            away.AddWonPoint();
        } else {
            home.AddDrawPoint();
            away.AddDrawPoint();
        }
        home.UpdateGoalPoint(away);
        away.UpdateGoalPoint(home);
    }

    @Test
    public void RankingBreaksTiesByGoalDifferenceGoalsThenLastSeasonAndSurvivesSave() {
        SQLiteDatabase db = FirstRun.Setup();
        LeagueData league = new LeagueData(db);
        assertEquals(2, league.GetPlayingDivision());
        // With every total at zero, the last-season tie-break decides, so the user's last rank 16
        // gives place 16.
        assertEquals(16, league.GetCurrentRank());   // all level: last season's order

        Play(league, 16, 1, 2, 0);  // user: 3 pts, +2, 2 scored
        Play(league, 5, 2, 3, 1);   // 3 pts, +2, 3 scored: above the user
        Play(league, 7, 4, 2, 0);   // level with the user in all: last rank 7 first
        Play(league, 3, 6, 1, 0);   // 3 pts, +1
        Play(league, 10, 11, 0, 0);
        league.SaveLeagueData();

        // Traced: 5 (3 points, +2, 3 scored); then 7 and 16 (3, +2, 2 scored, last rank 7 first);
        // then 3 (3, +1); then 10 and 11 after their 0-0 draw; then the untouched 8, 9 and 12 to
        // 15 by last rank; then 6 (-1); then 2 (-2 but 1 scored); then 1 and 4 (-2, none scored,
        // in last-rank order).
        int[] expected = {5, 7, 16, 3, 10, 11, 8, 9, 12, 13, 14, 15, 6, 2, 1, 4};
        // A new LeagueData reads the tables again, so the order is checked on what was saved, not
        // on the objects in memory.
        LeagueData reloaded = new LeagueData(db);
        List<TeamPointData> ranking = reloaded.GetTeamPointRankingList(2);
        for (int i = 0; i < expected.length; i++) {
            assertEquals("place " + (i + 1), expected[i], ranking.get(i).GetLastRankingId());
        }
        // GetCurrentRank finds team 1, at last rank 16, in third place.
        assertEquals(3, reloaded.GetCurrentRank());
    }

    @Test
    public void RoundRobinMeetsEveryRankOncePerHalfWithOppositeVenues() {
        LeagueData league = new LeagueData(FirstRun.Setup());
        for (int rank = 1; rank <= 16; rank++) {
            Map<Integer, MatchLocationType> firstHalf = new HashMap<>();
            Map<Integer, MatchLocationType> secondHalf = new HashMap<>();
            for (int match = 1; match <= 30; match++) {
                int opponent = league.GetLeagueOpponentLastRankId(rank, match);
                String at = "rank " + rank + " match " + match;
                assertTrue(at, opponent >= 1 && opponent <= 16);
                assertNotEquals(at, rank, opponent);
                // Pairing is symmetric: for the same match number, the opponent's opponent is this
                // rank.
                assertEquals(at, rank, league.GetLeagueOpponentLastRankId(opponent, match));
                MatchLocationType location = league.GetLeagueMatchLocation(rank, match);
                // The two sides of a pairing never share a venue.
                assertNotEquals(at, location, league.GetLeagueMatchLocation(opponent, match));
                Map<Integer, MatchLocationType> half = match <= 15 ? firstHalf : secondHalf;
                // No rank meets the same opponent twice in one half; with 15 matches per half and
                // 15 other ranks, each is met exactly once.
                assertFalse(at + " meets " + opponent + " twice", half.containsKey(opponent));
                half.put(opponent, location);
            }
            assertEquals(15, firstHalf.size());
            for (Map.Entry<Integer, MatchLocationType> e : firstHalf.entrySet()) {
                // Match numbers 16 to 30 give each pairing the venue opposite to its first
                // meeting.
                assertNotEquals("rank " + rank + " v " + e.getKey(), e.getValue(), secondHalf.get(e.getKey()));
            }
        }
    }

    @Test
    public void AutoLeagueMissWhenLastLeagueWeekNeverReachedTheTable() {
        SQLiteDatabase db = FirstRun.Setup();
        ScheduleData schedule = new ScheduleData(RuntimeEnvironment.getApplication(), db);
        // Weeks 1 and 2 are league matches 1 and 2; ModeMenu passes the previous week's number.
        int match1 = schedule.GetScheduleEntity(1).MatchNumber;
        int match2 = schedule.GetScheduleEntity(2).MatchNumber;
        assertEquals(1, match1);
        assertEquals(2, match2);

        LeagueData league = new LeagueData(db);
        // Nothing has been played yet, so the user's team has 0 matches on record, fewer than 1.
        assertTrue(league.IsAutoLeagueMiss(match1));   // app closed before AutoLeagueView's OK
        // The opponent comes from the round robin for match 1, and the 1-1 draw puts one played
        // match on the user's record.
        Play(league, 16, league.GetLeagueOpponentLastRankId(16, 1), 1, 1);
        league.SaveLeagueData();

        LeagueData reloaded = new LeagueData(db);
        // The saved week now counts; week 2 is still missing because only one match is on record.
        assertFalse(reloaded.IsAutoLeagueMiss(match1));
        assertTrue(reloaded.IsAutoLeagueMiss(match2));
    }
}
