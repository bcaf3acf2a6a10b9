/*
 * Robolectric UI tests for the player status dialog, the trade screen and substitutions during a
 * match. Screens are opened and driven with helpers from TeamManagementTest (open from the main
 * menu, drag, click, database) and FirstRun (Count and Text read one value from a query). The
 * checks are on the latest shadowed dialog or toast and on SQLite rows. All tests read the same
 * database from Database(). Some tests change rows after taking the launch intent but before
 * opening the screen, so the screen loads the changed state.
 */
package com.ralrevex.smart_simulation_soccer.View;

import static com.ralrevex.smart_simulation_soccer.FirstRun.Count;
import static com.ralrevex.smart_simulation_soccer.FirstRun.Text;
import static com.ralrevex.smart_simulation_soccer.View.TeamManagementTest.Click;
import static com.ralrevex.smart_simulation_soccer.View.TeamManagementTest.Database;
import static com.ralrevex.smart_simulation_soccer.View.TeamManagementTest.Drag;
import static com.ralrevex.smart_simulation_soccer.View.TeamManagementTest.FromMainMenu;
import static com.ralrevex.smart_simulation_soccer.View.TeamManagementTest.OpenFromMainMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Screens;
import com.ralrevex.smart_simulation_soccer.View.ExtendView.PlayerLabelView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 15, 16 and 6: player status, trades and substitutions during a match. */
@RunWith(RobolectricTestRunner.class)
public class TeamTradeAndMatchTest {

    /**
     * Reads the newest toast recorded by Robolectric and turns the texts in its view into a
     * string. Callers compare the result with "[" + text + "]", the bracketed form a single text
     * prints as.
     */
    static String ToastText() {
        Toast toast = ShadowToast.getLatestToast();
        return Screens.Texts(toast.getView()).toString();
    }

    @Test
    public void PlayerStatusOpensFromPositionButtonAndStatusBoxWithGraphDetailsAndHelp() throws Exception {
        MemberSettingsView lineup = OpenFromMainMenu(R.id.team_settings_button);
        PlayerLabelView first = lineup.findViewById(R.id.memberView1);
        // Clicking the position button on the first lineup label opens the status dialog, which is
        // then taken as the latest shown dialog.
        first.findViewById(R.id.PlayerPositionButton).performClick();
        AlertDialog status = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(status.isShowing());
        assertEquals(first.GetPlayer().DisplayName, ((TextView) status.findViewById(R.id.player_name)).getText().toString());

        // The graph and detail buttons switch between the two areas; the hidden one is INVISIBLE,
        // not GONE.
        status.findViewById(R.id.ability_graph_button).performClick();
        assertEquals(View.VISIBLE, status.findViewById(R.id.ability_graph_area).getVisibility());
        assertEquals(View.INVISIBLE, status.findViewById(R.id.status_detail_area).getVisibility());
        status.findViewById(R.id.status_detail_button).performClick();
        assertEquals(View.VISIBLE, status.findViewById(R.id.status_detail_area).getVisibility());
        // Tapping a stat view explains it in a toast rather than a dialog.
        status.findViewById(R.id.speedView).performClick();
        assertEquals("[" + lineup.getString(R.string.HelpSpeed) + "]", ToastText());

        // On the trade screen a candidate dropped on the status box shows that candidate.
        TradeView trade = OpenFromMainMenu(R.id.trade_button);
        PlayerLabelView candidate = trade.findViewById(R.id.tradeCandidateView3);
        // Here the status dialog is opened by a drop on the check box instead of a button click,
        // and it names the dropped candidate.
        Drag(candidate, trade.findViewById(R.id.status_check_drop_box));
        status = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(status.isShowing());
        assertEquals(candidate.GetPlayer().DisplayName, ((TextView) status.findViewById(R.id.player_name)).getText().toString());
    }

    @Test
    public void TradeSignsCandidateForChosenYearsAndRefillsScoutSlot() throws Exception {
        TradeView trade = OpenFromMainMenu(R.id.trade_button);
        SQLiteDatabase db = Database();
        PlayerLabelView candidate = trade.findViewById(R.id.tradeCandidateView1);
        // Id and value are read before the drag, because the label may show another player once
        // the trade is done.
        int signed = candidate.GetPlayer().DatabaseId;
        int value = candidate.GetPlayer().GetPlayerValue();
        // The leaving player's career record (a played match opens one) is closed.
        int leaving = Count(db, "SELECT playerid FROM my_team_team_memberlist WHERE id=2");
        // The open record is inserted so the last assertion can see the trade switch it to false.
        db.execSQL("INSERT INTO player_record(playerid, active_playing) VALUES (?, 'true')", new Object[]{leaving});

        // Dropping a candidate on squad slot 2 first asks for confirmation, then opens a second
        // dialog with a year picker for the contract.
        Drag(candidate, trade.findViewById(R.id.memberView2));
        Click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        AlertDialog contract = ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker years = contract.findViewById(R.id.contractInput);
        years.setValue(2);
        Click(contract, DialogInterface.BUTTON_POSITIVE);
        // Gives the work started by the confirmation time to finish before the database is read.
        Screens.Settle(200);

        // The cost is years times value, taken from 5000 points, the figure these tests assume for
        // a fresh database. For example, a value of 300 for 2 years leaves 4400.
        assertEquals(5000 - 2 * value, Count(db, "SELECT trade_point FROM team_config WHERE id=1"));
        assertEquals(signed, Count(db, "SELECT playerid FROM my_team_team_memberlist WHERE id=2"));
        assertEquals(2, Count(db, "SELECT playercontract FROM my_team_team_memberlist WHERE id=2"));
        assertEquals("false", Text(db, "SELECT active_playing FROM player_record WHERE playerid=?", String.valueOf(leaving)));
        // Scout slot 1 gets a new player, so it must not hold the one just signed.
        int refill = Count(db, "SELECT playerid FROM scout_list WHERE id=1");
        assertNotEquals(signed, refill);
        // The deposit label shows the same balance with a " pt" suffix, for example "4400 pt".
        assertEquals((5000 - 2 * value) + " pt", ((TextView) trade.findViewById(R.id.trade_deposit)).getText().toString());
    }

    @Test
    public void TradeRefusedWhenPointsAreShortAndCandidateOnCandidateDoesNothing() throws Exception {
        // Only the intent is taken here, so the balance can be lowered before the screen is
        // created and reads it.
        Intent intent = FromMainMenu(R.id.trade_button);
        SQLiteDatabase db = Database();
        db.execSQL("UPDATE team_config SET trade_point=100 WHERE id=1");
        // The squad ids, joined into one string, are a snapshot for showing that nothing changed.
        String squad = Text(db, "SELECT group_concat(playerid) FROM my_team_team_memberlist");
        TradeView trade = Screens.Open(intent);
        Screens.Settle(100);

        // Clears earlier dialogs, so the null check below proves the candidate-on-candidate drag
        // opened none.
        ShadowAlertDialog.reset();
        // A squad member onto a candidate (the other way round) costs more than 100 points.
        Drag(trade.findViewById(R.id.memberView5), trade.findViewById(R.id.tradeCandidateView2));
        assertEquals("[" + trade.getString(R.string.lack_of_pt, 100) + "]", ToastText());
        Drag(trade.findViewById(R.id.tradeCandidateView1), trade.findViewById(R.id.tradeCandidateView2));
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(100, Count(db, "SELECT trade_point FROM team_config WHERE id=1"));
        assertEquals(squad, Text(db, "SELECT group_concat(playerid) FROM my_team_team_memberlist"));
    }

    /** Lets the match clock run (virtual time) until the screen starts another one. */
    static Intent PlayUntilNext(Activity screen) {
        // At most 3000 steps of 100 ms, so up to 300 seconds of virtual match time; if no screen
        // is started it gives null.
        for (int i = 0; i < 3000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Taking the started intent consumes it, so a later call looks only for a newer one.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    /** Next match from the main menu, fast-forward for a while, then the formation button: the
     *  match stops at the end of the scene and hands over to the lineup screen. */
    static Intent SubstitutionScreen() throws Exception {
        MatchView match = OpenFromMainMenu(R.id.next_button);
        match.findViewById(R.id.ff_menu).performClick();
        // Two virtual seconds of fast-forward let the match get under way before the formation
        // request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        match.findViewById(R.id.formation_menu).performClick();
        // The change of screen waits for the end of the scene, hence the polling.
        Intent next = PlayUntilNext(match);
        assertEquals(MemberSettingsView.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The user's side in this match: "home" or "away", from where the bench player is stored. */
    static String Side(SQLiteDatabase db, MemberSettingsView screen) {
        String bench = String.valueOf(((PlayerLabelView) screen.findViewById(R.id.memberView12)).GetPlayer().DatabaseId);
        // Only the home table is queried; any other result is taken to mean away.
        return Count(db, "SELECT count(*) FROM home_player_status WHERE id=12 AND match_player_id=?", bench) > 0 ? "home" : "away";
    }

    @Test
    public void SubstitutionDuringMatchIsStoredAndMatchResumes() throws Exception {
        MemberSettingsView screen = Screens.Open(SubstitutionScreen());
        SQLiteDatabase db = Database();
        String side = Side(db, screen);
        // Match tactics rows follow the side: row 1 for home, row 2 for away.
        int row = side.equals("home") ? 1 : 2;
        int in = ((PlayerLabelView) screen.findViewById(R.id.memberView12)).GetPlayer().DatabaseId;
        // The saved team tactics are read first, to show that the change made during the match
        // does not reach them.
        String longWay = Text(db, "SELECT freekicklongway FROM team_tactics WHERE id=1");

        // Bench slot 12 onto starter slot 2 is the substitution under test.
        Drag(screen.findViewById(R.id.memberView12), screen.findViewById(R.id.memberView2));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Kicked off: the title counts the changes left.
        assertEquals(screen.getResources().getQuantityString(R.plurals.change_rest, 3, 3), shadowOf(confirm).getTitle().toString());
        Click(confirm, DialogInterface.BUTTON_POSITIVE);
        Screens.Settle(100);
        screen.findViewById(R.id.freekicklong_menu).performClick();
        AlertDialog ways = ShadowAlertDialog.getLatestAlertDialog();
        // Picks list item 3, which the assertion below expects to find stored as 3.
        shadowOf(ways).clickOnItem(3);
        Click(ways, DialogInterface.BUTTON_POSITIVE);
        screen.findViewById(R.id.return_menu).performClick();
        Click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        // Leaving through the return menu must lead back to the match screen.
        Intent next = Screens.WaitForNext(screen);
        assertEquals(MatchView.class.getName(), next.getComponent().getClassName());

        assertEquals(in, Count(db, "SELECT match_player_id FROM " + side + "_player_status WHERE id=2"));
        assertEquals("true", Text(db, "SELECT match_change FROM " + side + "_player_status WHERE id=12"));
        // The side's change counter in the schedule counts this first change.
        assertEquals(1, Count(db, "SELECT match_changed_" + side + " FROM year_schedule WHERE id=1"));
        assertEquals(3, Count(db, "SELECT freekicklongway FROM match_team_tactics WHERE id=" + row));
        assertEquals(longWay, Text(db, "SELECT freekicklongway FROM team_tactics WHERE id=1"));
        // Opens the match screen again from the returned intent.
        Screens.Open(next);
    }

    /** Drags one label onto another and returns the refusal's message (the dialog is closed). */
    static String Refused(MemberSettingsView screen, int from, int to) throws InterruptedException {
        // Each refusal is a dialog titled shift_impossible, and its message names the reason.
        Drag(screen.findViewById(from), screen.findViewById(to));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.shift_impossible), shadowOf(dialog).getTitle().toString());
        String message = shadowOf(dialog).getMessage().toString();
        // Closing the dialog keeps it from being mistaken for the next drag's dialog.
        Click(dialog, DialogInterface.BUTTON_POSITIVE);
        return message;
    }

    static String Name(MemberSettingsView screen, int label) {
        return ((PlayerLabelView) screen.findViewById(label)).GetPlayer().GetPlayerListName();
    }

    @Test
    public void SubstitutionRefusedForInjuredSuspendedSentOffReturningPlayerAndAfterThreeChanges() throws Exception {
        Intent intent = SubstitutionScreen();
        SQLiteDatabase db = Database();
        // The screen is opened once only to learn the side, then opened again from the same intent
        // after the updates, so the new screen reads the edited statuses.
        String side = Side(db, Screens.Open(intent));
        // The state a match leaves: bench 13 injured, bench 14 suspended, starter 3 with two cards.
        db.execSQL("UPDATE " + side + "_player_status SET injury=2 WHERE id=13");
        db.execSQL("UPDATE " + side + "_player_status SET leaguesuspension=1 WHERE id=14");
        db.execSQL("UPDATE " + side + "_player_status SET match_card=2 WHERE id=3");
        MemberSettingsView screen = Screens.Open(intent);
        Screens.Settle(100);

        // Injured bench 13 is refused with a message that names that player.
        assertEquals(screen.getString(R.string.shift_impossible_injury, Name(screen, R.id.memberView13)), Refused(screen, R.id.memberView13, R.id.memberView2));
        // A suspension gives the general message, with no name.
        assertEquals(screen.getString(R.string.shift_impossible_else), Refused(screen, R.id.memberView14, R.id.memberView2));
        // Bringing bench 15 on for starter 3, who has two cards, is refused and names the starter.
        assertEquals(screen.getString(R.string.shift_impossible_sent_off, Name(screen, R.id.memberView3)), Refused(screen, R.id.memberView15, R.id.memberView3));
        // Three substitutions that are allowed: 15 for 2, 16 for 4 and 17 for 5, each confirmed
        // and settled.
        int[][] changes = {{R.id.memberView15, R.id.memberView2}, {R.id.memberView16, R.id.memberView4}, {R.id.memberView17, R.id.memberView5}};
        for (int[] change : changes) {
            Drag(screen.findViewById(change[0]), screen.findViewById(change[1]));
            Click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
            Screens.Settle(100);
        }
        // The starter taken off first now sits in bench slot 15 and may not come back.
        assertEquals(screen.getString(R.string.shift_impossible_changed, Name(screen, R.id.memberView15)), Refused(screen, R.id.memberView15, R.id.memberView6));
        // A fourth substitution is refused once three are used, the count the title showed at
        // kickoff.
        assertEquals(screen.getString(R.string.shift_impossible_changed_over), Refused(screen, R.id.memberView18, R.id.memberView6));
    }
}
