/*
 * Holds the league-mode state for the club whose team id is 1, and performs that club's weekly and
 * end-of-season updates. The constructor wires GameConfig, schedule, league, squad, achievement
 * and scoreline helpers over one SQLiteDatabase and exposes them as public fields that the methods
 * share. Read-only helpers turn Config, the schedule and the player lists into display strings,
 * including randomized owner and fan remarks. OffAdvanceProcess advances one week: it recovers
 * every league player inside a transaction, then reloads the club's squad. At season end,
 * SaveSeasonResult stores the results. ReserveNewSeason then rolls contracts, players, tables, a
 * 50-week schedule and match reports inside one transaction, sending progress to a Handler.
 */
package com.ralrevex.smart_simulation_soccer.Database.DataModel;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.ralrevex.smart_simulation_soccer.Database.Entity.MatchReportEntity;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.R;

import java.util.List;
import java.util.Random;

/**
 * Team id 1 is the id searched for in the rankings and the id left out of every opponent draw.
 * Config is mutated in place by most public methods, so call order matters. A season is advanced
 * by OffAdvanceProcess once per week. At the end, SaveSeasonResult must run before
 * ReserveNewSeason, because ReserveNewSeason resets the points that GetCurrentRank ranks by.
 */
public class LeagueModePlayersData {
    private Context Context;
    private Resources resources;
    /**
     * Shared, mutable game settings. Season, Division, LastDivision, LastRanking, CurrentSchedule,
     * CupCount, ChampionshipCount and TradePoint are read here and also rewritten by the weekly
     * and season-rollover methods.
     */
    public GameConfig Config;
    private SQLiteDatabase DbObject;
    /**
     * ScheduleList holds one MatchReportEntity per week. UpdateScheduleData builds week N at index
     * N−1, and the previous-match and next-match helpers index into it.
     */
    public ScheduleData ScheduleData;
    public LeagueData LeagueData;
    public UsersTeamPlayersData UsersTeamPlayersData;
    public TeamAchievementData TeamAchievementData;
    public ScoreLineData ScoreLineData;

    /**
     * Every helper receives the same SQLiteDatabase handle. Writes they make on that handle while
     * a transaction opened here is active therefore commit or roll back with it. The resources are
     * cached once for all string lookups.
     */
    public LeagueModePlayersData(Context context, SQLiteDatabase db) {
        Context = context;
        DbObject = db;
        resources = context.getResources();
        Config = new GameConfig(DbObject);
        ScheduleData = new ScheduleData(Context, DbObject);
        LeagueData = new LeagueData(DbObject);
        UsersTeamPlayersData = new UsersTeamPlayersData(Context, DbObject);
        TeamAchievementData = new TeamAchievementData(DbObject);
        ScoreLineData = new ScoreLineData(DbObject);
    }

    /**
     * Fills the player list of each of the 32 league slots, 2 divisions times last-rank 1 to 16.
     * The nested league loops in OffAdvanceProcess and UpdateLeaguePlayersData iterate those
     * players, so this must run first.
     */
    public void LoadLeaguePlayerList() {
        for (int i = 1; i < 3; i++) {
            for (int j = 1; j < 17; j++) {
                // The database handle is set on the slot before its players are loaded.
                // LoadLeaguePlayerList on the next line is the call that reads them.
                LeagueData.GetLastRankTeamPointData(i, j).SetDatabaseObject(Context, DbObject);
                LeagueData.GetLastRankTeamPointData(i, j).LoadLeaguePlayerList();
            }
        }
    }

    /**
     * Appends a unit suffix to the raw balance. For example, a TradePoint of 12000 gives "12000
     * pt".
     */
    public String GetTradePointString() {
        return Config.TradePoint + " pt";
    }

    /**
     * Returns the 1-based position of team id 1 in Config.Division's point ranking. For example,
     * if team id 1 is the fourth entry (index 3), the result is 4.
     */
    public int GetCurrentRank() {
        // Fallback when team id 1 is not in the list, including the case of an empty list. The
        // method then reports 16, the bottom of a 16-team division.
        int result = 16;
        List<TeamPointData> teamPointList = LeagueData.GetTeamPointRankingList(Config.Division);
        for (int i = 0; i < teamPointList.size(); i++) {
            if (teamPointList.get(i).GetTeamId() == 1) {
                // The list index is 0-based, so 1 is added. The loop breaks on the first match, so
                // duplicate entries for team id 1 cannot change the answer.
                result = i + 1;
                break;
            }
        }
        return result;
    }

    /**
     * Fills the league string resource's placeholder with the current division number, for example
     * 2.
     */
    public String GetDivisionLeagueString() {
        return resources.getString(R.string.league, Config.Division);
    }

    /**
     * Same as the league label, but uses the cup resource with the current division number.
     */
    public String GetDivisionCupString() {
        return resources.getString(R.string.cup, Config.Division);
    }

    /**
     * Builds two display lines. The first has the season, the "season" word and the week. The
     * second has the division from LeagueData.GetPlayingDivision and, after week 1, a rank from
     * LeagueData.GetCurrentRank (not from this class's GetCurrentRank).
     */
    public String GetSeasonInfoString() {
        String info;
        // In week 1 the rank is shown as "--".
        if (Config.CurrentSchedule == 1) {
            info = Config.Season + " " + resources.getString(R.string.season) + " " + resources.getString(R.string.schedule_week, Config.CurrentSchedule) +
                    "\n  < " + resources.getString(R.string.schedule_division) + " " + LeagueData.GetPlayingDivision() + " > --";
        } else {
            info = Config.Season + " " + resources.getString(R.string.season) + " " + resources.getString(R.string.schedule_week, Config.CurrentSchedule) +
                    "\n  < " + resources.getString(R.string.schedule_division) + " " + LeagueData.GetPlayingDivision() + " > " +
                    resources.getString(R.string.schedule_rank, LeagueData.GetCurrentRank());
        }
        return info;
    }

    /**
     * CurrentSchedule is the 1-based number of the next week, so index CurrentSchedule − 2 is the
     * week just played. For example, CurrentSchedule 5 reads index 3, which is week 4. A value of
     * 1 would ask for index −1, which List.get rejects, so every caller below checks
     * CurrentSchedule != 1 first.
     */
    public MatchReportEntity GetPreviousScheduleEntity() {
        return ScheduleData.ScheduleList.get(Config.CurrentSchedule - 2);
    }

    public String GetPreviousMatchHomeTeamName() {
        String homeTeamName = "";
        // Week 1 has no earlier match, so an empty string is returned instead of a team
        // abbreviation.
        if (Config.CurrentSchedule != 1) {
            MatchReportEntity previousScheduleEntity = GetPreviousScheduleEntity();
            homeTeamName = previousScheduleEntity.GetHomeTeamData().GetTeamAbb();
        }
        return homeTeamName;
    }

    public String GetPreviousMatchAwayTeamName() {
        String awayTeamName = "";
        if (Config.CurrentSchedule != 1) {
            MatchReportEntity previousScheduleEntity = GetPreviousScheduleEntity();
            awayTeamName = previousScheduleEntity.GetAwayTeamData().GetTeamAbb();
        }
        return awayTeamName;
    }

    /**
     * The score is converted with String.valueOf, so a result of 0 appears as "0". Only week 1
     * yields an empty string.
     */
    public String GetPreviousMatchHomeTeamScore() {
        String homeTeamScore = "";
        if (Config.CurrentSchedule != 1) {
            MatchReportEntity previousScheduleEntity = GetPreviousScheduleEntity();
            homeTeamScore = String.valueOf(previousScheduleEntity.GetHomeTeamData().Score);
        }
        return homeTeamScore;
    }

    /**
     * This is the away-side mirror of GetPreviousMatchHomeTeamScore. It shares that method's
     * week-1 rule.
     */
    public String GetPreviousMatchAwayTeamScore() {
        String awayTeamScore = "";
        if (Config.CurrentSchedule != 1) {
            MatchReportEntity previousScheduleEntity = GetPreviousScheduleEntity();
            awayTeamScore = String.valueOf(previousScheduleEntity.GetAwayTeamData().Score);
        }
        return awayTeamScore;
    }

    /**
     * For weeks 1 to 50 this returns index CurrentSchedule − 1, the week about to be played. For
     * example, week 12 reads index 11. Any other value, such as 0 or 51 after the final week,
     * falls back to the first entry.
     */
    public MatchReportEntity GetNextScheduleEntity() {
        MatchReportEntity nextScheduleEntity;
        if (Config.CurrentSchedule > 0
                && Config.CurrentSchedule < 51) {
            nextScheduleEntity = ScheduleData.ScheduleList.get(Config.CurrentSchedule - 1);
        } else {
            nextScheduleEntity = ScheduleData.ScheduleList.get(0);
        }
        return nextScheduleEntity;
    }

    /** 次の試合のホームチーム名を取得する */
    public String GetNextMatchHomeTeamName() {
        String homeTeamName = "";
        // With a 50-entry schedule, CurrentSchedule 51 fails this test and the method returns "".
        // GetNextScheduleEntity's own fallback is then reached only for CurrentSchedule ≤ 0.
        if (Config.CurrentSchedule <= ScheduleData.ScheduleList.size()) {
            MatchReportEntity nextScheduleEntity = GetNextScheduleEntity();
            homeTeamName = nextScheduleEntity.GetHomeTeamData().GetTeamAbb();
        }
        return homeTeamName;
    }

    public String GetNextMatchAwayTeamName() {
        String awayTeamName = "";
        if (Config.CurrentSchedule <= ScheduleData.ScheduleList.size()) {
            MatchReportEntity nextScheduleEntity = GetNextScheduleEntity();
            awayTeamName = nextScheduleEntity.GetAwayTeamData().GetTeamAbb();
        }
        return awayTeamName;
    }

    /**
     * This also reports the stored score of the upcoming match. For a match not yet played, that
     * is whatever InitializeMatchReport or later play left in the entity.
     */
    public String GetNextMatchHomeTeamScore() {
        String homeTeamScore = "";
        if (Config.CurrentSchedule <= ScheduleData.ScheduleList.size()) {
            MatchReportEntity nextScheduleEntity = GetNextScheduleEntity();
            homeTeamScore = String.valueOf(nextScheduleEntity.GetHomeTeamData().Score);
        }
        return homeTeamScore;
    }

    public String GetNextMatchAwayTeamScore() {
        String awayTeamScore = "";
        if (Config.CurrentSchedule <= ScheduleData.ScheduleList.size()) {
            MatchReportEntity nextScheduleEntity = GetNextScheduleEntity();
            awayTeamScore = String.valueOf(nextScheduleEntity.GetAwayTeamData().Score);
        }
        return awayTeamScore;
    }

    /**
     * The result starts at 2 and rises to the highest PlayerRank among scouted players. For
     * example, ranks 1, 3 and 4 give 4. An empty list, or one where every rank is 2 or less, gives
     * 2.
     */
    public int GetScoutedPlayerMaxRank() {
        int maxRank = 2;
        for (int i = 0; i < UsersTeamPlayersData.ScoutedPlayerList.size(); i++) {
            if (UsersTeamPlayersData.ScoutedPlayerList.get(i).PlayerRank > maxRank) {
                maxRank = UsersTeamPlayersData.ScoutedPlayerList.get(i).PlayerRank;
            }
        }
        return maxRank;
    }

    /**
     * Concatenates GetScoutedPlayerName for every scouted player ranked above 2, the same
     * threshold used as the floor in GetScoutedPlayerMaxRank. No separator is added here, so any
     * line breaks must come from that formatter.
     */
    public String GetScoutedLeadingPlayerString() {
        StringBuilder name = new StringBuilder();
        for (int i = 0; i < UsersTeamPlayersData.ScoutedPlayerList.size(); i++) {
            if (UsersTeamPlayersData.ScoutedPlayerList.get(i).PlayerRank > 2) {
                name.append(UsersTeamPlayersData.ScoutedPlayerList.get(i).GetScoutedPlayerName());
                Log.v("leadingPlayer", UsersTeamPlayersData.ScoutedPlayerList.get(i).DisplayName);
            }
        }
        return name.toString();
    }

    /**
     * Injury counts down by one in each OffAdvanceProcess call. A player appears here while the
     * counter is still positive, and the name formatting comes from GetInjuryPlayerName.
     */
    public String GetInjuredPlayerString() {
        StringBuilder name = new StringBuilder();
        for (int i = 0; i < UsersTeamPlayersData.PlayerList.size(); i++) {
            if (UsersTeamPlayersData.PlayerList.get(i).Injury > 0) {
                name.append(UsersTeamPlayersData.PlayerList.get(i).GetInjuryPlayerName(Context));
            }
        }
        return name.toString();
    }

    /**
     * The schedule entry is read at index CurrentSchedule. GetNextScheduleEntity, by contrast,
     * uses CurrentSchedule − 1. Values past the end are clamped to the last index. For example,
     * with 50 entries and CurrentSchedule 50, index 49 is read.
     */
    public String GetSuspensionPlayerString() {
        StringBuilder name = new StringBuilder();
        int schedule = this.Config.CurrentSchedule;
        // The clamp keeps the index inside the list on and after the final week. An empty schedule
        // would give index −1 here.
        if (Config.CurrentSchedule > ScheduleData.ScheduleList.size() - 1) {
            schedule = ScheduleData.ScheduleList.size() - 1;
        }
        for (int i = 0; i < UsersTeamPlayersData.PlayerList.size(); i++) {
            // The week's match type decides which suspension counter is shown. League weeks use
            // LeagueSuspension, cup weeks CupSuspension, and championship weeks
            // ChampionshipSuspension. Off weeks list nobody.
            switch (ScheduleData.ScheduleList.get(schedule).GetScheduleType()) {
                case LeagueMatch:
                    if (UsersTeamPlayersData.PlayerList.get(i).LeagueSuspension > 0) {
                        // The count is passed twice to getQuantityString. The first selects the
                        // plural form, and the second fills the format argument. For example, 2
                        // gives the plural text for two matches.
                        name.append("\n・ " + UsersTeamPlayersData.PlayerList.get(i).PlayerNumber + " " + UsersTeamPlayersData.PlayerList.get(i).DisplayName + "（" + resources.getQuantityString(R.plurals.rest_suspension, UsersTeamPlayersData.PlayerList.get(i).LeagueSuspension, UsersTeamPlayersData.PlayerList.get(i).LeagueSuspension) + "）");
                    }
                    break;
                case CupMatch:
                    if (UsersTeamPlayersData.PlayerList.get(i).CupSuspension > 0) {
                        name.append("\n・ " + UsersTeamPlayersData.PlayerList.get(i).PlayerNumber + " " + UsersTeamPlayersData.PlayerList.get(i).DisplayName + "（" + resources.getQuantityString(R.plurals.rest_suspension, UsersTeamPlayersData.PlayerList.get(i).CupSuspension, UsersTeamPlayersData.PlayerList.get(i).CupSuspension) + "）");
                    }
                    break;
                case ChampionshipMatch:
                    if (UsersTeamPlayersData.PlayerList.get(i).ChampionshipSuspension > 0) {
                        name.append("\n・ " + UsersTeamPlayersData.PlayerList.get(i).PlayerNumber + " " + UsersTeamPlayersData.PlayerList.get(i).DisplayName + "（" + resources.getQuantityString(R.plurals.rest_suspension, UsersTeamPlayersData.PlayerList.get(i).ChampionshipSuspension, UsersTeamPlayersData.PlayerList.get(i).ChampionshipSuspension) + "）");
                    }
                    break;
                default:
                    break;
            }
        }
        return name.toString();
    }

    /**
     * A condition below 60 marks the player. OffAdvanceProcess floors condition at 40 before the
     * weekly recovery, so only players who are still low after recovery appear.
     */
    public String GetExhaustedPlayerString() {
        StringBuilder name = new StringBuilder();
        for (int i = 0; i < UsersTeamPlayersData.PlayerList.size(); i++) {
            if (UsersTeamPlayersData.PlayerList.get(i).Condition < 60) {
                name.append(UsersTeamPlayersData.PlayerList.get(i).GetExhaustedPlayerName());
            }
        }
        return name.toString();
    }

    /** Condition 60未満の選手名を表示する */
    public String GetDejectedPlayerString() {
        // Uses the same test and the same GetExhaustedPlayerName formatter as
        // GetExhaustedPlayerString, so the two methods return identical text for the same squad.
        StringBuilder name = new StringBuilder();
        for (int i = 0; i < UsersTeamPlayersData.PlayerList.size(); i++) {
            if (UsersTeamPlayersData.PlayerList.get(i).Condition < 60) {
                name.append(UsersTeamPlayersData.PlayerList.get(i).GetExhaustedPlayerName());
            }
        }
        return name.toString();
    }

    /**
     * Advances one week. The week counter is incremented and the reservation cleared before any
     * database work. If DbObject is null, the player updates are skipped, but the squad reload and
     * CurrentScheduleUpdate still run.
     */
    public void OffAdvanceProcess() {
        Log.v("OffAdvance", "OK");
        Config.CurrentSchedule++;
        Config.MatchReserved = false;
        /** 各リーグチームリースト読み込み */
        LoadLeaguePlayerList();

        // All league players are written in one transaction. Any exception is printed and the
        // transaction ends without being marked successful, so SQLite rolls back every row. The
        // in-memory Player objects keep their new values either way.
        if (DbObject != null) {
            DbObject.beginTransaction();
            try {
                for (int i = 0; i < LeagueData.LeagueDataList.size(); i++) {
                    for (int j = 0; j < LeagueData.LeagueDataList.get(i).TeamList.size(); j++) {
                        for (Player player:LeagueData.LeagueDataList.get(i).TeamList.get(j).PlayerList) {
                            // Succession drops by 3 per week and is clamped at 0. For example, 5
                            // becomes 2 and then 0, and 2 becomes 0 in one week.
                            if (player.Succession > 0) {
                                player.Succession -= 3;
                                if (player.Succession < 0) {
                                    player.Succession = 0;
                                }
                            }
                            // Injury drops by one week at a time. Because only positive values are
                            // decremented, the clamp below is reached only if the field started
                            // above zero.
                            if (player.Injury > 0) {
                                player.Injury--;
                                if (player.Injury < 0) {
                                    player.Injury = 0;
                                }
                            }
                            /** コンディションの下限値を40に設定 */
                            if (player.Condition < 40) {
                                // Condition is raised to at least 40 before recovery is added.
                                // Toughness times 7 is then added and the result capped at 100.
                                // For example, 35 with toughness 5 becomes 40 and then 75, and 90
                                // with toughness 3 becomes 111, capped to 100.
                                player.Condition = 40;
                            }
                            /** タフネスによるコンディションの回復 */
                            player.Condition += player.GetToughness() * 7;
                            /** コンディションの上限値を100に設定 */
                            if (player.Condition > 100) {
                                player.Condition = 100;
                            }
                            /** モラールの下限値を40に設定 */
                            if (player.Morale < 40) {
                                player.Morale = 40;
                            }
                            // The value is uniform in 1 to 3. Results 2 and 3 (a 2/3 chance) raise
                            // morale by 3 + (10 − calmness)/2. Result 1 changes it by 2 − (10 −
                            // calmness)/2. For example, calmness 4 gives +6 or −1.
                            int subSelection = new Random().nextInt(3) + 1;
                            if (subSelection > 1) {
                                // Compound assignment converts the float sum back to Morale's own
                                // type. With calmness 1, the second branch subtracts 2.5, so a
                                // morale just floored to 40 can be stored below 40 until the next
                                // week.
                                player.Morale += 3 + ((10 - player.GetCalmness()) / 2f);
                            } else {
                                player.Morale += 2 - ((10 - player.GetCalmness()) / 2f);
                            }
                            /** モラールの上限値を100に設定 */
                            if (player.Morale > 100) {
                                player.Morale = 100;
                            }
                            // Only these four columns change. Each player's row is matched by
                            // player.Id in the table named after its team label plus
                            // "_team_memberlist".
                            ContentValues updateValues = new ContentValues();
                            updateValues.put("condition", player.Condition);
                            updateValues.put("morale", player.Morale);
                            updateValues.put("injury", player.Injury);
                            updateValues.put("succession", player.Succession);
                            String tableName = LeagueData.LeagueDataList.get(i).TeamList.get(j).GetTeamLabelName(LeagueData.LeagueDataList.get(i).TeamList.get(j).GetTeamId());
                            DbObject.update(tableName + "_team_memberlist", updateValues, "id=?", new String[]{String.valueOf(player.Id)});
                        }
                    }
                }
                // Reached only if every update succeeded. endTransaction in the finally block then
                // commits.
                DbObject.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                DbObject.endTransaction();
            }
        }
        // The club's own list is reloaded from the stored data after the commit, so its in-memory
        // players show this week's recovery.
        UsersTeamPlayersData.LoadPlayerList(TeamPlayersData.PlayerListDataType.OriginalPlayerData, GameConfig.GameModeType.LeagueMode);
        Config.CurrentScheduleUpdate();
    }

    /**
     * Builds up to three lines: one for the league standing, one for the cup, and one for the
     * championship. Each line is a resource string picked by r.nextInt(3) + 1, or r.nextInt(2) + 1
     * for top four. Lines are appended in that order, each ending in "\n". The rank comes from
     * LeagueData.GetCurrentRank, not from this class's GetCurrentRank.
     */
    public String GetOwnersComment() {
        String comment = "";
        Random r = new Random();

        /** 下位リーグの優勝とリーグNO.1 */
        int rank = LeagueData.GetCurrentRank();
        // League winner in division 1. Whether Division1Champion is 0 chooses between the
        // appreciate strings and the praise strings, each filled with the league label.
        if (Config.Division == 1 && rank == 1) {
            int step_result = r.nextInt(3) + 1;
            // The comment is still empty at this point, so the "=" in case 1 and the "+=" in cases
            // 2 and 3 produce the same string.
            if (TeamAchievementData.Division1Champion == 0) {  // リーグ優勝なし
                switch (step_result) {
                    case 1:
                        comment = resources.getString(R.string.owner_comment_appreciate1, resources.getString(R.string.schedule_league)) + "\n";
                        break;
                    case 2:
                        comment += resources.getString(R.string.owner_comment_appreciate2, resources.getString(R.string.schedule_league)) + "\n";
                        break;
                    case 3:
                        comment += resources.getString(R.string.owner_comment_appreciate3, resources.getString(R.string.schedule_league)) + "\n";
                        break;
                }
            } else {  // リーグ優勝の経験あり
                switch (step_result) {
                    case 1:
                        comment += resources.getString(R.string.owner_comment_praise1, resources.getString(R.string.schedule_league)) + "\n";
                        break;
                    case 2:
                        comment += resources.getString(R.string.owner_comment_praise2, resources.getString(R.string.schedule_league)) + "\n";
                        break;
                    case 3:
                        comment += resources.getString(R.string.owner_comment_praise3, resources.getString(R.string.schedule_league)) + "\n";
                        break;
                }
            }
        } else if (Config.Division == 1 && rank == 2) {
            // Runner-up in division 1 uses the champion strings. Results 1 and 3 both pick
            // champion1, and 2 picks champion2.
            int step_result = r.nextInt(3) + 1;
            switch (step_result) {
                case 1:
                    comment += resources.getString(R.string.owner_comment_champion1) + "\n";
                    break;
                case 2:
                    comment += resources.getString(R.string.owner_comment_champion2) + "\n";
                    break;
                case 3:
                    comment += resources.getString(R.string.owner_comment_champion1) + "\n";
                    break;
            }
        } else if (Config.Division == 1 && rank > 14) {
            // Division 1 ranks 15 and 16 get an angry line, whatever the season. The season check
            // in the later branch applies only to positions that reach the final else.
            int step_result = r.nextInt(3) + 1;
            switch (step_result) {
                case 1:
                    comment += resources.getString(R.string.owner_comment_angry1, resources.getString(R.string.schedule_league)) + "\n";
                    break;
                case 2:
                    comment += resources.getString(R.string.owner_comment_angry2, resources.getString(R.string.schedule_league)) + "\n";
                    break;
                case 3:
                    comment += resources.getString(R.string.owner_comment_angry3, resources.getString(R.string.schedule_league)) + "\n";
                    break;
            }
        } else if (Config.Division == 2 && rank == 1) {
            // Division 2 winner. The same appreciate-or-praise choice as in division 1 is made,
            // this time keyed on Division2Champion.
            if (TeamAchievementData.Division2Champion == 0) {  // リーグ優勝なし
                int step_result = r.nextInt(3) + 1;
                switch (step_result) {
                    case 1:
                        comment = resources.getString(R.string.owner_comment_appreciate1, resources.getString(R.string.schedule_league)) + "\n";
                        break;
                    case 2:
                        comment += resources.getString(R.string.owner_comment_appreciate2, resources.getString(R.string.schedule_league)) + "\n";
                        break;
                    case 3:
                        comment += resources.getString(R.string.owner_comment_appreciate3, resources.getString(R.string.schedule_league)) + "\n";
                        break;
                }
            } else {  // リーグ優勝の経験あり
                int step_result = r.nextInt(3) + 1;
                switch (step_result) {
                    case 1:
                        comment += resources.getString(R.string.owner_comment_praise1, resources.getString(R.string.schedule_league)) + "\n";
                        break;
                    case 2:
                        comment += resources.getString(R.string.owner_comment_praise2, resources.getString(R.string.schedule_league)) + "\n";
                        break;
                    case 3:
                        comment += resources.getString(R.string.owner_comment_praise3, resources.getString(R.string.schedule_league)) + "\n";
                        break;
                }
            }
        } else if (Config.Division == 2 && rank == 2) {
            // A division 2 runner-up gets the praise strings without any achievement check.
            int step_result = r.nextInt(3) + 1;
            switch (step_result) {
                case 1:
                    comment += resources.getString(R.string.owner_comment_praise1, resources.getString(R.string.schedule_league)) + "\n";
                    break;
                case 2:
                    comment += resources.getString(R.string.owner_comment_praise2, resources.getString(R.string.schedule_league)) + "\n";
                    break;
                case 3:
                    comment += resources.getString(R.string.owner_comment_praise3, resources.getString(R.string.schedule_league)) + "\n";
                    break;
            }
        } else {
            // Division 1 ranks 1 and 2 and division 2 ranks 1 and 2 were handled above, so this
            // top-four branch covers ranks 3 and 4. It uses two variants: champion strings in
            // division 1, promotion strings otherwise.
            if (rank < 5) {  // Top 4
                int step_result = r.nextInt(2) + 1;
                if (Config.Division == 1) {  // チャンピオンシップ出場
                    switch (step_result) {
                        case 1:
                            comment += resources.getString(R.string.owner_comment_champion1) + "\n";
                            break;
                        case 2:
                            comment += resources.getString(R.string.owner_comment_champion2) + "\n";
                            break;
                    }
                } else {
                    switch (step_result) {
                        case 1:
                            comment += resources.getString(R.string.owner_comment_promotion1) + "\n";
                            break;
                        case 2:
                            comment += resources.getString(R.string.owner_comment_promotion2) + "\n";
                            break;
                    }
                }
            } else if (rank > 14) {
                // For seasons before 2004, a bottom-two finish in a division not caught above gets
                // the neutral expect string instead of an angry one.
                if (Config.Season < 2004) {
                    comment += resources.getString(R.string.owner_comment_expect) + "\n";
                } else {
                    int step_result = r.nextInt(3) + 1;
                    switch (step_result) {
                        case 1:
                            comment += resources.getString(R.string.owner_comment_angry1, resources.getString(R.string.schedule_league)) + "\n";
                            break;
                        case 2:
                            comment += resources.getString(R.string.owner_comment_angry2, resources.getString(R.string.schedule_league)) + "\n";
                            break;
                        case 3:
                            comment += resources.getString(R.string.owner_comment_angry3, resources.getString(R.string.schedule_league)) + "\n";
                            break;
                    }
                }
            }else if (rank < 9 | Config.Season < 2004) {
                // Reached for ranks 5 to 8 in any season, and for ranks 9 to 14 before 2004. Both
                // get the expect string.
                comment += resources.getString(R.string.owner_comment_expect) + "\n";
            } else {  // リーグ中盤 9~14位
                // Ranks 9 to 14 from 2004 on get one of three disappoint strings, filled with the
                // league label.
                int step_result = r.nextInt(3) + 1;
                switch (step_result) {
                    case 1:
                        comment += resources.getString(R.string.owner_comment_disappoint1, resources.getString(R.string.schedule_league)) + "\n";
                        break;
                    case 2:
                        comment += resources.getString(R.string.owner_comment_disappoint2, resources.getString(R.string.schedule_league)) + "\n";
                        break;
                    case 3:
                        comment += resources.getString(R.string.owner_comment_disappoint3, resources.getString(R.string.schedule_league)) + "\n";
                        break;
                }
            }
        }
        /** カップ戦の勝敗 */
        if (Config.CupCount == 1) {
            // CupCount selects the cup line. A value of 1 gives praise, 2 to 4 give satisfy, and
            // any other value gives disappoint. That includes 8, the value UpdateScheduleData sets
            // at season start.
            int step_result = r.nextInt(3) + 1;
            switch (step_result) {
                case 1:
                    comment += resources.getString(R.string.owner_comment_praise1, resources.getString(R.string.schedule_cup)) + "\n";
                    break;
                case 2:
                    comment += resources.getString(R.string.owner_comment_praise2, resources.getString(R.string.schedule_cup)) + "\n";
                    break;
                case 3:
                    comment += resources.getString(R.string.owner_comment_praise3, resources.getString(R.string.schedule_cup)) + "\n";
                    break;
            }
        } else if (Config.CupCount < 5) {
            int step_result = r.nextInt(3) + 1;
            switch (step_result) {
                case 1:
                    comment += resources.getString(R.string.owner_comment_satisfy1, resources.getString(R.string.schedule_cup)) + "\n";
                    break;
                case 2:
                    comment += resources.getString(R.string.owner_comment_satisfy2, resources.getString(R.string.schedule_cup)) + "\n";
                    break;
                case 3:
                    comment += resources.getString(R.string.owner_comment_satisfy3, resources.getString(R.string.schedule_cup)) + "\n";
                    break;
            }
        } else {
            int step_result = r.nextInt(3) + 1;
            switch (step_result) {
                case 1:
                    comment += resources.getString(R.string.owner_comment_disappoint1, resources.getString(R.string.schedule_cup)) + "\n";
                    break;
                case 2:
                    comment += resources.getString(R.string.owner_comment_disappoint2, resources.getString(R.string.schedule_cup)) + "\n";
                    break;
                case 3:
                    comment += resources.getString(R.string.owner_comment_disappoint3, resources.getString(R.string.schedule_cup)) + "\n";
                    break;
            }
        }
        /** チャンピオンシップの勝敗をコメントする */
        if (Config.ChampionshipCount == 0) {
        /** チャンピオン戦がない場合、コメントなし */
        } else if (Config.ChampionshipCount == 1) {
            // ChampionshipCount 0, which UpdateScheduleData sets when the club does not qualify,
            // adds no line. A value of 1 gives praise, 2 to 4 give satisfy, and 5 or more give
            // disappoint, each filled with the championship label.
            int step_result = r.nextInt(3) + 1;
            switch (step_result) {
                case 1:
                    comment += resources.getString(R.string.owner_comment_praise1, resources.getString(R.string.schedule_championship)) + "\n";
                    break;
                case 2:
                    comment += resources.getString(R.string.owner_comment_praise2, resources.getString(R.string.schedule_championship)) + "\n";
                    break;
                case 3:
                    comment += resources.getString(R.string.owner_comment_praise3, resources.getString(R.string.schedule_championship)) + "\n";
                    break;
            }
        } else if (Config.ChampionshipCount < 5) {
            int step_result = r.nextInt(3) + 1;
            switch (step_result) {
                case 1:
                    comment += resources.getString(R.string.owner_comment_satisfy1, resources.getString(R.string.schedule_championship)) + "\n";
                    break;
                case 2:
                    comment += resources.getString(R.string.owner_comment_satisfy2, resources.getString(R.string.schedule_championship)) + "\n";
                    break;
                case 3:
                    comment += resources.getString(R.string.owner_comment_satisfy3, resources.getString(R.string.schedule_championship)) + "\n";
                    break;
            }
        } else {
            int step_result = r.nextInt(3) + 1;
            switch (step_result) {
                case 1:
                    comment += resources.getString(R.string.owner_comment_disappoint1, resources.getString(R.string.schedule_championship)) + "\n";
                    break;
                case 2:
                    comment += resources.getString(R.string.owner_comment_disappoint2, resources.getString(R.string.schedule_championship)) + "\n";
                    break;
                case 3:
                    comment += resources.getString(R.string.owner_comment_disappoint3, resources.getString(R.string.schedule_championship)) + "\n";
                    break;
            }
        }
        return comment;
    }

    /** ファンの声 */
    public String GetFansVoice() {
        // The result is built from team-level remarks, one remark per standout player, and
        // requests for missing roles. If nothing was added at all, a single fallback string is
        // returned. All variant choices are random, so repeated calls can differ.
        String step = "";
        Random r = new Random();
        // The rank is read once and reused by every "rank > 5" test below.
        int rank = LeagueData.GetCurrentRank();
        /** 得点力や被弾状況より要望する（順位に応じる） */
        if (LeagueData.GetMyTeamPointData().IsBadInOffenceTeam() && rank > 5) {
            // The offence remark uses "=", so it is the first text in the result. A request is
            // made only when offence is bad and rank is 6 or lower. Otherwise good offence earns a
            // satisfied remark, at any rank.
            int step_result = r.nextInt(3) + 1;
            switch (step_result) {
                case 1:
                    step = resources.getString(R.string.fan_voice_offence_request1) + "\n";
                    break;
                case 2:
                    step = resources.getString(R.string.fan_voice_offence_request2) + "\n";
                    break;
                case 3:
                    step = resources.getString(R.string.fan_voice_offence_request3) + "\n";
                    break;
            }
        } else if (LeagueData.GetMyTeamPointData().IsGoodInOffenceTeam()) {
            // The offence request and the offence praise are exclusive because of the else-if. A
            // team flagged neither good nor bad in offence gets no offence remark.
            int step_result = r.nextInt(3) + 1;
            switch (step_result) {
                case 1:
                    step = resources.getString(R.string.fan_voice_offence_satisfy1) + "\n";
                    break;
                case 2:
                    step = resources.getString(R.string.fan_voice_offence_satisfy2) + "\n";
                    break;
                case 3:
                    step = resources.getString(R.string.fan_voice_offence_satisfy3) + "\n";
                    break;
            }
        }
        // Defence is checked in the opposite order to offence: praise first, then the bad-defence
        // request, which also requires rank > 5. The result is appended with "+=".
        if (LeagueData.GetMyTeamPointData().IsGoodInDefenceTeam()) {
            int step_result = r.nextInt(3) + 1;
            switch (step_result) {
                case 1:
                    step += resources.getString(R.string.fan_voice_defence_satisfy1) + "\n";
                    break;
                case 2:
                    step += resources.getString(R.string.fan_voice_defence_satisfy2) + "\n";
                    break;
                case 3:
                    step += resources.getString(R.string.fan_voice_defence_satisfy3) + "\n";
                    break;
            }
        } else if (LeagueData.GetMyTeamPointData().IsBadInDefenceTeam() && rank > 5) {
            int step_result = r.nextInt(3) + 1;
            switch (step_result) {
                case 1:
                    step += resources.getString(R.string.fan_voice_defence_request1) + "\n";
                    break;
                case 2:
                    step += resources.getString(R.string.fan_voice_defence_request2) + "\n";
                    break;
                case 3:
                    step += resources.getString(R.string.fan_voice_defence_request3) + "\n";
                    break;
            }
        }
        /** 個人の働きを確認 */
        int topScorer = 0;
        // A player counts as a chance maker when season assists exceed this value. For example, 5
        // assists qualifies and 4 does not.
        int assistChance = 4;
        boolean squadInStriker = false;
        boolean squadInChanceMaker = false;
        boolean squadInCaptain = false;
        boolean squadInKicker = false;

        int youngPlayerAmount = 0;
        int veteranPlayerAmount = 0;
        int leadingPlayerAmount = 0;
        for (int i = 0; i < UsersTeamPlayersData.PlayerList.size(); i++) {
            // Flags record whether any squad member fills each role: more than 9 season goals for
            // a striker, leadership above 6 for a captain, and any of placekick, corner kick or
            // penalty kick above 6 for a kicker. Only a false flag triggers a request later.
            if (UsersTeamPlayersData.PlayerList.get(i).GetSeasonScore() > 9) {
                squadInStriker = true;
            }
            if (UsersTeamPlayersData.PlayerList.get(i).GetSeasonAssist() > assistChance) {
                squadInChanceMaker = true;
            }
            if (UsersTeamPlayersData.PlayerList.get(i).GetLeadership() > 6) {
                squadInCaptain = true;
            }
            if (UsersTeamPlayersData.PlayerList.get(i).GetPlacekick() > 6 | UsersTeamPlayersData.PlayerList.get(i).GetCornerKick() > 6 | UsersTeamPlayersData.PlayerList.get(i).GetPenaltyKick() > 6) {
                squadInKicker = true;
            }
            // Rank above 3 counts as both a star (topScorer) and a leading player. Rank exactly 3
            // counts only as leading. For example, ranks 4, 3 and 2 give topScorer 1 and
            // leadingPlayerAmount 2.
            if (UsersTeamPlayersData.PlayerList.get(i).PlayerRank > 3) {
                topScorer++;
                leadingPlayerAmount++;
            } else if (UsersTeamPlayersData.PlayerList.get(i).PlayerRank > 2) {
                leadingPlayerAmount++;
            }
            // PlayerEnroll 0 to 2 counts as young. A veteran's enrolment exceeds GetMaxCareer − 3.
            // For example, with a maximum career of 10, enrolment 8 or more counts.
            if (UsersTeamPlayersData.PlayerList.get(i).PlayerEnroll < 3) {
                youngPlayerAmount++;
            }
            if (UsersTeamPlayersData.PlayerList.get(i).PlayerEnroll > (UsersTeamPlayersData.PlayerList.get(i).GetMaxCareer() - 1) - 2) {
                veteranPlayerAmount++;
            }
            // Each player earns at most one remark. The first true test wins, in the order:
            // striker, chance maker, good performer, tough player, club legend, contributor,
            // retiring, expected player.
            if (UsersTeamPlayersData.PlayerList.get(i).IsExcellentStriker()) {
                Log.v("good_work_striker", "ok");
                int step_result = r.nextInt(3) + 1;
                switch (step_result) {
                    case 1:
                        step += resources.getString(R.string.fan_voice_striker1, UsersTeamPlayersData.PlayerList.get(i).DisplayName) + "\n";
                        break;
                    case 2:
                        step += resources.getString(R.string.fan_voice_striker2, UsersTeamPlayersData.PlayerList.get(i).DisplayName) + "\n";
                        break;
                    case 3:
                        step += resources.getString(R.string.fan_voice_striker3, UsersTeamPlayersData.PlayerList.get(i).DisplayName) + "\n";
                        break;
                }
            } else if (UsersTeamPlayersData.PlayerList.get(i).IsExcellentChanceMaker()) {
                Log.v("good_work_assister", "ok");
                int step_result = r.nextInt(3) + 1;
                switch (step_result) {
                    case 1:
                        step += resources.getString(R.string.fan_voice_assister1, UsersTeamPlayersData.PlayerList.get(i).DisplayName) + "\n";
                        break;
                    case 2:
                        step += resources.getString(R.string.fan_voice_assister2, UsersTeamPlayersData.PlayerList.get(i).DisplayName) + "\n";
                        break;
                    case 3:
                        step += resources.getString(R.string.fan_voice_assister3, UsersTeamPlayersData.PlayerList.get(i).DisplayName) + "\n";
                        break;
                }
            } else if (UsersTeamPlayersData.PlayerList.get(i).IsGoodPerformPlayer()) {
                Log.v("good_result_player", "ok");
                int step_result = r.nextInt(3) + 1;
                switch (step_result) {
                    case 1:
                        step += resources.getString(R.string.fan_voice_prize1, UsersTeamPlayersData.PlayerList.get(i).DisplayName) + "\n";
                        break;
                    case 2:
                        step += resources.getString(R.string.fan_voice_prize2, UsersTeamPlayersData.PlayerList.get(i).DisplayName) + "\n";
                        break;
                    case 3:
                        step += resources.getString(R.string.fan_voice_prize3, UsersTeamPlayersData.PlayerList.get(i).DisplayName) + "\n";
                        break;
                }
            } else if (UsersTeamPlayersData.PlayerList.get(i).IsToughPlayer()) {
                Log.v("good_capper", "ok");
                int step_result = r.nextInt(3) + 1;
                switch (step_result) {
                    case 1:
                        step += resources.getString(R.string.fan_voice_capper1, UsersTeamPlayersData.PlayerList.get(i).DisplayName) + "\n";
                        break;
                    case 2:
                        step += resources.getString(R.string.fan_voice_capper2, UsersTeamPlayersData.PlayerList.get(i).DisplayName) + "\n";
                        break;
                    case 3:
                        step += resources.getString(R.string.fan_voice_capper3, UsersTeamPlayersData.PlayerList.get(i).DisplayName) + "\n";
                        break;
                }
            } else if (UsersTeamPlayersData.PlayerList.get(i).IsClubLegendPlayer()) {
                Log.v("club_legend_player", "ok");
                int step_result = r.nextInt(3) + 1;
                switch (step_result) {
                    case 1:
                        step += resources.getString(R.string.fan_voice_legend_player1, UsersTeamPlayersData.PlayerList.get(i).DisplayName) + "\n";
                        break;
                    case 2:
                        step += resources.getString(R.string.fan_voice_legend_player2, UsersTeamPlayersData.PlayerList.get(i).DisplayName) + "\n";
                        break;
                    case 3:
                        step += resources.getString(R.string.fan_voice_legend_player3, UsersTeamPlayersData.PlayerList.get(i).DisplayName) + "\n";
                        break;
                }
            } else if (UsersTeamPlayersData.PlayerList.get(i).IsClubContributor()) {
                Log.v("club_legend_capper", "ok");
                int step_result = r.nextInt(3) + 1;
                switch (step_result) {
                    case 1:
                        step += resources.getString(R.string.fan_voice_legend_capper1, UsersTeamPlayersData.PlayerList.get(i).DisplayName) + "\n";
                        break;
                    case 2:
                        step += resources.getString(R.string.fan_voice_legend_capper2, UsersTeamPlayersData.PlayerList.get(i).DisplayName) + "\n";
                        break;
                    case 3:
                        step += resources.getString(R.string.fan_voice_legend_capper3, UsersTeamPlayersData.PlayerList.get(i).DisplayName) + "\n";
                        break;
                }
            } else if (UsersTeamPlayersData.PlayerList.get(i).IsRetirePlayer()) {
                Log.v("retire_player", "ok");
                int step_result = r.nextInt(3) + 1;
                switch (step_result) {
                    case 1:
                        step += resources.getString(R.string.fan_voice_thank1, UsersTeamPlayersData.PlayerList.get(i).DisplayName) + "\n";
                        break;
                    case 2:
                        step += resources.getString(R.string.fan_voice_thank2, UsersTeamPlayersData.PlayerList.get(i).DisplayName) + "\n";
                        break;
                    case 3:
                        step += resources.getString(R.string.fan_voice_thank3, UsersTeamPlayersData.PlayerList.get(i).DisplayName) + "\n";
                        break;
                }
            } else if (UsersTeamPlayersData.PlayerList.get(i).IsExpectingPlayer()) {
                Log.v("expect_player", "ok");
                int step_result = r.nextInt(3) + 1;
                switch (step_result) {
                    case 1:
                        step += resources.getString(R.string.fan_voice_expect1, UsersTeamPlayersData.PlayerList.get(i).DisplayName) + "\n";
                        break;
                    case 2:
                        step += resources.getString(R.string.fan_voice_expect2, UsersTeamPlayersData.PlayerList.get(i).DisplayName) + "\n";
                        break;
                    case 3:
                        step += resources.getString(R.string.fan_voice_expect3, UsersTeamPlayersData.PlayerList.get(i).DisplayName) + "\n";
                        break;
                }
            }
        }
        // These log lines report the tallies that the request blocks below depend on.
        Log.v("star_player", "value = " + topScorer);
        Log.v("young_player", "value = " + youngPlayerAmount);
        Log.v("veteran_player", "value = " + veteranPlayerAmount);
        Log.v("leading_player", "value = " + leadingPlayerAmount);
        Log.v("squad_in_striker", "value = " + squadInStriker);
        Log.v("squad_in_chance_maker", "value = " + squadInChanceMaker);
        Log.v("squad_in_captain", "value = " + squadInCaptain);
        Log.v("squad_in_kicker", "value = " + squadInKicker);
        /** 足りないところを要望する */
        if (!squadInStriker && LeagueData.GetMyTeamPointData().IsBadInOffenceTeam()) {
            // Math.random() * 3 + 0.5 lies in [0.5, 3.5). Rounding maps the ranges [0.5, 1.5),
            // [1.5, 2.5) and [2.5, 3.5) to 1, 2 and 3, so each variant has the same 1/3 chance as
            // r.nextInt(3) + 1 elsewhere.
            int step_result = (int) Math.round(Math.random() * 3 + 0.5);
            switch (step_result) {
                case 1:
                    step += resources.getString(R.string.fan_voice_striker_request1) + "\n";
                    break;
                case 2:
                    step += resources.getString(R.string.fan_voice_striker_request2) + "\n";
                    break;
                case 3:
                    step += resources.getString(R.string.fan_voice_striker_request3) + "\n";
                    break;
            }
        }
        // An assist request requires both no player above 4 assists and bad offence. A good or
        // average attack suppresses it even when no chance maker exists.
        if (!squadInChanceMaker && LeagueData.GetMyTeamPointData().IsBadInOffenceTeam()) {
            int step_result = r.nextInt(3) + 1;
            switch (step_result) {
                case 1:
                    step += resources.getString(R.string.fan_voice_assister_request1) + "\n";
                    break;
                case 2:
                    step += resources.getString(R.string.fan_voice_assister_request2) + "\n";
                    break;
                case 3:
                    step += resources.getString(R.string.fan_voice_assister_request3) + "\n";
                    break;
            }
        }
        // The captain and kicker requests depend only on the squad flags, not on rank or team
        // form.
        if (!squadInCaptain) {
            int step_result = r.nextInt(3) + 1;
            switch (step_result) {
                case 1:
                    step += resources.getString(R.string.fan_voice_captain_request1) + "\n";
                    break;
                case 2:
                    step += resources.getString(R.string.fan_voice_captain_request2) + "\n";
                    break;
                case 3:
                    step += resources.getString(R.string.fan_voice_captain_request3) + "\n";
                    break;
            }
        }
        if (!squadInKicker) {
            int step_result = r.nextInt(3) + 1;
            switch (step_result) {
                case 1:
                    step += resources.getString(R.string.fan_voice_kicker_request1) + "\n";
                    break;
                case 2:
                    step += resources.getString(R.string.fan_voice_kicker_request2) + "\n";
                    break;
                case 3:
                    step += resources.getString(R.string.fan_voice_kicker_request3) + "\n";
                    break;
            }
        }
        /** スター選手の人数を確認する */
        if (topScorer < 3 && Config.Division == 1 && Config.ChampionshipCount != 0) {
            // The star request applies only to a division 1 club entered in the championship,
            // meaning ChampionshipCount is non-zero, that has fewer than three players ranked
            // above 3.
            int step_result = r.nextInt(3) + 1;
            switch (step_result) {
                case 1:
                    step += resources.getString(R.string.fan_voice_star_request1) + "\n";
                    break;
                case 2:
                    step += resources.getString(R.string.fan_voice_star_request2) + "\n";
                    break;
                case 3:
                    step += resources.getString(R.string.fan_voice_star_request3) + "\n";
                    break;
            }
        }
        /** 若手選手が多く、順位が6位以下の場合 */
        if (youngPlayerAmount > 15 && rank > 5) {
            // More than 15 young players together with a rank of 6 or lower triggers a cooperation
            // request.
            int step_result = r.nextInt(3) + 1;
            switch (step_result) {
                case 1:
                    step += resources.getString(R.string.fan_voice_cooperation_request1) + "\n";
                    break;
                case 2:
                    step += resources.getString(R.string.fan_voice_cooperation_request2) + "\n";
                    break;
                case 3:
                    step += resources.getString(R.string.fan_voice_cooperation_request3) + "\n";
                    break;
            }
        }
        // More than 7 veterans triggers a request for younger players, regardless of results.
        if (veteranPlayerAmount > 7) {
            int step_result = r.nextInt(3) + 1;
            switch (step_result) {
                case 1:
                    step += resources.getString(R.string.fan_voice_new_age_request1) + "\n";
                    break;
                case 2:
                    step += resources.getString(R.string.fan_voice_new_age_request2) + "\n";
                    break;
                case 3:
                    step += resources.getString(R.string.fan_voice_new_age_request3) + "\n";
                    break;
            }
        }
        /** 主力選手が5人未満の場合、強化を望む */
        if (leadingPlayerAmount < 5) {
            int step_result = r.nextInt(3) + 1;
            switch (step_result) {
                case 1:
                    step += resources.getString(R.string.fan_voice_squad_request1) + "\n";
                    break;
                case 2:
                    step += resources.getString(R.string.fan_voice_squad_request2) + "\n";
                    break;
                case 3:
                    step += resources.getString(R.string.fan_voice_squad_request3) + "\n";
                    break;
            }
        }
        if (step == "") {
            step = resources.getString(R.string.fan_voice_advance_request);
        }
        return step;
    }

    /** シーズン結果保存 */
    public void SaveSeasonResult() {
        // Player lists are loaded first, and the club's final position is taken from
        // Config.Division before the season rollover changes the division.
        LoadLeaguePlayerList();
        if (DbObject != null) {
            // The league, cup, championship, treble, history, top-player and config writes share
            // one transaction. An exception in any of them is printed, and all of them roll back
            // together.
            DbObject.beginTransaction();
            int lastRank = GetCurrentRank();
            try {
                TeamAchievementData.SaveLeagueResult(Config.Season, Config.Division, lastRank);
                TeamAchievementData.SaveCupResult(Config.Season, Config.Division, Config.CupCount);
                TeamAchievementData.SaveChampionshipResult(Config.Season, Config.Division, Config.ChampionshipCount);
                TeamAchievementData.SaveTrebleResult(Config.Season, Config.Division, lastRank, Config.CupCount, Config.ChampionshipCount);
                TeamAchievementData.SaveTeamHistory();
                TeamAchievementData.TopPlayerCheck(LeagueData, UsersTeamPlayersData, Config);
                // Config values are saved unchanged here. The promotion or relegation and the
                // counter resets happen later, in ReserveNewSeason or InitializeYearSchedule.
                SaveSeasonEndResultConfig(Config);
                DbObject.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                DbObject.endTransaction();
            }
        }
    }

    /**
     * Updates only these six columns of the team_config row with id 1. Other columns of that row
     * keep their stored values.
     */
    private void SaveSeasonEndResultConfig(GameConfig gameConfig) {
        ContentValues insertValues = new ContentValues();
        insertValues.put("season", gameConfig.Season);
        insertValues.put("division", gameConfig.Division);
        insertValues.put("last_ranking", gameConfig.LastRanking);
        insertValues.put("last_division", gameConfig.LastDivision);
        insertValues.put("current_schedule", gameConfig.CurrentSchedule);
        insertValues.put("trade_point", gameConfig.TradePoint);
        DbObject.update("team_config", insertValues, "id=?", new String[]{String.valueOf(1)});
    }

    /**
     * Prepares a new season without the league-table rewrite done by ReserveNewSeason. For any
     * season except 2001, it applies promotion or relegation from the current rank and resets the
     * point data. It then builds the schedule, saves the schedule and config, and creates league
     * match data. None of this is wrapped in a transaction here.
     */
    public void InitializeYearSchedule(Handler handler) {
        Log.v("InitializeYearSchedule", "OK");
        /** シーズン準備 */
        if (Config.Season != 2001) {
            // LastDivision must hold the old division before Division changes. UpdateScheduleData
            // requires both to be 1 for championship entry.
            Config.LastDivision = Config.Division;
            switch (Config.Division) {
                case 1:
                    // Clubs relegated from division 1 start division 2 with LastRanking 1 (15th)
                    // or 2 (16th). Promoted clubs start division 1 with LastRanking 15 (1st) or 16
                    // (2nd). Those seeds then select the league opponents and venues in
                    // UpdateScheduleData.
                    switch (GetCurrentRank()) {
                        case 15:
                            Config.Division = 2;
                            Config.LastRanking = 1;
                            Config.LeagueConsecutiveVictory = 0;
                            break;
                        case 16:
                            Config.Division = 2;
                            Config.LastRanking = 2;
                            Config.LeagueConsecutiveVictory = 0;
                            break;
                        default:
                            Config.Division = 1;
                            Config.LastRanking = GetCurrentRank();
                            break;
                    }
                    break;
                case 2:
                    switch (GetCurrentRank()) {
                        case 1:
                            Config.Division = 1;
                            Config.LastRanking = 15;
                            Config.LeagueConsecutiveVictory = 0;
                            break;
                        case 2:
                            Config.Division = 1;
                            Config.LastRanking = 16;
                            Config.LeagueConsecutiveVictory = 0;
                            break;
                        default:
                            Config.Division = 2;
                            Config.LastRanking = GetCurrentRank();
                            break;
                    }
                    break;
            }
            // Point data is reset only after GetCurrentRank has been read. Resetting earlier would
            // rank every team on empty points.
            LeagueData.ResetTeamPointData();  // リーグチームデータリセット
        } else {
            // The 2001 start always places the club in division 2 as if it had finished 16th
            // there. The championship is therefore not entered, and the last-rank-16 opponent
            // order is used.
            Config.Division = 2;  // 2001年だけ
            Config.LastDivision = 2;  // 2001年だけ
            Config.LastRanking = 16;
        }
        // The schedule is built with the Division and LastRanking just set.
        // ScheduleData.SaveNewSchedule then persists that list.
        UpdateScheduleData(handler);
        ScheduleData.SaveNewSchedule();
        Config.SaveGameConfig();
        MatchData matchData = new MatchData();
        matchData.CreateLeagueMatchData(DbObject);
        Log.v("ScheduleInitialize", "Complete");
    }

    /**
     * Runs the whole season rollover in one transaction: contracts, league players, league tables,
     * schedule, match reports, then the team config. The order matters. The tables are built from
     * the current ranking, the schedule from the new LastRanking, and the reports from the
     * finished ScheduleList. If DbObject is null, nothing happens and no messages are sent.
     */
    public void ReserveNewSeason(Handler handler, int weeklyTradePoint) {
        if (DbObject != null) {
            DbObject.beginTransaction();
            try {
                // A null handler fails at the first sendMessage inside this call. The catch then
                // prints the error, and the transaction rolls back.
                UpdatePlayersContract(handler);
                /** 各リーグチームリースト更新 */
                UpdateLeaguePlayersData(handler);
                /** リーグテーブル更新 */
                UpdateLeagueTeamData(handler);
                /** スケジュール更新 */
                UpdateScheduleData(handler);
                // ScheduleList must already hold the 50 new weeks here, because each entity's
                // MatchDataId selects the year_schedule row to overwrite.
                InitializeMatchReport(handler);
                // Message code 6 is sent before the team config is written. Code 7 follows only
                // after setTransactionSuccessful, so code 7 marks a complete rollover.
                Message messageCompleteReset = Message.obtain(handler, 6);
                handler.sendMessage(messageCompleteReset);
                /** チーム設定更新 */
                UpdateTeamConfig(weeklyTradePoint);
                /** DBファイル更新保存 */
                DbObject.setTransactionSuccessful();
                // Progress codes used during the rollover: 1 contracts, 2 league players, 3 team
                // rows, 14 schedule weeks, 5 match reports, 6 reset done, 7 committed.
                Message createFiles = Message.obtain(handler, 7);
                handler.sendMessage(createFiles);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                DbObject.endTransaction();
            }
        }
    }

    /** 選手契約更新 */
    private void UpdatePlayersContract(Handler handler) {
        // For each of the club's players, this resets condition, morale and season stats. A player
        // whose contract has run out is replaced by a freshman row. Every row is written to
        // my_team_team_memberlist by player.Id.
        Log.v("UpdatePlayersContract", "OK");
        Random random = new Random();
        // A first code-1 message without data is sent. Each player then sends code 1 with a
        // 1-based PlayerNumber.
        Message updatePlayerMessage = Message.obtain(handler, 1);
        handler.sendMessage(updatePlayerMessage);
        int playerN = 1;
        for (Player player: UsersTeamPlayersData.PlayerList) {
            ContentValues updateValues = new ContentValues();
            Message updateMessage = new Message();
            Bundle updateBundle = new Bundle();
            updateBundle.putInt("PlayerNumber", playerN);
            // The progress total is fixed at 25, independent of the actual PlayerList size.
            updateBundle.putInt("TeamPlayerAmount", 25);
            updateMessage.setData(updateBundle);
            updateMessage.what = 1;
            handler.sendMessage(updateMessage);
            // A contract below 1 has expired. The player's active row in player_record is marked
            // inactive with their final enrolment, and the squad slot receives a new player id.
            if (player.PlayerContract < 1) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("player_enroll", player.PlayerEnroll);
                contentValues.put("active_playing", "false");
                // The filter is concatenated into the SQL text rather than bound as an argument.
                // It matches only the row still flagged active_playing 'true' for this DatabaseId.
                DbObject.update("player_record", contentValues, "playerid = " + player.DatabaseId + " and " + "active_playing = 'true'", null);
                /**　若い選手をスカウティングする可能性がある */
                int trainer = 0;
                // The "&" and "|" operators evaluate both sides but give the same truth value as
                // "&&" and "||". trainer becomes 1 when TradePoint is below 30000 and the
                // departing player has more than 8 seasons or a rank above 3.
                if (Config.TradePoint < 30000 & ((player.PlayerEnroll > 8) | (player.PlayerRank > 3))) {
                    trainer = 1;
                }
                // The new slot starts with the current season as its subscription year, zero
                // career and card totals, a random contract of 1 to 3, and enrolment 0.
                updateValues.put("playerid", UsersTeamPlayersData.GetFreshmanId(player, trainer));
                updateValues.put("subscriptionyear", Config.Season);
                updateValues.put("careercap", 0);
                updateValues.put("careergoal", 0);
                updateValues.put("careerassist", 0);
                updateValues.put("leaguecard", 0);
                updateValues.put("cupcard", 0);
                updateValues.put("championshipcard", 0);
                player.PlayerContract = random.nextInt(3) + 1;
                updateValues.put("playercontract", player.PlayerContract);
                updateValues.put("playerenroll", 0);
            } else {
                /** 契約更新 */
                player.PlayerEnroll += 1;
                // For a continuing player, only the enrolment grows by one. The contract value is
                // written back unchanged.
                updateValues.put("playercontract", player.PlayerContract);
                updateValues.put("playerenroll", player.PlayerEnroll);
            }
            // Condition is redrawn in 80 to 99, so the cap to 100 below never changes it.
            player.Condition = random.nextInt(20) + 80;
            // Morale is redrawn in 70 to 99 only for players ranked below 4 whose morale is under
            // 80. For example, a rank-2 player at 65 is rerolled, while a rank-4 player at 65
            // keeps 65.
            if (player.PlayerRank < 4 && player.Morale < 80) {
                player.Morale = random.nextInt(30) + 70;
            }
            if (player.Condition > 100) {
                player.Condition = 100;
            }
            if (player.Morale > 100) {
                player.Morale = 100;
            }

            updateValues.put("condition", player.Condition);
            updateValues.put("morale", player.Morale);
            updateValues.put("injury", 0);
            updateValues.put("succession", 0);
            updateValues.put("leaguecap", 0);
            updateValues.put("leaguegoal", 0);
            updateValues.put("leagueassist", 0);
            updateValues.put("cupcap", 0);
            updateValues.put("cupgoal", 0);
            updateValues.put("cupassist", 0);
            updateValues.put("championshipcap", 0);
            updateValues.put("championshipgoal", 0);
            updateValues.put("championshipassist", 0);
            DbObject.update("my_team_team_memberlist", updateValues, "id=?", new String[]{String.valueOf(player.Id)});
            playerN++;
        }
        Log.v("UpdatePlayersContract", "OK");
    }

    /** リーグチームデータ更新 */
    private void UpdateLeagueTeamData(Handler handler) {
        // Applies promotion and relegation as InitializeYearSchedule does. It then snapshots each
        // division's final order into last-ranking ids, clears points, swaps the bottom two of
        // division 1 with the top two of division 2, and writes all 32 table rows.
        Log.v("UpdateLeagueTeamData", "OK");
        // LastDivision must hold the old division before Division changes, so UpdateScheduleData
        // can tell a promoted club from one that stayed in division 1.
        Config.LastDivision = Config.Division;
        switch (Config.Division) {
            case 1:
                // This switch reads the rank while the division and points are still from the
                // finished season. Every branch records the club's LastRanking seed for next
                // season.
                switch (GetCurrentRank()) {
                    case 15:
                        Config.Division = 2;
                        Config.LastRanking = 1;
                        Config.LeagueConsecutiveVictory = 0;
                        break;
                    case 16:
                        Config.Division = 2;
                        Config.LastRanking = 2;
                        Config.LeagueConsecutiveVictory = 0;
                        break;
                    default:
                        Config.Division = 1;
                        // GetCurrentRank reads the ranking of Config.Division. That was just
                        // set to the same division, so this second call still returns the
                        // finishing place.
                        Config.LastRanking = GetCurrentRank();
                        break;
                }
                break;
            case 2:
                switch (GetCurrentRank()) {
                    case 1:
                        Config.Division = 1;
                        Config.LastRanking = 15;
                        Config.LeagueConsecutiveVictory = 0;
                        break;
                    case 2:
                        Config.Division = 1;
                        Config.LastRanking = 16;
                        Config.LeagueConsecutiveVictory = 0;
                        break;
                    default:
                        Config.Division = 2;
                        Config.LastRanking = GetCurrentRank();
                        break;
                }
                break;
        }
        // Each position in the points order becomes that team's last-ranking id. ResetPointData
        // runs in the same pass, so rank must not be read again after this loop.
        for (int i = 1; i < LeagueData.LeagueDataList.size() + 1; i++) {
            List<TeamPointData> teamPointList = LeagueData.GetTeamPointRankingList(i);
            for (int j = 1; j < teamPointList.size() + 1; j++) {
                teamPointList.get(j - 1).SetLastRankingId(j);
                teamPointList.get(j - 1).ResetPointData();
            }
        }
        // Slots are addressed by position. Only team ids move between them. Ids 15 and 16 of
        // division 1 are saved first because the next two lines overwrite them. For example, if
        // division 1's 15th slot held id 7 and division 2's 1st held id 20, they end up holding 20
        // and 7.
        TeamPointData last15TeamPoint = LeagueData.GetCurrentRankTeamPointData(1, 15);
        int team15Id = last15TeamPoint.GetTeamId();
        TeamPointData last16TeamPoint = LeagueData.GetCurrentRankTeamPointData(1, 16);
        int team16Id = last16TeamPoint.GetTeamId();
        LeagueData.GetCurrentRankTeamPointData(1, 15).SetTeamId(LeagueData.GetCurrentRankTeamPointData(2, 1).GetTeamId());
        LeagueData.GetCurrentRankTeamPointData(1, 16).SetTeamId(LeagueData.GetCurrentRankTeamPointData(2, 2).GetTeamId());
        LeagueData.GetCurrentRankTeamPointData(2, 1).SetTeamId(team15Id);
        LeagueData.GetCurrentRankTeamPointData(2, 2).SetTeamId(team16Id);

        // The same ContentValues is reused for all 32 rows. Every key is written on each pass, so
        // no value from an earlier team remains.
        ContentValues updateValues = new ContentValues();
        int teamNumber = 1;
        // Progress code 3 carries TeamNumber from 1 to 32 out of this fixed total, following the
        // 2-by-16 loop below.
        int totalTeamNumber = 32;
        for (int i = 1; i < 3; i++) {
            List<TeamPointData> rankingList = LeagueData.GetLastRankingList(i);
            for (int j = 1; j < 17; j++) {
                Message createTeamMessage = new Message();
                Bundle messageBundle = new Bundle();
                messageBundle.putInt("TeamNumber", teamNumber);
                messageBundle.putInt("TeamAmount", totalTeamNumber);
                createTeamMessage.setData(messageBundle);
                createTeamMessage.what = 3;
                handler.sendMessage(createTeamMessage);  // チームデータ保存進捗表示
                TeamPointData teamPointData = rankingList.get(j - 1);
                updateValues.put("team_id", teamPointData.GetTeamId());
                updateValues.put("team_point", teamPointData.GetTeamPoint());
                updateValues.put("team_win", teamPointData.GetTeamWon());
                updateValues.put("team_lose", teamPointData.GetTeamLost());
                updateValues.put("team_draw", teamPointData.GetTeamDraw());
                updateValues.put("got_goal", teamPointData.GetTeamGotGoals());
                updateValues.put("lost_goal", teamPointData.GetTeamLostGoals());
                updateValues.put("goal_difference", teamPointData.GetGoalDifference());
                // Division 1 rows go to division1_team_data and division 2 rows go to
                // division2_team_data. The row id is the 1-based position j in GetLastRankingList.
                if (i == 1) {
                    DbObject.update("division1_team_data", updateValues, "id=?", new String[]{String.valueOf(j)});
                } else {
                    DbObject.update("division2_team_data", updateValues, "id=?", new String[]{String.valueOf(j)});
                }
                teamNumber++;
            }
        }
        Log.v("UpdateLeagueTeamData", "updated");
    }

    /** 各リーグチームリースト更新 */
    private void UpdateLeaguePlayersData(Handler handler) {
        // Loads every slot's players as LoadLeaguePlayerList does. It then gives each player a
        // fresh condition and morale and zeroes all season caps, goals, assists and cards before
        // writing the row.
        Log.v("UpdateLeaguePlayersData", "OK");
        for (int i = 1; i < 3; i++) {
            for (int j = 1; j < 17; j++) {
                LeagueData.GetLastRankTeamPointData(i, j).SetDatabaseObject(Context, DbObject);
                LeagueData.GetLastRankTeamPointData(i, j).LoadLeaguePlayerList();
            }
        }
        /** ファイル保存進捗表示準備 */
        int leagueTotalPlayerNumber = 800;
        // Progress code 2 counts players from 1 against a fixed total of 800, whatever the actual
        // number of players.
        int leaguePlayerNumber = 1;

        for (int i = 0; i < LeagueData.LeagueDataList.size(); i++) {
            for (int j = 0; j < LeagueData.LeagueDataList.get(i).TeamList.size(); j++) {
                for (Player player : LeagueData.LeagueDataList.get(i).TeamList.get(j).PlayerList) {
                    /** 各リーグチームリースト更新 */
                    Message createLeaguePlayerMessage = new Message();
                    Bundle messageBundle = new Bundle();
                    messageBundle.putInt("PlayerNumber", leaguePlayerNumber);
                    messageBundle.putInt("LeaguePlayerAmount", leagueTotalPlayerNumber);
                    createLeaguePlayerMessage.setData(messageBundle);
                    createLeaguePlayerMessage.what = 2;
                    handler.sendMessage(createLeaguePlayerMessage);
                    // Condition and morale are each drawn in 80 to 99 from the team's own Random,
                    // so the caps to 100 below never change them.
                    player.Condition = LeagueData.LeagueDataList.get(i).TeamList.get(j).Random.nextInt(20) + 80;
                    player.Morale = LeagueData.LeagueDataList.get(i).TeamList.get(j).Random.nextInt(20) + 80;
                    /** 体調の範囲確認 */
                    if (player.Condition > 100) {
                        player.Condition = 100;
                    }
                    /** モラールの範囲確認 */
                    if (player.Morale > 100) {
                        player.Morale = 100;
                    }
                    ContentValues updateValues = new ContentValues();
                    updateValues.put("condition", player.Condition);
                    updateValues.put("morale", player.Morale);
                    updateValues.put("injury", 0);
                    updateValues.put("succession", 0);
                    updateValues.put("leaguecap", 0);
                    updateValues.put("leaguegoal", 0);
                    updateValues.put("leagueassist", 0);
                    updateValues.put("leaguecard", 0);
                    updateValues.put("cupcap", 0);
                    updateValues.put("cupgoal", 0);
                    updateValues.put("cupassist", 0);
                    updateValues.put("cupcard", 0);
                    updateValues.put("championshipcap", 0);
                    updateValues.put("championshipgoal", 0);
                    updateValues.put("championshipassist", 0);
                    updateValues.put("championshipcard", 0);
                    String tableName = LeagueData.LeagueDataList.get(i).TeamList.get(j).GetTeamLabelName(LeagueData.LeagueDataList.get(i).TeamList.get(j).GetTeamId());
                    DbObject.update(tableName + "_team_memberlist", updateValues, "id=?", new String[]{String.valueOf(player.Id)});
                    leaguePlayerNumber++;
                }
            }
        }
        Log.v("UpdateLeaguePlayersData", "updated");
    }

    /** スケジュール更新 */
    private void UpdateScheduleData(Handler handler) {
        // Rebuilds ScheduleList for a 50-week season from Config.Division, LastDivision and
        // LastRanking. It also resets CurrentSchedule, CupCount and ChampionshipCount, which
        // UpdateTeamConfig and InitializeYearSchedule later persist.
        Log.v("UpdateScheduleData", "OK");
        // Each team's last-ranking id is set from its position in TeamList. CupSelected is cleared
        // for all teams except id 1, which is pre-marked so the cup draw treats it as taken.
        for (int i = 0; i < LeagueData.LeagueDataList.size(); i++) {
            for (int j = 0; j < LeagueData.LeagueDataList.get(i).TeamList.size(); j++) {
                LeagueData.LeagueDataList.get(i).TeamList.get(j).SetLastRankingId(j + 1);
                if (LeagueData.LeagueDataList.get(i).TeamList.get(j).GetTeamId() == 1) {
                    LeagueData.LeagueDataList.get(i).TeamList.get(j).CupSelected = true;
                } else {
                    LeagueData.LeagueDataList.get(i).TeamList.get(j).CupSelected = false;
                }
            }
        }
        /** 新シーズンスケジュール設定 */
        Config.CurrentSchedule = 1;
        // The season restarts at week 1, and the cup counter is set to 8 for every club.
        Log.v("division", "value = " + Config.Division);
        Log.v("last_division", "value = " + Config.LastDivision);
        Log.v("last_ranking", "value = " + Config.LastRanking);
        Config.CupCount = 8;

        // The championship is entered only by a club that stayed in division 1 and finished in the
        // top four. A promoted club has LastDivision 2 and gets 0.
        if (Config.Division == 1 && Config.LastDivision == 1 && Config.LastRanking < 5) {
            Config.ChampionshipCount = 8;
        } else {
            Config.ChampionshipCount = 0;
        }
        // The old weeks are discarded before the loop appends week 1 to 50 in order, so week N
        // sits at index N − 1.
        ScheduleData.ScheduleList.clear();
        List<TeamPointData> rankingList = LeagueData.GetLastRankingList(Config.Division);
        int leagueMatchNumber = 1;
        int championshipMatchNumber = 1;
        int cupMatchNumber = 1;
        int totalMatchNumber = 50;
        // The week layout has 30 league weeks, 7 championship weeks (10, 17, 24, 33, 40, 45, 50)
        // and 7 cup weeks (15, 20, 26, 31, 36, 42, 47). The remaining weeks 4, 7, 12, 22, 28 and
        // 38 are off.
        for (int i = 1; i < totalMatchNumber + 1; i++) {
            Log.v("schedule", "value = " + i);
            Message scheduleMessage = Message.obtain(handler, 14);
            Bundle scheduleBundle = new Bundle();
            scheduleBundle.putInt("WeekNumber", i);
            scheduleBundle.putInt("WeekAmount", totalMatchNumber);
            scheduleMessage.setData(scheduleBundle);
            handler.sendMessage(scheduleMessage);
            MatchReportEntity scheduleEntity = new MatchReportEntity();
            // The week number doubles as the match data id. InitializeMatchReport uses it to
            // select the year_schedule row.
            scheduleEntity.SetMatchDataId(i);
            int opponentTeamId;
            // The five league case groups have identical bodies. The split only lists the 30
            // league weeks.
            switch (i) {
                case 1:
                case 2:
                case 3:
                    Log.v("leagueMatchNumber", "value = " + leagueMatchNumber);
                    scheduleEntity.SetScheduleType("リーグ戦");
                    scheduleEntity.SetMatchNumber(leagueMatchNumber);
                    // GetLeagueOpponentLastRankId returns a 1-based last-rank id for this seed and
                    // match number. Subtracting 1 turns it into an index into rankingList.
                    opponentTeamId = rankingList.get(LeagueData.GetLeagueOpponentLastRankId(Config.LastRanking, leagueMatchNumber) - 1).GetTeamId();
                    scheduleEntity.SetOpponentLabelString(LeagueData.GetTeamLabelName(opponentTeamId));
                    Log.v("opponent", "value =" + scheduleEntity.GetOpponentLabelString());
                    scheduleEntity.MatchLocation = LeagueData.GetLeagueMatchLocation(Config.LastRanking, leagueMatchNumber);
                    leagueMatchNumber++;
                    break;
                case 5:
                case 6:
                case 8:
                case 9:
                    Log.v("leagueMatchNumber", "value = " + leagueMatchNumber);
                    scheduleEntity.SetScheduleType("リーグ戦");
                    scheduleEntity.SetMatchNumber(leagueMatchNumber);
                    opponentTeamId = rankingList.get(LeagueData.GetLeagueOpponentLastRankId(Config.LastRanking, leagueMatchNumber) - 1).GetTeamId();
                    scheduleEntity.SetOpponentLabelString(LeagueData.GetTeamLabelName(opponentTeamId));
                    Log.v("opponent", "value =" + scheduleEntity.GetOpponentLabelString());
                    scheduleEntity.MatchLocation = LeagueData.GetLeagueMatchLocation(Config.LastRanking, leagueMatchNumber);
                    leagueMatchNumber++;
                    break;
                case 11:
                case 13:
                case 14:
                case 16:
                case 18:
                case 19:
                case 21:
                case 23:
                    Log.v("leagueMatchNumber", "value = " + leagueMatchNumber);
                    scheduleEntity.SetScheduleType("リーグ戦");
                    scheduleEntity.SetMatchNumber(leagueMatchNumber);
                    opponentTeamId = rankingList.get(LeagueData.GetLeagueOpponentLastRankId(Config.LastRanking, leagueMatchNumber) - 1).GetTeamId();
                    scheduleEntity.SetOpponentLabelString(LeagueData.GetTeamLabelName(opponentTeamId));
                    Log.v("opponent", "value =" + scheduleEntity.GetOpponentLabelString());
                    scheduleEntity.MatchLocation = LeagueData.GetLeagueMatchLocation(Config.LastRanking, leagueMatchNumber);
                    leagueMatchNumber++;
                    break;
                case 25:
                case 27:
                case 29:
                case 30:
                case 32:
                case 34:
                case 35:
                case 37:
                case 39:
                    Log.v("leagueMatchNumber", "value = " + leagueMatchNumber);
                    scheduleEntity.SetScheduleType("リーグ戦");
                    scheduleEntity.SetMatchNumber(leagueMatchNumber);
                    opponentTeamId = rankingList.get(LeagueData.GetLeagueOpponentLastRankId(Config.LastRanking, leagueMatchNumber) - 1).GetTeamId();
                    scheduleEntity.SetOpponentLabelString(LeagueData.GetTeamLabelName(opponentTeamId));
                    Log.v("opponent", "value =" + scheduleEntity.GetOpponentLabelString());
                    scheduleEntity.MatchLocation = LeagueData.GetLeagueMatchLocation(Config.LastRanking, leagueMatchNumber);
                    leagueMatchNumber++;
                    break;
                case 41:
                case 43:
                case 44:
                case 46:
                case 48:
                case 49:
                    Log.v("leagueMatchNumber", "value = " + leagueMatchNumber);
                    scheduleEntity.SetScheduleType("リーグ戦");
                    scheduleEntity.SetMatchNumber(leagueMatchNumber);
                    opponentTeamId = rankingList.get(LeagueData.GetLeagueOpponentLastRankId(Config.LastRanking, leagueMatchNumber) - 1).GetTeamId();
                    scheduleEntity.SetOpponentLabelString(LeagueData.GetTeamLabelName(opponentTeamId));
                    Log.v("opponent", "value =" + scheduleEntity.GetOpponentLabelString());
                    scheduleEntity.MatchLocation = LeagueData.GetLeagueMatchLocation(Config.LastRanking, leagueMatchNumber);
                    leagueMatchNumber++;
                    break;
                // The championship counter advances on all seven of these weeks, even when the
                // club does not qualify and the week becomes an off week. The numbers 1 to 7
                // therefore always map to weeks 10, 17, 24, 33, 40, 45 and 50.
                case 10:
                case 17:
                case 24:
                case 33:
                case 40:
                case 45:
                case 50:
                    Log.v("championshipMatchNumber", "value = " + championshipMatchNumber);
                    if (Config.Division == 1 && Config.LastDivision == 1 && Config.LastRanking < 5) {  /** チャンピオンシップ出場条件 */
                        scheduleEntity.SetScheduleType("チャンピオンシップ");
                        scheduleEntity.SetMatchNumber(championshipMatchNumber);

                        // Odd numbers (weeks 10, 24, 40 and 50) draw a new opponent and pick home
                        // or away at random. Even numbers (weeks 17, 33 and 45) replay the
                        // preceding odd week.
                        if (championshipMatchNumber % 2 == 1) {
                            Log.v("c-MatchNumber % 2 == 1", "ok");
                            /** 自動ランダム選択・被重なりチェック */
                            Random r = new Random();
                            opponentTeamId = GetChampionShipOpponent(i);
                            scheduleEntity.SetOpponentLabelString(LeagueData.GetTeamLabelName(opponentTeamId));
                            /** ランダムホーム戦を決める */
                            int cupHomeSelection = r.nextInt(2);  // 0:ホーム戦 1:アウエー戦
                            if (cupHomeSelection != 0) {
                                scheduleEntity.SetMatchLocation("away");
                            } else {
                                scheduleEntity.SetMatchLocation("home");
                            }
                        } else {
                            /** 第2戦は前の試合と同じ相手で、ホーム・アウエーを入れ替える */
                            MatchReportEntity opponentCupSchedule = null;
                            // Each second leg looks up its first leg: week 17 uses week 10, week
                            // 33 uses week 24, and week 45 uses week 40.
                            switch (i) {
                                case 17:
                                    opponentCupSchedule = ScheduleData.GetScheduleEntity(10);
                                    break;
                                case 33:
                                    opponentCupSchedule = ScheduleData.GetScheduleEntity(24);
                                    break;
                                case 45:
                                    opponentCupSchedule = ScheduleData.GetScheduleEntity(40);
                                    break;
                            }
                            // The second leg copies the first leg's opponent. It plays at home
                            // only if the first leg was away; a home or unset first leg gives an
                            // away second leg.
                            if (opponentCupSchedule != null) {
                                scheduleEntity.SetOpponentLabelString(opponentCupSchedule.GetOpponentLabelString());
                                switch (opponentCupSchedule.GetMatchLocation()) {
                                    case Away:
                                        scheduleEntity.SetMatchLocation("home");
                                        break;
                                    default:
                                        scheduleEntity.SetMatchLocation("away");
                                        break;
                                }
                            }
                        }

                    }else {
                        scheduleEntity.SetScheduleType("オフ");
                    }
                    championshipMatchNumber++;
                    break;
                case 15:
                case 20:
                case 26:
                case 31:
                case 36:
                case 42:
                case 47:
                    Log.v("cupMatchNumber", "value = " + cupMatchNumber);
                    scheduleEntity.SetScheduleType("カップ戦");
                    scheduleEntity.SetMatchNumber(cupMatchNumber);

                    // Cup numbers 1 to 7 follow weeks 15, 20, 26, 31, 36, 42 and 47. Odd numbers
                    // draw an opponent, and even numbers replay the previous cup week with the
                    // venue flipped.
                    if (cupMatchNumber % 2 == 1) {
                        Log.v("cupMatchNumber % 2 == 1", "ok");
                        /** 自動ランダム選択・被重なりチェック */
                        Random r = new Random();
                        boolean cupTableExisted;
                        int lastRank;
                        // A random last-rank position from 1 to 16 in the club's own division is
                        // redrawn while it holds team id 1 or a team already drawn this season.
                        // The loop ends only while an unselected team remains. With four draws
                        // among 15 rivals, one always does.
                        do {
                            cupTableExisted = false;
                            lastRank = r.nextInt(16) + 1;
                            opponentTeamId = lastRank;

                            if (rankingList.get(opponentTeamId - 1).GetTeamId() == 1) {
                                cupTableExisted = true;
                            }

                            if (rankingList.get(opponentTeamId - 1).CupSelected) {
                                cupTableExisted = true;
                            }

                        } while (cupTableExisted);
                        // The drawn team is marked, so later cup draws this season cannot repeat
                        // it.
                        rankingList.get(opponentTeamId - 1).CupSelected = true;
                        scheduleEntity.SetOpponentLabelString(LeagueData.GetTeamLabelName(rankingList.get(opponentTeamId - 1).GetTeamId()));
                        /** ランダムホーム戦を決める */
                        int cupHomeSelection = r.nextInt(2);  // 0:ホーム戦 1:アウエー戦
                        if (cupHomeSelection != 0) {
                            scheduleEntity.SetMatchLocation("away");
                        } else {
                            scheduleEntity.SetMatchLocation("home");
                        }
                        Log.v("cup_selected", "ok");
                    } else {
                        /** 第2戦は前の試合と同じ相手で、ホーム・アウエーを入れ替える */
                        MatchReportEntity opponentCupSchedule = null;
                        // Week 20 replays week 15, week 31 replays week 26, and week 42 replays
                        // week 36.
                        switch (i) {
                            case 20:
                                opponentCupSchedule = ScheduleData.GetScheduleEntity(15);
                                break;
                            case 31:
                                opponentCupSchedule = ScheduleData.GetScheduleEntity(26);
                                break;
                            case 42:
                                opponentCupSchedule = ScheduleData.GetScheduleEntity(36);
                                break;
                        }
                        if (opponentCupSchedule != null) {
                            scheduleEntity.SetOpponentLabelString(opponentCupSchedule.GetOpponentLabelString());
                            switch (opponentCupSchedule.GetMatchLocation()) {
                                case Away:
                                    scheduleEntity.SetMatchLocation("home");
                                    break;
                                default:
                                    scheduleEntity.SetMatchLocation("away");
                                    break;
                            }
                        }
                    }
                    cupMatchNumber++;
                    break;
                default:
                    scheduleEntity.SetScheduleType("オフ");
                    break;
            }
            ScheduleData.ScheduleList.add(scheduleEntity);
        }
    }

    /**
     * Draws a championship opponent id from 1 to team_labels.length. An id is rejected if it
     * belongs to any team in either league list, if it equals 1, or if its label was drawn for an
     * earlier first leg this season. The loop ends only when at least one id outside the leagues
     * has not yet been drawn.
     */
    private int GetChampionShipOpponent(int week) {
        boolean cupTableExisted;
        Random r = new Random();
        int teamId;
        do {
            cupTableExisted = false;
            // nextInt(length) + 1 gives an id in 1 to length. For example, a length of 40 would
            // give 1 to 40.
            teamId = r.nextInt(LeagueData.team_labels.length) + 1;
            // Every team in both division lists is scanned, so championship opponents always come
            // from outside the two leagues.
            for (int i = 0; i < LeagueData.LeagueDataList.size(); i++) {
                List<TeamPointData> teamDataList = LeagueData.LeagueDataList.get(i).TeamList;
                for (int j = 0; j < teamDataList.size(); j++) {
                    if (teamDataList.get(j).GetTeamId() == teamId) {
                        cupTableExisted = true;
                    }
                }
            }
            // week is the one being scheduled. Weeks are appended in ascending order, so
            // the first legs of weeks 10, 24 and 40 are already in ScheduleList when a later week
            // is drawn.
            switch (week) {
                // Week 10 is the first draw and needs no check. Weeks 24, 40 and 50 compare
                // against each earlier first leg by label string.
                case 24:
                    if (ScheduleData.GetScheduleEntity(10).GetOpponentLabelString().equals(LeagueData.GetTeamLabelName(teamId))) {
                        cupTableExisted = true;
                    }
                    break;
                case 40:
                    if (ScheduleData.GetScheduleEntity(10).GetOpponentLabelString().equals(LeagueData.GetTeamLabelName(teamId))) {
                        cupTableExisted = true;
                    }
                    if (ScheduleData.GetScheduleEntity(24).GetOpponentLabelString().equals(LeagueData.GetTeamLabelName(teamId))) {
                        cupTableExisted = true;
                    }
                    break;
                case 50:
                    if (ScheduleData.GetScheduleEntity(10).GetOpponentLabelString().equals(LeagueData.GetTeamLabelName(teamId))) {
                        cupTableExisted = true;
                    }
                    if (ScheduleData.GetScheduleEntity(24).GetOpponentLabelString().equals(LeagueData.GetTeamLabelName(teamId))) {
                        cupTableExisted = true;
                    }
                    if (ScheduleData.GetScheduleEntity(40).GetOpponentLabelString().equals(LeagueData.GetTeamLabelName(teamId))) {
                        cupTableExisted = true;
                    }
                    break;
            }
            // Team id 1 is rejected even though the league scan above already excludes any id that
            // is in a league list.
            if (teamId == 1) {
                cupTableExisted = true;
            }
        } while (cupTableExisted);
        Log.v("opponent_random", String.valueOf(teamId));
        return teamId;
    }

    /**
     * Overwrites each year_schedule row whose id equals the entity's MatchDataId. It stores the
     * type and venue as text and clears every match statistic. Only rows that already exist are
     * changed, because this uses update rather than insert.
     */
    private void InitializeMatchReport(Handler handler) {
        Log.v("InitializeMatchReport", "OK");
        // Progress code 5 counts weeks against a fixed total of 50, matching the week count built
        // by UpdateScheduleData.
        int totalNumber = 50;
        int currentNumber = 1;
        for (MatchReportEntity entity:ScheduleData.ScheduleList) {
            Message updateMessage = Message.obtain(handler, 5);
            Bundle updateBundle = new Bundle();
            updateBundle.putInt("WeekNumber", currentNumber);
            updateBundle.putInt("WeekAmount", totalNumber);
            updateMessage.setData(updateBundle);
            handler.sendMessage(updateMessage);
            ContentValues values = new ContentValues();
            // The stored labels are the same Japanese strings UpdateScheduleData passes to
            // SetScheduleType. Any unmatched type is stored as the off label.
            switch (entity.ScheduleType) {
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
            values.put("match_number", entity.GetMatchNumber());
            values.put("opponent", entity.GetOpponentLabelString());
            // Only match weeks get a venue. An entity whose location is not Away is stored as
            // "home", and off weeks store an empty string.
            switch (entity.ScheduleType) {
                case LeagueMatch:
                case CupMatch:
                case ChampionshipMatch:
                    switch (entity.MatchLocation) {
                        case Away:
                            values.put("match_location", "away");
                            break;
                        default:
                            values.put("match_location", "home");
                            break;
                    }
                    break;
                default:
                    values.put("match_location", "");
                    break;
            }
            values.put("match_status", "試合開始前");
            values.put("match_time", 0);
            values.put("game_time", 0);
            values.put("match_score_home", 0);
            values.put("match_score_away", 0);
            values.put("match_changed_home", 0);
            values.put("match_changed_away", 0);
            values.put("match_shoots_on_home", 0);
            values.put("match_shoots_on_away", 0);
            values.put("match_shoots_off_home", 0);
            values.put("match_shoots_off_away", 0);
            values.put("match_cornerkick_home", 0);
            values.put("match_cornerkick_away", 0);
            values.put("match_offside_home", 0);
            values.put("match_offside_away", 0);
            values.put("match_foul_home", 0);
            values.put("match_foul_away", 0);
            values.put("match_pk_home", 0);
            values.put("match_pk_away", 0);
            values.put("match_yellow_home", 0);
            values.put("match_yellow_away", 0);
            values.put("match_red_home", 0);
            values.put("match_red_away", 0);
            // Possession is reset to 30 for both sides, while every other counter is reset to 0.
            values.put("match_possession_home", 30);
            values.put("match_possession_away", 30);
            values.put("pk_turn", 0);
            values.put("pk_order_home", 0);
            values.put("pk_order_away", 0);
            values.put("match_pk_score_home", 0);
            values.put("match_pk_score_away", 0);
            values.put("match_log", "");
            values.put("stats_log", "");
            DbObject.update("year_schedule", values, "id=?", new String[]{String.valueOf(entity.GetMatchDataId())});
            currentNumber++;
        }
        Log.v("InitializeMatchReport", "Complete");
    }

    /** チーム設定更新 */
    private void UpdateTeamConfig(int weeklyTradePoint) {
        // Replaces TradePoint with the given weekly amount rather than adding to it. It requests a
        // scout list refresh, then saves the new season's config. The schedule counters written
        // here must already have been reset by UpdateScheduleData.
        Log.v("UpdateTeamConfig", "OK");
        Config.TradePoint = weeklyTradePoint;
        Config.ScoutListUpdate = true;
        /** 戦力増強更新 */
        if (Config.Division != 1) {
            // Clubs outside division 1 receive scout list tier 1, and division 1 clubs receive
            // tier 2.
            UsersTeamPlayersData.ScoutListUpdate(1);
        } else {
            UsersTeamPlayersData.ScoutListUpdate(2);
        }
        /** 保存 次のシーズン開始前の設定値 */
        ContentValues createValues = new ContentValues();
        createValues.put("season", Config.Season);
        createValues.put("division", Config.Division);
        createValues.put("last_ranking", Config.LastRanking);
        createValues.put("last_division", Config.LastDivision);
        createValues.put("current_schedule", Config.CurrentSchedule);
        createValues.put("trade_point", Config.TradePoint);
        if (Config.ScoutListUpdate) {
            createValues.put("scoutlist_update", "true");
        } else {
            createValues.put("scoutlist_update", "false");
        }
        createValues.put("cup_count", Config.CupCount);
        createValues.put("championship_count", Config.ChampionshipCount);
        createValues.put("league_consecutive_victory", Config.LeagueConsecutiveVictory);
        // Unlike SaveSeasonEndResultConfig, this also writes the scout flag, both cup counters and
        // the consecutive-victory count to the team_config row with id 1.
        DbObject.update("team_config", createValues, "id=?", new String[]{String.valueOf(1)});
        // League match data is created last, after the config row for the new season is written.
        MatchData matchData = new MatchData();
        matchData.CreateLeagueMatchData(DbObject);
        Log.v("UpdateTeamConfig", "Updated");
    }

    /** 選手移動を実装する */
    public void TradeMemberProcess(Player inPlayer, Player outPlayer, int contractYear) {
        // Swaps one squad player for one scouted player. Config.TradePoint is charged, the
        // departure is recorded, and the outPlayer object is reused to hold the incoming player
        // before the squad and scout lists are updated.
        Log.v("TradeMemberProcess", "ok");
        // Both players must be non-null and the contract must be at least one year. Otherwise
        // nothing changes and only the failing conditions are logged.
        if (inPlayer != null && outPlayer != null && contractYear > 0) {
            Log.v("before", "ok");
            Log.v("inPlayer", "value = " + inPlayer.DisplayName + " " + inPlayer.Id);
            Log.v("outPlayer", "value = " + outPlayer.DisplayName + " " + outPlayer.Id);
            // The cost is the incoming player's value times the contract years. For example, a
            // value of 5000 for 2 years deducts 10000. The balance is not compared against the
            // cost here.
            Config.TradePoint -= inPlayer.GetPlayerValue() * contractYear;
            /** record value change */
            PlayerRecordData playerRecordData = new PlayerRecordData(Context, DbObject);
            // The departure is recorded while outPlayer still carries the departing player's
            // DatabaseId. The next line overwrites that id with the incoming player's.
            playerRecordData.LeftPlayerUpdate(outPlayer);
            /** member list change */
            outPlayer.DatabaseId = inPlayer.DatabaseId;
            outPlayer.PlayerContract = contractYear;
            outPlayer.SubscriptionYear = Config.Season;
            outPlayer.SetPlayerData(Context, DbObject);
            // The squad list receives the reused outPlayer object, and the scouted list is then
            // updated with inPlayer.
            UsersTeamPlayersData.UpdateNewPlayer(outPlayer, TeamPlayersData.PlayerListDataType.OriginalPlayerData);
            /** scouted member list change */
            UsersTeamPlayersData.UpdateNewScoutedPlayer(inPlayer);
            Log.v("after", "ok");
            Log.v("inPlayer = listPlayer", "value = " + inPlayer.DisplayName + " " + inPlayer.Id);
            Log.v("outPlayer = newComer", "value = " + outPlayer.DisplayName + " " + outPlayer.Id);
            /** trade point change */
            Config.SaveTradePoint();
        } else {
            // Each failed precondition is logged separately. For example, a null inPlayer with
            // contractYear 0 logs both lines.
            if (inPlayer == null) {
                Log.v("inPlayer", "null");
            }
            if (outPlayer == null) {
                Log.v("outPlayer", "null");
            }
            if (contractYear < 1) {
                Log.v("contractYear", " < 1");
            }
        }
    }
}
