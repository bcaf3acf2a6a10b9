package com.ralrevex.smart_simulation_soccer.MatchModel;

import android.content.res.Resources;
import com.ralrevex.smart_simulation_soccer.Database.Entity.LogEntity;
import com.ralrevex.smart_simulation_soccer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the outcome of the current scene into text lines and appends them to LogList. Each variant
 * comes from a string-array resource, and each array becomes one LogEntity per string, kept in
 * array order.
 */
public class MatchLogWriter extends SceneControl {

    /**
     * Only logs when a defender was involved. The move line must come before the fail line so the
     * log reads in play order.
     */
    private void SetDribbleSuccessLog() {
        if (Scene_2.Defender != null) {
            AddDefenceMoveLog();
            AddDefenceFailLog();
        }
    }

    /**
     * Draws from the defending team's Random, so picking a variant here advances that team's
     * sequence, not the ball team's. Entries still carry the ball team, and they use the scene
     * location rather than the pass target location.
     */
    private void AddDefenceFailLog() {
        String[] contents = null;
        switch (GetDefenceTeamData().Random.nextInt(3) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.defence_fail1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.defence_fail2);
                break;
            default:
                contents = Resources.getStringArray(R.array.defence_fail3);
                break;
        }
        for (String content : contents) {
            LogList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, content));
        }
    }

    private void AddHoldOntoTheBallSuccessLog() {
        String[] contents = null;
        switch (GetDefenceTeamData().Random.nextInt(3) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.ball_keep_success1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.ball_keep_success2);
                break;
            default:
                contents = Resources.getStringArray(R.array.ball_keep_success3);
                break;
        }
        for (String content : contents) {
            LogList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, content));
        }
    }

    /**
     * Chooses the receive log from the defence result. KickLongFeedToTargetSuccess adds no entry
     * here, and any result not listed falls back to the plain pass receive log.
     */
    private void SetPassSuccessLog() {
        switch (Scene_2.DefenceResult) {
            case HeaderPassSuccess:
                AddHeaderPassSuccessLog();
                break;
            case AreaChangePassSuccess:
                SetAreaChangePassReceiveResultLog();
                break;
            case KickLongFeedToTargetSuccess:
                break;
            case BreakPlayPassSuccess:
                // For a break-play pass the attack action decides: a wall pass names the original
                // attacker, and a flick pass is handled like a pass into space.
                switch (Scene_2.AttackAction) {
                    case WallPass:
                        AddWallPassSuccessLog();
                        break;
                    case FlickPass:
                        SetSpacePassReceiveResultLog();
                        break;
                    default:
                        AddPassSuccessLog();
                }
                break;
            case PassToBehindTheLineSpaceSuccess:
                SetSpacePassReceiveResultLog();
                break;
            case HighCrossSuccess:
                AddHighCrossSuccessLog();
                break;
            case LowCrossSuccess:
                AddLowCrossSuccessLog();
                break;
            case EarlyCrossSuccess:
                AddEarlyCrossSuccessLog();
                break;
            case PullBackCrossSuccess:
                AddPullBackCrossSuccessLog();
                break;
            default:
                AddPassSuccessLog();
        }
    }

    /**
     * nextInt(5) + 1 gives 1 to 5, so each of the five variants has an equal chance.
     */
    private void AddPassSuccessLog() {
        String[] contents = null;
        switch (GetBallTeamData().Random.nextInt(5) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.pass_receive1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.pass_receive2);
                break;
            case 3:
                contents = Resources.getStringArray(R.array.pass_receive3);
                break;
            case 4:
                contents = Resources.getStringArray(R.array.pass_receive4);
                break;
            default:
                contents = Resources.getStringArray(R.array.pass_receive5);
                break;
        }
        // Lines are collected in a separate list so the first one can be given the receiver's name
        // before anything reaches LogList. An empty array makes get(0) throw and leaves LogList
        // unchanged.
        List<LogEntity> tmpList = new ArrayList<>();
        for (String content : contents) {
            tmpList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, content));
        }
        // The first line of each variant is the one that names the player.
        tmpList.get(0).SetPlayerName(Scene_2.PassTargetPlayer);
        LogList.addAll(tmpList);
    }

    private void AddWallPassSuccessLog() {
        String[] contents = null;
        switch (GetBallTeamData().Random.nextInt(3) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.pass_return1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.pass_return2);
                break;
            default:
                contents = Resources.getStringArray(R.array.pass_return3);
                break;
        }
        List<LogEntity> tmpList = new ArrayList<>();
        for (String content : contents) {
            tmpList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, content));
        }
        // The ball comes back to the passer, so the first line names the attacker rather than the
        // pass target.
        tmpList.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(tmpList);
    }

    /**
     * Inside the opponents' goal or penalty area this always counts as a chance. Elsewhere, set
     * pieces add a header or flick line first and then the chance receive, while open play gets a
     * plain pass receive.
     */
    private void AddHeaderPassSuccessLog() {
        switch (Scene_2.Location) {
            case OpponentsGoalArea:
            case OpponentsPenaltyArea:
                AddChancePassReceiveLog();
                break;
            default:
                switch (Scene_2.SceneType_2) {
                    case LeftAngleSetPiece:
                    case RightAngleSetPiece:
                    case LeftFlankSetPiece:
                    case RightFlankSetPiece:
                    case LongDistanceSetPiece:
                    case CornerKickFromLeft:
                    case CornerKickFromRight:
                        // Attack actions other than the two listed add no lead-in line, only the
                        // chance receive that follows.
                        switch (Scene_2.AttackAction) {
                            case SetPieceHeaderPass:
                                AddHeaderPassLog();
                                break;
                            case SetPieceFlickPass:
                                AddFlickPassLog();
                                break;
                        }
                        AddChancePassReceiveLog();
                        break;
                    default:
                        AddPassSuccessLog();
                }
        }
    }

    /**
     * Where the ball lands decides the wording. Box positions count as chances, the vital area has
     * its own set, and everything else uses the generic space receive.
     */
    private void SetSpacePassReceiveResultLog() {
        switch (Scene_2.PassTargetLocation) {
            case OpponentsGoalArea:
            case OpponentsPenaltyArea:
                AddChancePassReceiveLog();
                break;
            case VitalArea:
                AddSpacePassReceiveVitalLog();
                break;
            default:
                AddSpacePassReceiveLog();
                break;
        }
    }

    private void AddSpacePassReceiveLog() {
        String[] contents = null;
        switch (GetBallTeamData().Random.nextInt(3) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.space_pass_receive1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.space_pass_receive2);
                break;
            default:
                contents = Resources.getStringArray(R.array.space_pass_receive3);
                break;
        }
        for (String content : contents) {
            LogList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, content));
        }
    }

    private void AddSpacePassReceiveVitalLog() {
        String[] contents = null;
        switch (GetBallTeamData().Random.nextInt(3) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.space_pass_receive_vital1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.space_pass_receive_vital2);
                break;
            default:
                contents = Resources.getStringArray(R.array.space_pass_receive_vital3);
                break;
        }
        for (String content : contents) {
            LogList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, content));
        }
    }

    private void AddChancePassReceiveLog() {
        String[] contents = null;
        // Draws 1 to 5 but only three arrays are listed. 4 and 5 fall to the default, so variant 3
        // is used 3 times in 5, and variants 1 and 2 once in 5 each.
        switch (GetBallTeamData().Random.nextInt(5) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.chance_pass_receive_vital1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.chance_pass_receive_vital2);
                break;
            default:
                contents = Resources.getStringArray(R.array.chance_pass_receive_vital3);
                break;
        }
        List<LogEntity> tmpList = new ArrayList<>();
        for (String content : contents) {
            tmpList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, content));
        }
        // After a set-piece header or flick, the ball ends up with the third player
        switch (Scene_2.AttackAction) {
            case SetPieceHeaderPass:
            case SetPieceFlickPass:
                tmpList.get(0).SetPlayerName(Scene_2.ThirdPlayer);
                break;
            default:
                tmpList.get(0).SetPlayerName(Scene_2.PassTargetPlayer);
        }
        LogList.addAll(tmpList);
    }

    /**
     * Point passes to a flank, deeper or corner area and side changes use the flank receive. Space
     * passes to flank or deeper areas use the generic space receive, and space passes into a
     * corner area use the open-space flank set.
     */
    private void SetAreaChangePassReceiveResultLog() {
        switch (Scene_2.AttackAction) {
            case LinkToRightFlankAreaPoint:
            case LinkToLeftFlankAreaPoint:
            case LinkToLeftDeeperAreaPoint:
            case LinkToRightDeeperAreaPoint:
            case LinkToLeftCornerAreaPoint:
            case LinkToRightCornerAreaPoint:
            case ChangeSideToLeft:
            case ChangeSideToRight:
                AddPassReceiveFlankLog();
                break;
            case LinkToRightFlankAreaSpace:
            case LinkToLeftFlankAreaSpace:
            case LinkToLeftDeeperAreaSpace:
            case LinkToRightDeeperAreaSpace:
                AddSpacePassReceiveLog();
                break;
            case LinkToLeftCornerAreaSpace:
            case LinkToRightCornerAreaSpace:
                AddPassReceiveFlankOpenSpaceLog();
                break;
            default:
                AddPassSuccessLog();
        }
    }

    private void AddPassReceiveFlankLog() {
        String[] contents = null;
        switch (GetBallTeamData().Random.nextInt(3) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.pass_receive_side1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.pass_receive_side2);
                break;
            default:
                contents = Resources.getStringArray(R.array.pass_receive_side3);
                break;
        }
        List<LogEntity> tmpList = new ArrayList<>();
        for (String content : contents) {
            tmpList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, content));
        }
        tmpList.get(0).SetPlayerName(Scene_2.PassTargetPlayer);
        LogList.addAll(tmpList);
    }

    private void AddPassReceiveFlankOpenSpaceLog() {
        String[] contents = null;
        // Fast receivers (speed above 7) can also get the speed-specific variants 4-6
        switch (Scene_2.PassTargetPlayer.GetSpeed() > 7 ? GetBallTeamData().Random.nextInt(6) + 1 : GetBallTeamData().Random.nextInt(3) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.pass_receive_side_open_space1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.pass_receive_side_open_space2);
                break;
            case 3:
                contents = Resources.getStringArray(R.array.pass_receive_side_open_space3);
                break;
            case 4:
                contents = Resources.getStringArray(R.array.space_pass_ex_speed_receive1);
                break;
            case 5:
                contents = Resources.getStringArray(R.array.space_pass_ex_speed_receive2);
                break;
            case 6:
                contents = Resources.getStringArray(R.array.space_pass_ex_speed_receive3);
                break;
            default:
                contents = Resources.getStringArray(R.array.pass_receive_side_open_space1);
                break;
        }
        List<LogEntity> tmpList = new ArrayList<>();
        for (String content : contents) {
            tmpList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, content));
        }
        tmpList.get(0).SetPlayerName(Scene_2.PassTargetPlayer);
        LogList.addAll(tmpList);
    }

    private void AddLowCrossSuccessLog() {
        String[] contents = null;
        switch (GetBallTeamData().Random.nextInt(3) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.cross_near_point1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.cross_near_point2);
                break;
            default:
                contents = Resources.getStringArray(R.array.cross_near_point3);
                break;
        }
        List<LogEntity> tmpList = new ArrayList<>();
        for (String content : contents) {
            tmpList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, content));
        }
        tmpList.get(0).SetPlayerName(Scene_2.PassTargetPlayer);
        LogList.addAll(tmpList);
    }

    private void AddHighCrossSuccessLog() {
        String[] contents = null;
        switch (GetBallTeamData().Random.nextInt(3) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.cross_far_point1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.cross_far_point2);
                break;
            default:
                contents = Resources.getStringArray(R.array.cross_far_point3);
                break;
        }
        List<LogEntity> tmpList = new ArrayList<>();
        for (String content : contents) {
            tmpList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, content));
        }
        tmpList.get(0).SetPlayerName(Scene_2.PassTargetPlayer);
        LogList.addAll(tmpList);
    }

    private void AddPullBackCrossSuccessLog() {
        String[] contents = null;
        switch (GetBallTeamData().Random.nextInt(3) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.cross_minus_point1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.cross_minus_point2);
                break;
            default:
                contents = Resources.getStringArray(R.array.cross_minus_point3);
                break;
        }
        List<LogEntity> tmpList = new ArrayList<>();
        for (String content : contents) {
            tmpList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, content));
        }
        tmpList.get(0).SetPlayerName(Scene_2.PassTargetPlayer);
        LogList.addAll(tmpList);
    }

    private void AddEarlyCrossSuccessLog() {
        String[] contents = null;
        switch (GetBallTeamData().Random.nextInt(3) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.early_cross_point1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.early_cross_point2);
                break;
            default:
                contents = Resources.getStringArray(R.array.early_cross_point3);
                break;
        }
        List<LogEntity> tmpList = new ArrayList<>();
        for (String content : contents) {
            tmpList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, content));
        }
        tmpList.get(0).SetPlayerName(Scene_2.PassTargetPlayer);
        LogList.addAll(tmpList);
    }

    /**
     * Although the blocker is a defender, the entry is filed under the ball team and its first
     * line names PassTargetDefender. The variant is drawn from the defending team's Random.
     */
    private void AddWallBlockLog() {
        String[] contents = null;
        switch (GetDefenceTeamData().Random.nextInt(3) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.wall_block1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.wall_block2);
                break;
            default:
                contents = Resources.getStringArray(R.array.wall_block3);
                break;
        }
        List<LogEntity> tmpList = new ArrayList<>();
        for (String content : contents) {
            tmpList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, content));
        }
        tmpList.get(0).SetPlayerName(Scene_2.PassTargetDefender);
        LogList.addAll(tmpList);
    }

    private void AddLostBallLog() {
        String[] contents = null;
        switch (GetBallTeamData().Random.nextInt(3) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.lost_ball1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.lost_ball2);
                break;
            default:
                contents = Resources.getStringArray(R.array.lost_ball3);
                break;
        }
        for (String content : contents) {
            LogList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, content));
        }
    }

    private void AddLineOutResultLog() {
        String[] contents = null;
        switch (GetDefenceTeamData().Random.nextInt(3) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.line_out1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.line_out2);
                break;
            default:
                contents = Resources.getStringArray(R.array.line_out3);
                break;
        }
        for (String content : contents) {
            LogList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, content));
        }
    }

    private void AddOffSideTrapSuccessLog() {
        String[] contents = null;
        // Well-coordinated defences (cooperation above 6) can also produce the extended variants 8-10
        switch (GetDefenceTeamData().GetAreaCooperation(Scene_2.GetPassTargetDefenceLocation()) > 6 ? GetDefenceTeamData().Random.nextInt(10) + 1 : GetDefenceTeamData().Random.nextInt(7) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.space_pass_offside1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.space_pass_offside2);
                break;
            case 3:
                contents = Resources.getStringArray(R.array.space_pass_offside3);
                break;
            case 4:
                contents = Resources.getStringArray(R.array.space_pass_offside4);
                break;
            case 5:
                contents = Resources.getStringArray(R.array.space_pass_offside5);
                break;
            case 6:
                contents = Resources.getStringArray(R.array.space_pass_offside6);
                break;
            case 7:
                contents = Resources.getStringArray(R.array.space_pass_offside7);
                break;
            case 8:
                contents = Resources.getStringArray(R.array.space_pass_ex_offside1);
                break;
            case 9:
                contents = Resources.getStringArray(R.array.space_pass_ex_offside2);
                break;
            case 10:
                contents = Resources.getStringArray(R.array.space_pass_ex_offside3);
                break;
            default:
                contents = Resources.getStringArray(R.array.space_pass_offside1);
                break;
        }
        for (String content : contents) {
            LogList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, content));
        }
    }

    private void AddOffSideTrapMissLog() {
        String[] contents = null;
        switch (GetDefenceTeamData().Random.nextInt(3) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.offside_miss1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.offside_miss2);
                break;
            default:

                contents = Resources.getStringArray(R.array.offside_miss3);
                break;
        }
        for (String content : contents) {
            LogList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, content));
        }
    }

    /**
     * Must be set before any log method runs. Each variant is read with getStringArray, which
     * throws if a resource ID is missing.
     */
    public Resources Resources;

    /**
     * Entries keep the order in which they were added; nothing in this class clears the list.
     */
    public List<LogEntity> LogList = new ArrayList<>();
}
