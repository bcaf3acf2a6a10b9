package com.ralrevex.smart_simulation_soccer.MatchModel;

import android.content.res.Resources;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchTeamData;
import com.ralrevex.smart_simulation_soccer.Database.Entity.LogEntity;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;
import com.ralrevex.smart_simulation_soccer.R;

import java.util.ArrayList;
import java.util.List;

// Writes the match text log and the match statistics log.
// It writes to:
//   - MatchLog: a running HTML log of match events.
//   - StatsLog: a running HTML statistics log of goals, cards, substitutions and period results.
public class MatchLogWriter extends SceneControl {

   public Resources Resources;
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
      if (Scene_2.SceneType_2 != Scene.SceneType.PenaltyShootOut) {
         WriteMatchLogEventHeader(GetBallTeamData());
         MatchLog += "<br><p><b>" + GetPlayerName(Scene_2.Attacker, false) + "</b>";
         switch (Scene_2.SceneType_2) {
            // A penalty kick never credits a feeder, even when BallFeeder is set.
            case PenaltyKick:
               MatchLog += " <b>" + Resources.getString(R.string.stats_log_pk_goal) + "</b>";
               break;
            default:
               MatchLog += " <b>" + Resources.getString(R.string.stats_log_goal) + "</b>";
               if (Scene_2.BallFeeder != null) {
                  MatchLog += " (<i>" + GetPlayerName(Scene_2.BallFeeder, false) + ")</i>";
               }
               break;
         }
         MatchLog += "</p><br>";
         StatsLog += "<p>" + Resources.getString(R.string.match_time, MatchTime) + " " + GetTeamAbbLogText(GetBallTeamData(), true) +
               " " + GetPlayerName(Scene_2.Attacker, false) + " ";
         switch (Scene_2.SceneType_2) {
            case PenaltyKick:
               StatsLog += " <b>" + Resources.getString(R.string.stats_log_pk_goal) + "</b></p>";
               break;
            default:
               StatsLog += " <b>" + Resources.getString(R.string.stats_log_goal) + "</b>";
               if (Scene_2.BallFeeder != null) {
                  StatsLog += " (<i>" + GetPlayerName(Scene_2.BallFeeder, false) + ")</i>";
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
      MatchLog += "<br><p>" + GetPlayerName(Scene_2.Attacker, true) + "(<font color=\"Red\">" + Resources.getString(R.string.stats_log_injury_left) + "</font>)</p><br>";
      StatsLog += "<p>";
      if (MatchTime != 0) {
         StatsLog += Resources.getString(R.string.match_time, MatchTime) + " ";
      } else {
         StatsLog += TextLoader.GetMatchStatusText(Context, MatchStatus) + " ";
      }
      StatsLog += GetTeamAbbLogText(GetBallTeamData(), true) + " " + GetPlayerName(Scene_2.Attacker, false) + "(<font color=\"Red\">" +
            Resources.getString(R.string.stats_log_injury_left) + "</font>)</p>";
   }

   /**
    * For the pass and cross actions listed, the booking goes to the defender marking the pass
    * target. Every other action books the defender who faced the attacker.
    */
   protected Player GetCardedPlayer() {
      Player target = null;
      switch (Scene_2.AttackAction) {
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
            target = Scene_2.PassTargetDefender;
            break;
         default:
            target = Scene_2.Defender;
            break;
      }
      return target;
   }

   /**
    * GetCardedPlayer() is read each time, so Scene_2 must not change while this runs or the check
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
      switch (Scene_2.DefenceResult) {
         case Goal:
            StatsLog += "<p>" + GetTeamAbbLogText(GetBallTeamData(), false) + " " +
                  Resources.getString(R.string.stats_log_pk_turn, (GetBallTeamData().PkTurnCount + 1)) + " " +
                  GetPlayerName(Scene_2.Attacker, false) + " \u25cb" + "</p><br>";
            break;
         default:
            StatsLog += "<p>" + GetTeamAbbLogText(GetBallTeamData(), false) + " " +
                  Resources.getString(R.string.stats_log_pk_turn, (GetBallTeamData().PkTurnCount + 1)) + " " +
                  GetPlayerName(Scene_2.Attacker, false) + " \u00d7" + "</p><br>";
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
         switch (GameConfig_2.GameMode) {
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
}
