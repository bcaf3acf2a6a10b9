/*
 * Robolectric tests of the start-up path. On a fresh install, Loading shows a consent dialog.
 * Agreeing runs the first-run setup and hands over to ModeMenu, cancelling finishes Loading, and a
 * later start shows a progress dialog instead of asking again. Each test builds activities through
 * ActivityController and presses dialog buttons directly. It then checks the target class of the
 * next Intent and reads rows back from the database with the FirstRun query helpers.
 */
package com.ralrevex.smart_simulation_soccer.View;

import static com.ralrevex.smart_simulation_soccer.FirstRun.Count;
import static com.ralrevex.smart_simulation_soccer.FirstRun.Text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.ralrevex.smart_simulation_soccer.Database.DatabaseHelper;
import com.ralrevex.smart_simulation_soccer.FirstRun;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Each call opens a new helper on the Robolectric application context, so the assertions read
     * stored rows rather than anything the activity holds in memory.
     */
    static SQLiteDatabase Database() {
        return new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    @Test
    public void FreshInstallAgreeRunsSetupAndOpensModeMenuThenSecondStartSkipsDialog() throws Exception {
        // setup() drives the activity through create, start, resume and visible, so the consent
        // dialog is already showing when the next line looks for it.
        ActivityController<Loading> first = Robolectric.buildActivity(Loading.class).setup();
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(consent);
        assertTrue(consent.isShowing());
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The Intent that Loading starts after the positive click is taken through
        // Screens.WaitForNext rather than read at once.
        Intent next = Screens.WaitForNext(first.get());
        assertNotNull(next);
        assertEquals(ModeMenu.class.getName(), next.getComponent().getClassName());
        SQLiteDatabase db = Database();
        // The consent flag is stored as the text "true", and setup leaves exactly 25 rows in the
        // member list.
        assertEquals("true", Text(db, "SELECT privacy_policy_agree FROM team_config WHERE id=1"));
        assertEquals(25, Count(db, "SELECT COUNT(*) FROM my_team_team_memberlist"));
        // The first activity is torn down before the second start, so the second Loading sees only
        // what the database kept.
        first.pause().stop().destroy();

        // Resetting drops the dialogs recorded during the first start, so the instanceof check
        // below can only pass on a dialog from the second Loading.
        ShadowAlertDialog.reset();
        ActivityController<Loading> second = Robolectric.buildActivity(Loading.class).setup();
        // A ProgressDialog as the latest dialog shows the second start went straight to loading
        // without the consent question.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
        next = Screens.WaitForNext(second.get());
        assertEquals(ModeMenu.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void LeavingAndComingBackDuringSetupLetsTheOneSetupFinish() throws Exception {
        ActivityController<Loading> loading = Robolectric.buildActivity(Loading.class).setup();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // up to the task that shows the progress and starts the setup, then away and back at once
        while (!(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)) {
            // runOneTask runs one queued main-looper task at a time, so the loop stops right after
            // the task that shows the ProgressDialog, before later queued work runs.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        // Pause then resume stands for leaving and coming back; the identity check proves no
        // second progress dialog replaced the first.
        loading.pause().resume();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == progress);

        Intent next = Screens.WaitForNext(loading.get());
        assertNotNull(next);
        assertEquals(ModeMenu.class.getName(), next.getComponent().getClassName());
        // Exactly 25 rows, the same as the undisturbed first test, shows the interrupted setup
        // still completed correctly.
        assertEquals(25, Count(Database(), "SELECT COUNT(*) FROM my_team_team_memberlist"));
    }

    @Test
    public void ModeMenuLeagueOpensMainMenuAndExhibitionOpensExhibitionMenu() throws Exception {
        // The database is prepared directly, so ModeMenu can be opened without going through
        // Loading.
        FirstRun.Setup();
        ModeMenu menu = Robolectric.buildActivity(ModeMenu.class).setup().get();
        // The test walks the view tree because it uses no ids here: the content frame, its first
        // child, then that child's first child, whose child 0 leads to MainMenu and child 1 to
        // ExhibitionMatchMenu.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        buttons = (ViewGroup) buttons.getChildAt(0);
        buttons.getChildAt(0).performClick();
        Intent next = Screens.WaitForNext(menu);
        assertEquals(MainMenu.class.getName(), next.getComponent().getClassName());
        MainMenu main = Screens.Open(next);
        // The season_info text list doubles as the failure message, so a failing run prints what
        // was shown.
        assertTrue(Screens.Texts(main.findViewById(R.id.season_info)).toString(), Screens.Texts(main.findViewById(R.id.season_info)).size() > 0);

        // A new ModeMenu is built, since the first one has already moved on.
        menu = Robolectric.buildActivity(ModeMenu.class).setup().get();
        buttons = (ViewGroup) ((ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        buttons.getChildAt(1).performClick();
        next = Screens.WaitForNext(menu);
        assertEquals(ExhibitionMatchMenu.class.getName(), next.getComponent().getClassName());
        // Opening ExhibitionMatchMenu only checks that the screen starts without throwing.
        Screens.Open(next);
    }

    @Test
    public void CancelClosesLoadingAndWritesNoConsent() {
        ActivityController<Loading> loading = Robolectric.buildActivity(Loading.class).setup();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // idle runs every queued main-looper task, so the finish triggered by the click has
        // happened before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loading.get().isFinishing());
        // Row 1 still exists after cancelling, but its flag reads "false".
        assertEquals("false", Text(Database(), "SELECT privacy_policy_agree FROM team_config WHERE id=1"));
    }
}
