/*
 * Shows either the previous or the next fixture of a league season in an inflated table. It shows
 * a header label, the two team names, scores, a "versus" marker and a schedule-type label with a
 * coloured background. SetTextSize scales the text from GameConfig.DisplayCharSize. SetMatchInfo
 * fills the views from LeagueModePlayersData and the chosen MatchInfoType. Because the same view
 * objects are reused between calls, SetMatchInfo sets the alpha of each view explicitly on every
 * path instead of relying on earlier state. The schedule label text comes from TextLoader.
 */
package com.ralrevex.smart_simulation_soccer.View.ExtendView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TableLayout;
import android.widget.TextView;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.GameConfig;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.LeagueModePlayersData;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Tool.TextLoader;

public class MenuMatchInfoView extends TableLayout {

    private Context Context;
    private TextLoader TextLoader = new TextLoader();

    /**
     * Picks which fixture SetMatchInfo shows: the one just played or the one coming up.
     */
    public enum MatchInfoType {
        PreviousMatch,
        NextMatch
    }

    /**
     * Constructor for creating the view in code; it inflates match_info_layout into this table.
     */
    public MenuMatchInfoView(Context context) {
        super(context);
        this.Context = context;
        LayoutInflater.from(context).inflate(R.layout.match_info_layout, this);
    }

    /**
     * Constructor used for XML inflation; it inflates menu_match_info_layout into this table.
     */
    public MenuMatchInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.Context = context;
        LayoutInflater.from(context).inflate(R.layout.menu_match_info_layout, this);
    }


    /**
     * Uses two sizes: TextSize for the header and schedule labels, and TeamNameSize for names,
     * scores, the spacer and "versus". Large gives 14sp and 18sp, Small gives 10sp and 14sp, and
     * any other value gives 12sp and 16sp. Every id looked up here must exist in the inflated
     * layout, or the cast call fails on null.
     */
    public void SetTextSize(GameConfig GameConfig)
    {
        int TextSize = 12;
        int TeamNameSize = 16;
        switch(GameConfig.DisplayCharSize)
        {
            case Large:
                TextSize=14;
                TeamNameSize = 18;
                break;
            case Small:
                TextSize=10;
                TeamNameSize = 14;
                break;
            default:
                TextSize=12;
                TeamNameSize = 16;
                break;
        }
        ((TextView) findViewById(R.id.matchType)).setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSize);
        ((TextView) findViewById(R.id.scheduleType)).setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSize);

        ((TextView) findViewById(R.id.homeTeamName)).setTextSize(TypedValue.COMPLEX_UNIT_SP, TeamNameSize);
        ((TextView) findViewById(R.id.awayTeamName)).setTextSize(TypedValue.COMPLEX_UNIT_SP, TeamNameSize);
        ((TextView) findViewById(R.id.teamNameSpace)).setTextSize(TypedValue.COMPLEX_UNIT_SP, TeamNameSize);
        ((TextView) findViewById(R.id.homeTeamScore)).setTextSize(TypedValue.COMPLEX_UNIT_SP, TeamNameSize);
        ((TextView) findViewById(R.id.awayTeamScore)).setTextSize(TypedValue.COMPLEX_UNIT_SP, TeamNameSize);
        ((TextView) findViewById(R.id.versus)).setTextSize(TypedValue.COMPLEX_UNIT_SP, TeamNameSize);
    }

    /**
     * Each branch first decides whether a fixture exists. If not, it shows a season-boundary
     * header and hides the rest. Otherwise it fills the names, colours, scores, visibility and
     * schedule label. The previous branch shows scores and "versus", while the next branch keeps
     * them hidden.
     */
    public void SetMatchInfo(final LeagueModePlayersData LeagueModePlayersData, MatchInfoType MatchInfoType) {
        switch (MatchInfoType) {
            case PreviousMatch:
                // CurrentSchedule is compared against 1 here and against the list size below, so
                // it counts from 1. A value of 1 means no match has been played yet this season.
                if (LeagueModePlayersData.Config.CurrentSchedule == 1) {
                    ((TextView) findViewById(R.id.matchType)).setText(R.string.new_season);

                    // Alpha 0 hides these views but keeps the space they take in the table, so the
                    // layout does not shift between states.
                    findViewById(R.id.scheduleType).setAlpha(0);
                    findViewById(R.id.homeTeamName).setAlpha(0);
                    findViewById(R.id.awayTeamName).setAlpha(0);
                    findViewById(R.id.homeTeamScore).setAlpha(0);
                    findViewById(R.id.awayTeamScore).setAlpha(0);
                    findViewById(R.id.versus).setAlpha(0);

                    // Clears any gradient left on the schedule label by an earlier call.
                    findViewById(R.id.scheduleType).setBackgroundColor(Color.argb(0, 0, 0, 0));
                } else {
                    ((TextView) findViewById(R.id.matchType)).setText(R.string.last_game);

                    ((TextView) findViewById(R.id.homeTeamName)).setText(LeagueModePlayersData.GetPreviousMatchHomeTeamName());
                    ((TextView) findViewById(R.id.awayTeamName)).setText(LeagueModePlayersData.GetPreviousMatchAwayTeamName());

                    // Yellow marks one side. When the schedule entry's location is Away, the away
                    // name is yellow; for any other location, the home name is yellow.
                    switch (LeagueModePlayersData.GetPreviousScheduleEntity().GetMatchLocation()) {
                        case Away:
                            ((TextView) findViewById(R.id.homeTeamName)).setTextColor(Color.WHITE);
                            ((TextView) findViewById(R.id.awayTeamName)).setTextColor(Color.YELLOW);
                            break;
                        default:
                            ((TextView) findViewById(R.id.homeTeamName)).setTextColor(Color.YELLOW);
                            ((TextView) findViewById(R.id.awayTeamName)).setTextColor(Color.WHITE);
                            break;
                    }

                    ((TextView) findViewById(R.id.homeTeamScore)).setText(LeagueModePlayersData.GetPreviousMatchHomeTeamScore());
                    ((TextView) findViewById(R.id.awayTeamScore)).setText(LeagueModePlayersData.GetPreviousMatchAwayTeamScore());

                    // Restores full opacity, because a new-season or unknown-type call on this
                    // same view may have set these views to alpha 0.
                    findViewById(R.id.scheduleType).setAlpha(1);
                    findViewById(R.id.homeTeamName).setAlpha(1);
                    findViewById(R.id.awayTeamName).setAlpha(1);
                    findViewById(R.id.homeTeamScore).setAlpha(1);
                    findViewById(R.id.awayTeamScore).setAlpha(1);
                    findViewById(R.id.versus).setAlpha(1);

                    // League, cup and championship matches get blue, red and green label
                    // backgrounds.
                    switch (LeagueModePlayersData.GetPreviousScheduleEntity().GetScheduleType()) {
                        case LeagueMatch:
                            findViewById(R.id.scheduleType).setBackgroundResource(R.drawable.blue_gradient);
                            break;
                        case CupMatch:
                            findViewById(R.id.scheduleType).setBackgroundResource(R.drawable.red_gradient);
                            break;
                        case ChampionshipMatch:
                            findViewById(R.id.scheduleType).setBackgroundResource(R.drawable.green_gradient);
                            break;
                        // Any other schedule type keeps only the schedule label visible, on a gray
                        // background, and hides both team names, both scores and "versus".
                        default:
                            findViewById(R.id.homeTeamName).setAlpha(0);
                            findViewById(R.id.awayTeamName).setAlpha(0);
                            findViewById(R.id.homeTeamScore).setAlpha(0);
                            findViewById(R.id.awayTeamScore).setAlpha(0);
                            findViewById(R.id.versus).setAlpha(0);

                            findViewById(R.id.scheduleType).setBackgroundResource(R.drawable.gray_gradient);
                            break;
                    }

                    ((TextView) findViewById(R.id.scheduleType)).setText(TextLoader.GetMatchLabelString(Context,LeagueModePlayersData.GetPreviousScheduleEntity()));
                }
                break;
            // Any value other than PreviousMatch is treated as the upcoming fixture.
            case NextMatch:
            default:
                // With three schedule entries, CurrentSchedule 3 still shows the third match, and
                // 4 means every match has been played, so the end-of-season header is shown
                // instead.
                if (LeagueModePlayersData.Config.CurrentSchedule > LeagueModePlayersData.ScheduleData.ScheduleList.size()) {
                    ((TextView) findViewById(R.id.matchType)).setText(R.string.end_season);

                    findViewById(R.id.scheduleType).setAlpha(0);
                    findViewById(R.id.homeTeamName).setAlpha(0);
                    findViewById(R.id.awayTeamName).setAlpha(0);
                    findViewById(R.id.homeTeamScore).setAlpha(0);
                    findViewById(R.id.awayTeamScore).setAlpha(0);
                    findViewById(R.id.versus).setAlpha(0);

                    findViewById(R.id.scheduleType).setBackgroundColor(Color.argb(0, 0, 0, 0));
                } else {
                    ((TextView) findViewById(R.id.matchType)).setText(R.string.next_game);

                    ((TextView) findViewById(R.id.homeTeamName)).setText(LeagueModePlayersData.GetNextMatchHomeTeamName());
                    ((TextView) findViewById(R.id.awayTeamName)).setText(LeagueModePlayersData.GetNextMatchAwayTeamName());

                    // Uses the same yellow highlighting rule as the previous-match branch, applied
                    // to the next schedule entry.
                    switch (LeagueModePlayersData.GetNextScheduleEntity().GetMatchLocation()) {
                        case Away:
                            ((TextView) findViewById(R.id.homeTeamName)).setTextColor(Color.WHITE);
                            ((TextView) findViewById(R.id.awayTeamName)).setTextColor(Color.YELLOW);
                            break;
                        default:
                            ((TextView) findViewById(R.id.homeTeamName)).setTextColor(Color.YELLOW);
                            ((TextView) findViewById(R.id.awayTeamName)).setTextColor(Color.WHITE);
                            break;
                    }

                    ((TextView) findViewById(R.id.homeTeamScore)).setText(LeagueModePlayersData.GetNextMatchHomeTeamScore());
                    ((TextView) findViewById(R.id.awayTeamScore)).setText(LeagueModePlayersData.GetNextMatchAwayTeamScore());

                    // The scores are filled in above, but they stay hidden along with "versus",
                    // because this fixture has not been played yet.
                    findViewById(R.id.scheduleType).setAlpha(1);
                    findViewById(R.id.homeTeamName).setAlpha(1);
                    findViewById(R.id.awayTeamName).setAlpha(1);
                    findViewById(R.id.homeTeamScore).setAlpha(0);
                    findViewById(R.id.awayTeamScore).setAlpha(0);
                    findViewById(R.id.versus).setAlpha(0);

                    switch (LeagueModePlayersData.GetNextScheduleEntity().GetScheduleType()) {
                        case LeagueMatch:
                            findViewById(R.id.scheduleType).setBackgroundResource(R.drawable.blue_gradient);
                            break;
                        case CupMatch:
                            findViewById(R.id.scheduleType).setBackgroundResource(R.drawable.red_gradient);
                            break;
                        case ChampionshipMatch:
                            findViewById(R.id.scheduleType).setBackgroundResource(R.drawable.green_gradient);
                            break;
                        // Only the names need hiding here, because the scores and "versus" were
                        // already set to alpha 0 above.
                        default:
                            findViewById(R.id.homeTeamName).setAlpha(0);
                            findViewById(R.id.awayTeamName).setAlpha(0);

                            findViewById(R.id.scheduleType).setBackgroundResource(R.drawable.gray_gradient);
                            break;
                    }

                    ((TextView) findViewById(R.id.scheduleType)).setText(TextLoader.GetMatchLabelString(Context,LeagueModePlayersData.GetNextScheduleEntity()));
                }
                break;
        }
    }
}
