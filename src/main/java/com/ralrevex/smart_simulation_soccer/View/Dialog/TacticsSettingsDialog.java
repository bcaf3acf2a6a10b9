/*
 * Shows a team's match tactics in a four-tab Android dialog of dropdown spinners and writes each
 * choice straight back into the MatchTeamData object it was given. The constructor inflates the
 * layout and fills every spinner from a string-array resource. SetTextSize sizes some labels from
 * GameConfig and registers this dialog as the listener for every spinner; the tab buttons also
 * report to this dialog. A tab click sets ViewMode and calls ChangeView, which shows one tab and
 * hides or dims rows by the positions the team fields. onItemSelected stores each choice and
 * raises TacticsSettingsUpdate when a value changes, and SetSpinner pushes stored values back into
 * the spinners.
 */
package com.ralrevex.smart_simulation_soccer.View.Dialog;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.GameConfig;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchTeamData;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.R;

/**
 * Serves as its own listener: one onItemSelected handles every spinner and one onClick handles all
 * four tab buttons. Both tell their sources apart by comparing the reported view, by reference,
 * with views looked up in the inflated layout. A new spinner or button therefore needs a lookup in
 * both places, or its events are silently ignored.
 */
public class TacticsSettingsDialog extends AlertDialog implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * Shares its name with the android Context type. Inside this class the simple name Context
     * resolves to this field rather than the type, so calls such as Context.getResources() are
     * instance calls on the context passed to the constructor.
     */
    private Context Context;
    /**
     * Read only in SetTextSize, where its DisplayCharSize chooses the label font size.
     */
    private GameConfig gameConfig;
    /**
     * Team tactics model that the dialog edits in place: onItemSelected assigns to its fields
     * directly, so any code that holds the same reference sees each change as soon as it is made.
     * The field name shadows the MatchTeamData type, so MatchTeamData.IsPositionPlaying(...) and
     * MatchTeamData.SetQuickTactics(...) are calls on this instance.
     */
    private MatchTeamData MatchTeamData;
    /**
     * Root of the inflated tactics layout; the buttons, grids and scroll views are looked up
     * inside it, and it becomes the dialog body through setView.
     */
    private LinearLayout content;
    /**
     * Tab buttons. ChangeView disables the button of the shown tab and enables the other three, so
     * at most one is disabled at a time for ViewMode 1 to 4.
     */
    private Button TeamSettingsButton, AttackSettingsButton, PassSettingsButton, DefenceSettingsButton;
    /**
     * One grid per tab holding its labels and spinners. Every later lookup is scoped to the grid
     * of its tab, so an id is searched only inside that tab's views.
     */
    private GridLayout TeamSettingsField, AttackSettingsField, PassSettingsField, DefenceSettingsField;
    /**
     * For ViewMode 1 to 4, ChangeView makes exactly one of these VISIBLE and sets the other three
     * to GONE.
     */
    private ScrollView TeamSettingsScrollView, AttackSettingsScrollView, PassSettingsScrollView, DefenceSettingsScrollView;
    /**
     * Current tab: 1 team, 2 attack, 3 pass, 4 defence. Set to 1 in the constructor and by onClick
     * afterwards; any other value leaves the tabs as they were, though ChangeView still refreshes
     * the dimmed labels.
     */
    private int ViewMode;
    /**
     * Becomes true when a spinner choice changes a stored tactic, and always when a quick-tactics
     * preset is picked. Nothing in this class sets it back to false, so after the dialog closes it
     * tells a caller whether any tactic was edited while it was open.
     */
    public boolean TacticsSettingsUpdate = false;

    /**
     * The three arguments are stored without checks; a null GameConfig or MatchTeamData fails with
     * a NullPointerException in SetTextSize or ChangeView before the constructor returns. Every
     * view lookup must come before SetAdapter, SetTextSize and ChangeView, since those methods
     * dereference the fields filled here.
     */
    public TacticsSettingsDialog(Context _Context, GameConfig _gameConfig, MatchTeamData _MatchTeamData) {
        // Hands the style resource to AlertDialog as the theme for this dialog window.
        super(_Context, R.style.TransAlertDialog);
        // Requests a 32-bit RGBA surface format for the dialog's window.
        getWindow().setFormat(PixelFormat.RGBA_8888);
        Context = _Context;
        gameConfig = _gameConfig;
        MatchTeamData = _MatchTeamData;
        // Opens on the team tab; ChangeView below reads this value.
        ViewMode = 1;
        // Inflated without a parent and attached later by setView. The cast requires the layout's
        // root element to be a LinearLayout, otherwise a ClassCastException is thrown here.
        content = (LinearLayout) getLayoutInflater().inflate(R.layout.tactics_settings_layout, null);
        
        // Each of these lookups must succeed; a missing id yields null and the setOnClickListener
        // call below throws.
        TeamSettingsButton = content.findViewById(R.id.team_settings_button);
        AttackSettingsButton = content.findViewById(R.id.attack_settings_button);
        PassSettingsButton = content.findViewById(R.id.pass_settings_button);
        DefenceSettingsButton = content.findViewById(R.id.defence_settings_button);
        // All four buttons share this dialog's onClick, which maps each one to its ViewMode.
        TeamSettingsButton.setOnClickListener(this);
        AttackSettingsButton.setOnClickListener(this);
        PassSettingsButton.setOnClickListener(this);
        DefenceSettingsButton.setOnClickListener(this);
        
        // Grids are found before SetAdapter and SetTextSize, which search for spinners and labels
        // inside them.
        TeamSettingsField = content.findViewById(R.id.team_settings_field);
        AttackSettingsField = content.findViewById(R.id.attack_settings_field);
        PassSettingsField = content.findViewById(R.id.pass_settings_field);
        DefenceSettingsField = content.findViewById(R.id.defence_settings_field);

        // Scroll views wrap the grids; ChangeView switches tabs by toggling their visibility, not
        // the grids'.
        TeamSettingsScrollView = content.findViewById(R.id.team_settings_scroll_view);
        AttackSettingsScrollView = content.findViewById(R.id.attack_settings_scroll_view);
        PassSettingsScrollView = content.findViewById(R.id.pass_settings_scroll_view);
        DefenceSettingsScrollView = content.findViewById(R.id.defence_settings_scroll_view);

        // Adapters are set before SetTextSize attaches the item-selected listeners, so every
        // spinner already has entries by the time a listener can receive a selection.
        SetAdapter();
        // Besides resizing labels this registers the spinner listeners; without it no choice would
        // reach MatchTeamData.
        SetTextSize();
        // Applies tab 1 and the position-based hiding and dimming before the content is handed to
        // the dialog, so the first frame already shows the right rows.
        ChangeView();
        // Makes the inflated layout the dialog body.
        setView(content);
        // The only button is the positive one and it simply dismisses. Nothing is committed here
        // because onItemSelected has already written each choice into MatchTeamData at the moment
        // it was made.
        setButton(DialogInterface.BUTTON_POSITIVE, Context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Binds every spinner to an ArrayAdapter over a string-array resource, all with the same item
     * layout. For most spinners the index of a label in its array is the very number
     * onItemSelected stores in MatchTeamData, so reordering an array changes what the stored
     * numbers mean. Listeners are not attached here; SetTextSize does that.
     */
    private void SetAdapter() {        
        // Quick-tactics preset picker; choosing an entry makes onItemSelected hand its index to
        // SetQuickTactics and then refresh all other spinners.
        Spinner spinner = TeamSettingsField.findViewById(R.id.QuickTacticsSpinner);
        ArrayAdapter<String> array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.quick_tactics_labels));
        spinner.setAdapter(array_spinner);

        // Build-up type, attack target area, pass target, offside trap, sliding tackle and
        // ball-steal area store their selected index unchanged, and SetSpinner feeds those numbers
        // back as positions.
        spinner = TeamSettingsField.findViewById(R.id.BuildUpTypeSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.buildup_type_labels));
        spinner.setAdapter(array_spinner);

        spinner = TeamSettingsField.findViewById(R.id.AttackTargetAreaSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.attack_target_area_labels));
        spinner.setAdapter(array_spinner);

        spinner = TeamSettingsField.findViewById(R.id.PassTargetSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.pass_target_labels));
        spinner.setAdapter(array_spinner);

        spinner = TeamSettingsField.findViewById(R.id.OffsideTrapSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.off_side_trap_labels));
        spinner.setAdapter(array_spinner);

        spinner = TeamSettingsField.findViewById(R.id.SlidingTackleSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.sliding_tackle_labels));
        spinner.setAdapter(array_spinner);

        spinner = TeamSettingsField.findViewById(R.id.BallStealAreaSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.ball_steal_area_labels));
        spinner.setAdapter(array_spinner);

        // Defence line, press line and the three balance spinners are different: onItemSelected
        // turns positions 0 to 4 into 100, 75, 50, 25 and 1, and SetSpinner buckets the stored
        // number back to a position. Their arrays are therefore read with the first entry standing
        // for 100 and the fifth for 1.
        spinner = TeamSettingsField.findViewById(R.id.DefenceLineSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.defence_line_labels));
        spinner.setAdapter(array_spinner);

        spinner = TeamSettingsField.findViewById(R.id.PressLineSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.press_line_labels));
        spinner.setAdapter(array_spinner);

        // The three balance spinners use the same five-step mapping as the two line spinners
        // above.
        spinner = TeamSettingsField.findViewById(R.id.AttackBalanceSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.attack_balance_labels));
        spinner.setAdapter(array_spinner);

        spinner = TeamSettingsField.findViewById(R.id.PassBalanceSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.pass_balance_labels));
        spinner.setAdapter(array_spinner);

        spinner = TeamSettingsField.findViewById(R.id.PressingBalanceSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.pressing_balance_labels));
        spinner.setAdapter(array_spinner);

        // Attack tab. The overlap, side-role and attacker-role rows can be hidden by ChangeView
        // depending on the positions fielded; the three break rows below are always shown.
        spinner = AttackSettingsField.findViewById(R.id.OverlapCenterSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.overlap_center_labels));
        spinner.setAdapter(array_spinner);

        spinner = AttackSettingsField.findViewById(R.id.OverlapRightSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.overlap_right_labels));
        spinner.setAdapter(array_spinner);

        spinner = AttackSettingsField.findViewById(R.id.OverlapLeftSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.overlap_left_labels));
        spinner.setAdapter(array_spinner);

        // Side-role spinners: shown in ChangeView only when a wing-back, wide midfielder or winger
        // is fielded on that side.
        spinner = AttackSettingsField.findViewById(R.id.SideRoleRightSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.side_role_right_labels));
        spinner.setAdapter(array_spinner);

        spinner = AttackSettingsField.findViewById(R.id.SideRoleLeftSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.side_role_left_labels));
        spinner.setAdapter(array_spinner);

        spinner = AttackSettingsField.findViewById(R.id.AttackerRoleCenterSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.attacker_role_center_labels));
        spinner.setAdapter(array_spinner);

        // Break spinners have no visibility rule, so their stored values stay editable whatever
        // the formation.
        spinner = AttackSettingsField.findViewById(R.id.BreakCenterSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.break_center_labels));
        spinner.setAdapter(array_spinner);

        spinner = AttackSettingsField.findViewById(R.id.BreakRightSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.break_right_labels));
        spinner.setAdapter(array_spinner);

        spinner = AttackSettingsField.findViewById(R.id.BreakLeftSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.break_left_labels));
        spinner.setAdapter(array_spinner);

        // Pass tab. The goalkeeper and cross-ball rows always show; the defender, right, left,
        // attacker and top pass-shift rows are hidden when no matching position is fielded.
        spinner = PassSettingsField.findViewById(R.id.PassShiftGoalKeeperSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.pass_shift_goalkeeper_labels));
        spinner.setAdapter(array_spinner);

        spinner = PassSettingsField.findViewById(R.id.PassShiftDefenderSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.pass_shift_defender_labels));
        spinner.setAdapter(array_spinner);

        spinner = PassSettingsField.findViewById(R.id.PassShiftRightSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.pass_shift_right_labels));
        spinner.setAdapter(array_spinner);

        spinner = PassSettingsField.findViewById(R.id.PassShiftLeftSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.pass_shift_left_labels));
        spinner.setAdapter(array_spinner);

        spinner = PassSettingsField.findViewById(R.id.PassShiftAttackerSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.pass_shift_attacker_labels));
        spinner.setAdapter(array_spinner);

        spinner = PassSettingsField.findViewById(R.id.PassShiftTopSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.pass_shift_top_labels));
        spinner.setAdapter(array_spinner);

        // Cross-ball spinners, like the break spinners, are never hidden and their labels are
        // resized in SetTextSize.
        spinner = PassSettingsField.findViewById(R.id.CrossBallRightSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.cross_ball_right_labels));
        spinner.setAdapter(array_spinner);

        spinner = PassSettingsField.findViewById(R.id.CrossBallLeftSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.cross_ball_left_labels));
        spinner.setAdapter(array_spinner);

        // Defence tab. Goalkeeper cover always shows; side defence, side cover, attacker cover and
        // top cover rows depend on the fielded positions.
        spinner = DefenceSettingsField.findViewById(R.id.GoalKeeperCoverSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.goalkeeper_cover_labels));
        spinner.setAdapter(array_spinner);

        spinner = DefenceSettingsField.findViewById(R.id.SideDefenceRightSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.side_defence_right_labels));
        spinner.setAdapter(array_spinner);

        spinner = DefenceSettingsField.findViewById(R.id.SideDefenceLeftSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.side_defence_left_labels));
        spinner.setAdapter(array_spinner);

        spinner = DefenceSettingsField.findViewById(R.id.SideCoverRightSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.side_cover_right_labels));
        spinner.setAdapter(array_spinner);

        spinner = DefenceSettingsField.findViewById(R.id.SideCoverLeftSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.side_cover_left_labels));
        spinner.setAdapter(array_spinner);

        // Attacker and top cover depend on AM/ST and on CF respectively, matching the pass-shift
        // rows with the same split on the pass tab.
        spinner = DefenceSettingsField.findViewById(R.id.AttackerCoverSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.attacker_cover_labels));
        spinner.setAdapter(array_spinner);

        spinner = DefenceSettingsField.findViewById(R.id.TopCoverSettingSpinner);
        array_spinner = new ArrayAdapter<String>(Context, R.layout.tactics_spinner_layout,Context.getResources().getStringArray(R.array.top_cover_labels));
        spinner.setAdapter(array_spinner);

    }

    /**
     * Does two jobs: sets the sp size of some row labels from GameConfig, and registers this
     * dialog as the OnItemSelectedListener of each spinner that SetAdapter filled. A spinner left
     * out of the second half would still show choices, but they would never be written to
     * MatchTeamData.
     */
    private void SetTextSize(){
        int TeamSettingFontSize;
        // Large gives 14sp, Small gives 10sp and any other value gives 12sp. Because this switches
        // on an enum, a null DisplayCharSize throws NullPointerException here.
        switch (gameConfig.DisplayCharSize){
            case Large:
                TeamSettingFontSize = 14;
                break;
            case Small:
                TeamSettingFontSize = 10;
                break;
            default:
                TeamSettingFontSize = 12;
                break;
        }

        // Only the team-tab labels, the three break labels and the two cross-ball labels are
        // resized; every other label keeps the size set in the layout. COMPLEX_UNIT_SP makes the
        // size follow the user's system font scale.
        TextView quick_tactics_text = TeamSettingsField.findViewById(R.id.QuickTacticsText);
        quick_tactics_text.setTextSize(COMPLEX_UNIT_SP, TeamSettingFontSize);

        TextView buildup_type_setting_text = TeamSettingsField.findViewById(R.id.BuildUpTypeSettingText);
        buildup_type_setting_text.setTextSize(COMPLEX_UNIT_SP, TeamSettingFontSize);

        TextView attack_target_area_setting_text = TeamSettingsField.findViewById(R.id.AttackTargetAreaSettingText);
        attack_target_area_setting_text.setTextSize(COMPLEX_UNIT_SP, TeamSettingFontSize);

        TextView pass_target_setting_text = TeamSettingsField.findViewById(R.id.PassTargetSettingText);
        pass_target_setting_text.setTextSize(COMPLEX_UNIT_SP, TeamSettingFontSize);

        TextView offside_trap_setting_text = TeamSettingsField.findViewById(R.id.OffsideTrapSettingText);
        offside_trap_setting_text.setTextSize(COMPLEX_UNIT_SP, TeamSettingFontSize);

        TextView sliding_tackle_setting_text = TeamSettingsField.findViewById(R.id.SlidingTackleSettingText);
        sliding_tackle_setting_text.setTextSize(COMPLEX_UNIT_SP, TeamSettingFontSize);

        TextView ball_steal_area_setting_text = TeamSettingsField.findViewById(R.id.BallStealAreaSettingText);
        ball_steal_area_setting_text.setTextSize(COMPLEX_UNIT_SP, TeamSettingFontSize);

        TextView defence_line_setting_text = TeamSettingsField.findViewById(R.id.DefenceLineSettingText);
        defence_line_setting_text.setTextSize(COMPLEX_UNIT_SP, TeamSettingFontSize);

        TextView press_line_setting_text = TeamSettingsField.findViewById(R.id.PressLineSettingText);
        press_line_setting_text.setTextSize(COMPLEX_UNIT_SP, TeamSettingFontSize);

        TextView attack_balance_setting_text = TeamSettingsField.findViewById(R.id.AttackBalanceSettingText);
        attack_balance_setting_text.setTextSize(COMPLEX_UNIT_SP, TeamSettingFontSize);

        TextView pass_balance_setting_text = TeamSettingsField.findViewById(R.id.PassBalanceSettingText);
        pass_balance_setting_text.setTextSize(COMPLEX_UNIT_SP, TeamSettingFontSize);

        TextView pressing_balance_setting_text = TeamSettingsField.findViewById(R.id.PressingBalanceSettingText);
        pressing_balance_setting_text.setTextSize(COMPLEX_UNIT_SP, TeamSettingFontSize);

        // Attack tab labels resized here are only the break rows.
        TextView break_center_setting_text = AttackSettingsField.findViewById(R.id.BreakCenterSettingText);
        break_center_setting_text.setTextSize(COMPLEX_UNIT_SP, TeamSettingFontSize);

        TextView break_right_setting_text = AttackSettingsField.findViewById(R.id.BreakRightSettingText);
        break_right_setting_text.setTextSize(COMPLEX_UNIT_SP, TeamSettingFontSize);

        TextView break_left_setting_text = AttackSettingsField.findViewById(R.id.BreakLeftSettingIndex);
        break_left_setting_text.setTextSize(COMPLEX_UNIT_SP, TeamSettingFontSize);

        // On the pass tab only the two cross-ball labels are resized.
        TextView CrossBallRightText= PassSettingsField.findViewById(R.id.CrossBallRightSettingText);
        CrossBallRightText.setTextSize(COMPLEX_UNIT_SP, TeamSettingFontSize);

        TextView CrossBallLeftText= PassSettingsField.findViewById(R.id.CrossBallLeftSettingText);
        CrossBallLeftText.setTextSize(COMPLEX_UNIT_SP, TeamSettingFontSize);

        // From here on, any change of a spinner's selection, whether from a user tap or from a
        // setSelection call in SetSpinner, is delivered to onItemSelected.
        Spinner spinner = TeamSettingsField.findViewById(R.id.QuickTacticsSpinner);
        spinner.setOnItemSelectedListener(this);

        spinner = TeamSettingsField.findViewById(R.id.BuildUpTypeSettingSpinner);
        spinner.setOnItemSelectedListener(this);

        spinner = TeamSettingsField.findViewById(R.id.AttackTargetAreaSettingSpinner);
        spinner.setOnItemSelectedListener(this);

        spinner = TeamSettingsField.findViewById(R.id.PassTargetSettingSpinner);
        spinner.setOnItemSelectedListener(this);

        spinner = TeamSettingsField.findViewById(R.id.OffsideTrapSettingSpinner);
        spinner.setOnItemSelectedListener(this);

        spinner = TeamSettingsField.findViewById(R.id.SlidingTackleSettingSpinner);
        spinner.setOnItemSelectedListener(this);

        spinner = TeamSettingsField.findViewById(R.id.BallStealAreaSettingSpinner);
        spinner.setOnItemSelectedListener(this);

        spinner = TeamSettingsField.findViewById(R.id.DefenceLineSettingSpinner);
        spinner.setOnItemSelectedListener(this);
        
        spinner = TeamSettingsField.findViewById(R.id.PressLineSettingSpinner);
        spinner.setOnItemSelectedListener(this);


        spinner = TeamSettingsField.findViewById(R.id.AttackBalanceSettingSpinner);

        spinner.setOnItemSelectedListener(this);

        spinner = TeamSettingsField.findViewById(R.id.PassBalanceSettingSpinner);
        spinner.setOnItemSelectedListener(this);


        spinner = TeamSettingsField.findViewById(R.id.PressingBalanceSettingSpinner);
        spinner.setOnItemSelectedListener(this);


        // Attack, pass and defence spinners share the same listener; onItemSelected tells them
        // apart by comparing against lookups in their own grid.
        spinner = AttackSettingsField.findViewById(R.id.OverlapCenterSettingSpinner);
        spinner.setOnItemSelectedListener(this);

        spinner = AttackSettingsField.findViewById(R.id.OverlapRightSettingSpinner);
        spinner.setOnItemSelectedListener(this);

        spinner = AttackSettingsField.findViewById(R.id.OverlapLeftSettingSpinner);
        spinner.setOnItemSelectedListener(this);

        spinner = AttackSettingsField.findViewById(R.id.SideRoleRightSettingSpinner);
        spinner.setOnItemSelectedListener(this);

        spinner = AttackSettingsField.findViewById(R.id.SideRoleLeftSettingSpinner);
        spinner.setOnItemSelectedListener(this);

        spinner = AttackSettingsField.findViewById(R.id.AttackerRoleCenterSettingSpinner);
        spinner.setOnItemSelectedListener(this);

        spinner = AttackSettingsField.findViewById(R.id.BreakCenterSettingSpinner);
        spinner.setOnItemSelectedListener(this);

        spinner = AttackSettingsField.findViewById(R.id.BreakRightSettingSpinner);
        spinner.setOnItemSelectedListener(this);

        spinner = AttackSettingsField.findViewById(R.id.BreakLeftSettingSpinner);
        spinner.setOnItemSelectedListener(this);

        // Pass-tab spinners, including the always-visible goalkeeper and cross-ball ones.
        spinner = PassSettingsField.findViewById(R.id.PassShiftGoalKeeperSettingSpinner);
        spinner.setOnItemSelectedListener(this);

        spinner = PassSettingsField.findViewById(R.id.PassShiftDefenderSettingSpinner);
        spinner.setOnItemSelectedListener(this);

        spinner = PassSettingsField.findViewById(R.id.PassShiftRightSettingSpinner);
        spinner.setOnItemSelectedListener(this);

        spinner = PassSettingsField.findViewById(R.id.PassShiftLeftSettingSpinner);
        spinner.setOnItemSelectedListener(this);

        spinner = PassSettingsField.findViewById(R.id.PassShiftAttackerSettingSpinner);
        spinner.setOnItemSelectedListener(this);

        spinner = PassSettingsField.findViewById(R.id.PassShiftTopSettingSpinner);
        spinner.setOnItemSelectedListener(this);

        spinner = PassSettingsField.findViewById(R.id.CrossBallRightSettingSpinner);
        spinner.setOnItemSelectedListener(this);

        spinner = PassSettingsField.findViewById(R.id.CrossBallLeftSettingSpinner);
        spinner.setOnItemSelectedListener(this);

        // Defence-tab spinners; this is the last group, matching the order used in SetAdapter.
        spinner = DefenceSettingsField.findViewById(R.id.GoalKeeperCoverSettingSpinner);
        spinner.setOnItemSelectedListener(this);

        spinner = DefenceSettingsField.findViewById(R.id.SideDefenceRightSettingSpinner);
        spinner.setOnItemSelectedListener(this);

        spinner = DefenceSettingsField.findViewById(R.id.SideDefenceLeftSettingSpinner);
        spinner.setOnItemSelectedListener(this);

        spinner = DefenceSettingsField.findViewById(R.id.SideCoverRightSettingSpinner);
        spinner.setOnItemSelectedListener(this);

        spinner = DefenceSettingsField.findViewById(R.id.SideCoverLeftSettingSpinner);
        spinner.setOnItemSelectedListener(this);

        spinner = DefenceSettingsField.findViewById(R.id.AttackerCoverSettingSpinner);
        spinner.setOnItemSelectedListener(this);

        spinner = DefenceSettingsField.findViewById(R.id.TopCoverSettingSpinner);
        spinner.setOnItemSelectedListener(this);

    }

    /**
     * Redraws the dialog for the current ViewMode and for the positions MatchTeamData reports as
     * fielded. It first shows the chosen tab and hides rows whose positions are absent, then dims
     * position-tagged labels on every tab. Each state it sets depends only on ViewMode and
     * IsPositionPlaying, so calling it again is harmless; it runs after every tab click and every
     * spinner selection.
     */
    private void ChangeView() {
        // Each case touches only rows of its own tab, so rows on other tabs keep the visibility
        // they got the last time that tab was shown and are brought up to date when it is opened
        // again.
        switch (ViewMode) {
            // The team tab has no position-dependent rows, so switching to it only changes which
            // scroll view shows and which button is disabled.
            case 1:
                TeamSettingsScrollView.setVisibility(View.VISIBLE);
                AttackSettingsScrollView.setVisibility(View.GONE);
                PassSettingsScrollView.setVisibility(View.GONE);
                DefenceSettingsScrollView.setVisibility(View.GONE);
                TeamSettingsButton.setEnabled(false);
                AttackSettingsButton.setEnabled(true);
                PassSettingsButton.setEnabled(true);
                DefenceSettingsButton.setEnabled(true);
                break;
            // Attack tab: besides switching the scroll view, each overlap and role row is shown or
            // hidden as a label and spinner pair.
            case 2:
                TeamSettingsScrollView.setVisibility(View.GONE);
                AttackSettingsScrollView.setVisibility(View.VISIBLE);
                PassSettingsScrollView.setVisibility(View.GONE);
                DefenceSettingsScrollView.setVisibility(View.GONE);
                TeamSettingsButton.setEnabled(true);
                AttackSettingsButton.setEnabled(false);
                PassSettingsButton.setEnabled(true);
                DefenceSettingsButton.setEnabled(true);

                // Rows are hidden with GONE, which also frees their space in the grid. The single
                // | evaluates every IsPositionPlaying call yet gives the same result as ||.
                // Example: a team fielding CB but no SW still shows the centre overlap row, since
                // either position is enough.
                if (MatchTeamData.IsPositionPlaying(Player.PlayingPosition.SW) | MatchTeamData.IsPositionPlaying(Player.PlayingPosition.CB)) {
                    AttackSettingsField.findViewById(R.id.OverlapCenterSettingIndex).setVisibility(View.VISIBLE);
                    AttackSettingsField.findViewById(R.id.OverlapCenterSettingSpinner).setVisibility(View.VISIBLE);
                } else {
                    AttackSettingsField.findViewById(R.id.OverlapCenterSettingIndex).setVisibility(View.GONE);
                    AttackSettingsField.findViewById(R.id.OverlapCenterSettingSpinner).setVisibility(View.GONE);
                }
                // Right overlap appears for RB or RWB; the left branch below mirrors it with LB or
                // LWB.
                if (MatchTeamData.IsPositionPlaying(Player.PlayingPosition.RB) | MatchTeamData.IsPositionPlaying(Player.PlayingPosition.RWB)) {
                    AttackSettingsField.findViewById(R.id.OverlapRightSettingIndex).setVisibility(View.VISIBLE);
                    AttackSettingsField.findViewById(R.id.OverlapRightSettingSpinner).setVisibility(View.VISIBLE);
                } else {
                    AttackSettingsField.findViewById(R.id.OverlapRightSettingIndex).setVisibility(View.GONE);
                    AttackSettingsField.findViewById(R.id.OverlapRightSettingSpinner).setVisibility(View.GONE);
                }
                if (MatchTeamData.IsPositionPlaying(Player.PlayingPosition.LB) | MatchTeamData.IsPositionPlaying(Player.PlayingPosition.LWB)) {
                    AttackSettingsField.findViewById(R.id.OverlapLeftSettingIndex).setVisibility(View.VISIBLE);
                    AttackSettingsField.findViewById(R.id.OverlapLeftSettingSpinner).setVisibility(View.VISIBLE);
                } else {
                    AttackSettingsField.findViewById(R.id.OverlapLeftSettingIndex).setVisibility(View.GONE);
                    AttackSettingsField.findViewById(R.id.OverlapLeftSettingSpinner).setVisibility(View.GONE);
                }
                // Side-role rows count wing-backs, wide midfielders and wingers; a fielded RWB
                // therefore shows both the right overlap row and the right side-role row.
                if (MatchTeamData.IsPositionPlaying(Player.PlayingPosition.RWB) | MatchTeamData.IsPositionPlaying(Player.PlayingPosition.RM) | MatchTeamData.IsPositionPlaying(Player.PlayingPosition.RWG)) {
                    AttackSettingsField.findViewById(R.id.SideRoleRightSettingIndex).setVisibility(View.VISIBLE);
                    AttackSettingsField.findViewById(R.id.SideRoleRightSettingSpinner).setVisibility(View.VISIBLE);
                } else {
                    AttackSettingsField.findViewById(R.id.SideRoleRightSettingIndex).setVisibility(View.GONE);
                    AttackSettingsField.findViewById(R.id.SideRoleRightSettingSpinner).setVisibility(View.GONE);
                }
                if (MatchTeamData.IsPositionPlaying(Player.PlayingPosition.LWB) | MatchTeamData.IsPositionPlaying(Player.PlayingPosition.LM) | MatchTeamData.IsPositionPlaying(Player.PlayingPosition.LWG)) {
                    AttackSettingsField.findViewById(R.id.SideRoleLeftSettingIndex).setVisibility(View.VISIBLE);
                    AttackSettingsField.findViewById(R.id.SideRoleLeftSettingSpinner).setVisibility(View.VISIBLE);
                } else {
                    AttackSettingsField.findViewById(R.id.SideRoleLeftSettingIndex).setVisibility(View.GONE);
                    AttackSettingsField.findViewById(R.id.SideRoleLeftSettingSpinner).setVisibility(View.GONE);
                }
                // A fielded AM or ST shows the central attacker role row; a team whose front line
                // is only CF hides it.
                if (MatchTeamData.IsPositionPlaying(Player.PlayingPosition.AM) | MatchTeamData.IsPositionPlaying(Player.PlayingPosition.ST)) {
                    AttackSettingsField.findViewById(R.id.AttackerRoleCenterSettingIndex).setVisibility(View.VISIBLE);
                    AttackSettingsField.findViewById(R.id.AttackerRoleCenterSettingSpinner).setVisibility(View.VISIBLE);
                } else {
                    AttackSettingsField.findViewById(R.id.AttackerRoleCenterSettingIndex).setVisibility(View.GONE);
                    AttackSettingsField.findViewById(R.id.AttackerRoleCenterSettingSpinner).setVisibility(View.GONE);
                }
                break;
            // Pass tab: the goalkeeper and cross-ball rows are left alone and only the shift rows
            // below are toggled.
            case 3:
                TeamSettingsScrollView.setVisibility(View.GONE);
                AttackSettingsScrollView.setVisibility(View.GONE);
                PassSettingsScrollView.setVisibility(View.VISIBLE);
                DefenceSettingsScrollView.setVisibility(View.GONE);
                TeamSettingsButton.setEnabled(true);
                AttackSettingsButton.setEnabled(true);
                PassSettingsButton.setEnabled(false);
                DefenceSettingsButton.setEnabled(true);

                // Any of SW, CB, RB or LB shows the defender pass-shift row. Wing-backs do not
                // count here; they fall under the side rows below.
                if (MatchTeamData.IsPositionPlaying(Player.PlayingPosition.SW) | MatchTeamData.IsPositionPlaying(Player.PlayingPosition.CB) | MatchTeamData.IsPositionPlaying(Player.PlayingPosition.RB) | MatchTeamData.IsPositionPlaying(Player.PlayingPosition.LB)) {
                    PassSettingsField.findViewById(R.id.PassShiftDefenderSettingIndex).setVisibility(View.VISIBLE);
                    PassSettingsField.findViewById(R.id.PassShiftDefenderSettingSpinner).setVisibility(View.VISIBLE);
                } else {
                    PassSettingsField.findViewById(R.id.PassShiftDefenderSettingIndex).setVisibility(View.GONE);
                    PassSettingsField.findViewById(R.id.PassShiftDefenderSettingSpinner).setVisibility(View.GONE);
                }
                // Right and left pass-shift rows use the same three-position sets as the side-role
                // rows on the attack tab.
                if (MatchTeamData.IsPositionPlaying(Player.PlayingPosition.RWB) | MatchTeamData.IsPositionPlaying(Player.PlayingPosition.RM) | MatchTeamData.IsPositionPlaying(Player.PlayingPosition.RWG)) {
                    PassSettingsField.findViewById(R.id.PassShiftRightSettingIndex).setVisibility(View.VISIBLE);
                    PassSettingsField.findViewById(R.id.PassShiftRightSettingSpinner).setVisibility(View.VISIBLE);
                } else {
                    PassSettingsField.findViewById(R.id.PassShiftRightSettingIndex).setVisibility(View.GONE);
                    PassSettingsField.findViewById(R.id.PassShiftRightSettingSpinner).setVisibility(View.GONE);
                }
                if (MatchTeamData.IsPositionPlaying(Player.PlayingPosition.LWB) | MatchTeamData.IsPositionPlaying(Player.PlayingPosition.LM) | MatchTeamData.IsPositionPlaying(Player.PlayingPosition.LWG)) {
                    PassSettingsField.findViewById(R.id.PassShiftLeftSettingIndex).setVisibility(View.VISIBLE);
                    PassSettingsField.findViewById(R.id.PassShiftLeftSettingSpinner).setVisibility(View.VISIBLE);
                } else {
                    PassSettingsField.findViewById(R.id.PassShiftLeftSettingIndex).setVisibility(View.GONE);
                    PassSettingsField.findViewById(R.id.PassShiftLeftSettingSpinner).setVisibility(View.GONE);
                }
                // AM or ST shows the attacker pass-shift row, the same rule as the attack tab's
                // centre role row.
                if (MatchTeamData.IsPositionPlaying(Player.PlayingPosition.AM) | MatchTeamData.IsPositionPlaying(Player.PlayingPosition.ST)) {
                    PassSettingsField.findViewById(R.id.PassShiftAttackerSettingIndex).setVisibility(View.VISIBLE);
                    PassSettingsField.findViewById(R.id.PassShiftAttackerSettingSpinner).setVisibility(View.VISIBLE);
                } else {
                    PassSettingsField.findViewById(R.id.PassShiftAttackerSettingIndex).setVisibility(View.GONE);
                    PassSettingsField.findViewById(R.id.PassShiftAttackerSettingSpinner).setVisibility(View.GONE);
                }
                // The top pass-shift row depends on CF alone, so AM or ST cannot reveal it.
                if (MatchTeamData.IsPositionPlaying(Player.PlayingPosition.CF)) {
                    PassSettingsField.findViewById(R.id.PassShiftTopSettingIndex).setVisibility(View.VISIBLE);
                    PassSettingsField.findViewById(R.id.PassShiftTopSettingSpinner).setVisibility(View.VISIBLE);
                } else {
                    PassSettingsField.findViewById(R.id.PassShiftTopSettingIndex).setVisibility(View.GONE);
                    PassSettingsField.findViewById(R.id.PassShiftTopSettingSpinner).setVisibility(View.GONE);
                }
                break;
            // Defence tab: the goalkeeper cover row stays visible; the rows below are toggled.
            case 4:
                TeamSettingsScrollView.setVisibility(View.GONE);
                AttackSettingsScrollView.setVisibility(View.GONE);
                PassSettingsScrollView.setVisibility(View.GONE);
                DefenceSettingsScrollView.setVisibility(View.VISIBLE);
                TeamSettingsButton.setEnabled(true);
                AttackSettingsButton.setEnabled(true);
                PassSettingsButton.setEnabled(true);
                DefenceSettingsButton.setEnabled(false);

                // Side defence counts only the full-backs RB and LB, unlike the attack tab's
                // overlap rows, which also count wing-backs. Example: a team with RWB but no RB
                // hides this row while still showing the right side-cover row.
                if (MatchTeamData.IsPositionPlaying(Player.PlayingPosition.RB)) {
                    DefenceSettingsField.findViewById(R.id.SideDefenceRightSettingIndex).setVisibility(View.VISIBLE);
                    DefenceSettingsField.findViewById(R.id.SideDefenceRightSettingSpinner).setVisibility(View.VISIBLE);
                } else {
                    DefenceSettingsField.findViewById(R.id.SideDefenceRightSettingIndex).setVisibility(View.GONE);
                    DefenceSettingsField.findViewById(R.id.SideDefenceRightSettingSpinner).setVisibility(View.GONE);
                }
                // Left side defence mirrors the right one using LB only.
                if (MatchTeamData.IsPositionPlaying(Player.PlayingPosition.LB)) {
                    DefenceSettingsField.findViewById(R.id.SideDefenceLeftSettingIndex).setVisibility(View.VISIBLE);
                    DefenceSettingsField.findViewById(R.id.SideDefenceLeftSettingSpinner).setVisibility(View.VISIBLE);
                } else {
                    DefenceSettingsField.findViewById(R.id.SideDefenceLeftSettingIndex).setVisibility(View.GONE);
                    DefenceSettingsField.findViewById(R.id.SideDefenceLeftSettingSpinner).setVisibility(View.GONE);
                }
                // Side cover uses the wing-back, wide-midfield and winger set, matching the
                // side-role and side pass-shift rows.
                if (MatchTeamData.IsPositionPlaying(Player.PlayingPosition.RWB) | MatchTeamData.IsPositionPlaying(Player.PlayingPosition.RM) | MatchTeamData.IsPositionPlaying(Player.PlayingPosition.RWG)) {
                    DefenceSettingsField.findViewById(R.id.SideCoverRightSettingIndex).setVisibility(View.VISIBLE);
                    DefenceSettingsField.findViewById(R.id.SideCoverRightSettingSpinner).setVisibility(View.VISIBLE);
                } else {
                    DefenceSettingsField.findViewById(R.id.SideCoverRightSettingIndex).setVisibility(View.GONE);
                    DefenceSettingsField.findViewById(R.id.SideCoverRightSettingSpinner).setVisibility(View.GONE);
                }
                if (MatchTeamData.IsPositionPlaying(Player.PlayingPosition.LWB) | MatchTeamData.IsPositionPlaying(Player.PlayingPosition.LM) | MatchTeamData.IsPositionPlaying(Player.PlayingPosition.LWG)) {
                    DefenceSettingsField.findViewById(R.id.SideCoverLeftSettingIndex).setVisibility(View.VISIBLE);
                    DefenceSettingsField.findViewById(R.id.SideCoverLeftSettingSpinner).setVisibility(View.VISIBLE);
                } else {
                    DefenceSettingsField.findViewById(R.id.SideCoverLeftSettingIndex).setVisibility(View.GONE);
                    DefenceSettingsField.findViewById(R.id.SideCoverLeftSettingSpinner).setVisibility(View.GONE);
                }
                // Attacker cover follows AM or ST, and top cover below follows CF, matching the
                // pass tab's split.
                if (MatchTeamData.IsPositionPlaying(Player.PlayingPosition.AM) | MatchTeamData.IsPositionPlaying(Player.PlayingPosition.ST)) {
                    DefenceSettingsField.findViewById(R.id.AttackerCoverSettingIndex).setVisibility(View.VISIBLE);
                    DefenceSettingsField.findViewById(R.id.AttackerCoverSettingSpinner).setVisibility(View.VISIBLE);
                } else {
                    DefenceSettingsField.findViewById(R.id.AttackerCoverSettingIndex).setVisibility(View.GONE);
                    DefenceSettingsField.findViewById(R.id.AttackerCoverSettingSpinner).setVisibility(View.GONE);
                }
                if (MatchTeamData.IsPositionPlaying(Player.PlayingPosition.CF)) {
                    DefenceSettingsField.findViewById(R.id.TopCoverSettingIndex).setVisibility(View.VISIBLE);
                    DefenceSettingsField.findViewById(R.id.TopCoverSettingSpinner).setVisibility(View.VISIBLE);
                } else {
                    DefenceSettingsField.findViewById(R.id.TopCoverSettingIndex).setVisibility(View.GONE);
                    DefenceSettingsField.findViewById(R.id.TopCoverSettingSpinner).setVisibility(View.GONE);
                }
                break;
            // An unknown ViewMode changes no tab, but the alpha updates below still run.
            default:
                break;
        }
        // Runs for every ViewMode and touches labels on all tabs, including hidden ones, so each
        // tab is already right when opened. A label whose id ends in a position code goes to 0.5
        // alpha when that position is not fielded and back to 1.0 when it is. Example: with no GK,
        // both goalkeeper labels are half transparent while their rows stay visible and editable.
        if (!MatchTeamData.IsPositionPlaying(Player.PlayingPosition.GK)) {
            PassSettingsField.findViewById(R.id.PassShiftGoalKeeperSettingIndexGK).setAlpha(0.5f);
            DefenceSettingsField.findViewById(R.id.GoalKeeperCoverSettingIndexGK).setAlpha(0.5f);
        } else {
            PassSettingsField.findViewById(R.id.PassShiftGoalKeeperSettingIndexGK).setAlpha(1.0f);
            DefenceSettingsField.findViewById(R.id.GoalKeeperCoverSettingIndexGK).setAlpha(1.0f);
        }
        // SW marks the centre overlap label on the attack tab and the defender pass-shift label on
        // the pass tab.
        if (!MatchTeamData.IsPositionPlaying(Player.PlayingPosition.SW)) {
            AttackSettingsField.findViewById(R.id.OverlapCenterSettingIndexSW).setAlpha(0.5f);
            PassSettingsField.findViewById(R.id.PassShiftDefenderSettingIndexSW).setAlpha(0.5f);
        } else {
            AttackSettingsField.findViewById(R.id.OverlapCenterSettingIndexSW).setAlpha(1.0f);
            PassSettingsField.findViewById(R.id.PassShiftDefenderSettingIndexSW).setAlpha(1.0f);
        }
        // CB marks the same two rows as SW; with neither fielded those rows are also hidden on
        // their tabs.
        if (!MatchTeamData.IsPositionPlaying(Player.PlayingPosition.CB)) {
            AttackSettingsField.findViewById(R.id.OverlapCenterSettingIndexCB).setAlpha(0.5f);
            PassSettingsField.findViewById(R.id.PassShiftDefenderSettingIndexCB).setAlpha(0.5f);
        } else {
            AttackSettingsField.findViewById(R.id.OverlapCenterSettingIndexCB).setAlpha(1.0f);
            PassSettingsField.findViewById(R.id.PassShiftDefenderSettingIndexCB).setAlpha(1.0f);
        }
        // RB tags one label on each of the attack, pass and defence tabs, so all three are dimmed
        // or restored together.
        if (!MatchTeamData.IsPositionPlaying(Player.PlayingPosition.RB)) {
            AttackSettingsField.findViewById(R.id.OverlapRightSettingIndexRB).setAlpha(0.5f);
            PassSettingsField.findViewById(R.id.PassShiftDefenderSettingIndexRB).setAlpha(0.5f);
            DefenceSettingsField.findViewById(R.id.SideDefenceRightSettingIndexRB).setAlpha(0.5f);
        } else {
            AttackSettingsField.findViewById(R.id.OverlapRightSettingIndexRB).setAlpha(1.0f);
            PassSettingsField.findViewById(R.id.PassShiftDefenderSettingIndexRB).setAlpha(1.0f);
            DefenceSettingsField.findViewById(R.id.SideDefenceRightSettingIndexRB).setAlpha(1.0f);
        }
        // LB mirrors RB on the left-hand rows.
        if (!MatchTeamData.IsPositionPlaying(Player.PlayingPosition.LB)) {
            AttackSettingsField.findViewById(R.id.OverlapLeftSettingIndexLB).setAlpha(0.5f);
            PassSettingsField.findViewById(R.id.PassShiftDefenderSettingIndexLB).setAlpha(0.5f);
            DefenceSettingsField.findViewById(R.id.SideDefenceLeftSettingIndexLB).setAlpha(0.5f);
        } else {
            AttackSettingsField.findViewById(R.id.OverlapLeftSettingIndexLB).setAlpha(1.0f);
            PassSettingsField.findViewById(R.id.PassShiftDefenderSettingIndexLB).setAlpha(1.0f);
            DefenceSettingsField.findViewById(R.id.SideDefenceLeftSettingIndexLB).setAlpha(1.0f);
        }
        // RWB has four tagged labels because it counts for both right overlap and right side role
        // on the attack tab, plus the right pass-shift and right side-cover rows.
        if (!MatchTeamData.IsPositionPlaying(Player.PlayingPosition.RWB)) {
            AttackSettingsField.findViewById(R.id.OverlapRightSettingIndexRWB).setAlpha(0.5f);
            AttackSettingsField.findViewById(R.id.SideRoleRightSettingIndexRWB).setAlpha(0.5f);
            PassSettingsField.findViewById(R.id.PassShiftRightSettingIndexRWB).setAlpha(0.5f);
            DefenceSettingsField.findViewById(R.id.SideCoverRightSettingIndexRWB).setAlpha(0.5f);
        } else {
            AttackSettingsField.findViewById(R.id.OverlapRightSettingIndexRWB).setAlpha(1.0f);
            AttackSettingsField.findViewById(R.id.SideRoleRightSettingIndexRWB).setAlpha(1.0f);
            PassSettingsField.findViewById(R.id.PassShiftRightSettingIndexRWB).setAlpha(1.0f);
            DefenceSettingsField.findViewById(R.id.SideCoverRightSettingIndexRWB).setAlpha(1.0f);
        }
        // LWB mirrors RWB on the left side with four labels.
        if (!MatchTeamData.IsPositionPlaying(Player.PlayingPosition.LWB)) {
            AttackSettingsField.findViewById(R.id.OverlapLeftSettingIndexLWB).setAlpha(0.5f);
            AttackSettingsField.findViewById(R.id.SideRoleLeftSettingIndexLWB).setAlpha(0.5f);
            PassSettingsField.findViewById(R.id.PassShiftLeftSettingIndexLWB).setAlpha(0.5f);
            DefenceSettingsField.findViewById(R.id.SideCoverLeftSettingIndexLWB).setAlpha(0.5f);
        } else {
            AttackSettingsField.findViewById(R.id.OverlapLeftSettingIndexLWB).setAlpha(1.0f);
            AttackSettingsField.findViewById(R.id.SideRoleLeftSettingIndexLWB).setAlpha(1.0f);
            PassSettingsField.findViewById(R.id.PassShiftLeftSettingIndexLWB).setAlpha(1.0f);
            DefenceSettingsField.findViewById(R.id.SideCoverLeftSettingIndexLWB).setAlpha(1.0f);
        }
        // RM and RWG below each tag the right side-role, right pass-shift and right side-cover
        // labels, but not the overlap row.
        if (!MatchTeamData.IsPositionPlaying(Player.PlayingPosition.RM)) {
            AttackSettingsField.findViewById(R.id.SideRoleRightSettingIndexRM).setAlpha(0.5f);
            PassSettingsField.findViewById(R.id.PassShiftRightSettingIndexRM).setAlpha(0.5f);
            DefenceSettingsField.findViewById(R.id.SideCoverRightSettingIndexRM).setAlpha(0.5f);
        } else {
            AttackSettingsField.findViewById(R.id.SideRoleRightSettingIndexRM).setAlpha(1.0f);
            PassSettingsField.findViewById(R.id.PassShiftRightSettingIndexRM).setAlpha(1.0f);
            DefenceSettingsField.findViewById(R.id.SideCoverRightSettingIndexRM).setAlpha(1.0f);
        }
        // LM mirrors RM on the left-hand rows.
        if (!MatchTeamData.IsPositionPlaying(Player.PlayingPosition.LM)) {
            AttackSettingsField.findViewById(R.id.SideRoleLeftSettingIndexLM).setAlpha(0.5f);
            PassSettingsField.findViewById(R.id.PassShiftLeftSettingIndexLM).setAlpha(0.5f);
            DefenceSettingsField.findViewById(R.id.SideCoverLeftSettingIndexLM).setAlpha(0.5f);
        } else {
            AttackSettingsField.findViewById(R.id.SideRoleLeftSettingIndexLM).setAlpha(1.0f);
            PassSettingsField.findViewById(R.id.PassShiftLeftSettingIndexLM).setAlpha(1.0f);
            DefenceSettingsField.findViewById(R.id.SideCoverLeftSettingIndexLM).setAlpha(1.0f);
        }
        // RWG tags the same three right-hand rows as RM.
        if (!MatchTeamData.IsPositionPlaying(Player.PlayingPosition.RWG)) {
            AttackSettingsField.findViewById(R.id.SideRoleRightSettingIndexRWG).setAlpha(0.5f);
            PassSettingsField.findViewById(R.id.PassShiftRightSettingIndexRWG).setAlpha(0.5f);
            DefenceSettingsField.findViewById(R.id.SideCoverRightSettingIndexRWG).setAlpha(0.5f);
        } else {
            AttackSettingsField.findViewById(R.id.SideRoleRightSettingIndexRWG).setAlpha(1.0f);
            PassSettingsField.findViewById(R.id.PassShiftRightSettingIndexRWG).setAlpha(1.0f);
            DefenceSettingsField.findViewById(R.id.SideCoverRightSettingIndexRWG).setAlpha(1.0f);
        }
        // LWG tags the same three left-hand rows as LM.
        if (!MatchTeamData.IsPositionPlaying(Player.PlayingPosition.LWG)) {
            AttackSettingsField.findViewById(R.id.SideRoleLeftSettingIndexLWG).setAlpha(0.5f);
            PassSettingsField.findViewById(R.id.PassShiftLeftSettingIndexLWG).setAlpha(0.5f);
            DefenceSettingsField.findViewById(R.id.SideCoverLeftSettingIndexLWG).setAlpha(0.5f);
        } else {
            AttackSettingsField.findViewById(R.id.SideRoleLeftSettingIndexLWG).setAlpha(1.0f);
            PassSettingsField.findViewById(R.id.PassShiftLeftSettingIndexLWG).setAlpha(1.0f);
            DefenceSettingsField.findViewById(R.id.SideCoverLeftSettingIndexLWG).setAlpha(1.0f);
        }
        // AM tags the central attacker rows on all three tabs, shared with ST below.
        if (!MatchTeamData.IsPositionPlaying(Player.PlayingPosition.AM)) {
            AttackSettingsField.findViewById(R.id.AttackerRoleCenterSettingIndexAM).setAlpha(0.5f);
            PassSettingsField.findViewById(R.id.PassShiftAttackerSettingIndexAM).setAlpha(0.5f);
            DefenceSettingsField.findViewById(R.id.AttackerCoverSettingIndexAM).setAlpha(0.5f);
        } else {
            AttackSettingsField.findViewById(R.id.AttackerRoleCenterSettingIndexAM).setAlpha(1.0f);
            PassSettingsField.findViewById(R.id.PassShiftAttackerSettingIndexAM).setAlpha(1.0f);
            DefenceSettingsField.findViewById(R.id.AttackerCoverSettingIndexAM).setAlpha(1.0f);
        }
        // ST shares AM's rows; a row dims one label per position, so with AM fielded and ST absent
        // only the ST label fades.
        if (!MatchTeamData.IsPositionPlaying(Player.PlayingPosition.ST)) {
            AttackSettingsField.findViewById(R.id.AttackerRoleCenterSettingIndexST).setAlpha(0.5f);
            PassSettingsField.findViewById(R.id.PassShiftAttackerSettingIndexST).setAlpha(0.5f);
            DefenceSettingsField.findViewById(R.id.AttackerCoverSettingIndexST).setAlpha(0.5f);
        } else {
            AttackSettingsField.findViewById(R.id.AttackerRoleCenterSettingIndexST).setAlpha(1.0f);
            PassSettingsField.findViewById(R.id.PassShiftAttackerSettingIndexST).setAlpha(1.0f);
            DefenceSettingsField.findViewById(R.id.AttackerCoverSettingIndexST).setAlpha(1.0f);
        }
        // CF tags only the top pass-shift and top cover labels, the two rows that depend on CF
        // alone.
        if (!MatchTeamData.IsPositionPlaying(Player.PlayingPosition.CF)) {
            PassSettingsField.findViewById(R.id.PassShiftTopSettingIndexCF).setAlpha(0.5f);
            DefenceSettingsField.findViewById(R.id.TopCoverSettingIndexCF).setAlpha(0.5f);
        } else {
            PassSettingsField.findViewById(R.id.PassShiftTopSettingIndexCF).setAlpha(1.0f);
            DefenceSettingsField.findViewById(R.id.TopCoverSettingIndexCF).setAlpha(1.0f);
        }
    }

    /**
     * Copies the stored MatchTeamData values into the spinners. Index fields go in as positions,
     * so each one must lie inside its adapter's range. The five 1 to 100 fields are first bucketed
     * into positions 0 to 4. Each setSelection that moves a spinner calls onItemSelected, which
     * stores the value again. Within this class it runs only after a quick-tactics preset; the
     * constructor does not call it.
     */
    public void SetSpinner() {
        // The second argument asks the spinner to animate the change; the quick-tactics spinner
        // itself is not set here.
        Spinner spinner = TeamSettingsField.findViewById(R.id.BuildUpTypeSettingSpinner);
        spinner.setSelection(MatchTeamData.BuildupType, true);
        spinner = TeamSettingsField.findViewById(R.id.AttackTargetAreaSettingSpinner);
        spinner.setSelection(MatchTeamData.AttackTargetArea, true);
        spinner = TeamSettingsField.findViewById(R.id.PassTargetSettingSpinner);
        spinner.setSelection(MatchTeamData.PassTarget, true);
        spinner = TeamSettingsField.findViewById(R.id.OffsideTrapSettingSpinner);
        spinner.setSelection(MatchTeamData.OffSideTrap, true);
        spinner = TeamSettingsField.findViewById(R.id.SlidingTackleSettingSpinner);
        spinner.setSelection(MatchTeamData.SlidingTackle, true);
        spinner = TeamSettingsField.findViewById(R.id.BallStealAreaSettingSpinner);
        spinner.setSelection(MatchTeamData.BallStealArea, true);


        // Buckets: above 80 gives position 0, 61 to 80 gives 1, 41 to 60 gives 2, 21 to 40 gives
        // 3, and 20 or less, including 0 and negatives, gives 4. Values set by onItemSelected
        // (100, 75, 50, 25, 1) land back on their own position. Example: a stored DefenceLine of
        // 70 selects position 1; if that moves the spinner, the callback then stores 75 and raises
        // TacticsSettingsUpdate.
        if (MatchTeamData.DefenceLine > 80)
            ((Spinner) TeamSettingsField.findViewById(R.id.DefenceLineSettingSpinner)).setSelection(0, true);
        else if (MatchTeamData.DefenceLine < 81 && MatchTeamData.DefenceLine > 60)
            ((Spinner) TeamSettingsField.findViewById(R.id.DefenceLineSettingSpinner)).setSelection(1, true);
        else if (MatchTeamData.DefenceLine < 61 && MatchTeamData.DefenceLine > 40)
            ((Spinner) TeamSettingsField.findViewById(R.id.DefenceLineSettingSpinner)).setSelection(2, true);
        else if (MatchTeamData.DefenceLine < 41 && MatchTeamData.DefenceLine > 20)
            ((Spinner) TeamSettingsField.findViewById(R.id.DefenceLineSettingSpinner)).setSelection(3, true);
        else
            ((Spinner) TeamSettingsField.findViewById(R.id.DefenceLineSettingSpinner)).setSelection(4, true);

        // Same five buckets for PressLine; a stored 45 selects position 2, which onItemSelected
        // reads back as 50.
        if (MatchTeamData.PressLine > 80)
            ((Spinner) TeamSettingsField.findViewById(R.id.PressLineSettingSpinner)).setSelection(0, true);
        else if (MatchTeamData.PressLine < 81 && MatchTeamData.PressLine > 60)
            ((Spinner) TeamSettingsField.findViewById(R.id.PressLineSettingSpinner)).setSelection(1, true);
        else if (MatchTeamData.PressLine < 61 && MatchTeamData.PressLine > 40)
            ((Spinner) TeamSettingsField.findViewById(R.id.PressLineSettingSpinner)).setSelection(2, true);
        else if (MatchTeamData.PressLine < 41 && MatchTeamData.PressLine > 20)
            ((Spinner) TeamSettingsField.findViewById(R.id.PressLineSettingSpinner)).setSelection(3, true);
        else
            ((Spinner) TeamSettingsField.findViewById(R.id.PressLineSettingSpinner)).setSelection(4, true);

        // Same buckets for AttackBalance; 81 and above select position 0.
        if (MatchTeamData.AttackBalance > 80)
            ((Spinner) TeamSettingsField.findViewById(R.id.AttackBalanceSettingSpinner)).setSelection(0, true);
        else if (MatchTeamData.AttackBalance < 81 && MatchTeamData.AttackBalance > 60)
            ((Spinner) TeamSettingsField.findViewById(R.id.AttackBalanceSettingSpinner)).setSelection(1, true);
        else if (MatchTeamData.AttackBalance < 61 && MatchTeamData.AttackBalance > 40)
            ((Spinner) TeamSettingsField.findViewById(R.id.AttackBalanceSettingSpinner)).setSelection(2, true);
        else if (MatchTeamData.AttackBalance < 41 && MatchTeamData.AttackBalance > 20)
            ((Spinner) TeamSettingsField.findViewById(R.id.AttackBalanceSettingSpinner)).setSelection(3, true);
        else
            ((Spinner) TeamSettingsField.findViewById(R.id.AttackBalanceSettingSpinner)).setSelection(4, true);

        // Verbose log of the raw pass balance before it is bucketed.
        Log.v("passbalance", "value = " + MatchTeamData.PassBalance);

        // PassBalance uses the same thresholds; 20 exactly falls through every test to position 4.
        if (MatchTeamData.PassBalance > 80)
            ((Spinner) TeamSettingsField.findViewById(R.id.PassBalanceSettingSpinner)).setSelection(0, true);
        else if (MatchTeamData.PassBalance < 81 && MatchTeamData.PassBalance > 60)
            ((Spinner) TeamSettingsField.findViewById(R.id.PassBalanceSettingSpinner)).setSelection(1, true);
        else if (MatchTeamData.PassBalance < 61 && MatchTeamData.PassBalance > 40)
            ((Spinner) TeamSettingsField.findViewById(R.id.PassBalanceSettingSpinner)).setSelection(2, true);
        else if (MatchTeamData.PassBalance < 41 && MatchTeamData.PassBalance > 20)
            ((Spinner) TeamSettingsField.findViewById(R.id.PassBalanceSettingSpinner)).setSelection(3, true);
        else
            ((Spinner) TeamSettingsField.findViewById(R.id.PassBalanceSettingSpinner)).setSelection(4, true);

        // PressingBalance uses the same thresholds.
        if (MatchTeamData.PressingBalance > 80)
            ((Spinner) TeamSettingsField.findViewById(R.id.PressingBalanceSettingSpinner)).setSelection(0, true);
        else if (MatchTeamData.PressingBalance < 81 && MatchTeamData.PressingBalance > 60)
            ((Spinner) TeamSettingsField.findViewById(R.id.PressingBalanceSettingSpinner)).setSelection(1, true);
        else if (MatchTeamData.PressingBalance < 61 && MatchTeamData.PressingBalance > 40)
            ((Spinner) TeamSettingsField.findViewById(R.id.PressingBalanceSettingSpinner)).setSelection(2, true);
        else if (MatchTeamData.PressingBalance < 41 && MatchTeamData.PressingBalance > 20)
            ((Spinner) TeamSettingsField.findViewById(R.id.PressingBalanceSettingSpinner)).setSelection(3, true);
        else
            ((Spinner) TeamSettingsField.findViewById(R.id.PressingBalanceSettingSpinner)).setSelection(4, true);

        // The remaining attack, pass and defence fields are plain indexes passed to setSelection
        // as positions.
        spinner = AttackSettingsField.findViewById(R.id.OverlapCenterSettingSpinner);
        spinner.setSelection(MatchTeamData.OverlapCenter, true);
        spinner = AttackSettingsField.findViewById(R.id.OverlapRightSettingSpinner);
        spinner.setSelection(MatchTeamData.OverlapRight, true);
        spinner = AttackSettingsField.findViewById(R.id.OverlapLeftSettingSpinner);
        spinner.setSelection(MatchTeamData.OverlapLeft, true);
        spinner = AttackSettingsField.findViewById(R.id.SideRoleRightSettingSpinner);
        spinner.setSelection(MatchTeamData.SideRoleRight, true);
        spinner = AttackSettingsField.findViewById(R.id.SideRoleLeftSettingSpinner);
        spinner.setSelection(MatchTeamData.SideRoleLeft, true);
        spinner = AttackSettingsField.findViewById(R.id.AttackerRoleCenterSettingSpinner);
        spinner.setSelection(MatchTeamData.AttackerRoleCenter, true);
        spinner = AttackSettingsField.findViewById(R.id.BreakCenterSettingSpinner);
        spinner.setSelection(MatchTeamData.BreakCenter, true);
        spinner = AttackSettingsField.findViewById(R.id.BreakRightSettingSpinner);
        spinner.setSelection(MatchTeamData.BreakRight, true);
        spinner = AttackSettingsField.findViewById(R.id.BreakLeftSettingSpinner);
        spinner.setSelection(MatchTeamData.BreakLeft, true);
        // Pass-tab indexes, including the rows ChangeView may hide; hidden spinners still receive
        // their stored value.
        spinner = PassSettingsField.findViewById(R.id.PassShiftGoalKeeperSettingSpinner);
        spinner.setSelection(MatchTeamData.PassShiftGoalkeeper, true);
        spinner = PassSettingsField.findViewById(R.id.PassShiftDefenderSettingSpinner);
        spinner.setSelection(MatchTeamData.PassShiftDefender, true);
        spinner = PassSettingsField.findViewById(R.id.PassShiftRightSettingSpinner);
        spinner.setSelection(MatchTeamData.PassShiftRight, true);
        spinner = PassSettingsField.findViewById(R.id.PassShiftLeftSettingSpinner);
        spinner.setSelection(MatchTeamData.PassShiftLeft, true);
        spinner = PassSettingsField.findViewById(R.id.PassShiftAttackerSettingSpinner);
        spinner.setSelection(MatchTeamData.PassShiftAttacker, true);
        spinner = PassSettingsField.findViewById(R.id.PassShiftTopSettingSpinner);
        spinner.setSelection(MatchTeamData.PassShiftTop, true);
        spinner = PassSettingsField.findViewById(R.id.CrossBallRightSettingSpinner);
        spinner.setSelection(MatchTeamData.CrossBallRight, true);
        spinner = PassSettingsField.findViewById(R.id.CrossBallLeftSettingSpinner);
        spinner.setSelection(MatchTeamData.CrossBallLeft, true);
        // Defence-tab indexes; the goalkeeper cover spinner is set here even when GK is not
        // fielded.
        spinner = DefenceSettingsField.findViewById(R.id.GoalKeeperCoverSettingSpinner);
        spinner.setSelection(MatchTeamData.GoalkeeperCover, true);
        spinner = DefenceSettingsField.findViewById(R.id.SideDefenceRightSettingSpinner);
        spinner.setSelection(MatchTeamData.SideDefenceRight, true);
        spinner = DefenceSettingsField.findViewById(R.id.SideDefenceLeftSettingSpinner);
        spinner.setSelection(MatchTeamData.SideDefenceLeft, true);
        spinner = DefenceSettingsField.findViewById(R.id.SideCoverRightSettingSpinner);
        spinner.setSelection(MatchTeamData.SideCoverRight, true);
        spinner = DefenceSettingsField.findViewById(R.id.SideCoverLeftSettingSpinner);
        spinner.setSelection(MatchTeamData.SideCoverLeft, true);
        spinner = DefenceSettingsField.findViewById(R.id.AttackerCoverSettingSpinner);
        spinner.setSelection(MatchTeamData.AttackerCover, true);
        spinner = DefenceSettingsField.findViewById(R.id.TopCoverSettingSpinner);
        spinner.setSelection(MatchTeamData.TopCover, true);
    }


    /**
     * Single handler for every spinner. It tests parent against each spinner in turn with
     * independent if blocks, each looking the spinner up again in its grid. Index spinners store
     * the position; line and balance spinners store a mapped 1 to 100 value. The flag rises only
     * when the stored value really changes, so a callback that repeats the stored value leaves it
     * alone. Every call ends by redrawing through ChangeView.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
//Team Settings
        if (parent == TeamSettingsField.findViewById(R.id.QuickTacticsSpinner)) {
            // A preset choice always counts as an update, even when the same preset is picked
            // again.
            TacticsSettingsUpdate = true;
            // The preset index goes to the model; SetSpinner then reads every stored field back
            // into the spinners so they show whatever the model now holds. Those setSelection
            // calls come back into this method through the other branches.
            MatchTeamData.SetQuickTactics(position);
            SetSpinner();
            // Verbose dump of every tactic field after the preset has been applied, grouped
            // roughly by tab.
            Log.v("overlap_center", "value = " + MatchTeamData.OverlapCenter);
            Log.v("overlap_right", "value = " + MatchTeamData.OverlapRight);
            Log.v("overlap_left", "value = " + MatchTeamData.OverlapLeft);
            Log.v("attack_target_area", "value = " + MatchTeamData.AttackTargetArea);
            Log.v("side_role_right", "value = " + MatchTeamData.SideRoleRight);
            Log.v("side_role_left", "value = " + MatchTeamData.SideRoleLeft);
            Log.v("attacker_role_center", "value = " + MatchTeamData.AttackerRoleCenter);
            Log.v("break_center", "value = " + MatchTeamData.BreakCenter);
            Log.v("break_right", "value = " + MatchTeamData.BreakRight);
            Log.v("break_left", "value = " + MatchTeamData.BreakLeft);
            Log.v("pass_shift_goalkeeper", "value = " + MatchTeamData.PassShiftGoalkeeper);
            Log.v("pass_shift_defender", "value = " + MatchTeamData.PassShiftDefender);
            Log.v("buildup_type", "value = " + MatchTeamData.BuildupType);
            Log.v("pass_shift_right", "value = " + MatchTeamData.PassShiftRight);
            Log.v("pass_shift_left", "value = " + MatchTeamData.PassShiftLeft);
            Log.v("pass_target", "value = " + MatchTeamData.PassTarget);
            Log.v("pass_shift_attacker", "value = " + MatchTeamData.PassShiftAttacker);
            Log.v("cross_ball_right", "value = " + MatchTeamData.CrossBallRight);
            Log.v("cross_ball_left", "value = " + MatchTeamData.CrossBallLeft);
            Log.v("pass_shift_top", "value = " + MatchTeamData.PassShiftTop);
            Log.v("goalkeeper_cover", "value = " + MatchTeamData.GoalkeeperCover);
            Log.v("off_side_trap", "value = " + MatchTeamData.OffSideTrap);
            Log.v("side_defence_right", "value = " + MatchTeamData.SideDefenceRight);
            Log.v("side_defence_left", "value = " + MatchTeamData.SideDefenceLeft);
            Log.v("sliding_tackle", "value = " + MatchTeamData.SlidingTackle);
            Log.v("ball_steal_area", "value = " + MatchTeamData.BallStealArea);
            Log.v("side_cover_right", "value = " + MatchTeamData.SideCoverRight);
            Log.v("side_cover_left", "value = " + MatchTeamData.SideCoverLeft);
            Log.v("attacker_cover", "value = " + MatchTeamData.AttackerCover);
            Log.v("top_cover", "value = " + MatchTeamData.TopCover);

            // The balance and line values are logged as their 1 to 100 numbers, not spinner
            // positions.
            Log.v("attack_balance", "value = " + MatchTeamData.AttackBalance);
            Log.v("pass_balance", "value = " + MatchTeamData.PassBalance);
            Log.v("pressing_balance", "value = " + MatchTeamData.PressingBalance);

            Log.v("defence_line", "value = " + MatchTeamData.DefenceLine);
            Log.v("press_line", "value = " + MatchTeamData.PressLine);

            // Logs QuickTactics as it stands after SetQuickTactics, before it is cleared below.
            Log.v("quick_tactics", "value = " + MatchTeamData.QuickTactics);

            // The model's QuickTactics is reset to 0 once the preset is applied; the quick-tactics
            // spinner itself stays on the chosen position.
            MatchTeamData.QuickTactics = 0;

        }
        // Index spinners compare before storing so the flag reflects a real change; storing an
        // equal value is a no-op.
        if (parent == TeamSettingsField.findViewById(R.id.BuildUpTypeSettingSpinner)) {
            if (position != MatchTeamData.BuildupType) {
                TacticsSettingsUpdate = true;
            }
            MatchTeamData.BuildupType = position;
        }


        // Attack target area, pass target, offside trap, sliding tackle and ball-steal area follow
        // the same compare-then-store rule.
        if (parent == TeamSettingsField.findViewById(R.id.AttackTargetAreaSettingSpinner)) {
            if (position != MatchTeamData.AttackTargetArea) {
                TacticsSettingsUpdate = true;
            }
            MatchTeamData.AttackTargetArea = position;
        }

        if (parent == TeamSettingsField.findViewById(R.id.PassTargetSettingSpinner)) {
            if (position != MatchTeamData.PassTarget) {
                TacticsSettingsUpdate = true;
            }
            MatchTeamData.PassTarget = position;
        }

        if (parent == TeamSettingsField.findViewById(R.id.OffsideTrapSettingSpinner)) {
            if (position != MatchTeamData.OffSideTrap) {
                TacticsSettingsUpdate = true;
            }
            MatchTeamData.OffSideTrap = position;
        }

        if (parent == TeamSettingsField.findViewById(R.id.SlidingTackleSettingSpinner)) {
            if (position != MatchTeamData.SlidingTackle) {
                TacticsSettingsUpdate = true;
            }
            MatchTeamData.SlidingTackle = position;
        }

        if (parent == TeamSettingsField.findViewById(R.id.BallStealAreaSettingSpinner)) {
            if (position != MatchTeamData.BallStealArea) {
                TacticsSettingsUpdate = true;
            }
            MatchTeamData.BallStealArea = position;
        }


        // Position to value: 0 gives 100, 1 gives 75, 2 gives 50, 3 gives 25, 4 gives 1. A
        // position outside 0 to 4 matches no case and leaves DefenceLine unchanged. The old value
        // is kept first because the switch overwrites it before the comparison. Example:
        // DefenceLine 70 and position 1 store 75, which differs from 70, so the flag is set.
        if (parent == TeamSettingsField.findViewById(R.id.DefenceLineSettingSpinner)) {
            int preValue = MatchTeamData.DefenceLine;
            switch (position) {
                case 4:
                    MatchTeamData.DefenceLine = 1;
                    break;
                case 3:
                    MatchTeamData.DefenceLine = 25;
                    break;
                case 2:
                    MatchTeamData.DefenceLine = 50;
                    break;
                case 1:
                    MatchTeamData.DefenceLine = 75;
                    break;
                case 0:
                    MatchTeamData.DefenceLine = 100;
                    break;
            }
            // Compared after mapping, so picking the position that already matches the stored
            // bucket value, e.g. 2 when DefenceLine is 50, does not raise the flag.
            if (preValue != MatchTeamData.DefenceLine) {
                TacticsSettingsUpdate = true;
            }
        }

        // PressLine uses the same position table; a stored 1 and a pick of position 4 leave the
        // flag untouched.
        if (parent == TeamSettingsField.findViewById(R.id.PressLineSettingSpinner)) {
            int preValue = MatchTeamData.PressLine;
            switch (position) {
                case 4:
                    MatchTeamData.PressLine = 1;
                    break;
                case 3:
                    MatchTeamData.PressLine = 25;
                    break;
                case 2:
                    MatchTeamData.PressLine = 50;
                    break;
                case 1:
                    MatchTeamData.PressLine = 75;
                    break;
                case 0:
                    MatchTeamData.PressLine = 100;
                    break;
            }
            if (preValue != MatchTeamData.PressLine) {
                TacticsSettingsUpdate = true;
            }
        }


        // AttackBalance uses the same five-value table.
        if (parent == TeamSettingsField.findViewById(R.id.AttackBalanceSettingSpinner)) {
            int preValue = MatchTeamData.AttackBalance;
            switch (position) {
                case 4:
                    MatchTeamData.AttackBalance = 1;
                    break;
                case 3:
                    MatchTeamData.AttackBalance = 25;
                    break;
                case 2:
                    MatchTeamData.AttackBalance = 50;
                    break;
                case 1:
                    MatchTeamData.AttackBalance = 75;
                    break;
                case 0:
                    MatchTeamData.AttackBalance = 100;
                    break;
            }
            if (preValue != MatchTeamData.AttackBalance) {
                TacticsSettingsUpdate = true;
            }
        }

        // PassBalance uses the same five-value table.
        if (parent == TeamSettingsField.findViewById(R.id.PassBalanceSettingSpinner)) {
            int preValue = MatchTeamData.PassBalance;
            switch (position) {
                case 4:
                    MatchTeamData.PassBalance = 1;
                    break;
                case 3:
                    MatchTeamData.PassBalance = 25;
                    break;
                case 2:
                    MatchTeamData.PassBalance = 50;
                    break;
                case 1:
                    MatchTeamData.PassBalance = 75;
                    break;
                case 0:
                    MatchTeamData.PassBalance = 100;
                    break;
            }
            if (preValue != MatchTeamData.PassBalance) {
                TacticsSettingsUpdate = true;
            }
        }

        // PressingBalance uses the same five-value table.
        if (parent == TeamSettingsField.findViewById(R.id.PressingBalanceSettingSpinner)) {
            int preValue = MatchTeamData.PressingBalance;
            switch (position) {
                case 4:
                    MatchTeamData.PressingBalance = 1;
                    break;
                case 3:
                    MatchTeamData.PressingBalance = 25;
                    break;
                case 2:
                    MatchTeamData.PressingBalance = 50;
                    break;
                case 1:
                    MatchTeamData.PressingBalance = 75;
                    break;
                case 0:
                    MatchTeamData.PressingBalance = 100;
                    break;
            }
            if (preValue != MatchTeamData.PressingBalance) {
                TacticsSettingsUpdate = true;
            }
        }


        //Attack Settings
        if (parent == AttackSettingsField.findViewById(R.id.OverlapCenterSettingSpinner)) {
            // Attack-tab spinners store the raw position, compared first for the update flag.
            if (position != MatchTeamData.OverlapCenter) {
                TacticsSettingsUpdate = true;
            }
            MatchTeamData.OverlapCenter = position;
        }

        // Selections can arrive from hidden rows too, since SetSpinner sets every spinner whether
        // shown or not.
        if (parent == AttackSettingsField.findViewById(R.id.OverlapRightSettingSpinner)) {
            if (position != MatchTeamData.OverlapRight) {
                TacticsSettingsUpdate = true;

            }
            MatchTeamData.OverlapRight = position;
        }

        if (parent == AttackSettingsField.findViewById(R.id.OverlapLeftSettingSpinner)) {
            if (position != MatchTeamData.OverlapLeft) {
                TacticsSettingsUpdate = true;

            }
            MatchTeamData.OverlapLeft = position;
        }

        // Side-role and attacker-role values are stored as positions in their own label arrays.
        if (parent == AttackSettingsField.findViewById(R.id.SideRoleRightSettingSpinner)) {
            if (position != MatchTeamData.SideRoleRight) {
                TacticsSettingsUpdate = true;
            }
            MatchTeamData.SideRoleRight = position;
        }

        if (parent == AttackSettingsField.findViewById(R.id.SideRoleLeftSettingSpinner)) {
            if (position != MatchTeamData.SideRoleLeft) {
                TacticsSettingsUpdate = true;
            }
            MatchTeamData.SideRoleLeft = position;
        }

        if (parent == AttackSettingsField.findViewById(R.id.AttackerRoleCenterSettingSpinner)) {
            if (position != MatchTeamData.AttackerRoleCenter) {
                TacticsSettingsUpdate = true;
            }
            MatchTeamData.AttackerRoleCenter = position;
        }

        // Break values are stored the same way; their rows are never hidden.
        if (parent == AttackSettingsField.findViewById(R.id.BreakCenterSettingSpinner)) {
            if (position != MatchTeamData.BreakCenter) {
                TacticsSettingsUpdate = true;
            }
            MatchTeamData.BreakCenter = position;
        }

        if (parent == AttackSettingsField.findViewById(R.id.BreakRightSettingSpinner)) {
            if (position != MatchTeamData.BreakRight) {
                TacticsSettingsUpdate = true;
            }
            MatchTeamData.BreakRight = position;
        }

        if (parent == AttackSettingsField.findViewById(R.id.BreakLeftSettingSpinner)) {
            if (position != MatchTeamData.BreakLeft) {
                TacticsSettingsUpdate = true;
            }
            MatchTeamData.BreakLeft = position;
        }


        //Pass Settings
        if (parent == PassSettingsField.findViewById(R.id.PassShiftGoalKeeperSettingSpinner)) {
            // Pass-tab spinners store raw positions.
            if (position != MatchTeamData.PassShiftGoalkeeper) {
                TacticsSettingsUpdate = true;
            }
            MatchTeamData.PassShiftGoalkeeper = position;
        }

        // Defender, side, attacker and top pass-shift values follow the same rule.
        if (parent == PassSettingsField.findViewById(R.id.PassShiftDefenderSettingSpinner)) {
            if (position != MatchTeamData.PassShiftDefender) {
                TacticsSettingsUpdate = true;
            }
            MatchTeamData.PassShiftDefender = position;
        }

        if (parent == PassSettingsField.findViewById(R.id.PassShiftRightSettingSpinner)) {
            if (position != MatchTeamData.PassShiftRight) {
                TacticsSettingsUpdate = true;
            }
            MatchTeamData.PassShiftRight = position;
        }

        if (parent == PassSettingsField.findViewById(R.id.PassShiftLeftSettingSpinner)) {
            if (position != MatchTeamData.PassShiftLeft) {
                TacticsSettingsUpdate = true;
            }
            MatchTeamData.PassShiftLeft = position;
        }

        if (parent == PassSettingsField.findViewById(R.id.PassShiftAttackerSettingSpinner)) {
            if (position != MatchTeamData.PassShiftAttacker) {
                TacticsSettingsUpdate = true;
            }
            MatchTeamData.PassShiftAttacker = position;
        }

        if (parent == PassSettingsField.findViewById(R.id.PassShiftTopSettingSpinner)) {
            if (position != MatchTeamData.PassShiftTop) {
                TacticsSettingsUpdate = true;
            }
            MatchTeamData.PassShiftTop = position;
        }

        // Cross-ball values are stored as positions like the other pass settings.
        if (parent == PassSettingsField.findViewById(R.id.CrossBallRightSettingSpinner)) {
            if (position != MatchTeamData.CrossBallRight) {
                TacticsSettingsUpdate = true;
            }
            MatchTeamData.CrossBallRight = position;
        }

        if (parent == PassSettingsField.findViewById(R.id.CrossBallLeftSettingSpinner)) {
            if (position != MatchTeamData.CrossBallLeft) {
                TacticsSettingsUpdate = true;
            }
            MatchTeamData.CrossBallLeft = position;
        }


        //Defence Settings
        if (parent == DefenceSettingsField.findViewById(R.id.GoalKeeperCoverSettingSpinner)) {
            // Defence-tab spinners store raw positions.
            if (position != MatchTeamData.GoalkeeperCover) {
                TacticsSettingsUpdate = true;
            }
            MatchTeamData.GoalkeeperCover = position;
        }

        // Side defence, side cover, attacker cover and top cover follow the same
        // compare-then-store rule.
        if (parent == DefenceSettingsField.findViewById(R.id.SideDefenceRightSettingSpinner)) {
            if (position != MatchTeamData.SideDefenceRight) {
                TacticsSettingsUpdate = true;
            }
            MatchTeamData.SideDefenceRight = position;
        }

        if (parent == DefenceSettingsField.findViewById(R.id.SideDefenceLeftSettingSpinner)) {
            if (position != MatchTeamData.SideDefenceLeft) {
                TacticsSettingsUpdate = true;
            }
            MatchTeamData.SideDefenceLeft = position;
        }

        if (parent == DefenceSettingsField.findViewById(R.id.SideCoverRightSettingSpinner)) {
            if (position != MatchTeamData.SideCoverRight) {
                TacticsSettingsUpdate = true;
            }
            MatchTeamData.SideCoverRight = position;
        }

        if (parent == DefenceSettingsField.findViewById(R.id.SideCoverLeftSettingSpinner)) {
            if (position != MatchTeamData.SideCoverLeft) {
                TacticsSettingsUpdate = true;
            }
            MatchTeamData.SideCoverLeft = position;
        }

        if (parent == DefenceSettingsField.findViewById(R.id.AttackerCoverSettingSpinner)) {
            if (position != MatchTeamData.AttackerCover) {
                TacticsSettingsUpdate = true;
            }
            MatchTeamData.AttackerCover = position;
        }

        // Last spinner branch; any parent that matched none of the branches above changes nothing
        // in the model.
        if (parent == DefenceSettingsField.findViewById(R.id.TopCoverSettingSpinner)) {
            if (position != MatchTeamData.TopCover) {
                TacticsSettingsUpdate = true;
            }
            MatchTeamData.TopCover = position;
        }

        // Every selection ends by logging its source and rerunning ChangeView, so the current
        // tab's visibility and the dimmed labels are reapplied after each change, including each
        // one triggered by SetSpinner.
        if (parent != null) {
            Log.v("parent", "value " + parent);
            ChangeView();
        }
    }

    /**
     * Required by OnItemSelectedListener; losing a selection changes no stored tactic.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Maps the pressed tab button to ViewMode 1 to 4 and redraws. Clicks from any other view match
     * none of the four checks and do nothing. ChangeView disables the current tab's button, and a
     * disabled button delivers no clicks, so the shown tab cannot be reselected.
     */
    @Override
    public void onClick(View view) {
        if (view == TeamSettingsButton) {
            // ViewMode must be set before ChangeView, which reads it to choose the tab.
            ViewMode = 1;
            ChangeView();
        }
        if (view == AttackSettingsButton) {
            // Attack tab; ChangeView also re-evaluates its overlap and role rows against the
            // current positions.
            ViewMode = 2;
            ChangeView();
        }
        if (view == PassSettingsButton) {
            // Pass tab; its shift rows are recomputed when it opens.
            ViewMode = 3;
            ChangeView();
        }
        if (view == DefenceSettingsButton) {
            // Defence tab; its side and cover rows are recomputed when it opens.
            ViewMode = 4;
            ChangeView();
        }
    }
}
