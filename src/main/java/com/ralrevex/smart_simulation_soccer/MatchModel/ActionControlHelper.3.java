package com.ralrevex.smart_simulation_soccer.MatchModel;

import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;

/**
 * Turns the current Scene_2 pass attempt into success and miss values. Every method reads
 * Scene_2.Attacker, and every method except the no-target paths also reads PassTargetPlayer.
 */
public class ActionControlHelper extends EncounterHelper
{
    private float GetPassValue()
    {
        float Value = 0;
        // With no target the value comes from the passer alone, and none of the pressure or team
        // adjustments below apply.
        if(Scene_2.PassTargetPlayer == null)
            return (Scene_2.Attacker.GetShortPass() + Scene_2.Attacker.GetCooperation())/2 * Scene_2.Attacker.Condition;
        else
        {
            switch (Scene_2.AttackAction)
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
                    if (Scene_2.PassTargetLocation == Scene_2.Location)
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
            if (Scene_2.Defender == null)
                Value *= 2;
            else
                Value *= GetBallHolderPressureValue();

            if(GetBallTeamData().BuildupType == 0)
            {
                // A worked case: Value 40 and DefenceLineValue 0.6 give 40 + 0.5 * 40 * 0.6 = 52.
                Value += 0.5f * Value * GetBallTeamData().DefenceLineValue();
            }

            // Cases are AttackAction ordinals
            switch (Scene_2.AttackAction.ordinal())
            {
                case 46:
                case 21:
                    // These two actions lose the target's pressure and half the holder's pressure,
                    // plus the other half when a defender is present. For example, holder pressure
                    // 4, target pressure 3 and a defender give Value - 3 - 2 - 2.
                    Value = Value - GetPassTargetPressureValue() - GetBallHolderPressureValue()/2;
                    if(Scene_2.Defender != null)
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
                    if(Scene_2.Defender != null)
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

        if(Scene_2.PassTargetPlayer == null)
            return Value;

        if(Value != 0)
        {
            switch (Scene_2.AttackAction)
            {
                case BreakDownPass:
                    // Each branch scales Conditions by how far the paired skills fall below 10,
                    // then divides by the branch's divisor. For example, Conditions 4 with skills
                    // 6 and 8 gives 4 * (10 - 7) / 10 / 2 = 0.6. Skills averaging 10 or more make
                    // the result 0 or negative.
                    Value = Value * (10 - (Scene_2.PassTargetPlayer.GetCooperation() + Scene_2.PassTargetPlayer.GetOffTheBall()) / 2) / 10.0f / 2;
                    break;

                case DirectPass:
                case FlickPass:
                    Value = Value * (10 - (Scene_2.Attacker.GetShortPass() + Scene_2.PassTargetPlayer.GetAnticipation()) / 2) / 10.0f / 2;
                    break;
                case WallPass:
                    Value = Value * (10 - (Scene_2.Attacker.GetShortPass() + Scene_2.PassTargetPlayer.GetCooperation()) / 2) / 10.0f / 3;
                    break;
                case PassToBehindTheLineSpace:
                    Value = Value * (10 - (Scene_2.Attacker.GetCreativity() + Scene_2.PassTargetPlayer.GetOffTheBall()) / 2) / 10.0f / 2;
                    break;
                case KickLongFeedToTarget:
                    Value = Value * (10 - (Scene_2.Attacker.GetLongPass() + Scene_2.PassTargetPlayer.GetHeader()) / 2) / 10.0f / 2;
                    break;
                case HeaderPass:
                    Value = Value * (10 - (Scene_2.Attacker.GetHeader() + Scene_2.PassTargetPlayer.GetCooperation()) / 2) / 10.0f / 2;
                    break;
                case PassToPost:
                    Value = Value * (10 - (Scene_2.Attacker.GetShortPass() + Scene_2.PassTargetPlayer.GetCooperation()) / 2) / 10.0f / 2;
                    break;
                case PostPlayToVitalArea:
                case PostPlayToRightCorner:
                case PostPlayToLeftCorner:
                case PostPlayToRightFlank:
                case PostPlayToLeftFlank:
                case PostPlayToNeutralArea:
                case PostPlayToDeepMidfield:
                    Value = Value * (10 - (Scene_2.Attacker.GetShortPass() + Scene_2.PassTargetPlayer.GetCooperation()) / 2) / 10.0f / 3;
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
                    Value = Value * (10 - (Scene_2.Attacker.GetLongPass() + Scene_2.PassTargetPlayer.GetCooperation()) / 2) / 10.0f / 2;
                    break;
                case LowCrossRightFoot:
                case LowCrossLeftFoot:
                case LowCrossDirect:
                    // When the ball is on the passer's foot side, the low-cross miss value is
                    // divided by 3 instead of 2.
                    if(Scene_2.Attacker.IsFootSide(Scene_2.Location))
                        Value = Value * (10 - (Scene_2.Attacker.GetCrossBall() + Scene_2.PassTargetPlayer.GetCooperation()) / 2) / 10.0f / 3;
                    else
                        Value = Value * (10 - (Scene_2.Attacker.GetCrossBall() + Scene_2.PassTargetPlayer.GetCooperation()) / 2) / 10.0f / 2;
                    break;
                case HighCrossRightFoot:
                case HighCrossLeftFoot:
                case HighCrossDirect:
                    // Crosses from the passer's foot side halve the miss value. From the other
                    // side it is not divided at all.
                    if(Scene_2.Attacker.IsFootSide(Scene_2.Location))
                        Value = Value * (10 - (Scene_2.Attacker.GetCrossBall() + Scene_2.PassTargetPlayer.GetCooperation()) / 2) / 10.0f / 2;
                    else
                        Value = Value * (10 - (Scene_2.Attacker.GetCrossBall() + Scene_2.PassTargetPlayer.GetCooperation()) / 2) / 10.0f;
                    break;
                case PullBackCross:
                    Value = Value * (10 - (Scene_2.Attacker.GetShortPass() + Scene_2.PassTargetPlayer.GetOffTheBall()) / 2) / 10.0f / 2;
                    break;
                case EarlyCross:
                    Value = Value * (10 - (Scene_2.Attacker.GetCrossBall() + Scene_2.PassTargetPlayer.GetOffTheBall()) / 2) / 10.0f;
                    break;
                case BackPass:
                    Value = Value * (10 - (Scene_2.Attacker.GetShortPass() + Scene_2.PassTargetPlayer.GetConcentration()) / 2) / 10.0f / 20;
                    break;
                default:
                    Value = Value * (10 - (Scene_2.Attacker.GetShortPass() + Scene_2.PassTargetPlayer.GetCooperation()) / 2) / 10.0f / 10;
                    break;
            }
        }
        else
            Value = 10 - Scene_2.Attacker.GetCooperation();

        return Value;
    }

    /**
     * PassTargetPlayer must be non-null here; GetPassValue only reaches this method when a target
     * exists.
     */
    private float GetShortLinkPass()
    {
        float Value = (Scene_2.Attacker.GetShortPass() + Scene_2.Attacker.GetCooperation())*Scene_2.Attacker.Condition
                + (Scene_2.PassTargetPlayer.GetBallSkill() + Scene_2.PassTargetPlayer.GetCooperation())*Scene_2.PassTargetPlayer.Condition;
        Value *= GetPassRangeValue();

        // Cases are PlayingStyle ordinals
        float PlayingStyleValue = 1;
        // An attacker style in this list sets the factor to 1.3, and a target style adds 0.3, so
        // the factor is 1, 1.3, 1.6 or 0.3 more than the base.
        switch (Scene_2.Attacker.PlayingStyle.ordinal())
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

        switch (Scene_2.PassTargetPlayer.PlayingStyle.ordinal())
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
        float Value = (Scene_2.Attacker.GetLongPass() + Scene_2.Attacker.GetCooperation())*Scene_2.Attacker.Condition
                + (Scene_2.PassTargetPlayer.GetBallSkill() + Scene_2.PassTargetPlayer.GetCooperation())*Scene_2.PassTargetPlayer.Condition;
        Value *= (Scene_2.Attacker.GetLongPass() + 1)/10.0f;
        Value *= GetPassRangeValue();

        float PlayingStyleValue = 1;
        switch (Scene_2.Attacker.PlayingStyle)
        {
            case MiddleShooter:
            case Libero:
            case PlayMaker:
            case Crosser:
                PlayingStyleValue = 1.3f;
                break;
        }

        // Cases are PlayingStyle ordinals
        switch (Scene_2.PassTargetPlayer.PlayingStyle.ordinal())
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
        float Value = (Scene_2.Attacker.GetLongPass() + Scene_2.Attacker.GetCooperation())*Scene_2.Attacker.Condition
                + (Scene_2.PassTargetPlayer.GetSpeed() + Scene_2.PassTargetPlayer.GetOffTheBall())* Scene_2.PassTargetPlayer.Condition;
        // LongPass 9 keeps the full value, while LongPass 0 scales it to a tenth.
        Value *= (Scene_2.Attacker.GetLongPass() + 1)/10.0f;
        Value *= GetPassRangeValue();

        float PlayingStyleValue = 1;
        switch (Scene_2.Attacker.PlayingStyle)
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

        switch (Scene_2.PassTargetPlayer.PlayingStyle)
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
        switch (Scene_2.FastAttack)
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
        float Value = (Scene_2.Attacker.GetLongPass() + Scene_2.Attacker.GetCooperation())*Scene_2.Attacker.Condition
                + (Scene_2.PassTargetPlayer.GetBallSkill() + Scene_2.PassTargetPlayer.GetCooperation())* Scene_2.PassTargetPlayer.Condition;
        Value *= (Scene_2.Attacker.GetLongPass() + 1)/10.0f;
        Value *= GetPassRangeValue();

        float PlayingStyleValue = 1;
        switch (Scene_2.Attacker.PlayingStyle)
        {
            case Crosser:
            case MiddleShooter:
            case Libero:
            case PlayMaker:
                PlayingStyleValue = 1.3f;
                break;
        }

        switch (Scene_2.PassTargetPlayer.PlayingStyle)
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

        switch (Scene_2.PassTargetLocation)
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

        switch (Scene_2.Attacker.PlayingStyle)
        {
            case PlayMaker:
            case Volante:
            case InsideHalf:
                DefenceLineValue += 0.3f;
                break;
        }

        switch (Scene_2.PassTargetPlayer.PlayingStyle)
        {
            case PostPlayer:
                DefenceLineValue += 0.3f;
                break;
            case CenterForward:
                DefenceLineValue += 0.2f;
                break;
        }

        switch (Scene_2.FastAttack)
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
        if(Scene_2.Location == Scene_2.PassTargetLocation)
            Value = (Scene_2.Attacker.GetShortPass() + Scene_2.Attacker.GetCreativity())*Scene_2.Attacker.Condition
                    + (Scene_2.PassTargetPlayer.GetOffTheBall() + Scene_2.PassTargetPlayer.GetAgility())*Scene_2.PassTargetPlayer.Condition;
        else
            Value = (Scene_2.Attacker.GetLongPass() + Scene_2.Attacker.GetCreativity())*Scene_2.Attacker.Condition
                    + (Scene_2.PassTargetPlayer.GetOffTheBall() + Scene_2.PassTargetPlayer.GetSpeed())*Scene_2.PassTargetPlayer.Condition;

        // Creativity scales the value like LongPass does elsewhere: 9 keeps it, 0 leaves a tenth.
        Value *= (Scene_2.Attacker.GetCreativity() + 1)/10.0f;
        Value *= GetPassRangeValue();

        float PlayingStyleValue = 1;
        switch (Scene_2.Attacker.PlayingStyle)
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
        switch (Scene_2.PassTargetPlayer.PlayingStyle.ordinal())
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

        switch (Scene_2.FastAttack)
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
        float Value = (Scene_2.Attacker.GetShortPass() + Scene_2.Attacker.GetAgility())*Scene_2.Attacker.Condition
                + (Scene_2.PassTargetPlayer.GetShortPass() + Scene_2.PassTargetPlayer.GetCooperation())*Scene_2.PassTargetPlayer.Condition;
        // Wall passes scale by the passer's Cooperation: 9 keeps the value, 0 leaves a tenth.
        Value *= (Scene_2.Attacker.GetCooperation() + 1)/10.0f;
        Value *= GetPassRangeValue();

        float PlayingStyleValue = 1;
        // Unlike the other passes, the attacker's style here adds 0.3 instead of setting the
        // factor, so both bonuses stack to at most 1.6.
        switch (Scene_2.Attacker.PlayingStyle)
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

        switch (Scene_2.PassTargetPlayer.PlayingStyle)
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
}
