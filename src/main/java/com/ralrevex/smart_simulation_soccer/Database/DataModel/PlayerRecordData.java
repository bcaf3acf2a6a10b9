/*
 * Reads every player_record row, attaches each one's name, nationality and position from
 * player_list, and builds four leaderboards for goals, assists, caps and cards. The constructor
 * does all loading and sorting once, and the public lists are then read directly.
 * CheckPlayerRecord and LeftPlayerUpdate only write to player_record; they never touch the loaded
 * lists, so those lists stay as they were at construction. Writes always target the row whose
 * active_playing is the text 'true'. A player therefore has at most one active row at a time, plus
 * any closed rows marked 'false'. The two private helpers fetch every row of one player and pick
 * an active one.
 */
package com.ralrevex.smart_simulation_soccer.Database.DataModel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.PlayerRecordEntity;
import com.ralrevex.smart_simulation_soccer.Tool.TextLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PlayerRecordData {

    private Context Context;
    /**
     * Database handle supplied by the caller. Every read and write in this class goes through it,
     * and the class never opens or closes it.
     */
    private SQLiteDatabase DbObject;

    /**
     * Holds every loaded record with a nonzero playerid, in player_record id order.
     */
    public List<PlayerRecordEntity> PlayerRecordList = new ArrayList<PlayerRecordEntity>();

    /**
     * Holds the same instances as PlayerRecordList, not copies. A ranking assigned here can
     * therefore also be read through PlayerRecordList. The assist, cap and card lists hold Copy()
     * results instead.
     */
    public List<PlayerRecordEntity> ScoreRecordList = new ArrayList<PlayerRecordEntity>();
    public List<PlayerRecordEntity> AssistRecordList = new ArrayList<PlayerRecordEntity>();
    public List<PlayerRecordEntity> CapRecordList = new ArrayList<PlayerRecordEntity>();
    public List<PlayerRecordEntity> CardRecordList = new ArrayList<PlayerRecordEntity>();


    /**
     * Turns a player id into a default name and a stored nationality value into display text.
     */
    private TextLoader TextLoader = new TextLoader();

    //////////////////////////////
    //  Construction for Player Record Entity List
    //////////////////////////////
    public PlayerRecordData(Context context, SQLiteDatabase dbObject){

        this.Context = context;
        this.DbObject = dbObject;

        // The context and database must be assigned before this call, because the load uses both.
        // When construction returns, all five lists are filled and ranked.
        LoadPlayerRecordList();


    }


    //////////////////////////////
    //  Load all records, then build the goal, assist, cap and card ranking lists
    //////////////////////////////
    private void LoadPlayerRecordList(){

        // Clearing first means a repeated load rebuilds the lists instead of appending the same
        // records again.
        PlayerRecordList.clear();
        ScoreRecordList.clear();
        AssistRecordList.clear();
        CapRecordList.clear();
        CardRecordList.clear();

        int id;
        int playerid;
        int total_goal;
        int total_assist;
        int total_cap;
        int total_card;
        int subscription_year;
        int player_enroll;
        String active_playing;


        Cursor c;
        String sqlSTR;
        String TAG = "PlayerRecordList";

        ///////////////////////////////////////////////////////////////////////////////////
        //  Query the player_record table
        ///////////////////////////////////////////////////////////////////////////////////
        sqlSTR = "SELECT * FROM player_record ORDER BY id ASC";
        // Ordering by id fixes the order of PlayerRecordList, and that order in turn settles fully
        // tied players in the rankings. The outer finally closes this cursor even if reading a row
        // throws.
        c = DbObject.rawQuery(sqlSTR,null);

        try{
            while (c.moveToNext()){

                PlayerRecordEntity recordEntity = new PlayerRecordEntity();

                ///////////////////////////////
                //  Get the column index
                ///////////////////////////////
                int idColumn = c.getColumnIndex("id");
                int playeridColumn = c.getColumnIndex("playerid");
                int total_goalColumn = c.getColumnIndex("total_goals");
                int total_assistColumn = c.getColumnIndex("total_assists");
                int total_capColumn = c.getColumnIndex("total_caps");
                int total_cardColumn = c.getColumnIndex("total_cards");
                int subscription_yearColumn = c.getColumnIndex("subscription_year");
                int player_enrollColumn = c.getColumnIndex("player_enroll");
                int active_playingColumn = c.getColumnIndex("active_playing");

                id = c.getInt(idColumn);
                playerid = c.getInt(playeridColumn);
                total_goal =  c.getInt(total_goalColumn);
                total_assist =  c.getInt(total_assistColumn);
                total_cap =  c.getInt(total_capColumn);
                total_card =  c.getInt(total_cardColumn);
                subscription_year =  c.getInt(subscription_yearColumn);
                player_enroll =  c.getInt(player_enrollColumn);
                // active_playing is read as text, because this class stores it as the strings
                // 'true' or 'false'.
                active_playing =  c.getString(active_playingColumn);

                ///////////////////////////////
                //  Set the field to the entity
                ///////////////////////////////
                recordEntity.SetId(id);
                recordEntity.SetDatabaseId(playerid);
                recordEntity.SetTotalGoals(total_goal);
                recordEntity.SetTotalAssists(total_assist);
                recordEntity.SetTotalCaps(total_cap);
                recordEntity.SetTotalCards(total_card);
                recordEntity.SetSubscriptionYear(subscription_year);
                recordEntity.SetPlayerEnroll(player_enroll);
                recordEntity.SetActivePlaying(active_playing);


                // Records with playerid 0 get no player_list lookup and are added to none of the
                // five lists.
                if(recordEntity.GetDatabaseId() != 0){

                    String str = "SELECT * FROM player_list WHERE id=" + recordEntity.GetDatabaseId();
                    // Runs one extra query per record to fetch that player's name, nationality and
                    // position. The inner finally closes this cursor before the next record is
                    // read.
                    Cursor cPlayer = DbObject.rawQuery(str,null);

                    try{
                        cPlayer.moveToFirst();

                        cPlayer.getColumnIndex("defaultname");
                        int PlayerNameColumn = cPlayer.getColumnIndex("playername");

                        int NationalityColumn = cPlayer.getColumnIndex("nationality");
                        int EditedNationalityColumn = cPlayer.getColumnIndex("editednationality");

                        int PlayerPositionColumn = cPlayer.getColumnIndex("playerposition");

                        String PlayerNameString;
                        String NationalityString;
                        String EditedNationalityString;
                        String PlayerPositionString;


                        PlayerNameString = cPlayer.getString(PlayerNameColumn);
                        NationalityString = cPlayer.getString(NationalityColumn);

                        EditedNationalityString = cPlayer.getString(EditedNationalityColumn);
                        PlayerPositionString = cPlayer.getString(PlayerPositionColumn);

                        // An empty stored name falls back to the default that TextLoader gives for
                        // this player id. For example, a blank playername on player 7 shows the
                        // default name looked up with id 7.
                        if(PlayerNameString.equals("")){

                            PlayerNameString = TextLoader.GetDefaultName(Context,recordEntity.GetDatabaseId());
                            recordEntity.SetDisplayName(PlayerNameString);
                        }else {
                            recordEntity.SetDisplayName(PlayerNameString);
                        }

                        // A non-empty editednationality takes precedence over the base
                        // nationality. Whichever value is chosen is then turned into display text,
                        // so the raw stored value never reaches the entity.
                        if(EditedNationalityString.equals("")){

                            //Change enum to Nationality String
                            NationalityString = TextLoader.GetDisplayNationalityString(Context
                                    ,NationalityString);
                            recordEntity.SetDisplayNationality(NationalityString);
                        }else {

                            //Change enum to Nationality String
                            EditedNationalityString = TextLoader.GetDisplayNationalityString(Context
                                    ,EditedNationalityString);

                            recordEntity.SetDisplayNationality(EditedNationalityString);
                        }

                        recordEntity.SetDefaultPosition(PlayerPositionString);


                        // Only records whose player_list row was read without an exception reach
                        // the list.
                        PlayerRecordList.add(recordEntity);

                    }finally{
                        cPlayer.close();
                    }

                }

            }
        }finally{
            c.close();
        }

        Log.v(TAG,"LOADED " + PlayerRecordList.size());


        //////////////
        //  Make all different sorted list
        //////////////
        for(PlayerRecordEntity entity : PlayerRecordList){

            //////////////////////////////////
            //  Add all different list
            //////////////////////////////////
            if(entity.GetTotalGoals() > 0){

                // A zero in a stat keeps the player out of that leaderboard. For example, a player
                // with 0 goals and 3 caps appears only in the cap list.
                ScoreRecordList.add(entity);
            }
            if(entity.GetTotalAssists() > 0){

                // Separate copies let the same player hold a different ranking in each list
                // without one SetRanking overwriting another.
                AssistRecordList.add(entity.Copy());
            }
            if(entity.GetTotalCaps() > 0){

                CapRecordList.add(entity.Copy());
            }
            if(entity.GetTotalCards() > 0){

                CardRecordList.add(entity.Copy());
            }

        }

        ///////////////////////////////
        //    Sort the list
        ///////////////////////////////

        //  Total Goal
        if(ScoreRecordList.size() > 0){
            // Sorts by goals, highest first, then breaks ties by caps, player_enroll and
            // subscription_year, each highest first. Example: two players both have 5 goals, with
            // 12 and 10 caps. Goals give 5-5 = 0, so caps decide: 12-10 = 2 puts the 12-cap player
            // first. Collections.sort is stable, so players tied on all four keys keep their
            // player_record id order.
            Collections.sort(ScoreRecordList, new Comparator<PlayerRecordEntity>() {
                @Override
                public int compare(PlayerRecordEntity o1, PlayerRecordEntity o2) {

                    int number = o2.GetTotalGoals() - o1.GetTotalGoals();

                    if(number == 0){

                        number = o2.GetTotalCaps() - o1.GetTotalCaps();

                        if(number == 0){

                            number = o2.GetPlayerEnroll() - o1.GetPlayerEnroll();

                            if(number == 0){

                                number = o2.GetSubscriptionYear() - o1.GetSubscriptionYear();
                            }
                        }
                    }
                    return number;
                }
            });
        }

        //  Total Assist
        if(AssistRecordList.size() > 0){
            // Uses the same tie-break chain as the goals list, with assists as the first key.
            Collections.sort(AssistRecordList, new Comparator<PlayerRecordEntity>() {
                @Override
                public int compare(PlayerRecordEntity o1, PlayerRecordEntity o2) {

                    int number = o2.GetTotalAssists() - o1.GetTotalAssists();

                    if(number == 0){

                        number = o2.GetTotalCaps() - o1.GetTotalCaps();

                        if(number == 0){

                            number = o2.GetPlayerEnroll() - o1.GetPlayerEnroll();

                            if(number == 0){

                                number = o2.GetSubscriptionYear() - o1.GetSubscriptionYear();
                            }
                        }
                    }
                    return number;

                }
            });
        }


        //  Total Cap
        if(CapRecordList.size() > 0){
            // Caps are already the first key here, so only player_enroll and subscription_year
            // remain as tie-breaks.
            Collections.sort(CapRecordList, new Comparator<PlayerRecordEntity>() {
                @Override
                public int compare(PlayerRecordEntity o1, PlayerRecordEntity o2) {

                    int number = o2.GetTotalCaps() - o1.GetTotalCaps();

                    if(number == 0){

                        number = o2.GetPlayerEnroll() - o1.GetPlayerEnroll();

                        if(number == 0){

                            number = o2.GetSubscriptionYear() - o1.GetSubscriptionYear();
                        }
                    }
                    return number;

                }
            });
        }



        //  Total Card
        if(CardRecordList.size() > 0){
            // Puts the most cards first, then applies the same caps, player_enroll and
            // subscription_year tie-breaks as the goals list.
            Collections.sort(CardRecordList, new Comparator<PlayerRecordEntity>() {
                @Override
                public int compare(PlayerRecordEntity o1, PlayerRecordEntity o2) {


                    int number = o2.GetTotalCards() - o1.GetTotalCards();

                    if(number == 0){

                        number = o2.GetTotalCaps() - o1.GetTotalCaps();

                        if(number == 0){

                            number = o2.GetPlayerEnroll() - o1.GetPlayerEnroll();

                            if(number == 0){

                                number = o2.GetSubscriptionYear() - o1.GetSubscriptionYear();
                            }
                        }
                    }
                    return number;
                }
            });
        }


        ////////////////////
        //  Add ranking
        ////////////////////
        for(int i =0; i < ScoreRecordList.size(); i++){

            // A ranking is the list position plus one. Tied players therefore still get distinct
            // consecutive rankings, such as 1 and 2, never a shared rank.
            ScoreRecordList.get(i).SetRanking(i + 1);
        }
        for(int i =0; i < AssistRecordList.size(); i++){

            AssistRecordList.get(i).SetRanking(i + 1);
        }
        for(int i =0; i < CapRecordList.size(); i++){

            CapRecordList.get(i).SetRanking(i + 1);
        }
        for(int i =0; i < CardRecordList.size(); i++){

            CardRecordList.get(i).SetRanking(i + 1);
        }

    }


    /**
     * Builds entities for every player_record row of one playerid, with the same column mapping
     * and player_list lookup as the full load. It returns an empty list when no row matches. No
     * ranking is set on these entities.
     */
    private List<PlayerRecordEntity> GetSamePlayerRecordEntityList(int inputplayerid){

        List<PlayerRecordEntity> PlayerRecordEntityResult = new ArrayList<PlayerRecordEntity>();
        String sqlSTR;

        int id;
        int playerid;
        int total_goal;
        int total_assist;
        int total_cap;
        int total_card;
        int subscription_year;
        int player_enroll;
        String active_playing;


        ///////////////////////////////////////////////////////////////////////////////////
        //  Query the player_record rows of the given player
        ///////////////////////////////////////////////////////////////////////////////////
        sqlSTR = "SELECT * FROM player_record WHERE playerid=" + inputplayerid;

        // The query has no ORDER BY, so rows come back in whatever order SQLite returns them.
        Cursor c = DbObject.rawQuery(sqlSTR,null);
        try{
            while(c.moveToNext()){

                PlayerRecordEntity playerRecord = new PlayerRecordEntity();

                int idColumn = c.getColumnIndex("id");
                int playeridColumn = c.getColumnIndex("playerid");
                int total_goalColumn = c.getColumnIndex("total_goals");
                int total_assistColumn = c.getColumnIndex("total_assists");
                int total_capColumn = c.getColumnIndex("total_caps");
                int total_cardColumn = c.getColumnIndex("total_cards");
                int subscription_yearColumn = c.getColumnIndex("subscription_year");
                int player_enrollColumn = c.getColumnIndex("player_enroll");
                int active_playingColumn = c.getColumnIndex("active_playing");

                id = c.getInt(idColumn);
                playerid = c.getInt(playeridColumn);
                total_goal =  c.getInt(total_goalColumn);
                total_assist =  c.getInt(total_assistColumn);
                total_cap =  c.getInt(total_capColumn);
                total_card =  c.getInt(total_cardColumn);
                subscription_year =  c.getInt(subscription_yearColumn);
                player_enroll =  c.getInt(player_enrollColumn);
                active_playing =  c.getString(active_playingColumn);

                ///////////////////////////////
                //  Set the field to the entity
                ///////////////////////////////
                playerRecord.SetId(id);
                playerRecord.SetDatabaseId(playerid);
                playerRecord.SetTotalGoals(total_goal);
                playerRecord.SetTotalAssists(total_assist);
                playerRecord.SetTotalCaps(total_cap);
                playerRecord.SetTotalCards(total_card);
                playerRecord.SetSubscriptionYear(subscription_year);
                playerRecord.SetPlayerEnroll(player_enroll);
                playerRecord.SetActivePlaying(active_playing);




                // Uses the same rule as the full load: for an input of 0, every row is skipped and
                // the result is empty even if rows exist.
                if(playerRecord.GetDatabaseId() != 0){

                    String str = "SELECT * FROM player_list WHERE id=" + playerRecord.GetDatabaseId();
                    Cursor cPlayer = DbObject.rawQuery(str,null);

                    try{
                        cPlayer.moveToFirst();

                        cPlayer.getColumnIndex("defaultname");
                        int PlayerNameColumn = cPlayer.getColumnIndex("playername");

                        int NationalityColumn = cPlayer.getColumnIndex("nationality");
                        int EditedNationalityColumn = cPlayer.getColumnIndex("editednationality");

                        int PlayerPositionColumn = cPlayer.getColumnIndex("playerposition");

                        String PlayerNameString;
                        String NationalityString;
                        String EditedNationalityString;
                        String PlayerPositionString;


                        PlayerNameString = cPlayer.getString(PlayerNameColumn);
                        NationalityString = cPlayer.getString(NationalityColumn);

                        EditedNationalityString = cPlayer.getString(EditedNationalityColumn);
                        PlayerPositionString = cPlayer.getString(PlayerPositionColumn);

                        if(PlayerNameString.equals("")){

                            PlayerNameString = TextLoader.GetDefaultName(Context,playerRecord.GetDatabaseId());
                            playerRecord.SetDisplayName(PlayerNameString);
                        }else {
                            playerRecord.SetDisplayName(PlayerNameString);
                        }

                        if(EditedNationalityString.equals("")){

                            //Change enum to Nationality String
                            NationalityString = TextLoader.GetDisplayNationalityString(Context
                                    ,NationalityString);
                            playerRecord.SetDisplayNationality(NationalityString);
                        }else {

                            //Change enum to Nationality String
                            EditedNationalityString = TextLoader.GetDisplayNationalityString(Context
                                    ,EditedNationalityString);

                            playerRecord.SetDisplayNationality(EditedNationalityString);
                        }

                        playerRecord.SetDefaultPosition(PlayerPositionString);


                        // Only entities whose player_list lookup completed are added to the
                        // result.
                        PlayerRecordEntityResult.add(playerRecord);

                    }finally{
                        cPlayer.close();
                    }

                }

            }

        }finally {
            c.close();
        }


        return PlayerRecordEntityResult;
    }

    /**
     * Returns the first of the player's records that IsActivePlaying reports as active, or null
     * when none is. The rows are unordered, so if more than one row is active, the one returned
     * depends on SQLite's row order.
     */
    private PlayerRecordEntity GetSamePlayerPlayerEntity(Player player){

        PlayerRecordEntity returnEntity = null;

        List<PlayerRecordEntity> result = GetSamePlayerRecordEntityList(player.DatabaseId);

        if(result.size() > 0){
            for (PlayerRecordEntity entity : result){

                if(entity.IsActivePlaying()){

                    returnEntity = entity;
                    break;
                }
            }
        }

        return returnEntity;

    }

    /**
     * For each player who is in the match or has left it, writes their career totals into their
     * active player_record row. When no active row exists, it inserts one. All players are written
     * inside a single transaction, and nothing happens when the database handle is null.
     */
    public void CheckPlayerRecord(List<Player> playerList){

        ContentValues values;

        if(DbObject != null) {
            DbObject.beginTransaction();

            try {

                for (Player player : playerList) {

                    // The single | evaluates both flags. Either flag being true is enough for the
                    // player's record to be written.
                    boolean isUpdate = player.MatchPlaying | player.LeftMatch;

                    if (isUpdate) {

                        //////////////////////////////////////////
                        //  Preparation for the player_record
                        /////////////////////////////////////////

                        values = new ContentValues();

                        // These career totals replace the stored values; they are not added to
                        // them.
                        values.put("total_goals", player.CareerGoal);
                        values.put("total_assists", player.CareerAssist);
                        values.put("total_caps", player.CareerCap);
                        values.put("total_cards", player.CareerCard);
                        values.put("subscription_year", player.SubscriptionYear);
                        values.put("player_enroll", player.PlayerEnroll);






                        // Only the player's row with active_playing 'true' is matched. num is the
                        // number of rows changed, and 0 means the player has no active row yet.
                        int num = DbObject.update("player_record", values, "playerid = " + player.DatabaseId + " and active_playing = 'true'", null);

                        // No active record yet, so create one
                        if(num == 0){

                            Log.v("no_records","ok");
                            // playerid and the active flag are added only for the insert. The
                            // update already selected the row by those two values.
                            values.put("playerid", player.DatabaseId);
                            values.put("active_playing", "true");

                            DbObject.insert("player_record", null, values);
                        }
                    }

                }

                // Success is marked only after every player has been handled. If an exception
                // skips this line, endTransaction rolls back every write from this call, and the
                // exception is only printed.
                DbObject.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                DbObject.endTransaction();
            }
        }

    }

    /**
     * Closes a player's active record by saving their player_enroll and setting active_playing to
     * 'false'. After this, CheckPlayerRecord finds no active row for the player and inserts a
     * fresh one holding their then-current totals.
     */
    public void LeftPlayerUpdate(Player player){

        ContentValues values = new ContentValues();

        values.put("player_enroll",player.PlayerEnroll);
        values.put("active_playing","false");

        DbObject.update("player_record", values, "playerid = " + player.DatabaseId + " and active_playing = 'true'", null);
    }


}
