/*
 * Shows the hexagon_progress frame animation centred in a dialog styled with
 * Theme_TransProgressDialog. The animation is started as soon as the dialog is built, so it is
 * already running when the dialog is shown.
 */
package com.ralrevex.smart_simulation_soccer.View.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralrevex.smart_simulation_soccer.R;

public class TransHexagonDialog extends Dialog
{
	public FrameLayout framelayout;
	public ImageView hexagon;
	public AnimationDrawable frameAnimation;
	
	public TransHexagonDialog(Context context)
	{
		super(context, R.style.Theme_TransProgressDialog);
		
		//创建一个控件;
        framelayout = new FrameLayout(context);
        
        hexagon = new ImageView(context);
        
        //place the imageview to the center of framelayout;
        framelayout.addView(hexagon, new FrameLayout.LayoutParams
        		(96, 96, Gravity.CENTER));
        
        hexagon.setBackgroundResource(R.drawable.hexagon_progress);
        
        // The background must be set before this read, and the cast works only if hexagon_progress
        // is an animation list.
        frameAnimation = (AnimationDrawable) hexagon.getBackground();
        
        frameAnimation.start();
        
        this.setContentView(framelayout);	
	}
}
