/*
 * Loads one match's report from the SQLite database into the fields inherited from MatchData.
 * ReportType picks the table: user reports read year_schedule and every other type reads
 * storage_match_data, both by the match data id. For user matches, the team names come from the
 * match location and the opponent label, and team ids are then looked up from those names. For
 * other matches, the ids are read from the row and the names are derived from them.
 * LoadMatchReport does nothing while DbObject is null, and it reads ReportType and the match data
 * id, so both must be set before it is called.
 */
package com.ralrevex.smart_simulation_soccer.Database.Entity;

import android.database.Cursor;
import android.util.Log;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData;

public class MatchReportEntity extends MatchData {

    /**
     * Only UserMatchReport is tested by name; every other value falls into the default branches,
     * so a new value added here would behave like NeutralMatchReport.
     */
    public enum MatchReportType {
        UserMatchReport,
        NeutralMatchReport
    }

    /**
     * Switched on twice in LoadMatchReport: once to choose the table and once to choose how the
     * two teams are resolved.
     */
    public MatchReportType ReportType;

    /**
     * Built by TextLoader from the schedule type, the match data id and the match number, so it
     * only reflects the stored match after LoadMatchReport has set the schedule type and match
     * number.
     */
    public String GetScheduleLabelString(){
        return TextLoader.GetScheduleLabel(Context, GetScheduleType(), GetMatchDataId(), GetMatchNumber());
    }

    /**
     * Like the schedule label but without the match data id, so two matches with the same schedule
     * type and number get the same text.
     */
    public String GetMatchLabelString(){
        return TextLoader.GetMatchLabel(Context, GetScheduleType(), GetMatchNumber());
    }

    public void LoadMatchReport(){

        Log.v("LoadMatchReport","OK");

        if(DbObject != null){

            // The switch below replaces this in every branch, so the empty string is never sent as
            // a query.
            String SearchQuery = "";

            switch (ReportType){

                // User matches live in the season schedule table; the id is appended directly into
                // the SQL text.
                case UserMatchReport:

                    SearchQuery = "SELECT * FROM year_schedule WHERE id=" + GetMatchDataId();

                    break;

                default:

                    SearchQuery = "SELECT * FROM storage_match_data WHERE id=" + GetMatchDataId();

                    break;

            }

            Log.v("query", SearchQuery);

            // Passes no selection arguments, so the query text built above is run exactly as it
            // stands.
            Cursor DbCursor = DbObject.rawQuery(SearchQuery, null);

            // The id filter should match at most one row. If it matches several, each pass
            // overwrites the same fields and the last row wins. If it matches none, every field
            // keeps the value it had before the call.
            while (DbCursor.moveToNext()){

                Log.v("moveToNext","ok");

                // The location is set before the team switch because the user branch reads it back
                // through GetMatchLocation.
                SetMatchLocation(DbCursor.getString(DbCursor.getColumnIndex("match_location")));

                int ScheduleTypeIndex = DbCursor.getColumnIndex("schedule_type");
                int MatchNumberIndex = DbCursor.getColumnIndex("match_number");
                int OpponentLabelIndex = DbCursor.getColumnIndex("opponent");

                // The schedule type set here is what the ScheduleType log below and both label
                // methods read.
                SetScheduleType(DbCursor.getString(ScheduleTypeIndex));
                SetMatchNumber(DbCursor.getInt(MatchNumberIndex));
                SetOpponentLabelString(DbCursor.getString(OpponentLabelIndex));

                Log.v("MatchReportType", ReportType.name());

                switch (ReportType){

                    case UserMatchReport:

                        // Away means the opponent hosts. For example, an Away row with opponent
                        // label "X" gives Home = "X" and Away = "my_team". Any other location puts
                        // "my_team" at home.
                        switch (GetMatchLocation()){

                            case Away:

                                this.HomeTeamName = GetOpponentLabelString();
                                this.AwayTeamName = "my_team";

                                break;

                            default:

                                this.HomeTeamName = "my_team";
                                this.AwayTeamName = GetOpponentLabelString();

                                break;

                        }

                        // The ids are resolved from the names just chosen, so these lines must
                        // stay after the location switch.
                        GetHomeTeamData().SetTeamId(GetHomeTeamData().GetTeamId(this.HomeTeamName));
                        GetAwayTeamData().SetTeamId(GetAwayTeamData().GetTeamId(this.AwayTeamName));

                        break;

                    default:

                        // Neutral rows store both team ids directly, since neither side is the
                        // user's team.
                        int HomeTeamIdIndex = DbCursor.getColumnIndex("home_team_id");
                        int AwayTeamIdIndex = DbCursor.getColumnIndex("away_team_id");

                        GetHomeTeamData().SetTeamId(DbCursor.getInt(HomeTeamIdIndex));
                        GetAwayTeamData().SetTeamId(DbCursor.getInt(AwayTeamIdIndex));

                        // This is the reverse of the user branch: here the ids are known and the
                        // label names are looked up from them.
                        this.HomeTeamName = GetHomeTeamData().GetTeamLabelName(GetHomeTeamData().GetTeamId());
                        this.AwayTeamName = GetAwayTeamData().GetTeamLabelName(GetAwayTeamData().GetTeamId());

                        break;

                }

                Log.v("TeamId", "value = " + GetHomeTeamData().GetTeamId() + " " + GetHomeTeamData().GetTeamName() + ", " + GetAwayTeamData().GetTeamId() + " " + GetAwayTeamData().GetTeamName());
                Log.v("ScheduleType", ScheduleType.name());

                // The status is read before any statistics because it decides whether the stored
                // values are used at all.
                int MatchStatusIndex = DbCursor.getColumnIndex("match_status");

                SetMatchStatus(DbCursor.getString(MatchStatusIndex));

                // These indexes are looked up on every row, even when the status is BeforePlaying
                // and they go unused.
                int MatchTimeIndex = DbCursor.getColumnIndex("match_time");
                int GameTimeIndex = DbCursor.getColumnIndex("game_time");
                int MatchScoreHomeIndex = DbCursor.getColumnIndex("match_score_home");
                int MatchScoreAwayIndex = DbCursor.getColumnIndex("match_score_away");
                int MatchChangedHomeIndex = DbCursor.getColumnIndex("match_changed_home");
                int MatchChangedAwayIndex = DbCursor.getColumnIndex("match_changed_away");
                int MatchShootsOnHomeIndex = DbCursor.getColumnIndex("match_shoots_on_home");
                int MatchShootsOnAwayIndex = DbCursor.getColumnIndex("match_shoots_on_away");
                int MatchShootsOffHomeIndex = DbCursor.getColumnIndex("match_shoots_off_home");
                int MatchShootsOffAwayIndex = DbCursor.getColumnIndex("match_shoots_off_away");
                int MatchCornerKickHomeIndex = DbCursor.getColumnIndex("match_cornerkick_home");
                int MatchCornerKickAwayIndex = DbCursor.getColumnIndex("match_cornerkick_away");
                int MatchOffsideHomeIndex = DbCursor.getColumnIndex("match_offside_home");
                int MatchOffsideAwayIndex = DbCursor.getColumnIndex("match_offside_away");
                int MatchFoulHomeIndex = DbCursor.getColumnIndex("match_foul_home");
                int MatchFoulAwayIndex = DbCursor.getColumnIndex("match_foul_away");
                int MatchPkHomeIndex = DbCursor.getColumnIndex("match_pk_home");
                int MatchPkAwayIndex = DbCursor.getColumnIndex("match_pk_away");
                int MatchYellowCardHomeIndex = DbCursor.getColumnIndex("match_yellow_home");
                int MatchYellowCardAwayIndex = DbCursor.getColumnIndex("match_yellow_away");
                int MatchRedCardHomeIndex = DbCursor.getColumnIndex("match_red_home");
                int MatchRedCardAwayIndex = DbCursor.getColumnIndex("match_red_away");
                int MatchPossessionHomeIndex = DbCursor.getColumnIndex("match_possession_home");
                int MatchPossessionAwayIndex = DbCursor.getColumnIndex("match_possession_away");
                int PkTurnIndex = DbCursor.getColumnIndex("pk_turn");
                int PkOrderHomeIndex = DbCursor.getColumnIndex("pk_order_home");
                int PkOrderAwayIndex = DbCursor.getColumnIndex("pk_order_away");
                int MatchPkScoreHomeIndex = DbCursor.getColumnIndex("match_pk_score_home");
                int MatchPkScoreAwayIndex = DbCursor.getColumnIndex("match_pk_score_away");
                int MatchLogIndex = DbCursor.getColumnIndex("match_log");
                int StatsLogIndex = DbCursor.getColumnIndex("stats_log");

                // BeforePlaying is the only status that resets the values; every other status
                // takes the stored ones.
                switch (GetMatchStatus()){

                    case BeforePlaying:

                        // A match that has not started yet gets default stats instead of the stored ones
                        MatchTime = 0;
                        GameTime = 0;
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
                        // Unlike the other counters, Possession is not reset to zero; both sides
                        // get the same value, 30.
                        GetHomeTeamData().Possession = 30;
                        GetAwayTeamData().Possession = 30;
                        PkTurn = 0;
                        GetHomeTeamData().PkOrder = 0;
                        GetAwayTeamData().PkOrder = 0;
                        GetHomeTeamData().PkScore = 0;
                        GetAwayTeamData().PkScore = 0;
                        MatchLog = "";
                        StatsLog = "";

                        break;

                    // Any status other than BeforePlaying copies every stored column, including
                    // the penalty-shootout fields and both log strings.
                    default:

                        MatchTime = DbCursor.getInt(MatchTimeIndex);
                        GameTime = DbCursor.getInt(GameTimeIndex);
                        GetHomeTeamData().Score = DbCursor.getInt(MatchScoreHomeIndex);
                        GetAwayTeamData().Score = DbCursor.getInt(MatchScoreAwayIndex);
                        GetHomeTeamData().ChangedPlayerAmount = DbCursor.getInt(MatchChangedHomeIndex);
                        GetAwayTeamData().ChangedPlayerAmount = DbCursor.getInt(MatchChangedAwayIndex);
                        GetHomeTeamData().ShootsOn = DbCursor.getInt(MatchShootsOnHomeIndex);
                        GetAwayTeamData().ShootsOn = DbCursor.getInt(MatchShootsOnAwayIndex);
                        GetHomeTeamData().ShootsOff = DbCursor.getInt(MatchShootsOffHomeIndex);
                        GetAwayTeamData().ShootsOff = DbCursor.getInt(MatchShootsOffAwayIndex);
                        GetHomeTeamData().CornerKick = DbCursor.getInt(MatchCornerKickHomeIndex);
                        GetAwayTeamData().CornerKick = DbCursor.getInt(MatchCornerKickAwayIndex);
                        GetHomeTeamData().Offside = DbCursor.getInt(MatchOffsideHomeIndex);
                        GetAwayTeamData().Offside = DbCursor.getInt(MatchOffsideAwayIndex);
                        GetHomeTeamData().Foul = DbCursor.getInt(MatchFoulHomeIndex);
                        GetAwayTeamData().Foul = DbCursor.getInt(MatchFoulAwayIndex);
                        GetHomeTeamData().PK = DbCursor.getInt(MatchPkHomeIndex);
                        GetAwayTeamData().PK = DbCursor.getInt(MatchPkAwayIndex);
                        GetHomeTeamData().YellowCard = DbCursor.getInt(MatchYellowCardHomeIndex);
                        GetAwayTeamData().YellowCard = DbCursor.getInt(MatchYellowCardAwayIndex);
                        GetHomeTeamData().RedCard = DbCursor.getInt(MatchRedCardHomeIndex);
                        GetAwayTeamData().RedCard = DbCursor.getInt(MatchRedCardAwayIndex);
                        GetHomeTeamData().Possession = DbCursor.getInt(MatchPossessionHomeIndex);
                        GetAwayTeamData().Possession = DbCursor.getInt(MatchPossessionAwayIndex);
                        PkTurn = DbCursor.getInt(PkTurnIndex);
                        GetHomeTeamData().PkOrder = DbCursor.getInt(PkOrderHomeIndex);
                        GetAwayTeamData().PkOrder = DbCursor.getInt(PkOrderAwayIndex);
                        GetHomeTeamData().PkScore = DbCursor.getInt(MatchPkScoreHomeIndex);
                        GetAwayTeamData().PkScore = DbCursor.getInt(MatchPkScoreAwayIndex);
                        MatchLog = DbCursor.getString(MatchLogIndex);
                        StatsLog = DbCursor.getString(StatsLogIndex);

                        break;

                }

            }

            // The cursor is closed only after the loop finishes; an exception thrown while reading
            // a row would skip this line.
            DbCursor.close();

            Log.v("MatchReport","LOADED");

        }

    }

}
