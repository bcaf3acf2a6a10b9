package com.ralrevex.smart_simulation_soccer.Database.DataModel;

import android.util.Log;

import com.ralrevex.smart_simulation_soccer.Database.Entity.AnimationTargetEntity;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.PropertyPriority;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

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

}
