/*
 * A reusable popup, built on AlertDialog, that shows one player's details and attribute help. The
 * constructor inflates the layout once, sizes its labels from the display-character setting, sends
 * every attribute image and two toggle buttons to one click handler, and adds an OK button that
 * dismisses the dialog. SetStatus then fills those same views for a given player: number, name,
 * info lines, flag, 31 attribute images and the ability graph. It colors the attribute labels in a
 * fixed order of passes, so later red warnings overwrite earlier gray or yellow highlights.
 * onClick switches between the graph and the detail grid and shows help text in one of two
 * InfoToast objects, cancelling any visible toast first. SetStatus must have run before the
 * playing-style help is shown, because that toast's text is prepared there.
 */
package com.ralrevex.smart_simulation_soccer.View.Dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.GameConfig;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Tool.TextLoader;
import com.ralrevex.smart_simulation_soccer.Tool.ViewLoader;
import com.ralrevex.smart_simulation_soccer.View.ExtendView.AbilityGraph;
import com.ralrevex.smart_simulation_soccer.View.ExtendView.InfoToast;

/**
 * The dialog is its own View.OnClickListener, so one handler, onClick, serves every clickable view
 * registered in the constructor. The clicked view is identified by comparing references, not by
 * reading its id.
 */
public class PlayerStatusDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Replaced on each SetStatus call. SetTextSize and the AbilityGraph only ever see the instance
     * passed to the constructor, because neither is refreshed later.
     */
    private GameConfig gameConfig;
    /**
     * The player whose data is currently shown. It stays null until SetStatus runs.
     */
    private Player currentPlayer;
    /**
     * Schedule type from the last SetStatus call, used there to pick the suspension and card
     * counts. The experience tiers always read cap amounts for MatchScheduleType.Off instead.
     */
    private MatchData.MatchScheduleType ScheduleType;

    /**
     * Root of the inflated player_status_layout and the dialog's content view. It is public, so
     * callers can reach its children directly.
     */
    public LinearLayout StatusLayout;
    /**
     * Grid of attribute labels (the ids ending in Text) and images (the ids ending in View) inside
     * StatusLayout. The constructor, SetTextSize, SetStatus and onClick all look up these children
     * through this subtree.
     */
    private LinearLayout DetailView;
    /**
     * The field shares its name with its type, and in expressions Java resolves the name to this
     * field, so AbilityGraph.SetPlayer below is an instance call.
     */
    private AbilityGraph AbilityGraph;

    /**
     * Context from the constructor, used for resource strings and passed to TextLoader and
     * ViewLoader. Because the field carries the name of android.content.Context, calls such as
     * Context.getResources() in this class go through this field.
     */
    private Context Context;
    /**
     * Holds the help text for the player's playing style. SetStatus writes its text and only
     * onClick shows it.
     */
    private InfoToast PlayingStyleToast;
    /**
     * One toast is shared by all 31 attribute help texts. Its text is replaced just before each
     * show, so it always describes the attribute tapped last.
     */
    private InfoToast InfoToast;
    /**
     * Gates every toast action in onClick. It starts true and nothing in this class changes it.
     */
    private boolean helpFlg = true;

    /**
     * These are helper instances rather than static calls. Because the fields carry the class
     * names, expressions such as TextLoader.GetCardText resolve to these objects.
     */
    private TextLoader TextLoader = new TextLoader();
    /**
     * Supplies the flag drawable and, in SetStatus, is called with each attribute image view and
     * its value to set the image.
     */
    private ViewLoader ViewLoader = new ViewLoader();

    /**
     * Does all one-time view setup. SetStatus must still be called before the dialog shows a
     * player, since until then every text and image is as the layout defines it.
     */
    public PlayerStatusDialog(Context context, GameConfig gameConfig) {
        // The TransAlertDialog style is applied through the AlertDialog(Context, int) constructor,
        // before any view is created.
        super(context, R.style.TransAlertDialog);
        Log.v("PlayerStatusDialog","ok");
        // Requests a window surface with 8 bits per color channel and an alpha channel, so
        // translucent parts of the layout keep full color depth.
        this.getWindow().setFormat(PixelFormat.RGBA_8888);

        Context = context;
        this.gameConfig = gameConfig;
        // Uses the dialog's own inflater. Inflating with a null parent means layout_ attributes on
        // the root element are not applied until setView attaches it.
        LayoutInflater inflater = this.getLayoutInflater();
        StatusLayout = (LinearLayout) inflater.inflate(R.layout.player_status_layout,null);
        // Found once and cached. Every later label or image lookup searches only this subtree
        // instead of the whole layout.
        DetailView = (LinearLayout) StatusLayout.findViewById(R.id.status_detail);
        AbilityGraph = (AbilityGraph) StatusLayout.findViewById(R.id.ability_graph);
        // The graph receives the constructor's config once. Later SetStatus calls give it a new
        // player but never a new config.
        AbilityGraph.SetGameConfig(gameConfig);
        // Must run after StatusLayout and DetailView are assigned, because it looks up labels in
        // both.
        SetTextSize();

        // All 31 attribute images share this dialog as their listener. To add an attribute,
        // register its image here, size its label in SetTextSize, reset and color it in SetStatus,
        // set its image there, and add a help branch in onClick; otherwise the new row silently
        // misses one of these.
        DetailView.findViewById(R.id.staminaView).setOnClickListener(this);
        DetailView.findViewById(R.id.speedView).setOnClickListener(this);
        DetailView.findViewById(R.id.agilityView).setOnClickListener(this);
        DetailView.findViewById(R.id.bodybalanceView).setOnClickListener(this);
        DetailView.findViewById(R.id.toughnessView).setOnClickListener(this);
        DetailView.findViewById(R.id.ballskillView).setOnClickListener(this);
        DetailView.findViewById(R.id.dribbleView).setOnClickListener(this);
        DetailView.findViewById(R.id.shortpassView).setOnClickListener(this);
        DetailView.findViewById(R.id.longpassView).setOnClickListener(this);
        DetailView.findViewById(R.id.crossballView).setOnClickListener(this);
        DetailView.findViewById(R.id.shortshootView).setOnClickListener(this);
        DetailView.findViewById(R.id.longshootView).setOnClickListener(this);
        DetailView.findViewById(R.id.headerView).setOnClickListener(this);
        DetailView.findViewById(R.id.offtheballView).setOnClickListener(this);
        DetailView.findViewById(R.id.cooperationView).setOnClickListener(this);
        DetailView.findViewById(R.id.markingView).setOnClickListener(this);
        DetailView.findViewById(R.id.tackleView).setOnClickListener(this);
        DetailView.findViewById(R.id.defencepositioningView).setOnClickListener(this);
        DetailView.findViewById(R.id.coveringView).setOnClickListener(this);
        DetailView.findViewById(R.id.gkresponceView).setOnClickListener(this);
        DetailView.findViewById(R.id.gkhandlingView).setOnClickListener(this);
        DetailView.findViewById(R.id.gkjudgementView).setOnClickListener(this);
        DetailView.findViewById(R.id.placekickView).setOnClickListener(this);
        DetailView.findViewById(R.id.cornerkickView).setOnClickListener(this);
        DetailView.findViewById(R.id.penaltykickView).setOnClickListener(this);
        DetailView.findViewById(R.id.leadershipView).setOnClickListener(this);
        DetailView.findViewById(R.id.calmnessView).setOnClickListener(this);
        DetailView.findViewById(R.id.aggressivenessView).setOnClickListener(this);
        DetailView.findViewById(R.id.anticipationView).setOnClickListener(this);
        DetailView.findViewById(R.id.concentrationView).setOnClickListener(this);
        DetailView.findViewById(R.id.creativityView).setOnClickListener(this);

        // These two buttons toggle between ability_graph_area and status_detail_area. They match
        // no help branch in onClick, so they never open a toast.
        StatusLayout.findViewById(R.id.ability_graph_button).setOnClickListener(this);
        StatusLayout.findViewById(R.id.status_detail_button).setOnClickListener(this);

        // The playing-style text is itself clickable and opens the help toast that SetStatus
        // prepared for the current player.
        StatusLayout.findViewById(R.id.playing_style_info).setOnClickListener(this);

        // Two separate toasts let onClick cancel either one independently before showing the next.
        this.InfoToast = new InfoToast(context,gameConfig);
        this.PlayingStyleToast = new InfoToast(context,gameConfig);

        // setView and setButton are called here, before the dialog is first shown, which
        // AlertDialog needs in order to include the content and the button.
        this.setView(StatusLayout);
        // The OK button only dismisses. The views stay in memory, so the same instance can be
        // filled again by SetStatus and shown again.
        this.setButton(AlertDialog.BUTTON_POSITIVE, Context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Log.v("PlayerStatusDialog","Loaded");
    }

    /**
     * Chooses two sizes from gameConfig.DisplayCharSize: Small gives 14 and 10, Large gives 18 and
     * 14, and any other value keeps 16 and 12. TextSize goes to the number, interim number and
     * name; TitleSize goes to the four info lines and all 31 attribute labels. All sizes are in
     * scale-independent pixels, so the user's font scale still applies.
     */
    private void SetTextSize() {
        // Defaults for any DisplayCharSize value not named in the switch below.
        int TextSize = 16;
        int TitleSize = 12;
        // Runs only from the constructor, so a later change to DisplayCharSize, or a new config
        // passed to SetStatus, does not resize this instance's labels.
        switch (this.gameConfig.DisplayCharSize) {
            case Small:
                TextSize = 14;
                TitleSize = 10;
                break;
            case Large:
                TextSize = 18;
                TitleSize = 14;
                break;
        }
        ((TextView)StatusLayout.findViewById(R.id.player_number)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TextSize);
        ((TextView)StatusLayout.findViewById(R.id.interim_player_number)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TextSize);
        ((TextView)StatusLayout.findViewById(R.id.player_name)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TextSize);

        ((TextView)StatusLayout.findViewById(R.id.contract_info)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)StatusLayout.findViewById(R.id.basic_info)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)StatusLayout.findViewById(R.id.playing_style_info)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)StatusLayout.findViewById(R.id.other_info)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);

        ((TextView)DetailView.findViewById(R.id.staminaText)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)DetailView.findViewById(R.id.speedText)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)DetailView.findViewById(R.id.agilityText)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)DetailView.findViewById(R.id.bodybalanceText)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)DetailView.findViewById(R.id.toughnessText)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)DetailView.findViewById(R.id.ballskillText)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)DetailView.findViewById(R.id.dribbleText)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)DetailView.findViewById(R.id.shortpassText)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)DetailView.findViewById(R.id.longpassText)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)DetailView.findViewById(R.id.crossballText)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)DetailView.findViewById(R.id.shortshootText)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)DetailView.findViewById(R.id.longshootText)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)DetailView.findViewById(R.id.headerText)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)DetailView.findViewById(R.id.offtheballText)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)DetailView.findViewById(R.id.cooperationText)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)DetailView.findViewById(R.id.markingText)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)DetailView.findViewById(R.id.tackleText)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)DetailView.findViewById(R.id.defencepositioningText)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)DetailView.findViewById(R.id.coveringText)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)DetailView.findViewById(R.id.gkresponceText)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)DetailView.findViewById(R.id.gkhandlingText)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)DetailView.findViewById(R.id.gkjudgementText)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)DetailView.findViewById(R.id.placekickText)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)DetailView.findViewById(R.id.cornerkickText)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)DetailView.findViewById(R.id.penaltykickText)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)DetailView.findViewById(R.id.leadershipText)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)DetailView.findViewById(R.id.calmnessText)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)DetailView.findViewById(R.id.aggressivenessText)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)DetailView.findViewById(R.id.anticipationText)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)DetailView.findViewById(R.id.concentrationText)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
        ((TextView)DetailView.findViewById(R.id.creativityText)).setTextSize(TypedValue.COMPLEX_UNIT_SP,TitleSize);
    }

    /**
     * Fills all views for one player and stores the config, schedule type and player. The steps
     * run in a fixed order because several write the same label colors: reset to white, then
     * experience tiers in gray or yellow, then injury, age and morale in red. A label that ends up
     * red therefore stays red over any earlier highlight. The player must be non-null, since its
     * fields are read without checks.
     */
    public void SetStatus(GameConfig gameConfig,MatchData.MatchScheduleType ScheduleType, Player player) {

        // Replaces the stored config but does not redo SetTextSize or update the graph's config.
        this.gameConfig = gameConfig;
        this.ScheduleType = ScheduleType;
        this.currentPlayer = player;
        Log.v("SetStatus","ok");

        // A player number of 0 is shown as ## instead of a digit.
        if (currentPlayer.PlayerNumber != 0) {
            ((TextView)StatusLayout.findViewById(R.id.player_number)).setText(String.valueOf(currentPlayer.PlayerNumber));
        }
        else {
            ((TextView)StatusLayout.findViewById(R.id.player_number)).setText("##");
        }

        ((TextView)StatusLayout.findViewById(R.id.player_name)).setText(currentPlayer.DisplayName);
        ((TextView)StatusLayout.findViewById(R.id.contract_info)).setText(TextLoader.GetPlayerSalaryInfoString(Context,currentPlayer));
        ((TextView)StatusLayout.findViewById(R.id.basic_info)).setText(TextLoader.GetPlayerBasicInfoString(Context,currentPlayer));
        ((TextView)StatusLayout.findViewById(R.id.playing_style_info)).setText(TextLoader.GetPlayingStyleString(Context,currentPlayer));

        ((TextView)DetailView.findViewById(R.id.staminaText)).setTextColor(Color.WHITE);
        ((TextView)DetailView.findViewById(R.id.speedText)).setTextColor(Color.WHITE);
        ((TextView)DetailView.findViewById(R.id.agilityText)).setTextColor(Color.WHITE);
        ((TextView)DetailView.findViewById(R.id.bodybalanceText)).setTextColor(Color.WHITE);
        ((TextView)DetailView.findViewById(R.id.toughnessText)).setTextColor(Color.WHITE);
        ((TextView)DetailView.findViewById(R.id.ballskillText)).setTextColor(Color.WHITE);
        ((TextView)DetailView.findViewById(R.id.dribbleText)).setTextColor(Color.WHITE);
        ((TextView)DetailView.findViewById(R.id.shortpassText)).setTextColor(Color.WHITE);
        ((TextView)DetailView.findViewById(R.id.longpassText)).setTextColor(Color.WHITE);
        ((TextView)DetailView.findViewById(R.id.crossballText)).setTextColor(Color.WHITE);
        ((TextView)DetailView.findViewById(R.id.shortshootText)).setTextColor(Color.WHITE);
        ((TextView)DetailView.findViewById(R.id.longshootText)).setTextColor(Color.WHITE);
        ((TextView)DetailView.findViewById(R.id.headerText)).setTextColor(Color.WHITE);
        ((TextView)DetailView.findViewById(R.id.offtheballText)).setTextColor(Color.WHITE);
        ((TextView)DetailView.findViewById(R.id.cooperationText)).setTextColor(Color.WHITE);
        ((TextView)DetailView.findViewById(R.id.markingText)).setTextColor(Color.WHITE);
        ((TextView)DetailView.findViewById(R.id.tackleText)).setTextColor(Color.WHITE);
        ((TextView)DetailView.findViewById(R.id.defencepositioningText)).setTextColor(Color.WHITE);
        ((TextView)DetailView.findViewById(R.id.coveringText)).setTextColor(Color.WHITE);
        ((TextView)DetailView.findViewById(R.id.gkresponceText)).setTextColor(Color.WHITE);
        ((TextView)DetailView.findViewById(R.id.gkhandlingText)).setTextColor(Color.WHITE);
        ((TextView)DetailView.findViewById(R.id.gkjudgementText)).setTextColor(Color.WHITE);
        ((TextView)DetailView.findViewById(R.id.placekickText)).setTextColor(Color.WHITE);
        ((TextView)DetailView.findViewById(R.id.cornerkickText)).setTextColor(Color.WHITE);
        ((TextView)DetailView.findViewById(R.id.penaltykickText)).setTextColor(Color.WHITE);
        ((TextView)DetailView.findViewById(R.id.leadershipText)).setTextColor(Color.WHITE);
        ((TextView)DetailView.findViewById(R.id.calmnessText)).setTextColor(Color.WHITE);
        ((TextView)DetailView.findViewById(R.id.aggressivenessText)).setTextColor(Color.WHITE);
        ((TextView)DetailView.findViewById(R.id.anticipationText)).setTextColor(Color.WHITE);
        ((TextView)DetailView.findViewById(R.id.concentrationText)).setTextColor(Color.WHITE);
        ((TextView)DetailView.findViewById(R.id.creativityText)).setTextColor(Color.WHITE);

        // This runs after every label has been reset to white just above; without that reset,
        // colors from a previously shown player would stay on the reused views. Experience
        // coloring applies only when PlayerContract is nonzero. It compares C, the cap amount for
        // the Off schedule, with M, GetMaxCareer. With whole numbers and M = 10, a C below 10
        // grays five labels, 10 to 19 grays two, 20 to 40 changes nothing, 41 to 60 yellows
        // cooperation, 61 to 80 yellows two labels, and above 80 yellows four plus a style bonus.
        if (currentPlayer.PlayerContract != 0) {
            // The branches are tested in order and the first match decides the tier. Each
            // condition calls GetCapAmount again rather than reading a stored value.
            if (currentPlayer.GetCapAmount(MatchData.MatchScheduleType.Off) < currentPlayer.GetMaxCareer()) {
                // Roockie
                ((TextView) DetailView.findViewById(R.id.staminaText)).setTextColor(Color.GRAY);
                ((TextView) DetailView.findViewById(R.id.bodybalanceText)).setTextColor(Color.GRAY);
                ((TextView) DetailView.findViewById(R.id.cooperationText)).setTextColor(Color.GRAY);
                ((TextView) DetailView.findViewById(R.id.calmnessText)).setTextColor(Color.GRAY);
                ((TextView) DetailView.findViewById(R.id.concentrationText)).setTextColor(Color.GRAY);
            } else if (currentPlayer.GetCapAmount(MatchData.MatchScheduleType.Off) < (currentPlayer.GetMaxCareer() * 2)) {
                // lowexperienced
                ((TextView) DetailView.findViewById(R.id.calmnessText)).setTextColor(Color.GRAY);
                ((TextView) DetailView.findViewById(R.id.concentrationText)).setTextColor(Color.GRAY);
            } else if (currentPlayer.GetCapAmount(MatchData.MatchScheduleType.Off) > (currentPlayer.GetMaxCareer() * 4) && currentPlayer.GetCapAmount(MatchData.MatchScheduleType.Off) <= (currentPlayer.GetMaxCareer() * 6)) {
                // Skillfulrity
                ((TextView) DetailView.findViewById(R.id.cooperationText)).setTextColor(Color.YELLOW);
            } else if (currentPlayer.GetCapAmount(MatchData.MatchScheduleType.Off) > (currentPlayer.GetMaxCareer() * 6) && currentPlayer.GetCapAmount(MatchData.MatchScheduleType.Off) <= (currentPlayer.GetMaxCareer() * 8)) {
                // Experienced
                ((TextView) DetailView.findViewById(R.id.cooperationText)).setTextColor(Color.YELLOW);
                ((TextView) DetailView.findViewById(R.id.concentrationText)).setTextColor(Color.YELLOW);
            } else if (currentPlayer.GetCapAmount(MatchData.MatchScheduleType.Off) > (currentPlayer.GetMaxCareer() * 8)) {
                // VisionVeteran
                ((TextView) DetailView.findViewById(R.id.cooperationText)).setTextColor(Color.YELLOW);
                ((TextView) DetailView.findViewById(R.id.leadershipText)).setTextColor(Color.YELLOW);
                ((TextView) DetailView.findViewById(R.id.calmnessText)).setTextColor(Color.YELLOW);
                ((TextView) DetailView.findViewById(R.id.concentrationText)).setTextColor(Color.YELLOW);
                // Only the top tier gets the style bonus, and only while both Condition and Morale
                // are above 80. A value of exactly 80 in either does not qualify.
                if (currentPlayer.Condition > 80 && currentPlayer.Morale > 80) {
                    // Each listed style yellows two labels, and a style not listed adds nothing.
                    // The injury, age and morale checks below can still turn these labels red.
                    switch (currentPlayer.PlayingStyle) {
                        case PlayMaker:
                            ((TextView) DetailView.findViewById(R.id.shortpassText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.longpassText)).setTextColor(Color.YELLOW);
                            break;
                        case MultiRoll:
                            ((TextView) DetailView.findViewById(R.id.coveringText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.offtheballText)).setTextColor(Color.YELLOW);
                            break;
                        // LiberoKeeper highlights the same two pass labels as PlayMaker.
                        case LiberoKeeper:
                            ((TextView) DetailView.findViewById(R.id.shortpassText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.longpassText)).setTextColor(Color.YELLOW);
                            break;
                        case ShadowStriker:
                            ((TextView) DetailView.findViewById(R.id.staminaText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.shortpassText)).setTextColor(Color.YELLOW);
                            break;
                        case AggressiveKeeper:
                            ((TextView) DetailView.findViewById(R.id.staminaText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.gkresponceText)).setTextColor(Color.YELLOW);
                            break;
                        case DribbleAttacker:
                            ((TextView) DetailView.findViewById(R.id.staminaText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.cooperationText)).setTextColor(Color.YELLOW);
                            break;
                        case DefensiveFullBack:
                            ((TextView) DetailView.findViewById(R.id.staminaText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.markingText)).setTextColor(Color.YELLOW);
                            break;
                        case LineDribbler:
                            ((TextView) DetailView.findViewById(R.id.staminaText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.speedText)).setTextColor(Color.YELLOW);
                            break;
                        case WideAttacker:
                            ((TextView) DetailView.findViewById(R.id.agilityText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.longshootText)).setTextColor(Color.YELLOW);
                            break;
                        case InsideBreaker:
                            ((TextView) DetailView.findViewById(R.id.agilityText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.dribbleText)).setTextColor(Color.YELLOW);
                            break;
                        case MiddleShooter:
                            ((TextView) DetailView.findViewById(R.id.placekickText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.longshootText)).setTextColor(Color.YELLOW);
                            break;
                        case Dynamo:
                            ((TextView) DetailView.findViewById(R.id.staminaText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.coveringText)).setTextColor(Color.YELLOW);
                            break;
                        case AttackingMidfielder:
                            ((TextView) DetailView.findViewById(R.id.shortshootText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.creativityText)).setTextColor(Color.YELLOW);
                            break;
                        case CenterForward:
                            ((TextView) DetailView.findViewById(R.id.staminaText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.shortshootText)).setTextColor(Color.YELLOW);
                            break;
                        case CenterHalf:
                            ((TextView) DetailView.findViewById(R.id.staminaText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.longshootText)).setTextColor(Color.YELLOW);
                            break;
                        case SecondTop:
                            ((TextView) DetailView.findViewById(R.id.shortpassText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.shortshootText)).setTextColor(Color.YELLOW);
                            break;
                        case WingStriker:
                            ((TextView) DetailView.findViewById(R.id.staminaText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.speedText)).setTextColor(Color.YELLOW);
                            break;
                        case Anchor:
                            ((TextView) DetailView.findViewById(R.id.coveringText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.defencepositioningText)).setTextColor(Color.YELLOW);
                            break;
                        case Balancer:
                            ((TextView) DetailView.findViewById(R.id.staminaText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.markingText)).setTextColor(Color.YELLOW);
                            break;
                        case Libero:
                            ((TextView) DetailView.findViewById(R.id.staminaText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.longshootText)).setTextColor(Color.YELLOW);
                            break;
                        case PostPlayer:
                            ((TextView) DetailView.findViewById(R.id.staminaText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.bodybalanceText)).setTextColor(Color.YELLOW);
                            break;
                        case SideAttacker:
                            ((TextView) DetailView.findViewById(R.id.staminaText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.dribbleText)).setTextColor(Color.YELLOW);
                            break;
                        // OutsideAttacker highlights the same pair as SideAttacker: stamina and
                        // dribble.
                        case OutsideAttacker:
                            ((TextView) DetailView.findViewById(R.id.staminaText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.dribbleText)).setTextColor(Color.YELLOW);
                            break;
                        case WingForward:
                            ((TextView) DetailView.findViewById(R.id.speedText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.crossballText)).setTextColor(Color.YELLOW);
                            break;
                        case DribbleStriker:
                            ((TextView) DetailView.findViewById(R.id.staminaText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.longshootText)).setTextColor(Color.YELLOW);
                            break;
                        case RushOutKeeper:
                            ((TextView) DetailView.findViewById(R.id.coveringText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.gkjudgementText)).setTextColor(Color.YELLOW);
                            break;
                        case LineBreaker:
                            ((TextView) DetailView.findViewById(R.id.speedText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.shortshootText)).setTextColor(Color.YELLOW);
                            break;
                        case WallKeeper:
                            ((TextView) DetailView.findViewById(R.id.staminaText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.gkhandlingText)).setTextColor(Color.YELLOW);
                            break;
                        case Volante:
                            ((TextView) DetailView.findViewById(R.id.staminaText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.shortpassText)).setTextColor(Color.YELLOW);
                            break;
                        case Crusher:
                            ((TextView) DetailView.findViewById(R.id.staminaText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.tackleText)).setTextColor(Color.YELLOW);
                            break;
                        case CenterBack:
                            ((TextView) DetailView.findViewById(R.id.bodybalanceText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.defencepositioningText)).setTextColor(Color.YELLOW);
                            break;
                        case AttackingFullBack:
                            ((TextView) DetailView.findViewById(R.id.staminaText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.crossballText)).setTextColor(Color.YELLOW);
                            break;
                        case KillerPasser:
                            ((TextView) DetailView.findViewById(R.id.placekickText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.cornerkickText)).setTextColor(Color.YELLOW);
                            break;
                        case MovingForward:
                            ((TextView) DetailView.findViewById(R.id.staminaText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.offtheballText)).setTextColor(Color.YELLOW);
                            break;
                        case Sweeper:
                            ((TextView) DetailView.findViewById(R.id.defencepositioningText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.anticipationText)).setTextColor(Color.YELLOW);
                            break;
                        case PinPointStriker:
                            ((TextView) DetailView.findViewById(R.id.shortshootText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.headerText)).setTextColor(Color.YELLOW);
                            break;
                        case InsideHalf:
                            ((TextView) DetailView.findViewById(R.id.shortpassText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.coveringText)).setTextColor(Color.YELLOW);
                            break;
                        case ShootingStriker:
                            ((TextView) DetailView.findViewById(R.id.shortshootText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.longshootText)).setTextColor(Color.YELLOW);
                            break;
                        case ForeLibero:
                            ((TextView) DetailView.findViewById(R.id.defencepositioningText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.coveringText)).setTextColor(Color.YELLOW);
                            break;
                        case Crosser:
                            ((TextView) DetailView.findViewById(R.id.longpassText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.longshootText)).setTextColor(Color.YELLOW);
                            break;
                        case Stopper:
                            ((TextView) DetailView.findViewById(R.id.headerText)).setTextColor(Color.YELLOW);
                            ((TextView) DetailView.findViewById(R.id.bodybalanceText)).setTextColor(Color.YELLOW);
                            break;
                    }
                }
            }
        }

        // Injury takes priority over suspension and cards. other_info shows the injury text in
        // red, and six physical and heading labels are forced red, replacing any gray or yellow
        // from the tiers. Only when Injury is 0 is the suspension count for the current schedule
        // type checked. A suspension shows its text in red but leaves the labels alone.
        if (currentPlayer.Injury != 0) {
            ((TextView)StatusLayout.findViewById(R.id.other_info)).setText(TextLoader.GetInjuryText(Context,player));
            ((TextView)StatusLayout.findViewById(R.id.other_info)).setTextColor(Color.RED);
            ((TextView)DetailView.findViewById(R.id.staminaText)).setTextColor(Color.RED);
            ((TextView)DetailView.findViewById(R.id.speedText)).setTextColor(Color.RED);
            ((TextView)DetailView.findViewById(R.id.agilityText)).setTextColor(Color.RED);
            ((TextView)DetailView.findViewById(R.id.bodybalanceText)).setTextColor(Color.RED);
            ((TextView)DetailView.findViewById(R.id.toughnessText)).setTextColor(Color.RED);
            ((TextView)DetailView.findViewById(R.id.headerText)).setTextColor(Color.RED);
        }
        else if (player.GetSuspension(ScheduleType) != 0) {
            ((TextView)StatusLayout.findViewById(R.id.other_info)).setText(TextLoader.GetSuspensionText(Context,player,ScheduleType));
            ((TextView)StatusLayout.findViewById(R.id.other_info)).setTextColor(Color.RED);
        }
        else {
            // With no injury or suspension, other_info shows the card text. The one exception is
            // an exhibition match in MatchPlayingMode, where the line is emptied and made
            // transparent.
            switch (gameConfig.Situation) {
                case MatchPlayingMode:
                    // Only ExhibitionMatch is singled out here; every other schedule type reaches
                    // default and shows its card text.
                    switch (ScheduleType) {
                        case ExhibitionMatch:
                            ((TextView)StatusLayout.findViewById(R.id.other_info)).setText("");
                            // setAlpha(0) hides the view but keeps its space in the layout. The
                            // final alpha check further down can make it visible again.
                            StatusLayout.findViewById(R.id.other_info).setAlpha(0);
                            break;
                        default:
                            ((TextView)StatusLayout.findViewById(R.id.other_info)).setText(TextLoader.GetCardText(Context,currentPlayer,ScheduleType));
                            break;
                    }
                    break;
                // Outside MatchPlayingMode the card text is shown for every schedule type,
                // exhibition included.
                default:
                    ((TextView)StatusLayout.findViewById(R.id.other_info)).setText(TextLoader.GetCardText(Context,currentPlayer,ScheduleType));
                    break;
            }
            // A card count whose remainder modulo 3 is 2 colors the line yellow: for example 2, 5
            // or 8 cards, while 0, 1, 3 or 4 stay white. The color is applied even when the
            // exhibition branch emptied the text.
            if (currentPlayer.GetCard(ScheduleType) % 3 == 2) {
                ((TextView)StatusLayout.findViewById(R.id.other_info)).setTextColor(Color.YELLOW);
            }
            else {
                ((TextView)StatusLayout.findViewById(R.id.other_info)).setTextColor(Color.WHITE);
            }
        }

        // PlayerEnroll above GetMaxCareer minus 3, together with PlayerRank above 2, turns four
        // physical labels red. For M = 10 with whole numbers, this means PlayerEnroll of 8 or more
        // and PlayerRank of 3 or more.
        if (currentPlayer.PlayerEnroll > (currentPlayer.GetMaxCareer() - 3) && currentPlayer.PlayerRank > 2) {
            ((TextView)DetailView.findViewById(R.id.staminaText)).setTextColor(Color.RED);
            ((TextView)DetailView.findViewById(R.id.speedText)).setTextColor(Color.RED);
            ((TextView)DetailView.findViewById(R.id.agilityText)).setTextColor(Color.RED);
            ((TextView)DetailView.findViewById(R.id.toughnessText)).setTextColor(Color.RED);
        }

        // Morale strictly below 50 reds aggressiveness, concentration and agility; 50 itself does
        // not count. Agility may already be red from the checks above, which makes no difference.
        if (currentPlayer.Morale < 50) {
            ((TextView)DetailView.findViewById(R.id.aggressivenessText)).setTextColor(Color.RED);
            ((TextView)DetailView.findViewById(R.id.concentrationText)).setTextColor(Color.RED);
            ((TextView)DetailView.findViewById(R.id.agilityText)).setTextColor(Color.RED);
        }

        // The name uses the same top-tier test as the style bonus (C above 8M, with Condition and
        // Morale above 80), but this test ignores PlayerContract. Otherwise a player with Id below
        // 11 gets white and the rest get light gray. Every branch sets a color, so the name needs
        // no reset between players.
        if (currentPlayer.GetCapAmount(MatchData.MatchScheduleType.Off) > (currentPlayer.GetMaxCareer() * 8) && currentPlayer.Condition > 80 && currentPlayer.Morale > 80) {
            ((TextView)StatusLayout.findViewById(R.id.player_name)).setTextColor(Color.GREEN);
        }
        else if (currentPlayer.Id < 11) {
            ((TextView)StatusLayout.findViewById(R.id.player_name)).setTextColor(Color.WHITE);
        }
        else {
            ((TextView)StatusLayout.findViewById(R.id.player_name)).setTextColor(Color.LTGRAY);
        }

        // Sets the final visibility of other_info: shown if the player has a contract, an injury
        // or a suspension, and hidden otherwise. Because it runs last, it decides the alpha even
        // where the exhibition branch above had set it to 0.
        if (currentPlayer.PlayerContract != 0 || currentPlayer.Injury != 0 || player.GetSuspension(ScheduleType) != 0) {
            StatusLayout.findViewById(R.id.other_info).setAlpha(1);
        }
        else {
            // A player with no contract, injury or suspension shows no card line, whatever text
            // was set above.
            StatusLayout.findViewById(R.id.other_info).setAlpha(0);
        }

        ((ImageView)StatusLayout.findViewById(R.id.nation_flag)).setImageDrawable(ViewLoader.GetNationalFlag(Context,currentPlayer.GetNationalityString()));

        // Prepares the playing-style help without showing it. Each Help string resource is
        // formatted with the style's display name as its argument. A style with no case here
        // leaves the toast with whatever text it held before, possibly from the previous player.
        switch (currentPlayer.PlayingStyle){
            case WallKeeper:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpWallKeeper,Context.getResources().getString(R.string.WallKeeper)));
                break;
            case LiberoKeeper:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpLiberoKeeper,Context.getResources().getString(R.string.LiberoKeeper)));
                break;
            case RushOutKeeper:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpRushOutKeeper,Context.getResources().getString(R.string.RushOutKeeper)));
                break;
            case AggressiveKeeper:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpAggressiveKeeper,Context.getResources().getString(R.string.AggressiveKeeper)));
                break;
            case Sweeper:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpSweeper,Context.getResources().getString(R.string.Sweeper)));
                break;
            case Libero:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpLibero,Context.getResources().getString(R.string.Libero)));
                break;
            case CenterBack:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpCenterBack,Context.getResources().getString(R.string.CenterBack)));
                break;
            case Stopper:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpStopper,Context.getResources().getString(R.string.Stopper)));
                break;
            case ForeLibero:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpForeLibero,Context.getResources().getString(R.string.ForeLibero)));
                break;
            case AttackingFullBack:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpAttackingFullBack,Context.getResources().getString(R.string.AttackingFullBack)));
                break;
            case DefensiveFullBack:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpDefensiveFullBack,Context.getResources().getString(R.string.DefensiveFullBack)));
                break;
            case Volante:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpVolante,Context.getResources().getString(R.string.Volante)));
                break;
            case PlayMaker:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpPlayMaker,Context.getResources().getString(R.string.PlayMaker)));
                break;
            case Crusher:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpCrusher,Context.getResources().getString(R.string.Crusher)));
                break;
            case Anchor:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpAnchor,Context.getResources().getString(R.string.Anchor)));
                break;
            case MultiRoll:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpMultiRoll,Context.getResources().getString(R.string.MultiRoll)));
                break;
            case OutsideAttacker:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpOutsideAttacker,Context.getResources().getString(R.string.OutsideAttacker)));
                break;
            case CenterHalf:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpCenterHalf,Context.getResources().getString(R.string.CenterHalf)));
                break;
            case Balancer:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpBalancer,Context.getResources().getString(R.string.Balancer)));
                break;
            case MiddleShooter:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpMiddleShooter,Context.getResources().getString(R.string.MiddleShooter)));
                break;
            case Dynamo:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpDynamo,Context.getResources().getString(R.string.Dynamo)));
                break;
            case SideAttacker:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpSideAttacker,Context.getResources().getString(R.string.SideAttacker)));
                break;
            case LineDribbler:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpLineDribbler,Context.getResources().getString(R.string.LineDribbler)));
                break;
            case InsideHalf:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpInsideHalf,Context.getResources().getString(R.string.InsideHalf)));
                break;
            case WideAttacker:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpWideAttacker,Context.getResources().getString(R.string.WideAttacker)));
                break;
            case Crosser:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpCrosser,Context.getResources().getString(R.string.Crosser)));
                break;
            case AttackingMidfielder:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpAttackingMidfielder,Context.getResources().getString(R.string.AttackingMidfielder)));
                break;
            case KillerPasser:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpKillerPasser,Context.getResources().getString(R.string.KillerPasser)));
                break;
            case DribbleAttacker:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpDribbleAttacker,Context.getResources().getString(R.string.DribbleAttacker)));
                break;
            case ShadowStriker:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpShadowStriker,Context.getResources().getString(R.string.ShadowStriker)));
                break;
            case SecondTop:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpSecondTop,Context.getResources().getString(R.string.SecondTop)));
                break;
            case InsideBreaker:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpInsideBreaker,Context.getResources().getString(R.string.InsideBreaker)));
                break;
            case MovingForward:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpMovingForward,Context.getResources().getString(R.string.MovingForward)));
                break;
            case WingForward:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpWingForward,Context.getResources().getString(R.string.WingForward)));
                break;
            case WingStriker:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpWingStriker,Context.getResources().getString(R.string.WingStriker)));
                break;
            case CenterForward:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpCenterForward,Context.getResources().getString(R.string.CenterForward)));
                break;
            case PinPointStriker:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpPinPointStriker,Context.getResources().getString(R.string.PinPointStriker)));
                break;
            case ShootingStriker:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpShootingStriker,Context.getResources().getString(R.string.ShootingStriker)));
                break;
            case PostPlayer:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpPostPlayer,Context.getResources().getString(R.string.PostPlayer)));
                break;
            case LineBreaker:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpLineBreaker,Context.getResources().getString(R.string.LineBreaker)));
                break;
            case DribbleStriker:
                PlayingStyleToast.InfoText.setText(Context.getResources().getString(R.string.HelpDribbleStriker,Context.getResources().getString(R.string.DribbleStriker)));
                break;
        }

        // Sets each attribute image from the matching Player getter, with labels and images paired
        // by prefix, such as staminaText with staminaView. How a value becomes a picture is left
        // to ViewLoader.SetStatusImage.
        ViewLoader.SetStatusImage((ImageView) DetailView.findViewById(R.id.staminaView),currentPlayer.GetStamina());
        ViewLoader.SetStatusImage((ImageView) DetailView.findViewById(R.id.speedView),currentPlayer.GetSpeed());
        ViewLoader.SetStatusImage((ImageView) DetailView.findViewById(R.id.agilityView),currentPlayer.GetAgility());
        ViewLoader.SetStatusImage((ImageView) DetailView.findViewById(R.id.bodybalanceView),currentPlayer.GetBodyBalance());
        ViewLoader.SetStatusImage((ImageView) DetailView.findViewById(R.id.toughnessView),currentPlayer.GetToughness());
        ViewLoader.SetStatusImage((ImageView) DetailView.findViewById(R.id.ballskillView),currentPlayer.GetBallSkill());
        ViewLoader.SetStatusImage((ImageView) DetailView.findViewById(R.id.dribbleView),currentPlayer.GetDribble());
        ViewLoader.SetStatusImage((ImageView) DetailView.findViewById(R.id.shortpassView),currentPlayer.GetShortPass());
        ViewLoader.SetStatusImage((ImageView) DetailView.findViewById(R.id.longpassView),currentPlayer.GetLongPass());
        ViewLoader.SetStatusImage((ImageView) DetailView.findViewById(R.id.crossballView),currentPlayer.GetCrossBall());
        ViewLoader.SetStatusImage((ImageView) DetailView.findViewById(R.id.shortshootView),currentPlayer.GetShortShoot());
        ViewLoader.SetStatusImage((ImageView) DetailView.findViewById(R.id.longshootView),currentPlayer.GetLongShoot());
        ViewLoader.SetStatusImage((ImageView) DetailView.findViewById(R.id.headerView),currentPlayer.GetHeader());
        ViewLoader.SetStatusImage((ImageView) DetailView.findViewById(R.id.offtheballView),currentPlayer.GetOffTheBall());
        ViewLoader.SetStatusImage((ImageView) DetailView.findViewById(R.id.cooperationView),currentPlayer.GetCooperation());
        ViewLoader.SetStatusImage((ImageView) DetailView.findViewById(R.id.markingView),currentPlayer.GetMarking());
        ViewLoader.SetStatusImage((ImageView) DetailView.findViewById(R.id.tackleView),currentPlayer.GetTackle());
        ViewLoader.SetStatusImage((ImageView) DetailView.findViewById(R.id.defencepositioningView),currentPlayer.GetDefencePositioning());
        ViewLoader.SetStatusImage((ImageView) DetailView.findViewById(R.id.coveringView),currentPlayer.GetCovering());
        ViewLoader.SetStatusImage((ImageView) DetailView.findViewById(R.id.gkresponceView),currentPlayer.GetGkResponse());
        ViewLoader.SetStatusImage((ImageView) DetailView.findViewById(R.id.gkhandlingView),currentPlayer.GetGkHandling());
        ViewLoader.SetStatusImage((ImageView) DetailView.findViewById(R.id.gkjudgementView),currentPlayer.GetGkJudgement());
        ViewLoader.SetStatusImage((ImageView) DetailView.findViewById(R.id.placekickView),currentPlayer.GetPlacekick());
        ViewLoader.SetStatusImage((ImageView) DetailView.findViewById(R.id.cornerkickView),currentPlayer.GetCornerKick());
        ViewLoader.SetStatusImage((ImageView) DetailView.findViewById(R.id.penaltykickView),currentPlayer.GetPenaltyKick());
        ViewLoader.SetStatusImage((ImageView) DetailView.findViewById(R.id.leadershipView),currentPlayer.GetLeadership());
        ViewLoader.SetStatusImage((ImageView) DetailView.findViewById(R.id.calmnessView),currentPlayer.GetCalmness());
        ViewLoader.SetStatusImage((ImageView) DetailView.findViewById(R.id.aggressivenessView),currentPlayer.GetAggressiveness());
        ViewLoader.SetStatusImage((ImageView) DetailView.findViewById(R.id.anticipationView),currentPlayer.GetAnticipation());
        ViewLoader.SetStatusImage((ImageView) DetailView.findViewById(R.id.concentrationView),currentPlayer.GetConcentration());
        ViewLoader.SetStatusImage((ImageView) DetailView.findViewById(R.id.creativityView),currentPlayer.GetCreativity());

        // The graph gets the new player and is invalidated so its next draw pass uses the new
        // values. Without invalidate it could keep showing the previous player until something
        // else triggers a redraw.
        AbilityGraph.SetPlayer(currentPlayer);
        AbilityGraph.invalidate();
    }

    /**
     * First toggles the two areas if a toggle button was pressed. Then, while helpFlg is true, it
     * cancels any visible toast and shows help for the clicked view. Pressing a toggle button
     * therefore also cancels open toasts but shows none.
     */
    @Override
    public void onClick(View v) {
        // The clicked view is matched by reference against a fresh findViewById lookup. This works
        // because each id resolves to the same view that was registered in the constructor.
        if (v == StatusLayout.findViewById(R.id.ability_graph_button)) {
            Log.v("ability_view_button","ok");
            // INVISIBLE rather than GONE keeps both areas in the layout, so switching does not
            // change the dialog's size.
            StatusLayout.findViewById(R.id.ability_graph_area).setVisibility(View.VISIBLE);
            StatusLayout.findViewById(R.id.status_detail_area).setVisibility(View.INVISIBLE);
        } else if (v == this.findViewById(R.id.status_detail_button)) {
            // The button is found through this.findViewById, a lookup in the dialog's window. That
            // lookup finds it once the dialog is showing, which is when the button can receive
            // clicks.
            Log.v("detail_view_button","ok");
            StatusLayout.findViewById(R.id.ability_graph_area).setVisibility(View.INVISIBLE);
            StatusLayout.findViewById(R.id.status_detail_area).setVisibility(View.VISIBLE);
        }

        // With helpFlg false, clicks would only toggle the areas and no toast would be cancelled
        // or shown.
        if (helpFlg) {
            // cancel an info toast that is already shown.
            try {
                // Any exception from getView or isShown is printed and ignored, so a failed check
                // never stops the new toast from being shown.
                if (PlayingStyleToast.getView().isShown()) {
                    this.PlayingStyleToast.cancel();
                }
                if (Build.VERSION.SDK_INT >= 28) {
                    if (PlayingStyleToast.getView().isShown()) {
                        this.PlayingStyleToast.cancel();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The attribute toast has its own try block, so a failure while checking the style
            // toast does not skip cancelling this one.
            try {
                if (InfoToast.getView().isShown()) {
                    this.InfoToast.cancel();
                }
                if (Build.VERSION.SDK_INT >= 28) {
                    if (InfoToast.getView().isShown()) {
                        this.InfoToast.cancel();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Shows whatever text SetStatus last wrote into the style toast. Before the first
            // SetStatus call, no style help has been prepared.
            if (v == StatusLayout.findViewById(R.id.playing_style_info)) {
                PlayingStyleToast.show();
            } else if (v == DetailView.findViewById(R.id.staminaView)) {
                // Each attribute branch loads a fixed string resource into the shared toast's text
                // and shows it. setText with a resource id resolves the string through the text
                // view's own context.
                InfoToast.InfoText.setText(R.string.HelpStamina);
                this.InfoToast.show();
            } else if (v == DetailView.findViewById(R.id.speedView)) {
                InfoToast.InfoText.setText(R.string.HelpSpeed);
                this.InfoToast.show();
            } else if (v == DetailView.findViewById(R.id.agilityView)) {
                InfoToast.InfoText.setText(R.string.HelpAgility);
                this.InfoToast.show();
            } else if (v == DetailView.findViewById(R.id.bodybalanceView)) {
                InfoToast.InfoText.setText(R.string.HelpBodybalance);
                this.InfoToast.show();
            } else if (v == DetailView.findViewById(R.id.toughnessView)) {
                InfoToast.InfoText.setText(R.string.HelpToughness);
                this.InfoToast.show();
            } else if (v == DetailView.findViewById(R.id.ballskillView)) {
                InfoToast.InfoText.setText(R.string.HelpBallskill);
                this.InfoToast.show();
            } else if (v == DetailView.findViewById(R.id.dribbleView)) {
                InfoToast.InfoText.setText(R.string.HelpDribble);
                this.InfoToast.show();
            } else if (v == DetailView.findViewById(R.id.shortpassView)) {
                InfoToast.InfoText.setText(R.string.HelpShortpass);
                this.InfoToast.show();
            } else if (v == DetailView.findViewById(R.id.longpassView)) {
                InfoToast.InfoText.setText(R.string.HelpLongpass);
                this.InfoToast.show();
            } else if (v == DetailView.findViewById(R.id.crossballView)) {
                InfoToast.InfoText.setText(R.string.HelpCrossball);
                this.InfoToast.show();
            } else if (v == DetailView.findViewById(R.id.shortshootView)) {
                InfoToast.InfoText.setText(R.string.HelpShortshoot);
                this.InfoToast.show();
            } else if (v == DetailView.findViewById(R.id.longshootView)) {
                InfoToast.InfoText.setText(R.string.HelpLongshoot);
                this.InfoToast.show();
            } else if (v == DetailView.findViewById(R.id.headerView)) {
                InfoToast.InfoText.setText(R.string.HelpHeader);
                this.InfoToast.show();
            } else if (v == DetailView.findViewById(R.id.offtheballView)) {
                InfoToast.InfoText.setText(R.string.HelpOfftheball);
                this.InfoToast.show();
            } else if (v == DetailView.findViewById(R.id.cooperationView)) {
                InfoToast.InfoText.setText(R.string.HelpCooperation);
                this.InfoToast.show();
            } else if (v == DetailView.findViewById(R.id.markingView)) {
                InfoToast.InfoText.setText(R.string.HelpMarking);
                this.InfoToast.show();
            } else if (v == DetailView.findViewById(R.id.tackleView)) {
                InfoToast.InfoText.setText(R.string.HelpTackle);
                this.InfoToast.show();
            } else if (v == DetailView.findViewById(R.id.defencepositioningView)) {
                InfoToast.InfoText.setText(R.string.HelpDefencepositioning);
                this.InfoToast.show();
            } else if (v == DetailView.findViewById(R.id.coveringView)) {
                InfoToast.InfoText.setText(R.string.HelpCovering);
                this.InfoToast.show();
            } else if (v == DetailView.findViewById(R.id.gkresponceView)) {
                // The resource and view ids keep the gkresponce spelling, so any rename must
                // change the layout, the strings and this class together.
                InfoToast.InfoText.setText(R.string.HelpGkresponce);
                this.InfoToast.show();
            } else if (v == DetailView.findViewById(R.id.gkhandlingView)) {
                InfoToast.InfoText.setText(R.string.HelpGkhandling);
                this.InfoToast.show();
            } else if (v == DetailView.findViewById(R.id.gkjudgementView)) {
                InfoToast.InfoText.setText(R.string.HelpGkjudgement);
                this.InfoToast.show();
            } else if (v == DetailView.findViewById(R.id.placekickView)) {
                InfoToast.InfoText.setText(R.string.HelpPlacekick);
                this.InfoToast.show();
            } else if (v == DetailView.findViewById(R.id.cornerkickView)) {
                InfoToast.InfoText.setText(R.string.HelpCornerkick);
                this.InfoToast.show();
            } else if (v == DetailView.findViewById(R.id.penaltykickView)) {
                InfoToast.InfoText.setText(R.string.HelpPenaltykick);
                this.InfoToast.show();
            } else if (v == DetailView.findViewById(R.id.leadershipView)) {
                InfoToast.InfoText.setText(R.string.HelpLeadership);
                this.InfoToast.show();
            } else if (v == DetailView.findViewById(R.id.calmnessView)) {
                InfoToast.InfoText.setText(R.string.HelpCalmness);
                this.InfoToast.show();
            } else if (v == DetailView.findViewById(R.id.aggressivenessView)) {
                InfoToast.InfoText.setText(R.string.HelpAggressiveness);
                this.InfoToast.show();
            } else if (v == DetailView.findViewById(R.id.anticipationView)) {
                InfoToast.InfoText.setText(R.string.HelpAnticipation);
                this.InfoToast.show();
            } else if (v == DetailView.findViewById(R.id.concentrationView)) {
                InfoToast.InfoText.setText(R.string.HelpConcentration);
                this.InfoToast.show();
            } else if (v == DetailView.findViewById(R.id.creativityView)) {
                // This is the last branch. A click on any view not matched above, such as the two
                // toggle buttons, shows no toast.
                InfoToast.InfoText.setText(R.string.HelpCreativity);
                this.InfoToast.show();
            }
        }
    }
}
