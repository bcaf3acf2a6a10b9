/*
 * Keeps one team's league standing (points, wins, draws, losses and goal totals) and derives
 * matches played, goal averages and offence/defence tendencies from those counters. A result is
 * recorded by calling AddWonPoint, AddDrawPoint or AddLostPoint and, separately, UpdateGoalPoint,
 * which reads LastMatchScore on both this team and its opponent. Both scores must therefore be
 * stored before either team's UpdateGoalPoint runs. LoadLeagueMatchReportHeader fills
 * LeagueMatchReportList with this team's league fixtures from storage_match_data, using the
 * inherited database object and team id.
 */
package com.ralrevex.smart_simulation_soccer.Database.DataModel;

import android.database.Cursor;
import android.util.Log;

import com.ralrevex.smart_simulation_soccer.Database.DatabaseHelper;
import com.ralrevex.smart_simulation_soccer.Database.Entity.MatchReportEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

//Team Point Data
public class TeamPointData extends MatchTeamData{

    //Save Values
    private int TeamPoint;
    private int TeamWon;
    private int TeamLost;
    private int TeamDraw;
    private int TeamGotGoals;
    private int TeamLostGoals;
    private int GoalDifference;

    //チーム強さ状況
    private int LastRankingId;
    private int TeamDivision;

    //Cup Schedule Temp Storage
    public boolean LeagueMatched=false;//リーグ戦で対決したか？
    public boolean CupSelected=false;
    /**
     * Goals scored in the latest match. UpdateGoalPoint reads it on both this object and the
     * opponent, so it must be set on both sides first.
     */
    public int LastMatchScore;

    //Show Team's League Match Detail
    public List<MatchReportEntity> LeagueMatchReportList = new ArrayList<>();

    public void SetLastRankingId(int value) { LastRankingId=value; }
    public void SetTeamPoint(int value) { TeamPoint=value; }
    public void SetTeamWon(int value) { TeamWon=value; }
    public void SetTeamLost(int value) { TeamLost=value; }
    public void SetTeamDraw(int value) { TeamDraw=value; }
    public void SetTeamGotGoals(int value) { TeamGotGoals=value; }
    public void SetTeamLostGoals(int value) { TeamLostGoals=value;}
    public void SetGoalDifference(int value) { GoalDifference=value; }
    public void SetDivision(int value) { TeamDivision=value; }

    public int GetLastRankingId() {
        return LastRankingId;
    }
    public int GetTeamPoint() {
        return TeamPoint;
    }
    public int GetTeamWon() {
        return TeamWon;
    }
    public int GetTeamLost() {
        return TeamLost;
    }
    public int GetTeamDraw() {
        return TeamDraw;
    }
    public int GetTeamGotGoals() {
        return TeamGotGoals;
    }
    public int GetTeamLostGoals() {
        return TeamLostGoals;
    }
    public int GetGoalDifference() {
        return GoalDifference;
    }
    public int GetDivision() {
        return TeamDivision;
    }

    //Get Calculation
    public int GetPlayedMatch() {
        // The sum of the three result counters. It is the divisor of both goal averages.
        return TeamWon+TeamLost+TeamDraw;
    }

    /**
     * Zeroes points, results and goal totals. LastRankingId, TeamDivision, the cup flags and
     * LeagueMatchReportList are left unchanged.
     */
    public void ResetPointData() {
        SetTeamPoint(0);
        SetTeamWon(0);
        SetTeamLost(0);
        SetTeamDraw(0);
        SetTeamGotGoals(0);
        SetTeamLostGoals(0);
        SetGoalDifference(0);
    }
    /**
     * A win is worth 3 points and a draw 1, and a loss only raises the loss count. None of these
     * touch goals, which UpdateGoalPoint records.
     */
    public void AddWonPoint() {
        TeamPoint+=3;
        TeamWon++;
    }
    public void AddLostPoint() {
        TeamLost++;
    }
    public void AddDrawPoint() {
        TeamPoint+=1;
        TeamDraw++;
    }
    /**
     * Adds the stored last-match scores to the totals and recomputes GoalDifference, overwriting
     * any value set through SetGoalDifference. Example: totals of 5 for and 3 against, with
     * LastMatchScore 2 and the opponent's 1, become 7, 4 and a difference of 3. Calling it twice
     * for one match counts the goals twice.
     */
    public void UpdateGoalPoint(TeamPointData OpponentData) {
        TeamGotGoals += LastMatchScore;
        TeamLostGoals += OpponentData.LastMatchScore;
        GoalDifference = TeamGotGoals - TeamLostGoals;
    }

    /**
     * Goals scored per played match, rounded half up to two decimals before the float conversion:
     * 7 goals in 3 matches gives 2.33. With no matches played the divisor is zero, and
     * BigDecimal.divide throws ArithmeticException.
     */
    public float GetAverageGotGoals() {
        BigDecimal PlayedMatch=new BigDecimal(GetPlayedMatch());
        BigDecimal GotGoals=new BigDecimal(TeamGotGoals);
        BigDecimal CalculatedResult=GotGoals.divide(PlayedMatch,2,BigDecimal.ROUND_HALF_UP); //Round to two decimals
        return CalculatedResult.floatValue();
    }

    /**
     * The same calculation for goals conceded, so 1 goal in 4 matches gives 0.25.
     */
    public float GetAverageLostGoals() {
        BigDecimal PlayedMatch=new BigDecimal(GetPlayedMatch());
        BigDecimal LostGoals=new BigDecimal(TeamLostGoals);
        BigDecimal CalculatedResult=LostGoals.divide(PlayedMatch,2,BigDecimal.ROUND_HALF_UP); //Round to two decimals
        return CalculatedResult.floatValue();
    }

    //Team Tendency
    public boolean IsGoodInOffenceTeam() {
        // These tests use the rounded averages. Scoring above 2 counts as strong attack and below
        // 1 as weak; conceding below 0.5 counts as strong defence and above 2 as weak. A team
        // scoring exactly 2.00 per match is neither good nor bad in offence.
        return ( GetAverageGotGoals() > 2 );
    }
    public boolean IsGoodInDefenceTeam() {
        return ( GetAverageLostGoals() < 0.5 );
    }
    public boolean IsBadInOffenceTeam() {
        return ( GetAverageGotGoals() < 1 );
    }
    public boolean IsBadInDefenceTeam() {
        return ( GetAverageLostGoals() > 2 );
    }

    //League Match Report
    public void LoadLeagueMatchReportHeader() {
        // Cleared first so that repeated loads do not duplicate entries. If the table is missing
        // or DbObject is null, the list stays empty.
        LeagueMatchReportList.clear();
        String Query;
        Cursor cursor;

        //Check Table Exists
        if ( DatabaseHelper.IsTableExists(DbObject,"storage_match_data") ) {
            if ( DbObject != null ) {
                //リーグ戦
                Query = "SELECT * FROM storage_match_data WHERE schedule_type = '\u30ea\u30fc\u30b0\u6226' AND (home_team_id = "+ GetTeamId() + " OR away_team_id = "+ GetTeamId() +") ORDER BY match_number ASC";
                Log.v("query",Query);
                // Rows come back ordered by match_number with this team on either side, so the
                // list follows fixture order whether the team played at home or away.
                cursor = DbObject.rawQuery( Query, null);
                try {
                    if (cursor.getCount() > 0) {
                        while (cursor.moveToNext()) {
                            MatchReportEntity MatchEntity = new MatchReportEntity();
                            // Each row becomes a neutral report bound to the same Context and
                            // database, carrying both team ids and both scores.
                            MatchEntity.ReportType = MatchReportEntity.MatchReportType.NeutralMatchReport;
                            MatchEntity.SetDatabaseObject(Context,DbObject);

                            //Get Column Index
                            int list_id_index = cursor.getColumnIndex("id");
                            int home_team_id_index = cursor.getColumnIndex("home_team_id");
                            int away_team_id_index = cursor.getColumnIndex("away_team_id");
                            int schedule_type_index = cursor.getColumnIndex("schedule_type");
                            int match_number_index = cursor.getColumnIndex("match_number");
                            int opponent_team_index = cursor.getColumnIndex("opponent");
                            int match_location_index = cursor.getColumnIndex("match_location");
                            int match_status_index = cursor.getColumnIndex("match_status");
                            int match_time_index = cursor.getColumnIndex("match_time");
                            int game_time_index = cursor.getColumnIndex("game_time");
                            int match_score_home_index = cursor.getColumnIndex("match_score_home");
                            int match_score_away_index = cursor.getColumnIndex("match_score_away");

                            //Store Match Data Id
                            MatchEntity.SetMatchDataId( cursor.getInt(list_id_index) );

                            //Get Team Data
                            MatchEntity.GetHomeTeamData().SetTeamId( cursor.getInt(home_team_id_index) );
                            MatchEntity.GetAwayTeamData().SetTeamId( cursor.getInt(away_team_id_index) );
                            //Get Schedule Type
                            MatchEntity.SetScheduleType( cursor.getString(schedule_type_index) );
                            MatchEntity.SetMatchNumber( cursor.getInt(match_number_index) );
                            MatchEntity.SetOpponentLabelString( cursor.getString(opponent_team_index) );
                            MatchEntity.SetMatchLocation( cursor.getString(match_location_index) );
                            MatchEntity.SetMatchStatus( cursor.getString(match_status_index) );
                            MatchEntity.SetMatchTime( cursor.getInt(match_time_index) );
                            MatchEntity.SetGameTime( cursor.getInt(game_time_index) );
                            MatchEntity.GetHomeTeamData().Score = cursor.getInt(match_score_home_index);
                            MatchEntity.GetAwayTeamData().Score = cursor.getInt(match_score_away_index);

                            //Add Match Data to List
                            LeagueMatchReportList.add(MatchEntity);
                        }
                    }
                }
                finally {
                    // Closed in finally so the cursor is released even if a column read throws.
                    cursor.close();
                }
                Log.v("LeagueMatchReportList","LOADED");
            }
        }
    }
}
