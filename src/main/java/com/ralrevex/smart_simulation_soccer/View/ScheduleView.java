/*
 * An activity with three pages: the match schedule, then the division 1 standings and the division
 * 2 standings, each standings page shown beside a player goal or assist ranking. onResume opens
 * the database, builds LeagueModePlayersData and attaches the schedule and standings adapters. It
 * then starts a worker thread that loads the player lists and builds four ranking adapters, and a
 * main-thread Handler attaches them, creates the team info dialog and dismisses the progress
 * dialog. view_mode (1 to 3) and rankingType are the shared state that SetViews and
 * SetPlayerRankingViews read to choose which lists show; menu buttons, score/assist tabs and
 * horizontal flicks change that state. onPause waits for the worker, drops the adapters and closes
 * the database, and onStop dismisses the dialogs and finishes the activity.
 */
package com.ralrevex.smart_simulation_soccer.View;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.LeagueModePlayersData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.TeamPointData;
import com.ralrevex.smart_simulation_soccer.Database.DatabaseHelper;
import com.ralrevex.smart_simulation_soccer.Database.Entity.MatchReportEntity;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Tool.TextLoader;
import com.ralrevex.smart_simulation_soccer.Tool.ViewLoader;
import com.ralrevex.smart_simulation_soccer.View.Dialog.MatchReportDialog;
import com.ralrevex.smart_simulation_soccer.View.Dialog.TeamInfoDialog;
import com.ralrevex.smart_simulation_soccer.View.Dialog.TransProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own touch, item-click and click listener, so one onTouch, one onItemClick
 * and one onClick handle the root frame, the schedule list and every menu and tab button.
 */
public class ScheduleView extends Activity implements View.OnTouchListener, AdapterView.OnItemClickListener, View.OnClickListener {
	/**
	 * Rebuilt from the open database in every onResume. All three adapters read
	 * Config.DisplayCharSize from it while inflating rows, and ScheduleData while filling them, so
	 * it must be set before any list draws.
	 */
	private LeagueModePlayersData LeagueModePlayersData;
	private ScheduleAdapter ScheduleListAdapter;
	private LeagueRankingAdapter Division1LeagueRankingAdapter;
	private LeagueRankingAdapter Division2LeagueRankingAdapter;
	/**
	 * The four player ranking adapters stay null until the worker thread runs
	 * ReservePlayerRanking, and onPause sets them back to null. UpdateRankingListAdapter and
	 * SetPlayerRankingViews dereference them directly, so those methods may only run after loading
	 * and before the next pause.
	 */
	private PlayerRankingListAdapter Division1ScoreRankingAdapter;
	private PlayerRankingListAdapter Division2ScoreRankingAdapter;
	private PlayerRankingListAdapter Division1AssistRankingAdapter;
	private PlayerRankingListAdapter Division2AssistRankingAdapter;
	/**
	 * Created only in the loading Handler, after the ranking adapters exist. The standings row
	 * listeners and UpdateRankingListAdapter use it.
	 */
	private TeamInfoDialog TeamInfoDialog;
	private LoadPlayerRankingProcess LoadPlayerRankingProcess;
	private FrameLayout content;
	private SQLiteDatabase DbObject;
	private DatabaseHelper DbHelper;
	private MatchReportDialog MatchReportDialog;
	private TransProgressDialog TransProgressDialog;
	private TextLoader TextLoader = new TextLoader();
	private ViewLoader ViewLoader = new ViewLoader();
	private Animation Flick_anim_RtoL;
	private Animation Flick_anim_LtoR;
	/**
	 * 1 shows the schedule page, 2 the division 1 page and 3 the division 2 page. PlusViewMode and
	 * MinusViewMode keep it in the range 1 to 3 by wrapping.
	 */
	private int view_mode;
	/**
	 * Set on ACTION_DOWN and compared with the release point on ACTION_UP to classify a flick.
	 */
	private float startTouchX;
	private float startTouchY;
	/**
	 * Release point taken on ACTION_UP.
	 */
	private float nowTouchedX;
	private float nowTouchedY;
	/**
	 * Minimum travel, in MotionEvent pixels, along the dominant axis for a flick to count. For
	 * example, a start X of 400 and an end X of 250 give 150, which is more than 120, so it is a
	 * left flick.
	 */
	private float adjust = 120;
	/**
	 * Created in onResume before LoadPlayerRankingProcess, because that thread's constructor
	 * configures and shows it.
	 */
	private ProgressDialog ProgressDialog;

	/**
	 * Starts as ScoreRanking, which matches onResume disabling the score tab as the active one.
	 */
	private RankingType rankingType = RankingType.ScoreRanking;

	private enum RankingType{
		ScoreRanking,
		AssistRanking
	}

	/**
	 * Keeps only the players whose goal or assist count for this ranking type is above zero, in
	 * the order of the given list. The row number shown is position + 1, so the caller must pass
	 * the list already sorted.
	 */
	private class PlayerRankingListAdapter extends BaseAdapter{
		private Context Context;
		private List<Player> LeaguePlayerRankingList;
		private LayoutInflater layoutinflater;
		private RankingType RankingType;

		private PlayerRankingListAdapter(Context context, List<Player> list ,RankingType type){
			this.Context = context;
			this.RankingType = type;
			// Builds a new list, so the caller's list is not changed by the filter. For example,
			// goal counts 5, 0 and 2 under ScoreRanking keep two players, shown as ranks 1 and 2.
			this.LeaguePlayerRankingList = new ArrayList<>();
			for(Player player : list){
				switch(this.RankingType){
					case AssistRanking:
						if(player.LeagueAssist > 0){
							LeaguePlayerRankingList.add(player);
						}
						break;
					case ScoreRanking:
						if(player.LeagueGoal > 0){
							LeaguePlayerRankingList.add(player);
						}
						break;
				}
			}
			layoutinflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		}

		/**
		 * Returns the adapter's own list rather than a copy. UpdateRankingListAdapter therefore
		 * renames the Player objects the rows display, and SetPlayerRankingViews and the Handler
		 * use its size to tell whether anyone qualified.
		 */
		public List<Player> GetRankingPlayerList(){
			return this.LeaguePlayerRankingList;
		}

		@Override
		public int getCount() {
			return LeaguePlayerRankingList.size();
		}

		@Override
		public Object getItem(int position) {
			return LeaguePlayerRankingList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Ids are just positions, so they are not stable across changes to the list.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			ViewHolder holder;
			Player item = (Player)getItem(position);
			// Row height and text sizes are applied only when a row is first inflated. A recycled
			// row keeps the sizes it was built with, so a new DisplayCharSize reaches only newly
			// inflated rows or a new adapter.
			if (view == null) {
				view = layoutinflater.inflate(R.layout.league_player_ranking_holder_layout, null);
				// Row height comes from RowHeight, which scales with the character-size setting
				// and the device's scaled density.
				view.findViewById(R.id.space_Ranking).setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, RowHeight(Context.getApplicationContext())));

				// These defaults equal the Normal sizes and stay in force if DisplayCharSize
				// matches none of the cases.
				int NameSize=14;
				int MinimumMenuSize=10;
				int DetailSize=12;
				switch(LeagueModePlayersData.Config.DisplayCharSize){
					case Small:
						NameSize=12;
						MinimumMenuSize=8;
						DetailSize=10;
						break;
					case Normal:
						NameSize=14;
						MinimumMenuSize=10;
						DetailSize=12;
						break;
					case Large:
						NameSize=16;
						MinimumMenuSize=12;
						DetailSize=14;
						break;
				}

				((TextView)view.findViewById(R.id.tvRanking)).setTextSize(TypedValue.COMPLEX_UNIT_SP,DetailSize);
				((TextView)view.findViewById(R.id.tvPlayerName)).setTextSize(TypedValue.COMPLEX_UNIT_SP,NameSize);
				((TextView)view.findViewById(R.id.tvTeamAbb)).setTextSize(TypedValue.COMPLEX_UNIT_SP,DetailSize);
				((TextView)view.findViewById(R.id.tvPosition)).setTextSize(TypedValue.COMPLEX_UNIT_SP,MinimumMenuSize);
				((TextView)view.findViewById(R.id.tvAmount)).setTextSize(TypedValue.COMPLEX_UNIT_SP, MinimumMenuSize);
				((TextView)view.findViewById(R.id.tvCap)).setTextSize(TypedValue.COMPLEX_UNIT_SP,MinimumMenuSize);
				((TextView)view.findViewById(R.id.interim_Ranking)).setTextSize(TypedValue.COMPLEX_UNIT_SP,DetailSize);
				((TextView)view.findViewById(R.id.interim_TeamAbb)).setTextSize(TypedValue.COMPLEX_UNIT_SP,DetailSize);
				((TextView)view.findViewById(R.id.interim_Position)).setTextSize(TypedValue.COMPLEX_UNIT_SP,MinimumMenuSize);
				((TextView)view.findViewById(R.id.interim_Amount)).setTextSize(TypedValue.COMPLEX_UNIT_SP,MinimumMenuSize);
				((TextView)view.findViewById(R.id.interim_Cap)).setTextSize(TypedValue.COMPLEX_UNIT_SP,MinimumMenuSize);
				// The holder caches the views that getView rewrites on every call, so recycled
				// rows skip the findViewById lookups.
				holder = new ViewHolder();
				holder.tvRanking = (TextView)view.findViewById(R.id.tvRanking);
				holder.tvPlayerName = (TextView)view.findViewById(R.id.tvPlayerName);
				holder.tvTeamAbb = (TextView)view.findViewById(R.id.tvTeamAbb);
				holder.tvPosition = (TextView)view.findViewById(R.id.tvPosition);
				holder.tvAmount = (TextView)view.findViewById(R.id.tvAmount);
				holder.tvCap = (TextView)view.findViewById(R.id.tvCap);
				holder.spacePosition = (FrameLayout)view.findViewById(R.id.space_Position);
				view.setTag(holder);
			} else {
				holder = (ViewHolder)view.getTag();
			}

			// The rank is the 1-based list position, so ties in the count still get different
			// numbers.
			holder.tvRanking.setText(String.valueOf(position + 1));
			holder.tvPlayerName.setText(item.DisplayName);
			// The team abbreviation is looked up in ScheduleData by the player's team id.
			holder.tvTeamAbb.setText(LeagueModePlayersData.ScheduleData.GetTeamAbb(item.GetTeamId()));
			holder.tvPosition.setText(item.GetDefaultPosition().name().toUpperCase());
			// Rows for team id 1 are drawn in yellow, the team id the schedule adapter also uses
			// to pick the opponent and the result. Both branches set every colour, because a
			// recycled row could otherwise keep the colour of the row it last showed.
			if(item.GetTeamId() == 1){
				holder.tvRanking.setTextColor(Color.YELLOW);
				holder.tvPlayerName.setTextColor(Color.YELLOW);
				holder.tvTeamAbb.setTextColor(Color.YELLOW);
				holder.tvPosition.setTextColor(Color.YELLOW);
				holder.tvAmount.setTextColor(Color.YELLOW);
				holder.tvCap.setTextColor(Color.YELLOW);
			}else{
				holder.tvRanking.setTextColor(Color.WHITE);
				holder.tvPlayerName.setTextColor(Color.WHITE);
				holder.tvTeamAbb.setTextColor(Color.WHITE);
				holder.tvPosition.setTextColor(Color.WHITE);
				holder.tvAmount.setTextColor(Color.WHITE);
				holder.tvCap.setTextColor(Color.WHITE);
			}
			// The amount column follows this adapter's own type, not the activity's rankingType,
			// so each of the four adapters keeps its meaning whichever tab is active.
			switch(RankingType){
				case ScoreRanking:
					holder.tvAmount.setText(String.valueOf(item.LeagueGoal));
					break;
				case AssistRanking:
					holder.tvAmount.setText(String.valueOf(item.LeagueAssist));
					break;
			}
			// The third number column shows LeagueCap, whatever the ranking type.
			holder.tvCap.setText(String.valueOf(item.LeagueCap));
			// ViewLoader draws the position label into the row's position frame.
			ViewLoader.SetPosLabel(holder.spacePosition, item.GetDefaultPosition());

			return view;
		}

		/**
		 * Holds the row views reused through setTag and getTag.
		 */
		private class ViewHolder{
			public TextView tvRanking;
			public TextView tvPlayerName;
			public TextView tvTeamAbb;
			public TextView tvPosition;
			public TextView tvAmount;
			public TextView tvCap;
			public FrameLayout spacePosition;
		}

	}

	/**
	 * Shows one division's standings; Division selects which ranks get a coloured band.
	 */
	private class LeagueRankingAdapter extends BaseAdapter{
		private Context Context;
		private List<TeamPointData> TeamList = new ArrayList<TeamPointData>();
		private LayoutInflater layoutinflater;
		private int Division;

		private LeagueRankingAdapter(Context context, List<TeamPointData> list, int division){
			this.Context = context;
			this.Division = division;
			// Copies the element references into the adapter's own ArrayList, so later structural
			// changes to the caller's list do not change what is displayed.
			TeamList.clear();
			TeamList.addAll(list);
			this.notifyDataSetChanged();
			layoutinflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return TeamList.size();
		}

		@Override
		public Object getItem(int position) {
			return TeamList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			ViewHolder holder;
			TeamPointData item = (TeamPointData)getItem(position);
			// Same inflate-once pattern as the player rows: height and text sizes are set only for
			// new rows, while colours and text are reset for every position below.
			if (view == null) {
				view = layoutinflater.inflate(R.layout.league_ranking_holder_layout, null);
				view.findViewById(R.id.space_TeamRanking).setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, RowHeight(Context.getApplicationContext())));

				int NameSize=14;
				int MinimumMenuSize=10;
				int DetailSize=12;
				switch(LeagueModePlayersData.Config.DisplayCharSize){
					case Small:
						NameSize=12;
						DetailSize=10;
						MinimumMenuSize=8;
						break;
					case Normal:
						NameSize=14;
						DetailSize=12;
						MinimumMenuSize=10;
						break;
					case Large:
						NameSize=16;
						DetailSize=14;
						MinimumMenuSize=12;
						break;
				}

				((TextView)view.findViewById(R.id.tvTeamRanking)).setTextSize(TypedValue.COMPLEX_UNIT_SP,DetailSize);
				((TextView)view.findViewById(R.id.tvTeamName)).setTextSize(TypedValue.COMPLEX_UNIT_SP,NameSize);
				((TextView)view.findViewById(R.id.tvTeamPoint)).setTextSize(TypedValue.COMPLEX_UNIT_SP, MinimumMenuSize);
				((TextView)view.findViewById(R.id.tvTeamWin)).setTextSize(TypedValue.COMPLEX_UNIT_SP,MinimumMenuSize);
				((TextView)view.findViewById(R.id.tvTeamLose)).setTextSize(TypedValue.COMPLEX_UNIT_SP,MinimumMenuSize);
				((TextView)view.findViewById(R.id.tvTeamDraw)).setTextSize(TypedValue.COMPLEX_UNIT_SP,MinimumMenuSize);
				((TextView)view.findViewById(R.id.tvGotGoal)).setTextSize(TypedValue.COMPLEX_UNIT_SP,MinimumMenuSize);
				((TextView)view.findViewById(R.id.tvLostGoal)).setTextSize(TypedValue.COMPLEX_UNIT_SP,MinimumMenuSize);
				((TextView)view.findViewById(R.id.tvGoalDifference)).setTextSize(TypedValue.COMPLEX_UNIT_SP,MinimumMenuSize);

				((TextView)view.findViewById(R.id.interim_TeamRanking)).setTextSize(TypedValue.COMPLEX_UNIT_SP, DetailSize);
				((TextView)view.findViewById(R.id.interim_TeamName)).setTextSize(TypedValue.COMPLEX_UNIT_SP,NameSize);
				((TextView)view.findViewById(R.id.interim_TeamPoint)).setTextSize(TypedValue.COMPLEX_UNIT_SP,MinimumMenuSize);
				((TextView)view.findViewById(R.id.interim_TeamWin)).setTextSize(TypedValue.COMPLEX_UNIT_SP, MinimumMenuSize);
				((TextView)view.findViewById(R.id.interim_TeamLose)).setTextSize(TypedValue.COMPLEX_UNIT_SP,MinimumMenuSize);
				((TextView)view.findViewById(R.id.interim_TeamDraw)).setTextSize(TypedValue.COMPLEX_UNIT_SP,MinimumMenuSize);
				((TextView)view.findViewById(R.id.interim_GotGoal)).setTextSize(TypedValue.COMPLEX_UNIT_SP,MinimumMenuSize);
				((TextView)view.findViewById(R.id.interim_LostGoal)).setTextSize(TypedValue.COMPLEX_UNIT_SP,MinimumMenuSize);
				((TextView)view.findViewById(R.id.interim_GoalDifference)).setTextSize(TypedValue.COMPLEX_UNIT_SP,MinimumMenuSize);

				// The ranking frame is kept in the holder so its background band can be changed on
				// each bind.
				holder = new ViewHolder();
				holder.tvTeamRanking = (TextView)view.findViewById(R.id.tvTeamRanking);
				holder.tvTeamName = (TextView)view.findViewById(R.id.tvTeamName);
				holder.tvTeamPoint = (TextView)view.findViewById(R.id.tvTeamPoint);
				holder.tvTeamWin = (TextView)view.findViewById(R.id.tvTeamWin);
				holder.tvTeamLose = (TextView)view.findViewById(R.id.tvTeamLose);
				holder.tvTeamDraw = (TextView)view.findViewById(R.id.tvTeamDraw);
				holder.tvGotGoal = (TextView)view.findViewById(R.id.tvGotGoal);
				holder.tvLostGoal = (TextView)view.findViewById(R.id.tvLostGoal);
				holder.tvGoalDifference = (TextView)view.findViewById(R.id.tvGoalDifference);
				holder.spaceTeamRanking = (FrameLayout)view.findViewById(R.id.space_TeamRanking);

				view.setTag(holder);
			} else {
				holder = (ViewHolder)view.getTag();
			}
			// Team id 1 is highlighted in yellow; every other team is reset to white so recycled
			// rows lose an earlier highlight.
			if(item.GetTeamId() == 1){
				holder.tvTeamRanking.setTextColor(Color.YELLOW);
				holder.tvTeamName.setTextColor(Color.YELLOW);
				holder.tvTeamPoint.setTextColor(Color.YELLOW);
				holder.tvTeamWin.setTextColor(Color.YELLOW);
				holder.tvTeamLose.setTextColor(Color.YELLOW);
				holder.tvTeamDraw.setTextColor(Color.YELLOW);
				holder.tvGotGoal.setTextColor(Color.YELLOW);
				holder.tvLostGoal.setTextColor(Color.YELLOW);
				holder.tvGoalDifference.setTextColor(Color.YELLOW);
			}else{
				holder.tvTeamRanking.setTextColor(Color.WHITE);
				holder.tvTeamName.setTextColor(Color.WHITE);
				holder.tvTeamPoint.setTextColor(Color.WHITE);
				holder.tvTeamWin.setTextColor(Color.WHITE);
				holder.tvTeamLose.setTextColor(Color.WHITE);
				holder.tvTeamDraw.setTextColor(Color.WHITE);
				holder.tvGotGoal.setTextColor(Color.WHITE);
				holder.tvLostGoal.setTextColor(Color.WHITE);
				holder.tvGoalDifference.setTextColor(Color.WHITE);
			}

			// Background band by rank. In division 1, rank 1 is green, ranks 2 to 4 are teal and
			// rank 15 and below are red; in division 2, rank 1 is green and rank 2 is teal. For
			// example, division 1 position 3 is rank 4 and gets teal, and position 14 is rank 15
			// and gets red. Every other rank gets TRANSPARENT, which also clears a band left on a
			// recycled row.
			if (Division == 1 && position + 1 == 1) {
				holder.spaceTeamRanking.setBackgroundColor(Color.argb(0xBF, 0, 0xBF, 0));
			} else if (Division == 1 && position + 1 < 5) {
				holder.spaceTeamRanking.setBackgroundColor(Color.argb(0xBF, 0, 0xBF, 0xBF));
			} else if (Division == 1 && position + 1 > 14) {
				holder.spaceTeamRanking.setBackgroundColor(Color.argb(0xBF, 0xBF, 0, 0));
			} else if (Division == 2 && position + 1 == 1) {
				holder.spaceTeamRanking.setBackgroundColor(Color.argb(0xBF, 0, 0xBF, 0));
			} else if (Division == 2 && position + 1 == 2) {
				holder.spaceTeamRanking.setBackgroundColor(Color.argb(0xBF, 0, 0xBF, 0xBF));
			} else {
				holder.spaceTeamRanking.setBackgroundColor(Color.TRANSPARENT);
			}
			// Rank and the standings columns come from the TeamPointData getters at this position;
			// the order of the list decides the rank.
			holder.tvTeamRanking.setText(String.valueOf(position + 1));
			holder.tvTeamName.setText(item.GetTeamName());
			holder.tvTeamPoint.setText(String.valueOf(item.GetTeamPoint()));
			holder.tvTeamWin.setText(String.valueOf(item.GetTeamWon()));
			holder.tvTeamLose.setText(String.valueOf(item.GetTeamLost()));
			holder.tvTeamDraw.setText(String.valueOf(item.GetTeamDraw()));
			holder.tvGotGoal.setText(String.valueOf(item.GetTeamGotGoals()));
			holder.tvLostGoal.setText(String.valueOf(item.GetTeamLostGoals()));
			holder.tvGoalDifference.setText(String.valueOf(item.GetGoalDifference()));

			return view;
		}

		private class ViewHolder{
			public TextView tvTeamRanking;
			public TextView tvTeamName;
			public TextView tvTeamPoint;
			public TextView tvTeamWin;
			public TextView tvTeamLose;
			public TextView tvTeamDraw;
			public TextView tvGotGoal;
			public TextView tvLostGoal;
			public TextView tvGoalDifference;
			public FrameLayout spaceTeamRanking;
		}

	}

	/**
	 * Shows the schedule list that was passed in, without copying it or filtering it.
	 */
	private class ScheduleAdapter extends BaseAdapter{
		private Context Context;
		private List<MatchReportEntity> ScheduleList;
		private LayoutInflater layoutinflater;

		private ScheduleAdapter(Context context, List<MatchReportEntity> list){
			this.Context = context;
			// Keeps a reference to the given list, so the rows reflect ScheduleData.ScheduleList
			// as it is when getView runs.
			ScheduleList = list;
			layoutinflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return ScheduleList.size();
		}

		@Override
		public Object getItem(int position) {
			return ScheduleList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			ViewHolder holder;
			MatchReportEntity item = (MatchReportEntity)getItem(position);
			// On inflate, only the type, opponent and score text are fixed to white. The location,
			// result and, below, the type colour are set for each row.
			if (view == null) {
				view = layoutinflater.inflate(R.layout.schedule_holder_layout, null);
				holder = new ViewHolder();
				holder.tvScheduleType = (TextView)view.findViewById(R.id.tvScheduleType);
				holder.tvOpponentTeam = (TextView)view.findViewById(R.id.tvOpponentTeam);
				holder.tvMatchLocation = (TextView)view.findViewById(R.id.tvMatchLocation);
				holder.tvMatchResult = (TextView)view.findViewById(R.id.tvMatchResult);
				holder.tvMatchScore = (TextView)view.findViewById(R.id.tvMatchScore);
				holder.tvScheduleType.setTextColor(Color.WHITE);
				holder.tvOpponentTeam.setTextColor(Color.WHITE);
				holder.tvMatchScore.setTextColor(Color.WHITE);

				// Schedule rows use a larger size pair than the ranking rows. The defaults equal
				// Normal.
				int NameSize = 16;
				int TitleSize = 12;
				switch(LeagueModePlayersData.Config.DisplayCharSize){
					case Small:
						NameSize = 14;
						TitleSize = 10;
						break;
					case Normal:
						NameSize = 16;
						TitleSize = 12;
						break;
					case Large:
						NameSize = 18;
						TitleSize = 14;
						break;
				}
				holder.tvScheduleType.setTextSize(TypedValue.COMPLEX_UNIT_SP, TitleSize);
				holder.tvOpponentTeam.setTextSize(TypedValue.COMPLEX_UNIT_SP, NameSize);
				holder.tvMatchLocation.setTextSize(TypedValue.COMPLEX_UNIT_SP, TitleSize);
				holder.tvMatchScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, TitleSize);
				holder.tvMatchResult.setTextSize(TypedValue.COMPLEX_UNIT_SP, TitleSize);

				view.setTag(holder);
			} else {
				holder = (ViewHolder)view.getTag();
			}

			// The result is read from team id 1's side. As home team, a higher home score is a win
			// in yellow, a lower one a loss in red, and equal scores a draw in light gray; for
			// example, 2-1 at home gives a win. If team id 1 is on neither side, neither branch
			// runs and the result view is not touched.
			if(item.GetHomeTeamData().GetTeamId() == 1){
				if(item.GetHomeTeamData().Score > item.GetAwayTeamData().Score){
					holder.tvMatchResult.setTextColor(Color.YELLOW);
					holder.tvMatchResult.setText("   " + getResources().getString(R.string.schedule_win));
				}else if(item.GetHomeTeamData().Score < item.GetAwayTeamData().Score){
					holder.tvMatchResult.setTextColor(Color.RED);
					holder.tvMatchResult.setText("   " + getResources().getString(R.string.schedule_lose));
				}else{
					holder.tvMatchResult.setTextColor(Color.LTGRAY);
					holder.tvMatchResult.setText("   " + getResources().getString(R.string.schedule_draw));
				}
			}else if(item.GetAwayTeamData().GetTeamId() == 1){
				if(item.GetHomeTeamData().Score < item.GetAwayTeamData().Score){
					holder.tvMatchResult.setTextColor(Color.YELLOW);
					holder.tvMatchResult.setText("   " + getResources().getString(R.string.schedule_win));
				}else if(item.GetHomeTeamData().Score > item.GetAwayTeamData().Score){
					holder.tvMatchResult.setTextColor(Color.RED);
					holder.tvMatchResult.setText("   " + getResources().getString(R.string.schedule_lose));
				}else{
					holder.tvMatchResult.setTextColor(Color.LTGRAY);
					holder.tvMatchResult.setText("   " + getResources().getString(R.string.schedule_draw));
				}
			}

			// Home is cyan and away is magenta; any other location also falls back to cyan.
			switch(item.GetMatchLocation()){
				case Home:
					holder.tvMatchLocation.setTextColor(Color.CYAN);
					break;
				case Away:
					holder.tvMatchLocation.setTextColor(Color.MAGENTA);
					break;
				default:
					holder.tvMatchLocation.setTextColor(Color.CYAN);
					break;
			}

			// The type cell's gradient is chosen by schedule type, with gray for any other type
			// such as Off.
			switch(item.GetScheduleType()){
				case LeagueMatch:		// リーグ戦
					holder.tvScheduleType.setBackgroundResource(R.drawable.blue_gradient);
					break;
				case CupMatch:		// トーナメント戦
					holder.tvScheduleType.setBackgroundResource(R.drawable.red_gradient);
					break;
				case ChampionshipMatch:		// 入替戦
					holder.tvScheduleType.setBackgroundResource(R.drawable.green_gradient);
					break;
				default:
					holder.tvScheduleType.setBackgroundResource(R.drawable.gray_gradient);
					break;
			}

			// The row whose match data id equals Config.CurrentSchedule is marked by a yellow type
			// label; all other rows are reset to white.
			holder.tvScheduleType.setText(item.GetScheduleLabelString());
			if(item.GetMatchDataId() == LeagueModePlayersData.Config.CurrentSchedule){
				holder.tvScheduleType.setTextColor(Color.YELLOW);
			}else{
				holder.tvScheduleType.setTextColor(Color.WHITE);
			}

			// Only the team that is not team id 1 is named as the opponent. A row where team id 1
			// plays neither side keeps its previous opponent text.
			if(item.GetHomeTeamData().GetTeamId() == 1) {
				holder.tvOpponentTeam.setText(" VS " + item.GetAwayTeamData().GetTeamName());
			}else if(item.GetAwayTeamData().GetTeamId() == 1){
				holder.tvOpponentTeam.setText(" VS " + item.GetHomeTeamData().GetTeamName());
			}

			holder.tvMatchLocation.setText(" " + TextLoader.GetLocationTypeLabel(item.GetMatchLocation()));

			// The score is always written as home - away, for example " 2 - 1", whichever side
			// team id 1 is on; whether it shows is decided by alpha below.
			holder.tvMatchScore.setText(" " + item.GetHomeTeamData().Score + " - " + item.GetAwayTeamData().Score);

			// Views are hidden with alpha 0 rather than GONE, so every row keeps the same layout
			// width. On Off rows, the score, opponent, location and result all stay hidden.
			switch (item.GetScheduleType()){
				case Off:
					holder.tvMatchScore.setAlpha(0);
					holder.tvOpponentTeam.setAlpha(0);
					holder.tvMatchLocation.setAlpha(0);
					holder.tvMatchResult.setAlpha(0);
					break;
				default:
					// Ids below CurrentSchedule count as played and show everything. For example,
					// with CurrentSchedule at 10, the row with id 9 shows its score and result,
					// and the row with id 10 does not.
					if(item.GetMatchDataId() < LeagueModePlayersData.Config.CurrentSchedule){
						holder.tvMatchScore.setAlpha(1);
						holder.tvOpponentTeam.setAlpha(1);
						holder.tvMatchLocation.setAlpha(1);
						holder.tvMatchResult.setAlpha(1);
					}else{
						holder.tvMatchScore.setAlpha(0);
						holder.tvMatchResult.setAlpha(0);
						switch (item.GetScheduleType()){
							case CupMatch:
							case ChampionshipMatch:
								// For cup and championship matches, the opponent shows depending
								// on the configured count and the match number. A count of 0 hides
								// it and a count of 1 or 2 shows it for every match. A count of 4
								// shows it for match numbers up to 6. A count of 4 with match
								// number 7 fails all three later tests and stays hidden, and a
								// count of 9 or more is hidden.
								int NumberOfTeams = 0;
								switch (item.GetScheduleType()) {
									case CupMatch:
										NumberOfTeams = LeagueModePlayersData.Config.CupCount;
										break;
									case ChampionshipMatch:
										NumberOfTeams = LeagueModePlayersData.Config.ChampionshipCount;
										break;
								}
								if(NumberOfTeams == 0){
									holder.tvOpponentTeam.setAlpha(0);
									holder.tvMatchLocation.setAlpha(0);
								}else if(NumberOfTeams < 3){
									holder.tvOpponentTeam.setAlpha(1);
									holder.tvMatchLocation.setAlpha(1);
								}else if(NumberOfTeams < 5 && item.GetMatchNumber() < 7){
									holder.tvOpponentTeam.setAlpha(1);
									holder.tvMatchLocation.setAlpha(1);
								}else if(NumberOfTeams < 7 && item.GetMatchNumber() < 5){
									holder.tvOpponentTeam.setAlpha(1);
									holder.tvMatchLocation.setAlpha(1);
								}else if(NumberOfTeams < 9 && item.GetMatchNumber() < 3){
									holder.tvOpponentTeam.setAlpha(1);
									holder.tvMatchLocation.setAlpha(1);
								}else{
									holder.tvOpponentTeam.setAlpha(0);
									holder.tvMatchLocation.setAlpha(0);
								}
								break;
							default:
								// League matches still to come show their opponent and location
								// whatever their status; BeforePlaying only hides the score again.
								switch (item.GetMatchStatus()) {
									case BeforePlaying:
										holder.tvMatchScore.setAlpha(0);
										holder.tvOpponentTeam.setAlpha(1);
										holder.tvMatchLocation.setAlpha(1);
										break;
									default:
										holder.tvOpponentTeam.setAlpha(1);
										holder.tvMatchLocation.setAlpha(1);
										break;
								}
								break;
						}
					}
					break;
			}

			return view;
		}

		private class ViewHolder{
			public TextView tvScheduleType;
			public TextView tvOpponentTeam;
			public TextView tvMatchLocation;
			public TextView tvMatchResult;
			public TextView tvMatchScore;
		}

	}

	/**
	 * Row height in pixels is 18, 20 or 22 (Small, Normal, Large) times scaled density, rounded by
	 * adding 0.5 and truncating. For example, Normal at density 1.33 gives 26.6 + 0.5 = 27.1, so
	 * 27 px. Without loaded data, it uses 20.
	 */
	private int RowHeight(Context context) {
		float pixels;

		if (LeagueModePlayersData != null) {
			switch (LeagueModePlayersData.Config.DisplayCharSize) {
				case Small:
					pixels = 18 * scale(context);
					break;
				case Normal:
					pixels = 20 * scale(context);
					break;
				case Large:
					pixels = 22 * scale(context);
					break;
				default:
					pixels = 20 * scale(context);
					break;
			}
		} else {
			pixels = 20 * scale(context);
		}

		return (int) (pixels + 0.5f);
	}

	/**
	 * scaledDensity includes the user's font scale, so rows grow along with the system text size.
	 */
	private float scale(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return metrics.scaledDensity;
	}

	/**
	 * Only inflates the layout and sets the first page. Data, adapters and listeners are set up in
	 * onResume, because onPause tears them down.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the screen on while this activity is visible.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFormat(PixelFormat.RGBA_8888);
		LayoutInflater inflater = getLayoutInflater();
		content = (FrameLayout) inflater.inflate(R.layout.schedule_view_layout, null);
		// The schedule menu starts disabled because page 1 is the one shown, as SetViews does for
		// page 1.
		content.findViewById(R.id.schedule_menu).setEnabled(false);
		view_mode = 1;

		setContentView(content);
	}

	/**
	 * Renames every player with the given DatabaseId in all four ranking lists, because the same
	 * player can appear in the score and assist lists of a division. Each adapter is then notified
	 * so its visible rows redraw, and the team info dialog, if it exists, is told to refresh too.
	 * All four adapters must be non-null, which holds only after loading and before onPause.
	 */
	public void UpdateRankingListAdapter(int PlayerDataId, String RenamePlayerName) {
		List<Player> tmp;
		tmp = Division1ScoreRankingAdapter.GetRankingPlayerList();
		for (Player player : tmp) {
			if (player.DatabaseId == PlayerDataId) {
				player.DisplayName = RenamePlayerName;
			}
		}
		Division1ScoreRankingAdapter.notifyDataSetChanged();
		tmp = Division2ScoreRankingAdapter.GetRankingPlayerList();
		for (Player player : tmp) {
			if (player.DatabaseId == PlayerDataId) {
				player.DisplayName = RenamePlayerName;
			}
		}
		Division2ScoreRankingAdapter.notifyDataSetChanged();
		tmp = Division1AssistRankingAdapter.GetRankingPlayerList();
		for (Player player : tmp) {
			if (player.DatabaseId == PlayerDataId) {
				player.DisplayName = RenamePlayerName;
			}
		}
		Division1AssistRankingAdapter.notifyDataSetChanged();
		tmp = Division2AssistRankingAdapter.GetRankingPlayerList();
		for (Player player : tmp) {
			if (player.DatabaseId == PlayerDataId) {
				player.DisplayName = RenamePlayerName;
			}
		}
		Division2AssistRankingAdapter.notifyDataSetChanged();
		if(TeamInfoDialog != null){
			TeamInfoDialog.UpdateParentPlayerName();	
		}
	}

	/**
	 * Steps forward through the pages, wrapping 3 to 1, shows the new page, then attaches the
	 * right-to-left animation.
	 */
	public void PlusViewMode(){
		Log.v("PlusViewMode","ok");
		view_mode++;
		if (view_mode > 3) {
			view_mode = 1;
		}
		SetViews();
		content.setAnimation(Flick_anim_RtoL);

	}

	/**
	 * Steps back through the pages, wrapping 1 to 3, for example from 1 to 0 and then to 3, and
	 * attaches the left-to-right animation.
	 */
	public void MinusViewMode(){
		Log.v("MinusViewMode","ok");
		view_mode--;
		if (view_mode < 1) {
			view_mode = 3;
		}
		SetViews();
		content.setAnimation(Flick_anim_LtoR);

	}

	/**
	 * Runs on the worker thread. It loads the league player list first, because the ranking lists
	 * built after it come from that data. It then creates one adapter for each division and
	 * ranking type; the Handler attaches them on the main thread.
	 */
	private void ReservePlayerRanking(){
		LeagueModePlayersData.LoadLeaguePlayerList();
		Division1ScoreRankingAdapter = new PlayerRankingListAdapter(getApplicationContext(), LeagueModePlayersData.LeagueData.GetLeagueScoreRankingList(1),RankingType.ScoreRanking);
		Division2ScoreRankingAdapter = new PlayerRankingListAdapter(getApplicationContext(), LeagueModePlayersData.LeagueData.GetLeagueScoreRankingList(2),RankingType.ScoreRanking);
		Division1AssistRankingAdapter = new PlayerRankingListAdapter(getApplicationContext(), LeagueModePlayersData.LeagueData.GetLeagueAssistRankingList(1),RankingType.AssistRanking);
		Division2AssistRankingAdapter = new PlayerRankingListAdapter(getApplicationContext(), LeagueModePlayersData.LeagueData.GetLeagueAssistRankingList(2),RankingType.AssistRanking);
	}

	/**
	 * Shows one page for view_mode and disables the menu button of the page on screen, so only the
	 * other two can be pressed. A view_mode outside 1 to 3 changes nothing.
	 */
	private void SetViews(){
		switch(view_mode){
			case 1:
				content.findViewById(R.id.schedule_info_area).setVisibility(View.VISIBLE);
				content.findViewById(R.id.league_info_area).setVisibility(View.GONE);
				content.findViewById(R.id.division1_league_list_view).setVisibility(View.GONE);
				content.findViewById(R.id.division2_league_list_view).setVisibility(View.GONE);
				content.findViewById(R.id.schedule_menu).setEnabled(false);
				content.findViewById(R.id.division1_menu).setEnabled(true);
				content.findViewById(R.id.division2_menu).setEnabled(true);
				// Scrolls the schedule so the list starts two rows before Config.CurrentSchedule;
				// for example, 5 selects position 3. A value of 0 takes the other branch and
				// passes -1.
				if(LeagueModePlayersData.Config.CurrentSchedule != 0) {
					((ListView) content.findViewById(R.id.schedule_list_view)).setSelection(LeagueModePlayersData.Config.CurrentSchedule - 2);
				}else{
					((ListView)content.findViewById(R.id.schedule_list_view)).setSelection(LeagueModePlayersData.Config.CurrentSchedule - 1);
				}
				break;
			// Pages 2 and 3 share league_info_area and differ only in which division's standings
			// list is visible; the player ranking lists are chosen afterwards.
			case 2:
				content.findViewById(R.id.schedule_info_area).setVisibility(View.GONE);
				content.findViewById(R.id.league_info_area).setVisibility(View.VISIBLE);
				content.findViewById(R.id.division1_league_list_view).setVisibility(View.VISIBLE);
				content.findViewById(R.id.division2_league_list_view).setVisibility(View.GONE);
				content.findViewById(R.id.schedule_menu).setEnabled(true);
				content.findViewById(R.id.division1_menu).setEnabled(false);
				content.findViewById(R.id.division2_menu).setEnabled(true);
				SetPlayerRankingViews();
				break;
			case 3:
				content.findViewById(R.id.schedule_info_area).setVisibility(View.GONE);
				content.findViewById(R.id.league_info_area).setVisibility(View.VISIBLE);
				content.findViewById(R.id.division1_league_list_view).setVisibility(View.GONE);
				content.findViewById(R.id.division2_league_list_view).setVisibility(View.VISIBLE);
				content.findViewById(R.id.schedule_menu).setEnabled(true);
				content.findViewById(R.id.division1_menu).setEnabled(true);
				content.findViewById(R.id.division2_menu).setEnabled(false);
				SetPlayerRankingViews();
				break;
		}
	}

	/**
	 * Shows the list for rankingType and view_mode, sets the amount header, disables the active
	 * tab, and shows no_ranker when the chosen adapter is empty. When view_mode is 1, neither
	 * inner case matches, so only the header and the data-count check below run.
	 */
	private void SetPlayerRankingViews(){
		switch(rankingType){
			case ScoreRanking:
				((TextView)content.findViewById(R.id.index_Amount)).setText(R.string.index_score);
				switch(view_mode){
					case 2:
						content.findViewById(R.id.score_tab_button).setEnabled(false);
						content.findViewById(R.id.assist_tab_button).setEnabled(true);
						content.findViewById(R.id.division1_score_ranking_list_view).setVisibility(View.VISIBLE);
						content.findViewById(R.id.division2_score_ranking_list_view).setVisibility(View.GONE);
						content.findViewById(R.id.division1_assist_ranking_list_view).setVisibility(View.GONE);
						content.findViewById(R.id.division2_assist_ranking_list_view).setVisibility(View.GONE);
						// INVISIBLE hides the no_ranker message but keeps its space, unlike the
						// GONE used for the lists.
						if(Division1ScoreRankingAdapter.GetRankingPlayerList().size() != 0){
							content.findViewById(R.id.no_ranker).setVisibility(View.INVISIBLE);
						}else{
							content.findViewById(R.id.no_ranker).setVisibility(View.VISIBLE);
						}
						break;
					case 3:
						content.findViewById(R.id.score_tab_button).setEnabled(false);
						content.findViewById(R.id.assist_tab_button).setEnabled(true);
						content.findViewById(R.id.division1_score_ranking_list_view).setVisibility(View.GONE);
						content.findViewById(R.id.division2_score_ranking_list_view).setVisibility(View.VISIBLE);
						content.findViewById(R.id.division1_assist_ranking_list_view).setVisibility(View.GONE);
						content.findViewById(R.id.division2_assist_ranking_list_view).setVisibility(View.GONE);
						if(Division2ScoreRankingAdapter.GetRankingPlayerList().size() != 0){
							content.findViewById(R.id.no_ranker).setVisibility(View.INVISIBLE);
						}else{
							content.findViewById(R.id.no_ranker).setVisibility(View.VISIBLE);
						}
						break;
				}
				break;
			case AssistRanking:
				((TextView)content.findViewById(R.id.index_Amount)).setText(R.string.index_assist);
				switch(view_mode){
					case 2:
						content.findViewById(R.id.score_tab_button).setEnabled(true);
						content.findViewById(R.id.assist_tab_button).setEnabled(false);
						content.findViewById(R.id.division1_score_ranking_list_view).setVisibility(View.GONE);
						content.findViewById(R.id.division2_score_ranking_list_view).setVisibility(View.GONE);
						content.findViewById(R.id.division1_assist_ranking_list_view).setVisibility(View.VISIBLE);
						content.findViewById(R.id.division2_assist_ranking_list_view).setVisibility(View.GONE);;
						if(Division1AssistRankingAdapter.GetRankingPlayerList().size() != 0){
							content.findViewById(R.id.no_ranker).setVisibility(View.INVISIBLE);
						}else{
							content.findViewById(R.id.no_ranker).setVisibility(View.VISIBLE);
						}
						break;
					case 3:
						content.findViewById(R.id.score_tab_button).setEnabled(true);
						content.findViewById(R.id.assist_tab_button).setEnabled(false);
						content.findViewById(R.id.division1_score_ranking_list_view).setVisibility(View.GONE);
						content.findViewById(R.id.division2_score_ranking_list_view).setVisibility(View.GONE);
						content.findViewById(R.id.division1_assist_ranking_list_view).setVisibility(View.GONE);
						content.findViewById(R.id.division2_assist_ranking_list_view).setVisibility(View.VISIBLE);
						if(Division2AssistRankingAdapter.GetRankingPlayerList().size() != 0){
							content.findViewById(R.id.no_ranker).setVisibility(View.INVISIBLE);
						}else{
							content.findViewById(R.id.no_ranker).setVisibility(View.VISIBLE);
						}
						break;
				}
				break;
		}
		// Player rankings stay hidden until enough match data has been stored
		int weeklyMatchDataCount = DatabaseHelper.GetRecordCount(DbObject, "storage_match_data");
		Log.v("weeklyMatchDataCount", "value = " + weeklyMatchDataCount);
		// The number of league games team id 1 has played: won plus lost plus drawn.
		int matchedLeagueCount = LeagueModePlayersData.LeagueData.GetMyTeamPointData().GetTeamWon()
				+ LeagueModePlayersData.LeagueData.GetMyTeamPointData().GetTeamLost()
				+ LeagueModePlayersData.LeagueData.GetMyTeamPointData().GetTeamDraw();
		// The threshold is games played × 16 × 0.8. For example, 10 games give 128.0.
		float matchedLeague = matchedLeagueCount * 16 * 0.8f;
		Log.v("matchedLeague","value = " + matchedLeagueCount + ", " + String.valueOf(matchedLeague));
		// Because the test is <=, 128 stored rows against a threshold of 128.0 still hide the
		// rankings, and 129 show them. This overrides the visibility set above for all four lists,
		// whatever the type or division.
		if (weeklyMatchDataCount <= matchedLeague) {
			content.findViewById(R.id.division1_score_ranking_list_view).setVisibility(View.GONE);
			content.findViewById(R.id.division2_score_ranking_list_view).setVisibility(View.GONE);
			content.findViewById(R.id.division1_assist_ranking_list_view).setVisibility(View.GONE);
			content.findViewById(R.id.division2_assist_ranking_list_view).setVisibility(View.GONE);
			content.findViewById(R.id.no_ranker).setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Sets text sizes for the fixed header rows in the activity layout; list rows get their own
	 * sizes in the adapters. The four sizes drop in 2 sp steps, and the default equals Normal.
	 */
	private void SetTextSize(){
		int NameSize;
		int TitleSize;
		int DetailSize;
		int PointSize;

		switch(LeagueModePlayersData.Config.DisplayCharSize){
			case Small:
				NameSize = 12;
				TitleSize = 10;
				DetailSize = 8;
				PointSize = 6;
				break;
			case Normal:
				NameSize = 14;
				TitleSize = 12;
				DetailSize = 10;
				PointSize = 8;
				break;
			case Large:
				NameSize = 16;
				TitleSize = 14;
				DetailSize = 12;
				PointSize = 10;
				break;
			default:
				NameSize = 14;
				TitleSize = 12;
				DetailSize = 10;
				PointSize = 8;
				break;
		}


		((TextView)content.findViewById(R.id.tvTeamRanking)).setTextSize(TypedValue.COMPLEX_UNIT_SP, TitleSize);
		((TextView)content.findViewById(R.id.tvTeamName)).setTextSize(TypedValue.COMPLEX_UNIT_SP, NameSize);
		((TextView)content.findViewById(R.id.tvTeamPoint)).setTextSize(TypedValue.COMPLEX_UNIT_SP, DetailSize);
		((TextView)content.findViewById(R.id.tvTeamWin)).setTextSize(TypedValue.COMPLEX_UNIT_SP, DetailSize);
		((TextView)content.findViewById(R.id.tvTeamLose)).setTextSize(TypedValue.COMPLEX_UNIT_SP, DetailSize);
		((TextView)content.findViewById(R.id.tvTeamDraw)).setTextSize(TypedValue.COMPLEX_UNIT_SP, DetailSize);
		((TextView)content.findViewById(R.id.tvGotGoal)).setTextSize(TypedValue.COMPLEX_UNIT_SP, PointSize);
		((TextView)content.findViewById(R.id.tvLostGoal)).setTextSize(TypedValue.COMPLEX_UNIT_SP, PointSize);
		((TextView)content.findViewById(R.id.tvGoalDifference)).setTextSize(TypedValue.COMPLEX_UNIT_SP, PointSize);

		((TextView)content.findViewById(R.id.interim_TeamRanking)).setTextSize(TypedValue.COMPLEX_UNIT_SP, TitleSize);
		((TextView)content.findViewById(R.id.interim_TeamPoint)).setTextSize(TypedValue.COMPLEX_UNIT_SP, DetailSize);
		((TextView)content.findViewById(R.id.interim_TeamWin)).setTextSize(TypedValue.COMPLEX_UNIT_SP, DetailSize);
		((TextView)content.findViewById(R.id.interim_TeamLose)).setTextSize(TypedValue.COMPLEX_UNIT_SP, DetailSize);
		((TextView)content.findViewById(R.id.interim_TeamDraw)).setTextSize(TypedValue.COMPLEX_UNIT_SP, DetailSize);
		((TextView)content.findViewById(R.id.interim_GotGoal)).setTextSize(TypedValue.COMPLEX_UNIT_SP, DetailSize);
		((TextView)content.findViewById(R.id.interim_LostGoal)).setTextSize(TypedValue.COMPLEX_UNIT_SP, DetailSize);
		((TextView)content.findViewById(R.id.interim_GoalDifference)).setTextSize(TypedValue.COMPLEX_UNIT_SP, DetailSize);

		((TextView)content.findViewById(R.id.index_PlayerRanking)).setTextSize(TypedValue.COMPLEX_UNIT_SP, NameSize);
		((TextView)content.findViewById(R.id.index_PlayerName)).setTextSize(TypedValue.COMPLEX_UNIT_SP, NameSize);
		((TextView)content.findViewById(R.id.index_TeamAbb)).setTextSize(TypedValue.COMPLEX_UNIT_SP, TitleSize);
		((TextView)content.findViewById(R.id.index_Position)).setTextSize(TypedValue.COMPLEX_UNIT_SP, DetailSize);
		((TextView)content.findViewById(R.id.index_Amount)).setTextSize(TypedValue.COMPLEX_UNIT_SP, DetailSize);
		((TextView)content.findViewById(R.id.index_Cap)).setTextSize(TypedValue.COMPLEX_UNIT_SP, DetailSize);
		((TextView)content.findViewById(R.id.interim_PlayerRanking)).setTextSize(TypedValue.COMPLEX_UNIT_SP, NameSize);
		((TextView)content.findViewById(R.id.interim_PlayerName)).setTextSize(TypedValue.COMPLEX_UNIT_SP, NameSize);
		((TextView)content.findViewById(R.id.interim_TeamAbb)).setTextSize(TypedValue.COMPLEX_UNIT_SP, TitleSize);
		((TextView)content.findViewById(R.id.interim_Position)).setTextSize(TypedValue.COMPLEX_UNIT_SP, DetailSize);
		((TextView)content.findViewById(R.id.interim_Amount)).setTextSize(TypedValue.COMPLEX_UNIT_SP, DetailSize);
		((TextView)content.findViewById(R.id.interim_Cap)).setTextSize(TypedValue.COMPLEX_UNIT_SP, DetailSize);
	}

	/**
	 * The pressed view is compared with each button found in the layout. The menu buttons set
	 * view_mode and redraw the page, while the tabs change only rankingType and redraw the ranking
	 * lists.
	 */
	@Override
	public void onClick(View pressed_view) {
		if(pressed_view == content.findViewById(R.id.schedule_menu)){
			view_mode = 1;
			SetViews();
		}

		if(pressed_view == content.findViewById(R.id.division1_menu)){
			view_mode = 2;
			SetViews();
		}

		if(pressed_view == content.findViewById(R.id.division2_menu)) {
			view_mode = 3;
			SetViews();
		}

		if(pressed_view == content.findViewById(R.id.score_tab_button)){
			rankingType = RankingType.ScoreRanking;
			SetPlayerRankingViews();
		}

		if(pressed_view == content.findViewById(R.id.assist_tab_button)){
			rankingType = RankingType.AssistRanking;
			SetPlayerRankingViews();
		}

		if(pressed_view == content.findViewById(R.id.return_menu)){
			// The transition dialog stays up until onStop dismisses it.
			TransProgressDialog.show();
			Intent intent = new Intent(getApplicationContext(), MainMenu.class);
			// CLEAR_TOP removes the activities above an existing MainMenu in its task and brings
			// MainMenu forward.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			this.startActivity(intent);
			finish();
			// Sets the fade animation used while this activity closes.
			overridePendingTransition(R.anim.alpha_close_enter, R.anim.alpha_close_exit);
		}

	}


	/**
	 * Classifies a gesture when the finger is released. The direction is taken from the sign of
	 * each difference, the axis from the larger distance, and the distance must be over adjust.
	 * Only horizontal flicks change the page: left calls PlusViewMode and right calls
	 * MinusViewMode, while vertical flicks are only logged. For example, a press at (300, 500)
	 * released at (100, 450) moves 200 horizontally and 50 vertically, and since 300 > 100 + 120,
	 * it counts as a left flick.
	 */
	@Override
	public boolean onTouch(View view,MotionEvent motionEvent) {
		Log.v("motionEvent", "--touch_count = " + motionEvent.getPointerCount());
		Log.v("Y", "" + motionEvent.getY());
		Log.v("X", "" + motionEvent.getX());
		switch (motionEvent.getAction()) {
			case MotionEvent.ACTION_CANCEL:
				Log.v("motionEvent", "--ACTION_CANCEL");
			case MotionEvent.ACTION_OUTSIDE:
				Log.v("motionEvent", "--ACTION_OUTSIDE");
				break;
			case MotionEvent.ACTION_DOWN:
				Log.v("motionEvent", "--ACTION_DOWN");
				// The press point is kept until the matching ACTION_UP.
				startTouchX = motionEvent.getX();
				startTouchY = motionEvent.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				Log.v("motionEvent", "--ACTION_MOVE");
				break;
			case MotionEvent.ACTION_UP:
				Log.v("motionEvent", "--ACTION_UP");
				nowTouchedX = motionEvent.getX();
				nowTouchedY = motionEvent.getY();

				// In screen coordinates Y grows downward, so a start Y greater than the end Y
				// means the finger moved up.
				if (startTouchY > nowTouchedY) { // 上方向に指が動いた場合
					if (startTouchX > nowTouchedX) { // 左方向に指が動いた場合
						// Compares vertical travel with horizontal travel to decide whether the
						// gesture is vertical or horizontal.
						if ((startTouchY - nowTouchedY) > (startTouchX - nowTouchedX)) {
							if (startTouchY > (nowTouchedY + adjust)) {
								Log.v("Flick", "--上");
							}
						} else if ((startTouchY - nowTouchedY) < (startTouchX - nowTouchedX)) {
							// A horizontal flick must move left by more than adjust pixels before
							// the page changes.
							if (startTouchX > (nowTouchedX + adjust)) {
								Log.v("Flick", "--左");
								PlusViewMode();
							}
						}
					} else if (startTouchX < nowTouchedX) { // 右方向に指が動いた場合
						if ((startTouchY - nowTouchedY) > (nowTouchedX - startTouchX)) {
							if (startTouchY > (nowTouchedY + adjust)) {
								Log.v("Flick", "--上");
							}
						} else if ((startTouchY - nowTouchedY) < (nowTouchedX - startTouchX)) {
							// A rightward flick of more than adjust pixels steps back through the
							// pages.
							if (nowTouchedX > (startTouchX + adjust)) {
								Log.v("Flick", "--右");
								MinusViewMode();
							}
						}
					}
				} else if (startTouchY < nowTouchedY) { // 下方向に指が動いた場合
					if (startTouchX > nowTouchedX) { // 左方向に指が動いた場合
						if ((nowTouchedY - startTouchY) > (startTouchX - nowTouchedX)) {
							if (startTouchY < (nowTouchedY + adjust)) {
								Log.v("Flick", "--下");
							}
						} else if ((nowTouchedY - startTouchY) < (startTouchX - nowTouchedX)) {
							// Same left test as in the upward branch, so a leftward flick that
							// also drifts down still advances the page.
							if (startTouchX > (nowTouchedX + adjust)) {
								Log.v("Flick", "--左");
								PlusViewMode();
							}
						}
					} else if (startTouchX < nowTouchedX) { // 右方向に指が動いた場合
						if ((nowTouchedY - startTouchY) > (nowTouchedX - startTouchX)) {
							if (startTouchY < (nowTouchedY + adjust)) {
								Log.v("Flick", "--下");
							}
						} else if ((nowTouchedY - startTouchY) < (nowTouchedX - startTouchX)) {
							// Same right test as in the upward branch, so a rightward flick that
							// also drifts down steps back.
							if (nowTouchedX > (startTouchX + adjust)) {
								Log.v("Flick", "--右");
								MinusViewMode();
							}
						}
					}
				}
				break;
			case MotionEvent.ACTION_POINTER_UP:
				Log.v("motionEvent", "--ACTION_POINTER_UP");
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				Log.v("motionEvent", "--ACTION_POINTER_DOWN");
				break;
		}
		// Returns true for every event, so this listener takes the whole gesture sequence on the
		// root frame.
		return true;
	}

	/**
	 * Handles taps on schedule rows. Off rows and matches still BeforePlaying do nothing; any
	 * other match loads its report into the entity, which is then handed to the report dialog and
	 * shown.
	 */
	@Override
	public void onItemClick(AdapterView<?> Adapter, View view, int position, long id) {
		Log.v("click position","value = " + position);
		MatchReportEntity item = (MatchReportEntity)Adapter.getAdapter().getItem(position);
		switch(item.GetScheduleType()) {
			case Off:
				break;
			default:
				switch(item.GetMatchStatus()){
					case BeforePlaying:
						return;
					default:
						item.LoadMatchReport();
						MatchReportDialog.SetMatchReport(item);
						MatchReportDialog.show();
						break;
				}
				break;
		}
	}

	/**
	 * Rebuilds everything that onPause tears down. It opens the database first, because
	 * LeagueModePlayersData needs DbObject, and RowHeight, SetTextSize and the adapters then read
	 * the data. The loader thread starts last, because its constructor shows the ProgressDialog
	 * created here.
	 */
	@Override
	public void onResume() {
		super.onResume();
		Log.v("onResume","scheduleView");
		// A new helper and writable database are opened on each resume; onPause closes both.
		DbHelper = new DatabaseHelper(getApplicationContext());
		DbObject = DbHelper.getWritableDatabase();

		TransProgressDialog = new TransProgressDialog(this);
		ProgressDialog = new ProgressDialog(this);
		ProgressDialog.setIndeterminate(false);
		ProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		// Back or a tap outside does not close it, so the rankings are not opened before they
		// are loaded.
		ProgressDialog.setCancelable(false);

		// Building LeagueModePlayersData on the main thread provides the config, schedule and
		// standings the page needs at once. Player rankings come later from the worker thread.
		LeagueModePlayersData = new LeagueModePlayersData(getApplicationContext(), DbObject);
		// Sets the header rows in the layout to the same height as the list rows, so the columns
		// line up.
		content.findViewById(R.id.space_TeamRanking).setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, RowHeight(getApplicationContext())));
		content.findViewById(R.id.space_Ranking).setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, RowHeight(getApplicationContext())));
		SetTextSize();

		// PlusViewMode uses the right-to-left animation and MinusViewMode the left-to-right one.
		Flick_anim_RtoL = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.translate_open_exit);
		Flick_anim_LtoR = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.translate_open_enter);

		// The schedule list is filled on the main thread from the already loaded ScheduleList.
		ScheduleListAdapter = new ScheduleAdapter(getApplicationContext(), LeagueModePlayersData.ScheduleData.ScheduleList);
		((ListView)content.findViewById(R.id.schedule_list_view)).setAdapter(ScheduleListAdapter);

		// The standings adapters get the activity as their context, while the ranking adapters get
		// the application context.
		Division1LeagueRankingAdapter = new LeagueRankingAdapter(ScheduleView.this, LeagueModePlayersData.LeagueData.GetTeamPointRankingList(1), 1);
		Division2LeagueRankingAdapter = new LeagueRankingAdapter(ScheduleView.this, LeagueModePlayersData.LeagueData.GetTeamPointRankingList(2), 2);
		((ListView)content.findViewById(R.id.division1_league_list_view)).setAdapter(Division1LeagueRankingAdapter);
		((ListView)content.findViewById(R.id.division2_league_list_view)).setAdapter(Division2LeagueRankingAdapter);

		((ListView)content.findViewById(R.id.schedule_list_view)).setOnItemClickListener(this);

		((ListView)content.findViewById(R.id.division1_league_list_view)).setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> Adapter, View view, int position, long id) {
				// Opens the team info dialog for the tapped team and its row position. The dialog
				// exists only after the loading Handler has run; until then, the non-cancellable
				// progress dialog covers the screen.
				TeamPointData teamPointData = (TeamPointData)Adapter.getAdapter().getItem(position);
				Log.v("teamPointData",teamPointData.GetTeamName());
				TeamInfoDialog.SetTeamPointData(teamPointData, position);
				TeamInfoDialog.show();
			}
		});

		((ListView)content.findViewById(R.id.division2_league_list_view)).setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> Adapter, View view, int position, long id) {
				// Division 2 taps go to the same dialog, with a position counted within division
				// 2's own list.
				TeamPointData teamPointData = (TeamPointData)Adapter.getAdapter().getItem(position);
				Log.v("teamPointData",teamPointData.GetTeamName());
				TeamInfoDialog.SetTeamPointData(teamPointData, position);
				TeamInfoDialog.show();
			}
		});

		// Same initial scroll as SetViews uses for page 1, so the list opens near the current
		// match.
		if(LeagueModePlayersData.Config.CurrentSchedule != 0) {
			((ListView) content.findViewById(R.id.schedule_list_view)).setSelection(LeagueModePlayersData.Config.CurrentSchedule - 2);
		}else{
			((ListView)content.findViewById(R.id.schedule_list_view)).setSelection(LeagueModePlayersData.Config.CurrentSchedule - 1);
		}

		// Takes the config so the match report dialog can read the same settings.
		MatchReportDialog = new MatchReportDialog(this, LeagueModePlayersData.Config);

		content.findViewById(R.id.score_tab_button).setOnClickListener(this);
		content.findViewById(R.id.assist_tab_button).setOnClickListener(this);
		// Marks the score tab as active, matching the initial ScoreRanking.
		content.findViewById(R.id.score_tab_button).setEnabled(false);


		// All menu buttons go to onClick, which tells them apart by comparing views.
		content.findViewById(R.id.schedule_menu).setOnClickListener(this);
		content.findViewById(R.id.division1_menu).setOnClickListener(this);
		content.findViewById(R.id.division2_menu).setOnClickListener(this);
		content.findViewById(R.id.return_menu).setOnClickListener(this);


		// The menu of the division in Config.Division gets the "e" variant drawable, and the
		// other division gets the plain one.
		if (LeagueModePlayersData.Config.Division != 1) {
			content.findViewById(R.id.division1_menu).setBackgroundResource(R.drawable.division1_bar);
			content.findViewById(R.id.division2_menu).setBackgroundResource(R.drawable.division2e_bar);
		}else{
			content.findViewById(R.id.division1_menu).setBackgroundResource(R.drawable.division1e_bar);
			content.findViewById(R.id.division2_menu).setBackgroundResource(R.drawable.division2_bar);
		}

		// Flicks are detected on the root frame.
		content.setOnTouchListener(this);

		// Picks a background for the current orientation. If loading that background runs out of
		// memory, it falls back to a gradient shape, and then to a plain semi-transparent blue.
		Configuration config = this.getResources().getConfiguration();
		try {
			switch (config.orientation) {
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
		} catch (OutOfMemoryError e) {
			try {
				Drawable drawable = getResources()
						.getDrawable(R.drawable.shape_blue_gradient);
				content.setBackgroundDrawable(drawable);
			} catch (OutOfMemoryError v) {
				content.setBackgroundColor(Color.argb(0xBF, 0, 0, 0x99));
			}
		}

		// Starting the thread shows the progress dialog at once, then loads the player rankings
		// off the main thread.
		LoadPlayerRankingProcess = new LoadPlayerRankingProcess();
		LoadPlayerRankingProcess.start();
	}

	/**
	 * Android calls this, instead of recreating the activity, for the configuration changes the
	 * activity declares it handles. Portrait stacks the standings and player ranking areas at full
	 * width. Landscape places them side by side with equal weight. The four ranking adapters are
	 * then rebuilt from the already loaded LeagueData and shown again.
	 */
	@Override 
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			Log.d("onConfigurationChanged!", "PORTRAIT");
			try {
				content.setBackgroundResource(R.drawable.background_blue_portrait);
			} catch (OutOfMemoryError e) {
				try {
					Drawable drawable = getResources().getDrawable(R.drawable.shape_blue_gradient);
					content.setBackgroundDrawable(drawable);
				} catch (OutOfMemoryError v) {
					content.setBackgroundColor(Color.argb(0xBF, 0, 0, 0x99));
				}
			}
			// In portrait, both areas share one set of params, full width and content height,
			// inside a vertical layout.
			final LinearLayout league_info_area = (LinearLayout)content.findViewById(R.id.league_info_area);
			league_info_area.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams league_info_area_layout_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
			content.findViewById(R.id.league_ranking_area).setLayoutParams(league_info_area_layout_params);
			content.findViewById(R.id.player_ranking_area).setLayoutParams(league_info_area_layout_params);
		}else{
	    	Log.d("onConfigurationChanged!", "LANDSCAPE");
			try {
				content.setBackgroundResource(R.drawable.background_blue_landscape);
			} catch (OutOfMemoryError e) {
				try {
					Drawable drawable = getResources().getDrawable(R.drawable.shape_blue_gradient);
					content.setBackgroundDrawable(drawable);
				} catch (OutOfMemoryError v) {
					content.setBackgroundColor(Color.argb(0xBF, 0, 0, 0x99));
				}
			}
			final LinearLayout league_info_area = (LinearLayout)content.findViewById(R.id.league_info_area);
			league_info_area.setOrientation(LinearLayout.HORIZONTAL);
			// Both areas get weight 1, so in landscape they split the extra width of the
			// horizontal layout equally.
			LinearLayout.LayoutParams league_info_area_layout_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT);
			league_info_area_layout_params.weight = 1;
			content.findViewById(R.id.league_ranking_area).setLayoutParams(league_info_area_layout_params);
			content.findViewById(R.id.player_ranking_area).setLayoutParams(league_info_area_layout_params);
		}
		// Rebuilds the adapters from LeagueData without calling LoadLeaguePlayerList again.
		// LeagueModePlayersData must therefore already hold loaded players.
		Division1ScoreRankingAdapter = new PlayerRankingListAdapter(getApplicationContext(), LeagueModePlayersData.LeagueData.GetLeagueScoreRankingList(1),RankingType.ScoreRanking);
		Division2ScoreRankingAdapter = new PlayerRankingListAdapter(getApplicationContext(), LeagueModePlayersData.LeagueData.GetLeagueScoreRankingList(2),RankingType.ScoreRanking);
		Division1AssistRankingAdapter = new PlayerRankingListAdapter(getApplicationContext(), LeagueModePlayersData.LeagueData.GetLeagueAssistRankingList(1),RankingType.AssistRanking);
		Division2AssistRankingAdapter = new PlayerRankingListAdapter(getApplicationContext(), LeagueModePlayersData.LeagueData.GetLeagueAssistRankingList(2),RankingType.AssistRanking);
		((ListView) content.findViewById(R.id.division1_score_ranking_list_view)).setAdapter(Division1ScoreRankingAdapter);
		((ListView) content.findViewById(R.id.division2_score_ranking_list_view)).setAdapter(Division2ScoreRankingAdapter);
		((ListView) content.findViewById(R.id.division1_assist_ranking_list_view)).setAdapter(Division1AssistRankingAdapter);
		((ListView) content.findViewById(R.id.division2_assist_ranking_list_view)).setAdapter(Division2AssistRankingAdapter);
		// Requests a redraw, then applies the ranking visibility for the current tab and page to
		// the new lists.
		content.invalidate();
		SetPlayerRankingViews();
	}

	/**
	 * join blocks the main thread until run() has returned and posted its message, so the database
	 * is not closed while loading still reads it. The posted message itself is handled later on
	 * the main thread.
	 */
	@Override
	public void onPause() {
		super.onPause();
		Log.v("onPause","ScheduleView");
		// A ranking load still running finishes on this database before it is closed.
		try {
			if(LoadPlayerRankingProcess != null){
				LoadPlayerRankingProcess.join();
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// Drops all seven adapters; onResume creates new ones.
		ScheduleListAdapter = null;
		Division1LeagueRankingAdapter = null;
		Division2LeagueRankingAdapter = null;
		Division1ScoreRankingAdapter = null;
		Division1AssistRankingAdapter = null;
		Division2ScoreRankingAdapter = null;
		Division2AssistRankingAdapter = null;
		// The helper is closed before the database object, and both fields are set to null so
		// onResume opens fresh ones.
		if(DbHelper != null){
			DbHelper.close();
			DbHelper = null;
		}
		if(DbObject != null){
			DbObject.close();
			DbObject = null;
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	/**
	 * Dismisses any dialog still showing, requests a garbage collection, logs free and total
	 * memory, and finishes. Leaving this screen therefore ends the activity, and coming back needs
	 * a new instance.
	 */
	@Override
	public void onStop() {
		super.onStop();
		if(ProgressDialog != null) {
			if (ProgressDialog.isShowing()) {
				ProgressDialog.dismiss();
			}
		}
		if(TransProgressDialog != null) {
			if (TransProgressDialog.isShowing()) {
				TransProgressDialog.dismiss();
			}
		}
		if(MatchReportDialog != null & MatchReportDialog.isShowing()){
			MatchReportDialog.dismiss();
		}
		if(TeamInfoDialog != null){
			if (TeamInfoDialog.isShowing()) {
				TeamInfoDialog.dismiss();
			}
		}
		// Runtime.gc is only a request to the VM, and the log records heap figures after it.
		Runtime rt = Runtime.getRuntime();
		rt.gc();
		Log.v("memory free / total", "value = " + rt.freeMemory() + " / " + rt.totalMemory());
		// Finishing here means the activity is not kept in the back stack once it is no longer
		// visible.
		finish();		
	}



	/**
	 * The constructor runs on the main thread inside onResume and shows the progress dialog, run()
	 * loads the data on the worker thread, and the Handler attaches the results back on the main
	 * thread.
	 */
	private class LoadPlayerRankingProcess extends Thread {

		private LoadPlayerRankingProcess() {
			// The title, message, icon and style are set here just before the dialog shows;
			// onResume has already made it non-cancellable.
			ProgressDialog.setTitle(R.string.please_wait);
			ProgressDialog.setMessage(getResources().getString(R.string.load_data));
			ProgressDialog.setIcon(R.drawable.ball_icon_gray);
			ProgressDialog.setIndeterminate(false);
			ProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			ProgressDialog.show();
		}

		@Override
		public void run(){
			// The database reads happen here, off the main thread.
			ReservePlayerRanking();
			// Sends message 0 once the four adapters are assigned; handleMessage does not look at
			// its what value.
			Handler.sendMessage(Message.obtain(Handler, 0));
		}

		/**
		 * Created when the thread object is constructed on the main thread, so it is bound to the
		 * main looper and handleMessage may touch views.
		 */
		private Handler Handler = new Handler() {
			@Override
			public void handleMessage( Message msg ) {
				Log.v( "msg", "value = " + msg );
				// If the activity is finishing, it stops before attaching anything; onStop
				// dismisses the progress dialog instead.
				if(ScheduleView.this.isFinishing()){
					return;
				}
				((ListView) content.findViewById(R.id.division1_score_ranking_list_view)).setAdapter(Division1ScoreRankingAdapter);
				((ListView) content.findViewById(R.id.division2_score_ranking_list_view)).setAdapter(Division2ScoreRankingAdapter);
				((ListView) content.findViewById(R.id.division1_assist_ranking_list_view)).setAdapter(Division1AssistRankingAdapter);
				((ListView) content.findViewById(R.id.division2_assist_ranking_list_view)).setAdapter(Division2AssistRankingAdapter);

				// The last constructor argument is true only when the division 1 score list has at
				// least one player. The division 2 and assist lists do not affect it.
				if (Division1ScoreRankingAdapter != null && Division1ScoreRankingAdapter.GetRankingPlayerList().size() != 0) {
					TeamInfoDialog = new TeamInfoDialog(ScheduleView.this, LeagueModePlayersData.Config, ScheduleView.this, DbObject,LeagueModePlayersData.ScoreLineData, true);
				}else{
					TeamInfoDialog = new TeamInfoDialog(ScheduleView.this, LeagueModePlayersData.Config, ScheduleView.this, DbObject,LeagueModePlayersData.ScoreLineData, false);
				}
				// Loading is done, so the progress dialog is closed and the page becomes usable.
				if(ProgressDialog != null) {
					if (ProgressDialog.isShowing()) {
						ProgressDialog.dismiss();
					}
				}
			}
		};
	}

}
