package com.ralrevex.smart_simulation_soccer.MatchModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchTeamData;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.FirstRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MatchEngineTest {

    static void dump(SQLiteDatabase db, String sql) {
        Cursor c = db.rawQuery(sql, null);
        StringBuilder sb = new StringBuilder(sql + "\n");
        for (String n : c.getColumnNames()) sb.append(n).append('|');
        sb.append('\n');
        while (c.moveToNext()) {
            for (int i = 0; i < c.getColumnCount(); i++) sb.append(c.getString(i)).append('|');
            sb.append('\n');
        }
        c.close();
        System.out.println(sb);
    }

    /** MatchView's MatchResume / MainRunnable steps, with the user pressing play at every stop. */
    static void PlayAsMatchView(MatchEngine engine) {
        int guard = 0;
        while (engine.MatchStatus != MatchData.MatchStatusType.MatchEnd) {
            assertTrue("match never ends", guard++ < 1000);
            engine.UserStopRequired = false;
            engine.MatchStop = false;
            engine.CheckBeforeTimeAdvance();
            if (engine.ForfeitedGame | engine.MatchStop) {
                System.out.println("STOP " + engine.MatchStatus + " " + engine.StopReason);
                SubstituteAsUser(engine);
                continue;
            }
            engine.AdvanceTime();
            engine.GetNextLogGroup();
            while (true) {
                while (engine.SetNextLog()) {
                }
                engine.WriteLogCheck();
                engine.SceneAdvance();
                if (!engine.Scene_2.SceneEnd) {
                    engine.GetNextLogGroup();
                    continue;
                }
                engine.SceneEndProcess();
                break;
            }
            if (engine.MatchStop && engine.MatchStatus == MatchData.MatchStatusType.MatchEnd) {
                engine.GameConfig.MatchReserved = false;
                engine.GameConfig.SaveCurrentSituation();
                engine.SaveMatchData();
            }
        }
    }

    /** What the user does in MemberSettingsView when the match stops for an injured or unqualified player. */
    static void SubstituteAsUser(MatchEngine engine) {
        MatchTeamData team = engine.GetPlayerTeamData();
        for (int i = 0; i < 11; i++) {
            Player out = team.PlayerList.get(i);
            if (out.MatchPlaying && !out.HasMatchQualifications(engine.ScheduleType)) {
                Player in = team.GetSubstitutionPlayer(engine.ScheduleType, out);
                engine.WriteChangeSpecification(team, in, out);
                team.ChangePlayer(engine.ScheduleType, engine.MatchStatus, out, in);
            }
        }
    }

    @Test
    public void LeagueMatch() {
        SQLiteDatabase db = FirstRun.Setup();
        MatchEngine engine = new MatchEngine(RuntimeEnvironment.getApplication(), db);
        engine.LoadData();
        System.out.println("mode " + engine.PlayingMode + " " + engine.ScheduleType + " " + engine.GetHomeTeamData().GetTeamName() + " v " + engine.GetAwayTeamData().GetTeamName());
        PlayAsMatchView(engine);
        System.out.println(engine.GetHomeTeamData().Score + "-" + engine.GetAwayTeamData().Score);
        System.out.println(engine.StatsLog);
        engine.MatchResultExecution();
        dump(db, "SELECT * FROM team_config");
        dump(db, "SELECT id, schedule_type, match_status, match_score_home, match_score_away FROM year_schedule WHERE id < 3");
    }
}
