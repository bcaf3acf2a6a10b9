/*
 * Drives the transfer-trade screen of league mode, where the user swaps one squad player for one
 * scouted candidate by drag and drop. onCreate builds the fixed views: the position icons, the
 * eleven mini-player markers and the two dialog layouts. onResume then opens the database, loads
 * the league data, wires listeners and fills the labels. A touch-move on a label starts a drag and
 * records it in DragPlayerView; MemberDragListener records the drop target in DropPlayerView and
 * calls MemberTrade once one side is a squad label and the other a candidate label. MemberTrade
 * runs a two-step dialog (trade, then contract length) before TradeMemberProcess is applied and
 * the labels are refreshed. onPause releases the drawables and database, and onStop dismisses
 * every dialog and finishes the activity.
 */
package com.ralrevex.smart_simulation_soccer.View;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.DragAndDropPermissions;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.DragShadowBuilder;
import android.view.View.OnClickListener;
import android.view.View.OnDragListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TableLayout;
import android.widget.TextView;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.LeagueModePlayersData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData;
import com.ralrevex.smart_simulation_soccer.Database.DatabaseHelper;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Tool.ViewCleaner;
import com.ralrevex.smart_simulation_soccer.Tool.ViewLoader;
import com.ralrevex.smart_simulation_soccer.View.Dialog.PlayerStatusDialog;
import com.ralrevex.smart_simulation_soccer.View.Dialog.TransProgressDialog;
import com.ralrevex.smart_simulation_soccer.View.ExtendView.InfoToast;
import com.ralrevex.smart_simulation_soccer.View.ExtendView.PlayerLabelView;
import com.ralrevex.smart_simulation_soccer.View.ExtendView.PlayerPropView;

public class TradeView extends Activity implements OnTouchListener, OnClickListener {
	/**
	 * Border drawables for idle, touched and hovered-drop states; loaded in onResume and set to
	 * null in onPause, so they are valid only while the activity is resumed.
	 */
	private Drawable normalShape, focusShape, enterShape;

	private FrameLayout content;
	private TableLayout TradeLayout;
	private LinearLayout ContractLayout;
	private PlayerPropView PlayerPropView;

	private TransProgressDialog TransProgressDialog;
	private ProgressDialog ProgressDialog;
	private AlertDialog AlertDialog, TradeDecisionDialog;
	private PlayerStatusDialog PlayerStatusDialog;

	private InfoToast InfoToast;

	private DatabaseHelper DbHelper;
	private SQLiteDatabase DbObject;
	private LeagueModePlayersData LeagueModePlayersData;

	/**
	 * One overlay icon per playable position, stacked in position_check_area; PropCheck shows
	 * those matching a player's position flags and PropClear hides them all.
	 */
	private ImageView gkView_m, swView_m, cbView_m, rbView_m, lbView_m, dmView_m, rwbView_m, lwbView_m, cmView_m,
			rmView_m, lmView_m, amView_m, stView_m, rwgView_m, lwgView_m, cfView_m;
	/**
	 * One marker per line-up slot, placed on the pitch from the first eleven PlayerList entries
	 * and looked up by Player Id minus one in GetMiniPlayer.
	 */
	private ImageView[] mini_player = new ImageView[11];

	/**
	 * Source and target of the current drag; set in onTouch and on ACTION_DROP, and cleared on
	 * ACTION_DRAG_ENDED, onResume and onPause.
	 */
	private PlayerLabelView DragPlayerView, DropPlayerView;
	/**
	 * Captured in MemberTrade and read later by the dialog button callbacks, so the callbacks
	 * always act on the pair from the most recent MemberTrade call.
	 */
	private Player InPlayer, OutPlayer;

	private ViewLoader ViewLoader = new ViewLoader();

	/**
	 * Maps a squad index 0 to 24 to its label view in the squad list, so index i shows PlayerList
	 * entry i.
	 */
	private PlayerLabelView GetPlayerView(int id) {
		switch (id) {
			case 0:
				return (PlayerLabelView) content.findViewById(R.id.memberView1);
			case 1:
				return (PlayerLabelView) content.findViewById(R.id.memberView2);
			case 2:
				return (PlayerLabelView) content.findViewById(R.id.memberView3);
			case 3:
				return (PlayerLabelView) content.findViewById(R.id.memberView4);
			case 4:
				return (PlayerLabelView) content.findViewById(R.id.memberView5);
			case 5:
				return (PlayerLabelView) content.findViewById(R.id.memberView6);
			case 6:
				return (PlayerLabelView) content.findViewById(R.id.memberView7);
			case 7:
				return (PlayerLabelView) content.findViewById(R.id.memberView8);
			case 8:
				return (PlayerLabelView) content.findViewById(R.id.memberView9);
			case 9:
				return (PlayerLabelView) content.findViewById(R.id.memberView10);
			case 10:
				return (PlayerLabelView) content.findViewById(R.id.memberView11);
			case 11:
				return (PlayerLabelView) content.findViewById(R.id.memberView12);
			case 12:
				return (PlayerLabelView) content.findViewById(R.id.memberView13);
			case 13:
				return (PlayerLabelView) content.findViewById(R.id.memberView14);
			case 14:
				return (PlayerLabelView) content.findViewById(R.id.memberView15);
			case 15:
				return (PlayerLabelView) content.findViewById(R.id.memberView16);
			case 16:
				return (PlayerLabelView) content.findViewById(R.id.memberView17);
			case 17:
				return (PlayerLabelView) content.findViewById(R.id.memberView18);
			case 18:
				return (PlayerLabelView) content.findViewById(R.id.memberView19);
			case 19:
				return (PlayerLabelView) content.findViewById(R.id.memberView20);
			case 20:
				return (PlayerLabelView) content.findViewById(R.id.memberView21);
			case 21:
				return (PlayerLabelView) content.findViewById(R.id.memberView22);
			case 22:
				return (PlayerLabelView) content.findViewById(R.id.memberView23);
			case 23:
				return (PlayerLabelView) content.findViewById(R.id.memberView24);
			case 24:
				return (PlayerLabelView) content.findViewById(R.id.memberView25);
		}

		// Any index outside 0 to 24 falls back to the first squad label instead of returning null.
		return (PlayerLabelView) content.findViewById(R.id.memberView1);
	}

	/**
	 * Maps a candidate index 0 to 10 to its label, matching ScoutedPlayerList entry i;
	 * out-of-range indices fall back to the first candidate label.
	 */
	private PlayerLabelView GetTradeCandidateView(int id) {
		switch (id) {
			case 0:
				return (PlayerLabelView) content.findViewById(R.id.tradeCandidateView1);
			case 1:
				return (PlayerLabelView) content.findViewById(R.id.tradeCandidateView2);
			case 2:
				return (PlayerLabelView) content.findViewById(R.id.tradeCandidateView3);
			case 3:
				return (PlayerLabelView) content.findViewById(R.id.tradeCandidateView4);
			case 4:
				return (PlayerLabelView) content.findViewById(R.id.tradeCandidateView5);
			case 5:
				return (PlayerLabelView) content.findViewById(R.id.tradeCandidateView6);
			case 6:
				return (PlayerLabelView) content.findViewById(R.id.tradeCandidateView7);
			case 7:
				return (PlayerLabelView) content.findViewById(R.id.tradeCandidateView8);
			case 8:
				return (PlayerLabelView) content.findViewById(R.id.tradeCandidateView9);
			case 9:
				return (PlayerLabelView) content.findViewById(R.id.tradeCandidateView10);
			case 10:
				return (PlayerLabelView) content.findViewById(R.id.tradeCandidateView11);
		}

		return (PlayerLabelView) content.findViewById(R.id.tradeCandidateView1);
	}

	/**
	 * True when the view is one of the 25 squad labels, line-up or substitute; used to identify
	 * the outgoing side of a trade.
	 */
	private boolean IsUserSquadMemberView(PlayerLabelView view) {
		if (view != null) {
			// The non-short-circuit | evaluates all 25 lookups before the result is tested.
			boolean b = view.equals(content.findViewById(R.id.memberView1)) |
					view.equals(content.findViewById(R.id.memberView2)) | view
					.equals(content.findViewById(R.id.memberView3)) | view
					.equals(content.findViewById(R.id.memberView4)) | view
					.equals(content.findViewById(R.id.memberView5)) | view
					.equals(content.findViewById(R.id.memberView6)) | view
					.equals(content.findViewById(R.id.memberView7)) | view
					.equals(content.findViewById(R.id.memberView8)) | view
					.equals(content.findViewById(R.id.memberView9)) | view
					.equals(content.findViewById(R.id.memberView10)) | view
					.equals(content.findViewById(R.id.memberView11)) | view
					.equals(content.findViewById(R.id.memberView12)) | view
					.equals(content.findViewById(R.id.memberView13)) | view
					.equals(content.findViewById(R.id.memberView14)) | view
					.equals(content.findViewById(R.id.memberView15)) | view
					.equals(content.findViewById(R.id.memberView16)) | view
					.equals(content.findViewById(R.id.memberView17)) | view
					.equals(content.findViewById(R.id.memberView18)) | view
					.equals(content.findViewById(R.id.memberView19)) | view
					.equals(content.findViewById(R.id.memberView20)) | view
					.equals(content.findViewById(R.id.memberView21)) | view
					.equals(content.findViewById(R.id.memberView22)) | view
					.equals(content.findViewById(R.id.memberView23)) | view
					.equals(content.findViewById(R.id.memberView24)) | view
					.equals(content.findViewById(R.id.memberView25));

			if (b) return true;
		}

		return false;
	}

	/**
	 * Checks only the first eleven squad labels, which are the line-up slots that own a
	 * mini-player marker; it also returns false once the activity is finishing or content is
	 * missing.
	 */
	private boolean IsUserLineUpMemberView(PlayerLabelView view) {
		if (view != null && content != null && !isFinishing()) {
			boolean b = view.equals(content.findViewById(R.id.memberView1)) |
					view.equals(content.findViewById(R.id.memberView2)) | view
					.equals(content.findViewById(R.id.memberView3)) | view
					.equals(content.findViewById(R.id.memberView4)) | view
					.equals(content.findViewById(R.id.memberView5)) | view
					.equals(content.findViewById(R.id.memberView6)) | view
					.equals(content.findViewById(R.id.memberView7)) | view
					.equals(content.findViewById(R.id.memberView8)) | view
					.equals(content.findViewById(R.id.memberView9)) | view
					.equals(content.findViewById(R.id.memberView10)) | view
					.equals(content.findViewById(R.id.memberView11));

			if (b) return true;
		}

		return false;
	}

	/**
	 * True when the view is one of the eleven scouted-candidate labels, the incoming side of a
	 * trade.
	 */
	private boolean IsTradeCandidateView(PlayerLabelView view) {
		if (view != null) {
			boolean b = view.equals(content.findViewById(R.id.tradeCandidateView1)) |
					view.equals(content.findViewById(R.id.tradeCandidateView2)) | view
					.equals(content.findViewById(R.id.tradeCandidateView3)) | view
					.equals(content.findViewById(R.id.tradeCandidateView4)) | view
					.equals(content.findViewById(R.id.tradeCandidateView5)) | view
					.equals(content.findViewById(R.id.tradeCandidateView6)) | view
					.equals(content.findViewById(R.id.tradeCandidateView7)) | view
					.equals(content.findViewById(R.id.tradeCandidateView8)) | view
					.equals(content.findViewById(R.id.tradeCandidateView9)) | view
					.equals(content.findViewById(R.id.tradeCandidateView10)) | view
					.equals(content.findViewById(R.id.tradeCandidateView11));

			if (b) return true;
		}

		return false;
	}

	/**
	 * Returns the candidate player from whichever end of the drag is a candidate label, checking
	 * the dragged view first; null unless both ends are set. Example: dragging candidate 3 onto
	 * squad label 7 returns candidate 3's player, and so does dragging squad 7 onto candidate 3.
	 */
	private Player GetInPlayer () {
		if (DragPlayerView != null && DropPlayerView != null) {
			if (IsTradeCandidateView(DragPlayerView)) return DragPlayerView.GetPlayer();
			if (IsTradeCandidateView(DropPlayerView)) return DropPlayerView.GetPlayer();
		}

		return null;
	}

	/**
	 * Mirror of GetInPlayer for the squad side. Dropping a squad label onto another squad label
	 * yields an out player but no in player, so no trade starts.
	 */
	private Player GetOutPlayer () {
		if (DragPlayerView != null && DropPlayerView != null) {
			if (IsUserSquadMemberView(DragPlayerView)) return DragPlayerView.GetPlayer();
			if (IsUserSquadMemberView(DropPlayerView)) return DropPlayerView.GetPlayer();
		}

		return null;
	}

	/**
	 * Precondition: the label holds a line-up player whose Id is 1 to 11. Example: Id 4 selects
	 * mini_player[3]; callers guard with IsUserLineUpMemberView first.
	 */
	private ImageView GetMiniPlayer (PlayerLabelView view) {
		return mini_player[view.GetPlayer().Id - 1];
	}

	/**
	 * One instance is attached to the drop box, both tabs and every label. Each handles the same
	 * drag events for its own view and shares state through DragPlayerView and DropPlayerView.
	 */
	private class MemberDragListener implements OnDragListener {
		private static final String DEBUG_TAG = "DragEvent";

		@Override
		public boolean onDrag(View v, DragEvent event) {
			// Returning true on ACTION_DRAG_STARTED keeps this view subscribed to the rest of the
			// drag; returning false from the other branches stops it from taking the drop.
			switch(event.getAction()) {
				case DragEvent.ACTION_DRAG_STARTED:
					Log.v(DEBUG_TAG, "ACTION_DRAG_STARTED");

					// DragPlayerView was set in onTouch before the drag began, so it can be read
					// here.
					if (v instanceof PlayerLabelView) {
						((ImageView) content.findViewById(R.id.status_check_drop_box)).setImageResource(R.drawable.status_check_icon_focused);
						Log.v("DragPlayerView", DragPlayerView.GetPlayer().DisplayName);
					}

					break;

				case DragEvent.ACTION_DRAG_ENTERED:
					Log.v(DEBUG_TAG, "ACTION_DRAG_ENTERED");

					// The two tab views keep their look; every other target gets the drop-hover
					// border.
					boolean tab = (v == content.findViewById(R.id.lineup_member_tab)) | (v == content.findViewById(R.id.sub_member_tab));
					if (!tab) {
						v.setBackground(enterShape);
					}
					
					if (v == content.findViewById(R.id.status_check_drop_box)) {
						v.setBackground(enterShape);
					}
					else if (v == content.findViewById(R.id.lineup_member_tab)) {
						// Hovering a dragged player over a tab switches lists, so a drop can reach
						// a label hidden in the other scroll view.
						content.findViewById(R.id.LineUpMemberScrollView).setVisibility(View.VISIBLE);
						content.findViewById(R.id.SubMemberScrollView).setVisibility(View.GONE);
						
						content.findViewById(R.id.lineup_member_tab).setEnabled(false);
						content.findViewById(R.id.sub_member_tab).setEnabled(true);
					}
					else if (v == content.findViewById(R.id.sub_member_tab)) {
						content.findViewById(R.id.LineUpMemberScrollView).setVisibility(View.GONE);
						content.findViewById(R.id.SubMemberScrollView).setVisibility(View.VISIBLE);
						
						content.findViewById(R.id.lineup_member_tab).setEnabled(true);
						content.findViewById(R.id.sub_member_tab).setEnabled(false);
					}
					else if (v instanceof PlayerLabelView) {
						// Shows the hovered player's positions; a highlighted line-up slot also
						// marks its pitch marker as the target, unless the hovered label is the
						// one being dragged.
						PropCheck(((PlayerLabelView) v).GetPlayer());

						if (IsUserLineUpMemberView((PlayerLabelView) v) && v != DragPlayerView) {
							(GetMiniPlayer((PlayerLabelView) v)).setImageResource(R.drawable.mini_player_targeted);
						}
					}
					else {
						// Any other view declines the entry.
						return false;
					}
					break;

				case DragEvent.ACTION_DRAG_LOCATION:
					Log.v(DEBUG_TAG, "ACTION_DRAG_LOCATION");
					break;
					
				// Clears the icons, restores the border and re-shows the exited label's position
				// icons; the exited line-up marker goes back to the plain image.
				case DragEvent.ACTION_DRAG_EXITED:
					Log.v(DEBUG_TAG, "ACTION_DRAG_EXITED");
					PropClear();
					if (v != content.findViewById(R.id.lineup_member_tab) & v != content.findViewById(R.id.sub_member_tab)) {
						v.setBackground(normalShape);
						
						if (v instanceof PlayerLabelView) {
							PropCheck(((PlayerLabelView) v).GetPlayer());

							if (IsUserLineUpMemberView((PlayerLabelView) v) && v != DragPlayerView) {
								(GetMiniPlayer((PlayerLabelView) v)).setImageResource(R.drawable.mini_player);
							}
						}
					}
					break;

				// The drop box opens the player's status dialog; a label drop records the target
				// and starts a trade only when one end is a candidate and the other a squad
				// member.
				case DragEvent.ACTION_DROP:
					Log.v(DEBUG_TAG, "ACTION_DROP");
					((ImageView) content.findViewById(R.id.status_check_drop_box)).setImageResource(R.drawable
							.status_check_icon);

					v.setBackground(normalShape);
					if (v == content.findViewById(R.id.status_check_drop_box)) {
						if (DragPlayerView != null) {
							ShowPlayerInfo(DragPlayerView.GetPlayer());
						}
					}
					else if (v instanceof PlayerLabelView) {
						DropPlayerView = (PlayerLabelView) v;
						Log.v("DropPlayerView", DropPlayerView.GetPlayer().DisplayName);

						// A drop between two squad labels or two candidates fails this test and is
						// ignored.
						if (GetInPlayer() != null & GetOutPlayer() != null) {
							MemberTrade();
						}
					}
					else {
						return false;
					}
					break;

				// Delivered to every view that accepted ACTION_DRAG_STARTED, so each resets its
				// own border while the shared drag state, icons and markers are reset as well.
				case DragEvent.ACTION_DRAG_ENDED:
					Log.v(DEBUG_TAG, "ACTION_DRAG_ENDED");
					DragPlayerView = null;
					DropPlayerView = null;
					if (v instanceof PlayerLabelView) {
						v.setBackground(normalShape);
					}
					PropClear();
					MiniPlayerClear();
					((ImageView) content.findViewById(R.id.status_check_drop_box)).setImageResource(R.drawable
							.status_check_icon);

					// requestDragAndDropPermissions exists only from API 24 and may return null;
					// releasing a non-null result frees any permissions tied to the event.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
					{
						DragAndDropPermissions permissions = requestDragAndDropPermissions(event);
						if (permissions != null) {
							permissions.release();
							Log.v("permissions.release()", "ok");
						}
					}

					break;

				default:
					return false;
			}
			return true;
		}
	}

	// The method that displays the PlayerProp.
	private void PropCheck(Player player) {
		// Each of the 16 icons is made visible exactly when its flag is set and invisible
		// otherwise, so no earlier player's icons remain. A null player leaves the icons
		// unchanged.
		if (player != null) {
			if (player.GKprop) gkView_m.setVisibility(View.VISIBLE);
			else gkView_m.setVisibility(View.INVISIBLE);
			if (player.SWprop) swView_m.setVisibility(View.VISIBLE);
			else swView_m.setVisibility(View.INVISIBLE);
			if (player.CBprop) cbView_m.setVisibility(View.VISIBLE);
			else cbView_m.setVisibility(View.INVISIBLE);
			if (player.RBprop) rbView_m.setVisibility(View.VISIBLE);
			else rbView_m.setVisibility(View.INVISIBLE);
			if (player.LBprop) lbView_m.setVisibility(View.VISIBLE);
			else lbView_m.setVisibility(View.INVISIBLE);
			if (player.DMprop) dmView_m.setVisibility(View.VISIBLE);
			else dmView_m.setVisibility(View.INVISIBLE);
			if (player.RWBprop) rwbView_m.setVisibility(View.VISIBLE);
			else rwbView_m.setVisibility(View.INVISIBLE);
			if (player.LWBprop) lwbView_m.setVisibility(View.VISIBLE);
			else lwbView_m.setVisibility(View.INVISIBLE);
			if (player.CMprop) cmView_m.setVisibility(View.VISIBLE);
			else cmView_m.setVisibility(View.INVISIBLE);
			if (player.RMprop) rmView_m.setVisibility(View.VISIBLE);
			else rmView_m.setVisibility(View.INVISIBLE);
			if (player.LMprop) lmView_m.setVisibility(View.VISIBLE);
			else lmView_m.setVisibility(View.INVISIBLE);
			if (player.AMprop) amView_m.setVisibility(View.VISIBLE);
			else amView_m.setVisibility(View.INVISIBLE);
			if (player.STprop) stView_m.setVisibility(View.VISIBLE);
			else stView_m.setVisibility(View.INVISIBLE);
			if (player.RWGprop) rwgView_m.setVisibility(View.VISIBLE);
			else rwgView_m.setVisibility(View.INVISIBLE);
			if (player.LWGprop) lwgView_m.setVisibility(View.VISIBLE);
			else lwgView_m.setVisibility(View.INVISIBLE);
			if (player.CFprop) cfView_m.setVisibility(View.VISIBLE);
			else cfView_m.setVisibility(View.INVISIBLE);
		}
	}

	// The method that cleans up the PlayerProp.
	private void PropClear() {
		// Hides all 16 position icons; called whenever a touch or drag leaves a label.
		gkView_m.setVisibility(View.INVISIBLE);
		swView_m.setVisibility(View.INVISIBLE);
		cbView_m.setVisibility(View.INVISIBLE);
		rbView_m.setVisibility(View.INVISIBLE);
		lbView_m.setVisibility(View.INVISIBLE);
		dmView_m.setVisibility(View.INVISIBLE);
		rwbView_m.setVisibility(View.INVISIBLE);
		lwbView_m.setVisibility(View.INVISIBLE);
		cmView_m.setVisibility(View.INVISIBLE);
		rmView_m.setVisibility(View.INVISIBLE);
		lmView_m.setVisibility(View.INVISIBLE);
		amView_m.setVisibility(View.INVISIBLE);
		stView_m.setVisibility(View.INVISIBLE);
		rwgView_m.setVisibility(View.INVISIBLE);
		lwgView_m.setVisibility(View.INVISIBLE);
		cfView_m.setVisibility(View.INVISIBLE);
	}

	/**
	 * Resets all eleven pitch markers to the plain image after touch or drag highlighting.
	 */
	private void MiniPlayerClear() {
		for (int i = 0; i < 11; i++) {
			mini_player[i].setImageResource(R.drawable.mini_player);
		}
	}
	
	/**
	 * Places the eleven markers using the first eleven PlayerList entries, the line-up.
	 */
	private void SetMiniPlayerPosition() {
		for (int i = 0; i < 11; i++) {
			((FrameLayout) content.findViewById(R.id.position_check_area)).removeView(mini_player[i]);

			// Pitch coordinates are scaled down by 5 with integer division, e.g. PositionX 137
			// becomes 27.
			int PositionX = LeagueModePlayersData.UsersTeamPlayersData.PlayerList.get(i).PositionX / 5;
			int PositionY = LeagueModePlayersData.UsersTeamPlayersData.PlayerList.get(i).PositionY / 5;

			// Each marker is removed and then re-added because a view that still has a parent
			// cannot be added again; this lets the method run again from onConfigurationChanged.
			ViewLoader.SetAbsolutePos(mini_player[i], PositionX, PositionY);

			((FrameLayout) content.findViewById(R.id.position_check_area)).addView(mini_player[i]);
		}
	}

	/**
	 * Refreshes all 25 squad labels and all 11 candidate labels. PlayerList must hold at least 25
	 * entries and ScoutedPlayerList at least 11, or get throws IndexOutOfBoundsException.
	 */
	private void UpdatePlayerLabelAll() {
		Log.v("UpdatePlayerLabelAll", "ok");
		for (int i = 0; i < 25; i++) {
			UpdatePlayerLabel(GetPlayerView(i), LeagueModePlayersData.UsersTeamPlayersData.PlayerList.get(i));
		}

		for (int i = 0; i < 11; i++) {
			UpdatePlayerLabel(GetTradeCandidateView(i), LeagueModePlayersData.UsersTeamPlayersData.ScoutedPlayerList.get(i));
		}
	}

	/**
	 * Fills one label using the league config and the Off schedule type; a null label or player is
	 * skipped.
	 */
	private void UpdatePlayerLabel(final PlayerLabelView playerLabelView, final Player player) {
				new Activity().runOnUiThread(new Runnable(){
					public void run() {
						if (playerLabelView != null && player != null) {
							playerLabelView.SetData(LeagueModePlayersData.Config,
									MatchData.MatchScheduleType.Off, player);
						}
					}
				});
	}

	/**
	 * Resets the drop-box icon and fills PlayerStatusDialog using the upcoming schedule's type
	 * before showing it; skipped once the activity is finishing so no dialog opens on a closing
	 * window.
	 */
	private void ShowPlayerInfo (Player player) {
		if (!isFinishing()) {
			((ImageView) content.findViewById(R.id.status_check_drop_box)).setImageResource(R.drawable.status_check_icon);

			// The dialog instance is created once in onResume and refilled on each call.
			PlayerStatusDialog.SetStatus(
					LeagueModePlayersData.Config,
					LeagueModePlayersData.GetNextScheduleEntity().GetScheduleType(),
					player
			);

			PlayerStatusDialog.show();
		}
	}

	/**
	 * Prepares the trade summary and contract dialogs for the current drag pair and shows the
	 * first dialog.
	 */
	private void MemberTrade() {
		Log.v("MemberTrade", "ok");

		// Both sides are resolved again from the current drag views, since a trade needs one
		// candidate and one squad player.
		if (GetInPlayer() == null || GetOutPlayer() == null) return;

		InPlayer = GetInPlayer();
		OutPlayer = GetOutPlayer();

		if (InPlayer == null || OutPlayer == null) return;

		// The candidate's value is the cost of one contract year.
		final int contract_deposit = InPlayer.GetPlayerValue();

		Log.v("inPlayer", "value = " + InPlayer.DisplayName);
		Log.v("outPlayer", "value = " + OutPlayer.DisplayName);
		Log.v("contract_deposit", "ok");

		// 서명 비용 확인(0이면, 패스).
		int max_contract = (int) Math.floor(LeagueModePlayersData.Config.TradePoint / contract_deposit);
		// The whole number of affordable years decides whether a trade is possible. Example: 250
		// points and a value of 100 give 2 years; 80 points give 0, so the shortage toast shows
		// and no dialog opens.
		if (max_contract == 0) {
			// Not enough trade points for even a one-year contract: show an error message.
			InfoToast.InfoText.setText(getResources().getString(R.string.lack_of_pt, LeagueModePlayersData.Config
					.TradePoint));
			InfoToast.show();
			return;
		}

		// TradeLayout(TableView).
		ViewLoader.SetPosLabel(TradeLayout.findViewById(R.id.signMemberPosition), InPlayer.DefaultPosition);
		((TextView) TradeLayout.findViewById(R.id.signMemberName)).setText(InPlayer.DisplayName);

		// The summary layout is reused across trades, so every field is overwritten before the
		// dialog shows.
		ViewLoader.SetPosLabel(TradeLayout.findViewById(R.id.leaveMemberPosition), OutPlayer.DefaultPosition);
		((TextView) TradeLayout.findViewById(R.id.leaveMemberPosition)).setText(String.valueOf(OutPlayer.PlayerNumber));
		((TextView) TradeLayout.findViewById(R.id.leaveMemberName)).setText(OutPlayer.DisplayName);

		((NumberPicker) ContractLayout.findViewById(R.id.contractInput)).setMinValue(1);
		((NumberPicker) ContractLayout.findViewById(R.id.contractInput)).setValue(1);
		((TextView) ContractLayout.findViewById(R.id.player_number)).setText("##");
		((TextView) ContractLayout.findViewById(R.id.player_name)).setText(InPlayer.DisplayName);
		// The contract picker starts at 1 year, and its maximum is the affordable years capped at
		// 3. Example: 1000 points at 100 per year allow up to 3 years; 250 points allow 2.
		PlayerPropView.SetPlayerData(InPlayer);
		((TextView) ContractLayout.findViewById(R.id.tradePointValue)).setText(LeagueModePlayersData
				.GetTradePointString());
		((TextView) ContractLayout.findViewById(R.id.contractvalueyear)).setText(getResources().getQuantityString(R
				.plurals.years, ((NumberPicker) ContractLayout.findViewById(R.id.contractInput)).getValue(),
				((NumberPicker) ContractLayout.findViewById(R.id.contractInput)).getValue()));
		((TextView) ContractLayout.findViewById(R.id.contractvalueprice)).setText((((NumberPicker) ContractLayout
				.findViewById(R.id.contractInput)).getValue()) * contract_deposit + "pt");

		// 3년 이상의 계약은 不可.
		if (LeagueModePlayersData.Config.TradePoint / contract_deposit > 3) {
			((NumberPicker) ContractLayout.findViewById(R.id.contractInput)).setMaxValue(3);
		}
		else {
			((NumberPicker) ContractLayout.findViewById(R.id.contractInput)).setMaxValue
					((int) Math.floor(LeagueModePlayersData.Config.TradePoint / contract_deposit));
		}

		Log.v("contractInput", "ok");

		((NumberPicker) ContractLayout.findViewById(R.id.contractInput)).setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			// Keeps the year and price labels in step with the picker. Example: choosing 2 years
			// at 100 per year shows "200pt".
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal){
				//Display the newly selected number to contractYear(TextView).
				((TextView) ContractLayout.findViewById(R.id.contractvalueyear)).setText(getResources().getQuantityString(R
						.plurals.years, ((NumberPicker) ContractLayout.findViewById(R.id.contractInput)).getValue(),
						((NumberPicker) ContractLayout.findViewById(R.id.contractInput)).getValue()));
				((TextView) ContractLayout.findViewById(R.id.contractvalueprice)).setText((((NumberPicker)
						ContractLayout.findViewById(R.id.contractInput)).getValue()) * contract_deposit + "pt");
			}
		});

		// Create an AlertDialog.
		if (AlertDialog == null) {
			// The trade dialog is built once and reused; its button callbacks read InPlayer and
			// OutPlayer when clicked, so they always use the pair set by the latest call.
			AlertDialog = new AlertDialog.Builder(this)
					.setTitle(R.string.trade).setIcon(R.drawable.trade).setView(TradeLayout).setMessage(getResources
							().getString(R.string.trade_message, InPlayer.DisplayName, OutPlayer.DisplayName))
					.setCancelable(false)
					.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {
									// The contract dialog is also built once, on the first
									// confirmation, and reused; ContractLayout was refreshed above
									// before either dialog shows.
									if (TradeDecisionDialog == null) {
										// Create the contract confirmation dialog.
										TradeDecisionDialog = new AlertDialog.Builder(TradeView.this)
												.setTitle(R.string.trade_confirm)
												.setView(ContractLayout)
												.setPositiveButton(R.string.ok, new DialogInterface
														.OnClickListener() {
															public void onClick(DialogInterface dialog, int whichButton) {
																// Acknowledged after setting the contract period.
																final Handler handler = new Handler();
																// The handler belongs to the main thread, so the
																// worker thread only posts back; the trade and label
																// updates then run on the main thread, where views
																// may be touched.
																new Thread(new Runnable() {
																	public void run() {
																		handler.post(new Runnable() {
																			public void run() {
																				// The picker value is read when the posted task
																				// runs, giving the years chosen in the dialog.
																				Log.v("contractYear", "value = " + ((NumberPicker) ContractLayout
																						.findViewById(R.id.contractInput)).getValue());

																				// Process if confirmed the trading solicit.
																				LeagueModePlayersData.TradeMemberProcess(InPlayer, OutPlayer, ((NumberPicker) ContractLayout.findViewById(R.id.contractInput)).getValue());

																				// Refresh the remaining trade points.
																				((TextView) content.findViewById(R.id.trade_deposit)).setText(LeagueModePlayersData.GetTradePointString());

																				UpdatePlayerLabelAll();
																			}
																		});
																	}
																}).start();

																// The contract dialog is dismissed right away, while
																// the posted trade work runs afterwards.
																dialog.dismiss();
															}
														}).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
													public void onClick(DialogInterface dialog, int whichButton) {
														// Canceled the signing solicit.
														dialog.dismiss();
													}
												}).create();
									}

									// Each confirmation reopens the contract dialog, so the user
									// can pick the length before the trade is applied.
									TradeDecisionDialog.show();
								}
							}
					).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {
									// Canceled the signing solicit.
									dialog.dismiss();
								}
							}
					).create();
		}
		else {
			// The dialog is reused, so refresh the message for the current players.
			AlertDialog.setMessage(getResources().getString(R.string.trade_message, InPlayer.DisplayName,
					OutPlayer.DisplayName));
		}

		// The dialog is shown only after both layouts are filled, so it never displays the
		// previous pair's data.
		AlertDialog.show();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning true consumes the gesture, so the later events of the same touch reach this
		// listener.
		switch(event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				Log.v("MotionEvent", "ACTION_DOWN");
				
				if (v instanceof PlayerLabelView) {
					PlayerLabelView view = (PlayerLabelView) v;
					if (IsUserLineUpMemberView(view)) {
						(GetMiniPlayer(view)).setImageResource(R.drawable.mini_player_focused);
					}
					PropCheck(view.GetPlayer());
				}

				// Any touched view gets the focus border, and the drop box is highlighted as a
				// possible target.
				v.setBackground(focusShape);
				((ImageView) content.findViewById(R.id.status_check_drop_box)).setImageResource(R.drawable
						.status_check_icon_focused);
				break;

			case MotionEvent.ACTION_MOVE:
				Log.v("MotionEvent", "ACTION_MOVE");
				if (v instanceof PlayerLabelView) {
					// The dragged label is recorded before the drag begins, since the
					// ACTION_DRAG_STARTED handler reads it.
					DragPlayerView = (PlayerLabelView) v;

					// startDragAndDrop replaced startDrag at API 24; both start a drag with the
					// label as its shadow and no data.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						v.startDragAndDrop(null, new DragShadowBuilder(v), null, 0);
					}
					else {
						v.startDrag(null, new DragShadowBuilder(v), null, 0);
					}
				}
				break;

			case MotionEvent.ACTION_UP:
				Log.v("MotionEvent", "ACTION_UP");

				v.setBackground(normalShape);
				// Because this listener consumes the touch, performClick is called explicitly so
				// the view still reports a click.
				v.performClick();
				PropClear();
				MiniPlayerClear();
				
				((ImageView) content.findViewById(R.id.status_check_drop_box)).setImageResource(R.drawable
						.status_check_icon);
				break;

			// A cancelled gesture is reset just as a released one is, without performing a click.
			case MotionEvent.ACTION_CANCEL:
				Log.v("MotionEvent", "ACTION_CANCEL");
				v.setBackground(normalShape);
				PropClear();
				MiniPlayerClear();

				((ImageView) content.findViewById(R.id.status_check_drop_box)).setImageResource(R.drawable
						.status_check_icon);
				break;

			default:
				return false;
		}	
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Only data-independent views are built here; database access, resources and listener
		// wiring wait for onResume.
		super.onCreate(savedInstanceState);
			
		// Set the setting of layout.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// A 32-bit RGBA window format supports the gradient backgrounds.
		getWindow().setFormat(PixelFormat.RGBA_8888);
		// TransProgressDialog is shown while returning to the menu, and ProgressDialog is
		// dismissed in onStop if it is showing.
		TransProgressDialog = new TransProgressDialog(this);
		ProgressDialog = new ProgressDialog(this);
		ProgressDialog.setIndeterminate(false);
		ProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		// Create the view that will be displayed on the window.
		content = (FrameLayout) getLayoutInflater().inflate(R.layout.trade_settings_layout, null);

		// Show some imageViews for player property.
		gkView_m = new ImageView(this.getApplicationContext());
		// The 16 icons are created with the application context and hidden right away by
		// PropClear, so none shows until a player is touched.
		swView_m = new ImageView(this.getApplicationContext());
		cbView_m = new ImageView(this.getApplicationContext());
		rbView_m = new ImageView(this.getApplicationContext());
		lbView_m = new ImageView(this.getApplicationContext());
		dmView_m = new ImageView(this.getApplicationContext());
		rwbView_m = new ImageView(this.getApplicationContext());
		lwbView_m = new ImageView(this.getApplicationContext());
		cmView_m = new ImageView(this.getApplicationContext());
		rmView_m = new ImageView(this.getApplicationContext());
		lmView_m = new ImageView(this.getApplicationContext());
		amView_m = new ImageView(this.getApplicationContext());
		stView_m = new ImageView(this.getApplicationContext());
		rwgView_m = new ImageView(this.getApplicationContext());
		lwgView_m = new ImageView(this.getApplicationContext());
		cfView_m = new ImageView(this.getApplicationContext());
		PropClear();
		// Coordinates lay the icons out as a small pitch: centre column x 27, left 1 and right 69,
		// from the keeper at y 119 up to the front line at y 1.
		ViewLoader.SetAbsolutePos(gkView_m, 27, 119);
		ViewLoader.SetAbsolutePos(swView_m, 27, 102);
		ViewLoader.SetAbsolutePos(cbView_m, 27, 85);
		ViewLoader.SetAbsolutePos(rbView_m, 69, 85);
		ViewLoader.SetAbsolutePos(lbView_m, 1, 85);
		ViewLoader.SetAbsolutePos(dmView_m, 27, 68);
		ViewLoader.SetAbsolutePos(rwbView_m, 69, 60);
		ViewLoader.SetAbsolutePos(lwbView_m, 1, 60);
		ViewLoader.SetAbsolutePos(cmView_m, 27, 52);
		ViewLoader.SetAbsolutePos(rmView_m, 69, 35);
		ViewLoader.SetAbsolutePos(lmView_m, 1, 35);
		ViewLoader.SetAbsolutePos(amView_m, 27, 35);
		ViewLoader.SetAbsolutePos(stView_m, 27, 18);
		ViewLoader.SetAbsolutePos(rwgView_m, 69, 1);
		ViewLoader.SetAbsolutePos(lwgView_m, 1, 1);
		ViewLoader.SetAbsolutePos(cfView_m, 27, 1);

		// Display the PlayerProp(ImageView).
		((FrameLayout) content.findViewById(R.id.position_check_area)).addView(gkView_m);
		((FrameLayout) content.findViewById(R.id.position_check_area)).addView(swView_m);
		((FrameLayout) content.findViewById(R.id.position_check_area)).addView(cbView_m);
		((FrameLayout) content.findViewById(R.id.position_check_area)).addView(rbView_m);
		((FrameLayout) content.findViewById(R.id.position_check_area)).addView(lbView_m);
		((FrameLayout) content.findViewById(R.id.position_check_area)).addView(dmView_m);
		((FrameLayout) content.findViewById(R.id.position_check_area)).addView(rwbView_m);
		((FrameLayout) content.findViewById(R.id.position_check_area)).addView(lwbView_m);
		((FrameLayout) content.findViewById(R.id.position_check_area)).addView(cmView_m);
		((FrameLayout) content.findViewById(R.id.position_check_area)).addView(rmView_m);
		((FrameLayout) content.findViewById(R.id.position_check_area)).addView(lmView_m);
		((FrameLayout) content.findViewById(R.id.position_check_area)).addView(amView_m);
		((FrameLayout) content.findViewById(R.id.position_check_area)).addView(stView_m);
		((FrameLayout) content.findViewById(R.id.position_check_area)).addView(rwgView_m);
		((FrameLayout) content.findViewById(R.id.position_check_area)).addView(lwgView_m);
		((FrameLayout) content.findViewById(R.id.position_check_area)).addView(cfView_m);

		// Set the setting of mini_player(ImageView).
		for (int i = 0; i < 11; i++) {
			// Markers are added once here and only repositioned later by SetMiniPlayerPosition.
			mini_player[i] = new ImageView(this.getApplicationContext());
			((FrameLayout) content.findViewById(R.id.position_check_area)).addView(mini_player[i]);
		}

		// TransferView(TableLayout).
		TradeLayout = (TableLayout) getLayoutInflater().inflate(R.layout.trade_check_layout, null);

		// ContractView(LinearLayout).
		ContractLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.contract_new_player_dialog_layout, null);
		PlayerPropView = (PlayerPropView) ContractLayout.findViewById(R.id.playerPropView);

		// The two dialog layouts are inflated without a parent; they are attached only when their
		// dialogs are built.
		setContentView(content);
		Log.v("Data & ImageResoruce", "Loaded");
	}
	
	@Override
	public void onClick(View v) {
		// Leaving for the main menu clears any activities above it and finishes this one, with a
		// fade transition.
		if (v == content.findViewById(R.id.return_menu)) {
			TransProgressDialog.show();

			// Return to MainMenu.
			Intent mainMenu = new Intent(this.getApplicationContext(), MainMenu.class);
			// CLEAR_TOP brings an existing menu to the front instead of stacking a new copy.
			mainMenu.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

			startActivity(mainMenu);
			finish();

			overridePendingTransition(R.anim.alpha_close_enter, R.anim.alpha_close_exit);
		}
		
		// The tab clicks repeat the drag-hover switching: one scroll view visible, and its tab
		// disabled to mark it current.
		if (v == content.findViewById(R.id.lineup_member_tab)) {
			content.findViewById(R.id.LineUpMemberScrollView).setVisibility(View.VISIBLE);
			content.findViewById(R.id.SubMemberScrollView).setVisibility(View.GONE);
			
			content.findViewById(R.id.lineup_member_tab).setEnabled(false);
			content.findViewById(R.id.sub_member_tab).setEnabled(true);
		}
		
		if (v == content.findViewById(R.id.sub_member_tab)) {
			content.findViewById(R.id.LineUpMemberScrollView).setVisibility(View.GONE);
			content.findViewById(R.id.SubMemberScrollView).setVisibility(View.VISIBLE);
			
			content.findViewById(R.id.lineup_member_tab).setEnabled(true);
			content.findViewById(R.id.sub_member_tab).setEnabled(false);
		}

		// A click on a label's position button is matched against each squad label in turn; the
		// matching index picks the PlayerList entry whose status is shown.
		for (int i = 0; i < LeagueModePlayersData.UsersTeamPlayersData.PlayerList.size(); i++) {
			if (GetPlayerView(i) != null && v == GetPlayerView(i).findViewById(R.id.PlayerPositionButton)) {
				ShowPlayerInfo(LeagueModePlayersData.UsersTeamPlayersData.PlayerList.get(i));
			}
		}

		// The same index matching applies to candidate labels and ScoutedPlayerList.
		for (int i = 0; i < LeagueModePlayersData.UsersTeamPlayersData.ScoutedPlayerList.size(); i++) {
			if (GetTradeCandidateView(i) != null && v == GetTradeCandidateView(i).findViewById(R.id
					.PlayerPositionButton)) {
				ShowPlayerInfo(LeagueModePlayersData.UsersTeamPlayersData.ScoutedPlayerList.get(i));
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		Log.v("onResume", "contentView");
		// A fresh helper, writable database and league data object are made on every resume and
		// closed in onPause, so the data reflect any change made while away.
		DbHelper = new DatabaseHelper(getApplicationContext());
		DbObject = DbHelper.getWritableDatabase();
		LeagueModePlayersData = new LeagueModePlayersData(getApplicationContext(), DbObject);

		// ImageResource
		// Frame.
		normalShape = getResources().getDrawable(R.drawable.shape);
		// Border drawables are reloaded each resume because onPause discards them.
		focusShape = getResources().getDrawable(R.drawable.shape_focustarget);
		enterShape = getResources().getDrawable(R.drawable.shape_droptarget);
		// Player propImage.
		gkView_m.setImageResource(R.drawable.gk_m);
		swView_m.setImageResource(R.drawable.sw_m);
		cbView_m.setImageResource(R.drawable.cb_m);
		rbView_m.setImageResource(R.drawable.rb_m);
		lbView_m.setImageResource(R.drawable.lb_m);
		dmView_m.setImageResource(R.drawable.dm_m);
		rwbView_m.setImageResource(R.drawable.rwb_m);
		lwbView_m.setImageResource(R.drawable.lwb_m);
		cmView_m.setImageResource(R.drawable.cm_m);
		rmView_m.setImageResource(R.drawable.rm_m);
		lmView_m.setImageResource(R.drawable.lm_m);
		amView_m.setImageResource(R.drawable.am_m);
		stView_m.setImageResource(R.drawable.st_m);
		rwgView_m.setImageResource(R.drawable.rwg_m);
		lwgView_m.setImageResource(R.drawable.lwg_m);
		cfView_m.setImageResource(R.drawable.cf_m);
		// Mini_player.
		for (int i = 0; i < 11; i++) {
			mini_player[i].setImageResource(R.drawable.mini_player);
		}

		// Add OnClickListener, OnDragListener and OnTouchListener.
		content.findViewById(R.id.return_menu).setOnClickListener(this);
		// Each view gets its own listener instance, so every drop target reacts to drag events.
		content.findViewById(R.id.status_check_drop_box).setOnDragListener(new MemberDragListener());
		content.findViewById(R.id.lineup_member_tab).setOnDragListener(new MemberDragListener());
		content.findViewById(R.id.sub_member_tab).setOnDragListener(new MemberDragListener());

		content.findViewById(R.id.lineup_member_tab).setOnClickListener(this);
		content.findViewById(R.id.sub_member_tab).setOnClickListener(this);
		// The screen always resumes on the line-up tab.
		content.findViewById(R.id.LineUpMemberScrollView).setVisibility(View.VISIBLE);
		content.findViewById(R.id.SubMemberScrollView).setVisibility(View.GONE);
		content.findViewById(R.id.lineup_member_tab).setEnabled(false);
		content.findViewById(R.id.sub_member_tab).setEnabled(true);
		
		// Every squad and candidate label takes touches to start drags, takes drops, and opens its
		// status dialog from its position button.
		for (int i = 0; i < 25; i++) {
			PlayerLabelView playerLabelView = GetPlayerView(i);
			if (playerLabelView != null) {
				playerLabelView.setOnTouchListener(this);
				playerLabelView.setOnDragListener(new MemberDragListener());
				playerLabelView.findViewById(R.id.PlayerPositionButton).setOnClickListener(this);
			}
		}

		for (int i = 0; i < 11; i++) {
			PlayerLabelView playerLabelView = GetTradeCandidateView(i);
			if (playerLabelView != null) {
				playerLabelView.setOnTouchListener(this);
				playerLabelView.setOnDragListener(new MemberDragListener());
				playerLabelView.findViewById(R.id.PlayerPositionButton).setOnClickListener(this);
			}
		}

		((TextView) content.findViewById(R.id.trade_deposit)).setText(LeagueModePlayersData.GetTradePointString());
		// In week 1 the season line ends with "--" in place of a rank.
		if (LeagueModePlayersData.Config.CurrentSchedule == 1) {
			((TextView) content.findViewById(R.id.season_info)).setText(LeagueModePlayersData.Config.Season +
					" " + getResources().getString(R.string.season) + " " + getResources().getString(R.string
					.schedule_week, LeagueModePlayersData.Config.CurrentSchedule) + "\n  < " +
					getResources().getString(R.string.schedule_division) + " " + LeagueModePlayersData.Config
					.Division + " > --");
		}
		else {
			((TextView) content.findViewById(R.id.season_info)).setText(LeagueModePlayersData.Config.Season +
					" " + getResources().getString(R.string.season) + " " + getResources().getString(R.string
					.schedule_week, LeagueModePlayersData.Config.CurrentSchedule) + "\n  < " +
					getResources().getString(R.string.schedule_division) + " " + LeagueModePlayersData.Config
					.Division + " > " + getResources().getString(R.string.schedule_rank,
					LeagueModePlayersData.GetCurrentRank()));
		}

		// Text sizes follow the configured character size: Large adds 2 sp and Small subtracts 2
		// sp from the default 12, 14 and 18.
		int season_text_size = 12, result_text_size = 14, team_name_text_size = 18;
		switch (LeagueModePlayersData.Config.DisplayCharSize) {
			case Large:
				season_text_size = 14;
				result_text_size = 16;
				team_name_text_size = 20;
				break;

			case Small:
				season_text_size = 10;
				result_text_size = 12;
				team_name_text_size = 16;
				break;

			default:
				season_text_size = 12;
				result_text_size = 14;
				team_name_text_size = 18;
				break;
		}

		((TextView) content.findViewById(R.id.season_info)).setTextSize(TypedValue.COMPLEX_UNIT_SP,
				season_text_size);
		((TextView) content.findViewById(R.id.trade_deposit)).setTextSize(TypedValue.COMPLEX_UNIT_SP,
				season_text_size);

		((TextView) TradeLayout.findViewById(R.id.signMemberTitle)).setTextSize(TypedValue.COMPLEX_UNIT_SP,
				team_name_text_size);
		((TextView) TradeLayout.findViewById(R.id.signMemberPosition)).setTextSize(TypedValue.COMPLEX_UNIT_SP,
				result_text_size);
		((TextView) TradeLayout.findViewById(R.id.interium_signMemberPosition)).setTextSize(TypedValue.COMPLEX_UNIT_SP,
				result_text_size);
		((TextView) TradeLayout.findViewById(R.id.signMemberName)).setTextSize(TypedValue.COMPLEX_UNIT_SP,
				team_name_text_size);
		((TextView) TradeLayout.findViewById(R.id.leaveMemberTitle)).setTextSize(TypedValue.COMPLEX_UNIT_SP,
				team_name_text_size);
		((TextView) TradeLayout.findViewById(R.id.leaveMemberPosition)).setTextSize(TypedValue.COMPLEX_UNIT_SP,
				result_text_size);
		((TextView) TradeLayout.findViewById(R.id.interium_leaveMemberPosition)).setTextSize(TypedValue
				.COMPLEX_UNIT_SP, result_text_size);
		((TextView) TradeLayout.findViewById(R.id.leaveMemberName)).setTextSize(TypedValue.COMPLEX_UNIT_SP,
				team_name_text_size);

		((TextView) ContractLayout.findViewById(R.id.tradepointtitle)).setTextSize(TypedValue.COMPLEX_UNIT_SP,
				result_text_size);
		((TextView) ContractLayout.findViewById(R.id.tradePointValue)).setTextSize(TypedValue.COMPLEX_UNIT_SP,
				result_text_size);
		((TextView) ContractLayout.findViewById(R.id.contractindexyear)).setTextSize(TypedValue.COMPLEX_UNIT_SP,
				result_text_size);
		((TextView) ContractLayout.findViewById(R.id.contractindexprice)).setTextSize(TypedValue.COMPLEX_UNIT_SP,
				result_text_size);
		((TextView) ContractLayout.findViewById(R.id.contractvalueyear)).setTextSize(TypedValue.COMPLEX_UNIT_SP,
				result_text_size);
		((TextView) ContractLayout.findViewById(R.id.contractvalueprice)).setTextSize(TypedValue.COMPLEX_UNIT_SP,
				result_text_size);

		// The toast is rebuilt each resume because onPause cancels it.
		InfoToast = new InfoToast(this.getApplicationContext(), LeagueModePlayersData.Config);

		// Display a background image according to the device orientation.
		Configuration configuration = getResources().getConfiguration();
		// Large background images can fail to load with OutOfMemoryError.
		try {
			switch (configuration.orientation) {
				case Configuration.ORIENTATION_PORTRAIT:
					content.setBackgroundResource(R.drawable.background_blue_portrait);
					break;
				case Configuration.ORIENTATION_LANDSCAPE:
					content.setBackgroundResource(R.drawable.background_blue_landscape);
					break;
				default:
					content.setBackgroundResource(R.drawable.background_blue_portrait);
					break;
			}
		}
		catch (java.lang.OutOfMemoryError outOfMemoryError) {
			// Falls back to a gradient drawable, and if that also runs out of memory, to a plain
			// colour of blue 153 at alpha 191.
			try {
				Drawable backgroundDrawable = getResources().getDrawable(R.drawable.shape_blue_gradient);
				content.setBackground(backgroundDrawable);
			}
			catch (java.lang.OutOfMemoryError outOfMemoryError2) {
				content.setBackgroundColor(Color.argb(191, 0, 0, 153));
			}
		}

		// Built after the config is loaded, since it reads the same config as the labels.
		PlayerStatusDialog = new PlayerStatusDialog(this, LeagueModePlayersData.Config);

		// Clears any drag state left from before the pause.
		DragPlayerView = null;
		DropPlayerView = null;

		// Labels and markers are filled last, after the league data exist and every view is wired.
		UpdatePlayerLabelAll();

		SetMiniPlayerPosition();

		// Redraw the root content view.
		getWindow().getDecorView().findViewById(android.R.id.content).invalidate();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Android calls this only for configuration changes the activity declares it handles; the
		// background is swapped for the new orientation with the same memory fallbacks.
		super.onConfigurationChanged(newConfig);
		 
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			Log.d("onConfigurationChanged!", "PORTRAIT");
			try {
				content.setBackgroundResource(R.drawable.background_blue_portrait);
			}
			catch (java.lang.OutOfMemoryError outOfMemoryError) {
				try {
					Drawable backgroundDrawable = getResources().getDrawable(R.drawable.shape_blue_gradient);
					content.setBackgroundDrawable(backgroundDrawable);
				}
				catch (java.lang.OutOfMemoryError outOfMemoryError2) {
					content.setBackgroundColor(Color.argb(191, 0, 0, 153));
				}
			}
		}
		else {
			Log.d("onConfigurationChanged!", "LANDSCAPE");
			try {
				content.setBackgroundResource(R.drawable.background_blue_landscape);
			}
			catch (java.lang.OutOfMemoryError outOfMemoryError) {
				try {
					Drawable backgroundDrawable = getResources().getDrawable(R.drawable.shape_blue_gradient);
					content.setBackgroundDrawable(backgroundDrawable);
				}
				catch (java.lang.OutOfMemoryError outOfMemoryError2) {
					content.setBackgroundColor(Color.argb(191, 0, 0, 153));
				}
			}
		}
		
		// Markers are placed again with the same positions after the layout change.
		SetMiniPlayerPosition();
	}

	@Override
	public void onPause() {
		super.onPause();

		Log.v("onPause", "tradeView");

		// Released here and reloaded in onResume.
		normalShape = null;
		focusShape = null;
		enterShape = null;

		// Drag state is cleared so that a drag interrupted by the pause cannot start a trade
		// later.
		DragPlayerView = null;
		DropPlayerView = null;

		if (InfoToast != null) {
			InfoToast.cancel();
		}

		// The content view is handed to ViewCleaner once per pause.
		ViewCleaner.CleanView(content);

		Log.v("Framelayout", "Clean-up complete");
		Log.v("PlayerStatusDialog", "Clean-up complete");

		// The helper and database opened in onResume are closed and set to null, so each resume
		// starts with a new connection.
		if (DbHelper != null) {
			DbHelper.close();
			DbHelper = null;
		}
		if (DbObject != null) {
			DbObject.close();
			DbObject = null;
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();

		// Any dialog still showing is dismissed before the activity stops, because a dialog must
		// not outlive its activity's window.
		if (ProgressDialog != null && ProgressDialog.isShowing()) {
			ProgressDialog.dismiss();
		}
		if (TransProgressDialog != null && TransProgressDialog.isShowing()) {
			TransProgressDialog.dismiss();
		}
		if (AlertDialog != null && AlertDialog.isShowing()) {
			AlertDialog.dismiss();
		}
		if (TradeDecisionDialog != null && TradeDecisionDialog.isShowing()) {
			TradeDecisionDialog.dismiss();
		}
		if (PlayerStatusDialog != null && PlayerStatusDialog.isShowing()) {
			PlayerStatusDialog.dismiss();
		}

		// A garbage collection is requested and free and total heap are logged.
		Runtime runtime = Runtime.getRuntime();
		runtime.gc();
		Log.v("memory free / total", "value = " + runtime.freeMemory() + " / " + runtime.totalMemory());

		// The activity finishes whenever it stops, so leaving this screen ends it and a return
		// opens a new instance.
		finish();
	}

}
