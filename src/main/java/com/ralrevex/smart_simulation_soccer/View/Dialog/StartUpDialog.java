/*
 * Shows the start-up comment layout with a single OK button. On OK it dismisses itself, logs the
 * parent's class name and, only when the parent is the MainMenu activity, asks that activity to
 * show its info toast.
 */
package com.ralrevex.smart_simulation_soccer.View.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.LinearLayout;

import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.View.MainMenu;

public class StartUpDialog extends AlertDialog
{
	private Context Context;
	private Activity ParentActivity;
	
	public StartUpDialog(Context context, Activity activity)
	{
		super(context, R.style.TransAlertDialog);
		
		Context = context;
		ParentActivity = activity;
		
		LinearLayout startUpCommentLayout = (LinearLayout) this.getLayoutInflater().inflate(R.layout.start_up_comment_layout, null);
		
		setButton(DialogInterface.BUTTON_POSITIVE, Context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
				
				Log.v("Activity", "value = " + ParentActivity.getLocalClassName());
				
				// The instanceof check lets the dialog be opened from any activity; other parents
				// get only the dismissal and the log line.
				if (ParentActivity instanceof MainMenu)
				{
			        ((MainMenu) ParentActivity).SetInfoToast();
				}
			}
		});
		
		setView(startUpCommentLayout);
	}
}
