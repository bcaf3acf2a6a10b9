/*
 * Picks the players who take part in one match encounter and measures the distances between them,
 * working on the inherited match scene and the two entries of the team data list. The ball team is
 * the entry indexed by the scene's ball team id, and the defending team is the other of indices 0
 * and 1. Attackers are chosen first, then defenders. A pick that sets PlayerSelected removes that
 * player from the later set-piece, man-marking and long-ball pools, which admit only unselected
 * players, so the order of calls within an encounter changes who is available. Several picks are
 * weighted random draws, where a player's chance is his value divided by the sum of the values in
 * the pool.
 */
package com.ralrevex.smart_simulation_soccer.MatchModel;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchTeamData;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.PropertyPriority;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Extends the match data so its methods read the scene and team list directly. The distance
 * methods return the team's maximum distance whenever one of the two scene players they need is
 * missing.
 */
public class EncounterHelper extends MatchData {
    /**
     * The kinds of encounter the pickers switch on. The set-piece, corner and penalty values route
     * to fixed kickers or set-piece matching, while every other value goes to the area-based
     * pickers of the team data.
     */
    public enum SituationType {
        LooseBallStruggling,
        Cover,
        LongBallStruggling,
        PassToFeet,
        PassToSpace,
        PassToPost,
        WallPass,
        FlickPass,
        PostPlayPass,
        BreakDownPass,
        ThroughBall,
        HighCross,
        LowCross,
        PullBackCross,
        Dribbling,
        RunWithTheBall,
        Shot,
        SetPieceHighBall,
        SetPieceLowBall,
        SetPieceRightAngle,
        SetPieceLeftAngle,
        SetPieceLongDistance,
        CornerKickRight,
        CornerKickLeft,
        PenaltyKick,
        PenaltyShootOut
    }

    /**
     * The scene's ball team id is used directly as the list index, so it must be 0 or 1 for this
     * lookup and the defending team lookup to agree.
     */
    public MatchTeamData GetBallTeamData() {
        return MatchTeamDataList.get(MatchScene.GetBallTeamId());
    }

    /**
     * Any id other than 0 maps to index 0, so the two methods pick different teams only when the
     * id is 0 or 1.
     */
    public MatchTeamData GetDefenceTeamData() {
        if (MatchScene.GetBallTeamId() == 0)
            return MatchTeamDataList.get(1);
        else
            return MatchTeamDataList.get(0);
    }

    // ****************************************************************************
    // ***** GetAttacker
    // ****************************************************************************
    protected Player GetAttacker(SituationType situation) {
        Player player;

        // Designated kickers come from the ball team's lineup for angled, long-distance, corner
        // and penalty situations. The shoot-out kicker is looked up by the team's current PkOrder,
        // so that counter decides who kicks next.
        switch (situation) {
            case SetPieceRightAngle:
                player = GetBallTeamData().GetRightSetPieceKicker();
                break;

            case SetPieceLeftAngle:
                player = GetBallTeamData().GetLeftSetPieceKicker();
                break;

            case SetPieceLongDistance:
                player = GetBallTeamData().GetLongSetPieceKicker();
                break;

            case CornerKickRight:
                player = GetBallTeamData().GetRightCornerKicker();
                break;

            case CornerKickLeft:
                player = GetBallTeamData().GetLeftCornerKicker();
                break;

            case PenaltyKick:
                player = GetBallTeamData().GetPenaltyKicker();
                break;

            case PenaltyShootOut:
                player = GetBallTeamData().GetPenaltyShootoutKicker(GetBallTeamData().PkOrder);
                break;

            // High and low ball set pieces draw the target by weighted chance over set-piece
            // ability rather than using a fixed kicker.
            case SetPieceHighBall:
                player = GetSetPieceHighBallTargetPlayer();
                break;

            case SetPieceLowBall:
                player = GetSetPieceLowBallTargetPlayer();
                break;

            default:
                // Open-play situations ask the ball team for a player in the scene's location,
                // with true marking the attacking side; the defender pickers pass false for the
                // same kind of lookup.
                player = GetBallTeamData().GetTargetAreaPlayer(situation, MatchScene.Location, MatchScene.FastAttack, true);
                break;
        }

        // Flagging here keeps this player out of pools built later in the same encounter, such as
        // the set-piece defender matching, which admits the attacker himself as the only already
        // flagged ball-team player.
        if (player != null)
            player.PlayerSelected = true;

        return player;
    }

    // ****************************************************************************
    // ***** GetDefender
    // ****************************************************************************
    protected Player GetDefender(Player attacker, SituationType situation) {
        Player player;

        // Corner kicks and the angled and long-distance set pieces share the high-ball matching
        // with SetPieceHighBall; only SetPieceLowBall uses the low-ball ranking.
        switch (situation) {
            case SetPieceHighBall:
            case SetPieceRightAngle:
            case SetPieceLeftAngle:
            case SetPieceLongDistance:
            case CornerKickRight:
            case CornerKickLeft:
                player = GetSetPieceHighBallDefender(attacker);
                break;

            case SetPieceLowBall:
                player = GetSetPieceLowBallDefender(attacker);
                break;

            // In penalties the opponent is always the defending keeper, whatever the attacker.
            case PenaltyKick:
            case PenaltyShootOut:
                player = GetDefenceTeamData().GetGoalKeeper();
                break;

            default:
                // In open play the defending team's BallStealArea chooses the method. A value of 5
                // means nearest to the zone. A value of 6 means man marking of the scene's
                // attacker, falling back to zone proximity when the scene has none. Any other
                // value uses the area lookup for the situation. The man-marking branch reads the
                // scene's attacker, not the attacker argument.
                switch (GetDefenceTeamData().BallStealArea) {
                    case 5:
                        player = GetDefenceTeamData().GetZoneProximityPlayer(MatchScene.GetDefenceLocation(), MatchScene.FastAttack, false);
                        break;

                    case 6:
                        if (MatchScene.Attacker != null)
                            player = GetManMarkDefender(MatchScene.Attacker);
                        else
                            player = GetDefenceTeamData().GetZoneProximityPlayer(MatchScene.GetDefenceLocation(), MatchScene.FastAttack, false);
                        break;

                    default:
                        player = GetDefenceTeamData().GetTargetAreaPlayer(situation, MatchScene.GetDefenceLocation(), MatchScene.FastAttack, false);
                        break;
                }
                break;
        }

        if (player != null)
            player.PlayerSelected = true;

        return player;
    }

    /**
     * Draws a receiver by weighted chance from the ball team's players around the scene's pass
     * target location, after the situation adjustment, which is applied using the ball's current
     * location rather than the target's.
     */
    protected Player GetPassTargetPlayer(SituationType situation) {
        List<PropertyPriority> playerList = GetBallTeamData().GetAreaPlayerList(MatchScene.PassTargetLocation, MatchScene.FastAttack, true);
        playerList = GetBallTeamData().CheckSituationAdjustment(playerList, situation, MatchScene.Location, true);

        int total = 0;
        for (int i = 0; i < playerList.size(); i++)
            total += playerList.get(i).GetPropertyValue();

       // Roulette draw: the threshold is the total times a float in [0, 1), and the first player
       // whose running sum reaches it wins. With values 30, 50 and 20 and a float of 0.6, the
       // threshold is 60; the sums are 30 and then 80, so the second player is returned.
       float probability = GetBallTeamData().Random.nextFloat();
       int value = 0;
       for (int i = 0; i < playerList.size(); i++) {
           value += playerList.get(i).GetPropertyValue();
           if (total * probability <= value) {
               playerList.get(i).GetPlayer().PlayerSelected = true;
               return playerList.get(i).GetPlayer();
           }
       }

       // Reached when the list is empty, since the loop never runs. With a non-empty list of
       // non-negative values, the last running sum equals the total and always meets the
       // threshold.
       return null;
    }

    /**
     * Same roulette draw for the defending side. It uses the defence-side pass target location for
     * both the area lookup and the situation adjustment, and the defending team's own random
     * source.
     */
    protected Player GetPassTargetDefender(SituationType situation) {
        List<PropertyPriority> playerList = GetDefenceTeamData().GetAreaPlayerList(MatchScene.GetPassTargetDefenceLocation(), MatchScene.FastAttack, false);
        playerList = GetDefenceTeamData().CheckSituationAdjustment(playerList, situation, MatchScene.GetPassTargetDefenceLocation(), false);

        int total = 0;
        for (int i = 0; i < playerList.size(); i++)
            total += playerList.get(i).GetPropertyValue();

        float probability = GetDefenceTeamData().Random.nextFloat();
        int value = 0;
        for (int i = 0; i < playerList.size(); i++) {
            value += playerList.get(i).GetPropertyValue();
            if (total * probability <= value) {
                playerList.get(i).GetPlayer().PlayerSelected = true;
                return playerList.get(i).GetPlayer();
            }
        }

        return null;
    }

    /**
     * Candidates are the first 11 roster entries that are playing, not yet flagged and not the
     * goalkeeper, each weighted by high-ball set-piece ability.
     */
    protected Player GetSetPieceHighBallTargetPlayer() {
        List<PropertyPriority> priorityList = new ArrayList<>();

        for (int i = 0; i < 11; i++) {
            if (GetBallTeamData().PlayerList.get(i).MatchPlaying && !GetBallTeamData().PlayerList.get(i).PlayerSelected)
                if (GetBallTeamData().PlayerList.get(i).MatchPosition() != Player.PlayingPosition.GK)
                    priorityList.add(new PropertyPriority(GetBallTeamData().PlayerList.get(i), GetBallTeamData().PlayerList.get(i).GetSetPieceHighBallAbility()));
        }

        // Sorts by descending ability, with ties broken by descending Id. The draw gives each
        // player the same chance in any order, so the order only decides who the fallback returns
        // and who wins when the threshold is zero.
        Collections.sort(priorityList, new Comparator<PropertyPriority>() {
            @Override
            public int compare(PropertyPriority x, PropertyPriority y) {
                int result;
                if (y.GetPropertyValue() - x.GetPropertyValue() == 0)
                    result = y.GetPlayer().Id - x.GetPlayer().Id;
                else
                    result = y.GetPropertyValue() - x.GetPropertyValue();

                return result;
            }
        });

        // Calculate the total values
        int total = 0;
        for (int i = 0; i < priorityList.size(); i++)
            total += priorityList.get(i).GetPropertyValue();

        float probability = GetBallTeamData().Random.nextFloat();
        int value = 0;
        for (int i = 0; i < priorityList.size(); i++) {
            value += priorityList.get(i).GetPropertyValue();
            if (total * probability <= value) {
                priorityList.get(i).GetPlayer().PlayerSelected = true;
                return priorityList.get(i).GetPlayer();
            }
        }

        // The fallback returns the top-ranked player without flagging him.
        return priorityList.get(0).GetPlayer();
    }

    /**
     * Same draw as the high-ball target, weighted by low-ball set-piece ability instead.
     */
    protected Player GetSetPieceLowBallTargetPlayer() {
        List<PropertyPriority> priorityList = new ArrayList<>();

        for (int i = 0; i < 11; i++) {
            if (GetBallTeamData().PlayerList.get(i).MatchPlaying && !GetBallTeamData().PlayerList.get(i).PlayerSelected)
                if (GetBallTeamData().PlayerList.get(i).MatchPosition() != Player.PlayingPosition.GK)
                    priorityList.add(new PropertyPriority(GetBallTeamData().PlayerList.get(i), GetBallTeamData().PlayerList.get(i).GetSetPieceLowBallAbility()));
        }

        Collections.sort(priorityList, new Comparator<PropertyPriority>() {
            @Override
            public int compare(PropertyPriority x, PropertyPriority y) {
                int result;
                if (y.GetPropertyValue() - x.GetPropertyValue() == 0)
                    result = y.GetPlayer().Id - x.GetPlayer().Id;
                else
                    result = y.GetPropertyValue() - x.GetPropertyValue();

                return result;
            }
        });

        // Calculate the total values
        int total = 0;
        for (int i = 0; i < priorityList.size(); i++)
            total += priorityList.get(i).GetPropertyValue();

        float probability = GetBallTeamData().Random.nextFloat();
        int value = 0;
        for (int i = 0; i < priorityList.size(); i++) {
            value += priorityList.get(i).GetPropertyValue();
            if (total * probability <= value) {
                priorityList.get(i).GetPlayer().PlayerSelected = true;
                return priorityList.get(i).GetPlayer();
            }
        }

        return priorityList.get(0).GetPlayer();
    }

    /**
     * Matches the attacker to a defender by rank: the attacker's index among the ball team's
     * eligible players picks the defender at the same index in the sorted defence list.
     */
    protected Player GetSetPieceHighBallDefender(Player attacker) {
        List<PropertyPriority> offenceList = new ArrayList<>();
        List<PropertyPriority> defenceList = new ArrayList<>();

        for (int i = 0; i < 11; i++) {
            // An attacker picked earlier is already flagged, so he is let back in explicitly;
            // without this clause his index could not be found. This list keeps roster order and
            // is never sorted.
            if (GetBallTeamData().PlayerList.get(i).MatchPlaying && (!GetBallTeamData().PlayerList.get(i).PlayerSelected || GetBallTeamData().PlayerList.get(i) == attacker))
                if (GetBallTeamData().PlayerList.get(i).MatchPosition() != Player.PlayingPosition.GK)
                    offenceList.add(new PropertyPriority(GetBallTeamData().PlayerList.get(i), GetBallTeamData().PlayerList.get(i).GetSetPieceHighBallAbility()));
        }

        for (int i = 0; i < 11; i++) {
            if (GetDefenceTeamData().PlayerList.get(i).MatchPlaying && !GetDefenceTeamData().PlayerList.get(i).PlayerSelected)
                if (GetDefenceTeamData().PlayerList.get(i).MatchPosition() != Player.PlayingPosition.GK)
                    defenceList.add(new PropertyPriority(GetDefenceTeamData().PlayerList.get(i), GetDefenceTeamData().PlayerList.get(i).GetSetPieceHighBallAbility()));
        }

        // The negated difference sorts defenders by ascending high-ball ability, with ties broken
        // by descending Id, unlike the low-ball version.
        Collections.sort(defenceList, new Comparator<PropertyPriority>() {
            @Override
            public int compare(PropertyPriority x, PropertyPriority y) {
                if (y.GetPropertyValue() - x.GetPropertyValue() == 0)
                    return y.GetPlayer().Id - x.GetPlayer().Id;
                else
                    return -(y.GetPropertyValue() - x.GetPropertyValue());
            }
        });

        // If the attacker is not in the list, the index stays 0. For example, if the attacker is
        // the third eligible ball-team player (index 2) and the defenders rank 40, 55 and 70, the
        // defender with 70 is chosen.
        int offenceIndex = 0;
        for (int i = 0; i < offenceList.size(); i++) {
            if (offenceList.get(i).GetPlayer() == attacker)
                offenceIndex = i;
        }

        // When the attacker's index is past the end, the last defender in the list is returned and
        // is not flagged.
        if (offenceIndex < defenceList.size()) {
            defenceList.get(offenceIndex).GetPlayer().PlayerSelected = true;
            return defenceList.get(offenceIndex).GetPlayer();
        }
        else {
            return defenceList.get(defenceList.size() - 1).GetPlayer();
        }
    }

    /**
     * Same rank matching as the high-ball defender, using low-ball ability.
     */
    protected Player GetSetPieceLowBallDefender(Player attacker) {
        List<PropertyPriority> offenceList = new ArrayList<>();
        List<PropertyPriority> defenceList = new ArrayList<>();

        for (int i = 0; i < 11; i++) {
            if (GetBallTeamData().PlayerList.get(i).MatchPlaying && (!GetBallTeamData().PlayerList.get(i).PlayerSelected || GetBallTeamData().PlayerList.get(i) == attacker))
                if (GetBallTeamData().PlayerList.get(i).MatchPosition() != Player.PlayingPosition.GK)
                    offenceList.add(new PropertyPriority(GetBallTeamData().PlayerList.get(i), GetBallTeamData().PlayerList.get(i).GetSetPieceLowBallAbility()));
        }

        for (int i = 0; i < 11; i++) {
            if (GetDefenceTeamData().PlayerList.get(i).MatchPlaying && !GetDefenceTeamData().PlayerList.get(i).PlayerSelected)
                if (GetDefenceTeamData().PlayerList.get(i).MatchPosition() != Player.PlayingPosition.GK)
                    defenceList.add(new PropertyPriority(GetDefenceTeamData().PlayerList.get(i), GetDefenceTeamData().PlayerList.get(i).GetSetPieceLowBallAbility()));
        }

        // This comparator is not negated, so defenders here sort by descending low-ball ability,
        // with ties broken by descending Id; index 0 is the strongest.
        Collections.sort(defenceList, new Comparator<PropertyPriority>() {
            @Override
            public int compare(PropertyPriority x, PropertyPriority y) {
                int result;
                if (y.GetPropertyValue() - x.GetPropertyValue() == 0)
                    result = y.GetPlayer().Id - x.GetPlayer().Id;
                else
                    result = y.GetPropertyValue() - x.GetPropertyValue();

                return result;
            }
        });

        int offenceIndex = 0;
        for (int i = 0; i < offenceList.size(); i++) {
            if (offenceList.get(i).GetPlayer() == attacker)
                offenceIndex = i;
        }

        if (offenceIndex < defenceList.size()) {
            defenceList.get(offenceIndex).GetPlayer().PlayerSelected = true;
            return defenceList.get(offenceIndex).GetPlayer();
        }
        else {
            return defenceList.get(defenceList.size() - 1).GetPlayer();
        }
    }

    /**
     * Draws who contests a long ball for the ball team, weighting each playing, unflagged player
     * by high-ball set-piece ability and the team's pass-shift settings. A player may get several
     * entries, each adding to his chance. Positions without a case never enter. The chosen player
     * is not flagged, and null comes back when no one qualifies.
     */
    protected Player GetLongBallStrugglingPlayer() {
        List<PropertyPriority> playerList = new ArrayList<>();

        for (int i = 0; i < 11; i++) {
            if (GetBallTeamData().PlayerList.get(i).MatchPlaying && !GetBallTeamData().PlayerList.get(i).PlayerSelected) {
                switch (GetBallTeamData().PlayerList.get(i).MatchPosition()) {
                    case CF:
                        // For a centre forward the cases fall through. With PassShiftTop 0 and a
                        // CenterForward or PostPlayer style of ability 60, he gets entries of 120,
                        // 120 and 60, a weight of 300. With 3, he gets 120 plus 60, or 60 plus 60
                        // for other styles. Any other value leaves only the 60 entry added after
                        // the switch.
                        switch (GetBallTeamData().PassShiftTop) {
                            case 0:
                                // Doubled weight, then falls through to the playing-style weight
                                playerList.add(new PropertyPriority(GetBallTeamData().PlayerList.get(i), GetBallTeamData().PlayerList.get(i).GetSetPieceHighBallAbility() * 2));
                            case 3:
                                switch (GetBallTeamData().PlayerList.get(i).PlayingStyle) {
                                    case CenterForward:
                                    case PostPlayer:
                                        playerList.add(new PropertyPriority(GetBallTeamData().PlayerList.get(i), GetBallTeamData().PlayerList.get(i).GetSetPieceHighBallAbility() * 2));
                                        break;

                                    default:
                                        playerList.add(new PropertyPriority(GetBallTeamData().PlayerList.get(i), GetBallTeamData().PlayerList.get(i).GetSetPieceHighBallAbility()));
                                        break;
                                }

                            default:
                                break;
                        }
                        // Added for every centre forward whatever PassShiftTop is, because the
                        // inner default only leaves the inner switch.
                        playerList.add(new PropertyPriority(GetBallTeamData().PlayerList.get(i), GetBallTeamData().PlayerList.get(i).GetSetPieceHighBallAbility()));
                        break;

                    case ST:
                    case AM:
                        // Strikers and attacking midfielders are left out when PassShiftAttacker
                        // is 1 or 2. Wingers and side midfielders below need a non-zero shift on
                        // their flank, and defensive midfielders always enter.
                        switch (GetBallTeamData().PassShiftAttacker) {
                            case 1:
                            case 2:
                                break;

                            default:
                                playerList.add(new PropertyPriority(GetBallTeamData().PlayerList.get(i), GetBallTeamData().PlayerList.get(i).GetSetPieceHighBallAbility()));
                                break;
                        }
                        break;

                    case RWG:
                    case RM:
                        if (GetBallTeamData().PassShiftRight != 0)
                            playerList.add(new PropertyPriority(GetBallTeamData().PlayerList.get(i), GetBallTeamData().PlayerList.get(i).GetSetPieceHighBallAbility()));
                        break;

                    case LWG:
                    case LM:
                        if (GetBallTeamData().PassShiftLeft != 0)
                            playerList.add(new PropertyPriority(GetBallTeamData().PlayerList.get(i), GetBallTeamData().PlayerList.get(i).GetSetPieceHighBallAbility()));
                        break;

                    case DM:
                        playerList.add(new PropertyPriority(GetBallTeamData().PlayerList.get(i), GetBallTeamData().PlayerList.get(i).GetSetPieceHighBallAbility()));
                        break;
                }
            }
        }

        if (playerList.size() != 0) {
            Collections.sort(playerList, new Comparator<PropertyPriority>() {
                @Override
                public int compare(PropertyPriority x, PropertyPriority y) {
                    int result;
                    if (y.GetPropertyValue() - x.GetPropertyValue() == 0)
                        result = y.GetPlayer().Id - x.GetPlayer().Id;
                    else
                        result = y.GetPropertyValue() - x.GetPropertyValue();

                    return result;
                }
            });

            // Calculate the total values
            int total = 0;
            for (int i = 0; i < playerList.size(); i++)
                total += playerList.get(i).GetPropertyValue();

            // Same roulette draw as the pass pickers. For example, the 300-weight forward beside a
            // defensive midfielder of ability 50 wins with a chance of 300 out of 350.
            float probability = GetBallTeamData().Random.nextFloat();
            int value = 0;
            for (int i = 0; i < playerList.size(); i++) {
                value += playerList.get(i).GetPropertyValue();
                if (total * probability <= value)
                    return playerList.get(i).GetPlayer();
            }

            // The fallback returns the top-ranked entry.
            return playerList.get(0).GetPlayer();
        }
        else
            return null;
    }

    /**
     * Picks the defender nearest the given attacker. Each playing, unflagged, non-goalkeeper
     * defender is valued by the straight-line distance from his GetAgainstX/Y position to the
     * attacker's PositionX/Y, truncated to an int, so gaps of 3 and 4 give 5 and gaps of 1 and 1
     * give 1. Returns null when no one qualifies; GetDefender sets the flag on the result.
     */
    private Player GetManMarkDefender(Player attacker) {
        List<PropertyPriority> playerList = new ArrayList<>();

        for (int i = 0; i < 11; i++) {
            if (GetDefenceTeamData().PlayerList.get(i).MatchPlaying && !GetDefenceTeamData().PlayerList.get(i).PlayerSelected)
                if (GetDefenceTeamData().PlayerList.get(i).MatchPosition() != Player.PlayingPosition.GK)
                    playerList.add(new PropertyPriority(GetDefenceTeamData().PlayerList.get(i), (int)Math.sqrt((GetDefenceTeamData().PlayerList.get(i).GetAgainstX() - attacker.PositionX) * (GetDefenceTeamData().PlayerList.get(i).GetAgainstX() - attacker.PositionX) +
                            (GetDefenceTeamData().PlayerList.get(i).GetAgainstY() - attacker.PositionY) * (GetDefenceTeamData().PlayerList.get(i).GetAgainstY() - attacker.PositionY))));
        }

        // The negated difference sorts by ascending distance, so index 0 is the closest; equal
        // distances go to the higher Id.
        Collections.sort(playerList, new Comparator<PropertyPriority>() {
            @Override
            public int compare(PropertyPriority x, PropertyPriority y) {
                int result;
                if (y.GetPropertyValue() - x.GetPropertyValue() == 0)
                    result = y.GetPlayer().Id - x.GetPlayer().Id;
                else
                    result = -(y.GetPropertyValue() - x.GetPropertyValue());

                return result;
            }
        });

        if (playerList.size() > 0) {
            return playerList.get(0).GetPlayer();
        }

        return null;
    }

    // ****************************************************************************
    // ***** GetPassTargetPlayerDistance
    // ****************************************************************************
    protected float GetPassTargetPlayerDistance(Scene.FastAttackType fastAttack, Scene.LocationType location) {
        // Distance between the ball holder and the pass receiver in the ball team's zone
        // positions; if either is missing, the team's maximum distance is returned instead.
        if (MatchScene.Attacker == null || MatchScene.PassTargetPlayer == null)
            return GetBallTeamData().GetMaxDistance();

        int x1 = GetBallTeamData().GetZonePosX(MatchScene.Attacker, fastAttack, location, true);
        int y1 = GetBallTeamData().GetZonePosY(MatchScene.Attacker, fastAttack, location, true);

        int x2 = GetBallTeamData().GetZonePosX(MatchScene.PassTargetPlayer, fastAttack, location, true);
        int y2 = GetBallTeamData().GetZonePosY(MatchScene.PassTargetPlayer, fastAttack, location, true);

        // Cast to int before the float return, so the distance is truncated: gaps of 3 and 3 give
        // 4.24, which is returned as 4.0.
        return (int) Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
    }

    // ****************************************************************************
    // ***** GetBallHolderDistance
    // ****************************************************************************
    protected float GetBallHolderDistance(Scene.FastAttackType fastAttack, Scene.LocationType location) {
        // Distance between the ball holder and his defender, with the maximum distance when either
        // is missing. The defender's position comes from the defending team's against-position
        // lookup at the defence target location derived from the same location.
        if (MatchScene.Attacker == null || MatchScene.Defender == null)
            return GetBallTeamData().GetMaxDistance();

        int x1 = GetBallTeamData().GetZonePosX(MatchScene.Attacker, fastAttack, location, true);
        int y1 = GetBallTeamData().GetZonePosY(MatchScene.Attacker, fastAttack, location, true);

        int x2 = GetDefenceTeamData().GetAgainstPosX(MatchScene.Defender, fastAttack, MatchScene.GetDefenceTargetLocation(location), false);
        int y2 = GetDefenceTeamData().GetAgainstPosY(MatchScene.Defender, fastAttack, MatchScene.GetDefenceTargetLocation(location), false);

        // Unlike the other two distances, this keeps the fraction, so gaps of 3 and 3 return about
        // 4.24.
        return (float) Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
    }

    // ****************************************************************************
    // ***** GetPassTargetMarkerDistance
    // ****************************************************************************
    protected float GetPassTargetMarkerDistance(Scene.FastAttackType fastAttack, Scene.LocationType location) {
        // Distance between the pass receiver and the defender assigned to him, with the same
        // missing-player fallback and position lookups as the ball-holder distance.
        if (MatchScene.PassTargetPlayer == null || MatchScene.PassTargetDefender == null)
            return GetBallTeamData().GetMaxDistance();

        int x1 = GetBallTeamData().GetZonePosX(MatchScene.PassTargetPlayer, fastAttack, location, true);
        int y1 = GetBallTeamData().GetZonePosY(MatchScene.PassTargetPlayer, fastAttack, location, true);

        int x2 = GetDefenceTeamData().GetAgainstPosX(MatchScene.PassTargetDefender, fastAttack, MatchScene.GetDefenceTargetLocation(location), false);
        int y2 = GetDefenceTeamData().GetAgainstPosY(MatchScene.PassTargetDefender, fastAttack, MatchScene.GetDefenceTargetLocation(location), false);

        // Truncated to an int, like the pass target distance.
        return (int) Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
    }
}
