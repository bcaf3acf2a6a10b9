package com.ralrevex.smart_simulation_soccer.Database.DataModel;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player.PlayStyleType;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player.PlayingPosition;
import com.ralrevex.smart_simulation_soccer.Database.Entity.PropertyPriority;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene.FastAttackType;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene.LocationType;

import java.util.ArrayList;
import java.util.List;

/**
 * Match-time team state that builds weighted candidate lists of players for set zones. Each list
 * entry pairs a player with a priority, and a larger value goes to a player who is closer to the
 * zone.
 */
public class MatchTeamData extends TeamTacticsData {
    /**
     * Match possession value. Neither list builder in this class reads it.
     */
    public int Possession;

    /**
     * Builds the candidate list for the opponents' penalty area. Only players who are on the
     * pitch, not injured, not gone from the match and not yet selected can appear. A player enters
     * only through a position branch that adds him, so the list may be empty. It is built new on
     * every call, in PlayerList order.
     */
    protected List<PropertyPriority> GetOpponentsPenaltyAreaPlayerList(LocationType ZoneLocation, FastAttackType FastAttackMode, boolean Attacker) {
        List<PropertyPriority> Data = new ArrayList<PropertyPriority>();
        int PlayerDistance;

        // Only indices 0 to 10 are examined, so PlayerList must hold at least 11 entries. Players
        // stored beyond index 10 are never considered.
        for (int i = 0; i < 11; i++) {
            // The PlayerSelected check keeps a player already picked for another role from being
            // weighted twice.
            if (PlayerList.get(i).MatchPlaying && !PlayerList.get(i).MatchInjured && !PlayerList.get(i).LeftMatch && !PlayerList.get(i).PlayerSelected) {
                // Closeness is the zone's maximum distance minus the player's distance to it. For
                // example, a maximum of 10 and a distance of 7 give 3.
                PlayerDistance = GetZoneMaxDistance(ZoneLocation) - GetZoneDistance(PlayerList.get(i), ZoneLocation, FastAttackMode, Attacker);

                // A player at or beyond the maximum would get zero or a negative weight. Clamping
                // to 1 keeps every eligible player at a positive base weight. For example, 10 - 12
                // = -2 becomes 1.
                if (PlayerDistance <= 0) {
                    PlayerDistance = 1;
                }

                // This is the position gate. SW and CB pass only when OverlapCenter is 0, and a CB
                // also needs another CB on the pitch. Wing-backs pass only when their side role is
                // 2. Because the terms are joined with |, every term is evaluated, including each
                // GetPositionPlayerAmount call.
                if ((PlayerList.get(i).MatchPosition() == PlayingPosition.SW && OverlapCenter == 0) |
                        (PlayerList.get(i).MatchPosition() == PlayingPosition.CB && OverlapCenter == 0 && GetPositionPlayerAmount(PlayingPosition.CB) > 1) |
                        (PlayerList.get(i).MatchPosition() == PlayingPosition.RWB && SideRoleRight == 2) |
                        (PlayerList.get(i).MatchPosition() == PlayingPosition.LWB && SideRoleLeft == 2) |
                        (PlayerList.get(i).MatchPosition() == PlayingPosition.CM) |
                        (PlayerList.get(i).MatchPosition() == PlayingPosition.RM) |
                        (PlayerList.get(i).MatchPosition() == PlayingPosition.LM) |
                        (PlayerList.get(i).MatchPosition() == PlayingPosition.AM) |
                        (PlayerList.get(i).MatchPosition() == PlayingPosition.ST) |
                        (PlayerList.get(i).MatchPosition() == PlayingPosition.RWG) |
                        (PlayerList.get(i).MatchPosition() == PlayingPosition.LWG) |
                        (PlayerList.get(i).MatchPosition() == PlayingPosition.CF)) {
                    // positions are told apart by their ordinal here
                    switch (PlayerList.get(i).MatchPosition().ordinal()) {
                        // These case values depend on the declaration order of PlayingPosition, so
                        // reordering that enum changes which branch a position reaches. These
                        // three add only for the attacking side. Transition adds the
                        // high-defence-line factor and Possession leaves it out. Any other mode
                        // adds nothing.
                        case 1:
                        case 2:
                        case 8: {
                            if (Attacker) {
                                switch (FastAttackMode) {
                                    case Transition:
                                        Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance * GetAttackBalancePriority() * GetHighDefenceLinePriority() * GetConditionPriority(PlayerList.get(i))));
                                        break;

                                    case Possession:
                                        Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance * GetAttackBalancePriority() * GetConditionPriority(PlayerList.get(i))));
                                        break;
                                }
                            }
                            break;
                        }

                        // Integer halving. A distance of 5 gives 2, and the clamped minimum of 1
                        // gives a weight of 0.
                        case 6:
                        case 7: {
                            if (Attacker) {
                                Data.add(new PropertyPriority(PlayerList.get(i), (PlayerDistance / 2) * GetAttackBalancePriority()));
                            }
                            break;
                        }

                        // The ?: binds looser than |, so the whole | expression is the condition.
                        // Side role 2, or side role 3 with one of the listed styles, keeps the raw
                        // distance. Every other case is scaled by the attack-balance priority.
                        case 9: {
                            if (Attacker) {
                                Data.add(new PropertyPriority(PlayerList.get(i), (SideRoleRight == 2) | (SideRoleRight == 3 && (PlayerList.get(i).PlayingStyle == PlayStyleType.InsideBreaker | PlayerList.get(i).PlayingStyle == PlayStyleType.ShadowStriker |
                                        PlayerList.get(i).PlayingStyle == PlayStyleType.MovingForward | PlayerList.get(i).PlayingStyle == PlayStyleType.WingStriker | PlayerList.get(i).PlayingStyle == PlayStyleType.CenterForward |
                                        PlayerList.get(i).PlayingStyle == PlayStyleType.PinPointStriker | PlayerList.get(i).PlayingStyle == PlayStyleType.LineBreaker)) ? PlayerDistance : PlayerDistance * GetAttackBalancePriority()));
                            }
                            break;
                        }

                        // Mirror of the previous case, using SideRoleLeft in place of
                        // SideRoleRight.
                        case 10: {
                            if (Attacker) {
                                Data.add(new PropertyPriority(PlayerList.get(i), (SideRoleLeft == 2) | (SideRoleLeft == 3 && (PlayerList.get(i).PlayingStyle == PlayStyleType.InsideBreaker | PlayerList.get(i).PlayingStyle == PlayStyleType.ShadowStriker |
                                        PlayerList.get(i).PlayingStyle == PlayStyleType.MovingForward | PlayerList.get(i).PlayingStyle == PlayStyleType.WingStriker | PlayerList.get(i).PlayingStyle == PlayStyleType.CenterForward |
                                        PlayerList.get(i).PlayingStyle == PlayStyleType.PinPointStriker | PlayerList.get(i).PlayingStyle == PlayStyleType.LineBreaker)) ? PlayerDistance : PlayerDistance * GetAttackBalancePriority()));
                            }
                            break;
                        }

                        // Positions whose ordinal matches none of the cases above land here. This
                        // is the only branch in this method that adds players when Attacker is
                        // false.
                        default: {
                            if (Attacker) {
                                Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance));
                            } else {
                                Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance * GetHighDefenceLinePriority()));
                            }
                            break;
                        }
                    }
                }
            }
        }

        // May be empty when no eligible player matched a branch that adds.
        return Data;
    }

    /**
     * Builds the candidate list for the left corner area. It uses the same eligibility filter and
     * closeness weight as the penalty-area list, but has its own position gate and weights.
     */
    protected List<PropertyPriority> GetLeftCornerAreaPlayerList(LocationType ZoneLocation, FastAttackType FastAttackMode, boolean Attacker) {
        List<PropertyPriority> Data = new ArrayList<PropertyPriority>();
        int PlayerDistance;

        for (int i = 0; i < 11; i++) {
            if (PlayerList.get(i).MatchPlaying && !PlayerList.get(i).MatchInjured && !PlayerList.get(i).LeftMatch && !PlayerList.get(i).PlayerSelected) {
                PlayerDistance = GetZoneMaxDistance(ZoneLocation) - GetZoneDistance(PlayerList.get(i), ZoneLocation, FastAttackMode, Attacker);

                // Same clamp as in the penalty-area list, so no eligible player starts below 1.
                if (PlayerDistance <= 0) {
                    PlayerDistance = 1;
                }

                // LB and LWB pass only when OverlapLeft is not 2. DM and CM need more than one DM
                // plus CM in total and must be the left-most player of their own position, and a
                // DM also needs a second DM. The remaining attacking and wide positions always
                // pass.
                if ((PlayerList.get(i).MatchPosition() == PlayingPosition.LB && OverlapLeft != 2) |
                        (PlayerList.get(i).MatchPosition() == PlayingPosition.LWB && OverlapLeft != 2) |
                        (PlayerList.get(i).MatchPosition() == PlayingPosition.DM && GetPositionPlayerAmount(PlayingPosition.DM) + GetPositionPlayerAmount(PlayingPosition.CM) > 1 && PlayerList.get(i) == GetMostLeftHandPlayer(PlayingPosition.DM) && GetPositionPlayerAmount(PlayingPosition.DM) != 1) |
                        (PlayerList.get(i).MatchPosition() == PlayingPosition.CM && GetPositionPlayerAmount(PlayingPosition.DM) + GetPositionPlayerAmount(PlayingPosition.CM) > 1 && PlayerList.get(i) == GetMostLeftHandPlayer(PlayingPosition.CM)) |
                        (PlayerList.get(i).MatchPosition() == PlayingPosition.RM) |
                        (PlayerList.get(i).MatchPosition() == PlayingPosition.LM) |
                        (PlayerList.get(i).MatchPosition() == PlayingPosition.AM) |
                        (PlayerList.get(i).MatchPosition() == PlayingPosition.ST) |
                        (PlayerList.get(i).MatchPosition() == PlayingPosition.RWG) |
                        (PlayerList.get(i).MatchPosition() == PlayingPosition.LWG) |
                        (PlayerList.get(i).MatchPosition() == PlayingPosition.CF)) {
                    switch (PlayerList.get(i).MatchPosition()) {
                        // The overlap setting picks the divisor. Because OverlapLeft 2 is filtered
                        // out above, only the values 0, 1 and 3 can reach these inner switches.
                        case LB: {
                            if (Attacker) {
                                switch (FastAttackMode) {
                                    case Transition: {
                                        switch (OverlapLeft) {
                                            case 0: {
                                                Data.add(new PropertyPriority(PlayerList.get(i), (PlayerDistance / 2) * GetHighDefenceLinePriority()));
                                                break;
                                            }

                                            case 1: {
                                                // Quartering truncates. A distance of 7 gives 1, and
                                                // any distance below 4 gives 0.
                                                Data.add(new PropertyPriority(PlayerList.get(i), (PlayerDistance / 4) * GetHighDefenceLinePriority()));
                                                break;
                                            }
                                        }
                                        break;
                                    }

                                    case Counter: {
                                        // On a counter, a full back counts only when not
                                        // overlapping and PassShiftDefender is 1 or 2. Any other
                                        // value adds nothing.
                                        if (OverlapLeft == 0) {
                                            if (PassShiftDefender == 1 | PassShiftDefender == 2) {
                                                Data.add(new PropertyPriority(PlayerList.get(i), (PlayerDistance / 2) * GetRandomAbilityPriority(PlayerList.get(i).GetSpeed()) * GetHighDefenceLinePriority() * GetConditionPriority(PlayerList.get(i))));
                                            }
                                        }
                                        break;
                                    }

                                    // This branch covers Possession and any mode other than
                                    // Transition and Counter. OverlapLeft 0 keeps the full
                                    // distance, 1 halves it and 3 quarters it.
                                    default: {
                                        switch (OverlapLeft) {
                                            case 1: {
                                                Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance / 2));
                                                break;
                                            }

                                            case 3: {
                                                Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance / 4));
                                                break;
                                            }

                                            case 0: {
                                                Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance));
                                                break;
                                            }
                                        }

                                        break;
                                    }
                                }
                            } else if (PlayerList.get(i).MatchPosition() == PlayingPosition.RWB && SideDefenceRight == 2) {
                                switch (FastAttackMode) {
                                    case Possession: {
                                        Data.add(new PropertyPriority(PlayerList.get(i), (PlayerDistance / 2) * GetHighPressLinePriority() * GetHighDefenceLinePriority()));
                                        break;
                                    }
                                }
                            }
                            break;
                        }

                        // Follows the LB weights, except that Transition carries no
                        // high-defence-line factor.
                        case LWB: {
                            if (Attacker) {
                                switch (FastAttackMode) {
                                    case Transition: {
                                        switch (OverlapLeft) {
                                            case 0: {
                                                Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance / 2));
                                                break;
                                            }

                                            case 1: {
                                                Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance / 4));
                                                break;
                                            }
                                        }
                                        break;
                                    }

                                    case Counter: {
                                        if (OverlapLeft == 0) {
                                            Data.add(new PropertyPriority(PlayerList.get(i), (PlayerDistance / 2) * GetRandomAbilityPriority((PlayerList.get(i).GetSpeed()) * GetConditionPriority(PlayerList.get(i)))));
                                        }
                                        break;
                                    }

                                    default: {
                                        switch (OverlapLeft) {
                                            case 1: {
                                                Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance / 2));
                                                break;
                                            }

                                            case 3: {
                                                Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance / 4));
                                                break;
                                            }

                                            case 0: {
                                                Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance));
                                                break;
                                            }
                                        }
                                        break;
                                    }
                                }
                            } else if (PlayerList.get(i).MatchPosition() == PlayingPosition.RWB && SideDefenceRight == 2) {
                                switch (FastAttackMode) {
                                    case Possession: {
                                        Data.add(new PropertyPriority(PlayerList.get(i), (PlayerDistance / 2) * GetHighPressLinePriority() * GetHighDefenceLinePriority()));
                                        break;
                                    }
                                }
                            }
                            break;
                        }

                        // DM and CM add only for the attacking side and only for the listed
                        // styles. Transition adds a random factor from aggressiveness, and
                        // Possession does not. A counter adds nothing.
                        case DM: {
                            if (Attacker) {
                                switch (FastAttackMode) {
                                    case Transition: {
                                        switch (PlayerList.get(i).PlayingStyle) {
                                            case WideAttacker:
                                            case AttackingMidfielder:
                                            case InsideHalf:
                                            case InsideBreaker:
                                            case CenterHalf:
                                            case MultiRoll:
                                            case PlayMaker:
                                            case ShadowStriker:
                                            case Dynamo:
                                            case Volante: {
                                                Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance * GetHighDefenceLinePriority() * GetRandomAbilityPriority(PlayerList.get(i).GetAggressiveness())));
                                                break;
                                            }
                                        }
                                        break;
                                    }

                                    case Possession: {
                                        switch (PlayerList.get(i).PlayingStyle) {
                                            case WideAttacker:
                                            case AttackingMidfielder:
                                            case InsideHalf:
                                            case InsideBreaker:
                                            case CenterHalf:
                                            case MultiRoll:
                                            case PlayMaker:
                                            case ShadowStriker:
                                            case Dynamo:
                                            case Volante: {
                                                Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance * GetHighDefenceLinePriority()));
                                                break;
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                            break;
                        }

                        case CM: {
                            if (Attacker) {
                                switch (FastAttackMode) {
                                    case Transition: {
                                        switch (PlayerList.get(i).PlayingStyle) {
                                            case WideAttacker:
                                            case AttackingMidfielder:
                                            case InsideHalf:
                                            case InsideBreaker:
                                            case CenterHalf:
                                            case MultiRoll:
                                            case PlayMaker:
                                            case ShadowStriker:
                                            case Dynamo:
                                            case Volante: {
                                                Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance * GetHighDefenceLinePriority() * GetRandomAbilityPriority(PlayerList.get(i).GetAggressiveness())));
                                                break;
                                            }
                                        }
                                        break;
                                    }

                                    case Possession: {
                                        switch (PlayerList.get(i).PlayingStyle) {
                                            case WideAttacker:
                                            case AttackingMidfielder:
                                            case InsideHalf:
                                            case InsideBreaker:
                                            case CenterHalf:
                                            case MultiRoll:
                                            case PlayMaker:
                                            case ShadowStriker:
                                            case Dynamo:
                                            case Volante: {
                                                Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance * GetHighDefenceLinePriority()));
                                                break;
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                            break;
                        }

                        // On a counter, an LWG counts with SideCoverLeft 1 or 2. An LM counts only
                        // with SideCoverLeft 2, at half distance.
                        case LM:
                        case LWG: {
                            if (Attacker) {
                                switch (FastAttackMode) {
                                    case Counter: {
                                        switch (PlayerList.get(i).MatchPosition()) {
                                            case LWG: {
                                                if (SideCoverLeft == 1) {
                                                    Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance));
                                                } else if (SideCoverLeft == 2) {
                                                    Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance * GetRandomAbilityPriority(PlayerList.get(i).GetSpeed())));
                                                }
                                                break;
                                            }

                                            default: {
                                                if (SideCoverLeft == 2) {
                                                    Data.add(new PropertyPriority(PlayerList.get(i), (PlayerDistance / 2) * GetRandomAbilityPriority(PlayerList.get(i).GetSpeed())));
                                                }
                                                break;
                                            }
                                        }
                                        break;
                                    }

                                    default: {
                                        // PassShiftLeft 0 gives the full distance, 1 gives half,
                                        // and 3 chooses by style. Any other value, such as 2, adds
                                        // nothing.
                                        if (PassShiftLeft == 0) {
                                            Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance));
                                        } else if (PassShiftLeft == 1) {
                                            Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance / 2));
                                        } else if (PassShiftLeft == 3) {
                                            // playing styles are told apart by their ordinal here
                                            switch (PlayerList.get(i).PlayingStyle.ordinal()) {
                                                // These case values depend on the declaration order
                                                // of PlayStyleType, so reordering that enum changes
                                                // which styles keep the full distance. Every other
                                                // style gets half.
                                                case 20:
                                                case 21:
                                                case 22:
                                                case 16:
                                                case 28:
                                                case 40:
                                                case 39:
                                                case 32:
                                                case 25:
                                                case 33:
                                                case 24:
                                                case 34: {
                                                    Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance));
                                                    break;
                                                }

                                                default: {
                                                    Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance / 2));
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    }
                                }
                            } else if (SideCoverLeft != 2) {
                                // Defending wide players count only when SideCoverLeft is not 2,
                                // and only in Transition or Possession.
                                switch (FastAttackMode) {
                                    case Transition: {
                                        // A DefenceLine of exactly 100 drops the random factor
                                        // drawn from it, leaving only the high-press factor.
                                        if (DefenceLine != 100) {
                                            Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance * GetRandomValuePriority(DefenceLine) * GetHighPressLinePriority()));
                                        } else {
                                            Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance * GetHighPressLinePriority()));
                                        }
                                        break;
                                    }

                                    case Possession: {
                                        Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance * GetHighPressLinePriority()));
                                        break;
                                    }
                                }
                            }
                            break;
                        }

                        case RM: {
                            if (Attacker) {
                                switch (FastAttackMode) {
                                    case Transition: {
                                        if (PlayerList.get(i).MatchPosition() == PlayingPosition.RWG) {
                                            Data.add(new PropertyPriority(PlayerList.get(i), (PlayerDistance / 3) * GetAttackBalancePriority()));
                                        }
                                        break;
                                    }

                                    case Possession: {
                                        // On possession the distance is halved before scaling. A
                                        // distance of 5 gives 2 times the attack-balance priority.
                                        Data.add(new PropertyPriority(PlayerList.get(i), (PlayerDistance / 2) * GetAttackBalancePriority()));
                                        break;
                                    }
                                }
                            }
                            break;
                        }

                        // Thirds truncate. A distance of 7 gives 2, and any distance below 3 gives
                        // 0 before the attack-balance factor is applied.
                        case RWG:
                        {
                            if (Attacker) {
                                switch (FastAttackMode) {
                                    case Transition: {
                                        if (PlayerList.get(i).MatchPosition() == PlayingPosition.RWG) {
                                            Data.add(new PropertyPriority(PlayerList.get(i), (PlayerDistance / 3) * GetAttackBalancePriority()));
                                        }
                                        break;
                                    }

                                    case Possession: {
                                        Data.add(new PropertyPriority(PlayerList.get(i), (PlayerDistance / 2) * GetAttackBalancePriority()));
                                        break;
                                    }
                                }
                            }
                            break;
                        }

                        // For the attacking side, PassShiftAttacker 1 gives the full distance in
                        // Transition and Possession. Any other value halves it, and Transition
                        // then adds an off-the-ball random factor. On a counter, these players
                        // count only with PassShiftAttacker 1.
                        case AM:
                        case ST: {
                            if (Attacker) {
                                switch (FastAttackMode) {
                                    case Counter: {
                                        if (PassShiftAttacker == 1) {
                                            Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance * GetRandomAbilityPriority(PlayerList.get(i).GetSpeed())));
                                        }
                                        break;
                                    }

                                    case Transition: {
                                        if (PassShiftAttacker == 1) {
                                            Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance));
                                        } else {
                                            Data.add(new PropertyPriority(PlayerList.get(i), (PlayerDistance / 2) * GetRandomAbilityPriority(PlayerList.get(i).GetOffTheBall())));
                                        }
                                        break;
                                    }

                                    case Possession: {
                                        if (PassShiftAttacker == 1) {
                                            Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance));
                                        } else {
                                            Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance / 2));
                                        }
                                        break;
                                    }
                                }
                            } else if (AttackerCover != 2) {
                                switch (FastAttackMode) {
                                    // Defending AM and ST players add nothing on a counter.
                                    case Counter: {

                                        break;
                                    }

                                    // When defending, the style sets the share of distance.
                                    // MovingForward gets all of it, PostPlayer a half and every
                                    // other style a third, each times the high-press priority.
                                    default: {
                                        switch (PlayerList.get(i).PlayingStyle) {
                                            case MovingForward: {
                                                Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance * GetHighPressLinePriority()));
                                                break;
                                            }

                                            case PostPlayer: {
                                                Data.add(new PropertyPriority(PlayerList.get(i), (PlayerDistance / 2) * GetHighPressLinePriority()));
                                                break;
                                            }

                                            default: {
                                                Data.add(new PropertyPriority(PlayerList.get(i), (PlayerDistance / 3) * GetHighPressLinePriority()));
                                                break;
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                            break;
                        }

                        // Attacking CFs with the listed styles keep the full distance.
                        case CF: {
                            if (Attacker) {
                                switch (PlayerList.get(i).PlayingStyle) {
                                    case WingStriker:
                                    case WingForward:
                                    case LineBreaker:
                                    case MultiRoll:
                                    case SecondTop:
                                    case MovingForward: {
                                        Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance));
                                        break;
                                    }

                                    // Other CF styles count only when more than one CF is playing
                                    // and this one is the right-most CF. That player gets half
                                    // distance with an off-the-ball random factor.
                                    default:
                                        if (GetPositionPlayerAmount(PlayingPosition.CF) > 1) {
                                            if (PlayerList.get(i) == GetMostRightHandPlayer(PlayingPosition.CF)) {
                                                Data.add(new PropertyPriority(PlayerList.get(i), (PlayerDistance / 2) * GetRandomAbilityPriority(PlayerList.get(i).GetOffTheBall())));
                                            }
                                        }
                                        break;
                                }
                            } else {
                                // A defending CF counts only when TopCover is not 2 and the mode
                                // is not Counter. The style shares match those for a defending AM
                                // or ST.
                                if (TopCover != 2 && FastAttackMode != FastAttackType.Counter) {
                                    switch (PlayerList.get(i).PlayingStyle) {
                                        case MovingForward: {
                                            Data.add(new PropertyPriority(PlayerList.get(i), PlayerDistance * GetHighPressLinePriority()));
                                            break;
                                        }

                                        case PostPlayer: {
                                            Data.add(new PropertyPriority(PlayerList.get(i), (PlayerDistance / 2) * GetHighPressLinePriority()));
                                            break;
                                        }

                                        default: {
                                            Data.add(new PropertyPriority(PlayerList.get(i), (PlayerDistance / 3) * GetHighPressLinePriority()));
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
            }
        }

        return Data;
    }
}
