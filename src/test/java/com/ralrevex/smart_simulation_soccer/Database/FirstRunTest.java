/*
 * Checks that the first-run setup fills every table it seeds, and that a later
 * DatabaseHelper.UpdateCheck on the same database, as on the next start, keeps the user's squad
 * and the tactics rows while the year schedule holds numbered matches.
 */
package com.ralrevex.smart_simulation_soccer.Database;

import static com.ralrevex.smart_simulation_soccer.FirstRun.Count;
import static com.ralrevex.smart_simulation_soccer.FirstRun.Text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import com.ralrevex.smart_simulation_soccer.Database.DataResource.PlayerData;
import com.ralrevex.smart_simulation_soccer.Database.DataResource.TeamSettingsData;
import com.ralrevex.smart_simulation_soccer.FirstRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Test
    public void FirstRunFillsEveryTableAndSecondStartKeepsThem() {
        SQLiteDatabase db = FirstRun.Setup();
        // team_labels gives the prefix of each team's member list table; each label needs one
        // team_tactics row and exactly 25 members.
        String[] labels = new TeamSettingsData().team_labels;

        assertEquals(labels.length, Count(db, "SELECT COUNT(*) FROM team_tactics"));
        for (String label : labels) {
            assertEquals(label, 25, Count(db, "SELECT COUNT(*) FROM " + label + "_team_memberlist"));
        }
        assertEquals(new PlayerData().playerInsertData.length, Count(db, "SELECT COUNT(*) FROM player_list"));
        // The highest id equals the row count, which with distinct ids from 1 upward means the ids
        // have no gap.
        assertEquals(Count(db, "SELECT COUNT(*) FROM player_list"), Count(db, "SELECT MAX(id) FROM player_list"));
        assertEquals(25, Count(db, "SELECT COUNT(DISTINCT playerid) FROM my_team_team_memberlist"));
        // After InitializeYearSchedule, no year_schedule row may keep this schedule_type.
        assertEquals(0, Count(db, "SELECT COUNT(*) FROM year_schedule WHERE schedule_type='初期化前'"));
        assertEquals(16, Count(db, "SELECT COUNT(*) FROM division1_team_data"));
        assertEquals(16, Count(db, "SELECT COUNT(*) FROM division2_team_data"));
        // Count returns the first column, here the id of the row holding team 1; the id is the
        // last rank, and GetInitialTeamId in LeagueData seeds the user's team at last rank 16 of
        // division 2.
        assertEquals(16, Count(db, "SELECT id FROM division2_team_data WHERE team_id=1"));

        // group_concat turns the squad into one string, so the state before and after the second
        // start compares in one assertion.
        String squad = Text(db, "SELECT group_concat(playerid) FROM my_team_team_memberlist");
        new DatabaseHelper(RuntimeEnvironment.getApplication()).UpdateCheck(db, new Handler(Looper.getMainLooper()));
        assertEquals(squad, Text(db, "SELECT group_concat(playerid) FROM my_team_team_memberlist"));
        assertEquals(labels.length, Count(db, "SELECT COUNT(*) FROM team_tactics"));
        assertNotEquals(0, Count(db, "SELECT COUNT(*) FROM year_schedule WHERE match_number > 0"));
        assertTrue(Count(db, "SELECT COUNT(*) FROM player_list") > 25 * labels.length);
    }
}
