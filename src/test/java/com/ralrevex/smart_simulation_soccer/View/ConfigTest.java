/*
 * Tests the main menu's settings dialog as the user works it, with every change read back from the
 * database. OpenConfig sets up a fresh game database, builds MainMenu and clicks the settings
 * button; it keeps the menu and the dialog in static fields for the Enter helper and the tests.
 * Each test must call OpenConfig first. Enter goes through a button's text editor and confirms it.
 * The tests cover how the club name and abbreviation are cut to length, the quick-mode toggle with
 * its image and toast, and how the text-size spinner also resizes the menu behind the dialog.
 */
package com.ralrevex.smart_simulation_soccer.View;

import static com.ralrevex.smart_simulation_soccer.FirstRun.Text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralrevex.smart_simulation_soccer.FirstRun;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    /**
     * Set again by each OpenConfig call, so no test sees the previous test's screens.
     */
    private static MainMenu main;
    private static Dialog config;

    private static SQLiteDatabase OpenConfig() {
        SQLiteDatabase db = FirstRun.Setup();
        // Sets this flag to false in the stored config before the menu is built, so the menu
        // starts from that stored value.
        db.execSQL("UPDATE team_config SET scoutlist_update='false' WHERE id=1");
        main = Robolectric.buildActivity(MainMenu.class).setup().get();
        main.findViewById(R.id.config_button).performClick();
        // The settings dialog is the most recent dialog shown, the one the settings button just
        // opened.
        config = ShadowDialog.getLatestDialog();
        return db;
    }

    /**
     * Clicks one of the dialog's edit buttons, which opens an AlertDialog whose content is a
     * single EditText. It types the text, presses OK, and then idles the main looper so that work
     * posted by the OK handler runs before the caller asserts.
     */
    private static void Enter(int button, String text) {
        config.findViewById(button).performClick();
        AlertDialog editor = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(editor).getView()).setText(text);
        editor.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void RenamingOwnClubStoresNameAndAbbreviationWithinTheirLengths() {
        SQLiteDatabase db = OpenConfig();
        Enter(R.id.team_name_button, "Riverside Athletic Football Club");
        // The 32-character input is stored as its first 20 characters ("Riverside" 9, space,
        // "Athletic" to 18, space, "F" = 20), and the dialog's label shows the same cut value.
        assertEquals("Riverside Athletic F", Text(db, "SELECT team_name FROM team_tactics WHERE id=1"));
        assertEquals("Riverside Athletic F", ((TextView) config.findViewById(R.id.team_name_value)).getText().toString());
        Enter(R.id.team_abb_button, "RAFC");
        // The abbreviation keeps 3 characters, so "RAFC" becomes "RAF".
        assertEquals("RAF", Text(db, "SELECT team_abb FROM team_tactics WHERE id=1"));
    }

    @Test
    public void QuickModeButtonTogglesStoredModeImageAndToast() {
        SQLiteDatabase db = OpenConfig();
        config.findViewById(R.id.quick_mode_change_button).performClick();
        // A fresh setup stores quick mode off, so the first click must store "true".
        assertEquals("true", Text(db, "SELECT match_quick_mode FROM team_config WHERE id=1"));
        // getCreatedFromResId tells which drawable resource the button's background was loaded
        // from, which shows its image changed to the "on" state.
        assertEquals(R.drawable.quick_on_button, shadowOf(config.findViewById(R.id.quick_mode_change_button).getBackground()).getCreatedFromResId());
        // The toast is built from a view, so its message is read as the first text found under
        // that view.
        assertEquals(main.getString(R.string.quick_mode_on), Screens.Texts(ShadowToast.getLatestToast().getView()).get(0));
        config.findViewById(R.id.quick_mode_change_button).performClick();
        assertEquals("false", Text(db, "SELECT match_quick_mode FROM team_config WHERE id=1"));
    }

    @Test
    public void CharSizeSpinnerStoresSizeAndResizesTexts() {
        SQLiteDatabase db = OpenConfig();
        Spinner sizes = config.findViewById(R.id.display_char_size_spinner);
        // Idles first so the spinner's own initial selection event has run before the test changes
        // the selection.
        shadowOf(Looper.getMainLooper()).idle();
        // Position 0 must store "large", and position 2 further down must store "small".
        sizes.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("large", Text(db, "SELECT display_char_size FROM team_config WHERE id=1"));
        // The expected size is 14 sp in pixels for this screen; at a density factor of 2, for
        // example, that is 28 px.
        float large = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, main.getResources().getDisplayMetrics());
        // The text being checked is on MainMenu, behind the dialog, so a new size must reach the
        // menu at once; the 0.01 delta allows for float rounding.
        assertEquals(large, ((TextView) main.findViewById(R.id.season_info)).getTextSize(), 0.01f);
        sizes.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("small", Text(db, "SELECT display_char_size FROM team_config WHERE id=1"));
        assertTrue(((TextView) main.findViewById(R.id.season_info)).getTextSize() < large);
    }
}
