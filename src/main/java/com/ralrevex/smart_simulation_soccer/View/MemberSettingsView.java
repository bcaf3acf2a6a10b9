/*
 * Runs the screen where the user edits the player's team: swapping starters and substitutes,
 * assigning the captain and set-piece and penalty takers by drag and drop, choosing set-piece
 * methods, and opening the formation and tactics dialogs. onCreate builds the view tree once, and
 * onResume opens the database, loads a fresh MatchEngine, wires every listener and fills the
 * labels. A touch on a label starts a system drag and stores the dragged label in DragPlayerView.
 * MemberDragListener highlights hover targets and, on drop, routes to MemberChange or SetRole
 * before refreshing every label. Edits raise MemberSettingsUpdate, which decides whether leaving
 * asks to save; onPause and onStop release resources and finish the screen.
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
import android.view.DragAndDropPermissions;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.GameConfig;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.TeamPlayersData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.TeamTacticsData;
import com.ralrevex.smart_simulation_soccer.Database.DatabaseHelper;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.MatchModel.MatchEngine;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Tool.ViewCleaner;
import com.ralrevex.smart_simulation_soccer.Tool.ViewLoader;
import com.ralrevex.smart_simulation_soccer.View.Dialog.FormationSettingsDialog;
import com.ralrevex.smart_simulation_soccer.View.Dialog.PlayerStatusDialog;
import com.ralrevex.smart_simulation_soccer.View.Dialog.TacticsSettingsDialog;
import com.ralrevex.smart_simulation_soccer.View.Dialog.TransProgressDialog;
import com.ralrevex.smart_simulation_soccer.View.ExtendView.PlayerLabelView;

/**
 * 「メンバー設定画面」のクラス
 */
public class MemberSettingsView extends Activity implements View.OnTouchListener, View.OnClickListener {
    /**
     * SQLiteオブジェクト
     */
    private SQLiteDatabase DbObject;

    /**
     * DBヘルパー
     */
    private DatabaseHelper DbHelper;

    /**
     * メイン画面
     */
    private FrameLayout content;

    /**
     * ドラッグするPlayerLabelView
     */
    private PlayerLabelView DragPlayerView;

    /**
     * ドロップするPlayerLabelView
     */
    private PlayerLabelView DropPlayerView;

    /**
     * 選手ステータス確認Dialog
     */
    private PlayerStatusDialog PlayerStatusDialog;

    /**
     * フォーメーション設定Dialog
     */
    private FormationSettingsDialog FormationSettingsDialog;

    /**
     * 戦術設定Dialog
     */
    private TacticsSettingsDialog TacticsSettingView;

    /**
     * ダイアログ作成用クラス
     */
    private TransProgressDialog TransProgressDialog;

    /**
     * 保存中ダイアログ
     */
    private ProgressDialog ProgressDialog;

    /**
     * View設定支援クラス
     */
    private ViewLoader ViewLoader = new ViewLoader();

    /**
     * MatchEngine
     */
    private MatchEngine MatchEngine;

    /**
     * メンバー設定に変化があったか
     */
    private boolean MemberSettingsUpdate;

    /**
     * セットプレーの種類
     */
    private enum SetPieceType {
        /**
         * Five set-piece kinds. Each one selects a team-data method field, a dialog title and a
         * label array in GetFormerSetPieceValue, SetSetPieceValue, GetSetPieceDialogTitle and
         * GetSetPieceLabel, so a new constant needs a case in all four.
         */
        RightAngleSetPiece,
        LeftAngleSetPiece,
        LongDistanceSetPiece,
        CornerKickFromRight,
        CornerKickFromLeft
    }

    /**
     * Builds only the view structure: it inflates the layout and creates the sixteen position
     * markers and eleven mini player icons. Images, data and listeners are attached later in
     * onResume, because MatchEngine does not exist yet at this point.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //画面の点灯維持
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Requests a 32-bit RGBA surface for the window, so drawables with alpha gradients are
        // drawn at full colour depth.
        getWindow().setFormat(PixelFormat.RGBA_8888);

        Log.v("MemverSettingsView", "OK");

        //ActivityのViewを設定
        content = (FrameLayout) getLayoutInflater().inflate(R.layout.member_settings_layout, null);

        //ゴールキーパーより上に表示させるView群を生成
        //ポジション
        gkView_m = new ImageView(getApplicationContext());
        // Each marker is a bare ImageView; its drawable is set in onResume. It becomes visible
        // only when PropCheck finds the matching position flag on a player.
        swView_m = new ImageView(getApplicationContext());
        cbView_m = new ImageView(getApplicationContext());
        rbView_m = new ImageView(getApplicationContext());
        lbView_m = new ImageView(getApplicationContext());
        dmView_m = new ImageView(getApplicationContext());
        rwbView_m = new ImageView(getApplicationContext());
        lwbView_m = new ImageView(getApplicationContext());
        cmView_m = new ImageView(getApplicationContext());
        rmView_m = new ImageView(getApplicationContext());
        lmView_m = new ImageView(getApplicationContext());
        amView_m = new ImageView(getApplicationContext());
        stView_m = new ImageView(getApplicationContext());
        rwgView_m = new ImageView(getApplicationContext());
        lwgView_m = new ImageView(getApplicationContext());
        cfView_m = new ImageView(getApplicationContext());

        // Must run after all sixteen markers exist, since it touches each one. It hides them so
        // that no position shows before a player is touched.
        PropClear();

        // Markers form a grid: left positions use x 1, centre positions 27 and right positions 69,
        // and y falls from 119 for the goalkeeper to 1 for the forwards. Attacking positions
        // therefore sit at the top of the area, the same layout that SetMiniPlayerPosition uses
        // for player icons.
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

        //メインViewに登録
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

        //ミニ選手のViewを生成
        for (int i = 0; i < 11; i++) {
            // Slot i is the icon for PlayerList entry i among the eleven starters. The icons are
            // added after the markers, so in this FrameLayout they draw on top of them; their
            // coordinates are set later by SetMiniPlayerPosition.
            mini_player[i] = new ImageView(getApplicationContext());
            ((FrameLayout) content.findViewById(R.id.position_check_area)).addView(mini_player[i]);
        }

        //Activityに反映
        setContentView(content);
        // Only a hint to the runtime to collect garbage after the many views are created; nothing
        // depends on it running.
        System.gc();
    }

    //ポジション
    private ImageView gkView_m;
    /**
     * One marker per position, in the same order as the Player position flags checked in
     * PropCheck.
     */
    private ImageView swView_m;
    private ImageView cbView_m;
    private ImageView rbView_m;
    private ImageView lbView_m;
    private ImageView dmView_m;
    private ImageView rwbView_m;
    private ImageView lwbView_m;
    private ImageView cmView_m;
    private ImageView rmView_m;
    private ImageView lmView_m;
    private ImageView amView_m;
    private ImageView stView_m;
    private ImageView rwgView_m;
    private ImageView lwgView_m;
    private ImageView cfView_m;

    /**
     * ポジションの確認
     * @param player 選手
     */
    private void PropCheck(Player player) {
        // A null player changes nothing, so markers keep their previous state. That is why callers
        // that need a clean display run PropClear first, as the drag exit handler does.
        if (player != null) {
            // Each flag sets its own marker independently. A player flagged for both CB and DM
            // shows both markers together, and unflagged positions are hidden rather than left as
            // they were.
            if (player.GKprop) {
                gkView_m.setVisibility(View.VISIBLE);
            } else {
                gkView_m.setVisibility(View.INVISIBLE);
            }

            if (player.SWprop) {
                swView_m.setVisibility(View.VISIBLE);
            } else {
                swView_m.setVisibility(View.INVISIBLE);
            }

            if (player.CBprop) {
                cbView_m.setVisibility(View.VISIBLE);
            } else {
                cbView_m.setVisibility(View.INVISIBLE);
            }

            if (player.RBprop) {
                rbView_m.setVisibility(View.VISIBLE);
            } else {
                rbView_m.setVisibility(View.INVISIBLE);
            }

            if (player.LBprop) {
                lbView_m.setVisibility(View.VISIBLE);
            } else {
                lbView_m.setVisibility(View.INVISIBLE);
            }

            if (player.DMprop) {
                dmView_m.setVisibility(View.VISIBLE);
            } else {
                dmView_m.setVisibility(View.INVISIBLE);
            }

            if (player.RWBprop) {
                rwbView_m.setVisibility(View.VISIBLE);
            } else {
                rwbView_m.setVisibility(View.INVISIBLE);
            }

            if (player.LWBprop) {
                lwbView_m.setVisibility(View.VISIBLE);
            } else {
                lwbView_m.setVisibility(View.INVISIBLE);
            }

            if (player.CMprop) {
                cmView_m.setVisibility(View.VISIBLE);
            } else {
                cmView_m.setVisibility(View.INVISIBLE);
            }

            if (player.RMprop) {
                rmView_m.setVisibility(View.VISIBLE);
            } else {
                rmView_m.setVisibility(View.INVISIBLE);
            }

            if (player.LMprop) {
                lmView_m.setVisibility(View.VISIBLE);
            } else {
                lmView_m.setVisibility(View.INVISIBLE);
            }

            if (player.AMprop) {
                amView_m.setVisibility(View.VISIBLE);
            } else {
                amView_m.setVisibility(View.INVISIBLE);
            }

            if (player.STprop) {
                stView_m.setVisibility(View.VISIBLE);
            } else {
                stView_m.setVisibility(View.INVISIBLE);
            }

            if (player.RWGprop) {
                rwgView_m.setVisibility(View.VISIBLE);
            } else {
                rwgView_m.setVisibility(View.INVISIBLE);
            }

            if (player.LWGprop) {
                lwgView_m.setVisibility(View.VISIBLE);
            } else {
                lwgView_m.setVisibility(View.INVISIBLE);
            }

            if (player.CFprop) {
                cfView_m.setVisibility(View.VISIBLE);
            } else {
                cfView_m.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Hides all sixteen markers. It is called on drag exit and end, on touch up and cancel, and
     * once in onCreate.
     */
    private void PropClear() {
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
     * 選手のミニアイコン
     */

    private ImageView[] mini_player = new ImageView[11];

    /**
     * Resets all eleven icons to the plain image, undoing the focused image set on touch and the
     * targeted image set while hovering during a drag.
     */
    private void MiniPlayerClear() {
        for (int i = 0; i < 11; i++) {
            mini_player[i].setImageResource(R.drawable.mini_player);
        }
    }

    /**
     * 交代で入る選手のGet
     */
    private Player GetInPlayer() {
        // Picks the entering player of the dropped pair; it needs both DragPlayerView and
        // DropPlayerView, which are only both set after a drop. A starter dropped on a substitute
        // makes the substitute enter, and a substitute dragged onto a starter makes the dragged
        // substitute enter.
        if (DragPlayerView != null && DropPlayerView != null) {
            if (DragPlayerView.GetPlayer().IsLineUpMember() && DropPlayerView.GetPlayer().IsSubstitutionMember()) {
                return DropPlayerView.GetPlayer();
            } else if (DragPlayerView.GetPlayer().IsSubstitutionMember() && DropPlayerView.GetPlayer().IsLineUpMember()) {
                return DragPlayerView.GetPlayer();
            } else if (DragPlayerView.GetPlayer().Id < DropPlayerView.GetPlayer().Id) {
                return DropPlayerView.GetPlayer();
            } else {
                return DragPlayerView.GetPlayer();
            }
        } else {
            return null;
        }
    }

    /**
     * 交代で出る選手のGet
     */

    private Player GetOutPlayer() {
        // Returns whichever of the pair GetInPlayer did not pick, compared by object reference.
        // GetInPlayer is deterministic for the same two views, so calling it twice gives the same
        // object. Null whenever either view is unset.
        if (GetInPlayer() != null) {
            if (GetInPlayer() == DragPlayerView.GetPlayer()) {
                return DropPlayerView.GetPlayer();
            } else {
                return DragPlayerView.GetPlayer();
            }
        } else {
            return null;
        }
    }

    /**
     * 選手アイコンの位置設定
     */

    public void SetMiniPlayerPosition() {
        //11人の選手の位置を読み込み、座標を設定する
        for (int i = 0; i < 11; i++) {
            ((FrameLayout) content.findViewById(R.id.position_check_area)).removeView(mini_player[i]);
            // Places the first eleven PlayerList entries. Each icon is removed and added back,
            // which applies the new layout and keeps it last in draw order. Field coordinates are
            // scaled by integer division by 5, so PositionX 135 gives x 27, the centre marker
            // column, and any remainder is dropped.
            int x = (MatchEngine.GetPlayerTeamData().PlayerList.get(i).PositionX / 5);
            int y = (MatchEngine.GetPlayerTeamData().PlayerList.get(i).PositionY / 5);
            // ViewLoader receives the same kind of coordinates used for the position markers, so
            // an icon and a marker with equal values overlap.
            ViewLoader.SetAbsolutePos(mini_player[i], x, y);
            ((FrameLayout) content.findViewById(R.id.position_check_area)).addView(mini_player[i]);
        }
    }

    /**
     * 全ての選手名Viewを更新する
     */

    private void UpdatePlayerLabelAll() {
        // Label i shows PlayerList entry i, through the mapping in GetPlayerView. This needs
        // PlayerList to hold at least 25 players, because get throws for a missing index.
        for (int i = 0; i < 25; i++) {
            UpdatePlayerLabel(GetPlayerView(i), MatchEngine.GetPlayerTeamData().PlayerList.get(i));
        }

        // Role labels are refreshed after the list because a substitution or a role drop can
        // change which player each role getter returns.
        UpdatePlayerLabel((PlayerLabelView) content.findViewById(R.id.role_captain), MatchEngine.GetPlayerTeamData().GetCaptain());
        UpdatePlayerLabel((PlayerLabelView) content.findViewById(R.id.role_freekickshortright), MatchEngine.GetPlayerTeamData().GetRightSetPieceKicker());
        UpdatePlayerLabel((PlayerLabelView) content.findViewById(R.id.role_freekickshortleft), MatchEngine.GetPlayerTeamData().GetLeftSetPieceKicker());
        UpdatePlayerLabel((PlayerLabelView) content.findViewById(R.id.role_freekicklong), MatchEngine.GetPlayerTeamData().GetLongSetPieceKicker());
        UpdatePlayerLabel((PlayerLabelView) content.findViewById(R.id.role_cornerkickright), MatchEngine.GetPlayerTeamData().GetRightCornerKicker());
        UpdatePlayerLabel((PlayerLabelView) content.findViewById(R.id.role_cornerkickleft), MatchEngine.GetPlayerTeamData().GetLeftCornerKicker());
        UpdatePlayerLabel((PlayerLabelView) content.findViewById(R.id.role_penaltykick), MatchEngine.GetPlayerTeamData().GetPenaltyKicker());
    }

    /**
     * PlayerLabelViewの変更
     *
     * @param playerLabelView 対象のPlayerLabelView
     * @param player          選手
     */
    private void UpdatePlayerLabel(final PlayerLabelView playerLabelView, final Player player) {
        Activity activity = new Activity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null label, or a null player such as a role getter finding no one, leaves the
                // label showing its previous data instead of clearing it.
                if (playerLabelView != null && player != null) {
                    playerLabelView.SetData(MatchEngine.GameConfig, MatchEngine.ScheduleType, player);
                }
            }
        });
    }

    /**
     * 選手の詳細ダイアログを表示する
     *
     * @param player 選手情報
     */
    private void ShowPlayerInfo(Player player) {
        // Skips the dialog while the activity is finishing, because a dialog cannot be attached to
        // a window that is being torn down.
        if (!this.isFinishing()) {
            ((ImageView) content.findViewById(R.id.status_check_drop_box)).setImageResource(R.drawable.status_check_icon);
            // The status data must be set before show, so the dialog opens with this player rather
            // than the last one it showed.
            PlayerStatusDialog.SetStatus(MatchEngine.GameConfig, MatchEngine.ScheduleType, player);
            PlayerStatusDialog.show();
        }
    }

    /**
     * View同士のドロップで役割を設定する
     *
     * @param targetView  対象のView
     * @param activeView  アクションのあったView
     */
    private void SetRole(PlayerLabelView targetView, PlayerLabelView activeView) {
        // targetView is the role label that receives the assignment and activeView supplies the
        // player. Only the player's Id is stored in team data. The flag is raised only when the Id
        // actually changes, so dropping the current captain onto the captain label again marks
        // nothing. If targetView is a plain list label, no case matches and nothing happens.
        switch (GetTargetPlayerViewType(targetView)) {
            //キャプテン
            case CaptainRole: {
                if (MatchEngine.GetPlayerTeamData().Captain != activeView.GetPlayer().Id) {
                    MatchEngine.GetPlayerTeamData().Captain = activeView.GetPlayer().Id;
                    MemberSettingsUpdate = true;
                }
                break;
            }
            //右のFKキッカー
            case SetPieceShortRightKicker: {
                if (MatchEngine.GetPlayerTeamData().FreeKickShortRight != activeView.GetPlayer().Id) {
                    MatchEngine.GetPlayerTeamData().FreeKickShortRight = activeView.GetPlayer().Id;
                    MemberSettingsUpdate = true;
                }
                break;
            }
            //左のFKキッカー
            case SetPieceShortLeftKicker: {
                if (MatchEngine.GetPlayerTeamData().FreeKickShortLeft != activeView.GetPlayer().Id) {
                    MatchEngine.GetPlayerTeamData().FreeKickShortLeft = activeView.GetPlayer().Id;
                    MemberSettingsUpdate = true;
                }
                break;
            }
            //ロングのFKキッカー
            case SetPieceLongKicker: {
                if (MatchEngine.GetPlayerTeamData().FreeKickLong != activeView.GetPlayer().Id) {
                    MatchEngine.GetPlayerTeamData().FreeKickLong = activeView.GetPlayer().Id;
                    MemberSettingsUpdate = true;
                }
                break;
            }
            //右のCKキッカー
            case CornerRightKicker: {
                if (MatchEngine.GetPlayerTeamData().CornerKickRight != activeView.GetPlayer().Id) {
                    MatchEngine.GetPlayerTeamData().CornerKickRight = activeView.GetPlayer().Id;
                    MemberSettingsUpdate = true;
                }
                break;
            }
            //左のCKキッカー
            case CornerLeftKicker: {
                if (MatchEngine.GetPlayerTeamData().CornerKickLeft != activeView.GetPlayer().Id) {
                    MatchEngine.GetPlayerTeamData().CornerKickLeft = activeView.GetPlayer().Id;
                    MemberSettingsUpdate = true;
                }
                break;
            }
            //PKキッカー
            case PenaltyKicker:
                if (MatchEngine.GetPlayerTeamData().PkKicker != activeView.GetPlayer().Id) {
                    MatchEngine.GetPlayerTeamData().PkKicker = activeView.GetPlayer().Id;
                    MemberSettingsUpdate = true;
                }
                break;
        }
    }

    /**
     * 選手交代
     */
    private void MemberChange() {
        // Both values are read before any dialog opens, so the confirm callback keeps this pair
        // even after ACTION_DRAG_ENDED clears the two view fields.
        Player inPlayer = GetInPlayer();
        Player outPlayer = GetOutPlayer();

        // During a match, a pair that IsPositionChange does not treat as a mere position swap goes
        // through eligibility checks and a confirm dialog. Every other case, including league
        // schedule mode, is swapped immediately in the final else branch.
        if (inPlayer != null & outPlayer != null) {
            //選手の交代の実行
            if (MatchEngine.GameConfig.Situation == GameConfig.SituationType.MatchPlayingMode && !MatchEngine.GetPlayerTeamData().IsPositionChange(outPlayer, inPlayer)) {
                //交代条件を満たしているか
                //1:アウトになる選手が累計二枚のカードを受けていない
                //2:インになる選手が公式戦出場資格を満たしている
                //3:3回以上の交代をしていない
                if (outPlayer.MatchCard < 2 && inPlayer.HasMatchQualifications(MatchEngine.ScheduleType) && MatchEngine.GetPlayerTeamData().ChangedPlayerAmount < 3) {
                    // The message is built from the entering and leaving players' list names, in
                    // that order.
                    String message = getResources().getString(R.string.member_change_message, inPlayer.GetPlayerListName(), outPlayer.GetPlayerListName());
                    // This branch only runs in MatchPlayingMode, so the title depends on
                    // MatchStatus. Before kickoff a generic title is used; otherwise the title is
                    // the plural resource for the changes left. For example, ChangedPlayerAmount 1
                    // gives quantity 3 - 1 = 2.
                    String dialogTitle = ((MatchEngine.GameConfig.Situation == GameConfig.SituationType.LeagueScheduleMode) | (MatchEngine.MatchStatus == MatchData.MatchStatusType.BeforePlaying)) ? getResources().getString(R.string.member_change_dialog) : getResources().getQuantityString(R.plurals.change_rest, (3 - MatchEngine.GetPlayerTeamData().ChangedPlayerAmount), (3 - MatchEngine.GetPlayerTeamData().ChangedPlayerAmount));
                    // The Handler binds to the thread creating it, here the UI thread handling the
                    // drop, so work posted to it later runs on the UI thread.
                    final Handler handler = new Handler();
                    new AlertDialog.Builder(this)
                            .setTitle(dialogTitle)
                            .setIcon(R.drawable.outin)
                            .setMessage(message)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, final int which) {
                                    Log.v("MemberChange", "Yes");
                                    // The flag is raised as soon as Yes is pressed, before the
                                    // posted swap runs, so a quick exit still asks whether to
                                    // save.
                                    MemberSettingsUpdate = true;
                                    // The worker thread only posts back to the UI handler. The
                                    // change record and the swap run on the main thread after the
                                    // click handler returns, with the record written before
                                    // ChangePlayer modifies the team.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    //直前に行なった交代を記録する。
                                                    MatchEngine.WriteChangeSpecification(MatchEngine.GetPlayerTeamData(), inPlayer, outPlayer);
                                                    //選手を交代させる
                                                    MatchEngine.GetPlayerTeamData().ChangePlayer(MatchEngine.ScheduleType, MatchEngine.MatchStatus,outPlayer, inPlayer);
                                                    //全ての選手ラベルを更新
                                                    UpdatePlayerLabelAll();
                                                }
                                            });
                                        }
                                    }).start();
                                    dialog.dismiss();
                                }
                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Log.v("MemberChange", "No");
                            dialog.dismiss();
                        }
                    }).show();
                } else {
                    // Picks the first matching reason in this order: injured entering player,
                    // entering player already left the match, leaving player with two cards,
                    // suspension, change limit reached, then a generic message. For example, two
                    // healthy players with ChangedPlayerAmount 3 get the change-limit message.
                    String dialogTitle = getResources().getString(R.string.shift_impossible);
                    String dialogMessage;
                    if (inPlayer.Injury > 0) {
                        //インの選手が負傷
                        dialogMessage = getResources().getString(R.string.shift_impossible_injury, inPlayer.GetPlayerListName());
                    } else if (inPlayer.LeftMatch) {
                        //インの選手が一度交代している
                        dialogMessage = getResources().getString(R.string.shift_impossible_changed, inPlayer.GetPlayerListName());
                    } else if (outPlayer.MatchCard > 1) {
                        //アウトの選手が累積2枚受けている
                        dialogMessage = getResources().getString(R.string.shift_impossible_sent_off, outPlayer.GetPlayerListName());
                    } else if (inPlayer.GetSuspension(MatchEngine.ScheduleType) != 0) {
                        //インの選手が出場停止中
                        dialogMessage = getResources().getString(R.string.shift_impossible_else);
                    } else if (MatchEngine.GetPlayerTeamData().ChangedPlayerAmount > 2) {
                        //交代上限3人を既に使っている
                        dialogMessage = getResources().getString(R.string.shift_impossible_changed_over);
                    } else {
                        // Suspension and any unlisted cause share this generic message.
                        dialogMessage = getResources().getString(R.string.shift_impossible_else);
                    }

                    // The refusal dialog has only an acknowledge button and changes no team data.
                    new AlertDialog.Builder(this)
                            .setTitle(dialogTitle)
                            .setMessage(dialogMessage)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
            } else {
                //選手を交代させる
                MatchEngine.GetPlayerTeamData().ChangePlayer(MatchEngine.ScheduleType, MatchEngine.MatchStatus,outPlayer, inPlayer);
                //メンバー設定に変化があったと記録しておく
                MemberSettingsUpdate = true;
            }
        }
    }

    /**
     * 表示しているPlayerViewのタイプ
     */
    private enum PlayerViewType {
        /**
         * Player covers the 25 list labels and any other view; the other seven values match the
         * seven role labels.
         */
        Player,
        CaptainRole,
        SetPieceShortRightKicker,
        SetPieceShortLeftKicker,
        SetPieceLongKicker,
        CornerRightKicker,
        CornerLeftKicker,
        PenaltyKicker
    }

    /**
     * PlayerLabelViewのタイプを取得する
     *
     * @param view 対象のView
     */
    private PlayerViewType GetTargetPlayerViewType(PlayerLabelView view) {
        // Compares by reference with each role label in the layout. Any other view, including
        // null, counts as Player, which is what sends list-to-list drops to MemberChange.
        if (view == content.findViewById(R.id.role_captain)) {
            return PlayerViewType.CaptainRole;
        } else if (view == content.findViewById(R.id.role_freekickshortright)) {
            return PlayerViewType.SetPieceShortRightKicker;
        } else if (view == content.findViewById(R.id.role_freekickshortleft)) {
            return PlayerViewType.SetPieceShortLeftKicker;
        } else if (view == content.findViewById(R.id.role_freekicklong)) {
            return PlayerViewType.SetPieceLongKicker;
        } else if (view == content.findViewById(R.id.role_cornerkickright)) {
            return PlayerViewType.CornerRightKicker;
        } else if (view == content.findViewById(R.id.role_cornerkickleft)) {
            return PlayerViewType.CornerLeftKicker;
        } else if (view == content.findViewById(R.id.role_penaltykick)) {
            return PlayerViewType.PenaltyKicker;
        } else {
            return PlayerViewType.Player;
        }
    }

    /**
     * ドラッグ処理クラス
     */
    private class MemberDragListener implements View.OnDragListener {
        /**
         * One instance is attached to each label, tab and the status box, but all share the
         * activity's DragPlayerView and DropPlayerView. Because ACTION_DRAG_STARTED falls through
         * to the final return true, every attached view keeps receiving events for that drag.
         */
        @Override
        public boolean onDrag(final View view, DragEvent event) {
            switch (event.getAction()) {
                //ドラッグが開始された時
                case DragEvent.ACTION_DRAG_STARTED:
                    Log.v("DragEvent", "ACTION_DRAG_STARTED");
                    // DragPlayerView was set in onTouch before the drag began, so it is available
                    // here. Every label's listener runs this step, setting the same status icon
                    // repeatedly.
                    if (view instanceof PlayerLabelView) {
                        //ステータスViewをフォーカス状態にする
                        ((ImageView)content.findViewById(R.id.status_check_drop_box)).setImageResource(R.drawable.status_check_icon_focused);
                        Log.v("DragPlayerView", DragPlayerView.GetPlayer().DisplayName);
                    }
                    break;
                //ドラッグしているViewが他のViewの上に乗った時
                case DragEvent.ACTION_DRAG_ENTERED:
                    Log.v("DragEvent", "ACTION_DRAG_ENTERED");

                    // Tabs never get the highlight shape; the status box and labels do.
                    if (!(view == content.findViewById(R.id.set_player_tab) | view == content.findViewById(R.id.sub_player_tab))) {
                        //乗ったViewの色を変える
                        view.setBackground(enterShape);
                    }

                    //ステータス確認アイコン
                    if (view == content.findViewById(R.id.status_check_drop_box)) {
                        view.setBackground(enterShape);
                        return true;
                    } else if (view == content.findViewById(R.id.set_player_tab)) {
                        //先発のView表示に変える
                        content.findViewById(R.id.SetMemberScrollView).setVisibility(View.VISIBLE);
                        content.findViewById(R.id.SubMemberScrollView).setVisibility(View.GONE);
                        content.findViewById(R.id.set_player_tab).setEnabled(false);
                        content.findViewById(R.id.sub_player_tab).setEnabled(true);
                        return true;
                    } else if (view == content.findViewById(R.id.sub_player_tab)) {
                        //控えのView表示に変える
                        content.findViewById(R.id.SetMemberScrollView).setVisibility(View.GONE);
                        content.findViewById(R.id.SubMemberScrollView).setVisibility(View.VISIBLE);
                        content.findViewById(R.id.set_player_tab).setEnabled(true);
                        content.findViewById(R.id.sub_player_tab).setEnabled(false);
                        return true;
                    } else if (view instanceof PlayerLabelView) {
                        //選手のポジション情報を更新
                        PropCheck(((PlayerLabelView) view).GetPlayer());

                        //ミニ選手の色を変える(ミニ選手のみ)
                        if (((PlayerLabelView) view).GetPlayer().IsLineUpMember() && view != DragPlayerView) {
                            GetMiniPlayer((PlayerLabelView) view).setImageResource(R.drawable.mini_player_targeted);
                        }
                        return true;
                    }
                    // Views other than the status box, tabs and labels refuse the entry.
                    return false;
                //ドラッグしているViewが他のView上にある時
                case DragEvent.ACTION_DRAG_LOCATION:
                    Log.v("DragEvent", "ACTION_DRAG_LOCATION");
                    break;
                //ドラッグしているViewが他のViewから外れた時
                case DragEvent.ACTION_DRAG_EXITED:
                    // Hides all markers, then for a label shows that label's own positions again
                    // before restoring its background.
                    Log.v("DragEvent", "ACTION_DRAG_EXITED");

                    //選手のポジション情報をクリア
                    PropClear();

                    // Tabs return false and keep their background, because they were never
                    // highlighted on entry.
                    if (view == content.findViewById(R.id.set_player_tab) || view == content.findViewById(R.id.sub_player_tab)) {
                        return false;
                    } else {
                        //乗ったViewの色を戻す
                        view.setBackground(normalShape);

                        if (view instanceof PlayerLabelView) {
                            //選手のポジション情報を更新
                            PropCheck(((PlayerLabelView) view).GetPlayer());

                            //ミニ選手の色を戻す(ミニ選手のみ)
                            if (((PlayerLabelView) view).GetPlayer().IsLineUpMember() && view != DragPlayerView) {
                                GetMiniPlayer((PlayerLabelView) view).setImageResource(R.drawable.mini_player);
                            }
                        }
                        return true;
                    }
                //ドラッグしていたViewからドロップされたViewに乗り換え、ドロップする
                case DragEvent.ACTION_DROP:
                    // The status icon and the target background are reset first, so every drop
                    // path leaves the same visual state.
                    Log.v("DragEvent", "ACTION_DROP");

                    //ステータス確認アイコン
                    ((ImageView) content.findViewById(R.id.status_check_drop_box)).setImageResource(R.drawable.status_check_icon);

                    //乗ったViewの色を戻す
                    view.setBackground(normalShape);

                    // Dropping on the status box only shows the dragged player's details and
                    // changes no data.
                    if (view == content.findViewById(R.id.status_check_drop_box)) {
                        //ステータス表示
                        if (DragPlayerView != null) {
                            ShowPlayerInfo(DragPlayerView.GetPlayer());
                        }
                        return true;
                    }

                    if (view instanceof PlayerLabelView) {
                        // Stored for GetInPlayer and GetOutPlayer, which MemberChange reads next.
                        DropPlayerView = (PlayerLabelView) view;
                        Log.v("DropPlayerView", DropPlayerView.GetPlayer().DisplayName);

                        if (DragPlayerView != null && DropPlayerView != null) {
                            // Four cases. List onto list is a substitution and is ignored when a
                            // label is dropped on itself. Role onto role copies the dragged role's
                            // player into the drop role. List onto role assigns the list player.
                            // Role onto list gives the dragged role the dropped player; for
                            // example, dragging the captain label onto a starter makes that
                            // starter captain.
                            if (GetTargetPlayerViewType(DragPlayerView) == PlayerViewType.Player && GetTargetPlayerViewType(DropPlayerView) == PlayerViewType.Player) {
                                //選手交代の登録
                                if (DragPlayerView != DropPlayerView) {
                                    MemberChange();
                                }
                            } else if (GetTargetPlayerViewType(DragPlayerView) != PlayerViewType.Player && GetTargetPlayerViewType(DropPlayerView) != PlayerViewType.Player) {
                                //役割同士の設定
                                SetRole(DropPlayerView, DragPlayerView);
                            } else if (GetTargetPlayerViewType(DragPlayerView) == PlayerViewType.Player) {
                                //役割設定
                                SetRole(DropPlayerView, DragPlayerView);
                            } else if (GetTargetPlayerViewType(DropPlayerView) == PlayerViewType.Player) {
                                //役割設定
                                SetRole(DragPlayerView, DropPlayerView);
                            }

                            //全てのラベルのアップデート
                            UpdatePlayerLabelAll();
                        }

                        // A drop on any label counts as handled even when no data changed.
                        return true;
                    } else {
                        // Other views reject the drop, which the drag framework reports as a
                        // failed drop result.
                        return false;
                    }
                //ドラッグの終了
                case DragEvent.ACTION_DRAG_ENDED:
                    Log.v("DragEvent", "ACTION_DRAG_ENDED");

                    // Every participating listener receives this event, so the fields are cleared
                    // and the visuals reset several times. Clearing is harmless after a
                    // substitution because MemberChange already copied the two players into
                    // locals.
                    DragPlayerView = null;
                    DropPlayerView = null;

                    if (view instanceof PlayerLabelView) {
                        //乗ったViewの色を戻す
                        view.setBackground(normalShape);
                    }

                    //選手のポジション情報をクリア
                    PropClear();

                    //ミニアイコン
                    MiniPlayerClear();

                    //ステータス確認アイコン
                    ((ImageView) content.findViewById(R.id.status_check_drop_box)).setImageResource(R.drawable.status_check_icon);

                    // requestDragAndDropPermissions exists from API 24; when permissions are
                    // returned they are released at once, since this drag shares no content.
                    if (Build.VERSION.SDK_INT >= 24) {
                        DragAndDropPermissions permissions = requestDragAndDropPermissions(event);
                        if (permissions != null) {
                            permissions.release();
                            Log.v("permissions.release()", "ok");
                        }
                    }
                    break;
                default:
                    // Unhandled drag actions report false.
                    return false;
            }

            return true;
        }
    }

    /**
     * 番号に対応するPlayerLabelViewを取得する
     *
     * @param index 選手の番号
     */
    private PlayerLabelView GetPlayerView(int index) {
        // Index i maps to memberView(i+1), from 0 to 24. Any other index yields null, which the
        // callers check. UpdatePlayerLabelAll and onClick rely on this order matching PlayerList.
        switch (index) {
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
            default:
                return null;
        }
    }

    /**
     * 選手に対応するミニ選手Viewを取り出す
     *
     * @param playerLabelView PlayerLabelView
     */
    private ImageView GetMiniPlayer(PlayerLabelView playerLabelView) {
        // Player Id n maps to icon n-1, so Id 1 uses slot 0. Callers pass only starters, and an Id
        // outside 1 to 11 would fall outside the eleven-slot array.
        return mini_player[playerLabelView.GetPlayer().Id - 1];
    }

    /**
     * セットプレーの取り扱い方の取得
     * @param kickType キックの種類
     */
    private int GetFormerSetPieceValue(SetPieceType kickType) {
        // Returns the stored method index for the kind; that index is the checked item in the
        // choice dialog. The default only applies to values that no case lists.
        switch (kickType) {
            case RightAngleSetPiece:
                return MatchEngine.GetPlayerTeamData().FreeKickShortRightWay;
            case LeftAngleSetPiece:
                return MatchEngine.GetPlayerTeamData().FreeKickShortLeftWay;
            case LongDistanceSetPiece:
                return MatchEngine.GetPlayerTeamData().FreeKickLongWay;
            case CornerKickFromRight:
                return MatchEngine.GetPlayerTeamData().CornerKickRightWay;
            case CornerKickFromLeft:
                return MatchEngine.GetPlayerTeamData().CornerKickLeftWay;
            default:
                return 0;
        }
    }

    /**
     * セットプレーの取り扱い方の変更
     * @param kickType セットプレーのタイプ
     * @param setPieceWay セットプレーの方式
     * */
    private void SetSetPieceValue(SetPieceType kickType, int setPieceWay) {
        // Writes the chosen method index into the team data field selected by the kind; an
        // unlisted kind writes nothing.
        switch (kickType) {
            case RightAngleSetPiece:
                MatchEngine.GetPlayerTeamData().FreeKickShortRightWay = setPieceWay;
                break;
            case LeftAngleSetPiece:
                MatchEngine.GetPlayerTeamData().FreeKickShortLeftWay =setPieceWay;
                break;
            case LongDistanceSetPiece:
                MatchEngine.GetPlayerTeamData().FreeKickLongWay = setPieceWay;
                break;
            case CornerKickFromRight:
                MatchEngine.GetPlayerTeamData().CornerKickRightWay = setPieceWay;
                break;
            case CornerKickFromLeft:
                MatchEngine.GetPlayerTeamData().CornerKickLeftWay = setPieceWay;
                break;
        }

    }

    /**
     * セットプレーのダイアログ文言
     * @param kickType セットプレーのタイプ
     * */
    private String GetSetPieceDialogTitle(SetPieceType kickType) {
        // Titles the choice dialog; the empty string only applies to an unlisted kind.
        switch (kickType) {
            case RightAngleSetPiece:
                return getResources().getString(R.string.freekickshortright);
            case LeftAngleSetPiece:
                return getResources().getString(R.string.freekickshortleft);
            case LongDistanceSetPiece:
                return getResources().getString(R.string.freekicklong);
            case CornerKickFromRight:
                return getResources().getString(R.string.cornerkickright);
            case CornerKickFromLeft:
                return getResources().getString(R.string.cornerkickleft);
            default:
                return "";
        }
    }

    /**
     * セットプレーの方法
     * @param kickType セットプレーのタイプ
     * */
    private String[] GetSetPieceLabel(SetPieceType kickType) {
        // Right and left short free kicks share one label array, as do the two corner sides. The
        // stored method value is an index into the returned array.
        switch (kickType) {
            case RightAngleSetPiece:
            case LeftAngleSetPiece:
                return getResources().getStringArray(R.array.freekickshort_labels);
            case LongDistanceSetPiece:
                return getResources().getStringArray(R.array.freekicklong_labels);
            case CornerKickFromRight:
            case CornerKickFromLeft:
                return getResources().getStringArray(R.array.cornerkick_labels);
            default:
                return new String[0];
        }
    }

    /**
     * セットプレーの方式を変更する
     * @param kickType キックの種類
     */
    private void ChangeSetPieceWay(final SetPieceType kickType) {
        // Reads the title, current value and labels first, then shows a single-choice dialog whose
        // selection is kept in setValue until OK or Cancel.
        String dialogTitle = GetSetPieceDialogTitle(kickType);
        final int formerValue = GetFormerSetPieceValue(kickType);
        String[] infoArray = GetSetPieceLabel(kickType);

        // setValue is one field shared by every set-piece dialog, so it is reset to the current
        // value here. Pressing OK without tapping then keeps the old method.
        setValue = formerValue;
        ArrayAdapter<String> SpinnerAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_dropdown_item, infoArray);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(dialogTitle);
        // The checked row starts at the stored value, and taps only change setValue, so nothing is
        // written until OK.
        builder.setSingleChoiceItems(SpinnerAdapter, setValue, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setValue = which;
            }
        });

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.v("setValue", "value = " + setValue);
                // OK always writes the value but raises the flag only when it differs. Old value 1
                // with a tap on 2 stores 2 and sets the flag; tapping 2 and then 1 stores 1 with
                // no flag.
                SetSetPieceValue(kickType, setValue);
                if (setValue!= formerValue) {
                    MemberSettingsUpdate = true;
                }
                dialog.dismiss();
            }
        });

        // Cancel writes nothing. setValue may hold the abandoned choice, but the next dialog
        // resets it.
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();
    }

    //セットプレー方法の一時保存
    private int setValue;

    /**
     * アクティビティの開始
     */
    private void ActivityStart() {
        // Navigates away based on the situation, without saving; saving is done in CheckBeforeQuit
        // before this is called.
        Log.v("MemberSettingsUpdate", "value = " + MemberSettingsUpdate);

        //インテントの作成
        switch (MatchEngine.GameConfig.Situation) {
            // League schedule mode returns to MainMenu, and every other situation returns to
            // MatchView. CLEAR_TOP removes any activities above an existing instance of the target
            // in the task.
            case LeagueScheduleMode: {
                Intent intent = new Intent(getApplicationContext(), MainMenu.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.alpha_close_enter, R.anim.alpha_close_exit);
                break;
            }
            case MatchPlayingMode:
            default: {
                Intent intent = new Intent(getApplicationContext(), MatchView.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.alpha_close_enter, R.anim.alpha_close_exit);
                break;
            }
        }
        // This screen finishes right after starting the next one, so it is not left on the back
        // stack.
        finish();
    }

    /**
     * The Back key's down press is consumed, so hardware Back does nothing here and the screen can
     * only be left through return_menu. Other keys and actions follow normal dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent e) {
        switch (e.getAction()) {
            case KeyEvent.ACTION_DOWN:
                switch (e.getKeyCode()) {
                    case KeyEvent.KEYCODE_BACK:
                        return true;
                }
                break;
        }
        return super.dispatchKeyEvent(e);
    }


    /**
     * 終了時のチェック
     */
    private void CheckBeforeQuit() {
        // Offers three choices: save and leave, leave without saving, or stay. It is only reached
        // when one of the three change flags is set.
        Log.v("CheckBeforeQuit", "ok");

        //ダイアログ作成
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        //ダイアログ設定
        builder.setTitle(R.string.member_settings);
        // The message names the destination that ActivityStart will choose: match mode returns to
        // the match, and anything else returns to the menu.
        switch (MatchEngine.GameConfig.Situation) {
            case MatchPlayingMode:
                builder.setMessage(getResources().getString(R.string.save_and_return_to_match));
                break;
            default:
                builder.setMessage(getResources().getString(R.string.save_and_return_to_menu));
                break;
        }

        builder.setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Saving runs synchronously on the UI thread right after the progress dialog is
                // shown; onStop dismisses that dialog when the screen goes away.
                dialog.cancel();
                ProgressDialog.setTitle(R.string.data_save);
                ProgressDialog.setIcon(R.drawable.ball_icon_gray);
                ProgressDialog.setMessage(getResources().getString(R.string.update_member_settings));
                ProgressDialog.show();

                //状況に応じてデータを保存
                switch (MatchEngine.GameConfig.Situation) {
                    // League mode saves the player's team to the original slots. Match mode saves
                    // home and away teams to the resume slots, saves the match, marks a match as
                    // reserved and saves the situation, so the match view can reload the edited
                    // state.
                    case LeagueScheduleMode:
                        MatchEngine.GetPlayerTeamData().SaveTeamData(TeamPlayersData.PlayerListDataType.OriginalPlayerData, TeamTacticsData.TacticsDataType.OriginalTacticsData, MatchEngine.GameConfig.GameMode);
                        break;
                    case MatchPlayingMode:
                        MatchEngine.GetHomeTeamData().SaveTeamData(TeamPlayersData.PlayerListDataType.ResumePlayerDataHome, TeamTacticsData.TacticsDataType.ResumeTacticsDataHome, MatchEngine.GameConfig.GameMode);
                        MatchEngine.GetAwayTeamData().SaveTeamData(TeamPlayersData.PlayerListDataType.ResumePlayerDataAway, TeamTacticsData.TacticsDataType.ResumeTacticsDataAway, MatchEngine.GameConfig.GameMode);
                        MatchEngine.SaveMatchData();

                        MatchEngine.GameConfig.MatchReserved = true;
                        MatchEngine.GameConfig.SaveCurrentSituation();
                        break;
                }

                // RESULT_OK is set before ActivityStart calls finish, which is when the result is
                // delivered to any caller.
                setResult(Activity.RESULT_OK);
                ActivityStart();
            }
        });

        // Leaving without saving writes nothing to the database, so in-memory edits are lost.
        builder.setNeutralButton(R.string.not_save, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();

                //インテントの作成
                TransProgressDialog.show();
                ActivityStart();
            }
        });

        // Cancel keeps the user on this screen with edits still in memory.
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setCancelable(true);

        //表示
        AlertDialog quitDialog = builder.create();
        quitDialog.show();
    }

    @Override
    public void onClick(View view) {
        //終了時
        if (view == content.findViewById(R.id.return_menu)) {
            // Any of the three flags (member, formation or tactics changes) triggers the save
            // prompt; with none set the screen is left directly.
            if (MemberSettingsUpdate | FormationSettingsDialog.FormationSettingsUpdate | TacticsSettingView.TacticsSettingsUpdate) {
                //終了処理を施してからActivityStartを行う
                CheckBeforeQuit();
            } else {
                //インテントの作成
                TransProgressDialog.show();
                ActivityStart();
            }
        }

        //戦術設定
        if (view == content.findViewById(R.id.tactics_menu)) {
            // SetSpinner runs before show so the spinners load the current tactics.
            TacticsSettingView.SetSpinner();
            TacticsSettingView.show();
        }

        //フォーメーション
        if (view == content.findViewById(R.id.mini_field) | view == content.findViewById(R.id.formation_menu)) {
            // ReserveIconPosition runs before show; the same call follows a rotation in
            // onConfigurationChanged.
            FormationSettingsDialog.ReserveIconPosition();
            FormationSettingsDialog.show();
        }

        // Each set-piece menu opens the choice dialog for its own kind.
        if (view == content.findViewById(R.id.freekickshortright_menu)) {
            ChangeSetPieceWay(SetPieceType.RightAngleSetPiece);
        }
        if (view == content.findViewById(R.id.freekickshortleft_menu)) {
            ChangeSetPieceWay(SetPieceType.LeftAngleSetPiece);
        }
        if (view == content.findViewById(R.id.freekicklong_menu)) {
            ChangeSetPieceWay(SetPieceType.LongDistanceSetPiece);
        }
        if (view == content.findViewById(R.id.cornerkickright_menu)) {
            ChangeSetPieceWay(SetPieceType.CornerKickFromRight);
        }
        if (view == content.findViewById(R.id.cornerkickleft_menu)) {
            ChangeSetPieceWay(SetPieceType.CornerKickFromLeft);
        }

        //タブの切り替え
        if (view == content.findViewById(R.id.set_player_tab)) {
            //先発のView表示に変える
            content.findViewById(R.id.SetMemberScrollView).setVisibility(View.VISIBLE);
            // Setting the active tab to disabled marks it as selected; the other tab stays enabled
            // so it can be pressed.
            content.findViewById(R.id.SubMemberScrollView).setVisibility(View.GONE);
            content.findViewById(R.id.set_player_tab).setEnabled(false);
            content.findViewById(R.id.sub_player_tab).setEnabled(true);
        }

        if (view == content.findViewById(R.id.sub_player_tab)) {
            //控えのView表示に変える
            content.findViewById(R.id.SetMemberScrollView).setVisibility(View.GONE);
            content.findViewById(R.id.SubMemberScrollView).setVisibility(View.VISIBLE);
            content.findViewById(R.id.set_player_tab).setEnabled(true);
            content.findViewById(R.id.sub_player_tab).setEnabled(false);
        }

        //自動
        if (view == content.findViewById(R.id.autochange_button)) {
            // Turning auto change on recomputes all seven roles from the team data's Superior
            // getters and refreshes the labels. Turning it off keeps the current roles. In both
            // cases the flag is raised.
            if (MatchEngine.GetPlayerTeamData().AutoChange) {
                MatchEngine.GetPlayerTeamData().AutoChange=false;
                content.findViewById(R.id.autochange_button).setBackgroundResource(R.drawable.auto_off_button);
            } else {
                MatchEngine.GetPlayerTeamData().AutoChange=true;
                content.findViewById(R.id.autochange_button).setBackgroundResource(R.drawable.auto_on_button);

                //役割更新
                MatchEngine.GetPlayerTeamData().Captain=MatchEngine.GetPlayerTeamData().GetSuperiorCaptainId();
                MatchEngine.GetPlayerTeamData().FreeKickShortRight=MatchEngine.GetPlayerTeamData().GetSuperiorRightPlaceKickerId();
                MatchEngine.GetPlayerTeamData().FreeKickShortLeft=MatchEngine.GetPlayerTeamData().GetSuperiorLeftPlaceKickerId();
                MatchEngine.GetPlayerTeamData().FreeKickLong=MatchEngine.GetPlayerTeamData().GetSuperiorLongPlaceKickerId();
                MatchEngine.GetPlayerTeamData().CornerKickRight=MatchEngine.GetPlayerTeamData().GetSuperiorRightCornerKickerId();
                MatchEngine.GetPlayerTeamData().CornerKickLeft=MatchEngine.GetPlayerTeamData().GetSuperiorLeftCornerKickerId();
                MatchEngine.GetPlayerTeamData().PkKicker=MatchEngine.GetPlayerTeamData().GetSuperiorPenaltyKickerId();
                UpdatePlayerLabelAll();
            }
            MemberSettingsUpdate=true;
        }

        //ステータスの確認
        for (int i = 0; i < 25; i++) {
            // Each list label's position button shows the PlayerList entry with the same index,
            // using the same mapping as UpdatePlayerLabelAll.
            if (GetPlayerView(i) != null) {
                if (view == GetPlayerView(i).findViewById(R.id.PlayerPositionButton)) {
                    ShowPlayerInfo(MatchEngine.GetPlayerTeamData().PlayerList.get(i));
                }
            }
        }

        // A role label's button shows the player currently returned by that role's getter, not a
        // stored label value.
        if (view ==content.findViewById(R.id.role_captain).findViewById(R.id.PlayerPositionButton)) {
            ShowPlayerInfo(MatchEngine.GetPlayerTeamData().GetCaptain());
        }
        if (view ==content.findViewById(R.id.role_freekickshortright).findViewById(R.id.PlayerPositionButton)) {
            ShowPlayerInfo(MatchEngine.GetPlayerTeamData().GetRightSetPieceKicker());
        }
        if (view ==content.findViewById(R.id.role_freekickshortleft).findViewById(R.id.PlayerPositionButton)) {
            ShowPlayerInfo(MatchEngine.GetPlayerTeamData().GetLeftSetPieceKicker());
        }
        if (view ==content.findViewById(R.id.role_freekicklong).findViewById(R.id.PlayerPositionButton)) {
            ShowPlayerInfo(MatchEngine.GetPlayerTeamData().GetLongSetPieceKicker());
        }
        if (view ==content.findViewById(R.id.role_cornerkickright).findViewById(R.id.PlayerPositionButton)) {
            ShowPlayerInfo(MatchEngine.GetPlayerTeamData().GetRightCornerKicker());
        }
        if (view ==content.findViewById(R.id.role_cornerkickleft).findViewById(R.id.PlayerPositionButton)) {
            ShowPlayerInfo(MatchEngine.GetPlayerTeamData().GetLeftCornerKicker());
        }
        if (view ==content.findViewById(R.id.role_penaltykick).findViewById(R.id.PlayerPositionButton)) {
            ShowPlayerInfo(MatchEngine.GetPlayerTeamData().GetPenaltyKicker());
        }
    }

    /**
     * Registered on the 25 list labels and the seven role labels. A press highlights the label and
     * its positions, a move starts the system drag, and a release or cancel restores every visual.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        //タッチイベントの種類
        //ACTION_DOWN(オブジェクト上で指が押された時)
        //ACTION_MOVE(オブジェクト表面を指が移動した時、非常に多量生成される)
        //ACTION_UP(オブジェクト上から指がリリースされた時)
        //ACTION_CANCEL(ジェスチャーが中断された時)
        switch (event.getAction()) {
            // The mini icon is only changed for starters, because substitutes have no icon slot.
            case MotionEvent.ACTION_DOWN: {
                //PlayerLabelViewがタッチされた場合
                if (view instanceof PlayerLabelView) {
                    PlayerLabelView playerLabelView = (PlayerLabelView) view;
                    if (playerLabelView.GetPlayer().IsLineUpMember()){
                        GetMiniPlayer(playerLabelView).setImageResource(R.drawable.mini_player_focused);
                    }
                    PropCheck(playerLabelView.GetPlayer());
                }
                view.setBackground(focusShape);

                //ステータス確認アイコン
                ((ImageView) content.findViewById(R.id.status_check_drop_box)).setImageResource(R.drawable.status_check_icon_focused);
                Log.v("MotionEvent", "ACTION_DOWN");
                // Returning true on ACTION_DOWN is what makes the view receive the following MOVE
                // and UP events.
                return true;
            }
            // DragPlayerView is set before the drag starts because the drag listener reads it from
            // ACTION_DRAG_STARTED on. The drag carries no ClipData or local state; the dragged
            // label is passed only through this field.
            case MotionEvent.ACTION_MOVE: {
                Log.v("MotionEvent", "ACTION_MOVE");
                //PlayerLabelViewがDragされた場合
                if (view instanceof PlayerLabelView) {
                    DragPlayerView = (PlayerLabelView) view;
                    if (Build.VERSION.SDK_INT >= 24) {
                        //ドラッグ開始
                        view.startDragAndDrop(null, new View.DragShadowBuilder(view), null, 0);
                    } else {
                        view.startDrag(null, new View.DragShadowBuilder(view), null, 0);
                    }
                }
                return true;
            }
            // Restores the same visuals as a release, but without a click.
            case MotionEvent.ACTION_CANCEL:
                view.setBackground(normalShape);

                PropClear();

                //ミニ選手のアイコン
                MiniPlayerClear();

                //ステータス確認アイコン
                ((ImageView) content.findViewById(R.id.status_check_drop_box)).setImageResource(R.drawable.status_check_icon);

                Log.v("MotionEvent", "ACTION_CANCEL");
                return true;

            case MotionEvent.ACTION_UP:
                // The touch is consumed here, so performClick is called explicitly to keep the
                // view's click and accessibility behaviour.
                view.performClick();
                view.setBackground(normalShape);

                PropClear();

                //ミニ選手のアイコン
                MiniPlayerClear();

                //ステータス確認アイコン
                ((ImageView) content.findViewById(R.id.status_check_drop_box)).setImageResource(R.drawable.status_check_icon);

                Log.v("MotionEvent", "ACTION_UP");
                return true;

            // Any other action refreshes all labels and reports the event as not handled.
            default:
                Log.v("MotionEvent", "none");

                //全ての選手名Viewを更新
                UpdatePlayerLabelAll();
                return false;
        }
    }

    /**
     * 図形情報(ドラッグ時に変更)
     */
    private Drawable normalShape;
    /**
     * The three shapes are loaded in onResume and released in onPause: normalShape is the resting
     * background, focusShape the pressed one and enterShape the drop-target one.
     */
    private Drawable focusShape;
    private Drawable enterShape;

    /**
     * Order matters: the database must be open before MatchEngine loads, and every step that
     * follows reads MatchEngine, GameConfig or team data. The dialogs, labels and mini icons are
     * therefore built here, after loading, rather than in onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A new helper and writable database are opened on each resume and closed in onPause.
        DbHelper = new DatabaseHelper(getApplicationContext());
        DbObject = DbHelper.getWritableDatabase();

        Log.v("onResume", "MemberSettingsView");

        TransProgressDialog = new TransProgressDialog(MemberSettingsView.this);

        // Spinner-style progress dialog shown only while saving in CheckBeforeQuit.
        ProgressDialog = new ProgressDialog(MemberSettingsView.this);
        //円スタイルに設定
        ProgressDialog.setIndeterminate(false);
        ProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        //MatchEngineのインスタンス化
        MatchEngine = new MatchEngine(getApplicationContext(), DbObject);
        //MatchEngineのロード
        MatchEngine.LoadData();

        Log.v("Situation", "value = " + MatchEngine.GameConfig.Situation.name() + " " + MatchEngine.ScheduleType.name());

        // The button shows the stored auto change state. Any exception is swallowed, leaving the
        // button with its previous background.
        try {
            if (MatchEngine.GetPlayerTeamData().AutoChange) {
                content.findViewById(R.id.autochange_button).setBackgroundResource(R.drawable.auto_on_button);
            } else {
                content.findViewById(R.id.autochange_button).setBackgroundResource(R.drawable.auto_off_button);
            }
        } catch (Exception ignored) {
        }

        // The flag is reset after loading, so only edits made from this point on trigger the save
        // prompt.
        MemberSettingsUpdate = false;

        //画像登録
        normalShape = getResources().getDrawable(R.drawable.shape);
        focusShape = getResources().getDrawable(R.drawable.shape_focustarget);
        enterShape = getResources().getDrawable(R.drawable.shape_droptarget);

        //ミニポジションの登録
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

        //選手のミニアイコン
        MiniPlayerClear();

        //画像の設定
        Configuration config = getResources().getConfiguration();
        try {
            // The background follows the current orientation, with portrait as the default. On
            // OutOfMemoryError it falls back to a gradient shape, then to a solid blue with alpha
            // 191 of 255, about 75% opaque.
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
            try {
                //バックアップ
                Drawable drawableEventFrame = getResources().getDrawable(R.drawable.shape_blue_gradient);
                content.setBackgroundDrawable(drawableEventFrame);
            } catch (OutOfMemoryError e2) {
                //バックアップ2(単色にする)
                content.setBackgroundColor(Color.argb(191, 0, 0, 153));
            }
        }


        //MemberView設定
        for (int i = 0; i < 25; i++) {
            // Each list label gets the touch listener that starts drags, its own drag listener as
            // a drop target, and a click listener on its position button for the status dialog.
            PlayerLabelView playerLabelView = GetPlayerView(i);
            if (playerLabelView != null) {
                playerLabelView.setOnTouchListener(this);
                playerLabelView.setOnDragListener(new MemberDragListener());
                playerLabelView.findViewById(R.id.PlayerPositionButton).setOnClickListener(this);
            }
        }

        // Role labels get the same three listeners, so they can be both dragged and dropped on.
        content.findViewById(R.id.role_captain).setOnTouchListener(this);
        content.findViewById(R.id.role_captain).setOnDragListener(new MemberDragListener());
        content.findViewById(R.id.role_captain).findViewById(R.id.PlayerPositionButton).setOnClickListener(this);

        content.findViewById(R.id.role_freekickshortright).setOnTouchListener(this);
        content.findViewById(R.id.role_freekickshortright).setOnDragListener(new MemberDragListener());
        content.findViewById(R.id.role_freekickshortright).findViewById(R.id.PlayerPositionButton).setOnClickListener(this);

        content.findViewById(R.id.role_freekickshortleft).setOnTouchListener(this);
        content.findViewById(R.id.role_freekickshortleft).setOnDragListener(new MemberDragListener());
        content.findViewById(R.id.role_freekickshortleft).findViewById(R.id.PlayerPositionButton).setOnClickListener(this);

        content.findViewById(R.id.role_freekicklong).setOnTouchListener(this);
        content.findViewById(R.id.role_freekicklong).setOnDragListener(new MemberDragListener());
        content.findViewById(R.id.role_freekicklong).findViewById(R.id.PlayerPositionButton).setOnClickListener(this);

        content.findViewById(R.id.role_cornerkickright).setOnTouchListener(this);
        content.findViewById(R.id.role_cornerkickright).setOnDragListener(new MemberDragListener());
        content.findViewById(R.id.role_cornerkickright).findViewById(R.id.PlayerPositionButton).setOnClickListener(this);

        content.findViewById(R.id.role_cornerkickleft).setOnTouchListener(this);
        content.findViewById(R.id.role_cornerkickleft).setOnDragListener(new MemberDragListener());
        content.findViewById(R.id.role_cornerkickleft).findViewById(R.id.PlayerPositionButton).setOnClickListener(this);

        content.findViewById(R.id.role_penaltykick).setOnTouchListener(this);
        content.findViewById(R.id.role_penaltykick).setOnDragListener(new MemberDragListener());
        content.findViewById(R.id.role_penaltykick).findViewById(R.id.PlayerPositionButton).setOnClickListener(this);

        content.findViewById(R.id.autochange_button).setOnClickListener(this);

        content.findViewById(R.id.set_player_tab).setOnClickListener(this);
        content.findViewById(R.id.sub_player_tab).setOnClickListener(this);

        //初期設定
        content.findViewById(R.id.set_player_tab).setEnabled(false);
        content.findViewById(R.id.sub_player_tab).setEnabled(true);

        content.findViewById(R.id.mini_field).setOnClickListener(this);
        // The status box takes drops only; it has no touch listener, so it cannot start a drag.
        content.findViewById(R.id.status_check_drop_box).setOnDragListener(new MemberDragListener());

        //ダイアログ設定
        PlayerStatusDialog = new PlayerStatusDialog(MemberSettingsView.this, MatchEngine.GameConfig);
        FormationSettingsDialog = new FormationSettingsDialog(this, this, MatchEngine.GameConfig, MatchEngine.ScheduleType, MatchEngine.GetPlayerTeamData().PlayerList);

        //イベント設定
        //メニューボタンの設定
        content.findViewById(R.id.freekickshortright_menu).setOnClickListener(this);
        content.findViewById(R.id.freekickshortleft_menu).setOnClickListener(this);
        content.findViewById(R.id.freekicklong_menu).setOnClickListener(this);
        content.findViewById(R.id.cornerkickright_menu).setOnClickListener(this);
        content.findViewById(R.id.cornerkickleft_menu).setOnClickListener(this);
        content.findViewById(R.id.formation_menu).setOnClickListener(this);
        content.findViewById(R.id.tactics_menu).setOnClickListener(this);
        content.findViewById(R.id.return_menu).setOnClickListener(this);

        // The tabs listen for drags so that hovering over them switches the visible list in the
        // middle of a drag.
        content.findViewById(R.id.set_player_tab).setOnDragListener(new MemberDragListener());
        content.findViewById(R.id.sub_player_tab).setOnDragListener(new MemberDragListener());

        //ダイアログ設定
        TacticsSettingView = new TacticsSettingsDialog(this, MatchEngine.GameConfig, MatchEngine.GetPlayerTeamData());

        //PlayerLabelView
        DragPlayerView = null;
        // Clears any drag state left from before the pause, so a new drag starts clean.
        DropPlayerView = null;
        //全てのラベルのアップデート
        UpdatePlayerLabelAll();
        //選手アイコンの位置設定
        SetMiniPlayerPosition();

        // Forces a redraw of the whole content view after all images, labels and icon positions
        // have been updated.
        getWindow().getDecorView().findViewById(android.R.id.content).invalidate();
    }

    /**
     * Swaps the background for the new orientation using the same out-of-memory fallbacks as
     * onResume. If the formation dialog is open, it is dismissed, shown again and its icons
     * recalculated, so the dialog adapts to the new size.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //縦向きの場合の処理
            Log.d("onConfigurationChanged!", "PORTRAIT");

            try {
                content.setBackgroundResource(R.drawable.background_blue_portrait);
            } catch (OutOfMemoryError e) {
                try {
                    //バックアップ
                    Drawable drawableEventFrame = getResources().getDrawable(R.drawable.shape_blue_gradient);
                    content.setBackgroundDrawable(drawableEventFrame);
                } catch (OutOfMemoryError e2) {
                    //バックアップ2(単色にする)
                    content.setBackgroundColor(Color.argb(191, 0, 0, 153));
                }
            }
        } else {
            //横向きの場合の処理
            Log.d("onConfigurationChanged!", "LANDSCAPE");

            try {
                content.setBackgroundResource(R.drawable.background_blue_landscape);
            } catch (OutOfMemoryError e) {
                try {
                    //バックアップ
                    Drawable drawableEventFrame = getResources().getDrawable(R.drawable.shape_blue_gradient);
                    content.setBackgroundDrawable(drawableEventFrame);
                } catch (OutOfMemoryError e2) {
                    //バックアップ2(単色にする)
                    content.setBackgroundColor(Color.argb(191, 0, 0, 153));
                }
            }
        }

        //フォーメーションダイアログの再表示
        if (FormationSettingsDialog!=null) {
            if (FormationSettingsDialog.isShowing()) {
                FormationSettingsDialog.dismiss();
                FormationSettingsDialog.show();
                FormationSettingsDialog.ReserveIconPosition();
            }
        }
    }

    /**
     * Closes the helper and the database, then drops the shapes and drag state that onResume
     * rebuilds, so the two methods must stay in step.
     */
    @Override
    public void onPause() {
        super.onPause();

        Log.v("onPause", "member_settings");
        //DB解放
        if (DbHelper!=null) {
            // The helper is closed before the database handle, and both fields are nulled so a
            // later pause does not close them twice.
            DbHelper.close();
            DbHelper = null;
        }
        if (DbObject!=null) {
            DbObject.close();
            DbObject = null;
        }

        //Shape解放
        normalShape = null;
        focusShape = null;
        enterShape = null;

        //PlayerLabel解放
        DragPlayerView = null;
        DropPlayerView = null;

        // The tab drag listeners are detached, and any exception here is ignored so the view
        // cleanup below still runs.
        try {
            content.findViewById(R.id.set_player_tab).setOnDragListener(null);
            content.findViewById(R.id.sub_player_tab).setOnDragListener(null);
        } catch (Exception ignore) {
        }

        // ViewCleaner runs over the whole content tree after listeners are detached.
        ViewCleaner.CleanView(content);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Dismisses every dialog that may still be showing, cleans the formation dialog's views, drops
     * the tactics dialog and then finishes the activity, so leaving the screen in any way ends it.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (ProgressDialog != null) {
            if (ProgressDialog.isShowing()) {
                ProgressDialog.dismiss();
            }
        }

        if (TransProgressDialog != null) {
            if (TransProgressDialog.isShowing()) {
                TransProgressDialog.dismiss();
            }
        }

        if (PlayerStatusDialog != null) {
            if (PlayerStatusDialog.isShowing()) {
                PlayerStatusDialog.dismiss();
            }
        }

        Log.v("PlayerStatusDialog", "Cleanuup complete");

        //画像解放
        ViewCleaner.CleanView(FormationSettingsDialog.Framelayout);

        if (FormationSettingsDialog != null) {
            if (FormationSettingsDialog.isShowing()) {
                FormationSettingsDialog.dismiss();
            }
        }

        Log.v("FormationSettingsDialog", "Cleanuup complete");

        TacticsSettingView = null;

        Log.v("TacticsSettingView", "Cleanuup complete");

        //メモリの解放
        Runtime runtime = Runtime.getRuntime();
        // Requests a collection and logs free against total heap memory; the numbers are for
        // logging only.
        runtime.gc();
        Log.v("memory free / total", "value = " + runtime.freeMemory() + " / " + runtime.totalMemory());
        finish();
    }

}
