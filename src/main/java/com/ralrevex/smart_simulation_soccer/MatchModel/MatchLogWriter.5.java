package com.ralrevex.smart_simulation_soccer.MatchModel;
import android.content.res.Resources;
import com.ralrevex.smart_simulation_soccer.Database.Entity.LogEntity;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the match commentary from the current scene. Each Add method picks one string array from
 * the resources and appends one LogEntity per string to LogList.
 */
public class MatchLogWriter extends SceneControl {

    /**
     * Nothing in this class removes entries; every method only appends, so entries keep the order
     * in which the methods run.
     */
    public List<LogEntity> LogList = new ArrayList<>();

    /**
     * Must be set before any Add method runs; every branch reads a string array through it.
     */
    public Resources Resources;

    /**
     * Appends one of three short-pass-to-the-right texts.
     */
    private void AddBuildPassRightLog() {
        String[] Logs;

        // Runs before the variant draw. The left-side counterparts do not make this call.
        SetSpaceMoveSide();

        // nextInt(3) returns 0..2, so i is 1..3 and the default branch serves value 3. Every draw
        // uses the ball team's Random, so adding, removing or reordering draws changes which
        // variants later calls pick.
        int i = GetBallTeamData().Random.nextInt(3) + 1;
        switch (i) {
            case 1:
                Logs = Resources.getStringArray(R.array.build_pass_right1);
                break;
            case 2:
                Logs = Resources.getStringArray(R.array.build_pass_right2);
                break;
            default:
                Logs = Resources.getStringArray(R.array.build_pass_right3);
                break;
        }

        // Tagged with the pass target's location, not the passer's.
        for(String string: Logs) {
            LogList.add(new LogEntity(
                    GetBallTeamData(),
                    Scene_2.PassTargetLocation,
                    string
            ));
        }
    }

    /**
     * Appends one of three long-pass-to-the-right texts, tagged at the pass target's location.
     */
    private void AddBuildPassLongRightLog() {
        String[] Logs;

        SetSpaceMoveSide();

        int i = GetBallTeamData().Random.nextInt(3) + 1;
        switch (i) {
            case 1:
                Logs = Resources.getStringArray(R.array.build_long_pass_right1);
                break;
            case 2:
                Logs = Resources.getStringArray(R.array.build_long_pass_right2);
                break;
            default:
                Logs = Resources.getStringArray(R.array.build_long_pass_right3);
                break;
        }

        for(String string: Logs) {
            LogList.add(new LogEntity(
                    GetBallTeamData(),
                    Scene_2.PassTargetLocation,
                    string
            ));
        }
    }

    /**
     * Appends one of three short-pass-to-the-left texts.
     */
    private void AddBuildPassLeftLog() {
        String[] Logs;

        int i = GetBallTeamData().Random.nextInt(3) + 1;
        switch (i) {
            case 1:
                Logs = Resources.getStringArray(R.array.build_pass_left1);
                break;
            case 2:
                Logs = Resources.getStringArray(R.array.build_pass_left2);
                break;
            default:
                Logs = Resources.getStringArray(R.array.build_pass_left3);
                break;
        }

        for(String string: Logs) {
            LogList.add(new LogEntity(
                    GetBallTeamData(),
                    Scene_2.PassTargetLocation,
                    string
            ));
        }
    }

    /**
     * Appends one of three long-pass-to-the-left texts.
     */
    private void AddBuildPassLongLeftLog() {
        String[] Logs;

        int i = GetBallTeamData().Random.nextInt(3) + 1;
        switch (i) {
            case 1:
                Logs = Resources.getStringArray(R.array.build_long_pass_left1);
                break;
            case 2:
                Logs = Resources.getStringArray(R.array.build_long_pass_left2);
                break;
            default:
                Logs = Resources.getStringArray(R.array.build_long_pass_left3);
                break;
        }

        for(String string: Logs) {
            LogList.add(new LogEntity(
                    GetBallTeamData(),
                    Scene_2.PassTargetLocation,
                    string
            ));
        }
    }

    /**
     * Appends one of three switch-of-play texts, tagged at the pass target's location.
     */
    private void AddSideChangeLog() {
        String[] Logs;

        int i = GetBallTeamData().Random.nextInt(3) + 1;
        switch (i) {
            case 1:
                Logs = Resources.getStringArray(R.array.build_pass_side_change1);
                break;
            case 2:
                Logs = Resources.getStringArray(R.array.build_pass_side_change2);
                break;
            default:
                Logs = Resources.getStringArray(R.array.build_pass_side_change3);
                break;
        }

        for(String string: Logs) {
            LogList.add(new LogEntity(
                    GetBallTeamData(),
                    Scene_2.PassTargetLocation,
                    string
            ));
        }
    }

    /**
     * Describes a pass played in behind. It appends a chance line block, naming the attacker,
     * followed by an admiring block.
     */
    private void AddPassToBehindTheLineLog() {
        String[] Logs;

        // Drawn even when there is no pass target, so the number of draws in this method never
        // changes.
        int i = GetBallTeamData().Random.nextInt(3) + 1;

        int chanceType;
        int admireType;

        // The creativity cut-off widens both draws from 1..5 to 1..10. Values 6..10 choose the
        // chance_ex arrays. With creativity 7 or lower, only chance_pass1..5 and
        // chance_pass_adm1..5 can appear.
        if (Scene_2.Attacker.GetCreativity() > 7) {
            chanceType = GetBallTeamData().Random.nextInt(10) + 1;
            admireType = GetBallTeamData().Random.nextInt(10) + 1;

        } else {
            chanceType = GetBallTeamData().Random.nextInt(5) + 1;
            admireType = GetBallTeamData().Random.nextInt(5) + 1;
        }

        if (Scene_2.PassTargetPlayer != null) {
            // Inside the goal area or penalty area the run uses shooting-move texts. Any other
            // target location uses line-push texts.
            switch (Scene_2.PassTargetLocation) {
                case OpponentsGoalArea:
                case OpponentsPenaltyArea:
                    switch (i) {
                        case 1:
                            Logs = Resources.getStringArray(R.array.shoot_move_center1);
                            break;
                        case 2:
                            Logs = Resources.getStringArray(R.array.shoot_move_center2);
                            break;
                        default:
                            Logs = Resources.getStringArray(R.array.shoot_move_center3);
                            break;
                    }
                    break;
                default:
                    switch (i) {
                        case 1:
                            Logs = Resources.getStringArray(R.array.line_push1);
                            break;
                        case 2:
                            Logs = Resources.getStringArray(R.array.line_push2);
                            break;
                        default:
                            Logs = Resources.getStringArray(R.array.line_push3);
                            break;
                    }
                    break;
            }

            // The target's run entries are built but not added to the log
            List<LogEntity> entities = new ArrayList<>();
            for (String string : Logs) {
                entities.add(new LogEntity(
                        GetBallTeamData(),
                        Scene_2.Location,
                        string
                ));
            }
            // The chosen array must have at least one entry, or get(0) throws
            // IndexOutOfBoundsException.
            entities.get(0).SetPlayerName(Scene_2.PassTargetPlayer);
        }

        String[] chances;
        String[] advanceChances;

        switch (chanceType) {
            case 1:
                chances = Resources.getStringArray(R.array.chance_pass1);
                break;
            case 2:
                chances = Resources.getStringArray(R.array.chance_pass2);
                break;
            case 3:
                chances = Resources.getStringArray(R.array.chance_pass3);
                break;
            case 4:
                chances = Resources.getStringArray(R.array.chance_pass4);
                break;
            case 5:
                chances = Resources.getStringArray(R.array.chance_pass5);
                break;
            case 6:
                chances = Resources.getStringArray(R.array.chance_ex_pass1);
                break;
            case 7:
                chances = Resources.getStringArray(R.array.chance_ex_pass2);
                break;
            case 8:
                chances = Resources.getStringArray(R.array.chance_ex_pass3);
                break;
            case 9:
                chances = Resources.getStringArray(R.array.chance_ex_pass4);
                break;
            case 10:
                chances = Resources.getStringArray(R.array.chance_ex_pass5);
                break;
            // Reached only if the draw range moves outside 1..10.
            default:
                chances = Resources.getStringArray(R.array.chance_pass1);
                break;
        }

        switch (admireType) {
            case 1:
                advanceChances = Resources.getStringArray(R.array.chance_pass_adm1);
                break;
            case 2:
                advanceChances = Resources.getStringArray(R.array.chance_pass_adm2);
                break;
            case 3:
                advanceChances = Resources.getStringArray(R.array.chance_pass_adm3);
                break;
            case 4:
                advanceChances = Resources.getStringArray(R.array.chance_pass_adm4);
                break;
            case 5:
                advanceChances = Resources.getStringArray(R.array.chance_pass_adm5);
                break;
            case 6:
                advanceChances = Resources.getStringArray(R.array.chance_ex_pass_adm1);
                break;
            case 7:
                advanceChances = Resources.getStringArray(R.array.chance_ex_pass_adm2);
                break;
            case 8:
                advanceChances = Resources.getStringArray(R.array.chance_ex_pass_adm3);
                break;
            case 9:
                advanceChances = Resources.getStringArray(R.array.chance_ex_pass_adm4);
                break;
            case 10:
                advanceChances = Resources.getStringArray(R.array.chance_ex_pass_adm5);
                break;
            default:
                advanceChances = Resources.getStringArray(R.array.chance_pass_adm1);
                break;
        }

        List<LogEntity> chancePassList = new ArrayList<>();
        for (String string : chances) {
            chancePassList.add(new LogEntity(
                    GetBallTeamData(),
                    Scene_2.Location,
                    string
            ));
        }
        // Only the first line carries the attacker's name. The chosen array must not be empty.
        chancePassList.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(chancePassList);

        // Admire lines go after the chance lines and carry no player name.
        for (String string : advanceChances) {
            LogList.add(new LogEntity(
                    GetBallTeamData(),
                    Scene_2.Location,
                    string
            ));
        }
    }

    /**
     * Appends one of four long-ball texts, tagged at the pass target's location.
     */
    private void AddBuildPassLongBallLog() {
        String[] Logs;

        // nextInt(4) + 1 gives 1..4, and the default branch serves 4.
        int i = GetBallTeamData().Random.nextInt(4) + 1;
        switch (i) {
            case 1:
                Logs = Resources.getStringArray(R.array.build_pass_long1);
                break;
            case 2:
                Logs = Resources.getStringArray(R.array.build_pass_long2);
                break;
            case 3:
                Logs = Resources.getStringArray(R.array.build_pass_long3);
                break;
            default:
                Logs = Resources.getStringArray(R.array.build_pass_long4);
                break;
        }

        for(String string: Logs) {
            LogList.add(new LogEntity(
                    GetBallTeamData(),
                    Scene_2.PassTargetLocation,
                    string
            ));
        }
    }

    /**
     * Describes a pass into the post player. If a target exists, its movement lines come first,
     * tagged at the passer's location. The pass lines follow, tagged at the target's location.
     */
    private void AddBuildPassToPostLog() {
        String[] Logs;

        int i = GetBallTeamData().Random.nextInt(3) + 1;
        // Both draws happen before the null check, so each call uses two draws whether or not a
        // target exists.
        int j = GetBallTeamData().Random.nextInt(5) + 1;
        if (Scene_2.PassTargetPlayer != null) {
            switch (i) {
                case 1:
                    Logs = Resources.getStringArray(R.array.post_move1);
                    break;
                case 2:
                    Logs = Resources.getStringArray(R.array.post_move2);
                    break;
                default:
                    Logs = Resources.getStringArray(R.array.post_move3);
                    break;
            }

            switch (Scene_2.PassTargetLocation) {
                default:
                    break;
            }

            List<LogEntity> entities = new ArrayList<>();
            for (String string : Logs) {
                entities.add(new LogEntity(
                        GetBallTeamData(),
                        Scene_2.Location,
                        string
                ));
            }
            // Only the first movement line is named after the target. The array must not be empty.
            entities.get(0).SetPlayerName(Scene_2.PassTargetPlayer);
            LogList.addAll(entities);
        }

        // Logs is reassigned here, so the movement texts above are no longer referenced. They were
        // already copied into LogList.
        switch (j) {
            case 1:
                Logs = Resources.getStringArray(R.array.build_pass_post1);
                break;
            case 2:
                Logs = Resources.getStringArray(R.array.build_pass_post2);
                break;
            case 3:
                Logs = Resources.getStringArray(R.array.build_pass_post3);
                break;
            case 4:
                Logs = Resources.getStringArray(R.array.build_pass_post4);
                break;
            default:
                Logs = Resources.getStringArray(R.array.build_pass_post5);
                break;
        }

        for(String string: Logs) {
            LogList.add(new LogEntity(
                    GetBallTeamData(),
                    Scene_2.PassTargetLocation,
                    string
            ));
        }
    }

    /**
     * Like AddBuildPassToPostLog, but the target's run uses shooting-move texts and the pass uses
     * box texts.
     */
    private void AddChanceMakePassToPostLog() {
        String[] Logs;

        int i = GetBallTeamData().Random.nextInt(3) + 1;
        // Drawn before the null check, so each call uses two draws either way.
        int j = GetBallTeamData().Random.nextInt(3) + 1;
        if (Scene_2.PassTargetPlayer != null) {
            switch (i) {
                case 1:
                    Logs = Resources.getStringArray(R.array.shoot_move_center1);
                    break;
                case 2:
                    Logs = Resources.getStringArray(R.array.shoot_move_center2);
                    break;
                default:
                    Logs = Resources.getStringArray(R.array.shoot_move_center3);
                    break;
            }

            List<LogEntity> entities = new ArrayList<>();
            for (String string : Logs) {
                entities.add(new LogEntity(
                        GetBallTeamData(),
                        Scene_2.Location,
                        string
                ));
            }
            entities.get(0).SetPlayerName(Scene_2.PassTargetPlayer);
            LogList.addAll(entities);
        }

        switch (j) {
            case 1:
                Logs = Resources.getStringArray(R.array.post_pass_box1);
                break;
            case 2:
                Logs = Resources.getStringArray(R.array.post_pass_box2);
                break;
            default:
                Logs = Resources.getStringArray(R.array.post_pass_box3);
                break;
        }

        // Box pass lines carry no player name and go after any run lines.
        List<LogEntity> entities = new ArrayList<>();
        for(String string: Logs) {
            entities.add(new LogEntity(
                    GetBallTeamData(),
                    Scene_2.PassTargetLocation,
                    string
            ));
        }
        LogList.addAll(entities);
    }

    /**
     * Describes the post player's lay-off. When the pass target's location differs from the
     * current location, the text depends on the flank of the action. When the two match, the text
     * depends on how the hold-up play ended.
     */
    private void SetPostDropLogList() {
        String[] Logs;

        if (Scene_2.PassTargetLocation != Scene_2.Location) {
            switch (Scene_2.AttackAction) {
                case PostPlayToLeftFlank:
                case PostPlayToLeftCorner:
                    // A left-side post play that starts on the left side returns the ball to the
                    // centre. From anywhere else the ball goes back out to the left.
                    switch (Scene_2.Location) {
                        case LeftCornerArea:
                        case LeftFlankArea:
                        case LeftDeeperArea:
                            Logs = Resources.getStringArray(R.array.post_pass_return_center1);
                            break;
                        default:
                            Logs = Resources.getStringArray(R.array.post_pass_return_left1);
                            break;
                    }
                    break;
                case PostPlayToRightFlank:
                case PostPlayToRightCorner:
                    // This mirrors the left-side rule for the right flank and corner.
                    switch (Scene_2.Location) {
                        case RightCornerArea:
                        case RightDeeperArea:
                        case RightFlankArea:
                            Logs = Resources.getStringArray(R.array.post_pass_return_center1);
                            break;
                        default:
                            Logs = Resources.getStringArray(R.array.post_pass_return_right1);
                            break;
                    }
                    break;
                // Any other action uses the centre return text, whatever the location.
                default:
                    Logs = Resources.getStringArray(R.array.post_pass_return_center1);
                    break;
            }

            List<LogEntity> entities = new ArrayList<>();
            for(String string: Logs) {
                entities.add(new LogEntity(
                        GetBallTeamData(),
                        Scene_2.Location,
                        string
                ));
            }
            entities.get(0).SetPlayerName(Scene_2.Attacker);
            LogList.addAll(entities);
        } else {
            // Drawn only in this branch, so the first branch uses no random draw.
            int i = GetBallTeamData().Random.nextInt(3) + 1;
            // A completed hold-up uses the return texts. Every other scene type uses the
            // direct-return texts.
            switch (Scene_2.SceneType_2) {
                case HoldingOnToBallCompleted:
                    switch (i) {
                        case 1:
                            Logs = Resources.getStringArray(R.array.post_pass_return1);
                            break;
                        case 2:
                            Logs = Resources.getStringArray(R.array.post_pass_return2);
                            break;
                        default:
                            Logs = Resources.getStringArray(R.array.post_pass_return3);
                            break;
                    }
                    break;
                default:
                    switch (i) {
                        case 1:
                            Logs = Resources.getStringArray(R.array.post_pass_direct_return1);
                            break;
                        case 2:
                            Logs = Resources.getStringArray(R.array.post_pass_direct_return2);
                            break;
                        default:
                            Logs = Resources.getStringArray(R.array.post_pass_direct_return3);
                            break;
                    }
                    break;
            }

            List<LogEntity> entities = new ArrayList<>();
            for(String string: Logs) {
                entities.add(new LogEntity(
                        GetBallTeamData(),
                        Scene_2.Location,
                        string
                ));
            }
            // The first line names the attacker. The chosen array must not be empty.
            entities.get(0).SetPlayerName(Scene_2.Attacker);
            LogList.addAll(entities);
        }
    }

    /**
     * Appends a plain pass. When the attacker is the ball team's goalkeeper, it appends a short
     * back-pass text instead.
     */
    private void AddPassLog() {
        String[] passList;

        Player attacker = Scene_2.Attacker;
        // Compares references, so this branch is taken only for the exact Player object the team
        // returns as its goalkeeper.
        if (attacker != GetBallTeamData().GetGoalKeeper()) {

            // Seven variants, 1..7. The default branch serves 7. Outfield pass lines carry no
            // player name.
            switch (GetBallTeamData().Random.nextInt(7) + 1) {
                case 1:
                    passList = Resources.getStringArray(R.array.pass1);
                    break;
                case 2:
                    passList = Resources.getStringArray(R.array.pass2);
                    break;
                case 3:
                    passList = Resources.getStringArray(R.array.pass3);
                    break;
                case 4:
                    passList = Resources.getStringArray(R.array.pass4);
                    break;
                case 5:
                    passList = Resources.getStringArray(R.array.pass5);
                    break;
                case 6:
                    passList = Resources.getStringArray(R.array.pass6);
                    break;
                default:
                    passList = Resources.getStringArray(R.array.pass7);
                    break;
            }

            for (String string : passList) {
                LogList.add(new LogEntity(
                        GetBallTeamData(),
                        Scene_2.Location,
                        string
                ));
            }
        } else {
            int i = GetBallTeamData().Random.nextInt(3) + 1;
            switch (i) {
                case 1:
                    passList = Resources.getStringArray(R.array.back_pass_gk_short1);
                    break;
                case 2:
                    passList = Resources.getStringArray(R.array.back_pass_gk_short2);
                    break;
                default:
                    passList = Resources.getStringArray(R.array.back_pass_gk_short3);
                    break;
            }

            List<LogEntity> entities = new ArrayList<>();
            for (String string : passList) {
                entities.add(new LogEntity(
                        GetBallTeamData(),
                        Scene_2.Location,
                        string
                ));
            }
            // Only the goalkeeper branch names the attacker, and only on its first line.
            entities.get(0).SetPlayerName(Scene_2.Attacker);
            LogList.addAll(entities);
        }
    }

    /**
     * Picks the log writer for a breaking pass by attack action.
     */
    private void SetBreakDownPassList() {
        // Any action not listed adds nothing to the log.
        switch (Scene_2.AttackAction) {
            case BreakDownPass:
                AddSpacePassLog();
                break;
            case WallPass:
                AddWallPassLog();
                break;
            case DirectPass:
                AddDirectPassLog();
                break;
            case HeaderPass:
                AddHeaderPassLog();
                break;
            case FlickPass:
                AddFlickPassLog();
                break;
        }
    }

    /**
     * Builds run lines for the receiver of a through pass, chosen by where the pass lands.
     */
    private void AddSpacePassLog() {
        String[] Logs;

        if (Scene_2.PassTargetPlayer != null) {
            int i = GetBallTeamData().Random.nextInt(3) + 1;

            // Goal area, penalty area and the vital area share one text group. All corner, flank
            // and deeper areas share the side texts. Everything else uses the centre texts.
            switch (Scene_2.PassTargetLocation) {
                case OpponentsGoalArea:
                case OpponentsPenaltyArea:
                case VitalArea:
                    switch (i) {
                        case 1:
                            Logs = Resources.getStringArray(R.array.space_pass_run_vital1);
                            break;
                        case 2:
                            Logs = Resources.getStringArray(R.array.space_pass_run_vital2);
                            break;
                        default:
                            Logs = Resources.getStringArray(R.array.space_pass_run_vital3);
                            break;
                    }
                    break;
                case LeftCornerArea:
                case RightCornerArea:
                case LeftFlankArea:
                case LeftDeeperArea:
                case RightDeeperArea:
                case RightFlankArea:
                    switch (i) {
                        case 1:
                            Logs = Resources.getStringArray(R.array.space_move_side1);
                            break;
                        case 2:
                            Logs = Resources.getStringArray(R.array.space_move_side2);
                            break;
                        default:
                            Logs = Resources.getStringArray(R.array.space_move_side3);
                            break;
                    }
                    break;
                default:
                    switch (i) {
                        case 1:
                            Logs = Resources.getStringArray(R.array.space_move_center1);
                            break;
                        case 2:
                            Logs = Resources.getStringArray(R.array.space_move_center2);
                            break;
                        default:
                            Logs = Resources.getStringArray(R.array.space_move_center3);
                            break;
                    }
                    break;
            }

            // The entries are built but not added to the log
            List<LogEntity> entities = new ArrayList<>();
            for (String string : Logs) {
                entities.add(new LogEntity(
                        GetBallTeamData(),
                        Scene_2.PassTargetLocation,
                        string
                ));
            }
            // The array must have at least one entry, or get(0) throws.
            entities.get(0).SetPlayerName(Scene_2.PassTargetPlayer);
        }
    }

    /**
     * Describes a one-two with the pass target, named through the formatted string. Without a
     * target it falls back to a plain pass.
     */
    private void AddWallPassLog() {
        if (Scene_2.PassTargetPlayer != null) {
            // Five variants, 1..5. The default branch serves 5. Each text takes the target's
            // DisplayName as its format argument.
            int i = GetBallTeamData().Random.nextInt(5) + 1;
            switch (i) {
                case 1:
                    LogList.add(new LogEntity(
                            GetBallTeamData(),
                            Scene_2.Location,
                            Resources.getString(R.string.match_log_one_two1, Scene_2.PassTargetPlayer.DisplayName)
                    ));
                    break;
                case 2:
                    LogList.add(new LogEntity(
                            GetBallTeamData(),
                            Scene_2.Location,
                            Resources.getString(R.string.match_log_one_two2, Scene_2.PassTargetPlayer.DisplayName)
                    ));
                    break;
                case 3:
                    LogList.add(new LogEntity(
                            GetBallTeamData(),
                            Scene_2.Location,
                            Resources.getString(R.string.match_log_one_two3, Scene_2.PassTargetPlayer.DisplayName)
                    ));
                    break;
                case 4:
                    LogList.add(new LogEntity(
                            GetBallTeamData(),
                            Scene_2.Location,
                            Resources.getString(R.string.match_log_one_two4, Scene_2.PassTargetPlayer.DisplayName)
                    ));
                    break;
                default:
                    LogList.add(new LogEntity(
                            GetBallTeamData(),
                            Scene_2.Location,
                            Resources.getString(R.string.match_log_one_two5, Scene_2.PassTargetPlayer.DisplayName)
                    ));
                    break;
            }

        } else {
            // The fallback makes its own random draws. A wall pass without a target therefore
            // consumes draws from the same Random.
            AddPassLog();
        }
    }
}
