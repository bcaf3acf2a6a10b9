package com.ralrevex.smart_simulation_soccer.MatchModel;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchTeamData;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

public class ActionControlHelper extends EncounterHelper {

    private float GetTackleMiss(){
        float result =.0f;
        if (GetTackleValue()==.0f){
            return result;
        }

        // The +1 keeps a zero stat from zeroing the result. For example, tackle 10, agility 9 and
        // ball skill 4 give 10 × 0.3 × 1.0 × 0.5 = 1.5.
        float speedDiff = GetTackleValue() * .3f * (scene.Attacker.GetAgility() + 1) / 10f * (scene.Attacker.GetBallSkill() + 1) / 10f;

        result = speedDiff;

        return result;
    }

    private float GetShootBlock(){
        // Returning here avoids reading PlayingStyle from a null defender.
        if (scene.Defender == null) {
            return .0f;
        }

        float result = (scene.Defender.GetTackle() + scene.Defender.GetDefencePositioning() + scene.Defender.GetCovering()) * scene.Defender.Condition
                * GetPressIntensity(scene.GetDefenceLocation()) * GetDefenceBonus(scene.GetDefenceLocation());

        // Styles 4, 7 and 13 end up with 2 × 1.5 = 3.0. Styles 6, 10 and 14 get 1.5. All other
        // styles are unchanged.
        switch (scene.Defender.PlayingStyle.ordinal())
        {
            case 4:
            case 7:
            case 13:
                result *= 2.f;
                // falls through: these styles also get the 1.5 factor
            case 6:
            case 10:
            case 14:
                result *= 1.5f;
                break;
        }

        switch (scene.AttackAction)
        {
            case VolleyShot:
            case DirectShot:
                result *= .3f;
                break;              
            case LongDistanceShot:
                switch (scene.sceneType)
                {
                    case PullBackCrossCompleted:
                        result *= .5f;
                        break;
                    default:                        
                        result *= 1.5f;
                        break;
                }
                break;
            default:
                // Other actions are scaled by 1 + 1.5 × (1 − DefenceLineValue). A line value of
                // 0.4 gives a factor of 1.9.
                result += result * (1 - GetDefenceTeamData().DefenceLineValue()) * 1.5f;
                break;
        }

        // A negative block value is replaced by 1.0, not clamped to zero.
        if (result < .0f)
            return 1.0f;

        return .5f * result + result * (1 - GetDefenceTeamData().PressLineValue() * GetDefenceTeamData().DefenceLineValue());

    }

    private float GetDefenceBonus(Scene.LocationType target){
        // The starting 5.0 is overwritten in every branch except BallStealArea 4 with location
        // ordinals 0 or 11. Only those two cases return it.
        float result = 5.f;
        switch (GetDefenceTeamData().BallStealArea)
        {
            case 0:
                result = 1.f;
                switch (scene.GetDefenceTargetLocation(target))                
                {
                    case RightFlankArea:
                    case LeftFlankArea:
                    case RightDeeperArea:
                    case LeftDeeperArea:
                        result = 0.8f;
                        break;

                    case DeeperMidfieldArea:
                    case NeutralArea:
                        result = 2.5f;
                        break;
                }
                break;
            case 1:
                result = 1.f;
                switch (scene.GetDefenceTargetLocation(target))                
                {
                    case LeftFlankArea:
                    case LeftDeeperArea:
                        result = 0.8f;
                        break;
                    case RightFlankArea:
                    case RightDeeperArea:
                        result = 3.f;
                        break;
                }
                break;
            case 2:
                result = 1.f;
                switch (scene.GetDefenceTargetLocation(target))                
                {
                    case LeftFlankArea:
                    case LeftDeeperArea:
                        result = 3.f;
                        break;
                    case RightFlankArea:
                    case RightDeeperArea:
                        result = 0.8f;
                        break;
                }
                break;
            case 3:
                result = 1.f;
                switch (scene.GetDefenceTargetLocation(target))                
                {
                    case LeftFlankArea:
                    case RightFlankArea:
                    case LeftDeeperArea:
                    case RightDeeperArea:
                        result = 2;
                        break;
                }
                break;
            case 4:
                // This matches on ordinals, so reordering the LocationType constants changes which
                // areas get 2.0 and which get 0.8.
                switch (scene.GetDefenceTargetLocation(target).ordinal())                
                {
                    case 0:
                    case 11:
                        break;
                    case 8:
                    case 9:
                    case 10:
                        result = 2.f;
                        break;
                    default:
                        result = 0.8f;
                        break;
                }
                break;
            case 5:
                switch (scene.FastAttack)
                {
                    case Possession:
                        result = 1.f;
                        switch (scene.GetDefenceTargetLocation(target))                        
                        {
                            case OwnPenaltyArea:
                            case OwnGoalArea:
                            case DeeperMidfieldArea:
                            case LeftDeeperArea:
                            case RightDeeperArea:
                            case LeftFlankArea:
                            case NeutralArea:
                            case RightFlankArea:
                                result = 5.f;
                                break;
                        }
                        break;
                    default:
                        result = 1.f;
                        break;
                }
                break;
            default:
                result = 1.3f;
                break;
        }

        // This is added on top of the steal-area bonus, only in deep areas and only while
        // DefenceLine is below 50.
        switch (scene.GetDefenceTargetLocation(target))        
        {
            case OwnGoalArea:
            case OwnPenaltyArea:
            case DeeperMidfieldArea:
            case LeftDeeperArea:
            case RightDeeperArea:
                if (GetDefenceTeamData().DefenceLine < 50)
                {
                    result += (1 - GetDefenceTeamData().DefenceLineValue()) * (1 - GetDefenceTeamData().PressLineValue());
                }
                break;
        }


        return result;
    }

    private float GetHeaderStruggle(MatchTeamData attackTeam, Player player, Scene.LocationType target){
        // A null player yields 0.
        float result = .0f;
        if (player != null)
        {
            result = ((player.GetHeader() * 2 + player.GetBodyBalance()) / 2f) * player.GetCondition();

            // The flag is true exactly when attackTeam is not the ball team.
            int disc = GetAgainstTeamData(attackTeam).GetAreaPlayerAmount(scene.GetDefenceTargetLocation(target), scene.FastAttack, !(attackTeam == GetBallTeamData()));

            disc -= attackTeam.GetAreaPlayerAmount(target, scene.FastAttack, attackTeam == GetBallTeamData());

            // disc is opposing players in the mirrored area minus own players in the target area.
            // It is used as a divisor only when it is 1 or more. For example, 3 against 1 divides
            // by 2, while an even or outnumbered fight leaves the rating undivided.
            result /= (disc >= 1 ? disc : 1);

            switch (target)            
            {
                case DeeperMidfieldArea:
                case OwnGoalArea:
                case OwnPenaltyArea:
                case LeftDeeperArea:
                case RightDeeperArea:
                    // Deep areas reward a low DefenceLineValue. With result 8 and value 0.25, this
                    // gives 4 + 6 = 10.
                    result = result / 2f + result * (1 - attackTeam.DefenceLineValue());
                    break;
                case OpponentsGoalArea:
                case OpponentsPenaltyArea:
                case LeftCornerArea:
                case RightCornerArea:
                case VitalArea:
                    result = result / 2f + result * attackTeam.DefenceLineValue();
                    break;
                default:
                    result = result / 2f + result * Math.abs(attackTeam.DefenceLineValue() - attackTeam.PressingValue());
                    break;
            }

        }
        return result;
    }

}
