/*
 * Shows the game's help screen, where a spinner picks one of eight scrolling help sections and
 * only that section is visible inside one inflated frame layout. onCreate inflates the layout and
 * wires the spinner. Each onResume opens the database, builds a GameConfig from it, fills the
 * sections with text sized by the stored display character size, and sets a portrait or landscape
 * background. onPause closes the database handles that onResume opened, and onStop detaches the
 * adapter, cleans the view tree and finishes the activity. The return button leads back to the
 * main menu, and a background that runs out of memory falls back to a flat translucent gray.
 */
package com.ralrevex.smart_simulation_soccer.View;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.GameConfig;
import com.ralrevex.smart_simulation_soccer.Database.DatabaseHelper;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Tool.TextSizeChanger;
import com.ralrevex.smart_simulation_soccer.Tool.ViewCleaner;
import com.ralrevex.smart_simulation_soccer.View.Dialog.TransProgressDialog;

/**
 * Also serves as the click listener for the return button, which onResume registers with this
 * activity.
 */
public class HelpView extends Activity implements View.OnClickListener
{
	/**
	 * Root of the inflated help layout. It is created once in onCreate, and every later view
	 * lookup goes through it.
	 */
	private FrameLayout content;
	/**
	 * Opened in each onResume and closed and set to null in onPause, so it is only non-null while
	 * the activity is resumed.
	 */
	private DatabaseHelper DbHelper;
	/**
	 * Writable database from DbHelper. It follows the same open-on-resume, close-on-pause cycle
	 * and is passed to the GameConfig constructor.
	 */
	private SQLiteDatabase DbObject;
	/**
	 * Built in onResume before SetViewData runs, because SetViewData reads its DisplayCharSize and
	 * hands it to TextSizeChanger.
	 */
	private GameConfig gameConfig;
	/**
	 * Shown while returning to the main menu, and dismissed in onStop if it is still showing.
	 */
	private TransProgressDialog transProgressDialog;
	/**
	 * Feeds the section labels to the help spinner. The spinner's position indexes the sections
	 * that MenuSpinnerSelectedListener switches between.
	 */
	private ArrayAdapter<String> HelpMenuAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
		// Keeps the display awake while the help screen is in front.
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFormat(PixelFormat.RGBA_8888);
        content = (FrameLayout) getLayoutInflater().inflate(R.layout.help_view_layout, null);
		String[] HelpMenuArray = getResources().getStringArray(R.array.help_labels);
		// Each label in help_labels becomes one spinner entry, and its index is the position that
		// onItemSelected receives.
		HelpMenuAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_layout_home, HelpMenuArray);
		((Spinner) content.findViewById(R.id.helpSpinner)).setAdapter(HelpMenuAdapter);
		((Spinner) content.findViewById(R.id.helpSpinner)).setOnItemSelectedListener(new MenuSpinnerSelectedListener());
		// The dialog is created here but shown only from onClick.
		transProgressDialog = new TransProgressDialog(HelpView.this);
        setContentView(content);
    }
    
    /**
     * Fills the help sections from resources. Each playing-style TextView gets its Help* format
     * string, with that style's own name string passed as the format argument. Then text sizes are
     * adjusted, and one title row and one text row are appended to the hint table for each hint
     * string. It needs gameConfig to be set first, so it is called from onResume only after the
     * GameConfig is built.
     */
    private void SetViewData() 
    {
        Log.v("SetViewData", "ok"); 
        LinearLayout menuView = (LinearLayout) content.findViewById(R.id.help_menu);
        LinearLayout statusView = (LinearLayout) content.findViewById(R.id.help_status);
        LinearLayout positionView = (LinearLayout) content.findViewById(R.id.help_position);
        LinearLayout playingStyleView = (LinearLayout) content.findViewById(R.id.help_playing_style);
        LinearLayout formationView = (LinearLayout) content.findViewById(R.id.help_formation);
        LinearLayout QuestionView = (LinearLayout) content.findViewById(R.id.help_question_answer);
        // The hint table starts empty here. Its rows are created in code below rather than
        // inflated.
        TableLayout hintTable = (TableLayout) content.findViewById(R.id.help_hint);
        LinearLayout privacyPolicyView = (LinearLayout) content.findViewById(R.id.help_privacy_policy);

        ((TextView) playingStyleView.findViewById(R.id.WallKeeper)).setText(getResources().getString(R.string.HelpWallKeeper, getResources().getString(R.string.WallKeeper)));
        ((TextView) playingStyleView.findViewById(R.id.LiberoKeeper)).setText(getResources().getString(R.string.HelpLiberoKeeper, getResources().getString(R.string.LiberoKeeper)));
        ((TextView) playingStyleView.findViewById(R.id.RushOutKeeper)).setText(getResources().getString(R.string.HelpRushOutKeeper, getResources().getString(R.string.RushOutKeeper)));
        ((TextView) playingStyleView.findViewById(R.id.AggressiveKeeper)).setText(getResources().getString(R.string.HelpAggressiveKeeper, getResources().getString(R.string.AggressiveKeeper)));
        ((TextView) playingStyleView.findViewById(R.id.Sweeper)).setText(getResources().getString(R.string.HelpSweeper, getResources().getString(R.string.Sweeper)));
        ((TextView) playingStyleView.findViewById(R.id.Libero)).setText(getResources().getString(R.string.HelpLibero, getResources().getString(R.string.Libero)));
        ((TextView) playingStyleView.findViewById(R.id.CenterBack)).setText(getResources().getString(R.string.HelpCenterBack, getResources().getString(R.string.CenterBack)));
        ((TextView) playingStyleView.findViewById(R.id.Stopper)).setText(getResources().getString(R.string.HelpStopper, getResources().getString(R.string.Stopper)));
        ((TextView) playingStyleView.findViewById(R.id.ForeLibero)).setText(getResources().getString(R.string.HelpForeLibero, getResources().getString(R.string.ForeLibero)));
        ((TextView) playingStyleView.findViewById(R.id.AttackingFullBack)).setText(getResources().getString(R.string.HelpAttackingFullBack, getResources().getString(R.string.AttackingFullBack)));
        ((TextView) playingStyleView.findViewById(R.id.DefensiveFullBack)).setText(getResources().getString(R.string.HelpDefensiveFullBack, getResources().getString(R.string.DefensiveFullBack)));
        ((TextView) playingStyleView.findViewById(R.id.Volante)).setText(getResources().getString(R.string.HelpVolante, getResources().getString(R.string.Volante)));
        ((TextView) playingStyleView.findViewById(R.id.PlayMaker)).setText(getResources().getString(R.string.HelpPlayMaker, getResources().getString(R.string.PlayMaker)));
        ((TextView) playingStyleView.findViewById(R.id.Crusher)).setText(getResources().getString(R.string.HelpCrusher, getResources().getString(R.string.Crusher)));
        ((TextView) playingStyleView.findViewById(R.id.Anchor)).setText(getResources().getString(R.string.HelpAnchor, getResources().getString(R.string.Anchor)));
        ((TextView) playingStyleView.findViewById(R.id.MultiRoll)).setText(getResources().getString(R.string.HelpMultiRoll, getResources().getString(R.string.MultiRoll)));
        ((TextView) playingStyleView.findViewById(R.id.OutsideAttacker)).setText(getResources().getString(R.string.HelpOutsideAttacker, getResources().getString(R.string.OutsideAttacker)));
        ((TextView) playingStyleView.findViewById(R.id.CenterHalf)).setText(getResources().getString(R.string.HelpCenterHalf, getResources().getString(R.string.CenterHalf)));
        ((TextView) playingStyleView.findViewById(R.id.Balancer)).setText(getResources().getString(R.string.HelpBalancer, getResources().getString(R.string.Balancer)));
        ((TextView) playingStyleView.findViewById(R.id.MiddleShooter)).setText(getResources().getString(R.string.HelpMiddleShooter, getResources().getString(R.string.MiddleShooter)));
        ((TextView) playingStyleView.findViewById(R.id.Dynamo)).setText(getResources().getString(R.string.HelpDynamo, getResources().getString(R.string.Dynamo)));
        ((TextView) playingStyleView.findViewById(R.id.SideAttacker)).setText(getResources().getString(R.string.HelpSideAttacker, getResources().getString(R.string.SideAttacker)));
        ((TextView) playingStyleView.findViewById(R.id.LineDribbler)).setText(getResources().getString(R.string.HelpLineDribbler, getResources().getString(R.string.LineDribbler)));
        ((TextView) playingStyleView.findViewById(R.id.InsideHalf)).setText(getResources().getString(R.string.HelpInsideHalf, getResources().getString(R.string.InsideHalf)));
        ((TextView) playingStyleView.findViewById(R.id.WideAttacker)).setText(getResources().getString(R.string.HelpWideAttacker, getResources().getString(R.string.WideAttacker)));
        ((TextView) playingStyleView.findViewById(R.id.Crosser)).setText(getResources().getString(R.string.HelpCrosser, getResources().getString(R.string.Crosser)));
        ((TextView) playingStyleView.findViewById(R.id.AttackingMidfielder)).setText(getResources().getString(R.string.HelpAttackingMidfielder, getResources().getString(R.string.AttackingMidfielder)));
        ((TextView) playingStyleView.findViewById(R.id.KillerPasser)).setText(getResources().getString(R.string.HelpKillerPasser, getResources().getString(R.string.KillerPasser)));
        ((TextView) playingStyleView.findViewById(R.id.DribbleAttacker)).setText(getResources().getString(R.string.HelpDribbleAttacker, getResources().getString(R.string.DribbleAttacker)));
        ((TextView) playingStyleView.findViewById(R.id.ShadowStriker)).setText(getResources().getString(R.string.HelpShadowStriker, getResources().getString(R.string.ShadowStriker)));
        ((TextView) playingStyleView.findViewById(R.id.InsideBreaker)).setText(getResources().getString(R.string.HelpInsideBreaker, getResources().getString(R.string.InsideBreaker)));
        ((TextView) playingStyleView.findViewById(R.id.SecondTop)).setText(getResources().getString(R.string.HelpSecondTop, getResources().getString(R.string.SecondTop)));
        ((TextView) playingStyleView.findViewById(R.id.MovingForward)).setText(getResources().getString(R.string.HelpMovingForward, getResources().getString(R.string.MovingForward)));
        ((TextView) playingStyleView.findViewById(R.id.WingForward)).setText(getResources().getString(R.string.HelpWingForward, getResources().getString(R.string.WingForward)));
        ((TextView) playingStyleView.findViewById(R.id.WingStriker)).setText(getResources().getString(R.string.HelpWingStriker, getResources().getString(R.string.WingStriker)));
        ((TextView) playingStyleView.findViewById(R.id.CenterForward)).setText(getResources().getString(R.string.HelpCenterForward, getResources().getString(R.string.CenterForward)));
        ((TextView) playingStyleView.findViewById(R.id.PinPointStriker)).setText(getResources().getString(R.string.HelpPinPointStriker, getResources().getString(R.string.PinPointStriker)));
        ((TextView) playingStyleView.findViewById(R.id.ShootingStriker)).setText(getResources().getString(R.string.HelpShootingStriker, getResources().getString(R.string.ShootingStriker)));
        ((TextView) playingStyleView.findViewById(R.id.PostPlayer)).setText(getResources().getString(R.string.HelpPostPlayer, getResources().getString(R.string.PostPlayer)));
        ((TextView) playingStyleView.findViewById(R.id.LineBreaker)).setText(getResources().getString(R.string.HelpLineBreaker, getResources().getString(R.string.LineBreaker)));
        ((TextView) playingStyleView.findViewById(R.id.DribbleStriker)).setText(getResources().getString(R.string.HelpDribbleStriker, getResources().getString(R.string.DribbleStriker))); 
 
		// The hint table is not passed to the size changer. Its rows are built below and sized
		// directly from charSize.
		TextSizeChanger adjustTextSizeTool = new TextSizeChanger(gameConfig);
		adjustTextSizeTool.AdjustTextViewSize(menuView);
        adjustTextSizeTool.AdjustTextViewSize(statusView);
		adjustTextSizeTool.AdjustTextViewSize(positionView);
		adjustTextSizeTool.AdjustTextViewSize(playingStyleView);
		adjustTextSizeTool.AdjustTextViewSize(formationView);
		adjustTextSizeTool.AdjustTextViewSize(QuestionView);
		adjustTextSizeTool.AdjustTextViewSize(privacyPolicyView);
		
		// The two TextView arrays match the number of hint strings. An empty hint array makes the
		// loop below add nothing to the table.
		String[] hintStrList = getResources().getStringArray(R.array.hint);
		TextView[] hintTitle = new TextView[hintStrList.length];
		TextView[] hintText = new TextView[hintStrList.length];
		Log.v("hintList.length", "value = " + hintStrList.length);
		// Maps the stored size setting to sp: Large gives 16, Small gives 12, and any other value
		// keeps the default of 14. DisplayCharSize must be non-null, because a switch on a null
		// enum throws NullPointerException.
		int charSize = 14;
		switch(gameConfig.DisplayCharSize)
		{
		case Large: charSize = 16;
		break;
		case Small: charSize = 12;
		break;
		default: charSize = 14;	
		}
		// For i = 0 the title reads the tips string followed by " 1", so hints are numbered from
		// 1. The text view gets 10 px of bottom padding to separate it from the next title.
		for (int i = 0; i < hintStrList.length; i++)
		{
			hintTitle[i] = new TextView(getApplicationContext());
			hintText[i] = new TextView(getApplicationContext());
			hintText[i].setPadding(0,0,0,10);
			hintTitle[i].setText(getResources().getString(R.string.tips)+" "+String.valueOf(i+1));
			hintText[i].setText(hintStrList[i]);
			hintTitle[i].setTextColor(Color.BLUE);
			hintText[i].setTextColor(Color.BLACK);
			hintTitle[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, charSize);
			hintText[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, charSize);
			// The title is added before its text, so the table alternates title and text rows in
			// hint order.
			hintTable.addView(hintTitle[i]);
			hintTable.addView(hintText[i]);
		}
    }

	/**
	 * Reacts only to the return_menu view, matched by identity against the view found in content.
	 * Any other view is ignored.
	 */
	@Override
	public void onClick(View arg0) 
	{
		if(arg0 == content.findViewById(R.id.return_menu))
		{
			// The progress dialog covers the screen while the main menu starts.
			transProgressDialog.show();
			Intent intent = new Intent(getApplicationContext(), MainMenu.class);
			// NEW_TASK is required here because the intent is started with the application
			// context. CLEAR_TOP removes any activities above an existing MainMenu in the task.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);  
			startActivity(intent);
			// This activity is finished right after the main menu starts, and
			// overridePendingTransition then replaces the default animation with a fade.
			finish();
			overridePendingTransition(R.anim.alpha_close_enter, R.anim.alpha_close_exit); 
		}		
	}
	
    /***** Override methods *****/
	@Override
	public void onResume()
	{
		super.onResume();
		// The drop-down layout is applied here, on each resume, rather than at adapter creation in
		// onCreate.
		HelpMenuAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		content.findViewById(R.id.return_menu).setOnClickListener(HelpView.this);
		// The helper and database are reopened on every resume because onPause closes them.
		DbHelper = new DatabaseHelper(getApplicationContext());//連結資料庫
		DbObject = DbHelper.getWritableDatabase();
		// The order matters: the database must be open before the GameConfig is built, and the
		// GameConfig must exist before SetViewData reads it.
		gameConfig = new GameConfig(DbObject);
		SetViewData();
        Configuration config = getResources().getConfiguration();
        // Chooses the background from the current orientation. Undefined orientations get the
        // portrait image. If decoding the image throws OutOfMemoryError, it falls back to a flat
        // color.
        try{
            switch(config.orientation)
            {
                case Configuration.ORIENTATION_PORTRAIT:
                    content.setBackgroundResource(R.drawable.help_background_portrait);
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    content.setBackgroundResource(R.drawable.help_background_landscape);
                    break;
                default:
                    content.setBackgroundResource(R.drawable.help_background_portrait);
                    break;
            }
        }catch(OutOfMemoryError e)
        {
            // The fallback color is gray with red, green and blue at 102 and alpha at 191, about
            // 75% opaque.
            content.setBackgroundColor(Color.argb(191,102,102,102));
        }
		Log.v("onResume","HelpView");
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
	    super.onConfigurationChanged(newConfig);
        // The current background and drawing cache are cleared first, so the view no longer holds
        // the old bitmap when the new one is loaded.
        content.setBackgroundDrawable(null);
        content.destroyDrawingCache();
	    // Any orientation other than portrait, including undefined, takes the landscape branch.
	    if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
	    {
	        Log.d("onConfigurationChanged!","PORTRAIT");
            try{
                content.setBackgroundResource(R.drawable.help_background_portrait);
            }catch(OutOfMemoryError e)
            {
                // Same translucent gray fallback as in onResume.
                content.setBackgroundColor(Color.argb(191,102,102,102));
            }
	    }
	    else
	    {
	        Log.d("onConfigurationChanged!","LANDSCAPE");
            try{
                content.setBackgroundResource(R.drawable.help_background_landscape);
            }catch(OutOfMemoryError e)
            {
                content.setBackgroundColor(Color.argb(191,102,102,102));
            }
	    }
	}

	@Override
	public void onPause()
	{		
		super.onPause();
		Log.v("onPause","HelpView");
		// The helper is closed before the database object. The null checks skip whatever was never
		// opened, and setting both to null marks them as closed until the next onResume.
		if(DbHelper!=null)
		{
			DbHelper.close();
			DbHelper = null;
		}
		if(DbObject!=null) 
		{
			DbObject.close();
			DbObject = null;
		}					
	}
	
	@Override
	public void onDestroy()
	{	
		// Only forwards to the superclass and logs. All cleanup happens in onPause and onStop.
		super.onDestroy();
		Log.v("onDestroy","HelpView");
	}
	
	@Override 
	public void onStart() 
	{
		// Only forwards to the superclass. Setup happens in onCreate and onResume.
		super.onStart();
	}

	@Override
	public void onStop() 
	{
		// Leaving the screen tears it down. The adapter is detached, the views are cleaned, and
		// any open dialog is dismissed.
		super.onStop();
		((Spinner) content.findViewById(R.id.helpSpinner)).setAdapter(null);
		// Runs after the adapter is detached, so the spinner no longer refers to HelpMenuAdapter
		// while the view tree is cleaned.
		ViewCleaner.CleanView(content);
		if (null != transProgressDialog && transProgressDialog.isShowing()) transProgressDialog.dismiss();
		// Asks for a garbage collection and logs free and total heap memory for diagnostics.
		Runtime r = Runtime.getRuntime();
		r.gc();
		Log.v("memory free / total", "value = "+ r.freeMemory() + " / " + r.totalMemory());
		// The activity ends whenever it stops, so coming back to help starts a new instance
		// through onCreate.
		finish();
	}

	/**
	 * Switches the visible help section. Each spinner position shows exactly one of eight scroll
	 * views, hides the other seven, and scrolls the shown one to the top.
	 */
	private class MenuSpinnerSelectedListener implements AdapterView.OnItemSelectedListener
	{
		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3)
		{
			((Spinner) content.findViewById(R.id.helpSpinner)).setSelection(arg2);
			// Position 0, and any position above 7, shows the menu section. For example, position
			// 5 shows HintScrollView and hides the other seven sections.
			switch(arg2)
			{
			case 0:
			default:
				// The menu section shows for position 0 and for any unmatched position.
				content.findViewById(R.id.MenuScrollView).setVisibility(View.VISIBLE);
				content.findViewById(R.id.StatusScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.PositionScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.PlayingStyleScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.FormationScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.HintScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.QuestionAnswerScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.PrivacyPolicyScrollView).setVisibility(View.GONE);
				((ScrollView)content.findViewById(R.id.MenuScrollView)).fullScroll(View.FOCUS_UP);
				break;
			case 1:
				content.findViewById(R.id.MenuScrollView).setVisibility(View.GONE);
				// Position 1 shows the status section.
				content.findViewById(R.id.StatusScrollView).setVisibility(View.VISIBLE);
				content.findViewById(R.id.PositionScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.PlayingStyleScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.FormationScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.HintScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.QuestionAnswerScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.PrivacyPolicyScrollView).setVisibility(View.GONE);
				((ScrollView)content.findViewById(R.id.StatusScrollView)).fullScroll(View.FOCUS_UP);
				break;
			case 2:
				content.findViewById(R.id.MenuScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.StatusScrollView).setVisibility(View.GONE);
				// Position 2 shows the position section.
				content.findViewById(R.id.PositionScrollView).setVisibility(View.VISIBLE);
				content.findViewById(R.id.PlayingStyleScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.FormationScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.HintScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.QuestionAnswerScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.PrivacyPolicyScrollView).setVisibility(View.GONE);
				((ScrollView)content.findViewById(R.id.PositionScrollView)).fullScroll(View.FOCUS_UP);
				break;
			case 3:
				content.findViewById(R.id.MenuScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.StatusScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.PositionScrollView).setVisibility(View.GONE);
				// Position 3 shows the playing-style section that SetViewData fills with formatted
				// descriptions.
				content.findViewById(R.id.PlayingStyleScrollView).setVisibility(View.VISIBLE);
				content.findViewById(R.id.FormationScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.HintScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.QuestionAnswerScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.PrivacyPolicyScrollView).setVisibility(View.GONE);
				((ScrollView)content.findViewById(R.id.PlayingStyleScrollView)).fullScroll(View.FOCUS_UP);
				break;
			case 4:
				content.findViewById(R.id.MenuScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.StatusScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.PositionScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.PlayingStyleScrollView).setVisibility(View.GONE);
				// Position 4 shows the formation section.
				content.findViewById(R.id.FormationScrollView).setVisibility(View.VISIBLE);
				content.findViewById(R.id.HintScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.QuestionAnswerScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.PrivacyPolicyScrollView).setVisibility(View.GONE);
				((ScrollView)content.findViewById(R.id.FormationScrollView)).fullScroll(View.FOCUS_UP);
				break;
			case 5:
				content.findViewById(R.id.MenuScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.StatusScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.PositionScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.PlayingStyleScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.FormationScrollView).setVisibility(View.GONE);
				// Position 5 shows the hint table built row by row in SetViewData.
				content.findViewById(R.id.HintScrollView).setVisibility(View.VISIBLE);
				content.findViewById(R.id.QuestionAnswerScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.PrivacyPolicyScrollView).setVisibility(View.GONE);
				((ScrollView)content.findViewById(R.id.HintScrollView)).fullScroll(View.FOCUS_UP);
				break;
			case 6:
				content.findViewById(R.id.MenuScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.StatusScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.PositionScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.PlayingStyleScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.FormationScrollView).setVisibility(View.GONE);
				content.findViewById(R.id.HintScrollView).setVisibility(View.GONE);
				// Position 6 shows the question-and-answer section.
				content.findViewById(R.id.QuestionAnswerScrollView).setVisibility(View.VISIBLE);
				content.findViewById(R.id.PrivacyPolicyScrollView).setVisibility(View.GONE);
				((ScrollView)content.findViewById(R.id.QuestionAnswerScrollView)).fullScroll(View.FOCUS_UP);
				break;
            case 7:
                content.findViewById(R.id.MenuScrollView).setVisibility(View.GONE);
                content.findViewById(R.id.StatusScrollView).setVisibility(View.GONE);
                content.findViewById(R.id.PositionScrollView).setVisibility(View.GONE);
                content.findViewById(R.id.PlayingStyleScrollView).setVisibility(View.GONE);
                content.findViewById(R.id.FormationScrollView).setVisibility(View.GONE);
                content.findViewById(R.id.HintScrollView).setVisibility(View.GONE);
                content.findViewById(R.id.QuestionAnswerScrollView).setVisibility(View.GONE);
                // Position 7 shows the privacy policy section.
                content.findViewById(R.id.PrivacyPolicyScrollView).setVisibility(View.VISIBLE);
                ((ScrollView)content.findViewById(R.id.PrivacyPolicyScrollView)).fullScroll(View.FOCUS_UP);
                break;
			}
		}

		/**
		 * Selection cannot be cleared here, so the last shown section stays visible.
		 */
		@Override
		public void onNothingSelected(AdapterView<?> arg0) 
		{
		}		
	}
}
