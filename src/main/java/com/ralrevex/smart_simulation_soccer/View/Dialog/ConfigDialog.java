/*
 * Builds a settings dialog that shows the player's team name and abbreviation, the quick-mode
 * state and a character-size spinner, all read from the GameConfig passed to the constructor. The
 * constructor inflates the layout, fills these views, then wraps the layout in a FrameLayout with
 * a close button pinned to its top-right corner. TeamNameChange, TeamAbbChange and ChangeQuickMode
 * are public and share the same GameConfig: each edits one field, refreshes the matching view
 * inside contentView and calls the matching GameConfig save method. Name and abbreviation edits
 * first ask ScheduleData whether the text is already taken, and save only when it is not.
 */
package com.ralrevex.smart_simulation_soccer.View.Dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.GameConfig;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.ScheduleData;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.View.ExtendView.InfoToast;

//コンフィグダイアログ
//ゲームを設定したりできるダイアログ
//チーム名、略称、クイックモード、文字サイズなど

@SuppressWarnings("deprecation")
public class ConfigDialog extends AlertDialog{

	//ベース
	public LinearLayout contentView;

    //コンフィグを読み込んで、表示を更新させるためにもコンフィグが必要
    private GameConfig gameConfig;

    //チーム名の設定のためスケジュールデータが必要
    private ScheduleData scheduleData;

    //閉じるボタンを重ねるためのフレームレイアウト
	public FrameLayout Framelayout;
	/**
	 * The constructor gives this button no click listener; it only sets its background and places
	 * it at the top-right of Framelayout.
	 */
	public ImageButton CloseButton;

	/**
	 * Both references are kept for the edit methods that run after construction, and gameConfig is
	 * read at once to fill the views, so it has to be set before this dialog is built.
	 */
	public ConfigDialog(final Context context, GameConfig gameConfig, ScheduleData scheduleData){
		//ベースの色を変更
		super(context, R.style.TransAlertDialog);

        this.gameConfig=gameConfig;
        this.scheduleData=scheduleData;

        Log.v("ConfigDialog", "ok");

		//レイアウト
		contentView=(LinearLayout)getLayoutInflater().inflate(R.layout.config_layout, null);

        Log.v("my_team_name", gameConfig.PlayerTeamName);
        Log.v("my_team_abb", gameConfig.PlayerTeamAbb);

        //プレイヤーのチーム情報を表示
        final TextView my_team_name=(TextView)contentView.findViewById(R.id.team_name_value);
        // These labels start from the saved config; TeamNameChange and TeamAbbChange later rewrite
        // the same views by id, so the ids must stay the same in both places.
        my_team_name.setText(gameConfig.PlayerTeamName);
        final TextView my_team_abb=(TextView)contentView.findViewById(R.id.team_abb_value);
        my_team_abb.setText(gameConfig.PlayerTeamAbb);

        //クイックモードを読み込み
        if(gameConfig.MatchQuickMode){
        	// The button's background, not a label, shows the quick-mode state; ChangeQuickMode
        	// swaps between the same two drawables, so both places must use matching resources.
        	contentView.findViewById(R.id.quick_mode_change_button).setBackgroundResource(R.drawable.quick_on_button);
        }
        else{
        	contentView.findViewById(R.id.quick_mode_change_button).setBackgroundResource(R.drawable.quick_off_button);
        }

        //スピナーを表示
        Spinner spinner=(Spinner)contentView.findViewById(R.id.display_char_size_spinner);
        // Spinner entries come from the char_labels string array; the current DisplayCharSize is
        // not used to select an entry here, only to choose the prompt in SetSpinnerPrompt.
        String[] char_labels= context.getResources().getStringArray(R.array.char_labels);
        ArrayAdapter<String> adapter=new ArrayAdapter<String>(context, R.layout.tactics_spinner_layout, char_labels);
        spinner.setAdapter(adapter);

        //スピナーのプロンプトを設定
        SetSpinnerPrompt(context);

        //閉じるボタンを作成
		CloseButton=new ImageButton(context);
		CloseButton.setBackgroundResource(R.drawable.closebox_button);

		// scaledDensity includes the user's font scale, so the close button's side is twice the
		// pixel size of 14sp text; at scaledDensity 2.0 that is (int)(14.0*2.0)=28, giving a 56 by
		// 56 pixel button.
		float scale = context.getResources().getDisplayMetrics().scaledDensity;
		int normal_text_size=(int)(14.0f*scale);
        FrameLayout.LayoutParams closeButtonParams = new FrameLayout.LayoutParams(normal_text_size*2, normal_text_size*2);
        closeButtonParams.gravity= Gravity.TOP|Gravity.RIGHT;

        //フレームにレイアウトと閉じるボタンを配置
        Framelayout= new FrameLayout(context);

        // contentView is added first so that the close button, added second, is drawn on top of it
        // in the FrameLayout.
        Framelayout.addView(contentView);
        Framelayout.addView(CloseButton, closeButtonParams);

        //セットビュー
		setView(Framelayout);

        Log.v("ConfigDialog", "Loaded");
	}

    //スピナーの表示を変更
	public void SetSpinnerPrompt(Context context){
		Resources res = context.getResources();

    	switch(gameConfig.DisplayCharSize){
    	case Large:
    	    ((Spinner)contentView.findViewById(R.id.display_char_size_spinner)).setPrompt(res.getString(R.string.display_char_size_large));
    	    break;
    	case Normal:
    	    ((Spinner)contentView.findViewById(R.id.display_char_size_spinner)).setPrompt(res.getString(R.string.display_char_size_normal));
    	    break;
    	case Small:
    	    ((Spinner)contentView.findViewById(R.id.display_char_size_spinner)).setPrompt(res.getString(R.string.display_char_size_small));
    	    break;
        default:
            ((Spinner)contentView.findViewById(R.id.display_char_size_spinner)).setPrompt(res.getString(R.string.display_char_size_normal));
            break;
    	}
	}

    //チーム名の変更
    public void TeamNameChange(final Context context){

        final EditText team_name_edittext = new EditText(context);
        // The LengthFilter caps the name at 20 characters, and the input type asks the keyboard
        // for capital letters with no suggestions.
        int maxLength = 20;
        InputFilter[] inputFilters = { new InputFilter.LengthFilter(maxLength) };
        team_name_edittext.setFilters(inputFilters);
        team_name_edittext.setText(gameConfig.PlayerTeamName);
        team_name_edittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        team_name_edittext.setHint(R.string.team_name_hint);
        // ダイアログの設定
        new AlertDialog.Builder(context)
                .setIcon(R.drawable.ball_icon_gray)
                .setTitle(R.string.new_team_name)
                .setView(team_name_edittext)
                .setPositiveButton(R.string.ok , new DialogInterface.OnClickListener() {
                    // ScheduleData.IsSameTeamNameExists is called with the typed name and 1. If it
                    // returns false, the config field, the on-screen label and the stored value
                    // are all updated; otherwise nothing is changed and a second alert titled
                    // name_duplication is shown. The input dialog is dismissed in both cases, so
                    // another attempt means calling this method again.
                    public void onClick(DialogInterface dialog, int whichButton) {

                        boolean AreSameNamesExisting=scheduleData.IsSameTeamNameExists(team_name_edittext.getText().toString(), 1);

                        //同じチーム名がない場合
                        if(!AreSameNamesExisting ) {
                        	gameConfig.PlayerTeamName = team_name_edittext.getText().toString();
                            ((TextView)contentView.findViewById(R.id.team_name_value)).setText(gameConfig.PlayerTeamName);
                            gameConfig.SaveTeamName();
                        }
                        else{
                            new AlertDialog.Builder(context)
                                    .setTitle(R.string.name_duplication)
                                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                })
                .show();

    }

    //チーム略称の変更
    public void TeamAbbChange(final Context context){

        final EditText team_abb_edittext = new EditText(context);
        // Follows the same flow as TeamNameChange but with a 3-character limit, the abbreviation
        // label and IsSameTeamAbbExists; for example typing ABCD stops at ABC.
        int maxLength = 3;
        InputFilter[] inputFilters = { new InputFilter.LengthFilter(maxLength) };
        team_abb_edittext.setFilters(inputFilters);
        team_abb_edittext.setText(gameConfig.PlayerTeamAbb);
        team_abb_edittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        team_abb_edittext.setHint(R.string.team_abb_hint);
        // ダイアログの設定
        new AlertDialog.Builder(context)
                .setIcon(R.drawable.ball_icon_gray)
                .setTitle(R.string.new_team_abb)
                .setView(team_abb_edittext)
                .setPositiveButton(R.string.ok , new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        // A duplicate result leaves PlayerTeamAbb and its label untouched and only
                        // shows the duplication alert.
                        boolean AreSameNamesExisting=scheduleData.IsSameTeamAbbExists(team_abb_edittext.getText().toString(), 1);

                        //同じ略称がない場合
                        if(!AreSameNamesExisting) {
                        	gameConfig.PlayerTeamAbb = team_abb_edittext.getText().toString();
                            ((TextView)contentView.findViewById(R.id.team_abb_value)).setText(gameConfig.PlayerTeamAbb);
                            gameConfig.SaveTeamAbb();
                        }
                        else{
                            new AlertDialog.Builder(context)
                                    .setTitle(R.string.name_duplication)
                                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    //クイックモードのボタン
    public void ChangeQuickMode(){

        //テキストを表示するためのトーストを表示
        InfoToast toast;

    	//クイックモードをオフに
        if(gameConfig.MatchQuickMode==true){
        	// Each branch flips the flag, swaps the button background to match and shows an
        	// InfoToast with the new state; the toast is built with getContext() and gameConfig.
        	gameConfig.MatchQuickMode=false;
        	contentView.findViewById(R.id.quick_mode_change_button).setBackgroundResource(R.drawable.quick_off_button);

            //quickモードを終了
            toast=new InfoToast(getContext(), gameConfig);
            toast.InfoText.setText(R.string.quick_mode_off);
           	toast.show();
        }
        //クイックモードをオンに
        else{
        	gameConfig.MatchQuickMode=true;
        	contentView.findViewById(R.id.quick_mode_change_button).setBackgroundResource(R.drawable.quick_on_button);

            //quickモードを開始
            toast=new InfoToast(getContext(), gameConfig);
            toast.InfoText.setText(R.string.quick_mode_on);
           	toast.show();
        }

        // Saving runs after either branch, so every toggle is stored as soon as it happens.
        gameConfig.SaveQuickMode();
    }

}
