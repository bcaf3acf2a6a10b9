/*
 * Loads, repairs and saves one team's squad in the SQLite database, and picks set-piece takers and
 * tired players from the loaded lineup. A caller passes in the context and database with
 * SetDatabaseObject, sets the team id, and then calls LoadPlayerList. That call resolves a table
 * through GetPlayerListQuery, reads each row into a Player, sorts the players by row id and passes
 * each one through SetPlayerData. A player whose DatabaseId has no player_list row is swapped for
 * a random player of the same position, and the swap is written back at once. PlayerList is the
 * working list that the save methods write back and the selectors read. ArchiveList keeps the
 * stored squad so that original ids, positions and contracts can be looked up. LoadingList and
 * LoadGameMode carry the list and the mode of the load in progress to the replacement step.
 */
package com.ralrevex.smart_simulation_soccer.Database.DataModel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.GameConfig.GameModeType;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player.DefaultPositionType;
import com.ralrevex.smart_simulation_soccer.Database.Entity.PropertyPriority;
import com.ralrevex.smart_simulation_soccer.Database.Entity.TeamLabel;
import com.ralrevex.smart_simulation_soccer.Tool.TextLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/**
 * Holds one team's players on top of the team-name helpers it inherits: LoadTeamNameList,
 * GetTeamAbb(int), GetTeamName(int), GetTeamLabelName and GetPlayerListQuery(int) are used here
 * but are not defined in this class.
 */
public class TeamPlayersData extends TeamLabel {
    /**
     * Chooses the table that a load or save works on. OriginalPlayerData uses the team's
     * memberlist, ScoutData uses scout_list, and the two Resume types use the home or away status
     * tables, whose per-match columns carry match_ and current_ prefixes.
     */
    public enum PlayerListDataType
	{
		OriginalPlayerData,
		ScoutData,
		ResumePlayerDataHome,
		ResumePlayerDataAway,
	}

	/**
	 * Set only by SetDatabaseObject; SetPlayerDataAll skips the per-player lookup when this is
	 * null.
	 */
	public Context Context;
	/**
	 * When null, GetPlayerList and GetLeaguePlayerList return empty lists and every save or update
	 * method does nothing.
	 */
	public SQLiteDatabase DbObject;

    /**
     * Used only by GetLeaguePlayerList to fill display names.
     */
    private TextLoader TextLoader = new TextLoader();

    private int TeamId;
	private String TeamName;	// team name
	private String TeamAbb; // team abbreviation
	/**
	 * When true, GetTeamName and GetTeamAbb add a home or away suffix to the stored values, so
	 * that two sides with the same name can be told apart.
	 */
	private boolean sameNameMatch = false;
	private MatchData.MatchLocationType teamLocationType;

	/**
	 * Ordered by ascending Id after each load and after ChangePlayerListRow. The selector methods
	 * read indices 0 to 10 as the players on the pitch, so this list must hold at least eleven
	 * entries before they are called.
	 */
	public List<Player> PlayerList = new ArrayList<>();

	/**
	 * Reference squad for the GetOriginal lookups, matched by DatabaseId. It is rebuilt on every
	 * LoadPlayerList call and is not touched by LoadLeaguePlayerList.
	 */
	private List<Player> ArchiveList = new ArrayList<>();

	// The list being filled by GetPlayerList and the game mode of the last load. The
	// illegal-player replacement uses them.
	private List<Player> LoadingList = null;
	/**
	 * Set by GetPlayerList just before the per-player step, so that GetIllegalInsteadPlayer can
	 * pick the same exhibition or plain table that the load read from.
	 */
	private GameModeType LoadGameMode = null;

	/**
	 * Stores the context and database used by every later query and passes the database to the
	 * inherited LoadTeamNameList. Call it before SetTeamId and before any load.
	 */
	public void SetDatabaseObject(Context context, SQLiteDatabase db)
	{
		Context = context;
		DbObject = db;
		LoadTeamNameList(db);
	}

	// set team id, abbreviation and name
	public void SetTeamId(int teamId)
	{
		// The id is stored first because the abbreviation and name lookups that follow are keyed
		// by it. The stored name and abbreviation stay bare; the suffix is added only when they
		// are read.
		TeamId = teamId;
		SetTeamAbb(GetTeamAbb(TeamId));
		SetTeamName(GetTeamName(TeamId));
	}

	public void SetTeamName(String teamName)
	{
		TeamName = teamName;
	}

	public void SetTeamAbb(String teamAbb)
	{
		TeamAbb = teamAbb;
	}

	/**
	 * Sets the same-name flag and the side together. When the flag is true, locationType must be
	 * non-null, because a switch on a null enum in GetTeamName or GetTeamAbb throws
	 * NullPointerException.
	 */
	public void SetTeamNameDuplicate(boolean value, MatchData.MatchLocationType locationType)
	{
		sameNameMatch = value;
		teamLocationType = locationType;
	}

	public int GetTeamId()
	{
		return TeamId;
	}

	/**
	 * Works on a local copy, so repeated calls never stack suffixes on the field. For example,
	 * "Lions" with the flag set and side Home gives "Lions(H)". Any location type other than Home
	 * or Away adds nothing.
	 */
	public String GetTeamName()
	{
		String teamName;
		teamName = TeamName;
		if (sameNameMatch == true)
		{
			switch (teamLocationType)
			{
				case Home:
					teamName += "(H)";
					break;
				case Away:
					teamName += "(A)";
					break;
				default:
			}
		}
		return teamName;
	}

	/**
	 * Same suffix rule as GetTeamName, applied to the abbreviation: "LIO" at Away with the flag
	 * set gives "LIO(A)".
	 */
	public String GetTeamAbb()
	{
		String teamAbb;
		teamAbb = TeamAbb;
		if (sameNameMatch == true)
		{
			switch (teamLocationType)
			{
				case Home:
					teamAbb += "(H)";
					break;
				case Away:
					teamAbb += "(A)";
					break;
				default:
			}
		}
		return teamAbb;
	}
	
	/**
	 * Looks the table up in sqlite_master and returns true only when at least one row names it.
	 * Any exception from the query is printed and treated as "table missing", so the caller falls
	 * back to the plain home table.
	 */
	public boolean Ishome_player_status_exhibitionExist()
	{
	    try
        {
            Cursor cursor = DbObject.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = 'home_player_status_exhibition'", null);
            if(cursor!=null)
            {
                if(cursor.getCount()>0)
                {
                    cursor.close();
                    return true;
                }
                else
                {
                cursor.close();
                }
            }
        }
        catch (Exception e)
	    {
	        e.printStackTrace();
	    }
	    return false;
	}

	/**
	 * Away counterpart of the home check, with the same rules: true only when sqlite_master lists
	 * the table, false on any exception.
	 */
	public boolean Isaway_player_status_exhibitionExist()
	{
		try
		{
			Cursor cursor = DbObject.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = 'away_player_status_exhibition'", null);
			if(cursor!=null)
			{
				if(cursor.getCount()>0)
				{
					cursor.close();
					return true;
				}
				else
				{
					cursor.close();
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}

    /**
     * Picks the table SQL for a type and mode, then runs it once to see whether it yields a first
     * row. If it does, that query is returned. If not, the query for the same type without the
     * exhibition choice is returned. Example: in ExhibitionMode with home_player_status_exhibition
     * present but empty, the first query finds no row and the result is the home_player_status
     * query. The save paths call this method too, so load and save agree on the table, but each
     * call costs a full SELECT.
     */
    private String GetPlayerListQuery(PlayerListDataType type, GameModeType gameMode)
    {
        String query = "";
		String queryback = "SELECT * FROM away_player_status ORDER BY id ASC";
        switch (type)
        {
			case OriginalPlayerData:
				// The memberlist query comes from the inherited overload keyed by the team id, so
				// TeamId must be set first; gameMode plays no part for this type.
				query = GetPlayerListQuery(GetTeamId());
				break;
            case ScoutData:
				query = "SELECT * FROM scout_list ORDER BY id ASC";
                break;
            case ResumePlayerDataHome:
				// The exhibition table is used only when both conditions hold: the mode is
				// ExhibitionMode and the table exists in the schema.
				if (gameMode == GameModeType.ExhibitionMode && Ishome_player_status_exhibitionExist())
				{
					query = "SELECT * FROM home_player_status_exhibition ORDER BY id ASC";
				}
				else
				{
					query = "SELECT * FROM home_player_status ORDER BY id ASC";
				}
                break;
            case ResumePlayerDataAway:
				if (gameMode == GameModeType.ExhibitionMode && Isaway_player_status_exhibitionExist())
				{
					query = "SELECT * FROM away_player_status_exhibition ORDER BY id ASC";
				}
				else
				{
					query = "SELECT * FROM away_player_status ORDER BY id ASC";
				}
                break;
            default:
				query = "SELECT * FROM my_team_team_memberlist ORDER BY id ASC";
                break;
        }
        Cursor cursor = DbObject.rawQuery(query, null);
        try
        {
            cursor.moveToFirst();
            // moveToFirst returns false on an empty result, which is what sends control to the
            // fallback branch.
            if (cursor.moveToFirst())
            {
                queryback = query;
            }
            else
			{
                // Only the two Resume types change here, by dropping to their plain status tables;
                // the other types return the same query they tried, even when it was empty.
                switch (type)
                {
					case OriginalPlayerData:
						queryback = GetPlayerListQuery(GetTeamId());
						break;
                    case ScoutData:
						queryback = "SELECT * FROM scout_list ORDER BY id ASC";
                        break;
                    case ResumePlayerDataHome:
						queryback = "SELECT * FROM home_player_status ORDER BY id ASC";
                        break;
                    case ResumePlayerDataAway:
						queryback = "SELECT * FROM away_player_status ORDER BY id ASC";
                        break;
                    default:
						queryback = "SELECT * FROM my_team_team_memberlist ORDER BY id ASC";
                        break;
                }
            }
        }
        finally
        {
            cursor.close();
        }
		return queryback;
    }

    // Get player list from database
	// player_list must sort by "id"
    protected List<Player> GetPlayerList(PlayerListDataType type, GameModeType gameMode)
    {
        // Always returns a fresh list. With no database it is empty, and with an empty table it is
        // empty after the per-player step does nothing.
        List<Player> playerList = new ArrayList<>();
        if (DbObject == null)
        {
            return playerList;
        }

        // The table choice is resolved before the read, so an empty exhibition table is read
        // through the plain status table.
        String query = GetPlayerListQuery(type, gameMode);
		Cursor cursor = DbObject.rawQuery(query, null);
        Log.v("query", "value = " + query);
        try
        {
            // Each row becomes one new Player. The statistics columns below are read for every
            // type, so every table loaded here must have all of them: getColumnIndex returns -1
            // for a missing column, and the read at that index fails.
            while (cursor.moveToNext())
            {
                Player player = new Player();
                // id is the row key that every save method later matches with "id=?". It is also
                // the list order and the slot number, where ids below 12 are the starting side.
                player.Id = cursor.getInt(cursor.getColumnIndex("id"));
                int indexOfInjury = cursor.getColumnIndex("injury");
                int indexOfSuccession = cursor.getColumnIndex("succession");
                int indexOfLeagueCap = cursor.getColumnIndex("leaguecap");
                int indexOfLeagueGoal = cursor.getColumnIndex("leaguegoal");
                int indexOfLeagueAssist = cursor.getColumnIndex("leagueassist");
                int indexOfLeagueCard = cursor.getColumnIndex("leaguecard");
                int indexOfLeagueSuspension = cursor.getColumnIndex("leaguesuspension");
                int indexOfCupCap = cursor.getColumnIndex("cupcap");
                int indexOfCupGoal = cursor.getColumnIndex("cupgoal");
                int indexOfCupAssist = cursor.getColumnIndex("cupassist");
                int indexOfCupCard = cursor.getColumnIndex("cupcard");
                int indexOfCupSuspension = cursor.getColumnIndex("cupsuspension");
                int indexOfChampionshipCap = cursor.getColumnIndex("championshipcap");
                int indexOfChampionshipGoal = cursor.getColumnIndex("championshipgoal");
                int indexOfChampionshipAssist = cursor.getColumnIndex("championshipassist");
                int indexOfChampionshipCard = cursor.getColumnIndex("championshipcard");
                int indexOfChampionshipSuspension = cursor.getColumnIndex("championshipsuspension");
                int indexOfCareerCap = cursor.getColumnIndex("careercap");
                int indexOfCareerGoal = cursor.getColumnIndex("careergoal");
                int indexOfCareerAssist = cursor.getColumnIndex("careerassist");
                int indexOfCareerCard = cursor.getColumnIndex("careercard");
                player.Injury = cursor.getInt(indexOfInjury);
                player.Succession = cursor.getInt(indexOfSuccession);
                player.LeagueCap = cursor.getInt(indexOfLeagueCap);
                player.LeagueGoal = cursor.getInt(indexOfLeagueGoal);
                player.LeagueAssist = cursor.getInt(indexOfLeagueAssist);
                player.LeagueCard = cursor.getInt(indexOfLeagueCard);
                player.LeagueSuspension = cursor.getInt(indexOfLeagueSuspension);
                player.CupCap = cursor.getInt(indexOfCupCap);
                player.CupGoal = cursor.getInt(indexOfCupGoal);
                player.CupAssist = cursor.getInt(indexOfCupAssist);
                player.CupCard = cursor.getInt(indexOfCupCard);
                player.CupSuspension = cursor.getInt(indexOfCupSuspension);
                player.ChampionshipCap = cursor.getInt(indexOfChampionshipCap);
                player.ChampionshipGoal = cursor.getInt(indexOfChampionshipGoal);
                player.ChampionshipAssist = cursor.getInt(indexOfChampionshipAssist);
                player.ChampionshipCard = cursor.getInt(indexOfChampionshipCard);
                player.ChampionshipSuspension = cursor.getInt(indexOfChampionshipSuspension);
                player.CareerCap = cursor.getInt(indexOfCareerCap);
                player.CareerGoal = cursor.getInt(indexOfCareerGoal);
                player.CareerAssist = cursor.getInt(indexOfCareerAssist);
                player.CareerCard = cursor.getInt(indexOfCareerCard);
                // The Resume tables hold the live match state under match_ and current_ names; the
                // memberlist and scout tables use plain names and have no match state.
                switch (type)
                {
                    case ResumePlayerDataHome:
                    case ResumePlayerDataAway:
                        int indexOfPlayerId = cursor.getColumnIndex("match_player_id");
                        int indexOfPlayerNumber = cursor.getColumnIndex("match_player_number");
                        int indexOfPlayerContract = cursor.getColumnIndex("match_playercontract");
                        int indexOfSubscriptionYear = cursor.getColumnIndex("match_subscriptionyear");
                        int indexOfPlayerEnroll = cursor.getColumnIndex("match_playerenroll");
                        int indexOfCondition = cursor.getColumnIndex("current_condition");
						int indexOfMorale = cursor.getColumnIndex("current_morale");
                        int indexOfPositionX = cursor.getColumnIndex("current_positionX");
                        int indexOfPositionY = cursor.getColumnIndex("current_positionY");
                        int indexOfMatchPlaying = cursor.getColumnIndex("match_playing");
                        int indexOfLeftMatch = cursor.getColumnIndex("match_change");
                        int indexOfMatchInjured = cursor.getColumnIndex("match_injury");
                        int indexOfMatchCard = cursor.getColumnIndex("match_card");
                        int indexOfMatchGoal = cursor.getColumnIndex("match_goal");
                        int indexOfMatchAssist = cursor.getColumnIndex("match_assist");
                        player.DatabaseId = cursor.getInt(indexOfPlayerId);
                        player.PlayerNumber = cursor.getInt(indexOfPlayerNumber);
                        player.PlayerContract = cursor.getInt(indexOfPlayerContract);
                        player.SubscriptionYear = cursor.getInt(indexOfSubscriptionYear);
                        player.PlayerEnroll = cursor.getInt(indexOfPlayerEnroll);
                        player.Condition = cursor.getInt(indexOfCondition);
                        player.Morale = cursor.getInt(indexOfMorale);
                        player.PositionX = cursor.getInt(indexOfPositionX);
                        player.PositionY = cursor.getInt(indexOfPositionY);
                        // Any text other than "false", in any letter case, counts as playing, so
                        // an empty string reads as true. A null value would make toLowerCase
                        // throw.
                        switch (cursor.getString(indexOfMatchPlaying).toLowerCase())
                        {
                            case "false":
								player.MatchPlaying = false;
                                break;
                            default:
								player.MatchPlaying = true;
                                break;
                        }
                        // Unlike match_playing, only the text "true" in any letter case sets the
                        // flag; anything else clears it.
                        switch (cursor.getString(indexOfLeftMatch).toLowerCase())
                        {
                            case "true":
								player.LeftMatch = true;
                                break;
                            default:
								player.LeftMatch = false;
                                break;
                        }
                        switch (cursor.getString(indexOfMatchInjured).toLowerCase())
                        {
                            case "true":
								player.MatchInjured = true;
                                break;
                            default:
								player.MatchInjured = false;
                                break;
                        }
                        player.MatchCard = cursor.getInt(indexOfMatchCard);
                        player.MatchGoal = cursor.getInt(indexOfMatchGoal);
                        player.MatchAssist = cursor.getInt(indexOfMatchAssist);
						player.PlayerSelected = false;
                        break;
                    default:
                        int indexOfPlayerId2 = cursor.getColumnIndex("playerid");
                        int indexOfPlayerNumber2 = cursor.getColumnIndex("playernumber");
                        int indexOfPlayerContract2 = cursor.getColumnIndex("playercontract");
                        int indexOfSubscriptionYear2 = cursor.getColumnIndex("subscriptionyear");
                        int indexOfPlayerEnroll2 = cursor.getColumnIndex("playerenroll");
                        int indexOfCondition2 = cursor.getColumnIndex("condition");
						int indexOfMorale2 = cursor.getColumnIndex("morale");
                        int indexOfPositionX2 = cursor.getColumnIndex("positionX");
                        int indexOfPositionY2 = cursor.getColumnIndex("positionY");
                        player.DatabaseId = cursor.getInt(indexOfPlayerId2);
                        player.PlayerNumber = cursor.getInt(indexOfPlayerNumber2);
                        player.PlayerContract = cursor.getInt(indexOfPlayerContract2);
                        player.SubscriptionYear = cursor.getInt(indexOfSubscriptionYear2);
                        player.PlayerEnroll = cursor.getInt(indexOfPlayerEnroll2);
                        player.Condition = cursor.getInt(indexOfCondition2);
                        player.Morale = cursor.getInt(indexOfMorale2);
                        player.PositionX = cursor.getInt(indexOfPositionX2);
                        player.PositionY = cursor.getInt(indexOfPositionY2);
						// Outside a resumed match, rows with ids below 12 (ids 1 to 11 in a list
						// numbered from 1) start the match, and every other row starts on the
						// bench.
						if (player.Id < 12)
						{
							player.MatchPlaying = true;
						}
						else
						{
							player.MatchPlaying = false;
						}
						// A player with a stored injury count above zero is flagged as injured for
						// the match; otherwise the flag keeps whatever a new Player holds.
						if (player.Injury > 0)
						{
							player.MatchInjured = true;
						}
						// These tables carry no match state, so the per-match counters and flags
						// start from zero.
						player.MatchCard = 0;
						player.MatchGoal = 0;
						player.MatchAssist = 0;
						player.LeftMatch = false;
						player.PlayerSelected = false;
                        break;
                }
                // Scout players get no team id; every other type is tagged with this team's id.
                switch (type)
                {
                    case ScoutData:
                        break;
                    default:
						player.SetTeamId(GetTeamId());
                        break;
                }
                playerList.add(player);
            }
			if (playerList.size() > 0)
			{
				// The comparator reduces to p1.Id - p2.Id, which gives ascending ids: with ids 3
				// and 1, compare(3,1) = -(1-3) = 2, so 3 sorts after 1. The list order therefore
				// follows row ids whatever order the query returned.
				Collections.sort(playerList, new Comparator<Player>()
				{
					@Override
					public int compare(Player p1, Player p2)
					{
						return -(p2.Id - p1.Id);
					}
				});
			}
        }
        finally
        {
            cursor.close();
        }
		// Must be set before SetPlayerDataAll, because any replacement made there recomputes its
		// target table from this mode.
		LoadGameMode = gameMode;
		// Works on the list in place and returns the same list.
		playerList = SetPlayerDataAll(playerList, type);
        return playerList;
    }

    /**
     * Checks that the player's DatabaseId exists in player_list. If it does not,
     * GetIllegalInsteadPlayer rewrites this same Player object with a random substitute and saves
     * it before the details are filled in. Called outside a load, the duplicate check runs against
     * PlayerList and the table choice uses the mode of the last load. Context must not be null,
     * because only SetPlayerDataAll guards for it.
     */
    public Player SetPlayerData(Player player, PlayerListDataType type)
    {
        String query = "SELECT * FROM player_list WHERE id="+player.DatabaseId;
        Cursor cursor = DbObject.rawQuery(query, null);
        try
        {
            cursor.moveToFirst();
            // No row for this id means the stored player no longer exists, so the slot is
            // refilled.
            if (!cursor.moveToFirst())
            {
                player = GetIllegalInsteadPlayer(type, player);
            }
        }
        finally
        {
            cursor.close();
        }
        // Player.SetPlayerData fills the rest of the player from the database, now keyed by a
        // DatabaseId that is known to exist.
        player.SetPlayerData(Context, DbObject);
        return player;
    }

    /**
     * Runs the existence check and the detail load for each player in turn. LoadingList points at
     * the list during the loop, so duplicate checks in a replacement see this load's players
     * rather than the previous PlayerList.
     */
    private List<Player> SetPlayerDataAll(List<Player> playerList, PlayerListDataType type)
    {
        if (Context != null && DbObject != null)
        {
            LoadingList = playerList;
            for (int i = 0; i < playerList.size(); i++)
            {
                SetPlayerData(playerList.get(i), type);
            }
            LoadingList = null;
        }
        return playerList;
    }

    /**
     * Replaces PlayerList with a fresh load, then rebuilds ArchiveList. TeamId and the database
     * must already be set.
     */
    public void LoadPlayerList(PlayerListDataType type, GameModeType gameMode)
    {
        Log.v("LoadPlayerList", String.valueOf(type.name()));
        Log.v("TeamId", String.valueOf(TeamId));
        PlayerList = GetPlayerList(type, gameMode);
        ArchiveList.clear();
		switch (type)
		{
			case ResumePlayerDataHome:
			case ResumePlayerDataAway:
				// For a resumed match, the archive is a separate load of the team memberlist, so
				// the GetOriginal lookups compare match state with the stored squad. This second
				// load also resets LoadGameMode and can trigger its own replacements in the
				// memberlist.
				ArchiveList = GetPlayerList(PlayerListDataType.OriginalPlayerData, gameMode);
				break;
			default:
				// For the other types, the archive is built from clones of the players just
				// loaded, without a second database read.
				for (Player player: PlayerList)
				{
					ArchiveList.add((Player)player.clone());
				}
				break;
		}
		Log.v("PlayerList", "Loaded");
    }

    // get illegal player data
    private Player GetIllegalInsteadPlayer(PlayerListDataType type, Player player)
    {
		// A player with no DefaultPosition is replaced by a midfielder.
		if (player.DefaultPosition == null)
		{
			player.DefaultPosition = DefaultPositionType.MF;
		}
        String query = "SELECT * FROM player_list WHERE playerrank < 3 and playerposition = '" + player.DefaultPosition.name() + "' ORDER BY RANDOM() LIMIT 1";
        Log.v("query", query);
        boolean canSkip;
        // Draws again while IsSamePlayerExists reports the drawn id as already present in the list
        // it checks. If no player_list row matches the filter, the cursor is empty and reading the
        // id column throws.
        do
        {
            Cursor cursor = DbObject.rawQuery(query, null);
            try
            {
                cursor.moveToFirst();
                player.DatabaseId = cursor.getInt(cursor.getColumnIndex("id"));
                // While a load is running this compares against the list being built. Otherwise
                // it compares against the PlayerList field.
                canSkip = IsSamePlayerExists(player.DatabaseId);
            }
            finally
            {
                cursor.close();
            }
        } while (canSkip);
        // Math.random() lies in [0,1), so the value lies in [0.5, 3.5) and rounds to 1, 2 or 3.
        // For example, 0.7 gives 2.6, which rounds to 3.
        player.PlayerContract = (int) Math.round(Math.random() * 3 + 0.5);
        // Only team id 1 takes its subscription year from team_config; other teams keep the value
        // already on the Player.
        if (GetTeamId() == 1)
        {
            String subquery = "SELECT * FROM team_config ORDER BY id ASC";
            Log.v("query", "value = " + subquery);
            Cursor subcursor = DbObject.rawQuery(subquery, null);
            try
            {
                // The loop overwrites the year on every row, so the season of the last row by
                // ascending id is the one kept.
                while (subcursor.moveToNext())
                {
                    player.SubscriptionYear = subcursor.getInt(subcursor.getColumnIndex("season"));
                }
            }
            finally
            {
                subcursor.close();
            }
        }
        // round(r*20 + 0.5) gives 1 to 20, so condition and morale each land between 81 and 100.
        // For example, r = 0 gives round(0.5) = 1, so 81.
        player.Condition = (int) Math.round(Math.random() * 20 + 0.5) + 80;
        player.Morale = (int) Math.round(Math.random() * 20 + 0.5) + 80;
        // The replacement is written back at once to the table it was loaded from, so the next
        // load finds a valid player_list id in this row.
        if (GetPlayerListQuery(type, LoadGameMode).contains("_exhibition"))
        {
            // Only the five changed fields are written here; the other columns of the exhibition
            // row keep their stored values.
            ContentValues values = new ContentValues();
            values.put("match_player_id", player.DatabaseId);
            values.put("match_playercontract", player.PlayerContract);
            values.put("match_subscriptionyear", player.SubscriptionYear);
            values.put("current_condition", player.Condition);
            values.put("current_morale", player.Morale);
            String table = (type == PlayerListDataType.ResumePlayerDataHome) ? "home_player_status_exhibition" : "away_player_status_exhibition";
            DbObject.update(table, values, "id=?", new String[]{String.valueOf(player.Id)});
        }
        else
        {
            // For the plain tables, the whole player row is written through SavePlayerData.
            SavePlayerData(type, player);
        }
        return player;
    }

    /**
     * Scans the whole list and returns true at the first entry whose DatabaseId equals the given
     * id; an empty list gives false.
     */
    private boolean IsSamePlayerExists(int PlayerId)
    {
        boolean found = false;
        // The list being loaded takes priority, so a load that is still running is checked against
        // its own rows.
        List<Player> list = (LoadingList != null) ? LoadingList : PlayerList;
        for (int i = 0; i < list.size(); i++)
        {
            if (list.get(i).DatabaseId == PlayerId)
            {
                found = true;
                return found;
            }
        }
        return found;
    }

    /**
     * Finds the archived player with the same DatabaseId and returns that player's Id, or the
     * player's current Id when the archive has no match. Example: a player with DatabaseId 57 now
     * in slot 14, archived in slot 3, gives 3.
     */
    public int GetOriginalId(Player pl)
    {
        int id = pl.Id;
		for (int i = 0; i < ArchiveList.size(); i++)
        {
            if (ArchiveList.get(i).DatabaseId == pl.DatabaseId)
            {
				id = ArchiveList.get(i).Id;
                break;
            }
        }
        return id;
    }

    /**
     * Same match by DatabaseId as GetOriginalId; returns the archived PositionX, or the current
     * one when no archived player matches.
     */
    public int GetOriginalPositionX(Player pl)
    {
        int PositionX = pl.PositionX;
        for (int i = 0; i < ArchiveList.size(); i++)
        {
            if (ArchiveList.get(i).DatabaseId == pl.DatabaseId)
            {
				PositionX = ArchiveList.get(i).PositionX;
                break;
            }
        }
        return PositionX;
    }

    /**
     * Same match by DatabaseId as GetOriginalId; returns the archived PositionY, or the current
     * one when no archived player matches.
     */
    public int GetOriginalPositionY(Player pl)
    {
        int PositionY = pl.PositionY;
        for (int i = 0; i < ArchiveList.size(); i++)
        {
            if (ArchiveList.get(i).DatabaseId == pl.DatabaseId)
            {
				PositionY = ArchiveList.get(i).PositionY;
                break;
            }
        }
        return PositionY;
    }

    /**
     * Same match by DatabaseId as GetOriginalId; returns the archived contract, or the current one
     * when no archived player matches.
     */
    public int GetOriginalContract(Player pl)
    {
        int PlayerContract = pl.PlayerContract;
        for (int i = 0; i < ArchiveList.size(); i++)
        {
            if (ArchiveList.get(i).DatabaseId == pl.DatabaseId)
            {
				PlayerContract = ArchiveList.get(i).PlayerContract;
                break;
            }
        }
        return PlayerContract;
    }

    /**
     * Replaces PlayerList only. ArchiveList and LoadGameMode stay as the last LoadPlayerList left
     * them, and no missing-player replacement runs.
     */
    public void LoadLeaguePlayerList()
	{
		PlayerList = GetLeaguePlayerList();
		Log.v("LeaguePlayerList", "Loaded");
	}

	/**
	 * A lighter memberlist read: statistics without the career columns, plus id, number,
	 * condition, morale and position. Contract, subscription year, enrollment and the match flags
	 * are not set. Display name and default position are then looked up for each player.
	 */
	private List<Player> GetLeaguePlayerList()
	{
		List<Player> leaguePlayerList = new ArrayList<>();
		if (DbObject == null)
		{
			return leaguePlayerList;
		}
		// The memberlist query ignores the mode, so this value only satisfies the method's
		// signature.
		GameModeType gameMode = GameModeType.LeagueMode;
		String query = GetPlayerListQuery(PlayerListDataType.OriginalPlayerData, gameMode);
		Cursor cursor = DbObject.rawQuery(query, null);
		Log.v("query", "value = " + query);
		try
		{
			while (cursor.moveToNext())
			{
				Player player = new Player();
				player.Id = cursor.getInt(cursor.getColumnIndex("id"));
				int indexOfInjury = cursor.getColumnIndex("injury");
				int indexOfSuccession = cursor.getColumnIndex("succession");
				int indexOfLeagueCap = cursor.getColumnIndex("leaguecap");
				int indexOfLeagueGoal = cursor.getColumnIndex("leaguegoal");
				int indexOfLeagueAssist = cursor.getColumnIndex("leagueassist");
				int indexOfLeagueCard = cursor.getColumnIndex("leaguecard");
				int indexOfLeagueSuspension = cursor.getColumnIndex("leaguesuspension");
				int indexOfCupCap = cursor.getColumnIndex("cupcap");
				int indexOfCupGoal = cursor.getColumnIndex("cupgoal");
				int indexOfCupAssist = cursor.getColumnIndex("cupassist");
				int indexOfCupCard = cursor.getColumnIndex("cupcard");
				int indexOfCupSuspension = cursor.getColumnIndex("cupsuspension");
				int indexOfChampionshipCap = cursor.getColumnIndex("championshipcap");
				int indexOfChampionshipGoal = cursor.getColumnIndex("championshipgoal");
				int indexOfChampionshipAssist = cursor.getColumnIndex("championshipassist");
				int indexOfChampionshipCard = cursor.getColumnIndex("championshipcard");
				int indexOfChampionshipSuspension = cursor.getColumnIndex("championshipsuspension");
				player.Injury = cursor.getInt(indexOfInjury);
				player.Succession = cursor.getInt(indexOfSuccession);
				player.LeagueCap = cursor.getInt(indexOfLeagueCap);
				player.LeagueGoal = cursor.getInt(indexOfLeagueGoal);
				player.LeagueAssist = cursor.getInt(indexOfLeagueAssist);
				player.LeagueCard = cursor.getInt(indexOfLeagueCard);
				player.LeagueSuspension = cursor.getInt(indexOfLeagueSuspension);
				player.CupCap = cursor.getInt(indexOfCupCap);
				player.CupGoal = cursor.getInt(indexOfCupGoal);
				player.CupAssist = cursor.getInt(indexOfCupAssist);
				player.CupCard = cursor.getInt(indexOfCupCard);
				player.CupSuspension = cursor.getInt(indexOfCupSuspension);
				player.ChampionshipCap = cursor.getInt(indexOfChampionshipCap);
				player.ChampionshipGoal = cursor.getInt(indexOfChampionshipGoal);
				player.ChampionshipAssist = cursor.getInt(indexOfChampionshipAssist);
				player.ChampionshipCard = cursor.getInt(indexOfChampionshipCard);
				player.ChampionshipSuspension = cursor.getInt(indexOfChampionshipSuspension);

				int indexOfPlayerId = cursor.getColumnIndex("playerid");
				int indexOfPlayerNumber = cursor.getColumnIndex("playernumber");
				int indexOfCondition = cursor.getColumnIndex("condition");
				int indexOfMorale = cursor.getColumnIndex("morale");
				int indexOfPositionX = cursor.getColumnIndex("positionX");
				int indexOfPositionY = cursor.getColumnIndex("positionY");
				player.DatabaseId = cursor.getInt(indexOfPlayerId);
				player.PlayerNumber = cursor.getInt(indexOfPlayerNumber);
				player.DatabaseId = cursor.getInt(indexOfPlayerId);
				player.PlayerNumber = cursor.getInt(indexOfPlayerNumber);
				player.Condition = cursor.getInt(indexOfCondition);
				player.Morale = cursor.getInt(indexOfMorale);
				player.PositionX = cursor.getInt(indexOfPositionX);
				player.PositionY = cursor.getInt(indexOfPositionY);

				player.SetTeamId(GetTeamId());
				leaguePlayerList.add(player);
			}
		}
		finally
		{
			cursor.close();
		}
		// Runs after the main cursor is closed. Each player costs two more lookups: one through
		// TextLoader and one query in GetDefaultPosition.
		for (int i = 0; i < leaguePlayerList.size(); i++)
		{
			Player player = leaguePlayerList.get(i);
			player.DisplayName = TextLoader.GetPlayerDisplayName(Context, DbObject, player.DatabaseId);
			player.DefaultPosition = GetDefaultPosition(player.DatabaseId);
		}
		return leaguePlayerList;
	}

	/**
	 * Reads playerposition from the player_list row, upper-cases it and maps GK, DF, MF and FW to
	 * their types; any other text gives MF. For example, "fw" gives FW. A missing row leaves the
	 * cursor empty and the read throws.
	 */
	private DefaultPositionType GetDefaultPosition(int PlayerId)
	{
		DefaultPositionType position = DefaultPositionType.MF;
		String query = "SELECT * FROM player_list WHERE id=" + PlayerId;
		Cursor cursor = DbObject.rawQuery(query, null);
		try
		{
			cursor.moveToFirst();
			int indexOfPlayerPosition = cursor.getColumnIndex("playerposition");
			switch (cursor.getString(indexOfPlayerPosition).toUpperCase())
			{
				default:
								position = DefaultPositionType.MF;
					break;
				case "GK":
					position = DefaultPositionType.GK;
					break;
				case "DF":
					position = DefaultPositionType.DF;
					break;
				case "MF":
					position = DefaultPositionType.MF;
					break;
				case "FW":
					position = DefaultPositionType.FW;
					break;
			}
		}
		finally
		{
			cursor.close();
		}
		// Requests a garbage collection after every lookup, which means once per player when
		// called from GetLeaguePlayerList.
		System.gc();
		return position;
	}

    /**
     * Writes every PlayerList entry back to the row with the same Id in one transaction. If any
     * update throws, the exception is printed and the transaction ends without being marked
     * successful, so none of the updates in it are kept. Because ChangePlayerListRow swaps Ids, a
     * swapped player is saved into its new row.
     */
    protected void SavePlayerList(PlayerListDataType type, GameModeType gameMode)
    {
        if (DbObject != null)
        {
            DbObject.beginTransaction();
            try
            {
				for (Player player : PlayerList)
                {
				    ContentValues values = new ContentValues();
                    switch (type)
                    {
                        case ResumePlayerDataHome:
                        case ResumePlayerDataAway:
							values.put("match_player_id", player.DatabaseId);
							values.put("match_player_number", player.PlayerNumber);
							values.put("match_playercontract", player.PlayerContract);
							values.put("match_subscriptionyear", player.SubscriptionYear);
							values.put("match_playerenroll", player.PlayerEnroll);
							values.put("current_condition", player.Condition);
							values.put("current_morale", player.Morale);
							values.put("current_positionX", player.PositionX);
							values.put("current_positionY", player.PositionY);
							// The flags are stored as the texts "true" and "false", which are the
							// values the load path parses back.
							if (player.MatchPlaying)
							{
								values.put("match_playing", "true");
							}
							else
							{
								values.put("match_playing", "false");
							}
							if (player.LeftMatch)
							{
								values.put("match_change", "true");
							}
							else
							{
								values.put("match_change", "false");
							}
							if (player.MatchInjured)
							{
								values.put("match_injury", "true");
							}
							else
							{
								values.put("match_injury", "false");
							}
							values.put("match_card", player.MatchCard);
							values.put("match_goal", player.MatchGoal);
							values.put("match_assist", player.MatchAssist);
                            break;
                        default:
							values.put("playerid", player.DatabaseId);
							values.put("playernumber", player.PlayerNumber);
							values.put("playercontract", player.PlayerContract);
							values.put("subscriptionyear", player.SubscriptionYear);
							values.put("playerenroll", player.PlayerEnroll);
							values.put("condition", player.Condition);
							values.put("morale", player.Morale);
							values.put("positionX", player.PositionX);
							values.put("positionY", player.PositionY);
                            break;
                    }
					// The statistics columns are shared by all four tables and are written for
					// every type.
					values.put("injury", player.Injury);
					values.put("succession", player.Succession);
					values.put("leaguecap", player.LeagueCap);
					values.put("leaguegoal", player.LeagueGoal);
					values.put("leagueassist", player.LeagueAssist);
					values.put("leaguecard", player.LeagueCard);
					values.put("leaguesuspension", player.LeagueSuspension);
					values.put("cupcap", player.CupCap);
					values.put("cupgoal", player.CupGoal);
					values.put("cupassist", player.CupAssist);
					values.put("cupcard", player.CupCard);
					values.put("cupsuspension", player.CupSuspension);
					values.put("championshipcap", player.ChampionshipCap);
					values.put("championshipgoal", player.ChampionshipGoal);
					values.put("championshipassist", player.ChampionshipAssist);
					values.put("championshipcard", player.ChampionshipCard);
					values.put("championshipsuspension", player.ChampionshipSuspension);
					values.put("careercap", player.CareerCap);
					values.put("careergoal", player.CareerGoal);
					values.put("careerassist", player.CareerAssist);
					values.put("careercard", player.CareerCard);
                    switch (type)
                    {
                        case OriginalPlayerData:
							// The memberlist table name is built from the team label. If
							// GetTeamLabelName returns "my_team", the table is
							// my_team_team_memberlist.
							DbObject.update(GetTeamLabelName(GetTeamId()) + "_team_memberlist", values, "id=?", new String[]{String.valueOf(player.Id)});
                            break;
                        case ScoutData:
							DbObject.update("scout_list", values, "id=?", new String[]{String.valueOf(player.Id)});
                            break;
                        case ResumePlayerDataHome:
							// The save side picks the table the same way as the load side, so an
							// empty exhibition table is read from and written to the plain table.
							if (GetPlayerListQuery(type, gameMode).contains("_exhibition"))
							{
								DbObject.update("home_player_status_exhibition", values, "id=?", new String[]{String.valueOf(player.Id)});
							}
							else
							{
								DbObject.update("home_player_status", values, "id=?", new String[]{String.valueOf(player.Id)});
							}
                            break;
                        case ResumePlayerDataAway:
							if (GetPlayerListQuery(type, gameMode).contains("_exhibition"))
							{
								DbObject.update("away_player_status_exhibition", values, "id=?", new String[]{String.valueOf(player.Id)});
							}
							else
							{
								DbObject.update("away_player_status", values, "id=?", new String[]{String.valueOf(player.Id)});
							}
                            break;
                    }
                }
				DbObject.setTransactionSuccessful();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            finally
            {
                DbObject.endTransaction();
            }
        }
    }
    
    /**
     * Writes one player's full row in its own transaction, with the same columns and the same
     * rollback-on-exception rule as SavePlayerList. It is also the save used when a missing player
     * is replaced in a plain table.
     */
    public void SavePlayerData(PlayerListDataType type, Player player)
    {
        if (DbObject != null)
        {
            DbObject.beginTransaction();
            try
            {
				ContentValues values = new ContentValues();
				switch (type)
				{
					case ResumePlayerDataHome:
					case ResumePlayerDataAway:
						values.put("match_player_id", player.DatabaseId);
						values.put("match_player_number", player.PlayerNumber);
						values.put("match_playercontract", player.PlayerContract);
						values.put("match_subscriptionyear", player.SubscriptionYear);
						values.put("match_playerenroll", player.PlayerEnroll);
						values.put("current_condition", player.Condition);
						values.put("current_morale", player.Morale);
						values.put("current_positionX", player.PositionX);
						values.put("current_positionY", player.PositionY);
						if (player.MatchPlaying)
						{
							values.put("match_playing", "true");
						}
						else
						{
							values.put("match_playing", "false");
						}
						if (player.LeftMatch)
						{
							values.put("match_change", "true");
						}
						else
						{
							values.put("match_change", "false");
						}
						if (player.MatchInjured)
						{
							values.put("match_injury", "true");
						}
						else
						{
							values.put("match_injury", "false");
						}
						values.put("match_card", player.MatchCard);
						values.put("match_goal", player.MatchGoal);
						values.put("match_assist", player.MatchAssist);
						break;
					default:
						values.put("playerid", player.DatabaseId);
						values.put("playernumber", player.PlayerNumber);
						values.put("playercontract", player.PlayerContract);
						values.put("subscriptionyear", player.SubscriptionYear);
						values.put("playerenroll", player.PlayerEnroll);
						values.put("condition", player.Condition);
						values.put("morale", player.Morale);
						values.put("positionX", player.PositionX);
						values.put("positionY", player.PositionY);
						break;
				}
                values.put("injury", player.Injury);
                values.put("succession", player.Succession);
                values.put("leaguecap", player.LeagueCap);
                values.put("leaguegoal", player.LeagueGoal);
                values.put("leagueassist", player.LeagueAssist);
                values.put("leaguecard", player.LeagueCard);
                values.put("leaguesuspension", player.LeagueSuspension);
                values.put("cupcap", player.CupCap);
                values.put("cupgoal", player.CupGoal);
                values.put("cupassist", player.CupAssist);
                values.put("cupcard", player.CupCard);
                values.put("cupsuspension", player.CupSuspension);
                values.put("championshipcap", player.ChampionshipCap);
                values.put("championshipgoal", player.ChampionshipGoal);
                values.put("championshipassist", player.ChampionshipAssist);
                values.put("championshipcard", player.ChampionshipCard);
                values.put("championshipsuspension", player.ChampionshipSuspension);
                values.put("careercap", player.CareerCap);
                values.put("careergoal", player.CareerGoal);
                values.put("careerassist", player.CareerAssist);
                values.put("careercard", player.CareerCard);
                switch (type)
                {
                    case OriginalPlayerData:
                        {
							DbObject.update(GetTeamLabelName(GetTeamId()) + "_team_memberlist", values, "id=?", new String[]{String.valueOf(player.Id)});
                            break;
                        }
                    case ScoutData:
                        {
							DbObject.update("scout_list", values, "id=?", new String[]{String.valueOf(player.Id)});
                            break;
                        }
                    case ResumePlayerDataHome:
                        {
							// SavePlayerData, UpdatePlayerDatabaseId and UpdateNewPlayer always
							// write the plain home/away status tables, even in exhibition mode.
							// SavePlayerList and the illegal-player replacement switch to the
							// exhibition tables.
							DbObject.update("home_player_status", values, "id=?", new String[]{String.valueOf(player.Id)});
                            break;
                        }
                    case ResumePlayerDataAway:
                        {
							DbObject.update("away_player_status", values, "id=?", new String[]{String.valueOf(player.Id)});
                            break;
                        }
                }
				DbObject.setTransactionSuccessful();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            finally
            {
                DbObject.endTransaction();
            }
        }
    }
	
    /**
     * Writes only the player-id column of the row with this Id, leaving every other column as
     * stored.
     */
    protected void UpdatePlayerDatabaseId(Player player, PlayerListDataType type)
    {
        if (DbObject != null)
        {
            DbObject.beginTransaction();
            try
            {
				ContentValues values = new ContentValues();
				switch (type)
				{
					case ResumePlayerDataHome:
					case ResumePlayerDataAway:
						values.put("match_player_id", player.DatabaseId);
						break;
					default:
						values.put("playerid", player.DatabaseId);
						break;
				}

				switch (type)
				{
					case OriginalPlayerData:
						{
							DbObject.update(GetTeamLabelName(GetTeamId()) + "_team_memberlist", values, "id=?", new String[]{String.valueOf(player.Id)});
							break;
						}
					case ScoutData:
						{
							DbObject.update("scout_list", values, "id=?", new String[]{String.valueOf(player.Id)});
							break;
						}
					case ResumePlayerDataHome:
						{
							DbObject.update("home_player_status", values, "id=?", new String[]{String.valueOf(player.Id)});
							break;
						}
					case ResumePlayerDataAway:
						{
							DbObject.update("away_player_status", values, "id=?", new String[]{String.valueOf(player.Id)});
							break;
						}
				}
                DbObject.setTransactionSuccessful();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            finally
            {
                DbObject.endTransaction();
            }
        }
    }

	/**
	 * Resets a slot for a newly placed player. Condition and morale are drawn again with
	 * nextInt(20) + 80, giving 80 to 99, and are stored on the Player too. All statistics columns
	 * are set to 0, but only in the database; the Player's own statistics keep their values until
	 * the next load.
	 */
	protected void UpdateNewPlayer(Player player, PlayerListDataType type)
	{
		if (DbObject != null)
		{
			DbObject.beginTransaction();
			try
			{
				Random r = new Random();
				player.Condition = r.nextInt(20) + 80;
				player.Morale = r.nextInt(20) + 80;
				ContentValues values = new ContentValues();
				switch (type)
				{
					// For the Resume tables only the id, condition and morale are written;
					// contract, subscription year and enrollment are not touched there.
					case ResumePlayerDataHome:
					case ResumePlayerDataAway:
						values.put("match_player_id", player.DatabaseId);
						values.put("current_condition", player.Condition);
						values.put("current_morale", player.Morale);
						break;
					default:
						values.put("playerid", player.DatabaseId);
						values.put("playercontract", player.PlayerContract);
						values.put("subscriptionyear", player.SubscriptionYear);
						values.put("playerenroll", 0);
						values.put("condition", player.Condition);
						values.put("morale", player.Morale);
						break;
				}
                values.put("injury", 0);
				values.put("succession", 0);
				values.put("leaguecap", 0);
				values.put("leaguegoal", 0);
				values.put("leagueassist", 0);
				values.put("leaguecard", 0);
				values.put("leaguesuspension", 0);
				values.put("cupcap", 0);
				values.put("cupgoal", 0);
				values.put("cupassist", 0);
				values.put("cupcard", 0);
				values.put("cupsuspension", 0);
				values.put("championshipcap", 0);
				values.put("championshipgoal", 0);
				values.put("championshipassist", 0);
				values.put("championshipcard", 0);
				values.put("championshipsuspension", 0);
				values.put("careercap", 0);
				values.put("careergoal", 0);
				values.put("careerassist", 0);
				values.put("careercard", 0);
				switch (type)
				{
					case OriginalPlayerData:
						{
							DbObject.update(GetTeamLabelName(GetTeamId()) + "_team_memberlist", values, "id=?", new String[]{String.valueOf(player.Id)});
							break;
						}
					case ScoutData:
						{
							DbObject.update("scout_list", values, "id=?", new String[]{String.valueOf(player.Id)});
							break;
						}
					case ResumePlayerDataHome:
						{
							DbObject.update("home_player_status", values, "id=?", new String[]{String.valueOf(player.Id)});
							break;
						}
					case ResumePlayerDataAway:
						{
							DbObject.update("away_player_status", values, "id=?", new String[]{String.valueOf(player.Id)});
							break;
						}
				}
				DbObject.setTransactionSuccessful();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			finally
			{
				DbObject.endTransaction();
			}
		}
	}

	/**
	 * Always writes to this team's memberlist, whatever type the list was loaded as.
	 */
	public void UpdatePlayerNumber(Player player)
	{
		if (DbObject != null)
		{
			DbObject.beginTransaction();
			try
			{
				ContentValues values = new ContentValues();
				values.put("playernumber", player.PlayerNumber);
				DbObject.update(GetTeamLabelName(GetTeamId()) + "_team_memberlist", values, "id=?", new String[]{String.valueOf(player.Id)});
				DbObject.setTransactionSuccessful();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			finally
			{
				DbObject.endTransaction();
			}
		}
	}
	
    // swap ids and positions of two players, then re-sort the list by id
    protected void ChangePlayerListRow(Player player1, Player player2)
    {
        Log.v("ChangePlayerListRow", player1.DisplayName + " <--> " + player2.DisplayName);
        int PlayerId = player1.Id;
        int PlayerId2 = player2.Id;

		int PositionX = player1.PositionX;
		int PositionY = player1.PositionY;
		int PositionX2 = player2.PositionX;
		int PositionY2 = player2.PositionY;

		player1.Id = PlayerId2;
		player2.Id = PlayerId;

        player1.PositionX = PositionX2;
		player1.PositionY = PositionY2;
        player2.PositionX = PositionX;
		player2.PositionY = PositionY;
        // The comparator gives ascending Id, the same order GetPlayerList produces.
        Collections.sort(PlayerList, new Comparator<Player>()
        {
            @Override
            public int compare(Player p1, Player p2)
            {
                return -(p2.Id - p1.Id);
            }
        });
    }

    /**
     * Among indices 0 to 10, only players who are playing, have not left and are not injured can
     * be chosen. The comparator sorts by leadership from highest to lowest, and on a tie puts the
     * higher Id first: leadership 70 at Id 4 and 70 at Id 9 gives Id 9. With no eligible player,
     * get(0) on the empty list throws.
     */
    public int GetSuperiorCaptainId()
    {
        int id = 0;
        List<PropertyPriority> superiorCaptains = new ArrayList<>();
        for (int i = 0; i < 11; i++)
        {
            if (PlayerList.get(i).MatchPlaying && !PlayerList.get(i).LeftMatch && !PlayerList.get(i).MatchInjured)
            {
                superiorCaptains.add(new PropertyPriority(PlayerList.get(i), (PlayerList.get(i).GetLeadership())));
            }
        }
        Collections.sort(superiorCaptains, new Comparator<PropertyPriority>()
        {
            @Override
            public int compare(PropertyPriority p1, PropertyPriority p2)
            {
                if (p2.GetPropertyValue() - p1.GetPropertyValue() == 0)
                {
                    return p2.GetPlayer().Id - p1.GetPlayer().Id;
                }

                return p2.GetPropertyValue() - p1.GetPropertyValue();
            }
        });
        Log.v("superior captain", "value = " + superiorCaptains.get(0).GetPlayer().DisplayName);
        id = superiorCaptains.get(0).GetPlayer().Id;
        return id;
    }

    /**
     * Same eligibility and ordering as GetSuperiorCaptainId, but ranks the players by right
     * place-kick ability.
     */
    public int GetSuperiorRightPlaceKickerId()
    {
        int id = 0;
        List<PropertyPriority> superiorRightPlaceKickers = new ArrayList<>();
        for (int i = 0; i < 11; i++)
        {
            if (PlayerList.get(i).MatchPlaying && !PlayerList.get(i).LeftMatch && !PlayerList.get(i).MatchInjured)
            {
                superiorRightPlaceKickers.add(new PropertyPriority(PlayerList.get(i), (PlayerList.get(i).GetRightPlaceKickAbility())));
            }
        }
        Collections.sort(superiorRightPlaceKickers, new Comparator<PropertyPriority>()
        {
            @Override
            public int compare(PropertyPriority p1, PropertyPriority p2)
            {
                if (p2.GetPropertyValue() - p1.GetPropertyValue() == 0)
                {
                    return p2.GetPlayer().Id - p1.GetPlayer().Id;
                }

                return p2.GetPropertyValue() - p1.GetPropertyValue();
            }
        });
        Log.v("sp right placekicker", "value = " + superiorRightPlaceKickers.get(0).GetPlayer().DisplayName);
        id = superiorRightPlaceKickers.get(0).GetPlayer().Id;
        return id;
    }

	/**
	 * Same eligibility and ordering as GetSuperiorCaptainId, but ranks the players by left
	 * place-kick ability.
	 */
	public int GetSuperiorLeftPlaceKickerId()
	{
		int id = 0;
		List<PropertyPriority> superiorLeftPlaceKickers = new ArrayList<>();
		for (int i = 0; i < 11; i++)
		{
			if (PlayerList.get(i).MatchPlaying && !PlayerList.get(i).LeftMatch && !PlayerList.get(i).MatchInjured)
			{
				superiorLeftPlaceKickers.add(new PropertyPriority(PlayerList.get(i), (PlayerList.get(i).GetLeftPlaceKickAbility())));
			}
		}
		Collections.sort(superiorLeftPlaceKickers, new Comparator<PropertyPriority>()
		{
			@Override
			public int compare(PropertyPriority p1, PropertyPriority p2)
			{
				if (p2.GetPropertyValue() - p1.GetPropertyValue() == 0)
				{
					return p2.GetPlayer().Id - p1.GetPlayer().Id;
				}

				return p2.GetPropertyValue() - p1.GetPropertyValue();
			}
		});
		Log.v("sp left placekicker", "value = " + superiorLeftPlaceKickers.get(0).GetPlayer().DisplayName);
		id = superiorLeftPlaceKickers.get(0).GetPlayer().Id;
		return id;
	}

	/**
	 * Same eligibility and ordering as GetSuperiorCaptainId, but ranks the players by long
	 * place-kick ability.
	 */
	public int GetSuperiorLongPlaceKickerId()
	{
		int id = 0;
		List<PropertyPriority> superiorLongPlaceKickers = new ArrayList<>();
		for (int i = 0; i < 11; i++)
		{
			if (PlayerList.get(i).MatchPlaying && !PlayerList.get(i).LeftMatch && !PlayerList.get(i).MatchInjured)
			{
				superiorLongPlaceKickers.add(new PropertyPriority(PlayerList.get(i), (PlayerList.get(i).GetLongPlaceKickAbility())));
			}
		}
		Collections.sort(superiorLongPlaceKickers, new Comparator<PropertyPriority>()
		{
			@Override
			public int compare(PropertyPriority p1, PropertyPriority p2)
			{
				if (p2.GetPropertyValue() - p1.GetPropertyValue() == 0)
				{
					return p2.GetPlayer().Id - p1.GetPlayer().Id;
				}

				return p2.GetPropertyValue() - p1.GetPropertyValue();
			}
		});
		Log.v("sp long placekicker", "value = " + superiorLongPlaceKickers.get(0).GetPlayer().DisplayName);
		id = superiorLongPlaceKickers.get(0).GetPlayer().Id;
		return id;
	}

	/**
	 * Same eligibility and ordering as GetSuperiorCaptainId, but ranks the players by right
	 * corner-kick ability.
	 */
	public int GetSuperiorRightCornerKickerId()
	{
		int id = 0;
		List<PropertyPriority> superiorRightCornerKickers = new ArrayList<>();
		for (int i = 0; i < 11; i++)
		{
			if (PlayerList.get(i).MatchPlaying && !PlayerList.get(i).LeftMatch && !PlayerList.get(i).MatchInjured)
			{
				superiorRightCornerKickers.add(new PropertyPriority(PlayerList.get(i), (PlayerList.get(i).GetRightCornerKickAbility())));
			}
		}
		Collections.sort(superiorRightCornerKickers, new Comparator<PropertyPriority>()
		{
			@Override
			public int compare(PropertyPriority p1, PropertyPriority p2)
			{
				if (p2.GetPropertyValue() - p1.GetPropertyValue() == 0)
				{
					return p2.GetPlayer().Id - p1.GetPlayer().Id;
				}

				return p2.GetPropertyValue() - p1.GetPropertyValue();
			}
		});
		Log.v("sp right cornerkicker", "value = " + superiorRightCornerKickers.get(0).GetPlayer().Id);
		id = superiorRightCornerKickers.get(0).GetPlayer().Id;
		return id;
	}

	/**
	 * Same eligibility and ordering as GetSuperiorCaptainId, but ranks the players by left
	 * corner-kick ability.
	 */
	public int GetSuperiorLeftCornerKickerId()
	{
		int id = 0;
		List<PropertyPriority> superiorLeftCornerKickers = new ArrayList<>();
		for (int i = 0; i < 11; i++)
		{
			if (PlayerList.get(i).MatchPlaying && !PlayerList.get(i).LeftMatch && !PlayerList.get(i).MatchInjured)
			{
				superiorLeftCornerKickers.add(new PropertyPriority(PlayerList.get(i), (PlayerList.get(i).GetLeftCornerKickAbility())));
			}
		}
		Collections.sort(superiorLeftCornerKickers, new Comparator<PropertyPriority>()
		{
			@Override
			public int compare(PropertyPriority p1, PropertyPriority p2)
			{
				if (p2.GetPropertyValue() - p1.GetPropertyValue() == 0)
				{
					return p2.GetPlayer().Id - p1.GetPlayer().Id;
				}

				return p2.GetPropertyValue() - p1.GetPropertyValue();
			}
		});
		Log.v("sp left cornerkicker", "value = " + superiorLeftCornerKickers.get(0).GetPlayer().DisplayName);
		id = superiorLeftCornerKickers.get(0).GetPlayer().Id;
		return id;
	}

    /**
     * Same eligibility and ordering as GetSuperiorCaptainId, but ranks the players by penalty-kick
     * value.
     */
    public int GetSuperiorPenaltyKickerId()
    {
        int id = 0;
        List<PropertyPriority> superiorPenaltyKickers = new ArrayList<>();
        for (int i = 0; i < 11; i++)
        {
            if (PlayerList.get(i).MatchPlaying && !PlayerList.get(i).LeftMatch && !PlayerList.get(i).MatchInjured)
            {
                superiorPenaltyKickers.add(new PropertyPriority(PlayerList.get(i), (PlayerList.get(i).GetPenaltyKick())));
            }
        }
        Collections.sort(superiorPenaltyKickers, new Comparator<PropertyPriority>()
        {
            @Override
            public int compare(PropertyPriority p1, PropertyPriority p2)
            {
                if (p2.GetPropertyValue() - p1.GetPropertyValue() == 0)
                {
                    return p2.GetPlayer().Id - p1.GetPlayer().Id;
                }

                return p2.GetPropertyValue() - p1.GetPropertyValue();
            }
        });
        Log.v("sp penaltykicker", "value = " + superiorPenaltyKickers.get(0).GetPlayer().DisplayName);
        id = superiorPenaltyKickers.get(0).GetPlayer().Id;
        return id;
    }

    /**
     * Looks at indices 0 to 10 for players who are playing with condition below 60, and ranks them
     * by 100 - Condition, so the lowest condition wins. For example, conditions 45 and 52 give 55
     * and 48, so the player at 45 is returned. Ties go to the higher Id. The left and injured
     * flags are not checked, and the method returns null when no one qualifies.
     */
    public Player GetMostExhaustedPlayer()
    {
        List<PropertyPriority> exhaustedPlayers = new ArrayList<>();
        for (int i = 0; i < 11; i++)
        {
            if (PlayerList.get(i).MatchPlaying && PlayerList.get(i).Condition < 60)
            {
                exhaustedPlayers.add(new PropertyPriority(PlayerList.get(i), (100 - (int)PlayerList.get(i).Condition)));
            }
        }
		if (exhaustedPlayers.size() != 0)
		{
			Collections.sort(exhaustedPlayers, new Comparator<PropertyPriority>()
			{
				@Override
				public int compare(PropertyPriority p1, PropertyPriority p2)
				{
					if (p2.GetPropertyValue() - p1.GetPropertyValue() == 0)
					{
						return p2.GetPlayer().Id - p1.GetPlayer().Id;
					}

					return p2.GetPropertyValue() - p1.GetPropertyValue();
				}
			});
			Log.v("exhausted player", "value = " + exhaustedPlayers.get(0).GetPlayer().DisplayName + " " + exhaustedPlayers.get(0).GetPlayer().Condition);
			return exhaustedPlayers.get(0).GetPlayer();
		}
		else
		{
			return null;
		}
    }
}
