package com.ralrevex.smart_simulation_soccer.MatchModel;
import com.ralrevex.smart_simulation_soccer.Database.Entity.AttackActionPriority;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses and weights the attacking options for the ball carrier in Scene_2. Each list entry pairs
 * an action type with an ActionValue weight, and the adjusters below change that weight in place.
 */
public class ActionControlHelper extends EncounterHelper {
    private List<AttackActionPriority> GetBreakDownAction()
    {
        // Locations with no case here fall through to the make-space list at the end.
        switch (Scene_2.Location)
        {
            case DeeperMidfieldArea:
            case LeftDeeperArea:
            case RightDeeperArea:
            {
                return GetDefenceThirdBuildUpActionList();
            }
            case NeutralArea:
            case RightFlankArea:
            case LeftFlankArea:
            {
                return GetMiddleThirdBuildUpActionList();
            }

            case VitalArea:
            {
                return GetVitalAreaBreakDownActionList();
            }
            case LeftCornerArea:
            case RightCornerArea:
            {
                return GetCornerAreaBreakDownActionList();
            }

            case OpponentsPenaltyArea:
            case OpponentsGoalArea:
            {
                return GetPenaltyAreaActionList();
            }
            case OwnGoalArea:
            case OwnPenaltyArea:
            {
                return GetOwnPenaltyAreaAttackAction();
            }

        }

        return GetMiddleThirdMakeSpaceAction();
    }

    /**
     * Adds the area-change passes to List, then scales every matching entry in place. The base
     * passes must be added first, because the adjusters only touch entries already in the list.
     * Entries added earlier by the caller are scaled too when their type matches. All the
     * adjustments multiply, so their relative order does not change the final weight.
     */
    private void AddAreaChangePass(List<AttackActionPriority> List)
    {

        AddNormalPriorityAreaChangePass(List);

        // Only target areas 0 to 3 are handled. Any other value leaves the weights unchanged. Each
        // case cuts the passes it lists to a quarter, so a weight of 8 becomes 2.
        switch (GetBallTeamData().AttackTargetArea)
        {
            case 0:
            {
                for(int Count=0;Count<List.size();Count++)
                {
                    switch (List.get(Count).AttackActionType)
                    {
                        case LinkToRightCornerAreaPoint:
                        case LinkToRightCornerAreaSpace:
                        case LinkToLeftCornerAreaPoint:
                        case LinkToLeftCornerAreaSpace:
                        case LinkToRightFlankAreaPoint:
                        case LinkToRightFlankAreaSpace:
                        case LinkToLeftFlankAreaPoint:
                        case LinkToLeftFlankAreaSpace:
                        case ChangeSideToLeft:
                        case ChangeSideToRight:
                        case LinkToRightDeeperAreaPoint:
                        case LinkToRightDeeperAreaSpace:
                        case LinkToLeftDeeperAreaPoint:
                        case LinkToLeftDeeperAreaSpace:
                        {
                            List.get(Count).ActionValue = List.get(Count).ActionValue/4f;
                            break;
                        }

                    }
                }
                break;
            }
            case 1:
            {
                for(int Count=0;Count<List.size();Count++)
                {
                    switch (List.get(Count).AttackActionType)
                    {
                        case LinkToVitalAreaPoint:
                        case LinkToLeftCornerAreaPoint:
                        case LinkToLeftCornerAreaSpace:
                        case LinkToLeftFlankAreaPoint:
                        case LinkToLeftFlankAreaSpace:
                        case LinkToNeutralAreaPoint:
                        case LinkToDeeperMidfieldAreaPoint:
                        case LinkToLeftDeeperAreaPoint:
                        case LinkToLeftDeeperAreaSpace:
                        case ChangeSideToLeft:
                        {
                            List.get(Count).ActionValue = List.get(Count).ActionValue/4f;
                            break;
                        }

                    }
                }
                break;
            }
            case 2:
            {
                for(int Count=0;Count<List.size();Count++)
                {
                    switch (List.get(Count).AttackActionType)
                    {
                        case LinkToVitalAreaPoint:
                        case LinkToRightCornerAreaPoint:
                        case LinkToRightCornerAreaSpace:
                        case LinkToRightFlankAreaPoint:
                        case LinkToRightFlankAreaSpace:
                        case LinkToNeutralAreaPoint:
                        case LinkToDeeperMidfieldAreaPoint:
                        case LinkToRightDeeperAreaPoint:
                        case LinkToRightDeeperAreaSpace:
                        case ChangeSideToRight:
                        {
                            List.get(Count).ActionValue = List.get(Count).ActionValue/4f;
                            break;
                        }

                    }
                }
                break;
            }
            // Target area 3 damps only the central passes and leaves all wide and side-change
            // passes at full weight.
            case 3:
            {
                for(int Count=0;Count<List.size();Count++)
                {
                    switch (List.get(Count).AttackActionType)
                    {
                        case LinkToVitalAreaPoint:
                        case LinkToNeutralAreaPoint:
                        case LinkToDeeperMidfieldAreaPoint:
                        {
                            List.get(Count).ActionValue = List.get(Count).ActionValue/4f;
                            break;
                        }

                    }
                }
                break;
            }
        }
        SetPlayStyleAdjustment(List);
        SetPassTargetAdjustment(List);
        SetBallStealAreaAdjustment(List);


    }


    /**
     * Appends the base weights for the carrier's current location. A location with no case adds
     * nothing here, although the boosts below still apply to entries that are already present.
     */
    private void AddNormalPriorityAreaChangePass(List<AttackActionPriority> List)
    {
        switch (Scene_2.Location)
        {
            case OwnGoalArea:
            case OwnPenaltyArea:
            {
                // The central short pass is the only short pass scaled by the team's short-pass
                // priority. The sideways short passes use the raw short-pass rating.
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToDeeperMidfieldAreaPoint,Scene_2.Attacker.GetShortPass()*GetBallTeamData().GetShortPassPriority()) );

                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToRightDeeperAreaPoint,Scene_2.Attacker.GetShortPass()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToRightDeeperAreaSpace,Scene_2.Attacker.GetShortPass()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToLeftDeeperAreaPoint,Scene_2.Attacker.GetShortPass()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToLeftDeeperAreaSpace,Scene_2.Attacker.GetShortPass()) );

                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToRightFlankAreaPoint,Scene_2.Attacker.GetLongPass()*GetBallTeamData().GetLongPassPriority()*GetBallTeamData().GetAttackBalancePriority()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToRightFlankAreaSpace,Scene_2.Attacker.GetLongPass()*GetBallTeamData().GetLongPassPriority()*GetBallTeamData().GetAttackBalancePriority()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToLeftFlankAreaPoint,Scene_2.Attacker.GetLongPass()*GetBallTeamData().GetLongPassPriority()*GetBallTeamData().GetAttackBalancePriority()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToLeftFlankAreaSpace,Scene_2.Attacker.GetLongPass()*GetBallTeamData().GetLongPassPriority()*GetBallTeamData().GetAttackBalancePriority()) );


                break;
            }
            case LeftDeeperArea:
            {
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToDeeperMidfieldAreaPoint,Scene_2.Attacker.GetShortPass()*GetBallTeamData().GetShortPassPriority()) );

                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToLeftFlankAreaPoint,Scene_2.Attacker.GetShortPass()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToLeftFlankAreaSpace,Scene_2.Attacker.GetShortPass()) );

                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToLeftCornerAreaPoint,Scene_2.Attacker.GetLongPass()*GetBallTeamData().GetLongPassPriority()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToLeftCornerAreaSpace,Scene_2.Attacker.GetLongPass()*GetBallTeamData().GetLongPassPriority()) );

                break;
            }
            case RightDeeperArea:
            {
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToDeeperMidfieldAreaPoint,Scene_2.Attacker.GetShortPass()*GetBallTeamData().GetShortPassPriority()) );

                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToRightFlankAreaPoint,Scene_2.Attacker.GetShortPass()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToRightFlankAreaSpace,Scene_2.Attacker.GetShortPass()) );

                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToRightCornerAreaPoint,Scene_2.Attacker.GetLongPass()*GetBallTeamData().GetLongPassPriority()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToRightCornerAreaSpace,Scene_2.Attacker.GetLongPass()*GetBallTeamData().GetLongPassPriority()) );

                break;
            }
            case DeeperMidfieldArea:
            {
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToNeutralAreaPoint,Scene_2.Attacker.GetShortPass()*GetBallTeamData().GetShortPassPriority()) );

                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToRightFlankAreaPoint,Scene_2.Attacker.GetShortPass()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToRightFlankAreaSpace,Scene_2.Attacker.GetShortPass()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToLeftFlankAreaPoint,Scene_2.Attacker.GetShortPass()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToLeftFlankAreaSpace,Scene_2.Attacker.GetShortPass()) );

                //directly forward
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToVitalAreaPoint,Scene_2.Attacker.GetLongPass()*GetBallTeamData().GetAttackBalancePriority()*GetDefenceTeamData().GetLowDefenceLinePriority()) );
                break;
            }
            case NeutralArea:
            {

                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToRightFlankAreaPoint, Scene_2.Attacker.GetShortPass()));
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToRightFlankAreaSpace, Scene_2.Attacker.GetShortPass()));
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToLeftFlankAreaPoint, Scene_2.Attacker.GetShortPass()));
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToLeftFlankAreaSpace, Scene_2.Attacker.GetShortPass()));

                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToVitalAreaPoint, Scene_2.Attacker.GetShortPass()*GetBallTeamData().GetAttackBalancePriority()*3));

                break;

            }
            case LeftFlankArea:
            {
                // A less aggressive carrier is more likely to come back inside. An aggressiveness
                // of 3 gives a weight of 7, and a value above 10 would give a negative weight.
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToNeutralAreaPoint,10-Scene_2.Attacker.GetAggressiveness()));
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToLeftCornerAreaPoint, Scene_2.Attacker.GetShortPass()*GetBallTeamData().GetShortPassPriority()));
                // The side switch multiplies four factors, including a random priority driven by
                // creativity. If any one factor is zero, the option is removed.
                List.add(new AttackActionPriority(Scene.AttackActionType.ChangeSideToRight,Scene_2.Attacker.GetLongPass()*GetBallTeamData().GetLongPassPriority()*GetBallTeamData().GetAttackBalancePriority()*GetBallTeamData().GetRandomValuePriority(Scene_2.Attacker.GetCreativity())));
                break;
            }

            case RightFlankArea:
            {
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToNeutralAreaPoint,10-Scene_2.Attacker.GetAggressiveness()));
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToRightCornerAreaPoint, Scene_2.Attacker.GetShortPass()*GetBallTeamData().GetShortPassPriority()));
                List.add(new AttackActionPriority(Scene.AttackActionType.ChangeSideToLeft,Scene_2.Attacker.GetLongPass()*GetBallTeamData().GetLongPassPriority()*GetBallTeamData().GetAttackBalancePriority()*GetBallTeamData().GetRandomValuePriority(Scene_2.Attacker.GetCreativity())));

                break;

            }
            case VitalArea:
            {
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToRightCornerAreaPoint,Scene_2.Attacker.GetCreativity()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToRightCornerAreaSpace,Scene_2.Attacker.GetCreativity()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToLeftCornerAreaPoint,Scene_2.Attacker.GetCreativity()) );
                List.add(new AttackActionPriority(Scene.AttackActionType.LinkToLeftCornerAreaSpace,Scene_2.Attacker.GetCreativity()) );
                break;
            }
        }

        // Applies only when a CF is on the pitch, the carrier is not that CF, and PassShiftTop is
        // 2. Central passes toward the front are then multiplied by 5.
        if(GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.CF)&&Scene_2.Attacker.MatchPosition()!= Player.PlayingPosition.CF&&GetBallTeamData().PassShiftTop==2)
        {
            for(int Count=0;Count<List.size();Count++)
            {
                switch (List.get(Count).AttackActionType)
                {
                    case LinkToVitalAreaPoint:
                    case LinkToNeutralAreaPoint:
                    {
                        List.get(Count).ActionValue = List.get(Count).ActionValue*5;
                        break;
                    }

                }
            }
        }

        // The ordinals below depend on the declaration order of Scene.AttackActionType. Adding or
        // reordering constants changes which actions get the ×5 boost.
        switch (Scene_2.SceneType_2)
        {
            case PostDropCompleted:
            {
                for(int Count=0;Count<List.size();Count++)
                {
                    // action types selected by their ordinal
                    switch (List.get(Count).AttackActionType.ordinal())
                    {
                        case 29:
                        case 30:
                        case 31:
                        case 32:
                        case 44:
                        case 45:
                        {
                            List.get(Count).ActionValue = List.get(Count).ActionValue*5.0f;
                            break;
                        }
                    }
                }
                break;
            }
        }

    }

    /**
     * Only the listed play styles, and MultiRoll full-backs with overlap set to 3, get a boost.
     * Side changes are tripled, and the vital-area pass is tripled only when BuildupType is 0.
     */
    private void SetPlayStyleAdjustment(List<AttackActionPriority> List)
    {
        switch (Scene_2.Attacker.PlayingStyle)
        {
            case PlayMaker:
            case AttackingMidfielder:
            case Crosser:
            case Libero:
            case SecondTop:
            case InsideHalf:
            case Volante:
            case ForeLibero:
            {
                for(int Count=0;Count<List.size();Count++)
                {
                    switch (List.get(Count).AttackActionType)
                    {
                        case LinkToVitalAreaPoint:
                        {
                            if(GetBallTeamData().BuildupType==0)
                            {
                                List.get(Count).ActionValue = List.get(Count).ActionValue*3;
                            }
                            break;
                        }
                        case ChangeSideToLeft:
                        case ChangeSideToRight:
                        {
                            List.get(Count).ActionValue = List.get(Count).ActionValue*3;
                            break;
                        }

                    }
                }
                break;
            }
            case MultiRoll:
            {
                // RB is paired with OverlapRight and LB with OverlapLeft. A full-back on the other
                // side does not qualify.
                if((Scene_2.Attacker.MatchPosition()== Player.PlayingPosition.RB&&GetBallTeamData().OverlapRight==3)
                        |(Scene_2.Attacker.MatchPosition()== Player.PlayingPosition.LB&&
                        GetBallTeamData().OverlapLeft==3))
                {
                    for(int Count=0;Count<List.size();Count++)
                    {
                        switch (List.get(Count).AttackActionType)
                        {
                            case LinkToVitalAreaPoint:
                            {
                                if(GetBallTeamData().BuildupType==0)
                                {
                                    List.get(Count).ActionValue = List.get(Count).ActionValue*3;
                                }
                                break;
                            }
                            case ChangeSideToLeft:
                            case ChangeSideToRight:
                            {
                                List.get(Count).ActionValue = List.get(Count).ActionValue*3;
                                break;
                            }
                        }
                    }
                }
                break;
            }

            default:
            {
                break;
            }


        }

    }

    /**
     * PassTarget 0 cuts passes into space to a quarter. PassTarget 1 halves passes to feet and
     * side changes. Any other value changes nothing.
     */
    private void SetPassTargetAdjustment(List<AttackActionPriority> List)
    {
        switch (GetBallTeamData().PassTarget)
        {
            case 0:
            {
                for(int Count=0;Count<List.size();Count++)
                {
                    switch (List.get(Count).AttackActionType)
                    {
                        case LinkToRightCornerAreaSpace:
                        case LinkToLeftCornerAreaSpace:
                        case LinkToRightFlankAreaSpace:
                        case LinkToLeftFlankAreaSpace:
                        case LinkToRightDeeperAreaSpace:
                        case LinkToLeftDeeperAreaSpace:
                        {
                            List.get(Count).ActionValue = List.get(Count).ActionValue/4f;
                            break;
                        }
                    }
                }
                break;
            }
            case 1:
            {
                for(int Count=0;Count<List.size();Count++)
                {
                    switch (List.get(Count).AttackActionType)
                    {
                        case LinkToRightCornerAreaPoint:
                        case LinkToLeftCornerAreaPoint:
                        case LinkToRightFlankAreaPoint:
                        case LinkToLeftFlankAreaPoint:
                        case LinkToRightDeeperAreaPoint:
                        case LinkToLeftDeeperAreaPoint:
                        case ChangeSideToLeft:
                        case ChangeSideToRight:
                        {
                            List.get(Count).ActionValue = List.get(Count).ActionValue/2f;
                            break;
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Damps passes into the area where the defence is set to win the ball. The factor is (10 -
     * cooperation) / 2 / 10. A cooperation of 6 gives 4 / 2 / 10, so the weight is multiplied by
     * 0.2. A cooperation of 10 gives 0, and above 10 the weight turns negative. Note that (10 -
     * cooperation) / 2 rounds down if cooperation is an integer.
     */
    private void SetBallStealAreaAdjustment(List<AttackActionPriority> List)
    {
        // BallStealArea values outside 0 to 3 leave the list unchanged. Cases 0 to 2 select types
        // by ordinal, so they carry the same declaration-order dependency as the drop boost above.
        switch (GetDefenceTeamData().BallStealArea)
        {
            case 0:
            {
                for(int Count=0;Count<List.size();Count++)
                {
                    // action types selected by their ordinal
                    switch (List.get(Count).AttackActionType.ordinal())
                    {
                        case 29:
                        case 30:
                        case 31:
                        case 32:
                        case 34:
                        case 35:
                        case 37:
                        case 38:
                        case 44:
                        case 45:
                        {
                            // This case reads cooperation at the defence location. The other cases
                            // read it at Scene_2.Location.
                            List.get(Count).ActionValue = List.get(Count).ActionValue*((10-GetDefenceTeamData().GetAreaCooperation(Scene_2.GetDefenceLocation()))/2)/10f;
                            break;
                        }
                    }
                }
                break;
            }
            case 1:
            {
                for(int Count=0;Count<List.size();Count++)
                {
                    // action types selected by their ordinal
                    switch (List.get(Count).AttackActionType.ordinal())
                    {
                        case 29:
                        case 30:
                        case 33:
                        case 36:
                        case 37:
                        case 38:
                        case 45:
                        {
                            List.get(Count).ActionValue = List.get(Count).ActionValue*((10-GetDefenceTeamData().GetAreaCooperation(Scene_2.Location))/2)/10f;
                            break;
                        }
                    }
                }
                break;
            }
            case 2:
            {
                for(int Count=0;Count<List.size();Count++)
                {
                    // action types selected by their ordinal
                    switch (List.get(Count).AttackActionType.ordinal())
                    {
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                        case 36:
                        case 44:
                        {
                            List.get(Count).ActionValue = List.get(Count).ActionValue*((10-GetDefenceTeamData().GetAreaCooperation(Scene_2.Location))/2)/10f;
                            break;
                        }
                    }
                }
                break;
            }
            case 3:
            {
                for(int Count=0;Count<List.size();Count++)
                {
                    switch (List.get(Count).AttackActionType)
                    {
                        case LinkToVitalAreaPoint:
                        case LinkToDeeperMidfieldAreaPoint:
                        case LinkToNeutralAreaPoint:
                        case ChangeSideToLeft:
                        case ChangeSideToRight:
                        {
                            List.get(Count).ActionValue = List.get(Count).ActionValue*((10-GetDefenceTeamData().GetAreaCooperation(Scene_2.Location))/2)/10f;
                            break;
                        }
                    }
                }
                break;
            }

        }
    }



    /**
     * Builds the list for a carrier in the defensive third. It starts from the team's build-up
     * type, then adds the area-change passes. A BuildupType outside 0 to 3 adds no build-up entry,
     * so only the area-change passes remain.
     */
    private List<AttackActionPriority> GetDefenceThirdBuildUpActionList()
    {
        List<AttackActionPriority> List=new ArrayList<>();

        switch (GetBallTeamData().BuildupType)
        {
            case 0:
            {
                // Type 0 weights the short pass by 1 - PassValue(). With a PassValue of 0.25 and a
                // short-pass rating of 8, the weight is 6. A PassValue above 1 would make the
                // weight negative.
                List.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, Scene_2.Attacker.GetShortPass()*(1f-GetBallTeamData().PassValue())));
                break;
            }
            case 1:
            {
                List.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, Scene_2.Attacker.GetShortPass()*GetBallTeamData().GetShortPassPriority()));
                List.add(new AttackActionPriority(Scene.AttackActionType.KickLongFeedToTarget, Scene_2.Attacker.GetLongPass()*GetBallTeamData().PassValue()));
                break;
            }
            case 2:
            {
                // Type 2 fixes the short-pass multiplier at 5 instead of using the team's
                // short-pass priority.
                List.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, Scene_2.Attacker.GetShortPass()*5));
                List.add(new AttackActionPriority(Scene.AttackActionType.KickLongFeedToTarget, Scene_2.Attacker.GetLongPass()*GetBallTeamData().GetLongPassPriority()));
                break;
            }
            case 3:
            {
                // Type 3 offers only the long feed, and the ×10 multiplier makes it dominant. The
                // area-change passes added later still compete with it.
                List.add(new AttackActionPriority(Scene.AttackActionType.KickLongFeedToTarget, Scene_2.Attacker.GetLongPass()*10));
                break;
            }
        }
        // Against a press line above 75, every build-up option except the long feed is scaled by
        // the same cooperation factor used for ball-steal areas. A cooperation of 6 therefore
        // leaves 0.2 of the weight. This runs before AddAreaChangePass, so only the build-up
        // entries are affected.
        if(GetDefenceTeamData().PressLine>75)
        {
            for(int Count=0;Count<List.size();Count++)
            {
                //decrease short pass

                if(List.get(Count).AttackActionType!= Scene.AttackActionType.KickLongFeedToTarget)
                {
                    List.get(Count).ActionValue = List.get(Count).ActionValue*((10-GetDefenceTeamData().GetAreaCooperation(Scene_2.GetDefenceLocation()))/2)/10f;
                }
            }
        }

        AddAreaChangePass(List);

        return List;
    }


}
