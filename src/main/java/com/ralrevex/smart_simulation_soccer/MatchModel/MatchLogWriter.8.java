package com.ralrevex.smart_simulation_soccer.MatchModel;
import android.content.res.Resources;
import com.ralrevex.smart_simulation_soccer.Database.Entity.LogEntity;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;
import com.ralrevex.smart_simulation_soccer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the current scene (Scene_2) into text log entries, appending them to LogList in the order
 * they are shown. Each entry is tagged with the ball team, even when the text is about a defender.
 */
public class MatchLogWriter extends SceneControl {
    /**
     * Must be assigned before any log method runs; every text choice reads string arrays through
     * it.
     */
    public Resources Resources;
    /**
     * Entries are only appended here, so the call order of the Add methods is the order the log
     * reads.
     */
    public List<LogEntity> LogList = new ArrayList<>();

    /**
     * Logs who won a loose-ball struggle. A goalkeeper win gets catch texts, a scene missing a
     * player gets counter texts, and any other win gets pick-up texts.
     */
    private void SetLooseBallStruggleSuccessResultLog() {
        List<LogEntity> Logs = new ArrayList<>();

        String[] TempLogs;
        // Range 1..6, but only 1 and 2 have their own case, so the third array of each group is
        // picked 4 times in 6.
        int RandomValue = (GetDefenceTeamData().Random.nextInt(6) + 1);

        // Goalkeeper check for each side: the attacker for an offence win, the defender for a
        // defence win.
        if ((Scene_2.DefenceResult == Scene.DefenceResultType.OffenceStruggleSuccess &&
                Scene_2.Attacker == GetBallTeamData().GetGoalKeeper()) |
                (Scene_2.DefenceResult == Scene.DefenceResultType.DefenceStruggleSuccess &&
                        Scene_2.Defender == GetDefenceTeamData().GetGoalKeeper())) {
            switch (RandomValue) {
                case 1:
                    TempLogs = Resources.getStringArray(R.array.loose_ball_catch1);
                    break;
                case 2:
                    TempLogs = Resources.getStringArray(R.array.loose_ball_catch2);
                    break;
                default:
                    TempLogs = Resources.getStringArray(R.array.loose_ball_catch3);
                    break;
            }
        } else if (Scene_2.Attacker == null | Scene_2.Defender == null) {
            Scene.LocationType Location;

            // With no attacker the counter is judged from the defence location, otherwise from the
            // scene location.
            if (Scene_2.Attacker == null) {
                Location = Scene_2.GetDefenceLocation();
            } else {
                Location = Scene_2.Location;
            }

            // Counters that start in these attacking areas are logged as chances.
            switch (Location) {
                case OpponentsGoalArea:
                case OpponentsPenaltyArea:
                case LeftCornerArea:
                case RightCornerArea:
                case VitalArea:
                    switch (RandomValue) {
                        case 1:
                            TempLogs = Resources.getStringArray(R.array.chance_counter1);
                            break;
                        case 2:
                            TempLogs = Resources.getStringArray(R.array.chance_counter2);
                            break;
                        default:
                            TempLogs = Resources.getStringArray(R.array.chance_counter3);
                            break;
                    }
                    break;
                default:
                    switch (RandomValue) {
                        case 1:
                            TempLogs = Resources.getStringArray(R.array.counter1);
                            break;
                        case 2:
                            TempLogs = Resources.getStringArray(R.array.counter2);
                            break;
                        default:
                            TempLogs = Resources.getStringArray(R.array.counter3);
                            break;
                    }
                    break;
            }
        } else {
            switch (RandomValue) {
                case 1:
                    TempLogs = Resources.getStringArray(R.array.loose_ball_get1);
                    break;
                case 2:
                    TempLogs = Resources.getStringArray(R.array.loose_ball_get2);
                    break;
                default:
                    TempLogs = Resources.getStringArray(R.array.loose_ball_get3);
                    break;
            }
        }

        // Every chosen array needs at least one line, because the player name is set on
        // Logs.get(0) and an empty array would throw there.
        for (String TempLog : TempLogs) {
            Logs.add(new LogEntity(GetBallTeamData(), Scene_2.Location, TempLog));
        }

        // Only the struggle results name a player; any other result leaves the first line unnamed.
        switch (Scene_2.DefenceResult) {
            case OffenceStruggleSuccess:
                if (Scene_2.Attacker == GetBallTeamData().GetGoalKeeper()) {
                    Logs.get(0).SetPlayerName(GetBallTeamData().GetGoalKeeper());
                } else {
                    Logs.get(0).SetPlayerName(Scene_2.Attacker);
                }
                break;
            case DefenceStruggleSuccess:
                if (Scene_2.Attacker == GetDefenceTeamData().GetGoalKeeper()) {
                    Logs.get(0).SetPlayerName(GetDefenceTeamData().GetGoalKeeper());
                } else {
                    Logs.get(0).SetPlayerName(Scene_2.Defender);
                }
                break;
            default:
                break;
        }

        LogList.addAll(Logs);
    }

    private void AddHeaderLooseBallStruggleResultLog() {
        String[] TempLogs;
        // Range 1..3, each text set with chance 1 in 3.
        int RandomValue = (GetDefenceTeamData().Random.nextInt(3) + 1);

        switch (RandomValue) {
            case 1:
                TempLogs = Resources.getStringArray(R.array.long_ball_loseball1);
                break;
            case 2:
                TempLogs = Resources.getStringArray(R.array.long_ball_loseball2);
                break;
            default:
                TempLogs = Resources.getStringArray(R.array.long_ball_loseball3);
                break;
        }

        for (String TempLog : TempLogs) {
            LogList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, TempLog));
        }
    }

    private void AddLongBallHeaderClearSuccessResultLog() {
        String[] TempLogs;
        int RandomValue = (GetDefenceTeamData().Random.nextInt(3) + 1);

        switch (RandomValue) {
            case 1:
                TempLogs = Resources.getStringArray(R.array.long_ball_header_clear1);
                break;
            case 2:
                TempLogs = Resources.getStringArray(R.array.long_ball_header_clear2);
                break;
            default:
                TempLogs = Resources.getStringArray(R.array.long_ball_header_clear3);
                break;
        }

        List<LogEntity> Logs = new ArrayList<>();

        for (String TempLog : TempLogs) {
            // Placed at the pass target and credited to that target's defender, not the scene
            // defender.
            Logs.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, TempLog));
        }
        Logs.get(0).SetPlayerName(Scene_2.PassTargetDefender);

        LogList.addAll(Logs);
    }

    private void AddHeaderClearSuccessLog() {
        String[] TempLogs;
        int RandomValue;

        // attack actions (by ordinal) whose header is made by the pass target's defender
        switch (Scene_2.AttackAction.ordinal()) {
            // These cases match AttackAction ordinals, so they depend on the declaration order of
            // that enum. Inserting or reordering constants moves scenes into or out of this group.
            case 30:
            case 32:
            case 44:
            case 45:
            case 46:
            case 51:
            case 52:
            case 53:
            case 54:
            case 60:
            case 62:
                // A header rating above 7 widens the draw to 0..5, so the ex_header_clear texts
                // come up 3 times in 6. Otherwise only 0..2 is drawn. PassTargetDefender must be
                // non-null for these actions.
                if (Scene_2.PassTargetDefender.GetHeader() > 7) {
                    RandomValue = (GetDefenceTeamData().Random.nextInt(6));
                } else {
                    RandomValue = (GetDefenceTeamData().Random.nextInt(3));
                }
                break;
            default:
                if (Scene_2.Defender.GetHeader() > 7) {
                    RandomValue = (GetDefenceTeamData().Random.nextInt(6));
                } else {
                    RandomValue = (GetDefenceTeamData().Random.nextInt(3));
                }
                break;
        }

        // The +1 maps draws 0..5 onto cases 1..6, so the default is not reached by these ranges.
        switch (RandomValue + 1) {
            case 1:
                TempLogs = Resources.getStringArray(R.array.header_clear1);
                break;
            case 2:
                TempLogs = Resources.getStringArray(R.array.header_clear2);
                break;
            case 3:
                TempLogs = Resources.getStringArray(R.array.header_clear3);
                break;
            case 4:
                TempLogs = Resources.getStringArray(R.array.ex_header_clear1);
                break;
            case 5:
                TempLogs = Resources.getStringArray(R.array.ex_header_clear2);
                break;
            case 6:
                TempLogs = Resources.getStringArray(R.array.ex_header_clear3);
                break;
            default:
                TempLogs = Resources.getStringArray(R.array.header_clear1);
                break;
        }

        List<LogEntity> Logs = new ArrayList<>();

        // attack actions (by ordinal) whose log is placed at the pass target
        switch (Scene_2.AttackAction.ordinal()) {
            // This set adds ordinals 61 and 63, which the rating check above does not list. For
            // those actions the rating comes from Defender, while the log is placed at the pass
            // target under PassTargetDefender.
            case 30:
            case 32:
            case 44:
            case 45:
            case 46:
            case 51:
            case 52:
            case 53:
            case 54:
            case 60:
            case 61:
            case 62:
            case 63:
                for (String TempLog : TempLogs) {
                    Logs.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, TempLog));
                }
                Logs.get(0).SetPlayerName(Scene_2.PassTargetDefender);
                break;
            default:
                for (String TempLog : TempLogs) {
                    Logs.add(new LogEntity(GetBallTeamData(), Scene_2.Location, TempLog));
                }
                Logs.get(0).SetPlayerName(Scene_2.Defender);
                break;
        }

        LogList.addAll(Logs);
    }

    private void AddOffenceClearSuccessLog() {
        String[] TempLogs;
        // Drawn from the ball team's Random, unlike most choices here, which draw from the defence
        // team.
        int RandomValue = (GetBallTeamData().Random.nextInt(3) + 1);

        // Reference comparison: the back-pass texts apply only when the attacker is the same
        // object as the ball team's goalkeeper.
        if (Scene_2.Attacker != GetBallTeamData().GetGoalKeeper()) {
            switch (RandomValue) {
                case 1:
                    TempLogs = Resources.getStringArray(R.array.offence_clear1);
                    break;
                case 2:
                    TempLogs = Resources.getStringArray(R.array.offence_clear2);
                    break;
                default:
                    TempLogs = Resources.getStringArray(R.array.offence_clear3);
                    break;
            }
        } else {
            switch (RandomValue) {
                case 1:
                    TempLogs = Resources.getStringArray(R.array.back_pass_gk_clear1);
                    break;
                case 2:
                    TempLogs = Resources.getStringArray(R.array.back_pass_gk_clear2);
                    break;
                default:
                    TempLogs = Resources.getStringArray(R.array.back_pass_gk_clear3);
                    break;
            }
        }

        List<LogEntity> Logs = new ArrayList<>();

        for (String TempLog : TempLogs) {
            Logs.add(new LogEntity(GetBallTeamData(), Scene_2.Location, TempLog));
        }
        Logs.get(0).SetPlayerName(Scene_2.Attacker);

        LogList.addAll(Logs);
    }

    private void AddDefenceClearSuccessLog() {
        String[] TempLogs;
        int RandomValue = (GetDefenceTeamData().Random.nextInt(3) + 1);

        // A goalkeeper clearing from inside his own goal area gets the goalkeeper texts; any other
        // clearance gets the defender texts.
        if (Scene_2.Defender == GetDefenceTeamData().GetGoalKeeper() && (Scene_2.GetDefenceLocation() == Scene.LocationType.OwnGoalArea |
                Scene_2.GetDefenceLocation() == Scene.LocationType.OwnGoalArea)) {
            switch (RandomValue) {
                case 1:
                    TempLogs = Resources.getStringArray(R.array.gk_clear1);
                    break;
                case 2:
                    TempLogs = Resources.getStringArray(R.array.gk_clear2);
                    break;
                default:
                    TempLogs = Resources.getStringArray(R.array.gk_clear3);
                    break;
            }
        } else {
            switch (RandomValue) {
                case 1:
                    TempLogs = Resources.getStringArray(R.array.defence_clear1);
                    break;
                case 2:
                    TempLogs = Resources.getStringArray(R.array.defence_clear2);
                    break;
                default:
                    TempLogs = Resources.getStringArray(R.array.defence_clear3);
                    break;
            }
        }

        List<LogEntity> Logs = new ArrayList<>();

        // A low cross is cleared where it lands, so it is logged at the pass target and credited
        // to PassTargetDefender.
        switch (Scene_2.AttackAction) {
            case LowCrossDirect:
            case LowCrossRightFoot:
            case LowCrossLeftFoot:
                for (String TempLog : TempLogs) {
                    Logs.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, TempLog));
                }
                Logs.get(0).SetPlayerName(Scene_2.PassTargetDefender);
                break;
            default:
                for (String TempLog : TempLogs) {
                    Logs.add(new LogEntity(GetBallTeamData(), Scene_2.Location, TempLog));
                }
                Logs.get(0).SetPlayerName(Scene_2.Defender);
        }

        LogList.addAll(Logs);
    }

    /**
     * Order matters for the log: the defending move first, then the foul, then any card.
     */
    private void SetFoulResultLog() {
        switch (Scene_2.AttackAction) {
            case NormalShot:
            case LoopShot:
            case DirectShot:
            case VolleyShot:
            case TapInShot:
            case TapInHeader:
            case HeaderShot:
            case LongDistanceShot:
                AddShotBlockMoveLog();
                break;
            case HoldingOntoTheBall:
            case Dribbling:
            case DribblingIntoCorner:
            case CutIn:
            case PenetrateFromOutside:
            case RunWithTheBall:
            case Turn:
                // Chooses between the tackle move log and the defence move log by the defence
                // team's SlidingTackle setting.
                if (GetDefenceTeamData().SlidingTackle == 0) {
                    AddTackleMoveLog();
                } else {
                    AddDefenceMoveLog();
                }
                break;
            default:
                AddPassDefenceMoveLog();
                break;
        }

        AddFoulLog();

        switch (Scene_2.DefenceResult) {
            case YellowCard:
                AddYellowCardLog();
                break;
            case RedCard:
                AddRedCardLog();
                break;
            default:
                break;
        }
    }

    private void AddFoulLog() {
        // Range 1..6, one text set per value.
        int RandomValue = (GetDefenceTeamData().Random.nextInt(6) + 1);
        String[] TempLogs;

        switch (Scene_2.AttackAction) {
            // Aerial actions get pushing-foul texts.
            case StruggleByHeader:
            case HeaderShot:
            case HeaderPass:
                switch (RandomValue) {
                    case 1:
                        TempLogs = Resources.getStringArray(R.array.pushing_foul1);
                        break;
                    case 2:
                        TempLogs = Resources.getStringArray(R.array.pushing_foul2);
                        break;
                    case 3:
                        TempLogs = Resources.getStringArray(R.array.pushing_foul3);
                        break;
                    case 4:
                        TempLogs = Resources.getStringArray(R.array.pushing_foul4);
                        break;
                    case 5:
                        TempLogs = Resources.getStringArray(R.array.pushing_foul5);
                        break;
                    default:
                        TempLogs = Resources.getStringArray(R.array.pushing_foul6);
                        break;
                }
                break;
            default:
                switch (RandomValue) {
                    case 1:
                        TempLogs = Resources.getStringArray(R.array.foul1);
                        break;
                    case 2:
                        TempLogs = Resources.getStringArray(R.array.foul2);
                        break;
                    case 3:
                        TempLogs = Resources.getStringArray(R.array.foul3);
                        break;
                    case 4:
                        TempLogs = Resources.getStringArray(R.array.foul4);
                        break;
                    case 5:
                        TempLogs = Resources.getStringArray(R.array.foul5);
                        break;
                    default:
                        TempLogs = Resources.getStringArray(R.array.foul6);
                        break;
                }
                break;
        }

        // attack actions (by ordinal) whose log is placed at the pass target
        switch (Scene_2.AttackAction.ordinal()) {
            // Ordinals 21..47 put the entry at the pass target. The same list appears in
            // AddYellowCardLog and AddRedCardLog; keep all three equal, or the foul and its card
            // get logged at different locations.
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
            case 44:
            case 45:
            case 46:
            case 47:
                for (String TempLog : TempLogs) {
                    LogList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, TempLog));
                }
                break;
            default:
                for (String TempLog : TempLogs) {
                    LogList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, TempLog));
                }
                break;
        }
    }

    private void AddYellowCardLog() {
        String[] TempLogs;
        Player Player;
        // attack actions (by ordinal) where the booked player is the defender
        switch (Scene_2.AttackAction.ordinal()) {
            // For these ordinals the booked player is always Defender. For the rest it is
            // PassTargetDefender when one exists, else Defender.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 44:
            case 45:
            case 46:
            case 47:
                Player = Scene_2.Defender;
                break;
            default:
                if (Scene_2.PassTargetDefender != null) {
                    Player = Scene_2.PassTargetDefender;
                } else {
                    Player = Scene_2.Defender;
                }
                break;
        }

        // A positive MatchCard picks the second-yellow texts. A null Player would throw here.
        if (Player.MatchCard > 0) {
            int RandomValue = (GetDefenceTeamData().Random.nextInt(3) + 1);
            switch (RandomValue) {
                case 1:
                    TempLogs = Resources.getStringArray(R.array.double_yellow_card1);
                    break;
                case 2:
                    TempLogs = Resources.getStringArray(R.array.double_yellow_card2);
                    break;
                default:
                    TempLogs = Resources.getStringArray(R.array.double_yellow_card3);
                    break;
            }
        } else {
            // Range 1..4: value 1 gives yellow_card1 (1 in 4) and values 2..4 give yellow_card2 (3
            // in 4). Only the default branch reads yellow_card5.
            int RandomValue = (GetDefenceTeamData().Random.nextInt(4) + 1);
            switch (RandomValue) {
                case 1:
                    TempLogs = Resources.getStringArray(R.array.yellow_card1);
                    break;
                case 3:
                    TempLogs = Resources.getStringArray(R.array.yellow_card2);
                    break;
                case 2:
                    TempLogs = Resources.getStringArray(R.array.yellow_card2);
                    break;
                case 4:
                    TempLogs = Resources.getStringArray(R.array.yellow_card2);
                    break;
                default:
                    TempLogs = Resources.getStringArray(R.array.yellow_card5);
                    break;
            }
        }

        // attack actions (by ordinal) whose log is placed at the pass target
        switch (Scene_2.AttackAction.ordinal()) {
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
            case 44:
            case 45:
            case 46:
            case 47:
                for (String TempLog : TempLogs) {
                    LogList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, TempLog));
                }
                break;
            default:
                for (String TempLog : TempLogs) {
                    LogList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, TempLog));
                }
                break;
        }
    }

    private void AddRedCardLog() {
        String[] TempLogs;
        // Range 1..5, each red-card text set with chance 1 in 5.
        int RandomValue = (GetDefenceTeamData().Random.nextInt(5) + 1);

        switch (RandomValue) {
            case 1:
                TempLogs = Resources.getStringArray(R.array.red_card1);
                break;
            case 2:
                TempLogs = Resources.getStringArray(R.array.red_card2);
                break;
            case 3:
                TempLogs = Resources.getStringArray(R.array.red_card3);
                break;
            case 4:
                TempLogs = Resources.getStringArray(R.array.red_card4);
                break;
            default:
                TempLogs = Resources.getStringArray(R.array.red_card5);
                break;
        }

        // attack actions (by ordinal) whose log is placed at the pass target
        switch (Scene_2.AttackAction.ordinal()) {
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
            case 44:
            case 45:
            case 46:
            case 47:
                for (String TempLog : TempLogs) {
                    LogList.add(new LogEntity(GetBallTeamData(), Scene_2.PassTargetLocation, TempLog));
                }
                break;
            default:
                for (String TempLog : TempLogs) {
                    LogList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, TempLog));
                }
                break;
        }
    }

    /**
     * Order matters: the save move, then the save, then the comment, with penalty kicks getting
     * their own comment.
     */
    private void SetSavingSuccessResult() {
        AddSavingMoveLog();
        AddSavingSuccessLog();
        switch (Scene_2.AttackAction) {
            case PenaltyKickShot:
                AddPenaltyKickSavingSuccessAdmLog();
                break;
            default:
                AddSavingSuccessAdmLog();
                break;
        }
    }

    private void AddSavingMoveLog() {
        String[] TempLogs;
        int RandomValue;

        // A keeper break value of exactly 3 picks the keeper-break texts. That branch draws from
        // the defence team's Random and the other from the ball team's, so moving a draw between
        // teams changes the numbers later draws from each team get.
        if (Scene_2.GetKeeperBreakValue() == 3) {
            RandomValue = (GetDefenceTeamData().Random.nextInt(3) + 1);

            switch (RandomValue) {
                case 1:
                    TempLogs = Resources.getStringArray(R.array.keeper_break_saving1);
                    break;
                case 2:
                    TempLogs = Resources.getStringArray(R.array.keeper_break_saving2);
                    break;
                default:
                    TempLogs = Resources.getStringArray(R.array.keeper_break_saving3);
                    break;
            }
        } else {
            RandomValue = (GetBallTeamData().Random.nextInt(5) + 1);

            switch (RandomValue) {
                case 1:
                    TempLogs = Resources.getStringArray(R.array.saving1);
                    break;
                case 2:
                    TempLogs = Resources.getStringArray(R.array.saving2);
                    break;
                case 3:
                    TempLogs = Resources.getStringArray(R.array.saving3);
                    break;
                case 4:
                    TempLogs = Resources.getStringArray(R.array.saving4);
                    break;
                default:
                    TempLogs = Resources.getStringArray(R.array.saving5);
                    break;
            }
        }

        List<LogEntity> Logs = new ArrayList<>();

        // In a shootout the entry uses the scene location. In any other scene a save is always
        // logged in OpponentsGoalArea, seen from the ball team.
        switch (Scene_2.SceneType_2) {
            case PenaltyShootOut:
                for (String TempLog : TempLogs) {
                    Logs.add(new LogEntity(GetBallTeamData(), Scene_2.Location, TempLog));
                }
                break;
            default:
                for (String TempLog : TempLogs) {
                    Logs.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, TempLog));
                }
                break;
        }
        // A save is always credited to the defence team's goalkeeper, whoever Defender is.
        Logs.get(0).SetPlayerName(GetDefenceTeamData().GetGoalKeeper());

        LogList.addAll(Logs);
    }
}
