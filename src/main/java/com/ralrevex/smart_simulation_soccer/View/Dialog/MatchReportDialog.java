/*
 * Shows a match report in a dialog: a header with status, team abbreviations and scores sits above
 * a table of per-team statistics. Two secondary popups are reached from the buttons: one with a
 * stats title and stats log, one with the play-by-play log. The constructor builds and sizes every
 * view once. SetMatchReport only fills those views with text, so call it before show; it can be
 * called again to reuse the dialog for another report. Each popup is created on its first button
 * press and reused after that.
 */
package com.ralrevex.smart_simulation_soccer.View.Dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.Html;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.GameConfig;
import com.ralrevex.smart_simulation_soccer.Database.Entity.MatchReportEntity;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Tool.TextLoader;

public class MatchReportDialog extends AlertDialog {
    private Context Context;
    private GameConfig gameConfig;
    private TextView MatchLogView;
    private TableLayout MatchInfoField;
    private TableLayout StatsTable;
    private LinearLayout StatsField;
    private ScrollView LogScrollView;
    private ScrollView StatsScrollView;
    /**
     * Stays null until the positive button is first pressed, then holds the same popup for every
     * later press; LogAlertDialog follows the same pattern for the neutral button.
     */
    private AlertDialog StatsAlertDialog;
    private AlertDialog LogAlertDialog;
    /**
     * Turns the report's MatchStatus value into the text shown at the top of the header.
     */
    private TextLoader TextLoader = new TextLoader();

    public MatchReportDialog(Context context, GameConfig gameConfig)
    {
        super(context, R.style.TransAlertDialog);
        // Requests a 32-bit surface with an alpha channel, so the translucent backgrounds of the
        // transparent dialog style blend correctly.
        this.getWindow().setFormat(PixelFormat.RGBA_8888);
        this.Context = context;
        this.gameConfig = gameConfig;
        // Inflated with no parent, so the header's root layout params are not applied. The view is
        // attached to Field by hand below.
        this.MatchInfoField = (TableLayout)getLayoutInflater().inflate(R.layout.match_info_layout, null);
        this.StatsField = (LinearLayout)getLayoutInflater().inflate(R.layout.stats_field, null);

        // Main content of this dialog, stacked top to bottom: info header, spacer, statistics
        // table.
        TableLayout Field = new TableLayout(this.Context);
        Field.setBackgroundResource(R.drawable.info_field_dark_blue);

        // An empty TextView used only as a vertical gap; its height comes from the 20 px text size
        // set below.
        TextView Space = new TextView(this.Context);
        FrameLayout LogFrame = new FrameLayout(this.Context);
        this.MatchLogView = new TextView(this.Context);

        // Raw pixels, so the gap does not follow the user's font-scale setting the way the sp
        // sizes in SetTextSize do.
        Space.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
        this.MatchLogView.setTextColor(Color.WHITE);
        LogFrame.addView(this.MatchLogView);

        // The table is taken out of StatsField so it can go into Field, because a view may have
        // only one parent and addView throws if it already has one. StatsField keeps the title and
        // log and goes into the stats popup. From here on, table cells must be found through
        // StatsTable, since StatsField no longer contains them.
        this.StatsTable = StatsField.findViewById(R.id.stats_table);
        this.StatsField.removeView(this.StatsTable);

        Field.addView(this.MatchInfoField);
        Field.addView(Space);
        Field.addView(this.StatsTable);
        // Both scroll views get 10 px padding and wrap content that may be taller than the screen:
        // StatsField here, the log frame below.
        this.StatsScrollView = new ScrollView(this.Context);
        this.StatsScrollView.setPadding(10, 10, 10, 10);
        this.StatsScrollView.addView(this.StatsField);
        this.LogScrollView = new ScrollView(this.Context);
        this.LogScrollView.setPadding(10, 10, 10, 10);
        this.LogScrollView.addView(LogFrame);

        // Must run after StatsTable is detached and MatchLogView is created, because SetTextSize
        // dereferences both.
        this.SetTextSize();

        this.setView(Field);
        this.setButton(BUTTON_POSITIVE, this.Context.getResources().getString(R.string.game_progress), new OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The popup is built only once. StatsScrollView can belong to only one dialog's
                // view tree, so building a second dialog around it would fail when that dialog is
                // shown.
                if(StatsAlertDialog == null)
                {
                    StatsAlertDialog = (new AlertDialog.Builder(getContext())).setView(StatsScrollView).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }

                    }).create();
                }

                // Scrolls back to the top on each open, so the popup starts at the beginning
                // rather than where the user left it.
                StatsScrollView.fullScroll(ScrollView.FOCUS_UP);
                StatsAlertDialog.show();
            }

        });

        this.setButton(BUTTON_NEUTRAL, this.Context.getResources().getString(R.string.game_log), new OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Same lazy, build-once pattern as the stats popup, for the match log wrapped in
                // LogScrollView.
                if(LogAlertDialog == null)
                {
                    LogAlertDialog = (new AlertDialog.Builder(getContext())).setView(LogScrollView).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }

                    }).create();
                }

                LogScrollView.fullScroll(ScrollView.FOCUS_UP);
                LogAlertDialog.show();
            }

        });

        // The negative slot is labelled with the OK string and only closes the report; any open
        // popup is left as it is.
        this.setButton(BUTTON_NEGATIVE, this.Context.getResources().getString(R.string.ok), new OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }

        });
    }

    /**
     * Chooses three sp sizes from gameConfig.DisplayCharSize and applies them. Small gives log 12,
     * names 14, data 10. Large gives 16, 18, 14. Any other value takes the default branch: 14, 16,
     * 12. So the initial values never survive. Large is the last case, so it needs no break. A
     * null DisplayCharSize would throw NullPointerException at the switch.
     */
    private void SetTextSize()
    {
        int MatchLogSize = 12;
        int TeamNameSize = 16;
        int DataSize = 12;
        switch(this.gameConfig.DisplayCharSize)
        {
            case Small:
                MatchLogSize = 12;
                TeamNameSize = 14;
                DataSize = 10;
                break;

            default:
                MatchLogSize = 14;
                TeamNameSize = 16;
                DataSize = 12;
                break;

            case Large:
                MatchLogSize = 16;
                TeamNameSize = 18;
                DataSize = 14;
        }

        // Sp is given explicitly here. The one-argument setTextSize calls below also use sp, so
        // every size follows the user's font scale.
        this.MatchLogView.setTextSize(TypedValue.COMPLEX_UNIT_SP, MatchLogSize);
        // The status line uses the data size, while team names and scores use the larger
        // TeamNameSize.
        TextView textView = this.MatchInfoField.findViewById(R.id.matchStatusView);
        textView.setTextSize(DataSize);
        textView = this.MatchInfoField.findViewById(R.id.home_team_nameView);
        textView.setTextSize(TeamNameSize);
        textView = this.MatchInfoField.findViewById(R.id.away_team_nameView);
        textView.setTextSize(TeamNameSize);
        textView = this.MatchInfoField.findViewById(R.id.home_team_scoreView);
        textView.setTextSize(TeamNameSize);
        textView = this.MatchInfoField.findViewById(R.id.away_team_scoreView);
        textView.setTextSize(TeamNameSize);
        // Each statistic row has a label cell and home and away cells, all set to DataSize.
        textView = this.StatsTable.findViewById(R.id.shoots_onView);
        textView.setTextSize(DataSize);
        textView = this.StatsTable.findViewById(R.id.shoots_onView_home);
        textView.setTextSize(DataSize);
        textView = this.StatsTable.findViewById(R.id.shoots_onView_away);
        textView.setTextSize(DataSize);
        textView = this.StatsTable.findViewById(R.id.shoots_offView);
        textView.setTextSize(DataSize);
        textView = this.StatsTable.findViewById(R.id.shoots_offView_home);
        textView.setTextSize(DataSize);
        textView = this.StatsTable.findViewById(R.id.shoots_offView_away);
        textView.setTextSize(DataSize);
        textView = this.StatsTable.findViewById(R.id.cornerkickView);
        textView.setTextSize(DataSize);
        textView = this.StatsTable.findViewById(R.id.cornerkickView_home);
        textView.setTextSize(DataSize);
        textView = this.StatsTable.findViewById(R.id.cornerkickView_away);
        textView.setTextSize(DataSize);
        textView = this.StatsTable.findViewById(R.id.offsideView);
        textView.setTextSize(DataSize);
        textView = this.StatsTable.findViewById(R.id.offsideView_home);
        textView.setTextSize(DataSize);
        textView = this.StatsTable.findViewById(R.id.offsideView_away);
        textView.setTextSize(DataSize);
        textView = this.StatsTable.findViewById(R.id.foulView);
        textView.setTextSize(DataSize);
        textView = this.StatsTable.findViewById(R.id.foulView_home);
        textView.setTextSize(DataSize);
        textView = this.StatsTable.findViewById(R.id.foulView_away);
        textView.setTextSize(DataSize);
        textView = this.StatsTable.findViewById(R.id.pkView);
        textView.setTextSize(DataSize);
        textView = this.StatsTable.findViewById(R.id.pkView_home);
        textView.setTextSize(DataSize);
        textView = this.StatsTable.findViewById(R.id.pkView_away);
        textView.setTextSize(DataSize);
        textView = this.StatsTable.findViewById(R.id.yellowView);
        textView.setTextSize(DataSize);
        textView = this.StatsTable.findViewById(R.id.yellowView_home);
        textView.setTextSize(DataSize);
        textView = this.StatsTable.findViewById(R.id.yellowView_away);
        textView.setTextSize(DataSize);
        textView = this.StatsTable.findViewById(R.id.redView);
        textView.setTextSize(DataSize);
        textView = this.StatsTable.findViewById(R.id.redView_home);
        textView.setTextSize(DataSize);
        textView = this.StatsTable.findViewById(R.id.redView_away);
        textView.setTextSize(DataSize);
        textView = this.StatsTable.findViewById(R.id.possessionView);
        textView.setTextSize(DataSize);
        textView = this.StatsTable.findViewById(R.id.possessionView_home);
        textView.setTextSize(DataSize);
        textView = this.StatsTable.findViewById(R.id.possessionView_away);
        textView.setTextSize(DataSize);
        // The title and log still live in StatsField, not in the detached table, so they are
        // looked up there.
        TextView title = this.StatsField.findViewById(R.id.stats_title);
        title.setTextSize(DataSize);
        TextView view = this.StatsField.findViewById(R.id.stats_log);
        view.setTextSize(DataSize);
    }

    /**
     * Copies one report into the views built by the constructor. It does not show the dialog or
     * change text sizes.
     */
    public void SetMatchReport(MatchReportEntity matchReport)
    {
        TextView textView = this.MatchInfoField.findViewById(R.id.matchStatusView);
        textView.setText(this.TextLoader.GetMatchStatusText(this.Context, matchReport.MatchStatus));

        // Only the match log is tested for "<p>", and the result decides how both logs are shown.
        // With the tag, the stats log is also parsed as HTML; without it, the stats log is shown
        // as literal text.
        if(matchReport.GetMatchLog().contains("<p>")){
            // On API 24 and later the flags overload is used. FROM_HTML_MODE_COMPACT separates
            // block elements with single line breaks. Older devices fall back to the one-argument
            // fromHtml.
            if(Build.VERSION.SDK_INT >= 24) {
                TextView stats = this.StatsField.findViewById(R.id.stats_log);
                stats.setText(Html.fromHtml(matchReport.GetStatsLog(), Html.FROM_HTML_MODE_COMPACT));
                this.MatchLogView.setText(Html.fromHtml(matchReport.GetMatchLog(), Html.FROM_HTML_MODE_COMPACT));
            }
            else{
                TextView stats = this.StatsField.findViewById(R.id.stats_log);
                stats.setText(Html.fromHtml(matchReport.GetStatsLog()));
                this.MatchLogView.setText(Html.fromHtml(matchReport.GetMatchLog()));
            }
        }
        else{
            // Plain-text logs are set as is, so any markup characters appear literally.
            TextView stats = this.StatsField.findViewById(R.id.stats_log);
            stats.setText(matchReport.GetStatsLog());
            this.MatchLogView.setText(matchReport.GetMatchLog());
        }
        // The header shows each team's abbreviation, not its full name.
        textView = this.MatchInfoField.findViewById(R.id.home_team_nameView);
        textView.setText(matchReport.GetHomeTeamData().GetTeamAbb());
        textView = this.MatchInfoField.findViewById(R.id.away_team_nameView);
        textView.setText(matchReport.GetAwayTeamData().GetTeamAbb());
        textView = this.MatchInfoField.findViewById(R.id.home_team_scoreView);
        // String.valueOf is required: setText(int) treats the number as a string resource id, so a
        // score of 2 would be looked up as resource 2 instead of shown.
        textView.setText(String.valueOf(matchReport.GetHomeTeamData().Score));
        textView = this.MatchInfoField.findViewById(R.id.away_team_scoreView);
        textView.setText(String.valueOf(matchReport.GetAwayTeamData().Score));
        textView = this.StatsTable.findViewById(R.id.shoots_onView_home);
        textView.setText(String.valueOf(matchReport.GetHomeTeamData().ShootsOn));
        textView = this.StatsTable.findViewById(R.id.shoots_offView_home);
        textView.setText(String.valueOf(matchReport.GetHomeTeamData().ShootsOff));
        textView = this.StatsTable.findViewById(R.id.cornerkickView_home);
        textView.setText(String.valueOf(matchReport.GetHomeTeamData().CornerKick));
        textView = this.StatsTable.findViewById(R.id.offsideView_home);
        textView.setText(String.valueOf(matchReport.GetHomeTeamData().Offside));
        textView = this.StatsTable.findViewById(R.id.foulView_home);
        textView.setText(String.valueOf(matchReport.GetHomeTeamData().Foul));
        textView = this.StatsTable.findViewById(R.id.pkView_home);
        textView.setText(String.valueOf(matchReport.GetHomeTeamData().PK));
        textView = this.StatsTable.findViewById(R.id.yellowView_home);
        textView.setText(String.valueOf(matchReport.GetHomeTeamData().YellowCard));
        textView = this.StatsTable.findViewById(R.id.redView_home);
        textView.setText(String.valueOf(matchReport.GetHomeTeamData().RedCard));
        textView = this.StatsTable.findViewById(R.id.shoots_onView_away);
        textView.setText(String.valueOf(matchReport.GetAwayTeamData().ShootsOn));
        textView = this.StatsTable.findViewById(R.id.shoots_offView_away);
        textView.setText(String.valueOf(matchReport.GetAwayTeamData().ShootsOff));
        textView = this.StatsTable.findViewById(R.id.cornerkickView_away);
        textView.setText(String.valueOf(matchReport.GetAwayTeamData().CornerKick));
        textView = this.StatsTable.findViewById(R.id.offsideView_away);
        textView.setText(String.valueOf(matchReport.GetAwayTeamData().Offside));
        textView = this.StatsTable.findViewById(R.id.foulView_away);
        textView.setText(String.valueOf(matchReport.GetAwayTeamData().Foul));
        textView = this.StatsTable.findViewById(R.id.pkView_away);
        textView.setText(String.valueOf(matchReport.GetAwayTeamData().PK));
        textView = this.StatsTable.findViewById(R.id.yellowView_away);
        textView.setText(String.valueOf(matchReport.GetAwayTeamData().YellowCard));
        textView = this.StatsTable.findViewById(R.id.redView_away);
        textView.setText(String.valueOf(matchReport.GetAwayTeamData().RedCard));
        // Possession comes as ready-made strings from the report, unlike the other statistics,
        // which are numbers turned into text here.
        textView = this.StatsTable.findViewById(R.id.possessionView_home);
        textView.setText(matchReport.GetPossessionStringHome());
        textView = this.StatsTable.findViewById(R.id.possessionView_away);
        textView.setText(matchReport.GetPossessionStringAway());
    }
}
