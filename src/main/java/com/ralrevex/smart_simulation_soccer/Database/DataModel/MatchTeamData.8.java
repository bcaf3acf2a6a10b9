package com.ralrevex.smart_simulation_soccer.Database.DataModel;

import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

public class MatchTeamData extends TeamTacticsData {
    public int Possession;

    /**
     * Returns the X of a CF after moving the outermost forward towards the flank given by
     * locationType. Left areas lower X and right areas raise it. A forward on the far side, a
     * middle forward, and any attack type, playing style or location without a case keep
     * PositionX. Unlike GetZonePosY, this returns the shifted value without clamping.
     */
    private int GetCFZonePosX(Player player, Scene.FastAttackType fastAttackType, Scene.LocationType locationType, boolean isMyTeam) {
        int zonePosX = player.PositionX;
        Player mostRightHandPlayer = this.GetMostRightHandPlayer(Player.PlayingPosition.CF);
        Player mostLeftHandPlayer = this.GetMostLeftHandPlayer(Player.PlayingPosition.CF);
        // Both flags need at least two CFs. A lone CF could be both the most right-hand and the
        // most left-hand player, but it never counts as a wide forward and keeps PositionX. With
        // three or more CFs, the middle ones match neither flag.
        boolean isRightForward = mostRightHandPlayer != null && mostLeftHandPlayer != null && player == mostRightHandPlayer && this.GetPositionPlayerAmount(Player.PlayingPosition.CF) > 1;
        boolean isLeftForward = mostRightHandPlayer != null && mostLeftHandPlayer != null && player == mostLeftHandPlayer && this.GetPositionPlayerAmount(Player.PlayingPosition.CF) > 1;
        if (isMyTeam) {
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
                                        zonePosX -= (int)((double)this.AttackBalance * 0.5);
                                        zonePosX -= (int)((double)this.DefenceLine * 0.5);
                                        if (this.TopCover == 2) {
                                            zonePosX += (int)((double) this.AttackBalance * 0.5);
                                        }
                                    }
                                    break;
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:
                                    if (isRightForward) {
                                        zonePosX += (int)((double)this.AttackBalance * 0.5);
                                        zonePosX += (int)((double)this.DefenceLine * 0.5);
                                        if (this.TopCover == 2) {
                                            zonePosX += (int)((double)this.AttackBalance * 0.5);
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
                                        zonePosX -= (int)((double)this.DefenceLine * 0.5);
                                    }
                                    break;
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:
                                    if (isRightForward) {
                                        zonePosX += this.AttackBalance;
                                        zonePosX += (int)((double) this.DefenceLine * 0.5);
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
                                        zonePosX -= (int)((double)this.AttackBalance * 0.5);
                                        zonePosX -= (int)((double) this.DefenceLine * 0.5);
                                    }
                                    break;
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:
                                    if (isRightForward) {
                                        zonePosX += (int)((double)this.AttackBalance * 0.5);
                                        zonePosX += (int)((double)this.DefenceLine * 0.5);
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
                                        zonePosX -= (int)((double)this.AttackBalance * 0.5);
                                        zonePosX -= (int)((double)this.DefenceLine * 0.5);
                                    }
                                    break;
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:
                                    if (isRightForward) {
                                        zonePosX += (int)((double)this.AttackBalance * 0.5);
                                        zonePosX += (int)((double)this.DefenceLine * 0.5);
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
                                    zonePosX -= (int)((double)this.PressLine * 0.5);
                                }
                                break;
                            case RightCornerArea:
                            case RightFlankArea:
                            case RightDeeperArea:
                                if (isRightForward) {
                                    zonePosX += (int)((double)this.PressLine * 0.5);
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
                                        zonePosX -= (int)((double)this.PressLine * 0.5);
                                    }
                                    break;
                                case RightCornerArea:
                                case RightFlankArea:
                                    if (isRightForward) {
                                        zonePosX += (int)((double)this.PressLine * 0.5);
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
                                        zonePosX -= (int)((double)this.PressLine * 0.5);
                                    }
                                    break;
                                case RightCornerArea:
                                case RightFlankArea:
                                case RightDeeperArea:
                                    if (isRightForward) {
                                        zonePosX += (int)((double)this.PressLine * 0.5);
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
                                        zonePosX -= (int)((double)this.PressLine * 0.5);
                                    }
                                    break;
                                case RightCornerArea:
                                case RightFlankArea:
                                    if (isRightForward) {
                                        zonePosX += (int)((double)this.PressLine * 0.5);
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
    public int GetZonePosY(Player player, Scene.FastAttackType fastAttackType, Scene.LocationType locationType, boolean isMyTeam) {
        int zonePosY;
        switch (player.MatchPosition()) {
            case GK:
                zonePosY = this.GetGKZonePosY(player, fastAttackType, isMyTeam);
                break;
            case SW:
                zonePosY = this.GetSWZonePosY(player, fastAttackType, isMyTeam);
                break;
            case CB:
                zonePosY = this.GetCBZonePosY(player, fastAttackType, isMyTeam);
                break;
            case RB:
            case LB:
                zonePosY = this.GetRBLBZonePosY(player, fastAttackType, locationType, isMyTeam);
                break;
            case DM:
                zonePosY = this.GetDMZonePosY(player, fastAttackType, isMyTeam);
                break;
            case RWB:
            case LWB:
                zonePosY = this.GetRWBLWBZonePosY(player, fastAttackType, locationType, isMyTeam);
                break;
            case CM:
                zonePosY = this.GetCMZonePosY(player, fastAttackType, locationType, isMyTeam);
                break;
            case RM:
            case LM:
                zonePosY = this.GetRMLMZonePosY(player, fastAttackType, locationType, isMyTeam);
                break;
            case AM:
                zonePosY = this.GetAMZonePosY(player, fastAttackType, isMyTeam);
                break;
            case ST:
                zonePosY = this.GetSTZonePosY(player, fastAttackType, isMyTeam);
                break;
            case RWG:
            case LWG:
                zonePosY = this.GetRWGLWGZonePosY(player, fastAttackType, locationType, isMyTeam);
                break;
            case CF:
                zonePosY = this.GetCFZonePosY(player, fastAttackType, locationType, isMyTeam);
                break;
            default:
                zonePosY = player.PositionY;
                break;
        }

        // Every branch, including the unchanged default, is clamped to 0..648 inclusive. A helper
        // result of -25 comes back as 0 and 700 as 648.
        if (zonePosY < 0) {
            zonePosY = 0;
        } else if (zonePosY > 648) {
            zonePosY = 648;
        }
        return zonePosY;
    }

    /**
     * For the own team only Possession moves the keeper, and for the opponent only Counter does;
     * other attack types return PositionY. With PositionY 600, AttackBalance 20, DefenceLine 30
     * and PassShiftGoalkeeper 0, a LiberoKeeper in Possession ends at 600 - 20 - 30 = 550.
     */
    private int GetGKZonePosY(Player player, Scene.FastAttackType fastAttackType, boolean isMyTeam) {
        int zonePosY = player.PositionY;
        if (isMyTeam) {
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
                        zonePosY -= (int)((double)this.AttackBalance * 0.5);
                    }
                    if (this.GoalkeeperCover == 0) {
                        zonePosY -= (int)((double)this.AttackBalance * 0.5);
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

    private int GetSWZonePosY(Player player, Scene.FastAttackType fastAttackType, boolean isMyTeam) {
        int zonePosY = player.PositionY;
        if (isMyTeam) {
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
                            zonePosY -= (int)((double)this.AttackBalance * 0.5);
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
                                    zonePosY -= (int)((double)this.AttackBalance * 0.5);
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

    private int GetCBZonePosY(Player player, Scene.FastAttackType fastAttackType, boolean isMyTeam) {
        int zonePosY = player.PositionY;
        if (isMyTeam) {
            switch (fastAttackType) {
                // Own-team Transition moves only Libero and ForeLibero centre backs; every other
                // style keeps PositionY.
                case Transition:
                    switch (player.PlayingStyle) {
                        case Libero:
                            zonePosY -= this.AttackBalance;
                            break;
                        case ForeLibero:
                            zonePosY -= (int)((double)this.AttackBalance * 0.5);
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
                                    zonePosY -= (int)((double)this.AttackBalance * 0.5);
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

}
