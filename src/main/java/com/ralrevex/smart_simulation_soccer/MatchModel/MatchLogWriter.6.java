package com.ralrevex.smart_simulation_soccer.MatchModel;
import android.content.res.Resources;
import com.ralrevex.smart_simulation_soccer.Database.Entity.LogEntity;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;
import com.ralrevex.smart_simulation_soccer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the current scene (Scene_2) into match log lines by picking one of several text arrays
 * from Resources and appending one LogEntity per string to LogList. Resources must be assigned
 * before any Add method runs. LogList only grows here and is never cleared.
 */
public class MatchLogWriter extends SceneControl {

    public Resources Resources;
    public List<LogEntity> LogList = new ArrayList<>();

    private void AddDirectPassLog() {
        String[] arrayString;
        switch (Scene_2.SceneType_2) {
            case PostPassCompleted:
                // nextInt(3) + 1 yields 1..3. Cases 1 and 2 are listed and default takes 3. The
                // same pattern picks the last array in every switch below.
                int choicePost = GetBallTeamData().Random.nextInt(3) + 1;
                switch (choicePost) {
                    default:
                        arrayString = Resources.getStringArray(R.array.post_pass_return3);
                        break;
                    case 1:
                        arrayString = Resources.getStringArray(R.array.post_pass_return1);
                        break;
                    case 2:
                        arrayString = Resources.getStringArray(R.array.post_pass_return2);
                        break;
                }

                List<LogEntity> logListPost = new ArrayList<>();
                for (String s : arrayString) {
                    logListPost.add(new LogEntity(GetBallTeamData(), Scene_2.Location, s));
                }
                // Only the first line of each block carries a player name. get(0) throws if the
                // chosen string array is empty, so every array must hold at least one entry.
                logListPost.get(0).SetPlayerName(Scene_2.Attacker);
                LogList.addAll(logListPost);
                break;

            default:
                // Yields 1..5. These lines get no player name, unlike the post-pass return lines
                // above.
                int choice = GetBallTeamData().Random.nextInt(5) + 1;
                switch (choice) {
                    default:
                        arrayString = Resources.getStringArray(R.array.direct_pass5);
                        break;
                    case 1:
                        arrayString = Resources.getStringArray(R.array.direct_pass1);
                        break;
                    case 2:
                        arrayString = Resources.getStringArray(R.array.direct_pass2);
                        break;
                    case 3:
                        arrayString = Resources.getStringArray(R.array.direct_pass2);
                        break;
                    case 4:
                        arrayString = Resources.getStringArray(R.array.direct_pass2);
                        break;
                }

                for (String s : arrayString) {
                    LogList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, s));
                }
                break;
        }
    }

    private void AddHeaderPassLog() {
        String[] arrayHead;

        int choiceHead = GetBallTeamData().Random.nextInt(3) + 1;

        // Scene types are picked by their ordinal position in the enum
        switch (Scene_2.SceneType_2.ordinal()) {
            case 20:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                switch (choiceHead) {
                    default:
                        arrayHead = Resources.getStringArray(R.array.header_return3);
                        break;
                    case 1:
                        arrayHead = Resources.getStringArray(R.array.header_return1);
                        break;
                    case 2:
                        arrayHead = Resources.getStringArray(R.array.header_return2);
                        break;
                }
                break;

            default:
                switch (choiceHead) {
                    default:
                        arrayHead = Resources.getStringArray(R.array.header_pass3);
                        break;
                    case 1:
                        arrayHead = Resources.getStringArray(R.array.header_pass1);
                        break;
                    case 2:
                        arrayHead = Resources.getStringArray(R.array.header_pass2);
                        break;
                }
                break;
        }

        List<LogEntity> logListHead = new ArrayList<>();

        // For set pieces the header is logged at the pass target's location under the pass
        // target's name. Other scenes use the ball location and the attacker.
        switch (Scene_2.SceneType_2) {
            case LeftFlankSetPiece:
            case RightFlankSetPiece:
            case LongDistanceSetPiece:
            case LeftAngleSetPiece:
            case RightAngleSetPiece:
            case CornerKickFromLeft:
            case CornerKickFromRight:
                for (String s : arrayHead) {
                    logListHead.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, s));
                }
                logListHead.get(0).SetPlayerName(Scene_2.PassTargetPlayer);
                break;

            default:
                for (String s : arrayHead) {
                    logListHead.add(new LogEntity(GetBallTeamData(), Scene_2.Location, s));
                }
                logListHead.get(0).SetPlayerName(Scene_2.Attacker);
                break;
        }

        LogList.addAll(logListHead);
    }

    private void AddFlickPassLog() {
        String[] arrayString;

        int choiceFlick = GetBallTeamData().Random.nextInt(3) + 1;
        switch (choiceFlick) {
            default:
                arrayString = Resources.getStringArray(R.array.through3);
                break;
            case 1:
                arrayString = Resources.getStringArray(R.array.through1);
                break;
            case 2:
                arrayString = Resources.getStringArray(R.array.through2);
                break;
        }

        List<LogEntity> logListFlick = new ArrayList<>();

        for (String s : arrayString) {
            logListFlick.add(new LogEntity(GetBallTeamData(), Scene_2.Location, s));
        }

        // For set pieces the flick takes the pass target's name but keeps Scene_2.Location for
        // every line, unlike the header log.
        switch (Scene_2.SceneType_2) {
            case LeftFlankSetPiece:
            case RightFlankSetPiece:
            case LongDistanceSetPiece:
            case LeftAngleSetPiece:
            case RightAngleSetPiece:
            case CornerKickFromLeft:
            case CornerKickFromRight:
                logListFlick.get(0).SetPlayerName(Scene_2.PassTargetPlayer);
                break;

            default:
                logListFlick.get(0).SetPlayerName(Scene_2.Attacker);
                break;
        }
        LogList.addAll(logListFlick);
    }

    private void AddBackPassLog() {
        String[] arrayString;

        int choiceBackPass = GetBallTeamData().Random.nextInt(3) + 1;
        // Goalkeeper lines take priority over the corner-area check. The comparison is by
        // reference, so the target must be the same object that GetGoalKeeper returns.
        if (Scene_2.PassTargetPlayer != null && Scene_2.PassTargetPlayer == GetDefenceTeamData().GetGoalKeeper()) {
            switch (choiceBackPass) {
                default:
                    arrayString = Resources.getStringArray(R.array.back_pass_gk3);
                    break;
                case 1:
                    arrayString = Resources.getStringArray(R.array.back_pass_gk1);
                    break;
                case 2:
                    arrayString = Resources.getStringArray(R.array.back_pass_gk2);
                    break;
            }
        } else if (Scene_2.SceneType_2 != Scene.SceneType.DelayByDefence &&
                (Scene_2.Location == Scene.LocationType.LeftCornerArea | Scene_2.Location == Scene.LocationType.RightCornerArea)) {
            switch (choiceBackPass) {
                default:
                    arrayString = Resources.getStringArray(R.array.pass_to_behind_corner3);
                    break;
                case 1:
                    arrayString = Resources.getStringArray(R.array.pass_to_behind_corner1);
                    break;
                case 2:
                    arrayString = Resources.getStringArray(R.array.pass_to_behind_corner2);
                    break;
            }
        } else {
            switch (choiceBackPass) {
                default:
                    arrayString = Resources.getStringArray(R.array.back_pass3);
                    break;
                case 1:
                    arrayString = Resources.getStringArray(R.array.back_pass1);
                    break;
                case 2:
                    arrayString = Resources.getStringArray(R.array.back_pass2);
                    break;
            }
        }

        List<LogEntity> logListBackPass = new ArrayList<>();
        for (String s : arrayString) {
            logListBackPass.add(new LogEntity(GetBallTeamData(), Scene_2.Location, s));
        }
        // The back pass is always credited to the attacker, including the goalkeeper variant.
        logListBackPass.get(0).SetPlayerName(Scene_2.Attacker);

        LogList.addAll(logListBackPass);
    }

    private void SetCrossActionLogList() {
        // Attack actions not listed here add no log lines.
        switch (Scene_2.AttackAction) {

            case LowCrossRightFoot:
            case LowCrossLeftFoot:
                AddLowCrossLog();
                break;

            case LowCrossDirect:
            case HighCrossDirect:
                AddDirectCrossLog();
                break;

            case HighCrossRightFoot:
            case HighCrossLeftFoot:
                AddHighCrossLog();
                break;

            case EarlyCross:
                AddEarlyCrossLog();
                break;

            case PullBackCross:
                AddPullBackCrossLog();
                break;

            default:
                break;
        }
    }

    /**
     * Logs a low cross. Which array family is used depends on the foot used, the corner area and
     * the attacker's cross ball rating.
     */
    private void AddLowCrossLog() {
        String[] arrayString;

        boolean conCross;
        // True for a right-foot low cross with the ball in, or just come from, the right corner
        // area, or the mirror case on the left. Only these crosses can use the near and ex cross
        // arrays. All others use the turn arrays.
        conCross = (
                Scene_2.AttackAction == Scene.AttackActionType.LowCrossRightFoot &&
                        (
                                (Scene_2.Location == Scene.LocationType.RightCornerArea) |
                                        (Scene_2.FormerLocation == Scene.LocationType.RightCornerArea)
                        )
        ) |
                (
                        Scene_2.AttackAction == Scene.AttackActionType.LowCrossLeftFoot &&
                                (
                                        (Scene_2.Location == Scene.LocationType.LeftCornerArea) |
                                                (Scene_2.FormerLocation == Scene.LocationType.LeftCornerArea)
                                )
                );

        // Drawn before the branch, so a random value is consumed even when the six-way draw below
        // replaces it. Removing it shifts every later draw from the same Random.
        int choice = GetBallTeamData().Random.nextInt(3) + 1;

        if (conCross) {

            int crossNum;
            // The wider 1..6 range needs both conditions: the attacker is on the foot side and
            // cross ball is at least 8. Only then can 4..6 pick an ex_cross array. Otherwise
            // crossNum stays in 1..3.
            if (!Scene_2.Attacker.IsFootSide(Scene_2.Location) || Scene_2.Attacker.GetCrossBall() < 8) {
                crossNum = choice;
            } else {
                int crossMax = 6;
                crossNum = GetBallTeamData().Random.nextInt(crossMax) + 1;
            }

            switch (crossNum) {
                default:
                    arrayString = Resources.getStringArray(R.array.cross_far1);
                    break;
                case 1:
                    arrayString = Resources.getStringArray(R.array.cross_near1);
                    break;
                case 2:
                    arrayString = Resources.getStringArray(R.array.cross_near2);
                    break;
                case 3:
                    arrayString = Resources.getStringArray(R.array.cross_near3);
                    break;
                case 4:
                    arrayString = Resources.getStringArray(R.array.ex_cross1);
                    break;
                case 5:
                    arrayString = Resources.getStringArray(R.array.ex_cross2);
                    break;
                case 6:
                    arrayString = Resources.getStringArray(R.array.ex_cross3);
                    break;
            }

        } else {
            switch (choice) {
                default:
                    arrayString = Resources.getStringArray(R.array.cross_turn_near3);
                    break;
                case 1:
                    arrayString = Resources.getStringArray(R.array.cross_turn_near1);
                    break;
                case 2:
                    arrayString = Resources.getStringArray(R.array.cross_turn_near2);
                    break;
            }
        }

        List<LogEntity> logListCross = new ArrayList<>();

        for (String s : arrayString) {
            logListCross.add(new LogEntity(GetBallTeamData(), Scene_2.Location, s));
        }

        logListCross.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(logListCross);
    }

    /**
     * Logs a high cross. On the attacker's foot side it uses the far or ex arrays, otherwise the
     * turn-far arrays.
     */
    private void AddHighCrossLog() {
        String[] arrayString;

        int crossNum;
        int choice = GetBallTeamData().Random.nextInt(3) + 1;

        // Unlike the low cross, being on the wrong foot side alone sends the high cross to the
        // turn arrays, whatever the cross ball value.
        if (Scene_2.Attacker.IsFootSide(Scene_2.Location)) {
            if (Scene_2.Attacker.GetCrossBall() < 8) {
                crossNum = choice;
            } else {
                int crossMax = 6;
                crossNum = GetBallTeamData().Random.nextInt(crossMax) + 1;
            }

            switch (crossNum) {
                default:
                    arrayString = Resources.getStringArray(R.array.cross_far1);
                    break;
                case 1:
                    arrayString = Resources.getStringArray(R.array.cross_far1);
                    break;
                case 2:
                    arrayString = Resources.getStringArray(R.array.cross_far2);
                    break;
                case 3:
                    arrayString = Resources.getStringArray(R.array.cross_far3);
                    break;
                case 4:
                    arrayString = Resources.getStringArray(R.array.ex_cross1);
                    break;
                case 5:
                    arrayString = Resources.getStringArray(R.array.ex_cross2);
                    break;
                case 6:
                    arrayString = Resources.getStringArray(R.array.ex_cross3);
                    break;
            }

        } else {
            switch (choice) {
                default:
                    arrayString = Resources.getStringArray(R.array.cross_turn_far3);
                    break;
                case 1:
                    arrayString = Resources.getStringArray(R.array.cross_turn_far1);
                    break;
                case 2:
                    arrayString = Resources.getStringArray(R.array.cross_turn_far2);
                    break;
            }
        }

        List<LogEntity> logListCross = new ArrayList<>();

        for (String s : arrayString) {
            logListCross.add(new LogEntity(GetBallTeamData(), Scene_2.Location, s));
        }

        logListCross.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(logListCross);
    }

    /**
     * Direct crosses (low or high) share one set of arrays. The range is widened the same way as
     * for the low cross.
     */
    private void AddDirectCrossLog() {
        String[] arrayString;

        int crossNum;

        // nextInt(3) gives 0..2, and the switch adds 1, so 1..3. With six options the range is
        // 1..6, and 4..6 pick the ex_cross arrays.
        if (!Scene_2.Attacker.IsFootSide(Scene_2.Location) || Scene_2.Attacker.GetCrossBall() < 8) {
            crossNum = GetBallTeamData().Random.nextInt(3);
        } else {
            int crossMax = 6;
            crossNum = GetBallTeamData().Random.nextInt(crossMax);
        }

        switch (1 + crossNum) {
            default:
                arrayString = Resources.getStringArray(R.array.direct_cross1);
                break;
            case 1:
                arrayString = Resources.getStringArray(R.array.direct_cross1);
                break;
            case 2:
                arrayString = Resources.getStringArray(R.array.direct_cross2);
                break;
            case 3:
                arrayString = Resources.getStringArray(R.array.direct_cross3);
                break;
            case 4:
                arrayString = Resources.getStringArray(R.array.ex_cross1);
                break;
            case 5:
                arrayString = Resources.getStringArray(R.array.ex_cross2);
                break;
            case 6:
                arrayString = Resources.getStringArray(R.array.ex_cross3);
                break;
        }

        List<LogEntity> logListCross = new ArrayList<>();

        for (String s : arrayString) {
            logListCross.add(new LogEntity(GetBallTeamData(), Scene_2.Location, s));
        }

        logListCross.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(logListCross);
    }

    private void AddPullBackCrossLog() {
        String[] arrayString;
        int choice = GetBallTeamData().Random.nextInt(3) + 1;
        switch (choice) {
            default:
                arrayString = Resources.getStringArray(R.array.cross_minus3);
                break;
            case 1:
                arrayString = Resources.getStringArray(R.array.cross_minus1);
                break;
            case 2:
                arrayString = Resources.getStringArray(R.array.cross_minus2);
                break;
        }

        List<LogEntity> logListCross = new ArrayList<>();

        for (String s : arrayString) {
            logListCross.add(new LogEntity(GetBallTeamData(), Scene_2.Location, s));
        }

        logListCross.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(logListCross);
    }

    private void AddEarlyCrossLog() {
        String[] arrayString;
        int choice = GetBallTeamData().Random.nextInt(3) + 1;
        switch (choice) {
            default:
                arrayString = Resources.getStringArray(R.array.early_cross3);
                break;
            case 1:
                arrayString = Resources.getStringArray(R.array.early_cross1);
                break;
            case 2:
                arrayString = Resources.getStringArray(R.array.early_cross2);
                break;
        }

        List<LogEntity> logListCross = new ArrayList<>();

        for (String s : arrayString) {
            logListCross.add(new LogEntity(GetBallTeamData(), Scene_2.Location, s));
        }

        logListCross.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(logListCross);
    }

    private void SetSetPieceActionLog() {
        // Actions not listed add nothing. SetPieceHeaderPass shares the high cross lines, and
        // SetPieceFlickPass shares the low cross lines.
        switch (Scene_2.AttackAction) {
            case SetPieceDirectShot:
                SetSetPieceDirectShotLog();
                break;

            case SetPieceHighCross:
            case SetPieceHeaderPass:
                SetSetPieceHighCrossLog();
                break;

            case SetPiecePullBackPass:
                AddSetPiecePullBackCrossLog();
                break;

            case SetPieceAngledShot:
                AddSetPieceAngledShotLog();
                break;

            case SetPieceLowCross:
            case SetPieceFlickPass:
                AddSetPieceLowCrossLog();
                break;

            case SetPiecePassStart:
                AddPassStartLog();
                break;

            case SetPieceQuickStart:
                AddQuickStartLog();
                break;
        }
    }

    /**
     * Routes a direct free-kick shot to right-foot, left-foot or long-distance lines.
     */
    private void SetSetPieceDirectShotLog() {
        switch (Scene_2.SceneType_2) {
            default:
                // A foot that is neither RIGHT nor LEFT is logged only for the two angle set
                // pieces, kicking with the foot away from that side. Any other scene type adds no
                // lines.
                switch (Scene_2.Attacker.FavoriteFoot) {
                    case RIGHT:
                        AddSetPieceDirectShotRightLog();
                        break;
                    case LEFT:
                        AddSetPieceDirectShotLeftLog();
                        break;
                    default:
                        switch (Scene_2.SceneType_2) {
                            case RightAngleSetPiece:
                                AddSetPieceDirectShotLeftLog();
                                break;
                            case LeftAngleSetPiece:
                                AddSetPieceDirectShotRightLog();
                                break;
                        }
                        break;
                }
                break;
            // Long-distance set pieces ignore the branch above and choose the foot in
            // SetSetPieceDirectShotLongLog.
            case LongDistanceSetPiece:
                SetSetPieceDirectShotLongLog();
                break;
        }
    }

    private void AddSetPieceDirectShotRightLog() {
        String[] arrayString;

        int choiceEx;

        // A placekick above 7 widens the draw to 8 options. After the +1 below, 6..8 select the
        // ex_shoot arrays. At 7 or less the result stays in 1..5.
        if (Scene_2.Attacker.GetPlacekick() > 7) {
            choiceEx = GetBallTeamData().Random.nextInt(8);
        } else {
            choiceEx = GetBallTeamData().Random.nextInt(5);
        }

        switch (1 + choiceEx) {
            default:
                arrayString = Resources.getStringArray(R.array.placekick_rightfoot_shoot1);
                break;
            case 1:
                arrayString = Resources.getStringArray(R.array.placekick_rightfoot_shoot1);
                break;
            case 2:
                arrayString = Resources.getStringArray(R.array.placekick_rightfoot_shoot2);
                break;
            case 3:
                arrayString = Resources.getStringArray(R.array.placekick_rightfoot_shoot3);
                break;
            case 4:
                arrayString = Resources.getStringArray(R.array.placekick_rightfoot_shoot4);
                break;
            case 5:
                arrayString = Resources.getStringArray(R.array.placekick_rightfoot_shoot5);
                break;
            case 6:
                arrayString = Resources.getStringArray(R.array.placekick_rightfoot_ex_shoot1);
                break;
            case 7:
                arrayString = Resources.getStringArray(R.array.placekick_rightfoot_ex_shoot2);
                break;
            case 8:
                arrayString = Resources.getStringArray(R.array.placekick_rightfoot_ex_shoot3);
                break;
        }

        List<LogEntity> logListShoot = new ArrayList<>();

        for (String s : arrayString) {
            logListShoot.add(new LogEntity(GetBallTeamData(), Scene_2.Location, s));
        }

        logListShoot.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(logListShoot);
    }

    private void AddSetPieceDirectShotLeftLog() {
        String[] arrayString;

        int choiceEx;

        // Same rule as the right-foot version: a placekick above 7 allows 6..8, the ex_shoot
        // arrays. Otherwise only 1..5 is possible.
        if (Scene_2.Attacker.GetPlacekick() > 7) {
            choiceEx = GetBallTeamData().Random.nextInt(8);
        } else {
            choiceEx = GetBallTeamData().Random.nextInt(5);
        }

        switch (1 + choiceEx) {
            default:
                arrayString = Resources.getStringArray(R.array.placekick_leftfoot_shoot1);
                break;
            case 1:
                arrayString = Resources.getStringArray(R.array.placekick_leftfoot_shoot1);
                break;
            case 2:
                arrayString = Resources.getStringArray(R.array.placekick_leftfoot_shoot2);
                break;
            case 3:
                arrayString = Resources.getStringArray(R.array.placekick_leftfoot_shoot3);
                break;
            case 4:
                arrayString = Resources.getStringArray(R.array.placekick_leftfoot_shoot4);
                break;
            case 5:
                arrayString = Resources.getStringArray(R.array.placekick_leftfoot_shoot5);
                break;
            case 6:
                arrayString = Resources.getStringArray(R.array.placekick_leftfoot_ex_shoot1);
                break;
            case 7:
                arrayString = Resources.getStringArray(R.array.placekick_leftfoot_ex_shoot2);
                break;
            case 8:
                arrayString = Resources.getStringArray(R.array.placekick_leftfoot_ex_shoot3);
                break;
        }

        List<LogEntity> logListShoot = new ArrayList<>();

        for (String s : arrayString) {
            logListShoot.add(new LogEntity(GetBallTeamData(), Scene_2.Location, s));
        }

        logListShoot.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(logListShoot);
    }

    private void SetSetPieceDirectShotLongLog() {
        // Any foot other than LEFT, including both-footed, uses the right-foot long-distance
        // lines.
        switch (Scene_2.Attacker.FavoriteFoot) {
            case LEFT:
                AddSetPieceDirectShotLongLeftLog();
                break;
            default:
                AddSetPieceDirectShotLongRightLog();
                break;
        }
    }

}
