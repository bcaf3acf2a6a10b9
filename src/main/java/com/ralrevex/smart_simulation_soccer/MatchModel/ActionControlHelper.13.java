package com.ralrevex.smart_simulation_soccer.MatchModel;
import com.ralrevex.smart_simulation_soccer.Database.Entity.AttackActionPriority;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the weighted candidate actions for the attacker in Scene_2 during post play. Each entry
 * pairs an action type with a weight derived from the attacker's attributes. Nothing is picked
 * here, and the same action type may appear more than once.
 */
public class ActionControlHelper extends EncounterHelper {
    /**
     * Entry point. The ball's location decides the list first, and the team's BuildupType is used
     * only in the remaining areas.
     */
    private List<AttackActionPriority> GetPostPlayActionList()
    {
        List<AttackActionPriority>actionList=new ArrayList<>();
        switch (Scene_2.Location)
        {
            // Near the opponent's goal, the result is a single entry of weight 1.0 that is
            // returned at once, so no drop-pass options are added.
            case OpponentsGoalArea:
            case OpponentsPenaltyArea:
            {
                switch (Scene_2.SceneType_2)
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
                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToLeftCorner,Scene_2.Attacker.GetCooperation()));
                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToLeftFlank,10-Scene_2.Attacker.GetAggressiveness()));
                break;
            }
            case RightCornerArea:
            {
                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToRightCorner,Scene_2.Attacker.GetCooperation()));
                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToRightFlank,10-Scene_2.Attacker.GetAggressiveness()));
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
        switch (Scene_2.SceneType_2)
        {
            case LooseBallCollected:
            case HoldingOnToBallCompleted:
            {
                break;
            }
            default:
            {
                actionList.add(new AttackActionPriority(Scene.AttackActionType.DirectPass,Scene_2.Attacker.GetBallSkill()));
            }
        }
        // Only these styles get a turn, weighted strongly: agility 6 gives 60.
        switch (Scene_2.Attacker.PlayingStyle)
        {
            case ShootingStriker:
            case LineBreaker:
            case DribbleStriker:
            case LineDribbler:
            case DribbleAttacker:
            {
                actionList.add(new AttackActionPriority(Scene.AttackActionType.Turn,Scene_2.Attacker.GetAgility()*10));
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
        switch (Scene_2.SceneType_2)
        {
            case LooseBallCollected:
            case HoldingOnToBallCompleted:
            {
                break;
            }
            default:
            {
                boolean adj = false;
                switch (Scene_2.Attacker.MatchPosition())
                {
                    case RM:
                    case LM:
                    case RWG:
                    case LWG:
                    {

                        // The left side role applies unless the attacker plays RM or RWG.
                        int side_role = GetBallTeamData().SideRoleLeft;
                        switch (Scene_2.Attacker.MatchPosition())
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
                                    (Scene_2.Attacker.PlayingStyle==Player.PlayStyleType.SecondTop)
                                    |(Scene_2.Attacker.PlayingStyle==Player.PlayStyleType.AttackingMidfielder)
                                    |(Scene_2.Attacker.PlayingStyle==Player.PlayStyleType.WideAttacker)
                                    |(Scene_2.Attacker.PlayingStyle==Player.PlayStyleType.InsideHalf)
                                    |(Scene_2.Attacker.PlayingStyle==Player.PlayStyleType.PlayMaker)
                                    |(Scene_2.Attacker.PlayingStyle==Player.PlayStyleType.MultiRoll)
                                );
                        // When adj is true the weight is doubled: body balance 7 gives 70 instead
                        // of 35.
                        if (adj)
                            actionList.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, Scene_2.Attacker.GetBodyBalance()*10));
                        else
                            actionList.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, Scene_2.Attacker.GetBodyBalance()*5));
                        break;
                    }
                    case CF:
                    {
                        adj=(GetBallTeamData().PassShiftTop==0)
                            |(GetBallTeamData().PassShiftTop==3)
                            &
                            (
                                (Scene_2.Attacker.PlayingStyle==Player.PlayStyleType.PostPlayer)
                                |(Scene_2.Attacker.PlayingStyle==Player.PlayStyleType.CenterForward)
                                |(Scene_2.Attacker.PlayingStyle==Player.PlayStyleType.MultiRoll)

                            );
                        if (adj)
                            actionList.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, Scene_2.Attacker.GetBodyBalance()*10));
                        else
                            actionList.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, Scene_2.Attacker.GetBodyBalance()*5));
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
                                    (Scene_2.Attacker.PlayingStyle==Player.PlayStyleType.PostPlayer)
                                    |(Scene_2.Attacker.PlayingStyle==Player.PlayStyleType.CenterForward)
                                    |(Scene_2.Attacker.PlayingStyle==Player.PlayStyleType.SecondTop)
                                    |(Scene_2.Attacker.PlayingStyle==Player.PlayStyleType.AttackingMidfielder)
                                    |(Scene_2.Attacker.PlayingStyle==Player.PlayStyleType.MultiRoll)
                                );
                        if (adj)
                            actionList.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, Scene_2.Attacker.GetBodyBalance()*10));
                        else
                            actionList.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, Scene_2.Attacker.GetBodyBalance()*5));
                        break;
                    }
                }
            }
        }
        // playing styles are matched by their ordinal here
        switch (Scene_2.Attacker.PlayingStyle.ordinal())
        {
            // Ordinals follow the declaration order of PlayStyleType, so inserting or reordering
            // constants there silently moves styles between these groups.
            case 12:
            case 23:
            case 26:
            case 27:
            case 31:
            {
                actionList.add(new AttackActionPriority(Scene.AttackActionType.Turn,Scene_2.Attacker.GetAgility()));
                // Only HoldingOnToBallCompleted suppresses the pass, so after LooseBallCollected a
                // direct pass is still offered here even though the first switch skipped hold-up.
                if (Scene_2.SceneType_2!=Scene.SceneType.HoldingOnToBallCompleted)
                {
                    actionList.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, Scene_2.Attacker.GetBallSkill() * 3));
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
                actionList.add(new AttackActionPriority(Scene.AttackActionType.Turn,Scene_2.Attacker.GetAgility()*3));
                AddPostDropPass(actionList);
                return actionList;
            }
            case 24:
            case 29:
            case 30:
            {
                // This group matches the first one except that the turn weight is tripled: agility
                // 5 gives 15 instead of 5.
                actionList.add(new AttackActionPriority(Scene.AttackActionType.Turn, Scene_2.Attacker.GetAgility() * 3));
                if (Scene_2.SceneType_2 != Scene.SceneType.HoldingOnToBallCompleted)
                {
                    actionList.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, Scene_2.Attacker.GetBallSkill() * 3));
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

        switch (Scene_2.SceneType_2)
        {
            case LooseBallCollected:
            case HoldingOnToBallCompleted:
            {
                break;
            }
            default:
            {
                boolean adj = false;
                switch (Scene_2.Attacker.MatchPosition())
                {
                    case RM:
                    case LM:
                    case LWG:
                    case RWG:
                    {

                        int side_role=GetBallTeamData().SideRoleLeft;
                        switch (Scene_2.Attacker.MatchPosition())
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
                                    (Scene_2.Attacker.PlayingStyle==Player.PlayStyleType.SecondTop)
                                    |(Scene_2.Attacker.PlayingStyle==Player.PlayStyleType.AttackingMidfielder)
                                    |(Scene_2.Attacker.PlayingStyle==Player.PlayStyleType.WideAttacker)
                                    |(Scene_2.Attacker.PlayingStyle==Player.PlayStyleType.InsideHalf)
                                    |(Scene_2.Attacker.PlayingStyle==Player.PlayStyleType.PlayMaker)
                                    |(Scene_2.Attacker.PlayingStyle==Player.PlayStyleType.MultiRoll)
                                );
                        // Body balance 7 gives 35 when adj is true, otherwise 21.
                        if (adj)
                            actionList.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, Scene_2.Attacker.GetBodyBalance()*5));
                        else
                            actionList.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, Scene_2.Attacker.GetBodyBalance()*3));
                        break;
                    }
                    case CF:
                    {
                        adj =
                            (GetBallTeamData().PassShiftTop==0)
                                |(GetBallTeamData().PassShiftTop==3)
                                &
                                (
                                    (Scene_2.Attacker.PlayingStyle==Player.PlayStyleType.PostPlayer)
                                    |(Scene_2.Attacker.PlayingStyle==Player.PlayStyleType.CenterForward)
                                    |(Scene_2.Attacker.PlayingStyle==Player.PlayStyleType.MultiRoll)

                                );
                        if (adj)
                            actionList.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, Scene_2.Attacker.GetBodyBalance()*5));
                        else
                            actionList.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, Scene_2.Attacker.GetBodyBalance()*3));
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
                                    (Scene_2.Attacker.PlayingStyle==Player.PlayStyleType.PostPlayer)
                                    |(Scene_2.Attacker.PlayingStyle==Player.PlayStyleType.CenterForward)
                                    |(Scene_2.Attacker.PlayingStyle==Player.PlayStyleType.SecondTop)
                                    |(Scene_2.Attacker.PlayingStyle==Player.PlayStyleType.AttackingMidfielder)
                                    |(Scene_2.Attacker.PlayingStyle==Player.PlayStyleType.MultiRoll)
                                );
                        if (adj)
                            actionList.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, Scene_2.Attacker.GetBodyBalance()*5));
                        else
                            actionList.add(new AttackActionPriority(Scene.AttackActionType.HoldingOntoTheBall, Scene_2.Attacker.GetBodyBalance()*3));
                        break;
                    }
                }
            }
        }
        // playing styles are matched by their ordinal here
        switch (Scene_2.Attacker.PlayingStyle.ordinal())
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
                if (Scene_2.SceneType_2!=Scene.SceneType.HoldingOnToBallCompleted)
                {
                    actionList.add(new AttackActionPriority(Scene.AttackActionType.DirectPass, Scene_2.Attacker.GetBallSkill() * 3));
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
                actionList.add(new AttackActionPriority(Scene.AttackActionType.Turn, Scene_2.Attacker.GetAgility()*3));
                AddPostDropPass(actionList);
                return actionList;
            }
        }
        AddPostDropPass(actionList);
        return actionList;
    }
    /**
     * Appends drop-pass targets based on Scene_2.Location. Any location not handled here adds
     * nothing, and the list is left as it was.
     */
    private void AddPostDropPass(List<AttackActionPriority>actionList)
    {
        switch (Scene_2.Location)
        {
            case LeftCornerArea:
            {
                // Here the corner option uses aggressiveness and the flank option uses body
                // balance. The corner branch of GetPostPlayActionList uses cooperation and
                // aggressiveness instead.
                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToLeftCorner,Scene_2.Attacker.GetAggressiveness()));
                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToLeftFlank,10-Scene_2.Attacker.GetBodyBalance()));
                break;
            }
            case RightCornerArea:
            {
                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToRightCorner,Scene_2.Attacker.GetAggressiveness()));
                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToRightFlank,10-Scene_2.Attacker.GetBodyBalance()));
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
                        switch (Scene_2.Location)
                        {
                            case VitalArea:
                            {
                                // The central option also gets a neutral-area option that shrinks
                                // as body balance rises: body balance 8 gives 2.
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToVitalArea,Scene_2.Attacker.GetCooperation()*5));
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToNeutralArea,10-Scene_2.Attacker.GetBodyBalance()));
                                break;
                            }
                            default:
                            {
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToNeutralArea,Scene_2.Attacker.GetCooperation()*5));
                                break;
                            }
                        }
                        actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToRightFlank,Scene_2.Attacker.GetCooperation()));
                        actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToLeftFlank,Scene_2.Attacker.GetCooperation()));
                        break;
                    }
                    case 1:
                    {
                        switch (Scene_2.Location)
                        {
                            case VitalArea:
                            {
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToVitalArea,Scene_2.Attacker.GetCooperation()*2));
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToNeutralArea,10-Scene_2.Attacker.GetBodyBalance()));
                                break;
                            }
                            default:
                            {
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToNeutralArea,Scene_2.Attacker.GetCooperation()));
                                break;
                            }
                        }
                        actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToRightFlank,Scene_2.Attacker.GetCooperation()*5));
                        actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToLeftFlank,Scene_2.Attacker.GetCooperation()));
                        break;
                    }
                    case 2:
                    {
                        switch (Scene_2.Location)
                        {
                            case VitalArea:
                            {
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToVitalArea,Scene_2.Attacker.GetCooperation()*2));
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToNeutralArea,10-Scene_2.Attacker.GetBodyBalance()));
                                break;
                            }
                            default:
                            {
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToNeutralArea,Scene_2.Attacker.GetCooperation()));
                                break;
                            }
                        }
                        actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToRightFlank,Scene_2.Attacker.GetCooperation()));
                        actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToLeftFlank,Scene_2.Attacker.GetCooperation()*5));
                        break;
                    }
                    case 3:
                    {
                        switch (Scene_2.Location)
                        {
                            case VitalArea:
                            {
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToVitalArea,Scene_2.Attacker.GetCooperation()*2));
                                break;
                            }
                            default:
                            {
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToNeutralArea,Scene_2.Attacker.GetCooperation()));
                                break;
                            }
                        }

                        // Every branch below returns, so case 3 never falls through into the
                        // default case despite having no break. At NeutralArea this adds a second
                        // NeutralArea entry alongside the one above.
                        switch (Scene_2.FormerLocation)
                        {
                            // Coming from the right side, the switch of play goes to the left
                            // flank.
                            case RightFlankArea:
                            case RightDeeperArea:
                            {
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToLeftFlank,Scene_2.Attacker.GetCooperation()*3));
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToNeutralArea,10-Scene_2.Attacker.GetBodyBalance()));
                                return;
                            }
                            case LeftFlankArea:
                            case LeftDeeperArea:
                            {
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToRightFlank,Scene_2.Attacker.GetCooperation()*3));
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToNeutralArea,10-Scene_2.Attacker.GetBodyBalance()));
                                return;
                            }
                            // Any other former location, central ones included, switches to the
                            // right flank.
                            default:
                            {
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToRightFlank,Scene_2.Attacker.GetCooperation()*3));
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToNeutralArea,10-Scene_2.Attacker.GetBodyBalance()));
                                return;
                            }
                        }
                    }
                    default:
                    {
                        switch (Scene_2.Location)
                        {
                            case VitalArea:
                            {
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToVitalArea,Scene_2.Attacker.GetCooperation()));
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToNeutralArea,10-Scene_2.Attacker.GetBodyBalance()));
                                break;
                            }
                            default:
                            {
                                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToNeutralArea,Scene_2.Attacker.GetCooperation()));
                                break;
                            }
                        }
                        actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToRightFlank,Scene_2.Attacker.GetCooperation()));
                        actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToLeftFlank,Scene_2.Attacker.GetCooperation()));
                        break;
                    }
                }
                break;
            }
            // On a flank the same flank is weighted at three times the central option: cooperation
            // 5 gives 15 against 5.
            case RightFlankArea:
            {
                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToRightFlank,Scene_2.Attacker.GetCooperation()*3));
                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToNeutralArea,Scene_2.Attacker.GetCooperation()));
                break;
            }
            case LeftFlankArea:
            {
                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToLeftFlank,Scene_2.Attacker.GetCooperation()*3));
                actionList.add(new AttackActionPriority(Scene.AttackActionType.PostPlayToNeutralArea,Scene_2.Attacker.GetCooperation()));
                break;
            }
        }
    }

}
