/*
 * Gathers what a league screen needs into one object: it loads the game settings and league data
 * from the given database and asks a MatchEngine for the previous match. It then copies that
 * match's home score, away score, location and match number into its own fields.
 */
package com.ralrevex.smart_simulation_soccer.Database.DataModel;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ralrevex.smart_simulation_soccer.MatchModel.MatchEngine;

import java.util.ArrayList;
import java.util.List;

public class AutoLeagueData {
    private SQLiteDatabase DbObject;
    public GameConfig GameConfig;
    public LeagueData LeagueData;
    public List<WeeklyLeagueMatchData> WeeklyLeagueMatchDataList = new ArrayList<WeeklyLeagueMatchData>();
    public MatchData.MatchLocationType PlayerLastMatchLocation;
    private int PlayerLastMatchHome;
    public int GetPlayerLastMatchHome()
    {
        return PlayerLastMatchHome;
    }
    private int PlayerLastMatchAway;
    public int GetPlayerLastMatchAway()
    {
        return PlayerLastMatchAway;
    }
    private int CurrentWeekMatchNumber;
    private Context Context;


    /**
     * LoadPreviousMatchDataScore must run before the engine's fields are read. The values are
     * copied once and the engine is local, so later engine changes never reach this object.
     */
    public AutoLeagueData(Context context, SQLiteDatabase db)
    {
        Context = context;
        DbObject = db;
        GameConfig = new GameConfig(DbObject);
        LeagueData = new LeagueData(DbObject);
        MatchEngine matchEngine = new MatchEngine(Context, DbObject);
        matchEngine.LoadPreviousMatchDataScore();
        PlayerLastMatchLocation = matchEngine.MatchLocation;
        PlayerLastMatchHome = matchEngine.GetHomeTeamData().Score;
        PlayerLastMatchAway = matchEngine.GetAwayTeamData().Score;
        CurrentWeekMatchNumber = matchEngine.MatchNumber;

        Log.v("LastMatchScore", "value = " + PlayerLastMatchHome + " - " + PlayerLastMatchAway);
        Log.v("PlayerLastMatchLocation", "value = " + PlayerLastMatchLocation.name());
        Log.v("CurrentWeekMatchNumber", "value = " + CurrentWeekMatchNumber);
    }

    /**
     * Match numbers of 16 and above are shifted back by 15: 17 gives 2, 16 gives 1, and 15 stays
     * 15. The two methods below return the raw number.
     */
    public int GetCurrentMatchNumber()
    {
        if(CurrentWeekMatchNumber <16)
            return CurrentWeekMatchNumber;
        else
            return CurrentWeekMatchNumber-15;
    }

    public int GetCurrentMatchNumberDisplay()
    {
        return CurrentWeekMatchNumber;
    }

    public int GetActualMatchNumber()
    {
        return CurrentWeekMatchNumber;
    }
}
