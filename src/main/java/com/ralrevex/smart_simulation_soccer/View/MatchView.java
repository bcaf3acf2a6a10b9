/*
 * Plays one simulated football match on screen, driving MatchEngine and copying its state into the
 * layout. onResume opens the database and builds the labels and the engine. In AutoPlayMode
 * QuickProcess then simulates the whole match in the background; in any other mode MatchResume
 * posts MainRunnable to MainHandler, which steps through the engine's log every delayMillis. Both
 * paths send integer codes that refresh the score, stats, log, field highlight and player labels,
 * or that show event toasts. After the match the check button's points dialog runs
 * MatchResultExecution on a worker thread and then leaves for another screen; onPause and onStop
 * release everything and finish.
 */
package com.ralrevex.smart_simulation_soccer.View;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.TeamAchievementData;
import com.ralrevex.smart_simulation_soccer.Database.DatabaseHelper;
import com.ralrevex.smart_simulation_soccer.MatchModel.MatchEngine;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Tool.CleanCache;
import com.ralrevex.smart_simulation_soccer.Tool.DisplayInfo;
import com.ralrevex.smart_simulation_soccer.Tool.TextLoader;
import com.ralrevex.smart_simulation_soccer.Tool.ViewLoader;
import com.ralrevex.smart_simulation_soccer.View.Dialog.TransProgressDialog;
import com.ralrevex.smart_simulation_soccer.View.ExtendView.InfoToast;

import java.lang.ref.WeakReference;

/**
 * Activity that is also the click listener for every control registered in SetupLayout. Most of
 * its state is rebuilt in each onResume and released in onPause. onStop calls finish, so going to
 * another screen ends the match screen rather than pausing it.
 */
public class MatchView extends Activity implements View.OnClickListener {

    /**
     * Created in onResume with the engine's GameConfig. MainHandler sets its InfoText to the stop
     * reason before showing it. onStop cancels it inside a try, so a failure there is only
     * printed.
     */
    private InfoToast mToast;
    /**
     * Single toast reused for two kinds of picture. SetGoalAnim swaps in the scoring side's goal
     * icon and SetResultToast the winner's icon, each calling setView before show.
     */
    private Toast MatchToast;
    /**
     * Goal, substitution and left-match toasts each own one table layout inflated in SetupToast.
     * Every event rewrites the text in that layout and then calls show().
     */
    private Toast GoalInfoToast;
    private Toast SubstitutionInfoToast;
    private Toast LeftMatchInfoToast;

    /**
     * Shown by the MatchedProcessThread constructor while results are written. It is dismissed
     * when QUIT_MATCH_VIEW arrives or in onStop.
     */
    private ProgressDialog ProgressDialog;
    /**
     * Created in onResume and shown just before StartMemberSettingsView or QuitMatchView hands
     * over to another activity.
     */
    private TransProgressDialog TransProgressDialog;
    /**
     * Spinner shown while the automatic match runs. It is dismissed by QuickGameHandler on its
     * final message, by SHOW_MATCH_END_TOAST, or in onStop.
     */
    private ProgressDialog QuickProgressDialog;

    /**
     * ImageViews built in SetupToast with MATCH_PARENT layout params and given their drawables in
     * SetupLayout. Each is used only as MatchToast's content.
     */
    private ImageView home_team_goal_icon, away_team_goal_icon;
    private ImageView home_team_win_icon, away_team_win_icon;

    /**
     * Opened in onResume and closed and nulled in onPause. The same SQLiteDatabase is passed to
     * MatchEngine and to TeamAchievementData.
     */
    private DatabaseHelper mDbHelper;
    private SQLiteDatabase mDbObject;
    /**
     * Holds an instance of the inner MainHandler class from onResume until onPause nulls it.
     * MainRunnable is posted to it and every message code below is sent to it, so both run on the
     * main thread in queue order.
     */
    private Handler MainHandler;
    /**
     * Source of all match state read by the update methods: teams, players, log text, status, time
     * and stop flags. A new engine is built and loaded in every onResume.
     */
    private MatchEngine matchEngine;
    /**
     * Started only from the OK button of the points dialog. onPause joins it before closing the
     * database.
     */
    private MatchedProcessThread mMatchedProcessThread;
    /**
     * Started in onResume only for AutoPlayMode; it simulates scene after scene on its own thread.
     */
    private QuickProcess mQuickProcess;
    /**
     * These animations are created in SetUpView and SetupLayout. onPause cancels and nulls them,
     * and the next onResume recreates them.
     */
    private Animation DirectionAlphaAnim, ScoreAlphaAnim;
    private Animation LocationAnim, PlayerAttention_anim, GoalAttentionAnim;

    /**
     * Helper instances whose field names match their class names, so calls such as
     * ViewLoader.SetPosLabel below go to these instances.
     */
    private ViewLoader ViewLoader = new ViewLoader();
    private TextLoader TextLoader = new TextLoader();
    /**
     * Which side's field labels are visible: 1 shows both, 2 hides the away labels, 3 hides the
     * home labels. AddViewMode cycles it 1, 2, 3, 1 and onResume resets it to 1.
     */
    private int ViewMode;

    /**
     * These remember which overlay button was pressed last. A second tap on the same button then
     * advances ViewMode instead of only switching overlays; the list button clears both.
     */
    private boolean IsNumberMode;
    private boolean IsNameMode;

    /**
     * view_magnification is pixels per field unit, where the drawn field is 384 units wide and 240
     * tall. SetOrientation sets it, and UpdateFieldLocationPlayer scales every label position and
     * text size by it.
     */
    private int disp_height, disp_width;
    private float view_magnification;

    /**
     * Inflated once in SetupToast and used as the views of GoalInfoToast, SubstitutionInfoToast
     * and LeftMatchInfoToast. SetTextSize sizes their texts.
     */
    private TableLayout GoalInfoTableLayout;
    private TableLayout SubstitutionInfoTableLayout;
    private TableLayout LeftMatchInfoTableLayout;

    /**
     * Public; onClick sets it to 3 when the check button is pressed.
     */
    public int clickmenu;

    /**
     * Set by RequireMemberChange when the formation button is pressed during play. After the next
     * scene that leaves MatchStop set, MainRunnable's delayed task opens the member settings
     * screen, unless the match is in a shootout or over. StartMemberSettingsView clears it.
     */
    private boolean MemberSettingsRequired = false;

    /**
     * Field labels indexed [side][slot]: side 1 is home and 2 is away; slot 1 to 11 shows
     * PlayerList entry slot minus 1. SetupLayout never fills row 0 or column 0. SetGoalAnim
     * indexes the slot with the scorer's Id, so that Id has to fall between 1 and 11 there.
     */
    private TextView[][] player_number = new TextView[3][12];
    private TextView[][] player_name = new TextView[3][12];

    /**
     * Member list rows indexed [side][slot], where slot 1 to 25 shows PlayerList entry slot minus
     * 1. Slots 1 to 11 go in the lineup grid and 12 to 25 in the substitute grid.
     */
    private LinearLayout[][] simple_member = new LinearLayout[3][26];

    /**
     * Only the content view, window flags, display size, two animations and the toasts are set up
     * here. Everything that onPause and onStop release is rebuilt in onResume, which runs after
     * this.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.match_view_layout);

        SetUpView();
        // The toasts are built once per activity instance, unlike the dialogs, which SetupDialog
        // recreates on every resume.
        SetupToast();
    }

    /**
     * Refreshes the status line, the clock, the statistics log and the play-by-play log from the
     * engine, then scrolls the log to its end. Any exception, such as a null engine or a missing
     * view, is swallowed and leaves the display as it was.
     */
    private void UpdateLogView() {

        Log.v("UpdateLogView", "ok");

        try {
            // A finishing activity only skips the text updates; the scroll below still runs inside
            // the try.
            if (!MatchView.this.isFinishing()) {
                ((TextView) findViewById(R.id.match_info).findViewById(
                        R.id.matchStatusView))
                        .setText(matchEngine.TextLoader.GetMatchStatusText(
                                getApplicationContext(), matchEngine.MatchStatus));

                ((TextView) findViewById(R.id.match_info).findViewById(
                        R.id.match_timeView)).setText(MatchView.this
                        .getResources().getString(R.string.match_time,
                                matchEngine.MatchTime));

                // Only MatchLog is tested for a paragraph tag, but the result sets the mode for
                // both logs. With "<p>" present both are parsed as HTML; without it both are shown
                // as raw text.
                if (matchEngine.MatchLog.contains("<p>")) {

                    // From API 24 the flag form of Html.fromHtml is used, because the
                    // single-argument form is deprecated there. Compact mode separates block
                    // elements with single line breaks.
                    if (Build.VERSION.SDK_INT >= 24) {
                        ((TextView) findViewById(R.id.log_stats_field)
                                .findViewById(R.id.stats_field).findViewById(
                                        R.id.stats_log))
                                .setText(Html
                                        .fromHtml(matchEngine.StatsLog, Html.FROM_HTML_MODE_COMPACT));
                        ((TextView) findViewById(R.id.log_stats_field)
                                .findViewById(R.id.match_logView))
                                .setText(Html
                                        .fromHtml(matchEngine.MatchLog, Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        ((TextView) findViewById(R.id.log_stats_field)
                                .findViewById(R.id.stats_field).findViewById(
                                        R.id.stats_log))
                                .setText(Html.fromHtml(matchEngine.StatsLog));
                        ((TextView) findViewById(R.id.log_stats_field)
                                .findViewById(R.id.match_logView))
                                .setText(Html.fromHtml(matchEngine.MatchLog));
                    }

                } else {

                    ((TextView) findViewById(R.id.log_stats_field)
                            .findViewById(R.id.stats_field).findViewById(
                                    R.id.stats_log))
                            .setText(matchEngine.StatsLog);
                    ((TextView) findViewById(R.id.log_stats_field)
                            .findViewById(R.id.match_logView))
                            .setText(matchEngine.MatchLog);
                }
            }
            ((ScrollView) findViewById(R.id.log_stats_field).findViewById(
                    R.id.LogScrollView)).fullScroll(View.FOCUS_DOWN);
        } catch (Exception ignored) {
        }

    }

    /**
     * Runs UpdateScoreView, UpdateMatchTimeView and UpdateFieldLocationPlayer later, on the thread
     * that called this method. The helper thread only posts back to a Handler bound to the
     * caller's Looper. The views are therefore still touched only from that thread, after the
     * current message has finished.
     */
    private void UpdateInfoView() {
        // Once the activity is finishing, no refresh is queued at all.
        if (!isFinishing()) {
            // new Handler() binds to the current thread's Looper, so this must be called from a
            // thread that has one. Every caller shown runs on the main thread.
            @SuppressLint("HandlerLeak") final Handler handler = new Handler();
            new Thread(new Runnable() {

                @Override
                public void run() {
                    // Posting instead of calling directly defers the three updates until the
                    // handler reaches this runnable in its queue.
                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            // Each of the three wraps its own work in a try, so a failure in one
                            // does not stop the others.
                            UpdateScoreView();
                            UpdateMatchTimeView();
                            UpdateFieldLocationPlayer();
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * Copies the team abbreviations, the scores, eight counters per side and the possession
     * strings from the engine into the header and the stats panel. The user's team score is shown
     * in yellow and the other in white. An exception stops the copy at that point and is
     * swallowed.
     */
    private void UpdateScoreView() {

        Log.v("UpdateScoreView", "ok");

        try {
            if (!isFinishing()) {
                ((TextView) findViewById(R.id.match_info).findViewById(
                        R.id.home_team_nameView))
                        .setText(matchEngine.GetHomeTeamData().GetTeamAbb());
                ((TextView) findViewById(R.id.match_info).findViewById(
                        R.id.away_team_nameView))
                        .setText(matchEngine.GetAwayTeamData().GetTeamAbb());
                ((TextView) findViewById(R.id.match_info).findViewById(
                        R.id.home_team_scoreView)).setText(String
                        .valueOf(matchEngine.GetHomeTeamData().Score));
                ((TextView) findViewById(R.id.match_info).findViewById(
                        R.id.away_team_scoreView)).setText(String
                        .valueOf(matchEngine.GetAwayTeamData().Score));
                // Sides are compared by reference. When GetPlayerTeamData matches neither side, as
                // when there is no user team, both score colors stay as they were.
                if (matchEngine.GetPlayerTeamData() == matchEngine
                        .GetHomeTeamData()) {
                    ((TextView) findViewById(R.id.match_info).findViewById(
                            R.id.home_team_scoreView)).setTextColor(Color.YELLOW);
                    ((TextView) findViewById(R.id.match_info).findViewById(
                            R.id.away_team_scoreView)).setTextColor(Color.WHITE);
                } else if (matchEngine.GetPlayerTeamData() == matchEngine
                        .GetAwayTeamData()) {
                    ((TextView) findViewById(R.id.match_info).findViewById(
                            R.id.home_team_scoreView)).setTextColor(Color.WHITE);
                    ((TextView) findViewById(R.id.match_info).findViewById(
                            R.id.away_team_scoreView)).setTextColor(Color.YELLOW);
                }
                ((TextView) findViewById(R.id.log_stats_field).findViewById(
                        R.id.stats_field).findViewById(R.id.shoots_onView_home))
                        .setText(String.valueOf(matchEngine.GetHomeTeamData().ShootsOn));
                ((TextView) findViewById(R.id.log_stats_field).findViewById(
                        R.id.stats_field).findViewById(R.id.shoots_offView_home))
                        .setText(String.valueOf(matchEngine.GetHomeTeamData().ShootsOff));
                ((TextView) findViewById(R.id.log_stats_field).findViewById(
                        R.id.stats_field).findViewById(
                        R.id.cornerkickView_home)).setText(String
                        .valueOf(matchEngine.GetHomeTeamData().CornerKick));
                ((TextView) findViewById(R.id.log_stats_field).findViewById(
                        R.id.stats_field).findViewById(R.id.offsideView_home))
                        .setText(String.valueOf(matchEngine.GetHomeTeamData().Offside));
                ((TextView) findViewById(R.id.log_stats_field).findViewById(
                        R.id.stats_field).findViewById(R.id.foulView_home))
                        .setText(String.valueOf(matchEngine.GetHomeTeamData().Foul));
                ((TextView) findViewById(R.id.log_stats_field).findViewById(
                        R.id.stats_field).findViewById(R.id.pkView_home))
                        .setText(String.valueOf(matchEngine.GetHomeTeamData().PK));
                ((TextView) findViewById(R.id.log_stats_field).findViewById(
                        R.id.stats_field).findViewById(R.id.yellowView_home))
                        .setText(String.valueOf(matchEngine.GetHomeTeamData().YellowCard));
                ((TextView) findViewById(R.id.log_stats_field).findViewById(
                        R.id.stats_field).findViewById(R.id.redView_home))
                        .setText(String.valueOf(matchEngine.GetHomeTeamData().RedCard));
                ((TextView) findViewById(R.id.log_stats_field).findViewById(
                        R.id.stats_field).findViewById(R.id.shoots_onView_away))
                        .setText(String.valueOf(matchEngine.GetAwayTeamData().ShootsOn));
                ((TextView) findViewById(R.id.log_stats_field).findViewById(
                        R.id.stats_field).findViewById(R.id.shoots_offView_away))
                        .setText(String.valueOf(matchEngine.GetAwayTeamData().ShootsOff));
                ((TextView) findViewById(R.id.log_stats_field).findViewById(
                        R.id.stats_field).findViewById(
                        R.id.cornerkickView_away)).setText(String
                        .valueOf(matchEngine.GetAwayTeamData().CornerKick));
                ((TextView) findViewById(R.id.log_stats_field).findViewById(
                        R.id.stats_field).findViewById(R.id.offsideView_away))
                        .setText(String.valueOf(matchEngine.GetAwayTeamData().Offside));
                ((TextView) findViewById(R.id.log_stats_field).findViewById(
                        R.id.stats_field).findViewById(R.id.foulView_away))
                        .setText(String.valueOf(matchEngine.GetAwayTeamData().Foul));
                ((TextView) findViewById(R.id.log_stats_field).findViewById(
                        R.id.stats_field).findViewById(R.id.pkView_away))
                        .setText(String.valueOf(matchEngine.GetAwayTeamData().PK));
                ((TextView) findViewById(R.id.log_stats_field).findViewById(
                        R.id.stats_field).findViewById(R.id.yellowView_away))
                        .setText(String.valueOf(matchEngine.GetAwayTeamData().YellowCard));
                ((TextView) findViewById(R.id.log_stats_field).findViewById(
                        R.id.stats_field).findViewById(R.id.redView_away))
                        .setText(String.valueOf(matchEngine.GetAwayTeamData().RedCard));
                ((TextView) findViewById(R.id.log_stats_field).findViewById(
                        R.id.stats_field).findViewById(
                        R.id.possessionView_home))
                        .setText(matchEngine.GetPossessionStringHome());
                ((TextView) findViewById(R.id.log_stats_field).findViewById(
                        R.id.stats_field).findViewById(
                        R.id.possessionView_away))
                        .setText(matchEngine.GetPossessionStringAway());
            }
        } catch (Exception ignored) {
        }


    }

    /**
     * Shows the clock and the blinking direction arrows only while a half is being played. Every
     * other status hides the clock and all four arrows.
     */
    private void UpdateMatchTimeView() {
        Log.v("UpdateMatchTimeView", "ok");

        try {
            if (!isFinishing()) {
                // All four arrows are hidden first, so afterwards at most one pair is visible: the
                // one for the current half.
                findViewById(R.id.match_info).findViewById(R.id.home_1st_half_direction)
                        .setAlpha(0);
                findViewById(R.id.match_info).findViewById(R.id.home_2nd_half_direction)
                        .setAlpha(0);
                findViewById(R.id.match_info).findViewById(R.id.away_1st_half_direction)
                        .setAlpha(0);
                findViewById(R.id.match_info).findViewById(R.id.away_2nd_half_direction)
                        .setAlpha(0);

                // The extra-time halves reuse the arrows of the matching normal half.
                switch (matchEngine.MatchStatus) {
                    case FirstHalf:
                    case ExtraTimeFirstHalf:
                        findViewById(R.id.match_info).findViewById(R.id.match_timeView)
                                .setAlpha(1);
                        findViewById(R.id.match_info).findViewById(R.id.home_1st_half_direction)
                                .setAlpha(1);
                        findViewById(R.id.match_info).findViewById(R.id.away_1st_half_direction)
                                .setAlpha(1);
                        break;
                    case SecondHalf:
                    case ExtraTimeSecondHalf:
                        findViewById(R.id.match_info).findViewById(R.id.match_timeView)
                                .setAlpha(1);
                        findViewById(R.id.match_info).findViewById(R.id.home_2nd_half_direction)
                                .setAlpha(1);
                        findViewById(R.id.match_info).findViewById(R.id.away_2nd_half_direction)
                                .setAlpha(1);
                        break;
                    // This branch covers every other status, such as half time, before kick-off,
                    // the penalty shootout and the end. Only the clock is hidden here, because the
                    // arrows were already hidden above.
                    default:
                        findViewById(R.id.match_info).findViewById(R.id.match_timeView)
                                .setAlpha(0);
                        break;
                }
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Places the 22 on-field number and name labels at the engine's player coordinates and
     * refreshes the 50 member list rows. Engine coordinates are scaled into the 384 by 240 drawn
     * field, one side is mirrored so the teams face each other, and the result is multiplied by
     * view_magnification. Two teams of at least 25 players each are needed. Any exception ends the
     * update and is swallowed, which can leave labels partly refreshed.
     */
    private void UpdateFieldLocationPlayer() {
        try {

            int half;

            // half names the side whose length is mirrored below. It is 1 for the first half, the
            // extra-time first half and the statuses before play, and 2 from the second half
            // onward, including both half times, the shootout and the end. ExtraTimeHalfTime
            // counts as 2 even though ExtraTimeFirstHalf counts as 1.
            switch (matchEngine.MatchStatus) {
                case SecondHalf:
                case ExtraTimeSecondHalf:
                case HalfTime:
                case ExtraTimeHalfTime:
                case BeforePenaltyShootOut:
                case PenaltyShootOut:
                case MatchEnd:
                    half = 2;
                    break;
                default:
                    half = 1;
                    break;
            }

            Log.v("half", "value = " + half);
            Log.v("view_magnification", "value = " + view_magnification);

            int NUMBER_SIZE, NAME_SIZE;

            // Base text sizes in field units, multiplied by view_magnification below and applied
            // in pixels. At a magnification of 2.5 the normal setting gives 45 px numbers and 30
            // px names.
            switch (matchEngine.GameConfig.DisplayCharSize) {
                case Large:
                    NUMBER_SIZE = 21;
                    NAME_SIZE = 14;
                    break;
                case Small:
                    NUMBER_SIZE = 16;
                    NAME_SIZE = 10;
                    break;
                default:
                    NUMBER_SIZE = 18;
                    NAME_SIZE = 12;
                    break;
            }

            // Checked after the sizes are chosen and before any view is touched.
            if (isFinishing()) {
                return;
            }

            // team 1 and 2 map to MatchTeamDataList entries 0 and 1 and to the same side index in
            // the label arrays. m 1 to 11 maps to the first eleven PlayerList entries, 0 to 10.
            for (int team = 1; team < 3; team++) {
                for (int m = 1; m < 12; m++) {
                    player_number[team][m].setText(String
                            .valueOf(matchEngine.MatchTeamDataList
                                    .get(team - 1).PlayerList.get(m - 1).PlayerNumber));

                    player_name[team][m]
                            .setText(matchEngine.MatchTeamDataList.get(
                                    team - 1).PlayerList.get(m - 1).DisplayName);

                    // Sizes are set in pixels so the text grows with the drawn field. This
                    // replaces the SP sizes that SetTextSize gave these labels.
                    player_number[team][m].setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            (view_magnification * NUMBER_SIZE));
                    player_name[team][m].setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            (view_magnification * NAME_SIZE));

                    // Home labels are cyan and away labels magenta, the same colors the event
                    // toasts use for team titles.
                    if (team == 1) {
                        player_number[team][m].setTextColor(Color.CYAN);
                        player_name[team][m].setTextColor(Color.CYAN);
                    } else {
                        player_number[team][m]
                                .setTextColor(Color.MAGENTA);
                        player_name[team][m]
                                .setTextColor(Color.MAGENTA);
                    }
                    // 0.8 is the visible alpha; players who should not be drawn drop to 0 further
                    // down.
                    player_number[team][m].setAlpha(0.8f);
                    player_name[team][m].setAlpha(0.8f);

                    // The pitch's length (PositionY) runs along the screen's horizontal axis
                    float pos_y = matchEngine.MatchTeamDataList.get(
                            team - 1).PlayerList.get(m - 1).PositionY;
                    // Length axis: 674 engine units become 384 field units, then 70 percent of
                    // that plus 114. So PositionY 0 lands at 114, 337 becomes 192 and then 248.4,
                    // and 674 lands at 382.8.
                    pos_y = (pos_y / 674) * 384;
                    pos_y = (pos_y / 10) * 7 + 114;

                    float pos_x = matchEngine.MatchTeamDataList.get(
                            team - 1).PlayerList.get(m - 1).PositionX;
                    // Width axis: 464 engine units become 240 field units, so PositionX 232
                    // becomes 120.
                    pos_x = (pos_x / 464) * 240;

                    // The side equal to half is mirrored lengthwise as the distance from 404:
                    // 248.4 becomes 155.6 and 114 becomes 290. The other side is mirrored across
                    // the width as the distance from 226, so 120 becomes 106. half changes at the
                    // second half, so the two sides then swap which one is mirrored lengthwise.
                    if (team == half) {
                        pos_y = Math.abs(pos_y - 384 - 20);
                    } else {
                        pos_x = Math.abs(pos_x - 226);
                    }

                    // Field length becomes the screen's horizontal margin and field width the
                    // vertical one, each scaled by the magnification and then by 0.9. At
                    // magnification 2.5, y 155.6 gives a left margin of 350 px.
                    int margin_left = (int) ((pos_y * view_magnification) * 0.9);
                    int margin_top = (int) ((pos_x * view_magnification) * 0.9);

                    FrameLayout.LayoutParams numberParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);

                    // The text's real bounds are measured so the margins can be pulled back by
                    // half its width and half its height. This centers the label on the computed
                    // point instead of placing its corner there.
                    Rect numberBounds = new Rect();

                    player_number[team][m].getPaint().getTextBounds(String
                                    .valueOf(matchEngine.MatchTeamDataList
                                            .get(team - 1).PlayerList
                                            .get(m - 1).PlayerNumber),
                            0,
                            String.valueOf(matchEngine.MatchTeamDataList
                                    .get(team - 1).PlayerList.get(m - 1).PlayerNumber)
                                    .length(),
                            numberBounds);

                    numberParams.setMargins(
                            margin_left - (int) (numberBounds.width() / 2.0f),
                            margin_top - (int) (numberBounds.height() / 2.0f),
                            0, 0);

                    player_number[team][m].setLayoutParams(numberParams);

                    FrameLayout.LayoutParams nameParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);

                    // The name is centered the same way, measured with its own paint, which has
                    // its own text size.
                    Rect nameBounds = new Rect();

                    player_name[team][m].getPaint().getTextBounds(
                            matchEngine.MatchTeamDataList.get(team - 1).PlayerList
                                    .get(m - 1).DisplayName,
                            0,
                            matchEngine.MatchTeamDataList.get(team - 1).PlayerList
                                    .get(m - 1).DisplayName.length(),
                            nameBounds);

                    nameParams.setMargins(
                            margin_left - (int) (nameBounds.width() / 2.0f),
                            margin_top - (int) (nameBounds.height() / 2.0f),
                            0, 0);

                    player_name[team][m].setLayoutParams(nameParams);

                    // An injured player, one not playing, or one carrying more than one card
                    // (MatchCard above 1) has both labels hidden. The non-short-circuit |
                    // evaluates all three conditions.
                    boolean not_playing = !matchEngine.MatchTeamDataList.get(team - 1).PlayerList
                            .get(m - 1).MatchPlaying;

                    if (matchEngine.MatchTeamDataList.get(team - 1).PlayerList
                            .get(m - 1).MatchInjured
                            | not_playing
                            | matchEngine.MatchTeamDataList.get(team - 1).PlayerList
                            .get(m - 1).MatchCard > 1) {
                        player_name[team][m].setAlpha(0.0f);
                        player_number[team][m].setAlpha(0.0f);
                    }
                }
            }

            // The member list covers PlayerList entries 0 to 24 for each side; slots 1 to 11 are
            // the lineup grid rows.
            for (int team = 1; team < 3; team++) {
                for (int member = 1; member < 26; member++) {
                    ((TextView) simple_member[team][member].findViewById(R.id.number_box))
                            .setText(String.valueOf(matchEngine.MatchTeamDataList
                                    .get(team - 1).PlayerList.get(member - 1).PlayerNumber));

                    // The display name is decorated in this order: parentheses if the player left
                    // the match, then goals, then assists. A player who left after 2 goals and 1
                    // assist reads "(Name) 2G 1A".
                    String name_text = matchEngine.MatchTeamDataList
                            .get(team - 1).PlayerList.get(member - 1).DisplayName;

                    if (matchEngine.MatchTeamDataList.get(team - 1).PlayerList
                            .get(member - 1).LeftMatch) {
                        name_text = "(" + matchEngine.MatchTeamDataList
                                .get(team - 1).PlayerList.get(member - 1).DisplayName + ")";
                    }
                    if (matchEngine.MatchTeamDataList.get(team - 1).PlayerList
                            .get(member - 1).MatchGoal != 0) {
                        name_text = name_text + " " + String.valueOf(matchEngine.MatchTeamDataList
                                .get(team - 1).PlayerList.get(member - 1).MatchGoal) + "G";
                    }
                    if (matchEngine.MatchTeamDataList.get(team - 1).PlayerList
                            .get(member - 1).MatchAssist != 0) {
                        name_text = name_text + " " + String.valueOf(matchEngine.MatchTeamDataList
                                .get(team - 1).PlayerList.get(member - 1).MatchAssist) + "A";
                    }

                    ((TextView) simple_member[team][member].findViewById(R.id.name_box))
                            .setText(name_text);

                    ((TextView) simple_member[team][member].findViewById(R.id.number_box))
                            .setTextSize(TypedValue.COMPLEX_UNIT_PX, view_magnification * 9);
                    ((TextView) simple_member[team][member].findViewById(R.id.name_box))
                            .setTextSize(TypedValue.COMPLEX_UNIT_PX, view_magnification * 9);
                    ((TextView) simple_member[team][member].findViewById(R.id.number_box))
                            .setWidth((int) (view_magnification * 9 * 2));

                    // The first matching rule sets the name color. One card gives yellow and more
                    // than one gives red. Next comes gray, for an injury in this match, a lasting
                    // Injury value or a suspension for this schedule type. Otherwise lineup slots
                    // 1 to 11 are white and substitutes light gray.
                    if (matchEngine.MatchTeamDataList.get(team - 1).PlayerList
                            .get(member - 1).MatchCard == 1) {
                        ((TextView) simple_member[team][member].findViewById(R.id.name_box))
                                .setTextColor(Color.YELLOW);
                    } else if (matchEngine.MatchTeamDataList.get(team - 1).PlayerList
                            .get(member - 1).MatchCard > 1) {
                        ((TextView) simple_member[team][member].findViewById(R.id.name_box))
                                .setTextColor(Color.RED);
                    } else if (matchEngine.MatchTeamDataList.get(team - 1).PlayerList
                            .get(member - 1).MatchInjured
                            | matchEngine.MatchTeamDataList.get(team - 1).PlayerList
                            .get(member - 1).Injury != 0
                            | matchEngine.MatchTeamDataList.get(team - 1).PlayerList
                            .get(member - 1).GetSuspension(matchEngine.ScheduleType) != 0) {
                        ((TextView) simple_member[team][member].findViewById(R.id.name_box))
                                .setTextColor(Color.GRAY);
                    } else if (member < 12) {
                        ((TextView) simple_member[team][member].findViewById(R.id.name_box))
                                .setTextColor(Color.WHITE);
                    } else {
                        ((TextView) simple_member[team][member].findViewById(R.id.name_box))
                                .setTextColor(Color.LTGRAY);
                    }
                }
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Lights the one field area where the current log entry happens, tinted for the side on the
     * ball. The location is named from the ball side's point of view, so the home_ or away_ view
     * that lights depends on possession and on the half. In first halves and extra-time first
     * halves, home with the ball maps to the away_ views for attacking areas; every other status
     * reverses this. Drawables ending 1p mark home possession and 2p away possession.
     */
    private void UpdateLocationView() {
        try {
            if (!isFinishing()) {

                // Every area is cleared first so that at most one stays lit.
                ClearLocationView();

                Log.v("UpdateLocationView",
                        "value = " + matchEngine.MatchStatus.name() + " , "
                                + MatchView.this.getResources().getString(R.string.match_time, matchEngine.MatchTime)
                                + " , " + matchEngine.GetCurrentLogLocation()
                                + " , "
                                + matchEngine.GetBallTeamData().GetTeamAbb());

                // Locations not listed in this switch leave the field unlit after the clear above.
                switch (matchEngine.GetCurrentLogLocation()) {
                    // Goal area of the defending side. In a first half, home on the ball lights
                    // away_goal_areaView and away on the ball lights home_goal_areaView; later
                    // statuses swap the views. Both goal areas share the goal_area drawables.
                    case OpponentsGoalArea:

                        switch (matchEngine.MatchStatus) {
                            case FirstHalf:
                            case ExtraTimeFirstHalf:

                                if (matchEngine.GetBallTeamData() == matchEngine
                                        .GetHomeTeamData()) {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_goal_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_goal_areaView)
                                            .setBackgroundResource(R.drawable.goal_area_1p);
                                } else {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_goal_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_goal_areaView)
                                            .setBackgroundResource(R.drawable.goal_area_2p);
                                }

                                break;
                            // The default branch also serves half time, the shootout and the end,
                            // not just second halves.
                            default:
                                if (matchEngine.GetBallTeamData() == matchEngine
                                        .GetHomeTeamData()) {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_goal_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_goal_areaView)
                                            .setBackgroundResource(R.drawable.goal_area_1p);
                                } else {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_goal_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_goal_areaView)
                                            .setBackgroundResource(R.drawable.goal_area_2p);
                                }
                                break;
                        }

                        break;
                    // The opponents' penalty area uses side-specific drawables: the home_ view
                    // gets home_penalty_area_* and the away_ view gets away_penalty_area_*.
                    case OpponentsPenaltyArea:
                        switch (matchEngine.MatchStatus) {
                            case FirstHalf:
                            case ExtraTimeFirstHalf:
                                if (matchEngine.GetBallTeamData() == matchEngine
                                        .GetHomeTeamData()) {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_penalty_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_penalty_areaView)
                                            .setBackgroundResource(R.drawable.away_penalty_area_1p);
                                } else {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_penalty_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_penalty_areaView)
                                            .setBackgroundResource(R.drawable.home_penalty_area_2p);
                                }
                                break;
                            default:
                                if (matchEngine.GetBallTeamData() == matchEngine
                                        .GetHomeTeamData()) {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_penalty_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_penalty_areaView)
                                            .setBackgroundResource(R.drawable.home_penalty_area_1p);
                                } else {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_penalty_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_penalty_areaView)
                                            .setBackgroundResource(R.drawable.away_penalty_area_2p);
                                }
                                break;
                        }

                        break;
                    // Own penalty area mirrors the case above. In a first half, home on the ball
                    // lights home_penalty_areaView.
                    case OwnPenaltyArea:
                        switch (matchEngine.MatchStatus) {
                            case FirstHalf:
                            case ExtraTimeFirstHalf:
                                if (matchEngine.GetBallTeamData() == matchEngine
                                        .GetHomeTeamData()) {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_penalty_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_penalty_areaView)
                                            .setBackgroundResource(R.drawable.home_penalty_area_1p);
                                } else {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_penalty_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_penalty_areaView)
                                            .setBackgroundResource(R.drawable.away_penalty_area_2p);
                                }
                                break;
                            default:
                                if (matchEngine.GetBallTeamData() == matchEngine
                                        .GetHomeTeamData()) {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_penalty_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_penalty_areaView)
                                            .setBackgroundResource(R.drawable.away_penalty_area_1p);
                                } else {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_penalty_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_penalty_areaView)
                                            .setBackgroundResource(R.drawable.home_penalty_area_2p);
                                }
                                break;
                        }
                        break;
                    // Own goal area: in a first half, home on the ball lights home_goal_areaView,
                    // the reverse of OpponentsGoalArea.
                    case OwnGoalArea:
                        switch (matchEngine.MatchStatus) {
                            case FirstHalf:
                            case ExtraTimeFirstHalf:
                                if (matchEngine.GetBallTeamData() == matchEngine
                                        .GetHomeTeamData()) {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_goal_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_goal_areaView)
                                            .setBackgroundResource(R.drawable.goal_area_1p);
                                } else {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_goal_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_goal_areaView)
                                            .setBackgroundResource(R.drawable.goal_area_2p);
                                }
                                break;
                            default:
                                if (matchEngine.GetBallTeamData() == matchEngine
                                        .GetHomeTeamData()) {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_goal_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_goal_areaView)
                                            .setBackgroundResource(R.drawable.goal_area_1p);
                                } else {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_goal_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_goal_areaView)
                                            .setBackgroundResource(R.drawable.goal_area_2p);
                                }
                                break;
                        }
                        break;
                    // Corner locations light the deep side views of the attacked end, with left
                    // mapping to the right_area views. In a first half, home on the ball lights
                    // away_right_areaView.
                    case LeftCornerArea:
                        switch (matchEngine.MatchStatus) {
                            case FirstHalf:
                            case ExtraTimeFirstHalf:
                                if (matchEngine.GetBallTeamData() == matchEngine
                                        .GetHomeTeamData()) {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_right_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_right_areaView)
                                            .setBackgroundResource(R.drawable.side_deep_area_1p);
                                } else {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_right_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_right_areaView)
                                            .setBackgroundResource(R.drawable.side_deep_area_2p);
                                }
                                break;
                            default:
                                if (matchEngine.GetBallTeamData() == matchEngine
                                        .GetHomeTeamData()) {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_right_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_right_areaView)
                                            .setBackgroundResource(R.drawable.side_deep_area_1p);
                                } else {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_right_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_right_areaView)
                                            .setBackgroundResource(R.drawable.side_deep_area_2p);
                                }
                                break;
                        }
                        break;
                    // RightCornerArea mirrors the case above onto the left_area views.
                    case RightCornerArea:
                        switch (matchEngine.MatchStatus) {
                            case FirstHalf:
                            case ExtraTimeFirstHalf:
                                if (matchEngine.GetBallTeamData() == matchEngine
                                        .GetHomeTeamData()) {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_left_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_left_areaView)
                                            .setBackgroundResource(R.drawable.side_deep_area_1p);
                                } else {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_left_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_left_areaView)
                                            .setBackgroundResource(R.drawable.side_deep_area_2p);
                                }
                                break;
                            default:
                                if (matchEngine.GetBallTeamData() == matchEngine
                                        .GetHomeTeamData()) {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_left_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_left_areaView)
                                            .setBackgroundResource(R.drawable.side_deep_area_1p);
                                } else {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_left_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_left_areaView)
                                            .setBackgroundResource(R.drawable.side_deep_area_2p);
                                }
                                break;
                        }
                        break;
                    // The flanks share the two side_area views. RightFlankArea lights the attacked
                    // end's side view, which is away_side_areaView for home in a first half.
                    // LeftFlankArea below lights the attacking side's own side view.
                    case RightFlankArea:
                        switch (matchEngine.MatchStatus) {
                            case FirstHalf:
                            case ExtraTimeFirstHalf:
                                if (matchEngine.GetBallTeamData() == matchEngine
                                        .GetHomeTeamData()) {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_side_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_side_areaView)
                                            .setBackgroundResource(R.drawable.side_area_1p);
                                } else {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_side_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_side_areaView)
                                            .setBackgroundResource(R.drawable.side_area_2p);
                                }
                                break;
                            default:
                                if (matchEngine.GetBallTeamData() == matchEngine
                                        .GetHomeTeamData()) {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_side_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_side_areaView)
                                            .setBackgroundResource(R.drawable.side_area_1p);
                                } else {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_side_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_side_areaView)
                                            .setBackgroundResource(R.drawable.side_area_2p);
                                }
                                break;
                        }
                        break;
                    // VitalArea lights the attacked end's vital view. DeeperMidfieldArea below
                    // uses the same drawables on the attacking side's own vital view.
                    case VitalArea:
                        switch (matchEngine.MatchStatus) {
                            case FirstHalf:
                            case ExtraTimeFirstHalf:
                                if (matchEngine.GetBallTeamData() == matchEngine
                                        .GetHomeTeamData()) {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_vital_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_vital_areaView)
                                            .setBackgroundResource(R.drawable.vital_area_1p);
                                } else {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_vital_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_vital_areaView)
                                            .setBackgroundResource(R.drawable.vital_area_2p);
                                }
                                break;
                            default:
                                if (matchEngine.GetBallTeamData() == matchEngine
                                        .GetHomeTeamData()) {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_vital_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_vital_areaView)
                                            .setBackgroundResource(R.drawable.vital_area_1p);
                                } else {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_vital_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_vital_areaView)
                                            .setBackgroundResource(R.drawable.vital_area_2p);
                                }
                                break;
                        }
                        break;
                    // Only one neutral view exists, so the half does not matter; only the drawable
                    // follows possession.
                    case NeutralArea:
                        if (matchEngine.GetBallTeamData() == matchEngine
                                .GetHomeTeamData()) {

                            findViewById(R.id.match_field)
                                    .findViewById(R.id.neutral_areaView)
                                    .setAlpha(1.0f);
                            findViewById(R.id.match_field)
                                    .findViewById(R.id.neutral_areaView)
                                    .setBackgroundResource(R.drawable.neutral_area_1p);

                        } else {

                            findViewById(R.id.match_field)
                                    .findViewById(R.id.neutral_areaView)
                                    .setAlpha(1.0f);
                            findViewById(R.id.match_field)
                                    .findViewById(R.id.neutral_areaView)
                                    .setBackgroundResource(R.drawable.neutral_area_2p);

                        }
                        break;
                    case LeftFlankArea:
                        switch (matchEngine.MatchStatus) {
                            case FirstHalf:
                            case ExtraTimeFirstHalf:
                                if (matchEngine.GetBallTeamData() == matchEngine
                                        .GetHomeTeamData()) {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_side_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_side_areaView)
                                            .setBackgroundResource(R.drawable.side_area_1p);
                                } else {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_side_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_side_areaView)
                                            .setBackgroundResource(R.drawable.side_area_2p);
                                }
                                break;
                            default:
                                if (matchEngine.GetBallTeamData() == matchEngine
                                        .GetHomeTeamData()) {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_side_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_side_areaView)
                                            .setBackgroundResource(R.drawable.side_area_1p);
                                } else {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_side_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_side_areaView)
                                            .setBackgroundResource(R.drawable.side_area_2p);
                                }
                                break;
                        }
                        break;
                    // LeftDeeperArea lights the attacking side's own left_area view, which is
                    // home_left_areaView for home in a first half. RightDeeperArea does the same
                    // with the right_area views.
                    case LeftDeeperArea:
                        switch (matchEngine.MatchStatus) {
                            case FirstHalf:
                            case ExtraTimeFirstHalf:
                                if (matchEngine.GetBallTeamData() == matchEngine
                                        .GetHomeTeamData()) {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_left_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_left_areaView)
                                            .setBackgroundResource(R.drawable.side_deep_area_1p);
                                } else {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_left_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_left_areaView)
                                            .setBackgroundResource(R.drawable.side_deep_area_2p);
                                }
                                break;
                            default:
                                if (matchEngine.GetBallTeamData() == matchEngine
                                        .GetHomeTeamData()) {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_left_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_left_areaView)
                                            .setBackgroundResource(R.drawable.side_deep_area_1p);
                                } else {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_left_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_left_areaView)
                                            .setBackgroundResource(R.drawable.side_deep_area_2p);
                                }
                                break;
                        }
                        break;
                    // Own-half counterpart of VitalArea.
                    case DeeperMidfieldArea:
                        switch (matchEngine.MatchStatus) {
                            case FirstHalf:
                            case ExtraTimeFirstHalf:
                                if (matchEngine.GetBallTeamData() == matchEngine
                                        .GetHomeTeamData()) {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_vital_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_vital_areaView)
                                            .setBackgroundResource(R.drawable.vital_area_1p);
                                } else {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_vital_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_vital_areaView)
                                            .setBackgroundResource(R.drawable.vital_area_2p);
                                }
                                break;
                            default:
                                if (matchEngine.GetBallTeamData() == matchEngine
                                        .GetHomeTeamData()) {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_vital_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_vital_areaView)
                                            .setBackgroundResource(R.drawable.vital_area_1p);
                                } else {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_vital_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_vital_areaView)
                                            .setBackgroundResource(R.drawable.vital_area_2p);
                                }
                                break;
                        }
                        break;
                    // Own-half counterpart of LeftCornerArea, also on the right_area views.
                    case RightDeeperArea:
                        switch (matchEngine.MatchStatus) {
                            case FirstHalf:
                            case ExtraTimeFirstHalf:
                                if (matchEngine.GetBallTeamData() == matchEngine
                                        .GetHomeTeamData()) {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_right_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_right_areaView)
                                            .setBackgroundResource(R.drawable.side_deep_area_1p);
                                } else {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_right_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_right_areaView)
                                            .setBackgroundResource(R.drawable.side_deep_area_2p);
                                }
                                break;
                            default:
                                if (matchEngine.GetBallTeamData() == matchEngine
                                        .GetHomeTeamData()) {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_right_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.away_right_areaView)
                                            .setBackgroundResource(R.drawable.side_deep_area_1p);
                                } else {
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_right_areaView)
                                            .setAlpha(1.0f);
                                    findViewById(R.id.match_field)
                                            .findViewById(R.id.home_right_areaView)
                                            .setBackgroundResource(R.drawable.side_deep_area_2p);
                                }
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Makes all 13 area views on the field fully transparent. Unlike the update methods, it has no
     * isFinishing check or try of its own, so a missing view here throws to the caller.
     */
    private void ClearLocationView() {

        findViewById(R.id.match_field).findViewById(R.id.home_goal_areaView)
                .setAlpha(0.0f);
        findViewById(R.id.match_field).findViewById(R.id.home_right_areaView)
                .setAlpha(0.0f);
        findViewById(R.id.match_field).findViewById(R.id.home_left_areaView)
                .setAlpha(0.0f);
        findViewById(R.id.match_field)
                .findViewById(R.id.home_penalty_areaView).setAlpha(0.0f);
        findViewById(R.id.match_field).findViewById(R.id.home_vital_areaView)
                .setAlpha(0.0f);
        findViewById(R.id.match_field).findViewById(R.id.home_side_areaView)
                .setAlpha(0.0f);
        findViewById(R.id.match_field).findViewById(R.id.neutral_areaView)
                .setAlpha(0.0f);
        findViewById(R.id.match_field).findViewById(R.id.away_side_areaView)
                .setAlpha(0.0f);
        findViewById(R.id.match_field).findViewById(R.id.away_vital_areaView)
                .setAlpha(0.0f);
        findViewById(R.id.match_field)
                .findViewById(R.id.away_penalty_areaView).setAlpha(0.0f);
        findViewById(R.id.match_field).findViewById(R.id.away_left_areaView)
                .setAlpha(0.0f);
        findViewById(R.id.match_field).findViewById(R.id.away_right_areaView)
                .setAlpha(0.0f);
        findViewById(R.id.match_field).findViewById(R.id.away_goal_areaView)
                .setAlpha(0.0f);


    }

    /**
     * For each queued goal on either team, fills the goal toast with the team name, the scorer and
     * any assister. It then flashes the scorer's labels and the scoring side's header and shows
     * that side's goal icon, followed by the goal details. Nothing is shown in AutoPlayMode or
     * while finishing. The lists are read but not emptied here, and the log and info views are
     * refreshed once at the end.
     */
    private void SetGoalAnim() {
        if (isFinishing())
            return;

        if (matchEngine.PlayingMode == MatchData.PlayingModeType.AutoPlayMode)
            return;

        // Every team is walked, so one call shows all queued goals. MainRunnable sends this
        // message once for each team whose list is not empty.
        for (int i = 0; i < matchEngine.MatchTeamDataList.size(); i++) {

            if (matchEngine.MatchTeamDataList.get(i).GoalAnimList.size() > 0) {
                for (int j = 0; j < matchEngine.MatchTeamDataList.get(i).GoalAnimList
                        .size(); j++) {
                    ((TextView) GoalInfoTableLayout
                            .findViewById(R.id.GoalInfoTitle)).setText(matchEngine.MatchTeamDataList.get(i)
                            .GetTeamName());

                    // 1 for home and 2 for away, the side index used by the label arrays.
                    int home_away = 0;

                    if (matchEngine.MatchTeamDataList.get(i) == matchEngine
                            .GetHomeTeamData()) {
                        home_away = 1;
                        ((TextView) GoalInfoTableLayout
                                .findViewById(R.id.GoalInfoTitle))
                                .setTextColor(Color.CYAN);
                    } else {
                        home_away = 2;
                        ((TextView) GoalInfoTableLayout
                                .findViewById(R.id.GoalInfoTitle))
                                .setTextColor(Color.MAGENTA);
                    }

                    ((TextView) GoalInfoTableLayout
                            .findViewById(R.id.scorer_number))
                            .setText(String.valueOf(matchEngine.MatchTeamDataList
                                    .get(i).GoalAnimList.get(j).GetScorer().PlayerNumber));

                    ((TextView) GoalInfoTableLayout
                            .findViewById(R.id.scorer_name))
                            .setText(matchEngine.MatchTeamDataList
                                    .get(i).GoalAnimList.get(j).GetScorer().DisplayName);

                    // SetPosLabel styles the number view from the scorer's DefaultPosition.
                    ViewLoader.SetPosLabel(
                            GoalInfoTableLayout.findViewById(R.id.scorer_number),
                            matchEngine.MatchTeamDataList.get(i).GoalAnimList.get(j)
                                    .GetScorer().DefaultPosition);

                    // GONE removes the assist row from the toast layout, so an unassisted goal
                    // shows only the scorer. VISIBLE restores the row for the next assisted goal.
                    if (matchEngine.MatchTeamDataList.get(i).GoalAnimList.get(j)
                            .GetAssistedBy() != null) {

                        GoalInfoTableLayout.findViewById(
                                R.id.AssistInfoTableRow).setVisibility(
                                View.VISIBLE);

                        ((TextView) GoalInfoTableLayout.findViewById(R.id.assisted_number))
                                .setText(String.valueOf(matchEngine.MatchTeamDataList.get(i).
                                        GoalAnimList.get(j).GetAssistedBy().PlayerNumber));

                        ((TextView) GoalInfoTableLayout
                                .findViewById(R.id.assisted_name))
                                .setText(matchEngine.MatchTeamDataList
                                        .get(i).GoalAnimList.get(j).GetAssistedBy().DisplayName);

                        ViewLoader.SetPosLabel(GoalInfoTableLayout.findViewById(R.id.assisted_number),
                                matchEngine.MatchTeamDataList
                                        .get(i).GoalAnimList.get(j).GetAssistedBy().DefaultPosition);

                    } else {
                        GoalInfoTableLayout.findViewById(
                                R.id.AssistInfoTableRow).setVisibility(
                                View.GONE);
                    }

                    // setAnimation only attaches the animation; it starts when the label is next
                    // drawn. The slot index is the scorer's Id, which has to fall inside the
                    // arrays' filled range.
                    player_number[home_away][matchEngine.MatchTeamDataList.get(i).GoalAnimList
                            .get(j).GetScorer().Id].setAnimation(PlayerAttention_anim);

                    player_name[home_away][matchEngine.MatchTeamDataList.get(i).GoalAnimList
                            .get(j).GetScorer().Id].setAnimation(PlayerAttention_anim);

                    // The member list row gets ScoreAlphaAnim instead, the same flash used on the
                    // header.
                    simple_member[home_away][matchEngine.MatchTeamDataList.get(i).GoalAnimList
                            .get(j).GetScorer().Id].setAnimation(ScoreAlphaAnim);

                    // The score and assist headings turn yellow when the scoring team is the
                    // user's.
                    if (matchEngine.MatchTeamDataList.get(i) == matchEngine
                            .GetPlayerTeamData()) {
                        ((TextView) GoalInfoTableLayout
                                .findViewById(R.id.ScoreInfoTitle))
                                .setTextColor(Color.YELLOW);
                        ((TextView) GoalInfoTableLayout
                                .findViewById(R.id.AssistInfoTitle))
                                .setTextColor(Color.YELLOW);
                    } else {
                        ((TextView) GoalInfoTableLayout
                                .findViewById(R.id.ScoreInfoTitle))
                                .setTextColor(Color.WHITE);
                        ((TextView) GoalInfoTableLayout
                                .findViewById(R.id.AssistInfoTitle))
                                .setTextColor(Color.WHITE);
                    }

                    // The scoring side's goal icon becomes MatchToast's view. That side's name and
                    // score then fade in with ScoreAlphaAnim, which runs 1000 ms and restarts five
                    // more times.
                    if (matchEngine.MatchTeamDataList.get(i) == matchEngine
                            .GetHomeTeamData()) {
                        MatchToast.setView(home_team_goal_icon);
                        findViewById(R.id.match_info)
                                .findViewById(R.id.home_team_nameView)
                                .startAnimation(ScoreAlphaAnim);
                        findViewById(R.id.match_info)
                                .findViewById(R.id.home_team_scoreView)
                                .startAnimation(ScoreAlphaAnim);
                    } else {
                        MatchToast.setView(away_team_goal_icon);
                        findViewById(R.id.match_info)
                                .findViewById(R.id.away_team_nameView)
                                .startAnimation(ScoreAlphaAnim);
                        findViewById(R.id.match_info)
                                .findViewById(R.id.away_team_scoreView)
                                .startAnimation(ScoreAlphaAnim);
                    }

                    // GoalAttentionAnim is attached to the whole content area as well.
                    findViewById(R.id.content).setAnimation(
                            GoalAttentionAnim);

                    // If the toast is already on screen it is cancelled first. Any exception from
                    // this check is printed, and show() still runs.
                    try {
                        if (MatchToast.getView().isShown()) {
                            MatchToast.cancel();
                        }
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (MatchToast.getView().isShown()) {
                                MatchToast.cancel();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    MatchToast.show();

                    // The details toast gets the same cancel-then-show and is queued behind the
                    // icon toast.
                    try {
                        if (GoalInfoToast.getView().isShown()) {
                            GoalInfoToast.cancel();
                        }
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (GoalInfoToast.getView().isShown()) {
                                GoalInfoToast.cancel();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    GoalInfoToast.show();

                }
            }
        }

        // One refresh after all goals, so the score includes every goal just shown.
        UpdateLogView();
        UpdateInfoView();

        Log.v("goal_toast", "showed");
    }

    /**
     * Shows one substitution toast for each queued substitution on either team, naming the team
     * and the players coming on and going off, with their position labels. It is skipped in
     * AutoPlayMode and while finishing, and the lists are not emptied here.
     */
    private void SetSubstitutionAnim() {
        if (isFinishing())
            return;

        if (matchEngine.PlayingMode == MatchData.PlayingModeType.AutoPlayMode)
            return;

        for (int i = 0; i < matchEngine.MatchTeamDataList.size(); i++) {

            if (matchEngine.MatchTeamDataList.get(i).SubstitutionAnimList.size() > 0) {
                for (int k = 0; k < matchEngine.MatchTeamDataList.get(i).SubstitutionAnimList
                        .size(); k++) {
                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.SubstitutionInfoTitle))
                            .setText(matchEngine.MatchTeamDataList.get(i).GetTeamName());
                    // The team title is cyan for home and magenta for away.
                    if (matchEngine.MatchTeamDataList.get(i) == matchEngine
                            .GetHomeTeamData()) {
                        ((TextView) SubstitutionInfoTableLayout
                                .findViewById(R.id.SubstitutionInfoTitle))
                                .setTextColor(Color.CYAN);
                    } else {
                        ((TextView) SubstitutionInfoTableLayout
                                .findViewById(R.id.SubstitutionInfoTitle))
                                .setTextColor(Color.MAGENTA);
                    }

                    // In LeagueMode the in and out headings turn yellow for the user's team. With
                    // no user team, or in any other game mode, they stay white.
                    switch (matchEngine.GameConfig.GameMode) {
                        case LeagueMode:
                            if (matchEngine.GetPlayerTeamData() != null) {
                                if (matchEngine.MatchTeamDataList.get(i) == matchEngine
                                        .GetPlayerTeamData()) {
                                    ((TextView) SubstitutionInfoTableLayout
                                            .findViewById(R.id.InPlayerInfoTitle))
                                            .setTextColor(Color.YELLOW);
                                    ((TextView) SubstitutionInfoTableLayout
                                            .findViewById(R.id.OutPlayerInfoTitle))
                                            .setTextColor(Color.YELLOW);
                                } else {
                                    ((TextView) SubstitutionInfoTableLayout
                                            .findViewById(R.id.InPlayerInfoTitle))
                                            .setTextColor(Color.WHITE);
                                    ((TextView) SubstitutionInfoTableLayout
                                            .findViewById(R.id.OutPlayerInfoTitle))
                                            .setTextColor(Color.WHITE);
                                }
                            } else {
                                ((TextView) SubstitutionInfoTableLayout
                                        .findViewById(R.id.InPlayerInfoTitle))
                                        .setTextColor(Color.WHITE);
                                ((TextView) SubstitutionInfoTableLayout
                                        .findViewById(R.id.OutPlayerInfoTitle))
                                        .setTextColor(Color.WHITE);
                            }
                            break;
                        default:
                            ((TextView) SubstitutionInfoTableLayout
                                    .findViewById(R.id.InPlayerInfoTitle))
                                    .setTextColor(Color.WHITE);
                            ((TextView) SubstitutionInfoTableLayout
                                    .findViewById(R.id.OutPlayerInfoTitle))
                                    .setTextColor(Color.WHITE);
                            break;
                    }

                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.in_player_number))
                            .setText(Integer.toString(matchEngine.MatchTeamDataList.get(i)
                                    .SubstitutionAnimList.get(k).GetInPlayer().PlayerNumber));

                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.in_player_name))
                            .setText(matchEngine.MatchTeamDataList
                                    .get(i).SubstitutionAnimList
                                    .get(k).GetInPlayer().DisplayName);

                    ViewLoader.SetPosLabel(
                            SubstitutionInfoTableLayout.findViewById(R.id.in_player_number),
                            matchEngine.MatchTeamDataList.get(i).SubstitutionAnimList.get(k)
                                    .GetInPlayer().DefaultPosition);

                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.out_player_number))
                            .setText(Integer.toString(matchEngine.MatchTeamDataList.get(i)
                                    .SubstitutionAnimList.get(k).GetOutPlayer().PlayerNumber));

                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.out_player_name))
                            .setText(matchEngine.MatchTeamDataList.get(i)
                                    .SubstitutionAnimList.get(k)
                                    .GetOutPlayer().DisplayName);

                    ViewLoader.SetPosLabel(
                            SubstitutionInfoTableLayout.findViewById(R.id.out_player_number),
                            matchEngine.MatchTeamDataList.get(i).SubstitutionAnimList.get(k)
                                    .GetOutPlayer().DefaultPosition);

                    // Same cancel-then-show pattern as the goal toasts.
                    try {
                        if (SubstitutionInfoToast.getView().isShown()) {
                            SubstitutionInfoToast.cancel();
                        }
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (SubstitutionInfoToast.getView().isShown()) {
                                SubstitutionInfoToast.cancel();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    SubstitutionInfoToast.show();

                    Log.v("substitution_toast", "showed");

                }
            }
        }

        // Log and info are refreshed once, after all queued substitutions.
        UpdateLogView();
        UpdateInfoView();
    }

    /**
     * Shows the shared left-match toast once for each player in a team's InjuredAnimList, headed
     * with the injury-left text. It is skipped in AutoPlayMode and while finishing. MainRunnable
     * sends this only when the team's ChangedPlayerAmount is above 2.
     */
    private void SetInjuryLeftAnim() {
        if (isFinishing())
            return;

        if (matchEngine.PlayingMode == MatchData.PlayingModeType.AutoPlayMode)
            return;

        for (int i = 0; i < matchEngine.MatchTeamDataList.size(); i++) {

            if (matchEngine.MatchTeamDataList.get(i).InjuredAnimList.size() > 0) {
                for (int k = 0; k < matchEngine.MatchTeamDataList.get(i).InjuredAnimList
                        .size(); k++) {
                    ((TextView) LeftMatchInfoTableLayout
                            .findViewById(R.id.LeftMatchInfoTitle))
                            .setText(matchEngine.MatchTeamDataList
                                    .get(i).GetTeamName());
                    ((TextView) LeftMatchInfoTableLayout
                            .findViewById(R.id.LeftPlayerInfoTitle))
                            .setText(R.string.stats_log_injury_left);

                    if (matchEngine.MatchTeamDataList.get(i) == matchEngine
                            .GetHomeTeamData()) {
                        ((TextView) LeftMatchInfoTableLayout
                                .findViewById(R.id.LeftMatchInfoTitle))
                                .setTextColor(Color.CYAN);
                    } else {
                        ((TextView) LeftMatchInfoTableLayout
                                .findViewById(R.id.LeftMatchInfoTitle))
                                .setTextColor(Color.MAGENTA);
                    }

                    // In LeagueMode the team title is yellow for the user's team and white for the
                    // other. Other modes, or a missing user team, give white.
                    switch (matchEngine.GameConfig.GameMode) {
                        case LeagueMode:
                            if (matchEngine.GetPlayerTeamData() != null) {
                                if (matchEngine.MatchTeamDataList.get(i) == matchEngine
                                        .GetPlayerTeamData()) {
                                    ((TextView) LeftMatchInfoTableLayout
                                            .findViewById(R.id.LeftMatchInfoTitle))
                                            .setTextColor(Color.YELLOW);
                                } else {
                                    ((TextView) LeftMatchInfoTableLayout
                                            .findViewById(R.id.LeftMatchInfoTitle))
                                            .setTextColor(Color.WHITE);
                                }
                            } else {
                                ((TextView) LeftMatchInfoTableLayout
                                        .findViewById(R.id.LeftMatchInfoTitle))
                                        .setTextColor(Color.WHITE);
                            }
                            break;
                        default:
                            ((TextView) LeftMatchInfoTableLayout
                                    .findViewById(R.id.LeftMatchInfoTitle))
                                    .setTextColor(Color.WHITE);
                            break;
                    }

                    ((TextView) LeftMatchInfoTableLayout
                            .findViewById(R.id.left_player_number))
                            .setText(Integer.toString(matchEngine.MatchTeamDataList
                                    .get(i).InjuredAnimList.get(k)
                                    .GetInjuredPlayer().PlayerNumber));

                    ((TextView) LeftMatchInfoTableLayout
                            .findViewById(R.id.left_player_name))
                            .setText(matchEngine.MatchTeamDataList
                                    .get(i).InjuredAnimList.get(k)
                                    .GetInjuredPlayer().DisplayName);

                    // The position label is styled from the injured player's DefaultPosition.
                    ViewLoader.SetPosLabel(
                            LeftMatchInfoTableLayout.findViewById(R.id.left_player_number),
                            matchEngine.MatchTeamDataList.get(i).InjuredAnimList.get(k)
                                    .GetInjuredPlayer().DefaultPosition);


                    // Same cancel-then-show pattern as the other event toasts.
                    try {
                        if (LeftMatchInfoToast.getView().isShown()) {
                            LeftMatchInfoToast.cancel();
                        }
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (LeftMatchInfoToast.getView().isShown()) {
                                LeftMatchInfoToast.cancel();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    LeftMatchInfoToast.show();

                    Log.v("injury_left_toast", "showed");
                }
            }
        }
        UpdateLogView();
        UpdateInfoView();
    }

    /**
     * Uses the same toast and layout as the injury case, headed with the sent-off text and filled
     * from SentOffAnimList. Unlike the other event toasts, it calls show() without first
     * cancelling a toast already on screen.
     */
    private void SetSentOffAnim() {
        if (isFinishing())
            return;

        if (matchEngine.PlayingMode == MatchData.PlayingModeType.AutoPlayMode)
            return;

        for (int i = 0; i < matchEngine.MatchTeamDataList.size(); i++) {

            if (matchEngine.MatchTeamDataList.get(i).SentOffAnimList.size() > 0) {
                for (int k = 0; k < matchEngine.MatchTeamDataList.get(i).SentOffAnimList
                        .size(); k++) {
                    ((TextView) LeftMatchInfoTableLayout
                            .findViewById(R.id.LeftMatchInfoTitle))
                            .setText(matchEngine.MatchTeamDataList
                                    .get(i).GetTeamName());
                    ((TextView) LeftMatchInfoTableLayout
                            .findViewById(R.id.LeftPlayerInfoTitle))
                            .setText(R.string.stats_log_sent_off);

                    if (matchEngine.MatchTeamDataList.get(i) == matchEngine
                            .GetHomeTeamData()) {
                        ((TextView) LeftMatchInfoTableLayout
                                .findViewById(R.id.LeftMatchInfoTitle))
                                .setTextColor(Color.CYAN);
                    } else {
                        ((TextView) LeftMatchInfoTableLayout
                                .findViewById(R.id.LeftMatchInfoTitle))
                                .setTextColor(Color.MAGENTA);
                    }

                    switch (matchEngine.GameConfig.GameMode) {
                        case LeagueMode:
                            if (matchEngine.GetPlayerTeamData() != null) {
                                if (matchEngine.MatchTeamDataList.get(i) == matchEngine
                                        .GetPlayerTeamData()) {
                                    ((TextView) LeftMatchInfoTableLayout
                                            .findViewById(R.id.LeftMatchInfoTitle))
                                            .setTextColor(Color.YELLOW);
                                } else {
                                    ((TextView) LeftMatchInfoTableLayout
                                            .findViewById(R.id.LeftMatchInfoTitle))
                                            .setTextColor(Color.WHITE);
                                }
                            } else {
                                ((TextView) LeftMatchInfoTableLayout
                                        .findViewById(R.id.LeftMatchInfoTitle))
                                        .setTextColor(Color.WHITE);
                            }
                            break;
                        default:
                            ((TextView) LeftMatchInfoTableLayout
                                    .findViewById(R.id.LeftMatchInfoTitle))
                                    .setTextColor(Color.WHITE);
                            break;
                    }

                    ((TextView) LeftMatchInfoTableLayout
                            .findViewById(R.id.left_player_number))
                            .setText(Integer.toString(matchEngine.MatchTeamDataList
                                    .get(i).SentOffAnimList.get(k)
                                    .GetSentOffPlayer().PlayerNumber));

                    ((TextView) LeftMatchInfoTableLayout
                            .findViewById(R.id.left_player_name))
                            .setText(matchEngine.MatchTeamDataList
                                    .get(i).SentOffAnimList.get(k).
                                    GetSentOffPlayer().DisplayName);

                    ViewLoader.SetPosLabel(
                            LeftMatchInfoTableLayout.findViewById(R.id.left_player_number),
                            matchEngine.MatchTeamDataList.get(i).SentOffAnimList.get(k).
                                    GetSentOffPlayer().DefaultPosition);

                    LeftMatchInfoToast.show();

                    Log.v("sent_off_toast", "showed");

                }
            }
        }
        UpdateLogView();
        UpdateInfoView();
    }

    /**
     * After refreshing log and info, shows the winning side's icon. Shootout goals decide when
     * either side has a positive PkScore; otherwise normal goals decide. A 1-1 draw won 4-3 on
     * penalties shows the home win icon, and a draw without a shootout shows nothing.
     */
    private void SetResultToast() {
        if (isFinishing()) {
            return;
        }

        Log.v("SetResultToast", "OK");

        UpdateLogView();
        UpdateInfoView();

        int home_goal_amount;
        int away_goal_amount;


        // A shootout is recognised only by a non-zero PkScore on either side.
        if (((matchEngine.GetHomeTeamData().PkScore > 0)
                | (matchEngine.GetAwayTeamData().PkScore > 0))) {

            home_goal_amount = matchEngine.GetHomeTeamData().PkScore;
            away_goal_amount = matchEngine.GetAwayTeamData().PkScore;

        } else {
            home_goal_amount = matchEngine.GetHomeTeamData().Score;
            away_goal_amount = matchEngine.GetAwayTeamData().Score;
        }

        Log.v("checkScore", "value = " + home_goal_amount + " - "
                + away_goal_amount);

        if (home_goal_amount > away_goal_amount) {
            MatchToast.setView(home_team_win_icon);
            MatchToast.show();
        } else if (home_goal_amount < away_goal_amount) {
            MatchToast.setView(away_team_win_icon);
            MatchToast.show();
        }
    }

    /**
     * Leaves for the member settings screen. It shows the transition dialog, asks the engine to
     * save its state and clears the request flag. It then starts MemberSettingsView and finishes
     * this activity with a fade.
     */
    private void StartMemberSettingsView() {
        Log.v("StartMemberSettingsView", "OK");

        if (!isFinishing()) {
            // Dismissing first makes the show below start the dialog afresh, even if it was
            // already up.
            if (TransProgressDialog.isShowing())
                TransProgressDialog.dismiss();
            TransProgressDialog.show();
        }

        // The engine saves before the activity finishes; this screen's onPause and onStop then
        // release the database and dialogs.
        matchEngine.SaveBeforeViewShift();

        MemberSettingsRequired = false;

        Intent mIntent = new Intent(getApplicationContext(),
                MemberSettingsView.class);
        // CLEAR_TOP removes any activities above an existing MemberSettingsView in the stack.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mIntent);
        finish();
        // Called after finish so the fade replaces the default transition.
        overridePendingTransition(R.anim.alpha_close_enter,
                R.anim.alpha_close_exit);

    }

    /**
     * Chooses the next screen from the game mode and schedule. A league match in LeagueMode
     * returns to AutoLeagueView, any other LeagueMode schedule goes to MainMenu, and every other
     * game mode goes to ModeMenu. Each branch finishes this activity with a fade.
     */
    private void QuitMatchView() {

        if (!isFinishing()) {
            // A failure to show the dialog, such as a window that is already gone, is ignored so
            // the navigation still happens.
            if (!TransProgressDialog.isShowing()) {
                try {
                    TransProgressDialog.show();
                } catch (Exception ignored) {
                }
            }
        }


        switch (matchEngine.GameConfig.GameMode) {
            case LeagueMode:
                if (matchEngine.ScheduleType == MatchData.MatchScheduleType.LeagueMatch) {

                    Intent mIntent = new Intent(getApplicationContext(),
                            AutoLeagueView.class);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(mIntent);
                    finish();
                    overridePendingTransition(R.anim.alpha_close_enter,
                            R.anim.alpha_close_exit);

                } else {

                    Intent mIntent = new Intent(getApplicationContext(),
                            MainMenu.class);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(mIntent);
                    finish();
                    overridePendingTransition(R.anim.alpha_close_enter,
                            R.anim.alpha_close_exit);

                }
                break;
            default:
                Intent intent = new Intent(getApplicationContext(), ModeMenu.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.alpha_close_enter,
                        R.anim.alpha_close_exit);

                break;
        }
    }

    /**
     * Works out the points the user's team earns from this match and lays them out in a table
     * dialog. It adds them to GameConfig.TradePoint, capped at 999999, and to the stored
     * achievement total; OK starts MatchedProcessThread. The points have five parts: base, result,
     * goals scored, clean sheet, and a bonus for facing a team with a higher player rank total.
     */
    private void ShowPointView() {

        int QuitAmount = 0;
        // point_array holds the rank sum of both squads, the rank bonus, and the other four parts
        // combined.
        int[] point_array = new int[3];

        // Adds up PlayerRank over every player of both teams into point_array[0].
        for (int i = 0; i < matchEngine.MatchTeamDataList.size(); i++) {
            for (int j = 0; j < matchEngine.MatchTeamDataList.get(i).PlayerList
                    .size(); j++) {
                point_array[0] += matchEngine.MatchTeamDataList.get(i).PlayerList
                        .get(j).PlayerRank;
            }
        }

        int base_point = 0;
        int result_point = 0;
        int score_point = 0;
        int clean_sheet_point = 0;
        int player_rank_point = 0;

        @SuppressLint("InflateParams") TableLayout mTableLayout = (TableLayout) getLayoutInflater()
                .inflate(R.layout.get_point_layout, null);

        // The rank bonus applies only when the user's team has the lower rank total: 20 points per
        // point of difference, so 300 against 320 gives 400.
        if (matchEngine.GetPlayerTeamData().GetPlayerRankTotal() < matchEngine
                .GetOpponentTeamData().GetPlayerRankTotal()) {

            player_rank_point = (matchEngine.GetOpponentTeamData()
                    .GetPlayerRankTotal() - matchEngine.GetPlayerTeamData()
                    .GetPlayerRankTotal()) * 20;
        }

        // Most parts scale by |3 - Division|, which is 2 in Division 1, 1 in Division 2 and 0 in
        // Division 3. Two goals in Division 1 earn 2 × 50 × 2 = 200.
        score_point = matchEngine.GetPlayerTeamData().Score * 50
                * Math.abs(3 - matchEngine.GameConfig.Division);

        // A clean sheet, meaning the opponent scored nothing, earns 200 in Division 1 and 100 in
        // Division 2.
        if (matchEngine.GetOpponentTeamData().Score == 0)
            clean_sheet_point = 100 * Math.abs(3 - matchEngine.GameConfig.Division);

        // The schedule type sets the base and result points. After a draw or a loss it also
        // shrinks the rank bonus by integer division and then divides it by Division, so a
        // Division of 0 would throw ArithmeticException there.
        switch (matchEngine.ScheduleType) {
            case LeagueMatch:

                // League: base is 50 whatever the result, a win adds 50 × factor and a draw 20 ×
                // factor. A 400 rank bonus after a draw in Division 2 becomes 400 / 2 / 2 = 100;
                // after a loss in Division 1 it becomes 400 / 4 / 1 = 100.
                if (matchEngine.GetPlayerTeamData().Score > matchEngine
                        .GetOpponentTeamData().Score) {
                    base_point = 50;
                    result_point = 50
                            * Math.abs(3 - matchEngine.GameConfig.Division);
                } else if (matchEngine.GetPlayerTeamData().Score == matchEngine
                        .GetOpponentTeamData().Score) {
                    base_point = 50;
                    result_point = 20
                            * Math.abs(3 - matchEngine.GameConfig.Division);
                    player_rank_point = (player_rank_point / 2)
                            / matchEngine.GameConfig.Division;
                } else {
                    base_point = 50;
                    player_rank_point = (player_rank_point / 4)
                            / matchEngine.GameConfig.Division;
                }

                break;
            case CupMatch:

                // Cup base points grow with MatchNumber: 10 below 3, 30 below 5, 50 below 7 and 80
                // for later rounds, each multiplied by the division factor.
                if (matchEngine.MatchNumber < 3)
                    base_point = 10 * Math.abs(3 - matchEngine.GameConfig.Division);
                else if (matchEngine.MatchNumber < 5)
                    base_point = 30 * Math.abs(3 - matchEngine.GameConfig.Division);
                else if (matchEngine.MatchNumber < 7)
                    base_point = 50 * Math.abs(3 - matchEngine.GameConfig.Division);
                else
                    base_point = 80 * Math.abs(3 - matchEngine.GameConfig.Division);

                // Cup result points: a win gives 50 × factor, a draw 20 × factor and a loss
                // nothing.
                if (matchEngine.GetPlayerTeamData().Score > matchEngine
                        .GetOpponentTeamData().Score) {
                    result_point = 50 * Math.abs(3 - matchEngine.GameConfig.Division);
                } else if (matchEngine.GetPlayerTeamData().Score == matchEngine
                        .GetOpponentTeamData().Score) {
                    result_point = 20 * Math.abs(3 - matchEngine.GameConfig.Division);
                    player_rank_point = (player_rank_point / 2)
                            / matchEngine.GameConfig.Division;
                } else {
                    player_rank_point = (player_rank_point / 4)
                            / matchEngine.GameConfig.Division;
                }

                break;

            case ChampionshipMatch:

                // Championship base points ignore the division: 100, 150, 300 or 500 by the same
                // MatchNumber steps.
                if (matchEngine.MatchNumber < 3)
                    base_point = 100;
                else if (matchEngine.MatchNumber < 5)
                    base_point = 150;
                else if (matchEngine.MatchNumber < 7)
                    base_point = 300;
                else
                    base_point = 500;

                // Championship result rates are double the cup's: a win gives 100 × factor and a
                // draw 50 × factor.
                if (matchEngine.GetPlayerTeamData().Score > matchEngine
                        .GetOpponentTeamData().Score) {
                    result_point = 100 * Math.abs(3 - matchEngine.GameConfig.Division);
                } else if (matchEngine.GetPlayerTeamData().Score == matchEngine
                        .GetOpponentTeamData().Score) {
                    result_point = 50 * Math.abs(3 - matchEngine.GameConfig.Division);
                    player_rank_point = (player_rank_point / 2)
                            / matchEngine.GameConfig.Division;
                } else {
                    player_rank_point = (player_rank_point / 4)
                            / matchEngine.GameConfig.Division;
                }

                break;
            // Other schedule types get no base or result points; they keep only the goal points,
            // the clean sheet and the full rank bonus.
            default:
                break;
        }

        // Total = base + result + goals + clean sheet + rank bonus. A 2-0 league win in Division 1
        // with a 400 bonus gives 50 + 100 + 200 + 200 + 400 = 950.
        point_array[1] = player_rank_point;
        point_array[2] = result_point + base_point + score_point
                + clean_sheet_point;

        QuitAmount = point_array[2] + player_rank_point;

        // Texts and colors are filled only while the activity is alive; the points below are added
        // either way.
        if (!isFinishing()) {
            if (matchEngine.GetPlayerTeamData().Score > matchEngine
                    .GetOpponentTeamData().Score) {
                ((TextView) mTableLayout.findViewById(R.id.result_point_title))
                        .setText("WIN");
                ((TextView) mTableLayout.findViewById(R.id.result_point_title))
                        .setTextColor(Color.YELLOW);
                ((TextView) mTableLayout.findViewById(R.id.result_point_value))
                        .setTextColor(Color.YELLOW);
            } else if (matchEngine.GetPlayerTeamData().Score == matchEngine
                    .GetOpponentTeamData().Score) {
                ((TextView) mTableLayout.findViewById(R.id.result_point_title))
                        .setText("DRAW");
                ((TextView) mTableLayout.findViewById(R.id.result_point_title))
                        .setTextColor(Color.WHITE);
                ((TextView) mTableLayout.findViewById(R.id.result_point_value))
                        .setTextColor(Color.WHITE);
            } else {
                ((TextView) mTableLayout.findViewById(R.id.result_point_title))
                        .setText("LOSE");
                ((TextView) mTableLayout.findViewById(R.id.result_point_title))
                        .setTextColor(Color.GRAY);
                ((TextView) mTableLayout.findViewById(R.id.result_point_value))
                        .setTextColor(Color.GRAY);
            }

            ((TextView) mTableLayout.findViewById(R.id.base_point_title))
                    .setText(TextLoader.GetScheduleTypeString(
                            getApplicationContext(),
                            matchEngine.ScheduleType));
            ((TextView) mTableLayout.findViewById(R.id.base_point_value))
                    .setText((String.valueOf(base_point) + "pt"));
            ((TextView) mTableLayout.findViewById(R.id.result_point_value))
                    .setText(String.valueOf(result_point) + "pt");
            ((TextView) mTableLayout.findViewById(R.id.score_point_value))
                    .setText(String.valueOf(score_point) + "pt");

            // A part that earned points is shown in yellow; a zero part is gray.
            if (score_point > 0) {
                ((TextView) mTableLayout
                        .findViewById(R.id.score_point_title))
                        .setTextColor(Color.YELLOW);
                ((TextView) mTableLayout
                        .findViewById(R.id.score_point_value))
                        .setTextColor(Color.YELLOW);
            } else {
                ((TextView) mTableLayout
                        .findViewById(R.id.score_point_title))
                        .setTextColor(Color.GRAY);
                ((TextView) mTableLayout
                        .findViewById(R.id.score_point_value))
                        .setTextColor(Color.GRAY);
            }

            ((TextView) mTableLayout.findViewById(R.id.clean_sheet_point_value))
                    .setText(String.valueOf(clean_sheet_point) + "pt");

            if (clean_sheet_point > 0) {
                ((TextView) mTableLayout
                        .findViewById(R.id.clean_sheet_point_title))
                        .setTextColor(Color.YELLOW);
                ((TextView) mTableLayout
                        .findViewById(R.id.clean_sheet_point_value))
                        .setTextColor(Color.YELLOW);
            } else {

                // A zero clean-sheet row is made transparent rather than removed, so it keeps its
                // space in the table.
                mTableLayout.findViewById(R.id.CleanSheetPointRow).setAlpha(
                        0.0f);
                ((TextView) mTableLayout
                        .findViewById(R.id.clean_sheet_point_title))
                        .setTextColor(Color.GRAY);
                ((TextView) mTableLayout
                        .findViewById(R.id.clean_sheet_point_value))
                        .setTextColor(Color.GRAY);
            }

            ((TextView) mTableLayout
                    .findViewById(R.id.player_rank_point_value))
                    .setText(String.valueOf(player_rank_point) + "pt");

            // The rank bonus is yellow only after a win and white after a draw or loss; at zero
            // its row is hidden.
            if ((matchEngine.GetPlayerTeamData().Score > matchEngine
                    .GetOpponentTeamData().Score) && player_rank_point != 0) {
                ((TextView) mTableLayout
                        .findViewById(R.id.player_rank_point_title))
                        .setTextColor(Color.YELLOW);
                ((TextView) mTableLayout
                        .findViewById(R.id.player_rank_point_value))
                        .setTextColor(Color.YELLOW);
            } else if (player_rank_point != 0) {
                ((TextView) mTableLayout
                        .findViewById(R.id.player_rank_point_title))
                        .setTextColor(Color.WHITE);
                ((TextView) mTableLayout
                        .findViewById(R.id.player_rank_point_value))
                        .setTextColor(Color.WHITE);
            } else {

                mTableLayout.findViewById(R.id.PlayerRankPointRow).setAlpha(
                        0.0f);
                ((TextView) mTableLayout
                        .findViewById(R.id.player_rank_point_title))
                        .setTextColor(Color.GRAY);
                ((TextView) mTableLayout
                        .findViewById(R.id.player_rank_point_value))
                        .setTextColor(Color.GRAY);
            }

            ((TextView) mTableLayout.findViewById(R.id.total_point_title))
                    .setText(R.string.total_amount);
            ((TextView) mTableLayout.findViewById(R.id.total_point_value))
                    .setText((String.valueOf(QuitAmount) + "pt"));
        }

        // TradePoint is raised while the dialog is being built, before OK is pressed, and then
        // capped at 999999. The achievement record receives the full QuitAmount regardless of the
        // cap.
        matchEngine.GameConfig.TradePoint = matchEngine.GameConfig.TradePoint
                + QuitAmount;

        // The achievement record is written through the activity's open database.
        TeamAchievementData mTeamAchievementData = new TeamAchievementData(mDbObject);
        mTeamAchievementData.AddTotalGotPoint(QuitAmount);

        if (matchEngine.GameConfig.TradePoint > 999999)
            matchEngine.GameConfig.TradePoint = 999999;

        // Skipped while finishing; in that case MatchedProcessThread is never started from here.
        if (!isFinishing())
            new AlertDialog.Builder(this)
                    .setTitle(R.string.match_result)
                    .setView(mTableLayout)
                    .setIcon(R.drawable.ball_icon_gray)
                    .setOnKeyListener(
                            new DialogInterface.OnKeyListener() {
                                @Override
                                public boolean onKey(DialogInterface dialog,
                                                     int keyCode, KeyEvent event) {
                                    // The back and search keys are swallowed, so neither dismisses
                                    // the dialog. OK dismisses it and starts result processing.
                                    if ((keyCode == KeyEvent.KEYCODE_BACK)
                                            | (keyCode == KeyEvent.KEYCODE_SEARCH)) {
                                        return true;
                                    } else
                                        return false;
                                }
                            })
                    .setPositiveButton(R.string.ok,
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // A new thread is created each time. Its constructor runs here
                                    // on the main thread and queues the progress dialog before
                                    // run() processes the results.
                                    mMatchedProcessThread = new MatchedProcessThread();
                                    mMatchedProcessThread.start();
                                }
                            }).show();
    }

    /**
     * Receives the message codes defined below on the main thread and turns each into view
     * updates, toasts or navigation. It holds the application context weakly and returns if that
     * context is gone. As an inner class it calls the activity's methods directly, and it drops
     * every message once the activity is finishing.
     */
    @SuppressLint("HandlerLeak")
    private class MainHandler extends Handler {
        private final WeakReference<Context> mContext;

        private MainHandler(Context context) {
            mContext = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {

            Context context = mContext.get();
            if (context == null) {
                return;
            }

            Log.v("msg", "value = " + msg);

            if (!isFinishing()) {

                switch (msg.what) {
                    // CLEAR_VIEW refreshes the text and removes the area highlight. UPDATE_VIEW
                    // refreshes and draws the highlight for the current log entry.
                    case CLEAR_VIEW:
                        UpdateInfoView();
                        UpdateLogView();
                        ClearLocationView();
                        break;
                    case UPDATE_VIEW:
                        UpdateInfoView();
                        UpdateLogView();
                        UpdateLocationView();
                        break;
                    // Every stop reason ends in PauseMatch, which enables the play button again
                    // and sets UserStopRequired. For NonReason this happens only while MatchStop
                    // is set.
                    case SHOW_STOP_REASON_TOAST:
                        switch (matchEngine.StopReason) {
                            case GoalKeeperLeft:

                                mToast.InfoText.setText(R.string.reason_gk_leave);
                                mToast.show();
                                PauseMatch();
                                break;
                            case InjuryStop:

                                // If the user's goalkeeper is injured in this match or carries an
                                // Injury value, the goalkeeper message is shown. A missing user
                                // team short-circuits to the general injury message.
                                if ((matchEngine.GetPlayerTeamData() != null)
                                        && (matchEngine.GetPlayerTeamData()
                                        .GetGoalKeeper().MatchInjured | (matchEngine
                                        .GetPlayerTeamData().GetGoalKeeper().Injury > 0))) {
                                    mToast.InfoText
                                            .setText(R.string.reason_gk_injury);
                                } else {
                                    mToast.InfoText.setText(R.string.injury_stop);
                                }

                                mToast.show();
                                PauseMatch();

                                break;
                            case NonQualify:

                                mToast.InfoText.setText(R.string.suspension_stop);
                                mToast.show();
                                PauseMatch();

                                break;
                            // With no specific reason, a match before kick-off prompts the user to
                            // play and a match in progress prompts to resume. At MatchEnd nothing
                            // is shown.
                            case NonReason:
                                if (matchEngine.MatchStop) {
                                    switch (matchEngine.MatchStatus) {
                                        case BeforePlaying:
                                            mToast.InfoText.setText(R.string.reason_play);
                                            mToast.show();
                                            break;
                                        case MatchEnd:
                                            break;
                                        default:
                                            mToast.InfoText
                                                    .setText(R.string.reason_resume);
                                            mToast.show();
                                            break;
                                    }
                                    PauseMatch();

                                }
                                break;
                        }
                        break;
                    case SHOW_SUBSTITUTION_TOAST:
                        SetSubstitutionAnim();
                        break;
                    case SHOW_GOAL_ANIMATION:
                        SetGoalAnim();
                        break;
                    case SHOW_INJURY_LEFT_TOAST:
                        SetInjuryLeftAnim();
                        break;
                    case SHOW_SENT_OFF_TOAST:
                        SetSentOffAnim();
                        break;
                    // Closes the quick-mode spinner if it is up and shows the result. It leaves
                    // only the check button enabled, which leads to ShowPointView or
                    // QuitMatchView.
                    case SHOW_MATCH_END_TOAST:
                        if (QuickProgressDialog.isShowing())
                            QuickProgressDialog.dismiss();

                        UpdateInfoView();
                        UpdateLogView();
                        SetResultToast();

                        findViewById(R.id.play_menu).setEnabled(false);
                        findViewById(R.id.ff_menu).setEnabled(false);
                        findViewById(R.id.pause_menu).setEnabled(false);
                        findViewById(R.id.formation_menu).setEnabled(false);
                        findViewById(R.id.check_menu).setEnabled(true);
                        break;
                    // Sent by MatchedProcessThread after the results have been processed.
                    case QUIT_MATCH_VIEW:

                        if (ProgressDialog.isShowing())
                            ProgressDialog.dismiss();

                        QuitMatchView();

                        break;
                }
            }
        }
    }

    /**
     * Message codes for MainHandler. QuickGameHandler reuses CLEAR_VIEW and adds its own -1.
     */
    private final int CLEAR_VIEW = 0;

    private final int UPDATE_VIEW = 1;

    private final int SHOW_STOP_REASON_TOAST = 2;

    private final int SHOW_SUBSTITUTION_TOAST = 3;

    private final int SHOW_GOAL_ANIMATION = 4;

    private final int SHOW_INJURY_LEFT_TOAST = 5;

    private final int SHOW_SENT_OFF_TOAST = 6;

    private final int SHOW_MATCH_END_TOAST = 7;

    private final int QUIT_MATCH_VIEW = 8;

    /**
     * Sizes the field for the current orientation, derives view_magnification from it, repositions
     * the labels and restarts the direction blink. Portrait stacks header, field and log
     * vertically at the screen width less 10 dp. Landscape places them side by side: the field is
     * as tall as the remaining space and 1.6 times as wide. Any exception ends the method
     * silently.
     */
    private void SetOrientation(Configuration newConfig) {

        // A new DisplayInfo is read each time, so the width and height follow the rotation.
        DisplayInfo = new DisplayInfo(getApplicationContext());

        disp_width = DisplayInfo.GetDisplayWidth();
        disp_height = DisplayInfo.GetDisplayHeight();
        final float density = getApplicationContext().getResources()
                .getDisplayMetrics().density;
        try {
            // The orientation comes from the configuration passed in: onWindowFocusChanged reads
            // it from the resources, onConfigurationChanged receives it.
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                Log.d("onConfigurationChanged!", "PORTRAIT");

                // The background falls back to a gradient, and then to a flat color, when the
                // bitmap cannot be loaded for lack of memory.
                try {
                    findViewById(R.id.content).setBackgroundResource(
                            R.drawable.match_view_background_portrait);
                } catch (OutOfMemoryError e) {
                    try {
                        Drawable d = getResources().getDrawable(
                                R.drawable.shape_black_gradient);
                        findViewById(R.id.content).setBackgroundDrawable(d);
                    } catch (OutOfMemoryError s) {
                        findViewById(R.id.content).setBackgroundColor(
                                Color.argb(191, 0, 0, 153));
                    }
                }

                // The field width is the display width less 5 dp on each side. At 1080 px and
                // density 3 that is 1050 px, so view_magnification is 1050 / 384 ≈ 2.73 and the
                // field is 240 × 2.73 ≈ 656 px tall.
                int res = (int) (disp_width - 5 * 2 * density);

                float view_m = res / 384f;

                view_magnification = view_m;

                ((LinearLayout) findViewById(R.id.content_area))
                        .setOrientation(LinearLayout.VERTICAL);

                LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
                        res, ViewGroup.LayoutParams.WRAP_CONTENT);

                LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(
                        res, (int) (240 * view_m));

                LinearLayout.LayoutParams param3 = new LinearLayout.LayoutParams(
                        res, ViewGroup.LayoutParams.WRAP_CONTENT);

                // In portrait, the header, field and log all share the field's width.
                findViewById(R.id.info_field).setLayoutParams(param1);
                findViewById(R.id.match_field).setLayoutParams(param2);
                findViewById(R.id.log_stats_area).setLayoutParams(param3);

            } else {

                Log.d("onConfigurationChanged!", "LANDSCAPE");

                try {
                    findViewById(R.id.content).setBackgroundResource(
                            R.drawable.match_view_background_landscape);
                } catch (OutOfMemoryError e) {
                    try {
                        Drawable d = getResources().getDrawable(
                                R.drawable.shape_black_gradient);
                        findViewById(R.id.content).setBackgroundDrawable(d);
                    } catch (OutOfMemoryError s) {
                        findViewById(R.id.content).setBackgroundColor(
                                Color.argb(191, 0, 0, 153));
                    }
                }

                // Landscape field height is the display height less 40 dp and 10 dp, and less the
                // measured heights of match_info and match_view_change. Those heights are 0 until
                // layout has run. At 1080 px, density 3, and bars of 150 and 90 px, res = 1080 −
                // 120 − 30 − 150 − 90 = 690.
                int res = disp_height - (int) (40 * density)
                        - (int) (density * 10)
                        - findViewById(R.id.match_info).getHeight()
                        - findViewById(R.id.match_view_change).getHeight();

                // The width keeps the 384:240 ratio: 690 px tall gives 1104 px wide and a
                // magnification of 2.875. The log panel gets whatever width remains.
                int field_width = (int) ((res / 240f) * 384f);

                view_magnification = field_width / 384f;

                ((LinearLayout) findViewById(R.id.content_area))
                        .setOrientation(LinearLayout.HORIZONTAL);

                LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
                        field_width, ViewGroup.LayoutParams.WRAP_CONTENT);

                LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(
                        field_width, res);

                LinearLayout.LayoutParams param3 = new LinearLayout.LayoutParams(
                        (disp_width - field_width),
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                findViewById(R.id.info_field).setLayoutParams(param1);
                findViewById(R.id.match_field).setLayoutParams(param2);
                findViewById(R.id.log_stats_area).setLayoutParams(param3);
            }

            // Labels are repositioned because their margins and text sizes depend on the
            // magnification just computed.
            UpdateFieldLocationPlayer();

            // startAnimation restarts the arrows' blink from the beginning on each layout pass.
            findViewById(R.id.match_info).findViewById(R.id.home_1st_half_direction)
                    .startAnimation(DirectionAlphaAnim);
            findViewById(R.id.match_info).findViewById(R.id.home_2nd_half_direction)
                    .startAnimation(DirectionAlphaAnim);
            findViewById(R.id.match_info).findViewById(R.id.away_1st_half_direction)
                    .startAnimation(DirectionAlphaAnim);
            findViewById(R.id.match_info).findViewById(R.id.away_2nd_half_direction)
                    .startAnimation(DirectionAlphaAnim);

            findViewById(R.id.match_info).findViewById(R.id.home_goal_areaView)
                    .startAnimation(LocationAnim);
            findViewById(R.id.match_info).findViewById(R.id.home_right_areaView)
                    .startAnimation(LocationAnim);
            findViewById(R.id.match_info).findViewById(R.id.home_left_areaView)
                    .startAnimation(LocationAnim);
            findViewById(R.id.match_info).findViewById(R.id.home_penalty_areaView)
                    .startAnimation(LocationAnim);
            findViewById(R.id.match_info).findViewById(R.id.home_vital_areaView)
                    .startAnimation(LocationAnim);
            findViewById(R.id.match_info).findViewById(R.id.home_side_areaView)
                    .startAnimation(LocationAnim);
            findViewById(R.id.match_info).findViewById(R.id.neutral_areaView)
                    .startAnimation(LocationAnim);
            findViewById(R.id.match_info).findViewById(R.id.away_side_areaView)
                    .startAnimation(LocationAnim);
            findViewById(R.id.match_info).findViewById(R.id.away_vital_areaView)
                    .startAnimation(LocationAnim);
            findViewById(R.id.match_info).findViewById(R.id.away_penalty_areaView)
                    .startAnimation(LocationAnim);
            findViewById(R.id.match_info).findViewById(R.id.away_left_areaView)
                    .startAnimation(LocationAnim);
            findViewById(R.id.match_info).findViewById(R.id.away_right_areaView)
                    .startAnimation(LocationAnim);
            findViewById(R.id.match_info).findViewById(R.id.away_goal_areaView)
                    .startAnimation(LocationAnim);

        } catch (Exception ignored) {
        }

    }

    /**
     * Applies the user's DisplayCharSize to the field labels, view buttons, header, log, stats
     * panel and the three event toast layouts. The one-argument setTextSize calls use SP units.
     * Normal sizes are 12, 14 and 16 sp; Large adds 2 to each and Small takes 2 away.
     */
    private void SetTextSize() {

        if (!isFinishing()) {
            int Font_LARGE = 14;
            int Font_HUGE = 16;
            int Font_SMALL = 12;

            switch (matchEngine.GameConfig.DisplayCharSize) {
                case Large:
                    Font_LARGE = 16;
                    Font_HUGE = 18;
                    Font_SMALL = 14;
                    break;
                case Small:
                    Font_LARGE = 12;
                    Font_HUGE = 14;
                    Font_SMALL = 10;
                    break;
                default:
                    Font_LARGE = 14;
                    Font_HUGE = 16;
                    Font_SMALL = 12;
                    break;
            }

            // The field labels get SP sizes here, which the next UpdateFieldLocationPlayer
            // replaces with pixel sizes based on the magnification.
            for (int home_away = 1; home_away < 3; home_away++) {
                for (int position = 1; position < 12; position++) {
                    player_number[home_away][position].setTextSize(
                            TypedValue.COMPLEX_UNIT_SP, Font_HUGE);
                    player_name[home_away][position].setTextSize(
                            TypedValue.COMPLEX_UNIT_SP, Font_LARGE);
                }
            }
            ((TextView) findViewById(R.id.match_view_change).findViewById(
                    R.id.number_button)).setTextSize(Font_LARGE);
            ((TextView) findViewById(R.id.match_view_change).findViewById(
                    R.id.name_button)).setTextSize(Font_LARGE);

            ((TextView) findViewById(R.id.match_info).findViewById(
                    R.id.home_team_nameView)).setTextSize(Font_HUGE);
            ((TextView) findViewById(R.id.match_info).findViewById(
                    R.id.away_team_nameView)).setTextSize(Font_HUGE);
            ((TextView) findViewById(R.id.match_info).findViewById(
                    R.id.home_team_scoreView)).setTextSize(Font_HUGE);
            ((TextView) findViewById(R.id.match_info).findViewById(
                    R.id.away_team_scoreView)).setTextSize(Font_HUGE);

            ((TextView) findViewById(R.id.match_info).findViewById(
                    R.id.matchStatusView)).setTextSize(Font_SMALL);
            ((TextView) findViewById(R.id.match_info).findViewById(
                    R.id.match_timeView)).setTextSize(Font_LARGE);

            ((TextView) findViewById(R.id.log_stats_field)
                    .findViewById(R.id.match_logView)).setTextSize(Font_LARGE);

            ((TextView) findViewById(R.id.log_stats_field)
                    .findViewById(R.id.stats_field)
                    .findViewById(R.id.shoots_onView)).setTextSize(Font_SMALL);
            ((TextView) findViewById(R.id.log_stats_field)
                    .findViewById(R.id.stats_field)
                    .findViewById(R.id.shoots_onView_home)).setTextSize(Font_SMALL);
            ((TextView) findViewById(R.id.log_stats_field)
                    .findViewById(R.id.stats_field)
                    .findViewById(R.id.shoots_onView_away)).setTextSize(Font_SMALL);
            ((TextView) findViewById(R.id.log_stats_field)
                    .findViewById(R.id.stats_field)
                    .findViewById(R.id.shoots_offView)).setTextSize(Font_SMALL);
            ((TextView) findViewById(R.id.log_stats_field)
                    .findViewById(R.id.stats_field)
                    .findViewById(R.id.shoots_offView_home)).setTextSize(Font_SMALL);
            ((TextView) findViewById(R.id.log_stats_field)
                    .findViewById(R.id.stats_field)
                    .findViewById(R.id.shoots_offView_away)).setTextSize(Font_SMALL);
            ((TextView) findViewById(R.id.log_stats_field)
                    .findViewById(R.id.stats_field)
                    .findViewById(R.id.cornerkickView)).setTextSize(Font_SMALL);
            ((TextView) findViewById(R.id.log_stats_field)
                    .findViewById(R.id.stats_field)
                    .findViewById(R.id.cornerkickView_home))
                    .setTextSize(Font_SMALL);
            ((TextView) findViewById(R.id.log_stats_field)
                    .findViewById(R.id.stats_field)
                    .findViewById(R.id.cornerkickView_away))
                    .setTextSize(Font_SMALL);
            ((TextView) findViewById(R.id.log_stats_field)
                    .findViewById(R.id.stats_field)
                    .findViewById(R.id.offsideView)).setTextSize(Font_SMALL);
            ((TextView) findViewById(R.id.log_stats_field)
                    .findViewById(R.id.stats_field)
                    .findViewById(R.id.offsideView_home)).setTextSize(Font_SMALL);
            ((TextView) findViewById(R.id.log_stats_field)
                    .findViewById(R.id.stats_field)
                    .findViewById(R.id.offsideView_away)).setTextSize(Font_SMALL);
            ((TextView) findViewById(R.id.log_stats_field)
                    .findViewById(R.id.stats_field)
                    .findViewById(R.id.foulView)).setTextSize(Font_SMALL);
            ((TextView) findViewById(R.id.log_stats_field)
                    .findViewById(R.id.stats_field)
                    .findViewById(R.id.foulView_home)).setTextSize(Font_SMALL);
            ((TextView) findViewById(R.id.log_stats_field)
                    .findViewById(R.id.stats_field)
                    .findViewById(R.id.foulView_away)).setTextSize(Font_SMALL);
            ((TextView) findViewById(R.id.log_stats_field)
                    .findViewById(R.id.stats_field)
                    .findViewById(R.id.pkView)).setTextSize(Font_SMALL);
            ((TextView) findViewById(R.id.log_stats_field)
                    .findViewById(R.id.stats_field)
                    .findViewById(R.id.pkView_home)).setTextSize(Font_SMALL);
            ((TextView) findViewById(R.id.log_stats_field)
                    .findViewById(R.id.stats_field)
                    .findViewById(R.id.pkView_away)).setTextSize(Font_SMALL);
            ((TextView) findViewById(R.id.log_stats_field)
                    .findViewById(R.id.stats_field)
                    .findViewById(R.id.yellowView)).setTextSize(Font_SMALL);
            ((TextView) findViewById(R.id.log_stats_field)
                    .findViewById(R.id.stats_field)
                    .findViewById(R.id.yellowView_home)).setTextSize(Font_SMALL);
            ((TextView) findViewById(R.id.log_stats_field)
                    .findViewById(R.id.stats_field)
                    .findViewById(R.id.yellowView_away)).setTextSize(Font_SMALL);
            ((TextView) findViewById(R.id.log_stats_field)
                    .findViewById(R.id.stats_field)
                    .findViewById(R.id.redView)).setTextSize(Font_SMALL);
            ((TextView) findViewById(R.id.log_stats_field)
                    .findViewById(R.id.stats_field)
                    .findViewById(R.id.redView_home)).setTextSize(Font_SMALL);
            ((TextView) findViewById(R.id.log_stats_field)
                    .findViewById(R.id.stats_field)
                    .findViewById(R.id.redView_away)).setTextSize(Font_SMALL);
            ((TextView) findViewById(R.id.log_stats_field)
                    .findViewById(R.id.stats_field)
                    .findViewById(R.id.possessionView)).setTextSize(Font_SMALL);
            ((TextView) findViewById(R.id.log_stats_field)
                    .findViewById(R.id.stats_field)
                    .findViewById(R.id.possessionView_home))
                    .setTextSize(Font_SMALL);
            ((TextView) findViewById(R.id.log_stats_field)
                    .findViewById(R.id.stats_field)
                    .findViewById(R.id.possessionView_away))
                    .setTextSize(Font_SMALL);
            ((TextView) findViewById(R.id.log_stats_field)
                    .findViewById(R.id.stats_field)
                    .findViewById(R.id.stats_title)).setTextSize(Font_SMALL);
            ((TextView) findViewById(R.id.log_stats_field)
                    .findViewById(R.id.stats_field)
                    .findViewById(R.id.stats_log)).setTextSize(Font_SMALL);


            // The toast layouts use their own sizes. Normal gives 18 sp titles, 16 sp headings and
            // names, and 12 sp numbers; Large and Small shift each by 2.
            switch (matchEngine.GameConfig.DisplayCharSize) {
                case Small:

                    ((TextView) GoalInfoTableLayout
                            .findViewById(R.id.GoalInfoTitle))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    ((TextView) GoalInfoTableLayout
                            .findViewById(R.id.ScoreInfoTitle))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    ((TextView) GoalInfoTableLayout
                            .findViewById(R.id.AssistInfoTitle))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    ((TextView) GoalInfoTableLayout
                            .findViewById(R.id.scorer_number))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    ((TextView) GoalInfoTableLayout
                            .findViewById(R.id.interium_scorer_number))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    ((TextView) GoalInfoTableLayout
                            .findViewById(R.id.scorer_name))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    ((TextView) GoalInfoTableLayout
                            .findViewById(R.id.assisted_number))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    ((TextView) GoalInfoTableLayout
                            .findViewById(R.id.interium_assisted_number))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    ((TextView) GoalInfoTableLayout
                            .findViewById(R.id.assisted_name))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.SubstitutionInfoTitle))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.InPlayerInfoTitle))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.OutPlayerInfoTitle))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.in_player_number))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.interium_in_player_number))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.in_player_name))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.out_player_number))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.interium_out_player_number))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.out_player_name))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

                    ((TextView) LeftMatchInfoTableLayout
                            .findViewById(R.id.LeftMatchInfoTitle))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    ((TextView) LeftMatchInfoTableLayout
                            .findViewById(R.id.LeftPlayerInfoTitle))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    ((TextView) LeftMatchInfoTableLayout
                            .findViewById(R.id.left_player_number))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    ((TextView) LeftMatchInfoTableLayout
                            .findViewById(R.id.interium_left_player_number))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    ((TextView) LeftMatchInfoTableLayout
                            .findViewById(R.id.left_player_name))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    break;
                case Large:

                    ((TextView) GoalInfoTableLayout
                            .findViewById(R.id.GoalInfoTitle))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    ((TextView) GoalInfoTableLayout
                            .findViewById(R.id.ScoreInfoTitle))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    ((TextView) GoalInfoTableLayout
                            .findViewById(R.id.AssistInfoTitle))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    ((TextView) GoalInfoTableLayout
                            .findViewById(R.id.scorer_number))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    ((TextView) GoalInfoTableLayout
                            .findViewById(R.id.interium_scorer_number))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    ((TextView) GoalInfoTableLayout
                            .findViewById(R.id.scorer_name))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    ((TextView) GoalInfoTableLayout
                            .findViewById(R.id.assisted_number))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    ((TextView) GoalInfoTableLayout
                            .findViewById(R.id.interium_assisted_number))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    ((TextView) GoalInfoTableLayout
                            .findViewById(R.id.assisted_name))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.SubstitutionInfoTitle))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.InPlayerInfoTitle))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.OutPlayerInfoTitle))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.in_player_number))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.interium_in_player_number))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.in_player_name))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.out_player_number))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.interium_out_player_number))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.out_player_name))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                    ((TextView) LeftMatchInfoTableLayout
                            .findViewById(R.id.LeftMatchInfoTitle))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    ((TextView) LeftMatchInfoTableLayout
                            .findViewById(R.id.LeftPlayerInfoTitle))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    ((TextView) LeftMatchInfoTableLayout
                            .findViewById(R.id.left_player_number))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    ((TextView) LeftMatchInfoTableLayout
                            .findViewById(R.id.interium_left_player_number))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    ((TextView) LeftMatchInfoTableLayout
                            .findViewById(R.id.left_player_name))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    break;
                default:

                    ((TextView) GoalInfoTableLayout
                            .findViewById(R.id.GoalInfoTitle))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    ((TextView) GoalInfoTableLayout
                            .findViewById(R.id.ScoreInfoTitle))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    ((TextView) GoalInfoTableLayout
                            .findViewById(R.id.AssistInfoTitle))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    ((TextView) GoalInfoTableLayout
                            .findViewById(R.id.scorer_number))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    ((TextView) GoalInfoTableLayout
                            .findViewById(R.id.interium_scorer_number))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    ((TextView) GoalInfoTableLayout
                            .findViewById(R.id.scorer_name))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    ((TextView) GoalInfoTableLayout
                            .findViewById(R.id.assisted_number))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    ((TextView) GoalInfoTableLayout
                            .findViewById(R.id.interium_assisted_number))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    ((TextView) GoalInfoTableLayout
                            .findViewById(R.id.assisted_name))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.SubstitutionInfoTitle))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.InPlayerInfoTitle))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.OutPlayerInfoTitle))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.in_player_number))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.interium_in_player_number))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.in_player_name))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.out_player_number))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.interium_out_player_number))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    ((TextView) SubstitutionInfoTableLayout
                            .findViewById(R.id.out_player_name))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                    ((TextView) LeftMatchInfoTableLayout
                            .findViewById(R.id.LeftMatchInfoTitle))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    ((TextView) LeftMatchInfoTableLayout
                            .findViewById(R.id.LeftPlayerInfoTitle))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    ((TextView) LeftMatchInfoTableLayout
                            .findViewById(R.id.left_player_number))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    ((TextView) LeftMatchInfoTableLayout
                            .findViewById(R.id.interium_left_player_number))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    ((TextView) LeftMatchInfoTableLayout
                            .findViewById(R.id.left_player_name))
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    break;
            }
        }

    }

    /**
     * Sets each of the first eleven labels per team to visible (0.8) or hidden (0) from the
     * player's state, then hides one whole side according to ViewMode. Entry j of team i maps to
     * labels [i + 1][j + 1], so the team list must have no more than two entries, each with at
     * least eleven players.
     */
    private void ViewModeChange() {
        Log.v("ViewMode", "value = " + ViewMode);
        for (int i = 0; i < matchEngine.MatchTeamDataList.size(); i++) {
            for (int j = 0; j < 11; j++) {
                // A label stays visible only for a player still in the match who is neither
                // injured nor marked LeftMatch. The card count that UpdateFieldLocationPlayer
                // checks is not consulted here.
                if (matchEngine.MatchTeamDataList.get(i).PlayerList.get(j).MatchPlaying
                        & !(matchEngine.MatchTeamDataList.get(i).PlayerList
                        .get(j).MatchInjured | matchEngine.MatchTeamDataList
                        .get(i).PlayerList.get(j).LeftMatch)) {
                    player_number[i + 1][j + 1].setAlpha(0.8f);
                    player_name[i + 1][j + 1].setAlpha(0.8f);
                } else {
                    player_number[i + 1][j + 1].setAlpha(0.0f);
                    player_name[i + 1][j + 1].setAlpha(0.0f);
                }
            }
        }
        // Mode 1 keeps both sides, 2 hides the away labels and 3 hides the home labels.
        switch (ViewMode) {
            case 1:
                break;
            case 2:
                for (int m = 1; m < 12; m++) {
                    player_number[2][m].setAlpha(0.0f);
                    player_name[2][m].setAlpha(0.0f);
                }
                break;
            case 3:
                for (int m = 1; m < 12; m++) {
                    player_number[1][m].setAlpha(0.0f);
                    player_name[1][m].setAlpha(0.0f);
                }
                break;
        }
    }

    /**
     * Cycles 1 → 2 → 3 → 1; callers follow it with ViewModeChange.
     */
    private void AddViewMode() {

        ViewMode++;
        if (ViewMode > 3) {
            ViewMode = 1;
        }

    }

    /**
     * Switches to normal speed. It enables fast-forward and pause, disables play and check, and
     * clears a pending user stop. If the engine had stopped, it restarts it through MatchResume.
     * Nothing happens after MatchEnd.
     */
    private void PlayMatch() {
        if (!isFinishing()) {

            if (matchEngine.MatchStatus != MatchData.MatchStatusType.MatchEnd) {
                findViewById(R.id.play_menu).setEnabled(false);
                findViewById(R.id.ff_menu).setEnabled(true);
                findViewById(R.id.pause_menu).setEnabled(true);
                findViewById(R.id.check_menu).setEnabled(false);

                if (matchEngine.UserStopRequired)
                    matchEngine.UserStopRequired = false;

                if (matchEngine.MatchStop) {
                    matchEngine.MatchStop = false;
                    MatchResume();
                }

                // One second between log entries; the running loop picks this value up on its next
                // postDelayed.
                delayMillis = 1000;
            }
        }

    }

    /**
     * Same as PlayMatch, but with 100 ms between entries and the play button enabled instead of
     * fast-forward.
     */
    private void FastForwardMatch() {
        if (!isFinishing()) {

            if (matchEngine.MatchStatus != MatchData.MatchStatusType.MatchEnd) {

                findViewById(R.id.play_menu).setEnabled(true);
                findViewById(R.id.ff_menu).setEnabled(false);
                findViewById(R.id.pause_menu).setEnabled(true);
                findViewById(R.id.check_menu).setEnabled(false);

                if (matchEngine.UserStopRequired)
                    matchEngine.UserStopRequired = false;
                if (matchEngine.MatchStop) {
                    matchEngine.MatchStop = false;
                    MatchResume();
                }
                delayMillis = 100;

            }
        }

    }

    /**
     * Enables only the play button and sets UserStopRequired on the engine; the flag is set even
     * while finishing. The timed loop itself is not cancelled here; MainRunnable checks MatchStop
     * when a scene ends.
     */
    private void PauseMatch() {

        if (!isFinishing()) {

            findViewById(R.id.play_menu).setEnabled(true);
            findViewById(R.id.ff_menu).setEnabled(false);
            findViewById(R.id.pause_menu).setEnabled(false);
            findViewById(R.id.check_menu).setEnabled(false);
        }
        matchEngine.UserStopRequired = true;

    }

    /**
     * Requests a stop for a formation change. The formation button stays disabled until this
     * screen is left, and the flag makes MainRunnable open member settings once the engine stops.
     */
    private void RequireMemberChange() {

        Log.v("RequireMemberChange", "OK");

        if (!isFinishing())
            findViewById(R.id.formation_menu).setEnabled(false);
        matchEngine.UserStopRequired = true;
        MemberSettingsRequired = true;
    }

    /**
     * Milliseconds between log entries, and also the pause before the next scene starts: 1000 at
     * normal speed, 100 in fast-forward.
     */
    private int delayMillis = 1000;
    private DisplayInfo DisplayInfo;

    /**
     * Returns the display's scaledDensity, the factor from SP to pixels.
     */
    private float scale(Context context) {
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return scale;

    }

    /**
     * Advances the live match one step per run on MainHandler. While the current log group has
     * entries, each run shows one and reposts itself after delayMillis. When the group is used up,
     * the scene advances, and if the scene goes on the next group is fetched at once. When the
     * scene ends, event toasts are queued and a stop or end is handled; after delayMillis the next
     * scene starts through MatchResume, or the match stays stopped.
     */
    private Runnable MainRunnable = new Runnable() {
        @Override
        public void run() {
            // A true result from SetNextLog means another entry of the current group became
            // current.
            if (matchEngine.SetNextLog()) {
                Log.v("MainRunnable", "resume");
                MainHandler.sendEmptyMessage(UPDATE_VIEW);
                MainHandler.postDelayed(this, delayMillis);
            } else {
                // With the group exhausted, the engine runs its write check and moves the scene
                // forward before this code decides whether the scene is over.
                matchEngine.WriteLogCheck();
                matchEngine.SceneAdvance();
                if (!matchEngine.MatchScene.SceneEnd) {
                    MainHandler.sendEmptyMessage(UPDATE_VIEW);
                    matchEngine.GetNextLogGroup();
                    // Posted with no delay, so the next group's first entry follows directly.
                    MainHandler.post(this);
                } else {
                    // The scene has finished; the engine settles it before its DefenceResult and
                    // animation lists are read below.
                    matchEngine.SceneEndProcess();

                    switch (matchEngine.MatchScene.DefenceResult) {
                        // One SHOW_GOAL_ANIMATION is sent per team with queued goals; SetGoalAnim
                        // then walks every team.
                        case Goal:
                            for (int i = 0; i < matchEngine.MatchTeamDataList
                                    .size(); i++) {
                                if (matchEngine.MatchTeamDataList.get(i).GoalAnimList
                                        .size() > 0) {
                                    MainHandler.sendEmptyMessage(SHOW_GOAL_ANIMATION);
                                }
                            }
                            break;
                        case Injured:
                            for (int i = 0; i < matchEngine.MatchTeamDataList
                                    .size(); i++) {
                                if (matchEngine.MatchTeamDataList.get(i).InjuredAnimList
                                        .size() > 0) {
                                    // The injury-left toast is sent only when the team's
                                    // ChangedPlayerAmount is above 2.
                                    if (matchEngine.MatchTeamDataList.get(i).ChangedPlayerAmount > 2) {
                                        MainHandler.sendEmptyMessage(SHOW_INJURY_LEFT_TOAST);
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    // A card is followed by its free kick in the same scene, so the scene ends on
                    // another result; the dismissals queued during the scene are checked here.
                    for (int i = 0; i < matchEngine.MatchTeamDataList
                            .size(); i++) {
                        if (matchEngine.MatchTeamDataList.get(i).SentOffAnimList
                                .size() > 0) {
                            MainHandler.sendEmptyMessage(SHOW_SENT_OFF_TOAST);
                        }
                    }

                    // At MatchEnd the reservation flag is cleared and the situation and match data
                    // are saved before the end toast; any other stop shows its reason. PauseMatch
                    // then resets the buttons in both cases.
                    if (matchEngine.MatchStop) {

                        switch (matchEngine.MatchStatus) {
                            case MatchEnd: {

                                matchEngine.GameConfig.MatchReserved = false;
                                matchEngine.GameConfig.SaveCurrentSituation();
                                matchEngine.SaveMatchData();
                                MainHandler.sendEmptyMessage(SHOW_MATCH_END_TOAST);
                                break;
                            }
                            default:
                                MainHandler.sendEmptyMessage(SHOW_STOP_REASON_TOAST);
                                break;
                        }

                        PauseMatch();
                    } else {
                        // Play continues, so the highlight is only dropped until the next scene
                        // draws one.
                        MainHandler.sendEmptyMessage(CLEAR_VIEW);
                    }
                    // This Handler is created on the main thread, because this runnable runs on
                    // MainHandler. The delay keeps the scene's last entry on screen for
                    // delayMillis. isFinishing covers the case where onStop has finished the
                    // activity in the meantime.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isFinishing()) {
                                // Removes any pending MainRunnable so that MatchResume below does
                                // not start a second loop.
                                MainHandler.removeCallbacks(MainRunnable);
                                Log.v("MainRunnable", "cancel");
                                if (!matchEngine.MatchStop) {
                                    MatchResume();
                                } else {
                                    MainHandler.sendEmptyMessage(CLEAR_VIEW);
                                    // A formation change requested during play opens member
                                    // settings here, except during a shootout or after the end.
                                    if (MemberSettingsRequired) {
                                        switch (matchEngine.MatchStatus) {
                                            case BeforePenaltyShootOut:
                                            case PenaltyShootOut:
                                            case MatchEnd:
                                                break;
                                            default:
                                                StartMemberSettingsView();
                                                break;
                                        }
                                    }
                                }
                            }

                        }
                    }, delayMillis);
                }
            }
        }
    };

    /**
     * Starts the next stretch of play. The engine checks its state first, and a forfeit or a stop
     * is reported through MainHandler instead of playing. Otherwise queued substitution toasts are
     * sent, time advances and the next log group is fetched. MainRunnable is then posted, followed
     * by one UPDATE_VIEW.
     */
    private void MatchResume() {

        Log.v("MatchResume", "ok");

        matchEngine.CheckBeforeTimeAdvance();

        // A forfeit always shows the end. A stop shows the end only at MatchEnd and shows its
        // reason otherwise.
        if (matchEngine.ForfeitedGame | matchEngine.MatchStop) {
            if (matchEngine.ForfeitedGame) {
                MainHandler.sendEmptyMessage(SHOW_MATCH_END_TOAST);
            } else {
                switch (matchEngine.MatchStatus) {
                    case MatchEnd:
                        MainHandler.sendEmptyMessage(SHOW_MATCH_END_TOAST);
                        break;
                    default:
                        MainHandler.sendEmptyMessage(SHOW_STOP_REASON_TOAST);
                        break;
                }
            }

        } else {
            // One SHOW_SUBSTITUTION_TOAST is sent per team with queued substitutions; each handled
            // message walks every team.
            for (int i = 0; i < matchEngine.MatchTeamDataList.size(); i++) {
                if (matchEngine.MatchTeamDataList.get(i).SubstitutionAnimList
                        .size() > 0) {

                    MainHandler.sendEmptyMessage(SHOW_SUBSTITUTION_TOAST);

                }
            }
            matchEngine.AdvanceTime();
            matchEngine.GetNextLogGroup();
            // MainRunnable is queued ahead of the UPDATE_VIEW message, so its first step runs
            // before that refresh.
            MainHandler.post(MainRunnable);
            MainHandler.sendEmptyMessage(UPDATE_VIEW);
        }
    }

    /**
     * Redoes the layout on every focus change, whether focus is gained or lost. This is called
     * after the window is shown, when the header bars usually have their measured heights, so the
     * landscape height in SetOrientation can use their real sizes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);

        Configuration config = getResources().getConfiguration();

        if (!isFinishing()) {
            SetOrientation(config);
            ViewModeChange();
            UpdateInfoView();
        }

    }

    /**
     * Redoes the layout for the new orientation and reapplies ViewMode and the clock display; the
     * activity is not recreated on this path.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        SetOrientation(newConfig);
        ViewModeChange();

        UpdateMatchTimeView();
    }

    /**
     * One-time window and display setup from onCreate. It clears the cache, keeps the screen on
     * during the match, uses a 32-bit window format and reads the display size. It also creates
     * the direction and score AlphaAnimations, which SetupLayout then configures.
     */
    private void SetUpView() {

        CleanCache.clearCache(MatchView.this, 0);

        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFormat(PixelFormat.RGBA_8888);

        DisplayInfo = new DisplayInfo(getApplicationContext());
        disp_width = DisplayInfo.GetDisplayWidth();
        disp_height = DisplayInfo.GetDisplayHeight();

        // The arrows fade from visible to invisible; the score flash fades in from invisible.
        DirectionAlphaAnim = new AlphaAnimation(1, 0);
        ScoreAlphaAnim = new AlphaAnimation(0, 1);

    }

    /**
     * Builds the four toasts once per activity. MatchToast gets its view later, while the goal,
     * substitution and left-match toasts each get their own inflated table layout. All four are
     * short and centered vertically. The four icon views are created here but get their images in
     * SetupLayout.
     */
    @SuppressLint("InflateParams")
    private void SetupToast() {

        MatchToast = new Toast(MatchView.this);
        MatchToast.setDuration(Toast.LENGTH_SHORT);
        MatchToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);

        GoalInfoToast = new Toast(MatchView.this);
        // Inflated without a parent because a toast owns its view. The layouts are kept in fields
        // so the event methods can rewrite them.
        GoalInfoTableLayout = (TableLayout) getLayoutInflater().inflate(
                R.layout.goal_info_toast_layout, null);
        GoalInfoToast.setView(GoalInfoTableLayout);
        GoalInfoToast.setDuration(Toast.LENGTH_SHORT);
        GoalInfoToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);

        SubstitutionInfoToast = new Toast(MatchView.this);
        SubstitutionInfoTableLayout = (TableLayout) getLayoutInflater()
                .inflate(R.layout.substitution_info_toast_layout, null);
        SubstitutionInfoToast.setView(SubstitutionInfoTableLayout);
        SubstitutionInfoToast.setDuration(Toast.LENGTH_SHORT);
        SubstitutionInfoToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);

        LeftMatchInfoToast = new Toast(MatchView.this);
        LeftMatchInfoTableLayout = (TableLayout) getLayoutInflater()
                .inflate(R.layout.left_player_info_toast_layout, null);
        LeftMatchInfoToast.setView(LeftMatchInfoTableLayout);
        LeftMatchInfoToast.setDuration(Toast.LENGTH_SHORT);
        LeftMatchInfoToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);

        home_team_goal_icon = new ImageView(getApplicationContext());
        away_team_goal_icon = new ImageView(getApplicationContext());
        home_team_win_icon = new ImageView(getApplicationContext());
        away_team_win_icon = new ImageView(getApplicationContext());

        // One LayoutParams object is shared by all four icons.
        ViewGroup.LayoutParams IconLP = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        home_team_goal_icon.setLayoutParams(IconLP);
        away_team_goal_icon.setLayoutParams(IconLP);
        home_team_win_icon.setLayoutParams(IconLP);
        away_team_win_icon.setLayoutParams(IconLP);
    }

    /**
     * Creates new result and quick-mode spinner dialogs on every onResume. The quick dialog gets
     * its title and message here; the result dialog gets them in MatchedProcessThread.
     */
    private void SetupDialog() {

        ProgressDialog = new ProgressDialog(MatchView.this);
        ProgressDialog.setIndeterminate(false);
        ProgressDialog
                .setProgressStyle(ProgressDialog.STYLE_SPINNER);
        QuickProgressDialog = new ProgressDialog(MatchView.this);
        QuickProgressDialog.setIndeterminate(false);
        QuickProgressDialog
                .setProgressStyle(ProgressDialog.STYLE_SPINNER);
        QuickProgressDialog.setTitle(R.string.quick_mode_process);
        QuickProgressDialog.setMessage(getResources().getString(R.string.match_process));

    }

    /**
     * Builds the field labels and member list rows, gives the icons their images, finishes the
     * dialogs and registers click listeners. It also sets the initial button states, prepares the
     * animations, hides every area highlight and sets the background. It runs on every onResume
     * before the new engine is created, so nothing here reads match data.
     */
    @SuppressLint("InflateParams")
    private void SetupLayout() {

        // 22 labels of each kind, sides 1 and 2, slots 1 to 11. Numbers go into number_field and
        // names into name_field, so each overlay can be switched as a whole.
        for (int home_away = 1; home_away < 3; home_away++) {
            for (int position = 1; position < 12; position++) {
                player_number[home_away][position] = new TextView(
                        getApplicationContext());
                player_name[home_away][position] = new TextView(
                        getApplicationContext());

                player_number[home_away][position]
                        .setGravity(Gravity.CENTER);
                player_name[home_away][position]
                        .setGravity(Gravity.CENTER);
                // Each label gets a drop shadow of radius 5, offset 6 px right and 7 px down.
                player_number[home_away][position].setShadowLayer(5, 6, 7,
                        Color.parseColor("#99000000"));
                player_name[home_away][position].setShadowLayer(5, 6, 7,
                        Color.parseColor("#99000000"));
                if (!isFinishing()) {
                    ((FrameLayout) findViewById(R.id.match_field)
                            .findViewById(R.id.number_field))
                            .addView(player_number[home_away][position]);
                    ((FrameLayout) findViewById(R.id.match_field)
                            .findViewById(R.id.name_field))
                            .addView(player_name[home_away][position]);
                }
            }
        }

        // Slots 1 to 11 go in the lineup grid at rows 0 to 10, and slots 12 to 25 in the
        // substitute grid at rows 0 to 13; slot 15 lands in substitute row 3.
        for (int home_away = 1; home_away < 3; home_away++) {
            for (int position = 1; position < 26; position++) {
                simple_member[home_away][position] = (LinearLayout) getLayoutInflater()
                        .inflate(R.layout.simple_member_holder_layout, null);


                android.widget.GridLayout.LayoutParams GridLayoutParam = new android.widget.GridLayout.LayoutParams();
                GridLayoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
                GridLayoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                GridLayoutParam.rowSpec = (position < 12) ? GridLayout
                        .spec(position - 1) : GridLayout
                        .spec((position - 12));
                GridLayoutParam.columnSpec = GridLayout.spec(0);

                simple_member[home_away][position]
                        .setLayoutParams(GridLayoutParam);
                if (!isFinishing()) {
                    switch (home_away) {
                        case 1:
                            if (position < 12)
                                ((GridLayout) findViewById(R.id.match_field)
                                        .findViewById(R.id.home_lineup_member_field))
                                        .addView(simple_member[home_away][position]);
                            else
                                ((GridLayout) findViewById(R.id.match_field)
                                        .findViewById(R.id.home_sub_member_field))
                                        .addView(simple_member[home_away][position]);
                            break;
                        case 2:
                            if (position < 12)
                                ((GridLayout) findViewById(R.id.match_field)
                                        .findViewById(R.id.away_lineup_member_field))
                                        .addView(simple_member[home_away][position]);
                            else
                                ((GridLayout) findViewById(R.id.match_field)
                                        .findViewById(R.id.away_sub_member_field))
                                        .addView(simple_member[home_away][position]);
                            break;
                    }
                }
            }
        }

        home_team_goal_icon.setImageResource(R.drawable.home_team_goal_icon);
        away_team_goal_icon.setImageResource(R.drawable.away_team_goal_icon);
        home_team_win_icon.setImageResource(R.drawable.home_team_win_icon);
        away_team_win_icon.setImageResource(R.drawable.away_team_win_icon);

        // SetupDialog has already created both dialogs on the onResume path; these checks create
        // them only if it has not.
        if (ProgressDialog == null) {
            ProgressDialog = new ProgressDialog(MatchView.this);
            ProgressDialog.setIndeterminate(false);
            ProgressDialog
                    .setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }

        ProgressDialog.setIcon(R.drawable.ball_icon_gray);

        if (QuickProgressDialog == null) {
            QuickProgressDialog = new ProgressDialog(MatchView.this);
            QuickProgressDialog.setIndeterminate(false);
            QuickProgressDialog
                    .setProgressStyle(ProgressDialog.STYLE_SPINNER);
            QuickProgressDialog.setTitle(R.string.quick_mode_process);
            QuickProgressDialog.setMessage(getResources().getString(R.string.match_process));
        }
        QuickProgressDialog.setIcon(R.drawable.ball_icon_gray);

        if (!isFinishing()) {
            findViewById(R.id.match_field).setOnClickListener(MatchView.this);

            findViewById(R.id.match_view_change)
                    .findViewById(R.id.name_button)
                    .setOnClickListener(MatchView.this);
            findViewById(R.id.match_view_change)
                    .findViewById(R.id.number_button)
                    .setOnClickListener(MatchView.this);
            findViewById(R.id.match_view_change)
                    .findViewById(R.id.list_button)
                    .setOnClickListener(MatchView.this);

            // The log tab starts disabled, which marks the log as the selected panel.
            findViewById(R.id.log_stats_field).findViewById(R.id.log_tab)
                    .setOnClickListener(MatchView.this);
            findViewById(R.id.log_stats_field).findViewById(R.id.stats_tab)
                    .setOnClickListener(MatchView.this);
            findViewById(R.id.log_stats_field).findViewById(R.id.log_tab)
                    .setEnabled(false);


            findViewById(R.id.play_menu).setOnClickListener(MatchView.this);
            findViewById(R.id.ff_menu).setOnClickListener(MatchView.this);
            findViewById(R.id.pause_menu).setOnClickListener(MatchView.this);
            findViewById(R.id.formation_menu).setOnClickListener(MatchView.this);
            findViewById(R.id.check_menu).setOnClickListener(MatchView.this);

            // At the start only play, formation and the view buttons are usable; check waits for
            // the end of the match.
            findViewById(R.id.ff_menu).setEnabled(false);
            findViewById(R.id.pause_menu).setEnabled(false);
            findViewById(R.id.check_menu).setEnabled(false);

        }

        LocationAnim = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.location_anim);
        PlayerAttention_anim = AnimationUtils.loadAnimation(
                getApplicationContext(),
                R.anim.player_attention_anim);
        GoalAttentionAnim = AnimationUtils.loadAnimation(
                getApplicationContext(),
                R.anim.goal_attention_anim);

        // The arrows blink forever, 1200 ms in each direction.
        if (DirectionAlphaAnim == null) {
            DirectionAlphaAnim = new AlphaAnimation(1, 0);
        }
        DirectionAlphaAnim.setDuration(1200);
        DirectionAlphaAnim.setRepeatCount(AlphaAnimation.INFINITE);
        DirectionAlphaAnim.setRepeatMode(AlphaAnimation.REVERSE);
        if (ScoreAlphaAnim == null) {
            ScoreAlphaAnim = new AlphaAnimation(0, 1);
        }
        // The score flash runs 1000 ms and restarts five more times, six fades in all, and applies
        // its start state before it begins.
        ScoreAlphaAnim.setDuration(1000);
        ScoreAlphaAnim.setRepeatCount(5);
        ScoreAlphaAnim.setRepeatMode(AlphaAnimation.RESTART);
        ScoreAlphaAnim.setFillBefore(true);
        ScoreAlphaAnim.setFillEnabled(true);

        if (!isFinishing()) {
            findViewById(R.id.match_info).findViewById(R.id.home_1st_half_direction)
                    .setAnimation(DirectionAlphaAnim);
            findViewById(R.id.match_info).findViewById(R.id.home_2nd_half_direction)
                    .setAnimation(DirectionAlphaAnim);
            findViewById(R.id.match_info).findViewById(R.id.away_1st_half_direction)
                    .setAnimation(DirectionAlphaAnim);
            findViewById(R.id.match_info).findViewById(R.id.away_2nd_half_direction)
                    .setAnimation(DirectionAlphaAnim);

            findViewById(R.id.match_field).findViewById(R.id.home_goal_areaView)
                    .setAnimation(LocationAnim);
            findViewById(R.id.match_field).findViewById(R.id.home_right_areaView)
                    .setAnimation(LocationAnim);
            findViewById(R.id.match_field).findViewById(R.id.home_left_areaView)
                    .setAnimation(LocationAnim);
            findViewById(R.id.match_field).findViewById(R.id.home_penalty_areaView)
                    .setAnimation(LocationAnim);
            findViewById(R.id.match_field).findViewById(R.id.home_vital_areaView)
                    .setAnimation(LocationAnim);
            findViewById(R.id.match_field).findViewById(R.id.home_side_areaView)
                    .setAnimation(LocationAnim);
            findViewById(R.id.match_field).findViewById(R.id.neutral_areaView)
                    .setAnimation(LocationAnim);
            findViewById(R.id.match_field).findViewById(R.id.away_side_areaView)
                    .setAnimation(LocationAnim);
            findViewById(R.id.match_field).findViewById(R.id.away_vital_areaView)
                    .setAnimation(LocationAnim);
            findViewById(R.id.match_field).findViewById(R.id.away_penalty_areaView)
                    .setAnimation(LocationAnim);
            findViewById(R.id.match_field).findViewById(R.id.away_left_areaView)
                    .setAnimation(LocationAnim);
            findViewById(R.id.match_field).findViewById(R.id.away_right_areaView)
                    .setAnimation(LocationAnim);
            findViewById(R.id.match_field).findViewById(R.id.away_goal_areaView)
                    .setAnimation(LocationAnim);

            // All area highlights start hidden until the first UpdateLocationView.
            findViewById(R.id.match_field).findViewById(R.id.home_goal_areaView)
                    .setAlpha(0.0f);
            findViewById(R.id.match_field).findViewById(R.id.home_right_areaView)
                    .setAlpha(0.0f);
            findViewById(R.id.match_field).findViewById(R.id.home_left_areaView)
                    .setAlpha(0.0f);
            findViewById(R.id.match_field).findViewById(R.id.home_penalty_areaView)
                    .setAlpha(0.0f);
            findViewById(R.id.match_field).findViewById(R.id.home_vital_areaView)
                    .setAlpha(0.0f);
            findViewById(R.id.match_field).findViewById(R.id.home_side_areaView)
                    .setAlpha(0.0f);
            findViewById(R.id.match_field).findViewById(R.id.neutral_areaView)
                    .setAlpha(0.0f);
            findViewById(R.id.match_field).findViewById(R.id.away_side_areaView)
                    .setAlpha(0.0f);
            findViewById(R.id.match_field).findViewById(R.id.away_vital_areaView)
                    .setAlpha(0.0f);
            findViewById(R.id.match_field).findViewById(R.id.away_penalty_areaView)
                    .setAlpha(0.0f);
            findViewById(R.id.match_field).findViewById(R.id.away_left_areaView)
                    .setAlpha(0.0f);
            findViewById(R.id.match_field).findViewById(R.id.away_right_areaView)
                    .setAlpha(0.0f);
            findViewById(R.id.match_field).findViewById(R.id.away_goal_areaView)
                    .setAlpha(0.0f);

            // Same orientation-based background, with the same memory fallbacks, as
            // SetOrientation.
            Configuration config = getResources().getConfiguration();
            try {
                if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    Log.d("onConfigurationChanged!", "PORTRAIT");
                    try {
                        findViewById(R.id.content).setBackgroundResource(
                                R.drawable.match_view_background_portrait);
                    } catch (OutOfMemoryError e) {
                        try {
                            Drawable d = getResources().getDrawable(
                                    R.drawable.shape_black_gradient);
                            findViewById(R.id.content).setBackgroundDrawable(d);
                        } catch (OutOfMemoryError s) {
                            findViewById(R.id.content).setBackgroundColor(
                                    Color.argb(191, 0, 0, 153));
                        }
                    }
                } else {
                    Log.d("onConfigurationChanged!", "LANDSCAPE");
                    try {
                        findViewById(R.id.content).setBackgroundResource(
                                R.drawable.match_view_background_landscape);
                    } catch (OutOfMemoryError e) {
                        try {
                            Drawable d = getResources().getDrawable(
                                    R.drawable.shape_black_gradient);
                            findViewById(R.id.content).setBackgroundDrawable(d);
                        } catch (OutOfMemoryError s) {
                            findViewById(R.id.content).setBackgroundColor(
                                    Color.argb(191, 0, 0, 153));
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }

    }

    /**
     * Writes the match results on a worker thread, then tells MainHandler to leave the screen. Its
     * constructor runs on the creating thread and queues the please-wait dialog there through a
     * Handler, so the dialog shows on the main thread while run() works.
     */
    private class MatchedProcessThread extends Thread {

        private MatchedProcessThread() {

            // Bound to the creating thread's Looper; the extra thread only posts back to it.
            final Handler handler = new Handler();
            new Thread(new Runnable() {

                @Override
                public void run() {
                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            if (!isFinishing()) {
                                ProgressDialog.setTitle(R.string.please_wait);
                                ProgressDialog.setMessage(getResources().getString(
                                        R.string.update_player_data));
                                ProgressDialog.show();
                            }
                        }
                    });
                }
            }).start();
        }

        @Override
        public void run() {

            // Any exception from MatchResultExecution is logged with a fixed message and the quit
            // message is still sent, so the screen is left even when processing failed.
            try {
                matchEngine.MatchResultExecution();
            } catch (Exception ignored) {
                Log.e("MatchedProcessThread", "InterruptedException");
            }
            MainHandler.sendEmptyMessage(QUIT_MATCH_VIEW);
        }
    }

    /**
     * Simulates the whole match without delays for AutoPlayMode. Construction on the main thread
     * shows the spinner and clears MatchStop. run() then generates scene after scene until
     * MatchEnd, sending a refresh after each, and finally sends -1.
     */
    private class QuickProcess extends Thread {
        private QuickProcess() {
            QuickProgressDialog.show();
            matchEngine.MatchStop = false;
        }

        @Override
        public void run() {

            // A do-while, so at least one scene is generated even if the engine already reports
            // MatchEnd.
            do {
                matchEngine.GetNextSceneAuto();
                QuickGameHandler.sendMessage(Message.obtain(QuickGameHandler,
                        CLEAR_VIEW));
            } while (matchEngine.MatchStatus != MatchData.MatchStatusType.MatchEnd);

            // -1 signals that the automatic match has finished
            QuickGameHandler.sendMessage(Message.obtain(QuickGameHandler,
                    -1));
        }

        /**
         * This field initializer runs during construction on the main thread, so the Handler uses
         * the main Looper and its updates run there.
         */
        @SuppressLint("HandlerLeak")
        private Handler QuickGameHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Log.v("msg", "value = " + msg);
                if (!MatchView.this.isFinishing()) {
                    switch (msg.what) {
                        case CLEAR_VIEW:

                            UpdateInfoView();
                            UpdateLogView();
                            break;
                        // Final message: close the spinner, leave only check enabled, refresh and
                        // show the winner.
                        case -1:

                            if (QuickProgressDialog.isShowing())
                                QuickProgressDialog.dismiss();

                            findViewById(R.id.pause_menu).setEnabled(false);
                            findViewById(R.id.play_menu).setEnabled(false);
                            findViewById(R.id.formation_menu).setEnabled(false);
                            findViewById(R.id.check_menu).setEnabled(true);

                            UpdateInfoView();
                            UpdateLogView();
                            SetResultToast();
                            break;
                    }
                }
            }
        };
    }

    /**
     * Releases what onResume built. It waits for background work, stops the animations and the
     * timed loop, clears the cache and closes the database.
     */
    @Override
    public void onPause() {

        super.onPause();

        Log.v("onPause", "MatchView");

        // A quick match or result save still running finishes on this database, and posts to
        // MainHandler, before both are released below.
        try {
            // join blocks the main thread until the thread ends; for QuickProcess that means the
            // rest of the simulated match.
            if (mQuickProcess != null)
                mQuickProcess.join();
            if (mMatchedProcessThread != null)
                mMatchedProcessThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        DirectionAlphaAnim.cancel();
        ScoreAlphaAnim.cancel();
        LocationAnim.cancel();
        PlayerAttention_anim.cancel();
        GoalAttentionAnim.cancel();

        // Removing MainRunnable stops the timed loop before the field is nulled.
        if (MainHandler != null) {
            if (MainRunnable != null)
                MainHandler.removeCallbacks(MainRunnable);
            MainHandler = null;
        }

        // SetupLayout rebuilds the nulled animations on the next resume.
        DirectionAlphaAnim = null;
        ScoreAlphaAnim = null;
        LocationAnim = null;
        PlayerAttention_anim = null;
        GoalAttentionAnim = null;

        try {
            CleanCache.clearCache(this, 0);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // The helper and the database are closed only after the joins above.
        if (mDbHelper != null) {
            mDbHelper.close();
            mDbHelper = null;
        }
        if (mDbObject != null) {
            mDbObject.close();
            mDbObject = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Dismisses every dialog, cancels every toast, runs a garbage collection with a memory log,
     * and finishes the activity, so leaving the screen ends it.
     */
    @Override
    public void onStop() {

        super.onStop();

        if (TransProgressDialog != null) {
            if (TransProgressDialog.isShowing())
                TransProgressDialog.dismiss();
        }

        if (ProgressDialog != null)
            if (ProgressDialog.isShowing())
                ProgressDialog.dismiss();

        if (QuickProgressDialog != null) {
            if (QuickProgressDialog.isShowing())
                QuickProgressDialog.dismiss();
        }

        try {
            // mToast has no null check; if it was never created, the exception is caught and
            // printed.
            if (mToast.getView().isShown()) {
                mToast.cancel();
            }
            if (Build.VERSION.SDK_INT >= 28) {
                if (mToast.getView().isShown()) {
                    mToast.cancel();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (MatchToast.getView() != null) {
                if (MatchToast.getView().isShown()) {
                    MatchToast.cancel();
                }
                if (Build.VERSION.SDK_INT >= 28) {
                    if (MatchToast.getView().isShown()) {
                        MatchToast.cancel();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (GoalInfoToast.getView() != null) {
                if (GoalInfoToast.getView().isShown()) {
                    GoalInfoToast.cancel();
                }
                if (Build.VERSION.SDK_INT >= 28) {
                    if (GoalInfoToast.getView().isShown()) {
                        GoalInfoToast.cancel();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (SubstitutionInfoToast.getView() != null) {
                if (SubstitutionInfoToast.getView().isShown()) {
                    SubstitutionInfoToast.cancel();
                }
                if (Build.VERSION.SDK_INT >= 28) {
                    if (SubstitutionInfoToast.getView().isShown()) {
                        SubstitutionInfoToast.cancel();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (LeftMatchInfoToast.getView() != null) {
                if (LeftMatchInfoToast.getView().isShown()) {
                    LeftMatchInfoToast.cancel();
                }
                if (Build.VERSION.SDK_INT >= 28) {
                    if (LeftMatchInfoToast.getView().isShown()) {
                        LeftMatchInfoToast.cancel();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Runtime runtime = Runtime.getRuntime();
        runtime.gc();
        Log.v("memory free / total", "value = " + runtime.freeMemory() + " / "
                + runtime.totalMemory());
        // finish makes isFinishing true, and every delayed task and handler here checks it.
        finish();

    }

    /**
     * Order matters here. The database comes before MatchEngine. SetupLayout comes before
     * SetTextSize and ViewModeChange, which use its labels. LoadData comes before SetTextSize,
     * which reads the engine's GameConfig. MainHandler is created before MatchResume, which sends
     * to it.
     */
    @Override
    public void onResume() {
        super.onResume();

        Log.v("onResume", "match_view");

        // A new helper and writable database on every resume, matching the close in onPause.
        mDbHelper = new DatabaseHelper(getApplicationContext());
        mDbObject = mDbHelper.getWritableDatabase();
        TransProgressDialog = new TransProgressDialog(this);

        SetupDialog();

        // Both sides' labels are visible again after each resume.
        ViewMode = 1;

        SetupLayout();

        // A new engine on each resume; LoadData fills it before any method here reads it.
        matchEngine = new MatchEngine(this, mDbObject);
        matchEngine.LoadData();

        SetTextSize();
        ViewModeChange();

        if (!isFinishing()) {
            mToast = new InfoToast(MatchView.this, matchEngine.GameConfig);
            // Handler on the main thread; from here on MainRunnable and the message codes can be
            // used.
            MainHandler = new MainHandler(getApplicationContext());

            // AutoPlayMode simulates in the background. Any other mode shows the current state and
            // calls MatchResume, which either starts the loop or reports the engine's stop reason.
            switch (matchEngine.PlayingMode) {
                case AutoPlayMode:
                    mQuickProcess = new QuickProcess();
                    mQuickProcess.start();
                    break;
                default:
                    MainHandler.sendEmptyMessage(UPDATE_VIEW);
                    MatchResume();
                    break;
            }
        }

    }

    /**
     * Each branch compares the clicked view by identity with a fresh findViewById lookup.
     */
    @Override
    public void onClick(View view) {

        // Formation: if the match is already stopped, member settings opens now. Otherwise a stop
        // is requested, and MainRunnable opens member settings when play halts.
        if (view == findViewById(R.id.formation_menu)) {
            if (matchEngine.MatchStop) {

                StartMemberSettingsView();
            } else {

                RequireMemberChange();

            }

        }
        // Check is enabled only after the end. Exhibition matches leave straight away; every other
        // schedule type goes through the points dialog.
        if (view == findViewById(R.id.check_menu)) {
            clickmenu = 3;
            switch (matchEngine.ScheduleType) {
                case ExhibitionMatch:

                    QuitMatchView();
                    break;
                default:
                    ShowPointView();
                    break;
            }
        }
        if (view == findViewById(R.id.play_menu)) {
            PlayMatch();
        }

        if (view == findViewById(R.id.ff_menu)) {
            FastForwardMatch();
        }

        if (view == findViewById(R.id.pause_menu)) {

            PauseMatch();
        }
        // Number overlay. Each further tap while it is showing advances ViewMode, hiding first the
        // away labels, then the home labels, then neither.
        if (view == findViewById(R.id.match_view_change)
                .findViewById(R.id.number_button)) {
            findViewById(R.id.match_field).findViewById(R.id.number_field)
                    .setAlpha(1.0f);
            findViewById(R.id.match_field).findViewById(R.id.name_field)
                    .setAlpha(0.0f);
            findViewById(R.id.match_field)
                    .findViewById(R.id.member_list_field).setAlpha(0.0f);
            if (IsNumberMode) {
                AddViewMode();
            }
            IsNumberMode = true;
            IsNameMode = false;
            ViewModeChange();
        }
        // Name overlay, with the same repeat-tap cycling as the number button.
        if (view == findViewById(R.id.match_view_change)
                .findViewById(R.id.name_button)) {
            findViewById(R.id.match_field).findViewById(R.id.number_field)
                    .setAlpha(0.0f);
            findViewById(R.id.match_field).findViewById(R.id.name_field)
                    .setAlpha(1.0f);
            findViewById(R.id.match_field)
                    .findViewById(R.id.member_list_field).setAlpha(0.0f);
            if (IsNameMode) {
                AddViewMode();
            }
            IsNumberMode = false;
            IsNameMode = true;
            ViewModeChange();
        }
        // Member list: both overlay flags are cleared, so the next number or name tap only
        // switches overlays.
        if (view == findViewById(R.id.match_view_change)
                .findViewById(R.id.list_button)) {
            findViewById(R.id.match_field).findViewById(R.id.number_field)
                    .setAlpha(0.0f);
            findViewById(R.id.match_field).findViewById(R.id.name_field)
                    .setAlpha(0.0f);
            findViewById(R.id.match_field)
                    .findViewById(R.id.member_list_field).setAlpha(1.0f);
            IsNumberMode = false;
            IsNameMode = false;
            ViewModeChange();
        }


        // Each tab disables the selected tab and swaps which scroll view is shown; a missing
        // scroll view is ignored.
        if (view == findViewById(R.id.log_stats_field).findViewById(
                R.id.log_tab)) {
            findViewById(R.id.log_stats_field)
                    .findViewById(R.id.log_tab).setEnabled(false);
            findViewById(R.id.log_stats_field).findViewById(R.id.stats_tab)
                    .setEnabled(true);

            try {
                findViewById(R.id.log_stats_field).findViewById(
                        R.id.LogScrollView).setVisibility(View.VISIBLE);

                findViewById(R.id.log_stats_field).findViewById(
                        R.id.StatsScrollView).setVisibility(View.GONE);
            } catch (Exception ignored) {
            }
        }

        if (view == findViewById(R.id.log_stats_field).findViewById(
                R.id.stats_tab)) {

            findViewById(R.id.log_stats_field)
                    .findViewById(R.id.log_tab).setEnabled(true);
            findViewById(R.id.log_stats_field).findViewById(R.id.stats_tab)
                    .setEnabled(false);

            try {
                findViewById(R.id.log_stats_field).findViewById(
                        R.id.LogScrollView).setVisibility(View.GONE);

                findViewById(R.id.log_stats_field).findViewById(
                        R.id.StatsScrollView).setVisibility(View.VISIBLE);
            } catch (Exception ignored) {
            }
        }

        // Tapping the field itself also cycles ViewMode, whatever overlay is showing.
        if (view == findViewById(R.id.match_field)) {
            AddViewMode();
            ViewModeChange();
        }

    }

    /**
     * The back key's down event is consumed, so back does nothing during the match. Other keys,
     * and back's up event, go to the default handling.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    return true;
            }

        }

        return super.dispatchKeyEvent(event);
    }

}
