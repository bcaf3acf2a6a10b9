package com.ralrevex.smart_simulation_soccer.Database.DataModel;

import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.PropertyPriority;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

import java.util.ArrayList;
import java.util.List;

public class MatchTeamData extends TeamTacticsData{

    public int Possession;

    /**
     * Builds the priority list of players who take part in the right-corner area of the pitch,
     * based on their position, playing style and the current attacking situation.
     */
    protected List<PropertyPriority> GetRightCornerAreaPlayerList(Scene.LocationType location, Scene.FastAttackType fastAttackType, boolean toggle )
    {
        int priority;
        List<PropertyPriority> playerList = new ArrayList<>();

        // Only the first 11 entries of PlayerList are read, so the list must hold at least 11
        // players.
        for ( int i = 0; i < 11; i++ )
        {
            // Players who are off the pitch, injured, gone from the match or already chosen for
            // another role are never weighted.
            if ( !PlayerList.get(i).MatchPlaying || PlayerList.get(i).MatchInjured || PlayerList.get(i).LeftMatch || PlayerList.get(i).PlayerSelected )
                continue;

            // Closer players get a higher weight. A player beyond the zone's maximum distance is
            // clamped to 1 so they stay in the list. For example, max 10 and distance 12 gives -2,
            // which becomes 1.
            priority = GetZoneMaxDistance(location) - GetZoneDistance(PlayerList.get(i), location, fastAttackType, toggle);
            if ( priority <= 0 )
                priority = 1;

            // This gate decides who is considered at all. RB/RWB pass only when OverlapRight is
            // not 2. DM or CM pass only when DM plus CM number more than one and the player is the
            // right-most of his own position. The plain | evaluates every clause, including the
            // count and right-most lookups, for each player; the result is the same as with ||.
            if ( ( PlayerList.get(i).MatchPosition() == Player.PlayingPosition.RB && OverlapRight != 2 )
                    | ( PlayerList.get(i).MatchPosition() == Player.PlayingPosition.RWB && OverlapRight != 2 )
                    | ( PlayerList.get(i).MatchPosition() == Player.PlayingPosition.DM && GetPositionPlayerAmount( Player.PlayingPosition.DM ) + GetPositionPlayerAmount( Player.PlayingPosition.CM ) > 1 && PlayerList.get(i) == GetMostRightHandPlayer( Player.PlayingPosition.DM ) )
                    | ( PlayerList.get(i).MatchPosition() == Player.PlayingPosition.CM && GetPositionPlayerAmount( Player.PlayingPosition.DM ) + GetPositionPlayerAmount( Player.PlayingPosition.CM ) > 1 && PlayerList.get(i) == GetMostRightHandPlayer( Player.PlayingPosition.CM ) )
                    | PlayerList.get(i).MatchPosition() == Player.PlayingPosition.RM
                    | PlayerList.get(i).MatchPosition() == Player.PlayingPosition.LM
                    | PlayerList.get(i).MatchPosition() == Player.PlayingPosition.AM
                    | PlayerList.get(i).MatchPosition() == Player.PlayingPosition.ST
                    | PlayerList.get(i).MatchPosition() == Player.PlayingPosition.RWG
                    | PlayerList.get(i).MatchPosition() == Player.PlayingPosition.LWG
                    | PlayerList.get(i).MatchPosition() == Player.PlayingPosition.CF )
            {
                // Inside these nested switches, continue moves straight on to the next player and
                // skips everything below. break only leaves the innermost switch, so the code
                // after the toggle block still runs. Every toggle branch of RB/RWB, RM/RWG, AM/ST
                // and CF ends in continue, so their trailing blocks run only when toggle is false.
                switch ( PlayerList.get(i).MatchPosition() )
                {
                    case RB :
                    case RWB :
                        if ( toggle )
                        {
                            switch ( fastAttackType )
                            {
                                case Counter:
                                {
                                    // On a counter, full-backs join only when OverlapRight is 0.
                                    // RB also needs PassShiftDefender to be 1 or 2.
                                    if ( OverlapRight != 0 )
                                        continue;

                                    switch ( PlayerList.get(i).MatchPosition() )
                                    {
                                        case RB:
                                            if ( PassShiftDefender != 1 && PassShiftDefender != 2 )
                                                continue;
                                            // The integer division happens before the
                                            // multiplications. Priority 5 gives 5 / 2 = 2, and a
                                            // clamped priority of 1 gives 0, so that entry carries
                                            // zero weight.
                                            playerList.add(new PropertyPriority( PlayerList.get(i), priority / 2 * GetRandomAbilityPriority( PlayerList.get(i).GetSpeed() ) * GetHighDefenceLinePriority() * GetConditionPriority( PlayerList.get(i) ) ));
                                            continue;
                                        case RWB:
                                            playerList.add(new PropertyPriority( PlayerList.get(i), priority / 2 * GetRandomAbilityPriority( PlayerList.get(i).GetSpeed() * GetConditionPriority( PlayerList.get(i) ) ) ));
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                                case Transition:
                                {
                                    // OverlapRight 0 halves the priority and 1 quarters it. Any
                                    // other value adds no full-back on a transition.
                                    switch ( OverlapRight )
                                    {
                                        case 0:
                                        {
                                            switch ( PlayerList.get(i).MatchPosition() )
                                            {
                                                case RB:
                                                    playerList.add(new PropertyPriority( PlayerList.get(i), priority / 2 * GetHighDefenceLinePriority() ));
                                                    continue;
                                                case RWB:
                                                    playerList.add(new PropertyPriority( PlayerList.get(i), priority / 2 ));
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                        case 1:
                                        {
                                            switch ( PlayerList.get(i).MatchPosition() )
                                            {
                                                case RB:
                                                    playerList.add(new PropertyPriority( PlayerList.get(i), priority / 4 * GetHighDefenceLinePriority() ));
                                                    continue;
                                                case RWB:
                                                    playerList.add(new PropertyPriority( PlayerList.get(i), priority / 4 ));
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                        default:
                                            continue;
                                    }
                                }
                                default:
                                {
                                    // Here OverlapRight 0 keeps the full priority, 1 halves it and
                                    // 3 quarters it. Value 2 never reaches this point because the
                                    // gate above already dropped it.
                                    switch ( OverlapRight )
                                    {
                                        case 0:
                                            playerList.add(new PropertyPriority( PlayerList.get(i), priority ));
                                            continue;
                                        case 1:
                                            playerList.add(new PropertyPriority( PlayerList.get(i), priority / 2 ));
                                            continue;
                                        case 3:
                                            playerList.add(new PropertyPriority( PlayerList.get(i), priority / 4 ));
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        }
                        // Reached only when toggle is false. Only an RWB is added here, and only
                        // when SideDefenceRight is 2 during possession.
                        if ( PlayerList.get(i).MatchPosition() == Player.PlayingPosition.RWB
                                && SideDefenceRight == 2 && fastAttackType == Scene.FastAttackType.Possession )
                        {
                            playerList.add( new PropertyPriority( PlayerList.get(i), priority / 2 * GetHighPressLinePriority() * GetHighDefenceLinePriority() ));
                        }
                        break;
                    case DM :
                    case CM:
                        // DM and CM are added only in toggle mode, on a transition or in
                        // possession, and only for the listed playing styles. A counter, or toggle
                        // false, adds nothing.
                        if ( toggle )
                        {
                            switch ( fastAttackType )
                            {
                                case Transition:
                                {
                                    switch ( PlayerList.get(i).PlayingStyle )
                                    {
                                        case PlayMaker :
                                        case Volante :
                                        case MultiRoll :
                                        case Dynamo :
                                        case CenterHalf :
                                        case InsideHalf :
                                        case InsideBreaker :
                                        case AttackingMidfielder :
                                        case WideAttacker :
                                        case ShadowStriker :
                                            // On a transition the midfielder's aggressiveness also
                                            // scales the weight. In possession it does not.
                                            playerList.add(new PropertyPriority( PlayerList.get(i), priority * GetHighDefenceLinePriority() * GetRandomAbilityPriority( PlayerList.get(i).GetAggressiveness() ) ));
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                                case Possession:
                                {
                                    switch ( PlayerList.get(i).PlayingStyle )
                                    {
                                        case PlayMaker :
                                        case Volante :
                                        case MultiRoll :
                                        case Dynamo :
                                        case CenterHalf :
                                        case InsideHalf :
                                        case InsideBreaker :
                                        case AttackingMidfielder :
                                        case WideAttacker :
                                        case ShadowStriker :
                                            playerList.add(new PropertyPriority( PlayerList.get(i), priority * GetHighDefenceLinePriority() ));
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                                default:
                                    break;
                            }
                        }
                        break;
                    case RM :
                    case RWG :
                        if ( toggle )
                        {
                            switch ( fastAttackType )
                            {
                                case Counter:
                                {
                                    switch ( PlayerList.get(i).MatchPosition() )
                                    {
                                        case RWG:
                                        {
                                            // On a counter an RWG is weighted by SideCoverRight: 1
                                            // gives the plain priority and 2 scales it by speed.
                                            // Any other value leaves him out.
                                            switch ( SideCoverRight )
                                            {
                                                case 1:
                                                    playerList.add(new PropertyPriority( PlayerList.get(i), priority ));
                                                    continue;
                                                case 2:
                                                    playerList.add(new PropertyPriority( PlayerList.get(i), priority * GetRandomAbilityPriority( PlayerList.get(i).GetSpeed() ) ));
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                        default:
                                        {
                                            // An RM joins a counter only when SideCoverRight is 2,
                                            // at half priority scaled by speed.
                                            if ( SideCoverRight != 2 )
                                                continue;
                                            playerList.add(new PropertyPriority( PlayerList.get(i), priority / 2 * GetRandomAbilityPriority( PlayerList.get(i).GetSpeed() ) ));
                                            continue;
                                        }
                                    }
                                }
                                default:
                                {
                                    // PassShiftRight 0 gives full priority and 1 gives half. With
                                    // 3 the weight depends on playing style, and any other value
                                    // adds nothing.
                                    switch ( PassShiftRight )
                                    {
                                        case 0:
                                            playerList.add(new PropertyPriority( PlayerList.get(i), priority ));
                                            continue;
                                        case 1:
                                            playerList.add(new PropertyPriority( PlayerList.get(i), priority / 2 ));
                                            continue;
                                        case 3:
                                        {
                                            // Playing styles listed by ordinal keep the full priority, the others get half
                                            switch ( PlayerList.get(i).PlayingStyle.ordinal() )
                                            {
                                                case 16:
                                                case 20:
                                                case 21:
                                                case 22:
                                                case 24:
                                                case 25:
                                                case 28:
                                                case 32:
                                                case 33:
                                                case 34:
                                                case 39:
                                                case 40:
                                                    playerList.add(new PropertyPriority( PlayerList.get(i), priority ));
                                                    continue;
                                                default:
                                                    playerList.add(new PropertyPriority( PlayerList.get(i), priority / 2 ));
                                                    continue;
                                            }
                                        }
                                        default:
                                            continue;
                                    }
                                }
                            }
                        }
                        // Reached only when toggle is false. A counter adds nothing here.
                        if ( SideCoverRight != 2 )
                        {
                            switch ( fastAttackType )
                            {
                                case Transition:
                                {
                                    // A DefenceLine of exactly 100 drops the random defence-line
                                    // factor and leaves only the press-line factor.
                                    if ( DefenceLine != 100 )
                                        playerList.add( new PropertyPriority( PlayerList.get(i), priority * GetRandomValuePriority( DefenceLine ) * GetHighPressLinePriority() ) );
                                    else
                                        playerList.add( new PropertyPriority( PlayerList.get(i), priority * GetHighPressLinePriority() ) );
                                    break;
                                }
                                case Possession:
                                {
                                    playerList.add( new PropertyPriority( PlayerList.get(i), priority * GetHighPressLinePriority() ) );
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        break;
                    case LM :
                    case LWG:
                        if ( toggle )
                        {
                            switch ( fastAttackType )
                            {
                                // On a transition only the LWG is added, at a third of the
                                // priority. In possession both LM and LWG get half. All other
                                // cases add nothing.
                                case Transition:
                                {
                                    if( PlayerList.get(i).MatchPosition() == Player.PlayingPosition.LWG )
                                        playerList.add(new PropertyPriority( PlayerList.get(i), priority / 3 * GetAttackBalancePriority() ) );
                                    break;
                                }
                                case Possession:
                                {
                                    playerList.add(new PropertyPriority( PlayerList.get(i), priority / 2 * GetAttackBalancePriority() ) );
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        break;
                    case AM:
                    case ST:
                        if ( toggle )
                        {
                            switch ( fastAttackType )
                            {
                                case Counter:
                                {
                                    // On a counter AM and ST are added only when PassShiftAttacker
                                    // is 1, scaled by speed.
                                    if ( PassShiftAttacker != 1 )
                                        continue;
                                    playerList.add(new PropertyPriority( PlayerList.get(i), priority * GetRandomAbilityPriority( PlayerList.get(i).GetSpeed() ) ));
                                    continue;
                                }
                                case Transition:
                                {
                                    // A value of 1 gives the full priority. Any other value halves
                                    // it and scales it by off-the-ball ability.
                                    if ( PassShiftAttacker != 1 )
                                        playerList.add(new PropertyPriority( PlayerList.get(i), priority / 2 * GetRandomAbilityPriority( PlayerList.get(i).GetOffTheBall() ) ));
                                    else
                                        playerList.add(new PropertyPriority( PlayerList.get(i), priority));
                                    continue;
                                }
                                case Possession:
                                {
                                    if ( PassShiftAttacker != 1 )
                                        playerList.add(new PropertyPriority( PlayerList.get(i), priority / 2 ) );
                                    else
                                        playerList.add(new PropertyPriority( PlayerList.get(i), priority ) );
                                    continue;
                                }
                                default:
                                    continue;
                            }
                        }
                        // Reached only when toggle is false. Attackers are added unless TopCover
                        // is 2 or the attack is a counter. A post player gets half, a moving
                        // forward full, and any other style a third, each scaled by the press-line
                        // factor.
                        if ( TopCover != 2 && fastAttackType != Scene.FastAttackType.Counter )
                        {
                            switch ( PlayerList.get(i).PlayingStyle )
                            {
                                case PostPlayer:
                                    playerList.add( new PropertyPriority( PlayerList.get(i), priority / 2 * GetHighPressLinePriority() ) );
                                    break;
                                case MovingForward:
                                    playerList.add( new PropertyPriority( PlayerList.get(i), priority * GetHighPressLinePriority() ) );
                                    break;
                                default:
                                    playerList.add( new PropertyPriority( PlayerList.get(i), priority / 3 * GetHighPressLinePriority() ) );
                                    break;
                            }
                        }
                        break;
                    case CF:
                        if ( toggle )
                        {
                            switch ( PlayerList.get(i).PlayingStyle )
                            {
                                case MultiRoll:
                                case WingForward:
                                case WingStriker:
                                case SecondTop:
                                case LineBreaker:
                                case MovingForward:
                                {
                                    playerList.add(new PropertyPriority( PlayerList.get(i), priority));
                                    continue;
                                }
                                default:
                                {
                                    // A CF whose style is not listed above joins only when there
                                    // is more than one CF and he is the right-most of them.
                                    if( GetPositionPlayerAmount( Player.PlayingPosition.CF ) > 1 && PlayerList.get(i) == GetMostRightHandPlayer( Player.PlayingPosition.CF ) )
                                        playerList.add(new PropertyPriority( PlayerList.get(i), priority / 2 * GetRandomAbilityPriority( PlayerList.get(i).GetOffTheBall() ) ));
                                    continue;
                                }
                            }
                        }
                        // Same weighting as for AM and ST when toggle is false.
                        if ( TopCover != 2 && fastAttackType != Scene.FastAttackType.Counter )
                        {
                            switch ( PlayerList.get(i).PlayingStyle )
                            {
                                case PostPlayer:
                                    playerList.add( new PropertyPriority( PlayerList.get(i), priority / 2 * GetHighPressLinePriority() ) );
                                    break;
                                case MovingForward:
                                    playerList.add( new PropertyPriority( PlayerList.get(i), priority * GetHighPressLinePriority() ) );
                                    break;
                                default:
                                    playerList.add( new PropertyPriority( PlayerList.get(i), priority / 3 * GetHighPressLinePriority() ) );
                                    break;
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        // The list can be empty. Entries follow PlayerList order, and each player appears at most
        // once.
        return playerList;
    }
}
