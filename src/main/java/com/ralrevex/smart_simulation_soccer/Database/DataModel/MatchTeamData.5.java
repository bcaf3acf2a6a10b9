package com.ralrevex.smart_simulation_soccer.Database.DataModel;

import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

/**
 * This is match state for one team, layered on its tactic settings. AttackerCover,
 * PassShiftAttacker, AttackBalance, DefenceLine and PressLine are not declared in this class; they
 * come from TeamTacticsData or above.
 */
public class MatchTeamData extends TeamTacticsData
{

    // General Data
    public int Possession;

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
                                            posX = posX + (int) (0.5 * (double) AttackBalance);
                                        }
                                        break;
                                    case LeftCornerArea:
                                    case LeftFlankArea:
                                    case LeftDeeperArea:
                                        if (leftMostAM > 0) {
                                            posX = posX - (int) (0.5 * (double) AttackBalance);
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
                                            posX = posX + (int) (0.5 * (double) AttackBalance) + (int) (0.5 * (double) DefenceLine);
                                        }
                                        break;
                                    case LeftCornerArea:
                                    case LeftFlankArea:
                                    case LeftDeeperArea:
                                        if (leftMostAM > 0)
                                        {
                                            posX = posX - (int) (0.5 * (double) AttackBalance) - (int) (0.5 * (double) DefenceLine);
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
                                            posX = posX + (int) (0.5 * (double) AttackBalance) + (int) (0.5 * (double) DefenceLine);
                                        }
                                        break;
                                    case LeftCornerArea:
                                    case LeftFlankArea:
                                    case LeftDeeperArea:
                                        if (leftMostAM > 0)
                                        {
                                            posX = posX - (int) (0.5 * (double) AttackBalance) - (int) (0.5 * (double) DefenceLine);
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
                                                    posX = posX + (int) (0.5 * (double) AttackBalance) + (int) (0.5 * (double) DefenceLine);
                                                }
                                                break;
                                            case LeftCornerArea:
                                            case LeftFlankArea:
                                            case LeftDeeperArea:
                                                if (leftMostAM > 0)
                                                {
                                                    posX = posX - (int) (0.5 * (double) AttackBalance) - (int) (0.5 * (double) DefenceLine);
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
                                                    posX = posX + (int) (0.5 * (double) AttackBalance);
                                                }
                                                break;
                                            case LeftCornerArea:
                                            case LeftFlankArea:
                                            case LeftDeeperArea:
                                                if (leftMostAM > 0) {
                                                    posX = posX - (int) (0.5 * (double) AttackBalance);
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
                                        posX = posX + (int) (0.5D * (double) AttackBalance) + (int) (0.5D * (double) DefenceLine);
                                    }
                                    break;
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    if (leftMostAM > 0)
                                    {
                                        posX = posX - (int) (0.5D * (double) AttackBalance) - (int) (0.5D * (double) DefenceLine);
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
                                        posX = posX + (int) (0.5D * (double) AttackBalance) + (int) (0.5D * (double) DefenceLine);
                                    }
                                    break;
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    if (leftMostAM > 0)
                                    {
                                        posX = posX - (int) (0.5D * (double) AttackBalance) - (int) (0.5D * (double) DefenceLine);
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
                                        posX = posX + (int) (0.5 * (double) AttackBalance) + (int) (0.5 * (double) DefenceLine);
                                    }
                                    break;
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    if (leftMostAM > 0)
                                    {
                                        posX = posX - (int) (0.5 * (double) AttackBalance) - (int) (0.5 * (double) DefenceLine);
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
                                                posX = posX + (int) (0.5D * (double) AttackBalance) + (int) (0.5D * (double) DefenceLine);
                                            }
                                            break;
                                        case LeftCornerArea:
                                        case LeftFlankArea:
                                        case LeftDeeperArea:
                                            if (leftMostAM > 0)
                                            {
                                                posX = posX - (int) (0.5D * (double) AttackBalance) - (int) (0.5D * (double) DefenceLine);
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
                                        posX = posX + (int) (0.5 * (double) AttackBalance) + (int) (0.5 * (double) DefenceLine);
                                    }
                                    break;
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    if (leftMostAM > 0) {
                                        posX = posX - (int) (0.5 * (double) AttackBalance) - (int) (0.5 * (double) DefenceLine);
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
                                        posX = posX + (int) (0.5 * (double) DefenceLine);
                                    }
                                    break;
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    if (leftMostAM > 0) {
                                        posX = posX - AttackBalance;
                                        posX = posX - (int) (0.5 * (double) DefenceLine);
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
                                        posX = posX + (int) (0.5 * (double) DefenceLine);
                                    }
                                    break;
                                case LeftCornerArea:
                                case LeftFlankArea:
                                case LeftDeeperArea:
                                    if (leftMostAM > 0) {
                                        posX = posX - AttackBalance;
                                        posX = posX - (int) (0.5 * (double) DefenceLine);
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
                                                posX = posX + (int) (0.5 * (double) DefenceLine);
                                            }
                                            break;
                                        case LeftCornerArea:
                                        case LeftFlankArea:
                                        case LeftDeeperArea:
                                            if (leftMostAM > 0) {
                                                posX = posX - AttackBalance;
                                                posX = posX - (int) (0.5 * (double) DefenceLine);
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
                                                posX = posX + (int) (0.5 * (double) AttackBalance) + (int) (0.5 * (double) DefenceLine);
                                            }
                                            break;
                                        case LeftCornerArea:
                                        case LeftFlankArea:
                                        case LeftDeeperArea:
                                            if (leftMostAM > 0) {
                                                posX = posX - (int) (0.5 * (double) AttackBalance) - (int) (0.5 * (double) DefenceLine);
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
                                posX = posX + (int) (0.5 * (double) PressLine);
                            }
                            break;
                        case LeftCornerArea:
                        case LeftFlankArea:
                        case LeftDeeperArea:
                            if (leftMostAM > 0) {
                                posX = posX - (int) (0.5 * (double) PressLine);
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
                                    posX = posX + (int) (0.5 * (double) PressLine);
                                }
                                break;
                            case LeftCornerArea:
                            case LeftFlankArea:
                                if (leftMostAM > 0) {
                                    posX = posX - (int) (0.5 * (double) PressLine);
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
                                posX = posX + (int) (0.5 * (double) PressLine);
                            }
                            break;
                        case LeftCornerArea:
                        case LeftFlankArea:
                        case LeftDeeperArea:
                            if (leftMostAM > 0)
                            {
                                posX = posX - (int) (0.5 * (double) PressLine);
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
                                    posX = posX + (int) (0.5 * (double) PressLine);
                                }
                                break;
                            case LeftCornerArea:
                            case LeftFlankArea:
                                if (leftMostAM > 0) {
                                    posX = posX - (int) (0.5 * (double) PressLine);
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
}
