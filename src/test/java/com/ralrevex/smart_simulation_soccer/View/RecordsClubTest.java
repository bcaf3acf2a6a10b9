/*
 * Robolectric tests that open the club-record screens from the main menu and check what they show
 * against SQL run on the same database. Every test starts with FirstRun.Setup; three also call
 * PlayWeek so that records hold nonzero values. Each test then acts through taps, dialog buttons,
 * a spinner or raw touch events, and compares view text with queries, or compares the database
 * after an edit. The static helpers resolve strings, read the latest InfoToast, search view trees
 * and write head-to-head counters. Robolectric's latest-dialog and latest-toast records are
 * shared, so each read must come straight after the action that produced it.
 */
package com.ralrevex.smart_simulation_soccer.View;

import static com.ralrevex.smart_simulation_soccer.FirstRun.Count;
import static com.ralrevex.smart_simulation_soccer.FirstRun.Text;
import static com.ralrevex.smart_simulation_soccer.View.RecordsTest.Database;
import static com.ralrevex.smart_simulation_soccer.View.RecordsTest.FromMainMenu;
import static com.ralrevex.smart_simulation_soccer.View.RecordsTest.Number;
import static com.ralrevex.smart_simulation_soccer.View.RecordsTest.PlayWeek;
import static com.ralrevex.smart_simulation_soccer.View.RecordsTest.Press;
import static com.ralrevex.smart_simulation_soccer.View.RecordsTest.Row;
import static com.ralrevex.smart_simulation_soccer.View.RecordsTest.Shown;
import static com.ralrevex.smart_simulation_soccer.View.RecordsTest.Tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.TeamAchievementData;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.PlayerRecordEntity;
import com.ralrevex.smart_simulation_soccer.Database.Entity.ScoreLineEntity;
import com.ralrevex.smart_simulation_soccer.FirstRun;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Screens;
import com.ralrevex.smart_simulation_soccer.Tool.TextLoader;
import com.ralrevex.smart_simulation_soccer.View.Dialog.PlayerNameEditorDialog;
import com.ralrevex.smart_simulation_soccer.View.Dialog.PlayerNumberEditorDialog;
import com.ralrevex.smart_simulation_soccer.View.Dialog.PlayerScoreSheetDialog;
import com.ralrevex.smart_simulation_soccer.View.Dialog.TeamNameEditorDialog;
import com.ralrevex.smart_simulation_soccer.View.ExtendView.InfoToast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 20-23 and 27-29: club records, squad numbers and names, opponents, Hall of Fame, help, sign-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordsClubTest {

    /**
     * Resolves the id against the Robolectric application, so the expected text is the same
     * resource the screens load.
     */
    static String Str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static String Toast() {
        // Casts the most recent toast to InfoToast and reads its InfoText label. A toast of any
        // other type fails the cast, and no toast at all fails the field access.
        return ((InfoToast) ShadowToast.getLatestToast()).InfoText.getText().toString();
    }

    /**
     * Depth-first, pre-order search in child index order. The root itself counts, so the first
     * matching view wins.
     */
    @SuppressWarnings("unchecked")
    static <T extends View> T Find(View root, Class<T> type) {
        if (type.isInstance(root)) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = Find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        // Null when nothing in the subtree matches. Callers dereference the result directly, so a
        // missing widget fails the test on the spot.
        return null;
    }

    /** A finger's tap on one of ScoreSheetView's tabs, which shows its word whole on the default screen. */
    static void TapTab(ScoreSheetView sheet, int tab) {
        TextView word = sheet.findViewById(tab);
        // getLayout() exists only once the label has been laid out. A line count of 1 means the
        // word did not wrap onto a second line.
        assertEquals(word.getText() + " shown whole", 1, word.getLayout().getLineCount());
        // getRight() is measured in the return button's own parent, and here it is compared with
        // the width of the tab's parent.
        assertTrue("Back cut off", sheet.findViewById(R.id.return_menu).getRight() <= ((View) word.getParent()).getWidth());
        Screens.Tap(word);
    }

    /** Head-to-head lines as MatchEngine's ScorelineUpdate stores them in team_tactics. */
    static void Scoreline(SQLiteDatabase db, int team, int... v) {
        // Values bind by position: v[0]..v[6] are win, lose, draw, got goals, lost goals, got
        // cards and lost cards. For example, Scoreline(db, 18, 3, 0, 1, 7, 1, 0, 5) gives team 18
        // three wins, one draw, 7 goals scored, 1 conceded and 5 cards lost. Fewer than seven
        // values throws ArrayIndexOutOfBoundsException.
        db.execSQL("UPDATE team_tactics SET scoreline_win=?, scoreline_lose=?, scoreline_draw=?, scoreline_got_goals=?, "
                + "scoreline_lost_goals=?, scoreline_got_cards=?, scoreline_lost_cards=? WHERE id=?",
                new Object[]{v[0], v[1], v[2], v[3], v[4], v[5], v[6], team});
    }

    @Test
    public void ClubRecordsShowTotalsStreaksAndHistory() throws Exception {
        FirstRun.Setup();
        PlayWeek();
        SQLiteDatabase db = Database();
        TeamAchievementData achievement = new TeamAchievementData(db);
        // The history written here is what the last row checked below must show: a line starting
        // with 2001 that names both the championship and the promotion, plus a division2 champion
        // count of 1.
        achievement.SaveLeagueResult(2002, 2, 1);
        achievement.SaveTeamHistory();

        ScoreSheetView sheet = FromMainMenu(R.id.scoresheet_button, ScoreSheetView.class);
        TapTab(sheet, R.id.team_member_score_menu);
        // Opening the member tab first hides team_info_area, so the later VISIBLE check proves the
        // result tab's tap switched it back on.
        assertEquals(View.GONE, sheet.findViewById(R.id.team_info_area).getVisibility());
        TapTab(sheet, R.id.team_result_menu);
        View info = sheet.findViewById(R.id.team_info);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.team_info_area).getVisibility());
        String[] columns = {"total_win", "total_lose", "total_draw", "total_got_goals", "total_lost_goals", "total_cards", "champion"};
        int[] ids = {R.id.division2_total_win, R.id.division2_total_lose, R.id.division2_total_draw, R.id.division2_total_got_goals,
                R.id.division2_total_lost_goals, R.id.division2_total_cards, R.id.division2_total_champion};
        for (int i = 0; i < columns.length; i++) {
            // Each label must match the same column of the team_history row with id 1, compared as
            // text.
            assertEquals(columns[i], Text(db, "SELECT division2_" + columns[i] + " FROM team_history WHERE id=1"), Shown(info, ids[i]));
        }
        // Pins the count to 1 so that a matching zero in both view and table cannot pass.
        assertEquals("1", Shown(info, R.id.division2_total_champion));
        assertEquals(Text(db, "SELECT division2_winning_streak FROM team_history WHERE id=1"), Shown(info, R.id.division2_winning_streak_value));
        // The overall total must equal the sum of the five competitions' win columns. Unlike the
        // queries above, this query has no id filter.
        assertEquals(Text(db, "SELECT division2_total_win + division1_total_win + cup1_total_win + cup2_total_win + championship_total_win FROM team_history"),
                Shown(info, R.id.team_total_win));

        LinearLayout history = info.findViewById(R.id.team_history_view);
        // One child view per achievement row whose history_week is nonzero; rows with history_week
        // 0 are not drawn.
        assertEquals(Count(db, "SELECT COUNT(*) FROM team_achievement WHERE history_week <> 0"), history.getChildCount());
        String last = ((TextView) history.getChildAt(history.getChildCount() - 1)).getText().toString();
        assertTrue(last, last.startsWith("2001 ") && last.contains(Str(R.string.first_champions)) && last.contains(Str(R.string.league_promotion)));
    }

    @Test
    public void SquadStatsShowAndANumberIsSetOrSwappedWithItsWearer() throws Exception {
        FirstRun.Setup();
        PlayWeek();
        SQLiteDatabase db = Database();
        ScoreSheetView sheet = FromMainMenu(R.id.scoresheet_button, ScoreSheetView.class);
        TapTab(sheet, R.id.team_member_score_menu);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.member_info_area).getVisibility());
        ListView members = sheet.findViewById(R.id.team_member_list_view);
        Player first = (Player) members.getAdapter().getItem(0);
        Player second = (Player) members.getAdapter().getItem(1);
        String number = "SELECT playernumber FROM my_team_team_memberlist WHERE id=?";
        // The second player's current number is saved before any edit, for the swap round below.
        int secondNumber = Count(db, number, String.valueOf(second.Id));
        // No player wears 77 at the start, so the first edit is a plain assignment and not a swap.
        assertEquals(0, Count(db, "SELECT COUNT(*) FROM my_team_team_memberlist WHERE playernumber=77"));

        Tap(members, 0);
        PlayerScoreSheetDialog stats = (PlayerScoreSheetDialog) ShadowDialog.getLatestDialog();
        String row = "SELECT %s FROM my_team_team_memberlist WHERE id=" + first.Id;
        assertEquals(Text(db, String.format(row, "leaguecap")), Shown(stats.getWindow().getDecorView(), R.id.league_result_cap));
        assertEquals(Text(db, String.format(row, "leaguegoal")), Shown(stats.getWindow().getDecorView(), R.id.league_result_goal));
        assertEquals(Text(db, String.format(row, "careercap")), Shown(stats.getWindow().getDecorView(), R.id.career_result_cap));
        // The stats dialog's positive button leads to the number editor.
        Press(stats, DialogInterface.BUTTON_POSITIVE);
        PlayerNumberEditorDialog editor = (PlayerNumberEditorDialog) ShadowDialog.getLatestDialog();
        NumberPicker picker = Find(editor.getWindow().getDecorView(), NumberPicker.class);
        // The picker offers only 1 to 99.
        assertEquals(1, picker.getMinValue());
        assertEquals(99, picker.getMaxValue());
        picker.setValue(77);
        Press(editor, DialogInterface.BUTTON_POSITIVE);
        assertEquals(77, Count(db, number, String.valueOf(first.Id)));
        // The list row is redrawn at once, with the number leading its text.
        assertTrue(Screens(Row(members, 0)).startsWith("[77 "));

        Tap(members, 0);
        Press((PlayerScoreSheetDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        // picker and editor are the objects from the first round, so this step relies on the
        // second positive press reusing that same PlayerNumberEditorDialog instance.
        picker.setValue(secondNumber);
        Press(editor, DialogInterface.BUTTON_POSITIVE);
        // Choosing a number someone already wears swaps the two. The first player takes
        // secondNumber, and the second player takes 77, which the first player held until now.
        assertEquals(secondNumber, Count(db, number, String.valueOf(first.Id)));
        assertEquals(77, Count(db, number, String.valueOf(second.Id)));
    }

    @Test
    public void RenameAndNationalityAreStoredAndDefaultsRestoreThem() throws Exception {
        FirstRun.Setup();
        SQLiteDatabase db = Database();
        ScoreSheetView sheet = FromMainMenu(R.id.scoresheet_button, ScoreSheetView.class);
        sheet.findViewById(R.id.team_member_score_menu).performClick();
        ListView members = sheet.findViewById(R.id.team_member_list_view);
        Player player = (Player) members.getAdapter().getItem(1);
        // player_list is keyed by DatabaseId, while the squad-number queries above use Id.
        String id = String.valueOf(player.DatabaseId);
        TextLoader text = new TextLoader();
        // Adding 1 modulo 98 picks the next nationality and wraps index 97 to 0, so the choice
        // always differs from the current one.
        int other = (text.GetNationalityIndex(player.GetNationalityString()) + 1) % 98;

        Tap(members, 1);
        // The neutral button on the stats dialog opens the name and nationality editor.
        Press((PlayerScoreSheetDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEUTRAL);
        PlayerNameEditorDialog editor = (PlayerNameEditorDialog) ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.playername)).setText("  Renamed Keeper ");
        ((Spinner) editor.findViewById(R.id.nationalitySpinner)).setSelection(other);
        // Runs pending main-looper work so the spinner's selection callback fires before OK is
        // pressed.
        shadowOf(Looper.getMainLooper()).idle();
        Press(editor, DialogInterface.BUTTON_POSITIVE);
        // Leading and trailing spaces are trimmed before the name is stored.
        assertEquals("Renamed Keeper", Text(db, "SELECT playername FROM player_list WHERE id=?", id));
        assertEquals(text.GetNationalityDatabaseString(other), Text(db, "SELECT editednationality FROM player_list WHERE id=?", id));
        assertTrue(Screens(Row(members, 1)).contains("Renamed Keeper"));

        Tap(members, 1);
        Press((PlayerScoreSheetDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEUTRAL);
        // Negative restores the defaults, which empties both override columns rather than writing
        // the original values back.
        Press(editor, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("", Text(db, "SELECT playername FROM player_list WHERE id=?", id));
        assertEquals("", Text(db, "SELECT editednationality FROM player_list WHERE id=?", id));
    }

    /**
     * Fully qualified because this method's own name hides the Screens class. It joins every text
     * under the row into one string.
     */
    static String Screens(View row) {
        return com.ralrevex.smart_simulation_soccer.Screens.Texts(row).toString();
    }

    /**
     * Clicking a header must leave rows in non-increasing order for that column. Ties pass, since
     * neighbours are compared with >=.
     */
    static void ClickHeaderAndCheckOrder(ScoreSheetView sheet, ListView list, int header) {
        sheet.findViewById(header).performClick();
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            assertTrue(Number(Row(list, i - 1), header) >= Number(Row(list, i), header));
        }
    }

    @Test
    public void HeadToHeadSortsByEachHeaderAndRenamesTheClub() throws Exception {
        FirstRun.Setup();
        SQLiteDatabase db = Database();
        // Three opponents with different counts in every column, so each header gives a distinct
        // order.
        Scoreline(db, 17, 1, 3, 0, 2, 6, 4, 1);
        Scoreline(db, 18, 3, 0, 1, 7, 1, 0, 5);
        Scoreline(db, 19, 0, 1, 2, 4, 5, 2, 2);
        ScoreSheetView sheet = FromMainMenu(R.id.scoresheet_button, ScoreSheetView.class);
        TapTab(sheet, R.id.vs_data_menu);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.vs_data_area).getVisibility());
        ListView vs = sheet.findViewById(R.id.vs_data_list_view);
        // Exactly three rows, one for each team given results above.
        assertEquals(3, vs.getAdapter().getCount());

        int[] headers = {R.id.tvTeamWin, R.id.tvTeamLose, R.id.tvTeamDraw, R.id.tvGotGoal, R.id.tvLostGoal, R.id.tvGotCard, R.id.tvLostCard};
        for (int header : headers) {
            ClickHeaderAndCheckOrder(sheet, vs, header);
        }
        // After the last header, lost cards, team 18 leads with 5 against 2 and 1.
        assertEquals(Text(db, "SELECT team_name FROM team_tactics WHERE id=18"), Shown(Row(vs, 0), R.id.tvTeamName));
        // Clicking the current header again shows the data_per_match toast and switches to
        // per-match figures. Team 18 played 3+0+1=4 matches and conceded 1 goal, so its lost-goal
        // cell reads 1/4 = 0.25.
        sheet.findViewById(R.id.tvLostCard).performClick();
        assertEquals(Str(R.string.data_per_match), Toast());
        assertEquals("0.25", Shown(Row(vs, 0), R.id.tvLostGoal));

        // The team id is taken from the adapter item rather than assumed to be 18.
        int team = ((ScoreLineEntity) vs.getAdapter().getItem(0)).GetTeamId();
        Tap(vs, 0);
        TeamNameEditorDialog editor = (TeamNameEditorDialog) ShadowDialog.getLatestDialog();
        editor.findViewById(R.id.team_name_button).performClick();
        // The name button opens a plain AlertDialog holding a single EditText.
        AlertDialog name = ShadowAlertDialog.getLatestAlertDialog();
        Find(name.getWindow().getDecorView(), EditText.class).setText("NEW CLUB");
        Press(name, DialogInterface.BUTTON_POSITIVE);
        assertEquals("NEW CLUB", Text(db, "SELECT team_name FROM team_tactics WHERE id=?", String.valueOf(team)));
        // A rename must reach the database, the editor's label and the list row.
        assertEquals("NEW CLUB", Shown(editor.getWindow().getDecorView(), R.id.team_name_value));
        assertEquals("NEW CLUB", Shown(Row(vs, 0), R.id.tvTeamName));

        editor.findViewById(R.id.team_abb_button).performClick();
        AlertDialog abb = ShadowAlertDialog.getLatestAlertDialog();
        Find(abb.getWindow().getDecorView(), EditText.class).setText("NCB");
        Press(abb, DialogInterface.BUTTON_POSITIVE);
        assertEquals("NCB", Text(db, "SELECT team_abb FROM team_tactics WHERE id=?", String.valueOf(team)));
    }

    @Test
    public void HallOfFameRanksScoresAssistsCapsAndCards() throws Exception {
        FirstRun.Setup();
        PlayWeek();
        SQLiteDatabase db = Database();
        HallOfTheFameView hall = FromMainMenu(R.id.hall_of_the_fame_button, HallOfTheFameView.class);
        String[] columns = {"total_goals", "total_assists", "total_caps", "total_cards"};
        int[] tabs = {R.id.score_tab_button, R.id.assist_tab_button, R.id.cap_tab_button, R.id.card_tab_button};
        int[] lists = {R.id.score_ranking, R.id.assist_ranking, R.id.cap_ranking, R.id.card_ranking};
        // Walking from the card tab back to the score tab makes every click a change of tab,
        // ending on score.
        for (int i = 3; i >= 0; i--) {
            hall.findViewById(tabs[i]).performClick();
            ListView list = hall.findViewById(lists[i]);
            assertEquals(View.VISIBLE, list.getVisibility());
            // The active tab's button is disabled.
            assertFalse(hall.findViewById(tabs[i]).isEnabled());
            // The row count must match players with a nonzero playerid and a positive total in
            // that column.
            assertEquals(columns[i], Count(db, "SELECT COUNT(*) FROM player_record WHERE playerid<>0 AND " + columns[i] + ">0"), list.getAdapter().getCount());
            if (list.getAdapter().getCount() > 0) {
                // The first row shows the highest total.
                assertEquals(Text(db, "SELECT MAX(" + columns[i] + ") FROM player_record"), Shown(Row(list, 0), R.id.tvAmount));
            }
            for (int row = 0; row < list.getAdapter().getCount(); row++) {
                // Ranks run 1..n in row order, with no shared ranks for ties.
                assertEquals(row + 1, ((PlayerRecordEntity) list.getAdapter().getItem(row)).GetRanking());
            }
        }
        // Most caps, with ties broken by the lowest record id.
        String top = Text(db, "SELECT playerid FROM player_record WHERE playerid<>0 ORDER BY total_caps DESC, id ASC LIMIT 1");
        hall.findViewById(R.id.cap_tab_button).performClick();
        assertEquals(new TextLoader().GetPlayerDisplayName(hall, db, Integer.parseInt(top)), Shown(Row(hall.findViewById(R.id.cap_ranking), 0), R.id.tvPlayerName));

        // a finger flicked leftwards across the list moves on to the card ranking
        View list = hall.findViewById(R.id.cap_ranking);
        // Lets layout finish so the location and size read below are real.
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float y = at[1] + list.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down at 90% of the width and up at 10% about 50 ms later, 5 px lower. That is a quick
        // leftward drag across 80% of the list at its vertical middle.
        list.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + list.getWidth() * 0.9f, y, 0));
        list.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + list.getWidth() * 0.1f, y + 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The swipe moves from the cap ranking to the card ranking and disables the card tab.
        assertEquals(View.VISIBLE, hall.findViewById(R.id.card_ranking).getVisibility());
        assertFalse(hall.findViewById(R.id.card_tab_button).isEnabled());
    }

    @Test
    public void HelpSpinnerShowsEachPageIncludingThePrivacyPolicy() throws Exception {
        FirstRun.Setup();
        HelpView help = FromMainMenu(R.id.help_button, HelpView.class);
        Spinner spinner = help.findViewById(R.id.helpSpinner);
        int[] pages = {R.id.MenuScrollView, R.id.StatusScrollView, R.id.PositionScrollView, R.id.PlayingStyleScrollView,
                R.id.FormationScrollView, R.id.HintScrollView, R.id.QuestionAnswerScrollView, R.id.PrivacyPolicyScrollView};
        // One spinner entry per page.
        assertEquals(pages.length, spinner.getAdapter().getCount());
        // Selecting the already-selected position fires no listener, so the loop starts at the
        // last page and ends on 0 after a real change.
        for (int i = pages.length - 1; i >= 0; i--) {
            spinner.setSelection(i);
            shadowOf(Looper.getMainLooper()).idle();
            for (int j = 0; j < pages.length; j++) {
                // Exactly the selected page is visible; every other page is GONE.
                assertEquals("page " + i + " view " + j, i == j ? View.VISIBLE : View.GONE, help.findViewById(pages[j]).getVisibility());
            }
        }
        // Index 7 is the privacy-policy page, the last one in pages.
        spinner.setSelection(7);
        shadowOf(Looper.getMainLooper()).idle();
        // More than 100 characters shows the policy page holds real text, not an empty view.
        assertTrue(Screens(help.findViewById(R.id.PrivacyPolicyScrollView)).length() > 100);
    }

    @Test
    public void SignInFailureAsksToMoveToPlayGamesAndNoShowsConnectFail() throws Exception {
        FirstRun.Setup();
        ScoreSheetView sheet = FromMainMenu(R.id.scoresheet_button, ScoreSheetView.class);
        // The test expects sign-in to end in the prompt offering to move to Google Play Games.
        sheet.findViewById(R.id.mSignInButton).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        assertEquals(Str(R.string.move_to_google_play_games), shadowOf(ask).getMessage().toString());
        // Answering No closes the prompt, shows the connect-fail toast and leaves sign-out and the
        // leaderboard disabled.
        Press(ask, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ask.isShowing());
        assertEquals(Str(R.string.user_connect_fail), Toast());
        assertFalse(sheet.findViewById(R.id.mSignOutButton).isEnabled());
        assertFalse(sheet.findViewById(R.id.mLeaderBoardButton).isEnabled());
    }

    @Test
    public void EmptyListsToastAndDuplicateOrUnchangedNamesWriteNothing() throws Exception {
        FirstRun.Setup();
        SQLiteDatabase db = Database();
        HallOfTheFameView hall = FromMainMenu(R.id.hall_of_the_fame_button, HallOfTheFameView.class);
        // Without PlayWeek nothing has been recorded, so opening the hall toasts no_score_records
        // and the card tab toasts no_card_records.
        assertEquals(Str(R.string.no_score_records), Toast());
        hall.findViewById(R.id.card_tab_button).performClick();
        assertEquals(Str(R.string.no_card_records), Toast());

        // One win for team 17 gives the head-to-head list a row to tap.
        Scoreline(db, 17, 1, 0, 0, 1, 0, 0, 0);
        String taken = Text(db, "SELECT team_name FROM team_tactics WHERE id=18");
        String takenAbb = Text(db, "SELECT team_abb FROM team_tactics WHERE id=18");
        String name = Text(db, "SELECT team_name FROM team_tactics WHERE id=17");
        String abb = Text(db, "SELECT team_abb FROM team_tactics WHERE id=17");
        ScoreSheetView sheet = FromMainMenu(R.id.scoresheet_button, ScoreSheetView.class);
        sheet.findViewById(R.id.vs_data_menu).performClick();
        Tap(sheet.findViewById(R.id.vs_data_list_view), 0);
        TeamNameEditorDialog editor = (TeamNameEditorDialog) ShadowDialog.getLatestDialog();
        editor.findViewById(R.id.team_name_button).performClick();
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        // A trailing space is added to a taken name, so duplicates are found after trimming.
        Find(input.getWindow().getDecorView(), EditText.class).setText(taken + " ");
        Press(input, DialogInterface.BUTTON_POSITIVE);
        // A duplicate opens an alert titled name_duplication.
        assertEquals(Str(R.string.name_duplication), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        editor.findViewById(R.id.team_abb_button).performClick();
        input = ShadowAlertDialog.getLatestAlertDialog();
        Find(input.getWindow().getDecorView(), EditText.class).setText(takenAbb);
        Press(input, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Str(R.string.name_duplication), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Neither rejected edit reached team 17.
        assertEquals(name, Text(db, "SELECT team_name FROM team_tactics WHERE id=17"));
        assertEquals(abb, Text(db, "SELECT team_abb FROM team_tactics WHERE id=17"));

        sheet.findViewById(R.id.team_member_score_menu).performClick();
        ListView members = sheet.findViewById(R.id.team_member_list_view);
        String id = String.valueOf(((Player) members.getAdapter().getItem(0)).DatabaseId);
        Tap(members, 0);
        Press((PlayerScoreSheetDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEUTRAL);
        // Confirming an unchanged name and nationality writes no override, so both columns stay
        // empty.
        Press((PlayerNameEditorDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("", Text(db, "SELECT playername FROM player_list WHERE id=?", id));
        assertEquals("", Text(db, "SELECT editednationality FROM player_list WHERE id=?", id));
    }
}
