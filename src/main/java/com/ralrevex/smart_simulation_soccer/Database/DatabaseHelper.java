/*
 * Builds and migrates the game's SQLite store. onCreate lays down seeded tables for matches, the
 * schedule, history and config, while InitializePlayer and InitializeTeamData fill the player
 * master list, team tactics and per-team member lists from PlayerData and TeamSettingsData.
 * UpdateCheck compares an existing database against the current layout: it adds missing columns,
 * and it rebuilds player or team data when their row counts differ from the bundled insert arrays.
 * User values are kept by parking old tables under a temp_ prefix with StorageTable, recreating
 * them, and copying rows back; the copy-back goes through OverwriteTable or
 * my_team_tactics_update. Progress goes to a Handler as message codes 1 to 4, with bundle counters
 * for the bulk inserts, and SetInitialPlayer fills the my_team member list with random players
 * that match fixed position slots.
 */
package com.ralrevex.smart_simulation_soccer.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.GameConfig;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchTeamData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.TeamPlayersData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.TeamTacticsData;
import com.ralrevex.smart_simulation_soccer.Database.DataResource.PlayerData;
import com.ralrevex.smart_simulation_soccer.Database.DataResource.TeamSettingsData;
import com.ralrevex.smart_simulation_soccer.Tool.TextLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One instance holds one PlayerData and one TeamSettingsData. The lengths of their insert arrays
 * define how many player rows and team rows a complete database must hold.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * File name that SQLiteOpenHelper opens or creates in the app's database directory; changing
     * it starts a fresh, empty database.
     */
    private static final String DB_NAME = "PlayerDatabase";

    /**
     * Schema version handed to SQLiteOpenHelper. When a stored database carries a lower number,
     * the framework runs onUpgrade, so raising this value is what triggers the backup and restore
     * path below.
     */
    private static final int DB_VER = 1;

    /**
     * The field has the same name as its class, so every PlayerData.playerInsertData in this file
     * reads through this instance; Java resolves a simple name to a variable before a type. The
     * array's length is the expected player_list row count.
     */
    private PlayerData PlayerData = new PlayerData();
    /**
     * Same shadowing as the field above. insertData_team_tactics.length here is the team count
     * UpdateCheck compares against, while InitializeTeamData builds its own separate instance.
     */
    private TeamSettingsData TeamSettingsData = new TeamSettingsData();

    /**
     * No cursor factory is passed, so queries return the default cursor type. SQLiteOpenHelper
     * opens the file lazily on first database access, and that is when onCreate or onUpgrade runs.
     */
    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VER);
    }

    /**
     * SQLiteOpenHelper calls this only for a database that has no schema yet. It builds the seeded
     * tables but not player_list, team_tactics or the member lists, which only InitializePlayer
     * and InitializeTeamData create.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // InitializeData runs in its own transaction. If any CREATE or INSERT throws, the
        // exception is only printed, setTransactionSuccessful is skipped, and endTransaction rolls
        // the whole batch back.
        db.beginTransaction();
        try {
            InitializeData(db);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns the number of rows in table_name. The name is pasted into the SQL as is, so it must
     * be a plain, existing table name; a missing table makes rawQuery throw. The long count is
     * narrowed to int.
     */
    public static int GetRecordCount(SQLiteDatabase db, String table_name) {

        Log.v("GetRecordCount", table_name);
        
        Cursor cursor = db.rawQuery("select count(*) from " + table_name, null);
        int x = 0;
        try {
            // count(*) yields exactly one row, so moving to the last row lands on that row.
            cursor.moveToLast();
            long count = cursor.getLong(0);
            x = (int) count;
            Log.v("table_name, count", table_name + ", " + count);

        } finally {
            // Closed in finally so the cursor is released even when getLong throws.
            cursor.close();
        }
        return x;


    }

    /**
     * Logs the name of every table in sqlite_master as one newline-separated string. It is a
     * debugging aid with no return value.
     */
    public static void TableListToDebug(SQLiteDatabase db) {
        Cursor c = db.rawQuery("SELECT * FROM sqlite_master WHERE type='table' ", null);

        Log.d("count", String.valueOf(c.getCount()));

        String value = "";
        boolean moveToFirst = c.moveToFirst();

        while (moveToFirst) {
            // Column 1 of sqlite_master is name; column 0 is type, which is always 'table' here
            // because of the WHERE filter.
            value = value + c.getString(1) + "\n";

            // moveToNext returns false past the last row, which ends the loop. An empty result
            // never enters the loop because moveToFirst already returned false.
            moveToFirst = c.moveToNext();
        }
        c.close();
        Log.v("table_list", "value = " + value);

    }

    /**
     * Reports whether sqlite_master has any entry whose tbl_name equals tableName. Indexes and
     * triggers carry their table's tbl_name too, so DISTINCT folds them into one row, and any
     * count above zero means true. The name is quoted by plain concatenation, so it must not
     * contain a single quote.
     */
    public static boolean IsTableExists(SQLiteDatabase db, String tableName) {
        Cursor cursor = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = " + "'" + tableName + "'", null);
        // Both paths close the cursor before returning, and a null cursor counts as not found.
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.close();
                return true;
            }
            cursor.close();
        }
        return false;
    }

    /**
     * Each user table is renamed to temp_<name> before anything else, because onCreate drops
     * tables by their plain names and would otherwise delete saved progress along with the old
     * schema.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.v("oldVersion, newVersion", "value = " + oldVersion + ", " + newVersion);

        //バックアップ
        StorageTable(db, "team_config");
        StorageTable(db, "team_history");
        StorageTable(db, "team_achievement");
        StorageTable(db, "year_schedule");
        StorageTable(db, "exhibition_match");
        StorageTable(db, "my_team_team_memberlist");
        StorageTable(db, "team_tactics");
        StorageTable(db, "match_team_tactics");
        StorageTable(db, "home_player_status");
        StorageTable(db, "away_player_status");
        StorageTable(db, "scout_list");
        StorageTable(db, "player_record");


        // Recreates every table InitializeData knows, with seed rows. team_tactics and
        // my_team_team_memberlist are not among them, so after this call they exist only under
        // their temp_ names. The two exhibition status tables were not parked, so they come back
        // holding only their placeholder rows.
        onCreate(db);

        // team_tactics is renamed back as a whole rather than merged, since onCreate made no new
        // team_tactics to copy into. This happens whatever oldVersion is.
        db.execSQL("ALTER TABLE temp_team_tactics RENAME TO team_tactics");

        // With oldVersion above zero, each seeded table receives the old rows through
        // OverwriteTable, which also drops its temp_ copy. With zero, the fresh seed rows stay and
        // the temp_ copies are left in place.
        if (oldVersion > 0) {

            OverwriteTable(db, "team_config");
            OverwriteTable(db, "team_history");
            OverwriteTable(db, "team_achievement");
            OverwriteTable(db, "year_schedule");
            OverwriteTable(db, "exhibition_match");
            // The member list, like team_tactics, has no freshly created twin, so it is renamed
            // back whole instead of going through OverwriteTable.
            db.execSQL("ALTER TABLE temp_my_team_team_memberlist RENAME TO my_team_team_memberlist");
            OverwriteTable(db, "match_team_tactics");
            OverwriteTable(db, "home_player_status");
            OverwriteTable(db, "away_player_status");
            OverwriteTable(db, "scout_list");
            OverwriteTable(db, "player_record");
        }
        Log.v("update", "complete");
    }

    /**
     * Creates the tables used by matches, the schedule, history, records, scouting and config,
     * each dropped first so the call can be repeated. The order does not matter, as no table here
     * refers to another.
     */
    private void InitializeData(SQLiteDatabase db) {

        CreateTable_team_config(db);
        CreateTable_team_history(db);
        CreateTable_team_achievement(db);
        CreateTable_year_schedule(db);
        CreateTable_player_record(db);
        CreateTable_exhibition_match(db);
        CreateTable_match_team_tactics(db);
        CreateTable_home_player_status(db);
        CreateTable_home_player_status_exhibition(db);
        CreateTable_away_player_status(db);
        CreateTable_away_player_status_exhibition(db);
        CreateTable_scout_list(db);
        Log.v("dbObject", "ok");

    }

    /**
     * Drops and recreates the empty player master table, which InitializePlayer fills. Suitability
     * columns such as gk_prop hold text, and SetInitialPlayer looks for the literal 'true' in
     * them. SQLite gives the declared type STRING numeric affinity, so 'true' stays text, but a
     * value that looks like a number would be stored as one.
     */
    private void CreateTable_player_list(SQLiteDatabase db) {

        db.execSQL("DROP TABLE IF EXISTS player_list");
        db.execSQL("CREATE TABLE player_list(id INTEGER PRIMARY KEY, defaultname STRING, playername STRING, playerrank INTEGER, nationality STRING, editednationality STRING, playerposition STRING, defaultplaystyle STRING, gk_prop STRING, sw_prop STRING, cb_prop STRING, rb_prop STRING, lb_prop STRING, dm_prop STRING, rwb_prop STRING, lwb_prop STRING, cm_prop STRING, rm_prop STRING, lm_prop STRING, am_prop STRING, st_prop STRING, rwg_prop STRING, lwg_prop STRING, cf_prop STRING,  stamina INTEGER, speed INTEGER, agility INTEGER, bodybalance INTEGER, toughness INTEGER, favoritefoot STRING,  ballskill INTEGER, dribble INTEGER, shortpass INTEGER, longpass INTEGER, crossball INTEGER, shortshoot INTEGER, longshoot INTEGER, header INTEGER, offtheball INTEGER, cooperation INTEGER,  marking INTEGER, tackle INTEGER, defencepositioning INTEGER, covering INTEGER,  gkresponce INTEGER, gkhandling INTEGER, gkjudgement INTEGER,  placekick INTEGER, cornerkick INTEGER, penaltykick INTEGER,  leadership INTEGER, calmness INTEGER, aggressiveness INTEGER, anticipation INTEGER, concentration INTEGER, creativity INTEGER)");
    }

    /**
     * Drops and recreates team_config with a single default row, which gets id 1 because the table
     * starts empty. The seed row starts season 2001 in division 2, with last_ranking 16,
     * current_schedule 1, trade_point 5000 and cup_count 8. Flags are stored as the text 'true' or
     * 'false', and display_char_size starts as 'normal'.
     */
    private void CreateTable_team_config(SQLiteDatabase db) {

        String[] InsertData = {"INSERT INTO team_config(season, division, last_ranking, last_division, current_schedule, trade_point, real_name, match_quick_mode, hint, situation, game_mode, match_reserve, scoutlist_update, cup_count, championship_count, league_consecutive_victory, league_victory_confirm, display_char_size, privacy_policy_agree) VALUES (2001, 2, 16, 2, 1, 5000, 'false', 'false', 'true', 1, 1, 'false', 'true', 8, 0, 0, 'true', 'normal', 'false')"

        };

        db.execSQL("DROP TABLE IF EXISTS team_config");
        db.execSQL("CREATE TABLE team_config(id INTEGER PRIMARY KEY, season INTEGER, division INTEGER, last_ranking INTEGER, last_division INTEGER, current_schedule INTEGER, trade_point INTEGER, real_name STRING, match_quick_mode STRING, hint STRING, situation INTEGER, game_mode INTEGER, match_reserve STRING, scoutlist_update STRING, cup_count INTEGER, championship_count INTEGER, league_consecutive_victory INTEGER, league_victory_confirm STRING, display_char_size STRING, privacy_policy_agree STRING)");
        // Each string runs as one statement, so more seed rows can be added to the array without
        // touching the loop.
        for (String anInsertData : InsertData) {
            db.execSQL(anInsertData);

        }
    }

    /**
     * Drops and recreates team_history with one all-zero row, id 1. It holds running totals of
     * wins, losses, draws, goals for and against, cards and titles for two divisions, two cups and
     * the championship, plus two winning-streak counters and a treble counter.
     */
    private void CreateTable_team_history(SQLiteDatabase db) {

        String[] InsertData = {"INSERT INTO team_history(team_total_got_point, division1_total_win, division1_total_lose, division1_total_draw, division1_total_got_goals, division1_total_lost_goals, division1_total_cards, division1_champion, division2_total_win, division2_total_lose, division2_total_draw, division2_total_got_goals, division2_total_lost_goals, division2_total_cards, division2_champion, cup1_total_win, cup1_total_lose, cup1_total_draw, cup1_total_got_goals, cup1_total_lost_goals, cup1_total_cards, cup1_champion, cup2_total_win, cup2_total_lose, cup2_total_draw, cup2_total_got_goals, cup2_total_lost_goals, cup2_total_cards, cup2_champion, championship_total_win, championship_total_lose, championship_total_draw, championship_total_got_goals, championship_total_lost_goals, championship_total_cards, championship_champion, division1_winning_streak, division2_winning_streak, treble) VALUES (0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)"

        };

        db.execSQL("DROP TABLE IF EXISTS team_history");
        db.execSQL("CREATE TABLE team_history(id INTEGER PRIMARY KEY, team_total_got_point INTEGER, division1_total_win INTEGER, division1_total_lose INTEGER, division1_total_draw INTEGER, division1_total_got_goals INTEGER, division1_total_lost_goals INTEGER, division1_total_cards INTEGER, division1_champion INTEGER, division2_total_win INTEGER, division2_total_lose INTEGER, division2_total_draw INTEGER, division2_total_got_goals INTEGER, division2_total_lost_goals INTEGER, division2_total_cards INTEGER, division2_champion INTEGER, cup1_total_win INTEGER, cup1_total_lose INTEGER, cup1_total_draw INTEGER, cup1_total_got_goals INTEGER, cup1_total_lost_goals INTEGER, cup1_total_cards INTEGER, cup1_champion INTEGER, cup2_total_win INTEGER, cup2_total_lose INTEGER, cup2_total_draw INTEGER, cup2_total_got_goals INTEGER, cup2_total_lost_goals INTEGER, cup2_total_cards INTEGER, cup2_champion INTEGER, championship_total_win INTEGER, championship_total_lose INTEGER, championship_total_draw INTEGER, championship_total_got_goals INTEGER, championship_total_lost_goals INTEGER, championship_total_cards INTEGER, championship_champion INTEGER, division1_winning_streak INTEGER, division2_winning_streak INTEGER, treble INTEGER)");
        for (String anInsertData : InsertData) {
            db.execSQL(anInsertData);

        }
    }

    /**
     * Drops and recreates team_achievement with one placeholder row of zeros. The empty string
     * fills history_schedule_type, its only text column. VALUES must keep exactly seven entries
     * for the seven listed columns, or execSQL throws.
     */
    private void CreateTable_team_achievement(SQLiteDatabase db) {

        String[] InsertData = {"INSERT INTO team_achievement(history_award, history_season, history_week, history_division, history_schedule_type, history_rank, history_times)" + " VALUES (0, 0, 0, 0, '', 0, 0)"

        };

        db.execSQL("DROP TABLE IF EXISTS team_achievement");
        db.execSQL("CREATE TABLE team_achievement(id INTEGER PRIMARY KEY, history_award INTEGER, history_season INTEGER, history_week INTEGER, history_division INTEGER, history_schedule_type STRING, history_rank INTEGER, history_times INTEGER)");
        for (String anInsertData : InsertData) {
            db.execSQL(anInsertData);

        }
    }

    /**
     * Drops and recreates year_schedule and inserts 50 identical placeholder rows, ids 1 to 50.
     * Each has fixed Japanese placeholder labels for schedule_type and match_status, match_number
     * 1, opponent 'my_team' and location 'home'. The counters are zeroed, possession is 30 on each
     * side, pk_turn and both pk_order values are 1, and both logs are empty.
     */
    private void CreateTable_year_schedule(SQLiteDatabase db) {

        db.execSQL("DROP TABLE IF EXISTS year_schedule");
        db.execSQL("CREATE TABLE year_schedule(id INTEGER PRIMARY KEY, schedule_type STRING, match_number INTEGER, opponent STRING, match_location STRING, match_status STRING, match_time INTEGER, game_time INTEGER, match_score_home INTEGER, match_score_away INTEGER, match_changed_home INTEGER, match_changed_away INTEGER, match_shoots_on_home INTEGER, match_shoots_on_away INTEGER, match_shoots_off_home INTEGER, match_shoots_off_away INTEGER, match_cornerkick_home INTEGER, match_cornerkick_away INTEGER, match_offside_home INTEGER, match_offside_away INTEGER, match_foul_home INTEGER, match_foul_away INTEGER, match_pk_home INTEGER, match_pk_away INTEGER, match_yellow_home INTEGER, match_yellow_away INTEGER, match_red_home INTEGER, match_red_away INTEGER, match_possession_home INTEGER, match_possession_away INTEGER, pk_turn INTEGER, pk_order_home INTEGER, pk_order_away INTEGER, match_pk_score_home INTEGER, match_pk_score_away INTEGER, match_log STRING, stats_log STRING)");

        for (int i = 0; i < 50; i++) {
            db.execSQL("INSERT INTO year_schedule(schedule_type, match_number, opponent, match_location, match_status, match_time, game_time, match_score_home, match_score_away, match_changed_home, match_changed_away, match_shoots_on_home, match_shoots_on_away, match_shoots_off_home, match_shoots_off_away, match_cornerkick_home, match_cornerkick_away, match_offside_home, match_offside_away, match_foul_home, match_foul_away, match_pk_home, match_pk_away, match_yellow_home, match_yellow_away, match_red_home, match_red_away, match_possession_home, match_possession_away, pk_turn, pk_order_home, pk_order_away, match_pk_score_home, match_pk_score_away, match_log, stats_log)" + " VALUES ('初期化前', 1, 'my_team', 'home','試合開始前', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 30, 1, 1, 1, 0, 0, '', '')");
        }
    }


    /**
     * Drops and recreates player_record with one row of zeros whose active_playing is the text
     * 'false'.
     */
    private void CreateTable_player_record(SQLiteDatabase db) {

        db.execSQL("DROP TABLE IF EXISTS player_record");
        db.execSQL("CREATE TABLE player_record(id INTEGER PRIMARY KEY, playerid INTEGER, total_goals INTEGER, total_assists INTEGER, total_caps INTEGER, total_cards INTEGER, subscription_year INTEGER, player_enroll INTEGER, active_playing STRING)");
        db.execSQL("INSERT INTO player_record(playerid, total_goals, total_assists, total_caps, total_cards, subscription_year, player_enroll, active_playing) VALUES (0, 0, 0, 0, 0, 0, 0, 'false')");
    }

    /**
     * Drops and recreates exhibition_match with one row. Its columns are those of year_schedule,
     * except that home_team and away_team replace schedule_type, match_number and opponent. Both
     * sides start as 'my_team', and the other seed values match the schedule rows.
     */
    private void CreateTable_exhibition_match(SQLiteDatabase db) {

        String[] InsertData = {"INSERT INTO exhibition_match(home_team, away_team, match_location, match_status, match_time, game_time, match_score_home, match_score_away, match_changed_home, match_changed_away, match_shoots_on_home, match_shoots_on_away, match_shoots_off_home, match_shoots_off_away, match_cornerkick_home, match_cornerkick_away, match_offside_home, match_offside_away, match_foul_home, match_foul_away, match_pk_home, match_pk_away, match_yellow_home, match_yellow_away, match_red_home, match_red_away, match_possession_home, match_possession_away, pk_turn, pk_order_home, pk_order_away, match_pk_score_home, match_pk_score_away, match_log, stats_log)" + " VALUES ('my_team', 'my_team', 'home','試合開始前', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, 30, 1, 1, 1, 0, 0, '', '')"

        };

        db.execSQL("DROP TABLE IF EXISTS exhibition_match");
        db.execSQL("CREATE TABLE exhibition_match(id INTEGER PRIMARY KEY, home_team STRING, away_team STRING, match_location STRING, match_status STRING, match_time INTEGER, game_time INTEGER, match_score_home INTEGER, match_score_away INTEGER, match_changed_home INTEGER, match_changed_away INTEGER, match_shoots_on_home INTEGER, match_shoots_on_away INTEGER, match_shoots_off_home INTEGER, match_shoots_off_away INTEGER, match_cornerkick_home INTEGER, match_cornerkick_away INTEGER, match_offside_home INTEGER, match_offside_away INTEGER, match_foul_home INTEGER, match_foul_away INTEGER, match_pk_home INTEGER, match_pk_away INTEGER, match_yellow_home INTEGER, match_yellow_away INTEGER, match_red_home INTEGER, match_red_away INTEGER, match_possession_home INTEGER, match_possession_away INTEGER, pk_turn INTEGER, pk_order_home INTEGER, pk_order_away INTEGER, match_pk_score_home INTEGER, match_pk_score_away INTEGER, match_log STRING, stats_log STRING)");
        for (String anInsertData : InsertData) {
            db.execSQL(anInsertData);

        }
    }

    /**
     * Drops and recreates match_team_tactics with two identical blank rows, ids 1 and 2: empty
     * names, every tactic and kicker field 0, autochange 'true', and zero scorelines. Its columns
     * are those of team_tactics without the three auto_ ability columns.
     */
    private void CreateTable_match_team_tactics(SQLiteDatabase db) {

        //kick_flag = captain, freekickshortright, freekickshortleft, freekicklong, cornerkickright, cornerkickleft, pkkicker, freekickshortrightway, freekickshortleftway, freekicklongway, cornerkickrightway, cornerkickleftway
        //autochange_flag = autochange,


        String[] InsertData = {
                "INSERT INTO match_team_tactics(team_name, team_abb, overlap_center, overlap_right, overlap_left, attack_target_area, side_role_right, side_role_left, attacker_role_center, break_center, break_right, break_left, attack_balance, pass_shift_goalkeeper, pass_shift_defender, buildup_type, pass_shift_right, pass_shift_left, pass_target, pass_shift_attacker, cross_ball_right, cross_ball_left, pass_shift_top, pass_balance, goalkeeper_cover, off_side_trap, side_defence_right, side_defence_left, sliding_tackle, ball_steal_area, side_cover_right, side_cover_left, attacker_cover, top_cover, pressing_balance, defence_line, press_line, quick_tactics, captain, freekickshortright, freekickshortleft, freekicklong, cornerkickright, cornerkickleft, pkkicker, freekickshortrightway, freekickshortleftway, freekicklongway, cornerkickrightway, cornerkickleftway, autochange, scoreline_win, scoreline_lose, scoreline_draw, scoreline_got_goals, scoreline_lost_goals, scoreline_got_cards, scoreline_lost_cards)" + " VALUES ('', '', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 'true', 0, 0, 0, 0, 0, 0, 0)",
                "INSERT INTO match_team_tactics(team_name, team_abb, overlap_center, overlap_right, overlap_left, attack_target_area, side_role_right, side_role_left, attacker_role_center, break_center, break_right, break_left, attack_balance, pass_shift_goalkeeper, pass_shift_defender, buildup_type, pass_shift_right, pass_shift_left, pass_target, pass_shift_attacker, cross_ball_right, cross_ball_left, pass_shift_top, pass_balance, goalkeeper_cover, off_side_trap, side_defence_right, side_defence_left, sliding_tackle, ball_steal_area, side_cover_right, side_cover_left, attacker_cover, top_cover, pressing_balance, defence_line, press_line, quick_tactics, captain, freekickshortright, freekickshortleft, freekicklong, cornerkickright, cornerkickleft, pkkicker, freekickshortrightway, freekickshortleftway, freekicklongway, cornerkickrightway, cornerkickleftway, autochange, scoreline_win, scoreline_lose, scoreline_draw, scoreline_got_goals, scoreline_lost_goals, scoreline_got_cards, scoreline_lost_cards)" + " VALUES ('', '', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 'true', 0, 0, 0, 0, 0, 0, 0)"

        };

        db.execSQL("DROP TABLE IF EXISTS match_team_tactics");
        db.execSQL("CREATE TABLE match_team_tactics(id INTEGER PRIMARY KEY, team_name STRING, team_abb STRING, overlap_center INTEGER, overlap_right INTEGER, overlap_left INTEGER, attack_target_area INTEGER, side_role_right INTEGER, side_role_left INTEGER, attacker_role_center INTEGER, break_center INTEGER, break_right INTEGER, break_left INTEGER, attack_balance INTEGER, pass_shift_goalkeeper INTEGER, pass_shift_defender INTEGER, buildup_type INTEGER, pass_shift_right INTEGER, pass_shift_left INTEGER, pass_target INTEGER, pass_shift_attacker INTEGER, cross_ball_right INTEGER, cross_ball_left INTEGER, pass_shift_top INTEGER, pass_balance INTEGER, goalkeeper_cover INTEGER, off_side_trap INTEGER, side_defence_right INTEGER, side_defence_left INTEGER, sliding_tackle INTEGER, ball_steal_area INTEGER, side_cover_right INTEGER, side_cover_left INTEGER, attacker_cover INTEGER, top_cover INTEGER, pressing_balance INTEGER, defence_line INTEGER, press_line INTEGER, quick_tactics INTEGER, captain INTEGER, freekickshortright INTEGER, freekickshortleft INTEGER, freekicklong INTEGER, cornerkickright INTEGER, cornerkickleft INTEGER, pkkicker INTEGER, freekickshortrightway INTEGER, freekickshortleftway INTEGER, freekicklongway INTEGER, cornerkickrightway INTEGER, cornerkickleftway INTEGER, autochange STRING, scoreline_win INTEGER, scoreline_lose INTEGER, scoreline_draw INTEGER, scoreline_got_goals INTEGER, scoreline_lost_goals INTEGER, scoreline_got_cards INTEGER, scoreline_lost_cards INTEGER)");
        for (String anInsertData : InsertData) {
            db.execSQL(anInsertData);
        }
    }

    /**
     * Drops and recreates home_player_status with 25 placeholder rows, ids 1 to 25. Each row has
     * the name ' ', match_playing 'true', match_change 'false', match_injury stored as the text
     * 'false', current condition and morale 100, and position 1,1. Contract is 0 and subscription
     * year 2001.
     */
    private void CreateTable_home_player_status(SQLiteDatabase db) {

        db.execSQL("DROP TABLE IF EXISTS home_player_status");
        db.execSQL("CREATE TABLE home_player_status(id INTEGER PRIMARY KEY, match_player_id INTEGER, match_player_name STRING, match_player_number INTEGER, match_playing STRING, match_change STRING, match_injury INTEGER, match_card INTEGER, match_goal INTEGER, match_assist INTEGER, leaguecap INTEGER, leaguegoal INTEGER, leagueassist INTEGER, leaguecard INTEGER, leaguesuspension INTEGER, cupcap INTEGER, cupgoal INTEGER, cupassist INTEGER, cupcard INTEGER, cupsuspension INTEGER, championshipcap INTEGER, championshipgoal INTEGER, championshipassist INTEGER, championshipcard INTEGER, championshipsuspension INTEGER, careercap INTEGER, careergoal INTEGER, careerassist INTEGER, careercard INTEGER, injury INTEGER, succession INTEGER, current_condition INTEGER, current_morale INTEGER, current_positionX INTEGER, current_positionY INTEGER, match_playercontract INTEGER, match_subscriptionyear INTEGER, match_playerenroll INTEGER)");

        for (int i = 0; i < 25; i++) {

            db.execSQL("INSERT INTO home_player_status(match_player_id, match_player_name, match_player_number, match_playing, match_change, match_injury, match_card, match_goal, match_assist, leaguecap, leaguegoal, leagueassist, leaguecard, leaguesuspension, cupcap, cupgoal, cupassist, cupcard, cupsuspension, championshipcap, championshipgoal, championshipassist, championshipcard, championshipsuspension, careercap, careergoal, careerassist, careercard, injury, succession, current_condition, current_morale, current_positionX, current_positionY, match_playercontract, match_subscriptionyear, match_playerenroll)" + " VALUES (0, ' ', 0, 'true', 'false', 'false', 0, 0, 0,  0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 100, 100, 1, 1, 0, 2001, 0)");

        }
    }

    /**
     * Same layout and 25 seed rows as home_player_status, under a separate table name, so writes
     * to it leave the league table untouched. UpdateCheck also calls it for databases that lack
     * the table.
     */
    private void CreateTable_home_player_status_exhibition(SQLiteDatabase db) {

        db.execSQL("DROP TABLE IF EXISTS home_player_status_exhibition");
        db.execSQL("CREATE TABLE home_player_status_exhibition(id INTEGER PRIMARY KEY, match_player_id INTEGER, match_player_name STRING, match_player_number INTEGER, match_playing STRING, match_change STRING, match_injury INTEGER, match_card INTEGER, match_goal INTEGER, match_assist INTEGER, leaguecap INTEGER, leaguegoal INTEGER, leagueassist INTEGER, leaguecard INTEGER, leaguesuspension INTEGER, cupcap INTEGER, cupgoal INTEGER, cupassist INTEGER, cupcard INTEGER, cupsuspension INTEGER, championshipcap INTEGER, championshipgoal INTEGER, championshipassist INTEGER, championshipcard INTEGER, championshipsuspension INTEGER, careercap INTEGER, careergoal INTEGER, careerassist INTEGER, careercard INTEGER, injury INTEGER, succession INTEGER, current_condition INTEGER, current_morale INTEGER, current_positionX INTEGER, current_positionY INTEGER, match_playercontract INTEGER, match_subscriptionyear INTEGER, match_playerenroll INTEGER)");

        for (int i = 0; i < 25; i++) {

            db.execSQL("INSERT INTO home_player_status_exhibition(match_player_id, match_player_name, match_player_number, match_playing, match_change, match_injury, match_card, match_goal, match_assist, leaguecap, leaguegoal, leagueassist, leaguecard, leaguesuspension, cupcap, cupgoal, cupassist, cupcard, cupsuspension, championshipcap, championshipgoal, championshipassist, championshipcard, championshipsuspension, careercap, careergoal, careerassist, careercard, injury, succession, current_condition, current_morale, current_positionX, current_positionY, match_playercontract, match_subscriptionyear, match_playerenroll)" + " VALUES (0, ' ', 0, 'true', 'false', 'false', 0, 0, 0,  0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 100, 100, 1, 1, 0, 2001, 0)");

        }
    }

    /**
     * Away-side twin of home_player_status, with the same columns and 25 identical seed rows.
     */
    private void CreateTable_away_player_status(SQLiteDatabase db) {

        db.execSQL("DROP TABLE IF EXISTS away_player_status");
        db.execSQL("CREATE TABLE away_player_status(id INTEGER PRIMARY KEY, match_player_id INTEGER, match_player_name STRING, match_player_number INTEGER, match_playing STRING, match_change STRING, match_injury INTEGER, match_card INTEGER, match_goal INTEGER, match_assist INTEGER, leaguecap INTEGER, leaguegoal INTEGER, leagueassist INTEGER, leaguecard INTEGER, leaguesuspension INTEGER, cupcap INTEGER, cupgoal INTEGER, cupassist INTEGER, cupcard INTEGER, cupsuspension INTEGER, championshipcap INTEGER, championshipgoal INTEGER, championshipassist INTEGER, championshipcard INTEGER, championshipsuspension INTEGER, careercap INTEGER, careergoal INTEGER, careerassist INTEGER, careercard INTEGER, injury INTEGER, succession INTEGER, current_condition INTEGER, current_morale INTEGER, current_positionX INTEGER, current_positionY INTEGER, match_playercontract INTEGER, match_subscriptionyear INTEGER, match_playerenroll INTEGER)");

        for (int i = 0; i < 25; i++) {

            db.execSQL("INSERT INTO away_player_status(match_player_id, match_player_name, match_player_number, match_playing, match_change, match_injury, match_card, match_goal, match_assist, leaguecap, leaguegoal, leagueassist, leaguecard, leaguesuspension, cupcap, cupgoal, cupassist, cupcard, cupsuspension, championshipcap, championshipgoal, championshipassist, championshipcard, championshipsuspension, careercap, careergoal, careerassist, careercard, injury, succession, current_condition, current_morale, current_positionX, current_positionY, match_playercontract, match_subscriptionyear, match_playerenroll)" + " VALUES (0, ' ', 0, 'true', 'false', 'false', 0, 0, 0,  0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 100, 100, 1, 1, 0, 2001, 0)");

        }
    }

    /**
     * Away-side twin of home_player_status_exhibition; UpdateCheck creates it on its own when it
     * is missing.
     */
    private void CreateTable_away_player_status_exhibition(SQLiteDatabase db) {

        db.execSQL("DROP TABLE IF EXISTS away_player_status_exhibition");
        db.execSQL("CREATE TABLE away_player_status_exhibition(id INTEGER PRIMARY KEY, match_player_id INTEGER, match_player_name STRING, match_player_number INTEGER, match_playing STRING, match_change STRING, match_injury INTEGER, match_card INTEGER, match_goal INTEGER, match_assist INTEGER, leaguecap INTEGER, leaguegoal INTEGER, leagueassist INTEGER, leaguecard INTEGER, leaguesuspension INTEGER, cupcap INTEGER, cupgoal INTEGER, cupassist INTEGER, cupcard INTEGER, cupsuspension INTEGER, championshipcap INTEGER, championshipgoal INTEGER, championshipassist INTEGER, championshipcard INTEGER, championshipsuspension INTEGER, careercap INTEGER, careergoal INTEGER, careerassist INTEGER, careercard INTEGER, injury INTEGER, succession INTEGER, current_condition INTEGER, current_morale INTEGER, current_positionX INTEGER, current_positionY INTEGER, match_playercontract INTEGER, match_subscriptionyear INTEGER, match_playerenroll INTEGER)");

        for (int i = 0; i < 25; i++) {

            db.execSQL("INSERT INTO away_player_status_exhibition(match_player_id, match_player_name, match_player_number, match_playing, match_change, match_injury, match_card, match_goal, match_assist, leaguecap, leaguegoal, leagueassist, leaguecard, leaguesuspension, cupcap, cupgoal, cupassist, cupcard, cupsuspension, championshipcap, championshipgoal, championshipassist, championshipcard, championshipsuspension, careercap, careergoal, careerassist, careercard, injury, succession, current_condition, current_morale, current_positionX, current_positionY, match_playercontract, match_subscriptionyear, match_playerenroll)" + " VALUES (0, ' ', 0, 'true', 'false', 'false', 0, 0, 0,  0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 100, 100, 1, 1, 0, 2001, 0)");

        }
    }


    /**
     * Drops and recreates scout_list with 11 rows in the member-list layout that
     * InitializeTeamData uses. Each row has playerid 0, subscriptionyear and playerenroll 1,
     * condition 100, morale 80 and position 0,0.
     */
    private void CreateTable_scout_list(SQLiteDatabase db) {

        db.execSQL("DROP TABLE IF EXISTS scout_list");
        db.execSQL("CREATE TABLE scout_list(id INTEGER PRIMARY KEY, playerid INTEGER, playernumber INTEGER, playercontract INTEGER, subscriptionyear INTEGER, playerenroll INTEGER, leaguecap INTEGER, leaguegoal INTEGER, leagueassist INTEGER, leaguecard INTEGER, leaguesuspension INTEGER, cupcap INTEGER, cupgoal INTEGER, cupassist INTEGER, cupcard INTEGER, cupsuspension INTEGER, championshipcap, championshipgoal INTEGER, championshipassist INTEGER, championshipcard INTEGER, championshipsuspension INTEGER, careercap INTEGER, careergoal INTEGER, careerassist INTEGER, careercard INTEGER, injury INTEGER, succession INTEGER, condition INTEGER, morale INTEGER, positionX INTEGER, positionY INTEGER)");

        for (int i = 0; i < 11; i++) {

            db.execSQL("INSERT INTO scout_list(playerid, playernumber, playercontract, subscriptionyear, playerenroll, leaguecap, leaguegoal, leagueassist, leaguecard, leaguesuspension, cupcap, cupgoal, cupassist, cupcard, cupsuspension, championshipcap, championshipgoal, championshipassist, championshipcard, championshipsuspension, careercap, careergoal, careerassist, careercard, injury, succession, condition, morale, positionX, positionY) VALUES (0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 100, 80, 0, 0)");

        }
    }

    /**
     * Fetches the default name for player numbers 1 to playerInsertData.length and only logs each
     * one; nothing is stored or returned. With 3 entries, the loop asks for 1, 2 and 3.
     */
    public void CheckDefaultName(Context con) {

        TextLoader textLoader = new TextLoader();

        for (int i = 1; i < (PlayerData.playerInsertData.length) + 1; i++) {
            String name = textLoader.GetDefaultName(con, i);

            Log.v("defaltname" + i, name);


        }
        Log.v("defaultname_check", "complete");

    }

    /**
     * Brings an existing database up to the current layout. Each table it lists or counts
     * (team_config, home_player_status, team_tactics, player_list) must already exist, since a
     * missing table makes the query throw. The checks run in a fixed order, so a team rebuild,
     * progress code 2, always comes before a player rebuild, progress code 3.
     */
    public void UpdateCheck(SQLiteDatabase db, Handler handler) {

        // Sent before any check, so the receiver hears that a check began even when nothing ends
        // up rebuilt.
        handler.sendMessage(Message.obtain(handler, 1));

        boolean contract_flag = false;
        boolean config_flag = false;

        List<String> columnList = GetColumnsList(db, "team_config");

        // One column is the marker: if display_char_size is present, the whole table is taken as
        // current and left alone.
        for (int i = 0; i < columnList.size(); i++) {

            if (columnList.get(i).equals("display_char_size")) {
                config_flag = true;
            }
        }

        if (!config_flag) {

            // Goes through the park-and-restore pair, so existing config values survive the
            // rebuild.
            update_team_config(db);

        }

        List<String> statusColumnList = GetColumnsList(db, "home_player_status");


        for (int i = 0; i < statusColumnList.size(); i++) {

            if (statusColumnList.get(i).equals("match_playercontract")) {
                contract_flag = true;
            }
        }


        // Only home_player_status is checked, yet both home and away tables gain the column, so
        // the two are expected to share a layout. Existing rows get NULL in the added column.
        if (!contract_flag) {

            String sql = "ALTER TABLE home_player_status ADD COLUMN " + "match_playercontract" + " INTEGER";
            String sql2 = "ALTER TABLE away_player_status ADD COLUMN " + "match_playercontract" + " INTEGER";

            db.execSQL(sql);
            db.execSQL(sql2);

        }


        // A count that differs in either direction, more or fewer rows than
        // insertData_team_tactics, triggers a full team rebuild. Equal counts skip it even when
        // the contents differ.
        int team_list_record = GetRecordCount(db, "team_tactics");

        if (team_list_record != (TeamSettingsData.insertData_team_tactics.length)) {

            Log.v("check_team_list_record, insertData_team_tactics.length", "value = " + team_list_record + ", " + TeamSettingsData.insertData_team_tactics.length);

            UpdateTeamDatabase(db, handler);

        }

        int player_list_record = GetRecordCount(db, "player_list");

        // Same rule as the team check: any mismatch against playerInsertData.length rebuilds
        // player_list while keeping stored names.
        if (player_list_record != (PlayerData.playerInsertData.length)) {

            Log.v("check_player_list_record, playerinsertData.length", "value = " + player_list_record + ", " + PlayerData.playerInsertData.length);

            UpdatePlayerDatabase(db, handler);

        }

        // These tables are checked only for existence, not for columns; a missing one gets its 25
        // placeholder rows, and an existing one is left untouched.
        if (!IsTableExists(db, "home_player_status_exhibition")) {

            CreateTable_home_player_status_exhibition(db);
            Log.v("home_player_status_exhibition not exist", " so created");

        }

        if (!IsTableExists(db, "away_player_status_exhibition")) {

            CreateTable_away_player_status_exhibition(db);
            Log.v("away_player_status_exhibition not exist", " so created");

        }


    }

    /**
     * Rebuilds player_list from the bundled data but keeps stored player names, and edited
     * nationalities where that column exists. It copies those columns into temporary_list keyed by
     * id, refills player_list through InitializePlayer, then writes the saved values back onto
     * rows with the same id.
     */
    private void UpdatePlayerDatabase(SQLiteDatabase db, Handler handler) {

        Log.v("UpdatePlayerDatabase", "ok");

        List<String> columnList = GetColumnsList(db, "player_list");

        // A player_list without editednationality must not have that column named in the copy. The
        // flag picks the two-column or the three-column form of CREATE and INSERT.
        boolean NATION_FLAG = false;

        for (int i = 0; i < columnList.size(); i++) {


            Log.v("columnList(" + i + ")", columnList.get(i).toString());
            if (columnList.get(i).equals("editednationality")) {
                NATION_FLAG = true;
            }

        }

        String CREATE_TABLE = "";
        String INSERT_TABLE = "";
        if (NATION_FLAG) {


            CREATE_TABLE = "CREATE TABLE temporary_list(id INTEGER PRIMARY KEY, playername STRING, editednationality STRING)";
            // Column count and order match the CREATE above, which INSERT ... SELECT without a
            // column list requires.
            INSERT_TABLE = "INSERT INTO temporary_list SELECT id as id, playername as playername, editednationality as editednationality FROM player_list";

        } else {

            CREATE_TABLE = "CREATE TABLE temporary_list(id INTEGER PRIMARY KEY, playername STRING)";
            INSERT_TABLE = "INSERT INTO temporary_list SELECT id as id, playername as playername FROM player_list";

        }

        // Any temporary_list left from an earlier run is dropped first, since CREATE TABLE fails
        // if the name is taken. The table is not dropped at the end of this method.
        db.execSQL("DROP TABLE IF EXISTS temporary_list");
        db.execSQL(CREATE_TABLE);
        db.execSQL(INSERT_TABLE);

        // Runs in its own transaction. After it, player_list holds only the bundled rows, and the
        // old names exist only in temporary_list.
        InitializePlayer(db, handler);

        int temporary_player_list_record = GetRecordCount(db, "temporary_list");

        // The arrays are indexed directly by id and sized count+1, so stored ids must run from 1
        // to the row count with no gaps. With 300 rows, ids 1 to 300 fit and slot 0 stays unused.
        String[] temporary_player_name = new String[temporary_player_list_record + 1];
        String[] temporary_nation_name = new String[temporary_player_list_record + 1];

        String query = "SELECT * FROM temporary_list ORDER BY id ASC";

        Log.v("query", query);

        Cursor c = db.rawQuery(query, null);

        while (c.moveToNext()) {

            int id_temporary_index = c.getColumnIndex("id");
            int playername_temporary_index = c.getColumnIndex("playername");

            int id_temporary = c.getInt(id_temporary_index);
            temporary_player_name[id_temporary] = c.getString(playername_temporary_index);

            // The nationality column is read only under the same flag that decided whether
            // temporary_list has it.
            if (NATION_FLAG)
            {

                int editednationality_temporary_index = c.getColumnIndex("editednationality");
                temporary_nation_name[id_temporary] = c.getString(editednationality_temporary_index);

            }
        }

        c.close();

        for (int i = 1; i < (temporary_player_list_record + 1); i++) {
            // A saved name that is the empty string is skipped, so that row keeps its freshly
            // inserted bundled name.
            if (!temporary_player_name[i].equals("")) {

                Log.v("temporary_player_name[" + i + "]", "value = " + temporary_player_name[i]);

                ContentValues values = new ContentValues();
                values.put("playername", temporary_player_name[i]);
                if (NATION_FLAG)
                {
                    values.put("editednationality", temporary_nation_name[i]);
                }

                // The update matches by id. If the new bundled list is shorter, ids beyond it
                // match no row and change nothing; rows that the new list adds past the old count
                // keep their bundled values.
                db.update("player_list", values, "id = " + i, null);

            }
        }
    }

    /**
     * Recreates player_list and runs every bundled INSERT in one transaction. On any failure the
     * exception is printed and the drop and all inserts roll back, leaving player_list as it was
     * before the call.
     */
    public void InitializePlayer(SQLiteDatabase db, Handler handler) {

        Log.v("InitializePlayer", "ok");

        db.beginTransaction();
        try {
            Log.v("insertData.length", "value = " + PlayerData.playerInsertData.length);

            CreateTable_player_list(db);

            //リスト作成
            for (int i = 0; i < PlayerData.playerInsertData.length; i++) {

                // A fresh Message is built for each row because a sent Message belongs to the
                // handler's queue and cannot be reused. InsertPlayerData counts from 1, so the
                // last message carries the same value as MaxPlayerData.
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putInt("InsertPlayerData", i + 1);
                bundle.putInt("MaxPlayerData", PlayerData.playerInsertData.length);
                message.setData(bundle);
                message.what = 3;

                handler.sendMessage(message);

                db.execSQL(PlayerData.playerInsertData[i]);
            }

            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Fills my_team_team_memberlist rows 1 to 25 with randomly drawn players, one slot per id.
     * Each slot is tied to a position, a suitability column, a default play style and a
     * footedness. After the squad is set, team 1's captain and set-piece takers are chosen and its
     * tactics saved; progress message 4 is sent once at the start.
     */
    public void SetInitialPlayer(SQLiteDatabase db, Context con, Handler handler) {

        handler.sendMessage(Message.obtain(handler, 4));

        String pos = "";
        String proper = "";
        String playstyle = "";
        String favfoot = "";

        int check_num = 0;
        // Index 0 is unused so that array positions match slot ids 1 to 25. Slots not yet filled
        // hold 0 during the duplicate comparison.
        int[] playerid_Array = new int[26];

        for (int i = 1; i < 26; i++) {

            // Slots 1 to 11 give one GK, four DF, four MF and two FW; slots 12 to 25 give two GK,
            // five DF, four MF and three FW.
            switch (i) {

                case 1:
                    proper = "gk_prop";
                    pos = "GK";
                    playstyle = "WallKeeper";
                    favfoot = "RIGHT";
                    break;
                case 2:
                    proper = "cb_prop";
                    pos = "DF";
                    playstyle = "CenterBack";
                    favfoot = "RIGHT";
                    break;
                case 3:
                    proper = "cb_prop";
                    pos = "DF";
                    playstyle = "CenterBack";
                    favfoot = "LEFT";
                    break;
                case 4:
                    proper = "rb_prop";
                    pos = "DF";
                    playstyle = "AttackingFullBack";
                    favfoot = "RIGHT";
                    break;
                case 5:
                    proper = "lb_prop";
                    pos = "DF";
                    playstyle = "AttackingFullBack";
                    favfoot = "LEFT";
                    break;
                case 6:
                    proper = "cm_prop";
                    pos = "MF";
                    playstyle = "CenterHalf";
                    favfoot = "RIGHT";
                    break;
                case 7:
                    proper = "cm_prop";
                    pos = "MF";
                    playstyle = "CenterHalf";
                    favfoot = "LEFT";
                    break;
                case 8:
                    proper = "rm_prop";
                    pos = "MF";
                    playstyle = "SideAttacker";
                    favfoot = "RIGHT";
                    break;
                case 9:
                    proper = "lm_prop";
                    pos = "MF";
                    playstyle = "SideAttacker";
                    favfoot = "LEFT";
                    break;
                case 10:
                    proper = "cf_prop";
                    pos = "FW";
                    playstyle = "ShootingStriker";
                    favfoot = "RIGHT";
                    break;
                case 11:
                    proper = "cf_prop";
                    pos = "FW";
                    playstyle = "CenterForward";
                    favfoot = "RIGHT";
                    break;
                case 12:
                    proper = "gk_prop";
                    pos = "GK";
                    playstyle = "WallKeeper";
                    favfoot = "RIGHT";
                    break;
                case 13:
                    proper = "gk_prop";
                    pos = "GK";
                    playstyle = "WallKeeper";
                    favfoot = "LEFT";
                    break;
                case 14:
                    proper = "sw_prop";
                    pos = "DF";
                    playstyle = "Sweeper";
                    favfoot = "RIGHT";
                    break;
                case 15:
                    proper = "cb_prop";
                    pos = "DF";
                    playstyle = "Stopper";
                    favfoot = "RIGHT";
                    break;
                case 16:
                    proper = "cb_prop";
                    pos = "DF";
                    playstyle = "CenterBack";
                    favfoot = "LEFT";
                    break;
                case 17:
                    proper = "rb_prop";
                    pos = "DF";
                    playstyle = "AttackingFullBack";
                    favfoot = "RIGHT";
                    break;
                case 18:
                    proper = "lb_prop";
                    pos = "DF";
                    playstyle = "AttackingFullBack";
                    favfoot = "LEFT";
                    break;

                case 19:
                    proper = "dm_prop";
                    pos = "MF";
                    playstyle = "Crusher";
                    favfoot = "RIGHT";
                    break;
                case 20:
                    proper = "dm_prop";
                    pos = "MF";
                    playstyle = "Volante";
                    favfoot = "RIGHT";
                    break;
                case 21:
                    proper = "rm_prop";
                    pos = "MF";
                    playstyle = "SideAttacker";
                    favfoot = "RIGHT";
                    break;
                case 22:
                    proper = "am_prop";
                    pos = "MF";
                    playstyle = "AttackingMidfielder";
                    favfoot = "RIGHT";
                    break;
                case 23:
                    proper = "rwg_prop";
                    pos = "FW";
                    playstyle = "WingForward";
                    favfoot = "RIGHT";
                    break;
                case 24:
                    proper = "lwg_prop";
                    pos = "FW";
                    playstyle = "WingForward";
                    favfoot = "LEFT";
                    break;
                case 25:
                    proper = "cf_prop";
                    pos = "FW";
                    playstyle = "PostPlayer";
                    favfoot = "RIGHT";
                    break;
            }

            String query = "";

            //id 1, 2, 6, 10には3つ星選手を選出
            if (i == 1 | i == 2 | i == 6 | i == 10) {
                // ORDER BY RANDOM() LIMIT 1 takes one matching row at random on each attempt, so a
                // retried slot may get the same player again. The single | evaluates all four
                // comparisons but gives the same result as ||.
                query = "SELECT * FROM player_list WHERE playerrank==3" + " and " + "playerposition=" + "'" + pos + "'" + " and " + proper + " = " + "'true'" + " and " + "defaultplaystyle=" + "'" + playstyle + "'" + " and " + "favoritefoot=" + "'" + favfoot + "'" + " ORDER BY RANDOM() LIMIT 1";
            } else {
                query = "SELECT * FROM player_list WHERE playerrank<3" + " and " + "playerposition=" + "'" + pos + "'" + " and " + proper + " = " + "'true'" + " and " + "defaultplaystyle=" + "'" + playstyle + "'" + " and " + "favoritefoot=" + "'" + favfoot + "'" + " ORDER BY RANDOM() LIMIT 1";
            }

            Log.v("query", query);

            Cursor c = db.rawQuery(query, null);

            // Moves to the single random row; the query must find a match, since the reads below
            // need a current row.
            c.moveToFirst();

            int id_index = c.getColumnIndex("id");
            int playerposition_index = c.getColumnIndex("playerposition");
            int playstyle_index = c.getColumnIndex("defaultplaystyle");
            int favfoot_index = c.getColumnIndex("favoritefoot");

            Log.v("pos, playstyle, foot", "value = " + pos + "/" + c.getString(playerposition_index) + ", " + playstyle + "/" + c.getString(playstyle_index) + ", " + favfoot + "/" + c.getString(favfoot_index));

            // Re-checks the fetched row against the requested position, play style and foot. If
            // any of them differs, the else branch steps i back so the same slot is drawn again.
            if (c.getString(playerposition_index).equals(pos) && c.getString(playstyle_index).equals(playstyle) && c.getString(favfoot_index).equals(favfoot)) {

                // Stored before the duplicate test, so a rejected id stays in the slot until the
                // retry overwrites it.
                playerid_Array[i] = c.getInt(id_index);

                check_num = 0;

                //変数playerid_Arrayを使って重複チェック
                for (int j = 1; j < 26; j++) {
                    // Compares against every other slot, filled or not; unfilled slots hold 0 and
                    // match only an id of 0.
                    if (playerid_Array[i] == playerid_Array[j] && i != j) {
                        check_num = 1;
                    }
                }

                //重複あれば再度処理
                if (check_num == 0) {

                    // Condition and morale are 80 plus a draw. Math.random()*20+0.5 lies in [0.5,
                    // 20.5), and Math.round maps that to 1..20, so both values land in 81..100.
                    // For example, 0.73 gives 15.1, which rounds to 15, for a value of 95.
                    int cal_value = 80;

                    double range = 20;
                    double draw = Math.random() * range + 0.5;
                    int condition_value = (int) Math.round(draw) + cal_value;

                    draw = Math.random() * range + 0.5;
                    int morale_value = (int) Math.round(draw) + cal_value;

                    Log.v("condition, morale [" + i + "]", "value = " + condition_value + ", " + morale_value);

                    // The contract draw works the same way over range 3: [0.5, 3.5) rounds to 1, 2
                    // or 3. For example, 0.9 gives 3.2, which rounds to 3.
                    range = 3;
                    draw = Math.random() * range + 0.5;
                    int contract_num = (int) Math.round(draw);

                    ContentValues values = new ContentValues();
                    values.put("playerid", playerid_Array[i]);
                    //id 1, 2, 6, 10は契約数3
                    if (i == 1 | i == 2 | i == 6 | i == 10) {
                        values.put("playercontract", 3);
                    } else {
                        values.put("playercontract", contract_num);
                    }

                    values.put("condition", condition_value);
                    values.put("morale", morale_value);

                    String sqlWhere = "id=?";
                    String[] whereArgs = new String[]{String.valueOf(i)};

                    // Updates the existing member-list row whose id equals the slot. The row must
                    // already exist, since update inserts nothing.
                    db.update("my_team_team_memberlist", values, sqlWhere, whereArgs);

                } else {

                    // Stepping i back cancels the loop's i++, so the same slot is drawn again.
                    // This repeats until a matching player not already in the squad comes back.
                    i--;
                }
            } else {

                // Same retry for a row that failed the position, style and foot re-check.
                i--;
            }
        }

        // Reads the newly written squad back through MatchTeamData for team id 1 in league mode,
        // so the captain and kicker picks are based on the players just stored.
        MatchTeamData matchTeamData = new MatchTeamData();

        //チームデータのセット
        matchTeamData.SetDatabaseObject(con, db);

        matchTeamData.SetTeamId(1);

        matchTeamData.LoadTeamData(TeamPlayersData.PlayerListDataType.OriginalPlayerData, TeamTacticsData.TacticsDataType.OriginalTacticsData, GameConfig.GameModeType.LeagueMode);

        // Each Get...Id call picks from the loaded team. All seven fields are set before
        // SaveTeamTactics runs, so the save sees the new choices.
        matchTeamData.Captain = matchTeamData.GetSuperiorCaptainId();

        matchTeamData.FreeKickShortRight = matchTeamData.GetSuperiorRightPlaceKickerId();
        matchTeamData.FreeKickShortLeft = matchTeamData.GetSuperiorLeftPlaceKickerId();
        matchTeamData.FreeKickLong = matchTeamData.GetSuperiorLongPlaceKickerId();

        matchTeamData.CornerKickRight = matchTeamData.GetSuperiorRightCornerKickerId();
        matchTeamData.CornerKickLeft = matchTeamData.GetSuperiorLeftCornerKickerId();

        matchTeamData.PkKicker = matchTeamData.GetSuperiorPenaltyKickerId();

        //チームデータの保存
        matchTeamData.SaveTeamTactics(TeamTacticsData.TacticsDataType.OriginalTacticsData, GameConfig.GameModeType.LeagueMode);

    }

    /**
     * Drops and recreates team_tactics, and for each entry of insertData_team_tactics the table
     * <label>_team_memberlist, filling both from TeamSettingsData inside one transaction. A
     * failure prints the exception and rolls back everything, the drops included.
     */
    public void InitializeTeamData(SQLiteDatabase db, Handler handler) {

        Log.v("InitializeTeamData", "ok");

        db.beginTransaction();
        try {

            db.execSQL("DROP TABLE IF EXISTS team_tactics");
            // Same columns as match_team_tactics, plus three auto_ ability columns at the end.
            db.execSQL("CREATE TABLE team_tactics(id INTEGER PRIMARY KEY, team_name STRING, team_abb STRING, overlap_center INTEGER, overlap_right INTEGER, overlap_left INTEGER, attack_target_area INTEGER, side_role_right INTEGER, side_role_left INTEGER, attacker_role_center INTEGER, break_center INTEGER, break_right INTEGER, break_left INTEGER, attack_balance INTEGER, pass_shift_goalkeeper INTEGER, pass_shift_defender INTEGER, buildup_type INTEGER, pass_shift_right INTEGER, pass_shift_left INTEGER, pass_target INTEGER, pass_shift_attacker INTEGER, cross_ball_right INTEGER, cross_ball_left INTEGER, pass_shift_top INTEGER, pass_balance INTEGER, goalkeeper_cover INTEGER, off_side_trap INTEGER, side_defence_right INTEGER, side_defence_left INTEGER, sliding_tackle INTEGER, ball_steal_area INTEGER, side_cover_right INTEGER, side_cover_left INTEGER, attacker_cover INTEGER, top_cover INTEGER, pressing_balance INTEGER, defence_line INTEGER, press_line INTEGER, quick_tactics INTEGER, captain INTEGER, freekickshortright INTEGER, freekickshortleft INTEGER, freekicklong INTEGER, cornerkickright INTEGER, cornerkickleft INTEGER, pkkicker INTEGER, freekickshortrightway INTEGER, freekickshortleftway INTEGER, freekicklongway INTEGER, cornerkickrightway INTEGER, cornerkickleftway INTEGER, autochange STRING, scoreline_win INTEGER, scoreline_lose INTEGER, scoreline_draw INTEGER, scoreline_got_goals INTEGER, scoreline_lost_goals INTEGER, scoreline_got_cards INTEGER, scoreline_lost_cards, auto_defence_ability INTEGER, auto_chance_make_ability INTEGER, auto_shoot_ability INTEGER)");

            TeamSettingsData teamSettingsData = new TeamSettingsData();

            //リスト作成
            for (int i = 0; i < teamSettingsData.insertData_team_tactics.length; i++) {

                String team_memberlist_drop_table = "DROP TABLE IF EXISTS " + teamSettingsData.team_labels[i] + "_team_memberlist";
                // The table name is built from the team label, so each label must be a valid SQL
                // identifier. A label my_team would yield my_team_team_memberlist, the table that
                // SetInitialPlayer and my_team_tactics_update write to.
                String team_memberlist_create_table = "CREATE TABLE " + teamSettingsData.team_labels[i] + "_team_memberlist(id INTEGER PRIMARY KEY, playerid INTEGER, playernumber INTEGER, playercontract INTEGER, subscriptionyear INTEGER, playerenroll INTEGER, leaguecap INTEGER, leaguegoal INTEGER, leagueassist INTEGER, leaguecard INTEGER, leaguesuspension INTEGER, cupcap INTEGER, cupgoal INTEGER, cupassist INTEGER, cupcard INTEGER, cupsuspension INTEGER, championshipcap, championshipgoal INTEGER, championshipassist INTEGER, championshipcard INTEGER, championshipsuspension INTEGER, careercap INTEGER, careergoal INTEGER, careerassist INTEGER, careercard INTEGER, injury INTEGER, succession INTEGER, condition INTEGER, morale INTEGER, positionX INTEGER, positionY INTEGER)";

                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putInt("InsertTeamData", i + 1);
                // MaxTeamData is one more than the team count, so with 20 teams the last message
                // reads 20 of 21.
                bundle.putInt("MaxTeamData", teamSettingsData.insertData_team_tactics.length + 1);
                message.setData(bundle);
                message.what = 2;

                handler.sendMessage(message);

                // Each member table is dropped and recreated, so calling this method again resets
                // every squad to the bundled data.
                db.execSQL(team_memberlist_drop_table);
                db.execSQL(team_memberlist_create_table);

                // getInsertTeamData counts teams from 1, while the loop index counts from 0.
                String[] teams_insertData = teamSettingsData.getInsertTeamData(i + 1);

                for (int j = 0; j < teams_insertData.length; j++) {

                    db.execSQL(teams_insertData[j]);
                }

                // The tactics row for team i is inserted after its member rows. A failing
                // statement for any team aborts the loop, and the catch rolls back every team.
                db.execSQL(teamSettingsData.insertData_team_tactics[i]);
            }

            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();

        }
    }

    /**
     * Rebuilds team data while keeping the my_team squad and each team's name and results. Both
     * old tables are parked as temp_ copies first because InitializeTeamData drops team_tactics
     * and every member list. The saved values are then copied onto the new rows.
     */
    private void UpdateTeamDatabase(SQLiteDatabase db, Handler handler) {

        Log.v("UpdateTeamDatabase", "ok");

        StorageTable(db, "my_team_team_memberlist");
        StorageTable(db, "team_tactics");

        InitializeTeamData(db, handler);

        my_team_tactics_update(db);

        // Dropped after the copy step whatever its outcome, since my_team_tactics_update catches
        // its own exceptions.
        db.execSQL("DROP TABLE temp_my_team_team_memberlist");
        db.execSQL("DROP TABLE temp_team_tactics");

    }

    /**
     * Copies saved values from temp_team_tactics and temp_my_team_team_memberlist onto the rebuilt
     * rows with the same id, in one transaction. For every team row it keeps the name,
     * abbreviation and the seven scoreline totals. The auto_ ability columns are not copied and
     * keep their bundled values, and old rows whose id is absent from the new table update
     * nothing.
     */
    private void my_team_tactics_update(SQLiteDatabase db) {

        db.beginTransaction();

        try {

            String query = "";

            Cursor c = null;
            Cursor c2 = null;

            String team_name = "";
            String team_abb = "";
            int win = 0;
            int lose = 0;
            int draw = 0;
            int got_goals = 0;
            int lost_goals = 0;
            int got_cards = 0;
            int lost_cards = 0;

            query = "SELECT * FROM temp_team_tactics ORDER BY id ASC";

            c = db.rawQuery(query, null);

            while (c.moveToNext()) {

                // getColumnIndex returns -1 for a column the old table lacks, and reading index -1
                // throws. The catch then rolls back every update made so far.
                int id_index = c.getColumnIndex("id");
                int team_name_index = c.getColumnIndex("team_name");
                int team_abb_index = c.getColumnIndex("team_abb");

                int id = c.getInt(id_index);
                team_name = c.getString(team_name_index);
                team_abb = c.getString(team_abb_index);

                int win_index = c.getColumnIndex("scoreline_win");
                int lose_index = c.getColumnIndex("scoreline_lose");
                int draw_index = c.getColumnIndex("scoreline_draw");
                int got_goals_index = c.getColumnIndex("scoreline_got_goals");
                int lost_goals_index = c.getColumnIndex("scoreline_lost_goals");
                int got_cards_index = c.getColumnIndex("scoreline_got_cards");
                int lost_cards_index = c.getColumnIndex("scoreline_lost_cards");

                win = c.getInt(win_index);
                lose = c.getInt(lose_index);
                draw = c.getInt(draw_index);
                got_goals = c.getInt(got_goals_index);
                lost_goals = c.getInt(lost_goals_index);
                got_cards = c.getInt(got_cards_index);
                lost_cards = c.getInt(lost_cards_index);

                Log.v("id, team_name", "value = " + id + ", " + team_name);

                ContentValues values2 = new ContentValues();
                values2.put("team_name", team_name);
                values2.put("team_abb", team_abb);
                values2.put("scoreline_win", win);
                values2.put("scoreline_lose", lose);
                values2.put("scoreline_draw", draw);
                values2.put("scoreline_got_goals", got_goals);
                values2.put("scoreline_lost_goals", lost_goals);
                values2.put("scoreline_got_cards", got_cards);
                values2.put("scoreline_lost_cards", lost_cards);

                // Only row id 1 also gets its tactic, set-piece and autochange settings restored;
                // the other teams keep the tactics from the bundled data.
                if (id == 1) {

                    Log.v("id", "1 ok");

                    int overlap_center_index = c.getColumnIndex("overlap_center");
                    int overlap_right_index = c.getColumnIndex("overlap_right");
                    int overlap_left_index = c.getColumnIndex("overlap_left");
                    int attack_target_area_index = c.getColumnIndex("attack_target_area");
                    int attacker_role_center_index = c.getColumnIndex("attacker_role_center");
                    int side_role_right_index = c.getColumnIndex("side_role_right");
                    int side_role_left_index = c.getColumnIndex("side_role_left");
                    int break_center_index = c.getColumnIndex("break_center");
                    int break_right_index = c.getColumnIndex("break_right");
                    int break_left_index = c.getColumnIndex("break_left");

                    int pass_shift_goalkeeper_index = c.getColumnIndex("pass_shift_goalkeeper");
                    int pass_shift_defender_index = c.getColumnIndex("pass_shift_defender");
                    int buildup_type_index = c.getColumnIndex("buildup_type");
                    int pass_shift_right_index = c.getColumnIndex("pass_shift_right");
                    int pass_shift_left_index = c.getColumnIndex("pass_shift_left");
                    int pass_target_index = c.getColumnIndex("pass_target");
                    int pass_shift_attacker_index = c.getColumnIndex("pass_shift_attacker");
                    int cross_ball_right_index = c.getColumnIndex("cross_ball_right");
                    int cross_ball_left_index = c.getColumnIndex("cross_ball_left");
                    int pass_shift_top_index = c.getColumnIndex("pass_shift_top");

                    int goalkeeper_cover_index = c.getColumnIndex("goalkeeper_cover");
                    int off_side_trap_index = c.getColumnIndex("off_side_trap");
                    int side_defence_right_index = c.getColumnIndex("side_defence_right");
                    int side_defence_left_index = c.getColumnIndex("side_defence_left");
                    int sliding_tackle_index = c.getColumnIndex("sliding_tackle");
                    int ball_steal_area_index = c.getColumnIndex("ball_steal_area");
                    int side_cover_right_index = c.getColumnIndex("side_cover_right");
                    int side_cover_left_index = c.getColumnIndex("side_cover_left");
                    int attacker_cover_index = c.getColumnIndex("attacker_cover");
                    int top_cover_index = c.getColumnIndex("top_cover");

                    int quick_tactics_index = c.getColumnIndex("quick_tactics");

                    int attack_balance_index = c.getColumnIndex("attack_balance");
                    int pass_balance_index = c.getColumnIndex("pass_balance");
                    int pressing_balance_index = c.getColumnIndex("pressing_balance");

                    int defence_line_index = c.getColumnIndex("defence_line");
                    int press_line_index = c.getColumnIndex("press_line");

                    int captain_index = c.getColumnIndex("captain");
                    int freekickshortright_index = c.getColumnIndex("freekickshortright");
                    int freekickshortleft_index = c.getColumnIndex("freekickshortleft");
                    int freekicklong_index = c.getColumnIndex("freekicklong");
                    int cornerkickright_index = c.getColumnIndex("cornerkickright");
                    int cornerkickleft_index = c.getColumnIndex("cornerkickleft");
                    int pkkicker_index = c.getColumnIndex("pkkicker");

                    int freekickshortrightway_index = c.getColumnIndex("freekickshortrightway");
                    int freekickshortleftway_index = c.getColumnIndex("freekickshortleftway");
                    int freekicklongway_index = c.getColumnIndex("freekicklongway");
                    int cornerkickrightway_index = c.getColumnIndex("cornerkickrightway");
                    int cornerkickleftway_index = c.getColumnIndex("cornerkickleftway");

                    int autochange_index = c.getColumnIndex("autochange");

                    int overlap_center = c.getInt(overlap_center_index);
                    int overlap_right = c.getInt(overlap_right_index);
                    int overlap_left = c.getInt(overlap_left_index);
                    int attack_target_area = c.getInt(attack_target_area_index);
                    int attacker_role_center = c.getInt(attacker_role_center_index);
                    int side_role_right = c.getInt(side_role_right_index);
                    int side_role_left = c.getInt(side_role_left_index);
                    int break_center = c.getInt(break_center_index);
                    int break_right = c.getInt(break_right_index);
                    int break_left = c.getInt(break_left_index);

                    int pass_shift_goalkeeper = c.getInt(pass_shift_goalkeeper_index);
                    int pass_shift_defender = c.getInt(pass_shift_defender_index);
                    int buildup_type = c.getInt(buildup_type_index);
                    int pass_shift_right = c.getInt(pass_shift_right_index);
                    int pass_shift_left = c.getInt(pass_shift_left_index);
                    int pass_target = c.getInt(pass_target_index);
                    int pass_shift_attacker = c.getInt(pass_shift_attacker_index);
                    int cross_ball_right = c.getInt(cross_ball_right_index);
                    int cross_ball_left = c.getInt(cross_ball_left_index);
                    int pass_shift_top = c.getInt(pass_shift_top_index);

                    int goalkeeper_cover = c.getInt(goalkeeper_cover_index);
                    int off_side_trap = c.getInt(off_side_trap_index);
                    int side_defence_right = c.getInt(side_defence_right_index);
                    int side_defence_left = c.getInt(side_defence_left_index);
                    int sliding_tackle = c.getInt(sliding_tackle_index);
                    int ball_steal_area = c.getInt(ball_steal_area_index);
                    int side_cover_right = c.getInt(side_cover_right_index);
                    int side_cover_left = c.getInt(side_cover_left_index);
                    int attacker_cover = c.getInt(attacker_cover_index);
                    int top_cover = c.getInt(top_cover_index);

                    int quick_tactics = c.getInt(quick_tactics_index);

                    int attack_balance = c.getInt(attack_balance_index);
                    int pass_balance = c.getInt(pass_balance_index);
                    int pressing_balance = c.getInt(pressing_balance_index);

                    int defence_line = c.getInt(defence_line_index);
                    int press_line = c.getInt(press_line_index);

                    int captain = c.getInt(captain_index);
                    int freekickshortright = c.getInt(freekickshortright_index);
                    int freekickshortleft = c.getInt(freekickshortleft_index);
                    int freekicklong = c.getInt(freekicklong_index);
                    int cornerkickright = c.getInt(cornerkickright_index);
                    int cornerkickleft = c.getInt(cornerkickleft_index);
                    int pkkicker = c.getInt(pkkicker_index);

                    int freekickshortrightway = c.getInt(freekickshortrightway_index);
                    int freekickshortleftway = c.getInt(freekickshortleftway_index);
                    int freekicklongway = c.getInt(freekicklongway_index);
                    int cornerkickrightway = c.getInt(cornerkickrightway_index);
                    int cornerkickleftway = c.getInt(cornerkickleftway_index);

                    String autochange = c.getString(autochange_index);

                    values2.put("overlap_center", overlap_center);
                    values2.put("overlap_right", overlap_right);
                    values2.put("overlap_left", overlap_left);
                    values2.put("attack_target_area", attack_target_area);
                    values2.put("attacker_role_center", attacker_role_center);
                    values2.put("side_role_right", side_role_right);
                    values2.put("side_role_left", side_role_left);
                    values2.put("break_center", break_center);
                    values2.put("break_right", break_right);
                    values2.put("break_left", break_left);

                    values2.put("pass_shift_goalkeeper", pass_shift_goalkeeper);
                    values2.put("pass_shift_defender", pass_shift_defender);
                    values2.put("buildup_type", buildup_type);
                    values2.put("pass_shift_right", pass_shift_right);
                    values2.put("pass_shift_left", pass_shift_left);
                    values2.put("pass_target", pass_target);
                    values2.put("pass_shift_attacker", pass_shift_attacker);
                    values2.put("cross_ball_right", cross_ball_right);
                    values2.put("cross_ball_left", cross_ball_left);
                    values2.put("pass_shift_top", pass_shift_top);

                    values2.put("goalkeeper_cover", goalkeeper_cover);
                    values2.put("off_side_trap", off_side_trap);
                    values2.put("side_defence_right", side_defence_right);
                    values2.put("side_defence_left", side_defence_left);
                    values2.put("sliding_tackle", sliding_tackle);
                    values2.put("ball_steal_area", ball_steal_area);
                    values2.put("side_cover_right", side_cover_right);
                    values2.put("side_cover_left", side_cover_left);
                    values2.put("attacker_cover", attacker_cover);
                    values2.put("top_cover", top_cover);

                    values2.put("quick_tactics", quick_tactics);

                    values2.put("attack_balance", attack_balance);
                    values2.put("pass_balance", pass_balance);
                    values2.put("pressing_balance", pressing_balance);

                    values2.put("defence_line", defence_line);
                    values2.put("press_line", press_line);

                    values2.put("captain", captain);
                    values2.put("freekickshortright", freekickshortright);
                    values2.put("freekickshortleft", freekickshortleft);
                    values2.put("freekicklong", freekicklong);
                    values2.put("cornerkickright", cornerkickright);
                    values2.put("cornerkickleft", cornerkickleft);
                    values2.put("pkkicker", pkkicker);

                    values2.put("freekickshortrightway", freekickshortrightway);
                    values2.put("freekickshortleftway", freekickshortleftway);
                    values2.put("freekicklongway", freekicklongway);
                    values2.put("cornerkickrightway", cornerkickrightway);
                    values2.put("cornerkickleftway", cornerkickleftway);

                    values2.put("autochange", autochange);
                }

                // id comes from the old row, so each update lands on the new row with the same id.
                db.update("team_tactics", values2, "id = " + id, null);
            }

            // The first cursor is closed before the second query opens, so only one cursor is open
            // at a time.
            c.close();

            // Second pass over the old squad. Every column except id is copied onto the new row
            // with the same id, so appearances, goals, contracts, condition, morale and positions
            // survive the rebuild.
            c2 = db.rawQuery("SELECT * FROM temp_my_team_team_memberlist ORDER BY id ASC", null);

            while (c2.moveToNext()) {

                int id_index = c2.getColumnIndex("id");
                int id = c2.getInt(id_index);

                int playerid_index = c2.getColumnIndex("playerid");
                int playernumber_index = c2.getColumnIndex("playernumber");
                int playercontract_index = c2.getColumnIndex("playercontract");
                int subscriptionyear_index = c2.getColumnIndex("subscriptionyear");
                int playerenroll_index = c2.getColumnIndex("playerenroll");

                int condition_index = c2.getColumnIndex("condition");
                int morale_index = c2.getColumnIndex("morale");

                int position_x_index = c2.getColumnIndex("positionX");
                int position_y_index = c2.getColumnIndex("positionY");

                int playerid = c2.getInt(playerid_index);
                int playernumber = c2.getInt(playernumber_index);
                int playercontract = c2.getInt(playercontract_index);
                int subscriptionyear = c2.getInt(subscriptionyear_index);
                int playerenroll = c2.getInt(playerenroll_index);

                int position_x = c2.getInt(position_x_index);
                int position_y = c2.getInt(position_y_index);

                int condition = c2.getInt(condition_index);
                int morale = c2.getInt(morale_index);

                int leaguecap_index = c2.getColumnIndex("leaguecap");
                int leaguegoal_index = c2.getColumnIndex("leaguegoal");
                int leagueassist_index = c2.getColumnIndex("leagueassist");
                int leaguecard_index = c2.getColumnIndex("leaguecard");
                int leaguesuspension_index = c2.getColumnIndex("leaguesuspension");

                int cupcap_index = c2.getColumnIndex("cupcap");
                int cupgoal_index = c2.getColumnIndex("cupgoal");
                int cupassist_index = c2.getColumnIndex("cupassist");
                int cupcard_index = c2.getColumnIndex("cupcard");
                int cupsuspension_index = c2.getColumnIndex("cupsuspension");

                int championshipcap_index = c2.getColumnIndex("championshipcap");
                int championshipgoal_index = c2.getColumnIndex("championshipgoal");
                int championshipassist_index = c2.getColumnIndex("championshipassist");
                int championshipcard_index = c2.getColumnIndex("championshipcard");
                int championshipsuspension_index = c2.getColumnIndex("championshipsuspension");

                int careercap_index = c2.getColumnIndex("careercap");
                int careergoal_index = c2.getColumnIndex("careergoal");
                int careerassist_index = c2.getColumnIndex("careerassist");
                int careercard_index = c2.getColumnIndex("careercard");
                int injury_index = c2.getColumnIndex("injury");
                int succession_index = c2.getColumnIndex("succession");

                int leaguecap = c2.getInt(leaguecap_index);
                int leaguegoal = c2.getInt(leaguegoal_index);
                int leagueassist = c2.getInt(leagueassist_index);
                int leaguecard = c2.getInt(leaguecard_index);
                int leaguesuspension = c2.getInt(leaguesuspension_index);


                int cupcap = c2.getInt(cupcap_index);
                int cupgoal = c2.getInt(cupgoal_index);
                int cupassist = c2.getInt(cupassist_index);
                int cupcard = c2.getInt(cupcard_index);
                int cupsuspension = c2.getInt(cupsuspension_index);

                int championshipcap = c2.getInt(championshipcap_index);
                int championshipgoal = c2.getInt(championshipgoal_index);
                int championshipassist = c2.getInt(championshipassist_index);
                int championshipcard = c2.getInt(championshipcard_index);
                int championshipsuspension = c2.getInt(championshipsuspension_index);

                int careercap = c2.getInt(careercap_index);
                int careergoal = c2.getInt(careergoal_index);
                int careerassist = c2.getInt(careerassist_index);
                int careercard = c2.getInt(careercard_index);
                int injury = c2.getInt(injury_index);
                int succession = c2.getInt(succession_index);


                ContentValues values = new ContentValues();
                values.put("playerid", playerid);
                values.put("playernumber", playernumber);
                values.put("playercontract", playercontract);
                values.put("subscriptionyear", subscriptionyear);
                values.put("playerenroll", playerenroll);

                values.put("positionX", position_x);
                values.put("positionY", position_y);

                values.put("condition", condition);
                values.put("morale", morale);

                values.put("leaguecap", leaguecap);
                values.put("leaguegoal", leaguegoal);
                values.put("leagueassist", leagueassist);
                values.put("leaguecard", leaguecard);
                values.put("leaguesuspension", leaguesuspension);

                values.put("cupcap", cupcap);
                values.put("cupgoal", cupgoal);
                values.put("cupassist", cupassist);
                values.put("cupcard", cupcard);
                values.put("cupsuspension", cupsuspension);

                values.put("championshipcap", championshipcap);
                values.put("championshipgoal", championshipgoal);
                values.put("championshipassist", championshipassist);
                values.put("championshipcard", championshipcard);
                values.put("championshipsuspension", championshipsuspension);

                values.put("careercap", careercap);
                values.put("careergoal", careergoal);
                values.put("careerassist", careerassist);
                values.put("careercard", careercard);
                values.put("injury", injury);
                values.put("succession", succession);

                db.update("my_team_team_memberlist", values, "id = " + id, null);

            }
            c2.close();
            // Marked successful only after both passes finish. An exception in either pass skips
            // this line and rolls back both.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Rebuilds team_config when it lacks display_char_size. The old table is parked, a fresh one
     * is created with its default row, and the shared columns are copied back. OverwriteTable
     * deletes the default row first, so the copied rows hold NULL in every column the old table
     * lacked; only display_char_size is given a value here.
     */
    private void update_team_config(SQLiteDatabase db) {

        Log.v("update_team_config", "ok");

        StorageTable(db, "team_config");
        CreateTable_team_config(db);
        OverwriteTable(db, "team_config");

        String char_size = null;
        // The loop leaves char_size holding the value from the last row by id; with a single
        // config row, that is row 1.
        Cursor c = db.rawQuery("SELECT * FROM team_config ORDER BY id ASC", null);
        while (c.moveToNext()) {

            int config_char_display_index = c.getColumnIndex("display_char_size");
            char_size = c.getString(config_char_display_index);

        }
        c.close();

        // NULL is what the copy leaves when the old table had no display_char_size. After the
        // DELETE the table was empty, so the first copied row received id 1, which is the row this
        // update targets.
        if (char_size == null) {

            ContentValues values = new ContentValues();
            values.put("display_char_size", "normal");

            String sqlWhere = "id=?";
            String[] whereArgs = new String[]{String.valueOf(1)};

            db.update("team_config", values, sqlWhere, whereArgs);
        }

        Log.v("team_config update", "complete");
    }

    /**
     * Parks a table by renaming it to temp_<name>, which keeps its rows and columns unchanged.
     * There is no catch, so a failing rename, such as a missing source or an existing temp_ table
     * of that name, rolls back and the exception reaches the caller.
     */
    private void StorageTable(SQLiteDatabase db, String table_name) {

        Log.v("StorageTable", "table_name = " + table_name);

        db.beginTransaction();
        try {
            db.execSQL("ALTER TABLE " + table_name + " RENAME TO " + "temp_" + table_name);

            db.setTransactionSuccessful();

        } finally {
            db.endTransaction();

        }

    }

    /**
     * Copies rows from temp_<name> into the newly created <name>, limited to columns both tables
     * share, then drops temp_<name>. It must follow StorageTable and the re-creation of <name>.
     * Every row in the new table, its seed rows included, is deleted before the copy.
     */
    private void OverwriteTable(SQLiteDatabase db, String table_name) {

        Log.v("OverwriteTable", "table_name = " + table_name);

        db.beginTransaction();
        try {

            // GetColumnsList returns modifiable lists, so retainAll can remove from the first one.
            // The result keeps the old table's column order: old [id, season, division] with new
            // [id, season, division, hint] leaves [id, season, division].
            List<String> columnList = GetColumnsList(db, "temp_" + table_name);
            List<String> newColumnList = GetColumnsList(db, table_name);

            columnList.retainAll(newColumnList);

            // "id," の除去で壊れた playerid / match_player_id を復元
            String cols = join(columnList, ",");
            // Only the leading "id," is cut, so names such as playerid stay whole and the next
            // line finds nothing to change. The id column is never copied, so the fresh table
            // assigns new ids. An "id" in last place has no comma and is kept.
            cols = removeString(cols, "^id" + ",");
            cols = replaceString(cols, "playerplayer", "playerid,player");
            // match_player_id also stays whole, so this line finds nothing to change either.
            cols = replaceString(cols, "player_match", "player_id,match");

            Log.v("cols", "value = " + cols);

            // Clears the seed rows so the table ends up holding only the copied rows.
            db.execSQL(String.format("DELETE FROM " + table_name));
            // For example, with cols equal to season,division this becomes INSERT INTO team_config
            // (season,division) SELECT season,division from temp_team_config, which copies every
            // old row.
            db.execSQL(String.format("INSERT INTO %s (%s) SELECT %s from temp_%s", table_name, cols, cols, table_name));
            // Dropped inside the same transaction. If the INSERT throws, the drop never runs and
            // both tables return to their state before the call.
            db.execSQL("DROP TABLE temp_" + table_name);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns the column names of tableName by running SELECT * LIMIT 1; the cursor reports the
     * names even when the table has no rows. The asList view is wrapped in a new ArrayList because
     * a bare asList list cannot shrink, and OverwriteTable calls retainAll on the result. A
     * missing table makes rawQuery throw.
     */
    public List<String> GetColumnsList(SQLiteDatabase db, String tableName) {
        List<String> columns = null;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 1", null);
            if (null != cursor) {
                columns = new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
            }
        } finally {
            if (null != cursor)
                cursor.close();
        }
        return columns;
    }

    /**
     * Puts delim between items and none at either end: [season, division] with ',' gives
     * season,division, and an empty list gives the empty string.
     */
    private String join(List<String> list, String delim) {
        StringBuilder buf = new StringBuilder();
        int num = list.size();

        for (int i = 0; i < num; i++) {

            if (i != 0) {
                buf.append(delim);
            }
            buf.append(list.get(i));
        }
        return buf.toString();
    }

    /**
     * r is a regular expression. The callers pass literals, anchored with ^ where needed.
     */
    private String removeString(String str, String r) {

        // Every match is deleted, not only the first; with a ^ anchor, only a match at the very
        // start can occur.
        Pattern p = Pattern.compile(r);
        Matcher m = p.matcher(str);

        return m.replaceAll("");
    }

    /**
     * Replaces every regex match of before_r with after_r. after_r is a replacement string in
     * which dollar signs and backslashes have special meaning; the plain letters, commas and
     * underscores the callers pass are taken literally.
     */
    private String replaceString(String str, String before_r, String after_r) {
        Pattern p = Pattern.compile(before_r);
        Matcher m = p.matcher(str);

        return m.replaceAll(after_r);

    }
}
