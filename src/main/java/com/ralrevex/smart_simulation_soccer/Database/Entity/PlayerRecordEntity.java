/*
 * Holds the values of one player record: two ids, totals for goals, assists, caps and cards, two
 * year or enrollment numbers, display strings, a default position and a ranking. Most setters
 * store their argument unchanged. SetActivePlaying and SetDefaultPosition instead parse strings
 * into a boolean and an enum. Copy returns a separate object with the same field values, so its
 * Ranking can be changed without touching the original.
 */
package com.ralrevex.smart_simulation_soccer.Database.Entity;

public class PlayerRecordEntity implements Cloneable {

    private int Id;
    private int DatabaseId;
    private int TotalGoals;
    private int TotalAssists;
    private int TotalCaps;
    private int TotalCards;
    private int SubscriptionYear;
    private int PlayerEnroll;
    /**
     * Stays false until SetActivePlaying receives exactly "true".
     */
    private boolean ActivePlaying = false;
    private String DisplayName;
    private String DisplayNationality;
    private Player.DefaultPositionType DefaultPosition;
    private int Ranking;

    public void SetId(int value){

        this.Id = value;

    }

    public void SetDatabaseId(int value){

        this.DatabaseId = value;

    }

    public void SetTotalGoals(int value){

        this.TotalGoals = value;

    }

    public void SetTotalAssists(int value){

        this.TotalAssists = value;

    }

    public void SetTotalCaps(int value){

        this.TotalCaps = value;

    }

    public void SetTotalCards(int value){

        this.TotalCards = value;

    }

    public void SetSubscriptionYear(int value){

        this.SubscriptionYear = value;

    }

    public void SetPlayerEnroll(int value){

        this.PlayerEnroll = value;

    }

    /**
     * Only the exact lowercase text "true" gives true; "True", "1" or "yes" all give false.
     */
    public void SetActivePlaying(String value){

        switch (value){

            case "true":

                this.ActivePlaying = true;

                break;

            default:

                this.ActivePlaying = false;

                break;

        }

    }

    public void SetDisplayName(String value){

        this.DisplayName = value;

    }

    public void SetDisplayNationality(String value){

        this.DisplayNationality = value;

    }

    /**
     * Matching ignores case through toUpperCase, so "gk" maps to GK. Any unrecognised code, such
     * as "ST", falls back to MF.
     */
    public void SetDefaultPosition(String value){

        switch (value.toUpperCase()){

            case "GK":

                this.DefaultPosition = Player.DefaultPositionType.GK;

                break;

            case "DF":

                this.DefaultPosition = Player.DefaultPositionType.DF;

                break;

            case "MF":

                this.DefaultPosition = Player.DefaultPositionType.MF;

                break;

            case "FW":

                this.DefaultPosition = Player.DefaultPositionType.FW;

                break;

            default:

                this.DefaultPosition = Player.DefaultPositionType.MF;

                break;

        }

    }

    public void SetRanking(int value){

        this.Ranking = value;

    }

    public int GetId(){

        return this.Id;

    }

    public int GetDatabaseId(){

        return this.DatabaseId;

    }

    public int GetTotalGoals(){

        return this.TotalGoals;

    }

    public int GetTotalAssists(){

        return this.TotalAssists;

    }

    public int GetTotalCaps(){

        return this.TotalCaps;

    }

    public int GetTotalCards(){

        return this.TotalCards;

    }

    public int GetSubscriptionYear(){

        return this.SubscriptionYear;

    }

    public int GetPlayerEnroll(){

        return this.PlayerEnroll;

    }

    public boolean IsActivePlaying(){

        return this.ActivePlaying;

    }

    public String GetDisplayName(){

        return this.DisplayName;

    }

    public String GetDisplayNationality(){

        return this.DisplayNationality;

    }

    public Player.DefaultPositionType GetDefaultPosition(){

        return this.DefaultPosition;

    }

    public int GetRanking(){

        return this.Ranking;

    }

    /**
     * The same record under its own Ranking, for a player who stands in more than one ranking
     * list.
     */
    public PlayerRecordEntity Copy(){

        // Object.clone copies every field into a new object because the class implements
        // Cloneable, so the catch should not be reached. The String and enum fields are shared
        // between the copies, which is harmless because both are immutable.
        try {
            return (PlayerRecordEntity) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }

    }

}
