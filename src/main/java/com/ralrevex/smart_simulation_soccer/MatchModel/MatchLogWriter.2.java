package com.ralrevex.smart_simulation_soccer.MatchModel;

import android.content.ContentValues;
import android.content.res.Resources;
import android.util.Log;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.TeamAchievementData;
import com.ralrevex.smart_simulation_soccer.Database.Entity.LogEntity;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Tool.CupScoreChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * MatchLogWriter : 試合のLog作成 クラス<br>
 * SceneControlクラスを継承し、以下の役割を担う<br>
 * 1. Log文字列作成<br>
 */
public class MatchLogWriter extends SceneControl {
    /**
     * Logクラス Listオブジェクト
     */
    public List<LogEntity> LogList = new ArrayList<>();
    /**
     * リソースファイル
     */
    public Resources Resources;

    /**
     * カップ戦 結果Log文字列作成
     */
    private void WriteCupResult() {
        MatchLog += "<p>";

        // Captured before any decrement below, so the final check sees the remaining count as it
        // stood when this match was played.
        int checkCupCount;
        switch (ScheduleType){
            case CupMatch:
                checkCupCount = GameConfig.CupCount;
                break;
            case ChampionshipMatch:
                checkCupCount = GameConfig.ChampionshipCount;
                break;
            // Any other schedule type falls back to 8. That is never 2, so an odd-numbered match
            // of such a type is always written as a first leg.
            default:
                //念のためデフォルト値を設定
                checkCupCount = 8;
                break;
        }

        Log.v("checkCupCount", "value = " + checkCupCount);

        // Even match numbers are second legs, decided on the two-leg total. Odd numbers are either
        // a first leg or the one-match final.
        if (MatchNumber % 2 == 0) {
            // 第2戦

            // Cupクラスインスタンス生成
            CupScoreChecker Cup = new CupScoreChecker(DbObject, ScheduleType, GameConfig.CurrentSchedule,
                    GetHomeTeamData().Score, GetAwayTeamData().Score);
            // ホームチームの勝利判定
            boolean HomeTeamWon = Cup.TotalMatchHomeTeamWon(GetHomeTeamData().PkScore, GetAwayTeamData().PkScore);

            // This compares references, so the player is treated as home only when both getters
            // return the same instance.
            if (GetHomeTeamData() == GetPlayerTeamData()) {
                // プレイヤーチームがHOME

                if (HomeTeamWon) {
                    //ホームチームの勝利
                    if(Cup.IsStraightWon()){
                        //総得点での勝利
                        MatchLog += Resources.getString(R.string.log_cup_advance, GetPlayerTeamData().GetTeamName());

                    }else {
                        //PK勝ち or 2戦とも得点0での勝ち残り
                        if(GetHomeTeamData().PkScore == 0 && GetAwayTeamData().PkScore == 0){
                            // The tie was not won on total goals and neither side has a PK score.
                            // The point-based advance message is used here instead of the normal
                            // one.
                            MatchLog += Resources.getString(R.string.log_cup_point_advance, GetPlayerTeamData().GetTeamName());

                        }else{
                            // A shootout took place, so the normal advance message is used.
                            MatchLog += Resources.getString(R.string.log_cup_advance, GetPlayerTeamData().GetTeamName());
                        }
                    }

                    // The remaining count drops only when the player advances. On defeat the count
                    // is left as is and CupDefeat records the exit. This must run before the
                    // database block, which saves the new count.
                    switch (ScheduleType){
                        case CupMatch:
                            GameConfig.CupCount--;
                            break;
                        case ChampionshipMatch:
                            GameConfig.ChampionshipCount--;
                            break;
                        default:
                            break;
                    }

                } else {
                    // プレイヤーチームの負け
                    MatchLog += Resources.getString(R.string.log_cup_defeat, GetPlayerTeamData().GetTeamName());

                    //Cup敗退処理
                    Cup.CupDefeat(DbObject, ScheduleType, GameConfig.CurrentSchedule);
                }
            } else {
                // プレイヤーチームがAWAY
                if (HomeTeamWon) {
                    //プレイヤーチームの負け

                    MatchLog += Resources.getString(R.string.log_cup_defeat, GetPlayerTeamData().GetTeamName());

                    //Cup敗退処理
                    Cup.CupDefeat(DbObject, ScheduleType, GameConfig.CurrentSchedule);

                } else {
                    //プレイヤーの勝ち

                    if(Cup.IsStraightWon()){
                        //総得点での勝利
                        MatchLog += Resources.getString(R.string.log_cup_advance, GetPlayerTeamData().GetTeamName());

                    }else {
                        //PK勝ち or 2戦とも得点0での勝ち残り
                        if(GetHomeTeamData().PkScore == 0 && GetAwayTeamData().PkScore == 0){
                            // Same rule as the home case: no PK scores on either side gives the
                            // point-based advance message.
                            MatchLog += Resources.getString(R.string.log_cup_point_advance, GetPlayerTeamData().GetTeamName());
                        }else{
                            MatchLog += Resources.getString(R.string.log_cup_advance, GetPlayerTeamData().GetTeamName());
                        }
                    }

                    // Same decrement as the home branch. It must happen before the database write.
                    switch (ScheduleType){
                        case CupMatch:
                            GameConfig.CupCount--;
                            break;
                        case ChampionshipMatch:
                            GameConfig.ChampionshipCount--;
                            break;
                        default:
                            break;
                    }
                }
            }

        } else {
            // 決勝 or 第1戦

            if (checkCupCount == 2){
                //決勝
                boolean Champions = (GetPlayerTeamData().Score > GetOpponentTeamData().Score) |
                        (GetPlayerTeamData().PkScore > GetOpponentTeamData().PkScore);
                // A win on goals or a higher PK score takes the title. Level goals with no higher
                // PK score fall to the defeat message.
                if(Champions){
                    MatchLog += Resources.getString(R.string.log_champions, GetPlayerTeamData().GetTeamName());

                    // The count is lowered only after a title win. A lost final keeps the count
                    // unchanged.
                    switch (ScheduleType){
                        case CupMatch:
                            GameConfig.CupCount--;
                            break;
                        case ChampionshipMatch:
                            GameConfig.ChampionshipCount--;
                            break;
                        default:
                            break;
                    }

                }else{
                    // No CupDefeat call and no decrement here, unlike a second-leg defeat.
                    MatchLog += Resources.getString(R.string.log_cup_defeat, GetPlayerTeamData().GetTeamName());
                }
            }else{
                //1戦
                // ResultLog
                if (GetPlayerTeamData().Score > GetOpponentTeamData().Score) {

                    // A margin of at least 4 gets the biggest headline. For example, 5-1 gives
                    // ex_goal_win, 4-1 gives ex_win and 3-1 gives the plain win.
                    if (GetPlayerTeamData().Score > GetOpponentTeamData().Score + 3) {
                        // 大爆発
                        MatchLog += Resources.getString(R.string.log_ex_goal_win, GetPlayerTeamData().GetTeamName(), GetPlayerTeamData().Score);

                    } else if (GetPlayerTeamData().Score > GetOpponentTeamData().Score + 2) {
                        // 爆発
                        MatchLog += Resources.getString(R.string.log_ex_win, GetPlayerTeamData().GetTeamName());

                    } else {
                        // 新聞の勝利見出し
                        MatchLog += Resources.getString(R.string.log_win, GetPlayerTeamData().GetTeamName());
                    }

                } else if (GetPlayerTeamData().Score < GetOpponentTeamData().Score) {

                    // The same margins apply from the opponent's side. For example, 0-4 gives
                    // ex_goal_lose, 0-3 gives ex_lose and 0-2 gives the plain loss.
                    if (GetOpponentTeamData().Score > GetPlayerTeamData().Score + 3) {
                        // 大爆発
                        MatchLog += Resources.getString(R.string.log_ex_goal_lose, GetPlayerTeamData().GetTeamName(), GetOpponentTeamData().Score);

                    } else if (GetOpponentTeamData().Score > GetPlayerTeamData().Score + 2) {
                        // 爆発
                        MatchLog += Resources.getString(R.string.log_ex_lose, GetPlayerTeamData().GetTeamName());

                    } else {
                        // 新聞の敗戦見出し
                        MatchLog += Resources.getString(R.string.log_lose, GetPlayerTeamData().GetTeamName());
                    }

                } else {
                    // 新聞の引き分け見出し
                    MatchLog += Resources.getString(R.string.log_draw, GetHomeTeamData().GetTeamName(), GetAwayTeamData().GetTeamName());
                }

                // Every first leg lowers the count whatever the score. A two-leg tie the player
                // survives therefore lowers it twice: once here and once in the second leg.
                switch (ScheduleType){
                    case CupMatch:
                        GameConfig.CupCount--;
                        break;
                    case ChampionshipMatch:
                        GameConfig.ChampionshipCount--;
                        break;
                    default:
                        break;
                }

            }
        }

        MatchLog += "</p><br>";

        // Without a database, the in-memory GameConfig counts are still changed but nothing is
        // saved.
        if (DbObject != null) {
            //DB更新
            Log.v("CupResultUpdate", "OK");
            TeamAchievementData Achievement = new TeamAchievementData(DbObject);

            // Any exception is printed and swallowed. endTransaction then rolls back because
            // setTransactionSuccessful was never reached, and the in-memory count stays changed.
            DbObject.beginTransaction();
            try {
                ContentValues Value = new ContentValues();

                // Only the column for the current schedule type is written. For other types, Value
                // stays empty.
                switch (ScheduleType){
                    case CupMatch:
                        Value.put("cup_count", GameConfig.CupCount);
                        break;
                    case ChampionshipMatch:
                        Value.put("championship_count", GameConfig.ChampionshipCount);
                        break;
                    default:
                        break;
                }

                // The team configuration is always the row with id 1.
                DbObject.update("team_config", Value, "id=?",
                        new String[]{String.valueOf(1)});

                DbObject.setTransactionSuccessful();

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                DbObject.endTransaction();
            }
        }

    }

    /**
     * 中立試合 結果Log文字列作成
     */
    private void WriteNeutralResult() {
        // Opens the result paragraph, closed after the branches below.
        MatchLog += "<p>";

        // Any positive PK score means a shootout decided the match, so goals are not compared.
        if ((GetHomeTeamData().PkScore > 0) | (GetAwayTeamData().PkScore > 0)) {
            // PKあり

            if (GetHomeTeamData().PkScore > GetAwayTeamData().PkScore) {
                //ホームチーム勝利
                MatchLog += Resources.getString(R.string.log_win, GetHomeTeamData().GetTeamName());
            } else {
                //アウェイチーム勝利
                MatchLog += Resources.getString(R.string.log_win, GetAwayTeamData().GetTeamName());
            }

        } else {
            // PKなし

            // ResultLog
            if (GetHomeTeamData().Score > GetAwayTeamData().Score) {

                // The neutral log names the winner rather than the player team. It uses the same
                // margins as the cup first leg: more than 3 goals, more than 2 goals, or any win.
                if (GetHomeTeamData().Score > GetAwayTeamData().Score + 3) {
                    // 大爆発
                    MatchLog += Resources.getString(R.string.log_ex_goal_win, GetHomeTeamData().GetTeamName(), GetHomeTeamData().Score);

                } else if (GetHomeTeamData().Score > GetAwayTeamData().Score + 2) {
                    // 爆発
                    MatchLog += Resources.getString(R.string.log_ex_win, GetHomeTeamData().GetTeamName());

                } else {
                    // 新聞の勝利見出し
                    MatchLog += Resources.getString(R.string.log_win, GetHomeTeamData().GetTeamName());
                }

            } else if (GetHomeTeamData().Score < GetAwayTeamData().Score) {

                // Away wins use the win messages with the away team's name and score.
                if (GetAwayTeamData().Score > GetHomeTeamData().Score + 3) {
                    // 大爆発
                    MatchLog += Resources.getString(R.string.log_ex_goal_win, GetAwayTeamData().GetTeamName(), GetAwayTeamData().Score);

                } else if (GetAwayTeamData().Score > GetHomeTeamData().Score + 2) {
                    // 爆発
                    MatchLog += Resources.getString(R.string.log_ex_win, GetAwayTeamData().GetTeamName());

                } else {
                    // 新聞の勝利見出し
                    MatchLog += Resources.getString(R.string.log_win, GetAwayTeamData().GetTeamName());
                }

            } else {
                // 新聞の引き分け見出し
                MatchLog += Resources.getString(R.string.log_draw, GetHomeTeamData().GetTeamName(), GetAwayTeamData().GetTeamName());
            }
        }

        MatchLog += "</p><br>";

    }

    /**
     * 全Log表示
     */
    protected void WriteLogListAll() {
        //すべてのLog文字列をマッチLog文字列に追加する
        for (LogEntity Log : LogList) {
            // Appends every entry at once, unlike SetNextLog, which appends one entry per call.
            MatchLog += "<p>" + Log.GetLogString() + "<p>";
        }
    }

    /**
     * 現在のLog取得
     *
     * @return 現在のLog文字列
     */
    protected String GetCurrentLogString() {
        // Scene.LogNumber must be below LogList.size(), or get throws.
        return "<p>" + LogList.get(Scene.LogNumber).GetLogString() + "<p>";
    }

    /**
     * 次Log表示文字列 設定<br>
     * 表示可能なLogがあるかを返す
     *
     * @return Logがない場合false
     */
    public boolean SetNextLog() {
        // Logがあるかを判定する
        if (Scene.LogNumber < LogList.size()) {
            //ログを進める
            MatchLog += GetCurrentLogString();
            // Advanced after appending, so the index always points at the next unread entry.
            Scene.LogNumber++;

            return true;
        }

        // All entries have been shown, and MatchLog is left unchanged.
        return false;
    }

    /**
     * 現在Log位置取得
     *
     * @return Log位置
     */
    public Scene.LocationType GetCurrentLogLocation() {
        // Once every entry has been read but the scene has not ended, the last entry's location is
        // reported. Both branches need LogList to hold at least one entry.
        if (Scene.LogNumber >= LogList.size() && !Scene.SceneEnd) {
            //Sceneが終了していない場合
            return LogList.get(LogList.size() - 1).GetLogLocation();

        } else {
            return LogList.get(Scene.LogNumber).GetLogLocation();
        }
    }

    //----- ↓ログファイルリスト取得 ↓ -----//

    /**
     * シーンLogリスト取得
     */
    protected void GetLogList() {
        //Log
        LogList.clear();
        //Log番号リセット
        Scene.LogNumber = 0;

        //シーンLog分岐
        GetSceneLogList();

        //攻撃アクション
        SetAttackActionLogList();
        //守備結果
        SetDefenceResultLogList();
    }

    /**
     * シーンLogリスト取得
     */
    protected void GetSceneLogList() {
        // Scene types not listed here add no scene log. Only the attack and defence logs added
        // afterwards remain.
        switch (Scene.SceneType) {
            //故障
            case Stretcher:
                GetInjuryScene();
                break;

            //こぼれ球
            case LooseBall:
                GetLooseBallScene();
                break;

            //味方クリア→相手ミス
            case ClearMiss:
                GetClearMissScene();
                break;

            //独走
            case InTheClear:
                GetInTheClearScene();
                break;

            //直接プレースキック(左右のゴールエリア横)
            case LeftAngleSetPiece:
            // Both angle sides share one method, which picks left or right arrays by SceneType.
            case RightAngleSetPiece:
                GetSetPieceShortScene();
                break;

            //直接プレースキック(左右サイド)
            case LeftFlankSetPiece:
            // Both flank sides share the same placekick_side arrays.
            case RightFlankSetPiece:
                GetSetPieceFlankAreaScene();
                break;

            //直接プレースキック(ロング)
            case LongDistanceSetPiece:
                GetSetPieceLongScene();
                break;

            //コーナーキック
            case CornerKickFromLeft:
            // Corners from either side share the same arrays.
            case CornerKickFromRight:
                GetCornerKickScene();
                break;

            //PK
            case PenaltyKick:
                GetPenaltyKickScene();
                break;

            //PK シュートアウト
            case PenaltyShootOut:
                GetPenaltyShootOutScene();
                break;

            //遅攻側バック警告
            case DelayByDefence:
                GetDelayedByDefenceScene();
                break;

            default:
                break;
        }
    }

    //----- ↓シーンログ取得 ↓ -----//

    /**
     * Injury(故障) のLog文字列リスト取得
     */
    private void GetInjuryScene() {
        //ランダム値取得
        int LogPattern = GetBallTeamData().Random.nextInt(3) + 1;

        // Random.nextInt(3) + 1 gives 1 to 3. Pattern 3 takes the default branch, which also keeps
        // LogArray definitely assigned.
        String[] LogArray;

        // Built in a local list first so the player name can be set on its first entry before
        // appending. The chosen array must have at least one line for get(0). This local, like
        // others named Log in this class, hides android.util.Log inside its method.
        List<LogEntity> Log = new ArrayList<>();

        // Log文string配列取得
        switch (LogPattern) {
            case 1:
                LogArray = Resources.getStringArray(R.array.fallen1);
                break;

            case 2:
                LogArray = Resources.getStringArray(R.array.fallen2);
                break;

            default:
                LogArray = Resources.getStringArray(R.array.fallen3);

        }

        //Log格納
        for (String data : LogArray) {
            //ログ格納
            Log.add(new LogEntity(GetBallTeamData(), Scene.Location, data));
        }
        //プレイヤ名セット
        Log.get(0).SetPlayerName(Scene.Attacker);

        //返り値に追加
        LogList.addAll(Log);
    }

    /**
     * Loose Ball(こぼれ球) のLog文字列リスト取得
     */
    private void GetLooseBallScene() {
        //ランダム値取得
        int LogPattern = GetBallTeamData().Random.nextInt(3) + 1;

        // Patterns run from 1 to 3, with 3 taking the default branch.
        String[] LogArray;

        // Log文string配列取得
        switch (LogPattern) {
            case 1:
                LogArray = Resources.getStringArray(R.array.loose_ball1);
                break;
            case 2:
                LogArray = Resources.getStringArray(R.array.loose_ball2);
                break;
            default:
                LogArray = Resources.getStringArray(R.array.loose_ball3);

        }

        //Log格納
        for (String data : LogArray) {
            //ログ格納
            LogList.add(new LogEntity(GetBallTeamData(), Scene.Location, data));
        }
    }

    /**
     * InTheClear(独走) のLog文字列リスト取得
     */
    private void GetInTheClearScene() {
        //ランダム値取得
        int LogPattern = GetBallTeamData().Random.nextInt(3) + 1;

        String[] LogArray;

        // Log文string配列取得
        switch (Scene.Location) {
            //ゴール前ログ
            case OpponentsGoalArea:
            case OpponentsPenaltyArea:
            case LeftCornerArea:
            case RightCornerArea:
            case VitalArea:
                // Locations near the opponent's goal use the chance_free arrays.
                switch (LogPattern) {
                    case 1:
                        LogArray = Resources.getStringArray(R.array.chance_free1);
                        break;
                    case 2:
                        LogArray = Resources.getStringArray(R.array.chance_free2);
                        break;
                    default:
                        LogArray = Resources.getStringArray(R.array.chance_free3);

                }
                break;

            // All other locations use the free arrays.
            default:
                switch (LogPattern) {
                    case 1:
                        LogArray = Resources.getStringArray(R.array.free1);
                        break;
                    case 2:
                        LogArray = Resources.getStringArray(R.array.free2);
                        break;
                    default:
                        LogArray = Resources.getStringArray(R.array.free3);

                }
        }

        //Log格納
        for (String data : LogArray) {
            //ログ格納
            LogList.add(new LogEntity(GetBallTeamData(), Scene.Location, data));
        }
    }

    /**
     * ClearMiss(味方クリア→相手ミス) のLog文字列リスト取得
     */
    private void GetClearMissScene() {
        //ランダム値取得
        int LogPattern = GetBallTeamData().Random.nextInt(5) + 1;

        // Random.nextInt(5) + 1 gives 1 to 5. Pattern 5 takes the default branch.
        String[] LogArray;

        // Log文string配列取得
        switch (LogPattern) {
            case 1:
                LogArray = Resources.getStringArray(R.array.clear_miss1);
                break;
            case 2:
                LogArray = Resources.getStringArray(R.array.clear_miss2);
                break;
            case 3:
                LogArray = Resources.getStringArray(R.array.clear_miss3);
                break;
            case 4:
                LogArray = Resources.getStringArray(R.array.clear_miss4);
                break;
            default:
                LogArray = Resources.getStringArray(R.array.clear_miss3);

        }

        //Log格納
        for (String data : LogArray) {
            //ログ格納
            LogList.add(new LogEntity(GetBallTeamData(), Scene.Location, data));
        }
    }

    /**
     * Setpiece Chance(直接プレースキックCHANCE時) のLog文字列リスト取得
     */
    private void GetSetPieceShortScene() {
        //ランダム値取得
        int LogPattern = GetBallTeamData().Random.nextInt(3) + 1;

        String[] LogArray;

        // Log文string配列取得
        switch (Scene.SceneType) {
            // Default shares the left arrays, so any type other than RightAngleSetPiece uses them.
            // This also keeps LogArray definitely assigned.
            case LeftAngleSetPiece:
            default:
                switch (LogPattern) {
                    case 1:
                        LogArray = Resources.getStringArray(R.array.placekick_short_left1);
                        break;
                    case 2:
                        LogArray = Resources.getStringArray(R.array.placekick_short_left2);
                        break;
                    default:
                        LogArray = Resources.getStringArray(R.array.placekick_short_left3);

                }
                break;

            // Only RightAngleSetPiece reaches the right-side arrays.
            case RightAngleSetPiece:
                switch (LogPattern) {
                    case 1:
                        LogArray = Resources.getStringArray(R.array.placekick_short_right1);
                        break;
                    case 2:
                        LogArray = Resources.getStringArray(R.array.placekick_short_right2);
                        break;
                    default:
                        LogArray = Resources.getStringArray(R.array.placekick_short_right3);

                }
        }

        //Log格納
        for (String data : LogArray) {
            //ログ格納
            LogList.add(new LogEntity(GetBallTeamData(), Scene.Location, data));
        }
    }

    /**
     * Setpiece Affected by Flank Area(直接プレースキックFLANK AREA時) のLog文字列リスト取得
     */
    private void GetSetPieceFlankAreaScene() {
        //ランダム値取得
        int LogPattern = GetBallTeamData().Random.nextInt(3) + 1;

        String[] LogArray;

        // Log文string配列取得
        switch (LogPattern) {
            case 1:
                LogArray = Resources.getStringArray(R.array.placekick_side1);
                break;
            case 2:
                LogArray = Resources.getStringArray(R.array.placekick_side2);
                break;
            default:
                LogArray = Resources.getStringArray(R.array.placekick_side3);

        }

        //Log格納
        for (String data : LogArray) {
            //ログ格納
            LogList.add(new LogEntity(GetBallTeamData(), Scene.Location, data));
        }
    }

    /**
     * Setpiece Long Range(直接プレースキックLONG RANGE時) のLog文字列リスト取得
     */
    private void GetSetPieceLongScene() {
        //ランダム値取得
        int LogPattern = GetBallTeamData().Random.nextInt(3) + 1;

        String[] LogArray;

        // Log文string配列取得
        switch (LogPattern) {
            case 1:
                LogArray = Resources.getStringArray(R.array.placekick_long1);
                break;
            case 2:
                LogArray = Resources.getStringArray(R.array.placekick_long2);
                break;
            default:
                LogArray = Resources.getStringArray(R.array.placekick_long3);

        }

        //Log格納
        for (String data : LogArray) {
            //ログ格納
            LogList.add(new LogEntity(GetBallTeamData(), Scene.Location, data));
        }
    }

    /**
     * Corner Kick(コーナーキック) のLog文字列リスト取得
     */
    private void GetCornerKickScene() {
        //ランダム値取得
        int LogPattern = GetBallTeamData().Random.nextInt(3) + 1;

        String[] LogArray;

        // Log文string配列取得
        switch (LogPattern) {
            case 1:
                LogArray = Resources.getStringArray(R.array.cornerkick1);
                break;
            case 2:
                LogArray = Resources.getStringArray(R.array.cornerkick2);
                break;
            default:
                LogArray = Resources.getStringArray(R.array.cornerkick3);

        }

        //Log格納
        for (String data : LogArray) {
            //ログ格納
            LogList.add(new LogEntity(GetBallTeamData(), Scene.Location, data));
        }
    }

    /**
     * Penalty Kick(ペナルティキック) のLog文字列リスト取得
     */
    private void GetPenaltyKickScene() {
        //ランダム値取得
        int LogPattern = GetBallTeamData().Random.nextInt(3) + 1;

        String[] LogArray;

        // Log文string配列取得
        switch (LogPattern) {
            case 1:
                LogArray = Resources.getStringArray(R.array.penaltykick1);
                break;
            case 2:
                LogArray = Resources.getStringArray(R.array.penaltykick2);
                break;
            default:
                LogArray = Resources.getStringArray(R.array.penaltykick3);

        }

        //Log格納
        for (String data : LogArray) {
            //ログ格納
            LogList.add(new LogEntity(GetBallTeamData(), Scene.Location, data));
        }
    }

    /**
     * Penalty Shoot Out(ペナルティシュートアウト) のLog文字列リスト取得
     */
    private void GetPenaltyShootOutScene() {
        // This String named Log hides android.util.Log inside this method, so Log.v cannot be
        // called here.
        String Log;

        //ランダム値取得
        int LogPattern = GetBallTeamData().Random.nextInt(9) + 1;

        // PkTurnCount counts from 0, so adding 1 gives the kick number shown. For example,
        // PkTurnCount 0 is the first kick.
        int KickCount = GetBallTeamData().PkTurnCount + 1;

        // Log文string配列取得
        switch (LogPattern) {
            case 1:
                // KickCount is passed twice: first as the quantity that selects the plural form,
                // then as the first format argument.
                Log = Resources.getQuantityString(R.plurals.match_log_pk_count1, KickCount, KickCount, GetBallTeamData().GetTeamName(), Scene.Attacker.DisplayName);
                break;
            case 2:
                Log = Resources.getQuantityString(R.plurals.match_log_pk_count2, KickCount, KickCount, GetBallTeamData().GetTeamName(), Scene.Attacker.DisplayName);
                break;
            case 3:
                Log = Resources.getQuantityString(R.plurals.match_log_pk_count3, KickCount, KickCount, GetBallTeamData().GetTeamName(), Scene.Attacker.DisplayName);
                break;
            case 4:
                Log = Resources.getQuantityString(R.plurals.match_log_pk_count4, KickCount, KickCount, GetBallTeamData().GetTeamName(), Scene.Attacker.DisplayName);
                break;
            case 5:
                Log = Resources.getQuantityString(R.plurals.match_log_pk_count5, KickCount, KickCount, GetBallTeamData().GetTeamName(), Scene.Attacker.DisplayName);
                break;
            case 6:
                Log = Resources.getQuantityString(R.plurals.match_log_pk_count6, KickCount, KickCount, GetBallTeamData().GetTeamName(), Scene.Attacker.DisplayName);
                break;
            case 7:
                Log = Resources.getQuantityString(R.plurals.match_log_pk_count7, KickCount, KickCount, GetBallTeamData().GetTeamName(), Scene.Attacker.DisplayName);
                break;
            case 8:
                Log = Resources.getQuantityString(R.plurals.match_log_pk_count8, KickCount, KickCount, GetBallTeamData().GetTeamName(), Scene.Attacker.DisplayName);
                break;
            default:
                Log = Resources.getQuantityString(R.plurals.match_log_pk_count9, KickCount, KickCount, GetBallTeamData().GetTeamName(), Scene.Attacker.DisplayName);

        }

        //Log格納
        LogList.add(new LogEntity(GetBallTeamData(), Scene.Location, Log));
    }

    /**
     * Delayed By Defence(遅攻側バック警告) のLog文字列リスト取得
     */
    private void GetDelayedByDefenceScene() {

        //ランダム値取得
        int LogPattern = GetBallTeamData().Random.nextInt(3) + 1;

        // Patterns run from 1 to 3, with 3 taking the default branch.
        String[] LogArray;

        // Log文string配列取得
        switch (LogPattern) {
            case 1:
                LogArray = Resources.getStringArray(R.array.back_pass_bad1);
                break;
            case 2:
                LogArray = Resources.getStringArray(R.array.back_pass_bad2);
                break;
            default:
                LogArray = Resources.getStringArray(R.array.back_pass_bad3);

        }

        //Log格納
        for (String data : LogArray) {
            //ログ格納
            LogList.add(new LogEntity(GetBallTeamData(), Scene.Location, data));
        }
    }

    //----- ↑シーンログ取得 ↑ -----//

}
