package com.ralrevex.smart_simulation_soccer.MatchModel;

import android.content.res.Resources;

import com.ralrevex.smart_simulation_soccer.Database.Entity.LogEntity;
import com.ralrevex.smart_simulation_soccer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the current scene into match log lines by choosing string-array resources at random and
 * appending one LogEntity per string to LogList. Resources must be set before any of these methods
 * run.
 */
public class MatchLogWriter extends SceneControl {
    //********************************** fields ***************************************
    public Resources Resources;
    /**
     * Lines are only ever appended here, in the order the methods are called, so one scene's lines
     * stay together and in sequence.
     */
    public List<LogEntity> LogList = new ArrayList<>();

    //********************************** Methods ***************************************
    //****************** private Methods *******************
    private void AddHoldingOntoTheBallLog(){
        String[] LogText = null;
        // In corner areas the attacker's skills are not checked. Elsewhere, ball skill is tested
        // before body balance, so an attacker above 7 in both gets the technique variants.
        switch (Scene_2.Location){
            case LeftCornerArea:
            case RightCornerArea: {
                // nextInt(3) returns 0..2, so SR+1 is 1..3 and every case is covered. LogText is
                // therefore never null when the loop runs.
                int SR=GetBallTeamData().Random.nextInt(3);
                switch (SR+1){
                    case 1:
                        LogText=Resources.getStringArray(R.array.ball_keep_corner1);
                        break;
                    case 2:
                        LogText=Resources.getStringArray(R.array.ball_keep_corner2);
                        break;
                    case 3:
                        LogText=Resources.getStringArray(R.array.ball_keep_corner3);
                        break;
                }
                break;
            }
            default:
                if(Scene_2.Attacker.GetBallSkill()>7) {
                    // Half of the six outcomes (1–3) are still the ordinary lines. A skilled
                    // attacker gets an extra line with probability 3/6, not every time.
                    int SRS = GetBallTeamData().Random.nextInt(6);
                    switch (SRS + 1) {
                        case 1:
                            LogText = Resources.getStringArray(R.array.ball_keep1);
                            break;
                        case 2:
                            LogText = Resources.getStringArray(R.array.ball_keep2);
                            break;
                        case 3:
                            LogText = Resources.getStringArray(R.array.ball_keep3);
                            break;
                        case 4:
                            LogText = Resources.getStringArray(R.array.ball_keep_ex_tec1);
                            break;
                        case 5:
                            LogText = Resources.getStringArray(R.array.ball_keep_ex_tec2);
                            break;
                        case 6:
                            LogText = Resources.getStringArray(R.array.ball_keep_ex_tec3);
                            break;
                    }
                }else if (Scene_2.Attacker.GetBodyBalance()>7){
                    int SRB = GetBallTeamData().Random.nextInt(6);
                    switch (SRB + 1) {
                        case 1:
                            LogText = Resources.getStringArray(R.array.ball_keep1);
                            break;
                        case 2:
                            LogText = Resources.getStringArray(R.array.ball_keep2);
                            break;
                        case 3:
                            LogText = Resources.getStringArray(R.array.ball_keep3);
                            break;
                        case 4:
                            LogText = Resources.getStringArray(R.array.ball_keep_ex_pow1);
                            break;
                        case 5:
                            LogText = Resources.getStringArray(R.array.ball_keep_ex_pow2);
                            break;
                        case 6:
                            LogText = Resources.getStringArray(R.array.ball_keep_ex_pow3);
                            break;
                    }
                }else{
                    int SR=GetBallTeamData().Random.nextInt(3);
                    switch (SR+1){
                        case 1:
                            LogText=Resources.getStringArray(R.array.ball_keep1);
                            break;
                        case 2:
                            LogText=Resources.getStringArray(R.array.ball_keep2);
                            break;
                        case 3:
                            LogText=Resources.getStringArray(R.array.ball_keep3);
                            break;
                    }
                }
                break;
        }

        // The lines are collected apart and added in one call. If get(0) throws on an empty
        // resource array, LogList is left unchanged.
        List<LogEntity> TempLogList = new ArrayList<>();
        for (String s : LogText) {
            TempLogList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, s));
        }
        // Only the first line of the sequence gets the player name. Every array resource used here
        // must have at least one entry, or get(0) throws.
        TempLogList.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(TempLogList);
    }

    /**
     * Lines here get no player name and are added as a whole array.
     */
    private void AddInTheClearDribbleLog(){
        String[] LogText = null;
        // One draw is taken before the location switch, so it is consumed whatever the location
        // is.
        int FD = GetBallTeamData().Random.nextInt(2);
        switch (Scene_2.Location) {
            case LeftCornerArea:
            case RightCornerArea:
            case VitalArea:
                switch (FD + 1) {
                    case 1:
                        LogText = Resources.getStringArray(R.array.free_dribble_space1);
                        break;
                    case 2:
                        LogText = Resources.getStringArray(R.array.free_dribble_space2);
                        break;
                }
                break;
            default:
                switch (FD + 1) {
                    case 1:
                        LogText = Resources.getStringArray(R.array.free_dribble1);
                        break;
                    case 2:
                        LogText = Resources.getStringArray(R.array.free_dribble2);
                        break;
                }
                break;
        }
        List<LogEntity> TempLogList = new ArrayList<>();
        for (String s : LogText) {
            TempLogList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, s));
        }
        LogList.addAll(TempLogList);
    }


    private void AddDribbleLog(){
        String[] LogText = null;
        int RD;
        if(Scene_2.Attacker.GetBodyBalance()>7|Scene_2.Attacker.GetBallSkill()>7|Scene_2.Attacker.GetDribble()>7){
            RD = GetBallTeamData().Random.nextInt(8);
        }else{
            RD = GetBallTeamData().Random.nextInt(5);
        }
        switch (RD+1){
            case 1:
                LogText=Resources.getStringArray(R.array.dribble1);
                break;
            case 2:
                LogText=Resources.getStringArray(R.array.dribble2);
                break;
            case 3:
                LogText=Resources.getStringArray(R.array.dribble3);
                break;
            case 4:
                LogText=Resources.getStringArray(R.array.dribble4);
                break;
            case 5:
                LogText=Resources.getStringArray(R.array.dribble5);
                break;
            case 6:
            case 7:
            case 8:
                // Among the exceptional lines, body balance wins first, then speed, each only if
                // it is strictly above dribble. Ties fall through. Example: balance 8, dribble 8,
                // speed 9 picks the speed variants. Balance 8, dribble 9, speed 9 picks
                // ex_dribble.
                if (Scene_2.Attacker.GetBodyBalance() > Scene_2.Attacker.GetDribble()) {
                    switch (RD+1){
                        case 6:
                            LogText = Resources.getStringArray(R.array.ex_pow_dribble1);
                            break;
                        case 7:
                            LogText = Resources.getStringArray(R.array.ex_pow_dribble2);
                            break;
                        // Only case 8 can reach this default, since RD+1 is already limited to
                        // 6..8 here.
                        default:
                            LogText = Resources.getStringArray(R.array.ex_pow_dribble3);
                            break;
                    }
                } else if (Scene_2.Attacker.GetSpeed() > Scene_2.Attacker.GetDribble()) {
                    switch (RD+1){
                        case 6:
                            LogText = Resources.getStringArray(R.array.ex_speed_dribble1);
                            break;
                        case 7:
                            LogText = Resources.getStringArray(R.array.ex_speed_dribble2);
                            break;
                        default:
                            LogText = Resources.getStringArray(R.array.ex_speed_dribble3);
                            break;
                    }
                }else{
                    switch (RD+1){
                        case 6:
                            LogText = Resources.getStringArray(R.array.ex_dribble1);
                            break;
                        case 7:
                            LogText = Resources.getStringArray(R.array.ex_dribble2);
                            break;
                        default:
                            LogText = Resources.getStringArray(R.array.ex_dribble3);
                            break;
                    }
                }
                break;
        }
        List<LogEntity> TempLogList=new ArrayList<>();
        for (String s : LogText) {
            TempLogList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, s));
        }
        TempLogList.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(TempLogList);
    }



    private void AddDribblingIntoCornerLog() {
        String[] LogText = null;
        int SR = GetBallTeamData().Random.nextInt(3);
        switch (SR + 1) {
            case 1:
                LogText = Resources.getStringArray(R.array.corner_break1);
                break;
            case 2:
                LogText = Resources.getStringArray(R.array.corner_break2);
                break;
            case 3:
                LogText = Resources.getStringArray(R.array.corner_break3);
                break;
        }
        List<LogEntity> TempLogList= new ArrayList<>();
        for (String s : LogText) {
            TempLogList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, s));
        }
        TempLogList.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(TempLogList);
    }

    private void AddCutInLog() {
        String[] LogText = null;
        int SR = GetBallTeamData().Random.nextInt(3);
        switch (SR + 1) {
            case 1:
                LogText = Resources.getStringArray(R.array.cut_in1);
                break;
            case 2:
                LogText = Resources.getStringArray(R.array.cut_in2);
                break;
            case 3:
                LogText = Resources.getStringArray(R.array.cut_in3);
                break;
        }
        List<LogEntity> TempLogList=new ArrayList<>();
        for (String s : LogText) {
            TempLogList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, s));
        }
        TempLogList.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(TempLogList);
    }

    private void AddPenetrateFromOutsideLog() {
        String[] LogText = null;
        int SR = GetBallTeamData().Random.nextInt(3);
        switch (SR+1){
            case 1:
                LogText=Resources.getStringArray(R.array.beside_break1);
                break;
            case 2:
                LogText=Resources.getStringArray(R.array.beside_break2);
                break;
            case 3:
                LogText=Resources.getStringArray(R.array.beside_break3);
                break;
        }
        List<LogEntity> TempLogList=new ArrayList<>();
        for (String s : LogText) {
            TempLogList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, s));
        }
        TempLogList.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(TempLogList);
    }


    private void AddRunWithTheBallLog() {
        String[] LogText = null;
        int dribblemove = GetBallTeamData().Random.nextInt(3);
        switch (Scene_2.Location) {
            // From the vital area the run uses the dribble_break lines. Every other location uses
            // runwiththeball.
            case VitalArea:
                switch (dribblemove + 1) {
                    case 1:
                        LogText = Resources.getStringArray(R.array.dribble_break1);
                        break;
                    case 2:
                        LogText = Resources.getStringArray(R.array.dribble_break2);
                        break;
                    case 3:
                        LogText = Resources.getStringArray(R.array.dribble_break3);
                        break;
                }
                break;
            default:
                switch (dribblemove + 1) {
                    case 1:
                        LogText = Resources.getStringArray(R.array.runwiththeball1);
                        break;
                    case 2:
                        LogText = Resources.getStringArray(R.array.runwiththeball2);
                        break;
                    case 3:
                        LogText = Resources.getStringArray(R.array.runwiththeball3);
                        break;
                }
                break;
        }
        List<LogEntity> TempLogList=new ArrayList<>();
        for (String s : LogText) {
            TempLogList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, s));
        }
        TempLogList.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(TempLogList);
    }

    private void AddTurnLog() {
        String[] LogText = null;
        int pass = GetBallTeamData().Random.nextInt(3);
        switch (pass + 1) {
            case 1:
                LogText = Resources.getStringArray(R.array.post_pass_turn1);
                break;
            case 2:
                LogText = Resources.getStringArray(R.array.post_pass_turn2);
                break;
            case 3:
                LogText = Resources.getStringArray(R.array.post_pass_turn3);
                break;
        }
        List<LogEntity> TempLogList= new ArrayList<>();
        for (String s : LogText) {
            TempLogList.add(new LogEntity(GetBallTeamData(),Scene_2.Location,s));
        }
        TempLogList.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(TempLogList);
    }

    /**
     * Adds the build-up or chance-making lines first, then the pass move, so in LogList the pass
     * always comes after the play that set it up.
     */
    private void SetBuildUpPassLogList() {
        switch(Scene_2.Location) {
            case OpponentsGoalArea:
            case OpponentsPenaltyArea:
            case LeftCornerArea:
            case RightCornerArea:
            case VitalArea:
                AddChanceMakeLogList();
                break;
            default:
                AddBuildUpLogList();
                break;
        }
        // After a ball steal or delay, no pass move is logged at all.
        switch (Scene_2.DefenceResult){
            case BallSteal:
            case DefenceDelay:
                break;
            case Foul:
            case YellowCard:
            case RedCard:
                // after a foul only the attack actions with these ordinals still log the offence move
                switch (Scene_2.AttackAction.ordinal()){
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 25:
                    case 26:
                    case 27:
                    case 28:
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
                        SetOffenceMoveLog();
                        break;
                }
                break;
            // Any other defence result logs the pass move for every attack action, including
            // ordinals 44–47, which the foul branch leaves out.
            default:
                SetOffenceMoveLog();
                break;
        }
    }

    /**
     * Cases are matched on enum ordinals, so inserting or reordering AttackAction constants
     * silently changes which log is chosen. Ordinals not listed, such as 22–28, add no lines.
     */
    private void SetOffenceMoveLog() {
        // cases are ordinals of the attack action
        switch (Scene_2.AttackAction.ordinal()){
            case 21:
                // Choosing between the two depends on where the pass lands, not where it starts.
                switch(Scene_2.PassTargetLocation) {
                    case OpponentsGoalArea:
                    case OpponentsPenaltyArea:
                        AddChanceMakePassToPostLog();
                        break;
                    default:
                        AddBuildPassToPostLog();
                        break;
                }
                break;
            case 29:
            case 30:
                // Mirrors 31/32. From the vital area this is a short pass to the left, from the
                // left side a forward pass, and from anywhere else a long pass to the left.
                switch(Scene_2.Location){
                    case VitalArea:
                        AddBuildPassLeftLog();
                        break;
                    case LeftFlankArea:
                    case LeftDeeperArea:
                        AddBuildPassForwardLog();
                        break;
                    default:
                        AddBuildPassLongLeftLog();
                        break;
                }
                break;
            case 31:
            case 32:
                switch(Scene_2.Location){
                    case VitalArea:
                        AddBuildPassRightLog();
                        break;
                    case RightDeeperArea:
                    case RightFlankArea:
                        AddBuildPassForwardLog();
                        break;
                    default:
                        AddBuildPassLongRightLog();
                        break;
                }
                break;
            case 37:
            case 38:
                switch(Scene_2.Location){
                    case LeftDeeperArea:
                        AddBuildPassForwardLog();
                        break;
                    case NeutralArea:
                        AddBuildPassLeftLog();
                        break;
                    default:
                        AddBuildPassLongLeftLog();
                        break;
                }
                break;
            case 34:
            case 35:
                switch(Scene_2.Location){
                    case NeutralArea:
                        AddBuildPassRightLog();
                        break;
                    case RightDeeperArea:
                        AddBuildPassForwardLog();
                        break;
                    default:
                        AddBuildPassLongRightLog();
                        break;
                }
                break;
            case 39:
                // Only these four locations produce a line for this action. Any other location
                // adds nothing.
                switch(Scene_2.Location) {
                    case LeftDeeperArea:
                    case RightDeeperArea:
                    case OwnGoalArea:
                    case OwnPenaltyArea:
                        AddBuildPassForwardLog();
                        break;
                }
                break;
            case 36:
                // Locations other than the flanks and the deeper midfield add no line.
                switch(Scene_2.Location) {
                    case LeftFlankArea:
                    case RightFlankArea:
                        AddBuildPassCenterReturnLog();
                        break;
                    case DeeperMidfieldArea:
                        AddBuildPassForwardLog();
                        break;
                }
                break;
            case 33:
                // Locations other than the corners, the neutral area and the deeper midfield add
                // no line.
                switch(Scene_2.Location) {
                    case LeftCornerArea:
                    case RightCornerArea:
                        AddBuildPassCenterReturnLog();
                        break;
                    case NeutralArea:
                    case DeeperMidfieldArea:
                        AddBuildPassForwardLog();
                        break;
                }
                break;
            case 40:
            case 41:
                AddBuildPassLeftLog();
                break;
            case 42:
            case 43:
                AddBuildPassRightLog();
                break;
            case 44:
            case 45:
                AddSideChangeLog();
                break;
            case 47:
                AddPassToBehindTheLineLog();
                break;
            case 46:
                AddBuildPassLongBallLog();
                break;
        }
    }

    private void AddBuildUpLogList() {
        String[] LogText = null;
        int buildUP;
        // Either passing stat above 6 widens the draw to 0..5, which allows the ex_build_up lines.
        // Both operands are always evaluated.
        if (Scene_2.Attacker.GetShortPass()>6 | Scene_2.Attacker.GetLongPass()>6) {
            buildUP = GetBallTeamData().Random.nextInt(6);
        }else{
            buildUP = GetBallTeamData().Random.nextInt(3);
        }
        switch (buildUP+1){
            case 1:
                LogText=Resources.getStringArray(R.array.build_up1);
                break;
            case 2:
                LogText=Resources.getStringArray(R.array.build_up2);
                break;
            case 3:
                LogText=Resources.getStringArray(R.array.build_up3);
                break;
            case 4:
                LogText=Resources.getStringArray(R.array.ex_build_up1);
                break;
            case 5:
                LogText=Resources.getStringArray(R.array.ex_build_up2);
                break;
            case 6:
                LogText=Resources.getStringArray(R.array.ex_build_up3);
                break;
            // buildUP+1 is always 1..6, so this is reached only if the nextInt bound is raised
            // above 6.
            default:
                LogText=Resources.getStringArray(R.array.build_up1);
                break;
        }

        List<LogEntity> TempLogList= new ArrayList<>();
        for(String s : LogText){
            TempLogList.add(new LogEntity(GetBallTeamData(),Scene_2.Location,s));
        }
        TempLogList.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(TempLogList);
    }

    /**
     * Same draw rule as AddBuildUpLogList: a passing stat above 6 allows the ex_chance_make lines.
     * It is used in place of build-up lines when the attack is in the final third or a corner.
     */
    private void AddChanceMakeLogList() {
        String[] LogText = null;
        int chanceMake;
        if (Scene_2.Attacker.GetShortPass()>6 | Scene_2.Attacker.GetLongPass()>6) {
            chanceMake = GetBallTeamData().Random.nextInt(6);
        }else{
            chanceMake = GetBallTeamData().Random.nextInt(3);
        }
        switch (chanceMake+1){
            case 1:
                LogText=Resources.getStringArray(R.array.chance_make1);
                break;
            case 2:
                LogText=Resources.getStringArray(R.array.chance_make2);
                break;
            case 3:
                LogText=Resources.getStringArray(R.array.chance_make3);
                break;
            case 4:
                LogText=Resources.getStringArray(R.array.ex_chance_make1);
                break;
            case 5:
                LogText=Resources.getStringArray(R.array.ex_chance_make2);
                break;
            case 6:
                LogText=Resources.getStringArray(R.array.ex_chance_make3);
                break;
            // Reached only if the nextInt bound is raised above 6, because chanceMake+1 is 1..6.
            default:
                LogText=Resources.getStringArray(R.array.chance_make1);
                break;
        }
        List<LogEntity> TempLogList = new ArrayList<>();
        for(String s : LogText){
            TempLogList.add(new LogEntity(GetBallTeamData(),Scene_2.Location,s));
        }
        TempLogList.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(TempLogList);
    }

    /**
     * Unlike the other pass logs, these lines are tagged with the pass target's location and carry
     * no player name. They go straight into LogList.
     */
    private void AddBuildPassForwardLog() {
        String[] LogText = null;
        int pass = GetBallTeamData().Random.nextInt(3);
        switch (pass + 1) {
            case 1:
                LogText = Resources.getStringArray(R.array.build_pass_forward1);
                break;
            case 2:
                LogText = Resources.getStringArray(R.array.build_pass_forward2);
                break;
            case 3:
                LogText = Resources.getStringArray(R.array.build_pass_forward3);
                break;
        }
        for (String s : LogText) {
            LogList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, s));
        }
    }

    private void AddBuildPassCenterReturnLog() {
        String[] LogText = null;
        int pass = GetBallTeamData().Random.nextInt(3);
        switch (pass + 1) {
            case 1:
                LogText = Resources.getStringArray(R.array.build_pass_center_return1);
                break;
            case 2:
                LogText = Resources.getStringArray(R.array.build_pass_center_return2);
                break;
            case 3:
                LogText = Resources.getStringArray(R.array.build_pass_center_return3);
                break;
        }
        for (String s : LogText) {
            LogList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, s));
        }
    }

    /**
     * Does nothing when there is no pass target player, or when the action is not one of the six
     * space links.
     */
    private void SetSpaceMoveSide() {
        if (Scene_2.PassTargetPlayer != null) {
            String[] LogText = null;
            List<LogEntity> TempLogList= new ArrayList<>();
            switch (Scene_2.AttackAction) {
                case LinkToLeftCornerAreaSpace:
                case LinkToRightCornerAreaSpace:
                case LinkToRightFlankAreaSpace:
                case LinkToLeftFlankAreaSpace:
                case LinkToLeftDeeperAreaSpace:
                case LinkToRightDeeperAreaSpace:
                    int SpaceMove;
                    // Only the receiver's speed matters here. Above 7, draws 4–6 add the speed-run
                    // lines, so they come up half the time.
                    if (Scene_2.PassTargetPlayer.GetSpeed() > 7) {
                        SpaceMove = GetBallTeamData().Random.nextInt(6);
                    } else {
                        SpaceMove = GetBallTeamData().Random.nextInt(3);
                    }
                    switch (SpaceMove + 1) {
                        case 1:
                            LogText = Resources.getStringArray(R.array.space_move_side1);
                            break;
                        case 2:
                            LogText = Resources.getStringArray(R.array.space_move_side2);
                            break;
                        case 3:
                            LogText = Resources.getStringArray(R.array.space_move_side3);
                            break;
                        case 4:
                            LogText = Resources.getStringArray(R.array.space_pass_ex_speed_run1);
                            break;
                        case 5:
                            LogText = Resources.getStringArray(R.array.space_pass_ex_speed_run2);
                            break;
                        case 6:
                            LogText = Resources.getStringArray(R.array.space_pass_ex_speed_run3);
                            break;
                    }
                    for (String s : LogText) {
                        // Lines are placed at the pass target's location. The name on the first
                        // line is the receiver's, not the passer's.
                        TempLogList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, s));
                    }
                    TempLogList.get(0).SetPlayerName(Scene_2.PassTargetPlayer);
                    LogList.addAll(TempLogList);
                    break;
            }
        }
    }

}
