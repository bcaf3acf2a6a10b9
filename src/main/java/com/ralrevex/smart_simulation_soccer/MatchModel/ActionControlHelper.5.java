package com.ralrevex.smart_simulation_soccer.MatchModel;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

public class ActionControlHelper extends EncounterHelper{

    /**
     * Returns a miss weight that grows as kicker and receiver skills fall. For example, corner
     * kick 6 and cooperation 5 give (4*5)/10 = 2, or 2.4 with the foot-side factor.
     */
    private float GetSetPieceKickMiss() {

        float kickerSkill;

        // Flank set pieces and corners use the corner-kick skill. Every other scene type,
        // including angle set pieces, uses the placekick skill.
        switch (MatchScene.SceneType) {
            case RightFlankSetPiece:
            case LeftFlankSetPiece:
            case CornerKickFromRight:
            case CornerKickFromLeft:
                kickerSkill = (10-MatchScene.SetPieceKicker.GetCornerKick())*(10-MatchScene.PassTargetPlayer.GetCooperation())/10;
                break;
            default:
                kickerSkill = (10-MatchScene.SetPieceKicker.GetPlacekick())*(10-MatchScene.PassTargetPlayer.GetCooperation())/10;
                break;
        }

        float onSideFactor = 1;

        // The 1.2 factor applies only to the cases listed. Any other scene type keeps 1.
        switch (MatchScene.SceneType) {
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
        return kickerSkill * onSideFactor;
    }

    private float GetSetPieceHeaderPass() {

        float headerPass;

        // Flank set pieces and corners double the header-pass weight compared with other set
        // pieces.
        switch (MatchScene.SceneType) {
            case RightFlankSetPiece:
            case LeftFlankSetPiece:
            case CornerKickFromRight:
            case CornerKickFromLeft:
                headerPass = (float) (MatchScene.Attacker.GetHeader() + MatchScene.Attacker.GetBodyBalance()) * ((MatchScene.SetPieceKicker.GetCornerKick()+1)/10) * (GetBallTeamData().GetCaptain().GetLeadership() + GetBallTeamData().GetCooperationAverage()) * 2;
                break;
            default:
                headerPass = (float) (MatchScene.Attacker.GetHeader() + MatchScene.Attacker.GetBodyBalance()) * ((MatchScene.SetPieceKicker.GetCornerKick()+1)/10) * (GetBallTeamData().GetCaptain().GetLeadership() + GetBallTeamData().GetCooperationAverage());
                break;
        }

        return headerPass;
    }

    private float GetSetPieceHighBallClear() {
        return (float) (MatchScene.PassTargetDefender.GetHeader() + MatchScene.PassTargetDefender.GetBodyBalance()) * ((MatchScene.PassTargetDefender.GetCooperation()+1)/10) * (GetDefenceTeamData().GetCaptain().GetLeadership() + GetDefenceTeamData().GetCooperationAverage());
    }

    private float GetSetPieceLowBallClear() {
        return (float) (MatchScene.PassTargetDefender.GetAgility() + MatchScene.PassTargetDefender.GetAnticipation()) * ((MatchScene.PassTargetDefender.GetConcentration()+1)/10) * (GetDefenceTeamData().GetCaptain().GetLeadership() + GetDefenceTeamData().GetCooperationAverage());
    }

    private float GetSetPieceLowBallShotSuccess() {

        float shotSuccess;

        // Only the PinPointStriker style doubles the low-ball shot weight.
        switch (MatchScene.Attacker.PlayingStyle) {
            case PinPointStriker:
                shotSuccess = (float) (MatchScene.Attacker.GetOffTheBall() + MatchScene.SetPieceKicker.GetCornerKick()) * ((MatchScene.Attacker.GetCooperation()+1)/10) * (GetBallTeamData().GetCaptain().GetLeadership() + GetBallTeamData().GetCooperationAverage()) * 2;
                break;
            default:
                shotSuccess = (float) (MatchScene.Attacker.GetOffTheBall() + MatchScene.SetPieceKicker.GetCornerKick()) * ((MatchScene.Attacker.GetCooperation()+1)/10) * (GetBallTeamData().GetCaptain().GetLeadership() + GetBallTeamData().GetCooperationAverage());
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
        float shotSaving = (float) (GetDefenceTeamData().GetGoalKeeper().GetGkResponse() + GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning()) * ((GetDefenceTeamData().GetGoalKeeper().GetCooperation()+1)/10) * (GetDefenceTeamData().GetCaptain().GetLeadership() + GetDefenceTeamData().GetCooperationAverage());
        return shotSaving;
    }

    private float GetPenaltyKickSaving() {
        // Sums two goalkeeper attributes and scales them down by 10. For example, 8 and 6 give
        // 1.4.
        float penaltyKickSaving = (GetDefenceTeamData().GetGoalKeeper().GetGkResponse() + GetDefenceTeamData().GetGoalKeeper().GetAnticipation())/10;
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
            if (MatchScene.SceneType == Scene.SceneType.HoldingOnToBallCompleted){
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
}
