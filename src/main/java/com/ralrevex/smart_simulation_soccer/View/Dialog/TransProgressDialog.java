/*
 * Plain dialog that shows the trans_progress_dialog layout in the Theme_TransProgressDialog style
 * and adds no other behaviour.
 */
package com.ralrevex.smart_simulation_soccer.View.Dialog;

import android.app.Dialog;
import android.content.Context;

import com.ralrevex.smart_simulation_soccer.R;

public class TransProgressDialog extends Dialog
{
	public TransProgressDialog(Context context)
	{
		super(context, R.style.Theme_TransProgressDialog);
		
		this.setContentView(R.layout.trans_progress_dialog);
	}
}
