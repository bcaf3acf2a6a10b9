package com.ralrevex.smart_simulation_soccer.MatchModel;
import android.content.res.Resources;
import com.ralrevex.smart_simulation_soccer.Database.Entity.LogEntity;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;
import com.ralrevex.smart_simulation_soccer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the current scene outcome into display lines, each tagged with a team and a pitch
 * location, and appends them to LogList. Every entry is attributed to the ball team, even when the
 * text describes the keeper.
 */
public class MatchLogWriter extends SceneControl {

    /**
     * Grows in call order and is only appended to here. Every method adds one line per string in
     * the chosen resource array.
     */
    public List<LogEntity> LogList = new ArrayList<>();
    /**
     * Must be assigned before any log method runs, since each one reads its text arrays through
     * it.
     */
    public Resources Resources;

  private void AddSavingSuccessLog() {

        String[] list = null;
        // Uses the defending team's generator. Each call consumes one draw from it, so adding or
        // removing draws shifts every later outcome taken from the same generator.
        int r = GetDefenceTeamData().Random.nextInt(5) + 1;
        // Values 1 to 5 map onto the five arrays. Default takes 5.
        switch (r) {
            case 1: {
                list = Resources.getStringArray(R.array.saving_success1);
                break;
            }
            case 2: {
                list = Resources.getStringArray(R.array.saving_success2);
                break;
            }
            case 3: {
                list = Resources.getStringArray(R.array.saving_success3);
                break;
            }
            case 4: {
                list = Resources.getStringArray(R.array.saving_success4);
                break;
            }
            default: {
                list = Resources.getStringArray(R.array.saving_success5);
                break;
            }
        }

        // In a penalty shootout the lines keep the scene's own location. Every other scene type
        // logs them in the opponents' goal area, whatever Scene_2.Location holds.
        switch (Scene_2.SceneType_2) {
            case PenaltyShootOut: {

                for (String string : list) {
                    LogList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, string));
                }
                break;
            }
            default: {
                for (String string : list) {
                    LogList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, string));
                }
                break;
            }
        }
    }

    private void AddSavingSuccessAdmLog() {

        String[] list = null;
        // Attackers with PlayerRank above 3 draw from 8 options, which adds the five ex arrays in
        // cases 4 to 8. Rank 3 or lower draws from 3 options, giving only the plain admiration
        // arrays in cases 1 to 3.
        int r = Scene_2.Attacker.PlayerRank > 3 ? GetDefenceTeamData().Random.nextInt(8) : GetDefenceTeamData().Random.nextInt(3);
        switch (r + 1) {
            case 1: {
                list = Resources.getStringArray(R.array.saving_success_adm1);
                break;
            }
            case 2: {
                list = Resources.getStringArray(R.array.saving_success_adm2);
                break;
            }
            case 3: {
                list = Resources.getStringArray(R.array.saving_success_adm3);
                break;
            }
            case 4: {
                list = Resources.getStringArray(R.array.saving_success_ex_adm1);
                break;
            }
            case 5: {
                list = Resources.getStringArray(R.array.saving_success_ex_adm2);
                break;
            }
            case 6: {
                list = Resources.getStringArray(R.array.saving_success_ex_adm3);
                break;
            }
            case 7: {
                list = Resources.getStringArray(R.array.saving_success_ex_adm4);
                break;
            }
            case 8: {
                list = Resources.getStringArray(R.array.saving_success_ex_adm5);
                break;
            }
            default: {
                list = Resources.getStringArray(R.array.saving_success_adm1);
                break;
            }
        }

        switch (Scene_2.SceneType_2) {
            case PenaltyShootOut: {

                for (String string : list) {
                    LogList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, string));
                }
                break;
            }
            default: {
                for (String string : list) {
                    LogList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, string));
                }
                break;
            }
        }
    }

    /**
     * Always uses the scene's own location, with no shootout check, unlike the general save logs.
     */
    private void AddPenaltyKickSavingSuccessAdmLog() {

        String[] list = null;
        // Values 1 to 3 map onto the three penalty admiration arrays, with 3 landing in default.
        int r = GetDefenceTeamData().Random.nextInt(3) + 1;
        switch (r) {
            case 1: {
                list = Resources.getStringArray(R.array.pk_saving_success_adm1);
                break;
            }
            case 2: {
                list = Resources.getStringArray(R.array.pk_saving_success_adm2);
                break;
            }
            default: {
                list = Resources.getStringArray(R.array.pk_saving_success_adm3);
                break;
            }
        }

        for (String string : list) {
            LogList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, string));
        }
    }

    private void AddSavingFailLog() {

        String[] list = null;

        // A keeper break value of exactly 3 switches to its own set of three failed-save texts.
        // Any other value uses the five regular ones.
        if (Scene_2.GetKeeperBreakValue() == 3) {

            int r = GetDefenceTeamData().Random.nextInt(3) + 1;
            switch (r) {
                case 1: {
                    list = Resources.getStringArray(R.array.keeper_break_saving_fail1);
                    break;
                }
                case 2: {
                    list = Resources.getStringArray(R.array.keeper_break_saving_fail2);
                    break;
                }
                default: {
                    list = Resources.getStringArray(R.array.keeper_break_saving_fail3);
                    break;
                }
            }
        } else {

            // Values 1 to 5, with default taking 5.
            int r = GetDefenceTeamData().Random.nextInt(5) + 1;
            switch (r) {
                case 1: {
                    list = Resources.getStringArray(R.array.saving_fail1);
                    break;
                }
                case 2: {
                    list = Resources.getStringArray(R.array.saving_fail2);
                    break;
                }
                case 3: {
                    list = Resources.getStringArray(R.array.saving_fail3);
                    break;
                }
                case 4: {
                    list = Resources.getStringArray(R.array.saving_fail4);
                    break;
                }
                default: {
                    list = Resources.getStringArray(R.array.saving_fail5);
                    break;
                }
            }
        }

        switch (Scene_2.SceneType_2) {
            case PenaltyShootOut: {

                for (String string : list) {
                    LogList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, string));
                }
                break;
            }
            default: {
                for (String string : list) {
                    LogList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, string));
                }
                break;
            }
        }
    }

    private void AddLooseBallCatchLog() {

        String[] list = null;
        int r = GetDefenceTeamData().Random.nextInt(3) + 1;
        switch (r) {
            case 1: {
                list = Resources.getStringArray(R.array.loose_ball_catch1);
                break;
            }
            case 2: {
                list = Resources.getStringArray(R.array.loose_ball_catch2);
                break;
            }
            default: {
                list = Resources.getStringArray(R.array.loose_ball_catch3);
                break;
            }
        }

        // The lines are collected in a separate list first, so that index 0 is the first line of
        // this batch and not of the whole match log. The chosen string array must hold at least
        // one entry, or get(0) throws.
        List<LogEntity> logEntities = new ArrayList<>();
        for (String string : list) {
            logEntities.add(new LogEntity(GetBallTeamData(), Scene_2.Location, string));
        }
        // Only the first line of the batch carries the defending goalkeeper's name. The remaining
        // lines keep the ball team data alone.
        logEntities.get(0).SetPlayerName(GetDefenceTeamData().GetGoalKeeper());
        LogList.addAll(logEntities);
    }

    private void AddCatchMoveLog() {

        String[] list = null;
        int r = GetDefenceTeamData().Random.nextInt(3) + 1;
        switch (r) {
            case 1: {
                list = Resources.getStringArray(R.array.catch1);
                break;
            }
            case 2: {
                list = Resources.getStringArray(R.array.catch2);
                break;
            }
            default: {
                list = Resources.getStringArray(R.array.catch3);
                break;
            }
        }

        List<LogEntity> logEntities = new ArrayList<>();
        for (String string : list) {
            // Catch movement is placed at the pass target rather than the goal area.
            logEntities.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, string));
        }
        logEntities.get(0).SetPlayerName(GetDefenceTeamData().GetGoalKeeper());
        LogList.addAll(logEntities);
    }

    private void AddCatchSuccessLog() {

        String[] list = null;
        int r = GetDefenceTeamData().Random.nextInt(3) + 1;
        switch (r) {
            case 1: {
                list = Resources.getStringArray(R.array.catch_success1);
                break;
            }
            case 2: {
                list = Resources.getStringArray(R.array.catch_success2);
                break;
            }
            default: {
                list = Resources.getStringArray(R.array.catch_success3);
                break;
            }
        }

        // Decides whether the wider admiration pool is used. It needs an attacker GkHandling above
        // 7, a scene that is not a loose ball, and an attack that is not a high or early cross.
        // For example, GkHandling 8 on a loose ball still gives only the three plain arrays.
        boolean gkHeader = Scene_2.Attacker.GetGkHandling() > 7 && Scene_2.SceneType_2 != Scene.SceneType.LooseBall &&
                Scene_2.AttackAction != Scene.AttackActionType.HighCrossRightFoot &&
                Scene_2.AttackAction != Scene.AttackActionType.HighCrossLeftFoot &&
                Scene_2.AttackAction != Scene.AttackActionType.HighCrossDirect &&
                Scene_2.AttackAction != Scene.AttackActionType.EarlyCross;
        // Drawn from the ball team's generator, not the defending team's. The outcome text and the
        // admiration text therefore advance different sequences.
        String[] admList = null;
        // When gkHeader is true, nextInt(6) reaches cases 1 to 6, including the three ex arrays.
        // Otherwise nextInt(3) reaches only cases 1 to 3.
        int r_2 = gkHeader ? GetBallTeamData().Random.nextInt(6) : GetBallTeamData().Random.nextInt(3);
        switch (r_2 + 1) {
            case 1: {
                admList = Resources.getStringArray(R.array.catch_success_adm1);
                break;
            }
            case 2: {
                admList = Resources.getStringArray(R.array.catch_success_adm2);
                break;
            }
            case 3: {
                admList = Resources.getStringArray(R.array.catch_success_adm3);
                break;
            }
            case 4: {
                admList = Resources.getStringArray(R.array.catch_success_ex_adm1);
                break;
            }
            case 5: {
                admList = Resources.getStringArray(R.array.catch_success_ex_adm2);
                break;
            }
            case 6: {
                admList = Resources.getStringArray(R.array.catch_success_ex_adm3);
                break;
            }
            default: {
                admList = Resources.getStringArray(R.array.catch_success_adm1);
                break;
            }
        }

        // Only these two defence results keep the lines at the pass target. Every other result is
        // placed in the opponents' goal area.
        switch (Scene_2.DefenceResult) {
            case BreakAwaySuccess:
            case HighBallCatchSuccess: {

                // Outcome lines are added before admiration lines, so the admiration always
                // follows the catch in the log.
                for (String string : list) {
                    LogList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, string));
                }
                for (String string : admList) {
                    LogList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, string));
                }
                break;
            }
            default: {
                for (String string : list) {
                    LogList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, string));
                }
                for (String string : admList) {
                    LogList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, string));
                }
                break;
            }
        }
    }

    private void AddCatchMissLog() {

        String[] list = null;
        // Values 1 to 5, with default taking 5.
        int r = GetDefenceTeamData().Random.nextInt(5) + 1;
        switch (r) {
            case 1: {
                list = Resources.getStringArray(R.array.catch_fail1);
                break;
            }
            case 2: {
                list = Resources.getStringArray(R.array.catch_fail2);
                break;
            }
            case 3: {
                list = Resources.getStringArray(R.array.catch_fail3);
                break;
            }
            case 4: {
                list = Resources.getStringArray(R.array.catch_fail4);
                break;
            }
            default: {
                list = Resources.getStringArray(R.array.catch_fail5);
                break;
            }
        }

        // Misses of a breakaway or a high-ball catch stay at the pass target. Other misses are
        // placed in the opponents' goal area.
        switch (Scene_2.DefenceResult) {
            case BreakAwayMiss:
            case HighBallCatchMiss: {

                for (String string : list) {
                    LogList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, string));
                }
                break;
            }
            default: {
                for (String string : list) {
                    LogList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, string));
                }
                break;
            }
        }
    }

    private void AddHighBallCatchMoveLog() {

        String[] list = null;
        int r = GetDefenceTeamData().Random.nextInt(3) + 1;
        switch (r) {
            case 1: {
                list = Resources.getStringArray(R.array.breakaway_catch1);
                break;
            }
            case 2: {
                list = Resources.getStringArray(R.array.breakaway_catch2);
                break;
            }
            default: {
                list = Resources.getStringArray(R.array.breakaway_catch3);
                break;
            }
        }

        List<LogEntity> logEntities = new ArrayList<>();
        for (String string : list) {
            // Lines are placed at the pass target, and the first one is named after the goalkeeper
            // as in the other move logs.
            logEntities.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, string));
        }
        logEntities.get(0).SetPlayerName(GetDefenceTeamData().GetGoalKeeper());
        LogList.addAll(logEntities);
    }

    private void AddHighBallCatchSuccessLog() {

        String[] list = null;
        int r = GetDefenceTeamData().Random.nextInt(3) + 1;
        switch (r) {
            case 1: {
                list = Resources.getStringArray(R.array.breakaway_catch_success1);
                break;
            }
            case 2: {
                list = Resources.getStringArray(R.array.breakaway_catch_success2);
                break;
            }
            default: {
                list = Resources.getStringArray(R.array.breakaway_catch_success3);
                break;
            }
        }

        boolean gkHeader = Scene_2.Attacker.GetGkHandling() > 7 && Scene_2.SceneType_2 != Scene.SceneType.LooseBall &&
                Scene_2.AttackAction != Scene.AttackActionType.HighCrossRightFoot &&
                Scene_2.AttackAction != Scene.AttackActionType.HighCrossLeftFoot &&
                Scene_2.AttackAction != Scene.AttackActionType.HighCrossDirect &&
                Scene_2.AttackAction != Scene.AttackActionType.EarlyCross;
        String[] admList = null;
        // Same choice as in the catch success log: 6 options including the ex arrays when gkHeader
        // holds, otherwise 3.
        int r_2 = gkHeader ? GetBallTeamData().Random.nextInt(6) : GetBallTeamData().Random.nextInt(3);
        switch (r_2 + 1) {
            case 1: {
                admList = Resources.getStringArray(R.array.breakaway_catch_success_adm1);
                break;
            }
            case 2: {
                admList = Resources.getStringArray(R.array.breakaway_catch_success_adm2);
                break;
            }
            case 3: {
                admList = Resources.getStringArray(R.array.breakaway_catch_success_adm3);
                break;
            }
            case 4: {
                admList = Resources.getStringArray(R.array.breakaway_catch_success_ex_adm1);
                break;
            }
            case 5: {
                admList = Resources.getStringArray(R.array.breakaway_catch_success_ex_adm2);
                break;
            }
            case 6: {
                admList = Resources.getStringArray(R.array.breakaway_catch_success_ex_adm3);
                break;
            }
            default: {
                admList = Resources.getStringArray(R.array.breakaway_catch_success_adm1);
                break;
            }
        }

        // Both the outcome lines and the admiration lines always use the pass target, with no
        // branch on the defence result.
        for (String string : list) {
            LogList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, string));
        }
        for (String string : admList) {
            LogList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, string));
        }
    }

    private void AddBreakAwayMoveLog() {

        String[] list = null;
        int r = GetDefenceTeamData().Random.nextInt(3) + 1;
        switch (r) {
            case 1: {
                list = Resources.getStringArray(R.array.breakaway1);
                break;
            }
            case 2: {
                list = Resources.getStringArray(R.array.breakaway2);
                break;
            }
            default: {
                list = Resources.getStringArray(R.array.breakaway3);
                break;
            }
        }

        List<LogEntity> logEntities = new ArrayList<>();
        for (String string : list) {
            logEntities.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, string));
        }
        // The first breakaway line names the defending goalkeeper.
        logEntities.get(0).SetPlayerName(GetDefenceTeamData().GetGoalKeeper());
        LogList.addAll(logEntities);
    }

    private void AddBreakAwaySuccessLog() {

        String[] list = null;
        int r = GetDefenceTeamData().Random.nextInt(3) + 1;
        switch (r) {
            case 1: {
                list = Resources.getStringArray(R.array.breakaway_success1);
                break;
            }
            case 2: {
                list = Resources.getStringArray(R.array.breakaway_success2);
                break;
            }
            default: {
                list = Resources.getStringArray(R.array.breakaway_success3);
                break;
            }
        }

        boolean gkHeader = Scene_2.Attacker.GetGkHandling() > 7 && Scene_2.SceneType_2 != Scene.SceneType.LooseBall &&
                Scene_2.AttackAction != Scene.AttackActionType.HighCrossRightFoot &&
                Scene_2.AttackAction != Scene.AttackActionType.HighCrossLeftFoot &&
                Scene_2.AttackAction != Scene.AttackActionType.HighCrossDirect &&
                Scene_2.AttackAction != Scene.AttackActionType.EarlyCross;
        String[] admList = null;
        // Same choice as in the catch success log: 6 options including the ex arrays when gkHeader
        // holds, otherwise 3.
        int r_2 = gkHeader ? GetBallTeamData().Random.nextInt(6) : GetBallTeamData().Random.nextInt(3);
        switch (r_2 + 1) {
            case 1: {
              admList = Resources.getStringArray(R.array.breakaway_success_adm1);
                break;
            }
            case 2: {
                admList = Resources.getStringArray(R.array.breakaway_success_adm2);
                break;
            }
            case 3: {
                admList = Resources.getStringArray(R.array.breakaway_success_adm3);
                break;
            }
            case 4: {
                admList = Resources.getStringArray(R.array.breakaway_ex_success_adm1);
                break;
            }
            case 5: {
                admList = Resources.getStringArray(R.array.breakaway_ex_success_adm2);
                break;
            }
            case 6: {
                admList = Resources.getStringArray(R.array.breakaway_ex_success_adm3);
                break;
            }
            default: {
                admList = Resources.getStringArray(R.array.breakaway_success_adm1);
                break;
            }
        }

        // Both the outcome lines and the admiration lines use the pass target location.
        for (String string : list) {
            LogList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, string));
        }
        for (String string : admList) {
            LogList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, string));
        }
    }

    private void AddBreakAwayMissLog() {

        String[] list = null;
        // Unlike the other breakaway logs, this draw comes from the ball team's generator.
        int r = GetBallTeamData().Random.nextInt(5) + 1;
        switch (r) {
            case 1: {
                list = Resources.getStringArray(R.array.breakaway_fail1);
                break;
            }
            case 2: {
                list = Resources.getStringArray(R.array.breakaway_fail2);
                break;
            }
            default: {
                list = Resources.getStringArray(R.array.breakaway_fail3);
                break;
            }
        }

        for (String string : list) {
            LogList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, string));
        }
    }

    /**
     * Builds the full log sequence for a goal. The order of the calls is the order the lines
     * appear: the set-piece shot line if any, then the keeper's move, then the failed save, then
     * the goal lines, then the goal admiration lines.
     */
    private void SetGoalResultLog() {

        // Only the two set-piece crosses add a shot line. Every other attack action skips straight
        // to the keeper's move.
        switch (Scene_2.AttackAction) {
            case SetPieceHighCross: {
                AddHeaderShotLog();
                break;
            }
            case SetPieceLowCross: {
                AddTapInHeaderShotLog();
                break;
            }
        }

        AddSavingMoveLog();

        // A penalty kick gets no failed-save lines, so its goal follows directly after the
        // keeper's move.
        switch (Scene_2.AttackAction) {
            case PenaltyKickShot: {
                break;
            }
            default: {
                AddSavingFailLog();
                break;
            }
        }

        String[] list = null;
        // Drawn once, before the scene type is checked, so the ball team's generator always
        // advances by exactly one draw here, in both the shootout and the normal branch.
        int r = GetBallTeamData().Random.nextInt(3) + 1;
        // The shootout uses its own goal texts. Both sets have three variants picked by the same
        // r.
        switch (Scene_2.SceneType_2) {
            case PenaltyShootOut: {

                switch (r) {
                    case 1: {
                        list = Resources.getStringArray(R.array.pk_match_goal1);
                        break;
                    }
                    case 2: {
                        list = Resources.getStringArray(R.array.pk_match_goal2);
                        break;
                    }
                    default: {
                        list = Resources.getStringArray(R.array.pk_match_goal3);
                        break;
                    }
                }
                break;
            }
            default: {

                switch (r) {
                    case 1: {
                        list = Resources.getStringArray(R.array.goal1);
                        break;
                    }
                    case 2: {
                        list = Resources.getStringArray(R.array.goal2);
                        break;
                    }
                    default: {
                        list = Resources.getStringArray(R.array.goal3);
                        break;
                    }
                }
                break;
            }
        }

        // Goal lines follow the same placement rule as the save logs: the scene location in a
        // shootout, otherwise the opponents' goal area.
        switch (Scene_2.SceneType_2) {
            case PenaltyShootOut: {

                for (String string : list) {
                    LogList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, string));
                }
                break;
            }
            default: {
                for (String string : list) {
                    LogList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, string));
                }
                // Only outside a penalty shootout. Shootout goals end with the goal lines alone.
                AddGoalAdmLog();
                break;
            }
        }
    }
}
