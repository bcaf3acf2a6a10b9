/*
 * Keeps one team's cumulative results history and its list of achievement records in step with a
 * SQLite database. The constructor stores the database and loads right away: it reads the
 * team_history row with id 1 into the public counters, then reads every team_achievement row in id
 * order into AchievementList and renumbers the treble entries. The getters derive overall totals,
 * the match count and two-decimal averages from those counters. The Save methods insert
 * team_achievement rows and raise champion or treble counters in memory only, so those counters
 * reach team_history when SaveTeamHistory runs; AddTotalGotPoint writes its own column at once.
 */
package com.ralrevex.smart_simulation_soccer.Database.DataModel;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ralrevex.smart_simulation_soccer.Database.DatabaseHelper;
import com.ralrevex.smart_simulation_soccer.Database.Entity.AchievementEntity;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Achievement data class - History record data and history achievement
 */
public class TeamAchievementData {
    /**
     * Filled by LoadAchievementData in team_achievement id order; the Save methods insert database
     * rows but do not add to this list, so new rows appear only after a new instance loads.
     */
    public List<AchievementEntity> AchievementList = new ArrayList<>();

    //team_history
    public int TeamTotalGotPoint;
    //1st
    public int Division1TotalWin;
    public int Division1TotalDraw;
    public int Division1TotalLose;
    public int Division1TotalGotGoals;
    public int Division1TotalLostGoals;
    public int Division1TotalCards;
    public int Division1Champion;
    //2nd
    public int Division2TotalWin;
    public int Division2TotalDraw;
    public int Division2TotalLose;
    public int Division2TotalGotGoals;
    public int Division2TotalLostGoals;
    public int Division2TotalCards;
    public int Division2Champion;
    //Cup1
    public int Cup1TotalWin;
    public int Cup1TotalDraw;
    public int Cup1TotalLose;
    public int Cup1TotalGotGoals;
    public int Cup1TotalLostGoals;
    public int Cup1TotalCards;
    public int Cup1Champion;
    //Cup2
    public int Cup2TotalWin;
    public int Cup2TotalDraw;
    public int Cup2TotalLose;
    public int Cup2TotalGotGoals;
    public int Cup2TotalLostGoals;
    public int Cup2TotalCards;
    public int Cup2Champion;
    //Championship
    public int ChampionshipTotalWin;
    public int ChampionshipTotalDraw;
    public int ChampionshipTotalLose;
    public int ChampionshipTotalGotGoals;
    public int ChampionshipTotalLostGoals;
    public int ChampionshipTotalCards;
    public int ChampionshipChampion;
    //etc
    public int Division1WinningStreak;
    public int Division2WinningStreak;
    /**
     * Read from team_history but then replaced during load by the count of TrebleRecord entries in
     * AchievementList, and raised by SaveTrebleResult.
     */
    public int Treble;

    //== Database ==//
    private SQLiteDatabase DbObject;

    /**
     * Constructor
     */
    public TeamAchievementData(SQLiteDatabase db)
    {
        // The database must be set before loading, because LoadAchievementData queries through
        // this field straight away.
        DbObject = db;
        // Loading inside the constructor means every getter already reflects stored data as soon
        // as the object exists.
        LoadAchievementData();
    }

    /**
     * Get total got point
     * @return String format
     */
    public String GetTotalGotPointString()
    {
        // Plain concatenation, so 120 points becomes "120 pt".
        return String.valueOf(TeamTotalGotPoint) + " pt";
    }

    /**
     * Get total win
     * @return int
     */
    public int GetTeamTotalWin()
    {
        // Sums the two divisions, both cups and the championship; the other totals below follow
        // the same five-way pattern.
        return Division1TotalWin + Division2TotalWin + Cup1TotalWin + Cup2TotalWin + ChampionshipTotalWin;
    }

    /**
     * Get total lose
     * @return int
     */
    public int GetTeamTotalLose()
    {
        return Division1TotalLose + Division2TotalLose + Cup1TotalLose + Cup2TotalLose + ChampionshipTotalLose;
    }

    /**
     * Get total draw
     * @return int
     */
    public int GetTeamTotalDraw()
    {
        return Division1TotalDraw + Division2TotalDraw + Cup1TotalDraw + Cup2TotalDraw + ChampionshipTotalDraw;
    }

    /**
     * Get total got goals
     * @return int
     */
    public int GetTeamTotalGotGoals()
    {
        return Division1TotalGotGoals + Division2TotalGotGoals + Cup1TotalGotGoals + Cup2TotalGotGoals + ChampionshipTotalGotGoals;
    }

    /**
     * Get total lost goals
     * @return int
     */
    public int GetTeamTotalLostGoals()
    {
        return Division1TotalLostGoals + Division2TotalLostGoals + Cup1TotalLostGoals + Cup2TotalLostGoals + ChampionshipTotalLostGoals;
    }

    /**
     * Get total cards
     * @return int
     */
    public int GetTeamTotalCards()
    {
        return Division1TotalCards + Division2TotalCards + Cup1TotalCards + Cup2TotalCards + ChampionshipTotalCards;
    }

    /**
     * Get total champion
     * @return int
     */
    public int GetTeamTotalChampion()
    {
        // Counts titles across all five competitions but leaves out Treble, which is kept as its
        // own counter.
        return Division1Champion + Division2Champion + Cup1Champion + Cup2Champion + ChampionshipChampion;
    }

    /**
     * Get Division1WinningStreak
     * @return int
     */
    public int GetDivision1WinningStreak()
    {
        return Division1WinningStreak;
    }

    /**
     * Get Division2WinningStreak
     * @return int
     */
    public int GetDivision2WinningStreak()
    {
        return Division2WinningStreak;
    }

    /**
     * Get Treble
     * @return int
     */
    public int GetTreble()
    {
        return Treble;
    }

    /**
     * Get team total match
     * @return int
     */
    public int GetTeamTotalMatch()
    {
        // A match is counted once per win, loss or draw, so 10 wins, 3 losses and 2 draws give 15
        // matches.
        return GetTeamTotalWin() + GetTeamTotalLose() + GetTeamTotalDraw();
    }

    /**
     * Get team average got goals
     * @return float
     */
    public float GetTeamAverageGotGoals()
    {
        // The single | evaluates both tests, but the result is the same as with ||: zero matches
        // or zero goals return 0 and avoid a division by zero in BigDecimal.divide.
        if (GetTeamTotalMatch() == 0 | GetTeamTotalGotGoals() == 0) return 0;
        BigDecimal goals = new BigDecimal(GetTeamTotalGotGoals());
        BigDecimal matches = new BigDecimal(GetTeamTotalMatch());
        // Division keeps two decimal places and rounds half up, so 7 goals over 3 matches gives
        // 2.33 and 5 over 3 gives 1.67, returned as a float.
        return goals.divide(matches, 2 , BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * Get team average lost goals
     * @return float
     */
    public float GetTeamAverageLostGoals()
    {
        // Same guard and rounding as the goals-for average, applied to goals conceded.
        if (GetTeamTotalMatch() == 0 | GetTeamTotalLostGoals() == 0) return 0;
        BigDecimal goals = new BigDecimal(GetTeamTotalLostGoals());
        BigDecimal matches = new BigDecimal(GetTeamTotalMatch());
        return goals.divide(matches, 2 , BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * Get team average cards
     * @return float
     */
    public float GetTeamAverageCards()
    {
        // Same two-decimal half-up rule, so 4 cards over 6 matches gives 0.67.
        if (GetTeamTotalMatch() == 0 | GetTeamTotalCards() == 0) return 0;
        BigDecimal goals = new BigDecimal(GetTeamTotalCards());
        BigDecimal matches = new BigDecimal(GetTeamTotalMatch());
        return goals.divide(matches, 2 , BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * Load achievement data
     */
    private void LoadAchievementData()
    {
        //* team_history table load data *//
        AchievementList.clear();
        // Only the team_history row with id 1 is read; if that row is missing, the loop below
        // never runs and every counter stays at its default of 0.
        final String sqlDivisionHistory = "SELECT * FROM team_history WHERE id=1";

        Log.v("query", "value = " + sqlDivisionHistory);
        // The cursor is closed in the finally block, so it is released even when reading a column
        // throws.
        Cursor c = DbObject.rawQuery(sqlDivisionHistory, null);
        try {
            // The query targets a single id, so at most one pass is expected; should more rows
            // come back, the last one read sets the fields.
            while (c.moveToNext()) {
                //team_history
                final int teamTotalGotPointIndex = c.getColumnIndex("team_total_got_point");
                //team_history 1st
                final int division1TotalWinIndex = c.getColumnIndex("division1_total_win");
                final int division1TotalLoseIndex = c.getColumnIndex("division1_total_lose");
                final int division1TotalDrawIndex = c.getColumnIndex("division1_total_draw");
                final int division1TotalGotGoalsIndex = c.getColumnIndex("division1_total_got_goals");
                final int division1TotalLostGoalsIndex = c.getColumnIndex("division1_total_lost_goals");
                final int division1TotalCardsIndex = c.getColumnIndex("division1_total_cards");
                final int division1ChampionIndex = c.getColumnIndex("division1_champion");
                //team_history 2nd
                final int division2TotalWinIndex = c.getColumnIndex("division2_total_win");
                final int division2TotalLoseIndex = c.getColumnIndex("division2_total_lose");
                final int division2TotalDrawIndex = c.getColumnIndex("division2_total_draw");
                final int division2TotalGotGoalsIndex = c.getColumnIndex("division2_total_got_goals");
                final int division2TotalLostGoalsIndex = c.getColumnIndex("division2_total_lost_goals");
                final int division2TotalCardsIndex = c.getColumnIndex("division2_total_cards");
                final int division2ChampionIndex = c.getColumnIndex("division2_champion");
                //team-history Cup1
                final int cup1TotalWinIndex = c.getColumnIndex("cup1_total_win");
                final int cup1TotalLoseIndex = c.getColumnIndex("cup1_total_lose");
                final int cup1TotalDrawIndex = c.getColumnIndex("cup1_total_draw");
                final int cup1TotalGotGoalsIndex = c.getColumnIndex("cup1_total_got_goals");
                final int cup1TotalLostGoalsIndex = c.getColumnIndex("cup1_total_lost_goals");
                final int cup1TotalCardsIndex = c.getColumnIndex("cup1_total_cards");
                final int cup1ChampionIndex = c.getColumnIndex("cup1_champion");
                //team_history Cup2
                final int cup2TotalWinIndex = c.getColumnIndex("cup2_total_win");
                final int cup2TotalLoseIndex = c.getColumnIndex("cup2_total_lose");
                final int cup2TotalDrawIndex = c.getColumnIndex("cup2_total_draw");
                final int cup2TotalGotGoalsIndex = c.getColumnIndex("cup2_total_got_goals");
                final int cup2TotalLostGoalsIndex = c.getColumnIndex("cup2_total_lost_goals");
                final int cup2TotalCardsIndex = c.getColumnIndex("cup2_total_cards");
                final int cup2ChampionIndex = c.getColumnIndex("cup2_champion");
                // team_history Championship
                final int championshipTotalWinIndex = c.getColumnIndex("championship_total_win");
                final int championshipTotalLoseIndex = c.getColumnIndex("championship_total_lose");
                final int championshipTotalDrawIndex = c.getColumnIndex("championship_total_draw");
                final int championshipTotalGotGoalsIndex = c.getColumnIndex("championship_total_got_goals");
                final int championshipTotalLostGoalsIndex = c.getColumnIndex("championship_total_lost_goals");
                final int championshipTotalCardsIndex = c.getColumnIndex("championship_total_cards");
                final int championshipChampionIndex = c.getColumnIndex("championship_champion");
                //team_history etc
                final int division1WinningStreakIndex = c.getColumnIndex("division1_winning_streak");
                final int division2WinningStreakIndex = c.getColumnIndex("division2_winning_streak");
                final int trebleIndex = c.getColumnIndex("treble");

                //team_history
                TeamTotalGotPoint = c.getInt(teamTotalGotPointIndex);
                //team_history 1st
                Division1TotalWin = c.getInt(division1TotalWinIndex);
                // Each value is read by the column index looked up just above, so the column names
                // must match the team_history schema.
                Division1TotalLose = c.getInt(division1TotalLoseIndex);
                Division1TotalDraw = c.getInt(division1TotalDrawIndex);
                Division1TotalGotGoals = c.getInt(division1TotalGotGoalsIndex);
                Division1TotalLostGoals = c.getInt(division1TotalLostGoalsIndex);
                Division1TotalCards = c.getInt(division1TotalCardsIndex);
                Division1Champion = c.getInt(division1ChampionIndex);
                //team_history 2nd
                Division2TotalWin = c.getInt(division2TotalWinIndex);
                Division2TotalLose = c.getInt(division2TotalLoseIndex);
                Division2TotalDraw = c.getInt(division2TotalDrawIndex);
                Division2TotalGotGoals = c.getInt(division2TotalGotGoalsIndex);
                Division2TotalLostGoals = c.getInt(division2TotalLostGoalsIndex);
                Division2TotalCards = c.getInt(division2TotalCardsIndex);
                Division2Champion = c.getInt(division2ChampionIndex);
                // team_history Cup1
                Cup1TotalWin = c.getInt(cup1TotalWinIndex);
                Cup1TotalLose = c.getInt(cup1TotalLoseIndex);
                Cup1TotalDraw = c.getInt(cup1TotalDrawIndex);
                Cup1TotalGotGoals = c.getInt(cup1TotalGotGoalsIndex);
                Cup1TotalLostGoals = c.getInt(cup1TotalLostGoalsIndex);
                Cup1TotalCards = c.getInt(cup1TotalCardsIndex);
                Cup1Champion = c.getInt(cup1ChampionIndex);
                // team_history Cup2
                Cup2TotalWin = c.getInt(cup2TotalWinIndex);
                Cup2TotalLose = c.getInt(cup2TotalLoseIndex);
                Cup2TotalDraw = c.getInt(cup2TotalDrawIndex);
                Cup2TotalGotGoals = c.getInt(cup2TotalGotGoalsIndex);
                Cup2TotalLostGoals = c.getInt(cup2TotalLostGoalsIndex);
                Cup2TotalCards = c.getInt(cup2TotalCardsIndex);
                Cup2Champion = c.getInt(cup2ChampionIndex);
                // team_history Championship
                ChampionshipTotalWin = c.getInt(championshipTotalWinIndex);
                ChampionshipTotalLose = c.getInt(championshipTotalLoseIndex);
                ChampionshipTotalDraw = c.getInt(championshipTotalDrawIndex);
                ChampionshipTotalGotGoals = c.getInt(championshipTotalGotGoalsIndex);
                ChampionshipTotalLostGoals = c.getInt(championshipTotalLostGoalsIndex);
                ChampionshipTotalCards = c.getInt(championshipTotalCardsIndex);
                ChampionshipChampion = c.getInt(championshipChampionIndex);
                // team_history etc
                Division1WinningStreak = c.getInt(division1WinningStreakIndex);
                Division2WinningStreak = c.getInt(division2WinningStreakIndex);
                Treble = c.getInt(trebleIndex);
            }
        } finally {
            // The cursor variable is reused for the second query, so this cursor must be closed
            // before it is reassigned.
            c.close();
        }

        //* team_achievement table load data *//
        final String sqlTeamAchievement = "SELECT * FROM " + "team_achievement ORDER BY id ASC";
        Log.v("query", sqlTeamAchievement);
        // ORDER BY id ASC keeps insertion order, which the treble renumbering below relies on to
        // give the earliest treble number 1.
        c = DbObject.rawQuery(sqlTeamAchievement, null);
        try {
            while (c.moveToNext()) {
                // A new entity per row, so each list element is independent of the others.
                AchievementEntity e = new AchievementEntity();

                //team_achievement table
                final int awardIndex = c.getColumnIndex("history_award");
                final int seasonIndex = c.getColumnIndex("history_season");
                final int weekIndex = c.getColumnIndex("history_week");
                final int divisionIndex = c.getColumnIndex("history_division");
                final int scheduleTypeIndex = c.getColumnIndex("history_schedule_type");
                final int rankIndex = c.getColumnIndex("history_rank");
                final int timesIndex = c.getColumnIndex("history_times");

                // The stored integer goes through SetAward rather than a direct field write; the
                // loop below then compares Award with AchievementEntity.AwardType.TrebleRecord.
                e.SetAward(c.getInt(awardIndex));
                e.AwardSeason = c.getInt(seasonIndex);
                e.AwardWeek = c.getInt(weekIndex);
                e.AwardDivision = c.getInt(divisionIndex);
                // The schedule type is read as text; the Save methods store labels such as league,
                // cup, championship, treble, top scorer, top assists and MVP here.
                e.SetAwardScheduleType(c.getString(scheduleTypeIndex));
                e.AwardRank = c.getInt(rankIndex);
                e.AwardTimes = c.getInt(timesIndex);

                // Entries keep cursor order, so list order matches ascending id.
                AchievementList.add(e);
            }
        } finally {
            c.close();
        }
        //Re-calculate the treble record
        int t = 0;
        // Renumbers treble entries by position instead of trusting the stored history_times, so
        // three treble rows get AwardTimes 1, 2 and 3 whatever was saved.
        for (int i = 0; i < AchievementList.size(); i++) {
            if (AchievementList.get(i).Award == AchievementEntity.AwardType.TrebleRecord)
            {
                t++;
                AchievementList.get(i).AwardTimes = t;
            }
        }
        // The stored treble column is replaced by the counted value; with three treble rows found,
        // Treble becomes 3 even if team_history held 2.
        if (t != Treble) {
            Treble = t;
        }
        Log.v("AchievementData", "LOADED " + AchievementList.size());
    }

    /**
     * Add total got point
     */
    public void AddTotalGotPoint(int point)
    {
        // The in-memory total is updated first, so it rises even when there is no database to
        // write to.
        TeamTotalGotPoint += point;

        // With a null database only the field changes and nothing is persisted.
        if (DbObject != null) {
            DbObject.beginTransaction();
            try {
                ContentValues val = new ContentValues();
                val.put("team_total_got_point", TeamTotalGotPoint);
                // Writes only the team_total_got_point column of the id 1 row; the other
                // team_history columns are left as they are.
                DbObject.update("team_history", val, "id=?", new String[]{String.valueOf(1)});
                DbObject.setTransactionSuccessful();
            } catch (Exception e) {
                // The exception is printed and not rethrown; because setTransactionSuccessful was
                // skipped, endTransaction rolls the update back while the field keeps its new
                // value.
                e.printStackTrace();
            } finally {
                DbObject.endTransaction();
            }
        }
    }

    /**
     * Save league result
     * @param currentSeason current season
     * @param mDivision current division
     * @param rank team rank
     */
    public void SaveLeagueResult(int currentSeason, final int mDivision, final int rank)
    {
        //Insert record
        ContentValues val = new ContentValues();
        // Builds a team_achievement row for a finished league season, stored with award code 2.
        val.put("history_award",
                2);
        // Stored as the season before currentSeason, so a call with season 5 records season 4,
        // always at week 52.
        val.put("history_season", currentSeason - 1);
        val.put("history_week", 52);
        val.put("history_division", mDivision);
        val.put("history_schedule_type", "リーグ戦");
        val.put("history_rank", rank);

        //Count another championship
        if (rank == 1) {
            // Division 1 raises Division1Champion, and any other division value raises
            // Division2Champion; a non-title rank leaves history_times unset.
            if (mDivision == 1) {
                Division1Champion++;
                val.put("history_times", Division1Champion);
            }else{
                Division2Champion++;
                val.put("history_times", Division2Champion);
            }
        }

        // Inserted without a transaction; the raised champion counter is persisted only by a later
        // SaveTeamHistory call.
        DbObject.insert("team_achievement", null, val);
    }

    /**
     * Save cup result
     * @param currentSeason current season
     * @param mDivision current division
     * @param rank team rank;
     */
    public void SaveCupResult(int currentSeason, final int mDivision, final int rank)
    {
        // Same layout as the league row, but keyed to the cup counters and the cup schedule label.
        ContentValues val = new ContentValues();

        //Count another championship
        if (rank == 1) {
            // A win in division 1 raises Cup1Champion and any other division raises Cup2Champion,
            // and the new count becomes history_times.
            if (mDivision == 1) {
                Cup1Champion++;
                val.put("history_times", Cup1Champion);
            }else{
                Cup2Champion++;
                val.put("history_times", Cup2Champion);
            }
        }

        // Cup rows also use award code 2, so they are told apart from league rows by
        // history_schedule_type.
        val.put("history_award",
                2);
        val.put("history_season", currentSeason - 1);
        val.put("history_week", 52);
        val.put("history_division", mDivision);
        val.put("history_schedule_type", "カップ戦");
        val.put("history_rank", rank);
        // Only the row is written; the cup champion counters reach team_history through
        // SaveTeamHistory.
        DbObject.insert("team_achievement", null, val);

    }

    /**
     * Save championship result
     * @param currentSeason current season
     * @param mDivision current division
     * @param rank team rank;
     */
    public void SaveChampionshipResult(int currentSeason, final int mDivision, final int rank)
    {
        // Rank 0 means no championship result, so neither a row nor a counter change is made.
        if (rank == 0) return;  //No result to save

        ContentValues val = new ContentValues();

        //Count another championship
        if (rank == 1) {
            // Only a rank of 1 raises ChampionshipChampion before the value is stored.
            ChampionshipChampion++;
            val.put("history_times", ChampionshipChampion);
        }

        val.put("history_award",
                2);
        val.put("history_season", currentSeason - 1);
        val.put("history_week", 52);
        val.put("history_division", mDivision);
        val.put("history_schedule_type", "チャンピオンシップ");
        val.put("history_rank", rank);
        // Set again after the rank check, so every championship row carries the current title
        // count, even with a rank other than 1, where it is the unchanged count.
        val.put("history_times", ChampionshipChampion);

        // As with the other Save methods, the new title count is persisted only through
        // SaveTeamHistory.
        DbObject.insert("team_achievement", null, val);
    }

    /**
     * Save treble result
     * @param currentSeason current season
     * @param mDivision current division
     * @param league league team rank
     * @param cup cup team rank
     * @param championship championship team rank
     */
    public void SaveTrebleResult(int currentSeason, final int mDivision, final int league, final int cup, final int championship)
    {
        // Each of the three checks returns early, so a treble is recorded only when the league,
        // cup and championship ranks are all 1.
        if (league != 1) return;
        if (cup != 1) return;
        if (championship != 1) return;

        //Achieve a treble record
        Treble++;

        ContentValues val = new ContentValues();

        val.put("history_award",
                3);
        // Same season-minus-one and week 52 convention as the other result rows, stored with award
        // code 3.
        val.put("history_season", currentSeason - 1);
        val.put("history_week", 52);
        val.put("history_division", mDivision);
        val.put("history_schedule_type", "三冠");
        // A treble has no single rank, so 0 is stored in history_rank.
        val.put("history_rank", 0);
        // history_times holds the running treble number after the increment; on the next load
        // these numbers are rebuilt from row order anyway.
        val.put("history_times", Treble);

        DbObject.insert("team_achievement", null, val);
    }

    /**
     * Save team history
     */
    public void SaveTeamHistory()
    {
        ContentValues val = new ContentValues();

        // Writes the point total, the five champion counters and Treble; the win, draw, loss,
        // goal, card and streak columns are not included and keep their stored values.
        val.put("team_total_got_point", TeamTotalGotPoint);
        val.put("division1_champion", Division1Champion);
        val.put("division2_champion", Division2Champion);
        val.put("cup1_champion", Cup1Champion);
        val.put("cup2_champion", Cup2Champion);
        val.put("championship_champion", ChampionshipChampion);
        val.put("treble", Treble);

        // Overwrites the id 1 row with the in-memory values, so it should run after the Save
        // methods whose counter changes it has to persist.
        DbObject.update("team_history", val, "id=?", new String[]{String.valueOf(1)});
    }

    /**
     * 最優秀選手のチェック
     */
    public void TopPlayerCheck(final LeagueData leagueData, final UsersTeamPlayersData teamPlayersList, GameConfig config)
    {
        Log.v("TopPlayerCheck", "OK");

        // The player awards are checked only when storage_match_data holds more than 384 rows;
        // otherwise the method does nothing beyond logging.
        final int dbCount = DatabaseHelper.GetRecordCount(DbObject, "storage_match_data");
        Log.v("weeklyMatchDataCount", "value = " + dbCount);
        // Only when enough match records are stored
        if (dbCount > 384.0) {
            // 得点王がいるかどうかチェック
            final int topGoal = leagueData.GetTopScoreAmount(config.Division);
            // Each top amount comes from leagueData for the configured division and is compared
            // with the user's players below.
            final int topAssist = leagueData.GetTopAssistAmount(config.Division);
            final int topPoint = leagueData.GetTopScorePointAmount(config.Division);

            // 得点王を探す
            for (Player p : teamPlayersList.PlayerList) {
                // Every player whose league goals equal the top amount gets a row, so two tied
                // players produce two top scorer rows.
                if (p.LeagueGoal == topGoal) {
                    // 得点王達成
                    SaveTopScorerPlayer(p, config.Season, config.Division, topGoal);
                }
            }
            // アシスト王を探す
            for (Player p : teamPlayersList.PlayerList) {
                if (p.LeagueAssist == topAssist) {
                    // アシスト王達成
                    SaveTopAssistsPlayer(p, config.Season, config.Division, topAssist);
                }
            }
            // 最優秀選手を探す
            for (Player p : teamPlayersList.PlayerList) {
                // MVP uses goals plus assists, so a player with 9 goals and 6 assists matches a
                // top point total of 15.
                if (p.LeagueGoal + p.LeagueAssist == topPoint) {
                    // 最優秀選手達成
                    SaveSeasonMostValuablePlayer(p, config.Season, config.Division, topPoint);
                }
            }
        }
    }

    /** 得点王を達成した時に保存する */
    private void SaveTopScorerPlayer(Player p, int season, int division, int topGoal)
    {
        // Top scorer row, stored with award code 4, using season minus one and week 52.
        ContentValues val = new ContentValues();

        val.put("history_award",
                4);
        val.put("history_season", season - 1);
        val.put("history_week", 52);
        val.put("history_division", division);
        val.put("history_schedule_type", "得点王");
        // For player awards history_rank holds the player's DatabaseId instead of a table
        // position.
        val.put("history_rank", p.DatabaseId);
        val.put("history_times", topGoal);

        DbObject.insert("team_achievement", null, val);  // Save team achievement
    }

    /** アシスト王を達成した時に保存する */
    private void SaveTopAssistsPlayer(Player p, int season, int division, int topAssist)
    {
        // Top assists row, stored with award code 5; same layout as the top scorer row.
        ContentValues val = new ContentValues();

        val.put("history_award",
                5);
        val.put("history_season", season - 1);
        val.put("history_week", 52);
        val.put("history_division", division);
        val.put("history_schedule_type", "アシスト王");
        // As with the top scorer, the player's DatabaseId goes in history_rank and the assist
        // count in history_times.
        val.put("history_rank", p.DatabaseId);
        val.put("history_times", topAssist);

        DbObject.insert("team_achievement", null, val);  // Save team achievement
    }

    /** 最優秀選手を達成した時に保存する */
    private void SaveSeasonMostValuablePlayer(Player p, int season, int division, int topPoint)
    {
        // MVP row, stored with award code 6; the field layout matches the other player awards.
        ContentValues val = new ContentValues();

        val.put("history_award",
                6);
        val.put("history_season", season - 1);
        val.put("history_week", 52);
        val.put("history_division", division);
        val.put("history_schedule_type", "MVP");
        val.put("history_rank", p.DatabaseId);
        // history_times stores the goals-plus-assists total that made the player MVP.
        val.put("history_times", topPoint);

        // Player award rows change no counter in this class, so SaveTeamHistory is not needed for
        // them.
        DbObject.insert("team_achievement", null, val);  // Save team achievement
    }
}
