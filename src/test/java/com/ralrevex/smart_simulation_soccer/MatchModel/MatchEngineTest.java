/*
 * Drives MatchEngine on a FirstRun database the way MatchView and AutoLeagueView do, then checks
 * the outcome both in the engine and in the stored tables: a full league match, an auto-played
 * league match read back, a level cup tie through extra time and penalties (also after leaving the
 * screen), tactic-derived positions, substitution limits, red cards and forfeit, and injuries.
 * Open rebuilds an engine from stored state, PlayAsMatchView loops the view's per-scene calls
 * until MatchEnd, and SubstituteAsUser stands in for the member settings screen at stops.
 * KickedOff and SceneResult force single scenes with chosen results.
 */
package com.ralrevex.smart_simulation_soccer.MatchModel;

import static com.ralrevex.smart_simulation_soccer.FirstRun.Count;
import static com.ralrevex.smart_simulation_soccer.FirstRun.Text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.AutoLeagueData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.GameConfig;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData.MatchLocationType;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData.MatchScheduleType;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData.MatchStatusType;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData.PlayingModeType;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchTeamData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.TeamPointData;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;
import com.ralrevex.smart_simulation_soccer.FirstRun;
import com.ralrevex.smart_simulation_soccer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MatchEngineTest {

    /** What MatchView.onResume does: a new engine on the stored match. */
    private static MatchEngine Open(SQLiteDatabase db) {
        // Each Open builds a new engine and loads the stored match, so only what the engine saved
        // carries over, as when MatchView resumes.
        MatchEngine engine = new MatchEngine(RuntimeEnvironment.getApplication(), db);
        engine.LoadData();
        return engine;
    }

    /**
     * A hook sees, and may change, the engine after a scene's logs are written and before
     * SceneEndProcess acts on the scene's end.
     */
    private interface SceneEndHook {
        void Run(MatchEngine engine);
    }

    /**
     * MatchView's PlayMatch, MatchResume and MainRunnable steps until the status is MatchEnd. At a
     * stop the user changes the players the stop asks for and presses play; with reopenAtStops the
     * screen is also left and opened again there. hook runs before the engine's end-of-scene check.
     */
    private static MatchEngine PlayAsMatchView(SQLiteDatabase db, MatchEngine engine, boolean reopenAtStops, SceneEndHook hook) {
        // The guard turns a match that never reaches MatchEnd into a failure after 500 passes
        // instead of a hang.
        for (int guard = 0; engine.MatchStatus != MatchStatusType.MatchEnd; guard++) {
            assertTrue("the match never ends", guard < 500);
            // Both flags are cleared first, as pressing play does; CheckBeforeTimeAdvance may set
            // MatchStop again.
            engine.UserStopRequired = false;
            engine.MatchStop = false;
            engine.CheckBeforeTimeAdvance();
            // The non-short-circuit | reads both flags. On a forfeit or a stop, the user's changes
            // are made and the pass restarts without time advancing. A forfeit sets MatchEnd, as
            // the red-card test shows, so the loop condition then exits.
            if (engine.ForfeitedGame | engine.MatchStop) {
                SubstituteAsUser(engine);
                continue;
            }
            engine.AdvanceTime();
            engine.GetNextLogGroup();
            // All log lines of the group are taken, then the scene advances; new log groups are
            // fetched until the scene reports its end.
            while (true) {
                while (engine.SetNextLog()) {
                }
                engine.WriteLogCheck();
                engine.SceneAdvance();
                if (engine.MatchScene.SceneEnd) {
                    break;
                }
                engine.GetNextLogGroup();
            }
            // The hook runs before SceneEndProcess, so changed scores and a requested stop count
            // for the end of this scene.
            if (hook != null) {
                hook.Run(engine);
            }
            engine.SceneEndProcess();
            // When the final scene both stops and ends the match, the view's finishing path runs:
            // the reservation is cleared, and both the situation and the match are saved.
            if (engine.MatchStop && engine.MatchStatus == MatchStatusType.MatchEnd) {
                engine.GameConfig.MatchReserved = false;
                engine.GameConfig.SaveCurrentSituation();
                engine.SaveMatchData();
            } else if (engine.MatchStop && reopenAtStops) {
                engine = Open(db);
            }
        }
        // Callers must use the returned engine, which differs from the one passed in after a
        // reopen.
        return engine;
    }

    /** MemberSettingsView at an injury or qualification stop: each such player makes way. */
    private static void SubstituteAsUser(MatchEngine engine) {
        MatchTeamData team = engine.GetPlayerTeamData();
        // Only the first 11 list positions are checked; a player is swapped out when he is still
        // on, fails HasMatchQualifications and a substitute exists.
        for (int i = 0; i < 11; i++) {
            Player out = team.PlayerList.get(i);
            Player in = team.GetSubstitutionPlayer(engine.ScheduleType, out);
            if (out.MatchPlaying && !out.HasMatchQualifications(engine.ScheduleType) && in != null) {
                // The change is written to the log before ChangePlayer makes it.
                engine.WriteChangeSpecification(team, in, out);
                team.ChangePlayer(engine.ScheduleType, engine.MatchStatus, out, in);
            }
        }
    }

    /** The user presses play on a fresh league match: kick-off and the first scene's players. */
    private static MatchEngine KickedOff() {
        // One pass of play without the scene loop: AdvanceTime starts the first half, and the
        // first log group sets up the scene.
        MatchEngine engine = Open(FirstRun.Setup());
        engine.MatchStop = false;
        engine.CheckBeforeTimeAdvance();
        engine.AdvanceTime();
        engine.GetNextLogGroup();
        return engine;
    }

    /** Lets the current scene end in result, with ballTeam on the ball, as MainRunnable applies it. */
    private static void SceneResult(MatchEngine engine, MatchTeamData ballTeam, Player attacker, Player defender,
                                    Scene.DefenceResultType result) {
        // The ball side is chosen by identity: any team object other than the home one is taken as
        // away.
        engine.MatchScene.BallTeam = ballTeam == engine.GetHomeTeamData() ? Scene.BallTeamType.HomeTeam : Scene.BallTeamType.AwayTeam;
        engine.MatchScene.Attacker = attacker;
        engine.MatchScene.Defender = defender;
        // AttackAction is fixed and only DefenceResult varies; the three calls below end the scene
        // in the same order as PlayAsMatchView.
        engine.MatchScene.AttackAction = Scene.AttackActionType.Dribbling;
        engine.MatchScene.DefenceResult = result;
        engine.WriteLogCheck();
        engine.SceneAdvance();
        engine.SceneEndProcess();
    }

    /**
     * Log checks compare against the app's string resources, not fixed text.
     */
    private static String Res(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void LeagueMatchPlayedAsMatchViewReachesFullTimeAndStoresItsResult() {
        SQLiteDatabase db = FirstRun.Setup();
        // Caps are summed before play, so one added cap per player who appeared can be checked.
        int capsBefore = Count(db, "SELECT SUM(leaguecap) FROM my_team_team_memberlist");
        MatchEngine engine = Open(db);
        // With FirstRun's seed, the first schedule entry is a league match the user plays.
        assertEquals(MatchScheduleType.LeagueMatch, engine.ScheduleType);
        assertEquals(PlayingModeType.UserPlayMode, engine.PlayingMode);
        assertNotNull(engine.GetPlayerTeamData());

        engine = PlayAsMatchView(db, engine, false, null);

        for (MatchTeamData team : engine.MatchTeamDataList) {
            // A side's goals never exceed its shots on target.
            assertTrue(team.ShootsOn >= team.Score);
        }
        assertTrue(engine.MatchLog.contains(Res(R.string.log_match_end)));
        assertTrue(engine.StatsLog.contains(Res(R.string.second_half)));
        // year_schedule row 1 holds the result: the finished status text, both scores, the away
        // fouls and the full match log.
        assertEquals("試合終了", Text(db, "SELECT match_status FROM year_schedule WHERE id=1"));
        assertEquals(engine.GetHomeTeamData().Score, Count(db, "SELECT match_score_home FROM year_schedule WHERE id=1"));
        assertEquals(engine.GetAwayTeamData().Score, Count(db, "SELECT match_score_away FROM year_schedule WHERE id=1"));
        assertEquals(engine.GetAwayTeamData().Foul, Count(db, "SELECT match_foul_away FROM year_schedule WHERE id=1"));
        assertEquals(engine.MatchLog, Text(db, "SELECT match_log FROM year_schedule WHERE id=1"));

        // check_menu, then MatchedProcessThread
        engine.MatchResultExecution();

        // The schedule moves from entry 1 to entry 2, the reservation is cleared, and one division
        // 2 match is in the team history.
        assertEquals(2, Count(db, "SELECT current_schedule FROM team_config"));
        assertEquals("false", Text(db, "SELECT match_reserve FROM team_config"));
        assertTrue(new GameConfig(db).LeagueVictoryConfirm);
        assertEquals(1, Count(db, "SELECT division2_total_win + division2_total_draw + division2_total_lose FROM team_history"));
        int played = 0;
        for (Player player : engine.GetPlayerTeamData().PlayerList) {
            // The non-short-circuit | counts players who are on at the end or who left by
            // substitution or sending off, which is everyone who took part.
            if (player.MatchPlaying | player.LeftMatch) {
                played++;
            }
        }
        assertTrue(played >= 11);
        // Each player who took part gains one league cap.
        assertEquals(capsBefore + played, Count(db, "SELECT SUM(leaguecap) FROM my_team_team_memberlist"));
    }

    @Test
    public void AutoLeagueMatchIsPlayedAndItsStoredResultIsReadBack() {
        SQLiteDatabase db = FirstRun.Setup();
        GameConfig config = new GameConfig(db);
        // The user's schedule is set to entry 2 and written before AutoLeagueData is built.
        config.CurrentSchedule = 2;
        config.CurrentScheduleUpdate();
        AutoLeagueData data = new AutoLeagueData(RuntimeEnvironment.getApplication(), db);
        MatchEngine mHandler = new MatchEngine(RuntimeEnvironment.getApplication(), db);
        // The engine is set up as AutoLeagueView does for a league match between two computer
        // teams.
        mHandler.ScheduleType = MatchScheduleType.LeagueMatch;
        mHandler.MatchLocation = MatchLocationType.Home;
        mHandler.PlayingMode = PlayingModeType.AutoPlayMode;
        mHandler.GameConfig.MatchReserved = false;

        // Division 1 holds no user team after the seed. Last rank 1 plays its round-robin
        // opponent, and the sides swap when last rank 1 is away.
        List<TeamPointData> ranking = data.LeagueData.GetLastRankingList(1);
        TeamPointData home = ranking.get(0);
        TeamPointData away = ranking.get(data.LeagueData.GetLeagueOpponentLastRankId(1, data.GetCurrentMatchNumber()) - 1);
        if (data.LeagueData.GetLeagueMatchLocation(1, data.GetActualMatchNumber()) == MatchLocationType.Away) {
            TeamPointData swap = home;
            home = away;
            away = swap;
        }
        mHandler.LoadLeagueMatchData(data.GetActualMatchNumber(), home.GetTeamId(), away.GetTeamId());
        assertEquals(MatchStatusType.BeforePlaying, mHandler.MatchStatus);
        // Neither side is team 1, so there is no player team.
        assertNull(mHandler.GetPlayerTeamData());

        mHandler.AutoMatchStart();
        mHandler.MatchResultExecution();

        // The auto result goes to storage_match_data, found by schedule type, match number and
        // both team ids.
        String where = " FROM storage_match_data WHERE schedule_type='リーグ戦' AND match_number=? AND home_team_id=? AND away_team_id=?";
        String[] args = {String.valueOf(data.GetActualMatchNumber()), String.valueOf(home.GetTeamId()), String.valueOf(away.GetTeamId())};
        assertEquals("試合終了", Text(db, "SELECT match_status" + where, args));
        assertEquals(mHandler.GetHomeTeamData().Score, Count(db, "SELECT match_score_home" + where, args));
        assertEquals(mHandler.GetAwayTeamData().Score, Count(db, "SELECT match_score_away" + where, args));
        // Playing another pairing's match leaves the user's schedule position at 2.
        assertEquals(2, Count(db, "SELECT current_schedule FROM team_config"));

        int homeScore = mHandler.GetHomeTeamData().Score;
        int awayScore = mHandler.GetAwayTeamData().Score;
        // Loading the same fixture again finds the stored match, with status MatchEnd and the same
        // scores.
        mHandler.LoadLeagueMatchData(data.GetActualMatchNumber(), home.GetTeamId(), away.GetTeamId());
        assertEquals(MatchStatusType.MatchEnd, mHandler.MatchStatus);
        assertEquals(homeScore, mHandler.GetHomeTeamData().Score);
        assertEquals(awayScore, mHandler.GetAwayTeamData().Score);
    }

    @Test
    public void LevelCupTieGoesToExtraTimeAndAShootOutThatHasAWinner() {
        SQLiteDatabase db = FirstRun.Setup();
        GameConfig config = new GameConfig(db);
        // Entry 20 is the second leg of a cup tie (match number 2); row 15, the first leg, reads
        // back its goal total as the text 0.
        config.CurrentSchedule = 20;
        config.CurrentScheduleUpdate();
        MatchEngine engine = Open(db);
        assertEquals(MatchScheduleType.CupMatch, engine.ScheduleType);
        assertEquals(2, engine.MatchNumber);
        assertEquals("0", Text(db, "SELECT match_score_home + match_score_away FROM year_schedule WHERE id=15"));

        final List<MatchStatusType> statuses = new ArrayList<>();
        engine = PlayAsMatchView(db, engine, true, new SceneEndHook() {
            @Override
            public void Run(MatchEngine e) {
                statuses.add(e.MatchStatus);
                // A scene is the last of its period when MatchTime has passed GameTime. At the end
                // of the second half and of extra time, the score is forced to 0-0 and a user stop
                // is requested, so the tie stays level and the screen is left and reopened.
                boolean lastScene = e.MatchTime > e.GameTime;
                if (lastScene && (e.MatchStatus == MatchStatusType.SecondHalf || e.MatchStatus == MatchStatusType.ExtraTimeSecondHalf)) {
                    // level with the 0-0 first leg; the user pauses and leaves the screen there
                    e.GetHomeTeamData().Score = 0;
                    e.GetAwayTeamData().Score = 0;
                    e.UserStopRequired = true;
                }
            }
        });

        // Both extra-time halves were played.
        assertTrue(statuses.contains(MatchStatusType.ExtraTimeFirstHalf));
        assertTrue(statuses.contains(MatchStatusType.ExtraTimeSecondHalf));
        // the shoot-out is the last scene and is played once, also after the screen was left before it
        assertEquals(statuses.size() - 1, statuses.indexOf(MatchStatusType.PenaltyShootOut));
        MatchTeamData me = engine.GetPlayerTeamData();
        MatchTeamData opponent = engine.GetOpponentTeamData();
        // Still goalless, and the shoot-out produced a winner.
        assertEquals(0, me.Score + opponent.Score);
        assertNotEquals(me.PkScore, opponent.PkScore);

        engine.MatchResultExecution();

        // The schedule moves on to entry 21. After a shoot-out win, cup_count is 7 and entry 26 is
        // a cup entry; after a loss, cup_count is 8 and entry 26 holds another type.
        assertEquals(21, Count(db, "SELECT current_schedule FROM team_config"));
        if (me.PkScore > opponent.PkScore) {
            assertEquals(7, Count(db, "SELECT cup_count FROM team_config"));
            assertEquals("カップ戦", Text(db, "SELECT schedule_type FROM year_schedule WHERE id=26"));
        } else {
            assertEquals(8, Count(db, "SELECT cup_count FROM team_config"));
            assertEquals("オフ", Text(db, "SELECT schedule_type FROM year_schedule WHERE id=26"));
        }
    }

    @Test
    public void CupTieLeftDuringTheShootOutResumesTheShootOut() {
        SQLiteDatabase db = FirstRun.Setup();
        GameConfig config = new GameConfig(db);
        config.CurrentSchedule = 20;
        config.CurrentScheduleUpdate();
        MatchEngine engine = Open(db);
        // Leaving the screen during the shoot-out is simulated by saving with that status; the
        // reopened engine must resume there and still produce a winner.
        engine.MatchStatus = MatchStatusType.PenaltyShootOut;
        engine.SaveBeforeViewShift();

        engine = Open(db);
        assertEquals(MatchStatusType.PenaltyShootOut, engine.MatchStatus);
        engine = PlayAsMatchView(db, engine, false, null);
        assertNotEquals(engine.GetHomeTeamData().PkScore, engine.GetAwayTeamData().PkScore);
    }

    @Test
    public void TacticSettingsShapeValuesWingPositionsAndWhoContestsAnArea() {
        MatchEngine engine = Open(FirstRun.Setup());
        MatchTeamData team = engine.MatchTeamDataList.get(0);
        // PressLine is a percentage: 50 gives 0.5.
        team.PressLine = 50;
        assertEquals(0.5f, team.PressLineValue(), 0f);

        // a wing-back follows his side's overlap, a winger his side's cover
        Player wide = team.PlayerList.get(1);
        // At (400, 350) the player reads as a right wing-back. With DefenceLine 40 and
        // AttackBalance 30, raising OverlapRight from 0 to 1 moves his counter-attack Y zone by
        // 30.
        wide.PositionX = 400;
        wide.PositionY = 350;
        assertEquals(Player.PlayingPosition.RWB, wide.MatchPosition());
        team.PassShiftDefender = 1;
        team.DefenceLine = 40;
        team.AttackBalance = 30;
        team.OverlapRight = 0;
        int overlapping = team.GetZonePosY(wide, Scene.FastAttackType.Counter, Scene.LocationType.NeutralArea, false);
        team.OverlapRight = 1;
        assertEquals(30, team.GetZonePosY(wide, Scene.FastAttackType.Counter, Scene.LocationType.NeutralArea, false) - overlapping);
        // At Y 100 he reads as a right winger. With DefenceLine and AttackBalance at 100,
        // SideCoverRight 1 moves his covering zone by 100.
        wide.PositionY = 100;
        assertEquals(Player.PlayingPosition.RWG, wide.MatchPosition());
        team.DefenceLine = 100;
        team.AttackBalance = 100;
        team.SideCoverRight = 0;
        int covering = team.GetZonePosY(wide, Scene.FastAttackType.Counter, Scene.LocationType.NeutralArea, true);
        team.SideCoverRight = 1;
        assertEquals(100, team.GetZonePosY(wide, Scene.FastAttackType.Counter, Scene.LocationType.NeutralArea, true) - covering);
        // a right midfielder's runs follow the right side's pass shift, a left back tucks in
        // when the ball is deep on the far side
        wide.PositionY = 250;
        // At Y 250 he reads as a right midfielder; with PassShiftRight 2, his possession zone is Y
        // 250 here.
        assertEquals(Player.PlayingPosition.RM, wide.MatchPosition());
        team.DefenceLine = 40;
        team.AttackBalance = 30;
        team.PassShiftLeft = 0;
        team.PassShiftRight = 2;
        assertEquals(250, team.GetZonePosY(wide, Scene.FastAttackType.Possession, Scene.LocationType.NeutralArea, true));
        wide.PositionX = 100;
        wide.PositionY = 500;
        // At (100, 500) he reads as a left back. With SideDefenceLeft 0, his X becomes 200 when
        // the ball is in the right deeper area and stays 100 in the left one.
        assertEquals(Player.PlayingPosition.LB, wide.MatchPosition());
        team.SideDefenceLeft = 0;
        assertEquals(200, team.GetZonePosX(wide, Scene.FastAttackType.Possession, Scene.LocationType.RightDeeperArea, false));
        assertEquals(100, team.GetZonePosX(wide, Scene.FastAttackType.Possession, Scene.LocationType.LeftDeeperArea, false));

        // the whole side at its own goal: all of them contest it, none the far goal
        for (int i = 0; i < 11; i++) {
            team.PlayerList.get(i).PositionX = 219;
            team.PlayerList.get(i).PositionY = 640;
        }
        // All players at (219, 640) count for the own goal area and none count for the opponents'
        // goal area.
        assertEquals(team.GetPlayingPlayerAmount(), team.GetAreaPlayerAmount(Scene.LocationType.OwnGoalArea, Scene.FastAttackType.Transition, false));
        assertEquals(0, team.GetAreaPlayerAmount(Scene.LocationType.OpponentsGoalArea, Scene.FastAttackType.Transition, false));
    }

    @Test
    public void OnlyThreeInMatchSubstitutionsAreAllowed() {
        MatchEngine engine = Open(FirstRun.Setup());
        MatchScheduleType type = engine.ScheduleType;
        MatchTeamData me = engine.GetPlayerTeamData();

        // a swap before kick-off is a line-up change, not a substitution
        Player benched = me.PlayerList.get(1);
        // Before kick-off a swap is a line-up change: no substitution is counted and the benched
        // player stays eligible.
        me.ChangePlayer(type, engine.MatchStatus, benched, me.PlayerList.get(11));
        assertEquals(0, me.ChangedPlayerAmount);
        assertTrue(benched.HasMatchQualifications(type));

        engine.MatchStop = false;
        engine.CheckBeforeTimeAdvance();
        engine.AdvanceTime();
        assertEquals(MatchStatusType.FirstHalf, engine.MatchStatus);
        // Three first-half changes send positions 2 to 4 off for 12 to 14; each player who goes
        // off leaves for good and loses eligibility.
        for (int i = 2; i < 5; i++) {
            Player out = me.PlayerList.get(i);
            Player in = me.PlayerList.get(10 + i);
            assertTrue(me.IsSubstitutionAvailable(type, engine.MatchStatus));
            me.ChangePlayer(type, engine.MatchStatus, out, in);
            assertTrue(in.MatchPlaying);
            assertTrue(out.LeftMatch);
            assertFalse(out.HasMatchQualifications(type));
        }
        assertEquals(3, me.ChangedPlayerAmount);
        assertFalse(me.IsSubstitutionAvailable(type, engine.MatchStatus));

        // A fourth change is refused: both players stay as they were, the count stays 3 and 11 are
        // still on.
        Player fourthOut = me.PlayerList.get(5);
        me.ChangePlayer(type, engine.MatchStatus, fourthOut, benched);
        assertTrue(fourthOut.MatchPlaying);
        assertFalse(benched.MatchPlaying);
        assertEquals(3, me.ChangedPlayerAmount);
        assertEquals(11, me.GetPlayingPlayerAmount());
    }

    @Test
    public void SentOffPlayersAreNotReplacedAndAFourthRedCardForfeitsTheMatch() {
        MatchEngine engine = KickedOff();
        MatchTeamData me = engine.GetPlayerTeamData();
        MatchTeamData opponent = engine.GetOpponentTeamData();
        Player sentOff = opponent.PlayerList.get(4);
        Player booked = opponent.PlayerList.get(5);

        // A red card takes the defender off, marks him as having left, counts one red card and
        // writes a red sent-off entry to the stats log.
        SceneResult(engine, me, me.PlayerList.get(9), sentOff, Scene.DefenceResultType.RedCard);
        assertFalse(sentOff.MatchPlaying);
        assertTrue(sentOff.LeftMatch);
        assertEquals(1, opponent.RedCard);
        assertEquals(10, opponent.GetPlayingPlayerAmount());
        assertTrue(engine.StatsLog.contains(sentOff.DisplayName + "(<font color=\"Red\">" + Res(R.string.stats_log_sent_off)));

        // A sent-off player is not replaced: there is no stop, no change is used and ten players
        // stay on.
        engine.CheckBeforeTimeAdvance();
        assertFalse(engine.MatchStop);
        assertEquals(0, opponent.ChangedPlayerAmount);
        assertEquals(10, opponent.GetPlayingPlayerAmount());

        // a second yellow card sends the player off as well
        SceneResult(engine, me, me.PlayerList.get(9), booked, Scene.DefenceResultType.YellowCard);
        assertTrue(booked.MatchPlaying);
        SceneResult(engine, me, me.PlayerList.get(9), booked, Scene.DefenceResultType.YellowCard);
        assertFalse(booked.MatchPlaying);
        assertEquals(2, opponent.RedCard);
        assertEquals(9, opponent.GetPlayingPlayerAmount());

        // A fourth red card for the opponent makes the next check forfeit the match, ending it 3-0
        // to the user's side.
        SceneResult(engine, me, me.PlayerList.get(9), opponent.PlayerList.get(6), Scene.DefenceResultType.RedCard);
        SceneResult(engine, me, me.PlayerList.get(9), opponent.PlayerList.get(7), Scene.DefenceResultType.RedCard);
        engine.CheckBeforeTimeAdvance();
        assertTrue(engine.ForfeitedGame);
        assertEquals(MatchStatusType.MatchEnd, engine.MatchStatus);
        assertEquals(0, opponent.Score);
        assertEquals(3, me.Score);
    }

    @Test
    public void InjuredPlayerIsChangedAutomaticallyStopsTheUsersMatchAndWithNoChangeLeftLeavesHisTeamShort() {
        MatchEngine engine = KickedOff();
        MatchScheduleType type = engine.ScheduleType;
        MatchTeamData me = engine.GetPlayerTeamData();
        MatchTeamData opponent = engine.GetOpponentTeamData();

        // the computer's team changes him before the next scene
        Player hurt = opponent.PlayerList.get(9);
        // The opponent's injured attacker is flagged at once and, at the next check, is changed
        // without a stop, using one of that team's changes.
        SceneResult(engine, opponent, hurt, null, Scene.DefenceResultType.Injured);
        assertTrue(hurt.MatchInjured);
        engine.CheckBeforeTimeAdvance();
        assertFalse(engine.MatchStop);
        assertTrue(hurt.LeftMatch);
        assertEquals(1, opponent.ChangedPlayerAmount);
        assertEquals(11, opponent.GetPlayingPlayerAmount());
        assertTrue(engine.StatsLog.contains(hurt.DisplayName + "(<font color=\"Red\">" + Res(R.string.log_injury)));

        // the user's match stops until the user changes him
        Player mine = me.PlayerList.get(9);
        // The user's injured player stays on and the match stops for an injury until
        // SubstituteAsUser makes the change; then play resumes.
        SceneResult(engine, me, mine, null, Scene.DefenceResultType.Injured);
        engine.CheckBeforeTimeAdvance();
        assertTrue(engine.MatchStop);
        assertEquals(MatchEngine.StopReasonType.InjuryStop, engine.StopReason);
        assertTrue(mine.MatchPlaying);
        SubstituteAsUser(engine);
        engine.MatchStop = false;
        engine.CheckBeforeTimeAdvance();
        assertFalse(engine.MatchStop);
        assertTrue(mine.LeftMatch);
        assertEquals(1, me.ChangedPlayerAmount);

        // with three changes made, nobody comes on: he leaves and his team plays on one short
        opponent.ChangePlayer(type, engine.MatchStatus, opponent.PlayerList.get(2), opponent.PlayerList.get(12));
        opponent.ChangePlayer(type, engine.MatchStatus, opponent.PlayerList.get(3), opponent.PlayerList.get(13));
        Player last = opponent.PlayerList.get(8);
        SceneResult(engine, opponent, last, null, Scene.DefenceResultType.Injured);
        assertTrue(engine.StatsLog.contains(last.DisplayName + "(<font color=\"Red\">" + Res(R.string.stats_log_injury_left)));
        engine.CheckBeforeTimeAdvance();
        engine.AdvanceTime();
        // With no change left, the match goes on without a stop and the change count stays at 3.
        assertFalse(engine.MatchStop);
        assertEquals(3, opponent.ChangedPlayerAmount);
        assertFalse(last.LeftMatch);
        assertTrue(last.PlayerSelected);
    }
}
