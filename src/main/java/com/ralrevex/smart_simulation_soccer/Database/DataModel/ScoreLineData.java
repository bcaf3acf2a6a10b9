/*
 * Loads per-team scoreline statistics from the team_tactics table into an in-memory list of
 * ScoreLineEntity objects, writes changed values back row by row, and builds filtered, sorted
 * views for display. The constructor fills ScoreLineEntityList by querying one row per id; callers
 * then read or change entities in that list, directly or through GetScorelineEntityFromId, and
 * call the save methods to persist them. GetDisplayScoreLineList picks one of eight
 * comparator-based orderings by ScoreLineSortType, each applied to a fresh list holding only teams
 * with at least one played match, so sorting never reorders the cached list. All database work
 * goes through the SQLiteDatabase given to the constructor.
 */
package com.ralrevex.smart_simulation_soccer.Database.DataModel;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ralrevex.smart_simulation_soccer.Database.DatabaseHelper;
import com.ralrevex.smart_simulation_soccer.Database.Entity.ScoreLineEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ScoreLineData {
    /**
     * Shared cache of every loaded team, in ascending id order as loaded. Sorted views and
     * GetScorelineEntityFromId hand out these same entity objects, so changes made through them
     * are what SaveScoreLineList later writes. Being public, it can also be cleared or edited from
     * outside.
     */
    public List<ScoreLineEntity> ScoreLineEntityList = new ArrayList<>();

    /**
     * Held for the object's lifetime and never opened or closed here. Each method that uses it
     * directly checks for null first; when it is null, saves do nothing and row lookups yield
     * null.
     */
    private SQLiteDatabase DbObject;

    /**
     * Selects the ordering used by GetDisplayScoreLineList. PlayedMatch has no case of its own and
     * falls to the default branch, which gives the match-result ordering.
     */
    public enum ScoreLineSortType {
        PlayedMatch,
        WonMatch,
        LostMatch,
        DrawMatch,
        GotGoals,
        LostGoals,
        GotCards,
        LostCards
    }

    /**
     * Loads the list at once, so a new instance already reflects the table's current contents.
     */
    public ScoreLineData(SQLiteDatabase db) {
        this.DbObject = db;

        LoadScoreLineList();
    }

    /**
     * Clears first so a reload replaces the cache rather than appending duplicates. Ids are taken
     * to run from 1 up to the record count: with a count of 3 the loop queries ids 1, 2 and 3 in
     * that order, which is why the cache comes out in ascending id order.
     */
    private void LoadScoreLineList() {
        ScoreLineEntityList.clear();

        int count = DatabaseHelper.GetRecordCount(DbObject, "team_tactics");

        for (int i = 1; i < count + 1; i ++) {
            ScoreLineEntity scoreLineEntity = GetScoreLineEntity(i);

            // A null entity, which happens when DbObject is null, is skipped, so the list can end
            // up shorter than the count.
            if (scoreLineEntity != null) {
                ScoreLineEntityList.add(scoreLineEntity);
            }
        }

        Log.v("ScorelineList", "LOADED " + ScoreLineEntityList.size());
    }

    /**
     * Builds one entity from the team_tactics row with the given id, reading the name,
     * abbreviation and the seven scoreline counters.
     */
    private ScoreLineEntity GetScoreLineEntity(int id) {
        if (DbObject == null) {
            return null;
        }

        String selectKey = "SELECT id, team_name, team_abb, scoreline_win, scoreline_lose, scoreline_draw, "
                + "scoreline_got_goals, scoreline_lost_goals, scoreline_got_cards, scoreline_lost_cards "
                + "FROM team_tactics WHERE id=";

        // The id is an int, so appending it straight into the WHERE clause yields a plain numeric
        // comparison.
        Cursor cursor = DbObject.rawQuery(selectKey + id, null);
        ScoreLineEntity scoreLineEntity = new ScoreLineEntity();

        try {
            // Only the first row is read; ids are expected to be unique, so at most one row
            // matches.
            cursor.moveToFirst();
            int _Id = cursor.getColumnIndex("id");
            int _TeamName = cursor.getColumnIndex("team_name");
            int _TeamAbb = cursor.getColumnIndex("team_abb");
            int _Win = cursor.getColumnIndex("scoreline_win");
            int _Lose = cursor.getColumnIndex("scoreline_lose");
            int _Draw = cursor.getColumnIndex("scoreline_draw");
            int _GotGoals = cursor.getColumnIndex("scoreline_got_goals");
            int _LostGoals = cursor.getColumnIndex("scoreline_lost_goals");
            int _GotCards = cursor.getColumnIndex("scoreline_got_cards");
            int _LostCards = cursor.getColumnIndex("scoreline_lost_cards");

            // The team id comes from the requested id rather than from the cursor, so the entity
            // always carries the id that was asked for.
            scoreLineEntity.SetTeamId(id);
            scoreLineEntity.SetTeamName(cursor.getString(_TeamName));
            scoreLineEntity.SetTeamAbb(cursor.getString(_TeamAbb));
            scoreLineEntity.SetWon(cursor.getInt(_Win));
            scoreLineEntity.SetLost(cursor.getInt(_Lose));
            scoreLineEntity.SetDraw(cursor.getInt(_Draw));
            scoreLineEntity.SetGotGoals(cursor.getInt(_GotGoals));
            scoreLineEntity.SetLostGoals(cursor.getInt(_LostGoals));
            scoreLineEntity.SetGotCards(cursor.getInt(_GotCards));
            scoreLineEntity.SetLostCards(cursor.getInt(_LostCards));

        } finally {
            // Closing in finally frees the cursor even if a column read throws partway through.
            cursor.close();
        }

        return scoreLineEntity;
    }

    /**
     * Returns the cached entity itself, not a copy, so edits to it affect the list and any later
     * save.
     */
    public ScoreLineEntity GetScorelineEntityFromId(int _Id) {

        // Lazily reloads when the cache is empty, for example after an outside clear of the public
        // list. If the table itself has no rows, every call repeats this query.
        if (ScoreLineEntityList.size() == 0) {
            LoadScoreLineList();
        }

        // Linear scan returning the first entity whose team id matches; null when none matches.
        for (int i = 0; i < ScoreLineEntityList.size(); i ++) {
            if (ScoreLineEntityList.get(i).GetTeamId() == _Id) {
                return ScoreLineEntityList.get(i);
            }
        }

        return null;
    }

    /**
     * Saves each entity in its own transaction, so one failing row is rolled back alone and the
     * loop still moves on to the rest.
     */
    public void SaveScoreLineList() {
        for (int i = 0; i < ScoreLineEntityList.size(); i++) {
            SaveScoreLine(ScoreLineEntityList.get(i));
        }
    }

    /**
     * Writes only the seven counter columns; the team name and abbreviation have their own save
     * methods. The row is matched by the entity's team id.
     */
    public void SaveScoreLine(ScoreLineEntity scoreLineEntity) {
        if (DbObject != null) {
            DbObject.beginTransaction();

            try {
                ContentValues values = new ContentValues();
                values.put("scoreline_win", scoreLineEntity.GetWonGameAmount());
                values.put("scoreline_lose", scoreLineEntity.GetLostGameAmount());
                values.put("scoreline_draw", scoreLineEntity.GetDrawGameAmount());
                values.put("scoreline_got_goals", scoreLineEntity.GetGotGoals());
                values.put("scoreline_lost_goals", scoreLineEntity.GetLostGoals());
                values.put("scoreline_got_cards", scoreLineEntity.GetGotCards());
                values.put("scoreline_lost_cards", scoreLineEntity.GetLostCards());

                DbObject.update(
                        "team_tactics",
                        values,
                        "id" + "=?",
                        new String[]{String.valueOf(scoreLineEntity.GetTeamId())});

                // Marked successful only after update returns; if anything throws first, the catch
                // logs it and endTransaction in finally rolls the change back instead of
                // committing it.
                DbObject.setTransactionSuccessful();

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                DbObject.endTransaction();
            }
        }
    }

    /**
     * Same transaction pattern as SaveScoreLine, but writes only the team_name column for the
     * entity's id.
     */
    public void SaveScoreLineTeamName(ScoreLineEntity scoreLineEntity) {
        if (DbObject != null) {
            DbObject.beginTransaction();

            try {
                ContentValues values = new ContentValues();
                values.put("team_name", scoreLineEntity.GetTeamName());

                DbObject.update(
                        "team_tactics",
                        values,
                        "id" + "=?",
                        new String[]{String.valueOf(scoreLineEntity.GetTeamId())});

                DbObject.setTransactionSuccessful();

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                DbObject.endTransaction();
            }
        }
    }

    /**
     * Same transaction pattern again, touching only the team_abb column.
     */
    public void SaveScoreLineTeamAbb(ScoreLineEntity scoreLineEntity) {
        if (DbObject != null) {
            DbObject.beginTransaction();

            try {
                ContentValues values = new ContentValues();
                values.put("team_abb", scoreLineEntity.GetTeamAbb());

                DbObject.update(
                        "team_tactics",
                        values,
                        "id" + "=?",
                        new String[]{String.valueOf(scoreLineEntity.GetTeamId())});

                DbObject.setTransactionSuccessful();

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                DbObject.endTransaction();
            }
        }
    }

    /**
     * Only flags each cached entity in memory; nothing is written to the database here.
     */
    public void SetPerMatchProperty(boolean isPerMatch) {
        for (ScoreLineEntity entity : ScoreLineEntityList) {
            entity.SetPerMatch(isPerMatch);
        }
    }

    /**
     * Every branch returns a new list, so the caller may reorder or trim it without touching the
     * cache, though the entities inside are shared.
     */
    public List<ScoreLineEntity> GetDisplayScoreLineList(ScoreLineSortType scoreLineSortType) {
        switch (scoreLineSortType) {
            case WonMatch:
                return  GetSortByWinList();
            case LostMatch:
                return  GetSortByLoseList();
            case DrawMatch:
                return  GetSortByDrawList();
            case GotGoals:
                return  GetSortByGotGoalsList();
            case LostGoals:
                return  GetSortByLostGoalsList();
            case GotCards:
                return  GetSortByGotCardsList();
            case LostCards:
                return  GetSortByLostCardsList();
            default:
                return GetSortByMatchResultList();
        }
    }

    /**
     * Keeps only teams with a played match count above zero, in cache order. Because
     * Collections.sort is stable, teams that tie on every key keep this ascending id order.
     */
    private List<ScoreLineEntity> GetVisibleScoreLineDataList() {
        List<ScoreLineEntity> list = new ArrayList<>();

        for (int i = 0; i < ScoreLineEntityList.size(); i ++) {
            if (ScoreLineEntityList.get(i).GetPlayedMatchAmount() > 0) {
                list.add(ScoreLineEntityList.get(i));
            }
        }

        return list;
    }

    private List<ScoreLineEntity> GetSortByMatchResultList() {
        List<ScoreLineEntity> list = GetVisibleScoreLineDataList();

        // Each comparator below returns obj2 minus obj1, which puts larger values first. For
        // example, if obj1 has 5 wins and obj2 has 3, the result is 3 - 5 = -2, so obj1 sorts
        // ahead.
        Collections.sort(list, new Comparator<ScoreLineEntity>() {
            @Override
            public int compare(ScoreLineEntity obj1, ScoreLineEntity obj2) {
                // Sorting Priority
                // 1. Played match amount
                // 2. Wins
                // 3. Draws
                // 4. Goal Difference
                // 5. Card Difference

                if (obj2.GetPlayedMatchAmount() - obj1.GetPlayedMatchAmount() == 0) {
                    // Each key is checked only when all earlier keys tie; the first difference
                    // decides the order.
                    if (obj2.GetWonGameAmount() - obj1.GetWonGameAmount() == 0) {
                        if (obj2.GetDrawGameAmount() - obj1.GetDrawGameAmount() == 0) {
                            if (obj2.GetGoalDifference() - obj1.GetGoalDifference() == 0) {
                                // The card difference is the last key, so two teams equal on
                                // everything it covers compare as 0 and keep their cache order.
                                return obj2.GetCardDifference() - obj1.GetCardDifference();
                            } else {
                                return obj2.GetGoalDifference() - obj1.GetGoalDifference();
                            }
                        } else {
                            return obj2.GetDrawGameAmount() - obj1.GetDrawGameAmount();
                        }
                    } else {
                        return obj2.GetWonGameAmount() - obj1.GetWonGameAmount();
                    }
                } else {
                    // More played matches ranks a team higher before wins are even looked at.
                    return obj2.GetPlayedMatchAmount() - obj1.GetPlayedMatchAmount();
                }
            }

        });

        return list;
    }

    /**
     * Wins lead, but goal difference is checked before draws here, unlike the match-result
     * ordering.
     */
    private List<ScoreLineEntity> GetSortByWinList() {
        List<ScoreLineEntity> list = GetVisibleScoreLineDataList();

        Collections.sort(list, new Comparator<ScoreLineEntity>() {
            @Override
            public int compare(ScoreLineEntity obj1, ScoreLineEntity obj2) {
                // Sorting Priority
                // 1. Wins
                // 2. Played match amount
                // 3. Goal Difference
                // 4. Draws
                // 5. Lost Game
                // 6. Card Difference

                if (obj2.GetWonGameAmount() - obj1.GetWonGameAmount() == 0) {
                    // Among teams with equal wins, the one with more played matches ranks first.
                    if (obj2.GetPlayedMatchAmount() - obj1.GetPlayedMatchAmount() == 0) {
                        if (obj2.GetGoalDifference() - obj1.GetGoalDifference() == 0) {
                            if (obj2.GetDrawGameAmount() - obj1.GetDrawGameAmount() == 0) {
                                // Losses compare descending like every other key here: with equal
                                // wins, matches, goal difference and draws, the team with more
                                // losses ranks higher.
                                if (obj2.GetLostGameAmount() - obj1.GetLostGameAmount() == 0) {
                                    return obj2.GetCardDifference() - obj1.GetCardDifference();
                                } else {
                                    return obj2.GetLostGameAmount() - obj1.GetLostGameAmount();
                                }
                            } else {
                                return obj2.GetDrawGameAmount() - obj1.GetDrawGameAmount();
                            }
                        } else {
                            return obj2.GetGoalDifference() - obj1.GetGoalDifference();
                        }
                    } else {
                        return obj2.GetPlayedMatchAmount() - obj1.GetPlayedMatchAmount();
                    }
                } else {
                    return obj2.GetWonGameAmount() - obj1.GetWonGameAmount();
                }
            }
        });

        return list;
    }

    /**
     * Descending by losses, so the team with the most lost matches comes first.
     */
    private List<ScoreLineEntity> GetSortByLoseList() {
        List<ScoreLineEntity> list = GetVisibleScoreLineDataList();

        Collections.sort(list, new Comparator<ScoreLineEntity>() {
            @Override
            public int compare(ScoreLineEntity obj1, ScoreLineEntity obj2) {
                // Sorting Priority
                // 1. Lost Game
                // 2. Played match amount
                // 3. Goal Difference
                // 4. Wins
                // 5. Draws
                // 6. Card Difference

                if (obj2.GetLostGameAmount() - obj1.GetLostGameAmount() == 0) {
                    if (obj2.GetPlayedMatchAmount() - obj1.GetPlayedMatchAmount() == 0) {
                        if (obj2.GetGoalDifference() - obj1.GetGoalDifference() == 0) {
                            if (obj2.GetWonGameAmount() - obj1.GetWonGameAmount() == 0) {
                                if (obj2.GetDrawGameAmount() - obj1.GetDrawGameAmount() == 0) {
                                    return obj2.GetCardDifference() - obj1.GetCardDifference();
                                } else {
                                    return obj2.GetDrawGameAmount() - obj1.GetDrawGameAmount();
                                }
                            } else {
                                return obj2.GetWonGameAmount() - obj1.GetWonGameAmount();
                            }
                        } else {
                            return obj2.GetGoalDifference() - obj1.GetGoalDifference();
                        }
                    } else {
                        return obj2.GetPlayedMatchAmount() - obj1.GetPlayedMatchAmount();
                    }
                } else {
                    // For example, 4 losses against 2 gives 4 - 2 = 2 when the 4-loss team is
                    // obj2, so that team sorts ahead.
                    return obj2.GetLostGameAmount() - obj1.GetLostGameAmount();
                }
            }
        });

        return list;
    }

    /**
     * Descending by draws, with ties broken the same way as the win ordering except that wins come
     * before losses.
     */
    private List<ScoreLineEntity> GetSortByDrawList() {
        List<ScoreLineEntity> list = GetVisibleScoreLineDataList();

        Collections.sort(list, new Comparator<ScoreLineEntity>() {
            @Override
            public int compare(ScoreLineEntity obj1, ScoreLineEntity obj2) {
                // Sorting Priority
                // 1. Draws
                // 2. Played match amount
                // 3. Goal Difference
                // 4. Wins
                // 5. Lost Game
                // 6. Card Difference

                if (obj2.GetDrawGameAmount() - obj1.GetDrawGameAmount() == 0) {
                    if (obj2.GetPlayedMatchAmount() - obj1.GetPlayedMatchAmount() == 0) {
                        if (obj2.GetGoalDifference() - obj1.GetGoalDifference() == 0) {
                            if (obj2.GetWonGameAmount() - obj1.GetWonGameAmount() == 0) {
                                if (obj2.GetLostGameAmount() - obj1.GetLostGameAmount() == 0) {
                                    return obj2.GetCardDifference() - obj1.GetCardDifference();
                                } else {
                                    return obj2.GetLostGameAmount() - obj1.GetLostGameAmount();
                                }
                            } else {
                                return obj2.GetWonGameAmount() - obj1.GetWonGameAmount();
                            }
                        } else {
                            return obj2.GetGoalDifference() - obj1.GetGoalDifference();
                        }
                    } else {
                        return obj2.GetPlayedMatchAmount() - obj1.GetPlayedMatchAmount();
                    }
                } else {
                    return obj2.GetDrawGameAmount() - obj1.GetDrawGameAmount();
                }

            }
        });

        return list;
    }

    /**
     * Goals scored lead; the average and goal-difference-average keys are integer-valued, since
     * their difference is returned as the compare result.
     */
    private List<ScoreLineEntity> GetSortByGotGoalsList() {
        List<ScoreLineEntity> list = GetVisibleScoreLineDataList();

        Collections.sort(list, new Comparator<ScoreLineEntity>() {
            @Override
            public int compare(ScoreLineEntity obj1, ScoreLineEntity obj2) {
                // Sorting Priority
                // 1. Got Goals
                // 2. Got Goals Average
                // 3. Played match amount
                // 4. Goal Difference Average

                if (obj2.GetGotGoals() - obj1.GetGotGoals() == 0) {
                    // Reached only when total goals scored tie, so the average decides between
                    // teams with the same total but different match counts.
                    if (obj2.GetGotGoalsAverage() - obj1.GetGotGoalsAverage() == 0) {
                        if (obj2.GetPlayedMatchAmount() - obj1.GetPlayedMatchAmount() == 0) {
                            // Higher goal difference average ranks first as the final key.
                            return obj2.GetGoalDifferenceAverage() - obj1.GetGoalDifferenceAverage();
                        } else {
                            return obj2.GetPlayedMatchAmount() - obj1.GetPlayedMatchAmount();
                        }
                    } else {
                        return obj2.GetGotGoalsAverage() - obj1.GetGotGoalsAverage();
                    }
                } else {
                    return obj2.GetGotGoals() - obj1.GetGotGoals();
                }

            }
        });

        return list;
    }

    /**
     * Descending by goals conceded, so the team that let in the most goals comes first.
     */
    private List<ScoreLineEntity> GetSortByLostGoalsList() {
        List<ScoreLineEntity> list = GetVisibleScoreLineDataList();

        Collections.sort(list, new Comparator<ScoreLineEntity>() {
            @Override
            public int compare(ScoreLineEntity obj1, ScoreLineEntity obj2) {
                // Sorting Priority
                // 1. Lost Goals
                // 2. Lost Goals Average
                // 3. Played match amount
                // 4. Goal Difference Average

                if (obj2.GetLostGoals() - obj1.GetLostGoals() == 0) {
                    if (obj2.GetLostGoalsAverage() - obj1.GetLostGoalsAverage() == 0) {
                        if (obj2.GetPlayedMatchAmount() - obj1.GetPlayedMatchAmount() == 0) {
                            // The negation flips only this last key: a lower goal difference
                            // average now ranks first. For example, averages of -2 for obj1 and 1
                            // for obj2 give -(1 - (-2)) = -3, so obj1 sorts ahead.
                            return -(obj2.GetGoalDifferenceAverage() - obj1.GetGoalDifferenceAverage());
                        } else {
                            return obj2.GetPlayedMatchAmount() - obj1.GetPlayedMatchAmount();
                        }
                    } else {
                        return obj2.GetLostGoalsAverage() - obj1.GetLostGoalsAverage();
                    }
                } else {
                    return obj2.GetLostGoals() - obj1.GetLostGoals();
                }

            }
        });

        return list;
    }

    /**
     * Descending by cards received, followed by the same tie-breakers as the loss ordering.
     */
    private List<ScoreLineEntity> GetSortByGotCardsList() {
        List<ScoreLineEntity> list = GetVisibleScoreLineDataList();

        Collections.sort(list, new Comparator<ScoreLineEntity>() {
            @Override
            public int compare(ScoreLineEntity obj1, ScoreLineEntity obj2) {
                // Sorting Priority
                // 1. Got Cards
                // 2. Played match amount
                // 3. Goal Difference
                // 4. Wins
                // 5. Draws
                // 6. Card Difference

                if (obj2.GetGotCards() - obj1.GetGotCards() == 0) {
                    if (obj2.GetPlayedMatchAmount() - obj1.GetPlayedMatchAmount() == 0) {
                        if (obj2.GetGoalDifference() - obj1.GetGoalDifference() == 0) {
                            if (obj2.GetWonGameAmount() - obj1.GetWonGameAmount() == 0) {
                                if (obj2.GetDrawGameAmount() - obj1.GetDrawGameAmount() == 0) {
                                    return obj2.GetCardDifference() - obj1.GetCardDifference();
                                } else {
                                    return obj2.GetDrawGameAmount() - obj1.GetDrawGameAmount();
                                }
                            } else {
                                return obj2.GetWonGameAmount() - obj1.GetWonGameAmount();
                            }
                        } else {
                            return obj2.GetGoalDifference() - obj1.GetGoalDifference();
                        }
                    } else {
                        return obj2.GetPlayedMatchAmount() - obj1.GetPlayedMatchAmount();
                    }
                } else {
                    // For example, 7 cards against 3 gives 7 - 3 = 4 when the 7-card team is obj2,
                    // so that team sorts ahead.
                    return obj2.GetGotCards() - obj1.GetGotCards();
                }

            }
        });

        return list;
    }

    /**
     * Descending by the lost-cards counter, with the same tie-breaker chain as the got-cards
     * ordering.
     */
    private List<ScoreLineEntity> GetSortByLostCardsList() {
        List<ScoreLineEntity> list = GetVisibleScoreLineDataList();

        Collections.sort(list, new Comparator<ScoreLineEntity>() {
            @Override
            public int compare(ScoreLineEntity obj1, ScoreLineEntity obj2) {
                // Sorting Priority
                // 1. Lost Cards
                // 2. Played match amount
                // 3. Goal Difference
                // 4. Wins
                // 5. Draws
                // 6. Card Difference

                if (obj2.GetLostCards() - obj1.GetLostCards() == 0) {
                    if (obj2.GetPlayedMatchAmount() - obj1.GetPlayedMatchAmount() == 0) {
                        if (obj2.GetGoalDifference() - obj1.GetGoalDifference() == 0) {
                            if (obj2.GetWonGameAmount() - obj1.GetWonGameAmount() == 0) {
                                if (obj2.GetDrawGameAmount() - obj1.GetDrawGameAmount() == 0) {
                                    // The card difference is again the last key, so full ties keep
                                    // their ascending id order in the result.
                                    return obj2.GetCardDifference() - obj1.GetCardDifference();
                                } else {
                                    return obj2.GetDrawGameAmount() - obj1.GetDrawGameAmount();
                                }
                            } else {
                                return obj2.GetWonGameAmount() - obj1.GetWonGameAmount();
                            }
                        } else {
                            return obj2.GetGoalDifference() - obj1.GetGoalDifference();
                        }
                    } else {
                        return obj2.GetPlayedMatchAmount() - obj1.GetPlayedMatchAmount();
                    }
                } else {
                    return obj2.GetLostCards() - obj1.GetLostCards();
                }

            }
        });

        return list;
    }

}
