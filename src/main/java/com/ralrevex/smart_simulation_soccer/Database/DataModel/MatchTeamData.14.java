package com.ralrevex.smart_simulation_soccer.Database.DataModel;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player.PlayingPosition;
import com.ralrevex.smart_simulation_soccer.Database.Entity.PropertyPriority;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene.FastAttackType;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene.LocationType;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds match-time weighting on top of TeamTacticsData. Each list method returns a new list that
 * pairs eligible players with an integer-based weight, so players closer to the target zone get
 * larger weights.
 */
public class MatchTeamData extends TeamTacticsData {
    public int Possession;

    /**
     * Builds the candidates for the vital area. Which positions qualify and how they are weighted
     * depend on whether the team has the ball and on the attack type. The result may be empty.
     */
    protected List<PropertyPriority> GetVitalAreaPlayerList(LocationType location, FastAttackType fastAttackType, boolean ballPossession) {
        List<PropertyPriority> vitalAreaPlayerList = new ArrayList<>();
        // Only the first 11 entries of PlayerList are examined, so the list must hold at least 11
        // players or get() throws IndexOutOfBoundsException.
        for (int i = 0; i < 11; i++)
            if (PlayerList.get(i).MatchPlaying && !PlayerList.get(i).MatchInjured && !PlayerList.get(i).LeftMatch && !PlayerList.get(i).PlayerSelected) {
                // The weight grows as the player nears the zone. For example, a zone max of 10 and
                // a player distance of 7 gives 3.
                int ZoneDistance = GetZoneMaxDistance(location) - GetZoneDistance(PlayerList.get(i), location, fastAttackType, ballPossession);
                // This clamp stops players at or beyond the zone max from getting a zero or
                // negative weight. A clamped 1 still becomes 0 after the "/ 2" and "/ 3"
                // weightings below.
                if (ZoneDistance <= 0) ZoneDistance = 1;
                // SW needs OverlapCenter to be 0. CB also needs OverlapCenter to be 0 and more
                // than one CB on the pitch. Positions not listed here are never added.
                if ((PlayerList.get(i).MatchPosition() == PlayingPosition.SW && OverlapCenter == 0)
                        |
                        (PlayerList.get(i).MatchPosition() == PlayingPosition.CB && OverlapCenter == 0 && GetPositionPlayerAmount(PlayingPosition.CB) > 1)
                        |
                        PlayerList.get(i).MatchPosition() == PlayingPosition.RB
                        |
                        PlayerList.get(i).MatchPosition() == PlayingPosition.LB
                        |
                        PlayerList.get(i).MatchPosition() == PlayingPosition.DM
                        |
                        PlayerList.get(i).MatchPosition() == PlayingPosition.RWB
                        |
                        PlayerList.get(i).MatchPosition() == PlayingPosition.LWB
                        |
                        PlayerList.get(i).MatchPosition() == PlayingPosition.CM
                        |
                        PlayerList.get(i).MatchPosition() == PlayingPosition.RM
                        |
                        PlayerList.get(i).MatchPosition() == PlayingPosition.LM
                        |
                        PlayerList.get(i).MatchPosition() == PlayingPosition.AM
                        |
                        PlayerList.get(i).MatchPosition() == PlayingPosition.ST
                        |
                        PlayerList.get(i).MatchPosition() == PlayingPosition.RWG
                        |
                        PlayerList.get(i).MatchPosition() == PlayingPosition.LWG
                        |
                        PlayerList.get(i).MatchPosition() == PlayingPosition.CF) {
                    switch (PlayerList.get(i).MatchPosition()) {
                        case SW:
                        case CB:
                            // Only Transition and Possession are handled, so any other
                            // FastAttackType, such as Counter, adds nothing for these defenders.
                            if (ballPossession) {
                                switch (fastAttackType) {
                                    case Transition:
                                        vitalAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance * GetAttackBalancePriority() * GetHighDefenceLinePriority()));
                                        break;
                                    case Possession:
                                        vitalAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance * GetAttackBalancePriority()));
                                        break;
                                }
                            }
                            break;
                        case RB:
                            // A full back qualifies only when its side's overlap setting is
                            // exactly 3.
                            if (ballPossession && OverlapRight == 3) {
                                switch (fastAttackType) {
                                    case Transition:
                                        // The integer division runs before the multiplication, so
                                        // the remainder is lost first. For example, 5 / 2 * 3 is
                                        // 6, not 7.
                                        vitalAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance / 2 * GetAttackBalancePriority() * GetHighDefenceLinePriority()));
                                        break;
                                    case Possession:
                                        vitalAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance / 2 * GetHighDefenceLinePriority()));
                                        break;
                                }
                            }
                            break;
                        case LB:
                            if (ballPossession && OverlapLeft == 3) {
                                switch (fastAttackType) {
                                    case Transition:
                                        vitalAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance / 2 * GetAttackBalancePriority() * GetHighDefenceLinePriority()));

                                        break;
                                    case Possession:
                                        vitalAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance / 2 * GetHighDefenceLinePriority()));

                                        break;
                                }
                            }
                            break;
                        case DM:
                            if (ballPossession) {
                                switch (fastAttackType) {
                                    case Transition:
                                        vitalAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance / 2 * GetAttackBalancePriority() * GetHighDefenceLinePriority()));
                                        break;
                                    case Possession:
                                        vitalAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance / 2 * GetAttackBalancePriority()));
                                        break;
                                }
                            }
                            break;
                        case RWB:
                        case LWB:
                            if (ballPossession) {
                                switch (fastAttackType) {
                                    case Transition:
                                        // Wing backs get a third of the distance weight. For
                                        // example, a distance of 8 gives 2, and any distance of 2
                                        // or less gives 0.
                                        vitalAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance / 3 * GetAttackBalancePriority() * GetHighDefenceLinePriority()));
                                        break;
                                    case Possession:
                                        vitalAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance / 3 * GetAttackBalancePriority()));
                                        break;
                                }
                            }
                            break;
                        case CM:
                            if (ballPossession) {
                                switch (fastAttackType) {
                                    case Transition:
                                        vitalAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance * GetAttackBalancePriority() * GetHighDefenceLinePriority()));
                                        break;
                                    case Possession:
                                        vitalAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance * GetAttackBalancePriority()));
                                        break;
                                }
                            }
                            break;
                        case RM:
                        case LM:
                            if (ballPossession) {
                                // RM reads PassShiftRight and LM reads PassShiftLeft, so each wide
                                // midfielder follows its own side's setting.
                                int direction;
                                if (PlayerList.get(i).MatchPosition() == PlayingPosition.RM)
                                    direction = PassShiftRight;
                                else direction = PassShiftLeft;
                                // 0 gives half weight, 1 gives full weight and 2 gives a third.
                                // Any other value falls back to the player's PlayingStyle.
                                switch (direction) {
                                    case 0:
                                        vitalAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance / 2));
                                        break;
                                    case 1:
                                        vitalAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance));
                                        break;
                                    case 2:
                                        vitalAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance / 3));
                                        break;
                                    default:
                                        // Cases are PlayingStyle ordinals
                                        switch (PlayerList.get(i).PlayingStyle.ordinal()) {
                                            // These ordinals depend on the declaration order of
                                            // PlayingStyle, so reordering or inserting constants
                                            // there changes which styles match.
                                            case 12:
                                            case 15:
                                            case 20:
                                            case 39:
                                            case 37:
                                            case 36:
                                            case 32:
                                            case 23:
                                            case 27:
                                            case 30:
                                            case 26:
                                            case 24:
                                            case 29:
                                            case 31:
                                            case 28:
                                                vitalAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance));
                                                break;
                                            case 21:
                                            case 22:
                                            case 16:
                                            case 25:
                                            case 33:
                                            case 34:
                                                vitalAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance / 2));
                                                break;
                                            // Styles not listed above get a third of the distance
                                            // weight.
                                            default:
                                                vitalAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance / 3));
                                        }
                                }
                            }
                            break;
                        case AM:
                        case ST:
                            // With the ball, AM and ST always count at full weight. Without it,
                            // they count only when AttackerCover is not 2, and Counter adds
                            // nothing.
                            if (ballPossession)
                                vitalAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance));
                            else if (AttackerCover != 2) {
                                switch (fastAttackType) {
                                    case Transition:
                                        // The DefenceLine-based random factor applies only when
                                        // DefenceLine is not 100. At 100, only the press-line
                                        // factor scales the weight.
                                        if (DefenceLine != 100)
                                            vitalAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance * GetRandomValuePriority(DefenceLine) * GetHighPressLinePriority()));
                                        else
                                            vitalAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance * GetHighPressLinePriority()));
                                        break;
                                    case Possession:
                                        vitalAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance * GetHighPressLinePriority()));
                                        break;
                                }
                            }
                            break;
                        case RWG:
                        case LWG:
                            // Wingers count for the vital area only in possession, at half weight.
                            if (ballPossession)
                                vitalAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance / 2));
                            break;
                        case CF:
                            if (ballPossession)
                                vitalAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance));
                            else if (TopCover != 2) {
                                switch (fastAttackType) {
                                    case Transition:
                                        if (DefenceLine != 100)
                                            vitalAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance * GetRandomValuePriority(DefenceLine) * GetHighPressLinePriority()));
                                        else
                                            vitalAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance * GetHighPressLinePriority()));
                                        break;
                                    case Possession:
                                        vitalAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance * GetHighPressLinePriority()));
                                        break;
                                }
                            }
                            break;
                    }
                }
            }
        return vitalAreaPlayerList;
    }

    /**
     * Builds the candidates for the right flank. Some central players count at full weight only
     * when they are the right-most of their position. The result may be empty.
     */
    protected List<PropertyPriority> GetRightFlankAreaPlayerList(LocationType location, FastAttackType fastAttackType, boolean ballPossession) {
        List<PropertyPriority> rightFlankAreaPlayerList = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            // This uses the same eligibility filter and zone weighting as the vital-area list.
            // PlayerList must again hold at least 11 entries.
            if (PlayerList.get(i).MatchPlaying && !PlayerList.get(i).MatchInjured && !PlayerList.get(i).LeftMatch && !PlayerList.get(i).PlayerSelected) {
                int ZoneDistance = GetZoneMaxDistance(location) - GetZoneDistance(PlayerList.get(i), location, fastAttackType, ballPossession);
                if (ZoneDistance <= 0) ZoneDistance = 1;
                // A CF qualifies only when ST plus CF count exceeds one and it is the right-most
                // CF. The == test compares object identity, not equality.
                if (PlayerList.get(i).MatchPosition() == PlayingPosition.RB
                        |
                        PlayerList.get(i).MatchPosition() == PlayingPosition.RWB
                        |
                        PlayerList.get(i).MatchPosition() == PlayingPosition.DM
                        |
                        PlayerList.get(i).MatchPosition() == PlayingPosition.CM
                        |
                        PlayerList.get(i).MatchPosition() == PlayingPosition.RM
                        |
                        PlayerList.get(i).MatchPosition() == PlayingPosition.LM
                        |
                        PlayerList.get(i).MatchPosition() == PlayingPosition.AM
                        |
                        PlayerList.get(i).MatchPosition() == PlayingPosition.ST
                        |
                        PlayerList.get(i).MatchPosition() == PlayingPosition.RWG
                        |
                        PlayerList.get(i).MatchPosition() == PlayingPosition.LWG
                        |
                        (PlayerList.get(i).MatchPosition() == PlayingPosition.CF && GetPositionPlayerAmount(PlayingPosition.ST) + GetPositionPlayerAmount(PlayingPosition.CF) > 1 && PlayerList.get(i) == GetMostRightHandPlayer(PlayingPosition.CF))) {
                    switch (PlayerList.get(i).MatchPosition()) {
                        case DM:
                            // The right-most DM, when DM plus CM exceed one, always counts at full
                            // weight. Other DMs get half weight scaled by an off-the-ball roll in
                            // possession, or by a covering roll out of possession.
                            if (GetPositionPlayerAmount(PlayingPosition.DM) + GetPositionPlayerAmount(PlayingPosition.CM) > 1 && PlayerList.get(i) == GetMostRightHandPlayer(PlayingPosition.DM))
                                rightFlankAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance));
                            else if (ballPossession)
                                rightFlankAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance / 2 * GetRandomAbilityPriority(PlayerList.get(i).GetOffTheBall())));
                            else
                                rightFlankAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance / 2 * GetRandomAbilityPriority(PlayerList.get(i).GetCovering())));
                            break;
                        case CM:
                            // This mirrors the DM rule, but checks for the right-most CM.
                            if (GetPositionPlayerAmount(PlayingPosition.DM) + GetPositionPlayerAmount(PlayingPosition.CM) > 1 && PlayerList.get(i) == GetMostRightHandPlayer(PlayingPosition.CM))
                                rightFlankAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance));
                            else if (ballPossession)
                                rightFlankAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance / 2 * GetRandomAbilityPriority(PlayerList.get(i).GetOffTheBall())));
                            else
                                rightFlankAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance / 2 * GetRandomAbilityPriority(PlayerList.get(i).GetCovering())));
                            break;
                        case LM:
                        case LWG:
                            if (ballPossession) {
                                // Left-sided players join the right flank only in possession
                                // during a Possession attack. Transition and any other type add
                                // nothing.
                                switch (fastAttackType) {
                                    case Transition:
                                        break;
                                    case Possession:
                                        rightFlankAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance / 2 * GetAttackBalancePriority()));
                                        break;
                                }
                            }
                            break;
                        // Out of possession, AM or ST counts only if AttackerCover is not 2. It
                        // must also be the right-most ST with ST plus CF over one, or the
                        // right-most AM with AM plus ST over one.
                        case AM:
                        case ST:
                            if (ballPossession) {
                                // 0 and 2 give half weight. 1 gives full weight except in a
                                // Possession attack, where it adds nothing. Other values defer to
                                // the player's PlayingStyle.
                                switch (PassShiftAttacker) {
                                    case 0:
                                        rightFlankAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance / 2));
                                        break;
                                    case 1:
                                        if (fastAttackType != FastAttackType.Possession)
                                            rightFlankAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance));
                                        break;
                                    case 2:
                                        rightFlankAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance / 2));
                                        break;
                                    default:
                                        // Cases are PlayingStyle ordinals
                                        switch (PlayerList.get(i).PlayingStyle.ordinal()) {
                                            // These ordinals depend on the declaration order of
                                            // PlayingStyle. Styles not listed here add nothing.
                                            case 12:
                                            case 23:
                                            case 27:
                                            case 30:
                                            case 26:
                                            case 31:
                                            case 28:
                                            case 40:
                                            case 39:
                                            case 32:
                                            case 33:
                                            case 24:
                                            case 34:
                                                rightFlankAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance / 2));
                                                break;
                                        }
                                        break;
                                }
                            } else if (AttackerCover != 2 && ((PlayerList.get(i).MatchPosition() == PlayingPosition.ST && GetPositionPlayerAmount(PlayingPosition.ST) + GetPositionPlayerAmount(PlayingPosition.CF) > 1 && PlayerList.get(i) == GetMostRightHandPlayer(PlayingPosition.ST)) | (PlayerList.get(i).MatchPosition() == PlayingPosition.AM && GetPositionPlayerAmount(PlayingPosition.AM) + GetPositionPlayerAmount(PlayingPosition.ST) > 1 && PlayerList.get(i) == GetMostRightHandPlayer(PlayingPosition.AM))))
                                rightFlankAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance / 2));
                            break;
                        case CF:
                            if (ballPossession) {
                                // In possession, only these named styles pull a CF to the right
                                // flank, at half weight. Other styles add nothing.
                                switch (PlayerList.get(i).PlayingStyle) {
                                    case WingForward:
                                    case WingStriker:
                                    case DribbleAttacker:
                                    case SecondTop:
                                    case DribbleStriker:
                                    case MovingForward:
                                    case LineBreaker:
                                        rightFlankAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance / 2));
                                        break;
                                }
                            } else if (fastAttackType != FastAttackType.Counter) {
                                switch (PlayerList.get(i).MatchPosition()) {
                                    case ST:
                                        if (AttackerCover == 1)
                                            rightFlankAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance / 2));
                                        break;
                                    // Out of possession, and with an attack type other than
                                    // Counter, a CF counts at half weight only when TopCover is 1.
                                    case CF:
                                        if (TopCover == 1)
                                            rightFlankAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance / 2));
                                        break;
                                }
                            }
                            break;
                        // RB, RWB and RWG land here and always count at full weight, whatever the
                        // possession or attack type.
                        default:
                            rightFlankAreaPlayerList.add(new PropertyPriority(PlayerList.get(i), ZoneDistance));
                            break;
                    }
                }
            }
        }
        // Each call returns a new list.
        return rightFlankAreaPlayerList;
    }

}
