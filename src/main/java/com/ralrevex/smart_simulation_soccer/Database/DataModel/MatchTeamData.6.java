package com.ralrevex.smart_simulation_soccer.Database.DataModel;

import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

/**
 * Transient match state and TeamTactics
*/
public class MatchTeamData extends TeamTacticsData{
    //region "Properties"
    //Match state related properties
    public int Possession;      //Indicate the possession of this Team
    //endregion "Properties"

    /***
     * Returns the X position of a ST. When he is the most left-hand or most right-hand of several STs,
     * he is moved outwards according to the fast attack type, the location and whether the team attacks.
     */
    private int GetSTZonePosX(Player picked, Scene.FastAttackType counterType, Scene.LocationType location, boolean isAttacker) {
        // posX is a local int copy, so picked.PositionX is never changed here. The caller sees the
        // shift only through the return value.
        int posX = picked.PositionX;
        //Check if this is the edge ST, and if there are more than 1 player
        //1)	Check if this is the most Right side ST (also if there is other ST)
        //2)	Check if this is the most Left side ST (also if there is other ST)
        Player mostRightST = GetMostRightHandPlayer(Player.PlayingPosition.ST);
        Player mostLeftST = GetMostLeftHandPlayer(Player.PlayingPosition.ST);
        boolean isSTEdgeRight = false;
        boolean isSTEdgeLeft = false;
        // If either lookup returns null, both flags stay false and PositionX is returned
        // unshifted.
        if(mostRightST != null && mostLeftST != null){
            // Both flags need more than one ST, so a lone ST keeps his X whichever edge lookup
            // returns him.
            isSTEdgeRight = (picked == mostRightST && GetPositionPlayerAmount(Player.PlayingPosition.ST) > 1);
            isSTEdgeLeft = (picked == mostLeftST && GetPositionPlayerAmount(Player.PlayingPosition.ST) > 1);
        }

        // Attacking shifts are chosen by PassShiftAttacker and sized from AttackBalance and
        // DefenceLine. AttackerCover only matters in Counter.
        if(isAttacker){     //Attacking team
            // A null counterType throws NullPointerException at this switch. Any FastAttackType
            // value without a case here leaves posX unchanged.
            switch (counterType){
                case Counter: {
                    // PassShiftAttacker 0 applies its shift and then breaks into the all-areas
                    // switch below, so the two shifts add up. Example: a left edge ST with
                    // AttackBalance 5, DefenceLine 3 and AttackerCover 2 moves 2 + 2 in case 0,
                    // then 2 + 1 + 2 in the all-areas block, so posX drops by 9. Value 1 gets only
                    // the all-areas shift. Any other value returns from its own branch and skips
                    // that shift.
                    switch (PassShiftAttacker){
                        case 0: {
                            // Only the edge ST on the same side as location moves, and the
                            // opposite edge ST keeps his X. Any other LocationType leaves posX as
                            // it is. A null location throws NullPointerException when this switch
                            // is reached.
                            switch (location){
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:{   //Ask the left-hand side ST to go more left-hand side
                                    if(isSTEdgeLeft) {    //Left-hand side ST
                                        // Each halving truncates toward zero, which is why two
                                        // half steps can total less than one whole. AttackBalance
                                        // 5 gives 2 per step, so two steps move 4, not 5.
                                        posX = posX - (int)(AttackBalance * 0.5);
                                        if(AttackerCover == 2)  //If there are 2 players going out, more wider
                                            posX = posX - (int)(AttackBalance * 0.5);
                                    }
                                    break;
                                }
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:{   //Ask the right-hand side ST to go more right-hand side
                                    if(isSTEdgeRight) {    //Right-hand side ST
                                        posX = posX + (int)(AttackBalance * 0.5);
                                        if(AttackerCover == 2)  //If there are 2 players going out, more wider
                                            posX = posX + (int)(AttackBalance * 0.5);
                                    }
                                    break;
                                }
                                default:  break;
                            }
                            break;
                        }
                        case 1: {
                            break;
                        }
                        default: {   //Shift by the playing style only
                            // These cases match enum ordinal positions, not names. Inserting,
                            // removing or reordering PlayingStyle constants therefore changes
                            // which players are shifted. A null PlayingStyle throws
                            // NullPointerException here.
                            switch (picked.PlayingStyle.ordinal()){
                                case 22: case 33: case 24: case 34: case 28: case 40: case 39: {
                                    switch (location){
                                        case LeftCornerArea:
                                        case LeftFlankArea:
                                        case LeftDeeperArea:{
                                            if(isSTEdgeLeft) {    //Left-hand side ST
                                                posX = posX - (int)(AttackBalance * 0.5) - (int)(DefenceLine * 0.5);
                                                if(AttackerCover == 2)
                                                    posX = posX + (int)(AttackBalance * 0.5);
                                            }
                                            break;
                                        }
                                        case RightCornerArea:
                                        case RightFlankArea:
                                        case RightDeeperArea:{
                                            if(isSTEdgeRight) {    //Right-hand side ST
                                                posX = posX + (int)(AttackBalance * 0.5) + (int)(DefenceLine * 0.5);
                                                if(AttackerCover == 2)
                                                    posX = posX + (int)(AttackBalance * 0.5);
                                            }
                                            break;
                                        }
                                        default:  break;
                                    }
                                    break;
                                }
                                case 15: case 30: case 26: case 29: case 31: case 38: case 35: {
                                    switch (location){
                                        case LeftCornerArea:
                                        case LeftFlankArea:
                                        case LeftDeeperArea:{
                                            if(isSTEdgeLeft) {    //Left-hand side ST
                                                posX = posX - (int)(AttackBalance * 0.5);
                                                if(AttackerCover == 2)
                                                    posX = posX - (int)(AttackBalance * 0.5);
                                            }
                                            break;
                                        }
                                        case RightCornerArea:
                                        case RightFlankArea:
                                        case RightDeeperArea:{
                                            if(isSTEdgeRight) {    //Right-hand side ST
                                                posX = posX + (int)(AttackBalance * 0.5);
                                                if(AttackerCover == 2)
                                                    posX = posX + (int)(AttackBalance * 0.5);
                                            }
                                            break;
                                        }
                                        default:  break;
                                    }
                                    break;
                                }
                                default:  break;
                            }
                            // Returning here keeps the playing-style shift from being stacked with
                            // the all-areas shift below.
                            return posX;
                        }
                    }
                    //all areas
                    switch (location){
                        case LeftCornerArea:
                        case LeftFlankArea:
                        case LeftDeeperArea:{   //Ask the left-hand side ST to go more left-hand side
                            if(isSTEdgeLeft) {    //Left-hand side ST
                                posX = posX - (int)(AttackBalance * 0.5) - (int)(DefenceLine * 0.5);
                                if(AttackerCover == 2)  //If there are 2 players going out, more wider
                                    posX = posX - (int)(AttackBalance * 0.5);
                            }
                            break;
                        }
                        case RightCornerArea:
                        case RightFlankArea:
                        case RightDeeperArea:{   //Ask the right-hand side ST to go more right-hand side
                            if(isSTEdgeRight) {    //Right-hand side ST
                                posX = posX + (int)(AttackBalance * 0.5) + (int)(DefenceLine * 0.5);
                                if(AttackerCover == 2)  //If there are 2 players going out, more wider
                                    posX = posX + (int)(AttackBalance * 0.5);
                            }
                            break;
                        }
                        default:  break;
                    }
                    break;
                }
                case Transition: {
                    // As in Counter, value 0 shifts once here and again in the all-areas switch
                    // below. Both blocks are identical, so with AttackBalance 5 and DefenceLine 3
                    // a left edge ST moves 3 twice, 6 in all.
                    switch (PassShiftAttacker){
                        case 0: {
                            switch (location){
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:{   //Ask the left-hand side ST to go more left-hand side
                                    if(isSTEdgeLeft)    //Left-hand side ST
                                        posX = posX - (int)(AttackBalance * 0.5) - (int)(DefenceLine * 0.5);
                                    break;
                                }
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:{   //Ask the right-hand side ST to go more right-hand side
                                    if(isSTEdgeRight)    //Right-hand side ST
                                        posX = posX + (int)(AttackBalance * 0.5) + (int)(DefenceLine * 0.5);
                                    break;
                                }
                                default:  break;
                            }
                            break;
                        }
                        case 1: {
                            break;
                        }
                        default: {   //Shift by the playing style only
                            switch (picked.PlayingStyle.ordinal()){
                                // In Transition every listed style gets the same shift as the
                                // all-areas block, applied once. Styles not listed keep their X.
                                case 15: case 30: case 26: case 29: case 31: case 38: case 35: case 40: case 39: case 37:
                                case 22: case 33: case 24: case 34: case 28: {
                                    switch (location){
                                        case LeftCornerArea:
                                        case LeftFlankArea:
                                        case LeftDeeperArea:{
                                            if(isSTEdgeLeft)    //Left-hand side ST
                                                posX = posX - (int)(AttackBalance * 0.5) - (int)(DefenceLine * 0.5);
                                            break;
                                        }
                                        case RightCornerArea:
                                        case RightFlankArea:
                                        case RightDeeperArea:{
                                            if(isSTEdgeRight)    //Right-hand side ST
                                                posX = posX + (int)(AttackBalance * 0.5) + (int)(DefenceLine * 0.5);
                                            break;
                                        }
                                        default:  break;
                                    }
                                    break;
                                }
                                default:  break;
                            }
                            return posX;
                        }
                    }
                    //all areas
                    switch (location){
                        case LeftCornerArea:
                        case LeftFlankArea:
                        case LeftDeeperArea:{   //Ask the left-hand side ST to go more left-hand side
                            if(isSTEdgeLeft)    //Left-hand side ST
                                posX = posX - (int)(AttackBalance * 0.5) - (int)(DefenceLine * 0.5);
                            break;
                        }
                        case RightCornerArea:
                        case RightFlankArea:
                        case RightDeeperArea:{   //Ask the right-hand side ST to go more right-hand side
                            if(isSTEdgeRight)    //Right-hand side ST
                                posX = posX + (int)(AttackBalance * 0.5) + (int)(DefenceLine * 0.5);
                            break;
                        }
                        default:  break;
                    }
                    break;
                }
                case Possession: {
                    // Value 0 shifts by half of AttackBalance here, then the all-areas block adds
                    // the full AttackBalance. With AttackBalance 6 and DefenceLine 4 that is 3 +
                    // 2, then 6 + 2, 13 in all.
                    switch (PassShiftAttacker){
                        case 0: {
                            switch (location){
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:{   //Ask the left-hand side ST to go more left-hand side
                                    if(isSTEdgeLeft)    //Left-hand side ST
                                        posX = posX - (int)(AttackBalance * 0.5) - (int)(DefenceLine * 0.5);
                                    break;
                                }
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:{   //Ask the right-hand side ST to go more right-hand side
                                    if(isSTEdgeRight)    //Right-hand side ST
                                        posX = posX + (int)(AttackBalance * 0.5) + (int)(DefenceLine * 0.5);
                                    break;
                                }
                                default:  break;
                            }
                            break;
                        }
                        case 1: {
                            break;
                        }
                        default: {   //Shift by the playing style only
                            switch (picked.PlayingStyle.ordinal()){
                                // This group gets the full AttackBalance and the next group only
                                // half of it. With AttackBalance 6 and DefenceLine 4 the shift is
                                // 8 against 5.
                                case 22: case 33: case 24: case 28: {
                                    switch (location){
                                        case LeftCornerArea:
                                        case LeftFlankArea:
                                        case LeftDeeperArea:{
                                            if(isSTEdgeLeft)    //Left-hand side ST
                                                posX = posX - AttackBalance - (int)(DefenceLine * 0.5);
                                            break;
                                        }
                                        case RightCornerArea:
                                        case RightFlankArea:
                                        case RightDeeperArea:{
                                            if(isSTEdgeRight)    //Right-hand side ST
                                                posX = posX + AttackBalance + (int)(DefenceLine * 0.5);
                                            break;
                                        }
                                        default:  break;
                                    }
                                    break;
                                }
                                case 15: case 30: case 26: case 40: case 39: case 34: case 29: case 31: case 38: {
                                    switch (location){
                                        case LeftCornerArea:
                                        case LeftFlankArea:
                                        case LeftDeeperArea:{
                                            if(isSTEdgeLeft)    //Left-hand side ST
                                                posX = posX - (int)(AttackBalance * 0.5) - (int)(DefenceLine * 0.5);
                                            break;
                                        }
                                        case RightCornerArea:
                                        case RightFlankArea:
                                        case RightDeeperArea:{
                                            if(isSTEdgeRight)    //Right-hand side ST
                                                posX = posX + (int)(AttackBalance * 0.5) + (int)(DefenceLine * 0.5);
                                            break;
                                        }
                                        default:  break;
                                    }
                                    break;
                                }
                                default:  break;
                            }
                            return posX;
                        }
                    }
                    //all areas
                    switch (location){
                        case LeftCornerArea:
                        case LeftFlankArea:
                        case LeftDeeperArea:{   //Ask the left-hand side ST to go more left-hand side
                            if(isSTEdgeLeft)    //Left-hand side ST
                                posX = posX - AttackBalance - (int)(DefenceLine * 0.5);
                            break;
                        }
                        case RightCornerArea:
                        case RightFlankArea:
                        case RightDeeperArea:{   //Ask the right-hand side ST to go more right-hand side
                            if(isSTEdgeRight)    //Right-hand side ST
                                posX = posX + AttackBalance + (int)(DefenceLine * 0.5);
                            break;
                        }
                        default:  break;
                    }
                    break;
                }
            }
        } else {
            //Defending team
            switch (counterType){
                // For the defending team the shift is chosen by AttackerCover and sized from
                // PressLine only. Counter has no all-locations block, so only AttackerCover 1
                // moves the edge ST, by half of PressLine. PressLine 7 gives 3.
                case Counter: {
                    switch (AttackerCover){
                        case 0: default:  break;
                        case 1: {
                            switch (location){
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:{   //Ask the left-hand side ST to go more left-hand side
                                    if(isSTEdgeLeft)    //Left-hand side ST
                                        posX = posX - (int)(PressLine * 0.5);
                                    break;
                                }
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:{   //Ask the right-hand side ST to go more right-hand side
                                    if(isSTEdgeRight)    //Right-hand side ST
                                        posX = posX + (int)(PressLine * 0.5);
                                    break;
                                }
                                default:  break;
                            }
                            break;
                        }
                        case 2: {   //Do nothing
                            break;
                        }
                    }
                    break;
                }
                case Transition: {
                    // Value 0 shifts edge STs in corner and flank areas here, and the
                    // all-locations block shifts them again. PressLine 7 then moves them 3 + 3 =
                    // 6, while deeper areas move 3. Value 1 gets only the all-locations shift, and
                    // any other value leaves posX unchanged.
                    switch (AttackerCover){
                        case 0: {   //Corner and flank areas only
                            switch (location){
                                case LeftCornerArea:
                                case LeftFlankArea:
                                    if(isSTEdgeLeft)    //Left-hand side ST
                                        posX = posX - (int)(PressLine * 0.5);
                                    break;
                                case RightCornerArea:
                                case RightFlankArea:
                                    if(isSTEdgeRight)    //Right-hand side ST
                                        posX = posX + (int)(PressLine * 0.5);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                        case 1: {
                            break;
                        }
                        default: {   //No shift
                            return posX;
                        }
                    }
                    //all locations
                    switch (location){
                        case LeftCornerArea:
                        case LeftFlankArea:
                        case LeftDeeperArea:{   //Ask the left-hand side ST to go more left-hand side
                            if(isSTEdgeLeft)    //Left-hand side ST
                                posX = posX - (int)(PressLine * 0.5);
                            break;
                        }
                        case RightCornerArea:
                        case RightFlankArea:
                        case RightDeeperArea:{   //Ask the right-hand side ST to go more right-hand side
                            if(isSTEdgeRight)    //Right-hand side ST
                                posX = posX + (int)(PressLine * 0.5);
                            break;
                        }
                        default:  break;
                    }
                    break;
                }
                case Possession: {
                    // Value 0 moves corner and flank edge STs by half of PressLine here and then
                    // by the full PressLine below. PressLine 7 gives 3 + 7 = 10 there and 7 in
                    // deeper areas. Value 1 gets only the full PressLine.
                    switch (AttackerCover){
                        case 0: {   //Corner and flank areas only
                            switch (location){
                                case LeftCornerArea:
                                case LeftFlankArea:
                                    if(isSTEdgeLeft)    //Left-hand side ST
                                        posX = posX - (int)(PressLine * 0.5);
                                    break;
                                case RightCornerArea:
                                case RightFlankArea:
                                    if(isSTEdgeRight)    //Right-hand side ST
                                        posX = posX + (int)(PressLine * 0.5);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                        case 1: {
                            break;
                        }
                        default: {   //No shift
                            return posX;
                        }
                    }
                    //all locations
                    switch (location){
                        case LeftCornerArea:
                        case LeftFlankArea:
                        case LeftDeeperArea:{   //Ask the left-hand side ST to go more left-hand side
                            if(isSTEdgeLeft)    //Left-hand side ST
                                posX = posX - PressLine;
                            break;
                        }
                        case RightCornerArea:
                        case RightFlankArea:
                        case RightDeeperArea:{   //Ask the right-hand side ST to go more right-hand side
                            if(isSTEdgeRight)    //Right-hand side ST
                                posX = posX + PressLine;
                            break;
                        }
                        default:  break;
                    }
                    break;
                }
            }
        }
        // Every path that does not return early ends here. An ST who is not at an edge always gets
        // his PositionX back unchanged.
        return posX;
    }

}
