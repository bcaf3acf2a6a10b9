package com.ralrevex.smart_simulation_soccer.Database.DataModel;

import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

/**
 * Adds the scene's Possession value to the team tactics and works out each player's sideways
 * position for a scene. AttackBalance, PressLine and the Overlap, PassShift and SideRole values
 * read here come from the inherited tactics.
 */
public class MatchTeamData extends TeamTacticsData {

    // Scene Team Values
    public int Possession;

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

}
