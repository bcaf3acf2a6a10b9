/*
 * Runs the league-mode main menu: it shows the club's division, season and trade points, the
 * previous and next match, player-status notices, and a launcher of buttons that lead to the other
 * screens or advance the schedule. onCreate only inflates the layout and looks up views. onResume
 * opens a writable database, loads LeagueModePlayersData from it, builds the dialogs and toasts
 * and wires the menu buttons to onClick. onPause waits for a running worker thread and closes the
 * database, and onStop finishes the activity, so each visit starts from freshly loaded data.
 * onClick saves the current situation and then starts another screen, or, for the Next button,
 * ends the season, plays an off week or opens the match screen, depending on the schedule
 * position; the season-end save and the off-week advance run on Thread subclasses whose Handlers
 * bring the result back to the UI thread.
 */
package com.ralrevex.smart_simulation_soccer.View;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.GameConfig;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData;
import com.ralrevex.smart_simulation_soccer.Database.DatabaseHelper;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Tool.CleanCache;

/**
 * One onClick serves all sixteen launcher buttons and the four config-dialog controls; onResume
 * registers them, and onClick tells them apart by comparing the clicked View reference with each
 * field.
 */
public class MainMenu extends Activity implements View.OnClickListener{

    // Definition
    private final int LONG_DELAY = 3500;
    private final int SHORT_DELAY = 2000;

    /**
     * Root of the inflated menu layout. Every view lookup outside the two launchers goes through
     * it, and its background is replaced whenever the orientation is set up or changes.
     */
    private FrameLayout content;
    /**
     * Both launchers exist in the layout at once; SetViews hides one of their enclosing units, so
     * both button sets stay wired and both receive the player list in SetMatchInfo.
     */
    private com.ralrevex.smart_simulation_soccer.View.ExtendView.MenuLauncher MenuLauncherPortrait, MenuLauncherLandscape;
    /**
     * Built in SetTextSize rather than onCreate so that they take the current Config; they are
     * rebuilt whenever the display text size changes. SetInfoToast fills and shows them, and the
     * Next button and onStop cancel the ones on screen.
     */
    private com.ralrevex.smart_simulation_soccer.View.ExtendView.TitleInfoToast InjuryInfoToast, SuspensionInfoToast, DejectedInfoToast, ExhaustedInfoToast, ScoutListInfoToast;

    /**
     * Assigned only in onResume, from a connection opened there. Nearly every method reads Config,
     * schedule and player lists through it, so those methods rely on onResume having run first.
     */
    private com.ralrevex.smart_simulation_soccer.Database.DataModel.LeagueModePlayersData LeagueModePlayersData;
    /**
     * Created lazily the first time ShowFirstStartDialog runs and then reused for the rest of this
     * activity instance; onStop dismisses it if it is showing.
     */
    private com.ralrevex.smart_simulation_soccer.View.Dialog.StartUpDialog StartUpDialog;
    /**
     * Rebuilt on each onResume with the current Config and ScheduleData. Its close button and
     * three inner buttons report to this activity's onClick.
     */
    private com.ralrevex.smart_simulation_soccer.View.Dialog.ConfigDialog ConfigDialog;
    /**
     * Shown just before a navigation that finishes this activity; onStop dismisses it so its
     * window does not outlive the activity.
     */
    private com.ralrevex.smart_simulation_soccer.View.Dialog.TransProgressDialog TransProgressDialog;
    /**
     * The two panels display the last and the coming schedule entry, and both are refreshed by
     * SetMatchInfo and resized by SetTextSize.
     */
    private com.ralrevex.smart_simulation_soccer.View.ExtendView.MenuMatchInfoView PreviousMatchInfoView, NextMatchInfoView;

    /**
     * The helper and the database it opens are created in onResume and closed and nulled in
     * onPause, so the connection is held only while the menu is in the foreground.
     */
    private DatabaseHelper DbHelper;
    private SQLiteDatabase DbObject;
    /**
     * A single spinner dialog shared by both worker threads and by the Help and match navigations.
     * Each user reconfigures its title, message and icon before showing it. It is created
     * non-cancelable in onResume.
     */
    private ProgressDialog ProgressDialog;
    /**
     * Holds the most recently started worker (season save or off week) so that onPause can join it
     * before closing the database that the worker uses.
     */
    private Thread Worker;

    /**
     * Both rows use the same view ids inside different launcher views, which is why onCreate looks
     * each one up inside its own launcher.
     */
    private ImageButton TeamSettingsButtonPortrait, ScheduleButtonPortrait, TradeButtonPortrait, ScoreSheetButtonPortrait, HallOfTheFameButtonPortrait, ConfigButtonPortrait, HelpButtonPortrait, NextButtonPortrait;
    private ImageButton TeamSettingsButtonLandscape, ScheduleButtonLandscape, TradeButtonLandscape, ScoreSheetButtonLandscape, HallOfTheFameButtonLandscape, ConfigButtonLandscape, HelpButtonLandscape, NextButtonLandscape;

    /**
     * The banner ad from the layout; it is loaded in onCreate, resumed and paused with the
     * activity, and destroyed in onDestroy.
     */
    private AdView mAdView;
    /**
     * Used only for the season-end analytics event logged when the season result dialog is
     * confirmed.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onAttachedToWindow(){
        super.onAttachedToWindow();
        // Requests a 32-bit RGBA window format, repeated here after the window is attached in
        // addition to the same call in onCreate.
        this.getWindow().setFormat(PixelFormat.RGBA_8888);
    }

    /**
     * Does only view inflation and lookup, which do not depend on game data. Everything that reads
     * the database is left to onResume, because onPause closes the connection and the menu has to
     * reload on every return to the foreground.
     */
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Keeps the display awake while this menu is in front.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.getWindow().setFormat(PixelFormat.RGBA_8888);
        LayoutInflater inflater = this.getLayoutInflater();
        // Inflated with a null parent, so the view tree can be searched before setContentView
        // attaches it at the end of onCreate.
        content = (FrameLayout)inflater.inflate(R.layout.main_menu_layout, null);
        mAdView = content.findViewById(R.id.adView);
        // A default ad request with no extra targeting parameters.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Views of portrait
        MenuLauncherPortrait = content.findViewById(R.id.menuLauncherPortrait);
        // Looked up inside the portrait launcher rather than through content: both launchers
        // contain the same ids, and content.findViewById would return the first match it finds,
        // which could belong to the other launcher.
        TeamSettingsButtonPortrait = MenuLauncherPortrait.findViewById(R.id.team_settings_button);
        ScheduleButtonPortrait = MenuLauncherPortrait.findViewById(R.id.schedule_button);
        TradeButtonPortrait = MenuLauncherPortrait.findViewById(R.id.trade_button);
        ScoreSheetButtonPortrait = MenuLauncherPortrait.findViewById(R.id.scoresheet_button);
        HallOfTheFameButtonPortrait = MenuLauncherPortrait.findViewById(R.id.hall_of_the_fame_button);
        ConfigButtonPortrait = MenuLauncherPortrait.findViewById(R.id.config_button);
        HelpButtonPortrait = MenuLauncherPortrait.findViewById(R.id.help_button);
        NextButtonPortrait = MenuLauncherPortrait.findViewById(R.id.next_button);

        // Views of landscape
        MenuLauncherLandscape = content.findViewById(R.id.menuLauncherLandscape);
        // Same ids as the portrait set, resolved inside the landscape launcher so that each field
        // points at its own button.
        TeamSettingsButtonLandscape = MenuLauncherLandscape.findViewById(R.id.team_settings_button);
        ScheduleButtonLandscape = MenuLauncherLandscape.findViewById(R.id.schedule_button);
        TradeButtonLandscape = MenuLauncherLandscape.findViewById(R.id.trade_button);
        ScoreSheetButtonLandscape = MenuLauncherLandscape.findViewById(R.id.scoresheet_button);
        HallOfTheFameButtonLandscape = MenuLauncherLandscape.findViewById(R.id.hall_of_the_fame_button);
        ConfigButtonLandscape = MenuLauncherLandscape.findViewById(R.id.config_button);
        HelpButtonLandscape = MenuLauncherLandscape.findViewById(R.id.help_button);
        NextButtonLandscape = MenuLauncherLandscape.findViewById(R.id.next_button);

        // Both panels are filled later by SetMatchInfo, with the type argument selecting which
        // schedule entry each one shows.
        PreviousMatchInfoView = content.findViewById(R.id.previousMatchInfo);
        NextMatchInfoView = content.findViewById(R.id.nextMatchInfo);

        // The tree was fully searched before being set as the content view, so the fields above
        // are ready before any later lifecycle callback.
        setContentView(content);
    }

    /**
     * Called from onResume at the start of the first season instead of SetInfoToast. Passing this
     * twice gives the dialog this activity both as its context and as a second argument of its own
     * constructor.
     */
    public void ShowFirstStartDialog(){
        if(StartUpDialog == null){
            StartUpDialog = new com.ralrevex.smart_simulation_soccer.View.Dialog.StartUpDialog(this, this);
        }
        StartUpDialog.show();
    }

    /**
     * Reached from onClick when CurrentSchedule has run past the last schedule entry. It moves
     * Config to the next season, computes league, cup and championship points, fills a result
     * layout, adds the total to the trade points and the team total, and shows a dialog. Only the
     * dialog's OK button continues, by logging an analytics event and starting
     * SaveSeasonResultProcess. The Config changes made here stay in memory until that save runs.
     */
    private void SeasonEndProcess(){
        // Season is advanced and the schedule reset to its first entry before anything else, so
        // the dialog title below subtracts one to show the season that just ended.
        LeagueModePlayersData.Config.Season++;
        LeagueModePlayersData.Config.CurrentSchedule = 1;
        int LeaguePoint, CupPoint, ChampionshipPoint;
        int TotalPoint, Division, Rank;
        // The point multiplier comes from the playing division reported by LeagueData. The
        // headline branches further down test Config.Division instead.
        Division = LeagueModePlayersData.LeagueData.GetPlayingDivision();
        Rank = LeagueModePlayersData.LeagueData.GetCurrentRank();
        // The finishing division and rank are copied into Config before the next season's data
        // replaces the league data.
        LeagueModePlayersData.Config.LastDivision = Division;
        LeagueModePlayersData.Config.LastRanking = Rank;

        // League points equal the distance of the playing division from 3, multiplied by a base
        // chosen by rank. For example, Division 1 and Rank 1 give |3 - 1| * 3000 = 6000, and
        // Division 2 and Rank 7 give 1 * 1500 = 1500. Ranks of 10 or more, and any rank below 1,
        // fall to the default base of 1000.
        switch(Rank){
            case 1:
                LeaguePoint = Math.abs(3 - Division) * 3000;
                break;
            case 2:
                LeaguePoint = Math.abs(3 - Division) * 2500;
                break;
            case 3: case 4: case 5:
                LeaguePoint = Math.abs(3 - Division) * 2000;
                break;
            case 6: case 7: case 8: case 9:
                LeaguePoint = Math.abs(3 - Division) * 1500;
                break;
            default:
                LeaguePoint = Math.abs(3 - Division) * 1000;
                break;
        }

        // The cup base uses the same division multiplier. CupCount 1 gives 3000, 2 gives 2000, 3
        // and 4 give 1500, and any other value, including 0, gives 1000. For example, Division 2
        // with CupCount 3 gives 1 * 1500 = 1500.
        switch(LeagueModePlayersData.Config.CupCount){
            case 1:
                CupPoint = Math.abs(3 - Division) * 3000;
                break;
            case 2:
                CupPoint = Math.abs(3 - Division) * 2000;
                break;
            case 3: case 4:
                CupPoint = Math.abs(3 - Division) * 1500;
                break;
            default:
                CupPoint = Math.abs(3 - Division) * 1000;
                break;
        }

        // Championship points are fixed amounts that are not scaled by division. Unlike the cup, a
        // count of 0 earns nothing here, and counts of 5 and above earn 1500.
        switch(LeagueModePlayersData.Config.ChampionshipCount){
            case 1:
                ChampionshipPoint = 10000;
                break;
            case 2:
                ChampionshipPoint = 5000;
                break;
            case 3: case 4:
                ChampionshipPoint = 3000;
                break;
            case 0:
                ChampionshipPoint = 0;
                break;
            default:
                ChampionshipPoint = 1500;
                break;
        }

        // For example, a Division 1 title (6000) with CupCount 1 (6000) and ChampionshipCount 0
        // (0) makes 12000.
        TotalPoint = LeaguePoint + CupPoint + ChampionshipPoint;
        // A fresh result layout is inflated for each season end and handed to the dialog below; it
        // has no parent until the dialog adopts it.
        LinearLayout ResultView = (LinearLayout)getLayoutInflater().inflate(R.layout.season_result_layout, null);
        int PointTitleTextSize, PointResultTextSize, PointValueTextSize, ComTitleTextSize, ComTextSize;
        // Five text sizes in sp are picked from the display size setting, and any value not listed
        // falls to the Normal sizes. For example, Large gives 16 for point titles and results, 14
        // for point values, and 12 for the season statistics rows.
        switch (LeagueModePlayersData.Config.DisplayCharSize) {
            case Large:
                PointTitleTextSize = 16;
                PointResultTextSize = 16;
                PointValueTextSize = 14;
                ComTitleTextSize = 16;
                ComTextSize = 12;
                break;
            case Small:
                PointTitleTextSize = 12;
                PointResultTextSize = 12;
                PointValueTextSize = 10;
                ComTitleTextSize = 12;
                ComTextSize = 8;
                break;
            case Normal:
            default:
                PointTitleTextSize = 14;
                PointResultTextSize = 14;
                PointValueTextSize = 12;
                ComTitleTextSize = 14;
                ComTextSize = 10;
                break;
        }
        ((TextView)ResultView.findViewById(R.id.league_point_title)).setTextSize(TypedValue.COMPLEX_UNIT_SP, PointTitleTextSize);
        ((TextView)ResultView.findViewById(R.id.league_point_result)).setTextSize(TypedValue.COMPLEX_UNIT_SP, PointResultTextSize);
        ((TextView)ResultView.findViewById(R.id.league_point_value)).setTextSize(TypedValue.COMPLEX_UNIT_SP, PointValueTextSize);
        ((TextView)ResultView.findViewById(R.id.cup_point_title)).setTextSize(TypedValue.COMPLEX_UNIT_SP, PointTitleTextSize);
        ((TextView)ResultView.findViewById(R.id.cup_point_result)).setTextSize(TypedValue.COMPLEX_UNIT_SP, PointResultTextSize);
        ((TextView)ResultView.findViewById(R.id.cup_point_value)).setTextSize(TypedValue.COMPLEX_UNIT_SP, PointValueTextSize);
        ((TextView)ResultView.findViewById(R.id.championship_point_title)).setTextSize(TypedValue.COMPLEX_UNIT_SP, PointTitleTextSize);
        ((TextView)ResultView.findViewById(R.id.championship_point_result)).setTextSize(TypedValue.COMPLEX_UNIT_SP, PointResultTextSize);
        ((TextView)ResultView.findViewById(R.id.championship_point_value)).setTextSize(TypedValue.COMPLEX_UNIT_SP, PointValueTextSize);
        ((TextView)ResultView.findViewById(R.id.total_point_title)).setTextSize(TypedValue.COMPLEX_UNIT_SP, PointTitleTextSize);
        ((TextView)ResultView.findViewById(R.id.total_point_result)).setTextSize(TypedValue.COMPLEX_UNIT_SP, PointResultTextSize);
        ((TextView)ResultView.findViewById(R.id.total_point_value)).setTextSize(TypedValue.COMPLEX_UNIT_SP, PointValueTextSize);
        ((TextView)ResultView.findViewById(R.id.title_season_got_goals_per_game)).setTextSize(TypedValue.COMPLEX_UNIT_SP, ComTextSize);
        ((TextView)ResultView.findViewById(R.id.value_season_got_goals_per_game)).setTextSize(TypedValue.COMPLEX_UNIT_SP, ComTextSize);
        ((TextView)ResultView.findViewById(R.id.title_season_lost_goals_per_game)).setTextSize(TypedValue.COMPLEX_UNIT_SP, ComTextSize);
        ((TextView)ResultView.findViewById(R.id.value_season_lost_goals_per_game)).setTextSize(TypedValue.COMPLEX_UNIT_SP, ComTextSize);
        ((TextView)ResultView.findViewById(R.id.title_season_team_top_scorer)).setTextSize(TypedValue.COMPLEX_UNIT_SP, ComTextSize);
        ((TextView)ResultView.findViewById(R.id.name_season_team_top_scorer)).setTextSize(TypedValue.COMPLEX_UNIT_SP, ComTextSize);
        ((TextView)ResultView.findViewById(R.id.value_season_team_top_scorer)).setTextSize(TypedValue.COMPLEX_UNIT_SP, ComTextSize);
        ((TextView)ResultView.findViewById(R.id.title_season_team_top_assists)).setTextSize(TypedValue.COMPLEX_UNIT_SP, ComTextSize);
        ((TextView)ResultView.findViewById(R.id.name_season_team_top_assists)).setTextSize(TypedValue.COMPLEX_UNIT_SP, ComTextSize);
        ((TextView)ResultView.findViewById(R.id.value_season_team_top_assists)).setTextSize(TypedValue.COMPLEX_UNIT_SP, ComTextSize);
        ((TextView)ResultView.findViewById(R.id.owner_comment_title)).setTextSize(TypedValue.COMPLEX_UNIT_SP, ComTitleTextSize);
        ((TextView)ResultView.findViewById(R.id.owner_comment_detail)).setTextSize(TypedValue.COMPLEX_UNIT_SP, PointValueTextSize);
        ((TextView)ResultView.findViewById(R.id.fan_voice_title)).setTextSize(TypedValue.COMPLEX_UNIT_SP, ComTitleTextSize);
        ((TextView)ResultView.findViewById(R.id.fan_voice_detail)).setTextSize(TypedValue.COMPLEX_UNIT_SP, PointValueTextSize);

        ((TextView)ResultView.findViewById(R.id.league_point_title)).setText(LeagueModePlayersData.GetDivisionLeagueString());
        ((TextView)ResultView.findViewById(R.id.owner_comment_title)).setText("< " + getResources().getString(R.string.owner_comment_title) + " >");
        ((TextView)ResultView.findViewById(R.id.fan_voice_title)).setText("< " + getResources().getString(R.string.fan_voice_title) + " >");

        // Both text blocks are fetched from the data model here and written into the layout near
        // the end of the method, after the headline and statistics are filled.
        String s_owner_comment, s_fans_voice;
        s_owner_comment = LeagueModePlayersData.GetOwnersComment();
        // The league headline is chosen on Config.Division and Rank. In Division 1, ranks
        // 1-2 are highlighted in yellow and any rank above 14 is shown in red with the demotion
        // text. In Division 2, ranks 1-2 carry the promotion text. Every other case shows only the
        // rank.
        if((LeagueModePlayersData.Config.Division == 1) && (Rank == 1)){
            // A zero Division1Champion count selects the first-champions wording; any other value
            // selects the plain champions wording. The league row is then coloured yellow.
            if(LeagueModePlayersData.TeamAchievementData.Division1Champion == 0){
                ((TextView)ResultView.findViewById(R.id.league_point_result)).setText("<< " + getResources().getString(R.string.first_champions) + " >>");
            }
            else{
                ((TextView)ResultView.findViewById(R.id.league_point_result)).setText("<< " + getResources().getString(R.string.champions) + " >>");
            }
            ((TextView)ResultView.findViewById(R.id.league_point_title)).setTextColor(Color.YELLOW);
            ((TextView)ResultView.findViewById(R.id.league_point_result)).setTextColor(Color.YELLOW);
            ((TextView)ResultView.findViewById(R.id.league_point_value)).setTextColor(Color.YELLOW);
        }
        else if((LeagueModePlayersData.Config.Division == 1) && (Rank == 2)){
            ((TextView)ResultView.findViewById(R.id.league_point_result)).setText("< " + getResources().getString(R.string.finalist) + " >");
            ((TextView)ResultView.findViewById(R.id.league_point_title)).setTextColor(Color.YELLOW);
            ((TextView)ResultView.findViewById(R.id.league_point_result)).setTextColor(Color.YELLOW);
            ((TextView)ResultView.findViewById(R.id.league_point_value)).setTextColor(Color.YELLOW);
        }
        else if((LeagueModePlayersData.Config.Division == 1) && (Rank > 14)){
            ((TextView)ResultView.findViewById(R.id.league_point_result)).setText("< " + getResources().getString(R.string.rank, Rank) + " > " + getResources().getString(R.string.league_demotion));
            ((TextView)ResultView.findViewById(R.id.league_point_title)).setTextColor(Color.RED);
            ((TextView)ResultView.findViewById(R.id.league_point_result)).setTextColor(Color.RED);
        }
        else if((LeagueModePlayersData.Config.Division == 2) && (Rank == 1)){
            // The same first-title test as in Division 1, applied to the Division 2 counter, with
            // the promotion text appended after the title wording.
            if(LeagueModePlayersData.TeamAchievementData.Division2Champion == 0){
                ((TextView)ResultView.findViewById(R.id.league_point_result)).setText("<< " + getResources().getString(R.string.first_champions) + " >> " + getResources().getString(R.string.league_promotion));
            }
            else{
                ((TextView)ResultView.findViewById(R.id.league_point_result)).setText("<< " + getResources().getString(R.string.champions) + " >> " + getResources().getString(R.string.league_promotion));
            }
            ((TextView)ResultView.findViewById(R.id.league_point_title)).setTextColor(Color.YELLOW);
            ((TextView)ResultView.findViewById(R.id.league_point_result)).setTextColor(Color.YELLOW);
            ((TextView)ResultView.findViewById(R.id.league_point_value)).setTextColor(Color.YELLOW);
        }
        else if((LeagueModePlayersData.Config.Division == 2) && (Rank == 2)){
            ((TextView)ResultView.findViewById(R.id.league_point_result)).setText("< " + getResources().getString(R.string.finalist) + " > " + getResources().getString(R.string.league_promotion));
            ((TextView)ResultView.findViewById(R.id.league_point_title)).setTextColor(Color.YELLOW);
            ((TextView)ResultView.findViewById(R.id.league_point_result)).setTextColor(Color.YELLOW);
            ((TextView)ResultView.findViewById(R.id.league_point_value)).setTextColor(Color.YELLOW);
        }
        else{
            ((TextView)ResultView.findViewById(R.id.league_point_result)).setText("< " + getResources().getString(R.string.rank, Rank) + " >");
        }
        // The fans' text is logged verbosely before it is set into the layout together with the
        // owner's comment further down.
        s_fans_voice = LeagueModePlayersData.GetFansVoice();
        Log.v("fan_voice", s_fans_voice);
        ((TextView)ResultView.findViewById(R.id.value_season_got_goals_per_game)).setText(String.valueOf(LeagueModePlayersData.LeagueData.GetMyTeamPointData().GetAverageGotGoals()));
        ((TextView)ResultView.findViewById(R.id.value_season_lost_goals_per_game)).setText(String.valueOf(LeagueModePlayersData.LeagueData.GetMyTeamPointData().GetAverageLostGoals()));
        // Two passes find the top scorer. The first finds the highest season score, and the second
        // below joins, comma-separated, the DisplayName of every player who reaches it. For
        // example, season scores 5, 12 and 12 give max_score 12, the names "A, B" and the value
        // "12G".
        int max_score, max_assists;
        max_score = 0;
        for(int i = 0; i < LeagueModePlayersData.UsersTeamPlayersData.PlayerList.size(); i++){
            if(LeagueModePlayersData.UsersTeamPlayersData.PlayerList.get(i).GetSeasonScore() > max_score){
                max_score = LeagueModePlayersData.UsersTeamPlayersData.PlayerList.get(i).GetSeasonScore();
            }
        }
        // The same maximum search for season assists, starting from 0, so a squad in which nobody
        // assisted leaves max_assists at 0.
        max_assists = 0;
        for(int i = 0; i < LeagueModePlayersData.UsersTeamPlayersData.PlayerList.size(); i++){
            if(LeagueModePlayersData.UsersTeamPlayersData.PlayerList.get(i).GetSeasonAssist() > max_assists){
                max_assists = LeagueModePlayersData.UsersTeamPlayersData.PlayerList.get(i).GetSeasonAssist();
            }
        }
        // When nobody scored, or the player list is empty, the top-scorer name and value views
        // keep whatever the inflated layout contains.
        if(max_score != 0){
            String top_scorer_name = "";
            // The joining loop walks the list in order, so tied players appear in list order, with
            // ", " placed only between names.
            for(int i = 0; i < LeagueModePlayersData.UsersTeamPlayersData.PlayerList.size(); i++){
                if(LeagueModePlayersData.UsersTeamPlayersData.PlayerList.get(i).GetSeasonScore() == max_score){
                    if(top_scorer_name.equals("")){
                        top_scorer_name = top_scorer_name + LeagueModePlayersData.UsersTeamPlayersData.PlayerList.get(i).DisplayName;
                    }
                    else{
                        top_scorer_name = top_scorer_name + ", " + LeagueModePlayersData.UsersTeamPlayersData.PlayerList.get(i).DisplayName;
                    }
                }
            }
            ((TextView)ResultView.findViewById(R.id.name_season_team_top_scorer)).setText(top_scorer_name);
            ((TextView)ResultView.findViewById(R.id.value_season_team_top_scorer)).setText(String.valueOf(max_score) + "G");
        }
        // The assists block mirrors the scorer block, with an "A" suffix on the value; for
        // example, max_assists 9 shows "9A".
        if(max_assists != 0){
            String top_assist_name = "";
            for(int i = 0; i < LeagueModePlayersData.UsersTeamPlayersData.PlayerList.size(); i++){
                if(LeagueModePlayersData.UsersTeamPlayersData.PlayerList.get(i).GetSeasonAssist() == max_assists){
                    if(top_assist_name.equals("")){
                        top_assist_name = top_assist_name + LeagueModePlayersData.UsersTeamPlayersData.PlayerList.get(i).DisplayName;
                    }
                    else{
                        top_assist_name = top_assist_name + ", " + LeagueModePlayersData.UsersTeamPlayersData.PlayerList.get(i).DisplayName;
                    }
                }
            }
            ((TextView)ResultView.findViewById(R.id.name_season_team_top_assists)).setText(top_assist_name);
            ((TextView)ResultView.findViewById(R.id.value_season_team_top_assists)).setText(String.valueOf(max_assists) + "A");
        }

        ((TextView)ResultView.findViewById(R.id.league_point_value)).setText(String.valueOf(LeaguePoint) + "pt");
        Log.v("cup_count", "value = " + LeagueModePlayersData.Config.CupCount);
        ((TextView)ResultView.findViewById(R.id.cup_point_title)).setText(LeagueModePlayersData.GetDivisionCupString());
        // The cup result text follows CupCount as a stage: 1 is champions (yellow row), 2 is
        // finalist, 3 and 4 are semi-finalist, 5 and 6 are quarter-finalist, and 7, 8 and any
        // other value show the eighth-finalist text. For example, CupCount 5 shows
        // quarter-finalist and earns a cup base of 1000.
        switch (LeagueModePlayersData.Config.CupCount){
            case 1:
                ((TextView)ResultView.findViewById(R.id.cup_point_result)).setText("<<" + getResources().getString(R.string.champions) + ">>");
                ((TextView)ResultView.findViewById(R.id.cup_point_title)).setTextColor(Color.YELLOW);
                ((TextView)ResultView.findViewById(R.id.cup_point_result)).setTextColor(Color.YELLOW);
                ((TextView)ResultView.findViewById(R.id.cup_point_value)).setTextColor(Color.YELLOW);
                break;
            case 2:
                ((TextView)ResultView.findViewById(R.id.cup_point_result)).setText("< " + getResources().getString(R.string.finalist) + " >");
                break;
            case 3:
                ((TextView)ResultView.findViewById(R.id.cup_point_result)).setText("< " + getResources().getString(R.string.semi_finalist) + " >");
                break;
            case 4:
                ((TextView)ResultView.findViewById(R.id.cup_point_result)).setText("< " + getResources().getString(R.string.semi_finalist) + " >");
                break;
            case 5:
                ((TextView)ResultView.findViewById(R.id.cup_point_result)).setText("< " + getResources().getString(R.string.quarter_finalist) + " >");
                break;
            case 6:
                ((TextView)ResultView.findViewById(R.id.cup_point_result)).setText("< " + getResources().getString(R.string.quarter_finalist) + " >");
                break;
            case 7:
                ((TextView)ResultView.findViewById(R.id.cup_point_result)).setText("< " + getResources().getString(R.string.eighth_finalist) + " >");
                break;
            case 8:
                ((TextView)ResultView.findViewById(R.id.cup_point_result)).setText("< " + getResources().getString(R.string.eighth_finalist) + " >");
                break;
            default:
                ((TextView)ResultView.findViewById(R.id.cup_point_result)).setText("< " + getResources().getString(R.string.eighth_finalist) + " >");
                break;
        }
        ((TextView)ResultView.findViewById(R.id.cup_point_value)).setText(String.valueOf(CupPoint) + "pt");

        Log.v("championship_count", "value = " + LeagueModePlayersData.Config.ChampionshipCount);
        // The championship text uses the same stage mapping as the cup for counts 1 to 8. Any
        // other count, including 0, reaches the default, which hides the row.
        switch (LeagueModePlayersData.Config.ChampionshipCount){
            case 1:
                ((TextView)ResultView.findViewById(R.id.championship_point_result)).setText("<<" + getResources().getString(R.string.champions) + ">>");
                ((TextView)ResultView.findViewById(R.id.championship_point_title)).setTextColor(Color.YELLOW);
                ((TextView)ResultView.findViewById(R.id.championship_point_result)).setTextColor(Color.YELLOW);
                ((TextView)ResultView.findViewById(R.id.championship_point_value)).setTextColor(Color.YELLOW);
                break;
            case 2:
                ((TextView)ResultView.findViewById(R.id.championship_point_result)).setText("< " + getResources().getString(R.string.finalist) + " >");
                break;
            case 3:
                ((TextView)ResultView.findViewById(R.id.championship_point_result)).setText("< " + getResources().getString(R.string.semi_finalist) + " >");
                break;
            case 4:
                ((TextView)ResultView.findViewById(R.id.championship_point_result)).setText("< " + getResources().getString(R.string.semi_finalist) + " >");
                break;
            case 5:
                ((TextView)ResultView.findViewById(R.id.championship_point_result)).setText("< " + getResources().getString(R.string.quarter_finalist) + " >");
                break;
            case 6:
                ((TextView)ResultView.findViewById(R.id.championship_point_result)).setText("< " + getResources().getString(R.string.quarter_finalist) + " >");
                break;
            case 7:
                ((TextView)ResultView.findViewById(R.id.championship_point_result)).setText("< " + getResources().getString(R.string.eighth_finalist) + " >");
                break;
            case 8:
                ((TextView)ResultView.findViewById(R.id.championship_point_result)).setText("< " + getResources().getString(R.string.eighth_finalist) + " >");
                break;
            default:
                // Alpha 0 makes the three championship views invisible while they still take their
                // space in the layout, so the rows below do not shift.
                ResultView.findViewById(R.id.championship_point_title).setAlpha(0);
                ResultView.findViewById(R.id.championship_point_result).setAlpha(0);
                ResultView.findViewById(R.id.championship_point_value).setAlpha(0);
                break;
        }
        ((TextView)ResultView.findViewById(R.id.championship_point_value)).setText(String.valueOf(ChampionshipPoint) + "pt");
        ((TextView)ResultView.findViewById(R.id.owner_comment_detail)).setText(s_owner_comment);
        ((TextView)ResultView.findViewById(R.id.fan_voice_detail)).setText(s_fans_voice);
        ((TextView)ResultView.findViewById(R.id.total_point_value)).setText(String.valueOf(TotalPoint) + "pt");
        // The season total is added both to the spendable trade points and to the team's lifetime
        // total. Only the trade points are capped afterwards.
        LeagueModePlayersData.Config.TradePoint += TotalPoint;
        LeagueModePlayersData.TeamAchievementData.TeamTotalGotPoint += TotalPoint;
        // Caps trade points at 999999. For example, 995000 plus a 12000 award gives 1007000, which
        // is stored as 999999.
        if(LeagueModePlayersData.Config.TradePoint > 999999){
            LeagueModePlayersData.Config.TradePoint = 999999;
        }

        // The dialog is built only while the activity is not finishing, since a dialog needs a
        // live activity window to attach to.
        if (!this.isFinishing()) {
            // The title shows Season - 1 because Season was already advanced at the top of this
            // method.
            new AlertDialog.Builder(this).setTitle((LeagueModePlayersData.Config.Season - 1) + " " + getResources().getString(R.string.season)).setMessage(getResources().getString(R.string.result)).setView(ResultView).setOnKeyListener(new DialogInterface.OnKeyListener(){
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event){
                    // Returning true for Back and Search consumes those keys, so OK is the only
                    // way out of the dialog, and that is the path that starts the save.
                    if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SEARCH) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton){
                    // The analytics bundle reads Season and TradePoint after this method has
                    // updated them. Any exception while gathering device data or logging is
                    // swallowed, so the save below runs regardless.
                    try {
                        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                        Bundle params = new Bundle();
                        params.putString("MODEL", Build.MODEL);
                        params.putString("API", String.valueOf(Build.VERSION.SDK_INT));
                        params.putString("Memory", String.valueOf(activityManager.getMemoryClass()) + "MB");
                        params.putString("LMemory", String.valueOf(activityManager.getLargeMemoryClass()) + "MB");
                        params.putString("Team", LeagueModePlayersData.Config.PlayerTeamName);
                        params.putString("Season", String.valueOf(LeagueModePlayersData.Config.Season));
                        params.putString("Division", String.valueOf(LeagueModePlayersData.Config.Division));
                        params.putString("ranking", String.valueOf(LeagueModePlayersData.GetCurrentRank()));
                        params.putString("pt", String.valueOf(LeagueModePlayersData.Config.TradePoint));
                        mFirebaseAnalytics.logEvent("EndSeason", params);
                    } catch (Exception e) {}
                    // The result dialog is dismissed before the worker's constructor shows the
                    // shared progress dialog.
                    dialog.dismiss();
                    // Stored in Worker so that onPause can join it. The constructor runs here on
                    // the UI thread and shows the progress dialog before start() hands the save to
                    // the new thread.
                    Worker = new SaveSeasonResultProcess();
                    Worker.start();
                }
            }).show();
        }
    }

    // Class for new season process
    private class SaveSeasonResultProcess extends Thread {
        /**
         * The field is initialised while the thread object is constructed, which happens on the UI
         * thread, so the no-argument Handler binds to the main looper and handleMessage runs on
         * the UI thread even though run() posts from the worker.
         */
        private Handler SeasonResultHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Log.v("msg", "value = " + msg);
                // If the activity is already finishing when the save completes, the message is
                // ignored and no navigation happens.
                if (!MainMenu.this.isFinishing()) {
                    if (msg.what == 0) {
                        TransProgressDialog.show();
                        Intent intent = new Intent(getApplicationContext(), ContractRenewalView.class);
                        // Message 0 means the season save finished. The next screen is contract
                        // renewal; the flags start it as a new task and clear the activities above
                        // it, and this menu finishes so that it is rebuilt on return.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        MainMenu.this.startActivity(intent);
                        MainMenu.this.finish();
                        overridePendingTransition(R.anim.alpha_close_enter, R.anim.alpha_close_exit);
                    }
                }
            }
        };

        /**
         * Runs on the caller's thread before start(). It reconfigures the shared progress dialog
         * and shows it; nothing in this class dismisses it, and onStop closes it after the
         * navigation.
         */
        private SaveSeasonResultProcess(){
            ProgressDialog.setTitle(R.string.please_wait);
            ProgressDialog.setMessage(getResources().getString(R.string.processing));
            ProgressDialog.setIcon(R.drawable.ball_icon_gray);
            ProgressDialog.setIndeterminate(false);
            ProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            ProgressDialog.show();
        }

        @Override
        public void run(){
            // The data-model save runs on this worker thread, off the UI thread, while onPause
            // joins Worker to wait for it before closing the database.
            LeagueModePlayersData.SaveSeasonResult();

            // Message.obtain sets the handler as target and 0 as what, the only code handleMessage
            // acts on.
            SeasonResultHandler.sendMessage(Message.obtain(SeasonResultHandler, 0));
        }
    }

    private class OffProcess extends Thread {
        /**
         * Like the season-save handler, this one is created on the UI thread during construction,
         * so the off-week result dialog is built and shown on the main thread.
         */
        private Handler OffHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Log.v("msg", "value = " + msg);
                if (!MainMenu.this.isFinishing()) {
                    if (msg.what == 0) {
                        if (MainMenu.this.isFinishing()) {
                            return;
                        }
                        // The menu stays on screen after an off week, so the progress dialog must
                        // be dismissed here before the result dialog appears.
                        if (ProgressDialog != null && ProgressDialog.isShowing()) {
                            ProgressDialog.dismiss();
                        }
                        // An informational dialog for the completed off week; Back and Search are
                        // consumed, so OK is the only way to leave it.
                        new AlertDialog.Builder(MainMenu.this).setTitle(R.string.off_title).setMessage(getResources().getString(R.string.off_message)).setOnKeyListener(new DialogInterface.OnKeyListener(){
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event){
                                if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SEARCH) {
                                    return true;
                                } else {
                                    return false;
                                }
                            }
                        }).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Confirming refreshes the status toasts and the match panels, so
                                // the menu shows the state after the off-week advance. Any
                                // exception during the refresh is swallowed.
                                try {
                                    if (!MainMenu.this.isFinishing()) {
                                        dialog.dismiss();
                                        SetInfoToast();
                                        SetMatchInfo();
                                        Log.v("info_toast_set", "ok");
                                    }
                                } catch (Exception e) {
                                }
                            }
                        }).show();
                        Log.v("off Dialog Showed", "ok");
                    }
                }
            }
        };

        /**
         * Same progress-dialog setup as the season save; here the handler dismisses it when the
         * advance completes.
         */
        private OffProcess(){
            ProgressDialog.setTitle(R.string.please_wait);
            ProgressDialog.setMessage(getResources().getString(R.string.processing));
            ProgressDialog.setIcon(R.drawable.ball_icon_gray);
            ProgressDialog.setIndeterminate(false);
            ProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            ProgressDialog.show();
        }

        @Override
        public void run(){
            // The schedule advance for an off entry runs on this worker thread, and the handler is
            // told through message 0 once it returns.
            LeagueModePlayersData.OffAdvanceProcess();

            OffHandler.sendMessage(Message.obtain(OffHandler, 0));
        }
    }

    /**
     * Chooses the launcher for the current orientation. Anything that is not landscape, including
     * an undefined orientation, gets the portrait launcher and a horizontal season/point row;
     * landscape gets the landscape launcher and a vertical row. Called from onResume and
     * onConfigurationChanged.
     */
    public void SetViews(){
        if(getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE){
            content.findViewById(R.id.menu_launcher_landscape_unit).setVisibility(View.GONE);
            content.findViewById(R.id.menu_launcher_portrait_unit).setVisibility(View.VISIBLE);
            ((LinearLayout)content.findViewById(R.id.season_point_info_unit)).setOrientation(LinearLayout.HORIZONTAL);
        }
        else{
            content.findViewById(R.id.menu_launcher_landscape_unit).setVisibility(View.VISIBLE);
            content.findViewById(R.id.menu_launcher_portrait_unit).setVisibility(View.GONE);
            ((LinearLayout)content.findViewById(R.id.season_point_info_unit)).setOrientation(LinearLayout.VERTICAL);
        }
    }

    /**
     * Pushes the loaded data into both match panels and gives the squad list to both launchers,
     * including the hidden one, so a rotation needs no data refresh. Called from onResume, the
     * config button and the off-week OK button.
     */
    public void SetMatchInfo(){
        Log.v("CurrentSchedule", "value = " + LeagueModePlayersData.Config.CurrentSchedule + " / " + String.valueOf(LeagueModePlayersData.ScheduleData.ScheduleList.size()));
        Log.v("SetMatchInfo", "ok");
        PreviousMatchInfoView.SetMatchInfo(LeagueModePlayersData, com.ralrevex.smart_simulation_soccer.View.ExtendView.MenuMatchInfoView.MatchInfoType.PreviousMatch);
        NextMatchInfoView.SetMatchInfo(LeagueModePlayersData, com.ralrevex.smart_simulation_soccer.View.ExtendView.MenuMatchInfoView.MatchInfoType.NextMatch);

        MenuLauncherPortrait.SetPlayerList(LeagueModePlayersData.UsersTeamPlayersData.PlayerList);
        MenuLauncherLandscape.SetPlayerList(LeagueModePlayersData.UsersTeamPlayersData.PlayerList);
    }

    /**
     * Sets the caution backgrounds on the trade and team-settings buttons and fills the status
     * toasts from the loaded data, then posts a runnable that shows them. It must run after
     * SetTextSize, which creates the toasts it writes into.
     */
    public void SetInfoToast(){
        if(isFinishing()){
            return;
        }
        // Once the season has run past its last entry there are no notices to show. For example,
        // with 30 schedule entries and CurrentSchedule 31 the method returns without touching any
        // toast or button.
        if(LeagueModePlayersData.Config.CurrentSchedule > LeagueModePlayersData.ScheduleData.ScheduleList.size()){
            return;
        }
        Log.v("scoutlist_update", "value = " + LeagueModePlayersData.Config.ScoutListUpdate);
        // CurrentScheduleUpdate below clears the flag, so the posted show reads this copy.
        final boolean finalScoutListUpdate = LeagueModePlayersData.Config.ScoutListUpdate;
        // ScoutListInfo
        if(LeagueModePlayersData.Config.ScoutListUpdate){
            // The trade buttons get the caution background when the scout list has changed. This
            // method never restores them; they keep it until the activity is rebuilt.
            TradeButtonPortrait.setBackgroundResource(R.drawable.trade_button_caution);
            TradeButtonLandscape.setBackgroundResource(R.drawable.trade_button_caution);
            LeagueModePlayersData.Config.CurrentScheduleUpdate();
            int rank = LeagueModePlayersData.GetScoutedPlayerMaxRank();
            String s_leading_player = LeagueModePlayersData.GetScoutedLeadingPlayerString();
            Log.v("maxRank", "value = " + rank);
            // The title depends on the highest rank among scouted players: 3 uses the rank-3 text
            // in yellow, 4 and 5 use their own texts in green, and any other rank uses the generic
            // text in white.
            switch(rank){
                case 3:
                    ScoutListInfoToast.InfoTitle.setText(getResources().getString(R.string.scoutlist_updated_rank3));
                    ScoutListInfoToast.InfoTitle.setTextColor(Color.YELLOW);
                    break;
                case 4:
                    ScoutListInfoToast.InfoTitle.setText(getResources().getString(R.string.scoutlist_updated_rank4));
                    ScoutListInfoToast.InfoTitle.setTextColor(Color.GREEN);
                    break;
                case 5:
                    ScoutListInfoToast.InfoTitle.setText(getResources().getString(R.string.scoutlist_updated_rank5));
                    ScoutListInfoToast.InfoTitle.setTextColor(Color.GREEN);
                    break;
                default:
                    ScoutListInfoToast.InfoTitle.setText(getResources().getString(R.string.scoutlist_updated));
                    ScoutListInfoToast.InfoTitle.setTextColor(Color.WHITE);
                    break;
            }
            if(s_leading_player != ""){
                ScoutListInfoToast.InfoText.setText(s_leading_player);
            }

            // cancel
            try {
                // A toast still on screen from an earlier call is cancelled before it is refilled
                // and shown again by the posted runnable. Any exception from the check is printed,
                // so the remaining notices are still processed.
                if (ScoutListInfoToast.getView().isShown()) {
                    ScoutListInfoToast.cancel();
                }
                if(Build.VERSION.SDK_INT >= 28) {
                    if (ScoutListInfoToast.getView().isShown()) {
                        ScoutListInfoToast.cancel();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Players Information
        String injury_player = LeagueModePlayersData.GetInjuredPlayerString();
        // Injured, suspended and exhausted players each set the caution background on both
        // team-settings buttons and fill their own toast. The plain background is restored at the
        // end of the method only when all three strings are empty.
        if(injury_player != ""){
            Log.v("injury_player", injury_player);
            TeamSettingsButtonPortrait.setBackgroundResource(R.drawable.team_settings_button_caution);
            TeamSettingsButtonLandscape.setBackgroundResource(R.drawable.team_settings_button_caution);
            InjuryInfoToast.InfoTitle.setText(R.string.injury_player);
            InjuryInfoToast.InfoText.setText(injury_player);
            // cancel
            try {
                if (InjuryInfoToast.getView().isShown()) {
                    InjuryInfoToast.cancel();
                }
                if(Build.VERSION.SDK_INT >= 28) {
                    if (InjuryInfoToast.getView().isShown()) {
                        InjuryInfoToast.cancel();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Suspensions follow the same steps as injuries: caution background, title and player
        // text, then a cancel of any copy still on screen.
        String suspension_player = LeagueModePlayersData.GetSuspensionPlayerString();
        if(suspension_player != ""){
            Log.v("suspension_player", suspension_player);
            TeamSettingsButtonPortrait.setBackgroundResource(R.drawable.team_settings_button_caution);
            TeamSettingsButtonLandscape.setBackgroundResource(R.drawable.team_settings_button_caution);
            SuspensionInfoToast.InfoTitle.setText(R.string.suspension_player);
            SuspensionInfoToast.InfoText.setText(suspension_player);
            // cancel
            try {
                if (SuspensionInfoToast.getView().isShown()) {
                    SuspensionInfoToast.cancel();
                }
                if(Build.VERSION.SDK_INT >= 28) {
                    if (SuspensionInfoToast.getView().isShown()) {
                        SuspensionInfoToast.cancel();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Exhausted players are handled like injuries and suspensions, with their own toast.
        String exhausted_player = LeagueModePlayersData.GetExhaustedPlayerString();
        if(exhausted_player != ""){
            Log.v("exhausted_player", exhausted_player);
            TeamSettingsButtonPortrait.setBackgroundResource(R.drawable.team_settings_button_caution);
            TeamSettingsButtonLandscape.setBackgroundResource(R.drawable.team_settings_button_caution);
            ExhaustedInfoToast.InfoTitle.setText(R.string.exhausted_player);
            ExhaustedInfoToast.InfoText.setText(exhausted_player);
            // cancel
            try {
                if (ExhaustedInfoToast.getView().isShown()) {
                    ExhaustedInfoToast.cancel();
                }
                if(Build.VERSION.SDK_INT >= 28) {
                    if (ExhaustedInfoToast.getView().isShown()) {
                        ExhaustedInfoToast.cancel();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Dejected players are only logged; no toast or button change is made for them.
        String dejected_player = LeagueModePlayersData.GetDejectedPlayerString();
        if(dejected_player != ""){
            Log.v("dejected_player", dejected_player);
        }

        // Posting to the main looper defers the show calls until the current UI work, such as
        // onResume, has returned. The toasts are then shown in a fixed order: scout list, injury,
        // suspension, exhausted.
        Handler handler = new Handler(getApplication().getMainLooper());
        // The strings are copied into finals so that the anonymous runnable can capture them.
        final String finalInjury_player = injury_player;
        final String finalSuspension_player = suspension_player;
        final String finalExhausted_player = exhausted_player;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Uses the copy taken before CurrentScheduleUpdate, so the scout toast is still
                // shown after the flag has been cleared.
                if(finalScoutListUpdate) {
                    // Quick match mode shortens each notice to Toast.LENGTH_SHORT; otherwise
                    // LENGTH_LONG is used. The mode is read when the runnable runs, not when it is
                    // posted.
                    if(LeagueModePlayersData.Config.MatchQuickMode) {
                        ScoutListInfoToast.setDuration(Toast.LENGTH_SHORT);
                    }
                    else{
                        ScoutListInfoToast.setDuration(Toast.LENGTH_LONG);
                    }
                    if (!MainMenu.this.isFinishing()) {
                        ScoutListInfoToast.show();
                    }
                }
                if(finalInjury_player != ""){
                    if(LeagueModePlayersData.Config.MatchQuickMode) {
                        InjuryInfoToast.setDuration(Toast.LENGTH_SHORT);
                    }
                    else{
                        InjuryInfoToast.setDuration(Toast.LENGTH_LONG);
                    }
                    if (!MainMenu.this.isFinishing()) {
                        InjuryInfoToast.show();
                    }
                }
                if(finalSuspension_player != ""){
                    if(LeagueModePlayersData.Config.MatchQuickMode) {
                        SuspensionInfoToast.setDuration(Toast.LENGTH_SHORT);
                    }
                    else{
                        SuspensionInfoToast.setDuration(Toast.LENGTH_LONG);
                    }
                    if (!MainMenu.this.isFinishing()) {
                        SuspensionInfoToast.show();
                    }
                }
                if(finalExhausted_player != ""){
                    if(LeagueModePlayersData.Config.MatchQuickMode) {
                        ExhaustedInfoToast.setDuration(Toast.LENGTH_SHORT);
                    }
                    else{
                        ExhaustedInfoToast.setDuration(Toast.LENGTH_LONG);
                    }
                    if (!MainMenu.this.isFinishing()) {
                        ExhaustedInfoToast.show();
                    }
                }
            }
        });
        // All three player strings empty means no player problem, so the team-settings buttons get
        // their normal background back.
        if((injury_player == "") && (exhausted_player == "") && (suspension_player == "")){
            TeamSettingsButtonPortrait.setBackgroundResource(R.drawable.team_settings_button);
            TeamSettingsButtonLandscape.setBackgroundResource(R.drawable.team_settings_button);
        }
    }

    /**
     * Applies the display text size to the season and point labels and to the match panels, and
     * creates all five status toasts with the current Config. Called from onResume before
     * SetInfoToast, and again whenever the size spinner changes.
     */
    private void SetTextSize(){
        int SeasonPointInfoSize;
        // Large uses 14 sp, Small 10 sp, and Normal or any unlisted value 12 sp for the two header
        // labels.
        switch (LeagueModePlayersData.Config.DisplayCharSize) {
            case Large:
                SeasonPointInfoSize = 14;
                break;
            case Small:
                SeasonPointInfoSize = 10;
                break;
            case Normal:
            default:
                SeasonPointInfoSize = 12;
                break;
        }
        ((TextView)content.findViewById(R.id.season_info)).setTextSize(TypedValue.COMPLEX_UNIT_SP, SeasonPointInfoSize);
        ((TextView)content.findViewById(R.id.point_info)).setTextSize(TypedValue.COMPLEX_UNIT_SP, SeasonPointInfoSize);

        // Set Sizes of each Info Toasts
        InjuryInfoToast = new com.ralrevex.smart_simulation_soccer.View.ExtendView.TitleInfoToast(this, LeagueModePlayersData.Config);
        // Each toast is a new object built from the current Config, so a size change takes effect
        // on the next notice shown.
        SuspensionInfoToast = new com.ralrevex.smart_simulation_soccer.View.ExtendView.TitleInfoToast(this, LeagueModePlayersData.Config);
        ExhaustedInfoToast = new com.ralrevex.smart_simulation_soccer.View.ExtendView.TitleInfoToast(this, LeagueModePlayersData.Config);
        DejectedInfoToast = new com.ralrevex.smart_simulation_soccer.View.ExtendView.TitleInfoToast(this, LeagueModePlayersData.Config);
        ScoutListInfoToast = new com.ralrevex.smart_simulation_soccer.View.ExtendView.TitleInfoToast(this, LeagueModePlayersData.Config);

        // The match panels read their own sizes from the same Config.
        PreviousMatchInfoView.SetTextSize(LeagueModePlayersData.Config);
        NextMatchInfoView.SetTextSize(LeagueModePlayersData.Config);
    }

    /**
     * The first step for every click, including the config-dialog controls, is to save the current
     * situation. The launcher branches then either open another screen or act on this menu. Each
     * branch compares references with the non-short-circuit |, which gives the same result as ||
     * for these booleans.
     */
    public void onClick(View v){
        LeagueModePlayersData.Config.SaveCurrentSituation();

        // The navigation pattern repeated in several branches: show the transparent progress
        // dialog, start the target with new-task and clear-top flags, finish this menu, and apply
        // the fade transition.
        if (v == TeamSettingsButtonPortrait | v == TeamSettingsButtonLandscape) {
            TransProgressDialog.show();
            Intent intent = new Intent(getApplicationContext(), MemberSettingsView.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            MainMenu.this.startActivity(intent);
            MainMenu.this.finish();
            overridePendingTransition(R.anim.alpha_close_enter, R.anim.alpha_close_exit);
        }
        else if (v == ScheduleButtonPortrait | v == ScheduleButtonLandscape) {
            TransProgressDialog.show();
            Intent intent = new Intent(getApplicationContext(), ScheduleView.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            MainMenu.this.startActivity(intent);
            MainMenu.this.finish();
            overridePendingTransition(R.anim.alpha_close_enter, R.anim.alpha_close_exit);
        }
        else if (v == TradeButtonPortrait | v == TradeButtonLandscape) {
            TransProgressDialog.show();
            Intent intent = new Intent(getApplicationContext(), TradeView.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            MainMenu.this.startActivity(intent);
            MainMenu.this.finish();
            overridePendingTransition(R.anim.alpha_close_enter, R.anim.alpha_close_exit);}
        else if (v == ScoreSheetButtonPortrait | v == ScoreSheetButtonLandscape) {
            TransProgressDialog.show();
            Intent intent = new Intent(getApplicationContext(), ScoreSheetView.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            MainMenu.this.startActivity(intent);
            MainMenu.this.finish();
            overridePendingTransition(R.anim.alpha_close_enter, R.anim.alpha_close_exit);
        }
        else if (v == HallOfTheFameButtonPortrait | v == HallOfTheFameButtonLandscape) {
            TransProgressDialog.show();
            Intent intent = new Intent(getApplicationContext(), HallOfTheFameView.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            MainMenu.this.startActivity(intent);
            MainMenu.this.finish();
            overridePendingTransition(R.anim.alpha_close_enter, R.anim.alpha_close_exit);
        }
        else if (v == ConfigButtonPortrait | v == ConfigButtonLandscape) {
            // The config dialog opens over the menu, and the match panels are refreshed along with
            // it.
            ConfigDialog.show();
            SetMatchInfo();
        }
        else if (v == HelpButtonPortrait | v == HelpButtonLandscape) {
            // Help uses the shared spinner with its own loading message, instead of the
            // transparent dialog used by the other screens.
            ProgressDialog.setTitle(R.string.please_wait);
            ProgressDialog.setMessage(getResources().getString(R.string.load_help_data));
            ProgressDialog.setIcon(R.drawable.ball_icon_gray);
            ProgressDialog.setIndeterminate(false);
            ProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            ProgressDialog.show();
            Intent intent = new Intent(getApplicationContext(), HelpView.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            MainMenu.this.startActivity(intent);
            MainMenu.this.finish();
            overridePendingTransition(R.anim.alpha_close_enter, R.anim.alpha_close_exit);
        }
        else if (v == NextButtonPortrait | v == NextButtonLandscape) {
            // cancel
            try {
                // All four shown status toasts are cancelled before advancing, so no notice from
                // the previous schedule entry stays on screen over the next step.
                if (ScoutListInfoToast.getView().isShown()) {
                    ScoutListInfoToast.cancel();
                }
                if(Build.VERSION.SDK_INT >= 28) {
                    if (ScoutListInfoToast.getView().isShown()) {
                        ScoutListInfoToast.cancel();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (InjuryInfoToast.getView().isShown()) {
                    InjuryInfoToast.cancel();
                }
                if(Build.VERSION.SDK_INT >= 28) {
                    if (InjuryInfoToast.getView().isShown()) {
                        InjuryInfoToast.cancel();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (SuspensionInfoToast.getView().isShown()) {
                    SuspensionInfoToast.cancel();
                }
                if(Build.VERSION.SDK_INT >= 28) {
                    if (SuspensionInfoToast.getView().isShown()) {
                        SuspensionInfoToast.cancel();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (ExhaustedInfoToast.getView().isShown()) {
                    ExhaustedInfoToast.cancel();
                }
                if(Build.VERSION.SDK_INT >= 28) {
                    if (ExhaustedInfoToast.getView().isShown()) {
                        ExhaustedInfoToast.cancel();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The Next button has three outcomes. Past the last schedule entry it runs the season
            // end. For example, with 30 entries and CurrentSchedule 31, SeasonEndProcess runs.
            // Otherwise an Off entry is advanced in the background, and any other entry type opens
            // the match screen.
            if(LeagueModePlayersData.Config.CurrentSchedule > LeagueModePlayersData.ScheduleData.ScheduleList.size()){
                SeasonEndProcess();
            }
            else{
                if(LeagueModePlayersData.GetNextScheduleEntity().GetScheduleType() == MatchData.MatchScheduleType.Off){
                    // An off week stays on this menu: the worker advances the data and its handler
                    // shows the result dialog. Storing it in Worker lets onPause wait for it.
                    Worker = new OffProcess();
                    Worker.start();
                }
                else {
                    // A match entry leaves for the match screen behind the shared spinner with the
                    // team-loading message.
                    ProgressDialog.setTitle(R.string.please_wait);
                    ProgressDialog.setMessage(getResources().getString(R.string.load_team_data));
                    ProgressDialog.setIcon(R.drawable.ball_icon_gray);
                    ProgressDialog.setIndeterminate(false);
                    ProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    ProgressDialog.show();
                    Intent intent = new Intent(getApplicationContext(), MatchView.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    MainMenu.this.startActivity(intent);
                    MainMenu.this.finish();
                    overridePendingTransition(R.anim.alpha_close_enter, R.anim.alpha_close_exit);
                }
            }
        }
        else if (v == ConfigDialog.CloseButton) {
            ConfigDialog.dismiss();
        }
        else if(v == (ConfigDialog.findViewById(R.id.team_name_button))) {
            ConfigDialog.TeamNameChange(this);
        }
        else if(v == (ConfigDialog.findViewById(R.id.team_abb_button))) {
            ConfigDialog.TeamAbbChange(this);
        }
        else if(v == (ConfigDialog.findViewById(R.id.quick_mode_change_button))) {
            ConfigDialog.ChangeQuickMode();
        }
    }

    /**
     * Rebuilds the whole menu state each time, because onPause closes the database and onStop
     * finishes the activity. The order matters: dialogs, then data, then click listeners, then the
     * situation flags, views and match info, then SetTextSize, which creates the toasts, and only
     * then the startup dialog or SetInfoToast.
     */
    public void onResume(){
        super.onResume();
        Log.v("onResume", "main_menu");
        if (mAdView != null) {
            mAdView.resume();
        }
        // Cache clearing also runs again in onPause.
        CleanCache.clearCache(this, 0);

        // New dialog objects are created on every resume; onStop dismisses any that are showing.
        TransProgressDialog = new com.ralrevex.smart_simulation_soccer.View.Dialog.TransProgressDialog(this);
        // The shared spinner is set up here with the cancel behaviour used by the worker threads
        // and navigations.
        ProgressDialog = new ProgressDialog(this);
        ProgressDialog.setIndeterminate(false);
        ProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Back or a tap outside does not close it, so no button is pressed again under a
        // running worker.
        ProgressDialog.setCancelable(false);
        // A writable connection is opened on each resume and passed to the data model, which is
        // built from it; onPause closes both the helper and the connection.
        DbHelper = new DatabaseHelper(getApplicationContext());
        DbObject = DbHelper.getWritableDatabase();
        // The single assignment of LeagueModePlayersData, made on every resume.
        LeagueModePlayersData = new com.ralrevex.smart_simulation_soccer.Database.DataModel.LeagueModePlayersData(getApplicationContext(), DbObject);
        // Division 1 gets its own title art, and any other division value gets the Division 2 art.
        if(LeagueModePlayersData.Config.Division == 1){
            findViewById(R.id.divisionMenuTitle).setBackgroundResource(R.drawable.division1_menu_title);
        }
        else{
            findViewById(R.id.divisionMenuTitle).setBackgroundResource(R.drawable.division2_menu_title);
        }
        ((TextView)findViewById(R.id.point_info)).setText(LeagueModePlayersData.GetTradePointString());
        ((TextView)findViewById(R.id.season_info)).setText(LeagueModePlayersData.GetSeasonInfoString());
        // Rebuilt from the freshly loaded Config and schedule so that the dialog edits the same
        // objects the menu reads.
        ConfigDialog = new com.ralrevex.smart_simulation_soccer.View.Dialog.ConfigDialog(this, LeagueModePlayersData.Config, LeagueModePlayersData.ScheduleData);

        // Listeners are attached to both launcher sets, so whichever one is visible responds.
        TeamSettingsButtonPortrait.setOnClickListener(this);
        ScheduleButtonPortrait.setOnClickListener(this);
        TradeButtonPortrait.setOnClickListener(this);
        ScoreSheetButtonPortrait.setOnClickListener(this);
        HallOfTheFameButtonPortrait.setOnClickListener(this);
        ConfigButtonPortrait.setOnClickListener(this);
        HelpButtonPortrait.setOnClickListener(this);
        NextButtonPortrait.setOnClickListener(this);

        TeamSettingsButtonLandscape.setOnClickListener(this);
        ScheduleButtonLandscape.setOnClickListener(this);
        TradeButtonLandscape.setOnClickListener(this);
        ScoreSheetButtonLandscape.setOnClickListener(this);
        HallOfTheFameButtonLandscape.setOnClickListener(this);
        ConfigButtonLandscape.setOnClickListener(this);
        HelpButtonLandscape.setOnClickListener(this);
        NextButtonLandscape.setOnClickListener(this);
        // The config dialog's close button and three inner buttons are routed to the same onClick.
        ConfigDialog.CloseButton.setOnClickListener(this);
        ConfigDialog.contentView.findViewById(R.id.team_name_button).setOnClickListener(this);
        ConfigDialog.contentView.findViewById(R.id.team_abb_button).setOnClickListener(this);
        ConfigDialog.contentView.findViewById(R.id.quick_mode_change_button).setOnClickListener(this);

        // The spinner prompt is refreshed here and again after every size change.
        ConfigDialog.SetSpinnerPrompt(getApplicationContext());
        // Maps the stored size to a spinner position: Large 0, Normal 1, Small 2, and any other
        // value 1. This must match the position mapping in onItemSelected below.
        switch(LeagueModePlayersData.Config.DisplayCharSize){
            case Large:
                ((Spinner)ConfigDialog.contentView.findViewById(R.id.display_char_size_spinner)).setSelection(0);
                break;
            case Normal:
                ((Spinner)ConfigDialog.contentView.findViewById(R.id.display_char_size_spinner)).setSelection(1);
                break;
            case Small:
                ((Spinner)ConfigDialog.contentView.findViewById(R.id.display_char_size_spinner)).setSelection(2);
                break;
            default:
                ((Spinner)ConfigDialog.contentView.findViewById(R.id.display_char_size_spinner)).setSelection(1);
                break;
        }
        ((Spinner)ConfigDialog.contentView.findViewById(R.id.display_char_size_spinner)).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
                // Position 0 selects Large and 2 selects Small; position 1 and any other position
                // select Normal.
                switch(position){
                    case 0:
                        LeagueModePlayersData.Config.DisplayCharSize = GameConfig.DisplayCharSizeType.Large;
                        break;
                    case 2:
                        LeagueModePlayersData.Config.DisplayCharSize = GameConfig.DisplayCharSizeType.Small;
                        break;
                    case 1:
                    default:
                        LeagueModePlayersData.Config.DisplayCharSize = GameConfig.DisplayCharSizeType.Normal;
                        break;
                }
                // The new size is saved, the prompt is updated, and SetTextSize resizes the labels
                // and rebuilds the toasts.
                LeagueModePlayersData.Config.SaveDisplayCharSize();
                ConfigDialog.SetSpinnerPrompt(getApplicationContext());
                SetTextSize();
            }

            public void onNothingSelected(AdapterView<?> parent){
                ;
            }
        });

        // Situation change
        LeagueModePlayersData.Config.Situation = GameConfig.SituationType.LeagueScheduleMode;
        // While this menu is in front, Config is marked as league schedule mode and league game
        // mode with no reserved match; onClick saves the situation before leaving.
        LeagueModePlayersData.Config.GameMode = GameConfig.GameModeType.LeagueMode;
        LeagueModePlayersData.Config.MatchReserved = false;

        // Launcher visibility is set first, then the match panels and the launchers' player lists
        // are filled.
        SetViews();
        SetMatchInfo();

        // Picks the background by orientation, with undefined and portrait sharing the portrait
        // image.
        Configuration conf = getResources().getConfiguration();
        try {
            switch (conf.orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    content.setBackgroundResource(R.drawable.background_landscape);
                    break;
                case Configuration.ORIENTATION_PORTRAIT:
                case Configuration.ORIENTATION_UNDEFINED:
                default:
                    content.setBackgroundResource(R.drawable.background_portrait);
                    break;

            }
        } catch (OutOfMemoryError error) {
            // If decoding the full background runs out of memory, a gradient drawable is tried
            // instead.
            try {
                Drawable d = getResources().getDrawable(R.drawable.shape_black_gradient);
                content.setBackgroundDrawable(d);
            } catch (OutOfMemoryError error2) {
                // The last fallback is a solid colour with alpha 191 of 255 over blue 153, which
                // needs no bitmap.
                content.setBackgroundColor(Color.argb(191, 0, 0, 153));
            }
        }

        Log.v("display_char_size", "value = " + LeagueModePlayersData.Config.DisplayCharSize.name());
        Log.v("season", "value = " + LeagueModePlayersData.Config.Season);
        // The toasts must exist before the branch below, because SetInfoToast writes into them.
        SetTextSize();

        // At the first season's first schedule entry with a pending scout-list update, the startup
        // dialog is shown instead of the status toasts. In any other state the toasts are shown.
        if((LeagueModePlayersData.Config.Season == 2001) && (LeagueModePlayersData.Config.CurrentSchedule == 1) && LeagueModePlayersData.Config.ScoutListUpdate){
            // Sequence of first season
            ShowFirstStartDialog();
        }
        else{
            // configure info toast show or not and do it!
            SetInfoToast();
        }
        Log.v("schedule_data.length", "value = " + String.valueOf(LeagueModePlayersData.ScheduleData.ScheduleList.size()));

        mAdView.resume();
    }

    /**
     * Called when the activity handles an orientation change itself instead of being recreated.
     * Only the background and launcher layout are updated, and the data is not reloaded.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig){
        super.onConfigurationChanged(newConfig);
        // The current background is released and the drawing cache discarded before the new image
        // is decoded, so both large bitmaps are not held at once.
        content.setBackgroundDrawable(null);
        content.destroyDrawingCache();

        // Here only portrait gets the portrait image; landscape and any other value get the
        // landscape image, each with the same two out-of-memory fallbacks as onResume.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Log.d("onConfigurationChanged!", "PORTRAIT");
            try{
                content.setBackgroundResource(R.drawable.background_portrait);
            }
            catch (OutOfMemoryError error){
                try{
                    Drawable d = getResources().getDrawable(R.drawable.shape_black_gradient);
                    content.setBackgroundDrawable(d);
                }
                catch (OutOfMemoryError error2){
                    content.setBackgroundColor(Color.argb(191, 0, 0, 153));
                }
            }
        } else {
            Log.d("onConfigurationChanged!", "LANDSCAPE");
            try{
                content.setBackgroundResource(R.drawable.background_landscape);
            }
            catch (OutOfMemoryError error){
                try{
                    Drawable d = getResources().getDrawable(R.drawable.shape_black_gradient);
                    content.setBackgroundDrawable(d);
                }
                catch (OutOfMemoryError error2){
                    content.setBackgroundColor(Color.argb(191, 0, 0, 153));
                }
            }
        }

        // Swaps the visible launcher and the season/point row direction to match the new
        // orientation.
        SetViews();
    }

    /**
     * The ad is paused before super.onPause, and the cache is cleared after it. The worker join
     * blocks the UI thread until the running save or off week returns.
     */
    public void onPause(){
        Log.v("onPause", "MainMenu");
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
        CleanCache.clearCache(this, 0);

        // A season save or off week still running finishes on this connection before it is
        // closed, so onResume reloads what it wrote.
        try {
            if (Worker != null) {
                Worker.join();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Both references are nulled after closing, so the checks skip them if onPause runs again
        // without a new onResume.
        if(DbHelper != null){
            DbHelper.close();
            DbHelper = null;
        }
        if(DbObject != null){
            DbObject.close();
            DbObject = null;
        }
    }

    public void onStart(){
        super.onStart();
    }

    /**
     * Dismisses any dialog still showing, cancels the status toasts, requests garbage collection
     * and logs memory, then finishes. Once stopped, the menu is not kept in the back stack, and
     * coming back to it goes through a fresh onCreate and onResume.
     */
    public void onStop(){
        super.onStop();
        if((ProgressDialog != null) && ProgressDialog.isShowing()){
            ProgressDialog.dismiss();
        }
        if((TransProgressDialog != null) && TransProgressDialog.isShowing()){
            TransProgressDialog.dismiss();
        }
        if((StartUpDialog != null) && StartUpDialog.isShowing()){
            StartUpDialog.dismiss();
        }
        // cancel
        try {
            // The same cancel sequence as the Next button, applied to the four shown status toasts
            // before the activity finishes.
            if (ScoutListInfoToast.getView().isShown()) {
                ScoutListInfoToast.cancel();
            }
            if(Build.VERSION.SDK_INT >= 28) {
                if (ScoutListInfoToast.getView().isShown()) {
                    ScoutListInfoToast.cancel();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (InjuryInfoToast.getView().isShown()) {
                InjuryInfoToast.cancel();
            }
            if(Build.VERSION.SDK_INT >= 28) {
                if (InjuryInfoToast.getView().isShown()) {
                    InjuryInfoToast.cancel();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (SuspensionInfoToast.getView().isShown()) {
                SuspensionInfoToast.cancel();
            }
            if(Build.VERSION.SDK_INT >= 28) {
                if (SuspensionInfoToast.getView().isShown()) {
                    SuspensionInfoToast.cancel();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (ExhaustedInfoToast.getView().isShown()) {
                ExhaustedInfoToast.cancel();
            }
            if(Build.VERSION.SDK_INT >= 28) {
                if (ExhaustedInfoToast.getView().isShown()) {
                    ExhaustedInfoToast.cancel();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runtime.gc only requests a collection; the free and total figures are logged afterwards.
        Runtime rt = Runtime.getRuntime();
        rt.gc();
        Log.v("memory free / total", "value = " + rt.freeMemory() + " / " + rt.totalMemory());

        finish();
    }

    /**
     * The ad view is destroyed and its field cleared before the superclass tears down the
     * activity.
     */
    public void onDestroy(){
        if (mAdView != null) {
            mAdView.destroy();
            mAdView = null;
        }
        super.onDestroy();
    }
}
