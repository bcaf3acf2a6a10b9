/*
 * Lets the user pick a new shirt number from 1 to 99 for one player and keeps numbers unique
 * within the team by swapping. SetPlayerData must be called before the dialog is shown, because it
 * sets both the player being edited and the picker's starting value, and the OK handler reads that
 * player. On OK, any teammate who already holds the chosen number takes the edited player's old
 * number. Both changes are saved through UpdatePlayerNumber, and a ScoreSheetView parent then
 * refreshes its player list.
 */
package com.ralrevex.smart_simulation_soccer.View.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PixelFormat;
import android.widget.NumberPicker;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.TeamPlayersData;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.View.ScoreSheetView;

public class PlayerNumberEditorDialog extends AlertDialog
{
	private Context Context;
	private Activity ParentActivity;
	
	private NumberPicker NumberPicker;
	
	private TeamPlayersData TeamPlayersData;
	
	private Player Player;
	
	public PlayerNumberEditorDialog(Context context, Activity activity, TeamPlayersData teamPlayersData)
	{
		super(context, R.style.TransAlertDialog);
		
        getWindow().setFormat(PixelFormat.RGBA_8888);
        
		Context = context;
		ParentActivity = activity;
		TeamPlayersData = teamPlayersData;
		
		NumberPicker = new NumberPicker(Context);
		
		NumberPicker.setMaxValue(99);
		NumberPicker.setMinValue(1);
		
		NumberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener()
		{
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal)
			{
				
			}
		});
		
		setView(NumberPicker);
		
		setTitle(R.string.new_player_number);
		
		setButton(AlertDialog.BUTTON_POSITIVE, Context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				//dismiss dialog;
				dialog.dismiss();
				
				// Example: a player wearing 7 picks 10 while a teammate wears 10, so the teammate
				// becomes 7 here and the edited player becomes 10 below. This loop must run before
				// the edited number changes, because it copies Player.PlayerNumber as the old
				// value.
				for(int i=0;i<TeamPlayersData.PlayerList.size();i++)
				{
					if(TeamPlayersData.PlayerList.get(i).PlayerNumber==NumberPicker.getValue())
					{
						//change player number with same number;
						
						TeamPlayersData.PlayerList.get(i).PlayerNumber=Player.PlayerNumber;
						
						TeamPlayersData.UpdatePlayerNumber(TeamPlayersData.PlayerList.get(i));
					}
				}
				
				Player.PlayerNumber=NumberPicker.getValue();
				
				TeamPlayersData.UpdatePlayerNumber(Player);
				
				if(ParentActivity instanceof ScoreSheetView)
				{
					((ScoreSheetView)ParentActivity).UpdatePlayerInfoAdapter();
				}
			}
		});

		//set "Cancel" button;
		setButton(AlertDialog.BUTTON_NEGATIVE, Context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				//cancel dialog;
				dialog.dismiss();
			}
		});
	}
	
	public void SetPlayerData(Player player)
	{
		Player=player;
		
		NumberPicker.setValue(Player.PlayerNumber);
	}
}
