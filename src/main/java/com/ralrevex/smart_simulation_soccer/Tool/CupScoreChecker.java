package com.ralrevex.smart_simulation_soccer.Tool;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData;

/**
 * Judges a two-leg cup tie. The constructor takes the second-leg score and loads the first-leg
 * score from year_schedule.
 */
public class CupScoreChecker {
    private int SecondLegHomeScore;//第二試合の主チームの得点 Home team score in 2nd leg
    private int SecondLegAwayScore;//第二試合の客チームの得点 Away team score in 2nd leg
    private int FirstLegHomeScore;//第一試合の主チームの得点  Home team score in 1st leg
    private int FirstLegAwayScore;//第一試合の客チームの得点 Away team score in 1st leg

    /**
     * 1試合あたりのカップチェッカー
     * 
     * Cup checker per match
     * 
     * @param db データベース
     *           Database
     * @param ScheduleType 日程表のカテゴリー
     *                     Category of schedule
     * @param ActiveID 試合日程表のID番号
     *                 ID number of match schedule
     * @param Home This team goal number
     * @param Away Opponent team goal number
     */
    public CupScoreChecker(SQLiteDatabase db, MatchData.MatchScheduleType ScheduleType, int ActiveID, int Home, int Away) {
        SecondLegHomeScore = Home;
        SecondLegAwayScore = Away;
        Log.v("CupScoreChecker","ok");
        FirstLegHomeScore = 0;
        FirstLegAwayScore = 0;
        // Any schedule type or ActiveID not listed leaves ID at 0, so no query runs and the first
        // leg counts as 0-0.
        int ID = 0;
        // 第二試合の日程IDから第一試合の日程IDを求める
        switch (ScheduleType) {
            case CupMatch:
                switch (ActiveID) {
                    case 20:
                        ID = 15;
                        break;
                    case 31:
                        ID = 26;
                        break;
                    case 42:
                        ID = 36;
                        break;
                }
                break;
            case ChampionshipMatch:
                switch (ActiveID) {
                    case 17:
                        ID = 10;
                        break;
                    case 33:
                        ID = 24;
                        break;
                    case 45:
                        ID = 40;
                        break;
                }
                break;
        }
        if (ID != 0) {
            String query = "SELECT * FROM year_schedule WHERE id=" + ID;
            Log.v("cup_score_check",query);
            Cursor c = db.rawQuery(query,null);
            try{
                // If several rows match, the last one wins. With no row, both first-leg scores
                // stay 0.
                while (c.moveToNext()) {
                    int HomeCol = c.getColumnIndex("match_score_home");
                    int AwayCol = c.getColumnIndex("match_score_away");
                    FirstLegHomeScore = c.getInt(HomeCol);
                    FirstLegAwayScore = c.getInt(AwayCol);
                    Log.v("cup_score_home","vaule = "+FirstLegHomeScore);
                    Log.v("cup_score_away","vaule = "+FirstLegAwayScore);
                }            
                
            }finally {
                c.close();  
            }
            Log.v("cup_check_data","LOADED");
        }
    }

    /**
     * 第二試合後のホームチームの合計得点 Home team's total score after the 2nd match
     */

    private int GetSecondHomeTotalScore() {
        // The second-leg home side was the away side in the first leg, so its first-leg goals are
        // FirstLegAwayScore. For a first leg of 2-1 and a second leg of 1-0, home totals 1+1=2 and
        // away totals 2+0=2.
        return FirstLegAwayScore + SecondLegHomeScore;
    }

    /**
     * 第二試合後の客チームの合計得点 Away team's total score after the 2nd match
     */

    private int GetSecondAwayTotalScore() {
        return FirstLegHomeScore + SecondLegAwayScore;
    }

    /**
     * 第二試合の後のホームチーム合計得点をプラスする取得アウェーゴール
     * Obtain away goals to plus home team grand total score after the second match
     */

    private int GetSecondHomeTotalScorePlusAwayGoal() {
        // Goals scored away count twice. In the same example, home is 1*2+1=3 against away
        // 2+0*2=2, so home goes through.
        return FirstLegAwayScore * 2 + SecondLegHomeScore;

    }

    /**
     * 第二試合の後の客チーム合計得点をプラスする取得アウェーゴール
     * Obtain away goals to plus away team grand total score after the second match
     */
    private int GetSecondAwayTotalScorePlusAwayGoal() {
        return FirstLegHomeScore + SecondLegAwayScore * 2;
    }

    /**
     * 規定トータルスコアゲームー延長に進むことができるかどうかの確認 Check whether play a match can be advanced to go into extra time
     */
    public boolean NeedsToAdvanceToExtraTime() {
        // Extra time is needed only when both the plain aggregate and the away-goal-weighted
        // totals are level.
        if (GetSecondHomeTotalScore() == GetSecondAwayTotalScore()
                && GetSecondHomeTotalScorePlusAwayGoal() == GetSecondAwayTotalScorePlusAwayGoal()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * ストレート勝敗ゲームの合計ホーム得点とアウェー得点 or Straight won/lost score
     * 
     * Check whether home team and away team's total scores differ after the second match
     */
    public boolean IsStraightWon() {
        // The non-short-circuit | gives the same result as "aggregates differ".
        if (GetSecondHomeTotalScore() > GetSecondAwayTotalScore() | 
            GetSecondHomeTotalScore() < GetSecondAwayTotalScore()
            ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * このチームは、全てのストレートゲームトータルスコアのホームや延長ゲームの合計得点で勝った Check whether this home team won whole match or in extra time
     * 
     * @param Home 延長でのホームチームの得点 Home team score in extra time
     * @param Away 延長でのアウェーチームの得点 Away team score in extra time
     */
    public boolean TotalMatchHomeTeamWon(int Home, int Away) {
        // Extra time of 0-0 is treated as not played, so the result falls back to aggregate, then
        // away goals. It returns false if both are level.
        if (Home == 0 && Away == 0) {
            if (GetSecondHomeTotalScore() == GetSecondAwayTotalScore()) {
                if (GetSecondHomeTotalScorePlusAwayGoal() > GetSecondAwayTotalScorePlusAwayGoal()) {
                    return true;
                }
            } else {
                if (GetSecondHomeTotalScore() > GetSecondAwayTotalScore()) {
                    return true;
                }
            }
        } else
            if (Home > Away) {
                return true;
            }
        return false;
    }

    /**
     * 敗退後に残りのカップ戦日程をオフにする
     * 
     * Turn the remaining cup schedule entries into off days after defeat
     * 
     * @param db データベース
     *           Database
     * @param ScheduleType 日程表のカテゴリー
     *                     Category of schedule
     * @param ID ID番号
     *           ID number of match schedule
     */
    public void CupDefeat(SQLiteDatabase db, MatchData.MatchScheduleType ScheduleType, int ID) {
        Log.v("CupDefeat","ok");
        String schedule = null;
        switch (ScheduleType) {
        case ChampionshipMatch:
            schedule = "チャンピオンシップ";
            break;
        case CupMatch:
            schedule = "カップ戦";
            break;
        }
        if (schedule != null) {
            // Matches every later row of the same schedule type by id, with ID concatenated into
            // the clause.
            String whereClause = "id > " + ID + " and schedule_type = '" + schedule + "'";
            if (db != null) {
                db.beginTransaction();
                
                try {
                    ContentValues values = new ContentValues();
                    values.put("schedule_type", "オフ");
                    values.put("match_number", 0);
                    values.put("opponent", "");
                    values.put("match_location", "");
                    // Each matched row becomes an off day with match number 0 and an empty
                    // opponent and location.
                    db.update("year_schedule", values, whereClause, null);
                    db.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();

                }
                finally{
                    db.endTransaction();                    
                }

            }

        }

    }

}
