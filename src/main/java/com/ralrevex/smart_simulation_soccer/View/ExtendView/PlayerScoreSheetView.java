/*
 * Fills a table layout with one player's record. The table shows the shirt number, the name, and
 * caps, goals, assists, cards and suspensions for league, cup and championship, plus career
 * totals. Each constructor inflates player_score_sheet_layout and keeps the PlayerPropView inside
 * it. SetPlayerData passes the player to that view for the position markers and then writes each
 * statistic into its TextView by id.
 */
package com.ralrevex.smart_simulation_soccer.View.ExtendView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TableLayout;
import android.widget.TextView;

import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.R;

public class PlayerScoreSheetView extends TableLayout {
    private Context Context;
    private Player Player;
    /**
     * The position-marker view inside the inflated layout. It is found once in each constructor,
     * so SetPlayerData can pass the player on without another lookup.
     */
    private PlayerPropView PlayerPropView;

    public PlayerScoreSheetView(Context context) {
        super(context);
        this.Context = context;
        LayoutInflater.from(this.Context).inflate(R.layout.player_score_sheet_layout, this);
        this.PlayerPropView = (PlayerPropView) findViewById(R.id.playerPropView);
    }
    public PlayerScoreSheetView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.Context = context;
        LayoutInflater.from(this.Context).inflate(R.layout.player_score_sheet_layout, this);
        this.PlayerPropView = (PlayerPropView) findViewById(R.id.playerPropView);
    }

    /**
     * Must be called after construction, since the inner view and every text field come from the
     * inflated layout. Stats are written with String.valueOf, so a zero shows as "0".
     */
    public void SetPlayerData(Player player) {
        this.Player = player;
        this.PlayerPropView.SetPlayerData(player);
        // A number of 0 shows "##" instead of a zero.
        if(Player.PlayerNumber != 0) {
            ((TextView)findViewById(R.id.player_number)).setText(String.valueOf(Player.PlayerNumber));
        } else {
            ((TextView)findViewById(R.id.player_number)).setText("##");
        }
        ((TextView)findViewById(R.id.player_name)).setText(Player.DisplayName);
        ((TextView)findViewById(R.id.league_result_cap)).setText(String.valueOf(Player.LeagueCap));
        ((TextView)findViewById(R.id.league_result_goal)).setText(String.valueOf(Player.LeagueGoal));
        ((TextView)findViewById(R.id.league_result_assist)).setText(String.valueOf(Player.LeagueAssist));
        ((TextView)findViewById(R.id.league_result_card)).setText(String.valueOf(Player.LeagueCard));
        // Only a positive suspension is shown. Zero or less sets null text, which leaves the cell
        // blank, so an empty cell means no suspension.
        if(Player.LeagueSuspension > 0) {
            ((TextView)findViewById(R.id.league_result_suspension)).setText(String.valueOf(Player.LeagueSuspension));
        } else {
            ((TextView)findViewById(R.id.league_result_suspension)).setText(null);
        }
        ((TextView)findViewById(R.id.cup_result_cap)).setText(String.valueOf(Player.CupCap));
        ((TextView)findViewById(R.id.cup_result_goal)).setText(String.valueOf(Player.CupGoal));
        ((TextView)findViewById(R.id.cup_result_assist)).setText(String.valueOf(Player.CupAssist));
        ((TextView)findViewById(R.id.cup_result_card)).setText(String.valueOf(Player.CupCard));
        // Uses the same blank-when-not-positive rule as the league suspension cell.
        if(Player.CupSuspension > 0) {
            ((TextView)findViewById(R.id.cup_result_suspension)).setText(String.valueOf(Player.CupSuspension));
        } else {
            ((TextView)findViewById(R.id.cup_result_suspension)).setText(null);
        }
        ((TextView)findViewById(R.id.championship_result_cap)).setText(String.valueOf(Player.ChampionshipCap));
        ((TextView)findViewById(R.id.championship_result_goal)).setText(String.valueOf(Player.ChampionshipGoal));
        ((TextView)findViewById(R.id.championship_result_assist)).setText(String.valueOf(Player.ChampionshipAssist));
        ((TextView)findViewById(R.id.championship_result_card)).setText(String.valueOf(Player.ChampionshipCard));
        // Uses the same rule again. The career row that follows has cap, goal, assist and card
        // cells but no suspension cell.
        if(Player.ChampionshipSuspension > 0) {
            ((TextView)findViewById(R.id.championship_result_suspension)).setText(String.valueOf(Player.ChampionshipSuspension));
        } else {
            ((TextView)findViewById(R.id.championship_result_suspension)).setText(null);
        }
        ((TextView)findViewById(R.id.career_result_cap)).setText(String.valueOf(Player.CareerCap));
        ((TextView)findViewById(R.id.career_result_goal)).setText(String.valueOf(Player.CareerGoal));
        ((TextView)findViewById(R.id.career_result_assist)).setText(String.valueOf(Player.CareerAssist));
        ((TextView)findViewById(R.id.career_result_card)).setText(String.valueOf(Player.CareerCard));
    }
}
