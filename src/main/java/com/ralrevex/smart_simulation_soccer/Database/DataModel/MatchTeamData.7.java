package com.ralrevex.smart_simulation_soccer.Database.DataModel;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

/**
 * Adds the match-time Possession value and winger horizontal positioning to the team tactics.
 */
public class MatchTeamData extends TeamTacticsData {

    public int Possession;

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

}
