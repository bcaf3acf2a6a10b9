package com.ralrevex.smart_simulation_soccer.MatchModel;

import android.content.res.Resources;

import com.ralrevex.smart_simulation_soccer.Database.Entity.LogEntity;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;
import com.ralrevex.smart_simulation_soccer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the text lines of a match log from string-array resources and appends them to LogList.
 * Each Add or Set method picks one array at random and turns every string in it into one
 * LogEntity, keeping the array's order.
 */
public class MatchLogWriter extends SceneControl {

    /**
     * Lines accumulate in the order they are added. The methods shown only append and never clear
     * the list.
     */
    public List<LogEntity> LogList = new ArrayList<>();

    /**
     * This must be assigned before any method here runs, since each one reads its string arrays
     * from it.
     */
    public Resources Resources;

    private void AddTripleGoalAdmLog() {
        String[] AdministrationLog;
        // nextInt(3) + 1 gives 1 to 3 with equal chance, and default covers 3. The draw uses the
        // defending team's generator even though the lines are credited to the ball team.
        switch (GetDefenceTeamData().Random.nextInt(3) + 1) {
            case 1:
                AdministrationLog = Resources.getStringArray(R.array.triple_goal_adm1);
                break;
            case 2:
                AdministrationLog = Resources.getStringArray(R.array.triple_goal_adm2);
                break;
            default:
                AdministrationLog = Resources.getStringArray(R.array.triple_goal_adm3);
                break;
        }

        List<LogEntity> AddLogList = new ArrayList<>();

        for (String s : AdministrationLog) {
            // Every line is credited to the ball team and placed in the opponents' goal area,
            // whatever Scene_2.Location holds.
            AddLogList.add(new LogEntity(this.GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, s));
        }
        // Only the first line of the block carries the player name. Building the block in its own
        // list makes index 0 this block's first line rather than LogList's first line. An empty
        // string array makes this get(0) throw IndexOutOfBoundsException.
        AddLogList.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(AddLogList);
    }

    private void AddMoreGoalAdmLog() {
        String[] AdministrationLog;
        switch (GetDefenceTeamData().Random.nextInt(3) + 1) {
            case 1:
                AdministrationLog = Resources.getStringArray(R.array.more_goal_adm1);
                break;
            case 2:
                AdministrationLog = Resources.getStringArray(R.array.more_goal_adm2);
                break;
            default:
                AdministrationLog = Resources.getStringArray(R.array.more_goal_adm3);
                break;
        }

        List<LogEntity> AddLogList = new ArrayList<>();

        for (String s : AdministrationLog) {
            AddLogList.add(new LogEntity(this.GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, s));
        }
        AddLogList.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(AddLogList);
    }

    private void AddDoubleAssistAdmLog() {
        String[] AdministrationLog;
        switch (GetDefenceTeamData().Random.nextInt(3) + 1) {
            case 1:
                AdministrationLog = Resources.getStringArray(R.array.double_assist_adm1);
                break;
            case 2:
                AdministrationLog = Resources.getStringArray(R.array.double_assist_adm2);
                break;
            default:
                AdministrationLog = Resources.getStringArray(R.array.double_assist_adm3);
                break;
        }

        List<LogEntity> AddLogList = new ArrayList<>();

        for (String s : AdministrationLog) {
            AddLogList.add(new LogEntity(this.GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, s));
        }
        // Assist logs name the ball feeder on their first line, where goal logs name the attacker.
        AddLogList.get(0).SetPlayerName(Scene_2.BallFeeder);
        LogList.addAll(AddLogList);
    }

    private void AddTripleAssistAdmLog() {
        String[] AdministrationLog;
        switch (GetDefenceTeamData().Random.nextInt(3) + 1) {
            case 1:
                AdministrationLog = Resources.getStringArray(R.array.triple_assist_adm1);
                break;
            case 2:
                AdministrationLog = Resources.getStringArray(R.array.triple_assist_adm2);
                break;
            default:
                AdministrationLog = Resources.getStringArray(R.array.triple_assist_adm3);
                break;
        }

        List<LogEntity> AddLogList = new ArrayList<>();

        for (String s : AdministrationLog) {
            AddLogList.add(new LogEntity(this.GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, s));
        }
        AddLogList.get(0).SetPlayerName(Scene_2.BallFeeder);
        LogList.addAll(AddLogList);
    }

    private void AddMoreAssistAdmLog() {
        String[] AdministrationLog;
        switch (GetDefenceTeamData().Random.nextInt(3) + 1) {
            case 1:
                AdministrationLog = Resources.getStringArray(R.array.more_assist_adm1);
                break;
            case 2:
                AdministrationLog = Resources.getStringArray(R.array.more_assist_adm2);
                break;
            default:
                AdministrationLog = Resources.getStringArray(R.array.more_assist_adm3);
                break;
        }

        List<LogEntity> AddLogList = new ArrayList<>();

        for (String s : AdministrationLog) {
            AddLogList.add(new LogEntity(this.GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, s));
        }
        AddLogList.get(0).SetPlayerName(Scene_2.BallFeeder);
        LogList.addAll(AddLogList);
    }

    private void AddShotMissLog() {
        // Set-piece crosses log the header lines before the miss lines. Every other action adds
        // nothing at this step.
        switch (Scene_2.AttackAction) {
            case SetPieceHighCross:
                AddHeaderShotLog();
                break;
            case SetPieceLowCross:
                AddTapInHeaderShotLog();
                break;
        }

        String[] ShotMissLog;
        // ShootNum runs from 1 to 16. Values 1 to 7 pick an off-target line (7 in 16), 8 to 10 a
        // crossbar line, 11 to 13 a post line and 14 to 16 a shoot_on_fail line (3 in 16 each).
        // The default branch is never reached.
        int ShootNum = GetBallTeamData().Random.nextInt(16) + 1;
        switch (ShootNum) {
            case 1:
                ShotMissLog = Resources.getStringArray(R.array.shoot_off1);
                break;
            case 2:
                ShotMissLog = Resources.getStringArray(R.array.shoot_off2);
                break;
            case 3:
                ShotMissLog = Resources.getStringArray(R.array.shoot_off3);
                break;
            case 4:
                ShotMissLog = Resources.getStringArray(R.array.shoot_off4);
                break;
            case 5:
                ShotMissLog = Resources.getStringArray(R.array.shoot_off5);
                break;
            case 6:
                ShotMissLog = Resources.getStringArray(R.array.shoot_off6);
                break;
            case 7:
                ShotMissLog = Resources.getStringArray(R.array.shoot_off7);
                break;
            case 8:
                ShotMissLog = Resources.getStringArray(R.array.shoot_cross_bar1);
                break;
            case 9:
                ShotMissLog = Resources.getStringArray(R.array.shoot_cross_bar2);
                break;
            case 10:
                ShotMissLog = Resources.getStringArray(R.array.shoot_cross_bar3);
                break;
            case 11:
                ShotMissLog = Resources.getStringArray(R.array.shoot_post1);
                break;
            case 12:
                ShotMissLog = Resources.getStringArray(R.array.shoot_post2);
                break;
            case 13:
                ShotMissLog = Resources.getStringArray(R.array.shoot_post3);
                break;
            case 14:
                ShotMissLog = Resources.getStringArray(R.array.shoot_on_fail1);
                break;
            case 15:
                ShotMissLog = Resources.getStringArray(R.array.shoot_on_fail2);
                break;
            case 16:
                ShotMissLog = Resources.getStringArray(R.array.shoot_on_fail3);
                break;
            default:
                ShotMissLog = Resources.getStringArray(R.array.shoot_off1);
                break;
        }

        for (String s : ShotMissLog) {
            LogList.add(new LogEntity(this.GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, s));
        }

        // shoot_on_fail logs are counted as shots on target instead of off target
        if (ShootNum > 13) {
            // Moving one count from ShootsOff to ShootsOn leaves the total number of shots
            // unchanged.
            GetBallTeamData().ShootsOn++;
            GetBallTeamData().ShootsOff--;
        }
    }

    /**
     * Penalty misses are drawn from the ball team's generator, one of three arrays with equal
     * chance.
     */
    private void AddPenaltyKickMissLog() {
        String[] FailPenaltyKickLog;

        switch (GetBallTeamData().Random.nextInt(3) + 1) {
            case 1:
                FailPenaltyKickLog = Resources.getStringArray(R.array.penaltykick_miss1);
                break;
            case 2:
                FailPenaltyKickLog = Resources.getStringArray(R.array.penaltykick_miss2);
                break;
            default:
                FailPenaltyKickLog = Resources.getStringArray(R.array.penaltykick_miss3);
                break;
        }

        for (String s : FailPenaltyKickLog) {
            // Unlike the goal logs, penalty miss lines use the scene's own location.
            LogList.add(new LogEntity(this.GetBallTeamData(), Scene_2.Location, s));
        }
    }

    private void AddNobodyReceiverLog() {
        // Every branch of the switch assigns this, so the initial null is never iterated. Nothing
        // is logged when a pass target player exists.
        String[] NoReceiverLog = null;
        if (Scene_2.PassTargetPlayer == null) {
            switch (GetDefenceTeamData().Random.nextInt(3) + 1) {
                case 1:
                    // A pass aimed into the opponents' goal area or penalty area uses the
                    // penalty_area variant of the same number.
                    if (Scene_2.PassTargetLocation == Scene.LocationType.OpponentsGoalArea || Scene_2.PassTargetLocation == Scene.LocationType.OpponentsPenaltyArea) {
                        NoReceiverLog = Resources.getStringArray(R.array.penalty_area_no_receiver1);
                    } else {
                        NoReceiverLog = Resources.getStringArray(R.array.no_receiver1);
                    }
                    break;
                case 2:
                    if (Scene_2.PassTargetLocation == Scene.LocationType.OpponentsGoalArea || Scene_2.PassTargetLocation == Scene.LocationType.OpponentsPenaltyArea) {
                        NoReceiverLog = Resources.getStringArray(R.array.penalty_area_no_receiver2);
                    } else {
                        NoReceiverLog = Resources.getStringArray(R.array.no_receiver2);
                    }
                    break;
                default:
                    if (Scene_2.PassTargetLocation == Scene.LocationType.OpponentsGoalArea || Scene_2.PassTargetLocation == Scene.LocationType.OpponentsPenaltyArea) {
                        NoReceiverLog = Resources.getStringArray(R.array.penalty_area_no_receiver3);
                    } else {
                        NoReceiverLog = Resources.getStringArray(R.array.no_receiver3);
                    }
                    break;
            }
            for (String s : NoReceiverLog) {
                // These lines are placed at the pass target location, not at Scene_2.Location.
                LogList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, s));
            }
        }
    }

    /**
     * Block move lines are drawn from five arrays with equal chance, using the defending team's
     * generator.
     */
    private void AddShotBlockMoveLog() {
        String[] ShotBlockMoveLog;
        switch (GetDefenceTeamData().Random.nextInt(5)+1){
            case 1:
                ShotBlockMoveLog = Resources.getStringArray(R.array.shoot_block1);
                break;
            case 2:
                ShotBlockMoveLog = Resources.getStringArray(R.array.shoot_block2);
                break;
            case 3:
                ShotBlockMoveLog = Resources.getStringArray(R.array.shoot_block3);
                break;
            case 4:
                ShotBlockMoveLog = Resources.getStringArray(R.array.shoot_block4);
                break;
            default:
                ShotBlockMoveLog = Resources.getStringArray(R.array.shoot_block5);
                break;
        }

        List<LogEntity> AddLogList = new ArrayList<>();

        for (String s : ShotBlockMoveLog) {
            AddLogList.add(new LogEntity(this.GetBallTeamData(), Scene_2.Location, s));
        }
        // The blocking defender is named on the first line only.
        AddLogList.get(0).SetPlayerName(Scene_2.Defender);
        LogList.addAll(AddLogList);
    }

    private void AddShotBlockAdmLog() {
        String[] AdministrationLog;
        switch (GetDefenceTeamData().Random.nextInt(5) + 1) {
            case 1:
                AdministrationLog = Resources.getStringArray(R.array.shoot_block_adm1);
                break;
            case 2:
                AdministrationLog = Resources.getStringArray(R.array.shoot_block_adm2);
                break;
            case 3:
                AdministrationLog = Resources.getStringArray(R.array.shoot_block_adm3);
                break;
            case 4:
                AdministrationLog = Resources.getStringArray(R.array.shoot_block_adm4);
                break;
            default:
                AdministrationLog = Resources.getStringArray(R.array.shoot_block_adm5);
                break;
        }

        // Block administration lines carry no player name.
        for (String s : AdministrationLog) {
            LogList.add(new LogEntity(this.GetBallTeamData(), Scene_2.Location, s));
        }
    }

    private void SetInterceptLog() {
        String[] InterceptLog;
        String[] AdministrationLog;
        // Rnd is drawn once and reused for the no_receiver_intercept, post_pass_cut and intercept
        // choices. It is drawn even on the tap-in path, which ignores it, so every call advances
        // the defending team's generator by one extra step.
        int Rnd = GetDefenceTeamData().Random.nextInt(3) + 1;

        // With no pass target player, only the no-receiver lines are written, plus intercept lines
        // when a defender reached the ball. No administration lines follow.
        if (Scene_2.PassTargetPlayer == null) {
            AddNobodyReceiverLog();

            if (Scene_2.PassTargetDefender != null) {
                switch (Rnd) {
                    case 1:
                        InterceptLog = Resources.getStringArray(R.array.no_receiver_intercept1);
                        break;
                    case 2:
                        InterceptLog = Resources.getStringArray(R.array.no_receiver_intercept2);
                        break;
                    default:
                        InterceptLog = Resources.getStringArray(R.array.no_receiver_intercept3);
                        break;
                }

                List<LogEntity> AddLogList = new ArrayList<>();

                for (String s : InterceptLog) {
                    AddLogList.add(new LogEntity(this.GetBallTeamData(), Scene_2.PassTargetLocation, s));
                }
                AddLogList.get(0).SetPlayerName(Scene_2.PassTargetDefender);
                LogList.addAll(AddLogList);
            }
        } else {
            switch (Scene_2.AttackAction) {
                case PassToPost:
                    switch (Rnd) {
                        case 1:
                            InterceptLog = Resources.getStringArray(R.array.post_pass_cut1);
                            break;
                        case 2:
                            InterceptLog = Resources.getStringArray(R.array.post_pass_cut2);
                            break;
                        default:
                            InterceptLog = Resources.getStringArray(R.array.post_pass_cut3);
                            break;
                    }

                    // This is a second, independent draw, so the cut line and the administration
                    // line can differ in number.
                    switch (GetDefenceTeamData().Random.nextInt(3) + 1) {
                        case 1:
                            AdministrationLog = Resources.getStringArray(R.array.post_pass_cut_adm1);
                            break;
                        case 2:
                            AdministrationLog = Resources.getStringArray(R.array.post_pass_cut_adm2);
                            break;
                        default:
                            AdministrationLog = Resources.getStringArray(R.array.post_pass_cut_adm3);
                            break;
                    }
                    break;
                case TapInShot:
                case TapInHeader:
                    // Tap-in actions ignore Rnd and make two fresh draws of 1 to 5.
                    switch (GetDefenceTeamData().Random.nextInt(5) + 1) {
                        case 1:
                            InterceptLog = Resources.getStringArray(R.array.cross_low_defence1);
                            break;
                        case 2:
                            InterceptLog = Resources.getStringArray(R.array.cross_low_defence2);
                            break;
                        case 3:
                            InterceptLog = Resources.getStringArray(R.array.cross_low_defence3);
                            break;
                        case 4:
                            InterceptLog = Resources.getStringArray(R.array.cross_low_defence4);
                            break;
                        default:
                            InterceptLog = Resources.getStringArray(R.array.cross_low_defence5);
                            break;
                    }

                    switch (GetDefenceTeamData().Random.nextInt(5) + 1) {
                        case 1:
                            AdministrationLog = Resources.getStringArray(R.array.cross_low_defence_adm1);
                            break;
                        case 2:
                            AdministrationLog = Resources.getStringArray(R.array.cross_low_defence_adm2);
                            break;
                        case 3:
                            AdministrationLog = Resources.getStringArray(R.array.cross_low_defence_adm3);
                            break;
                        case 4:
                            AdministrationLog = Resources.getStringArray(R.array.cross_low_defence_adm4);
                            break;
                        default:
                            AdministrationLog = Resources.getStringArray(R.array.cross_low_defence_adm5);
                            break;
                    }
                    break;
                default:
                    switch (Rnd) {
                        case 1:
                            InterceptLog = Resources.getStringArray(R.array.intercept1);
                            break;
                        case 2:
                            InterceptLog = Resources.getStringArray(R.array.intercept2);
                            break;
                        default:
                            InterceptLog = Resources.getStringArray(R.array.intercept3);
                            break;
                    }

                    // A defender with positioning above 7 draws from 1 to 6, so the three
                    // intercept_ex arrays together have a 1 in 2 chance. At 7 or below only 1 to 3
                    // can come up. The default branch is never reached.
                    switch ((Scene_2.PassTargetDefender.GetDefencePositioning() > 7 ? GetDefenceTeamData().Random.nextInt(6) : GetDefenceTeamData().Random.nextInt(3)) + 1) {
                        case 1:
                            AdministrationLog = Resources.getStringArray(R.array.intercept_adm1);
                            break;
                        case 2:
                            AdministrationLog = Resources.getStringArray(R.array.intercept_adm2);
                            break;
                        case 3:
                            AdministrationLog = Resources.getStringArray(R.array.intercept_adm3);
                            break;
                        case 4:
                            AdministrationLog = Resources.getStringArray(R.array.intercept_ex_adm1);
                            break;
                        case 5:
                            AdministrationLog = Resources.getStringArray(R.array.intercept_ex_adm2);
                            break;
                        case 6:
                            AdministrationLog = Resources.getStringArray(R.array.intercept_ex_adm3);
                            break;
                        default:
                            AdministrationLog = Resources.getStringArray(R.array.intercept_adm1);
                            break;
                    }
                    break;
            }

            List<LogEntity> AddLogList = new ArrayList<>();

            for (String s : InterceptLog) {
                AddLogList.add(new LogEntity(this.GetBallTeamData(), Scene_2.PassTargetLocation, s));
            }
            // The intercepting defender is named on the first intercept line. The administration
            // lines follow it unnamed.
            AddLogList.get(0).SetPlayerName(Scene_2.PassTargetDefender);
            LogList.addAll(AddLogList);

            for (String s : AdministrationLog) {
                LogList.add(new LogEntity(this.GetBallTeamData(), Scene_2.PassTargetLocation, s));
            }
        }
    }

    private void AddTackleMoveLog() {
        String[] DefenderLog;
        int Rnd;
        // A tackle above 6 draws from 1 to 10, and cases 8, 9 and 10 all load ex_tackle1, giving
        // it a 3 in 10 chance. At 6 or below the draw is 1 to 7, so ex_tackle1 is never chosen.
        // The default branch is never reached.
        if(Scene_2.Defender.GetTackle()>6){
            Rnd = GetDefenceTeamData().Random.nextInt(10) + 1;
        }
        else {
            Rnd = GetDefenceTeamData().Random.nextInt(7) + 1;
        }
        switch (Rnd) {
            case 1:
                DefenderLog = Resources.getStringArray(R.array.tackle1);
                break;
            case 2:
                DefenderLog = Resources.getStringArray(R.array.tackle2);
                break;
            case 3:
                DefenderLog = Resources.getStringArray(R.array.tackle3);
                break;
            case 4:
                DefenderLog = Resources.getStringArray(R.array.tackle4);
                break;
            case 5:
                DefenderLog = Resources.getStringArray(R.array.tackle5);
                break;
            case 6:
                DefenderLog = Resources.getStringArray(R.array.tackle6);
                break;
            case 7:
                DefenderLog = Resources.getStringArray(R.array.tackle7);
                break;
            case 8:
                DefenderLog = Resources.getStringArray(R.array.ex_tackle1);
                break;
            case 9:
                DefenderLog = Resources.getStringArray(R.array.ex_tackle1);
                break;
            case 10:
                DefenderLog = Resources.getStringArray(R.array.ex_tackle1);
                break;
            default:
                DefenderLog = Resources.getStringArray(R.array.tackle1);
                break;
        }

        List<LogEntity> AddLogList = new ArrayList<>();

        for (String s : DefenderLog) {
            AddLogList.add(new LogEntity(this.GetBallTeamData(), Scene_2.Location, s));
        }
        AddLogList.get(0).SetPlayerName(Scene_2.Defender);
        LogList.addAll(AddLogList);
    }

    private void AddStopByDefenceLog() {
        String[] StopByDefenceLog;
        // The draw is 1 to 10, but only 2 selects steal_adm2. Values 1 and 3 to 10 load
        // steal_adm1, giving it a 9 in 10 chance.
        switch(this.GetDefenceTeamData().Random.nextInt(10)+1){
            case 1:
                StopByDefenceLog = Resources.getStringArray(R.array.steal_adm1);
                break;
            case 2:
                StopByDefenceLog = Resources.getStringArray(R.array.steal_adm2);
                break;
            default:
                StopByDefenceLog = Resources.getStringArray(R.array.steal_adm1);
                break;
        }

        for (String s : StopByDefenceLog) {
            LogList.add(new LogEntity(this.GetBallTeamData(), Scene_2.Location, s));
        }
    }

    private void AddTackleMissAdmLog() {
        String[] TackleFailAdministrationLog;
        String[] AdministrationLog;
        // The range depends on the attacker's ball skill but uses the defending team's generator.
        // Above 7 the draw is 1 to 6, so tackle_fail_ex_tec has a 1 in 2 chance. Otherwise only
        // tackle_fail1 to 3 can come up.
        switch ((Scene_2.Attacker.GetBallSkill() > 7 ? GetDefenceTeamData().Random.nextInt(6) : GetDefenceTeamData().Random.nextInt(3)) + 1) {
            case 1:
                TackleFailAdministrationLog = Resources.getStringArray(R.array.tackle_fail1);
                break;
            case 2:
                TackleFailAdministrationLog = Resources.getStringArray(R.array.tackle_fail2);
                break;

            case 3:
                TackleFailAdministrationLog = Resources.getStringArray(R.array.tackle_fail3);
                break;
            case 4:
                TackleFailAdministrationLog = Resources.getStringArray(R.array.tackle_fail_ex_tec1);
                break;
            case 5:
                TackleFailAdministrationLog = Resources.getStringArray(R.array.tackle_fail_ex_tec2);
                break;
            case 6:
                TackleFailAdministrationLog = Resources.getStringArray(R.array.tackle_fail_ex_tec3);
                break;
            default:
                TackleFailAdministrationLog = Resources.getStringArray(R.array.tackle_fail1);
                break;
        }

        // This is an independent 1-to-5 draw from the same defending team's generator, made after
        // the one above.
        switch (GetDefenceTeamData().Random.nextInt(5) + 1) {
            case 1:
                AdministrationLog = Resources.getStringArray(R.array.tackle_fail_adm1);
                break;
            case 2:
                AdministrationLog = Resources.getStringArray(R.array.tackle_fail_adm2);
                break;
            case 3:
                AdministrationLog = Resources.getStringArray(R.array.tackle_fail_adm3);
                break;
            case 4:
                AdministrationLog = Resources.getStringArray(R.array.tackle_fail_adm4);
                break;
            default:
                AdministrationLog = Resources.getStringArray(R.array.tackle_fail_adm5);
                break;
        }

        // Tackle-failure lines are logged first and the administration lines after them, all at
        // Scene_2.Location with no player name.
        for (String s : TackleFailAdministrationLog) {
            LogList.add(new LogEntity(this.GetBallTeamData(), Scene_2.Location, s));
        }

        for (String s : AdministrationLog) {
            LogList.add(new LogEntity(this.GetBallTeamData(), Scene_2.Location, s));
        }
    }
}
