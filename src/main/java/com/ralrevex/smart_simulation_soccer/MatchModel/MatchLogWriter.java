package com.ralrevex.smart_simulation_soccer.MatchModel;

import android.content.ContentValues;
import android.content.res.Resources;
import android.util.Log;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchTeamData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.TeamAchievementData;
import com.ralrevex.smart_simulation_soccer.Database.Entity.LogEntity;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Tool.CupScoreChecker;

import java.util.ArrayList;
import java.util.List;

// Writes the match text log and the match statistics log.
// It writes to:
//   - MatchLog: a running HTML log of match events.
//   - StatsLog: a running HTML statistics log of goals, cards, substitutions and period results.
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
   public List<LogEntity> LogList = new ArrayList<LogEntity>();

   /**
    * Team identity is checked by reference, so only the exact object returned by GetHomeTeamData()
    * gets the home colour. Any other object, including an equal copy, is shown as the away team.
    */
   private String GetTeamNameLogText(MatchTeamData team) {
      String text = "";
      if (team == GetHomeTeamData()) {
         text += "<font color=\"Aqua\">";
      } else {
         text += "<font color=\"Fuchsia\">";
      }
      text += team.GetTeamName();
      text += "</font>";
      return text;
   }

   private String GetTeamAbbLogText(MatchTeamData team, boolean isColor) {
      String text = "";
      if (isColor) {
         if (team == GetHomeTeamData()) {
            text += "<font color=\"Aqua\">";
         } else {
            text += "<font color=\"Fuchsia\">";
         }
      }
      text += team.GetTeamAbb();
      if (isColor) {
         text += "</font>";
      }
      return text;
   }

   /**
    * With the number, the text is the number, a space, then the name, e.g. "10 Smith".
    */
   private String GetPlayerName(Player thisPlayer, boolean withUniformNumber) {
      String text = "";
      if (withUniformNumber) {
         text = String.valueOf(thisPlayer.PlayerNumber) + " " + thisPlayer.DisplayName;
      } else {
         text = thisPlayer.DisplayName;
      }
      return text;
   }

   /**
    * Headers are written only when MatchTime is 0, i.e. at the start of a period. Any other
    * minute, or a status not listed here, adds nothing to either log.
    */
   protected void WriteLogSeparator() {
      switch (MatchTime) {
         case 0:
            //--- separate match status
            switch (MatchStatus) {
               case FirstHalf:
                  MatchLog += "<br><p>" + Resources.getString(R.string.log_1st_half) + "</p><br>";
                  StatsLog += "<br><p>" + Resources.getString(R.string.first_half) + "</p><br>";
                  break;
               case SecondHalf:
                  MatchLog += "<br><p>" + Resources.getString(R.string.log_2nd_half) + "</p><br>";
                  StatsLog += "<br><p>" + Resources.getString(R.string.second_half) + "</p><br>";
                  break;
               case ExtraTimeFirstHalf:
                  MatchLog += "<br><p>" + Resources.getString(R.string.log_ex_1st_half) + "</p><br>";
                  StatsLog += "<br><p>" + Resources.getString(R.string.ex_first_half) + "</p><br>";
                  break;
               case ExtraTimeSecondHalf:
                  MatchLog += "<br><p>" + Resources.getString(R.string.log_ex_2nd_half) + "</p><br>";
                  StatsLog += "<br><p>" + Resources.getString(R.string.ex_second_half) + "</p><br>";
                  break;
               case PenaltyShootOut:
                  MatchLog += "<br><p>" + Resources.getString(R.string.log_pk) + "</p><br>";
                  StatsLog += "<br><p>" + Resources.getString(R.string.pk_match) + "</p><br>";
                  break;
               default:
            }
            break;
         default:
            break;
      }
   }

   protected void WriteMatchTime() {
      MatchLog += "<br><p>< " + Resources.getString(R.string.match_time, MatchTime) + "> </p>";
   }

   /**
    * Leaves a line like "Team (status 23')"; the minute is dropped when MatchTime is 0, so events
    * between periods show only the status.
    */
   private void WriteMatchLogEventHeader(MatchTeamData thisTeam) {
      MatchLog += "<br><p>" + GetTeamNameLogText(thisTeam) + " (" +
            TextLoader.GetMatchStatusText(Context, MatchStatus);
      if (MatchTime != 0) {
         MatchLog += " " + Resources.getString(R.string.match_time, MatchTime);
      }
      MatchLog += ")</p>";
   }

   /**
    * Shoot-out goals are skipped here; each shoot-out kick is logged by
    * WritePenaltyShootOutKickerResult instead.
    */
   protected void WriteScoreSpecification() {
      if (MatchScene.Type != Scene.SceneType.PenaltyShootOut) {
         WriteMatchLogEventHeader(GetBallTeamData());
         MatchLog += "<br><p><b>" + GetPlayerName(MatchScene.Attacker, false) + "</b>";
         switch (MatchScene.Type) {
            // A penalty kick never credits a feeder, even when BallFeeder is set.
            case PenaltyKick:
               MatchLog += " <b>" + Resources.getString(R.string.stats_log_pk_goal) + "</b>";
               break;
            default:
               MatchLog += " <b>" + Resources.getString(R.string.stats_log_goal) + "</b>";
               if (MatchScene.BallFeeder != null) {
                  MatchLog += " (<i>" + GetPlayerName(MatchScene.BallFeeder, false) + ")</i>";
               }
               break;
         }
         MatchLog += "</p><br>";
         StatsLog += "<p>" + Resources.getString(R.string.match_time, MatchTime) + " " + GetTeamAbbLogText(GetBallTeamData(), true) +
               " " + GetPlayerName(MatchScene.Attacker, false) + " ";
         switch (MatchScene.Type) {
            case PenaltyKick:
               StatsLog += " <b>" + Resources.getString(R.string.stats_log_pk_goal) + "</b></p>";
               break;
            default:
               StatsLog += " <b>" + Resources.getString(R.string.stats_log_goal) + "</b>";
               if (MatchScene.BallFeeder != null) {
                  StatsLog += " (<i>" + GetPlayerName(MatchScene.BallFeeder, false) + ")</i>";
               }
               StatsLog += "</p>";
               break;
         }
      }
   }

   /**
    * MatchLog shows uniform numbers while StatsLog shows names only. An injured outgoing player
    * gets a red injury tag in both logs.
    */
   public void WriteChangeSpecification(MatchTeamData thisTeam, Player inPlayer, Player outPlayer) {
      WriteMatchLogEventHeader(thisTeam);
      MatchLog += "<p>" + Resources.getString(R.string.log_out) + " " + GetPlayerName(outPlayer, true);
      if (outPlayer.MatchInjured == true) {
         MatchLog += "(<font color=\"Red\">" + Resources.getString(R.string.log_injury) + "</font>)";
      }
      MatchLog += " --> " + Resources.getString(R.string.log_in) + " " + GetPlayerName(inPlayer, true) + "</p><br>";
      StatsLog += "<p>";
      // A substitution made when MatchTime is 0 (between periods) is stamped with the status text
      // instead of a minute.
      if (MatchTime != 0) {
         StatsLog += Resources.getString(R.string.match_time, MatchTime) + " ";
      } else {
         StatsLog += TextLoader.GetMatchStatusText(Context, MatchStatus) + " ";
      }
      StatsLog += GetTeamAbbLogText(thisTeam, false) + " " + Resources.getString(R.string.log_out) + " " + GetPlayerName(outPlayer, false);
      if (outPlayer.MatchInjured == true) {
         StatsLog += "(<font color=\"Red\">" + Resources.getString(R.string.log_injury) + "</font>)";
      }
      StatsLog += " --> " + Resources.getString(R.string.log_in) + " " + GetPlayerName(inPlayer, false) + "</p>";
   }

   protected void WriteInjuredLeave() {
      WriteMatchLogEventHeader(GetBallTeamData());
      MatchLog += "<br><p>" + GetPlayerName(MatchScene.Attacker, true) + "(<font color=\"Red\">" + Resources.getString(R.string.stats_log_injury_left) + "</font>)</p><br>";
      StatsLog += "<p>";
      if (MatchTime != 0) {
         StatsLog += Resources.getString(R.string.match_time, MatchTime) + " ";
      } else {
         StatsLog += TextLoader.GetMatchStatusText(Context, MatchStatus) + " ";
      }
      StatsLog += GetTeamAbbLogText(GetBallTeamData(), true) + " " + GetPlayerName(MatchScene.Attacker, false) + "(<font color=\"Red\">" +
            Resources.getString(R.string.stats_log_injury_left) + "</font>)</p>";
   }

   /**
    * For the pass and cross actions listed, the booking goes to the defender marking the pass
    * target. Every other action books the defender who faced the attacker.
    */
   protected Player GetCardedPlayer() {
      Player target = null;
      switch (MatchScene.AttackAction) {
         case ChangeSideToRight:
         case ChangeSideToLeft:
         case PassToFeet:
         case PassToBehindTheLineSpace:
         case PassToPost:
         case BackPass:
         case PullBackCross:
         case EarlyCross:
         case HighCrossRightFoot:
         case HighCrossLeftFoot:
         case HighCrossDirect:
         case KickLongFeedToTarget:
         case BreakDownPass:
         case WallPass:
         case DirectPass:
         case LowCrossRightFoot:
         case LowCrossLeftFoot:
         case LowCrossDirect:
         case PostPlayToVitalArea:
         case PostPlayToNeutralArea:
         case PostPlayToDeepMidfield:
         case PostPlayToRightFlank:
         case PostPlayToLeftFlank:
         case LinkToLeftCornerAreaPoint:
         case LinkToLeftCornerAreaSpace:
         case LinkToRightCornerAreaPoint:
         case LinkToRightCornerAreaSpace:
         case LinkToVitalAreaPoint:
         case LinkToRightFlankAreaPoint:
         case LinkToRightFlankAreaSpace:
         case LinkToNeutralAreaPoint:
         case LinkToLeftFlankAreaPoint:
         case LinkToLeftFlankAreaSpace:
         case LinkToDeeperMidfieldAreaPoint:
         case LinkToLeftDeeperAreaPoint:
         case LinkToLeftDeeperAreaSpace:
         case LinkToRightDeeperAreaPoint:
         case LinkToRightDeeperAreaSpace:
            target = MatchScene.PassTargetDefender;
            break;
         default:
            target = MatchScene.Defender;
            break;
      }
      return target;
   }

   /**
    * GetCardedPlayer() is read each time, so MatchScene must not change while this runs or the check
    * and the text could name different players.
    */
   protected void WriteYellowCard() {
      // if booked player is already booked, warrants a red card instead of yellow card.
      if (GetCardedPlayer().MatchCard > 0) {
         WriteRedCard();
      } else {
         // Cards always belong to the defending team. In StatsLog its abbreviation is written
         // without colour, unlike goals and injuries.
         WriteMatchLogEventHeader(GetDefenceTeamData());
         MatchLog += "<br><p>" + GetPlayerName(GetCardedPlayer(), true) + "(<font color=\"Yellow\">" + Resources.getString(R.string.stats_log_booked) + "</font>)</p><br>";
         StatsLog += "<p>" + Resources.getString(R.string.match_time, MatchTime) + " " + GetTeamAbbLogText(GetDefenceTeamData(), false) +
               " " + GetPlayerName(GetCardedPlayer(), false) + "(<font color=\"Yellow\">" + Resources.getString(R.string.stats_log_booked) + "</font>)</p>";
      }
   }

   protected void WriteRedCard() {
      WriteMatchLogEventHeader(GetDefenceTeamData());
      MatchLog += "<br><p>" + GetPlayerName(GetCardedPlayer(), true) + "(<font color=\"Red\">" + Resources.getString(R.string.stats_log_sent_off) + "</font>)</p><br>";
      StatsLog += "<p>" + Resources.getString(R.string.match_time, MatchTime) + " " + GetTeamAbbLogText(GetDefenceTeamData(), false) +
            " " + GetPlayerName(GetCardedPlayer(), false) + "(<font color=\"Red\">" + Resources.getString(R.string.stats_log_sent_off) + "</font>)</p>";
   }

   /**
    * The PenaltyShootOut status adds no line to MatchLog here, only the StatsLog result.
    */
   protected void WriteSeparateResult() {
      switch (MatchStatus) {
         case FirstHalf:
            MatchLog += "<br><p>" + Resources.getString(R.string.log_1st_half_end) + "</p><br>";
            break;
         case SecondHalf:
            MatchLog += "<br><p>" + Resources.getString(R.string.log_2nd_half_end) + "</p><br>";
            break;
         case ExtraTimeFirstHalf:
            MatchLog += "<br><p>" + Resources.getString(R.string.log_ex_1st_half_end) + "</p><br>";
            break;
         case ExtraTimeSecondHalf:
            MatchLog += "<br><p>" + Resources.getString(R.string.log_ex_2nd_half_end) + "</p><br>";
            break;
         default:
            break;
      }
      // The user's team score is highlighted in yellow. If the user's team is neither home nor
      // away (for example null), only the status text is written with no score.
      StatsLog += "<br><p>" + TextLoader.GetMatchStatusText(Context, MatchStatus) + " ";
      switch (MatchStatus) {
         // A shoot-out shows the shoot-out tally (PkScore), not the match score.
         case PenaltyShootOut:
            if (GetPlayerTeamData() == GetHomeTeamData()) {
               StatsLog += Resources.getString(R.string.stats_log_end) + " <font color=\"Yellow\">" +
                     GetHomeTeamData().PkScore + "</font> - " + GetAwayTeamData().PkScore;
            } else if (GetPlayerTeamData() == GetAwayTeamData()) {
               StatsLog += Resources.getString(R.string.stats_log_end) + " " + GetHomeTeamData().PkScore + " - " +
                     "<font color=\"Yellow\">" + GetAwayTeamData().PkScore + "</font>";
            }
            break;
         default:
            if (GetPlayerTeamData() == GetHomeTeamData()) {
               StatsLog += Resources.getString(R.string.stats_log_end) + " <font color=\"Yellow\">" +
                     GetHomeTeamData().Score + "</font> - " + GetAwayTeamData().Score;
            } else if (GetPlayerTeamData() == GetAwayTeamData()) {
               StatsLog += Resources.getString(R.string.stats_log_end) + " " + GetHomeTeamData().Score + " - " +
                     "<font color=\"Yellow\">" + GetAwayTeamData().Score + "</font>";
            }
            break;
      }
      StatsLog += "</p><br>";
   }

   protected void WritePenaltyShootOutKickerResult() {
      switch (MatchScene.DefenceResult) {
         case Goal:
            StatsLog += "<p>" + GetTeamAbbLogText(GetBallTeamData(), false) + " " +
                  Resources.getString(R.string.stats_log_pk_turn, (GetBallTeamData().PkTurnCount + 1)) + " " +
                  GetPlayerName(MatchScene.Attacker, false) + " \u25cb" + "</p><br>";
            break;
         default:
            StatsLog += "<p>" + GetTeamAbbLogText(GetBallTeamData(), false) + " " +
                  Resources.getString(R.string.stats_log_pk_turn, (GetBallTeamData().PkTurnCount + 1)) + " " +
                  GetPlayerName(MatchScene.Attacker, false) + " \u00d7" + "</p><br>";
            break;
      }
   }

   /**
    * There is no user's team, or the game is an exhibition: the result is written neutrally. Cup
    * and championship fixtures use the cup wording. Everything else is written from the user's
    * point of view.
    */
   protected void WriteMatchResult() {
      MatchLog += "<br><p>" + Resources.getString(R.string.log_match_end) + "</p><br>";
      MatchLog += "<br><p>";
      if (GetPlayerTeamData() == null) {
         WriteNeutralResult();
      } else {
         switch (GameConfig.GameMode) {
            case ExhibitionMode:
               WriteNeutralResult();
               break;
            default:
               switch (ScheduleType) {
                  case CupMatch:
                  case ChampionshipMatch:
                     WriteCupResult();
                     break;
                  default:
                     WriteNormalPlayerResult();
                     break;
               }
               break;
         }
      }
      MatchLog += "</p>";
   }

   /**
    * When the scores are level no team is named, and MatchLog gets an empty paragraph.
    */
   protected void WriteForfeitedGame() {
      MatchLog += "<br><p>";
      if (GetHomeTeamData().Score > GetAwayTeamData().Score) {
         MatchLog += Resources.getString(R.string.log_forfeited_game, GetHomeTeamData().GetTeamName());
      } else if (GetHomeTeamData().Score < GetAwayTeamData().Score) {
         MatchLog += Resources.getString(R.string.log_forfeited_game, GetAwayTeamData().GetTeamName());
      }
      MatchLog += "</p>";
      //--- write stats log for forfeited game
      StatsLog += "<br><p>";
      StatsLog += Resources.getString(R.string.stats_log_forfeited_game);
      StatsLog += "</p><br>";
   }

   /**
    * Requires a user's team and an opponent; it is reached only when GetPlayerTeamData() is not
    * null.
    */
   private void WriteNormalPlayerResult() {
      int playerScore, opponentScore;
      // A shoot-out is detected only from a non-zero PkScore. A shoot-out that ends 0-0 is judged
      // on the match score instead.
      boolean isShootingOut = (GetPlayerTeamData().PkScore > 0) | (GetOpponentTeamData().PkScore > 0);
      if (isShootingOut) {
         playerScore = GetPlayerTeamData().PkScore;
         opponentScore = GetOpponentTeamData().PkScore;
      } else {
         playerScore = GetPlayerTeamData().Score;
         opponentScore = GetOpponentTeamData().Score;
      }
      MatchLog += "<p>";
      if (playerScore > opponentScore) {
         // The margin sets the wording. A 5-1 win (margin 4) uses the big-win text, 4-1 (margin 3)
         // the clear-win text, and 2-1 or 3-1 the plain win. The big-win text always quotes the
         // regular Score, even when the result came from a shoot-out.
         if (playerScore > (opponentScore + 3)) {
            MatchLog += Resources.getString(R.string.log_ex_goal_win, GetPlayerTeamData().GetTeamName(), GetPlayerTeamData().Score);
         } else if (playerScore > (opponentScore + 2)) {
            MatchLog += Resources.getString(R.string.log_ex_win, GetPlayerTeamData().GetTeamName());
         } else {
            MatchLog += Resources.getString(R.string.log_win, GetPlayerTeamData().GetTeamName());
         }
      } else if (playerScore < opponentScore) {
         // Losses use the same margins, quoting the opponent's regular Score for a defeat by four
         // or more.
         if (opponentScore > (playerScore + 3)) {
            MatchLog += Resources.getString(R.string.log_ex_goal_lose, GetPlayerTeamData().GetTeamName(), GetOpponentTeamData().Score);
         } else if (opponentScore > (playerScore + 2)) {
            MatchLog += Resources.getString(R.string.log_ex_lose, GetPlayerTeamData().GetTeamName());
         } else {
            MatchLog += Resources.getString(R.string.log_lose, GetPlayerTeamData().GetTeamName());
         }
      } else {
         // A draw names home and away rather than the user's team and the opponent.
         MatchLog += Resources.getString(R.string.log_draw, GetHomeTeamData().GetTeamName(), GetAwayTeamData().GetTeamName());
      }
      MatchLog += "</p><br>";
   }


    /**
     * カップ戦 結果Log文字列作成
     */
    private void WriteCupResult() {
        MatchLog += "<p>";

        // Captured before any decrement below, so the final check sees the remaining count as it
        // stood when this match was played.
        int checkCupCount;
        switch (ScheduleType){
            case CupMatch:
                checkCupCount = GameConfig.CupCount;
                break;
            case ChampionshipMatch:
                checkCupCount = GameConfig.ChampionshipCount;
                break;
            // Any other schedule type falls back to 8. That is never 2, so an odd-numbered match
            // of such a type is always written as a first leg.
            default:
                //念のためデフォルト値を設定
                checkCupCount = 8;
                break;
        }

        Log.v("checkCupCount", "value = " + checkCupCount);

        // Even match numbers are second legs, decided on the two-leg total. Odd numbers are either
        // a first leg or the one-match final.
        if (MatchNumber % 2 == 0) {
            // 第2戦

            // Cupクラスインスタンス生成
            CupScoreChecker Cup = new CupScoreChecker(DbObject, ScheduleType, GameConfig.CurrentSchedule,
                    GetHomeTeamData().Score, GetAwayTeamData().Score);
            // ホームチームの勝利判定
            boolean HomeTeamWon = Cup.TotalMatchHomeTeamWon(GetHomeTeamData().PkScore, GetAwayTeamData().PkScore);

            // This compares references, so the player is treated as home only when both getters
            // return the same instance.
            if (GetHomeTeamData() == GetPlayerTeamData()) {
                // プレイヤーチームがHOME

                if (HomeTeamWon) {
                    //ホームチームの勝利
                    if(Cup.IsStraightWon()){
                        //総得点での勝利
                        MatchLog += Resources.getString(R.string.log_cup_advance, GetPlayerTeamData().GetTeamName());

                    }else {
                        //PK勝ち or 2戦とも得点0での勝ち残り
                        if(GetHomeTeamData().PkScore == 0 && GetAwayTeamData().PkScore == 0){
                            // The tie was not won on total goals and neither side has a PK score.
                            // The point-based advance message is used here instead of the normal
                            // one.
                            MatchLog += Resources.getString(R.string.log_cup_point_advance, GetPlayerTeamData().GetTeamName());

                        }else{
                            // A shootout took place, so the normal advance message is used.
                            MatchLog += Resources.getString(R.string.log_cup_advance, GetPlayerTeamData().GetTeamName());
                        }
                    }

                    // The remaining count drops only when the player advances. On defeat the count
                    // is left as is and CupDefeat records the exit. This must run before the
                    // database block, which saves the new count.
                    switch (ScheduleType){
                        case CupMatch:
                            GameConfig.CupCount--;
                            break;
                        case ChampionshipMatch:
                            GameConfig.ChampionshipCount--;
                            break;
                        default:
                            break;
                    }

                } else {
                    // プレイヤーチームの負け
                    MatchLog += Resources.getString(R.string.log_cup_defeat, GetPlayerTeamData().GetTeamName());

                    //Cup敗退処理
                    Cup.CupDefeat(DbObject, ScheduleType, GameConfig.CurrentSchedule);
                }
            } else {
                // プレイヤーチームがAWAY
                if (HomeTeamWon) {
                    //プレイヤーチームの負け

                    MatchLog += Resources.getString(R.string.log_cup_defeat, GetPlayerTeamData().GetTeamName());

                    //Cup敗退処理
                    Cup.CupDefeat(DbObject, ScheduleType, GameConfig.CurrentSchedule);

                } else {
                    //プレイヤーの勝ち

                    if(Cup.IsStraightWon()){
                        //総得点での勝利
                        MatchLog += Resources.getString(R.string.log_cup_advance, GetPlayerTeamData().GetTeamName());

                    }else {
                        //PK勝ち or 2戦とも得点0での勝ち残り
                        if(GetHomeTeamData().PkScore == 0 && GetAwayTeamData().PkScore == 0){
                            // Same rule as the home case: no PK scores on either side gives the
                            // point-based advance message.
                            MatchLog += Resources.getString(R.string.log_cup_point_advance, GetPlayerTeamData().GetTeamName());
                        }else{
                            MatchLog += Resources.getString(R.string.log_cup_advance, GetPlayerTeamData().GetTeamName());
                        }
                    }

                    // Same decrement as the home branch. It must happen before the database write.
                    switch (ScheduleType){
                        case CupMatch:
                            GameConfig.CupCount--;
                            break;
                        case ChampionshipMatch:
                            GameConfig.ChampionshipCount--;
                            break;
                        default:
                            break;
                    }
                }
            }

        } else {
            // 決勝 or 第1戦

            if (checkCupCount == 2){
                //決勝
                boolean Champions = (GetPlayerTeamData().Score > GetOpponentTeamData().Score) |
                        (GetPlayerTeamData().PkScore > GetOpponentTeamData().PkScore);
                // A win on goals or a higher PK score takes the title. Level goals with no higher
                // PK score fall to the defeat message.
                if(Champions){
                    MatchLog += Resources.getString(R.string.log_champions, GetPlayerTeamData().GetTeamName());

                    // The count is lowered only after a title win. A lost final keeps the count
                    // unchanged.
                    switch (ScheduleType){
                        case CupMatch:
                            GameConfig.CupCount--;
                            break;
                        case ChampionshipMatch:
                            GameConfig.ChampionshipCount--;
                            break;
                        default:
                            break;
                    }

                }else{
                    // No CupDefeat call and no decrement here, unlike a second-leg defeat.
                    MatchLog += Resources.getString(R.string.log_cup_defeat, GetPlayerTeamData().GetTeamName());
                }
            }else{
                //1戦
                // ResultLog
                if (GetPlayerTeamData().Score > GetOpponentTeamData().Score) {

                    // A margin of at least 4 gets the biggest headline. For example, 5-1 gives
                    // ex_goal_win, 4-1 gives ex_win and 3-1 gives the plain win.
                    if (GetPlayerTeamData().Score > GetOpponentTeamData().Score + 3) {
                        // 大爆発
                        MatchLog += Resources.getString(R.string.log_ex_goal_win, GetPlayerTeamData().GetTeamName(), GetPlayerTeamData().Score);

                    } else if (GetPlayerTeamData().Score > GetOpponentTeamData().Score + 2) {
                        // 爆発
                        MatchLog += Resources.getString(R.string.log_ex_win, GetPlayerTeamData().GetTeamName());

                    } else {
                        // 新聞の勝利見出し
                        MatchLog += Resources.getString(R.string.log_win, GetPlayerTeamData().GetTeamName());
                    }

                } else if (GetPlayerTeamData().Score < GetOpponentTeamData().Score) {

                    // The same margins apply from the opponent's side. For example, 0-4 gives
                    // ex_goal_lose, 0-3 gives ex_lose and 0-2 gives the plain loss.
                    if (GetOpponentTeamData().Score > GetPlayerTeamData().Score + 3) {
                        // 大爆発
                        MatchLog += Resources.getString(R.string.log_ex_goal_lose, GetPlayerTeamData().GetTeamName(), GetOpponentTeamData().Score);

                    } else if (GetOpponentTeamData().Score > GetPlayerTeamData().Score + 2) {
                        // 爆発
                        MatchLog += Resources.getString(R.string.log_ex_lose, GetPlayerTeamData().GetTeamName());

                    } else {
                        // 新聞の敗戦見出し
                        MatchLog += Resources.getString(R.string.log_lose, GetPlayerTeamData().GetTeamName());
                    }

                } else {
                    // 新聞の引き分け見出し
                    MatchLog += Resources.getString(R.string.log_draw, GetHomeTeamData().GetTeamName(), GetAwayTeamData().GetTeamName());
                }

                // Every first leg lowers the count whatever the score. A two-leg tie the player
                // survives therefore lowers it twice: once here and once in the second leg.
                switch (ScheduleType){
                    case CupMatch:
                        GameConfig.CupCount--;
                        break;
                    case ChampionshipMatch:
                        GameConfig.ChampionshipCount--;
                        break;
                    default:
                        break;
                }

            }
        }

        MatchLog += "</p><br>";

        // Without a database, the in-memory GameConfig counts are still changed but nothing is
        // saved.
        if (DbObject != null) {
            //DB更新
            Log.v("CupResultUpdate", "OK");
            TeamAchievementData Achievement = new TeamAchievementData(DbObject);

            // Any exception is printed and swallowed. endTransaction then rolls back because
            // setTransactionSuccessful was never reached, and the in-memory count stays changed.
            DbObject.beginTransaction();
            try {
                ContentValues Value = new ContentValues();

                // Only the column for the current schedule type is written. For other types, Value
                // stays empty.
                switch (ScheduleType){
                    case CupMatch:
                        Value.put("cup_count", GameConfig.CupCount);
                        break;
                    case ChampionshipMatch:
                        Value.put("championship_count", GameConfig.ChampionshipCount);
                        break;
                    default:
                        break;
                }

                // The team configuration is always the row with id 1.
                DbObject.update("team_config", Value, "id=?",
                        new String[]{String.valueOf(1)});

                DbObject.setTransactionSuccessful();

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                DbObject.endTransaction();
            }
        }

    }

    /**
     * 中立試合 結果Log文字列作成
     */
    private void WriteNeutralResult() {
        // Opens the result paragraph, closed after the branches below.
        MatchLog += "<p>";

        // Any positive PK score means a shootout decided the match, so goals are not compared.
        if ((GetHomeTeamData().PkScore > 0) | (GetAwayTeamData().PkScore > 0)) {
            // PKあり

            if (GetHomeTeamData().PkScore > GetAwayTeamData().PkScore) {
                //ホームチーム勝利
                MatchLog += Resources.getString(R.string.log_win, GetHomeTeamData().GetTeamName());
            } else {
                //アウェイチーム勝利
                MatchLog += Resources.getString(R.string.log_win, GetAwayTeamData().GetTeamName());
            }

        } else {
            // PKなし

            // ResultLog
            if (GetHomeTeamData().Score > GetAwayTeamData().Score) {

                // The neutral log names the winner rather than the player team. It uses the same
                // margins as the cup first leg: more than 3 goals, more than 2 goals, or any win.
                if (GetHomeTeamData().Score > GetAwayTeamData().Score + 3) {
                    // 大爆発
                    MatchLog += Resources.getString(R.string.log_ex_goal_win, GetHomeTeamData().GetTeamName(), GetHomeTeamData().Score);

                } else if (GetHomeTeamData().Score > GetAwayTeamData().Score + 2) {
                    // 爆発
                    MatchLog += Resources.getString(R.string.log_ex_win, GetHomeTeamData().GetTeamName());

                } else {
                    // 新聞の勝利見出し
                    MatchLog += Resources.getString(R.string.log_win, GetHomeTeamData().GetTeamName());
                }

            } else if (GetHomeTeamData().Score < GetAwayTeamData().Score) {

                // Away wins use the win messages with the away team's name and score.
                if (GetAwayTeamData().Score > GetHomeTeamData().Score + 3) {
                    // 大爆発
                    MatchLog += Resources.getString(R.string.log_ex_goal_win, GetAwayTeamData().GetTeamName(), GetAwayTeamData().Score);

                } else if (GetAwayTeamData().Score > GetHomeTeamData().Score + 2) {
                    // 爆発
                    MatchLog += Resources.getString(R.string.log_ex_win, GetAwayTeamData().GetTeamName());

                } else {
                    // 新聞の勝利見出し
                    MatchLog += Resources.getString(R.string.log_win, GetAwayTeamData().GetTeamName());
                }

            } else {
                // 新聞の引き分け見出し
                MatchLog += Resources.getString(R.string.log_draw, GetHomeTeamData().GetTeamName(), GetAwayTeamData().GetTeamName());
            }
        }

        MatchLog += "</p><br>";

    }

    /**
     * 全Log表示
     */
    protected void WriteLogListAll() {
        //すべてのLog文字列をマッチLog文字列に追加する
        for (LogEntity Log : LogList) {
            // Appends every entry at once, unlike SetNextLog, which appends one entry per call.
            MatchLog += "<p>" + Log.GetLogString() + "<p>";
        }
    }

    /**
     * 現在のLog取得
     *
     * @return 現在のLog文字列
     */
    protected String GetCurrentLogString() {
        // MatchScene.LogNumber must be below LogList.size(), or get throws.
        return "<p>" + LogList.get(MatchScene.LogNumber).GetLogString() + "<p>";
    }

    /**
     * 次Log表示文字列 設定<br>
     * 表示可能なLogがあるかを返す
     *
     * @return Logがない場合false
     */
    public boolean SetNextLog() {
        // Logがあるかを判定する
        if (MatchScene.LogNumber < LogList.size()) {
            //ログを進める
            MatchLog += GetCurrentLogString();
            // Advanced after appending, so the index always points at the next unread entry.
            MatchScene.LogNumber++;

            return true;
        }

        // All entries have been shown, and MatchLog is left unchanged.
        return false;
    }

    /**
     * 現在Log位置取得
     *
     * @return Log位置
     */
    public Scene.LocationType GetCurrentLogLocation() {
        // Once every entry has been read but the scene has not ended, the last entry's location is
        // reported. Both branches need LogList to hold at least one entry.
        if (MatchScene.LogNumber >= LogList.size() && !MatchScene.SceneEnd) {
            //Sceneが終了していない場合
            return LogList.get(LogList.size() - 1).GetLogLocation();

        } else {
            return LogList.get(MatchScene.LogNumber).GetLogLocation();
        }
    }

    //----- ↓ログファイルリスト取得 ↓ -----//

    /**
     * シーンLogリスト取得
     */
    protected void GetLogList() {
        //Log
        LogList.clear();
        //Log番号リセット
        MatchScene.LogNumber = 0;

        //シーンLog分岐
        GetSceneLogList();

        //攻撃アクション
        SetAttackActionLogList();
        //守備結果
        SetDefenceResultLogList();
    }

    /**
     * シーンLogリスト取得
     */
    protected void GetSceneLogList() {
        // Scene types not listed here add no scene log. Only the attack and defence logs added
        // afterwards remain.
        switch (MatchScene.Type) {
            //故障
            case Stretcher:
                GetInjuryScene();
                break;

            //こぼれ球
            case LooseBall:
                GetLooseBallScene();
                break;

            //味方クリア→相手ミス
            case ClearMiss:
                GetClearMissScene();
                break;

            //独走
            case InTheClear:
                GetInTheClearScene();
                break;

            //直接プレースキック(左右のゴールエリア横)
            case LeftAngleSetPiece:
            // Both angle sides share one method, which picks left or right arrays by SceneType.
            case RightAngleSetPiece:
                GetSetPieceShortScene();
                break;

            //直接プレースキック(左右サイド)
            case LeftFlankSetPiece:
            // Both flank sides share the same placekick_side arrays.
            case RightFlankSetPiece:
                GetSetPieceFlankAreaScene();
                break;

            //直接プレースキック(ロング)
            case LongDistanceSetPiece:
                GetSetPieceLongScene();
                break;

            //コーナーキック
            case CornerKickFromLeft:
            // Corners from either side share the same arrays.
            case CornerKickFromRight:
                GetCornerKickScene();
                break;

            //PK
            case PenaltyKick:
                GetPenaltyKickScene();
                break;

            //PK シュートアウト
            case PenaltyShootOut:
                GetPenaltyShootOutScene();
                break;

            //遅攻側バック警告
            case DelayByDefence:
                GetDelayedByDefenceScene();
                break;

            default:
                break;
        }
    }

    //----- ↓シーンログ取得 ↓ -----//

    /**
     * Injury(故障) のLog文字列リスト取得
     */
    private void GetInjuryScene() {
        //ランダム値取得
        int LogPattern = GetBallTeamData().Random.nextInt(3) + 1;

        // Random.nextInt(3) + 1 gives 1 to 3. Pattern 3 takes the default branch, which also keeps
        // LogArray definitely assigned.
        String[] LogArray;

        // Built in a local list first so the player name can be set on its first entry before
        // appending. The chosen array must have at least one line for get(0). This local, like
        // others named Log in this class, hides android.util.Log inside its method.
        List<LogEntity> Log = new ArrayList<>();

        // Log文string配列取得
        switch (LogPattern) {
            case 1:
                LogArray = Resources.getStringArray(R.array.fallen1);
                break;

            case 2:
                LogArray = Resources.getStringArray(R.array.fallen2);
                break;

            default:
                LogArray = Resources.getStringArray(R.array.fallen3);

        }

        //Log格納
        for (String data : LogArray) {
            //ログ格納
            Log.add(new LogEntity(GetBallTeamData(), MatchScene.Location, data));
        }
        //プレイヤ名セット
        Log.get(0).SetPlayerName(MatchScene.Attacker);

        //返り値に追加
        LogList.addAll(Log);
    }

    /**
     * Loose Ball(こぼれ球) のLog文字列リスト取得
     */
    private void GetLooseBallScene() {
        //ランダム値取得
        int LogPattern = GetBallTeamData().Random.nextInt(3) + 1;

        // Patterns run from 1 to 3, with 3 taking the default branch.
        String[] LogArray;

        // Log文string配列取得
        switch (LogPattern) {
            case 1:
                LogArray = Resources.getStringArray(R.array.loose_ball1);
                break;
            case 2:
                LogArray = Resources.getStringArray(R.array.loose_ball2);
                break;
            default:
                LogArray = Resources.getStringArray(R.array.loose_ball3);

        }

        //Log格納
        for (String data : LogArray) {
            //ログ格納
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, data));
        }
    }

    /**
     * InTheClear(独走) のLog文字列リスト取得
     */
    private void GetInTheClearScene() {
        //ランダム値取得
        int LogPattern = GetBallTeamData().Random.nextInt(3) + 1;

        String[] LogArray;

        // Log文string配列取得
        switch (MatchScene.Location) {
            //ゴール前ログ
            case OpponentsGoalArea:
            case OpponentsPenaltyArea:
            case LeftCornerArea:
            case RightCornerArea:
            case VitalArea:
                // Locations near the opponent's goal use the chance_free arrays.
                switch (LogPattern) {
                    case 1:
                        LogArray = Resources.getStringArray(R.array.chance_free1);
                        break;
                    case 2:
                        LogArray = Resources.getStringArray(R.array.chance_free2);
                        break;
                    default:
                        LogArray = Resources.getStringArray(R.array.chance_free3);

                }
                break;

            // All other locations use the free arrays.
            default:
                switch (LogPattern) {
                    case 1:
                        LogArray = Resources.getStringArray(R.array.free1);
                        break;
                    case 2:
                        LogArray = Resources.getStringArray(R.array.free2);
                        break;
                    default:
                        LogArray = Resources.getStringArray(R.array.free3);

                }
        }

        //Log格納
        for (String data : LogArray) {
            //ログ格納
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, data));
        }
    }

    /**
     * ClearMiss(味方クリア→相手ミス) のLog文字列リスト取得
     */
    private void GetClearMissScene() {
        //ランダム値取得
        int LogPattern = GetBallTeamData().Random.nextInt(5) + 1;

        // Random.nextInt(5) + 1 gives 1 to 5. Pattern 5 takes the default branch.
        String[] LogArray;

        // Log文string配列取得
        switch (LogPattern) {
            case 1:
                LogArray = Resources.getStringArray(R.array.clear_miss1);
                break;
            case 2:
                LogArray = Resources.getStringArray(R.array.clear_miss2);
                break;
            case 3:
                LogArray = Resources.getStringArray(R.array.clear_miss3);
                break;
            case 4:
                LogArray = Resources.getStringArray(R.array.clear_miss4);
                break;
            default:
                LogArray = Resources.getStringArray(R.array.clear_miss3);

        }

        //Log格納
        for (String data : LogArray) {
            //ログ格納
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, data));
        }
    }

    /**
     * Setpiece Chance(直接プレースキックCHANCE時) のLog文字列リスト取得
     */
    private void GetSetPieceShortScene() {
        //ランダム値取得
        int LogPattern = GetBallTeamData().Random.nextInt(3) + 1;

        String[] LogArray;

        // Log文string配列取得
        switch (MatchScene.Type) {
            // Default shares the left arrays, so any type other than RightAngleSetPiece uses them.
            // This also keeps LogArray definitely assigned.
            case LeftAngleSetPiece:
            default:
                switch (LogPattern) {
                    case 1:
                        LogArray = Resources.getStringArray(R.array.placekick_short_left1);
                        break;
                    case 2:
                        LogArray = Resources.getStringArray(R.array.placekick_short_left2);
                        break;
                    default:
                        LogArray = Resources.getStringArray(R.array.placekick_short_left3);

                }
                break;

            // Only RightAngleSetPiece reaches the right-side arrays.
            case RightAngleSetPiece:
                switch (LogPattern) {
                    case 1:
                        LogArray = Resources.getStringArray(R.array.placekick_short_right1);
                        break;
                    case 2:
                        LogArray = Resources.getStringArray(R.array.placekick_short_right2);
                        break;
                    default:
                        LogArray = Resources.getStringArray(R.array.placekick_short_right3);

                }
        }

        //Log格納
        for (String data : LogArray) {
            //ログ格納
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, data));
        }
    }

    /**
     * Setpiece Affected by Flank Area(直接プレースキックFLANK AREA時) のLog文字列リスト取得
     */
    private void GetSetPieceFlankAreaScene() {
        //ランダム値取得
        int LogPattern = GetBallTeamData().Random.nextInt(3) + 1;

        String[] LogArray;

        // Log文string配列取得
        switch (LogPattern) {
            case 1:
                LogArray = Resources.getStringArray(R.array.placekick_side1);
                break;
            case 2:
                LogArray = Resources.getStringArray(R.array.placekick_side2);
                break;
            default:
                LogArray = Resources.getStringArray(R.array.placekick_side3);

        }

        //Log格納
        for (String data : LogArray) {
            //ログ格納
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, data));
        }
    }

    /**
     * Setpiece Long Range(直接プレースキックLONG RANGE時) のLog文字列リスト取得
     */
    private void GetSetPieceLongScene() {
        //ランダム値取得
        int LogPattern = GetBallTeamData().Random.nextInt(3) + 1;

        String[] LogArray;

        // Log文string配列取得
        switch (LogPattern) {
            case 1:
                LogArray = Resources.getStringArray(R.array.placekick_long1);
                break;
            case 2:
                LogArray = Resources.getStringArray(R.array.placekick_long2);
                break;
            default:
                LogArray = Resources.getStringArray(R.array.placekick_long3);

        }

        //Log格納
        for (String data : LogArray) {
            //ログ格納
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, data));
        }
    }

    /**
     * Corner Kick(コーナーキック) のLog文字列リスト取得
     */
    private void GetCornerKickScene() {
        //ランダム値取得
        int LogPattern = GetBallTeamData().Random.nextInt(3) + 1;

        String[] LogArray;

        // Log文string配列取得
        switch (LogPattern) {
            case 1:
                LogArray = Resources.getStringArray(R.array.cornerkick1);
                break;
            case 2:
                LogArray = Resources.getStringArray(R.array.cornerkick2);
                break;
            default:
                LogArray = Resources.getStringArray(R.array.cornerkick3);

        }

        //Log格納
        for (String data : LogArray) {
            //ログ格納
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, data));
        }
    }

    /**
     * Penalty Kick(ペナルティキック) のLog文字列リスト取得
     */
    private void GetPenaltyKickScene() {
        //ランダム値取得
        int LogPattern = GetBallTeamData().Random.nextInt(3) + 1;

        String[] LogArray;

        // Log文string配列取得
        switch (LogPattern) {
            case 1:
                LogArray = Resources.getStringArray(R.array.penaltykick1);
                break;
            case 2:
                LogArray = Resources.getStringArray(R.array.penaltykick2);
                break;
            default:
                LogArray = Resources.getStringArray(R.array.penaltykick3);

        }

        //Log格納
        for (String data : LogArray) {
            //ログ格納
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, data));
        }
    }

    /**
     * Penalty Shoot Out(ペナルティシュートアウト) のLog文字列リスト取得
     */
    private void GetPenaltyShootOutScene() {
        // This String named Log hides android.util.Log inside this method, so Log.v cannot be
        // called here.
        String Log;

        //ランダム値取得
        int LogPattern = GetBallTeamData().Random.nextInt(9) + 1;

        // PkTurnCount counts from 0, so adding 1 gives the kick number shown. For example,
        // PkTurnCount 0 is the first kick.
        int KickCount = GetBallTeamData().PkTurnCount + 1;

        // Log文string配列取得
        switch (LogPattern) {
            case 1:
                // KickCount is passed twice: first as the quantity that selects the plural form,
                // then as the first format argument.
                Log = Resources.getQuantityString(R.plurals.match_log_pk_count1, KickCount, KickCount, GetBallTeamData().GetTeamName(), MatchScene.Attacker.DisplayName);
                break;
            case 2:
                Log = Resources.getQuantityString(R.plurals.match_log_pk_count2, KickCount, KickCount, GetBallTeamData().GetTeamName(), MatchScene.Attacker.DisplayName);
                break;
            case 3:
                Log = Resources.getQuantityString(R.plurals.match_log_pk_count3, KickCount, KickCount, GetBallTeamData().GetTeamName(), MatchScene.Attacker.DisplayName);
                break;
            case 4:
                Log = Resources.getQuantityString(R.plurals.match_log_pk_count4, KickCount, KickCount, GetBallTeamData().GetTeamName(), MatchScene.Attacker.DisplayName);
                break;
            case 5:
                Log = Resources.getQuantityString(R.plurals.match_log_pk_count5, KickCount, KickCount, GetBallTeamData().GetTeamName(), MatchScene.Attacker.DisplayName);
                break;
            case 6:
                Log = Resources.getQuantityString(R.plurals.match_log_pk_count6, KickCount, KickCount, GetBallTeamData().GetTeamName(), MatchScene.Attacker.DisplayName);
                break;
            case 7:
                Log = Resources.getQuantityString(R.plurals.match_log_pk_count7, KickCount, KickCount, GetBallTeamData().GetTeamName(), MatchScene.Attacker.DisplayName);
                break;
            case 8:
                Log = Resources.getQuantityString(R.plurals.match_log_pk_count8, KickCount, KickCount, GetBallTeamData().GetTeamName(), MatchScene.Attacker.DisplayName);
                break;
            default:
                Log = Resources.getQuantityString(R.plurals.match_log_pk_count9, KickCount, KickCount, GetBallTeamData().GetTeamName(), MatchScene.Attacker.DisplayName);

        }

        //Log格納
        LogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, Log));
    }

    /**
     * Delayed By Defence(遅攻側バック警告) のLog文字列リスト取得
     */
    private void GetDelayedByDefenceScene() {

        //ランダム値取得
        int LogPattern = GetBallTeamData().Random.nextInt(3) + 1;

        // Patterns run from 1 to 3, with 3 taking the default branch.
        String[] LogArray;

        // Log文string配列取得
        switch (LogPattern) {
            case 1:
                LogArray = Resources.getStringArray(R.array.back_pass_bad1);
                break;
            case 2:
                LogArray = Resources.getStringArray(R.array.back_pass_bad2);
                break;
            default:
                LogArray = Resources.getStringArray(R.array.back_pass_bad3);

        }

        //Log格納
        for (String data : LogArray) {
            //ログ格納
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, data));
        }
    }

    //----- ↑シーンログ取得 ↑ -----//



    /**
     * Routes the current AttackAction to the log builder for its group. An action not listed in
     * any case adds no entries.
     */
    private void SetAttackActionLogList() {
        switch (MatchScene.AttackAction) {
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
                switch (MatchScene.DefenceResult) {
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
        switch (MatchScene.AttackAction) {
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
        switch (MatchScene.Type) {
            default:
                // The test is strictly greater than 6, so a skill of exactly 6 still gets only the
                // three basic arrays, each with a 1 in 3 chance. A skill of 7 adds the three ex_
                // arrays, and every array then has a 1 in 6 chance.
                if (MatchScene.Attacker.GetBallSkill() > 6) {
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
                if (MatchScene.Attacker.GetShortShoot() > 6) {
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
            localList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, text));
        }

        // Only the first line of the chosen array carries the attacker's name. Every array must
        // have at least one item, or get(0) throws IndexOutOfBoundsException.
        localList.get(0).SetPlayerName(MatchScene.Attacker);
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
            localList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, text));
        }

        localList.get(0).SetPlayerName(MatchScene.Attacker);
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
            localList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, text));
        }

        localList.get(0).SetPlayerName(MatchScene.Attacker);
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
            localList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, text));
        }

        localList.get(0).SetPlayerName(MatchScene.Attacker);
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
            localList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, text));
        }

        localList.get(0).SetPlayerName(MatchScene.Attacker);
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
            localList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, text));
        }

        localList.get(0).SetPlayerName(MatchScene.Attacker);
        LogList.addAll(localList);
    }

    private void AddHeaderShotLog() {
        String[] textArray;
        int Index;

        // A header rating above 7 widens the pick from 5 to 8 arrays. With a rating of 8, the
        // three ex_header_shoot arrays together come up 3 times in 8. A rating of exactly 7 never
        // reaches them.
        if (MatchScene.Attacker.GetHeader() > 7) {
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
            localList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, text));
        }

        localList.get(0).SetPlayerName(MatchScene.Attacker);
        LogList.addAll(localList);
    }

    private void AddLongDistanceShotLog() {
        String[] textArray;
        int Index;

        // A long-shot rating above 6 doubles the pool from 5 to 10. The five ex_long_shoot arrays
        // then come up half the time.
        if (MatchScene.Attacker.GetLongShoot() > 6) {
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
            localList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, text));
        }

        localList.get(0).SetPlayerName(MatchScene.Attacker);
        LogList.addAll(localList);
    }

    private void AddPenaltyKickShotLog() {
        String[] textArray;
        int Index;

        // A penalty-kick rating above 7 doubles the pool from 8 to 16. With a rating of 8, each
        // penaltykick_ex array has a 1 in 16 chance, and together they come up half the time.
        if (MatchScene.Attacker.GetPenaltyKick() > 7) {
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
            localList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, text));
        }

        localList.get(0).SetPlayerName(MatchScene.Attacker);
        LogList.addAll(localList);
    }

    /**
     * Only reached for StruggleByHeader when the defence did not clear the header. It uses the
     * same header gate as AddHeaderShotLog: above 7 gives 8 arrays, otherwise 5.
     */
    private void AddHeaderStruggleActionLog() {
        String[] textArray;
        int Index;

        if (MatchScene.Attacker.GetHeader() > 7) {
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
            localList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, text));
        }

        localList.get(0).SetPlayerName(MatchScene.Attacker);
        LogList.addAll(localList);
    }

    /**
     * HoldingOntoTheBall is logged the same way whether or not a defender is present. Every other
     * dribble action depends on MatchScene.Defender.
     */
    private void SetDribbleActionLog() {
        switch (MatchScene.AttackAction) {
            default:
                // With no defender, every dribble action except holding shares one in-the-clear
                // log, whatever the specific action was.
                if (MatchScene.Defender == null) {
                    AddInTheClearDribbleLog();
                } else {
                    switch (MatchScene.AttackAction) {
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



    //********************************** Methods ***************************************
    //****************** private Methods *******************
    private void AddHoldingOntoTheBallLog(){
        String[] LogText = null;
        // In corner areas the attacker's skills are not checked. Elsewhere, ball skill is tested
        // before body balance, so an attacker above 7 in both gets the technique variants.
        switch (MatchScene.Location){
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
                if(MatchScene.Attacker.GetBallSkill()>7) {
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
                }else if (MatchScene.Attacker.GetBodyBalance()>7){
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
            TempLogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, s));
        }
        // Only the first line of the sequence gets the player name. Every array resource used here
        // must have at least one entry, or get(0) throws.
        TempLogList.get(0).SetPlayerName(MatchScene.Attacker);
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
        switch (MatchScene.Location) {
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
            TempLogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, s));
        }
        LogList.addAll(TempLogList);
    }


    private void AddDribbleLog(){
        String[] LogText = null;
        int RD;
        if(MatchScene.Attacker.GetBodyBalance()>7|MatchScene.Attacker.GetBallSkill()>7|MatchScene.Attacker.GetDribble()>7){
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
                if (MatchScene.Attacker.GetBodyBalance() > MatchScene.Attacker.GetDribble()) {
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
                } else if (MatchScene.Attacker.GetSpeed() > MatchScene.Attacker.GetDribble()) {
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
            TempLogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, s));
        }
        TempLogList.get(0).SetPlayerName(MatchScene.Attacker);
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
            TempLogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, s));
        }
        TempLogList.get(0).SetPlayerName(MatchScene.Attacker);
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
            TempLogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, s));
        }
        TempLogList.get(0).SetPlayerName(MatchScene.Attacker);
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
            TempLogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, s));
        }
        TempLogList.get(0).SetPlayerName(MatchScene.Attacker);
        LogList.addAll(TempLogList);
    }


    private void AddRunWithTheBallLog() {
        String[] LogText = null;
        int dribblemove = GetBallTeamData().Random.nextInt(3);
        switch (MatchScene.Location) {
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
            TempLogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, s));
        }
        TempLogList.get(0).SetPlayerName(MatchScene.Attacker);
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
            TempLogList.add(new LogEntity(GetBallTeamData(),MatchScene.Location,s));
        }
        TempLogList.get(0).SetPlayerName(MatchScene.Attacker);
        LogList.addAll(TempLogList);
    }

    /**
     * Adds the build-up or chance-making lines first, then the pass move, so in LogList the pass
     * always comes after the play that set it up.
     */
    private void SetBuildUpPassLogList() {
        switch(MatchScene.Location) {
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
        switch (MatchScene.DefenceResult){
            case BallSteal:
            case DefenceDelay:
                break;
            case Foul:
            case YellowCard:
            case RedCard:
                // after a foul only the attack actions with these ordinals still log the offence move
                switch (MatchScene.AttackAction.ordinal()){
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
        switch (MatchScene.AttackAction.ordinal()){
            case 21:
                // Choosing between the two depends on where the pass lands, not where it starts.
                switch(MatchScene.PassTargetLocation) {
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
                switch(MatchScene.Location){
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
                switch(MatchScene.Location){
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
                switch(MatchScene.Location){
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
                switch(MatchScene.Location){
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
                switch(MatchScene.Location) {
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
                switch(MatchScene.Location) {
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
                switch(MatchScene.Location) {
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
        if (MatchScene.Attacker.GetShortPass()>6 | MatchScene.Attacker.GetLongPass()>6) {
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
            TempLogList.add(new LogEntity(GetBallTeamData(),MatchScene.Location,s));
        }
        TempLogList.get(0).SetPlayerName(MatchScene.Attacker);
        LogList.addAll(TempLogList);
    }

    /**
     * Same draw rule as AddBuildUpLogList: a passing stat above 6 allows the ex_chance_make lines.
     * It is used in place of build-up lines when the attack is in the final third or a corner.
     */
    private void AddChanceMakeLogList() {
        String[] LogText = null;
        int chanceMake;
        if (MatchScene.Attacker.GetShortPass()>6 | MatchScene.Attacker.GetLongPass()>6) {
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
            TempLogList.add(new LogEntity(GetBallTeamData(),MatchScene.Location,s));
        }
        TempLogList.get(0).SetPlayerName(MatchScene.Attacker);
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
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, s));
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
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, s));
        }
    }

    /**
     * Does nothing when there is no pass target player, or when the action is not one of the six
     * space links.
     */
    private void SetSpaceMoveSide() {
        if (MatchScene.PassTargetPlayer != null) {
            String[] LogText = null;
            List<LogEntity> TempLogList= new ArrayList<>();
            switch (MatchScene.AttackAction) {
                case LinkToLeftCornerAreaSpace:
                case LinkToRightCornerAreaSpace:
                case LinkToRightFlankAreaSpace:
                case LinkToLeftFlankAreaSpace:
                case LinkToLeftDeeperAreaSpace:
                case LinkToRightDeeperAreaSpace:
                    int SpaceMove;
                    // Only the receiver's speed matters here. Above 7, draws 4–6 add the speed-run
                    // lines, so they come up half the time.
                    if (MatchScene.PassTargetPlayer.GetSpeed() > 7) {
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
                        TempLogList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, s));
                    }
                    TempLogList.get(0).SetPlayerName(MatchScene.PassTargetPlayer);
                    LogList.addAll(TempLogList);
                    break;
            }
        }
    }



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
                    MatchScene.PassTargetLocation,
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
                    MatchScene.PassTargetLocation,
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
                    MatchScene.PassTargetLocation,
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
                    MatchScene.PassTargetLocation,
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
                    MatchScene.PassTargetLocation,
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
        if (MatchScene.Attacker.GetCreativity() > 7) {
            chanceType = GetBallTeamData().Random.nextInt(10) + 1;
            admireType = GetBallTeamData().Random.nextInt(10) + 1;

        } else {
            chanceType = GetBallTeamData().Random.nextInt(5) + 1;
            admireType = GetBallTeamData().Random.nextInt(5) + 1;
        }

        if (MatchScene.PassTargetPlayer != null) {
            // Inside the goal area or penalty area the run uses shooting-move texts. Any other
            // target location uses line-push texts.
            switch (MatchScene.PassTargetLocation) {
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

            List<LogEntity> entities = new ArrayList<>();
            for (String string : Logs) {
                entities.add(new LogEntity(
                        GetBallTeamData(),
                        MatchScene.Location,
                        string
                ));
            }
            // The chosen array must have at least one entry, or get(0) throws
            // IndexOutOfBoundsException.
            entities.get(0).SetPlayerName(MatchScene.PassTargetPlayer);
            LogList.addAll(entities);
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
                    MatchScene.Location,
                    string
            ));
        }
        // Only the first line carries the attacker's name. The chosen array must not be empty.
        chancePassList.get(0).SetPlayerName(MatchScene.Attacker);
        LogList.addAll(chancePassList);

        // Admire lines go after the chance lines and carry no player name.
        for (String string : advanceChances) {
            LogList.add(new LogEntity(
                    GetBallTeamData(),
                    MatchScene.Location,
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
                    MatchScene.PassTargetLocation,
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
        if (MatchScene.PassTargetPlayer != null) {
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

            switch (MatchScene.PassTargetLocation) {
                default:
                    break;
            }

            List<LogEntity> entities = new ArrayList<>();
            for (String string : Logs) {
                entities.add(new LogEntity(
                        GetBallTeamData(),
                        MatchScene.Location,
                        string
                ));
            }
            // Only the first movement line is named after the target. The array must not be empty.
            entities.get(0).SetPlayerName(MatchScene.PassTargetPlayer);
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
                    MatchScene.PassTargetLocation,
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
        if (MatchScene.PassTargetPlayer != null) {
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
                        MatchScene.Location,
                        string
                ));
            }
            entities.get(0).SetPlayerName(MatchScene.PassTargetPlayer);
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
                    MatchScene.PassTargetLocation,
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

        if (MatchScene.PassTargetLocation != MatchScene.Location) {
            switch (MatchScene.AttackAction) {
                case PostPlayToLeftFlank:
                case PostPlayToLeftCorner:
                    // A left-side post play that starts on the left side returns the ball to the
                    // centre. From anywhere else the ball goes back out to the left.
                    switch (MatchScene.Location) {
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
                    switch (MatchScene.Location) {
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
                        MatchScene.Location,
                        string
                ));
            }
            entities.get(0).SetPlayerName(MatchScene.Attacker);
            LogList.addAll(entities);
        } else {
            // Drawn only in this branch, so the first branch uses no random draw.
            int i = GetBallTeamData().Random.nextInt(3) + 1;
            // A completed hold-up uses the return texts. Every other scene type uses the
            // direct-return texts.
            switch (MatchScene.Type) {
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
                        MatchScene.Location,
                        string
                ));
            }
            // The first line names the attacker. The chosen array must not be empty.
            entities.get(0).SetPlayerName(MatchScene.Attacker);
            LogList.addAll(entities);
        }
    }

    /**
     * Appends a plain pass. When the attacker is the ball team's goalkeeper, it appends a short
     * back-pass text instead.
     */
    private void AddPassLog() {
        String[] passList;

        Player attacker = MatchScene.Attacker;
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
                        MatchScene.Location,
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
                        MatchScene.Location,
                        string
                ));
            }
            // Only the goalkeeper branch names the attacker, and only on its first line.
            entities.get(0).SetPlayerName(MatchScene.Attacker);
            LogList.addAll(entities);
        }
    }

    /**
     * Picks the log writer for a breaking pass by attack action.
     */
    private void SetBreakDownPassList() {
        // Any action not listed adds nothing to the log.
        switch (MatchScene.AttackAction) {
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

        if (MatchScene.PassTargetPlayer != null) {
            int i = GetBallTeamData().Random.nextInt(3) + 1;

            // Goal area, penalty area and the vital area share one text group. All corner, flank
            // and deeper areas share the side texts. Everything else uses the centre texts.
            switch (MatchScene.PassTargetLocation) {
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

            List<LogEntity> entities = new ArrayList<>();
            for (String string : Logs) {
                entities.add(new LogEntity(
                        GetBallTeamData(),
                        MatchScene.PassTargetLocation,
                        string
                ));
            }
            // The array must have at least one entry, or get(0) throws.
            entities.get(0).SetPlayerName(MatchScene.PassTargetPlayer);
            LogList.addAll(entities);
        }
    }

    /**
     * Describes a one-two with the pass target, named through the formatted string. Without a
     * target it falls back to a plain pass.
     */
    private void AddWallPassLog() {
        if (MatchScene.PassTargetPlayer != null) {
            // Five variants, 1..5. The default branch serves 5. Each text takes the target's
            // DisplayName as its format argument.
            int i = GetBallTeamData().Random.nextInt(5) + 1;
            switch (i) {
                case 1:
                    LogList.add(new LogEntity(
                            GetBallTeamData(),
                            MatchScene.Location,
                            Resources.getString(R.string.match_log_one_two1, MatchScene.PassTargetPlayer.DisplayName)
                    ));
                    break;
                case 2:
                    LogList.add(new LogEntity(
                            GetBallTeamData(),
                            MatchScene.Location,
                            Resources.getString(R.string.match_log_one_two2, MatchScene.PassTargetPlayer.DisplayName)
                    ));
                    break;
                case 3:
                    LogList.add(new LogEntity(
                            GetBallTeamData(),
                            MatchScene.Location,
                            Resources.getString(R.string.match_log_one_two3, MatchScene.PassTargetPlayer.DisplayName)
                    ));
                    break;
                case 4:
                    LogList.add(new LogEntity(
                            GetBallTeamData(),
                            MatchScene.Location,
                            Resources.getString(R.string.match_log_one_two4, MatchScene.PassTargetPlayer.DisplayName)
                    ));
                    break;
                default:
                    LogList.add(new LogEntity(
                            GetBallTeamData(),
                            MatchScene.Location,
                            Resources.getString(R.string.match_log_one_two5, MatchScene.PassTargetPlayer.DisplayName)
                    ));
                    break;
            }

        } else {
            // The fallback makes its own random draws. A wall pass without a target therefore
            // consumes draws from the same Random.
            AddPassLog();
        }
    }


    private void AddDirectPassLog() {
        String[] arrayString;
        switch (MatchScene.Type) {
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
                    logListPost.add(new LogEntity(GetBallTeamData(), MatchScene.Location, s));
                }
                // Only the first line of each block carries a player name. get(0) throws if the
                // chosen string array is empty, so every array must hold at least one entry.
                logListPost.get(0).SetPlayerName(MatchScene.Attacker);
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
                    LogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, s));
                }
                break;
        }
    }

    private void AddHeaderPassLog() {
        String[] arrayHead;

        int choiceHead = GetBallTeamData().Random.nextInt(3) + 1;

        // Scene types are picked by their ordinal position in the enum
        switch (MatchScene.Type.ordinal()) {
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
        switch (MatchScene.Type) {
            case LeftFlankSetPiece:
            case RightFlankSetPiece:
            case LongDistanceSetPiece:
            case LeftAngleSetPiece:
            case RightAngleSetPiece:
            case CornerKickFromLeft:
            case CornerKickFromRight:
                for (String s : arrayHead) {
                    logListHead.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, s));
                }
                logListHead.get(0).SetPlayerName(MatchScene.PassTargetPlayer);
                break;

            default:
                for (String s : arrayHead) {
                    logListHead.add(new LogEntity(GetBallTeamData(), MatchScene.Location, s));
                }
                logListHead.get(0).SetPlayerName(MatchScene.Attacker);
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
            logListFlick.add(new LogEntity(GetBallTeamData(), MatchScene.Location, s));
        }

        // For set pieces the flick takes the pass target's name but keeps MatchScene.Location for
        // every line, unlike the header log.
        switch (MatchScene.Type) {
            case LeftFlankSetPiece:
            case RightFlankSetPiece:
            case LongDistanceSetPiece:
            case LeftAngleSetPiece:
            case RightAngleSetPiece:
            case CornerKickFromLeft:
            case CornerKickFromRight:
                logListFlick.get(0).SetPlayerName(MatchScene.PassTargetPlayer);
                break;

            default:
                logListFlick.get(0).SetPlayerName(MatchScene.Attacker);
                break;
        }
        LogList.addAll(logListFlick);
    }

    private void AddBackPassLog() {
        String[] arrayString;

        int choiceBackPass = GetBallTeamData().Random.nextInt(3) + 1;
        // Goalkeeper lines take priority over the corner-area check. The comparison is by
        // reference, so the target must be the same object that GetGoalKeeper returns.
        if (MatchScene.PassTargetPlayer != null && MatchScene.PassTargetPlayer == GetDefenceTeamData().GetGoalKeeper()) {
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
        } else if (MatchScene.Type != Scene.SceneType.DelayByDefence &&
                (MatchScene.Location == Scene.LocationType.LeftCornerArea | MatchScene.Location == Scene.LocationType.RightCornerArea)) {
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
            logListBackPass.add(new LogEntity(GetBallTeamData(), MatchScene.Location, s));
        }
        // The back pass is always credited to the attacker, including the goalkeeper variant.
        logListBackPass.get(0).SetPlayerName(MatchScene.Attacker);

        LogList.addAll(logListBackPass);
    }

    private void SetCrossActionLogList() {
        // Attack actions not listed here add no log lines.
        switch (MatchScene.AttackAction) {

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
                MatchScene.AttackAction == Scene.AttackActionType.LowCrossRightFoot &&
                        (
                                (MatchScene.Location == Scene.LocationType.RightCornerArea) |
                                        (MatchScene.FormerLocation == Scene.LocationType.RightCornerArea)
                        )
        ) |
                (
                        MatchScene.AttackAction == Scene.AttackActionType.LowCrossLeftFoot &&
                                (
                                        (MatchScene.Location == Scene.LocationType.LeftCornerArea) |
                                                (MatchScene.FormerLocation == Scene.LocationType.LeftCornerArea)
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
            if (!MatchScene.Attacker.IsFootSide(MatchScene.Location) || MatchScene.Attacker.GetCrossBall() < 8) {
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
            logListCross.add(new LogEntity(GetBallTeamData(), MatchScene.Location, s));
        }

        logListCross.get(0).SetPlayerName(MatchScene.Attacker);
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
        if (MatchScene.Attacker.IsFootSide(MatchScene.Location)) {
            if (MatchScene.Attacker.GetCrossBall() < 8) {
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
            logListCross.add(new LogEntity(GetBallTeamData(), MatchScene.Location, s));
        }

        logListCross.get(0).SetPlayerName(MatchScene.Attacker);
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
        if (!MatchScene.Attacker.IsFootSide(MatchScene.Location) || MatchScene.Attacker.GetCrossBall() < 8) {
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
            logListCross.add(new LogEntity(GetBallTeamData(), MatchScene.Location, s));
        }

        logListCross.get(0).SetPlayerName(MatchScene.Attacker);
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
            logListCross.add(new LogEntity(GetBallTeamData(), MatchScene.Location, s));
        }

        logListCross.get(0).SetPlayerName(MatchScene.Attacker);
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
            logListCross.add(new LogEntity(GetBallTeamData(), MatchScene.Location, s));
        }

        logListCross.get(0).SetPlayerName(MatchScene.Attacker);
        LogList.addAll(logListCross);
    }

    private void SetSetPieceActionLog() {
        // Actions not listed add nothing. SetPieceHeaderPass shares the high cross lines, and
        // SetPieceFlickPass shares the low cross lines.
        switch (MatchScene.AttackAction) {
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
        switch (MatchScene.Type) {
            default:
                // A foot that is neither RIGHT nor LEFT is logged only for the two angle set
                // pieces, kicking with the foot away from that side. Any other scene type adds no
                // lines.
                switch (MatchScene.Attacker.FavoriteFoot) {
                    case RIGHT:
                        AddSetPieceDirectShotRightLog();
                        break;
                    case LEFT:
                        AddSetPieceDirectShotLeftLog();
                        break;
                    default:
                        switch (MatchScene.Type) {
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
        if (MatchScene.Attacker.GetPlacekick() > 7) {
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
            logListShoot.add(new LogEntity(GetBallTeamData(), MatchScene.Location, s));
        }

        logListShoot.get(0).SetPlayerName(MatchScene.Attacker);
        LogList.addAll(logListShoot);
    }

    private void AddSetPieceDirectShotLeftLog() {
        String[] arrayString;

        int choiceEx;

        // Same rule as the right-foot version: a placekick above 7 allows 6..8, the ex_shoot
        // arrays. Otherwise only 1..5 is possible.
        if (MatchScene.Attacker.GetPlacekick() > 7) {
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
            logListShoot.add(new LogEntity(GetBallTeamData(), MatchScene.Location, s));
        }

        logListShoot.get(0).SetPlayerName(MatchScene.Attacker);
        LogList.addAll(logListShoot);
    }

    private void SetSetPieceDirectShotLongLog() {
        // Any foot other than LEFT, including both-footed, uses the right-foot long-distance
        // lines.
        switch (MatchScene.Attacker.FavoriteFoot) {
            case LEFT:
                AddSetPieceDirectShotLongLeftLog();
                break;
            default:
                AddSetPieceDirectShotLongRightLog();
                break;
        }
    }



    /**
     * Long-range direct free kick taken with the right foot.
     */
    private void AddSetPieceDirectShotLongRightLog() {
        int Index;
        // Only a kicker with both Placekick and LongShoot above 6 draws from 10 arrays. Any other
        // kicker draws from 5, so the ex_ arrays (cases 6 to 10) are reachable only above that
        // threshold.
        if (MatchScene.Attacker.GetPlacekick() > 6 && MatchScene.Attacker.GetLongShoot() > 6)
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
                LogEntity NewLogEntity = new LogEntity(GetBallTeamData(), MatchScene.Location, LogText);
                NewLogEntityList.add(NewLogEntity);
            }

            // Every array used here needs at least one string. The player name goes on the first
            // line only.
            NewLogEntityList.get(0).SetPlayerName(MatchScene.Attacker);
            LogList.addAll(NewLogEntityList);
    }

    /**
     * Left-foot counterpart of the right-foot method, with the same skill threshold and the same
     * 5-or-10 pool.
     */
    private void AddSetPieceDirectShotLongLeftLog() {
        int Index;
        if (MatchScene.Attacker.GetPlacekick() > 6 && MatchScene.Attacker.GetLongShoot() > 6)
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
                LogEntity NewLogEntity = new LogEntity(GetBallTeamData(), MatchScene.Location, LogText);
                NewLogEntityList.add(NewLogEntity);
            }

            NewLogEntityList.get(0).SetPlayerName(MatchScene.Attacker);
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
                LogEntity NewLogEntity = new LogEntity(GetBallTeamData(), MatchScene.Location, LogText);
                NewLogEntityList.add(NewLogEntity);
            }

            // Each angle-shoot array needs at least two strings. The first line is named after the
            // pass target and the second after the attacker.
            NewLogEntityList.get(0).SetPlayerName(MatchScene.PassTargetPlayer);
            NewLogEntityList.get(1).SetPlayerName(MatchScene.Attacker);
            LogList.addAll(NewLogEntityList);
    }

    /**
     * Picks inswing or outswing from the side of the set piece and the kicker's FavoriteFoot.
     * Scene types not listed log nothing.
     */
    private void SetSetPieceHighCrossLog() {
        switch (MatchScene.Type) {
            // On the left side, a left-footed kicker gets outswing. Any other FavoriteFoot value
            // gets inswing.
            case LeftAngleSetPiece:
            case LeftFlankSetPiece:
                switch (MatchScene.SetPieceKicker.FavoriteFoot) {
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
                switch (MatchScene.SetPieceKicker.FavoriteFoot) {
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
                switch (MatchScene.SetPieceKicker.FavoriteFoot) {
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
                switch (MatchScene.SetPieceKicker.FavoriteFoot) {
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
        if (MatchScene.SetPieceKicker.GetCornerKick()> 7)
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
                LogEntity NewLogEntity = new LogEntity(GetBallTeamData(), MatchScene.Location, LogText);
                NewLogEntityList.add(NewLogEntity);
            }

            NewLogEntityList.get(0).SetPlayerName(MatchScene.SetPieceKicker);
            LogList.addAll(NewLogEntityList);
    }

    /**
     * Outswing pool, with the same CornerKick threshold as the inswing method. Only cases 1 to 3
     * differ between the two.
     */
    private void AddSetPieceOutSwingKickLog() {
        int Index;
        if (MatchScene.SetPieceKicker.GetCornerKick()> 7)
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
                LogEntity NewLogEntity = new LogEntity(GetBallTeamData(), MatchScene.Location, LogText);
                NewLogEntityList.add(NewLogEntity);
            }

            NewLogEntityList.get(0).SetPlayerName(MatchScene.SetPieceKicker);
            LogList.addAll(NewLogEntityList);
    }

    /**
     * Here the swing is decided by the corner side rather than by another random draw.
     */
    private void AddCornerKickRightFootLog() {
        int Index = GetBallTeamData().Random.nextInt(3);
        String[] StringArray;
        switch (MatchScene.Type) {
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
                LogEntity NewLogEntity = new LogEntity(GetBallTeamData(), MatchScene.Location, LogText);
                NewLogEntityList.add(NewLogEntity);
            }

            NewLogEntityList.get(0).SetPlayerName(MatchScene.SetPieceKicker);
            LogList.addAll(NewLogEntityList);
    }

    /**
     * Mirror of the right-foot method: a corner from the right is inswing and any other scene type
     * is outswing.
     */
    private void AddCornerKickLeftFootLog() {
        int Index = GetBallTeamData().Random.nextInt(3);
        String[] StringArray;
        switch (MatchScene.Type) {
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
                LogEntity NewLogEntity = new LogEntity(GetBallTeamData(), MatchScene.Location, LogText);
                NewLogEntityList.add(NewLogEntity);
            }

            NewLogEntityList.get(0).SetPlayerName(MatchScene.SetPieceKicker);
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
                LogEntity NewLogEntity = new LogEntity(GetBallTeamData(), MatchScene.Location, LogText);
                NewLogEntityList.add(NewLogEntity);
            }

            NewLogEntityList.get(0).SetPlayerName(MatchScene.SetPieceKicker);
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
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, LogText));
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
                LogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, LogText));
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
                LogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, LogText));
            }
    }

    /**
     * The cases match on ordinal(), so inserting, removing or reordering constants in the result
     * enum silently remaps every case. Ordinals not listed add no log.
     */
    private void SetDefenceResultLogList() {
        //Cases are the ordinals of the defence result
        switch (MatchScene.DefenceResult.ordinal()) {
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
                switch (MatchScene.AttackAction.ordinal()) {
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
                switch (MatchScene.Type) {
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
        switch (MatchScene.DefenceResult) {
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
                LogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, LogText));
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
                LogEntity NewLogEntity = new LogEntity(GetBallTeamData(), MatchScene.Location, LogText);
                NewLogEntityList.add(NewLogEntity);
            }

            // The first line names whoever committed the foul. Results other than OffenceFoul and
            // DefenceFoul leave it unnamed, but the entries are still added.
            switch (MatchScene.DefenceResult) {
                case OffenceFoul:
                    NewLogEntityList.get(0).SetPlayerName(MatchScene.Attacker);
                    break;
                case DefenceFoul:
                    NewLogEntityList.get(0).SetPlayerName(MatchScene.Defender);
                    break;
                default:
                    break;
            }

            LogList.addAll(NewLogEntityList);
    }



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
        if ((MatchScene.DefenceResult == Scene.DefenceResultType.OffenceStruggleSuccess &&
                MatchScene.Attacker == GetBallTeamData().GetGoalKeeper()) |
                (MatchScene.DefenceResult == Scene.DefenceResultType.DefenceStruggleSuccess &&
                        MatchScene.Defender == GetDefenceTeamData().GetGoalKeeper())) {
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
        } else if (MatchScene.Attacker == null | MatchScene.Defender == null) {
            Scene.LocationType Location;

            // With no attacker the counter is judged from the defence location, otherwise from the
            // scene location.
            if (MatchScene.Attacker == null) {
                Location = MatchScene.GetDefenceLocation();
            } else {
                Location = MatchScene.Location;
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
            Logs.add(new LogEntity(GetBallTeamData(), MatchScene.Location, TempLog));
        }

        // Only the struggle results name a player; any other result leaves the first line unnamed.
        switch (MatchScene.DefenceResult) {
            case OffenceStruggleSuccess:
                if (MatchScene.Attacker == GetBallTeamData().GetGoalKeeper()) {
                    Logs.get(0).SetPlayerName(GetBallTeamData().GetGoalKeeper());
                } else {
                    Logs.get(0).SetPlayerName(MatchScene.Attacker);
                }
                break;
            case DefenceStruggleSuccess:
                if (MatchScene.Attacker == GetDefenceTeamData().GetGoalKeeper()) {
                    Logs.get(0).SetPlayerName(GetDefenceTeamData().GetGoalKeeper());
                } else {
                    Logs.get(0).SetPlayerName(MatchScene.Defender);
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
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, TempLog));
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
            Logs.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, TempLog));
        }
        Logs.get(0).SetPlayerName(MatchScene.PassTargetDefender);

        LogList.addAll(Logs);
    }

    private void AddHeaderClearSuccessLog() {
        String[] TempLogs;
        int RandomValue;

        // attack actions (by ordinal) whose header is made by the pass target's defender
        switch (MatchScene.AttackAction.ordinal()) {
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
                if (MatchScene.PassTargetDefender.GetHeader() > 7) {
                    RandomValue = (GetDefenceTeamData().Random.nextInt(6));
                } else {
                    RandomValue = (GetDefenceTeamData().Random.nextInt(3));
                }
                break;
            default:
                if (MatchScene.Defender.GetHeader() > 7) {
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
        switch (MatchScene.AttackAction.ordinal()) {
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
                    Logs.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, TempLog));
                }
                Logs.get(0).SetPlayerName(MatchScene.PassTargetDefender);
                break;
            default:
                for (String TempLog : TempLogs) {
                    Logs.add(new LogEntity(GetBallTeamData(), MatchScene.Location, TempLog));
                }
                Logs.get(0).SetPlayerName(MatchScene.Defender);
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
        if (MatchScene.Attacker != GetBallTeamData().GetGoalKeeper()) {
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
            Logs.add(new LogEntity(GetBallTeamData(), MatchScene.Location, TempLog));
        }
        Logs.get(0).SetPlayerName(MatchScene.Attacker);

        LogList.addAll(Logs);
    }

    private void AddDefenceClearSuccessLog() {
        String[] TempLogs;
        int RandomValue = (GetDefenceTeamData().Random.nextInt(3) + 1);

        // A goalkeeper clearing from inside his own goal area gets the goalkeeper texts; any other
        // clearance gets the defender texts.
        if (MatchScene.Defender == GetDefenceTeamData().GetGoalKeeper() && (MatchScene.GetDefenceLocation() == Scene.LocationType.OwnGoalArea |
                MatchScene.GetDefenceLocation() == Scene.LocationType.OwnGoalArea)) {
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
        switch (MatchScene.AttackAction) {
            case LowCrossDirect:
            case LowCrossRightFoot:
            case LowCrossLeftFoot:
                for (String TempLog : TempLogs) {
                    Logs.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, TempLog));
                }
                Logs.get(0).SetPlayerName(MatchScene.PassTargetDefender);
                break;
            default:
                for (String TempLog : TempLogs) {
                    Logs.add(new LogEntity(GetBallTeamData(), MatchScene.Location, TempLog));
                }
                Logs.get(0).SetPlayerName(MatchScene.Defender);
        }

        LogList.addAll(Logs);
    }

    /**
     * Order matters for the log: the defending move first, then the foul, then any card.
     */
    private void SetFoulResultLog() {
        switch (MatchScene.AttackAction) {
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

        switch (MatchScene.DefenceResult) {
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

        switch (MatchScene.AttackAction) {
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
        switch (MatchScene.AttackAction.ordinal()) {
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
                    LogList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, TempLog));
                }
                break;
            default:
                for (String TempLog : TempLogs) {
                    LogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, TempLog));
                }
                break;
        }
    }

    private void AddYellowCardLog() {
        String[] TempLogs;
        Player Player;
        // attack actions (by ordinal) where the booked player is the defender
        switch (MatchScene.AttackAction.ordinal()) {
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
                Player = MatchScene.Defender;
                break;
            default:
                if (MatchScene.PassTargetDefender != null) {
                    Player = MatchScene.PassTargetDefender;
                } else {
                    Player = MatchScene.Defender;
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
        switch (MatchScene.AttackAction.ordinal()) {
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
                    LogList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, TempLog));
                }
                break;
            default:
                for (String TempLog : TempLogs) {
                    LogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, TempLog));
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
        switch (MatchScene.AttackAction.ordinal()) {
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
                    LogList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, TempLog));
                }
                break;
            default:
                for (String TempLog : TempLogs) {
                    LogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, TempLog));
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
        switch (MatchScene.AttackAction) {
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
        if (MatchScene.GetKeeperBreakValue() == 3) {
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
        switch (MatchScene.Type) {
            case PenaltyShootOut:
                for (String TempLog : TempLogs) {
                    Logs.add(new LogEntity(GetBallTeamData(), MatchScene.Location, TempLog));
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
        // logs them in the opponents' goal area, whatever MatchScene.Location holds.
        switch (MatchScene.Type) {
            case PenaltyShootOut: {

                for (String string : list) {
                    LogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, string));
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
        int r = MatchScene.Attacker.PlayerRank > 3 ? GetDefenceTeamData().Random.nextInt(8) : GetDefenceTeamData().Random.nextInt(3);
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

        switch (MatchScene.Type) {
            case PenaltyShootOut: {

                for (String string : list) {
                    LogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, string));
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
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, string));
        }
    }

    private void AddSavingFailLog() {

        String[] list = null;

        // A keeper break value of exactly 3 switches to its own set of three failed-save texts.
        // Any other value uses the five regular ones.
        if (MatchScene.GetKeeperBreakValue() == 3) {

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

        switch (MatchScene.Type) {
            case PenaltyShootOut: {

                for (String string : list) {
                    LogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, string));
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
            logEntities.add(new LogEntity(GetBallTeamData(), MatchScene.Location, string));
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
            logEntities.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, string));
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
        boolean gkHeader = MatchScene.Attacker.GetGkHandling() > 7 && MatchScene.Type != Scene.SceneType.LooseBall &&
                MatchScene.AttackAction != Scene.AttackActionType.HighCrossRightFoot &&
                MatchScene.AttackAction != Scene.AttackActionType.HighCrossLeftFoot &&
                MatchScene.AttackAction != Scene.AttackActionType.HighCrossDirect &&
                MatchScene.AttackAction != Scene.AttackActionType.EarlyCross;
        // Drawn from the ball team's generator, not the defending team's. The outcome text and the
        // admiration text therefore advance different sequences.
        String[] admList = null;
        // When gkHeader is true, nextInt(6) reaches cases 1 to 6, including the three ex arrays.
        // Otherwise nextInt(3) reaches only cases 1 to 3.
        int admIndex = gkHeader ? GetBallTeamData().Random.nextInt(6) : GetBallTeamData().Random.nextInt(3);
        switch (admIndex + 1) {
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
        switch (MatchScene.DefenceResult) {
            case BreakAwaySuccess:
            case HighBallCatchSuccess: {

                // Outcome lines are added before admiration lines, so the admiration always
                // follows the catch in the log.
                for (String string : list) {
                    LogList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, string));
                }
                for (String string : admList) {
                    LogList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, string));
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
        switch (MatchScene.DefenceResult) {
            case BreakAwayMiss:
            case HighBallCatchMiss: {

                for (String string : list) {
                    LogList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, string));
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
            logEntities.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, string));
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

        boolean gkHeader = MatchScene.Attacker.GetGkHandling() > 7 && MatchScene.Type != Scene.SceneType.LooseBall &&
                MatchScene.AttackAction != Scene.AttackActionType.HighCrossRightFoot &&
                MatchScene.AttackAction != Scene.AttackActionType.HighCrossLeftFoot &&
                MatchScene.AttackAction != Scene.AttackActionType.HighCrossDirect &&
                MatchScene.AttackAction != Scene.AttackActionType.EarlyCross;
        String[] admList = null;
        // Same choice as in the catch success log: 6 options including the ex arrays when gkHeader
        // holds, otherwise 3.
        int admIndex = gkHeader ? GetBallTeamData().Random.nextInt(6) : GetBallTeamData().Random.nextInt(3);
        switch (admIndex + 1) {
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
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, string));
        }
        for (String string : admList) {
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, string));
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
            logEntities.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, string));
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

        boolean gkHeader = MatchScene.Attacker.GetGkHandling() > 7 && MatchScene.Type != Scene.SceneType.LooseBall &&
                MatchScene.AttackAction != Scene.AttackActionType.HighCrossRightFoot &&
                MatchScene.AttackAction != Scene.AttackActionType.HighCrossLeftFoot &&
                MatchScene.AttackAction != Scene.AttackActionType.HighCrossDirect &&
                MatchScene.AttackAction != Scene.AttackActionType.EarlyCross;
        String[] admList = null;
        // Same choice as in the catch success log: 6 options including the ex arrays when gkHeader
        // holds, otherwise 3.
        int admIndex = gkHeader ? GetBallTeamData().Random.nextInt(6) : GetBallTeamData().Random.nextInt(3);
        switch (admIndex + 1) {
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
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, string));
        }
        for (String string : admList) {
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, string));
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
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, string));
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
        switch (MatchScene.AttackAction) {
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
        switch (MatchScene.AttackAction) {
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
        switch (MatchScene.Type) {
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
        switch (MatchScene.Type) {
            case PenaltyShootOut: {

                for (String string : list) {
                    LogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, string));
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
        } else if (MatchScene.AttackAction == Scene.AttackActionType.SetPieceDirectShot | MatchScene.AttackAction == Scene.AttackActionType.SetPieceAngledShot) {
            AddPlacekickGoalAdm();
        } else if (MatchScene.AttackAction == Scene.AttackActionType.SetPieceHighCross | MatchScene.AttackAction == Scene.AttackActionType.SetPieceLowCross) {
            AddSetPieceGoalAdm();
        } else if (MatchScene.AttackAction == Scene.AttackActionType.PenaltyKickShot) {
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
        switch (MatchScene.SetPieceKicker.FavoriteFoot) {
            case RIGHT:
                AddPlaceKickGoalRight();
                break;
            case LEFT:
                AddPlaceKickGoalLeft();
                break;
            default:
                switch (MatchScene.Type) {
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
        if (MatchScene.SetPieceKicker.GetPlacekick() > 7) {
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
        AdmList.get(0).SetPlayerName(MatchScene.SetPieceKicker);
        LogList.addAll(AdmList);
    }
    // セットプレーからの左足のプラセキックゴール
    private void AddPlaceKickGoalLeft() {
        String[] AdmArray;
        int Index;
        // Same rule as the right-foot chooser: above 7 adds the three ex texts.
        if (MatchScene.SetPieceKicker.GetPlacekick() > 7) {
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
        AdmList.get(0).SetPlayerName(MatchScene.SetPieceKicker);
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
        AdmList.get(0).SetPlayerName(MatchScene.SetPieceKicker);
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
        switch (MatchScene.Type) {
            case PenaltyShootOut:
                for (String AdmString : AdmArray) {
                    AdmList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, AdmString));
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
        AdmList.get(0).SetPlayerName(MatchScene.Attacker);
        LogList.addAll(AdmList);
    }

    // 通常のゴール
    private void AddNormalGoalAdm() {
        String[] AdmArray;
        int Index;
        // A PlayerRank above 3 draws from eight, adding the three ex texts. A rank of 3 or below
        // draws only from the first five. The default case is never reached.
        if (MatchScene.Attacker.PlayerRank > 3) {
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
                if (MatchScene.GetKeeperBreakValue() == 3) {
                    AdmArray = Resources.getStringArray(R.array.goal_missed_adm1);
                } else {
                    AdmArray = Resources.getStringArray(R.array.goal_adm4);
                }
                break;
            case 5:
                if (MatchScene.GetKeeperBreakValue() == 3) {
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

    
	/**
	 * Adds at most one prize block per goal. The first matching check wins and every branch ends
	 * in a break, so a goal that is both a career milestone and a hat trick gets only the career
	 * entry. Checks run in this order: career goals, career assists, competition goals,
	 * competition assists, match goal counts, and finally match assist counts.
	 */
	private void SetGoalPrizeLog()
    {
        // Off and ExhibitionMatch skip all career and competition milestones. Every other schedule
        // type falls into default.
        switch (ScheduleType)
        {
            default:
            {
                // Totals do not yet count the current goal or assist, so 49 means the fiftieth.
                final List<LogEntity> TempList = new ArrayList<>();
                // Career milestones are written only when the scoring team is the player's team,
                // compared by reference. For any other team, every career check fails and control
                // drops to the inner switch.
                if (MatchScene.Attacker.CareerGoal == 0 && MatchScene.Attacker.MatchGoal == 0 && GetBallTeamData() == GetPlayerTeamData())
                {
                    // Each line of the array becomes its own entry at the opponents' goal area,
                    // credited to the scoring team. The array must hold at least one line, or
                    // get(0) below throws.
                    for (final String LogText : Resources.getStringArray(R.array.career_first_goal_adm1)) {
                        TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                    }
                    // Only the first entry of the block carries the player's name.
                    TempList.get(0).SetPlayerName(MatchScene.Attacker);
                    LogList.addAll(TempList);
                    // This break leaves the outer switch, so no competition or match-count entry
                    // is added for this goal.
                    break;
                }
                if (MatchScene.Attacker.CareerGoal + MatchScene.Attacker.MatchGoal == 49 && GetBallTeamData() == GetPlayerTeamData())
                {
                    for (final String LogText : Resources.getStringArray(R.array.career_fifty_goal_adm1)) {
                        TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                    }
                    TempList.get(0).SetPlayerName(MatchScene.Attacker);
                    LogList.addAll(TempList);
                    break;
                }
                // Since the current goal is not yet counted, 99 means the hundredth and 199 the
                // two-hundredth.
                if (MatchScene.Attacker.CareerGoal + MatchScene.Attacker.MatchGoal == 99 && GetBallTeamData() == GetPlayerTeamData())
                {
                    for (final String LogText : Resources.getStringArray(R.array.career_one_hundred_goal_adm1)) {
                        TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                    }
                    TempList.get(0).SetPlayerName(MatchScene.Attacker);
                    LogList.addAll(TempList);
                    break;
                }
                if (MatchScene.Attacker.CareerGoal + MatchScene.Attacker.MatchGoal == 199 && GetBallTeamData() == GetPlayerTeamData())
                {
                    for (final String LogText : Resources.getStringArray(R.array.career_two_hundred_goal_adm1)) {
                        TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                    }
                    TempList.get(0).SetPlayerName(MatchScene.Attacker);
                    LogList.addAll(TempList);
                    break;
                }
                // Assist milestones are checked only after every goal milestone has failed, and
                // they need a BallFeeder. A goal without one never yields an assist entry.
                if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.CareerAssist == 0 && MatchScene.BallFeeder.MatchAssist == 0 && GetBallTeamData() == GetPlayerTeamData())
                {
                    for (final String LogText : Resources.getStringArray(R.array.career_first_assist_adm1)) {
                        TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                    }
                    TempList.get(0).SetPlayerName(MatchScene.BallFeeder);
                    LogList.addAll(TempList);
                    break;
                }
                // 29 means the thirtieth assist, because the current assist is not yet counted.
                if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.CareerAssist + MatchScene.BallFeeder.MatchAssist == 29 && GetBallTeamData() == GetPlayerTeamData())
                {
                    for (final String LogText : Resources.getStringArray(R.array.career_thirty_assist_adm1)) {
                        TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                    }
                    TempList.get(0).SetPlayerName(MatchScene.BallFeeder);
                    LogList.addAll(TempList);
                    break;
                }
                if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.CareerAssist + MatchScene.BallFeeder.MatchAssist == 49 && GetBallTeamData() == GetPlayerTeamData())
                {
                    for (final String LogText : Resources.getStringArray(R.array.career_fifty_assist_adm1)) {
                        TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                    }
                    TempList.get(0).SetPlayerName(MatchScene.BallFeeder);
                    LogList.addAll(TempList);
                    break;
                }
                if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.CareerAssist + MatchScene.BallFeeder.MatchAssist == 99 && GetBallTeamData() == GetPlayerTeamData())
                {
                    for (final String LogText : Resources.getStringArray(R.array.career_one_hundred_assist_adm1)) {
                        TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                    }
                    TempList.get(0).SetPlayerName(MatchScene.BallFeeder);
                    LogList.addAll(TempList);
                    break;
                }
                // This is reached only when no career milestone matched. A break inside this inner
                // switch leaves only the inner switch; the break after it then ends the outer
                // case.
                switch (ScheduleType)
                {
                    default:
                    {
                        // MatchGoal still excludes the current goal. So 1 marks the second goal of
                        // the match, 2 the third, and anything above 2 the fourth or later.
                        if (MatchScene.Attacker.MatchGoal == 1)
                        {
                            AddDoubleGoalAdmLog();
                            break;
                        }
                        if (MatchScene.Attacker.MatchGoal == 2)
                        {
                            AddTripleGoalAdmLog();
                            break;
                        }
                        if (MatchScene.Attacker.MatchGoal > 2)
                        {
                            AddMoreGoalAdmLog();
                            break;
                        }
                        // Assist entries are reached only when the scorer has no earlier goal in
                        // this match. Any positive MatchGoal has already ended in one of the
                        // branches above.
                        if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.MatchAssist == 1)
                        {
                            AddDoubleAssistAdmLog();
                            break;
                        }
                        if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.MatchAssist == 2)
                        {
                            AddTripleAssistAdmLog();
                            break;
                        }
                        if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.MatchAssist > 2)
                        {
                            AddMoreAssistAdmLog();
                        }
                        break;
                    }
                    case LeagueMatch:
                    {
                        // League milestones have no player-team check, unlike cup and
                        // championship, so they are logged for either side. The total is
                        // GetGoalAmount for this schedule type plus this match. So 4 means the
                        // fifth league goal, 9 the tenth and 19 the twentieth.
                        if (MatchScene.Attacker.GetGoalAmount(ScheduleType) + MatchScene.Attacker.MatchGoal == 4)
                        {
                            for (final String LogText : Resources.getStringArray(R.array.league_five_goal_adm1)) {
                                TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                            }
                            TempList.get(0).SetPlayerName(MatchScene.Attacker);
                            LogList.addAll(TempList);
                            break;
                        }
                        if (MatchScene.Attacker.GetGoalAmount(ScheduleType) + MatchScene.Attacker.MatchGoal == 9)
                        {
                            for (final String LogText : Resources.getStringArray(R.array.league_ten_goal_adm1)) {
                                TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                            }
                            TempList.get(0).SetPlayerName(MatchScene.Attacker);
                            LogList.addAll(TempList);
                            break;
                        }
                        if (MatchScene.Attacker.GetGoalAmount(ScheduleType) + MatchScene.Attacker.MatchGoal == 19)
                        {
                            for (final String LogText : Resources.getStringArray(R.array.league_twenty_goal_adm1)) {
                                TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                            }
                            TempList.get(0).SetPlayerName(MatchScene.Attacker);
                            LogList.addAll(TempList);
                            break;
                        }
                        // Assist thresholds follow the goal ones: 4, 9 and 19 mean the fifth,
                        // tenth and twentieth league assist.
                        if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.GetAssistAmount(ScheduleType) + MatchScene.BallFeeder.MatchAssist == 4)
                        {
                            for (final String LogText : Resources.getStringArray(R.array.league_five_assist_adm1)) {
                                TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                            }
                            TempList.get(0).SetPlayerName(MatchScene.BallFeeder);
                            LogList.addAll(TempList);
                            break;
                        }
                        if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.GetAssistAmount(ScheduleType) + MatchScene.BallFeeder.MatchAssist == 9)
                        {
                            for (final String LogText : Resources.getStringArray(R.array.league_ten_assist_adm1)) {
                                TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                            }
                            TempList.get(0).SetPlayerName(MatchScene.BallFeeder);
                            LogList.addAll(TempList);
                            break;
                        }
                        if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.GetAssistAmount(ScheduleType) + MatchScene.BallFeeder.MatchAssist == 19)
                        {
                            for (final String LogText : Resources.getStringArray(R.array.league_twenty_assist_adm1)) {
                                TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                            }
                            TempList.get(0).SetPlayerName(MatchScene.BallFeeder);
                            LogList.addAll(TempList);
                            break;
                        }
                        // These are fallbacks to the match counts when no league milestone
                        // matched, with the same meaning as in the default case.
                        if (MatchScene.Attacker.MatchGoal == 1)
                        {
                            AddDoubleGoalAdmLog();
                            break;
                        }
                        if (MatchScene.Attacker.MatchGoal == 2)
                        {
                            AddTripleGoalAdmLog();
                            break;
                        }
                        if (MatchScene.Attacker.MatchGoal > 2)
                        {
                            AddMoreGoalAdmLog();
                            break;
                        }
                        if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.MatchAssist == 1)
                        {
                            AddDoubleAssistAdmLog();
                            break;
                        }
                        if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.MatchAssist == 2)
                        {
                            AddTripleAssistAdmLog();
                            break;
                        }
                        if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.MatchAssist > 2)
                        {
                            AddMoreAssistAdmLog();
                        }
                        break;
                    }
                    case CupMatch:
                    {
                        // Cup milestones are written only for the player's team, and they start
                        // lower. 2 means the third cup goal, 4 the fifth and 9 the tenth.
                        if (GetBallTeamData() == GetPlayerTeamData())
                        {
                            if (MatchScene.Attacker.GetGoalAmount(ScheduleType) + MatchScene.Attacker.MatchGoal == 2)
                            {
                                for (final String LogText : Resources.getStringArray(R.array.cup_three_goal_adm1)) {
                                    TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                                }
                                TempList.get(0).SetPlayerName(MatchScene.Attacker);
                                LogList.addAll(TempList);
                                break;
                            }
                            if (MatchScene.Attacker.GetGoalAmount(ScheduleType) + MatchScene.Attacker.MatchGoal == 4)
                            {
                                for (final String LogText : Resources.getStringArray(R.array.cup_five_goal_adm1)) {
                                    TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                                }
                                TempList.get(0).SetPlayerName(MatchScene.Attacker);
                                LogList.addAll(TempList);
                                break;
                            }
                            if (MatchScene.Attacker.GetGoalAmount(ScheduleType) + MatchScene.Attacker.MatchGoal == 9)
                            {
                                for (final String LogText : Resources.getStringArray(R.array.cup_ten_goal_adm1)) {
                                    TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                                }
                                TempList.get(0).SetPlayerName(MatchScene.Attacker);
                                LogList.addAll(TempList);
                                break;
                            }
                            // Cup assist thresholds mirror the goal ones: 2, 4 and 9 mean the
                            // third, fifth and tenth assist.
                            if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.GetAssistAmount(ScheduleType) + MatchScene.BallFeeder.MatchAssist == 2)
                            {
                                for (final String LogText : Resources.getStringArray(R.array.cup_three_assist_adm1)) {
                                    TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                                }
                                TempList.get(0).SetPlayerName(MatchScene.BallFeeder);
                                LogList.addAll(TempList);
                                break;
                            }
                            if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.GetAssistAmount(ScheduleType) + MatchScene.BallFeeder.MatchAssist == 4)
                            {
                                for (final String LogText : Resources.getStringArray(R.array.cup_five_assist_adm1)) {
                                    TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                                }
                                TempList.get(0).SetPlayerName(MatchScene.BallFeeder);
                                LogList.addAll(TempList);
                                break;
                            }
                            if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.GetAssistAmount(ScheduleType) + MatchScene.BallFeeder.MatchAssist == 9)
                            {
                                for (final String LogText : Resources.getStringArray(R.array.cup_ten_assist_adm1)) {
                                    TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                                }
                                TempList.get(0).SetPlayerName(MatchScene.BallFeeder);
                                LogList.addAll(TempList);
                                break;
                            }
                            // These are match-count fallbacks for the player's team when no cup
                            // milestone matched.
                            if (MatchScene.Attacker.MatchGoal == 1)
                            {
                                AddDoubleGoalAdmLog();
                                break;
                            }
                            if (MatchScene.Attacker.MatchGoal == 2)
                            {
                                AddTripleGoalAdmLog();
                                break;
                            }
                            if (MatchScene.Attacker.MatchGoal > 2)
                            {
                                AddMoreGoalAdmLog();
                                break;
                            }
                            if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.MatchAssist == 1)
                            {
                                AddDoubleAssistAdmLog();
                                break;
                            }
                            if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.MatchAssist == 2)
                            {
                                AddTripleAssistAdmLog();
                                break;
                            }
                            if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.MatchAssist > 2)
                            {
                                AddMoreAssistAdmLog();
                            }
                            // This break leaves the inner switch. The block below therefore runs
                            // only when the ball team is not the player's team.
                            break;

                        }
                        // The other side still gets the match-count entries, but never a cup
                        // milestone.
                        if (MatchScene.Attacker.MatchGoal == 1)
                        {
                            AddDoubleGoalAdmLog();
                            break;
                        }
                        if (MatchScene.Attacker.MatchGoal == 2)
                        {
                            AddTripleGoalAdmLog();
                            break;
                        }
                        if (MatchScene.Attacker.MatchGoal > 2)
                        {
                            AddMoreGoalAdmLog();
                            break;
                        }
                        if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.MatchAssist == 1)
                        {
                            AddDoubleAssistAdmLog();
                            break;
                        }
                        if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.MatchAssist == 2)
                        {
                            AddTripleAssistAdmLog();
                            break;
                        }
                        if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.MatchAssist > 2)
                        {
                            AddMoreAssistAdmLog();
                        }
                        break;
                    }
                    case ChampionshipMatch:
                    {
                        // This uses the same team check and thresholds as the cup branch, with
                        // championship texts: 2, 4 and 9 mean the third, fifth and tenth.
                        if (GetBallTeamData() == GetPlayerTeamData())
                        {
                            if (MatchScene.Attacker.GetGoalAmount(ScheduleType) + MatchScene.Attacker.MatchGoal == 2)
                            {
                                for (final String LogText : Resources.getStringArray(R.array.championship_three_goal_adm1)) {
                                    TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                                }
                                TempList.get(0).SetPlayerName(MatchScene.Attacker);
                                LogList.addAll(TempList);
                                break;
                            }
                            if (MatchScene.Attacker.GetGoalAmount(ScheduleType) + MatchScene.Attacker.MatchGoal == 4)
                            {
                                for (final String LogText : Resources.getStringArray(R.array.championship_five_goal_adm1)) {
                                    TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                                }
                                TempList.get(0).SetPlayerName(MatchScene.Attacker);
                                LogList.addAll(TempList);
                                break;
                            }
                            if (MatchScene.Attacker.GetGoalAmount(ScheduleType) + MatchScene.Attacker.MatchGoal == 9)
                            {
                                for (final String LogText : Resources.getStringArray(R.array.championship_ten_goal_adm1)) {
                                    TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                                }
                                TempList.get(0).SetPlayerName(MatchScene.Attacker);
                                LogList.addAll(TempList);
                                break;
                            }
                            if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.GetAssistAmount(ScheduleType) + MatchScene.BallFeeder.MatchAssist == 2)
                            {
                                for (final String LogText : Resources.getStringArray(R.array.championship_three_assist_adm1)) {
                                    TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                                }
                                TempList.get(0).SetPlayerName(MatchScene.BallFeeder);
                                LogList.addAll(TempList);
                                break;
                            }
                            if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.GetAssistAmount(ScheduleType) + MatchScene.BallFeeder.MatchAssist == 4)
                            {
                                for (final String LogText : Resources.getStringArray(R.array.championship_five_assist_adm1)) {
                                    TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                                }
                                TempList.get(0).SetPlayerName(MatchScene.BallFeeder);
                                LogList.addAll(TempList);
                                break;
                            }
                            if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.GetAssistAmount(ScheduleType) + MatchScene.BallFeeder.MatchAssist == 9)
                            {
                                for (final String LogText : Resources.getStringArray(R.array.championship_ten_assist_adm1)) {
                                    TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                                }
                                TempList.get(0).SetPlayerName(MatchScene.BallFeeder);
                                LogList.addAll(TempList);
                                break;
                            }
                            // These are match-count fallbacks for the player's team when no
                            // championship milestone matched.
                            if (MatchScene.Attacker.MatchGoal == 1)
                            {
                                AddDoubleGoalAdmLog();
                                break;
                            }
                            if (MatchScene.Attacker.MatchGoal == 2)
                            {
                                AddTripleGoalAdmLog();
                                break;
                            }
                            if (MatchScene.Attacker.MatchGoal > 2)
                            {
                                AddMoreGoalAdmLog();
                                break;
                            }
                            if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.MatchAssist == 1)
                            {
                                AddDoubleAssistAdmLog();
                                break;
                            }
                            if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.MatchAssist == 2)
                            {
                                AddTripleAssistAdmLog();
                                break;
                            }
                            if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.MatchAssist > 2)
                            {
                                AddMoreAssistAdmLog();
                            }
                            break;
                        }
                        // The other side gets only the match-count entries here.
                        if (MatchScene.Attacker.MatchGoal == 1)
                        {
                            AddDoubleGoalAdmLog();
                            break;
                        }
                        if (MatchScene.Attacker.MatchGoal == 2)
                        {
                            AddTripleGoalAdmLog();
                            break;
                        }
                        if (MatchScene.Attacker.MatchGoal > 2)
                        {
                            AddMoreGoalAdmLog();
                            break;
                        }
                        if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.MatchAssist == 1)
                        {
                            AddDoubleAssistAdmLog();
                            break;
                        }
                        if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.MatchAssist == 2)
                        {
                            AddTripleAssistAdmLog();
                            break;
                        }
                        if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.MatchAssist > 2)
                        {
                            AddMoreAssistAdmLog();
                        }
                        break;
                    }
                }
                break;
            }
            // Off and exhibition matches log only the match-count entries, and they do so for
            // either team.
            case Off:
            case ExhibitionMatch:
            {
                if (MatchScene.Attacker.MatchGoal == 1)
                {
                    AddDoubleGoalAdmLog();
                    break;
                }
                if (MatchScene.Attacker.MatchGoal == 2)
                {
                    AddTripleGoalAdmLog();
                    break;
                }
                if (MatchScene.Attacker.MatchGoal > 2)
                {
                    AddMoreGoalAdmLog();
                    break;
                }
                if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.MatchAssist == 1)
                {
                    AddDoubleAssistAdmLog();
                    break;
                }
                if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.MatchAssist == 2)
                {
                    AddTripleAssistAdmLog();
                    break;
                }
                if (MatchScene.BallFeeder != null && MatchScene.BallFeeder.MatchAssist > 2)
                {
                    AddMoreAssistAdmLog();
                }
                break;
            }
        }
    }
	/**
	 * Picks one of three texts for a scorer's second goal in a match. It appends them as a block
	 * and names the attacker on the first entry.
	 */
	private void AddDoubleGoalAdmLog()
    {
        final String[] ContentArray;
        // nextInt(3) + 1 yields 1 to 3. Value 3 has no case of its own and falls to default, so
        // all three variants can be chosen. The draw comes from the defending team's Random, not
        // the scoring team's.
        switch (GetDefenceTeamData().Random.nextInt(3) + 1)
        {
            default:
            {
                ContentArray = Resources.getStringArray(R.array.double_goal_adm3);
                break;
            }
            case 1:
            {
                ContentArray = Resources.getStringArray(R.array.double_goal_adm1);
                break;
            }
            case 2:
            {
                ContentArray = Resources.getStringArray(R.array.double_goal_adm2);
                break;
            }
        }
        // This follows the same block shape as the prize entries: one entry per line of the array.
        // The chosen array must not be empty, or get(0) throws.
        final List<LogEntity> TempList = new ArrayList<>();
        for (final String LogText : ContentArray) {
            TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
        }
        TempList.get(0).SetPlayerName(MatchScene.Attacker);
        LogList.addAll(TempList);
    }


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
            // whatever MatchScene.Location holds.
            AddLogList.add(new LogEntity(this.GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, s));
        }
        // Only the first line of the block carries the player name. Building the block in its own
        // list makes index 0 this block's first line rather than LogList's first line. An empty
        // string array makes this get(0) throw IndexOutOfBoundsException.
        AddLogList.get(0).SetPlayerName(MatchScene.Attacker);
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
        AddLogList.get(0).SetPlayerName(MatchScene.Attacker);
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
        AddLogList.get(0).SetPlayerName(MatchScene.BallFeeder);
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
        AddLogList.get(0).SetPlayerName(MatchScene.BallFeeder);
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
        AddLogList.get(0).SetPlayerName(MatchScene.BallFeeder);
        LogList.addAll(AddLogList);
    }

    private void AddShotMissLog() {
        // Set-piece crosses log the header lines before the miss lines. Every other action adds
        // nothing at this step.
        switch (MatchScene.AttackAction) {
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
            LogList.add(new LogEntity(this.GetBallTeamData(), MatchScene.Location, s));
        }
    }

    private void AddNobodyReceiverLog() {
        // Every branch of the switch assigns this, so the initial null is never iterated. Nothing
        // is logged when a pass target player exists.
        String[] NoReceiverLog = null;
        if (MatchScene.PassTargetPlayer == null) {
            switch (GetDefenceTeamData().Random.nextInt(3) + 1) {
                case 1:
                    // A pass aimed into the opponents' goal area or penalty area uses the
                    // penalty_area variant of the same number.
                    if (MatchScene.PassTargetLocation == Scene.LocationType.OpponentsGoalArea || MatchScene.PassTargetLocation == Scene.LocationType.OpponentsPenaltyArea) {
                        NoReceiverLog = Resources.getStringArray(R.array.penalty_area_no_receiver1);
                    } else {
                        NoReceiverLog = Resources.getStringArray(R.array.no_receiver1);
                    }
                    break;
                case 2:
                    if (MatchScene.PassTargetLocation == Scene.LocationType.OpponentsGoalArea || MatchScene.PassTargetLocation == Scene.LocationType.OpponentsPenaltyArea) {
                        NoReceiverLog = Resources.getStringArray(R.array.penalty_area_no_receiver2);
                    } else {
                        NoReceiverLog = Resources.getStringArray(R.array.no_receiver2);
                    }
                    break;
                default:
                    if (MatchScene.PassTargetLocation == Scene.LocationType.OpponentsGoalArea || MatchScene.PassTargetLocation == Scene.LocationType.OpponentsPenaltyArea) {
                        NoReceiverLog = Resources.getStringArray(R.array.penalty_area_no_receiver3);
                    } else {
                        NoReceiverLog = Resources.getStringArray(R.array.no_receiver3);
                    }
                    break;
            }
            for (String s : NoReceiverLog) {
                // These lines are placed at the pass target location, not at MatchScene.Location.
                LogList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, s));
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
            AddLogList.add(new LogEntity(this.GetBallTeamData(), MatchScene.Location, s));
        }
        // The blocking defender is named on the first line only.
        AddLogList.get(0).SetPlayerName(MatchScene.Defender);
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
            LogList.add(new LogEntity(this.GetBallTeamData(), MatchScene.Location, s));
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
        if (MatchScene.PassTargetPlayer == null) {
            AddNobodyReceiverLog();

            if (MatchScene.PassTargetDefender != null) {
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
                    AddLogList.add(new LogEntity(this.GetBallTeamData(), MatchScene.PassTargetLocation, s));
                }
                AddLogList.get(0).SetPlayerName(MatchScene.PassTargetDefender);
                LogList.addAll(AddLogList);
            }
        } else {
            switch (MatchScene.AttackAction) {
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
                    switch ((MatchScene.PassTargetDefender.GetDefencePositioning() > 7 ? GetDefenceTeamData().Random.nextInt(6) : GetDefenceTeamData().Random.nextInt(3)) + 1) {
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
                AddLogList.add(new LogEntity(this.GetBallTeamData(), MatchScene.PassTargetLocation, s));
            }
            // The intercepting defender is named on the first intercept line. The administration
            // lines follow it unnamed.
            AddLogList.get(0).SetPlayerName(MatchScene.PassTargetDefender);
            LogList.addAll(AddLogList);

            for (String s : AdministrationLog) {
                LogList.add(new LogEntity(this.GetBallTeamData(), MatchScene.PassTargetLocation, s));
            }
        }
    }

    private void AddTackleMoveLog() {
        String[] DefenderLog;
        int Rnd;
        // A tackle above 6 draws from 1 to 10, and cases 8, 9 and 10 all load ex_tackle1, giving
        // it a 3 in 10 chance. At 6 or below the draw is 1 to 7, so ex_tackle1 is never chosen.
        // The default branch is never reached.
        if(MatchScene.Defender.GetTackle()>6){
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
            AddLogList.add(new LogEntity(this.GetBallTeamData(), MatchScene.Location, s));
        }
        AddLogList.get(0).SetPlayerName(MatchScene.Defender);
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
            LogList.add(new LogEntity(this.GetBallTeamData(), MatchScene.Location, s));
        }
    }

    private void AddTackleMissAdmLog() {
        String[] TackleFailAdministrationLog;
        String[] AdministrationLog;
        // The range depends on the attacker's ball skill but uses the defending team's generator.
        // Above 7 the draw is 1 to 6, so tackle_fail_ex_tec has a 1 in 2 chance. Otherwise only
        // tackle_fail1 to 3 can come up.
        switch ((MatchScene.Attacker.GetBallSkill() > 7 ? GetDefenceTeamData().Random.nextInt(6) : GetDefenceTeamData().Random.nextInt(3)) + 1) {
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
        // MatchScene.Location with no player name.
        for (String s : TackleFailAdministrationLog) {
            LogList.add(new LogEntity(this.GetBallTeamData(), MatchScene.Location, s));
        }

        for (String s : AdministrationLog) {
            LogList.add(new LogEntity(this.GetBallTeamData(), MatchScene.Location, s));
        }
    }


    private void AddDefenceMoveLog() {
        //defence log generate base on situation, and defence team data director
        String[] defenceLogDescription = null;
        // Defence in the goal, penalty, corner and vital areas is written as a fore-check. Any
        // other location draws from the general defence arrays below.
        switch (MatchScene.GetDefenceLocation()) {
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
            tempLogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, eventLog));
        }
        // Every resource array used here must have at least one entry. Only the first entry
        // carries the defender's name, and get(0) throws IndexOutOfBoundsException on an empty
        // array.
        tempLogList.get(0).SetPlayerName(MatchScene.Defender);
        // The named list is built separately and appended in one call, so all lines of one
        // description stay contiguous in LogList.
        LogList.addAll(tempLogList);
    }

    private void AddPassDefenceMoveLog() {
        String[] defenceLogDescription = null;
        // grouped by AttackAction ordinal
        switch (MatchScene.AttackAction.ordinal()) {
            // A defender marking the pass receiver is logged at PassTargetLocation rather than at
            // the passer's location.
            case 27:
            case 28:
                // defence at the pass receiver
                if (MatchScene.PassTargetDefender != null) {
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
                        tempLogList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, eventLog));
                    }
                    tempLogList.get(0).SetPlayerName(MatchScene.PassTargetDefender);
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
                if (MatchScene.Defender != null) {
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
                        tempLogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, eventLog));
                    }
                    tempLogList.get(0).SetPlayerName(MatchScene.Defender);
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
            tempLogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, eventLog));
        }
        // The steal is attributed to the scene's defender on the first line, at the scene's
        // location.
        tempLogList.get(0).SetPlayerName(MatchScene.Defender);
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
        switch (MatchScene.AttackAction) {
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
                    tempLogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, eventLog));
                }
                tempLogList.get(0).SetPlayerName(MatchScene.Defender);
                LogList.addAll(tempLogList);
                // The additional lines follow the delay lines and carry no player name.
                for (String eventLog : admLog) {
                    LogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, eventLog));
                }
                break;
            }
            default: {
                // A long feed to a target has its own delay text. Every other non-dribbling action
                // uses the pass delay text.
                switch (MatchScene.AttackAction) {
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
                    LogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, eventLog));
                }
                // the defender is named on the additional log
                List<LogEntity> tempLogList = new ArrayList<>();
                for (String eventLog : admLog) {
                    tempLogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, eventLog));
                }
                // The first additional line must exist, because the defender's name goes on it.
                tempLogList.get(0).SetPlayerName(MatchScene.Defender);
                LogList.addAll(tempLogList);
                break;
            }
        }
    }


    private void SetPassMissResultLog() {
        // Checked first because every specialised miss log below reads PassTargetPlayer, and
        // AddSpacePassMissResultLog dereferences it directly.
        if (MatchScene.PassTargetPlayer == null) {
            AddNobodyReceiverLog();
        } else {
            // grouped by AttackAction ordinal
            switch (MatchScene.AttackAction.ordinal()) {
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
        if (MatchScene.PassTargetPlayer.Condition < 40f) {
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
        } else if (MatchScene.PassTargetPlayer.Condition < 60f) {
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
            if (MatchScene.PassTargetPlayer.GetSpeed() > 7 &&
                    MatchScene.PassTargetPlayer.Condition > 80f) {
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
            tempLogList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, eventLog));
        }
        // The receiver's name goes on the first line of the chosen text.
        tempLogList.get(0).SetPlayerName(MatchScene.PassTargetPlayer);
        LogList.addAll(tempLogList);
    }

    private void AddPassMissResultLog() {
        String[] missResultLog = null;
        // This is a reference comparison with the ball team's goalkeeper. Only the goalkeeper as
        // passer gets the short goalkeeper-pass failure texts.
        if (MatchScene.Attacker != GetBallTeamData().GetGoalKeeper()) {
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
            LogEntity log = new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, eventLog);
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
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, eventLog));
        }
        for (String eventLog : expandMissResultLog) {
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, eventLog));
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
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, eventLog));
        }
        for (String eventLog : expandMissResultLog) {
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, eventLog));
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
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, eventLog));
        }
        for (String eventLog : expandMissResultLog) {
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, eventLog));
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
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, eventLog));
        }
    }


    /**
     * Only logs when a defender was involved. The move line must come before the fail line so the
     * log reads in play order.
     */
    private void SetDribbleSuccessLog() {
        if (MatchScene.Defender != null) {
            AddDefenceMoveLog();
            AddDefenceFailLog();
        }
    }

    /**
     * Draws from the defending team's Random, so picking a variant here advances that team's
     * sequence, not the ball team's. Entries still carry the ball team, and they use the scene
     * location rather than the pass target location.
     */
    private void AddDefenceFailLog() {
        String[] contents = null;
        switch (GetDefenceTeamData().Random.nextInt(3) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.defence_fail1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.defence_fail2);
                break;
            default:
                contents = Resources.getStringArray(R.array.defence_fail3);
                break;
        }
        for (String content : contents) {
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, content));
        }
    }

    private void AddHoldOntoTheBallSuccessLog() {
        String[] contents = null;
        switch (GetDefenceTeamData().Random.nextInt(3) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.ball_keep_success1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.ball_keep_success2);
                break;
            default:
                contents = Resources.getStringArray(R.array.ball_keep_success3);
                break;
        }
        for (String content : contents) {
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.Location, content));
        }
    }

    /**
     * Chooses the receive log from the defence result. KickLongFeedToTargetSuccess adds no entry
     * here, and any result not listed falls back to the plain pass receive log.
     */
    private void SetPassSuccessLog() {
        switch (MatchScene.DefenceResult) {
            case HeaderPassSuccess:
                AddHeaderPassSuccessLog();
                break;
            case AreaChangePassSuccess:
                SetAreaChangePassReceiveResultLog();
                break;
            case KickLongFeedToTargetSuccess:
                break;
            case BreakPlayPassSuccess:
                // For a break-play pass the attack action decides: a wall pass names the original
                // attacker, and a flick pass is handled like a pass into space.
                switch (MatchScene.AttackAction) {
                    case WallPass:
                        AddWallPassSuccessLog();
                        break;
                    case FlickPass:
                        SetSpacePassReceiveResultLog();
                        break;
                    default:
                        AddPassSuccessLog();
                }
                break;
            case PassToBehindTheLineSpaceSuccess:
                SetSpacePassReceiveResultLog();
                break;
            case HighCrossSuccess:
                AddHighCrossSuccessLog();
                break;
            case LowCrossSuccess:
                AddLowCrossSuccessLog();
                break;
            case EarlyCrossSuccess:
                AddEarlyCrossSuccessLog();
                break;
            case PullBackCrossSuccess:
                AddPullBackCrossSuccessLog();
                break;
            default:
                AddPassSuccessLog();
        }
    }

    /**
     * nextInt(5) + 1 gives 1 to 5, so each of the five variants has an equal chance.
     */
    private void AddPassSuccessLog() {
        String[] contents = null;
        switch (GetBallTeamData().Random.nextInt(5) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.pass_receive1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.pass_receive2);
                break;
            case 3:
                contents = Resources.getStringArray(R.array.pass_receive3);
                break;
            case 4:
                contents = Resources.getStringArray(R.array.pass_receive4);
                break;
            default:
                contents = Resources.getStringArray(R.array.pass_receive5);
                break;
        }
        // Lines are collected in a separate list so the first one can be given the receiver's name
        // before anything reaches LogList. An empty array makes get(0) throw and leaves LogList
        // unchanged.
        List<LogEntity> tmpList = new ArrayList<>();
        for (String content : contents) {
            tmpList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, content));
        }
        // The first line of each variant is the one that names the player.
        tmpList.get(0).SetPlayerName(MatchScene.PassTargetPlayer);
        LogList.addAll(tmpList);
    }

    private void AddWallPassSuccessLog() {
        String[] contents = null;
        switch (GetBallTeamData().Random.nextInt(3) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.pass_return1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.pass_return2);
                break;
            default:
                contents = Resources.getStringArray(R.array.pass_return3);
                break;
        }
        List<LogEntity> tmpList = new ArrayList<>();
        for (String content : contents) {
            tmpList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, content));
        }
        // The ball comes back to the passer, so the first line names the attacker rather than the
        // pass target.
        tmpList.get(0).SetPlayerName(MatchScene.Attacker);
        LogList.addAll(tmpList);
    }

    /**
     * Inside the opponents' goal or penalty area this always counts as a chance. Elsewhere, set
     * pieces add a header or flick line first and then the chance receive, while open play gets a
     * plain pass receive.
     */
    private void AddHeaderPassSuccessLog() {
        switch (MatchScene.Location) {
            case OpponentsGoalArea:
            case OpponentsPenaltyArea:
                AddChancePassReceiveLog();
                break;
            default:
                switch (MatchScene.Type) {
                    case LeftAngleSetPiece:
                    case RightAngleSetPiece:
                    case LeftFlankSetPiece:
                    case RightFlankSetPiece:
                    case LongDistanceSetPiece:
                    case CornerKickFromLeft:
                    case CornerKickFromRight:
                        // Attack actions other than the two listed add no lead-in line, only the
                        // chance receive that follows.
                        switch (MatchScene.AttackAction) {
                            case SetPieceHeaderPass:
                                AddHeaderPassLog();
                                break;
                            case SetPieceFlickPass:
                                AddFlickPassLog();
                                break;
                        }
                        AddChancePassReceiveLog();
                        break;
                    default:
                        AddPassSuccessLog();
                }
        }
    }

    /**
     * Where the ball lands decides the wording. Box positions count as chances, the vital area has
     * its own set, and everything else uses the generic space receive.
     */
    private void SetSpacePassReceiveResultLog() {
        switch (MatchScene.PassTargetLocation) {
            case OpponentsGoalArea:
            case OpponentsPenaltyArea:
                AddChancePassReceiveLog();
                break;
            case VitalArea:
                AddSpacePassReceiveVitalLog();
                break;
            default:
                AddSpacePassReceiveLog();
                break;
        }
    }

    private void AddSpacePassReceiveLog() {
        String[] contents = null;
        switch (GetBallTeamData().Random.nextInt(3) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.space_pass_receive1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.space_pass_receive2);
                break;
            default:
                contents = Resources.getStringArray(R.array.space_pass_receive3);
                break;
        }
        for (String content : contents) {
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, content));
        }
    }

    private void AddSpacePassReceiveVitalLog() {
        String[] contents = null;
        switch (GetBallTeamData().Random.nextInt(3) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.space_pass_receive_vital1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.space_pass_receive_vital2);
                break;
            default:
                contents = Resources.getStringArray(R.array.space_pass_receive_vital3);
                break;
        }
        for (String content : contents) {
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, content));
        }
    }

    private void AddChancePassReceiveLog() {
        String[] contents = null;
        // Draws 1 to 5 but only three arrays are listed. 4 and 5 fall to the default, so variant 3
        // is used 3 times in 5, and variants 1 and 2 once in 5 each.
        switch (GetBallTeamData().Random.nextInt(5) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.chance_pass_receive_vital1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.chance_pass_receive_vital2);
                break;
            default:
                contents = Resources.getStringArray(R.array.chance_pass_receive_vital3);
                break;
        }
        List<LogEntity> tmpList = new ArrayList<>();
        for (String content : contents) {
            tmpList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, content));
        }
        // After a set-piece header or flick, the ball ends up with the third player
        switch (MatchScene.AttackAction) {
            case SetPieceHeaderPass:
            case SetPieceFlickPass:
                tmpList.get(0).SetPlayerName(MatchScene.ThirdPlayer);
                break;
            default:
                tmpList.get(0).SetPlayerName(MatchScene.PassTargetPlayer);
        }
        LogList.addAll(tmpList);
    }

    /**
     * Point passes to a flank, deeper or corner area and side changes use the flank receive. Space
     * passes to flank or deeper areas use the generic space receive, and space passes into a
     * corner area use the open-space flank set.
     */
    private void SetAreaChangePassReceiveResultLog() {
        switch (MatchScene.AttackAction) {
            case LinkToRightFlankAreaPoint:
            case LinkToLeftFlankAreaPoint:
            case LinkToLeftDeeperAreaPoint:
            case LinkToRightDeeperAreaPoint:
            case LinkToLeftCornerAreaPoint:
            case LinkToRightCornerAreaPoint:
            case ChangeSideToLeft:
            case ChangeSideToRight:
                AddPassReceiveFlankLog();
                break;
            case LinkToRightFlankAreaSpace:
            case LinkToLeftFlankAreaSpace:
            case LinkToLeftDeeperAreaSpace:
            case LinkToRightDeeperAreaSpace:
                AddSpacePassReceiveLog();
                break;
            case LinkToLeftCornerAreaSpace:
            case LinkToRightCornerAreaSpace:
                AddPassReceiveFlankOpenSpaceLog();
                break;
            default:
                AddPassSuccessLog();
        }
    }

    private void AddPassReceiveFlankLog() {
        String[] contents = null;
        switch (GetBallTeamData().Random.nextInt(3) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.pass_receive_side1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.pass_receive_side2);
                break;
            default:
                contents = Resources.getStringArray(R.array.pass_receive_side3);
                break;
        }
        List<LogEntity> tmpList = new ArrayList<>();
        for (String content : contents) {
            tmpList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, content));
        }
        tmpList.get(0).SetPlayerName(MatchScene.PassTargetPlayer);
        LogList.addAll(tmpList);
    }

    private void AddPassReceiveFlankOpenSpaceLog() {
        String[] contents = null;
        // Fast receivers (speed above 7) can also get the speed-specific variants 4-6
        switch (MatchScene.PassTargetPlayer.GetSpeed() > 7 ? GetBallTeamData().Random.nextInt(6) + 1 : GetBallTeamData().Random.nextInt(3) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.pass_receive_side_open_space1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.pass_receive_side_open_space2);
                break;
            case 3:
                contents = Resources.getStringArray(R.array.pass_receive_side_open_space3);
                break;
            case 4:
                contents = Resources.getStringArray(R.array.space_pass_ex_speed_receive1);
                break;
            case 5:
                contents = Resources.getStringArray(R.array.space_pass_ex_speed_receive2);
                break;
            case 6:
                contents = Resources.getStringArray(R.array.space_pass_ex_speed_receive3);
                break;
            default:
                contents = Resources.getStringArray(R.array.pass_receive_side_open_space1);
                break;
        }
        List<LogEntity> tmpList = new ArrayList<>();
        for (String content : contents) {
            tmpList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, content));
        }
        tmpList.get(0).SetPlayerName(MatchScene.PassTargetPlayer);
        LogList.addAll(tmpList);
    }

    private void AddLowCrossSuccessLog() {
        String[] contents = null;
        switch (GetBallTeamData().Random.nextInt(3) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.cross_near_point1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.cross_near_point2);
                break;
            default:
                contents = Resources.getStringArray(R.array.cross_near_point3);
                break;
        }
        List<LogEntity> tmpList = new ArrayList<>();
        for (String content : contents) {
            tmpList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, content));
        }
        tmpList.get(0).SetPlayerName(MatchScene.PassTargetPlayer);
        LogList.addAll(tmpList);
    }

    private void AddHighCrossSuccessLog() {
        String[] contents = null;
        switch (GetBallTeamData().Random.nextInt(3) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.cross_far_point1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.cross_far_point2);
                break;
            default:
                contents = Resources.getStringArray(R.array.cross_far_point3);
                break;
        }
        List<LogEntity> tmpList = new ArrayList<>();
        for (String content : contents) {
            tmpList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, content));
        }
        tmpList.get(0).SetPlayerName(MatchScene.PassTargetPlayer);
        LogList.addAll(tmpList);
    }

    private void AddPullBackCrossSuccessLog() {
        String[] contents = null;
        switch (GetBallTeamData().Random.nextInt(3) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.cross_minus_point1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.cross_minus_point2);
                break;
            default:
                contents = Resources.getStringArray(R.array.cross_minus_point3);
                break;
        }
        List<LogEntity> tmpList = new ArrayList<>();
        for (String content : contents) {
            tmpList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, content));
        }
        tmpList.get(0).SetPlayerName(MatchScene.PassTargetPlayer);
        LogList.addAll(tmpList);
    }

    private void AddEarlyCrossSuccessLog() {
        String[] contents = null;
        switch (GetBallTeamData().Random.nextInt(3) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.early_cross_point1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.early_cross_point2);
                break;
            default:
                contents = Resources.getStringArray(R.array.early_cross_point3);
                break;
        }
        List<LogEntity> tmpList = new ArrayList<>();
        for (String content : contents) {
            tmpList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, content));
        }
        tmpList.get(0).SetPlayerName(MatchScene.PassTargetPlayer);
        LogList.addAll(tmpList);
    }

    /**
     * Although the blocker is a defender, the entry is filed under the ball team and its first
     * line names PassTargetDefender. The variant is drawn from the defending team's Random.
     */
    private void AddWallBlockLog() {
        String[] contents = null;
        switch (GetDefenceTeamData().Random.nextInt(3) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.wall_block1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.wall_block2);
                break;
            default:
                contents = Resources.getStringArray(R.array.wall_block3);
                break;
        }
        List<LogEntity> tmpList = new ArrayList<>();
        for (String content : contents) {
            tmpList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, content));
        }
        tmpList.get(0).SetPlayerName(MatchScene.PassTargetDefender);
        LogList.addAll(tmpList);
    }

    private void AddLostBallLog() {
        String[] contents = null;
        switch (GetBallTeamData().Random.nextInt(3) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.lost_ball1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.lost_ball2);
                break;
            default:
                contents = Resources.getStringArray(R.array.lost_ball3);
                break;
        }
        for (String content : contents) {
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, content));
        }
    }

    private void AddLineOutResultLog() {
        String[] contents = null;
        switch (GetDefenceTeamData().Random.nextInt(3) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.line_out1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.line_out2);
                break;
            default:
                contents = Resources.getStringArray(R.array.line_out3);
                break;
        }
        for (String content : contents) {
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, content));
        }
    }

    private void AddOffSideTrapSuccessLog() {
        String[] contents = null;
        // Well-coordinated defences (cooperation above 6) can also produce the extended variants 8-10
        switch (GetDefenceTeamData().GetAreaCooperation(MatchScene.GetPassTargetDefenceLocation()) > 6 ? GetDefenceTeamData().Random.nextInt(10) + 1 : GetDefenceTeamData().Random.nextInt(7) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.space_pass_offside1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.space_pass_offside2);
                break;
            case 3:
                contents = Resources.getStringArray(R.array.space_pass_offside3);
                break;
            case 4:
                contents = Resources.getStringArray(R.array.space_pass_offside4);
                break;
            case 5:
                contents = Resources.getStringArray(R.array.space_pass_offside5);
                break;
            case 6:
                contents = Resources.getStringArray(R.array.space_pass_offside6);
                break;
            case 7:
                contents = Resources.getStringArray(R.array.space_pass_offside7);
                break;
            case 8:
                contents = Resources.getStringArray(R.array.space_pass_ex_offside1);
                break;
            case 9:
                contents = Resources.getStringArray(R.array.space_pass_ex_offside2);
                break;
            case 10:
                contents = Resources.getStringArray(R.array.space_pass_ex_offside3);
                break;
            default:
                contents = Resources.getStringArray(R.array.space_pass_offside1);
                break;
        }
        for (String content : contents) {
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, content));
        }
    }

    private void AddOffSideTrapMissLog() {
        String[] contents = null;
        switch (GetDefenceTeamData().Random.nextInt(3) + 1) {
            case 1:
                contents = Resources.getStringArray(R.array.offside_miss1);
                break;
            case 2:
                contents = Resources.getStringArray(R.array.offside_miss2);
                break;
            default:

                contents = Resources.getStringArray(R.array.offside_miss3);
                break;
        }
        for (String content : contents) {
            LogList.add(new LogEntity(GetBallTeamData(), MatchScene.PassTargetLocation, content));
        }
    }

}
