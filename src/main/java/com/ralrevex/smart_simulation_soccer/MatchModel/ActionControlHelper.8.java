package com.ralrevex.smart_simulation_soccer.MatchModel;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchTeamData;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

public class ActionControlHelper extends EncounterHelper {
    /**
     * Scores how well a player fights for a loose ball at a location. It returns 0 for a null
     * player. Position and play-style bonuses are multipliers on the base, so their order matters
     * only through which branches are chosen, not through the arithmetic.
     */
    private float GetLooseBallStrugglingValue(MatchTeamData team, Player player, Scene.LocationType location) {
        if (player == null) {
            return 0.0f;
        }
        // Higher concentration lowers the base; at concentration 10 it is 0. Every later step
        // scales the running value by a factor, so a zero base stays 0. Example: balance 8,
        // agility 7, concentration 6 gives about 8*7*4/10 = 22 before Condition is applied.
        float strugglingValue = player.GetBodyBalance() * player.GetAgility() * (10 - player.GetConcentration()) / 10 * player.Condition;

        // Adding value*(11 - n) makes the total value*(12 - n), where n is the area player count.
        // With n = 3 the value grows ninefold. With n = 11 it is unchanged, n = 12 gives 0, and a
        // larger n turns it negative. The last argument tells the count whether this team holds
        // the ball.
        strugglingValue += strugglingValue * (11 - team.GetAreaPlayerAmount(location, scene.FastAttack, team == GetBallTeamData()));

        switch (location){
            case OpponentsGoalArea:
            case OpponentsPenaltyArea:
                // In each location the else-if chain stops at the first position test that
                // matches, so a player gets at most one bonus from that chain.
                if (player.MatchPosition() == Player.PlayingPosition.ST | player.MatchPosition() == Player.PlayingPosition.RWG | player.MatchPosition() == Player.PlayingPosition.LWG | player.MatchPosition() == Player.PlayingPosition.CF)
                {
                    switch (player.PlayingStyle) {
                        case MovingForward:
                        case CenterForward:
                        case ShadowStriker:
                        case ShootingStriker:
                        case WingStriker:
                            strugglingValue *= 1.5f;
                            break;
                        case PinPointStriker:
                            // Doubling here is a larger bonus than the 1.5 factor given to the
                            // other striker styles.
                            strugglingValue += strugglingValue;
                            break;
                    }
                }
                else if (player.MatchPosition() == Player.PlayingPosition.AM | player.MatchPosition() == Player.PlayingPosition.CM) {
                    switch(player.PlayingStyle) {
                        case MovingForward:
                        case ShadowStriker:
                        case CenterHalf:
                        case Dynamo:
                            // This multiplies the value by 1 + DefenceLineValue. With a line value
                            // of 0.6 the value rises by 60%.
                            strugglingValue += team.DefenceLineValue() * strugglingValue;
                            break;
                    }
                }
                else if ((player.MatchPosition() == Player.PlayingPosition.AM && team.AttackerRoleCenter == 3) | ((player.MatchPosition() == Player.PlayingPosition.RWG | player.MatchPosition() == Player.PlayingPosition.RM | player.MatchPosition() == Player.PlayingPosition.RWB) && team.SideRoleRight == 2) | ((player.MatchPosition() == Player.PlayingPosition.LWG | player.MatchPosition() == Player.PlayingPosition.LM | player.MatchPosition() == Player.PlayingPosition.LWB) && team.SideRoleLeft == 2)) {
                    // This multiplies the value by 1 + AttackValue.
                    strugglingValue += team.AttackValue() * strugglingValue;
                }
                else if ((player.MatchPosition() == Player.PlayingPosition.CB | player.MatchPosition() == Player.PlayingPosition.SW) && team.OverlapCenter == 0) {
                    strugglingValue += team.AttackValue() * strugglingValue;
                }
                break;

            case LeftCornerArea:
                if (player.MatchPosition() == Player.PlayingPosition.LWG | player.MatchPosition() == Player.PlayingPosition.LM) {
                    switch (player.PlayingStyle) {
                        case MovingForward:
                        case Dynamo:
                        case SideAttacker:
                        case OutsideAttacker:
                        case MultiRoll:
                            // The 0.5 halves the AttackValue bonus. With AttackValue 0.8 the value
                            // grows by 40%.
                            strugglingValue += team.AttackValue() * strugglingValue * 0.5f;
                            break;
                    }
                }
                break;
            case RightCornerArea:
                if (player.MatchPosition() == Player.PlayingPosition.RWG | player.MatchPosition() == Player.PlayingPosition.RM) {
                    switch (player.PlayingStyle) {
                        case MovingForward:
                        case Dynamo:
                        case SideAttacker:
                        case OutsideAttacker:
                        case MultiRoll:
                            strugglingValue += team.AttackValue() * strugglingValue * 0.5f;
                            break;
                    }
                }
                break;

            case OwnGoalArea:
            case OwnPenaltyArea:
                if (player.MatchPosition() == Player.PlayingPosition.CM | player.MatchPosition() == Player.PlayingPosition.DM) {
                    switch(player.PlayingStyle){
                        case CenterHalf:
                        case ForeLibero:
                        case Dynamo:
                        case MultiRoll:
                            strugglingValue += strugglingValue;
                            break;

                        case Anchor:
                        case Crusher:
                        case Balancer:
                            // This triples the value, against a doubling for the other midfield
                            // styles.
                            strugglingValue += 2 * strugglingValue;
                            break;
                    }
                }
                if (player.MatchPosition() == Player.PlayingPosition.SW | player.MatchPosition() == Player.PlayingPosition.CB) {
                    // Play style ordinals
                    switch (player.PlayingStyle.ordinal()) {
                        case 5:
                        case 4:
                            strugglingValue += strugglingValue * 3.0f;
                            break;
                        case 8:
                        case 6:
                        case 7:
                        case 15:
                        case 18:
                            strugglingValue += 2 * strugglingValue;
                            break;
                    }
                }
                // The | operators bind before && and ||, so this reads as (a side's full back with
                // side defence 0) || (LB/RB playing DefensiveFullBack or Balancer). Either match
                // gives one tripling; both together do not stack.
                if (((player.MatchPosition() == Player.PlayingPosition.LWB | player.MatchPosition() == Player.PlayingPosition.LB) && team.SideDefenceLeft == 0) | ((player.MatchPosition() == Player.PlayingPosition.RWB | player.MatchPosition() == Player.PlayingPosition.RB) && team.SideDefenceRight == 0) || (player.MatchPosition() == Player.PlayingPosition.RB | player.MatchPosition() == Player.PlayingPosition.LB) && (player.PlayingStyle == Player.PlayStyleType.DefensiveFullBack | player.PlayingStyle == Player.PlayStyleType.Balancer)) {
                    strugglingValue += strugglingValue * 2;
                }
                break;

            case VitalArea:
                if (player.MatchPosition() == Player.PlayingPosition.AM | player.MatchPosition() == Player.PlayingPosition.ST) {
                    // Play style ordinals
                    switch (player.PlayingStyle.ordinal()) {
                        case 32:
                        case 15:
                        case 17:
                        case 26:
                        case 31:
                            strugglingValue += team.DefenceLineValue() * strugglingValue;
                            break;
                    }
                }
                else if (player.MatchPosition() == Player.PlayingPosition.CM | player.MatchPosition() == Player.PlayingPosition.DM) {
                    switch(player.PlayingStyle){
                        case CenterHalf:
                        case ForeLibero:
                        case Dynamo:
                        case MultiRoll:
                            // The bonus is the product of two team values, so it vanishes if
                            // either is 0.
                            strugglingValue += team.DefenceLineValue() * strugglingValue * team.PressLineValue();
                            break;

                        case Anchor:
                        case Crusher:
                        case Balancer:
                            strugglingValue += team.AttackValue() * strugglingValue * 0.5f;
                            break;
                    }
                }
                else if (player.MatchPosition() == Player.PlayingPosition.CB | player.MatchPosition() == Player.PlayingPosition.SW) {
                    if(team.OverlapCenter == 0)
                    {
                        strugglingValue += team.AttackValue() * strugglingValue;
                    }
                }
                else if (((player.MatchPosition() == Player.PlayingPosition.LWG | player.MatchPosition() == Player.PlayingPosition.LM) && team.PassShiftLeft == 1) | ((player.MatchPosition() == Player.PlayingPosition.RWG | player.MatchPosition() == Player.PlayingPosition.RM) && team.PassShiftRight == 1)) {
                    strugglingValue += team.DefenceLineValue() * strugglingValue;
                }
                break;

            case LeftFlankArea:
                if ((player.MatchPosition() == Player.PlayingPosition.LWG | player.MatchPosition() == Player.PlayingPosition.LM) && team.PassShiftLeft == 2) {
                    strugglingValue = (float) (strugglingValue + Math.abs(0.5 - GetDefenceTeamData().PressLineValue()) * Math.abs(0.5 - GetDefenceTeamData().DefenceLineValue()) * strugglingValue);
                }
                if ((player.MatchPosition() == Player.PlayingPosition.LWB | player.MatchPosition() == Player.PlayingPosition.LB) && team.SideDefenceLeft == 2) {
                    strugglingValue += team.DefenceLineValue() * strugglingValue;
                }
                if((player.MatchPosition() == Player.PlayingPosition.CM | player.MatchPosition() == Player.PlayingPosition.DM)){
                    switch(player.PlayingStyle){
                        case CenterHalf:
                        case Dynamo:
                        case MultiRoll:
                            strugglingValue += 0.5f * strugglingValue;
                            break;
                        case Balancer:
                        case Crusher:
                            strugglingValue += strugglingValue;
                            break;
                    }
                }
                break;
            case RightFlankArea:
                if ((player.MatchPosition() == Player.PlayingPosition.RWG | player.MatchPosition() == Player.PlayingPosition.RM) && team.PassShiftRight == 2) {
                    strugglingValue = (float) (strugglingValue + Math.abs(0.5 - GetDefenceTeamData().PressLineValue()) * Math.abs(0.5 - GetDefenceTeamData().DefenceLineValue()) * strugglingValue);
                }
                if ((player.MatchPosition() == Player.PlayingPosition.RWB | player.MatchPosition() == Player.PlayingPosition.RB) && team.SideDefenceRight == 2) {
                    strugglingValue += team.DefenceLineValue() * strugglingValue;
                }
                if((player.MatchPosition() == Player.PlayingPosition.CM | player.MatchPosition() == Player.PlayingPosition.DM)){
                    switch(player.PlayingStyle){
                        case CenterHalf:
                        case Dynamo:
                            strugglingValue += 0.5f * strugglingValue;
                            break;
                        case Balancer:
                        case Crusher:
                            strugglingValue += strugglingValue;
                            break;
                    }
                }
                break;
            case NeutralArea:
                if (player.MatchPosition() == Player.PlayingPosition.CM | player.MatchPosition() == Player.PlayingPosition.DM) {
                    switch(player.PlayingStyle){
                        case CenterHalf:
                        case ForeLibero:
                        case Dynamo:
                        case MultiRoll:
                            strugglingValue += strugglingValue;
                            break;

                        case Balancer:
                        case Anchor:
                        case Crusher:
                            strugglingValue += 2 * strugglingValue;
                            break;
                    }
                }
                else if (player.MatchPosition() == Player.PlayingPosition.SW | player.MatchPosition() == Player.PlayingPosition.CB) {
                    switch (player.PlayingStyle) {
                        case CenterBack:
                        case Stopper:
                        case MultiRoll:
                        case Libero:
                        case ForeLibero:
                        case Balancer:
                            strugglingValue += strugglingValue;
                            break;
                    }
                }
                if (((player.MatchPosition() == Player.PlayingPosition.LWB | player.MatchPosition() == Player.PlayingPosition.LB) && team.OverlapLeft == 3) | ((player.MatchPosition() == Player.PlayingPosition.RWB | player.MatchPosition() == Player.PlayingPosition.RB) && team.OverlapRight == 3)) {
                    strugglingValue += strugglingValue;
                }
                else if (player.MatchPosition() == Player.PlayingPosition.AM | player.MatchPosition() == Player.PlayingPosition.ST) {
                    // Play style ordinals
                    switch (player.PlayingStyle.ordinal()) {
                        case 32:
                        case 15:
                        case 17:
                        case 26:
                        case 31:
                            strugglingValue += 0.5f * strugglingValue;
                            break;
                    }
                }
                break;

            case LeftDeeperArea:
                if ((player.MatchPosition() == Player.PlayingPosition.LWB | player.MatchPosition() == Player.PlayingPosition.LB) && team.SideDefenceLeft == 1) {
                    strugglingValue += strugglingValue;
                }
                else if ((player.MatchPosition() == Player.PlayingPosition.LWG | player.MatchPosition() == Player.PlayingPosition.LM) && team.SideCoverLeft == 1) {
                    // A lower press line gives a bigger bonus. A press value of 1 adds nothing,
                    // and a press value of 0 doubles the value.
                    strugglingValue += (1.0f - team.PressLineValue()) * strugglingValue;
                }
                else if ((player.MatchPosition() == Player.PlayingPosition.LB && (player.PlayingStyle == Player.PlayStyleType.DefensiveFullBack | player.PlayingStyle == Player.PlayStyleType.Balancer)) | player.MatchPosition() == Player.PlayingPosition.SW | player.MatchPosition() == Player.PlayingPosition.CB) {
                    // Only Sweeper and Balancer get the tripling. Other styles that pass the outer
                    // test are left unchanged.
                    if(player.PlayingStyle == Player.PlayStyleType.Sweeper | player.PlayingStyle==Player.PlayStyleType.Balancer) {
                        strugglingValue += 2 * strugglingValue;
                    }
                }
                break;
            case RightDeeperArea:
                if ((player.MatchPosition() == Player.PlayingPosition.RWB | player.MatchPosition() == Player.PlayingPosition.RB) && team.SideDefenceRight == 1) {
                    strugglingValue += strugglingValue;
                }
                else if ((player.MatchPosition() == Player.PlayingPosition.RWG | player.MatchPosition() == Player.PlayingPosition.RM) && team.SideCoverRight == 1) {
                    strugglingValue += (1.0f - team.PressLineValue()) * strugglingValue;
                }
                else if ((player.MatchPosition() == Player.PlayingPosition.RB && (player.PlayingStyle == Player.PlayStyleType.DefensiveFullBack | player.PlayingStyle == Player.PlayStyleType.Balancer)) | player.MatchPosition() == Player.PlayingPosition.SW | player.MatchPosition() == Player.PlayingPosition.CB) {
                    if ((player.PlayingStyle == Player.PlayStyleType.Sweeper | player.PlayingStyle == Player.PlayStyleType.Balancer)) {
                        strugglingValue += 2 * strugglingValue;
                    }
                }
                break;
            case DeeperMidfieldArea:
                if (player.MatchPosition() == Player.PlayingPosition.CM | player.MatchPosition() == Player.PlayingPosition.DM) {
                    switch(player.PlayingStyle){
                        case CenterHalf:
                        case ForeLibero:
                        case Dynamo:
                        case MultiRoll:
                            strugglingValue += strugglingValue;
                            break;
                        case Crusher:
                        case Balancer:
                        case Anchor:
                            strugglingValue += strugglingValue * 3.0f;
                            break;
                    }
                }
                else if (player.MatchPosition() == Player.PlayingPosition.SW | player.MatchPosition() == Player.PlayingPosition.CB) {
                    // Play style ordinals
                    switch (player.PlayingStyle.ordinal()) {
                        case 5:
                        case 8:
                        case 6:
                        case 7:
                        case 15:
                        case 4:
                        case 18:
                            strugglingValue += strugglingValue;
                            break;
                    }
                }
                else if (((player.MatchPosition() == Player.PlayingPosition.LWB | player.MatchPosition() == Player.PlayingPosition.LB) && team.SideDefenceLeft == 0) | ((player.MatchPosition() == Player.PlayingPosition.RWB | player.MatchPosition() == Player.PlayingPosition.RB) && team.SideDefenceRight == 0)) {
                    strugglingValue += strugglingValue;
                }
                break;
        }
        // This runs after the position bonuses, so it doubles or quadruples the already-raised
        // value. Only 0, 1, 2 and 4 are handled; any other value leaves the result unchanged.
        switch (team.BallStealArea){
            case 0:
                switch(location)
                {
                    case VitalArea:
                    case DeeperMidfieldArea:
                        strugglingValue += strugglingValue;
                        break;
                }
                break;
            case 1:
                switch(location)
                {
                    case RightFlankArea:
                    case RightDeeperArea:
                        strugglingValue += strugglingValue;
                        break;
                }
                break;
            case 2:
                switch(location)
                {
                    case LeftFlankArea:
                    case LeftDeeperArea:
                        strugglingValue += strugglingValue;
                        break;
                }
                break;
            case 4:
                switch(location)
                {
                    case OwnPenaltyArea:
                    case OwnGoalArea:
                        // This makes the value four times larger in the team's own goal and
                        // penalty areas.
                        strugglingValue += 3*strugglingValue;
                        break;
                }
                break;
        }
        return strugglingValue;
    }
    /**
     * Returns a block-or-foul value for a shot. Forward locations scale by the Defender's
     * concentration, and deeper locations by the Attacker's. It returns 0 when the needed player
     * is null or the location is not listed.
     */
    private float GetShootBlockFoulValue(){
        switch(scene.Location){
            case OpponentsPenaltyArea:
            case OpponentsGoalArea:
            case LeftCornerArea:
            case RightCornerArea:
            case VitalArea:
                if(scene.Defender != null) {
                    switch (scene.GetDefenceLocation()) {

                        case OwnPenaltyArea:
                        case OwnGoalArea:
                            // Dividing by PK + 1 leaves the value unchanged at PK 0 and halves it
                            // at PK 1. Example: a shoot block of 6 and concentration 7 give 6*3/10
                            // = 1.8, or 0.9 with PK 1. The (float) cast keeps the division from
                            // truncating.
                            return GetShootBlock() * (10 - scene.Defender.GetConcentration()) / (float)10 / (GetDefenceTeamData().PK + 1);
                        default:
                            // Outside the own areas, tackle adds to shoot block and PK is not
                            // applied.
                            return (GetShootBlock() + GetTackleValue()) * (10 - scene.Defender.GetConcentration()) / (float)10;
                    }
                }
                // A null Defender falls out here to the final return of 0.
                break;
            case DeeperMidfieldArea:
            case LeftDeeperArea:
            case RightDeeperArea:
            case OwnPenaltyArea:
            case OwnGoalArea:
                if(scene.Attacker != null) {
                    // This switches on the ball's location, not on GetDefenceLocation as the
                    // forward branch does.
                    switch (scene.Location) {

                        case OwnPenaltyArea:
                        case OwnGoalArea:
                            return GetShootBlock() * (10 - scene.Attacker.GetConcentration()) / (float)10 / (GetDefenceTeamData().PK + 1);
                        default:
                            return (GetShootBlock() + GetTackleValue()) * (10 - scene.Attacker.GetConcentration()) / (float)10;
                    }
                }
                // A null Attacker falls out here to the final return of 0.
                break;
        }
        return 0;
    }
}
