package com.ralrevex.smart_simulation_soccer.Database.DataModel;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.PropertyPriority;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

import java.util.ArrayList;
import java.util.List;

public class MatchTeamData extends TeamTacticsData {

    /**
     * Builds weighted candidates for the left deeper area. Only PlayerList entries 0 to 10 are
     * read, so the list must hold at least 11 players. The weight starts from how close the player
     * is to the zone. It is then scaled by position, playing style, attack or defence, FastAttack
     * type and tactic settings. A player gets at most one entry, and some positions get none under
     * some settings. The list is empty when nobody qualifies.
     */
    protected List<PropertyPriority> GetLeftDeeperAreaPlayerList(Scene.LocationType Location, Scene.FastAttackType FastAttack,boolean IsAttack)
    {
        //init
        List<PropertyPriority> PriorityList = new ArrayList<>();
       //for
        for(int i=0;i<11;i++)
        {
            //check
            if(!PlayerList.get(i).MatchPlaying || PlayerList.get(i).MatchInjured || PlayerList.get(i).LeftMatch || PlayerList.get(i).PlayerSelected)
            {
                // Players not playing, injured, gone from the match or already picked are left
                // out.
                continue;
            }
            //init
            int Priority=GetZoneMaxDistance(Location)-GetZoneDistance(PlayerList.get(i),Location,FastAttack,IsAttack);
            // Closer players score higher. With a zone max of 10 and a distance of 4 the weight is
            // 6, and a distance of 10 or more would give 0 or less. The floor of 1 applies before
            // any division, so Priority/2 can still come out as 0 when Priority is 1, and
            // Priority/3 when it is below 3.
            if(Priority<=0)
            {
                Priority=1;
            }
            //check
            if((PlayerList.get(i).MatchPosition()==Player.PlayingPosition.SW)|
                    (PlayerList.get(i).MatchPosition()==Player.PlayingPosition.CB)|
                    (PlayerList.get(i).MatchPosition()==Player.PlayingPosition.LB)|
                    (PlayerList.get(i).MatchPosition()==Player.PlayingPosition.LWB)|
                    ((PlayerList.get(i).MatchPosition()==Player.PlayingPosition.DM)&&GetPositionPlayerAmount(Player.PlayingPosition.DM)+GetPositionPlayerAmount(Player.PlayingPosition.CM)>1&&PlayerList.get(i)==GetMostLeftHandPlayer(Player.PlayingPosition.DM))|
                    ((PlayerList.get(i).MatchPosition()==Player.PlayingPosition.CM)&&GetPositionPlayerAmount(Player.PlayingPosition.DM)+GetPositionPlayerAmount(Player.PlayingPosition.CM)>1&&PlayerList.get(i)==GetMostLeftHandPlayer(Player.PlayingPosition.CM))|
                    (PlayerList.get(i).MatchPosition()==Player.PlayingPosition.LM)|
                    ((PlayerList.get(i).MatchPosition()==Player.PlayingPosition.AM)&&GetPositionPlayerAmount(Player.PlayingPosition.AM)>1&&PlayerList.get(i)==GetMostLeftHandPlayer(Player.PlayingPosition.AM))|
                    (PlayerList.get(i).MatchPosition()==Player.PlayingPosition.LWG)
            )
            {
                // Only SW, CB, LB, LWB, LM and LWG reach this switch, plus the leftmost DM or CM
                // when DM and CM together number more than one, and the leftmost AM when there is
                // more than one AM. The filter above uses the non-short-circuit |, so every
                // comparison and every GetMostLeftHandPlayer call runs for each player, even after
                // one matches.
                switch (PlayerList.get(i).MatchPosition())
                {
                    case CB:
                    {
                        //check
                        if(PlayerList.get(i)==GetMostLeftHandPlayer(Player.PlayingPosition.CB))
                        {
                            // The leftmost CB keeps the full weight.
                            PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority));
                        }
                        else
                        {
                            // Other CBs get a truncated third: Priority 7 gives 2.
                            PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority/3));
                        }
                    } break;

                    case LB:
                    {
                        if(IsAttack) //deal with attacker
                        {
                            PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority));
                        }
                        else //deal with defender
                        {
                            switch (FastAttack)
                            {
                                case Counter:
                                {
                                    // With PassShiftDefender 2 or 3 the weight also takes the low
                                    // defence line factor. Either way the LB is added on a counter
                                    // only when OverlapLeft is non-zero.
                                    if(PassShiftDefender==2||PassShiftDefender==3)
                                    {
                                        if(OverlapLeft!=0)
                                        {
                                            // The half is truncated before the factors are
                                            // applied: Priority 7 gives 3, then it is multiplied.
                                            PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority/2*GetRandomAbilityPriority(PlayerList.get(i).GetSpeed())*GetLowDefenceLinePriority()));
                                        }
                                    }
                                    else
                                    {
                                        if(OverlapLeft!=0)
                                        {
                                            PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority/2*GetRandomAbilityPriority(PlayerList.get(i).GetSpeed())));
                                        }
                                    }
                                } break;

                                case Transition:
                                {
                                    // SideDefenceLeft 3 scales the LB by the low press line
                                    // factor. Any other value keeps the plain weight.
                                    if(SideDefenceLeft==3)
                                    {
                                        PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority*GetLowPressLinePriority()));
                                    }
                                    else
                                    {
                                        PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority));
                                    }
                                } break;

                                // Any FastAttack type other than Counter and Transition uses the
                                // plain weight.
                                default:
                                    PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority));
                            }
                        }
                    } break;

                    case DM:
                    case CM:
                    {
                        if(IsAttack) //deal with attacker
                        {
                            // An attacking DM or CM with any other style matches no case and is
                            // not added.
                            switch (PlayerList.get(i).PlayingStyle)
                            {
                                case PlayMaker:
                                case Volante:
                                case Dynamo:
                                case InsideHalf:
                                {
                                    PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority/2));
                                } break;
                            }
                        }
                        else //deal with defender
                        {
                            // Dynamo appears in both style lists, so it gets the plain half
                            // whether attacking or defending. Defending styles outside this list
                            // are scaled by covering ability.
                            switch (PlayerList.get(i).PlayingStyle)
                            {
                                case Anchor:
                                case Crusher:
                                case Balancer:
                                case Dynamo:
                                {
                                    PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority/2));
                                } break;
                                default:
                                    PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority/2*GetRandomAbilityPriority(PlayerList.get(i).GetCovering())));
                            }
                        }
                    } break;

                    case LWB:
                    {
                        if(IsAttack) //deal with attacker
                        {
                            PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority/2));
                        }
                        else //deal with defender
                        {
                            switch (FastAttack)
                            {
                                case Counter:
                                {
                                    if(OverlapLeft!=0)
                                    {
                                        PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority/2*GetRandomAbilityPriority(PlayerList.get(i).GetSpeed())));
                                    }
                                } break;

                                case Transition:
                                {
                                    // Unlike the LB, the LWB is halved when SideDefenceLeft is 3.
                                    // Otherwise it gets the full weight times the press factor.
                                    if(SideDefenceLeft==3)
                                    {
                                        PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority/2*GetLowPressLinePriority()));
                                    }
                                    else
                                    {
                                        PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority*GetLowPressLinePriority()));
                                    }
                                } break;

                                default:
                                    PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority));
                            }
                        }
                    } break;

                    case LM:
                    {
                        if(IsAttack) //deal with attacker
                        {
                            PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority/2));
                        }
                        else //deal with defender
                        {
                            switch (FastAttack)
                            {
                                // A defending LM is never added on a counter.
                                case Counter:
                                {
                                    //nothing
                                } break;

                                default:
                                    //check
                                    if(SideCoverLeft!=2)
                                    {
                                        // SideCoverLeft 2 leaves the LM out.
                                        PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority*GetLowPressLinePriority()));
                                    }
                            }
                        }
                    } break;

                    case AM:
                    {
                        if(IsAttack) //deal with attacker
                        {
                            // The attacking AM is added only when PassShiftAttacker is 0.
                            if(PassShiftAttacker==0)
                            {
                                PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority/2*GetLowDefenceLinePriority()));
                            }
                        }
                        else //deal with defender
                        {
                            //check
                            if(AttackerCover!=2)
                            {
                                // AttackerCover 2 leaves the defending AM out.
                                PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority/2));
                            }
                        }
                    } break;

                    // The LWG is never added while attacking, nor on a defensive counter, nor when
                    // SideCoverLeft is 2.
                    case LWG:
                    {
                        //check
                        if(!IsAttack)
                        {
                            switch (FastAttack)
                            {
                                case Counter:
                                {
                                    //nothing
                                } break;

                                default:
                                    if(SideCoverLeft!=2)
                                    {
                                        PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority/2*GetLowPressLinePriority()));
                                    }
                            }
                        }
                    } break;

                    // Only SW reaches this default, since every other position passing the filter
                    // has its own case. SW gets the full weight.
                    default:
                        PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority));
                }
            }
        }
        //return
        return PriorityList;
    }

    /**
     * Mirror of GetLeftDeeperAreaPlayerList for the right side. It uses RB, RWB, RM, RWG, the
     * rightmost DM, CM and AM, and the Right tactic fields. Here the attacking AM is added without
     * a PassShiftAttacker check. The same limits apply: only the first 11 entries are read, and a
     * player gets at most one entry.
     */
    protected List<PropertyPriority> GetRightDeeperAreaPlayerList(Scene.LocationType Location, Scene.FastAttackType FastAttack,boolean IsAttack)
    {
        //init
        List<PropertyPriority> PriorityList = new ArrayList<>();
        //for
        for(int i=0;i<11;i++)
        {
            //check
            if(!PlayerList.get(i).MatchPlaying || PlayerList.get(i).MatchInjured || PlayerList.get(i).LeftMatch || PlayerList.get(i).PlayerSelected)
            {
                continue;
            }
            //init
            int Priority=GetZoneMaxDistance(Location)-GetZoneDistance(PlayerList.get(i),Location,FastAttack,IsAttack);
            if(Priority<=0)
            {
                Priority=1;
            }
            //check
            if((PlayerList.get(i).MatchPosition()==Player.PlayingPosition.SW)|
                    (PlayerList.get(i).MatchPosition()==Player.PlayingPosition.CB)|
                    (PlayerList.get(i).MatchPosition()==Player.PlayingPosition.RB)|
                    (PlayerList.get(i).MatchPosition()==Player.PlayingPosition.RWB)|
                    ((PlayerList.get(i).MatchPosition()==Player.PlayingPosition.DM)&&GetPositionPlayerAmount(Player.PlayingPosition.DM)+GetPositionPlayerAmount(Player.PlayingPosition.CM)>1&&PlayerList.get(i)==GetMostRightHandPlayer(Player.PlayingPosition.DM))|
                    ((PlayerList.get(i).MatchPosition()==Player.PlayingPosition.CM)&&GetPositionPlayerAmount(Player.PlayingPosition.DM)+GetPositionPlayerAmount(Player.PlayingPosition.CM)>1&&PlayerList.get(i)==GetMostRightHandPlayer(Player.PlayingPosition.CM))|
                    (PlayerList.get(i).MatchPosition()==Player.PlayingPosition.RM)|
                    ((PlayerList.get(i).MatchPosition()==Player.PlayingPosition.AM)&&GetPositionPlayerAmount(Player.PlayingPosition.AM)>1&&PlayerList.get(i)==GetMostRightHandPlayer(Player.PlayingPosition.AM))|
                    (PlayerList.get(i).MatchPosition()==Player.PlayingPosition.RWG)
                    )
            {
                // As on the left, the filter uses the non-short-circuit |, so every
                // GetMostRightHandPlayer call runs for each player.
                switch (PlayerList.get(i).MatchPosition())
                {
                    case CB:
                    {
                        //check
                        if(PlayerList.get(i)==GetMostRightHandPlayer(Player.PlayingPosition.CB))
                        {
                            // The rightmost CB keeps the full weight.
                            PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority));
                        }
                        else
                        {
                            // Other CBs get a truncated third: Priority 7 gives 2.
                            PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority/3));
                        }
                    } break;

                    case RB:
                    {
                        if(IsAttack) //deal with attacker
                        {
                            PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority));
                        }
                        else //deal with defender
                        {
                            switch (FastAttack)
                            {
                                case Counter:
                                {
                                    // With PassShiftDefender 2 or 3 the low defence line factor is
                                    // added. The RB joins on a counter only when OverlapRight is
                                    // non-zero.
                                    if(PassShiftDefender==2||PassShiftDefender==3)
                                    {
                                        if(OverlapRight!=0)
                                        {
                                            PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority/2*GetRandomAbilityPriority(PlayerList.get(i).GetSpeed())*GetLowDefenceLinePriority()));
                                        }
                                    }
                                    else
                                    {
                                        if(OverlapRight!=0)
                                        {
                                            PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority/2*GetRandomAbilityPriority(PlayerList.get(i).GetSpeed())));
                                        }
                                    }
                                } break;

                                case Transition:
                                {
                                    if(SideDefenceRight==3)
                                    {
                                        PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority*GetLowPressLinePriority()));
                                    }
                                    else
                                    {
                                        PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority));
                                    }
                                } break;

                                default:
                                    PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority));
                            }
                        }
                    } break;

                    case DM:
                    case CM:
                    {
                        if(IsAttack) //deal with attacker
                        {
                            // An attacking DM or CM with a style not listed here is not added.
                            switch (PlayerList.get(i).PlayingStyle)
                            {
                                case PlayMaker:
                                case Volante:
                                case Dynamo:
                                case InsideHalf:
                                {
                                    PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority/2));
                                } break;
                            }
                        }
                        else //deal with defender
                        {
                            switch (PlayerList.get(i).PlayingStyle)
                            {
                                case Anchor:
                                case Crusher:
                                case Balancer:
                                case Dynamo:
                                {
                                    PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority/2));
                                } break;
                                default:
                                    PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority/2*GetRandomAbilityPriority(PlayerList.get(i).GetCovering())));
                            }
                        }
                    } break;

                    case RWB:
                    {
                        if(IsAttack) //deal with attacker
                        {
                            PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority/2));
                        }
                        else //deal with defender
                        {
                            switch (FastAttack)
                            {
                                case Counter:
                                {
                                    if(OverlapRight!=0)
                                    {
                                        PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority/2*GetRandomAbilityPriority(PlayerList.get(i).GetSpeed())));
                                    }
                                } break;

                                case Transition:
                                {
                                    // SideDefenceRight 3 halves the RWB. Otherwise it gets the
                                    // full weight times the press factor.
                                    if(SideDefenceRight==3)
                                    {
                                        PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority/2*GetLowPressLinePriority()));
                                    }
                                    else
                                    {
                                        PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority*GetLowPressLinePriority()));
                                    }
                                } break;

                                default:
                                    PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority));
                            }
                        }
                    } break;

                    case RM:
                    {
                        if(IsAttack) //deal with attacker
                        {
                            PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority/2));
                        }
                        else //deal with defender
                        {
                            switch (FastAttack)
                            {
                                // A defending RM is never added on a counter.
                                case Counter:
                                {
                                    //nothing
                                } break;

                                default:
                                    //check
                                    if(SideCoverRight!=2)
                                    {
                                        PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority*GetLowPressLinePriority()));
                                    }
                            }
                        }
                    } break;

                    case AM:
                    {
                        if(IsAttack) //deal with attacker
                        {
                            PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority/2*GetLowDefenceLinePriority()));
                        }
                        else //deal with defender
                        {
                            //check
                            if(AttackerCover!=2)
                            {
                                PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority/2));
                            }
                        }
                    } break;

                    // The RWG is never added while attacking, nor on a defensive counter, nor when
                    // SideCoverRight is 2.
                    case RWG:
                    {
                        //check
                        if(!IsAttack)
                        {
                            switch (FastAttack)
                            {
                                case Counter:
                                {
                                    //nothing
                                } break;

                                default:
                                    if(SideCoverRight!=2)
                                    {
                                        PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority/2*GetLowPressLinePriority()));
                                    }
                            }
                        }
                    } break;

                    // Only SW reaches this default.
                    default:
                        PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority));
                }
            }
        }
        //return
        return PriorityList;
    }

    /**
     * Candidates for the own penalty area are GK, SW, CB, RB, LB, DM and CM. SW and CB each appear
     * twice in the returned list. Only the first 11 PlayerList entries are read.
     */
    protected List<PropertyPriority> GetOwnPenaltyAreaPlayerList(Scene.LocationType Location, Scene.FastAttackType FastAttack,boolean IsAttack)
    {
        //init
        List<PropertyPriority> PriorityList = new ArrayList<>();
        //for
        for(int i=0;i<11;i++)
        {
            //check
            if(!PlayerList.get(i).MatchPlaying || PlayerList.get(i).MatchInjured || PlayerList.get(i).LeftMatch || PlayerList.get(i).PlayerSelected)
            {
                continue;
            }
            //init
            int Priority=GetZoneMaxDistance(Location)-GetZoneDistance(PlayerList.get(i),Location,FastAttack,IsAttack);
            // Floored to 1 before the CM halving, so a CM with Priority 1 gets weight 0 from the
            // truncated half.
            if(Priority<=0)
            {
                Priority=1;
            }
            //check
            if((PlayerList.get(i).MatchPosition()==Player.PlayingPosition.GK)|
                    (PlayerList.get(i).MatchPosition()==Player.PlayingPosition.SW)|
                    (PlayerList.get(i).MatchPosition()==Player.PlayingPosition.CB)|
                    (PlayerList.get(i).MatchPosition()==Player.PlayingPosition.RB)|
                    (PlayerList.get(i).MatchPosition()==Player.PlayingPosition.LB)|
                    (PlayerList.get(i).MatchPosition()==Player.PlayingPosition.DM)|
                    (PlayerList.get(i).MatchPosition()==Player.PlayingPosition.CM)
                    )
            {
                switch (PlayerList.get(i).MatchPosition())
                {
                    //sweepers and centre backs get the doubled entry and the plain one below
                    case SW:
                    case CB:
                    {
                        // With Priority 5 this adds 10, and the shared add below adds another 5.
                        PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority*2));
                    } break;

                    // CM adds only the halved entry here. The continue goes on to the next loop
                    // pass, so the plain add after the switch is skipped.
                    case CM:
                    {
                        PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority/2*GetLowDefenceLinePriority()));
                    } continue;

                    // GK, RB, LB and DM land here and get just the single plain entry added after
                    // the switch.
                    default:
                        break;
                }
                // Every listed position except CM reaches this add. For SW and CB it is their
                // second entry.
                PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority));
            }
        }
        //return
        return PriorityList;
    }

    /**
     * Candidates for the own goal area are GK, SW, CB, RB and LB, each added once with the plain
     * distance weight. FastAttack and IsAttack affect only the distance, not any scaling. Only the
     * first 11 PlayerList entries are read.
     */
    protected List<PropertyPriority> GetOwnGoalAreaPlayerList(Scene.LocationType Location, Scene.FastAttackType FastAttack,boolean IsAttack)
    {
        //init
        List<PropertyPriority> PriorityList = new ArrayList<>();
        //for
        for(int i=0;i<11;i++)
        {
            //check
            if(!PlayerList.get(i).MatchPlaying || PlayerList.get(i).MatchInjured || PlayerList.get(i).LeftMatch || PlayerList.get(i).PlayerSelected)
            {
                continue;
            }
            //init
            int Priority=GetZoneMaxDistance(Location)-GetZoneDistance(PlayerList.get(i),Location,FastAttack,IsAttack);
            // A player at or beyond the zone's max distance still enters with weight 1.
            if(Priority<=0)
            {
                Priority=1;
            }
            //check
            if((PlayerList.get(i).MatchPosition()==Player.PlayingPosition.GK)|
                    (PlayerList.get(i).MatchPosition()==Player.PlayingPosition.SW)|
                    (PlayerList.get(i).MatchPosition()==Player.PlayingPosition.CB)|
                    (PlayerList.get(i).MatchPosition()==Player.PlayingPosition.RB)|
                    (PlayerList.get(i).MatchPosition()==Player.PlayingPosition.LB)
                    )
            {
                PriorityList.add(new PropertyPriority(PlayerList.get(i),Priority));
            }
        }
        //return
        return PriorityList;
    }

}
