/*
 * An Android activity screen where the user picks a home and an away team from two spinners filled
 * from the team_tactics table, then either starts an exhibition match or returns to the mode menu.
 * onCreate builds a FrameLayout in code and places its views by screen orientation. onResume opens
 * the database, creates the dialogs and GameConfig, loads the spinner adapters, sets the images
 * and registers the click listeners. onConfigurationChanged rebuilds the layout params and re-adds
 * the views. Pressing start writes the game mode to the config, resets row 1 of exhibition_match
 * with the chosen team labels and zeroed stats, and opens MatchView; onPause closes the database
 * and finishes the activity, so the database fields are usable only between onResume and onPause.
 */
package com.ralrevex.smart_simulation_soccer.View;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.GameConfig;
import com.ralrevex.smart_simulation_soccer.Database.DataResource.TeamSettingsData;
import com.ralrevex.smart_simulation_soccer.Database.DatabaseHelper;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Tool.CleanCache;
import com.ralrevex.smart_simulation_soccer.Tool.DisplayInfo;
import com.ralrevex.smart_simulation_soccer.Tool.ViewCleaner;
import com.ralrevex.smart_simulation_soccer.View.Dialog.TransProgressDialog;

public class ExhibitionMatchMenu extends Activity implements OnClickListener{
	/**
	 * When true, the start button only logs the two 1-based spinner positions and starts no match;
	 * it begins as false here.
	 */
	private boolean auto_game = false;

	//Database objects
	private DatabaseHelper DbHelper;
	/**
	 * Opened in onResume and closed and nulled in onPause; onClick, LoadArrayAdaptor and Config
	 * all need it open.
	 */
	private SQLiteDatabase DbObject;
	private ProgressDialog ProgressDialog;
	private TransProgressDialog TransProgressDialog;
	private DisplayInfo DisplayInfo;
	/**
	 * Built in onResume on top of DbObject, so it is null until the first onResume.
	 */
	private GameConfig Config;
	private FrameLayout framelayout;
	private ImageButton start_button;
	private ImageView home_you, away_com;
	private  Spinner home_team_spinner, away_team_spinner;
	public ImageButton close_button;
	private AdView mAdView;
	private ArrayAdapter<String> TeamNameAdapterHome, TeamNameAdapterAway;
	private TeamSettingsData teamSettingsData;
	/**
	 * Set by the spinner listeners from teamSettingsData.team_labels at the selected position and
	 * written to exhibition_match on start; stays null until a selection callback has fired.
	 */
	private String HomeTeamLabelString, AwayTeamLabelString;
	private int disp_height, disp_width;
	/**
	 * Replaced with new objects on each layout pass, in onCreate and in onConfigurationChanged.
	 */
	private LayoutParams start_lp, home_you_lp, away_com_lp, home_spinner_lp, away_spinner_lp;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CleanCache.clearCache(this, 0);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFormat(PixelFormat.RGBA_8888);

		teamSettingsData = new TeamSettingsData();

		//Allocate instances of new layout objects.
		start_button= new ImageButton(getApplicationContext());
		home_you= new ImageView(getApplicationContext());
		away_com= new ImageView(getApplicationContext());
		home_team_spinner= new Spinner(getApplicationContext());
		away_team_spinner= new Spinner(getApplicationContext());
		close_button = new ImageButton(getApplicationContext());

		home_team_spinner.setOnItemSelectedListener(
				new OnItemSelectedListener(){
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {

						// The position index is used directly on team_labels, so spinner rows,
						// which come from team_tactics in id order, must line up with that array;
						// a position past its end throws ArrayIndexOutOfBoundsException.
						home_team_spinner.setSelection(position);
						HomeTeamLabelString = String.valueOf(teamSettingsData.team_labels[position]);
					}
					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				}
				);

		away_team_spinner.setOnItemSelectedListener(
				new OnItemSelectedListener(){
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {

						away_team_spinner.setSelection(position);
						// Same index rule as the home spinner, applied to the away selection.
						AwayTeamLabelString = String.valueOf(teamSettingsData.team_labels[position]);
					}
					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				}
				);

		// This instance is replaced in onResume before any click can reach it, because the click
		// listeners are only registered there.
		ProgressDialog = new ProgressDialog(this);

		//Create a parent FrameLayout.
		framelayout = new FrameLayout(getApplicationContext());

		//Get the real resolution of the display.
		DisplayInfo = new DisplayInfo(getApplicationContext());
		disp_width = DisplayInfo.GetDisplayWidth();
		disp_height = DisplayInfo.GetDisplayHeight();

		// The background is cleared here; onResume sets the orientation-specific image.
		framelayout.setBackgroundDrawable(null);
		framelayout.destroyDrawingCache();

		final int orientation = getResources().getConfiguration().orientation;
		// Portrait and the default case use the same values; margins are raw pixels, not
		// density-scaled. In portrait on a 1080 px wide display each spinner is (int)(1080*0.8) =
		// 864 px wide and centred.
		switch(orientation){
		case Configuration.ORIENTATION_PORTRAIT:

			start_lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			start_lp.gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;

			//Define the width & height dimensions for the Spinner.
			home_spinner_lp = new LayoutParams(((int)(disp_width*0.8)), LayoutParams.WRAP_CONTENT);
			home_spinner_lp.gravity = Gravity.CENTER_HORIZONTAL|Gravity.TOP;
			home_spinner_lp.topMargin = 200;

			away_spinner_lp = new LayoutParams(((int)(disp_width*0.8)), LayoutParams.WRAP_CONTENT);
			away_spinner_lp.gravity = Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;
			away_spinner_lp.bottomMargin = 200;

			home_you_lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			home_you_lp.gravity = Gravity.CENTER_HORIZONTAL|Gravity.TOP;
			home_you_lp.topMargin = 100;

			away_com_lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			away_com_lp.gravity = Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;
			away_com_lp.bottomMargin = 100;

			break;
		case Configuration.ORIENTATION_LANDSCAPE:
			//Define the width & height dimensions for the Button.
			start_lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			start_lp.gravity = Gravity.CENTER_VERTICAL|Gravity.RIGHT;

			//Define the width & height dimensions for the Spinner.
			home_spinner_lp = new LayoutParams((disp_width-240-60), LayoutParams.WRAP_CONTENT);
			home_spinner_lp.gravity = Gravity.LEFT|Gravity.TOP;
			// The margins put both spinners near the vertical middle; for a 1080 px high display
			// each is (1080/2)-80 = 460 px from its edge.
			home_spinner_lp.topMargin = (disp_height/2)-80;
			away_spinner_lp = new LayoutParams((disp_width-240-60), LayoutParams.WRAP_CONTENT);
			away_spinner_lp.gravity = Gravity.LEFT|Gravity.BOTTOM;
			away_spinner_lp.bottomMargin = (disp_height/2)-80;

			home_you_lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			home_you_lp.gravity = Gravity.LEFT|Gravity.TOP;
			home_you_lp.topMargin = 100;

			away_com_lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			away_com_lp.gravity = Gravity.LEFT|Gravity.BOTTOM;
			away_com_lp.bottomMargin = 100;

			break;
		default:
			//Define the width & height dimensions for the Button.
			start_lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			start_lp.gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;

			//Define the width & height dimensions for the Spinner.
			home_spinner_lp = new LayoutParams(((int)(disp_width*0.8)), LayoutParams.WRAP_CONTENT);
			home_spinner_lp.gravity = Gravity.CENTER_HORIZONTAL|Gravity.TOP;
			home_spinner_lp.topMargin = 200;

			away_spinner_lp = new LayoutParams(((int)(disp_width*0.8)), LayoutParams.WRAP_CONTENT);
			away_spinner_lp.gravity = Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;
			away_spinner_lp.bottomMargin = 200;

			home_you_lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			home_you_lp.gravity = Gravity.CENTER_HORIZONTAL|Gravity.TOP;
			home_you_lp.topMargin = 100;

			away_com_lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			away_com_lp.gravity = Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;
			away_com_lp.bottomMargin = 100;
			break;
		}		

		//Set the objects.
		framelayout.addView(home_you, home_you_lp);
		framelayout.addView(away_com, away_com_lp);
		framelayout.addView(home_team_spinner, home_spinner_lp);
		framelayout.addView(away_team_spinner, away_spinner_lp);
		framelayout.addView(start_button, start_lp);

		// Create an ad.
		mAdView = new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.SMART_BANNER);

		// Initiate a generic request to load it with an ad.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// scaledDensity turns 14sp into pixels; with a scale of 3.0 that is 42 px, so the close
		// button is 84 by 84 px.
		final float scale = getApplicationContext().getResources().getDisplayMetrics().scaledDensity;
		int pixels = (int) (14 * scale);//14sp to px

		LayoutParams mbutton_lp = new LayoutParams((pixels*2), (pixels*2));
		mbutton_lp.gravity = Gravity.RIGHT|Gravity.TOP;
		mbutton_lp.topMargin = 10;
		mbutton_lp.rightMargin = 10;

		// The close button is added outside the orientation switch and onConfigurationChanged
		// never removes it, so it keeps these params.
		framelayout.addView(close_button, mbutton_lp);

		//Set the designed FrameLayout as the content view of this Activity.
		setContentView(framelayout);

		// The ad is added after setContentView and as the last child, so it draws on top, centred
		// along the bottom edge.
		FrameLayout.LayoutParams madslp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		madslp.gravity = Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;

		framelayout.addView(mAdView, madslp);
	}

	@Override
	public void onClick(View target) {
		// Views are matched by identity against the fields, which works because each listener was
		// set on those same objects.
		if (target == start_button) {
			if(auto_game == true){
				// Positions are 0-based, so 1 is added, assuming team ids start at 1 in spinner
				// order; the values are only logged.
				String[] selectionArgs = {
						String.valueOf((home_team_spinner.getSelectedItemPosition()+1)),
						String.valueOf((away_team_spinner.getSelectedItemPosition()+1))};

				Log.v("setValue", String.valueOf(selectionArgs[0]+", "+selectionArgs[1]));
			}else{
				// Shown while the database work runs; onStop dismisses it once this activity is no
				// longer visible.
				ProgressDialog.show();

				Config.GameMode = GameConfig.GameModeType.ExhibitionMode;
				Config.Situation = GameConfig.SituationType.MatchPlayingMode;

				// Called after both fields are set, so the saved situation holds the exhibition
				// mode and the match-playing state together.
				Config.SaveCurrentSituation();

				//Reset the exhibition match record, then move to the match view.
				ContentValues values = new ContentValues();
				values.put("home_team", HomeTeamLabelString);
				values.put("away_team", AwayTeamLabelString);
				// The status is set to the pre-kickoff text, and the clocks and every per-side
				// counter below start at zero.
				values.put("match_status", "試合開始前");
				values.put("match_time", 0);
				values.put("game_time", 0);
				values.put("match_score_home", 0);
				values.put("match_score_away", 0);
				values.put("match_changed_home", 0);
				values.put("match_changed_away", 0);
				values.put("match_shoots_on_home", 0);
				values.put("match_shoots_on_away", 0);
				values.put("match_shoots_off_home", 0);
				values.put("match_shoots_off_away", 0);
				values.put("match_cornerkick_home", 0);
				values.put("match_cornerkick_away", 0);
				values.put("match_offside_home", 0);
				values.put("match_offside_away", 0);
				values.put("match_foul_home", 0);
				values.put("match_foul_away", 0);
				values.put("match_pk_home", 0);
				values.put("match_pk_away", 0);
				values.put("match_yellow_home", 0);
				values.put("match_yellow_away", 0);
				values.put("match_red_home", 0);
				values.put("match_red_away", 0);
				
				// Penalty shoot-out state starts on turn 1 with each side's kicker order at 1 and
				// no shoot-out goals.
				values.put("pk_turn", 1);
				values.put("pk_order_home", 1);
				values.put("pk_order_away", 1);
				values.put("match_pk_score_home", 0);
				values.put("match_pk_score_away", 0);
				
				// Possession starts split evenly, and the two values add up to 100.
				values.put("match_possession_home", 50);
				values.put("match_possession_away", 50);
				values.put("match_log", "");
				values.put("stats_log", "");
				// Only the row with id 1 is changed; if that row does not exist, update affects
				// nothing and no row is inserted.
				DbObject.update("exhibition_match", values, "id=?", new String[]{String.valueOf(1)});

				Intent intent = new Intent(getApplicationContext(), MatchView.class);
				// CLEAR_TOP removes activities above an existing MatchView in the task, and finish
				// below takes this menu off the back stack.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				// overridePendingTransition must come right after startActivity or finish for the
				// fade animation to apply to this switch.
				ExhibitionMatchMenu.this.overridePendingTransition(R.anim.alpha_close_enter, R.anim.alpha_close_exit);
				ExhibitionMatchMenu.this.finish();
			}
		} else if (target == close_button) {
			// Created in onResume, which always runs before the listeners that can reach this line
			// are active.
			TransProgressDialog.show();

			Intent intent = new Intent(getApplicationContext(), ModeMenu.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			ExhibitionMatchMenu.this.overridePendingTransition(R.anim.alpha_close_enter, R.anim.alpha_close_exit);
			ExhibitionMatchMenu.this.finish();
		}
	}

	/**
	 * Builds two new adapters on each call, each with the same team names in id order but a
	 * different spinner layout, so the old adapters are dropped. DbObject must be open; the cursor
	 * is closed in finally even if reading a row throws.
	 */
	private void LoadArrayAdaptor () {
		String query = "SELECT * FROM team_tactics ORDER BY id ASC";

		Log.v("query", "value = "+ query);

		Cursor cursor = DbObject.rawQuery(query, null);
		try {
			TeamNameAdapterHome = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_layout_home);
			TeamNameAdapterAway = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_layout_away);
			TeamNameAdapterHome.setDropDownViewResource(R.layout.spinner_dropdown_item);
			TeamNameAdapterAway.setDropDownViewResource(R.layout.spinner_dropdown_item);

			while (cursor.moveToNext()) {
				String adapter_team_name = cursor
						.getString(cursor.getColumnIndex("team_name"));

				Log.v("adapter_team_name", adapter_team_name);

				TeamNameAdapterHome.add(adapter_team_name);
				TeamNameAdapterAway.add(adapter_team_name);
			}
		} finally {
			cursor.close();
		}
	}

	@Override
	public void onResume(){
		// Order matters: the database is opened before Config and LoadArrayAdaptor use it, and the
		// adapters are attached only after they are filled.
		super.onResume();
		CleanCache.clearCache(this, 0);

		DbHelper = new DatabaseHelper(getApplicationContext());
		DbObject = DbHelper.getWritableDatabase();
		ProgressDialog = new ProgressDialog(this);
		TransProgressDialog = new TransProgressDialog(this);
		Config = new GameConfig(DbObject);

		Log.v("onResume", "exhibition_match_menu");

		// The dialog is rebuilt on each resume because onPause and onStop leave the old one
		// behind.
		ProgressDialog.setTitle(R.string.please_wait);
		ProgressDialog.setIcon(R.drawable.ball_icon_gray);
		ProgressDialog.setMessage(getResources().getString(R.string.load_team_data));
		ProgressDialog.setIndeterminate(false);
		ProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		//Spinner 實現
		home_team_spinner.setBackgroundResource(R.drawable.spinner_button);
		away_team_spinner.setBackgroundResource(R.drawable.spinner_button);
		home_team_spinner.setPrompt(getResources().getString(R.string.select_home_team));
		away_team_spinner.setPrompt(getResources().getString(R.string.select_away_team));
		LoadArrayAdaptor();

		home_team_spinner.setAdapter(TeamNameAdapterHome);
		away_team_spinner.setAdapter(TeamNameAdapterAway);

		framelayout.setBackgroundDrawable(null);
		framelayout.destroyDrawingCache();

		final Configuration config = getResources().getConfiguration();
		// Large background bitmaps can raise OutOfMemoryError; the fallback goes from the image to
		// a gradient drawable to a flat colour, alpha 191 of 255 (about 75% opaque) dark blue.
		try{
			switch(config.orientation){
			case Configuration.ORIENTATION_PORTRAIT:

				framelayout.setBackgroundResource(R.drawable.exhibition_match_background_portrait);

				break;
			case Configuration.ORIENTATION_LANDSCAPE:

				framelayout.setBackgroundResource(R.drawable.exhibition_match_background_landscape);

				break;
			default:

				framelayout.setBackgroundResource(R.drawable.exhibition_match_background_portrait);

				break;
			}

		} catch(OutOfMemoryError e1){
			try{

				Drawable bg_replace = getResources().getDrawable(R.drawable.shape_black_gradient);
				framelayout.setBackgroundDrawable(bg_replace);
			} catch(OutOfMemoryError e3){
				framelayout.setBackgroundColor(Color.argb(191, 0, 0, 153));
			}
		}

		start_button.setBackgroundResource(R.drawable.start_button);
		home_you.setImageResource(R.drawable.home_you_icon);
		away_com.setImageResource(R.drawable.away_com_icon);
		close_button.setBackgroundResource(R.drawable.closebox_button);

		// Listeners are set only here, so clicks cannot reach DbObject or Config before they
		// exist.
		start_button.setOnClickListener(this);
		close_button.setOnClickListener(this);
		// Paired with mAdView.pause in onPause.
		mAdView.resume();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		//Remove the view objects.
		framelayout.removeView(home_you);
		framelayout.removeView(away_com);
		framelayout.removeView(home_team_spinner);
		framelayout.removeView(away_team_spinner);
		framelayout.removeView(start_button);

		//Get the real resolution of the display.
		DisplayInfo = new DisplayInfo(getApplicationContext());
		disp_width = DisplayInfo.GetDisplayWidth();
		disp_height = DisplayInfo.GetDisplayHeight();

		// Any orientation that is not portrait gets the landscape layout, while onCreate's default
		// case uses the portrait one.
		if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
			Log.d("onConfigurationChanged!", "PORTRAIT");

			try{

				framelayout.setBackgroundResource(R.drawable.exhibition_match_background_portrait);
			} catch(OutOfMemoryError e1){
				try{

					Drawable bg_replace = getResources().getDrawable(R.drawable.shape_black_gradient);
					framelayout.setBackgroundDrawable(bg_replace);
				} catch(OutOfMemoryError e3){
					framelayout.setBackgroundColor(Color.argb(191, 0, 0, 153));
				}
			}

			//Define the width & height dimensions for the Button.
			start_lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			start_lp.gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;

			//Define the width & height dimensions for the Spinner.
			home_spinner_lp = new LayoutParams(((int)(disp_width*0.8)), LayoutParams.WRAP_CONTENT);
			home_spinner_lp.gravity = Gravity.CENTER_HORIZONTAL|Gravity.TOP;
			home_spinner_lp.topMargin = 200;

			away_spinner_lp = new LayoutParams(((int)(disp_width*0.8)), LayoutParams.WRAP_CONTENT);
			away_spinner_lp.gravity = Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;
			away_spinner_lp.bottomMargin = 200;

			home_you_lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			home_you_lp.gravity = Gravity.CENTER_HORIZONTAL|Gravity.TOP;
			home_you_lp.topMargin = 100;

			away_com_lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			away_com_lp.gravity = Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;
			away_com_lp.bottomMargin = 100;

		}
		else{
			Log.d("onConfigurationChanged!", "LANDSCAPE");

			try{

				framelayout.setBackgroundResource(R.drawable.exhibition_match_background_landscape);
			} catch(OutOfMemoryError e1){
				try{

					Drawable bg_replace = getResources().getDrawable(R.drawable.shape_black_gradient);
					framelayout.setBackgroundDrawable(bg_replace);
				} catch(OutOfMemoryError e3){
					framelayout.setBackgroundColor(Color.argb(191, 0, 0, 153));
				}
			}

			//Define the width & height dimensions for the Button.
			start_lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			start_lp.gravity = Gravity.CENTER_VERTICAL|Gravity.RIGHT;

			//Define the width & height dimensions for the Spinner.
			home_spinner_lp = new LayoutParams((disp_width-240-60), LayoutParams.WRAP_CONTENT);
			home_spinner_lp.gravity = Gravity.LEFT|Gravity.TOP;
			home_spinner_lp.topMargin = (disp_height/2)-80;
			away_spinner_lp = new LayoutParams((disp_width-240-60), LayoutParams.WRAP_CONTENT);
			away_spinner_lp.gravity = Gravity.LEFT|Gravity.BOTTOM;
			away_spinner_lp.bottomMargin = (disp_height/2)-80;

			home_you_lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			home_you_lp.gravity = Gravity.LEFT|Gravity.TOP;
			home_you_lp.topMargin = 100;

			away_com_lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			away_com_lp.gravity = Gravity.LEFT|Gravity.BOTTOM;
			away_com_lp.bottomMargin = 100;
		}

		//Set the objects.
		framelayout.addView(home_you, home_you_lp);
		framelayout.addView(away_com, away_com_lp);
		framelayout.addView(home_team_spinner, home_spinner_lp);
		framelayout.addView(away_team_spinner, away_spinner_lp);
		framelayout.addView(start_button, start_lp);

		//Set the ad of the app.
		framelayout.removeView(mAdView);

		FrameLayout.LayoutParams madslp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		madslp.gravity = Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;
		framelayout.addView(mAdView, madslp);
	}

	@Override
	public void onPause() {
		super.onPause();
		Log.v("onPause", "ExhibitionMatchMenu");
		
		// The ad is paused before the database is closed, matching the resume call at the end of
		// onResume.
		mAdView.pause();
		CleanCache.clearCache(this, 0);

		// Both references are nulled after closing so that later null checks see them as gone;
		// onResume opens fresh ones.
		if(DbHelper != null){
			DbHelper.close();
			DbHelper = null;
		}

		if(DbObject != null){
			DbObject.close();
			DbObject = null;
		}

		final Runtime runtime = Runtime.getRuntime();

		// This only asks for a collection; the free and total memory logged next show the effect.
		runtime.gc();

		Log.v("memory free / total", "value = " +runtime.freeMemory()+" / "+runtime.totalMemory());

		// Finishing here means leaving the screen by any route ends the activity, so it is never
		// resumed from the background.
		this.finish();
	}
	
	@Override
	public void onDestroy() {
		
		// The ad is destroyed before super.onDestroy, and the view tree is cleaned after it.
		mAdView.destroy();
		super.onDestroy();
		ViewCleaner.CleanView(framelayout);
	}

	@Override
	public void onStart(){
		super.onStart();
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// Any dialog still showing is dismissed when the activity stops, so it does not outlive
		// the window it belongs to.
		if(ProgressDialog != null && (ProgressDialog.isShowing() == true)){
			ProgressDialog.dismiss();
		}
		if(TransProgressDialog != null && (TransProgressDialog.isShowing() == true)){
			TransProgressDialog.dismiss();
		}
	}
}
