/*
 * Lays out a table of square launcher buttons plus a TeamAssessment view, all sized from the
 * smaller screen dimension so that four fit across with margins. Both constructors do the same
 * work: inflate menu_launcher_layout, look up each child by id, then force one computed square
 * size onto every button and the TeamAssessment view. The buttons are public fields; in the
 * constructors only TeamAssessment gets this class as its click listener. Each tap cycles
 * TeamAssessment through three drawing modes, and SetPlayerList supplies its data and redraws it
 * in mode 0.
 */
package com.ralrevex.smart_simulation_soccer.View.ExtendView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TableLayout;

import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Tool.DisplayInfo;

import java.util.List;

public class MenuLauncher extends TableLayout implements View.OnClickListener
{

	/**
	 * Current TeamAssessment drawing mode, cycling 0, 1, 2. It starts at 0 by Java default.
	 */
	private int TeamAssessmentMode;
	private Context Context;
	public ImageButton TeamSettingsButton;
	public ImageButton ScheduleButton;
	public TeamAssessment TeamAssessment;
	public ImageButton TradeButton;
	public ImageButton ScoreSheetButton;
	public ImageButton HallOfTheFameButton;
	public ImageButton ConfigButton;
	public ImageButton HelpButton;
	public ImageButton NextButton;
	
	/**
	 * Takes the smaller of DisplayInfo's width and height, subtracts four 5dp gaps converted to
	 * pixels, and divides by four, with a floor of 120. Example: 1080 by 1920 at density 3 gives
	 * (1080 - 4*15) / 4 = 255; 400 wide at density 1 gives (400 - 20) / 4 = 95, raised to 120. It
	 * reads the Context field, so that field must be set before the first call.
	 */
	private int GetLauncherSize()
	{
		DisplayInfo DisplayInfo=new DisplayInfo(Context);
		
		float Size=DisplayInfo.GetDisplayWidth()<DisplayInfo.GetDisplayHeight()?DisplayInfo.GetDisplayWidth():DisplayInfo.GetDisplayHeight();
		Size=(Size-4*convertDpToPx(Context, 5))/4;
		if(Size<120)
			return 120;
		else
			return (int)Size;
	}
	
	/**
	 * Scales dp by the display density, e.g. 5dp at density 2.0 returns 10 pixels.
	 */
	public float convertDpToPx(Context context, float dp)
	{
		return dp *context.getResources().getDisplayMetrics().density;
	}

	/**
	 * Constructor for creating the view in code.
	 */
	public MenuLauncher(Context context)
	{
		super(context);
		// Assigned before any GetLauncherSize call, which would otherwise use a null Context.
		this.Context=context;
		LayoutInflater.from(context).inflate(R.layout.menu_launcher_layout, this);
		TeamAssessment=(TeamAssessment)findViewById(R.id.InfoTeamAssessment);
		TeamAssessment.SetViewSize(GetLauncherSize(),GetLauncherSize());
		TeamSettingsButton=(ImageButton)findViewById(R.id.team_settings_button);
		ScheduleButton=(ImageButton)findViewById(R.id.schedule_button);
		TradeButton=(ImageButton)findViewById(R.id.trade_button);
		ScoreSheetButton=(ImageButton)findViewById(R.id.scoresheet_button);
		HallOfTheFameButton=(ImageButton)findViewById(R.id.hall_of_the_fame_button);
		ConfigButton=(ImageButton)findViewById(R.id.config_button);
		HelpButton=(ImageButton)findViewById(R.id.help_button);
		NextButton=(ImageButton)findViewById(R.id.next_button);

		// Replaces the size each button received from the inflated layout with a square of the
		// launcher size. A new DisplayInfo is built and the size recomputed on every
		// GetLauncherSize call.
		TeamSettingsButton.setLayoutParams(new FrameLayout.LayoutParams(GetLauncherSize(),GetLauncherSize()));
		ScheduleButton.setLayoutParams(new FrameLayout.LayoutParams(GetLauncherSize(),GetLauncherSize()));
		TradeButton.setLayoutParams(new FrameLayout.LayoutParams(GetLauncherSize(),GetLauncherSize()));
		ScoreSheetButton.setLayoutParams(new FrameLayout.LayoutParams(GetLauncherSize(),GetLauncherSize()));
		HallOfTheFameButton.setLayoutParams(new FrameLayout.LayoutParams(GetLauncherSize(),GetLauncherSize()));
		ConfigButton.setLayoutParams(new FrameLayout.LayoutParams(GetLauncherSize(),GetLauncherSize()));
		HelpButton.setLayoutParams(new FrameLayout.LayoutParams(GetLauncherSize(),GetLauncherSize()));
		NextButton.setLayoutParams(new FrameLayout.LayoutParams(GetLauncherSize(),GetLauncherSize()));

		
		TeamAssessment.setOnClickListener(this);
	}
	
	/**
	 * Constructor used when the view is inflated from XML; it repeats the code-created setup step
	 * for step.
	 */
	public MenuLauncher(Context context,AttributeSet attrs)
	{
		super(context, attrs);
		this.Context=context;
		LayoutInflater.from(context).inflate(R.layout.menu_launcher_layout, this);
		TeamAssessment=(TeamAssessment)findViewById(R.id.InfoTeamAssessment);
		TeamAssessment.SetViewSize(GetLauncherSize(),GetLauncherSize());
		TeamSettingsButton=(ImageButton)findViewById(R.id.team_settings_button);
		ScheduleButton=(ImageButton)findViewById(R.id.schedule_button);
		TradeButton=(ImageButton)findViewById(R.id.trade_button);
		ScoreSheetButton=(ImageButton)findViewById(R.id.scoresheet_button);
		HallOfTheFameButton=(ImageButton)findViewById(R.id.hall_of_the_fame_button);
		ConfigButton=(ImageButton)findViewById(R.id.config_button);
		HelpButton=(ImageButton)findViewById(R.id.help_button);
		NextButton=(ImageButton)findViewById(R.id.next_button);

		TeamSettingsButton.setLayoutParams(new FrameLayout.LayoutParams(GetLauncherSize(),GetLauncherSize()));
		ScheduleButton.setLayoutParams(new FrameLayout.LayoutParams(GetLauncherSize(),GetLauncherSize()));
		TradeButton.setLayoutParams(new FrameLayout.LayoutParams(GetLauncherSize(),GetLauncherSize()));
		ScoreSheetButton.setLayoutParams(new FrameLayout.LayoutParams(GetLauncherSize(),GetLauncherSize()));
		HallOfTheFameButton.setLayoutParams(new FrameLayout.LayoutParams(GetLauncherSize(),GetLauncherSize()));
		ConfigButton.setLayoutParams(new FrameLayout.LayoutParams(GetLauncherSize(),GetLauncherSize()));
		HelpButton.setLayoutParams(new FrameLayout.LayoutParams(GetLauncherSize(),GetLauncherSize()));
		NextButton.setLayoutParams(new FrameLayout.LayoutParams(GetLauncherSize(),GetLauncherSize()));
		
		TeamAssessment.setOnClickListener(this);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	/**
	 * Hands the list to TeamAssessment and redraws in mode 0. TeamAssessmentMode itself is left
	 * unchanged, so the next tap advances from its stored value.
	 */
	public void SetPlayerList(List<Player> PlayerList)
	{
		TeamAssessment.SetPlayerList(PlayerList);
		TeamAssessment.ReDraw(0);
	}

	/**
	 * Only TeamAssessment is registered with this listener in the constructors. Taps on it advance
	 * the mode, wrapping from 2 back to 0, and redraw.
	 */
	@Override
	public void onClick(View V)
	{
		if(V==TeamAssessment)
		{
			TeamAssessmentMode++;
			if(TeamAssessmentMode>2) TeamAssessmentMode=0;
			TeamAssessment.ReDraw(TeamAssessmentMode);
		}
	}

	public void SetTextSize() {
	}
}
