/*
 * Holds the user's team, fixed as team id 1, together with a list of players offered for scouting.
 * The constructor binds the database, loads the team's own players into PlayerList and then loads
 * the scout list. That order matters because every random player pick is retried until it is not
 * already in PlayerList. Scout picks are written to rows 1 to 11 of scout_list in one transaction,
 * and random picks come from player_list filtered by a rank ceiling and, for GetFreshmanId, by
 * position.
 */
package com.ralrevex.smart_simulation_soccer.Database.DataModel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;

import java.util.ArrayList;
import java.util.List;

/*
Team Players Data for User's Team ONLY
*/
public class UsersTeamPlayersData extends TeamPlayersData{

    //スカウトできる選手一覧
    public List<Player> ScoutedPlayerList = new ArrayList<>();

    public UsersTeamPlayersData(Context context , SQLiteDatabase db) {
        SetDatabaseObject(context,db);

        SetTeamId(1);
        LoadPlayerList(PlayerListDataType.OriginalPlayerData, GameConfig.GameModeType.LeagueMode);

        //Load Scouted Player From Database
        LoadScoutedPlayerList();
    }

    /**
     * Reads slot 1 of scout_list. If playerid is 0 or the row is absent, all 11 slots are first
     * filled with tier-1 picks, and then the list is read back through GetPlayerList. When
     * DbObject is null, only that final read happens.
     */
    private void LoadScoutedPlayerList() {
        int PlayerId = 0;
        String query;

        query = "SELECT * FROM scout_list WHERE id=1";

        if ( DbObject != null ) {
            Log.v("query","value = "+ query);
            Cursor cursor = DbObject.rawQuery(query, null);
            try {
                while (cursor.moveToNext()) {
                    int playerid_index = cursor.getColumnIndex("playerid");

                    PlayerId = cursor.getInt(playerid_index);
                }
            }
            finally {
                cursor.close();
            }

            //プレイアーーが見つかっていない場合、スカウト選手を作成する
            if ( PlayerId == 0 ) {
                ScoutListUpdate(1);
            }
        }

        //SCOUT Data Loaded from DataBase
        ScoutedPlayerList = GetPlayerList(PlayerListDataType.ScoutData, GameConfig.GameModeType.LeagueMode);
    }

    /**
     * Maps RankLevel 0 to 3 onto an exclusive playerrank ceiling of 3 to 6, and any other value
     * falls back to the level-0 query. Example: level 2 draws from players with playerrank below
     * 5.
     */
    private int GetNewPlayerId(int RankLevel) {
        //Default: WEAK 選手 (Level < 3)
        String query_findnewplayer = "SELECT * FROM player_list WHERE playerrank < 3 ORDER BY RANDOM() LIMIT 1";
        switch (RankLevel) {
            case 0:
                //WEAK 選手 (Level < 3)
                query_findnewplayer = "SELECT * FROM player_list WHERE playerrank < 3 ORDER BY RANDOM() LIMIT 1";
                break;
            case 1:
                //GOOD 選手 (Level < 4)
                query_findnewplayer = "SELECT * FROM player_list WHERE playerrank < 4 ORDER BY RANDOM() LIMIT 1";
                break;
            case 2:
                //BETTER 選手 (Level < 5)
                query_findnewplayer = "SELECT * FROM player_list WHERE playerrank < 5 ORDER BY RANDOM() LIMIT 1";
                break;
            case 3:
                //BEST 選手 (Level < 6)
                query_findnewplayer = "SELECT * FROM player_list WHERE playerrank < 6 ORDER BY RANDOM() LIMIT 1";
                break;
        }
        return GetNewPlayerId(query_findnewplayer);
    }

    //Scout List Update
    public void ScoutListUpdate(int ScoutType) {
        // Each of slots 1 to 11 gets its own random pick of the given tier. If any update throws,
        // the transaction is never marked successful, so endTransaction rolls back every slot and
        // the previous list remains.
        int PlayerId;
        if ( DbObject != null ) {
            DbObject.beginTransaction();
            try {
                for ( int i = 1; i <= 11; i++) {
                    PlayerId = GetNewPlayerId(ScoutType);

                    ContentValues cv = new ContentValues();
                    cv.put("playerid", PlayerId);
                    DbObject.update("scout_list", cv, "id=?", new String[] { String.valueOf(i) });
                }
                DbObject.setTransactionSuccessful();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            finally {
                DbObject.endTransaction();
            }
        }
    }

    /**
     * Builds the same tier queries as GetNewPlayerId(int) but also requires playerposition to
     * match the given player's default position, treating anything other than GK, DF or FW as MF.
     * Example: a DF player at RankLevel 1 draws a DF with playerrank below 4. An out-of-range
     * RankLevel keeps the default query, which has no position filter.
     */
    public int GetFreshmanId(Player player , int RankLevel) {
        //Default: WEAK 選手 (Level < 3), any position
        String query_findnewplayer = "SELECT * FROM player_list WHERE playerrank < 3 ORDER BY RANDOM() LIMIT 1";

        String playerposition = "MF";
        switch ( player.GetDefaultPosition() ) {
            case GK:
                playerposition = "GK";
                break;
            case DF:
                playerposition = "DF";
                break;
            case FW:
                playerposition = "FW";
                break;
        }

        switch (RankLevel) {
            case 0:
                //WEAK 選手 (Level < 3)
                query_findnewplayer = "SELECT * FROM player_list WHERE playerrank < 3 and playerposition = '"+ playerposition +"' ORDER BY RANDOM() LIMIT 1";
                break;
            case 1:
                //GOOD 選手 (Level < 4)
                query_findnewplayer = "SELECT * FROM player_list WHERE playerrank < 4 and playerposition = '"+ playerposition +"' ORDER BY RANDOM() LIMIT 1";
                break;
            case 2:
                //BETTER 選手 (Level < 5)
                query_findnewplayer = "SELECT * FROM player_list WHERE playerrank < 5 and playerposition = '"+ playerposition +"' ORDER BY RANDOM() LIMIT 1";
                break;
            case 3:
                //BEST 選手 (Level < 6)
                query_findnewplayer = "SELECT * FROM player_list WHERE playerrank < 6 and playerposition = '"+ playerposition +"' ORDER BY RANDOM() LIMIT 1";
                break;
        }
        return GetNewPlayerId(query_findnewplayer);
    }

    /**
     * Runs the query and reads the id column of the first row. It repeats while that id equals the
     * DatabaseId of any player in PlayerList. Because the queries order by RANDOM(), each retry
     * can return a different row.
     */
    private int GetNewPlayerId( String query ) {
        int newPlayerId;
        boolean same_person_check;
        do {
            same_person_check = false;
            Cursor cursor = DbObject.rawQuery( query, null);
            try {
                cursor.moveToFirst();

                int playerid_index = cursor.getColumnIndex("id");

                newPlayerId = cursor.getInt(playerid_index);

                Log.v("newPlayerId","value = "+ newPlayerId);
            }
            finally {
                cursor.close();
            }

            //Look For Player Database Id
            for ( Player Data : PlayerList ) {
                if ( Data.DatabaseId == newPlayerId ) {
                    same_person_check = true;
                }
            }
            Log.v("same_person_check","value = "+ same_person_check);
        }
        while ( same_person_check == true );

        //遍く全くすべて検証完了、新選手を返す。
        return newPlayerId;
    }

    //Scouted Player Update
    public void UpdateNewScoutedPlayer(Player ScoutedPlayer) {
        //新しい選手のデータベースID
        ScoutedPlayer.DatabaseId = GetNewPlayerId(0);
        // The new id comes from the level-0 tier and is assigned before SetPlayerData is called
        // with the database. Only then is the id written into the scout storage.
        ScoutedPlayer.SetPlayerData(Context,DbObject);

        //スカウト選手の場合
        UpdatePlayerDatabaseId(ScoutedPlayer, PlayerListDataType.ScoutData);
    }



}
