/*
 * Shows four player rankings (goals, assists, caps and cards) one at a time, each as a ListView
 * fed from one list of a PlayerRecordData read through DatabaseHelper from SQLite. onResume opens
 * the database, loads the records and the GameConfig, sizes the header from the display character
 * size, builds one adapter per list and calls ChangeView, which shows the list picked by viewMode
 * and hides the other three. viewMode changes through the tab buttons in onClick or a horizontal
 * flick on a list in onTouch, and both paths end in ChangeView. onPause closes the database and
 * drops the adapters, and onStop finishes the activity, so every visit starts again from onCreate
 * on the goal ranking.
 */
package com.ralrevex.smart_simulation_soccer.View;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.GameConfig;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.PlayerRecordData;
import com.ralrevex.smart_simulation_soccer.Database.DatabaseHelper;
import com.ralrevex.smart_simulation_soccer.Database.Entity.PlayerRecordEntity;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Tool.ViewLoader;
import com.ralrevex.smart_simulation_soccer.View.Dialog.TransProgressDialog;
import com.ralrevex.smart_simulation_soccer.View.ExtendView.InfoToast;

import java.util.List;

/**
 * The activity is its own click listener for the four tab buttons and the return button, and its
 * own touch listener for the four ranking lists. onClick tells the buttons apart by comparing the
 * clicked view with findViewById results, while onTouch treats all four lists alike because only
 * the flick direction matters.
 */
public class HallOfTheFameView extends Activity
        implements View.OnTouchListener, View.OnClickListener {

    /**
     * Created in onResume and closed and set to null in onPause, so it can only be used between
     * those two calls; each resume builds a new one.
     */
    private DatabaseHelper DbHelper;
    /**
     * Writable database taken from DbHelper in onResume and passed to both PlayerRecordData and
     * GameConfig, which read through it; it is closed and nulled in onPause together with the
     * helper.
     */
    private SQLiteDatabase DbObject;
    /**
     * Rebuilt on every onResume. The adapters keep the very List objects it holds, so getCount
     * follows those lists, and ChangeView reads the same lists' sizes to decide whether to show
     * the empty-ranking notice.
     */
    private PlayerRecordData PlayerRecordData;
    /**
     * Its DisplayCharSize picks one of three branches (Small, Large, or anything else) wherever
     * this class chooses a text size or row height, and it is also handed to InfoToast when that
     * is built.
     */
    private GameConfig Config;

    // 自作クラス -> 選手位置ラベルを表示
    private ViewLoader ViewLoader = new ViewLoader();

    // リストビュー
    private ScoreRecordRankingAdapter ScoreRecordRankingAdapter;
    /**
     * Each of the four adapters is created in onResume, handed to its ListView through setAdapter,
     * and set to null again in onPause.
     */
    private AssistRecordRankingAdapter AssistRecordRankingAdapter;
    private CapRecordRankingAdapter CapRecordRankingAdapter;
    private CardRecordRankingAdapter CardRecordRankingAdapter;

    /**
     * Root FrameLayout inflated once in onCreate. Every view lookup in this class goes through it,
     * the flick animations are attached to it as a whole, and its background is swapped to match
     * the screen orientation.
     */
    private FrameLayout content;
    /**
     * Selects the visible ranking: 1 goals, 2 assists, 3 caps, 4 cards. PlusViewMode and
     * MinusViewMode wrap at both ends, and the tab buttons assign only these four values, so
     * ChangeView always finds a matching case.
     */
    private int viewMode;

    // アニメーション
    private Animation Flick_anim_RtoL;
    /**
     * Both flick animations are loaded in onResume and attached to content after a flick changes
     * the ranking; before the first onResume they are null.
     */
    private Animation Flick_anim_LtoR;
    /**
     * Built once in onCreate, shown only on the way back to the main menu, and dismissed in onStop
     * if it is still showing.
     */
    private TransProgressDialog TransProgressDialog;

    /**
     * Rebuilt on every onResume with the current Config. ChangeView writes the empty-list message
     * for the shown ranking into its InfoText before showing it.
     */
    private InfoToast InfoToast;

    /**
     * Point recorded on ACTION_DOWN; on ACTION_UP it is compared with nowTouchedX and nowTouchedY.
     * All four values are MotionEvent.getX and getY results, pixel offsets relative to the touched
     * list.
     */
    private float startTouchX;
    private float startTouchY;
    private float nowTouchedX;
    private float nowTouchedY;
    /**
     * Minimum travel in those same raw pixels before a horizontal move counts as a flick. It is
     * not multiplied by the screen density, so on a denser screen the same 120 pixels cover a
     * shorter physical distance.
     */
    private float adjust = 120;

    /*--------------------------------------------------------------------------------------------*/
    private float scale(Context context) {
        // Android端末固有の画面密度を取得
        return context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * This returns a row height in pixels for a font size in sp, rounded to the nearest pixel by
     * the +0.5f. For example, 20sp at scaledDensity 2.0 gives 40.5, cast to 40, and at 2.625 gives
     * 53.0, cast to 53. Small uses 18, Large uses 22, and any other setting, or a Config
     * that has not been loaded yet, uses 20.
     */
    private int RowHeight(Context context) {

        // The same RowHeight value is applied to the header's space_Ranking in onResume and to
        // every newly inflated row in the four adapters, so the header and the rows share one
        // height for a given Config.
        float FontSize = 20;
        if (Config != null) {
            switch (Config.DisplayCharSize) {
                case Small:
                    FontSize = 18;
                    return (int) (FontSize * scale(context) + 0.5f);
                case Large:
                    FontSize = 22;
                    return (int) (FontSize * scale(context) + 0.5f);
                default:
                    return (int) (FontSize * scale(context) + 0.5f);
            }
        } else {
            return (int) (FontSize * scale(context) + 0.5f);
        }

    }
    /*--------------------------------------------------------------------------------------------*/

    public void onCreate(Bundle savedInstanceState) {
        // Only the layout is inflated here, once per instance; data, text sizes, adapters,
        // listeners and the background are set in onResume, so they are redone each time the
        // activity comes to the foreground.
        super.onCreate(savedInstanceState);
        // This keeps the screen on while the rankings are open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // RGBA_8888 gives the window a 32-bit surface for the gradient backgrounds set in
        // onResume.
        getWindow().setFormat(PixelFormat.RGBA_8888);
        // Every new instance opens on the goal ranking; since onStop always finishes the activity,
        // returning to this screen always lands here again.
        this.viewMode = 1;
        // The progress dialog is created once per instance rather than per resume, so onStop can
        // always find it and dismiss it.
        TransProgressDialog = new TransProgressDialog(this);
        // Inflating with a null parent means the layout params on the XML root are not applied,
        // and setContentView then gives the frame full-window params.
        this.content = ((FrameLayout) getLayoutInflater().inflate(
                R.layout.hall_of_the_fame_layout, null));
        setContentView(content);
    }

    /*--------------------------------------------------------------------------------------------*/
    // タッチイベント
    public void PlusViewMode()
    {
        // Reached from a leftward flick; steps forward through the rankings with wrap-around. For
        // example, from cards (4) it becomes 5, which is reset to goals (1), before ChangeView
        // shows that list.
        Log.v("PlusViewMode", "ok");
        this.viewMode += 1;
        if (this.viewMode > 4)
            viewMode = 1;
        ChangeView();
        // The animation loaded from translate_open_exit is attached to the whole content frame
        // after the list has been switched, so it plays on the newly shown ranking together with
        // its header and tabs.
        this.content.setAnimation(this.Flick_anim_RtoL);
    }

    /**
     * Reached from a rightward flick; steps backward through the rankings with wrap-around. For
     * example, from goals (1) it becomes 0, which is reset to cards (4), before ChangeView shows
     * that list.
     */
    public void MinusViewMode()
    {
        Log.v("MinusViewMode", "ok");
        this.viewMode -= 1;
        if (this.viewMode < 1)
            this.viewMode = 4;
        ChangeView();
        // Attaches the animation loaded from translate_open_enter, the counterpart used for the
        // opposite flick direction.
        this.content.setAnimation(this.Flick_anim_LtoR);
    }

    /**
     * Each case sets exactly one of the four ListViews VISIBLE and the rest GONE, so the hidden
     * lists take no room in the layout, then relabels the amount and cap header columns for that
     * ranking. A value outside 1 to 4 matches no case and leaves everything as it was. It reads
     * PlayerRecordData and InfoToast, so it may only run once onResume has built both.
     */
    private void ChangeView()
    {
        switch (this.viewMode) {
            case 1:
                this.content.findViewById(R.id.score_ranking).setVisibility(
                        View.VISIBLE);
                this.content.findViewById(R.id.assist_ranking).setVisibility(
                        View.GONE);
                this.content.findViewById(R.id.cap_ranking).setVisibility(
                        View.GONE);
                this.content.findViewById(R.id.card_ranking).setVisibility(
                        View.GONE);
                ((TextView) this.content.findViewById(R.id.index_Amount))
                        .setText(R.string.index_score);
                ((TextView) this.content.findViewById(R.id.index_Cap))
                        .setText(R.string.index_cap);
                Log.v("AssistRecordList.size()", "value = "
                        + PlayerRecordData.ScoreRecordList.size());
                // An empty list is still made visible, just with no rows; the toast tells the user
                // why nothing is there.
                if (PlayerRecordData.ScoreRecordList.size() == 0) {
                    // 「情報」ウィンドウ「得点ランキングがありません」
                    InfoToast.InfoText.setText(R.string.no_score_records);
                    // A notice still on screen from an earlier switch is cancelled before the new
                    // one is shown. Any exception raised while checking or cancelling is printed
                    // and swallowed, so show below runs whatever happens here.
                    try {
                        if (InfoToast.getView().isShown()) InfoToast.cancel();
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (InfoToast.getView().isShown()) InfoToast.cancel();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    InfoToast.show();
                }
                // The tab of the ranking now shown is disabled and the other three are enabled, so
                // tapping the current tab again does nothing.
                this.content.findViewById(R.id.score_tab_button)
                        .setEnabled(false);
                this.content.findViewById(R.id.assist_tab_button).setEnabled(
                        true);
                this.content.findViewById(R.id.cap_tab_button).setEnabled(true);
                this.content.findViewById(R.id.card_tab_button)
                        .setEnabled(true);
                break;

            // Assist mode reuses the goal header layout, only swapping the amount column label to
            // the assist text.
            case 2:
                this.content.findViewById(R.id.score_ranking).setVisibility(
                        View.GONE);
                this.content.findViewById(R.id.assist_ranking).setVisibility(
                        View.VISIBLE);
                this.content.findViewById(R.id.cap_ranking).setVisibility(
                        View.GONE);
                this.content.findViewById(R.id.card_ranking).setVisibility(
                        View.GONE);
                ((TextView) this.content.findViewById(R.id.index_Amount))
                        .setText(R.string.index_assist);
                ((TextView) this.content.findViewById(R.id.index_Cap))
                        .setText(R.string.index_cap);
                Log.v("AssistRecordList.size()", "value = "
                        + PlayerRecordData.AssistRecordList.size());
                // Same empty-list handling as the goal case, with the assist message.
                if (PlayerRecordData.AssistRecordList.size() == 0) {
                    // 「情報」ウィンドウ「アシストランキングがありません」
                    InfoToast.InfoText.setText(R.string.no_assist_records);
                    try {
                        if (InfoToast.getView().isShown()) InfoToast.cancel();
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (InfoToast.getView().isShown()) InfoToast.cancel();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    InfoToast.show();
                }
                this.content.findViewById(R.id.score_tab_button).setEnabled(
                        true);
                this.content.findViewById(R.id.assist_tab_button).setEnabled(
                        false);
                this.content.findViewById(R.id.cap_tab_button).setEnabled(true);
                this.content.findViewById(R.id.card_tab_button)
                        .setEnabled(true);
                break;

            // Cap mode puts the cap label over the amount column and a single space over the cap
            // column, matching CapRecordRankingAdapter, which writes caps into tvAmount and hides
            // tvCap in every row.
            case 3:
                this.content.findViewById(R.id.score_ranking).setVisibility(
                        View.GONE);
                this.content.findViewById(R.id.assist_ranking).setVisibility(
                        View.GONE);
                this.content.findViewById(R.id.cap_ranking).setVisibility(
                        View.VISIBLE);
                this.content.findViewById(R.id.card_ranking).setVisibility(
                        View.GONE);
                ((TextView) this.content.findViewById(R.id.index_Amount))
                        .setText(R.string.index_cap);
                ((TextView) this.content.findViewById(R.id.index_Cap))
                        .setText(" ");
                Log.v("CapRecordList.size()", "value = "
                        + PlayerRecordData.CapRecordList.size());
                // Same empty-list handling as the other cases, with the cap message.
                if (PlayerRecordData.CapRecordList.size() == 0) {
                    // 「情報」ウィンドウ「キャップランキングがありません」
                    InfoToast.InfoText.setText(R.string.no_cap_records);
                    try {
                        if (InfoToast.getView().isShown()) InfoToast.cancel();
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (InfoToast.getView().isShown()) InfoToast.cancel();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    InfoToast.show();
                }
                this.content.findViewById(R.id.score_tab_button).setEnabled(
                        true);
                this.content.findViewById(R.id.assist_tab_button).setEnabled(
                        true);
                this.content.findViewById(R.id.cap_tab_button).setEnabled(false);
                this.content.findViewById(R.id.card_tab_button)
                        .setEnabled(true);

                break;
            // Card mode is the last case, so the missing break lets nothing fall through.
            case 4:
                this.content.findViewById(R.id.score_ranking).setVisibility(
                        View.GONE);
                this.content.findViewById(R.id.assist_ranking).setVisibility(
                        View.GONE);
                this.content.findViewById(R.id.cap_ranking).setVisibility(
                        View.GONE);
                this.content.findViewById(R.id.card_ranking).setVisibility(
                        View.VISIBLE);
                ((TextView) this.content.findViewById(R.id.index_Amount))
                        .setText(R.string.index_card);
                ((TextView) this.content.findViewById(R.id.index_Cap))
                        .setText(R.string.index_cap);
                Log.v("CardRecordList.size()", "value = "
                        + PlayerRecordData.CardRecordList.size());
                // Same empty-list handling as the other cases, with the card message.
                if (PlayerRecordData.CardRecordList.size() == 0) {
                    // 「情報」ウィンドウ「カードランキングがありません」
                    InfoToast.InfoText.setText(R.string.no_card_records);
                    try {
                        if (InfoToast.getView().isShown()) InfoToast.cancel();
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (InfoToast.getView().isShown()) InfoToast.cancel();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    InfoToast.show();
                }

                this.content.findViewById(R.id.score_tab_button).setEnabled(
                        true);
                this.content.findViewById(R.id.assist_tab_button).setEnabled(
                        true);
                this.content.findViewById(R.id.cap_tab_button).setEnabled(true);
                this.content.findViewById(R.id.card_tab_button).setEnabled(
                        false);

        }

    }

    /*--------------------------------------------------------------------------------------------*/
    private void SetTextSize() {
        // Header text sizes in sp for the three settings: Large gives ranking 14, amount 10, name
        // 16; Small gives 10, 6, 12; any other setting gives 12, 8, 14. amountSize goes to the
        // position cells, nameSize to the player name, and rankingSize to ranking, amount, cap,
        // subscription and enroll. Each interim_ view gets the same size as the index_ view with
        // the matching suffix. The adapters repeat these exact values for each row so row cells
        // match their header cells.
        int rankingSize = 12;
        int amountSize = 10;
        int nameSize = 14;
        // Config is dereferenced without a null check, so this may only be called after
        // onResume has created it.
        switch (this.Config.DisplayCharSize) {
            case Large:
                rankingSize = 14;
                amountSize = 10;
                nameSize = 16;
                break;
            case Small:
                rankingSize = 10;
                amountSize = 6;
                nameSize = 12;
                break;
            default:
                // The default branch lowers amountSize from its initial 10 to 8, so only Large
                // keeps 10, and ranking and name keep their initial 12 and 14.
                amountSize = 8;
                break;
        }
        ((TextView) this.content.findViewById(R.id.index_Ranking))
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, rankingSize);
        ((TextView) this.content.findViewById(R.id.index_PlayerName))
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, nameSize);
        ((TextView) this.content.findViewById(R.id.index_Position))
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, amountSize);
        ((TextView) this.content.findViewById(R.id.index_Amount))
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, rankingSize);
        ((TextView) this.content.findViewById(R.id.index_Cap))
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, rankingSize);
        ((TextView) this.content.findViewById(R.id.index_Subscription))
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, rankingSize);
        ((TextView) this.content.findViewById(R.id.index_Enroll))
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, rankingSize);
        ((TextView) this.content.findViewById(R.id.interim_Ranking))
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, rankingSize);
        ((TextView) this.content.findViewById(R.id.interim_PlayerName))
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, nameSize);
        ((TextView) this.content.findViewById(R.id.interim_Position))
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, amountSize);
        ((TextView) this.content.findViewById(R.id.interim_Amount))
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, rankingSize);
        ((TextView) this.content.findViewById(R.id.interim_Cap))
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, rankingSize);
        ((TextView) this.content.findViewById(R.id.interim_Subscription))
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, rankingSize);
        ((TextView) this.content.findViewById(R.id.interim_Enroll))
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, rankingSize);
    }

    /*--------------------------------------------------------------------------------------------*/

    public void onClick(View view) {
        // The tab buttons assign viewMode directly and call ChangeView without attaching any flick
        // animation, so a tab switch is immediate.
        if (view == this.content.findViewById(R.id.score_tab_button)) {
            viewMode = 1;
            ChangeView();
        } else if (view == this.content
                .findViewById(R.id.assist_tab_button)) {
            viewMode = 2;
            ChangeView();
        } else if (view == this.content
                .findViewById(R.id.cap_tab_button)) {
            viewMode = 3;
            ChangeView();
        } else if (view == this.content
                .findViewById(R.id.card_tab_button)) {
            viewMode = 4;
            ChangeView();
        } else if (view == this.content.findViewById(R.id.return_menu)) {
            // The dialog stays up until onStop dismisses it as this activity leaves the screen.
            this.TransProgressDialog.show();
            Intent intent = new Intent(getApplicationContext(),
                    MainMenu.class);
            // If MainMenu is already on the stack, it is brought forward and the activities above
            // it are removed, so a new copy is not stacked on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // startActivity runs before finish, so the menu is launched from a live activity, and
            // finish then removes this screen so Back does not return to it.
            startActivity(intent);
            finish();
            // overridePendingTransition must come right after startActivity and finish to replace
            // the default animation for this particular switch with the two fade resources.
            overridePendingTransition(R.anim.alpha_close_enter,
                    R.anim.alpha_close_exit);
        }
    }

    /*--------------------------------------------------------------------------------------------*/
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only two moments matter for the flick: the down point and the up point. The moves in
        // between are logged but never stored, so a path that wanders and comes back counts only
        // by its end points.
        Log.v("motionEvent", "--touch_count = " + motionEvent.getPointerCount());
        Log.v("Y", "" + motionEvent.getY());
        Log.v("X", "" + motionEvent.getX());

        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.v("motionEvent", "--ACTION_DOWN");
                // The start point is overwritten on every new press, so leftovers from a cancelled
                // gesture are never compared.
                startTouchX = motionEvent.getX();
                startTouchY = motionEvent.getY();
                break;
            case MotionEvent.ACTION_UP:
                Log.v("motionEvent", "--ACTION_UP");
                // Example: a touch from (400, 300) to (250, 320) moved down 20 and left 150. The
                // downward branch is taken, X decreased, 20 < 150 makes it horizontal, and 400 >
                // 250 + 120 holds, so PlusViewMode runs. If Y ends exactly where it started,
                // neither outer branch runs and a perfectly level swipe does nothing; an exact tie
                // between the X and Y distances also does nothing.
                nowTouchedX = motionEvent.getX();
                nowTouchedY = motionEvent.getY();
                // 縦横の移動量の大きい方をフリック方向とし、adjust以上動いた場合のみ判定する
                if (startTouchY > nowTouchedY) {
                    // 左へ移動
                    if (startTouchX > nowTouchedX) {
                        // Upward and leftward move: a mostly vertical one is only logged, and a
                        // mostly horizontal one longer than adjust moves to the next ranking.
                        if (startTouchY - nowTouchedY > startTouchX
                                - nowTouchedX) {
                            if (startTouchY > nowTouchedY + adjust) {
                                // Vertical flicks only write a log line; the ranking stays as it
                                // is, and scrolling is left to the list itself.
                                Log.v("Flick", "--上");
                            }
                        } else if (startTouchY - nowTouchedY < startTouchX
                                - nowTouchedX) {
                            if (startTouchX > nowTouchedX + adjust) {
                                Log.v("Flick", "--左");
                                // A left flick steps forward, from goals toward cards.
                                PlusViewMode();
                            }
                        }

                    // 右へ移動
                    } else if (startTouchX < nowTouchedX) {
                        // Upward and rightward move: the same comparison, with the horizontal
                        // distance taken as nowTouchedX minus startTouchX because X grew.
                        if (startTouchY - nowTouchedY > nowTouchedX
                                - startTouchX) {
                            if (startTouchY > nowTouchedY + adjust) {
                                Log.v("Flick", "--上");
                            }
                        } else if (startTouchY - nowTouchedY < nowTouchedX
                                - startTouchX) {
                            if (startTouchX + adjust < nowTouchedX) {
                                Log.v("Flick", "--右");
                                // A right flick steps backward, from cards toward goals.
                                MinusViewMode();
                            }
                        }
                    }
                } else if (startTouchY < nowTouchedY) {
                    // 左へ移動
                    if (startTouchX > nowTouchedX) {
                        // Downward and leftward move: the vertical distance is nowTouchedY minus
                        // startTouchY because Y grew, otherwise the same as the upward case.
                        if (nowTouchedY - startTouchY > startTouchX
                                - nowTouchedX) {
                            if (startTouchY + adjust < nowTouchedY) {
                                Log.v("Flick", "--下");
                            }
                        } else if (nowTouchedY - startTouchY < startTouchX
                                - nowTouchedX) {
                            if (startTouchX > nowTouchedX + adjust) {
                                Log.v("Flick", "--左");
                                PlusViewMode();
                            }
                        }

                    // 右へ移動
                    } else if (startTouchX < nowTouchedX) {
                        // Downward and rightward move, mirroring the upward and rightward case
                        // with both distances taken as end minus start.
                        if (nowTouchedY - startTouchY > nowTouchedX
                                - startTouchX) {
                            if (startTouchY + adjust < nowTouchedY) {
                                Log.v("Flick", "--下");
                            }
                        } else if (nowTouchedY - startTouchY < nowTouchedX
                                - startTouchX) {
                            if (startTouchX + adjust < nowTouchedX) {
                                Log.v("Flick", "--右");
                                MinusViewMode();
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                Log.v("motionEvent", "--ACTION_MOVE");
                break;
            // ACTION_CANCEL has no break, so it runs on into the ACTION_OUTSIDE case and both
            // lines are logged; neither case touches the stored coordinates.
            case MotionEvent.ACTION_CANCEL:
                Log.v("motionEvent", "--ACTION_CANCEL");
            case MotionEvent.ACTION_OUTSIDE:
                Log.v("motionEvent", "--ACTION_OUTSIDE");
                break;
            // Extra fingers are only logged; the flick check uses whatever getX and getY report on
            // ACTION_UP.
            case MotionEvent.ACTION_POINTER_DOWN:
                Log.v("motionEvent", "--ACTION_POINTER_DOWN");
                break;
            case MotionEvent.ACTION_POINTER_UP:
                Log.v("motionEvent", "--ACTION_POINTER_UP");
                break;
            default:
                break;
        }
        // Returning false passes every event on to the list, which consumes ACTION_DOWN and so
        // still gets the matching ACTION_UP that the flick check relies on, and keeps scrolling.
        return false;
    }

    /*--------------------------------------------------------------------------------------------*/
    public void onResume() {
        // Everything that onPause releases (database, record data, adapters) is built again here,
        // so the rankings reflect the database as it stands at each resume.
        super.onResume();

        Log.v("onResume", "HallOfTheFameView");

        // A new helper and database per resume, matched by the close of both in onPause.
        this.DbHelper = new DatabaseHelper(getApplicationContext());
        this.DbObject = this.DbHelper.getWritableDatabase();
        // PlayerRecordData reads its four ranking lists through DbObject, so the database must be
        // open at this point.
        this.PlayerRecordData = new PlayerRecordData(getApplicationContext(), this.DbObject);

        // Config must be assigned before RowHeight, SetTextSize and the adapters run.
        // SetTextSize and every getView dereference it without a null check.
        this.Config = new GameConfig(this.DbObject);
        // InfoToast takes Config, so it has to be built after Config.
        this.InfoToast = new InfoToast(this.getApplicationContext(), this.Config);
        // The notice gets the info_field drawable as the background of its InfoLinearLayout each
        // time it is rebuilt.
        this.InfoToast.InfoLinearLayout.setBackgroundResource(R.drawable.info_field);

        // この行の高さを調整する
        this.content.findViewById(R.id.space_Ranking).setLayoutParams(
                new TableRow.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, this.RowHeight(getApplicationContext())));

        // 文字サイズ設定に応じた値をViewに定義
        SetTextSize();

        // The flick animations are loaded again on each resume and are only used by PlusViewMode
        // and MinusViewMode.
        this.Flick_anim_RtoL = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.translate_open_exit);
        this.Flick_anim_LtoR = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.translate_open_enter);

        // Adapter
        this.ScoreRecordRankingAdapter = new ScoreRecordRankingAdapter(
                getApplicationContext(), PlayerRecordData.ScoreRecordList);
        // Each adapter wraps one list from the PlayerRecordData just loaded; a row's rank is
        // simply its position in that list plus one, so the list order is the ranking order.
        this.AssistRecordRankingAdapter = new AssistRecordRankingAdapter(getApplicationContext(), PlayerRecordData.AssistRecordList);
        this.CapRecordRankingAdapter = new CapRecordRankingAdapter(getApplicationContext(), PlayerRecordData.CapRecordList);
        this.CardRecordRankingAdapter = new CardRecordRankingAdapter(getApplicationContext(), PlayerRecordData.CardRecordList);

        ((ListView) this.content.findViewById(R.id.score_ranking)).setAdapter(this.ScoreRecordRankingAdapter);
        ((ListView) this.content.findViewById(R.id.assist_ranking)).setAdapter(this.AssistRecordRankingAdapter);
        ((ListView) this.content.findViewById(R.id.cap_ranking)).setAdapter(this.CapRecordRankingAdapter);
        ((ListView) this.content.findViewById(R.id.card_ranking)).setAdapter(this.CardRecordRankingAdapter);
        // Runs after the adapters are attached and after InfoToast exists, because it reads the
        // list sizes and may show the empty notice; it also resets which tab is disabled for the
        // current viewMode.
        ChangeView();

        // Listeners are set again on every resume; each set call replaces the view's previous
        // listener, so they do not pile up.
        this.content.findViewById(R.id.score_tab_button).setOnClickListener(this);
        this.content.findViewById(R.id.assist_tab_button).setOnClickListener(this);
        this.content.findViewById(R.id.cap_tab_button).setOnClickListener(this);
        this.content.findViewById(R.id.card_tab_button).setOnClickListener(this);
        this.content.findViewById(R.id.return_menu).setOnClickListener(this);
        // Only the four lists get the touch listener, so a swipe that starts on the header or the
        // tabs never reaches the flick check.
        this.content.findViewById(R.id.score_ranking).setOnTouchListener(this);
        this.content.findViewById(R.id.assist_ranking).setOnTouchListener(this);
        this.content.findViewById(R.id.cap_ranking).setOnTouchListener(this);
        this.content.findViewById(R.id.card_ranking).setOnTouchListener(this);

        // 画面の向きに応じた背景
        Configuration config = getResources().getConfiguration();
        // The orientation background is tried first; if decoding it throws OutOfMemoryError, a
        // gradient shape is used instead, and if that also fails, a flat colour. An undefined
        // orientation falls to the portrait image.
        try {
            switch (config.orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    this.content.setBackgroundResource(R.drawable.background_blue_landscape);
                    break;
                case Configuration.ORIENTATION_PORTRAIT:
                    this.content.setBackgroundResource(R.drawable.background_blue_portrait);
                    break;
                default:
                    this.content.setBackgroundResource(R.drawable.background_blue_portrait);
                    break;
            }
        } catch (OutOfMemoryError e) {
            try {
                Drawable drawable = this.getResources().getDrawable(R.drawable.shape_blue_gradient);
                this.content.setBackgroundDrawable(drawable);
            } catch (OutOfMemoryError e2) {
                // argb(191, 0, 0, 153) is a dark blue with alpha 191 of 255, about 75 percent
                // opaque.
                this.content.setBackgroundColor(Color.argb(191, 0, 0, 153));
            }
        }
    }

    /*--------------------------------------------------------------------------------------------*/
    /** ColumnAdapter ********************/
    private class ScoreRecordRankingAdapter extends BaseAdapter {
        /**
         * Serves ScoreRecordList rows: getCount is the list size, getItem the entry at that
         * position, and getItemId the position itself, so IDs change whenever the list order does.
         */
        private Context Context;
        private LayoutInflater layoutinflater;
        private List<PlayerRecordEntity> ScoreRecordList;

        /**
         * The list must not be null, since the constructor reads its size at once for the log.
         */
        private ScoreRecordRankingAdapter(Context Context, List<PlayerRecordEntity> ScoreRecordList) {
            this.Context = Context;
            this.ScoreRecordList = ScoreRecordList;
            Log.v("ScoreRecordList", "value = " + this.ScoreRecordList.size());
            // The inflater comes from the context passed in, which onResume supplies as the
            // application context.
            this.layoutinflater = ((LayoutInflater) this.Context.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE));
        }

        public int getCount() {
            return this.ScoreRecordList.size();
        }

        public Object getItem(int position) {
            return this.ScoreRecordList.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Layout work (inflating, row height, text sizes, finding the views) happens only when the
         * ListView offers no recycled row. A recycled row brings its ViewHolder in its tag and
         * keeps those sizes, so only colours, the rank text size and the texts are bound on each
         * call.
         */
        public View getView(int position, View view, ViewGroup parent) {
            PlayerRecordEntity PlayerRecordEntity = (PlayerRecordEntity) getItem(position);
            ViewHolder holder;
            if (view == null) {

                // Inflated with a null parent, so the XML root's layout params are not applied and
                // the ListView gives the row its own.
                view = this.layoutinflater.inflate(R.layout.ranking_holder_layout, null);
                // Uses the same RowHeight as the header's space_Ranking, so each row lines up with
                // the header.
                view.findViewById(R.id.space_Ranking).setLayoutParams(
                        new TableRow.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                HallOfTheFameView.this.RowHeight(getApplicationContext())));

                // The same three sizes SetTextSize gives the header, so each cell matches its
                // header cell. The size set on tvRanking here is overwritten on every bind further
                // down by the digit-based rank size.
                int rankingSize = 12;
                int amountSize = 10;
                int nameSize = 14;
                switch (HallOfTheFameView.this.Config.DisplayCharSize) {
                    case Large:
                        rankingSize = 14;
                        amountSize = 10;
                        nameSize = 16;
                        break;
                    case Small:
                        rankingSize = 10;
                        amountSize = 6;
                        nameSize = 12;
                        break;
                    default:
                        amountSize = 8;
                        break;
                }

                ((TextView) view.findViewById(R.id.tvRanking)).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.tvPlayerName)).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, nameSize);
                ((TextView) view.findViewById(R.id.tvPosition)).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, amountSize);
                ((TextView) view.findViewById(R.id.tvAmount)).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.tvCap)).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.tvSubscription))
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.tvEnroll)).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.interim_Ranking))
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.interim_PlayerName))
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, nameSize);
                ((TextView) view.findViewById(R.id.interim_Position))
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, amountSize);
                ((TextView) view.findViewById(R.id.interim_Amount))
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.interim_Cap)).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.interim_Subscription))
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.interim_Enroll))
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, rankingSize);
                // The holder caches the eight lookups once per inflated row and is stored as the
                // row's tag, so recycled rows skip findViewById.
                holder = new ViewHolder();
                holder.tvRanking = ((TextView) view.findViewById(R.id.tvRanking));
                holder.tvPlayerName = ((TextView) view.findViewById(R.id.tvPlayerName));
                holder.tvPosition = ((TextView) view.findViewById(R.id.tvPosition));
                holder.tvAmount = ((TextView) view.findViewById(R.id.tvAmount));
                holder.tvCap = ((TextView) view.findViewById(R.id.tvCap));
                holder.tvSubscription = ((TextView) view.findViewById(R.id.tvSubscription));
                holder.tvEnroll = ((TextView) view.findViewById(R.id.tvEnroll));
                holder.spacePosition = ((FrameLayout) view.findViewById(R.id.space_Position));

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Both branches set every recoloured field each time, because a recycled row otherwise
            // keeps the colour of the player it showed before. Yellow marks a player for whom
            // IsActivePlaying returns true.
            if (PlayerRecordEntity.IsActivePlaying()) {
                holder.tvRanking.setTextColor(Color.YELLOW);
                holder.tvPlayerName.setTextColor(Color.YELLOW);
                holder.tvAmount.setTextColor(Color.YELLOW);
                holder.tvCap.setTextColor(Color.YELLOW);
                holder.tvSubscription.setTextColor(Color.YELLOW);
                holder.tvEnroll.setTextColor(Color.YELLOW);
            } else {
                holder.tvRanking.setTextColor(Color.WHITE);
                holder.tvPlayerName.setTextColor(Color.WHITE);
                holder.tvAmount.setTextColor(Color.WHITE);
                holder.tvCap.setTextColor(Color.WHITE);
                holder.tvSubscription.setTextColor(Color.WHITE);
                holder.tvEnroll.setTextColor(Color.WHITE);
            }
            // The rank text shrinks as its digit count grows: ranks 1 to 99, 100 to 999, then 1000
            // and up. For example, position 149 shows rank 150, which takes the middle branch and
            // gets 12sp at the default setting; position 999 shows 1000 and takes the last branch.
            if (position + 1 < 100) {
                switch (Config.DisplayCharSize) {
                    case Small:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12); // Small
                        break;
                    case Large:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16); // Large
                        break;
                    default:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14); // NormalAll
                        break;
                }
            } else if (position + 1 < 1000) {
                switch (Config.DisplayCharSize) {
                    case Small:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10); // Small
                        break;
                    case Large:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14); // Large
                        break;
                    default:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12); // NormalAll
                        break;
                }
            } else {
                switch (Config.DisplayCharSize) {
                    case Small:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8); // Small
                        break;
                    case Large:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12); // Large
                        break;
                    default:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10); // NormalAll
                        break;
                }

            }

            // The same default position feeds both the ViewLoader label in spacePosition and the
            // upper-cased enum name in tvPosition.
            ViewLoader.SetPosLabel(holder.spacePosition, PlayerRecordEntity.GetDefaultPosition());
            holder.tvRanking.setText(String.valueOf(position + 1));
            holder.tvPlayerName.setText(PlayerRecordEntity.GetDisplayName());
            holder.tvPosition.setText(PlayerRecordEntity.GetDefaultPosition().name().toUpperCase());
            // Goals fill the amount column; the name, position, caps, subscription and enroll
            // columns are filled the same way in all four adapters.
            holder.tvAmount.setText(String.valueOf(PlayerRecordEntity.GetTotalGoals()));
            holder.tvCap.setText(String.valueOf(PlayerRecordEntity.GetTotalCaps()));
            holder.tvSubscription.setText(String.valueOf(PlayerRecordEntity.GetSubscriptionYear()));
            holder.tvEnroll.setText(String.valueOf(PlayerRecordEntity.GetPlayerEnroll()));
            return view;
        }
    }

    /**
     * Same as the goal adapter in every step except that the amount column shows assists; it keeps
     * its own reference to AssistRecordList.
     */
    private class AssistRecordRankingAdapter extends BaseAdapter {
        private Context Context;
        private LayoutInflater layoutinflater;
        private List<PlayerRecordEntity> AssistRecordList;

        /**
         * The list must not be null, since the constructor reads its size for the log.
         */
        private AssistRecordRankingAdapter(Context Context, List<PlayerRecordEntity> AssistRecordList) {
            this.Context = Context;
            this.AssistRecordList = AssistRecordList;
            Log.v("AssistRecordList", "value = " + this.AssistRecordList.size());
            this.layoutinflater = ((LayoutInflater) this.Context.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE));
        }

        public int getCount() {
            return this.AssistRecordList.size();
        }

        public Object getItem(int position) {
            return this.AssistRecordList.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Same inflate-once, bind-every-time flow as the goal adapter: sizing only when no
         * recycled row is given, colours, rank size and texts on every call.
         */
        public View getView(int position, View view, ViewGroup parent) {
            PlayerRecordEntity PlayerRecordEntity = (PlayerRecordEntity) getItem(position);
            ViewHolder holder;
            if (view == null) {

                view = this.layoutinflater.inflate(R.layout.ranking_holder_layout, null);
                view.findViewById(R.id.space_Ranking).setLayoutParams(
                        new TableRow.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                HallOfTheFameView.this.RowHeight(getApplicationContext())));

                int rankingSize = 12;
                int amountSize = 10;
                int nameSize = 14;
                switch (HallOfTheFameView.this.Config.DisplayCharSize) {
                    case Large:
                        rankingSize = 14;
                        amountSize = 10;
                        nameSize = 16;
                        break;
                    case Small:
                        rankingSize = 10;
                        amountSize = 6;
                        nameSize = 12;
                        break;
                    default:
                        amountSize = 8;
                        break;
                }

                ((TextView) view.findViewById(R.id.tvRanking)).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.tvPlayerName)).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, nameSize);
                ((TextView) view.findViewById(R.id.tvPosition)).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, amountSize);
                ((TextView) view.findViewById(R.id.tvAmount)).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.tvCap)).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.tvSubscription))
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.tvEnroll)).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.interim_Ranking))
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.interim_PlayerName))
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, nameSize);
                ((TextView) view.findViewById(R.id.interim_Position))
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, amountSize);
                ((TextView) view.findViewById(R.id.interim_Amount))
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.interim_Cap)).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.interim_Subscription))
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.interim_Enroll))
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, rankingSize);
                holder = new ViewHolder();
                holder.tvRanking = ((TextView) view.findViewById(R.id.tvRanking));
                holder.tvPlayerName = ((TextView) view.findViewById(R.id.tvPlayerName));
                holder.tvPosition = ((TextView) view.findViewById(R.id.tvPosition));
                holder.tvAmount = ((TextView) view.findViewById(R.id.tvAmount));
                holder.tvCap = ((TextView) view.findViewById(R.id.tvCap));
                holder.tvSubscription = ((TextView) view.findViewById(R.id.tvSubscription));
                holder.tvEnroll = ((TextView) view.findViewById(R.id.tvEnroll));
                holder.spacePosition = ((FrameLayout) view.findViewById(R.id.space_Position));

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Colours are reset in both branches so recycled rows lose the previous player's
            // highlight.
            if (PlayerRecordEntity.IsActivePlaying()) {
                holder.tvRanking.setTextColor(Color.YELLOW);
                holder.tvPlayerName.setTextColor(Color.YELLOW);
                holder.tvAmount.setTextColor(Color.YELLOW);
                holder.tvCap.setTextColor(Color.YELLOW);
                holder.tvSubscription.setTextColor(Color.YELLOW);
                holder.tvEnroll.setTextColor(Color.YELLOW);
            } else {
                holder.tvRanking.setTextColor(Color.WHITE);
                holder.tvPlayerName.setTextColor(Color.WHITE);
                holder.tvAmount.setTextColor(Color.WHITE);
                holder.tvCap.setTextColor(Color.WHITE);
                holder.tvSubscription.setTextColor(Color.WHITE);
                holder.tvEnroll.setTextColor(Color.WHITE);
            }
            // Same three digit bands for the rank size as the goal adapter, so ranks of equal
            // width look alike across the tabs.
            if (position + 1 < 100) {
                switch (Config.DisplayCharSize) {
                    case Small:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12); // Small
                        break;
                    case Large:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16); // Large
                        break;
                    default:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14); // NormalAll
                        break;
                }
            } else if (position + 1 < 1000) {
                switch (Config.DisplayCharSize) {
                    case Small:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10); // Small
                        break;
                    case Large:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14); // Large
                        break;
                    default:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12); // NormalAll
                        break;
                }
            } else {
                switch (Config.DisplayCharSize) {
                    case Small:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8); // Small
                        break;
                    case Large:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12); // Large
                        break;
                    default:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10); // NormalAll
                        break;
                }

            }

            ViewLoader.SetPosLabel(holder.spacePosition, PlayerRecordEntity.GetDefaultPosition());
            holder.tvRanking.setText(String.valueOf(position + 1));
            holder.tvPlayerName.setText(PlayerRecordEntity.GetDisplayName());
            holder.tvPosition.setText(PlayerRecordEntity.GetDefaultPosition().name().toUpperCase());
            // Assists fill the amount column; the cap column still shows caps, unlike the cap
            // ranking.
            holder.tvAmount.setText(String.valueOf(PlayerRecordEntity.GetTotalAssists()));
            holder.tvCap.setText(String.valueOf(PlayerRecordEntity.GetTotalCaps()));
            holder.tvSubscription.setText(String.valueOf(PlayerRecordEntity.GetSubscriptionYear()));
            holder.tvEnroll.setText(String.valueOf(PlayerRecordEntity.GetPlayerEnroll()));
            return view;
        }
    }

    /**
     * Same flow as the goal adapter, but caps are shown in the amount column and the cap column is
     * made invisible, matching the header that ChangeView blanks in cap mode.
     */
    private class CapRecordRankingAdapter extends BaseAdapter {
        private Context Context;
        private LayoutInflater layoutinflater;
        private List<PlayerRecordEntity> CapRecordList;

        /**
         * The list must not be null, since the constructor reads its size for the log.
         */
        private CapRecordRankingAdapter(Context Context,
                                        List<PlayerRecordEntity> CapRecordList) {
            this.Context = Context;
            this.CapRecordList = CapRecordList;
            Log.v("CapRecordList", "value = " + this.CapRecordList.size());
            this.layoutinflater = ((LayoutInflater) this.Context
                    .getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE));
        }

        public int getCount() {
            return this.CapRecordList.size();
        }

        public Object getItem(int position) {
            return this.CapRecordList.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Rows are sized once at inflation and then bound on every call, as in the other adapters.
         */
        public View getView(int position, View view, ViewGroup parent) {
            PlayerRecordEntity PlayerRecordEntity = (PlayerRecordEntity) getItem(position);
            ViewHolder holder;
            if (view == null) {

                view = this.layoutinflater.inflate(
                        R.layout.ranking_holder_layout, null);
                view.findViewById(R.id.space_Ranking).setLayoutParams(
                        new TableRow.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                HallOfTheFameView.this.RowHeight(getApplicationContext())));

                int rankingSize = 12;
                int amountSize = 10;
                int nameSize = 14;
                switch (HallOfTheFameView.this.Config.DisplayCharSize) {
                    case Large:
                        rankingSize = 14;
                        amountSize = 10;
                        nameSize = 16;
                        break;
                    case Small:
                        rankingSize = 10;
                        amountSize = 6;
                        nameSize = 12;
                        break;
                    default:
                        amountSize = 8;
                        break;
                }

                ((TextView) view.findViewById(R.id.tvRanking)).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.tvPlayerName)).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, nameSize);
                ((TextView) view.findViewById(R.id.tvPosition)).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, amountSize);
                ((TextView) view.findViewById(R.id.tvAmount)).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.tvCap)).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.tvSubscription))
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.tvEnroll)).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.interim_Ranking))
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.interim_PlayerName))
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, nameSize);
                ((TextView) view.findViewById(R.id.interim_Position))
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, amountSize);
                ((TextView) view.findViewById(R.id.interim_Amount))
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.interim_Cap)).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.interim_Subscription))
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.interim_Enroll))
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, rankingSize);
                holder = new ViewHolder();
                holder.tvRanking = ((TextView) view
                        .findViewById(R.id.tvRanking));
                holder.tvPlayerName = ((TextView) view
                        .findViewById(R.id.tvPlayerName));
                holder.tvPosition = ((TextView) view
                        .findViewById(R.id.tvPosition));
                holder.tvAmount = ((TextView) view
                        .findViewById(R.id.tvAmount));
                holder.tvCap = ((TextView) view.findViewById(R.id.tvCap));
                holder.tvSubscription = ((TextView) view
                        .findViewById(R.id.tvSubscription));
                holder.tvEnroll = ((TextView) view
                        .findViewById(R.id.tvEnroll));
                holder.spacePosition = ((FrameLayout) view
                        .findViewById(R.id.space_Position));

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Colours are reset in both branches so recycled rows lose the previous player's
            // highlight, including the tvCap colour even though that view is not visible here.
            if (PlayerRecordEntity.IsActivePlaying()) {
                holder.tvRanking.setTextColor(Color.YELLOW);
                holder.tvPlayerName.setTextColor(Color.YELLOW);
                holder.tvAmount.setTextColor(Color.YELLOW);
                holder.tvCap.setTextColor(Color.YELLOW);
                holder.tvSubscription.setTextColor(Color.YELLOW);
                holder.tvEnroll.setTextColor(Color.YELLOW);
            } else {
                holder.tvRanking.setTextColor(Color.WHITE);
                holder.tvPlayerName.setTextColor(Color.WHITE);
                holder.tvAmount.setTextColor(Color.WHITE);
                holder.tvCap.setTextColor(Color.WHITE);
                holder.tvSubscription.setTextColor(Color.WHITE);
                holder.tvEnroll.setTextColor(Color.WHITE);
            }
            // Same digit bands for the rank size as the other adapters.
            if (position + 1 < 100) {
                switch (Config.DisplayCharSize) {
                    case Small:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12); // Small
                        break;
                    case Large:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16); // Large
                        break;
                    default:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14); // NormalAll
                        break;
                }
            } else if (position + 1 < 1000) {
                switch (Config.DisplayCharSize) {
                    case Small:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10); // Small
                        break;
                    case Large:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14); // Large
                        break;
                    default:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12); // NormalAll
                        break;
                }
            } else {
                switch (Config.DisplayCharSize) {
                    case Small:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8); // Small
                        break;
                    case Large:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12); // Large
                        break;
                    default:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10); // NormalAll
                        break;
                }

            }

            ViewLoader.SetPosLabel(holder.spacePosition,
                    PlayerRecordEntity.GetDefaultPosition());
            holder.tvRanking.setText(String.valueOf(position + 1));
            holder.tvPlayerName.setText(PlayerRecordEntity
                    .GetDisplayName());
            holder.tvPosition.setText(PlayerRecordEntity
                    .GetDefaultPosition().name().toUpperCase());
            // Caps go into the amount column and tvCap gets no text from this adapter. The alpha
            // of 0 set just below hides it yet keeps its width, so the subscription and enroll
            // columns stay under their header cells, which GONE would shift.
            holder.tvAmount.setText(String.valueOf(PlayerRecordEntity
                    .GetTotalCaps()));
            holder.tvSubscription.setText(String
                    .valueOf(PlayerRecordEntity.GetSubscriptionYear()));
            holder.tvEnroll.setText(String.valueOf(PlayerRecordEntity
                    .GetPlayerEnroll()));
            // キャップ数はtvAmountに表示するため、キャップ列は非表示
            holder.tvCap.setAlpha(0);
            return view;
        }
    }

    /**
     * Same flow as the goal adapter, with card totals in the amount column and caps still in the
     * cap column.
     */
    private class CardRecordRankingAdapter extends BaseAdapter {
        private Context Context;
        private LayoutInflater layoutinflater;
        private List<PlayerRecordEntity> CardRecordList;

        /**
         * The list must not be null, since the constructor reads its size for the log.
         */
        private CardRecordRankingAdapter(Context Context,
                                         List<PlayerRecordEntity> CardRecordList) {
            this.Context = Context;
            this.CardRecordList = CardRecordList;
            Log.v("CardRecordList", "value = " + this.CardRecordList.size());
            this.layoutinflater = ((LayoutInflater) this.Context
                    .getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE));
        }

        public int getCount() {
            return this.CardRecordList.size();
        }

        public Object getItem(int position) {
            return this.CardRecordList.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Rows are sized once at inflation and then bound on every call, as in the other adapters.
         */
        public View getView(int position, View view, ViewGroup parent) {
            PlayerRecordEntity PlayerRecordEntity = (PlayerRecordEntity) getItem(position);
            ViewHolder holder;
            if (view == null) {

                view = this.layoutinflater.inflate(
                        R.layout.ranking_holder_layout, null);
                view.findViewById(R.id.space_Ranking).setLayoutParams(
                        new TableRow.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                HallOfTheFameView.this.RowHeight(getApplicationContext())));

                int rankingSize = 12;
                int amountSize = 10;
                int nameSize = 14;
                switch (HallOfTheFameView.this.Config.DisplayCharSize) {
                    case Large:
                        rankingSize = 14;
                        amountSize = 10;
                        nameSize = 16;
                        break;
                    case Small:
                        rankingSize = 10;
                        amountSize = 6;
                        nameSize = 12;
                        break;
                    default:
                        amountSize = 8;
                        break;
                }

                ((TextView) view.findViewById(R.id.tvRanking)).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.tvPlayerName)).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, nameSize);
                ((TextView) view.findViewById(R.id.tvPosition)).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, amountSize);
                ((TextView) view.findViewById(R.id.tvAmount)).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.tvCap)).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.tvSubscription))
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.tvEnroll)).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.interim_Ranking))
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.interim_PlayerName))
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, nameSize);
                ((TextView) view.findViewById(R.id.interim_Position))
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, amountSize);
                ((TextView) view.findViewById(R.id.interim_Amount))
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.interim_Cap)).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.interim_Subscription))
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, rankingSize);
                ((TextView) view.findViewById(R.id.interim_Enroll))
                        .setTextSize(TypedValue.COMPLEX_UNIT_SP, rankingSize);
                holder = new ViewHolder();
                holder.tvRanking = ((TextView) view
                        .findViewById(R.id.tvRanking));
                holder.tvPlayerName = ((TextView) view
                        .findViewById(R.id.tvPlayerName));
                holder.tvPosition = ((TextView) view
                        .findViewById(R.id.tvPosition));
                holder.tvAmount = ((TextView) view
                        .findViewById(R.id.tvAmount));
                holder.tvCap = ((TextView) view.findViewById(R.id.tvCap));
                holder.tvSubscription = ((TextView) view
                        .findViewById(R.id.tvSubscription));
                holder.tvEnroll = ((TextView) view
                        .findViewById(R.id.tvEnroll));
                holder.spacePosition = ((FrameLayout) view
                        .findViewById(R.id.space_Position));

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Colours are reset in both branches so recycled rows lose the previous player's
            // highlight.
            if (PlayerRecordEntity.IsActivePlaying()) {
                holder.tvRanking.setTextColor(Color.YELLOW);
                holder.tvPlayerName.setTextColor(Color.YELLOW);
                holder.tvAmount.setTextColor(Color.YELLOW);
                holder.tvCap.setTextColor(Color.YELLOW);
                holder.tvSubscription.setTextColor(Color.YELLOW);
                holder.tvEnroll.setTextColor(Color.YELLOW);
            } else {
                holder.tvRanking.setTextColor(Color.WHITE);
                holder.tvPlayerName.setTextColor(Color.WHITE);
                holder.tvAmount.setTextColor(Color.WHITE);
                holder.tvCap.setTextColor(Color.WHITE);
                holder.tvSubscription.setTextColor(Color.WHITE);
                holder.tvEnroll.setTextColor(Color.WHITE);
            }
            // Same digit bands for the rank size as the other adapters.
            if (position + 1 < 100) {
                switch (Config.DisplayCharSize) {
                    case Small:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12); // Small
                        break;
                    case Large:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16); // Large
                        break;
                    default:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14); // NormalAll
                        break;
                }
            } else if (position + 1 < 1000) {
                switch (Config.DisplayCharSize) {
                    case Small:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10); // Small
                        break;
                    case Large:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14); // Large
                        break;
                    default:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12); // NormalAll
                        break;
                }
            } else {
                switch (Config.DisplayCharSize) {
                    case Small:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8); // Small
                        break;
                    case Large:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12); // Large
                        break;
                    default:
                        holder.tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10); // NormalAll
                        break;
                }

            }

            ViewLoader.SetPosLabel(holder.spacePosition,
                    PlayerRecordEntity.GetDefaultPosition());
            holder.tvRanking.setText(String.valueOf(position + 1));
            holder.tvPlayerName.setText(PlayerRecordEntity
                    .GetDisplayName());
            holder.tvPosition.setText(PlayerRecordEntity
                    .GetDefaultPosition().name().toUpperCase());

            // Card totals fill the amount column; caps stay in their own column as in the goal and
            // assist rankings.
            holder.tvAmount.setText(String.valueOf(PlayerRecordEntity
                    .GetTotalCards()));

            holder.tvCap.setText(String.valueOf(PlayerRecordEntity
                    .GetTotalCaps()));
            holder.tvSubscription.setText(String
                    .valueOf(PlayerRecordEntity.GetSubscriptionYear()));
            holder.tvEnroll.setText(String.valueOf(PlayerRecordEntity
                    .GetPlayerEnroll()));
            return view;
        }
    }

    /*--------------------------------------------------------------------------------------------*/
    public void onConfigurationChanged(Configuration newConfig) {
        // Runs when the activity receives a configuration change. It swaps in the background for
        // the new orientation with the same OutOfMemoryError fallbacks as onResume, except that
        // any orientation other than portrait takes the landscape image here.
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Log.d("onConfigurationChanged!", "PORTRAIT");
            try {
                this.content.setBackgroundResource(R.drawable.background_blue_portrait);
            } catch (OutOfMemoryError e) {
                try {
                    Drawable drawable = this.getResources().getDrawable(R.drawable.shape_blue_gradient);
                    this.content.setBackgroundDrawable(drawable);
                } catch (OutOfMemoryError e2) {
                    this.content.setBackgroundColor(Color.argb(191, 0, 0, 153));
                }
            }
        } else {
            Log.d("onConfigurationChanged!", "LANDSCAPE");
            try {
                this.content.setBackgroundResource(R.drawable.background_blue_landscape);
            } catch (OutOfMemoryError e) {
                try {
                    Drawable drawable = this.getResources().getDrawable(R.drawable.shape_blue_gradient);
                    this.content.setBackgroundDrawable(drawable);
                } catch (OutOfMemoryError e2) {
                    this.content.setBackgroundColor(Color.argb(191, 0, 0, 153));
                }
            }
        }

        // Re-applies visibility, header labels and tab states for the current viewMode, which also
        // shows the empty-ranking notice again if the shown list has no rows.
        this.ChangeView();
    }

    /*--------------------------------------------------------------------------------------------*/
    public void onPause() {
        // Releases what onResume built: the adapters are nulled, and the helper and database are
        // closed and nulled, so a later onResume starts from fresh objects and the null checks
        // skip any second close.
        super.onPause();

        Log.v("onPause", "HallOfTheFameView");

        this.ScoreRecordRankingAdapter = null;
        this.AssistRecordRankingAdapter = null;
        this.CapRecordRankingAdapter = null;
        this.CardRecordRankingAdapter = null;
        // The helper is closed before the database object; both fields are then nulled so a
        // repeated onPause does nothing.
        if (this.DbHelper != null) {
            this.DbHelper.close();
            this.DbHelper = null;
        }
        if (this.DbObject != null) {
            this.DbObject.close();
            this.DbObject = null;
        }
    }

    /*--------------------------------------------------------------------------------------------*/
    public void onStart() {
        // Adds nothing to the base start-up; all setup happens in onCreate and onResume.
        super.onStart();
    }

    /*--------------------------------------------------------------------------------------------*/
    public void onStop() {
        // Dismisses the menu progress dialog, cancels any notice, asks for a garbage collection,
        // and finishes, so this activity never survives being stopped.
        super.onStop();
        // The dialog is only shown on the return-to-menu path, so here it is usually showing only
        // when the user chose that button.
        if (this.TransProgressDialog != null) {
            if (this.TransProgressDialog.isShowing()) {
                this.TransProgressDialog.dismiss();
            }
        }
        // If onResume never ran, InfoToast is still null and the resulting NullPointerException is
        // caught by the same catch, so finish below is still reached.
        try {
            if (InfoToast.getView().isShown()) InfoToast.cancel();
            if (Build.VERSION.SDK_INT >= 28) {
                if (InfoToast.getView().isShown()) InfoToast.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runtime.gc only asks the VM to collect; the log then records free and total heap in
        // bytes as they stand afterward.
        Runtime r = Runtime.getRuntime();
        r.gc();
        Log.v("memory free / total", "value = " + r.freeMemory() + " / " + r.totalMemory());

        // Finishing on every stop means leaving by any route (Home, another app, the menu button)
        // ends this instance; coming back creates a new one on the goal ranking.
        finish();
    }

    /**
     * One holder per inflated row, filled once at inflation and stored as the row's tag; every
     * adapter uses the same holder shape because all four inflate ranking_holder_layout.
     */
    private class ViewHolder {
        public FrameLayout spacePosition;
        public TextView tvRanking;
        public TextView tvPlayerName;
        public TextView tvPosition;
        public TextView tvAmount;
        public TextView tvCap;
        public TextView tvSubscription;
        public TextView tvEnroll;
    }

}
