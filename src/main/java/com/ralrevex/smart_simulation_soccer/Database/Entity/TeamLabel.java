/*
 * Maps team labels to 1-based team ids and member-list table names, and caches team names and
 * abbreviations read from the team_tactics table. Index i of team_labels (from the parent class)
 * is id i + 1, and so is row i of TeamNameList, whose rows are read in id order. LoadTeamNameList
 * must run before name lookups or duplicate checks, which otherwise see an empty list. Ids out of
 * range fall back to "my_team" or an empty string.
 */
package com.ralrevex.smart_simulation_soccer.Database.Entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralrevex.smart_simulation_soccer.Database.DataResource.TeamSettingsData;

import java.util.ArrayList;
import java.util.List;

public class TeamLabel extends TeamSettingsData {
    public List<TeamNameEntity> TeamNameList = new ArrayList<>();

    /**
     * For example, a label equal to team_labels[2] gives 3. An unmatched label gives 0, which
     * GetTeamLabelName maps to "my_team". A null label throws NullPointerException.
     */
    public int GetTeamId(String label) {
        int teamId = 0;
        for (int i = 0; i < team_labels.length; i++) {
            if (label.equals(team_labels[i])) {
                teamId = i + 1;
                break;
            }
        }
        return  teamId;
    }

    public String GetPlayerListQuery(int teamId) {
        // For example, id 0 builds "SELECT * FROM my_team_team_memberlist ORDER BY id ASC".
        return "SELECT * FROM " + GetTeamLabelName(teamId) + "_team_memberlist ORDER BY id ASC";
    }

    public String GetTeamLabelName(int teamId) {
        return (teamId > 0 && teamId < team_labels.length + 1) ? team_labels[teamId - 1] : "my_team";
    }

    public void LoadTeamNameList(SQLiteDatabase db) {
        // With a null database the previously loaded list is kept unchanged.
        if (db != null) {
            // Cleared first so reloading does not append duplicates.
            TeamNameList.clear();

            Cursor cursor = db.rawQuery("SELECT * FROM team_tactics ORDER BY id ASC", null);

            while (cursor.moveToNext()) {
                TeamNameEntity newTeamName = new TeamNameEntity();
                int index = cursor.getColumnIndex("team_name");
                int index2 = cursor.getColumnIndex("team_abb");
                newTeamName.SetTeamName(cursor.getString(index));
                newTeamName.SetTeamAbb(cursor.getString(index2));
                TeamNameList.add(newTeamName);
            }
            cursor.close();
        }
    }

    public String GetTeamName(int teamId) {
        // Lookup is by list position, so it relies on the rows having been read in id order.
        return teamId > 0 && teamId <= TeamNameList.size() ? TeamNameList.get(teamId - 1).GetTeamName() : "";
    }

    public String GetTeamAbb(int teamId) {
        return teamId > 0 && teamId <= TeamNameList.size() ? TeamNameList.get(teamId - 1).GetTeamAbb() : "";
    }

    public boolean IsSameTeamNameExists(String teamName, int teamId) {
        boolean exists = false;

        if (TeamNameList.size() > 0) {
            for (int i = 0; i < TeamNameList.size(); i++) {
                // Skips the team's own slot so that keeping its current name is not reported as a
                // clash. Id 0 skips nothing.
                if (teamId - 1 != i) {
                    // Only the input is trimmed; stored names are compared as they are.
                    if (TeamNameList.get(i).GetTeamName().equals(teamName.trim())) {
                        exists = true;
                        break;
                    }
                }
            }
        }

        return exists;
    }

    public boolean IsSameTeamAbbExists(String teamAbb, int teamId) {
        boolean exists = false;

        if (TeamNameList.size() > 0) {
            for (int i = 0; i < TeamNameList.size(); i++) {
                if (teamId - 1 != i) {
                    if (TeamNameList.get(i).GetTeamAbb().equals(teamAbb.trim())) {
                        exists = true;
                        break;
                    }
                }
            }
        }

        return exists;
    }
}
