/*
 * Shows one player's score sheet in a dialog, with buttons that open a status view and a name and
 * nationality editor. SetPlayerData must be called before either button is used, because both
 * handlers pass on the stored Player. Each sub-dialog is created on first press and then reused
 * for later players.
 */
package com.ralrevex.smart_simulation_soccer.View.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PixelFormat;
import android.view.View;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.GameConfig;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.View.ExtendView.PlayerScoreSheetView;

public class PlayerInfoDialog extends AlertDialog {
    private SQLiteDatabase DbObject;
    private Context Context;
    private Player Player;
    private Activity ParentActivity;
    private PlayerScoreSheetView PlayerScoreSheetView;
    private PlayerStatusDialog PlayerStatusDialog;
    private PlayerNameEditorDialog PlayerNameEditorDialog;
    private GameConfig GameConfig;

    public PlayerInfoDialog(Context context, SQLiteDatabase db, Activity activity, TeamInfoDialog teamInfo, GameConfig gameConfig)
    {
        super(context, R.style.TransAlertDialog);
        this.getWindow().setFormat(PixelFormat.RGBA_8888);
        this.Context = context;
        this.DbObject = db;
        this.ParentActivity = activity;
        this.GameConfig = gameConfig;

        this.PlayerScoreSheetView = new PlayerScoreSheetView(this.Context);
        // GONE removes the cup, championship, spacer and career rows from layout entirely, so they
        // leave no blank space in this shorter sheet.
        this.PlayerScoreSheetView.findViewById(R.id.cupRow).setVisibility(View.GONE);
        this.PlayerScoreSheetView.findViewById(R.id.championshipRow).setVisibility(View.GONE);
        this.PlayerScoreSheetView.findViewById(R.id.spaceRow).setVisibility(View.GONE);
        this.PlayerScoreSheetView.findViewById(R.id.careerRow).setVisibility(View.GONE);
        this.setView(this.PlayerScoreSheetView);
        this.setButton(BUTTON_POSITIVE, this.Context.getResources().getString(R.string.check_status), new OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Created with ParentActivity as its context, not the Context field, and kept for
                // later presses.
                if(PlayerStatusDialog == null)
                {
                    PlayerStatusDialog = new PlayerStatusDialog(ParentActivity, GameConfig);
                }

                // Refreshed on every press so it reflects the current Player; this dialog always
                // asks for league-match status.
                PlayerStatusDialog.SetStatus(GameConfig, MatchData.MatchScheduleType.LeagueMatch, Player);
                PlayerStatusDialog.show();
            }

        });

        this.setButton(BUTTON_NEUTRAL, this.Context.getResources().getString(R.string.change_name), new OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(PlayerNameEditorDialog == null)
                {
                    // ParentActivity is passed both as context and as activity; the editor uses
                    // the activity to refresh the hosting screen's list after an edit.
                    PlayerNameEditorDialog = new PlayerNameEditorDialog(ParentActivity, DbObject, ParentActivity);
                }

                PlayerNameEditorDialog.SetPlayerData(Player);
                PlayerNameEditorDialog.show();
            }

        });

        this.setButton(BUTTON_NEGATIVE, this.Context.getResources().getString(R.string.cancel), new OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }

        });
    }

    /**
     * Stores the player for the button handlers and renders it into the score sheet.
     */
    public void SetPlayerData(Player player)
    {
        this.Player = player;
        this.PlayerScoreSheetView.SetPlayerData(player);
    }
}
