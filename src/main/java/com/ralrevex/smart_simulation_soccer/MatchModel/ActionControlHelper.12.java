package com.ralrevex.smart_simulation_soccer.MatchModel;
import com.ralrevex.smart_simulation_soccer.Database.Entity.AttackActionPriority;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses action options for the attacker from the shared scene and team data provided by
 * EncounterHelper.
 */
public class ActionControlHelper extends EncounterHelper {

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
        switch (scene.Location)
        {
            case OpponentsGoalArea:
                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.NormalShot, 1.0F));
                break;
            case OpponentsPenaltyArea:
                // cases are PlayingStyle ordinals
                switch (scene.Attacker.PlayingStyle.ordinal())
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
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.NormalShot, scene.Attacker.GetAggressiveness() * 2));
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BreakDownPass, scene.Attacker.GetShortPass()));
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, scene.Attacker.GetCooperation()));
                        // Only LEFT picks the left-foot low cross. Every other FavoriteFoot value,
                        // including RIGHT, gets the right-foot cross.
                        switch (scene.Attacker.FavoriteFoot)
                        {
                            case LEFT:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.LowCrossLeftFoot, scene.Attacker.GetCrossBall()));
                                break;
                            default:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.LowCrossRightFoot, scene.Attacker.GetCrossBall()));
                                break;
                        }
                        break;
                    default:
                        // This matches the group above except for the shot weight, which comes
                        // from GetRandomAbilityPriority applied to aggressiveness rather than
                        // aggressiveness × 2.
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.NormalShot, GetBallTeamData().GetRandomAbilityPriority(scene.Attacker.GetAggressiveness())));
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BreakDownPass, scene.Attacker.GetShortPass()));
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, scene.Attacker.GetCooperation()));
                        switch (scene.Attacker.FavoriteFoot)
                        {
                            case LEFT:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.LowCrossLeftFoot, scene.Attacker.GetCrossBall()));
                                break;
                            default:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.LowCrossRightFoot, scene.Attacker.GetCrossBall()));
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
                switch (scene.Location)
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
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DribblingIntoCorner, scene.Attacker.GetAggressiveness() * 10));
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.CutIn, scene.Attacker.GetAggressiveness() * 3));
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.PenetrateFromOutside, scene.Attacker.GetAggressiveness() * 3));
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, scene.Attacker.GetCooperation() * GetBallTeamData().GetHighDefenceLinePriority()));
                        // The through ball is offered only when all three hold: no overlap
                        // setting, pass shift exactly 1, and a full back on this side.
                        if (iOverlap == 0 && iPassShift == 1 && bFullBack)
                            lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BreakDownPass, scene.Attacker.GetCreativity() * GetBallTeamData().GetHighDefenceLinePriority()));
                        // DirectPass is offered only when the scene follows a completed pass. The
                        // same rule repeats in every branch below.
                        if (scene.sceneType == Scene.SceneType.PassCompleted)
                        {
                            lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, scene.Attacker.GetShortPass()));
                        }
                        break;
                    case 1:
                    case 2:
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DribblingIntoCorner, scene.Attacker.GetAggressiveness() * 3));
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.CutIn, scene.Attacker.GetAggressiveness() * 10));
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.PenetrateFromOutside, scene.Attacker.GetAggressiveness() * 3));
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, scene.Attacker.GetCooperation() * GetBallTeamData().GetHighDefenceLinePriority()));
                        if (iOverlap == 0 && iPassShift == 1 && bFullBack)
                            lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BreakDownPass, scene.Attacker.GetCreativity() * GetBallTeamData().GetHighDefenceLinePriority()));
                        if (scene.sceneType == Scene.SceneType.PassCompleted)
                        {
                            lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, scene.Attacker.GetShortPass()));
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
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BreakDownPass, scene.Attacker.GetCreativity() * GetBallTeamData().GetHighDefenceLinePriority() * 5));
                            else
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BreakDownPass, scene.Attacker.GetCreativity() * GetBallTeamData().GetHighDefenceLinePriority()));
                        }
                        if (scene.sceneType == Scene.SceneType.PassCompleted)
                        {
                            lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, scene.Attacker.GetShortPass()));
                        }
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, scene.Attacker.GetCooperation() * 3));
                        break;
                    case 4:
                        if (iOverlap == 0 && bFullBack)
                        {
                            if (iPassShift == 1)
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BreakDownPass, scene.Attacker.GetCreativity() * GetBallTeamData().GetHighDefenceLinePriority() * 3));
                            else
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BreakDownPass, scene.Attacker.GetCreativity() * GetBallTeamData().GetHighDefenceLinePriority()));
                        }
                        if (scene.sceneType == Scene.SceneType.PassCompleted)
                        {
                            lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, scene.Attacker.GetShortPass()));
                        }
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, scene.Attacker.GetCooperation()));
                        // HoldingOntoTheBall needs both a completed pass and a fast-attack type
                        // other than Possession. Its weight is body balance × 3.
                        if (scene.sceneType == Scene.SceneType.PassCompleted)
                        {
                            if (scene.FastAttack != Scene.FastAttackType.Possession)
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, scene.Attacker.GetBodyBalance() * 3));
                        }
                        break;
                    case 5:
                        // Case 5 always offers a BackPass of weight 1.0. Only the three named
                        // styles also get a dribble into the corner.
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BackPass, 1.0F));
                        switch (scene.Attacker.PlayingStyle)
                        {
                            case DribbleStriker:
                            case LineDribbler:
                            case DribbleAttacker:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DribblingIntoCorner, scene.Attacker.GetAggressiveness() * GetBallTeamData().GetAttackBalancePriority()));
                                break;
                        }
                        break;
                    default:
                        // cases are PlayingStyle ordinals
                        switch (scene.Attacker.PlayingStyle.ordinal())
                        {
                            case 37:
                            case 34:
                            case 24:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DribblingIntoCorner, scene.Attacker.GetAggressiveness() * 3));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.CutIn, scene.Attacker.GetAggressiveness() * 10));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.PenetrateFromOutside, scene.Attacker.GetAggressiveness() * 3));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, scene.Attacker.GetCooperation() * GetBallTeamData().GetHighDefenceLinePriority()));
                                break;
                            case 39:
                            case 40:
                            case 28:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DribblingIntoCorner, scene.Attacker.GetAggressiveness() * 3));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.CutIn, scene.Attacker.GetAggressiveness() * 3));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.PenetrateFromOutside, scene.Attacker.GetAggressiveness() * 10));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, scene.Attacker.GetCooperation() * GetBallTeamData().GetHighDefenceLinePriority()));
                                break;
                            case 29:
                            case 30:
                            case 26:
                            case 31:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DribblingIntoCorner, scene.Attacker.GetAggressiveness()));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.CutIn, scene.Attacker.GetAggressiveness()));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.PenetrateFromOutside, scene.Attacker.GetAggressiveness()));
                                // Unlike iBreak 3 and 4, these style groups add BreakDownPass
                                // whenever the overlap setting is 0, whether or not a full back is
                                // playing.
                                if (iOverlap == 0)
                                {
                                    if (iPassShift == 1)
                                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BreakDownPass, scene.Attacker.GetCreativity() * GetBallTeamData().GetHighDefenceLinePriority() * 3));
                                    else
                                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BreakDownPass, scene.Attacker.GetCreativity() * GetBallTeamData().GetHighDefenceLinePriority()));
                                }
                                if (scene.sceneType == Scene.SceneType.PassCompleted)
                                {
                                    lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, scene.Attacker.GetShortPass()));
                                }
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, scene.Attacker.GetCooperation()));
                                if (scene.sceneType == Scene.SceneType.PassCompleted)
                                {
                                    if (scene.FastAttack != Scene.FastAttackType.Possession)
                                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, scene.Attacker.GetBodyBalance()));
                                }
                                break;
                            case 11:
                            case 23:
                            case 12:
                            case 27:
                                if (iOverlap == 0)
                                {
                                    if (iPassShift == 1)
                                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BreakDownPass, scene.Attacker.GetCreativity() * GetBallTeamData().GetHighDefenceLinePriority() * 5));
                                    else
                                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BreakDownPass, scene.Attacker.GetCreativity() * GetBallTeamData().GetHighDefenceLinePriority()));
                                }
                                if (scene.sceneType == Scene.SceneType.PassCompleted)
                                {
                                    lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, scene.Attacker.GetShortPass()));
                                }
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, scene.Attacker.GetCooperation() * 3));
                                break;
                            case 22:
                            case 33:
                            case 21:
                            case 16:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DribblingIntoCorner, scene.Attacker.GetAggressiveness() * 10));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.CutIn, scene.Attacker.GetAggressiveness() * 3));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.PenetrateFromOutside, scene.Attacker.GetAggressiveness() * 3));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, scene.Attacker.GetCooperation() * GetBallTeamData().GetHighDefenceLinePriority()));
                                break;
                            case 9:
                            case 15:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DribblingIntoCorner, scene.Attacker.GetAggressiveness() * GetBallTeamData().GetAttackBalancePriority()));
                                if (scene.sceneType == Scene.SceneType.PassCompleted)
                                {
                                    lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, scene.Attacker.GetShortPass()));
                                }
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, scene.Attacker.GetCooperation() * 5));
                                break;
                            default:
                                if (scene.sceneType == Scene.SceneType.PassCompleted)
                                {
                                    lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, scene.Attacker.GetShortPass()));
                                }
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, scene.Attacker.GetCooperation()));
                                // A less aggressive attacker backs off more: aggressiveness 7
                                // gives a weight of 3, and 2 gives 8.
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BackPass, 10 - scene.Attacker.GetAggressiveness()));
                                break;
                        }
                        break;
                }

                // The foot adjustments run after the list is built and multiply matching entries
                // in place. If no entry of the boosted type exists, nothing happens. Both corners
                // apply the same rule: a LEFT foot boosts CutIn and a RIGHT foot boosts
                // DribblingIntoCorner. Any other FavoriteFoot value leaves the weights unchanged.
                switch (scene.Location)
                {
                    case LeftCornerArea:
                        switch (scene.Attacker.FavoriteFoot)
                        {
                            case LEFT:
                                for (int j = 0; j < lstActionPriority.size(); j++)
                                {
                                    switch (lstActionPriority.get(j).AttackActionType)
                                    {
                                        case CutIn:
                                            // cases are PlayingStyle ordinals
                                            switch (scene.Attacker.PlayingStyle.ordinal())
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
                                            switch (scene.Attacker.PlayingStyle)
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
                        switch (scene.Attacker.FavoriteFoot)
                        {
                            case LEFT:
                                for (int j = 0; j < lstActionPriority.size(); j++)
                                {
                                    switch (lstActionPriority.get(j).AttackActionType)
                                    {
                                        case CutIn:
                                            // cases are PlayingStyle ordinals
                                            switch (scene.Attacker.PlayingStyle.ordinal())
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
                                            switch (scene.Attacker.PlayingStyle)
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
                        switch (scene.GetDefenceLocation())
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
                        switch (scene.GetDefenceLocation())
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
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.Dribbling, scene.Attacker.GetAggressiveness() * 5));
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, scene.Attacker.GetCooperation()));
                        // fall through
                    case 1:
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.Dribbling, scene.Attacker.GetAggressiveness() * GetBallTeamData().GetAttackBalancePriority()));
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, scene.Attacker.GetCooperation() * 3));
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, scene.Attacker.GetCooperation() * GetBallTeamData().GetShortPassPriority()));
                        // The long shot weight is a product of three values: aggressiveness, the
                        // ball team's attack balance and the defending team's low-line priority.
                        // With 5, 2 and 3 it is 30.
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot, scene.Attacker.GetAggressiveness() * GetBallTeamData().GetAttackBalancePriority() * GetDefenceTeamData().GetLowDefenceLinePriority()));
                        if (scene.sceneType == Scene.SceneType.PassCompleted)
                        {
                            // In the vital area DirectPass is weighted by ball skill, whereas the
                            // corner branches use short passing.
                            lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, scene.Attacker.GetBallSkill()));
                        }
                        break;
                    case 2:
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.Dribbling, scene.Attacker.GetAggressiveness() * GetBallTeamData().GetAttackBalancePriority()));
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, scene.Attacker.GetCooperation() * 5));
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, scene.Attacker.GetCooperation() * GetBallTeamData().GetShortPassPriority()));
                        if (scene.sceneType == Scene.SceneType.PassCompleted)
                        {
                            lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, scene.Attacker.GetBallSkill()));
                        }
                        break;
                    // Case 3 falls through into the style switch below, which also serves every
                    // BreakCenter value other than 0 to 2. With the style default, BackPass and,
                    // after a completed pass, DirectPass are each added a second time.
                    case 3:
                        lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BackPass, 10 - scene.Attacker.GetAggressiveness()));
                        if (scene.sceneType == Scene.SceneType.PassCompleted)
                        {
                            lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, scene.Attacker.GetBallSkill()));
                        }
                        // fall through
                    default:
                        // cases are PlayingStyle ordinals
                        switch (scene.Attacker.PlayingStyle.ordinal())
                        {
                            case 37:
                            case 19:
                            case 5:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.Dribbling, scene.Attacker.GetAggressiveness() * GetBallTeamData().GetAttackBalancePriority()));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, scene.Attacker.GetCooperation() * 3));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, scene.Attacker.GetCooperation() * GetBallTeamData().GetShortPassPriority()));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot, scene.Attacker.GetAggressiveness() * GetBallTeamData().GetAttackBalancePriority() * GetDefenceTeamData().GetLowDefenceLinePriority() * 3));
                                break;
                            case 21:
                            case 16:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.Dribbling, scene.Attacker.GetAggressiveness() * GetBallTeamData().GetAttackBalancePriority()));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, scene.Attacker.GetCooperation()));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, scene.Attacker.GetCooperation() * GetBallTeamData().GetShortPassPriority()));
                                if (scene.sceneType == Scene.SceneType.PassCompleted)
                                {
                                    lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, scene.Attacker.GetBallSkill()));
                                }
                                break;
                            case 27:
                            case 12:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, scene.Attacker.GetCooperation() * 5));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, scene.Attacker.GetCooperation() * GetBallTeamData().GetShortPassPriority()));
                                if (scene.sceneType == Scene.SceneType.PassCompleted)
                                {
                                    lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, scene.Attacker.GetBallSkill()));
                                }
                                break;
                            case 35:
                            case 17:
                            case 20:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.Dribbling, scene.Attacker.GetAggressiveness() * GetBallTeamData().GetAttackBalancePriority()));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, scene.Attacker.GetCooperation() * 3));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, scene.Attacker.GetCooperation() * GetBallTeamData().GetShortPassPriority()));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot, scene.Attacker.GetAggressiveness() * GetBallTeamData().GetAttackBalancePriority() * GetDefenceTeamData().GetLowDefenceLinePriority()));
                                if (scene.sceneType == Scene.SceneType.PassCompleted)
                                {
                                    lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, scene.Attacker.GetBallSkill() * 3));
                                }
                                break;
                            case 30:
                            case 23:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.Dribbling, scene.Attacker.GetAggressiveness() * GetBallTeamData().GetAttackBalancePriority()));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, scene.Attacker.GetCooperation()));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, scene.Attacker.GetCooperation() * GetBallTeamData().GetShortPassPriority() * 3));
                                if (scene.sceneType == Scene.SceneType.PassCompleted)
                                {
                                    lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, scene.Attacker.GetBallSkill() * 3));
                                }
                                break;
                            case 26:
                            case 31:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.Dribbling, scene.Attacker.GetAggressiveness() * GetBallTeamData().GetAttackBalancePriority()));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, scene.Attacker.GetCooperation() * 3));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, scene.Attacker.GetCooperation() * GetBallTeamData().GetShortPassPriority() * 3));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot, scene.Attacker.GetAggressiveness() * GetBallTeamData().GetAttackBalancePriority() * GetDefenceTeamData().GetLowDefenceLinePriority()));
                                if (scene.sceneType == Scene.SceneType.PassCompleted)
                                {
                                    lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, scene.Attacker.GetBallSkill()));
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
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.Dribbling, scene.Attacker.GetAggressiveness() * 5));
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.WallPass, scene.Attacker.GetCooperation()));
                                break;
                            default:
                                lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.BackPass, 10 - scene.Attacker.GetAggressiveness()));
                                if (scene.sceneType == Scene.SceneType.PassCompleted)
                                {
                                    lstActionPriority.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, scene.Attacker.GetBallSkill()));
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
}
