/*
 * Pairs the home and away TeamPointData of one league fixture, holding the exact references passed
 * to the constructor.
 */
package com.ralrevex.smart_simulation_soccer.Database.DataModel;

public class WeeklyLeagueMatchData {

    private TeamPointData HomeTeamPointData;
    private TeamPointData AwayTeamPointData;

    public WeeklyLeagueMatchData( TeamPointData Home, TeamPointData Away ) {
        HomeTeamPointData = Home;
        AwayTeamPointData = Away;
    }

    public TeamPointData GetHomeTeamPointData() {
        return HomeTeamPointData;
    }
    public TeamPointData GetAwayTeamPointData() {
        return AwayTeamPointData;
    }

}
