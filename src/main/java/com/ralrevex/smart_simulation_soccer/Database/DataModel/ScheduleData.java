/*
 * Loads the season schedule from year_schedule into MatchReportEntity objects, one per row in id
 * order. For each row it resolves the opponent label to a team id so that home and away sides are
 * filled in. Team names are loaded before the schedule because the schedule load needs them. Match
 * numbers used by callers are 1-based positions in ScheduleList. SaveNewSchedule writes every
 * loaded entry back as a fresh, unplayed match, with each row updated in its own transaction.
 */
package com.ralrevex.smart_simulation_soccer.Database.DataModel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ralrevex.smart_simulation_soccer.Database.Entity.MatchReportEntity;
import com.ralrevex.smart_simulation_soccer.Database.Entity.TeamLabel;

import java.util.ArrayList;
import java.util.List;

/**
 * LoadTeamNameList and GetTeamId are not defined here; they come from TeamLabel.
 */
public class ScheduleData extends TeamLabel {

    private Context Context;
    private SQLiteDatabase DbObject;

    /**
     * Position n-1 is treated as match number n, so this list must keep the id order used when it
     * was loaded.
     */
    public List<MatchReportEntity> ScheduleList = new ArrayList<MatchReportEntity>();




    public ScheduleData(Context context, SQLiteDatabase dbObject){

        Context = context;
        DbObject = dbObject;

        // The team-name list must be loaded first, because LoadScheduleData calls GetTeamId for
        // every opponent.
        LoadTeamNameList(dbObject);
        LoadScheduleData();

    }

    private void LoadScheduleData(){

        String TAG = "LoadScheduleData()";

        Log.v(TAG,"ok");

        Cursor c = DbObject.rawQuery("SELECT * FROM year_schedule ORDER BY id ASC",null);


        try {


            // Clearing before reading lets GetScheduleEntity reload without duplicating entries.
            ScheduleList.clear();

            while(c.moveToNext()){

                MatchReportEntity matchReportEntity = new MatchReportEntity();


                // Every entry is marked as a user match report and receives the context and
                // database.
                matchReportEntity.ReportType = MatchReportEntity.MatchReportType.UserMatchReport;
                matchReportEntity.SetDatabaseObject(Context,DbObject);

                String matchStatus =  "";

                int idColumn = c.getColumnIndex("id");
                int schedule_typeColumn = c.getColumnIndex("schedule_type");
                int match_numberColumn = c.getColumnIndex("match_number");
                int opponentColumn = c.getColumnIndex("opponent");
                int match_locationColumn = c.getColumnIndex("match_location");
                int match_statusColumn = c.getColumnIndex("match_status");
                int match_timeColumn = c.getColumnIndex("match_time");
                int game_timeColumn = c.getColumnIndex("game_time");

                int match_score_homeColumn = c.getColumnIndex("match_score_home");
                int match_score_awayColumn = c.getColumnIndex("match_score_away");


                matchReportEntity.SetMatchDataId(  c.getInt(idColumn) );
                matchReportEntity.SetScheduleType(  c.getString(schedule_typeColumn) );
                matchReportEntity.SetMatchNumber( c.getInt(match_numberColumn) );
                matchReportEntity.SetOpponentLabelString(c.getString(opponentColumn));
                matchReportEntity.SetMatchLocation( c.getString(match_locationColumn) );

                matchStatus = c.getString(match_statusColumn);

                matchReportEntity.SetMatchStatus(  matchStatus  );

                // A null opponent leaves both team ids unset. So does any location other than Home
                // or Away, through the default branch.
                if(matchReportEntity.GetOpponentLabelString() != null) {

                    int id = GetTeamId(matchReportEntity.GetOpponentLabelString());

                    // The user's own team has team id 1
                    switch (matchReportEntity.GetMatchLocation()) {

                        case Home:

                            matchReportEntity.GetHomeTeamData().SetTeamId(1);
                            matchReportEntity.GetAwayTeamData().SetTeamId(id);
                            break;

                        case Away:

                            matchReportEntity.GetHomeTeamData().SetTeamId(id);
                            matchReportEntity.GetAwayTeamData().SetTeamId(1);
                            break;

                        default:
                            break;

                    }
                }

                matchReportEntity.SetMatchTime(  c.getInt(match_timeColumn) );
                matchReportEntity.SetGameTime(  c.getInt(game_timeColumn) );


                // Scores are assigned directly to each side's team data after the team ids are
                // set.
                matchReportEntity.GetHomeTeamData().Score = (c.getInt(match_score_homeColumn));
                matchReportEntity.GetAwayTeamData().Score = (c.getInt(match_score_awayColumn));


                ScheduleList.add(matchReportEntity);

            }
        } finally {
            c.close();
        }

        Log.v("ScheduleData","LOADED");
    }

    /**
     * Match numbers are 1-based: match 1 is index 0 and match 10 is index 9. An empty list
     * triggers a reload first. A number outside 1 to size makes List.get throw
     * IndexOutOfBoundsException.
     */
    public MatchReportEntity GetScheduleEntity(int matchNumber){

        if(ScheduleList.size() == 0){

            LoadScheduleData();
        }

        return ScheduleList.get(matchNumber - 1);
    }

    /**
     * Returns true only when the entry's status is MatchEnd; every other status gives false. The
     * lookup uses GetScheduleEntity, so the same 1-based range applies.
     */
    public boolean IsScheduleMatchEnd(int inputMatchNumber){

        boolean matchIsEnd= false;

        MatchReportEntity entity = GetScheduleEntity(inputMatchNumber);

        switch (entity.MatchStatus){

            case MatchEnd:

                matchIsEnd = true;
                break;
        }


        return matchIsEnd;

    }

    /**
     * Resets every loaded entry's row to an unplayed state. Each row gets its own transaction, so
     * a failure undoes only that row and the loop continues with the next.
     */
    public void SaveNewSchedule() {

        for(int i = 0; i < ScheduleList.size(); i++) {

            Log.v("scheduleEntity","value = " + ScheduleList.get(i).GetMatchDataId() + " " +
                    ScheduleList.get(i).GetScheduleType().name() + " " +
                    ScheduleList.get(i).GetOpponentLabelString()
            );

            SaveNewScheduleEntity(ScheduleList.get(i));
        }

    }

    /**
     * Overwrites the year_schedule row whose id equals the entry's match data id. It keeps the
     * type, number, opponent and location, and resets every stat and log field.
     */
    private void SaveNewScheduleEntity(MatchReportEntity scheduleEntity) {


        if(DbObject != null) {
            DbObject.beginTransaction();

            try {

                ContentValues values;

                values = new ContentValues();

                // Each schedule type is stored as a fixed Japanese label. Any type not listed,
                // including an off day, gets the label in the default branch.
                switch (scheduleEntity.ScheduleType){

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

                values.put("match_number", scheduleEntity.GetMatchNumber());
                values.put("opponent", scheduleEntity.GetOpponentLabelString());

                // Only the three match types carry a location. Away is stored as "away", Home and
                // any other value as "home", and non-match types get an empty string.
                switch (scheduleEntity.ScheduleType){

                    case LeagueMatch:
                    case CupMatch:
                    case ChampionshipMatch:

                        switch (scheduleEntity.MatchLocation) {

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

                // The status becomes a fixed not-yet-started label. Times, scores, counters and
                // penalty fields start from the values below, and both logs are emptied.
                values.put("match_status", "試合開始前");
                values.put("match_time",0);
                values.put("game_time",0);

                values.put("match_score_home",0);
                values.put("match_score_away",0);

                values.put("match_changed_home",0);
                values.put("match_changed_away",0);
                values.put("match_shoots_on_home",0);
                values.put("match_shoots_on_away",0);
                values.put("match_shoots_off_home",0);
                values.put("match_shoots_off_away",0);
                values.put("match_cornerkick_home",0);
                values.put("match_cornerkick_away",0);
                values.put("match_offside_home",0);
                values.put("match_offside_away",0);
                values.put("match_foul_home",0);
                values.put("match_foul_away",0);
                values.put("match_pk_home",0);
                values.put("match_pk_away",0);
                values.put("match_yellow_home",0);
                values.put("match_yellow_away",0);
                values.put("match_red_home",0);
                values.put("match_red_away",0);
                values.put("match_possession_home",30);
                values.put("match_possession_away",30);
                values.put("pk_turn",0);
                values.put("pk_order_home",0);
                values.put("pk_order_away",0);
                values.put("match_pk_score_home",0);
                values.put("match_pk_score_away",0);


                values.put("match_log","");
                values.put("stats_log","");



                // The row id is passed as a bound argument. If no row has that id, the update
                // changes nothing and no row is inserted.
                String[] addId = new String[]{String.valueOf(scheduleEntity.GetMatchDataId())};

                DbObject.update("year_schedule",values,"id=?",addId);


                // This line is skipped when an exception is thrown, so endTransaction then rolls
                // back this row's update only.
                DbObject.setTransactionSuccessful();

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                DbObject.endTransaction();
            }
        }
    }

}
