package com.ralrevex.smart_simulation_soccer.MatchModel;

import android.util.Log;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchTeamData;
import com.ralrevex.smart_simulation_soccer.Database.Entity.AttackActionPriority;
import java.util.ArrayList;
import java.util.List;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene.AttackActionType;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene.FastAttackType;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene.SceneType;
import com.ralrevex.smart_simulation_soccer.Database.Entity.DefenceResultPriority;

// Calculations for defence density, press intensity, pass and pressing range values,
// pressure values and shot value.
public class ActionControlHelper extends EncounterHelper
{
    private float GetDefenceDensity(Scene.LocationType Location)
    {
        // Defenders are counted at the defence target area mapped from Location, while ball-team
        // players are counted at Location itself.
        int Density = GetDefenceTeamData().GetAreaPlayerAmount(
                MatchScene.GetDefenceTargetLocation(Location), MatchScene.FastAttack, false)
                - GetBallTeamData().GetAreaPlayerAmount(Location, MatchScene.FastAttack, true);

        // The result is used as a divisor in the range values and as a factor in press intensity,
        // so it must stay at least 1. For example, 3 defenders minus 4 attackers gives -1, which
        // becomes 1 so the result never divides by zero or flips sign.
        if (Density < 1)
            Density = 1;

        return Density;
    }

    private float GetPressIntensity(Scene.LocationType Location)
    {
        float PressingIntensy = 0;

        switch (Location)
        {
            case OwnPenaltyArea:
            case OwnGoalArea:
                // Worked example with DefenceLineValue 0.5, PressLineValue 0.5 and density 3.
                // Counter gives 1 / 2 * 3 / 3 + 1 = 1.5, Transition gives 1 * 3 / 2 + 2 = 3.5, and
                // other types give 1 * 3 + 3 = 6.
                switch (MatchScene.FastAttack)
                {
                    case Counter:
                        PressingIntensy = (1 - GetDefenceTeamData().DefenceLineValue()
                                + (1 - GetDefenceTeamData().PressLineValue())) / 2 * GetDefenceDensity(Location) / 3 + 1;
                        break;
                    case Transition:
                        PressingIntensy = (1 - GetDefenceTeamData().DefenceLineValue()
                                + (1 - GetDefenceTeamData().PressLineValue())) * GetDefenceDensity(Location) / 2 + 2;
                        break;
                    default:
                        PressingIntensy = (1 - GetDefenceTeamData().DefenceLineValue()
                                + (1 - GetDefenceTeamData().PressLineValue())) * GetDefenceDensity(Location) + 3;
                        break;
                }
                break;
            case DeeperMidfieldArea:
            case LeftDeeperArea:
            case RightDeeperArea:
                // Each line term peaks when the line value is 0.25. With both at 0.25 and density
                // 2, the default branch gives 2 / 2 * 2 + 2 = 4.
                switch (MatchScene.FastAttack)
                {
                    case Counter:
                        PressingIntensy = (1 - (float)Math.abs(0.25 - GetDefenceTeamData().DefenceLineValue())
                                + (1 - (float)Math.abs(0.25 - GetDefenceTeamData().PressLineValue()))) / 2 * GetDefenceDensity(Location) / 3 + 1;
                        break;
                    case Transition:
                        PressingIntensy = (1 - (float)Math.abs(0.25 - GetDefenceTeamData().DefenceLineValue())
                                + (1 - (float)Math.abs(0.25 - GetDefenceTeamData().PressLineValue()))) / 2 * GetDefenceDensity(Location) / 2 + 2;
                        break;
                    default:
                        PressingIntensy = (1 - (float)Math.abs(0.25 - GetDefenceTeamData().DefenceLineValue())
                                + (1 - (float)Math.abs(0.25 - GetDefenceTeamData().PressLineValue()))) / 2 * GetDefenceDensity(Location) + 2;
                        break;
                }
                break;
            case RightFlankArea:
            case NeutralArea:
            case LeftFlankArea:
                // Flank and neutral areas are pressed only with a press line of at least 0.5.
                // Below that the base stays 0.
                if (GetDefenceTeamData().PressLineValue() >= 0.5)
                {
                    switch (MatchScene.FastAttack)
                    {
                        case Counter:
                            PressingIntensy = GetDefenceTeamData().PressLineValue() / 2 * GetDefenceDensity(Location) / 3;
                            break;
                        case Transition:
                            PressingIntensy = GetDefenceTeamData().PressLineValue() / 2 * GetDefenceDensity(Location) / 2 + 0.5f;
                            break;
                        default:
                            PressingIntensy = GetDefenceTeamData().PressLineValue() / 2 * GetDefenceDensity(Location) + 1;
                            break;
                    }
                }
                break;
            case VitalArea:
            case RightCornerArea:
            case LeftCornerArea:
                // Vital and corner areas need a press line of at least 0.75.
                if (GetDefenceTeamData().PressLineValue() >= 0.75)
                {
                    switch (MatchScene.FastAttack)
                    {
                        case Counter:
                            // Returning here skips the 0.01 floor and the BallStealArea
                            // multipliers, so Counter gives exactly 0 only when the press-line
                            // threshold is met. Otherwise it falls through and ends at 0.01.
                            return 0;
                        case Transition:
                            PressingIntensy = (GetDefenceTeamData().DefenceLineValue() + GetDefenceTeamData().PressLineValue()) / 2 * GetDefenceDensity(Location) + 0.5f;
                            break;
                        default:
                            PressingIntensy = (GetDefenceTeamData().DefenceLineValue() + GetDefenceTeamData().PressLineValue()) / 2 * GetDefenceDensity(Location) + 0.75f;
                            break;
                    }
                }
                break;
            case OpponentsPenaltyArea:
            case OpponentsGoalArea:
                // Exact float equality, so this branch runs only when both line values are exactly
                // 1.0. Any other values leave the base at 0, which is floored to 0.01.
                if (GetDefenceTeamData().DefenceLineValue() == 1 && GetDefenceTeamData().PressLineValue() == 1)
                {
                    switch (MatchScene.FastAttack)
                    {
                        case Counter:
                            // Same early return as the corner case, so 0 is returned with no floor
                            // or multiplier. It is reached only when both line values equal 1.
                            return 0;
                        case Transition:
                            PressingIntensy = (GetDefenceTeamData().DefenceLineValue() + GetDefenceTeamData().PressLineValue()) / 2 * GetDefenceDensity(Location) / 2;
                            break;
                        default:
                            PressingIntensy = (GetDefenceTeamData().DefenceLineValue() + GetDefenceTeamData().PressLineValue()) / 2 * GetDefenceDensity(Location) + 0.5f;
                            break;
                    }
                }
                break;
        }
        // Any area not listed above, or whose threshold check failed, still holds 0 here. It
        // therefore leaves as 0.01 before the BallStealArea scaling.
        if(PressingIntensy < 0.01)
            PressingIntensy = 0.01f;

        // Multipliers are applied after the floor, so the smallest non-zero result is 0.01 * 0.8 =
        // 0.008. BallStealArea values outside 0 to 5 leave the value unchanged.
        switch (GetDefenceTeamData().BallStealArea)
        {
            case 0:
                switch (Location)
                {
                    case LeftFlankArea:
                    case RightFlankArea:
                    case LeftDeeperArea:
                    case RightDeeperArea:
                        PressingIntensy *= 0.8f;
                        break;
                    case NeutralArea:
                    case DeeperMidfieldArea:
                        PressingIntensy *= 1.3f;
                        break;
                }
                break;
            case 1:
                switch (Location)
                {
                    case RightFlankArea:
                    case RightDeeperArea:
                        PressingIntensy *= 1.3f;
                        break;
                    case LeftFlankArea:
                    case LeftDeeperArea:
                        PressingIntensy *= 0.8f;
                        break;
                }
            break;
            case 2:
                switch (Location)
                {
                    case RightFlankArea:
                    case RightDeeperArea:
                        PressingIntensy *= 0.8f;
                        break;
                    case LeftFlankArea:
                    case LeftDeeperArea:
                        PressingIntensy *= 1.3f;
                        break;
                }
            break;
            case 3:
                switch (Location )
                {
                    case RightFlankArea:
                    case LeftFlankArea:
                    case LeftDeeperArea:
                    case RightDeeperArea:
                        PressingIntensy *= 1.2f;
                        break;
                    case NeutralArea:
                    case DeeperMidfieldArea:
                        PressingIntensy *= 0.9f;
                    break;
                }
            break;
            case 4:
                switch (Location)
                {
                    case OwnPenaltyArea:
                    case OwnGoalArea:
                        PressingIntensy *= 2.0f;
                    break;
                    // Every area outside the own penalty and goal areas is damped when
                    // BallStealArea is 4, including areas the other cases leave alone.
                    default:
                        PressingIntensy *= 0.8f;
                    break;
                }
        break;
        case 5:
            switch (MatchScene.FastAttack)
            {
                case Possession:
                    // Areas matched by their position in LocationType
                    switch (Location.ordinal())
                    {
                        case 4:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        PressingIntensy *= 1.5f;
                        break;
                    }
                break;
            }
        break;
        }

        Log.v("PressIntensity", String.valueOf(PressingIntensy));
        return PressingIntensy;
    }

    /**
     * Each location is logged for all three attack types. This overwrites MatchScene.FastAttack and
     * leaves it set to Possession afterwards.
     */
    public void PressIntensityToDebug()
    {
        MatchScene.FastAttack = Scene.FastAttackType.Counter;
        Log.v("OpponentsGoalArea", "Counter = " + GetPressIntensity(Scene.LocationType.OpponentsGoalArea));
        MatchScene.FastAttack = Scene.FastAttackType.Transition;
        Log.v("OpponentsGoalArea", "Transition = " + GetPressIntensity(Scene.LocationType.OpponentsGoalArea));
        MatchScene.FastAttack = Scene.FastAttackType.Possession;
        Log.v("OpponentsGoalArea", "Possession = " + GetPressIntensity(Scene.LocationType.OpponentsGoalArea));

        MatchScene.FastAttack = Scene.FastAttackType.Counter;
        Log.v("OpponentsPenaltyArea", "Counter = " + GetPressIntensity(Scene.LocationType.OpponentsPenaltyArea));
        MatchScene.FastAttack = Scene.FastAttackType.Transition;
        Log.v("OpponentsPenaltyArea", "Transition = " + GetPressIntensity(Scene.LocationType.OpponentsPenaltyArea));
        MatchScene.FastAttack = Scene.FastAttackType.Possession;
        Log.v("OpponentsPenaltyArea", "Possession = " + GetPressIntensity(Scene.LocationType.OpponentsPenaltyArea));

        MatchScene.FastAttack = Scene.FastAttackType.Counter;
        Log.v("LeftCornerArea", "Counter = " + GetPressIntensity(Scene.LocationType.LeftCornerArea));
        MatchScene.FastAttack = Scene.FastAttackType.Transition;
        Log.v("LeftCornerArea", "Transition = " + GetPressIntensity(Scene.LocationType.LeftCornerArea));
        MatchScene.FastAttack = Scene.FastAttackType.Possession;
        Log.v("LeftCornerArea", "Possession = " + GetPressIntensity(Scene.LocationType.LeftCornerArea));

        MatchScene.FastAttack = Scene.FastAttackType.Counter;
        Log.v("RightCornerArea", "Counter = " + GetPressIntensity(Scene.LocationType.RightCornerArea));
        MatchScene.FastAttack = Scene.FastAttackType.Transition;
        Log.v("RightCornerArea", "Transition = " + GetPressIntensity(Scene.LocationType.RightCornerArea));
        MatchScene.FastAttack = Scene.FastAttackType.Possession;
        Log.v("RightCornerArea", "Possession = " + GetPressIntensity(Scene.LocationType.RightCornerArea));

        MatchScene.FastAttack = Scene.FastAttackType.Counter;
        Log.v("VitalArea", "Counter = " + GetPressIntensity(Scene.LocationType.VitalArea));
        MatchScene.FastAttack = Scene.FastAttackType.Transition;
        Log.v("VitalArea", "Transition = " + GetPressIntensity(Scene.LocationType.VitalArea));
        MatchScene.FastAttack = Scene.FastAttackType.Possession;
        Log.v("VitalArea", "Possession = " + GetPressIntensity(Scene.LocationType.VitalArea));

        MatchScene.FastAttack = Scene.FastAttackType.Counter;
        Log.v("RightFlankArea", "Counter = " + GetPressIntensity(Scene.LocationType.RightFlankArea));
        MatchScene.FastAttack = Scene.FastAttackType.Transition;
        Log.v("RightFlankArea", "Transition = " + GetPressIntensity(Scene.LocationType.RightFlankArea));
        MatchScene.FastAttack = Scene.FastAttackType.Possession;
        Log.v("RightFlankArea", "Possession = " + GetPressIntensity(Scene.LocationType.RightFlankArea));

        MatchScene.FastAttack = Scene.FastAttackType.Counter;
        Log.v("NeutralArea", "Counter = " + GetPressIntensity(Scene.LocationType.NeutralArea));
        MatchScene.FastAttack = Scene.FastAttackType.Transition;
        Log.v("NeutralArea", "Transition = " + GetPressIntensity(Scene.LocationType.NeutralArea));
        MatchScene.FastAttack = Scene.FastAttackType.Possession;
        Log.v("NeutralArea", "Possession = " + GetPressIntensity(Scene.LocationType.NeutralArea));

        MatchScene.FastAttack = Scene.FastAttackType.Counter;
        Log.v("LeftFlankArea", "Counter = " + GetPressIntensity(Scene.LocationType.LeftFlankArea));
        MatchScene.FastAttack = Scene.FastAttackType.Transition;
        Log.v("LeftFlankArea", "Transition = " + GetPressIntensity(Scene.LocationType.LeftFlankArea));
        MatchScene.FastAttack = Scene.FastAttackType.Possession;
        Log.v("LeftFlankArea", "Possession = " + GetPressIntensity(Scene.LocationType.LeftFlankArea));

        MatchScene.FastAttack = Scene.FastAttackType.Counter;
        Log.v("DeeperMidfieldArea", "Counter = " + GetPressIntensity(Scene.LocationType.DeeperMidfieldArea));
        MatchScene.FastAttack = Scene.FastAttackType.Transition;
        Log.v("DeeperMidfieldArea", "Transition = " + GetPressIntensity(Scene.LocationType.DeeperMidfieldArea));
        MatchScene.FastAttack = Scene.FastAttackType.Possession;
        Log.v("DeeperMidfieldArea", "Possession = " + GetPressIntensity(Scene.LocationType.DeeperMidfieldArea));

        MatchScene.FastAttack = Scene.FastAttackType.Counter;
        Log.v("LeftDeeperArea", "Counter = " + GetPressIntensity(Scene.LocationType.LeftDeeperArea));
        MatchScene.FastAttack = Scene.FastAttackType.Transition;
        Log.v("LeftDeeperArea", "Transition = " + GetPressIntensity(Scene.LocationType.LeftDeeperArea));
        MatchScene.FastAttack = Scene.FastAttackType.Possession;
        Log.v("LeftDeeperArea", "Possession = " + GetPressIntensity(Scene.LocationType.LeftDeeperArea));

        MatchScene.FastAttack = Scene.FastAttackType.Counter;
        Log.v("RightDeeperArea", "Counter = " + GetPressIntensity(Scene.LocationType.RightDeeperArea));
        MatchScene.FastAttack = Scene.FastAttackType.Transition;
        Log.v("RightDeeperArea", "Transition = " + GetPressIntensity(Scene.LocationType.RightDeeperArea));
        MatchScene.FastAttack = Scene.FastAttackType.Possession;
        Log.v("RightDeeperArea", "Possessionr = " + GetPressIntensity(Scene.LocationType.RightDeeperArea));

        MatchScene.FastAttack = Scene.FastAttackType.Counter;
        Log.v("OwnPenaltyArea", "Counter = " + GetPressIntensity(Scene.LocationType.OwnPenaltyArea));
        MatchScene.FastAttack = Scene.FastAttackType.Transition;
        Log.v("OwnPenaltyArea", "Transition = " + GetPressIntensity(Scene.LocationType.OwnPenaltyArea));
        MatchScene.FastAttack = Scene.FastAttackType.Possession;
        Log.v("OwnPenaltyArea", "Possession = " + GetPressIntensity(Scene.LocationType.OwnPenaltyArea));

        MatchScene.FastAttack = Scene.FastAttackType.Counter;
        Log.v("OwnGoalArea", "Counter = " + GetPressIntensity(Scene.LocationType.OwnGoalArea));
        MatchScene.FastAttack = Scene.FastAttackType.Transition;
        Log.v("OwnGoalArea", "Transition = " + GetPressIntensity(Scene.LocationType.OwnGoalArea));
        MatchScene.FastAttack = Scene.FastAttackType.Possession;
        Log.v("OwnGoalArea", "Possession = " + GetPressIntensity(Scene.LocationType.OwnGoalArea));
    }

    /**
     * This rises with pass length and falls with crowding. For example, distance 20, maximum 40
     * and density 2 give 0.25.
     */
    private float GetPassRangeValue()
    {
        return ((GetPassTargetPlayerDistance(MatchScene.FastAttack, MatchScene.PassTargetLocation)
                / GetBallTeamData().GetMaxDistance()) / GetDefenceDensity(MatchScene.PassTargetLocation));
    }

    /**
     * A closer defender gives a larger value. For example, distance 10, maximum 40 and density 1
     * give 0.75.
     */
    private float GetBallHolderPressingRangeValue()
    {
        return ((1 - GetBallHolderDistance(MatchScene.FastAttack, MatchScene.GetDefenceLocation()) / GetBallTeamData().GetMaxDistance()) / GetDefenceDensity(MatchScene.GetDefenceLocation()));
    }

    private float GetPassTargetMarkingRangeValue()
    {
        return ((1 - GetPassTargetMarkerDistance(MatchScene.FastAttack, MatchScene.GetPassTargetDefenceLocation())
                / GetBallTeamData().GetMaxDistance()) / GetDefenceDensity(MatchScene.GetPassTargetDefenceLocation()));
    }

    private float GetBallHolderPressureValue()
    {
        float Value;

        // With no defender the pressure is a neutral 1 instead of being computed from attributes.
        if (MatchScene.Defender != null)
            Value = MatchScene.Defender.GetMarking() * MatchScene.Defender.Condition
                    * GetBallHolderPressingRangeValue();
        else
            Value = 1;

        return Value;
    }

    private float GetShotPressureValue()
    {
        float Value;

        if (MatchScene.Defender != null)
        {
            switch (MatchScene.AttackAction)
            {
                case HeaderShot:
                    // Headers weigh body balance as well and use a 0.75 factor. Other shots use
                    // 0.5.
                    Value = MatchScene.Defender.GetBodyBalance() * MatchScene.Defender.GetDefencePositioning()
                            * MatchScene.Defender.Condition * GetBallHolderPressingRangeValue() * 0.75f;
                    break;
                default:
                    Value = MatchScene.Defender.GetDefencePositioning() * MatchScene.Defender.Condition
                            * GetBallHolderPressingRangeValue() * 0.5f;
                    break;
            }
        }
        else
            Value = 1;

        return Value;
    }

    private float GetDribblePressureValue()
    {
        float Value;

        if (MatchScene.Defender != null)
        {
            switch (MatchScene.AttackAction)
            {
                case RunWithTheBall:
                    Value = MatchScene.Defender.GetMarking() * MatchScene.Defender.GetSpeed() * MatchScene.Defender.Condition
                            * GetBallHolderPressingRangeValue();
                    break;
                default:
                    Value = MatchScene.Defender.GetMarking() * MatchScene.Defender.GetAgility() * MatchScene.Defender.Condition
                            * GetBallHolderPressingRangeValue();
                    break;
            }
        }
        else
            Value = 1;

        return Value;
    }

    private float GetPassTargetPressureValue()
    {
        float Value;

        // A value is computed only when both the pass target and its defender exist. Otherwise it
        // is a neutral 1.
        if (MatchScene.PassTargetPlayer != null && MatchScene.PassTargetDefender != null)
            Value = MatchScene.PassTargetDefender.GetBodyBalance() * MatchScene.PassTargetDefender.Condition
                    * GetPassTargetMarkingRangeValue();
        else
            Value = 1;

        return Value;
    }

    private float GetShotValue()
    {
        float Value;

        switch (MatchScene.AttackAction)
        {
            case DirectShot:
                Value = GetDirectShot();
                break;
            case HeaderShot:
                Value = GetHeaderShot();
                break;
            case LoopShot:
                Value = GetLoopShot();
                break;
            case LongDistanceShot:
                Value = GetLongDistanceShot();
                break;
            case TapInShot:
                Value = GetTapInShot();
                break;
            case VolleyShot:
                Value = GetVolleyShot();
                break;
            case TapInHeader:
                Value = GetTapInHeaderShot();
                break;
            default:
                Value = GetNormalShot();
                break;
        }

        // Without a defender, the shot pressure is not subtracted and the base value is multiplied
        // by 10 instead.
        if (MatchScene.Defender != null)
            Value -= GetShotPressureValue();
        else
            Value *= 10;

        if (MatchScene.Attacker != null)
        {
            switch (MatchScene.Type)
            {
                case CornerKickFromLeft:
                case CornerKickFromRight:
                case LeftAngleSetPiece:
                case LeftFlankSetPiece:
                case RightAngleSetPiece:
                case RightFlankSetPiece:
                    // Lower team concentration raises the value. An average of 7 multiplies Value
                    // by 1.3, and an average of 10 leaves it unchanged.
                    Value = Value + Value * (10 - GetBallTeamData().GetConcentrationAverage()) / 10;
                    break;
                case PenaltyKick:
                case PenaltyShootOut:
                    break;
                default:
                    // An attacker at zone distance 0 doubles Value. At the maximum distance the
                    // bonus drops to nothing.
                    Value = Value + Value * (1 - GetBallTeamData().GetZoneDistance(MatchScene.Attacker,
                            MatchScene.Location, MatchScene.FastAttack, true) / GetBallTeamData().GetMaxDistance());
                    break;
            }
        }

        // This leaves 4 * Value plus a team bonus. For example, Value 2, AttackValue 0.5 and
        // DefenceLineValue 0.6 give 8 + 0.9 = 8.9.
        Value += Value * 3 + GetBallTeamData().AttackValue() * GetBallTeamData().DefenceLineValue() * 3;

        // This branch needs both the late-match time check and a second half (normal or extra
        // time). The other bonus below is applied only when this condition fails, never together
        // with it.
        if (MatchTime > (GameTime + 1) * 2 / 3 && (MatchStatus == MatchData.MatchStatusType.SecondHalf
                | MatchStatus == MatchData.MatchStatusType.ExtraTimeSecondHalf))
        {
            // If the score is 0-0 and the defending team's AttackBalance is over 25, Value is
            // multiplied by 4. If the ball team trails by 3 or more, Value is multiplied by 6.
            if (GetHomeTeamData().Score == 0 && GetAwayTeamData().Score == 0 && GetDefenceTeamData().AttackBalance > 25)
            {
                Value += 3 * Value;
            }
            else if (GetBallTeamData().Score + 2 < GetDefenceTeamData().Score)
            {
                Value += 5 * Value;
            }
        }
        else
        {
            if (GetBallTeamData().GetPlayingPlayerAmount() > GetDefenceTeamData().GetPlayingPlayerAmount()
                    && GetBallTeamData().Score <= GetDefenceTeamData().Score + 1)
            {
                // The bonus grows with the player difference. Eleven against ten multiplies Value
                // by 3, and eleven against nine by 5.
                Value += 2 * Value * (GetBallTeamData().GetPlayingPlayerAmount()
                        - GetDefenceTeamData().GetPlayingPlayerAmount());
            }
        }

        // Every path returns at least 1, even after pressure has been subtracted below zero.
        if (Value < 1)
            Value = 1;
        return Value;
    }

/**
 * Shot and dribble values for the attacker in MatchScene. Shot values rise with attacker skills and
 * Condition, and are divided by the defending keeper's positioning. Style-based multipliers favour
 * certain PlayingStyles for each action.
 */
    private float GetDirectShot()
    {
        float value = 0f;
        // The starting value of 2 is kept only by the CenterForward group. The default branch
        // lowers it to 1.5 and the pure strikers raise it to 3.
        float multiplyer = 2f;
        switch(MatchScene.Attacker.PlayingStyle)
        {
            default://MiddleShooter,Enforcement,InsideForward,MidwifeTakeCharge,Creative,
                // OverLap,Wanderer,TrequartiAssist,Catalyst,WingBack,WidePlayMaker
                value = (float) MatchScene.Attacker.GetShortShoot() * (MatchScene.Attacker.GetAnticipation()+MatchScene.Attacker.GetBallSkill()) / 2f * MatchScene.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning()  * GetDefenceTeamData().GetGoalKeeper().Condition;
                multiplyer = 1.5f;
                break;
            case CenterForward:
            case InsideBreaker:
            case CenterHalf:
            case AttackingMidfielder:
            case SecondTop:
            case WingStriker:
            case WideAttacker://not much
                value = (float) MatchScene.Attacker.GetShortShoot() * ((MatchScene.Attacker.GetAnticipation()+MatchScene.Attacker.GetBallSkill())/2)* MatchScene.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning()  * GetDefenceTeamData().GetGoalKeeper().Condition;
                break;
            case ShadowStriker:
            case ShootingStriker:
            case LineBreaker:
            case PinPointStriker:
            case MovingForward://good shoot value
                value = (float) MatchScene.Attacker.GetShortShoot() * ((MatchScene.Attacker.GetAnticipation()+MatchScene.Attacker.GetBallSkill())/2)* MatchScene.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning()  * GetDefenceTeamData().GetGoalKeeper().Condition;
                multiplyer = 3f;
                break;
        }
        // The multiplier is applied after the whole expression, so it scales the keeper term too.
        return value * multiplyer;
    }
    private float GetTapInShot()//because it is in area, a little higher but very low than catching
    {
        float value = 0f;
        float multiplyer = 1f;
        switch(MatchScene.Attacker.PlayingStyle)
        {
            case LineBreaker:
            case CenterForward://have chance to tap in
                // The tap-in uses agility where the direct shot uses ball skill. Styles without a
                // case keep multiplyer at 1.
                value = MatchScene.Attacker.GetShortShoot() * (MatchScene.Attacker.GetAnticipation()+MatchScene.Attacker.GetAgility()) / 2 * MatchScene.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition;
                multiplyer = 2f;
                break;
            case ShootingStriker:
            case ShadowStriker:
            case WingStriker:
            case DribbleStriker:
            case Dynamo:
                value = MatchScene.Attacker.GetShortShoot() * (MatchScene.Attacker.GetAnticipation()+MatchScene.Attacker.GetAgility()) / 2 * MatchScene.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition;
                multiplyer = 1.5f;
                break;
            case PinPointStriker:
                value = MatchScene.Attacker.GetShortShoot() * (MatchScene.Attacker.GetAnticipation()+MatchScene.Attacker.GetAgility()) / 2 * MatchScene.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition;
                multiplyer = 3f;
                break;
            default:
                value = MatchScene.Attacker.GetShortShoot() * (MatchScene.Attacker.GetAnticipation()+MatchScene.Attacker.GetAgility()) / 2 * MatchScene.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition;
                break;
        }
        return value * multiplyer;
    }
    private float GetVolleyShot()//need concentration skill to hit volley ball with power
    {
        float value = 0f;
        float multiplyer = 1f;
        // Cases match PlayingStyle by ordinal, so the enum order must stay fixed for these
        // branches to keep their meaning. The style factor sits inside each expression and
        // multiplyer stays 1.
        switch(MatchScene.Attacker.PlayingStyle.ordinal())//by ordinal of the playing style
        {
            case 35:
            case 40://need favorable positing
                value = MatchScene.Attacker.GetShortShoot()  * (MatchScene.Attacker.GetConcentration()+MatchScene.Attacker.GetBallSkill()) / 2 * MatchScene.Attacker.Condition/
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning()   * GetDefenceTeamData().GetGoalKeeper().Condition * 2f;
                break;
            case 37://need highest concentration
                value = MatchScene.Attacker.GetShortShoot()  * (MatchScene.Attacker.GetConcentration()+MatchScene.Attacker.GetBallSkill()) / 2 * MatchScene.Attacker.Condition/
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning()   * GetDefenceTeamData().GetGoalKeeper().Condition * 3f;
                break;
            case 19:
            case 31:
            case 34:
            case 24:
                value = MatchScene.Attacker.GetShortShoot()  * (MatchScene.Attacker.GetConcentration()+MatchScene.Attacker.GetBallSkill()) / 2f * MatchScene.Attacker.Condition/
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning()   * GetDefenceTeamData().GetGoalKeeper().Condition * 1.75f;
                break;
            default:
                //want to know how to hit volley ball
                value = MatchScene.Attacker.GetShortShoot()  * (MatchScene.Attacker.GetConcentration()+MatchScene.Attacker.GetBallSkill()) / 2f * MatchScene.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning()   * GetDefenceTeamData().GetGoalKeeper().Condition  * 1.5f;
                break;
        }
        return value * multiplyer;
    }
    private float GetLoopShot()//want to know how to make the ball to chip over GK
    {
        float value = 0f;
        float multiplyer = 1f;
        switch(MatchScene.Attacker.PlayingStyle)
        {
            case AttackingMidfielder:
            case LineBreaker:
            case ShootingStriker:
            case SecondTop:
            case DribbleStriker:
                // The chip multiplies the value by 3 inside the expression for these styles.
                // multiplyer stays 1.
                value = MatchScene.Attacker.GetShortShoot()  * (MatchScene.Attacker.GetCreativity()+MatchScene.Attacker.GetBallSkill()) / 2f * MatchScene.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning()  * GetDefenceTeamData().GetGoalKeeper().Condition*3f;
                break;
            default:
                value = MatchScene.Attacker.GetShortShoot()  * (MatchScene.Attacker.GetCreativity()+MatchScene.Attacker.GetBallSkill()) / 2f * MatchScene.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition;
                break;
        }
        return value * multiplyer;
    }
    private float GetTapInHeaderShot()
    {
        float value = 0f;
        float multiplyer = 1f;
        switch(MatchScene.Attacker.PlayingStyle)
        {
            case LineBreaker:
            case ShadowStriker:
            case MovingForward:
            case CenterForward:
                // The header tap-in replaces short shooting with header and uses the same
                // anticipation and agility pairing.
                value = MatchScene.Attacker.GetHeader()  * (MatchScene.Attacker.GetAnticipation()+MatchScene.Attacker.GetAgility()) / 2 * MatchScene.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning()  * GetDefenceTeamData().GetGoalKeeper().Condition*2f;
                break;
            case PinPointStriker:
                value = MatchScene.Attacker.GetHeader()  * (MatchScene.Attacker.GetAnticipation()+MatchScene.Attacker.GetAgility()) / 2 * MatchScene.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning()  * GetDefenceTeamData().GetGoalKeeper().Condition*3f;
                break;
            default:
                value = MatchScene.Attacker.GetHeader()  * (MatchScene.Attacker.GetAnticipation()+MatchScene.Attacker.GetAgility()) / 2 * MatchScene.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning()  * GetDefenceTeamData().GetGoalKeeper().Condition;
                break;
        }
        return value * multiplyer;
    }
    private float GetHeaderShot()//need good balance skill to hit the header on the same time
    {
        float value = 0f;
        switch(MatchScene.Attacker.PlayingStyle)
        {
            case PinPointStriker:
            case CenterForward:
            case WingStriker:
                // Header times body balance is a product, not an average, so a weak value in
                // either skill pulls the result down sharply.
                value = MatchScene.Attacker.GetHeader() * MatchScene.Attacker.GetBodyBalance()* MatchScene.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition * 3f;
                break;
            case PostPlayer://proper catch at the penalty area
                value = MatchScene.Attacker.GetHeader() * MatchScene.Attacker.GetBodyBalance()* MatchScene.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition * 5f;
                break;
            default:
                value = MatchScene.Attacker.GetHeader() * MatchScene.Attacker.GetBodyBalance()* MatchScene.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition * 1.5f;
                break;
        }
        // With no defender the duel is skipped and only the style factor applies.
        if (MatchScene.Defender != null) // check and adjust value of shooting and losing ball
        {
            // The defender gets a +2 handicap. With Condition and morale at 1, header 7 and
            // balance 6 (13) beat 5 + 5 + 2 (12), so the shot value is multiplied by 5. A tie
            // gives no boost.
            if (((MatchScene.Attacker.GetHeader() + MatchScene.Attacker.GetBodyBalance()) * MatchScene.Attacker.Condition * MatchScene.Attacker.GetMorale()) >
            ((MatchScene.Defender.GetHeader() + MatchScene.Defender.GetBodyBalance() + 2) * MatchScene.Defender.Condition * MatchScene.Defender.GetMorale()))
            {
                value *= 5;
            }
        }
        return value;
    }

    private float GetLongDistanceShot()//need to know how long it will take to the defender
    {
        float value = 0f;
        switch(MatchScene.Attacker.PlayingStyle)
        {
            case ShootingStriker:
            case MiddleShooter:
                // Long shoot appears twice, so it counts squared. For example, 8 gives 64 against
                // 49 for 7, which widens the gap between good and average long shooters.
                value = MatchScene.Attacker.GetLongShoot() * MatchScene.Attacker.GetLongShoot() * MatchScene.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning()  * GetDefenceTeamData().GetGoalKeeper().Condition*2.5f;
                break;
            case Libero:
            case WideAttacker:
            case DribbleStriker:
                value = MatchScene.Attacker.GetLongShoot() * MatchScene.Attacker.GetLongShoot() * MatchScene.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition*2f;
                break;
            default:
                value = MatchScene.Attacker.GetLongShoot() * MatchScene.Attacker.GetLongShoot() * MatchScene.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition;
                break;
        }
        return value;
    }

    private float GetNormalShot()
    {
        float value = 0;
        // Cases match PlayingStyle by ordinal, so reordering or inserting enum constants silently
        // moves styles between these branches. The same applies to the other ordinal switches in
        // this class.
        switch (MatchScene.Attacker.PlayingStyle.ordinal()) {//by ordinal of the playing style
            case 24:
            case 40:
                switch(MatchScene.Type)
                {
                    case DribblingCompleted:
                        // For these styles only a completed dribble scene gives the x5 bonus.
                        // Every other scene type gets the base value.
                        value = MatchScene.Attacker.GetShortShoot() * MatchScene.Attacker.GetBallSkill() * MatchScene.Attacker.Condition /
                                GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition * 5f;
                        break;
                    default:
                        value = MatchScene.Attacker.GetShortShoot() * MatchScene.Attacker.GetBallSkill() * MatchScene.Attacker.Condition /
                                GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition;
                        break;
                }
                    break;
            case 39:
            case 29:
            case 34:
                switch(MatchScene.Type)
                {
                    // A loose ball or a completed breakdown pass triples the value for these
                    // styles.
                    case LooseBall:
                    case BreakDownPassCompleted:
                        value = MatchScene.Attacker.GetShortShoot() * MatchScene.Attacker.GetBallSkill() * MatchScene.Attacker.Condition /
                                GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition *3f;
                        break;
                    default:
                        value = MatchScene.Attacker.GetShortShoot() * MatchScene.Attacker.GetBallSkill() * MatchScene.Attacker.Condition /
                                GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition;
                        break;
                }
                break;
            case 35:
                value = MatchScene.Attacker.GetShortShoot() * MatchScene.Attacker.GetBallSkill() * MatchScene.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition * 2f;
                break;
            case 37://need to know how to score ball
                value = MatchScene.Attacker.GetShortShoot() * MatchScene.Attacker.GetBallSkill() * MatchScene.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition * 3f;
                break;
            default:
                value = MatchScene.Attacker.GetShortShoot() * MatchScene.Attacker.GetBallSkill() * MatchScene.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition;
                break;
        }
        return value;
    }
    private float GetShotMiss(float value)
    {
        // An early return for a lead of four or more skips the per-action scaling. For example, 1
        // + 3 < 5 is true, but 1 + 3 < 4 is false.
        if (GetDefenceTeamData().Score + 3 < GetBallTeamData().Score)//this team still has lead score
            return value * 0.5f;
        switch(MatchScene.AttackAction)
        {
            case TapInShot:
                // The factor is (10 - average skill) / 10, so skills are treated as a 0 to 10
                // scale. For example, 7 and 8 give (10 - 7.5) / 10 = 0.25, or 0.3 if the average
                // is truncated. An average above 10 makes the factor negative.
                value = value * (10f - ((MatchScene.Attacker.GetShortShoot() + MatchScene.Attacker.GetConcentration()) / 2)) / 10f;
                break;
            case LongDistanceShot://may hit outmode ball
                value = value * (10f - ((MatchScene.Attacker.GetLongShoot() + MatchScene.Attacker.GetBallSkill()) / 2)) / 10f * 1.5f;
                break;
            case VolleyShot:
            case DirectShot:
                value = value * (10f - ((MatchScene.Attacker.GetShortShoot() + MatchScene.Attacker.GetBallSkill()) / 2)) / 10f * 1.5f;
                break;
            case LoopShot://chip shot
                value = value * (10f - ((MatchScene.Attacker.GetCreativity() + MatchScene.Attacker.GetBallSkill()) / 2)) / 10f;
                break;
            case TapInHeader:
                value = value * (10f - ((MatchScene.Attacker.GetHeader() + MatchScene.Attacker.GetAnticipation()) / 2)) / 10f;
                break;
            case HeaderShot://deffirent will be balance
                value = value * (10f - ((MatchScene.Attacker.GetHeader() + MatchScene.Attacker.GetBodyBalance()) / 2)) / 10f * 1.5f;
                break;
            default://might loose
                // The same (10 - shortShoot) / 10 factor is applied twice, so it is squared. For
                // example, 6 gives 0.4 * 0.4 = 0.16.
                value = value * (10 - ((MatchScene.Attacker.GetShortShoot()))) / 10f;
                value = value * (10f - ((MatchScene.Attacker.GetShortShoot()))) / 10f;
                break;
        }
        // Every path through the switch is halved, which matches the early-return branch.
        return value * 0.5f;
    }
    private float GetDribbleValue()
    {
        float value = 0;
        switch (MatchScene.AttackAction)
        {
            case RunWithTheBall:
                value = GetRunWithTheBall();
                break;
            case HoldingOntoTheBall:
                value = GetHoldOntoTheBall();
                break;
            default:
                value = GetNormalDribble();
                break;
        }
        // The pressure is subtracted before the style multiplier. The floor of 1 keeps a heavily
        // pressed dribble above zero. For example, 3 - 5 = -2 becomes 1, and then times 1.7 gives
        // 1.7.
        float localvalue = value - GetDribblePressureValue();
        if (localvalue < 1f)//we still able to value a little
            localvalue = 1f;

        float multiplyer = 1f;
        // Cases match PlayingStyle by ordinal. The inner switches have no default, so any action
        // not listed keeps multiplyer at 1.
        switch(MatchScene.Attacker.PlayingStyle.ordinal())//by ordinal of the playing style
        {
            case 39:
            case 33:
            case 21:
            case 16:
                switch(MatchScene.AttackAction)
                {
                    case RunWithTheBall://explode
                    case DribblingIntoCorner://have deffender on his back
                        multiplyer = 1.5f;
                        break;
                }
                break;
            case 29:
            case 30:
                switch (MatchScene.AttackAction) {
                    case Turn:
                        multiplyer = 1.5f;
                        break;
                }
                break;
            case 40:
            case 22:
            case 28:
                //want to run like a bl-dy wild
                multiplyer = 1.7f;
                break;
            case 34:
            case 24:
                switch (MatchScene.AttackAction) {
                    case RunWithTheBall:
                    case CutIn:
                        multiplyer = 1.5f;
                        break;
                }
                break;
            case 38:
            case 26:
            case 31:
            case 23:
            case 12:
                switch (MatchScene.AttackAction) {
                    case HoldingOntoTheBall:
                    case Turn:
                        multiplyer = 1.3f;
                        break;
                }
                break;
        }
        return localvalue * multiplyer;
    }
    private float GetRunWithTheBall() {
        // The (10 - dribble) term lowers the base as dribble rises. A dribble of 10 gives 0, and
        // every later multiplication keeps it 0.
        float value = ( MatchScene.Attacker.GetBodyBalance() + MatchScene.Attacker.GetSpeed() ) * (10 - MatchScene.Attacker.GetDribble()) * MatchScene.Attacker.Condition;
        if (MatchScene.Defender != null) // check and adjust value of shooting and losing ball
        {
            // The defender gets a +3 handicap. The attacker must beat it strictly to get the x10
            // boost. With Condition and morale at 1, 6 + 5 = 11 beats 4 + 3 + 3 = 10.
            if((MatchScene.Attacker.GetSpeed() + MatchScene.Attacker.GetBodyBalance()) * MatchScene.Attacker.Condition * MatchScene.Attacker.GetMorale() >
                    (MatchScene.Defender.GetSpeed() + MatchScene.Defender.GetBodyBalance() + 3) * MatchScene.Defender.Condition * MatchScene.Defender.GetMorale())
                value *= 10;
        }
        switch(MatchScene.GetDefenceLocation())//depends on the defence positioning
        {
            case LeftCornerArea:
            case RightCornerArea:
                // This multiplies by 1 - defenceLine * pressLine. A product above 1 makes the
                // value negative, and a product of exactly 1 zeroes it.
                value *= (1f - (GetDefenceTeamData().DefenceLineValue() * GetDefenceTeamData().PressLineValue()));
                break;
            case RightFlankArea:
            case LeftFlankArea:
            case DeeperMidfieldArea:
                // This keeps half the value and adds a share scaled by the defending team's line
                // and attack values. Locations not listed leave the value unchanged.
                value = 0.5f * value + value * GetDefenceTeamData().DefenceLineValue() * GetDefenceTeamData().AttackValue();
                break;
            case VitalArea:
                value *= (1f - (GetDefenceTeamData().DefenceLineValue() * GetDefenceTeamData().PressLineValue()));
                break;
        }

        // The counter and buildup bonuses stack. Both together give 1.25 * 1.25 = 1.5625.
        switch(MatchScene.FastAttack)
        {
            case Counter:
                value *= 1.25f;
                break;
        }
        if (GetBallTeamData().BuildupType == 1) {
            value *= 1.25f;
        }
        return value;
    }

    private float GetHoldOntoTheBall()
    {
        // The base is the same as the normal dribble, so the difference comes only from the duel
        // attributes below.
        float value = (MatchScene.Attacker.GetDribble() + MatchScene.Attacker.GetAgility()) * (10 - MatchScene.Attacker.GetDribble()) * MatchScene.Attacker.Condition;
        if (MatchScene.Defender != null) // check and adjust value of shooting and losing ball
        {
            // This duel uses body balance and ball skill against the defender's balance, marking
            // and a +3 handicap. Only a strict win multiplies the value by 10.
            if ((MatchScene.Attacker.GetBodyBalance() + MatchScene.Attacker.GetBallSkill()) * MatchScene.Attacker.Condition * MatchScene.Attacker.GetMorale()  >
                    (MatchScene.Defender.GetBodyBalance() + MatchScene.Defender.GetMarking() + 3) * MatchScene.Defender.Condition * MatchScene.Defender.GetMorale())
            {
                value *= 10f;
            }
        }
        return value;
    }
    private float GetNormalDribble()//listing to swing out effect
    {
        float value = (MatchScene.Attacker.GetDribble() + MatchScene.Attacker.GetAgility()) * (10 - MatchScene.Attacker.GetDribble()) * MatchScene.Attacker.Condition;
        if (MatchScene.Defender != null)//check and adjust value of shooting and losing ball
        {
            // This duel uses dribble and ball skill against the defender's marking, positioning
            // and a +3 handicap. Only a strict win multiplies the value by 10.
            if ((MatchScene.Attacker.GetDribble() + MatchScene.Attacker.GetBallSkill()) * MatchScene.Attacker.Condition * MatchScene.Attacker.GetMorale() >
                    (MatchScene.Defender.GetMarking() + MatchScene.Defender.GetDefencePositioning() + 3) * MatchScene.Defender.Condition * MatchScene.Defender.GetMorale())
                value *= 10;
        }
        switch(MatchScene.GetDefenceLocation())//depends on the defence positioning
        {
            case LeftCornerArea:
            case RightCornerArea:
            case VitalArea:
                // The reduction in corner and vital areas applies only when the press line value
                // is above 0.5. Otherwise the value passes through unchanged.
                if (GetDefenceTeamData().PressLineValue() > 0.5f)
                    value *= (1f - ((GetDefenceTeamData().DefenceLineValue() + GetDefenceTeamData().PressLineValue()) / 2f));
                break;
            case DeeperMidfieldArea:
            case RightFlankArea:
            case LeftFlankArea:
                // On the flanks and in deeper midfield, the value is scaled only when the press
                // line value is below 0.5. The scale is the mean of the defence and press line
                // values.
                if (GetDefenceTeamData().PressLineValue() < 0.5f)
                {
                    // The multiplier here is the raw average of the two line values, not 1 minus
                    // it.
                    value = value *((GetDefenceTeamData().DefenceLineValue() + GetDefenceTeamData().PressLineValue()) /2f) ;
                }
                break;
        }
        return value;
    }

/**
 * Turns the current MatchScene pass attempt into success and miss values. Every method reads
 * MatchScene.Attacker, and every method except the no-target paths also reads PassTargetPlayer.
 */
    private float GetPassValue()
    {
        float Value = 0;
        // With no target the value comes from the passer alone, and none of the pressure or team
        // adjustments below apply.
        if(MatchScene.PassTargetPlayer == null)
            return (MatchScene.Attacker.GetShortPass() + MatchScene.Attacker.GetCooperation())/2 * MatchScene.Attacker.Condition;
        else
        {
            switch (MatchScene.AttackAction)
            {
                case BreakDownPass:
                    Value = GetBreakPass();
                    break;

                case DirectPass:
                case FlickPass:
                    Value = GetDirectPass();
                    break;
                case WallPass:
                    Value = GetWallPass();
                    break;
                case PassToBehindTheLineSpace:
                    // A space pass into the passer's own location is scored as a breakdown pass
                    // rather than a long space pass.
                    if (MatchScene.PassTargetLocation == MatchScene.Location)
                        Value = GetBreakPass();
                    else
                        Value = GetLongSpacePass();
                    break;
                case KickLongFeedToTarget:
                    Value = GetKickToLongTargetPass();
                    break;
                case HeaderPass:
                    Value = GetHeaderPass();
                    break;
                case PassToPost:
                    Value = GetPassToPost();
                    break;
                case PostPlayToVitalArea:
                case PostPlayToRightCorner:
                case PostPlayToLeftCorner:
                case PostPlayToRightFlank:
                case PostPlayToLeftFlank:
                case PostPlayToNeutralArea:
                case PostPlayToDeepMidfield:
                    Value = GetShortLinkPass();
                    break;
                case LinkToVitalAreaPoint:
                case LinkToRightCornerAreaPoint:
                case LinkToRightCornerAreaSpace:
                case LinkToLeftCornerAreaPoint:
                case LinkToLeftCornerAreaSpace:
                case LinkToRightFlankAreaPoint:
                case LinkToRightFlankAreaSpace:
                case LinkToLeftFlankAreaPoint:
                case LinkToLeftFlankAreaSpace:
                case LinkToNeutralAreaPoint:
                case LinkToDeeperMidfieldAreaPoint:
                case LinkToRightDeeperAreaPoint:
                case LinkToRightDeeperAreaSpace:
                case LinkToLeftDeeperAreaPoint:
                case LinkToLeftDeeperAreaSpace:
                case ChangeSideToLeft:
                case ChangeSideToRight:
                    Value = GetAreaLinkPass();
                    break;
                case LowCrossRightFoot:
                case LowCrossLeftFoot:
                case LowCrossDirect:
                    Value = GetLowCross();
                    break;
                case HighCrossRightFoot:
                case HighCrossLeftFoot:
                case HighCrossDirect:
                    Value = GetHighCross();
                    break;
                case PullBackCross:
                    Value = GetPullBackCross();
                    break;
                case EarlyCross:
                    Value = GetEarlyCross();
                    break;
                case BackPass:
                    // Back passes score double the short link value, and in GetPassMiss their miss
                    // value is divided by 20.
                    Value = GetShortLinkPass() * 2;
                    break;
                default:
                    Value = GetShortLinkPass();
                    break;
            }

            // An unmarked passer doubles the value. Otherwise the value is scaled by the holder's
            // pressure, which is subtracted again in the switch below.
            if (MatchScene.Defender == null)
                Value *= 2;
            else
                Value *= GetBallHolderPressureValue();

            if(GetBallTeamData().BuildupType == 0)
            {
                // A worked case: Value 40 and DefenceLineValue 0.6 give 40 + 0.5 * 40 * 0.6 = 52.
                Value += 0.5f * Value * GetBallTeamData().DefenceLineValue();
            }

            // Cases are AttackAction ordinals
            switch (MatchScene.AttackAction.ordinal())
            {
                case 46:
                case 21:
                    // These two actions lose the target's pressure and half the holder's pressure,
                    // plus the other half when a defender is present. For example, holder pressure
                    // 4, target pressure 3 and a defender give Value - 3 - 2 - 2.
                    Value = Value - GetPassTargetPressureValue() - GetBallHolderPressureValue()/2;
                    if(MatchScene.Defender != null)
                        Value -=  GetBallHolderPressureValue()/2;
                    break;
                case 9:
                case 48:
                case 49:
                case 50:
                case 51:
                case 52:
                case 53:
                case 54:
                case 55:
                    Value -= GetPassTargetPressureValue();
                    break;
                // Other actions lose half the holder's pressure, and only when a defender exists.
                default:
                    if(MatchScene.Defender != null)
                        Value -=  GetBallHolderPressureValue()/2;
                    break;
            }
        }

        // Only the path with a pass target is floored at 1. The early return for a missing target
        // is not clamped, so it can return less than 1.
        if (Value < 1)
            Value = 1;

        return Value;
    }

    /**
     * Returns Conditions unchanged when there is no target. When Conditions is 0 it returns 10 -
     * Cooperation, which is not scaled by any pass skill.
     */
    private float GetPassMiss(float Conditions)
    {
        float Value = Conditions;

        if(MatchScene.PassTargetPlayer == null)
            return Value;

        if(Value != 0)
        {
            switch (MatchScene.AttackAction)
            {
                case BreakDownPass:
                    // Each branch scales Conditions by how far the paired skills fall below 10,
                    // then divides by the branch's divisor. For example, Conditions 4 with skills
                    // 6 and 8 gives 4 * (10 - 7) / 10 / 2 = 0.6. Skills averaging 10 or more make
                    // the result 0 or negative.
                    Value = Value * (10 - (MatchScene.PassTargetPlayer.GetCooperation() + MatchScene.PassTargetPlayer.GetOffTheBall()) / 2) / 10.0f / 2;
                    break;

                case DirectPass:
                case FlickPass:
                    Value = Value * (10 - (MatchScene.Attacker.GetShortPass() + MatchScene.PassTargetPlayer.GetAnticipation()) / 2) / 10.0f / 2;
                    break;
                case WallPass:
                    Value = Value * (10 - (MatchScene.Attacker.GetShortPass() + MatchScene.PassTargetPlayer.GetCooperation()) / 2) / 10.0f / 3;
                    break;
                case PassToBehindTheLineSpace:
                    Value = Value * (10 - (MatchScene.Attacker.GetCreativity() + MatchScene.PassTargetPlayer.GetOffTheBall()) / 2) / 10.0f / 2;
                    break;
                case KickLongFeedToTarget:
                    Value = Value * (10 - (MatchScene.Attacker.GetLongPass() + MatchScene.PassTargetPlayer.GetHeader()) / 2) / 10.0f / 2;
                    break;
                case HeaderPass:
                    Value = Value * (10 - (MatchScene.Attacker.GetHeader() + MatchScene.PassTargetPlayer.GetCooperation()) / 2) / 10.0f / 2;
                    break;
                case PassToPost:
                    Value = Value * (10 - (MatchScene.Attacker.GetShortPass() + MatchScene.PassTargetPlayer.GetCooperation()) / 2) / 10.0f / 2;
                    break;
                case PostPlayToVitalArea:
                case PostPlayToRightCorner:
                case PostPlayToLeftCorner:
                case PostPlayToRightFlank:
                case PostPlayToLeftFlank:
                case PostPlayToNeutralArea:
                case PostPlayToDeepMidfield:
                    Value = Value * (10 - (MatchScene.Attacker.GetShortPass() + MatchScene.PassTargetPlayer.GetCooperation()) / 2) / 10.0f / 3;
                    break;
                case LinkToVitalAreaPoint:
                case LinkToRightCornerAreaPoint:
                case LinkToRightCornerAreaSpace:
                case LinkToLeftCornerAreaPoint:
                case LinkToLeftCornerAreaSpace:
                case LinkToRightFlankAreaPoint:
                case LinkToRightFlankAreaSpace:
                case LinkToLeftFlankAreaPoint:
                case LinkToLeftFlankAreaSpace:
                case LinkToNeutralAreaPoint:
                case LinkToDeeperMidfieldAreaPoint:
                case LinkToRightDeeperAreaPoint:
                case LinkToRightDeeperAreaSpace:
                case LinkToLeftDeeperAreaPoint:
                case LinkToLeftDeeperAreaSpace:
                case ChangeSideToLeft:
                case ChangeSideToRight:
                    Value = Value * (10 - (MatchScene.Attacker.GetLongPass() + MatchScene.PassTargetPlayer.GetCooperation()) / 2) / 10.0f / 2;
                    break;
                case LowCrossRightFoot:
                case LowCrossLeftFoot:
                case LowCrossDirect:
                    // When the ball is on the passer's foot side, the low-cross miss value is
                    // divided by 3 instead of 2.
                    if(MatchScene.Attacker.IsFootSide(MatchScene.Location))
                        Value = Value * (10 - (MatchScene.Attacker.GetCrossBall() + MatchScene.PassTargetPlayer.GetCooperation()) / 2) / 10.0f / 3;
                    else
                        Value = Value * (10 - (MatchScene.Attacker.GetCrossBall() + MatchScene.PassTargetPlayer.GetCooperation()) / 2) / 10.0f / 2;
                    break;
                case HighCrossRightFoot:
                case HighCrossLeftFoot:
                case HighCrossDirect:
                    // Crosses from the passer's foot side halve the miss value. From the other
                    // side it is not divided at all.
                    if(MatchScene.Attacker.IsFootSide(MatchScene.Location))
                        Value = Value * (10 - (MatchScene.Attacker.GetCrossBall() + MatchScene.PassTargetPlayer.GetCooperation()) / 2) / 10.0f / 2;
                    else
                        Value = Value * (10 - (MatchScene.Attacker.GetCrossBall() + MatchScene.PassTargetPlayer.GetCooperation()) / 2) / 10.0f;
                    break;
                case PullBackCross:
                    Value = Value * (10 - (MatchScene.Attacker.GetShortPass() + MatchScene.PassTargetPlayer.GetOffTheBall()) / 2) / 10.0f / 2;
                    break;
                case EarlyCross:
                    Value = Value * (10 - (MatchScene.Attacker.GetCrossBall() + MatchScene.PassTargetPlayer.GetOffTheBall()) / 2) / 10.0f;
                    break;
                case BackPass:
                    Value = Value * (10 - (MatchScene.Attacker.GetShortPass() + MatchScene.PassTargetPlayer.GetConcentration()) / 2) / 10.0f / 20;
                    break;
                default:
                    Value = Value * (10 - (MatchScene.Attacker.GetShortPass() + MatchScene.PassTargetPlayer.GetCooperation()) / 2) / 10.0f / 10;
                    break;
            }
        }
        else
            Value = 10 - MatchScene.Attacker.GetCooperation();

        return Value;
    }

    /**
     * PassTargetPlayer must be non-null here; GetPassValue only reaches this method when a target
     * exists.
     */
    private float GetShortLinkPass()
    {
        float Value = (MatchScene.Attacker.GetShortPass() + MatchScene.Attacker.GetCooperation())*MatchScene.Attacker.Condition
                + (MatchScene.PassTargetPlayer.GetBallSkill() + MatchScene.PassTargetPlayer.GetCooperation())*MatchScene.PassTargetPlayer.Condition;
        Value *= GetPassRangeValue();

        // Cases are PlayingStyle ordinals
        float PlayingStyleValue = 1;
        // An attacker style in this list sets the factor to 1.3, and a target style adds 0.3, so
        // the factor is 1, 1.3, 1.6 or 0.3 more than the base.
        switch (MatchScene.Attacker.PlayingStyle.ordinal())
        {
            case 5:
            case 23:
            case 12:
            case 8:
            case 11:
            case 14:
            case 1:
            case 3:
                PlayingStyleValue = 1.3f;
                break;
        }

        switch (MatchScene.PassTargetPlayer.PlayingStyle.ordinal())
        {
            case 30:
            case 26:
            case 31:
            case 40:
            case 5:
            case 28:
            case 23:
            case 12:
            case 8:
            case 11:
            case 14:
                PlayingStyleValue += 0.3f;
                break;
        }

        // A lower team PassValue adds more. For example, Value 100, factor 1.6 and PassValue 0.4
        // give 160 + 100 * 0.6 * 0.5 = 190.
        return PlayingStyleValue * Value + Value * (1-GetBallTeamData().PassValue()) * 0.5f ;
    }

    private float GetLongTargetPass()
    {
        float Value = (MatchScene.Attacker.GetLongPass() + MatchScene.Attacker.GetCooperation())*MatchScene.Attacker.Condition
                + (MatchScene.PassTargetPlayer.GetBallSkill() + MatchScene.PassTargetPlayer.GetCooperation())*MatchScene.PassTargetPlayer.Condition;
        Value *= (MatchScene.Attacker.GetLongPass() + 1)/10.0f;
        Value *= GetPassRangeValue();

        float PlayingStyleValue = 1;
        switch (MatchScene.Attacker.PlayingStyle)
        {
            case MiddleShooter:
            case Libero:
            case PlayMaker:
            case Crosser:
                PlayingStyleValue = 1.3f;
                break;
        }

        // Cases are PlayingStyle ordinals
        switch (MatchScene.PassTargetPlayer.PlayingStyle.ordinal())
        {
            case 22:
                PlayingStyleValue += 0.7f;
                break;
            case 28:
            case 40:
                PlayingStyleValue += 0.5f;
                break;
            case 26:
            case 31:
            case 34:
            case 24:
                PlayingStyleValue += 0.3f;
                break;
        }

        return PlayingStyleValue * Value * GetBreakDownBonus() + Value * GetBallTeamData().PassValue() * GetBallTeamData().AttackValue() * (1-GetDefenceTeamData().DefenceLineValue());
    }

    private float GetLongSpacePass()
    {
        float Value = (MatchScene.Attacker.GetLongPass() + MatchScene.Attacker.GetCooperation())*MatchScene.Attacker.Condition
                + (MatchScene.PassTargetPlayer.GetSpeed() + MatchScene.PassTargetPlayer.GetOffTheBall())* MatchScene.PassTargetPlayer.Condition;
        // LongPass 9 keeps the full value, while LongPass 0 scales it to a tenth.
        Value *= (MatchScene.Attacker.GetLongPass() + 1)/10.0f;
        Value *= GetPassRangeValue();

        float PlayingStyleValue = 1;
        switch (MatchScene.Attacker.PlayingStyle)
        {
            case KillerPasser:
                PlayingStyleValue = 1.5f;
                break;
            case Libero:
            case PlayMaker:
            case ForeLibero:
            case InsideHalf:
            case SecondTop:
            case MiddleShooter:
            case AttackingMidfielder:
                PlayingStyleValue = 1.3f;
                break;
        }

        switch (MatchScene.PassTargetPlayer.PlayingStyle)
        {
            case LineBreaker:
                PlayingStyleValue += 0.7f;
                break;
            case CenterForward:
            case DribbleStriker:
            case ShadowStriker:
                PlayingStyleValue += 0.5f;
                break;
            case OutsideAttacker:
            case WingForward:
            case DribbleAttacker:
            case WingStriker:
            case InsideBreaker:
            case MovingForward:
                PlayingStyleValue += 0.3f;
                break;
        }

        // Counters and BuildupType 1 each add 0.2 on top of the attacker and target style bonuses.
        switch (MatchScene.FastAttack)
        {
            case Counter:
                PlayingStyleValue += 0.2f;
                break;
        }

        if(GetBallTeamData().BuildupType == 1)
        {
            PlayingStyleValue += 0.2f;
        }

        // Half of the style term is always kept, and the other half shrinks as the opponent's
        // DefenceLineValue rises. With a line value of 1, only half the style term and none of the
        // team term remain.
        return PlayingStyleValue * Value * 0.5f * GetBreakDownBonus() + PlayingStyleValue * Value
                * 0.5f * GetBreakDownBonus() * (1-GetDefenceTeamData().DefenceLineValue()) + Value * GetBallTeamData().PassValue() * GetBallTeamData().AttackValue() * (1-GetDefenceTeamData().DefenceLineValue());
    }

    private float GetKickToLongTargetPass()
    {
        float Value = (MatchScene.Attacker.GetLongPass() + MatchScene.Attacker.GetCooperation())*MatchScene.Attacker.Condition
                + (MatchScene.PassTargetPlayer.GetBallSkill() + MatchScene.PassTargetPlayer.GetCooperation())* MatchScene.PassTargetPlayer.Condition;
        Value *= (MatchScene.Attacker.GetLongPass() + 1)/10.0f;
        Value *= GetPassRangeValue();

        float PlayingStyleValue = 1;
        switch (MatchScene.Attacker.PlayingStyle)
        {
            case Crosser:
            case MiddleShooter:
            case Libero:
            case PlayMaker:
                PlayingStyleValue = 1.3f;
                break;
        }

        switch (MatchScene.PassTargetPlayer.PlayingStyle)
        {
            case PostPlayer:
                PlayingStyleValue += 0.7f;
                break;
            case CenterForward:
            case LineBreaker:
                PlayingStyleValue += 0.5f;
                break;
        }

        // Unlike the long space pass, the team term here is reduced by the opponent's
        // PressLineValue, not by its DefenceLineValue.
        return PlayingStyleValue * Value * GetBreakDownBonus() + Value * GetBallTeamData().PassValue() * GetBallTeamData().AttackValue() * (1-GetDefenceTeamData().PressLineValue());
    }

    private float GetPassToPost()
    {
        // This starts from GetShortLinkPass, which already includes its own style factor, so the
        // style bonuses below compound with it.
        float Value = GetShortLinkPass();
        float DefenceLineValue = 1;
        // BuildupType 1 starts the multiplier at 1.2 and type 2 at 1.5. Any other value leaves it
        // at 1.
        switch(GetBallTeamData().BuildupType)
        {
            case 1:
                DefenceLineValue = 1.2f;
                break;
            case 2:
                DefenceLineValue = 1.5f;
                break;
        }

        switch (MatchScene.PassTargetLocation)
        {
            case VitalArea:
            case NeutralArea:
                // The non-short-circuit | evaluates every IsPositionPlaying and PassShift
                // comparison, but it gives the same truth value as ||.
                if(GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.CF) && (GetBallTeamData().PassShiftTop == 0 | GetBallTeamData().PassShiftTop == 2))
                    DefenceLineValue += 0.3f;
                if((GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.ST) | GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.AM)) && (GetBallTeamData().PassShiftAttacker == 2 | GetBallTeamData().PassShiftAttacker == 3))
                    DefenceLineValue += 0.2f;
                if((GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.RWG) | GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.RM) | GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.RWB)) && GetBallTeamData().PassShiftRight == 0)
                    DefenceLineValue += 0.2f;
                if((GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.LWG) | GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.LM) | GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.LWB)) && GetBallTeamData().PassShiftLeft == 0)
                    DefenceLineValue += 0.2f;
                break;
            case OpponentsGoalArea:
            case OpponentsPenaltyArea:
                if(GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.CF) && (GetBallTeamData().PassShiftTop == 0 | GetBallTeamData().PassShiftTop == 2))
                    DefenceLineValue += 0.3f;
                break;
        }

        switch (MatchScene.Attacker.PlayingStyle)
        {
            case PlayMaker:
            case Volante:
            case InsideHalf:
                DefenceLineValue += 0.3f;
                break;
        }

        switch (MatchScene.PassTargetPlayer.PlayingStyle)
        {
            case PostPlayer:
                DefenceLineValue += 0.3f;
                break;
            case CenterForward:
                DefenceLineValue += 0.2f;
                break;
        }

        switch (MatchScene.FastAttack)
        {
            case Counter:
                DefenceLineValue += 0.3f;
                break;
        }

        return DefenceLineValue * Value * GetBreakDownBonus() + Value * (1-GetBallTeamData().PassValue()) * GetBallTeamData().AttackValue() * GetBallTeamData().DefenceLineValue();
    }

    private float GetBreakPass()
    {
        float Value;
        // A break pass within the same location uses short passing and agility. A pass into
        // another location uses long passing and speed instead.
        if(MatchScene.Location == MatchScene.PassTargetLocation)
            Value = (MatchScene.Attacker.GetShortPass() + MatchScene.Attacker.GetCreativity())*MatchScene.Attacker.Condition
                    + (MatchScene.PassTargetPlayer.GetOffTheBall() + MatchScene.PassTargetPlayer.GetAgility())*MatchScene.PassTargetPlayer.Condition;
        else
            Value = (MatchScene.Attacker.GetLongPass() + MatchScene.Attacker.GetCreativity())*MatchScene.Attacker.Condition
                    + (MatchScene.PassTargetPlayer.GetOffTheBall() + MatchScene.PassTargetPlayer.GetSpeed())*MatchScene.PassTargetPlayer.Condition;

        // Creativity scales the value like LongPass does elsewhere: 9 keeps it, 0 leaves a tenth.
        Value *= (MatchScene.Attacker.GetCreativity() + 1)/10.0f;
        Value *= GetPassRangeValue();

        float PlayingStyleValue = 1;
        switch (MatchScene.Attacker.PlayingStyle)
        {
            case KillerPasser:
                PlayingStyleValue = 1.5f;
                break;
            case PlayMaker:
            case InsideHalf:
            case Libero:
            case SecondTop:
            case AttackingMidfielder:
            case InsideBreaker:
                PlayingStyleValue = 1.3f;
                break;
        }

        // Cases are PlayingStyle ordinals
        switch (MatchScene.PassTargetPlayer.PlayingStyle.ordinal())
        {
            case 34:
            case 39:
            case 29:
                PlayingStyleValue += 0.5f;
                break;
            case 40:
            case 20:
            case 28:
            case 23:
            case 16:
            case 9:
            case 36:
            case 32:
            case 35:
            case 30:
                PlayingStyleValue += 0.3f;
                break;
        }

        switch (MatchScene.FastAttack)
        {
            case Counter:
                PlayingStyleValue += 0.3f;
                break;
        }

        // BuildupType 0 adds 0.2 here, while GetLongSpacePass gives its 0.2 to BuildupType 1.
        if(GetBallTeamData().BuildupType == 0)
        {
            PlayingStyleValue += 0.2f;
        }

        return PlayingStyleValue * Value * GetBreakDownBonus() + Value * (1-GetBallTeamData().PassValue()) * GetBallTeamData().AttackValue() * GetBallTeamData().DefenceLineValue();
    }

    private float GetWallPass()
    {
        float Value = (MatchScene.Attacker.GetShortPass() + MatchScene.Attacker.GetAgility())*MatchScene.Attacker.Condition
                + (MatchScene.PassTargetPlayer.GetShortPass() + MatchScene.PassTargetPlayer.GetCooperation())*MatchScene.PassTargetPlayer.Condition;
        // Wall passes scale by the passer's Cooperation: 9 keeps the value, 0 leaves a tenth.
        Value *= (MatchScene.Attacker.GetCooperation() + 1)/10.0f;
        Value *= GetPassRangeValue();

        float PlayingStyleValue = 1;
        // Unlike the other passes, the attacker's style here adds 0.3 instead of setting the
        // factor, so both bonuses stack to at most 1.6.
        switch (MatchScene.Attacker.PlayingStyle)
        {
            case InsideBreaker:
            case CenterHalf:
            case Dynamo:
            case PlayMaker:
            case SideAttacker:
            case AttackingFullBack:
                PlayingStyleValue += 0.3f;
                break;
        }

        switch (MatchScene.PassTargetPlayer.PlayingStyle)
        {
            case Volante:
            case PlayMaker:
            case InsideHalf:
            case PostPlayer:
            case SecondTop:
            case AttackingMidfielder:
                PlayingStyleValue += 0.3f;
                break;
        }

        return PlayingStyleValue * Value * GetBreakDownBonus() + Value * (1-GetBallTeamData().PassValue()) * GetBallTeamData().AttackValue() * GetBallTeamData().DefenceLineValue();
    }

    /**
     * Weight for a direct pass from Attacker to PassTargetPlayer. It is a relative weight, not a
     * 0-1 value, and nothing here clamps it. Example: ShortPass 6, Creativity 4, Cooperation 5,
     * Anticipation 5, both Conditions 1.0, BallSkill 9 and a range value of 1 give (10 + 10) * 10
     * / 10 = 20.
     */
    private float GetDirectPass(){
        float Probability;
        Probability = ((MatchScene.Attacker.GetShortPass() + MatchScene.Attacker.GetCreativity()) * MatchScene.Attacker.Condition + (MatchScene.PassTargetPlayer.GetCooperation() + MatchScene.PassTargetPlayer.GetAnticipation()) * MatchScene.PassTargetPlayer.Condition) * (MatchScene.Attacker.GetBallSkill() + 1) / 10.0f * GetPassRangeValue();

        // Style factors add up. A PlayMaker passing to a PinPointStriker on a Counter gets 1.3 +
        // 0.3 + 0.3 = 1.9.
        float StylePercent=1;
        switch(MatchScene.Attacker.PlayingStyle){
            case PlayMaker:
            case SecondTop:
            case InsideBreaker:
            case InsideHalf:
            case ShadowStriker:
            case AttackingMidfielder:
                StylePercent=1.3F;
                break;
            default:
                StylePercent=1;
                break;
        }

        switch(MatchScene.PassTargetPlayer.PlayingStyle){
            case PinPointStriker:
            case LineBreaker:
                StylePercent+=0.3F;
                break;
            case ShadowStriker:
            case InsideBreaker:
            case SecondTop:
            case InsideHalf:
            case AttackingMidfielder:
                StylePercent+=0.3F;
                break;
            default:
                break;
        }

        switch (MatchScene.FastAttack){
            case Counter:
                StylePercent+=0.3F;
                break;
            default:
                break;
        }

        // Only the first term uses the style factor and the breakdown bonus. The team term uses
        // the unscaled base and is zero when PassValue() is 1.
        Probability = Probability * StylePercent * GetBreakDownBonus() + Probability * (1 - GetBallTeamData().PassValue()) * GetBallTeamData().AttackValue() * GetBallTeamData().DefenceLineValue();

        return Probability;
    }

    private float GetHeaderPass(){
        float Probability;

        // Condition multiplies only the target's Anticipation, not Cooperation + Anticipation as
        // in the other pass formulas. The parentheses decide this, so keep them as written if the
        // result must stay the same.
        Probability = ((MatchScene.Attacker.GetHeader() + MatchScene.Attacker.GetCooperation()) * MatchScene.Attacker.Condition + (MatchScene.PassTargetPlayer.GetCooperation() + MatchScene.PassTargetPlayer.GetAnticipation() * MatchScene.PassTargetPlayer.Condition)) * (MatchScene.Attacker.GetHeader() + 1) / 10.0F * GetPassRangeValue();

        // Every branch below assigns StylePercent before the BuildupType step, which Java's
        // definite assignment requires. Keep a default in each nested switch.
        float StylePercent;

        // Into the goal or penalty area, a header to a player on the side away from the ball earns
        // 1.3. From the left that means RM, RWG or RWB, and from the right LWB, LM or LWG.
        switch (MatchScene.PassTargetLocation) {
            case VitalArea:
            case NeutralArea:
                switch (MatchScene.PassTargetPlayer.MatchPosition()) {
                    case CF:
                        switch (MatchScene.PassTargetPlayer.PlayingStyle) {
                            case CenterForward:
                            case MultiRoll:
                                StylePercent = 1.3F;
                                break;
                            case PostPlayer:
                                StylePercent = 1.5F;
                                break;
                            default:
                                StylePercent = 1.0F;
                                break;

                        }
                        break;
                    default:
                        StylePercent = 1.0F;
                        break;
                }
                break;
            case OpponentsGoalArea:
            case OpponentsPenaltyArea:
                switch (MatchScene.FormerLocation){
                    case LeftCornerArea:
                    case LeftFlankArea:
                        switch(MatchScene.PassTargetPlayer.MatchPosition()){
                            case RM:
                            case RWG:
                            case RWB:
                                StylePercent = 1.3F;
                                break;
                            default:
                                StylePercent = 1.0F;
                                break;
                        }
                        break;
                    case RightCornerArea:
                    case RightFlankArea:
                        switch(MatchScene.PassTargetPlayer.MatchPosition()){
                            case LWB:
                            case LM:
                            case LWG:
                                StylePercent = 1.3F;
                                break;
                            default:
                                StylePercent = 1.0F;
                                break;
                        }
                        break;
                    default:
                        StylePercent=1.0F;
                        break;
                }

                switch(MatchScene.PassTargetPlayer.PlayingStyle){
                    case PostPlayer:
                        StylePercent += 0.3F;
                        break;
                    default:
                        break;
                }
                break;
            default:
                StylePercent = 1.0F;
                break;
        }

        // BuildupType 3 adds 0.2 in every target area. For example, a PostPlayer CF in VitalArea
        // reaches 1.5 + 0.2 = 1.7.
        switch (GetBallTeamData().BuildupType){
            case 3:
                StylePercent += 0.2F;
                break;
            default:
                break;

        }

        Probability = Probability * StylePercent * GetBreakDownBonus() + Probability * (1 - GetBallTeamData().PassValue()) * GetBallTeamData().AttackValue() * GetBallTeamData().DefenceLineValue();
        return Probability;
    }

    /**
     * Low cross weight. Unlike the direct and header passes, the cross methods apply only the
     * style factor, with no breakdown bonus and no team term. The maximum style factor is 1.5 +
     * 0.5 = 2.0.
     */
    private float GetLowCross(){
        float Probability;
        float StylePercent;
        Probability = ((MatchScene.Attacker.GetCrossBall() + MatchScene.Attacker.GetCooperation()) * MatchScene.Attacker.Condition + (MatchScene.PassTargetPlayer.GetAgility() + MatchScene.PassTargetPlayer.GetOffTheBall()) * MatchScene.PassTargetPlayer.Condition) * (MatchScene.Attacker.GetCrossBall() + 1) / 10.0F * GetPassRangeValue();
        switch (MatchScene.Attacker.PlayingStyle){
            case Crosser:
            case LineDribbler:
                StylePercent = 1.5F;
                break;
            case AttackingMidfielder:
            case SecondTop:
            case KillerPasser:
            case DribbleAttacker:
            case WingForward:
            case SideAttacker:
                StylePercent = 1.3F;
                break;
            default:
                StylePercent = 1.0F;
                break;
        }

        switch (MatchScene.PassTargetPlayer.PlayingStyle){
            case PinPointStriker:
                StylePercent+=0.5F;
                break;
            case LineBreaker:
            case ShadowStriker:
            case CenterForward:
            case MovingForward:
                StylePercent+=0.3F;
                break;
            default:
                break;

        }
        Probability = Probability * StylePercent;
        return Probability;
    }

    /**
     * High cross weight. The target is judged on Cooperation and BodyBalance, and the maximum
     * style factor is 1.5 + 0.3 = 1.8.
     */
    private float GetHighCross(){
        float Probability;
        float StylePercent;
        Probability = ((MatchScene.Attacker.GetCrossBall() + MatchScene.Attacker.GetCooperation()) * MatchScene.Attacker.Condition + (MatchScene.PassTargetPlayer.GetCooperation() + MatchScene.PassTargetPlayer.GetBodyBalance()) * MatchScene.PassTargetPlayer.Condition) * (MatchScene.Attacker.GetCrossBall() + 1) / 10.0F * GetPassRangeValue();
        switch (MatchScene.Attacker.PlayingStyle){
            case Crosser:
            case LineDribbler:
                StylePercent = 1.5F;
                break;
            case AttackingMidfielder:
            case SecondTop:
            case KillerPasser:
            case WingForward:
            case SideAttacker:
                StylePercent = 1.3F;
                break;
            default:
                StylePercent = 1.0F;
                break;
        }

        switch (MatchScene.PassTargetPlayer.PlayingStyle){
            case PinPointStriker:
            case ShootingStriker:
            case CenterForward:
            case WingStriker:
            case Libero:
            case CenterHalf:
            case PostPlayer:
                StylePercent+=0.3F;
                break;
            default:
                break;

        }
        Probability = Probability * StylePercent;
        return Probability;
    }

    /**
     * Pull-back weight. The final multiplier is Creativity + 1, while the other crosses use
     * CrossBall + 1.
     */
    private float GetPullBackCross(){
        float Probability;
        float StylePercent;
        Probability = ((MatchScene.Attacker.GetShortPass() + MatchScene.Attacker.GetCooperation()) * MatchScene.Attacker.Condition + (MatchScene.PassTargetPlayer.GetCooperation() + MatchScene.PassTargetPlayer.GetOffTheBall()) * MatchScene.PassTargetPlayer.Condition) * (MatchScene.Attacker.GetCreativity() + 1) / 10.0F * GetPassRangeValue();
        switch (MatchScene.Attacker.PlayingStyle){
            case InsideHalf:
            case InsideBreaker:
                StylePercent = 1.5F;
                break;
            case KillerPasser:
            case AttackingMidfielder:
            case SecondTop:
                StylePercent = 1.3F;
                break;
            default:
                StylePercent = 1.0F;
                break;
        }

        //플레이 스타일 순번으로 비교
        switch (MatchScene.PassTargetPlayer.PlayingStyle.ordinal()){
            case 5:
            case 19:
            case 29:
            case 37:
            case 17:
            case 24:
            case 26:
            case 30:
            case 31:
            case 34:
            case 40:
                StylePercent+=0.3F;
                break;
            default:
                break;

        }
        Probability = Probability * StylePercent;
        return Probability;
    }

    /**
     * Early cross weight. A Crosser aiming at a CenterForward or PostPlayer gets 1.3 + 0.5 = 1.8.
     */
    private float GetEarlyCross(){
        float Probability;
        float StylePercent;
        Probability = ((MatchScene.Attacker.GetCrossBall() + MatchScene.Attacker.GetCooperation())*MatchScene.Attacker.Condition + (MatchScene.PassTargetPlayer.GetCooperation() + MatchScene.PassTargetPlayer.GetOffTheBall())* MatchScene.PassTargetPlayer.Condition) * (MatchScene.Attacker.GetCrossBall() + 1)/10.0F * GetPassRangeValue();
        switch (MatchScene.Attacker.PlayingStyle){
            case Crosser:
                StylePercent = 1.3F;
                break;
            default:
                StylePercent = 1.0F;
                break;
        }

        switch (MatchScene.PassTargetPlayer.PlayingStyle){
            case CenterForward:
            case PostPlayer:
                StylePercent+=0.5F;
                break;
            case ShadowStriker:
            case LineBreaker:
            case ShootingStriker:
            case CenterHalf:
            case WingStriker:
                StylePercent+=0.3F;
                break;
            default:
                break;

        }
        Probability = Probability * StylePercent;
        return Probability;
    }

    /**
     * Turns a link action into a pass weight. Point targets use GetShortLinkPass from the listed
     * locations and GetLongTargetPass from anywhere else. Space targets use GetBreakPass or
     * GetLongSpacePass the same way. Actions not listed return 0.
     */
    private float GetAreaLinkPass(){
        float Probability = 0.0F;
        switch (MatchScene.AttackAction){
            case LinkToVitalAreaPoint:
                switch (MatchScene.Location){
                    case LeftCornerArea:
                    case LeftFlankArea:
                    case VitalArea:
                    case RightCornerArea:
                    case RightFlankArea:
                        Probability = GetShortLinkPass();
                        break;
                    default:
                        Probability = GetLongTargetPass();
                        break;
                }
                break;
            case LinkToLeftCornerAreaPoint:
                switch (MatchScene.Location){
                    case LeftFlankArea:
                    case VitalArea:
                        Probability = GetShortLinkPass();
                        break;
                    default:
                        Probability = GetLongTargetPass();
                        break;
                }
                break;
            case LinkToLeftCornerAreaSpace:
                switch (MatchScene.Location){
                    case LeftFlankArea:
                    case VitalArea:
                        Probability = GetBreakPass();
                        break;
                    default:
                        Probability = GetLongSpacePass();
                        break;
                }
                break;
            case LinkToRightCornerAreaPoint:
                switch (MatchScene.Location){
                    case RightFlankArea:
                    case VitalArea:
                        Probability = GetShortLinkPass();
                        break;
                    default:
                        Probability = GetLongTargetPass();
                        break;
                }
                break;
            case LinkToRightCornerAreaSpace:
                switch (MatchScene.Location){
                    case RightFlankArea:
                    case VitalArea:
                        Probability = GetBreakPass();
                        break;
                    default:
                        Probability = GetLongSpacePass();
                        break;
                }
                break;
            case LinkToLeftFlankAreaPoint:
                switch (MatchScene.Location){
                    case LeftCornerArea:
                    case VitalArea:
                    case NeutralArea:
                    case DeeperMidfieldArea:
                    case LeftDeeperArea:
                        Probability = GetShortLinkPass();
                        break;
                    default:
                        Probability = GetLongTargetPass();
                        break;
                }
                break;
            case LinkToLeftFlankAreaSpace:
                switch (MatchScene.Location){
                    case LeftCornerArea:
                    case VitalArea:
                    case NeutralArea:
                    case DeeperMidfieldArea:
                    case LeftDeeperArea:
                        Probability = GetBreakPass();
                        break;
                    default:
                        Probability =  GetLongSpacePass();
                        break;
                }
                break;
            case LinkToRightFlankAreaPoint:
                switch (MatchScene.Location){
                    case RightCornerArea:
                    case VitalArea:
                    case NeutralArea:
                    case DeeperMidfieldArea:
                    case RightDeeperArea:
                        Probability = GetShortLinkPass();
                        break;
                    default:
                        Probability = GetLongTargetPass();
                        break;
                }
                break;
            case LinkToRightFlankAreaSpace:
                switch (MatchScene.Location){
                    case RightCornerArea:
                    case VitalArea:
                    case NeutralArea:
                    case DeeperMidfieldArea:
                    case RightDeeperArea:
                        Probability = GetBreakPass();
                        break;
                    default:
                        Probability = GetLongSpacePass();
                        break;
                }
                break;
            case LinkToNeutralAreaPoint:
                switch (MatchScene.Location){
                    case LeftFlankArea:
                    case VitalArea:
                    case RightFlankArea:
                    case DeeperMidfieldArea:
                        Probability = GetShortLinkPass();
                        break;
                    default:
                        Probability = GetLongTargetPass();
                        break;
                }
                break;
            case LinkToDeeperMidfieldAreaPoint:
                switch (MatchScene.Location){
                    case RightFlankArea:
                    case NeutralArea:
                    case LeftFlankArea:
                    case LeftDeeperArea:
                    case RightDeeperArea:
                        Probability = GetShortLinkPass();
                        break;
                    default:
                        Probability = GetLongTargetPass();
                        break;
                }
                break;
            case LinkToLeftDeeperAreaPoint:
                switch (MatchScene.Location){
                    case LeftFlankArea:
                    case DeeperMidfieldArea:
                    case OwnPenaltyArea:
                    case OwnGoalArea:
                        Probability =  GetShortLinkPass();
                        break;
                    default:
                        Probability =  GetLongTargetPass();
                        break;
                }
                break;
            case LinkToLeftDeeperAreaSpace:
                switch (MatchScene.Location){
                    case LeftFlankArea:
                    case DeeperMidfieldArea:
                    case OwnPenaltyArea:
                    case OwnGoalArea:
                        Probability =  GetBreakPass();
                        break;
                    default:
                        Probability =  GetLongSpacePass();
                        break;
                }
                break;
            case LinkToRightDeeperAreaPoint:
                switch (MatchScene.Location){
                    case RightFlankArea:
                    case DeeperMidfieldArea:
                    case OwnPenaltyArea:
                    case OwnGoalArea:
                        Probability = GetShortLinkPass();
                        break;
                    default:
                        Probability = GetLongTargetPass();
                        break;
                }
                break;
            case LinkToRightDeeperAreaSpace:
                switch (MatchScene.Location){
                    case RightFlankArea:
                    case DeeperMidfieldArea:
                    case OwnPenaltyArea:
                    case OwnGoalArea:
                        Probability = GetBreakPass();
                        break;
                    default:
                        Probability = GetLongSpacePass();
                        break;
                }
                break;
            // Only a start in LeftFlankArea or LeftDeeperArea gives a weight. From any other
            // location this stays 0.
            case ChangeSideToRight:
                //Left -> 오른쪽으로 이동
                switch (MatchScene.Location){
                    case LeftFlankArea:
                        Probability = GetLongTargetPass();
                        break;
                    case LeftDeeperArea:
                        Probability = GetLongTargetPass();
                        break;
                    default:
                        break;
                }
                break;
            // Only a start in RightFlankArea or RightDeeperArea gives a weight. From any other
            // location this stays 0.
            case ChangeSideToLeft:
                //Right -> 왼쪽으로 이동
                switch (MatchScene.Location){
                    case RightFlankArea:
                        Probability = GetLongTargetPass();
                        break;
                    case RightDeeperArea:
                        Probability = GetLongTargetPass();
                        break;
                    default:
                        break;
                }
                break;
            // Every post-play target uses the short link pass, whatever the current location.
            case PostPlayToVitalArea:
            case PostPlayToNeutralArea:
            case PostPlayToDeepMidfield:
            case PostPlayToLeftCorner:
            case PostPlayToRightCorner:
            case PostPlayToLeftFlank:
            case PostPlayToRightFlank:
                Probability =  GetShortLinkPass();
                break;
            default:
                break;
        }

        return Probability;
    }

    //패스 목표 위치와 팀 전술에 따른 돌파 보너스를 계산한다.
    private float GetBreakDownBonus(){
        float Probability = 1.0F;
        if(GetBallTeamData().BuildupType == 1){
            Probability = 1.3F;
        }
        switch (MatchScene.PassTargetLocation){
            case OpponentsGoalArea:
            case OpponentsPenaltyArea:
                if(GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.CF)) {
                    if (GetBallTeamData().PassShiftTop == 0 | GetBallTeamData().PassShiftTop == 2) {
                        Probability += 0.3F;
                    }
                }
                if(GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.RWG)){
                    boolean Position = false;
                    if(MatchScene.FastAttack == Scene.FastAttackType.Possession){
                        Position = true;
                    }
                    Position |= GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.LWG);
                    // Both full-back checks are ANDed in, so the +0.3 needs a right back or RWB
                    // with OverlapRight 0 and also a left back or LWB with OverlapLeft 0.
                    // Possession play or a playing LWG only opens the gate; the two full-back
                    // conditions can still close it.
                    Position &= (GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.RWB) | GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.RB)) & (GetBallTeamData().OverlapRight == 0);
                    Position &= (GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.LWB) | GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.LB)) & (GetBallTeamData().OverlapLeft == 0);
                    if(Position){
                        Probability += 0.3F;
                    }
                    break;
                }
                break;
            case NeutralArea:
            case VitalArea:
                // PassShiftTop 1 is tested here, and 0 or 2 in the next block, so at most one of
                // the +0.3 and +0.5 top bonuses applies. For example, BuildupType 1 with the +0.5
                // gap bonus and the winger +0.3 gives 1.3 + 0.5 + 0.3 = 2.1.
                if(GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.CF) & (GetBallTeamData().PassShiftTop == 1)){
                    //top이동
                    if(GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.ST) | GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.AM)) {
                        if (GetBallTeamData().PassShiftAttacker != 2) {
                            Probability += 0.3F;
                        }
                    }
                }
                if(GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.CF)) {
                    if (GetBallTeamData().PassShiftTop == 0 | GetBallTeamData().PassShiftTop == 2) {
                        //top에 Gap이 생길 떄
                        if (GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.ST) | GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.AM)) {
                            if (GetBallTeamData().PassShiftAttacker == 2) {
                                Probability += 0.5F;
                            }
                        }
                    }
                }
                if(GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.RWG)){
                    boolean Position = false;
                    if(MatchScene.FastAttack == Scene.FastAttackType.Possession){
                        Position = true;
                    }
                    Position |= GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.LWG);
                    // Same gate as the goal-area case: Possession or LWG opens it, and both
                    // full-back sides with zero overlap must hold.
                    Position &= (GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.RWB) | GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.RB)) & (GetBallTeamData().OverlapRight == 0);
                    Position &= (GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.LWB) | GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.LB)) & (GetBallTeamData().OverlapLeft == 0);
                    if(Position){
                        Probability += 0.3F;
                    }
                    break;
                }
                break;
            case RightCornerArea:
            case RightFlankArea:
                if(GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.RWB) |GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.RB)) {
                    if(GetBallTeamData().OverlapRight == 0) {
                        Probability += 0.2F;
                    }
                }
                if(GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.RWG) | GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.RM) | GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.RWB)) {
                    if(GetBallTeamData().PassShiftRight == 1) {
                        Probability += 0.3F;
                    }
                }
                if(GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.ST) | GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.AM)) {
                    if(GetBallTeamData().PassShiftAttacker == 1) {
                        // The attacker shift only pays when no RWG or RM is playing on this side.
                        if (!(GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.RWG) | GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.RM))) {
                            Probability += 0.3F;
                        }
                    }
                }
                break;
            case LeftFlankArea:
            case LeftCornerArea:
                if(GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.LWB) | GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.LB)) {
                    if(GetBallTeamData().OverlapLeft == 0) {
                        Probability += 0.2F;
                    }
                }

                if(GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.LWG) | GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.LM) | GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.LWB)) {
                    if(GetBallTeamData().PassShiftRight == 1) {
                        Probability += 0.3F;
                    }
                }

                if(GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.ST) | GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.AM)) {
                    if(GetBallTeamData().PassShiftAttacker == 1) {
                        if (!(GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.LWG) | GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.LM))) {
                            Probability += 0.3F;
                        }
                    }
                }
                break;
            default:
                break;
        }
        return Probability;
    }

    /**
     * Header-shot weight from a set piece. The result is never scaled to 0-1.
     */
    private float GetSetPieceHighBallHeaderShot(){
        float Probability = 0.0F;

        switch (MatchScene.Type){
            case LeftFlankSetPiece:
            case RightFlankSetPiece:
            case CornerKickFromLeft:
            case CornerKickFromRight:
                // Only a Header above 7 gets the factor 3. A Header of exactly 7 still uses 1.5.
                // Example with CornerKick 6, Leadership 7 and CooperationAverage 5: Header 8 gives
                // 14 * 0.9 * 12 * 3 = 453.6, and Header 7 gives 13 * 0.8 * 12 * 1.5 = 187.2.
                if(MatchScene.Attacker.GetHeader()>7){
                    // The 10.0F keeps the division in floating point, so a Header of 4 gives 0.5
                    // rather than 0.
                    Probability = (MatchScene.Attacker.GetHeader() + MatchScene.SetPieceKicker.GetCornerKick())*((MatchScene.Attacker.GetHeader() + 1)/10.0F)*(GetBallTeamData().GetCaptain().GetLeadership()+ GetBallTeamData().GetCooperationAverage())*3F;
                }else{
                    Probability = (MatchScene.Attacker.GetHeader() + MatchScene.SetPieceKicker.GetCornerKick())*((MatchScene.Attacker.GetHeader() + 1)/10.0F)*(GetBallTeamData().GetCaptain().GetLeadership()+ GetBallTeamData().GetCooperationAverage())*1.5F;
                }
                break;
            default:
                // Set pieces that are not flank or corner kicks halve the product instead of
                // multiplying it.
                Probability = (MatchScene.Attacker.GetHeader() + MatchScene.SetPieceKicker.GetCornerKick())*((MatchScene.Attacker.GetHeader() + 1)/10.0F)*(GetBallTeamData().GetCaptain().GetLeadership()+ GetBallTeamData().GetCooperationAverage())/2F;
                break;
        }
        return Probability;
    }

    /**
     * Returns a miss weight that grows as kicker and receiver skills fall. For example, corner
     * kick 6 and cooperation 5 give (4*5)/10 = 2, or 2.4 with the foot-side factor.
     */
    private float GetSetPieceKickMiss() {

        float kickMiss;

        // Flank set pieces and corners use the corner-kick skill. Every other scene type,
        // including angle set pieces, uses the placekick skill.
        switch (MatchScene.Type) {
            case RightFlankSetPiece:
            case LeftFlankSetPiece:
            case CornerKickFromRight:
            case CornerKickFromLeft:
                kickMiss = (10-MatchScene.SetPieceKicker.GetCornerKick())*(10-MatchScene.PassTargetPlayer.GetCooperation())/10;
                break;
            default:
                kickMiss = (10-MatchScene.SetPieceKicker.GetPlacekick())*(10-MatchScene.PassTargetPlayer.GetCooperation())/10;
                break;
        }

        float onSideFactor = 1;

        // The 1.2 factor applies only to the cases listed. Any other scene type keeps 1.
        switch (MatchScene.Type) {
            // On angle set pieces the factor depends on the kicker's favourite foot. A left foot
            // on the right side, or a right foot on the left, raises the miss weight.
            case RightAngleSetPiece:
                switch (MatchScene.SetPieceKicker.FavoriteFoot) {
                    case LEFT:
                        onSideFactor = 1.2f;
                        break;
                }
                break;
            case LeftAngleSetPiece:
                switch (MatchScene.SetPieceKicker.FavoriteFoot) {
                    case RIGHT:
                        onSideFactor = 1.2f;
                        break;
                }
                break;
            case RightFlankSetPiece:
            case CornerKickFromRight:
                if (MatchScene.SetPieceKicker.IsFootSide(Scene.LocationType.RightCornerArea)) {
                    onSideFactor = 1.2f;
                }
                break;
            case LeftFlankSetPiece:
            case CornerKickFromLeft:
                if (MatchScene.SetPieceKicker.IsFootSide(Scene.LocationType.LeftCornerArea)) {
                    onSideFactor = 1.2f;
                }
                break;
        }
        return kickMiss * onSideFactor;
    }

    private float GetSetPieceHeaderPass() {

        float headerPass;

        // Flank set pieces and corners double the header-pass weight compared with other set
        // pieces.
        switch (MatchScene.Type) {
            case RightFlankSetPiece:
            case LeftFlankSetPiece:
            case CornerKickFromRight:
            case CornerKickFromLeft:
                headerPass = (float) (MatchScene.Attacker.GetHeader() + MatchScene.Attacker.GetBodyBalance()) * ((MatchScene.SetPieceKicker.GetCornerKick()+1)/10F) * (GetBallTeamData().GetCaptain().GetLeadership() + GetBallTeamData().GetCooperationAverage()) * 2;
                break;
            default:
                headerPass = (float) (MatchScene.Attacker.GetHeader() + MatchScene.Attacker.GetBodyBalance()) * ((MatchScene.SetPieceKicker.GetCornerKick()+1)/10F) * (GetBallTeamData().GetCaptain().GetLeadership() + GetBallTeamData().GetCooperationAverage());
                break;
        }

        return headerPass;
    }

    private float GetSetPieceHighBallClear() {
        return (float) (MatchScene.PassTargetDefender.GetHeader() + MatchScene.PassTargetDefender.GetBodyBalance()) * ((MatchScene.PassTargetDefender.GetCooperation()+1)/10F) * (GetDefenceTeamData().GetCaptain().GetLeadership() + GetDefenceTeamData().GetCooperationAverage());
    }

    private float GetSetPieceLowBallClear() {
        return (float) (MatchScene.PassTargetDefender.GetAgility() + MatchScene.PassTargetDefender.GetAnticipation()) * ((MatchScene.PassTargetDefender.GetConcentration()+1)/10F) * (GetDefenceTeamData().GetCaptain().GetLeadership() + GetDefenceTeamData().GetCooperationAverage());
    }

    private float GetSetPieceLowBallShotSuccess() {

        float shotSuccess;

        // Only the PinPointStriker style doubles the low-ball shot weight.
        switch (MatchScene.Attacker.PlayingStyle) {
            case PinPointStriker:
                shotSuccess = (float) (MatchScene.Attacker.GetOffTheBall() + MatchScene.SetPieceKicker.GetCornerKick()) * ((MatchScene.Attacker.GetCooperation()+1)/10F) * (GetBallTeamData().GetCaptain().GetLeadership() + GetBallTeamData().GetCooperationAverage()) * 2;
                break;
            default:
                shotSuccess = (float) (MatchScene.Attacker.GetOffTheBall() + MatchScene.SetPieceKicker.GetCornerKick()) * ((MatchScene.Attacker.GetCooperation()+1)/10F) * (GetBallTeamData().GetCaptain().GetLeadership() + GetBallTeamData().GetCooperationAverage());
                break;
        }

        return shotSuccess;
    }

    private float GetSetPieceLowBallShotMiss() {
        // Each factor reaches 0 at attribute 10, so an attacker with 10 in either short shoot or
        // header has no miss weight.
        float shotMiss = (10 - MatchScene.Attacker.GetShortShoot()) * (10 - MatchScene.Attacker.GetHeader());
        return shotMiss;
    }

    private float GetSetPieceQuickStartSuccess() {
        // This grows as the captain's leadership falls, and it is 0 at leadership 10.
        float setPieceSuccess = (MatchScene.Attacker.GetCreativity()) * (10 - GetBallTeamData().GetCaptain().GetLeadership());
        return setPieceSuccess;
    }

    private float GetSetPieceQuickStartStop() {
        // With no pass target there is no one to stop a quick start, so the weight is 0.
        if (MatchScene.PassTargetPlayer != null){
            float setPieceStop = (MatchScene.PassTargetPlayer.GetAnticipation()) * (10 - GetDefenceTeamData().GetCaptain().GetLeadership());
            return setPieceStop;
        }else {
            return 0;
        }

    }

    private float GetSetPieceHeaderShotSaving() {
        float shotSaving = (float) (GetDefenceTeamData().GetGoalKeeper().GetGkResponse() + GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning()) * ((GetDefenceTeamData().GetGoalKeeper().GetCooperation()+1)/10F) * (GetDefenceTeamData().GetCaptain().GetLeadership() + GetDefenceTeamData().GetCooperationAverage());
        return shotSaving;
    }

    private float GetPenaltyKickSaving() {
        // Sums two goalkeeper attributes and scales them down by 10. For example, 8 and 6 give
        // 1.4.
        float penaltyKickSaving = (GetDefenceTeamData().GetGoalKeeper().GetGkResponse() + GetDefenceTeamData().GetGoalKeeper().GetAnticipation())/10F;
        return penaltyKickSaving;
    }

    private float GetInterceptValue() {

        float interceptValue = 0;

        // If no defender to cover the pass, return 0
        if (MatchScene.PassTargetDefender == null) {
            return interceptValue;
        }

        // Calculate Intercept Value
        if (MatchScene.PassTargetPlayer == null) {
            // Open space pass, use default value
            interceptValue = MatchScene.PassTargetDefender.Condition*(MatchScene.PassTargetDefender.GetCovering()+MatchScene.PassTargetDefender.GetDefencePositioning()+MatchScene.PassTargetDefender.GetMarking());
        } else {
            // Cases are ordinals of the attack action
            switch(MatchScene.AttackAction.ordinal()) {
                // These cases match AttackAction by ordinal, so adding, removing or reordering
                // constants in that enum silently changes which pass types reach each calculation.
                case 21:
                case 33:
                    interceptValue = GetVitalAreaPointInterceptionValue();
                    break;
                case 29:
                case 31:
                case 34:
                case 37:
                case 44:
                case 45:
                    interceptValue = GetCornerFlankAreaPointInterceptionValue();
                    break;
                case 30:
                case 32:
                case 35:
                case 38:
                    interceptValue = GetCornerFlankAreaSpaceInterceptionValue();
                    break;
                case 47:
                    interceptValue = GetBehindTheLineSpaceInterceptionValue();
                    break;
                default:
                    // Long Distance pass, use Pass Target Defender Space Value
                    if (MatchScene.Location != MatchScene.PassTargetLocation){
                        interceptValue = GetNormalInterceptionValue();
                    }else {
                        interceptValue = GetShortPassInterceptionValue();
                    }

                    // Only the default branch is halved here.
                    // GetBehindTheLineSpaceInterceptionValue applies its own halving, and the
                    // other branches are not halved.
                    if (MatchScene.Defender == null) {
                        // supporter defender will not affect so much when the key defender has abandoned the primary mission
                        interceptValue = interceptValue * (0.5f);
                    }
                    break;
            }

            // Adjust the Intercept Value by the press line and defence line of the Defence Team in the pass target's defence area
            switch (MatchScene.GetPassTargetDefenceLocation()) {
                case OpponentsGoalArea:
                case OpponentsPenaltyArea:
                case LeftCornerArea:
                case RightCornerArea:
                case VitalArea:
                    // Adds press*defence*0.5 of the value. For example, press 0.8 and defence 0.5
                    // give 1.2x.
                    interceptValue = interceptValue + GetDefenceTeamData().PressLineValue() * GetDefenceTeamData().DefenceLineValue() * interceptValue * (0.5f);
                    break;
                case RightFlankArea:
                case NeutralArea:
                case LeftFlankArea:
                    // Scales by distance from 0.5, so lines at exactly 0.5 leave the value
                    // unchanged. For example, press 1 and defence 0 give 1 + 0.5*0.5*0.5 = 1.125x.
                    interceptValue = (float) (interceptValue + Math.abs(0.5 - GetDefenceTeamData().PressLineValue()) * Math.abs(0.5 - GetDefenceTeamData().DefenceLineValue()) * interceptValue * 0.5);
                    break;
                case LeftDeeperArea:
                case DeeperMidfieldArea:
                case RightDeeperArea:
                case OwnPenaltyArea:
                case OwnGoalArea:
                    // Adds (1 - press*defence) of the value. For example, press 0.8 and defence
                    // 0.5 give 1.6x, and press and defence of 1 give no change.
                    interceptValue = interceptValue + (interceptValue * ((1-GetDefenceTeamData().PressLineValue() * GetDefenceTeamData().DefenceLineValue())));
                    break;
            }

            // Check Defender Playing Style (by ordinal), increase Intercept Value if the Defender is extreme
            switch(MatchScene.PassTargetDefender.PlayingStyle.ordinal()) {
                // Matches PlayingStyle by ordinal, so reordering that enum changes which defenders
                // get the 2x or 3x multiplier.
                case 5:
                case 8:
                case 10:
                case 14:
                case 18:
                    interceptValue = interceptValue * 2;
                    break;
                case 4:
                    interceptValue = interceptValue * 3;
                    break;
            }

            // A team value of 0 for SlidingTackle gives 1.5x.
            if (GetDefenceTeamData().SlidingTackle == 0) {
                interceptValue = interceptValue * 1.5f;
            }

            // Reduce the Intercept Value if possession is established
            if (MatchScene.Type == Scene.SceneType.HoldingOnToBallCompleted){
                interceptValue = interceptValue * (0.3f);
            }else {
                // Double the Intercept Value if the Defence Team has more than 2 players in that Area
                if (GetDefenceTeamData().GetAreaPlayerAmount(MatchScene.GetDefenceTargetLocation(MatchScene.PassTargetLocation), MatchScene.FastAttack, false) > 2 ) {
                    interceptValue = interceptValue * 2;
                }

                if (MatchScene.FastAttack == Scene.FastAttackType.Possession) {
                    interceptValue = interceptValue * 3;
                }
            }

            // The pressure value is subtracted only after every multiplier, so it is an absolute
            // reduction rather than a scaled one. A value of 0 skips it, and the result is clamped
            // so this method never returns a negative value.
            if (interceptValue != 0) {
                interceptValue = interceptValue - GetPassTargetPressureValue();
                if (interceptValue < 0){
                    interceptValue = 0;
                }
            }
        }

        return interceptValue;
    }

    private float GetBehindTheLineSpaceInterceptionValue() {

        float interceptValue;

        // Counter attacks compare speed. Every other fast-attack type compares agility.
        switch(MatchScene.FastAttack){
            case Counter:
                // Three tiers follow. If the attacker's weighted sum beats the defender's by more
                // than 2 points, the result is 1. If the defender wins by more than 2, the result
                // is 5x. Otherwise it is 1x.
                if (((MatchScene.PassTargetPlayer.GetSpeed()+MatchScene.PassTargetPlayer.GetOffTheBall())*MatchScene.PassTargetPlayer.Condition*MatchScene.PassTargetPlayer.GetMorale()) > ((MatchScene.PassTargetDefender.GetMarking()+MatchScene.PassTargetDefender.GetSpeed()+2))*MatchScene.PassTargetDefender.Condition*MatchScene.PassTargetDefender.GetMorale()) {
                    interceptValue = 1;
                } else if (((MatchScene.PassTargetPlayer.GetSpeed()+MatchScene.PassTargetPlayer.GetOffTheBall()+2)*MatchScene.PassTargetPlayer.Condition*MatchScene.PassTargetPlayer.GetMorale()) < ((MatchScene.PassTargetDefender.GetMarking()+MatchScene.PassTargetDefender.GetSpeed()))*MatchScene.PassTargetDefender.Condition*MatchScene.PassTargetDefender.GetMorale()) {
                    interceptValue = (MatchScene.PassTargetDefender.GetCovering()*MatchScene.PassTargetDefender.GetDefencePositioning()*MatchScene.PassTargetDefender.GetSpeed() )*(MatchScene.PassTargetPlayer.Condition)/(MatchScene.PassTargetPlayer.GetSpeed())/(MatchScene.PassTargetPlayer.Condition)*(GetPassTargetMarkingRangeValue())*(GetDefenceBonus(MatchScene.GetPassTargetDefenceLocation()))*5;
                } else {
                    interceptValue = (MatchScene.PassTargetDefender.GetCovering()*MatchScene.PassTargetDefender.GetDefencePositioning()*MatchScene.PassTargetDefender.GetSpeed())*(MatchScene.PassTargetPlayer.Condition)/(MatchScene.PassTargetPlayer.GetSpeed())/(MatchScene.PassTargetPlayer.Condition)*(GetPassTargetMarkingRangeValue())*(GetDefenceBonus(MatchScene.GetPassTargetDefenceLocation()));
                }
                break;
            default:
                if (((MatchScene.PassTargetPlayer.GetAgility()+MatchScene.PassTargetPlayer.GetOffTheBall())*MatchScene.PassTargetPlayer.Condition*MatchScene.PassTargetPlayer.GetMorale()) > ((MatchScene.PassTargetDefender.GetMarking()+MatchScene.PassTargetDefender.GetAgility()+2))*MatchScene.PassTargetDefender.Condition*MatchScene.PassTargetDefender.GetMorale()) {
                    interceptValue = 1;
                } else if (((MatchScene.PassTargetPlayer.GetAgility()+MatchScene.PassTargetPlayer.GetOffTheBall()+2)*MatchScene.PassTargetPlayer.Condition*MatchScene.PassTargetPlayer.GetMorale()) < ((MatchScene.PassTargetDefender.GetMarking()+MatchScene.PassTargetDefender.GetAgility()))*MatchScene.PassTargetDefender.Condition*MatchScene.PassTargetDefender.GetMorale()) {
                    interceptValue = (MatchScene.PassTargetDefender.GetCovering()+MatchScene.PassTargetDefender.GetDefencePositioning()+MatchScene.PassTargetDefender.GetAnticipation() )*(MatchScene.PassTargetDefender.Condition)*(MatchScene.PassTargetPlayer.Condition)/(MatchScene.PassTargetPlayer.GetOffTheBall())/(MatchScene.PassTargetPlayer.Condition)*(GetPassTargetMarkingRangeValue())*(GetDefenceBonus(MatchScene.GetPassTargetDefenceLocation()))*5;
                } else {
                    interceptValue = (MatchScene.PassTargetDefender.GetCovering()+MatchScene.PassTargetDefender.GetDefencePositioning()+MatchScene.PassTargetDefender.GetAnticipation())*(MatchScene.PassTargetDefender.Condition)*(MatchScene.PassTargetPlayer.Condition)/(MatchScene.PassTargetPlayer.GetOffTheBall())/(MatchScene.PassTargetPlayer.Condition)*(GetPassTargetMarkingRangeValue())*(GetDefenceBonus(MatchScene.GetPassTargetDefenceLocation()));
                }
                break;
        }

        if (MatchScene.Defender == null) {
            // supporter defender will not affect so much when the key defender has abandoned the primary mission
            interceptValue = interceptValue * (0.5f);
        }

        // reduce risk if defender is vacant in the area
        interceptValue = (interceptValue) + ((interceptValue) * (1-GetDefenceTeamData().PressLineValue()*GetDefenceTeamData().DefenceLineValue()) * GetDefenceTeamData().GetAreaCooperation(MatchScene.GetPassTargetDefenceLocation()));

        return interceptValue;
    }

    private float GetVitalAreaPointInterceptionValue() {

        float interceptValue;

        // This uses the same three tiers: a fixed 1 when the attacker clearly wins, 5x when the
        // defender clearly wins, and 1x in between.
        if (((MatchScene.PassTargetPlayer.GetOffTheBall()+MatchScene.PassTargetPlayer.GetBodyBalance())*MatchScene.PassTargetPlayer.Condition*MatchScene.PassTargetPlayer.GetMorale()) > ((MatchScene.PassTargetDefender.GetMarking()+MatchScene.PassTargetDefender.GetBodyBalance()+2))*MatchScene.PassTargetDefender.Condition*MatchScene.PassTargetDefender.GetMorale()) {
            interceptValue = 1;
        } else if (((MatchScene.PassTargetPlayer.GetOffTheBall()+MatchScene.PassTargetPlayer.GetBodyBalance()+2)*MatchScene.PassTargetPlayer.Condition*MatchScene.PassTargetPlayer.GetMorale()) < ((MatchScene.PassTargetDefender.GetMarking()+MatchScene.PassTargetDefender.GetBodyBalance()))*MatchScene.PassTargetDefender.Condition*MatchScene.PassTargetDefender.GetMorale()) {
            interceptValue = (MatchScene.PassTargetDefender.GetMarking()+MatchScene.PassTargetDefender.GetDefencePositioning()+MatchScene.PassTargetDefender.GetBodyBalance() )*(MatchScene.PassTargetDefender.Condition)*(GetPassTargetMarkingRangeValue())*(GetDefenceBonus(MatchScene.GetPassTargetDefenceLocation()))*5;
        } else {
            interceptValue = (MatchScene.PassTargetDefender.GetMarking()+MatchScene.PassTargetDefender.GetDefencePositioning()+MatchScene.PassTargetDefender.GetBodyBalance())*(MatchScene.PassTargetDefender.Condition)*(GetPassTargetMarkingRangeValue())*(GetDefenceBonus(MatchScene.GetPassTargetDefenceLocation()));
        }

        // reduce risk if defender is vacant in the area
        interceptValue = (interceptValue) + ((interceptValue) * (1-(GetDefenceTeamData().PressLineValue()*GetDefenceTeamData().DefenceLineValue())) * GetDefenceTeamData().GetAreaCooperation(MatchScene.GetPassTargetDefenceLocation()));

        return interceptValue;
    }

    private float GetCornerFlankAreaPointInterceptionValue() {

        float interceptValue;

        // This compares off-the-ball counted twice against marking plus positioning, with the same
        // 2-point margin on each side.
        if (((MatchScene.PassTargetPlayer.GetOffTheBall()+MatchScene.PassTargetPlayer.GetOffTheBall())*MatchScene.PassTargetPlayer.Condition*MatchScene.PassTargetPlayer.GetMorale()) > ((MatchScene.PassTargetDefender.GetMarking()+MatchScene.PassTargetDefender.GetDefencePositioning()+2))*MatchScene.PassTargetDefender.Condition*MatchScene.PassTargetDefender.GetMorale()) {
            interceptValue = 1;
        } else if (((MatchScene.PassTargetPlayer.GetOffTheBall()+MatchScene.PassTargetPlayer.GetOffTheBall()+2)*MatchScene.PassTargetPlayer.Condition*MatchScene.PassTargetPlayer.GetMorale()) < ((MatchScene.PassTargetDefender.GetMarking()+MatchScene.PassTargetDefender.GetDefencePositioning()))*MatchScene.PassTargetDefender.Condition*MatchScene.PassTargetDefender.GetMorale()) {
            interceptValue = (MatchScene.PassTargetDefender.GetCovering()+MatchScene.PassTargetDefender.GetDefencePositioning()+MatchScene.PassTargetDefender.GetMarking() )*(MatchScene.PassTargetPlayer.Condition)*(GetPassTargetMarkingRangeValue())*(GetDefenceBonus(MatchScene.GetPassTargetDefenceLocation()))*5;
        } else {
            // The in-between tier is scaled by (1 - AttackValue/2). For example, AttackValue 0.4
            // gives 0.8x, while the defender-wins tier keeps the flat 5x.
            interceptValue = (MatchScene.PassTargetDefender.GetCovering()+MatchScene.PassTargetDefender.GetDefencePositioning()+MatchScene.PassTargetDefender.GetMarking())*(MatchScene.PassTargetPlayer.Condition)*(GetPassTargetMarkingRangeValue())*(GetDefenceBonus(MatchScene.GetPassTargetDefenceLocation()))*(1-((GetDefenceTeamData().AttackValue()/2.0f)));
        }

        return interceptValue;
    }

    private float GetCornerFlankAreaSpaceInterceptionValue() {

        float interceptValue;

        if (((MatchScene.PassTargetPlayer.GetOffTheBall()+MatchScene.PassTargetPlayer.GetSpeed())*MatchScene.PassTargetPlayer.Condition*MatchScene.PassTargetPlayer.GetMorale()) > ((MatchScene.PassTargetDefender.GetMarking()+MatchScene.PassTargetDefender.GetSpeed()+2))*MatchScene.PassTargetDefender.Condition*MatchScene.PassTargetDefender.GetMorale()) {
            interceptValue = 1;
        } else if (((MatchScene.PassTargetPlayer.GetOffTheBall()+MatchScene.PassTargetPlayer.GetSpeed()+2)*MatchScene.PassTargetPlayer.Condition*MatchScene.PassTargetPlayer.GetMorale()) < ((MatchScene.PassTargetDefender.GetMarking()+MatchScene.PassTargetDefender.GetSpeed()))*MatchScene.PassTargetDefender.Condition*MatchScene.PassTargetDefender.GetMorale()) {
            interceptValue = (MatchScene.PassTargetDefender.GetCovering()+MatchScene.PassTargetDefender.GetDefencePositioning()+MatchScene.PassTargetDefender.GetSpeed() )*(MatchScene.PassTargetPlayer.Condition)*(GetPassTargetMarkingRangeValue())*(GetDefenceBonus(MatchScene.GetPassTargetDefenceLocation()))*5;
        } else {
            // As in the point version, the in-between tier shrinks as the defending team's
            // AttackValue grows.
            interceptValue = (MatchScene.PassTargetDefender.GetCovering()+MatchScene.PassTargetDefender.GetDefencePositioning()+MatchScene.PassTargetDefender.GetSpeed())*(MatchScene.PassTargetPlayer.Condition)*(GetPassTargetMarkingRangeValue())*(GetDefenceBonus(MatchScene.GetPassTargetDefenceLocation()))*(1-((GetDefenceTeamData().AttackValue()/2.0f)));
        }

        return interceptValue;
    }

    /**
     * Interception weight for a pass. It returns a fixed 1 when the receiver beats the defender
     * even after the defender's +2 handicap. It returns five times the usual weight when the
     * defender still wins after the receiver's +2, and the plain weight when both are within 2
     * points.
     */
    private float GetNormalInterceptionValue() {
        if ((MatchScene.PassTargetPlayer.GetOffTheBall() + MatchScene.PassTargetPlayer.GetBodyBalance()) * MatchScene.PassTargetPlayer.Condition * MatchScene.PassTargetPlayer.GetMorale() > (MatchScene.PassTargetDefender.GetDefencePositioning() + MatchScene.PassTargetDefender.GetBodyBalance() + 2) * MatchScene.PassTargetDefender.Condition * MatchScene.PassTargetDefender.GetMorale()) {
            return (1);
        }
        if ((MatchScene.PassTargetPlayer.GetOffTheBall() + MatchScene.PassTargetPlayer.GetBodyBalance() + 2) * MatchScene.PassTargetPlayer.Condition * MatchScene.PassTargetPlayer.GetMorale() < (MatchScene.PassTargetDefender.GetDefencePositioning() + MatchScene.PassTargetDefender.GetBodyBalance()) * MatchScene.PassTargetDefender.Condition * MatchScene.PassTargetDefender.GetMorale()) {
            // The defender clearly out-positions the receiver, so the usual interception weight is
            // multiplied by 5.
            return (MatchScene.PassTargetDefender.GetCovering() + MatchScene.PassTargetDefender.GetDefencePositioning() + MatchScene.PassTargetDefender.GetMarking()) * MatchScene.PassTargetPlayer.Condition * GetPassTargetMarkingRangeValue() * GetDefenceBonus(MatchScene.GetPassTargetDefenceLocation()) * 5;
        }
        return (MatchScene.PassTargetDefender.GetCovering() + MatchScene.PassTargetDefender.GetDefencePositioning() + MatchScene.PassTargetDefender.GetMarking()) * MatchScene.PassTargetPlayer.Condition * GetPassTargetMarkingRangeValue() * GetDefenceBonus(MatchScene.GetPassTargetDefenceLocation());
    }

    /**
     * Like GetNormalInterceptionValue but with no ×5 case, so a dominant defender gains nothing
     * extra on a short pass.
     */
    private float GetShortPassInterceptionValue() {
        if ((MatchScene.PassTargetPlayer.GetOffTheBall() + MatchScene.PassTargetPlayer.GetBodyBalance()) * MatchScene.PassTargetPlayer.Condition * MatchScene.PassTargetPlayer.GetMorale() > (MatchScene.PassTargetDefender.GetDefencePositioning() + MatchScene.PassTargetDefender.GetBodyBalance() + 2) * MatchScene.PassTargetDefender.Condition * MatchScene.PassTargetDefender.GetMorale()) {
            return (1);
        }
        return (MatchScene.PassTargetDefender.GetCovering() + MatchScene.PassTargetDefender.GetDefencePositioning() + MatchScene.PassTargetDefender.GetMarking()) * MatchScene.PassTargetPlayer.Condition * GetPassTargetMarkingRangeValue() * GetDefenceBonus(MatchScene.GetPassTargetDefenceLocation());
    }

    /**
     * Header clearing weight. High crosses are judged by the pass-target defender and receiver,
     * and every other action by Defender and Attacker. A missing defender on the side in use gives
     * 0.
     */
    private float GetHeaderClear() {
        float temp = 0;

        switch (MatchScene.AttackAction) {
            case HighCrossDirect:
            case HighCrossLeftFoot:
            case HighCrossRightFoot:
                if (MatchScene.PassTargetDefender == null) {
                    return 0;
                }
                temp = (MatchScene.PassTargetDefender.GetHeader() + MatchScene.PassTargetDefender.GetHeader() + MatchScene.PassTargetDefender.GetBodyBalance()) * MatchScene.PassTargetDefender.Condition * GetPressIntensity(MatchScene.GetPassTargetDefenceLocation()) * GetDefenceBonus(MatchScene.GetPassTargetDefenceLocation());
                switch (MatchScene.PassTargetDefender.PlayingStyle) {
                    case Sweeper:
                    case CenterBack:
                    case Libero:
                    case Stopper:
                        temp = temp * 1.5f;
                        break;
                }
                // The defender's header, with +2, against the receiver's. Only a defender who wins
                // it multiplies the clear by 10.
                if (MatchScene.PassTargetPlayer != null && (MatchScene.PassTargetDefender.GetHeader() + 2) * MatchScene.PassTargetDefender.Condition * MatchScene.PassTargetDefender.GetMorale() > MatchScene.PassTargetPlayer.GetHeader() * MatchScene.PassTargetPlayer.Condition * MatchScene.PassTargetPlayer.GetMorale()) {
                    temp = temp * 10;
                }
                break;
            default:
                if (MatchScene.Defender == null) {
                    return 0;
                }
                switch (MatchScene.Defender.PlayingStyle) {
                    default:
                        temp = (MatchScene.Defender.GetHeader() + MatchScene.Defender.GetHeader() + MatchScene.Defender.GetBodyBalance()) * MatchScene.Defender.Condition * GetPressIntensity(MatchScene.GetDefenceLocation()) * GetDefenceBonus(MatchScene.GetDefenceLocation());
                        break;
                }
                // Same as the cross branch, with the Defender against the Attacker.
                if (MatchScene.Attacker != null && (MatchScene.Defender.GetHeader() + 2) * MatchScene.Defender.Condition * MatchScene.Defender.GetMorale() > MatchScene.Attacker.GetHeader() * MatchScene.Attacker.Condition * MatchScene.Attacker.GetMorale()) {
                    temp = temp * 10;
                }


                break;
        }

        // Unlike GetDefenceClear, this multiplies temp instead of adding to it. A DefenceLineValue
        // of 1 therefore drives the header clear to 0. With DefenceLineValue 0.4 and Possession,
        // the factor is 0.6 × 3 = 1.8.
        switch (GetDefenceTeamData().BallStealArea) {
            case 5:
                switch (MatchScene.FastAttack) {
                    case Possession:
                        temp = temp * (1 - GetDefenceTeamData().DefenceLineValue()) * 3;
                        break;
                }
                break;
            case 4:
                switch (MatchScene.GetDefenceLocation()) {
                    case OwnPenaltyArea:
                    case OwnGoalArea:
                        temp = temp * (1 - GetDefenceTeamData().DefenceLineValue()) * 5;
                        break;
                }
                break;
        }

        // Three or more SW and CB players grow temp by a factor of (2 − DefenceLineValue). For
        // example, 0.4 gives ×1.6.
        if (GetDefenceTeamData().GetPositionPlayerAmount(Player.PlayingPosition.SW) + GetDefenceTeamData().GetPositionPlayerAmount(Player.PlayingPosition.CB) > 2) {
            temp += (temp * (1 - GetDefenceTeamData().DefenceLineValue()));
        }

        // Both side defences switched on add the full (1 − DefenceLineValue) share, and only one
        // adds half of it. `|` evaluates both comparisons, which has no side effect here.
        if (GetDefenceTeamData().SideDefenceRight == 1 && GetDefenceTeamData().SideDefenceLeft == 1)
            temp += (temp * (1 - GetDefenceTeamData().DefenceLineValue()));
        else if ((GetDefenceTeamData().SideDefenceRight == 1 | GetDefenceTeamData().SideDefenceLeft == 1))
            temp += (temp * (1 - GetDefenceTeamData().DefenceLineValue()) * 0.5);
        // The result is 0.5·temp + temp·(1 − PressLine·DefenceLine). For example, temp 10,
        // PressLineValue 0.5 and DefenceLineValue 0.4 give 5 + 10·0.8 = 13.
        return 0.5f * temp + temp * (1 - (GetDefenceTeamData().PressLineValue() * GetDefenceTeamData().DefenceLineValue()));
    }

    /**
     * Clearing weight against a long pass. Only a present pass-target defender contributes.
     * Without one, temp stays 0 and so does the result.
     */
    private float GetLongRangePassHeaderClear() {
        float temp = 0;
        if (MatchScene.PassTargetDefender != null) {
            if (MatchScene.PassTargetPlayer != null)
                temp = (float) ((MatchScene.PassTargetDefender.GetCovering() + MatchScene.PassTargetDefender.GetDefencePositioning() + MatchScene.PassTargetDefender.GetAnticipation()) * MatchScene.Attacker.Condition * (0.5 + (GetDefenceTeamData().DefenceLineValue() * GetPassTargetMarkingRangeValue() * GetDefenceBonus(MatchScene.PassTargetLocation))));
            else temp = (float) ((MatchScene.PassTargetDefender.GetCovering() + MatchScene.PassTargetDefender.GetDefencePositioning() + MatchScene.PassTargetDefender.GetAnticipation()) * MatchScene.Attacker.Condition * (0.5 + (GetDefenceTeamData().DefenceLineValue() * GetDefenceBonus(MatchScene.PassTargetLocation))));
            switch (MatchScene.PassTargetDefender.PlayingStyle) {
                case CenterBack:
                case Stopper:
                    temp *= 1.5;
                    break;
            }
        }
        // A negative temp, possible only when some factor is negative, is returned as 1 rather
        // than scaled.
        if (temp < 0)
            return (1);
        // For example, temp 20 with DefenceLineValue 0.4 returns 20·0.6·0.5 = 6.
        return (float) (temp * (1 - (GetDefenceTeamData().DefenceLineValue())) * 0.5);
    }

    private float GetDefenceClear() {
        float temp = 0;
        switch (MatchScene.AttackAction) {
            case LowCrossDirect:
            case LowCrossLeftFoot:
            case LowCrossRightFoot:
                if (MatchScene.PassTargetDefender == null) {
                    return 0;
                }
                temp = (MatchScene.PassTargetDefender.GetDefencePositioning() + MatchScene.PassTargetDefender.GetMarking() + MatchScene.PassTargetDefender.GetCovering()) * MatchScene.PassTargetDefender.Condition * GetPressIntensity(MatchScene.GetPassTargetDefenceLocation()) * GetDefenceBonus(MatchScene.GetPassTargetDefenceLocation());
                // playing styles picked by their ordinal
                switch (MatchScene.PassTargetDefender.PlayingStyle.ordinal()) {
                    case 4:
                    case 14:
                        temp = temp * 3;
                        break;
                    case 5:
                    case 6:
                    case 8:
                    case 10:
                    case 18:
                        temp = temp * 1.5f;
                        break;
                }
                break;
            default:
                if (MatchScene.Defender == null) {
                    return 0;
                }
                temp = (MatchScene.Defender.GetDefencePositioning() + MatchScene.Defender.GetMarking() + MatchScene.Defender.GetCovering()) * MatchScene.Defender.Condition * GetPressIntensity(MatchScene.GetDefenceLocation()) * GetDefenceBonus(MatchScene.GetDefenceLocation());
                // playing styles picked by their ordinal
                switch (MatchScene.Defender.PlayingStyle.ordinal()) {
                    case 4:
                    case 14:
                        temp = temp * 3;
                        break;
                    case 5:
                    case 6:
                    case 8:
                    case 10:
                    case 18:
                        temp = temp * 1.5f;
                        break;
                }
                break;
        }

        switch (GetDefenceTeamData().BallStealArea) {
            case 5:
                switch (MatchScene.FastAttack) {
                    case Possession:
                        temp = temp + ((1 - GetDefenceTeamData().DefenceLineValue()) * temp * 3);
                        break;
                }
                break;
            case 4:
                switch (MatchScene.GetDefenceLocation()) {
                    case OwnPenaltyArea:
                    case OwnGoalArea:
                        temp += (1 - GetDefenceTeamData().DefenceLineValue()) * temp * 5;
                        break;
                }
                break;
        }

        if (GetDefenceTeamData().GetPositionPlayerAmount(Player.PlayingPosition.SW) + GetDefenceTeamData().GetPositionPlayerAmount(Player.PlayingPosition.CB) > 2) {
            temp += (temp * (1 - GetDefenceTeamData().DefenceLineValue()));
        }

        if (GetDefenceTeamData().SideDefenceRight == 1 && GetDefenceTeamData().SideDefenceLeft == 1)
            temp += (temp * (1 - GetDefenceTeamData().DefenceLineValue()));
        else if ((GetDefenceTeamData().SideDefenceRight == 1 | GetDefenceTeamData().SideDefenceLeft == 1))
            temp += (temp * (1 - GetDefenceTeamData().DefenceLineValue()) * 0.5);

        if (temp < 0)
            return (1);

        return 0.5f * temp + temp * (1 - (GetDefenceTeamData().PressLineValue() * GetDefenceTeamData().DefenceLineValue()));
    }

    private float GetStealValue() {
        float temp;

        if (MatchScene.Defender == null) {
            return 0;
        }

        // The attacker keeps the ball outright if ball skill beats marking even with the
        // defender's +2. In that case the steal weight is a fixed 1.
        if (MatchScene.Attacker.GetBallSkill() * MatchScene.Attacker.Condition * MatchScene.Attacker.GetMorale() > (MatchScene.Defender.GetMarking() + 2) * MatchScene.Defender.Condition * MatchScene.Defender.GetMorale())
            return (1);

        // The defender wins even after the attacker's +2. Possession sums marking and body balance
        // ×10, while other tempos multiply them ×5.
        if ((MatchScene.Attacker.GetBallSkill() + 2) * MatchScene.Attacker.Condition * MatchScene.Attacker.GetMorale() < MatchScene.Defender.GetMarking() * MatchScene.Defender.Condition * MatchScene.Defender.GetMorale()) {
            switch (MatchScene.FastAttack) {
                case Possession:
                    temp = (MatchScene.Defender.GetMarking() + MatchScene.Defender.GetBodyBalance()) * MatchScene.Defender.Condition * GetPressIntensity(MatchScene.GetDefenceLocation()) * GetDefenceBonus(MatchScene.GetDefenceLocation()) * 10;
                    break;
                default:
                    temp = (MatchScene.Defender.GetMarking() * MatchScene.Defender.GetBodyBalance() * MatchScene.Defender.Condition * GetPressIntensity(MatchScene.GetDefenceLocation()) * GetDefenceBonus(MatchScene.GetDefenceLocation()) * 5);
                    break;
            }
        } else {
            switch (MatchScene.FastAttack) {
                case Possession:
                    temp = (MatchScene.Defender.GetMarking() + MatchScene.Defender.GetBodyBalance()) * MatchScene.Defender.Condition * GetPressIntensity(MatchScene.GetDefenceLocation()) * GetDefenceBonus(MatchScene.GetDefenceLocation()) * 2;
                    break;
                default:
                    temp = MatchScene.Defender.GetMarking() * MatchScene.Defender.GetBodyBalance() * MatchScene.Defender.Condition * GetPressIntensity(MatchScene.GetDefenceLocation()) * GetDefenceBonus(MatchScene.GetDefenceLocation());
                    break;
            }
        }

        switch (MatchScene.GetDefenceLocation()) {
            case DeeperMidfieldArea:
            case LeftDeeperArea:
            case RightDeeperArea:
            case OwnPenaltyArea:
            case OwnGoalArea:
                // Deep areas grow temp by (1 − PressLine·DefenceLine). For example, 0.5 and 0.4
                // give ×1.8.
                temp +=  (temp * (1 - (GetDefenceTeamData().PressLineValue() * GetDefenceTeamData().DefenceLineValue())));
                break;
            case RightFlankArea:
            case NeutralArea:
            case LeftFlankArea:
                // Central and flank areas add |0.5 − PressLine|·|0.5 − DefenceLine|·0.5. For
                // example, 0.7 and 0.3 give 0.2·0.2·0.5 = 0.02, so ×1.02.
                temp = (float) (temp + Math.abs(0.5 - GetDefenceTeamData().PressLineValue()) * Math.abs(0.5 - GetDefenceTeamData().DefenceLineValue()) * temp * 0.5);
                break;
            case OpponentsGoalArea:
            case OpponentsPenaltyArea:
            case LeftCornerArea:
            case RightCornerArea:
            case VitalArea:
                // Advanced areas grow temp by PressLine·DefenceLine, so a high line and press
                // favour steals up the pitch.
                temp += (temp * (GetDefenceTeamData().PressLineValue() * GetDefenceTeamData().DefenceLineValue()));
                break;
        }
        // playing styles picked by their ordinal
        switch (MatchScene.Defender.PlayingStyle.ordinal()) {
            case 6:
            case 7:
            case 10:
            case 17:
            case 20:
            case 32:
                temp = temp * 1.5f;
                break;
            case 13:
                temp = temp * 2;
                break;
        }
        switch (MatchScene.FastAttack) {
            case Possession:
                temp += (temp * (1 - (GetDefenceTeamData().PressingValue())));
                break;
        }
        // For example, PressIntensity 0.5 and AttackValue 1 add temp·0.5·0.5, which is ×1.25.
        temp += (temp * GetPressIntensity(MatchScene.GetDefenceLocation()) * (1 - (GetDefenceTeamData().AttackValue() / 2.0f)));
        // The final scaling is 0.5 + PressingValue. For example, PressingValue 0.6 gives ×1.1.
        temp = 0.5f * temp + temp * GetDefenceTeamData().PressingValue();

        if (temp < 0)
            return (1);
        return (temp);
    }

    private float GetDelayValue() {
        float temp;
        if (MatchScene.Defender == null) {
            return 0;
        }
        // attack actions picked by their ordinal
        switch (MatchScene.AttackAction.ordinal()) {
            case 20:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                return 0;
        }

        if (MatchScene.Attacker.GetDribble() * MatchScene.Attacker.Condition * MatchScene.Attacker.GetMorale() > (MatchScene.Defender.GetDefencePositioning() + 2) * MatchScene.Defender.Condition * MatchScene.Defender.GetMorale())
            return (1);

        // With Possession, or with HoldingOntoTheBall, temp starts at 0. Every later step only
        // scales temp, so the delay result stays 0 unless the early return of 1 already fired.
        switch (MatchScene.FastAttack) {
            case Possession:
                temp = 0;
                break;
            default:
                if (MatchScene.AttackAction == Scene.AttackActionType.HoldingOntoTheBall) {
                    temp = 0;
                } else {
                    temp = (MatchScene.Defender.GetDefencePositioning() + MatchScene.Defender.GetBodyBalance()) * MatchScene.Defender.Condition * GetPressIntensity(MatchScene.GetDefenceLocation()) * GetDefenceBonus(MatchScene.GetDefenceLocation());
                }
                break;
        }

        // Only these action ordinals get the area-based boost. Each branch adds three times the
        // pressing share plus three times the line share.
        switch (MatchScene.AttackAction.ordinal()) {
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 44:
            case 45:
            case 46:
                switch (MatchScene.GetDefenceLocation()) {
                    case DeeperMidfieldArea:
                    case LeftDeeperArea:
                    case RightDeeperArea:
                    case OwnPenaltyArea:
                    case OwnGoalArea:
                        temp = temp + (temp * (1 - (GetDefenceTeamData().PressingValue())) * 3 + temp * (1 - (GetDefenceTeamData().PressLineValue() * GetDefenceTeamData().DefenceLineValue())) * 3);
                        break;
                    case RightFlankArea:
                    case NeutralArea:
                    case LeftFlankArea:
                        temp = (float) (temp + (temp * (1 - (GetDefenceTeamData().PressingValue())) * 3 + Math.abs(0.5 - GetDefenceTeamData().PressLineValue()) * Math.abs(0.5 - GetDefenceTeamData().DefenceLineValue()) * temp * 3));
                        break;
                    case OpponentsGoalArea:
                    case OpponentsPenaltyArea:
                    case LeftCornerArea:
                    case RightCornerArea:
                    case VitalArea:
                        temp = temp + (temp * (1 - (GetDefenceTeamData().PressingValue())) * 3 + temp * (GetDefenceTeamData().PressLineValue() * GetDefenceTeamData().DefenceLineValue()) * 3);
                        break;
                }
                break;
        }
        switch (MatchScene.Defender.PlayingStyle) {
            case DefensiveFullBack:
            case MovingForward:
            case Anchor:
            case Dynamo:
                temp = temp * 1.5f;
                break;
            case ForeLibero:
                temp = temp * 1.5f;
                break;
            case MultiRoll:
                temp = temp * 1.5f;
                break;
            case Balancer:
                temp = temp * 3;
                break;
        }
        // For example, PressIntensity 0.5 makes temp × (1 + 1.5) = ×2.5.
        temp = temp + (temp * GetPressIntensity(MatchScene.GetDefenceLocation()) * 3);
        if (temp < 0)
            return (1);
        return (temp);
    }

    /**
     * Tackle weight. The attacker wins outright, returning 1, when ball skill beats tackle plus 2.
     * Otherwise it is tackle plus body balance, scaled by condition, press and area bonus.
     */
    private float GetTackleValue() {
        if (MatchScene.Defender == null) {
            return 0;
        }

        if (MatchScene.Attacker.GetBallSkill() * MatchScene.Attacker.Condition * MatchScene.Attacker.GetMorale() > (MatchScene.Defender.GetTackle() + 2) * MatchScene.Defender.Condition * MatchScene.Defender.GetMorale())
            return (1);

        float temp = (MatchScene.Defender.GetTackle() + MatchScene.Defender.GetBodyBalance()) * MatchScene.Defender.Condition * GetPressIntensity(MatchScene.GetDefenceLocation()) * GetDefenceBonus(MatchScene.GetDefenceLocation());

        switch (MatchScene.Defender.PlayingStyle) {
            case Crusher:
            case Stopper:
                temp = temp * 1.5f;
                break;
            case DefensiveFullBack:
                temp = temp * 1.5f;
                break;
        }

        // A SlidingTackle setting of 1 halves the tackle weight after the style boosts.
        if (GetDefenceTeamData().SlidingTackle == 1) {
            temp = temp * 0.5f;
        }

        if (temp < 0)
            return (1);
        return temp;
    }

    private float GetTackleMiss(){
        float result =.0f;
        if (GetTackleValue()==.0f){
            return result;
        }

        // The +1 keeps a zero stat from zeroing the result. For example, tackle 10, agility 9 and
        // ball skill 4 give 10 × 0.3 × 1.0 × 0.5 = 1.5.
        result = GetTackleValue() * .3f * (MatchScene.Attacker.GetAgility() + 1) / 10f * (MatchScene.Attacker.GetBallSkill() + 1) / 10f;

        return result;
    }

    private float GetShootBlock(){
        // Returning here avoids reading PlayingStyle from a null defender.
        if (MatchScene.Defender == null) {
            return .0f;
        }

        float result = (MatchScene.Defender.GetTackle() + MatchScene.Defender.GetDefencePositioning() + MatchScene.Defender.GetCovering()) * MatchScene.Defender.Condition
                * GetPressIntensity(MatchScene.GetDefenceLocation()) * GetDefenceBonus(MatchScene.GetDefenceLocation());

        // Styles 4, 7 and 13 end up with 2 × 1.5 = 3.0. Styles 6, 10 and 14 get 1.5. All other
        // styles are unchanged.
        switch (MatchScene.Defender.PlayingStyle.ordinal())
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

        switch (MatchScene.AttackAction)
        {
            case VolleyShot:
            case DirectShot:
                result *= .3f;
                break;              
            case LongDistanceShot:
                switch (MatchScene.Type)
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
                switch (MatchScene.GetDefenceTargetLocation(target))                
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
                switch (MatchScene.GetDefenceTargetLocation(target))                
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
                switch (MatchScene.GetDefenceTargetLocation(target))                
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
                switch (MatchScene.GetDefenceTargetLocation(target))                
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
                switch (MatchScene.GetDefenceTargetLocation(target).ordinal())                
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
                switch (MatchScene.FastAttack)
                {
                    case Possession:
                        result = 1.f;
                        switch (MatchScene.GetDefenceTargetLocation(target))                        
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
        switch (MatchScene.GetDefenceTargetLocation(target))        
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
            int disc = GetAgainstTeamData(attackTeam).GetAreaPlayerAmount(MatchScene.GetDefenceTargetLocation(target), MatchScene.FastAttack, !(attackTeam == GetBallTeamData()));

            disc -= attackTeam.GetAreaPlayerAmount(target, MatchScene.FastAttack, attackTeam == GetBallTeamData());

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
        strugglingValue += strugglingValue * (11 - team.GetAreaPlayerAmount(location, MatchScene.FastAttack, team == GetBallTeamData()));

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
        switch(MatchScene.Location){
            case OpponentsPenaltyArea:
            case OpponentsGoalArea:
            case LeftCornerArea:
            case RightCornerArea:
            case VitalArea:
                if(MatchScene.Defender != null) {
                    switch (MatchScene.GetDefenceLocation()) {

                        case OwnPenaltyArea:
                        case OwnGoalArea:
                            // Dividing by PK + 1 leaves the value unchanged at PK 0 and halves it
                            // at PK 1. Example: a shoot block of 6 and concentration 7 give 6*3/10
                            // = 1.8, or 0.9 with PK 1. The (float) cast keeps the division from
                            // truncating.
                            return GetShootBlock() * (10 - MatchScene.Defender.GetConcentration()) / (float)10 / (GetDefenceTeamData().PK + 1);
                        default:
                            // Outside the own areas, tackle adds to shoot block and PK is not
                            // applied.
                            return (GetShootBlock() + GetTackleValue()) * (10 - MatchScene.Defender.GetConcentration()) / (float)10;
                    }
                }
                // A null Defender falls out here to the final return of 0.
                break;
            case DeeperMidfieldArea:
            case LeftDeeperArea:
            case RightDeeperArea:
            case OwnPenaltyArea:
            case OwnGoalArea:
                if(MatchScene.Attacker != null) {
                    // This switches on the ball's location, not on GetDefenceLocation as the
                    // forward branch does.
                    switch (MatchScene.Location) {

                        case OwnPenaltyArea:
                        case OwnGoalArea:
                            return GetShootBlock() * (10 - MatchScene.Attacker.GetConcentration()) / (float)10 / (GetDefenceTeamData().PK + 1);
                        default:
                            return (GetShootBlock() + GetTackleValue()) * (10 - MatchScene.Attacker.GetConcentration()) / (float)10;
                    }
                }
                // A null Attacker falls out here to the final return of 0.
                break;
        }
        return 0;
    }

/**
 * Calculates foul, card, offside, line-out and goalkeeper values for the current encounter in
 * MatchScene. It reads the defending side through GetDefenceTeamData().
 */
    private float GetBallHolderFoulValue() {
        //볼소유(볼홀더) 파울값

        float FoulValue = 0;

        //위치에따른 조건값
        if(MatchScene.Defender != null){
            // Vital and corner areas double the foul value, and the own box divides it by PK + 1.
            switch (MatchScene.GetDefenceLocation())
            {
                case VitalArea:
                case LeftCornerArea:
                case RightCornerArea:
                    // Multiplication comes before the divide by 10. Steal plus tackle 10 with
                    // concentration 7 gives 10 * 3 / 10 = 3, which is doubled to 6 in these areas.
                    // Concentration 10 removes the foul.
                    FoulValue = ((GetStealValue() + GetTackleValue()) * (10 - MatchScene.Defender.GetConcentration()) / 10) * 2;
                    break;

                case OwnPenaltyArea:
                case OwnGoalArea:
                    // Dividing by PK + 1 leaves the value unchanged at PK 0 and halves it at PK 1.
                    FoulValue = ((GetStealValue() + GetTackleValue()) * (10 - MatchScene.Defender.GetConcentration()) / 10) / (GetDefenceTeamData().PK + 1);
                    break;

                default:
                    FoulValue = ((GetStealValue() + GetTackleValue()) * (10 - MatchScene.Defender.GetConcentration()) / 10);
                    break;
            }
        }
        else FoulValue = 0;

        // Same as FoulValue * (1 - pressing / 2). Pressing 0.4 keeps 80 percent and pressing 0
        // keeps all of it. A zero foul stays zero.
        FoulValue = (FoulValue * 0.5f + FoulValue * (1 - GetDefenceTeamData().PressingValue()) * 0.5f);


        return FoulValue;
    }

    private float GetPassTargetDefenderFoulValue() {
        //패스타겟 파울값

        float FoulValue = 0;

        //위치에 따른 조건값
        if(MatchScene.PassTargetDefender != null){
            switch (MatchScene.GetPassTargetDefenceLocation())
            {
                case OwnPenaltyArea:
                case OwnGoalArea:
                    // Inside the own box only the intercept value counts. Elsewhere the tackle
                    // value is added.
                    FoulValue = (GetInterceptValue() * (10 - MatchScene.PassTargetDefender.GetConcentration()) / 10) / (GetDefenceTeamData().PK + 1);
                    break;

                default:
                    FoulValue = ((GetInterceptValue() + GetTackleValue()) * (10 - MatchScene.PassTargetDefender.GetConcentration()) / 10);
                    break;
            }
        }
        else FoulValue = 0;

        // Same pressing scaling as the ball holder foul.
        FoulValue = (FoulValue * 0.5f + FoulValue * (1 - GetDefenceTeamData().PressingValue()) * 0.5f);


        return FoulValue;
    }

    private float GetShootBlockYellowValue() {
        //위치에따른 조건값
        float YellowValue = 0;
        // The outer switch uses the attack location, and the inner ones use the defence location.
        switch (MatchScene.Location)
        {
            case LeftCornerArea:
            case OpponentsPenaltyArea:
            case OpponentsGoalArea:
            case VitalArea:
            case RightCornerArea:
                if(MatchScene.Defender != null){
                    switch (MatchScene.GetDefenceLocation())
                    {
                        case OwnPenaltyArea:
                        case OwnGoalArea:
                            YellowValue = (GetShootBlock() * (10 - MatchScene.Defender.GetCalmness()) / 10) / (GetDefenceTeamData().PK + 1);
                            break;

                        default:
                            // A defender already carrying one card gets half the warning value,
                            // and one with two cards gets a third.
                            YellowValue = ((GetShootBlock() + GetTackleValue()) * (10 - MatchScene.Defender.GetCalmness()) / 10) / (MatchScene.Defender.MatchCard + 1);
                            break;
                    }
                }
                else YellowValue = 0;
                break;

            case OwnPenaltyArea:
            case OwnGoalArea:
            case DeeperMidfieldArea:
            case RightDeeperArea:
            case LeftDeeperArea:
                // In these areas the attacker's calmness and card count are used, not the
                // defender's.
                if(MatchScene.Attacker != null){
                    switch (MatchScene.GetDefenceLocation())
                    {
                        case OwnGoalArea:
                        case OwnPenaltyArea:
                            YellowValue = (GetShootBlock() * (10 - MatchScene.Attacker.GetCalmness()) / 10) / (GetDefenceTeamData().PK + 1);
                            break;

                        default:
                            YellowValue = ((GetShootBlock() + GetTackleValue()) * (10 - MatchScene.Attacker.GetCalmness()) / 10) / (MatchScene.Attacker.MatchCard + 1);
                            break;
                    }
                }
                else YellowValue = 0;
                break;

            default:
                YellowValue = 0;
                break;
        }





        return YellowValue;
    }

    private float GetBallHolderYellowValue() {
        float YellowValue = 0;
        //위치에따른 조건값
        if(MatchScene.Defender != null){
            //경고값을 반감하지 않는 공격 행동 (ordinal)
            switch (MatchScene.AttackAction.ordinal())
            {
                case 12:
                case 11:
                case 15:
                    switch (MatchScene.GetDefenceLocation())
                    {
                        case OwnGoalArea:
                        case OwnPenaltyArea:
                            YellowValue = (GetStealValue() + GetTackleValue()) * (10 - MatchScene.Defender.GetCalmness()) / 10 / (GetDefenceTeamData().PK + 1);
                            break;

                        default:
                            YellowValue = (GetStealValue() + GetTackleValue()) * (10 - MatchScene.Defender.GetCalmness()) / 10 / (MatchScene.Defender.MatchCard + 1);
                            break;
                    }
                    break;

                case 16:
                case 10:
                case 13:
                case 14:
                    switch (MatchScene.GetDefenceLocation())
                    {
                        case OwnPenaltyArea:
                        case OwnGoalArea:
                            YellowValue = (GetStealValue() + GetTackleValue()) * (10 - MatchScene.Defender.GetCalmness()) / 10 / (GetDefenceTeamData().PK + 1);
                            break;

                        default:
                            YellowValue = (GetStealValue() + GetTackleValue()) * (10 - MatchScene.Defender.GetCalmness()) / 10 / (MatchScene.Defender.MatchCard + 1);
                            break;
                    }
                    break;

                default:
                    switch (MatchScene.GetDefenceLocation())
                    {
                        case OwnGoalArea:
                        case OwnPenaltyArea:
                            YellowValue = (GetStealValue() + GetTackleValue()) * (10 - MatchScene.Defender.GetCalmness()) / 10 / (GetDefenceTeamData().PK + 1) * 0.5f;
                            break;

                        default:
                            YellowValue = (GetStealValue() + GetTackleValue()) * (10 - MatchScene.Defender.GetCalmness()) / 10 / (MatchScene.Defender.MatchCard + 1) * 0.5f;
                            break;
                    }
                    break;



            }
        }
        else YellowValue = 0;

        return YellowValue;
    }

    private float GetPassTargetDefenderYellowValue() {
        float YellowValue = 0;
        //위치에따른 조건값
        if(MatchScene.PassTargetDefender != null){
            // Only a pass to the post keeps the full warning value. Any other action is halved.
            switch (MatchScene.AttackAction)
            {
                case PassToPost:
                    switch (MatchScene.GetPassTargetDefenceLocation())
                    {
                        case OwnGoalArea:
                        case OwnPenaltyArea:
                            YellowValue = GetInterceptValue() * (10 - MatchScene.PassTargetDefender.GetCalmness()) / 10 / (GetDefenceTeamData().PK + 1);
                            break;

                        default:
                            YellowValue = (GetInterceptValue() + GetTackleValue()) * (10 - MatchScene.PassTargetDefender.GetCalmness()) / 10 / (MatchScene.PassTargetDefender.MatchCard + 1);
                            break;
                    }
                    break;

                default:
                    switch (MatchScene.GetPassTargetDefenceLocation())
                    {
                        case OwnPenaltyArea:
                        case OwnGoalArea:
                            YellowValue = GetInterceptValue() * (10 - MatchScene.PassTargetDefender.GetCalmness()) / 10 / (GetDefenceTeamData().PK + 1) * 0.5f;
                            break;

                        default:
                            YellowValue = (GetInterceptValue() + GetTackleValue()) * (10 - MatchScene.PassTargetDefender.GetCalmness()) / 10 / (MatchScene.PassTargetDefender.MatchCard + 1) * 0.5f;
                            break;
                    }
                    break;



            }
        }
        else YellowValue = 0;

        return YellowValue;
    }

    private float GetShootBlockRedValue() {
        //위치에따른 조건값
        float RedValue = 0;
        switch (MatchScene.Location)
        {
            case LeftCornerArea:
            case OpponentsPenaltyArea:
            case OpponentsGoalArea:
            case VitalArea:
            case RightCornerArea:
                // Calmness and card count are applied again on top of the yellow value, which
                // already includes them. Yellow 2, calmness 5 and no card give 2 * 5 / 10 * 0.2 =
                // 0.2.
                RedValue = (GetShootBlockYellowValue() * (10 - MatchScene.Defender.GetCalmness()) / 10) / (MatchScene.Defender.MatchCard + 1) * 0.2f;

                break;
            case OwnPenaltyArea:
            case OwnGoalArea:
            case DeeperMidfieldArea:
            case RightDeeperArea:
            case LeftDeeperArea:
                if(MatchScene.Attacker != null)
                    RedValue = (GetShootBlockYellowValue() * (10 - MatchScene.Attacker.GetCalmness()) / 10) / (MatchScene.Attacker.MatchCard + 1) * 0.2f;
                else RedValue = 0;
                break;

            default:
                RedValue = 0;
                break;
        }



        return RedValue;
    }

    private float GetBallHolderRedValue() {
        float RedValue = 0;


        // Same double scaling as the shoot block red value, with a 0.1 factor.
        RedValue = GetBallHolderYellowValue() * (10 - MatchScene.Defender.GetCalmness()) / 10 / (MatchScene.Defender.MatchCard + 1) * 0.1f;

        return RedValue;
    }

    private float GetPassTargetDefenderRedValue() {
        float RedValue = 0;


        RedValue = GetPassTargetDefenderYellowValue() * (10 - MatchScene.PassTargetDefender.GetCalmness()) / 10 / (MatchScene.PassTargetDefender.MatchCard + 1) * 0.1f;



        return RedValue;
    }

    private float GetOffside(Scene.LocationType Location) {
        //오프사이드

        float value = 0;


        // Without a pass target defender the switch is skipped and value stays 0.
        if (MatchScene.PassTargetDefender != null)
        {
            switch (Location)
            {
                case OwnGoalArea:
                case OwnPenaltyArea:
                case RightDeeperArea:
                case LeftDeeperArea:
                    //오프사이드 계산에서 제외되는 공격 행동 (ordinal)
                    switch (MatchScene.AttackAction.ordinal())
                    {
                        // These are attack action ordinals, tied to the enum's declaration order
                        // like the second group below. Any match means no offside.
                        case 8:
                        case 19:
                        case 55:
                        case 17:
                            return 0;
                    }
                    switch (MatchScene.AttackAction.ordinal())
                    {
                        case 9:
                        case 21:
                        case 22:
                        case 27:
                        case 28:
                        case 25:
                        case 26:
                        case 23:
                        case 24:
                            return 0;
                    }


                    // Trap setting 1 weighs the defence leader and concentration by 3, and setting
                    // 0 weighs them by 7. Any other setting means no offside.
                    switch (GetDefenceTeamData().OffSideTrap)
                    {
                        case 1:
                            value += (GetDefenceTeamData().GetDefenceLeader().GetLeadership() * GetDefenceTeamData().GetDefenceLeader().GetCooperation() * GetDefenceTeamData().GetConcentrationAverage() * 3);
                            break;

                        case 0:
                            value += (GetDefenceTeamData().GetDefenceLeader().GetLeadership() * GetDefenceTeamData().GetDefenceLeader().GetCooperation() * GetDefenceTeamData().GetConcentrationAverage() * 7);
                            break;

                        default:
                            return 0;
                    }

                    // Only early crosses and passes behind the line are boosted, by 5 on a counter
                    // and by 3 in transition.
                    switch (MatchScene.FastAttack)
                    {
                        case Counter:
                            switch (MatchScene.AttackAction)
                            {
                                case EarlyCross:
                                case PassToBehindTheLineSpace:
                                    value *= 5;
                                    break;
                            }
                            break;

                        case Transition:
                            switch (MatchScene.AttackAction)
                            {
                                case EarlyCross:
                                case PassToBehindTheLineSpace:
                                    value *= 3;
                            }
                            break;
                    }

                    // Any value below 1 returns exactly 1 at once and skips the line scaling
                    // below. So trap setting 0 or 1 in these areas always yields at least 1.
                    if (value < 1) return 1;
                    break;

                default:
                    return 0;
            }
        }


        // Equals value * (1 + line * press line * area cooperation). For example, value 10 with
        // factors 0.5, 0.5 and 0.4 gives 11. Without a pass target defender, value is still 0
        // here, so the result is 0.
        return value + GetDefenceTeamData().DefenceLineValue() * value * GetDefenceTeamData().PressLineValue() * GetDefenceTeamData().GetAreaCooperation(MatchScene.GetPassTargetDefenceLocation());

    }

    private float GetOffsideMiss(float p) {
        //오프사이드 놓칠경우 미스

        float value = 0;

        if (MatchScene.PassTargetPlayer != null)
        {
            // Trap 1 keeps 30 percent of p and trap 0 keeps 50 percent, then (off the ball + 1) /
            // 10 scales it. For example, p 1, trap 0 and off the ball 9 give 0.5. Any other trap
            // setting, or no pass target, gives 0.
            switch (GetDefenceTeamData().OffSideTrap)
            {
                case 1:
                    value = p * 0.3f;
                    value = value * (MatchScene.PassTargetPlayer.GetOffTheBall() + 1) / 10;
                    return value;

                case 0:
                    value = p * 0.5f;
                    value = value * (MatchScene.PassTargetPlayer.GetOffTheBall() + 1) / 10;
                    return value;

                default:
                    return 0;
            }
        }
        return 0;
    }

    private float GetLineOut(float p) {
        //라인아웃
        float value = 0;

        if(MatchScene.PassTargetPlayer != null){
            // Line-outs only happen when the defence is in its own goal, penalty or deeper side
            // areas.
            switch (MatchScene.GetDefenceLocation())
            {
                case OwnPenaltyArea:
                case OwnGoalArea:
                case RightDeeperArea:
                case LeftDeeperArea:
                    break;

                default:
                    return 0;
            }

            // Possession play uses agility and faster play uses speed. Both shrink as condition
            // rises and vanish at condition 1.
            switch (MatchScene.FastAttack)
            {
                case Possession:
                    value = p * (10 - MatchScene.PassTargetPlayer.GetAgility()) / 10;
                    value = value * (1 - MatchScene.PassTargetPlayer.GetCondition());
                    break;

                default:
                    value = p * (10 - MatchScene.PassTargetPlayer.GetSpeed()) / 10;
                    value = value * (1 - MatchScene.PassTargetPlayer.GetCondition());
                    break;
            }
        }
        else value = 0;

        return value;
    }

    /**
     * The base is the product of three keeper stats times condition over the keeper break value.
     * The added term raises it by a factor of 1 + 3 * the product of the four (1 - tactic) values,
     * so all at 0.5 gives 1.1875. The long distance and header versions use the identical formula.
     */
    private float GetShortDistanceShotSaving() {
        float value = 0;
        //근거리 슛 세이빙

        //기본
        value += ((GetDefenceTeamData().GetGoalKeeper().GetGkResponse() * GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().GetBodyBalance()) * GetDefenceTeamData().GetGoalKeeper().Condition / MatchScene.GetKeeperBreakValue());

        //추가
        value += ((1 - GetDefenceTeamData().PressLineValue()) * value * (1 - GetDefenceTeamData().DefenceLineValue()) * (1 - GetDefenceTeamData().PressingValue()) * (1 - GetDefenceTeamData().AttackValue()) * 3);

        return value;
    }

    private float GetLongDistanceShotSaving() {
        float value = 0;
        //원거리 슛 세이빙

        //기본
        value += ((GetDefenceTeamData().GetGoalKeeper().GetGkResponse() * GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().GetBodyBalance()) * GetDefenceTeamData().GetGoalKeeper().Condition / MatchScene.GetKeeperBreakValue());

        //추가
        value += ((1 - GetDefenceTeamData().PressLineValue()) * value * (1 - GetDefenceTeamData().DefenceLineValue()) * (1 - GetDefenceTeamData().PressingValue()) * (1 - GetDefenceTeamData().AttackValue()) * 3);

        return value;
    }

    private float GetHeaderShotSaving() {
        float value = 0;
        //헤더 슛 세이빙

        //기본
        value += ((GetDefenceTeamData().GetGoalKeeper().GetGkResponse() * GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().GetBodyBalance()) * GetDefenceTeamData().GetGoalKeeper().Condition / MatchScene.GetKeeperBreakValue());

        //추가
        value += ((1 - GetDefenceTeamData().PressLineValue()) * value * (1 - GetDefenceTeamData().DefenceLineValue()) * (1 - GetDefenceTeamData().PressingValue()) * (1 - GetDefenceTeamData().AttackValue()) * 3);

        return value;
    }

    /**
     * The base is halved compared with long shots, and the bonus only applies while DefenceLine is
     * below 50.
     */
    private float GetShortDistanceShotCatching() {
        float value = 0;
        //근거리 슛 캐칭

        //기본
        value += ((GetDefenceTeamData().GetGoalKeeper().GetGkHandling() * GetDefenceTeamData().GetGoalKeeper().GetGkResponse() * GetDefenceTeamData().GetGoalKeeper().GetBodyBalance()) * GetDefenceTeamData().GetGoalKeeper().Condition / MatchScene.GetKeeperBreakValue() * 0.5f);

        //상황값
        if (GetDefenceTeamData().DefenceLine < 50)
        {
            value += ((1 - GetDefenceTeamData().PressLineValue()) * value * (1 - GetDefenceTeamData().DefenceLineValue()) * (1 - GetDefenceTeamData().PressingValue()));
        }


        return value;
    }

    private float GetLongDistanceShotShootCatching() {
        float value = 0;
        //원거리 슛 캐칭

        //기본값
        value += ((GetDefenceTeamData().GetGoalKeeper().GetGkHandling() * GetDefenceTeamData().GetGoalKeeper().GetGkResponse() * GetDefenceTeamData().GetGoalKeeper().GetBodyBalance()) * GetDefenceTeamData().GetGoalKeeper().Condition / MatchScene.GetKeeperBreakValue());

        //전술값
        switch (GetDefenceTeamData().GetGoalKeeper().PlayingStyle)
        {
            // The wall keeper boost is applied first, so the tactic term below scales the boosted
            // value.
            case WallKeeper:
                value += (value * 0.3f);
                break;
        }

        value += (GetDefenceTeamData().PressLineValue() * value * GetDefenceTeamData().DefenceLineValue() * GetDefenceTeamData().PressingValue());

        return value;
    }

    private float GetHighBallCatching() {
        float value = 0;
        //상황에대한 고공볼 처리 스텟 가중치
        switch (MatchScene.GetDefenceLocation())
        {
            // In the own goal area the three stats are multiplied and doubled, and the method
            // returns. Elsewhere they are summed, which gives a much smaller scale for the same
            // stats.
            case OwnGoalArea:
                value += (GetDefenceTeamData().GetGoalKeeper().GetGkJudgement() * GetDefenceTeamData().GetGoalKeeper().GetHeader() * GetDefenceTeamData().GetGoalKeeper().GetBodyBalance()) * GetDefenceTeamData().GetGoalKeeper().Condition / MatchScene.GetKeeperBreakValue() * 2;
                return value;
        }

        //성향에대한 고려
        switch (GetDefenceTeamData().GetGoalKeeper().PlayingStyle)
        {
            case RushOutKeeper:
            case AggressiveKeeper:
                value += ((GetDefenceTeamData().GetGoalKeeper().GetGkJudgement() + GetDefenceTeamData().GetGoalKeeper().GetHeader() + GetDefenceTeamData().GetGoalKeeper().GetBodyBalance()) * GetDefenceTeamData().GetGoalKeeper().Condition / MatchScene.GetKeeperBreakValue() * 1.3f);
                break;

            default:
                value += ((GetDefenceTeamData().GetGoalKeeper().GetGkJudgement() + GetDefenceTeamData().GetGoalKeeper().GetHeader() + GetDefenceTeamData().GetGoalKeeper().GetBodyBalance()) * GetDefenceTeamData().GetGoalKeeper().Condition / MatchScene.GetKeeperBreakValue());
                break;
        }



        return value;
    }

    private float GetGroundBallCatching() {
        float value = 0;

        value += ((GetDefenceTeamData().GetGoalKeeper().GetGkHandling() * GetDefenceTeamData().GetGoalKeeper().GetGkJudgement() * GetDefenceTeamData().GetGoalKeeper().GetBodyBalance()) * GetDefenceTeamData().GetGoalKeeper().Condition / MatchScene.GetKeeperBreakValue());


        return value;
    }

    private float GetCatchMiss(float p) {
        float value = 0;


        // The miss value grows with p and with 10 minus the average of handling and concentration.
        // Handling 8 and concentration 6 give p * 3 before the wall keeper cut.
        value = p * (10 - ((GetDefenceTeamData().GetGoalKeeper().GetGkHandling() + GetDefenceTeamData().GetGoalKeeper().GetConcentration()) / 2));


        switch (GetDefenceTeamData().GetGoalKeeper().PlayingStyle)
        {
            case WallKeeper:
                value *= 0.75f;
                break;

            default:
                break;

        }


        return value;
    }

    /**
     * Keyed by the pass target defence location. Any area not listed gives 0.
     */
    private float GetBreakAway() {
        float value = 0;


        switch (MatchScene.GetPassTargetDefenceLocation())
        {
            case OwnPenaltyArea:
                //골키퍼 뛰쳐나오기에서 제외되는 공격 행동 (ordinal)
                switch (MatchScene.AttackAction.ordinal())
                {
                    // These are also ordinals. These actions never draw the keeper out of the
                    // penalty area.
                    case 55:
                    case 48:
                    case 49:
                    case 50:
                        return 0;
                }


                switch (GetDefenceTeamData().GetGoalKeeper().PlayingStyle)
                {
                    case RushOutKeeper:
                    case AggressiveKeeper:
                        value += (GetDefenceTeamData().GetGoalKeeper().GetAgility() * GetDefenceTeamData().GetGoalKeeper().GetCovering()) * GetDefenceTeamData().GetGoalKeeper().GetGkJudgement() * GetDefenceTeamData().GetGoalKeeper().Condition;
                        break;

                    default:
                        value += (GetDefenceTeamData().GetGoalKeeper().GetAgility() * GetDefenceTeamData().GetGoalKeeper().GetCovering()) * GetDefenceTeamData().GetGoalKeeper().GetGkJudgement() * GetDefenceTeamData().GetGoalKeeper().Condition * 0.5f;
                        break;
                }

                break;

            // In the own goal area every keeper style rushes out, at double weight.
            case OwnGoalArea:
                value += (GetDefenceTeamData().GetGoalKeeper().GetAgility() * GetDefenceTeamData().GetGoalKeeper().GetCovering()) * GetDefenceTeamData().GetGoalKeeper().GetGkJudgement() * GetDefenceTeamData().GetGoalKeeper().Condition * 2;
                break;

            case DeeperMidfieldArea:
            case RightDeeperArea:
            case LeftDeeperArea:
                // The keeper only rushes out here with GoalkeeperCover 0, a counter, and a pass
                // behind the line or into a corner space. Otherwise the result is 0. The raw
                // DefenceLine multiplies the value, so a larger DefenceLine gives more.
                if (GetDefenceTeamData().GoalkeeperCover == 0)
                {
                    switch (MatchScene.AttackAction)
                    {
                        case PassToBehindTheLineSpace:
                        case LinkToRightCornerAreaSpace:
                        case LinkToLeftCornerAreaSpace:
                            break;

                        default:
                            return 0;
                    }

                    switch (MatchScene.FastAttack)
                    {
                        case Counter:
                            break;

                        default:
                            return value;
                    }

                    switch (GetDefenceTeamData().GetGoalKeeper().PlayingStyle)
                    {
                        case RushOutKeeper:
                        case AggressiveKeeper:
                            value += (GetDefenceTeamData().GetGoalKeeper().GetSpeed() * GetDefenceTeamData().GetGoalKeeper().GetCovering()) * GetDefenceTeamData().GetGoalKeeper().GetGkJudgement() * GetDefenceTeamData().GetGoalKeeper().Condition * GetDefenceTeamData().DefenceLine * 1.3f;
                            break;

                        default:
                            value += (GetDefenceTeamData().GetGoalKeeper().GetSpeed() * GetDefenceTeamData().GetGoalKeeper().GetCovering()) * GetDefenceTeamData().GetGoalKeeper().GetGkJudgement() * GetDefenceTeamData().GetGoalKeeper().Condition * GetDefenceTeamData().DefenceLine;
                            break;


                    }
                }
                else return value;
                break;

            default:
                value = 0;
                break;
        }

        return value;
    }

// Attack action selection logic and the action lists built for each scene type.
    /**
     * Scales baseValue by 0.3 and two attribute factors of the form (attribute + 1) / 10. For
     * example, base 1 with balance 9 and header 9 gives 1 * 0.3 * 10/10 * 10/10 = 0.3. The +1
     * keeps a zero attribute from wiping out the result.
     */
    private float GetBreakAwayMiss(float baseValue) {
        switch (MatchScene.AttackAction) {
            case HeaderShot:
                // After a high cross the attacker takes the header; in every other scene the pass
                // target does. The header branch does not check PassTargetPlayer for null.
                switch (MatchScene.Type) {
                    case HighCrossCompleted:
                        baseValue = baseValue * 0.3F * (MatchScene.Attacker.GetBodyBalance() + 1) / 10F;
                        return baseValue * (MatchScene.Attacker.GetHeader() + 1) / 10F;
                    default:
                        baseValue = baseValue * 0.3F * (MatchScene.PassTargetPlayer.GetBodyBalance() + 1) / 10F;
                        return baseValue * (MatchScene.PassTargetPlayer.GetHeader() + 1) / 10F;
                }
            default:
                if (MatchScene.PassTargetPlayer != null) {
                    // Grouped by the ordinal of the pass target's defence location
                    switch (MatchScene.GetPassTargetDefenceLocation().ordinal()) {
                        // These cases match enum ordinals, so reordering the defence location
                        // constants changes which locations fall into each group. Ordinals outside
                        // these groups return 0.
                        case 0:
                        case 11:
                            baseValue = baseValue * 0.3F * (MatchScene.PassTargetPlayer.GetAgility() + 1) / 10F;
                            return baseValue * (MatchScene.PassTargetPlayer.GetBallSkill() + 1) / 10F;
                        case 8:
                        case 9:
                        case 10:
                            baseValue = baseValue * 0.3F * (MatchScene.PassTargetPlayer.GetSpeed() + 1) / 10F;
                            return baseValue * (MatchScene.PassTargetPlayer.GetBallSkill() + 1) / 10F;
                        default:
                            return 0;
                    }
                } else
                    return 0;
        }
    }

    /**
     * Picks one action at random with probability proportional to its value. For example, values 2
     * and 6 with a random draw of 0.5 give a threshold of 8 * 0.5 = 4: the running sum is 2 after
     * the first entry and 8 after the second, so the second entry is chosen. An empty list always
     * yields AttackMiss.
     */
    protected Scene.AttackActionType GetAttackAction() {
        List<AttackActionPriority> attackActionList = GetAttackActionList();
        if (attackActionList.size() > 0) {
            float betaValue = 0;
            for (int i = 0; i < attackActionList.size(); i++)
                betaValue += attackActionList.get(i).GetActionValue();
            float randomIndex = GetBallTeamData().Random.nextFloat();
            float dicesResult = 0;
            for (int i = 0; i < attackActionList.size(); i++) {
                dicesResult += attackActionList.get(i).GetActionValue();
                // Uses <= so a draw of exactly 0 picks the first entry. If every value is zero,
                // the threshold is 0 and the first entry also wins.
                if (betaValue * randomIndex <= dicesResult) {
                    return attackActionList.get(i).AttackActionType;
                }
            }
            // Reached only when no running sum reaches the threshold. The first entry is then
            // used.
            return attackActionList.get(0).AttackActionType;
        }
        return Scene.AttackActionType.AttackMiss;
    }

    /**
     * Every listed scene type gets its own table. A scene type that is not listed gets an empty
     * list, so GetAttackAction returns AttackMiss.
     */
    private List<AttackActionPriority> GetAttackActionList() {
        List<AttackActionPriority> list = null;
        if (MatchScene.Attacker != null)
            switch (MatchScene.Type) {
                case PenaltyKick:
                case PenaltyShootOut:
                    list = GetPenaltyKickAttackActionList();
                    break;
                case RightAngleSetPiece:
                case LeftAngleSetPiece:
                case LongDistanceSetPiece:
                    list = GetDirectSetPieceActionList();
                    break;
                case RightFlankSetPiece:
                case LeftFlankSetPiece:
                case CornerKickFromRight:
                case CornerKickFromLeft:
                    list = GetCornerAngleSetPieceActionList();
                    break;
                case LooseBall:
                case SceneStart:
                    list = GetLooseBallAttackActionList();
                    break;
                case LongBallStruggling:
                case ClearMiss:
                    list = GetLongBallAttackActionList();
                    break;
                case DelayByDefence:
                    list = GetDelayByDefenceAttackActionList();
                    break;
                case PassCompleted:
                case RunWithTheBallCompleted:
                case LooseBallCollected:
                    list = GetMakeSpaceAction();
                    break;
                case HoldingOnToBallCompleted:
                case PostPassCompleted:
                    list = GetPostPlayActionList();
                    break;
                case DribblingCompleted:
                case BreakDownPassCompleted:
                case PostDropCompleted:
                case WallPassCompleted:
                case TurnCompleted:
                case InTheClear:
                case HeaderPassInTheBoxCompleted:
                    list = GetBreakDownAction();
                    break;
                case CutInCompleted:
                    list = GetCutInBreakDownActionList();
                    break;
                case PenetrateFromOutsideCompleted:
                    list = GetPenetrateFromOutsideBreakDownActionList();
                    break;
                case LowCrossCompleted:
                    list = GetLowCrossActionList();
                    break;
                case PullBackCrossCompleted:
                    list = GetPullBackCrossActionList();
                    break;
                case HighCrossCompleted:
                    list = GetHighCrossActionList();
                    break;
                case EarlyCrossCompleted:
                    list = GetEarlyCrossActionList();
                    break;
                case Stretcher:
                    list = GetStretcherAttackActionList();
                    break;
                default:
                    list = new ArrayList<>();
                    break;
            }
        else {
            // With no attacker the only choice is AttackMiss, so the later builders can assume
            // Attacker is set.
            list = new ArrayList<>();
            list.add(new AttackActionPriority(Scene.AttackActionType.AttackMiss, 1F));
        }
        return list;
    }

    private List<AttackActionPriority> GetDelayByDefenceAttackActionList() {
        List<AttackActionPriority> list = new ArrayList<>();
        if (MatchScene.Attacker != null) {
            switch (MatchScene.Location) {
                case OpponentsPenaltyArea:
                case OpponentsGoalArea:
                    list.add(new AttackActionPriority(Scene.AttackActionType.BackPass, 1F));
                    break;
                // There is no break here. Own-area scenes also get both default entries, so
                // PassToFeet appears twice: once at 1F and once weighted by aggressiveness.
                case OwnGoalArea:
                case OwnPenaltyArea:
                    list.add(new AttackActionPriority(Scene.AttackActionType.PassToFeet, 1F));
                default:
                    list.add(new AttackActionPriority(Scene.AttackActionType.PassToFeet, GetBallTeamData().GetRandomAbilityPriority(MatchScene.Attacker.GetAggressiveness())));
                    list.add(new AttackActionPriority(Scene.AttackActionType.BackPass, 1F));
                    break;
            }
        }
        return list;
    }

    private List<AttackActionPriority> GetLooseBallAttackActionList() {
        List<AttackActionPriority> list = new ArrayList<>();
        if (MatchScene.Attacker != null) {
            // Any loose ball other than a scene start offers only a ground struggle, weighted by
            // body balance times anticipation.
            if (MatchScene.Type != Scene.SceneType.SceneStart)
                list.add(new AttackActionPriority(Scene.AttackActionType.StruggleOnGround, MatchScene.Attacker.GetBodyBalance() * MatchScene.Attacker.GetAnticipation()));
            else {
                float calculatedChance = MatchScene.Attacker.GetAggressiveness() * MatchScene.Attacker.GetAnticipation();
                switch (MatchScene.Location) {
                    case OpponentsGoalArea:
                    case OpponentsPenaltyArea:
                        // Only the penalty area adds a ground struggle here. The goal area offers
                        // just the two shots.
                        switch (MatchScene.Location) {
                            case OpponentsPenaltyArea:
                                list.add(new AttackActionPriority(Scene.AttackActionType.StruggleOnGround, MatchScene.Attacker.GetBodyBalance() * MatchScene.Attacker.GetAnticipation()));
                                break;
                        }
                        // Every branch returns, so the shared struggle entry at the end of the
                        // method is never added for opponent areas. Shooting strikers weight the
                        // direct shot three times the tap-in; the listed forward styles reverse
                        // that ratio.
                        switch (MatchScene.Attacker.PlayingStyle) {
                            case ShootingStriker:
                                list.add(new AttackActionPriority(Scene.AttackActionType.DirectShot, calculatedChance));
                                list.add(new AttackActionPriority(Scene.AttackActionType.TapInShot, calculatedChance / 3));
                                return list;
                            case LineBreaker:
                            case PinPointStriker:
                            case ShadowStriker:
                                list.add(new AttackActionPriority(Scene.AttackActionType.DirectShot, calculatedChance / 3));
                                list.add(new AttackActionPriority(Scene.AttackActionType.TapInShot, calculatedChance));
                                return list;
                            default:
                                list.add(new AttackActionPriority(Scene.AttackActionType.DirectShot, calculatedChance / 3));
                                list.add(new AttackActionPriority(Scene.AttackActionType.TapInShot, calculatedChance / 3));
                                return list;
                        }
                    // There is no break. Vital-area starts continue into the own-area handling
                    // below and collect its clear and struggle entries as well.
                    case VitalArea:
                        list.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot, calculatedChance));
                        list.add(new AttackActionPriority(Scene.AttackActionType.StruggleOnGround, MatchScene.Attacker.GetBodyBalance() * MatchScene.Attacker.GetAnticipation()));

                    case OwnPenaltyArea:
                    case OwnGoalArea:
                        switch (MatchScene.Attacker.MatchPosition()) {
                            // A goalkeeper falls through into default, so OffenceClear is added
                            // twice.
                            case GK:
                                list.add(new AttackActionPriority(Scene.AttackActionType.OffenceClear, MatchScene.Attacker.GetDefencePositioning() * MatchScene.Attacker.GetAnticipation()));
                            default:
                                list.add(new AttackActionPriority(Scene.AttackActionType.OffenceClear, MatchScene.Attacker.GetDefencePositioning() * MatchScene.Attacker.GetAnticipation()));
                                list.add(new AttackActionPriority(Scene.AttackActionType.StruggleOnGround, MatchScene.Attacker.GetBodyBalance() * MatchScene.Attacker.GetAnticipation() * 2));
                                break;
                        }

                        break;
                    default:
                        break;
                }
                // Added for every SceneStart location that did not return above. A location not
                // listed in this switch gets only this entry.
                list.add(new AttackActionPriority(Scene.AttackActionType.StruggleOnGround, MatchScene.Attacker.GetBodyBalance() * MatchScene.Attacker.GetAnticipation()));
            }
        }
        return list;
    }

    private List<AttackActionPriority> GetLongBallAttackActionList() {
        List<AttackActionPriority> list = new ArrayList<>();
        if (MatchScene.Attacker != null) {
            switch (MatchScene.Type) {
                // After a missed clearance, the header struggle is weighted three times the header
                // pass. Shot options are added only in opponent areas and the vital area; every
                // other location keeps just the two header actions.
                case ClearMiss:
                    list.add(new AttackActionPriority(Scene.AttackActionType.StruggleByHeader, MatchScene.Attacker.GetBodyBalance() * MatchScene.Attacker.GetHeader() * 3));
                    list.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass, MatchScene.Attacker.GetBodyBalance() * MatchScene.Attacker.GetHeader()));
                    switch (MatchScene.Location) {
                        case OpponentsPenaltyArea:
                        case OpponentsGoalArea:
                            switch (MatchScene.Attacker.PlayingStyle) {
                                case ShootingStriker:
                                case LineBreaker:
                                case CenterHalf:
                                case MiddleShooter:
                                    list.add(new AttackActionPriority(Scene.AttackActionType.VolleyShot, MatchScene.Attacker.GetShortShoot() * GetBallTeamData().GetRandomAbilityPriority(MatchScene.Attacker.GetAggressiveness()) * 3));
                                    break;
                                default:
                                    list.add(new AttackActionPriority(Scene.AttackActionType.VolleyShot, MatchScene.Attacker.GetShortShoot() * GetBallTeamData().GetRandomAbilityPriority(MatchScene.Attacker.GetAggressiveness())));
                                    break;
                            }
                            break;

                        case VitalArea:
                            switch (MatchScene.Attacker.PlayingStyle) {
                                case ShootingStriker:
                                case MiddleShooter:
                                case CenterHalf:
                                    list.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot, MatchScene.Attacker.GetLongShoot() * GetBallTeamData().GetRandomAbilityPriority(MatchScene.Attacker.GetAggressiveness()) * 3));
                                    break;
                                default:
                                    list.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot, MatchScene.Attacker.GetLongShoot() * GetBallTeamData().GetRandomAbilityPriority(MatchScene.Attacker.GetAggressiveness())));
                                    break;
                            }
                            break;
                    }
                    break;
                default:
                    // In a long-ball struggle the header struggle is weighted ten times, so it
                    // usually dominates the other entries.
                    list.add(new AttackActionPriority(Scene.AttackActionType.StruggleByHeader, MatchScene.Attacker.GetBodyBalance() * MatchScene.Attacker.GetHeader() * 10));
                    switch (MatchScene.Attacker.MatchPosition()) {
                        case ST:
                        case AM:
                            // && binds tighter than ||. AttackerRoleCenter == 2 qualifies any ST
                            // or AM, while == 4 also requires one of the three listed styles. If
                            // the check fails, only the header struggle is offered.
                            if (GetBallTeamData().AttackerRoleCenter == 2 || GetBallTeamData().AttackerRoleCenter == 4 && (MatchScene.Attacker.PlayingStyle == Player.PlayStyleType.AttackingMidfielder || MatchScene.Attacker.PlayingStyle == Player.PlayStyleType.PlayMaker || MatchScene.Attacker.PlayingStyle == Player.PlayStyleType.PostPlayer))
                                switch (GetBallTeamData().BuildupType) {
                                    // BuildupType 3 favours HeaderPass over holding the ball 3:1,
                                    // and BuildupType 2 reverses it. Other values offer HeaderPass
                                    // alone.
                                    case 3:
                                        list.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass, MatchScene.Attacker.GetBodyBalance() * MatchScene.Attacker.GetHeader() * 3));
                                        list.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, MatchScene.Attacker.GetBodyBalance() * MatchScene.Attacker.GetHeader()));
                                        break;
                                    case 2:
                                        list.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass, MatchScene.Attacker.GetBodyBalance() * MatchScene.Attacker.GetHeader()));
                                        list.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, MatchScene.Attacker.GetBodyBalance() * MatchScene.Attacker.GetHeader() * 3));
                                        break;
                                    default:
                                        list.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass, MatchScene.Attacker.GetBodyBalance() * MatchScene.Attacker.GetHeader()));
                                        break;
                                }
                            break;
                        case CF:
                            // The same precedence rule applies: PassShiftTop == 0 qualifies any
                            // CF, while == 3 also requires a post player or centre forward.
                            if (GetBallTeamData().PassShiftTop == 0 || GetBallTeamData().PassShiftTop == 3 && (MatchScene.Attacker.PlayingStyle == Player.PlayStyleType.PostPlayer || MatchScene.Attacker.PlayingStyle == Player.PlayStyleType.CenterForward))
                                switch (GetBallTeamData().BuildupType) {
                                    case 3:
                                        list.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass, MatchScene.Attacker.GetBodyBalance() * MatchScene.Attacker.GetHeader() * 3));
                                        list.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, MatchScene.Attacker.GetBodyBalance() * MatchScene.Attacker.GetHeader()));
                                        break;
                                    case 2:
                                        list.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass, MatchScene.Attacker.GetBodyBalance() * MatchScene.Attacker.GetHeader()));
                                        list.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, MatchScene.Attacker.GetBodyBalance() * MatchScene.Attacker.GetHeader() * 3));
                                        break;
                                    default:
                                        list.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass, MatchScene.Attacker.GetBodyBalance() * MatchScene.Attacker.GetHeader()));
                                        break;
                                }
                            break;
                        default:
                            list.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass, MatchScene.Attacker.GetBodyBalance() * MatchScene.Attacker.GetHeader()));
                            break;
                    }
                    break;
            }
        }
        return list;
    }

    private List<AttackActionPriority> GetMakeSpaceAction() {
        List<AttackActionPriority> list = null;
        // Locations not listed here use the middle-third table.
        switch (MatchScene.Location) {
            case OwnPenaltyArea:
            case OwnGoalArea:
                list = GetOwnPenaltyAreaAttackAction();
                break;
            case DeeperMidfieldArea:
                list = GetDeeperMidfieldMakeSpaceAction();
                break;
            case LeftDeeperArea:
            case RightDeeperArea:
                list = GetDeeperSideAreaMakeSpaceAction();
                break;
            case LeftCornerArea:
            case RightCornerArea:
            case VitalArea:
            case OpponentsGoalArea:
            case OpponentsPenaltyArea:
                list = GetAttackingThirdMakeSpaceAction();
                break;
            default:
                list = GetMiddleThirdMakeSpaceAction();
                break;
        }
        return list;
    }

    private List<AttackActionPriority> GetOwnPenaltyAreaAttackAction() {
        List<AttackActionPriority> list = new ArrayList<>();

        // Attacker is not null-checked here. GetAttackActionList only calls this path when an
        // attacker is set.
        switch (MatchScene.Attacker.MatchPosition()) {
            case GK:
                // A goalkeeper gets exactly one kind of option, chosen by PassShiftGoalkeeper: 1
                // gives a long feed, 0 gives area-change passes, and any other value gives a
                // clearance.
                switch (GetBallTeamData().PassShiftGoalkeeper) {
                    case 1:
                        list.add(new AttackActionPriority(Scene.AttackActionType.KickLongFeedToTarget, 1F));
                        break;
                    case 0:
                        AddAreaChangePass(list);
                        break;
                    default:
                        list.add(new AttackActionPriority(Scene.AttackActionType.OffenceClear, 1F));
                        break;
                }

                break;
            default:
                // Outfield players weigh a clearance against area-change passes. The clearance
                // weight scales with cooperation and the team's safety balance.
                list.add(new AttackActionPriority(Scene.AttackActionType.OffenceClear, MatchScene.Attacker.GetCooperation() * GetBallTeamData().GetSafetyBalancePriority()));
                AddAreaChangePass(list);
                break;
        }
        return list;
    }

    private List<AttackActionPriority> GetDeeperSideAreaMakeSpaceAction() {
        List<AttackActionPriority> list = new ArrayList<>();
        switch (MatchScene.Type) {
            case PassCompleted:
            case BreakDownPassCompleted:
                switch (GetBallTeamData().BuildupType) {
                    // BuildupType 2 weights PassToPost five times PassToFeet.
                    case 2:
                        list.add(new AttackActionPriority(Scene.AttackActionType.PassToFeet, MatchScene.Attacker.GetShortPass()));
                        list.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, MatchScene.Attacker.GetShortPass() * 5));
                        break;
                    case 1:
                        list.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, MatchScene.Attacker.GetCooperation() * GetBallTeamData().GetAttackBalancePriority()));
                        list.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, MatchScene.Attacker.GetShortPass()));
                        list.add(new AttackActionPriority(Scene.AttackActionType.KickLongFeedToTarget, MatchScene.Attacker.GetLongPass()));
                        // Playing styles matched by ordinal
                        switch (MatchScene.Attacker.PlayingStyle.ordinal()) {
                            case 16:
                            case 21:
                            case 22:
                            case 28:
                            case 33:
                            case 40:
                                list.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall, MatchScene.Attacker.GetDribble() * GetBallTeamData().GetAttackBalancePriority()));
                                break;
                        }
                        break;
                    // The position of default among the cases has no effect: BuildupType 0 still
                    // reaches case 0 below, and only unmatched values land here.
                    default:
                        list.add(new AttackActionPriority(Scene.AttackActionType.PassToFeet, MatchScene.Attacker.GetShortPass()));
                        list.add(new AttackActionPriority(Scene.AttackActionType.KickLongFeedToTarget, MatchScene.Attacker.GetLongPass() * 5));
                        break;
                    case 0:
                        list.add(new AttackActionPriority(Scene.AttackActionType.PassToFeet, MatchScene.Attacker.GetShortPass() * GetBallTeamData().GetShortPassPriority()));
                        list.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, MatchScene.Attacker.GetCooperation() * GetBallTeamData().GetAttackBalancePriority()));
                        list.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, MatchScene.Attacker.GetShortPass() * GetBallTeamData().GetAttackBalancePriority()));
                        break;
                }

                // Runs after every BuildupType branch, so area-change passes join each of the
                // tables above.
                AddAreaChangePass(list);
                break;
            default:
                // Only PassToFeet is offered. A single entry is always chosen, so the tripled
                // weight for BuildupType 0 changes nothing unless more entries are added.
                switch (GetBallTeamData().BuildupType) {
                    default:
                        list.add(new AttackActionPriority(Scene.AttackActionType.PassToFeet, MatchScene.Attacker.GetShortPass()));
                        break;
                    case 0:
                        list.add(new AttackActionPriority(Scene.AttackActionType.PassToFeet, MatchScene.Attacker.GetShortPass() * 3));
                        break;
                }
                break;
        }
        return list;
    }

/**
 * Builds weighted candidate action lists for the ball carrier from MatchScene and the attacking and
 * defending team data. Each call returns a new list of new AttackActionPriority objects, so
 * changing a weight in one list never touches another. The weights are relative to each other
 * within one list.
 */
    /**
     * Weighted actions for a ball carrier in the deeper midfield trying to make space.
     */
    private List<AttackActionPriority> GetDeeperMidfieldMakeSpaceAction() {
        List<AttackActionPriority> attackActionPriorityList = new ArrayList<>();
        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.PassToFeet,
                MatchScene.Attacker.GetCooperation()));
        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.LinkToRightDeeperAreaPoint,
                MatchScene.Attacker.GetShortPass()));
        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.LinkToLeftDeeperAreaPoint,
                MatchScene.Attacker.GetShortPass()));
        // The single | is a non-short-circuit OR, so GetBallTeamData() is called even when the
        // fast-attack type is already Possession. The result is the same as with ||. BuildupType 1
        // therefore always adds the two flank links here.
        boolean isLowPass = MatchScene.FastAttack == FastAttackType.Possession
                | GetBallTeamData().BuildupType == 1;
        // The flank links are added before the target-area pass below. This lets that pass quarter
        // them as well.
        if (isLowPass) {
            attackActionPriorityList.add(new AttackActionPriority(AttackActionType.LinkToRightFlankAreaPoint,
                    MatchScene.Attacker.GetAggressiveness()));
            attackActionPriorityList.add(new AttackActionPriority(AttackActionType.LinkToLeftFlankAreaPoint,
                    MatchScene.Attacker.GetAggressiveness()));
        }
        // Target area 1 cuts the left-side links to a quarter of their weight, and area 2 cuts the
        // right-side links, e.g. 80 becomes 20. Any other value leaves all weights as they are.
        // Only entries already in the list are affected, so the style-based actions added after
        // this are never reduced.
        switch (GetBallTeamData().AttackTargetArea) {
            case 1:
                for (int x = 0; x < attackActionPriorityList.size(); x++) {
                    switch (attackActionPriorityList.get(x).AttackActionType) {
                        case LinkToLeftDeeperAreaPoint:
                        case LinkToLeftFlankAreaPoint:
                            attackActionPriorityList.get(x).ActionValue = attackActionPriorityList.get(x).ActionValue / 4;
                            break;
                    }
                }
                break;
            case 2:
                for (int x = 0; x < attackActionPriorityList.size(); x++) {
                    switch (attackActionPriorityList.get(x).AttackActionType) {
                        case LinkToRightDeeperAreaPoint:
                        case LinkToRightFlankAreaPoint:
                            attackActionPriorityList.get(x).ActionValue = attackActionPriorityList.get(x).ActionValue / 4;
                            break;
                    }
                }
                break;
        }
        // Playing styles are grouped by their ordinal
        switch (MatchScene.Attacker.PlayingStyle.ordinal()) {
            case 20:
            case 5:
            case 8:
            case 11:
            case 15:
            case 30:
            case 17:
            case 26:
            case 31:
            case 23:
            case 12:
                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.Dribbling,
                        MatchScene.Attacker.GetDribble() * GetBallTeamData().GetAttackBalancePriority()
                                * (1 - GetDefenceTeamData().PressLineValue())));
                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                        MatchScene.Attacker.GetAggressiveness() * 3));
                break;
            case 28:
                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.Dribbling,
                        MatchScene.Attacker.GetDribble() * GetBallTeamData().GetAttackBalancePriority()));
                // GetRandomAbilityPriority makes this weight differ from call to call, even for
                // the same player and scene.
                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.RunWithTheBall,
                        MatchScene.Attacker.GetDribble() * GetBallTeamData()
                                .GetRandomAbilityPriority(MatchScene.Attacker.GetSpeed())
                                * GetBallTeamData().GetAttackBalancePriority()));
                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                        MatchScene.Attacker.GetCooperation()));
                break;
            default:
                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                        MatchScene.Attacker.GetAggressiveness()));
                break;
        }
        // The list always holds PassToFeet, both deeper links and one WallPass, so it is never
        // empty.
        return attackActionPriorityList;
    }

    /**
     * Weighted actions for a ball carrier in the middle third trying to make space.
     */
    private List<AttackActionPriority> GetMiddleThirdMakeSpaceAction() {
        List<AttackActionPriority> attackActionPriorityList = new ArrayList<>();
        // Wide positions are steered by the side role of their flank. AM and ST are steered by the
        // center role. All other positions use the default branch at the end.
        switch (MatchScene.Attacker.MatchPosition()) {
            case LWG:
            case LM:
            case LWB:
            case RWG:
            case RM:
            case RWB:
                int sideRole;
                // Only the six wide positions reach this switch, so sideRole always comes from
                // SideRoleLeft or SideRoleRight.
                switch (MatchScene.Attacker.MatchPosition()) {
                    case LWG:
                    case LM:
                    case LWB:
                        sideRole = GetBallTeamData().SideRoleLeft;
                        break;
                    case RWG:
                    case RM:
                    case RWB:
                        sideRole = GetBallTeamData().SideRoleRight;
                        break;
                    default:
                        sideRole = 3;
                        break;
                }
                // Role 0 favours carrying the ball. Roles 1 and 2 favour passing. Any other role
                // value chooses by playing style.
                switch (sideRole) {
                    case 0:
                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.Dribbling,
                                MatchScene.Attacker.GetDribble() * GetBallTeamData().GetAttackBalancePriority()));
                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.RunWithTheBall,
                                MatchScene.Attacker.GetDribble() * GetBallTeamData()
                                        .GetRandomAbilityPriority(MatchScene.Attacker.GetSpeed())
                                        * GetBallTeamData().GetAttackBalancePriority()));
                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                MatchScene.Attacker.GetShortPass()));
                        break;
                    case 1:
                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                MatchScene.Attacker.GetCooperation()));
                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.PassToPost,
                                MatchScene.Attacker.GetShortPass()));
                        // DirectPass is offered only right after a completed pass.
                        // HoldingOntoTheBall additionally needs a fast-attack type other than
                        // Possession.
                        if (MatchScene.Type == SceneType.PassCompleted) {
                            attackActionPriorityList.add(new AttackActionPriority(AttackActionType.DirectPass,
                                    MatchScene.Attacker.GetBallSkill()));
                            if (MatchScene.FastAttack != FastAttackType.Possession) {
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.HoldingOntoTheBall,
                                        MatchScene.Attacker.GetBodyBalance()));
                            }
                        }
                        // falls through to the actions of role 2
                    case 2:
                        // Because role 1 falls into this case, a role-1 player gets WallPass and
                        // PassToPost twice. After a completed pass, that player also gets two
                        // DirectPass entries, one plain and one tripled.
                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                MatchScene.Attacker.GetCooperation()));
                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.PassToPost,
                                MatchScene.Attacker.GetShortPass()));
                        if (MatchScene.Type == SceneType.PassCompleted) {
                            attackActionPriorityList.add(new AttackActionPriority(AttackActionType.DirectPass,
                                    MatchScene.Attacker.GetBallSkill() * 3));
                        }
                        break;
                    default:
                        // Playing styles are grouped by their ordinal
                        switch (MatchScene.Attacker.PlayingStyle.ordinal()) {
                            case 29:
                            case 30:
                            case 11:
                            case 14:
                            case 23:
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                        MatchScene.Attacker.GetCooperation()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.PassToPost,
                                        MatchScene.Attacker.GetShortPass()));
                                if (MatchScene.Type == SceneType.PassCompleted) {
                                    attackActionPriorityList.add(new AttackActionPriority(AttackActionType.DirectPass,
                                            MatchScene.Attacker.GetBallSkill() * 3));
                                }
                                break;
                            case 26:
                            case 24:
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.Dribbling,
                                        MatchScene.Attacker.GetDribble() * GetBallTeamData().GetAttackBalancePriority()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.RunWithTheBall,
                                        MatchScene.Attacker.GetDribble() * GetBallTeamData()
                                                .GetRandomAbilityPriority(MatchScene.Attacker.GetSpeed())
                                                * GetBallTeamData().GetAttackBalancePriority()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                        MatchScene.Attacker.GetCooperation()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.PassToPost,
                                        MatchScene.Attacker.GetShortPass()));
                                if (MatchScene.Type == SceneType.PassCompleted) {
                                    attackActionPriorityList.add(new AttackActionPriority(AttackActionType.DirectPass,
                                            MatchScene.Attacker.GetBallSkill()));
                                    if (MatchScene.FastAttack != FastAttackType.Possession) {
                                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.HoldingOntoTheBall,
                                                MatchScene.Attacker.GetBodyBalance()));
                                    }
                                }
                                break;
                            // For these styles, both dribbling and running with the ball are
                            // tripled. With dribble 60 and balance priority 1, Dribbling weighs
                            // 180, while WallPass keeps the plain cooperation value.
                            case 40:
                            case 22:
                            case 28:
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.Dribbling,
                                        MatchScene.Attacker.GetDribble() * GetBallTeamData().GetAttackBalancePriority() * 3));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.RunWithTheBall,
                                        MatchScene.Attacker.GetDribble() * GetBallTeamData()
                                                .GetRandomAbilityPriority(MatchScene.Attacker.GetSpeed())
                                                * GetBallTeamData().GetAttackBalancePriority() * 3));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                        MatchScene.Attacker.GetCooperation()));
                                break;
                            case 27:
                            case 12:
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                        MatchScene.Attacker.GetCooperation()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.PassToPost,
                                        MatchScene.Attacker.GetShortPass()));
                                if (MatchScene.Type == SceneType.PassCompleted) {
                                    attackActionPriorityList.add(new AttackActionPriority(AttackActionType.DirectPass,
                                            MatchScene.Attacker.GetBallSkill()));
                                    if (MatchScene.FastAttack != FastAttackType.Possession) {
                                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.HoldingOntoTheBall,
                                                MatchScene.Attacker.GetBodyBalance()));
                                    }
                                }
                                break;
                            case 15:
                            case 33:
                            case 21:
                            case 16:
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.Dribbling,
                                        MatchScene.Attacker.GetDribble() * GetBallTeamData().GetAttackBalancePriority()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.RunWithTheBall,
                                        MatchScene.Attacker.GetDribble() * GetBallTeamData()
                                                .GetRandomAbilityPriority(MatchScene.Attacker.GetSpeed())
                                                * GetBallTeamData().GetAttackBalancePriority()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                        MatchScene.Attacker.GetCooperation()));
                                break;
                            // Styles not listed get only WallPass and PassToPost, with no
                            // DirectPass even after a completed pass.
                            default:
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                        MatchScene.Attacker.GetCooperation()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.PassToPost,
                                        MatchScene.Attacker.GetShortPass()));
                                break;
                        }
                        break;
                }
                break;
            case AM:
            case ST:
                // For the center, roles 1 to 3 are handled directly. Any other value, 0 included,
                // chooses by playing style.
                int centerRole = GetBallTeamData().AttackerRoleCenter;
                // Role 1 favours carrying the ball. Roles 2 and 3 favour passing.
                switch (centerRole) {
                    case 1:
                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.Dribbling,
                                MatchScene.Attacker.GetDribble() * GetBallTeamData().GetAttackBalancePriority()));
                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.RunWithTheBall,
                                MatchScene.Attacker.GetDribble() * GetBallTeamData()
                                        .GetRandomAbilityPriority(MatchScene.Attacker.GetSpeed())
                                        * GetBallTeamData().GetAttackBalancePriority()));
                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                MatchScene.Attacker.GetShortPass()));
                        break;
                    case 2:
                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                MatchScene.Attacker.GetCooperation()));
                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.PassToPost,
                                MatchScene.Attacker.GetShortPass()));
                        if (MatchScene.Type == SceneType.PassCompleted) {
                            attackActionPriorityList.add(new AttackActionPriority(AttackActionType.DirectPass,
                                    MatchScene.Attacker.GetBallSkill()));
                            if (MatchScene.FastAttack != FastAttackType.Possession) {
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.HoldingOntoTheBall,
                                        MatchScene.Attacker.GetBodyBalance()));
                            }
                        }
                        // falls through to the actions of role 3
                    case 3:
                        // Because role 2 falls into this case, a role-2 player gets WallPass and
                        // PassToPost twice. After a completed pass, that player also gets two
                        // DirectPass entries, one plain and one tripled.
                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                MatchScene.Attacker.GetCooperation()));
                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.PassToPost,
                                MatchScene.Attacker.GetShortPass()));
                        if (MatchScene.Type == SceneType.PassCompleted) {
                            attackActionPriorityList.add(new AttackActionPriority(AttackActionType.DirectPass,
                                    MatchScene.Attacker.GetBallSkill() * 3));
                        }
                        break;
                    default:
                        // Playing styles are grouped by their ordinal
                        switch (MatchScene.Attacker.PlayingStyle.ordinal()) {
                            case 29:
                            case 30:
                            case 23:
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                        MatchScene.Attacker.GetCooperation()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.PassToPost,
                                        MatchScene.Attacker.GetShortPass()));
                                if (MatchScene.Type == SceneType.PassCompleted) {
                                    attackActionPriorityList.add(new AttackActionPriority(AttackActionType.DirectPass,
                                            MatchScene.Attacker.GetBallSkill() * 3));
                                }
                                break;
                            case 26:
                            case 24:
                            case 15:
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.Dribbling,
                                        MatchScene.Attacker.GetDribble() * GetBallTeamData().GetAttackBalancePriority()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.RunWithTheBall,
                                        MatchScene.Attacker.GetDribble() * GetBallTeamData()
                                                .GetRandomAbilityPriority(MatchScene.Attacker.GetSpeed())
                                                * GetBallTeamData().GetAttackBalancePriority()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                        MatchScene.Attacker.GetCooperation()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.PassToPost,
                                        MatchScene.Attacker.GetShortPass()));
                                if (MatchScene.Type == SceneType.PassCompleted) {
                                    attackActionPriorityList.add(new AttackActionPriority(AttackActionType.DirectPass,
                                            MatchScene.Attacker.GetBallSkill()));
                                    if (MatchScene.FastAttack != FastAttackType.Possession) {
                                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.HoldingOntoTheBall,
                                                MatchScene.Attacker.GetBodyBalance()));
                                    }
                                }
                                break;
                            case 40:
                            case 22:
                            case 28:
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.Dribbling,
                                        MatchScene.Attacker.GetDribble() * GetBallTeamData().GetAttackBalancePriority() * 3));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.RunWithTheBall,
                                        MatchScene.Attacker.GetDribble() * GetBallTeamData()
                                                .GetRandomAbilityPriority(MatchScene.Attacker.GetSpeed())
                                                * GetBallTeamData().GetAttackBalancePriority() * 3));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                        MatchScene.Attacker.GetCooperation()));
                                break;
                            case 27:
                            case 12:
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                        MatchScene.Attacker.GetCooperation()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.PassToPost,
                                        MatchScene.Attacker.GetShortPass()));
                                if (MatchScene.Type == SceneType.PassCompleted) {
                                    attackActionPriorityList.add(new AttackActionPriority(AttackActionType.DirectPass,
                                            MatchScene.Attacker.GetBallSkill()));
                                    if (MatchScene.FastAttack != FastAttackType.Possession) {
                                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.HoldingOntoTheBall,
                                                MatchScene.Attacker.GetBodyBalance()));
                                    }
                                }
                                break;
                            case 33:
                            case 21:
                            case 16:
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.Dribbling,
                                        MatchScene.Attacker.GetDribble() * GetBallTeamData().GetAttackBalancePriority()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.RunWithTheBall,
                                        MatchScene.Attacker.GetDribble() * GetBallTeamData()
                                                .GetRandomAbilityPriority(MatchScene.Attacker.GetSpeed())
                                                * GetBallTeamData().GetAttackBalancePriority()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                        MatchScene.Attacker.GetCooperation()));
                                break;
                            default:
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                        MatchScene.Attacker.GetCooperation()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.PassToPost,
                                        MatchScene.Attacker.GetShortPass()));
                                break;
                        }
                        break;
                }
                break;
            default:
                // This switch uses named constants and not ordinals. For LineDribbler and
                // OutsideAttacker, Dribbling is weighted by cooperation, not by dribble skill.
                switch (MatchScene.Attacker.PlayingStyle) {
                    case LineDribbler:
                    case OutsideAttacker:
                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.Dribbling,
                                MatchScene.Attacker.GetCooperation() * 2));
                        break;
                }
                // WallPass is doubled for every player reaching this branch, whatever the playing
                // style.
                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                        MatchScene.Attacker.GetCooperation() * 2));
                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.PassToPost,
                        MatchScene.Attacker.GetShortPass()));
                if (MatchScene.Type == SceneType.PassCompleted) {
                    attackActionPriorityList.add(new AttackActionPriority(AttackActionType.DirectPass,
                            MatchScene.Attacker.GetBallSkill()));
                }
                break;
        }


        // This runs after all actions are added, so every DirectPass entry is multiplied by 5,
        // including both entries from the fall-through roles. A tripled pass with ball skill 60
        // goes from 180 to 900. If the scene is not PassCompleted there is no DirectPass, and
        // nothing changes.
        if (GetBallTeamData().BuildupType == 1) {
            for (int x = 0; x < attackActionPriorityList.size(); x++) {
                switch (attackActionPriorityList.get(x).AttackActionType) {
                    case DirectPass:
                        attackActionPriorityList.get(x).ActionValue = attackActionPriorityList.get(x).ActionValue * 5;
                        break;
                }
            }
        }

        // Every branch above adds at least one WallPass, so the list is never empty.
        return attackActionPriorityList;
    }

/**
 * Chooses action options for the attacker from the shared scene and team data provided by
 * EncounterHelper.
 */
    /**
     * Builds the weighted list of attacking options for the current attacker, based on where the
     * scene is. Each entry is an action type with a weight. Weights are products of the attacker's
     * attributes and the teams' priority values. Later steps can multiply an entry in place, and
     * the same type may appear more than once. The result is never empty.
     */
    private List<AttackActionPriority> GetAttackingThirdMakeSpaceAction()
    {
        List<AttackActionPriority> lstActionPriority = new ArrayList<>();

        // PlayingStyle is matched by ordinal in this method, so the meaning of every numbered case
        // depends on the declaration order of that enum. Inserting or reordering constants there
        // silently moves players into different branches here, with no compile error. The switches
        // that use named constants are not affected.
        switch (MatchScene.Location)
        {
            case OpponentsGoalArea:
                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.NormalShot, 1.0F));
                break;
            case OpponentsPenaltyArea:
                // cases are PlayingStyle ordinals
                switch (MatchScene.Attacker.PlayingStyle.ordinal())
                {
                    case 37:
                    case 39:
                    case 36:
                    case 35:
                        // Combined with the shot added after this switch, these styles end with
                        // exactly two NormalShot entries of weight 1.0 and no other option.
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.NormalShot, 1.0F));
                        break;
                    case 30:
                    case 28:
                    case 26:
                    case 31:
                    case 34:
                    case 24:
                    case 40:
                        // With aggressiveness 6 the shot weight is 12.
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.NormalShot, MatchScene.Attacker.GetAggressiveness() * 2));
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BreakDownPass, MatchScene.Attacker.GetShortPass()));
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, MatchScene.Attacker.GetCooperation()));
                        // Only LEFT picks the left-foot low cross. Every other FavoriteFoot value,
                        // including RIGHT, gets the right-foot cross.
                        switch (MatchScene.Attacker.FavoriteFoot)
                        {
                            case LEFT:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.LowCrossLeftFoot, MatchScene.Attacker.GetCrossBall()));
                                break;
                            default:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.LowCrossRightFoot, MatchScene.Attacker.GetCrossBall()));
                                break;
                        }
                        break;
                    default:
                        // This matches the group above except for the shot weight, which comes
                        // from GetRandomAbilityPriority applied to aggressiveness rather than
                        // aggressiveness × 2.
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.NormalShot, GetBallTeamData().GetRandomAbilityPriority(MatchScene.Attacker.GetAggressiveness())));
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BreakDownPass, MatchScene.Attacker.GetShortPass()));
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, MatchScene.Attacker.GetCooperation()));
                        switch (MatchScene.Attacker.FavoriteFoot)
                        {
                            case LEFT:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.LowCrossLeftFoot, MatchScene.Attacker.GetCrossBall()));
                                break;
                            default:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.LowCrossRightFoot, MatchScene.Attacker.GetCrossBall()));
                                break;
                        }
                        break;
                }
                // every penalty-area choice also keeps a plain shot option
                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.NormalShot, 1.0F));
                break;
            case LeftCornerArea:
            case RightCornerArea:
                int iBreak, iOverlap, iPassShift;
                boolean bFullBack = false;
                switch (MatchScene.Location)
                {
                    case LeftCornerArea:
                        iBreak = GetBallTeamData().BreakLeft;
                        iOverlap = GetBallTeamData().OverlapLeft;
                        iPassShift = GetBallTeamData().PassShiftLeft;
                        // A full back is on this side if LB is in play; otherwise the wing-back
                        // position is checked. Either one makes bFullBack true.
                        bFullBack = GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.LB);
                        if (!bFullBack)
                            bFullBack = GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.LWB);
                        break;
                    case RightCornerArea:
                        iBreak = GetBallTeamData().BreakRight;
                        iOverlap = GetBallTeamData().OverlapRight;
                        iPassShift = GetBallTeamData().PassShiftRight;
                        bFullBack = GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.RB);
                        if (!bFullBack)
                            bFullBack = GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.RWB);
                        break;
                    // The outer case only lets LeftCornerArea and RightCornerArea reach this
                    // switch, so this default never runs. It is there so iBreak, iOverlap and
                    // iPassShift are definitely assigned on every path, which the Java compiler
                    // requires before they are read below. bFullBack is initialised to false at
                    // its declaration for the same reason, because this branch does not set it.
                    default:
                        iBreak = 6;
                        iOverlap = 2;
                        iPassShift = 3;
                        break;
                }

                // The team's break setting for this side picks the option shape. 0 favours
                // dribbling into the corner (×10) and 1 or 2 favour cutting in (×10). 3 and 4
                // favour passes, 5 plays safe, and any other value, negative ones included, is
                // decided by playing style.
                switch (iBreak)
                {
                    case 0:
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DribblingIntoCorner, MatchScene.Attacker.GetAggressiveness() * 10));
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.CutIn, MatchScene.Attacker.GetAggressiveness() * 3));
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.PenetrateFromOutside, MatchScene.Attacker.GetAggressiveness() * 3));
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, MatchScene.Attacker.GetCooperation() * GetBallTeamData().GetHighDefenceLinePriority()));
                        // The through ball is offered only when all three hold: no overlap
                        // setting, pass shift exactly 1, and a full back on this side.
                        if (iOverlap == 0 && iPassShift == 1 && bFullBack)
                            lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BreakDownPass, MatchScene.Attacker.GetCreativity() * GetBallTeamData().GetHighDefenceLinePriority()));
                        // DirectPass is offered only when the scene follows a completed pass. The
                        // same rule repeats in every branch below.
                        if (MatchScene.Type == Scene.SceneType.PassCompleted)
                        {
                            lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, MatchScene.Attacker.GetShortPass()));
                        }
                        break;
                    case 1:
                    case 2:
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DribblingIntoCorner, MatchScene.Attacker.GetAggressiveness() * 3));
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.CutIn, MatchScene.Attacker.GetAggressiveness() * 10));
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.PenetrateFromOutside, MatchScene.Attacker.GetAggressiveness() * 3));
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, MatchScene.Attacker.GetCooperation() * GetBallTeamData().GetHighDefenceLinePriority()));
                        if (iOverlap == 0 && iPassShift == 1 && bFullBack)
                            lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BreakDownPass, MatchScene.Attacker.GetCreativity() * GetBallTeamData().GetHighDefenceLinePriority()));
                        if (MatchScene.Type == Scene.SceneType.PassCompleted)
                        {
                            lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, MatchScene.Attacker.GetShortPass()));
                        }
                        break;
                    case 3:
                        // In cases 3 and 4, missing either the zero overlap or the full back drops
                        // BreakDownPass entirely. Pass shift 1 only scales its weight. With
                        // creativity 5 and high-line priority 2 the weight is 50 here, 30 in case
                        // 4, and 10 when pass shift is not 1.
                        if (iOverlap == 0 && bFullBack)
                        {
                            if (iPassShift == 1)
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BreakDownPass, MatchScene.Attacker.GetCreativity() * GetBallTeamData().GetHighDefenceLinePriority() * 5));
                            else
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BreakDownPass, MatchScene.Attacker.GetCreativity() * GetBallTeamData().GetHighDefenceLinePriority()));
                        }
                        if (MatchScene.Type == Scene.SceneType.PassCompleted)
                        {
                            lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, MatchScene.Attacker.GetShortPass()));
                        }
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, MatchScene.Attacker.GetCooperation() * 3));
                        break;
                    case 4:
                        if (iOverlap == 0 && bFullBack)
                        {
                            if (iPassShift == 1)
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BreakDownPass, MatchScene.Attacker.GetCreativity() * GetBallTeamData().GetHighDefenceLinePriority() * 3));
                            else
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BreakDownPass, MatchScene.Attacker.GetCreativity() * GetBallTeamData().GetHighDefenceLinePriority()));
                        }
                        if (MatchScene.Type == Scene.SceneType.PassCompleted)
                        {
                            lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, MatchScene.Attacker.GetShortPass()));
                        }
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, MatchScene.Attacker.GetCooperation()));
                        // HoldingOntoTheBall needs both a completed pass and a fast-attack type
                        // other than Possession. Its weight is body balance × 3.
                        if (MatchScene.Type == Scene.SceneType.PassCompleted)
                        {
                            if (MatchScene.FastAttack != Scene.FastAttackType.Possession)
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, MatchScene.Attacker.GetBodyBalance() * 3));
                        }
                        break;
                    case 5:
                        // Case 5 always offers a BackPass of weight 1.0. Only the three named
                        // styles also get a dribble into the corner.
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BackPass, 1.0F));
                        switch (MatchScene.Attacker.PlayingStyle)
                        {
                            case DribbleStriker:
                            case LineDribbler:
                            case DribbleAttacker:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DribblingIntoCorner, MatchScene.Attacker.GetAggressiveness() * GetBallTeamData().GetAttackBalancePriority()));
                                break;
                        }
                        break;
                    default:
                        // cases are PlayingStyle ordinals
                        switch (MatchScene.Attacker.PlayingStyle.ordinal())
                        {
                            case 37:
                            case 34:
                            case 24:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DribblingIntoCorner, MatchScene.Attacker.GetAggressiveness() * 3));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.CutIn, MatchScene.Attacker.GetAggressiveness() * 10));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.PenetrateFromOutside, MatchScene.Attacker.GetAggressiveness() * 3));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, MatchScene.Attacker.GetCooperation() * GetBallTeamData().GetHighDefenceLinePriority()));
                                break;
                            case 39:
                            case 40:
                            case 28:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DribblingIntoCorner, MatchScene.Attacker.GetAggressiveness() * 3));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.CutIn, MatchScene.Attacker.GetAggressiveness() * 3));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.PenetrateFromOutside, MatchScene.Attacker.GetAggressiveness() * 10));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, MatchScene.Attacker.GetCooperation() * GetBallTeamData().GetHighDefenceLinePriority()));
                                break;
                            case 29:
                            case 30:
                            case 26:
                            case 31:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DribblingIntoCorner, MatchScene.Attacker.GetAggressiveness()));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.CutIn, MatchScene.Attacker.GetAggressiveness()));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.PenetrateFromOutside, MatchScene.Attacker.GetAggressiveness()));
                                // Unlike iBreak 3 and 4, these style groups add BreakDownPass
                                // whenever the overlap setting is 0, whether or not a full back is
                                // playing.
                                if (iOverlap == 0)
                                {
                                    if (iPassShift == 1)
                                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BreakDownPass, MatchScene.Attacker.GetCreativity() * GetBallTeamData().GetHighDefenceLinePriority() * 3));
                                    else
                                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BreakDownPass, MatchScene.Attacker.GetCreativity() * GetBallTeamData().GetHighDefenceLinePriority()));
                                }
                                if (MatchScene.Type == Scene.SceneType.PassCompleted)
                                {
                                    lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, MatchScene.Attacker.GetShortPass()));
                                }
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, MatchScene.Attacker.GetCooperation()));
                                if (MatchScene.Type == Scene.SceneType.PassCompleted)
                                {
                                    if (MatchScene.FastAttack != Scene.FastAttackType.Possession)
                                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, MatchScene.Attacker.GetBodyBalance()));
                                }
                                break;
                            case 11:
                            case 23:
                            case 12:
                            case 27:
                                if (iOverlap == 0)
                                {
                                    if (iPassShift == 1)
                                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BreakDownPass, MatchScene.Attacker.GetCreativity() * GetBallTeamData().GetHighDefenceLinePriority() * 5));
                                    else
                                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BreakDownPass, MatchScene.Attacker.GetCreativity() * GetBallTeamData().GetHighDefenceLinePriority()));
                                }
                                if (MatchScene.Type == Scene.SceneType.PassCompleted)
                                {
                                    lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, MatchScene.Attacker.GetShortPass()));
                                }
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, MatchScene.Attacker.GetCooperation() * 3));
                                break;
                            case 22:
                            case 33:
                            case 21:
                            case 16:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DribblingIntoCorner, MatchScene.Attacker.GetAggressiveness() * 10));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.CutIn, MatchScene.Attacker.GetAggressiveness() * 3));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.PenetrateFromOutside, MatchScene.Attacker.GetAggressiveness() * 3));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, MatchScene.Attacker.GetCooperation() * GetBallTeamData().GetHighDefenceLinePriority()));
                                break;
                            case 9:
                            case 15:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DribblingIntoCorner, MatchScene.Attacker.GetAggressiveness() * GetBallTeamData().GetAttackBalancePriority()));
                                if (MatchScene.Type == Scene.SceneType.PassCompleted)
                                {
                                    lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, MatchScene.Attacker.GetShortPass()));
                                }
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, MatchScene.Attacker.GetCooperation() * 5));
                                break;
                            default:
                                if (MatchScene.Type == Scene.SceneType.PassCompleted)
                                {
                                    lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, MatchScene.Attacker.GetShortPass()));
                                }
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, MatchScene.Attacker.GetCooperation()));
                                // A less aggressive attacker backs off more: aggressiveness 7
                                // gives a weight of 3, and 2 gives 8.
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BackPass, 10 - MatchScene.Attacker.GetAggressiveness()));
                                break;
                        }
                        break;
                }

                // The foot adjustments run after the list is built and multiply matching entries
                // in place. If no entry of the boosted type exists, nothing happens. Both corners
                // apply the same rule: a LEFT foot boosts CutIn and a RIGHT foot boosts
                // DribblingIntoCorner. Any other FavoriteFoot value leaves the weights unchanged.
                switch (MatchScene.Location)
                {
                    case LeftCornerArea:
                        switch (MatchScene.Attacker.FavoriteFoot)
                        {
                            case LEFT:
                                for (int j = 0; j < lstActionPriority.size(); j++)
                                {
                                    switch (lstActionPriority.get(j).AttackActionType)
                                    {
                                        case CutIn:
                                            // cases are PlayingStyle ordinals
                                            switch (MatchScene.Attacker.PlayingStyle.ordinal())
                                            {
                                                case 37:
                                                case 30:
                                                case 28:
                                                case 34:
                                                case 24:
                                                case 40:
                                                    // For the listed styles CutIn is tripled; every
                                                    // other style still doubles it, so a left-footed
                                                    // attacker's CutIn is always at least doubled.
                                                    lstActionPriority.get(j).ActionValue = lstActionPriority.get(j).ActionValue * 3;
                                                    break;
                                                default:
                                                    lstActionPriority.get(j).ActionValue = lstActionPriority.get(j).ActionValue * 2;
                                                    break;
                                            }
                                            break;
                                    }
                                }
                                break;
                            case RIGHT:
                                for (int j = 0; j < lstActionPriority.size(); j++)
                                {
                                    switch (lstActionPriority.get(j).AttackActionType)
                                    {
                                        case DribblingIntoCorner:
                                            // The named styles triple DribblingIntoCorner and all
                                            // others double it, so a right-footed attacker's
                                            // dribble into the corner is always at least doubled.
                                            switch (MatchScene.Attacker.PlayingStyle)
                                            {
                                                case DribbleStriker:
                                                case DribbleAttacker:
                                                case WingForward:
                                                case SideAttacker:
                                                case AttackingFullBack:
                                                    lstActionPriority.get(j).ActionValue = lstActionPriority.get(j).ActionValue * 3;
                                                    break;
                                                default:
                                                    lstActionPriority.get(j).ActionValue = lstActionPriority.get(j).ActionValue * 2;
                                                    break;
                                            }
                                            break;
                                    }
                                }
                                break;
                        }
                        break;
                    case RightCornerArea:
                        switch (MatchScene.Attacker.FavoriteFoot)
                        {
                            case LEFT:
                                for (int j = 0; j < lstActionPriority.size(); j++)
                                {
                                    switch (lstActionPriority.get(j).AttackActionType)
                                    {
                                        case CutIn:
                                            // cases are PlayingStyle ordinals
                                            switch (MatchScene.Attacker.PlayingStyle.ordinal())
                                            {
                                                case 37:
                                                case 30:
                                                case 28:
                                                case 34:
                                                case 24:
                                                case 40:
                                                    lstActionPriority.get(j).ActionValue = lstActionPriority.get(j).ActionValue * 3;
                                                    break;
                                                default:
                                                    lstActionPriority.get(j).ActionValue = lstActionPriority.get(j).ActionValue * 2;
                                                    break;
                                            }
                                            break;
                                    }
                                }
                                break;
                            case RIGHT:
                                for (int j = 0; j < lstActionPriority.size(); j++)
                                {
                                    switch (lstActionPriority.get(j).AttackActionType)
                                    {
                                        case DribblingIntoCorner:
                                            switch (MatchScene.Attacker.PlayingStyle)
                                            {
                                                case DribbleStriker:
                                                case DribbleAttacker:
                                                case WingForward:
                                                case SideAttacker:
                                                case AttackingFullBack:
                                                    lstActionPriority.get(j).ActionValue = lstActionPriority.get(j).ActionValue * 3;
                                                    break;
                                                default:
                                                    lstActionPriority.get(j).ActionValue = lstActionPriority.get(j).ActionValue * 2;
                                                    break;
                                            }
                                            break;
                                    }
                                }
                                break;
                        }
                        break;
                }

                // The defending team's BallStealArea triples one more action type on top of the
                // foot boost, so the multipliers compound. For example, a left-footed attacker
                // with aggressiveness 4 in a listed style starts CutIn at 40 when iBreak is 1. The
                // foot step makes it 120 and BallStealArea 0 makes it 360. Values other than 0 to
                // 3 change nothing.
                switch (GetDefenceTeamData().BallStealArea)
                {
                    case 0:
                        for (int j = 0; j < lstActionPriority.size(); j++)
                        {
                            switch (lstActionPriority.get(j).AttackActionType)
                            {
                                case CutIn:
                                    lstActionPriority.get(j).ActionValue = lstActionPriority.get(j).ActionValue * 3;
                                    break;
                            }
                        }
                        break;
                    case 1:
                        // For areas 1 and 2 only the two deeper defence locations matter, and the
                        // two areas give opposite results. In area 1, RightDeeperArea boosts
                        // DribblingIntoCorner and LeftDeeperArea boosts CutIn; area 2 swaps them.
                        // Any other defence location leaves the weights as they are.
                        switch (MatchScene.GetDefenceLocation())
                        {
                            case RightDeeperArea:
                                for (int j = 0; j < lstActionPriority.size(); j++)
                                {
                                    switch (lstActionPriority.get(j).AttackActionType)
                                    {
                                        case DribblingIntoCorner:
                                            lstActionPriority.get(j).ActionValue = lstActionPriority.get(j).ActionValue * 3;
                                            break;
                                    }
                                }
                                break;
                            case LeftDeeperArea:
                                for (int j = 0; j < lstActionPriority.size(); j++)
                                {
                                    switch (lstActionPriority.get(j).AttackActionType)
                                    {
                                        case CutIn:
                                            lstActionPriority.get(j).ActionValue = lstActionPriority.get(j).ActionValue * 3;
                                            break;
                                    }
                                }
                                break;
                        }
                        break;
                    case 2:
                        switch (MatchScene.GetDefenceLocation())
                        {
                            case RightDeeperArea:
                                for (int j = 0; j < lstActionPriority.size(); j++)
                                {
                                    switch (lstActionPriority.get(j).AttackActionType)
                                    {
                                        case CutIn:
                                            lstActionPriority.get(j).ActionValue = lstActionPriority.get(j).ActionValue * 3;
                                            break;
                                    }
                                }
                                break;
                            case LeftDeeperArea:
                                for (int j = 0; j < lstActionPriority.size(); j++)
                                {
                                    switch (lstActionPriority.get(j).AttackActionType)
                                    {
                                        case DribblingIntoCorner:
                                            lstActionPriority.get(j).ActionValue = lstActionPriority.get(j).ActionValue * 3;
                                            break;
                                    }
                                }
                                break;
                        }
                        break;
                    case 3:
                        for (int j = 0; j < lstActionPriority.size(); j++)
                        {
                            switch (lstActionPriority.get(j).AttackActionType)
                            {
                                case DribblingIntoCorner:
                                    lstActionPriority.get(j).ActionValue = lstActionPriority.get(j).ActionValue * 3;
                                    break;
                            }
                        }
                        break;
                }

                break;
            case VitalArea:
                switch (GetBallTeamData().BreakCenter)
                {
                    // Case 0 has no break and falls into case 1. The list therefore gets two
                    // Dribbling entries (aggressiveness × 5 and aggressiveness × attack balance)
                    // and two WallPass entries (cooperation × 1 and × 3), plus everything case 1
                    // adds. The entries stay separate and are not merged.
                    case 0:
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.Dribbling, MatchScene.Attacker.GetAggressiveness() * 5));
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, MatchScene.Attacker.GetCooperation()));
                        // fall through
                    case 1:
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.Dribbling, MatchScene.Attacker.GetAggressiveness() * GetBallTeamData().GetAttackBalancePriority()));
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, MatchScene.Attacker.GetCooperation() * 3));
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, MatchScene.Attacker.GetCooperation() * GetBallTeamData().GetShortPassPriority()));
                        // The long shot weight is a product of three values: aggressiveness, the
                        // ball team's attack balance and the defending team's low-line priority.
                        // With 5, 2 and 3 it is 30.
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot, MatchScene.Attacker.GetAggressiveness() * GetBallTeamData().GetAttackBalancePriority() * GetDefenceTeamData().GetLowDefenceLinePriority()));
                        if (MatchScene.Type == Scene.SceneType.PassCompleted)
                        {
                            // In the vital area DirectPass is weighted by ball skill, whereas the
                            // corner branches use short passing.
                            lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, MatchScene.Attacker.GetBallSkill()));
                        }
                        break;
                    case 2:
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.Dribbling, MatchScene.Attacker.GetAggressiveness() * GetBallTeamData().GetAttackBalancePriority()));
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, MatchScene.Attacker.GetCooperation() * 5));
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, MatchScene.Attacker.GetCooperation() * GetBallTeamData().GetShortPassPriority()));
                        if (MatchScene.Type == Scene.SceneType.PassCompleted)
                        {
                            lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, MatchScene.Attacker.GetBallSkill()));
                        }
                        break;
                    // Case 3 falls through into the style switch below, which also serves every
                    // BreakCenter value other than 0 to 2. With the style default, BackPass and,
                    // after a completed pass, DirectPass are each added a second time.
                    case 3:
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BackPass, 10 - MatchScene.Attacker.GetAggressiveness()));
                        if (MatchScene.Type == Scene.SceneType.PassCompleted)
                        {
                            lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, MatchScene.Attacker.GetBallSkill()));
                        }
                        // fall through
                    default:
                        // cases are PlayingStyle ordinals
                        switch (MatchScene.Attacker.PlayingStyle.ordinal())
                        {
                            case 37:
                            case 19:
                            case 5:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.Dribbling, MatchScene.Attacker.GetAggressiveness() * GetBallTeamData().GetAttackBalancePriority()));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, MatchScene.Attacker.GetCooperation() * 3));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, MatchScene.Attacker.GetCooperation() * GetBallTeamData().GetShortPassPriority()));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot, MatchScene.Attacker.GetAggressiveness() * GetBallTeamData().GetAttackBalancePriority() * GetDefenceTeamData().GetLowDefenceLinePriority() * 3));
                                break;
                            case 21:
                            case 16:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.Dribbling, MatchScene.Attacker.GetAggressiveness() * GetBallTeamData().GetAttackBalancePriority()));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, MatchScene.Attacker.GetCooperation()));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, MatchScene.Attacker.GetCooperation() * GetBallTeamData().GetShortPassPriority()));
                                if (MatchScene.Type == Scene.SceneType.PassCompleted)
                                {
                                    lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, MatchScene.Attacker.GetBallSkill()));
                                }
                                break;
                            case 27:
                            case 12:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, MatchScene.Attacker.GetCooperation() * 5));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, MatchScene.Attacker.GetCooperation() * GetBallTeamData().GetShortPassPriority()));
                                if (MatchScene.Type == Scene.SceneType.PassCompleted)
                                {
                                    lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, MatchScene.Attacker.GetBallSkill()));
                                }
                                break;
                            case 35:
                            case 17:
                            case 20:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.Dribbling, MatchScene.Attacker.GetAggressiveness() * GetBallTeamData().GetAttackBalancePriority()));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, MatchScene.Attacker.GetCooperation() * 3));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, MatchScene.Attacker.GetCooperation() * GetBallTeamData().GetShortPassPriority()));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot, MatchScene.Attacker.GetAggressiveness() * GetBallTeamData().GetAttackBalancePriority() * GetDefenceTeamData().GetLowDefenceLinePriority()));
                                if (MatchScene.Type == Scene.SceneType.PassCompleted)
                                {
                                    lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, MatchScene.Attacker.GetBallSkill() * 3));
                                }
                                break;
                            case 30:
                            case 23:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.Dribbling, MatchScene.Attacker.GetAggressiveness() * GetBallTeamData().GetAttackBalancePriority()));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, MatchScene.Attacker.GetCooperation()));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, MatchScene.Attacker.GetCooperation() * GetBallTeamData().GetShortPassPriority() * 3));
                                if (MatchScene.Type == Scene.SceneType.PassCompleted)
                                {
                                    lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, MatchScene.Attacker.GetBallSkill() * 3));
                                }
                                break;
                            case 26:
                            case 31:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.Dribbling, MatchScene.Attacker.GetAggressiveness() * GetBallTeamData().GetAttackBalancePriority()));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, MatchScene.Attacker.GetCooperation() * 3));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, MatchScene.Attacker.GetCooperation() * GetBallTeamData().GetShortPassPriority() * 3));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot, MatchScene.Attacker.GetAggressiveness() * GetBallTeamData().GetAttackBalancePriority() * GetDefenceTeamData().GetLowDefenceLinePriority()));
                                if (MatchScene.Type == Scene.SceneType.PassCompleted)
                                {
                                    lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, MatchScene.Attacker.GetBallSkill()));
                                }
                                break;
                            case 34:
                            case 24:
                            case 40:
                            case 22:
                            case 28:
                                // These styles take a fixed Dribbling weight of aggressiveness × 5
                                // and ignore the team's attack balance. They get no pass-to-post
                                // or long shot option.
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.Dribbling, MatchScene.Attacker.GetAggressiveness() * 5));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, MatchScene.Attacker.GetCooperation()));
                                break;
                            default:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BackPass, 10 - MatchScene.Attacker.GetAggressiveness()));
                                if (MatchScene.Type == Scene.SceneType.PassCompleted)
                                {
                                    lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, MatchScene.Attacker.GetBallSkill()));
                                }
                                break;
                        }
                        break;
                }

                // The buildup multipliers apply to every entry of the matching type, including the
                // duplicates created by the fall-throughs above. For example, with ball skill 6, a
                // ×3 DirectPass from the style switch gives 18, and BuildupType 1 then makes it
                // 90. Values other than 0 to 2 change nothing.
                switch (GetBallTeamData().BuildupType)
                {
                    case 0:
                        for (int j = 0; j < lstActionPriority.size(); j++)
                        {
                            switch (lstActionPriority.get(j).AttackActionType)
                            {
                                case DirectPass:
                                    lstActionPriority.get(j).ActionValue = lstActionPriority.get(j).ActionValue * 3;
                                    break;
                                case PassToPost:
                                    lstActionPriority.get(j).ActionValue = lstActionPriority.get(j).ActionValue * 3;
                                    break;
                            }
                        }
                        break;
                    case 1:
                        for (int j = 0; j < lstActionPriority.size(); j++)
                        {
                            switch (lstActionPriority.get(j).AttackActionType)
                            {
                                case DirectPass:
                                    lstActionPriority.get(j).ActionValue = lstActionPriority.get(j).ActionValue * 5;
                                    break;
                            }
                        }
                        break;
                    case 2:
                        for (int j = 0; j < lstActionPriority.size(); j++)
                        {
                            switch (lstActionPriority.get(j).AttackActionType)
                            {
                                case PassToPost:
                                    lstActionPriority.get(j).ActionValue = lstActionPriority.get(j).ActionValue * 5;
                                    break;
                            }
                        }
                        break;
                }

                break;
        }

        // Only the five locations handled above add anything. For any other location the list
        // would be empty, so a single BackPass of weight 1.0 keeps the result non-empty for the
        // caller.
        if (lstActionPriority.size() == 0)
        {
            lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BackPass, 1.0F));
        }

        // A new list is built on every call, so the caller can change the weights without
        // affecting later calls.
        return lstActionPriority;
    }

/**
 * Builds the weighted candidate actions for the attacker in MatchScene during post play. Each entry
 * pairs an action type with a weight derived from the attacker's attributes. Nothing is picked
 * here, and the same action type may appear more than once.
 */
    /**
     * Entry point. The ball's location decides the list first, and the team's BuildupType is used
     * only in the remaining areas.
     */
    private List<AttackActionPriority> GetPostPlayActionList()
    {
        List<AttackActionPriority>actionList=new ArrayList<>();
        switch (MatchScene.Location)
        {
            // Near the opponent's goal, the result is a single entry of weight 1.0 that is
            // returned at once, so no drop-pass options are added.
            case OpponentsGoalArea:
            case OpponentsPenaltyArea:
            {
                switch (MatchScene.Type)
                {
                    case LooseBallCollected:
                    case HoldingOnToBallCompleted:
                    {
                        actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToVitalArea,1.0F));
                        return actionList;
                    }
                    default:
                    {
                        actionList.add(new AttackActionPriority(Scene.AttackActionType.DirectPass,1.0F));
                        return actionList;
                    }
                }
            }
            // In a corner, the corner option grows with cooperation while the flank option shrinks
            // as aggressiveness rises: aggressiveness 7 gives 3, and 10 gives 0. AddPostDropPass
            // is not called on this path.
            case LeftCornerArea:
            {
                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToLeftCorner,MatchScene.Attacker.GetCooperation()));
                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToLeftFlank,10-MatchScene.Attacker.GetAggressiveness()));
                break;
            }
            case RightCornerArea:
            {
                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToRightCorner,MatchScene.Attacker.GetCooperation()));
                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToRightFlank,10-MatchScene.Attacker.GetAggressiveness()));
                break;
            }
            default:
            {
                // BuildupType 1 selects the counter list and 2 the post-play list. Any other
                // value, including an unexpected one, falls to the normal list.
                switch (GetBallTeamData().BuildupType)
                {
                    case 1:
                    {
                        actionList = GetPostPlayActionListCounter();
                        break;
                    }
                    case 2:
                    {
                        actionList = GetPostPlayActionListPostPlay();
                        break;
                    }
                    default:
                    {
                        actionList = GetPostPlayActionListNormal();
                        break;
                    }
                }
                break;
            }
        }
        return actionList;
    }
    /**
     * Counter buildup: a direct pass, a turn for attacking styles, then the location-based drop
     * passes.
     */
    private List<AttackActionPriority> GetPostPlayActionListCounter()
    {
        List<AttackActionPriority>actionList=new ArrayList<>();
        // After a collected loose ball or a completed hold-up, no direct pass is offered.
        switch (MatchScene.Type)
        {
            case LooseBallCollected:
            case HoldingOnToBallCompleted:
            {
                break;
            }
            default:
            {
                actionList.add(new AttackActionPriority(Scene.AttackActionType.DirectPass,MatchScene.Attacker.GetBallSkill()));
            }
        }
        // Only these styles get a turn, weighted strongly: agility 6 gives 60.
        switch (MatchScene.Attacker.PlayingStyle)
        {
            case ShootingStriker:
            case LineBreaker:
            case DribbleStriker:
            case LineDribbler:
            case DribbleAttacker:
            {
                actionList.add(new AttackActionPriority(Scene.AttackActionType.Turn,MatchScene.Attacker.GetAgility()*10));
                break;
            }
        }
        // With a collected ball, a style not listed above and a location AddPostDropPass does not
        // handle, the list comes back empty.
        AddPostDropPass(actionList);
        return actionList;
    }
    /**
     * Post-play buildup: a hold-up option weighted by body balance, then extras chosen by playing
     * style, then the drop passes.
     */
    private List<AttackActionPriority> GetPostPlayActionListPostPlay()
    {
        List<AttackActionPriority>actionList=new ArrayList<>();
        // Hold-up is skipped for these scene types. Match positions not listed below add no
        // hold-up entry either.
        switch (MatchScene.Type)
        {
            case LooseBallCollected:
            case HoldingOnToBallCompleted:
            {
                break;
            }
            default:
            {
                boolean adj = false;
                switch (MatchScene.Attacker.MatchPosition())
                {
                    case RM:
                    case LM:
                    case RWG:
                    case LWG:
                    {

                        // The left side role applies unless the attacker plays RM or RWG.
                        int side_role = GetBallTeamData().SideRoleLeft;
                        switch (MatchScene.Attacker.MatchPosition())
                        {
                            case RM:
                            case RWG:
                            {
                                side_role = GetBallTeamData().SideRoleRight;
                                break;
                            }
                        }
                        adj =
                            (side_role == 1)
                                | (side_role==3)
                                &
                                (
                                    (MatchScene.Attacker.PlayingStyle==Player.PlayStyleType.SecondTop)
                                    |(MatchScene.Attacker.PlayingStyle==Player.PlayStyleType.AttackingMidfielder)
                                    |(MatchScene.Attacker.PlayingStyle==Player.PlayStyleType.WideAttacker)
                                    |(MatchScene.Attacker.PlayingStyle==Player.PlayStyleType.InsideHalf)
                                    |(MatchScene.Attacker.PlayingStyle==Player.PlayStyleType.PlayMaker)
                                    |(MatchScene.Attacker.PlayingStyle==Player.PlayStyleType.MultiRoll)
                                );
                        // When adj is true the weight is doubled: body balance 7 gives 70 instead
                        // of 35.
                        if (adj)
                            actionList.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, MatchScene.Attacker.GetBodyBalance()*10));
                        else
                            actionList.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, MatchScene.Attacker.GetBodyBalance()*5));
                        break;
                    }
                    case CF:
                    {
                        adj=(GetBallTeamData().PassShiftTop==0)
                            |(GetBallTeamData().PassShiftTop==3)
                            &
                            (
                                (MatchScene.Attacker.PlayingStyle==Player.PlayStyleType.PostPlayer)
                                |(MatchScene.Attacker.PlayingStyle==Player.PlayStyleType.CenterForward)
                                |(MatchScene.Attacker.PlayingStyle==Player.PlayStyleType.MultiRoll)

                            );
                        if (adj)
                            actionList.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, MatchScene.Attacker.GetBodyBalance()*10));
                        else
                            actionList.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, MatchScene.Attacker.GetBodyBalance()*5));
                        break;
                    }
                    case ST:
                    case AM:
                    {
                        adj =
                            (GetBallTeamData().AttackerRoleCenter==2)
                                |(GetBallTeamData().PassShiftTop==4)
                                &
                                (
                                    (MatchScene.Attacker.PlayingStyle==Player.PlayStyleType.PostPlayer)
                                    |(MatchScene.Attacker.PlayingStyle==Player.PlayStyleType.CenterForward)
                                    |(MatchScene.Attacker.PlayingStyle==Player.PlayStyleType.SecondTop)
                                    |(MatchScene.Attacker.PlayingStyle==Player.PlayStyleType.AttackingMidfielder)
                                    |(MatchScene.Attacker.PlayingStyle==Player.PlayStyleType.MultiRoll)
                                );
                        if (adj)
                            actionList.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, MatchScene.Attacker.GetBodyBalance()*10));
                        else
                            actionList.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, MatchScene.Attacker.GetBodyBalance()*5));
                        break;
                    }
                }
            }
        }
        // playing styles are matched by their ordinal here
        switch (MatchScene.Attacker.PlayingStyle.ordinal())
        {
            // Ordinals follow the declaration order of PlayStyleType, so inserting or reordering
            // constants there silently moves styles between these groups.
            case 12:
            case 23:
            case 26:
            case 27:
            case 31:
            {
                actionList.add(new AttackActionPriority(Scene.AttackActionType.Turn,MatchScene.Attacker.GetAgility()));
                // Only HoldingOnToBallCompleted suppresses the pass, so after LooseBallCollected a
                // direct pass is still offered here even though the first switch skipped hold-up.
                if (MatchScene.Type!=Scene.SceneType.HoldingOnToBallCompleted)
                {
                    actionList.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, MatchScene.Attacker.GetBallSkill() * 3));
                }
                // Every branch appends the drop passes itself and returns, so the call at the end
                // of the method never runs a second time for these styles.
                AddPostDropPass(actionList);
                return actionList;
            }
            case 22:
            case 28:
            case 40:
            {
                // This group gets a tripled turn and no direct pass.
                actionList.add(new AttackActionPriority(Scene.AttackActionType.Turn,MatchScene.Attacker.GetAgility()*3));
                AddPostDropPass(actionList);
                return actionList;
            }
            case 24:
            case 29:
            case 30:
            {
                // This group matches the first one except that the turn weight is tripled: agility
                // 5 gives 15 instead of 5.
                actionList.add(new AttackActionPriority(Scene.AttackActionType.Turn, MatchScene.Attacker.GetAgility() * 3));
                if (MatchScene.Type != Scene.SceneType.HoldingOnToBallCompleted)
                {
                    actionList.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, MatchScene.Attacker.GetBallSkill() * 3));
                }
                AddPostDropPass(actionList);
                return actionList;
            }
        }
        AddPostDropPass(actionList);
        return actionList;
    }
    /**
     * Normal buildup follows the same layout as the post-play list, with lower hold-up weights (5
     * and 3 instead of 10 and 5) and different style groups.
     */
    private List<AttackActionPriority> GetPostPlayActionListNormal()
    {
        List<AttackActionPriority>actionList=new ArrayList<>();

        switch (MatchScene.Type)
        {
            case LooseBallCollected:
            case HoldingOnToBallCompleted:
            {
                break;
            }
            default:
            {
                boolean adj = false;
                switch (MatchScene.Attacker.MatchPosition())
                {
                    case RM:
                    case LM:
                    case LWG:
                    case RWG:
                    {

                        int side_role=GetBallTeamData().SideRoleLeft;
                        switch (MatchScene.Attacker.MatchPosition())
                        {
                            case RM:
                            case RWG:
                            {
                                side_role=GetBallTeamData().SideRoleRight;
                                break;
                            }
                        }
                        adj =
                            (side_role==1)
                                |(side_role==3)
                                &
                                (
                                    (MatchScene.Attacker.PlayingStyle==Player.PlayStyleType.SecondTop)
                                    |(MatchScene.Attacker.PlayingStyle==Player.PlayStyleType.AttackingMidfielder)
                                    |(MatchScene.Attacker.PlayingStyle==Player.PlayStyleType.WideAttacker)
                                    |(MatchScene.Attacker.PlayingStyle==Player.PlayStyleType.InsideHalf)
                                    |(MatchScene.Attacker.PlayingStyle==Player.PlayStyleType.PlayMaker)
                                    |(MatchScene.Attacker.PlayingStyle==Player.PlayStyleType.MultiRoll)
                                );
                        // Body balance 7 gives 35 when adj is true, otherwise 21.
                        if (adj)
                            actionList.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, MatchScene.Attacker.GetBodyBalance()*5));
                        else
                            actionList.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, MatchScene.Attacker.GetBodyBalance()*3));
                        break;
                    }
                    case CF:
                    {
                        adj =
                            (GetBallTeamData().PassShiftTop==0)
                                |(GetBallTeamData().PassShiftTop==3)
                                &
                                (
                                    (MatchScene.Attacker.PlayingStyle==Player.PlayStyleType.PostPlayer)
                                    |(MatchScene.Attacker.PlayingStyle==Player.PlayStyleType.CenterForward)
                                    |(MatchScene.Attacker.PlayingStyle==Player.PlayStyleType.MultiRoll)

                                );
                        if (adj)
                            actionList.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, MatchScene.Attacker.GetBodyBalance()*5));
                        else
                            actionList.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, MatchScene.Attacker.GetBodyBalance()*3));
                        break;
                    }
                    case ST:
                    case AM:
                    {
                        adj=
                            (GetBallTeamData().AttackerRoleCenter==2)
                                |(GetBallTeamData().PassShiftTop==4)
                                &
                                (
                                    (MatchScene.Attacker.PlayingStyle==Player.PlayStyleType.PostPlayer)
                                    |(MatchScene.Attacker.PlayingStyle==Player.PlayStyleType.CenterForward)
                                    |(MatchScene.Attacker.PlayingStyle==Player.PlayStyleType.SecondTop)
                                    |(MatchScene.Attacker.PlayingStyle==Player.PlayStyleType.AttackingMidfielder)
                                    |(MatchScene.Attacker.PlayingStyle==Player.PlayStyleType.MultiRoll)
                                );
                        if (adj)
                            actionList.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, MatchScene.Attacker.GetBodyBalance()*5));
                        else
                            actionList.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, MatchScene.Attacker.GetBodyBalance()*3));
                        break;
                    }
                }
            }
        }
        // playing styles are matched by their ordinal here
        switch (MatchScene.Attacker.PlayingStyle.ordinal())
        {
            // Matched by ordinal like above. This group gets no turn, only a direct pass unless
            // the hold-up was completed.
            case 11:
            case 12:
            case 15:
            case 23:
            case 26:
            case 27:
            case 30:
            case 31:
            {
                if (MatchScene.Type!=Scene.SceneType.HoldingOnToBallCompleted)
                {
                    actionList.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, MatchScene.Attacker.GetBallSkill() * 3));
                }
                AddPostDropPass(actionList);
                return actionList;
            }
            // Turn only, at triple agility, with no direct pass.
            case 22:
            case 28:
            case 29:
            case 37:
            case 40:
            {
                actionList.add(new AttackActionPriority(Scene.AttackActionType.Turn, MatchScene.Attacker.GetAgility()*3));
                AddPostDropPass(actionList);
                return actionList;
            }
        }
        AddPostDropPass(actionList);
        return actionList;
    }
    /**
     * Appends drop-pass targets based on MatchScene.Location. Any location not handled here adds
     * nothing, and the list is left as it was.
     */
    private void AddPostDropPass(List<AttackActionPriority>actionList)
    {
        switch (MatchScene.Location)
        {
            case LeftCornerArea:
            {
                // Here the corner option uses aggressiveness and the flank option uses body
                // balance. The corner branch of GetPostPlayActionList uses cooperation and
                // aggressiveness instead.
                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToLeftCorner,MatchScene.Attacker.GetAggressiveness()));
                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToLeftFlank,10-MatchScene.Attacker.GetBodyBalance()));
                break;
            }
            case RightCornerArea:
            {
                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToRightCorner,MatchScene.Attacker.GetAggressiveness()));
                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToRightFlank,10-MatchScene.Attacker.GetBodyBalance()));
                break;

            }
            case VitalArea:
            case NeutralArea:
            {
                // AttackTargetArea weights the targets. 0 favours the centre, 1 the right flank
                // and 2 the left flank, each at cooperation ×5, while 3 switches play away from
                // the former side. With cooperation 4 and value 1, the right flank gets 20 and the
                // left flank 4.
                switch (GetBallTeamData().AttackTargetArea)
                {
                    case 0:
                    {
                        switch (MatchScene.Location)
                        {
                            case VitalArea:
                            {
                                // The central option also gets a neutral-area option that shrinks
                                // as body balance rises: body balance 8 gives 2.
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToVitalArea,MatchScene.Attacker.GetCooperation()*5));
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToNeutralArea,10-MatchScene.Attacker.GetBodyBalance()));
                                break;
                            }
                            default:
                            {
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToNeutralArea,MatchScene.Attacker.GetCooperation()*5));
                                break;
                            }
                        }
                        actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToRightFlank,MatchScene.Attacker.GetCooperation()));
                        actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToLeftFlank,MatchScene.Attacker.GetCooperation()));
                        break;
                    }
                    case 1:
                    {
                        switch (MatchScene.Location)
                        {
                            case VitalArea:
                            {
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToVitalArea,MatchScene.Attacker.GetCooperation()*2));
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToNeutralArea,10-MatchScene.Attacker.GetBodyBalance()));
                                break;
                            }
                            default:
                            {
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToNeutralArea,MatchScene.Attacker.GetCooperation()));
                                break;
                            }
                        }
                        actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToRightFlank,MatchScene.Attacker.GetCooperation()*5));
                        actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToLeftFlank,MatchScene.Attacker.GetCooperation()));
                        break;
                    }
                    case 2:
                    {
                        switch (MatchScene.Location)
                        {
                            case VitalArea:
                            {
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToVitalArea,MatchScene.Attacker.GetCooperation()*2));
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToNeutralArea,10-MatchScene.Attacker.GetBodyBalance()));
                                break;
                            }
                            default:
                            {
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToNeutralArea,MatchScene.Attacker.GetCooperation()));
                                break;
                            }
                        }
                        actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToRightFlank,MatchScene.Attacker.GetCooperation()));
                        actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToLeftFlank,MatchScene.Attacker.GetCooperation()*5));
                        break;
                    }
                    case 3:
                    {
                        switch (MatchScene.Location)
                        {
                            case VitalArea:
                            {
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToVitalArea,MatchScene.Attacker.GetCooperation()*2));
                                break;
                            }
                            default:
                            {
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToNeutralArea,MatchScene.Attacker.GetCooperation()));
                                break;
                            }
                        }

                        // Every branch below returns, so case 3 never falls through into the
                        // default case despite having no break. At NeutralArea this adds a second
                        // NeutralArea entry alongside the one above.
                        switch (MatchScene.FormerLocation)
                        {
                            // Coming from the right side, the switch of play goes to the left
                            // flank.
                            case RightFlankArea:
                            case RightDeeperArea:
                            {
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToLeftFlank,MatchScene.Attacker.GetCooperation()*3));
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToNeutralArea,10-MatchScene.Attacker.GetBodyBalance()));
                                return;
                            }
                            case LeftFlankArea:
                            case LeftDeeperArea:
                            {
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToRightFlank,MatchScene.Attacker.GetCooperation()*3));
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToNeutralArea,10-MatchScene.Attacker.GetBodyBalance()));
                                return;
                            }
                            // Any other former location, central ones included, switches to the
                            // right flank.
                            default:
                            {
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToRightFlank,MatchScene.Attacker.GetCooperation()*3));
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToNeutralArea,10-MatchScene.Attacker.GetBodyBalance()));
                                return;
                            }
                        }
                    }
                    default:
                    {
                        switch (MatchScene.Location)
                        {
                            case VitalArea:
                            {
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToVitalArea,MatchScene.Attacker.GetCooperation()));
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToNeutralArea,10-MatchScene.Attacker.GetBodyBalance()));
                                break;
                            }
                            default:
                            {
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToNeutralArea,MatchScene.Attacker.GetCooperation()));
                                break;
                            }
                        }
                        actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToRightFlank,MatchScene.Attacker.GetCooperation()));
                        actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToLeftFlank,MatchScene.Attacker.GetCooperation()));
                        break;
                    }
                }
                break;
            }
            // On a flank the same flank is weighted at three times the central option: cooperation
            // 5 gives 15 against 5.
            case RightFlankArea:
            {
                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToRightFlank,MatchScene.Attacker.GetCooperation()*3));
                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToNeutralArea,MatchScene.Attacker.GetCooperation()));
                break;
            }
            case LeftFlankArea:
            {
                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToLeftFlank,MatchScene.Attacker.GetCooperation()*3));
                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToNeutralArea,MatchScene.Attacker.GetCooperation()));
                break;
            }
        }
    }

/**
 * Chooses and weights the attacking options for the ball carrier in MatchScene. Each list entry pairs
 * an action type with an ActionValue weight, and the adjusters below change that weight in place.
 */
    private List<AttackActionPriority> GetBreakDownAction()
    {
        // Locations with no case here fall through to the make-space list at the end.
        switch (MatchScene.Location)
        {
            case DeeperMidfieldArea:
            case LeftDeeperArea:
            case RightDeeperArea:
            {
                return GetDefenceThirdBuildUpActionList();
            }
            case NeutralArea:
            case RightFlankArea:
            case LeftFlankArea:
            {
                return GetMiddleThirdBuildUpActionList();
            }

            case VitalArea:
            {
                return GetVitalAreaBreakDownActionList();
            }
            case LeftCornerArea:
            case RightCornerArea:
            {
                return GetCornerAreaBreakDownActionList();
            }

            case OpponentsPenaltyArea:
            case OpponentsGoalArea:
            {
                return GetPenaltyAreaActionList();
            }
            case OwnGoalArea:
            case OwnPenaltyArea:
            {
                return GetOwnPenaltyAreaAttackAction();
            }

        }

        return GetMiddleThirdMakeSpaceAction();
    }

    /**
     * Adds the area-change passes to List, then scales every matching entry in place. The base
     * passes must be added first, because the adjusters only touch entries already in the list.
     * Entries added earlier by the caller are scaled too when their type matches. All the
     * adjustments multiply, so their relative order does not change the final weight.
     */
    private void AddAreaChangePass(List<AttackActionPriority> List)
    {

        AddNormalPriorityAreaChangePass(List);

        // Only target areas 0 to 3 are handled. Any other value leaves the weights unchanged. Each
        // case cuts the passes it lists to a quarter, so a weight of 8 becomes 2.
        switch (GetBallTeamData().AttackTargetArea)
        {
            case 0:
            {
                for(int Count=0;Count<List.size();Count++)
                {
                    switch (List.get(Count).AttackActionType)
                    {
                        case LinkToRightCornerAreaPoint:
                        case LinkToRightCornerAreaSpace:
                        case LinkToLeftCornerAreaPoint:
                        case LinkToLeftCornerAreaSpace:
                        case LinkToRightFlankAreaPoint:
                        case LinkToRightFlankAreaSpace:
                        case LinkToLeftFlankAreaPoint:
                        case LinkToLeftFlankAreaSpace:
                        case ChangeSideToLeft:
                        case ChangeSideToRight:
                        case LinkToRightDeeperAreaPoint:
                        case LinkToRightDeeperAreaSpace:
                        case LinkToLeftDeeperAreaPoint:
                        case LinkToLeftDeeperAreaSpace:
                        {
                            List.get(Count).ActionValue = List.get(Count).ActionValue/4f;
                            break;
                        }

                    }
                }
                break;
            }
            case 1:
            {
                for(int Count=0;Count<List.size();Count++)
                {
                    switch (List.get(Count).AttackActionType)
                    {
                        case LinkToVitalAreaPoint:
                        case LinkToLeftCornerAreaPoint:
                        case LinkToLeftCornerAreaSpace:
                        case LinkToLeftFlankAreaPoint:
                        case LinkToLeftFlankAreaSpace:
                        case LinkToNeutralAreaPoint:
                        case LinkToDeeperMidfieldAreaPoint:
                        case LinkToLeftDeeperAreaPoint:
                        case LinkToLeftDeeperAreaSpace:
                        case ChangeSideToLeft:
                        {
                            List.get(Count).ActionValue = List.get(Count).ActionValue/4f;
                            break;
                        }

                    }
                }
                break;
            }
            case 2:
            {
                for(int Count=0;Count<List.size();Count++)
                {
                    switch (List.get(Count).AttackActionType)
                    {
                        case LinkToVitalAreaPoint:
                        case LinkToRightCornerAreaPoint:
                        case LinkToRightCornerAreaSpace:
                        case LinkToRightFlankAreaPoint:
                        case LinkToRightFlankAreaSpace:
                        case LinkToNeutralAreaPoint:
                        case LinkToDeeperMidfieldAreaPoint:
                        case LinkToRightDeeperAreaPoint:
                        case LinkToRightDeeperAreaSpace:
                        case ChangeSideToRight:
                        {
                            List.get(Count).ActionValue = List.get(Count).ActionValue/4f;
                            break;
                        }

                    }
                }
                break;
            }
            // Target area 3 damps only the central passes and leaves all wide and side-change
            // passes at full weight.
            case 3:
            {
                for(int Count=0;Count<List.size();Count++)
                {
                    switch (List.get(Count).AttackActionType)
                    {
                        case LinkToVitalAreaPoint:
                        case LinkToNeutralAreaPoint:
                        case LinkToDeeperMidfieldAreaPoint:
                        {
                            List.get(Count).ActionValue = List.get(Count).ActionValue/4f;
                            break;
                        }

                    }
                }
                break;
            }
        }
        SetPlayStyleAdjustment(List);
        SetPassTargetAdjustment(List);
        SetBallStealAreaAdjustment(List);


    }


    /**
     * Appends the base weights for the carrier's current location. A location with no case adds
     * nothing here, although the boosts below still apply to entries that are already present.
     */
    private void AddNormalPriorityAreaChangePass(List<AttackActionPriority> List)
    {
        switch (MatchScene.Location)
        {
            case OwnGoalArea:
            case OwnPenaltyArea:
            {
                // The central short pass is the only short pass scaled by the team's short-pass
                // priority. The sideways short passes use the raw short-pass rating.
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToDeeperMidfieldAreaPoint,MatchScene.Attacker.GetShortPass()*GetBallTeamData().GetShortPassPriority()) );

                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToRightDeeperAreaPoint,MatchScene.Attacker.GetShortPass()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToRightDeeperAreaSpace,MatchScene.Attacker.GetShortPass()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToLeftDeeperAreaPoint,MatchScene.Attacker.GetShortPass()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToLeftDeeperAreaSpace,MatchScene.Attacker.GetShortPass()) );

                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToRightFlankAreaPoint,MatchScene.Attacker.GetLongPass()*GetBallTeamData().GetLongPassPriority()*GetBallTeamData().GetAttackBalancePriority()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToRightFlankAreaSpace,MatchScene.Attacker.GetLongPass()*GetBallTeamData().GetLongPassPriority()*GetBallTeamData().GetAttackBalancePriority()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToLeftFlankAreaPoint,MatchScene.Attacker.GetLongPass()*GetBallTeamData().GetLongPassPriority()*GetBallTeamData().GetAttackBalancePriority()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToLeftFlankAreaSpace,MatchScene.Attacker.GetLongPass()*GetBallTeamData().GetLongPassPriority()*GetBallTeamData().GetAttackBalancePriority()) );


                break;
            }
            case LeftDeeperArea:
            {
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToDeeperMidfieldAreaPoint,MatchScene.Attacker.GetShortPass()*GetBallTeamData().GetShortPassPriority()) );

                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToLeftFlankAreaPoint,MatchScene.Attacker.GetShortPass()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToLeftFlankAreaSpace,MatchScene.Attacker.GetShortPass()) );

                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToLeftCornerAreaPoint,MatchScene.Attacker.GetLongPass()*GetBallTeamData().GetLongPassPriority()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToLeftCornerAreaSpace,MatchScene.Attacker.GetLongPass()*GetBallTeamData().GetLongPassPriority()) );

                break;
            }
            case RightDeeperArea:
            {
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToDeeperMidfieldAreaPoint,MatchScene.Attacker.GetShortPass()*GetBallTeamData().GetShortPassPriority()) );

                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToRightFlankAreaPoint,MatchScene.Attacker.GetShortPass()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToRightFlankAreaSpace,MatchScene.Attacker.GetShortPass()) );

                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToRightCornerAreaPoint,MatchScene.Attacker.GetLongPass()*GetBallTeamData().GetLongPassPriority()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToRightCornerAreaSpace,MatchScene.Attacker.GetLongPass()*GetBallTeamData().GetLongPassPriority()) );

                break;
            }
            case DeeperMidfieldArea:
            {
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToNeutralAreaPoint,MatchScene.Attacker.GetShortPass()*GetBallTeamData().GetShortPassPriority()) );

                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToRightFlankAreaPoint,MatchScene.Attacker.GetShortPass()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToRightFlankAreaSpace,MatchScene.Attacker.GetShortPass()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToLeftFlankAreaPoint,MatchScene.Attacker.GetShortPass()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToLeftFlankAreaSpace,MatchScene.Attacker.GetShortPass()) );

                //directly forward
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToVitalAreaPoint,MatchScene.Attacker.GetLongPass()*GetBallTeamData().GetAttackBalancePriority()*GetDefenceTeamData().GetLowDefenceLinePriority()) );
                break;
            }
            case NeutralArea:
            {

                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToRightFlankAreaPoint, MatchScene.Attacker.GetShortPass()));
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToRightFlankAreaSpace, MatchScene.Attacker.GetShortPass()));
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToLeftFlankAreaPoint, MatchScene.Attacker.GetShortPass()));
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToLeftFlankAreaSpace, MatchScene.Attacker.GetShortPass()));

                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToVitalAreaPoint, MatchScene.Attacker.GetShortPass()*GetBallTeamData().GetAttackBalancePriority()*3));

                break;

            }
            case LeftFlankArea:
            {
                // A less aggressive carrier is more likely to come back inside. An aggressiveness
                // of 3 gives a weight of 7, and a value above 10 would give a negative weight.
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToNeutralAreaPoint,10-MatchScene.Attacker.GetAggressiveness()));
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToLeftCornerAreaPoint, MatchScene.Attacker.GetShortPass()*GetBallTeamData().GetShortPassPriority()));
                // The side switch multiplies four factors, including a random priority driven by
                // creativity. If any one factor is zero, the option is removed.
                List.add(new AttackActionPriority(Scene.AttackActionType.ChangeSideToRight,MatchScene.Attacker.GetLongPass()*GetBallTeamData().GetLongPassPriority()*GetBallTeamData().GetAttackBalancePriority()*GetBallTeamData().GetRandomValuePriority(MatchScene.Attacker.GetCreativity())));
                break;
            }

            case RightFlankArea:
            {
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToNeutralAreaPoint,10-MatchScene.Attacker.GetAggressiveness()));
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToRightCornerAreaPoint, MatchScene.Attacker.GetShortPass()*GetBallTeamData().GetShortPassPriority()));
                List.add(new AttackActionPriority(Scene.AttackActionType.ChangeSideToLeft,MatchScene.Attacker.GetLongPass()*GetBallTeamData().GetLongPassPriority()*GetBallTeamData().GetAttackBalancePriority()*GetBallTeamData().GetRandomValuePriority(MatchScene.Attacker.GetCreativity())));

                break;

            }
            case VitalArea:
            {
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToRightCornerAreaPoint,MatchScene.Attacker.GetCreativity()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToRightCornerAreaSpace,MatchScene.Attacker.GetCreativity()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToLeftCornerAreaPoint,MatchScene.Attacker.GetCreativity()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToLeftCornerAreaSpace,MatchScene.Attacker.GetCreativity()) );
                break;
            }
        }

        // Applies only when a CF is on the pitch, the carrier is not that CF, and PassShiftTop is
        // 2. Central passes toward the front are then multiplied by 5.
        if(GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.CF)&&MatchScene.Attacker.MatchPosition()!= Player.PlayingPosition.CF&&GetBallTeamData().PassShiftTop==2)
        {
            for(int Count=0;Count<List.size();Count++)
            {
                switch (List.get(Count).AttackActionType)
                {
                    case LinkToVitalAreaPoint:
                    case LinkToNeutralAreaPoint:
                    {
                        List.get(Count).ActionValue = List.get(Count).ActionValue*5;
                        break;
                    }

                }
            }
        }

        // The ordinals below depend on the declaration order of Scene.AttackActionType. Adding or
        // reordering constants changes which actions get the ×5 boost.
        switch (MatchScene.Type)
        {
            case PostDropCompleted:
            {
                for(int Count=0;Count<List.size();Count++)
                {
                    // action types selected by their ordinal
                    switch (List.get(Count).AttackActionType.ordinal())
                    {
                        case 29:
                        case 30:
                        case 31:
                        case 32:
                        case 44:
                        case 45:
                        {
                            List.get(Count).ActionValue = List.get(Count).ActionValue*5.0f;
                            break;
                        }
                    }
                }
                break;
            }
        }

    }

    /**
     * Only the listed play styles, and MultiRoll full-backs with overlap set to 3, get a boost.
     * Side changes are tripled, and the vital-area pass is tripled only when BuildupType is 0.
     */
    private void SetPlayStyleAdjustment(List<AttackActionPriority> List)
    {
        switch (MatchScene.Attacker.PlayingStyle)
        {
            case PlayMaker:
            case AttackingMidfielder:
            case Crosser:
            case Libero:
            case SecondTop:
            case InsideHalf:
            case Volante:
            case ForeLibero:
            {
                for(int Count=0;Count<List.size();Count++)
                {
                    switch (List.get(Count).AttackActionType)
                    {
                        case LinkToVitalAreaPoint:
                        {
                            if(GetBallTeamData().BuildupType==0)
                            {
                                List.get(Count).ActionValue = List.get(Count).ActionValue*3;
                            }
                            break;
                        }
                        case ChangeSideToLeft:
                        case ChangeSideToRight:
                        {
                            List.get(Count).ActionValue = List.get(Count).ActionValue*3;
                            break;
                        }

                    }
                }
                break;
            }
            case MultiRoll:
            {
                // RB is paired with OverlapRight and LB with OverlapLeft. A full-back on the other
                // side does not qualify.
                if((MatchScene.Attacker.MatchPosition()== Player.PlayingPosition.RB&&GetBallTeamData().OverlapRight==3)
                        |(MatchScene.Attacker.MatchPosition()== Player.PlayingPosition.LB&&
                        GetBallTeamData().OverlapLeft==3))
                {
                    for(int Count=0;Count<List.size();Count++)
                    {
                        switch (List.get(Count).AttackActionType)
                        {
                            case LinkToVitalAreaPoint:
                            {
                                if(GetBallTeamData().BuildupType==0)
                                {
                                    List.get(Count).ActionValue = List.get(Count).ActionValue*3;
                                }
                                break;
                            }
                            case ChangeSideToLeft:
                            case ChangeSideToRight:
                            {
                                List.get(Count).ActionValue = List.get(Count).ActionValue*3;
                                break;
                            }
                        }
                    }
                }
                break;
            }

            default:
            {
                break;
            }


        }

    }

    /**
     * PassTarget 0 cuts passes into space to a quarter. PassTarget 1 halves passes to feet and
     * side changes. Any other value changes nothing.
     */
    private void SetPassTargetAdjustment(List<AttackActionPriority> List)
    {
        switch (GetBallTeamData().PassTarget)
        {
            case 0:
            {
                for(int Count=0;Count<List.size();Count++)
                {
                    switch (List.get(Count).AttackActionType)
                    {
                        case LinkToRightCornerAreaSpace:
                        case LinkToLeftCornerAreaSpace:
                        case LinkToRightFlankAreaSpace:
                        case LinkToLeftFlankAreaSpace:
                        case LinkToRightDeeperAreaSpace:
                        case LinkToLeftDeeperAreaSpace:
                        {
                            List.get(Count).ActionValue = List.get(Count).ActionValue/4f;
                            break;
                        }
                    }
                }
                break;
            }
            case 1:
            {
                for(int Count=0;Count<List.size();Count++)
                {
                    switch (List.get(Count).AttackActionType)
                    {
                        case LinkToRightCornerAreaPoint:
                        case LinkToLeftCornerAreaPoint:
                        case LinkToRightFlankAreaPoint:
                        case LinkToLeftFlankAreaPoint:
                        case LinkToRightDeeperAreaPoint:
                        case LinkToLeftDeeperAreaPoint:
                        case ChangeSideToLeft:
                        case ChangeSideToRight:
                        {
                            List.get(Count).ActionValue = List.get(Count).ActionValue/2f;
                            break;
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Damps passes into the area where the defence is set to win the ball. The factor is (10 -
     * cooperation) / 2 / 10. A cooperation of 6 gives 4 / 2 / 10, so the weight is multiplied by
     * 0.2. A cooperation of 10 gives 0, and above 10 the weight turns negative. Note that (10 -
     * cooperation) / 2 rounds down if cooperation is an integer.
     */
    private void SetBallStealAreaAdjustment(List<AttackActionPriority> List)
    {
        // BallStealArea values outside 0 to 3 leave the list unchanged. Cases 0 to 2 select types
        // by ordinal, so they carry the same declaration-order dependency as the drop boost above.
        switch (GetDefenceTeamData().BallStealArea)
        {
            case 0:
            {
                for(int Count=0;Count<List.size();Count++)
                {
                    // action types selected by their ordinal
                    switch (List.get(Count).AttackActionType.ordinal())
                    {
                        case 29:
                        case 30:
                        case 31:
                        case 32:
                        case 34:
                        case 35:
                        case 37:
                        case 38:
                        case 44:
                        case 45:
                        {
                            // This case reads cooperation at the defence location. The other cases
                            // read it at MatchScene.Location.
                            List.get(Count).ActionValue = List.get(Count).ActionValue*((10-GetDefenceTeamData().GetAreaCooperation(MatchScene.GetDefenceLocation()))/2)/10f;
                            break;
                        }
                    }
                }
                break;
            }
            case 1:
            {
                for(int Count=0;Count<List.size();Count++)
                {
                    // action types selected by their ordinal
                    switch (List.get(Count).AttackActionType.ordinal())
                    {
                        case 29:
                        case 30:
                        case 33:
                        case 36:
                        case 37:
                        case 38:
                        case 45:
                        {
                            List.get(Count).ActionValue = List.get(Count).ActionValue*((10-GetDefenceTeamData().GetAreaCooperation(MatchScene.Location))/2)/10f;
                            break;
                        }
                    }
                }
                break;
            }
            case 2:
            {
                for(int Count=0;Count<List.size();Count++)
                {
                    // action types selected by their ordinal
                    switch (List.get(Count).AttackActionType.ordinal())
                    {
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                        case 36:
                        case 44:
                        {
                            List.get(Count).ActionValue = List.get(Count).ActionValue*((10-GetDefenceTeamData().GetAreaCooperation(MatchScene.Location))/2)/10f;
                            break;
                        }
                    }
                }
                break;
            }
            case 3:
            {
                for(int Count=0;Count<List.size();Count++)
                {
                    switch (List.get(Count).AttackActionType)
                    {
                        case LinkToVitalAreaPoint:
                        case LinkToDeeperMidfieldAreaPoint:
                        case LinkToNeutralAreaPoint:
                        case ChangeSideToLeft:
                        case ChangeSideToRight:
                        {
                            List.get(Count).ActionValue = List.get(Count).ActionValue*((10-GetDefenceTeamData().GetAreaCooperation(MatchScene.Location))/2)/10f;
                            break;
                        }
                    }
                }
                break;
            }

        }
    }



    /**
     * Builds the list for a carrier in the defensive third. It starts from the team's build-up
     * type, then adds the area-change passes. A BuildupType outside 0 to 3 adds no build-up entry,
     * so only the area-change passes remain.
     */
    private List<AttackActionPriority> GetDefenceThirdBuildUpActionList()
    {
        List<AttackActionPriority> List=new ArrayList<>();

        switch (GetBallTeamData().BuildupType)
        {
            case 0:
            {
                // Type 0 weights the short pass by 1 - PassValue(). With a PassValue of 0.25 and a
                // short-pass rating of 8, the weight is 6. A PassValue above 1 would make the
                // weight negative.
                List.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, MatchScene.Attacker.GetShortPass()*(1f-GetBallTeamData().PassValue())));
                break;
            }
            case 1:
            {
                List.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, MatchScene.Attacker.GetShortPass()*GetBallTeamData().GetShortPassPriority()));
                List.add(new AttackActionPriority(Scene.AttackActionType.KickLongFeedToTarget, MatchScene.Attacker.GetLongPass()*GetBallTeamData().PassValue()));
                break;
            }
            case 2:
            {
                // Type 2 fixes the short-pass multiplier at 5 instead of using the team's
                // short-pass priority.
                List.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, MatchScene.Attacker.GetShortPass()*5));
                List.add(new AttackActionPriority(Scene.AttackActionType.KickLongFeedToTarget, MatchScene.Attacker.GetLongPass()*GetBallTeamData().GetLongPassPriority()));
                break;
            }
            case 3:
            {
                // Type 3 offers only the long feed, and the ×10 multiplier makes it dominant. The
                // area-change passes added later still compete with it.
                List.add(new AttackActionPriority(Scene.AttackActionType.KickLongFeedToTarget, MatchScene.Attacker.GetLongPass()*10));
                break;
            }
        }
        // Against a press line above 75, every build-up option except the long feed is scaled by
        // the same cooperation factor used for ball-steal areas. A cooperation of 6 therefore
        // leaves 0.2 of the weight. This runs before AddAreaChangePass, so only the build-up
        // entries are affected.
        if(GetDefenceTeamData().PressLine>75)
        {
            for(int Count=0;Count<List.size();Count++)
            {
                //decrease short pass

                if(List.get(Count).AttackActionType!= Scene.AttackActionType.KickLongFeedToTarget)
                {
                    List.get(Count).ActionValue = List.get(Count).ActionValue*((10-GetDefenceTeamData().GetAreaCooperation(MatchScene.GetDefenceLocation()))/2)/10f;
                }
            }
        }

        AddAreaChangePass(List);

        return List;
    }

/**
 * Builds weighted lists of attack actions for the ball carrier in MatchScene, using the ball team's
 * tactical settings and the attacker's playing style. Each entry's weight is an ability value
 * times a multiplier.
 */
    /**
     * Builds the action list for the final-third break-down. The order matters: base entries
     * first, then the CF and scene multipliers, then the area-change passes. The list may hold no
     * entries of its own, for example with BreakCenter 3 and a style other than the two dribble
     * styles.
     */
    private List<AttackActionPriority> GetVitalAreaBreakDownActionList() {

        List<AttackActionPriority> attackActionPriorityList = new ArrayList<>();

        // BreakCenter picks the base mix. For example, a dribble of 70 under BreakCenter 0 gives
        // RunWithTheBall a weight of 350.
        switch (GetBallTeamData().BreakCenter) {

            case 0:

                attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                        MatchScene.Attacker.GetDribble() * 5));

                attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot,
                        MatchScene.Attacker.GetLongShoot() * GetBallTeamData().GetAttackBalancePriority()));

                break;

            case 1:

                attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot,
                        MatchScene.Attacker.GetLongShoot() * 3));

                switch (MatchScene.Attacker.PlayingStyle) {

                    case LineBreaker:
                    case LineDribbler:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                MatchScene.Attacker.GetDribble()));

                        break;
                    case DribbleStriker:
                    case DribbleAttacker:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                MatchScene.Attacker.GetDribble() * 3));

                        break;
                    default:
                        break;
                }

                break;
            case 2:

                attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToBehindTheLineSpace,
                        MatchScene.Attacker.GetCreativity() * 3));

                attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToPost,
                        MatchScene.Attacker.GetShortPass() * 3));

                switch (MatchScene.Attacker.PlayingStyle) {

                    case DribbleStriker:
                    case DribbleAttacker:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                MatchScene.Attacker.GetDribble() * 3));

                        break;
                    case LineBreaker:
                    case LineDribbler:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                MatchScene.Attacker.GetDribble()));

                        break;
                    default:
                        break;
                }

                break;
            // Only the two dribble styles get an entry here, at plain dribble weight. Every other
            // style leaves this switch without adding anything.
            case 3:

                switch (MatchScene.Attacker.PlayingStyle) {
                    case DribbleStriker:
                    case DribbleAttacker:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                MatchScene.Attacker.GetDribble()));

                        break;

                }

                break;
            // These cases match PlayingStyle ordinals, so they depend on the enum's declaration
            // order. Reordering or inserting constants changes which styles match. An ordinal not
            // listed adds nothing.
            default:

                // Playing styles by ordinal
                switch (MatchScene.Attacker.PlayingStyle.ordinal()) {

                    case 37:
                    case 19:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot,
                                MatchScene.Attacker.GetLongShoot() * 5));

                        break;
                    case 16:
                    case 25:
                    case 35:
                    case 17:
                    case 20:
                    case 5:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot,
                                MatchScene.Attacker.GetLongShoot() * 3));

                        break;
                    case 21:
                    case 34:
                    case 24:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToPost,
                                MatchScene.Attacker.GetShortPass()));

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot,
                                MatchScene.Attacker.GetLongShoot()));

                        break;
                    case 30:
                    case 23:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToBehindTheLineSpace,
                                MatchScene.Attacker.GetCreativity()));

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToPost,
                                MatchScene.Attacker.GetShortPass() * 3));

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot,
                                MatchScene.Attacker.GetLongShoot() * GetBallTeamData().GetAttackBalancePriority()));

                        break;
                    case 26:
                    case 31:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToBehindTheLineSpace,
                                MatchScene.Attacker.GetCreativity() * 3));

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToPost,
                                MatchScene.Attacker.GetShortPass()));

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot,
                                MatchScene.Attacker.GetLongShoot()));

                        break;
                    case 40:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                MatchScene.Attacker.GetDribble() * 5));

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot,
                                MatchScene.Attacker.GetLongShoot()));

                        break;
                    case 22:
                    case 28:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                MatchScene.Attacker.GetDribble() * 3));

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot,
                                MatchScene.Attacker.GetLongShoot()));

                        break;
                }

                break;
        }

        // This boost runs after the base entries are built, so it scales whatever
        // PassToBehindTheLineSpace weight already exists. PassShiftTop 1 gives ×5 and 2 gives ×3;
        // any other value, or no CF on the pitch, leaves the weights unchanged.
        if (GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.CF)) {

            if (GetBallTeamData().PassShiftTop == 1) {

                for (int actionIndex = 0; actionIndex < attackActionPriorityList.size(); actionIndex++) {

                    switch (attackActionPriorityList.get(actionIndex).AttackActionType) {

                        case PassToBehindTheLineSpace:
                            attackActionPriorityList.get(actionIndex).ActionValue *= 5;
                            break;

                    }
                }

            } else if (GetBallTeamData().PassShiftTop == 2) {

                for (int actionIndex = 0; actionIndex < attackActionPriorityList.size(); actionIndex++) {

                    switch (attackActionPriorityList.get(actionIndex).AttackActionType) {

                        case PassToBehindTheLineSpace:
                            attackActionPriorityList.get(actionIndex).ActionValue *= 3;
                            break;

                    }
                }
            }
        }

        // This multiplies on top of the CF boost. For example, a RunWithTheBall weight of 350
        // becomes 1750 after RunWithTheBallCompleted. Other scene types leave the weights as they
        // are.
        switch (MatchScene.Type) {

            case RunWithTheBallCompleted:

                for (int actionIndex = 0; actionIndex < attackActionPriorityList.size(); actionIndex++) {

                    switch (attackActionPriorityList.get(actionIndex).AttackActionType) {

                        case RunWithTheBall:
                            attackActionPriorityList.get(actionIndex).ActionValue *= 5;
                            break;

                        case LongDistanceShot:
                            attackActionPriorityList.get(actionIndex).ActionValue *= 3;
                            break;
                    }
                }

                break;

            case PostDropCompleted:

                for (int actionIndex = 0; actionIndex < attackActionPriorityList.size(); actionIndex++) {

                    switch (attackActionPriorityList.get(actionIndex).AttackActionType) {

                        case LongDistanceShot:
                            attackActionPriorityList.get(actionIndex).ActionValue *= 5;
                            break;
                    }
                }

                break;
        }

        // Added after every multiplier has run, so the area-change entries are never scaled by the
        // boosts above.
        AddAreaChangePass(attackActionPriorityList);

        return attackActionPriorityList;
    } // Get Vital Area Break Down Action List

    /**
     * Middle third
     */

    private List<AttackActionPriority> GetMiddleThirdBuildUpActionList() {

        // Builds the action list for middle-third build-up. It has two independent parts: build-up
        // passes or crosses chosen by team settings, then running with the ball chosen by match
        // position. Both parts add to the same list.
        List<AttackActionPriority> attackActionPriorityList = new ArrayList<>();

        // Playing styles by ordinal; these skip the build-up passes
        switch (MatchScene.Attacker.PlayingStyle.ordinal()) {
            // These PlayingStyle ordinals skip the whole build-up block and get no pass or cross
            // entries. Matching is by enum declaration order.
            case 37:
            case 36:
            case 35:
            case 14:
            case 1:
            case 18:
            case 10:
            case 7:
            case 13:
            case 0:
            case 2:
                break;
            default:

                // BuildupType values outside 0 to 3 add no pass entries.
                switch (GetBallTeamData().BuildupType) {
                    case 0:

                        // PassTarget 0 gives only PassToPost and 1 gives only
                        // PassToBehindTheLineSpace at double weight. Any other value gives both at
                        // single weight.
                        switch (GetBallTeamData().PassTarget) {

                            case 0:

                                attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToPost,
                                        MatchScene.Attacker.GetCreativity() * GetBallTeamData().GetAttackBalancePriority()));

                                break;
                            case 1:

                                attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToBehindTheLineSpace,
                                        MatchScene.Attacker.GetCreativity() * GetBallTeamData().GetAttackBalancePriority() * 2));

                                break;
                            default:

                                attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToPost,
                                        MatchScene.Attacker.GetCreativity() * GetBallTeamData().GetAttackBalancePriority()));

                                attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToBehindTheLineSpace,
                                        MatchScene.Attacker.GetCreativity() * GetBallTeamData().GetAttackBalancePriority()));

                                break;
                        }

                        break;
                    case 1:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToPost,
                                MatchScene.Attacker.GetCreativity() * GetBallTeamData().GetAttackBalancePriority()));

                        break;
                    case 2:

                        // For example, a creativity of 60 with a balance priority of 2 gives 60 ×
                        // 2 × 3 = 360.
                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToBehindTheLineSpace,
                                MatchScene.Attacker.GetCreativity() * GetBallTeamData().GetAttackBalancePriority() * 3));

                        // Crosses are offered only from the flanks. In central areas this build-up
                        // type leaves only the behind-the-line pass.
                        switch (MatchScene.Location) {
                            case RightFlankArea:
                            case LeftFlankArea:

                                // The cross setting is taken from the side the ball is on.
                                int crossBall = 0;

                                switch (MatchScene.Location) {
                                    case RightFlankArea:
                                        crossBall = GetBallTeamData().CrossBallRight;
                                        break;
                                    case LeftFlankArea:
                                        crossBall = GetBallTeamData().CrossBallLeft;
                                        break;
                                    default:
                                        crossBall = 4;
                                        break;
                                }

                                // Setting 3 offers every style an early cross, with Crosser
                                // weighted ×3. Setting 4 offers it to Crosser only. Other values
                                // add no cross.
                                switch (crossBall) {
                                    case 3:
                                        switch (MatchScene.Attacker.PlayingStyle) {
                                            case Crosser:
                                                attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.EarlyCross,
                                                        MatchScene.Attacker.GetCrossBall() * GetBallTeamData().GetAttackBalancePriority() * 3));
                                                break;
                                            default:
                                                attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.EarlyCross,
                                                        MatchScene.Attacker.GetCrossBall() * GetBallTeamData().GetAttackBalancePriority()));
                                                break;
                                        }


                                        break;

                                    case 4:

                                        switch (MatchScene.Attacker.PlayingStyle) {
                                            case Crosser:
                                                attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.EarlyCross,
                                                        MatchScene.Attacker.GetCrossBall() * GetBallTeamData().GetAttackBalancePriority()));
                                                break;

                                        }

                                        break;
                                }

                                break;
                        }

                        break;
                    case 3:

                        // On a flank this build-up type offers only an early cross and no pass.
                        // Elsewhere it offers only the behind-the-line pass.
                        switch (MatchScene.Location) {
                            case RightFlankArea:
                            case LeftFlankArea:

                                switch (MatchScene.Attacker.PlayingStyle) {
                                    case Crosser:
                                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.EarlyCross,
                                                MatchScene.Attacker.GetCrossBall() * GetBallTeamData().GetAttackBalancePriority() * 5));
                                        break;
                                    default:
                                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.EarlyCross,
                                                MatchScene.Attacker.GetCrossBall() * GetBallTeamData().GetAttackBalancePriority() * 3));
                                        break;
                                }

                                break;
                            default:

                                attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToBehindTheLineSpace,
                                        MatchScene.Attacker.GetCreativity() * GetBallTeamData().GetAttackBalancePriority()));

                                break;
                        }

                        break;
                }

                break;
        }

        // Running with the ball depends on match position. Wide and full-back positions choose by
        // style, AM and ST by AttackerRoleCenter, and all others by a style exclusion list.
        switch (MatchScene.Attacker.MatchPosition()) {

            // These cases fall through on purpose so that all wide and full-back positions share
            // the style switch below.
            case LWG:
            case RWG:

            case LM:
            case RM:

            case LWB:
            case RWB:


            case RB:
            case LB:

                // Playing styles by ordinal
                switch (MatchScene.Attacker.PlayingStyle.ordinal()) {
                    case 40:
                    case 28:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                MatchScene.Attacker.GetDribble() * 5));

                        break;

                    // This is the largest run multiplier in this method.
                    case 22:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                MatchScene.Attacker.GetDribble() * 10));

                        break;
                    // Because of the fall-through, these styles end up with two RunWithTheBall
                    // entries: one at plain dribble weight and one at balance-priority weight.
                    case 33:
                    case 21:
                    case 16:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                MatchScene.Attacker.GetDribble()));

                        // falls through
                    default:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                MatchScene.Attacker.GetDribble() * GetBallTeamData().GetAttackBalancePriority()));
                        break;
                }

                break;
            case AM:
            case ST:

                // AttackerRoleCenter 1 gives ×5 regardless of style. Value 4 gives ×3 for the
                // three dribble styles and balance-priority weight for the rest.
                switch (GetBallTeamData().AttackerRoleCenter) {
                    case 1:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                MatchScene.Attacker.GetDribble() * 5));
                        break;
                    case 4:

                        switch (MatchScene.Attacker.PlayingStyle) {
                            case DribbleStriker:
                            case DribbleAttacker:
                            case LineDribbler:

                                attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                        MatchScene.Attacker.GetDribble() * 3));

                                break;
                            default:

                                attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                        MatchScene.Attacker.GetDribble() * GetBallTeamData().GetAttackBalancePriority()));
                                break;

                        }

                        break;
                    default:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                MatchScene.Attacker.GetDribble() * GetBallTeamData().GetAttackBalancePriority()));
                        break;

                }

                break;
            default:

                // Playing styles by ordinal that do not run with the ball here
                switch (MatchScene.Attacker.PlayingStyle.ordinal()) {
                    // These ordinals are the same as the last seven in the build-up skip list. For
                    // those styles in this position group, the list holds only the area-change
                    // passes.
                    case 1:
                    case 18:
                    case 10:
                    case 7:
                    case 13:
                    case 0:
                    case 2:
                        break;
                    default:

                        // Only this branch passes the run weight through GetRandomAbilityPriority.
                        // Every other branch uses the computed weight directly.
                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                GetBallTeamData().GetRandomAbilityPriority(
                                        MatchScene.Attacker.GetDribble() * GetBallTeamData().GetAttackBalancePriority()
                                )));
                        break;
                }
                break;
        }

        // Added last so the area-change entries sit after the position-based run entries.
        AddAreaChangePass(attackActionPriorityList);

        return attackActionPriorityList;
    } // Get Middle Third Build Up Action List

/**
 * Builds weighted lists of attack options for the ball carrier in MatchScene. Each entry's weight
 * starts from one attacker attribute and is then multiplied by team and style factors, so the
 * factors compound.
 */
    /**
     * Options for a carrier in a corner area. Crosses, an optional through pass and a pull-back
     * are listed first, then the weights are scaled by the team's cross preference for that side
     * and by the CF pass shift.
     */
    private List<AttackActionPriority> GetCornerAreaBreakDownActionList() {
        List<AttackActionPriority> result = new ArrayList<>();
        int crossLocationOrder;
        switch (MatchScene.Location) {
            case LeftCornerArea:
                crossLocationOrder = GetBallTeamData().CrossBallLeft;
                break;
            case RightCornerArea:
                crossLocationOrder = GetBallTeamData().CrossBallRight;
                break;
            default:
                // Any location other than a corner gets 4, which falls through to the same branch
                // as 3 (style-driven scaling).
                crossLocationOrder = 4;
                break;
        }
        // The foot-side carrier crosses with the natural foot: a direct cross after a completed
        // breakdown pass, otherwise the foot that matches the corner.
        if (MatchScene.Attacker.IsFootSide(MatchScene.Location)) {
            switch (MatchScene.Type) {
                case BreakDownPassCompleted:
                    result.add(new AttackActionPriority(Scene.AttackActionType.LowCrossDirect, MatchScene.Attacker.GetCrossBall()));
                    result.add(new AttackActionPriority(Scene.AttackActionType.HighCrossDirect, MatchScene.Attacker.GetCrossBall()));
                    break;
                default:
                    switch (MatchScene.Location) {
                        case RightCornerArea:
                            result.add(new AttackActionPriority(Scene.AttackActionType.LowCrossRightFoot, MatchScene.Attacker.GetCrossBall()));
                            result.add(new AttackActionPriority(Scene.AttackActionType.HighCrossRightFoot, MatchScene.Attacker.GetCrossBall()));
                            break;
                        default:
                            result.add(new AttackActionPriority(Scene.AttackActionType.LowCrossLeftFoot, MatchScene.Attacker.GetCrossBall()));
                            result.add(new AttackActionPriority(Scene.AttackActionType.HighCrossLeftFoot, MatchScene.Attacker.GetCrossBall()));
                            break;
                    }
                    break;
            }
        } else {
            // The off-foot carrier gets both feet. The foot opposite the corner is weighted three
            // times as high. For example, CrossBall 10 in the right corner gives right-foot
            // crosses 10 and left-foot crosses 30.
            switch (MatchScene.Location) {
                case RightCornerArea:
                    result.add(new AttackActionPriority(Scene.AttackActionType.LowCrossRightFoot, MatchScene.Attacker.GetCrossBall()));
                    result.add(new AttackActionPriority(Scene.AttackActionType.HighCrossRightFoot, MatchScene.Attacker.GetCrossBall()));
                    result.add(new AttackActionPriority(Scene.AttackActionType.LowCrossLeftFoot, MatchScene.Attacker.GetCrossBall() * 3));
                    result.add(new AttackActionPriority(Scene.AttackActionType.HighCrossLeftFoot, MatchScene.Attacker.GetCrossBall() * 3));
                    break;
                default:
                    result.add(new AttackActionPriority(Scene.AttackActionType.LowCrossRightFoot, MatchScene.Attacker.GetCrossBall() * 3));
                    result.add(new AttackActionPriority(Scene.AttackActionType.HighCrossRightFoot, MatchScene.Attacker.GetCrossBall() * 3));
                    result.add(new AttackActionPriority(Scene.AttackActionType.LowCrossLeftFoot, MatchScene.Attacker.GetCrossBall()));
                    result.add(new AttackActionPriority(Scene.AttackActionType.HighCrossLeftFoot, MatchScene.Attacker.GetCrossBall()));
                    break;
            }
        }
        // The through pass exists only for BuildupType 0, so the PassShiftTop 1 boost further down
        // does nothing for other buildup types.
        if (GetBallTeamData().BuildupType == 0)
            result.add(new AttackActionPriority(Scene.AttackActionType.PassToBehindTheLineSpace, MatchScene.Attacker.GetCreativity()));
        // The pull-back is always present and is weighted by short passing, not crossing.
        result.add(new AttackActionPriority(Scene.AttackActionType.PullBackCross, MatchScene.Attacker.GetShortPass()));
        // 0 favours low crosses, 1 high crosses and 2 the pull-back, each times 5. For example, a
        // low cross of 10 becomes 50 while the high cross stays 10.
        switch (crossLocationOrder) {
            case 0:
                for (int i = 0; i < result.size(); i++) {
                    switch (result.get(i).AttackActionType) {
                        case LowCrossRightFoot:
                        case LowCrossLeftFoot:
                        case LowCrossDirect:
                            result.get(i).ActionValue *= 5;
                            break;
                    }
                }
                break;
            case 1:
                for (int i = 0; i < result.size(); i++) {
                    switch (result.get(i).AttackActionType) {
                        case HighCrossRightFoot:
                        case HighCrossLeftFoot:
                        case HighCrossDirect:
                            result.get(i).ActionValue *= 5;
                            break;
                    }
                }
                break;
            case 2:
                for (int i = 0; i < result.size(); i++) {
                    switch (result.get(i).AttackActionType) {
                        case PullBackCross:
                            result.get(i).ActionValue *= 5;
                            break;
                    }
                }
                break;
            case 3:
            // The ordinals tie these groups to the declaration order of PlayingStyle, so
            // reordering or inserting constants changes which players land in each group.
            default:
                // Cases are PlayingStyle ordinals
                switch (MatchScene.Attacker.PlayingStyle.ordinal()) {
                    case 26:
                    case 28:
                    case 31:
                    case 34:
                    case 37:
                    case 40:
                        for (int i = 0; i < result.size(); i++) {
                            switch (result.get(i).AttackActionType) {
                                case PullBackCross:
                                    result.get(i).ActionValue *= 5;
                                    break;
                                case LowCrossRightFoot:
                                case LowCrossLeftFoot:
                                case HighCrossRightFoot:
                                case HighCrossLeftFoot:
                                    // Foot-specific crosses are boosted only for a foot-side
                                    // carrier. In that case only the matching foot is in the list.
                                    // Direct crosses exist only on the foot-side path.
                                    if (MatchScene.Attacker.IsFootSide(MatchScene.Location))
                                        result.get(i).ActionValue *= 3;
                                    break;
                                case LowCrossDirect:
                                case HighCrossDirect:
                                    result.get(i).ActionValue *= 3;
                                    break;
                            }
                        }
                        break;
                    case 24:
                    case 30:
                        for (int i = 0; i < result.size(); i++) {
                            switch (result.get(i).AttackActionType) {
                                case PullBackCross:
                                    result.get(i).ActionValue *= 5;
                                    break;
                            }
                        }
                        break;
                    default:
                        for (int i = 0; i < result.size(); i++) {
                            switch (result.get(i).AttackActionType) {
                                case LowCrossRightFoot:
                                case LowCrossLeftFoot:
                                case HighCrossRightFoot:
                                case HighCrossLeftFoot:
                                    if (MatchScene.Attacker.IsFootSide(MatchScene.Location)) {
                                        result.get(i).ActionValue *= 5;
                                    }
                                    break;
                                case LowCrossDirect:
                                case HighCrossDirect:
                                    result.get(i).ActionValue *= 5;
                                    break;
                            }
                        }
                        break;
                }
                break;
        }
        // This runs after the cross-order scaling, so the factors multiply. For example, a short
        // pass of 12 with order 2 and PassShiftTop 2 gives a pull-back of 12 × 5 × 2 = 120.
        if (GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.CF)) {
            switch (GetBallTeamData().PassShiftTop) {
                case 1:
                    for (int i = 0; i < result.size(); i++) {
                        switch (result.get(i).AttackActionType) {
                            case PassToBehindTheLineSpace:
                                result.get(i).ActionValue *= 3;
                                break;
                        }
                    }
                    break;
                case 2:
                    for (int i = 0; i < result.size(); i++) {
                        switch (result.get(i).AttackActionType) {
                            case PullBackCross:
                                result.get(i).ActionValue *= 2;
                                break;
                        }
                    }
                    break;
            }
        }
        return result;
    }

    /**
     * Options after cutting inside. In the penalty or goal area this defers to the penalty-area
     * list. Elsewhere the style group sets which of shot, through pass and dribble appear, and
     * their weights.
     */
    private List<AttackActionPriority> GetCutInBreakDownActionList() {
        switch (MatchScene.Location) {
            case OpponentsPenaltyArea:
            case OpponentsGoalArea:
                return GetPenaltyAreaActionList();
            default:
                // The ordinal groups depend on the PlayingStyle declaration order, as in the
                // corner-area method. Styles outside the listed groups get only the long shot.
                List<AttackActionPriority> result = new ArrayList<>();
                // Cases are PlayingStyle ordinals
                switch (MatchScene.Attacker.PlayingStyle.ordinal()) {
                    case 19:
                    case 37:
                        result.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot, MatchScene.Attacker.GetAggressiveness() * 5));
                        result.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall, MatchScene.Attacker.GetDribble()));
                        break;
                    case 26:
                    case 30:
                    case 31:
                        result.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot, MatchScene.Attacker.GetAggressiveness()));
                        result.add(new AttackActionPriority(Scene.AttackActionType.PassToBehindTheLineSpace, MatchScene.Attacker.GetCreativity() * 3));
                        result.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall, MatchScene.Attacker.GetDribble()));
                        break;
                    case 17:
                    case 24:
                        result.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot, MatchScene.Attacker.GetAggressiveness() * 3));
                        result.add(new AttackActionPriority(Scene.AttackActionType.PassToBehindTheLineSpace, MatchScene.Attacker.GetCreativity()));
                        result.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall, MatchScene.Attacker.GetDribble()));
                        break;
                    case 28:
                    case 34:
                    case 40:
                        result.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot, MatchScene.Attacker.GetAggressiveness()));
                        result.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall, MatchScene.Attacker.GetDribble() * 3));
                        break;
                    default:
                        result.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot, MatchScene.Attacker.GetAggressiveness()));
                        break;
                }
                // Extra options are added only when the previous location was a corner. Any other
                // former location adds nothing here.
                if (MatchScene.Attacker.IsFootSide(MatchScene.FormerLocation)) {
                    switch (MatchScene.FormerLocation) {
                        case LeftCornerArea:
                            result.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, MatchScene.Attacker.GetShortPass()));
                            break;
                        case RightCornerArea:
                            result.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, MatchScene.Attacker.GetShortPass()));
                            break;
                    }
                } else {
                    // The off-foot carrier coming from a corner gets a high cross with the
                    // opposite foot: from the left corner, a right-foot cross.
                    switch (MatchScene.FormerLocation) {
                        case LeftCornerArea:
                            result.add(new AttackActionPriority(Scene.AttackActionType.HighCrossRightFoot, MatchScene.Attacker.GetCrossBall()));
                            break;
                        case RightCornerArea:
                            result.add(new AttackActionPriority(Scene.AttackActionType.HighCrossLeftFoot, MatchScene.Attacker.GetCrossBall()));
                            break;
                    }
                }
                return result;
        }
    }

    /**
     * Options after getting past a defender on the outside. In the penalty or goal area this
     * defers to the penalty-area list. Elsewhere it offers crosses (corners only), a long shot and
     * a pass to the post, then scales them.
     */
    private List<AttackActionPriority> GetPenetrateFromOutsideBreakDownActionList() {
        List<AttackActionPriority> result = new ArrayList<>();
        int crossLocationOrder;
        switch (MatchScene.Location) {
            case LeftCornerArea:
                crossLocationOrder = GetBallTeamData().CrossBallLeft;
                break;
            case RightCornerArea:
                crossLocationOrder = GetBallTeamData().CrossBallRight;
                break;
            default:
                // A non-corner location gets 4 and uses the style-driven branch. That branch can
                // still boost PassToPost even though no crosses were added.
                crossLocationOrder = 4;
                break;
        }
        switch (MatchScene.Location) {
            case OpponentsPenaltyArea:
            case OpponentsGoalArea:
                return GetPenaltyAreaActionList();
            case LeftCornerArea:
                // Foot side is judged against FormerLocation here, not the current corner. A
                // foot-side carrier crosses with the foot matching the corner, otherwise with the
                // other foot.
                if (MatchScene.Attacker.IsFootSide(MatchScene.FormerLocation)) {
                    result.add(new AttackActionPriority(Scene.AttackActionType.LowCrossLeftFoot, MatchScene.Attacker.GetCrossBall()));
                    result.add(new AttackActionPriority(Scene.AttackActionType.HighCrossLeftFoot, MatchScene.Attacker.GetCrossBall()));
                    // Unlike the corner-area list, the pull-back here is weighted by crossing.
                    result.add(new AttackActionPriority(Scene.AttackActionType.PullBackCross, MatchScene.Attacker.GetCrossBall()));
                } else {
                    result.add(new AttackActionPriority(Scene.AttackActionType.LowCrossRightFoot, MatchScene.Attacker.GetCrossBall()));
                    result.add(new AttackActionPriority(Scene.AttackActionType.HighCrossRightFoot, MatchScene.Attacker.GetCrossBall()));
                    result.add(new AttackActionPriority(Scene.AttackActionType.PullBackCross, MatchScene.Attacker.GetCrossBall()));
                }
                break;
            case RightCornerArea:
                if (MatchScene.Attacker.IsFootSide(MatchScene.FormerLocation)) {
                    result.add(new AttackActionPriority(Scene.AttackActionType.LowCrossRightFoot, MatchScene.Attacker.GetCrossBall()));
                    result.add(new AttackActionPriority(Scene.AttackActionType.HighCrossRightFoot, MatchScene.Attacker.GetCrossBall()));
                    result.add(new AttackActionPriority(Scene.AttackActionType.PullBackCross, MatchScene.Attacker.GetCrossBall()));
                } else {
                    result.add(new AttackActionPriority(Scene.AttackActionType.LowCrossLeftFoot, MatchScene.Attacker.GetCrossBall()));
                    result.add(new AttackActionPriority(Scene.AttackActionType.HighCrossLeftFoot, MatchScene.Attacker.GetCrossBall()));
                    result.add(new AttackActionPriority(Scene.AttackActionType.PullBackCross, MatchScene.Attacker.GetCrossBall()));
                }
                break;
        }
        // Both later options scale with the team's attack balance priority. The listed styles
        // triple the long shot. For example, aggressiveness 8 with priority 2 gives 48 instead of
        // 16.
        switch (MatchScene.Attacker.PlayingStyle) {
            case ShootingStriker:
            case LineDribbler:
            case WingStriker:
            case DribbleStriker:
            case CenterForward:
            case OutsideAttacker:
            case MultiRoll:
                result.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot, MatchScene.Attacker.GetAggressiveness() * GetBallTeamData().GetAttackBalancePriority() * 3));
                break;
            default:
                result.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot, MatchScene.Attacker.GetAggressiveness() * GetBallTeamData().GetAttackBalancePriority()));
                break;
        }
        // BuildupType 0 triples the pass to the post. This differs from the corner-area method,
        // where the same value adds a through pass instead.
        if (GetBallTeamData().BuildupType != 0) {
            result.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, MatchScene.Attacker.GetCreativity() * GetBallTeamData().GetAttackBalancePriority()));
        } else {
            result.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, MatchScene.Attacker.GetCreativity() * GetBallTeamData().GetAttackBalancePriority() * 3));
        }
        // Only PassShiftTop 2 has an effect here, because no through-pass entry exists in this
        // list. Applying it before the cross-order scaling gives the same result, since the
        // factors only multiply.
        if (GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.CF)) {
            switch (GetBallTeamData().PassShiftTop) {
                case 2:
                    for (int i = 0; i < result.size(); i++) {
                        switch (result.get(i).AttackActionType) {
                            case PullBackCross:
                                result.get(i).ActionValue *= 2;
                                break;
                        }
                    }
                    break;
            }
        }
        // Same cross-preference factors as in the corner-area method. The lists here never hold
        // direct crosses, so those cases are left out.
        switch (crossLocationOrder) {
            case 0:
                for (int i = 0; i < result.size(); i++) {
                    switch (result.get(i).AttackActionType) {
                        case LowCrossRightFoot:
                        case LowCrossLeftFoot:
                            result.get(i).ActionValue *= 5;
                            break;
                    }
                }
                break;
            case 1:
                for (int i = 0; i < result.size(); i++) {
                    switch (result.get(i).AttackActionType) {
                        case HighCrossRightFoot:
                        case HighCrossLeftFoot:
                            result.get(i).ActionValue *= 5;
                            break;
                    }
                }
                break;
            case 2:
                for (int i = 0; i < result.size(); i++) {
                    switch (result.get(i).AttackActionType) {
                        case PullBackCross:
                            result.get(i).ActionValue *= 5;
                            break;
                    }
                }
                break;
            case 3:
            default:
                switch (MatchScene.Attacker.PlayingStyle) {
                    case InsideBreaker:
                    case WideAttacker:
                        for (int i = 0; i < result.size(); i++) {
                            switch (result.get(i).AttackActionType) {
                                case PullBackCross:
                                case PassToPost:
                                    result.get(i).ActionValue *= 5;
                                    break;
                            }
                        }
                        break;
                    case SecondTop:
                    case AttackingMidfielder:
                        for (int i = 0; i < result.size(); i++) {
                            switch (result.get(i).AttackActionType) {
                                case PullBackCross:
                                    result.get(i).ActionValue *= 3;
                                    break;
                                case PassToPost:
                                    result.get(i).ActionValue *= 3;
                                    break;
                            }
                        }
                        break;
                    default:
                        for (int i = 0; i < result.size(); i++) {
                            switch (result.get(i).AttackActionType) {
                                case LowCrossRightFoot:
                                case LowCrossLeftFoot:
                                case HighCrossRightFoot:
                                case HighCrossLeftFoot:
                                    // Cross boosts for other styles depend on foot side relative
                                    // to FormerLocation, matching how the crosses were chosen
                                    // above.
                                    if (MatchScene.Attacker.IsFootSide(MatchScene.FormerLocation))
                                        result.get(i).ActionValue *= 3;
                                    break;
                            }
                        }
                        break;
                }
                break;
        }
        return result;
    }

/**
 * Builds weighted candidate lists of attacking actions for the current scene, read from the
 * inherited MatchScene and its Attacker. Each method returns a new list that is never empty, because
 * every branch adds at least one entry. Weights are attribute values times a fixed factor, so only
 * their ratios within one list matter.
 */
	
	/**
	 * Chooses shot and pass options for the penalty area. The scene type picks the branch, and the
	 * attacker's playing style picks the multipliers. MatchScene and MatchScene.Attacker must be set
	 * before calling, because every branch dereferences them.
	 */
	private List<AttackActionPriority> GetPenaltyAreaActionList() {
		List<AttackActionPriority> ActionPriorityList = new ArrayList<AttackActionPriority>();
		
		// The scene types are matched by their position in the scene type enum
		int SceneTypeOrdinal = MatchScene.Type.ordinal();
		// Matching on ordinals means that inserting or reordering constants in the scene type enum
		// silently sends scenes to other branches, or to the default branch.
		switch (SceneTypeOrdinal) {
		case 7:
		case 18:
			// Pure finishers get NormalShot at seven times aggressiveness. With aggressiveness 10
			// and creativity 10 that is 70 against a LoopShot of 10. The three creative styles get
			// 30 against 10, and any other style gets only NormalShot.
			switch (MatchScene.Attacker.PlayingStyle) {
			case ShootingStriker:
			case LineBreaker:
			case ShadowStriker:
			case PinPointStriker:
			case CenterForward:
			case WingStriker:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
			                MatchScene.Attacker.GetAggressiveness() * 7
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LoopShot,
			                MatchScene.Attacker.GetCreativity()
			            ));
				break;
			case AttackingMidfielder:
			case SecondTop:
			case DribbleStriker:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
			                MatchScene.Attacker.GetAggressiveness() * 3
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LoopShot,
			                MatchScene.Attacker.GetCreativity()
			            ));
				break;
			default:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
			                MatchScene.Attacker.GetAggressiveness()
			            ));
				break;
			}
			break;
		// Entries added here stay in the list when control falls into the scene type 12 branch
		// below. Those entries are added on top of them, not in place of them.
		case 10:
		case 11:
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
		                MatchScene.Attacker.GetAggressiveness()
		            ));
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.DirectShot,
		                MatchScene.Attacker.GetShortShoot()
		            ));
			// falls through: these scene types also get the actions of scene type 12
		case 12:
			// DirectShot weight grows with how finishing-minded the style is. Short shooting 10
			// gives 100 for the first group, 50 for the second, and 10 for the others. Styles in
			// the default branch get no LoopShot.
			switch (MatchScene.Attacker.PlayingStyle) {
			case ShootingStriker:
			case LineBreaker:
			case ShadowStriker:
			case PinPointStriker:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
			                MatchScene.Attacker.GetAggressiveness()
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.DirectShot,
			                MatchScene.Attacker.GetShortShoot() * 10
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LoopShot,
		                MatchScene.Attacker.GetCreativity()
		            ));
				break;
			case CenterForward:
			case WingStriker:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
			                MatchScene.Attacker.GetAggressiveness() * 3
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.DirectShot,
			                MatchScene.Attacker.GetShortShoot() * 5
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LoopShot,
		                MatchScene.Attacker.GetCreativity()
		            ));
				break;
			case AttackingMidfielder:
			case SecondTop:
			case DribbleStriker:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
			                MatchScene.Attacker.GetAggressiveness() * 3
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.DirectShot,
			                MatchScene.Attacker.GetShortShoot()
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LoopShot,
		                MatchScene.Attacker.GetCreativity()
		            ));
				break;
			default:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
			                MatchScene.Attacker.GetAggressiveness()
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.DirectShot,
		                MatchScene.Attacker.GetShortShoot()
		            ));
				break;
			}
			break;
		// The playing style is also matched by ordinal here and in GetHighCrossActionList.
		// Reordering the playing style enum changes both sets of weights together.
		case 16:
			// The playing styles are matched by their position in the playing style enum
			int PlayingStyleOrdinal = MatchScene.Attacker.PlayingStyle.ordinal();
			switch (PlayingStyleOrdinal) {
			case 37:
			case 40:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
			                MatchScene.Attacker.GetAggressiveness() * 5
			            ));
				// Only LEFT gets the left-foot low cross. Every other foot value falls to the
				// right-foot cross, so a list holds exactly one of the two.
				switch (MatchScene.Attacker.FavoriteFoot) {
				case LEFT:
					ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LowCrossLeftFoot,
			                MatchScene.Attacker.GetCrossBall()
			            ));
					break;
				default:
					ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LowCrossRightFoot,
			                MatchScene.Attacker.GetCrossBall()
			            ));
					break;
				}
				break;
			// NormalShot at three times aggressiveness plus a plain PullBackCross. With
			// aggressiveness 10 and cooperation 10 that is 30 against 10.
			case 19:
			case 17:
			case 34:
			case 24:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
			                MatchScene.Attacker.GetAggressiveness() * 3
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PullBackCross,
			                MatchScene.Attacker.GetCooperation()
			            ));
				switch (MatchScene.Attacker.FavoriteFoot) {
				case LEFT:
					ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LowCrossLeftFoot,
			                MatchScene.Attacker.GetCrossBall()
			            ));
					break;
				default:
					ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LowCrossRightFoot,
			                MatchScene.Attacker.GetCrossBall()
			            ));
					break;
				}
				break;
			// Cooperation is doubled, which weights PullBackCross at twice NormalShot when both
			// attributes are equal.
			case 22:
			case 30:
			case 26:
			case 31:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
			                MatchScene.Attacker.GetAggressiveness()
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PullBackCross,
			                MatchScene.Attacker.GetCooperation() * 2
			            ));
				switch (MatchScene.Attacker.FavoriteFoot) {
				case LEFT:
					ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LowCrossLeftFoot,
			                MatchScene.Attacker.GetCrossBall()
			            ));
					break;
				default:
					ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LowCrossRightFoot,
			                MatchScene.Attacker.GetCrossBall()
			            ));
					break;
				}
				break;
			// Here the low cross is tripled instead. Cross ball 10 gives 30 against 10 each for
			// NormalShot and PullBackCross.
			case 25:
			case 9:
			case 10:
			case 33:
			case 21:
			case 16:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
			                MatchScene.Attacker.GetAggressiveness()
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PullBackCross,
			                MatchScene.Attacker.GetCooperation()
			            ));
				switch (MatchScene.Attacker.FavoriteFoot) {
				case LEFT:
					ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LowCrossLeftFoot,
			                MatchScene.Attacker.GetCrossBall() * 3
			            ));
					break;
				default:
					ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LowCrossRightFoot,
			                MatchScene.Attacker.GetCrossBall() * 3
			            ));
					break;
				}
				break;
			default:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
			                MatchScene.Attacker.GetAggressiveness()
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PullBackCross,
			                MatchScene.Attacker.GetCooperation()
			            ));
				switch (MatchScene.Attacker.FavoriteFoot) {
				case LEFT:
					ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LowCrossLeftFoot,
			                MatchScene.Attacker.GetCrossBall()
			            ));
					break;
				default:
					ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LowCrossRightFoot,
			                MatchScene.Attacker.GetCrossBall()
			            ));
					break;
				}
				break;
			}
			break;
		// Only this scene type offers TapInShot and TapInHeader. Styles outside both named groups
		// get no DirectShot at all.
		case 17:
			switch (MatchScene.Attacker.PlayingStyle) {
			case ShootingStriker:
			case AttackingMidfielder:
			case SecondTop:
			case DribbleStriker:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
			                MatchScene.Attacker.GetAggressiveness()
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.DirectShot,
			                MatchScene.Attacker.GetShortShoot() * 5
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.TapInShot,
		                MatchScene.Attacker.GetAnticipation()
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.TapInHeader,
		                MatchScene.Attacker.GetHeader()
		            ));
				break;
			case LineBreaker:
			case ShadowStriker:
			case PinPointStriker:
			case CenterForward:
			case WingStriker:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
			                MatchScene.Attacker.GetAggressiveness()
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.DirectShot,
			                MatchScene.Attacker.GetShortShoot()
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.TapInShot,
		                MatchScene.Attacker.GetAnticipation() * 5
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.TapInHeader,
		                MatchScene.Attacker.GetHeader() * 3
		            ));
				break;
			default:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
			                MatchScene.Attacker.GetAggressiveness()
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.TapInShot,
		                MatchScene.Attacker.GetAnticipation()
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.TapInHeader,
		                MatchScene.Attacker.GetHeader()
		            ));
				break;
			}
			break;
		// Any scene type not listed above falls back to a shot at twice aggressiveness and a pass
		// to feet.
		default:
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
                MatchScene.Attacker.GetAggressiveness() * 2
            ));
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToFeet,
                MatchScene.Attacker.GetCooperation()
            ));
			break;
		}

		return ActionPriorityList;
	}
	
	/**
	 * Chooses the finish after a low cross from the attacker's match position alone. Forward and
	 * attacking-midfield positions get the shot and tap-in weights scaled up, and everyone else
	 * gets the raw attributes.
	 */
	private List<AttackActionPriority> GetLowCrossActionList() {
		List<AttackActionPriority> ActionPriorityList = new ArrayList<AttackActionPriority>();

		switch (MatchScene.Attacker.MatchPosition()) {
		case ST:
		case CF:
		case LWG:
		case RWG:
		case AM:
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.DirectShot,
	                MatchScene.Attacker.GetShortShoot() * 5
	            ));
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.TapInShot,
	                MatchScene.Attacker.GetAnticipation() * 5
	            ));
			// TapInHeader is weighted by anticipation here, as TapInShot is, not by the header
			// attribute. Anticipation 10 gives 50 for the tap-in shot and 30 for the tap-in
			// header.
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.TapInHeader,
	                MatchScene.Attacker.GetAnticipation() * 3
	            ));
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.FlickPass,
	                MatchScene.Attacker.GetCreativity()
	            ));
			break;
		default:
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.DirectShot,
	                MatchScene.Attacker.GetShortShoot()
	            ));
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.TapInShot,
	                MatchScene.Attacker.GetAnticipation()
	            ));
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.TapInHeader,
	                MatchScene.Attacker.GetAnticipation()
	            ));
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.FlickPass,
	                MatchScene.Attacker.GetCreativity()
	            ));
			break;
		}

		return ActionPriorityList;
	}
	
	/**
	 * Chooses the finish after a high cross. Forward positions branch on playing style ordinal.
	 * Wide left and right positions branch on which flank the ball came from, and other positions
	 * get a header shot or header pass only.
	 */
	private List<AttackActionPriority> GetHighCrossActionList() {
		List<AttackActionPriority> ActionPriorityList = new ArrayList<AttackActionPriority>();

		switch (MatchScene.Attacker.MatchPosition()) {
		case ST:
		case CF:
		case LWG:
		case RWG:
		case AM:
			// The playing styles are matched by their position in the playing style enum
			int PlayingStyleOrdinal = MatchScene.Attacker.PlayingStyle.ordinal();
			switch (PlayingStyleOrdinal) {
			case 37:
			case 39:
			case 19:
			case 34:
			case 24:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderShot,
		                MatchScene.Attacker.GetHeader()
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.VolleyShot,
		                MatchScene.Attacker.GetBallSkill() * 3
		            ));
				break;
			case 36:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderShot,
		                MatchScene.Attacker.GetHeader() * 3
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.VolleyShot,
		                MatchScene.Attacker.GetBallSkill()
		            ));
				break;
			case 35:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderShot,
		                MatchScene.Attacker.GetHeader() * 5
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.VolleyShot,
		                MatchScene.Attacker.GetBallSkill()
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass,
		                MatchScene.Attacker.GetCooperation() * 2
		            ));
				break;
			case 30:
			case 15:
			case 26:
			case 31:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderShot,
		                MatchScene.Attacker.GetHeader()
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.VolleyShot,
		                MatchScene.Attacker.GetBallSkill()
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass,
		                MatchScene.Attacker.GetCooperation()
		            ));
				break;
			case 38:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderShot,
		                MatchScene.Attacker.GetHeader() * 2
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass,
		                MatchScene.Attacker.GetCooperation()
		            ));
				break;
			// These two styles get a single VolleyShot entry, so the caller's choice is fixed for
			// them.
			case 28:
			case 40:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.VolleyShot,
		                MatchScene.Attacker.GetBallSkill() * 3
		            ));
				break;
			// This default weights HeaderShot by short shooting and HeaderPass by anticipation,
			// unlike the other branches.
			default:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderShot,
		                MatchScene.Attacker.GetShortShoot() * 2
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass,
		                MatchScene.Attacker.GetAnticipation()
		            ));
				break;
			}
			break;
		case LM:
		case LWB:
		case LB:
			// For left-sided players a ball coming from the right side triples HeaderPass and
			// leaves HeaderShot at the plain aggressiveness value. With aggressiveness 10 and
			// cooperation 10 that is 10 against 30. From anywhere else it is 20 against 10.
			switch (MatchScene.FormerLocation) {
			case RightCornerArea:
			case RightFlankArea:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderShot,
		                MatchScene.Attacker.GetAggressiveness() * 1
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass,
		                MatchScene.Attacker.GetCooperation() * 3
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.VolleyShot,
		                MatchScene.Attacker.GetBallSkill() * 1
		            ));
				break;
			default:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderShot,
		                MatchScene.Attacker.GetAggressiveness() * 2
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass,
		                MatchScene.Attacker.GetCooperation()
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.VolleyShot,
		                MatchScene.Attacker.GetBallSkill()
		            ));
				break;
			}
			break;
		case RM:
		case RWB:
		case RB:
			// Mirrors the left-sided branch: right-sided players get the pass-heavy weights when
			// the ball came from the left side.
			switch (MatchScene.FormerLocation) {
			case LeftCornerArea:
			case LeftFlankArea:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderShot,
		                MatchScene.Attacker.GetAggressiveness() * 1
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass,
		                MatchScene.Attacker.GetCooperation() * 3
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.VolleyShot,
		                MatchScene.Attacker.GetBallSkill() * 1
		            ));
				break;
			default:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderShot,
		                MatchScene.Attacker.GetAggressiveness() * 2
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass,
		                MatchScene.Attacker.GetCooperation()
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.VolleyShot,
		                MatchScene.Attacker.GetBallSkill()
		            ));
				break;
			}
			break;
		default:
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderShot,
	                MatchScene.Attacker.GetAggressiveness() * 2
	            ));
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass,
	                MatchScene.Attacker.GetCooperation()
	            ));
			break;
		}
		
		return ActionPriorityList;
	}
	
	/**
	 * Chooses the action after a pull-back cross. Inside the penalty or goal area only shots are
	 * offered. Elsewhere a long shot and two pass options are built, and the team's tactics then
	 * scale them.
	 */
	private List<AttackActionPriority> GetPullBackCrossActionList() {
		List<AttackActionPriority> ActionPriorityList = new ArrayList<AttackActionPriority>();

		switch (MatchScene.Location) {
		case OpponentsPenaltyArea:
		case OpponentsGoalArea:
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
	                MatchScene.Attacker.GetShortShoot()
	            ));
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.DirectShot,
	                MatchScene.Attacker.GetAggressiveness() * 2
	            ));
			break;
		default:
			switch (MatchScene.Attacker.PlayingStyle) {
			case CenterHalf:
			case Libero:
			case MiddleShooter:
			case ShootingStriker:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot,
		                MatchScene.Attacker.GetAggressiveness() * 10
		            ));
				break;
			default:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot,
		                MatchScene.Attacker.GetAggressiveness() * 5
		            ));
				break;
			}
			// A BreakCenter value of 2 triples both pass options. Any other value leaves them at
			// the raw attribute.
			if (GetBallTeamData().BreakCenter == 2) {
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToBehindTheLineSpace,
		                MatchScene.Attacker.GetCreativity() * 3
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToPost,
		                MatchScene.Attacker.GetShortPass() * 3
		            ));
			} else {
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToBehindTheLineSpace,
		                MatchScene.Attacker.GetCreativity()
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToPost,
		                MatchScene.Attacker.GetShortPass()
		            ));
			}
			break;
		}
		
		// This post-scaling runs only while a CF is playing for the team in possession. Inside the
		// penalty area the list has no pass entries, so it changes nothing there.
		if (GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.CF)) {
			// PassShiftTop 1 triples PassToBehindTheLineSpace, and 0 triples PassToPost. Any other
			// value leaves the weights unchanged. Combined with BreakCenter 2 the factor becomes
			// 9, so creativity 10 gives 90.
			switch (GetBallTeamData().PassShiftTop) {
			case 1:
				for (int i = 0; i < ActionPriorityList.size(); i++) {
					switch(ActionPriorityList.get(i).AttackActionType) {
					case PassToBehindTheLineSpace:
						// Entries are changed in place. They were all created in this method, so
						// no other list sees the change.
						ActionPriorityList.get(i).ActionValue = ActionPriorityList.get(i).ActionValue * 3.0F;
						break;
					default:
						break;
					}
				}
				break;
			case 0:
				for (int i = 0; i < ActionPriorityList.size(); i++) {
					switch(ActionPriorityList.get(i).AttackActionType) {
					case PassToPost:
						ActionPriorityList.get(i).ActionValue = ActionPriorityList.get(i).ActionValue * 3.0F;
						break;
					default:
						break;
					}
				}
				break;
			default:
				break;
			}
		}

		return ActionPriorityList;
	}

// Builds the lists of attack actions available after early crosses and for direct set pieces,
// each action weighted by the attacker's and kicker's attributes.
    /**
     * Builds the action weights for the attacker after an early cross. The weights depend first on
     * the attacker's position, then on playing style or the flank the ball came from. A header
     * pass is offered in every branch, while shots are offered only for certain combinations.
     */
    private List<AttackActionPriority> GetEarlyCrossActionList(){
        List<AttackActionPriority> returnList = new ArrayList<AttackActionPriority>();

        switch (MatchScene.Attacker.MatchPosition()){
            case ST:
            case CF:
                // cases are PlayingStyle ordinals
                switch (MatchScene.Attacker.PlayingStyle.ordinal()){
                    case 38:
                    case 15:
                        // Example: with Cooperation 10, OffTheBall 8 and a high defence line
                        // priority of 2, this group weighs the struggle at 30, the header pass at
                        // 20 and the header shot at 16.
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.StruggleByHeader, MatchScene.Attacker.GetCooperation() * 3));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass, MatchScene.Attacker.GetCooperation() * 2));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.HeaderShot, MatchScene.Attacker.GetOffTheBall() * GetDefenceTeamData().GetHighDefenceLinePriority()));
                        break;
                    case 36:
                    case 35:
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.StruggleByHeader, MatchScene.Attacker.GetCooperation() * 2));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass, MatchScene.Attacker.GetCooperation()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.HeaderShot, MatchScene.Attacker.GetOffTheBall() * GetDefenceTeamData().GetHighDefenceLinePriority()));
                        break;
                    case 39:
                    case 29:
                    case 40:
                    case 26:
                    case 31:
                        // These five ordinals add a header struggle at three times cooperation and
                        // then run into the next group, so they also get the header pass and
                        // volley. Ordinals 37 and 34 get only the pass and the volley, with no
                        // header struggle.
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.StruggleByHeader, MatchScene.Attacker.GetCooperation() * 3));
                        // falls through
                    case 37:
                    case 34:
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass, MatchScene.Attacker.GetCooperation()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.VolleyShot, MatchScene.Attacker.GetOffTheBall() * GetDefenceTeamData().GetHighDefenceLinePriority()));
                        break;
                    // Any other playing style gets no shot at all. It is offered a header struggle
                    // at five times cooperation and a plain header pass.
                    default:
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.StruggleByHeader, MatchScene.Attacker.GetCooperation() * 5));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass, MatchScene.Attacker.GetCooperation()));
                        break;

                }
                break;
            case LWG:
            case LM:
                returnList.add(new AttackActionPriority(Scene.AttackActionType.StruggleByHeader, MatchScene.Attacker.GetCooperation() * 2));
                returnList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass, MatchScene.Attacker.GetCooperation()));

                // A shot is added only when the ball came from the right flank area. From any
                // other location a left-side player gets just the header struggle and the header
                // pass.
                if(MatchScene.FormerLocation == Scene.LocationType.RightFlankArea){
                    // Styles not listed here add no shot, which leaves the two header actions.
                    switch (MatchScene.Attacker.PlayingStyle){
                        case AttackingMidfielder:
                        case ShadowStriker:
                        case LineBreaker:
                        case SecondTop:
                        case WideAttacker:
                        case ShootingStriker:
                        case DribbleStriker:
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.VolleyShot, MatchScene.Attacker.GetOffTheBall() * GetDefenceTeamData().GetHighDefenceLinePriority()));
                            break;
                        case CenterForward:
                        case WingStriker:
                        case PinPointStriker:
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.HeaderShot, MatchScene.Attacker.GetOffTheBall() * GetDefenceTeamData().GetHighDefenceLinePriority()));
                            break;
                    }

                }
                break;

            case RWG:
            case RM:
                returnList.add(new AttackActionPriority(Scene.AttackActionType.StruggleByHeader, MatchScene.Attacker.GetCooperation() * 2));
                returnList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass, MatchScene.Attacker.GetCooperation()));

                // This mirrors the left side: the shot needs the ball to come from the left flank
                // area.
                if(MatchScene.FormerLocation == Scene.LocationType.LeftFlankArea){
                    switch (MatchScene.Attacker.PlayingStyle){
                        case AttackingMidfielder:
                        case ShadowStriker:
                        case LineBreaker:
                        case SecondTop:
                        case WideAttacker:
                        case ShootingStriker:
                        case DribbleStriker:
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.VolleyShot, MatchScene.Attacker.GetOffTheBall() * GetDefenceTeamData().GetHighDefenceLinePriority()));
                            break;
                        case CenterForward:
                        case WingStriker:
                        case PinPointStriker:
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.HeaderShot, MatchScene.Attacker.GetOffTheBall() * GetDefenceTeamData().GetHighDefenceLinePriority()));
                            break;
                    }

                }
                break;
            // Positions other than strikers and wide players never get a shot option after an
            // early cross. The header struggle is weighted five times cooperation.
            default:
                returnList.add(new AttackActionPriority(Scene.AttackActionType.StruggleByHeader, MatchScene.Attacker.GetCooperation() * 5));
                returnList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass, MatchScene.Attacker.GetCooperation()));
                break;
        }
        return returnList;
    }

    /**
     * Builds the action weights for a direct set piece. Only angled and long-distance set pieces
     * are handled. Each weight is a product of two player attributes, scaled up for the action the
     * team's chosen way favors.
     */
    private List<AttackActionPriority> GetDirectSetPieceActionList(){
        List<AttackActionPriority> returnList = new ArrayList<AttackActionPriority>();

        // Angled set pieces use the team's short free kick way for that side; without one,
        // the weights depend on whether the kicker's favorite foot matches the side.
        switch (MatchScene.Type){
            case LeftAngleSetPiece:
            case RightAngleSetPiece:
                // For the two angled scene types the inner switch always assigns NearKickWay. The
                // flag stays false unless the foot matches the side.
                boolean NearKickSameWay = false;
                int NearKickWay = 0;

                switch (MatchScene.Type){
                    case LeftAngleSetPiece:
                        NearKickWay = GetBallTeamData().FreeKickShortLeftWay;
                        // Only a LEFT favorite foot counts as matching the left side. Any other
                        // value leaves the flag false.
                        switch (MatchScene.SetPieceKicker.FavoriteFoot){
                            case LEFT:
                                NearKickSameWay = true;
                                break;
                        }
                        break;
                    case RightAngleSetPiece:
                        NearKickWay = GetBallTeamData().FreeKickShortRightWay;
                        switch (MatchScene.SetPieceKicker.FavoriteFoot){
                            // Likewise, only a RIGHT favorite foot counts as matching the right
                            // side.
                            case RIGHT:
                                NearKickSameWay = true;
                                break;
                        }
                        break;
                }

                // Each team way from 1 to 5 boosts one action. Way 1 multiplies the direct shot by
                // 10 and way 2 the angled shot by 10. Way 3 triples the high cross and adds a
                // header pass at 7. Way 4 multiplies the low cross by 7 and adds a flick pass at
                // 3. Way 5 multiplies the quick start by 5.
                switch (NearKickWay){
                    case 1:
                        // Example: Placekick 15 and ShortShoot 12 give 15 × 12 × 10 = 1800 here,
                        // against 180 under ways 2 to 5.
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceDirectShot, MatchScene.SetPieceKicker.GetPlacekick() * MatchScene.SetPieceKicker.GetShortShoot() * 10));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceAngledShot, MatchScene.SetPieceKicker.GetCooperation() * MatchScene.SetPieceKicker.GetShortShoot()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross, MatchScene.SetPieceKicker.GetPlacekick() * MatchScene.SetPieceKicker.GetCrossBall()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceLowCross, MatchScene.SetPieceKicker.GetPlacekick() * MatchScene.SetPieceKicker.GetCrossBall()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceQuickStart, MatchScene.SetPieceKicker.GetCooperation() * MatchScene.SetPieceKicker.GetCreativity()));
                        break;
                    case 2:
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceDirectShot, MatchScene.SetPieceKicker.GetPlacekick() * MatchScene.SetPieceKicker.GetShortShoot()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceAngledShot, MatchScene.SetPieceKicker.GetCooperation() * MatchScene.SetPieceKicker.GetShortShoot() * 10));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross, MatchScene.SetPieceKicker.GetPlacekick() * MatchScene.SetPieceKicker.GetCrossBall()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceLowCross, MatchScene.SetPieceKicker.GetPlacekick() * MatchScene.SetPieceKicker.GetCrossBall()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceQuickStart, MatchScene.SetPieceKicker.GetCooperation() * MatchScene.SetPieceKicker.GetCreativity()));
                        break;
                    case 3:
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceDirectShot, MatchScene.SetPieceKicker.GetPlacekick() * MatchScene.SetPieceKicker.GetShortShoot()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceAngledShot, MatchScene.SetPieceKicker.GetCooperation() * MatchScene.SetPieceKicker.GetShortShoot()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross, MatchScene.SetPieceKicker.GetPlacekick() * MatchScene.SetPieceKicker.GetCrossBall() * 3));
                        // Only ways 3 and 4 add a corner-kick-based pass, a header pass or a flick
                        // pass. Ways 1, 2 and 5 offer neither.
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHeaderPass, MatchScene.SetPieceKicker.GetCornerKick() * MatchScene.SetPieceKicker.GetCooperation() * 7));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceLowCross, MatchScene.SetPieceKicker.GetPlacekick() * MatchScene.SetPieceKicker.GetCrossBall()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceQuickStart, MatchScene.SetPieceKicker.GetCooperation() * MatchScene.SetPieceKicker.GetCreativity()));
                        break;
                    case 4:
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceDirectShot, MatchScene.SetPieceKicker.GetPlacekick() * MatchScene.SetPieceKicker.GetShortShoot()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceAngledShot, MatchScene.SetPieceKicker.GetCooperation() * MatchScene.SetPieceKicker.GetShortShoot()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross, MatchScene.SetPieceKicker.GetPlacekick() * MatchScene.SetPieceKicker.GetCrossBall()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceLowCross, MatchScene.SetPieceKicker.GetPlacekick() * MatchScene.SetPieceKicker.GetCrossBall() * 7));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceFlickPass, MatchScene.SetPieceKicker.GetCornerKick() * MatchScene.SetPieceKicker.GetCooperation() * 3));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceQuickStart, MatchScene.SetPieceKicker.GetCooperation() * MatchScene.SetPieceKicker.GetCreativity()));
                        break;
                    case 5:
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceDirectShot, MatchScene.SetPieceKicker.GetPlacekick() * MatchScene.SetPieceKicker.GetShortShoot()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceAngledShot, MatchScene.SetPieceKicker.GetCooperation() * MatchScene.SetPieceKicker.GetShortShoot()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross, MatchScene.SetPieceKicker.GetPlacekick() * MatchScene.SetPieceKicker.GetCrossBall()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceLowCross, MatchScene.SetPieceKicker.GetPlacekick() * MatchScene.SetPieceKicker.GetCrossBall()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceQuickStart, MatchScene.SetPieceKicker.GetCooperation() * MatchScene.SetPieceKicker.GetCreativity() * 5));
                        break;
                    // Reached when the team's short way for this side is anything other than 1 to
                    // 5, including the initial 0. Only here does the kicker's favorite foot change
                    // the weights. A matching foot triples the angled shot and doubles the header
                    // and flick passes. Otherwise the direct shot is tripled instead.
                    default:
                        if (NearKickSameWay){
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceDirectShot, MatchScene.SetPieceKicker.GetPlacekick() * MatchScene.Attacker.GetShortShoot()));
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceAngledShot, MatchScene.SetPieceKicker.GetCooperation() * MatchScene.Attacker.GetShortShoot() * 3));
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross, MatchScene.SetPieceKicker.GetPlacekick() * MatchScene.Attacker.GetCrossBall()));
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHeaderPass, MatchScene.SetPieceKicker.GetCornerKick() * MatchScene.Attacker.GetCooperation() * 2));
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceLowCross, MatchScene.SetPieceKicker.GetPlacekick() * MatchScene.Attacker.GetCrossBall()));
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceFlickPass, MatchScene.SetPieceKicker.GetCornerKick() * MatchScene.Attacker.GetCooperation() * 2));
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceQuickStart, MatchScene.SetPieceKicker.GetCooperation() * MatchScene.Attacker.GetCreativity()));
                        } else {
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceDirectShot, MatchScene.SetPieceKicker.GetPlacekick() * MatchScene.SetPieceKicker.GetShortShoot() * 3));
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceAngledShot, MatchScene.SetPieceKicker.GetCooperation() * MatchScene.SetPieceKicker.GetShortShoot()));
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross, MatchScene.SetPieceKicker.GetPlacekick() * MatchScene.SetPieceKicker.GetCrossBall()));
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHeaderPass, MatchScene.SetPieceKicker.GetCornerKick() * MatchScene.SetPieceKicker.GetCooperation()));
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceLowCross, MatchScene.SetPieceKicker.GetPlacekick() * MatchScene.SetPieceKicker.GetCrossBall()));
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceFlickPass, MatchScene.SetPieceKicker.GetCornerKick() * MatchScene.SetPieceKicker.GetCooperation()));
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceQuickStart, MatchScene.SetPieceKicker.GetCooperation() * MatchScene.SetPieceKicker.GetCreativity()));
                        }
                        break;
                }

                break;
            case LongDistanceSetPiece:
                // The long way follows the same scheme as the short one. Way 1 multiplies the
                // direct shot by 10. Way 2 multiplies the high cross by 5 and adds a header pass
                // at 3. Way 3 multiplies the header pass by 5. Any other value favors the pass
                // start at 10. The low cross appears only under way 2.
                switch (GetBallTeamData().FreeKickLongWay){
                    case 1:
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceDirectShot, MatchScene.SetPieceKicker.GetPlacekick() * MatchScene.SetPieceKicker.GetShortShoot() * 10));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross, MatchScene.SetPieceKicker.GetPlacekick() * MatchScene.SetPieceKicker.GetCrossBall()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPiecePassStart, MatchScene.SetPieceKicker.GetCooperation() * MatchScene.SetPieceKicker.GetCreativity()));
                        break;
                    case 2:
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceDirectShot, MatchScene.SetPieceKicker.GetPlacekick() * MatchScene.SetPieceKicker.GetShortShoot()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross, MatchScene.SetPieceKicker.GetPlacekick() * MatchScene.SetPieceKicker.GetCrossBall() * 5));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHeaderPass, MatchScene.SetPieceKicker.GetCornerKick() * MatchScene.SetPieceKicker.GetCooperation() * 3));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceLowCross, MatchScene.SetPieceKicker.GetPlacekick() * MatchScene.SetPieceKicker.GetCrossBall()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPiecePassStart, MatchScene.SetPieceKicker.GetCooperation() * MatchScene.SetPieceKicker.GetCreativity()));
                        break;
                    case 3:
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceDirectShot, MatchScene.SetPieceKicker.GetPlacekick() * MatchScene.SetPieceKicker.GetShortShoot()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross, MatchScene.SetPieceKicker.GetPlacekick() * MatchScene.SetPieceKicker.GetCrossBall()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHeaderPass, MatchScene.SetPieceKicker.GetCornerKick() * MatchScene.SetPieceKicker.GetCooperation() * 5));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPiecePassStart, MatchScene.SetPieceKicker.GetCooperation() * MatchScene.SetPieceKicker.GetCreativity()));
                        break;
                    default:
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceDirectShot, MatchScene.SetPieceKicker.GetPlacekick() * MatchScene.SetPieceKicker.GetShortShoot()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross, MatchScene.SetPieceKicker.GetPlacekick() * MatchScene.SetPieceKicker.GetCrossBall()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHeaderPass, MatchScene.SetPieceKicker.GetCornerKick() * MatchScene.SetPieceKicker.GetCooperation() * 3));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPiecePassStart, MatchScene.SetPieceKicker.GetCooperation() * MatchScene.SetPieceKicker.GetCreativity() * 10));
                        break;
                }
                break;
        }
        // Every angled or long-distance branch adds at least three entries, so the list can only
        // be empty for a scene type outside those three. The single direct shot with weight 1
        // means the method never returns an empty list.
        if(returnList.size() == 0){
            returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceDirectShot, 1));
        }
        return returnList;
    }

/**
 * For randomly generated attack action and the priority from which they will be selected.
 */
    /**
     * Builds the weighted action list for a corner or flank set piece. CornerKickRightWay or
     * CornerKickLeftWay picks the weighting scheme. Values 1 to 5 each favour one action. Any
     * other value falls back to a scheme chosen by the taker's foot.
     */
    private List<AttackActionPriority> GetCornerAngleSetPieceActionList() {
        List<AttackActionPriority> attackActionList = new ArrayList<>();

        int cornerKickWay;
        boolean FavortFoot = false;
        switch (MatchScene.Type) {
            case RightFlankSetPiece:
            case CornerKickFromRight:
                cornerKickWay = GetBallTeamData().CornerKickRightWay;
                // an opposite-footed taker from this side is treated as the favoured foot
                switch (MatchScene.Attacker.FavoriteFoot) {
                    case LEFT:
                        FavortFoot = true;
                        break;
                }
                break;
            case LeftFlankSetPiece:
            case CornerKickFromLeft:
                cornerKickWay = GetBallTeamData().CornerKickLeftWay;
                switch (MatchScene.Attacker.FavoriteFoot) {
                    case RIGHT:
                        FavortFoot = true;
                        break;
                }
                break;
            // Any scene type other than a flank set piece or a corner sets the way to 0 with the
            // favoured foot. Such scenes always get the high-cross and header-pass weighting.
            default:
                cornerKickWay = 0;
                FavortFoot = true;
                break;
        }

        // The weights are products of the taker's attributes. In way 1, a corner kick of 10 and a
        // cross ball of 10 give the high cross 1000 and the low cross 100. QuickStart never uses
        // the corner kick attribute, so it keeps the same base weight in every scheme.
        switch (cornerKickWay) {
            case 1:
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross,
                        MatchScene.Attacker.GetCornerKick() * MatchScene.Attacker.GetCrossBall() * 10));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceLowCross,
                        MatchScene.Attacker.GetCornerKick() * MatchScene.Attacker.GetCrossBall()));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPiecePullBackPass,
                        MatchScene.Attacker.GetCornerKick() * MatchScene.Attacker.GetCreativity()));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceQuickStart,
                        MatchScene.Attacker.GetCooperation() * MatchScene.Attacker.GetShortPass()));
                break;
            case 2:
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross,
                        MatchScene.Attacker.GetCornerKick() * MatchScene.Attacker.GetCrossBall()));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceLowCross,
                        MatchScene.Attacker.GetCornerKick() * MatchScene.Attacker.GetCrossBall() * 5));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceFlickPass,
                        MatchScene.Attacker.GetCornerKick() * MatchScene.Attacker.GetCooperation() * 3));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPiecePullBackPass,
                        MatchScene.Attacker.GetCornerKick() * MatchScene.Attacker.GetCreativity()));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceQuickStart,
                        MatchScene.Attacker.GetCooperation() * MatchScene.Attacker.GetShortPass()));
                break;
            case 3:
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross,
                        MatchScene.Attacker.GetCornerKick() * MatchScene.Attacker.GetCrossBall() * 3));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHeaderPass,
                        MatchScene.Attacker.GetCornerKick() * MatchScene.Attacker.GetCooperation() * 10));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPiecePullBackPass,
                        MatchScene.Attacker.GetCornerKick() * MatchScene.Attacker.GetCreativity()));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceQuickStart,
                        MatchScene.Attacker.GetCooperation() * MatchScene.Attacker.GetShortPass()));
                break;
            case 4:
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross,
                        MatchScene.Attacker.GetCornerKick() * MatchScene.Attacker.GetCrossBall()));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceLowCross,
                        MatchScene.Attacker.GetCornerKick() * MatchScene.Attacker.GetCrossBall()));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPiecePullBackPass,
                        MatchScene.Attacker.GetCornerKick() * MatchScene.Attacker.GetCreativity() * 5));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceQuickStart,
                        MatchScene.Attacker.GetCooperation() * MatchScene.Attacker.GetShortPass()));
                break;
            case 5:
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross,
                        MatchScene.Attacker.GetCornerKick() * MatchScene.Attacker.GetCrossBall()));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceLowCross,
                        MatchScene.Attacker.GetCornerKick() * MatchScene.Attacker.GetCrossBall()));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPiecePullBackPass,
                        MatchScene.Attacker.GetCornerKick() * MatchScene.Attacker.GetCreativity()));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceQuickStart,
                        MatchScene.Attacker.GetCooperation() * MatchScene.Attacker.GetShortPass() * 5));
                break;
            default:
                // FavortFoot is read only here. In ways 1 to 5 the taker's foot has no effect.
                if (FavortFoot) {
                    attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross,
                            MatchScene.Attacker.GetCornerKick() * MatchScene.Attacker.GetCrossBall() * 3));
                    attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHeaderPass,
                            MatchScene.Attacker.GetCornerKick() * MatchScene.Attacker.GetCooperation() * 3));
                    attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceLowCross,
                            MatchScene.Attacker.GetCornerKick() * MatchScene.Attacker.GetCrossBall()));
                    attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPiecePullBackPass,
                            MatchScene.Attacker.GetCornerKick() * MatchScene.Attacker.GetCreativity()));
                    attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceQuickStart,
                            MatchScene.Attacker.GetCooperation() * MatchScene.Attacker.GetShortPass()));
                } else {
                    attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross,
                            MatchScene.Attacker.GetCornerKick() * MatchScene.Attacker.GetCrossBall()));
                    attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceLowCross,
                            MatchScene.Attacker.GetCornerKick() * MatchScene.Attacker.GetCrossBall() * 3));
                    attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceFlickPass,
                            MatchScene.Attacker.GetCornerKick() * MatchScene.Attacker.GetCooperation() * 3));
                    attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPiecePullBackPass,
                            MatchScene.Attacker.GetCornerKick() * MatchScene.Attacker.GetCreativity()));
                    attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceQuickStart,
                            MatchScene.Attacker.GetCooperation() * MatchScene.Attacker.GetShortPass()));
                }
        }

        if (attackActionList.size() == 0) {
            attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross,
                    1));
        }

        return attackActionList;
    }

    /**
     * The list is empty when there is no attacker. Callers must cope with choosing from an empty
     * list.
     */
    private List<AttackActionPriority> GetPenaltyKickAttackActionList() {
        List<AttackActionPriority> attackActionList = new ArrayList<>();
        if (MatchScene.Attacker != null) {
            attackActionList.add(new AttackActionPriority(Scene.AttackActionType.PenaltyKickShot,
                    1));
        }
        return attackActionList;
    }

    /**
     * As with the penalty list, no attacker means an empty list.
     */
    private List<AttackActionPriority> GetStretcherAttackActionList() {
        List<AttackActionPriority> attackActionList = new ArrayList<>();
        if (MatchScene.Attacker != null) {
            attackActionList.add(new AttackActionPriority(Scene.AttackActionType.InjuryCheck,
                    1));
        }
        return attackActionList;
    }

    /**
     * Get what happened to the action. See Scene.DefenceResultType for the possible results
     */
    protected Scene.DefenceResultType GetDefenceResult() {
        switch (MatchScene.AttackAction) {
            case BreakDownPass:
            case DirectPass:
            case WallPass:
            case PassToBehindTheLineSpace:
            case KickLongFeedToTarget:
            case PassToPost:
            case PostPlayToVitalArea:
            case PostPlayToRightCorner:
            case PostPlayToLeftCorner:
            case PostPlayToRightFlank:
            case PostPlayToLeftFlank:
            case PostPlayToNeutralArea:
            case PostPlayToDeepMidfield:
            case LinkToVitalAreaPoint:
            case LinkToRightCornerAreaPoint:
            case LinkToRightCornerAreaSpace:
            case LinkToLeftCornerAreaPoint:
            case LinkToLeftCornerAreaSpace:
            case LinkToRightFlankAreaPoint:
            case LinkToRightFlankAreaSpace:
            case LinkToLeftFlankAreaPoint:
            case LinkToLeftFlankAreaSpace:
            case LinkToNeutralAreaPoint:
            case LinkToDeeperMidfieldAreaPoint:
            case LinkToRightDeeperAreaPoint:
            case LinkToRightDeeperAreaSpace:
            case LinkToLeftDeeperAreaPoint:
            case LinkToLeftDeeperAreaSpace:
            case ChangeSideToLeft:
            case ChangeSideToRight:
            case LowCrossRightFoot:
            case LowCrossLeftFoot:
            case LowCrossDirect:
            case HighCrossRightFoot:
            case HighCrossLeftFoot:
            case HighCrossDirect:
            case PullBackCross:
            case EarlyCross:
            case BackPass:
            case PassToFeet:
                // A pass with no receiving teammate is settled directly, without the weighted
                // list. A pass with a receiver breaks out and is settled by the weighted draw
                // below.
                if (MatchScene.PassTargetPlayer == null) {
                    Log.v("No PassTargetPlayer", "ok");
                    if (MatchScene.PassTargetDefender != null) {
                        Log.v("No PassTargetDefender", "ok");
                        // Only aerial crosses can end in a keeper catch or a header clearance.
                        // Every other pass picked off by a target defender is an interception.
                        switch (MatchScene.AttackAction) {
                            case EarlyCross:
                            case HighCrossRightFoot:
                            case HighCrossLeftFoot:
                            case HighCrossDirect:
                                if (MatchScene.PassTargetDefender.MatchPosition() == Player.PlayingPosition.GK) {
                                    return Scene.DefenceResultType.HighBallCatchSuccess;
                                } else {
                                    return Scene.DefenceResultType.HeaderClearSuccess;
                                }
                        }
                        return Scene.DefenceResultType.Interception;
                    } else if (MatchScene.Defender != null) {
                        return Scene.DefenceResultType.BallSteal;
                    } else {
                        return Scene.DefenceResultType.PassMiss;
                    }
                }
                break;
            case AttackMiss:
                if (MatchScene.Defender != null) {
                    return Scene.DefenceResultType.DefenceStruggleSuccess;
                }
                return Scene.DefenceResultType.LostBall;
            case StruggleOnGround:
                // A ground struggle at the start of a scene always goes to the attacker. Elsewhere
                // it is drawn from GetGroundStruggleList.
                if (MatchScene.Type == Scene.SceneType.SceneStart) {
                    return Scene.DefenceResultType.OffenceStruggleSuccess;
                }
                break;
            case OffenceClear:
                return Scene.DefenceResultType.OffenceClearSuccess;
        }

        // Every action that gets past the early returns needs a non-null PassTargetLocation,
        // because name() is called on it here.
        Log.v("PassTargetLocation", MatchScene.PassTargetLocation.name());

        List<DefenceResultPriority> DefenceResultList = GetDefenceResultList();

        // Picks one result at random, weighted by each entry's value. With weights 3 and 1 the
        // total is 4; a draw of 0.5 gives 2, which is within the first cumulative sum of 3, so the
        // first entry wins. A draw of 0.9 gives 3.6, which passes 3 and lands on the second entry
        // at 4. Because the comparison is "<=", a value that falls exactly on a boundary goes to
        // the earlier entry. So the order the lists are built in matters.
        if (DefenceResultList.size() > 0) {
            //get total priorities
            float totalResultTypeValue = 0;
            for (int i = 0; i < DefenceResultList.size(); i++) {
                totalResultTypeValue += DefenceResultList.get(i).GetActionValue();
            }

            float random = GetDefenceTeamData().Random.nextFloat();
            float cumulative = 0;
            for (int i = 0; i < DefenceResultList.size(); i++) {
                cumulative += DefenceResultList.get(i).GetActionValue();

                // If every weight is zero, the total is zero and the first entry is returned at
                // once. The list's first entry therefore acts as its fallback.
                if (totalResultTypeValue * random <= cumulative) {
                    return DefenceResultList.get(i).DefenceResultType;
                }
            }

        }
        // Reached only when the list is empty, for example for an action that GetDefenceResultList
        // does not handle.
        return Scene.DefenceResultType.LostBall;
    }

    private List<DefenceResultPriority> GetDefenceResultList() {
        List<DefenceResultPriority> DefenceResultList = new ArrayList<>();

        // Each group of actions maps to its own result list builder. An action not listed here
        // gets an empty list, which GetDefenceResult turns into LostBall.
        switch (MatchScene.AttackAction) {
            case HeaderShot:
            case DirectShot:
            case TapInShot:
            case VolleyShot:
            case LoopShot:
            case TapInHeader:
            case LongDistanceShot:
            case NormalShot:
                return GetShotDefenceResultList();
            case RunWithTheBall:
            case Turn:
            case DribblingIntoCorner:
            case CutIn:
            case Dribbling:
            case PenetrateFromOutside:
                return GetDribbleDefenceResultList();
            // Holding onto the ball shares the dribble list. The success entry is relabelled
            // inside GetDribbleDefenceResultList.
            case HoldingOntoTheBall:
                return GetDribbleDefenceResultList();
            case BreakDownPass:
            case DirectPass:
            case WallPass:
            case PassToBehindTheLineSpace:
            case KickLongFeedToTarget:
            case PassToPost:
            case PostPlayToVitalArea:
            case PostPlayToRightCorner:
            case PostPlayToLeftCorner:
            case PostPlayToRightFlank:
            case PostPlayToLeftFlank:
            case PostPlayToNeutralArea:
            case PostPlayToDeepMidfield:
            case LinkToVitalAreaPoint:
            case LinkToRightCornerAreaPoint:
            case LinkToRightCornerAreaSpace:
            case LinkToLeftCornerAreaPoint:
            case LinkToLeftCornerAreaSpace:
            case LinkToRightFlankAreaPoint:
            case LinkToRightFlankAreaSpace:
            case LinkToLeftFlankAreaPoint:
            case LinkToLeftFlankAreaSpace:
            case LinkToNeutralAreaPoint:
            case LinkToDeeperMidfieldAreaPoint:
            case LinkToRightDeeperAreaPoint:
            case LinkToRightDeeperAreaSpace:
            case LinkToLeftDeeperAreaPoint:
            case LinkToLeftDeeperAreaSpace:
            case ChangeSideToLeft:
            case ChangeSideToRight:
            case LowCrossRightFoot:
            case LowCrossLeftFoot:
            case LowCrossDirect:
            case HighCrossRightFoot:
            case HighCrossLeftFoot:
            case HighCrossDirect:
            case PullBackCross:
            case EarlyCross:
            case BackPass:
            case PassToFeet:
                return GetPassDefenceResultList();
            case FlickPass:
            case HeaderPass:
                return GetFlickDefenceResultList();
            case StruggleOnGround:
                return GetGroundStruggleList();
            case SetPieceDirectShot:
            case SetPieceAngledShot:
            case SetPieceHighCross:
            case SetPieceLowCross:
            case SetPieceFlickPass:
            case SetPieceHeaderPass:
            case SetPieceQuickStart:
            case SetPiecePassStart:
            case SetPiecePullBackPass:
                return GetSetPieceResultList();
            // Penalty kicks use the same result list as the other set pieces.
            case PenaltyKickShot:
                return GetSetPieceResultList();
            case StruggleByHeader:
                return GetHeaderStruggleList();
            case InjuryCheck:
                return GetInjuryCheckDefenceResult();
        }

        return DefenceResultList;
    }

    private List<DefenceResultPriority> GetShotDefenceResultList() {
        // On a loose ball there is no feeder for the shot. BallFeeder is cleared on the shared
        // scene before the lists are built, and the change stays on the scene.
        switch (MatchScene.Type) {
            case LooseBall:
                MatchScene.BallFeeder = null;
                break;
        }

        List<DefenceResultPriority> DefenceResultList = new ArrayList<>();

        //shot
        DefenceResultList = AddShotResultList(DefenceResultList);

        //goalkeeper defence
        DefenceResultList = AddGoalKeeperDefenceList(DefenceResultList);

        //shot block
        DefenceResultList = AddShotBlockDefenceList(DefenceResultList);

        return DefenceResultList;
    }

    /**
     * Flick and header passes get only the pass defence entries. Unlike ordinary passes, they get
     * no ball-holder entries.
     */
    private List<DefenceResultPriority> GetFlickDefenceResultList() {
        List<DefenceResultPriority> DefenceResultList = new ArrayList<>();

        DefenceResultList = AddPassDefenceList(DefenceResultList);

        return DefenceResultList;
    }

    private List<DefenceResultPriority> GetDribbleDefenceResultList() {
        List<DefenceResultPriority> DefenceResultList = new ArrayList<>();

        float DribbleValue = 0;
        float TackleValue = 0;
        float TackleMiss = 0;

        DribbleValue = GetDribbleValue();

        // Every dribbling action uses the same DribbleValue weight. Only the result type recorded
        // for success differs.
        switch (MatchScene.AttackAction) {
            case RunWithTheBall:
                DefenceResultList.add(new DefenceResultPriority(Scene.DefenceResultType.RunWithTheBallSuccess,
                        DribbleValue));
                break;
            case HoldingOntoTheBall:
                DefenceResultList.add(new DefenceResultPriority(Scene.DefenceResultType.HoldOntoTheBallSuccess,
                        DribbleValue));
                break;
            default:
                DefenceResultList.add(new DefenceResultPriority(Scene.DefenceResultType.DribbleSuccess,
                        DribbleValue));
                break;
        }

        //defence chance
        if (MatchScene.Defender != null) {
            // Tackle outcomes are offered only when a defender is present and the defending team's
            // SlidingTackle setting is 0. Otherwise the defence chances come only from the
            // ball-holder entries.
            if (GetDefenceTeamData().SlidingTackle == 0) {
                TackleValue = GetTackleValue();
                TackleMiss = GetTackleMiss();

                DefenceResultList.add(new DefenceResultPriority(Scene.DefenceResultType.TackleSuccess,
                        TackleValue));
                DefenceResultList.add(new DefenceResultPriority(Scene.DefenceResultType.TackleMiss,
                        TackleMiss));
            }
        }

        // Ball-holder entries are appended after the success and tackle entries, so they sit last
        // in the weighted order.
        DefenceResultList = AddBallHolderDefenceList(DefenceResultList);

        return DefenceResultList;
    }

    private List<DefenceResultPriority> GetPassDefenceResultList() {
        List<DefenceResultPriority> DefenceResultList = new ArrayList<>();

        // Pass defence entries come before the ball-holder entries.
        DefenceResultList = AddPassDefenceList(DefenceResultList);

        DefenceResultList = AddBallHolderDefenceList(DefenceResultList);

        return DefenceResultList;
    }

    /// <summary>
    /// Get a list of DefenceResultPriority that is based on current attack action
    /// </summary>
    private List<DefenceResultPriority> GetSetPieceResultList(){
        List<DefenceResultPriority> resultList = new ArrayList<>();
        // This switch has no default, so an attack action not listed here returns an empty list.
        switch (MatchScene.AttackAction) {
            case SetPieceDirectShot:{

                switch (MatchScene.Type){
                    case LongDistanceSetPiece:{
                        // Division binds tighter than addition, so only the long-shot term is
                        // halved. For example, placekick 6 and long shot 8 give 6 + 4 = 10.
                        float setPieceShotSuccess = MatchScene.SetPieceKicker.GetPlacekick() + MatchScene.SetPieceKicker.GetLongShoot() / 2;
                        resultList.add(new DefenceResultPriority( Scene.DefenceResultType.Goal, setPieceShotSuccess ));
                        resultList.add(new DefenceResultPriority( Scene.DefenceResultType.ShotMiss, ( 10 - MatchScene.SetPieceKicker.GetLongShoot() ) * 2 ));
                        break;
                    }
                    default:{
                        // On an angle set piece the weight is halved when the favorite foot
                        // matches the side of the angle. A RIGHT foot on RightAngleSetPiece gives
                        // 6 * 2 / 2 = 6 for placekick 6.
                        float setPieceShotSuccess = MatchScene.SetPieceKicker.GetPlacekick() * 2;
                        switch (MatchScene.Type){
                            case RightAngleSetPiece:{
                                switch (MatchScene.SetPieceKicker.FavoriteFoot){
                                    case RIGHT:setPieceShotSuccess/=2;break;
                                    default:break;
                                }
                                break;
                            }
                            case LeftAngleSetPiece:{
                                switch (MatchScene.SetPieceKicker.FavoriteFoot){
                                    case LEFT:setPieceShotSuccess/=2;break;
                                    default:break;
                                }
                                break;
                            }
                            default:break;
                        }

                        // The boost applies only in a second half or an extra-time second half,
                        // and only to kickers with placekick above 5. With GameTime 89 the
                        // threshold is 90 * 2 / 3 = 60. The single | evaluates both enum
                        // comparisons but gives the same truth value as ||.
                        if( MatchTime > ( GameTime + 1 ) * 2 / 3 && ( MatchStatus==MatchData.MatchStatusType.SecondHalf | MatchStatus==MatchData.MatchStatusType.ExtraTimeSecondHalf ) && MatchScene.SetPieceKicker.GetPlacekick() > 5 ){
                            if( GetHomeTeamData().Score == 0 && GetAwayTeamData().Score == 0 ){
                                // This makes the goal weight four times its value when the score
                                // is 0-0.
                                setPieceShotSuccess += 3 * setPieceShotSuccess;
                            }else if( GetBallTeamData().Score + 2 < GetDefenceTeamData().Score ){
                                // This makes the goal weight six times its value.
                                setPieceShotSuccess += 5 * setPieceShotSuccess;
                            }
                        }

                        resultList.add(new DefenceResultPriority( Scene.DefenceResultType.Goal, setPieceShotSuccess ));
                        // The miss weight reads Attacker, while the goal weight above reads
                        // SetPieceKicker.
                        float setPieceKickMissValue = 10 - MatchScene.Attacker.GetPlacekick();
                        resultList.add(new DefenceResultPriority( Scene.DefenceResultType.ShotMiss, setPieceKickMissValue ));
                        break;
                    }
                }

                // The wall weight is about the defender's body balance. The angled shot at 74
                // divides the same sum by 4, which gives the wall half as much weight.
                float wallBlockValue = ( MatchScene.Defender.GetBodyBalance() + 1 + MatchScene.Defender.GetBodyBalance() ) / 2;
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.WallBlock, wallBlockValue ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.GoalKeeperSaving, GetDefenceTeamData().GetGoalKeeper().GetGkResponse() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.GoalKeeperCatchSuccess, GetDefenceTeamData().GetGoalKeeper().GetGkHandling() ));
                // Catch success and catch miss always add up to 10.
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.GoalKeeperCatchMiss , 10 - GetDefenceTeamData().GetGoalKeeper().GetGkHandling() ));

                break;
            }
            case SetPieceAngledShot:{
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.Goal, MatchScene.SetPieceKicker.GetPlacekick() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.ShotMiss, ( 10 - MatchScene.SetPieceKicker.GetCooperation() ) ));
                float wallBlockValue = ( MatchScene.Defender.GetBodyBalance() + 1 + MatchScene.Defender.GetBodyBalance() ) / 4;
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.WallBlock, wallBlockValue ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.GoalKeeperSaving, GetDefenceTeamData().GetGoalKeeper().GetGkResponse() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.GoalKeeperCatchSuccess, GetDefenceTeamData().GetGoalKeeper().GetGkHandling() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.GoalKeeperCatchMiss , 10 - GetDefenceTeamData().GetGoalKeeper().GetGkHandling() ));

                break;
            }
            case SetPieceHighCross:{

                float setPieceHeaderShotSuccess = GetSetPieceHighBallHeaderShot();
                float setPieceHeaderShotSave = GetSetPieceHeaderShotSaving();
                // Handling 7 and judgement 6 give a catch weight of 42 and a miss weight of (9 -
                // 7) * (9 - 6) = 6.
                float setPieceCatchSuccess = GetDefenceTeamData().GetGoalKeeper().GetGkHandling() * GetDefenceTeamData().GetGoalKeeper().GetGkJudgement();
                float setPieceCatchMiss = (9 - GetDefenceTeamData().GetGoalKeeper().GetGkHandling()) * (9 -  GetDefenceTeamData().GetGoalKeeper().GetGkJudgement());

                // scene types are matched by their position in the enum
                switch (MatchScene.Type.ordinal()){
                    // These cases match SceneType ordinals, so inserting, removing or reordering
                    // constants in that enum silently moves scenes between branches. Ordinal 25
                    // always cuts the header weight to a third.
                    case 25:{
                        setPieceHeaderShotSuccess /= 3;
                        break;
                    }
                    case 24:
                    // Ordinals 24, 26 and 28 read CornerKickRightWay and halve the save weight for
                    // a LEFT-footed kicker. The group at 112 is the mirror, using
                    // CornerKickLeftWay and RIGHT.
                    case 26:
                    case 28:{
                        if(GetBallTeamData().CornerKickRightWay==3){
                            setPieceHeaderShotSuccess/=3;
                        }
                        switch (MatchScene.SetPieceKicker.FavoriteFoot){
                            case LEFT:{
                                setPieceHeaderShotSave /= 2;
                                break;
                            }
                            default:break;
                        }
                        // The catch weights are halved only in the two side groups, not for
                        // ordinal 25 or the default.
                        setPieceCatchSuccess /= 2f;
                        setPieceCatchMiss /= 2f;
                        break;
                    }
                    case 23:
                    case 27:
                    case 29:{
                        if(GetBallTeamData().CornerKickLeftWay==3){
                            setPieceHeaderShotSuccess/=3;
                        }
                        switch (MatchScene.SetPieceKicker.FavoriteFoot){
                            case RIGHT:{
                                setPieceHeaderShotSave /= 2;
                                break;
                            }
                            default:break;
                        }
                        setPieceCatchSuccess /= 2f;
                        setPieceCatchMiss /= 2f;
                        break;
                    }
                    default:break;
                }

                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.Goal, setPieceHeaderShotSuccess ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.SetPieceKickMiss, GetSetPieceKickMiss() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.HeaderClearSuccess, GetSetPieceHighBallClear() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.GoalKeeperSaving,  setPieceHeaderShotSave ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.GoalKeeperCatchSuccess, setPieceCatchSuccess ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.GoalKeeperCatchMiss , setPieceCatchMiss ));

                break;
            }
            case SetPieceLowCross:{
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.Goal, GetSetPieceLowBallShotSuccess() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.ShotMiss, GetSetPieceLowBallShotMiss() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.SetPieceKickMiss, GetSetPieceKickMiss() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.DefenceClearSuccess, GetSetPieceLowBallClear() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.GoalKeeperSaving, GetSetPieceHeaderShotSaving() ));

                break;
            }
            case SetPieceFlickPass:{
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.HeaderPassSuccess, GetSetPieceHeaderPass() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.DefenceClearSuccess, GetSetPieceLowBallClear() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.SetPieceKickMiss, GetSetPieceKickMiss() ));
                break;
            }
            case SetPieceHeaderPass:{
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.HeaderPassSuccess, GetSetPieceHeaderPass() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.HeaderClearSuccess, GetSetPieceHighBallClear() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.SetPieceKickMiss, GetSetPieceKickMiss() ));
                break;
            }
            case SetPieceQuickStart:{
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.SetPieceQuickStartSuccess, GetSetPieceQuickStartSuccess() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.SetPiecePassStartSuccess, GetSetPieceQuickStartStop() ));
                break;
            }
            case SetPiecePassStart:{
                // This is the only entry, so this result is the only one offered.
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.SetPiecePassStartSuccess, 1 ));
                break;
            }
            case SetPiecePullBackPass:{
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.SetPiecePullBackPassSuccess, GetSetPieceQuickStartSuccess() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.SetPiecePassStartSuccess, GetSetPieceQuickStartStop() ));
                break;
            }
            case PenaltyKickShot:{
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.Goal, MatchScene.Attacker.GetPenaltyKick() ));
                // The miss weight uses 9, not 10, minus the penalty skill.
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.PenaltyKickShotMiss, ( 9 - MatchScene.Attacker.GetPenaltyKick() ) ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.GoalKeeperSaving, GetPenaltyKickSaving() ));
                break;
            }
        }
        return resultList;
    }

    /// <summary>
    /// Get a list of DefenceResultPriority from header struggle
    /// </summary>
    private List<DefenceResultPriority> GetHeaderStruggleList(){
        // When there is no defender, only the attacker's success entry is returned, and the code
        // returns before the defence part.
        List<DefenceResultPriority> resultList = new ArrayList<>();
        /// if attacker air ball success / defender clear success , defender catch success ///
        if( MatchScene.Defender != null ) {
            /// offence struggle success or penalty ///
            switch (MatchScene.Location){
                case OwnGoalArea:
                case OwnPenaltyArea:{
                    // Inside the own goal or penalty area the attacker gets no foul entry, so the
                    // full condition counts as success.
                    float condition = GetHeaderStruggle(GetBallTeamData(), MatchScene.Attacker, MatchScene.Location);
                    resultList.add(new DefenceResultPriority( Scene.DefenceResultType.HeaderStruggleSuccess,  condition ));
                    break;
                }
                default:{
                    float condition = GetHeaderStruggle(GetBallTeamData(), MatchScene.Attacker, MatchScene.Location);
                    /// offence penalty ///
                    float value = ( 10 - MatchScene.Attacker.GetConcentration() ) * condition / 10f * (10 - MatchScene.Attacker.GetCalmness()) / 10f;
                    resultList.add(new DefenceResultPriority( Scene.DefenceResultType.OffenceFoul,  value ));
                    resultList.add(new DefenceResultPriority( Scene.DefenceResultType.HeaderStruggleSuccess,  condition - value ));
                    break;
                }
            }
        }else{
            float condition = GetHeaderStruggle(GetBallTeamData(), MatchScene.Attacker, MatchScene.Location);
            resultList.add(new DefenceResultPriority( Scene.DefenceResultType.HeaderStruggleSuccess,  condition ));
            return resultList;
        }
        /// defence struggle success fault or penalty ///
        if( MatchScene.Defender != GetDefenceTeamData().GetGoalKeeper() ) {
            /// defence struggle success or penalty ///
            float condition = GetHeaderStruggle(GetDefenceTeamData(), MatchScene.Defender, MatchScene.Location);
            // The defender's areas are taken from GetDefenceLocation(), while the attacker's use
            // Location.
            switch (MatchScene.GetDefenceLocation()){
                case OwnPenaltyArea:
                case OwnGoalArea:{
                    resultList.add(new DefenceResultPriority( Scene.DefenceResultType.HeaderClearSuccess,  condition ));
                    break;
                }
                default:{
                    float value = ( 10 - MatchScene.Defender.GetConcentration() ) * condition / 10f * (10 - MatchScene.Defender.GetCalmness()) / 10f;
                    resultList.add(new DefenceResultPriority( Scene.DefenceResultType.HeaderClearSuccess, condition - value ));
                    resultList.add(new DefenceResultPriority( Scene.DefenceResultType.DefenceFoul,  value ));
                    break;
                }
            }
        }else{
            /// goalkeeper clear/catch ///
            switch (MatchScene.Location) {
                // The goalkeeper branch switches on Location, not on GetDefenceLocation().
                case OwnGoalArea:
                case OwnPenaltyArea: {
                    float condition = GetHighBallCatching();
                    float value = GetCatchMiss(condition);
                    // The miss is carved out of the catch weight, so the two entries together add
                    // up to the condition.
                    resultList.add(new DefenceResultPriority(Scene.DefenceResultType.HighBallCatchSuccess, condition - value));
                    resultList.add(new DefenceResultPriority(Scene.DefenceResultType.HighBallCatchMiss, value));
                    break;
                }
                default: {
                    float condition = GetHeaderClear();
                    float value = ( 10 - MatchScene.Defender.GetConcentration() ) * condition / 10f * (10 - MatchScene.Defender.GetCalmness()) / 10f;
                    resultList.add(new DefenceResultPriority( Scene.DefenceResultType.HeaderClearSuccess, condition - value ));
                    resultList.add(new DefenceResultPriority( Scene.DefenceResultType.DefenceFoul,  value ));
                    break;
                }
            }
        }

        return resultList;
    }


    /// <summary>
    /// Get a list of DefenceResultPriority from ground struggle
    /// </summary>
    private List<DefenceResultPriority> GetGroundStruggleList(){
        List<DefenceResultPriority> resultList = new ArrayList<>();
        /// if line man attack / attacker kick clear success, defender clear success  ///
        if( MatchScene.Type==Scene.SceneType.SceneStart ){
            resultList.add(new DefenceResultPriority( Scene.DefenceResultType.OffenceStruggleSuccess,  1 ));
            return resultList;
        }
        // With no attacker, only the defence entries below are added.
        if( MatchScene.Attacker != null ) {
            if (MatchScene.Attacker != GetBallTeamData().GetGoalKeeper()) {
                float condition = GetLooseBallStrugglingValue(GetBallTeamData(), MatchScene.Attacker, MatchScene.Location);
                float value = (10 - MatchScene.Attacker.GetConcentration()) * condition / 10f * (10 - MatchScene.Attacker.GetCalmness()) / 10f;
                switch (MatchScene.Location){
                    case OwnGoalArea:
                    case OwnPenaltyArea:{
                        // Inside the own areas the foul weight is scaled by 0.5 / (PK + 1). PK 0
                        // halves it and PK 1 quarters it.
                        value = value * 0.5f / ( (GetBallTeamData().PK + 1) );
                        break;
                    }
                }
                /// offence struggle success or penalty ///
                switch (MatchScene.Location){
                    case DeeperMidfieldArea:
                    case LeftDeeperArea:
                    case RightDeeperArea:
                    case OwnPenaltyArea:
                    case OwnGoalArea:{
                        if( MatchScene.Defender != null ) {
                            /// offence clear success ///
                            float second = condition * ( 1 - GetBallTeamData().AttackValue() );

                            // When AttackBalance is above 50, the clear share survives only in the
                            // own goal and penalty areas.
                            if( GetBallTeamData().AttackBalance > 50
                                    && MatchScene.Location != Scene.LocationType.OwnGoalArea
                                    && MatchScene.Location != Scene.LocationType.OwnPenaltyArea ) {
                                second = 0;
                            }

                            // Success, foul and clear together always add up to the condition.
                            resultList.add(new DefenceResultPriority( Scene.DefenceResultType.OffenceStruggleSuccess,  condition - second - value ));
                            resultList.add(new DefenceResultPriority( Scene.DefenceResultType.OffenceFoul, value ));
                            // A zero clear weight is left out rather than added as an empty entry.
                            if( second != 0 ) {
                                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.OffenceClearSuccess,  second ));
                            }
                        }else{
                            resultList.add(new DefenceResultPriority( Scene.DefenceResultType.OffenceStruggleSuccess,  condition ));
                        }
                        break;
                    }
                    default:{
                        if( MatchScene.Defender != null ) {
                            resultList.add(new DefenceResultPriority( Scene.DefenceResultType.OffenceStruggleSuccess,  condition - value ));
                            resultList.add(new DefenceResultPriority( Scene.DefenceResultType.OffenceFoul, value ));
                        }else{
                            resultList.add(new DefenceResultPriority( Scene.DefenceResultType.OffenceStruggleSuccess,  condition ));
                        }
                        break;
                    }
                }
            } else {
                switch (MatchScene.Location){
                    case OwnGoalArea:
                    case OwnPenaltyArea:{
                        /// goalkeeper catch ///
                        resultList.add(new DefenceResultPriority( Scene.DefenceResultType.GoalKeeperCatchSuccess,  GetGroundBallCatching() ));
                        break;
                    }
                    default:{
                        // The ball team's goalkeeper outside the own areas produces a clear
                        // weight, not a struggle.
                        resultList.add(new DefenceResultPriority( Scene.DefenceResultType.OffenceClearSuccess,  GetLooseBallStrugglingValue( GetBallTeamData(), GetBallTeamData().GetGoalKeeper(),  MatchScene.Location ) ));
                        break;
                    }
                }
            }
        }
        /// defence struggle success / penalty ///
        if( MatchScene.Defender != null ) {
            if (MatchScene.Defender != GetDefenceTeamData().GetGoalKeeper()) {
                float condition = GetLooseBallStrugglingValue(GetDefenceTeamData(), MatchScene.Defender, MatchScene.GetDefenceLocation());
                float value = (10 - MatchScene.Defender.GetConcentration()) * condition / 10f * (10 - MatchScene.Defender.GetCalmness()) / 10f;
                float second = (1 - GetDefenceTeamData().AttackValue()) * condition;

                // Clear weights are dropped in the listed forward areas. In the own areas the foul
                // weight is scaled down instead and the clear weight is kept. Elsewhere the clear
                // weight is dropped only when AttackBalance is above 50.
                switch (MatchScene.GetDefenceLocation()){
                    case OpponentsGoalArea:
                    case OpponentsPenaltyArea:
                    case LeftCornerArea:
                    case RightCornerArea:
                    case VitalArea:
                    case NeutralArea:{
                        second = 0;
                        break;
                    }
                    case OwnPenaltyArea:
                    case OwnGoalArea:{
                        value = value * 0.5f / ( (GetDefenceTeamData().PK + 1) );
                        break;
                    }
                    default:{
                        if( GetDefenceTeamData().AttackBalance > 50 ) {
                            second = 0;
                        }
                        break;
                    }
                }

                // With no attacker there is no foul or clear entry, and the whole condition counts
                // as success.
                if( MatchScene.Attacker!=null ) {
                    resultList.add(new DefenceResultPriority( Scene.DefenceResultType.DefenceStruggleSuccess,  condition - second - value ));
                    resultList.add(new DefenceResultPriority( Scene.DefenceResultType.DefenceFoul, value ));
                    /// defence clear success ///
                    if (second != 0) {
                        resultList.add(new DefenceResultPriority( Scene.DefenceResultType.DefenceClearSuccess,  second ));
                    }
                }else{
                    /// defence struggle success ///
                    resultList.add(new DefenceResultPriority( Scene.DefenceResultType.DefenceStruggleSuccess,  condition ));
                }
            } else {
                /// defence clear ///
                switch (MatchScene.GetDefenceLocation()){
                    case OwnPenaltyArea:
                    case OwnGoalArea: {
                        /// goalkeeper catch ///
                        resultList.add(new DefenceResultPriority(Scene.DefenceResultType.GoalKeeperCatchSuccess, GetGroundBallCatching() ));
                        break;
                    }
                    default:{
                        // The weight is computed for the defence goalkeeper but with
                        // GetBallTeamData().
                        resultList.add(new DefenceResultPriority(Scene.DefenceResultType.DefenceClearSuccess, GetLooseBallStrugglingValue( GetBallTeamData(), GetDefenceTeamData().GetGoalKeeper(), MatchScene.GetDefenceLocation() ) ));
                        break;
                    }
                }
            }
        }

        return resultList;
    }

    /// <summary>
    /// Get a list of DefenceResultPriority that is based on injury check
    /// </summary>
    private List<DefenceResultPriority> GetInjuryCheckDefenceResult(){
        List<DefenceResultPriority> resultList = new ArrayList<>();
        // With no attacker, the list stays empty.
        if(MatchScene.Attacker!=null) {
            resultList.add(new DefenceResultPriority( Scene.DefenceResultType.Damaged,  MatchScene.Attacker.GetToughness() ));
            // The injury weight grows with Succession. Succession 4 doubles (10 - toughness), and
            // 8 triples it.
            resultList.add(new DefenceResultPriority( Scene.DefenceResultType.Injured,  ( 10 - MatchScene.Attacker.GetToughness() ) * ( MatchScene.Attacker.Succession / 4 + 1f) ));
        }
        return resultList;
    }


    /// <summary>
    /// Add attack shot result list
    /// </summary>
    private List<DefenceResultPriority> AddShotResultList(List<DefenceResultPriority> resultList){
        // This adds to the caller's list and returns that same list.
        if(MatchScene.Attacker!=null) {

            float shotValue = GetShotValue();
            float missValue = GetShotMiss(shotValue);

            // The miss is taken out of the shot, so goal plus miss equal the original shot value
            // unless the next line clamps it.
            shotValue = shotValue - missValue;
            // Only a negative result is replaced by 1, and exactly 0 stays 0. For example, shot 6
            // and miss 8 give -2, which becomes 1.
            if(shotValue < 0){shotValue = 1;}
            resultList.add(new DefenceResultPriority( Scene.DefenceResultType.Goal,  shotValue ));
            resultList.add(new DefenceResultPriority( Scene.DefenceResultType.ShotMiss,  missValue ));
        }
        return resultList;
    }

/**
 * Each method appends weighted DefenceResultPriority entries to the list it is given and returns
 * that same list. Guard clauses return it unchanged.
 */
    /**
     * Adds the success, miss and, for some actions, line-out weights of the attacker's pass.
     * Actions not listed in the switch add nothing.
     */
    private List<DefenceResultPriority> AddPassResultList(List<DefenceResultPriority> defenceResults){
        float passValue = GetPassValue();
        float passMiss = GetPassMiss(passValue);

        //for buildup type 0 the miss value is scaled by the attacker's lack of concentration
        if(GetBallTeamData().BuildupType == 0){
            // The product is taken before dividing. With a miss of 4 and concentration 7, the
            // result is 4 * 3 / 10 * 2 = 2.4. A concentration of 5 leaves the miss unchanged, and
            // higher values lower it.
            passMiss = passMiss * (10 - MatchScene.Attacker.GetConcentration())/10 * 2;
        }

        // Success is taken before the doubling below, so a missing defender doubles only the
        // success weight. With value 10 and miss 3, success is 7 and becomes 14, while the miss
        // stays 3.
        float passSuccess = passValue - passMiss;
        // The line-out weight comes from the raw pass value, not from the scaled miss.
        float lineOut = GetLineOut(passValue);

        //if there is no defender, the pass success value is doubled
        if (MatchScene.Defender == null) {
            passSuccess *= 2.0f;
        }

        switch (MatchScene.AttackAction){
            case WallPass:
            case DirectPass:
            case BreakDownPass:
                // Only in the goal, penalty and corner areas can these passes also go out of play.
                switch (MatchScene.Location){
                    case OpponentsGoalArea:
                    case OpponentsPenaltyArea:
                    case LeftCornerArea:
                    case RightCornerArea:
                        defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.BreakPlayPassSuccess, passSuccess));
                        defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.BreakPlayPassMiss, passMiss));
                        defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.LineOut, lineOut));
                        break;
                    default:
                        defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.BreakPlayPassSuccess, passSuccess));
                        defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.BreakPlayPassMiss, passMiss));
                        break;
                }
                break;
            case FlickPass:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.BreakPlayPassSuccess, passSuccess));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.BreakPlayPassMiss, passMiss));
                break;
            case PassToBehindTheLineSpace:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.PassToBehindTheLineSpaceSuccess, passSuccess));
                // Behind-the-line passes weight the miss three times as heavily as other pass
                // types do.
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.PassToBehindTheLineSpaceMiss, passMiss * 3));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.LineOut, lineOut));
                break;
            case KickLongFeedToTarget:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.KickLongFeedToTargetSuccess, passSuccess));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.KickLongFeedToTargetMiss, passMiss));
                break;
            case HeaderPass:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.HeaderPassSuccess, passSuccess));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.HeaderPassMiss, passMiss));
                break;
            case PassToPost:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.PassToPostSuccess, passSuccess));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.PassToPostMiss, passMiss));
                break;
            case PostPlayToVitalArea:
            case PostPlayToRightCorner:
            case PostPlayToLeftCorner:
            case PostPlayToRightFlank:
            case PostPlayToLeftFlank:
            case PostPlayToNeutralArea:
            case PostPlayToDeepMidfield:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.PostPlaySuccess, passSuccess));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.PostPlayMiss, passMiss));
                break;
            case LinkToVitalAreaPoint:
            case LinkToRightCornerAreaPoint:
            case LinkToLeftCornerAreaPoint:
            case LinkToRightFlankAreaPoint:
            case LinkToLeftFlankAreaPoint:
            case LinkToNeutralAreaPoint:
            case LinkToDeeperMidfieldAreaPoint:
            case LinkToRightDeeperAreaPoint:
            case LinkToRightDeeperAreaSpace:
            case LinkToLeftDeeperAreaPoint:
            case LinkToLeftDeeperAreaSpace:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.AreaChangePassSuccess, passSuccess));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.AreaChangePassMiss, passMiss));
                break;
            case LinkToRightCornerAreaSpace:
            case LinkToLeftCornerAreaSpace:
            case LinkToRightFlankAreaSpace:
            case LinkToLeftFlankAreaSpace:
            case ChangeSideToLeft:
            case ChangeSideToRight:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.AreaChangePassSuccess,passSuccess));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.AreaChangePassMiss,passMiss));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.LineOut, lineOut));
                break;
            case LowCrossRightFoot:
            case LowCrossLeftFoot:
            case LowCrossDirect:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.LowCrossSuccess, passSuccess));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.LowCrossMiss, passMiss));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.LineOut, lineOut));
                break;
            case HighCrossRightFoot:
            case HighCrossLeftFoot:
            case HighCrossDirect:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.HighCrossSuccess, passSuccess));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.HighCrossMiss, passMiss));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.LineOut, lineOut));
                break;
            case PullBackCross:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.PullBackCrossSuccess, passSuccess));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.PullBackCrossMiss, passMiss));
                break;
            case EarlyCross:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.EarlyCrossSuccess, passSuccess));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.EarlyCrossMiss, passMiss));
                break;
            case BackPass:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.BackPassSuccess, passSuccess));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.BackPassMiss, passMiss));
                break;
            case PassToFeet:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.PassSuccess, passSuccess));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.PassMiss, passMiss));
                break;
        }
        return defenceResults;
    }
    /**
     * Adds the keeper's saving weight and the catch success and miss weights for the shot.
     */
    private List<DefenceResultPriority> AddGoalKeeperDefenceList(List<DefenceResultPriority> defenceResults){
        // There is no shot to save without an attacker, so nothing is added.
        if (MatchScene.Attacker == null) { return defenceResults; }

        float saveValue;
        float catchValue;

        switch (MatchScene.AttackAction){
            case LongDistanceShot:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.GoalKeeperSaving, GetLongDistanceShotSaving()));
                // The saving entry is already added, and this catching value only feeds the catch
                // split below. Header shots use the short-distance catching value.
                saveValue = GetLongDistanceShotShootCatching();
                break;
            case HeaderShot:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.GoalKeeperSaving, GetHeaderShotSaving()));
                saveValue = GetShortDistanceShotCatching();
                break;
            default:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.GoalKeeperSaving, GetShortDistanceShotSaving()));
                saveValue = GetShortDistanceShotCatching();
                break;
        }

        float catchMiss = GetCatchMiss(saveValue);
        catchValue = saveValue - catchMiss;
        // A negative catch success is replaced by 1.0, so the entry keeps a positive weight. A
        // save value of 2 with a miss of 3 gives -1, which becomes 1.0. The miss itself is not
        // clamped.
        catchValue = catchValue < 0 ? 1.0f : catchValue;

        defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.GoalKeeperCatchSuccess, catchValue));
        defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.GoalKeeperCatchMiss, catchMiss));

        return defenceResults;
    }
    /**
     * Adds block, clear, foul and card weights for a field defender facing a shot.
     */
    private List<DefenceResultPriority> AddShotBlockDefenceList(List<DefenceResultPriority> defenceResults){
        if (MatchScene.Defender == null) { return defenceResults;}
        if (MatchScene.Type == Scene.SceneType.InTheClear) { return defenceResults;}
        // a goalkeeper gets no shot block or shot block foul
        if (MatchScene.Defender.MatchPosition() == Player.PlayingPosition.GK) { return defenceResults; }

        switch (MatchScene.AttackAction){
            case DirectShot:
            case VolleyShot:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.ShotBlock, GetShootBlock()));
                break;
            case LoopShot:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.DefenceClearSuccess, GetDefenceClear()));
                break;
            // Header and tap-in shots get no blocking entries.
            case HeaderShot:
            case TapInShot:
            case TapInHeader:
                break;
            // Any other action also carries foul and card weights alongside the block.
            default:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.ShotBlock, GetShootBlock()));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.Foul, GetShootBlockFoulValue()));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.YellowCard, GetShootBlockYellowValue()));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.RedCard, GetShootBlockRedValue()));
                break;
        }

        return defenceResults;
    }
    /**
     * Adds steal and delay weights against the ball holder, plus foul and card weights for some
     * actions.
     */
    private List<DefenceResultPriority> AddBallHolderDefenceList(List<DefenceResultPriority> defenceResults){
        if (MatchScene.Defender == null) { return defenceResults;}
        if (MatchScene.Type == Scene.SceneType.InTheClear) { return defenceResults;}
        // a goalkeeper in his own goal area or penalty area gets no steal, delay or foul values
        if (MatchScene.Defender.MatchPosition() == Player.PlayingPosition.GK) {
            if ((MatchScene.GetDefenceLocation() == Scene.LocationType.OwnGoalArea)
                    | (MatchScene.GetDefenceLocation() == Scene.LocationType.OwnPenaltyArea)){
                return defenceResults;
            }
        }

        // Steal and delay are added for every action that passes the guards above.
        defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.BallSteal, GetStealValue()));
        defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.DefenceDelay, GetDelayValue()));

        // attack actions are matched by their ordinal
        switch (MatchScene.AttackAction.ordinal()){
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 44:
            case 45:
            case 46:
            case 47:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.Foul, GetBallHolderFoulValue()));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.YellowCard, GetBallHolderYellowValue()));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.RedCard, GetBallHolderRedValue()));
                break;
            default:
                break;
        }
        return defenceResults;
    }
    /**
     * Pass results come first, then defender-specific entries, then offside entries.
     */
    private List<DefenceResultPriority> AddPassDefenceList(List<DefenceResultPriority> defenceResults){
        defenceResults = AddPassResultList(defenceResults);
        float headerClear;

        // attack actions are matched by their ordinal
        switch (MatchScene.AttackAction.ordinal()){
            case 44:
            case 45:
            case 46:
                headerClear = GetLongRangePassHeaderClear();
                // A zero header-clear weight is left out, not added as an empty entry.
                if (headerClear != 0) {
                    defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.HeaderClearSuccess, headerClear));
                }
                break;
            // Header clearing is skipped in the vital, neutral and left flank areas.
            case 30:
                switch (MatchScene.Location){
                    case VitalArea:
                    case NeutralArea:
                    case LeftFlankArea:
                        break;
                    default:
                        headerClear = GetLongRangePassHeaderClear();
                        if (headerClear != 0) {
                            defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.HeaderClearSuccess, headerClear));
                        }
                        break;
                }
                break;
            // Here the skipped areas are the vital, right flank and neutral areas.
            case 32:
                switch (MatchScene.Location){
                    case VitalArea:
                    case RightFlankArea:
                    case NeutralArea:
                        break;
                    default:
                        headerClear = GetLongRangePassHeaderClear();
                        if (headerClear != 0) {
                            defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.HeaderClearSuccess, headerClear));
                        }
                        break;
                }
                break;
            case 51:
            case 52:
            case 53:
            case 54:
                // When no target defender is set, the else branch runs and a header-clear weight
                // is still added.
                if (MatchScene.PassTargetDefender != null
                        && MatchScene.PassTargetDefender.MatchPosition() == Player.PlayingPosition.GK){
                    // if the defender is a goalkeeper
                    float catchValue = GetHighBallCatching();
                    float catchMiss = GetCatchMiss(catchValue);
                    catchValue = catchValue - catchMiss;
                    // This uses the same clamp as the keeper catch, so a negative success becomes
                    // 1.0.
                    catchValue = catchValue < 0 ? 1.0f : catchValue;

                    defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.HighBallCatchSuccess, catchValue));
                    defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.HighBallCatchMiss, catchMiss));
                }
                else {
                    // not goalkeeper
                    headerClear = GetHeaderClear();
                    if (headerClear != 0) {
                        defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.HeaderClearSuccess, headerClear));
                    }
                }
                break;
            case 48:
            case 49:
            case 50:
                // A defence clear needs a target defender who is not a goalkeeper. A missing
                // defender or a keeper adds nothing.
                if (MatchScene.PassTargetDefender != null
                        && MatchScene.PassTargetDefender.MatchPosition() != Player.PlayingPosition.GK) {
                    float defenceClear = GetDefenceClear();
                    if (defenceClear != 0) {
                        defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.DefenceClearSuccess, defenceClear));
                    }
                }
                break;
            // These ordinals add nothing in the switch, but the offside entries below still apply.
            case 8:
            case 9:
                break;
            default:
                // Without a target defender this branch adds nothing.
                if (MatchScene.PassTargetDefender != null) {
                    // The `|` evaluates both location comparisons. Here it yields the same result
                    // as `||`.
                    if (MatchScene.PassTargetDefender.MatchPosition() == Player.PlayingPosition.GK
                            && ((MatchScene.GetPassTargetDefenceLocation() == Scene.LocationType.OwnPenaltyArea)
                            | (MatchScene.GetPassTargetDefenceLocation() == Scene.LocationType.OwnGoalArea))) {
                        // if defender is a goalkeeper and pass to in penalty area or goal area
                        // the chance is break away
                        float breakAwaySuccess = GetBreakAway();
                        float breakAwayMiss = GetBreakAwayMiss(breakAwaySuccess);

                        // The success entry is net of the miss. A break-away value of 6 with a
                        // miss of 2 adds 4 and 2. A value of zero or less adds neither entry.
                        if (breakAwaySuccess > 0) {
                            defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.BreakAwaySuccess, breakAwaySuccess - breakAwayMiss));
                            defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.BreakAwayMiss, breakAwayMiss));
                        }
                    }
                    else {
                        // if defender not a goalkeeper, can intercept
                        defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.Interception, GetInterceptValue()));
                    }

                    // with a pass target player, fouls and cards are possible
                    if (MatchScene.PassTargetPlayer != null) {
                        // Fouls and cards need both a target defender and a target player.
                        defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.Foul, GetPassTargetDefenderFoulValue()));
                        defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.YellowCard, GetPassTargetDefenderYellowValue()));
                        defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.RedCard, GetPassTargetDefenderRedValue()));
                    }
                }
                break;
        }
        // Offside is checked for every pass action with a target player, whichever case ran above.
        if (MatchScene.PassTargetPlayer != null) {
            // if have pass target player
            // got offside trap
            float offsideTrapSuccess = GetOffside(MatchScene.GetPassTargetDefenceLocation());
            float offsideTrapMiss = GetOffsideMiss(offsideTrapSuccess);

            if (offsideTrapSuccess > 0) {
                // As with the break-away, the success weight is net of the miss. A trap value of 5
                // with a miss of 1 adds 4 and 1.
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.OffsideTrapSuccess, offsideTrapSuccess - offsideTrapMiss));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.OffsideTrapMiss, offsideTrapMiss));
            }
        }

        return defenceResults;
    }
}
