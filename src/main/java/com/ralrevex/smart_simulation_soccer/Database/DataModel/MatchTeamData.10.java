package com.ralrevex.smart_simulation_soccer.Database.DataModel;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

// 比赛期间的战术数据
public class MatchTeamData extends TeamTacticsData
{
    public int Possession;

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
                    if (MatchTeamData.this.PassShiftLeft != 2)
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
            case RM:
                coverValue = MatchTeamData.this.SideCoverRight;
                shiftValue = MatchTeamData.this.PassShiftRight;
                break;
            case LM:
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
                    if (MatchTeamData.this.PassShiftLeft != 2)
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
}
