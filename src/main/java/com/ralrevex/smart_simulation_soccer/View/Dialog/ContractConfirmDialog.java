/*
 * Shows one player's score sheet in a dialog with a contract-renewal button and a cancel button.
 * SetPlayerData stores the player that the renewal button passes on and fills the sheet view, so
 * it must be called before the dialog is used. Pressing renewal builds one ContractUpdateDialog
 * the first time, reuses it on later presses, hands it the current player and posts its show()
 * onto the activity's main looper.
 */
package com.ralrevex.smart_simulation_soccer.View.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PixelFormat;
import android.os.Handler;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.LeagueModePlayersData;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.View.ExtendView.PlayerScoreSheetView;

public class ContractConfirmDialog extends AlertDialog{

	//コンテキスト
	private Context Context;

	//リーグモードの選手データ
	private LeagueModePlayersData LeagueModePlayersData;

    //次のシーン
    public ContractUpdateDialog ContractUpdateDialog;

    //プレイヤー
    private Player Player;

    //選手紹介ビュー
	private PlayerScoreSheetView PlayerScoreSheetView;

	public ContractConfirmDialog(Context context, LeagueModePlayersData leagueModePlayersData){
		super(context, R.style.TransAlertDialog);

		// Requests a 32-bit RGBA surface for this dialog's window.
		getWindow().setFormat(PixelFormat.RGBA_8888);

        Context=context;
        LeagueModePlayersData=leagueModePlayersData;

        //選手ビュー
        PlayerScoreSheetView=new PlayerScoreSheetView(Context);

        //ダイアログを置き換え
        setView(PlayerScoreSheetView);

        //ボタンの言語を設定
        setButton(DialogInterface.BUTTON_POSITIVE, Context.getResources().getString(R.string.contract_renewal),
   		  new DialogInterface.OnClickListener(){
   		   // Work happens only when the context is an Activity that is not finishing; in any other
   		   // case, or when a step throws, the exception is caught and the press does nothing more.
   		   public void onClick(final DialogInterface dialog, final int which) {

               try{
       			// メインスレッドで契約更新ダイアログを表示する
            	   if(Context instanceof Activity){
           			   final Activity activity = (Activity)Context;
           			   if (!activity.isFinishing()) {

           	               //契約更新ダイアログの生成
           	               if(ContractUpdateDialog == null){

           	            	   // Kept in the public field, so the same update dialog and its views
           	            	   // are reused for every later press.
           	            	   ContractUpdateDialog = new ContractUpdateDialog(Context, LeagueModePlayersData);

           	               }

	   	            	   //選手データ更新
		            	   ContractUpdateDialog.SetPlayerData(Player);

                           // ハンドラを取得しメッセージキューにRunnableを追加
                           Handler handler = new Handler(activity.getMainLooper());

                           // SetPlayerData has already run before this post, so the update
                           // dialog's labels and picker range are set before show() is queued.
                           handler.post(new Runnable() {
                               @Override
                               public void run() {

		            			   ContractUpdateDialog.show();

                               }
                           });

           			   }
            	   }

               }
               catch(Exception err){
            	   //エラー処理
               }

   		   }
   		  });

        setButton(DialogInterface.BUTTON_NEGATIVE, Context.getResources().getString(R.string.cancel),
       		  new DialogInterface.OnClickListener(){
       		   public void onClick(DialogInterface dialog, int which) {
               	   //ダイアログ終了
       		       dialog.dismiss();
       		   }
       		  });

	}

	/**
	 * Until this runs, Player is null and the renewal button passes null to the update dialog.
	 */
	public void SetPlayerData(Player player){
		//選手データ更新
		Player=player;
		PlayerScoreSheetView.SetPlayerData(player);
	}

}
