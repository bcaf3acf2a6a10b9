/*
 * Robolectric tests of the team management screens reached from MainMenu. They cover the lineup
 * screen MemberSettingsView with label drag-and-drop and role boxes, the formation dialog with its
 * preset chooser and movable icons, the tactics dialog's spinners, and the set-piece choice
 * dialogs. Helpers build the first-run database, open a screen from the Intent a MainMenu button
 * starts, synthesize touch and drag events, and press dialog buttons, with a short Screens.Settle
 * after each step. Most tests leave through return_menu and its save prompt, then read
 * team_tactics and my_team_team_memberlist back to check what was or was not stored.
 */
package com.ralrevex.smart_simulation_soccer.View;

import static com.ralrevex.smart_simulation_soccer.FirstRun.Count;
import static com.ralrevex.smart_simulation_soccer.FirstRun.Text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;

import com.ralrevex.smart_simulation_soccer.Database.DatabaseHelper;
import com.ralrevex.smart_simulation_soccer.FirstRun;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Screens;
import com.ralrevex.smart_simulation_soccer.View.Dialog.FormationSettingsDialog;
import com.ralrevex.smart_simulation_soccer.View.ExtendView.PlayerLabelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowViewRootImpl;

/** Jobs 11-14: lineup, formation, tactics and set pieces, started from the main menu. */
@RunWith(RobolectricTestRunner.class)
public class TeamManagementTest {

    /**
     * Each call opens a new helper on the Robolectric application context, so reads see what the
     * screens committed.
     */
    static SQLiteDatabase Database() {
        return new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    /** The first run's database, then the main menu's launcher button: the Intent it starts. */
    static Intent FromMainMenu(int button) throws Exception {
        FirstRun.Setup();
        MainMenu main = Robolectric.buildActivity(MainMenu.class).setup().get();
        // Only the Intent is returned, not an opened screen, so a caller can open it several
        // times; the last test opens it three times.
        main.findViewById(button).performClick();
        return Screens.WaitForNext(main);
    }

    /**
     * The generic return lets callers assign the screen to the type they expect; a wrong type
     * fails with a ClassCastException at that assignment. Settle(100) gives the new screen time
     * before the test touches it.
     */
    static <T extends Activity> T OpenFromMainMenu(int button) throws Exception {
        T screen = Screens.Open(FromMainMenu(button));
        Screens.Settle(100);
        return screen;
    }

    /**
     * Only the action is set: the events carry no position or clip data.
     */
    static DragEvent Event(int action) {
        return DragEventBuilder.newBuilder().setAction(action).build();
    }

    /** The player's gesture: touch and move the label (its touch listener starts the drag), then the
     *  system's drag events to the registered drag listeners: started, entered and drop on the
     *  target, ended everywhere. */
    static void Drag(View from, View to) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        // Both touch events share the down time t, and the move goes from (-1, -1) to (-1, -20),
        // so the pair reads as one gesture on the label.
        from.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, -1, -1, 0));
        from.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, -1, -20, 0));
        // When from and to are the same view, as in the self-drop test, that view gets STARTED and
        // ENDED twice and ENTERED and DROP once.
        from.dispatchDragEvent(Event(DragEvent.ACTION_DRAG_STARTED));
        to.dispatchDragEvent(Event(DragEvent.ACTION_DRAG_STARTED));
        to.dispatchDragEvent(Event(DragEvent.ACTION_DRAG_ENTERED));
        to.dispatchDragEvent(Event(DragEvent.ACTION_DROP));
        from.dispatchDragEvent(Event(DragEvent.ACTION_DRAG_ENDED));
        to.dispatchDragEvent(Event(DragEvent.ACTION_DRAG_ENDED));
        Screens.Settle(50);
    }

    /**
     * Settling after the click lets the dialog's handlers and any follow-up dialog run before the
     * test looks for the next dialog.
     */
    static void Click(AlertDialog dialog, int which) throws InterruptedException {
        dialog.getButton(which).performClick();
        Screens.Settle(50);
    }

    @Test
    public void LineupSwapRolesAndAutoChangeAreSavedOnReturn() throws Exception {
        MemberSettingsView screen = OpenFromMainMenu(R.id.team_settings_button);
        SQLiteDatabase db = Database();
        // The player ids in rows 2 and 12 are read before any edit, so the swap can be checked
        // after saving.
        String starter2 = Text(db, "SELECT playerid FROM my_team_team_memberlist WHERE id=2");
        String bench12 = Text(db, "SELECT playerid FROM my_team_team_memberlist WHERE id=12");
        String autoBefore = Text(db, "SELECT autochange FROM team_tactics WHERE id=1");

        // Starter 2 onto bench 12: they change places.
        screen.findViewById(R.id.sub_player_tab).performClick();
        // The bench labels such as memberView12 are visible only after the sub tab is clicked.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.SubMemberScrollView).getVisibility());
        Drag(screen.findViewById(R.id.memberView2), screen.findViewById(R.id.memberView12));
        // The autochange toggle is clicked once, so the saved value must differ from autoBefore.
        screen.findViewById(R.id.autochange_button).performClick();
        // Slot 3 onto the penalty box makes that player the penalty taker.
        Drag(screen.findViewById(R.id.memberView3), screen.findViewById(R.id.role_penaltykick));
        // Slot 2 now shows the bench player; its DatabaseId is compared as text with the stored
        // playerid.
        assertEquals(bench12, String.valueOf(((PlayerLabelView) screen.findViewById(R.id.memberView2)).GetPlayer().DatabaseId));
        assertEquals(((PlayerLabelView) screen.findViewById(R.id.memberView3)).GetPlayer(), ((PlayerLabelView) screen.findViewById(R.id.role_penaltykick)).GetPlayer());

        // Return: Cancel stays on the screen, Save stores and leaves.
        screen.findViewById(R.id.return_menu).performClick();
        Click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.return_menu).performClick();
        Click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);

        assertEquals(bench12, Text(db, "SELECT playerid FROM my_team_team_memberlist WHERE id=2"));
        assertEquals(starter2, Text(db, "SELECT playerid FROM my_team_team_memberlist WHERE id=12"));
        // pkkicker holds slot number 3, the slot dropped on the penalty box.
        assertEquals("3", Text(db, "SELECT pkkicker FROM team_tactics WHERE id=1"));
        // The screen finishes only after the positive choice, which is checked last.
        assertNotEquals(autoBefore, Text(db, "SELECT autochange FROM team_tactics WHERE id=1"));
        assertTrue(screen.isFinishing());
    }

    /** The dialog's icon for lineup slot i (its id is the slot). */
    static View Icon(View root, int i) {
        // A depth-first search in child order: the first ImageButton whose id equals i is
        // returned, and null means no match anywhere in the tree.
        if (root instanceof ImageButton && root.getId() == i) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int c = 0; c < group.getChildCount(); c++) {
                View found = Icon(group.getChildAt(c), i);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the formation dialog from the lineup screen; the system then gives its window focus. */
    static View OpenFormation(MemberSettingsView screen, int button) throws InterruptedException {
        screen.findViewById(button).performClick();
        Screens.Settle(50);
        // The decor view of the newest dialog is the root that Icon searches from.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((ShadowViewRootImpl) Shadow.extract(root.getViewRootImpl())).callWindowFocusChanged(true);
        // Settling after the focus change lets any work it triggers finish before the root is
        // returned.
        Screens.Settle(50);
        return root;
    }

    /** A finger on the icon, moved by (dx, dy) screen pixels. */
    static void Move(View icon, float dx, float dy) throws InterruptedException {
        // The finger lands 5 pixels inside the icon's top-left corner on screen. For an icon at
        // (100, 200) moved by (20, 30), the gesture goes down at (105, 205) and moves and lifts at
        // (125, 235).
        int[] at = new int[2];
        icon.getLocationOnScreen(at);
        long t = SystemClock.uptimeMillis();
        icon.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
        icon.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, at[0] + 5 + dx, at[1] + 5 + dy, 0));
        // Lifting at the moved point, 99 ms after the down, ends the drag of the icon.
        icon.dispatchTouchEvent(MotionEvent.obtain(t, t + 99, MotionEvent.ACTION_UP, at[0] + 5 + dx, at[1] + 5 + dy, 0));
        Screens.Settle(50);
    }

    @Test
    public void FormationPresetAndDragMoveTheMiniPitchAndAreSaved() throws Exception {
        MemberSettingsView screen = OpenFromMainMenu(R.id.team_settings_button);
        View pitch = OpenFormation(screen, R.id.mini_field);
        AlertDialog formation = (AlertDialog) ShadowDialog.getLatestDialog();

        // The preset chooser: 4-4-2 flat puts slot 2 at (261, 471) and slot 6 at (261, 261).
        ((FormationSettingsDialog) formation).formation_change.performClick();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        // Item index 1 is the second entry of the chooser.
        shadowOf(chooser).clickOnItem(1);
        Click(chooser, DialogInterface.BUTTON_POSITIVE);
        // Then slot 6 is dragged right and down within the pitch.
        Move(Icon(pitch, 5), 20, 30);
        Click(formation, DialogInterface.BUTTON_POSITIVE);

        // OK moves the mini-pitch icon of slot 2 to the preset point (pitch / 5).
        ViewGroup miniPitch = screen.findViewById(R.id.position_check_area);
        // Counting 10 back from the last child treats the slot icons as the pitch's last children
        // with slot 11 last, so slot 2 sits at count − 10.
        ViewGroup.MarginLayoutParams icon2 = (ViewGroup.MarginLayoutParams) miniPitch.getChildAt(miniPitch.getChildCount() - 10).getLayoutParams();
        // The margins are the preset point divided by 5 in integer arithmetic: 261 / 5 = 52 and
        // 471 / 5 = 94.
        assertEquals(261 / 5, icon2.leftMargin);
        assertEquals(471 / 5, icon2.topMargin);

        screen.findViewById(R.id.return_menu).performClick();
        Click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        SQLiteDatabase db = Database();
        // The stored positions are full pitch coordinates, not the mini-pitch margins.
        assertEquals("261,471", Text(db, "SELECT positionX || ',' || positionY FROM my_team_team_memberlist WHERE id=2"));
        // Count serves as a numeric reader here; both values above 261 show slot 6 moved right and
        // down from its preset point (261, 261).
        assertTrue(Count(db, "SELECT positionX FROM my_team_team_memberlist WHERE id=6") > 261);
        assertTrue(Count(db, "SELECT positionY FROM my_team_team_memberlist WHERE id=6") > 261);
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void FormationPitchFitsATallScreen() throws Exception {
        MemberSettingsView screen = OpenFromMainMenu(R.id.team_settings_button);
        // This time the formation dialog is opened through formation_menu, not through mini_field
        // as in the previous test.
        View pitch = OpenFormation(screen, R.id.formation_menu);
        int width = screen.getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < 11; i++) {
            int[] at = new int[2];
            Icon(pitch, i).getLocationOnScreen(at);
            // Each icon's right edge, its left position on screen plus its width, must stay within
            // the display width; the message prints the index, the left position and the width.
            assertTrue(i + ": " + at[0] + " of " + width, at[0] + Icon(pitch, i).getWidth() <= width);
        }
    }

    @Test
    public void TacticsTabsSpinnersAndQuickPresetAreSaved() throws Exception {
        MemberSettingsView screen = OpenFromMainMenu(R.id.team_settings_button);
        screen.findViewById(R.id.tactics_menu).performClick();
        Screens.Settle(50);
        AlertDialog tactics = (AlertDialog) ShadowDialog.getLatestDialog();

        // The "Possession" preset: balances and lines 100, pass balance 50.
        ((Spinner) tactics.findViewById(R.id.QuickTacticsSpinner)).setSelection(8);
        Screens.Settle(100);
        // Then the attack tab's right overlap is set by hand.
        tactics.findViewById(R.id.attack_settings_button).performClick();
        assertEquals(View.VISIBLE, tactics.findViewById(R.id.attack_settings_scroll_view).getVisibility());
        Spinner overlapRight = tactics.findViewById(R.id.OverlapRightSettingSpinner);
        // Selection index 2 is stored as 2 in overlap_right.
        overlapRight.setSelection(2);
        Screens.Settle(100);
        Click(tactics, DialogInterface.BUTTON_POSITIVE);

        screen.findViewById(R.id.return_menu).performClick();
        Click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        SQLiteDatabase db = Database();
        // The columns are concatenated in order: attack balance, pass balance, pressing balance,
        // defence line and press line.
        assertEquals("100,50,100,100,100", Text(db, "SELECT attack_balance || ',' || pass_balance || ',' || pressing_balance || ',' || defence_line || ',' || press_line FROM team_tactics WHERE id=1"));
        assertEquals("2", Text(db, "SELECT overlap_right FROM team_tactics WHERE id=1"));
    }

    @Test
    public void SetPieceWayIsSavedOnOkAndCancelChangesNothing() throws Exception {
        MemberSettingsView screen = OpenFromMainMenu(R.id.team_settings_button);
        SQLiteDatabase db = Database();
        String cornerLeft = Text(db, "SELECT cornerkickleftway FROM team_tactics WHERE id=1");

        screen.findViewById(R.id.freekickshortright_menu).performClick();
        AlertDialog ways = ShadowAlertDialog.getLatestAlertDialog();
        // Item index 2 is saved as way 2.
        shadowOf(ways).clickOnItem(2);
        Click(ways, DialogInterface.BUTTON_POSITIVE);
        screen.findViewById(R.id.cornerkickleft_menu).performClick();
        ways = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(ways).clickOnItem(4);
        // Negative after picking item 4 discards that choice, so cornerkickleftway keeps the value
        // read before.
        Click(ways, DialogInterface.BUTTON_NEGATIVE);

        screen.findViewById(R.id.return_menu).performClick();
        Click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("2", Text(db, "SELECT freekickshortrightway FROM team_tactics WHERE id=1"));
        assertEquals(cornerLeft, Text(db, "SELECT cornerkickleftway FROM team_tactics WHERE id=1"));
    }

    @Test
    public void SelfDropGoalkeeperMoveAndOffPitchDropChangeNothingAndNotSaveKeepsOld() throws Exception {
        // One Intent opens three fresh screens in turn against the same database.
        Intent intent = FromMainMenu(R.id.team_settings_button);
        SQLiteDatabase db = Database();
        // group_concat joins every row's player id and position, so a change in any member row
        // changes this string.
        String lineup = Text(db, "SELECT group_concat(playerid || '@' || positionX || ',' || positionY) FROM my_team_team_memberlist");

        // A label dropped on itself: nothing changed, so return leaves without asking.
        MemberSettingsView screen = Screens.Open(intent);
        Drag(screen.findViewById(R.id.memberView2), screen.findViewById(R.id.memberView2));
        // The reset ensures the null check below sees only a dialog that return_menu might raise.
        ShadowAlertDialog.reset();
        screen.findViewById(R.id.return_menu).performClick();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(screen.isFinishing());

        // A real swap, then "Not save": the stored lineup stays.
        screen = Screens.Open(intent);
        Drag(screen.findViewById(R.id.memberView2), screen.findViewById(R.id.memberView12));
        screen.findViewById(R.id.return_menu).performClick();
        // The neutral button leaves the screen without writing anything.
        Click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEUTRAL);
        assertTrue(screen.isFinishing());
        assertEquals(lineup, Text(db, "SELECT group_concat(playerid || '@' || positionX || ',' || positionY) FROM my_team_team_memberlist"));

        // The goalkeeper's icon does not move, nor does an icon dragged off the pitch; saved as is.
        screen = Screens.Open(intent);
        View pitch = OpenFormation(screen, R.id.formation_menu);
        // Slot 1, id 0, is dragged 30 right and 60 up; slot 6 is then dragged 2000 pixels down,
        // past the pitch.
        Move(Icon(pitch, 0), 30, -60);
        Move(Icon(pitch, 5), 0, 2000);
        Click((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        screen.findViewById(R.id.return_menu).performClick();
        Click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        // After OK and Save the string still equals the one read at the start, so neither move was
        // stored.
        assertEquals(lineup, Text(db, "SELECT group_concat(playerid || '@' || positionX || ',' || positionY) FROM my_team_team_memberlist"));
    }
}
