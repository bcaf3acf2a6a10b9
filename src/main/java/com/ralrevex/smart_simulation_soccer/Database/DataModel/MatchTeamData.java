package com.ralrevex.smart_simulation_soccer.Database.DataModel;

import android.util.Log;

import com.ralrevex.smart_simulation_soccer.Database.Entity.AnimationTargetEntity;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player.PlayStyleType;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player.PlayingPosition;
import com.ralrevex.smart_simulation_soccer.Database.Entity.PropertyPriority;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene.FastAttackType;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene.LocationType;
import com.ralrevex.smart_simulation_soccer.MatchModel.EncounterHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import static com.ralrevex.smart_simulation_soccer.Database.Entity.Player.PlayingPosition.*;

public class MatchTeamData extends TeamTacticsData {

    public int Score;

    public int YellowCard;
    public int RedCard;
    public int Foul;

    public int Offside;

    public int Possession;
    public int ShootsOn;
    public int ShootsOff;
    public int CornerKick;

    public int ChangedPlayerAmount;

    public int PK;
    public int PkScore;
    public int PkOrder;
    public int PkTurnCount;

    public List<AnimationTargetEntity> GoalAnimList = new ArrayList<>();
    public List<AnimationTargetEntity> SubstitutionAnimList = new ArrayList<>();
    public List<AnimationTargetEntity> InjuredAnimList = new ArrayList<>();
    public List<AnimationTargetEntity> SentOffAnimList = new ArrayList<>();

    /**
     * The zone field spans X 0..432 and Y 0..648. GetZoneY puts the opponents' goal at Y 0 and the
     * own goal at Y 648.
     */
    private final int ZONE_MAX_X = 432;
    private final int ZONE_MAX_Y = 648;

    public Random Random = new Random();

    /**
     * The player list is loaded before the tactics. Both use the same game mode.
     */
    public void LoadTeamData(TeamPlayersData.PlayerListDataType playerListDataType, TacticsDataType tacticsDataType, GameConfig.GameModeType gameModeType)
    {
        Log.v("LoadTeamData","ok");
        LoadPlayerList(playerListDataType,gameModeType);
        LoadTeamTactics(tacticsDataType,gameModeType);
    }

    /**
     * Saves in the same order as LoadTeamData: the player list first, then the tactics.
     */
    public void SaveTeamData(TeamPlayersData.PlayerListDataType playerListDataType, TacticsDataType tacticsDataType, GameConfig.GameModeType gameModeType)
    {
        SavePlayerList(playerListDataType,gameModeType);
        SaveTeamTactics(tacticsDataType,gameModeType);
    }

    public float GetMaxDistance()
    {
        // Field diagonal: sqrt(432² + 648²) = sqrt(606528) ≈ 778.8.
        return (float)Math.sqrt(ZONE_MAX_X * ZONE_MAX_X + ZONE_MAX_Y * ZONE_MAX_Y);
    }

    public int GetAgainstPosX(Player player, Scene.FastAttackType attackType, Scene.LocationType locationType, boolean attacking)
    {
        int posX = GetZonePosX(player,attackType,locationType,attacking);

        // Mirrors the tactical X about 219. For example, posX 300 gives DiffX 81 and returns 138;
        // posX 100 returns 338. The result is not clamped afterwards.
        int DiffX = Math.abs(posX  - 219);

        if(posX > 219)
        {
            return 219 - DiffX;
        }
        else
        {
            return 219 + DiffX;
        }
    }

    public int GetAgainstPosY(Player player, Scene.FastAttackType attackType, Scene.LocationType locationType, boolean attacking)
    {
        // The local named posX holds the Y position here. It is mirrored about 340, so 648 gives
        // 32 and 112 gives 568.
        int posX = GetZonePosY(player,attackType,locationType,attacking);

        int DiffY = Math.abs(posX  - 340);

        if(posX > 340)
        {
            return 340 - DiffY;
        }
        else
        {
            return 340 + DiffY;
        }
    }

    public Player GetZoneProximityPlayer(Scene.LocationType locationType, Scene.FastAttackType attackType, boolean attacking)
    {
        int bestPropertyValue;
        List<PropertyPriority> playerPriorityList = new ArrayList<>();

        // Only the first 11 entries of PlayerList are scanned, so the list must hold at least 11
        // players or get() throws.
        for(int i = 0 ; i < 11 ; ++ i)
        {
            if((!PlayerList.get(i).MatchPlaying) || PlayerList.get(i).PlayerSelected) continue;

            bestPropertyValue = GetZoneDistance(PlayerList.get(i),locationType,attackType,attacking);
            // The score is the distance to the zone minus a product of attributes and condition,
            // truncated to int. A lower score means a better candidate.
            if(attacking)
            {
                switch (attackType)
                {
                    case Counter:
                    case Transition:
                        bestPropertyValue -= ((int)(PlayerList.get(i).GetOffTheBall() * PlayerList.get(i).GetSpeed() * PlayerList.get(i).GetCondition()));
                        break;
                    default:
                        bestPropertyValue -= ((int)(PlayerList.get(i).GetOffTheBall() * PlayerList.get(i).GetAgility() * PlayerList.get(i).GetCondition()));
                        break;
                }
            }
            else
            {
                // When defending, corner and vital zones earn a bonus only with PressLine above 50
                // and only for Transition or Possession. Own penalty and opponents' goal zones
                // earn one only above 75 and only for Possession. All other zones always earn it.
                switch (locationType)
                {

                    case LeftCornerArea:
                    case RightCornerArea:
                    case VitalArea:
                        if(PressLine > 50)
                        {
                            switch (attackType)
                            {
                                case Transition:
                                    bestPropertyValue -= ((int)(PlayerList.get(i).GetCovering() * PlayerList.get(i).GetSpeed() * PlayerList.get(i).GetCondition()));
                                    break;
                                case Possession:
                                    bestPropertyValue -= ((int)(PlayerList.get(i).GetCovering() * PlayerList.get(i).GetDefencePositioning() * PlayerList.get(i).GetCondition()));
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    case OwnPenaltyArea:
                    case OpponentsGoalArea:
                        if(PressLine > 75)
                        {
                            switch (attackType)
                            {

                                case Possession:
                                    bestPropertyValue -= ((int)(PlayerList.get(i).GetCovering() * PlayerList.get(i).GetDefencePositioning() * PlayerList.get(i).GetCondition()));
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    default:
                        switch (attackType)
                        {
                            case Counter:
                            case Transition:
                                bestPropertyValue -= ((int)(PlayerList.get(i).GetCovering() * PlayerList.get(i).GetSpeed() * PlayerList.get(i).GetCondition()));
                                break;
                            default:
                                bestPropertyValue -= ((int)(PlayerList.get(i).GetCovering() * PlayerList.get(i).GetDefencePositioning() * PlayerList.get(i).GetCondition()));
                                break;
                        }
                        break;

                }
            }

            // Attribute bonuses can exceed the distance. Clamping at 0 makes all such players tie,
            // and the Id tie-break then decides between them.
            if(bestPropertyValue < 0) bestPropertyValue = 0;

            // Goalkeepers are kept only when the zone is OwnGoalArea or OwnPenaltyArea; every
            // outfield player is always kept. The score is computed before this check but is
            // thrown away for a skipped keeper.
            if(!((PlayerList.get(i).MatchPosition() != Player.PlayingPosition.GK) ||
                    (PlayerList.get(i).MatchPosition() == Player.PlayingPosition.GK
                            && (locationType == Scene.LocationType.OwnGoalArea
                            | locationType == Scene.LocationType.OwnPenaltyArea))))
                continue;

            playerPriorityList.add(new PropertyPriority(PlayerList.get(i),bestPropertyValue));

        }

        Collections.sort(playerPriorityList,new Comparator<PropertyPriority>() {
            @Override
            public int compare(PropertyPriority o1, PropertyPriority o2) {
                int diff = o2.GetPropertyValue() - o1.GetPropertyValue();

                // Returning -diff sorts by ascending score, so the lowest combined score comes
                // first; on equal scores the higher player Id comes first.
                if(diff == 0) return o2.GetPlayer().Id - o1.GetPlayer().Id;

                return -diff;
            }
        });

        if(playerPriorityList.size() != 0)
        {
            Player player = playerPriorityList.get(0).GetPlayer();
            // Marking the winner as selected makes the loop skip it on later calls, so repeated
            // calls hand out different players until the flag is cleared elsewhere. Returns null
            // when every candidate is filtered out.
            player.PlayerSelected = true;
            Log.v("ZoneProximity","value = " + player.DisplayName);
            return player;
        }
        else
        {
            Log.v("ZoneProximity","null");
        }

        return null;
    }

    public int GetZoneDistance(Player player, Scene.LocationType locationType, Scene.FastAttackType attackType, boolean attacking)
    {
        int zoneX = GetZoneX(locationType);
        int zoneY = GetZoneY(locationType);

        // Straight-line distance from the zone anchor to the player's tactical position, truncated
        // toward zero. The anchor (219,324) and a player at (0,648) give sqrt(219² + 324²) ≈ 391.
        double distance = Math.sqrt((zoneX - GetZonePosX(player,attackType,locationType,attacking)) * (zoneX - GetZonePosX(player,attackType,locationType,attacking))
                + (zoneY - GetZonePosY(player,attackType,locationType,attacking)) * (zoneY - GetZonePosY(player,attackType,locationType,attacking)));

        return (int)distance;
    }

    private int GetZoneX(Scene.LocationType locationType)
    {
        // The X anchor is 0 for left zones and ZONE_MAX_X for right zones. Every other zone uses
        // 219.
        switch (locationType)
        {

            case LeftCornerArea:
                return 0;
            case RightCornerArea:
            case RightFlankArea:
                return ZONE_MAX_X;
            case LeftFlankArea:
            case LeftDeeperArea:
                return 0;
            case RightDeeperArea:
                return ZONE_MAX_X;
            default:
                return 219;

        }
    }

    private int GetZoneY(Scene.LocationType locationType)
    {
        // Y anchors run from 0 at the opponents' goal to 648 at the own goal. Unlisted zones use
        // 324.
        switch (locationType)
        {

            case OwnGoalArea:
                return ZONE_MAX_Y;
            case OpponentsGoalArea:
                return 0;
            case DeeperMidfieldArea:
                return 430;
            case VitalArea:
                return 218;
            case OwnPenaltyArea:
                return 536;
            case OpponentsPenaltyArea:
                return 112;
            case RightDeeperArea:
            case LeftDeeperArea:
                return 536;
            case RightCornerArea:
            case LeftCornerArea:
                return 112;
            default:
                return 324;

        }
    }

    /**
     * Length of a reference segment for each zone. The default pair (219,324)-(0,680) gives
     * sqrt(219² + 356²) ≈ 417, and the flank zones span the full width, 432.
     */
    private int GetZoneMaxDistance(Scene.LocationType locationType)
    {
        int posX1 = 219,posY1 = 324;
        int posX2 = 0,posY2 = 680;
        switch (locationType)
        {
            case RightFlankArea:
                posX1 = ZONE_MAX_X;
                posX2 = 0;
                posY1 = 324;
                posY2 = 324;
                break;
            case LeftFlankArea:
                posX1 = 0;
                posX2 = ZONE_MAX_X;
                posY1 = 324;
                posY2 = 324;
                break;
            case LeftCornerArea:
                posX1 = 0;
                posX2 = ZONE_MAX_X;
                posY1 = 112;
                posY2 = 490;
                break;
            case RightCornerArea:
                posX1 = ZONE_MAX_X;
                posX2 = 0;
                posY1 = 112;
                posY2 = 490;
                break;
            case LeftDeeperArea:
                posX1 = 0;
                posX2 = ZONE_MAX_X;
                posY1 = 536;
                posY2 = 0;
                break;
            case RightDeeperArea:
                posX1 = ZONE_MAX_X;
                posX2 = 0;
                posY1 = 536;
                posY2 = 0;
                break;
            case DeeperMidfieldArea:
                posX2 = 219;
                posY1 = 430;
                posY2 = 0;
                break;
            case VitalArea:
                posX2 = 219;
                posY1 = 218;
                break;
            case OpponentsPenaltyArea:
                posX2 = 219;
                posY1 = 112;
                break;
            case OwnPenaltyArea:
                posX2 = 219;
                posY1 = 536;
                posY2 = 0;
                break;
            case OpponentsGoalArea:
                posX2 = 219;
                posY1 = 0;
                break;
            case OwnGoalArea:
                posX2 = 219;
                posY1 = ZONE_MAX_Y;
                posY2 = 0;
                break;
            default:
                break;
        }

        return (int)Math.sqrt((posX1 - posX2) * (posX1 - posX2) + ((posY1 - posY2) * (posY1 - posY2)));
    }

    public int GetZonePosX(Player player, Scene.FastAttackType attackType, Scene.LocationType locationType, boolean attacking)
    {
        int posX;

        switch (player.MatchPosition())
        {

            case GK:
                posX = GetGKZonePosX(player,attackType,locationType,attacking);
                break;
            case SW:
                posX = GetSWZonePosX(player,attackType,locationType,attacking);
                break;
            case CB:
                posX = GetCBZonePosX(player,attackType,locationType,attacking);
                break;
            case RB:
            case LB:
                posX = GetRBLBZonePosX(player,attackType,locationType,attacking);
                break;
            case DM:
                posX = GetDMZonePosX(player,attackType,locationType,attacking);
                break;
            case RWB:
            case LWB:
                posX= GetRWBLWBZonePosX(player,attackType,locationType,attacking);
                break;
            case CM:
                posX = GetCMZonePosX(player,attackType,locationType,attacking);
                break;
            case RM:
            case LM:
                posX = GetRMLMZonePosX(player,attackType,locationType,attacking);
                break;
            case AM:
                posX = GetAMZonePosX(player,attackType,locationType,attacking);
                break;
            case ST:
                posX = GetSTZonePosX(player,attackType,locationType,attacking);
                break;
            case RWG:
            case LWG:
                posX = GetRWGLWGZonePosX(player,attackType,locationType,attacking);
                break;
            case CF:
                posX = GetCFZonePosX(player,attackType,locationType,attacking);
                break;
            default:
                // Positions without a handler fall back to the player's base PositionX, which is
                // still clamped below.
                posX = player.PositionX;
                break;
        }

        // Handlers may push X past the field edges, so the result is clamped to 0..ZONE_MAX_X. For
        // example, 420 + 20 becomes 432.
        if(posX < 0)
            posX = 0;
        else if(posX > ZONE_MAX_X)
            posX = ZONE_MAX_X;

        return posX;
    }

    private int GetGKZonePosX(Player player, Scene.FastAttackType attackType, Scene.LocationType locationType, boolean attacking)
    {
        int posX = player.PositionX;

        if(attacking)
        {
            switch (attackType)
            {

                case Possession:

                    // In Possession, the keeper is pushed by AttackBalance * 0.5 toward a left or
                    // right deeper zone when PassShiftGoalkeeper is 0. Libero and aggressive
                    // keepers get the same push again, so both can stack. With AttackBalance 40
                    // that is 20 + 20 = 40.
                    if(PassShiftGoalkeeper == 0)
                    {
                        switch (locationType)
                        {

                            case LeftDeeperArea:
                                // The (int) cast truncates, so an odd AttackBalance such as 15
                                // moves the keeper only 7.
                                posX -= (int) (AttackBalance * 0.5);
                                break;
                            case RightDeeperArea:
                                posX += (int) (AttackBalance * 0.5);
                                break;
                            default:
                                break;
                        }
                    }

                    switch (player.PlayingStyle)
                    {

                        case LiberoKeeper:
                        case AggressiveKeeper:
                            switch (locationType)
                            {

                                case LeftDeeperArea:
                                    posX -= (int) (AttackBalance * 0.5);
                                    break;
                                case RightDeeperArea:
                                    posX += (int) (AttackBalance * 0.5);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
        else
        {
            switch (attackType)
            {

                case Counter:
                    // When defending a Counter, the keeper shifts by half of DefenceLine toward
                    // the deeper side if GoalkeeperCover is 0. Rush-out and aggressive keepers
                    // shift again, so the shifts add up.
                    if(GoalkeeperCover == 0)
                    {
                        switch (locationType)
                        {

                            case LeftDeeperArea:
                                posX -= (int) (DefenceLine * 0.5);
                                break;
                            case RightDeeperArea:
                                posX += (int) (DefenceLine * 0.5);
                                break;
                            default:
                                break;
                        }
                    }
                    switch (player.PlayingStyle)
                    {

                        case RushOutKeeper:
                        case AggressiveKeeper:
                            switch (locationType)
                            {

                                case LeftDeeperArea:
                                    posX -= (int) (DefenceLine * 0.5);
                                    break;
                                case RightDeeperArea:
                                    posX += (int) (DefenceLine * 0.5);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
        return posX;
    }

    private int GetSWZonePosX(Player player, Scene.FastAttackType attackType, Scene.LocationType locationType, boolean attacking)
    {
        int posX = player.PositionX;

        if(attacking)
        {
            switch (attackType)
            {

                case Possession:
                    // A sweeper follows the pass shift only when PassShiftDefender is 0 or 2. The
                    // listed styles then add a second, stacking half of AttackBalance.
                    if(PassShiftDefender == 0 || PassShiftDefender == 2)
                    {
                        switch (locationType)
                        {

                            case LeftDeeperArea:
                                posX -= (int) (AttackBalance * 0.5);
                                break;
                            case RightDeeperArea:
                                posX += (int) (AttackBalance * 0.5);
                                break;
                            default:
                                break;
                        }
                    }

                    switch (player.PlayingStyle)
                    {

                        case MultiRoll:
                        case Libero:
                        case Sweeper:
                        case Volante:
                        case PlayMaker:
                        case ForeLibero:
                            switch (locationType)
                            {

                                case LeftDeeperArea:
                                    posX -= (int) (AttackBalance * 0.5);
                                    break;
                                case RightDeeperArea:
                                    posX += (int) (AttackBalance * 0.5);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
        else
        {
            switch (attackType)
            {

                case Transition:
                case Counter:
                    // Against Transition or Counter, the sweeper also shifts in the flank zones,
                    // not only the deeper ones.
                    switch (locationType)
                    {

                        case LeftDeeperArea:
                        case LeftFlankArea:
                            posX -= (int) (DefenceLine * 0.5);
                            break;
                        case RightDeeperArea:
                        case RightFlankArea:
                            posX += (int) (DefenceLine * 0.5);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
            // This style shift applies whatever the attack type, but only in the deeper zones, and
            // it stacks with the shift above.
            switch (player.PlayingStyle)
            {

                case MultiRoll:
                case Sweeper:
                case Libero:
                case Anchor:
                case ForeLibero:
                    switch (locationType)
                    {

                        case LeftDeeperArea:
                            posX -= (int) (DefenceLine * 0.5);
                            break;
                        case RightDeeperArea:
                            posX += (int) (DefenceLine * 0.5);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
        return posX;
    }

    // ----------------------------------------------------------------
    // Centre-back zone X position
    // ----------------------------------------------------------------
    private	int	GetCBZonePosX (Player player, Scene.FastAttackType fastAttackType, Scene.LocationType locationType, boolean isAttack)
    {
        // Returns the centre-back's X shifted by the attack or press setting, or the unchanged
        // PositionX when no rule matches. isRightMost and isLeftMost stay false unless both
        // outermost lookups return a player and more than one CB is playing. So a lone centre-back
        // is never moved by the outermost-only rules.
        int			posX = player.PositionX;
        Player		mostRightHand = GetMostRightHandPlayer( Player.PlayingPosition.CB );
        Player		mostLeftHand = GetMostLeftHandPlayer( Player.PlayingPosition.CB );
        boolean		isLeftMost	= false;
        boolean		isRightMost = false;
        if (mostRightHand != null && mostLeftHand != null)
        {
            isRightMost = (player == mostRightHand &&
                    GetPositionPlayerAmount( Player.PlayingPosition.CB ) > 1);
            isLeftMost = (player == mostLeftHand &&
                    GetPositionPlayerAmount( Player.PlayingPosition.CB ) > 1);
        }

        // Attack and defence use separate rules for the same FastAttackType. A type not listed in
        // a branch falls to its default and leaves X unchanged.
        if (isAttack)
        {
            switch (fastAttackType)
            {
                case Transition:
                    // With PassShiftDefender 0, every centre-back shifts by half of AttackBalance,
                    // toward lower X on the left-side areas and higher X on the right-side areas.
                    // Other areas give no shift. The int cast truncates toward zero, so
                    // AttackBalance 7 gives a shift of 3 and -7 gives -3.
                    if (PassShiftDefender == 0)
                    {
                        // The single | on booleans evaluates all three comparisons. The result
                        // matches || here because the comparisons have no side effects.
                        return (locationType == Scene.LocationType.LeftCornerArea		|
                                locationType == Scene.LocationType.LeftFlankArea		|
                                locationType == Scene.LocationType.LeftDeeperArea)		? posX - (int)(AttackBalance * 0.5)
                                : (locationType == Scene.LocationType.RightCornerArea	|
                                locationType == Scene.LocationType.RightFlankArea		|
                                locationType == Scene.LocationType.RightDeeperArea)		? posX + (int)(AttackBalance * 0.5)
                                : posX;
                    }
                    // If one player is both outermost, the subtraction is applied first and then
                    // the return adds the same truncated half back, so the net shift is zero.
                    // PassShiftDefender values outside 0 to 2 reach the plain return below.
                    if (PassShiftDefender == 1 || PassShiftDefender == 2)
                    {
                        // Uses the outermost centre-backs directly, without the player count check
                        if (mostRightHand != null && player == mostRightHand)
                        {
                            posX -= (int)(AttackBalance * 0.5);
                        }
                        if (mostLeftHand != null && player == mostLeftHand)
                        {
                            return posX + (int)(AttackBalance * 0.5);
                        }
                    }
                    return posX;
                // This label is the Scene.FastAttackType constant, not the Possession field
                // declared above. Enum case labels always resolve to the constant.
                case Possession:
                    // Full AttackBalance shift. Mode 0 moves every centre-back by location. Modes
                    // 1 and 2 ignore location and pull the outermost pair inward: the leftmost
                    // gains X and the rightmost loses X.
                    return PassShiftDefender == 0 ? ((locationType == Scene.LocationType.LeftCornerArea		|
                                    locationType == Scene.LocationType.LeftFlankArea		|
                                    locationType == Scene.LocationType.LeftDeeperArea)		? posX - AttackBalance
                                    : (locationType == Scene.LocationType.RightCornerArea	|
                                    locationType == Scene.LocationType.RightFlankArea		|
                                    locationType == Scene.LocationType.RightDeeperArea)		? posX + AttackBalance
                                    : posX)
                            : (PassShiftDefender == 1 || PassShiftDefender == 2) ? (isLeftMost ? posX + AttackBalance : (isRightMost ? posX - AttackBalance : posX))
                            : posX;
                default:
                    return posX;
            }
        }
        else
        {
            switch (fastAttackType)
            {
                case Counter:
                    // Same rule as attacking possession, including the full AttackBalance step and
                    // the inward pull of the outermost pair.
                    return PassShiftDefender == 0 ? ((locationType == Scene.LocationType.LeftCornerArea		|
                                    locationType == Scene.LocationType.LeftFlankArea		|
                                    locationType == Scene.LocationType.LeftDeeperArea)		? posX - AttackBalance
                                    : (locationType == Scene.LocationType.RightCornerArea	|
                                    locationType == Scene.LocationType.RightFlankArea		|
                                    locationType == Scene.LocationType.RightDeeperArea)		? posX + AttackBalance
                                    : posX)
                            : (PassShiftDefender == 1 || PassShiftDefender == 2) ? (isLeftMost ? posX + AttackBalance : (isRightMost ? posX - AttackBalance : posX))
                            : posX;
                case Transition:
                    // Same pattern as Counter, but with half of AttackBalance truncated toward
                    // zero.
                    return PassShiftDefender == 0 ? ((locationType == Scene.LocationType.LeftCornerArea		|
                                    locationType == Scene.LocationType.LeftFlankArea		|
                                    locationType == Scene.LocationType.LeftDeeperArea)		? posX - (int)(AttackBalance * 0.5)
                                    : (locationType == Scene.LocationType.RightCornerArea	|
                                    locationType == Scene.LocationType.RightFlankArea		|
                                    locationType == Scene.LocationType.RightDeeperArea)		? posX + (int)(AttackBalance * 0.5)
                                    : posX)
                            : (PassShiftDefender == 1 || PassShiftDefender == 2) ? (isLeftMost ? posX + (int)(AttackBalance * 0.5) : (isRightMost ? posX - (int)(AttackBalance * 0.5) : posX))
                            : posX;
                // Only the outermost centre-back on a side moves, and only when that side's back
                // or wing-back is playing and its SideCover setting is 2. The right check runs
                // first and returns, so it wins if both would match. The shift is half of
                // PressLine, with the right one gaining X and the left one losing it.
                case Possession:
                    if ((IsPositionPlaying( Player.PlayingPosition.RB ) | IsPositionPlaying( Player.PlayingPosition.RWB )) &&
                            SideCoverRight == 2 &&
                            isRightMost)
                    {
                        return posX + (int)(PressLine * 0.5);
                    }
                    if ((IsPositionPlaying( Player.PlayingPosition.LB ) | IsPositionPlaying( Player.PlayingPosition.LWB )) &&
                            SideCoverLeft == 2 &&
                            isLeftMost)
                    {
                        return posX - (int)(PressLine * 0.5);
                    }
                    return posX;
                default:
                    return posX;
            }
        }
    }

    // ----------------------------------------------------------------
    // Right/left-back zone X position
    // ----------------------------------------------------------------
    private	int	GetRBLBZonePosX (Player player, Scene.FastAttackType fastAttackType, Scene.LocationType locationType, boolean isAttack)
    {
        // Returns the full-back's X shifted by Overlap, SideDefence, AttackBalance or PressLine
        // settings. Right and left backs always receive mirrored signs.
        int		posX = player.PositionX;
        int		sideDefence;
        int		overlap;
        switch (player.MatchPosition())
        {
            case RB:
                sideDefence = SideDefenceRight;
                overlap = OverlapRight;
                break;
            case LB:
                sideDefence = SideDefenceLeft;
                overlap = OverlapLeft;
                break;
            // Other positions get overlap 2 and sideDefence 0. Overlap 2 matches no branch below,
            // and the inner position switches have no default, so any player that is neither RB
            // nor LB always keeps PositionX.
            default:
                sideDefence = 0;
                overlap = 2;
                break;
        }

        if (isAttack)
        {
            switch (fastAttackType)
            {
                case Transition:
                    // Only overlap 3 moves the back in transition: RB by minus half AttackBalance,
                    // LB by plus half. With AttackBalance 10, an RB at X 200 ends at 195.
                    if (overlap == 3)
                    {
                        switch (player.MatchPosition())
                        {
                            case RB:
                                return posX - (int)(AttackBalance * 0.5);
                            case LB:
                                return posX + (int)(AttackBalance * 0.5);
                        }
                    }
                    return posX;
                case Possession:
                    // Overlap 0 moves outward by half of AttackBalance, and overlap 3 moves the
                    // other way by the full amount. Overlap 1 and 2 leave X unchanged.
                    if (overlap == 0)
                    {
                        switch (player.MatchPosition())
                        {
                            case RB:
                                return posX + (int)(AttackBalance * 0.5);
                            case LB:
                                return posX - (int)(AttackBalance * 0.5);
                        }
                    }
                    else if (overlap == 3)
                    {
                        switch (player.MatchPosition())
                        {
                            case RB:
                                return posX - AttackBalance;
                            case LB:
                                return posX + AttackBalance;
                        }
                    }
                    return posX;
                default:
                    return posX;
            }
        }
        else
        {
            switch (fastAttackType)
            {
                case Counter:
                    // Same shape as attacking possession, but driven by PressLine: half for
                    // overlap 0 and full for overlap 3.
                    if (overlap == 0)
                    {
                        switch (player.MatchPosition())
                        {
                            case RB:
                                return posX + (int)(PressLine * 0.5);
                            case LB:
                                return posX - (int)(PressLine * 0.5);
                        }
                    }
                    else if (overlap == 3)
                    {
                        switch (player.MatchPosition())
                        {
                            case RB:
                                return posX - PressLine;
                            case LB:
                                return posX + PressLine;
                        }
                    }
                    return posX;
                case Transition:
                    if (overlap == 3)
                    {
                        switch (player.MatchPosition())
                        {
                            case RB:
                                return posX - (int)(PressLine * 0.5);
                            case LB:
                                return posX + (int)(PressLine * 0.5);
                        }
                    }
                    return posX;
                case Possession:
                    // Only applies when the side's SideDefence is 0, and then moves the back by a
                    // fixed 100 in selected locations. RB moves to lower X and LB to higher X.
                    if (sideDefence == 0)
                    {
                        switch (player.MatchPosition())
                        {
                            case RB:
                                // Location types selected by their ordinal
                                switch (locationType.ordinal())
                                {
                                    case 11:
                                    case 2:
                                    case 12:
                                    case 7:
                                    case 8:
                                    case 9:
                                        return posX - 100;
                                }
                                return posX;
                            case LB:
                                switch (locationType)
                                {
                                    case OwnPenaltyArea:
                                    case RightCornerArea:
                                    case RightFlankArea:
                                    case DeeperMidfieldArea:
                                    case RightDeeperArea:
                                    case OwnGoalArea:
                                        return posX + 100;
                                }
                                return posX;
                        }
                    }
                    return posX;
                default:
                    return posX;
            }
        }
    }

    // ----------------------------------------------------------------
    // Defensive-midfield zone X position
    // ----------------------------------------------------------------
    private	int	GetDMZonePosX (Player player, Scene.FastAttackType fastAttackType, Scene.LocationType locationType, boolean isAttack)
    {
        // Returns the defensive midfielder's X, shifted according to the player's PlayingStyle.
        // Outermost flags follow the same rule as for centre-backs, so a lone DM is never treated
        // as outermost. Styles not listed in a branch keep PositionX.
        int			posX = player.PositionX;
        Player		mostRightHand = GetMostRightHandPlayer( Player.PlayingPosition.DM );
        Player		mostLeftHand = GetMostLeftHandPlayer( Player.PlayingPosition.DM );
        boolean		isLeftMost	= false;
        boolean		isRightMost = false;
        if (mostRightHand != null && mostLeftHand != null)
        {
            isRightMost = (player == mostRightHand &&
                    GetPositionPlayerAmount( Player.PlayingPosition.DM ) > 1);
            isLeftMost = (player == mostLeftHand &&
                    GetPositionPlayerAmount( Player.PlayingPosition.DM ) > 1);
        }

        if (isAttack)
        {
            switch (fastAttackType)
            {
                case Transition:
                    // In attacking transition, only the outermost DM on the ball side moves, by
                    // half of AttackBalance. Libero, ForeLibero and PlayMaker move with the ball
                    // side. Crusher and Balancer move in the opposite direction.
                    switch (player.PlayingStyle)
                    {
                        case Libero:
                        case ForeLibero:
                        case PlayMaker:
                            return (locationType == Scene.LocationType.LeftCornerArea		|
                                    locationType == Scene.LocationType.LeftFlankArea		|
                                    locationType == Scene.LocationType.LeftDeeperArea)		? (isLeftMost	? posX - (int)(AttackBalance * 0.5) : posX)
                                    : (locationType == Scene.LocationType.RightCornerArea	|
                                    locationType == Scene.LocationType.RightFlankArea		|
                                    locationType == Scene.LocationType.RightDeeperArea)		? (isRightMost	? posX + (int)(AttackBalance * 0.5) : posX)
                                    : posX;
                        case Crusher:
                        case Balancer:
                            return (locationType == Scene.LocationType.LeftCornerArea		|
                                    locationType == Scene.LocationType.LeftFlankArea		|
                                    locationType == Scene.LocationType.LeftDeeperArea)		? (isLeftMost	? posX + (int)(AttackBalance * 0.5) : posX)
                                    : (locationType == Scene.LocationType.RightCornerArea	|
                                    locationType == Scene.LocationType.RightFlankArea		|
                                    locationType == Scene.LocationType.RightDeeperArea)		? (isRightMost	? posX - (int)(AttackBalance * 0.5) : posX)
                                    : posX;
                        default:
                            return posX;
                    }
                case Possession:
                    // Libero, ForeLibero and PlayMaker shift every DM by the full AttackBalance,
                    // without the outermost check. Volante, MultiRoll and Anchor move only the
                    // outermost DM, by half. Crusher and Balancer move every DM by half in the
                    // reversed direction.
                    switch (player.PlayingStyle)
                    {
                        case Libero:
                        case ForeLibero:
                        case PlayMaker:
                            return (locationType == Scene.LocationType.LeftCornerArea		|
                                    locationType == Scene.LocationType.LeftFlankArea		|
                                    locationType == Scene.LocationType.LeftDeeperArea)		? posX - AttackBalance
                                    : (locationType == Scene.LocationType.RightCornerArea	|
                                    locationType == Scene.LocationType.RightFlankArea		|
                                    locationType == Scene.LocationType.RightDeeperArea)		? posX + AttackBalance
                                    : posX;
                        case Volante:
                        case MultiRoll:
                        case Anchor:
                            return (locationType == Scene.LocationType.LeftCornerArea		|
                                    locationType == Scene.LocationType.LeftFlankArea		|
                                    locationType == Scene.LocationType.LeftDeeperArea)		? (isLeftMost	? posX - (int)(AttackBalance * 0.5) : posX)
                                    : (locationType == Scene.LocationType.RightCornerArea	|
                                    locationType == Scene.LocationType.RightFlankArea		|
                                    locationType == Scene.LocationType.RightDeeperArea)		? (isRightMost	? posX + (int)(AttackBalance * 0.5) : posX)
                                    : posX;
                        case Crusher:
                        case Balancer:
                            return (locationType == Scene.LocationType.LeftCornerArea		|
                                    locationType == Scene.LocationType.LeftFlankArea		|
                                    locationType == Scene.LocationType.LeftDeeperArea)		? posX + (int)(AttackBalance * 0.5)
                                    : (locationType == Scene.LocationType.RightCornerArea	|
                                    locationType == Scene.LocationType.RightFlankArea		|
                                    locationType == Scene.LocationType.RightDeeperArea)		? posX - (int)(AttackBalance * 0.5)
                                    : posX;
                        default:
                            return posX;
                    }
                default:
                    return posX;
            }
        }
        else
        {
            // Defensive rules move only the outermost DM on the ball side, with lower X on the
            // left and higher X on the right. The PlayingStyle groups choose half or full
            // PressLine.
            switch (fastAttackType)
            {
                case Counter:
                    // Anchor takes the full PressLine here, but only half in Transition and
                    // Possession. Balancer takes half throughout.
                    switch (player.PlayingStyle)
                    {
                        case Volante:
                        case MultiRoll:
                        case Balancer:
                            return (locationType == Scene.LocationType.LeftCornerArea		|
                                    locationType == Scene.LocationType.LeftFlankArea		|
                                    locationType == Scene.LocationType.LeftDeeperArea)		? (isLeftMost	? posX - (int)(PressLine * 0.5) : posX)
                                    : (locationType == Scene.LocationType.RightCornerArea	|
                                    locationType == Scene.LocationType.RightFlankArea		|
                                    locationType == Scene.LocationType.RightDeeperArea)		? (isRightMost	? posX + (int)(PressLine * 0.5) : posX)
                                    : posX;
                        case Anchor:
                        case Crusher:
                        case Dynamo:
                        case CenterHalf:
                            return (locationType == Scene.LocationType.LeftCornerArea		|
                                    locationType == Scene.LocationType.LeftFlankArea		|
                                    locationType == Scene.LocationType.LeftDeeperArea)		? (isLeftMost	? posX - PressLine : posX)
                                    : (locationType == Scene.LocationType.RightCornerArea	|
                                    locationType == Scene.LocationType.RightFlankArea		|
                                    locationType == Scene.LocationType.RightDeeperArea)		? (isRightMost	? posX + PressLine : posX)
                                    : posX;
                        default:
                            return posX;
                    }
                case Transition:
                    switch (player.PlayingStyle)
                    {
                        case Volante:
                        case MultiRoll:
                        case Anchor:
                        case Balancer:
                            return (locationType == Scene.LocationType.LeftCornerArea		|
                                    locationType == Scene.LocationType.LeftFlankArea		|
                                    locationType == Scene.LocationType.LeftDeeperArea)		? (isLeftMost	? posX - (int)(PressLine * 0.5) : posX)
                                    : (locationType == Scene.LocationType.RightCornerArea	|
                                    locationType == Scene.LocationType.RightFlankArea		|
                                    locationType == Scene.LocationType.RightDeeperArea)		? (isRightMost	? posX + (int)(PressLine * 0.5) : posX)
                                    : posX;
                        case Crusher:
                        case Dynamo:
                        case CenterHalf:
                            return (locationType == Scene.LocationType.LeftCornerArea		|
                                    locationType == Scene.LocationType.LeftFlankArea		|
                                    locationType == Scene.LocationType.LeftDeeperArea)		? (isLeftMost	? posX - PressLine : posX)
                                    : (locationType == Scene.LocationType.RightCornerArea	|
                                    locationType == Scene.LocationType.RightFlankArea		|
                                    locationType == Scene.LocationType.RightDeeperArea)		? (isRightMost	? posX + PressLine : posX)
                                    : posX;
                        default:
                            return posX;
                    }
                case Possession:
                    switch (player.PlayingStyle)
                    {
                        case Volante:
                        case MultiRoll:
                        case Anchor:
                        case Balancer:
                            return (locationType == Scene.LocationType.LeftCornerArea		|
                                    locationType == Scene.LocationType.LeftFlankArea		|
                                    locationType == Scene.LocationType.LeftDeeperArea)		? (isLeftMost	? posX - (int)(PressLine * 0.5) : posX)
                                    : (locationType == Scene.LocationType.RightCornerArea	|
                                    locationType == Scene.LocationType.RightFlankArea		|
                                    locationType == Scene.LocationType.RightDeeperArea)		? (isRightMost	? posX + (int)(PressLine * 0.5) : posX)
                                    : posX;
                        case Crusher:
                        case Dynamo:
                        case CenterHalf:
                            return (locationType == Scene.LocationType.LeftCornerArea		|
                                    locationType == Scene.LocationType.LeftFlankArea		|
                                    locationType == Scene.LocationType.LeftDeeperArea)		? (isLeftMost	? posX - PressLine : posX)
                                    : (locationType == Scene.LocationType.RightCornerArea	|
                                    locationType == Scene.LocationType.RightFlankArea		|
                                    locationType == Scene.LocationType.RightDeeperArea)		? (isRightMost	? posX + PressLine : posX)
                                    : posX;
                        default:
                            return posX;
                    }
                default:
                    return posX;
            }
        }
    }

    /************ PosX ***************/
    private int GetRWBLWBZonePosX(Player player, Scene.FastAttackType fastAttackType, Scene.LocationType locationType, boolean hasBall)
    {
        // Returns the player's PositionX shifted by the tactics; the player itself is never
        // changed. Right-side areas and RWB add to X, left-side areas and LWB subtract. When no
        // rule matches, PositionX comes back as it is.
        int posX = player.PositionX;

        int overLap;
        int passShift;
        int sideRole;

        // Each wing-back reads its own side's tactic values. Any other position gets overlap 0,
        // pass shift 3 and side role 3, so it can still be moved by the ordinal and style rules
        // below.
        switch (player.MatchPosition()) {

            case RWB:
                overLap = OverlapRight;
                passShift = PassShiftRight;
                sideRole = SideRoleRight;
                break;
            case LWB:
                overLap = OverlapLeft;
                passShift = PassShiftLeft;
                sideRole = SideRoleLeft;
                break;
            default:
                overLap = 0;
                passShift = 3;
                sideRole = 3;
                break;

        }

        // only pass shift values 0, 1 and 3 move the player
        if (hasBall) {

            // With the ball, only Possession and Transition move the player, so Counter returns
            // PositionX unchanged. Possession shifts by the full AttackBalance and Transition by
            // half of it.
            switch (fastAttackType)
            {
                case Possession:

                    switch (passShift) {
                        case 0:
                            // Pass shift 0 moves each wing-back out along its own flank wherever
                            // the ball is.
                            switch (player.MatchPosition())
                            {
                                case RWB:
                                    posX += AttackBalance;
                                    break;
                                case LWB:
                                    posX -= AttackBalance;
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 1:
                            // Pass shift 1 follows the side the ball is on. Central locations such
                            // as VitalArea leave X unchanged.
                            switch (locationType) {
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:
                                    posX += AttackBalance;
                                    break;
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    posX -= AttackBalance;
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            // cases are PlayingStyle ordinals
                            switch (player.PlayingStyle.ordinal())
                            {
                                // This ordinal group follows the ball side, like pass shift 1.
                                case 15:
                                case 20:
                                case 23:
                                case 27:
                                case 16:
                                    switch (locationType)
                                    {
                                        case RightCornerArea:
                                        case RightFlankArea:
                                        case RightDeeperArea:
                                            posX += AttackBalance;
                                            break;
                                        case LeftCornerArea:
                                        case LeftFlankArea:
                                        case LeftDeeperArea:
                                            posX -= AttackBalance;
                                            break;
                                        default:
                                            break;
                                    }
                                    break;
                                // This ordinal group moves along the player's own flank, like pass
                                // shift 0.
                                case 9:
                                case 21:
                                case 22:
                                    switch (player.MatchPosition())
                                    {
                                        case RWB:
                                            posX += AttackBalance;
                                            break;
                                        case LWB:
                                            posX -= AttackBalance;
                                            break;
                                        default:
                                            break;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            break;
                    }

                    break;
                case Transition:
                    switch (passShift) {
                        case 0:
                            // In Transition, the own-flank move happens only when the side's
                            // overlap value is 0.
                            if (overLap == 0){
                                switch (player.MatchPosition())
                                {
                                    case RWB:
                                        // The half shift is computed in double and truncated
                                        // toward zero. For example, AttackBalance 5 gives 2.5 and
                                        // then 2, and -5 gives -2. An AttackBalance of 1 therefore
                                        // gives no move at all.
                                        posX += (int) (AttackBalance * 0.5);
                                        break;
                                    case LWB:
                                        posX -= (int) (AttackBalance * 0.5);
                                        break;
                                    default:
                                        break;
                                }
                            }
                            break;
                        case 1:
                            switch (locationType) {
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:
                                    posX += (int) (AttackBalance * 0.5);
                                    break;
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    posX -= (int) (AttackBalance * 0.5);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            // cases are PlayingStyle ordinals
                            switch (player.PlayingStyle.ordinal()) {
                                // In Transition this ball-side group has four ordinals, unlike the
                                // five used for Possession and Counter.
                                case 15:
                                case 23:
                                case 27:
                                case 16:
                                    switch (locationType) {
                                        case RightCornerArea:
                                        case RightFlankArea:
                                        case RightDeeperArea:
                                            posX += (int) (AttackBalance * 0.5);
                                            break;
                                        case LeftCornerArea:
                                        case LeftFlankArea:
                                        case LeftDeeperArea:
                                            posX -= (int) (AttackBalance * 0.5);
                                            break;
                                        default:
                                            break;
                                    }
                                    break;
                                case 9:
                                case 21:
                                case 22:
                                    // As with pass shift 0, the own-flank move for this group
                                    // depends on overlap being 0.
                                    if (overLap == 0) {
                                        switch (player.MatchPosition()) {
                                            case RWB:
                                                posX += (int) (AttackBalance * 0.5);
                                                break;
                                            case LWB:
                                                posX -= (int) (AttackBalance * 0.5);
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }

                            // The side-role step runs after the ordinal step, still inside pass
                            // shift 3, so both steps can apply and add up. For example, an RWB
                            // with ordinal 9, overlap 0 and side role 2, with the ball in
                            // VitalArea, with AttackBalance 5, gets +2 and then -2, so the net
                            // move is 0.
                            switch (sideRole)
                            {
                                // Side role 2 pulls the wing-back on the far side inward. RWB
                                // moves left when the ball is on the left flank or corner, and LWB
                                // moves right for the right flank or corner. Both move toward the
                                // middle for VitalArea and OpponentsPenaltyArea. Deeper areas are
                                // not covered.
                                case 2:
                                    switch (locationType) {
                                        case LeftFlankArea:
                                        case LeftCornerArea:
                                            switch (player.MatchPosition()) {
                                                case RWB:
                                                    posX -= (int) (AttackBalance * 0.5);
                                                    break;
                                                default:
                                                    break;
                                            }
                                            break;
                                        case RightFlankArea:
                                        case RightCornerArea:
                                            switch (player.MatchPosition()) {
                                                case LWB:
                                                    posX += (int) (AttackBalance * 0.5);
                                                    break;
                                                default:
                                                    break;
                                            }
                                            break;
                                        case VitalArea:
                                        case OpponentsPenaltyArea:
                                            switch (player.MatchPosition()) {
                                                case RWB:
                                                    posX -= (int) (AttackBalance * 0.5);
                                                    break;
                                                case LWB:
                                                    posX += (int) (AttackBalance * 0.5);
                                                    break;
                                                default:
                                                    break;
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                    break;
                                // Side role 3 makes the same inward move as side role 2, but only
                                // for the MultiRoll and OutsideAttacker styles.
                                case 3:
                                    switch (player.PlayingStyle)
                                    {
                                        case MultiRoll:
                                        case OutsideAttacker:
                                            switch (locationType) {
                                                case LeftFlankArea:
                                                case LeftCornerArea:
                                                    switch (player.MatchPosition()) {
                                                        case RWB:
                                                            posX -= (int) (AttackBalance * 0.5);
                                                            break;
                                                        default:
                                                            break;
                                                    }
                                                    break;
                                                case RightFlankArea:
                                                case RightCornerArea:
                                                    switch (player.MatchPosition()) {
                                                        case LWB:
                                                            posX += (int) (AttackBalance * 0.5);
                                                            break;
                                                        default:
                                                            break;
                                                    }
                                                    break;
                                                case VitalArea:
                                                case OpponentsPenaltyArea:
                                                    switch (player.MatchPosition()) {
                                                        case RWB:
                                                            posX -= (int) (AttackBalance * 0.5);
                                                            break;
                                                        case LWB:
                                                            posX += (int) (AttackBalance * 0.5);
                                                            break;
                                                        default:
                                                            break;
                                                    }
                                                    break;
                                                default:
                                                    break;
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                default:

                    break;
            }

        } else {

            // Without the ball, only Counter moves the player. It uses the full AttackBalance and
            // the same pass shift rules as Possession with the ball, so Possession and Transition
            // return PositionX unchanged.
            switch (fastAttackType)
            {
                case Counter:
                    switch (passShift)
                    {
                        case 0:
                            switch (player.MatchPosition())
                            {
                                case RWB:
                                    posX += AttackBalance;
                                    break;
                                case LWB:
                                    posX -= AttackBalance;
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 1:
                            switch (locationType)
                            {
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:
                                    posX += AttackBalance;
                                    break;
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    posX -= AttackBalance;
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 3:
                            // cases are PlayingStyle ordinals
                            switch (player.PlayingStyle.ordinal())
                            {
                                case 15:
                                case 20:
                                case 23:
                                case 27:
                                case 16:
                                    switch (locationType)
                                    {
                                        case RightCornerArea:
                                        case RightFlankArea:
                                        case RightDeeperArea:
                                            posX += AttackBalance;
                                            break;
                                        case LeftCornerArea:
                                        case LeftFlankArea:
                                        case LeftDeeperArea:
                                            posX -= AttackBalance;
                                            break;
                                        default:
                                            break;
                                    }
                                    break;
                                case 9:
                                case 21:
                                case 22:
                                    switch (player.MatchPosition()) {
                                        case RWB:
                                            posX += AttackBalance;
                                            break;
                                        case LWB:
                                            posX -= AttackBalance;
                                            break;
                                        default:
                                            break;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            break;
                    }

                    break;
                default:

                    break;
            }

        }

        return posX;

    }

    /**
     * Returns the CM's PositionX shifted by the tactics. With the ball the shift is based on
     * AttackBalance, and without it on PressLine. The player object is not changed.
     */
    private int GetCMZonePosX(Player player, Scene.FastAttackType fastAttackType, Scene.LocationType locationType, boolean hasBall)
    {
        int posX = player.PositionX;

        // set only for the outermost CM on each side when more than one CB plays
        boolean hasRightCB = false;
        boolean hasLeftCB = false;

        // Both extremes must be found before either flag can be set. If one lookup gives null, no
        // CM gets the half-step moves below.
        Player rightCM = GetMostRightHandPlayer(Player.PlayingPosition.CM);
        Player leftCM = GetMostLeftHandPlayer(Player.PlayingPosition.CM);

        if (rightCM != null && leftCM != null) {
            // Players are compared by reference, so only that exact Player instance counts. A
            // player that is both the rightmost and leftmost CM gets both flags. With one CB or
            // none, every CM's flags stay false.
            if (player == rightCM && GetPositionPlayerAmount(Player.PlayingPosition.CB) > 1) {
                hasRightCB = true;
            }
            if (player == leftCM && GetPositionPlayerAmount(Player.PlayingPosition.CB) > 1) {
                hasLeftCB = true;
            }
        }

        // With the ball, only Possession and Transition move a CM, and Counter leaves X unchanged.
        if (hasBall) {
            switch (fastAttackType)
            {
                case Possession:

                    switch (player.PlayingStyle)
                    {
                        case PlayMaker:
                        case Volante:
                        case InsideHalf:
                        case KillerPasser:
                        case InsideBreaker:
                        case AttackingMidfielder:
                            // These styles shift by the full AttackBalance toward the ball side
                            // whatever the CB count.
                            switch (locationType)
                            {
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:
                                    posX += AttackBalance;
                                    break;
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    posX -= AttackBalance;
                                    break;
                                default:

                                    break;
                            }

                            break;
                        case MultiRoll:
                        case Dynamo:
                        case CenterHalf:
                            // These styles shift half a step toward the ball side, and only when
                            // the player is the outermost CM on that side.
                            switch (locationType)
                            {
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:
                                    if (hasRightCB)
                                        posX += (int) (AttackBalance * 0.5);
                                    break;
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    if (hasLeftCB)
                                        posX -= (int) (AttackBalance * 0.5);
                                    break;
                                default:

                                    break;
                            }

                            break;
                        case Crusher:
                        case Balancer:
                            // Crusher and Balancer move half a step away from the ball side, the
                            // opposite sign to the groups above. They too only move when they are
                            // the outermost CM on the ball's side.
                            switch (locationType)
                            {
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:
                                    if (hasRightCB)
                                        posX -= (int) (AttackBalance * 0.5);
                                    break;
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    if (hasLeftCB)
                                        posX += (int) (AttackBalance * 0.5);
                                    break;
                                default:

                                    break;
                            }
                            break;
                        default:

                            break;
                    }

                    break;
                case Transition:
                    // Transition has no full-step group. KillerPasser and AttackingMidfielder,
                    // which move in Possession, stay put here.
                    switch (player.PlayingStyle)
                    {
                        case PlayMaker:
                        case Volante:
                        case InsideHalf:
                        case InsideBreaker:
                            switch (locationType)
                            {
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:
                                    if (hasRightCB)
                                        posX += (int) (AttackBalance * 0.5);
                                    break;
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    if (hasLeftCB)
                                        posX -= (int) (AttackBalance * 0.5);
                                    break;
                                default:

                                    break;
                            }

                            break;
                        case Crusher:
                        case Balancer:
                            switch (locationType)
                            {
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:
                                    if (hasRightCB)
                                        posX -= (int) (AttackBalance * 0.5);
                                    break;
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    if (hasLeftCB)
                                        posX += (int) (AttackBalance * 0.5);
                                    break;
                                default:

                                    break;
                            }

                            break;
                        default:

                            break;
                    }

                    break;
                default:

                    break;
            }
        } else {

            // Without the ball, PressLine replaces AttackBalance and all three fast attack types
            // can move the CM.
            switch (fastAttackType)
            {
                case Counter:

                    switch (player.PlayingStyle)
                    {
                        // These styles press toward the ball side by the full PressLine with no CB
                        // condition.
                        case Anchor:
                        case Crusher:
                        case Dynamo:
                        case CenterHalf:
                            switch (locationType)
                            {
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:
                                    posX += PressLine;
                                    break;
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    posX -= PressLine;
                                    break;
                                default:

                                    break;
                            }
                            break;
                        // Here the half PressLine applies only to the outermost CM on the ball's
                        // side. For example, PressLine 3 gives 1.5, truncated to 1.
                        case Volante:
                        case MultiRoll:
                        case Balancer:
                            switch (locationType)
                            {
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:
                                    if (hasRightCB)
                                        posX += (int) (PressLine * 0.5);
                                    break;
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    if (hasLeftCB)
                                        posX -= (int) (PressLine * 0.5);
                                    break;
                                default:

                                    break;
                            }

                            break;
                        default:

                            break;
                    }

                    break;
                // The Transition and Possession branches below use the same ordinal groups and the
                // same moves. A change to one should be made to both, or they will start to
                // differ.
                case Transition:
                    // cases are PlayingStyle ordinals
                    switch (player.PlayingStyle.ordinal())
                    {
                        // This ordinal group moves half a PressLine toward the ball side, and only
                        // as the outermost CM on that side.
                        case 23:
                        case 30:
                        case 11:
                        case 15:
                        case 14:
                        case 18:
                            switch (locationType)
                            {
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:
                                    if (hasRightCB)
                                        posX += (int) (PressLine * 0.5);
                                    break;
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    if (hasLeftCB)
                                        posX -= (int) (PressLine * 0.5);
                                    break;
                                default:

                                    break;
                            }
                            break;
                        // This ordinal group moves the full PressLine toward the ball side with no
                        // CB condition.
                        case 13:
                        case 20:
                        case 17:
                            switch (locationType)
                            {
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:
                                    posX += PressLine;
                                    break;
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    posX -= PressLine;
                                    break;
                                default:

                                    break;
                            }

                            break;
                        default:

                            break;
                    }
                    break;
                case Possession:
                    // cases are PlayingStyle ordinals
                    switch (player.PlayingStyle.ordinal())
                    {
                        case 23:
                        case 30:
                        case 11:
                        case 15:
                        case 14:
                        case 18:
                            switch (locationType)
                            {
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:
                                    if (hasRightCB)
                                        posX += (int) (PressLine * 0.5);
                                    break;
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    if (hasLeftCB)
                                        posX -= (int) (PressLine * 0.5);
                                    break;
                                default:

                                    break;
                            }
                            break;
                        case 13:
                        case 20:
                        case 17:
                            switch (locationType)
                            {
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:
                                    posX += PressLine;
                                    break;
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    posX -= PressLine;
                                    break;
                                default:

                                    break;
                            }

                            break;
                        default:

                            break;
                    }
                    break;
                default:

                    break;
            }

        }

        // X comes back unchanged when no style, location or flag rule matched.
        return posX;

    }

    //region Position in Possession

    /**
     * Shifts the horizontal position of a right or left midfielder by the attack balance,
     * depending on the attack type, the pass shift, the side role, the player's playing
     * style and the location of play.
     */
    private int GetRMLMZonePosX(
        Player player,
        Scene.FastAttackType fastAttackType,
        Scene.LocationType locationType,
        boolean inPossession) {

        // In Zone
        int inZonePosX = player.PositionX;
        // Pass shift and side role for player
        int balanceSide;
        // Both codes are read as 0 to 3 below. Only pass shift 0, 1 and 3 move the player, so pass
        // shift 2 or any other value leaves X unchanged.
        int sideRole;

        // Player is RM or LM?
        switch (player.MatchPosition()) {
        case RM:
            // Yes - set right side settings
            balanceSide = this.PassShiftRight;
            sideRole = this.SideRoleRight;
            break;
        case LM:
            // Yes - set left side settings
            balanceSide = this.PassShiftLeft;
            sideRole = this.SideRoleLeft;
            break;

        // Any other position gets pass shift 3 and side role 3. Every shift below that is keyed on
        // RM or LM then does nothing for it. Only the area-based style group under Possession
        // (ordinals 12, 23, 26, 27, 29) can still move such a player.
        default:
            // Set default
            balanceSide = 3;
            sideRole = 3;
            break;
        }

        // Determine movement Direction (playing styles are compared by ordinal)
        if (inPossession) {
            // In possession only the Transition and Possession attack types shift the player, and
            // out of possession only Counter does. Any other combination returns PositionX
            // unchanged.
            switch (fastAttackType) {
            case Transition: {
                // Pass shift 0 moves RM and LM in opposite X directions, and pass shift 1 reverses
                // both.
                switch (balanceSide) {
                case 0: {
                    switch (player.MatchPosition()) {
                    case RM:
                        // Half shifts truncate toward zero. An AttackBalance of 5 moves 2, one of
                        // -5 moves -2, and one of 1 moves nothing.
                        inZonePosX += (int) (AttackBalance * 0.5);
                        break;
                    case LM:
                        inZonePosX -= (int) (AttackBalance * 0.5);
                        break;
                    }
                }
                break;
                case 1: {
                    switch (player.MatchPosition()) {
                    case RM:
                        inZonePosX -= (int) (AttackBalance * 0.5);
                        break;
                    case LM:
                        inZonePosX += (int) (AttackBalance * 0.5);
                        break;
                    }
                }
                break;
                case 3: {
                    // These case labels are PlayingStyle ordinals, so reordering or inserting
                    // constants in that enum changes which players move. Styles in no group keep
                    // their X here. Style 29 is in no group here but still counts for side role 3
                    // below.
                    switch (player.PlayingStyle.ordinal()) {
                    case 15:
                    case 21:
                    case 22:
                    case 25:
                    case 33:
                        switch (player.MatchPosition()) {
                        case RM:
                            inZonePosX += (int) (AttackBalance * 0.5);
                            break;
                        case LM:
                            inZonePosX -= (int) (AttackBalance * 0.5);
                            break;
                        }
                        break;
                    case 12:
                    case 23:
                    case 26:
                    case 27:
                    case 30:
                        switch (player.MatchPosition()) {
                        case RM:
                            inZonePosX -= (int) (AttackBalance * 0.5);
                            break;
                        case LM:
                            inZonePosX += (int) (AttackBalance * 0.5);
                            break;
                        }
                        break;
                    case 24:
                    case 34:
                        switch (player.MatchPosition()) {
                        case RM:
                            // For styles 24 and 34 the direction depends on the area. Each corner
                            // area is grouped with the flank and deeper areas of the other side.
                            // Areas outside these six give no shift.
                            switch (locationType) {
                            case LeftCornerArea:
                            case RightFlankArea:
                            case RightDeeperArea:
                                inZonePosX += AttackBalance;
                                break;
                            case RightCornerArea:
                            case LeftFlankArea:
                            case LeftDeeperArea:
                                inZonePosX -= AttackBalance;
                                break;
                            }
                            break;
                        case LM:
                            switch (locationType) {
                            case LeftCornerArea:
                            case RightFlankArea:
                            case RightDeeperArea:
                                inZonePosX -= AttackBalance;
                                break;
                            case RightCornerArea:
                            case LeftFlankArea:
                            case LeftDeeperArea:
                                inZonePosX += AttackBalance;
                                break;
                            }
                            break;
                        }
                        break;
                    }
                    // The side role is read only in Transition with pass shift 3, after the style
                    // shift, so the two shifts add up. Possession and Counter never read it.
                    switch (sideRole) {
                    // Side role 3 behaves like side role 2, but only for styles 24, 29, 30 and 34.
                    // Other styles return with just the style shift applied.
                    case 3:
                        // Side role 3 only applies to some playing styles
                        switch (player.PlayingStyle.ordinal()) {
                        case 24:
                        case 29:
                        case 30:
                        case 34:
                            break;
                        default:
                            return inZonePosX;
                        }
                        // fall through
                    case 2: {
                        // In the penalty or vital area both wide midfielders move by half in the
                        // pass shift 1 direction. On a corner or flank only one moves: RM on the
                        // left side, LM on the right. Any other area gives no side role shift.
                        switch (locationType) {
                        case OpponentsPenaltyArea:
                        case VitalArea:
                            switch (player.MatchPosition()) {
                            case RM:
                                inZonePosX -= (int) (AttackBalance * 0.5);
                                break;
                            case LM:
                                inZonePosX += (int) (AttackBalance * 0.5);
                                break;
                            }
                            break;
                        case LeftCornerArea:
                        case LeftFlankArea:
                            switch (player.MatchPosition()) {
                            case RM:
                                inZonePosX -= (int) (AttackBalance * 0.5);
                                break;
                            }
                            break;
                        case RightCornerArea:
                        case RightFlankArea:
                            switch (player.MatchPosition()) {
                            case LM:
                                inZonePosX += (int) (AttackBalance * 0.5);
                                break;
                            }
                            break;
                        }
                    }
                    break;
                    }
                }
                break;
                }
            }
            break;
            case Possession: {
                // Possession shifts by the full AttackBalance where Transition uses half.
                switch (balanceSide) {
                case 0: {
                    switch (player.MatchPosition()) {
                    case RM:
                        inZonePosX += AttackBalance;
                        break;
                    case LM:
                        inZonePosX -= AttackBalance;
                        break;
                    }
                }
                break;
                // Pass shift 1 moves by area, not by position. Left areas lower X and right areas
                // raise it, for RM and LM alike.
                case 1: {
                    switch (locationType) {
                    case LeftCornerArea:
                    case LeftFlankArea:
                    case LeftDeeperArea:
                        inZonePosX -= AttackBalance;
                        break;
                    case RightCornerArea:
                    case RightFlankArea:
                    case RightDeeperArea:
                        inZonePosX += AttackBalance;
                        break;
                    }
                }
                break;
                case 3: {
                    // Style 30 gets a half shift here, while under Transition it is in the
                    // reversed group. Style 29 follows the area here.
                    switch (player.PlayingStyle.ordinal()) {
                    case 15:
                    case 21:
                    case 22:
                    case 25:
                    case 33:
                        switch (player.MatchPosition()) {
                        case RM:
                            inZonePosX += AttackBalance;
                            break;
                        case LM:
                            inZonePosX -= AttackBalance;
                            break;
                        }
                        break;
                    case 12:
                    case 23:
                    case 26:
                    case 27:
                    case 29:
                        switch (locationType) {
                        case LeftCornerArea:
                        case LeftFlankArea:
                        case LeftDeeperArea:
                            inZonePosX -= AttackBalance;
                            break;
                        case RightCornerArea:
                        case RightFlankArea:
                        case RightDeeperArea:
                            inZonePosX += AttackBalance;
                            break;
                        }
                        break;
                    case 24:
                    case 30:
                    case 34:
                        switch (player.MatchPosition()) {
                        case RM:
                            inZonePosX -= (int) (AttackBalance * 0.5);
                            break;
                        case LM:
                            inZonePosX += (int) (AttackBalance * 0.5);
                            break;
                        }
                        break;
                    }
                }
                break;
                }
            }
            break;
            }
        }
        else {
            // Out of possession, pass shift 0 and 1 follow the Possession rules with full
            // AttackBalance. Pass shift 3 repeats the Transition style groups without any side
            // role.
            switch (fastAttackType) {
            case Counter: {
                switch (balanceSide) {
                case 0: {
                    switch (player.MatchPosition()) {
                    case RM:
                        inZonePosX += AttackBalance;
                        break;
                    case LM:
                        inZonePosX -= AttackBalance;
                        break;
                    }
                }
                break;
                case 1: {
                    switch (locationType) {
                    case LeftCornerArea:
                    case LeftFlankArea:
                    case LeftDeeperArea:
                        inZonePosX -= AttackBalance;
                        break;
                    case RightCornerArea:
                    case RightFlankArea:
                    case RightDeeperArea:
                        inZonePosX += AttackBalance;
                        break;
                    }
                }
                break;
                case 3: {
                    switch (player.PlayingStyle.ordinal()) {
                    case 15:
                    case 21:
                    case 22:
                    case 25:
                    case 33:
                        switch (player.MatchPosition()) {
                        case RM:
                            inZonePosX += (int) (AttackBalance * 0.5);
                            break;
                        case LM:
                            inZonePosX -= (int) (AttackBalance * 0.5);
                            break;
                        }
                        break;
                    case 12:
                    case 23:
                    case 26:
                    case 27:
                    case 30:
                        switch (player.MatchPosition()) {
                        case RM:
                            inZonePosX -= (int) (AttackBalance * 0.5);
                            break;
                        case LM:
                            inZonePosX += (int) (AttackBalance * 0.5);
                            break;
                        }
                        break;
                    case 24:
                    case 34:
                        switch (player.MatchPosition()) {
                        case RM:
                            switch (locationType) {
                            case LeftCornerArea:
                            case RightFlankArea:
                            case RightDeeperArea:
                                inZonePosX += AttackBalance;
                                break;
                            case RightCornerArea:
                            case LeftFlankArea:
                            case LeftDeeperArea:
                                inZonePosX -= AttackBalance;
                                break;
                            }
                            break;
                        case LM:
                            switch (locationType) {
                            case LeftCornerArea:
                            case RightFlankArea:
                            case RightDeeperArea:
                                inZonePosX -= AttackBalance;
                                break;
                            case RightCornerArea:
                            case LeftFlankArea:
                            case LeftDeeperArea:
                                inZonePosX += AttackBalance;
                                break;
                            }
                            break;
                        }
                        break;
                    }
                }
                break;
                }
            }
            break;
            }
        }

        // Return Data
        return inZonePosX;
    }

    //endregion

    // Works out the X position of an attacking midfielder. The outermost AM on the side of the
    // ball is shifted towards that flank, depending on the attack type and the team tactics.
    private int GetAMZonePosX(Player player, Scene.FastAttackType attackType, Scene.LocationType locationType, boolean isAttacking)
    {
        // Every shift is relative to the stored position. Any combination not handled below
        // returns this value unchanged, including attack or location types without a case. A null
        // attackType, or a null locationType reaching one of the switches, throws
        // NullPointerException.
        int posX = player.PositionX;

        int rightMostAM = 0;
        int leftMostAM = 0;

        Player mostRightHandAMPlayer = GetMostRightHandPlayer(Player.PlayingPosition.AM);
        Player mostLeftHandAMPlayer = GetMostLeftHandPlayer(Player.PlayingPosition.AM);
        // If either lookup finds no AM, both flags stay 0 and the method returns the player's own
        // PositionX.
        if (mostRightHandAMPlayer != null && mostLeftHandAMPlayer != null)
        {
            // These are reference comparisons, so the player must be the same instance the lookups
            // return. With only one AM, that player is both rightmost and leftmost. The count
            // check then keeps that AM from shifting at all.
            rightMostAM = ((player == mostRightHandAMPlayer) && (GetPositionPlayerAmount(Player.PlayingPosition.AM) > 1)) ? 1 : 0;
            leftMostAM = ((player == mostLeftHandAMPlayer) && (GetPositionPlayerAmount(Player.PlayingPosition.AM) > 1)) ? 1 : 0;
        }

        // In every branch, right-side areas add to X and left-side areas subtract. Only the
        // outermost AM on the side of the ball moves, and it moves towards that side.
        if (isAttacking)
        {
            switch (attackType)
            {
                case Counter:
                    // Counter attacks shift the AM only when AttackerCover is 2; any other value
                    // leaves posX as it is.
                    if (AttackerCover == 2)
                    {
                        // Only 0 and 1 have their own branches. Any other value, negatives
                        // included, takes the playing-style branch.
                        switch (PassShiftAttacker)
                        {
                            case 0:
                                switch (locationType) {
                                    case RightDeeperArea:
                                    case RightFlankArea:
                                    case RightCornerArea:
                                        if (rightMostAM > 0) {
                                            // (int)(0.5 * x) truncates toward zero. An
                                            // AttackBalance of 7 moves 3 and one of -7 moves -3.
                                            posX = posX + (int) (0.5 * AttackBalance);
                                        }
                                        break;
                                    case LeftCornerArea:
                                    case LeftFlankArea:
                                    case LeftDeeperArea:
                                        if (leftMostAM > 0) {
                                            posX = posX - (int) (0.5 * AttackBalance);
                                        }
                                        break;
                                }
                                // This switch runs after the one above, not instead of it, so with
                                // PassShiftAttacker 0 the shifts add up. AttackBalance 10 and
                                // DefenceLine 6 give +5, then +5+3, for +13 on the right or -13 on
                                // the left.
                                switch (locationType)
                                {
                                    case RightDeeperArea:
                                    case RightFlankArea:
                                    case RightCornerArea:
                                        if (rightMostAM > 0)
                                        {
                                            posX = posX + (int) (0.5 * AttackBalance) + (int) (0.5 * DefenceLine);
                                        }
                                        break;
                                    case LeftCornerArea:
                                    case LeftFlankArea:
                                    case LeftDeeperArea:
                                        if (leftMostAM > 0)
                                        {
                                            posX = posX - (int) (0.5 * AttackBalance) - (int) (0.5 * DefenceLine);
                                        }
                                        break;
                                }
                                break;
                            case 1:
                                switch (locationType)
                                {
                                    case RightDeeperArea:
                                    case RightFlankArea:
                                    case RightCornerArea:
                                        if (rightMostAM > 0)
                                        {
                                            posX = posX + (int) (0.5 * AttackBalance) + (int) (0.5 * DefenceLine);
                                        }
                                        break;
                                    case LeftCornerArea:
                                    case LeftFlankArea:
                                    case LeftDeeperArea:
                                        if (leftMostAM > 0)
                                        {
                                            posX = posX - (int) (0.5 * AttackBalance) - (int) (0.5 * DefenceLine);
                                        }
                                        break;
                                }
                                break;
                            default:
                                // Only some playing styles drift wide
                                switch (player.PlayingStyle.ordinal())
                                {
                                    // In a counter, these styles take half of AttackBalance plus
                                    // half of DefenceLine: 10 and 6 give 5+3 = 8.
                                    case 21:
                                    case 22:
                                    case 24:
                                    case 28:
                                    case 33:
                                    case 34:
                                        switch (locationType)
                                        {
                                            case RightDeeperArea:
                                            case RightFlankArea:
                                            case RightCornerArea:
                                                if (rightMostAM > 0)
                                                {
                                                    posX = posX + (int) (0.5 * AttackBalance) + (int) (0.5 * DefenceLine);
                                                }
                                                break;
                                            case LeftCornerArea:
                                            case LeftFlankArea:
                                            case LeftDeeperArea:
                                                if (leftMostAM > 0)
                                                {
                                                    posX = posX - (int) (0.5 * AttackBalance) - (int) (0.5 * DefenceLine);
                                                }
                                                break;
                                        }
                                        break;
                                    // These styles take half of AttackBalance only, so 10 gives 5
                                    // whatever DefenceLine is.
                                    case 12:
                                    case 15:
                                    case 23:
                                    case 26:
                                    case 27:
                                    case 29:
                                    case 30:
                                    case 31:
                                        switch (locationType) {
                                            case RightDeeperArea:
                                            case RightFlankArea:
                                            case RightCornerArea:
                                                if (rightMostAM > 0) {
                                                    posX = posX + (int) (0.5 * AttackBalance);
                                                }
                                                break;
                                            case LeftCornerArea:
                                            case LeftFlankArea:
                                            case LeftDeeperArea:
                                                if (leftMostAM > 0) {
                                                    posX = posX - (int) (0.5 * AttackBalance);
                                                }
                                                break;
                                        }
                                        break;
                                }
                                break;
                        }
                    }
                    break;
                case Transition:
                    switch (PassShiftAttacker)
                    {
                        case 0:
                            switch (locationType)
                            {
                                case RightDeeperArea:
                                case RightFlankArea:
                                case RightCornerArea:
                                    if (rightMostAM > 0)
                                    {
                                        posX = posX + (int) (0.5D * AttackBalance) + (int) (0.5D * DefenceLine);
                                    }
                                    break;
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    if (leftMostAM > 0)
                                    {
                                        posX = posX - (int) (0.5D * AttackBalance) - (int) (0.5D * DefenceLine);
                                    }
                                    break;
                            }
                            // This repeats the switch above, so in a transition PassShiftAttacker
                            // 0 applies the same shift twice. AttackBalance 10 and DefenceLine 6
                            // give (5+3)*2 = +16, against +8 with PassShiftAttacker 1.
                            switch (locationType)
                            {
                                case RightDeeperArea:
                                case RightFlankArea:
                                case RightCornerArea:
                                    if (rightMostAM > 0)
                                    {
                                        posX = posX + (int) (0.5D * AttackBalance) + (int) (0.5D * DefenceLine);
                                    }
                                    break;
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    if (leftMostAM > 0)
                                    {
                                        posX = posX - (int) (0.5D * AttackBalance) - (int) (0.5D * DefenceLine);
                                    }
                                    break;
                            }
                            break;
                        case 1:
                            switch (locationType)
                            {
                                case RightDeeperArea:
                                case RightFlankArea:
                                case RightCornerArea:
                                    if (rightMostAM > 0)
                                    {
                                        posX = posX + (int) (0.5 * AttackBalance) + (int) (0.5 * DefenceLine);
                                    }
                                    break;
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    if (leftMostAM > 0)
                                    {
                                        posX = posX - (int) (0.5 * AttackBalance) - (int) (0.5 * DefenceLine);
                                    }
                                    break;
                            }
                            break;
                        default:
                            // Only some playing styles drift wide
                            switch (player.PlayingStyle.ordinal())
                            {
                                case 12:
                                case 15:
                                case 21:
                                case 22:
                                case 23:
                                case 24:
                                case 26:
                                case 27:
                                case 28:
                                case 29:
                                case 30:
                                case 31:
                                case 33:
                                case 34:
                                    switch (locationType)
                                    {
                                        case RightDeeperArea:
                                        case RightFlankArea:
                                        case RightCornerArea:
                                            if (rightMostAM > 0)
                                            {
                                                posX = posX + (int) (0.5D * AttackBalance) + (int) (0.5D * DefenceLine);
                                            }
                                            break;
                                        case LeftCornerArea:
                                        case LeftFlankArea:
                                        case LeftDeeperArea:
                                            if (leftMostAM > 0)
                                            {
                                                posX = posX - (int) (0.5D * AttackBalance) - (int) (0.5D * DefenceLine);
                                            }
                                            break;
                                    }
                                    break;
                            }
                            break;
                    }
                    break;
                case Possession:
                    switch (PassShiftAttacker)
                    {
                        case 0:
                            switch (locationType)
                            {
                                case RightDeeperArea:
                                case RightFlankArea:
                                case RightCornerArea:
                                    if (rightMostAM > 0) {
                                        posX = posX + (int) (0.5 * AttackBalance) + (int) (0.5 * DefenceLine);
                                    }
                                    break;
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    if (leftMostAM > 0) {
                                        posX = posX - (int) (0.5 * AttackBalance) - (int) (0.5 * DefenceLine);
                                    }
                                    break;
                            }
                            // This adds to the switch above and uses the full AttackBalance. With
                            // PassShiftAttacker 0, AttackBalance 10 and DefenceLine 6 give 5+3 and
                            // then 10+3, a total of +21. PassShiftAttacker 1 alone gives +13.
                            switch (locationType) {
                                case RightDeeperArea:
                                case RightFlankArea:
                                case RightCornerArea:
                                    if (rightMostAM > 0) {
                                        posX = posX + AttackBalance;
                                        posX = posX + (int) (0.5 * DefenceLine);
                                    }
                                    break;
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    if (leftMostAM > 0) {
                                        posX = posX - AttackBalance;
                                        posX = posX - (int) (0.5 * DefenceLine);
                                    }
                                    break;
                            }
                            break;
                        case 1:
                            switch (locationType) {
                                case RightDeeperArea:
                                case RightFlankArea:
                                case RightCornerArea:
                                    if (rightMostAM > 0) {
                                        posX = posX + AttackBalance;
                                        posX = posX + (int) (0.5 * DefenceLine);
                                    }
                                    break;
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    if (leftMostAM > 0) {
                                        posX = posX - AttackBalance;
                                        posX = posX - (int) (0.5 * DefenceLine);
                                    }
                                    break;
                            }
                            break;
                        default:
                            // Only some playing styles drift wide
                            switch (player.PlayingStyle.ordinal()) {
                                // In possession, these styles take the full AttackBalance plus
                                // half of DefenceLine: 10 and 6 give 13. The styles below take
                                // half of each, giving 8.
                                case 21:
                                case 22:
                                case 24:
                                case 28:
                                case 33:
                                case 34:
                                    switch (locationType) {
                                        case RightDeeperArea:
                                        case RightFlankArea:
                                        case RightCornerArea:
                                            if (rightMostAM > 0) {
                                                posX = posX + AttackBalance;
                                                posX = posX + (int) (0.5 * DefenceLine);
                                            }
                                            break;
                                        case LeftCornerArea:
                                        case LeftFlankArea:
                                        case LeftDeeperArea:
                                            if (leftMostAM > 0) {
                                                posX = posX - AttackBalance;
                                                posX = posX - (int) (0.5 * DefenceLine);
                                            }
                                            break;
                                    }
                                    break;
                                case 12:
                                case 15:
                                case 23:
                                case 26:
                                case 27:
                                case 29:
                                case 30:
                                case 31:
                                    switch (locationType)
                                    {
                                        case RightDeeperArea:
                                        case RightFlankArea:
                                        case RightCornerArea:
                                            if (rightMostAM > 0) {
                                                posX = posX + (int) (0.5 * AttackBalance) + (int) (0.5 * DefenceLine);
                                            }
                                            break;
                                        case LeftCornerArea:
                                        case LeftFlankArea:
                                        case LeftDeeperArea:
                                            if (leftMostAM > 0) {
                                                posX = posX - (int) (0.5 * AttackBalance) - (int) (0.5 * DefenceLine);
                                            }
                                            break;
                                    }
                                    break;
                            }
                            break;
                    }
                    break;
            }
        }
        else
        {
            switch (attackType)
            {
                case Counter:
                    // Out of possession, counter mode shifts only when AttackerCover is 1, and
                    // only by half of PressLine.
                    if (AttackerCover != 1) {
                        break;
                    }
                    switch (locationType) {
                        case RightDeeperArea:
                        case RightFlankArea:
                        case RightCornerArea:
                            if (rightMostAM > 0) {
                                posX = posX + (int) (0.5 * PressLine);
                            }
                            break;
                        case LeftCornerArea:
                        case LeftFlankArea:
                        case LeftDeeperArea:
                            if (leftMostAM > 0) {
                                posX = posX - (int) (0.5 * PressLine);
                            }
                            break;
                    }
                    break;
                case Transition:
                    // Only AttackerCover 0 and 1 shift in a transition; any other value returns
                    // posX unchanged.
                    if (AttackerCover != 0 && AttackerCover != 1) {
                        break;
                    }
                    // Cover 0 adds an extra half PressLine in flank and corner areas, but not in
                    // the deeper ones, before the shared step below. PressLine 8 gives 4+4 = 8 on
                    // a flank and 4 in a deeper area. Cover 1 gives 4 in every side area.
                    if (AttackerCover == 0) {
                        switch (locationType) {
                            case RightFlankArea:
                            case RightCornerArea:
                                if (rightMostAM > 0) {
                                    posX = posX + (int) (0.5 * PressLine);
                                }
                                break;
                            case LeftCornerArea:
                            case LeftFlankArea:
                                if (leftMostAM > 0) {
                                    posX = posX - (int) (0.5 * PressLine);
                                }
                                break;
                        }
                    }
                    switch (locationType)
                    {
                        case RightDeeperArea:
                        case RightFlankArea:
                        case RightCornerArea:
                            if (rightMostAM > 0)
                            {
                                posX = posX + (int) (0.5 * PressLine);
                            }
                            break;
                        case LeftCornerArea:
                        case LeftFlankArea:
                        case LeftDeeperArea:
                            if (leftMostAM > 0)
                            {
                                posX = posX - (int) (0.5 * PressLine);
                            }
                            break;
                    }
                    break;
                case Possession:
                    // As in transitions, only AttackerCover 0 and 1 shift here.
                    if (AttackerCover != 0 && AttackerCover != 1) {
                        break;
                    }
                    // This is the same extra step as in transitions, but the shared step below
                    // moves by the full PressLine. PressLine 8 gives 4+8 = 12 on a flank with
                    // cover 0. It gives 8 in a deeper area, or anywhere with cover 1.
                    if (AttackerCover == 0) {
                        switch (locationType) {
                            case RightFlankArea:
                            case RightCornerArea:
                                if (rightMostAM > 0) {
                                    posX = posX + (int) (0.5 * PressLine);
                                }
                                break;
                            case LeftCornerArea:
                            case LeftFlankArea:
                                if (leftMostAM > 0) {
                                    posX = posX - (int) (0.5 * PressLine);
                                }
                                break;
                        }
                    }
                    switch (locationType)
                    {
                        case RightDeeperArea:
                        case RightFlankArea:
                        case RightCornerArea:
                            if (rightMostAM > 0)
                            {
                                posX = posX + PressLine;
                            }
                            break;
                        case LeftCornerArea:
                        case LeftFlankArea:
                        case LeftDeeperArea:
                            if (leftMostAM > 0)
                            {
                                posX = posX - PressLine;
                            }
                            break;
                    }
                    break;
            }
        }

        // The result is not clamped: it is the stored position plus whatever shifts applied.
        // Negative tactic values move the player the other way.
        return posX;
    }

    /***
     * Returns the X position of a ST. When he is the most left-hand or most right-hand of several STs,
     * he is moved outwards according to the fast attack type, the location and whether the team attacks.
     */
    private int GetSTZonePosX(Player picked, Scene.FastAttackType counterType, Scene.LocationType location, boolean isAttacker) {
        // posX is a local int copy, so picked.PositionX is never changed here. The caller sees the
        // shift only through the return value.
        int posX = picked.PositionX;
        //Check if this is the edge ST, and if there are more than 1 player
        //1)	Check if this is the most Right side ST (also if there is other ST)
        //2)	Check if this is the most Left side ST (also if there is other ST)
        Player mostRightST = GetMostRightHandPlayer(Player.PlayingPosition.ST);
        Player mostLeftST = GetMostLeftHandPlayer(Player.PlayingPosition.ST);
        boolean isSTEdgeRight = false;
        boolean isSTEdgeLeft = false;
        // If either lookup returns null, both flags stay false and PositionX is returned
        // unshifted.
        if(mostRightST != null && mostLeftST != null){
            // Both flags need more than one ST, so a lone ST keeps his X whichever edge lookup
            // returns him.
            isSTEdgeRight = (picked == mostRightST && GetPositionPlayerAmount(Player.PlayingPosition.ST) > 1);
            isSTEdgeLeft = (picked == mostLeftST && GetPositionPlayerAmount(Player.PlayingPosition.ST) > 1);
        }

        // Attacking shifts are chosen by PassShiftAttacker and sized from AttackBalance and
        // DefenceLine. AttackerCover only matters in Counter.
        if(isAttacker){     //Attacking team
            // A null counterType throws NullPointerException at this switch. Any FastAttackType
            // value without a case here leaves posX unchanged.
            switch (counterType){
                case Counter: {
                    // PassShiftAttacker 0 applies its shift and then breaks into the all-areas
                    // switch below, so the two shifts add up. Example: a left edge ST with
                    // AttackBalance 5, DefenceLine 3 and AttackerCover 2 moves 2 + 2 in case 0,
                    // then 2 + 1 + 2 in the all-areas block, so posX drops by 9. Value 1 gets only
                    // the all-areas shift. Any other value returns from its own branch and skips
                    // that shift.
                    switch (PassShiftAttacker){
                        case 0: {
                            // Only the edge ST on the same side as location moves, and the
                            // opposite edge ST keeps his X. Any other LocationType leaves posX as
                            // it is. A null location throws NullPointerException when this switch
                            // is reached.
                            switch (location){
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:{   //Ask the left-hand side ST to go more left-hand side
                                    if(isSTEdgeLeft) {    //Left-hand side ST
                                        // Each halving truncates toward zero, which is why two
                                        // half steps can total less than one whole. AttackBalance
                                        // 5 gives 2 per step, so two steps move 4, not 5.
                                        posX = posX - (int)(AttackBalance * 0.5);
                                        if(AttackerCover == 2)  //If there are 2 players going out, more wider
                                            posX = posX - (int)(AttackBalance * 0.5);
                                    }
                                    break;
                                }
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:{   //Ask the right-hand side ST to go more right-hand side
                                    if(isSTEdgeRight) {    //Right-hand side ST
                                        posX = posX + (int)(AttackBalance * 0.5);
                                        if(AttackerCover == 2)  //If there are 2 players going out, more wider
                                            posX = posX + (int)(AttackBalance * 0.5);
                                    }
                                    break;
                                }
                                default:  break;
                            }
                            break;
                        }
                        case 1: {
                            break;
                        }
                        default: {   //Shift by the playing style only
                            // These cases match enum ordinal positions, not names. Inserting,
                            // removing or reordering PlayingStyle constants therefore changes
                            // which players are shifted. A null PlayingStyle throws
                            // NullPointerException here.
                            switch (picked.PlayingStyle.ordinal()){
                                case 22: case 33: case 24: case 34: case 28: case 40: case 39: {
                                    switch (location){
                                        case LeftCornerArea:
                                        case LeftFlankArea:
                                        case LeftDeeperArea:{
                                            if(isSTEdgeLeft) {    //Left-hand side ST
                                                posX = posX - (int)(AttackBalance * 0.5) - (int)(DefenceLine * 0.5);
                                                if(AttackerCover == 2)
                                                    posX = posX + (int)(AttackBalance * 0.5);
                                            }
                                            break;
                                        }
                                        case RightCornerArea:
                                        case RightFlankArea:
                                        case RightDeeperArea:{
                                            if(isSTEdgeRight) {    //Right-hand side ST
                                                posX = posX + (int)(AttackBalance * 0.5) + (int)(DefenceLine * 0.5);
                                                if(AttackerCover == 2)
                                                    posX = posX + (int)(AttackBalance * 0.5);
                                            }
                                            break;
                                        }
                                        default:  break;
                                    }
                                    break;
                                }
                                case 15: case 30: case 26: case 29: case 31: case 38: case 35: {
                                    switch (location){
                                        case LeftCornerArea:
                                        case LeftFlankArea:
                                        case LeftDeeperArea:{
                                            if(isSTEdgeLeft) {    //Left-hand side ST
                                                posX = posX - (int)(AttackBalance * 0.5);
                                                if(AttackerCover == 2)
                                                    posX = posX - (int)(AttackBalance * 0.5);
                                            }
                                            break;
                                        }
                                        case RightCornerArea:
                                        case RightFlankArea:
                                        case RightDeeperArea:{
                                            if(isSTEdgeRight) {    //Right-hand side ST
                                                posX = posX + (int)(AttackBalance * 0.5);
                                                if(AttackerCover == 2)
                                                    posX = posX + (int)(AttackBalance * 0.5);
                                            }
                                            break;
                                        }
                                        default:  break;
                                    }
                                    break;
                                }
                                default:  break;
                            }
                            // Returning here keeps the playing-style shift from being stacked with
                            // the all-areas shift below.
                            return posX;
                        }
                    }
                    //all areas
                    switch (location){
                        case LeftCornerArea:
                        case LeftFlankArea:
                        case LeftDeeperArea:{   //Ask the left-hand side ST to go more left-hand side
                            if(isSTEdgeLeft) {    //Left-hand side ST
                                posX = posX - (int)(AttackBalance * 0.5) - (int)(DefenceLine * 0.5);
                                if(AttackerCover == 2)  //If there are 2 players going out, more wider
                                    posX = posX - (int)(AttackBalance * 0.5);
                            }
                            break;
                        }
                        case RightCornerArea:
                        case RightFlankArea:
                        case RightDeeperArea:{   //Ask the right-hand side ST to go more right-hand side
                            if(isSTEdgeRight) {    //Right-hand side ST
                                posX = posX + (int)(AttackBalance * 0.5) + (int)(DefenceLine * 0.5);
                                if(AttackerCover == 2)  //If there are 2 players going out, more wider
                                    posX = posX + (int)(AttackBalance * 0.5);
                            }
                            break;
                        }
                        default:  break;
                    }
                    break;
                }
                case Transition: {
                    // As in Counter, value 0 shifts once here and again in the all-areas switch
                    // below. Both blocks are identical, so with AttackBalance 5 and DefenceLine 3
                    // a left edge ST moves 3 twice, 6 in all.
                    switch (PassShiftAttacker){
                        case 0: {
                            switch (location){
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:{   //Ask the left-hand side ST to go more left-hand side
                                    if(isSTEdgeLeft)    //Left-hand side ST
                                        posX = posX - (int)(AttackBalance * 0.5) - (int)(DefenceLine * 0.5);
                                    break;
                                }
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:{   //Ask the right-hand side ST to go more right-hand side
                                    if(isSTEdgeRight)    //Right-hand side ST
                                        posX = posX + (int)(AttackBalance * 0.5) + (int)(DefenceLine * 0.5);
                                    break;
                                }
                                default:  break;
                            }
                            break;
                        }
                        case 1: {
                            break;
                        }
                        default: {   //Shift by the playing style only
                            switch (picked.PlayingStyle.ordinal()){
                                // In Transition every listed style gets the same shift as the
                                // all-areas block, applied once. Styles not listed keep their X.
                                case 15: case 30: case 26: case 29: case 31: case 38: case 35: case 40: case 39: case 37:
                                case 22: case 33: case 24: case 34: case 28: {
                                    switch (location){
                                        case LeftCornerArea:
                                        case LeftFlankArea:
                                        case LeftDeeperArea:{
                                            if(isSTEdgeLeft)    //Left-hand side ST
                                                posX = posX - (int)(AttackBalance * 0.5) - (int)(DefenceLine * 0.5);
                                            break;
                                        }
                                        case RightCornerArea:
                                        case RightFlankArea:
                                        case RightDeeperArea:{
                                            if(isSTEdgeRight)    //Right-hand side ST
                                                posX = posX + (int)(AttackBalance * 0.5) + (int)(DefenceLine * 0.5);
                                            break;
                                        }
                                        default:  break;
                                    }
                                    break;
                                }
                                default:  break;
                            }
                            return posX;
                        }
                    }
                    //all areas
                    switch (location){
                        case LeftCornerArea:
                        case LeftFlankArea:
                        case LeftDeeperArea:{   //Ask the left-hand side ST to go more left-hand side
                            if(isSTEdgeLeft)    //Left-hand side ST
                                posX = posX - (int)(AttackBalance * 0.5) - (int)(DefenceLine * 0.5);
                            break;
                        }
                        case RightCornerArea:
                        case RightFlankArea:
                        case RightDeeperArea:{   //Ask the right-hand side ST to go more right-hand side
                            if(isSTEdgeRight)    //Right-hand side ST
                                posX = posX + (int)(AttackBalance * 0.5) + (int)(DefenceLine * 0.5);
                            break;
                        }
                        default:  break;
                    }
                    break;
                }
                case Possession: {
                    // Value 0 shifts by half of AttackBalance here, then the all-areas block adds
                    // the full AttackBalance. With AttackBalance 6 and DefenceLine 4 that is 3 +
                    // 2, then 6 + 2, 13 in all.
                    switch (PassShiftAttacker){
                        case 0: {
                            switch (location){
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:{   //Ask the left-hand side ST to go more left-hand side
                                    if(isSTEdgeLeft)    //Left-hand side ST
                                        posX = posX - (int)(AttackBalance * 0.5) - (int)(DefenceLine * 0.5);
                                    break;
                                }
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:{   //Ask the right-hand side ST to go more right-hand side
                                    if(isSTEdgeRight)    //Right-hand side ST
                                        posX = posX + (int)(AttackBalance * 0.5) + (int)(DefenceLine * 0.5);
                                    break;
                                }
                                default:  break;
                            }
                            break;
                        }
                        case 1: {
                            break;
                        }
                        default: {   //Shift by the playing style only
                            switch (picked.PlayingStyle.ordinal()){
                                // This group gets the full AttackBalance and the next group only
                                // half of it. With AttackBalance 6 and DefenceLine 4 the shift is
                                // 8 against 5.
                                case 22: case 33: case 24: case 28: {
                                    switch (location){
                                        case LeftCornerArea:
                                        case LeftFlankArea:
                                        case LeftDeeperArea:{
                                            if(isSTEdgeLeft)    //Left-hand side ST
                                                posX = posX - AttackBalance - (int)(DefenceLine * 0.5);
                                            break;
                                        }
                                        case RightCornerArea:
                                        case RightFlankArea:
                                        case RightDeeperArea:{
                                            if(isSTEdgeRight)    //Right-hand side ST
                                                posX = posX + AttackBalance + (int)(DefenceLine * 0.5);
                                            break;
                                        }
                                        default:  break;
                                    }
                                    break;
                                }
                                case 15: case 30: case 26: case 40: case 39: case 34: case 29: case 31: case 38: {
                                    switch (location){
                                        case LeftCornerArea:
                                        case LeftFlankArea:
                                        case LeftDeeperArea:{
                                            if(isSTEdgeLeft)    //Left-hand side ST
                                                posX = posX - (int)(AttackBalance * 0.5) - (int)(DefenceLine * 0.5);
                                            break;
                                        }
                                        case RightCornerArea:
                                        case RightFlankArea:
                                        case RightDeeperArea:{
                                            if(isSTEdgeRight)    //Right-hand side ST
                                                posX = posX + (int)(AttackBalance * 0.5) + (int)(DefenceLine * 0.5);
                                            break;
                                        }
                                        default:  break;
                                    }
                                    break;
                                }
                                default:  break;
                            }
                            return posX;
                        }
                    }
                    //all areas
                    switch (location){
                        case LeftCornerArea:
                        case LeftFlankArea:
                        case LeftDeeperArea:{   //Ask the left-hand side ST to go more left-hand side
                            if(isSTEdgeLeft)    //Left-hand side ST
                                posX = posX - AttackBalance - (int)(DefenceLine * 0.5);
                            break;
                        }
                        case RightCornerArea:
                        case RightFlankArea:
                        case RightDeeperArea:{   //Ask the right-hand side ST to go more right-hand side
                            if(isSTEdgeRight)    //Right-hand side ST
                                posX = posX + AttackBalance + (int)(DefenceLine * 0.5);
                            break;
                        }
                        default:  break;
                    }
                    break;
                }
            }
        } else {
            //Defending team
            switch (counterType){
                // For the defending team the shift is chosen by AttackerCover and sized from
                // PressLine only. Counter has no all-locations block, so only AttackerCover 1
                // moves the edge ST, by half of PressLine. PressLine 7 gives 3.
                case Counter: {
                    switch (AttackerCover){
                        case 0: default:  break;
                        case 1: {
                            switch (location){
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:{   //Ask the left-hand side ST to go more left-hand side
                                    if(isSTEdgeLeft)    //Left-hand side ST
                                        posX = posX - (int)(PressLine * 0.5);
                                    break;
                                }
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:{   //Ask the right-hand side ST to go more right-hand side
                                    if(isSTEdgeRight)    //Right-hand side ST
                                        posX = posX + (int)(PressLine * 0.5);
                                    break;
                                }
                                default:  break;
                            }
                            break;
                        }
                        case 2: {   //Do nothing
                            break;
                        }
                    }
                    break;
                }
                case Transition: {
                    // Value 0 shifts edge STs in corner and flank areas here, and the
                    // all-locations block shifts them again. PressLine 7 then moves them 3 + 3 =
                    // 6, while deeper areas move 3. Value 1 gets only the all-locations shift, and
                    // any other value leaves posX unchanged.
                    switch (AttackerCover){
                        case 0: {   //Corner and flank areas only
                            switch (location){
                                case LeftCornerArea:
                                case LeftFlankArea:
                                    if(isSTEdgeLeft)    //Left-hand side ST
                                        posX = posX - (int)(PressLine * 0.5);
                                    break;
                                case RightCornerArea:
                                case RightFlankArea:
                                    if(isSTEdgeRight)    //Right-hand side ST
                                        posX = posX + (int)(PressLine * 0.5);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                        case 1: {
                            break;
                        }
                        default: {   //No shift
                            return posX;
                        }
                    }
                    //all locations
                    switch (location){
                        case LeftCornerArea:
                        case LeftFlankArea:
                        case LeftDeeperArea:{   //Ask the left-hand side ST to go more left-hand side
                            if(isSTEdgeLeft)    //Left-hand side ST
                                posX = posX - (int)(PressLine * 0.5);
                            break;
                        }
                        case RightCornerArea:
                        case RightFlankArea:
                        case RightDeeperArea:{   //Ask the right-hand side ST to go more right-hand side
                            if(isSTEdgeRight)    //Right-hand side ST
                                posX = posX + (int)(PressLine * 0.5);
                            break;
                        }
                        default:  break;
                    }
                    break;
                }
                case Possession: {
                    // Value 0 moves corner and flank edge STs by half of PressLine here and then
                    // by the full PressLine below. PressLine 7 gives 3 + 7 = 10 there and 7 in
                    // deeper areas. Value 1 gets only the full PressLine.
                    switch (AttackerCover){
                        case 0: {   //Corner and flank areas only
                            switch (location){
                                case LeftCornerArea:
                                case LeftFlankArea:
                                    if(isSTEdgeLeft)    //Left-hand side ST
                                        posX = posX - (int)(PressLine * 0.5);
                                    break;
                                case RightCornerArea:
                                case RightFlankArea:
                                    if(isSTEdgeRight)    //Right-hand side ST
                                        posX = posX + (int)(PressLine * 0.5);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                        case 1: {
                            break;
                        }
                        default: {   //No shift
                            return posX;
                        }
                    }
                    //all locations
                    switch (location){
                        case LeftCornerArea:
                        case LeftFlankArea:
                        case LeftDeeperArea:{   //Ask the left-hand side ST to go more left-hand side
                            if(isSTEdgeLeft)    //Left-hand side ST
                                posX = posX - PressLine;
                            break;
                        }
                        case RightCornerArea:
                        case RightFlankArea:
                        case RightDeeperArea:{   //Ask the right-hand side ST to go more right-hand side
                            if(isSTEdgeRight)    //Right-hand side ST
                                posX = posX + PressLine;
                            break;
                        }
                        default:  break;
                    }
                    break;
                }
            }
        }
        // Every path that does not return early ends here. An ST who is not at an edge always gets
        // his PositionX back unchanged.
        return posX;
    }

    /**
     * Returns the X position for a right or left winger: PositionX shifted by whole or half
     * AttackBalance steps, chosen by attack type, pass shift, side role, playing style and ball
     * location. Many paths return PositionX unchanged. A null attack, a null PlayingStyle, or a
     * null location once it is switched on throws NullPointerException.
     */
    private int GetRWGLWGZonePosX(Player player, Scene.FastAttackType attack, Scene.LocationType location, boolean isInAttack) {
        int posX = player.PositionX;

        int sideRole;
        int passStyle;
        switch (player.MatchPosition()) {
            case RWG:
                sideRole = SideRoleRight;
                passStyle = PassShiftRight;
                break;
            case LWG:
                sideRole = SideRoleLeft;
                passStyle = PassShiftLeft;
                break;
            default:
                // Any position other than RWG or LWG gets 3 for both, the value that routes to the
                // playing-style branches below.
                passStyle = sideRole = 3;
                break;
        }

        // In attack, only Possession and Transition move the player. Out of attack, only Counter
        // does. Every other attack type returns PositionX as is.
        if (isInAttack) {
            switch (attack) {
                case Possession:
                    // Pass shift 2, or any value other than 0, 1 and 3, leaves posX unchanged
                    // here.
                    switch (passStyle) {
                        case 0:
                            switch (player.MatchPosition()) {
                                case RWG:
                                    posX += AttackBalance;
                                    break;
                                case LWG:
                                    posX -= AttackBalance;
                                    break;
                            }
                            break;
                        case 1:
                            // Here both wingers move the same way, following the ball's side.
                            // Locations outside these six give no shift.
                            switch (location) {
                                case LeftDeeperArea:
                                case LeftCornerArea:
                                case LeftFlankArea:
                                    posX -= AttackBalance;
                                    break;
                                case RightDeeperArea:
                                case RightCornerArea:
                                case RightFlankArea:
                                    posX += AttackBalance;
                                    break;
                            }
                            break;
                        case 3:
                            //cases are PlayingStyle ordinals
                            switch (player.PlayingStyle.ordinal()) {
                                // These cases match PlayingStyle by declaration order, so adding
                                // or reordering constants in that enum changes which styles land
                                // in each group. The side-role step below matches by name and is
                                // not affected.
                                case 15:
                                case 21:
                                case 22:
                                case 25:
                                case 33:
                                    switch (player.MatchPosition()) {
                                        case RWG:
                                            posX += AttackBalance;
                                            break;
                                        case LWG:
                                            posX -= AttackBalance;
                                            break;
                                    }
                                    break;
                                case 26:
                                case 31:
                                    switch (location) {
                                        case LeftDeeperArea:
                                        case LeftCornerArea:
                                        case LeftFlankArea:
                                            posX -= AttackBalance;
                                            break;
                                        case RightDeeperArea:
                                        case RightCornerArea:
                                        case RightFlankArea:
                                            posX += AttackBalance;
                                            break;
                                    }
                                    break;
                                case 24:
                                case 34:
                                case 37:
                                case 39:
                                case 40:
                                    switch (player.MatchPosition()) {
                                        case RWG:
                                            // A half step truncates toward zero. With
                                            // AttackBalance 7 the shift is 3, not 3.5; with 1 it
                                            // is 0.
                                            posX -= (int) (AttackBalance * 0.5);
                                            break;
                                        case LWG:
                                            posX += (int) (AttackBalance * 0.5);
                                            break;
                                    }
                                    break;
                            }
                            break;
                    }
                    //possession attack ignores the side role
                    return posX;
                case Transition:
                    switch (passStyle) {
                        case 0:
                            switch (player.MatchPosition()) {
                                case RWG:
                                    posX += (int) (AttackBalance * 0.5);
                                    break;
                                case LWG:
                                    posX -= (int) (AttackBalance * 0.5);
                                    break;
                            }
                            // Pass shifts 0 and 1 return here, before the side-role step. Only
                            // pass shift 3 goes on to it.
                            return posX;
                        case 1:
                            switch (player.MatchPosition()) {
                                case RWG:
                                    posX -= (int) (AttackBalance * 0.5);
                                    break;
                                case LWG:
                                    posX += (int) (AttackBalance * 0.5);
                                    break;
                            }
                            return posX;
                        case 3:
                            //cases are PlayingStyle ordinals
                            switch (player.PlayingStyle.ordinal()) {
                                // In Transition, ordinal 25 is not in this group and 39 and 40
                                // are, unlike the Possession groups above. Styles outside these
                                // groups get no pass-shift move but still reach the side-role
                                // step.
                                case 15:
                                case 21:
                                case 22:
                                case 33:
                                case 39:
                                case 40:
                                    switch (player.MatchPosition()) {
                                        case RWG:
                                            posX += (int) (AttackBalance * 0.5);
                                            break;
                                        case LWG:
                                            posX -= (int) (AttackBalance * 0.5);
                                            break;
                                    }
                                    break;
                                case 26:
                                case 31:
                                    switch (player.MatchPosition()) {
                                        case RWG:
                                            posX -= (int) (AttackBalance * 0.5);
                                            break;
                                        case LWG:
                                            posX += (int) (AttackBalance * 0.5);
                                            break;
                                    }
                                    break;
                                case 24:
                                case 34:
                                    switch (player.MatchPosition()) {
                                        case RWG:
                                            // On each side, the corner area shifts opposite to the
                                            // flank and deeper areas. LWG mirrors RWG. Any other
                                            // location gives no shift.
                                            switch (location) {
                                                case LeftCornerArea:
                                                case RightFlankArea:
                                                case RightDeeperArea:
                                                    posX += AttackBalance;
                                                    break;
                                                case RightCornerArea:
                                                case LeftFlankArea:
                                                case LeftDeeperArea:
                                                    posX -= AttackBalance;
                                                    break;
                                            }
                                            break;
                                        case LWG:
                                            switch (location) {
                                                case LeftCornerArea:
                                                case RightFlankArea:
                                                case RightDeeperArea:
                                                    posX -= AttackBalance;
                                                    break;
                                                case RightCornerArea:
                                                case LeftFlankArea:
                                                case LeftDeeperArea:
                                                    posX += AttackBalance;
                                                    break;
                                            }
                                            break;
                                    }
                                    break;
                            }
                            break;
                        default:
                            return posX;
                    }
                    // Falls through to the side-role step. Only the playing-style path of
                    // Transition gets here.
                    break;
                default:
                    return posX;
            }
            //Side Role
            switch (sideRole) {
                case 2:
                    // In a flank or corner area only the winger from the far side shifts, by half
                    // a step toward that side. In the central areas both wingers shift by half a
                    // step in the direction opposite to their pass-style defaults.
                    switch (location) {
                        case RightFlankArea:
                        case RightCornerArea:
                            switch (player.MatchPosition()) {
                                case LWG:
                                    posX += (int) (AttackBalance * 0.5);
                                    break;
                            }
                            break;
                        case LeftFlankArea:
                        case LeftCornerArea:
                            switch (player.MatchPosition()) {
                                case RWG:
                                    posX -= (int) (AttackBalance * 0.5);
                                    break;
                            }
                            break;
                        case VitalArea:
                        case OpponentsPenaltyArea:
                            switch (player.MatchPosition()) {
                                case RWG:
                                    posX -= (int) (AttackBalance * 0.5);
                                    break;
                                case LWG:
                                    posX += (int) (AttackBalance * 0.5);
                                    break;
                            }
                            break;
                    }
                    break;
                case 3:
                    // Side role 3 acts like side role 2, but only for these four playing styles.
                    // Every other style gets no shift.
                    switch (player.PlayingStyle) {
                        case WideAttacker:
                        case WingStriker:
                        case SecondTop:
                        case ShootingStriker:
                            switch (location) {
                                case RightFlankArea:
                                case RightCornerArea:
                                    switch (player.MatchPosition()) {
                                        case LWG:
                                            posX += (int) (AttackBalance * 0.5);
                                            break;
                                    }
                                    break;
                                case LeftFlankArea:
                                case LeftCornerArea:
                                    switch (player.MatchPosition()) {
                                        case RWG:
                                            posX -= (int) (AttackBalance * 0.5);
                                            break;
                                    }
                                    break;
                                case VitalArea:
                                case OpponentsPenaltyArea:
                                    switch (player.MatchPosition()) {
                                        case RWG:
                                            posX -= (int) (AttackBalance * 0.5);
                                            break;
                                        case LWG:
                                            posX += (int) (AttackBalance * 0.5);
                                            break;
                                    }
                                    break;
                            }
                            break;
                    }
                    break;
            }
        } else {
            // Only Counter is handled out of attack, and its branch repeats the Transition branch
            // above case for case.
            switch (attack) {
                case Counter:
                    switch (passStyle) {
                        case 0:
                            switch (player.MatchPosition()) {
                                case RWG:
                                    posX += (int) (AttackBalance * 0.5);
                                    break;
                                case LWG:
                                    posX -= (int) (AttackBalance * 0.5);
                                    break;
                            }
                            return posX;
                        case 1:
                            switch (player.MatchPosition()) {
                                case RWG:
                                    posX -= (int) (AttackBalance * 0.5);
                                    break;
                                case LWG:
                                    posX += (int) (AttackBalance * 0.5);
                                    break;
                            }
                            return posX;
                        case 3:
                            //cases are PlayingStyle ordinals
                            switch (player.PlayingStyle.ordinal()) {
                                case 15:
                                case 21:
                                case 22:
                                case 33:
                                case 39:
                                case 40:
                                    switch (player.MatchPosition()) {
                                        case RWG:
                                            posX += (int) (AttackBalance * 0.5);
                                            break;
                                        case LWG:
                                            posX -= (int) (AttackBalance * 0.5);
                                            break;
                                    }
                                    break;
                                case 26:
                                case 31:
                                    switch (player.MatchPosition()) {
                                        case RWG:
                                            posX -= (int) (AttackBalance * 0.5);
                                            break;
                                        case LWG:
                                            posX += (int) (AttackBalance * 0.5);
                                            break;
                                    }
                                    break;
                                case 24:
                                case 34:
                                    switch (player.MatchPosition()) {
                                        case RWG:
                                            switch (location) {
                                                case LeftCornerArea:
                                                case RightFlankArea:
                                                case RightDeeperArea:
                                                    posX += AttackBalance;
                                                    break;
                                                case RightCornerArea:
                                                case LeftFlankArea:
                                                case LeftDeeperArea:
                                                    posX -= AttackBalance;
                                                    break;
                                            }
                                            break;
                                        case LWG:
                                            switch (location) {
                                                case LeftCornerArea:
                                                case RightFlankArea:
                                                case RightDeeperArea:
                                                    posX -= AttackBalance;
                                                    break;
                                                case RightCornerArea:
                                                case LeftFlankArea:
                                                case LeftDeeperArea:
                                                    posX += AttackBalance;
                                                    break;
                                            }
                                            break;
                                    }
                                    break;
                            }
                            break;
                        default:
                            return posX;
                    }
                    break;
                default:
                    return posX;
            }
            //Side Role
            switch (sideRole) {
                case 2:
                    switch (location) {
                        case RightFlankArea:
                        case RightCornerArea:
                            switch (player.MatchPosition()) {
                                case LWG:
                                    posX += (int) (AttackBalance * 0.5);
                                    break;
                            }
                            break;
                        case LeftFlankArea:
                        case LeftCornerArea:
                            switch (player.MatchPosition()) {
                                case RWG:
                                    posX -= (int) (AttackBalance * 0.5);
                                    break;
                            }
                            break;
                        case VitalArea:
                        case OpponentsPenaltyArea:
                            switch (player.MatchPosition()) {
                                case RWG:
                                    posX -= (int) (AttackBalance * 0.5);
                                    break;
                                case LWG:
                                    posX += (int) (AttackBalance * 0.5);
                                    break;
                            }
                            break;
                    }
                    break;
                case 3:
                    switch (player.PlayingStyle) {
                        case WideAttacker:
                        case WingStriker:
                        case SecondTop:
                        case ShootingStriker:
                            switch (location) {
                                case RightFlankArea:
                                case RightCornerArea:
                                    switch (player.MatchPosition()) {
                                        case LWG:
                                            posX += (int) (AttackBalance * 0.5);
                                            break;
                                    }
                                    break;
                                case LeftFlankArea:
                                case LeftCornerArea:
                                    switch (player.MatchPosition()) {
                                        case RWG:
                                            posX -= (int) (AttackBalance * 0.5);
                                            break;
                                    }
                                    break;
                                case VitalArea:
                                case OpponentsPenaltyArea:
                                    switch (player.MatchPosition()) {
                                        case RWG:
                                            posX -= (int) (AttackBalance * 0.5);
                                            break;
                                        case LWG:
                                            posX += (int) (AttackBalance * 0.5);
                                            break;
                                    }
                                    break;
                            }
                            break;
                    }
                    break;
            }
        }
        // Reached only after a side-role step, or after a Possession or Transition path that falls
        // out of every switch.
        return posX;
    }

    /**
     * Returns the X of a CF after moving the outermost forward towards the flank given by
     * locationType. Left areas lower X and right areas raise it. A forward on the far side, a
     * middle forward, and any attack type, playing style or location without a case keep
     * PositionX. Unlike GetZonePosY, this returns the shifted value without clamping.
     */
    private int GetCFZonePosX(Player player, Scene.FastAttackType fastAttackType, Scene.LocationType locationType, boolean attacking) {
        int zonePosX = player.PositionX;
        Player mostRightHandPlayer = this.GetMostRightHandPlayer(Player.PlayingPosition.CF);
        Player mostLeftHandPlayer = this.GetMostLeftHandPlayer(Player.PlayingPosition.CF);
        // Both flags need at least two CFs. A lone CF could be both the most right-hand and the
        // most left-hand player, but it never counts as a wide forward and keeps PositionX. With
        // three or more CFs, the middle ones match neither flag.
        boolean isRightForward = mostRightHandPlayer != null && mostLeftHandPlayer != null && player == mostRightHandPlayer && this.GetPositionPlayerAmount(Player.PlayingPosition.CF) > 1;
        boolean isLeftForward = mostRightHandPlayer != null && mostLeftHandPlayer != null && player == mostLeftHandPlayer && this.GetPositionPlayerAmount(Player.PlayingPosition.CF) > 1;
        if (attacking) {
            switch (fastAttackType) {
                case Counter:
                    switch (player.PlayingStyle) {
                        case WingForward:
                        case WingStriker:
                        case SecondTop:
                        case PostPlayer:
                        case CenterForward:
                        case DribbleStriker:
                        case LineBreaker:
                            switch (locationType) {
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    if (isLeftForward) {
                                        // The cast truncates the halved value toward zero, so
                                        // AttackBalance 9 shifts by 4 and -9 by -4. Odd values
                                        // lose half a unit each time a half is taken.
                                        zonePosX -= (int)(this.AttackBalance * 0.5);
                                        zonePosX -= (int)(this.DefenceLine * 0.5);
                                        if (this.TopCover == 2) {
                                            zonePosX += (int)(this.AttackBalance * 0.5);
                                        }
                                    }
                                    break;
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:
                                    if (isRightForward) {
                                        zonePosX += (int)(this.AttackBalance * 0.5);
                                        zonePosX += (int)(this.DefenceLine * 0.5);
                                        if (this.TopCover == 2) {
                                            zonePosX += (int)(this.AttackBalance * 0.5);
                                        }
                                    }
                                    break;
                            }
                            break;
                    }
                    break;
                case Transition:
                    switch (player.PlayingStyle) {
                        case WingForward:
                        case WingStriker:
                        case DribbleStriker:
                        case LineBreaker:
                            switch (locationType) {
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    if (isLeftForward) {
                                        // Wide styles here move a full AttackBalance, while the
                                        // central styles below move only half of it. AttackBalance
                                        // 9 gives 9 against 4, and both groups also move half of
                                        // DefenceLine.
                                        zonePosX -= this.AttackBalance;
                                        zonePosX -= (int)(this.DefenceLine * 0.5);
                                    }
                                    break;
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:
                                    if (isRightForward) {
                                        zonePosX += this.AttackBalance;
                                        zonePosX += (int)(this.DefenceLine * 0.5);
                                    }
                                    break;
                            }
                            break;
                        case SecondTop:
                        case PostPlayer:
                        case CenterForward:
                        case ShootingStriker:
                            switch (locationType) {
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    if (isLeftForward) {
                                        zonePosX -= (int)(this.AttackBalance * 0.5);
                                        zonePosX -= (int)(this.DefenceLine * 0.5);
                                    }
                                    break;
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:
                                    if (isRightForward) {
                                        zonePosX += (int)(this.AttackBalance * 0.5);
                                        zonePosX += (int)(this.DefenceLine * 0.5);
                                    }
                                    break;
                            }
                            break;
                    }
                    break;
                case Possession:
                    switch (player.PlayingStyle) {
                        case WingForward:
                            switch (locationType) {
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    if (isLeftForward) {
                                        zonePosX -= (int)(this.AttackBalance * 0.5);
                                        zonePosX -= (int)(this.DefenceLine * 0.5);
                                    }
                                    break;
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:
                                    if (isRightForward) {
                                        zonePosX += (int)(this.AttackBalance * 0.5);
                                        zonePosX += (int)(this.DefenceLine * 0.5);
                                    }
                                    break;
                            }
                            break;
                    }
                    break;
            }
        } else {
            switch (fastAttackType) {
                case Counter:
                    // The opponent's forwards shift on a counter only when TopCover is 1; any
                    // other value leaves X unchanged.
                    if (this.TopCover == 1) {
                        switch (locationType) {
                            case LeftCornerArea:
                            case LeftFlankArea:
                            case LeftDeeperArea:
                                if (isLeftForward) {
                                    zonePosX -= (int)(this.PressLine * 0.5);
                                }
                                break;
                            case RightCornerArea:
                            case RightFlankArea:
                            case RightDeeperArea:
                                if (isRightForward) {
                                    zonePosX += (int)(this.PressLine * 0.5);
                                }
                                break;
                        }
                    }
                    break;
                case Transition:
                    // TopCover values other than 0 and 1 match no case and leave X unchanged.
                    switch (this.TopCover) {
                        // In cover 0, corner and flank areas take the half PressLine shift here
                        // and again in case 1, while deeper areas take it only once. Each half is
                        // truncated separately, so PressLine 7 moves a corner forward by 3 + 3 =
                        // 6, not 7.
                        case 0:
                            switch (locationType) {
                                case LeftCornerArea:
                                case LeftFlankArea:
                                    if (isLeftForward) {
                                        zonePosX -= (int)(this.PressLine * 0.5);
                                    }
                                    break;
                                case RightCornerArea:
                                case RightFlankArea:
                                    if (isRightForward) {
                                        zonePosX += (int)(this.PressLine * 0.5);
                                    }
                                    break;
                            }
                            // falls through: cover 0 also gets the shift of cover 1
                        case 1:
                            switch (locationType) {
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    if (isLeftForward) {
                                        zonePosX -= (int)(this.PressLine * 0.5);
                                    }
                                    break;
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:
                                    if (isRightForward) {
                                        zonePosX += (int)(this.PressLine * 0.5);
                                    }
                                    break;
                            }
                    }
                    break;
                case Possession:
                    switch (this.AttackerCover) {
                        // As in Transition, cover 0 carries corner and flank areas on into case 1.
                        // There they move by half plus the whole PressLine, so PressLine 10 gives
                        // 5 + 10 = 15, while a deeper area moves 10.
                        case 0:
                            switch (locationType) {
                                case LeftCornerArea:
                                case LeftFlankArea:
                                    if (isLeftForward) {
                                        zonePosX -= (int)(this.PressLine * 0.5);
                                    }
                                    break;
                                case RightCornerArea:
                                case RightFlankArea:
                                    if (isRightForward) {
                                        zonePosX += (int)(this.PressLine * 0.5);
                                    }
                                    break;
                            }
                            // falls through: cover 0 also gets the shift of cover 1
                        case 1:
                            switch (locationType) {
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    if (isLeftForward) {
                                        zonePosX -= this.PressLine;
                                    }
                                    break;
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:
                                    if (isRightForward) {
                                        zonePosX += this.PressLine;
                                    }
                                    break;
                            }
                        // Cover 2 adds no shift, so the missing break after case 1 changes
                        // nothing. Any code added here would also run for covers 0 and 1.
                        case 2:
                            break;
                    }
                    break;
            }
        }
        return zonePosX;
    }

    /**
     * Picks the Y helper by MatchPosition(), and positions with no helper keep PositionY. Every
     * helper starts from PositionY and subtracts tactic values, apart from the opponent's
     * Possession case for SW and CB, which subtracts 100 and adds DefenceLine.
     */
    public int GetZonePosY(Player player, Scene.FastAttackType fastAttackType, Scene.LocationType locationType, boolean attacking) {
        int zonePosY;
        switch (player.MatchPosition()) {
            case GK:
                zonePosY = this.GetGKZonePosY(player, fastAttackType, attacking);
                break;
            case SW:
                zonePosY = this.GetSWZonePosY(player, fastAttackType, attacking);
                break;
            case CB:
                zonePosY = this.GetCBZonePosY(player, fastAttackType, attacking);
                break;
            case RB:
            case LB:
                zonePosY = this.GetRBLBZonePosY(player, fastAttackType, locationType, attacking);
                break;
            case DM:
                zonePosY = this.GetDMZonePosY(player, fastAttackType, attacking);
                break;
            case RWB:
            case LWB:
                zonePosY = this.GetRWBLWBZonePosY(player, fastAttackType, locationType, attacking);
                break;
            case CM:
                zonePosY = this.GetCMZonePosY(player, fastAttackType, locationType, attacking);
                break;
            case RM:
            case LM:
                zonePosY = this.GetRMLMZonePosY(player, fastAttackType, locationType, attacking);
                break;
            case AM:
                zonePosY = this.GetAMZonePosY(player, fastAttackType, attacking);
                break;
            case ST:
                zonePosY = this.GetSTZonePosY(player, fastAttackType, attacking);
                break;
            case RWG:
            case LWG:
                zonePosY = this.GetRWGLWGZonePosY(player, fastAttackType, locationType, attacking);
                break;
            case CF:
                zonePosY = this.GetCFZonePosY(player, fastAttackType, locationType, attacking);
                break;
            default:
                zonePosY = player.PositionY;
                break;
        }

        // Every branch, including the unchanged default, is clamped to 0..648 inclusive. A helper
        // result of -25 comes back as 0 and 700 as 648.
        if (zonePosY < 0) {
            zonePosY = 0;
        } else if (zonePosY > ZONE_MAX_Y) {
            zonePosY = ZONE_MAX_Y;
        }
        return zonePosY;
    }

    /**
     * For the own team only Possession moves the keeper, and for the opponent only Counter does;
     * other attack types return PositionY. With PositionY 600, AttackBalance 20, DefenceLine 30
     * and PassShiftGoalkeeper 0, a LiberoKeeper in Possession ends at 600 - 20 - 30 = 550.
     */
    private int GetGKZonePosY(Player player, Scene.FastAttackType fastAttackType, boolean attacking) {
        int zonePosY = player.PositionY;
        if (attacking) {
            switch (fastAttackType) {
                case Possession:
                    if (this.PassShiftGoalkeeper == 0) {
                        zonePosY -= this.AttackBalance;
                    }
                    switch (player.PlayingStyle) {
                        case LiberoKeeper:
                        case AggressiveKeeper:
                            zonePosY -= this.DefenceLine;
                            break;
                    }
                    break;
            }
        } else {
            switch (fastAttackType) {
                case Counter:
                    // The two half shifts are taken separately, so with both flags 0 and
                    // AttackBalance 9 the keeper moves 4 + 4 = 8.
                    if (this.PassShiftGoalkeeper == 0) {
                        zonePosY -= (int)(this.AttackBalance * 0.5);
                    }
                    if (this.GoalkeeperCover == 0) {
                        zonePosY -= (int)(this.AttackBalance * 0.5);
                    }
                    switch (player.PlayingStyle) {
                        case AggressiveKeeper:
                        case RushOutKeeper:
                            zonePosY -= this.DefenceLine;
                            break;
                    }
                    break;
            }
        }
        return zonePosY;
    }

    private int GetSWZonePosY(Player player, Scene.FastAttackType fastAttackType, boolean attacking) {
        int zonePosY = player.PositionY;
        if (attacking) {
            switch (fastAttackType) {
                // Only the listed styles move in own-team Transition; Sweeper, Anchor, Stopper and
                // any other style keep PositionY.
                case Transition:
                    switch (player.PlayingStyle) {
                        case Libero:
                        case PlayMaker:
                        case Volante:
                            zonePosY -= this.AttackBalance;
                            break;
                        case ForeLibero:
                        case MultiRoll:
                            zonePosY -= (int)(this.AttackBalance * 0.5);
                            break;
                    }
                    break;
                // This is the last case of the switch and has no break, so a case added after it
                // would also run for Possession.
                case Possession:
                    switch (this.OverlapCenter) {
                        // OverlapCenter 0 moves by DefenceLine plus AttackBalance and then adds a
                        // shift by style. With DefenceLine 30 and AttackBalance 20, Libero,
                        // PlayMaker and Volante move 30 + 20 + 20 = 70, Sweeper, ForeLibero and
                        // MultiRoll move 60, and Anchor and Stopper move 50. OverlapCenter values
                        // other than 0 and 1 leave Y unchanged.
                        case 0:
                            zonePosY -= this.DefenceLine;
                            zonePosY -= this.AttackBalance;
                            switch (player.PlayingStyle) {
                                case Sweeper:
                                case ForeLibero:
                                case MultiRoll:
                                    zonePosY -= (int)(this.AttackBalance * 0.5);
                                    break;
                                case Libero:
                                case PlayMaker:
                                case Volante:
                                    zonePosY -= this.AttackBalance;
                                    break;
                                case Anchor:
                                case Stopper:
                                    break;
                            }
                            break;
                        case 1:
                            zonePosY -= this.AttackBalance;
                            zonePosY -= this.DefenceLine;
                            break;
                    }
            }
        } else {
            switch (fastAttackType) {
                case Transition:
                    zonePosY -= this.DefenceLine;
                    zonePosY -= this.PressLine;
                    break;
                case Counter:
                    switch (this.OverlapCenter) {
                        case 0:
                            zonePosY -= this.DefenceLine;
                            zonePosY -= this.PressLine;
                            zonePosY -= this.AttackBalance;
                            break;
                        case 1:
                            zonePosY -= this.PressLine;
                            zonePosY -= this.AttackBalance;
                            break;
                        // Any OverlapCenter other than 0 and 1 lands here. The listed defensive
                        // styles move only by PressLine, and all other styles move by DefenceLine
                        // plus PressLine.
                        default:
                            switch (player.PlayingStyle) {
                                case Sweeper:
                                case ForeLibero:
                                case MultiRoll:
                                case Anchor:
                                case Stopper:
                                    zonePosY -= this.PressLine;
                                    break;
                                default:
                                    zonePosY -= this.DefenceLine;
                                    zonePosY -= this.PressLine;
                                    break;
                            }
                    }
                    break;
                case Possession:
                    // The net shift is 100 minus DefenceLine: DefenceLine 30 lowers Y by 70, 100
                    // leaves it unchanged, and values above 100 raise it.
                    zonePosY -= 100;
                    zonePosY += this.DefenceLine;
                    break;
            }
        }
        return zonePosY;
    }

    private int GetCBZonePosY(Player player, Scene.FastAttackType fastAttackType, boolean attacking) {
        int zonePosY = player.PositionY;
        if (attacking) {
            switch (fastAttackType) {
                // Own-team Transition moves only Libero and ForeLibero centre backs; every other
                // style keeps PositionY.
                case Transition:
                    switch (player.PlayingStyle) {
                        case Libero:
                            zonePosY -= this.AttackBalance;
                            break;
                        case ForeLibero:
                            zonePosY -= (int)(this.AttackBalance * 0.5);
                            break;
                        default:
                            break;
                    }
                    break;
                // As for SW, this last case has no break, so a case added below it would also run
                // for Possession.
                case Possession:
                    switch (this.OverlapCenter) {
                        case 0:
                            zonePosY -= this.DefenceLine;
                            zonePosY -= this.AttackBalance;
                            // Only Libero, ForeLibero and MultiRoll go beyond DefenceLine plus
                            // AttackBalance. With AttackBalance 9, a Libero moves another 9 and
                            // the other two move another 4.
                            switch (player.PlayingStyle) {
                                case Libero:
                                    zonePosY -= this.AttackBalance;
                                    break;
                                case ForeLibero:
                                case MultiRoll:
                                    zonePosY -= (int)(this.AttackBalance * 0.5);
                                    break;
                            }
                            break;
                        case 1:
                            zonePosY -= this.AttackBalance;
                            zonePosY -= this.DefenceLine;
                            break;
                    }
            }
        } else {
            switch (fastAttackType) {
                case Transition:
                    zonePosY -= this.DefenceLine;
                    zonePosY -= this.PressLine;
                    break;
                case Counter:
                    switch (this.OverlapCenter) {
                        case 0:
                            zonePosY -= this.DefenceLine;
                            zonePosY -= this.PressLine;
                            zonePosY -= this.AttackBalance;
                            break;
                        case 1:
                            zonePosY -= this.PressLine;
                            zonePosY -= this.AttackBalance;
                            break;
                        default:
                            // As for SW, this covers OverlapCenter values other than 0 and 1.
                            // Defensive styles move only by PressLine, and all others move by
                            // DefenceLine plus PressLine.
                            switch (player.PlayingStyle) {
                                case Sweeper:
                                case ForeLibero:
                                case MultiRoll:
                                case Anchor:
                                case Stopper:
                                    zonePosY -= this.PressLine;
                                    break;
                                default:
                                    zonePosY -= this.DefenceLine;
                                    zonePosY -= this.PressLine;
                            }
                            break;
                    }
                    break;
                case Possession:
                    // Same net shift as for SW: 100 minus DefenceLine, so DefenceLine 40 lowers Y
                    // by 60.
                    zonePosY -= 100;
                    zonePosY += this.DefenceLine;
                    break;
            }
        }
        return zonePosY;
    }

    /**
     * Shifts PositionY by the inherited tactic values. Only RB and LB read SideDefence and Overlap
     * values. Any other position gets SideCover 0 and Overlap 2, and since no Overlap switch has a
     * case 2, only the playing-style shift and the plain DefenceLine shift apply. With the ball,
     * Counter matches no case and PositionY comes back unchanged.
     */
    private int GetRBLBZonePosY(Player player, Scene.FastAttackType playCondition, Scene.LocationType playArea, boolean HasBall)
    {
        int result = player.PositionY;
        int SideCover, Overlap;
        switch (player.MatchPosition())
        {
            case RB:
                SideCover = SideDefenceRight;
                Overlap = OverlapRight;
                break;
            case LB:
                SideCover = SideDefenceLeft;
                Overlap = OverlapLeft;
                break;
            default:
                SideCover = 0;
                Overlap = 2;
                break;
        }
        if (HasBall)
        {
            //小心這裡的重複代碼
            switch (playCondition)
            {
                case Possession:
                    // PassShiftDefender 1 and 2 act the same. 0 applies the Overlap shift only on
                    // the player's own side. Any other value skips this block, but the
                    // playing-style shift below still runs.
                    switch (PassShiftDefender)
                    {
                        case 1:
                        case 2:
                            // Overlap 0 moves by AttackBalance plus DefenceLine, 1 by DefenceLine
                            // only, and 3 by half of AttackBalance plus DefenceLine. 2 or any
                            // other value leaves result as is. The cast truncates toward zero.
                            // Example: AttackBalance 25, DefenceLine 20 and Overlap 3 take off 12
                            // + 20 = 32.
                            switch (Overlap)
                            {
                                case 0:
                                    result -= AttackBalance;
                                    result -= DefenceLine;
                                    break;
                                case 1:
                                    result -= DefenceLine;
                                    break;
                                case 3:
                                    result -= (int)(AttackBalance * 0.5);
                                    result -= DefenceLine;
                                    break;
                            }
                            break;
                        case 0:
                            if ((playArea == Scene.LocationType.RightFlankArea && player.MatchPosition() == Player.PlayingPosition.RB)
                                | (playArea == Scene.LocationType.RightCornerArea && player.MatchPosition() == Player.PlayingPosition.RB)
                                | (playArea == Scene.LocationType.LeftFlankArea && player.MatchPosition() == Player.PlayingPosition.LB)
                                | (playArea == Scene.LocationType.LeftCornerArea && player.MatchPosition() == Player.PlayingPosition.LB))
                            {
                                switch (Overlap)
                                {
                                    case 0:
                                        result -= AttackBalance;
                                        result -= DefenceLine;
                                        break;
                                    case 1:
                                        result -= DefenceLine;
                                        break;
                                    case 3:
                                        result -= (int)(AttackBalance * 0.5);
                                        result -= DefenceLine;
                                        break;
                                }
                            }
                            else
                            {
                                // Off its own flank or corner area, the player still moves by
                                // DefenceLine whatever Overlap is.
                                result -= DefenceLine;
                            }
                            break;
                    }

                    // cases are ordinals of Player's playing style enum
                    switch (player.PlayingStyle.ordinal())
                    {
                        // Adding, removing or reordering PlayingStyle constants shifts these
                        // ordinals and changes which styles move. This shift adds to the Overlap
                        // shift above, so an ordinal-16 player with Overlap 0 loses AttackBalance
                        // twice.
                        case 16:
                        case 21:
                        case 22:
                            result -= AttackBalance;
                            break;
                        case 15:
                            result -= (int)(AttackBalance * 0.5);
                            break;
                        case 9:
                            result -= (int)(AttackBalance * 0.5);
                            break;

                    }
                    break;
                case Transition:
                    switch (PassShiftDefender)
                    {
                        case 1:
                        case 2:
                            // Transition has no DefenceLine term, and Overlap 1 gives no shift
                            // here.
                            switch (Overlap)
                            {
                                case 0:
                                    result -= AttackBalance;
                                    break;
                                case 3:
                                    result -= (int)(AttackBalance * 0.5);
                                    break;
                            }
                            break;
                        case 0:
                            // Only flank areas count in Transition. Corner areas leave result
                            // unchanged.
                            if ((playArea == Scene.LocationType.RightFlankArea && player.MatchPosition() == Player.PlayingPosition.RB)
                                | (playArea == Scene.LocationType.LeftFlankArea && player.MatchPosition() == Player.PlayingPosition.LB))
                            {
                                switch (Overlap)
                                {
                                    case 0:
                                        result -= AttackBalance;
                                        break;
                                    case 3:
                                        result -= (int)(AttackBalance * 0.5);
                                        break;
                                }
                            }
                            break;
                    }

                    switch (player.PlayingStyle.ordinal())
                    {
                        case 16:
                        case 21:
                        case 22:
                            result -= AttackBalance;
                            break;
                        case 15:
                            result -= (int)(AttackBalance * 0.5);
                            break;
                        case 9:
                            result -= (int)(AttackBalance * 0.5);
                            break;
                    }
                    break;
            }
        }
        else
        {
            //小心這裡的重複代碼
            switch (playCondition)
            {
                // This block matches the with-ball Possession block line for line. The Transition
                // block below matches the with-ball Transition block. Keep each pair in step when
                // editing.
                case Counter:
                    switch (PassShiftDefender)
                    {
                        case 1:
                        case 2:
                            switch (Overlap)
                            {
                                case 0:
                                    result -= AttackBalance;
                                    result -= DefenceLine;
                                    break;
                                case 1:
                                    result -= DefenceLine;
                                    break;
                                case 3:
                                    result -= (int)(AttackBalance * 0.5);
                                    result -= DefenceLine;
                                    break;
                            }
                            break;
                        case 0:
                            if ((playArea == Scene.LocationType.RightFlankArea && player.MatchPosition() == Player.PlayingPosition.RB)
                                | (playArea == Scene.LocationType.RightCornerArea && player.MatchPosition() == Player.PlayingPosition.RB)
                                | (playArea == Scene.LocationType.LeftFlankArea && player.MatchPosition() == Player.PlayingPosition.LB)
                                | (playArea == Scene.LocationType.LeftCornerArea && player.MatchPosition() == Player.PlayingPosition.LB))
                            {
                                switch (Overlap)
                                {
                                    case 0:
                                        result -= AttackBalance;
                                        result -= DefenceLine;
                                        break;
                                    case 1:
                                        result -= DefenceLine;
                                        break;
                                    case 3:
                                        result -= (int)(AttackBalance * 0.5);
                                        result -= DefenceLine;
                                        break;
                                }
                            }
                            else
                            {
                                result -= DefenceLine;
                            }
                            break;
                    }

                    switch (player.PlayingStyle.ordinal())
                    {
                        case 16:
                        case 21:
                        case 22:
                            result -= AttackBalance;
                            break;
                        case 15:
                            result -= (int)(AttackBalance * 0.5);
                            break;
                        case 9:
                            result -= (int)(AttackBalance * 0.5);
                            break;
                    }
                    break;
                case Transition:
                    switch (PassShiftDefender)
                    {
                        case 1:
                        case 2:
                            switch (Overlap)
                            {
                                case 0:
                                    result -= AttackBalance;
                                    break;
                                case 3:
                                    result -= (int)(AttackBalance * 0.5);
                                    break;
                            }
                            break;
                        case 0:
                            if ((playArea == Scene.LocationType.RightFlankArea && player.MatchPosition() == Player.PlayingPosition.RB)
                                | (playArea == Scene.LocationType.LeftFlankArea && player.MatchPosition() == Player.PlayingPosition.LB))
                            {
                                switch (Overlap)
                                {
                                    case 0:
                                        result -= AttackBalance;
                                        break;
                                    case 3:
                                        result -= (int)(AttackBalance * 0.5);
                                        break;
                                }
                            }
                            break;
                    }

                    switch (player.PlayingStyle.ordinal())
                    {
                        case 16:
                        case 21:
                        case 22:
                            result -= AttackBalance;
                            break;
                        case 15:
                            result -= (int)(AttackBalance * 0.5);
                            break;
                        case 9:
                            result -= (int)(AttackBalance * 0.5);
                            break;
                    }
                    break;
                case Possession:
                    // The 100 taken off here is thrown away when the BallStealArea 5 branch
                    // replaces result with the final-line player's position. It stays only when
                    // neither a CB nor an SW is playing, or in the default branch. Example:
                    // PositionY 500 and DefenceLine 40 give 360 with SideCover 2, and 440 with any
                    // other SideCover.
                    result -= 100;
                    switch (BallStealArea)
                    {
                        case 5://當前位置是禁區時，需要依照中後衛的禁區退後位置移動
                            if (IsPositionPlaying( Player.PlayingPosition.CB) | IsPositionPlaying( Player.PlayingPosition.SW)
                               )
                            {
                                Player finalLinePlayer = GetFinalLinePlayer(playCondition, playArea, HasBall);
                                result = GetZonePosY(finalLinePlayer, playCondition, playArea, HasBall);
                            }
                            break;
                        default:
                            // Only SideCover 2 subtracts DefenceLine. 0, 1 or any other value adds
                            // it.
                            switch (SideCover)
                            {
                                case 2:
                                    result -= DefenceLine;
                                    break;
                                default:
                                    result += DefenceLine;
                                    break;
                            }
                            break;
                    }
                    break;
            }
        }
        return result;
    }

    /**
     * No play area is taken, so the shift depends only on ball possession, play condition and
     * PlayingStyle. Without the ball, the Possession and Transition shifts are added. With the
     * ball, they are subtracted. Counter with the ball returns PositionY unchanged.
     */
    private int GetDMZonePosY(Player player, Scene.FastAttackType playCondition, boolean HasBall)
    {
        int result = player.PositionY;
        if (!HasBall)
        {
            switch (playCondition)
            {
                case Possession:
                    switch (player.PlayingStyle)
                    {
                        case Anchor:
                        case Balancer:
                            // Example: DefenceLine 40 adds 110 for Anchor or Balancer and 60 for
                            // other styles. A DefenceLine above 150 turns the shift negative.
                            result += 150 - DefenceLine;
                            break;
                        default:
                            result += 100 - DefenceLine;
                            break;
                    }
                    break;
                case Transition:
                    switch (player.PlayingStyle)
                    {
                        case Anchor:
                        case Balancer:
                            result += 100 - DefenceLine;
                            break;
                    }
                    // Styles other than Anchor and Balancer keep PositionY in Transition.
                    break;
                case Counter:
                    switch (player.PlayingStyle)
                    {
                        case Anchor:
                        case Crusher:
                        case Balancer:
                            break;
                        default:
                            // Anchor, Crusher and Balancer hold PositionY in Counter. The others
                            // move by half the sum of DefenceLine and AttackBalance, truncated.
                            result -= (int)((DefenceLine + AttackBalance) * 0.5);
                            break;
                    }
                    break;
            }
        }
        else
        {
            switch (playCondition)
            {
                case Possession:
                    switch (player.PlayingStyle)
                    {
                        case PlayMaker:
                        case Dynamo:
                        case CenterHalf:
                        case MiddleShooter:
                            result -= DefenceLine;
                            result -= AttackBalance;
                            break;
                        case Volante:
                        case MultiRoll:
                        case InsideHalf:
                            break;
                        default:
                            // Returning here skips the shared half shift below, so styles not
                            // listed keep PositionY.
                            return result;
                    }
                    // Example: DefenceLine 40 and AttackBalance 30 move the attacking styles by 70
                    // + 35 = 105, and Volante, MultiRoll and InsideHalf by 35 only.
                    result -= (int)((DefenceLine + AttackBalance) * 0.5);
                    break;
                case Transition:
                    switch (player.PlayingStyle)
                    {
                        case PlayMaker:
                            result -= (int)((DefenceLine + AttackBalance) * 0.5);
                            break;
                        case Dynamo:
                        case CenterHalf:
                            result -= AttackBalance;
                            result -= (int)((DefenceLine + AttackBalance) * 0.5);
                            break;
                    }
                    break;
            }
        }
        return result;
    }

    /**
     * Only players whose MatchPosition is RWB or LWB read side values. SideCover comes from
     * SideCoverRight or SideCoverLeft here, not from the SideDefence values the full-back method
     * reads. Any other position gets SideCover 0 and Overlap 2.
     */
    private int GetRWBLWBZonePosY(Player player, Scene.FastAttackType playCondition, Scene.LocationType playArea, boolean HasBall)
    {
        int result = player.PositionY;
        int SideCover, Overlap;
        switch (player.MatchPosition())
        {
            case RWB:
                SideCover = SideCoverRight;
                Overlap = OverlapRight;
                break;
            case LWB:
                SideCover = SideCoverLeft;
                Overlap = OverlapLeft;
                break;
            default:
                SideCover = 0;
                Overlap = 2;
                break;
        }
        if (!HasBall)
        {
            switch (playCondition)
            {
                case Counter:
                    switch (PassShiftDefender)
                    {
                        case 1:
                        case 2:
                            // Only Overlap 0 and 1 move here. Overlap 3 gives no shift, unlike in
                            // the full-back method.
                            switch (Overlap)
                            {
                                case 0:
                                    result -= AttackBalance;
                                    result -= DefenceLine;
                                    break;
                                case 1:
                                    result -= DefenceLine;
                                    break;
                            }
                            break;
                        case 0:

                            // With PassShiftDefender 0 the shift applies only in the player's own
                            // deeper area, not in the flank or corner areas the full-back method
                            // checks.
                            if ((playArea == Scene.LocationType.RightDeeperArea && player.MatchPosition() == Player.PlayingPosition.RWB)
                                | (playArea == Scene.LocationType.LeftDeeperArea && player.MatchPosition() == Player.PlayingPosition.LWB))
                            {
                                switch (Overlap)
                                {
                                    case 0:
                                        result -= AttackBalance;
                                        result -= DefenceLine;
                                        break;
                                    case 1:
                                        result -= DefenceLine;
                                        break;
                                }
                            }
                            break;
                    }
                    break;
                case Transition:
                    switch (SideCover)
                    {
                        case 0:
                            // Example: DefenceLine 40 and PressLine 60 move SideCover 0 by -50 and
                            // SideCover 1 by +100. Other SideCover values leave result unchanged.
                            result -= (int)((DefenceLine + PressLine) * 0.5);
                            break;
                        case 1:
                            result += 100 - DefenceLine + 100 - PressLine;
                            break;
                    }
                    break;
                case Possession:
                    // No 100 is taken off first here, unlike the full-back method. So in area 5
                    // with no CB or SW playing, the position stays at PositionY.
                    switch (BallStealArea)
                    {
                        case 5://當前位置是禁區時，需要依照中後衛的禁區退後位置移動
                            if (IsPositionPlaying( Player.PlayingPosition.CB) | IsPositionPlaying( Player.PlayingPosition.SW)
                               )
                            {
                                Player finalLinePlayer = GetFinalLinePlayer(playCondition, playArea, HasBall);
                                result = GetZonePosY(finalLinePlayer, playCondition, playArea, HasBall);
                            }
                            break;
                        default:
                            switch (SideCover)
                            {
                                case 0:
                                    // Example: DefenceLine 40 and PressLine 60 add 100 for
                                    // SideCover 0 and 200 for SideCover 1. Other values leave
                                    // result unchanged.
                                    result += 100 - DefenceLine + 100 - PressLine;
                                    break;
                                case 1:
                                    result += 100;
                                    result += 100 - DefenceLine + 100 - PressLine;
                                    break;
                            }
                            break;
                    }
                    break;
            }
        }
        else
        {
            switch (playCondition)
            {
                case Transition:
                    // cases are ordinals of Player's playing style enum
                    switch (player.PlayingStyle.ordinal())
                    {
                        // Only these six style ordinals move in Transition with the ball. All
                        // others keep PositionY.
                        case 9:
                        case 15:
                        case 16:
                        case 20:
                        case 21:
                        case 22:
                            switch (PassShiftDefender)
                            {
                                // Cases 1 and 2 are identical. Any other PassShiftDefender value
                                // gives no shift.
                                case 1:
                                    switch (Overlap)
                                    {
                                        case 0:
                                            result -= AttackBalance;
                                            break;
                                    }
                                    break;
                                case 2:
                                    switch (Overlap)
                                    {
                                        case 0:
                                            result -= AttackBalance;
                                            break;
                                    }
                                    break;
                                case 0:
                                    if ((playArea == Scene.LocationType.RightFlankArea && player.MatchPosition() == Player.PlayingPosition.RWB)
                                        | (playArea == Scene.LocationType.LeftFlankArea && player.MatchPosition() == Player.PlayingPosition.LWB))
                                    {
                                        switch (Overlap)
                                        {
                                            case 0:
                                                result -= AttackBalance;
                                                break;
                                        }
                                    }
                                    break;
                            }
                            break;
                    }
                    break;
                case Possession:
                    switch (PassShiftDefender)
                    {
                        case 1:
                        case 2:
                            switch (Overlap)
                            {
                                case 0:
                                    result -= AttackBalance;
                                    result -= DefenceLine;
                                    break;
                                case 1:
                                    result -= DefenceLine;
                                    break;
                            }
                            break;
                        case 0:
                            if ((playArea == Scene.LocationType.RightFlankArea && player.MatchPosition() == Player.PlayingPosition.RWB)
                                | (playArea == Scene.LocationType.RightCornerArea && player.MatchPosition() == Player.PlayingPosition.RWB)
                                | (playArea == Scene.LocationType.LeftFlankArea && player.MatchPosition() == Player.PlayingPosition.LWB)
                                | (playArea == Scene.LocationType.LeftCornerArea && player.MatchPosition() == Player.PlayingPosition.LWB))
                            {
                                switch (Overlap)
                                {
                                    case 0:
                                        result -= AttackBalance;
                                        result -= DefenceLine;
                                        break;
                                    case 1:
                                        result -= DefenceLine;
                                        break;
                                }
                            }
                            break;
                    }

                    // This list includes ordinal 20, and ordinals 9 and 15 take the full
                    // AttackBalance. Both differ from the full-back lists.
                    switch (player.PlayingStyle.ordinal())
                    {
                        case 9:
                        case 15:
                        case 16:
                        case 20:
                        case 21:
                        case 22:
                            result -= AttackBalance;
                            break;
                    }
                    break;
            }
        }
        return result;
    }

    /**
     * playArea is not read. With the ball, Counter leaves PositionY unchanged. Without it,
     * Transition does too.
     */
    private int GetCMZonePosY(Player player, Scene.FastAttackType playCondition, Scene.LocationType playArea, boolean HasBall)
    {
        int result = player.PositionY;
        if (HasBall)
        {
            switch (playCondition)
            {
                case Possession:
                    switch (player.PlayingStyle)
                    {
                        case Volante:
                        case MultiRoll:
                        case InsideHalf:
                            break;
                        case PlayMaker:
                        case Dynamo:
                        case CenterHalf:
                        case KillerPasser:
                        case InsideBreaker:
                        case AttackingMidfielder:
                        case MiddleShooter:
                            result -= DefenceLine;
                            result -= AttackBalance;
                            break;
                        default:
                            // Returning early skips the shared half shift below for styles not
                            // listed.
                            return result;
                    }
                    // Example: DefenceLine 40 and AttackBalance 30 move the attacking list by 105
                    // in total, and Volante, MultiRoll and InsideHalf by 35.
                    result -= (int)((DefenceLine + AttackBalance) * 0.5);
                    break;
                case Transition:
                    switch (player.PlayingStyle)
                    {
                        case Volante:
                        case KillerPasser:
                        case InsideHalf:
                        case MiddleShooter:
                        case PlayMaker:
                            break;
                        case Dynamo:
                        case CenterHalf:
                        case InsideBreaker:
                        case AttackingMidfielder:
                            result -= AttackBalance;
                            break;
                        default:
                            return result;
                    }
                    // Example: DefenceLine 40 and AttackBalance 30 move Dynamo, CenterHalf,
                    // InsideBreaker and AttackingMidfielder by 65, and the first group by 35.
                    result -= (int)((DefenceLine + AttackBalance) * 0.5);
                    break;
            }
        }
        else
        {
            switch (playCondition)
            {
                case Possession:
                    switch (BallStealArea)
                    {
                        // In area 5 the CM keeps PositionY. The full-back and wing-back methods
                        // instead take the final-line player's position when a CB or SW is
                        // playing.
                        case 5:
                            return result;
                        default:
                            switch (player.PlayingStyle)
                            {
                                case Anchor:
                                case Balancer:
                                    // Example: DefenceLine 45 adds 22, since the cast truncates
                                    // 22.5.
                                    result += (int)(DefenceLine * 0.5);
                                    break;
                            }
                            // Both branches return, so this case never reaches the code after the
                            // outer switch.
                            return result;
                    }
                case Transition:
                    //轉換時，CDM短暫退守，CM不需短暫退守
                    return result;
                case Counter:
                    switch (player.PlayingStyle)
                    {
                        case Anchor:
                        case Crusher:
                        case Balancer:
                            break;
                        default:
                            // Example: DefenceLine 40 and AttackBalance 25 move by 32, since the
                            // cast truncates 32.5. Anchor, Crusher and Balancer keep PositionY.
                            result -= (int)((DefenceLine + AttackBalance) * 0.5);
                            break;
                    }
                    break;
            }
        }
        return result;
    }

    /**
     * 获取球员位置Y
     */
    private int GetRMLMZonePosY(Player player, Scene.FastAttackType attackType, Scene.LocationType locationType, boolean isBallTeam)
    {
        // Starts from the player's own PositionY and adds an offset picked by ball possession,
        // attack phase and the side tactic values. Any path without a matching case returns
        // PositionY unchanged.
        int posY = player.PositionY;
        int diff = 0;

        // Side tactics by match position
        int coverValue = 0;
        // Defaults for any match position other than RM or LM: no cover, no line role, and shift
        // 3. Because 3 is not 2, Transition takes the style-based branch.
        int shiftValue = 3;
        int lineValue = 0;
        switch (player.MatchPosition())
        {
            case RM:
                // 右侧配合控制
                coverValue = MatchTeamData.this.SideCoverRight;
                shiftValue = MatchTeamData.this.PassShiftRight;
                lineValue = MatchTeamData.this.SideRoleRight;
                break;
            case LM:
                // 左侧配合控制
                coverValue = MatchTeamData.this.SideCoverLeft;
                shiftValue = MatchTeamData.this.PassShiftLeft;
                lineValue = MatchTeamData.this.SideRoleLeft;
                break;
        }

        // For team with ball
        if (isBallTeam)
        {
            switch (attackType)
            {
                case Counter:
                    // 反击时两翼
                    switch (coverValue)
                    {
                        // Case 0 and case 1 differ only in the fixed part: 100 goes through diff,
                        // while 200 goes straight onto posY. With DefenceLine 60 and AttackBalance
                        // 40, case 0 adds 200, case 1 adds 300 and any other cover value adds 100.
                        case 0:
                            diff += 100;
                            diff += 100 - MatchTeamData.this.DefenceLine; // 防守线
                            diff += 100 - MatchTeamData.this.AttackBalance; // 平衡度
                            break;
                        case 1:
                            posY += 200;
                            diff += 100 - MatchTeamData.this.DefenceLine; // 防守线
                            diff += 100 - MatchTeamData.this.AttackBalance; // 平衡度
                            break;
                        default:
                            diff += 100;
                            break;
                    }
                    // Applied after the cover switch for every cover value. Case 1 has already
                    // moved posY by 200 on its own.
                    posY += diff;
                    break;
                case Transition:
                    // With shift 2 every style moves by +AttackBalance. Otherwise Balancer moves
                    // by +AttackBalance, the listed attacking styles by −AttackBalance, and all
                    // others stay put.
                    if (shiftValue != 2)
                    {
                        switch (player.PlayingStyle)
                        {
                            case Balancer:
                                diff += MatchTeamData.this.AttackBalance;
                                break;
                            case SideAttacker:
                            case LineDribbler:
                            case InsideBreaker:
                            case AttackingMidfielder:
                            case WingForward:
                            case WideAttacker:
                            case DribbleAttacker:
                                diff -= MatchTeamData.this.AttackBalance;
                                break;
                        }
                    }
                    else
                    {
                        diff += MatchTeamData.this.AttackBalance;
                    }
                    posY += diff;
                    break;
                case Possession:
                    if (shiftValue != 2)
                    {
                        switch (player.PlayingStyle)
                        {
                            case Balancer:
                                break;
                            case SideAttacker:
                            case LineDribbler:
                            case WingForward:
                            case WideAttacker:
                            case DribbleAttacker:
                                // These styles drop by DefenceLine plus AttackBalance: 60 and 40
                                // give −100, against −50 for the default branch.
                                posY -= MatchTeamData.this.DefenceLine;
                                diff -= MatchTeamData.this.AttackBalance;
                                posY += diff;
                                break;
                            default:
                                // The int fields are summed into a double so the half can be
                                // truncated by the cast: 55 + 40 = 95 gives 47.
                                double doubleValue = MatchTeamData.this.DefenceLine + MatchTeamData.this.AttackBalance;
                                diff -= (int)(doubleValue * 0.5);
                                posY += diff;
                                break;
                        }
                    }
                    break;
            }
        }
        // 其他
        else
        {
            switch (attackType)
            {
                case Counter:
                    switch (coverValue)
                    {
                        case 0:
                            diff += 100;
                            diff += 100 - MatchTeamData.this.DefenceLine; // 防守线
                            diff += 100 - MatchTeamData.this.AttackBalance; //平衡度
                            posY += diff;
                            break;
                        case 1:
                            posY += 200;
                            diff += 100 - MatchTeamData.this.DefenceLine; // 防守线
                            diff += 100 - MatchTeamData.this.AttackBalance; // 平衡度
                            posY += diff;
                            break;
                        default:
                            posY += 100;
                            break;
                    }
                    break;
                case Transition:
                    switch (coverValue)
                    {
                        case 0:
                            // 扑抢线
                            double doubleValue = MatchTeamData.this.DefenceLine + MatchTeamData.this.PressLine;
                            diff -= (int)(doubleValue * 0.5);
                            posY += diff;
                            break;
                        case 1:
                            diff += 100 - MatchTeamData.this.DefenceLine; // 防守线
                            diff += 100 - MatchTeamData.this.PressLine; // 扑抢线
                            posY += diff;
                            break;
                    }
                    break;
                case Possession:
                    // BallStealArea 5 ignores coverValue altogether.
                    if (MatchTeamData.this.BallStealArea == 5)
                    {
                        // Copy the middle-line player's position when DM or CM is playing
                        if (this.IsPositionPlaying(Player.PlayingPosition.DM) |
                                this.IsPositionPlaying(Player.PlayingPosition.CM))
                        {
                            Player coverPlayer = this.GetMiddleLinePlayer(attackType, locationType, isBallTeam);
                            // Returns at once with the covering player's value, so this player's
                            // PositionY and the lineValue step below are both skipped. If neither
                            // DM nor CM is playing, nothing is added here and only the lineValue
                            // step applies.
                            return this.GetZonePosY(coverPlayer, attackType, locationType, isBallTeam); // Full recursion check.
                        }
                    }
                    else
                    {
                        switch (coverValue)
                        {
                            case 0:
                                // Case 1 adds the same two terms plus a fixed 100. Any other cover
                                // value adds nothing.
                                posY += (100 - MatchTeamData.this.DefenceLine) + (100 - MatchTeamData.this.PressLine);
                                break;
                            case 1:
                                posY += 100;
                                diff += (100 - MatchTeamData.this.DefenceLine); // 防守线
                                diff += (100 - MatchTeamData.this.PressLine); // 扑抢线
                                posY += diff;
                                break;
                        }
                    }
                    break;
            }
            // The line role only adjusts the team without the ball, and only after the phase
            // offset above. Case 2 lowers every style by 200; case 3 lowers only the styles listed
            // by ordinal.
            switch (lineValue)
            {
                case 2:
                    posY -= 200;
                    break;
                case 3:
                    // by play style ordinal
                    switch (player.PlayingStyle.ordinal())
                    {
                        case 26:
                        case 29:
                        case 34:
                        case 35:
                        case 36:
                        case 37:
                        case 39:
                        case 40:
                            posY -= 200;
                            break;
                    }
                    break;
            }
        }
        return posY;
    }

    /**
     * 获取球员位置Y
     */
    private int GetAMZonePosY(Player player, Scene.FastAttackType attackType, boolean isBallTeam)
    {
        // Starts from the player's own PositionY and adds an offset picked by ball possession,
        // attack phase and the attacker tactic values. Any path without a matching case returns
        // PositionY unchanged.
        int posY = player.PositionY;
        double doubleValue;

        // for team with ball
        if (isBallTeam)
        {
            switch (attackType)
            {
                case Counter:
                    // default is listed first but still only catches values other than 1 and 2,
                    // including 0; the order of labels has no effect.
                    switch (MatchTeamData.this.AttackerCover)
                    {
                        default:
                            posY += 200;
                            break;
                        case 1:
                            posY += 300;
                            break;
                        case 2:
                            posY += 100;
                            break;
                    }
                    break;
                case Transition:
                    switch (MatchTeamData.this.PassShiftAttacker)
                    {
                        case 0:
                            posY += (100 - MatchTeamData.this.DefenceLine);
                            break;
                        case 1:
                        case 2:
                            posY += MatchTeamData.this.DefenceLine;
                            posY -= 100 - MatchTeamData.this.AttackBalance;
                            break;
                        default:
                            // by play style ordinal
                            switch (player.PlayingStyle.ordinal())
                            {
                                case 11:
                                case 12:
                                case 15:
                                case 17:
                                case 20:
                                case 23:
                                case 26:
                                case 27:
                                    posY += MatchTeamData.this.DefenceLine * 2;
                                    break;
                                case 24:
                                case 28:
                                case 31:
                                case 32:
                                    posY += MatchTeamData.this.DefenceLine * 2;
                                    posY -= 100 - MatchTeamData.this.AttackBalance;
                                    break;
                                case 29:
                                    posY += MatchTeamData.this.DefenceLine;
                                    posY -= 100 - MatchTeamData.this.AttackBalance;
                                    break;
                                default:
                                    posY += MatchTeamData.this.DefenceLine;
                                    posY += MatchTeamData.this.AttackBalance;
                                    break;
                            }
                            break;
                    }
                    break;
                case Possession:
                    switch (MatchTeamData.this.PassShiftAttacker)
                    {
                        case 0:
                            posY += (100 - MatchTeamData.this.DefenceLine);
                            posY += 100 - MatchTeamData.this.AttackBalance;
                            break;
                        case 2:
                            doubleValue = MatchTeamData.this.AttackBalance;
                            posY -= (int)(doubleValue * 0.5);
                            break;
                        default:
                            switch (player.PlayingStyle)
                            {
                                case KillerPasser:
                                case InsideHalf:
                                case PlayMaker:
                                    posY += (100 - MatchTeamData.this.DefenceLine); // 防守线
                                    posY += (100 - MatchTeamData.this.AttackBalance); // 平衡度
                                    break;
                                case Volante:
                                    posY += (100 - MatchTeamData.this.DefenceLine); // 防守线
                                    posY += (100 - MatchTeamData.this.DefenceLine); // 防守线
                                    posY += (100 - MatchTeamData.this.AttackBalance); // 平衡度
                                    break;
                                case MovingForward:
                                case ShootingStriker:
                                case SecondTop:
                                case ShadowStriker:
                                case AttackingMidfielder:
                                    doubleValue = MatchTeamData.this.AttackBalance;
                                    posY -= (int)(doubleValue * 0.5);
                                    break;
                                default:
                                    posY += MatchTeamData.this.DefenceLine; // 防守线
                                    posY += MatchTeamData.this.AttackBalance;
                                    break;
                            }
                            break;
                    }
                    // Adds on top of the switch above. A style listed in both is lowered twice:
                    // with PassShiftAttacker 1, AttackerRoleCenter 0 and AttackBalance 50, a
                    // ShadowStriker drops 25 + 25 = 50.
                    switch (MatchTeamData.this.AttackerRoleCenter)
                    {
                        case 3:
                            doubleValue = MatchTeamData.this.AttackBalance;
                            posY -= (int)(doubleValue * 0.5);
                            break;
                        default:
                            switch (player.PlayingStyle)
                            {
                                case ShadowStriker:
                                case SecondTop:
                                case PinPointStriker:
                                case LineBreaker:
                                    doubleValue = MatchTeamData.this.AttackBalance;
                                    posY -= (int)(doubleValue * 0.5);
                                    break;
                            }
                            break;
                    }
                    break;
            }
        }
        // for team without ball
        else
        {
            // There is no Transition case here, so the team without the ball keeps PositionY in
            // that phase.
            switch (attackType)
            {
                case Counter:
                    switch (MatchTeamData.this.AttackerRoleCenter)
                    {
                        case 3:
                            doubleValue = MatchTeamData.this.AttackBalance;
                            posY -= (int)(doubleValue * 0.5);
                            break;
                        default:
                            switch (player.PlayingStyle)
                            {
                                case ShadowStriker:
                                case SecondTop:
                                case PinPointStriker:
                                case LineBreaker:
                                    doubleValue = MatchTeamData.this.AttackBalance;
                                    posY -= (int)(doubleValue * 0.5);
                                    break;
                            }
                            break;
                    }
                    break;
                case Possession:
                    switch (MatchTeamData.this.AttackerCover)
                    {
                        case 0:
                            posY += 100;
                            break;
                        case 1:
                            posY += 200;
                            break;
                    }
                    break;
            }
        }
        return posY;
    }

    /**
     * 获取球员位置Y
     */
    private int GetSTZonePosY(Player player, Scene.FastAttackType attackType, boolean isBallTeam)
    {
        // Starts from the player's own PositionY and adds an offset picked by ball possession,
        // attack phase and the attacker tactic values.
        int posY = player.PositionY;
        int diff;
        double doubleValue;

        if (isBallTeam)
        {
            switch (attackType)
            {
                case Counter:
                    // Counter offsets match the AM zone: +300 for cover 1, +100 for cover 2 and
                    // +200 otherwise.
                    switch (MatchTeamData.this.AttackerCover)
                    {
                        default:
                            posY += 200;
                            break;
                        case 1:
                            posY += 300;
                            break;
                        case 2:
                            posY += 100;
                            break;
                    }
                    break;
                case Transition:
                    switch (MatchTeamData.this.PassShiftAttacker)
                    {
                        case 0:
                            posY += (100 - MatchTeamData.this.DefenceLine);
                            break;
                        case 1:
                        case 2:
                            posY += MatchTeamData.this.DefenceLine;
                            posY -= (100 - MatchTeamData.this.AttackBalance);
                            break;
                        default:
                            switch (player.PlayingStyle)
                            {
                                case PlayMaker:
                                case MultiRoll:
                                case AttackingMidfielder:
                                case SecondTop:
                                case MovingForward:
                                    posY += MatchTeamData.this.DefenceLine * 2;
                                    break;
                                case ShadowStriker:
                                    posY += MatchTeamData.this.DefenceLine;
                                    posY -= (100 - MatchTeamData.this.AttackBalance);
                                    break;
                                default:
                                    posY += MatchTeamData.this.DefenceLine;
                                    posY += MatchTeamData.this.AttackBalance;
                                    break;
                            }
                            break;
                    }
                    break;
                case Possession:
                    switch (MatchTeamData.this.PassShiftAttacker)
                    {
                        case 0:
                            posY += (100 - MatchTeamData.this.DefenceLine);
                            posY += (100 - MatchTeamData.this.AttackBalance);
                            break;
                        case 2:
                            doubleValue = MatchTeamData.this.AttackBalance;
                            posY -= (int)(doubleValue * 0.5);
                            break;
                        default:
                            switch (player.PlayingStyle)
                            {
                                case PlayMaker:
                                case MultiRoll:
                                case AttackingMidfielder:
                                    posY += (100 - MatchTeamData.this.DefenceLine); // 防守线
                                    posY += (100 - MatchTeamData.this.AttackBalance);
                                    break;
                                case ShadowStriker:
                                case SecondTop:
                                case MovingForward:
                                case ShootingStriker:
                                case PinPointStriker:
                                case LineBreaker:
                                    doubleValue = MatchTeamData.this.AttackBalance;
                                    posY -= (int)(doubleValue * 0.5);
                                    break;
                                default:
                                    posY += MatchTeamData.this.DefenceLine; // 防守线
                                    posY += MatchTeamData.this.AttackBalance;
                                    break;
                            }
                            break;
                    }
                    // Adds on top of the switch above, so ShadowStriker, SecondTop,
                    // PinPointStriker and LineBreaker can be lowered by half of AttackBalance
                    // twice.
                    switch (MatchTeamData.this.AttackerRoleCenter)
                    {
                        case 3:
                            doubleValue = MatchTeamData.this.AttackBalance;
                            posY -= (int)(doubleValue * 0.5);
                            break;
                        default:
                            switch (player.PlayingStyle)
                            {
                                case ShadowStriker:
                                case SecondTop:
                                case PinPointStriker:
                                case LineBreaker:
                                    doubleValue = MatchTeamData.this.AttackBalance;
                                    posY -= (int)(doubleValue * 0.5);
                                    break;
                            }
                            break;
                    }
                    break;
            }
        }
        else
        {
            switch (attackType)
            {
                case Counter:
                    // Only these four styles shift in a counter. Every other style, and any
                    // TopCover other than 0 or 1, keeps PositionY.
                    if (player.PlayingStyle == Player.PlayStyleType.MovingForward |
                            player.PlayingStyle == Player.PlayStyleType.MultiRoll |
                            player.PlayingStyle == Player.PlayStyleType.Dynamo |
                            player.PlayingStyle == Player.PlayStyleType.CenterHalf)
                    {
                        switch (MatchTeamData.this.TopCover)
                        {
                            case 0:
                                posY += (100 - MatchTeamData.this.DefenceLine); // 防守线
                                break;
                            case 1:
                                posY += (100 - MatchTeamData.this.DefenceLine); // 防守线
                                posY += (100 - MatchTeamData.this.PressLine); // 扑抢线
                                break;
                        }
                    }
                    break;
                case Transition:
                    switch (MatchTeamData.this.AttackerCover)
                    {
                        case 0:
                            // The sum is halved and truncated: DefenceLine 60 and PressLine 50
                            // give 40 + 50 = 90, so posY rises by 45. Cover 1 adds the full 90.
                            diff = (100 - MatchTeamData.this.DefenceLine) + (100 - MatchTeamData.this.PressLine);
                            posY += (int)(diff * 0.5);
                            break;
                        case 1:
                            posY += 100 - MatchTeamData.this.DefenceLine;
                            posY += (100 - MatchTeamData.this.PressLine);
                            break;
                    }
                    break;
                case Possession:
                    switch (MatchTeamData.this.AttackerCover)
                    {
                        case 0:
                            posY += (100 - MatchTeamData.this.DefenceLine); // 防守线
                            posY += (100 - MatchTeamData.this.PressLine); // 扑抢线
                            break;
                        case 1:
                            posY += 100;
                            posY += (100 - MatchTeamData.this.DefenceLine); // 防守线
                            posY += (100 - MatchTeamData.this.PressLine); // 扑抢线
                            break;
                    }
                    break;
            }
        }
        return posY;
    }

    /**
     * 获取球员位置Y
     */
    private int GetRWGLWGZonePosY(Player player, Scene.FastAttackType attackType, Scene.LocationType locationType, boolean isBallTeam)
    {
        // Starts from the player's own PositionY and adds an offset picked by ball possession,
        // attack phase and the side tactic values.
        int posY = player.PositionY;
        int diff;
        int coverValue = 0;
        int shiftValue = 3;

        // Side tactics by match position
        switch (player.MatchPosition())
        {
            case RWG:
                coverValue = MatchTeamData.this.SideCoverRight;
                shiftValue = MatchTeamData.this.PassShiftRight;
                break;
            case LWG:
                coverValue = MatchTeamData.this.SideCoverLeft;
                shiftValue = MatchTeamData.this.PassShiftLeft;
                break;
            default:
                coverValue = 0;
                shiftValue = 3;
                break;
        }

        // for team with ball
        if (isBallTeam)
        {
            switch (attackType)
            {
                case Counter:
                    // 反击
                    switch (coverValue)
                    {
                        case 0:
                            posY += 100;
                            posY += (100 - MatchTeamData.this.DefenceLine); // 防守线
                            posY += (100 - MatchTeamData.this.AttackBalance);
                            break;
                        case 1:
                            posY += 200;
                            posY += (100 - MatchTeamData.this.DefenceLine); // 防守线
                            posY += (100 - MatchTeamData.this.AttackBalance); // 平衡度
                            break;
                        default:
                            if (shiftValue != 2)
                            {
                                // by play style ordinal
                                switch (player.PlayingStyle.ordinal())
                                {
                                    case 21:
                                    case 24:
                                    case 26:
                                    case 30:
                                        posY += 200;
                                        posY += (100 - MatchTeamData.this.DefenceLine); //防守线
                                        posY += (100 - MatchTeamData.this.DefenceLine); // 防守线
                                        posY += 200;
                                        break;
                                    case 22:
                                    case 28:
                                    case 33:
                                    case 34:
                                    case 40:
                                        posY += 100;
                                        posY += (100 - MatchTeamData.this.DefenceLine); // 防守线
                                        posY += (100 - MatchTeamData.this.DefenceLine); // 防守线
                                        break;
                                    default:
                                        posY += 200;
                                        break;
                                }
                            }
                            else
                            {
                                posY += 200;
                            }
                            break;
                    }
                    break;
                case Transition:
                    // With shift 2 every style moves by a flat 200.
                    if (shiftValue != 2)
                    {
                        // by play style ordinal
                        switch (player.PlayingStyle.ordinal())
                        {
                            case 15:
                            case 22:
                            case 28:
                            case 32:
                            case 33:
                            case 34:
                            case 39:
                            case 40:
                                posY += (100 - MatchTeamData.this.DefenceLine); // 防守线
                                posY += (100 - MatchTeamData.this.DefenceLine); // 防守线
                                break;
                            case 21:
                            case 24:
                            case 26:
                            case 29:
                            case 30:
                            case 31:
                                // The test reduces to DefenceLine > 50, since 300 − 2·DefenceLine
                                // < 200. The amount added is the smaller of 200 and 300 −
                                // 2·DefenceLine: DefenceLine 70 gives 100 + 30 + 30 = 160, while
                                // DefenceLine 40 gives 200.
                                if (100 - MatchTeamData.this.DefenceLine + 100 + (100 - MatchTeamData.this.DefenceLine) < 200)
                                {
                                    posY += 100;
                                    posY += (100 - MatchTeamData.this.DefenceLine); // 防守线
                                    posY += (100 - MatchTeamData.this.DefenceLine); // 防守线
                                }
                                else
                                {
                                    posY += 200;
                                }
                                break;
                            default:
                                posY += 200;
                                break;
                        }
                    }
                    else
                    {
                        posY += 200;
                    }
                    break;
                case Possession:
                    if (shiftValue != 2)
                    {
                        // by play style ordinal
                        switch (player.PlayingStyle.ordinal())
                        {
                            case 15:
                            case 21:
                            case 22:
                            case 24:
                            case 26:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 37:
                            case 39:
                            case 40:
                                break;
                            default:
                                posY += 100;
                                break;
                        }
                    }
                    break;
            }
        }
        else
        {
            // for team without ball
            switch (attackType)
            {
                case Counter:
                    if (player.PlayingStyle == Player.PlayStyleType.MovingForward |
                            player.PlayingStyle == Player.PlayStyleType.SideAttacker |
                            player.PlayingStyle == Player.PlayStyleType.MultiRoll)
                    {
                        switch (MatchTeamData.this.TopCover)
                        {
                            case 0:
                                posY += (100 - MatchTeamData.this.DefenceLine); // 防守线
                                break;
                            case 1:
                                posY += (100 - MatchTeamData.this.DefenceLine); // 防守线
                                posY += (100 - MatchTeamData.this.PressLine); // 扑抢线
                                break;
                        }
                    }
                    break;
                case Transition:
                    switch (coverValue)
                    {
                        case 0:
                            // Same truncated half as in the ST zone: DefenceLine 60 and PressLine
                            // 50 give 45.
                            diff = (100 - MatchTeamData.this.DefenceLine) + (100 - MatchTeamData.this.PressLine);
                            posY += (int)(diff * 0.5);
                            break;
                        case 1:
                            posY += 100 - MatchTeamData.this.DefenceLine;
                            posY += (100 - MatchTeamData.this.PressLine);
                            break;
                    }
                    break;
                case Possession:
                    if (MatchTeamData.this.BallStealArea == 5)
                    {
                        // Copy the middle-line player's position when DM or CM is playing
                        if (this.IsPositionPlaying(Player.PlayingPosition.DM) |
                                this.IsPositionPlaying(Player.PlayingPosition.CM))
                        {
                            Player coverPlayer = this.GetMiddleLinePlayer(attackType, locationType, isBallTeam);
                            // Replaces posY outright instead of adding to it, so this player's
                            // PositionY plays no part. If neither DM nor CM is playing, posY stays
                            // at PositionY.
                            posY = this.GetZonePosY(coverPlayer, attackType, locationType, isBallTeam); // Full recursion check.
                        }
                    }
                    else
                    {
                        switch (coverValue)
                        {
                            case 0:
                                posY += (100 - MatchTeamData.this.DefenceLine);
                                posY += (100 - MatchTeamData.this.PressLine);
                                break;
                            case 1:
                                posY += 100;
                                posY += (100 - MatchTeamData.this.DefenceLine);
                                posY += (100 - MatchTeamData.this.PressLine);
                                break;
                        }
                    }
                    break;
            }
        }
        return posY;
    }

    /**
     * Y zone position for a forward in the given attack phase and location. Flipped and unflipped
     * follow separate rule sets: attacking keys on TopCover, PassShiftTop, location and playing
     * style, while unflipped keys on TopCover alone apart from the counter.
     */
    private int GetCFZonePosY(Player player, Scene.FastAttackType attackType, Scene.LocationType locationType, boolean attacking) {
        int zonePosY = player.PositionY;
        if (attacking) {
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
    private Player GetFinalLinePlayer(Scene.FastAttackType attackType, Scene.LocationType locationType, boolean attacking) {
        // search the last line (SW, CB) for the highest zone position
        List<PropertyPriority> propertyPriorityList = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            if (PlayerList.get(i).MatchPlaying) {
                boolean result = (PlayerList.get(i).MatchPosition() == Player.PlayingPosition.SW) |
                        (PlayerList.get(i).MatchPosition() == Player.PlayingPosition.CB);
                if (result) {
                    propertyPriorityList.add(new PropertyPriority(PlayerList.get(i), GetZonePosY(PlayerList.get(i), attackType, locationType, attacking)));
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
    private Player GetMiddleLinePlayer(Scene.FastAttackType attackType, Scene.LocationType locationType, boolean attacking) {
        // search the middle line (DM, CM) for the highest zone position
        List<PropertyPriority> propertyPriorityList = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            if (PlayerList.get(i).MatchPlaying) {
                boolean result = (PlayerList.get(i).MatchPosition() == Player.PlayingPosition.DM) |
                        (PlayerList.get(i).MatchPosition() == Player.PlayingPosition.CM);
                if (result) {
                    propertyPriorityList.add(new PropertyPriority(PlayerList.get(i), GetZonePosY(PlayerList.get(i), attackType, locationType, attacking)));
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
            return GetFinalLinePlayer(attackType, locationType, attacking);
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

    public Player GetTargetAreaPlayer(EncounterHelper.SituationType situationType, Scene.LocationType locationType, Scene.FastAttackType attackType, boolean attacking) {
        Player targetPlayer;
        Log.v("GetTargetPlayer", situationType.name() + " " + locationType.name() + " " + attackType.name() + " " +  String.valueOf(attacking));
        int sum = 0;
        // Area weights are sorted before the situation adjustment reshapes them; the draw uses the
        // adjusted list.
        List<PropertyPriority> propertyPriorityList = CheckSituationAdjustment(GetAreaPlayerList(locationType, attackType, attacking), situationType, locationType, attacking);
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
    public List<PropertyPriority> GetAreaPlayerList(Scene.LocationType locationType, Scene.FastAttackType attackType, boolean attacking) {
        List<PropertyPriority> propertyPriorityList = new ArrayList<>();
        switch (locationType) {
            case OpponentsGoalArea:
                propertyPriorityList = GetOpponentsGoalAreaPlayerList(locationType, attackType, attacking);
                break;
            case OpponentsPenaltyArea:
                propertyPriorityList = GetOpponentsPenaltyAreaPlayerList(locationType, attackType, attacking);
                break;
            case LeftCornerArea:
                propertyPriorityList = GetLeftCornerAreaPlayerList(locationType, attackType, attacking);
                break;
            case RightCornerArea:
                propertyPriorityList = GetRightCornerAreaPlayerList(locationType, attackType, attacking);
                break;
            case VitalArea:
                propertyPriorityList = GetVitalAreaPlayerList(locationType, attackType, attacking);
                break;
            case RightFlankArea:
                propertyPriorityList = GetRightFlankAreaPlayerList(locationType, attackType, attacking);
                break;
            case NeutralArea:
                propertyPriorityList = GetNeutralAreaPlayerList(locationType, attackType, attacking);
                break;
            case LeftFlankArea:
                propertyPriorityList = GetLeftFlankAreaPlayerList(locationType, attackType, attacking);
                break;
            case DeeperMidfieldArea:
                propertyPriorityList = GetDeeperMidfieldAreaPlayerList(locationType, attackType, attacking);
                break;
            case LeftDeeperArea:
                propertyPriorityList = GetLeftDeeperAreaPlayerList(locationType, attackType, attacking);
                break;
            case RightDeeperArea:
                propertyPriorityList = GetRightDeeperAreaPlayerList(locationType, attackType, attacking);
                break;
            case OwnPenaltyArea:
                propertyPriorityList = GetOwnPenaltyAreaPlayerList(locationType, attackType, attacking);
                break;
            case OwnGoalArea:
                propertyPriorityList = GetOwnGoalAreaPlayerList(locationType, attackType, attacking);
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
    protected List<PropertyPriority> GetOpponentsGoalAreaPlayerList(Scene.LocationType locationType, Scene.FastAttackType attackType, boolean attacking) {
        List<PropertyPriority> propertyPriorityList = new ArrayList<>();
        int priorityValue;
        for (int i = 0; i < 11; i++) {
            if (PlayerList.get(i).MatchPlaying) {
                if (!PlayerList.get(i).MatchInjured && !PlayerList.get(i).LeftMatch && !PlayerList.get(i).PlayerSelected) {
                    // Closer players get larger weights. With a max distance of 300 and a distance
                    // of 120, the weight is 180.
                    priorityValue = GetZoneMaxDistance(locationType) - GetZoneDistance(PlayerList.get(i), locationType, attackType, attacking);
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

    /**
     * Builds the candidate list for the opponents' penalty area. Only players who are on the
     * pitch, not injured, not gone from the match and not yet selected can appear. A player enters
     * only through a position branch that adds him, so the list may be empty. It is built new on
     * every call, in PlayerList order.
     */
    protected List<PropertyPriority> GetOpponentsPenaltyAreaPlayerList(LocationType ZoneLocation, FastAttackType FastAttackMode, boolean attacking) {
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
                PlayerDistance = GetZoneMaxDistance(ZoneLocation) - GetZoneDistance(PlayerList.get(i), ZoneLocation, FastAttackMode, attacking);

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
                            if (attacking) {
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
                            if (attacking) {
                                Data.add(new PropertyPriority(PlayerList.get(i), (PlayerDistance / 2) * GetAttackBalancePriority()));
                            }
                            break;
                        }

                        // The ?: binds looser than |, so the whole | expression is the condition.
                        // Side role 2, or side role 3 with one of the listed styles, keeps the raw
                        // distance. Every other case is scaled by the attack-balance priority.
                        case 9: {
                            if (attacking) {
                                Data.add(new PropertyPriority(PlayerList.get(i), (SideRoleRight == 2) | (SideRoleRight == 3 && (PlayerList.get(i).PlayingStyle == PlayStyleType.InsideBreaker | PlayerList.get(i).PlayingStyle == PlayStyleType.ShadowStriker |
                                        PlayerList.get(i).PlayingStyle == PlayStyleType.MovingForward | PlayerList.get(i).PlayingStyle == PlayStyleType.WingStriker | PlayerList.get(i).PlayingStyle == PlayStyleType.CenterForward |
                                        PlayerList.get(i).PlayingStyle == PlayStyleType.PinPointStriker | PlayerList.get(i).PlayingStyle == PlayStyleType.LineBreaker)) ? PlayerDistance : PlayerDistance * GetAttackBalancePriority()));
                            }
                            break;
                        }

                        // Mirror of the previous case, using SideRoleLeft in place of
                        // SideRoleRight.
                        case 10: {
                            if (attacking) {
                                Data.add(new PropertyPriority(PlayerList.get(i), (SideRoleLeft == 2) | (SideRoleLeft == 3 && (PlayerList.get(i).PlayingStyle == PlayStyleType.InsideBreaker | PlayerList.get(i).PlayingStyle == PlayStyleType.ShadowStriker |
                                        PlayerList.get(i).PlayingStyle == PlayStyleType.MovingForward | PlayerList.get(i).PlayingStyle == PlayStyleType.WingStriker | PlayerList.get(i).PlayingStyle == PlayStyleType.CenterForward |
                                        PlayerList.get(i).PlayingStyle == PlayStyleType.PinPointStriker | PlayerList.get(i).PlayingStyle == PlayStyleType.LineBreaker)) ? PlayerDistance : PlayerDistance * GetAttackBalancePriority()));
                            }
                            break;
                        }

                        // Positions whose ordinal matches none of the cases above land here. This
                        // is the only branch in this method that adds players when attacking is
                        // false.
                        default: {
                            if (attacking) {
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
    protected List<PropertyPriority> GetLeftCornerAreaPlayerList(LocationType ZoneLocation, FastAttackType FastAttackMode, boolean attacking) {
        List<PropertyPriority> Data = new ArrayList<PropertyPriority>();
        int PlayerDistance;

        for (int i = 0; i < 11; i++) {
            if (PlayerList.get(i).MatchPlaying && !PlayerList.get(i).MatchInjured && !PlayerList.get(i).LeftMatch && !PlayerList.get(i).PlayerSelected) {
                PlayerDistance = GetZoneMaxDistance(ZoneLocation) - GetZoneDistance(PlayerList.get(i), ZoneLocation, FastAttackMode, attacking);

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
                            if (attacking) {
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
                            if (attacking) {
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
                            } else if (PlayerList.get(i).MatchPosition() == PlayingPosition.LWB && SideDefenceLeft == 2) {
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
                            if (attacking) {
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
                            if (attacking) {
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
                            if (attacking) {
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
                            if (attacking) {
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
                            if (attacking) {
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
                            if (attacking) {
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
                            if (attacking) {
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
                                    // and this one is the left-most CF. That player gets half
                                    // distance with an off-the-ball random factor.
                                    default:
                                        if (GetPositionPlayerAmount(PlayingPosition.CF) > 1) {
                                            if (PlayerList.get(i) == GetMostLeftHandPlayer(PlayingPosition.CF)) {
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

    /**
     * Builds the priority list of players who take part in the right-corner area of the pitch,
     * based on their position, playing style and the current attacking situation.
     */
    protected List<PropertyPriority> GetRightCornerAreaPlayerList(Scene.LocationType location, Scene.FastAttackType fastAttackType, boolean attacking )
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
            priority = GetZoneMaxDistance(location) - GetZoneDistance(PlayerList.get(i), location, fastAttackType, attacking);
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
                // after the attacking block still runs. Every attacking branch of RB/RWB, RM/RWG, AM/ST
                // and CF ends in continue, so their trailing blocks run only when attacking is false.
                switch ( PlayerList.get(i).MatchPosition() )
                {
                    case RB :
                    case RWB :
                        if ( attacking )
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
                        // Reached only when attacking is false. Only an RWB is added here, and only
                        // when SideDefenceRight is 2 during possession.
                        if ( PlayerList.get(i).MatchPosition() == Player.PlayingPosition.RWB
                                && SideDefenceRight == 2 && fastAttackType == Scene.FastAttackType.Possession )
                        {
                            playerList.add( new PropertyPriority( PlayerList.get(i), priority / 2 * GetHighPressLinePriority() * GetHighDefenceLinePriority() ));
                        }
                        break;
                    case DM :
                    case CM:
                        // DM and CM are added only in attacking mode, on a transition or in
                        // possession, and only for the listed playing styles. A counter, or attacking
                        // false, adds nothing.
                        if ( attacking )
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
                        if ( attacking )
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
                        // Reached only when attacking is false. A counter adds nothing here.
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
                        if ( attacking )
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
                        if ( attacking )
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
                        // Reached only when attacking is false. Attackers are added unless TopCover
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
                        if ( attacking )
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
                        // Same weighting as for AM and ST when attacking is false.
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

    /**
     * In CheckSituationAdjustment(), the playing style and match position of each queued player,
     * the location on the pitch, the team's tactical roles and possession are checked for any
     * possible boosts or penalties in each specific situation.
     * Where a switch is on ordinal(), its cases are enum ordinals.
     */
    public List<PropertyPriority> CheckSituationAdjustment(List<PropertyPriority> queue,
                                                    EncounterHelper.SituationType situationType,
                                                    Scene.LocationType locationType,
                                                    boolean isPossessing) {
        // Works in place on the list it is given and returns that same list. An empty queue comes
        // back untouched. A player whom no rule matches keeps whatever TargetProperty it already
        // had, because nothing here resets it first. The loop never adds or removes elements, so
        // the index stays valid.
        for (int i = 0; i < queue.size(); i++) {
            PropertyPriority pp = queue.get(i);
            // A null situationType throws NullPointerException here on the first element, as Java
            // does for a switch on a null enum. With an empty queue it is never read. A null
            // player or null PlayingStyle also throws once its branch is reached. A null
            // locationType throws only in branches that switch on it. Situations that reach
            // default leave every player unchanged.
            switch (situationType) {
                case Dribbling:
                case RunWithTheBall:
                case Shot:
                    // For these three situations only the side without the ball is adjusted.
                    // Players of the possessing side pass through unchanged.
                    if(!isPossessing){
                        // These labels are PlayingStyle ordinals. Inserting, removing or
                        // reordering a constant in that enum quietly moves each boost to a
                        // different style and still compiles. The switches on named constants
                        // elsewhere in this method do not shift that way.
                        switch(pp.GetPlayer().PlayingStyle.ordinal()){
                            case 4:
                            case 6:
                            case 10:
                                // Every boost is computed from GetPropertyValue() and not from the
                                // current TargetProperty, so rules never compound. The last
                                // assignment that matches decides on its own. With a property
                                // value of 12, a ×3 rule gives 36 whether or not an earlier rule
                                // had already set 24.
                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                break;
                            case 13:
                            case 14:
                            case 18:
                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                case LongBallStruggling:
                    // The goalkeeper zero comes before the possession switches. If a later switch
                    // also matches this player, it overwrites the zero, because every rule assigns
                    // rather than adjusts.
                    if(pp.GetPlayer().MatchPosition() == Player.PlayingPosition.GK){
                        pp.TargetProperty = 0;
                    }
                    // In long-ball struggles the possessing branch boosts attacking styles and
                    // positions and zeroes the back line and DM. The other branch boosts Stopper
                    // and CenterBack and zeroes AM, CF, the wingers and ST.
                    if(isPossessing){
                        switch(pp.GetPlayer().PlayingStyle){
                            case PostPlayer:
                            case CenterForward:
                                switch(locationType){
                                    case NeutralArea:
                                    case OpponentsPenaltyArea:
                                    case VitalArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            default:
                                break;
                        }
                        // This runs after the style switch, so the position wins when both match.
                        // Take a PostPlayer at CF in the VitalArea with a property of 10: it is
                        // first set to 20, then to 50. A PostPlayer playing CB ends at 0.
                        switch(pp.GetPlayer().MatchPosition()){
                            case CF:
                                pp.TargetProperty = pp.GetPropertyValue() * 5;
                                break;
                            case SW:
                            case CB:
                            case RB:
                            case LB:
                            case DM:
                                pp.TargetProperty = 0;
                                break;
                            default:
                                break;
                        }
                    } else {
                        switch(pp.GetPlayer().PlayingStyle){
                            case Stopper:
                                switch(locationType){
                                    case NeutralArea:
                                    case OpponentsPenaltyArea:
                                    case VitalArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case CenterBack:
                                switch(locationType){
                                    case NeutralArea:
                                    case OpponentsPenaltyArea:
                                    case VitalArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            default:
                                break;
                        }
                        switch(pp.GetPlayer().MatchPosition()){
                            case AM:
                            case CF:
                            case LWG:
                            case RWG:
                            case ST:
                                pp.TargetProperty = 0;
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                case LooseBallStruggling:
                    if(isPossessing) {
                        switch(pp.GetPlayer().PlayingStyle.ordinal()){
                            case 17:
                            case 19:
                            case 20:
                            case 32:
                                pp.TargetProperty = pp.GetPropertyValue() * 2;
                                break;
                            case 35:
                            case 38:
                            case 40:
                                // These styles are boosted only in the VitalArea and the
                                // opponents' penalty and goal areas. Elsewhere they keep their
                                // prior value.
                                switch(locationType){
                                    case VitalArea:
                                    case OpponentsPenaltyArea:
                                    case OpponentsGoalArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case 36:
                            case 37:
                                switch(locationType){
                                    case VitalArea:
                                    case OpponentsPenaltyArea:
                                    case OpponentsGoalArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            default:
                                break;
                        }
                    } else {
                        switch(pp.GetPlayer().PlayingStyle.ordinal()){
                            case 13:
                            case 14:
                            case 17:
                                // When defending a loose ball, these styles gain in every area: ×5
                                // in NeutralArea and DeeperMidfieldArea and ×3 everywhere else. A
                                // property of 6 becomes 30 or 18.
                                switch(locationType){
                                    case NeutralArea:
                                    case DeeperMidfieldArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 5;
                                        break;
                                    default:
                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                        break;
                                }
                                break;
                            case 18:
                            case 20:
                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                break;
                            case 4:
                            case 6:
                            case 7:
                                switch(locationType){
                                    case VitalArea:
                                    case OwnGoalArea:
                                    case OwnPenaltyArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                case PassToFeet:
                    // None of the inner location switches in this case has a default. A boosted
                    // style outside the listed areas keeps its prior value.
                    if(isPossessing){
                        switch(pp.GetPlayer().PlayingStyle.ordinal()){
                            case 22:
                                switch(locationType){
                                    case LeftFlankArea:
                                    case LeftCornerArea:
                                    case LeftDeeperArea:
                                    case RightFlankArea:
                                    case RightCornerArea:
                                    case RightDeeperArea:
                                        // Ordinal 22 is boosted only in the six left and right
                                        // flank, corner and deeper areas.
                                        pp.TargetProperty = pp.GetPropertyValue() * 5;
                                        break;
                                }
                                break;
                            case 12:
                            case 26:
                            case 27:
                                pp.TargetProperty = pp.GetPropertyValue() * 5;
                                break;
                            case 11:
                            case 23:
                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                break;
                            case 24:
                            case 28:
                            case 30:
                                switch(locationType){
                                    case LeftFlankArea:
                                    case LeftCornerArea:
                                    case LeftDeeperArea:
                                    case RightFlankArea:
                                    case RightCornerArea:
                                    case RightDeeperArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                        break;
                                }
                                break;
                        }
                    } else {
                        switch(pp.GetPlayer().PlayingStyle.ordinal()){
                            case 13:
                            case 18:
                            case 32:
                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                break;
                            case 10:
                                // Here the two deeper and two flank areas count, but the corner
                                // areas do not.
                                switch(locationType){
                                    case LeftFlankArea:
                                    case LeftDeeperArea:
                                    case RightFlankArea:
                                    case RightDeeperArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                }
                                break;
                            case 14:
                                switch(locationType){
                                    case NeutralArea:
                                    case VitalArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                        break;
                                }
                                break;
                        }
                    }
                    break;
                case PassToSpace:
                    // Possessing players are boosted by style alone, and the wide styles only in
                    // flank and corner areas. Central areas leave the wide styles unchanged.
                    if(isPossessing){
                        switch(pp.GetPlayer().PlayingStyle){
                            case Dynamo:
                            case WingStriker:
                            case LineBreaker:
                                    pp.TargetProperty = pp.GetPropertyValue() * 2;
                                break;
                            case SideAttacker:
                            case OutsideAttacker:
                            case WingForward:
                                switch(locationType){
                                    case LeftFlankArea:
                                    case LeftCornerArea:
                                    case RightFlankArea:
                                    case RightCornerArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                        break;
                                }
                                break;
                        }
                    } else {
                        // DefensiveFullBack is boosted only in flank and deeper areas. Anchor and
                        // Sweeper get ×3 in any area.
                        switch(pp.GetPlayer().PlayingStyle){
                            case DefensiveFullBack:
                                switch(locationType){
                                    case LeftFlankArea:
                                    case LeftDeeperArea:
                                    case RightFlankArea:
                                    case RightDeeperArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                }
                                break;
                            case Anchor:
                            case Sweeper:
                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                break;
                        }
                    }
                    break;
                case PassToPost:
                    // As in LongBallStruggling, the goalkeeper is zeroed first. Any later matching
                    // assignment replaces that zero.
                    if(pp.GetPlayer().MatchPosition() == Player.PlayingPosition.GK){
                        pp.TargetProperty = 0;
                    }
                    if(isPossessing) {
                        // This switch is on PlayingPosition ordinals, not PlayingStyle ones. It
                        // therefore depends on the declared order of the position enum, and
                        // reordering that enum changes which positions reach the 9, 10, 11/12 and
                        // 15 branches.
                        switch(pp.GetPlayer().MatchPosition().ordinal()){
                            case 9:
                                // SideRoleRight and the other role and shift values are int fields
                                // inherited from TeamTacticsData and read from this instance. The
                                // same queue can therefore score differently for teams with
                                // different tactics. Here 1 gives ×2, 3 depends on style and
                                // location, and any other value leaves the property as it was.
                                switch(SideRoleRight){
                                    case 1:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                    case 3:
                                        switch(pp.GetPlayer().PlayingStyle){
                                            case PlayMaker:
                                            case InsideHalf:
                                            case InsideBreaker:
                                            case AttackingMidfielder:
                                            case SecondTop:
                                                pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                break;
                                            case PostPlayer:
                                            case CenterForward:
                                                switch(locationType){
                                                    case VitalArea:
                                                    case OpponentsPenaltyArea:
                                                    case NeutralArea:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                }
                                break;
                            case 10:
                                switch(SideRoleLeft){
                                    case 1:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                    case 3:
                                        switch(pp.GetPlayer().PlayingStyle){
                                            case PlayMaker:
                                            case InsideHalf:
                                            case InsideBreaker:
                                            case AttackingMidfielder:
                                            case SecondTop:
                                                pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                break;
                                            case PostPlayer:
                                            case CenterForward:
                                                switch(locationType){
                                                    case VitalArea:
                                                    case OpponentsPenaltyArea:
                                                    case NeutralArea:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                }
                                break;
                            case 11:
                            case 12:
                                // AttackerRoleCenter is shared by positions 11 and 12. 2 gives ×2
                                // whatever the style, 4 depends on style and location, and other
                                // values change nothing.
                                switch(AttackerRoleCenter){
                                    case 2:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                    case 4:
                                        switch(pp.GetPlayer().PlayingStyle){
                                            case InsideBreaker:
                                            case AttackingMidfielder:
                                            case SecondTop:
                                                pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                break;
                                            case PostPlayer:
                                            case CenterForward:
                                                switch(locationType){
                                                    case VitalArea:
                                                    case OpponentsPenaltyArea:
                                                    case NeutralArea:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                }
                                break;
                            case 15:
                                // PassShiftTop has three outcomes here. 0 gives ×5, and any value
                                // other than 0 or 3 falls to the default ×2. Under 3, a style
                                // other than PostPlayer or CenterForward keeps its prior value and
                                // does not take the ×2. So does a location outside the three
                                // listed.
                                switch(PassShiftTop){
                                    case 0:
                                        pp.TargetProperty = pp.GetPropertyValue() * 5;
                                        break;
                                    case 3:
                                        switch(pp.GetPlayer().PlayingStyle){
                                            case PostPlayer:
                                            case CenterForward:
                                                switch(locationType){
                                                    case VitalArea:
                                                    case OpponentsPenaltyArea:
                                                    case NeutralArea:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                    default:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                }
                                break;
                        }
                        // This runs after the role-based switch above, so for SW, CB, DM, RB and
                        // LB the zero replaces any boost set there for the same player.
                        switch(pp.GetPlayer().MatchPosition()) {
                            case SW:
                            case CB:
                            case DM:
                            case RB:
                            case LB:
                                pp.TargetProperty = 0;
                                break;
                        }

                    } else {
                        // When not in possession, this style boost is applied before the position
                        // switch below. For the five attacking positions listed there, the zero
                        // wins.
                        switch(pp.GetPlayer().PlayingStyle){
                            case ForeLibero:
                            case Stopper:
                            case Anchor:
                                switch(locationType){
                                    case VitalArea:
                                    case NeutralArea:
                                    case OwnPenaltyArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                }
                                break;
                        }
                        switch(pp.GetPlayer().MatchPosition()){
                            case ST:
                            case LWG:
                            case RWG:
                            case CF:
                            case AM:
                                pp.TargetProperty = 0;
                                break;
                        }
                    }
                    break;
                case Cover:
                    // In Cover the possessing side boosts only CenterForward and PostPlayer, and
                    // only in the three listed areas. The defending side boosts sweeping and
                    // anchoring styles ×3 in the same three areas.
                    if(isPossessing){
                        switch(pp.GetPlayer().PlayingStyle){
                            case CenterForward:
                            case PostPlayer:
                                switch(locationType){
                                    case NeutralArea:
                                    case OpponentsPenaltyArea:
                                    case VitalArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                }
                                break;
                        }
                    } else {
                        switch(pp.GetPlayer().PlayingStyle){
                            case Sweeper:
                            case Libero:
                            case ForeLibero:
                            case Anchor:
                                switch(locationType){
                                case NeutralArea:
                                case OpponentsPenaltyArea:
                                case VitalArea:
                                    pp.TargetProperty = pp.GetPropertyValue() * 3;
                                    break;
                            }
                            break;
                        }
                    }
                    break;
                case WallPass:
                    // WallPass ignores both isPossessing and locationType. Players of either side
                    // with these styles are boosted alike, and a null locationType is never read
                    // here.
                    switch(pp.GetPlayer().PlayingStyle){
                        case PlayMaker:
                        case KillerPasser:
                        case AttackingMidfielder:
                        case SecondTop:
                        case PostPlayer:
                            pp.TargetProperty = pp.GetPropertyValue() * 3;
                            break;
                        case Volante:
                        case InsideHalf:
                        case InsideBreaker:
                            pp.TargetProperty = pp.GetPropertyValue() * 2;
                            break;
                        default:
                            break;
                    }
                    break;
                case FlickPass:
                case PostPlayPass:
                    if(isPossessing){
                        // Attacking flick and post-play passes: four ordinals get ×5 and three get
                        // ×3 in any area. The remaining groups are boosted only in the areas
                        // listed beneath them.
                        switch(pp.GetPlayer().PlayingStyle.ordinal()){
                            case 12:
                            case 26:
                            case 27:
                            case 31:
                                pp.TargetProperty = pp.GetPropertyValue() * 5;
                                break;
                            case 11:
                            case 23:
                            case 30:
                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                break;
                            case 17:
                            case 19:
                            case 24:
                            case 34:
                            case 37:
                                switch(locationType){
                                    case VitalArea:
                                    case OpponentsPenaltyArea:
                                    case OpponentsGoalArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                        break;
                                }
                                break;
                            case 29:
                            case 36:
                                switch(locationType){
                                    case OpponentsPenaltyArea:
                                    case OpponentsGoalArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                        break;
                                }
                                break;
                            case 25:
                                switch(locationType){
                                    case LeftCornerArea:
                                    case RightCornerArea:
                                    case RightFlankArea:
                                    case LeftFlankArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                        break;
                                }
                                break;
                            default:
                                break;
                        }
                    } else {
                        // The defending side is boosted by style alone, with no location check.
                        switch(pp.GetPlayer().PlayingStyle){
                            case Anchor:
                            case Crusher:
                            case Balancer:
                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                case PullBackCross:
                    if(isPossessing){
                        // For pull-back crosses the multiplier depends only on style and
                        // possession, not on location or position.
                        switch(pp.GetPlayer().PlayingStyle){
                            case DribbleAttacker:
                            case InsideBreaker:
                            case Dynamo:
                            case CenterHalf:
                            case WideAttacker:
                            case DribbleStriker:
                            case SecondTop:
                            case AttackingMidfielder:
                                pp.TargetProperty = pp.GetPropertyValue() * 2;
                                break;
                            case MiddleShooter:
                            case ShootingStriker:
                            case Libero:
                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                break;
                        }
                    } else {
                        switch(pp.GetPlayer().PlayingStyle){
                            case Sweeper:
                            case Libero:
                            case ForeLibero:
                            case Anchor:
                            case Balancer:
                            case CenterBack:
                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                break;
                        }
                    }
                    break;
                case HighCross:
                    // Only the positions listed below are adjusted on a high cross. GK and any
                    // position not named here keep their prior value.
                    if(isPossessing){
                        switch(pp.GetPlayer().MatchPosition()){
                            case RWB:
                            case RM:
                                // The RWB/RM block tests LeftCornerArea and LeftFlankArea, and the
                                // LWB/LM block tests the right-side areas. The two blocks are
                                // mirrors, so keep them in step.
                                switch(locationType){
                                    case LeftCornerArea:
                                    case OpponentsPenaltyArea:
                                    case LeftFlankArea:
                                        // SideRoleRight 2 gives ×3 to any style in these areas. 3
                                        // gives ×2 only to the listed ordinals. Any other value
                                        // changes nothing.
                                        switch(SideRoleRight){
                                            case 2:
                                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                break;
                                            case 3:
                                                switch(pp.GetPlayer().PlayingStyle.ordinal()){
                                                    case 16:
                                                    case 17:
                                                    case 26:
                                                    case 32:
                                                    case 37:
                                                    case 24:
                                                    case 29:
                                                    case 31:
                                                    case 34:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                }
                                break;
                            case LWB:
                            case LM:
                                // This mirrors the RWB/RM block with right-side areas and
                                // SideRoleLeft.
                                switch(locationType){
                                    case RightCornerArea:
                                    case OpponentsPenaltyArea:
                                    case RightFlankArea:
                                        switch(SideRoleLeft){
                                            case 2:
                                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                break;
                                            case 3:
                                                switch(pp.GetPlayer().PlayingStyle.ordinal()){
                                                    case 16:
                                                    case 17:
                                                    case 26:
                                                    case 32:
                                                    case 37:
                                                    case 24:
                                                    case 29:
                                                    case 31:
                                                    case 34:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                }
                                break;
                            case CM:
                                switch(pp.GetPlayer().PlayingStyle){
                                    case CenterHalf:
                                    case AttackingMidfielder:
                                    case ShadowStriker:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                }
                                break;
                            case AM:
                            case ST:
                                // AttackerRoleCenter 3 gives ×3 whatever the style. 4 depends on
                                // style, with PostPlayer highest at ×5. Any other value leaves AM
                                // and ST players unchanged.
                                switch(AttackerRoleCenter){
                                    case 3:
                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                        break;
                                    case 4:
                                        switch(pp.GetPlayer().PlayingStyle){
                                            case CenterHalf:
                                            case AttackingMidfielder:
                                            case WingStriker:
                                            case SecondTop:
                                            case ShootingStriker:
                                            case PinPointStriker:
                                                pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                break;
                                            case PostPlayer:
                                                pp.TargetProperty = pp.GetPropertyValue() * 5;
                                                break;
                                            case CenterForward:
                                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                break;
                                        }
                                        break;
                                }
                                break;
                            case RWG:
                            case LWG:
                            case CF:
                                // Wingers and centre forwards are scored here by style alone, with
                                // no check of location or tactics.
                                switch(pp.GetPlayer().PlayingStyle){
                                    case CenterHalf:
                                    case WingStriker:
                                    case ShootingStriker:
                                    case PinPointStriker:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                    case PostPlayer:
                                        pp.TargetProperty = pp.GetPropertyValue() * 5;
                                        break;
                                    case CenterForward:
                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                        break;
                                }
                                break;
                            default:
                                break;
                        }
                    } else {
                        // Defending a high cross, Stopper gets ×5 and CenterBack ×3, whatever the
                        // location or position.
                        switch(pp.GetPlayer().PlayingStyle){
                            case CenterBack:
                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                break;
                            case Stopper:
                                pp.TargetProperty = pp.GetPropertyValue() * 5;
                                break;
                        }
                    }
                    break;
                case LowCross:
                    if(isPossessing){
                        // As with high crosses, positions not named in this switch keep their
                        // prior value.
                        switch(pp.GetPlayer().MatchPosition()){
                            case CM:
                                switch(pp.GetPlayer().PlayingStyle){
                                    case AttackingMidfielder:
                                    case CenterHalf:
                                    case ShadowStriker:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                    case Dynamo:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                }
                                break;
                            case RWB:
                            case RM:
                                // As with high crosses, the right-side positions are paired with
                                // left-side areas and the left-side positions with right-side
                                // areas. The two blocks carry the same style lists.
                                switch(locationType){
                                    case LeftCornerArea:
                                    case OpponentsPenaltyArea:
                                    case LeftFlankArea:
                                        // SideRoleRight 2 gives ×3 to any style in these areas. 3
                                        // gives ×2 only to the listed styles. Other values change
                                        // nothing.
                                        switch(SideRoleRight){
                                            case 2:
                                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                break;
                                            case 3:
                                                switch(pp.GetPlayer().PlayingStyle){
                                                    case OutsideAttacker:
                                                    case CenterHalf:
                                                    case ShadowStriker:
                                                    case WingStriker:
                                                    case InsideBreaker:
                                                    case MovingForward:
                                                    case ShootingStriker:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                }
                                break;
                            case LWB:
                            case LM:
                                switch(locationType){
                                    case RightCornerArea:
                                    case OpponentsPenaltyArea:
                                    case RightFlankArea:
                                        switch(SideRoleLeft){
                                            case 2:
                                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                break;
                                            case 3:
                                                switch(pp.GetPlayer().PlayingStyle){
                                                    case OutsideAttacker:
                                                    case CenterHalf:
                                                    case ShadowStriker:
                                                    case WingStriker:
                                                    case InsideBreaker:
                                                    case MovingForward:
                                                    case ShootingStriker:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                }
                                break;
                            case AM:
                            case ST:
                                // AttackerRoleCenter 3 gives ×3 to any style. 4 gives ×3 to the
                                // listed ordinals and ×5 to ordinal 36. Other values change
                                // nothing.
                                switch(AttackerRoleCenter){
                                    case 3:
                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                        break;
                                    case 4:
                                        switch(pp.GetPlayer().PlayingStyle.ordinal()){
                                            case 17:
                                            case 26:
                                            case 29:
                                            case 31:
                                            case 34:
                                            case 37:
                                            case 39:
                                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                break;
                                            case 36:
                                                pp.TargetProperty = pp.GetPropertyValue() * 5;
                                                break;
                                        }
                                        break;
                                }
                                break;
                            case RWG:
                            case LWG:
                            case CF:
                                switch(pp.GetPlayer().PlayingStyle){
                                    case PinPointStriker:
                                        pp.TargetProperty = pp.GetPropertyValue() * 5;
                                        break;
                                    case LineBreaker:
                                    case ShadowStriker:
                                    case ShootingStriker:
                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                        break;
                                }
                                break;
                            default:
                                break;
                        }
                    } else {
                        // Defending a low cross, Stopper and CenterBack get ×3 in any location.
                        switch(pp.GetPlayer().PlayingStyle){
                            case Stopper:
                            case CenterBack:
                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                break;
                        }
                    }
                    break;
                case ThroughBall:
                case BreakDownPass:
                    if(isPossessing){
                        // Only the attacking and wide positions listed here are adjusted.
                        // Defenders, midfielders not named, and GK keep their prior value on the
                        // possessing side.
                        switch(pp.GetPlayer().MatchPosition()){
                            case AM:
                            case ST:
                                // PassShiftAttacker 1 gives ×5 in corner and flank areas and ×3
                                // anywhere else. 2 gives ×5 in the opponents' goal or penalty area
                                // and ×3 elsewhere. 4 depends on style. Any other value leaves the
                                // property unchanged.
                                switch(PassShiftAttacker){
                                    case 1:
                                        switch(locationType){
                                            case LeftCornerArea:
                                            case RightCornerArea:
                                            case RightFlankArea:
                                            case LeftFlankArea:
                                                pp.TargetProperty = pp.GetPropertyValue() * 5;
                                                break;
                                            default:
                                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                break;
                                        }
                                        break;
                                    case 2:
                                        switch(locationType){
                                            case OpponentsGoalArea:
                                            case OpponentsPenaltyArea:
                                                pp.TargetProperty = pp.GetPropertyValue() * 5;
                                                break;
                                            default:
                                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                break;
                                        }
                                        break;
                                    case 4:
                                        // Under shift 4, a style missing from all three groups
                                        // keeps its prior value. Listed styles always gain at
                                        // least ×3.
                                        switch(pp.GetPlayer().PlayingStyle){
                                            case InsideBreaker:
                                            case WingStriker:
                                            case ShadowStriker:
                                            case CenterForward:
                                            case PinPointStriker:
                                                switch(locationType){
                                                    case OpponentsGoalArea:
                                                    case OpponentsPenaltyArea:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 5;
                                                        break;
                                                    default:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                        break;
                                                }
                                                break;
                                            case AttackingMidfielder:
                                            case SecondTop:
                                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                break;
                                            case WingForward:
                                            case WideAttacker:
                                            case DribbleAttacker:
                                            case DribbleStriker:
                                            case LineBreaker:
                                                switch(locationType){
                                                    case LeftCornerArea:
                                                    case RightCornerArea:
                                                    case RightFlankArea:
                                                    case LeftFlankArea:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 5;
                                                        break;
                                                    default:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                }
                                break;
                            case CF:
                                // Under CF on through balls, PassShiftTop 1 gives ×5. 2 gives ×3
                                // only in the opponents' goal or penalty area and leaves other
                                // areas unchanged. 3 depends on style. Every other value,
                                // including 0, gives ×2. With a property of 8 that is 40, 24 or
                                // 16.
                                switch(PassShiftTop){
                                    case 1:
                                        pp.TargetProperty = pp.GetPropertyValue() * 5;
                                        break;
                                    case 2:
                                        switch(locationType){
                                            case OpponentsGoalArea:
                                            case OpponentsPenaltyArea:
                                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                break;
                                        }
                                        break;
                                    case 3:
                                        switch(pp.GetPlayer().PlayingStyle.ordinal()){
                                            case 36:
                                                switch(locationType){
                                                    case OpponentsGoalArea:
                                                    case OpponentsPenaltyArea:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 5;
                                                        break;
                                                }
                                                break;
                                            case 35:
                                            case 37:
                                            case 40:
                                                switch(locationType){
                                                    case OpponentsGoalArea:
                                                    case VitalArea:
                                                    case OpponentsPenaltyArea:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                        break;
                                                }
                                                break;
                                            case 39:
                                                switch(locationType){
                                                    case OpponentsGoalArea:
                                                    case OpponentsPenaltyArea:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 5;
                                                        break;
                                                    default:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                    default:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                }
                                break;
                            // The RWG and LWG blocks mirror each other. In the opponents' goal or
                            // penalty area a listed style gets ×5 and any other style ×2. On the
                            // winger's own flank or corner every style gets ×5. Other areas keep
                            // the prior value.
                            case RWG:
                                switch(locationType){
                                    case OpponentsGoalArea:
                                    case OpponentsPenaltyArea:
                                        switch(pp.GetPlayer().PlayingStyle){
                                            case WingStriker:
                                            case ShadowStriker:
                                            case SecondTop:
                                            case CenterForward:
                                            case DribbleStriker:
                                            case LineBreaker:
                                            case PinPointStriker:
                                                pp.TargetProperty = pp.GetPropertyValue() * 5;
                                                break;
                                            default:
                                                pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                break;
                                        }
                                        break;
                                    case RightFlankArea:
                                    case RightCornerArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 5;
                                        break;
                                }
                                break;
                            // This is the left-side mirror of the RWG block, with the same style
                            // list and multipliers.
                            case LWG:
                                switch(locationType){
                                    case OpponentsGoalArea:
                                    case OpponentsPenaltyArea:
                                        switch(pp.GetPlayer().PlayingStyle){
                                            case WingStriker:
                                            case ShadowStriker:
                                            case SecondTop:
                                            case CenterForward:
                                            case DribbleStriker:
                                            case LineBreaker:
                                            case PinPointStriker:
                                                pp.TargetProperty = pp.GetPropertyValue() * 5;
                                                break;
                                            default:
                                                pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                break;
                                        }
                                        break;
                                    case LeftFlankArea:
                                    case LeftCornerArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 5;
                                        break;
                                }
                                break;
                            case RWB:
                            case RM:
                                // Only PassShiftRight values 0 and 3 have cases, so any other
                                // value leaves RWB and RM players unchanged. The LWB/LM block
                                // below mirrors this one with left-side areas and PassShiftLeft,
                                // so a change here belongs there too.
                                switch(PassShiftRight){
                                    case 0:
                                        switch(locationType){
                                            case OpponentsGoalArea:
                                            case OpponentsPenaltyArea:
                                                // In the goal or penalty area the side role decides.
                                                // 2 gives ×2 to any style, 3 gives ×2 only to the
                                                // listed ordinals, and other values change nothing.
                                                switch(SideRoleRight){
                                                    case 2:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                        break;
                                                    case 3:
                                                        switch(pp.GetPlayer().PlayingStyle.ordinal()){
                                                            case 20:
                                                            case 24:
                                                            case 26:
                                                            case 29:
                                                            case 30:
                                                            case 31:
                                                            case 34:
                                                            case 39:
                                                                pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                                break;
                                                        }
                                                        break;
                                                }
                                                break;
                                            case RightCornerArea:
                                            case RightFlankArea:
                                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                break;
                                            default:
                                                break;
                                        }
                                        break;
                                    // Under shift 3, the first ordinal group is boosted only in
                                    // the right corner and flank areas, and the second only in the
                                    // opponents' goal or penalty area. Ordinal 24 is in the first
                                    // group only.
                                    case 3:
                                        switch(pp.GetPlayer().PlayingStyle.ordinal()){
                                            case 21:
                                            case 22:
                                            case 24:
                                            case 33:
                                                switch(locationType){
                                                    case RightCornerArea:
                                                    case RightFlankArea:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                        break;
                                                }
                                                break;
                                            case 26:
                                            case 29:
                                            case 30:
                                            case 31:
                                            case 34:
                                            case 39:
                                                switch(locationType){
                                                    case OpponentsGoalArea:
                                                    case OpponentsPenaltyArea:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                }
                                break;
                            case LWB:
                            case LM:
                                // This is the left-side mirror of the RWB/RM block above. It uses
                                // PassShiftLeft, SideRoleLeft and left-side areas with the same
                                // ordinals and multipliers.
                                switch(PassShiftLeft){
                                    case 0:
                                        switch(locationType){
                                            case OpponentsGoalArea:
                                            case OpponentsPenaltyArea:
                                                switch(SideRoleLeft){
                                                    case 2:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                        break;
                                                    case 3:
                                                        switch(pp.GetPlayer().PlayingStyle.ordinal()){
                                                            case 20:
                                                            case 24:
                                                            case 26:
                                                            case 29:
                                                            case 30:
                                                            case 31:
                                                            case 34:
                                                            case 39:
                                                                pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                                break;
                                                        }
                                                        break;
                                                }
                                                break;
                                            case LeftCornerArea:
                                            case LeftFlankArea:
                                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                break;
                                            default:
                                                break;
                                        }
                                        break;
                                    case 3:
                                        switch(pp.GetPlayer().PlayingStyle.ordinal()){
                                            case 21:
                                            case 22:
                                            case 24:
                                            case 33:
                                                switch(locationType){
                                                    case LeftCornerArea:
                                                    case LeftFlankArea:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                        break;
                                                }
                                                break;
                                            case 26:
                                            case 29:
                                            case 30:
                                            case 31:
                                            case 34:
                                            case 39:
                                                switch(locationType){
                                                    case OpponentsGoalArea:
                                                    case OpponentsPenaltyArea:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                }
                                break;
                            default:
                                break;
                        }
                    } else {
                        // Against through balls and break-down passes, the defending side is
                        // scored by style alone. Sweeper, Libero and Anchor get ×5, and the other
                        // three listed styles get ×3.
                        switch(pp.GetPlayer().PlayingStyle){
                            case Sweeper:
                            case Libero:
                            case Anchor:
                                pp.TargetProperty = pp.GetPropertyValue() * 5;
                                break;
                            case ForeLibero:
                            case Balancer:
                            case DefensiveFullBack:
                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // This is the same list object that was passed in, so a caller holding the original
        // reference already sees every change.
        return queue;
    }

    /** Unselected playing players close enough to a pitch area, highest value first. */
    private List<PropertyPriority> GetAreaPlayerAmountList(Scene.LocationType areaType, Scene.FastAttackType mode, boolean attacking) {
        List<PropertyPriority> list = new ArrayList<>();
        // Only indices 0 to 10 are read, so PlayerList must hold at least 11 entries. Entries
        // after that are never considered.
        for (int i = 0; i < 11; i++) {
            // Players already marked as selected are skipped, so repeated picks within one
            // decision do not reuse a player. LeftMatch and MatchInjured are not checked here.
            if ((PlayerList.get(i).MatchPlaying) && (!PlayerList.get(i).PlayerSelected)) {
                // The value rises as the player gets closer to the area, and only values above 100
                // are kept. For example, with a maximum of 150, a distance of 40 gives 110 and is
                // kept, while a distance of 60 gives 90 and is dropped.
                int proximity = GetZoneMaxDistance(areaType) - this.GetZoneDistance(PlayerList.get(i), areaType, mode, attacking);
                if (proximity > 100)
                    list.add(new PropertyPriority(PlayerList.get(i), proximity));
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
    public int GetAreaPlayerAmount(Scene.LocationType areaType, Scene.FastAttackType mode, boolean attacking) {
        return GetAreaPlayerAmountList(areaType, mode, attacking).size();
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
    public Player GetPenaltyShootoutKicker(int rank) {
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
        return (float) PressingBalance / 100;
    }

    public float DefenceLineValue() {
        // Same rule as PressingValue: zero maps to 0.01.
        if (DefenceLine == 0)
            return 0.01F;
        return (float) DefenceLine / 100;
    }

    public float PressLineValue() {
        // Same rule as PressingValue: zero maps to 0.01.
        if (PressLine == 0)
            return 0.01F;
        return (float) PressLine / 100;
    }

    public float AttackValue() {
        // Same rule as PressingValue: zero maps to 0.01.
        if (AttackBalance == 0)
            return 0.01F;
        return (float) AttackBalance / 100;
    }

    public float PassValue() {
        // Same rule as PressingValue: zero maps to 0.01.
        if (PassBalance == 0)
            return 0.01F;
        return (float) PassBalance / 100;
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

    //region Priority value acquisition method

    public int GetRandomValuePriority(int priorityValue) {

        // nextInt(100) yields 0 to 99, so this returns 1 with probability priorityValue/100. For
        // example, 30 gives 1 on 30 of 100 draws. A value of 0 or less always gives 0, and 100 or
        // more always gives 1. The Random field must be assigned before any priority method is
        // called.
        int randomPriority = Random.nextInt(100);

        if (randomPriority < priorityValue) {

            return 1;
        }

        return 0;
    }

    public int GetAttackBalancePriority() {

        // The Attack/Safety, ShortPass/LongPass, High/Low line pairs split 100 between them, so
        // one side's chance is the complement of the other's.
        return GetRandomValuePriority(AttackBalance);
    }

    public int GetSafetyBalancePriority() {

        return GetRandomValuePriority(100 - AttackBalance);
    }

    public int GetShortPassPriority() {

        return GetRandomValuePriority(100 - PassBalance);
    }

    public int GetLongPassPriority() {

        return GetRandomValuePriority(PassBalance);
    }

    public int GetHighDefenceLinePriority() {

        return GetRandomValuePriority(DefenceLine);
    }

    public int GetLowDefenceLinePriority() {

        return GetRandomValuePriority( 100 - DefenceLine);
    }

    public int GetHighPressLinePriority() {

        return GetRandomValuePriority(PressLine);
    }

    public int GetLowPressLinePriority() {

        return GetRandomValuePriority(100 - PressLine);
    }

    public int GetConditionPriority(Player athlete) {

        return GetRandomValuePriority((int) athlete.Condition);
    }

    public int GetRandomAbilityPriority(int abilityValue) {

        // Abilities of 5 or less never score, and no random number is drawn for them.
        if (abilityValue > 5) {

            // Draws 1 to 9. Ability 7 wins on draws 1 to 6, a 6/9 chance. Ability 10 or more
            // always wins.
            int randomPriority = Random.nextInt(9) + 1;

            if (randomPriority < abilityValue) {

                return 1;
            }
        }

        return 0;
    }
    //endregion

    //region Player change method

    public Player GetSubstitutionPlayer(MatchData.MatchScheduleType scheduleType, Player player) {

        //使用できる控え選手を抽出

        List<PropertyPriority> priorityList = new ArrayList<PropertyPriority>();

        //控え選手のみを対象として、代替できるかつ指名された選手以外を選択
        for (int i = 11; i < this.PlayerList.size(); i++) {

            if (this.PlayerList.get(i).HasMatchQualifications(scheduleType) &&
                    this.PlayerList.get(i).IsSubstituteCandidate(player.MatchPosition()) &&
                    this.PlayerList.get(i) != player
                    ) {

                priorityList.add(new PropertyPriority(
                        this.PlayerList.get(i),
                        this.PlayerList.get(i).GetInsteadPriorityAbility(player.MatchPosition())));
            }
        }

        // Fallback when no bench player suits the position: any qualified bench player is ranked
        // instead.
        if (priorityList.size() == 0) {

            //控え選手のみを対象として、出場資格のある選手だけを選択
            for (int i = 11; i < this.PlayerList.size(); i++) {

                if (this.PlayerList.get(i).HasMatchQualifications(scheduleType)) {

                    priorityList.add(new PropertyPriority(
                            this.PlayerList.get(i),
                            this.PlayerList.get(i).GetInsteadPriorityAbility(player.MatchPosition())));
                }
            }
        }

        // Returns null when no bench player qualifies at all, so callers must handle null.
        if (priorityList.size() != 0) {

            //優先数値順に降順でソートして先頭を選択
            Collections.sort(priorityList, new Comparator<PropertyPriority>() {
                @Override
                public int compare(PropertyPriority o1, PropertyPriority o2) {

                    // Sorts by descending priority. On a tie the higher Id comes first, so the
                    // chosen player does not depend on list order.
                    int sub = o2.GetPropertyValue() - o1.GetPropertyValue();

                    if (sub == 0) {
                        sub = o2.GetPlayer().Id - o1.GetPlayer().Id;
                    }

                    return sub;
                }
            });

            return priorityList.get(0).GetPlayer();
        }

        return null;
    }

    public Player GetShiftTargetPlayer(MatchData.MatchScheduleType scheduleType, Player player) {

        List<PropertyPriority> priorityList = new ArrayList<PropertyPriority>();

        // Indexes 0 to 10 are the starting eleven and 11 onward are the bench, so this looks only
        // at players on the pitch.
        for (int i = 0; i < 11; i++) {

            if (this.PlayerList.get(i).HasMatchQualifications(scheduleType) &&
                    this.PlayerList.get(i).IsSubstituteCandidate(player.MatchPosition()) &&
                    this.PlayerList.get(i) != player
                    ) {

                // The first pass ranks by Condition, but the fallback ranks by
                // GetInsteadPriorityAbility.
                priorityList.add(new PropertyPriority(
                        this.PlayerList.get(i),
                        (int) this.PlayerList.get(i).Condition));
            }
        }

        if (priorityList.size() == 0) {

            for (int i = 0; i < 11; i++) {

                if (this.PlayerList.get(i).HasMatchQualifications(scheduleType)) {

                    priorityList.add(new PropertyPriority(
                            this.PlayerList.get(i),
                            this.PlayerList.get(i).GetInsteadPriorityAbility(player.MatchPosition())));
                }
            }
        }

        if (priorityList.size() != 0) {

            Collections.sort(priorityList, new Comparator<PropertyPriority>() {
                @Override
                public int compare(PropertyPriority o1, PropertyPriority o2) {

                    int sub = o2.GetPropertyValue() - o1.GetPropertyValue();

                    if (sub == 0) {
                        sub = o2.GetPlayer().Id - o1.GetPlayer().Id;
                    }

                    return sub;
                }
            });

            return priorityList.get(0).GetPlayer();
        }

        return null;
    }

    /**
     * Used only by SetIrregularShiftTargetPlayer. Index 0 is skipped because it holds the
     * goalkeeper.
     */
    private Player GetIrregularShiftTargetPlayer(Player player) {

        List<PropertyPriority> priorityList = new ArrayList<PropertyPriority>();

        //GKと控え選手を除いた選手と一人ずつ照合し、条件を満たすものを優先順に降順でソートして先頭を選択
        for (int i = 1; i < 11; i++) {

            // Excludes players who have left the match, players with two or more cards and
            // defenders (CB, RB, LB), so a defender is never pulled out of position.
            if (!this.PlayerList.get(i).LeftMatch &&
                    this.PlayerList.get(i).MatchCard < 2 &&
                    this.PlayerList.get(i).IsSubstituteCandidate(player.MatchPosition()) &&
                    this.PlayerList.get(i) != player &&
                    this.PlayerList.get(i).MatchPosition() != Player.PlayingPosition.CB &&
                    this.PlayerList.get(i).MatchPosition() != Player.PlayingPosition.RB &&
                    this.PlayerList.get(i).MatchPosition() != Player.PlayingPosition.LB
                    ) {

                priorityList.add(new PropertyPriority(
                        this.PlayerList.get(i),
                        (int) this.PlayerList.get(i).Condition));
            }
        }

        // The fallback drops the position-suitability check but keeps the left-match, card and
        // defender exclusions.
        if (priorityList.size() == 0) {

            for (int i = 1; i < 11; i++) {

                if (!this.PlayerList.get(i).LeftMatch &&
                        this.PlayerList.get(i).MatchCard < 2 &&
                        this.PlayerList.get(i).MatchPosition() != Player.PlayingPosition.CB &&
                        this.PlayerList.get(i).MatchPosition() != Player.PlayingPosition.RB &&
                        this.PlayerList.get(i).MatchPosition() != Player.PlayingPosition.LB
                        ) {

                    priorityList.add(new PropertyPriority(
                            this.PlayerList.get(i),
                            this.PlayerList.get(i).GetInsteadPriorityAbility(player.MatchPosition())));

                }
            }
        }

        if (priorityList.size() != 0) {

            Collections.sort(priorityList, new Comparator<PropertyPriority>() {
                @Override
                public int compare(PropertyPriority o1, PropertyPriority o2) {

                    int sub = o2.GetPropertyValue() - o1.GetPropertyValue();

                    if (sub == 0) {
                        sub = o2.GetPlayer().Id - o1.GetPlayer().Id;
                    }

                    return sub;
                }
            });

            return priorityList.get(0).GetPlayer();
        }

        return null;
    }

    public void ChangePlayer(MatchData.MatchScheduleType matchScheduleType, MatchData.MatchStatusType matchStatusType, Player outPlayer, Player inPlayer) {

        //ポジション変更か選手交代かの分岐
        if (IsPositionChange(outPlayer, inPlayer)) {

            Log.v("PositionChange", "OK");

            //選手の並びを入れ替え、キャプテンやプレースキッカー等の役割も入れ替える
            ChangePlayerListRow(outPlayer, inPlayer);

            // Every role held by one of the two players moves to the other. The else-if handles
            // each direction separately, so a role held by neither player stays as it is.
            if (this.GetCaptain() == outPlayer) {

                this.Captain = inPlayer.Id;

            } else if (this.GetCaptain() == inPlayer) {

                this.Captain = outPlayer.Id;
            }

            if (this.GetRightSetPieceKicker() == outPlayer) {

                this.FreeKickShortRight = inPlayer.Id;

            } else if (this.GetRightSetPieceKicker() == inPlayer) {

                this.FreeKickShortRight = outPlayer.Id;
            }

            if (this.GetLeftSetPieceKicker() == outPlayer) {

                this.FreeKickShortLeft = inPlayer.Id;

            } else if (this.GetLeftSetPieceKicker() == inPlayer) {

                this.FreeKickShortLeft = outPlayer.Id;
            }

            if (this.GetLongSetPieceKicker() == outPlayer) {

                this.FreeKickLong = inPlayer.Id;

            } else if (this.GetLongSetPieceKicker() == inPlayer) {

                this.FreeKickLong = outPlayer.Id;
            }

            if (this.GetRightCornerKicker() == outPlayer) {

                this.CornerKickRight = inPlayer.Id;

            } else if (this.GetRightCornerKicker() == inPlayer) {

                this.CornerKickRight = outPlayer.Id;
            }

            if (this.GetLeftCornerKicker() == outPlayer) {

                this.CornerKickLeft = inPlayer.Id;

            } else if (this.GetLeftCornerKicker() == inPlayer) {

                this.CornerKickLeft = outPlayer.Id;
            }

            if (this.GetPenaltyKicker() == outPlayer) {

                this.PkKicker = inPlayer.Id;

            } else if (this.GetPenaltyKicker() == inPlayer) {

                this.PkKicker = outPlayer.Id;
            }

        } else {

            //選手交代の場合
            switch (matchStatusType) {

                // Before kick-off the players are only exchanged. LeftMatch is not set and
                // ChangedPlayerAmount is not increased, so the replaced player can still come
                // back.
                case BeforePlaying:

                    //通常試合の前半開始時
                    outPlayer.MatchPlaying = false;
                    inPlayer.MatchPlaying = true;
                    ChangePlayerListRow(outPlayer, inPlayer);
                    break;

                // No player changes are applied before or during a penalty shootout, or after the
                // match has ended.
                case BeforePenaltyShootOut:

                    break;

                case PenaltyShootOut:

                    break;

                case MatchEnd:

                    break;

                default:

                    // At most 3 in-match substitutions are allowed, and the incoming player must
                    // be qualified for this schedule type. Otherwise the call does nothing.
                    if (ChangedPlayerAmount < 3 && inPlayer.HasMatchQualifications(matchScheduleType)) {

                        // LeftMatch keeps the replaced player out of later shift targets.
                        outPlayer.LeftMatch = true;
                        outPlayer.MatchPlaying = false;
                        inPlayer.MatchPlaying = true;
                        ChangePlayerListRow(outPlayer, inPlayer);

                        // Roles are reassigned only when AutoChange is set or the player left
                        // injured. Otherwise the departed player's Id stays in the role fields.
                        if (AutoChange | outPlayer.MatchInjured) {

                            UpdateRole(outPlayer);
                        }

                        ChangedPlayerAmount += 1;
                    }

                    break;
            }
        }
    }

    public boolean IsPositionChange(Player outPlayer, Player inPlayer) {

        boolean change  = false;

        // Returns false for a starting player paired with a bench player, which is a real
        // substitution.
        if (outPlayer.IsLineUpMember() && inPlayer.IsLineUpMember()) {

            change = true;

        } else if (outPlayer.IsSubstitutionMember() && inPlayer.IsSubstitutionMember()) {

            change = true;
        }

        return change;
    }

    /**
     * Each role held by the departing player is handed to the Id chosen by the matching
     * GetSuperior method.
     */
    public void UpdateRole(Player outPlayer) {

        if (this.GetCaptain() == outPlayer) {

            this.Captain = this.GetSuperiorCaptainId();
        }

        if (this.GetRightSetPieceKicker() == outPlayer) {

            this.FreeKickShortRight = this.GetSuperiorRightPlaceKickerId();
        }

        if (this.GetLeftSetPieceKicker() == outPlayer) {

            this.FreeKickShortLeft = this.GetSuperiorLeftPlaceKickerId();
        }

        if (this.GetLongSetPieceKicker() == outPlayer) {

            this.FreeKickLong = this.GetSuperiorLongPlaceKickerId();
        }

        if (this.GetRightCornerKicker() == outPlayer) {

            this.CornerKickRight = this.GetSuperiorRightCornerKickerId();
        }

        if (this.GetLeftCornerKicker() == outPlayer) {

            this.CornerKickLeft = this.GetSuperiorLeftCornerKickerId();
        }

        if (this.GetPenaltyKicker() == outPlayer) {

            this.PkKicker = this.GetSuperiorPenaltyKickerId();
        }
    }

    //負傷選手の存在確認
    public boolean IsInjuredPlayerExists() {

        for (int i = 0; i < 11; i++) {

            // Java's `|` binds tighter than `&&`, so this reads as (injured in match or Injury >
            // 0) and still playing.
            if (this.PlayerList.get(i).MatchInjured | this.PlayerList.get(i).Injury > 0 && this.PlayerList.get(i).MatchPlaying) {

                Log.v("InjuredPlayer", "Player = " + this.PlayerList.get(i).DisplayName);

                return true;
            }
        }

        return false;
    }
    //endregion

    //region Player change method

    //出場資格のない選手の存在確認
    public boolean IsNonQualifiedPlayerExists(MatchData.MatchScheduleType matchScheduleType) {

        // Only the starting eleven who are still playing are checked. Bench players without
        // qualification do not count.
        for (int i = 0; i < 11; i++) {

            if (!this.PlayerList.get(i).HasMatchQualifications(matchScheduleType) && this.PlayerList.get(i).MatchPlaying) {

                Log.v("NonQualification", "Player = " + this.PlayerList.get(i).DisplayName);

                return true;
            }
        }

        return false;
    }

    //出場資格を有する選手数の取得
    public int GetQualifiedMemberAmount(MatchData.MatchScheduleType matchScheduleType) {

        int amount = 0;

        // Counts the whole squad, bench included.
        for (int i = 0; i < this.PlayerList.size(); i++) {

            if (this.PlayerList.get(i).HasMatchQualifications(matchScheduleType)) {

                amount += 1;
            }
        }

        Log.v("QualifiedMemberAmount", "value = " + amount);

        return amount;
    }

    //選手交代可能か否かの判定
    public boolean IsSubstitutionAvailable(MatchData.MatchScheduleType matchScheduleType, MatchData.MatchStatusType matchStatusType) {

        boolean availability = false;

        switch (matchStatusType) {

            case BeforePlaying:

                //通常試合の前半開始前
                if (GetQualifiedMemberAmount(matchScheduleType) > 7) {

                    availability = true;
                }

                break;

            case BeforePenaltyShootOut:

                break;

            case PenaltyShootOut:

                break;

            case MatchEnd:

                break;

            default:

                // Uses the same limit of 3 as ChangePlayer, so this check matches what
                // ChangePlayer will accept.
                if (ChangedPlayerAmount < 3 && GetQualifiedMemberAmount(matchScheduleType) > 7) {

                    availability = true;
                }

                break;
        }

        return availability;
    }

    public void SetIrregularShiftPlayer(Player outPlayer) {

        // Only the first matching formation case adjusts PositionY. Wing backs take priority over
        // wingers, and wingers take priority over a second CF.
        if (this.IsPositionPlaying(Player.PlayingPosition.RWB) | this.IsPositionPlaying(Player.PlayingPosition.LWB)) {

            for (int i = 1; i < 11; i++) {

                switch (this.PlayerList.get(i).MatchPosition()) {

                    case RWB:

                        this.PlayerList.get(i).PositionY = 471;
                        break;

                    case LWB:

                        this.PlayerList.get(i).PositionY = 471;
                        break;

                    default:
                        break;
                }
            }

        } else if ((this.IsPositionPlaying(Player.PlayingPosition.RWG) && !this.IsPositionPlaying(Player.PlayingPosition.RM)) |
                (this.IsPositionPlaying(Player.PlayingPosition.LWG) && !this.IsPositionPlaying(Player.PlayingPosition.LM))) {

            for (int i = 1; i < 11; i++) {

                switch (this.PlayerList.get(i).MatchPosition()) {

                    case RWG:

                        this.PlayerList.get(i).PositionY = 211;
                        break;

                    case LWG:

                        this.PlayerList.get(i).PositionY = 211;
                        break;

                    default:
                        break;
                }
            }
        }else if (this.GetPositionPlayerAmount(Player.PlayingPosition.CF) > 1) {

            boolean changed = false;

            for (int i = 1; i < 11; i++) {

                switch (this.PlayerList.get(i).MatchPosition()) {

                    case CF:

                        // With several CFs, only the first CF in list order is moved.
                        if (!changed) {

                            this.PlayerList.get(i).PositionY = 131;
                            changed = true;
                        }
                        break;

                    default:
                        break;
                }
            }
        }

        // The position shuffle above runs even when no target player is found.
        Player inPlayer = GetIrregularShiftTargetPlayer(outPlayer);

        if (inPlayer != null) {

            switch (outPlayer.MatchPosition()) {

                case GK:

                    ChangePlayerListRow(outPlayer, inPlayer);
                    break;

                case CB:

                    // A lost CB is covered only when fewer than two CBs remain.
                    if (this.GetPositionPlayerAmount(Player.PlayingPosition.CB) < 2) {

                        ChangePlayerListRow(outPlayer, inPlayer);
                    }
                    break;

                case RB:

                    ChangePlayerListRow(outPlayer, inPlayer);
                    break;

                case LB:

                    ChangePlayerListRow(outPlayer, inPlayer);
                    break;

                case DM:

                    // A lost DM or CM is covered only when the other central midfield role is
                    // empty. Positions not listed here are never covered.
                    if (!this.IsPositionPlaying(Player.PlayingPosition.CM)) {

                        ChangePlayerListRow(outPlayer, inPlayer);
                    }
                    break;

                case CM:

                    if (!this.IsPositionPlaying(Player.PlayingPosition.DM)) {

                        ChangePlayerListRow(outPlayer, inPlayer);
                    }
                    break;

                default:
                    break;
            }
        }
    }
    //endregion

}
