/*
 * Shows one player's score sheet, with buttons to change that player's number or name through the
 * two editor dialogs. SetPlayerData supplies the player to the sheet view and, at click time, to
 * whichever editor is opened, so it must be called before show. Each editor is created on first
 * use and kept for later clicks. Every reuse is handed the current player again, so one editor
 * instance can serve different players. The editors are built on the parent activity rather than
 * on this dialog.
 */
package com.ralrevex.smart_simulation_soccer.View.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PixelFormat;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.TeamPlayersData;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.View.ExtendView.PlayerScoreSheetView;

public class PlayerScoreSheetDialog extends AlertDialog
{
	private Context Context;
	private Activity ParentActivity;
	
	private SQLiteDatabase DbObject;
	
	private PlayerScoreSheetView PlayerScoreSheetView;
	
	private Player Player;
	
	private PlayerNumberEditorDialog PlayerNumberEditorDialog;
	private PlayerNameEditorDialog PlayerNameEditorDialog;
	
	private TeamPlayersData TeamPlayersData;
	
	public PlayerScoreSheetDialog(Context context, SQLiteDatabase dbObject, Activity activity, TeamPlayersData teamPlayersData)
	{
		super(context, R.style.TransAlertDialog);
		
        getWindow().setFormat(PixelFormat.RGBA_8888);
        
		Context = context;
		DbObject = dbObject;
		ParentActivity = activity;
		
		TeamPlayersData = teamPlayersData;
		
		PlayerScoreSheetView = new PlayerScoreSheetView(Context);
		
		setView(PlayerScoreSheetView);
		
		setButton(DialogInterface.BUTTON_POSITIVE, Context.getResources().getString(R.string.change_number), new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				//start PlayerNumberEditor;
				
				if(PlayerNumberEditorDialog==null)
				{
					PlayerNumberEditorDialog = new PlayerNumberEditorDialog(ParentActivity, ParentActivity, TeamPlayersData);
				}
				
				PlayerNumberEditorDialog.SetPlayerData(Player);
				
				PlayerNumberEditorDialog.show();
				
			}
		});
		
		setButton(DialogInterface.BUTTON_NEUTRAL, Context.getResources().getString(R.string.change_name), new DialogInterface.OnClickListener()
		{

			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				//start PlayNameEditor;
				if(PlayerNameEditorDialog==null)
				{
					// The name editor receives the database handle rather than TeamPlayersData.
					PlayerNameEditorDialog = new PlayerNameEditorDialog(ParentActivity, DbObject, ParentActivity);
				}
				
				PlayerNameEditorDialog.SetPlayerData(Player);
				PlayerNameEditorDialog.show();
			}
		});
		
		//set "Cancel" button;
		setButton(DialogInterface.BUTTON_NEGATIVE, Context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				//cancel dialog;
				dialog.dismiss();
			}

		});
		
	}
	
	/**
	 * Replaces the player the buttons act on and redraws the sheet with that player's data.
	 */
	public void SetPlayerData(Player player)
	{
		Player=player;
		
		PlayerScoreSheetView.SetPlayerData(Player);
	}
}
