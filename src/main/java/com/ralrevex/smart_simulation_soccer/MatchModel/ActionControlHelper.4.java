package com.ralrevex.smart_simulation_soccer.MatchModel;

import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

public class ActionControlHelper extends EncounterHelper {

    /**
     * Weight for a direct pass from Attacker to PassTargetPlayer. It is a relative weight, not a
     * 0-1 value, and nothing here clamps it. Example: ShortPass 6, Creativity 4, Cooperation 5,
     * Anticipation 5, both Conditions 1.0, BallSkill 9 and a range value of 1 give (10 + 10) * 10
     * / 10 = 20.
     */
    private float GetDirectPass(){
        float Probability;
        Probability = ((Scene_2.Attacker.GetShortPass() + Scene_2.Attacker.GetCreativity()) * Scene_2.Attacker.Condition + (Scene_2.PassTargetPlayer.GetCooperation() + Scene_2.PassTargetPlayer.GetAnticipation()) * Scene_2.PassTargetPlayer.Condition) * (Scene_2.Attacker.GetBallSkill() + 1) / 10.0f * GetPassRangeValue();

        // Style factors add up. A PlayMaker passing to a PinPointStriker on a Counter gets 1.3 +
        // 0.3 + 0.3 = 1.9.
        float StylePercent=1;
        switch(Scene_2.Attacker.PlayingStyle){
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

        switch(Scene_2.PassTargetPlayer.PlayingStyle){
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

        switch (Scene_2.FastAttack){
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
        Probability = ((Scene_2.Attacker.GetHeader() + Scene_2.Attacker.GetCooperation()) * Scene_2.Attacker.Condition + (Scene_2.PassTargetPlayer.GetCooperation() + Scene_2.PassTargetPlayer.GetAnticipation() * Scene_2.PassTargetPlayer.Condition)) * (Scene_2.Attacker.GetHeader() + 1) / 10.0F * GetPassRangeValue();

        // Every branch below assigns StylePercent before the BuildupType step, which Java's
        // definite assignment requires. Keep a default in each nested switch.
        float StylePercent;

        // Into the goal or penalty area, a header to a player on the side away from the ball earns
        // 1.3. From the left that means RM, RWG or RWB, and from the right LWB, LM or LWG.
        switch (Scene_2.PassTargetLocation) {
            case VitalArea:
            case NeutralArea:
                switch (Scene_2.PassTargetPlayer.MatchPosition()) {
                    case CF:
                        switch (Scene_2.PassTargetPlayer.PlayingStyle) {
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
                switch (Scene_2.FormerLocation){
                    case LeftCornerArea:
                    case LeftFlankArea:
                        switch(Scene_2.PassTargetPlayer.MatchPosition()){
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
                        switch(Scene_2.PassTargetPlayer.MatchPosition()){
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

                switch(Scene_2.PassTargetPlayer.PlayingStyle){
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
        Probability = ((Scene_2.Attacker.GetCrossBall() + Scene_2.Attacker.GetCooperation()) * Scene_2.Attacker.Condition + (Scene_2.PassTargetPlayer.GetAgility() + Scene_2.PassTargetPlayer.GetOffTheBall()) * Scene_2.PassTargetPlayer.Condition) * (Scene_2.Attacker.GetCrossBall() + 1) / 10.0F * GetPassRangeValue();
        switch (Scene_2.Attacker.PlayingStyle){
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

        switch (Scene_2.PassTargetPlayer.PlayingStyle){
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
        Probability = ((Scene_2.Attacker.GetCrossBall() + Scene_2.Attacker.GetCooperation()) * Scene_2.Attacker.Condition + (Scene_2.PassTargetPlayer.GetCooperation() + Scene_2.PassTargetPlayer.GetBodyBalance()) * Scene_2.PassTargetPlayer.Condition) * (Scene_2.Attacker.GetCrossBall() + 1) / 10.0F * GetPassRangeValue();
        switch (Scene_2.Attacker.PlayingStyle){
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

        switch (Scene_2.PassTargetPlayer.PlayingStyle){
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
        Probability = ((Scene_2.Attacker.GetShortPass() + Scene_2.Attacker.GetCooperation()) * Scene_2.Attacker.Condition + (Scene_2.PassTargetPlayer.GetCooperation() + Scene_2.PassTargetPlayer.GetOffTheBall()) * Scene_2.PassTargetPlayer.Condition) * (Scene_2.Attacker.GetCreativity() + 1) / 10.0F * GetPassRangeValue();
        switch (Scene_2.Attacker.PlayingStyle){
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
        switch (Scene_2.PassTargetPlayer.PlayingStyle.ordinal()){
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
        Probability = ((Scene_2.Attacker.GetCrossBall() + Scene_2.Attacker.GetCooperation())*Scene_2.Attacker.Condition + (Scene_2.PassTargetPlayer.GetCooperation() + Scene_2.PassTargetPlayer.GetOffTheBall())* Scene_2.PassTargetPlayer.Condition) * (Scene_2.Attacker.GetCrossBall() + 1)/10.0F * GetPassRangeValue();
        switch (Scene_2.Attacker.PlayingStyle){
            case Crosser:
                StylePercent = 1.3F;
                break;
            default:
                StylePercent = 1.0F;
                break;
        }

        switch (Scene_2.PassTargetPlayer.PlayingStyle){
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
        switch (Scene_2.AttackAction){
            case LinkToVitalAreaPoint:
                switch (Scene_2.Location){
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
                switch (Scene_2.Location){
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
                switch (Scene_2.Location){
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
                switch (Scene_2.Location){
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
                switch (Scene_2.Location){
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
                switch (Scene_2.Location){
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
                switch (Scene_2.Location){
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
                switch (Scene_2.Location){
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
                switch (Scene_2.Location){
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
                switch (Scene_2.Location){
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
                switch (Scene_2.Location){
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
                switch (Scene_2.Location){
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
                switch (Scene_2.Location){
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
                switch (Scene_2.Location){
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
                switch (Scene_2.Location){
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
                switch (Scene_2.Location){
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
                switch (Scene_2.Location){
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
        switch (Scene_2.PassTargetLocation){
            case OpponentsGoalArea:
            case OpponentsPenaltyArea:
                if(GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.CF)) {
                    if (GetBallTeamData().PassShiftTop == 0 | GetBallTeamData().PassShiftTop == 2) {
                        Probability += 0.3F;
                    }
                }
                if(GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.RWG)){
                    boolean Position = false;
                    if(Scene_2.FastAttack == Scene.FastAttackType.Possession){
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
                    if(Scene_2.FastAttack == Scene.FastAttackType.Possession){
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

        switch (Scene_2.SceneType_2){
            case LeftFlankSetPiece:
            case RightFlankSetPiece:
            case CornerKickFromLeft:
            case CornerKickFromRight:
                // Only a Header above 7 gets the factor 3. A Header of exactly 7 still uses 1.5.
                // Example with CornerKick 6, Leadership 7 and CooperationAverage 5: Header 8 gives
                // 14 * 0.9 * 12 * 3 = 453.6, and Header 7 gives 13 * 0.8 * 12 * 1.5 = 187.2.
                if(Scene_2.Attacker.GetHeader()>7){
                    // The 10.0F keeps the division in floating point, so a Header of 4 gives 0.5
                    // rather than 0.
                    Probability = (float)((Scene_2.Attacker.GetHeader() + Scene_2.SetPieceKicker.GetCornerKick())*((Scene_2.Attacker.GetHeader() + 1)/10.0F)*(GetBallTeamData().GetCaptain().GetLeadership()+ GetBallTeamData().GetCooperationAverage())*3F);
                }else{
                    Probability = (float)((Scene_2.Attacker.GetHeader() + Scene_2.SetPieceKicker.GetCornerKick())*((Scene_2.Attacker.GetHeader() + 1)/10.0F)*(GetBallTeamData().GetCaptain().GetLeadership()+ GetBallTeamData().GetCooperationAverage())*1.5F);
                }
                break;
            default:
                // Set pieces that are not flank or corner kicks halve the product instead of
                // multiplying it.
                Probability = (float)((Scene_2.Attacker.GetHeader() + Scene_2.SetPieceKicker.GetCornerKick())*((Scene_2.Attacker.GetHeader() + 1)/10.0F)*(GetBallTeamData().GetCaptain().GetLeadership()+ GetBallTeamData().GetCooperationAverage())/2F);
                break;
        }
        return Probability;
    }

}
