/*
 * Builds a dialog that shows one team's details. It has a player list with league statistics, a
 * small pitch with eleven markers placed from player coordinates, a team assessment view that
 * cycles through three modes, the league rank and record, a scoreline record, and a list of match
 * results. The constructor inflates the layout, wires the listeners, creates the markers and sizes
 * the text. SetTeamPointData must be called before showing to fill everything in, and it creates
 * the player adapter that UpdateParentPlayerName later refreshes. Tapping a player or a played
 * match opens a child dialog, which is created on first use and then reused; all text sizes follow
 * gameConfig.DisplayCharSize.
 */
package com.ralrevex.smart_simulation_soccer.View.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.GameConfig;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.ScoreLineData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.TeamPlayersData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.TeamPointData;
import com.ralrevex.smart_simulation_soccer.Database.Entity.MatchReportEntity;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.ScoreLineEntity;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Tool.ViewLoader;
import com.ralrevex.smart_simulation_soccer.View.ExtendView.TeamAssessment;

import java.util.ArrayList;
import java.util.List;

/**
 * Alert dialog holding two tabs, players and results, inside one inflated FrameLayout; it also
 * listens for clicks on the assessment view and both tab buttons.
 */
public class TeamInfoDialog extends AlertDialog implements View.OnClickListener {
    private GameConfig gameConfig;
    private Context Context;
    private FrameLayout FrameLayout;
    private Activity ParentActivity;
    private TeamAssessment TeamAssessment;
    /**
     * One marker per starting slot; SetTeamPointData pairs index i with PlayerList entry i for i
     * from 0 to 10, so that list must hold at least eleven players or get throws.
     */
    private ImageView[] mini_player = new ImageView[11];
    private TeamPlayerListAdapter TeamPlayerListAdapter;
    private PlayerInfoDialog PlayerInfoDialog;
    private MatchReportDialog MatchReportDialog;
    private SQLiteDatabase DbObject;
    private ScoreLineData ScoreLineData;
    private ViewLoader ViewLoader = new ViewLoader();
    /**
     * Starts at 0 and is advanced by onClick through 0, 1, 2 and back to 0.
     */
    private int TeamAssessmentMode;
    /**
     * Read by TeamPlayerListAdapter.getView to show or hide the league statistic columns of every
     * player row.
     */
    private boolean IsPlayerDataAvailable = true;
    public TeamInfoDialog(Context context, GameConfig GameConfig, Activity Parent, SQLiteDatabase Db, ScoreLineData ScoreLine, boolean PlayerDataAvailable) {
        super(context, R.style.TransAlertDialog);
        // Requests a 32-bit RGBA window format, so the translucent dialog style can blend with
        // what lies beneath.
        getWindow().setFormat(PixelFormat.RGBA_8888);

        Context = context;

        gameConfig = GameConfig;
        ParentActivity = Parent;
        DbObject = Db;
        ScoreLineData = ScoreLine;

        IsPlayerDataAvailable = PlayerDataAvailable;
        // Inflated with no parent, so this root's own layout params come only from setView, not
        // from a container.
        FrameLayout = (FrameLayout) this.getLayoutInflater().inflate(R.layout.team_player_info_layout, null);

        // The header spacer gets the same RowHeight as the spacer in each player row (set in
        // getView), so header and rows line up.
        FrameLayout.findViewById(R.id.space_PlayerName).setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, RowHeight(Context)));

        ((ListView)FrameLayout.findViewById(R.id.member_info_listView)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Log.v("click Position", "value = " + position);

                // The adapter here is TeamPlayerListAdapter, whose getItem returns the Player at
                // that position.
                Player SelectedPlayer = (Player) parent.getAdapter().getItem(position);

                // Created on the first tap only; later taps reuse the same dialog and only swap
                // the player data before showing it again.
                if (PlayerInfoDialog == null) {
                    PlayerInfoDialog = new PlayerInfoDialog(Context, DbObject, ParentActivity, TeamInfoDialog.this, gameConfig);
                }

                PlayerInfoDialog.SetPlayerData(SelectedPlayer);

                PlayerInfoDialog.show();
            }
        });

        ((ListView)FrameLayout.findViewById(R.id.result_listView)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.v("click Position", "value = " + position);

                MatchReportEntity SelectedMatchReport = (MatchReportEntity) parent.getAdapter().getItem(position);

                if (MatchReportDialog == null) {
                    // Built once and reused for every later match tap, like the player dialog.
                    MatchReportDialog = new MatchReportDialog(Context, gameConfig);
                }

                // Only entries that are not Off and whose status is past BeforePlaying open a
                // report; for all others the tap does nothing. The report is loaded on each tap
                // before it is handed to the dialog.
                switch (SelectedMatchReport.GetScheduleType()) {
                    case Off:
                        break;
                    default:
                        switch (SelectedMatchReport.GetMatchStatus()) {
                            case BeforePlaying:
                                break;
                            default:
                                SelectedMatchReport.LoadMatchReport();
                                MatchReportDialog.SetMatchReport(SelectedMatchReport);
                                MatchReportDialog.show();
                                break;
                        }
                }
            }
        });

        TeamAssessment = FrameLayout.findViewById(R.id.InfoTeamAssessment);

        // The markers are added to the position area here so that they exist before any team is
        // set; SetTeamPointData later detaches and reattaches each one with its new position.
        for (int i = 0; i < 11; i++){
            mini_player[i] = new ImageView(Context);
            ((FrameLayout)FrameLayout.findViewById(R.id.position_check_area)).addView(mini_player[i]);
        }

        for (int i = 0; i < 11; i++){
            mini_player[i].setImageResource(R.drawable.mini_player);
        }

        // Unlike RowHeight, SetTextSize reads gameConfig.DisplayCharSize without a null check, so
        // the constructor needs a non-null config.
        SetTextSize();

        // The dialog itself handles the assessment and tab clicks; onClick tells them apart by
        // comparing the clicked view.
        TeamAssessment.setOnClickListener(this);

        FrameLayout.findViewById(R.id.team_player_tab_button).setOnClickListener(this);
        FrameLayout.findViewById(R.id.team_result_tab_button).setOnClickListener(this);

        // The whole inflated layout becomes the dialog body; the OK button below only dismisses.
        this.setView(FrameLayout);

        this.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new OnClickListener() {

            public void onClick(DialogInterface dialog, int which)
            {

                dialog.dismiss();

            }

        });

    }

    /**
     * scaledDensity includes the user's font scale, so heights built from it grow along with
     * sp-sized text.
     */
    private float scale(Context context){
        return context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Returns a row height in pixels: 20 sp by default, 22 for Large and 18 for Small (or 20 when
     * gameConfig is null), rounded to the nearest pixel. For example, with scaledDensity 1.3 and
     * Large, 22 × 1.3 = 28.6; adding 0.5 gives 29.1, which truncates to 29.
     */
    private int RowHeight(Context context) {
        float px = 20.0f * scale(context);

        if (gameConfig != null) {
            switch (gameConfig.DisplayCharSize) {
                case Large:
                    px = 22.0f * scale(context);
                    break;
                case Small:
                    px = 18.0f * scale(context);
                    break;
                default:
                    px = 20.0f * scale(context);
                    break;
            }
        } else {
            px = 20.0f * scale(context);
        }

        // Adding 0.5 before the int cast makes truncation round to the nearest whole pixel instead
        // of always rounding down.
        px += 0.5f;

        return (int) px;
    }

    /**
     * Posts the refresh to the parent activity's UI thread, so callers on any thread may use it.
     * It needs SetTeamPointData to have run first, or the adapter is null. The adapter keeps its
     * own list of the same Player objects, so field changes on those players show up, but players
     * added to or removed from the team list do not.
     */
    public void UpdateParentPlayerName() {
        ParentActivity.runOnUiThread(new Runnable() {
            public void run() {
                TeamPlayerListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Applies three size tiers to the header, league, scoreline and column-title texts: 16/12/10
     * sp by default, 18/14/12 for Large and 14/10/8 for Small.
     */
    private void SetTextSize() {
        int titleSize = 16;
        int leagueSize = 12;
        int playerSize = 10;

        switch (gameConfig.DisplayCharSize) {
            case Large:
                titleSize = 18;
                leagueSize = 14;
                playerSize = 12;
                break;
            case Small:
                titleSize = 14;
                leagueSize = 10;
                playerSize = 8;
                break;
            default:
                titleSize = 16;
                leagueSize = 12;
                playerSize = 10;
                break;
        }

        ((TextView) FrameLayout.findViewById(R.id.tvTeamName)).setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);

        ((TextView) FrameLayout.findViewById(R.id.league_title)).setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        ((TextView) FrameLayout.findViewById(R.id.league_rank)).setTextSize(TypedValue.COMPLEX_UNIT_SP, leagueSize);
        ((TextView) FrameLayout.findViewById(R.id.league_win)).setTextSize(TypedValue.COMPLEX_UNIT_SP, leagueSize);
        ((TextView) FrameLayout.findViewById(R.id.league_win_index)).setTextSize(TypedValue.COMPLEX_UNIT_SP, leagueSize);
        ((TextView) FrameLayout.findViewById(R.id.league_lose)).setTextSize(TypedValue.COMPLEX_UNIT_SP, leagueSize);
        ((TextView) FrameLayout.findViewById(R.id.league_lose_index)).setTextSize(TypedValue.COMPLEX_UNIT_SP, leagueSize);
        ((TextView) FrameLayout.findViewById(R.id.league_draw)).setTextSize(TypedValue.COMPLEX_UNIT_SP, leagueSize);
        ((TextView) FrameLayout.findViewById(R.id.league_draw_index)).setTextSize(TypedValue.COMPLEX_UNIT_SP, leagueSize);

        ((TextView) FrameLayout.findViewById(R.id.scoreline_title)).setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        ((TextView) FrameLayout.findViewById(R.id.scoreline_win)).setTextSize(TypedValue.COMPLEX_UNIT_SP, leagueSize);
        ((TextView) FrameLayout.findViewById(R.id.scoreline_win_index)).setTextSize(TypedValue.COMPLEX_UNIT_SP, leagueSize);
        ((TextView) FrameLayout.findViewById(R.id.scoreline_lose)).setTextSize(TypedValue.COMPLEX_UNIT_SP, leagueSize);
        ((TextView) FrameLayout.findViewById(R.id.scoreline_lose_index)).setTextSize(TypedValue.COMPLEX_UNIT_SP, leagueSize);
        ((TextView) FrameLayout.findViewById(R.id.scoreline_draw)).setTextSize(TypedValue.COMPLEX_UNIT_SP, leagueSize);
        ((TextView) FrameLayout.findViewById(R.id.scoreline_draw_index)).setTextSize(TypedValue.COMPLEX_UNIT_SP, leagueSize);

        ((TextView) FrameLayout.findViewById(R.id.tvPosition)).setTextSize(TypedValue.COMPLEX_UNIT_SP, playerSize);
        ((TextView) FrameLayout.findViewById(R.id.tvLeagueCap)).setTextSize(TypedValue.COMPLEX_UNIT_SP, playerSize);
        ((TextView) FrameLayout.findViewById(R.id.tvLeagueGoal)).setTextSize(TypedValue.COMPLEX_UNIT_SP, playerSize);
        ((TextView) FrameLayout.findViewById(R.id.tvLeagueAssist)).setTextSize(TypedValue.COMPLEX_UNIT_SP, playerSize);
        ((TextView) FrameLayout.findViewById(R.id.tvLeagueCard)).setTextSize(TypedValue.COMPLEX_UNIT_SP, playerSize);
        ((TextView) FrameLayout.findViewById(R.id.tvLeagueSuspension)).setTextSize(TypedValue.COMPLEX_UNIT_SP, playerSize);

        ((TextView) FrameLayout.findViewById(R.id.interim_Position)).setTextSize(TypedValue.COMPLEX_UNIT_SP, playerSize);
        ((TextView) FrameLayout.findViewById(R.id.interim_LeagueCap)).setTextSize(TypedValue.COMPLEX_UNIT_SP, playerSize);
        ((TextView) FrameLayout.findViewById(R.id.interim_LeagueGoal)).setTextSize(TypedValue.COMPLEX_UNIT_SP, playerSize);
        ((TextView) FrameLayout.findViewById(R.id.interim_LeagueAssist)).setTextSize(TypedValue.COMPLEX_UNIT_SP, playerSize);
        ((TextView) FrameLayout.findViewById(R.id.interim_LeagueCard)).setTextSize(TypedValue.COMPLEX_UNIT_SP, playerSize);
        ((TextView) FrameLayout.findViewById(R.id.interim_LeagueSuspension)).setTextSize(TypedValue.COMPLEX_UNIT_SP, playerSize);

    }

    /**
     * Fills every part of the dialog from one team and resets the view to the player tab.
     * ShownRank is zero-based and is shown as ShownRank + 1.
     */
    public void SetTeamPointData(TeamPointData TeamRank, int ShownRank) {

        // When the goalkeeper's PlayerRank is 0, the player list is loaded from OriginalPlayerData
        // in LeagueMode before the assessment, the list and the markers read it.
        if (TeamRank.GetGoalKeeper().PlayerRank == 0)
            TeamRank.LoadPlayerList(TeamPlayersData.PlayerListDataType.OriginalPlayerData, GameConfig.GameModeType.LeagueMode);

        ((TextView)FrameLayout.findViewById(R.id.tvTeamName)).setText(TeamRank.GetTeamName());

        TeamAssessment.SetPlayerList(TeamRank.PlayerList);
        // Each new team is drawn in mode 0, whatever mode the previous team was left in.
        TeamAssessment.ReDraw(0);

        // A fresh adapter is made on every call, replacing the previous one;
        // UpdateParentPlayerName then refreshes this latest adapter.
        TeamPlayerListAdapter = new TeamPlayerListAdapter(Context, TeamRank.PlayerList);

        ((ListView)FrameLayout.findViewById(R.id.member_info_listView)).setAdapter(TeamPlayerListAdapter);

        // Each marker is detached, repositioned and reattached. Coordinates are divided by 5 using
        // integer division, so a PositionX of 237 puts the marker at x = 47.
        for (int i = 0; i < 11; i++) {
            ((FrameLayout)FrameLayout.findViewById(R.id.position_check_area)).removeView(mini_player[i]);

            int x  = TeamRank.PlayerList.get(i).PositionX / 5;
            int y = TeamRank.PlayerList.get(i).PositionY / 5;

            ViewLoader.SetAbsolutePos(mini_player[i], x, y);
            ((FrameLayout)FrameLayout.findViewById(R.id.position_check_area)).addView(mini_player[i]);
        }

        ((TextView)FrameLayout.findViewById(R.id.league_rank)).setText(Context.getResources().getString(R.string.rank, Integer.valueOf(ShownRank + 1)));
        ((TextView)FrameLayout.findViewById(R.id.league_win)).setText(String.valueOf(TeamRank.GetTeamWon()));
        ((TextView)FrameLayout.findViewById(R.id.league_lose)).setText(String.valueOf(TeamRank.GetTeamLost()));
        ((TextView)FrameLayout.findViewById(R.id.league_draw)).setText(String.valueOf(TeamRank.GetTeamDraw()));

        // The scoreline group is fully opaque when a record exists for this team and its team id
        // is not 1; otherwise its alpha is 0, so it stays in the layout and keeps its space but
        // cannot be seen.
        ScoreLineEntity scoreLineEntity = ScoreLineData.GetScorelineEntityFromId(TeamRank.GetTeamId());

        if (scoreLineEntity != null && scoreLineEntity.GetTeamId() != 1) {
            FrameLayout.findViewById(R.id.scoreline_group).setAlpha(1.0f);

            ((TextView)FrameLayout.findViewById(R.id.scoreline_win)).setText(String.valueOf(scoreLineEntity.GetWonGameAmount()));
            ((TextView)FrameLayout.findViewById(R.id.scoreline_lose)).setText(String.valueOf(scoreLineEntity.GetLostGameAmount()));
            ((TextView)FrameLayout.findViewById(R.id.scoreline_draw)).setText(String.valueOf(scoreLineEntity.GetDrawGameAmount()));
        } else {
            FrameLayout.findViewById(R.id.scoreline_group).setAlpha(0.0f);
        }

        // Match headers are loaded only when the list is empty, so a team with no reports tries to
        // load them again on every call.
        if (TeamRank.LeagueMatchReportList.size() == 0)
            TeamRank.LoadLeagueMatchReportHeader();

        // This adapter copies the report list when it is built, so later changes to
        // LeagueMatchReportList are not shown until SetTeamPointData runs again.
        MatchResultAdapter MatchResultAdapter = new MatchResultAdapter(Context, TeamRank);

        ((ListView)FrameLayout.findViewById(R.id.result_listView)).setAdapter(MatchResultAdapter);

        // Each call opens on the player tab. The button of the tab already showing is disabled, as
        // in onClick.
        FrameLayout.findViewById(R.id.team_player_area).setVisibility(View.VISIBLE);
        FrameLayout.findViewById(R.id.team_result_area).setVisibility(View.INVISIBLE);
        FrameLayout.findViewById(R.id.team_player_tab_button).setEnabled(false);
        FrameLayout.findViewById(R.id.team_result_tab_button).setEnabled(true);
    }

    /**
     * A tap on the assessment view moves to the next of its three modes and redraws it. A tap on a
     * tab button shows that tab's area, hides the other with INVISIBLE, and disables the button
     * just pressed so only the other tab can be chosen.
     */
    @Override
    public void onClick(View view) {
        if (view == TeamAssessment) {
            TeamAssessmentMode++;

            // Wraps 2 back to 0, so the view cycles 0, 1, 2, 0.
            if (TeamAssessmentMode > 2)
                TeamAssessmentMode = 0;

            TeamAssessment.ReDraw(TeamAssessmentMode);

        } else if (view == findViewById(R.id.team_player_tab_button)) {

            FrameLayout.findViewById(R.id.team_player_area).setVisibility(View.VISIBLE);
            FrameLayout.findViewById(R.id.team_result_area).setVisibility(View.INVISIBLE);
            FrameLayout.findViewById(R.id.team_player_tab_button).setEnabled(false);
            FrameLayout.findViewById(R.id.team_result_tab_button).setEnabled(true);

        } else if (view == findViewById(R.id.team_result_tab_button)) {

            FrameLayout.findViewById(R.id.team_player_area).setVisibility(View.INVISIBLE);
            FrameLayout.findViewById(R.id.team_result_area).setVisibility(View.VISIBLE);
            FrameLayout.findViewById(R.id.team_player_tab_button).setEnabled(true);
            FrameLayout.findViewById(R.id.team_result_tab_button).setEnabled(false);

        }
    }

    /**
     * Lists a team's match reports. Each row colours the scores from this team's point of view and
     * tints the schedule label by competition type.
     */
    private class MatchResultAdapter extends BaseAdapter {

        private List<MatchReportEntity> MatchList = new ArrayList<>();

        private LayoutInflater layoutinflater;
        private TeamPointData TeamPointData;
        private Context Context;

        private MatchResultAdapter(Context context, TeamPointData TeamRank) {

            Context = context;

            TeamPointData = TeamRank;

            MatchList.clear();

            // Copies references from the team's list at construction; a later refresh does not
            // pick up new entries from TeamPointData.
            MatchList.addAll(TeamPointData.LeagueMatchReportList);

            notifyDataSetChanged();

            layoutinflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public int getCount() {
            return MatchList.size();
        }

        @Override
        public Object getItem(int position) {
            return MatchList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the position as the id, so ids are stable only while the copied list is
            // unchanged.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MatchReportEntity MatchReportEntity = (MatchReportEntity) getItem(position);

            ViewHolder holder;

            // New rows are inflated and sized once, and their views are cached in a ViewHolder
            // tag; recycled rows reuse that holder and keep their text size, so only content and
            // colours are reset below.
            if (convertView == null) {
                convertView = layoutinflater.inflate(R.layout.league_match_holder_layout, null);

                holder = new ViewHolder();

                holder.tvScheduleType = (TextView)convertView.findViewById(R.id.tvScheduleType);

                holder.tvMatchTeamNameHome = (TextView)convertView.findViewById(R.id.tvMatchTeamNameHome);
                holder.tvMatchTeamNameAway = (TextView)convertView.findViewById(R.id.tvMatchTeamNameAway);
                holder.tvMatchTeamScoreHome = (TextView)convertView.findViewById(R.id.tvMatchTeamScoreHome);
                holder.tvMatchTeamScoreAway = (TextView)convertView.findViewById(R.id.tvMatchTeamScoreAway);
                holder.tvMatchVersus = (TextView)convertView.findViewById(R.id.tvMatchVersus);

                // Row text is 12 sp by default, 14 for Large and 10 for Small; tvMatchVersus is
                // sized here but its text is never set.
                int CharSize = 12;
                switch (gameConfig.DisplayCharSize) {
                    case Large:
                        CharSize = 14;
                        break;
                    case Small:
                        CharSize = 10;
                        break;
                    default:
                        CharSize = 12;
                        break;
                }

                holder.tvScheduleType.setTextSize(TypedValue.COMPLEX_UNIT_SP, CharSize);
                holder.tvMatchTeamNameHome.setTextSize(TypedValue.COMPLEX_UNIT_SP, CharSize);
                holder.tvMatchTeamNameAway.setTextSize(TypedValue.COMPLEX_UNIT_SP, CharSize);
                holder.tvMatchTeamScoreHome.setTextSize(TypedValue.COMPLEX_UNIT_SP, CharSize);
                holder.tvMatchTeamScoreAway.setTextSize(TypedValue.COMPLEX_UNIT_SP, CharSize);
                holder.tvMatchVersus.setTextSize(TypedValue.COMPLEX_UNIT_SP, CharSize);

                convertView.setTag(holder);
            }
            else{
                holder = (ViewHolder) convertView.getTag();
            }

            // This team's score is yellow on a win and red on a loss; the opponent's score and
            // both scores in a draw are white. Every branch sets both colours, so a recycled row
            // never keeps an old colour. For example, home id equal to this team with 2–1 gives a
            // yellow home score and a white away score.
            if (MatchReportEntity.GetHomeTeamData().GetTeamId() == TeamPointData.GetTeamId()) {
                if (MatchReportEntity.GetHomeTeamData().Score > MatchReportEntity.GetAwayTeamData().Score) {
                    holder.tvMatchTeamScoreHome.setTextColor(Color.YELLOW);
                    holder.tvMatchTeamScoreAway.setTextColor(Color.WHITE);
                } else if (MatchReportEntity.GetHomeTeamData().Score < MatchReportEntity.GetAwayTeamData().Score) {
                    holder.tvMatchTeamScoreHome.setTextColor(Color.RED);
                    holder.tvMatchTeamScoreAway.setTextColor(Color.WHITE);
                } else {
                    holder.tvMatchTeamScoreHome.setTextColor(Color.WHITE);
                    holder.tvMatchTeamScoreAway.setTextColor(Color.WHITE);
                }
            } else if (MatchReportEntity.GetAwayTeamData().GetTeamId() == TeamPointData.GetTeamId()) {
                if (MatchReportEntity.GetAwayTeamData().Score > MatchReportEntity.GetHomeTeamData().Score) {
                    holder.tvMatchTeamScoreHome.setTextColor(Color.WHITE);
                    holder.tvMatchTeamScoreAway.setTextColor(Color.YELLOW);
                } else if (MatchReportEntity.GetAwayTeamData().Score < MatchReportEntity.GetHomeTeamData().Score) {
                    holder.tvMatchTeamScoreHome.setTextColor(Color.WHITE);
                    holder.tvMatchTeamScoreAway.setTextColor(Color.RED);
                } else {
                    holder.tvMatchTeamScoreHome.setTextColor(Color.WHITE);
                    holder.tvMatchTeamScoreAway.setTextColor(Color.WHITE);
                }
            } else {
                holder.tvMatchTeamScoreHome.setTextColor(Color.WHITE);
                holder.tvMatchTeamScoreAway.setTextColor(Color.WHITE);
            }

            // Label backgrounds use alpha 127, about half opacity: blue for league, red for cup,
            // green for championship, and grey for any other type.
            switch (MatchReportEntity.GetScheduleType()) {
                case LeagueMatch:
                    holder.tvScheduleType.setBackgroundColor(Color.argb(127, 0, 0, 255));
                    break;
                case CupMatch:
                    holder.tvScheduleType.setBackgroundColor(Color.argb(127, 255, 0, 0));
                    break;
                case ChampionshipMatch:
                    holder.tvScheduleType.setBackgroundColor(Color.argb(127, 0, 255, 0));
                    break;
                default:
                    holder.tvScheduleType.setBackgroundColor(Color.argb(127, 64, 64, 64));
                    break;
            }

            holder.tvScheduleType.setText(MatchReportEntity.GetMatchLabelString());
            holder.tvScheduleType.setTextColor(Color.WHITE);

            holder.tvMatchTeamScoreHome.setText(String.valueOf(MatchReportEntity.GetHomeTeamData().Score));
            holder.tvMatchTeamScoreAway.setText(String.valueOf(MatchReportEntity.GetAwayTeamData().Score));

            holder.tvMatchTeamNameHome.setText(MatchReportEntity.GetHomeTeamData().GetTeamAbb());
            holder.tvMatchTeamNameAway.setText(MatchReportEntity.GetAwayTeamData().GetTeamAbb());

            return convertView;
        }

        /**
         * Caches the row's text views so recycled rows skip the findViewById lookups.
         */
        private class ViewHolder {
            public TextView tvScheduleType;
            public TextView tvMatchTeamNameHome;
            public TextView tvMatchTeamNameAway;
            public TextView tvMatchTeamScoreHome;
            public TextView tvMatchTeamScoreAway;
            public TextView tvMatchVersus;
        }

    }

    /**
     * Lists a team's players with number, name, default position and league statistics. Name and
     * statistic colours show injury or suspension, and the statistic columns hide when player data
     * is unavailable.
     */
    private class TeamPlayerListAdapter extends BaseAdapter {

        /**
         * Holds its own copy of the player references, filled once by the constructor;
         * UpdateParentPlayerName only redraws these same entries.
         */
        private List<Player> PlayerList = new ArrayList<Player>();

        private LayoutInflater layoutinflater;
        private Context Context;

        private TeamPlayerListAdapter(Context context, List<Player> TeamPlayerList) {

            Context = context;

            PlayerList.clear();

            PlayerList.addAll(TeamPlayerList);

            notifyDataSetChanged();

            layoutinflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public int getCount() {
            return PlayerList.size();
        }

        @Override
        public Object getItem(int position) {
            return PlayerList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Unlike MatchResultAdapter, this adapter uses no holder, so every bind looks up each
            // view by id on the row.
            Player Player = (Player) getItem(position);

            if (convertView == null) {
                convertView = layoutinflater.inflate(R.layout.team_player_holder_layout, null);

                // Gives each new row's spacer the same RowHeight as the header spacer set in the
                // constructor.
                convertView.findViewById(R.id.space_PlayerNumber).setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, RowHeight(Context)));

                // Row tiers are 14/12/10 sp by default, 16/14/12 for Large and 12/10/8 for Small;
                // the names here are one step smaller than the header's title size.
                int titleSize = 14;
                int leagueSize = 12;
                int playerSize = 10;

                switch (gameConfig.DisplayCharSize) {
                    case Large:
                        titleSize = 16;
                        leagueSize = 14;
                        playerSize = 12;
                        break;
                    case Small:
                        titleSize = 12;
                        leagueSize = 10;
                        playerSize = 8;
                        break;
                    default:
                        titleSize = 14;
                        leagueSize = 12;
                        playerSize = 10;
                        break;
                }

                ((TextView) convertView.findViewById(R.id.tvPlayerNumber)).setTextSize(TypedValue.COMPLEX_UNIT_SP, leagueSize);
                ((TextView) convertView.findViewById(R.id.tvPlayerName)).setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);

                ((TextView) convertView.findViewById(R.id.tvLeagueCap)).setTextSize(TypedValue.COMPLEX_UNIT_SP, playerSize);
                ((TextView) convertView.findViewById(R.id.tvLeagueGoal)).setTextSize(TypedValue.COMPLEX_UNIT_SP, playerSize);
                ((TextView) convertView.findViewById(R.id.tvLeagueAssist)).setTextSize(TypedValue.COMPLEX_UNIT_SP, playerSize);
                ((TextView) convertView.findViewById(R.id.tvLeagueCard)).setTextSize(TypedValue.COMPLEX_UNIT_SP, playerSize);
                ((TextView) convertView.findViewById(R.id.tvLeagueSuspension)).setTextSize(TypedValue.COMPLEX_UNIT_SP, playerSize);

                ((TextView) convertView.findViewById(R.id.interim_PlayerNumber)).setTextSize(TypedValue.COMPLEX_UNIT_SP, leagueSize);
                ((TextView) convertView.findViewById(R.id.interim_PlayerName)).setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);

                ((TextView) convertView.findViewById(R.id.interim_LeagueCap)).setTextSize(TypedValue.COMPLEX_UNIT_SP, playerSize);
                ((TextView) convertView.findViewById(R.id.interim_LeagueGoal)).setTextSize(TypedValue.COMPLEX_UNIT_SP, playerSize);
                ((TextView) convertView.findViewById(R.id.interim_LeagueAssist)).setTextSize(TypedValue.COMPLEX_UNIT_SP, playerSize);
                ((TextView) convertView.findViewById(R.id.interim_LeagueCard)).setTextSize(TypedValue.COMPLEX_UNIT_SP, playerSize);
                ((TextView) convertView.findViewById(R.id.interim_LeagueSuspension)).setTextSize(TypedValue.COMPLEX_UNIT_SP, playerSize);

                ((TextView) convertView.findViewById(R.id.interim_LeagueCap2)).setTextSize(TypedValue.COMPLEX_UNIT_SP, playerSize);
                ((TextView) convertView.findViewById(R.id.interim_LeagueGoal2)).setTextSize(TypedValue.COMPLEX_UNIT_SP, playerSize);
                ((TextView) convertView.findViewById(R.id.interim_LeagueAssist2)).setTextSize(TypedValue.COMPLEX_UNIT_SP, playerSize);
                ((TextView) convertView.findViewById(R.id.interim_LeagueCard2)).setTextSize(TypedValue.COMPLEX_UNIT_SP, playerSize);
                ((TextView) convertView.findViewById(R.id.interim_LeagueSuspension2)).setTextSize(TypedValue.COMPLEX_UNIT_SP, playerSize);
            }

            ((TextView) convertView.findViewById(R.id.tvPlayerNumber)).setText(String.valueOf(Player.PlayerNumber));

            ((TextView) convertView.findViewById(R.id.tvPlayerName)).setText(Player.DisplayName);

            ((TextView) convertView.findViewById(R.id.tvPosition)).setText(Player.GetDefaultPosition().name().toUpperCase());
            ((TextView) convertView.findViewById(R.id.tvLeagueCap)).setText(String.valueOf(Player.LeagueCap));
            ((TextView) convertView.findViewById(R.id.tvLeagueGoal)).setText(String.valueOf(Player.LeagueGoal));
            ((TextView) convertView.findViewById(R.id.tvLeagueAssist)).setText(String.valueOf(Player.LeagueAssist));
            ((TextView) convertView.findViewById(R.id.tvLeagueCard)).setText(String.valueOf(Player.LeagueCard));
            ((TextView) convertView.findViewById(R.id.tvLeagueSuspension)).setText(String.valueOf(Player.LeagueSuspension));

            // The position label is drawn from the player's default position on every bind, so
            // recycled rows show the current player's position.
            ViewLoader.SetPosLabel(convertView.findViewById(R.id.space_Position), Player.GetDefaultPosition());

            // Red marks a player with an injury or a suspension above zero; otherwise an Id below
            // 12 gives white and any other Id gives light grey. Both sides of the
            // non-short-circuit | are evaluated, with the same result as ||. Each branch recolours
            // all six texts, so recycled rows lose their previous colour.
            if (Player.Injury > 0 | Player.LeagueSuspension > 0) {
                ((TextView) convertView.findViewById(R.id.tvPlayerName)).setTextColor(Color.RED);

                ((TextView) convertView.findViewById(R.id.tvLeagueCap)).setTextColor(Color.RED);
                ((TextView) convertView.findViewById(R.id.tvLeagueGoal)).setTextColor(Color.RED);
                ((TextView) convertView.findViewById(R.id.tvLeagueAssist)).setTextColor(Color.RED);
                ((TextView) convertView.findViewById(R.id.tvLeagueCard)).setTextColor(Color.RED);
                ((TextView) convertView.findViewById(R.id.tvLeagueSuspension)).setTextColor(Color.RED);
            } else if (Player.Id < 12) {
                ((TextView) convertView.findViewById(R.id.tvPlayerName)).setTextColor(Color.WHITE);

                ((TextView) convertView.findViewById(R.id.tvLeagueCap)).setTextColor(Color.WHITE);
                ((TextView) convertView.findViewById(R.id.tvLeagueGoal)).setTextColor(Color.WHITE);
                ((TextView) convertView.findViewById(R.id.tvLeagueAssist)).setTextColor(Color.WHITE);
                ((TextView) convertView.findViewById(R.id.tvLeagueCard)).setTextColor(Color.WHITE);
                ((TextView) convertView.findViewById(R.id.tvLeagueSuspension)).setTextColor(Color.WHITE);
            }
            else{
                ((TextView) convertView.findViewById(R.id.tvPlayerName)).setTextColor(Color.LTGRAY);

                ((TextView) convertView.findViewById(R.id.tvLeagueCap)).setTextColor(Color.LTGRAY);
                ((TextView) convertView.findViewById(R.id.tvLeagueGoal)).setTextColor(Color.LTGRAY);
                ((TextView) convertView.findViewById(R.id.tvLeagueAssist)).setTextColor(Color.LTGRAY);
                ((TextView) convertView.findViewById(R.id.tvLeagueCard)).setTextColor(Color.LTGRAY);
                ((TextView) convertView.findViewById(R.id.tvLeagueSuspension)).setTextColor(Color.LTGRAY);
            }

            // Both branches set all five columns on every bind, so a recycled row never carries
            // over the other state. INVISIBLE keeps each column's width, so the columns stay
            // aligned with the header.
            if (IsPlayerDataAvailable) {
                convertView.findViewById(R.id.tvLeagueCap).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.tvLeagueGoal).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.tvLeagueAssist).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.tvLeagueCard).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.tvLeagueSuspension).setVisibility(View.VISIBLE);
            } else {
                convertView.findViewById(R.id.tvLeagueCap).setVisibility(View.INVISIBLE);
                convertView.findViewById(R.id.tvLeagueGoal).setVisibility(View.INVISIBLE);
                convertView.findViewById(R.id.tvLeagueAssist).setVisibility(View.INVISIBLE);
                convertView.findViewById(R.id.tvLeagueCard).setVisibility(View.INVISIBLE);
                convertView.findViewById(R.id.tvLeagueSuspension).setVisibility(View.INVISIBLE);
            }

            return convertView;
        }
    }

}
