package com.ralrevex.smart_simulation_soccer.Database.DataModel;

import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

/**
 * Match-time team data. The methods here adjust a player's X position within a zone for the
 * centre-back, right/left-back and defensive-midfield lines, depending on the fast attack type,
 * the location type and the tactical settings.
 */
public class MatchTeamData extends TeamTacticsData
{

    public	int	Possession;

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
                                    case LeftDeeperArea:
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

}
