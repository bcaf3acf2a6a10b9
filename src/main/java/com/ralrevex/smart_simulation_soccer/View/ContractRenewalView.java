/*
 * Shows the user's squad at the renewal step, lets the user change player contracts one at a time,
 * and then starts the new season. On each resume it opens the database, loads the league data,
 * takes one year off every loaded contract, lowers morale for some player ranks by the value of
 * GetCurrentRank(), and fills the list, point labels and an information dialog. The remaining
 * points are the deposit minus the cost of contract years added beyond the decremented baseline; a
 * negative total blocks the season start. Starting the season runs ReserveNewSeason on a worker
 * thread, whose Handler shows progress and then opens MainMenu. onPause waits for that thread,
 * closes the database and always finishes the activity.
 */
package com.ralrevex.smart_simulation_soccer.View;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.LeagueModePlayersData;
import com.ralrevex.smart_simulation_soccer.Database.DatabaseHelper;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Tool.ViewLoader;
import com.ralrevex.smart_simulation_soccer.View.Dialog.ContractConfirmDialog;
import com.ralrevex.smart_simulation_soccer.View.Dialog.TransProgressDialog;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Activity that receives both list-row taps and the check button's clicks.
 */
public class ContractRenewalView extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener {

	/**
	 * Database helper and handle are opened in onResume and closed and set to null in onPause;
	 * every data read in between goes through them.
	 */
	private DatabaseHelper DbHelper;
	private SQLiteDatabase DbObject;
	/**
	 * Reloaded on each onResume; most methods below dereference it, so they must run after
	 * onResume has set it.
	 */
	private LeagueModePlayersData LeagueModePlayersData;
	/**
	 * Rebuilt on each onResume and set to null in onPause; GetUpdatedContractPoint reads the list
	 * from the database data while it is null.
	 */
	private PlayerContractAdapter PlayerContractAdapter;
	private ViewLoader ViewLoader = new ViewLoader();
	private FrameLayout content;
	/**
	 * The spinner shown while the new-season update runs; the worker's Handler rewrites its
	 * message and dismisses it at the end.
	 */
	private ProgressDialog ProgressDialog;
	private TransProgressDialog TransProgressDialog;
	/**
	 * CheckSetUpDialog holds the current deficit or season-start dialog so a later click can
	 * dismiss it before opening another.
	 */
	private AlertDialog CheckSetUpDialog, ContractInformationDialog;
	/**
	 * Created on the first row tap and reused for later taps; onStop sets it to null so the next
	 * tap builds it again.
	 */
	private ContractConfirmDialog ContractConfirmDialog;
	/**
	 * Kept so onPause can join it before closing the database.
	 */
	private ContractUpdateProcess ContractUpdateProcess;
	/**
	 * Dialog bodies inflated once in onCreate and reused each time their dialogs are shown.
	 */
	private LinearLayout renewalInfo, deficitInfo;

	/**
	 * Converts sp to pixels; scaledDensity includes the user's font scale, so heights follow text
	 * size settings.
	 */
	private float scale(Context cx) {
        return cx.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Pixel height for the position-label cell, picked by the configured character size: 22sp
     * Large, 18sp Small, 20sp otherwise or before the league data is loaded.
     */
    private int RowHeight(Context cx) {
        final float scale;
        if (LeagueModePlayersData != null)
            switch (LeagueModePlayersData.Config.DisplayCharSize) {
                case Large:
                    scale = 22.0f * scale(cx);
                    break;
                case Small:
                    scale = 18.0f * scale(cx);
                    break;
                default:
                    scale = 20.0f * scale(cx);
                    break;
            }
        else
            scale = 20.0f * scale(cx);
        // Example: Small at scaledDensity 1.5 gives 18 × 1.5 = 27.0, plus 0.5 is 27.5, and the int
        // cast truncates to 27; 27.6 would become 28.
        return (int) (scale + 0.5f); /* add 0.5f for rounding  */
    }

	/**
	 * Inflates the screen and both dialog bodies with no parent and sets up single-choice row
	 * taps; data and the adapter are attached later in onResume.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFormat(PixelFormat.RGBA_8888);
		content = (FrameLayout) getLayoutInflater().inflate(R.layout.contract_renewal_view_layout, null);
		renewalInfo = (LinearLayout) getLayoutInflater().inflate(R.layout.renewal_info_layout, null);
		deficitInfo = (LinearLayout) getLayoutInflater().inflate(R.layout.deficit_info_layout, null);
		((ListView) content.findViewById(R.id.contract_list_view)).setScrollingCacheEnabled(false);
        ((ListView) content.findViewById(R.id.contract_list_view)).setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		((ListView) content.findViewById(R.id.contract_list_view)).setOnItemClickListener(this);
		// Only the layout is shown here; the background, text sizes and list contents wait for
		// onResume.
		setContentView(content);
	}

    /**
     * Redraws the rows, so getView recolors them for the new contract values, and recomputes the
     * point labels.
     */
    public void UpdateView () {
        PlayerContractAdapter.notifyDataSetChanged();
        SetTradePoint();
    }

	/**
	 * Writes the deposit and the remaining points as "<label> N pt" text. For example, deposit
	 * 3000 with renewals costing 1000 shows 2000.
	 */
	private void SetTradePoint () {
        Log.v("SetTradePoint", "ok");
		((TextView) content.findViewById(R.id.TradePoint)).setText(getResources().getString(R.string.deposit_point) + " "
                + String.valueOf(LeagueModePlayersData.Config.TradePoint) + "pt");
		((TextView) content.findViewById(R.id.ResultPoint)).setText(getResources().getString(R.string.rest_point) + " "
                + String.valueOf(GetResultPoint()) + "pt");
		// Remaining points color the label: below 0 red, 0 to 999 yellow, 1000 or more white. For
		// example, 2000 shows white and -200 red. Each GetResultPoint call sums the whole squad
		// again.
		if (GetResultPoint() < 0) {
			((TextView) content.findViewById(R.id.ResultPoint)).setTextColor(Color.RED);
		} else if (GetResultPoint() < 1000) {
			((TextView) content.findViewById(R.id.ResultPoint)).setTextColor(Color.YELLOW);
		} else {
			((TextView) content.findViewById(R.id.ResultPoint)).setTextColor(Color.WHITE);
		}
	}

	/**
	 * Sums salary × (current contract − (original contract − 1)) over the squad. Because onResume
	 * has already taken one year off, original − 1 is each player's baseline, so an unchanged
	 * player adds 0.
	 */
	private int GetUpdatedContractPoint () {
		int value = 0;
        List<Player> current;
		// Uses the adapter's list while one is attached and the loaded squad list otherwise; in
		// onResume the adapter list is the same list object as PlayerList.
		if (PlayerContractAdapter != null)
            current = PlayerContractAdapter.GetPlayerContractList();
        else
            current = LeagueModePlayersData.UsersTeamPlayersData.PlayerList;
        // Example: salary 500, original contract 3, so the baseline after the decrement is 2;
        // renewing to 4 gives 500 × (4 − 2) = 1000. A contract below its baseline gives a negative
        // term and lowers the total.
        for (Player player : current)
            value += player.GetPlayerSalary() * (player.PlayerContract - (LeagueModePlayersData.UsersTeamPlayersData.GetOriginalContract(player) - 1));
		return value;
	}

	/**
	 * Deposit minus the renewal cost; it can be negative, which onClick treats as a deficit and
	 * which the worker passes to ReserveNewSeason.
	 */
	public int GetResultPoint () {
		return LeagueModePlayersData.Config.TradePoint - GetUpdatedContractPoint ();
	}

	/**
	 * Applies sp sizes from the configured character size to the header row, the info dialog body
	 * and the deficit dialog body. Large gives 16/10/14, Small 12/6/10, and anything else 14/8/12
	 * for trade, player and stat labels.
	 */
	private void SetTextSize () {
        int sizeTrade, sizePlayer, sizeStat;
        switch (LeagueModePlayersData.Config.DisplayCharSize) {
            case Large:
                sizeTrade = 16;
                sizePlayer = 10;
                sizeStat = 14;
                break;
            case Small:
                sizeTrade = 12;
                sizePlayer = 6;
                sizeStat = 10;
                break;
            default:
                sizeTrade = 14;
                sizePlayer = 8;
                sizeStat = 12;
                break;
        }
		((TextView) content.findViewById(R.id.TradePoint)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTrade);
		((TextView) content.findViewById(R.id.ResultPoint)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTrade);
        ((TextView) content.findViewById(R.id.tvPlayerNumber)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizePlayer);
        ((TextView) content.findViewById(R.id.tvSalary)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizePlayer);
        ((TextView) content.findViewById(R.id.tvCap)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizePlayer);
        ((TextView) content.findViewById(R.id.tvScore)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizePlayer);
        ((TextView) content.findViewById(R.id.tvAssist)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizePlayer);
        ((TextView) content.findViewById(R.id.tvCard)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizePlayer);
        ((TextView) content.findViewById(R.id.tvEnroll)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizePlayer);
        ((TextView) content.findViewById(R.id.tvContract)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizePlayer);
        ((TextView) content.findViewById(R.id.interim_PlayerNumber)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizePlayer);
        ((TextView) content.findViewById(R.id.interim_Salary)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizePlayer);
        ((TextView) content.findViewById(R.id.interim_Cap)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeStat);
        ((TextView) content.findViewById(R.id.interim_Score)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeStat);
        ((TextView) content.findViewById(R.id.interim_Assist)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeStat);
        ((TextView) content.findViewById(R.id.interim_Card)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeStat);
        ((TextView) content.findViewById(R.id.interim_Enroll)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeStat);
        ((TextView) content.findViewById(R.id.interim_Contract)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeStat);
        // contract renewal information
        ((TextView) renewalInfo.findViewById(R.id.white_contract)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTrade);
        ((TextView) renewalInfo.findViewById(R.id.yellow_contract)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTrade);
        ((TextView) renewalInfo.findViewById(R.id.red_contract)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTrade);
        ((TextView) renewalInfo.findViewById(R.id.green_contract)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTrade);
        ((TextView) renewalInfo.findViewById(R.id.gray_contract)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTrade);
        // deficit information
        ((TextView) deficitInfo.findViewById(R.id.tradepoint)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTrade);
        ((TextView) deficitInfo.findViewById(R.id.resultpoint)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTrade);
        ((TextView) deficitInfo.findViewById(R.id.contract_reexamination)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTrade);
        ((TextView) deficitInfo.findViewById(R.id.contract_attention)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTrade);
	}

	/**
	 * A row tap loads that player into the reusable confirm dialog and shows it.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Takes the Player from the adapter by position, so it is the same object held in the
		// squad list.
		Player player = (Player) parent.getAdapter().getItem(position);
		if (ContractConfirmDialog == null)
			ContractConfirmDialog = new ContractConfirmDialog(this, LeagueModePlayersData);
		ContractConfirmDialog.SetPlayerData(player);
		ContractConfirmDialog.show();
	}

	/**
	 * Only the check button reacts; its listener is set in onResume.
	 */
	@Override
	public void onClick(View view) {
        // Compares against the view found in content, so any other view passed here is ignored.
        if (view == content.findViewById(R.id.check_menu)) {
            // No dialog is built while the activity is finishing, which happens once onPause has
            // run.
            if (!isFinishing()) {
                // Closes any earlier check dialog so a repeated press never stacks two.
                if ( CheckSetUpDialog != null)
                    CheckSetUpDialog.dismiss ();
                // With a deficit, the body is filled with the required cost from
                // GetUpdatedContractPoint and the negative remainder, and the season cannot start.
                if (GetResultPoint () < 0 ) {
                    ((TextView) deficitInfo.findViewById(R.id.tradepoint)).setText(getResources().getString(R.string.require) + "pt " + GetUpdatedContractPoint() + "pt");
                    ((TextView) deficitInfo.findViewById(R.id.resultpoint)).setText(getResources().getString(R.string.lack)    + "pt " + GetResultPoint()          + "pt");
                    // The body stays in the last deficit dialog's frame after it closes, so it is
                    // taken out before a new dialog adds it.
                    if (deficitInfo.getParent() != null)
                        ((ViewGroup) deficitInfo.getParent()).removeView(deficitInfo);
                    // The deficit dialog has only OK, so the user has to lower contracts and press
                    // the check again.
                    CheckSetUpDialog = new AlertDialog.Builder(this)
                            .setTitle(R.string.message_deficit)
                            .setView(deficitInfo)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                } else
                    CheckSetUpDialog = new AlertDialog.Builder(this)
                            .setTitle(R.string.message_new_season_start)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                // Choosing OK on the season-start dialog opens the progress
                                // spinner and launches the worker; Cancel only closes the dialog.
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Checked again because the activity may have started
                                    // finishing while the confirm dialog was open.
                                    if (!isFinishing()) {
                                        ProgressDialog = new ProgressDialog(ContractRenewalView.this);
                                        ProgressDialog.setIndeterminate(false);
                                        ProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                        // Back or a tap outside does not close it, so the check
                                        // is not pressed again under the running update.
                                        ProgressDialog.setCancelable(false);
                                        ProgressDialog.setIcon(R.drawable.ball_icon_gray);
                                        ProgressDialog.setTitle(R.string.please_wait);
                                        ProgressDialog.setMessage(getResources().getString(R.string.update_starting));
                                        ProgressDialog.show();
                                        // The worker is created here on the main thread, so its
                                        // Handler field binds to the main looper and its messages
                                        // update the spinner on the UI thread.
                                        ContractUpdateProcess = new ContractUpdateProcess(ContractRenewalView.this);
                                        ContractUpdateProcess.start();
                                    }
                                }
                            })
                            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
            }
        }
	}


	/**
	 * Loads fresh data, ages contracts and morale, then builds the views. The order matters: text
	 * sizes, row heights and the adapter all read LeagueModePlayersData.
	 */
	@Override
	public void onResume() {
		super.onResume();
		Log.v("onResume", "score_sheetView");
		// A new helper and writable handle are opened on each resume, matching their close in
		// onPause.
		DbHelper = new DatabaseHelper(getApplicationContext());
		DbObject = DbHelper.getWritableDatabase();
		TransProgressDialog = new TransProgressDialog(this);
		content.findViewById(R.id.check_menu).setOnClickListener(this);
		// Constructed from the open database; the contract decrement below changes only this
		// in-memory copy.
		LeagueModePlayersData = new LeagueModePlayersData(getApplicationContext(), DbObject);
        // Uses RowHeight now that the character-size setting has been loaded.
        content.findViewById(R.id.space_PlayerNumber).setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, RowHeight(getApplicationContext())));
		// Every player loses one contract year here. Because onPause always finishes the activity,
		// this screen does not resume again to repeat the decrement.
		for (int i = 0; i <LeagueModePlayersData.UsersTeamPlayersData.PlayerList.size(); i++) {
			Player player = LeagueModePlayersData.UsersTeamPlayersData.PlayerList.get(i);
            player.PlayerContract --;
            // Only ranks 3, 4 and 5 can lose morale; other ranks are left unchanged.
            switch (player.PlayerRank) {
                case 3:
                    // Rank 3: a GetCurrentRank() value above 15 multiplies morale by 0.8, so 50
                    // becomes 40.
                    if (LeagueModePlayersData.GetCurrentRank() > 15)
                        player.Morale *= 0.8f;
                    break;
                case 4:
                case 5:
                    // Ranks 4 and 5 outside division 2: above 15 multiplies by 0.8, 11 to 15 by
                    // 0.6 (50 becomes 30), and 10 or below leaves morale alone. In division 2 only
                    // a value below 2 applies, with 0.4.
                    if (LeagueModePlayersData.Config.Division != 2) {
                        if (LeagueModePlayersData.GetCurrentRank() > 15)
                            player.Morale *= 0.8f;
                        else if (LeagueModePlayersData.GetCurrentRank() > 10)
                            player.Morale *= 0.6f;
                    } else
                        if (LeagueModePlayersData.GetCurrentRank() < 2)
                            player.Morale *= 0.4f;
                    break;
            }
		}
		// Must come after the league data is loaded because it reads the character-size setting.
		SetTextSize();
		// The adapter is built after the decrement, so rows and colors show the aged contracts.
		PlayerContractAdapter = new PlayerContractAdapter(getApplicationContext());
        ((ListView) content.findViewById(R.id.contract_list_view)).setAdapter(PlayerContractAdapter);
        ((ListView) content.findViewById(R.id.contract_list_view)).setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		((ListView) content.findViewById(R.id.contract_list_view)).setOnItemClickListener(this);
		// Run after the adapter exists, so the remaining points are computed from the adapter's
		// list.
		SetTradePoint ();
		Configuration config = getResources().getConfiguration();
        // Large orientation backgrounds can throw OutOfMemoryError. The first fallback is a
        // gradient drawable, then a plain color.
        try {
            switch (config.orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    content.setBackgroundResource(R.drawable.background_blue_landscape);
                    break;
                case Configuration.ORIENTATION_PORTRAIT:
                    content.setBackgroundResource(R.drawable.background_blue_portrait);
                    break;
                default:
                    content.setBackgroundResource(R.drawable.background_blue_portrait);
                    break;
            }
        } catch (OutOfMemoryError e) {
            // Second attempt with a lighter gradient drawable instead of the full background
            // image.
            try {
                Drawable drawable = getResources().getDrawable(R.drawable.shape_blue_gradient);
                content.setBackgroundDrawable(drawable);
            } catch (OutOfMemoryError e2) {
                /* Semi-transparent blue fallback background. */
                content.setBackgroundColor(Color.argb(191, 0, 0, 153));
            }
        }
        // Shows the renewal info dialog on every resume; onStop dismisses it if it is still up.
        ContractInformationDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.renewal_contract_info)
                .setView(renewalInfo)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
	}


    /**
     * Runs when the system delivers a rotation to this activity instead of recreating it, and
     * swaps the background with the same out-of-memory fallbacks as onResume.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Checks the orientation of the screen
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Log.d("onConfigurationChanged!", "PORTRAIT");
            try {
                content.setBackgroundResource(R.drawable.background_blue_portrait);
            } catch (OutOfMemoryError e) {
                try {
                    Drawable drawable = getResources().getDrawable(R.drawable.shape_blue_gradient);
                    content.setBackgroundDrawable(drawable);
                } catch (OutOfMemoryError e2) {
                /* Semi-transparent blue fallback background. */
                    content.setBackgroundColor(Color.argb(191, 0, 0, 153));
                }
            }
        } else  {
            Log.d("onConfigurationChanged!", "LANDSCAPE");
            try {
                content.setBackgroundResource(R.drawable.background_blue_landscape);
            } catch (OutOfMemoryError e) {
                try {
                    Drawable drawable = getResources().getDrawable(R.drawable.shape_blue_gradient);
                    content.setBackgroundDrawable(drawable);
                } catch (OutOfMemoryError e2) {
                /* Semi-transparent blue fallback background. */
                    content.setBackgroundColor(Color.argb(191, 0, 0, 153));
                }
            }
        }
    }

	/**
	 * Tears the screen down: drops the adapter, waits for any update, closes the database and
	 * finishes, so leaving the screen always ends it.
	 */
	@Override
	public void onPause() {
		super.onPause();
		Log.v("nPause()", "ContractRenewalView");
		// With the adapter gone, GetUpdatedContractPoint falls back to the squad list until the
		// next resume.
		PlayerContractAdapter = null;
        // A new-season update still running finishes on this database before it is closed.
        try {
            // join blocks the UI thread until ReserveNewSeason returns. The worker's final message
            // then arrives while the activity is finishing and does nothing.
            if (ContractUpdateProcess != null)
                ContractUpdateProcess.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Closed only after the join, so the worker never sees the handle closed mid-update.
        if (DbHelper != null) {
            DbHelper.close();
            DbHelper = null;
        }
        if (DbObject != null) {
            DbObject.close();
            DbObject = null;
        }
        // Asks for a collection and logs heap use after the database objects are released.
        Runtime rt = Runtime.getRuntime();
        rt.gc();
        Log.v("memory free / total", "value = " + rt.freeMemory() + " / " + rt.totalMemory());
		// Finishing in onPause means the activity is not resumed again and does not reapply the
		// decrement and morale changes.
		finish();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	/**
	 * Dismisses every dialog still showing, including the confirm dialog's inner update dialog,
	 * before the window goes away.
	 */
	@Override
	public void onStop() {
		super.onStop();
        if (ProgressDialog != null && ProgressDialog.isShowing())
            ProgressDialog.dismiss();
        if (ContractConfirmDialog != null) {
            if (ContractConfirmDialog.isShowing())
                ContractConfirmDialog.dismiss();
            if (ContractConfirmDialog.ContractUpdateDialog != null && ContractConfirmDialog.ContractUpdateDialog.isShowing())
                ContractConfirmDialog.ContractUpdateDialog.dismiss();
            // The confirm dialog is dropped so the next row tap builds a new one with the current
            // league data.
            ContractConfirmDialog.ContractUpdateDialog = null;
            ContractConfirmDialog = null;
        }
        if (TransProgressDialog != null && TransProgressDialog.isShowing())
		    TransProgressDialog.dismiss();
		if (ContractInformationDialog != null && ContractInformationDialog.isShowing())
			ContractInformationDialog.dismiss();
		if (CheckSetUpDialog != null && CheckSetUpDialog.isShowing())
			CheckSetUpDialog.dismiss();
	}

	/**
	 * List adapter over the squad list; it owns no copy, so changes to Player objects appear on
	 * the next redraw.
	 */
	private class PlayerContractAdapter extends BaseAdapter {
		private Context Context;
		private LayoutInflater layoutinflater;
		private List<Player> PlayerContractList;

		/**
		 * Must be built after LeagueModePlayersData is loaded because it grabs the squad list at
		 * construction.
		 */
		private PlayerContractAdapter(Context context) {
			Context = context;
			// Same list object as UsersTeamPlayersData.PlayerList, not a copy.
			PlayerContractList = LeagueModePlayersData.UsersTeamPlayersData.PlayerList;
			layoutinflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

        /**
         * Read by GetUpdatedContractPoint so the cost is computed from the list being displayed.
         */
        protected List<Player> GetPlayerContractList () {
            return PlayerContractList;
        }

		@Override
		public int getCount() {
			return PlayerContractList.size();
		}

		@Override
		public Object getItem(int position) {
			return PlayerContractList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Rows have no stable ids, so the position stands in as the id.
			return position;
		}

		/**
		 * Inflates a row only when no recycled view is given, then always recolors and refills it,
		 * because a recycled row keeps the last player's colors and text.
		 */
		@Override
		public View getView(int pos, View view, ViewGroup parent) {
			Player player = (Player) getItem(pos);
            int sizeNumber, sizePlayer, sizeStat;
			// Sizes and row height are set only on a new view; recycled rows already carry them.
			if (view == null) {
				view = layoutinflater.inflate(R.layout.contract_update_player_holder, null);
                view.findViewById(R.id.space_PlayerNumber).setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, RowHeight(getApplicationContext())));
                // Large 10/18/14, Small 6/14/10, otherwise 8/16/12 for number, name and stat text.
                switch (LeagueModePlayersData.Config.DisplayCharSize) {
                    case Large:
                        sizeNumber = 10;
                        sizePlayer = 18;
                        sizeStat = 14;
                        break;
                    case Small:
                        sizeNumber = 6;
                        sizePlayer = 14;
                        sizeStat = 10;
                        break;
                    default:
                        sizeNumber = 8;
                        sizePlayer = 16;
                        sizeStat = 12;
                        break;
                }
                ((TextView) view.findViewById(R.id.tvPlayerNumber)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeNumber);
                ((TextView) view.findViewById(R.id.tvPlayerName)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizePlayer);
                ((TextView) view.findViewById(R.id.tvSalary)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeNumber);
                ((TextView) view.findViewById(R.id.tvCap)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeStat);
                ((TextView) view.findViewById(R.id.tvScore)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeStat);
                ((TextView) view.findViewById(R.id.tvAssist)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeStat);
                ((TextView) view.findViewById(R.id.tvCard)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeStat);
                ((TextView) view.findViewById(R.id.tvEnroll)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeStat);
                ((TextView) view.findViewById(R.id.tvContract)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeStat);
                ((TextView) view.findViewById(R.id.interim_PlayerNumber)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeNumber);
                ((TextView) view.findViewById(R.id.interim_PlayerName)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizePlayer);
                ((TextView) view.findViewById(R.id.interim_Salary)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeNumber);
                ((TextView) view.findViewById(R.id.interim_Cap)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeStat);
                ((TextView) view.findViewById(R.id.interim_Score)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeStat);
                ((TextView) view.findViewById(R.id.interim_Assist)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeStat);
                ((TextView) view.findViewById(R.id.interim_Card)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeStat);
                ((TextView) view.findViewById(R.id.interim_Enroll)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeStat);
                ((TextView) view.findViewById(R.id.interim_Contract)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeStat);
                ((TextView) view.findViewById(R.id.interim_Salary2)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeNumber);
                ((TextView) view.findViewById(R.id.interim_Cap2)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeNumber);
                ((TextView) view.findViewById(R.id.interim_Score2)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeNumber);
                ((TextView) view.findViewById(R.id.interim_Assist2)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeNumber);
                ((TextView) view.findViewById(R.id.interim_Card2)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeNumber);
                ((TextView) view.findViewById(R.id.interim_Enroll2)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeNumber);
                ((TextView) view.findViewById(R.id.interim_Contract2)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeNumber);
			}
            // Colors are checked in order and the first match wins: contract below 1 red, exactly
            // 1 yellow, changed from the baseline green, near the end of career gray, otherwise
            // white. For example, contract 1 with baseline 1 is yellow, and contract 3 with
            // baseline 1 is green.
            if (player.PlayerContract < 1) {
                ((TextView) view.findViewById(R.id.tvPlayerName)).setTextColor(Color.RED);
                ((TextView) view.findViewById(R.id.tvSalary)).setTextColor(Color.RED);
                ((TextView) view.findViewById(R.id.tvCap)).setTextColor(Color.RED);
                ((TextView) view.findViewById(R.id.tvScore)).setTextColor(Color.RED);
                ((TextView) view.findViewById(R.id.tvAssist)).setTextColor(Color.RED);
                ((TextView) view.findViewById(R.id.tvCard)).setTextColor(Color.RED);
                ((TextView) view.findViewById(R.id.tvEnroll)).setTextColor(Color.RED);
                ((TextView) view.findViewById(R.id.tvContract)).setTextColor(Color.RED);
            } else if (player.PlayerContract < 2) {
				((TextView) view.findViewById(R.id.tvPlayerName)).setTextColor(Color.YELLOW);
				((TextView) view.findViewById(R.id.tvSalary)).setTextColor(Color.YELLOW);
				((TextView) view.findViewById(R.id.tvCap)).setTextColor(Color.YELLOW);
				((TextView) view.findViewById(R.id.tvScore)).setTextColor(Color.YELLOW);
				((TextView) view.findViewById(R.id.tvAssist)).setTextColor(Color.YELLOW);
				((TextView) view.findViewById(R.id.tvCard)).setTextColor(Color.YELLOW);
				((TextView) view.findViewById(R.id.tvEnroll)).setTextColor(Color.YELLOW);
				((TextView) view.findViewById(R.id.tvContract)).setTextColor(Color.YELLOW);
			} else if (player.PlayerContract != LeagueModePlayersData.UsersTeamPlayersData.GetOriginalContract(player) - 1) {
				((TextView) view.findViewById(R.id.tvPlayerName)).setTextColor(Color.GREEN);
				((TextView) view.findViewById(R.id.tvSalary)).setTextColor(Color.GREEN);
				((TextView) view.findViewById(R.id.tvCap)).setTextColor(Color.GREEN);
				((TextView) view.findViewById(R.id.tvScore)).setTextColor(Color.GREEN);
				((TextView) view.findViewById(R.id.tvAssist)).setTextColor(Color.GREEN);
				((TextView) view.findViewById(R.id.tvCard)).setTextColor(Color.GREEN);
				((TextView) view.findViewById(R.id.tvEnroll)).setTextColor(Color.GREEN);
				((TextView) view.findViewById(R.id.tvContract)).setTextColor(Color.GREEN);
			} else if (player.PlayerEnroll > player.GetMaxCareer() - 2) {
				((TextView) view.findViewById(R.id.tvPlayerName)).setTextColor(Color.GRAY);
				((TextView) view.findViewById(R.id.tvSalary)).setTextColor(Color.GRAY);
				((TextView) view.findViewById(R.id.tvCap)).setTextColor(Color.GRAY);
				((TextView) view.findViewById(R.id.tvScore)).setTextColor(Color.GRAY);
				((TextView) view.findViewById(R.id.tvAssist)).setTextColor(Color.GRAY);
				((TextView) view.findViewById(R.id.tvCard)).setTextColor(Color.GRAY);
				((TextView) view.findViewById(R.id.tvEnroll)).setTextColor(Color.GRAY);
				((TextView) view.findViewById(R.id.tvContract)).setTextColor(Color.GRAY);
			} else {
				((TextView) view.findViewById(R.id.tvPlayerName)).setTextColor(Color.WHITE);
				((TextView) view.findViewById(R.id.tvSalary)).setTextColor(Color.WHITE);
				((TextView) view.findViewById(R.id.tvCap)).setTextColor(Color.WHITE);
				((TextView) view.findViewById(R.id.tvScore)).setTextColor(Color.WHITE);
				((TextView) view.findViewById(R.id.tvAssist)).setTextColor(Color.WHITE);
				((TextView) view.findViewById(R.id.tvCard)).setTextColor(Color.WHITE);
				((TextView) view.findViewById(R.id.tvEnroll)).setTextColor(Color.WHITE);
				((TextView) view.findViewById(R.id.tvContract)).setTextColor(Color.WHITE);
			}
            // The position label is drawn into the same cell whose height RowHeight set.
            ViewLoader.SetPosLabel(view.findViewById(R.id.space_PlayerNumber), player.GetDefaultPosition());
			((TextView) view.findViewById(R.id.tvPlayerNumber)).setText(String.valueOf(player.PlayerNumber));
			((TextView) view.findViewById(R.id.tvPlayerName)).setText(player.DisplayName);
			((TextView) view.findViewById(R.id.tvSalary)).setText(String.valueOf(player.GetPlayerSalary()));
			((TextView) view.findViewById(R.id.tvCap)).setText(String.valueOf(player.GetSeasonCap()));
			((TextView) view.findViewById(R.id.tvScore)).setText(String.valueOf(player.GetSeasonScore()));
			((TextView) view.findViewById(R.id.tvAssist)).setText(String.valueOf(player.GetSeasonAssist()));
			((TextView) view.findViewById(R.id.tvCard)).setText(String.valueOf(player.GetSeasonCard()));
			((TextView) view.findViewById(R.id.tvEnroll)).setText(String.valueOf(player.PlayerEnroll));
			((TextView) view.findViewById(R.id.tvContract)).setText(String.valueOf(player.PlayerContract));
			return view;
		}

	}

    /**
     * Background worker for the new-season update; it holds the activity only weakly so its
     * Handler can skip messages once the context is gone.
     */
    private class ContractUpdateProcess extends Thread {
        /**
         * If the context has been collected, handleMessage returns without touching any dialog.
         */
        private final WeakReference<Context> mContext;

        private ContractUpdateProcess(Context cx) {
            mContext = new WeakReference<Context>(cx);
        }

        @Override
        public void run() {
            try {
                // Runs off the UI thread and passes the handler so ReserveNewSeason can post
                // progress; the remaining points are computed here on the worker thread.
                LeagueModePlayersData.ReserveNewSeason(ContractUpdateHandler, GetResultPoint());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Message 0 is sent after the update even when an exception was caught, so the default
            // branch always gets a chance to leave the screen.
            ContractUpdateHandler.sendEmptyMessage(0);
        }

        /**
         * Built with the no-argument constructor while the thread object is created on the main
         * thread, so messages run on the UI thread and can touch views.
         */
        private final Handler ContractUpdateHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                Log.v("msg", "value = " + msg);
                // Returns early if the weakly held context has been collected, so a late message
                // after teardown does nothing.
                Context cx = mContext.get();
                if (cx == null) {
                    return;
                }
                Log.v("msg.what", String.valueOf(msg.what));
                switch (msg.what) {
                    // Codes 1, 2, 3, 5 and 0x0e carry a Bundle whose two ints fill a progress
                    // string; codes 6 and 7 show fixed text.
                    case 0x01:
                        Bundle contractProgress = msg.getData();
                        ProgressDialog.setMessage(getResources().getString(R.string.update_players_contract,
                                contractProgress.getInt("PlayerNumber"),
                                contractProgress.getInt("TeamPlayerAmount")));
                        break;
                    case 0x02:
                        Bundle leaguePlayerProgress = msg.getData();
                        ProgressDialog.setMessage(getResources().getString(R.string.update_league_player_data,
                                leaguePlayerProgress.getInt("PlayerNumber"),
                                leaguePlayerProgress.getInt("LeaguePlayerAmount")));
                        break;
                    case 0x03:
                        Bundle teamProgress = msg.getData();
                        ProgressDialog.setMessage(getResources().getString(R.string.update_team_point_data,
                                teamProgress.getInt("TeamNumber"),
                                teamProgress.getInt("TeamAmount")));
                        break;
                    case 0x05:
                        Bundle matchReportProgress = msg.getData();
                        ProgressDialog.setMessage(getResources().getString(R.string.initializing_match_report,
                                matchReportProgress.getInt("WeekNumber"),
                                matchReportProgress.getInt("WeekAmount")));
                        break;
                    case 0x06:
                        ProgressDialog.setMessage(getResources().getString(R.string.update_game_data));
                        break;
                    case 0x07:
                        ProgressDialog.setMessage(getResources().getString(R.string.season_data_updated));
                        break;
                    case 0x0e:
                        Bundle scheduleProgress = msg.getData();
                        ProgressDialog.setMessage(getResources().getString(R.string.update_year_schedule_data,
                                scheduleProgress.getInt("WeekNumber"),
                                scheduleProgress.getInt("WeekAmount")));
                        break;
                    // Any other code, including the 0 sent when run ends, closes the spinner and
                    // moves to the main menu.
                    default:
                        try {
                            // Skipped once the activity is finishing, for example after onPause
                            // joined the worker, so no navigation happens then.
                            if (!isFinishing()) {
                                if (ProgressDialog != null && ProgressDialog.isShowing())
                                    ProgressDialog.dismiss();
                                // Shows the transition overlay while MainMenu is being started.
                                if (TransProgressDialog != null)
                                    TransProgressDialog.show();
                                Intent intent = new Intent(getApplicationContext(), MainMenu.class);
                                // CLEAR_TOP removes activities above an existing MainMenu in the
                                // task instead of stacking another copy.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                // Closes this screen so back navigation does not return to the
                                // renewal step.
                                finish();
                                // Called right after finish so the fade animations apply to this
                                // transition.
                                overridePendingTransition(R.anim.alpha_close_enter, R.anim.alpha_close_exit);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                }
            }
        };

    }
}
