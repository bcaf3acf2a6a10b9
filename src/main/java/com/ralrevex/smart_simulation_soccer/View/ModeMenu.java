/*
 * Shows the title menu with two image buttons and a bottom banner ad, and routes the player into
 * league mode or exhibition play. onCreate builds the views in code. Each onResume opens the
 * database, rolls back any open transaction and loads the saved GameConfig. onPause closes the
 * database, so onClick depends on state set up by the latest onResume. A button press saves the
 * chosen mode and situation through GameConfig, then starts the matching activity and finishes
 * this one. The league path picks its target from the saved schedule and league results.
 */
package com.ralrevex.smart_simulation_soccer.View;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.GameConfig;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.LeagueData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.ScheduleData;
import com.ralrevex.smart_simulation_soccer.Database.DatabaseHelper;
import com.ralrevex.smart_simulation_soccer.Database.Entity.MatchReportEntity;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Tool.ViewCleaner;
import com.ralrevex.smart_simulation_soccer.View.Dialog.TransProgressDialog;

/** モードメニューのアクティビティクラス */
public class ModeMenu extends Activity implements View.OnClickListener
{
	/**
	 * onClick tells the two buttons apart by reference, comparing the clicked view against these
	 * fields.
	 */
	private ImageButton league_mode_button, exhibition_match_button;
	private FrameLayout framelayout;
	private FrameLayout buttonlayout;
	private DatabaseHelper DbHelper;
	private SQLiteDatabase DbObject;

	/**
	 * Loaded in onResume from the open database; onClick changes its fields and persists them with
	 * SaveCurrentSituation.
	 */
	private GameConfig Config;
	private ProgressDialog ProgressDialog;
	private TransProgressDialog TransProgressDialog;

	private AdView mAdView;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
        super.onCreate(savedInstanceState);

		Log.v("onCreate","mode_menu");

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Requests a 32-bit window surface for the full-colour title images.
		getWindow().setFormat(android.graphics.PixelFormat.RGBA_8888);

		//各種のレイアウトを設定
		league_mode_button = new ImageButton(getApplicationContext());
		exhibition_match_button = new ImageButton(getApplicationContext());
		
		framelayout = new FrameLayout(getApplicationContext());
		FrameLayout.LayoutParams frameLP;
		
		buttonlayout = new FrameLayout(getApplicationContext());
		FrameLayout.LayoutParams buttonLP;
		
		// The league button sits top-centre and the exhibition button bottom-centre inside a fixed
		// 404 by 251 pixel box, which is centred on screen.
		buttonLP = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
			
		buttonLP.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
		buttonlayout.addView(league_mode_button, buttonLP);
		
		buttonLP = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		buttonLP.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
	    buttonlayout.addView(exhibition_match_button, buttonLP);
	    
		buttonLP = new FrameLayout.LayoutParams(404,251);
		buttonLP.gravity = Gravity.CENTER;
		framelayout.addView(buttonlayout, buttonLP);

		//広告表示
		mAdView = new AdView(getApplicationContext());
		// The ad unit comes from string resources; one request is made per onCreate, and later the
		// view is only paused and resumed.
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.SMART_BANNER);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		frameLP = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		frameLP.gravity=Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
		framelayout.addView(mAdView, frameLP);

		setContentView(framelayout);
	}
	
	@Override
	public void onClick(View v)
	{
		// The continue check reads GameMode before the next lines overwrite it. For example,
		// MatchReserved true with GameMode ExhibitionMode gives false, so the league starts
		// normally instead of resuming a match.
		if(v == league_mode_button){
			//プログレスダイアログの表示
			ProgressDialog.show();

			//リーグモードが選択された場合
			boolean league_match_continue=false;
			if(Config.MatchReserved &&
					Config.GameMode==GameConfig.GameModeType.LeagueMode)
				league_match_continue=true;

			Config.GameMode=GameConfig.GameModeType.LeagueMode;
			Config.Situation=GameConfig.SituationType.LeagueScheduleMode;
			// Saved before League_Mode starts the next activity, so that screen reads the new mode
			// from the database.
			Config.SaveCurrentSituation();

		   	Log.v("match_continue","value = "+league_match_continue);
			//試合の続きをすぐに始めるかどうかのチェック
			League_Mode(league_match_continue);

			overridePendingTransition(R.anim.alpha_close_enter, R.anim.alpha_close_exit);
			finish();
		
		} else if(v == exhibition_match_button){
			Config.GameMode = GameConfig.GameModeType.ExhibitionMode;
			Config.Situation = GameConfig.SituationType.LeagueScheduleMode;
			// Clearing the reservation means a later league selection cannot resume a match left
			// over from an exhibition.
			Config.MatchReserved=false;
			Config.SaveCurrentSituation();

			TransProgressDialog.show();
			
			Intent intent=new Intent(getApplicationContext(), ExhibitionMatchMenu.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			overridePendingTransition(R.anim.alpha_close_enter, R.anim.alpha_close_exit);
			finish();
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();

		if(mAdView != null) {
			mAdView.resume();
		}

		//カスタムデータベースを取得
		DbHelper = new DatabaseHelper(getApplicationContext());
		DbObject = DbHelper.getWritableDatabase();
		//トランザクション中の場合にはコミットしない
		if(DbObject.inTransaction()) {
			DbObject.endTransaction();
		}

		//プログレスダイアログを作成
		TransProgressDialog = new TransProgressDialog(this);
		ProgressDialog = new ProgressDialog(this);
		ProgressDialog.setIndeterminate(false);
		ProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		// Needs DbObject open, which is why it is rebuilt on every resume after onPause closed the
		// database.
		Config=new GameConfig(DbObject);

		Log.v("onResume","mode_menu");

		league_mode_button.setBackgroundResource(R.drawable.league_mode_button);
		exhibition_match_button.setBackgroundResource(R.drawable.exhibition_match_button);
		
		//ボタンにリスナを設定
		league_mode_button.setOnClickListener(this);
		exhibition_match_button.setOnClickListener(this);
		
		ProgressDialog.setTitle(R.string.please_wait);
		ProgressDialog.setIcon(R.drawable.ball_icon_gray);
		ProgressDialog.setMessage(getResources().getString(R.string.load_data));

		//広告再開
		mAdView.resume();
		
		//画像設定
		framelayout.setBackgroundDrawable(null); 
		framelayout.destroyDrawingCache();

        Resources res = getResources();
        Configuration configuration = res.getConfiguration();
		// Out-of-memory falls back first to a black gradient drawable, then to solid blue at alpha
		// 191 of 255.
		try{
			switch(configuration.orientation){
				case Configuration.ORIENTATION_LANDSCAPE:
					framelayout.setBackgroundResource(R.drawable.game_title_landscape);
					break;
				case Configuration.ORIENTATION_PORTRAIT:
					framelayout.setBackgroundResource(R.drawable.game_title_portrait);
					break;
				default:
					framelayout.setBackgroundResource(R.drawable.game_title_portrait);
			}
		}catch(java.lang.OutOfMemoryError e){
			try{
				Drawable drawable = getResources().getDrawable(R.drawable.shape_black_gradient);
				framelayout.setBackgroundDrawable(drawable);
		 	}catch(java.lang.OutOfMemoryError e2){
		 		framelayout.setBackgroundColor(Color.argb
						(191, 0, 0, 153));
			}
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
        super.onConfigurationChanged(newConfig);
        
        //再設定
		framelayout.setBackgroundDrawable(null);
		framelayout.destroyDrawingCache();

        // The fallback here uses the blue gradient rather than the black one used in onResume.
        if(newConfig.orientation==Configuration.ORIENTATION_PORTRAIT){
            Log.d("onConfigurationChanged!", "PORTRAIT");
            try{
				framelayout.setBackgroundResource(R.drawable.game_title_portrait);
			}catch(java.lang.OutOfMemoryError e){
				try{
					Drawable drawable = getResources().getDrawable
							(R.drawable.shape_blue_gradient);
					framelayout.setBackgroundDrawable(drawable);
		 	    }catch(java.lang.OutOfMemoryError e2)
				{
					framelayout.setBackgroundColor(Color.argb
							(191, 0, 0, 153));
				}
			}
        } else {
        	Log.d("onConfigurationChanged!", "LANDSCAPE");
            try{
				framelayout.setBackgroundResource(R.drawable.game_title_landscape);
			}catch(java.lang.OutOfMemoryError e){
				try{
					Drawable drawable = getResources().getDrawable
							(R.drawable.shape_blue_gradient);
					framelayout.setBackgroundDrawable(drawable);
		 	    }catch(java.lang.OutOfMemoryError e2){
		 		    framelayout.setBackgroundColor(Color.argb
							(191, 0, 0, 153));
		 	    }
			}
        }
        
		//再設定
		framelayout.removeView(mAdView);
		
		// Re-adds the ad with the same bottom-centre parameters so it stays anchored after the
		// orientation change.
		FrameLayout.LayoutParams frameLP = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		frameLP.gravity=Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
		framelayout.addView(mAdView, frameLP);
    }

	@Override
	public void onPause()
	{
		Log.v("onPause","mode_menu");
		// The ad is paused before super.onPause. The database is closed afterwards, so any later
		// onClick depends on onResume reopening it.
		if(mAdView!=null) {
			mAdView.pause();
		}

        super.onPause();

		ViewCleaner.CleanView(framelayout);

		//DBを閉じる
		if(DbHelper!=null) {
			DbHelper.close();
			DbHelper=null;
		}
		if(DbObject!=null) {
			DbObject.close();
			DbObject=null;
		}
	}

	/** リーグモードの開始 */
	private void League_Mode(boolean league_match_continue)
	{
		// Routing is checked in order. A reserved match goes to MatchView. Next, with Season other
		// than 2001, CurrentSchedule 1 and that schedule's match ended, it goes to
		// ContractRenewalView. Otherwise the previous schedule's league result picks
		// AutoLeagueView or MainMenu.
		boolean autoLeagueMiss=false;

		if(league_match_continue) {
			Intent intent = new Intent(getApplicationContext(), MatchView.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		} else {
			ScheduleData scheduleData=new ScheduleData(getApplicationContext(), DbObject);

			//契約更新画面の表示
			if(Config.Season!=2001 && Config.CurrentSchedule==1 &&
					scheduleData.IsScheduleMatchEnd (Config.CurrentSchedule)){
				Intent intent=new Intent(getApplicationContext(), ContractRenewalView.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			} else {
				//一つ前に行った試合結果のリーグの結果をチェック(リーグモードの再開時の場合)
				if(Config.CurrentSchedule>1){
					// For example, CurrentSchedule 5 inspects schedule 4; CurrentSchedule 1 skips
					// this, so autoLeagueMiss stays false.
					int previous_schedule_number=Config.CurrentSchedule-1;
					MatchReportEntity match_report=scheduleData
							.GetScheduleEntity(previous_schedule_number);
					int match_number=match_report.MatchNumber;
					Log.v("match_number","value = "+match_number);

					// Only a league match can turn autoLeagueMiss on; every other schedule type
					// leaves it false.
					switch(match_report.ScheduleType){
						case LeagueMatch:
							LeagueData leagueData=new LeagueData(DbObject);
							autoLeagueMiss=leagueData.IsAutoLeagueMiss(match_number);
							break;
						default:
							break;
					}
				}

				Log.v("autoLeagueMiss","value = "+autoLeagueMiss);

				if(autoLeagueMiss){
					Intent intent=new Intent(getApplicationContext(), AutoLeagueView.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				} else {
					//リーグモードの開始
					Intent intent=new Intent(getApplicationContext(), MainMenu.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
			}
		}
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
		
		// Both dialogs are dismissed before finish so no window outlives the activity; finish also
		// ends the menu whenever it stops.
		if(ProgressDialog!=null && ProgressDialog.isShowing()){
			ProgressDialog.dismiss();
		}
		
		if(TransProgressDialog!=null && TransProgressDialog.isShowing()){
			TransProgressDialog.dismiss();
		}

		Runtime runtime=Runtime.getRuntime();
		runtime.gc();
		long memfree=runtime.freeMemory();
		long memtotal=runtime.totalMemory();
		Log.v("memory free / total","value = "+memfree+" / "+memtotal);

		finish();
	}

	@Override
	public void onDestroy()
	{
		// Releases the ad view before super.onDestroy, and nulls it so onResume and onPause skip
		// it.
		if(mAdView!=null) {
			mAdView.destroy();
			mAdView=null;
		}

		super.onDestroy();
	}
}
