/*
 * Plays one league week for both divisions on a worker thread and then shows the results of the
 * configured division in a dialog. onCreate builds the background frame and the result table.
 * onResume opens the database, builds the week state and the dialogs, shows a spinner and starts
 * AutoLeagueProcess. The thread plays each pairing, posts a what=1 message per match to update the
 * spinner text and a final what=0 message that makes the main thread call SetResultView. Its OK
 * button saves the league data and returns to MainMenu. onPause joins the thread before closing
 * the database, then always finishes the activity.
 */
package com.ralrevex.smart_simulation_soccer.View;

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
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.AutoLeagueData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.TeamPointData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.WeeklyLeagueMatchData;
import com.ralrevex.smart_simulation_soccer.Database.DatabaseHelper;
import com.ralrevex.smart_simulation_soccer.MatchModel.MatchEngine;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Tool.DisplayInfo;
import com.ralrevex.smart_simulation_soccer.Tool.ViewCleaner;
import com.ralrevex.smart_simulation_soccer.View.Dialog.TransProgressDialog;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * A pass through this screen lasts one resume, because onPause always ends in finish().
 */
public class AutoLeagueView extends Activity {

    /**
     * Spinner shown while the week is played; its message text is replaced with each finished
     * score.
     */
    private ProgressDialog MatchDialog;
    /**
     * Shown after OK is tapped, while the activity moves to MainMenu.
     */
    private TransProgressDialog TransProgressDialog;
    /**
     * Content view whose only job is the orientation-dependent background.
     */
    private FrameLayout Framelayout;
    /**
     * Week state shared by the worker thread, which fills WeeklyLeagueMatchDataList and team
     * points, and the main thread, which reads them in SetResultView.
     */
    private AutoLeagueData AutoLeagueData;
    /**
     * Recreated in every onResume and closed and nulled in onPause.
     */
    private DatabaseHelper DbHelper;
    /**
     * Writable database used both by AutoLeagueData and by the worker thread's MatchEngine, so
     * onPause closes it only after joining the thread.
     */
    private SQLiteDatabase DbObject;
    /**
     * Worker thread started in onResume and joined in onPause.
     */
    private AutoLeagueProcess leagueProcess;
    /**
     * Created once in onCreate, filled with one row per match by SetResultView, shown as the alert
     * dialog's view and cleared in onPause.
     */
    private TableLayout DialogTableLayout;

    // get back the scaled density of the display
    private float scale(Context context)
    {
        return context.getResources().getDisplayMetrics().scaledDensity;
    }

    // get back twice the 10sp size in pixels
    private int pointWidth(Context context)
    {
        // The cast binds before the doubling, so rounding happens on the 10sp value alone; with
        // scaledDensity 2.0, 10 * 2.0 + 0.5 = 20.5 truncates to 20, giving 40 px.
        return (int) (10 * scale(context) + 0.5f) * 2;
    }

    // get back the team name width size
    private int GetTeamNameWidth(Context context)
    {
        // The display width comes from the application context, while the context argument is only
        // used for the point width.
        int displayWidth = new DisplayInfo(getApplicationContext()).GetDisplayWidth();
        int PointWidth = pointWidth(context);
        int TotalPointWidth = PointWidth * 4;
        // Half the screen less 10 px and four point columns; with a 1080 px display and 40 px
        // points, 540 - 10 - 160 = 370. With a 480 px display and scaledDensity 1.5 (points of 30
        // px), 240 - 10 - 120 = 110, which is raised to the 180 px floor.
        int result = (displayWidth / 2) - 10 - TotalPointWidth;
        if (result < 180) result = 180;
        return result;
    }

    // put the entire thing together and add to the dialog pop up window
    private void SetResultView()
    {
        Log.v("SetResultView", "ok");
        try
        {
            // The spinner is dismissed before the result dialog is shown. If dismissing throws,
            // MainMenu is started and finish() is called, yet the method goes on; isFinishing() is
            // then true, so the else branch at the end runs instead of showing the dialog.
            if ((MatchDialog != null))
            {
                MatchDialog.dismiss();
            }
        }
        catch (Exception ex)
        {
            Intent intent = new Intent(getApplicationContext(), MainMenu.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            AutoLeagueView.this.startActivity(intent);
            AutoLeagueView.this.finish();
            AutoLeagueView.this.overridePendingTransition(R.anim.alpha_close_enter, R.anim.alpha_close_exit);
        }

        int charsize = 12;

        // Small gives 10sp and Large gives 14sp; any other setting keeps 12sp.
        switch (AutoLeagueData.GameConfig.DisplayCharSize)
        {
            case Small:
                charsize = 10;
                break;
            case Large:
                charsize = 14;
                break;
            default:
                charsize = 12;
                break;
        }

        // One table row per match stored for the week, in the order the worker thread played them.
        for (int i = 0; i < AutoLeagueData.WeeklyLeagueMatchDataList.size(); ++i)
        {
            final TeamPointData HometeamPoint = AutoLeagueData.WeeklyLeagueMatchDataList.get(i).GetHomeTeamPointData();
            final TeamPointData AwayteamPoint = AutoLeagueData.WeeklyLeagueMatchDataList.get(i).GetAwayTeamPointData();

            // Keys on the home team's division; home and away come from the same division's
            // ranking list, so they share it.
            if (HometeamPoint.GetDivision() != AutoLeagueData.GameConfig.Division) continue;

            TableRow tableRow = new TableRow(getApplicationContext());
            TextView homeNameText = new TextView(getApplicationContext());
            TextView homeScoreText = new TextView(getApplicationContext());
            TextView dashText = new TextView(getApplicationContext());
            TextView awayScoreText = new TextView(getApplicationContext());
            TextView awayNameText = new TextView(getApplicationContext());

            homeNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, charsize);
            homeScoreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, charsize);
            dashText.setTextSize(TypedValue.COMPLEX_UNIT_SP, charsize);
            awayScoreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, charsize);
            awayNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, charsize);
            homeNameText.setTextColor(Color.WHITE);
            homeScoreText.setTextColor(Color.WHITE);
            dashText.setTextColor(Color.WHITE);
            awayScoreText.setTextColor(Color.WHITE);
            awayNameText.setTextColor(Color.WHITE);
            homeNameText.setGravity(Gravity.CENTER);
            homeScoreText.setGravity(Gravity.CENTER);
            dashText.setGravity(Gravity.CENTER);
            awayScoreText.setGravity(Gravity.CENTER);
            awayNameText.setGravity(Gravity.CENTER);

            // Team id 1 is the club whose score the worker thread takes from the player's last
            // match instead of simulating; its name is drawn in yellow.
            if (((HometeamPoint.GetTeamId() == 1) | (AwayteamPoint.GetTeamId() == 1)))
            {
                if (HometeamPoint.GetTeamId() == 1)
                    homeNameText.setTextColor(Color.YELLOW);
                else awayNameText.setTextColor(Color.YELLOW);
            }

            Log.v("result ", HometeamPoint.GetTeamName() + " " + HometeamPoint.LastMatchScore + " - " + AwayteamPoint.LastMatchScore + " " + AwayteamPoint.GetTeamName() );
            homeNameText.setText(HometeamPoint.GetTeamName() + " ");
            homeScoreText.setText(String.valueOf(HometeamPoint.LastMatchScore));
            dashText.setText(" - ");
            awayNameText.setText(" " + AwayteamPoint.GetTeamName());
            // awayScoreText is set after awayNameText, but the columns go by add order: home name,
            // home score, dash, away score, away name.
            awayScoreText.setText(String.valueOf(AwayteamPoint.LastMatchScore));

            // Both name columns get the width from GetTeamNameWidth, and onResume marks columns 0
            // and 4 stretchable, so the names absorb spare width while the scores and dash wrap
            // their text.
            tableRow.addView(homeNameText, GetTeamNameWidth(getApplicationContext()), TableRow.LayoutParams.WRAP_CONTENT);
            tableRow.addView(homeScoreText, TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
            tableRow.addView(dashText, TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
            tableRow.addView(awayScoreText, TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
            tableRow.addView(awayNameText, GetTeamNameWidth(getApplicationContext()), TableRow.LayoutParams.WRAP_CONTENT);

            DialogTableLayout.addView(tableRow);
        }

        // Dialog message naming the division and the match number of the week, for example
        // "Division 2  < ... >" with the schedule string filled in.
        String MatchDate = getResources().getString(R.string.division) + " " + AutoLeagueData.GameConfig.Division +"  < " + getResources().getString(R.string.schedule_match, AutoLeagueData.GetCurrentMatchNumberDisplay()) + " >";

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.league_result);
        builder.setMessage(MatchDate);

        // Back and Search are consumed so the dialog can only be left through OK, which is where
        // the league data gets saved.
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_SEARCH))
                {
                    return true;
                }
                else return false;
            }
        });

        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
        {
            public void onClick( DialogInterface dialog, int whichButton )
            {
                dialog.dismiss();
                // Saving happens only here, so a week played while the activity is leaving without
                // reaching this button is never saved by this screen.
                AutoLeagueData.LeagueData.SaveLeagueData();

                TransProgressDialog.show();
                // NEW_TASK with CLEAR_TOP brings MainMenu back on top of the stack, and finish()
                // plus the fade animation closes this screen.
                Intent intent = new Intent(getApplicationContext(), MainMenu.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                AutoLeagueView.this.startActivity(intent);
                AutoLeagueView.this.finish();
                AutoLeagueView.this.overridePendingTransition(R.anim.alpha_close_enter, R.anim.alpha_close_exit);
            }
        });

        builder.setView(DialogTableLayout);

        // A dialog shown for an activity whose window is gone throws BadTokenException, so both
        // that case and a finishing activity fall back to opening MainMenu.
        if (!isFinishing()) {
            try {
                builder.show();
            } catch (WindowManager.BadTokenException ex) {
                Intent intent = new Intent(getApplicationContext(), MainMenu.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                AutoLeagueView.this.startActivity(intent);
                AutoLeagueView.this.finish();
                AutoLeagueView.this.overridePendingTransition(R.anim.alpha_close_enter, R.anim.alpha_close_exit);
            }

        } else {
            Intent intent = new Intent(getApplicationContext(), MainMenu.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            AutoLeagueView.this.startActivity(intent);
            AutoLeagueView.this.finish();
            AutoLeagueView.this.overridePendingTransition(R.anim.alpha_close_enter, R.anim.alpha_close_exit);
        }

    }

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);

        // Keeps the screen awake while the thread plays the week.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFormat(PixelFormat.RGBA_8888);

        Log.v("auto_league", "ok");
        Framelayout = new FrameLayout(getApplicationContext());
        setContentView(Framelayout);

        // Padding is in pixels; the background and stretchable columns are set in onResume.
        DialogTableLayout = new TableLayout(getApplicationContext());
        DialogTableLayout.setPadding(5, 5, 5, 5);
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.v("onResume", "auto_league");

        // The database is opened before AutoLeagueData, which is constructed on it.
        DbHelper = new DatabaseHelper(getApplicationContext());
        DbObject = DbHelper.getWritableDatabase();
        AutoLeagueData = new AutoLeagueData(getApplicationContext(), DbObject);

        MatchDialog = new ProgressDialog(this);
        MatchDialog.setIndeterminate(false);
        MatchDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        TransProgressDialog = new TransProgressDialog(this);

        MatchDialog.setIcon(R.drawable.ball_icon_gray);
        MatchDialog.setTitle(R.string.please_wait);
        MatchDialog.setMessage(getResources().getString(R.string.league_match_process));
        // Columns 0 and 4 are the home and away name columns that SetResultView adds.
        DialogTableLayout.setBackgroundResource(R.drawable.info_field_dark_blue);
        DialogTableLayout.setColumnStretchable(0, true);
        DialogTableLayout.setColumnStretchable(4, true);

        Configuration Config = getResources().getConfiguration();
        Framelayout.setBackgroundDrawable(null);
        Framelayout.destroyDrawingCache();

        // Orientation values 1 and 2 are portrait and landscape; any other value uses the portrait
        // image.
        try {
            switch (Config.orientation) {
                case 1://Configuration.ORIENTATION_PORTRAIT:
                    Framelayout.setBackgroundResource(R.drawable.background_blue_portrait);
                    break;
                case 2://Configuration.ORIENTATION_LANDSCAPE:
                    Framelayout.setBackgroundResource(R.drawable.background_blue_landscape);
                    break;
                default:
                    Framelayout.setBackgroundResource(R.drawable.background_blue_portrait);
                    break;
            }
        }
        catch (OutOfMemoryError ex)
        {
            // If the background bitmap cannot be loaded for lack of memory, a gradient drawable is
            // tried, and if that also fails, a flat dark blue at alpha 191 of 255.
            try
            {
                Drawable drawable = getResources().getDrawable(R.drawable.shape_blue_gradient);
                Framelayout.setBackgroundDrawable(drawable);
            }
            catch (OutOfMemoryError exx)
            {
                Framelayout.setBackgroundColor(Color.argb(191, 0, 0, 153));
            }
        }

        // The spinner is shown before the thread starts, so its first what=1 message always has a
        // visible dialog to update.
        MatchDialog.show();

        // The thread object is built here on the main thread, so its Handler field is initialised
        // here too and is bound to the main thread's looper, which is where SetResultView and the
        // spinner updates run.
        leagueProcess = new AutoLeagueProcess(this);
        leagueProcess.start();
    }

    @Override
    public void onConfigurationChanged(Configuration Config) {
        super.onConfigurationChanged(Config);

        // The old background is dropped before the new one is decoded so both bitmaps are not held
        // at once.
        Framelayout.setBackgroundDrawable(null);
        Framelayout.destroyDrawingCache();

        // Runs in place of a restart only for configuration changes the activity declares it
        // handles; any orientation other than portrait gets the landscape image, with the same
        // memory fallbacks as onResume.
        switch (Config.orientation)
        {
            case Configuration.ORIENTATION_PORTRAIT:
                Log.d("onConfigurationChanged!", "PORTRAIT");

                try
                {
                    Framelayout.setBackgroundResource(R.drawable.background_blue_portrait);
                }
                catch (OutOfMemoryError ex)
                {
                try
                {
                    Drawable drawable = getResources().getDrawable(R.drawable.shape_blue_gradient);
                    Framelayout.setBackgroundDrawable(drawable);
                }
                catch (OutOfMemoryError exx)
                {
                    Framelayout.setBackgroundColor(Color.argb(191, 0, 0, 153));
                }

                }

                break;
            default:
                Log.d("onConfigurationChanged!", "LANDSCAPE");
                try
                {
                    Framelayout.setBackgroundResource(R.drawable.background_blue_landscape);
                }
                catch (OutOfMemoryError ex)
                {
                    try
                    {
                        Drawable drawable = getResources().getDrawable(R.drawable.shape_blue_gradient);
                        Framelayout.setBackgroundDrawable(drawable);
                    }
                    catch (OutOfMemoryError exx)
                    {
                        Framelayout.setBackgroundColor(Color.argb(191, 0, 0, 153));
                    }
                }
                break;
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        Log.v("onPause", "AutoLeague");

        // Empties the result table so its rows and their views are released with the activity.
        ViewCleaner.CleanView(DialogTableLayout);

        // A league week still being played finishes on this database before it is closed.
        try
        {
            // join() blocks the main thread until the whole week is played; the what=0 message the
            // thread sends then arrives after finish(), so the handler's isFinishing() check drops
            // it.
            if (leagueProcess != null)
            {
                leagueProcess.join();
            }
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }

        // The helper is closed before the database object; both are nulled so a second onPause
        // skips them.
        if (DbHelper != null)
        {
            DbHelper.close();
            DbHelper = null;
        }

        if (DbObject != null)
        {
            DbObject.close();
            DbObject = null;
        }

        // Asks for a garbage collection and logs free and total heap afterwards.
        final Runtime runtime = Runtime.getRuntime();

        runtime.gc();

        Log.v("memory free / total", "value = " + runtime.freeMemory() + " / " + runtime.totalMemory());

        // Leaving the screen always ends it; the next visit starts from onCreate.
        finish();
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Open dialogs are dismissed when the activity stops, before its window is torn down.
        if ((MatchDialog != null) && (MatchDialog.isShowing()))
        {
            MatchDialog.dismiss();
        }

        if ((TransProgressDialog != null) && (TransProgressDialog.isShowing()))
        {
            TransProgressDialog.dismiss();
        }
    }

    // Thread using internal class
    private class AutoLeagueProcess extends Thread 
    {
        /**
         * Only the handler reads this reference; it stops handling messages once the context has
         * been collected.
         */
        private final WeakReference<Context> mContext;

        private AutoLeagueProcess( Context context )
        {
            mContext = new WeakReference<>(context);
        }

        @Override
        public void run()
        {
            // Every pairing is played before the final message, so SetResultView always sees the
            // full week.
            AutoLeagueMatchProcess();

            // what=0 tells the handler the week is done; what=1 messages carry single results.
            AutoLeagueProcessHandler.sendEmptyMessage(0);
        }

        // start the auto league match
        private void AutoLeagueMatchProcess()
        {
            // One engine, on the activity's database, is reused for every computer-played match of
            // the week.
            final MatchEngine matchEngine = new MatchEngine(getApplicationContext(), DbObject);

            matchEngine.ScheduleType = MatchData.MatchScheduleType.LeagueMatch;
            matchEngine.MatchLocation = MatchData.MatchLocationType.Home;
            matchEngine.PlayingMode = MatchData.PlayingModeType.AutoPlayMode;
            matchEngine.GameConfig.MatchReserved = false;

            // Cleared so only this run's matches appear in the result table.
            AutoLeagueData.WeeklyLeagueMatchDataList.clear();

            // Divisions 1 and 2, each with ranks 1 to 16 looked up in that division's last ranking
            // list.
            for (int div = 1; div < 3; ++div)
            {

                List<TeamPointData> lastRankingList = AutoLeagueData.LeagueData.GetLastRankingList(div);

                for (int i = 1; i < 17; ++i)
                {
                    Log.v("lastRank", "value = " + i);
                    Log.v("matchNumber", "value = " + AutoLeagueData.GetCurrentMatchNumber());
                    // The opponent comes from the schedule for rank i and the current match
                    // number, while the home or away side uses the actual match number.
                    int opponentLastRank = AutoLeagueData.LeagueData.GetLeagueOpponentLastRankId(i, AutoLeagueData.GetCurrentMatchNumber());

                    MatchData.MatchLocationType mLocation = AutoLeagueData.LeagueData.GetLeagueMatchLocation(i, AutoLeagueData.GetActualMatchNumber());

                    Log.v("opponentLastRank", "value = " + opponentLastRank);

                    TeamPointData teamPoint;
                    TeamPointData oppoPoint;

                    // Lists are indexed by rank minus one. For rank 3 drawn against rank 7 with
                    // location Away, teamPoint becomes index 6 (home) and oppoPoint index 2
                    // (away), so teamPoint is always the home side from here on.
                    switch (mLocation)
                    {
                        case Away:
                            teamPoint = lastRankingList.get(opponentLastRank - 1);
                            oppoPoint = lastRankingList.get(i - 1);
                            break;
                        default:
                            teamPoint = lastRankingList.get(i - 1);
                            oppoPoint = lastRankingList.get(opponentLastRank - 1);
                            break;
                    }

                    // Once the activity is finishing, the remaining pairings are skipped without
                    // playing them.
                    if (isFinishing()) continue;

                    // Every pairing is reached twice, once from each side's rank, so the second
                    // visit is skipped once both teams are flagged below.
                    if ((teamPoint.LeagueMatched) || (oppoPoint.LeagueMatched)) continue;

                    // if the player's last hand match has been played
                    // then skip resimulation just use last match data to update the league match data
                    try {
                        // if player's club in the list then check the player's last match location then complete the last match data
                        if ((teamPoint.GetTeamId() == 1) | (oppoPoint.GetTeamId() == 1)) {

                            // The player's match is not simulated; its stored home and away scores
                            // are given to the sides chosen by the player's last match location.
                            TeamPointData homeTeam;
                            TeamPointData awayTeam;

                            // Home puts team id 1 at home; Away puts team id 1 away; any other
                            // value keeps the scheduled order.
                            switch (AutoLeagueData.PlayerLastMatchLocation) {
                                case Home:
                                    if (teamPoint.GetTeamId() == 1)
                                    {
                                        homeTeam = teamPoint;
                                        awayTeam = oppoPoint;
                                    } else
                                    {
                                        homeTeam = oppoPoint;
                                        awayTeam = teamPoint;
                                    }
                                    break;
                                case Away:
                                    if (oppoPoint.GetTeamId() == 1)
                                    {
                                        homeTeam = teamPoint;
                                        awayTeam = oppoPoint;
                                    } else {
                                        homeTeam = oppoPoint;
                                        awayTeam = teamPoint;
                                    }
                                    break;
                                default:
                                    homeTeam = teamPoint;
                                    awayTeam = oppoPoint;
                                    break;
                            }

                            homeTeam.LastMatchScore = AutoLeagueData.GetPlayerLastMatchHome();
                            awayTeam.LastMatchScore = AutoLeagueData.GetPlayerLastMatchAway();

                            // Reassigned so the points and the stored row below keep treating
                            // teamPoint as home.
                            teamPoint = homeTeam;
                            oppoPoint = awayTeam;

                        } else {
                            // Loads the stored match for this week and pair, so a match already
                            // played is read back rather than replayed.
                            matchEngine.LoadLeagueMatchData(AutoLeagueData.GetActualMatchNumber(), teamPoint.GetTeamId(), oppoPoint.GetTeamId());

                            // A match already at MatchEnd keeps its stored score; any other status
                            // is simulated here.
                            switch (matchEngine.MatchStatus) {
                                case MatchEnd:
                                    break;
                                default:

                                    // simulate the match result outcome
                                    try
                                    {
                                        // A failed start is tried once more. MatchResultExecution
                                        // in finally runs either way; if the second start also
                                        // throws, the exception reaches the outer catch after it,
                                        // and that pairing gets no points and no matched flags.
                                        matchEngine.AutoMatchStart();
                                    }
                                    catch (Exception ex)
                                    {
                                        matchEngine.AutoMatchStart();
                                    }
                                    finally
                                    {
                                        // get the match result by setting up related hand data
                                        matchEngine.MatchResultExecution();
                                    }
                                    break;
                            }
                            // The engine reports home and away scores, and teamPoint is the home
                            // side.
                            teamPoint.LastMatchScore = matchEngine.GetHomeTeamData().Score;
                            oppoPoint.LastMatchScore = matchEngine.GetAwayTeamData().Score;
                        }

                        // A 2 - 1 result gives teamPoint a win and oppoPoint a loss, 1 - 2 the
                        // reverse, and equal scores a draw for each.
                        if (teamPoint.LastMatchScore > oppoPoint.LastMatchScore) {
                            teamPoint.AddWonPoint();
                            oppoPoint.AddLostPoint();
                        } else if (teamPoint.LastMatchScore < oppoPoint.LastMatchScore) {
                            teamPoint.AddLostPoint();
                            oppoPoint.AddWonPoint();
                        } else {
                            teamPoint.AddDrawPoint();
                            oppoPoint.AddDrawPoint();
                        }

                        // update the goal point
                        teamPoint.UpdateGoalPoint(oppoPoint);
                        oppoPoint.UpdateGoalPoint(teamPoint);

                        // Both flags are set so the pairing is skipped when the loop reaches the
                        // opponent's rank.
                        teamPoint.LeagueMatched = true;
                        oppoPoint.LeagueMatched = true;

                        // Only matches of the configured division are stored for the result table;
                        // the spinner is still updated for both divisions.
                        if (teamPoint.GetDivision() == AutoLeagueData.GameConfig.Division) {
                            AutoLeagueData.WeeklyLeagueMatchDataList.add(new WeeklyLeagueMatchData(teamPoint, oppoPoint));
                        }

                        // Message.obtain takes a pooled message; what=1 marks a single match
                        // result for the spinner.
                        Message msg = Message.obtain();
                        msg.what = 1;

                        WeeklyLeagueMatchData weeklyLeagueMatchData = new WeeklyLeagueMatchData(teamPoint, oppoPoint);

                        msg.obj = weeklyLeagueMatchData;

                        AutoLeagueProcessHandler.sendMessage(msg);

                    } catch (Exception ex)
                    {
                        // A failure in one pairing is logged and the loop moves to the next rank.
                        ex.printStackTrace();
                    }
                }
            }
        }

        // shows each match result in the progress dialog and the final result table when done
        private Handler AutoLeagueProcessHandler = new Handler()
        {
            @Override
            public void handleMessage( Message msg )
            {
                Log.v("msg", "value = " + msg);
                // Once the context is collected, the message is ignored.
                if (mContext.get() == null)
                {
                    return;
                }

                Log.v("msg", "value = " + msg);

                // Messages arriving after finish(), such as those handled after onPause has joined
                // the thread, are dropped.
                if (!isFinishing())
                {
                    switch (msg.what)
                    {
                        // End of the week: dismiss the spinner and show the result table.
                        case 0:
                            SetResultView();
                            break;
                        // One finished match, shown as "Home 2 - 1 Away" in the spinner's message.
                        case 1:
                            WeeklyLeagueMatchData weeklyLeagueMatchData = (WeeklyLeagueMatchData) msg.obj;

                            WeeklyLeagueMatchData matchdata = weeklyLeagueMatchData;

                            String messageString = matchdata.GetHomeTeamPointData().GetTeamName() + " " + matchdata.GetHomeTeamPointData().LastMatchScore + " - " +
                                    matchdata.GetAwayTeamPointData().LastMatchScore + " " + matchdata.GetAwayTeamPointData().GetTeamName() ;

                            MatchDialog.setMessage(messageString);
                            break;
                    }
                }
            }
        }; // end of the handler
    }; // end of class

}
