/*
 * Holds the state of one soccer match (its phase, two clocks, and a home and an away team with
 * per-side stats) and moves that state between memory and SQLite tables. A caller sets GameConfig
 * and calls SetDatabaseObject first. LoadUserMatchData reads the match row from exhibition_match
 * or year_schedule, chosen by game mode, and then loads each team's players and tactics as
 * original or resume data depending on the status that row set. LoadLeagueMatchData does the same
 * against storage_match_data. SaveMatchData and SaveMatchTeamData write the state back, and
 * UpdateStorageMatchData inserts a fresh storage row. Match status and schedule type are stored as
 * Japanese text labels and are mapped to and from the enums by switches that must stay in step
 * with each other.
 */
package com.ralrevex.smart_simulation_soccer.Database.DataModel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ralrevex.smart_simulation_soccer.Database.DatabaseHelper;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;
import com.ralrevex.smart_simulation_soccer.Database.Entity.TeamLabel;
import com.ralrevex.smart_simulation_soccer.Tool.TextLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The two team objects are created with the instance and kept in MatchTeamDataList in
 * home-then-away order. The resume load and save helpers rely on index 0 being home and index 1
 * being away, so that order must not change.
 */
public class MatchData {

    /* General */
    public enum PlayingModeType
    {
        UserPlayMode,
        AutoPlayMode,
    }

    /**
     * SetScheduleType parses this from stored text, and any label it does not recognise becomes
     * Off. ExhibitionMatch is never parsed from text; only the exhibition branch of LoadMatchData
     * assigns it.
     */
    public enum MatchScheduleType
    {
        LeagueMatch,
        CupMatch,
        ChampionshipMatch,
        /**
         * Off makes LoadMatchData skip the away team-id lookup and makes CheckDuplicateName do
         * nothing.
         */
        Off,
        ExhibitionMatch,
    }

    /**
     * Listed in match order. Each constant has one stored label that is written by SaveMatchData
     * and UpdateStorageMatchData and read back by SetMatchStatus, so renaming a label means
     * changing all three switches together.
     */
    public enum MatchStatusType
    {
        BeforePlaying, // 試合開始前
        FirstHalf, // 前半
        HalfTime, // 後半開始前
        SecondHalf, // 後半
        BeforeExtraTime, // 延長前半開始前
        ExtraTimeFirstHalf, // 延長前半
        ExtraTimeHalfTime, // 延長後半開始前
        ExtraTimeSecondHalf, // 延長後半
        BeforePenaltyShootOut, // PK戦開始前
        PenaltyShootOut, // PK戦
        MatchEnd, // 試合終了
    }

    /**
     * SetMatchLocation parses this case-insensitively, and any text other than "away" yields Home.
     */
    public enum MatchLocationType
    {
        Home,
        Away,
    }

    /* General */
    public Context Context;
    /**
     * Passed on to both team objects by SetDatabaseObject. Each load and save method here checks
     * it for null before running a query and skips the query work when it is unset.
     */
    public SQLiteDatabase DbObject;
    public PlayingModeType PlayingMode;
    /**
     * Must be assigned before any load or save. GameMode picks the table and branch,
     * CurrentSchedule picks the year_schedule row, and MatchReserved decides between original and
     * resume team data.
     */
    public GameConfig GameConfig;
    public Scene MatchScene = new Scene();
    public TextLoader TextLoader = new TextLoader();
    /**
     * Stays null until a load assigns it. UpdateStorageMatchData, CheckDuplicateName and
     * CheckAwaking all switch on it, so one of the loaders must run before any of them.
     */
    public MatchScheduleType ScheduleType;
    /**
     * Id of the match row most recently read by a loader.
     */
    private int MatchDataId;
    public int MatchNumber;
    /**
     * Starts at BeforePlaying. That value makes the loaders zero the stats instead of reading
     * them, and, unless a match is reserved, makes LoadMatchTeamData and SaveMatchTeamData use
     * original rather than resume team data.
     */
    public MatchStatusType MatchStatus = MatchStatusType.BeforePlaying;
    /**
     * MatchTime and GameTime are persisted separately to match_time and game_time, and
     * ResetMatchData sets both to 0 when a match has not started.
     */
    public int MatchTime;
    public int GameTime;
    public MatchLocationType MatchLocation;
    /**
     * Opponent label as read from the opponent column. In non-exhibition modes, LoadMatchData uses
     * it as the team name of whichever side is not "my_team".
     */
    private String OpponentLabelString;
    protected int PkTurn;
    /**
     * Stored as-is in match_log and set to an empty string by ResetMatchData; StatsLog below
     * follows the same rules with stats_log.
     */
    public String MatchLog; // 再開データ
    public String StatsLog; // 再開データ
    /**
     * Holds HomeTeamData at index 0 and AwayTeamData at index 1, both added by the constructor.
     * The loops that load and save team data walk this list instead of calling the two getters.
     */
    public List<MatchTeamData> MatchTeamDataList = new ArrayList<MatchTeamData>();
    private MatchTeamData HomeTeamData = new MatchTeamData();
    private MatchTeamData AwayTeamData = new MatchTeamData();
    /**
     * Team label names, either "my_team" or a stored team label. GetTeamId and the id lookups in
     * the loaders convert these names to ids; only the loaders assign them.
     */
    protected String HomeTeamName;
    protected String AwayTeamName;
    public Random Random = new Random();

    /**
     * The list holds the same two objects the getters return, so a change made through either path
     * reaches the same team.
     */
    public MatchData() {
        MatchTeamDataList.add(HomeTeamData);
        MatchTeamDataList.add(AwayTeamData);
    }

    public MatchTeamData GetHomeTeamData() {
        return HomeTeamData;
    }

    public MatchTeamData GetAwayTeamData() {
        return AwayTeamData;
    }

    /**
     * In league mode the user's side is the team whose id is 1, with home checked first. In
     * exhibition mode it is the home team. Any other mode, or a league match where neither id is
     * 1, returns null; for example, home id 7 and away id 1 gives the away team.
     */
    public MatchTeamData GetPlayerTeamData() {
        MatchTeamData teamData = null;
        switch (GameConfig.GameMode) {

            case LeagueMode:
                if (GetHomeTeamData().GetTeamId() == 1) {
                    teamData = GetHomeTeamData();
                }
                else if (GetAwayTeamData().GetTeamId() == 1) {
                    teamData = GetAwayTeamData();
                }
                break;

            case ExhibitionMode:
                teamData = GetHomeTeamData();
                break;

            default:
                break;
        }
        return teamData;
    }

    /**
     * Returns whichever side GetPlayerTeamData did not pick, or null when it picked none.
     * GetPlayerTeamData is evaluated up to twice, and each call reads GameConfig.GameMode again.
     */
    public MatchTeamData GetOpponentTeamData() {
        if (GetPlayerTeamData() != null) {
            if (GetPlayerTeamData() == GetHomeTeamData()) {
                return GetAwayTeamData();
            }
            else {
                return GetHomeTeamData();
            }
        }
        else {
            return null;
        }
    }

    /**
     * Compares by reference. Only the exact away object maps to home; anything else, including
     * null or an object that is not one of these two teams, yields the away team.
     */
    public MatchTeamData GetAgainstTeamData(MatchTeamData teamData) {
        if (teamData == GetAwayTeamData()) {
            return GetHomeTeamData();
        }
        else {
            return GetAwayTeamData();
        }
    }

    /**
     * An argument of 0 resolves HomeTeamName and every other value resolves AwayTeamName, both
     * through a new TeamLabel. The result therefore depends on the names the last load assigned.
     */
    public int GetTeamId(int inputData) {
        switch (inputData) {
            case 0: // Home
                return new TeamLabel().GetTeamId(HomeTeamName);
            default: // Away
                return new TeamLabel().GetTeamId(AwayTeamName);
        }
    }

    /**
     * The three labels match the ones UpdateStorageMatchData writes. Any other text, including the
     * off label that method writes for Off and ExhibitionMatch, becomes Off. The argument must be
     * non-null, because a switch on a null String throws NullPointerException.
     */
    public void SetScheduleType(String inputString) {
        switch (inputString) {
            case "リーグ戦":
                ScheduleType = MatchScheduleType.LeagueMatch;
                break;
            case "カップ戦":
                ScheduleType = MatchScheduleType.CupMatch;
                break;
            case "チャンピオンシップ":
                ScheduleType = MatchScheduleType.ChampionshipMatch;
                break;
            default:
                ScheduleType = MatchScheduleType.Off;
                break;
        }
    }

    public void SetMatchDataId(int matchDataId) {
        MatchDataId = matchDataId;
    }

    public void SetMatchNumber(int matchNumber) {
        MatchNumber = matchNumber;
    }

    /**
     * Reverses the status switch in SaveMatchData. Each written label maps back to its constant,
     * and any other text, the match-end label included, falls to MatchEnd. The shootout label is
     * the bare "PK", not the longer text in the enum comment. The argument must be non-null for
     * the string switch.
     */
    public void SetMatchStatus(String inputString) {
        switch (inputString) {
            case "試合開始前":
                MatchStatus = MatchStatusType.BeforePlaying; // 試合開始前
                break;
            case "前半":
                MatchStatus = MatchStatusType.FirstHalf; // 前半
                break;
            case "後半開始前":
                MatchStatus = MatchStatusType.HalfTime; // 後半開始前
                break;
            case "後半":
                MatchStatus = MatchStatusType.SecondHalf; // 後半
                break;
            case "延長前半開始前":
                MatchStatus = MatchStatusType.BeforeExtraTime; // 延長前半開始前
                break;
            case "延長前半":
                MatchStatus = MatchStatusType.ExtraTimeFirstHalf; // 延長前半
                break;
            case "延長後半開始前":
                MatchStatus = MatchStatusType.ExtraTimeHalfTime; // 延長後半開始前
                break;
            case "延長後半":
                MatchStatus = MatchStatusType.ExtraTimeSecondHalf; // 延長後半
                break;
            case "PK戦開始前":
                MatchStatus = MatchStatusType.BeforePenaltyShootOut; // PK戦開始前
                break;
            case "PK":
                MatchStatus = MatchStatusType.PenaltyShootOut; // PK戦
                break;
            default:
                MatchStatus = MatchStatusType.MatchEnd; // 試合終了
                break;
        }
    }

    /**
     * The text is lower-cased before comparing, so "Away" and "AWAY" both give Away, while "",
     * "home" or any other text gives Home. A null argument throws, because toLowerCase is called
     * on it.
     */
    public void SetMatchLocation(String inputString) {
        switch (inputString.toLowerCase()) {
            case "away":
                MatchLocation = MatchLocationType.Away;
                break;
            default:
                MatchLocation = MatchLocationType.Home;
                break;
        }
    }

    public void SetOpponentLabelString(String inputString) {
        OpponentLabelString = inputString;
    }

    public void SetMatchTime(int inputData) {
        MatchTime = inputData;
    }

    public void SetGameTime(int inputData) {
        GameTime = inputData;
    }

    public void SetPkTurn(int inputData) {
        PkTurn = inputData;
    }

    public void SetMatchLog(String inputString) { MatchLog = inputString; }

    public void SetStatsLog(String inputString) { StatsLog = inputString; }

    public MatchScheduleType GetScheduleType() {
        return ScheduleType;
    }

    public int GetMatchDataId() {
        return MatchDataId;
    }

    public int GetMatchNumber() {
        return MatchNumber;
    }

    public MatchStatusType GetMatchStatus() {
        return MatchStatus;
    }

    public MatchLocationType GetMatchLocation() {
        return MatchLocation;
    }

    public String GetOpponentLabelString() {
        return OpponentLabelString;
    }

    public int GetMatchTime() {
        return MatchTime;
    }

    public int GetGameTime() {
        return GameTime;
    }

    public int GetPkTurn() {
        return PkTurn;
    }

    public String GetMatchLog() {
        return MatchLog;
    }

    public String GetStatsLog() {
        return StatsLog;
    }

    /**
     * Home share of the two possession counters as a rounded percentage. With the reset values 30
     * and 30 it gives 30/60*100 = 50, shown as "50 %". The float casts stop integer division from
     * truncating the ratio to 0. If both counters are 0 the division gives NaN, Math.round returns
     * 0, and the string is "0 %".
     */
    public String GetPossessionStringHome() {
        int possession = Math.round( (float)GetHomeTeamData().Possession / ( (float)GetHomeTeamData().Possession + (float)GetAwayTeamData().Possession) * 100);
        return possession + " %";
    }

    /**
     * Rounded independently of the home figure, so the two strings need not add up to 100. For
     * example, counters 1 and 7 give 12.5 and 87.5, which round to "13 %" and "88 %".
     */
    public String GetPossessionStringAway() {
        int possession = Math.round( (float)GetAwayTeamData().Possession / ( (float)GetHomeTeamData().Possession + (float)GetAwayTeamData().Possession) * 100);
        return possession + " %";
    }

    /**
     * Must run before any load or save. It stores the context and handle here and hands both to
     * each team object, so that their own reads and writes use the same database.
     */
    public void SetDatabaseObject(Context context, SQLiteDatabase dbObject) {
        this.Context = context;
        this.DbObject = dbObject;
        for (int i = 0; i < MatchTeamDataList.size(); i++) {
            MatchTeamDataList.get(i).SetDatabaseObject(context, dbObject);
        }
    }

    /**
     * Normal load entry point. It returns without doing anything unless DbObject, GameConfig and
     * Context are all set. The match row is read first because LoadMatchTeamData chooses between
     * original and resume team data from the MatchStatus that row sets.
     */
    protected void LoadUserMatchData() {
        if (DbObject == null
                || GameConfig == null) {
            return;
        }

        if (Context == null) {
            return;
        }

        Log.v("LoadUserMatchData","OK");

        LoadMatchData();

        LoadMatchTeamData();
    }

    /**
     * Loads a league fixture from storage_match_data by match number and the two team ids,
     * creating the table if it is missing. A found row restores its saved stats unless its status
     * is before kickoff. With no row, the match number is kept and all stats are zeroed. Both
     * teams then get original team data whatever the status, followed by the duplicate-name pass.
     */
    public void LoadLeagueMatchData(int matchNumber, int homeTeamId, int awayTeamId){
        // CreateLeagueMatchData drops and rebuilds the table, so it is reached only when the table
        // is reported absent.
        if (!DatabaseHelper.IsTableExists(DbObject, "storage_match_data")) {
            CreateLeagueMatchData(DbObject);
        }

        // Assigned before the query so that CheckDuplicateName has a schedule type to switch on
        // even when no row matches.
        ScheduleType = MatchScheduleType.LeagueMatch;
        // Each id is turned into a label name by its team object, and that name is turned back
        // into the id that is stored. The team id is therefore whatever the name lookup returns,
        // not the raw argument.
        HomeTeamName = GetHomeTeamData().GetTeamLabelName(homeTeamId);
        AwayTeamName = GetAwayTeamData().GetTeamLabelName(awayTeamId);
        GetHomeTeamData().SetTeamId(GetHomeTeamData().GetTeamId(HomeTeamName));
        GetAwayTeamData().SetTeamId(GetAwayTeamData().GetTeamId(AwayTeamName));
        GetHomeTeamData().SetTeamName(HomeTeamName);
        GetHomeTeamData().SetTeamAbb(HomeTeamName);
        GetAwayTeamData().SetTeamName(AwayTeamName);
        GetAwayTeamData().SetTeamAbb(AwayTeamName);

        Log.v("TeamId","value = " + GetHomeTeamData().GetTeamId() + ", " + GetAwayTeamData().GetTeamId());

        if (DbObject != null) {
            // Matches only rows carrying the league schedule label, with the three integers placed
            // directly in the SQL text.
            String query = "SELECT * FROM storage_match_data WHERE schedule_type = 'リーグ戦' AND match_number=" + matchNumber + " AND home_team_id=" + homeTeamId + " AND away_team_id=" + awayTeamId;
            Log.v("query", query);
            Cursor cursor = DbObject.rawQuery(query, null);

            try {
                // If several rows match, each is applied in turn and the last one's values remain.
                if (cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        Log.v("moveToNext", "ok");

                        SetMatchDataId(cursor.getInt(cursor.getColumnIndex("id")));
                        // The stored location is the lowercase "home" or "away" that
                        // UpdateStorageMatchData derives from which side has id 1.
                        SetMatchLocation(cursor.getString(cursor.getColumnIndex("match_location")));

                        int scheduleType_index = cursor.getColumnIndex("schedule_type");
                        int matchNumber_index = cursor.getColumnIndex("match_number");
                        int opponent_index = cursor.getColumnIndex("opponent");

                        SetScheduleType(cursor.getString(scheduleType_index));
                        SetMatchNumber(cursor.getInt(matchNumber_index));
                        OpponentLabelString = cursor.getString(opponent_index);

                        // ScheduleType is non-null here, because SetScheduleType assigns a value
                        // on every branch for non-null text.
                        Log.v("ScheduleType", ScheduleType.name());

                        int matchStatus_index = cursor.getColumnIndex("match_status");
                        int matchTime_index = cursor.getColumnIndex("match_time");
                        int gameTime_index = cursor.getColumnIndex("game_time");
                        int matchScoreHome_index = cursor.getColumnIndex("match_score_home");
                        int matchScoreAway_index = cursor.getColumnIndex("match_score_away");
                        int matchChangedHome_index = cursor.getColumnIndex("match_changed_home");
                        int matchChangedAway_index = cursor.getColumnIndex("match_changed_away");
                        int matchShootsOnHome_index = cursor.getColumnIndex("match_shoots_on_home");
                        int matchShootsOnAway_index = cursor.getColumnIndex("match_shoots_on_away");
                        int matchShootsOffHome_index = cursor.getColumnIndex("match_shoots_off_home");
                        int matchShootsOffAway_index = cursor.getColumnIndex("match_shoots_off_away");
                        int matchCornerKickHome_index = cursor.getColumnIndex("match_cornerkick_home");
                        int matchCornerKickAway_index = cursor.getColumnIndex("match_cornerkick_away");
                        int matchOffsideHome_index = cursor.getColumnIndex("match_offside_home");
                        int matchOffsideAway_index = cursor.getColumnIndex("match_offside_away");
                        int matchFoulHome_index = cursor.getColumnIndex("match_foul_home");
                        int matchFoulAway_index = cursor.getColumnIndex("match_foul_away");
                        int matchPkHome_index = cursor.getColumnIndex("match_pk_home");
                        int matchPkAway_index = cursor.getColumnIndex("match_pk_away");
                        int matchYellowHome_index = cursor.getColumnIndex("match_yellow_home");
                        int matchYellowAway_index = cursor.getColumnIndex("match_yellow_away");
                        int matchRedHome_index = cursor.getColumnIndex("match_red_home");
                        int matchRedAway_index = cursor.getColumnIndex("match_red_away");
                        int matchPossessionHome_index = cursor.getColumnIndex("match_possession_home");
                        int matchPossessionAway_index = cursor.getColumnIndex("match_possession_away");
                        int pkTurn_index = cursor.getColumnIndex("pk_turn");
                        int pkOrderHome_index = cursor.getColumnIndex("pk_order_home");
                        int pkOrderAway_index = cursor.getColumnIndex("pk_order_away");
                        int matchPkScoreHome_index = cursor.getColumnIndex("match_pk_score_home");
                        int matchPkScoreAway_index = cursor.getColumnIndex("match_pk_score_away");
                        int matchLog_index = cursor.getColumnIndex("match_log");
                        int statsLog_index = cursor.getColumnIndex("stats_log");

                        // The stored status decides whether the rest of the row is used. A match
                        // that had not kicked off is zeroed by ResetMatchData, and its stored
                        // counters are ignored.
                        SetMatchStatus(cursor.getString(matchStatus_index));

                        switch (GetMatchStatus()) {

                            case BeforePlaying:

                                ResetMatchData();

                                break;

                            default:

                                SetMatchTime(cursor.getInt(matchTime_index));
                                SetGameTime(cursor.getInt(gameTime_index));
                                GetHomeTeamData().Score = cursor.getInt(matchScoreHome_index);
                                GetAwayTeamData().Score = cursor.getInt(matchScoreAway_index);
                                GetHomeTeamData().ChangedPlayerAmount = cursor.getInt(matchChangedHome_index);
                                GetAwayTeamData().ChangedPlayerAmount = cursor.getInt(matchChangedAway_index);
                                GetHomeTeamData().ShootsOn = cursor.getInt(matchShootsOnHome_index);
                                GetAwayTeamData().ShootsOn = cursor.getInt(matchShootsOnAway_index);
                                GetHomeTeamData().ShootsOff = cursor.getInt(matchShootsOffHome_index);
                                GetAwayTeamData().ShootsOff = cursor.getInt(matchShootsOffAway_index);
                                GetHomeTeamData().CornerKick = cursor.getInt(matchCornerKickHome_index);
                                GetAwayTeamData().CornerKick = cursor.getInt(matchCornerKickAway_index);
                                GetHomeTeamData().Offside = cursor.getInt(matchOffsideHome_index);
                                GetAwayTeamData().Offside = cursor.getInt(matchOffsideAway_index);
                                GetHomeTeamData().Foul = cursor.getInt(matchFoulHome_index);
                                GetAwayTeamData().Foul = cursor.getInt(matchFoulAway_index);
                                GetHomeTeamData().PK = cursor.getInt(matchPkHome_index);
                                GetAwayTeamData().PK = cursor.getInt(matchPkAway_index);
                                GetHomeTeamData().YellowCard = cursor.getInt(matchYellowHome_index);
                                GetAwayTeamData().YellowCard = cursor.getInt(matchYellowAway_index);
                                GetHomeTeamData().RedCard = cursor.getInt(matchRedHome_index);
                                GetAwayTeamData().RedCard = cursor.getInt(matchRedAway_index);
                                GetHomeTeamData().Possession = cursor.getInt(matchPossessionHome_index);
                                GetAwayTeamData().Possession = cursor.getInt(matchPossessionAway_index);
                                SetPkTurn(cursor.getInt(pkTurn_index));
                                GetHomeTeamData().PkOrder = cursor.getInt(pkOrderHome_index);
                                GetAwayTeamData().PkOrder = cursor.getInt(pkOrderAway_index);
                                GetHomeTeamData().PkScore = cursor.getInt(matchPkScoreHome_index);
                                GetAwayTeamData().PkScore = cursor.getInt(matchPkScoreAway_index);
                                SetMatchLog(cursor.getString(matchLog_index));
                                SetStatsLog(cursor.getString(statsLog_index));

                                break;
                        }
                    }
                }
                else {
                    // With no saved row, the requested match number is kept and the stats start
                    // from zero, while MatchLocation and MatchDataId keep whatever values they had
                    // before.
                    Log.v("storage_match_data", "not exists");
                    SetMatchNumber(matchNumber);
                    ResetMatchData();
                }
            } finally {
                // Closed in finally so the cursor is released even if reading a column throws.
                cursor.close();
            }

            // Runs after the cursor is closed, and always loads original rather than resume team
            // data. Duplicate names are checked only after both player lists are filled.
            LoadOriginalData();
            CheckDuplicateName();

            Log.v("LeagueMatchData", "LOADED");
        }
    }

    /**
     * Drops any existing storage_match_data, so every stored league row is lost, and recreates it.
     * The column names must match the keys UpdateStorageMatchData writes and the names
     * LoadLeagueMatchData reads, so a new column has to be added in all three places.
     */
    public void CreateLeagueMatchData(SQLiteDatabase dbObject)
    {
        dbObject.execSQL("DROP TABLE IF EXISTS storage_match_data");
        dbObject.execSQL("CREATE TABLE storage_match_data("
                + "id INTEGER PRIMARY KEY, "
                + "home_team_id INTEGER, "
                + "away_team_id INTEGER, "
                + "schedule_type STRING, "
                + "match_number INTEGER, "
                + "opponent STRING, "
                + "match_location STRING, "
                + "match_status STRING, "
                + "match_time INTEGER, "
                + "game_time INTEGER, "
                + "match_score_home INTEGER, "
                + "match_score_away INTEGER, "
                + "match_changed_home INTEGER, "
                + "match_changed_away INTEGER, "
                + "match_shoots_on_home INTEGER, "
                + "match_shoots_on_away INTEGER, "
                + "match_shoots_off_home INTEGER, "
                + "match_shoots_off_away INTEGER, "
                + "match_cornerkick_home INTEGER, "
                + "match_cornerkick_away INTEGER, "
                + "match_offside_home INTEGER, "
                + "match_offside_away INTEGER, "
                + "match_foul_home INTEGER, "
                + "match_foul_away INTEGER, "
                + "match_pk_home INTEGER, "
                + "match_pk_away INTEGER, "
                + "match_yellow_home INTEGER, "
                + "match_yellow_away INTEGER, "
                + "match_red_home INTEGER, "
                + "match_red_away INTEGER, "
                + "match_possession_home INTEGER, "
                + "match_possession_away INTEGER, "
                + "pk_turn INTEGER, "
                + "pk_order_home INTEGER, "
                + "pk_order_away INTEGER, "
                + "match_pk_score_home INTEGER, "
                + "match_pk_score_away INTEGER, "
                + "match_log STRING, "
                + "stats_log STRING"
                + ")");
    }

    /**
     * Inserts a new storage_match_data row built from the in-memory state; it never updates an
     * existing row. Calling it twice for the same fixture therefore leaves two matching rows,
     * which LoadLeagueMatchData applies in order so that the later row's values remain.
     */
    protected void UpdateStorageMatchData()
    {
        if (DbObject != null) {
            // An exception inside the try block is printed and not rethrown.
            // setTransactionSuccessful is then skipped, so endTransaction rolls the insert back.
            DbObject.beginTransaction();

            try {
                ContentValues values = new ContentValues();
                values.put("home_team_id", GetHomeTeamData().GetTeamId());
                values.put("away_team_id", GetAwayTeamData().GetTeamId());

                // The stored location comes from team ids, not from MatchLocation. Home id 1 gives
                // "home", away id 1 gives "away", and neither gives "home". SetMatchLocation later
                // reads these lowercase strings back.
                if (GetHomeTeamData().GetTeamId() == 1) {
                    values.put("match_location", "home");
                }
                else if (GetAwayTeamData().GetTeamId() == 1) {
                    values.put("match_location", "away");
                }
                else {
                    values.put("match_location", "home");
                }

                // Writes the same labels SetScheduleType parses. Off and ExhibitionMatch both take
                // the default label, which reads back as Off.
                switch(ScheduleType) {
                    case LeagueMatch:
                        values.put("schedule_type", "リーグ戦");
                        break;

                    case CupMatch:
                        values.put("schedule_type", "カップ戦");
                        break;

                    case ChampionshipMatch:
                        values.put("schedule_type", "チャンピオンシップ");
                        break;

                    default:
                        values.put("schedule_type", "オフ");
                        break;
                }

                values.put("match_number", MatchNumber);
                // The opponent is written as an empty string, so LoadLeagueMatchData later sets
                // OpponentLabelString to "" for rows this method saved.
                values.put("opponent", "");

                // Uses the same label for each status as SaveMatchData, so SetMatchStatus turns
                // each stored value back into the same constant.
                switch(GetMatchStatus()) {
                    case BeforePlaying:
                        values.put("match_status", "試合開始前"); // 試合開始前
                        break;

                    case FirstHalf:
                        values.put("match_status", "前半"); // 前半
                        break;

                    case HalfTime:
                        values.put("match_status", "後半開始前"); // 後半開始前
                        break;

                    case SecondHalf:
                        values.put("match_status", "後半"); // 後半
                        break;

                    case BeforeExtraTime:
                        values.put("match_status", "延長前半開始前"); // 延長前半開始前
                        break;

                    case ExtraTimeFirstHalf:
                        values.put("match_status", "延長前半"); // 延長前半
                        break;

                    case ExtraTimeHalfTime:
                        values.put("match_status", "延長後半開始前"); // 延長後半開始前
                        break;

                    case ExtraTimeSecondHalf:
                        values.put("match_status", "延長後半"); // 延長後半
                        break;

                    case BeforePenaltyShootOut:
                        values.put("match_status", "PK戦開始前"); // PK戦開始前
                        break;

                    case PenaltyShootOut:
                        values.put("match_status", "PK"); // PK戦
                        break;

                    case MatchEnd:
                        values.put("match_status", "試合終了"); // 試合終了
                        break;

                    default:
                        break;
                }

                // From here on the keys and their order match SaveMatchData. This method
                // additionally writes the team ids, location, schedule type, match number and
                // opponent.
                values.put("match_time", GetMatchTime());
                values.put("game_time", GetGameTime());
                values.put("match_score_home", GetHomeTeamData().Score);
                values.put("match_score_away", GetAwayTeamData().Score);
                values.put("match_changed_home", GetHomeTeamData().ChangedPlayerAmount);
                values.put("match_changed_away", GetAwayTeamData().ChangedPlayerAmount);
                values.put("match_shoots_on_home", GetHomeTeamData().ShootsOn);
                values.put("match_shoots_on_away", GetAwayTeamData().ShootsOn);
                values.put("match_shoots_off_home", GetHomeTeamData().ShootsOff);
                values.put("match_shoots_off_away", GetAwayTeamData().ShootsOff);
                values.put("match_cornerkick_home", GetHomeTeamData().CornerKick);
                values.put("match_cornerkick_away", GetAwayTeamData().CornerKick);
                values.put("match_offside_home", GetHomeTeamData().Offside);
                values.put("match_offside_away", GetAwayTeamData().Offside);
                values.put("match_foul_home", GetHomeTeamData().Foul);
                values.put("match_foul_away", GetAwayTeamData().Foul);
                values.put("match_pk_home", GetHomeTeamData().PK);
                values.put("match_pk_away", GetAwayTeamData().PK);
                values.put("match_yellow_home", GetHomeTeamData().YellowCard);
                values.put("match_yellow_away", GetAwayTeamData().YellowCard);
                values.put("match_red_home", GetHomeTeamData().RedCard);
                values.put("match_red_away", GetAwayTeamData().RedCard);
                values.put("match_possession_home", GetHomeTeamData().Possession);
                values.put("match_possession_away", GetAwayTeamData().Possession);
                values.put("pk_turn", GetPkTurn());
                values.put("pk_order_home", GetHomeTeamData().PkOrder);
                values.put("pk_order_away", GetAwayTeamData().PkOrder);
                values.put("match_pk_score_home", GetHomeTeamData().PkScore);
                values.put("match_pk_score_away", GetAwayTeamData().PkScore);
                values.put("match_log", MatchLog);
                values.put("stats_log", StatsLog);
                DbObject.insert("storage_match_data", null, values);
                // Reached only when every put and the insert returned without throwing; it marks
                // the transaction to commit at endTransaction.
                DbObject.setTransactionSuccessful();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            finally {
                DbObject.endTransaction();
            }
        }
    }

    /**
     * Puts the match back at kickoff: status BeforePlaying, both clocks and every counter at 0,
     * and both logs empty. Both loaders call it when the stored status is before kickoff or no row
     * exists, so stale numbers from a previous match never carry over.
     */
    private void ResetMatchData() {
        MatchStatus = MatchStatusType.BeforePlaying; // 試合開始前
        SetMatchTime(0);
        SetGameTime(0);
        GetHomeTeamData().Score = 0;
        GetAwayTeamData().Score = 0;
        GetHomeTeamData().ChangedPlayerAmount = 0;
        GetAwayTeamData().ChangedPlayerAmount = 0;
        GetHomeTeamData().ShootsOn = 0;
        GetAwayTeamData().ShootsOn = 0;
        GetHomeTeamData().ShootsOff = 0;
        GetAwayTeamData().ShootsOff = 0;
        GetHomeTeamData().CornerKick = 0;
        GetAwayTeamData().CornerKick = 0;
        GetHomeTeamData().Offside = 0;
        GetAwayTeamData().Offside = 0;
        GetHomeTeamData().Foul = 0;
        GetAwayTeamData().Foul = 0;
        GetHomeTeamData().PK = 0;
        GetAwayTeamData().PK = 0;
        GetHomeTeamData().YellowCard = 0;
        GetAwayTeamData().YellowCard = 0;
        GetHomeTeamData().RedCard = 0;
        GetAwayTeamData().RedCard = 0;
        // Set to 30 each rather than 0, so GetPossessionStringHome and GetPossessionStringAway
        // divide by a non-zero sum and show 30/60 = 50 % for each side before any play.
        GetHomeTeamData().Possession = 30;
        GetAwayTeamData().Possession = 30;
        SetPkTurn(0);
        GetHomeTeamData().PkOrder = 0;
        GetAwayTeamData().PkOrder = 0;
        GetHomeTeamData().PkScore = 0;
        GetAwayTeamData().PkScore = 0;
        SetMatchLog("");
        SetStatsLog("");
    }

    /**
     * Reads the current match row. Exhibition mode walks every row of exhibition_match in id
     * order; any other mode reads the year_schedule row whose id is CurrentSchedule. Each row
     * fills location, schedule type, team names and ids, then either the saved stats or a reset,
     * depending on its stored status.
     */
    private void LoadMatchData() {
        Log.v("LoadMatchData","OK");

        if (DbObject != null) {
            String query = "";

            switch (GameConfig.GameMode) {

                case ExhibitionMode:
                    Log.v("Load exhibition_match", "OK");
                    query = "SELECT * FROM exhibition_match ORDER BY id ASC";
                    break;

                default:
                    Log.v("Load year_schedule", "OK");
                    // CurrentSchedule is used only when it is between 1 and 50 inclusive. A value
                    // of 0, 51 or below zero falls back to row 4.
                    if (GameConfig.CurrentSchedule > 0
                            && GameConfig.CurrentSchedule < 51) {
                        query = "SELECT * FROM year_schedule WHERE id=" + GameConfig.CurrentSchedule;
                    }
                    else {
                        query = "SELECT * FROM year_schedule WHERE id=4";
                    }
                    break;
            }

            Log.v("query", query);
            Cursor cursor = DbObject.rawQuery(query, null);
            try {
                // Exhibition mode may return several rows. Each overwrites the fields set by the
                // one before, so the row with the highest id determines the final state.
                while (cursor.moveToNext()) {
                    Log.v("moveToNext", "ok");

                    int matchDataId_index = 0;
                    switch(GameConfig.GameMode) {
                        case ExhibitionMode:
                            matchDataId_index = cursor.getColumnIndex("id");
                            break;

                        default:
                            matchDataId_index = cursor.getColumnIndex("id");
                            break;
                    }

                    // MatchDataId is read from the id column in both modes.
                    SetMatchDataId(cursor.getInt(matchDataId_index));
                    SetMatchLocation(cursor.getString(cursor.getColumnIndex("match_location")));

                    int scheduleType_index;
                    int matchNumber_index;
                    int opponent_index;
                    int homeTeam_index;
                    int awayTeam_index;

                    switch(GameConfig.GameMode) {
                        // Exhibition rows carry both team names directly. The opponent is the name
                        // on the side opposite MatchLocation, so location Away makes the home name
                        // the opponent.
                        case ExhibitionMode:
                            homeTeam_index = cursor.getColumnIndex("home_team");
                            awayTeam_index = cursor.getColumnIndex("away_team");
                            HomeTeamName = cursor.getString(homeTeam_index);
                            AwayTeamName = cursor.getString(awayTeam_index);
                            // This type is not Off, so in exhibition mode the away team-id lookup
                            // and the duplicate-name check both run.
                            ScheduleType = MatchScheduleType.ExhibitionMatch;
                            switch(GetMatchLocation()) {
                                case Away:
                                    SetOpponentLabelString(HomeTeamName);
                                    break;

                                default:
                                    SetOpponentLabelString(AwayTeamName);
                                    break;
                            }

                            break;

                        // Schedule rows store only the opponent, and "my_team" goes on the side
                        // given by match_location. For example, location "away" with opponent X
                        // gives home X and away my_team.
                        default:
                            scheduleType_index = cursor.getColumnIndex("schedule_type");
                            matchNumber_index = cursor.getColumnIndex("match_number");
                            opponent_index = cursor.getColumnIndex("opponent");
                            SetScheduleType(cursor.getString(scheduleType_index));
                            SetMatchNumber(cursor.getInt(matchNumber_index));
                            OpponentLabelString = cursor.getString(opponent_index);
                            switch(GetMatchLocation()) {
                                case Away:
                                    HomeTeamName = GetOpponentLabelString();
                                    AwayTeamName = "my_team";
                                    break;

                                default:
                                    HomeTeamName = "my_team";
                                    AwayTeamName = GetOpponentLabelString();
                                    break;
                            }

                            break;
                    }

                    // The home id is always resolved. The away id is resolved only when the
                    // schedule is not Off, so on an off day the away team keeps the id it had
                    // before this load.
                    GetHomeTeamData().SetTeamId(GetHomeTeamData().GetTeamId(HomeTeamName));

                    switch(ScheduleType) {
                        case Off:
                            break;

                        default:
                            GetAwayTeamData().SetTeamId(GetAwayTeamData().GetTeamId(AwayTeamName));
                            break;
                    }

                    Log.v("TeamId","value = " + GetHomeTeamData().GetTeamId() + ", " + GetAwayTeamData().GetTeamId());
                    Log.v("ScheduleType", ScheduleType.name());

                    int matchStatus_index = cursor.getColumnIndex("match_status");
                    int matchTime_index = cursor.getColumnIndex("match_time");
                    int gameTime_index = cursor.getColumnIndex("game_time");
                    int matchScoreHome_index = cursor.getColumnIndex("match_score_home");
                    int matchScoreAway_index = cursor.getColumnIndex("match_score_away");
                    int matchChangedHome_index = cursor.getColumnIndex("match_changed_home");
                    int matchChangedAway_index = cursor.getColumnIndex("match_changed_away");
                    int matchShootsHome_index = cursor.getColumnIndex("match_shoots_on_home");
                    int matchShootsAway_index = cursor.getColumnIndex("match_shoots_on_away");
                    int matchOffHome_index = cursor.getColumnIndex("match_shoots_off_home");
                    int matchOffAway_index = cursor.getColumnIndex("match_shoots_off_away");
                    int matchCornerKickHome_index = cursor.getColumnIndex("match_cornerkick_home");
                    int matchCornerKickAway_index = cursor.getColumnIndex("match_cornerkick_away");
                    int matchOffsideHome_index = cursor.getColumnIndex("match_offside_home");
                    int matchOffsideAway_index = cursor.getColumnIndex("match_offside_away");
                    int matchFoulHome_index = cursor.getColumnIndex("match_foul_home");
                    int matchFoulAway_index = cursor.getColumnIndex("match_foul_away");
                    int matchPkHome_index = cursor.getColumnIndex("match_pk_home");
                    int matchPkAway_index = cursor.getColumnIndex("match_pk_away");
                    int matchYellowHome_index = cursor.getColumnIndex("match_yellow_home");
                    int matchYellowAway_index = cursor.getColumnIndex("match_yellow_away");
                    int matchRedHome_index = cursor.getColumnIndex("match_red_home");
                    int matchRedAway_index = cursor.getColumnIndex("match_red_away");
                    int matchPossessionHome_index = cursor.getColumnIndex("match_possession_home");
                    int matchPossessionAway_index = cursor.getColumnIndex("match_possession_away");
                    int pkTurn_index = cursor.getColumnIndex("pk_turn");
                    int pkOrderHome_index = cursor.getColumnIndex("pk_order_home");
                    int pkOrderAway_index = cursor.getColumnIndex("pk_order_away");
                    int matchPkScoreHome_index = cursor.getColumnIndex("match_pk_score_home");
                    int matchPkScoreAway_index = cursor.getColumnIndex("match_pk_score_away");
                    int matchLog_index = cursor.getColumnIndex("match_log");
                    int statsLog_index = cursor.getColumnIndex("stats_log");

                    SetMatchStatus(cursor.getString(matchStatus_index));
                    Log.v("load match_status", cursor.getString(matchStatus_index));
                    Log.v("load match_time", cursor.getString(matchTime_index));
                    Log.v("load MatchStatus", GetMatchStatus().name());

                    // Same rule as LoadLeagueMatchData. Before kickoff the row's stats are ignored
                    // and zeroed; otherwise every clock, counter, shootout field and log is
                    // restored from the row.
                    switch(GetMatchStatus()) {

                        case BeforePlaying:

                            ResetMatchData();

                            break;

                        default:

                            SetMatchTime(cursor.getInt(matchTime_index));
                            SetGameTime(cursor.getInt(gameTime_index));
                            GetHomeTeamData().Score = cursor.getInt(matchScoreHome_index);
                            GetAwayTeamData().Score = cursor.getInt(matchScoreAway_index);
                            GetHomeTeamData().ChangedPlayerAmount = cursor.getInt(matchChangedHome_index);
                            GetAwayTeamData().ChangedPlayerAmount = cursor.getInt(matchChangedAway_index);
                            GetHomeTeamData().ShootsOn = cursor.getInt(matchShootsHome_index);
                            GetAwayTeamData().ShootsOn = cursor.getInt(matchShootsAway_index);
                            GetHomeTeamData().ShootsOff = cursor.getInt(matchOffHome_index);
                            GetAwayTeamData().ShootsOff = cursor.getInt(matchOffAway_index);
                            GetHomeTeamData().CornerKick = cursor.getInt(matchCornerKickHome_index);
                            GetAwayTeamData().CornerKick = cursor.getInt(matchCornerKickAway_index);
                            GetHomeTeamData().Offside = cursor.getInt(matchOffsideHome_index);
                            GetAwayTeamData().Offside = cursor.getInt(matchOffsideAway_index);
                            GetHomeTeamData().Foul = cursor.getInt(matchFoulHome_index);
                            GetAwayTeamData().Foul = cursor.getInt(matchFoulAway_index);
                            GetHomeTeamData().PK = cursor.getInt(matchPkHome_index);
                            GetAwayTeamData().PK = cursor.getInt(matchPkAway_index);
                            GetHomeTeamData().YellowCard = cursor.getInt(matchYellowHome_index);
                            GetAwayTeamData().YellowCard = cursor.getInt(matchYellowAway_index);
                            GetHomeTeamData().RedCard = cursor.getInt(matchRedHome_index);
                            GetAwayTeamData().RedCard = cursor.getInt(matchRedAway_index);
                            GetHomeTeamData().Possession = cursor.getInt(matchPossessionHome_index);
                            GetAwayTeamData().Possession = cursor.getInt(matchPossessionAway_index);
                            SetPkTurn(cursor.getInt(pkTurn_index));
                            GetHomeTeamData().PkOrder = cursor.getInt(pkOrderHome_index);
                            GetAwayTeamData().PkOrder = cursor.getInt(pkOrderAway_index);
                            GetHomeTeamData().PkScore = cursor.getInt(matchPkScoreHome_index);
                            GetAwayTeamData().PkScore = cursor.getInt(matchPkScoreAway_index);
                            SetMatchLog(cursor.getString(matchLog_index));
                            SetStatsLog(cursor.getString(statsLog_index));

                            break;
                    }
                }
            } finally {
                // Closed in finally so the cursor is released even when a column read throws.
                cursor.close();
            }
            Log.v("MatchData", "LOADED");
        }
    }

    /**
     * Reads only location, match number and the two scores from the year_schedule row just before
     * CurrentSchedule; every other field keeps its current value. It ignores game mode and always
     * uses year_schedule. If no row has that id, the loop body never runs and nothing changes.
     */
    public void LoadPreviousMatchDataScore() {
        Log.v("LoadPreviousMatchDataScore","OK");

        if (DbObject != null) {
            // For example, CurrentSchedule 12 reads row 11.
            String query = "SELECT * FROM year_schedule WHERE id=" + (GameConfig.CurrentSchedule - 1);
            Log.v("query", query);

            Cursor cursor = DbObject.rawQuery(query, null);
            try {
                while (cursor.moveToNext()) {
                    Log.v("moveToNext", "ok");
                    SetMatchLocation(cursor.getString(cursor.getColumnIndex("match_location")));
                    SetMatchNumber(cursor.getInt(cursor.getColumnIndex("match_number")));
                    int matchScoreHome_index = cursor.getColumnIndex("match_score_home");
                    int matchScoreAway_index = cursor.getColumnIndex("match_score_away");
                    GetHomeTeamData().Score = cursor.getInt(matchScoreHome_index);
                    GetAwayTeamData().Score = cursor.getInt(matchScoreAway_index);
                }
            } finally {
                cursor.close();
            }
            Log.v("MatchData", "LOADED");
        }
    }

    /**
     * Picks the team data source from the status LoadMatchData just set. A match not yet started
     * and not reserved loads original data; exhibition mode then re-rolls condition and morale,
     * and other modes run CheckAwaking. A started or reserved match loads the home and away resume
     * data instead.
     */
    private void LoadMatchTeamData(){
        // MatchReserved forces resume data even before kickoff. Outside exhibition mode,
        // SaveMatchTeamData tests the same condition, so loading and saving use the same kind of
        // data.
        if (GetMatchStatus() == MatchStatusType.BeforePlaying
            && !GameConfig.MatchReserved) {
            LoadOriginalData();

            switch (GameConfig.GameMode) {
                case ExhibitionMode:
                    ResetPlayerCondition();
                    break;
                default:
                    CheckAwaking();
                    break;
            }
        }
        else {
            LoadResumeData();
        }

        // Runs last on both paths, because it needs both player lists already filled.
        CheckDuplicateName();
    }

    /**
     * On any schedule other than Off, when both sides share a team id, each side is flagged as a
     * duplicate together with its own location. Any player whose DatabaseId appears on both
     * rosters gets a location tag added to DisplayName.
     */
    private void CheckDuplicateName() {

        switch(ScheduleType) {
            case Off:
                break;

            default:
                if (GetHomeTeamData().GetTeamId() == GetAwayTeamData().GetTeamId()) {
                    GetHomeTeamData().SetTeamNameDuplicate(true, MatchLocationType.Home);
                    GetAwayTeamData().SetTeamNameDuplicate(true, MatchLocationType.Away);
                }

                // Compares every home player with every away player, so the work grows with home
                // roster size times away roster size.
                for (int i = 0; i < GetHomeTeamData().PlayerList.size(); i++) {
                    for (int j = 0; j < GetAwayTeamData().PlayerList.size(); j++) {
                        // Players are matched by DatabaseId, not by name. For example, id 12 on
                        // both rosters gives "Name(H)" for the home entry and "Name(A)" for the
                        // away entry.
                        if (GetHomeTeamData().PlayerList.get(i).DatabaseId == GetAwayTeamData().PlayerList.get(j).DatabaseId) {
                            GetHomeTeamData().PlayerList.get(i).DisplayName = GetHomeTeamData().PlayerList.get(i).DisplayName + "(H)";
                            GetAwayTeamData().PlayerList.get(j).DisplayName = GetAwayTeamData().PlayerList.get(j).DisplayName + "(A)";
                        }
                    }
                }

                break;
        }
    }

    /**
     * Loads each team in the list, home then away, with the original player and tactics data types
     * for the current game mode.
     */
    private void LoadOriginalData(){
        Log.v("LoadOriginalData","OK");

        for (int i = 0; i < MatchTeamDataList.size(); i++) {
            MatchTeamDataList.get(i).LoadTeamData(
                    TeamPlayersData.PlayerListDataType.OriginalPlayerData,
                    TeamTacticsData.TacticsDataType.OriginalTacticsData,
                    GameConfig.GameMode
            );
        }
    }

    /**
     * Index 0 gets the home resume types and every later index gets the away resume types, which
     * depends on the constructor's home-then-away order.
     */
    private void LoadResumeData(){
        Log.v("LoadResumeData","OK");

        for (int i = 0; i < MatchTeamDataList.size(); i++) {
            if (i == 0) {
                MatchTeamDataList.get(i).LoadTeamData(
                        TeamPlayersData.PlayerListDataType.ResumePlayerDataHome,
                        TeamTacticsData.TacticsDataType.ResumeTacticsDataHome,
                        GameConfig.GameMode
                );
            } else {
                MatchTeamDataList.get(i).LoadTeamData(
                        TeamPlayersData.PlayerListDataType.ResumePlayerDataAway,
                        TeamTacticsData.TacticsDataType.ResumeTacticsDataAway,
                        GameConfig.GameMode
                );
            }
        }
    }

    /**
     * Re-rolls Condition and Morale for every player on both sides, using each team object's own
     * Random rather than the Random field of this class.
     */
    private void ResetPlayerCondition() {
        for (int i = 0; i < MatchTeamDataList.size(); i++) {
            for (int j = 0; j < MatchTeamDataList.get(i).PlayerList.size(); j++) {
                // nextInt(20) returns 0 to 19, so each value lands between 80 and 99 inclusive.
                MatchTeamDataList.get(i).PlayerList.get(j).Condition = 80 + (MatchTeamDataList.get(i).Random.nextInt(20));
                MatchTeamDataList.get(i).PlayerList.get(j).Morale = 80 + (MatchTeamDataList.get(i).Random.nextInt(20));
            }
        }
    }

    /**
     * Acts only for championship matches. Each opponent player gets Condition and Morale between
     * 80 and 99 and CareerCap between 280 and 299. GetOpponentTeamData must find the user's side,
     * which in league mode means one team has id 1.
     */
    private void CheckAwaking() {
        switch(ScheduleType) {
            case ChampionshipMatch:
                // GetOpponentTeamData is evaluated again on every access in the loop, so its
                // answer must stay the same while the loop runs.
                for (int j = 0; j < GetOpponentTeamData().PlayerList.size(); j++) {
                    GetOpponentTeamData().PlayerList.get(j).Condition = 80 + (GetOpponentTeamData().Random.nextInt(20));
                    GetOpponentTeamData().PlayerList.get(j).Morale = 80 + (GetOpponentTeamData().Random.nextInt(20));
                    GetOpponentTeamData().PlayerList.get(j).CareerCap = 280 + (GetOpponentTeamData().Random.nextInt(20));
                }
                break;

            default:
                break;
        }
    }

    /**
     * Writes status, clocks, stats, shootout fields and logs to the current match row. Team ids,
     * location, schedule type and match number are not written. It only updates, so if the target
     * row does not exist nothing is stored.
     */
    public void SaveMatchData() {
        if (DbObject != null) {
            // An exception inside the try block is printed, setTransactionSuccessful is skipped,
            // and endTransaction rolls the update back.
            DbObject.beginTransaction();

            try {
                ContentValues values = new ContentValues();
                Log.v("save match_time", String.valueOf(GetMatchTime()));
                Log.v("save MatchStatus", GetMatchStatus().name());

                // Must use the same label for each status as UpdateStorageMatchData and as
                // SetMatchStatus parses, or a resumed match would come back as MatchEnd.
                switch(GetMatchStatus()) {
                    case BeforePlaying:
                        values.put("match_status", "試合開始前"); // 試合開始前
                        break;

                    case FirstHalf:
                        values.put("match_status", "前半"); // 前半
                        break;

                    case HalfTime:
                        values.put("match_status", "後半開始前"); // 後半開始前
                        break;

                    case SecondHalf:
                        values.put("match_status", "後半"); // 後半
                        break;

                    case BeforeExtraTime:
                        values.put("match_status", "延長前半開始前"); // 延長前半開始前
                        break;

                    case ExtraTimeFirstHalf:
                        values.put("match_status", "延長前半"); // 延長前半
                        break;

                    case ExtraTimeHalfTime:
                        values.put("match_status", "延長後半開始前"); // 延長後半開始前
                        break;

                    case ExtraTimeSecondHalf:
                        values.put("match_status", "延長後半"); // 延長後半
                        break;

                    case BeforePenaltyShootOut:
                        values.put("match_status", "PK戦開始前"); // PK戦開始前
                        break;

                    case PenaltyShootOut:
                        values.put("match_status", "PK"); // PK戦
                        break;

                    case MatchEnd:
                        values.put("match_status", "試合終了"); // 試合終了
                        break;

                    default:
                        break;
                }

                values.put("match_time", GetMatchTime());
                values.put("game_time", GetGameTime());
                values.put("match_score_home", GetHomeTeamData().Score);
                values.put("match_score_away", GetAwayTeamData().Score);
                values.put("match_changed_home", GetHomeTeamData().ChangedPlayerAmount);
                values.put("match_changed_away", GetAwayTeamData().ChangedPlayerAmount);
                values.put("match_shoots_on_home", GetHomeTeamData().ShootsOn);
                values.put("match_shoots_on_away", GetAwayTeamData().ShootsOn);
                values.put("match_shoots_off_home", GetHomeTeamData().ShootsOff);
                values.put("match_shoots_off_away", GetAwayTeamData().ShootsOff);
                values.put("match_cornerkick_home", GetHomeTeamData().CornerKick);
                values.put("match_cornerkick_away", GetAwayTeamData().CornerKick);
                values.put("match_offside_home", GetHomeTeamData().Offside);
                values.put("match_offside_away", GetAwayTeamData().Offside);
                values.put("match_foul_home", GetHomeTeamData().Foul);
                values.put("match_foul_away", GetAwayTeamData().Foul);
                values.put("match_pk_home", GetHomeTeamData().PK);
                values.put("match_pk_away", GetAwayTeamData().PK);
                values.put("match_yellow_home", GetHomeTeamData().YellowCard);
                values.put("match_yellow_away", GetAwayTeamData().YellowCard);
                values.put("match_red_home", GetHomeTeamData().RedCard);
                values.put("match_red_away", GetAwayTeamData().RedCard);
                values.put("match_possession_home", GetHomeTeamData().Possession);
                values.put("match_possession_away", GetAwayTeamData().Possession);
                values.put("pk_turn", GetPkTurn());
                values.put("pk_order_home", GetHomeTeamData().PkOrder);
                values.put("pk_order_away", GetAwayTeamData().PkOrder);
                values.put("match_pk_score_home", GetHomeTeamData().PkScore);
                values.put("match_pk_score_away", GetAwayTeamData().PkScore);
                values.put("match_log", MatchLog);
                values.put("stats_log", StatsLog);

                // The mode picks the target row. Exhibition data always goes to exhibition_match
                // id 1, and other modes go to year_schedule at CurrentSchedule with no 1 to 50
                // range check.
                switch (GameConfig.GameMode) {
                    case ExhibitionMode:
                        Log.v("Save exhibition_match", "OK");
                        DbObject.update("exhibition_match", values, "id=?", new String[]{String.valueOf(1)});
                        break;

                    default:
                        Log.v("Save year_schedule", "OK");
                        DbObject.update("year_schedule", values, "id=?", new String[]{String.valueOf(GameConfig.CurrentSchedule)});
                        break;
                }

                DbObject.setTransactionSuccessful();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            finally {
                DbObject.endTransaction();
            }
        }
    }

    /**
     * Outside exhibition mode this matches LoadMatchTeamData's choice: original data before
     * kickoff when no match is reserved, resume data otherwise. Exhibition mode always saves
     * resume data, even before kickoff.
     */
    public void SaveMatchTeamData() {
        switch (GameConfig.GameMode) {
            case ExhibitionMode:
                SaveResumeData();
                break;

            default:
                if (GetMatchStatus() == MatchStatusType.BeforePlaying
                        && !GameConfig.MatchReserved) {
                    SaveOriginalData();
                } else {
                    SaveResumeData();
                }
                break;
        }
    }

    /**
     * Saves each team in the list with the original player and tactics data types for the current
     * game mode.
     */
    private void SaveOriginalData(){
        for (int i = 0; i < MatchTeamDataList.size(); i++) {
            MatchTeamDataList.get(i).SaveTeamData(
                    TeamPlayersData.PlayerListDataType.OriginalPlayerData,
                    TeamTacticsData.TacticsDataType.OriginalTacticsData,
                    GameConfig.GameMode
            );
        }
    }

    /**
     * Index 0 is saved with the home resume types and every later index with the away types,
     * matching what LoadResumeData reads back.
     */
    private void SaveResumeData(){
        for (int i = 0; i < MatchTeamDataList.size(); i++) {
            if (i == 0) {
                MatchTeamDataList.get(i).SaveTeamData(
                        TeamPlayersData.PlayerListDataType.ResumePlayerDataHome,
                        TeamTacticsData.TacticsDataType.ResumeTacticsDataHome,
                        GameConfig.GameMode
                );
            } else {
                MatchTeamDataList.get(i).SaveTeamData(
                        TeamPlayersData.PlayerListDataType.ResumePlayerDataAway,
                        TeamTacticsData.TacticsDataType.ResumeTacticsDataAway,
                        GameConfig.GameMode
                );
            }
        }
    }
}
