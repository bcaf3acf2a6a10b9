package com.ralrevex.smart_simulation_soccer.MatchModel;

import android.util.Log;
import com.ralrevex.smart_simulation_soccer.Database.Entity.AttackActionPriority;
import com.ralrevex.smart_simulation_soccer.Database.Entity.DefenceResultPriority;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

import java.util.ArrayList;
import java.util.List;

/**
 * For randomly generated attack action and the priority from which they will be selected.
 */
public class ActionControlHelper extends EncounterHelper {

    /**
     * Builds the weighted action list for a corner or flank set piece. CornerKickRightWay or
     * CornerKickLeftWay picks the weighting scheme. Values 1 to 5 each favour one action. Any
     * other value falls back to a scheme chosen by the taker's foot.
     */
    private List<AttackActionPriority> GetCornerAngleSetPieceActionList() {
        List<AttackActionPriority> attackActionList = new ArrayList<>();

        int cornerKickWay;
        boolean FavortFoot = false;
        switch (Scene_2.SceneType_2) {
            case RightFlankSetPiece:
            case CornerKickFromRight:
                cornerKickWay = GetBallTeamData().CornerKickRightWay;
                // an opposite-footed taker from this side is treated as the favoured foot
                switch (Scene_2.Attacker.FavoriteFoot) {
                    case LEFT:
                        FavortFoot = true;
                        break;
                }
                break;
            case LeftFlankSetPiece:
            case CornerKickFromLeft:
                cornerKickWay = GetBallTeamData().CornerKickLeftWay;
                switch (Scene_2.Attacker.FavoriteFoot) {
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
                        Scene_2.Attacker.GetCornerKick() * Scene_2.Attacker.GetCrossBall() * 10));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceLowCross,
                        Scene_2.Attacker.GetCornerKick() * Scene_2.Attacker.GetCrossBall()));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPiecePullBackPass,
                        Scene_2.Attacker.GetCornerKick() * Scene_2.Attacker.GetCreativity()));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceQuickStart,
                        Scene_2.Attacker.GetCooperation() * Scene_2.Attacker.GetShortPass()));
                break;
            case 2:
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross,
                        Scene_2.Attacker.GetCornerKick() * Scene_2.Attacker.GetCrossBall()));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceLowCross,
                        Scene_2.Attacker.GetCornerKick() * Scene_2.Attacker.GetCrossBall() * 5));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceFlickPass,
                        Scene_2.Attacker.GetCornerKick() * Scene_2.Attacker.GetCooperation() * 3));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPiecePullBackPass,
                        Scene_2.Attacker.GetCornerKick() * Scene_2.Attacker.GetCreativity()));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceQuickStart,
                        Scene_2.Attacker.GetCooperation() * Scene_2.Attacker.GetShortPass()));
                break;
            case 3:
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross,
                        Scene_2.Attacker.GetCornerKick() * Scene_2.Attacker.GetCrossBall() * 3));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHeaderPass,
                        Scene_2.Attacker.GetCornerKick() * Scene_2.Attacker.GetCooperation() * 10));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPiecePullBackPass,
                        Scene_2.Attacker.GetCornerKick() * Scene_2.Attacker.GetCreativity()));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceQuickStart,
                        Scene_2.Attacker.GetCooperation() * Scene_2.Attacker.GetShortPass()));
                break;
            case 4:
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross,
                        Scene_2.Attacker.GetCornerKick() * Scene_2.Attacker.GetCrossBall()));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceLowCross,
                        Scene_2.Attacker.GetCornerKick() * Scene_2.Attacker.GetCrossBall()));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPiecePullBackPass,
                        Scene_2.Attacker.GetCornerKick() * Scene_2.Attacker.GetCreativity() * 5));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceQuickStart,
                        Scene_2.Attacker.GetCooperation() * Scene_2.Attacker.GetShortPass()));
                break;
            case 5:
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross,
                        Scene_2.Attacker.GetCornerKick() * Scene_2.Attacker.GetCrossBall()));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceLowCross,
                        Scene_2.Attacker.GetCornerKick() * Scene_2.Attacker.GetCrossBall()));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPiecePullBackPass,
                        Scene_2.Attacker.GetCornerKick() * Scene_2.Attacker.GetCreativity()));
                attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceQuickStart,
                        Scene_2.Attacker.GetCooperation() * Scene_2.Attacker.GetShortPass() * 5));
                break;
            default:
                // FavortFoot is read only here. In ways 1 to 5 the taker's foot has no effect.
                if (FavortFoot) {
                    attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross,
                            Scene_2.Attacker.GetCornerKick() * Scene_2.Attacker.GetCrossBall() * 3));
                    attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHeaderPass,
                            Scene_2.Attacker.GetCornerKick() * Scene_2.Attacker.GetCooperation() * 3));
                    attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceLowCross,
                            Scene_2.Attacker.GetCornerKick() * Scene_2.Attacker.GetCrossBall()));
                    attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPiecePullBackPass,
                            Scene_2.Attacker.GetCornerKick() * Scene_2.Attacker.GetCreativity()));
                    attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceQuickStart,
                            Scene_2.Attacker.GetCooperation() * Scene_2.Attacker.GetShortPass()));
                } else {
                    attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross,
                            Scene_2.Attacker.GetCornerKick() * Scene_2.Attacker.GetCrossBall()));
                    attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceLowCross,
                            Scene_2.Attacker.GetCornerKick() * Scene_2.Attacker.GetCrossBall() * 3));
                    attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceFlickPass,
                            Scene_2.Attacker.GetCornerKick() * Scene_2.Attacker.GetCooperation() * 3));
                    attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPiecePullBackPass,
                            Scene_2.Attacker.GetCornerKick() * Scene_2.Attacker.GetCreativity()));
                    attackActionList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceQuickStart,
                            Scene_2.Attacker.GetCooperation() * Scene_2.Attacker.GetShortPass()));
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
        if (Scene_2.Attacker != null) {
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
        if (Scene_2.Attacker != null) {
            attackActionList.add(new AttackActionPriority(Scene.AttackActionType.InjuryCheck,
                    1));
        }
        return attackActionList;
    }

    /**
     * Get what happened to the action. See Scene.DefenceResultType for the possible results
     */
    protected Scene.DefenceResultType GetDefenceResult() {
        switch (Scene_2.AttackAction) {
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
                if (Scene_2.PassTargetPlayer == null) {
                    Log.v("No PassTargetPlayer", "ok");
                    if (Scene_2.PassTargetDefender != null) {
                        Log.v("No PassTargetDefender", "ok");
                        // Only aerial crosses can end in a keeper catch or a header clearance.
                        // Every other pass picked off by a target defender is an interception.
                        switch (Scene_2.AttackAction) {
                            case EarlyCross:
                            case HighCrossRightFoot:
                            case HighCrossLeftFoot:
                            case HighCrossDirect:
                                if (Scene_2.PassTargetDefender.MatchPosition() == Player.PlayingPosition.GK) {
                                    return Scene.DefenceResultType.HighBallCatchSuccess;
                                } else {
                                    return Scene.DefenceResultType.HeaderClearSuccess;
                                }
                        }
                        return Scene.DefenceResultType.Interception;
                    } else if (Scene_2.Defender != null) {
                        return Scene.DefenceResultType.BallSteal;
                    } else {
                        return Scene.DefenceResultType.PassMiss;
                    }
                }
                break;
            case AttackMiss:
                if (Scene_2.Defender != null) {
                    return Scene.DefenceResultType.DefenceStruggleSuccess;
                }
                return Scene.DefenceResultType.LostBall;
            case StruggleOnGround:
                // A ground struggle at the start of a scene always goes to the attacker. Elsewhere
                // it is drawn from GetGroundStruggleList.
                if (Scene_2.SceneType_2 == Scene.SceneType.SceneStart) {
                    return Scene.DefenceResultType.OffenceStruggleSuccess;
                }
                break;
            case OffenceClear:
                return Scene.DefenceResultType.OffenceClearSuccess;
        }

        // Every action that gets past the early returns needs a non-null PassTargetLocation,
        // because name() is called on it here.
        Log.v("PassTargetLocation", Scene_2.PassTargetLocation.name());

        List<DefenceResultPriority> DefenceResultList = GetDefenceResultList();

        // Picks one result at random, weighted by each entry's value. With weights 3 and 1 the
        // total is 4; a draw of 0.5 gives 2, which is within the first cumulative sum of 3, so the
        // first entry wins. A draw of 0.9 gives 3.6, which passes 3 and lands on the second entry
        // at 4. Because the comparison is "<=", a value that falls exactly on a boundary goes to
        // the earlier entry. So the order the lists are built in matters.
        if (DefenceResultList.size() > 0) {
            //get total priorities
            int totalResultTypeValue = 0;
            for (int i = 0; i < DefenceResultList.size(); i++) {
                totalResultTypeValue += DefenceResultList.get(i).GetActionValue();
            }

            float random = GetDefenceTeamData().Random.nextFloat();
            int cumulative = 0;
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
        switch (Scene_2.AttackAction) {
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
        switch (Scene_2.SceneType_2) {
            case LooseBall:
                Scene_2.BallFeeder = null;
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
        switch (Scene_2.AttackAction) {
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
        if (Scene_2.Defender != null) {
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
}
