/*
 * Pairs a Player with one int property value. The constructor sets both public fields, and the
 * getters return them unchanged.
 */
package com.ralrevex.smart_simulation_soccer.Database.Entity;

public class PropertyPriority {

    public PropertyPriority(Player CurrentPlayer, int PropertyValue){

        this.Player = CurrentPlayer;
        this.TargetProperty = PropertyValue;

    }

    public Player Player;
    public int TargetProperty;

    public Player GetPlayer(){

        return this.Player;

    }

    public int GetPropertyValue(){

        return this.TargetProperty;

    }

}
