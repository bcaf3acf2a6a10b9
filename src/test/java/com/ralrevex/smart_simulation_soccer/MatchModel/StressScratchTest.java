package com.ralrevex.smart_simulation_soccer.MatchModel;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData;
import com.ralrevex.smart_simulation_soccer.FirstRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StressScratchTest {
    @Test
    public void Stress() {
        SQLiteDatabase db = FirstRun.Setup();
        Map<String, Integer> seen = new HashMap<>();
        int n = Integer.parseInt(System.getProperty("stress.n", "60"));
        long t0 = System.currentTimeMillis();
        int ok = 0, extra = 0, pk = 0;
        for (int k = 0; k < n; k++) {
            int sched = new int[]{1, 2, 3, 5, 15, 20, 26, 31}[k % 8];
            ContentValues v = new ContentValues();
            v.put("current_schedule", sched);
            v.put("match_reserve", "false");
            v.put("match_quick_mode", (k % 2 == 0) ? "true" : "false");
            db.update("team_config", v, "id=1", null);
            ContentValues r = new ContentValues();
            r.put("match_status", "試合開始前");
            db.update("year_schedule", r, null, null);
            MatchEngine e = new MatchEngine(RuntimeEnvironment.getApplication(), db);
            try {
                e.LoadData();
                if (e.PlayingMode == MatchData.PlayingModeType.AutoPlayMode) {
                    int g = 0;
                    do { e.GetNextSceneAuto(); if (g++ > 2000) throw new RuntimeException("loop"); } while (e.MatchStatus != MatchData.MatchStatusType.MatchEnd);
                } else {
                    MatchEngineTest.PlayAsMatchView(e);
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
}
