package com.ralrevex.smart_simulation_soccer.MatchModel;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData;
import com.ralrevex.smart_simulation_soccer.FirstRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.AutoLeagueData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.TeamPointData;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StressScratchTest {
    @Test
    public void Stress() {
        SQLiteDatabase db = FirstRun.Setup();
        Map<String, Integer> seen = new HashMap<>();
        int n = Integer.parseInt(System.getProperty("stress.n", "400"));
        long t0 = System.currentTimeMillis();
        int ok = 0, extra = 0, pk = 0;
        for (int k = 0; k < n; k++) {
            int sched = new int[]{1, 2, 3, 5, 15, 20, 26, 31}[k % 8];
            ContentValues v = new ContentValues();
            v.put("current_schedule", sched);
            v.put("match_reserve", "false");
            v.put("situation", 1);
            v.put("match_quick_mode", (k % 2 == 0) ? "true" : "false");
            db.update("team_config", v, "id=1", null);
            ContentValues r = new ContentValues();
            r.put("match_status", "試合開始前");
            db.update("year_schedule", r, null, null);
            MatchEngine e = new MatchEngine(RuntimeEnvironment.getApplication(), db);
            try {
                e.LoadData();
                if (e.ScheduleType == MatchData.MatchScheduleType.Off) continue;
                if (e.PlayingMode == MatchData.PlayingModeType.AutoPlayMode) {
                    int g = 0;
                    do { e.GetNextSceneAuto(); if (g++ > 2000) throw new RuntimeException("loop"); } while (e.MatchStatus != MatchData.MatchStatusType.MatchEnd);
                } else {
                    e = PlayWithResume(e, db);
                }
                if (e.GetHomeTeamData().PkScore + e.GetAwayTeamData().PkScore > 0) pk++;
                e.MatchResultExecution();
                ok++;
            } catch (Throwable t) {
                StackTraceElement[] st = t.getStackTrace();
                StackTraceElement top = st.length > 0 ? st[0] : null;
                for (StackTraceElement el : st) if (el.getClassName().contains("ralrevex")) { top = el; break; }
                String key = t.toString() + " @ " + top;
                Integer c = seen.get(key);
                if (c == null) {
                    System.out.println("FAULT sched=" + sched + " status=" + e.MatchStatus + " mode=" + e.PlayingMode + " " + e.GetHomeTeamData().GetTeamName() + " v " + e.GetAwayTeamData().GetTeamName() + " capt " + e.GetHomeTeamData().Captain + "/" + e.GetAwayTeamData().Captain);
                    t.printStackTrace(System.out);
                }
                seen.put(key, c == null ? 1 : c + 1);
            }
        }
        System.out.println("STRESS ok=" + ok + "/" + n + " pk=" + pk + " ms=" + (System.currentTimeMillis() - t0));
        for (Map.Entry<String, Integer> en : seen.entrySet()) System.out.println("SEEN " + en.getValue() + " x " + en.getKey());
    }

    static MatchEngine PlayWithResume(MatchEngine engine, SQLiteDatabase db) {
        int guard = 0;
        while (engine.MatchStatus != MatchData.MatchStatusType.MatchEnd) {
            if (guard++ > 1000) throw new RuntimeException("never ends " + engine.MatchStatus + " " + engine.StopReason);
            engine.UserStopRequired = false;
            engine.MatchStop = false;
            engine.CheckBeforeTimeAdvance();
            if (engine.ForfeitedGame | engine.MatchStop) {
                if (engine.StopReason != MatchEngine.StopReasonType.NonReason && !engine.ForfeitedGame) {
                    engine.SaveBeforeViewShift();
                    engine = new MatchEngine(RuntimeEnvironment.getApplication(), db);
                    engine.LoadData();
                    MatchEngineTest.SubstituteAsUser(engine);
                    engine.GetHomeTeamData().SaveTeamData(com.ralrevex.smart_simulation_soccer.Database.DataModel.TeamPlayersData.PlayerListDataType.ResumePlayerDataHome, com.ralrevex.smart_simulation_soccer.Database.DataModel.TeamTacticsData.TacticsDataType.ResumeTacticsDataHome, engine.GameConfig.GameMode);
                    engine.GetAwayTeamData().SaveTeamData(com.ralrevex.smart_simulation_soccer.Database.DataModel.TeamPlayersData.PlayerListDataType.ResumePlayerDataAway, com.ralrevex.smart_simulation_soccer.Database.DataModel.TeamTacticsData.TacticsDataType.ResumeTacticsDataAway, engine.GameConfig.GameMode);
                    engine.SaveMatchData();
                    engine.GameConfig.MatchReserved = true;
                    engine.GameConfig.SaveCurrentSituation();
                    engine = new MatchEngine(RuntimeEnvironment.getApplication(), db);
                    engine.LoadData();
                }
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
            } else if (engine.MatchStop) {
                // activity recreated at a stop (e.g. half time)
                engine = new MatchEngine(RuntimeEnvironment.getApplication(), db);
                engine.LoadData();
            }
        }
        return engine;
    }

    @Test
    public void AutoLeague() {
        SQLiteDatabase db = FirstRun.Setup();
        int played = 0, failed = 0;
        long t0 = System.currentTimeMillis();
        for (int sched : new int[]{2, 3, 4, 6}) {
            ContentValues v = new ContentValues();
            v.put("current_schedule", sched);
            db.update("team_config", v, "id=1", null);
            AutoLeagueData data = new AutoLeagueData(RuntimeEnvironment.getApplication(), db);
            MatchEngine mHandler = new MatchEngine(RuntimeEnvironment.getApplication(), db);
            mHandler.ScheduleType = MatchData.MatchScheduleType.LeagueMatch;
            mHandler.MatchLocation = MatchData.MatchLocationType.Home;
            mHandler.PlayingMode = MatchData.PlayingModeType.AutoPlayMode;
            mHandler.GameConfig.MatchReserved = false;
            for (int div = 1; div < 3; ++div) {
                List<TeamPointData> lastRankingList = data.LeagueData.GetLastRankingList(div);
                for (int i = 1; i < 17; ++i) {
                    int opp = data.LeagueData.GetLeagueOpponentLastRankId(i, data.GetCurrentMatchNumber());
                    MatchData.MatchLocationType loc = data.LeagueData.GetLeagueMatchLocation(i, data.GetActualMatchNumber());
                    TeamPointData a = loc == MatchData.MatchLocationType.Away ? lastRankingList.get(opp - 1) : lastRankingList.get(i - 1);
                    TeamPointData b = loc == MatchData.MatchLocationType.Away ? lastRankingList.get(i - 1) : lastRankingList.get(opp - 1);
                    if (a.LeagueMatched || b.LeagueMatched) continue;
                    if (a.GetTeamId() == 1 || b.GetTeamId() == 1) continue;
                    try {
                        mHandler.LoadLeagueMatchData(data.GetActualMatchNumber(), a.GetTeamId(), b.GetTeamId());
                        if (mHandler.MatchStatus != MatchData.MatchStatusType.MatchEnd) {
                            mHandler.AutoMatchStart();
                            mHandler.MatchResultExecution();
                        }
                        played++;
                    } catch (Throwable t) {
                        failed++;
                        t.printStackTrace(System.out);
                    }
                    a.LeagueMatched = true;
                    b.LeagueMatched = true;
                }
            }
            data.LeagueData.SaveLeagueData();
        }
        System.out.println("AUTOLEAGUE played=" + played + " failed=" + failed + " ms=" + (System.currentTimeMillis() - t0));
        MatchEngineTest.dump(db, "SELECT id, home_team_id, away_team_id, schedule_type, match_number, match_status, match_score_home, match_score_away FROM storage_match_data LIMIT 20");
    }
}
