/*
 * Plain holder for a team's id, name and abbreviation. TeamLabel fills only the name and
 * abbreviation, so the id stays 0 unless it is set elsewhere.
 */
package com.ralrevex.smart_simulation_soccer.Database.Entity;

public class TeamNameEntity {
    private int TeamId;
    private String TeamName;
    private String TeamAbb;

    public void SetTeamId(int value){
        this.TeamId = value;
    }

    public void SetTeamName(String value){
        this.TeamName = value;
    }

    public void SetTeamAbb(String value){
        this.TeamAbb = value;
    }

    public int GetTeamId() {
        return this.TeamId;
    }

    public String GetTeamName(){
        return this.TeamName;
    }

    public String GetTeamAbb() {
        return this.TeamAbb;
    }
}
