package com.ralrevex.smart_simulation_soccer.MatchModel;

import android.util.Log;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

// Calculations for defence density, press intensity, pass and pressing range values,
// pressure values and shot value.
public class ActionControlHelper extends EncounterHelper
{
    private float GetDefenceDensity(Scene.LocationType Location)
    {
        // Defenders are counted at the defence target area mapped from Location, while ball-team
        // players are counted at Location itself.
        int Density = GetDefenceTeamData().GetAreaPlayerAmount(
                Scene_2.GetDefenceTargetLocation(Location), Scene_2.FastAttack, false)
                - GetBallTeamData().GetAreaPlayerAmount(Location, Scene_2.FastAttack, true);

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
                switch (Scene_2.FastAttack)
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
                switch (Scene_2.FastAttack)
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
                    switch (Scene_2.FastAttack)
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
                    switch (Scene_2.FastAttack)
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
                    switch (Scene_2.FastAttack)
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
            switch (Scene_2.FastAttack)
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
     * Each location is logged for all three attack types. This overwrites Scene_2.FastAttack and
     * leaves it set to Possession afterwards.
     */
    public void PressIntensityToDebug()
    {
        Scene_2.FastAttack = Scene.FastAttackType.Counter;
        Log.v("OpponentsGoalArea", "Counter = " + GetPressIntensity(Scene.LocationType.OpponentsGoalArea));
        Scene_2.FastAttack = Scene.FastAttackType.Transition;
        Log.v("OpponentsGoalArea", "Transition = " + GetPressIntensity(Scene.LocationType.OpponentsGoalArea));
        Scene_2.FastAttack = Scene.FastAttackType.Possession;
        Log.v("OpponentsGoalArea", "Possession = " + GetPressIntensity(Scene.LocationType.OpponentsGoalArea));

        Scene_2.FastAttack = Scene.FastAttackType.Counter;
        Log.v("OpponentsPenaltyArea", "Counter = " + GetPressIntensity(Scene.LocationType.OpponentsPenaltyArea));
        Scene_2.FastAttack = Scene.FastAttackType.Transition;
        Log.v("OpponentsPenaltyArea", "Transition = " + GetPressIntensity(Scene.LocationType.OpponentsPenaltyArea));
        Scene_2.FastAttack = Scene.FastAttackType.Possession;
        Log.v("OpponentsPenaltyArea", "Possession = " + GetPressIntensity(Scene.LocationType.OpponentsPenaltyArea));

        Scene_2.FastAttack = Scene.FastAttackType.Counter;
        Log.v("LeftCornerArea", "Counter = " + GetPressIntensity(Scene.LocationType.LeftCornerArea));
        Scene_2.FastAttack = Scene.FastAttackType.Transition;
        Log.v("LeftCornerArea", "Transition = " + GetPressIntensity(Scene.LocationType.LeftCornerArea));
        Scene_2.FastAttack = Scene.FastAttackType.Possession;
        Log.v("LeftCornerArea", "Possession = " + GetPressIntensity(Scene.LocationType.LeftCornerArea));

        Scene_2.FastAttack = Scene.FastAttackType.Counter;
        Log.v("RightCornerArea", "Counter = " + GetPressIntensity(Scene.LocationType.RightCornerArea));
        Scene_2.FastAttack = Scene.FastAttackType.Transition;
        Log.v("RightCornerArea", "Transition = " + GetPressIntensity(Scene.LocationType.RightCornerArea));
        Scene_2.FastAttack = Scene.FastAttackType.Possession;
        Log.v("RightCornerArea", "Possession = " + GetPressIntensity(Scene.LocationType.RightCornerArea));

        Scene_2.FastAttack = Scene.FastAttackType.Counter;
        Log.v("VitalArea", "Counter = " + GetPressIntensity(Scene.LocationType.VitalArea));
        Scene_2.FastAttack = Scene.FastAttackType.Transition;
        Log.v("VitalArea", "Transition = " + GetPressIntensity(Scene.LocationType.VitalArea));
        Scene_2.FastAttack = Scene.FastAttackType.Possession;
        Log.v("VitalArea", "Possession = " + GetPressIntensity(Scene.LocationType.VitalArea));

        Scene_2.FastAttack = Scene.FastAttackType.Counter;
        Log.v("RightFlankArea", "Counter = " + GetPressIntensity(Scene.LocationType.RightFlankArea));
        Scene_2.FastAttack = Scene.FastAttackType.Transition;
        Log.v("RightFlankArea", "Transition = " + GetPressIntensity(Scene.LocationType.RightFlankArea));
        Scene_2.FastAttack = Scene.FastAttackType.Possession;
        Log.v("RightFlankArea", "Possession = " + GetPressIntensity(Scene.LocationType.RightFlankArea));

        Scene_2.FastAttack = Scene.FastAttackType.Counter;
        Log.v("NeutralArea", "Counter = " + GetPressIntensity(Scene.LocationType.NeutralArea));
        Scene_2.FastAttack = Scene.FastAttackType.Transition;
        Log.v("NeutralArea", "Transition = " + GetPressIntensity(Scene.LocationType.NeutralArea));
        Scene_2.FastAttack = Scene.FastAttackType.Possession;
        Log.v("NeutralArea", "Possession = " + GetPressIntensity(Scene.LocationType.NeutralArea));

        Scene_2.FastAttack = Scene.FastAttackType.Counter;
        Log.v("LeftFlankArea", "Counter = " + GetPressIntensity(Scene.LocationType.LeftFlankArea));
        Scene_2.FastAttack = Scene.FastAttackType.Transition;
        Log.v("LeftFlankArea", "Transition = " + GetPressIntensity(Scene.LocationType.LeftFlankArea));
        Scene_2.FastAttack = Scene.FastAttackType.Possession;
        Log.v("LeftFlankArea", "Possession = " + GetPressIntensity(Scene.LocationType.LeftFlankArea));

        Scene_2.FastAttack = Scene.FastAttackType.Counter;
        Log.v("DeeperMidfieldArea", "Counter = " + GetPressIntensity(Scene.LocationType.DeeperMidfieldArea));
        Scene_2.FastAttack = Scene.FastAttackType.Transition;
        Log.v("DeeperMidfieldArea", "Transition = " + GetPressIntensity(Scene.LocationType.DeeperMidfieldArea));
        Scene_2.FastAttack = Scene.FastAttackType.Possession;
        Log.v("DeeperMidfieldArea", "Possession = " + GetPressIntensity(Scene.LocationType.DeeperMidfieldArea));

        Scene_2.FastAttack = Scene.FastAttackType.Counter;
        Log.v("LeftDeeperArea", "Counter = " + GetPressIntensity(Scene.LocationType.LeftDeeperArea));
        Scene_2.FastAttack = Scene.FastAttackType.Transition;
        Log.v("LeftDeeperArea", "Transition = " + GetPressIntensity(Scene.LocationType.LeftDeeperArea));
        Scene_2.FastAttack = Scene.FastAttackType.Possession;
        Log.v("LeftDeeperArea", "Possession = " + GetPressIntensity(Scene.LocationType.LeftDeeperArea));

        Scene_2.FastAttack = Scene.FastAttackType.Counter;
        Log.v("RightDeeperArea", "Counter = " + GetPressIntensity(Scene.LocationType.RightDeeperArea));
        Scene_2.FastAttack = Scene.FastAttackType.Transition;
        Log.v("RightDeeperArea", "Transition = " + GetPressIntensity(Scene.LocationType.RightDeeperArea));
        Scene_2.FastAttack = Scene.FastAttackType.Possession;
        Log.v("RightDeeperArea", "Possessionr = " + GetPressIntensity(Scene.LocationType.RightDeeperArea));

        Scene_2.FastAttack = Scene.FastAttackType.Counter;
        Log.v("OwnPenaltyArea", "Counter = " + GetPressIntensity(Scene.LocationType.OwnPenaltyArea));
        Scene_2.FastAttack = Scene.FastAttackType.Transition;
        Log.v("OwnPenaltyArea", "Transition = " + GetPressIntensity(Scene.LocationType.OwnPenaltyArea));
        Scene_2.FastAttack = Scene.FastAttackType.Possession;
        Log.v("OwnPenaltyArea", "Possession = " + GetPressIntensity(Scene.LocationType.OwnPenaltyArea));

        Scene_2.FastAttack = Scene.FastAttackType.Counter;
        Log.v("OwnGoalArea", "Counter = " + GetPressIntensity(Scene.LocationType.OwnGoalArea));
        Scene_2.FastAttack = Scene.FastAttackType.Transition;
        Log.v("OwnGoalArea", "Transition = " + GetPressIntensity(Scene.LocationType.OwnGoalArea));
        Scene_2.FastAttack = Scene.FastAttackType.Possession;
        Log.v("OwnGoalArea", "Possession = " + GetPressIntensity(Scene.LocationType.OwnGoalArea));
    }

    /**
     * This rises with pass length and falls with crowding. For example, distance 20, maximum 40
     * and density 2 give 0.25.
     */
    private float GetPassRangeValue()
    {
        return ((GetPassTargetPlayerDistance(Scene_2.FastAttack, Scene_2.PassTargetLocation)
                / GetBallTeamData().GetMaxDistance()) / GetDefenceDensity(Scene_2.PassTargetLocation));
    }

    /**
     * A closer defender gives a larger value. For example, distance 10, maximum 40 and density 1
     * give 0.75.
     */
    private float GetBallHolderPressingRangeValue()
    {
        return ((1 - GetBallHolderDistance(Scene_2.FastAttack, Scene_2.GetDefenceLocation()) / GetBallTeamData().GetMaxDistance()) / GetDefenceDensity(Scene_2.GetDefenceLocation()));
    }

    private float GetPassTargetMarkingRangeValue()
    {
        return ((1 - GetPassTargetMarkerDistance(Scene_2.FastAttack, Scene_2.GetPassTargetDefenceLocation())
                / GetBallTeamData().GetMaxDistance()) / GetDefenceDensity(Scene_2.GetPassTargetDefenceLocation()));
    }

    private float GetBallHolderPressureValue()
    {
        float Value;

        // With no defender the pressure is a neutral 1 instead of being computed from attributes.
        if (Scene_2.Defender != null)
            Value = Scene_2.Defender.GetMarking() * Scene_2.Defender.Condition
                    * GetBallHolderPressingRangeValue();
        else
            Value = 1;

        return Value;
    }

    private float GetShotPressureValue()
    {
        float Value;

        if (Scene_2.Defender != null)
        {
            switch (Scene_2.AttackAction)
            {
                case HeaderShot:
                    // Headers weigh body balance as well and use a 0.75 factor. Other shots use
                    // 0.5.
                    Value = Scene_2.Defender.GetBodyBalance() * Scene_2.Defender.GetDefencePositioning()
                            * Scene_2.Defender.Condition * GetBallHolderPressingRangeValue() * 0.75f;
                    break;
                default:
                    Value = Scene_2.Defender.GetDefencePositioning() * Scene_2.Defender.Condition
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

        if (Scene_2.Defender != null)
        {
            switch (Scene_2.AttackAction)
            {
                case RunWithTheBall:
                    Value = Scene_2.Defender.GetMarking() * Scene_2.Defender.GetSpeed() * Scene_2.Defender.Condition
                            * GetBallHolderPressingRangeValue();
                    break;
                default:
                    Value = Scene_2.Defender.GetMarking() * Scene_2.Defender.GetAgility() * Scene_2.Defender.Condition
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
        if (Scene_2.PassTargetPlayer != null && Scene_2.PassTargetDefender != null)
            Value = Scene_2.PassTargetDefender.GetBodyBalance() * Scene_2.PassTargetDefender.Condition
                    * GetPassTargetMarkingRangeValue();
        else
            Value = 1;

        return Value;
    }

    private float GetShotValue()
    {
        float Value;

        switch (Scene_2.AttackAction)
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
        if (Scene_2.Defender != null)
            Value -= GetShotPressureValue();
        else
            Value *= 10;

        if (Scene_2.Attacker != null)
        {
            switch (Scene_2.SceneType_2)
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
                    Value = Value + Value * (1 - GetBallTeamData().GetZoneDistance(Scene_2.Attacker,
                            Scene_2.Location, Scene_2.FastAttack, true) / GetBallTeamData().GetMaxDistance());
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
}
