/*
 * Drives the match screen and the screens around it the way a player would, then checks the
 * screens against the game database. Each test starts from FirstRun.Setup and opens screens by
 * catching the Intent each one starts and building its target (Screens.WaitForNext, then
 * Screens.Open). Timed match play runs on the main looper's simulated clock (Run). Quick matches
 * and the league week need real waits, so they are polled with Screens.Settle, each polling loop
 * capped at 400 steps. The static Substitutions counter is shared between Substitute and the
 * full-time check.
 */
package com.ralrevex.smart_simulation_soccer.View;

import static com.ralrevex.smart_simulation_soccer.FirstRun.Count;
import static com.ralrevex.smart_simulation_soccer.FirstRun.Text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData.MatchScheduleType;
import com.ralrevex.smart_simulation_soccer.Database.DatabaseHelper;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.FirstRun;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Screens;
import com.ralrevex.smart_simulation_soccer.View.ExtendView.PlayerLabelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 4, 5, 2 and 8: playing a match on the match screen, banking it, exhibitions, the league week. */
@RunWith(RobolectricTestRunner.class)
public class MatchScreensTest {

    static SQLiteDatabase Database() {
        // Opens its own writable handle through DatabaseHelper; it reads the same database file
        // the screens write.
        return new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    static void Run(int seconds) {
        // Moves the main looper's simulated clock forward and runs every post that falls due, so a
        // minute of match time passes without a minute of real waiting; worker threads need
        // Screens.Settle instead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static boolean Enabled(Activity screen, int id) {
        return screen.findViewById(id).isEnabled();
    }

    static String Shown(Activity screen, int id) {
        // Assumes the view under that id is a TextView.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of the last info toast (stop reasons and prompts). */
    static String LastInfo() {
        // Toasts here are built from views, so the message is read from the toast's view, not from
        // a plain text field.
        Toast toast = ShadowToast.getLatestToast();
        List<String> texts = Screens.Texts(toast.getView());
        // An empty string stands in for a toast without text, so the reason checks in
        // PlayToFullTime simply do not match it.
        return texts.isEmpty() ? "" : texts.get(0);
    }

    /** How many shown toasts carry the given layout part (e.g. the goal info table). */
    static int ToastsWith(int id) {
        int count = 0;
        // Goes through every toast shown since the test began, not only the latest, and skips
        // toasts that have no view.
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() != null && toast.getView().findViewById(id) != null) {
                count++;
            }
        }
        return count;
    }

    static View Member(Activity screen, int slot) {
        // The lineup slots are named memberView1 to memberView25, so their ids are looked up by
        // name at run time; getIdentifier gives 0 when no such id exists.
        return screen.findViewById(screen.getResources().getIdentifier("memberView" + slot, "id", screen.getPackageName()));
    }

    /** Changes the player made on the lineup screen (they show no toast). */
    static int Substitutions;

    /** At a stop for an injured or suspended starter: the lineup screen, the first fit substitute
     *  dragged onto him, saved, back on the match screen. */
    static MatchView Substitute(MatchView match, MatchScheduleType type) throws Exception {
        // The formation button starts the lineup screen; its Intent is caught and the screen is
        // built as the system would build it.
        match.findViewById(R.id.formation_menu).performClick();
        MemberSettingsView lineup = Screens.Open(Screens.WaitForNext(match));
        Screens.Settle(100);
        int out = 0;
        int in = 0;
        // Slots 1 to 11 are the starters and 12 to 25 the bench. The loop keeps the first starter
        // still playing who may not play this match type, and the first bench player who may.
        for (int slot = 1; slot < 26; slot++) {
            Player player = ((PlayerLabelView) Member(lineup, slot)).GetPlayer();
            if (slot < 12 && out == 0 && player.MatchPlaying && !player.HasMatchQualifications(type)) {
                out = slot;
            } else if (slot > 11 && in == 0 && player.HasMatchQualifications(type)) {
                in = slot;
            }
        }
        // Counted because the user's own changes show no toast, and the full-time check subtracts
        // them from the substitutions stored for the match.
        Substitutions++;
        // Dropping the substitute onto the starter asks for confirmation, and OK makes the swap.
        TeamManagementTest.Drag(Member(lineup, in), Member(lineup, out));
        TeamManagementTest.Click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        Screens.Settle(100);
        // Leaving the lineup asks for confirmation again; after OK the match screen is started
        // anew.
        lineup.findViewById(R.id.return_menu).performClick();
        TeamManagementTest.Click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        MatchView back = Screens.Open(Screens.WaitForNext(lineup));
        Screens.Settle(100);
        // The caller must carry on with this new match screen; the one passed in is no longer the
        // screen being shown.
        return back;
    }

    /** Fast-forward as the player does until only check_menu is left: play and fast-forward at
     *  every stop, and a change on the lineup screen when the stop asks for one. */
    static MatchView PlayToFullTime(MatchView match, MatchScheduleType type) throws Exception {
        String injury = match.getString(R.string.injury_stop);
        String keeper = match.getString(R.string.reason_gk_injury);
        String suspension = match.getString(R.string.suspension_stop);
        // Full time is reached when check_menu becomes enabled; 400 steps of 5 simulated seconds
        // allow about 2000 seconds of play.
        for (int step = 0; !Enabled(match, R.id.check_menu); step++) {
            assertTrue("the match never reaches full time", step < 400);
            // An enabled play button means the match has stopped, and the last toast tells why.
            if (Enabled(match, R.id.play_menu)) {
                String reason = LastInfo();
                if (reason.equals(injury) || reason.equals(keeper) || reason.equals(suspension)) {
                    match = Substitute(match, type);
                    // Skips the clock step so the new match screen's buttons are checked straight
                    // away.
                    continue;
                }
                // Play restarts the match and fast-forward speeds it up, so each stop costs few
                // loop steps.
                match.findViewById(R.id.play_menu).performClick();
                match.findViewById(R.id.ff_menu).performClick();
            }
            Run(5);
        }
        return match;
    }

    static MatchView NextMatch() throws Exception {
        // Starts every test from the same fresh game, so the first fixture (year_schedule row 1)
        // is the one played.
        FirstRun.Setup();
        MainMenu main = Robolectric.buildActivity(MainMenu.class).setup().get();
        main.findViewById(R.id.next_button).performClick();
        Intent next = Screens.WaitForNext(main);
        // The next button must lead to the match screen and not to some other screen.
        assertEquals(MatchView.class.getName(), next.getComponent().getClassName());
        return Screens.Open(next);
    }

    @Test
    public void NextMatchPlaysOnTheScreenWithItsControlsToFullTime() throws Exception {
        MatchView match = NextMatch();
        SQLiteDatabase db = Database();
        Screens.Settle(100);
        // Before kick-off, the only info toast shown is the prompt to press play.
        assertEquals(match.getString(R.string.reason_play), LastInfo());
        // both line-ups on the pitch, by number and by name, and in the member list
        assertEquals(22, Screens.Texts(match.findViewById(R.id.number_field)).size());
        assertEquals(22, Screens.Texts(match.findViewById(R.id.name_field)).size());
        assertEquals(22, Screens.Texts(match.findViewById(R.id.home_lineup_member_field)).size());
        assertTrue(Enabled(match, R.id.play_menu));
        // The non-short-circuit | checks all three buttons, and the assertion holds only if none
        // is enabled.
        assertFalse(Enabled(match, R.id.ff_menu) | Enabled(match, R.id.pause_menu) | Enabled(match, R.id.check_menu));

        // labels: names, the member list, numbers; tabs: stats, log
        match.findViewById(R.id.name_button).performClick();
        // The label layers are switched by alpha: the chosen layer gets 1 and the others 0, but
        // all stay in the layout.
        assertEquals(1f, match.findViewById(R.id.name_field).getAlpha(), 0f);
        assertEquals(0f, match.findViewById(R.id.number_field).getAlpha(), 0f);
        match.findViewById(R.id.list_button).performClick();
        assertEquals(1f, match.findViewById(R.id.member_list_field).getAlpha(), 0f);
        match.findViewById(R.id.number_button).performClick();
        assertEquals(1f, match.findViewById(R.id.number_field).getAlpha(), 0f);
        match.findViewById(R.id.stats_tab).performClick();
        assertEquals(View.VISIBLE, match.findViewById(R.id.StatsScrollView).getVisibility());
        assertEquals(View.GONE, match.findViewById(R.id.LogScrollView).getVisibility());
        match.findViewById(R.id.log_tab).performClick();
        assertEquals(View.VISIBLE, match.findViewById(R.id.LogScrollView).getVisibility());

        // play: a line a second; pause: it stops at the end of the scene and stays stopped
        match.findViewById(R.id.play_menu).performClick();
        // After three simulated seconds, at least one log line has appeared.
        Run(3);
        assertTrue(Shown(match, R.id.match_logView).length() > 0);
        match.findViewById(R.id.pause_menu).performClick();
        // Pause does not stop the play at once. After 60 seconds the current scene is over and
        // play is enabled again; 30 more seconds must leave the log unchanged.
        Run(60);
        assertTrue(Enabled(match, R.id.play_menu));
        String log = Shown(match, R.id.match_logView);
        Run(30);
        assertEquals(log, Shown(match, R.id.match_logView));

        // The counter is static, so it is cleared before this match is played.
        Substitutions = 0;
        match = PlayToFullTime(match, MatchScheduleType.LeagueMatch);
        Run(1);

        // At full time, every control except check_menu is off, including the lineup.
        assertFalse(Enabled(match, R.id.play_menu) | Enabled(match, R.id.ff_menu) | Enabled(match, R.id.pause_menu)
                | Enabled(match, R.id.formation_menu));
        // The stored status must be the finished-match status, and the stored score must match the
        // scoreboard.
        assertEquals("試合終了", Text(db, "SELECT match_status FROM year_schedule WHERE id=1"));
        int home = Count(db, "SELECT match_score_home FROM year_schedule WHERE id=1");
        int away = Count(db, "SELECT match_score_away FROM year_schedule WHERE id=1");
        assertEquals(String.valueOf(home), Shown(match, R.id.home_team_scoreView));
        assertEquals(String.valueOf(away), Shown(match, R.id.away_team_scoreView));
        // a toast for each goal, each sending-off and each change the computer made
        assertEquals(home + away, ToastsWith(R.id.GoalInfoTitle));
        // At least one toast per red card stored for either side.
        assertTrue(ToastsWith(R.id.LeftMatchInfoTitle) >= Count(db, "SELECT match_red_home + match_red_away FROM year_schedule WHERE id=1"));
        // Changes made by Substitute are stored but show no toast, so they are taken off the
        // stored total before the comparison.
        assertTrue(ToastsWith(R.id.SubstitutionInfoTitle)
                >= Count(db, "SELECT match_changed_home + match_changed_away FROM year_schedule WHERE id=1") - Substitutions);
    }

    /** Quick mode on in the main menu's settings, then the next match: it plays in the background. */
    static MatchView QuickMatch() throws Exception {
        // A fresh setup stores quick mode off, so one click on the toggle turns it on before the
        // next match starts.
        MainMenu main = Robolectric.buildActivity(MainMenu.class).setup().get();
        main.findViewById(R.id.config_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.quick_mode_change_button).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        main.findViewById(R.id.next_button).performClick();
        MatchView match = Screens.Open(Screens.WaitForNext(main));
        // A quick match plays off the main thread, so it is polled with real waits of 50 ms until
        // check_menu comes on.
        for (int step = 0; !Enabled(match, R.id.check_menu); step++) {
            assertTrue("the quick match never ends", step < 400);
            Screens.Settle(50);
        }
        return match;
    }

    /** check_menu, the points dialog's OK: the results are stored and the next screen starts. */
    static Intent Bank(MatchView match, StringBuilder total) throws Exception {
        // check_menu opens the points dialog, titled with the match_result string.
        match.findViewById(R.id.check_menu).performClick();
        AlertDialog points = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(match.getString(R.string.match_result), shadowOf(points).getTitle().toString());
        // The points label reads like "120pt"; without the unit, its number is appended to total
        // for the caller to parse.
        total.append(((TextView) points.findViewById(R.id.total_point_value)).getText().toString().replace("pt", ""));
        points.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // OK stores the results and starts the next screen, whose Intent is returned.
        return Screens.WaitForNext(match);
    }

    @Test
    public void QuickLeagueMatchIsBankedAndOpensTheLeagueWeek() throws Exception {
        SQLiteDatabase db = FirstRun.Setup();
        // Caps are read before the match so the increase can be checked afterwards.
        int caps = Count(db, "SELECT SUM(leaguecap) FROM my_team_team_memberlist");
        int opponentCaps = Count(db, "SELECT SUM(leaguecap) FROM team18_team_memberlist");
        MatchView match = QuickMatch();
        assertFalse(Enabled(match, R.id.play_menu) | Enabled(match, R.id.ff_menu) | Enabled(match, R.id.pause_menu)
                | Enabled(match, R.id.formation_menu));
        int home = Integer.parseInt(Shown(match, R.id.home_team_scoreView));
        int away = Integer.parseInt(Shown(match, R.id.away_team_scoreView));

        StringBuilder total = new StringBuilder();
        Intent next = Bank(match, total);

        assertEquals(AutoLeagueView.class.getName(), next.getComponent().getClassName());
        int points = Integer.parseInt(total.toString());
        // A fresh game starts with 5000 trade points, which grow by exactly the points shown, and
        // current_schedule moves from 1 to 2.
        assertEquals(5000 + points, Count(db, "SELECT trade_point FROM team_config WHERE id=1"));
        assertEquals(2, Count(db, "SELECT current_schedule FROM team_config WHERE id=1"));
        assertEquals("false", Text(db, "SELECT match_reserve FROM team_config WHERE id=1"));
        assertEquals(points, Count(db, "SELECT team_total_got_point FROM team_history WHERE id=1"));
        // the user's team played away at team18 (id 18)
        String result = away > home ? "win" : away == home ? "draw" : "lose";
        assertEquals(1, Count(db, "SELECT division2_total_" + result + " FROM team_history WHERE id=1"));
        assertEquals(away, Count(db, "SELECT division2_total_got_goals FROM team_history WHERE id=1"));
        assertEquals("試合終了", Text(db, "SELECT match_status FROM year_schedule WHERE id=1"));
        assertEquals(home + "-" + away, Text(db, "SELECT match_score_home || '-' || match_score_away FROM year_schedule WHERE id=1"));
        // The stored match row has team 18 at home and the user's team (id 1) away, with the same
        // score.
        assertEquals(home + "-" + away, Text(db, "SELECT match_score_home || '-' || match_score_away FROM storage_match_data"
                + " WHERE schedule_type='リーグ戦' AND match_number=1 AND home_team_id=18 AND away_team_id=1"));
        // Both squads gain at least 11 caps, one for each starter.
        assertTrue(Count(db, "SELECT SUM(leaguecap) FROM my_team_team_memberlist") >= caps + 11);
        assertTrue(Count(db, "SELECT SUM(leaguecap) FROM team18_team_memberlist") >= opponentCaps + 11);
        assertTrue(Count(db, "SELECT COUNT(*) FROM player_record WHERE active_playing='true' AND total_caps > 0") >= 11);
        // The row for id 18 is checked against the user's result and the user's goals.
        assertEquals(result.equals("win") ? 1 : 0, Count(db, "SELECT scoreline_win FROM team_tactics WHERE id=18"));
        assertEquals(away, Count(db, "SELECT scoreline_got_goals FROM team_tactics WHERE id=18"));
        // the first league win is an award of its own
        assertEquals(result.equals("win") ? 1 : 0, Count(db, "SELECT COUNT(*) FROM team_achievement WHERE history_award=1"));
    }

    /** The children of one kind of a screen built in code, in the order they were added. */
    static <T extends View> List<T> Children(Activity screen, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Takes the first child of the content frame, which is the layout the screen built in
        // code, and looks only at its direct children.
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (type.isInstance(root.getChildAt(i))) {
                found.add(type.cast(root.getChildAt(i)));
            }
        }
        return found;
    }

    @Test
    public void ExhibitionOfATeamAgainstItselfPlaysOnTheExhibitionTablesAndReturnsToModeMenu() throws Exception {
        FirstRun.Setup();
        SQLiteDatabase db = Database();
        ModeMenu menu = Robolectric.buildActivity(ModeMenu.class).setup().get();
        // The mode menu's buttons sit in the first child of its root layout: child 1 leads to
        // exhibitions, and child 0 is used further down for the league.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        buttons.getChildAt(1).performClick();
        ExhibitionMatchMenu choice = Screens.Open(Screens.WaitForNext(menu));
        Screens.Settle(100);
        for (Spinner spinner : Children(choice, Spinner.class)) {
            // Position 4 in every spinner picks team05 for both sides, as the assertions below
            // require.
            spinner.setSelection(4);
            Screens.Settle(50);
        }
        // The first image button starts the match.
        Children(choice, ImageButton.class).get(0).performClick();
        MatchView match = Screens.Open(Screens.WaitForNext(choice));
        Screens.Settle(100);
        assertEquals("team05", Text(db, "SELECT home_team FROM exhibition_match WHERE id=1"));
        assertEquals("team05", Text(db, "SELECT away_team FROM exhibition_match WHERE id=1"));
        // The name labels mark which side is at home and which is away.
        assertTrue(Shown(match, R.id.home_team_nameView).endsWith("(H)"));
        assertTrue(Shown(match, R.id.away_team_nameView).endsWith("(A)"));

        // a look at the lineup mid-match keeps both sides in the exhibition status tables
        match.findViewById(R.id.play_menu).performClick();
        match.findViewById(R.id.ff_menu).performClick();
        // Ten fast-forwarded seconds put the match in play before the lineup is opened.
        Run(10);
        match.findViewById(R.id.formation_menu).performClick();
        MemberSettingsView lineup = Screens.Open(TeamTradeAndMatchTest.PlayUntilNext(match));
        Screens.Settle(100);
        // Both sides are team05, so the first player of its member list must head both exhibition
        // status tables.
        String first = Text(db, "SELECT playerid FROM team05_team_memberlist WHERE id=1");
        assertEquals(first, Text(db, "SELECT match_player_id FROM home_player_status_exhibition WHERE id=1"));
        assertEquals(first, Text(db, "SELECT match_player_id FROM away_player_status_exhibition WHERE id=1"));
        // No change is made on the lineup, so no confirmation is clicked on the way back.
        lineup.findViewById(R.id.return_menu).performClick();
        match = Screens.Open(Screens.WaitForNext(lineup));
        Screens.Settle(100);

        match = PlayToFullTime(match, MatchScheduleType.ExhibitionMatch);
        Run(1);
        assertEquals("試合終了", Text(db, "SELECT match_status FROM exhibition_match WHERE id=1"));
        assertEquals(Shown(match, R.id.home_team_scoreView) + "-" + Shown(match, R.id.away_team_scoreView),
                Text(db, "SELECT match_score_home || '-' || match_score_away FROM exhibition_match WHERE id=1"));
        // An exhibition has no points dialog, so check_menu goes straight back to the mode menu.
        match.findViewById(R.id.check_menu).performClick();
        Intent next = Screens.WaitForNext(match);
        assertEquals(ModeMenu.class.getName(), next.getComponent().getClassName());
        // Trade points and the schedule position are unchanged, so an exhibition does not count as
        // the league fixture.
        assertEquals(5000, Count(db, "SELECT trade_point FROM team_config WHERE id=1"));
        assertEquals(1, Count(db, "SELECT current_schedule FROM team_config WHERE id=1"));
    }

    @Test
    public void LeavingWhileAQuickMatchPlaysOrIsBankedOrTheWeekPlaysKeepsTheApp() throws Exception {
        SQLiteDatabase db = FirstRun.Setup();
        // Quick mode is switched on in the stored config rather than through the dialog.
        db.execSQL("UPDATE team_config SET match_quick_mode='true' WHERE id=1");
        MainMenu main = Robolectric.buildActivity(MainMenu.class).setup().get();
        main.findViewById(R.id.next_button).performClick();
        Intent match = Screens.WaitForNext(main);
        // The match screen is left while the quick match is still running. Crashes gathers
        // anything any thread throws uncaught, both then and in the second after, and the list
        // must be empty.
        assertEquals(new ArrayList<Throwable>(), Screens.Crashes(() ->
                Robolectric.buildActivity(MatchView.class, match).create().start().resume().pause().stop()));

        // A new screen from the same Intent plays the quick match to its end.
        ActivityController<MatchView> again = Robolectric.buildActivity(MatchView.class, match).setup();
        for (int step = 0; !Enabled(again.get(), R.id.check_menu); step++) {
            assertTrue("the quick match never ends", step < 400);
            Screens.Settle(50);
        }
        again.get().findViewById(R.id.check_menu).performClick();
        // OK banks the result, and the screen is paused and stopped while the move to the next
        // screen is under way.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(new ArrayList<Throwable>(), Screens.Crashes(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            again.pause().stop();
        }));
        // The result is stored even though the next screen was never used.
        assertEquals(2, Count(db, "SELECT current_schedule FROM team_config WHERE id=1"));

        assertEquals(new ArrayList<Throwable>(), Screens.Crashes(() ->
                Robolectric.buildActivity(AutoLeagueView.class).create().start().resume().pause().stop()));
    }

    @Test
    public void LeagueWeekLeftUnsavedIsPlayedFromModeMenuAndItsTablesSaved() throws Exception {
        SQLiteDatabase db = FirstRun.Setup();
        MatchView match = QuickMatch();
        int home = Integer.parseInt(Shown(match, R.id.home_team_scoreView));
        int away = Integer.parseInt(Shown(match, R.id.away_team_scoreView));
        // The next screen's Intent is left unused, as if the app were closed after banking.
        Bank(match, new StringBuilder());
        // the app is closed before the league week's screen: the league button leads there

        ModeMenu menu = Robolectric.buildActivity(ModeMenu.class).setup().get();
        ViewGroup buttons = (ViewGroup) ((ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // Child 0 is the league button, which leads to the unplayed league week.
        buttons.getChildAt(0).performClick();
        Intent next = Screens.WaitForNext(menu);
        assertEquals(AutoLeagueView.class.getName(), next.getComponent().getClassName());
        AutoLeagueView week = Screens.Open(next);
        String title = week.getString(R.string.league_result);
        AlertDialog results = null;
        // The results dialog appears only once the week has been simulated, so the latest alert
        // dialog is polled until it carries the league_result title; String.valueOf copes with a
        // dialog that has no title.
        for (int step = 0; results == null || !title.equals(String.valueOf(shadowOf(results).getTitle())); step++) {
            assertTrue("the league week never ends", step < 400);
            Screens.Settle(50);
            results = ShadowAlertDialog.getLatestAlertDialog();
        }
        // the player's division: 8 pairings, the user's with the score just played
        List<String> rows = Screens.Texts(shadowOf(results).getView());
        // Each pairing has 5 texts (home name and a space, home score, " - ", away score, a space
        // and the away name), so the 8 pairings give 40.
        assertEquals(8 * 5, rows.size());
        // The user's row is found by the home side's name, team 18, and the next four texts must
        // be the score just played and the user's team name.
        int mine = rows.indexOf(Text(db, "SELECT team_name FROM team_tactics WHERE id=18") + " ");
        assertEquals(Arrays.asList(String.valueOf(home), " - ", String.valueOf(away), " " + Text(db, "SELECT team_name FROM team_tactics WHERE id=1")),
                rows.subList(mine + 1, mine + 5));
        results.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next = Screens.WaitForNext(week);
        assertEquals(MainMenu.class.getName(), next.getComponent().getClassName());

        for (int division = 1; division < 3; division++) {
            String table = "division" + division + "_team_data";
            // Each division has 8 matches, each giving a result to both of its teams, so the
            // results sum to 16; goals scored and goals conceded must also balance across a
            // division.
            assertEquals(16, Count(db, "SELECT SUM(team_win + team_lose + team_draw) FROM " + table));
            assertEquals(Count(db, "SELECT SUM(got_goal) FROM " + table), Count(db, "SELECT SUM(lost_goal) FROM " + table));
        }
        // every pairing of the week is stored, the user's and the fifteen others
        assertEquals(16, Count(db, "SELECT COUNT(*) FROM storage_match_data WHERE schedule_type='リーグ戦' AND match_number=1"));
        String result = away > home ? "team_win" : away == home ? "team_draw" : "team_lose";
        // The user's team, id 1, is in division 2, and its single result and its goals must match
        // the banked score; team 18's goals are the home score.
        assertEquals(1, Count(db, "SELECT " + result + " FROM division2_team_data WHERE team_id=1"));
        assertEquals(away, Count(db, "SELECT got_goal FROM division2_team_data WHERE team_id=1"));
        assertEquals(home, Count(db, "SELECT got_goal FROM division2_team_data WHERE team_id=18"));
    }
}
