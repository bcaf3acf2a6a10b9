package com.ralrevex.smart_simulation_soccer.Database.DataModel;

import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.PropertyPriority;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

import java.util.ArrayList;
import java.util.List;

/**
 * Match-time view of a team's tactics. The three list builders read the tactic settings inherited
 * from TeamTacticsData and turn the on-pitch players into weighted candidates for one zone of the
 * pitch.
 */
public class MatchTeamData extends TeamTacticsData
{
    public int Possession;

    //--------General Functions--------

    //Collect the players' priorities for this zone and return the list.
    protected List<PropertyPriority> GetNeutralAreaPlayerList(Scene.LocationType locationType, Scene.FastAttackType fastAttackType, boolean IsAttack)
    {
        // Each entry pairs a player with a weight; a higher weight means a stronger claim on the
        // zone. The result is a new list on every call and is empty, not null, when nobody
        // qualifies.
        List<PropertyPriority> priorityPlayer = new ArrayList<>();

        //Check players who are available.
        for(int i = 0; i < 11; i++)
        {
            // Only indices 0 to 10 are scanned, so PlayerList must hold at least 11 entries or get
            // throws. A player must be playing, uninjured and still in the match to be considered.
            if(PlayerList.get(i).MatchPlaying && !PlayerList.get(i).MatchInjured && !PlayerList.get(i).LeftMatch)
            {
                // Players already flagged PlayerSelected are never offered here.
                if(!PlayerList.get(i).PlayerSelected)
                {
                    int CurrentDistance = GetZoneDistance(PlayerList.get(i), locationType, fastAttackType, IsAttack);
                    // The closer the player is to the zone, the larger the weight. With a max
                    // distance of 10, a player 4 away gets 10 - 4 = 6.
                    int Applicant = GetZoneMaxDistance(locationType) - CurrentDistance;

                    // A player at or beyond the max distance would get zero or less. Clamping to 1
                    // keeps him listed with the lowest weight; 10 - 12 = -2 becomes 1.
                    if(Applicant <= 0) Applicant = 1;

                    //Move player to applicant group.
                    if(PlayerList.get(i).MatchPosition() == Player.PlayingPosition.SW | PlayerList.get(i).MatchPosition() == Player.PlayingPosition.CB |
                            PlayerList.get(i).MatchPosition() == Player.PlayingPosition.RB | PlayerList.get(i).MatchPosition() == Player.PlayingPosition.LB |
                            PlayerList.get(i).MatchPosition() == Player.PlayingPosition.DM |
                            PlayerList.get(i).MatchPosition() == Player.PlayingPosition.CM | PlayerList.get(i).MatchPosition() == Player.PlayingPosition.RM | PlayerList.get(i).MatchPosition() == Player.PlayingPosition.LM | PlayerList.get(i).MatchPosition() == Player.PlayingPosition.AM |
                            PlayerList.get(i).MatchPosition() == Player.PlayingPosition.ST | PlayerList.get(i).MatchPosition() == Player.PlayingPosition.CF)
                    {
                        // Positions outside the check above, such as LWB, LWG and RWG, never reach
                        // this switch and are never listed for this zone.
                        switch(PlayerList.get(i).MatchPosition())
                        {
                            //Centre backs
                            case SW:
                            case CB:
                                // A centre back attacking while OverlapCenter is 2 falls through
                                // to the else branch below, which lists only for Counter and
                                // Transition.
                                if(IsAttack && OverlapCenter != 2)
                                {
                                    // In this branch only Possession lists the player, weighted by
                                    // the high defence line priority. Counter and Transition add
                                    // nothing.
                                    switch(fastAttackType)
                                    {
                                        case Possession:
                                            priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant * GetHighDefenceLinePriority()));
                                            break;
                                    }
                                }
                                else
                                {
                                    switch(fastAttackType)
                                    {
                                        case Counter:
                                        case Transition:
                                            priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant * GetHighDefenceLinePriority()));
                                            break;
                                    }
                                }
                                break;
                            //Other defenders
                            case RB:
                                if(IsAttack)
                                {
                                    // An attacking right back is listed only when OverlapRight is
                                    // 3, and then only for Transition or Possession.
                                    if(OverlapRight == 3)
                                    {
                                        switch(fastAttackType)
                                        {
                                            case Transition:
                                            case Possession:
                                                priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant));
                                                break;
                                        }
                                    }
                                    else
                                    {
                                        //Do not add.
                                    }
                                }
                                else
                                {
                                    // A defending right back is listed only when SideDefenceRight
                                    // is 0. Possession never lists him.
                                    if(SideDefenceRight != 0)
                                    {
                                        //Do not add.
                                    }
                                    else
                                    {
                                        switch(fastAttackType)
                                        {
                                            case Counter:
                                                // In Counter the distance weight is multiplied by a
                                                // random priority drawn from his covering ability.
                                                priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant * GetRandomAbilityPriority(PlayerList.get(i).GetCovering())));
                                                break;
                                            case Transition:
                                                priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant));
                                                break;
                                        }
                                    }
                                }
                                break;
                            case LB:
                                // Mirrors the right back, using OverlapLeft and SideDefenceLeft.
                                if(IsAttack)
                                {
                                    if(OverlapLeft == 3)
                                    {
                                        switch(fastAttackType)
                                        {
                                            case Transition:
                                            case Possession:
                                                priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant));
                                                break;
                                        }
                                    }
                                    else
                                    {
                                        //Do not add.
                                    }
                                }
                                else
                                {
                                    if(SideDefenceLeft != 0)
                                    {
                                        //Do not add.
                                    }
                                    else
                                    {
                                        switch(fastAttackType)
                                        {
                                            case Counter:
                                                priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant * GetRandomAbilityPriority(PlayerList.get(i).GetCovering())));
                                                break;
                                            case Transition:
                                                priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant));
                                                break;
                                        }
                                    }
                                }
                                break;
                            //Defensive mids, Deep lying play-makers
                            case DM:
                                // DM and CM are listed at full weight whatever the phase or attack
                                // type.
                                priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant));
                                break;
                            //Central mids, Other play-makers
                            case CM:
                                priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant));
                                break;
                            //Midfield runners, MEZ players
                            case RM:
                            case LM:
                                // Wide midfielders count at half weight. Integer division means
                                // Applicant 1 gives 0 and Applicant 7 gives 3. They are never
                                // listed on a Counter.
                                if(fastAttackType != Scene.FastAttackType.Counter)
                                {
                                    priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant / 2));
                                }
                                break;
                            //Playing-makers, Second strikers
                            case AM:
                            //Strikers
                            case ST:
                                // AM and ST share this rule. In an attack they are listed unless
                                // the attack is Possession and PassShiftAttacker is non-zero. Even
                                // then, a player whose style is in the list is still listed when
                                // PassShiftTop is 4.
                                if(IsAttack)
                                {
                                    if(fastAttackType == Scene.FastAttackType.Possession && PassShiftAttacker != 0 && !(PassShiftTop == 4 && ((PlayerList.get(i).PlayingStyle == Player.PlayStyleType.PostPlayer) | (PlayerList.get(i).PlayingStyle == Player.PlayStyleType.MovingForward) | (PlayerList.get(i).PlayingStyle == Player.PlayStyleType.SecondTop) | (PlayerList.get(i).PlayingStyle == Player.PlayStyleType.AttackingMidfielder) | (PlayerList.get(i).PlayingStyle == Player.PlayStyleType.PlayMaker) | (PlayerList.get(i).PlayingStyle == Player.PlayStyleType.KillerPasser) | (PlayerList.get(i).PlayingStyle == Player.PlayStyleType.InsideHalf) | (PlayerList.get(i).PlayingStyle == Player.PlayStyleType.InsideBreaker))))
                                    {
                                        //Do not add.
                                    }
                                    else
                                    {
                                        priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant));
                                    }
                                }
                                else
                                {
                                    // The single | evaluates both sides. In defence these players
                                    // are listed only when TopCover is 1 and the type is not
                                    // Counter.
                                    if(TopCover != 1 | fastAttackType == Scene.FastAttackType.Counter)
                                    {
                                        //Do not add.
                                    }
                                    else
                                    {
                                        priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant));
                                    }
                                }
                                break;
                            //Final third players
                            case CF:
                                if(IsAttack)
                                {
                                    // The same shape as the AM/ST rule, but it is keyed on
                                    // PassShiftTop and uses a shorter style list.
                                    if(fastAttackType == Scene.FastAttackType.Possession && PassShiftTop != 0 && !(PassShiftTop == 4 && ((PlayerList.get(i).PlayingStyle == Player.PlayStyleType.PostPlayer) | (PlayerList.get(i).PlayingStyle == Player.PlayStyleType.MovingForward) | (PlayerList.get(i).PlayingStyle == Player.PlayStyleType.SecondTop))))
                                    {
                                        //Do not add.
                                    }
                                    else
                                    {
                                        priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant));
                                    }
                                }
                                else
                                {
                                    if(TopCover != 1 | fastAttackType == Scene.FastAttackType.Counter)
                                    {
                                        //Do not add.
                                    }
                                    else
                                    {
                                        priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant));
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        }

        return priorityPlayer;
    }

    //Collect the players' priorities for this zone and return the list.
    protected List<PropertyPriority> GetLeftFlankAreaPlayerList(Scene.LocationType locationType, Scene.FastAttackType fastAttackType, boolean IsAttack)
    {
        // Builds the candidate list for the left flank zone. Left-side positions are listed at
        // full weight. Central players are either the left-most of their group or listed at
        // reduced weight. The result is empty, not null, when nobody qualifies.
        List<PropertyPriority> priorityPlayer = new ArrayList<>();

        for(int i = 0; i < 11; i++)
        {
            // As in the neutral zone, only indices 0 to 10 are scanned and the list must hold at
            // least 11 entries.
            if(PlayerList.get(i).MatchPlaying && !PlayerList.get(i).MatchInjured && !PlayerList.get(i).LeftMatch)
            {
                if(!PlayerList.get(i).PlayerSelected)
                {
                    int CurrentDistance = GetZoneDistance(PlayerList.get(i), locationType, fastAttackType, IsAttack);
                    // The same distance weight as the neutral zone: max distance minus distance,
                    // floored at 1 below.
                    int Applicant = GetZoneMaxDistance(locationType) - CurrentDistance;

                    if(Applicant <= 0) Applicant = 1;

                    //Move player to applicant group.
                    if(PlayerList.get(i).MatchPosition() == Player.PlayingPosition.LB | PlayerList.get(i).MatchPosition() == Player.PlayingPosition.LWB |
                            PlayerList.get(i).MatchPosition() == Player.PlayingPosition.DM |
                            PlayerList.get(i).MatchPosition() == Player.PlayingPosition.CM | PlayerList.get(i).MatchPosition() == Player.PlayingPosition.RM |
                            PlayerList.get(i).MatchPosition() == Player.PlayingPosition.LM | PlayerList.get(i).MatchPosition() == Player.PlayingPosition.AM | PlayerList.get(i).MatchPosition() == Player.PlayingPosition.ST |
                            PlayerList.get(i).MatchPosition() == Player.PlayingPosition.LWG | PlayerList.get(i).MatchPosition() == Player.PlayingPosition.RWG |
                            (PlayerList.get(i).MatchPosition() == Player.PlayingPosition.CF &&
                                    GetPositionPlayerAmount(Player.PlayingPosition.ST) + GetPositionPlayerAmount(Player.PlayingPosition.CF) > 1 &&
                                    PlayerList.get(i) == GetMostLeftHandPlayer(Player.PlayingPosition.CF)))
                    {
                        // A CF passes the check above only when ST plus CF count is more than 1
                        // and he is the left-most CF. The default branch catches LB, LWB, LM and
                        // LWG.
                        switch(PlayerList.get(i).MatchPosition())
                        {
                            //Defensive mids, Deep lying play-makers
                            case DM:
                                //Most left-hand player of the group
                                if(GetPositionPlayerAmount(Player.PlayingPosition.DM) + GetPositionPlayerAmount(Player.PlayingPosition.CM) > 1 && PlayerList.get(i) == GetMostLeftHandPlayer(Player.PlayingPosition.DM))
                                {
                                    // Full weight goes only to the left-most DM when DM and CM
                                    // together number more than one.
                                    priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant));
                                }
                                else
                                {
                                    if(IsAttack)
                                    {
                                        // This evaluates as (Applicant / 2) * priority, so 7 gives
                                        // 3 * priority, not 3.5 * priority. Attackers are scored
                                        // on off-the-ball ability.
                                        priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant / 2 * GetRandomAbilityPriority(PlayerList.get(i).GetOffTheBall())));
                                    }
                                    else
                                    {
                                        // Defenders are scored on covering ability instead.
                                        priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant / 2 * GetRandomAbilityPriority(PlayerList.get(i).GetCovering())));
                                    }
                                }
                                break;
                            //Central mids, Other play-makers
                            case CM:
                                //Most left-hand player of the group
                                if(GetPositionPlayerAmount(Player.PlayingPosition.DM) + GetPositionPlayerAmount(Player.PlayingPosition.CM) > 1 && PlayerList.get(i) == GetMostLeftHandPlayer(Player.PlayingPosition.CM))
                                {
                                    // The CM rule matches the DM rule, keyed on the left-most CM.
                                    priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant));
                                }
                                else
                                {
                                    if(IsAttack)
                                    {
                                        priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant / 2 * GetRandomAbilityPriority(PlayerList.get(i).GetOffTheBall())));
                                    }
                                    else
                                    {
                                        priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant / 2 * GetRandomAbilityPriority(PlayerList.get(i).GetCovering())));
                                    }
                                }
                                break;
                            //Right side midfielders and wingers
                            case RM:
                            case RWG:
                                // Right-side players join the left flank only in a Possession
                                // attack, weighted by the attack balance priority.
                                if(IsAttack)
                                {
                                    switch(fastAttackType)
                                    {
                                        case Possession:
                                            priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant / 2 * GetAttackBalancePriority()));
                                            break;
                                    }
                                }
                                else
                                {
                                    //Do not add.
                                }
                                break;
                            //Playing-makers, Second strikers
                            case AM:
                                if(IsAttack)
                                {
                                    // PassShiftAttacker 0 and 2 list at half weight. A value of 1
                                    // lists at full weight, except in Possession where the player
                                    // is left out. Any other value filters by playing style.
                                    switch(PassShiftAttacker)
                                    {
                                        case 0:
                                            priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant / 2));
                                            break;
                                        case 1:
                                            if(fastAttackType != Scene.FastAttackType.Possession)
                                                priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant));
                                            else
                                            {
                                                //Do not add.
                                            }
                                            break;
                                        case 2:
                                            priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant / 2));
                                            break;
                                        default:
                                            //Only some playing styles join.
                                            switch(PlayerList.get(i).PlayingStyle.ordinal())
                                            {
                                                case 12:
                                                case 23:
                                                case 24:
                                                case 26:
                                                case 27:
                                                case 28:
                                                case 30:
                                                case 31:
                                                case 32:
                                                case 33:
                                                case 34:
                                                case 39:
                                                case 40:
                                                    priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant / 2));
                                                    break;
                                            }
                                            break;
                                    }
                                }
                                else
                                {
                                    // In defence, nothing is listed while AttackerCover is 2.
                                    if(AttackerCover != 2)
                                    {
                                        //Most left-hand player of the group
                                        if((PlayerList.get(i).MatchPosition() == Player.PlayingPosition.ST &&
                                                GetPositionPlayerAmount(Player.PlayingPosition.ST) + GetPositionPlayerAmount(Player.PlayingPosition.CF) > 1 &&
                                                PlayerList.get(i) == GetMostLeftHandPlayer(Player.PlayingPosition.ST)) |
                                                (PlayerList.get(i).MatchPosition() == Player.PlayingPosition.AM &&
                                                        GetPositionPlayerAmount(Player.PlayingPosition.AM) + GetPositionPlayerAmount(Player.PlayingPosition.ST) > 1 &&
                                                        PlayerList.get(i) == GetMostLeftHandPlayer(Player.PlayingPosition.AM)))
                                        {
                                            priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant / 2));
                                        }
                                        else
                                        {
                                            //Do not add.
                                        }
                                    }
                                    else
                                    {
                                        //Do not add.
                                    }
                                }
                                break;
                            //Strikers
                            case ST:
                                if(IsAttack)
                                {
                                    // The striker's attacking rule is identical to the AM rule
                                    // above.
                                    switch(PassShiftAttacker)
                                    {
                                        case 0:
                                            priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant / 2));
                                            break;
                                        case 1:
                                            if(fastAttackType != Scene.FastAttackType.Possession)
                                                priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant));
                                            else
                                            {
                                                //Do not add.
                                            }
                                            break;
                                        case 2:
                                            priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant / 2));
                                            break;
                                        default:
                                            //Only some playing styles join.
                                            switch(PlayerList.get(i).PlayingStyle.ordinal())
                                            {
                                                case 12:
                                                case 23:
                                                case 24:
                                                case 26:
                                                case 27:
                                                case 28:
                                                case 30:
                                                case 31:
                                                case 32:
                                                case 33:
                                                case 34:
                                                case 39:
                                                case 40:
                                                    priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant / 2));
                                                    break;
                                            }
                                            break;
                                    }
                                }
                                else
                                {
                                    // The striker's defending rule is identical to the AM rule
                                    // above.
                                    if(AttackerCover != 2)
                                    {
                                        //Most left-hand player of the group
                                        if((PlayerList.get(i).MatchPosition() == Player.PlayingPosition.ST &&
                                                GetPositionPlayerAmount(Player.PlayingPosition.ST) + GetPositionPlayerAmount(Player.PlayingPosition.CF) > 1 &&
                                                PlayerList.get(i) == GetMostLeftHandPlayer(Player.PlayingPosition.ST)) |
                                                (PlayerList.get(i).MatchPosition() == Player.PlayingPosition.AM &&
                                                        GetPositionPlayerAmount(Player.PlayingPosition.AM) + GetPositionPlayerAmount(Player.PlayingPosition.ST) > 1 &&
                                                        PlayerList.get(i) == GetMostLeftHandPlayer(Player.PlayingPosition.AM)))
                                        {
                                            priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant / 2));
                                        }
                                        else
                                        {
                                            //Do not add.
                                        }
                                    }
                                    else
                                    {
                                        //Do not add.
                                    }
                                }
                                break;
                            //Final third players
                            case CF:
                                if(IsAttack)
                                {
                                    // An attacking CF joins for the listed wide or dribbling
                                    // styles. Here the attack type plays no part.
                                    switch(PlayerList.get(i).PlayingStyle)
                                    {
                                        case WingForward:
                                        case WingStriker:
                                        case SecondTop:
                                        case DribbleAttacker:
                                        case DribbleStriker:
                                        case LineBreaker:
                                        case MovingForward:
                                            priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant / 2));
                                            break;
                                    }
                                }
                                else
                                {
                                    // In defence nothing is listed on a Counter. Because the
                                    // position here is CF, only TopCover equal to 1 lists the
                                    // player.
                                    if(fastAttackType != Scene.FastAttackType.Counter)
                                    {
                                        switch(PlayerList.get(i).MatchPosition())
                                        {
                                            case ST:
                                                if(AttackerCover == 1)
                                                    priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant / 2));
                                                break;
                                            case CF:
                                                if(TopCover == 1)
                                                    priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant / 2));
                                                break;
                                        }
                                    }
                                }
                                break;
                            //Left side players
                            default:
                                // LB, LWB, LM and LWG are listed at full weight in every phase and
                                // attack type.
                                priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant));
                                break;
                        }
                    }
                }
            }
        }

        return priorityPlayer;
    }

    //Collect the players' priorities for this zone and return the list.
    protected List<PropertyPriority> GetDeeperMidfieldAreaPlayerList(Scene.LocationType locationType, Scene.FastAttackType fastAttackType, boolean IsAttack)
    {
        // Builds the candidate list for the deeper midfield zone, from defenders, DM, CM and AM
        // only. The result is empty, not null, when nobody qualifies.
        List<PropertyPriority> priorityPlayer = new ArrayList<>();

        for(int i = 0; i < 11; i++)
        {
            // As in the other zones, only indices 0 to 10 are scanned and the list must hold at
            // least 11 entries.
            if(PlayerList.get(i).MatchPlaying && !PlayerList.get(i).MatchInjured && !PlayerList.get(i).LeftMatch)
            {
                if(!PlayerList.get(i).PlayerSelected)
                {
                    int CurrentDistance = GetZoneDistance(PlayerList.get(i), locationType, fastAttackType, IsAttack);
                    // The same distance weight as the other zones, floored at 1 below.
                    int Applicant = GetZoneMaxDistance(locationType) - CurrentDistance;

                    if(Applicant <= 0) Applicant = 1;

                    //Move player to applicant group.
                    if(PlayerList.get(i).MatchPosition() == Player.PlayingPosition.SW | PlayerList.get(i).MatchPosition() == Player.PlayingPosition.CB |
                            PlayerList.get(i).MatchPosition() == Player.PlayingPosition.RB | PlayerList.get(i).MatchPosition() == Player.PlayingPosition.LB |
                            PlayerList.get(i).MatchPosition() == Player.PlayingPosition.DM |
                            PlayerList.get(i).MatchPosition() == Player.PlayingPosition.CM | PlayerList.get(i).MatchPosition() == Player.PlayingPosition.AM)
                    {
                        switch(PlayerList.get(i).MatchPosition())
                        {
                            //Centre backs
                            case SW:
                            case CB:
                                // Centre backs are always listed at full weight here.
                                priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant));
                                break;
                            //Other defenders
                            case RB:
                                // Full backs never join this zone in an attack. In defence the
                                // rule matches the neutral zone: listed only when the side defence
                                // setting is 0, with the covering priority on a Counter and full
                                // weight on a Transition.
                                if(IsAttack)
                                {
                                    //Do not add.
                                }
                                else
                                {
                                    if(SideDefenceRight != 0)
                                    {
                                        //Do not add.
                                    }
                                    else
                                    {
                                        switch(fastAttackType)
                                        {
                                            case Counter:
                                                priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant * GetRandomAbilityPriority(PlayerList.get(i).GetCovering())));
                                                break;
                                            case Transition:
                                                priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant));
                                                break;
                                        }
                                    }
                                }
                                break;
                            case LB:
                                if(IsAttack)
                                {
                                    //Do not add.
                                }
                                else
                                {
                                    if(SideDefenceLeft != 0)
                                    {
                                        //Do not add.
                                    }
                                    else
                                    {
                                        switch(fastAttackType)
                                        {
                                            case Counter:
                                                priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant * GetRandomAbilityPriority(PlayerList.get(i).GetCovering())));
                                                break;
                                            case Transition:
                                                priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant));
                                                break;
                                        }
                                    }
                                }
                                break;
                            //Defensive mids, Deep lying play-makers, Central mids, Other play-makers
                            case DM:
                            case CM:
                                if(IsAttack)
                                {
                                    // In an attack, DM and CM join only when PassShiftDefender is
                                    // 1. In defence they always join.
                                    switch(PassShiftDefender)
                                    {
                                        case 1:
                                            priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant));
                                            break;
                                    }
                                }
                                else
                                {
                                    priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant));
                                }
                                break;
                            //Playing-makers, Second strikers
                            case AM:
                                if(IsAttack)
                                {
                                    // An attacking AM joins only when PassShiftAttacker is 0. The
                                    // weight is (Applicant / 2) times the low defence line
                                    // priority.
                                    switch(PassShiftAttacker)
                                    {
                                        case 0:
                                            priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant / 2 * GetLowDefenceLinePriority()));
                                            break;
                                    }
                                }
                                else
                                {
                                    // A defending AM joins at half weight unless AttackerCover is
                                    // 2.
                                    if(AttackerCover != 2)
                                    {
                                        priorityPlayer.add(new PropertyPriority(PlayerList.get(i), Applicant / 2));
                                    }
                                    else
                                    {
                                        //Do not add.
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        }

        return priorityPlayer;
    }

}
