/*
 * Holds one achievement record and turns it into a display line. SetAward maps a numeric award ID
 * to an AwardType, SetAwardScheduleType maps a competition name to a MatchData.MatchScheduleType,
 * and callers assign the plain int fields directly. GetAchievementString reads all of this shared
 * state and picks a layout by award type, and for titles and wins also by competition. It builds
 * the text from string resources plus season, division, rank, count and week. Award, and for
 * titles and wins AwardScheduleType, must be set before the text is requested.
 */
package com.ralrevex.smart_simulation_soccer.Database.Entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Tool.TextLoader;

public class AchievementEntity {
    /**
     * 受賞種別の割り当て
     *
     * @param awardId 受賞ID（2：優勝 3：トレブル 4：得点王 5：アシスト王 6：最優秀選手 それ以外：勝利）
     */
    public void SetAward(int awardId) {
        // IDs 2 to 6 select a specific award. Any other value, including 1, 0 or a negative
        // number, falls to WinRecord, so an unexpected ID is shown as a win rather than rejected.
        switch (awardId) {
            case 2:
                Award = AwardType.ChampionRecord;
                break;
            case 3:
                Award = AwardType.TrebleRecord;
                break;
            case 4:
                Award = AwardType.TopScoreRecord;
                break;
            case 5:
                Award = AwardType.TopAssistRecord;
                break;
            case 6:
                Award = AwardType.MVPRecord;
                break;
            default:
                Award = AwardType.WinRecord;
                break;
        }
    }

    /**
     * 大会名に応じた大会種別の割り当て
     *
     * @param awardScheduleName 大会名
     */
    public void SetAwardScheduleType(String awardScheduleName) {
        // Matching is exact on the whole string, so a name with extra spaces or any other
        // competition name becomes Off. A null name throws NullPointerException, because a switch
        // on a String dereferences it.
        switch (awardScheduleName) {
            case "リーグ戦":
                AwardScheduleType = MatchData.MatchScheduleType.LeagueMatch;
                break;
            case "カップ戦":
                AwardScheduleType = MatchData.MatchScheduleType.CupMatch;
                break;
            case "チャンピオンシップ":
                AwardScheduleType = MatchData.MatchScheduleType.ChampionshipMatch;
                break;
            default:
                AwardScheduleType = MatchData.MatchScheduleType.Off;
                break;
        }
    }

    /**
     * 実績テキストの取得
     */
    public String GetAchievementString(Context context, SQLiteDatabase txWritable)
    {
        // The text stays empty when no branch assigns it. For example, ChampionRecord with
        // AwardScheduleType Off matches no case, because that inner switch has no default.
        String resultText = "";
        // Award must be non-null, because a switch on a null enum throws NullPointerException. The
        // same holds for AwardScheduleType in the ChampionRecord and WinRecord branches.
        switch (Award)
        {
            case ChampionRecord:
                switch (AwardScheduleType)
                {
                    case LeagueMatch:
                        // Rank 1 is treated as the title and rank 2 as the finalist, and every
                        // other rank prints its own number through the rank resource.
                        if(AwardRank == 1)
                        {
                            // A division 1 title gets no extra note. A title in any other division
                            // appends league_promotion after the champions label and any milestone
                            // count.
                            if (AwardDivision == 1) {
                                // AwardTimes 1 uses first_champions. A multiple of ten also
                                // appends the_time formatted with the count: 20 gives 20 % 10 == 0
                                // and 20 / 10 == 2, so it is marked, while 15 shows only
                                // champions. The / 10 check keeps 0 from counting as a milestone.
                                if (AwardTimes == 1) {
                                    resultText = AwardSeason + " " + context.getResources().getString(R.string.league, AwardDivision) + " << " + context.getResources().getString(R.string.first_champions) + " >>";
                                } else if (AwardTimes % 10 == 0 && AwardTimes / 10 != 0) {
                                    resultText = AwardSeason + " " + context.getResources().getString(R.string.league, AwardDivision) + " << " + context.getResources().getString(R.string.champions) + " >> " + context.getResources().getString(R.string.the_time, AwardTimes);
                                } else {
                                    resultText = AwardSeason + " " + context.getResources().getString(R.string.league, AwardDivision) + " << " + context.getResources().getString(R.string.champions) + " >>";
                                }
                            } else {
                                if (AwardTimes == 1) {
                                    resultText = AwardSeason + " " + context.getResources().getString(R.string.league, AwardDivision) + " << " + context.getResources().getString(R.string.first_champions) + " >> " + context.getResources().getString(R.string.league_promotion);
                                } else if (AwardTimes % 10 == 0 && AwardTimes / 10 != 0) {
                                    resultText = AwardSeason + " " + context.getResources().getString(R.string.league, AwardDivision) + " << " + context.getResources().getString(R.string.champions) + " >> " + context.getResources().getString(R.string.the_time, AwardTimes) + " " + context.getResources().getString(R.string.league_promotion);
                                } else {
                                    resultText = AwardSeason + " " + context.getResources().getString(R.string.league, AwardDivision) + " << " + context.getResources().getString(R.string.champions) + " >> " + context.getResources().getString(R.string.league_promotion);
                                }
                            }
                        }
                        else if(AwardRank == 2)
                        {
                            resultText = AwardSeason + " " + context.getResources().getString(R.string.league, AwardDivision) + " < " + context.getResources().getString(R.string.finalist) + " >";
                            // A finalist outside division 1 also gets league_promotion, while a
                            // division 1 finalist gets nothing extra.
                            if (AwardDivision != 1) {
                                resultText = resultText + " " + context.getResources().getString(R.string.league_promotion);
                            }
                        }
                        else
                        {
                            resultText = AwardSeason + " " + context.getResources().getString(R.string.league, AwardDivision) + " < " + context.getResources().getString(R.string.rank,AwardRank) + " >";
                            // Only division 1 gets a demotion note, and only for ranks above 14.
                            // Rank 15 in division 1 appends league_demotion, while rank 15 in
                            // division 2 does not.
                            if(AwardDivision == 1 && AwardRank > 14)
                            {
                                resultText = resultText + " " + context.getResources().getString(R.string.league_demotion);
                            }
                        }
                        break;
                    case CupMatch:
                        // Knockout rounds are read from the rank: 3 or 4 gives semi-final, 5 or 6
                        // gives quarter-final, and any other value (7 and up, 0 or negative) falls
                        // to the eighth-final label.
                        switch (AwardRank)
                        {
                            case 1:
                                // Same first-time and multiple-of-ten milestone rule as the league
                                // title, with no promotion note.
                                if (AwardTimes == 1) {
                                    resultText = AwardSeason + " " + context.getResources().getString(R.string.cup, AwardDivision) + " << " + context.getResources().getString(R.string.first_champions) + " >>";
                                } else if (AwardTimes % 10 == 0 && AwardTimes / 10 != 0) {
                                    resultText = AwardSeason + " " + context.getResources().getString(R.string.cup, AwardDivision) + " << " + context.getResources().getString(R.string.champions) + " >> " + context.getResources().getString(R.string.the_time, AwardTimes);
                                } else {
                                    resultText = AwardSeason + " " + context.getResources().getString(R.string.cup, AwardDivision) + " << " + context.getResources().getString(R.string.champions) + " >>";
                                }

                                break;
                            case 2:
                                resultText = AwardSeason + " " + context.getResources().getString(R.string.cup, AwardDivision) + " < " + context.getResources().getString(R.string.finalist) + " >";
                                break;
                            case 3:
                            case 4:
                                resultText = AwardSeason + " " + context.getResources().getString(R.string.cup, AwardDivision) + " < " + context.getResources().getString(R.string.semi_finalist) + " >";
                                break;
                            case 5:
                            case 6:
                                resultText = AwardSeason + " " + context.getResources().getString(R.string.cup, AwardDivision) + " < " + context.getResources().getString(R.string.quarter_finalist) + " >";
                                break;
                            default:
                                resultText = AwardSeason + " " + context.getResources().getString(R.string.cup, AwardDivision) + " < " + context.getResources().getString(R.string.eighth_finalist) + " >";
                                break;
                        }
                        break;
                    case ChampionshipMatch:
                        // Uses the same rank bands as the cup, but the championship resource takes
                        // no division argument, so AwardDivision is ignored here.
                        switch (AwardRank) {
                            case 1:
                                if (AwardTimes == 1) {
                                    resultText = AwardSeason + " " + context.getResources().getString(R.string.championship) + " << " + context.getResources().getString(R.string.first_champions) + " >>";
                                } else if (AwardTimes % 10 == 0 && AwardTimes / 10 != 0) {
                                    resultText = AwardSeason + " " + context.getResources().getString(R.string.championship) + " << " + context.getResources().getString(R.string.champions) + " >> " + context.getResources().getString(R.string.the_time, AwardTimes);
                                } else {
                                    resultText = AwardSeason + " " + context.getResources().getString(R.string.championship) + " << " + context.getResources().getString(R.string.champions) + " >>";
                                }
                                break;
                            case 2:
                                resultText = AwardSeason + " " + context.getResources().getString(R.string.championship) + " < " + context.getResources().getString(R.string.finalist) + " >";
                                break;
                            case 3:
                            case 4:
                                resultText = AwardSeason + " " + context.getResources().getString(R.string.championship) + " < " + context.getResources().getString(R.string.semi_finalist) + " >";
                                break;
                            case 5:
                            case 6:
                                resultText = AwardSeason + " " + context.getResources().getString(R.string.championship) + " < " + context.getResources().getString(R.string.quarter_finalist) + " >";
                                break;
                            default:
                                resultText = AwardSeason + " " + context.getResources().getString(R.string.championship) + " < " + context.getResources().getString(R.string.eighth_finalist) + " >";
                                break;
                        }
                        break;
                }
                break;
            case MVPRecord:
                TextLoader textLoader = new TextLoader();
                // The player awards pass AwardRank as the argument to
                // TextLoader.GetPlayerDisplayName rather than showing it as a position. Each call
                // creates a new TextLoader, and the MVP line shows no count.
                resultText = AwardSeason + " " + context.getResources().getString(R.string.league, AwardDivision) + " < " + context.getResources().getString(R.string.top_mvp) + " > " +textLoader.GetPlayerDisplayName(context, txWritable, AwardRank );
                break;
            case TopAssistRecord:
                TextLoader textLoader2 = new TextLoader();
                // AwardTimes is printed after the player name with an "A" suffix. The scorer line
                // below prints it with a "G" suffix.
                resultText = AwardSeason + " " + context.getResources().getString(R.string.league, AwardDivision) + " < " + context.getResources().getString(R.string.top_assists) + " > " +textLoader2.GetPlayerDisplayName(context, txWritable, AwardRank ) + " " + AwardTimes + "A";
                break;
            case TopScoreRecord:
                TextLoader textLoader3 = new TextLoader();
                resultText = AwardSeason + " " + context.getResources().getString(R.string.league, AwardDivision) + " < " + context.getResources().getString(R.string.top_scorer) + " > " +textLoader3.GetPlayerDisplayName(context, txWritable, AwardRank ) + " " + AwardTimes + "G";
                break;
            case WinRecord:
                switch (AwardScheduleType)
                {
                    case LeagueMatch:
                        // With AwardTimes 1, the competition name is passed into first_win. Any
                        // other count prints the name followed by memorial_win formatted with the
                        // count. AwardWeek appears only in these win lines.
                        if(AwardTimes == 1)
                        {
                            resultText = AwardSeason + " " + context.getResources().getString(R.string.schedule_week,AwardWeek) + " " + context.getResources().getString(R.string.first_win,context.getResources().getString(R.string.league,AwardDivision));
                        }
                        else
                        {
                            resultText = AwardSeason + " " + context.getResources().getString(R.string.schedule_week,AwardWeek) + " " + context.getResources().getString(R.string.league,AwardDivision) + " " + context.getResources().getString(R.string.memorial_win,AwardTimes);
                        }
                        break;
                    case CupMatch:
                        if(AwardTimes == 1)
                        {
                            resultText = AwardSeason + " " + context.getResources().getString(R.string.schedule_week,AwardWeek) + " " + context.getResources().getString(R.string.first_win,context.getResources().getString(R.string.cup,AwardDivision));
                        }
                        else
                        {
                            resultText = AwardSeason + " " + context.getResources().getString(R.string.schedule_week,AwardWeek) + " " + context.getResources().getString(R.string.cup,AwardDivision) + " " + context.getResources().getString(R.string.memorial_win,AwardTimes);
                        }

                        break;
                    case ChampionshipMatch:
                        if(AwardTimes == 1)
                        {
                            resultText = AwardSeason + " " + context.getResources().getString(R.string.schedule_week,AwardWeek) + " " + context.getResources().getString(R.string.first_win,context.getResources().getString(R.string.championship));
                        }
                        else
                        {
                            resultText = AwardSeason + " " + context.getResources().getString(R.string.schedule_week,AwardWeek) + " " + context.getResources().getString(R.string.championship) + " " + context.getResources().getString(R.string.memorial_win,AwardTimes);
                        }

                        break;
                    // Reached for Off or any schedule type not listed. first_win is then formatted
                    // with no competition argument, and memorial_win shows the count alone.
                    default:
                        if(AwardTimes == 1)
                        {
                            resultText = AwardSeason + " " + context.getResources().getString(R.string.schedule_week,AwardWeek) + " " + context.getResources().getString(R.string.first_win);
                        }
                        else
                        {
                            resultText = AwardSeason + " " + context.getResources().getString(R.string.schedule_week,AwardWeek) + " " + context.getResources().getString(R.string.memorial_win,AwardTimes);
                        }

                        break;
                }
                break;
            case TrebleRecord:
                // The treble line ignores division, rank, week and schedule type, and shows only
                // the season and the count.
                resultText = AwardSeason + " <<< " + context.getResources().getString(R.string.treble) + " >>> " + context.getResources().getString(R.string.the_time, AwardTimes);
                break;
        }
        return resultText;
    }

    /**
     * 実績種別
     */
    public enum AwardType {
        //! 一勝
        WinRecord,
        //! 優勝
        ChampionRecord,
        //! トレブル
        TrebleRecord,
        //! 得点王
        TopScoreRecord,
        //! アシスト王
        TopAssistRecord,
        //! 最優秀選手
        MVPRecord,
    }

    //! 受賞したシーズン
    public int AwardSeason;
    //! 受賞したディビジョン
    public int AwardDivision;
    //! 受賞した順位
    public int AwardRank;
    //! 受賞した回数
    public int AwardTimes;
    //! 受賞した種別
    public AwardType Award;
    //! 受賞した試合タイプ
    public MatchData.MatchScheduleType AwardScheduleType;
    //! 受賞した週
    public int AwardWeek;
}
