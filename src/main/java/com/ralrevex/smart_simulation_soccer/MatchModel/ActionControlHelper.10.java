package com.ralrevex.smart_simulation_soccer.MatchModel;
import com.ralrevex.smart_simulation_soccer.Database.Entity.AttackActionPriority;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

import java.util.ArrayList;
import java.util.List;

// Attack action selection logic and the action lists built for each scene type.
public class ActionControlHelper extends EncounterHelper {

    /**
     * Scales baseValue by 0.3 and two attribute factors of the form (attribute + 1) / 10. For
     * example, base 1 with balance 9 and header 9 gives 1 * 0.3 * 10/10 * 10/10 = 0.3. The +1
     * keeps a zero attribute from wiping out the result.
     */
    private float GetBreakAwayMiss(float baseValue) {
        switch (Scene_2.AttackAction) {
            case HeaderShot:
                // After a high cross the attacker takes the header; in every other scene the pass
                // target does. The header branch does not check PassTargetPlayer for null.
                switch (Scene_2.SceneType_2) {
                    case HighCrossCompleted:
                        baseValue = baseValue * 0.3F * (Scene_2.Attacker.GetBodyBalance() + 1) / 10F;
                        return baseValue * (Scene_2.Attacker.GetHeader() + 1) / 10F;
                    default:
                        baseValue = baseValue * 0.3F * (Scene_2.PassTargetPlayer.GetBodyBalance() + 1) / 10F;
                        return baseValue * (Scene_2.PassTargetPlayer.GetHeader() + 1) / 10F;
                }
            default:
                if (Scene_2.PassTargetPlayer != null) {
                    // Grouped by the ordinal of the pass target's defence location
                    switch (Scene_2.GetPassTargetDefenceLocation().ordinal()) {
                        // These cases match enum ordinals, so reordering the defence location
                        // constants changes which locations fall into each group. Ordinals outside
                        // these groups return 0.
                        case 0:
                        case 11:
                            baseValue = baseValue * 0.3F * (Scene_2.PassTargetPlayer.GetAgility() + 1) / 10F;
                            return baseValue * (Scene_2.PassTargetPlayer.GetBallSkill() + 1) / 10F;
                        case 8:
                        case 9:
                        case 10:
                            baseValue = baseValue * 0.3F * (Scene_2.PassTargetPlayer.GetSpeed() + 1) / 10F;
                            return baseValue * (Scene_2.PassTargetPlayer.GetBallSkill() + 1) / 10F;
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
            int betaValue = 0;
            for (int i = 0; i < attackActionList.size(); i++)
                betaValue += attackActionList.get(i).GetActionValue();
            float randomIndex = GetBallTeamData().Random.nextFloat();
            int dicesResult = 0;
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
        if (Scene_2.Attacker != null)
            switch (Scene_2.SceneType_2) {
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
        if (Scene_2.Attacker != null) {
            switch (Scene_2.Location) {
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
                    list.add(new AttackActionPriority(Scene.AttackActionType.PassToFeet, GetBallTeamData().GetRandomAbilityPriority(Scene_2.Attacker.GetAggressiveness())));
                    list.add(new AttackActionPriority(Scene.AttackActionType.BackPass, 1F));
                    break;
            }
        }
        return list;
    }

    private List<AttackActionPriority> GetLooseBallAttackActionList() {
        List<AttackActionPriority> list = new ArrayList<>();
        if (Scene_2.Attacker != null) {
            // Any loose ball other than a scene start offers only a ground struggle, weighted by
            // body balance times anticipation.
            if (Scene_2.SceneType_2 != Scene.SceneType.SceneStart)
                list.add(new AttackActionPriority(Scene.AttackActionType.StruggleOnGround, Scene_2.Attacker.GetBodyBalance() * Scene_2.Attacker.GetAnticipation()));
            else {
                float calculatedChance = Scene_2.Attacker.GetAggressiveness() * Scene_2.Attacker.GetAnticipation();
                switch (Scene_2.Location) {
                    case OpponentsGoalArea:
                    case OpponentsPenaltyArea:
                        // Only the penalty area adds a ground struggle here. The goal area offers
                        // just the two shots.
                        switch (Scene_2.Location) {
                            case OpponentsPenaltyArea:
                                list.add(new AttackActionPriority(Scene.AttackActionType.StruggleOnGround, Scene_2.Attacker.GetBodyBalance() * Scene_2.Attacker.GetAnticipation()));
                                break;
                        }
                        // Every branch returns, so the shared struggle entry at the end of the
                        // method is never added for opponent areas. Shooting strikers weight the
                        // direct shot three times the tap-in; the listed forward styles reverse
                        // that ratio.
                        switch (Scene_2.Attacker.PlayingStyle) {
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
                        list.add(new AttackActionPriority(Scene.AttackActionType.StruggleOnGround, Scene_2.Attacker.GetBodyBalance() * Scene_2.Attacker.GetAnticipation()));

                    case OwnPenaltyArea:
                    case OwnGoalArea:
                        switch (Scene_2.Attacker.MatchPosition()) {
                            // A goalkeeper falls through into default, so OffenceClear is added
                            // twice.
                            case GK:
                                list.add(new AttackActionPriority(Scene.AttackActionType.OffenceClear, Scene_2.Attacker.GetDefencePositioning() * Scene_2.Attacker.GetAnticipation()));
                            default:
                                list.add(new AttackActionPriority(Scene.AttackActionType.OffenceClear, Scene_2.Attacker.GetDefencePositioning() * Scene_2.Attacker.GetAnticipation()));
                                list.add(new AttackActionPriority(Scene.AttackActionType.StruggleOnGround, Scene_2.Attacker.GetBodyBalance() * Scene_2.Attacker.GetAnticipation() * 2));
                                break;
                        }

                        break;
                    default:
                        break;
                }
                // Added for every SceneStart location that did not return above. A location not
                // listed in this switch gets only this entry.
                list.add(new AttackActionPriority(Scene.AttackActionType.StruggleOnGround, Scene_2.Attacker.GetBodyBalance() * Scene_2.Attacker.GetAnticipation()));
            }
        }
        return list;
    }

    private List<AttackActionPriority> GetLongBallAttackActionList() {
        List<AttackActionPriority> list = new ArrayList<>();
        if (Scene_2.Attacker != null) {
            switch (Scene_2.SceneType_2) {
                // After a missed clearance, the header struggle is weighted three times the header
                // pass. Shot options are added only in opponent areas and the vital area; every
                // other location keeps just the two header actions.
                case ClearMiss:
                    list.add(new AttackActionPriority(Scene.AttackActionType.StruggleByHeader, Scene_2.Attacker.GetBodyBalance() * Scene_2.Attacker.GetHeader() * 3));
                    list.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass, Scene_2.Attacker.GetBodyBalance() * Scene_2.Attacker.GetHeader()));
                    switch (Scene_2.Location) {
                        case OpponentsPenaltyArea:
                        case OpponentsGoalArea:
                            switch (Scene_2.Attacker.PlayingStyle) {
                                case ShootingStriker:
                                case LineBreaker:
                                case CenterHalf:
                                case MiddleShooter:
                                    list.add(new AttackActionPriority(Scene.AttackActionType.VolleyShot, Scene_2.Attacker.GetShortShoot() * GetBallTeamData().GetRandomAbilityPriority(Scene_2.Attacker.GetAggressiveness()) * 3));
                                    break;
                                default:
                                    list.add(new AttackActionPriority(Scene.AttackActionType.VolleyShot, Scene_2.Attacker.GetShortShoot() * GetBallTeamData().GetRandomAbilityPriority(Scene_2.Attacker.GetAggressiveness())));
                                    break;
                            }
                            break;

                        case VitalArea:
                            switch (Scene_2.Attacker.PlayingStyle) {
                                case ShootingStriker:
                                case MiddleShooter:
                                case CenterHalf:
                                    list.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot, Scene_2.Attacker.GetLongShoot() * GetBallTeamData().GetRandomAbilityPriority(Scene_2.Attacker.GetAggressiveness()) * 3));
                                    break;
                                default:
                                    list.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot, Scene_2.Attacker.GetLongShoot() * GetBallTeamData().GetRandomAbilityPriority(Scene_2.Attacker.GetAggressiveness())));
                                    break;
                            }
                            break;
                    }
                    break;
                default:
                    // In a long-ball struggle the header struggle is weighted ten times, so it
                    // usually dominates the other entries.
                    list.add(new AttackActionPriority(Scene.AttackActionType.StruggleByHeader, Scene_2.Attacker.GetBodyBalance() * Scene_2.Attacker.GetHeader() * 10));
                    switch (Scene_2.Attacker.MatchPosition()) {
                        case ST:
                        case AM:
                            // && binds tighter than ||. AttackerRoleCenter == 2 qualifies any ST
                            // or AM, while == 4 also requires one of the three listed styles. If
                            // the check fails, only the header struggle is offered.
                            if (GetBallTeamData().AttackerRoleCenter == 2 || GetBallTeamData().AttackerRoleCenter == 4 && (Scene_2.Attacker.PlayingStyle == Player.PlayStyleType.AttackingMidfielder || Scene_2.Attacker.PlayingStyle == Player.PlayStyleType.PlayMaker || Scene_2.Attacker.PlayingStyle == Player.PlayStyleType.PostPlayer))
                                switch (GetBallTeamData().BuildupType) {
                                    // BuildupType 3 favours HeaderPass over holding the ball 3:1,
                                    // and BuildupType 2 reverses it. Other values offer HeaderPass
                                    // alone.
                                    case 3:
                                        list.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass, Scene_2.Attacker.GetBodyBalance() * Scene_2.Attacker.GetHeader() * 3));
                                        list.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, Scene_2.Attacker.GetBodyBalance() * Scene_2.Attacker.GetHeader()));
                                        break;
                                    case 2:
                                        list.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass, Scene_2.Attacker.GetBodyBalance() * Scene_2.Attacker.GetHeader()));
                                        list.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, Scene_2.Attacker.GetBodyBalance() * Scene_2.Attacker.GetHeader() * 3));
                                        break;
                                    default:
                                        list.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass, Scene_2.Attacker.GetBodyBalance() * Scene_2.Attacker.GetHeader()));
                                        break;
                                }
                            break;
                        case CF:
                            // The same precedence rule applies: PassShiftTop == 0 qualifies any
                            // CF, while == 3 also requires a post player or centre forward.
                            if (GetBallTeamData().PassShiftTop == 0 || GetBallTeamData().PassShiftTop == 3 && (Scene_2.Attacker.PlayingStyle == Player.PlayStyleType.PostPlayer || Scene_2.Attacker.PlayingStyle == Player.PlayStyleType.CenterForward))
                                switch (GetBallTeamData().BuildupType) {
                                    case 3:
                                        list.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass, Scene_2.Attacker.GetBodyBalance() * Scene_2.Attacker.GetHeader() * 3));
                                        list.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, Scene_2.Attacker.GetBodyBalance() * Scene_2.Attacker.GetHeader()));
                                        break;
                                    case 2:
                                        list.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass, Scene_2.Attacker.GetBodyBalance() * Scene_2.Attacker.GetHeader()));
                                        list.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, Scene_2.Attacker.GetBodyBalance() * Scene_2.Attacker.GetHeader() * 3));
                                        break;
                                    default:
                                        list.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass, Scene_2.Attacker.GetBodyBalance() * Scene_2.Attacker.GetHeader()));
                                        break;
                                }
                            break;
                        default:
                            list.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass, Scene_2.Attacker.GetBodyBalance() * Scene_2.Attacker.GetHeader()));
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
        switch (Scene_2.Location) {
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
        switch (Scene_2.Attacker.MatchPosition()) {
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
                list.add(new AttackActionPriority(Scene.AttackActionType.OffenceClear, Scene_2.Attacker.GetCooperation() * GetBallTeamData().GetSafetyBalancePriority()));
                AddAreaChangePass(list);
                break;
        }
        return list;
    }

    private List<AttackActionPriority> GetDeeperSideAreaMakeSpaceAction() {
        List<AttackActionPriority> list = new ArrayList<>();
        switch (Scene_2.SceneType_2) {
            case PassCompleted:
            case BreakDownPassCompleted:
                switch (GetBallTeamData().BuildupType) {
                    // BuildupType 2 weights PassToPost five times PassToFeet.
                    case 2:
                        list.add(new AttackActionPriority(Scene.AttackActionType.PassToFeet, Scene_2.Attacker.GetShortPass()));
                        list.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, Scene_2.Attacker.GetShortPass() * 5));
                        break;
                    case 1:
                        list.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, Scene_2.Attacker.GetCooperation() * GetBallTeamData().GetAttackBalancePriority()));
                        list.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, Scene_2.Attacker.GetShortPass()));
                        list.add(new AttackActionPriority(Scene.AttackActionType.KickLongFeedToTarget, Scene_2.Attacker.GetLongPass()));
                        // Playing styles matched by ordinal
                        switch (Scene_2.Attacker.PlayingStyle.ordinal()) {
                            case 16:
                            case 21:
                            case 22:
                            case 28:
                            case 33:
                            case 40:
                                list.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall, Scene_2.Attacker.GetDribble() * GetBallTeamData().GetAttackBalancePriority()));
                                break;
                        }
                        break;
                    // The position of default among the cases has no effect: BuildupType 0 still
                    // reaches case 0 below, and only unmatched values land here.
                    default:
                        list.add(new AttackActionPriority(Scene.AttackActionType.PassToFeet, Scene_2.Attacker.GetShortPass()));
                        list.add(new AttackActionPriority(Scene.AttackActionType.KickLongFeedToTarget, Scene_2.Attacker.GetLongPass() * 5));
                        break;
                    case 0:
                        list.add(new AttackActionPriority(Scene.AttackActionType.PassToFeet, Scene_2.Attacker.GetShortPass() * GetBallTeamData().GetShortPassPriority()));
                        list.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, Scene_2.Attacker.GetCooperation() * GetBallTeamData().GetAttackBalancePriority()));
                        list.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, Scene_2.Attacker.GetShortPass() * GetBallTeamData().GetAttackBalancePriority()));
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
                        list.add(new AttackActionPriority(Scene.AttackActionType.PassToFeet, Scene_2.Attacker.GetShortPass()));
                        break;
                    case 0:
                        list.add(new AttackActionPriority(Scene.AttackActionType.PassToFeet, Scene_2.Attacker.GetShortPass() * 3));
                        break;
                }
                break;
        }
        return list;
    }

}
