package com.ralrevex.smart_simulation_soccer.Database.DataModel;

import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

/**
 * Turns the inherited team tactic values into vertical zone positions per role. Each zone method
 * starts from player.PositionY and adds or subtracts tactic offsets. A combination that matches no
 * case leaves PositionY unchanged.
 */
public class MatchTeamData extends TeamTacticsData {
    public int Possession;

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
                                int finalPos = GetZonePosY(finalLinePlayer, playCondition, playArea, HasBall);
                                result = finalPos;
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
     * Only players whose MatchPosition is RB or LB read side values. SideCover comes from
     * SideCoverRight or SideCoverLeft here, not from the SideDefence values the full-back method
     * reads. Any other position gets SideCover 0 and Overlap 2.
     */
    private int GetRWBLWBZonePosY(Player player, Scene.FastAttackType playCondition, Scene.LocationType playArea, boolean HasBall)
    {
        int result = player.PositionY;
        int SideCover, Overlap;
        switch (player.MatchPosition())
        {
            case RB:
                SideCover = SideCoverRight;
                Overlap = OverlapRight;
                break;
            case LB:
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
                            if ((playArea == Scene.LocationType.RightDeeperArea && player.MatchPosition() == Player.PlayingPosition.RB)
                                | (playArea == Scene.LocationType.LeftDeeperArea && player.MatchPosition() == Player.PlayingPosition.LB))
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
                                int finalPos = GetZonePosY(finalLinePlayer, playCondition, playArea, HasBall);
                                result = finalPos;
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
                                    if ((playArea == Scene.LocationType.RightFlankArea && player.MatchPosition() == Player.PlayingPosition.RB)
                                        | (playArea == Scene.LocationType.LeftFlankArea && player.MatchPosition() == Player.PlayingPosition.LB))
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

}
