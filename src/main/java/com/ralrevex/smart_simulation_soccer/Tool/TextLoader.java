/*
 * Turns game data (player rows, player fields, schedule numbers, match status and location values,
 * nationality strings) into display text, mostly read from Android string and plural resources
 * through the Context each method receives. The class keeps no state, so its methods can be called
 * in any order. Several methods reuse one another: GetPlayerDisplayName falls back to
 * GetDefaultName, and the schedule, suspension and card methods all take the competition name from
 * GetScheduleTypeString. Three nationality methods share one fixed list of 98 stored strings.
 * GetNationalityIndex and GetNationalityDatabaseString convert between a stored string and its
 * list position, and GetDisplayNationalityString turns the same string into a localized label.
 */
package com.ralrevex.smart_simulation_soccer.Tool;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData;
import com.ralrevex.smart_simulation_soccer.Database.Entity.MatchReportEntity;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.R;

/**
 * Has no fields and no constructor logic, so one instance behaves the same as another and can be
 * created wherever a label is needed. Every resource lookup goes through the Context argument, so
 * the result follows that Context's current locale.
 */
public class TextLoader {

	//Default name for players
	public String GetDefaultName(Context context, int id) {
		// Builds the resource name at runtime by appending the id, so id 7 looks up the string
		// resource named default_name7 in the app's own package.
		int resId = context.getResources().getIdentifier("default_name" + id,
				"string", context.getPackageName());
		// getIdentifier returns 0 when no string has that name, and getString(0) then throws
		// Resources.NotFoundException, so callers must pass an id for which a default_name
		// resource exists.
		return context.getString(resId);
	}

	//Default name for teams
	public String GetDefaultTeamName(Context context, int id) {
		// Same runtime lookup as GetDefaultName with the prefix default_team_name, so id 3 reads
		// default_team_name3. An id with no matching resource fails the same way, with
		// Resources.NotFoundException.
		int resId = context.getResources().getIdentifier("default_team_name" + id,
				"string", context.getPackageName());
		return context.getString(resId);
	}

	//Default team abbreviation
	public String GetDefaultTeamAbb(Context context, int id) {
		// Uses the prefix default_team_abb, so id 3 reads default_team_abb3. The numbering is
		// independent of the other two prefixes, and a missing resource again ends in
		// Resources.NotFoundException.
		int resId = context.getResources().getIdentifier("default_team_abb" + id,
				"string", context.getPackageName());
		return context.getString(resId);
	}

	//Get normal player name
	public String GetPlayerDisplayName(Context context, SQLiteDatabase db, int playerID) {
		// Selects every column of the player_list row whose id equals playerID, inserted into the
		// SQL text as a number. The same playerID is later reused as the suffix for the
		// default-name resource.
		Cursor c = db.rawQuery("SELECT * FROM player_list WHERE id=" + playerID, null);
		// The finally block closes the cursor on every exit path, covering both return statements
		// below as well as any exception thrown while reading the row.
		try {
			// Moves to the single matching row. The boolean result is not checked, so the reads
			// below assume a row with this id exists and that its playername value is not null.
			c.moveToFirst();
			int columnIndex = c.getColumnIndex("playername");
			// An empty stored name means the player was never given a custom name. For example,
			// player 12 with playername "" is shown as the resource default_name12, while a
			// non-empty value is returned as stored.
			if (c.getString(columnIndex).equals("")) {
				return GetDefaultName(context, playerID);
			} else {
				return c.getString(columnIndex);
			}
		} finally {
			c.close();
		}
	}

	//Translate playing styles to text
	public String GetPlayingStyleString(Context context, Player player) {
		// Each style maps to the string resource of the same name, so renaming an enum constant or
		// a resource key means changing both together. Every case returns directly, so there is no
		// fall-through between styles.
		switch (player.PlayingStyle) {
			case WallKeeper:
				return context.getResources().getString(
						R.string.WallKeeper);
			case LiberoKeeper:
				return context.getResources().getString(
						R.string.LiberoKeeper);
			case RushOutKeeper:
				return context.getResources().getString(
						R.string.RushOutKeeper);
			case AggressiveKeeper:
				return context.getResources().getString(
						R.string.AggressiveKeeper);
			case Sweeper:
				return context.getResources()
						.getString(R.string.Sweeper);
			case Libero:
				return context.getResources().getString(
						R.string.Libero);
			case Stopper:
				return context.getResources().getString(
						R.string.Stopper);
			case CenterBack:
				return context.getResources().getString(
						R.string.CenterBack);
			case ForeLibero:
				return context.getResources().getString(
						R.string.ForeLibero);
			case AttackingFullBack:
				return context.getResources().getString(
						R.string.AttackingFullBack);
			case DefensiveFullBack:
				return context.getResources().getString(
						R.string.DefensiveFullBack);
			case Volante:
				return context.getResources().getString(
						R.string.Volante);
			case PlayMaker:
				return context.getResources().getString(
						R.string.PlayMaker);
			case Crusher:
				return context.getResources().getString(
						R.string.Crusher);
			case Anchor:
				return context.getResources().getString(
						R.string.Anchor);
			case OutsideAttacker:
				return context.getResources().getString(
						R.string.OutsideAttacker);
			case CenterHalf:
				return context.getResources().getString(
						R.string.CenterHalf);
			case Balancer:
				return context.getResources().getString(
						R.string.Balancer);
			// MultiRoll has its own case here, and the default branch below returns the same
			// resource.
			case MultiRoll:
				return context.getResources().getString(
						R.string.MultiRoll);
			case MiddleShooter:
				return context.getResources().getString(
						R.string.MiddleShooter);
			case Dynamo:
				return context.getResources().getString(
						R.string.Dynamo);
			case SideAttacker:
				return context.getResources().getString(
						R.string.SideAttacker);
			case LineDribbler:
				return context.getResources().getString(
						R.string.LineDribbler);
			case InsideHalf:
				return context.getResources().getString(
						R.string.InsideHalf);
			case WideAttacker:
				return context.getResources().getString(
						R.string.WideAttacker);
			case Crosser:
				return context.getResources().getString(
						R.string.Crosser);
			case AttackingMidfielder:
				return context.getResources().getString(
						R.string.AttackingMidfielder);
			case KillerPasser:
				return context.getResources().getString(
						R.string.KillerPasser);
			case DribbleAttacker:
				return context.getResources().getString(
						R.string.DribbleAttacker);
			case ShadowStriker:
				return context.getResources().getString(
						R.string.ShadowStriker);
			case SecondTop:
				return context.getResources().getString(
						R.string.SecondTop);
			case InsideBreaker:
				return context.getResources().getString(
						R.string.InsideBreaker);
			case MovingForward:
				return context.getResources().getString(
						R.string.MovingForward);
			case WingForward:
				return context.getResources().getString(
						R.string.WingForward);
			case WingStriker:
				return context.getResources().getString(
						R.string.WingStriker);
			case CenterForward:
				return context.getResources().getString(
						R.string.CenterForward);
			case PinPointStriker:
				return context.getResources().getString(
						R.string.PinPointStriker);
			case ShootingStriker:
				return context.getResources().getString(
						R.string.ShootingStriker);
			case PostPlayer:
				return context.getResources().getString(
						R.string.PostPlayer);
			case LineBreaker:
				return context.getResources().getString(
						R.string.LineBreaker);
			case DribbleStriker:
				return context.getResources().getString(
						R.string.DribbleStriker);

			// Any style without its own case, including one added to the enum later, is shown with
			// the MultiRoll text rather than failing.
			default:
				return context.getResources().getString(
						R.string.MultiRoll);
		}		
	}

	//Translate injury and card time to text
	public String GetInjuryText(Context context, Player player) {
		// The Injury count is passed twice: once as the quantity that chooses the plural form
		// under the locale's rules, and once as the format argument inserted into the text. Under
		// English rules, for example, 1 picks the "one" form and 3 picks the "other" form, each
		// showing its number.
		return context.getResources().getQuantityString(R.plurals.rest_injury, player.Injury, player.Injury);
	}

	/**
	 * Prefixes the competition name from GetScheduleTypeString to the plural suspension text,
	 * because a player's suspension is tracked separately per schedule type.
	 */
	public String GetSuspensionText(Context context, Player player, MatchData.MatchScheduleType scheduleType) {
		// GetSuspension is called twice with the same scheduleType, once to choose the plural form
		// and once as the format argument. For example, CupMatch with 2 remaining gives the cup
		// name, a space, and the rest_suspension form chosen for 2.
		String message = GetScheduleTypeString(context, scheduleType) + " " + 
				context.getResources().getQuantityString(R.plurals.rest_suspension, player.GetSuspension(scheduleType), player.GetSuspension(scheduleType));
		return message;
	}

	/**
	 * Builds the card count for one competition in the same way as GetSuspensionText. The number
	 * comes from player.GetCard(scheduleType) and is used both to choose the amount_card plural
	 * form and as the shown value.
	 */
	public String GetCardText(Context context, Player player, MatchData.MatchScheduleType scheduleType) {
		String message = GetScheduleTypeString(context, scheduleType) + " " + 
				context.getResources().getQuantityString(R.plurals.amount_card, player.GetCard(scheduleType), player.GetCard(scheduleType));
		return message;
	}

	//Match schedule information
	public String GetScheduleLabel(Context context, MatchData.MatchScheduleType scheduleType, int Week, int matchNumber) {
		// Builds a full schedule line: a leading space, the week text, two spaces, the competition
		// name, then a round part that depends on the schedule type and matchNumber.
		switch (scheduleType) {
			case LeagueMatch:
				// League matches show the match number directly. For example, Week 5 with
				// matchNumber 3 gives the schedule_week text formatted with 5, the league name,
				// and the schedule_match text formatted with 3.
				return " " + context.getResources().getString(R.string.schedule_week, Week) 
						+ "  " + GetScheduleTypeString(context, scheduleType) + " " + context.getResources().getString(R.string.schedule_match, matchNumber);
			case CupMatch:
			case ChampionshipMatch:
				// For cup and championship matches, matchNumber encodes both the round and the leg
				// in pairs: 1–2 are the eighth-final, 3–4 the quarter-final and 5–6 the
				// semi-final, with odd numbers as the first leg and even numbers as the second. So
				// 4 reads as quarter-final, second leg.
				switch (matchNumber) {
					case 1:
						return " " + context.getResources().getString(R.string.schedule_week, Week) 
								+ "  " + GetScheduleTypeString(context, scheduleType) + " " + 
								context.getResources().getString(R.string.schedule_eighth_final) + " " + context.getResources().getString(R.string.schedule_1st_leg);
					case 2:
						return " " + context.getResources().getString(R.string.schedule_week, Week) 
							+ "  " + GetScheduleTypeString(context, scheduleType) + " " + 
								context.getResources().getString(R.string.schedule_eighth_final) + " " + context.getResources().getString(R.string.schedule_2nd_leg);
					case 3:
						return " " + context.getResources().getString(R.string.schedule_week, Week) 
								+ "  " + GetScheduleTypeString(context, scheduleType) + " " + 
								context.getResources().getString(R.string.schedule_quarter_final) + " " + context.getResources().getString(R.string.schedule_1st_leg);
					case 4:
						return " " + context.getResources().getString(R.string.schedule_week, Week) 
								+ "  " + GetScheduleTypeString(context, scheduleType) + " " + 
								context.getResources().getString(R.string.schedule_quarter_final) + " " + context.getResources().getString(R.string.schedule_2nd_leg);
					case 5:
						return " " + context.getResources().getString(R.string.schedule_week, Week) 
								+ "  " + GetScheduleTypeString(context, scheduleType) + " " + 
								context.getResources().getString(R.string.schedule_semi_final) + " " + context.getResources().getString(R.string.schedule_1st_leg);
					case 6:
						return " " + context.getResources().getString(R.string.schedule_week, Week) 
								+ "  " + GetScheduleTypeString(context, scheduleType) + " " + 
								context.getResources().getString(R.string.schedule_semi_final) + " " + context.getResources().getString(R.string.schedule_2nd_leg);
				}
				// Any matchNumber outside 1–6, including 0, 7 and negative values, is labeled as
				// the final.
				return " " + context.getResources().getString(R.string.schedule_week, Week) 
					+ " " + GetScheduleTypeString(context, scheduleType) + " " + context.getResources().getString(R.string.schedule_final);
			// Exhibition matches and any other schedule type show only the week and the
			// competition name, with no round or match number.
			default:
				return " " + context.getResources().getString(R.string.schedule_week, Week) + "  " + GetScheduleTypeString(context, scheduleType);
		}
	}

	/**
	 * Produces the same round wording as GetScheduleLabel but without the week text. It keeps the
	 * leading space, so the result can be appended directly after other text.
	 */
	public String GetMatchLabel(Context context, MatchData.MatchScheduleType scheduleType, int matchNumber) {
		switch (scheduleType) {
			case LeagueMatch:
				return " " + GetScheduleTypeString(context, scheduleType) + " " + context.getResources().getString(R.string.schedule_match, matchNumber);
			case CupMatch:
			case ChampionshipMatch:
				// Uses the same pairing as GetScheduleLabel: 1–2 eighth-final, 3–4 quarter-final,
				// 5–6 semi-final, with odd numbers as the first leg and even numbers as the
				// second.
				switch (matchNumber) {
					case 1:
						return " " + GetScheduleTypeString(context, scheduleType) + " " + context.getResources().getString(R.string.schedule_eighth_final) + " " + context.getResources().getString(R.string.schedule_1st_leg);
					case 2:
						return " " + GetScheduleTypeString(context, scheduleType) + " " + context.getResources().getString(R.string.schedule_eighth_final) + " " + context.getResources().getString(R.string.schedule_2nd_leg);
					case 3:
						return " " + GetScheduleTypeString(context, scheduleType) + " " + context.getResources().getString(R.string.schedule_quarter_final) + " " + context.getResources().getString(R.string.schedule_1st_leg);
					case 4:
						return " " + GetScheduleTypeString(context, scheduleType) + " " + context.getResources().getString(R.string.schedule_quarter_final) + " " + context.getResources().getString(R.string.schedule_2nd_leg);
					case 5:
						return " " + GetScheduleTypeString(context, scheduleType) + " " + context.getResources().getString(R.string.schedule_semi_final) + " " + context.getResources().getString(R.string.schedule_1st_leg);
					case 6:
						return " " + GetScheduleTypeString(context, scheduleType) + " " + context.getResources().getString(R.string.schedule_semi_final) + " " + context.getResources().getString(R.string.schedule_2nd_leg);
				}
				// As in GetScheduleLabel, every matchNumber outside 1–6 reaches this final label.
				return " " + GetScheduleTypeString(context, scheduleType) + " " + context.getResources().getString(R.string.schedule_final);
			default:
				// Types other than league, cup and championship get only the leading space and the
				// competition name.
				return " " + GetScheduleTypeString(context, scheduleType);
		}
	}

	/**
	 * Reads the schedule type and match number from a stored match report instead of taking them
	 * as arguments, using the same round pairing as GetMatchLabel.
	 */
	public String GetMatchLabelString(Context context, MatchReportEntity entity) {
		switch (entity.GetScheduleType()) {
			case LeagueMatch:
				return " " + GetScheduleTypeString(context, entity.GetScheduleType()) + " " + context.getResources().getString(R.string.schedule_match, entity.GetMatchNumber());
			case CupMatch:
			case ChampionshipMatch:
				switch (entity.GetMatchNumber()) {
					case 1:
						return " " + GetScheduleTypeString(context, entity.GetScheduleType()) + " " + context.getResources().getString(R.string.schedule_eighth_final) + " " + context.getResources().getString(R.string.schedule_1st_leg);
					case 2:
						return " " + GetScheduleTypeString(context, entity.GetScheduleType()) + " " + context.getResources().getString(R.string.schedule_eighth_final) + " " + context.getResources().getString(R.string.schedule_2nd_leg);
					case 3:
						return " " + GetScheduleTypeString(context, entity.GetScheduleType()) + " " + context.getResources().getString(R.string.schedule_quarter_final) + " " + context.getResources().getString(R.string.schedule_1st_leg);
					case 4:
						return " " + GetScheduleTypeString(context, entity.GetScheduleType()) + " " + context.getResources().getString(R.string.schedule_quarter_final) + " " + context.getResources().getString(R.string.schedule_2nd_leg);
					case 5:
						return " " + GetScheduleTypeString(context, entity.GetScheduleType()) + " " + context.getResources().getString(R.string.schedule_semi_final) + " " + context.getResources().getString(R.string.schedule_1st_leg);
					case 6:
						return " " + GetScheduleTypeString(context, entity.GetScheduleType()) + " " + context.getResources().getString(R.string.schedule_semi_final) + " " + context.getResources().getString(R.string.schedule_2nd_leg);
					// Only matchNumber 7 is labeled as the final here, unlike GetMatchLabel, which
					// labels every number outside 1–6 as the final.
					case 7:
						return " " + GetScheduleTypeString(context, entity.GetScheduleType()) + " " + context.getResources().getString(R.string.schedule_final);
				}
				// A cup or championship number outside 1–7 leaves the switch and gets the plain
				// competition label below. Every schedule type other than the three handled cases
				// reaches that label too.
				break;
		}
		return " " + GetScheduleTypeString(context, entity.GetScheduleType());
	}

	//Match schedule information
	public String GetScheduleTypeString(Context context, MatchData.MatchScheduleType type) {
		// Every label method and the suspension and card texts get their competition name here, so
		// changing a resource key in this method changes all of them.
		switch (type) {
			case LeagueMatch:
				return context.getResources().getString(R.string.schedule_league);
			case CupMatch:
				return context.getResources().getString(R.string.schedule_cup);
			case ChampionshipMatch:
				return context.getResources().getString(R.string.schedule_championship);
			case ExhibitionMatch:
				return context.getResources().getString(R.string.schedule_exhibitionmatch);
		}
		// Any type not listed above, including a value meaning no match is scheduled, falls
		// through to the schedule_off text.
		return context.getResources().getString(R.string.schedule_off);
	}
	
	//Match location
	public String GetLocationTypeLabel(MatchData.MatchLocationType type) {
		// Returns fixed English text rather than a resource, so it needs no Context and does not
		// change with the locale. Only Away gives "AWAY"; every other location value gives "HOME".
		switch (type) {
			case Away:			
				return "AWAY";
			default: 
				return "HOME";
		}
		
	}

	//Match status
	public String GetMatchStatusText(Context context, MatchData.MatchStatusType type) {
		// Maps each phase of a match, including extra time and the penalty shoot-out, to its own
		// resource. Several resources describe the pause before the next phase, such as HalfTime
		// mapping to before_second_half.
		switch (type) {				
			case FirstHalf:
				return context.getResources().getString(R.string.first_half);
			case HalfTime:
				return context.getResources().getString(R.string.before_second_half);
			case SecondHalf:
				return context.getResources().getString(R.string.second_half);
			case BeforeExtraTime:
				return context.getResources().getString(R.string.before_ex_first_half);
			case ExtraTimeFirstHalf:
				return context.getResources().getString(R.string.ex_first_half);
			case ExtraTimeHalfTime:
				return context.getResources().getString(R.string.before_ex_second_half);
			case ExtraTimeSecondHalf:
				return context.getResources().getString(R.string.ex_second_half);
			case BeforePenaltyShootOut:
				return context.getResources().getString(R.string.before_pk_match);
			case PenaltyShootOut:
				return context.getResources().getString(R.string.pk_match);
			case MatchEnd:
				return  context.getResources().getString(R.string.match_end);
			// Any status without its own case, such as the state before kick-off, shows the
			// before_match text.
			default:
				return context.getResources().getString(R.string.before_match);
		}
	}

	public String GetFavoriteFootString(Context context, Player player) {
		// Placing default first does not change the matching, because a Java switch tries every
		// labeled case before using default. Only LEFT and BOTH have their own text, and every
		// other foot value reads as right-footed.
		switch (player.FavoriteFoot) {
			default:
				return context.getResources().getString(R.string.FavoritefootRIGHT);
			case LEFT:
				return context.getResources().getString(R.string.FavoritefootLEFT);
			case BOTH:
				return context.getResources().getString(R.string.FavoritefootBOTH);
		}
	}

	public String GetPlayerBasicInfoString(Context context, Player player) {
		// Joins the nationality label, the player's DisplayNationality field as it is stored, and
		// the foot text, separated by single spaces.
		return context.getResources().getString(R.string.nationality) + " " + player.DisplayNationality + " " + GetFavoriteFootString(context, player);
	}

	public String GetPlayerSalaryInfoString(Context context, Player player) {
		// A PlayerContract of 0 selects the short form, which shows only the salary. Any non-zero
		// value adds the contract and enrollment details.
		if (player.PlayerContract != 0) {
			// The long form has two lines. The first holds the salary in points and the contract
			// length in years; the second holds the subscription year and the enrollment length.
			// For example, contract 2 and enroll 1 choose the years plural forms for 2 and for 1.
			return context.getResources().getString(R.string.index_salary) + player.GetPlayerSalary() + "pt " +
					context.getResources().getString(R.string.contract) + " " + 
					context.getResources().getQuantityString(R.plurals.years, player.PlayerContract, player.PlayerContract) +
					"\n" + context.getResources().getString(R.string.subscription) + " " + player.SubscriptionYear + " " +
					context.getResources().getString(R.string.enroll) + " " +
					context.getResources().getQuantityString(R.plurals.years, player.PlayerEnroll, player.PlayerEnroll);
		} else {
			// Both forms append the "pt" unit directly after GetPlayerSalary, with no space in
			// between.
			return context.getResources().getString(R.string.index_salary) + player.GetPlayerSalary() + "pt";
		}
	}

	public String GetDisplayNationalityString(Context context, String nationality) {
		// A null Context returns an empty string before nationality is read at all, so this path
		// needs no resources.
		if (context == null) {
			return "";
		} else {
			// Compares the stored nationality for exact equality, in the same order as the index
			// list in GetNationalityIndex. The nationality must be non-null whenever the Context
			// is non-null, because equals is called on it.
			if (nationality.equals("アイスランド")) {
				return context.getResources().getString(R.string.iceland);
			} else if (nationality.equals("アイルランド")) {
				return context.getResources().getString(R.string.ireland);
			} else if (nationality.equals("アメリカ")) {
				return context.getResources().getString(R.string.united_states);
			} else if (nationality.equals("アルジェリア")) {
				return context.getResources().getString(R.string.algeria);
			} else if (nationality.equals("アルゼンチン")) {
				return context.getResources().getString(R.string.argentina);
			} else if (nationality.equals("アルバニア")) {
				return context.getResources().getString(R.string.albania);
			} else if (nationality.equals("アンゴラ")) {
				return context.getResources().getString(R.string.angola);
			} else if (nationality.equals("イスラエル")) {
				return context.getResources().getString(R.string.israel);
			} else if (nationality.equals("イタリア")) {
				return context.getResources().getString(R.string.italy);
			} else if (nationality.equals("イラク")) {
				return context.getResources().getString(R.string.iraq);
			} else if (nationality.equals("イラン")) {
				return context.getResources().getString(R.string.iran);
			} else if (nationality.equals("ウクライナ")) {
				return context.getResources().getString(R.string.ukraine);
			} else if (nationality.equals("ウズベキスタン")) {
				return context.getResources().getString(R.string.uzbekistan);
			} else if (nationality.equals("ウルグアイ")) {
				return context.getResources().getString(R.string.uruguay);
			} else if (nationality.equals("エクアドル")) {
				return context.getResources().getString(R.string.ecuador);
			} else if (nationality.equals("エジプト")) {
				return context.getResources().getString(R.string.egypt);
			} else if (nationality.equals("エルサルバドル")) {
				return context.getResources().getString(R.string.el_salvador);
			} else if (nationality.equals("オーストラリア")) {
				return context.getResources().getString(R.string.australia);
			} else if (nationality.equals("オーストリア")) {
				return context.getResources().getString(R.string.austria);
			} else if (nationality.equals("オマーン")) {
				return context.getResources().getString(R.string.oman);
			} else if (nationality.equals("オランダ")) {
				return context.getResources().getString(R.string.netherlands);
			} else if (nationality.equals("ガーナ")) {
				return context.getResources().getString(R.string.ghana);
			} else if (nationality.equals("ガボン")) {
				return context.getResources().getString(R.string.gabon);
			} else if (nationality.equals("カメルーン")) {
				return context.getResources().getString(R.string.cameroon);
			} else if (nationality.equals("キプロス")) {
				return context.getResources().getString(R.string.cyprus);
			} else if (nationality.equals("ギリシャ")) {
				return context.getResources().getString(R.string.greece);
			} else if (nationality.equals("グルジア")) {
				return context.getResources().getString(R.string.georgia);
			} else if (nationality.equals("クロアチア")) {
				return context.getResources().getString(R.string.croatia);
			} else if (nationality.equals("ケニア")) {
				return context.getResources().getString(R.string.kenya);
			} else if (nationality.equals("コートジボワール")) {
				return context.getResources().getString(R.string.cote_d_ivoire);
			} else if (nationality.equals("コスタリカ")) {
				return context.getResources().getString(R.string.costa_rica);
			} else if (nationality.equals("コロンビア")) {
				return context.getResources().getString(R.string.colombia);
			} else if (nationality.equals("コンゴ共和国")) {
				return context.getResources().getString(R.string.republic_of_the_congo);
			} else if (nationality.equals("サウジアラビア")) {
				return context.getResources().getString(R.string.saudi_arabia);
			} else if (nationality.equals("シエラレオネ")) {
				return context.getResources().getString(R.string.sierra_leone);
			} else if (nationality.equals("ジャマイカ")) {
				return context.getResources().getString(R.string.jamaica);
			} else if (nationality.equals("スイス")) {
				return context.getResources().getString(R.string.switzerland);
			} else if (nationality.equals("スウェーデン")) {
				return context.getResources().getString(R.string.sweden);
			} else if (nationality.equals("スペイン")) {
				return context.getResources().getString(R.string.spain);
			} else if (nationality.equals("スロバキア")) {
				return context.getResources().getString(R.string.slovakia);
			} else if (nationality.equals("スロベニア")) {
				return context.getResources().getString(R.string.slovenia);
			} else if (nationality.equals("セネガル")) {
				return context.getResources().getString(R.string.senegal);
			} else if (nationality.equals("セルビア")) {
				return context.getResources().getString(R.string.serbia);
			} else if (nationality.equals("韓国")) {
				return context.getResources().getString(R.string.south_korea);
			} else if (nationality.equals("チェコ")) {
				return context.getResources().getString(R.string.czech_republic);
			} else if (nationality.equals("旧チェコ・スロバキア")) {
				// This stored value maps to its own resource, czech_slovakia, which is separate
				// from the entries before it.
				return context.getResources().getString(R.string.czech_slovakia);
			} else if (nationality.equals("中国")) {
				return context.getResources().getString(R.string.peoples_republic_of_china);
			} else if (nationality.equals("チュニジア")) {
				return context.getResources().getString(R.string.tunisia);
			} else if (nationality.equals("北朝鮮")) {
				return context.getResources().getString(R.string.north_korea);
			} else if (nationality.equals("チリ")) {
				return context.getResources().getString(R.string.chile);
			} else if (nationality.equals("デンマーク")) {
				return context.getResources().getString(R.string.denmark);
			} else if (nationality.equals("ドイツ")) {
				return context.getResources().getString(R.string.germany);
			} else if (nationality.equals("トーゴ")) {
				return context.getResources().getString(R.string.togo);
			} else if (nationality.equals("トリニダード・トバゴ")) {
				return context.getResources().getString(R.string.trinidad_and_tobago);
			} else if (nationality.equals("トルコ")) {
				return context.getResources().getString(R.string.turkey);
			} else if (nationality.equals("ナイジェリア")) {
				return context.getResources().getString(R.string.nigeria);
			} else if (nationality.equals("日本")) {
				return context.getResources().getString(R.string.japan);
			} else if (nationality.equals("ノルウェー")) {
				return context.getResources().getString(R.string.norway);
			} else if (nationality.equals("パラグアイ")) {
				return context.getResources().getString(R.string.paraguay);
			} else if (nationality.equals("ハンガリー")) {
				return context.getResources().getString(R.string.hungary);
			} else if (nationality.equals("フィンランド")) {
				return context.getResources().getString(R.string.finland);
			} else if (nationality.equals("ブラジル")) {
				return context.getResources().getString(R.string.brazil);
			} else if (nationality.equals("フランス")) {
				return context.getResources().getString(R.string.france);
			} else if (nationality.equals("ブルガリア")) {
				return context.getResources().getString(R.string.bulgaria);
			} else if (nationality.equals("ベラルーシ")) {
				return context.getResources().getString(R.string.belarus);
			} else if (nationality.equals("ペルー")) {
				return context.getResources().getString(R.string.peru);
			} else if (nationality.equals("ベルギー")) {
				return context.getResources().getString(R.string.belgium);
			} else if (nationality.equals("ポーランド")) {
				return context.getResources().getString(R.string.poland);
			} else if (nationality.equals("ボスニア・ヘルツェゴビナ")) {
				return context.getResources().getString(R.string.bosnia_and_herzegovina);
			} else if (nationality.equals("ボリビア")) {
				return context.getResources().getString(R.string.bolivia);
			} else if (nationality.equals("ポルトガル")) {
				return context.getResources().getString(R.string.portugal);
			} else if (nationality.equals("ホンジュラス")) {
				return context.getResources().getString(R.string.honduras);
			} else if (nationality.equals("マケドニア")) {
				return context.getResources().getString(R.string.macedonia);
			} else if (nationality.equals("マリ")) {
				return context.getResources().getString(R.string.mali);
			} else if (nationality.equals("南アフリカ")) {
				return context.getResources().getString(R.string.south_africa);
			} else if (nationality.equals("メキシコ")) {
				return context.getResources().getString(R.string.mexico);
			} else if (nationality.equals("モロッコ")) {
				return context.getResources().getString(R.string.morocco);
			} else if (nationality.equals("モンテネグロ")) {
				return context.getResources().getString(R.string.montenegro);
			} else if (nationality.equals("ラトビア")) {
				return context.getResources().getString(R.string.latvia);
			} else if (nationality.equals("リベリア")) {
				return context.getResources().getString(R.string.liberia);
			} else if (nationality.equals("ルーマニア")) {
				return context.getResources().getString(R.string.romania);
			} else if (nationality.equals("レバノン")) {
				return context.getResources().getString(R.string.lebanon);
			} else if (nationality.equals("ロシア")) {
				return context.getResources().getString(R.string.russia);
			} else if (nationality.equals("イングランド")) {
				return context.getResources().getString(R.string.england);
			} else if (nationality.equals("ウェールズ")) {
				return context.getResources().getString(R.string.wales);
			} else if (nationality.equals("スコットランド")) {
				return context.getResources().getString(R.string.scotland);
			} else if (nationality.equals("北アイルランド")) {
				return context.getResources().getString(R.string.nothern_ireland);
			} else if (nationality.equals("旧ユーゴスラビア")) {
				return context.getResources().getString(R.string.yugoslavia);
			} else if (nationality.equals("旧ソ連")) {
				return context.getResources().getString(R.string.soviet_union);
			} else if (nationality.equals("ジンバブエ")) {
				return context.getResources().getString(R.string.zimbabwe);
			} else if (nationality.equals("アルメニア")) {
				return context.getResources().getString(R.string.armenia);
			} else if (nationality.equals("サンマリノ")) {
				return context.getResources().getString(R.string.san_marino);
			} else if (nationality.equals("ベネズエラ")) {
				return context.getResources().getString(R.string.venezuela);
			} else if (nationality.equals("アラブ首長国連邦")) {
				return context.getResources().getString(R.string.united_arab_emirates);
			} else if (nationality.equals("ギニア")) {
				return context.getResources().getString(R.string.guinea);
			} else if (nationality.equals("タイ")) {
				return context.getResources().getString(R.string.thailand);
			} else if (nationality.equals("ニュージーランド")) {
				return context.getResources().getString(R.string.newzealand);
			} else if (nationality.equals("カナダ")) {
				return context.getResources().getString(R.string.canada);
			}
			// A stored string that matches no entry gives an empty label rather than an exception
			// or a fallback country.
			return "";
		}
	}

	/**
	 * Returns the position of a stored nationality in a fixed list of 98 entries, 0 through 97.
	 * The order matches the comparison chain in GetDisplayNationalityString, and
	 * GetNationalityDatabaseString reverses the mapping.
	 */
	public int GetNationalityIndex(String nationality) {
		if (nationality.equals("アイスランド")) {
			return 0;
		} else if (nationality.equals("アイルランド")) {
			return 1;
		} else if (nationality.equals("アメリカ")) {
			return 2;
		} else if (nationality.equals("アルジェリア")) {
			return 3;
		} else if (nationality.equals("アルゼンチン")) {
			return 4;
		} else if (nationality.equals("アルバニア")) {
			return 5;
		} else if (nationality.equals("アンゴラ")) {
			return 6;
		} else if (nationality.equals("イスラエル")) {
			return 7;
		} else if (nationality.equals("イタリア")) {
			return 8;
		} else if (nationality.equals("イラク")) {
			return 9;
		} else if (nationality.equals("イラン")) {
			return 10;
		} else if (nationality.equals("ウクライナ")) {
			return 11;
		} else if (nationality.equals("ウズベキスタン")) {
			return 12;
		} else if (nationality.equals("ウルグアイ")) {
			return 13;
		} else if (nationality.equals("エクアドル")) {
			return 14;
		} else if (nationality.equals("エジプト")) {
			return 15;
		} else if (nationality.equals("エルサルバドル")) {
			return 16;
		} else if (nationality.equals("オーストラリア")) {
			return 17;
		} else if (nationality.equals("オーストリア")) {
			return 18;
		} else if (nationality.equals("オマーン")) {
			return 19;
		} else if (nationality.equals("オランダ")) {
			return 20;
		} else if (nationality.equals("ガーナ")) {
			return 21;
		} else if (nationality.equals("ガボン")) {
			return 22;
		} else if (nationality.equals("カメルーン")) {
			return 23;
		} else if (nationality.equals("キプロス")) {
			return 24;
		} else if (nationality.equals("ギリシャ")) {
			return 25;
		} else if (nationality.equals("グルジア")) {
			return 26;
		} else if (nationality.equals("クロアチア")) {
			return 27;
		} else if (nationality.equals("ケニア")) {
			return 28;
		} else if (nationality.equals("コートジボワール")) {
			return 29;
		} else if (nationality.equals("コスタリカ")) {
			return 30;
		} else if (nationality.equals("コロンビア")) {
			return 31;
		} else if (nationality.equals("コンゴ共和国")) {
			return 32;
		} else if (nationality.equals("サウジアラビア")) {
			return 33;
		} else if (nationality.equals("シエラレオネ")) {
			return 34;
		} else if (nationality.equals("ジャマイカ")) {
			return 35;
		} else if (nationality.equals("スイス")) {
			return 36;
		} else if (nationality.equals("スウェーデン")) {
			return 37;
		} else if (nationality.equals("スペイン")) {
			return 38;
		} else if (nationality.equals("スロバキア")) {
			return 39;
		} else if (nationality.equals("スロベニア")) {
			return 40;
		} else if (nationality.equals("セネガル")) {
			return 41;
		} else if (nationality.equals("セルビア")) {
			return 42;
		} else if (nationality.equals("韓国")) {
			return 43;
		} else if (nationality.equals("チェコ")) {
			return 44;
		} else if (nationality.equals("旧チェコ・スロバキア")) {
			return 45;
		} else if (nationality.equals("中国")) {
			return 46;
		} else if (nationality.equals("チュニジア")) {
			return 47;
		} else if (nationality.equals("北朝鮮")) {
			return 48;
		} else if (nationality.equals("チリ")) {
			return 49;
		} else if (nationality.equals("デンマーク")) {
			return 50;
		} else if (nationality.equals("ドイツ")) {
			return 51;
		} else if (nationality.equals("トーゴ")) {
			return 52;
		} else if (nationality.equals("トリニダード・トバゴ")) {
			return 53;
		} else if (nationality.equals("トルコ")) {
			return 54;
		} else if (nationality.equals("ナイジェリア")) {
			return 55;
		} else if (nationality.equals("日本")) {
			// Index 56 is also the fallback used for unmatched input below and in
			// GetNationalityDatabaseString.
			return 56;
		} else if (nationality.equals("ノルウェー")) {
			return 57;
		} else if (nationality.equals("パラグアイ")) {
			return 58;
		} else if (nationality.equals("ハンガリー")) {
			return 59;
		} else if (nationality.equals("フィンランド")) {
			return 60;
		} else if (nationality.equals("ブラジル")) {
			return 61;
		} else if (nationality.equals("フランス")) {
			return 62;
		} else if (nationality.equals("ブルガリア")) {
			return 63;
		} else if (nationality.equals("ベラルーシ")) {
			return 64;
		} else if (nationality.equals("ペルー")) {
			return 65;
		} else if (nationality.equals("ベルギー")) {
			return 66;
		} else if (nationality.equals("ポーランド")) {
			return 67;
		} else if (nationality.equals("ボスニア・ヘルツェゴビナ")) {
			return 68;
		} else if (nationality.equals("ボリビア")) {
			return 69;
		} else if (nationality.equals("ポルトガル")) {
			return 70;
		} else if (nationality.equals("ホンジュラス")) {
			return 71;
		} else if (nationality.equals("マケドニア")) {
			return 72;
		} else if (nationality.equals("マリ")) {
			return 73;
		} else if (nationality.equals("南アフリカ")) {
			return 74;
		} else if (nationality.equals("メキシコ")) {
			return 75;
		} else if (nationality.equals("モロッコ")) {
			return 76;
		} else if (nationality.equals("モンテネグロ")) {
			return 77;
		} else if (nationality.equals("ラトビア")) {
			return 78;
		} else if (nationality.equals("リベリア")) {
			return 79;
		} else if (nationality.equals("ルーマニア")) {
			return 80;
		} else if (nationality.equals("レバノン")) {
			return 81;
		} else if (nationality.equals("ロシア")) {
			return 82;
		} else if (nationality.equals("イングランド")) {
			return 83;
		} else if (nationality.equals("ウェールズ")) {
			return 84;
		} else if (nationality.equals("スコットランド")) {
			return 85;
		} else if (nationality.equals("北アイルランド")) {
			return 86;
		} else if (nationality.equals("旧ユーゴスラビア")) {
			return 87;
		} else if (nationality.equals("旧ソ連")) {
			return 88;
		} else if (nationality.equals("ジンバブエ")) {
			return 89;
		} else if (nationality.equals("アルメニア")) {
			return 90;
		} else if (nationality.equals("サンマリノ")) {
			return 91;
		} else if (nationality.equals("ベネズエラ")) {
			return 92;
		} else if (nationality.equals("アラブ首長国連邦")) {
			return 93;
		} else if (nationality.equals("ギニア")) {
			return 94;
		} else if (nationality.equals("タイ")) {
			return 95;
		} else if (nationality.equals("ニュージーランド")) {
			return 96;
		} else if (nationality.equals("カナダ")) {
			return 97;
		}
		// An unknown string, including an empty one, maps to 56, the entry that
		// GetDisplayNationalityString shows as R.string.japan. A round trip through
		// GetNationalityDatabaseString therefore replaces an unknown value with that entry's
		// string.
		return 56;
	}

	/**
	 * Reverses GetNationalityIndex. For each of the 98 listed strings s,
	 * GetNationalityDatabaseString(GetNationalityIndex(s)) returns s again.
	 */
	public String GetNationalityDatabaseString(int selection) {
		switch (selection) {
			// The default label sits directly on the case 56 branch, so any selection outside
			// 0–97, such as -1 or 98, returns the same string as index 56. This mirrors the
			// fallback in GetNationalityIndex.
			default:
			case 56:
				return "日本";
			case 0:
				return "アイスランド";
			case 1:
				return "アイルランド";
			case 2:
				return "アメリカ";
			case 3:
				return "アルジェリア";
			case 4:
				return "アルゼンチン";
			case 5:
				return "アルバニア";
			case 6:
				return "アンゴラ";
			case 7:
				return "イスラエル";
			case 8:
				return "イタリア";
			case 9:
				return "イラク";
			case 10:
				return "イラン";
			case 11:
				return "ウクライナ";
			case 12:
				return "ウズベキスタン";
			case 13:
				return "ウルグアイ";
			case 14:
				return "エクアドル";
			case 15:
				return "エジプト";
			case 16:
				return "エルサルバドル";
			case 17:
				return "オーストラリア";
			case 18:
				return "オーストリア";
			case 19:
				return "オマーン";
			case 20:
				return "オランダ";
			case 21:
				return "ガーナ";
			case 22:
				return "ガボン";
			case 23:
				return "カメルーン";
			case 24:
				return "キプロス";
			case 25:
				return "ギリシャ";
			case 26:
				return "グルジア";
			case 27:
				return "クロアチア";
			case 28:
				return "ケニア";
			case 29:
				return "コートジボワール";
			case 30:
				return "コスタリカ";
			case 31:
				return "コロンビア";
			case 32:
				return "コンゴ共和国";
			case 33:
				return "サウジアラビア";
			case 34:
				return "シエラレオネ";
			case 35:
				return "ジャマイカ";
			case 36:
				return "スイス";
			case 37:
				return "スウェーデン";
			case 38:
				return "スペイン";
			case 39:
				return "スロバキア";
			case 40:
				return "スロベニア";
			case 41:
				return "セネガル";
			case 42:
				return "セルビア";
			case 43:
				return "韓国";
			case 44:
				return "チェコ";
			case 45:
				return "旧チェコ・スロバキア";
			case 46:
				return "中国";
			case 47:
				return "チュニジア";
			case 48:
				return "北朝鮮";
			case 49:
				return "チリ";
			case 50:
				return "デンマーク";
			case 51:
				return "ドイツ";
			case 52:
				return "トーゴ";
			case 53:
				return "トリニダード・トバゴ";
			case 54:
				return "トルコ";
			case 55:
				return "ナイジェリア";
			case 57:
				return "ノルウェー";
			case 58:
				return "パラグアイ";
			case 59:
				return "ハンガリー";
			case 60:
				return "フィンランド";
			case 61:
				return "ブラジル";
			case 62:
				return "フランス";
			case 63:
				return "ブルガリア";
			case 64:
				return "ベラルーシ";
			case 65:
				return "ペルー";
			case 66:
				return "ベルギー";
			case 67:
				return "ポーランド";
			case 68:
				return "ボスニア・ヘルツェゴビナ";
			case 69:
				return "ボリビア";
			case 70:
				return "ポルトガル";
			case 71:
				return "ホンジュラス";
			case 72:
				return "マケドニア";
			case 73:
				return "マリ";
			case 74:
				return "南アフリカ";
			case 75:
				return "メキシコ";
			case 76:
				return "モロッコ";
			case 77:
				return "モンテネグロ";
			case 78:
				return "ラトビア";
			case 79:
				return "リベリア";
			case 80:
				return "ルーマニア";
			case 81:
				return "レバノン";
			case 82:
				return "ロシア";
			case 83:
				return "イングランド";
			case 84:
				return "ウェールズ";
			case 85:
				return "スコットランド";
			case 86:
				return "北アイルランド";
			case 87:
				return "旧ユーゴスラビア";
			case 88:
				return "旧ソ連";
			case 89:
				return "ジンバブエ";
			case 90:
				return "アルメニア";
			case 91:
				return "サンマリノ";
			case 92:
				return "ベネズエラ";
			case 93:
				return "アラブ首長国連邦";
			case 94:
				return "ギニア";
			case 95:
				return "タイ";
			case 96:
				return "ニュージーランド";
			// 97 is the last index. A new nationality needs the same position in this switch, in
			// GetNationalityIndex and in the comparison chain of GetDisplayNationalityString, so
			// that all three stay aligned.
			case 97:
				return "カナダ";
		}
	}
}
