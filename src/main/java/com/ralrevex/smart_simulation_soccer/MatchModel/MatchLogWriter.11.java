package com.ralrevex.smart_simulation_soccer.MatchModel;

import android.content.res.Resources;

import com.ralrevex.smart_simulation_soccer.Database.Entity.LogEntity;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;
import com.ralrevex.smart_simulation_soccer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes the match log. Among others, it picks and writes the goal and assist prize
 * log entries for a match, based on career, competition and match totals.
 */
public class MatchLogWriter extends SceneControl
{
	/**
	 * Entries are only ever appended in this class; nothing here clears the list between goals or
	 * matches.
	 */
	public List<LogEntity> LogList = new ArrayList<>();
    /**
     * This must be set before any log method runs, because every prize text is read from it.
     */
    public Resources Resources;
	/**
	 * Adds at most one prize block per goal. The first matching check wins and every branch ends
	 * in a break, so a goal that is both a career milestone and a hat trick gets only the career
	 * entry. Checks run in this order: career goals, career assists, competition goals,
	 * competition assists, match goal counts, and finally match assist counts.
	 */
	private void SetGoalPrizeLog()
    {
        // Off and ExhibitionMatch skip all career and competition milestones. Every other schedule
        // type falls into default.
        switch (ScheduleType)
        {
            default:
            {
                // Totals do not yet count the current goal or assist, so 49 means the fiftieth.
                final List<LogEntity> TempList = new ArrayList<>();
                // Career milestones are written only when the scoring team is the player's team,
                // compared by reference. For any other team, every career check fails and control
                // drops to the inner switch.
                if (Scene_2.Attacker.CareerGoal == 0 && Scene_2.Attacker.MatchGoal == 0 && GetBallTeamData() == GetPlayerTeamData())
                {
                    // Each line of the array becomes its own entry at the opponents' goal area,
                    // credited to the scoring team. The array must hold at least one line, or
                    // get(0) below throws.
                    for (final String LogText : Resources.getStringArray(R.array.career_first_goal_adm1)) {
                        TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                    }
                    // Only the first entry of the block carries the player's name.
                    TempList.get(0).SetPlayerName(Scene_2.Attacker);
                    LogList.addAll(TempList);
                    // This break leaves the outer switch, so no competition or match-count entry
                    // is added for this goal.
                    break;
                }
                if (Scene_2.Attacker.CareerGoal + Scene_2.Attacker.MatchGoal == 49 && GetBallTeamData() == GetPlayerTeamData())
                {
                    for (final String LogText : Resources.getStringArray(R.array.career_fifty_goal_adm1)) {
                        TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                    }
                    TempList.get(0).SetPlayerName(Scene_2.Attacker);
                    LogList.addAll(TempList);
                    break;
                }
                // Since the current goal is not yet counted, 99 means the hundredth and 199 the
                // two-hundredth.
                if (Scene_2.Attacker.CareerGoal + Scene_2.Attacker.MatchGoal == 99 && GetBallTeamData() == GetPlayerTeamData())
                {
                    for (final String LogText : Resources.getStringArray(R.array.career_one_hundred_goal_adm1)) {
                        TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                    }
                    TempList.get(0).SetPlayerName(Scene_2.Attacker);
                    LogList.addAll(TempList);
                    break;
                }
                if (Scene_2.Attacker.CareerGoal + Scene_2.Attacker.MatchGoal == 199 && GetBallTeamData() == GetPlayerTeamData())
                {
                    for (final String LogText : Resources.getStringArray(R.array.career_two_hundred_goal_adm1)) {
                        TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                    }
                    TempList.get(0).SetPlayerName(Scene_2.Attacker);
                    LogList.addAll(TempList);
                    break;
                }
                // Assist milestones are checked only after every goal milestone has failed, and
                // they need a BallFeeder. A goal without one never yields an assist entry.
                if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.CareerAssist == 0 && Scene_2.BallFeeder.MatchAssist == 0 && GetBallTeamData() == GetPlayerTeamData())
                {
                    for (final String LogText : Resources.getStringArray(R.array.career_first_assist_adm1)) {
                        TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                    }
                    TempList.get(0).SetPlayerName(Scene_2.BallFeeder);
                    LogList.addAll(TempList);
                    break;
                }
                // 29 means the thirtieth assist, because the current assist is not yet counted.
                if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.CareerAssist + Scene_2.BallFeeder.MatchAssist == 29 && GetBallTeamData() == GetPlayerTeamData())
                {
                    for (final String LogText : Resources.getStringArray(R.array.career_thirty_assist_adm1)) {
                        TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                    }
                    TempList.get(0).SetPlayerName(Scene_2.BallFeeder);
                    LogList.addAll(TempList);
                    break;
                }
                if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.CareerAssist + Scene_2.BallFeeder.MatchAssist == 49 && GetBallTeamData() == GetPlayerTeamData())
                {
                    for (final String LogText : Resources.getStringArray(R.array.career_fifty_assist_adm1)) {
                        TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                    }
                    TempList.get(0).SetPlayerName(Scene_2.BallFeeder);
                    LogList.addAll(TempList);
                    break;
                }
                if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.CareerAssist + Scene_2.BallFeeder.MatchAssist == 99 && GetBallTeamData() == GetPlayerTeamData())
                {
                    for (final String LogText : Resources.getStringArray(R.array.career_one_hundred_assist_adm1)) {
                        TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                    }
                    TempList.get(0).SetPlayerName(Scene_2.BallFeeder);
                    LogList.addAll(TempList);
                    break;
                }
                // This is reached only when no career milestone matched. A break inside this inner
                // switch leaves only the inner switch; the break after it then ends the outer
                // case.
                switch (ScheduleType)
                {
                    default:
                    {
                        // MatchGoal still excludes the current goal. So 1 marks the second goal of
                        // the match, 2 the third, and anything above 2 the fourth or later.
                        if (Scene_2.Attacker.MatchGoal == 1)
                        {
                            AddDoubleGoalAdmLog();
                            break;
                        }
                        if (Scene_2.Attacker.MatchGoal == 2)
                        {
                            AddTripleGoalAdmLog();
                            break;
                        }
                        if (Scene_2.Attacker.MatchGoal > 2)
                        {
                            AddMoreGoalAdmLog();
                            break;
                        }
                        // Assist entries are reached only when the scorer has no earlier goal in
                        // this match. Any positive MatchGoal has already ended in one of the
                        // branches above.
                        if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.MatchAssist == 1)
                        {
                            AddDoubleAssistAdmLog();
                            break;
                        }
                        if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.MatchAssist == 2)
                        {
                            AddTripleAssistAdmLog();
                            break;
                        }
                        if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.MatchAssist > 2)
                        {
                            AddMoreAssistAdmLog();
                        }
                        break;
                    }
                    case LeagueMatch:
                    {
                        // League milestones have no player-team check, unlike cup and
                        // championship, so they are logged for either side. The total is
                        // GetGoalAmount for this schedule type plus this match. So 4 means the
                        // fifth league goal, 9 the tenth and 19 the twentieth.
                        if (Scene_2.Attacker.GetGoalAmount(ScheduleType) + Scene_2.Attacker.MatchGoal == 4)
                        {
                            for (final String LogText : Resources.getStringArray(R.array.league_five_goal_adm1)) {
                                TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                            }
                            TempList.get(0).SetPlayerName(Scene_2.Attacker);
                            LogList.addAll(TempList);
                            break;
                        }
                        if (Scene_2.Attacker.GetGoalAmount(ScheduleType) + Scene_2.Attacker.MatchGoal == 9)
                        {
                            for (final String LogText : Resources.getStringArray(R.array.league_ten_goal_adm1)) {
                                TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                            }
                            TempList.get(0).SetPlayerName(Scene_2.Attacker);
                            LogList.addAll(TempList);
                            break;
                        }
                        if (Scene_2.Attacker.GetGoalAmount(ScheduleType) + Scene_2.Attacker.MatchGoal == 19)
                        {
                            for (final String LogText : Resources.getStringArray(R.array.league_twenty_goal_adm1)) {
                                TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                            }
                            TempList.get(0).SetPlayerName(Scene_2.Attacker);
                            LogList.addAll(TempList);
                            break;
                        }
                        // Assist thresholds follow the goal ones: 4, 9 and 19 mean the fifth,
                        // tenth and twentieth league assist.
                        if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.GetAssistAmount(ScheduleType) + Scene_2.BallFeeder.MatchAssist == 4)
                        {
                            for (final String LogText : Resources.getStringArray(R.array.league_five_assist_adm1)) {
                                TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                            }
                            TempList.get(0).SetPlayerName(Scene_2.BallFeeder);
                            LogList.addAll(TempList);
                            break;
                        }
                        if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.GetAssistAmount(ScheduleType) + Scene_2.BallFeeder.MatchAssist == 9)
                        {
                            for (final String LogText : Resources.getStringArray(R.array.league_ten_assist_adm1)) {
                                TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                            }
                            TempList.get(0).SetPlayerName(Scene_2.BallFeeder);
                            LogList.addAll(TempList);
                            break;
                        }
                        if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.GetAssistAmount(ScheduleType) + Scene_2.BallFeeder.MatchAssist == 19)
                        {
                            for (final String LogText : Resources.getStringArray(R.array.league_twenty_assist_adm1)) {
                                TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                            }
                            TempList.get(0).SetPlayerName(Scene_2.BallFeeder);
                            LogList.addAll(TempList);
                            break;
                        }
                        // These are fallbacks to the match counts when no league milestone
                        // matched, with the same meaning as in the default case.
                        if (Scene_2.Attacker.MatchGoal == 1)
                        {
                            AddDoubleGoalAdmLog();
                            break;
                        }
                        if (Scene_2.Attacker.MatchGoal == 2)
                        {
                            AddTripleGoalAdmLog();
                            break;
                        }
                        if (Scene_2.Attacker.MatchGoal > 2)
                        {
                            AddMoreGoalAdmLog();
                            break;
                        }
                        if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.MatchAssist == 1)
                        {
                            AddDoubleAssistAdmLog();
                            break;
                        }
                        if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.MatchAssist == 2)
                        {
                            AddTripleAssistAdmLog();
                            break;
                        }
                        if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.MatchAssist > 2)
                        {
                            AddMoreAssistAdmLog();
                        }
                        break;
                    }
                    case CupMatch:
                    {
                        // Cup milestones are written only for the player's team, and they start
                        // lower. 2 means the third cup goal, 4 the fifth and 9 the tenth.
                        if (GetBallTeamData() == GetPlayerTeamData())
                        {
                            if (Scene_2.Attacker.GetGoalAmount(ScheduleType) + Scene_2.Attacker.MatchGoal == 2)
                            {
                                for (final String LogText : Resources.getStringArray(R.array.cup_three_goal_adm1)) {
                                    TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                                }
                                TempList.get(0).SetPlayerName(Scene_2.Attacker);
                                LogList.addAll(TempList);
                                break;
                            }
                            if (Scene_2.Attacker.GetGoalAmount(ScheduleType) + Scene_2.Attacker.MatchGoal == 4)
                            {
                                for (final String LogText : Resources.getStringArray(R.array.cup_five_goal_adm1)) {
                                    TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                                }
                                TempList.get(0).SetPlayerName(Scene_2.Attacker);
                                LogList.addAll(TempList);
                                break;
                            }
                            if (Scene_2.Attacker.GetGoalAmount(ScheduleType) + Scene_2.Attacker.MatchGoal == 9)
                            {
                                for (final String LogText : Resources.getStringArray(R.array.cup_ten_goal_adm1)) {
                                    TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                                }
                                TempList.get(0).SetPlayerName(Scene_2.Attacker);
                                LogList.addAll(TempList);
                                break;
                            }
                            // Cup assist thresholds mirror the goal ones: 2, 4 and 9 mean the
                            // third, fifth and tenth assist.
                            if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.GetAssistAmount(ScheduleType) + Scene_2.BallFeeder.MatchAssist == 2)
                            {
                                for (final String LogText : Resources.getStringArray(R.array.cup_three_assist_adm1)) {
                                    TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                                }
                                TempList.get(0).SetPlayerName(Scene_2.BallFeeder);
                                LogList.addAll(TempList);
                                break;
                            }
                            if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.GetAssistAmount(ScheduleType) + Scene_2.BallFeeder.MatchAssist == 4)
                            {
                                for (final String LogText : Resources.getStringArray(R.array.cup_five_assist_adm1)) {
                                    TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                                }
                                TempList.get(0).SetPlayerName(Scene_2.BallFeeder);
                                LogList.addAll(TempList);
                                break;
                            }
                            if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.GetAssistAmount(ScheduleType) + Scene_2.BallFeeder.MatchAssist == 9)
                            {
                                for (final String LogText : Resources.getStringArray(R.array.cup_ten_assist_adm1)) {
                                    TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                                }
                                TempList.get(0).SetPlayerName(Scene_2.BallFeeder);
                                LogList.addAll(TempList);
                                break;
                            }
                            // These are match-count fallbacks for the player's team when no cup
                            // milestone matched.
                            if (Scene_2.Attacker.MatchGoal == 1)
                            {
                                AddDoubleGoalAdmLog();
                                break;
                            }
                            if (Scene_2.Attacker.MatchGoal == 2)
                            {
                                AddTripleGoalAdmLog();
                                break;
                            }
                            if (Scene_2.Attacker.MatchGoal > 2)
                            {
                                AddMoreGoalAdmLog();
                                break;
                            }
                            if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.MatchAssist == 1)
                            {
                                AddDoubleAssistAdmLog();
                                break;
                            }
                            if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.MatchAssist == 2)
                            {
                                AddTripleAssistAdmLog();
                                break;
                            }
                            if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.MatchAssist > 2)
                            {
                                AddMoreAssistAdmLog();
                            }
                            // This break leaves the inner switch. The block below therefore runs
                            // only when the ball team is not the player's team.
                            break;

                        }
                        // The other side still gets the match-count entries, but never a cup
                        // milestone.
                        if (Scene_2.Attacker.MatchGoal == 1)
                        {
                            AddDoubleGoalAdmLog();
                            break;
                        }
                        if (Scene_2.Attacker.MatchGoal == 2)
                        {
                            AddTripleGoalAdmLog();
                            break;
                        }
                        if (Scene_2.Attacker.MatchGoal > 2)
                        {
                            AddMoreGoalAdmLog();
                            break;
                        }
                        if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.MatchAssist == 1)
                        {
                            AddDoubleAssistAdmLog();
                            break;
                        }
                        if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.MatchAssist == 2)
                        {
                            AddTripleAssistAdmLog();
                            break;
                        }
                        if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.MatchAssist > 2)
                        {
                            AddMoreAssistAdmLog();
                        }
                        break;
                    }
                    case ChampionshipMatch:
                    {
                        // This uses the same team check and thresholds as the cup branch, with
                        // championship texts: 2, 4 and 9 mean the third, fifth and tenth.
                        if (GetBallTeamData() == GetPlayerTeamData())
                        {
                            if (Scene_2.Attacker.GetGoalAmount(ScheduleType) + Scene_2.Attacker.MatchGoal == 2)
                            {
                                for (final String LogText : Resources.getStringArray(R.array.championship_three_goal_adm1)) {
                                    TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                                }
                                TempList.get(0).SetPlayerName(Scene_2.Attacker);
                                LogList.addAll(TempList);
                                break;
                            }
                            if (Scene_2.Attacker.GetGoalAmount(ScheduleType) + Scene_2.Attacker.MatchGoal == 4)
                            {
                                for (final String LogText : Resources.getStringArray(R.array.championship_five_goal_adm1)) {
                                    TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                                }
                                TempList.get(0).SetPlayerName(Scene_2.Attacker);
                                LogList.addAll(TempList);
                                break;
                            }
                            if (Scene_2.Attacker.GetGoalAmount(ScheduleType) + Scene_2.Attacker.MatchGoal == 9)
                            {
                                for (final String LogText : Resources.getStringArray(R.array.championship_ten_goal_adm1)) {
                                    TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                                }
                                TempList.get(0).SetPlayerName(Scene_2.Attacker);
                                LogList.addAll(TempList);
                                break;
                            }
                            if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.GetAssistAmount(ScheduleType) + Scene_2.BallFeeder.MatchAssist == 2)
                            {
                                for (final String LogText : Resources.getStringArray(R.array.championship_three_assist_adm1)) {
                                    TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                                }
                                TempList.get(0).SetPlayerName(Scene_2.BallFeeder);
                                LogList.addAll(TempList);
                                break;
                            }
                            if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.GetAssistAmount(ScheduleType) + Scene_2.BallFeeder.MatchAssist == 4)
                            {
                                for (final String LogText : Resources.getStringArray(R.array.championship_five_assist_adm1)) {
                                    TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                                }
                                TempList.get(0).SetPlayerName(Scene_2.BallFeeder);
                                LogList.addAll(TempList);
                                break;
                            }
                            if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.GetAssistAmount(ScheduleType) + Scene_2.BallFeeder.MatchAssist == 9)
                            {
                                for (final String LogText : Resources.getStringArray(R.array.championship_ten_assist_adm1)) {
                                    TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
                                }
                                TempList.get(0).SetPlayerName(Scene_2.BallFeeder);
                                LogList.addAll(TempList);
                                break;
                            }
                            // These are match-count fallbacks for the player's team when no
                            // championship milestone matched.
                            if (Scene_2.Attacker.MatchGoal == 1)
                            {
                                AddDoubleGoalAdmLog();
                                break;
                            }
                            if (Scene_2.Attacker.MatchGoal == 2)
                            {
                                AddTripleGoalAdmLog();
                                break;
                            }
                            if (Scene_2.Attacker.MatchGoal > 2)
                            {
                                AddMoreGoalAdmLog();
                                break;
                            }
                            if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.MatchAssist == 1)
                            {
                                AddDoubleAssistAdmLog();
                                break;
                            }
                            if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.MatchAssist == 2)
                            {
                                AddTripleAssistAdmLog();
                                break;
                            }
                            if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.MatchAssist > 2)
                            {
                                AddMoreAssistAdmLog();
                            }
                            break;
                        }
                        // The other side gets only the match-count entries here.
                        if (Scene_2.Attacker.MatchGoal == 1)
                        {
                            AddDoubleGoalAdmLog();
                            break;
                        }
                        if (Scene_2.Attacker.MatchGoal == 2)
                        {
                            AddTripleGoalAdmLog();
                            break;
                        }
                        if (Scene_2.Attacker.MatchGoal > 2)
                        {
                            AddMoreGoalAdmLog();
                            break;
                        }
                        if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.MatchAssist == 1)
                        {
                            AddDoubleAssistAdmLog();
                            break;
                        }
                        if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.MatchAssist == 2)
                        {
                            AddTripleAssistAdmLog();
                            break;
                        }
                        if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.MatchAssist > 2)
                        {
                            AddMoreAssistAdmLog();
                        }
                        break;
                    }
                }
                break;
            }
            // Off and exhibition matches log only the match-count entries, and they do so for
            // either team.
            case Off:
            case ExhibitionMatch:
            {
                if (Scene_2.Attacker.MatchGoal == 1)
                {
                    AddDoubleGoalAdmLog();
                    break;
                }
                if (Scene_2.Attacker.MatchGoal == 2)
                {
                    AddTripleGoalAdmLog();
                    break;
                }
                if (Scene_2.Attacker.MatchGoal > 2)
                {
                    AddMoreGoalAdmLog();
                    break;
                }
                if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.MatchAssist == 1)
                {
                    AddDoubleAssistAdmLog();
                    break;
                }
                if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.MatchAssist == 2)
                {
                    AddTripleAssistAdmLog();
                    break;
                }
                if (Scene_2.BallFeeder != null && Scene_2.BallFeeder.MatchAssist > 2)
                {
                    AddMoreAssistAdmLog();
                }
                break;
            }
        }
    }
	/**
	 * Picks one of three texts for a scorer's second goal in a match. It appends them as a block
	 * and names the attacker on the first entry.
	 */
	private void AddDoubleGoalAdmLog()
    {
        final String[] ContentArray;
        // nextInt(3) + 1 yields 1 to 3. Value 3 has no case of its own and falls to default, so
        // all three variants can be chosen. The draw comes from the defending team's Random, not
        // the scoring team's.
        switch (GetDefenceTeamData().Random.nextInt(3) + 1)
        {
            default:
            {
                ContentArray = Resources.getStringArray(R.array.double_goal_adm3);
                break;
            }
            case 1:
            {
                ContentArray = Resources.getStringArray(R.array.double_goal_adm1);
                break;
            }
            case 2:
            {
                ContentArray = Resources.getStringArray(R.array.double_goal_adm2);
                break;
            }
        }
        // This follows the same block shape as the prize entries: one entry per line of the array.
        // The chosen array must not be empty, or get(0) throws.
        final List<LogEntity> TempList = new ArrayList<>();
        for (final String LogText : ContentArray) {
            TempList.add(new LogEntity(GetBallTeamData(), Scene.LocationType.OpponentsGoalArea, LogText));
        }
        TempList.get(0).SetPlayerName(Scene_2.Attacker);
        LogList.addAll(TempList);
    }
}
