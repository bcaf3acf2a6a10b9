/*
 * Shows one player as a compact label: a name, a shirt number, a position icon, and condition and
 * morale gauges, with the name's colour chosen from the player's match state. Callers pass a game
 * configuration, schedule type and player through SetData. SetData looks up the child views and
 * sizes the text in InitializeView, then UpdatePlayerLabel fills them in. The public showCondition
 * flag picks between a match mode, with visible gauges and status colours, and a roster mode, with
 * hidden gauges and colours taken from rank. Both modes set the same icons and gauge images
 * through the three private setters.
 */
package com.ralrevex.smart_simulation_soccer.View.ExtendView;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.GameConfig;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.R;

public class PlayerLabelView extends GridLayout {
    /**
     * Set only by SetData, and needed before InitializeView runs, which reads DisplayCharSize
     * without a null check. pointWidth alone falls back to medium size when it is null.
     */
    private GameConfig gameConfig;
    private MatchData.MatchScheduleType ScheduleType;
    private android.content.Context Context;
    private TextView tvPlayerName;
    private TextView tvPlayerPosition;
    private FrameLayout position_icon_area;
    private ImageButton PlayerPositionButton;
    /**
     * Chosen at inflation from the XML attribute, or left false by the one-argument constructor.
     * Changing it and then calling UpdatePlayerLabel switches the label between match and roster
     * mode.
     */
    public boolean showCondition;
    private ImageView currentConditionView;
    private ImageView currentMoraleView;
    private LinearLayout gaugelayout;
    /**
     * The player last passed to SetData. UpdatePlayerLabel reads it throughout, so it must not be
     * null by then.
     */
    private Player currentPlayer;

    /**
     * scaledDensity includes the user's font-scale setting, so sizes built from it follow system
     * text size as well as screen density.
     */
    private float scale(Context context) {
        return context.getResources().getDisplayMetrics().scaledDensity;
    }
    /**
     * Turns the configured text size (10, 12 or 14) into pixels. For example, medium at
     * scaledDensity 2.625 gives 31.5, and rounding makes it 32.
     */
    private int pointWidth(Context context) {
        float px;
        if(gameConfig != null) {
            switch (gameConfig.DisplayCharSize) {
                case Small:
                    px = 10.0f * scale(context);
                    break;
                case Large:
                    px = 14.0f * scale(context);
                    break;
                default:
                    px = 12.0f * scale(context);
                    break;
            }
        } else {
            px = 12.0f * scale(context);
        }
        // Adding 0.5 before the int cast rounds half up for these positive values instead of
        // truncating.
        return (int) (px + 0.5f);
    }
    /**
     * Nothing reads attributes here, so showCondition keeps its field default of false.
     */
    public PlayerLabelView(Context context) {
        super(context);
        this.Context = context;
        LayoutInflater.from(this.Context).inflate(R.layout.player_holder_layout, this);
    }
    public PlayerLabelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PlayerLabelView);
        // It defaults to false, which gives the roster mode with hidden gauges.
        this.showCondition = typedArray.getBoolean(R.styleable.PlayerLabelView_showCondition, false);
        // The TypedArray is read completely before recycle, because it must not be used after it
        // is recycled.
        typedArray.recycle();
        LayoutInflater.from(context).inflate(R.layout.player_holder_layout, this);
        this.Context = context;
    }
    public PlayerLabelView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PlayerLabelView);
        this.showCondition = typedArray.getBoolean(R.styleable.PlayerLabelView_showCondition, false);
        typedArray.recycle();
        LayoutInflater.from(context).inflate(R.layout.player_holder_layout, this);
        this.Context = context;
    }

    public Player GetPlayer() {
        return this.currentPlayer;
    }

    /**
     * The order matters: InitializeView must assign the child-view fields and gameConfig must
     * already be set before UpdatePlayerLabel uses both.
     */
    public void SetData(GameConfig gameConfig, MatchData.MatchScheduleType schedule, Player player) {
        this.gameConfig = gameConfig;
        this.ScheduleType = schedule;
        this.currentPlayer = player;
        InitializeView();
        UpdatePlayerLabel();
    }

    /**
     * Must run after the layout has been inflated, which every constructor does, and after
     * gameConfig is set. Otherwise findViewById finds nothing or the switch throws.
     */
    public void InitializeView() {
        this.tvPlayerPosition = (TextView) findViewById(R.id.tvPlayerPosition);
        this.position_icon_area = (FrameLayout) findViewById(R.id.position_icon_area);
        this.PlayerPositionButton = (ImageButton) findViewById(R.id.PlayerPositionButton);
        this.gaugelayout = (LinearLayout) findViewById(R.id.gaugelayout);
        this.currentConditionView = (ImageView) findViewById(R.id.current_conditionView);
        this.currentMoraleView = (ImageView) findViewById(R.id.current_moraleView);
        this.tvPlayerName = (TextView) findViewById(R.id.tvPlayerName);
        // Both sizes are in scaled pixels, so they follow the user's font scale. The name is always
        // 4sp larger than the position text.
        switch (gameConfig.DisplayCharSize) {
            case Large:
                this.tvPlayerPosition.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                this.tvPlayerName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
                break;
            case Small:
                this.tvPlayerPosition.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
                this.tvPlayerName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                break;
            default:
                this.tvPlayerPosition.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                this.tvPlayerName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
                break;
        }
        // Makes the icon area a square twice the point width on each side. With the 32 px example
        // from pointWidth, that is 64 by 64 px.
        this.position_icon_area.setLayoutParams(new LinearLayout.LayoutParams(pointWidth(this.Context) * 2, pointWidth(this.Context)*2));
    }

    public void UpdatePlayerLabel() {
        // Drops any cached drawing of this view so that the next draw shows the new text and
        // colours.
        this.destroyDrawingCache();

        // All of the text, colour and gauge updates below run inside this Runnable, not directly
        // in UpdatePlayerLabel.
        new Activity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Match mode. The name colour reflects eligibility, cards, injury and form, and
                // the gauges are shown.
                if(PlayerLabelView.this.showCondition) {
                    PlayerLabelView.this.tvPlayerName.setText(PlayerLabelView.this.currentPlayer.DisplayName);
                    // A number of 0 leaves the position text as it was. This branch never clears
                    // it.
                    if(PlayerLabelView.this.currentPlayer.PlayerNumber != 0) {
                        PlayerLabelView.this.tvPlayerPosition.setText(String.valueOf(PlayerLabelView.this.currentPlayer.PlayerNumber));
                    }
                    // The single | evaluates both sides. Season-wide rules apply in league
                    // schedule mode or when no match is reserved. Otherwise the in-match rules
                    // further down apply.
                    if ((PlayerLabelView.this.gameConfig.Situation == GameConfig.SituationType.LeagueScheduleMode) | (!PlayerLabelView.this.gameConfig.MatchReserved)) {
                        if(!PlayerLabelView.this.currentPlayer.HasMatchQualifications(PlayerLabelView.this.ScheduleType)) {
                            PlayerLabelView.this.tvPlayerName.setTextColor(Color.RED);
                        } else if(PlayerLabelView.this.currentPlayer.GetCard(PlayerLabelView.this.ScheduleType) %3 == 2) {
                            PlayerLabelView.this.tvPlayerName.setTextColor(Color.YELLOW);
                        } else if((PlayerLabelView.this.currentPlayer.CareerCap > 8* PlayerLabelView.this.currentPlayer.GetMaxCareer()) & (PlayerLabelView.this.currentPlayer.PlayerContract != 0) & PlayerLabelView.this.currentPlayer.Condition > 80f & PlayerLabelView.this.currentPlayer.Morale > 80f) {
                            PlayerLabelView.this.tvPlayerName.setTextColor(Color.GREEN);
                        } else if(PlayerLabelView.this.currentPlayer.Id > 11) {
                            PlayerLabelView.this.tvPlayerName.setTextColor(Color.LTGRAY);
                        } else {
                            PlayerLabelView.this.tvPlayerName.setTextColor(Color.WHITE);
                        }
                    } else if(PlayerLabelView.this.currentPlayer.LeftMatch & PlayerLabelView.this.currentPlayer.Id > 11) {
                        PlayerLabelView.this.tvPlayerName.setTextColor(Color.GRAY);
                    } else if(PlayerLabelView.this.currentPlayer.MatchCard == 1) {
                        PlayerLabelView.this.tvPlayerName.setTextColor(Color.YELLOW);
                    } else if(PlayerLabelView.this.currentPlayer.MatchInjured | (PlayerLabelView.this.currentPlayer.MatchCard > 1) | (PlayerLabelView.this.currentPlayer.Injury != 0) | (PlayerLabelView.this.currentPlayer.GetSuspension(PlayerLabelView.this.ScheduleType) != 0)) {
                        PlayerLabelView.this.tvPlayerName.setTextColor(Color.RED);
                    } else if((PlayerLabelView.this.currentPlayer.CareerCap > 8* PlayerLabelView.this.currentPlayer.GetMaxCareer()) & (PlayerLabelView.this.currentPlayer.PlayerContract != 0) & PlayerLabelView.this.currentPlayer.Condition > 80f & PlayerLabelView.this.currentPlayer.Morale > 80f) {
                        PlayerLabelView.this.tvPlayerName.setTextColor(Color.GREEN);
                    } else if(PlayerLabelView.this.currentPlayer.Id > 11) {
                        PlayerLabelView.this.tvPlayerName.setTextColor(Color.LTGRAY);
                    } else {
                        PlayerLabelView.this.tvPlayerName.setTextColor(Color.WHITE);
                    }
                    // Opacity only, not visibility: the gauge row keeps its space in both modes.
                    PlayerLabelView.this.gaugelayout.setAlpha(1.0f);
                } else {
                    // Roster mode. The colour depends on whether the player has a shirt number.
                    PlayerLabelView.this.tvPlayerName.setText(PlayerLabelView.this.currentPlayer.DisplayName);
                    if(PlayerLabelView.this.currentPlayer.PlayerNumber != 0) {
                        PlayerLabelView.this.tvPlayerPosition.setText(String.valueOf(PlayerLabelView.this.currentPlayer.PlayerNumber));
                        // A numbered player is green under the same four-part test as match mode,
                        // otherwise light grey when Id is above 11, otherwise white.
                        if ((PlayerLabelView.this.currentPlayer.CareerCap > 8* PlayerLabelView.this.currentPlayer.GetMaxCareer()) & (PlayerLabelView.this.currentPlayer.PlayerContract != 0) & PlayerLabelView.this.currentPlayer.Condition > 80f & PlayerLabelView.this.currentPlayer.Morale > 80f) {
                            PlayerLabelView.this.tvPlayerName.setTextColor(Color.GREEN);
                        } else if(PlayerLabelView.this.currentPlayer.Id > 11) {
                            PlayerLabelView.this.tvPlayerName.setTextColor(Color.LTGRAY);
                        } else {
                            PlayerLabelView.this.tvPlayerName.setTextColor(Color.WHITE);
                        }
                    } else {
                        // Without a number, the position text is cleared, unlike in match mode
                        // where it is left as it was.
                        PlayerLabelView.this.tvPlayerPosition.setText("");
                        // Colour by rank: above 3 is green, above 2 but not above 3 is yellow,
                        // anything lower is white.
                        if(PlayerLabelView.this.currentPlayer.PlayerRank > 3) {
                            PlayerLabelView.this.tvPlayerName.setTextColor(Color.GREEN);
                        } else if (PlayerLabelView.this.currentPlayer.PlayerRank > 2) {
                            PlayerLabelView.this.tvPlayerName.setTextColor(Color.YELLOW);
                        } else {
                            PlayerLabelView.this.tvPlayerName.setTextColor(Color.WHITE);
                        }
                    }
                    // The gauges become fully transparent but still take up layout space and still
                    // get their images set below.
                    PlayerLabelView.this.gaugelayout.setAlpha(0.0f);
                }
                PlayerLabelView.this.tvPlayerName.invalidate();
                PlayerLabelView.this.tvPlayerPosition.invalidate();
                // These three calls run in both modes, so the icon and gauges always match the
                // current player even while hidden.
                PlayerLabelView.this.SetPosLabelButton(PlayerLabelView.this.PlayerPositionButton, PlayerLabelView.this.currentPlayer.DefaultPosition);
                PlayerLabelView.this.SetCondition(PlayerLabelView.this.currentConditionView, PlayerLabelView.this.currentPlayer.Condition);
                PlayerLabelView.this.SetMorale(PlayerLabelView.this.currentMoraleView, PlayerLabelView.this.currentPlayer.Morale);
            }
        });
    }

    /**
     * Picks the background drawable by default position. Any value other than DF, FW, GK or MF
     * falls to the default drawable.
     */
    private void SetPosLabelButton(View view, Player.DefaultPositionType defaultPositionType) {
        switch (defaultPositionType) {
            case DF:
                view.setBackgroundResource(R.drawable.df_label_icon_button);
                break;
            case FW:
                view.setBackgroundResource(R.drawable.fw_label_icon_button);
                break;
            case GK:
                view.setBackgroundResource(R.drawable.gk_label_icon_button);
                break;
            case MF:
                view.setBackgroundResource(R.drawable.mf_label_icon_button);
                break;
            default:
                view.setBackgroundResource(R.drawable.mm_label_icon_button);
                break;
        }
        view.invalidate();
    }

    /**
     * Maps condition to one of 20 images in steps of about five. The ranges overlap by one, and
     * the first matching branch wins, so 10.5 gets condition05 and 15.5 gets condition10.
     */
    private void SetCondition(View view, float condition) {
        // For example, 47 fails every earlier test and lands in the 45–51 branch, so it gets
        // condition45. Negative values also land here.
        if (condition < 11.0f) {
            view.setBackgroundResource(R.drawable.condition05);
        } else if (condition >= 10.0f && condition < 16.0f) {
            view.setBackgroundResource(R.drawable.condition10);
        } else if (condition >= 15.0f && condition < 21.0f) {
            view.setBackgroundResource(R.drawable.condition15);
        } else if (condition >= 20.0f && condition < 26.0f) {
            view.setBackgroundResource(R.drawable.condition20);
        } else if (condition >= 25.0f && condition < 31.0f) {
            view.setBackgroundResource(R.drawable.condition25);
        } else if (condition >= 30.0f && condition < 36.0f) {
            view.setBackgroundResource(R.drawable.condition30);
        } else if (condition >= 35.0f && condition < 41.0f) {
            view.setBackgroundResource(R.drawable.condition35);
        } else if (condition >= 40.0f && condition < 46.0f) {
            view.setBackgroundResource(R.drawable.condition40);
        } else if (condition >= 45.0f && condition < 51.0f) {
            view.setBackgroundResource(R.drawable.condition45);
        } else if (condition >= 50.0f && condition < 56.0f) {
            view.setBackgroundResource(R.drawable.condition50);
        } else if (condition >= 55.0f && condition < 61.0f) {
            view.setBackgroundResource(R.drawable.condition55);
        } else if (condition >= 60.0f && condition < 66.0f) {
            view.setBackgroundResource(R.drawable.condition60);
        } else if (condition >= 65.0f && condition < 71.0f) {
            view.setBackgroundResource(R.drawable.condition65);
        } else if (condition >= 70.0f && condition < 76.0f) {
            view.setBackgroundResource(R.drawable.condition70);
        } else if (condition >= 75.0f && condition < 81.0f) {
            view.setBackgroundResource(R.drawable.condition75);
        } else if (condition >= 80.0f && condition < 86.0f) {
            view.setBackgroundResource(R.drawable.condition80);
        } else if (condition >= 85.0f && condition < 91.0f) {
            view.setBackgroundResource(R.drawable.condition85);
        } else if (condition >= 90.0f && condition < 95.0f) {
            view.setBackgroundResource(R.drawable.condition90);
        } else if (condition >= 95.0f && condition < 100.0f) {
            view.setBackgroundResource(R.drawable.condition95);
        } else if (condition == 100.0f) {
            view.setBackgroundResource(R.drawable.condition100);
        }
        view.invalidate();
    }

    /**
     * Uses the same overlapping buckets as SetCondition, but with the morale images. For example,
     * 83 gets morale80, and a value above 100 leaves the old image.
     */
    private void SetMorale(View view, float morale) {
        if (morale < 11.0f) {
            view.setBackgroundResource(R.drawable.morale05);
        } else if (morale >= 10.0f && morale < 16.0f) {
            view.setBackgroundResource(R.drawable.morale10);
        } else if (morale >= 15.0f && morale < 21.0f) {
            view.setBackgroundResource(R.drawable.morale15);
        } else if (morale >= 20.0f && morale < 26.0f) {
            view.setBackgroundResource(R.drawable.morale20);
        } else if (morale >= 25.0f && morale < 31.0f) {
            view.setBackgroundResource(R.drawable.morale25);
        } else if (morale >= 30.0f && morale < 36.0f) {
            view.setBackgroundResource(R.drawable.morale30);
        } else if (morale >= 35.0f && morale < 41.0f) {
            view.setBackgroundResource(R.drawable.morale35);
        } else if (morale >= 40.0f && morale < 46.0f) {
            view.setBackgroundResource(R.drawable.morale40);
        } else if (morale >= 45.0f && morale < 51.0f) {
            view.setBackgroundResource(R.drawable.morale45);
        } else if (morale >= 50.0f && morale < 56.0f) {
            view.setBackgroundResource(R.drawable.morale50);
        } else if (morale >= 55.0f && morale < 61.0f) {
            view.setBackgroundResource(R.drawable.morale55);
        } else if (morale >= 60.0f && morale < 66.0f) {
            view.setBackgroundResource(R.drawable.morale60);
        } else if (morale >= 65.0f && morale < 71.0f) {
            view.setBackgroundResource(R.drawable.morale65);
        } else if (morale >= 70.0f && morale < 76.0f) {
            view.setBackgroundResource(R.drawable.morale70);
        } else if (morale >= 75.0f && morale < 81.0f) {
            view.setBackgroundResource(R.drawable.morale75);
        } else if (morale >= 80.0f && morale < 86.0f) {
            view.setBackgroundResource(R.drawable.morale80);
        } else if (morale >= 85.0f && morale < 91.0f) {
            view.setBackgroundResource(R.drawable.morale85);
        } else if (morale >= 90.0f && morale < 95.0f) {
            view.setBackgroundResource(R.drawable.morale90);
        } else if (morale >= 95.0f && morale < 100.0f) {
            view.setBackgroundResource(R.drawable.morale95);
        } else if (morale == 100.0f) {
            view.setBackgroundResource(R.drawable.morale100);
        }
        view.invalidate();
    }
}
