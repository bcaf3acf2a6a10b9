package com.ralrevex.smart_simulation_soccer.MatchModel;
import android.content.res.Resources;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData;
import com.ralrevex.smart_simulation_soccer.Database.Entity.LogEntity;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;
import com.ralrevex.smart_simulation_soccer.R;

import java.util.ArrayList;
import java.util.List;

// Chooses and writes the goal log entries for a match.
public class MatchLogWriter extends SceneControl {

    public Resources Resources;
    /**
     * Entries accumulate across calls; nothing in this class clears the list.
     */
    public List<LogEntity> LogList = new ArrayList<>();


    /**
     * Picks one text set for the goal just scored and appends it, then the prize log, to LogList.
     * Each chooser draws once from the ball team's Random.
     */
    private void AddGoalAdmLog() {
        // Branch order decides which texts a goal gets, because several conditions can hold at
        // once. The four late second-half branches come first, so any goal after three quarters of
        // GameTime in SecondHalf or ExtraTimeSecondHalf uses them, even from a set piece or
        // penalty. The threshold uses integer division: GameTime 45 gives 45 / 4 = 11, times 3 =
        // 33, so MatchTime 34 and later counts as late. Equal scores select the go-ahead texts, so
        // the scores are read as they stand before this goal counts.
        if ((MatchStatus == MatchData.MatchStatusType.SecondHalf | MatchStatus == MatchData.MatchStatusType.ExtraTimeSecondHalf) && MatchTime > GameTime / 4 * 3 && GetBallTeamData().Score == GetDefenceTeamData().Score) {
            AddSecondHalfLateForVictoryGoalAdm();
        } else if ((MatchStatus == MatchData.MatchStatusType.SecondHalf | MatchStatus == MatchData.MatchStatusType.ExtraTimeSecondHalf) && MatchTime > GameTime / 4 * 3 && GetBallTeamData().Score + 1 == GetDefenceTeamData().Score) {
            AddSecondHalfLateForEvenGoalAdm();
        } else if ((MatchStatus == MatchData.MatchStatusType.SecondHalf | MatchStatus == MatchData.MatchStatusType.ExtraTimeSecondHalf) && MatchTime > GameTime / 4 * 3 && GetBallTeamData().Score > GetDefenceTeamData().Score) {
            AddSecondHalfLateAddAdm();
        } else if ((MatchStatus == MatchData.MatchStatusType.SecondHalf | MatchStatus == MatchData.MatchStatusType.ExtraTimeSecondHalf) && MatchTime > GameTime / 4 * 3 && GetBallTeamData().Score < GetDefenceTeamData().Score) {
            AddSecondHalfLateCatchUpAdm();
        } else if (GetBallTeamData().Score == 0 && GetDefenceTeamData().Score == 0) {
            AddFirstGoalAdm();
        } else if (GetBallTeamData().Score + 1 == GetDefenceTeamData().Score) {
            AddGoalForEvenAdm();
        } else if (GetBallTeamData().Score == GetDefenceTeamData().Score) {
            AddGoalForVictoryAdm();
        } else if (MatchStatus == MatchData.MatchStatusType.FirstHalf && MatchTime < GameTime / 4) {
            AddFirstHalfEarlyGoalAdm();
        } else if (MatchStatus == MatchData.MatchStatusType.FirstHalf && MatchTime > GameTime / 4 * 3) {
            AddFirstHalfLateGoalAdm();
        } else if (MatchStatus == MatchData.MatchStatusType.SecondHalf && MatchTime < GameTime / 4) {
            AddSecondHalfEarlyGoalAdm();
        } else if (Scene_2.AttackAction == Scene.AttackActionType.SetPieceDirectShot | Scene_2.AttackAction == Scene.AttackActionType.SetPieceAngledShot) {
            AddPlacekickGoalAdm();
        } else if (Scene_2.AttackAction == Scene.AttackActionType.SetPieceHighCross | Scene_2.AttackAction == Scene.AttackActionType.SetPieceLowCross) {
            AddSetPieceGoalAdm();
        } else if (Scene_2.AttackAction == Scene.AttackActionType.PenaltyKickShot) {
            AddPenaltyKickGoalAdm();
        } else {
            AddNormalGoalAdm();
        }

        // Runs after every branch, so its entries always follow the goal texts in LogList.
        SetGoalPrizeLog();
    }

    // second halfで同点で勝ち越しゴール
    private void AddSecondHalfLateForVictoryGoalAdm() {
        String[] AdmArray;

            // nextInt(3) + 1 yields 1 to 3. The default shares case 3 so that AdmArray is always
            // assigned.
            switch (GetBallTeamData().Random.nextInt(3) + 1) {
                case 1:
                    AdmArray = Resources.getStringArray(R.array.goal_2nd_late_for_victory1);
                    break;
                case 2:
                    AdmArray = Resources.getStringArray(R.array.goal_2nd_late_for_victory2);
                    break;
                case 3:
                default:
                    AdmArray = Resources.getStringArray(R.array.goal_2nd_late_for_victory3);
                    break;
            }
        List<LogEntity> AdmList = new ArrayList<>();
        for (String AdmString : AdmArray) {
            AdmList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, AdmString));
        }
        // get(0) throws IndexOutOfBoundsException if the string array is empty, so each array
        // needs at least one entry. Only the first entry carries the team name.
        AdmList.get(0).SetTeamName(GetBallTeamData());
        LogList.addAll(AdmList);
    }
    // second halfで1点差で追いつくゴール
    private void AddSecondHalfLateForEvenGoalAdm() {
        String[] AdmArray;

            switch (GetBallTeamData().Random.nextInt(3) + 1) {
                case 1:
                    AdmArray = Resources.getStringArray(R.array.goal_2nd_late_for_even1);
                    break;
                case 2:
                    AdmArray = Resources.getStringArray(R.array.goal_2nd_late_for_even2);
                    break;
                case 3:
                default:
                    AdmArray = Resources.getStringArray(R.array.goal_2nd_late_for_even3);
                    break;
            }
        List<LogEntity> AdmList = new ArrayList<>();
        for (String AdmString : AdmArray) {
            AdmList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, AdmString));
        }
        AdmList.get(0).SetTeamName(GetBallTeamData());
        LogList.addAll(AdmList);
    }
    // second halfで差を広げるゴール
    private void AddSecondHalfLateAddAdm() {
        String[] AdmArray;

            switch (GetBallTeamData().Random.nextInt(3) + 1) {
                case 1:
                    AdmArray = Resources.getStringArray(R.array.goal_2nd_late_add1);
                    break;
                case 2:
                    AdmArray = Resources.getStringArray(R.array.goal_2nd_late_add2);
                    break;
                case 3:
                default:
                    AdmArray = Resources.getStringArray(R.array.goal_2nd_late_add3);
                    break;
            }
        List<LogEntity> AdmList = new ArrayList<>();
        for (String AdmString : AdmArray) {
            AdmList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, AdmString));
        }
        AdmList.get(0).SetTeamName(GetBallTeamData());
        LogList.addAll(AdmList);
    }
    // second halfで点差を縮めるゴール
    private void AddSecondHalfLateCatchUpAdm() {
        String[] AdmArray;

            switch (GetBallTeamData().Random.nextInt(3) + 1) {
                case 1:
                    AdmArray = Resources.getStringArray(R.array.goal_2nd_late_catchup1);
                    break;
                case 2:
                    AdmArray = Resources.getStringArray(R.array.goal_2nd_late_catchup2);
                    break;
                case 3:
                default:
                    AdmArray = Resources.getStringArray(R.array.goal_2nd_late_catchup3);
                    break;
            }
        List<LogEntity> AdmList = new ArrayList<>();
        for (String AdmString : AdmArray) {
            AdmList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, AdmString));
        }
        AdmList.get(0).SetTeamName(GetBallTeamData());
        LogList.addAll(AdmList);
    }
    // 試合最初のゴール
    private void AddFirstGoalAdm() {
        String[] AdmArray;

            switch (GetBallTeamData().Random.nextInt(3) + 1) {
                case 1:
                    AdmArray = Resources.getStringArray(R.array.goal_first_goal1);
                    break;
                case 2:
                    AdmArray = Resources.getStringArray(R.array.goal_first_goal2);
                    break;
                case 3:
                default:
                    AdmArray = Resources.getStringArray(R.array.goal_first_goal3);
                    break;
            }
        List<LogEntity> AdmList = new ArrayList<>();
        for (String AdmString : AdmArray) {
            AdmList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, AdmString));
        }
        AdmList.get(0).SetTeamName(GetBallTeamData());
        LogList.addAll(AdmList);
    }
    // 1点差で追いつくゴール
    private void AddGoalForEvenAdm() {
        String[] AdmArray;

            switch (GetBallTeamData().Random.nextInt(3) + 1) {
                case 1:
                    AdmArray = Resources.getStringArray(R.array.goal_for_even1);
                    break;
                case 2:
                    AdmArray = Resources.getStringArray(R.array.goal_for_even2);
                    break;
                case 3:
                default:
                    AdmArray = Resources.getStringArray(R.array.goal_for_even3);
                    break;
            }
        List<LogEntity> AdmList = new ArrayList<>();
        for (String AdmString : AdmArray) {
            AdmList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, AdmString));
        }
        AdmList.get(0).SetTeamName(GetBallTeamData());
        LogList.addAll(AdmList);
    }
    // 同点からの勝ち越しゴール
    private void AddGoalForVictoryAdm() {
        String[] AdmArray;

            switch (GetBallTeamData().Random.nextInt(3) + 1) {
                case 1:
                    AdmArray = Resources.getStringArray(R.array.goal_for_victory1);
                    break;
                case 2:
                    AdmArray = Resources.getStringArray(R.array.goal_for_victory2);
                    break;
                case 3:
                default:
                    AdmArray = Resources.getStringArray(R.array.goal_for_victory3);
                    break;
            }
        List<LogEntity> AdmList = new ArrayList<>();
        for (String AdmString : AdmArray) {
            AdmList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, AdmString));
        }
        AdmList.get(0).SetTeamName(GetBallTeamData());
        LogList.addAll(AdmList);
    }
    // first halfの早い時間帯
    private void AddFirstHalfEarlyGoalAdm() {
        String[] AdmArray;

            switch (GetBallTeamData().Random.nextInt(3) + 1) {
                case 1:
                    AdmArray = Resources.getStringArray(R.array.goal_1st_early1);
                    break;
                case 2:
                    AdmArray = Resources.getStringArray(R.array.goal_1st_early2);
                    break;
                case 3:
                default:
                    AdmArray = Resources.getStringArray(R.array.goal_1st_early3);
                    break;
            }
        List<LogEntity> AdmList = new ArrayList<>();
        for (String AdmString : AdmArray) {
            AdmList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, AdmString));
        }
        AdmList.get(0).SetTeamName(GetBallTeamData());
        LogList.addAll(AdmList);
    }
    // second halfの早い時間帯
    private void AddSecondHalfEarlyGoalAdm() {
        String[] AdmArray;

            switch (GetBallTeamData().Random.nextInt(3) + 1) {
                case 1:
                    AdmArray = Resources.getStringArray(R.array.goal_2nd_early1);
                    break;
                case 2:
                    AdmArray = Resources.getStringArray(R.array.goal_2nd_early2);
                    break;
                case 3:
                default:
                    AdmArray = Resources.getStringArray(R.array.goal_2nd_early3);
                    break;
            }
        List<LogEntity> AdmList = new ArrayList<>();
        for (String AdmString : AdmArray) {
            AdmList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, AdmString));
        }
        AdmList.get(0).SetTeamName(GetBallTeamData());
        LogList.addAll(AdmList);
    }
    // first halfの遅い時間帯
    private void AddFirstHalfLateGoalAdm() {
        String[] AdmArray;

            switch (GetBallTeamData().Random.nextInt(3) + 1) {
                case 1:
                    AdmArray = Resources.getStringArray(R.array.goal_1st_late1);
                    break;
                case 2:
                    AdmArray = Resources.getStringArray(R.array.goal_1st_late2);
                    break;
                case 3:
                default:
                    AdmArray = Resources.getStringArray(R.array.goal_1st_late3);
                    break;
            }
        List<LogEntity> AdmList = new ArrayList<>();
        for (String AdmString : AdmArray) {
            AdmList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, AdmString));
        }
        AdmList.get(0).SetTeamName(GetBallTeamData());
        LogList.addAll(AdmList);
    }
    // セットプレーからのプラセキックゴール
    private void AddPlacekickGoalAdm() {
        // A kicker whose foot is neither RIGHT nor LEFT gets texts by the side of the set piece.
        // Right-side set pieces use left-foot texts, left-side ones use right-foot texts, and any
        // other scene uses right-foot texts.
        switch (Scene_2.SetPieceKicker.FavoriteFoot) {
            case RIGHT:
                AddPlaceKickGoalRight();
                break;
            case LEFT:
                AddPlaceKickGoalLeft();
                break;
            default:
                switch (Scene_2.SceneType_2) {
                    case RightFlankSetPiece:
                    case RightAngleSetPiece:
                    case CornerKickFromRight:
                        AddPlaceKickGoalLeft();
                        break;
                    case LeftFlankSetPiece:
                    case LeftAngleSetPiece:
                    case CornerKickFromLeft:
                        AddPlaceKickGoalRight();
                        break;
                    default:
                        AddPlaceKickGoalRight();
                        break;
                }
                break;
        }
    }
    // セットプレーからの右足のプラセキックゴール
    private void AddPlaceKickGoalRight() {
        String[] AdmArray;
        int Index;
        // A Placekick value above 7 widens the draw to six, adding the three ex texts. A value of
        // 7 or below draws only from the first three. The default case is never reached.
        if (Scene_2.SetPieceKicker.GetPlacekick() > 7) {
            Index = GetBallTeamData().Random.nextInt(6);
        } else {
            Index = GetBallTeamData().Random.nextInt(3);
        }
        switch (Index + 1) {
            case 1:
                AdmArray = Resources.getStringArray(R.array.placekick_goal_adm_rightfoot1);
                break;
            case 2:
                AdmArray = Resources.getStringArray(R.array.placekick_goal_adm_rightfoot2);
                break;
            case 3:
                AdmArray = Resources.getStringArray(R.array.placekick_goal_adm_rightfoot3);
                break;
            case 4:
                AdmArray = Resources.getStringArray(R.array.placekick_ex_goal_adm_rightfoot1);
                break;
            case 5:
                AdmArray = Resources.getStringArray(R.array.placekick_ex_goal_adm_rightfoot2);
                break;
            case 6:
                AdmArray = Resources.getStringArray(R.array.placekick_ex_goal_adm_rightfoot3);
                break;
            default:
                AdmArray = Resources.getStringArray(R.array.placekick_goal_adm_rightfoot1);
                break;
        }
        List<LogEntity> AdmList = new ArrayList<>();
        for (String AdmString : AdmArray) {
            AdmList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, AdmString));
        }
        // The kicker's name goes on the first entry, not the team name used by the score and time
        // texts.
        AdmList.get(0).SetPlayerName(Scene_2.SetPieceKicker);
        LogList.addAll(AdmList);
    }
    // セットプレーからの左足のプラセキックゴール
    private void AddPlaceKickGoalLeft() {
        String[] AdmArray;
        int Index;
        // Same rule as the right-foot chooser: above 7 adds the three ex texts.
        if (Scene_2.SetPieceKicker.GetPlacekick() > 7) {
            Index = GetBallTeamData().Random.nextInt(6);
        } else {
            Index = GetBallTeamData().Random.nextInt(3);
        }
        switch (Index + 1) {
            case 1:
                AdmArray = Resources.getStringArray(R.array.placekick_goal_adm_leftfoot1);
                break;
            case 2:
                AdmArray = Resources.getStringArray(R.array.placekick_goal_adm_leftfoot2);
                break;
            case 3:
                AdmArray = Resources.getStringArray(R.array.placekick_goal_adm_leftfoot3);
                break;
            case 4:
                AdmArray = Resources.getStringArray(R.array.placekick_ex_goal_adm_leftfoot1);
                break;
            case 5:
                AdmArray = Resources.getStringArray(R.array.placekick_ex_goal_adm_leftfoot2);
                break;
            case 6:
                AdmArray = Resources.getStringArray(R.array.placekick_ex_goal_adm_leftfoot3);
                break;
            default:
                AdmArray = Resources.getStringArray(R.array.placekick_goal_adm_leftfoot1);
                break;
        }
        List<LogEntity> AdmList = new ArrayList<>();
        for (String AdmString : AdmArray) {
            AdmList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, AdmString));
        }
        AdmList.get(0).SetPlayerName(Scene_2.SetPieceKicker);
        LogList.addAll(AdmList);
    }

    /**
     * Used for high and low set-piece crosses. The first entry names SetPieceKicker rather than
     * Attacker, so the scorer is not named here.
     */
    private void AddSetPieceGoalAdm() {
        String[] AdmArray;

            switch (GetBallTeamData().Random.nextInt(3) + 1) {
                case 1:
                    AdmArray = Resources.getStringArray(R.array.setplay_goal_adm1);
                    break;
                case 2:
                    AdmArray = Resources.getStringArray(R.array.setplay_goal_adm2);
                    break;
                case 3:
                default:
                    AdmArray = Resources.getStringArray(R.array.setplay_goal_adm3);
                    break;
            }
        List<LogEntity> AdmList = new ArrayList<>();
        for (String AdmString : AdmArray) {
            AdmList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, AdmString));
        }
        AdmList.get(0).SetPlayerName(Scene_2.SetPieceKicker);
        LogList.addAll(AdmList);
    }
    // ペナルティーキック
    private void AddPenaltyKickGoalAdm() {
        String[] AdmArray;

            // nextInt(5) + 1 yields 1 to 5. The default shares case 5 so that AdmArray is always
            // assigned.
            switch (GetBallTeamData().Random.nextInt(5) + 1) {
                case 1:
                    AdmArray = Resources.getStringArray(R.array.penaltykick_goal_adm1);
                    break;
                case 2:
                    AdmArray = Resources.getStringArray(R.array.penaltykick_goal_adm2);
                    break;
                case 3:
                    AdmArray = Resources.getStringArray(R.array.penaltykick_goal_adm3);
                    break;
                case 4:
                    AdmArray = Resources.getStringArray(R.array.penaltykick_goal_adm4);
                    break;
                case 5:
                default:
                    AdmArray = Resources.getStringArray(R.array.penaltykick_goal_adm5);
                    break;
            }
        List<LogEntity> AdmList = new ArrayList<>();
        // In a PenaltyShootOut the entries take the scene's own Location. Every other penalty is
        // logged at OpponentsGoalArea.
        switch (Scene_2.SceneType_2) {
            case PenaltyShootOut:
                for (String AdmString : AdmArray) {
                    AdmList.add(new LogEntity(GetBallTeamData(), Scene_2.Location, AdmString));
                }
                break;
            default:
                for (String AdmString : AdmArray) {
                    AdmList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, AdmString));
                }
                break;
        }
        // Names Attacker as the taker, unlike the other set-piece texts, which name
        // SetPieceKicker.
        AdmList.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(AdmList);
    }

    // 通常のゴール
    private void AddNormalGoalAdm() {
        String[] AdmArray;
        int Index;
        // A PlayerRank above 3 draws from eight, adding the three ex texts. A rank of 3 or below
        // draws only from the first five. The default case is never reached.
        if (Scene_2.Attacker.PlayerRank > 3) {
            Index = GetBallTeamData().Random.nextInt(8);
        } else {
            Index = GetBallTeamData().Random.nextInt(5);
        }
        switch (Index + 1) {
            case 1:
                AdmArray = Resources.getStringArray(R.array.goal_adm1);
                break;
            case 2:
                AdmArray = Resources.getStringArray(R.array.goal_adm2);
                break;
            case 3:
                AdmArray = Resources.getStringArray(R.array.goal_adm3);
                break;
            case 4:
                // A KeeperBreakValue of exactly 3 swaps the fourth and fifth choices for the
                // missed texts. Any other value keeps the normal ones.
                if (Scene_2.GetKeeperBreakValue() == 3) {
                    AdmArray = Resources.getStringArray(R.array.goal_missed_adm1);
                } else {
                    AdmArray = Resources.getStringArray(R.array.goal_adm4);
                }
                break;
            case 5:
                if (Scene_2.GetKeeperBreakValue() == 3) {
                    AdmArray = Resources.getStringArray(R.array.goal_missed_adm2);
                } else {
                    AdmArray = Resources.getStringArray(R.array.goal_adm5);
                }
                break;
            case 6:
                AdmArray = Resources.getStringArray(R.array.goal_ex_adm1);
                break;
            case 7:
                AdmArray = Resources.getStringArray(R.array.goal_ex_adm2);
                break;
            case 8:
                AdmArray = Resources.getStringArray(R.array.goal_ex_adm3);
                break;
            default:
                AdmArray = Resources.getStringArray(R.array.goal_adm1);
                break;
        }

        // Entries go straight into LogList and no name is set on the first one. An empty array
        // therefore adds nothing here instead of throwing.
        for (String AdmString : AdmArray) {
            LogList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, AdmString));
        }
    }

    }
