/*
 * Shows a loading screen that, on each resume, reopens the game database, makes sure the
 * privacy-policy agreement has been stored and then runs database setup on a worker thread. The
 * worker either builds the initial teams, players and yearly schedule or runs an update check. It
 * reports progress by posting numbered messages to a main-thread handler, which updates the
 * progress dialog. Message -1 opens ModeMenu. DbHelper and DbObject are shared between the UI
 * thread and the worker, so both sides close them under a lock on this. The required order is
 * onResume, CheckPrivacyPolicy, BootCheck, run, then the handler.
 */
package com.ralrevex.smart_simulation_soccer.View;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.LeagueModePlayersData;
import com.ralrevex.smart_simulation_soccer.Database.DatabaseHelper;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Tool.CleanCache;
import com.ralrevex.smart_simulation_soccer.Tool.DeviceInfo;
import com.ralrevex.smart_simulation_soccer.Tool.DisplayInfo;
import com.ralrevex.smart_simulation_soccer.Tool.ViewCleaner;

import java.util.List;

/** 開始画面のアクティビティクラス
*/
public class Loading extends Activity implements Runnable
{
	/**
	 * Root view built in code rather than from a layout file; only its background image changes,
	 * by orientation.
	 */
	private FrameLayout Framelayout;
	/**
	 * Created in onResume before any worker starts, because the handler cases call setMessage on
	 * it without a null check.
	 */
	public ProgressDialog ProgressDialog;
	private DatabaseHelper DbHelper;
	private SQLiteDatabase DbObject;
	private boolean defaultname_check=false;
	/**
	 * Setup thread started by BootCheck; onResume and onPause check isAlive so they neither reopen
	 * nor close the database while it runs.
	 */
	private Thread worker;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		CleanCache.clearCache(this, 0);

		// Keeps the screen on, since first-run initialisation of teams and players can take a
		// while.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        DeviceInfo diid=new DeviceInfo(getApplicationContext());
        String DEVICE_ID=diid.getDeviceInfo();
        Log.v("device info", DEVICE_ID);

		Framelayout=new FrameLayout(getApplicationContext());
		setContentView(Framelayout);

		DisplayInfo displayInfo=new DisplayInfo(getApplicationContext());
		int display_x=displayInfo.GetDisplayWidth();
		int display_y=displayInfo.GetDisplayHeight();
		Log.v("display_x, display_y","value = "+display_x+", "+display_y);
	}

	@Override
	public void run()
	{
        // DbObject is null when onPause closed the database before this thread got to run; the
        // activity then just finishes.
        if(DbObject!=null){
            //データベースのテーブルリストを取得(DEBUG)
			DatabaseHelper.TableListToDebug(DbObject);

			String sql_query = "SELECT * FROM year_schedule ORDER BY id ASC";
			Log.v("query", sql_query);
			Cursor cursor = DbObject.rawQuery(sql_query, null);
			try {
				// The result of moveToFirst is not checked, so year_schedule must hold at least
				// one row; the lowest-id row carries the marker that picks full initialisation or
				// an update check.
				cursor.moveToFirst();

				int schedule_type_column_index = cursor.
						getColumnIndex("schedule_type");
				String check_schedule_type = cursor.getString
						(schedule_type_column_index);
				// The full initialisation below runs in a fixed order: teams, then players, then
				// initial players, then the year schedule. Each step receives the handler so it
				// can post its own progress codes.
				Log.v("check_schedule_type", "value = " + check_schedule_type);
				//初期化前の場合にはテーブルを作成
				if (check_schedule_type.equals("初期化前")) {
					//チームを初期化
					DbHelper.InitializeTeamData(DbObject, handler);
					//選手を初期化
					DbHelper.InitializePlayer(DbObject, handler);
					//初期選手を設定
					DbHelper.SetInitialPlayer(DbObject, getApplicationContext(), handler);
					//一年間の予定テーブルを作成
					LeagueModePlayersData playersData = new LeagueModePlayersData(getApplicationContext(), DbObject);
					// Built on the same open DbObject, so it must run before the database is
					// closed further down.
					playersData.InitializeYearSchedule(handler);
					//スカウトデータテーブルを作成
					handler.sendMessage(Message.obtain(handler, 6));
				}else {
					//シーズン予定の更新チェック
					DbHelper.UpdateCheck(DbObject, handler);
				}
			}finally{
				// Closed in finally so the cursor is released even if one of the initialisation
				// steps throws.
				cursor.close();
			}
			Log.v("setup", "ok");

            if(defaultname_check){
                //デフォルト名のチェック
                DbHelper.CheckDefaultName(getApplicationContext());
            }
            
            // Uses the same lock as onPause, so the database is closed by exactly one side while
            // this thread is alive. Fields are nulled so that onPause skips them.
            synchronized(this){
                DbHelper.close();
                DbHelper=null;
                DbObject.close();
                DbObject=null;
            }

            // Sent only after the database is closed; the handler then leaves for the mode menu on
            // the main thread.
            handler.sendMessage(Message.obtain(handler, -1));
	    }else{
	    	finish();
	    }
	}

    //handlerインスタンスを取得
    private Handler handler=new Handler(){

	    // Runs on the thread that created the activity. Codes 1, 4, 6 and 14 set fixed texts, and
	    // 2 and 3 read counts from the bundle. For example, InsertTeamData 5 with MaxTeamData 20
	    // formats team_data_registration with (5, 20).
	    @Override
		public void handleMessage(Message message){

			switch(message.what){
				case -1:
					// The dialog may already be gone, since onStop dismisses it.
					if(ProgressDialog!=null && ProgressDialog.isShowing()){
						ProgressDialog.dismiss();
					}

					//モードメニューの表示
					Intent intent=new Intent(getApplicationContext(), ModeMenu.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
	            	finish();
					// Called after startActivity and finish so the fade animations replace the
					// default transition.
					overridePendingTransition(R.anim.alpha_close_enter, R.anim.alpha_close_exit);
					break;

				case 1:
					ProgressDialog.setMessage(getResources().getString(R.string.load_checking));
					break;

				case 2:
					Bundle teamProgress=message.getData();
					int reg_maxteam=teamProgress.getInt("MaxTeamData");
					int reg_teamdata=teamProgress.getInt("InsertTeamData");
					ProgressDialog.setMessage(getResources().getString(R.string.team_data_registration,reg_teamdata,reg_maxteam));
					break;

				case 3:
					Bundle playerProgress=message.getData();
					int reg_maxplayer=playerProgress.getInt("MaxPlayerData");
					int reg_playerdata=playerProgress.getInt("InsertPlayerData");
					ProgressDialog.setMessage(getResources().getString(R.string.player_data_registration,reg_playerdata,reg_maxplayer));
					break;

				case 4:
					ProgressDialog.setMessage(getResources().getString(R.string.start_player_data_registration));
					break;

				case 6:
					ProgressDialog.setMessage(getResources().getString(R.string.scout_data_registration));
					break;

				case 14:
					ProgressDialog.setMessage(getResources().getString(R.string.year_schedule_data_registration));
					break;

				default:
					break;
			}
		}
    };

	/** プライバシーポリシーの確認 */
	private void CheckPrivacyPolicy()
	{
		// Adds the privacy_policy_agree column when an older team_config lacks it. The flag ends
		// up holding the value from the highest-id row, because each row overwrites it.
		Log.v("CheckPrivacyPolicy","ok");

		//プライバシーポリシー同意テーブルカラムの有無をチェック
		List<String> columns_list=DbHelper.GetColumnsList(DbObject,"team_config");
		boolean check_column=false;
		for(int i=0;i<columns_list.size();i++){
			if(columns_list.get(i).equals("privacy_policy_agree")) check_column=true;
		}
		if(!check_column) {
			DbObject.execSQL("ALTER TABLE team_config ADD COLUMN privacy_policy_agree TEXT");
		}

		String sql_query="SELECT * FROM team_config ORDER BY id ASC";
		Log.v("query","value = "+sql_query);
		Cursor cursor=DbObject.rawQuery(sql_query,null);
		
		//抽出データのカラムの値を取得
		boolean AgreePrivacyPolicy=false;
		while(cursor.moveToNext()){
			int agree_column_index=cursor.getColumnIndex("privacy_policy_agree");
			// String.valueOf turns a NULL column into "null", so an unset value counts as not
			// agreed.
			String check_agree=String.valueOf(cursor.getString(agree_column_index));
			AgreePrivacyPolicy=check_agree.equals("true");
		}
		cursor.close();
		
		if(!AgreePrivacyPolicy){
			LayoutInflater layoutInflaterAndroid=getLayoutInflater();
			LinearLayout dialog_view = (LinearLayout) layoutInflaterAndroid.inflate
					(R.layout.privacy_policy_confirm_layout, null);
			AlertDialog.Builder dialog = new AlertDialog.Builder(this);

			dialog.setView(dialog_view);
			// The dialog cannot be dismissed by back or an outside touch, so one of the two
			// buttons must decide.
			dialog.setCancelable(false);
			dialog.setPositiveButton(R.string.agree,
					new AlertDialog.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id)
						{
							dialog.dismiss();

							ContentValues update_value=new ContentValues();
							update_value.put("privacy_policy_agree","true");
							// Agreement is written to the row with id 1; setup then continues
							// through BootCheck.
							DbObject.update("team_config", update_value,
									"id=?", new String[]{String.valueOf(1)});

							BootCheck();
						}
					});

			dialog.setNegativeButton(R.string.cancel,
					new AlertDialog.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id)
						{

							dialog.dismiss();
							// Declining ends the activity, so no setup thread is started.
							finish();
						}
					});
			dialog.show();
		}else{
			BootCheck();
		}
	}

	/** 起動時のチェック */
	private void BootCheck()
	{
		// Relies on the dialog created in onResume; the dialog is shown before the thread starts
		// so progress messages have something to update.
		ProgressDialog.setIcon(R.drawable.ball_icon_gray);
		ProgressDialog.setTitle(R.string.load_check);
		ProgressDialog.setMessage(getResources().getString(R.string.load_check_message));

		ProgressDialog.show();

		//次の画面で使用するインスタンスを別スレッドで取得・追加
		Thread thread=new Thread(this);
		worker=thread;
		thread.start();
	}

	@Override
	public void onResume()
	{
		super.onResume();

		Log.v("onResume","loading");

		// A setup thread still running keeps its database and dialog, so nothing is reopened or
		// started again.
		if(worker!=null && worker.isAlive()) return;
		
		//データベースを取得
		DbHelper=new DatabaseHelper(getApplicationContext());
		// The helper and database are reopened on every resume because onPause or the setup
		// thread closes both and sets them to null.
		DbObject=DbHelper.getWritableDatabase();

		//プログレスダイアログを作成
		ProgressDialog=new ProgressDialog(this);
		ProgressDialog.setIndeterminate(false);
		ProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		
		//初期画像設定
		Framelayout.setBackgroundDrawable(null); 
		Framelayout.destroyDrawingCache();

		//規定のタイトル画像を表示
		Resources res = getResources();
		Configuration configuration = res.getConfiguration();
		// If the full-screen image runs out of memory, the background falls back to grey at alpha
		// 191 of 255, about 75% opaque.
		try {
			switch(configuration.orientation){
				case Configuration.ORIENTATION_LANDSCAPE:
					Framelayout.setBackgroundResource(R.drawable.nowloading_landscape);
					break;
				case Configuration.ORIENTATION_PORTRAIT:
					Framelayout.setBackgroundResource(R.drawable.nowloading_portrait);
					break;
				default:
					Framelayout.setBackgroundResource(R.drawable.nowloading_portrait);
					break;
			}
		}catch(java.lang.OutOfMemoryError e) {
			Framelayout.setBackgroundColor(Color.argb(191, 102, 102, 102));
		}
		
		//プライバシーポリシー同意チェック
		CheckPrivacyPolicy();
	}

	@Override
	public void onPause()
	{
		super.onPause();

		Log.v("onPause","loading");

		// Every pause ends with finish further down, so leaving this screen always closes it.
		ViewCleaner.CleanView(Framelayout);

		//キャッシュを消す
		CleanCache.clearCache(this, 0);

		//DBを閉じる
		synchronized(this){
			// While the worker is alive it closes the helper and database itself at the end of
			// run, so they are left open here.
			if(worker==null || !worker.isAlive()){
		        if(DbHelper!=null) {
					DbHelper.close();
					DbHelper=null;
				}
		        if(DbObject!=null) {
					DbObject.close();
					DbObject=null;
				}
			}
		}

		// Requests a garbage collection and logs free against total heap, in bytes.
		Runtime runtime=Runtime.getRuntime();
		runtime.gc();
		long memfree=runtime.freeMemory();
		long memtotal=runtime.totalMemory();
		Log.v("memory free / total","value = "+memfree+" / "+memtotal);

		finish();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
        super.onConfigurationChanged(newConfig);

        //画像の再設定
		Framelayout.setBackgroundDrawable(null); 
		Framelayout.destroyDrawingCache();
		
        // Any orientation other than portrait uses the landscape image, with the same grey
        // fallback on out-of-memory.
        if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            Log.d("onConfigurationChanged!", "PORTRAIT");
            try{
				Framelayout.setBackgroundResource(R.drawable.nowloading_portrait);
			}catch(java.lang.OutOfMemoryError e){
				Framelayout.setBackgroundColor(Color.argb
						(191, 102, 102, 102));
			}
        }else{
        	Log.d("onConfigurationChanged!", "LANDSCAPE");
            try{
				Framelayout.setBackgroundResource(R.drawable.nowloading_landscape);
			}catch(java.lang.OutOfMemoryError e){
				Framelayout.setBackgroundColor(Color.argb
						(191, 102, 102, 102));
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

		// Dismissed here so no window is left attached once the activity stops.
		if(ProgressDialog!=null){
			ProgressDialog.dismiss();
		}
	}
}
