/*
 * Robolectric tests that play one league week and then check that the schedule screen, league
 * tables, rankings and club dialogs show what the database holds. FirstRun.Setup seeds the
 * database, and PlayWeek plays week 1 through MatchEngine and AutoLeagueView. FromMainMenu opens
 * ScheduleView from MainMenu and waits for its loading dialog to close. Each check then reads the
 * matching row through a new DatabaseHelper. The Robolectric latest-dialog trackers are shared
 * state, so every test reads ShadowDialog.getLatestDialog straight after the click that opened the
 * dialog it wants.
 */
package com.ralrevex.smart_simulation_soccer.View;

import static com.ralrevex.smart_simulation_soccer.FirstRun.Count;
import static com.ralrevex.smart_simulation_soccer.FirstRun.Text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrevex.smart_simulation_soccer.Database.DatabaseHelper;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.FirstRun;
import com.ralrevex.smart_simulation_soccer.MatchModel.MatchEngine;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Screens;
import com.ralrevex.smart_simulation_soccer.View.Dialog.MatchReportDialog;
import com.ralrevex.smart_simulation_soccer.View.Dialog.PlayerInfoDialog;
import com.ralrevex.smart_simulation_soccer.View.Dialog.PlayerNameEditorDialog;
import com.ralrevex.smart_simulation_soccer.View.Dialog.PlayerStatusDialog;
import com.ralrevex.smart_simulation_soccer.View.Dialog.TeamInfoDialog;
import com.ralrevex.smart_simulation_soccer.View.ExtendView.TeamAssessment;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 17-19: the schedule, match reports, league tables, rankings and other clubs. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    /**
     * Builds a new helper on the Robolectric application for every call, so each test reads back
     * the rows that FirstRun.Setup and the screens under test have written.
     */
    static SQLiteDatabase Database() {
        return new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    /** One league week as the game plays it in quick mode: the user's match, then AutoLeagueView's OK. */
    static void PlayWeek() throws Exception {
        SQLiteDatabase db = Database();
        // Quick mode is written before the engine is built and loaded, so whatever the engine
        // reads from team_config already has it switched on.
        db.execSQL("UPDATE team_config SET match_quick_mode='true' WHERE id=1");
        MatchEngine engine = new MatchEngine(RuntimeEnvironment.getApplication(), db);
        // Load, automatic play and result writing run in this order; the played result ends up in
        // year_schedule row 1, which the tests below read.
        engine.LoadData();
        engine.AutoMatchStart();
        engine.MatchResultExecution();
        AutoLeagueView auto = Robolectric.buildActivity(AutoLeagueView.class).setup().get();
        AlertDialog result = null;
        // Polls up to 2400 times, settling between checks, until a showing AlertDialog appears.
        // ProgressDialog extends AlertDialog, so the instanceof check stops the loading spinner
        // from being taken as the result dialog.
        for (int i = 0; i < 2400 && result == null; i++) {
            Screens.Settle(25);
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            if (d != null && d.isShowing() && !(d instanceof ProgressDialog)) result = d;
        }
        // Fails here with a clear assertion if no result dialog appeared within the limit, rather
        // than later with a null pointer on the click.
        assertNotNull(result);
        // OK on the result dialog makes AutoLeagueView start its next screen; a null Intent from
        // WaitForNext means it never left.
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(Screens.WaitForNext(auto));
    }

    /** MainMenu's button → the screen it opens, once its background loading has finished. */
    static <T extends Activity> T FromMainMenu(int button, Class<T> screen) throws Exception {
        MainMenu main = Robolectric.buildActivity(MainMenu.class).setup().get();
        main.findViewById(button).performClick();
        Intent next = Screens.WaitForNext(main);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Remembers the dialog MainMenu may have left open, so that dialog is not mistaken for the
        // new screen's loading dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        T opened = Screens.Open(next);
        // Keeps settling only while the latest dialog is a new ProgressDialog that is still
        // showing. It stops at once if no new dialog appeared, if the dialog is of another kind,
        // or if it has closed. After 6000 rounds it returns without failing.
        for (int i = 0; i < 6000; i++) {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d == before || !(d instanceof ProgressDialog) || !d.isShowing()) break;
            Screens.Settle(25);
        }
        return opened;
    }

    /**
     * Idling the main looper after the click runs the work the click posted, such as showing the
     * next dialog, before the caller reads getLatestDialog.
     */
    static void Press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Passes a new row view and uses the position as both position and id, so item listeners see
     * the same index either way; the list need not be laid out.
     */
    static void Tap(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * Trimmed text of a TextView in the row; a missing id or a view of another type makes the test
     * fail with an exception.
     */
    static String Shown(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString().trim();
    }

    /**
     * Passing a null convertView makes the adapter build a new view, so the row reflects the
     * adapter's data as it is at call time, including after a rename.
     */
    static View Row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void ScheduleRowOpensMatchReportWithStatsAndLog() throws Exception {
        FirstRun.Setup();
        PlayWeek();
        SQLiteDatabase db = Database();
        ScheduleView schedule = FromMainMenu(R.id.schedule_button, ScheduleView.class);
        ListView list = schedule.findViewById(R.id.schedule_list_view);
        // One list row per year_schedule row.
        assertEquals(Count(db, "SELECT COUNT(*) FROM year_schedule"), list.getAdapter().getCount());

        // Row 0 is week 1, the only match played, and shows its score as "home - away", for
        // example "2 - 1". Row 1 is unplayed, so its score view has an alpha of 0.
        View played = Row(list, 0);
        String home = Text(db, "SELECT match_score_home FROM year_schedule WHERE id=1");
        String away = Text(db, "SELECT match_score_away FROM year_schedule WHERE id=1");
        assertEquals(home + " - " + away, Shown(played, R.id.tvMatchScore));
        assertEquals(1f, played.findViewById(R.id.tvMatchResult).getAlpha(), 0);
        assertEquals("VS " + Text(db, "SELECT team_name FROM team_tactics WHERE id=18"), Shown(played, R.id.tvOpponentTeam));
        assertEquals(0f, Row(list, 1).findViewById(R.id.tvMatchScore).getAlpha(), 0);

        // The report's home abbreviation is club 18's, so in this fixture the user's club is the
        // away side.
        Tap(list, 0);
        MatchReportDialog report = (MatchReportDialog) ShadowDialog.getLatestDialog();
        assertTrue(report.isShowing());
        assertEquals(Text(db, "SELECT match_score_home FROM year_schedule WHERE id=1"), Shown(report.getWindow().getDecorView(), R.id.home_team_scoreView));
        assertEquals(Text(db, "SELECT match_score_away FROM year_schedule WHERE id=1"), Shown(report.getWindow().getDecorView(), R.id.away_team_scoreView));
        assertEquals(Text(db, "SELECT team_abb FROM team_tactics WHERE id=18"), Shown(report.getWindow().getDecorView(), R.id.home_team_nameView));

        View table = report.getWindow().getDecorView();
        assertEquals(Text(db, "SELECT match_shoots_on_home FROM year_schedule WHERE id=1"), Shown(table, R.id.shoots_onView_home));
        assertEquals(Text(db, "SELECT match_shoots_off_away FROM year_schedule WHERE id=1"), Shown(table, R.id.shoots_offView_away));
        assertEquals(Text(db, "SELECT match_foul_away FROM year_schedule WHERE id=1"), Shown(table, R.id.foulView_away));
        assertEquals(Text(db, "SELECT match_yellow_home FROM year_schedule WHERE id=1"), Shown(table, R.id.yellowView_home));
        // The expected home share is computed in SQL, for example 330 home and 270 away give 55.0.
        // The screen shows a whole number followed by " %". A gap of up to 0.5 is accepted, so
        // 54.5 may show as either 54 or 55, and the extra 0.0001 absorbs floating error.
        double possession = Double.parseDouble(Text(db, "SELECT 100.0 * match_possession_home / (match_possession_home + match_possession_away) FROM year_schedule WHERE id=1"));
        String shownPossession = Shown(table, R.id.possessionView_home);
        assertTrue(shownPossession, shownPossession.endsWith(" %") && Math.abs(Integer.parseInt(shownPossession.replace(" %", "")) - possession) <= 0.5001);
        // Positive on the report opens a separate stats dialog with some text. The report stays
        // open, so its neutral button then opens the match log, whose visible texts together run
        // past 100 characters.
        Press(report, DialogInterface.BUTTON_POSITIVE);
        AlertDialog stats = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(report, stats);
        assertTrue(Shown(stats.getWindow().getDecorView(), R.id.stats_log).length() > 0);
        Press(report, DialogInterface.BUTTON_NEUTRAL);
        AlertDialog log = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(stats, log);
        assertTrue(Screens.Texts(log.getWindow().getDecorView()).toString().length() > 100);
    }

    /**
     * Throws NumberFormatException, which fails the test, if the cell holds anything but a whole
     * number.
     */
    static int Number(View row, int id) {
        return Integer.parseInt(Shown(row, id));
    }

    /**
     * Linear scan that returns the first row whose cell text matches exactly; throws
     * AssertionError if no row matches.
     */
    static int Find(ListView list, int id, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (Shown(Row(list, i), id).equals(text)) return i;
        }
        throw new AssertionError(text + " not listed");
    }

    /** A horizontal flick on the screen's content, as ScheduleView.onTouch reads it. */
    static void Flick(View content, float fromX, float toX) {
        content.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        content.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, toX, 320, 0));
    }

    @Test
    public void TablesAndRankingsFollowMenusSwipeAndTabs() throws Exception {
        FirstRun.Setup();
        PlayWeek();
        SQLiteDatabase db = Database();
        ScheduleView schedule = FromMainMenu(R.id.schedule_button, ScheduleView.class);
        // Child 0 of android.R.id.content is the root of the inflated layout, which is the view
        // that takes the touch.
        View content = ((ViewGroup) schedule.findViewById(android.R.id.content)).getChildAt(0);

        // The leftward flick swaps the schedule area for the division 1 table.
        Flick(content, 400, 250);
        assertEquals(View.VISIBLE, schedule.findViewById(R.id.division1_league_list_view).getVisibility());
        assertEquals(View.GONE, schedule.findViewById(R.id.schedule_info_area).getVisibility());

        // After one week each of the 16 division 2 clubs has played once, so the wins, losses and
        // draws summed over all rows come to 16, that is 8 matches. The goals column is also
        // summed so the scorer ranking can be checked against it.
        schedule.findViewById(R.id.division2_menu).performClick();
        ListView table = schedule.findViewById(R.id.division2_league_list_view);
        assertEquals(View.VISIBLE, table.getVisibility());
        assertEquals(16, table.getAdapter().getCount());
        int played = 0;
        int goals = 0;
        for (int i = 0; i < 16; i++) {
            View row = Row(table, i);
            played += Number(row, R.id.tvTeamWin) + Number(row, R.id.tvTeamLose) + Number(row, R.id.tvTeamDraw);
            goals += Number(row, R.id.tvGotGoal);
        }
        assertEquals(16, played);
        // Because the user's club (team 1) was the away side in week 1, its goals scored equal
        // that match's away score.
        View mine = Row(table, Find(table, R.id.tvTeamName, Text(db, "SELECT team_name FROM team_tactics WHERE id=1")));
        assertEquals(Text(db, "SELECT match_score_away FROM year_schedule WHERE id=1"), Shown(mine, R.id.tvGotGoal));

        // Once a week has been played the scorer list is shown and no_ranker is hidden. Amounts
        // must be positive, must never rise from one row to the next, and must add up to the goals
        // in the table.
        ListView scorers = schedule.findViewById(R.id.division2_score_ranking_list_view);
        assertEquals(View.VISIBLE, scorers.getVisibility());
        assertEquals(View.INVISIBLE, schedule.findViewById(R.id.no_ranker).getVisibility());
        int scored = 0;
        for (int i = 0; i < scorers.getAdapter().getCount(); i++) {
            int amount = Number(Row(scorers, i), R.id.tvAmount);
            assertTrue(amount > 0 && (i == 0 || amount <= Number(Row(scorers, i - 1), R.id.tvAmount)));
            scored += amount;
        }
        assertEquals(goals, scored);

        // The assist tab shows the assist list and sets the scorer list to GONE rather than
        // INVISIBLE.
        schedule.findViewById(R.id.assist_tab_button).performClick();
        ListView assists = schedule.findViewById(R.id.division2_assist_ranking_list_view);
        assertEquals(View.VISIBLE, assists.getVisibility());
        assertEquals(View.GONE, scorers.getVisibility());
        assertTrue(assists.getAdapter().getCount() > 0);
        assertTrue(Number(Row(assists, 0), R.id.tvAmount) > 0);

        // The schedule menu brings the schedule area back.
        schedule.findViewById(R.id.schedule_menu).performClick();
        assertEquals(View.VISIBLE, schedule.findViewById(R.id.schedule_info_area).getVisibility());
    }

    @Test
    public void TableRowOpensClubWithPlayersResultsFormationAndGraph() throws Exception {
        FirstRun.Setup();
        PlayWeek();
        SQLiteDatabase db = Database();
        ScheduleView schedule = FromMainMenu(R.id.schedule_button, ScheduleView.class);
        schedule.findViewById(R.id.division2_menu).performClick();
        ListView table = schedule.findViewById(R.id.division2_league_list_view);
        String name = Text(db, "SELECT team_name FROM team_tactics WHERE id=18");
        // Club 18 is the user's week 1 opponent, so its dialog has exactly one result to list.
        int position = Find(table, R.id.tvTeamName, name);
        Tap(table, position);

        TeamInfoDialog info = (TeamInfoDialog) ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        View shown = info.getWindow().getDecorView();
        assertEquals(name, Shown(shown, R.id.tvTeamName));
        assertEquals(Shown(Row(table, position), R.id.tvTeamWin), Shown(shown, R.id.league_win));
        assertEquals(Shown(Row(table, position), R.id.tvTeamLose), Shown(shown, R.id.league_lose));
        // The scoreline group is fully opaque and shows the scoreline counts stored for club 18.
        assertEquals(1f, shown.findViewById(R.id.scoreline_group).getAlpha(), 0);
        assertEquals(Text(db, "SELECT scoreline_win FROM team_tactics WHERE id=18"), Shown(shown, R.id.scoreline_win));
        assertEquals(Text(db, "SELECT scoreline_lose FROM team_tactics WHERE id=18"), Shown(shown, R.id.scoreline_lose));
        ListView members = shown.findViewById(R.id.member_info_listView);
        // The member list has one row per row of the club's member table.
        assertEquals(Count(db, "SELECT COUNT(*) FROM team18_team_memberlist"), members.getAdapter().getCount());
        // Idling lets the ListView lay out its children; getChildAt(0) and the positions read
        // below depend on that layout.
        shadowOf(Looper.getMainLooper()).idle();
        TextView playerName = members.getChildAt(0).findViewById(R.id.tvPlayerName);
        assertEquals(((Player) members.getAdapter().getItem(0)).DisplayName, playerName.getText().toString());
        int[] list = new int[2], cell = new int[2];
        members.getLocationInWindow(list);
        playerName.getLocationInWindow(cell);
        // The name cell must have some width and lie inside the list's horizontal bounds.
        assertTrue(playerName.getWidth() > 0 && cell[0] >= list[0] && cell[0] + playerName.getWidth() <= list[0] + members.getWidth());
        ViewGroup formation = shown.findViewById(R.id.position_check_area);
        // One marker per starter. Child 10 stands for member row 11, and its margins are that
        // member's stored position divided by 5, so for example positionX 250 gives leftMargin 50.
        assertEquals(11, formation.getChildCount());
        ViewGroup.MarginLayoutParams marker = (ViewGroup.MarginLayoutParams) formation.getChildAt(10).getLayoutParams();
        assertEquals(Count(db, "SELECT positionX / 5 FROM team18_team_memberlist WHERE id=11"), marker.leftMargin);
        assertEquals(Count(db, "SELECT positionY / 5 FROM team18_team_memberlist WHERE id=11"), marker.topMargin);

        TeamAssessment graph = shown.findViewById(R.id.InfoTeamAssessment);
        // AssessmentMode is private and is read by reflection. Each click advances it, 0 to 1 to 2
        // and back to 0.
        Field mode = TeamAssessment.class.getDeclaredField("AssessmentMode");
        mode.setAccessible(true);
        for (int expected : new int[]{1, 2, 0}) {
            graph.performClick();
            assertEquals(expected, mode.getInt(graph));
        }

        // The results tab lists only the week 1 match, and tapping it opens the same report the
        // schedule row opened.
        shown.findViewById(R.id.team_result_tab_button).performClick();
        assertEquals(View.VISIBLE, shown.findViewById(R.id.team_result_area).getVisibility());
        ListView results = shown.findViewById(R.id.result_listView);
        assertEquals(1, results.getAdapter().getCount());
        Tap(results, 0);
        MatchReportDialog report = (MatchReportDialog) ShadowDialog.getLatestDialog();
        assertTrue(report.isShowing());
        assertEquals(Text(db, "SELECT match_score_home FROM year_schedule WHERE id=1"), Shown(report.getWindow().getDecorView(), R.id.home_team_scoreView));
        assertEquals(Text(db, "SELECT match_score_away FROM year_schedule WHERE id=1"), Shown(report.getWindow().getDecorView(), R.id.away_team_scoreView));

        // Tapping the first member opens PlayerInfoDialog. Its positive button opens
        // PlayerStatusDialog and its neutral button opens the name editor, and both are pressed on
        // the same info dialog.
        Tap(members, 0);
        PlayerInfoDialog player = (PlayerInfoDialog) ShadowDialog.getLatestDialog();
        assertTrue(player.isShowing());
        Press(player, DialogInterface.BUTTON_POSITIVE);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PlayerStatusDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Press(player, DialogInterface.BUTTON_NEUTRAL);
        PlayerNameEditorDialog rename = (PlayerNameEditorDialog) ShadowDialog.getLatestDialog();
        assertTrue(rename.isShowing());
        ((EditText) rename.findViewById(R.id.playername)).setText("Other Club Keeper");
        // Settling lets the save finish; the new name must reach player_list for member row 1 and
        // show in a freshly built row 0.
        Press(rename, DialogInterface.BUTTON_POSITIVE);
        Screens.Settle(50);
        assertEquals("Other Club Keeper", Text(db, "SELECT playername FROM player_list WHERE id=(SELECT playerid FROM team18_team_memberlist WHERE id=1)"));
        assertEquals("Other Club Keeper", Shown(Row(members, 0), R.id.tvPlayerName));
    }

    @Test
    public void OffWeeksAndUnplayedRowsIgnoreTapsAndRankingsWaitForEnoughMatches() throws Exception {
        // No week is played here, so nothing has a result yet.
        FirstRun.Setup();
        ScheduleView schedule = FromMainMenu(R.id.schedule_button, ScheduleView.class);
        ListView list = schedule.findViewById(R.id.schedule_list_view);
        Dialog before = ShadowDialog.getLatestDialog();
        // Row 0 is an unplayed match and row 3 is the off week, whose stored type is checked
        // below. The latest dialog staying the same shows that neither tap opened anything.
        Tap(list, 0);
        Tap(list, 3);
        assertEquals("オフ", Text(Database(), "SELECT schedule_type FROM year_schedule WHERE id=4"));
        assertSame(before, ShadowDialog.getLatestDialog());

        schedule.findViewById(R.id.division2_menu).performClick();
        // With no matches played, both ranking tabs show no_ranker and set their lists to GONE.
        assertEquals(View.VISIBLE, schedule.findViewById(R.id.no_ranker).getVisibility());
        assertEquals(View.GONE, schedule.findViewById(R.id.division2_score_ranking_list_view).getVisibility());
        schedule.findViewById(R.id.assist_tab_button).performClick();
        assertEquals(View.VISIBLE, schedule.findViewById(R.id.no_ranker).getVisibility());
        assertEquals(View.GONE, schedule.findViewById(R.id.division2_assist_ranking_list_view).getVisibility());
    }

    @Test
    public void BackOrLeavingWhileRankingsLoadDoesNotCrash() throws Exception {
        FirstRun.Setup();
        // Screens.Crashes collects what the block throws, and the expected result is an empty
        // list. Back on the loading dialog leaves it showing, and the screen is then paused and
        // stopped while that loading may still run.
        assertEquals(new ArrayList<Throwable>(), Screens.Crashes(() -> {
            ActivityController<ScheduleView> screen = Robolectric.buildActivity(ScheduleView.class).create().start().resume();
            ShadowDialog.getLatestDialog().onBackPressed();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            screen.pause().stop();
        }));
    }
}
