package com.ralrevex.smart_simulation_soccer.Database.DataModel;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

/**
 * The shift method reads PassShift, SideRole and AttackBalance fields that are not declared in
 * this class.
 */
public class MatchTeamData extends TeamTacticsData {

    //region Public object variables

    public int Possession;

    //endregion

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
}
