package com.ralrevex.smart_simulation_soccer.Database.DataModel;

import android.util.Log;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.PropertyPriority;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static com.ralrevex.smart_simulation_soccer.Database.Entity.Player.PlayingPosition.*;

/**
 * Team data used during a match.
 */
public class MatchTeamData extends TeamTacticsData {
    /** Unselected playing players close enough to a pitch area, highest value first. */
    private List<PropertyPriority> GetAreaPlayerAmountList(Scene.LocationType areaType, Scene.FastAttackType mode, boolean teamDefensive) {
        List<PropertyPriority> list = new ArrayList<>();
        // Only indices 0 to 10 are read, so PlayerList must hold at least 11 entries. Entries
        // after that are never considered.
        for (int i = 0; i < 11; i++) {
            // Players already marked as selected are skipped, so repeated picks within one
            // decision do not reuse a player. LeftMatch and MatchInjured are not checked here.
            if ((PlayerList.get(i).MatchPlaying) && (!PlayerList.get(i).PlayerSelected)) {
                // The value rises as the player gets closer to the area, and only values of 100 or
                // less are kept. For example, with a maximum of 150, a distance of 60 gives 90 and
                // is kept, while a distance of 40 gives 110 and is dropped.
                int num10 = GetZoneMaxDistance(areaType) - this.GetZoneDistance(PlayerList.get(i), areaType, mode, teamDefensive);
                if (num10 < 101)
                    list.add(new PropertyPriority(PlayerList.get(i), num10));
            }
        }
        if (list.size() > 0)
            Collections.sort(list, new Comparator<PropertyPriority>() {
                public int compare(PropertyPriority left, PropertyPriority right) {
                    // Sorts by value, highest first, with ties going to the higher Id, so equal
                    // values always come out in the same order.
                    return (((right.GetPropertyValue() - left.GetPropertyValue()) == 0) ? (right.GetPlayer().Id - left.GetPlayer().Id) : (right.GetPropertyValue() - left.GetPropertyValue()));
                }
            });
        return list;
    }

    /** Counts the players available to contest the pitch area. */
    public int GetAreaPlayerAmount(Scene.LocationType areaType, Scene.FastAttackType mode, boolean teamDefensive) {
        return GetAreaPlayerAmountList(areaType, mode, teamDefensive).size();
    }

    /** Sums the player rank of all players in the list. */
    public int GetPlayerRankTotal() {
        int rankTotal = 0;
        // Unlike the other methods, this sums every entry in PlayerList, whatever MatchPlaying
        // says.
        for (int i = 0; i < PlayerList.size(); i++) {
            rankTotal += PlayerList.get(i).PlayerRank;
        }
        return rankTotal;
    }

    /** Returns the first player in the list as goalkeeper. */
    public Player GetGoalKeeper() {
        // Index 0 is taken as the goalkeeper with no position or availability check.
        return PlayerList.get(0);
    }

    /** Selects the captain. */
    public Player GetCaptain() {
        // Captain is a 1-based index into PlayerList. If that player is not playing, has left or
        // is injured, the replacement is stored back into the field, so later calls return it
        // without recomputing.
        if ((!PlayerList.get(Captain - 1).MatchPlaying) | (PlayerList.get(Captain - 1).LeftMatch) | (PlayerList.get(Captain - 1).MatchInjured))
            Captain = GetSuperiorCaptainId();
        return PlayerList.get(Captain - 1);
    }

    /** Selects the right-side set-piece kicker. */
    public Player GetRightSetPieceKicker() {
        // Same replacement rule as the captain, kept in FreeKickShortRight.
        if ((!PlayerList.get(FreeKickShortRight - 1).MatchPlaying) | (PlayerList.get(FreeKickShortRight - 1).LeftMatch) | (PlayerList.get(FreeKickShortRight - 1).MatchInjured))
            FreeKickShortRight = GetSuperiorRightPlaceKickerId();
        return PlayerList.get(FreeKickShortRight - 1);
    }

    /** Selects the left-side set-piece kicker. */
    public Player GetLeftSetPieceKicker() {
        // Same replacement rule as the captain, kept in FreeKickShortLeft.
        if ((!PlayerList.get(FreeKickShortLeft - 1).MatchPlaying) | (PlayerList.get(FreeKickShortLeft - 1).LeftMatch) | (PlayerList.get(FreeKickShortLeft - 1).MatchInjured))
            FreeKickShortLeft = GetSuperiorLeftPlaceKickerId();
        return PlayerList.get(FreeKickShortLeft - 1);
    }

    /** Selects the long set-piece kicker. */
    public Player GetLongSetPieceKicker() {
        // Same replacement rule as the captain, kept in FreeKickLong.
        if ((!PlayerList.get(FreeKickLong - 1).MatchPlaying) | (PlayerList.get(FreeKickLong - 1).LeftMatch) | (PlayerList.get(FreeKickLong - 1).MatchInjured))
            FreeKickLong = GetSuperiorLongPlaceKickerId();
        return PlayerList.get(FreeKickLong - 1);
    }

    /** Selects the right corner-kick taker. */
    public Player GetRightCornerKicker() {
        // Same replacement rule as the captain, kept in CornerKickRight.
        if ((!PlayerList.get(CornerKickRight - 1).MatchPlaying) | (PlayerList.get(CornerKickRight - 1).LeftMatch) | (PlayerList.get(CornerKickRight - 1).MatchInjured))
            CornerKickRight = GetSuperiorRightCornerKickerId();
        return PlayerList.get(CornerKickRight - 1);
    }

    /** Selects the left corner-kick taker. */
    public Player GetLeftCornerKicker() {
        // Same replacement rule as the captain, kept in CornerKickLeft.
        if ((!PlayerList.get(CornerKickLeft - 1).MatchPlaying) | (PlayerList.get(CornerKickLeft - 1).LeftMatch) | (PlayerList.get(CornerKickLeft - 1).MatchInjured))
            CornerKickLeft = GetSuperiorLeftCornerKickerId();
        return PlayerList.get(CornerKickLeft - 1);
    }

    /** Selects the preferred penalty taker. */
    public Player GetPenaltyKicker() {
        // Same replacement rule as the captain, kept in PkKicker.
        if ((!PlayerList.get(PkKicker - 1).MatchPlaying) | (PlayerList.get(PkKicker - 1).LeftMatch) | (PlayerList.get(PkKicker - 1).MatchInjured))
            PkKicker = GetSuperiorPenaltyKickerId();
        return PlayerList.get(PkKicker - 1);
    }

    /** Selects the next alternative penalty taker by index (0 is strongest). */
    public Player GetPenaltyShootoutKickerId(int rank) {
        List<PropertyPriority> penaltyShootoutKicker = new ArrayList<>();
        for (int num = 0; num < 11; num++) {
            // Only players who are playing, have not left and are uninjured can take shootout
            // kicks. They are ranked by GetPenaltyKick.
            if ((PlayerList.get(num).MatchPlaying) && ((!PlayerList.get(num).LeftMatch) && (!PlayerList.get(num).MatchInjured)))
                penaltyShootoutKicker.add(new PropertyPriority(PlayerList.get(num), PlayerList.get(num).GetPenaltyKick()));
        }
        Collections.sort(penaltyShootoutKicker, new Comparator<PropertyPriority>() {
            public int compare(PropertyPriority left, PropertyPriority right) {
                // Same ordering as the area list: highest value first, with ties going to the
                // higher Id.
                return (((right.GetPropertyValue() - left.GetPropertyValue()) == 0) ? (right.GetPlayer().Id - left.GetPlayer().Id) : (right.GetPropertyValue() - left.GetPropertyValue()));
            }
        });
        // This throws when no player in the first 11 is eligible. It always logs the strongest
        // kicker, whatever rank is requested.
        Log.v("penalty shootout kicker", "value = " + penaltyShootoutKicker.get(0).GetPlayer().DisplayName);
        // A rank past the end of the list falls back to the strongest kicker at index 0, so the
        // shootout can cycle through any number of rounds. A negative rank is not handled.
        return penaltyShootoutKicker.get((rank >= penaltyShootoutKicker.size()) ? 0 : rank).GetPlayer();
    }

    /** Checks whether a playing player holds the given position. */
    public boolean IsPositionPlaying(Player.PlayingPosition position) {
        for (int i = 0; i < 11; i++) {
            // Only MatchPlaying is checked, so an injured player still on the pitch counts.
            if ((PlayerList.get(i).MatchPlaying) && (PlayerList.get(i).MatchPosition() == position))
                return true;
        }
        return false;
    }

    /**
     * Counts the current selected formation players only and does not count the substitutes.
     */
    public int GetPositionPlayerAmount(Player.PlayingPosition position) {
        int amount = 0;
        for (int i = 0; i < 11; i++) {
            if ((PlayerList.get(i).MatchPlaying) && (PlayerList.get(i).MatchPosition() == position))
                amount += 1;
        }
        return amount;
    }

    /** Counts playing players whose positions cover a pitch area. */
    public int GetAreaAffectedPlayerAmount(Scene.LocationType type) {
        switch (type) {
            case OwnGoalArea:
                // A position can count toward several areas. CB, for example, counts in
                // OwnGoalArea, DeeperMidfieldArea and OwnPenaltyArea, so the area totals can add
                // up to more than the players on the pitch.
                return GetPositionPlayerAmount(CB) + GetPositionPlayerAmount(SW) + GetPositionPlayerAmount(GK);
            case OpponentsGoalArea:
                return GetPositionPlayerAmount(CF);
            case VitalArea:
                return GetPositionPlayerAmount(CF) + GetPositionPlayerAmount(ST) + GetPositionPlayerAmount(AM);
            case OpponentsPenaltyArea:
                return GetPositionPlayerAmount(CF) + GetPositionPlayerAmount(ST);
            case RightCornerArea:
                return GetPositionPlayerAmount(CF) + GetPositionPlayerAmount(ST) + GetPositionPlayerAmount(RWG) + GetPositionPlayerAmount(RM);
            case LeftCornerArea:
                return GetPositionPlayerAmount(CF) + GetPositionPlayerAmount(ST) + GetPositionPlayerAmount(LWG) + GetPositionPlayerAmount(LM);
            case DeeperMidfieldArea:
                return GetPositionPlayerAmount(CM) + GetPositionPlayerAmount(DM) + GetPositionPlayerAmount(CB);
            case NeutralArea:
                return GetPositionPlayerAmount(AM) + GetPositionPlayerAmount(CM) + GetPositionPlayerAmount(DM);
            case LeftDeeperArea:
                return GetPositionPlayerAmount(LM) + GetPositionPlayerAmount(LWB) + GetPositionPlayerAmount(LB);
            case OwnPenaltyArea:
                return GetPositionPlayerAmount(DM) + GetPositionPlayerAmount(CB) + GetPositionPlayerAmount(SW);
            case RightDeeperArea:
                return GetPositionPlayerAmount(RM) + GetPositionPlayerAmount(RWB) + GetPositionPlayerAmount(RB);
            case LeftFlankArea:
                return GetPositionPlayerAmount(LWG) + GetPositionPlayerAmount(LM) + GetPositionPlayerAmount(LWB) + GetPositionPlayerAmount(LB);
            case RightFlankArea:
                return GetPositionPlayerAmount(RWG) + GetPositionPlayerAmount(RM) + GetPositionPlayerAmount(RWB) + GetPositionPlayerAmount(RB);
            // Area types not listed have no covering positions.
            default:
                return 0;
        }
    }

    /** Checks whether an area has players but fewer than its limit. */
    public boolean IsSufficientArea(Scene.LocationType type) {
        int amount = GetAreaAffectedPlayerAmount(type);
        // An area with no covering players is never sufficient. Each limit is exclusive:
        // OwnGoalArea with 4 players returns true and with 5 returns false.
        if (amount > 0) {
            switch (type) {
                case OwnGoalArea:
                    return amount < 5;
                case OpponentsGoalArea:
                    return amount < 3;
                case VitalArea:
                    return amount < 4;
                case OpponentsPenaltyArea:
                    return amount < 4;
                case RightCornerArea:
                    return amount < 3;
                case LeftCornerArea:
                    return amount < 3;
                case DeeperMidfieldArea:
                    return amount < 6;
                case NeutralArea:
                    return amount < 4;
                case LeftDeeperArea:
                    return amount < 3;
                case OwnPenaltyArea:
                    return amount < 6;
                case RightDeeperArea:
                    return amount < 3;
                case LeftFlankArea:
                    return amount < 3;
                case RightFlankArea:
                    return amount < 3;
            }
        }
        return false;
    }

    /** Average cooperation of the playing players covering the area. */
    public int GetAreaCooperation(Scene.LocationType type) {
        // Each case must use the same positions as the matching case in
        // GetAreaAffectedPlayerAmount, because that count is the divisor below.
        int cooperation;
        switch (type) {
            case OwnGoalArea:
                cooperation = 0;
                for (int i = 0; i < 11; i++) {
                    if ((PlayerList.get(i).MatchPlaying) && (((PlayerList.get(i).MatchPosition() == CB) | (PlayerList.get(i).MatchPosition() == SW)) | (PlayerList.get(i).MatchPosition() == GK)))
                        cooperation += PlayerList.get(i).GetCooperation();
                }
                break;
            case OpponentsGoalArea:
                cooperation = 0;
                for (int i = 0; i < 11; i++) {
                    if ((PlayerList.get(i).MatchPlaying) && (PlayerList.get(i).MatchPosition() == CF))
                        cooperation += PlayerList.get(i).GetCooperation();
                }
                break;
            case VitalArea:
                cooperation = 0;
                for (int i = 0; i < 11; i++) {
                    if ((PlayerList.get(i).MatchPlaying) && (((PlayerList.get(i).MatchPosition() == CF) | (PlayerList.get(i).MatchPosition() == ST)) | (PlayerList.get(i).MatchPosition() == AM)))
                        cooperation += PlayerList.get(i).GetCooperation();
                }
                break;
            case OpponentsPenaltyArea:
                cooperation = 0;
                for (int i = 0; i < 11; i++) {
                    if ((PlayerList.get(i).MatchPlaying) && ((PlayerList.get(i).MatchPosition() == CF) | (PlayerList.get(i).MatchPosition() == ST)))
                        cooperation += PlayerList.get(i).GetCooperation();
                }
                break;
            case RightCornerArea:
                cooperation = 0;
                for (int i = 0; i < 11; i++) {
                    if ((PlayerList.get(i).MatchPlaying) && ((((PlayerList.get(i).MatchPosition() == CF) | (PlayerList.get(i).MatchPosition() == ST)) | (PlayerList.get(i).MatchPosition() == RWG)) | (PlayerList.get(i).MatchPosition() == RM)))
                        cooperation += PlayerList.get(i).GetCooperation();
                }
                break;
            case LeftCornerArea:
                cooperation = 0;
                for (int i = 0; i < 11; i++) {
                    if ((PlayerList.get(i).MatchPlaying) && ((((PlayerList.get(i).MatchPosition() == CF) | (PlayerList.get(i).MatchPosition() == ST)) | (PlayerList.get(i).MatchPosition() == LWG)) | (PlayerList.get(i).MatchPosition() == LM)))
                        cooperation += PlayerList.get(i).GetCooperation();
                }
                break;
            case DeeperMidfieldArea:
                cooperation = 0;
                for (int i = 0; i < 11; i++) {
                    if ((PlayerList.get(i).MatchPlaying) && (((PlayerList.get(i).MatchPosition() == CM) | (PlayerList.get(i).MatchPosition() == DM)) | (PlayerList.get(i).MatchPosition() == CB)))
                        cooperation += PlayerList.get(i).GetCooperation();
                }
                break;
            case NeutralArea:
                cooperation = 0;
                for (int i = 0; i < 11; i++) {
                    if ((PlayerList.get(i).MatchPlaying) && (((PlayerList.get(i).MatchPosition() == AM) | (PlayerList.get(i).MatchPosition() == CM)) | (PlayerList.get(i).MatchPosition() == DM)))
                        cooperation += PlayerList.get(i).GetCooperation();
                }
                break;
            case LeftDeeperArea:
                cooperation = 0;
                for (int i = 0; i < 11; i++) {
                    if ((PlayerList.get(i).MatchPlaying) && (((PlayerList.get(i).MatchPosition() == LM) | (PlayerList.get(i).MatchPosition() == LWB)) | (PlayerList.get(i).MatchPosition() == LB)))
                        cooperation += PlayerList.get(i).GetCooperation();
                }
                break;
            case OwnPenaltyArea:
                cooperation = 0;
                for (int i = 0; i < 11; i++) {
                    if ((PlayerList.get(i).MatchPlaying) && (((PlayerList.get(i).MatchPosition() == DM) | (PlayerList.get(i).MatchPosition() == CB)) | (PlayerList.get(i).MatchPosition() == SW)))
                        cooperation += PlayerList.get(i).GetCooperation();
                }
                break;
            case RightDeeperArea:
                cooperation = 0;
                for (int i = 0; i < 11; i++) {
                    if ((PlayerList.get(i).MatchPlaying) && (((PlayerList.get(i).MatchPosition() == RM) | (PlayerList.get(i).MatchPosition() == RWB)) | (PlayerList.get(i).MatchPosition() == RB)))
                        cooperation += PlayerList.get(i).GetCooperation();
                }
                break;
            case LeftFlankArea:
                cooperation = 0;
                for (int i = 0; i < 11; i++) {
                    if ((PlayerList.get(i).MatchPlaying) && ((((PlayerList.get(i).MatchPosition() == LWG) | (PlayerList.get(i).MatchPosition() == LM)) | (PlayerList.get(i).MatchPosition() == LWB)) | (PlayerList.get(i).MatchPosition() == LB)))
                        cooperation += PlayerList.get(i).GetCooperation();
                }
                break;
            case RightFlankArea:
                cooperation = 0;
                for (int i = 0; i < 11; i++) {
                    if ((PlayerList.get(i).MatchPlaying) && ((((PlayerList.get(i).MatchPosition() == RWG) | (PlayerList.get(i).MatchPosition() == RM)) | (PlayerList.get(i).MatchPosition() == RWB)) | (PlayerList.get(i).MatchPosition() == RB)))
                        cooperation += PlayerList.get(i).GetCooperation();
                }
                break;
            default:
                cooperation = 0;
                break;
        }
        // Divides by the count of the same positions that were summed above, truncating to an int.
        // For example, cooperation values of 70, 80 and 100 over three players give 250 / 3 = 83.
        // An area with no covering players gives 0.
        if ((cooperation > 0) && (GetAreaAffectedPlayerAmount(type) > 0))
            cooperation /= GetAreaAffectedPlayerAmount(type);
        else
            cooperation = 0;

        return cooperation;
    }

    /** Counts the playing, uninjured players that are selected. */
    public int GetSelectedPlayerCount() {
        int amount = 0;
        for (int i = 0; i < 11; i++) {
            // Counts only available players, so selected players who have left or are injured are
            // not included.
            if (((PlayerList.get(i).MatchPlaying) && (!PlayerList.get(i).LeftMatch)) && (!PlayerList.get(i).MatchInjured)) {
                if (PlayerList.get(i).PlayerSelected)
                    amount += 1;
            }
        }
        return amount;
    }

    /** Non-substitute players currently participating in the match. */
    public int GetPlayingPlayerAmount() {
        int amount = 0;
        for (int i = 0; i < 11; i++) {
            // LeftMatch and MatchInjured are not checked here.
            if (PlayerList.get(i).MatchPlaying)
                amount += 1;
        }
        return amount;
    }

    public float PressingValue() {
        // A zero setting yields 0.01 instead of 0, so this never returns zero. Other settings are
        // divided by 100.
        if (PressingBalance == 0)
            return 0.01F;
        return (float) (PressingBalance / 100);
    }

    public float DefenceLineValue() {
        // Same rule as PressingValue: zero maps to 0.01.
        if (DefenceLine == 0)
            return 0.01F;
        return (float) (DefenceLine / 100);
    }

    public float PressLineValue() {
        // Same rule as PressingValue: zero maps to 0.01.
        if (PressLine == 0)
            return 0.01F;
        return (float) (PressLine / 100);
    }

    public float AttackValue() {
        // Same rule as PressingValue: zero maps to 0.01.
        if (AttackBalance == 0)
            return 0.01F;
        return (float) (AttackBalance / 100);
    }

    public float PassValue() {
        // Same rule as PressingValue: zero maps to 0.01.
        if (PassBalance == 0)
            return 0.01F;
        return (float) (PassBalance / 100);
    }

    public float GetConditionAverage() {
        int condition = 0;
        for (int i = 0; i < 11; i++) {
            if (PlayerList.get(i).MatchPlaying)
                condition = (int) (condition + PlayerList.get(i).Condition);
        }
        // Divides by 11 rather than by the number of playing players, so a side with fewer than 11
        // playing gets a lower average. For example, ten players at condition 80 give 800 / 11 =
        // 72.
        if (condition != 0)
            condition /= 11;
        else
            condition = 0;
        return condition;
    }

    public float GetCooperationAverage() {
        int average = 0;
        for (int i = 0; i < 11; i++) {
            if (PlayerList.get(i).MatchPlaying)
                average += PlayerList.get(i).GetCooperation();
        }
        // Same fixed divisor of 11 as the condition average, truncated to an int before it is
        // returned as a float.
        if (average != 0)
            average /= 11;
        else
            average = 0;
        return average;
    }

    public float GetConcentrationAverage() {
        int average = 0;
        for (int i = 0; i < 11; i++) {
            if (PlayerList.get(i).MatchPlaying)
                average += PlayerList.get(i).GetConcentration();
        }
        // Same fixed divisor of 11 and the same truncation as the other averages.
        if (average != 0)
            average /= 11;
        else
            average = 0;
        return average;
    }
}
