/*
 * Robolectric tests of the season's course: where ModeMenu's league button leads, what MainMenu
 * shows and announces, what the Next button does in an off week and after the last fixture, and
 * how ContractRenewalView extends contracts and sets up the new season. Each test seeds the
 * database with FirstRun.Setup and uses SQL to put team_config and the other tables into the state
 * under test. It then drives the screen and checks both the display and the stored rows.
 * OpenUpdate and Extend click through dialogs and depend on getLatestDialog returning the dialog
 * each click just opened.
 */
package com.ralrevex.smart_simulation_soccer.View;

import static com.ralrevex.smart_simulation_soccer.FirstRun.Count;
import static com.ralrevex.smart_simulation_soccer.FirstRun.Text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.FirstRun;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Screens;
import com.ralrevex.smart_simulation_soccer.View.Dialog.StartUpDialog;
import com.ralrevex.smart_simulation_soccer.View.ExtendView.TeamAssessment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SeasonTest {

    /**
     * Runs all pending main-looper work, so dialogs shown from posted tasks exist before
     * getLatestDialog is read.
     */
    private static void Idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a contract row and goes on to its update dialog. */
    private static AlertDialog OpenUpdate(ListView list, int row) {
        // Tapping a row opens the player's dialog, and its positive button leads to the update
        // dialog; idling first makes sure that dialog is the latest one.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Opens a contract row, goes on to the update dialog and signs the longest contract it offers. */
    private static AlertDialog Extend(ListView list, int row) {
        // Returns the same update dialog after signing, so the caller can still read the picker's
        // bounds.
        AlertDialog update = OpenUpdate(list, row);
        NumberPicker years = update.findViewById(R.id.contractInput);
        years.setValue(years.getMaxValue());
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Idle();
        return update;
    }

    /**
     * A new ModeMenu is built on each call, so the routing reads the database as it stands now.
     * The league button is the first child of the first child of the layout root, and the class
     * name of the screen it starts is returned.
     */
    private static String PressLeague() throws Exception {
        ModeMenu menu = Robolectric.buildActivity(ModeMenu.class).setup().get();
        ViewGroup content = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();
        return Screens.WaitForNext(menu).getComponent().getClassName();
    }

    @Test
    public void LeagueButtonRoutesAsTheStoredStateSays() throws Exception {
        SQLiteDatabase db = FirstRun.Setup();
        // Each state below is set up in SQL, and the screen the button starts is checked. A
        // reserved match leads to MatchView.
        db.execSQL("UPDATE team_config SET match_reserve='true' WHERE id=1");
        assertEquals(MatchView.class.getName(), PressLeague());
        // Season 2002 with week 1 carrying the finished status leads to contract renewal.
        db.execSQL("UPDATE team_config SET match_reserve='false', season=2002 WHERE id=1");
        db.execSQL("UPDATE year_schedule SET match_status='試合終了' WHERE id=1");
        assertEquals(ContractRenewalView.class.getName(), PressLeague());
        // In season 2001 at week 2 with game_mode and situation at 2, the button leads to
        // AutoLeagueView, and the routing writes both fields back to 1.
        db.execSQL("UPDATE team_config SET season=2001, current_schedule=2, game_mode=2, situation=2 WHERE id=1");
        assertEquals(AutoLeagueView.class.getName(), PressLeague());
        assertEquals(1, Count(db, "SELECT game_mode FROM team_config WHERE id=1"));
        assertEquals(1, Count(db, "SELECT situation FROM team_config WHERE id=1"));
        // Once team 1 has a division 2 win recorded, the same week leads to MainMenu instead.
        db.execSQL("UPDATE division2_team_data SET team_win=1 WHERE team_id=1");
        assertEquals(MainMenu.class.getName(), PressLeague());
    }

    @Test
    public void MainMenuShowsClubStatusNoticesAndCyclesAssessment() throws Exception {
        // A new game starts in 2001 with 5000 points. The first MainMenu shows StartUpDialog, and
        // its OK stores "false" in scoutlist_update and raises the scout-list toast.
        SQLiteDatabase db = FirstRun.Setup();
        MainMenu main = Robolectric.buildActivity(MainMenu.class).setup().get();
        assertTrue(((TextView) main.findViewById(R.id.season_info)).getText().toString().startsWith("2001"));
        assertEquals("5000 pt", ((TextView) main.findViewById(R.id.point_info)).getText().toString());
        assertTrue(ShadowDialog.getLatestDialog() instanceof StartUpDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Idle();
        assertEquals("false", Text(db, "SELECT scoutlist_update FROM team_config WHERE id=1"));
        assertTrue(Screens.Texts(ShadowToast.getLatestToast().getView()).get(0).startsWith(main.getString(R.string.scoutlist_updated)));

        // The graph under menuLauncherPortrait is read through its private AssessmentMode: one
        // click gives 1, and two more bring it back to 0.
        TeamAssessment graph = main.findViewById(R.id.menuLauncherPortrait).findViewById(R.id.InfoTeamAssessment);
        graph.performClick();
        assertEquals(1, (int) ReflectionHelpers.getField(graph, "AssessmentMode"));
        graph.performClick();
        graph.performClick();
        assertEquals(0, (int) ReflectionHelpers.getField(graph, "AssessmentMode"));

        // At week 2 with an injured player, a rebuilt MainMenu labels its last and next game
        // panels and toasts the injury notice. Resetting toasts first stops the scout-list toast
        // from being read instead.
        db.execSQL("UPDATE team_config SET current_schedule=2 WHERE id=1");
        db.execSQL("UPDATE my_team_team_memberlist SET injury=3 WHERE id=1");
        ShadowToast.reset();
        main = Robolectric.buildActivity(MainMenu.class).setup().get();
        Idle();
        assertEquals(main.getString(R.string.last_game), ((TextView) main.findViewById(R.id.previousMatchInfo).findViewById(R.id.matchType)).getText().toString());
        assertEquals(main.getString(R.string.next_game), ((TextView) main.findViewById(R.id.nextMatchInfo).findViewById(R.id.matchType)).getText().toString());
        assertEquals(main.getString(R.string.injury_player), Screens.Texts(ShadowToast.getLatestToast().getView()).get(0));
    }

    @Test
    public void NextOnOffWeekAdvancesAndRestsEverySquad() throws Exception {
        SQLiteDatabase db = FirstRun.Setup();
        // scoutlist_update is set to the value StartUpDialog's OK stores. The squad player is set
        // to injury 2 and condition 30 so that the rest can be measured.
        db.execSQL("UPDATE team_config SET current_schedule=4, scoutlist_update='false' WHERE id=1");
        db.execSQL("UPDATE my_team_team_memberlist SET injury=2, condition=30 WHERE id=1");
        db.execSQL("UPDATE team05_team_memberlist SET condition=30 WHERE id=1");
        MainMenu main = Robolectric.buildActivity(MainMenu.class).setup().get();
        main.findViewById(R.id.next_button).performClick();
        AlertDialog off = null;
        // Polls up to 400 settles for an AlertDialog titled "Off week". After it appears, the week
        // has moved from 4 to 5, the injury has dropped from 2 to 1, and condition has risen from
        // 30 to at least 40, both in the user's squad and in club 05's.
        for (int i = 0; i < 400 && off == null; i++) {
            Screens.Settle(25);
            AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
            if (latest != null && "Off week".equals(String.valueOf(shadowOf(latest).getTitle()))) off = latest;
        }
        assertNotNull(off);
        assertEquals(5, Count(db, "SELECT current_schedule FROM team_config WHERE id=1"));
        assertEquals(1, Count(db, "SELECT injury FROM my_team_team_memberlist WHERE id=1"));
        assertTrue(Count(db, "SELECT condition FROM my_team_team_memberlist WHERE id=1") >= 40);
        assertTrue(Count(db, "SELECT condition FROM team05_team_memberlist WHERE id=1") >= 40);
    }

    @Test
    public void BackOrLeavingDuringTheOffWeekStillSavesIt() throws Exception {
        SQLiteDatabase db = FirstRun.Setup();
        db.execSQL("UPDATE team_config SET current_schedule=4, scoutlist_update='false' WHERE id=1");
        ActivityController<MainMenu> screen = Robolectric.buildActivity(MainMenu.class).setup();
        screen.get().findViewById(R.id.next_button).performClick();
        // Back on the off-week dialog leaves it showing; pausing and stopping the screen before it
        // closes still leaves week 5 stored.
        ShadowDialog.getLatestDialog().onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        screen.pause().stop();
        assertEquals(5, Count(db, "SELECT current_schedule FROM team_config WHERE id=1"));
    }

    @Test
    public void NextAfterLastFixtureClosesSeasonAndOpensContractRenewal() throws Exception {
        SQLiteDatabase db = FirstRun.Setup();
        // From week 51, with team 1 given the best division 2 record, Next shows the "2001 Season"
        // summary. Its OK opens contract renewal and moves the season to 2002 and the week to 1.
        // It also raises trade points from 5000 to 9000, a gain of 4000 that team_history also
        // records. The division 2 title and a rank 1 league achievement for 2001 are stored as
        // well.
        db.execSQL("UPDATE team_config SET current_schedule=51, scoutlist_update='false' WHERE id=1");
        db.execSQL("UPDATE division2_team_data SET team_point=90, team_win=30, got_goal=60, lost_goal=10, goal_difference=50 WHERE team_id=1");
        MainMenu main = Robolectric.buildActivity(MainMenu.class).setup().get();
        main.findViewById(R.id.next_button).performClick();
        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("2001 Season", String.valueOf(shadowOf(result).getTitle()));
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = Screens.WaitForNext(main);
        assertEquals(ContractRenewalView.class.getName(), next.getComponent().getClassName());
        assertEquals(2002, Count(db, "SELECT season FROM team_config WHERE id=1"));
        assertEquals(1, Count(db, "SELECT current_schedule FROM team_config WHERE id=1"));
        assertEquals(9000, Count(db, "SELECT trade_point FROM team_config WHERE id=1"));
        assertEquals(4000, Count(db, "SELECT team_total_got_point FROM team_history WHERE id=1"));
        assertEquals(1, Count(db, "SELECT division2_champion FROM team_history WHERE id=1"));
        assertEquals(1, Count(db, "SELECT COUNT(*) FROM team_achievement WHERE history_season=2001 AND history_schedule_type='リーグ戦' AND history_rank=1"));
        Screens.Open(next);
    }

    @Test
    public void ContractRenewalExtendsAContractAndReservesTheNewSeason() throws Exception {
        SQLiteDatabase db = FirstRun.Setup();
        db.execSQL("UPDATE team_config SET season=2002, current_schedule=1, trade_point=20000 WHERE id=1");
        db.execSQL("UPDATE division2_team_data SET team_point=90, team_win=30, got_goal=60, lost_goal=10, goal_difference=50 WHERE team_id=1");
        ContractRenewalView view = Robolectric.buildActivity(ContractRenewalView.class).setup().get();
        ListView list = view.findViewById(R.id.contract_list_view);
        // kept is the first player with a contract under 1 and expired the second; longer is the
        // last player with more than one year left. This fixture must hold at least two of the
        // first kind and one of the second.
        int kept = -1, expired = -1, longer = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((Player) list.getAdapter().getItem(i)).PlayerContract < 1) {
                if (kept < 0) kept = i; else if (expired < 0) expired = i;
            } else if (((Player) list.getAdapter().getItem(i)).PlayerContract > 1) {
                longer = i;
            }
        }
        Player player = (Player) list.getAdapter().getItem(kept);
        // Cancelling one update dialog must not disturb the next one, which starts its picker at
        // the player's current contract.
        OpenUpdate(list, longer).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(player.PlayerContract, ((NumberPicker) OpenUpdate(list, kept).findViewById(R.id.contractInput)).getValue());
        ShadowDialog.getLatestDialog().dismiss();
        // Adapter row i is member table row i + 1, so this stores the player id in the expired
        // player's slot before renewal.
        String expiredId = Text(db, "SELECT playerid FROM my_team_team_memberlist WHERE id=?", String.valueOf(expired + 1));
        AlertDialog update = Extend(list, kept);
        NumberPicker years = update.findViewById(R.id.contractInput);
        assertEquals(0, years.getMinValue());
        // The upper limit is the smallest of morale × 5 (truncated), 20000 / salary, 5, and the
        // career maximum − 1. For example, morale 0.8, salary 3000 and maximum career 10 give
        // min(4, 6, 5, 9) = 4 years, which leaves 20000 − 4 × 3000 = 8000 points.
        int max = Math.min(Math.min((int) (player.GetMorale() * 5), Math.min(20000 / player.GetPlayerSalary(), 5)), player.GetMaxCareer() - 1);
        assertEquals(max, years.getMaxValue());
        assertEquals(max, player.PlayerContract);
        int rest = 20000 - max * player.GetPlayerSalary();
        assertEquals(rest, view.GetResultPoint());

        // Check, then OK, commits the renewal and goes to MainMenu. The kept player keeps his slot
        // with the new contract and an enrol count of 1, while the expired slot holds a different
        // player signed in 2002.
        view.findViewById(R.id.check_menu).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = Screens.WaitForNext(view);
        assertEquals(MainMenu.class.getName(), next.getComponent().getClassName());
        assertEquals(max, Count(db, "SELECT playercontract FROM my_team_team_memberlist WHERE id=?", String.valueOf(kept + 1)));
        assertEquals(player.DatabaseId, Count(db, "SELECT playerid FROM my_team_team_memberlist WHERE id=?", String.valueOf(kept + 1)));
        assertEquals(1, Count(db, "SELECT playerenroll FROM my_team_team_memberlist WHERE id=?", String.valueOf(kept + 1)));
        assertTrue(!expiredId.equals(Text(db, "SELECT playerid FROM my_team_team_memberlist WHERE id=?", String.valueOf(expired + 1))));
        assertEquals(2002, Count(db, "SELECT subscriptionyear FROM my_team_team_memberlist WHERE id=?", String.valueOf(expired + 1)));
        assertEquals(rest, Count(db, "SELECT trade_point FROM team_config WHERE id=1"));
        // The leading record earns promotion: division 1, last_ranking 15, and team 1 moved into
        // division1_team_data row 15 and out of division 2.
        assertEquals(1, Count(db, "SELECT division FROM team_config WHERE id=1"));
        assertEquals(15, Count(db, "SELECT last_ranking FROM team_config WHERE id=1"));
        assertEquals(1, Count(db, "SELECT team_id FROM division1_team_data WHERE id=15"));
        assertEquals(0, Count(db, "SELECT COUNT(*) FROM division2_team_data WHERE team_id=1"));
        String opponent = Text(db, "SELECT opponent FROM year_schedule WHERE id=1");
        // The part of the week 1 opponent text after its first four characters is a team id, and
        // that club must now be in division 1. Every fixture is reset to the not-started status.
        assertEquals(1, Count(db, "SELECT COUNT(*) FROM division1_team_data WHERE team_id=?", opponent.substring(4)));
        assertEquals(0, Count(db, "SELECT COUNT(*) FROM year_schedule WHERE match_status<>'試合開始前'"));
        MainMenu main = Screens.Open(next);
        assertTrue(((TextView) main.findViewById(R.id.season_info)).getText().toString().startsWith("2002"));
    }

    @Test
    public void BackOrLeavingDuringTheNewSeasonUpdateStillReservesIt() throws Exception {
        SQLiteDatabase db = FirstRun.Setup();
        db.execSQL("UPDATE team_config SET season=2002, current_schedule=1 WHERE id=1");
        // Every fixture is set to finished, so it is visible below that the new season's update
        // reset them.
        db.execSQL("UPDATE year_schedule SET match_status='試合終了'");
        ActivityController<ContractRenewalView> screen = Robolectric.buildActivity(ContractRenewalView.class).setup();
        screen.get().findViewById(R.id.check_menu).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Idle();
        // Back on the dialog shown while the new season is being saved leaves it showing. After
        // pause and stop, the fixtures are reset and 2002 signings exist.
        ShadowDialog.getLatestDialog().onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        screen.pause().stop();
        assertEquals(0, Count(db, "SELECT COUNT(*) FROM year_schedule WHERE match_status<>'試合開始前'"));
        assertTrue(Count(db, "SELECT COUNT(*) FROM my_team_team_memberlist WHERE subscriptionyear=2002") > 0);
    }

    @Test
    public void OkOnAContractThatCannotBeChangedKeepsIt() throws Exception {
        SQLiteDatabase db = FirstRun.Setup();
        db.execSQL("UPDATE team_config SET season=2002, current_schedule=1 WHERE id=1");
        ListView list = Robolectric.buildActivity(ContractRenewalView.class).setup().get().findViewById(R.id.contract_list_view);
        // Finds the first player with at least two years left.
        int longer = 0;
        while (((Player) list.getAdapter().getItem(longer)).PlayerContract < 2) {
            longer++;
        }
        // points for one year of his salary, fewer years than he already has
        db.execSQL("UPDATE team_config SET trade_point=? WHERE id=1", new Object[]{((Player) list.getAdapter().getItem(longer)).GetPlayerSalary() * 3 / 2});
        // Rebuilding the screen makes it read the new trade points. The new adapter's Player is
        // used, because the picker is disabled and OK must leave his contract as it was.
        list = Robolectric.buildActivity(ContractRenewalView.class).setup().get().findViewById(R.id.contract_list_view);
        Player player = (Player) list.getAdapter().getItem(longer);
        int years = player.PlayerContract;
        AlertDialog update = OpenUpdate(list, longer);
        assertFalse(update.findViewById(R.id.contractInput).isEnabled());
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Idle();
        assertEquals(years, player.PlayerContract);
    }

    @Test
    public void TakenClubNameAndContractDeficitAreRefused() throws Exception {
        SQLiteDatabase db = FirstRun.Setup();
        String other = Text(db, "SELECT team_name FROM team_tactics WHERE id=2");
        String mine = Text(db, "SELECT team_name FROM team_tactics WHERE id=1");
        MainMenu main = Robolectric.buildActivity(MainMenu.class).setup().get();
        main.findViewById(R.id.config_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.team_name_button).performClick();
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(rename).getView()).setText(other);
        // Saving another club's name shows the name_duplication alert and leaves the user's club
        // name unchanged.
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Idle();
        assertEquals(main.getString(R.string.name_duplication), String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        assertEquals(mine, Text(db, "SELECT team_name FROM team_tactics WHERE id=1"));

        // Starting from 1000 points, each row in turn is extended to the longest contract until
        // the remaining points fall below zero.
        db.execSQL("UPDATE team_config SET season=2002, current_schedule=1, trade_point=1000 WHERE id=1");
        ContractRenewalView view = Robolectric.buildActivity(ContractRenewalView.class).setup().get();
        ListView list = view.findViewById(R.id.contract_list_view);
        for (int i = 0; i < list.getAdapter().getCount() && view.GetResultPoint() >= 0; i++) {
            Extend(list, i);
        }
        assertTrue(view.GetResultPoint() < 0);
        // Check with a deficit shows the message_deficit alert. After it is closed, a second check
        // shows a dialog again, and its OK starts no screen and writes neither points nor
        // enrolments.
        view.findViewById(R.id.check_menu).performClick();
        AlertDialog deficit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.message_deficit), String.valueOf(shadowOf(deficit).getTitle()));
        deficit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        view.findViewById(R.id.check_menu).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.Settle(200);
        assertEquals(null, shadowOf(view).getNextStartedActivity());
        assertEquals(1000, Count(db, "SELECT trade_point FROM team_config WHERE id=1"));
        assertEquals(0, Count(db, "SELECT COUNT(*) FROM my_team_team_memberlist WHERE playerenroll>0"));
    }
}
