/*
 * Builds a short, vertically centred toast whose content is one white TextView inside a
 * LinearLayout with the info_field_dark_blue drawable as background, sized from
 * GameConfig.DisplayCharSize. The constructor sets no message text; it is set through the public
 * InfoText field.
 */
package com.ralrevex.smart_simulation_soccer.View.ExtendView;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.GameConfig;
import com.ralrevex.smart_simulation_soccer.R;

public class InfoToast extends Toast
{
	//Custom Toast - LinearLayout based
	public LinearLayout InfoLinearLayout;
	public TextView InfoText;

	public InfoToast(Context context,GameConfig GameConfig)
	{
		super(context);
		this.setDuration(Toast.LENGTH_SHORT);
		this.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		
		InfoLinearLayout = new LinearLayout(context);
		InfoText=new TextView(context);
		// Large gives 16sp, Small gives 12sp, and any other value falls to 14sp; sp units follow
		// the device's font scale.
		switch(GameConfig.DisplayCharSize)
		{
			case Large:
				InfoText.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
				break;
			case Small:
				InfoText.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);

				break;
			default:
				InfoText.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
				break;
		}
		InfoText.setTextColor(Color.WHITE);


		InfoLinearLayout.setBackgroundResource(R.drawable.info_field_dark_blue);
		InfoLinearLayout.addView(InfoText);
		this.setView(InfoLinearLayout);
	}



}
