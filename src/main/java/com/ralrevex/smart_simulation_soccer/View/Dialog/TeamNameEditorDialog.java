/*
 * Shows a team's full name and abbreviation, and opens small input dialogs to edit either one,
 * refusing any value that ScheduleData reports as already taken. SetTeam must run first, because
 * it stores the ScoreLineEntity that both edit methods read and fills the two value views. A
 * successful edit updates, in this order, the entity, the shown TextView, the stored score line
 * through ScoreLineData, the cached entry in ScheduleData.TeamNameList and, when the parent is a
 * ScoreSheetView, that activity's score line adapter. The name and abbreviation paths are parallel
 * and differ only in length limit, getter, setter and save call.
 */
package com.ralrevex.smart_simulation_soccer.View.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PixelFormat;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.ScheduleData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.ScoreLineData;
import com.ralrevex.smart_simulation_soccer.Database.Entity.ScoreLineEntity;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Tool.TextLoader;
import com.ralrevex.smart_simulation_soccer.View.ScoreSheetView;

public class TeamNameEditorDialog extends AlertDialog
{
	private Context Context;
	
	private Activity ParentActivity;
	
	/**
	 * Team currently shown; it stays null until SetTeam is called, and both edit methods
	 * dereference it as soon as they start.
	 */
	private ScoreLineEntity ScoreLineEntity;
	
	private ScoreLineData ScoreLineData;
	
	private ScheduleData ScheduleData;
	
	private TextLoader TextLoader;
	
	/**
	 * Public so callers can reach the inflated layout, which holds the team_name_value and
	 * team_abb_value views updated after each edit.
	 */
	public LinearLayout contentView;
	
	public TeamNameEditorDialog(Context context, Activity activity, ScheduleData scheduleData, ScoreLineData scoreLineData)
	{
		super(context);
		
		//dialog transparent;
		getWindow().setFormat(PixelFormat.RGBA_8888);
        
		Context = context;
		
		ParentActivity = activity;
		
		ScheduleData = scheduleData;
		
		ScoreLineData = scoreLineData;
		
		TextLoader = new TextLoader();
		
		//set contentView;
		contentView = (LinearLayout)this.getLayoutInflater().inflate(R.layout.team_name_editor_layout, null);
		
		setView(contentView);
		
		//set "ok" button;
		setButton(AlertDialog.BUTTON_POSITIVE, Context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				//dismiss dialog;
				dialog.dismiss();
			}
		});
		
		Log.v("TeamNameEditorDialog", "Loaded");
	}
	
	/**
	 * Can be called again to switch teams, since each call overwrites the entity and both shown
	 * values.
	 */
	public void SetTeam(ScoreLineEntity scoreLineEntityTeam)
	{
		ScoreLineEntity=scoreLineEntityTeam;
		
		TextView nameTextView = (TextView) contentView.findViewById(R.id.team_name_value);
		nameTextView.setText(ScoreLineEntity.GetTeamName());
		
		TextView abbTextView = (TextView) contentView.findViewById(R.id.team_abb_value);
		abbTextView.setText(ScoreLineEntity.GetTeamAbb());
	}
	
	/**
	 * Builds a one-field editor seeded with the current name, capped at 20 characters, with no
	 * suggestions and an all-caps keyboard. The context argument owns the new dialogs, while the
	 * default name is loaded with the context given to the constructor.
	 */
	public void TeamNameChange(Context context)
	{
		//Team Name Edit Dialog;
		final EditText team_name_edittext = new EditText(context);
		//constrain the string char length;
		team_name_edittext.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });
		team_name_edittext.setText(ScoreLineEntity.GetTeamName());
		team_name_edittext.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS|InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
		team_name_edittext.setHint(R.string.team_name_hint);
		
		//获取默认队名;
		final String defaultTeamName = TextLoader.GetDefaultTeamName(Context, ScoreLineEntity.GetTeamId());
		
		new AlertDialog.Builder(context).setIcon(R.drawable.ball_icon_gray).setTitle(R.string.new_team_name).setView(team_name_edittext).
			setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int whichButton)
				{
					//检查名称是否重复;
					String newName = team_name_edittext.getText().toString();
					
					// The team's own id is passed to the duplicate check along with the candidate
					// name. When the check reports a clash, nothing is changed and a second alert
					// reports the duplication.
					if(!ScheduleData.IsSameTeamNameExists(newName, ScoreLineEntity.GetTeamId()))
					{
						//set the EditText input to TextView;
						ScoreLineEntity.SetTeamName(team_name_edittext.getText().toString());
						((TextView) contentView.findViewById(R.id.team_name_value)).setText(ScoreLineEntity.GetTeamName());
						
						//Update team name information in database to match with above information;
						ScoreLineData.SaveScoreLineTeamName(ScoreLineEntity);
						
						// TeamNameList is indexed by id minus one; for example, team id 3 updates
						// entry 2. This relies on the list being ordered by team id starting at 1.
						ScheduleData.TeamNameList.get(ScoreLineEntity.GetTeamId()-1).SetTeamName(ScoreLineEntity.GetTeamName());
						
						//if parentactivity is ScoreSheetView;
						if(ParentActivity instanceof ScoreSheetView)
						{
							((ScoreSheetView)ParentActivity).UpdateScoreLineAdapter();
						}
					}
					
					else
					{
						//队名或缩写重复提示;
						new AlertDialog.Builder(context)
						.setTitle(R.string.name_duplication).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog, int which)
							{
								dialog.dismiss();
							}
						}).show();
					}
					
					// The editor closes on every outcome, so after a duplicate the user must
					// reopen it to try another name.
					dialog.dismiss();
				}
			}).setNeutralButton(R.string.defaults, new DialogInterface.OnClickListener()
			{
				// Defaults writes the default name into the field and then runs the same duplicate
				// check and save steps as OK, so the default is saved at once instead of waiting
				// for the user to confirm it.
				public void onClick(DialogInterface dialog, int whichButton)
				{
					if(!team_name_edittext.getText().equals(defaultTeamName))
					{
						team_name_edittext.setText(defaultTeamName);
						
						//检查名称是否重复;
						String newName = team_name_edittext.getText().toString();
						
						if(!ScheduleData.IsSameTeamNameExists(newName, ScoreLineEntity.GetTeamId()))
						{
							//set the EditText input to TextView;
							ScoreLineEntity.SetTeamName(team_name_edittext.getText().toString());
							((TextView) contentView.findViewById(R.id.team_name_value)).setText(ScoreLineEntity.GetTeamName());
							
							//Update team name information in database to match with above information;
							ScoreLineData.SaveScoreLineTeamName(ScoreLineEntity);
							
							// Keeps the cached schedule entry in step with the database, using the
							// same id-minus-one index as the OK path.
							ScheduleData.TeamNameList.get(ScoreLineEntity.GetTeamId()-1).SetTeamName(ScoreLineEntity.GetTeamName());
							
							//if parentactivity is ScoreSheetView;
							if(ParentActivity instanceof ScoreSheetView)
							{
								((ScoreSheetView)ParentActivity).UpdateScoreLineAdapter();
							}
						}
						
						else
						{
							//队名或缩写重复提示;
							new AlertDialog.Builder(context)
							.setTitle(R.string.name_duplication).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
							{
								@Override
								public void onClick(DialogInterface dialog, int which)
								{
									dialog.dismiss();
								}
							}).show();
						}
					}
					
					dialog.dismiss();
				}
			}).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int whichButton)
				{
					//Cancel dialog;
					dialog.dismiss();
				}
			}).show();
	}
	
	/**
	 * Follows the same flow as TeamNameChange for the abbreviation, with a 3-character cap and the
	 * abbreviation's own default, duplicate check and save call.
	 */
	public void TeamAbbChange(Context context)
	{
		//Team Name Abb Edit Dialog;
		final EditText team_abb_edittext = new EditText(context);
		//constrain the string char length;
		team_abb_edittext.setFilters(new InputFilter[] { new InputFilter.LengthFilter(3) });
		team_abb_edittext.setText(ScoreLineEntity.GetTeamAbb());
		team_abb_edittext.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS|InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
		team_abb_edittext.setHint(R.string.team_abb_hint);

		//获取默认队名缩写;
		final String defaultTeamAbb = TextLoader.GetDefaultTeamAbb(Context, ScoreLineEntity.GetTeamId());
				
		//队名缩写编辑;
		new AlertDialog.Builder(context).setIcon(R.drawable.ball_icon_gray).setTitle(R.string.new_team_abb).setView(team_abb_edittext)
			.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					//检查name abb是否重复;
					String newAbb = team_abb_edittext.getText().toString();
					
					// Only the abbreviation is sent to this check, together with this team's id;
					// the full name is left unchanged.
					if(!ScheduleData.IsSameTeamAbbExists(newAbb, ScoreLineEntity.GetTeamId()))
					{
						//set the EditText input to TextView;
						ScoreLineEntity.SetTeamAbb(team_abb_edittext.getText().toString());
						((TextView) contentView.findViewById(R.id.team_abb_value)).setText(ScoreLineEntity.GetTeamAbb());
						
						//Update team name information in database to match with above information;
						ScoreLineData.SaveScoreLineTeamAbb(ScoreLineEntity);
						
						// Example: team id 1 updates TeamNameList entry 0.
						ScheduleData.TeamNameList.get(ScoreLineEntity.GetTeamId()-1).SetTeamAbb(ScoreLineEntity.GetTeamAbb());
						
						//if parentactivity is ScoreSheetView;
						if(ParentActivity instanceof ScoreSheetView)
						{
							((ScoreSheetView)ParentActivity).UpdateScoreLineAdapter();
						}
					}
					
					else
					{
						//队名或缩写重复提示;
						new AlertDialog.Builder(context)
						.setTitle(R.string.name_duplication).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog, int which)
							{
								dialog.dismiss();
							}
						}).show();
					}

					// As in the name editor, the dialog closes even after a duplicate warning.
					dialog.dismiss();
				}
			}).setNeutralButton(R.string.defaults, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					// For the abbreviation, Defaults fills the field with the default and saves it
					// through the same checked path as OK.
					if(!team_abb_edittext.getText().equals(defaultTeamAbb))
					{
						team_abb_edittext.setText(defaultTeamAbb);
						
						//检查name abb是否重复;
						String newAbb = team_abb_edittext.getText().toString();
						
						if(!ScheduleData.IsSameTeamAbbExists(newAbb, ScoreLineEntity.GetTeamId()))
						{
							//set the EditText input to TextView;
							ScoreLineEntity.SetTeamAbb(team_abb_edittext.getText().toString());
							((TextView) contentView.findViewById(R.id.team_abb_value)).setText(ScoreLineEntity.GetTeamAbb());
							
							//Update team name information in database to match with above information;
							ScoreLineData.SaveScoreLineTeamAbb(ScoreLineEntity);
							
							ScheduleData.TeamNameList.get(ScoreLineEntity.GetTeamId()-1).SetTeamAbb(ScoreLineEntity.GetTeamAbb());
							
							//if parentactivity is ScoreSheetView;
							if(ParentActivity instanceof ScoreSheetView)
							{
								((ScoreSheetView)ParentActivity).UpdateScoreLineAdapter();
							}
						}
						
						else
						{
							//队名或缩写重复提示;
							new AlertDialog.Builder(context)
							.setTitle(R.string.name_duplication).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
							{
								@Override
								public void onClick(DialogInterface dialog, int which)
								{
									dialog.dismiss();
								}
							}).show();
						}
					}
					
					dialog.dismiss();
				}
			}).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					//Cancel dialog;
					dialog.dismiss();
				}
			}).show();
	}
}
