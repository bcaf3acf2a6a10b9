package com.ralrevex.smart_simulation_soccer.MatchModel;
import android.content.res.Resources;
import com.ralrevex.smart_simulation_soccer.Database.Entity.LogEntity;
import com.ralrevex.smart_simulation_soccer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the current scene into match commentary. Each method picks one string-array resource at
 * random and appends one LogEntity per string to LogList, in array order.
 */
public class MatchLogWriter extends SceneControl {

    /**
     * Must be assigned before any method here runs, since every method reads it without a check.
     */
    public Resources Resources;

    /**
     * Entries are only ever appended here, so the commentary builds up across calls in the order
     * the methods are invoked.
     */
    public List<LogEntity> LogList = new ArrayList<LogEntity>();

    /**
     * Long-range direct free kick taken with the right foot.
     */
    private void AddSetPieceDirectShotLongRightLog() {
        int Index;
        // Only a kicker with both Placekick and LongShoot above 6 draws from 10 arrays. Any other
        // kicker draws from 5, so the ex_ arrays (cases 6 to 10) are reachable only above that
        // threshold.
        if (Scene_2.Attacker.GetPlacekick() > 6 && Scene_2.Attacker.GetLongShoot() > 6)
            Index = GetBallTeamData().Random.nextInt(10);
        else
            Index = GetBallTeamData().Random.nextInt(5);

        String[] StringArray;
        // nextInt(n) returns 0 to n-1, so Index + 1 runs from 1 to n and matches the case labels.
        // For example, nextInt(10) returning 7 selects case 8.
        switch (Index + 1) {
            // Placing default on case 1 makes StringArray definitely assigned for the compiler. It
            // also sends any out-of-range value to the first array.
            default:
            case 1:
                StringArray = Resources.getStringArray(R.array.placekick_rightfoot_longshoot1);
                break;
            case 2:
                StringArray = Resources.getStringArray(R.array.placekick_rightfoot_longshoot2);
                break;
            case 3:
                StringArray = Resources.getStringArray(R.array.placekick_rightfoot_longshoot3);
                break;
            case 4:
                StringArray = Resources.getStringArray(R.array.placekick_rightfoot_longshoot4);
                break;
            case 5:
                StringArray = Resources.getStringArray(R.array.placekick_rightfoot_longshoot5);
                break;
            case 6:
                StringArray = Resources.getStringArray(R.array.placekick_rightfoot_ex_longshoot1);
                break;
            case 7:
                StringArray = Resources.getStringArray(R.array.placekick_rightfoot_ex_longshoot2);
                break;
            case 8:
                StringArray = Resources.getStringArray(R.array.placekick_rightfoot_ex_longshoot3);
                break;
            case 9:
                StringArray = Resources.getStringArray(R.array.placekick_rightfoot_ex_longshoot4);
                break;
            case 10:
                StringArray = Resources.getStringArray(R.array.placekick_rightfoot_ex_longshoot5);
                break;
        }

            // The entries are collected in a local list and added to LogList only after naming. If
            // get(0) throws on an empty array, LogList is left unchanged.
            List<LogEntity> NewLogEntityList = new ArrayList<>();
            for (String LogText : StringArray) {
                LogEntity NewLogEntity = new LogEntity(GetBallTeamData(), Scene_2.Location, LogText);
                NewLogEntityList.add(NewLogEntity);
            }

            // Every array used here needs at least one string. The player name goes on the first
            // line only.
            NewLogEntityList.get(0).SetPlayerName(Scene_2.Attacker);
            LogList.addAll(NewLogEntityList);
    }

    /**
     * Left-foot counterpart of the right-foot method, with the same skill threshold and the same
     * 5-or-10 pool.
     */
    private void AddSetPieceDirectShotLongLeftLog() {
        int Index;
        if (Scene_2.Attacker.GetPlacekick() > 6 && Scene_2.Attacker.GetLongShoot() > 6)
            Index = GetBallTeamData().Random.nextInt(10);
        else
            Index = GetBallTeamData().Random.nextInt(5);

        String[] StringArray;
        switch (Index+1) {
            default:
            case 1:
                StringArray = Resources.getStringArray(R.array.placekick_leftfoot_longshoot1);
                break;
            case 2:
                StringArray = Resources.getStringArray(R.array.placekick_leftfoot_longshoot2);
                break;
            case 3:
                StringArray = Resources.getStringArray(R.array.placekick_leftfoot_longshoot3);
                break;
            case 4:
                StringArray = Resources.getStringArray(R.array.placekick_leftfoot_longshoot4);
                break;
            case 5:
                StringArray = Resources.getStringArray(R.array.placekick_leftfoot_longshoot5);
                break;
            case 6:
                StringArray = Resources.getStringArray(R.array.placekick_leftfoot_ex_longshoot1);
                break;
            case 7:
                StringArray = Resources.getStringArray(R.array.placekick_leftfoot_ex_longshoot2);
                break;
            case 8:
                StringArray = Resources.getStringArray(R.array.placekick_leftfoot_ex_longshoot3);
                break;
            case 9:
                StringArray = Resources.getStringArray(R.array.placekick_leftfoot_ex_longshoot4);
                break;
            case 10:
                StringArray = Resources.getStringArray(R.array.placekick_leftfoot_ex_longshoot5);
                break;
        }

            List<LogEntity> NewLogEntityList = new ArrayList<>();
            for (String LogText : StringArray) {
                LogEntity NewLogEntity = new LogEntity(GetBallTeamData(), Scene_2.Location, LogText);
                NewLogEntityList.add(NewLogEntity);
            }

            NewLogEntityList.get(0).SetPlayerName(Scene_2.Attacker);
            LogList.addAll(NewLogEntityList);
    }

    /**
     * Every kicker gets the same 5-array pool, with no skill check.
     */
    private void AddSetPieceAngledShotLog() {
        int Index;
        Index = GetBallTeamData().Random.nextInt(5);
        String[] StringArray;
        switch (Index + 1) {
            default:
            case 1:
                StringArray = Resources.getStringArray(R.array.placekick_angleshoot1);
                break;
            case 2:
                StringArray = Resources.getStringArray(R.array.placekick_angleshoot2);
                break;
            case 3:
                StringArray = Resources.getStringArray(R.array.placekick_angleshoot3);
                break;
            case 4:
                StringArray = Resources.getStringArray(R.array.placekick_angleshoot4);
                break;
            case 5:
                StringArray = Resources.getStringArray(R.array.placekick_angleshoot5);
                break;
        }

            List<LogEntity> NewLogEntityList = new ArrayList<>();
            for (String LogText : StringArray) {
                LogEntity NewLogEntity = new LogEntity(GetBallTeamData(), Scene_2.Location, LogText);
                NewLogEntityList.add(NewLogEntity);
            }

            // Each angle-shoot array needs at least two strings. The first line is named after the
            // pass target and the second after the attacker.
            NewLogEntityList.get(0).SetPlayerName(Scene_2.PassTargetPlayer);
            NewLogEntityList.get(1).SetPlayerName(Scene_2.Attacker);
            LogList.addAll(NewLogEntityList);
    }

    /**
     * Picks inswing or outswing from the side of the set piece and the kicker's FavoriteFoot.
     * Scene types not listed log nothing.
     */
    private void SetSetPieceHighCrossLog() {
        switch (Scene_2.SceneType_2) {
            // On the left side, a left-footed kicker gets outswing. Any other FavoriteFoot value
            // gets inswing.
            case LeftAngleSetPiece:
            case LeftFlankSetPiece:
                switch (Scene_2.SetPieceKicker.FavoriteFoot) {
                    case LEFT:
                        AddSetPieceOutSwingKickLog();
                        break;
                    default:
                        AddSetPieceInSwingKickLog();
                        break;
                }
                break;
            case RightAngleSetPiece:
            // This mirrors the left side: a right-footed kicker gets outswing.
            case RightFlankSetPiece:
                switch (Scene_2.SetPieceKicker.FavoriteFoot) {
                    case RIGHT:
                        AddSetPieceOutSwingKickLog();
                        break;
                    default:
                        AddSetPieceInSwingKickLog();
                        break;
                }
                break;
            // Long-distance set pieces always log as outswing, whatever the foot.
            case LongDistanceSetPiece:
                AddSetPieceOutSwingKickLog();
                break;
            // Only a left-footed kicker uses the left-foot corner log. Every other foot uses the
            // right-foot log, which gives inswing for a corner from the left.
            case CornerKickFromLeft:
                switch (Scene_2.SetPieceKicker.FavoriteFoot) {
                    case LEFT:
                        AddCornerKickLeftFootLog();
                        break;
                    default:
                        AddCornerKickRightFootLog();
                        break;
                }
                break;
            // Only a right-footed kicker uses the right-foot log, which gives outswing for a
            // corner from the right. Every other foot uses the left-foot log, which gives inswing.
            case CornerKickFromRight:
                switch (Scene_2.SetPieceKicker.FavoriteFoot) {
                    case RIGHT:
                        AddCornerKickRightFootLog();
                        break;
                    default:
                        AddCornerKickLeftFootLog();
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Inswing pool. A CornerKick above 7 widens it from 3 arrays to 6.
     */
    private void AddSetPieceInSwingKickLog() {
        int Index;
        if (Scene_2.SetPieceKicker.GetCornerKick()> 7)
            Index = GetBallTeamData().Random.nextInt(6);
        else
            Index = GetBallTeamData().Random.nextInt(3);

        String[] StringArray;
        switch (Index+1) {
            default:
            case 1:
                StringArray = Resources.getStringArray(R.array.placekick_highball_in1);
                break;
            case 2:
                StringArray = Resources.getStringArray(R.array.placekick_highball_in2);
                break;
            case 3:
                StringArray = Resources.getStringArray(R.array.placekick_highball_in3);
                break;
            // Cases 4 to 6 share the ex_highball arrays with the outswing method, so high-skill
            // kickers can produce the same text either way.
            case 4:
                StringArray = Resources.getStringArray(R.array.placekick_ex_highball1);
                break;
            case 5:
                StringArray = Resources.getStringArray(R.array.placekick_ex_highball2);
                break;
            case 6:
                StringArray = Resources.getStringArray(R.array.placekick_ex_highball3);
                break;
        }

            List<LogEntity> NewLogEntityList = new ArrayList<>();
            for (String LogText : StringArray) {
                LogEntity NewLogEntity = new LogEntity(GetBallTeamData(), Scene_2.Location, LogText);
                NewLogEntityList.add(NewLogEntity);
            }

            NewLogEntityList.get(0).SetPlayerName(Scene_2.SetPieceKicker);
            LogList.addAll(NewLogEntityList);
    }

    /**
     * Outswing pool, with the same CornerKick threshold as the inswing method. Only cases 1 to 3
     * differ between the two.
     */
    private void AddSetPieceOutSwingKickLog() {
        int Index;
        if (Scene_2.SetPieceKicker.GetCornerKick()> 7)
            Index = GetBallTeamData().Random.nextInt(6);
        else
            Index = GetBallTeamData().Random.nextInt(3);

        String[] StringArray;
        switch (Index+1) {
            default:
            case 1:
                StringArray = Resources.getStringArray(R.array.placekick_highball_out1);
                break;
            case 2:
                StringArray = Resources.getStringArray(R.array.placekick_highball_out2);
                break;
            case 3:
                StringArray = Resources.getStringArray(R.array.placekick_highball_out3);
                break;
            case 4:
                StringArray = Resources.getStringArray(R.array.placekick_ex_highball1);
                break;
            case 5:
                StringArray = Resources.getStringArray(R.array.placekick_ex_highball2);
                break;
            case 6:
                StringArray = Resources.getStringArray(R.array.placekick_ex_highball3);
                break;
        }

            List<LogEntity> NewLogEntityList = new ArrayList<>();
            for (String LogText : StringArray) {
                LogEntity NewLogEntity = new LogEntity(GetBallTeamData(), Scene_2.Location, LogText);
                NewLogEntityList.add(NewLogEntity);
            }

            NewLogEntityList.get(0).SetPlayerName(Scene_2.SetPieceKicker);
            LogList.addAll(NewLogEntityList);
    }

    /**
     * Here the swing is decided by the corner side rather than by another random draw.
     */
    private void AddCornerKickRightFootLog() {
        int Index = GetBallTeamData().Random.nextInt(3);
        String[] StringArray;
        switch (Scene_2.SceneType_2) {
            case CornerKickFromLeft:
                //In swing
                switch (Index + 1) {
                    default:
                    case 1:
                        StringArray = Resources.getStringArray(R.array.cornerkick_rightfoot_in1);
                        break;
                    case 2:
                        StringArray = Resources.getStringArray(R.array.cornerkick_rightfoot_in2);
                        break;
                    case 3:
                        StringArray = Resources.getStringArray(R.array.cornerkick_rightfoot_in3);
                        break;
                }
                break;
            // Any scene type other than CornerKickFromLeft takes this branch, including a corner
            // from the right with a right-footed kicker.
            default:
                //Out swing
                switch (Index + 1) {
                    default:
                    case 1:
                        StringArray = Resources.getStringArray(R.array.cornerkick_rightfoot_out1);
                        break;
                    case 2:
                        StringArray = Resources.getStringArray(R.array.cornerkick_rightfoot_out2);
                        break;
                    case 3:
                        StringArray = Resources.getStringArray(R.array.cornerkick_rightfoot_out3);
                        break;
                }
                break;
        }

            List<LogEntity> NewLogEntityList = new ArrayList<>();
            for (String LogText : StringArray) {
                LogEntity NewLogEntity = new LogEntity(GetBallTeamData(), Scene_2.Location, LogText);
                NewLogEntityList.add(NewLogEntity);
            }

            NewLogEntityList.get(0).SetPlayerName(Scene_2.SetPieceKicker);
            LogList.addAll(NewLogEntityList);
    }

    /**
     * Mirror of the right-foot method: a corner from the right is inswing and any other scene type
     * is outswing.
     */
    private void AddCornerKickLeftFootLog() {
        int Index = GetBallTeamData().Random.nextInt(3);
        String[] StringArray;
        switch (Scene_2.SceneType_2) {
            case CornerKickFromRight:
                //In swing
                switch (Index + 1) {
                    default:
                    case 1:
                        StringArray = Resources.getStringArray(R.array.cornerkick_leftfoot_in1);
                        break;
                    case 2:
                        StringArray = Resources.getStringArray(R.array.cornerkick_leftfoot_in2);
                        break;
                    case 3:
                        StringArray = Resources.getStringArray(R.array.cornerkick_leftfoot_in3);
                        break;
                }
                break;
            default:
                //Out swing
                switch (Index + 1) {
                    default:
                    case 1:
                        StringArray = Resources.getStringArray(R.array.cornerkick_leftfoot_out1);
                        break;
                    case 2:
                        StringArray = Resources.getStringArray(R.array.cornerkick_leftfoot_out2);
                        break;
                    case 3:
                        StringArray = Resources.getStringArray(R.array.cornerkick_leftfoot_out3);
                        break;
                }
                break;
        }

            List<LogEntity> NewLogEntityList = new ArrayList<>();
            for (String LogText : StringArray) {
                LogEntity NewLogEntity = new LogEntity(GetBallTeamData(), Scene_2.Location, LogText);
                NewLogEntityList.add(NewLogEntity);
            }

            NewLogEntityList.get(0).SetPlayerName(Scene_2.SetPieceKicker);
            LogList.addAll(NewLogEntityList);
    }

    /**
     * Every kicker gets a fixed 3-array pool with no skill check. The first line is named after
     * the set-piece kicker.
     */
    private void AddSetPieceLowCrossLog() {
        int Index = GetBallTeamData().Random.nextInt(3);

        String[] StringArray;
        switch (Index+1) {
            default:
            case 1:
                StringArray = Resources.getStringArray(R.array.placekick_lowball1);
                break;
            case 2:
                StringArray = Resources.getStringArray(R.array.placekick_lowball2);
                break;
            case 3:
                StringArray = Resources.getStringArray(R.array.placekick_lowball3);
                break;
        }

            List<LogEntity> NewLogEntityList = new ArrayList<>();
            for (String LogText : StringArray) {
                LogEntity NewLogEntity = new LogEntity(GetBallTeamData(), Scene_2.Location, LogText);
                NewLogEntityList.add(NewLogEntity);
            }

            NewLogEntityList.get(0).SetPlayerName(Scene_2.SetPieceKicker);
            LogList.addAll(NewLogEntityList);
    }

    /**
     * No player name is set, and entries go straight into LogList. The same applies to the
     * quick-start and pass-start logs.
     */
    private void AddSetPiecePullBackCrossLog() {
        int Index = GetBallTeamData().Random.nextInt(3);

        String[] StringArray;
        switch (Index+1) {
            default:
            case 1:
                StringArray = Resources.getStringArray(R.array.minus_kick1);
                break;
            case 2:
                StringArray = Resources.getStringArray(R.array.minus_kick2);
                break;
            case 3:
                StringArray = Resources.getStringArray(R.array.minus_kick3);
                break;
        }

        for (String LogText : StringArray) {
            LogList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, LogText));
        }
    }

    private void AddQuickStartLog() {
            int Index = GetBallTeamData().Random.nextInt(3);

            String[] StringArray;
            switch (Index+1) {
                default:
                case 1:
                    StringArray = Resources.getStringArray(R.array.quickstart1);
                    break;
                case 2:
                    StringArray = Resources.getStringArray(R.array.quickstart2);
                    break;
                case 3:
                    StringArray = Resources.getStringArray(R.array.quickstart3);
                    break;
            }

            for (String LogText : StringArray) {
                LogList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, LogText));
            }
    }

    private void AddPassStartLog() {
            int Index = GetBallTeamData().Random.nextInt(3);

            String[] StringArray;
            switch (Index+1) {
                default:
                case 1:
                    StringArray = Resources.getStringArray(R.array.passstart1);
                    break;
                case 2:
                    StringArray = Resources.getStringArray(R.array.passstart2);
                    break;
                case 3:
                    StringArray = Resources.getStringArray(R.array.passstart3);
                    break;
            }

            for (String LogText : StringArray) {
                LogList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, LogText));
            }
    }

    /**
     * The cases match on ordinal(), so inserting, removing or reordering constants in the result
     * enum silently remaps every case. Ordinals not listed add no log.
     */
    private void SetDefenceResultLogList() {
        //Cases are the ordinals of the defence result
        switch (Scene_2.DefenceResult.ordinal()) {
            case 58:
                AddWallBlockLog();
                //Falls through: a wall block is also logged as a lost ball
            case 66:
                AddLostBallLog();
                break;
            case 10:
                SetGoalResultLog();
                break;
            // Ordinal 45 appears here and in the outer switch. The two match ordinals of different
            // enums, so they do not conflict.
            case 7:
                //Cases are the ordinals of the attack action
                switch (Scene_2.AttackAction.ordinal()) {
                    case 30:
                    case 32:
                    case 54:
                    case 44:
                    case 45:
                    case 46:
                        AddLongBallHeaderClearSuccessResultLog();
                        break;
                    default:
                        AddHeaderClearSuccessLog();
                        break;
                }
                break;
            case 23:
                AddBallStealResultLog();
                AddStopByDefenceLog();
                break;
            case 24:
                AddDelayByDefenceResultLog();
                break;
            case 20:
            case 21:
            case 22:
                SetFoulResultLog();
                break;
            case 64:
            case 65:
                SetInjuryResultLog();
                break;
            case 0:
            case 1:
                SetLooseBallStruggleSuccessResultLog();
                break;
            case 5:
                AddDefenceClearSuccessLog();
                break;
            case 4:
                AddOffenceClearSuccessLog();
                break;
            case 2:
            case 3:
                SetLooseBallFoulResultLog();
                break;
            case 6:
                AddHeaderLooseBallStruggleResultLog();
                break;
            case 11:
                AddShotMissLog();
                break;
            case 60:
                AddPenaltyKickMissLog();
                break;
            case 12:
                SetSavingSuccessResult();
                break;
            // For a loose ball the catch is logged without the move line. Every other scene type
            // logs the move first, then the catch.
            case 13:
                switch (Scene_2.SceneType_2) {
                    case LooseBall:
                        AddLooseBallCatchLog();
                        break;
                    default:
                        AddCatchMoveLog();
                        AddCatchSuccessLog();
                        break;
                }
                break;
            // Throughout this switch, move logs are added before their outcome log so the
            // commentary reads in sequence.
            case 14:
                AddCatchMoveLog();
                AddCatchMissLog();
                break;
            case 15:
                AddBreakAwayMoveLog();
                AddBreakAwaySuccessLog();
                break;
            case 16:
                AddBreakAwayMoveLog();
                AddBreakAwayMissLog();
                break;
            case 17:
                AddHighBallCatchMoveLog();
                AddHighBallCatchSuccessLog();
                break;
            case 18:
                AddHighBallCatchMoveLog();
                AddCatchMissLog();
                break;
            // The block move comes first, then the block line.
            case 19:
                AddShotBlockMoveLog();
                AddShotBlockAdmLog();
                break;
            case 27:
                SetInterceptLog();
                break;
            case 25:
                AddTackleMoveLog();
                AddStopByDefenceLog();
                break;
            case 26:
                AddTackleMoveLog();
                AddTackleMissAdmLog();
                break;
            case 35:
            case 37:
            case 43:
            case 39:
            case 41:
            case 9:
            case 57:
            case 55:
            case 45:
            case 47:
            case 49:
            case 53:
            case 51:
                SetPassMissResultLog();
                break;
            case 59:
                AddKickMissResultLog();
                break;
            case 30:
                AddLineOutResultLog();
                break;
            case 28:
                AddOffSideTrapSuccessLog();
                break;
            case 29:
                AddOffSideTrapMissLog();
                break;
            case 31:
            case 32:
                SetDribbleSuccessLog();
                break;
            case 33:
                AddHoldOntoTheBallSuccessLog();
                break;
            case 34:
            case 38:
            case 40:
            case 8:
            case 36:
            case 42:
            case 54:
            case 44:
            case 56:
            case 48:
            case 46:
            case 52:
            case 50:
                SetPassSuccessLog();
                break;
            default:
                break;
        }
    }

    /**
     * Index is drawn from the defending team's Random, but the entries are still tagged with the
     * ball team's data.
     */
    private void SetInjuryResultLog() {
        int Index = GetDefenceTeamData().Random.nextInt(3);

        String[] StringArray;
        // Only Damaged uses the damaged arrays. Any other result routed here, ordinal 64 or 65,
        // uses the injury arrays.
        switch (Scene_2.DefenceResult) {
            case Damaged:
                switch (Index + 1) {
                    default:
                    case 1:
                        StringArray = Resources.getStringArray(R.array.damaged1);
                        break;
                    case 2:
                        StringArray = Resources.getStringArray(R.array.damaged2);
                        break;
                    case 3:
                        StringArray = Resources.getStringArray(R.array.damaged3);
                        break;
                }
                break;
            default:
                switch (Index + 1) {
                    default:
                    case 1:
                        StringArray = Resources.getStringArray(R.array.injury1);
                        break;
                    case 2:
                        StringArray = Resources.getStringArray(R.array.injury2);
                        break;
                    case 3:
                        StringArray = Resources.getStringArray(R.array.injury3);
                        break;
                }
                break;
        }

            for (String LogText : StringArray) {
                LogList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, LogText));
            }
    }

    /**
     * Six pushing-foul arrays, drawn from the defending team's Random and tagged with the ball
     * team's data.
     */
    private void SetLooseBallFoulResultLog() {
        int Index = GetDefenceTeamData().Random.nextInt(6);
        String[] StringArray;
        switch (Index + 1) {
            default:
            case 1:
                StringArray = Resources.getStringArray(R.array.pushing_foul1);
                break;
            case 2:
                StringArray = Resources.getStringArray(R.array.pushing_foul2);
                break;
            case 3:
                StringArray = Resources.getStringArray(R.array.pushing_foul3);
                break;
            case 4:
                StringArray = Resources.getStringArray(R.array.pushing_foul4);
                break;
            case 5:
                StringArray = Resources.getStringArray(R.array.pushing_foul5);
                break;
            case 6:
                StringArray = Resources.getStringArray(R.array.pushing_foul6);
                break;
        }

            List<LogEntity> NewLogEntityList = new ArrayList<>();
            for (String LogText : StringArray) {
                LogEntity NewLogEntity = new LogEntity(GetBallTeamData(), Scene_2.Location, LogText);
                NewLogEntityList.add(NewLogEntity);
            }

            // The first line names whoever committed the foul. Results other than OffenceFoul and
            // DefenceFoul leave it unnamed, but the entries are still added.
            switch (Scene_2.DefenceResult) {
                case OffenceFoul:
                    NewLogEntityList.get(0).SetPlayerName(Scene_2.Attacker);
                    break;
                case DefenceFoul:
                    NewLogEntityList.get(0).SetPlayerName(Scene_2.Defender);
                    break;
                default:
                    break;
            }

            LogList.addAll(NewLogEntityList);
    }

}
