/*
 * Lets the user pick a new contract length for one player with a NumberPicker in
 * contract_renewal_dialog_layout. SetPlayerData does the setup: it reads the remaining trade
 * points from the hosting ContractRenewalView and bounds the picker by the original contract,
 * morale, affordable points and remaining career. It then either enables the picker with live cost
 * updates or disables it and sets a title that explains why. On OK the chosen value is written
 * into the stored Player and the host view is redrawn, but only when the context is a
 * ContractRenewalView that is not finishing.
 */
package com.ralrevex.smart_simulation_soccer.View.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.LeagueModePlayersData;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.View.ContractRenewalView;

public class ContractUpdateDialog extends AlertDialog{

	//コンテキスト
	private Context Context;

	//リーグモードの選手データ
	private LeagueModePlayersData LeagueModePlayersData;

	private LinearLayout LinearLayout;
    /**
     * SetPlayerData also fetches this same picker by id; whether it is enabled decides if OK
     * writes a value.
     */
    private NumberPicker ContractInput;

    //選手データ
    private Player Player;

	public ContractUpdateDialog(Context context, LeagueModePlayersData leagueModePlayersData){
		super(context, R.style.TransAlertDialog);
		
		getWindow().setFormat(PixelFormat.RGBA_8888);

        Context=context;
        LeagueModePlayersData=leagueModePlayersData;

        //レイアウト
		LinearLayout=(LinearLayout)getLayoutInflater().inflate(R.layout.contract_renewal_dialog_layout, null);
		
	    //契約年数の入力
		ContractInput=(NumberPicker)LinearLayout.findViewById(R.id.contractInput);

      	//ダイアログに登録する
      	setView(LinearLayout);
      	
      	//ボタンの言語を設定
        setButton(DialogInterface.BUTTON_POSITIVE, Context.getResources().getString(R.string.ok),
           		  new DialogInterface.OnClickListener(){
           		   public void onClick(DialogInterface dialog, int which) {
           			
           			   // The change is applied only when the host is a ContractRenewalView that is
           			   // not finishing. The picker value is written to Player when the picker is
           			   // enabled, then the view is redrawn.
           			   dialog.dismiss();
           			   
    			       // dismiss runs before this block, so the dialog closes even when the update
    			       // inside throws.
    			       try{
           	            	   if(Context instanceof Activity){
           	       			   Activity activity = (Activity)Context;
           	       			   if (!activity.isFinishing()) {
           	       				   
           	       			        Log.v("Activity", "value = " +activity.getLocalClassName());
           	       				   
           	       				   if(activity instanceof ContractRenewalView){
           	       		   
           	       					   //契約年数の変更を適用
			   	            	       if(ContractInput.isEnabled())Player.PlayerContract = ContractInput.getValue();
           	       					   ((ContractRenewalView)activity).UpdateView();
           	       				   }
           	       			   }
           	            	   }
    			       }
    			       catch(Exception err){
    			    	   //エラーハンドリング
    			       }

           		   }
       		  });

        setButton(DialogInterface.BUTTON_NEGATIVE, Context.getResources().getString(R.string.cancel),
    		  new DialogInterface.OnClickListener(){
    		   public void onClick(DialogInterface dialog, int which) {
				
	           		dialog.dismiss();
    		   }
    		  });
	}
	
	/**
	 * Must be called before show(), because the OK handler writes into the Player stored here;
	 * Player is set first, but the rest of the setup is skipped unless the context is a
	 * non-finishing ContractRenewalView.
	 */
	public void SetPlayerData(Player player){
		//選手データ更新

		Player=player;
	    try{
       	   if(Context instanceof Activity){
       		  Activity activity = (Activity)Context;
   			   if (!activity.isFinishing()) {
       				if(activity instanceof ContractRenewalView){

       	            	// Trade point balance before this contract, coloured by band: for example
       	            	// -50 is red, 800 is yellow and 1500 is white.
       	            	int resultPoint = ((ContractRenewalView)activity).GetResultPoint();

       	            	((TextView)LinearLayout.findViewById(R.id.tradePointValue)).setText(String.valueOf(resultPoint+"pt"));

       	            	if(resultPoint < 0){
		                    ((TextView)LinearLayout.findViewById(R.id.tradePointValue)).setTextColor(Color.RED);
       	            	}
       	            	else if(resultPoint < 1000){
		                    ((TextView)LinearLayout.findViewById(R.id.tradePointValue)).setTextColor(Color.YELLOW);
       	            	}
       	            	else{
		                    ((TextView)LinearLayout.findViewById(R.id.tradePointValue)).setTextColor(Color.WHITE);
       	            	}

       				    //元の契約年数-1 未満にしない
       				    ((NumberPicker)LinearLayout.findViewById(R.id.contractInput)).setMinValue(LeagueModePlayersData.UsersTeamPlayersData.GetOriginalContract(player)-1);

		       	        //選手の給与
		       	        int salary = Player.GetPlayerSalary();
		       	    
		       	        //モラールから考えて最大限に結べる契約年数
		       	        int moraleLimit = (int)(player.GetMorale()*5);
		       	    
		       	        //お金から考えて最大限に結べる契約年数
		       	        int pointLimit = (int)Math.floor(LeagueModePlayersData.Config.TradePoint / salary);
		                
		       	      	   //5年以上の契約を行わせない
		       	      	   if(pointLimit>5)pointLimit=5;
		                 
		              	//選手のキャリアを越える契約
		       	        int careerLimit = player.GetMaxCareer() - LeagueModePlayersData.UsersTeamPlayersData.GetOriginalContract(player);

		       	        // The maximum is the smallest of the three limits. Example: if GetMorale()
		       	        // returns 0.8, moraleLimit is (int)(0.8*5)=4; TradePoint 3000 with salary
		       	        // 1000 gives pointLimit 3; a max career of 10 with an original contract of
		       	        // 8 gives careerLimit 2; so maxValue is 2.
		       	        int maxValue=moraleLimit;

		       	        if(maxValue>pointLimit)maxValue=pointLimit;
		       	        if(maxValue>careerLimit)maxValue=careerLimit;

					    Log.v("maxValue","value = "+ maxValue);

       				    // The minimum was already set to the original contract minus 1, so the
       				    // range the user can pick runs from there up to this maximum.
       				    ContractInput.setMaxValue(maxValue);

       	            	//契約年数ピッカーを設定
       	            	((NumberPicker)LinearLayout.findViewById(R.id.contractInput)).setValue(player.PlayerContract);
       				    
       				 String dialogTitle;

       				 //新規契約が可能な場合
       				if(maxValue>LeagueModePlayersData.UsersTeamPlayersData.GetOriginalContract(player)-1 && player.Morale > 50.0f){

       					ContractInput.setEnabled(true);

       					dialogTitle=Context.getResources().getString(R.string.message_new_contract);

       		            ((TextView)LinearLayout.findViewById(R.id.contractPriceOld)).setText(Context.getResources().getQuantityString(R.plurals.years, LeagueModePlayersData.UsersTeamPlayersData.GetOriginalContract(player)-1, LeagueModePlayersData.UsersTeamPlayersData.GetOriginalContract(player)-1)+" "+Context.getResources().getString(R.string.salary_per_year, player.GetPlayerSalary()));
		                ((TextView)LinearLayout.findViewById(R.id.contractPriceNew)).setText(Context.getResources().getQuantityString(R.plurals.years, ContractInput.getValue(), ContractInput.getValue())+" "+ContractInput.getValue()*salary+"pt");

		                // The listener captures salary and resultPoint, so each change shows the
		                // cost as salary times years and the balance as resultPoint minus that
		                // cost, with the same colour bands; for example salary 400, 3 years and
		                // resultPoint 2000 show 1200pt and a yellow 800pt.
		                ContractInput.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
		                	
		                	//契約年数変更時のイベント処理
		                	public void onValueChange(NumberPicker picker, int oldVal,
		                	        int newVal){

		                        ((TextView)LinearLayout.findViewById(R.id.contractPriceNew)).setText(Context.getResources().getQuantityString(R.plurals.years, ContractInput.getValue(), ContractInput.getValue())+" "+salary*ContractInput.getValue()+"pt");
		                        ((TextView)LinearLayout.findViewById(R.id.tradePointValue)).setText(String.valueOf(resultPoint-salary*ContractInput.getValue())+"pt");

		                        if(resultPoint-salary*ContractInput.getValue()<0){
				                    ((TextView)LinearLayout.findViewById(R.id.tradePointValue)).setTextColor(Color.RED);
		                        }
		                        else if(resultPoint-salary*ContractInput.getValue()<1000){
				                    ((TextView)LinearLayout.findViewById(R.id.tradePointValue)).setTextColor(Color.YELLOW);
		                        }
		                        else{
				                    ((TextView)LinearLayout.findViewById(R.id.tradePointValue)).setTextColor(Color.WHITE);
		                        }
		                	}
		                });
       				}
       				//現状維持のみ
       				else{
       					
       					// With the picker disabled, OK leaves PlayerContract unchanged.
       					ContractInput.setEnabled(false);

       					//もう最大限の契約が結べない場合
       					if(maxValue==0){
       						
       						// When maxValue is 0, the title follows the first limit found at 0:
       						// career first, then points, otherwise refusal; if careerLimit and
       						// pointLimit are both 0, the retirement message is used.
       						if(maxValue==careerLimit)
       							dialogTitle=Context.getResources().getString(R.string.message_retirement);
       						else if(maxValue==pointLimit)
       							dialogTitle=Context.getResources().getString(R.string.message_lack_of_pt);
       						else
       							dialogTitle=Context.getResources().getString(R.string.message_refusal_contract);
       					}
       					else{
       						// A nonzero maximum that still fails the offer test gets the
       						// keep-contract title when Morale is above 50, and the refusal title
       						// otherwise.
       						if(player.Morale > 50.0f)
       							dialogTitle=Context.getResources().getString(R.string.message_keep_contract);
       						else 
       							dialogTitle=Context.getResources().getString(R.string.message_refusal_contract);
       					}
       				}

				    //ダイアログのタイトル
				    setTitle(dialogTitle);
       				}
       			   }
       	   }
	    }
    	catch(Exception err){

    	}
	}
}
