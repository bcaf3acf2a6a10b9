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
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.ralrevex.smart_simulation_soccer.Database.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Waits for Loading's worker thread to hand off to the next screen. */
    static Intent WaitForNextScreen(Loading loading) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(loading).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    static SQLiteDatabase Database() {
        return new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    @Test
    public void FreshInstallAgreeRunsSetupAndOpensModeMenuThenSecondStartSkipsDialog() throws Exception {
        ActivityController<Loading> first = Robolectric.buildActivity(Loading.class).setup();
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(consent);
        assertTrue(consent.isShowing());
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent next = WaitForNextScreen(first.get());
        assertNotNull(next);
        assertEquals(ModeMenu.class.getName(), next.getComponent().getClassName());
        SQLiteDatabase db = Database();
        assertEquals("true", Text(db, "SELECT privacy_policy_agree FROM team_config WHERE id=1"));
        assertEquals(25, Count(db, "SELECT COUNT(*) FROM my_team_team_memberlist"));
        first.pause().stop().destroy();

        ShadowAlertDialog.reset();
        ActivityController<Loading> second = Robolectric.buildActivity(Loading.class).setup();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
        next = WaitForNextScreen(second.get());
        assertEquals(ModeMenu.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void CancelClosesLoadingAndWritesNoConsent() {
        ActivityController<Loading> loading = Robolectric.buildActivity(Loading.class).setup();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loading.get().isFinishing());
        assertEquals("false", Text(Database(), "SELECT privacy_policy_agree FROM team_config WHERE id=1"));
    }
}
