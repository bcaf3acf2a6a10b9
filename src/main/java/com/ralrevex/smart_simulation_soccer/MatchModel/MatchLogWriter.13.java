package com.ralrevex.smart_simulation_soccer.MatchModel;
import android.content.res.Resources;
import com.ralrevex.smart_simulation_soccer.Database.Entity.LogEntity;
import com.ralrevex.smart_simulation_soccer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes detailed match logs.
 *
 * Maps the current scene (attack action, defence location, team data) to
 * localized string-array resources and appends the resulting log entries to LogList.
 */
public class MatchLogWriter extends SceneControl {

    /**
     * Must be assigned before any log method runs, because every method reads its string arrays
     * through this field.
     */
    public Resources Resources;

    /**
     * Accumulates entries in the order they are written. Nothing in this class clears it.
     */
    public List<LogEntity> LogList = new ArrayList<>();

    private void AddDefenceMoveLog() {
        //defence log generate base on situation, and defence team data director
        String[] defenceLogDescription = null;
        // Defence in the goal, penalty, corner and vital areas is written as a fore-check. Any
        // other location draws from the general defence arrays below.
        switch (Scene_2.GetDefenceLocation()) {
            case OpponentsGoalArea:
            case OpponentsPenaltyArea:
            case LeftCornerArea:
            case RightCornerArea:
            case VitalArea:
                // nextInt(3) + 1 gives 1 to 3, so the default branch receives only the value 3.
                int randomDefence = GetDefenceTeamData().Random.nextInt(3) + 1;
                // Exactly 50 counts as the delaying style. Only a value of 51 or more selects the
                // chase variants.
                if (GetDefenceTeamData().PressingBalance > 50) {
                    switch (randomDefence) {
                        case 1:
                            defenceLogDescription = Resources.getStringArray(R.array.fore_check_chase1);
                            break;
                        case 2:
                            defenceLogDescription = Resources.getStringArray(R.array.fore_check_chase2);
                            break;
                        default:
                            defenceLogDescription = Resources.getStringArray(R.array.fore_check_chase3);
                    }
                } else {
                    switch (randomDefence) {
                        case 1:
                            defenceLogDescription = Resources.getStringArray(R.array.fore_check_delay1);
                            break;
                        case 2:
                            defenceLogDescription = Resources.getStringArray(R.array.fore_check_delay2);
                            break;
                        default:
                            defenceLogDescription = Resources.getStringArray(R.array.fore_check_delay3);
                    }
                }
                break;
            default:
                int defenceType;
                // A pressing team draws from 1 to 8, which reaches the ex_defence variants in
                // cases 6 to 8. Otherwise the draw is 1 to 5, which covers only defence1 to
                // defence5. For example, PressingBalance 51 allows ex_defence2, but 50 never does.
                if (GetDefenceTeamData().PressingBalance > 50) {
                    defenceType = GetDefenceTeamData().Random.nextInt(8) + 1;
                } else {
                    defenceType = GetDefenceTeamData().Random.nextInt(5) + 1;
                }
                switch (defenceType) {
                    case 1:
                        defenceLogDescription = Resources.getStringArray(R.array.defence1);
                        break;
                    case 2:
                        defenceLogDescription = Resources.getStringArray(R.array.defence2);
                        break;
                    case 3:
                        defenceLogDescription = Resources.getStringArray(R.array.defence3);
                        break;
                    case 4:
                        defenceLogDescription = Resources.getStringArray(R.array.defence4);
                        break;
                    case 5:
                        defenceLogDescription = Resources.getStringArray(R.array.defence5);
                        break;
                    case 6:
                        defenceLogDescription = Resources.getStringArray(R.array.ex_defence1);
                        break;
                    case 7:
                        defenceLogDescription = Resources.getStringArray(R.array.ex_defence2);
                        break;
                    case 8:
                        defenceLogDescription = Resources.getStringArray(R.array.ex_defence3);
                        break;
                    default:
                        defenceLogDescription = Resources.getStringArray(R.array.defence1);
                }
                break;
        }
        List<LogEntity> tempLogList = new ArrayList<>();
        for (String eventLog : defenceLogDescription) {
            // Entries are built with the ball team's data, even though the text describes the
            // defending side.
            tempLogList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, eventLog));
        }
        // Every resource array used here must have at least one entry. Only the first entry
        // carries the defender's name, and get(0) throws IndexOutOfBoundsException on an empty
        // array.
        tempLogList.get(0).SetPlayerName(Scene_2.Defender);
        // The named list is built separately and appended in one call, so all lines of one
        // description stay contiguous in LogList.
        LogList.addAll(tempLogList);
    }

    private void AddPassDefenceMoveLog() {
        String[] defenceLogDescription = null;
        // grouped by AttackAction ordinal
        switch (Scene_2.AttackAction.ordinal()) {
            // A defender marking the pass receiver is logged at PassTargetLocation rather than at
            // the passer's location.
            case 27:
            case 28:
                // defence at the pass receiver
                if (Scene_2.PassTargetDefender != null) {
                    int randomDefence = 0;
                    if (GetDefenceTeamData().PressingBalance > 50) {
                        // Same pressing rule as AddDefenceMoveLog: above 50 gives 1 to 8,
                        // including the ex_defence variants, otherwise 1 to 5.
                        randomDefence = GetDefenceTeamData().Random.nextInt(8) + 1;
                    } else {
                        randomDefence = GetDefenceTeamData().Random.nextInt(5) + 1;
                    }
                    switch (randomDefence) {
                        case 1:
                            defenceLogDescription = Resources.getStringArray(R.array.defence1);
                            break;
                        case 2:
                            defenceLogDescription = Resources.getStringArray(R.array.defence2);
                            break;
                        case 3:
                            defenceLogDescription = Resources.getStringArray(R.array.defence3);
                            break;
                        case 4:
                            defenceLogDescription = Resources.getStringArray(R.array.defence4);
                            break;
                        case 5:
                            defenceLogDescription = Resources.getStringArray(R.array.defence5);
                            break;
                        case 6:
                            defenceLogDescription = Resources.getStringArray(R.array.ex_defence1);
                            break;
                        case 7:
                            defenceLogDescription = Resources.getStringArray(R.array.ex_defence2);
                            break;
                        case 8:
                            defenceLogDescription = Resources.getStringArray(R.array.ex_defence3);
                            break;
                        default:
                            defenceLogDescription = Resources.getStringArray(R.array.defence1);
                    }
                    List<LogEntity> tempLogList = new ArrayList<>();
                    for (String eventLog : defenceLogDescription) {
                        tempLogList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, eventLog));
                    }
                    tempLogList.get(0).SetPlayerName(Scene_2.PassTargetDefender);
                    LogList.addAll(tempLogList);
                }
                break;
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
                // no defence log for these actions
                break;
            default:
                // With no defender in the scene, the default group adds no entries.
                if (Scene_2.Defender != null) {
                    int randomDefence = 0;
                    if (GetDefenceTeamData().PressingBalance > 50) {
                        randomDefence = GetDefenceTeamData().Random.nextInt(8) + 1;
                    } else {
                        randomDefence = GetDefenceTeamData().Random.nextInt(5) + 1;
                    }
                    switch (randomDefence) {
                        case 1:
                            defenceLogDescription = Resources.getStringArray(R.array.defence1);
                            break;
                        case 2:
                            defenceLogDescription = Resources.getStringArray(R.array.defence2);
                            break;
                        case 3:
                            defenceLogDescription = Resources.getStringArray(R.array.defence3);
                            break;
                        case 4:
                            defenceLogDescription = Resources.getStringArray(R.array.defence4);
                            break;
                        case 5:
                            defenceLogDescription = Resources.getStringArray(R.array.defence5);
                            break;
                        case 6:
                            defenceLogDescription = Resources.getStringArray(R.array.ex_defence1);
                            break;
                        case 7:
                            defenceLogDescription = Resources.getStringArray(R.array.ex_defence2);
                            break;
                        case 8:
                            defenceLogDescription = Resources.getStringArray(R.array.ex_defence3);
                            break;
                        default:
                            defenceLogDescription = Resources.getStringArray(R.array.defence1);
                    }
                    List<LogEntity> tempLogList = new ArrayList<>();
                    for (String eventLog : defenceLogDescription) {
                        tempLogList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, eventLog));
                    }
                    tempLogList.get(0).SetPlayerName(Scene_2.Defender);
                    LogList.addAll(tempLogList);
                }
                break;
        }
    }

    private void AddBallStealResultLog() {
        // Draws 1 to 3. The default case therefore handles 3 and is the only way steal3 is chosen.
        int randomSuccessChance = GetDefenceTeamData().Random.nextInt(3) + 1;
        String[] stealResultLog = null;
        switch (randomSuccessChance) {
            case 1:
                stealResultLog = Resources.getStringArray(R.array.steal1);
                break;
            case 2:
                stealResultLog = Resources.getStringArray(R.array.steal2);
                break;
            default:
                stealResultLog = Resources.getStringArray(R.array.steal3);
        }
        List<LogEntity> tempLogList = new ArrayList<>();
        for (String eventLog : stealResultLog) {
            tempLogList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, eventLog));
        }
        // The steal is attributed to the scene's defender on the first line, at the scene's
        // location.
        tempLogList.get(0).SetPlayerName(Scene_2.Defender);
        LogList.addAll(tempLogList);
    }


    private void AddDelayByDefenceResultLog() {
        String[] resultLog = null;
        String[] admLog = null;
        // The first draw picks the delay text. The variable is then reused for the second draw,
        // which picks the additional text, so the order of these assignments matters.
        int result = GetDefenceTeamData().Random.nextInt(3) + 1;
        // Ball-carrying actions name the defender on the delay line. All other actions name the
        // defender on the additional line instead.
        switch (Scene_2.AttackAction) {
            case Dribbling:
            case DribblingIntoCorner:
            case RunWithTheBall:
            case HoldingOntoTheBall:
            case CutIn:
            case PenetrateFromOutside:
            case Turn: {
                switch (result) {
                    case 1:
                        resultLog = Resources.getStringArray(R.array.dribble_delay1);
                        break;
                    case 2:
                        resultLog = Resources.getStringArray(R.array.dribble_delay2);
                        break;
                    default:
                        resultLog = Resources.getStringArray(R.array.dribble_delay3);
                }
                // Dribble additional text has five variants (1 to 5), while pass additional text
                // below has three.
                result = GetDefenceTeamData().Random.nextInt(5) + 1;
                switch (result) {
                    case 1:
                        admLog = Resources.getStringArray(R.array.dribble_delay_adm1);
                        break;
                    case 2:
                        admLog = Resources.getStringArray(R.array.dribble_delay_adm2);
                        break;
                    case 3:
                        admLog = Resources.getStringArray(R.array.dribble_delay_adm3);
                        break;
                    case 4:
                        admLog = Resources.getStringArray(R.array.dribble_delay_adm4);
                        break;
                    default:
                        admLog = Resources.getStringArray(R.array.dribble_delay_adm5);
                }
                // the defender is named on the delay log
                List<LogEntity> tempLogList = new ArrayList<>();
                for (String eventLog : resultLog) {
                    tempLogList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, eventLog));
                }
                tempLogList.get(0).SetPlayerName(Scene_2.Defender);
                LogList.addAll(tempLogList);
                // The additional lines follow the delay lines and carry no player name.
                for (String eventLog : admLog) {
                    LogList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, eventLog));
                }
                break;
            }
            default: {
                // A long feed to a target has its own delay text. Every other non-dribbling action
                // uses the pass delay text.
                switch (Scene_2.AttackAction) {
                    case KickLongFeedToTarget:
                        switch (result) {
                            case 1:
                                resultLog = Resources.getStringArray(R.array.longkick_delay1);
                                break;
                            case 2:
                                resultLog = Resources.getStringArray(R.array.longkick_delay2);
                                break;
                            default:
                                resultLog = Resources.getStringArray(R.array.longkick_delay3);
                        }
                        break;
                    default:
                        switch (result) {
                            case 1:
                                resultLog = Resources.getStringArray(R.array.pass_delay1);
                                break;
                            case 2:
                                resultLog = Resources.getStringArray(R.array.pass_delay2);
                                break;
                            default:
                                resultLog = Resources.getStringArray(R.array.pass_delay3);
                        }
                        break;
                }
                result = GetDefenceTeamData().Random.nextInt(3) + 1;
                switch (result) {
                    case 1:
                        admLog = Resources.getStringArray(R.array.pass_delay_adm1);
                        break;
                    case 2:
                        admLog = Resources.getStringArray(R.array.pass_delay_adm2);
                        break;
                    default:
                        admLog = Resources.getStringArray(R.array.pass_delay_adm3);
                }
                // The delay lines are appended before the named additional lines, so in LogList
                // the defender's name appears after the pass description.
                for (String eventLog : resultLog) {
                    LogList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, eventLog));
                }
                // the defender is named on the additional log
                List<LogEntity> tempLogList = new ArrayList<>();
                for (String eventLog : admLog) {
                    tempLogList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, eventLog));
                }
                // The first additional line must exist, because the defender's name goes on it.
                tempLogList.get(0).SetPlayerName(Scene_2.Defender);
                LogList.addAll(tempLogList);
                break;
            }
        }
    }


    private void SetPassMissResultLog() {
        // Checked first because every specialised miss log below reads PassTargetPlayer, and
        // AddSpacePassMissResultLog dereferences it directly.
        if (Scene_2.PassTargetPlayer == null) {
            AddNobodyReceiverLog();
        } else {
            // grouped by AttackAction ordinal
            switch (Scene_2.AttackAction.ordinal()) {
                case 18:
                case 30:
                case 32:
                case 35:
                case 38:
                case 41:
                case 43:
                case 47:
                    AddSpacePassMissResultLog();
                    break;
                case 46:
                    AddKickToLongFeedToTargetMissResultLog();
                    break;
                case 48:
                case 49:
                case 50:
                case 51:
                case 52:
                case 53:
                case 54:
                case 55:
                    AddCrossMissResultLog();
                    break;
                case 56:
                    AddBackPassMissResultLog();
                    break;
                default:
                    AddPassMissResultLog();
                    break;
            }
        }
    }

    private void AddSpacePassMissResultLog() {
        String[] missResultLog = null;
        // Condition bands: below 40 uses the very-low-condition texts, 40 up to below 60 uses the
        // low-condition texts, and 60 or above uses the normal texts below.
        if (Scene_2.PassTargetPlayer.Condition < 40f) {
            int result = GetDefenceTeamData().Random.nextInt(3) + 1;
            switch (result) {
                case 1:
                    missResultLog = Resources.getStringArray(R.array.space_pass_miss_ex_low_condition1);
                    break;
                case 2:
                    missResultLog = Resources.getStringArray(R.array.space_pass_miss_ex_low_condition2);
                    break;
                default:
                    missResultLog = Resources.getStringArray(R.array.space_pass_miss_ex_low_condition3);
            }
        } else if (Scene_2.PassTargetPlayer.Condition < 60f) {
            int result = GetDefenceTeamData().Random.nextInt(3) + 1;
            switch (result) {
                case 1:
                    missResultLog = Resources.getStringArray(R.array.space_pass_miss_low_condition1);
                    break;
                case 2:
                    missResultLog = Resources.getStringArray(R.array.space_pass_miss_low_condition2);
                    break;
                default:
                    missResultLog = Resources.getStringArray(R.array.space_pass_miss_low_condition3);
            }
        } else {
            int result = 0;
            // Both limits are strict. Speed 8 with Condition 81 allows draws 6 to 8 (the
            // speed-fail texts). Condition exactly 80 or speed 7 keeps the draw at 1 to 5.
            if (Scene_2.PassTargetPlayer.GetSpeed() > 7 &&
                    Scene_2.PassTargetPlayer.Condition > 80f) {
                result = GetDefenceTeamData().Random.nextInt(8) + 1;
            } else {
                result = GetDefenceTeamData().Random.nextInt(5) + 1;
            }
            switch (result) {
                case 1:
                    missResultLog = Resources.getStringArray(R.array.space_pass_miss1);
                    break;
                case 2:
                    missResultLog = Resources.getStringArray(R.array.space_pass_miss2);
                    break;
                case 3:
                    missResultLog = Resources.getStringArray(R.array.space_pass_miss3);
                    break;
                case 4:
                    missResultLog = Resources.getStringArray(R.array.space_pass_miss4);
                    break;
                case 5:
                    missResultLog = Resources.getStringArray(R.array.space_pass_miss5);
                    break;
                case 6:
                    missResultLog = Resources.getStringArray(R.array.space_pass_ex_speed_fail1);
                    break;
                case 7:
                    missResultLog = Resources.getStringArray(R.array.space_pass_ex_speed_fail2);
                    break;
                case 8:
                    missResultLog = Resources.getStringArray(R.array.space_pass_ex_speed_fail3);
                    break;
                default:
                    missResultLog = Resources.getStringArray(R.array.space_pass_miss1);
                    break;
            }
        }
        List<LogEntity> tempLogList = new ArrayList<>();
        for (String eventLog : missResultLog) {
            // Space-pass misses are logged at the target's location and name the intended
            // receiver, not the passer.
            tempLogList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, eventLog));
        }
        // The receiver's name goes on the first line of the chosen text.
        tempLogList.get(0).SetPlayerName(Scene_2.PassTargetPlayer);
        LogList.addAll(tempLogList);
    }

    private void AddPassMissResultLog() {
        String[] missResultLog = null;
        // This is a reference comparison with the ball team's goalkeeper. Only the goalkeeper as
        // passer gets the short goalkeeper-pass failure texts.
        if (Scene_2.Attacker != GetBallTeamData().GetGoalKeeper()) {
            int result = GetDefenceTeamData().Random.nextInt(5) + 1;
            switch (result) {
                case 1:
                    missResultLog = Resources.getStringArray(R.array.pass_miss1);
                    break;
                case 2:
                    missResultLog = Resources.getStringArray(R.array.pass_miss2);
                    break;
                case 3:
                    missResultLog = Resources.getStringArray(R.array.pass_miss3);
                    break;
                case 4:
                    missResultLog = Resources.getStringArray(R.array.pass_miss4);
                    break;
                default:
                    missResultLog = Resources.getStringArray(R.array.pass_miss5);
            }
        } else {
            int result = GetDefenceTeamData().Random.nextInt(3) + 1;
            switch (result) {
                case 1:
                    missResultLog = Resources.getStringArray(R.array.back_pass_gk_short_fail1);
                    break;
                case 2:
                    missResultLog = Resources.getStringArray(R.array.back_pass_gk_short_fail2);
                    break;
                default:
                    missResultLog = Resources.getStringArray(R.array.back_pass_gk_short_fail3);
            }
        }
        // These entries carry no player name.
        for (String eventLog : missResultLog) {
            LogEntity log = new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, eventLog);
            LogList.add(log);
        }
    }

    private void AddBackPassMissResultLog() {
        String[] missResultLog = null;
        String[] expandMissResultLog = null;
        // Two independent draws of 1 to 3 each: one picks the failure text, the next picks the
        // additional text. The failure lines are always appended first.
        int result = GetDefenceTeamData().Random.nextInt(3) + 1;
        switch (result) {
            case 1:
                missResultLog = Resources.getStringArray(R.array.back_pass_fail1);
                break;
            case 2:
                missResultLog = Resources.getStringArray(R.array.back_pass_fail2);
                break;
            default:
                missResultLog = Resources.getStringArray(R.array.back_pass_fail3);
        }
        result = GetDefenceTeamData().Random.nextInt(3) + 1;
        switch (result) {
            case 1:
                expandMissResultLog = Resources.getStringArray(R.array.back_pass_fail_adm1);
                break;
            case 2:
                expandMissResultLog = Resources.getStringArray(R.array.back_pass_fail_adm2);
                break;
            default:
                expandMissResultLog = Resources.getStringArray(R.array.back_pass_fail_adm3);
        }
        for (String eventLog : missResultLog) {
            LogList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, eventLog));
        }
        for (String eventLog : expandMissResultLog) {
            LogList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, eventLog));
        }
    }

    private void AddCrossMissResultLog() {
        String[] missResultLog = null;
        String[] expandMissResultLog = null;
        // Both the cross miss text and its additional text draw 1 to 5 independently. For example,
        // 2 then 5 gives cross_miss2 followed by cross_miss_adm5.
        int result = GetDefenceTeamData().Random.nextInt(5) + 1;
        switch (result) {
            case 1:
                missResultLog = Resources.getStringArray(R.array.cross_miss1);
                break;
            case 2:
                missResultLog = Resources.getStringArray(R.array.cross_miss2);
                break;
            case 3:
                missResultLog = Resources.getStringArray(R.array.cross_miss3);
                break;
            case 4:
                missResultLog = Resources.getStringArray(R.array.cross_miss4);
                break;
            default:
                missResultLog = Resources.getStringArray(R.array.cross_miss5);
        }
        result = GetDefenceTeamData().Random.nextInt(5) + 1;
        switch (result) {
            case 1:
                expandMissResultLog = Resources.getStringArray(R.array.cross_miss_adm1);
                break;
            case 2:
                expandMissResultLog = Resources.getStringArray(R.array.cross_miss_adm2);
                break;
            case 3:
                expandMissResultLog = Resources.getStringArray(R.array.cross_miss_adm3);
                break;
            case 4:
                expandMissResultLog = Resources.getStringArray(R.array.cross_miss_adm4);
                break;
            default:
                expandMissResultLog = Resources.getStringArray(R.array.cross_miss_adm5);
        }
        for (String eventLog : missResultLog) {
            LogList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, eventLog));
        }
        for (String eventLog : expandMissResultLog) {
            LogList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, eventLog));
        }
    }

    private void AddKickMissResultLog() {
        String[] missResultLog = null;
        String[] expandMissResultLog = null;
        int result = GetDefenceTeamData().Random.nextInt(3) + 1;
        // The additional text reuses the cross-miss additional arrays rather than arrays of its
        // own.
        int expandResult = GetDefenceTeamData().Random.nextInt(3) + 1;
        switch (result) {
            case 1:
                missResultLog = Resources.getStringArray(R.array.kick_miss1);
                break;
            case 2:
                missResultLog = Resources.getStringArray(R.array.kick_miss2);
                break;
            case 3:
                missResultLog = Resources.getStringArray(R.array.kick_miss3);
                break;
            case 4:
                missResultLog = Resources.getStringArray(R.array.kick_miss4);
                break;
            default:
                missResultLog = Resources.getStringArray(R.array.kick_miss5);
        }
        switch (expandResult) {
            case 1:
                expandMissResultLog = Resources.getStringArray(R.array.cross_miss_adm1);
                break;
            case 2:
                expandMissResultLog = Resources.getStringArray(R.array.cross_miss_adm2);
                break;
            case 3:
                expandMissResultLog = Resources.getStringArray(R.array.cross_miss_adm3);
                break;
            case 4:
                expandMissResultLog = Resources.getStringArray(R.array.cross_miss_adm4);
                break;
            default:
                expandMissResultLog = Resources.getStringArray(R.array.cross_miss_adm5);
        }
        // Kick misses are logged at PassTargetLocation, with the miss lines before the additional
        // lines and no player name on either.
        for (String eventLog : missResultLog) {
            LogList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, eventLog));
        }
        for (String eventLog : expandMissResultLog) {
            LogList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, eventLog));
        }
    }

    private void AddKickToLongFeedToTargetMissResultLog() {
        String[] missResultLog = null;
        // A long-feed miss has a single description drawn from three variants, with no additional
        // text and no player name.
        int result = GetDefenceTeamData().Random.nextInt(3) + 1;
        switch (result) {
            case 1:
                missResultLog = Resources.getStringArray(R.array.long_ball_miss1);
                break;
            case 2:
                missResultLog = Resources.getStringArray(R.array.long_ball_miss2);
                break;
            default:
                missResultLog = Resources.getStringArray(R.array.long_ball_miss3);
        }
        for (String eventLog : missResultLog) {
            LogList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, eventLog));
        }
    }
}
