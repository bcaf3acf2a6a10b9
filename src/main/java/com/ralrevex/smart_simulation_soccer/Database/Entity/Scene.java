/*
 * Holds the live state of one simulated play: the players involved, which team has the ball, the
 * pitch area, the attack tempo and the last defence outcome, plus a log list. PlayCountIncrease
 * slows the tempo from Counter to Transition to Possession once its counters pass their limits.
 * PassCountIncrease moves play one area forward through PlayAreaAdvance after repeated passes in
 * one area. BallTeamReverse hands the ball over, mirroring the location through
 * GetDefenceTargetLocation and clearing both counters. Location, FormerLocation, Type, BallTeam,
 * DefenceResult and FastAttack must be set before any method that switches on them.
 */
package com.ralrevex.smart_simulation_soccer.Database.Entity;

import android.util.Log;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchTeamData;

import java.util.ArrayList;
import java.util.List;

public class Scene {
    public Player BallFeeder;
    public Player Attacker;
    public Player ThirdPlayer;
    public Player Defender;
    public Player ThirdDefender;
    public Player SetPieceKicker;
    public AttackActionType AttackAction;
    public LocationType Location;
    public LocationType FormerLocation;
    public LocationType PassTargetLocation;
    public BallTeamType BallTeam;
    public Player PassTargetPlayer;
    public Player PassTargetDefender;
    public FastAttackType FastAttack;
    public SceneType Type;
    public DefenceResultType DefenceResult;
    /**
     * Progress toward slowing the attack: +2 when the area changed, +1 on a successful leadership
     * roll otherwise. Above 3 it triggers the tempo step.
     */
    private int PlayCount;
    /**
     * Counts every play that stayed in the same area, whatever the roll. Above 5 it forces the
     * same tempo step, so a stalled attack slows down after at most six such plays.
     */
    private int PlayCountAdjustmentValue;
    /**
     * Consecutive passes made without the area changing. The fourth one triggers PlayAreaAdvance.
     */
    private int PassCount;
    /**
     * Stays within 1..3: it starts at 1, is capped at 3 when increased, and is only otherwise set
     * to 1 (reset) or 3 (chance).
     */
    private int KeeperBreakValue = 1;
    public List<LogEntity> LogList = new ArrayList<>();
    public int LogNumber = 0;
    public boolean SceneEnd = true;

    public enum AttackActionType {
        NormalShot,
        DirectShot,
        TapInShot,
        TapInHeader,
        LoopShot,
        VolleyShot,
        LongDistanceShot,
        HeaderShot,
        FlickPass,
        HeaderPass,
        Turn,
        Dribbling,
        RunWithTheBall,
        DribblingIntoCorner,
        CutIn,
        PenetrateFromOutside,
        HoldingOntoTheBall,
        PassToFeet,
        BreakDownPass,
        WallPass,
        DirectPass,
        PassToPost,
        PostPlayToVitalArea,
        PostPlayToNeutralArea,
        PostPlayToDeepMidfield,
        PostPlayToRightFlank,
        PostPlayToLeftFlank,
        PostPlayToRightCorner,
        PostPlayToLeftCorner,
        LinkToLeftCornerAreaPoint,
        LinkToLeftCornerAreaSpace,
        LinkToRightCornerAreaPoint,
        LinkToRightCornerAreaSpace,
        LinkToVitalAreaPoint,
        LinkToRightFlankAreaPoint,
        LinkToRightFlankAreaSpace,
        LinkToNeutralAreaPoint,
        LinkToLeftFlankAreaPoint,
        LinkToLeftFlankAreaSpace,
        LinkToDeeperMidfieldAreaPoint,
        LinkToLeftDeeperAreaPoint,
        LinkToLeftDeeperAreaSpace,
        LinkToRightDeeperAreaPoint,
        LinkToRightDeeperAreaSpace,
        ChangeSideToRight,
        ChangeSideToLeft,
        KickLongFeedToTarget,
        PassToBehindTheLineSpace,
        LowCrossRightFoot,
        LowCrossLeftFoot,
        LowCrossDirect,
        HighCrossRightFoot,
        HighCrossLeftFoot,
        HighCrossDirect,
        EarlyCross,
        PullBackCross,
        BackPass,
        OffenceClear,
        SetPieceDirectShot,
        SetPieceAngledShot,
        SetPieceHighCross,
        SetPieceHeaderPass,
        SetPieceLowCross,
        SetPieceFlickPass,
        SetPieceQuickStart,
        SetPiecePassStart,
        SetPiecePullBackPass,
        PenaltyKickShot,
        StruggleByHeader,
        StruggleOnGround,
        InjuryCheck,
        AttackMiss
    }

    public enum SceneType {
        SceneStart,
        LooseBall,
        LongBallStruggling ,
        ClearMiss,
        DelayByDefence,
        LooseBallCollected,
        PassCompleted ,
        RunWithTheBallCompleted,
        PostPassCompleted,
        HoldingOnToBallCompleted,
        PostDropCompleted,
        WallPassCompleted,
        BreakDownPassCompleted ,
        DribblingCompleted ,
        TurnCompleted,
        InTheClear,
        PenetrateFromOutsideCompleted,
        HeaderPassInTheBoxCompleted,
        CutInCompleted ,
        LowCrossCompleted,
        HighCrossCompleted ,
        PullBackCrossCompleted ,
        EarlyCrossCompleted ,
        RightAngleSetPiece,
        LeftAngleSetPiece ,
        LongDistanceSetPiece ,
        RightFlankSetPiece,
        LeftFlankSetPiece,
        CornerKickFromRight ,
        CornerKickFromLeft,
        PenaltyKick,
        PenaltyShootOut,
        Stretcher
    }

    public enum DefenceResultType {
        OffenceStruggleSuccess,
        DefenceStruggleSuccess,
        OffenceFoul,
        DefenceFoul,
        OffenceClearSuccess,
        DefenceClearSuccess,
        HeaderStruggleSuccess,
        HeaderClearSuccess,
        HeaderPassSuccess,
        HeaderPassMiss,
        Goal,
        ShotMiss,
        GoalKeeperSaving,
        GoalKeeperCatchSuccess,
        GoalKeeperCatchMiss,
        BreakAwaySuccess,
        BreakAwayMiss,
        HighBallCatchSuccess,
        HighBallCatchMiss,
        ShotBlock,
        Foul,
        YellowCard,
        RedCard,
        BallSteal,
        DefenceDelay,
        TackleSuccess,
        TackleMiss,
        Interception,
        OffsideTrapSuccess,
        OffsideTrapMiss,
        LineOut,
        DribbleSuccess,
        RunWithTheBallSuccess,
        HoldOntoTheBallSuccess,
        PassSuccess,
        PassMiss,
        BreakPlayPassSuccess,
        BreakPlayPassMiss,
        PassToPostSuccess,
        PassToPostMiss,
        PostPlaySuccess,
        PostPlayMiss ,
        AreaChangePassSuccess ,
        AreaChangePassMiss ,
        PassToBehindTheLineSpaceSuccess ,
        PassToBehindTheLineSpaceMiss,
        LowCrossSuccess,
        LowCrossMiss ,
        HighCrossSuccess,
        HighCrossMiss,
        PullBackCrossSuccess,
        PullBackCrossMiss,
        EarlyCrossSuccess,
        EarlyCrossMiss ,
        KickLongFeedToTargetSuccess ,
        KickLongFeedToTargetMiss ,
        BackPassSuccess,
        BackPassMiss ,
        WallBlock,
        SetPieceKickMiss,
        PenaltyKickShotMiss,
        SetPiecePullBackPassSuccess,
        SetPieceQuickStartSuccess,
        SetPiecePassStartSuccess,
        Damaged,
        Injured,
        LostBall
    }

    /**
     * PlayAreaAdvance switches on ordinal(), so reordering or inserting constants here changes
     * which area it moves play to.
     */
    public enum LocationType {
        OpponentsGoalArea,
        OpponentsPenaltyArea,
        LeftCornerArea,
        RightCornerArea,
        VitalArea,
        RightFlankArea,
        NeutralArea,
        LeftFlankArea,
        DeeperMidfieldArea,
        LeftDeeperArea,
        RightDeeperArea,
        OwnPenaltyArea,
        OwnGoalArea
    }

    public enum BallTeamType {
        HomeTeam,
        AwayTeam
    }

    public enum FastAttackType {
        Counter,
        Transition,
        Possession
    }

    /**
     * Location as seen by the other team. For example, VitalArea becomes DeeperMidfieldArea.
     */
    public LocationType GetDefenceLocation(){
        return GetDefenceTargetLocation(this.Location);
    }

    public LocationType GetFormerDefenceLocation(){
        return GetDefenceTargetLocation(this.FormerLocation);
    }

    public LocationType GetPassTargetDefenceLocation(){
        return GetDefenceTargetLocation(this.PassTargetLocation);
    }

    /**
     * Mirrors an area to the other team's viewpoint: opponent and own areas swap, and left and
     * right swap too (LeftCornerArea becomes RightDeeperArea). NeutralArea reaches the default and
     * maps to itself. A null location throws NullPointerException from the switch.
     */
    public LocationType GetDefenceTargetLocation(LocationType location){
        switch (location) {
            case OpponentsGoalArea:
                return LocationType.OwnGoalArea;
            case OpponentsPenaltyArea:
                return LocationType.OwnPenaltyArea;
            case LeftCornerArea:
                return LocationType.RightDeeperArea;
            case RightCornerArea:
                return LocationType.LeftDeeperArea;
            case VitalArea:
                return LocationType.DeeperMidfieldArea;
            case LeftFlankArea:
                return LocationType.RightFlankArea;
            case RightFlankArea:
                return LocationType.LeftFlankArea;
            case DeeperMidfieldArea:
                return LocationType.VitalArea;
            case LeftDeeperArea:
                return LocationType.RightCornerArea;
            case RightDeeperArea:
                return LocationType.LeftCornerArea;
            case OwnPenaltyArea:
                return LocationType.OpponentsPenaltyArea;
            case OwnGoalArea:
                return LocationType.OpponentsGoalArea;
            default:
                return LocationType.NeutralArea;
        }
    }

    /**
     * AwayTeam gives 1; HomeTeam and a null BallTeam both give 0.
     */
    public int GetBallTeamId() {
        if (BallTeam == BallTeamType.AwayTeam) {
            return 1;
        }
        else{
            return 0;
        }
    }

    public void PlayCountIncrease(MatchTeamData matchTeamData) {
        // A play that changed area counts double.
        if (this.Location != this.FormerLocation) {
            this.PlayCount += 2;
        }
        else{
            // nextInt(9) + 1 rolls 1..9 against the mean of the captain's leadership and the team
            // cooperation average. For example, leadership 7 and average 5 give 6.0, so rolls 1 to
            // 5 pass: a 5 in 9 chance.
            if (matchTeamData.Random.nextInt(9) + 1 < (matchTeamData.GetCaptain().GetLeadership() + matchTeamData.GetCooperationAverage()) / 2.0f) {
                this.PlayCount++;
            }

            // Counted whatever the roll, so plays that stay in one area still add up toward the
            // limit.
            this.PlayCountAdjustmentValue++;
        }

        // Two area changes in a row give PlayCount 4, which is enough to trigger the step.
        boolean capPlayAdvance = (this.PlayCount > 3) | (this.PlayCountAdjustmentValue > 5);

        if (capPlayAdvance) {
            // Possession has no slower step and stays as it is, but the counters are reset either
            // way, so counting starts over.
            switch (this.FastAttack){
                case Counter:
                    this.FastAttack = FastAttackType.Transition;
                    break;
                case Transition:
                    this.FastAttack = FastAttackType.Possession;
                    break;
                default:
                    break;
            }

            this.PlayCountReset();
        }
    }

    public void PlayCountReset() {
        this.PlayCount = 0;
        this.PlayCountAdjustmentValue = 0;
    }

    /**
     * A null Type throws NullPointerException from the switch.
     */
    public void PassCountIncrease() {
        // Set-piece restarts always clear the count. In open play only passes that keep the same
        // area accumulate.
        switch (this.Type) {
            case PenaltyKick:
            case PenaltyShootOut:
            case CornerKickFromLeft:
            case CornerKickFromRight:
            case LeftAngleSetPiece:
            case RightAngleSetPiece:
                this.PassCountReset();
                break;
            default:
                if (this.Location != this.FormerLocation) {
                    this.PassCountReset();
                }
                else{
                    this.PassCount++;
                }
                break;
        }

        // Starting from 0, four calls in one area give 1, 2, 3, 4. The fourth passes the check,
        // and PlayAreaAdvance sets the count back to 0.
        if (this.PassCount > 3){
            this.PlayAreaAdvance();
        }
    }

    public void PassCountReset() {
        this.PassCount = 0;
    }

    // Moves the play one area forward towards the opponents' goal
    public void PlayAreaAdvance() {
        Log.v("PlayAreaAdvance", "OK");
        this.PassCountReset();
        // Saved before Location is overwritten, so afterwards Location differs from FormerLocation
        // and the next counter updates treat the play as an area change.
        this.FormerLocation = this.Location;

        // Case numbers are LocationType ordinals. Flanks move to their corner, deeper areas to
        // their flank, and central areas one step up. OpponentsGoalArea (0) and both corner areas
        // (2, 3) have no case: Location and PassTargetLocation stay put, and FormerLocation then
        // equals Location.
        switch (this.FormerLocation.ordinal()) {
            case 1://OpponentsPenaltyArea
                this.Location = LocationType.OpponentsGoalArea;
                this.PassTargetLocation = LocationType.OpponentsGoalArea;
                break;
            case 4://VitalArea
                this.Location = LocationType.OpponentsPenaltyArea;
                this.PassTargetLocation = LocationType.OpponentsPenaltyArea;
                break;
            case 5://RightFlankArea
                this.Location = LocationType.RightCornerArea;
                this.PassTargetLocation = LocationType.RightCornerArea;
                break;
            case 6://NeutralArea
                this.Location = LocationType.VitalArea;
                this.PassTargetLocation = LocationType.VitalArea;
                break;
            case 7://LeftFlankArea
                this.Location = LocationType.LeftCornerArea;
                this.PassTargetLocation = LocationType.LeftCornerArea;
                break;
            case 8://DeeperMidfieldArea
                this.Location = LocationType.NeutralArea;
                this.PassTargetLocation = LocationType.NeutralArea;
                break;
            case 9://LeftDeeperArea
                this.Location = LocationType.LeftFlankArea;
                this.PassTargetLocation = LocationType.LeftFlankArea;
                break;
            case 10://RightDeeperArea
                this.Location = LocationType.RightFlankArea;
                this.PassTargetLocation = LocationType.RightFlankArea;
                break;
            case 11://OwnPenaltyArea
                this.Location = LocationType.DeeperMidfieldArea;
                this.PassTargetLocation = LocationType.DeeperMidfieldArea;
                break;
            case 12://OwnGoalArea
                this.Location = LocationType.OwnPenaltyArea;
                this.PassTargetLocation = LocationType.OwnPenaltyArea;
                break;
        }
    }

    public int GetKeeperBreakValue() {
        return this.KeeperBreakValue;
    }

    public void KeeperBreakValueIncrease(MatchTeamData matchTeamData) {
        // The keeper is beaten more often the lower the agility. With agility 6, only rolls 7 to 9
        // raise the value: a 3 in 9 chance.
        if (matchTeamData.Random.nextInt(9) + 1 > matchTeamData.GetGoalKeeper().GetAgility()) {
            this.KeeperBreakValue++;
        }
        // Keeps the value at its maximum of 3 however many times this runs.
        if (this.KeeperBreakValue > 3) {
            this.KeeperBreakValue = 3;
        }
    }

    public void KeeperBreakValueReset() {
        this.KeeperBreakValue = 1;
    }

    /**
     * Jumps straight to the maximum value that KeeperBreakValueIncrease can reach.
     */
    public void KeeperBreakValueChance() {
        this.KeeperBreakValue = 3;
    }

    /**
     * Unlike PlayCountIncrease, this steps the tempo unconditionally and also clears the pass
     * count. A null FastAttack throws NullPointerException from the switch.
     */
    public void FastAttackTypeAdvance() {
        switch (this.FastAttack){
            case Counter:
                this.FastAttack = FastAttackType.Transition;
                break;
            case Transition:
                this.FastAttack = FastAttackType.Possession;
                break;
            case Possession:
                break;
        }

        this.PassCountReset();
        this.PlayCountReset();
    }

    /**
     * Gives the ball to the other team and rebuilds the location, tempo and counters from the new
     * owner's viewpoint. BallTeam and DefenceResult must be non-null, since switching on a null
     * enum throws NullPointerException.
     */
    public void BallTeamReverse() {
        switch (this.BallTeam) {
            case HomeTeam:
                this.BallTeam = BallTeamType.AwayTeam;
                break;
            case AwayTeam:
            default:
                this.BallTeam = BallTeamType.HomeTeam;
                break;
        }

        // After an interception the ball is where the pass was aimed, so the pass target is
        // mirrored instead of the current area.
        switch (this.DefenceResult) {
            case Interception:
                this.Location = this.GetPassTargetDefenceLocation();
                break;
            default:
                this.Location = this.GetDefenceLocation();
        }

        // The new owner never starts in its own goal area. For example, losing the ball at
        // OpponentsGoalArea mirrors to OwnGoalArea, which is then lifted to OwnPenaltyArea.
        switch (this.Location) {
            case OwnGoalArea:
                this.Location = LocationType.OwnPenaltyArea;
                break;
        }

        // All three locations are made equal so the next counter updates see no area change.
        this.FormerLocation = this.Location;
        this.PassTargetLocation = this.Location;

        // Counter becomes Possession and Possession becomes Counter, while Transition is kept.
        switch (this.FastAttack) {
            case Counter:
                this.FastAttack = FastAttackType.Possession;
                break;
            case Transition:
                break;
            case Possession:
            default:
                this.FastAttack = FastAttackType.Counter;
                break;
        }

        // The counters belonged to the team that lost the ball.
        this.PlayCountReset();
        this.PassCountReset();
    }
}
