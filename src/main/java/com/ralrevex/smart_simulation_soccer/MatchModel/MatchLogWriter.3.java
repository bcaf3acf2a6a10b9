package com.ralrevex.smart_simulation_soccer.MatchModel;
import android.content.res.Resources;
import com.ralrevex.smart_simulation_soccer.Database.Entity.LogEntity;
import com.ralrevex.smart_simulation_soccer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the current scene (Scene_2) into LogEntity lines built from string-array resources, and
 * appends them to LogList.
 */
public class MatchLogWriter extends SceneControl {

    /**
     * This must be assigned before any log method runs, because every variant is read through
     * getStringArray on it.
     */
    public Resources Resources;
    /**
     * Entries accumulate across calls in the order they are added. Nothing in this class ever
     * clears the list.
     */
    public List<LogEntity> LogList = new ArrayList<>();

    /**
     * Routes the current AttackAction to the log builder for its group. An action not listed in
     * any case adds no entries.
     */
    private void SetAttackActionLogList() {
        switch (Scene_2.AttackAction) {
            case PassToFeet:
                AddPassLog();
                break;

            case BreakDownPass:
            case WallPass:
            case DirectPass:
            case HeaderPass:
            case FlickPass:
                SetBreakDownPassList();
                break;

            case LinkToVitalAreaPoint:
            case LinkToLeftCornerAreaPoint:
            case LinkToLeftCornerAreaSpace:
            case LinkToRightCornerAreaPoint:
            case LinkToRightCornerAreaSpace:
            case LinkToRightFlankAreaPoint:
            case LinkToRightFlankAreaSpace:
            case LinkToLeftFlankAreaPoint:
            case LinkToLeftFlankAreaSpace:
            case LinkToLeftDeeperAreaPoint:
            case LinkToLeftDeeperAreaSpace:
            case LinkToRightDeeperAreaPoint:
            case LinkToRightDeeperAreaSpace:
            case LinkToNeutralAreaPoint:
            case LinkToDeeperMidfieldAreaPoint:
            case PassToPost:
            case ChangeSideToLeft:
            case ChangeSideToRight:
            case PassToBehindTheLineSpace:
            case KickLongFeedToTarget:
                SetBuildUpPassLogList();
                break;

            case PostPlayToVitalArea:
            case PostPlayToNeutralArea:
            case PostPlayToDeepMidfield:
            case PostPlayToRightFlank:
            case PostPlayToLeftFlank:
            case PostPlayToLeftCorner:
            case PostPlayToRightCorner:
                SetPostDropLogList();
                break;

            case HighCrossDirect:
            case HighCrossLeftFoot:
            case HighCrossRightFoot:
            case LowCrossDirect:
            case LowCrossLeftFoot:
            case LowCrossRightFoot:
            case EarlyCross:
            case PullBackCross:
                SetCrossActionLogList();
                break;

            case BackPass:
                AddBackPassLog();
                break;

            case NormalShot:
            case DirectShot:
            case VolleyShot:
            case LoopShot:
            case TapInShot:
            case TapInHeader:
            case LongDistanceShot:
            case PenaltyKickShot:
            case HeaderShot:
                SetShotActionLog();
                break;

            case StruggleByHeader:
                switch (Scene_2.DefenceResult) {
                    // Every defence result other than HeaderClearSuccess lands here and is logged,
                    // including results added to that enum later.
                    default:
                        AddHeaderStruggleActionLog();
                        break;

                    case HeaderClearSuccess:
                        // a cleared header gets no log entry
                        break;
                }
                break;

            case Turn:
            case RunWithTheBall:
            case CutIn:
            case PenetrateFromOutside:
            case HoldingOntoTheBall:
            case Dribbling:
            case DribblingIntoCorner:
                SetDribbleActionLog();
                break;

            case SetPieceQuickStart:
            case SetPiecePullBackPass:
            case SetPieceHighCross:
            case SetPieceLowCross:
            case SetPiecePassStart:
            case SetPieceHeaderPass:
            case SetPieceFlickPass:
            case SetPieceAngledShot:
            case SetPieceDirectShot:
                SetSetPieceActionLog();
                break;
        }
    }

    /**
     * The cases here mirror the shot group in SetAttackActionLogList. A shot action added there
     * without a matching case here logs nothing.
     */
    private void SetShotActionLog() {
        switch (Scene_2.AttackAction) {
            case NormalShot:
                AddNormalShotLog();
                break;

            case DirectShot:
                AddDirectShotLog();
                break;

            case HeaderShot:
                AddHeaderShotLog();
                break;

            case VolleyShot:
                AddVolleyShotLog();
                break;

            case TapInShot:
                AddTapInShotLog();
                break;

            case TapInHeader:
                AddTapInHeaderShotLog();
                break;

            case LoopShot:
                AddLoopShotLog();
                break;

            case PenaltyKickShot:
                AddPenaltyKickShotLog();
                break;

            case LongDistanceShot:
                AddLongDistanceShotLog();
                break;
        }
    }

    /* -------------------------------------------------------
     * ボールコントロールの種類によって、テキストの複雑さを変える
     -------------------------------------------------------- */
    private void AddNormalShotLog() {
        String[] textArray;
        int Index;

        // The text pool depends on how the ball reached the shooter. After a completed turn,
        // dribble, run, cut-in or penetration, the plain shoot arrays are used and gated by short
        // shooting. Any other scene type uses the control_and_shoot arrays, gated by ball skill.
        switch (Scene_2.SceneType_2) {
            default:
                // The test is strictly greater than 6, so a skill of exactly 6 still gets only the
                // three basic arrays, each with a 1 in 3 chance. A skill of 7 adds the three ex_
                // arrays, and every array then has a 1 in 6 chance.
                if (Scene_2.Attacker.GetBallSkill() > 6) {
                    Index = GetBallTeamData().Random.nextInt(6);
                } else {
                    Index = GetBallTeamData().Random.nextInt(3);
                }

                // Index + 1 is always between 1 and 6 here. The default branch is never taken, but
                // it keeps textArray definitely assigned.
                switch (Index + 1) {
                    case 1:
                        textArray = Resources.getStringArray(R.array.control_and_shoot1);
                        break;

                    case 2:
                        textArray = Resources.getStringArray(R.array.control_and_shoot2);
                        break;

                    case 3:
                        textArray = Resources.getStringArray(R.array.control_and_shoot3);
                        break;

                    case 4:
                        textArray = Resources.getStringArray(R.array.ex_control_and_shoot1);
                        break;

                    case 5:
                        textArray = Resources.getStringArray(R.array.ex_control_and_shoot2);
                        break;

                    case 6:
                        textArray = Resources.getStringArray(R.array.ex_control_and_shoot3);
                        break;

                    default:
                        textArray = Resources.getStringArray(R.array.control_and_shoot1);
                        break;
                }
                break;

            case TurnCompleted:
            case DribblingCompleted:
            case RunWithTheBallCompleted:
            case CutInCompleted:
            case PenetrateFromOutsideCompleted:
                // Same rule as the branch above, but keyed to GetShortShoot: a value of 7 or more
                // unlocks the ex_shoot arrays.
                if (Scene_2.Attacker.GetShortShoot() > 6) {
                    Index = GetBallTeamData().Random.nextInt(6);
                } else {
                    Index = GetBallTeamData().Random.nextInt(3);
                }

                switch (Index + 1) {
                    case 1:
                        textArray = Resources.getStringArray(R.array.shoot1);
                        break;

                    case 2:
                        textArray = Resources.getStringArray(R.array.shoot2);
                        break;

                    case 3:
                        textArray = Resources.getStringArray(R.array.shoot3);
                        break;

                    case 4:
                        textArray = Resources.getStringArray(R.array.ex_shoot1);
                        break;

                    case 5:
                        textArray = Resources.getStringArray(R.array.ex_shoot2);
                        break;

                    case 6:
                        textArray = Resources.getStringArray(R.array.ex_shoot3);
                        break;

                    default:
                        textArray = Resources.getStringArray(R.array.shoot1);
                        break;
                }
                break;
        }

        // The entries are built in a local list before being appended. If get(0) below throws,
        // LogList is left unchanged instead of half-filled.
        List<LogEntity> localList = new ArrayList<>();
        for (String text : textArray) {
            localList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, text));
        }

        // Only the first line of the chosen array carries the attacker's name. Every array must
        // have at least one item, or get(0) throws IndexOutOfBoundsException.
        localList.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(localList);
    }

    private void AddDirectShotLog() {
        String[] textArray;
        // nextInt(5) gives 0 to 4, so Index + 1 is 1 to 5. The default branch stands for 5, and
        // each array has a 1 in 5 chance.
        int Index = GetBallTeamData().Random.nextInt(5);

        switch (Index + 1) {
            default:
                textArray = Resources.getStringArray(R.array.direct_shoot5);
                break;

            case 4:
                textArray = Resources.getStringArray(R.array.direct_shoot4);
                break;

            case 3:
                textArray = Resources.getStringArray(R.array.direct_shoot3);
                break;

            case 2:
                textArray = Resources.getStringArray(R.array.direct_shoot2);
                break;

            case 1:
                textArray = Resources.getStringArray(R.array.direct_shoot1);
                break;
        }

        List<LogEntity> localList = new ArrayList<>();
        for (String text : textArray) {
            localList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, text));
        }

        localList.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(localList);
    }

    /**
     * Uses the same uniform five-way pick as AddDirectShotLog, with no skill gate.
     */
    private void AddVolleyShotLog() {
        String[] textArray;
        int Index = GetBallTeamData().Random.nextInt(5);

        switch (Index + 1) {
            default:
                textArray = Resources.getStringArray(R.array.volley_shoot5);
                break;

            case 4:
                textArray = Resources.getStringArray(R.array.volley_shoot4);
                break;

            case 3:
                textArray = Resources.getStringArray(R.array.volley_shoot3);
                break;

            case 2:
                textArray = Resources.getStringArray(R.array.volley_shoot2);
                break;

            case 1:
                textArray = Resources.getStringArray(R.array.volley_shoot1);
                break;
        }

        List<LogEntity> localList = new ArrayList<>();
        for (String text : textArray) {
            localList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, text));
        }

        localList.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(localList);
    }

    /**
     * Uses the same uniform five-way pick as AddDirectShotLog, with no skill gate.
     */
    private void AddLoopShotLog() {
        String[] textArray;
        int Index = GetBallTeamData().Random.nextInt(5);

        switch (Index + 1) {
            default:
                textArray = Resources.getStringArray(R.array.loop_shoot5);
                break;

            case 4:
                textArray = Resources.getStringArray(R.array.loop_shoot4);
                break;

            case 3:
                textArray = Resources.getStringArray(R.array.loop_shoot3);
                break;

            case 2:
                textArray = Resources.getStringArray(R.array.loop_shoot2);
                break;

            case 1:
                textArray = Resources.getStringArray(R.array.loop_shoot1);
                break;
        }

        List<LogEntity> localList = new ArrayList<>();
        for (String text : textArray) {
            localList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, text));
        }

        localList.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(localList);
    }

    /**
     * TapInShot draws from the press_shoot arrays, using the same uniform five-way pick.
     */
    private void AddTapInShotLog() {
        String[] textArray;
        int Index = GetBallTeamData().Random.nextInt(5);

        switch (Index + 1) {
            default:
                textArray = Resources.getStringArray(R.array.press_shoot5);
                break;

            case 4:
                textArray = Resources.getStringArray(R.array.press_shoot4);
                break;

            case 3:
                textArray = Resources.getStringArray(R.array.press_shoot3);
                break;

            case 2:
                textArray = Resources.getStringArray(R.array.press_shoot2);
                break;

            case 1:
                textArray = Resources.getStringArray(R.array.press_shoot1);
                break;
        }

        List<LogEntity> localList = new ArrayList<>();
        for (String text : textArray) {
            localList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, text));
        }

        localList.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(localList);
    }

    /**
     * TapInHeader draws from the press_header arrays, using the same uniform five-way pick.
     */
    private void AddTapInHeaderShotLog() {
        String[] textArray;
        int Index = GetBallTeamData().Random.nextInt(5);

        switch (Index + 1) {
            default:
                textArray = Resources.getStringArray(R.array.press_header5);
                break;

            case 4:
                textArray = Resources.getStringArray(R.array.press_header4);
                break;

            case 3:
                textArray = Resources.getStringArray(R.array.press_header3);
                break;

            case 2:
                textArray = Resources.getStringArray(R.array.press_header2);
                break;

            case 1:
                textArray = Resources.getStringArray(R.array.press_header1);
                break;
        }

        List<LogEntity> localList = new ArrayList<>();
        for (String text : textArray) {
            localList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, text));
        }

        localList.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(localList);
    }

    private void AddHeaderShotLog() {
        String[] textArray;
        int Index;

        // A header rating above 7 widens the pick from 5 to 8 arrays. With a rating of 8, the
        // three ex_header_shoot arrays together come up 3 times in 8. A rating of exactly 7 never
        // reaches them.
        if (Scene_2.Attacker.GetHeader() > 7) {
            Index = GetBallTeamData().Random.nextInt(8);
        } else {
            Index = GetBallTeamData().Random.nextInt(5);
        }

        switch (Index + 1) {
            // The default branch stands for case 1, since Index + 1 is always between 1 and 8. It
            // also keeps textArray definitely assigned.
            default:
                textArray = Resources.getStringArray(R.array.header_shoot1);
                break;

            case 2:
                textArray = Resources.getStringArray(R.array.header_shoot2);
                break;

            case 3:
                textArray = Resources.getStringArray(R.array.header_shoot3);
                break;

            case 4:
                textArray = Resources.getStringArray(R.array.header_shoot4);
                break;

            case 5:
                textArray = Resources.getStringArray(R.array.header_shoot5);
                break;

            case 6:
                textArray = Resources.getStringArray(R.array.ex_header_shoot1);
                break;

            case 7:
                textArray = Resources.getStringArray(R.array.ex_header_shoot2);
                break;

            case 8:
                textArray = Resources.getStringArray(R.array.ex_header_shoot3);
                break;
        }

        List<LogEntity> localList = new ArrayList<>();
        for (String text : textArray) {
            localList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, text));
        }

        localList.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(localList);
    }

    private void AddLongDistanceShotLog() {
        String[] textArray;
        int Index;

        // A long-shot rating above 6 doubles the pool from 5 to 10. The five ex_long_shoot arrays
        // then come up half the time.
        if (Scene_2.Attacker.GetLongShoot() > 6) {
            Index = GetBallTeamData().Random.nextInt(10);
        } else {
            Index = GetBallTeamData().Random.nextInt(5);
        }

        switch (Index + 1) {
            // The default branch stands for case 1, since Index + 1 is always between 1 and 10.
            default:
                textArray = Resources.getStringArray(R.array.long_shoot1);
                break;

            case 2:
                textArray = Resources.getStringArray(R.array.long_shoot2);
                break;

            case 3:
                textArray = Resources.getStringArray(R.array.long_shoot3);
                break;

            case 4:
                textArray = Resources.getStringArray(R.array.long_shoot4);
                break;

            case 5:
                textArray = Resources.getStringArray(R.array.long_shoot5);
                break;

            case 6:
                textArray = Resources.getStringArray(R.array.ex_long_shoot1);
                break;

            case 7:
                textArray = Resources.getStringArray(R.array.ex_long_shoot2);
                break;

            case 8:
                textArray = Resources.getStringArray(R.array.ex_long_shoot3);
                break;

            case 9:
                textArray = Resources.getStringArray(R.array.ex_long_shoot4);
                break;

            case 10:
                textArray = Resources.getStringArray(R.array.ex_long_shoot5);
                break;
        }

        List<LogEntity> localList = new ArrayList<>();
        for (String text : textArray) {
            localList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, text));
        }

        localList.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(localList);
    }

    private void AddPenaltyKickShotLog() {
        String[] textArray;
        int Index;

        // A penalty-kick rating above 7 doubles the pool from 8 to 16. With a rating of 8, each
        // penaltykick_ex array has a 1 in 16 chance, and together they come up half the time.
        if (Scene_2.Attacker.GetPenaltyKick() > 7) {
            Index = GetBallTeamData().Random.nextInt(16);
        } else {
            Index = GetBallTeamData().Random.nextInt(8);
        }

        switch (Index + 1) {
            // The default branch stands for case 1, since Index + 1 is always between 1 and 16.
            default:
                textArray = Resources.getStringArray(R.array.penaltykick_shoot1);
                break;

            case 2:
                textArray = Resources.getStringArray(R.array.penaltykick_shoot2);
                break;

            case 3:
                textArray = Resources.getStringArray(R.array.penaltykick_shoot3);
                break;

            case 4:
                textArray = Resources.getStringArray(R.array.penaltykick_shoot4);
                break;

            case 5:
                textArray = Resources.getStringArray(R.array.penaltykick_shoot5);
                break;

            case 6:
                textArray = Resources.getStringArray(R.array.penaltykick_shoot6);
                break;

            case 7:
                textArray = Resources.getStringArray(R.array.penaltykick_shoot7);
                break;

            case 8:
                textArray = Resources.getStringArray(R.array.penaltykick_shoot8);
                break;

            case 9:
                textArray = Resources.getStringArray(R.array.penaltykick_ex_shoot1);
                break;

            case 10:
                textArray = Resources.getStringArray(R.array.penaltykick_ex_shoot2);
                break;

            case 11:
                textArray = Resources.getStringArray(R.array.penaltykick_ex_shoot3);
                break;

            case 12:
                textArray = Resources.getStringArray(R.array.penaltykick_ex_shoot4);
                break;

            case 13:
                textArray = Resources.getStringArray(R.array.penaltykick_ex_shoot5);
                break;

            case 14:
                textArray = Resources.getStringArray(R.array.penaltykick_ex_shoot6);
                break;

            case 15:
                textArray = Resources.getStringArray(R.array.penaltykick_ex_shoot7);
                break;

            case 16:
                textArray = Resources.getStringArray(R.array.penaltykick_ex_shoot8);
                break;
        }

        List<LogEntity> localList = new ArrayList<>();
        for (String text : textArray) {
            localList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, text));
        }

        localList.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(localList);
    }

    /**
     * Only reached for StruggleByHeader when the defence did not clear the header. It uses the
     * same header gate as AddHeaderShotLog: above 7 gives 8 arrays, otherwise 5.
     */
    private void AddHeaderStruggleActionLog() {
        String[] textArray;
        int Index;

        if (Scene_2.Attacker.GetHeader() > 7) {
            Index = GetBallTeamData().Random.nextInt(8);
        } else {
            Index = GetBallTeamData().Random.nextInt(5);
        }

        switch (Index + 1) {
            default:
                textArray = Resources.getStringArray(R.array.long_ball_header1);
                break;

            case 2:
                textArray = Resources.getStringArray(R.array.long_ball_header2);
                break;

            case 3:
                textArray = Resources.getStringArray(R.array.long_ball_header3);
                break;

            case 4:
                textArray = Resources.getStringArray(R.array.long_ball_header4);
                break;

            case 5:
                textArray = Resources.getStringArray(R.array.long_ball_header5);
                break;

            case 6:
                textArray = Resources.getStringArray(R.array.long_ball_ex_header1);
                break;

            case 7:
                textArray = Resources.getStringArray(R.array.long_ball_ex_header2);
                break;

            case 8:
                textArray = Resources.getStringArray(R.array.long_ball_ex_header3);
                break;
        }

        List<LogEntity> localList = new ArrayList<>();
        for (String text : textArray) {
            localList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, text));
        }

        localList.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(localList);
    }

    /**
     * HoldingOntoTheBall is logged the same way whether or not a defender is present. Every other
     * dribble action depends on Scene_2.Defender.
     */
    private void SetDribbleActionLog() {
        switch (Scene_2.AttackAction) {
            default:
                // With no defender, every dribble action except holding shares one in-the-clear
                // log, whatever the specific action was.
                if (Scene_2.Defender == null) {
                    AddInTheClearDribbleLog();
                } else {
                    switch (Scene_2.AttackAction) {
                        // With a defender present, an action not listed below adds no entries.
                        // Only the six actions handled here produce a contested dribble log.
                        default:
                            break;

                        case Dribbling:
                            AddDribbleLog();
                            break;

                        case DribblingIntoCorner:
                            AddDribblingIntoCornerLog();
                            break;

                        case CutIn:
                            AddCutInLog();
                            break;

                        case PenetrateFromOutside:
                            AddPenetrateFromOutsideLog();
                            break;

                        case RunWithTheBall:
                            AddRunWithTheBallLog();
                            break;

                        case Turn:
                            AddTurnLog();
                            break;
                    }
                }
                break;

            case HoldingOntoTheBall:
                AddHoldingOntoTheBallLog();
                break;
        }

    }

}
