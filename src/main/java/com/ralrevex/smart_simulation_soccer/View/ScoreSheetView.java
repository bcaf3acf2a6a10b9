/*
 * Shows the user's league-mode records on one screen with three panels: team totals and history,
 * the user's squad list, and a table of score lines per team that can be re-sorted. onResume loads
 * all data from a newly opened database into LeagueModePlayersData, builds both list adapters and
 * fills the team panel, and onPause closes the database again. Panels change through the menu
 * buttons or a horizontal swipe, and both paths go through view_mode into ChangeView. A Google API
 * client for Plus and Games connects in onStart; each successful connection unlocks achievements
 * and submits a leaderboard score taken from the team totals.
 */
package com.ralrevex.smart_simulation_soccer.View;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.plus.Plus;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.LeagueModePlayersData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.ScoreLineData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.ScoreLineData.ScoreLineSortType;
import com.ralrevex.smart_simulation_soccer.Database.DatabaseHelper;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.ScoreLineEntity;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Tool.DisplayInfo;
import com.ralrevex.smart_simulation_soccer.Tool.TextLoader;
import com.ralrevex.smart_simulation_soccer.Tool.ViewLoader;
import com.ralrevex.smart_simulation_soccer.View.Dialog.PlayerScoreSheetDialog;
import com.ralrevex.smart_simulation_soccer.View.Dialog.TeamNameEditorDialog;
import com.ralrevex.smart_simulation_soccer.View.Dialog.TransProgressDialog;
import com.ralrevex.smart_simulation_soccer.View.ExtendView.InfoToast;

import java.util.List;

/**
 * The activity is its own listener for touches, list item taps, button clicks and API client
 * callbacks, so every event lands in a method of this class and is told apart by comparing the
 * source view or adapter.
 */
public class ScoreSheetView extends Activity implements View.OnTouchListener, AdapterView.OnItemClickListener,
    View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener
{
	/**
	 * Root of the inflated layout. Every view lookup goes through it, and it receives the swipe
	 * listener, the panel animations and the background chosen for the orientation.
	 */
	private FrameLayout content;
	
	/**
	 * One toast is reused for all short messages; its text is replaced before each show, and
	 * onResume rebuilds it with the current Config.
	 */
	private InfoToast InfoToast;
	
	/**
	 * Current panel: 1 team record, 2 squad, 3 score-line table. PlusViewMode and MinusViewMode
	 * keep it in 1..3 by wrapping, and the menu buttons set it directly.
	 */
	private int view_mode;
	
	private PlayerInfoAdapter PlayerInfoAdapter;
	private ScoreLineAdapter ScoreLineAdapter;
	/**
	 * Both dialogs are created on the first matching item tap and then reused, with only their
	 * content swapped on each later tap.
	 */
	private PlayerScoreSheetDialog PlayerScoreSheetDialog;
	private TeamNameEditorDialog TeamNameEditorDialog;
	
	/**
	 * Loaded in onResume and attached to the root view when a swipe changes the panel, one for
	 * each direction.
	 */
	private Animation Flick_anim_RtoL;
	private Animation Flick_anim_LtoR;
	/**
	 * Touch-down position, stored on ACTION_DOWN and compared with the touch-up position to
	 * measure the swipe.
	 */
	private float startTouchX;
	private float startTouchY;
	private float nowTouchedX;
	private float nowTouchedY;
	/**
	 * Minimum travel, in the touch event's coordinate units, along the dominant axis before a
	 * swipe changes the panel; shorter moves only log.
	 */
	private float adjust = 120f;
	
    private TransProgressDialog TransProgressDialog;
   
    /**
     * Opened in onResume and closed and nulled in onPause, so database work is valid only while
     * the activity is resumed.
     */
    private DatabaseHelper DbHelper;
    private SQLiteDatabase DbObject;
    
	/**
	 * All data the screen shows. It is rebuilt from the database on every onResume, and the
	 * adapters, dialogs and panel fillers read from it.
	 */
	private LeagueModePlayersData LeagueModePlayersData;
    
    private TextLoader TextLoader = new TextLoader();
    private ViewLoader ViewLoader = new ViewLoader();
    
    /**
     * Current sort column and per-match flag of the score-line table. ScoreLineListInfoUpdate is
     * the only method that changes them, and it pushes both into ScoreLineAdapter.
     */
    private ScoreLineSortType SortType = ScoreLineSortType.PlayedMatch;
    private boolean PerMatch = false;
    
    /**
     * Built once per activity instance by ApiClient from onResume, connected in onStart and
     * disconnected in onStop. It stays null if building it threw.
     */
    private GoogleApiClient mGoogleApiClient;
    
    /**
     * Request code for the sign-in screen started from onConnectionFailed; onActivityResult
     * reconnects only for this code.
     */
    private static final int RESOLVE_CONNECTION_REQUEST_CODE= 1;
    
    /**
     * True while sign-in or the leaderboard, started for a result, stands over this screen, so
     * onStop keeps the screen that the result comes back to.
     */
    private boolean WaitingForResult = false;
    
    /**
     * Kept as fields because onClick compares against them and both connection-failure paths
     * disable them.
     */
    private ImageButton mSignOutButton;
    
    private ImageButton mLeaderBoardButton;
	
	//螢幕的字型縮放比例
	private float scale(Context context){
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return metrics.scaledDensity;

	}
	
	//轉換成手機的行列數字(參考螢幕永度回來的點數)
	//return int型態
	private int RowHeight(Context context){
		float pixel;
		if(this.LeagueModePlayersData != null){
			switch(this.LeagueModePlayersData.Config.DisplayCharSize){
				case Small :
					pixel = 18 * scale(context);
					break;
				case Large :
					pixel = 22 * scale(context);
					break;
				default :
					pixel = 20 * scale(context);
				}
		}
		else{
			pixel = 20 * scale(context);
		}
		
		// Adding 0.5 before the cast rounds to nearest. Example: scaledDensity 1.5 with Large
		// gives 33.0 + 0.5, which is cast to 33; with Small it gives 27.0 + 0.5, cast to 27.
		return (int) (pixel + 0.5f);
	}
	
	/**
	 * Builds only the view tree. Data, adapters, listeners and the API client are set up in
	 * onResume, which runs on every return to the screen.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate( savedInstanceState );
		Log.v("score_sheetView", "ok");

		// Keeps the display awake while this screen is shown and asks for a 32-bit window format
		// for the gradient backgrounds.
		getWindow().addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
		getWindow().setFormat( PixelFormat.RGBA_8888 );

		// Starts on the team panel, so its menu button is disabled below, matching the rule
		// ChangeView applies for mode 1.
		view_mode = 1;
		
		// Inflated without a parent, then both lists get their scrolling cache turned off and
		// single-choice mode before the tree is set as the content view.
		content = (FrameLayout) getLayoutInflater().inflate(R.layout.scoresheet_view_layout, null );
		((ListView) content.findViewById(R.id.vs_data_list_view)).setScrollingCacheEnabled(false);
		((ListView) content.findViewById(R.id.vs_data_list_view)).setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		((ListView) content.findViewById(R.id.team_member_list_view)).setScrollingCacheEnabled(false);
		((ListView) content.findViewById(R.id.team_member_list_view)).setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		content.findViewById(R.id.team_result_menu).setEnabled(false);
		setContentView( content );
		((SignInButton) this.content.findViewById(R.id.mSignInButton)).setSize(SignInButton.SIZE_ICON_ONLY);
		// The buttons are looked up after setContentView, from the same root that onClick compares
		// against.
		this.mSignOutButton = (ImageButton) this.content.findViewById(R.id.mSignOutButton);
		this.mLeaderBoardButton = (ImageButton) this.content.findViewById(R.id.mLeaderBoardButton);
	}
	
	/**
	 * Tapping the header of the current sort column toggles between total and per-match values and
	 * shows a toast naming the mode; tapping another header only changes the sort and keeps the
	 * mode. Example: sort PlayedMatch with PerMatch false; tapping the team-name header shows
	 * data_per_match and sets PerMatch true; tapping the wins header then sorts by WonMatch and
	 * stays per match.
	 */
	private void ScoreLineListInfoUpdate(ScoreLineSortType sortType){
		if(this.SortType == sortType){
			if(this.PerMatch){
				// The text is chosen from the flag before the flip further down, so each text goes
				// with the value PerMatch takes after the flip.
				this.InfoToast.InfoText.setText(R.string.data_past_match);
			}
			else{
				this.InfoToast.InfoText.setText(R.string.data_per_match);
			}
			
			// A toast still on screen is cancelled before show so the new text appears at once.
			// Any exception from the check is caught and printed, so show still runs.
			try{
	    		if(this.InfoToast.getView().isShown()){
	    			this.InfoToast.cancel();
	    		}
	    		if(Build.VERSION.SDK_INT >= 28){
	    			if(this.InfoToast.getView().isShown()){
	        			this.InfoToast.cancel();
	        		}
	    		}
			} catch(Exception e) {
				e.printStackTrace();
			}
			this.InfoToast.show();
			
			this.PerMatch = !this.PerMatch;
		}
		// Sort and flag are pushed into the adapter on every call. ChangeSortType fetches a newly
		// ordered list, and notifyDataSetChanged then redraws the rows from it.
		this.SortType = sortType;
		this.ScoreLineAdapter.SetPerMatch(this.PerMatch);
		this.ScoreLineAdapter.ChangeSortType(this.SortType);
		this.ScoreLineAdapter.notifyDataSetChanged();
	}

	/**
	 * Public hook that redraws the squad rows from the adapter's current list without reloading
	 * any data.
	 */
	public void UpdatePlayerInfoAdapter(){
		this.PlayerInfoAdapter.notifyDataSetChanged();
	}
	
	/**
	 * Public hook that redraws the score-line rows from the list fetched at the last sort change.
	 */
	public void UpdateScoreLineAdapter(){
		this.ScoreLineAdapter.notifyDataSetChanged();
	}
	
	/**
	 * Advances the panel with wrap-around (3 goes to 1), switches it, and attaches the
	 * right-to-left animation. A leftward swipe calls it.
	 */
	public void PlusViewMode(){
		Log.v("PlusViewMode", "ok");
		this.view_mode++;
		if(this.view_mode > 3){
			this.view_mode = 1;
		}
		ChangeView();
		
		this.content.setAnimation(this.Flick_anim_RtoL);
	}
	
	/**
	 * Steps the panel back with wrap-around (1 goes to 3), switches it, and attaches the
	 * left-to-right animation. A rightward swipe calls it.
	 */
	public void MinusViewMode(){
		Log.v("MinusViewMode", "ok");
		this.view_mode--;
		if(this.view_mode < 1){
			this.view_mode = 3;
		}
		ChangeView();
		
		this.content.setAnimation(this.Flick_anim_LtoR);	
	}
	
	/**
	 * Applies view_mode. The matching menu button is disabled to mark the current panel, the other
	 * two are enabled, and only the matching area is visible. A value outside 1..3 leaves the
	 * screen unchanged.
	 */
	private void ChangeView(){
		switch(this.view_mode){
			case 1 :
				// Modes 1 and 2 cancel any toast on screen; mode 3 leaves it and may show its own.
				this.InfoToast.cancel();
				this.content.findViewById(R.id.team_result_menu).setEnabled(false);
				this.content.findViewById(R.id.team_member_score_menu).setEnabled(true);
				this.content.findViewById(R.id.vs_data_menu).setEnabled(true);
				this.content.findViewById(R.id.team_info_area).setVisibility(View.VISIBLE);
				this.content.findViewById(R.id.member_info_area).setVisibility(View.GONE);
				this.content.findViewById(R.id.vs_data_area).setVisibility(View.GONE);
				break;
			case 2 :
				this.InfoToast.cancel();
				this.content.findViewById(R.id.team_result_menu).setEnabled(true);
				this.content.findViewById(R.id.team_member_score_menu).setEnabled(false);
				this.content.findViewById(R.id.vs_data_menu).setEnabled(true);
				this.content.findViewById(R.id.team_info_area).setVisibility(View.GONE);
				this.content.findViewById(R.id.member_info_area).setVisibility(View.VISIBLE);
				this.content.findViewById(R.id.vs_data_area).setVisibility(View.GONE);
				break;
			case 3 :
				this.content.findViewById(R.id.team_result_menu).setEnabled(true);
				this.content.findViewById(R.id.team_member_score_menu).setEnabled(true);
				this.content.findViewById(R.id.vs_data_menu).setEnabled(false);
				this.content.findViewById(R.id.team_info_area).setVisibility(View.GONE);
				this.content.findViewById(R.id.member_info_area).setVisibility(View.GONE);
				this.content.findViewById(R.id.vs_data_area).setVisibility(View.VISIBLE);
				// With no score lines at all, a toast explains the empty table instead of leaving
				// it blank.
				if(this.LeagueModePlayersData.ScoreLineData.
				   GetDisplayScoreLineList(ScoreLineSortType.PlayedMatch).size() == 0){
					this.InfoToast.InfoText.setText(R.string.no_scoreline_records);
					
					try{
			    		if(this.InfoToast.getView().isShown()){
			    			this.InfoToast.cancel();
			    		}
			    		if(Build.VERSION.SDK_INT >= 28){
			    			if(this.InfoToast.getView().isShown()){
			        			this.InfoToast.cancel();
			        		}
			    		}
					} catch(Exception e) {
						e.printStackTrace();
					}
					this.InfoToast.show();
				}
				break;
		}
	}
	
	//Send the user's achievements and score on leaderboard
	private void SendAchievement(){
		Log.v("SendAchievement", "ok");
		int leaderboard_score = 0;
		
		// Thresholds used below: above 0 for a first occurrence, above 4 for five titles or a
		// five-match streak, above 9 for a ten-match streak.
		if(this.LeagueModePlayersData.TeamAchievementData.GetTeamTotalWin() > 0){
			Log.v("Achievements", "first_win");
			Games.Achievements.unlock(mGoogleApiClient, "ACHIEVEMENT_ID_FIRST_WIN");
			leaderboard_score = 10;
		}
		if(this.LeagueModePlayersData.TeamAchievementData.Division2Champion > 0){
			Log.v("Achievements", "division2_champion");
			Games.Achievements.unlock(mGoogleApiClient, "ACHIEVEMENT_ID_DIVISION2_CHAMPION");
			leaderboard_score = 20;
		}
		if(this.LeagueModePlayersData.TeamAchievementData.Division1Champion > 0){
			Log.v("Achievements", "division1_champion");
			Games.Achievements.unlock(mGoogleApiClient, "ACHIEVEMENT_ID_DIVISION1_CHAMPION");
			leaderboard_score = 50;
		}
		if(this.LeagueModePlayersData.TeamAchievementData.Cup2Champion > 0){
			Log.v("Achievements", "cup2_champion");
			Games.Achievements.unlock(mGoogleApiClient, "ACHIEVEMENT_ID_CUP2_CHAMPION");
			leaderboard_score = 20;
		}
		if(this.LeagueModePlayersData.TeamAchievementData.Cup1Champion > 0){
			Log.v("Achievements", "cup1_champion");
			Games.Achievements.unlock(mGoogleApiClient, "ACHIEVEMENT_ID_CUP1_CHAMPION");
			leaderboard_score = 50;
		}
		if(this.LeagueModePlayersData.TeamAchievementData.ChampionshipChampion > 0){
			Log.v("Achievements", "championship_champion");
			Games.Achievements.unlock(mGoogleApiClient, "ACHIEVEMENT_ID_CHAMPIONSHIP_CHAMPION");
			leaderboard_score = 80;
		}
		if(this.LeagueModePlayersData.TeamAchievementData.Division2WinningStreak > 4){
			Log.v("Achievements", "division2_winning_streak 5");
			Games.Achievements.unlock(mGoogleApiClient, "ACHIEVEMENT_ID_DIVISION2_WINNING_STREAK_5");
			leaderboard_score = 20;
		}
		if(this.LeagueModePlayersData.TeamAchievementData.Division1WinningStreak > 4){
			Log.v("Achievements", "division1_winning_streak 5");
			Games.Achievements.unlock(mGoogleApiClient, "ACHIEVEMENT_ID_DIVISION1_WINNING_STREAK_5");
			leaderboard_score = 30;
		}
		if(this.LeagueModePlayersData.TeamAchievementData.Treble > 0){
			Log.v("Achievements", "treble");
			Games.Achievements.unlock(mGoogleApiClient, "ACHIEVEMENT_ID_TREBLE");
			leaderboard_score = 80;
		}
		if(this.LeagueModePlayersData.TeamAchievementData.Division2Champion > 4){
			Log.v("Achievements", "division2_champion 5");
			Games.Achievements.unlock(mGoogleApiClient, "ACHIEVEMENT_ID_DIVISION2_CHAMPION_5");
			leaderboard_score = 50;
		}
		if(this.LeagueModePlayersData.TeamAchievementData.Division1Champion > 4){
			Log.v("Achievements", "division1_champion 5");
			Games.Achievements.unlock(mGoogleApiClient, "ACHIEVEMENT_ID_DIVISION1_CHAMPION_5");
			leaderboard_score = 80;
		}
		if(this.LeagueModePlayersData.TeamAchievementData.Cup2Champion > 4){
			Log.v("Achievements", "cup2_champion 5");
			Games.Achievements.unlock(mGoogleApiClient, "ACHIEVEMENT_ID_CUP2_CHAMPION_5");
			leaderboard_score = 50;
		}
		if(this.LeagueModePlayersData.TeamAchievementData.Cup1Champion > 4){
			Log.v("Achievements", "cup1_champion 5");
			Games.Achievements.unlock(mGoogleApiClient, "ACHIEVEMENT_ID_CUP1_CHAMPION_5");
			leaderboard_score = 80;
		}
		if(this.LeagueModePlayersData.TeamAchievementData.ChampionshipChampion > 4){
			Log.v("Achievements", "championship_champion 5");
			Games.Achievements.unlock(mGoogleApiClient, "ACHIEVEMENT_ID_CHAMPIONSHIP_CHAMPION_5");
			leaderboard_score = 80;
		}
		if(this.LeagueModePlayersData.TeamAchievementData.Division2WinningStreak > 9){
			Log.v("Achievements", "division2_winning_streak 10");
			Games.Achievements.unlock(mGoogleApiClient, "ACHIEVEMENT_ID_DIVISION2_WINNING_STREAK_10");
			leaderboard_score = 50;
		}
		if(this.LeagueModePlayersData.TeamAchievementData.Division1WinningStreak > 9){
			Log.v("Achievements", "division1_winning_streak 10");
			Games.Achievements.unlock(mGoogleApiClient, "ACHIEVEMENT_ID_DIVISION1_WINNING_STREAK_10");
			leaderboard_score = 80;
		}
		if(this.LeagueModePlayersData.TeamAchievementData.Treble > 4){
			Log.v("Achievements", "treble 5");
			Games.Achievements.unlock(mGoogleApiClient, "ACHIEVEMENT_ID_TREBLE_5");
			leaderboard_score = 150;
		}
		
		Log.v("leaderboard_score", "value = " + leaderboard_score);
		
		// A score of 0 means no check matched, and nothing is submitted. The unlocks above have
		// already been sent either way.
		if(leaderboard_score > 0){
			Log.v("learderboard", "update");
			Games.Leaderboards.submitScore(mGoogleApiClient, "LEADERBOARD_ID", leaderboard_score);
		}
	}
	
	/**
	 * Fills the team panel from TeamAchievementData: the headline values, the history list, totals
	 * for two leagues, two cups and the championship, then overall averages and overall totals. It
	 * reads only loaded data, so it runs after onResume has built LeagueModePlayersData.
	 */
	private void SetTeamInfo(){
		Log.v("setHistory", "ok");
		
		//set team name
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.team_name)).
		setText(this.LeagueModePlayersData.Config.PlayerTeamName);
		
		//set team total got point
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.get_point_value)).
		setText(this.LeagueModePlayersData.TeamAchievementData.GetTotalGotPointString());
		
		//set division 1 winning streak
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.division1_winning_streak_value)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.GetDivision1WinningStreak()));
		
		//set division 2 winning streak
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.division2_winning_streak_value)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.GetDivision2WinningStreak()));
		
		//set Treble record
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.treble_value)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.GetTreble()));
		
		// A treble count of zero hides its row. INVISIBLE keeps the row's space, so the rows
		// around it do not move.
		if(this.LeagueModePlayersData.TeamAchievementData.GetTreble() == 0){
			this.content.findViewById(R.id.team_info).
			findViewById(R.id.treble_row).setVisibility(View.INVISIBLE);
		}
		
		Log.v("team_total_got_point", "value = " + this.LeagueModePlayersData.TeamAchievementData.GetTotalGotPointString());

		//set team history area
		SetTeamHistory();
		
		//set division 1 total statistics
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.division1_total_win)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.Division1TotalWin));
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.division1_total_lose)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.Division1TotalLose));
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.division1_total_draw)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.Division1TotalDraw));
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.division1_total_got_goals)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.Division1TotalGotGoals));
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.division1_total_lost_goals)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.Division1TotalLostGoals));
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.division1_total_cards)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.Division1TotalCards));
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.division1_total_champion)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.Division1Champion));
		
		//set division 2 total statistics
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.division2_total_win)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.Division2TotalWin));
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.division2_total_lose)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.Division2TotalLose));
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.division2_total_draw)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.Division2TotalDraw));
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.division2_total_got_goals)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.Division2TotalGotGoals));
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.division2_total_lost_goals)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.Division2TotalLostGoals));
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.division2_total_cards)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.Division2TotalCards));
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.division2_total_champion)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.Division2Champion));
		
		//set cup 1 total statistics
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.cup1_total_win)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.Cup1TotalWin));
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.cup1_total_lose)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.Cup1TotalLose));
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.cup1_total_draw)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.Cup1TotalDraw));
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.cup1_total_got_goals)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.Cup1TotalGotGoals));
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.cup1_total_lost_goals)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.Cup1TotalLostGoals));
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.cup1_total_cards)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.Cup1TotalCards));
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.cup1_total_champion)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.Cup1Champion));
		
		//set cup 2 total statistics
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.cup2_total_win)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.Cup2TotalWin));
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.cup2_total_lose)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.Cup2TotalLose));
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.cup2_total_draw)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.Cup2TotalDraw));
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.cup2_total_got_goals)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.Cup2TotalGotGoals));
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.cup2_total_lost_goals)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.Cup2TotalLostGoals));
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.cup2_total_cards)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.Cup2TotalCards));
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.cup2_total_champion)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.Cup2Champion));
		
		//set championship total statistics
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.championship_total_win)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.ChampionshipTotalWin));
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.championship_total_lose)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.ChampionshipTotalLose));
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.championship_total_draw)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.ChampionshipTotalDraw));
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.championship_total_got_goals)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.ChampionshipTotalGotGoals));
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.championship_total_lost_goals)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.ChampionshipTotalLostGoals));
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.championship_total_cards)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.ChampionshipTotalCards));
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.championship_total_champion)).
		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.ChampionshipChampion));
		
		//set total average statistics
		if(this.LeagueModePlayersData.TeamAchievementData.GetTeamTotalMatch() != 0){
			((TextView)this.content.findViewById(R.id.team_info).
			findViewById(R.id.average_total_got_goals)).
	  		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.GetTeamAverageGotGoals()));
	  		((TextView)this.content.findViewById(R.id.team_info).
	  		findViewById(R.id.average_total_lost_goals)).
	  		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.GetTeamAverageLostGoals()));
	  		((TextView)this.content.findViewById(R.id.team_info).
	  		findViewById(R.id.average_total_cards)).
	  		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.GetTeamAverageCards()));
		}
		else{
	  		((TextView)this.content.findViewById(R.id.team_info).
	  		findViewById(R.id.average_total_got_goals)).
	  		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.GetTeamTotalGotGoals()));
	  		((TextView)this.content.findViewById(R.id.team_info).
	  		findViewById(R.id.average_total_lost_goals)).
	  		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.GetTeamTotalLostGoals()));
	  		((TextView)this.content.findViewById(R.id.team_info).
	  		findViewById(R.id.average_total_cards)).
	  		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.GetTeamTotalCards()));
		}
  		((TextView)this.content.findViewById(R.id.team_info).
  		findViewById(R.id.average_total_win)).
  		setText(" ");
  		((TextView)this.content.findViewById(R.id.team_info).
  		findViewById(R.id.average_total_lose)).
  		setText(" ");
  		((TextView)this.content.findViewById(R.id.team_info).
  		findViewById(R.id.average_total_draw)).
  		setText(" ");
  		((TextView)this.content.findViewById(R.id.team_info).
  		findViewById(R.id.average_total_champion)).
  		setText(" ");
  		
  		//set team total statistics
  		((TextView)this.content.findViewById(R.id.team_info).
  		findViewById(R.id.team_total_win)).
  		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.GetTeamTotalWin()));
  		((TextView)this.content.findViewById(R.id.team_info).
  		findViewById(R.id.team_total_lose)).
  		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.GetTeamTotalLose()));
  		((TextView)this.content.findViewById(R.id.team_info).
  		findViewById(R.id.team_total_draw)).
  		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.GetTeamTotalDraw()));
  		((TextView)this.content.findViewById(R.id.team_info).
  		findViewById(R.id.team_total_got_goals)).
  		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.GetTeamTotalGotGoals()));
  		((TextView)this.content.findViewById(R.id.team_info).
  		findViewById(R.id.team_total_lost_goals)).
  		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.GetTeamTotalLostGoals()));
  		((TextView)this.content.findViewById(R.id.team_info).
  		findViewById(R.id.team_total_cards)).
  		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.GetTeamTotalCards()));
  		((TextView)this.content.findViewById(R.id.team_info).
  		findViewById(R.id.team_total_champion)).
  		setText(String.valueOf(this.LeagueModePlayersData.TeamAchievementData.GetTeamTotalChampion()));
	}
	
	/**
	 * Clears and rebuilds the history list with one 10sp line per achievement whose AwardWeek is
	 * not zero, coloured by award type and rank. Entries with AwardWeek 0 are skipped, so a list
	 * holding only such entries leaves the view empty.
	 */
	private void SetTeamHistory(){
		Log.v("SetTeamHistory", "ok");
		String text ="";
		
		((LinearLayout) this.content.findViewById(R.id.team_info).
		findViewById(R.id.team_history_view)).
		removeAllViews();
		
		for(int i = 0; i < this.LeagueModePlayersData.TeamAchievementData.AchievementList.size(); i++){
			if(this.LeagueModePlayersData.TeamAchievementData.AchievementList.get(i).AwardWeek != 0){
				Log.v("team_history i", "value = " + i);
				
				// Each line is created with the application context and starts white; the switch
				// below changes the colour only for the cases it names.
				TextView achievement_view = new TextView(this.getApplicationContext());
				
				text = this.LeagueModePlayersData.TeamAchievementData.AchievementList.
					   get(i).GetAchievementString(this.getApplicationContext(),this.DbObject);
				
				achievement_view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				achievement_view.setTextColor(Color.WHITE);
				
				// Championship rank 1 is green and other ranks grey; league rank 1 is yellow,
				// ranks above 14 grey, and the rest stay white. Cup rank 1 is yellow, ranks 2 to 6
				// white, and any other rank grey. MVP, top scorer and top assist are yellow, and
				// treble is green.
				switch(this.LeagueModePlayersData.TeamAchievementData.AchievementList.get(i).Award){
					case ChampionRecord :
						switch(this.LeagueModePlayersData.TeamAchievementData.AchievementList.get(i).AwardScheduleType){
							case ChampionshipMatch :
								if(this.LeagueModePlayersData.TeamAchievementData.AchievementList.get(i).AwardRank == 1){
									achievement_view.setTextColor(Color.GREEN);
								}
								else{
									achievement_view.setTextColor(Color.GRAY);
								}
								break;
							// League ranks below 1 also stay white, since only rank 1 and ranks
							// above 14 change the colour.
							case LeagueMatch :
								if(this.LeagueModePlayersData.TeamAchievementData.AchievementList.get(i).AwardRank == 1){
									achievement_view.setTextColor(Color.YELLOW);
								}
								else if(this.LeagueModePlayersData.TeamAchievementData.AchievementList.get(i).AwardRank == 2){
								}
								else if(this.LeagueModePlayersData.TeamAchievementData.AchievementList.get(i).AwardRank > 14){
									achievement_view.setTextColor(Color.GRAY);
								}
								break;
							// Any cup rank outside 1..6, including 0 or a negative number, falls
							// to default and turns grey.
							case CupMatch :
								switch(this.LeagueModePlayersData.TeamAchievementData.AchievementList.get(i).AwardRank){
									case 1 :
										achievement_view.setTextColor(Color.YELLOW);
										break;
									case 2 :
										break;
									case 3 :
										break;
									case 4 :
										break;
									case 5 :
										break;
									case 6 :
										break;
									default :
										achievement_view.setTextColor(Color.GRAY);
										break;
								}
								break;
						}
						break;
					case MVPRecord :
						achievement_view.setTextColor(Color.YELLOW);
						break;
					case TopScoreRecord :
						achievement_view.setTextColor(Color.YELLOW);
						break;
					case TopAssistRecord :
						achievement_view.setTextColor(Color.YELLOW);
						break;
					case TrebleRecord :
						achievement_view.setTextColor(Color.GREEN);
						break;
				}
				
				// The text is set after the colour is chosen; each line wraps its content and is
				// appended in list order.
				achievement_view.setText(text);
				achievement_view.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				
				((LinearLayout) this.content.findViewById(R.id.team_info).
				findViewById(R.id.team_history_view)).
				addView(achievement_view);
			}
		}
		
		// With no achievements at all, one row holding a blank text is added in place of the
		// history.
		if(this.LeagueModePlayersData.TeamAchievementData.AchievementList.size() == 0){
			TableRow table_row = new TableRow(this.getApplicationContext());
			TextView achievement_view = new TextView(this.getApplicationContext());
			table_row.addView(achievement_view);
			
			achievement_view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			achievement_view.setTextColor(Color.WHITE);
			achievement_view.setText(" ");
			
			((LinearLayout) this.content.findViewById(R.id.team_info).
			findViewById(R.id.team_history_view)).
			addView(table_row);
		}
	}
	
	/**
	 * Sizes the header cells in the main layout from DisplayCharSize. The name cell is large, the
	 * win, lose and draw cells are medium, and the tv goal and card cells are small; every interim
	 * cell except the name uses medium. Example: Small gives 12, 8 and 6 sp.
	 */
	private void SetTextSize(){
		int small_size, medium_size, large_size;
		
		switch(LeagueModePlayersData.Config.DisplayCharSize){
			case Large :
				large_size = 16;
				medium_size = 12;
				small_size = 10;
				break;
				
			case Small :
				large_size = 12;
				medium_size = 8;
				small_size = 6;
				break;
				
			default :
				large_size = 14;
				medium_size = 10;
				small_size = 8;
				break;
		}
		((TextView) this.content.findViewById(R.id.tvTeamName)).
		setTextSize(TypedValue.COMPLEX_UNIT_SP, large_size);
		
		((TextView) this.content.findViewById(R.id.tvTeamWin)).
		setTextSize(TypedValue.COMPLEX_UNIT_SP, medium_size);
		
		((TextView) this.content.findViewById(R.id.tvTeamLose)).
		setTextSize(TypedValue.COMPLEX_UNIT_SP, medium_size);
		
		((TextView) this.content.findViewById(R.id.tvTeamDraw)).
		setTextSize(TypedValue.COMPLEX_UNIT_SP, medium_size);

		((TextView) this.content.findViewById(R.id.tvGotGoal)).
		setTextSize(TypedValue.COMPLEX_UNIT_SP, small_size);
		
		((TextView) this.content.findViewById(R.id.tvLostGoal)).
		setTextSize(TypedValue.COMPLEX_UNIT_SP, small_size);
		
		((TextView) this.content.findViewById(R.id.tvGotCard)).
		setTextSize(TypedValue.COMPLEX_UNIT_SP, small_size);
		
		((TextView) this.content.findViewById(R.id.tvLostCard)).
		setTextSize(TypedValue.COMPLEX_UNIT_SP, small_size);
		
		((TextView) content.findViewById(R.id.interim_TeamName)).
		setTextSize(TypedValue.COMPLEX_UNIT_SP, large_size);
		
		((TextView) content.findViewById(R.id.interim_TeamWin)).
		setTextSize(TypedValue.COMPLEX_UNIT_SP, medium_size);
		
		((TextView) content.findViewById(R.id.interim_TeamLose)).
		setTextSize(TypedValue.COMPLEX_UNIT_SP, medium_size);
		
		((TextView) content.findViewById(R.id.interim_TeamDraw)).
		setTextSize(TypedValue.COMPLEX_UNIT_SP, medium_size);
		
		((TextView) content.findViewById(R.id.interim_GotGoal)).
		setTextSize(TypedValue.COMPLEX_UNIT_SP, medium_size);
		
		((TextView) content.findViewById(R.id.interim_LostGoal)).
		setTextSize(TypedValue.COMPLEX_UNIT_SP, medium_size);
		
		((TextView) content.findViewById(R.id.interim_GotCard)).
		setTextSize(TypedValue.COMPLEX_UNIT_SP, medium_size);
		
		((TextView) content.findViewById(R.id.interim_LostCard)).
		setTextSize(TypedValue.COMPLEX_UNIT_SP, medium_size);
	}
	
	/**
	 * Dispatches each registered click by comparing the source with each view it may be. The
	 * checks are independent ifs, so a view matching none does nothing. The team-name dialog's
	 * buttons arrive here because onItemClick registered this activity on them.
	 */
	@Override
	public void onClick(View button) {
		if(button == this.content.findViewById(R.id.team_result_menu)){
			view_mode = 1;
			ChangeView();
		}
		if(button == this.content.findViewById(R.id.team_member_score_menu)){
			view_mode = 2;
			ChangeView();	
		}
		if(button == this.content.findViewById(R.id.vs_data_menu)){
			view_mode = 3;
			ChangeView();	
		}
		// Return cancels the toast, shows a progress dialog, and opens MainMenu with NEW_TASK and
		// CLEAR_TOP, so a running MainMenu comes forward with the activities above it closed. This
		// activity then finishes.
		if(button == this.content.findViewById(R.id.return_menu)){
			try{
	    		if(this.InfoToast.getView().isShown()){
	    			this.InfoToast.cancel();
	    		}
	    		if(Build.VERSION.SDK_INT >= 28){
	    			if(this.InfoToast.getView().isShown()){
	        			this.InfoToast.cancel();
	        		}
	    		}
			} catch(Exception e) {
				e.printStackTrace();
			}
			// The progress dialog is dismissed again in onStop, which follows the finish below.
			this.TransProgressDialog.show();
			Intent intent = new Intent(this.getApplicationContext(), MainMenu.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
			// Called right after finish so that this fade pair replaces the default close
			// transition.
			overridePendingTransition(R.anim.alpha_close_enter, R.anim.alpha_close_exit);
		}
		if(button == this.content.findViewById(R.id.tvTeamName)){
			ScoreLineListInfoUpdate(ScoreLineSortType.PlayedMatch);
		}
		if(button == this.content.findViewById(R.id.tvTeamWin)){
			ScoreLineListInfoUpdate(ScoreLineSortType.WonMatch);
		}
		if(button == this.content.findViewById(R.id.tvTeamLose)){
			ScoreLineListInfoUpdate(ScoreLineSortType.LostMatch);
		}
		if(button == this.content.findViewById(R.id.tvTeamDraw)){
			ScoreLineListInfoUpdate(ScoreLineSortType.DrawMatch);
		}
		if(button == this.content.findViewById(R.id.tvGotGoal)){
			ScoreLineListInfoUpdate(ScoreLineSortType.GotGoals);
		}
		if(button == this.content.findViewById(R.id.tvLostGoal)){
			ScoreLineListInfoUpdate(ScoreLineSortType.LostGoals);
		}
		if(button == this.content.findViewById(R.id.tvGotCard)){
			ScoreLineListInfoUpdate(ScoreLineSortType.GotCards);
		}
		if(button == this.content.findViewById(R.id.tvLostCard)){
			ScoreLineListInfoUpdate(ScoreLineSortType.LostCards);
		}
		// The dialog exists only after the first score-line tap, so before that none of its
		// buttons can be the source.
		if(this.TeamNameEditorDialog != null){
			if(button == TeamNameEditorDialog.findViewById(R.id.team_name_button)){
				TeamNameEditorDialog.TeamNameChange(this);
			}
			else if(button == TeamNameEditorDialog.findViewById(R.id.team_abb_button)){
				TeamNameEditorDialog.TeamAbbChange(this);
			}
		}
		// Sign-in asks an existing client to reconnect. With no client, as when building it threw,
		// the tap does nothing.
		if(button == this.content.findViewById(R.id.mSignInButton)){
			Log.v("mSignInButton", "ok");

			if(this.mGoogleApiClient != null){
				this.mGoogleApiClient.reconnect();
			}
		}
		// Sign-out asks for confirmation and disconnects only while connected. The if without
		// braces covers the whole dialog builder chain.
		if(button == this.mSignOutButton){
			Log.v("mSignOutButton", "ok");
			if(this.mGoogleApiClient != null){
				if(this.mGoogleApiClient.isConnected())
					new AlertDialog.Builder(this).setTitle(R.string.user_disconnect)
					.setPositiveButton(R.string.ok, 
					new DialogInterface.OnClickListener(){
						@Override
						public void onClick(DialogInterface dialog, int which) {
							mGoogleApiClient.disconnect();
							dialog.dismiss();
						}
					})
					.setNegativeButton(R.string.cancel, 
					new DialogInterface.OnClickListener(){
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).show();
			}
		}
		// Opens the Games leaderboard screen after confirmation, and only while connected.
		// WaitingForResult keeps the onStop that follows from finishing this activity, and
		// onActivityResult clears it; request code 1234 has no case of its own there.
		if(button == this.mLeaderBoardButton){
			Log.v("mLeaderBoardButton", "ok");
			
			if(this.mGoogleApiClient.isConnected())
				new AlertDialog.Builder(this).setTitle(R.string.move_to_leaderboard)
				.setPositiveButton(R.string.ok, 
				new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						startActivityForResult(Games.Leaderboards.getLeaderboardIntent(mGoogleApiClient, 
						"LEADERBOARD_ID"), 1234);
						// Setting the flag after the call is enough, because onStop for the
						// covering screen runs later on the main thread, after this handler
						// returns.
						WaitingForResult = true;
					}
				})
				.setNegativeButton(R.string.cancel, 
				new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();
		}
	}
	
	/**
	 * Reads swipes on the root view by comparing the ACTION_DOWN point with the ACTION_UP point.
	 * The axis with the larger travel wins; only horizontal moves longer than adjust change
	 * panels, leftward calling PlusViewMode and rightward MinusViewMode, while vertical ones only
	 * log. Example: down at (500, 400), up at (300, 350): x travel 200 beats y travel 50, and 500
	 * > 300 + 120, so the panel advances.
	 */
	@SuppressLint("Recycle")
	@Override 
    public boolean onTouch(View v,MotionEvent event){
        int event_count = event.getPointerCount();
        Log.v("motionEvent","--touch_count = " + event_count);

        Log.v("Y", event.getY()+"");
        Log.v("X", event.getX()+"");  
        
        switch(event.getAction()){
	        case MotionEvent.ACTION_DOWN :
	        	Log.v("motionEvent","--ACTION_DOWN");
	        	// Only the start point is stored here; ACTION_MOVE events are not tracked, so the
	        	// path between down and up does not matter.
	        	this.startTouchX = event.getX();
	        	this.startTouchY = event.getY();
	  
	        	break;
	        case MotionEvent.ACTION_MOVE :
	        	Log.v("motionEvent","--ACTION_MOVE");
	        	break;
	        case MotionEvent.ACTION_UP :
	        	Log.v("motionEvent","--ACTION_UP");
	        	this.nowTouchedX = event.getX();
	        	this.nowTouchedY = event.getY();

	        	// A release whose y equals the start y matches neither outer branch and is
	        	// ignored, as are releases with equal x, or with equal travel on both axes.
	        	if(this.startTouchY > this.nowTouchedY){ 
	        		if(this.startTouchX > this.nowTouchedX){
	        			if((this.startTouchY - this.nowTouchedY) >
	        			   (this.startTouchX - this.nowTouchedX)){
	        				if(this.startTouchY > this.nowTouchedY + this.adjust){
	        				Log.v("Flick", "--上");
	        				}	
	        			}
	        			else if((this.startTouchY - this.nowTouchedY) <
	        					(this.startTouchX - this.nowTouchedX)){
	        				if(this.startTouchX > this.nowTouchedX + this.adjust){
	        				Log.v("Flick", "--左");
	        				this.PlusViewMode();
	        				}
	        			}
	        			
	        		}
	        		else if(this.startTouchX < this.nowTouchedX){
	        			if((this.startTouchY - this.nowTouchedY) >
	        			   (this.nowTouchedX - this.startTouchX)){
	        				if(this.startTouchY > this.nowTouchedY + this.adjust){
	        				Log.v("Flick", "--上");
	        				}	
	        			}
	        			else if((this.startTouchY - this.nowTouchedY) <
	        					(this.nowTouchedX - this.startTouchX)){
	        				if(this.nowTouchedX > this.startTouchX + this.adjust){
	        				Log.v("Flick", "--右");
	        				this.MinusViewMode();
	        				}
	        			}
	        		}
	        	}
	        	else if(this.startTouchY < this.nowTouchedY){ 
	        		if(this.startTouchX > this.nowTouchedX){
	        			if((this.nowTouchedY - this.startTouchY) >
	        			   (this.startTouchX - this.nowTouchedX)){
	        				if(this.startTouchY < this.nowTouchedY + this.adjust){
	        				Log.v("Flick", "--下");
	        				}	
	        			}
	        			else if((this.nowTouchedY - this.startTouchY) <
	        					(this.startTouchX - this.nowTouchedX)){
	        				if(this.startTouchX > this.nowTouchedX + this.adjust){
	        				Log.v("Flick", "--左");
	        				this.PlusViewMode();
	        				}
	        			}
	        			
	        		}
	        		else if(this.startTouchX < this.nowTouchedX){
	        			if((this.nowTouchedY - this.startTouchY) >
	        			   (this.nowTouchedX - this.startTouchX)){
	        				if(this.startTouchY < this.nowTouchedY + this.adjust){
	        				Log.v("Flick", "--下");
	        				}	
	        			}
	        			else if((this.nowTouchedY - this.startTouchY) <
	        					(this.nowTouchedX - this.startTouchX)){
	        				if(this.nowTouchedX > this.startTouchX + this.adjust){
	        				Log.v("Flick", "--右");
	        				this.MinusViewMode();
	        				}
	        			}
	        		}
	        	}
	        	
	        	break;
	        case MotionEvent.ACTION_CANCEL :
	        	Log.v("motionEvent","--ACTION_CANCEL");
	        	
	        case MotionEvent.ACTION_OUTSIDE :
	        	Log.v("motionEvent","--ACTION_OUTSIDE");
	        	break;
	        case MotionEvent.ACTION_POINTER_DOWN :
	        	Log.v("motionEvent","--ACTION_POINTER_DOWN");
	        	break;
	        case MotionEvent.ACTION_POINTER_UP :
	        	Log.v("motionEvent","--ACTION_POINTER_UP");
	        	break;
        }
        
        // Returning true consumes the down event, which keeps the later move and up events coming
        // to this listener.
        return true;
    }

	/**
	 * Tells the two lists apart by which adapter they hold. A squad row opens the player score
	 * dialog, and a score-line row opens the team-name editor; each is built on first use, and
	 * SetPlayerData or SetTeam loads the tapped row before show.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int idx, long rowid) {
		if(parent.getAdapter() == this.PlayerInfoAdapter){
			if(this.PlayerScoreSheetDialog == null){
				this.PlayerScoreSheetDialog = new PlayerScoreSheetDialog(this, this.DbObject, 
				this, this.LeagueModePlayersData.UsersTeamPlayersData);
			}
			// The row object comes straight from the adapter's list at the tapped position, so it
			// matches what the row displays.
			Player player = (Player) parent.getAdapter().getItem(idx);
			this.PlayerScoreSheetDialog.SetPlayerData(player);
			this.PlayerScoreSheetDialog.show();
		}
		else if(parent.getAdapter() == this.ScoreLineAdapter){
			if(this.TeamNameEditorDialog == null){
				this.TeamNameEditorDialog = new TeamNameEditorDialog(this, this, 
				this.LeagueModePlayersData.ScheduleData, this.LeagueModePlayersData.ScoreLineData);
				// The dialog's name and abbreviation buttons report to this activity's onClick,
				// which forwards to TeamNameChange or TeamAbbChange.
				this.TeamNameEditorDialog.contentView.findViewById(R.id.team_name_button).setOnClickListener(this);
				this.TeamNameEditorDialog.contentView.findViewById(R.id.team_abb_button).setOnClickListener(this);
			}
			ScoreLineEntity team = (ScoreLineEntity) parent.getAdapter().getItem(idx);
			this.TeamNameEditorDialog.SetTeam(team);
			this.TeamNameEditorDialog.show();
		}
	}
	
	/**
	 * Rebuilds everything onPause released or that depends on data: the database, progress dialog,
	 * LeagueModePlayersData, toast, animations, both adapters, listeners, labels, text sizes, the
	 * client if missing, the team panel and the background. Data must be loaded before the toast,
	 * adapters, SetTextSize and SetTeamInfo read it.
	 */
	@Override
	public void onResume(){
		super.onResume();
		Log.v("onResume", "score_sheetView");

		//DBを取得
	    this.DbHelper = new DatabaseHelper(this.getApplicationContext());
	    // A new helper and writable database on each resume; onPause closes both again.
	    this.DbObject = this.DbHelper.getWritableDatabase();
	    
	    //トランスプログレスダイアログの作成
	    this.TransProgressDialog = new TransProgressDialog(this);
	    
	    // Loaded from the newly opened database on each resume, so returning to the screen shows
	    // current values.
	    this.LeagueModePlayersData = new LeagueModePlayersData(this.getApplicationContext(), this.DbObject);
	    
	    //行の高さを設定
	    this.content.findViewById(R.id.space_TeamWin).setLayoutParams(new TableRow.LayoutParams(
	    LinearLayout.LayoutParams.WRAP_CONTENT,RowHeight(this.getApplicationContext())));
	    
	    //情報トーストの作成
	    this.InfoToast = new InfoToast(this.getApplicationContext(),this.LeagueModePlayersData.Config);
		
		//画面遷移アニメーションの初期化
		this.Flick_anim_RtoL = AnimationUtils.loadAnimation( this.getApplicationContext(), R.anim.translate_open_exit);
		this.Flick_anim_LtoR = AnimationUtils.loadAnimation( this.getApplicationContext(), R.anim.translate_open_enter);
		
		//チームメンバーの情報を読み込む
		this.PlayerInfoAdapter = new PlayerInfoAdapter(this,
		this.LeagueModePlayersData.UsersTeamPlayersData.PlayerList);
		((ListView) this.content.findViewById(R.id.team_member_list_view)).
		setAdapter(this.PlayerInfoAdapter);
		((ListView) this.content.findViewById(R.id.team_member_list_view)).
		setOnItemClickListener(this);
		
		// Each resume gets a new score-line adapter, which starts in PlayedMatch order with
		// per-match printing off.
		this.ScoreLineAdapter = new ScoreLineAdapter(this, this.LeagueModePlayersData.ScoreLineData);
		((ListView) this.content.findViewById(R.id.vs_data_list_view)).
		setAdapter(this.ScoreLineAdapter);
		((ListView) this.content.findViewById(R.id.vs_data_list_view)).
		setOnItemClickListener(this);
		
    	// Every menu, account and header view sends its clicks to onClick, which tells them apart
    	// by identity.
    	this.content.findViewById(R.id.team_member_score_menu).setOnClickListener(this);
		this.content.findViewById(R.id.team_result_menu).setOnClickListener(this);
		this.content.findViewById(R.id.vs_data_menu).setOnClickListener(this);
		this.content.findViewById(R.id.return_menu).setOnClickListener(this);
		this.content.findViewById(R.id.mSignInButton).setOnClickListener(this);
		this.mSignOutButton.setOnClickListener(this);
		this.mLeaderBoardButton.setOnClickListener(this);
		this.content.findViewById(R.id.tvTeamName).setOnClickListener(this);
		this.content.findViewById(R.id.tvTeamWin).setOnClickListener(this);
		this.content.findViewById(R.id.tvTeamLose).setOnClickListener(this);
		this.content.findViewById(R.id.tvTeamDraw).setOnClickListener(this);
		this.content.findViewById(R.id.tvGotGoal).setOnClickListener(this);
		this.content.findViewById(R.id.tvLostGoal).setOnClickListener(this);
		this.content.findViewById(R.id.tvGotCard).setOnClickListener(this);
		this.content.findViewById(R.id.tvLostCard).setOnClickListener(this);
		
		//set team statistics
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.current_season)).
		setText("2001 \uff5e " + String.valueOf(this.LeagueModePlayersData.Config.Season));
        
		//set division 1 winning streak record title
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.division1_winning_streak_title)).
		setText(getResources().getString(R.string.winning_streak,getResources().getString(R.string.league,1)));
		
		//set division 2 winning streak record title
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.division2_winning_streak_title)).
		setText(getResources().getString(R.string.winning_streak,getResources().getString(R.string.league,2)));
                
		// Runs after the data is loaded because the sizes depend on Config.DisplayCharSize.
		SetTextSize();
		
		((TextView) this.content.findViewById(R.id.team_info).
		findViewById(R.id.index_type)).
		setText(getResources().getString(R.string.league,2));
        
        ((TextView) this.content.findViewById(R.id.team_info).
        findViewById(R.id.division1_total_type)).
        setText(getResources().getString(R.string.league,1));
        
        ((TextView) this.content.findViewById(R.id.team_info).
        findViewById(R.id.division2_total_type)).
        setText(getResources().getString(R.string.league,2));
        
        ((TextView) this.content.findViewById(R.id.team_info).
        findViewById(R.id.cup1_total_type)).
        setText(getResources().getString(R.string.cup,1));
        
        ((TextView) this.content.findViewById(R.id.team_info).
        findViewById(R.id.cup2_total_type)).
        setText(getResources().getString(R.string.cup,2));
		
		// The shared toast gets the info-field background after it is created above.
		this.InfoToast.InfoLinearLayout.setBackgroundResource
		(R.drawable.info_field);
		
		// The client is built only once per instance. On the first start onStart runs while it is
		// still null, so the first connection waits for a later onStart or the sign-in button.
		if(mGoogleApiClient == null)
			ApiClient();
		
		// Filled last among the data steps, after labels and sizes, so the team panel shows the
		// loaded totals and history.
		SetTeamInfo();
		this.content.setOnTouchListener(this);
		
		Configuration config = getResources().getConfiguration();

        // Picks the background by orientation. If decoding it runs out of memory, the code falls
        // back to a gradient drawable and then to a plain translucent colour, so the screen still
        // opens.
        try{
        	switch( config.orientation ) {
        	case Configuration.ORIENTATION_PORTRAIT:
        		this.content.setBackgroundResource
				(R.drawable.background_blue_portrait);
        		break;
        			
        	case Configuration.ORIENTATION_LANDSCAPE:
        		this.content.setBackgroundResource
				(R.drawable.background_blue_landscape);
        		break;
        		
        	default:
        		this.content.setBackgroundResource
				(R.drawable.background_blue_portrait);
        		break;
        	}
        }catch( OutOfMemoryError e ) { 
        	try{
	        	Drawable drawable = getResources().getDrawable( R.drawable.shape_blue_gradient);
			 	this.content.setBackgroundDrawable(drawable);
            }catch( OutOfMemoryError e2 ) { 
                this.content.setBackgroundColor( Color.argb( 191, 0x00, 0x00, 0x99 ) );
            }
        }
        
        Log.v("Treble", String.valueOf(this.LeagueModePlayersData.TeamAchievementData.Treble));
	}

    /**
     * Builds the client with the Plus and Games APIs and their scopes, with this activity
     * registered for connection callbacks. A thrown exception is printed and leaves the field
     * null, which onStart, onStop and the sign-in and sign-out handlers check for.
     */
    public void ApiClient(){
    	Log.v("ApiClient", "ok");
    	try{
    	// 初始化，建立 GoogleApiClient
	    	this.mGoogleApiClient = new GoogleApiClient.Builder(this)
	        .addApi(Plus.API)
	        .addScope(Plus.SCOPE_PLUS_LOGIN)
	        .addApi(Games.API)
	        .addScope(Games.SCOPE_GAMES)
	        .addConnectionCallbacks(this)
	        .addOnConnectionFailedListener(this)
	        .build();
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    }
    
	/**
	 * With a resolution, starts the sign-in screen for a result under
	 * RESOLVE_CONNECTION_REQUEST_CODE. Without one, asks the user in a dialog where Yes only
	 * closes it and No shows the failure toast. Both the No path and a failed resolution launch
	 * disable the sign-out and leaderboard buttons.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onConnectionFailed(ConnectionResult result) {
		Log.v("onConnectionFailed", "ok");
        if (result.hasResolution()){
        	Log.v("hasResolution", "ok");
            try{
            	result.startResolutionForResult(this, RESOLVE_CONNECTION_REQUEST_CODE);
            	// Marks the screen as waiting so the onStop caused by the sign-in screen keeps
            	// this activity for the result.
            	this.WaitingForResult = true;
            	
            } catch (IntentSender.SendIntentException e){
            	this.InfoToast.InfoText.setText(R.string.user_connect_fail);
            	
        		try{
    	    		if(this.InfoToast.getView().isShown()){
    	    			this.InfoToast.cancel();
    	    		}
    	    		if(Build.VERSION.SDK_INT >= 28){
    	    			if(this.InfoToast.getView().isShown()){
    	        			this.InfoToast.cancel();
    	        		}
    	    		}
        		} catch(Exception ex) {
        			ex.printStackTrace();
        		}
        		this.InfoToast.show();
        		
        		// Without a connection these buttons could not act, so they are disabled until the
        		// activity is rebuilt.
        		this.mSignOutButton.setEnabled(false);
        		this.mLeaderBoardButton.setEnabled(false);
            }
        } else{
        	Log.v("no Resolution", "ok");
        	try{
	            new AlertDialog.Builder(this).setMessage(R.string.move_to_google_play_games)
	            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	                @Override
	                public void onClick(DialogInterface dialog, int which) {
	                    dialog.dismiss();
	                }
	            })
	            .setNegativeButton("No", new DialogInterface.OnClickListener(){
	                @Override
					public void onClick(DialogInterface dialog, int which) {
	                	dialog.dismiss();
	                	InfoToast.InfoText.setText(R.string.user_connect_fail);
	                	
	            		try{
	    		    		if(InfoToast.getView().isShown()){
	    		    			InfoToast.cancel();
	    		    		}
	    		    		if(Build.VERSION.SDK_INT >= 28){
	    		    			if(InfoToast.getView().isShown()){
	    		        			InfoToast.cancel();
	    		        		}
	    		    		}
	            		} catch(Exception e) {
	            			e.printStackTrace();
	            		}
	            		InfoToast.show();
	            		
	            		mSignOutButton.setEnabled(false);
	            		mLeaderBoardButton.setEnabled(false);	
	                }
	            })
	            .show();
        	}catch(OutOfMemoryError e){
        		// If building the dialog runs out of memory, only the failure toast is shown; the
        		// account buttons stay enabled on this path.
        		this.InfoToast.InfoText.setText(R.string.user_connect_fail);
            	
        		try{
    	    		if(this.InfoToast.getView().isShown()){
    	    			this.InfoToast.cancel();
    	    		}
    	    		if(Build.VERSION.SDK_INT >= 28){
    	    			if(this.InfoToast.getView().isShown()){
    	        			this.InfoToast.cancel();
    	        		}
    	    		}
        		} catch(Exception ex) {
        			ex.printStackTrace();
        		}
        		this.InfoToast.show();
        	}
        }
	}
	
	/**
	 * Every successful connection, whether after sign-in, the sign-in button or a later onStart,
	 * shows the connected toast and sends the achievements and score again.
	 */
	@Override
    public void onConnected(Bundle connectionHint) {
		Log.v("GoogleApiClient", "Connected");
		this.InfoToast.InfoText.setText(R.string.user_connect);
		this.InfoToast.show();
		SendAchievement();
    }

    /**
     * Only logs. No field of this activity changes on suspension.
     */
    @Override
    public void onConnectionSuspended(int cause) 
    {
        Log.v("GoogleApiClient", "ConnectionSuspended");
    }

    /**
     * Any returning result clears WaitingForResult, so the next onStop finishes the activity
     * again. Only a successful sign-in result starts a new connect; a cancelled one leaves the
     * client disconnected.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) 
    {
        this.WaitingForResult = false;
        switch (requestCode) 
        {
            case RESOLVE_CONNECTION_REQUEST_CODE:
                if (resultCode == RESULT_OK) 
                {
                    this.mGoogleApiClient.connect();
                }
                break;
        }
    }
	
	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	    // The old background is dropped and the drawing cache destroyed first, so the view no
	    // longer holds them while the new image loads.
	    this.content.setBackgroundDrawable( null );
        this.content.destroyDrawingCache();
	    
	    if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
	    {
	    	Log.d("onConfigurationChanged!","PORTRAIT");
	        
	    	try{
    			this.content.setBackgroundResource
				(R.drawable.background_blue_portrait);
	    	}catch(OutOfMemoryError e){
	    		try{
		        	Drawable drawable = getResources().getDrawable( R.drawable.shape_blue_gradient);
				 	this.content.setBackgroundDrawable(drawable);
	            }catch( OutOfMemoryError e2 ) { 
	                this.content.setBackgroundColor( Color.argb( 191, 0x00, 0x00, 0x99 ) );
	            }
	    	}
	        ((LinearLayout) this.content.findViewById(R.id.team_info)).setOrientation(LinearLayout.VERTICAL);
	        this.content.findViewById(R.id.team_info).
	        findViewById(R.id.team_info_area).setLayoutParams(new LinearLayout.LayoutParams(
	        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
	        this.content.findViewById(R.id.team_info).
	        findViewById(R.id.team_history_area).setLayoutParams(new LinearLayout.LayoutParams(
	        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
	    }
	    else
	    {
	        Log.d("onConfigurationChanged!","LANDSCAPE");
	        
	        try{
    			this.content.setBackgroundResource
				(R.drawable.background_blue_landscape);
	        }catch(OutOfMemoryError e){
	        	try{
		        	Drawable drawable = getResources().getDrawable( R.drawable.shape_blue_gradient);
				 	this.content.setBackgroundDrawable(drawable);
	            }catch( OutOfMemoryError e2 ) { 
	                this.content.setBackgroundColor( Color.argb( 191, 0x00, 0x00, 0x99 ) );
	            }
	        }
	        
	        DisplayInfo display = new DisplayInfo(this.getApplicationContext());
	        // Display height minus 20 scaled pixels. Example: a height of 720 with scaledDensity 2
	        // gives 720 - 40 = 680.
	        int guide_H = (int) (display.GetDisplayHeight() - (scale(this.getApplicationContext()) * 10 * 2));
	        ((LinearLayout) this.content.findViewById(R.id.team_info)).setOrientation(LinearLayout.HORIZONTAL);
	        this.content.findViewById(R.id.team_info).
	        findViewById(R.id.team_info_area).setLayoutParams(new LinearLayout.LayoutParams(
	        guide_H, LinearLayout.LayoutParams.MATCH_PARENT));
	        this.content.findViewById(R.id.team_info).
	        findViewById(R.id.team_history_area).setLayoutParams(new LinearLayout.LayoutParams(
	        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
	    }
	}
	
	/**
	 * Drops the squad adapter reference and closes the database helper and handle. onResume
	 * recreates all of them, so code that needs the database or the squad adapter must run while
	 * resumed.
	 */
	@Override
	public void onPause(){
		super.onPause();
		Log.v("onPause", "ScoreSheetView");
		this.PlayerInfoAdapter = null;
		
		if(this.DbHelper != null){
			this.DbHelper.close();
			this.DbHelper = null;
		}
		if(this.DbObject != null){
			this.DbObject.close();
			this.DbObject = null;
		}
	}
	
	/**
	 * Connects the client if one exists. The client is non-null only after the first onResume of
	 * this instance.
	 */
	@Override
    public void onStart() {
        super.onStart();
        if (this.mGoogleApiClient != null)
        	this.mGoogleApiClient.connect();
    }
	
	/**
	 * Disconnects the client, dismisses any open dialog, cancels the toast, and requests garbage
	 * collection before logging memory use.
	 */
	@Override
    public void onStop() {
        super.onStop();
        
        if (this.mGoogleApiClient != null)
        {
        	this.mGoogleApiClient.disconnect();
        }
        if(this.TransProgressDialog != null){
        	if(this.TransProgressDialog.isShowing()){
        		this.TransProgressDialog.dismiss();
        	}
        }
        if(this.PlayerScoreSheetDialog != null){
        	if(this.PlayerScoreSheetDialog.isShowing()){
        		this.PlayerScoreSheetDialog.dismiss();
        	}
        }
        if(this.TeamNameEditorDialog != null){
        	if(this.TeamNameEditorDialog.isShowing()){
        		this.TeamNameEditorDialog.dismiss();
        	}
        }
        try{
    		if(this.InfoToast.getView().isShown()){
    			this.InfoToast.cancel();
    		}
    		if(Build.VERSION.SDK_INT >= 28){
    			if(this.InfoToast.getView().isShown()){
        			this.InfoToast.cancel();
        		}
    		}
		} catch(Exception e) {
			e.printStackTrace();
		}
        
        // System.gc is only a request to the runtime; the log then shows free and total heap.
        Runtime runtime = Runtime.getRuntime();
		runtime.gc();
        Log.v("memory free / total", "value = " + runtime.freeMemory() + " / " + runtime.totalMemory());
        // The activity finishes when it stops, so coming back builds a new instance through
        // onCreate and onResume, which rebuild all state. A screen waiting for a result is kept,
        // and onStart and onResume rebuild it when the result comes back.
        if (!this.WaitingForResult)
        	this.finish();
    }
	
	/**
	 * Lists the user's squad from a list held by reference, not copied. Rows are built in code and
	 * reused through ViewHolder.
	 */
	private class PlayerInfoAdapter extends BaseAdapter{
		private Context Context;
		private List<Player> PlayerList;
		
		public PlayerInfoAdapter(Context context, List<Player> player_list){
			this.Context = context;
			this.PlayerList = player_list;
		}
		
		@Override
		public int getCount() {
			return this.PlayerList.size();
		}

		@Override
		public Object getItem(int idx) {
			return this.PlayerList.get(idx);
		}

		@Override
		public long getItemId(int idx) {
			// The row position doubles as the id.
			return idx;
		}

		@Override
		public View getView(int idx, View view, ViewGroup parent) {
			Player player = (Player) getItem(idx);
			ViewHolder holder;
			
			// A row is built only when no recycled view is passed in: a 90x60 pixel frame with a
			// centred 72x48 flag, beside a vertical column for name and info. The holder is stored
			// as the view's tag so a reused row skips the build.
			if(view == null){
				LinearLayout linear_layout = new LinearLayout(this.Context);
				LinearLayout info_layout = new LinearLayout(this.Context);
				info_layout.setOrientation(LinearLayout.VERTICAL);
				
    			linear_layout.setBackgroundResource
				(R.drawable.member_entry);
				
				holder = new ViewHolder();
				holder.tvPlayerName = new TextView(Context);
				holder.tvPlayerInfo = new TextView(Context);
				holder.flagFrame = new FrameLayout(Context);
				holder.flagView = new ImageView(Context);
				holder.flagFrame.addView(holder.flagView, new FrameLayout.LayoutParams(72, 48,Gravity.CENTER));
				
				linear_layout.addView(holder.flagFrame, new ViewGroup.LayoutParams(90, 60));
				linear_layout.addView(info_layout,new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
				info_layout.addView(holder.tvPlayerName);
				info_layout.addView(holder.tvPlayerInfo);
				view = linear_layout;
				view.setTag(holder);
			}
			else{
				holder = (ViewHolder)view.getTag();
			}

			// Text, colours, sizes and flag are set on every call, since a reused row may still
			// show another player.
			holder.tvPlayerName.setText(player.GetPlayerListName());
	        holder.tvPlayerInfo.setText(TextLoader.GetPlayerSalaryInfoString(this.Context, player));
	        
	        // The first eleven list positions get white names and the rest light grey; the info
	        // line is always light grey.
	        if(idx < 11){
	        	holder.tvPlayerName.setTextColor(Color.WHITE);
	        }
	        else{
	        	holder.tvPlayerName.setTextColor(Color.LTGRAY);
	        }
	        holder.tvPlayerInfo.setTextColor(Color.LTGRAY);	
	        
	        // Name and info sizes follow DisplayCharSize: Large 18 and 14 sp, Small 14 and 10 sp,
	        // otherwise 16 and 12 sp.
	        switch(LeagueModePlayersData.Config.DisplayCharSize){
	        	case Large :
	        		holder.tvPlayerName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			        holder.tvPlayerInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
	        		break;
	        		
	        	case Small :
	        		holder.tvPlayerName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
	        		holder.tvPlayerInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
	        		break;
	        		
	        	default :
	        		holder.tvPlayerName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			     	holder.tvPlayerInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
	        		break;
	        }
	        
	        holder.flagView.setImageDrawable(ViewLoader.GetNationalFlag(this.Context, 
	        						       player.GetNationalityString()));
	        // The transparent background lets the row's own background show around a flag smaller
	        // than its frame.
	        holder.flagView.setBackgroundColor(Color.TRANSPARENT);
			return view;
		}
		
	}
	
	/**
	 * Holds a player row's child views so getView can update them without searching the view tree.
	 */
	private class ViewHolder {
        TextView tvPlayerName;
        TextView tvPlayerInfo;
        FrameLayout flagFrame;
        ImageView flagView;

	};
	
	/**
	 * Shows the score lines from ScoreLineData in the order of the last sort. The list is fetched
	 * again from the data on every sort change, and the per-match flag decides how goal and card
	 * values are printed.
	 */
	private class ScoreLineAdapter extends BaseAdapter{
		private Context Context;
		private List<ScoreLineEntity> ScoreLineList;
		private ScoreLineData ScoreLineData;
		private LayoutInflater layoutinflater;
		private boolean IsPerMatch = false;
		
		private ScoreLineAdapter(Context context, ScoreLineData data){
			this.Context = context;
			this.ScoreLineData = data;
			// The first list comes in PlayedMatch order, the same order the activity's SortType
			// starts with.
			this.ScoreLineList = data.GetDisplayScoreLineList(ScoreLineSortType.PlayedMatch);
			this.layoutinflater = (LayoutInflater) context.
								  getSystemService(LAYOUT_INFLATER_SERVICE);
		}
		
		/**
		 * Only swaps the list. The caller must call notifyDataSetChanged to redraw the rows.
		 */
		protected void ChangeSortType(ScoreLineSortType sortType){
			Log.v("sortType", sortType.name());
			this.ScoreLineList = this.ScoreLineData.GetDisplayScoreLineList(sortType);
		}
		
		/**
		 * Keeps the flag for getView and also sets it on the shared ScoreLineData, so both work in
		 * the same mode.
		 */
		protected void SetPerMatch(boolean per_match){
			this.IsPerMatch = per_match;
			this.ScoreLineData.SetPerMatchProperty(per_match);
		}
		
		@Override
		public int getCount() {
			return this.ScoreLineList.size();
		}

		@Override
		public Object getItem(int idx) {
			return this.ScoreLineList.get(idx);
		}

		@Override
		public long getItemId(int idx) {
			return idx;
		}

		@SuppressWarnings("deprecation")
		@Override
		public View getView(int idx, View view, ViewGroup parent) {
			ScoreLineEntity scoreline = (ScoreLineEntity) getItem(idx);
			
			// Sizes and row height are set only when a row is inflated; a reused row gets its
			// colours and texts refreshed below.
			if(view == null){
				// Inflated without a parent. Sizes and row height are applied once here, since a
				// reused row already has them.
				view = this.layoutinflater.inflate(R.layout.scoresheet_holder_layout, null);
				
				//set the row height
			    view.findViewById(R.id.space_TeamWin).setLayoutParams(new TableRow.LayoutParams(
			    LinearLayout.LayoutParams.WRAP_CONTENT,RowHeight(getApplicationContext())));
			    
			    // Each branch of the switch replaces these starting values: Large 16 and 12 sp,
			    // Small 12 and 8 sp, otherwise 14 and 10 sp.
			    int large_size = 12, small_size = 8;
			    			    
			    switch(LeagueModePlayersData.Config.DisplayCharSize){
			    	case Large :
			    		large_size = 16;
			    		small_size = 12;
			    		break;
		    		
			    	case Small :
			    		large_size = 12;
			    		small_size = 8;
			    		break;
		    		
		    		default :
			    		large_size = 14;
			    		small_size = 10;
		    			break;
			    }
				((TextView) view.findViewById(R.id.tvTeamName)).
				setTextSize(TypedValue.COMPLEX_UNIT_SP, large_size);
				((TextView) view.findViewById(R.id.tvTeamWin)).
				setTextSize(TypedValue.COMPLEX_UNIT_SP, small_size);
				((TextView) view.findViewById(R.id.tvTeamLose)).
				setTextSize(TypedValue.COMPLEX_UNIT_SP, small_size);
				((TextView) view.findViewById(R.id.tvTeamDraw)).
				setTextSize(TypedValue.COMPLEX_UNIT_SP, small_size);
				((TextView) view.findViewById(R.id.tvGotGoal)).
				setTextSize(TypedValue.COMPLEX_UNIT_SP, small_size);
				((TextView) view.findViewById(R.id.tvLostGoal)).
				setTextSize(TypedValue.COMPLEX_UNIT_SP, small_size);
				((TextView) view.findViewById(R.id.tvGotCard)).
				setTextSize(TypedValue.COMPLEX_UNIT_SP, small_size);
				((TextView) view.findViewById(R.id.tvLostCard)).
				setTextSize(TypedValue.COMPLEX_UNIT_SP, small_size);
				
				((TextView) view.findViewById(R.id.interim_TeamName)).
				setTextSize(TypedValue.COMPLEX_UNIT_SP, large_size);
				((TextView) view.findViewById(R.id.interim_TeamWin)).
				setTextSize(TypedValue.COMPLEX_UNIT_SP, small_size);
				((TextView) view.findViewById(R.id.interim_TeamLose)).
				setTextSize(TypedValue.COMPLEX_UNIT_SP, small_size);
				((TextView) view.findViewById(R.id.interim_TeamDraw)).
				setTextSize(TypedValue.COMPLEX_UNIT_SP, small_size);
				((TextView) view.findViewById(R.id.interim_GotGoal)).
				setTextSize(TypedValue.COMPLEX_UNIT_SP, small_size);
				((TextView) view.findViewById(R.id.interim_LostGoal)).
				setTextSize(TypedValue.COMPLEX_UNIT_SP, small_size);
				((TextView) view.findViewById(R.id.interim_GotCard)).
				setTextSize(TypedValue.COMPLEX_UNIT_SP, small_size);
				((TextView) view.findViewById(R.id.interim_LostCard)).
				setTextSize(TypedValue.COMPLEX_UNIT_SP, small_size);
			}
				
				// A row turns yellow when its team name equals the opponent label of the current
				// schedule entry. When CurrentSchedule is past the end of the schedule list, no
				// row is highlighted. Both branches set every colour, because a reused row may
				// still be yellow from another team.
				if(LeagueModePlayersData.Config.
				   CurrentSchedule < LeagueModePlayersData.ScheduleData.ScheduleList.size()){
					if(scoreline.GetTeamName().
					   equals(LeagueModePlayersData.ScheduleData.ScheduleList.get(LeagueModePlayersData.
					   Config.CurrentSchedule).GetOpponentLabelString())){
						((TextView) view.findViewById(R.id.tvTeamName)).
						setTextColor(Color.YELLOW);
						((TextView) view.findViewById(R.id.tvTeamWin)).
						setTextColor(Color.YELLOW);
						((TextView) view.findViewById(R.id.tvTeamLose)).
						setTextColor(Color.YELLOW);
						((TextView) view.findViewById(R.id.tvTeamDraw)).
						setTextColor(Color.YELLOW);
						((TextView) view.findViewById(R.id.tvGotGoal)).
						setTextColor(Color.YELLOW);
						((TextView) view.findViewById(R.id.tvLostGoal)).
						setTextColor(Color.YELLOW);
						((TextView) view.findViewById(R.id.tvGotCard)).
						setTextColor(Color.YELLOW);
						((TextView) view.findViewById(R.id.tvLostCard)).
						setTextColor(Color.YELLOW);
					}
					else{
						((TextView) view.findViewById(R.id.tvTeamName)).
						setTextColor(Color.WHITE);
						((TextView) view.findViewById(R.id.tvTeamWin)).
						setTextColor(Color.WHITE);
						((TextView) view.findViewById(R.id.tvTeamLose)).
						setTextColor(Color.WHITE);
						((TextView) view.findViewById(R.id.tvTeamDraw)).
						setTextColor(Color.WHITE);
						((TextView) view.findViewById(R.id.tvGotGoal)).
						setTextColor(Color.WHITE);
						((TextView) view.findViewById(R.id.tvLostGoal)).
						setTextColor(Color.WHITE);
						((TextView) view.findViewById(R.id.tvGotCard)).
						setTextColor(Color.WHITE);
						((TextView) view.findViewById(R.id.tvLostCard)).
						setTextColor(Color.WHITE);
					}
				}
				else{
					((TextView) view.findViewById(R.id.tvTeamName)).
					setTextColor(Color.WHITE);
					((TextView) view.findViewById(R.id.tvTeamWin)).
					setTextColor(Color.WHITE);
					((TextView) view.findViewById(R.id.tvTeamLose)).
					setTextColor(Color.WHITE);
					((TextView) view.findViewById(R.id.tvTeamDraw)).
					setTextColor(Color.WHITE);
					((TextView) view.findViewById(R.id.tvGotGoal)).
					setTextColor(Color.WHITE);
					((TextView) view.findViewById(R.id.tvLostGoal)).
					setTextColor(Color.WHITE);
					((TextView) view.findViewById(R.id.tvGotCard)).
					setTextColor(Color.WHITE);
					((TextView) view.findViewById(R.id.tvLostCard)).
					setTextColor(Color.WHITE);
				}
			
			((TextView) view.findViewById(R.id.tvTeamName)).
			setText(scoreline.GetTeamName());
			((TextView) view.findViewById(R.id.tvTeamWin)).
			setText(String.valueOf(scoreline.GetWonGameAmount()));
			((TextView) view.findViewById(R.id.tvTeamLose)).
			setText(String.valueOf(scoreline.GetLostGameAmount()));
			((TextView) view.findViewById(R.id.tvTeamDraw)).
			setText(String.valueOf(scoreline.GetDrawGameAmount()));
			
			// Per-match mode prints the values as returned. Totals mode casts them to int, which
			// drops any fraction, so a value 12.0 prints as 12 rather than 12.0.
			if(this.IsPerMatch){
				((TextView) view.findViewById(R.id.tvGotGoal)).
				setText(String.valueOf(scoreline.GetDisplayGotGoals()));
				((TextView) view.findViewById(R.id.tvLostGoal)).
				setText(String.valueOf(scoreline.GetDisplayLostGoals()));
				((TextView) view.findViewById(R.id.tvGotCard)).
				setText(String.valueOf(scoreline.GetDisplayGotCards()));
				((TextView) view.findViewById(R.id.tvLostCard)).
				setText(String.valueOf(scoreline.GetDisplayLostCards()));
			}
			else{
				((TextView) view.findViewById(R.id.tvGotGoal)).
				setText(String.valueOf((int)scoreline.GetDisplayGotGoals()));
				((TextView) view.findViewById(R.id.tvLostGoal)).
				setText(String.valueOf((int)scoreline.GetDisplayLostGoals()));
				((TextView) view.findViewById(R.id.tvGotCard)).
				setText(String.valueOf((int)scoreline.GetDisplayGotCards()));
				((TextView) view.findViewById(R.id.tvLostCard)).
				setText(String.valueOf((int)scoreline.GetDisplayLostCards()));
			}
			
			// The same view is returned whether it was inflated or reused, now filled for the row
			// at this position.
			return view;
		}
		
	}

}
