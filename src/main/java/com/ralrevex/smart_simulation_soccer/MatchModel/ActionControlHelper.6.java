package com.ralrevex.smart_simulation_soccer.MatchModel;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

public class ActionControlHelper extends EncounterHelper {
    /**
     * Interception weight for a pass. It returns a fixed 1 when the receiver beats the defender
     * even after the defender's +2 handicap. It returns five times the usual weight when the
     * defender still wins after the receiver's +2, and the plain weight when both are within 2
     * points.
     */
    private float GetNormalInterceptionValue() {
        if ((Scene_2.PassTargetPlayer.GetOffTheBall() + Scene_2.PassTargetPlayer.GetBodyBalance()) * Scene_2.PassTargetPlayer.Condition * Scene_2.PassTargetPlayer.GetMorale() > (Scene_2.PassTargetDefender.GetDefencePositioning() + Scene_2.PassTargetDefender.GetBodyBalance() + 2) * Scene_2.PassTargetDefender.Condition * Scene_2.PassTargetDefender.GetMorale()) {
            return (1);
        }
        if ((Scene_2.PassTargetPlayer.GetOffTheBall() + Scene_2.PassTargetPlayer.GetBodyBalance() + 2) * Scene_2.PassTargetPlayer.Condition * Scene_2.PassTargetPlayer.GetMorale() < (Scene_2.PassTargetDefender.GetDefencePositioning() + Scene_2.PassTargetDefender.GetBodyBalance()) * Scene_2.PassTargetDefender.Condition * Scene_2.PassTargetDefender.GetMorale()) {
            // The defender clearly out-positions the receiver, so the usual interception weight is
            // multiplied by 5.
            return (Scene_2.PassTargetDefender.GetCovering() + Scene_2.PassTargetDefender.GetDefencePositioning() + Scene_2.PassTargetDefender.GetMarking()) * Scene_2.PassTargetPlayer.Condition * GetPassTargetMarkingRangeValue() * GetDefenceBonus(Scene_2.GetPassTargetDefenceLocation()) * 5;
        }
        return (Scene_2.PassTargetDefender.GetCovering() + Scene_2.PassTargetDefender.GetDefencePositioning() + Scene_2.PassTargetDefender.GetMarking()) * Scene_2.PassTargetPlayer.Condition * GetPassTargetMarkingRangeValue() * GetDefenceBonus(Scene_2.GetPassTargetDefenceLocation());
    }

    /**
     * Like GetNormalInterceptionValue but with no ×5 case, so a dominant defender gains nothing
     * extra on a short pass.
     */
    private float GetShortPassInterceptionValue() {
        if ((Scene_2.PassTargetPlayer.GetOffTheBall() + Scene_2.PassTargetPlayer.GetBodyBalance()) * Scene_2.PassTargetPlayer.Condition * Scene_2.PassTargetPlayer.GetMorale() > (Scene_2.PassTargetDefender.GetDefencePositioning() + Scene_2.PassTargetDefender.GetBodyBalance() + 2) * Scene_2.PassTargetDefender.Condition * Scene_2.PassTargetDefender.GetMorale()) {
            return (1);
        }
        return (Scene_2.PassTargetDefender.GetCovering() + Scene_2.PassTargetDefender.GetDefencePositioning() + Scene_2.PassTargetDefender.GetMarking()) * Scene_2.PassTargetPlayer.Condition * GetPassTargetMarkingRangeValue() * GetDefenceBonus(Scene_2.GetPassTargetDefenceLocation());
    }

    /**
     * Header clearing weight. High crosses are judged by the pass-target defender and receiver,
     * and every other action by Defender and Attacker. A missing defender on the side in use gives
     * 0.
     */
    private float GetHeaderClear() {
        float temp = 0;

        switch (Scene_2.AttackAction) {
            case HighCrossDirect:
            case HighCrossLeftFoot:
            case HighCrossRightFoot:
                if (Scene_2.PassTargetDefender == null) {
                    return 0;
                }
                temp = (Scene_2.PassTargetDefender.GetHeader() + Scene_2.PassTargetDefender.GetHeader() + Scene_2.PassTargetDefender.GetBodyBalance()) * Scene_2.PassTargetDefender.Condition * GetPressIntensity(Scene_2.GetPassTargetDefenceLocation()) * GetDefenceBonus(Scene_2.GetPassTargetDefenceLocation());
                switch (Scene_2.PassTargetDefender.PlayingStyle) {
                    case Sweeper:
                    case CenterBack:
                    case Libero:
                    case Stopper:
                        temp = temp * 1.5f;
                        break;
                }
                // Because the +2 sits only on the left side, this test holds whenever the
                // receiver's Condition times Morale is positive. So any present receiver with a
                // positive Condition and Morale multiplies the clear by 10.
                if (Scene_2.PassTargetPlayer != null && (Scene_2.PassTargetPlayer.GetHeader() + 2) * Scene_2.PassTargetPlayer.Condition * Scene_2.PassTargetPlayer.GetMorale() > Scene_2.PassTargetPlayer.GetHeader() * Scene_2.PassTargetPlayer.Condition * Scene_2.PassTargetPlayer.GetMorale()) {
                    temp = temp * 10;
                }
                break;
            default:
                if (Scene_2.Defender == null) {
                    return 0;
                }
                switch (Scene_2.Defender.PlayingStyle) {
                    default:
                        temp = (Scene_2.Defender.GetHeader() + Scene_2.Defender.GetHeader() + Scene_2.Defender.GetBodyBalance()) * Scene_2.Defender.Condition * GetPressIntensity(Scene_2.GetDefenceLocation()) * GetDefenceBonus(Scene_2.GetDefenceLocation());
                        break;
                }
                // Same as the cross branch: with the +2 only on the left, any Attacker whose
                // Condition times Morale is positive triggers the ×10.
                if (Scene_2.Attacker != null && (Scene_2.Attacker.GetHeader() + 2) * Scene_2.Attacker.Condition * Scene_2.Attacker.GetMorale() > Scene_2.Attacker.GetHeader() * Scene_2.Attacker.Condition * Scene_2.Attacker.GetMorale()) {
                    temp = temp * 10;
                }


                break;
        }

        // Unlike GetDefenceClear, this multiplies temp instead of adding to it. A DefenceLineValue
        // of 1 therefore drives the header clear to 0. With DefenceLineValue 0.4 and Possession,
        // the factor is 0.6 × 3 = 1.8.
        switch (GetDefenceTeamData().BallStealArea) {
            case 5:
                switch (Scene_2.FastAttack) {
                    case Possession:
                        temp = temp * (1 - GetDefenceTeamData().DefenceLineValue()) * 3;
                        break;
                }
                break;
            case 4:
                switch (Scene_2.GetDefenceLocation()) {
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
        if (Scene_2.PassTargetDefender != null) {
            if (Scene_2.PassTargetPlayer != null)
                temp = (float) ((Scene_2.PassTargetDefender.GetCovering() + Scene_2.PassTargetDefender.GetDefencePositioning() + Scene_2.PassTargetDefender.GetAnticipation()) * Scene_2.Attacker.Condition * (0.5 + (GetDefenceTeamData().DefenceLineValue() * GetPassTargetMarkingRangeValue() * GetDefenceBonus(Scene_2.PassTargetLocation))));
            else temp = (float) ((Scene_2.PassTargetDefender.GetCovering() + Scene_2.PassTargetDefender.GetDefencePositioning() + Scene_2.PassTargetDefender.GetAnticipation()) * Scene_2.Attacker.Condition * (0.5 + (GetDefenceTeamData().DefenceLineValue() * GetDefenceBonus(Scene_2.PassTargetLocation))));
            switch (Scene_2.PassTargetDefender.PlayingStyle) {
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
        switch (Scene_2.AttackAction) {
            case LowCrossDirect:
            case LowCrossLeftFoot:
            case LowCrossRightFoot:
                if (Scene_2.PassTargetDefender == null) {
                    return 0;
                }
                temp = (Scene_2.PassTargetDefender.GetDefencePositioning() + Scene_2.PassTargetDefender.GetMarking() + Scene_2.PassTargetDefender.GetCovering()) * Scene_2.PassTargetDefender.Condition * GetPressIntensity(Scene_2.GetPassTargetDefenceLocation()) * GetDefenceBonus(Scene_2.GetPassTargetDefenceLocation());
                // playing styles picked by their ordinal
                switch (Scene_2.PassTargetDefender.PlayingStyle.ordinal()) {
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
                if (Scene_2.Defender == null) {
                    return 0;
                }
                temp = (Scene_2.Defender.GetDefencePositioning() + Scene_2.Defender.GetMarking() + Scene_2.Defender.GetCovering()) * Scene_2.Defender.Condition * GetPressIntensity(Scene_2.GetDefenceLocation()) * GetDefenceBonus(Scene_2.GetDefenceLocation());
                // playing styles picked by their ordinal
                switch (Scene_2.Defender.PlayingStyle.ordinal()) {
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
                switch (Scene_2.FastAttack) {
                    case Possession:
                        temp = temp + ((1 - GetDefenceTeamData().DefenceLineValue()) * temp * 3);
                        break;
                }
                break;
            case 4:
                switch (Scene_2.GetDefenceLocation()) {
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

        if (Scene_2.Defender == null) {
            return 0;
        }

        // The attacker keeps the ball outright if ball skill beats marking even with the
        // defender's +2. In that case the steal weight is a fixed 1.
        if (Scene_2.Attacker.GetBallSkill() * Scene_2.Attacker.Condition * Scene_2.Attacker.GetMorale() > (Scene_2.Defender.GetMarking() + 2) * Scene_2.Defender.Condition * Scene_2.Defender.GetMorale())
            return (1);

        // The defender wins even after the attacker's +2. Possession sums marking and body balance
        // ×10, while other tempos multiply them ×5.
        if ((Scene_2.Attacker.GetBallSkill() + 2) * Scene_2.Attacker.Condition * Scene_2.Attacker.GetMorale() < Scene_2.Defender.GetMarking() * Scene_2.Defender.Condition * Scene_2.Defender.GetMorale()) {
            switch (Scene_2.FastAttack) {
                case Possession:
                    temp = (Scene_2.Defender.GetMarking() + Scene_2.Defender.GetBodyBalance()) * Scene_2.Defender.Condition * GetPressIntensity(Scene_2.GetDefenceLocation()) * GetDefenceBonus(Scene_2.GetDefenceLocation()) * 10;
                    break;
                default:
                    temp = (Scene_2.Defender.GetMarking() * Scene_2.Defender.GetBodyBalance() * Scene_2.Defender.Condition * GetPressIntensity(Scene_2.GetDefenceLocation()) * GetDefenceBonus(Scene_2.GetDefenceLocation()) * 5);
                    break;
            }
        } else {
            switch (Scene_2.FastAttack) {
                case Possession:
                    temp = (Scene_2.Defender.GetMarking() + Scene_2.Defender.GetBodyBalance()) * Scene_2.Defender.Condition * GetPressIntensity(Scene_2.GetDefenceLocation()) * GetDefenceBonus(Scene_2.GetDefenceLocation()) * 2;
                    break;
                default:
                    temp = Scene_2.Defender.GetMarking() * Scene_2.Defender.GetBodyBalance() * Scene_2.Defender.Condition * GetPressIntensity(Scene_2.GetDefenceLocation()) * GetDefenceBonus(Scene_2.GetDefenceLocation());
                    break;
            }
        }

        switch (Scene_2.GetDefenceLocation()) {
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
        switch (Scene_2.Defender.PlayingStyle.ordinal()) {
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
        switch (Scene_2.FastAttack) {
            case Possession:
                temp += (temp * (1 - (GetDefenceTeamData().PressingValue())));
                break;
        }
        // For example, PressIntensity 0.5 and AttackValue 1 add temp·0.5·0.5, which is ×1.25.
        temp += (temp * GetPressIntensity(Scene_2.GetDefenceLocation()) * (1 - (GetDefenceTeamData().AttackValue() / 2.0f)));
        // The final scaling is 0.5 + PressingValue. For example, PressingValue 0.6 gives ×1.1.
        temp = 0.5f * temp + temp * GetDefenceTeamData().PressingValue();

        if (temp < 0)
            return (1);
        return (temp);
    }

    private float GetDelayValue() {
        float temp;
        if (Scene_2.Defender == null) {
            return 0;
        }
        // attack actions picked by their ordinal
        switch (Scene_2.AttackAction.ordinal()) {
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

        if (Scene_2.Attacker.GetDribble() * Scene_2.Attacker.Condition * Scene_2.Attacker.GetMorale() > (Scene_2.Defender.GetDefencePositioning() + 2) * Scene_2.Defender.Condition * Scene_2.Defender.GetMorale())
            return (1);

        // With Possession, or with HoldingOntoTheBall, temp starts at 0. Every later step only
        // scales temp, so the delay result stays 0 unless the early return of 1 already fired.
        switch (Scene_2.FastAttack) {
            case Possession:
                temp = 0;
                break;
            default:
                if (Scene_2.AttackAction == Scene.AttackActionType.HoldingOntoTheBall) {
                    temp = 0;
                } else {
                    temp = (Scene_2.Defender.GetDefencePositioning() + Scene_2.Defender.GetBodyBalance()) * Scene_2.Defender.Condition * GetPressIntensity(Scene_2.GetDefenceLocation()) * GetDefenceBonus(Scene_2.GetDefenceLocation());
                }
                break;
        }

        // Only these action ordinals get the area-based boost. Each branch adds three times the
        // pressing share plus three times the line share.
        switch (Scene_2.AttackAction.ordinal()) {
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 44:
            case 45:
            case 46:
                switch (Scene_2.GetDefenceLocation()) {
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
        switch (Scene_2.Defender.PlayingStyle) {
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
        temp = temp + (temp * GetPressIntensity(Scene_2.GetDefenceLocation()) * 3);
        if (temp < 0)
            return (1);
        return (temp);
    }

    /**
     * Tackle weight. The attacker wins outright, returning 1, when ball skill beats tackle plus 2.
     * Otherwise it is tackle plus body balance, scaled by condition, press and area bonus.
     */
    private float GetTackleValue() {
        if (Scene_2.Defender == null) {
            return 0;
        }

        if (Scene_2.Attacker.GetBallSkill() * Scene_2.Attacker.Condition * Scene_2.Attacker.GetMorale() > (Scene_2.Defender.GetTackle() + 2) * Scene_2.Defender.Condition * Scene_2.Defender.GetMorale())
            return (1);

        float temp = (Scene_2.Defender.GetTackle() + Scene_2.Defender.GetBodyBalance()) * Scene_2.Defender.Condition * GetPressIntensity(Scene_2.GetDefenceLocation()) * GetDefenceBonus(Scene_2.GetDefenceLocation());

        switch (Scene_2.Defender.PlayingStyle) {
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
        return (float) temp;
    }


}
