/*
 * Shows a dialog in which the user places eleven players on a drawn pitch. The user can drag
 * player icons or pick a preset formation, and the result is written straight into the PositionX
 * and PositionY fields of the shared Player objects. The constructor builds the icon, name and
 * number views and places them from the stored positions; onWindowFocusChanged then sizes the
 * pitch to the display, sets view_magnification and lays everything out again at that scale.
 * Touches on an icon go through onTouch, which highlights pitch areas through SetPropDrawable and
 * moves the icon, while the formation button opens a picker whose OK handler overwrites all eleven
 * positions. The player list needs at least eleven entries, and list index, view id and array slot
 * are the same number throughout.
 */
package com.ralrevex.smart_simulation_soccer.View.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.GameConfig;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Tool.DisplayInfo;
import com.ralrevex.smart_simulation_soccer.Tool.ViewLoader;
import com.ralrevex.smart_simulation_soccer.View.MemberSettingsView;

import java.util.List;

/**
 * Acts as the touch listener for every player icon and as the click listener for the formation
 * button, so onTouch and onClick receive views created in the constructor.
 */
public class FormationSettingsDialog extends AlertDialog implements View.OnTouchListener, View.OnClickListener {
    /**
     * Used through SetAbsolutePos to place the formation button and the name and number labels at
     * pixel positions inside FieldBaseLayout.
     */
    private ViewLoader ViewLoader;
    /**
     * Kept for reading string resources and handed to FormationChange, which builds the formation
     * picker with it.
     */
    private android.content.Context Context;
    /**
     * Source of the display size; onWindowFocusChanged makes a fresh instance before each read,
     * replacing the one made in the constructor.
     */
    private DisplayInfo DisplayInfo;
    /**
     * Read only by SetPlayerIcon, where Situation and MatchReserved decide whether long-term or
     * per-match injury and card fields choose an icon's look.
     */
    private GameConfig gameConfig;
    /**
     * Passed to GetSuspension and GetCard so that suspension and card counts are taken for this
     * schedule type.
     */
    private MatchData.MatchScheduleType ScheduleType;
    /**
     * Shared with the caller and changed in place: drags and presets write PositionX and PositionY
     * of entries 0 to 10, so the caller sees new positions without any return value.
     */
    private List<Player> PlayerList;
    /**
     * Text of the entry currently chosen in the formation picker; the picker's OK handler compares
     * it with string resources to find the preset.
     */
    private String formationValue;
    /**
     * Index into formationlabels of the last applied picker entry, starting at 0, which means the
     * starting positions; the picker opens with this entry checked.
     */
    private int formarValue = 0;
    /**
     * Snapshot of each slot's PositionX taken in ReserveIconPosition, copied back when picker
     * entry 0 is applied.
     */
    private int[] formarPositionX;
    /**
     * Snapshot of each slot's PositionY, paired with formarPositionX by slot index.
     */
    private int[] formarPositionY;
    /**
     * Slot index of the icon being touched, taken from the view id in onTouch and also read by
     * SetPropDrawable to pick the player whose area flags apply.
     */
    private int member;
    /**
     * Left and top of the dragged icon within FieldBaseLayout, updated by the finger's movement on
     * each move event.
     */
    private int currentX,currentY;
    /**
     * Raw screen point of the previous touch event, used to work out how far the finger moved
     * since then.
     */
    private int offsetX,offsetY;
    /**
     * Top-left corner of the centred pitch rectangle in screen pixels, set in onWindowFocusChanged
     * and used only for the drag bounds check.
     */
    private int minX,minY;
    /**
     * Bottom-right corner of the same rectangle, equal to the corner plus the pitch width and
     * height.
     */
    private int maxX,maxY;
    /**
     * Eleven icons, one per slot; the array index equals the view id and the PlayerList index.
     */
    private ImageButton[] memberView = new ImageButton[11];
    private TextView[] memberName = new TextView[11];
    private TextView[] memberNumber = new TextView[11];
    private Activity ParentActivity;
    /**
     * Pitch container: it holds FormationLayout, the icons with their labels and the formation
     * button, and later children draw above earlier ones.
     */
    private FrameLayout FieldBaseLayout;
    /**
     * Inflated pitch drawing that holds the sixteen area views and their text labels looked up by
     * id in SetPropDrawable, ResetPropDrawable and onWindowFocusChanged.
     */
    private FrameLayout FormationLayout;
    /**
     * Outer root given to setView; it holds the ScrollView centred inside it.
     */
    public FrameLayout Framelayout;
    private ScrollView ScrollView;
    public ImageButton close_button;
    public ImageButton formation_change;
    /**
     * Set true when a field player is dragged or the picker's OK is pressed; nothing in this class
     * sets it back to false, so callers can read it after the dialog closes.
     */
    public boolean FormationSettingsUpdate;

    /**
     * Ratio of the on-screen pitch width to the base width of 432; it is 0 until the first
     * onWindowFocusChanged, and every base-pixel size is multiplied by it.
     */
    private float view_magnification;

    private String formation_select_title;
    /**
     * Picker entries read from the formation_labels array; entry 0 restores the starting positions
     * and the other entries are matched by text in FormationChange.
     */
    private String[] formationlabels;
    private ArrayAdapter<String> formation_adapter;


    /**
     * Builds every view once, sizing them in base pixels of a 432 by 648 pitch; those sizes are
     * replaced when the window gains focus. playerList must have at least eleven entries, because
     * ReserveIconPosition reads indices 0 to 10 before the constructor returns.
     */
    public FormationSettingsDialog(final android.content.Context context, Activity parentActivity, GameConfig gameConfig, MatchData.MatchScheduleType scheduleType, List<Player> playerList){
        // Applies the TransAlertDialog style resource to the dialog window.
        super(context, R.style.TransAlertDialog);
        this.Context = context;
        this.ParentActivity = parentActivity;
        this.gameConfig = gameConfig;
        this.ScheduleType = scheduleType;
        this.PlayerList = playerList;

        Log.v("FormationSettingsDialog","ok");

        // Eleven-entry arrays that ReserveIconPosition fills with the starting positions, one per
        // slot.
        formarPositionX = new int[11];
        formarPositionY = new int[11];

        DisplayInfo = new DisplayInfo(context);

        close_button = new ImageButton(context);
        formation_change = new ImageButton(context);
        formation_change.setBackgroundResource(R.drawable.formation_change_button);
        close_button.setBackgroundResource(R.drawable.closebox_button);

        // Creates the three views for each slot: the draggable icon, a name label on the
        // info_field background and a number label. Text sizes are in sp, so they follow the
        // user's font scale, unlike the pitch area labels, which onWindowFocusChanged sets in
        // pixels.
        for ( int member = 0; member < 11; member++) {
            memberView[member] = new ImageButton(context);
            memberName[member] = new TextView(context);
            memberNumber[member] = new TextView(context);
            memberName[member].setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            memberNumber[member].setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            memberName[member].setTextColor(Color.WHITE);
            memberNumber[member].setTextColor(Color.WHITE);
            memberName[member].setBackgroundResource( R.drawable.info_field );
            memberName[member].setGravity(Gravity.CENTER);
            memberNumber[member].setGravity(Gravity.CENTER);
        }

        // The container starts empty; the pitch layout is added first so it sits beneath the icons
        // added after it.
        FieldBaseLayout = new FrameLayout(context);

        LayoutInflater mInflater;
        mInflater = getLayoutInflater();
        // Inflated with no parent, so the layout's root parameters are not applied. The explicit
        // 432 by 648 size on the next line therefore decides its size until onWindowFocusChanged
        // adds it again at display size.
        FormationLayout = (FrameLayout) mInflater.inflate(R.layout.formation_layout,null);
        FieldBaseLayout.addView(FormationLayout, new ViewGroup.LayoutParams( 432, 648 ) );

        // The view id is the slot number, 0 to 10. onTouch reads it back with getId to index
        // memberView and PlayerList, so ids and slots must stay equal; name labels get the same
        // ids but no listener, and only icons receive touches.
        for ( int member = 0; member < 11; member++) {
            memberView[member].setId(member);
            memberName[member].setId(member);
            memberView[member].setOnTouchListener(this);
            // Each slot is added in icon, name, number order, so the labels draw above their icon
            // and all of them draw above the pitch.
            FieldBaseLayout.addView(memberView[member]);
            FieldBaseLayout.addView(memberName[member]);
            FieldBaseLayout.addView(memberNumber[member]);
        }

        // This first position for the formation button does not last: onWindowFocusChanged removes
        // the button and adds it again anchored to the bottom right.
        ViewLoader = new ViewLoader();
        ViewLoader.SetAbsolutePos( formation_change, 348 , 536 );
        FieldBaseLayout.addView(formation_change);

        // Title and adapter for the formation picker, built once and reused each time
        // FormationChange opens it.
        formation_select_title = context.getResources().getString(R.string.formation_select);

        formationlabels = context.getResources().getStringArray(R.array.formation_labels);
        formation_adapter = new ArrayAdapter<>(context, R.layout.spinner_dropdown_item, formationlabels);

        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        int iconPixel = (int)(14 * scale) * 2;

        FrameLayout.LayoutParams IconLayoutParams = new FrameLayout.LayoutParams(iconPixel, iconPixel);
        IconLayoutParams.gravity = Gravity.TOP | Gravity.RIGHT;

        Framelayout = new FrameLayout(context);
        ScrollView = new ScrollView(context);
        // On a down event, if the pitch is taller than the visible scroll area, the listener asks
        // the parents not to intercept the gesture, so the ScrollView keeps the vertical drag for
        // scrolling.
        ScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ScrollView scrollView = (ScrollView) v;
                    if (scrollView.getChildAt(0).getHeight() > scrollView.getHeight()) {
                        scrollView.requestDisallowInterceptTouchEvent(true);
                    }
                }
                // Returning the ScrollView's own onTouchEvent result keeps normal scrolling; the
                // listener only adds the disallow request.
                return v.onTouchEvent(event);
            }
        });
        // Nesting order is Framelayout, then ScrollView, then FieldBaseLayout, so a pitch taller
        // than the window can be scrolled.
        ScrollView.addView(FieldBaseLayout);
        Framelayout.addView(ScrollView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,Gravity.CENTER));
        // Only the formation button is registered for clicks here, so onClick only needs to check
        // for this one view.
        formation_change.setOnClickListener(this);

        // Fills the labels, records the starting positions and sets the icon looks now.
        // view_magnification is still 0 at this point, so the icons get zero size until
        // onWindowFocusChanged sets the scale and calls SetIconPosition again.
        ReserveIconPosition();

        // The outer frame becomes the dialog's content, placing the pitch inside the dialog's own
        // frame above the OK button.
        setView(Framelayout);
        // OK asks a MemberSettingsView parent to refresh its small player markers from the
        // positions already written into PlayerList; any other parent gets only the dismiss,
        // because every change has already been made on the shared list.
        setButton(DialogInterface.BUTTON_POSITIVE, Context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                Log.v("Activity","value = " + ParentActivity.getLocalClassName());
                if(ParentActivity instanceof MemberSettingsView){
                    ((MemberSettingsView)ParentActivity).SetMiniPlayerPosition();
                }
                dialog.dismiss();
            }
        });

        Log.v("FormationSettingsDialog","Loaded");
    }

    /**
     * For each slot, copies the player's name and number into its labels, records the current
     * position as the restore point for picker entry 0 and chooses the icon look, then lays out
     * all icons. Because it is public, a later call replaces the restore point with the positions
     * the players hold at that moment.
     */
    public void ReserveIconPosition(){
        for( int i=0; i < 11; i++ ) {
            memberName[i].setText(PlayerList.get(i).DisplayName);
            memberNumber[i].setText(String.valueOf(PlayerList.get(i).PlayerNumber));
            formarPositionX[i] = PlayerList.get(i).PositionX;
            formarPositionY[i] = PlayerList.get(i).PositionY;
            // The icon look also sets whether the icon is enabled, and that in turn decides
            // whether it can be dragged.
            SetPlayerIcon(memberView[i], PlayerList.get(i));
        }
        SetIconPosition();
    }

    /**
     * Places all eleven icons and labels from their PlayerList positions. Stored positions use
     * units in which 0.9 of a unit is one base pixel, so the left margin is PositionX * 0.9 *
     * view_magnification. For example, PositionX 219 at magnification 2 gives 394.2, which is cast
     * to 394, with an 84 by 84 icon.
     */
    private void SetIconPosition(){
        for( int i=0; i < 11; i++ ){
            // Each view is removed and added back so the new layout parameters and SetAbsolutePos
            // placements take effect, keeping the icon, name, number drawing order and keeping
            // them above anything added earlier.
            this.FieldBaseLayout.removeView(memberView[i]);
            this.FieldBaseLayout.removeView(memberName[i]);
            this.FieldBaseLayout.removeView(memberNumber[i]);
            // Both margins truncate toward zero after scaling; for example, PositionY 639 at
            // magnification 2 gives 1150.2, which becomes 1150.
            int MarginX = (int) (PlayerList.get(i).PositionX * 0.9 * view_magnification);
            int MarginY = (int) (PlayerList.get(i).PositionY * 0.9 * view_magnification);
            // Icons are 42 base pixels square, scaled and truncated, so at magnification 1.333
            // they are 55 pixels.
            FrameLayout.LayoutParams mPlayerLayoutParams = new FrameLayout.LayoutParams((int) (42 * view_magnification), (int) (42 * view_magnification));
            mPlayerLayoutParams.setMargins( MarginX, MarginY, 0, 0 );
            // Gravity.TOP has no horizontal gravity, so only the left and top margins place the
            // icon.
            mPlayerLayoutParams.gravity = Gravity.TOP;
            memberView[i].setLayoutParams(mPlayerLayoutParams);
            // Centres the name label horizontally on the icon (left margin, plus half the icon
            // width, minus half the label width) and raises it by half its height plus 20 base
            // pixels above the icon's top. getWidth and getHeight are 0 before the label has been
            // laid out, so on the first pass only the icon-centre and lift terms count.
            ViewLoader.SetAbsolutePos( memberName[i], MarginX - memberName[i].getWidth() / 2 + (int)(42 * view_magnification)/2, MarginY - memberName[i].getHeight() / 2 - (int)( 20 * view_magnification) );
            // Centres the number label on the icon both ways: half the icon size forward from the
            // margin, minus half the label's own size.
            ViewLoader.SetAbsolutePos( memberNumber[i], MarginX - memberNumber[i].getWidth() / 2 + (int)(42 * view_magnification)/2, MarginY - memberNumber[i].getHeight() / 2 + (int)(42 * view_magnification)/2 );
            this.FieldBaseLayout.addView(memberView[i]);
            this.FieldBaseLayout.addView(memberName[i]);
            this.FieldBaseLayout.addView(memberNumber[i]);
        }
    }

    /**
     * Picks one of four looks for each position group (injured, red, yellow, normal) and whether
     * the icon is enabled. The first branch reads long-term fields; the second reads per-match
     * fields. Injured and red looks disable the button, and Android delivers events to an
     * OnTouchListener only while the view is enabled, so those players cannot be dragged or have
     * their area flags shown.
     */
    private void SetPlayerIcon(ImageButton imageButton, Player player){
        // The long-term branch runs when Situation is LeagueScheduleMode or when MatchReserved is
        // false; only a reserved match outside that mode reaches the per-match branch.
        if ( gameConfig.Situation == GameConfig.SituationType.LeagueScheduleMode | !gameConfig.MatchReserved ) {
            // Injury is checked before suspension and cards, so an injured player shows the
            // injured look even with a suspension or cards.
            if ( player.Injury > 0 ) {
                // DefaultPosition picks the drawable family; any value other than GK, DF, MF or FW
                // gets the mm variant.
                switch ( player.DefaultPosition ) {
                    case GK:
                        imageButton.setBackgroundResource(R.drawable.gk_icon_ij_button);
                        break;
                    case DF:
                        imageButton.setBackgroundResource(R.drawable.df_icon_ij_button);
                        break;
                    case MF:
                        imageButton.setBackgroundResource(R.drawable.mf_icon_ij_button);
                        break;
                    case FW:
                        imageButton.setBackgroundResource(R.drawable.fw_icon_ij_button);
                        break;
                    default:
                        imageButton.setBackgroundResource(R.drawable.mm_icon_ij_button);
                        break;
                }
                imageButton.setEnabled( false );
            } else if ( player.GetSuspension(ScheduleType) > 0 ) {
                switch ( player.DefaultPosition ) {
                    case GK:
                        imageButton.setBackgroundResource(R.drawable.gk_icon_r_button);
                        break;
                    case DF:
                        imageButton.setBackgroundResource(R.drawable.df_icon_r_button);
                        break;
                    case MF:
                        imageButton.setBackgroundResource(R.drawable.mf_icon_r_button);
                        break;
                    case FW:
                        imageButton.setBackgroundResource(R.drawable.fw_icon_r_button);
                        break;
                    default:
                        imageButton.setBackgroundResource(R.drawable.mm_icon_r_button);
                        break;
                }
                imageButton.setEnabled( false );
            } else if ( player.GetCard(ScheduleType) != 0 && player.GetCard(ScheduleType)%3 == 2 ) {
                switch ( player.DefaultPosition ) {
                    case GK:
                        imageButton.setBackgroundResource(R.drawable.gk_icon_y_button);
                        break;
                    case DF:
                        imageButton.setBackgroundResource(R.drawable.df_icon_y_button);
                        break;
                    case MF:
                        imageButton.setBackgroundResource(R.drawable.mf_icon_y_button);
                        break;
                    case FW:
                        imageButton.setBackgroundResource(R.drawable.fw_icon_y_button);
                        break;
                    default:
                        imageButton.setBackgroundResource(R.drawable.mm_icon_y_button);
                        break;
                }
                imageButton.setEnabled( true );
            } else {
                switch ( player.DefaultPosition ) {
                    case GK:
                        imageButton.setBackgroundResource(R.drawable.gk_icon_button);
                        break;
                    case DF:
                        imageButton.setBackgroundResource(R.drawable.df_icon_button);
                        break;
                    case MF:
                        imageButton.setBackgroundResource(R.drawable.mf_icon_button);
                        break;
                    case FW:
                        imageButton.setBackgroundResource(R.drawable.fw_icon_button);
                        break;
                    default:
                        imageButton.setBackgroundResource(R.drawable.mm_icon_button);
                        break;
                }
                imageButton.setEnabled( true );
            }
        } else {
            // In the per-match branch, either a standing injury or an injury in the match gives
            // the injured look and disables the icon.
            if ( player.Injury > 0 | player.MatchInjured) {
                switch ( player.DefaultPosition ) {
                    case GK:
                        imageButton.setBackgroundResource(R.drawable.gk_icon_ij_button);
                        break;
                    case DF:
                        imageButton.setBackgroundResource(R.drawable.df_icon_ij_button);
                        break;
                    case MF:
                        imageButton.setBackgroundResource(R.drawable.mf_icon_ij_button);
                        break;
                    case FW:
                        imageButton.setBackgroundResource(R.drawable.fw_icon_ij_button);
                        break;
                    default:
                        imageButton.setBackgroundResource(R.drawable.mm_icon_ij_button);
                        break;
                }
                imageButton.setEnabled( false );
            } else if ( player.MatchCard > 1 ) {
                switch ( player.DefaultPosition ) {
                    case GK:
                        imageButton.setBackgroundResource(R.drawable.gk_icon_r_button);
                        break;
                    case DF:
                        imageButton.setBackgroundResource(R.drawable.df_icon_r_button);
                        break;
                    case MF:
                        imageButton.setBackgroundResource(R.drawable.mf_icon_r_button);
                        break;
                    case FW:
                        imageButton.setBackgroundResource(R.drawable.fw_icon_r_button);
                        break;
                    default:
                        imageButton.setBackgroundResource(R.drawable.mm_icon_r_button);
                        break;
                }
                imageButton.setEnabled( false );
            } else if( player.MatchCard > 0 ) {
                switch ( player.DefaultPosition ) {
                    case GK:
                        imageButton.setBackgroundResource(R.drawable.gk_icon_y_button);
                        break;
                    case DF:
                        imageButton.setBackgroundResource(R.drawable.df_icon_y_button);
                        break;
                    case MF:
                        imageButton.setBackgroundResource(R.drawable.mf_icon_y_button);
                        break;
                    case FW:
                        imageButton.setBackgroundResource(R.drawable.fw_icon_y_button);
                        break;
                    default:
                        imageButton.setBackgroundResource(R.drawable.mm_icon_y_button);
                        break;
                }
                imageButton.setEnabled( true );
            } else {
                switch ( player.DefaultPosition ) {
                    case GK:
                        imageButton.setBackgroundResource(R.drawable.gk_icon_button);
                        break;
                    case DF:
                        imageButton.setBackgroundResource(R.drawable.df_icon_button);
                        break;
                    case MF:
                        imageButton.setBackgroundResource(R.drawable.mf_icon_button);
                        break;
                    case FW:
                        imageButton.setBackgroundResource(R.drawable.fw_icon_button);
                        break;
                    default:
                        imageButton.setBackgroundResource(R.drawable.mm_icon_button);
                        break;
                }
                imageButton.setEnabled( true );
            }
        }
    }

    /**
     * Runs on every focus change, whether focus is gained or lost. Each run recomputes the pitch
     * size, view_magnification and drag bounds, then adds the pitch, button and icons again with
     * new layout parameters. This is where base-pixel sizes become screen pixels, so anything
     * sized in the constructor must also be rescaled here.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.v("onWindowFocusChanged","ok");
        // A fresh DisplayInfo is made before reading, so the sizes come from the current context.
        float displayWidth = ( DisplayInfo = new DisplayInfo(this.getContext()) ).GetDisplayWidth();
        float displayHeight = DisplayInfo.GetDisplayHeight();
        int viewWidth = 0;
        int viewHeight = 0;
        // Portrait: start from 80% of the display width and keep the base 432:648 (2:3) ratio. If
        // that height is above 80% of the display height, shrink to that height and narrow to
        // match, so the field fits the display. Example 1080x2400: 864x1296. A square display
        // takes the landscape branch.
        if ( displayWidth < displayHeight ) {
            double dViewWidth;
            dViewWidth = displayWidth * 0.8;
            double dViewHeight = dViewWidth /432 * 648;
            if ( dViewHeight > displayHeight * 0.8 ) {
                dViewHeight = displayHeight * 0.8;
                dViewWidth = dViewHeight /648 * 432;
            }
            viewWidth = (int)dViewWidth;
            viewHeight = (int)dViewHeight;
        } else {
            double dViewHeight;
            dViewHeight = displayHeight * 0.8;
            double dViewWidth = dViewHeight /648 * 432;
            viewWidth = (int)dViewWidth;
            viewHeight = (int)dViewHeight;
        }
        // Converts base pixels to screen pixels for everything below and for SetIconPosition,
        // onTouch and SetPropDrawable; with the 864-wide portrait example it is exactly 2.0.
        view_magnification = ((float)viewWidth / (float)432);
        Log.v("view_magnification","value = " + view_magnification);
        // Screen rectangle of a centred field; only the drag bounds in onTouch use it. Example
        // 1080x1440: field 768x1152, minX 156, minY 144, maxX 924, maxY 1296.
        minX = (DisplayInfo.GetDisplayWidth() - viewWidth)/2;
        minY = (DisplayInfo.GetDisplayHeight() - viewHeight)/2;
        maxX = minX + viewWidth;
        maxY = minY + viewHeight;

        Log.v("minX, minY, maxX, maxY","value = " + minX + ", " + minY + ", " + maxX + ", " + maxY);
        // Adding the pitch again puts it last among the children. The button and the
        // SetIconPosition call below add their views again after it, which puts them back on top
        // in drawing order.
        this.FieldBaseLayout.removeView(FormationLayout);
        this.FieldBaseLayout.addView(FormationLayout, new ViewGroup.LayoutParams( viewWidth, viewHeight ) );

        // Sets each area label to 36 base pixels, scaled into screen pixels. Any exception, such
        // as a null from a missing id, ends the block early, and the labels after that point keep
        // their previous size.
        try {
            ((TextView)FormationLayout.findViewById(R.id.GKTextView)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ( 36 * view_magnification ) );
            ((TextView)FormationLayout.findViewById(R.id.SWTextView)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ( 36 * view_magnification ) );
            ((TextView)FormationLayout.findViewById(R.id.CBTextView)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ( 36 * view_magnification ) );
            ((TextView)FormationLayout.findViewById(R.id.RBTextView)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ( 36 * view_magnification ) );
            ((TextView)FormationLayout.findViewById(R.id.LBTextView)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ( 36 * view_magnification ) );
            ((TextView)FormationLayout.findViewById(R.id.DMTextView)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ( 36 * view_magnification ) );
            ((TextView)FormationLayout.findViewById(R.id.RWBTextView)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ( 36 * view_magnification ) );
            ((TextView)FormationLayout.findViewById(R.id.LWBTextView)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ( 36 * view_magnification ) );
            ((TextView)FormationLayout.findViewById(R.id.CMTextView)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ( 36 * view_magnification ) );
            ((TextView)FormationLayout.findViewById(R.id.RMTextView)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ( 36 * view_magnification ) );
            ((TextView)FormationLayout.findViewById(R.id.LMTextView)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ( 36 * view_magnification ) );
            ((TextView)FormationLayout.findViewById(R.id.AMTextView)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ( 36 * view_magnification ) );
            ((TextView)FormationLayout.findViewById(R.id.STTextView)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ( 36 * view_magnification ) );
            ((TextView)FormationLayout.findViewById(R.id.RWGTextView)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ( 36 * view_magnification ) );
            ((TextView)FormationLayout.findViewById(R.id.LWGTextView)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ( 36 * view_magnification ) );
            ((TextView)FormationLayout.findViewById(R.id.CFTextView)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ( 36 * view_magnification ) );
        }catch (Exception e){

        }

        this.FieldBaseLayout.removeView(formation_change);
        // Formation button: 72 base pixels square, anchored bottom-right with 12 and 40 base
        // pixels of margin. This replaces the absolute position
        // set in the constructor.
        FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams((int) (72 * view_magnification), (int) (72 * view_magnification));
        // At magnification 2, this gives a 144-pixel button with a 24-pixel right margin and an
        // 80-pixel bottom margin.
        mLayoutParams.setMargins( 0,0,(int) (12 * view_magnification),(int) ( 40 * view_magnification ) );
        mLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        formation_change.setLayoutParams(mLayoutParams);
        this.FieldBaseLayout.addView(formation_change);
        // Lays out the icons again at the new magnification; this call gives them a non-zero size
        // after the constructor's pass at scale 0.
        SetIconPosition();
    }

    /**
     * Handles a gesture on one icon, with the view id picking the slot. A down event stores the
     * icon's left and top and the raw touch point. Each move adds the finger's movement to the
     * stored corner and highlights areas; for a field player inside the bounds it also writes the
     * new position into PlayerList and moves the views directly. Up or any other action clears the
     * highlights, and nothing else is committed on release.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Raw coordinates are in screen pixels, the same space as minX to maxY and the area
        // rectangles in SetPropDrawable.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        member = v.getId();
        Log.v("getID", "member = " + member);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.v("MotionEvent", "ACTION_DOWN");
                // Shows the player's area highlights as soon as the finger touches, before any
                // movement.
                SetPropDrawable(x,y);
                // getLeft and getTop are relative to FieldBaseLayout, so currentX and currentY are
                // in the same space as the icon margins.
                currentX = memberView[member].getLeft();
                currentY = memberView[member].getTop();
                offsetX = x;
                offsetY = y;
                break;

            case MotionEvent.ACTION_MOVE:
                Log.v("MotionEvent", "ACTION_MOVE");
                // Any move on a slot other than 0 marks the settings as changed, even when the
                // bounds check below then rejects the move.
                if ( member != 0 ) {
                    if( !FormationSettingsUpdate ){
                        FormationSettingsUpdate = true;
                    }
                }
                // offX is the finger's movement since the last event with the sign reversed, so
                // subtracting it moves currentX with the finger. For example, a last x of 500 and
                // a new x of 520 give offX -20, and currentX grows by 20.
                int offX = offsetX - x;
                int offY = offsetY - y;
                currentX = currentX - offX;
                currentY = currentY - offY;
                SetPropDrawable(x,y);
                // Slot 0 can show highlights but is never moved by dragging; only slots 1 to 10
                // pass.
                if (member > 0 & member < 11){
                    Log.v("x, y","value = " + x + "/" + minX + ", " + y + "/" + minY );
                    // The raw touch point must be more than 26 base pixels inside the left, top
                    // and right edges of the centred pitch rectangle and more than 130 base pixels
                    // above its bottom. While the finger is outside, the icon stays put but
                    // currentX and currentY still follow the finger, so on re-entry the icon lands
                    // where the finger's total movement puts it.
                    if (x > minX + 26 * view_magnification & y > minY + 26 * view_magnification & x < maxX - 26 * view_magnification & y < maxY - 130 * view_magnification) {
                        // Converts the icon's left edge back to stored units, reversing
                        // SetIconPosition's 0.9 scale, with integer division by 9 done first. For
                        // example, currentX 394 at magnification 2: 394/9 is 43, times 10 is 430,
                        // and 430 divided by 2 gives 215.
                        PlayerList.get(member).PositionX = (int) (currentX/9*10/view_magnification);
                        PlayerList.get(member).PositionY = (int) (currentY/9*10/view_magnification);
                        // Moves the view directly through layout without changing its layout
                        // parameters; SetIconPosition later rebuilds them from the PlayerList
                        // value written just above.
                        memberView[member].layout(currentX, currentY, currentX + memberView[member].getWidth(), currentY + memberView[member].getHeight());
                        // The name label uses the same centring and 20-base-pixel lift as
                        // SetIconPosition, but with its half width and half height scaled by 0.9.
                        memberName[member].layout( currentX - (int) (memberName[member].getWidth()/2*0.9) + memberView[member].getWidth()/2, currentY - (int) (memberName[member].getHeight()/2*0.9) - (int)( 20 * view_magnification ), currentX - (int) (memberName[member].getWidth()/2*0.9) + memberView[member].getWidth()/2 + memberName[member].getWidth(), currentY - (int) (memberName[member].getHeight()/2*0.9) - (int)( 20 * view_magnification ) + memberName[member].getHeight() );
                        // The number label is centred on the icon's new bounds, keeping its own
                        // width and height.
                        memberNumber[member].layout( currentX - memberNumber[member].getWidth()/2 + memberView[member].getWidth()/2, currentY - memberNumber[member].getHeight()/2 + memberView[member].getHeight()/2,currentX - memberNumber[member].getWidth()/2 + memberView[member].getWidth()/2 + memberNumber[member].getWidth(),currentY - memberNumber[member].getHeight()/2 + memberView[member].getHeight()/2 + memberNumber[member].getHeight());
                    }
                }

                // This event's point becomes the reference for the next move, so each move adds
                // only the change since the previous one.
                offsetX = x;
                offsetY = y;
                break;

            case MotionEvent.ACTION_UP:
                Log.v("MotionEvent", "ACTION_UP");
                // Lifting the finger clears every highlight; the position written during the last
                // accepted move stays in PlayerList.
                ResetPropDrawable();
                break;

            default:
                Log.v("MotionEvent", "default");
                // Other actions, such as cancel, also clear the highlights.
                ResetPropDrawable();
                break;
        }
        // Returning false lets the ImageButton's own onTouchEvent run as well; because an
        // ImageButton is clickable, it accepts the down event, so the move and up events keep
        // arriving here.
        return false;
    }

    // Marks the areas the touched player can play in, focusing the one under the touch point
    private void SetPropDrawable( int x , int y ){
        // Each of the sixteen areas gets one of three backgrounds. It is focused when the player's
        // flag for that area is set and the touch point lies in the area's rectangle, applicable
        // when only the flag is set, and plain otherwise. Rectangles are base pixels times
        // view_magnification, compared with the screen x and y from onTouch. For example, at
        // magnification 2 the GK rectangle spans x 268 to 688 and y 1190 to 1362.
        if ( PlayerList.get(member).GKprop & x >= 134*view_magnification & x < 344*view_magnification & y >= 595*view_magnification & y < 681*view_magnification ){
            this.FormationLayout.findViewById(R.id.GKView).setBackgroundResource(R.drawable.area_gk_focused);
        } else {
            if ( PlayerList.get(member).GKprop ){
                this.FormationLayout.findViewById(R.id.GKView).setBackgroundResource(R.drawable.area_gk_applicable);
            } else {
                this.FormationLayout.findViewById(R.id.GKView).setBackgroundResource(R.drawable.area_gk);
            }
        }
        // SW and CB use the same centre column, x 134 to 344, in bands above the GK area, and all
        // defensive areas use the df drawables.
        if ( PlayerList.get(member).SWprop & x >= 134*view_magnification & x < 344*view_magnification & y >= 511*view_magnification & y < 595*view_magnification ){
            this.FormationLayout.findViewById(R.id.SWView).setBackgroundResource(R.drawable.area_df_focused);
        } else {
            if ( PlayerList.get(member).SWprop ){
                this.FormationLayout.findViewById(R.id.SWView).setBackgroundResource(R.drawable.area_df_applicable);
            } else {
                this.FormationLayout.findViewById(R.id.SWView).setBackgroundResource(R.drawable.area_df);
            }
        }
        if ( PlayerList.get(member).CBprop & x >= 134*view_magnification & x < 344*view_magnification & y >= 427*view_magnification & y < 511*view_magnification ){
            this.FormationLayout.findViewById(R.id.CBView).setBackgroundResource(R.drawable.area_df_focused);
        } else {
            if ( PlayerList.get(member).CBprop ){
                this.FormationLayout.findViewById(R.id.CBView).setBackgroundResource(R.drawable.area_df_applicable);
            } else {
                this.FormationLayout.findViewById(R.id.CBView).setBackgroundResource(R.drawable.area_df);
            }
        }
        // Right-side areas run from x 344 to 470 and left-side areas from x 8 to 134, on either
        // side of the centre column.
        if ( PlayerList.get(member).RBprop & x >= 344*view_magnification & x < 470*view_magnification & y >= 427*view_magnification & y < 595*view_magnification ){
            this.FormationLayout.findViewById(R.id.RBView).setBackgroundResource(R.drawable.area_df_focused);
        } else {
            if ( PlayerList.get(member).RBprop ){
                this.FormationLayout.findViewById(R.id.RBView).setBackgroundResource(R.drawable.area_df_applicable);
            } else {
                this.FormationLayout.findViewById(R.id.RBView).setBackgroundResource(R.drawable.area_df);
            }
        }
        if ( PlayerList.get(member).LBprop & x >= 8*view_magnification & x < 134*view_magnification & y >= 427*view_magnification & y < 595*view_magnification ){
            this.FormationLayout.findViewById(R.id.LBView).setBackgroundResource(R.drawable.area_df_focused);
        } else {
            if ( PlayerList.get(member).LBprop ){
                this.FormationLayout.findViewById(R.id.LBView).setBackgroundResource(R.drawable.area_df_applicable);
            } else {
                this.FormationLayout.findViewById(R.id.LBView).setBackgroundResource(R.drawable.area_df);
            }
        }
        // Midfield areas use the mf drawables; DM, CM and AM stack upward in the centre column,
        // from y 427 down to y 175.
        if ( PlayerList.get(member).DMprop & x >= 134*view_magnification & x < 344*view_magnification & y >= 343*view_magnification & y < 427*view_magnification ){
            this.FormationLayout.findViewById(R.id.DMView).setBackgroundResource(R.drawable.area_mf_focused);
        } else {
            if ( PlayerList.get(member).DMprop ){
                this.FormationLayout.findViewById(R.id.DMView).setBackgroundResource(R.drawable.area_mf_applicable);
            } else {
                this.FormationLayout.findViewById(R.id.DMView).setBackgroundResource(R.drawable.area_mf);
            }
        }
        // The wing-back areas sit level with the lower midfield, y 301 to 427, on the right and
        // left strips.
        if ( PlayerList.get(member).RWBprop & x >= 344*view_magnification & x < 470*view_magnification & y >= 301*view_magnification & y < 427*view_magnification ){
            this.FormationLayout.findViewById(R.id.RWBView).setBackgroundResource(R.drawable.area_mf_focused);
        } else {
            if ( PlayerList.get(member).RWBprop ){
                this.FormationLayout.findViewById(R.id.RWBView).setBackgroundResource(R.drawable.area_mf_applicable);
            } else {
                this.FormationLayout.findViewById(R.id.RWBView).setBackgroundResource(R.drawable.area_mf);
            }
        }
        if ( PlayerList.get(member).LWBprop & x >= 8*view_magnification & x < 134*view_magnification & y >= 301*view_magnification & y < 427*view_magnification ){
            this.FormationLayout.findViewById(R.id.LWBView).setBackgroundResource(R.drawable.area_mf_focused);
        } else {
            if ( PlayerList.get(member).LWBprop ){
                this.FormationLayout.findViewById(R.id.LWBView).setBackgroundResource(R.drawable.area_mf_applicable);
            } else {
                this.FormationLayout.findViewById(R.id.LWBView).setBackgroundResource(R.drawable.area_mf);
            }
        }
        if ( PlayerList.get(member).CMprop & x >= 134*view_magnification & x < 344*view_magnification & y >= 259*view_magnification & y < 343*view_magnification ){
            this.FormationLayout.findViewById(R.id.CMView).setBackgroundResource(R.drawable.area_mf_focused);
        } else {
            if ( PlayerList.get(member).CMprop ){
                this.FormationLayout.findViewById(R.id.CMView).setBackgroundResource(R.drawable.area_mf_applicable);
            } else {
                this.FormationLayout.findViewById(R.id.CMView).setBackgroundResource(R.drawable.area_mf);
            }
        }
        // The wide midfield areas run from y 175 to 301, directly above the wing-back areas.
        if ( PlayerList.get(member).RMprop & x >= 344*view_magnification & x < 470*view_magnification & y >= 175*view_magnification & y < 301*view_magnification ){
            this.FormationLayout.findViewById(R.id.RMView).setBackgroundResource(R.drawable.area_mf_focused);
        } else {
            if ( PlayerList.get(member).RMprop ){
                this.FormationLayout.findViewById(R.id.RMView).setBackgroundResource(R.drawable.area_mf_applicable);
            } else {
                this.FormationLayout.findViewById(R.id.RMView).setBackgroundResource(R.drawable.area_mf);
            }
        }
        if ( PlayerList.get(member).LMprop & x >= 8*view_magnification & x < 134*view_magnification & y >= 175*view_magnification & y < 301*view_magnification ){
            this.FormationLayout.findViewById(R.id.LMView).setBackgroundResource(R.drawable.area_mf_focused);
        } else {
            if ( PlayerList.get(member).LMprop ){
                this.FormationLayout.findViewById(R.id.LMView).setBackgroundResource(R.drawable.area_mf_applicable);
            } else {
                this.FormationLayout.findViewById(R.id.LMView).setBackgroundResource(R.drawable.area_mf);
            }
        }
        if ( PlayerList.get(member).AMprop & x >= 134*view_magnification & x < 344*view_magnification & y >= 175*view_magnification & y < 259*view_magnification ){
            this.FormationLayout.findViewById(R.id.AMView).setBackgroundResource(R.drawable.area_mf_focused);
        } else {
            if ( PlayerList.get(member).AMprop ){
                this.FormationLayout.findViewById(R.id.AMView).setBackgroundResource(R.drawable.area_mf_applicable);
            } else {
                this.FormationLayout.findViewById(R.id.AMView).setBackgroundResource(R.drawable.area_mf);
            }
        }
        // Forward areas use the fw drawables; ST spans y 91 to 175 in the centre column.
        if ( PlayerList.get(member).STprop & x >= 134*view_magnification & x < 344*view_magnification & y >= 91*view_magnification & y < 175*view_magnification ){
            this.FormationLayout.findViewById(R.id.STView).setBackgroundResource(R.drawable.area_fw_focused);
        } else {
            if ( PlayerList.get(member).STprop ){
                this.FormationLayout.findViewById(R.id.STView).setBackgroundResource(R.drawable.area_fw_applicable);
            } else {
                this.FormationLayout.findViewById(R.id.STView).setBackgroundResource(R.drawable.area_fw);
            }
        }
        // The wing areas run from y 7 to 175 on the outer strips, covering the height of both ST
        // and CF.
        if ( PlayerList.get(member).RWGprop & x >= 344*view_magnification & x < 470*view_magnification & y >= 7*view_magnification & y < 175*view_magnification ){
            this.FormationLayout.findViewById(R.id.RWGView).setBackgroundResource(R.drawable.area_fw_focused);
        } else {
            if ( PlayerList.get(member).RWGprop ){
                this.FormationLayout.findViewById(R.id.RWGView).setBackgroundResource(R.drawable.area_fw_applicable);
            } else {
                this.FormationLayout.findViewById(R.id.RWGView).setBackgroundResource(R.drawable.area_fw);
            }
        }
        if ( PlayerList.get(member).LWGprop & x >= 8*view_magnification & x < 134*view_magnification & y >= 7*view_magnification & y < 175*view_magnification ){
            this.FormationLayout.findViewById(R.id.LWGView).setBackgroundResource(R.drawable.area_fw_focused);
        } else {
            if ( PlayerList.get(member).LWGprop ){
                this.FormationLayout.findViewById(R.id.LWGView).setBackgroundResource(R.drawable.area_fw_applicable);
            } else {
                this.FormationLayout.findViewById(R.id.LWGView).setBackgroundResource(R.drawable.area_fw);
            }
        }
        // CF ends at y 93 while ST starts at 91, so at magnification 1 the rows 91 and 92 lie in
        // both and can focus both at once.
        if ( PlayerList.get(member).CFprop & x >= 134*view_magnification & x < 344*view_magnification & y >= 7*view_magnification & y < 93*view_magnification ){
            this.FormationLayout.findViewById(R.id.CFView).setBackgroundResource(R.drawable.area_fw_focused);
        } else {
            if ( PlayerList.get(member).CFprop ){
                this.FormationLayout.findViewById(R.id.CFView).setBackgroundResource(R.drawable.area_fw_applicable);
            } else {
                this.FormationLayout.findViewById(R.id.CFView).setBackgroundResource(R.drawable.area_fw);
            }
        }
    }

    /**
     * Returns all sixteen areas to their plain drawable, removing both focused and applicable
     * looks; onTouch calls it when a gesture ends, so the pitch shows no player-specific marks
     * between drags.
     */
    private void ResetPropDrawable(){
        this.FormationLayout.findViewById(R.id.GKView).setBackgroundResource(R.drawable.area_gk);
        this.FormationLayout.findViewById(R.id.SWView).setBackgroundResource(R.drawable.area_df);
        this.FormationLayout.findViewById(R.id.CBView).setBackgroundResource(R.drawable.area_df);
        this.FormationLayout.findViewById(R.id.RBView).setBackgroundResource(R.drawable.area_df);
        this.FormationLayout.findViewById(R.id.LBView).setBackgroundResource(R.drawable.area_df);
        this.FormationLayout.findViewById(R.id.DMView).setBackgroundResource(R.drawable.area_mf);
        this.FormationLayout.findViewById(R.id.RWBView).setBackgroundResource(R.drawable.area_mf);
        this.FormationLayout.findViewById(R.id.LWBView).setBackgroundResource(R.drawable.area_mf);
        this.FormationLayout.findViewById(R.id.CMView).setBackgroundResource(R.drawable.area_mf);
        this.FormationLayout.findViewById(R.id.RMView).setBackgroundResource(R.drawable.area_mf);
        this.FormationLayout.findViewById(R.id.LMView).setBackgroundResource(R.drawable.area_mf);
        this.FormationLayout.findViewById(R.id.AMView).setBackgroundResource(R.drawable.area_mf);
        this.FormationLayout.findViewById(R.id.STView).setBackgroundResource(R.drawable.area_fw);
        this.FormationLayout.findViewById(R.id.RWGView).setBackgroundResource(R.drawable.area_fw);
        this.FormationLayout.findViewById(R.id.LWGView).setBackgroundResource(R.drawable.area_fw);
        this.FormationLayout.findViewById(R.id.CFView).setBackgroundResource(R.drawable.area_fw);
    }

    /**
     * Opens the formation picker only for the formation button; clicks on any other view are
     * ignored.
     */
    @Override
    public void onClick(View v) {
        if( v == formation_change ) {
            FormationChange(Context);
        }
    }

    /**
     * Opens a single-choice picker of formation_labels with the last applied entry checked.
     * Tapping an entry only records its label. OK maps that label to a preset, writes all eleven
     * positions into PlayerList, stores the entry's index, marks the settings as changed and lays
     * the icons out again. Cancel leaves positions and formarValue unchanged.
     */
    private void FormationChange(final Context context){
        // Starts from the label of the last applied entry, so pressing OK without tapping applies
        // that entry again.
        formationValue = formationlabels[formarValue];
        AlertDialog.Builder FormationDialog = new AlertDialog.Builder(context);
        FormationDialog.setIcon(R.drawable.formation_button)
                .setTitle(formation_select_title)
                .setSingleChoiceItems(formation_adapter, formarValue, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        // Records the tapped label only; nothing changes on the pitch until OK.
                        formationValue = formationlabels[item];
                    }
                })
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        Log.v("PositiveButton", "formationValue=" + formationValue);

                        Resources res = context.getResources();

                        // Entry 0 restores the positions captured in ReserveIconPosition, undoing
                        // both drags and earlier presets.
                        if ( formationValue.equals(formationlabels[0]) ) {
                            formarValue = 0;
                            for (int member = 0; member < 11; member++) {
                                PlayerList.get(member).PositionX = formarPositionX[member];
                                PlayerList.get(member).PositionY = formarPositionY[member];
                            }
                        } else if ( formationValue.equals(res.getString(R.string.LabelFormation442flat)) ) {
                            PlayerList.get(0).PositionX = 219;
                            PlayerList.get(0).PositionY = 639;
                            PlayerList.get(1).PositionX = 261;
                            PlayerList.get(1).PositionY = 471;
                            PlayerList.get(2).PositionX = 177;
                            PlayerList.get(2).PositionY = 471;
                            PlayerList.get(3).PositionX = 387;
                            PlayerList.get(3).PositionY = 471;
                            PlayerList.get(4).PositionX = 51;
                            PlayerList.get(4).PositionY = 471;
                            PlayerList.get(5).PositionX = 261;
                            PlayerList.get(5).PositionY = 261;
                            PlayerList.get(6).PositionX = 177;
                            PlayerList.get(6).PositionY = 261;
                            PlayerList.get(7).PositionX = 387;
                            PlayerList.get(7).PositionY = 261;
                            PlayerList.get(8).PositionX = 51;
                            PlayerList.get(8).PositionY = 261;
                            PlayerList.get(9).PositionX = 261;
                            PlayerList.get(9).PositionY = 51;
                            PlayerList.get(10).PositionX = 177;
                            PlayerList.get(10).PositionY = 51;

                            // Each formarValue must equal the entry's position in
                            // formation_labels, because the next picker opens with that index
                            // checked and uses its label as the default.
                            formarValue = 1;
                        } else if ( formationValue.equals(res.getString(R.string.LabelFormation4411)) ) {
                            PlayerList.get(0).PositionX = 219;
                            PlayerList.get(0).PositionY = 639;
                            PlayerList.get(1).PositionX = 261;
                            PlayerList.get(1).PositionY = 471;
                            PlayerList.get(2).PositionX = 177;
                            PlayerList.get(2).PositionY = 471;
                            PlayerList.get(3).PositionX = 387;
                            PlayerList.get(3).PositionY = 471;
                            PlayerList.get(4).PositionX = 51;
                            PlayerList.get(4).PositionY = 471;
                            PlayerList.get(5).PositionX = 261;
                            PlayerList.get(5).PositionY = 261;
                            PlayerList.get(6).PositionX = 177;
                            PlayerList.get(6).PositionY = 261;
                            PlayerList.get(7).PositionX = 387;
                            PlayerList.get(7).PositionY = 261;
                            PlayerList.get(8).PositionX = 51;
                            PlayerList.get(8).PositionY = 261;
                            PlayerList.get(9).PositionX = 219;
                            PlayerList.get(9).PositionY = 131;
                            PlayerList.get(10).PositionX = 219;
                            PlayerList.get(10).PositionY = 31;

                            formarValue = 2;
                        } else if ( formationValue.equals(res.getString(R.string.LabelFormation442sideattack)) ) {
                            PlayerList.get(0).PositionX = 219;
                            PlayerList.get(0).PositionY = 639;
                            PlayerList.get(1).PositionX = 261;
                            PlayerList.get(1).PositionY = 471;
                            PlayerList.get(2).PositionX = 177;
                            PlayerList.get(2).PositionY = 471;
                            PlayerList.get(3).PositionX = 387;
                            PlayerList.get(3).PositionY = 471;
                            PlayerList.get(4).PositionX = 51;
                            PlayerList.get(4).PositionY = 471;
                            PlayerList.get(5).PositionX = 261;
                            PlayerList.get(5).PositionY = 351;
                            PlayerList.get(6).PositionX = 177;
                            PlayerList.get(6).PositionY = 351;
                            PlayerList.get(7).PositionX = 357;
                            PlayerList.get(7).PositionY = 211;
                            PlayerList.get(8).PositionX = 81;
                            PlayerList.get(8).PositionY = 211;
                            PlayerList.get(9).PositionX = 261;
                            PlayerList.get(9).PositionY = 51;
                            PlayerList.get(10).PositionX = 177;
                            PlayerList.get(10).PositionY = 51;

                            formarValue = 3;
                        } else if ( formationValue.equals(res.getString(R.string.LabelFormation4411st)) ) {
                            PlayerList.get(0).PositionX = 219;
                            PlayerList.get(0).PositionY = 639;
                            PlayerList.get(1).PositionX = 261;
                            PlayerList.get(1).PositionY = 471;
                            PlayerList.get(2).PositionX = 177;
                            PlayerList.get(2).PositionY = 471;
                            PlayerList.get(3).PositionX = 387;
                            PlayerList.get(3).PositionY = 471;
                            PlayerList.get(4).PositionX = 51;
                            PlayerList.get(4).PositionY = 471;
                            PlayerList.get(5).PositionX = 261;
                            PlayerList.get(5).PositionY = 351;
                            PlayerList.get(6).PositionX = 177;
                            PlayerList.get(6).PositionY = 351;
                            PlayerList.get(7).PositionX = 357;
                            PlayerList.get(7).PositionY = 211;
                            PlayerList.get(8).PositionX = 81;
                            PlayerList.get(8).PositionY = 211;
                            PlayerList.get(9).PositionX = 177;
                            PlayerList.get(9).PositionY = 91;
                            PlayerList.get(10).PositionX = 261;
                            PlayerList.get(10).PositionY = 51;

                            formarValue = 4;
                        } else if ( formationValue.equals(res.getString(R.string.LabelFormation442box)) ) {
                            PlayerList.get(0).PositionX = 219;
                            PlayerList.get(0).PositionY = 639;
                            PlayerList.get(1).PositionX = 261;
                            PlayerList.get(1).PositionY = 471;
                            PlayerList.get(2).PositionX = 177;
                            PlayerList.get(2).PositionY = 471;
                            PlayerList.get(3).PositionX = 387;
                            PlayerList.get(3).PositionY = 471;
                            PlayerList.get(4).PositionX = 51;
                            PlayerList.get(4).PositionY = 471;
                            PlayerList.get(5).PositionX = 261;
                            PlayerList.get(5).PositionY = 351;
                            PlayerList.get(6).PositionX = 177;
                            PlayerList.get(6).PositionY = 351;
                            PlayerList.get(7).PositionX = 297;
                            PlayerList.get(7).PositionY = 211;
                            PlayerList.get(8).PositionX = 141;
                            PlayerList.get(8).PositionY = 211;
                            PlayerList.get(9).PositionX = 261;
                            PlayerList.get(9).PositionY = 51;
                            PlayerList.get(10).PositionX = 177;
                            PlayerList.get(10).PositionY = 51;

                            formarValue = 5;
                        } else if ( formationValue.equals(res.getString(R.string.LabelFormation442diamond)) ) {
                            PlayerList.get(0).PositionX = 219;
                            PlayerList.get(0).PositionY = 639;
                            PlayerList.get(1).PositionX = 261;
                            PlayerList.get(1).PositionY = 471;
                            PlayerList.get(2).PositionX = 177;
                            PlayerList.get(2).PositionY = 471;
                            PlayerList.get(3).PositionX = 387;
                            PlayerList.get(3).PositionY = 471;
                            PlayerList.get(4).PositionX = 51;
                            PlayerList.get(4).PositionY = 471;
                            PlayerList.get(5).PositionX = 219;
                            PlayerList.get(5).PositionY = 351;
                            PlayerList.get(6).PositionX = 357;
                            PlayerList.get(6).PositionY = 261;
                            PlayerList.get(7).PositionX = 81;
                            PlayerList.get(7).PositionY = 261;
                            PlayerList.get(8).PositionX = 219;
                            PlayerList.get(8).PositionY = 181;
                            PlayerList.get(9).PositionX = 261;
                            PlayerList.get(9).PositionY = 51;
                            PlayerList.get(10).PositionX = 177;
                            PlayerList.get(10).PositionY = 51;

                            formarValue = 6;
                        } else if ( formationValue.equals(res.getString(R.string.LabelFormation4231)) ) {
                            PlayerList.get(0).PositionX = 219;
                            PlayerList.get(0).PositionY = 639;
                            PlayerList.get(1).PositionX = 261;
                            PlayerList.get(1).PositionY = 471;
                            PlayerList.get(2).PositionX = 177;
                            PlayerList.get(2).PositionY = 471;
                            PlayerList.get(3).PositionX = 387;
                            PlayerList.get(3).PositionY = 471;
                            PlayerList.get(4).PositionX = 51;
                            PlayerList.get(4).PositionY = 471;
                            PlayerList.get(5).PositionX = 281;
                            PlayerList.get(5).PositionY = 351;
                            PlayerList.get(6).PositionX = 157;
                            PlayerList.get(6).PositionY = 351;
                            PlayerList.get(7).PositionX = 387;
                            PlayerList.get(7).PositionY = 201;
                            PlayerList.get(8).PositionX = 51;
                            PlayerList.get(8).PositionY = 201;
                            PlayerList.get(9).PositionX = 219;
                            PlayerList.get(9).PositionY = 201;
                            PlayerList.get(10).PositionX = 219;
                            PlayerList.get(10).PositionY = 51;

                            formarValue = 7;
                        } else if ( formationValue.equals(res.getString(R.string.LabelFormation4213)) ) {
                            PlayerList.get(0).PositionX = 219;
                            PlayerList.get(0).PositionY = 639;
                            PlayerList.get(1).PositionX = 261;
                            PlayerList.get(1).PositionY = 471;
                            PlayerList.get(2).PositionX = 177;
                            PlayerList.get(2).PositionY = 471;
                            PlayerList.get(3).PositionX = 387;
                            PlayerList.get(3).PositionY = 471;
                            PlayerList.get(4).PositionX = 51;
                            PlayerList.get(4).PositionY = 471;
                            PlayerList.get(5).PositionX = 281;
                            PlayerList.get(5).PositionY = 351;
                            PlayerList.get(6).PositionX = 157;
                            PlayerList.get(6).PositionY = 351;
                            PlayerList.get(7).PositionX = 219;
                            PlayerList.get(7).PositionY = 201;
                            PlayerList.get(8).PositionX = 387;
                            PlayerList.get(8).PositionY = 121;
                            PlayerList.get(9).PositionX = 51;
                            PlayerList.get(9).PositionY = 121;
                            PlayerList.get(10).PositionX = 219;
                            PlayerList.get(10).PositionY = 31;

                            formarValue = 8;
                        } else if ( formationValue.equals(res.getString(R.string.LabelFormation4123)) ) {
                            PlayerList.get(0).PositionX = 219;
                            PlayerList.get(0).PositionY = 639;
                            PlayerList.get(1).PositionX = 261;
                            PlayerList.get(1).PositionY = 471;
                            PlayerList.get(2).PositionX = 177;
                            PlayerList.get(2).PositionY = 471;
                            PlayerList.get(3).PositionX = 387;
                            PlayerList.get(3).PositionY = 471;
                            PlayerList.get(4).PositionX = 51;
                            PlayerList.get(4).PositionY = 471;
                            PlayerList.get(5).PositionX = 219;
                            PlayerList.get(5).PositionY = 371;
                            PlayerList.get(6).PositionX = 287;
                            PlayerList.get(6).PositionY = 261;
                            PlayerList.get(7).PositionX = 151;
                            PlayerList.get(7).PositionY = 261;
                            PlayerList.get(8).PositionX = 387;
                            PlayerList.get(8).PositionY = 121;
                            PlayerList.get(9).PositionX = 51;
                            PlayerList.get(9).PositionY = 121;
                            PlayerList.get(10).PositionX = 219;
                            PlayerList.get(10).PositionY = 31;

                            formarValue = 9;
                        } else if ( formationValue.equals(res.getString(R.string.LabelFormation4141)) ) {
                            PlayerList.get(0).PositionX = 219;
                            PlayerList.get(0).PositionY = 639;
                            PlayerList.get(1).PositionX = 261;
                            PlayerList.get(1).PositionY = 471;
                            PlayerList.get(2).PositionX = 177;
                            PlayerList.get(2).PositionY = 471;
                            PlayerList.get(3).PositionX = 387;
                            PlayerList.get(3).PositionY = 471;
                            PlayerList.get(4).PositionX = 51;
                            PlayerList.get(4).PositionY = 471;
                            PlayerList.get(5).PositionX = 219;
                            PlayerList.get(5).PositionY = 371;
                            PlayerList.get(6).PositionX = 261;
                            PlayerList.get(6).PositionY = 261;
                            PlayerList.get(7).PositionX = 177;
                            PlayerList.get(7).PositionY = 261;
                            PlayerList.get(8).PositionX = 387;
                            PlayerList.get(8).PositionY = 261;
                            PlayerList.get(9).PositionX = 51;
                            PlayerList.get(9).PositionY = 261;
                            PlayerList.get(10).PositionX = 219;
                            PlayerList.get(10).PositionY = 51;

                            formarValue = 10;
                        } else if ( formationValue.equals(res.getString(R.string.LabelFormation451flat)) ) {
                            PlayerList.get(0).PositionX = 219;
                            PlayerList.get(0).PositionY = 639;
                            PlayerList.get(1).PositionX = 261;
                            PlayerList.get(1).PositionY = 471;
                            PlayerList.get(2).PositionX = 177;
                            PlayerList.get(2).PositionY = 471;
                            PlayerList.get(3).PositionX = 387;
                            PlayerList.get(3).PositionY = 471;
                            PlayerList.get(4).PositionX = 51;
                            PlayerList.get(4).PositionY = 471;
                            PlayerList.get(5).PositionX = 219;
                            PlayerList.get(5).PositionY = 261;
                            PlayerList.get(6).PositionX = 291;
                            PlayerList.get(6).PositionY = 261;
                            PlayerList.get(7).PositionX = 147;
                            PlayerList.get(7).PositionY = 261;
                            PlayerList.get(8).PositionX = 387;
                            PlayerList.get(8).PositionY = 261;
                            PlayerList.get(9).PositionX = 51;
                            PlayerList.get(9).PositionY = 261;
                            PlayerList.get(10).PositionX = 219;
                            PlayerList.get(10).PositionY = 51;

                            formarValue = 11;
                        } else if ( formationValue.equals(res.getString(R.string.LabelFormation4312)) ) {
                            PlayerList.get(0).PositionX = 219;
                            PlayerList.get(0).PositionY = 639;
                            PlayerList.get(1).PositionX = 261;
                            PlayerList.get(1).PositionY = 471;
                            PlayerList.get(2).PositionX = 177;
                            PlayerList.get(2).PositionY = 471;
                            PlayerList.get(3).PositionX = 387;
                            PlayerList.get(3).PositionY = 471;
                            PlayerList.get(4).PositionX = 51;
                            PlayerList.get(4).PositionY = 471;
                            PlayerList.get(5).PositionX = 219;
                            PlayerList.get(5).PositionY = 351;
                            PlayerList.get(6).PositionX = 297;
                            PlayerList.get(6).PositionY = 301;
                            PlayerList.get(7).PositionX = 141;
                            PlayerList.get(7).PositionY = 301;
                            PlayerList.get(8).PositionX = 219;
                            PlayerList.get(8).PositionY = 181;
                            PlayerList.get(9).PositionX = 261;
                            PlayerList.get(9).PositionY = 51;
                            PlayerList.get(10).PositionX = 177;
                            PlayerList.get(10).PositionY = 51;

                            formarValue = 12;
                        } else if ( formationValue.equals(res.getString(R.string.LabelFormation4321)) ) {
                            PlayerList.get(0).PositionX = 219;
                            PlayerList.get(0).PositionY = 639;
                            PlayerList.get(1).PositionX = 261;
                            PlayerList.get(1).PositionY = 471;
                            PlayerList.get(2).PositionX = 177;
                            PlayerList.get(2).PositionY = 471;
                            PlayerList.get(3).PositionX = 387;
                            PlayerList.get(3).PositionY = 471;
                            PlayerList.get(4).PositionX = 51;
                            PlayerList.get(4).PositionY = 471;
                            PlayerList.get(5).PositionX = 219;
                            PlayerList.get(5).PositionY = 351;
                            PlayerList.get(6).PositionX = 297;
                            PlayerList.get(6).PositionY = 301;
                            PlayerList.get(7).PositionX = 141;
                            PlayerList.get(7).PositionY = 301;
                            PlayerList.get(8).PositionX = 267;
                            PlayerList.get(8).PositionY = 191;
                            PlayerList.get(9).PositionX = 171;
                            PlayerList.get(9).PositionY = 191;
                            PlayerList.get(10).PositionX = 219;
                            PlayerList.get(10).PositionY = 51;

                            formarValue = 13;
                        } else if ( formationValue.equals(res.getString(R.string.LabelFormation451zerotop)) ) {
                            PlayerList.get(0).PositionX = 219;
                            PlayerList.get(0).PositionY = 639;
                            PlayerList.get(1).PositionX = 261;
                            PlayerList.get(1).PositionY = 471;
                            PlayerList.get(2).PositionX = 177;
                            PlayerList.get(2).PositionY = 471;
                            PlayerList.get(3).PositionX = 387;
                            PlayerList.get(3).PositionY = 471;
                            PlayerList.get(4).PositionX = 51;
                            PlayerList.get(4).PositionY = 471;
                            PlayerList.get(5).PositionX = 281;
                            PlayerList.get(5).PositionY = 301;
                            PlayerList.get(6).PositionX = 157;
                            PlayerList.get(6).PositionY = 301;
                            PlayerList.get(7).PositionX = 387;
                            PlayerList.get(7).PositionY = 201;
                            PlayerList.get(8).PositionX = 51;
                            PlayerList.get(8).PositionY = 201;
                            PlayerList.get(9).PositionX = 219;
                            PlayerList.get(9).PositionY = 201;
                            PlayerList.get(10).PositionX = 219;
                            PlayerList.get(10).PositionY = 91;

                            formarValue = 14;
                        } else if ( formationValue.equals(res.getString(R.string.LabelFormation433zerotop)) ) {
                            PlayerList.get(0).PositionX = 219;
                            PlayerList.get(0).PositionY = 639;
                            PlayerList.get(1).PositionX = 261;
                            PlayerList.get(1).PositionY = 471;
                            PlayerList.get(2).PositionX = 177;
                            PlayerList.get(2).PositionY = 471;
                            PlayerList.get(3).PositionX = 387;
                            PlayerList.get(3).PositionY = 471;
                            PlayerList.get(4).PositionX = 51;
                            PlayerList.get(4).PositionY = 471;
                            PlayerList.get(5).PositionX = 219;
                            PlayerList.get(5).PositionY = 371;
                            PlayerList.get(6).PositionX = 287;
                            PlayerList.get(6).PositionY = 261;
                            PlayerList.get(7).PositionX = 151;
                            PlayerList.get(7).PositionY = 261;
                            PlayerList.get(8).PositionX = 387;
                            PlayerList.get(8).PositionY = 61;
                            PlayerList.get(9).PositionX = 51;
                            PlayerList.get(9).PositionY = 61;
                            PlayerList.get(10).PositionX = 219;
                            PlayerList.get(10).PositionY = 131;

                            formarValue = 15;
                        } else if ( formationValue.equals(res.getString(R.string.LabelFormation424)) ) {
                            PlayerList.get(0).PositionX = 219;
                            PlayerList.get(0).PositionY = 639;
                            PlayerList.get(1).PositionX = 261;
                            PlayerList.get(1).PositionY = 471;
                            PlayerList.get(2).PositionX = 177;
                            PlayerList.get(2).PositionY = 471;
                            PlayerList.get(3).PositionX = 387;
                            PlayerList.get(3).PositionY = 471;
                            PlayerList.get(4).PositionX = 51;
                            PlayerList.get(4).PositionY = 471;
                            PlayerList.get(5).PositionX = 261;
                            PlayerList.get(5).PositionY = 261;
                            PlayerList.get(6).PositionX = 177;
                            PlayerList.get(6).PositionY = 261;
                            PlayerList.get(7).PositionX = 387;
                            PlayerList.get(7).PositionY = 121;
                            PlayerList.get(8).PositionX = 51;
                            PlayerList.get(8).PositionY = 121;
                            PlayerList.get(9).PositionX = 261;
                            PlayerList.get(9).PositionY = 51;
                            PlayerList.get(10).PositionX = 177;
                            PlayerList.get(10).PositionY = 51;

                            formarValue = 16;
                        } else if ( formationValue.equals(res.getString(R.string.LabelFormation433bra)) ) {
                            PlayerList.get(0).PositionX = 219;
                            PlayerList.get(0).PositionY = 639;
                            PlayerList.get(1).PositionX = 261;
                            PlayerList.get(1).PositionY = 471;
                            PlayerList.get(2).PositionX = 177;
                            PlayerList.get(2).PositionY = 471;
                            PlayerList.get(3).PositionX = 387;
                            PlayerList.get(3).PositionY = 471;
                            PlayerList.get(4).PositionX = 51;
                            PlayerList.get(4).PositionY = 471;
                            PlayerList.get(5).PositionX = 261;
                            PlayerList.get(5).PositionY = 261;
                            PlayerList.get(6).PositionX = 177;
                            PlayerList.get(6).PositionY = 261;
                            PlayerList.get(7).PositionX = 81;
                            PlayerList.get(7).PositionY = 211;
                            PlayerList.get(8).PositionX = 387;
                            PlayerList.get(8).PositionY = 121;
                            PlayerList.get(9).PositionX = 177;
                            PlayerList.get(9).PositionY = 91;
                            PlayerList.get(10).PositionX = 261;
                            PlayerList.get(10).PositionY = 51;

                            formarValue = 17;
                        } else if ( formationValue.equals(res.getString(R.string.LabelFormation352uv)) ) {
                            PlayerList.get(0).PositionX = 219;
                            PlayerList.get(0).PositionY = 639;
                            PlayerList.get(1).PositionX = 219;
                            PlayerList.get(1).PositionY = 521;
                            PlayerList.get(2).PositionX = 291;
                            PlayerList.get(2).PositionY = 471;
                            PlayerList.get(3).PositionX = 147;
                            PlayerList.get(3).PositionY = 471;
                            PlayerList.get(4).PositionX = 219;
                            PlayerList.get(4).PositionY = 381;
                            PlayerList.get(5).PositionX = 401;
                            PlayerList.get(5).PositionY = 351;
                            PlayerList.get(6).PositionX = 37;
                            PlayerList.get(6).PositionY = 351;
                            PlayerList.get(7).PositionX = 297;
                            PlayerList.get(7).PositionY = 211;
                            PlayerList.get(8).PositionX = 141;
                            PlayerList.get(8).PositionY = 211;
                            PlayerList.get(9).PositionX = 261;
                            PlayerList.get(9).PositionY = 51;
                            PlayerList.get(10).PositionX = 177;
                            PlayerList.get(10).PositionY = 51;

                            formarValue = 18;
                        } else if ( formationValue.equals(res.getString(R.string.LabelFormation352dv)) ) {
                            PlayerList.get(0).PositionX = 219;
                            PlayerList.get(0).PositionY = 639;
                            PlayerList.get(1).PositionX = 219;
                            PlayerList.get(1).PositionY = 521;
                            PlayerList.get(2).PositionX = 291;
                            PlayerList.get(2).PositionY = 471;
                            PlayerList.get(3).PositionX = 147;
                            PlayerList.get(3).PositionY = 471;
                            PlayerList.get(4).PositionX = 281;
                            PlayerList.get(4).PositionY = 351;
                            PlayerList.get(5).PositionX = 157;
                            PlayerList.get(5).PositionY = 351;
                            PlayerList.get(6).PositionX = 401;
                            PlayerList.get(6).PositionY = 311;
                            PlayerList.get(7).PositionX = 37;
                            PlayerList.get(7).PositionY = 311;
                            PlayerList.get(8).PositionX = 219;
                            PlayerList.get(8).PositionY = 201;
                            PlayerList.get(9).PositionX = 261;
                            PlayerList.get(9).PositionY = 51;
                            PlayerList.get(10).PositionX = 177;
                            PlayerList.get(10).PositionY = 51;

                            formarValue = 19;
                        } else if ( formationValue.equals(res.getString(R.string.LabelFormation343flat)) ) {
                            PlayerList.get(0).PositionX = 219;
                            PlayerList.get(0).PositionY = 639;
                            PlayerList.get(1).PositionX = 219;
                            PlayerList.get(1).PositionY = 521;
                            PlayerList.get(2).PositionX = 291;
                            PlayerList.get(2).PositionY = 471;
                            PlayerList.get(3).PositionX = 147;
                            PlayerList.get(3).PositionY = 471;
                            PlayerList.get(4).PositionX = 281;
                            PlayerList.get(4).PositionY = 351;
                            PlayerList.get(5).PositionX = 157;
                            PlayerList.get(5).PositionY = 351;
                            PlayerList.get(6).PositionX = 401;
                            PlayerList.get(6).PositionY = 311;
                            PlayerList.get(7).PositionX = 37;
                            PlayerList.get(7).PositionY = 311;
                            PlayerList.get(8).PositionX = 297;
                            PlayerList.get(8).PositionY = 131;
                            PlayerList.get(9).PositionX = 141;
                            PlayerList.get(9).PositionY = 131;
                            PlayerList.get(10).PositionX = 219;
                            PlayerList.get(10).PositionY = 31;

                            formarValue = 20;
                        } else if ( formationValue.equals(res.getString(R.string.LabelFormation343diamond)) ) {
                            PlayerList.get(0).PositionX = 219;
                            PlayerList.get(0).PositionY = 639;
                            PlayerList.get(1).PositionX = 219;
                            PlayerList.get(1).PositionY = 521;
                            PlayerList.get(2).PositionX = 387;
                            PlayerList.get(2).PositionY = 471;
                            PlayerList.get(3).PositionX = 51;
                            PlayerList.get(3).PositionY = 471;
                            PlayerList.get(4).PositionX = 219;
                            PlayerList.get(4).PositionY = 351;
                            PlayerList.get(5).PositionX = 357;
                            PlayerList.get(5).PositionY = 261;
                            PlayerList.get(6).PositionX = 81;
                            PlayerList.get(6).PositionY = 261;
                            PlayerList.get(7).PositionX = 219;
                            PlayerList.get(7).PositionY = 181;
                            PlayerList.get(8).PositionX = 387;
                            PlayerList.get(8).PositionY = 121;
                            PlayerList.get(9).PositionX = 51;
                            PlayerList.get(9).PositionY = 121;
                            PlayerList.get(10).PositionX = 219;
                            PlayerList.get(10).PositionY = 31;

                            formarValue = 21;
                        } else if ( formationValue.equals(res.getString(R.string.LabelFormation31411)) ) {
                            PlayerList.get(0).PositionX = 219;
                            PlayerList.get(0).PositionY = 639;
                            PlayerList.get(1).PositionX = 219;
                            PlayerList.get(1).PositionY = 471;
                            PlayerList.get(2).PositionX = 291;
                            PlayerList.get(2).PositionY = 471;
                            PlayerList.get(3).PositionX = 147;
                            PlayerList.get(3).PositionY = 471;
                            PlayerList.get(4).PositionX = 219;
                            PlayerList.get(4).PositionY = 381;
                            PlayerList.get(5).PositionX = 401;
                            PlayerList.get(5).PositionY = 311;
                            PlayerList.get(6).PositionX = 37;
                            PlayerList.get(6).PositionY = 311;
                            PlayerList.get(7).PositionX = 281;
                            PlayerList.get(7).PositionY = 291;
                            PlayerList.get(8).PositionX = 157;
                            PlayerList.get(8).PositionY = 291;
                            PlayerList.get(9).PositionX = 177;
                            PlayerList.get(9).PositionY = 91;
                            PlayerList.get(10).PositionX = 261;
                            PlayerList.get(10).PositionY = 51;

                            formarValue = 22;
                        } else if ( formationValue.equals(res.getString(R.string.LabelFormation361)) ) {
                            PlayerList.get(0).PositionX = 219;
                            PlayerList.get(0).PositionY = 639;
                            PlayerList.get(1).PositionX = 219;
                            PlayerList.get(1).PositionY = 471;
                            PlayerList.get(2).PositionX = 291;
                            PlayerList.get(2).PositionY = 471;
                            PlayerList.get(3).PositionX = 147;
                            PlayerList.get(3).PositionY = 471;
                            PlayerList.get(4).PositionX = 281;
                            PlayerList.get(4).PositionY = 351;
                            PlayerList.get(5).PositionX = 157;
                            PlayerList.get(5).PositionY = 351;
                            PlayerList.get(6).PositionX = 401;
                            PlayerList.get(6).PositionY = 311;
                            PlayerList.get(7).PositionX = 37;
                            PlayerList.get(7).PositionY = 311;
                            PlayerList.get(8).PositionX = 297;
                            PlayerList.get(8).PositionY = 211;
                            PlayerList.get(9).PositionX = 141;
                            PlayerList.get(9).PositionY = 211;
                            PlayerList.get(10).PositionX = 219;
                            PlayerList.get(10).PositionY = 51;

                            formarValue = 23;
                        } else if ( formationValue.equals(res.getString(R.string.LabelFormation3223wm)) ) {
                            PlayerList.get(0).PositionX = 219;
                            PlayerList.get(0).PositionY = 639;
                            PlayerList.get(1).PositionX = 219;
                            PlayerList.get(1).PositionY = 461;
                            PlayerList.get(2).PositionX = 361;
                            PlayerList.get(2).PositionY = 481;
                            PlayerList.get(3).PositionX = 77;
                            PlayerList.get(3).PositionY = 481;
                            PlayerList.get(4).PositionX = 281;
                            PlayerList.get(4).PositionY = 351;
                            PlayerList.get(5).PositionX = 157;
                            PlayerList.get(5).PositionY = 351;
                            PlayerList.get(6).PositionX = 297;
                            PlayerList.get(6).PositionY = 211;
                            PlayerList.get(7).PositionX = 141;
                            PlayerList.get(7).PositionY = 211;
                            PlayerList.get(8).PositionX = 387;
                            PlayerList.get(8).PositionY = 121;
                            PlayerList.get(9).PositionX = 51;
                            PlayerList.get(9).PositionY = 121;
                            PlayerList.get(10).PositionX = 219;
                            PlayerList.get(10).PositionY = 31;

                            formarValue = 24;
                        } else if ( formationValue.equals(res.getString(R.string.LabelFormation3232mm)) ) {
                            PlayerList.get(0).PositionX = 219;
                            PlayerList.get(0).PositionY = 639;
                            PlayerList.get(1).PositionX = 219;
                            PlayerList.get(1).PositionY = 461;
                            PlayerList.get(2).PositionX = 361;
                            PlayerList.get(2).PositionY = 481;
                            PlayerList.get(3).PositionX = 77;
                            PlayerList.get(3).PositionY = 481;
                            PlayerList.get(4).PositionX = 281;
                            PlayerList.get(4).PositionY = 351;
                            PlayerList.get(5).PositionX = 157;
                            PlayerList.get(5).PositionY = 351;
                            PlayerList.get(6).PositionX = 297;
                            PlayerList.get(6).PositionY = 211;
                            PlayerList.get(7).PositionX = 141;
                            PlayerList.get(7).PositionY = 211;
                            PlayerList.get(8).PositionX = 401;
                            PlayerList.get(8).PositionY = 121;
                            PlayerList.get(9).PositionX = 37;
                            PlayerList.get(9).PositionY = 121;
                            PlayerList.get(10).PositionX = 219;
                            PlayerList.get(10).PositionY = 101;

                            formarValue = 25;
                        } else if ( formationValue.equals(res.getString(R.string.LabelFormation352nbox)) ) {
                            PlayerList.get(0).PositionX = 219;
                            PlayerList.get(0).PositionY = 639;
                            PlayerList.get(1).PositionX = 219;
                            PlayerList.get(1).PositionY = 521;
                            PlayerList.get(2).PositionX = 291;
                            PlayerList.get(2).PositionY = 471;
                            PlayerList.get(3).PositionX = 147;
                            PlayerList.get(3).PositionY = 471;
                            PlayerList.get(4).PositionX = 281;
                            PlayerList.get(4).PositionY = 351;
                            PlayerList.get(5).PositionX = 157;
                            PlayerList.get(5).PositionY = 351;
                            PlayerList.get(6).PositionX = 219;
                            PlayerList.get(6).PositionY = 281;
                            PlayerList.get(7).PositionX = 297;
                            PlayerList.get(7).PositionY = 211;
                            PlayerList.get(8).PositionX = 141;
                            PlayerList.get(8).PositionY = 211;
                            PlayerList.get(9).PositionX = 261;
                            PlayerList.get(9).PositionY = 51;
                            PlayerList.get(10).PositionX = 177;
                            PlayerList.get(10).PositionY = 51;

                            formarValue = 26;
                        } else if ( formationValue.equals(res.getString(R.string.LabelFormation532)) ) {
                            PlayerList.get(0).PositionX = 219;
                            PlayerList.get(0).PositionY = 639;
                            PlayerList.get(1).PositionX = 219;
                            PlayerList.get(1).PositionY = 521;
                            PlayerList.get(2).PositionX = 291;
                            PlayerList.get(2).PositionY = 471;
                            PlayerList.get(3).PositionX = 147;
                            PlayerList.get(3).PositionY = 471;
                            PlayerList.get(4).PositionX = 387;
                            PlayerList.get(4).PositionY = 471;
                            PlayerList.get(5).PositionX = 51;
                            PlayerList.get(5).PositionY = 471;
                            PlayerList.get(6).PositionX = 281;
                            PlayerList.get(6).PositionY = 351;
                            PlayerList.get(7).PositionX = 157;
                            PlayerList.get(7).PositionY = 351;
                            PlayerList.get(8).PositionX = 219;
                            PlayerList.get(8).PositionY = 201;
                            PlayerList.get(9).PositionX = 261;
                            PlayerList.get(9).PositionY = 51;
                            PlayerList.get(10).PositionX = 177;
                            PlayerList.get(10).PositionY = 51;

                            formarValue = 27;
                        } else if ( formationValue.equals(res.getString(R.string.LabelFormation541)) ) {
                            PlayerList.get(0).PositionX = 219;
                            PlayerList.get(0).PositionY = 639;
                            PlayerList.get(1).PositionX = 219;
                            PlayerList.get(1).PositionY = 471;
                            PlayerList.get(2).PositionX = 291;
                            PlayerList.get(2).PositionY = 471;
                            PlayerList.get(3).PositionX = 147;
                            PlayerList.get(3).PositionY = 471;
                            PlayerList.get(4).PositionX = 387;
                            PlayerList.get(4).PositionY = 471;
                            PlayerList.get(5).PositionX = 51;
                            PlayerList.get(5).PositionY = 471;
                            PlayerList.get(6).PositionX = 261;
                            PlayerList.get(6).PositionY = 261;
                            PlayerList.get(7).PositionX = 177;
                            PlayerList.get(7).PositionY = 261;
                            PlayerList.get(8).PositionX = 387;
                            PlayerList.get(8).PositionY = 261;
                            PlayerList.get(9).PositionX = 51;
                            PlayerList.get(9).PositionY = 261;
                            PlayerList.get(10).PositionX = 219;
                            PlayerList.get(10).PositionY = 51;

                            formarValue = 28;
                        } else if ( formationValue.equals(res.getString(R.string.LabelFormation5311)) ) {
                            PlayerList.get(0).PositionX = 219;
                            PlayerList.get(0).PositionY = 639;
                            PlayerList.get(1).PositionX = 219;
                            PlayerList.get(1).PositionY = 471;
                            PlayerList.get(2).PositionX = 291;
                            PlayerList.get(2).PositionY = 471;
                            PlayerList.get(3).PositionX = 147;
                            PlayerList.get(3).PositionY = 471;
                            PlayerList.get(4).PositionX = 387;
                            PlayerList.get(4).PositionY = 471;
                            PlayerList.get(5).PositionX = 51;
                            PlayerList.get(5).PositionY = 471;
                            PlayerList.get(6).PositionX = 219;
                            PlayerList.get(6).PositionY = 261;
                            PlayerList.get(7).PositionX = 281;
                            PlayerList.get(7).PositionY = 261;
                            PlayerList.get(8).PositionX = 157;
                            PlayerList.get(8).PositionY = 261;
                            PlayerList.get(9).PositionX = 177;
                            PlayerList.get(9).PositionY = 91;
                            PlayerList.get(10).PositionX = 261;
                            PlayerList.get(10).PositionY = 51;

                            formarValue = 29;
                        }

                        // Reached for every OK, including entry 0 and a label that matches no
                        // branch; in that last case the positions stay the same but the flag is
                        // still set.
                        if ( !FormationSettingsUpdate ) {
                            FormationSettingsUpdate = true;
                        }
                        // Lays out the icons from the new positions; a MemberSettingsView parent
                        // is told only when this dialog's own OK button calls
                        // SetMiniPlayerPosition.
                        SetIconPosition();

                        // Closes only the picker; the formation dialog stays open so the user can
                        // keep adjusting.
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    // Closes the picker without touching positions, formarValue or the change
                    // flag.
                    public void onClick(DialogInterface dialog, int item) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
