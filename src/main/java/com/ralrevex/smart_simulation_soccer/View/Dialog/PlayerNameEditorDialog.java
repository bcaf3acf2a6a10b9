/*
 * Edits a player's display name and nationality, writes changes to the database through the Player
 * entity, then refreshes the hosting screen. SetPlayerData must be called before show: it stores
 * the player the OK and Defaults handlers read, and it pre-fills the name field and spinner. OK
 * writes only the fields that differ from the stored values; Defaults resets both through the
 * entity. Both handlers then refresh the parent's adapter if it is a ScoreSheetView or
 * ScheduleView.
 */
package com.ralrevex.smart_simulation_soccer.View.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PixelFormat;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Tool.TextLoader;
import com.ralrevex.smart_simulation_soccer.View.ScheduleView;
import com.ralrevex.smart_simulation_soccer.View.ScoreSheetView;

public class PlayerNameEditorDialog extends AlertDialog {
    private SQLiteDatabase DbObject;
    private Context Context;
    private Player Player;
    private EditText NameInput;
    private Spinner NationalitySpinner;
    private Activity ParentActivity;
    private TextLoader TextLoader = new TextLoader();

    public PlayerNameEditorDialog(Context context, SQLiteDatabase db, Activity activity)
    {
        super(context, R.style.TransAlertDialog);
        this.getWindow().setFormat(PixelFormat.RGBA_8888);
        this.Context = context;
        this.DbObject = db;
        this.ParentActivity = activity;

        LinearLayout editorLayout = (LinearLayout)this.getLayoutInflater().inflate(R.layout.player_editor_layout, null);
        this.NameInput = editorLayout.findViewById(R.id.playername);

        this.NationalitySpinner = editorLayout.findViewById(R.id.nationalitySpinner);
        // Spinner entries come from nationality_array, but selections are read and set by position
        // through TextLoader. The array order and TextLoader's index mapping must therefore match.
        this.NationalitySpinner.setAdapter(new ArrayAdapter<>(this.Context, R.layout.edit_spinner_layout, this.Context.getResources().getStringArray(R.array.nationality_array)));

        this.setView(editorLayout);
        this.setTitle(R.string.change_name);
        this.setButton(BUTTON_POSITIVE, this.Context.getResources().getString(R.string.ok), new OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog closes first; the database writes and list refresh run after it is
                // gone.
                dialog.dismiss();
                // Trimmed text is compared, so "Ken " against a stored "Ken" counts as unchanged
                // and writes nothing.
                if(!Player.DisplayName.equals(NameInput.getText().toString().trim()))
                {
                    Player.DisplayName = NameInput.getText().toString().trim();
                    Player.UpdatePlayerName(DbObject);
                }

                // Compares display strings. The selected position is mapped to its database
                // string, that is mapped to a display string, and the result is compared with
                // DisplayNationality. Nothing is written when they match.
                if(!Player.DisplayNationality.equals(TextLoader.GetDisplayNationalityString(Context, TextLoader.GetNationalityDatabaseString(NationalitySpinner.getSelectedItemPosition()))))
                {
                    // The edited database string is set before DisplayNationality is recomputed
                    // from GetNationalityString.
                    Player.EditedNationalityString = TextLoader.GetNationalityDatabaseString(NationalitySpinner.getSelectedItemPosition());
                    Player.DisplayNationality = TextLoader.GetDisplayNationalityString(Context, Player.GetNationalityString());
                    Player.UpdatePlayerNationality(DbObject);
                }

                Log.v("Activity", "value = " + ParentActivity.getLocalClassName());
                // Both checks are independent. ScoreSheetView reloads its player list;
                // ScheduleView gets the player's id and new name to update its ranking row.
                if(ParentActivity instanceof ScoreSheetView) {
                    ((ScoreSheetView)ParentActivity).UpdatePlayerInfoAdapter();
                }
                if(ParentActivity instanceof ScheduleView) {
                    ((ScheduleView)ParentActivity).UpdateRankingListAdapter(Player.DatabaseId, Player.DisplayName);
                }
            }

        });

        this.setButton(BUTTON_NEUTRAL, this.Context.getResources().getString(R.string.cancel), new OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }

        });

        // The negative slot restores the default name and nationality.
        this.setButton(BUTTON_NEGATIVE, this.Context.getResources().getString(R.string.defaults), new OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The entity resets both values. The same parent refresh as OK follows, using the
                // name left in Player.DisplayName.
                Player.ResetPlayerNameAndNationality(DbObject, Context);
                Log.v("Activity", "value = " + ParentActivity.getLocalClassName());
                if(ParentActivity instanceof ScoreSheetView) {
                    ((ScoreSheetView)ParentActivity).UpdatePlayerInfoAdapter();
                }
                if(ParentActivity instanceof ScheduleView) {
                    ((ScheduleView)ParentActivity).UpdateRankingListAdapter(Player.DatabaseId, Player.DisplayName);
                }
            }

        });
    }

    public void SetPlayerData(Player player)
    {
        this.Player = player;
        this.NameInput.setText(player.DisplayName);
        // The prompt shows the current display nationality. The selection comes from the player's
        // nationality string mapped to a spinner index by TextLoader.
        this.NationalitySpinner.setPrompt(this.Player.DisplayNationality);
        this.NationalitySpinner.setSelection(this.TextLoader.GetNationalityIndex(this.Player.GetNationalityString()));
    }
}
