/*
 * Holds the player's saved game settings and counters in memory and moves them to and from the
 * team_config and team_tactics tables. The constructor calls the inherited LoadTeamNameList on the
 * same database, then LoadGameConfig fills the fields. Callers then change the public fields and
 * call one of the Save methods. Each Save method writes only its own set of columns to the row
 * with id 1, inside its own transaction. Booleans are stored as the text "true" or "false",
 * situation and game mode as 1 or 2, and the character size as a lowercase word.
 */
package com.ralrevex.smart_simulation_soccer.Database.DataModel;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ralrevex.smart_simulation_soccer.Database.Entity.TeamLabel;

//Team Name, Season, Division, Last Ranking, Last Division, Current Schedule, Trade Points, Real Name
public class GameConfig extends TeamLabel {

    /**
     * Every Save method checks this for null and skips the write when it is.
     */
    private SQLiteDatabase DbObject;
    public int Season;
    public int Division;
    public int LastRanking;
    public int LastDivision;
    public int CurrentSchedule;
    public int TradePoint;
    public boolean RealName;
    public boolean MatchQuickMode;
    public boolean Hint;
    public SituationType Situation;
    public GameModeType GameMode;
    public boolean MatchReserved;
    public boolean ScoutListUpdate;
    public int CupCount;
    public int ChampionshipCount;

    /**
     * Read from and saved to team_tactics row 1, not team_config, so SaveGameConfig never writes
     * it.
     */
    public String PlayerTeamName;
    public String PlayerTeamAbb;
    public DisplayCharSizeType DisplayCharSize;

    public enum GameModeType {
        LeagueMode,
        ExhibitionMode
    }

    public enum SituationType {
        LeagueScheduleMode,
        MatchPlayingMode
    }

    public enum DisplayCharSizeType
    {
        Large,
        Normal,
        Small
    }

    public int LeagueConsecutiveVictory;
    public boolean LeagueVictoryConfirm;

    /**
     * LoadTeamNameList runs before LoadGameConfig, and both use the same handle, so all fields are
     * loaded once construction returns.
     */
    public GameConfig(SQLiteDatabase db) {
        DbObject = db;
        LoadTeamNameList(DbObject);
        LoadGameConfig();
    }

    /**
     * Reads every team_config row in id order and assigns all fields from each row. With several
     * rows, the values left are those of the highest id. With no rows, the fields keep their Java
     * defaults: 0, false and null. It then reads team_tactics row 1 for the team name and
     * abbreviation.
     */
    private void LoadGameConfig() {
        Log.v("LoadGameConfig", "ok");
        String query = "SELECT * FROM team_config ORDER BY id ASC";
        Log.v("query", "value = " + query);
        Cursor cursor = DbObject.rawQuery(query, null);


        try {
            while (cursor.moveToNext()) {
                int seasonIndex = cursor.getColumnIndex("season");
                int divisionIndex = cursor.getColumnIndex("division");
                int lastRankingIndex = cursor.getColumnIndex("last_ranking");
                int lastDivisionIndex = cursor.getColumnIndex("last_division");
                int currentScheduleIndex = cursor.getColumnIndex("current_schedule");
                int tradePointIndex = cursor.getColumnIndex("trade_point");
                int realNameIndex = cursor.getColumnIndex("real_name");
                int matchQuickModeIndex = cursor.getColumnIndex("match_quick_mode");
                int hintIndex = cursor.getColumnIndex("hint");
                int situationIndex = cursor.getColumnIndex("situation");
                int gameModeIndex = cursor.getColumnIndex("game_mode");
                int matchReserveIndex = cursor.getColumnIndex("match_reserve");
                int scoutUpdateIndex = cursor.getColumnIndex("scoutlist_update");
                int cupIndex=cursor.getColumnIndex("cup_count");
                int championshipIndex=cursor.getColumnIndex("championship_count");
                int consecutiveIndex=cursor.getColumnIndex("league_consecutive_victory");
                int victoryConfirmIndex=cursor.getColumnIndex("league_victory_confirm");
                int displayCharSizeIndex=cursor.getColumnIndex("display_char_size");

                Season = cursor.getInt(seasonIndex);
                Division = cursor.getInt(divisionIndex);
                LastRanking = cursor.getInt(lastRankingIndex);
                LastDivision = cursor.getInt(lastDivisionIndex);
                CurrentSchedule = cursor.getInt(currentScheduleIndex);
                TradePoint = cursor.getInt(tradePointIndex);

                // String.valueOf turns a null column into the text "null", so a missing value
                // reads as false. Only the exact lowercase "true" gives true; "TRUE" gives false.
                String realName= String.valueOf(cursor.getString(realNameIndex));
                if(realName.equals("true"))
                {
                    RealName = true;
                }
                else
                {
                    RealName = false;
                }
                String matchQuickMode=String.valueOf(cursor.getString(matchQuickModeIndex));
                if(matchQuickMode.equals("true"))
                {
                    MatchQuickMode = true;
                }
                else
                {
                    MatchQuickMode = false;
                }

                String hint= String.valueOf(cursor.getString(hintIndex));
                if(hint.equals("true"))
                {
                    Hint = true;
                }
                else
                {
                    Hint = false;
                }

                // Only 1 means LeagueScheduleMode; any other number, such as 0 or 2, means
                // MatchPlayingMode. The save methods write that mode back as 2.
                int situation = cursor.getInt(situationIndex);
                if(situation == 1)
                {
                    Situation = SituationType.LeagueScheduleMode;
                }
                else
                {
                    Situation = SituationType.MatchPlayingMode;
                }

                // Same rule as situation: only 1 gives LeagueMode, and every other value gives
                // ExhibitionMode, which is saved as 2.
                int mode = cursor.getInt(gameModeIndex);
                if(mode == 1)
                {
                    GameMode = GameModeType.LeagueMode;
                }
                else
                {
                    GameMode = GameModeType.ExhibitionMode;
                }

                String reserve= String.valueOf(cursor.getString(matchReserveIndex));
                if(reserve.equals("true"))
                {
                    MatchReserved = true;
                }
                else
                {
                    MatchReserved = false;
                }

                String scoutList= String.valueOf(cursor.getString(scoutUpdateIndex));
                if(scoutList.equals("true"))
                {
                    ScoutListUpdate = true;
                }
                else
                {
                    ScoutListUpdate = false;
                }

                CupCount=cursor.getInt(cupIndex);
                ChampionshipCount=cursor.getInt(championshipIndex);
                LeagueConsecutiveVictory=cursor.getInt(consecutiveIndex);
                String victoryNoti= String.valueOf(cursor.getString(victoryConfirmIndex));
                if(victoryNoti.equals("true"))
                {
                    LeagueVictoryConfirm = true;
                }
                else
                {
                    LeagueVictoryConfirm = false;
                }

                // small, large, normal
                String charSize=cursor.getString(displayCharSizeIndex).toLowerCase();
                // The text is lowercased first, so "Large" or "LARGE" map to Large. Any other
                // word, such as "medium" or "normal", falls to Normal.
                switch (charSize) {
                    case "small":
                        DisplayCharSize = DisplayCharSizeType.Small;
                        break;
                    case "large":
                        DisplayCharSize = DisplayCharSizeType.Large;
                        break;
                    default:
                        DisplayCharSize = DisplayCharSizeType.Normal;
                        break;
                }
            }
        } finally {
            cursor.close();
        }

        // Only row 1 is read. If that row is missing, PlayerTeamName and PlayerTeamAbb keep their
        // earlier values.
        query = "SELECT * FROM team_tactics WHERE id=1";
        Log.v("query", query);
        cursor = DbObject.rawQuery(query, null);

        try {
            while (cursor.moveToNext()) {
                int teamNameIndex=cursor.getColumnIndex("team_name");
                int teamAbbIndex=cursor.getColumnIndex("team_abb");

                PlayerTeamName = cursor.getString(teamNameIndex);
                PlayerTeamAbb = cursor.getString(teamAbbIndex);
            }
        }
        finally
        {
            cursor.close();
        }

        Log.v("GameConfig", "LOADED");
    }

    /**
     * Writes every team_config column this class loads back into row 1, but not team_name or
     * team_abb, which need SaveTeamName and SaveTeamAbb.
     */
    public void SaveGameConfig() {
        if (DbObject != null) {
            // The transaction is marked successful only after the update returns. Any exception is
            // printed and swallowed, including a NullPointerException from switching on a null
            // Situation, GameMode or DisplayCharSize. endTransaction then rolls the change back,
            // and the caller gets no sign of failure.
            DbObject.beginTransaction();
            try {
                ContentValues values = new ContentValues();
                values.put("season", Season);
                values.put("division", Division);
                values.put("last_ranking", LastRanking);
                values.put("last_division", LastDivision);
                values.put("current_schedule", CurrentSchedule);
                values.put("trade_point", TradePoint);
                if(RealName==true) {
                    values.put("real_name", "true");
                }
                else { values.put("real_name", "false"); }

                if(Hint==true) {
                    values.put("hint", "true");
                }
                else { values.put("hint", "false"); }

                // Mirrors the load mapping: LeagueScheduleMode is stored as 1 and MatchPlayingMode
                // as 2. A stored 2 reloads as MatchPlayingMode because the load treats anything
                // but 1 that way.
                switch (Situation) {
                    case LeagueScheduleMode:
                        values.put("situation", 1);
                        break;
                    case MatchPlayingMode:
                    default:
                        values.put("situation", 2);
                        break;
                }

                switch (GameMode) {
                    case LeagueMode:
                        values.put("game_mode", 1);
                        break;
                    case ExhibitionMode:
                    default:
                        values.put("game_mode", 2);
                        break;
                }

                if(MatchReserved==true)
                {
                    values.put("match_reserve","true");
                }
                else
                {
                    values.put("match_reserve","false");
                }

                if(ScoutListUpdate==true)
                {
                    values.put("scoutlist_update","true");
                }
                else
                { values.put("scoutlist_update","false"); }

                values.put("cup_count",CupCount);
                values.put("championship_count", ChampionshipCount);
                values.put("league_consecutive_victory", LeagueConsecutiveVictory);

                if(LeagueVictoryConfirm==true)
                {
                    values.put("league_victory_confirm","true");
                }
                else
                { values.put("league_victory_confirm","false"); }

                // Written in lowercase so the case-insensitive read in LoadGameConfig maps it back
                // to the same value; Normal is stored as "normal".
                switch (DisplayCharSize) {
                    case Large:
                        values.put("display_char_size", "large");
                        break;
                    case Small:
                        values.put("display_char_size", "small");
                        break;
                    default:
                        values.put("display_char_size", "normal");
                        break;
                }

                if(MatchQuickMode==true)
                {
                    values.put("match_quick_mode", "true");
                }
                else
                {
                    values.put("match_quick_mode", "false");
                }
                // The row count returned by update is ignored. If no row with id 1 exists, nothing
                // is written, yet the transaction still commits without error.
                DbObject.update("team_config", values, "id=?", new String[]{String.valueOf(1)});  // save data to DB with values and id
                DbObject.setTransactionSuccessful();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            finally {
                DbObject.endTransaction();
            }
        }
    }

    /**
     * Writes only display_char_size to row 1. Changing the size therefore does not save any other
     * unsaved in-memory field.
     */
    public void SaveDisplayCharSize() {
        if (DbObject != null) {
            DbObject.beginTransaction();
            try {
                ContentValues values = new ContentValues();

                switch (DisplayCharSize) {
                    case Large:
                        values.put("display_char_size", "large");
                        break;
                    case Small:
                        values.put("display_char_size", "small");
                        break;
                    default:
                        values.put("display_char_size", "normal");
                        break;
                }

                DbObject.update("team_config", values, "id=?", new String[]{String.valueOf(1)});  // save data to DB with values and id
                DbObject.setTransactionSuccessful();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            finally {
                DbObject.endTransaction();
            }
        }
    }

    /**
     * Saves only trade_point. Other in-memory changes stay unsaved until their own save call.
     */
    public void SaveTradePoint() {
        if (DbObject != null) {
            DbObject.beginTransaction();
            try {
                ContentValues values = new ContentValues();
                values.put("trade_point", TradePoint);
                DbObject.update("team_config", values, "id=?", new String[]{String.valueOf(1)});  // save data to DB with values and id
                DbObject.setTransactionSuccessful();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            finally {
                DbObject.endTransaction();
            }
        }
    }

    /**
     * Saves the state needed to resume play: current_schedule, situation, game_mode, match_reserve
     * and scoutlist_update. It uses the same encodings as SaveGameConfig. Columns such as hint,
     * real_name or match_quick_mode are left as they are in the database.
     */
    public void SaveCurrentSituation() {
        if (DbObject != null) {
            DbObject.beginTransaction();
            try {
                ContentValues values = new ContentValues();
                values.put("current_schedule", CurrentSchedule);

                switch (Situation) {
                    case LeagueScheduleMode:
                        values.put("situation", 1);
                        break;
                    case MatchPlayingMode:
                    default:
                        values.put("situation", 2);
                        break;
                }

                switch (GameMode) {
                    case LeagueMode:
                        values.put("game_mode", 1);
                        break;
                    case ExhibitionMode:
                    default:
                        values.put("game_mode", 2);
                        break;
                }

                if(MatchReserved==true)
                {
                    values.put("match_reserve","true");
                }
                else
                {
                    values.put("match_reserve","false");
                }

                if(ScoutListUpdate==true)
                {
                    values.put("scoutlist_update","true");
                }
                else
                {
                    values.put("scoutlist_update","false");
                }

                DbObject.update("team_config", values, "id=?", new String[]{String.valueOf(1)});  // save data to DB with values and id
                DbObject.setTransactionSuccessful();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            finally {
                DbObject.endTransaction();
            }
        }
    }

    /**
     * Writes only match_quick_mode as "true" or "false", which LoadGameConfig reads back exactly.
     */
    public void SaveQuickMode() {
        if (DbObject != null) {
            DbObject.beginTransaction();
            try {
                ContentValues values = new ContentValues();
                if(MatchQuickMode==true)
                {
                    values.put("match_quick_mode", "true");
                }
                else
                {
                    values.put("match_quick_mode", "false");
                }
                DbObject.update("team_config", values, "id=?", new String[]{String.valueOf(1)});  // save data to DB with values and id
                DbObject.setTransactionSuccessful();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            finally {
                DbObject.endTransaction();
            }
        }
    }

    /**
     * Targets team_tactics row 1, the same row LoadGameConfig reads the name from. A null
     * PlayerTeamName is stored as a NULL column and reloads as null.
     */
    public void SaveTeamName()
    {
        if (DbObject != null) {
            DbObject.beginTransaction();
            try {
                ContentValues values = new ContentValues();
                values.put("team_name", PlayerTeamName);
                DbObject.update("team_tactics", values, "id=?", new String[]{String.valueOf(1)});  // save data to DB with values and id
                DbObject.setTransactionSuccessful();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            finally {
                DbObject.endTransaction();
            }
        }
    }

    /**
     * Same pattern as SaveTeamName, but for the team_abb column of team_tactics row 1.
     */
    public void SaveTeamAbb()
    {
        if (DbObject != null) {
            DbObject.beginTransaction();
            try {
                ContentValues values = new ContentValues();
                values.put("team_abb", PlayerTeamAbb);
                DbObject.update("team_tactics", values, "id=?", new String[]{String.valueOf(1)});  // save data to DB with values and id
                DbObject.setTransactionSuccessful();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            finally {
                DbObject.endTransaction();
            }
        }
    }

    // saves current_schedule and clears the scout list update flag
    public void CurrentScheduleUpdate()
    {
        if (DbObject != null) {
            DbObject.beginTransaction();
            try {
                ContentValues values = new ContentValues();
                // The in-memory flag is cleared before the write. If the update throws, the flag
                // stays false while the database keeps its old value. When DbObject is null, the
                // flag is left unchanged.
                ScoutListUpdate = false;
                values.put("current_schedule", CurrentSchedule);
                values.put("scoutlist_update", "false");
                DbObject.update("team_config", values, "id=?", new String[]{String.valueOf(1)});  // save data to DB with values and id
                DbObject.setTransactionSuccessful();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            finally {
                DbObject.endTransaction();
            }
        }
    }

    public void SaveScoutListUpdate()
    {
        if (DbObject != null) {
            DbObject.beginTransaction();
            try {
                ContentValues values = new ContentValues();
                // Set only when DbObject is non-null, so memory and row 1 change together.
                // CurrentScheduleUpdate is the call that clears this flag again.
                ScoutListUpdate = true;
                values.put("scoutlist_update", "true");
                DbObject.update("team_config", values, "id=?", new String[]{String.valueOf(1)});  // save data to DB with values and id
                DbObject.setTransactionSuccessful();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            finally {
                DbObject.endTransaction();
            }
        }
    }
}
