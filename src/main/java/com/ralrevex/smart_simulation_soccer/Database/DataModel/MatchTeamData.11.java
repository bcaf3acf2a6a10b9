package com.ralrevex.smart_simulation_soccer.Database.DataModel;

import android.util.Log;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.PropertyPriority;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;
import com.ralrevex.smart_simulation_soccer.MatchModel.EncounterHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/**
 * Match-time view of one team on top of its tactics. Lookups scan only PlayerList indices 0 to 10,
 * so the list must hold at least 11 entries.
 */
public class MatchTeamData extends TeamTacticsData {
    public int Possession;
    public Random Random;

    /**
     * Y zone position for a forward in the given attack phase and location. Flipped and unflipped
     * follow separate rule sets: flipped keys on TopCover, PassShiftTop, location and playing
     * style, while unflipped keys on TopCover alone apart from the counter.
     */
    private int GetCFZonePosY(Player player, Scene.FastAttackType attackType, Scene.LocationType locationType, boolean flipped) {
        int zonePosY = player.PositionY;
        if (flipped) {
            switch (attackType) {
                case Counter:
                    switch (TopCover) {
                        case 0:
                            return zonePosY + 200;
                        case 1:
                            return zonePosY + 300;
                        default:
                            return zonePosY + 100;
                    }
                case Transition:
                    switch (TopCover) {
                        case 0:
                            // Other TopCover values leave the position unshifted. With PressLine
                            // 60 and DefenceLine 40, TopCover 1 adds 40 + 60 = 100.
                            zonePosY += 100 - PressLine;
                            break;
                        case 1:
                            zonePosY += 100 - PressLine;
                            zonePosY += 100 - DefenceLine;
                            break;
                    }
                    switch (locationType) {
                        case OpponentsGoalArea:
                        case OpponentsPenaltyArea:
                            zonePosY += 50;
                            // The cast truncates: AttackBalance 35 gives (65 * 0.5) = 32, not 33.
                            return zonePosY + (int) ((100 - AttackBalance) * 0.5);
                        case VitalArea:
                        case LeftCornerArea:
                        case RightCornerArea:
                        case RightFlankArea:
                        case NeutralArea:
                        case LeftFlankArea:
                            switch (PassShiftTop) {
                                case 0:
                                    return zonePosY + 100;
                                case 1:
                                    return zonePosY;
                                case 2:
                                    return zonePosY + (int) ((100 - AttackBalance) * 0.5);
                                case 3:
                                    switch (player.PlayingStyle) {
                                        case SecondTop:
                                        case PostPlayer:
                                        case MovingForward:
                                            return zonePosY + 100;
                                        case CenterForward:
                                        case PinPointStriker:
                                            return zonePosY + (int) ((100 - AttackBalance) * 0.5);
                                        default:
                                            return zonePosY;
                                    }
                                default:
                                    // PassShiftTop values other than 0 to 3 take the same push as
                                    // the penalty areas: +50 plus half the balance gap.
                                    zonePosY += 50;
                                    return zonePosY + (int) ((100 - AttackBalance) * 0.5);
                            }
                        default:
                            // PassShiftTop 0 adds its own push here, and forwards then get the
                            // same push again below. With DefenceLine 40, a CenterForward ends up
                            // +100 +60 +100 +60 = +320. Case 3 gets only the style push; other
                            // values a flat +100.
                            switch (PassShiftTop) {
                                case 0:
                                    zonePosY += 100;
                                    zonePosY += 100 - DefenceLine;
                                    break;
                                case 3:
                                    break;
                                default:
                                    return zonePosY + 100;
                            }
                            switch (player.PlayingStyle) {
                                case SecondTop:
                                case PostPlayer:
                                case CenterForward:
                                case MovingForward:
                                    zonePosY += 100;
                                    return zonePosY + (100 - DefenceLine);
                                default:
                                    return zonePosY;
                            }
                    }
                case Possession:
                    switch (locationType) {
                        case OpponentsGoalArea:
                        case LeftCornerArea:
                        case RightCornerArea:
                        case OpponentsPenaltyArea:
                            return zonePosY;
                        case VitalArea:
                        case RightFlankArea:
                        case NeutralArea:
                        case LeftFlankArea:
                            switch (PassShiftTop) {
                                case 0:
                                    return zonePosY + 100;
                                case 1:
                                    return zonePosY;
                                case 2:
                                    return zonePosY + (int) ((100 - AttackBalance) * 0.5);
                                case 3:
                                    // In possession only PostPlayer is pushed 100 under
                                    // PassShiftTop 3, unlike transition, which also pushes
                                    // SecondTop and MovingForward.
                                    switch (player.PlayingStyle) {
                                        case PostPlayer:
                                            return zonePosY + 100;
                                        case CenterForward:
                                        case PinPointStriker:
                                            return zonePosY + (int) ((100 - AttackBalance) * 0.5);
                                        default:
                                            return zonePosY;
                                    }
                                default:
                                    zonePosY += 50;
                                    return zonePosY + (int) ((100 - AttackBalance) * 0.5);
                            }
                        default:
                            switch (PassShiftTop) {
                                case 0:
                                    zonePosY += 100;
                                    zonePosY += 100 - DefenceLine;
                                    break;
                                case 3:
                                    break;
                                default:
                                    return zonePosY + 100;
                            }
                            switch (player.PlayingStyle) {
                                case SecondTop:
                                case PostPlayer:
                                case CenterForward:
                                case MovingForward:
                                    zonePosY += 100;
                                    return zonePosY + (100 - DefenceLine);
                                default:
                                    return zonePosY;
                            }
                    }
            }
        } else {
            switch (attackType) {
                case Counter:
                    // only forwards that drop back are shifted on the counter
                    if ((player.PlayingStyle == Player.PlayStyleType.MovingForward) |
                            (player.PlayingStyle == Player.PlayStyleType.MultiRoll)) {
                        switch (TopCover) {
                            case 0:
                                return zonePosY + (100 - DefenceLine);
                            case 1:
                                zonePosY += 100 - DefenceLine;
                                return zonePosY + (100 - PressLine);
                        }
                    }
                    return zonePosY;
                case Transition:
                    switch (TopCover) {
                        case 0:
                            return zonePosY + (100 - DefenceLine);
                        case 1:
                            zonePosY += 100 - DefenceLine;
                            return zonePosY + (100 - PressLine);
                    }
                    return zonePosY;
                case Possession:
                    switch (TopCover) {
                        case 0:
                            // This uses the average of both gaps. DefenceLine 40 and PressLine 60
                            // give (60 + 40) * 0.5 = 50.
                            return zonePosY + (int) ((100 - DefenceLine + (100 - PressLine)) * 0.5);
                        case 1:
                            zonePosY += 100 - DefenceLine;
                            return zonePosY + (100 - PressLine);
                    }
                    return zonePosY;
            }
        }
        // Reached only when attackType matches none of the cases above; every branch inside them
        // returns.
        return zonePosY;
    }

    /**
     * Returns the SW or CB with the highest zone Y; ties go to the higher Id. If none is playing,
     * it returns the entry at index 1, so the list needs at least two entries.
     */
    private Player GetFinalLinePlayer(Scene.FastAttackType attackType, Scene.LocationType locationType, boolean flipped) {
        // search the last line (SW, CB) for the highest zone position
        List<PropertyPriority> propertyPriorityList = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            if (PlayerList.get(i).MatchPlaying) {
                boolean result = (PlayerList.get(i).MatchPosition() == Player.PlayingPosition.SW) |
                        (PlayerList.get(i).MatchPosition() == Player.PlayingPosition.CB);
                if (result) {
                    propertyPriorityList.add(new PropertyPriority(PlayerList.get(i), GetZonePosY(PlayerList.get(i), attackType, locationType, flipped)));
                }
            }
        }
        if (propertyPriorityList.size() != 0) {
            Collections.sort(propertyPriorityList, new Comparator<PropertyPriority>() {
                @Override
                public int compare(PropertyPriority o1, PropertyPriority o2) {
                    if (o2.GetPropertyValue() - o1.GetPropertyValue() == 0) {
                        return o2.GetPlayer().Id - o1.GetPlayer().Id;
                    }
                    return o2.GetPropertyValue() - o1.GetPropertyValue();
                }
            });
            return propertyPriorityList.get(0).GetPlayer();
        }
        else{
            return PlayerList.get(1);
        }
    }

    /**
     * Returns the DM or CM with the highest zone Y. With no DM or CM playing, it defers to the
     * final-line lookup.
     */
    private Player GetMiddleLinePlayer(Scene.FastAttackType attackType, Scene.LocationType locationType, boolean flipped) {
        // search the middle line (DM, CM) for the highest zone position
        List<PropertyPriority> propertyPriorityList = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            if (PlayerList.get(i).MatchPlaying) {
                boolean result = (PlayerList.get(i).MatchPosition() == Player.PlayingPosition.DM) |
                        (PlayerList.get(i).MatchPosition() == Player.PlayingPosition.CM);
                if (result) {
                    propertyPriorityList.add(new PropertyPriority(PlayerList.get(i), GetZonePosY(PlayerList.get(i), attackType, locationType, flipped)));
                }
            }
        }
        if (propertyPriorityList.size() != 0) {
            Collections.sort(propertyPriorityList, new Comparator<PropertyPriority>() {
                @Override
                public int compare(PropertyPriority o1, PropertyPriority o2) {
                    if (o2.GetPropertyValue() - o1.GetPropertyValue() == 0) {
                        return o2.GetPlayer().Id - o1.GetPlayer().Id;
                    }
                    return o2.GetPropertyValue() - o1.GetPropertyValue();
                }
            });
            return propertyPriorityList.get(0).GetPlayer();
        }
        else{
            return GetFinalLinePlayer(attackType, locationType, flipped);
        }
    }

    /**
     * Returns the player in the given position with the largest PositionX, with ties going to the
     * higher Id, or null if none is playing. Injured players and players who left are not excluded
     * here.
     */
    private Player GetMostRightHandPlayer(Player.PlayingPosition playingPosition) {
        List<PropertyPriority> propertyPriorityList = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            if (PlayerList.get(i).MatchPlaying) {
                if (PlayerList.get(i).MatchPosition() == playingPosition) {
                    propertyPriorityList.add(new PropertyPriority(PlayerList.get(i), PlayerList.get(i).PositionX));
                }
            }
        }
        if (propertyPriorityList.size() != 0) {
            Collections.sort(propertyPriorityList, new Comparator<PropertyPriority>() {
                @Override
                public int compare(PropertyPriority o1, PropertyPriority o2) {
                    if (o2.GetPropertyValue() - o1.GetPropertyValue() == 0) {
                        return o2.GetPlayer().Id - o1.GetPlayer().Id;
                    }
                    return o2.GetPropertyValue() - o1.GetPropertyValue();
                }
            });
            return propertyPriorityList.get(0).GetPlayer();
        }
        return null;
    }

    /**
     * Mirror of the right-hand lookup: smallest PositionX wins, ties go to the lower Id, and it
     * returns null if none is playing.
     */
    private Player GetMostLeftHandPlayer(Player.PlayingPosition playingPosition) {
        List<PropertyPriority> propertyPriorityList = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            if (PlayerList.get(i).MatchPlaying) {
                if (PlayerList.get(i).MatchPosition() == playingPosition) {
                    propertyPriorityList.add(new PropertyPriority(PlayerList.get(i), PlayerList.get(i).PositionX));
                }
            }
        }
        if (propertyPriorityList.size() != 0) {
            Collections.sort(propertyPriorityList, new Comparator<PropertyPriority>() {
                @Override
                public int compare(PropertyPriority o1, PropertyPriority o2) {
                    if (o2.GetPropertyValue() - o1.GetPropertyValue() == 0) {
                        return o1.GetPlayer().Id - o2.GetPlayer().Id;
                    }
                    return -(o2.GetPropertyValue() - o1.GetPropertyValue());
                }
            });
            return propertyPriorityList.get(0).GetPlayer();
        }
        return null;
    }

    /**
     * Picks the available defender (SW, CB, RB, LB) with the highest leadership; ties go to the
     * higher Id.
     */
    public Player GetDefenceLeader() {
        List<PropertyPriority> propertyPriorityList = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            if (PlayerList.get(i).MatchPlaying) {
                if (!PlayerList.get(i).LeftMatch && !PlayerList.get(i).MatchInjured) {
                    boolean result = (PlayerList.get(i).MatchPosition() == Player.PlayingPosition.SW) |
                            (PlayerList.get(i).MatchPosition() == Player.PlayingPosition.CB) |
                            (PlayerList.get(i).MatchPosition() == Player.PlayingPosition.RB) |
                            (PlayerList.get(i).MatchPosition() == Player.PlayingPosition.LB);
                    if (result) {
                        propertyPriorityList.add(new PropertyPriority(PlayerList.get(i), PlayerList.get(i).GetLeadership()));
                    }
                }
            }
        }
        if (propertyPriorityList.size() > 0) {
            Collections.sort(propertyPriorityList, new Comparator<PropertyPriority>() {
                @Override
                public int compare(PropertyPriority o1, PropertyPriority o2) {
                    if (o2.GetPropertyValue() - o1.GetPropertyValue() == 0) {
                        return o2.GetPlayer().Id - o1.GetPlayer().Id;
                    }
                    return o2.GetPropertyValue() - o1.GetPropertyValue();
                }
            });
            Log.v("defence leader", "value = " + propertyPriorityList.get(0).GetPlayer().DisplayName);
            return propertyPriorityList.get(0).GetPlayer();
        }
        else{
            // With no available defender, the most advanced available player by PositionY stands
            // in. If nobody is available, get(0) on the empty list throws
            // IndexOutOfBoundsException.
            propertyPriorityList = new ArrayList<>();
            for (int i = 0; i < 11; i++) {
                if (PlayerList.get(i).MatchPlaying) {
                    if (!PlayerList.get(i).LeftMatch && !PlayerList.get(i).MatchInjured) {
                        propertyPriorityList.add(new PropertyPriority(PlayerList.get(i), PlayerList.get(i).PositionY));
                    }
                }
            }
            Collections.sort(propertyPriorityList, new Comparator<PropertyPriority>() {
                @Override
                public int compare(PropertyPriority o1, PropertyPriority o2) {
                    if (o2.GetPropertyValue() - o1.GetPropertyValue() == 0) {
                        return o2.GetPlayer().Id - o1.GetPlayer().Id;
                    }
                    return o2.GetPropertyValue() - o1.GetPropertyValue();
                }
            });
            Log.v("defence leader", "value = " + propertyPriorityList.get(0).GetPlayer().DisplayName);
            return propertyPriorityList.get(0).GetPlayer();
        }
    }

    /**
     * Same scheme as the defence leader, over DM, CM and AM, with the same PositionY fallback and
     * the same need for at least one available player.
     */
    public Player GetMidfieldLeader() {
        List<PropertyPriority> propertyPriorityList = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            if (PlayerList.get(i).MatchPlaying) {
                if (!PlayerList.get(i).LeftMatch && !PlayerList.get(i).MatchInjured) {
                    boolean result = (PlayerList.get(i).MatchPosition() == Player.PlayingPosition.DM) |
                            (PlayerList.get(i).MatchPosition() == Player.PlayingPosition.CM) |
                            (PlayerList.get(i).MatchPosition() == Player.PlayingPosition.AM);
                    if (result) {
                        propertyPriorityList.add(new PropertyPriority(PlayerList.get(i), PlayerList.get(i).GetLeadership()));
                    }
                }
            }
        }
        if (propertyPriorityList.size() > 0) {
            Collections.sort(propertyPriorityList, new Comparator<PropertyPriority>() {
                @Override
                public int compare(PropertyPriority o1, PropertyPriority o2) {
                    if (o2.GetPropertyValue() - o1.GetPropertyValue() == 0) {
                        return o2.GetPlayer().Id - o1.GetPlayer().Id;
                    }
                    return o2.GetPropertyValue() - o1.GetPropertyValue();
                }
            });
            Log.v("midfield leader", "value = " + propertyPriorityList.get(0).GetPlayer().DisplayName);
            return propertyPriorityList.get(0).GetPlayer();
        }
        else{
            propertyPriorityList = new ArrayList<>();
            for (int i = 0; i < 11; i++) {
                if (PlayerList.get(i).MatchPlaying) {
                    if (!PlayerList.get(i).LeftMatch && !PlayerList.get(i).MatchInjured) {
                        propertyPriorityList.add(new PropertyPriority(PlayerList.get(i), PlayerList.get(i).PositionY));
                    }
                }
            }
            Collections.sort(propertyPriorityList, new Comparator<PropertyPriority>() {
                @Override
                public int compare(PropertyPriority o1, PropertyPriority o2) {
                    if (o2.GetPropertyValue() - o1.GetPropertyValue() == 0) {
                        return o2.GetPlayer().Id - o1.GetPlayer().Id;
                    }
                    return o2.GetPropertyValue() - o1.GetPropertyValue();
                }
            });
            Log.v("instead leader", "value = " + propertyPriorityList.get(0).GetPlayer().DisplayName);
            return propertyPriorityList.get(0).GetPlayer();
        }
    }

    public Player GetTargetAreaPlayer(EncounterHelper.SituationType situationType, Scene.LocationType locationType, Scene.FastAttackType attackType, boolean flipped) {
        Player targetPlayer;
        Log.v("GetTargetPlayer", situationType.name() + " " + locationType.name() + " " + attackType.name() + " " +  String.valueOf(flipped));
        int sum = 0;
        // Area weights are sorted before the situation adjustment reshapes them; the draw uses the
        // adjusted list.
        List<PropertyPriority> propertyPriorityList = CheckSituationAdjustment(GetAreaPlayerList(locationType, attackType, flipped), situationType, locationType, flipped);
        for (int i = 0; i < propertyPriorityList.size(); i++) {
            sum += propertyPriorityList.get(i).GetPropertyValue();
        }
        // This calls nextFloat on the Random field, not the class, because a simple name that
        // could be a variable or a type resolves to the variable; the field must be assigned
        // before any lookup or this throws NullPointerException.
        float ran = Random.nextFloat();
        int start = 0;
        // Roulette pick: walk cumulative weights until they reach sum * ran. Weights 6, 3, 1 with
        // ran 0.65 give a threshold of 6.5; 6 misses, 9 hits, so the second player is chosen. An
        // empty list returns null.
        for (int i = 0; i < propertyPriorityList.size(); i++) {
            start += propertyPriorityList.get(i).GetPropertyValue();
            if (sum * ran <= start) {
                targetPlayer = propertyPriorityList.get(i).GetPlayer();
                // Marking the player means later area lists skip him, because they filter on
                // PlayerSelected, so one player is not picked twice.
                targetPlayer.PlayerSelected = true;
                return targetPlayer;
            }
        }
        return null;
    }

    /**
     * Builds the weighted candidates for an area, sorted by weight descending, then by Id
     * descending. The fixed order means a given random draw always maps to the same player.
     * Locations not listed yield an empty list.
     */
    public List<PropertyPriority> GetAreaPlayerList(Scene.LocationType locationType, Scene.FastAttackType attackType, boolean flipped) {
        List<PropertyPriority> propertyPriorityList = new ArrayList<>();
        switch (locationType) {
            case OpponentsGoalArea:
                propertyPriorityList = GetOpponentsGoalAreaPlayerList(locationType, attackType, flipped);
                break;
            case OpponentsPenaltyArea:
                propertyPriorityList = GetOpponentsPenaltyAreaPlayerList(locationType, attackType, flipped);
                break;
            case LeftCornerArea:
                propertyPriorityList = GetLeftCornerAreaPlayerList(locationType, attackType, flipped);
                break;
            case RightCornerArea:
                propertyPriorityList = GetRightCornerAreaPlayerList(locationType, attackType, flipped);
                break;
            case VitalArea:
                propertyPriorityList = GetVitalAreaPlayerList(locationType, attackType, flipped);
                break;
            case RightFlankArea:
                propertyPriorityList = GetRightFlankAreaPlayerList(locationType, attackType, flipped);
                break;
            case NeutralArea:
                propertyPriorityList = GetNeutralAreaPlayerList(locationType, attackType, flipped);
                break;
            case LeftFlankArea:
                propertyPriorityList = GetLeftFlankAreaPlayerList(locationType, attackType, flipped);
                break;
            case DeeperMidfieldArea:
                propertyPriorityList = GetDeeperMidfieldAreaPlayerList(locationType, attackType, flipped);
                break;
            case LeftDeeperArea:
                propertyPriorityList = GetLeftDeeperAreaPlayerList(locationType, attackType, flipped);
                break;
            case RightDeeperArea:
                propertyPriorityList = GetRightDeeperAreaPlayerList(locationType, attackType, flipped);
                break;
            case OwnPenaltyArea:
                propertyPriorityList = GetOwnPenaltyAreaPlayerList(locationType, attackType, flipped);
                break;
            case OwnGoalArea:
                propertyPriorityList = GetOwnGoalAreaPlayerList(locationType, attackType, flipped);
                break;
        }
        if (propertyPriorityList.size() > 0) {
            Collections.sort(propertyPriorityList, new Comparator<PropertyPriority>() {
                @Override
                public int compare(PropertyPriority o1, PropertyPriority o2) {
                    if (o2.GetPropertyValue() - o1.GetPropertyValue() == 0) {
                        return o2.GetPlayer().Id - o1.GetPlayer().Id;
                    }
                    return o2.GetPropertyValue() - o1.GetPropertyValue();
                }
            });
        }
        return propertyPriorityList;
    }

    /**
     * Only CF, ST and wingers compete for the goal area. CF keeps the full weight; ST and wingers
     * get half.
     */
    protected List<PropertyPriority> GetOpponentsGoalAreaPlayerList(Scene.LocationType locationType, Scene.FastAttackType attackType, boolean flipped) {
        List<PropertyPriority> propertyPriorityList = new ArrayList<>();
        int priorityValue;
        for (int i = 0; i < 11; i++) {
            if (PlayerList.get(i).MatchPlaying) {
                if (!PlayerList.get(i).MatchInjured && !PlayerList.get(i).LeftMatch && !PlayerList.get(i).PlayerSelected) {
                    // Closer players get larger weights. With a max distance of 300 and a distance
                    // of 120, the weight is 180.
                    priorityValue = GetZoneMaxDistance(locationType) - GetZoneDistance(PlayerList.get(i), locationType, attackType, flipped);
                    // Clamping keeps every eligible player drawable. Without it, distant players
                    // would get zero or negative weights and skew the cumulative sum.
                    if (priorityValue <= 0) {
                        priorityValue = 1;
                    }
                    boolean result = (PlayerList.get(i).MatchPosition() == Player.PlayingPosition.CF) |
                            (PlayerList.get(i).MatchPosition() == Player.PlayingPosition.ST) |
                            (PlayerList.get(i).MatchPosition() == Player.PlayingPosition.RWG) |
                            (PlayerList.get(i).MatchPosition() == Player.PlayingPosition.LWG);
                    if (result) {
                        switch (PlayerList.get(i).MatchPosition()) {
                            case ST:
                            case RWG:
                            case LWG:
                                // Integer halving floors: 180 becomes 90, 7 becomes 3, and a
                                // clamped 1 becomes 0. A zero weight adds nothing to the
                                // cumulative sum, so such a player is only drawn if nextFloat
                                // returns exactly 0 and he is walked first.
                                propertyPriorityList.add(new PropertyPriority(PlayerList.get(i), priorityValue / 2));
                                break;
                            default:
                                propertyPriorityList.add(new PropertyPriority(PlayerList.get(i), priorityValue));
                                break;
                        }
                    }
                }
            }
        }
        return propertyPriorityList;
    }

}
