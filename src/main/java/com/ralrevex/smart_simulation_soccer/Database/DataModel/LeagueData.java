package com.ralrevex.smart_simulation_soccer.Database.DataModel;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ralrevex.smart_simulation_soccer.Database.DatabaseHelper;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.TeamLabel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * League tables of divisions 1 and 2, kept in division1_team_data and division2_team_data. A row
 * id is the team's last-season rank (1 to 16) in that division; LeagueDataList.get(d - 1) holds
 * division d. The user's team is team id 1. Divisions count from 1.
 */
public class LeagueData extends TeamLabel {

    private static final int DIVISION_AMOUNT = 2;
    private static final int DIVISION_TEAM_AMOUNT = 16;
    private static final int LEAGUE_ROUND_AMOUNT = DIVISION_TEAM_AMOUNT - 1;

    private SQLiteDatabase DbObject;

    public List<DivisionData> LeagueDataList = new ArrayList<DivisionData>();

    /**
     * Creates and seeds the division tables when they are missing or empty, then loads both.
     */
    public LeagueData(SQLiteDatabase db) {
        DbObject = db;
        LoadTeamNameList(DbObject);
        for (int division = 1; division <= DIVISION_AMOUNT; division++) {
            CreateDivisionTable(division);
        }
        LoadLeagueData();
    }

    private String GetDivisionTableName(int division) {
        return "division" + division + "_team_data";
    }

    /**
     * First-season seed: division 1 holds teams 2 to 17 as last ranks 1 to 16. Division 2 holds
     * teams 18 to 32 as last ranks 1 to 15 and the user's team 1 as last rank 16, which matches
     * team_config's seed (division 2, last_ranking 16).
     */
    private int GetInitialTeamId(int division, int lastRank) {
        if (division == 1) {
            return lastRank + 1;
        } else if (lastRank == DIVISION_TEAM_AMOUNT) {
            return 1;
        } else {
            return DIVISION_TEAM_AMOUNT + 1 + lastRank;
        }
    }

    private void CreateDivisionTable(int division) {
        String tableName = GetDivisionTableName(division);
        DbObject.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + "(id INTEGER PRIMARY KEY, team_id INTEGER, team_point INTEGER, team_win INTEGER, team_lose INTEGER, team_draw INTEGER, got_goal INTEGER, lost_goal INTEGER, goal_difference INTEGER)");
        if (DatabaseHelper.GetRecordCount(DbObject, tableName) == 0) {
            DbObject.beginTransaction();
            try {
                for (int lastRank = 1; lastRank <= DIVISION_TEAM_AMOUNT; lastRank++) {
                    ContentValues values = new ContentValues();
                    values.put("id", lastRank);
                    values.put("team_id", GetInitialTeamId(division, lastRank));
                    values.put("team_point", 0);
                    values.put("team_win", 0);
                    values.put("team_lose", 0);
                    values.put("team_draw", 0);
                    values.put("got_goal", 0);
                    values.put("lost_goal", 0);
                    values.put("goal_difference", 0);
                    DbObject.insert(tableName, null, values);
                }
                DbObject.setTransactionSuccessful();
            } finally {
                DbObject.endTransaction();
            }
            Log.v("CreateDivisionTable", tableName + " seeded");
        }
    }

    private void LoadLeagueData() {
        LeagueDataList.clear();
        for (int division = 1; division <= DIVISION_AMOUNT; division++) {
            DivisionData divisionData = new DivisionData();
            Cursor cursor = DbObject.rawQuery("SELECT * FROM " + GetDivisionTableName(division) + " ORDER BY id ASC", null);
            try {
                while (cursor.moveToNext()) {
                    TeamPointData teamPointData = new TeamPointData();
                    // The names come from this object's list, so each team needs no query of its
                    // own. SetDatabaseObject (with a context) is still up to the callers.
                    teamPointData.DbObject = DbObject;
                    teamPointData.TeamNameList.addAll(TeamNameList);
                    teamPointData.SetLastRankingId(cursor.getInt(cursor.getColumnIndex("id")));
                    teamPointData.SetTeamId(cursor.getInt(cursor.getColumnIndex("team_id")));
                    teamPointData.SetTeamPoint(cursor.getInt(cursor.getColumnIndex("team_point")));
                    teamPointData.SetTeamWon(cursor.getInt(cursor.getColumnIndex("team_win")));
                    teamPointData.SetTeamLost(cursor.getInt(cursor.getColumnIndex("team_lose")));
                    teamPointData.SetTeamDraw(cursor.getInt(cursor.getColumnIndex("team_draw")));
                    teamPointData.SetTeamGotGoals(cursor.getInt(cursor.getColumnIndex("got_goal")));
                    teamPointData.SetTeamLostGoals(cursor.getInt(cursor.getColumnIndex("lost_goal")));
                    teamPointData.SetGoalDifference(cursor.getInt(cursor.getColumnIndex("goal_difference")));
                    teamPointData.SetDivision(division);
                    divisionData.TeamList.add(teamPointData);
                }
            } finally {
                cursor.close();
            }
            LeagueDataList.add(divisionData);
        }
        Log.v("LeagueData", "LOADED");
    }

    /**
     * Current table order: points, then goal difference, then goals scored, all descending. Teams
     * still level keep last-season order, so right after the points are reset the ranking is the
     * last-ranking order (LeagueModePlayersData.UpdateLeagueTeamData relies on that).
     */
    private static final Comparator<TeamPointData> CurrentRankComparator = new Comparator<TeamPointData>() {
        @Override
        public int compare(TeamPointData t1, TeamPointData t2) {
            int result = t2.GetTeamPoint() - t1.GetTeamPoint();
            if (result == 0) {
                result = t2.GetGoalDifference() - t1.GetGoalDifference();
            }
            if (result == 0) {
                result = t2.GetTeamGotGoals() - t1.GetTeamGotGoals();
            }
            if (result == 0) {
                result = t1.GetLastRankingId() - t2.GetLastRankingId();
            }
            return result;
        }
    };

    /**
     * A new list of the division's teams (1 or 2) in current table order; the team objects are
     * the stored ones.
     */
    public List<TeamPointData> GetTeamPointRankingList(int division) {
        List<TeamPointData> rankingList = new ArrayList<TeamPointData>(LeagueDataList.get(division - 1).TeamList);
        Collections.sort(rankingList, CurrentRankComparator);
        return rankingList;
    }

    /** rank is 1-based. */
    public TeamPointData GetCurrentRankTeamPointData(int division, int rank) {
        return GetTeamPointRankingList(division).get(rank - 1);
    }

    /**
     * The division's own team list, put in last-ranking order first, so index rank - 1 holds last
     * rank "rank". Sorting in place keeps list positions and LastRankingId in step after
     * UpdateLeagueTeamData renumbers the last ranks.
     */
    public List<TeamPointData> GetLastRankingList(int division) {
        List<TeamPointData> teamList = LeagueDataList.get(division - 1).TeamList;
        Collections.sort(teamList, new Comparator<TeamPointData>() {
            @Override
            public int compare(TeamPointData t1, TeamPointData t2) {
                return t1.GetLastRankingId() - t2.GetLastRankingId();
            }
        });
        return teamList;
    }

    /** lastRank is 1-based. */
    public TeamPointData GetLastRankTeamPointData(int division, int lastRank) {
        return GetLastRankingList(division).get(lastRank - 1);
    }

    /**
     * The user's team (id 1), or null when neither table holds it.
     */
    public TeamPointData GetMyTeamPointData() {
        for (DivisionData divisionData : LeagueDataList) {
            for (TeamPointData teamPointData : divisionData.TeamList) {
                if (teamPointData.GetTeamId() == 1) {
                    return teamPointData;
                }
            }
        }
        return null;
    }

    /**
     * The division (1 or 2) whose table holds the user's team. If neither does, 2, the first
     * season's division.
     */
    public int GetPlayingDivision() {
        for (int i = 0; i < LeagueDataList.size(); i++) {
            for (TeamPointData teamPointData : LeagueDataList.get(i).TeamList) {
                if (teamPointData.GetTeamId() == 1) {
                    return i + 1;
                }
            }
        }
        return DIVISION_AMOUNT;
    }

    /**
     * The user's 1-based place in its division's current table, or 16 if not found.
     */
    public int GetCurrentRank() {
        List<TeamPointData> rankingList = GetTeamPointRankingList(GetPlayingDivision());
        for (int i = 0; i < rankingList.size(); i++) {
            if (rankingList.get(i).GetTeamId() == 1) {
                return i + 1;
            }
        }
        return DIVISION_TEAM_AMOUNT;
    }

    /**
     * Zeroes every team's league totals and writes them to both tables. Team ids and last ranks
     * stay.
     */
    public void ResetTeamPointData() {
        for (DivisionData divisionData : LeagueDataList) {
            for (TeamPointData teamPointData : divisionData.TeamList) {
                teamPointData.ResetPointData();
            }
        }
        SaveLeagueData();
    }

    /**
     * Writes every team to row id = its last rank in its division's table, in one transaction.
     */
    public void SaveLeagueData() {
        if (DbObject != null) {
            DbObject.beginTransaction();
            try {
                for (int i = 0; i < LeagueDataList.size(); i++) {
                    for (TeamPointData teamPointData : LeagueDataList.get(i).TeamList) {
                        ContentValues values = new ContentValues();
                        values.put("team_id", teamPointData.GetTeamId());
                        values.put("team_point", teamPointData.GetTeamPoint());
                        values.put("team_win", teamPointData.GetTeamWon());
                        values.put("team_lose", teamPointData.GetTeamLost());
                        values.put("team_draw", teamPointData.GetTeamDraw());
                        values.put("got_goal", teamPointData.GetTeamGotGoals());
                        values.put("lost_goal", teamPointData.GetTeamLostGoals());
                        values.put("goal_difference", teamPointData.GetGoalDifference());
                        DbObject.update(GetDivisionTableName(i + 1), values, "id=?", new String[]{String.valueOf(teamPointData.GetLastRankingId())});
                    }
                }
                DbObject.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                DbObject.endTransaction();
            }
        }
    }

    /**
     * True when the league week of matchNumber (1 to 30) never reached the table: the user's team
     * has fewer league matches on record than that. AutoLeagueView's SaveLeagueData is the only
     * writer of a week's results, so this catches an app closed before its OK.
     */
    public boolean IsAutoLeagueMiss(int matchNumber) {
        TeamPointData myTeam = GetMyTeamPointData();
        return myTeam != null && myTeam.GetPlayedMatch() < matchNumber;
    }

    /**
     * Round robin of the 16 last ranks: rounds 1 to 15, then again for match numbers 16 to 30.
     * Rank 16 meets rank r in round r; ranks a and b (both below 16) meet in the round r where
     * a + b = 2r (mod 15). Every rank meets each other rank once per half and never itself.
     * Returns the opponent's last rank (1-based).
     */
    public int GetLeagueOpponentLastRankId(int lastRank, int matchNumber) {
        int team = lastRank - 1;
        int round = GetLeagueRound(matchNumber);
        int fixedTeam = DIVISION_TEAM_AMOUNT - 1;
        int opponent;
        if (team == fixedTeam) {
            opponent = round;
        } else if (team == round) {
            opponent = fixedTeam;
        } else {
            opponent = ((2 * round - team) % LEAGUE_ROUND_AMOUNT + LEAGUE_ROUND_AMOUNT) % LEAGUE_ROUND_AMOUNT;
        }
        return opponent + 1;
    }

    /**
     * The venue for lastRank in that match. The two teams of a pairing always get opposite venues,
     * and match numbers 16 to 30 reverse those of 1 to 15.
     */
    public MatchData.MatchLocationType GetLeagueMatchLocation(int lastRank, int matchNumber) {
        int team = lastRank - 1;
        int round = GetLeagueRound(matchNumber);
        int opponent = GetLeagueOpponentLastRankId(lastRank, matchNumber) - 1;
        int fixedTeam = DIVISION_TEAM_AMOUNT - 1;
        boolean home;
        if (team == fixedTeam) {
            home = (round % 2 == 1);
        } else if (opponent == fixedTeam) {
            home = (round % 2 == 0);
        } else {
            // Of (opponent - team) and (team - opponent) mod 15 exactly one lies in 1..7.
            int gap = ((opponent - team) % LEAGUE_ROUND_AMOUNT + LEAGUE_ROUND_AMOUNT) % LEAGUE_ROUND_AMOUNT;
            home = (gap <= LEAGUE_ROUND_AMOUNT / 2);
        }
        if (matchNumber > LEAGUE_ROUND_AMOUNT) {
            home = !home;
        }
        return home ? MatchData.MatchLocationType.Home : MatchData.MatchLocationType.Away;
    }

    /** 0-based round of a league match number, 1 to 15 and 16 to 30 giving rounds 0 to 14. */
    private int GetLeagueRound(int matchNumber) {
        return ((matchNumber - 1) % LEAGUE_ROUND_AMOUNT + LEAGUE_ROUND_AMOUNT) % LEAGUE_ROUND_AMOUNT;
    }

    /**
     * The players of the division's teams. Each team's PlayerList must be loaded first
     * (LeagueModePlayersData.LoadLeaguePlayerList).
     */
    private List<Player> GetDivisionPlayerList(int division) {
        List<Player> playerList = new ArrayList<Player>();
        for (TeamPointData teamPointData : LeagueDataList.get(division - 1).TeamList) {
            playerList.addAll(teamPointData.PlayerList);
        }
        return playerList;
    }

    /**
     * All the division's players by league goals, then league caps, both descending (the order
     * PlayerRecordData uses). Players with no goal are kept; the adapter filters them.
     */
    public List<Player> GetLeagueScoreRankingList(int division) {
        List<Player> rankingList = GetDivisionPlayerList(division);
        Collections.sort(rankingList, new Comparator<Player>() {
            @Override
            public int compare(Player p1, Player p2) {
                int result = p2.LeagueGoal - p1.LeagueGoal;
                if (result == 0) {
                    result = p2.LeagueCap - p1.LeagueCap;
                }
                return result;
            }
        });
        return rankingList;
    }

    /**
     * As GetLeagueScoreRankingList, by league assists.
     */
    public List<Player> GetLeagueAssistRankingList(int division) {
        List<Player> rankingList = GetDivisionPlayerList(division);
        Collections.sort(rankingList, new Comparator<Player>() {
            @Override
            public int compare(Player p1, Player p2) {
                int result = p2.LeagueAssist - p1.LeagueAssist;
                if (result == 0) {
                    result = p2.LeagueCap - p1.LeagueCap;
                }
                return result;
            }
        });
        return rankingList;
    }

    /** The most league goals of one player in the division (0 with no players loaded). */
    public int GetTopScoreAmount(int division) {
        int top = 0;
        for (Player player : GetDivisionPlayerList(division)) {
            top = Math.max(top, player.LeagueGoal);
        }
        return top;
    }

    /** The most league assists of one player in the division. */
    public int GetTopAssistAmount(int division) {
        int top = 0;
        for (Player player : GetDivisionPlayerList(division)) {
            top = Math.max(top, player.LeagueAssist);
        }
        return top;
    }

    /** The most league goals plus assists of one player in the division. */
    public int GetTopScorePointAmount(int division) {
        int top = 0;
        for (Player player : GetDivisionPlayerList(division)) {
            top = Math.max(top, player.LeagueGoal + player.LeagueAssist);
        }
        return top;
    }
}
