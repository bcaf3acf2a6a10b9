/*
 * Holds one team's full tactics settings as public fields and copies them between those fields and
 * two SQLite tables: team_tactics, keyed by the team's id, and match_team_tactics, keyed by fixed
 * slot ids. LoadTeamTactics picks a row from the data type and the game mode, and falls back to
 * another slot when the chosen row is missing. It then copies every column into the fields, lets
 * SetQuickTactics overwrite the tactic fields from a preset, and dumps the result to the verbose
 * log. SaveTeamTactics writes the fields back inside one transaction and creates an exhibition
 * slot row the first time one is needed. Both methods use the database handle and team accessors
 * from TeamPlayersData, and both do nothing when that handle is null.
 */
package com.ralrevex.smart_simulation_soccer.Database.DataModel;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

/**
 * The fields below are public and unguarded, and Load, Save, SetQuickTactics and the debug dump
 * all read or write them directly. A caller that edits a field must call SaveTeamTactics for the
 * change to reach the database. A later LoadTeamTactics that finds a row overwrites any unsaved
 * edits.
 */
public class TeamTacticsData extends TeamPlayersData {
    //マッチで使用 or 編集する戦術データの種類
    public enum TacticsDataType {
        //存在するデータ
        OriginalTacticsData, ResumeTacticsDataHome, ResumeTacticsDataAway
    }

    //Attack Tactics
    public int OverlapCenter;
    /**
     * Attack tactic codes, each stored in an integer column of the same meaning in both tables;
     * the presets in SetQuickTactics assign values from 0 to 6 in this group.
     */
    public int OverlapRight;
    public int OverlapLeft;
    public int AttackTargetArea;
    public int AttackerRoleCenter;
    public int SideRoleRight;
    public int SideRoleLeft;
    public int BreakCenter;
    public int BreakRight;
    public int BreakLeft;

    //Pass Tactics
    public int PassShiftGoalkeeper;
    /**
     * Pass tactic codes, saved and loaded under the snake_case column names listed in both
     * methods; the presets assign values from 0 to 4 here.
     */
    public int PassShiftDefender;
    public int BuildupType;
    public int PassShiftRight;
    public int PassShiftLeft;
    public int PassTarget;
    public int PassShiftAttacker;
    public int CrossBallRight;
    public int CrossBallLeft;
    public int PassShiftTop;

    //Defence Tactics
    public int GoalkeeperCover;
    /**
     * Defence tactic codes; the presets assign values from 0 to 5 here, and only BallStealArea
     * reaches 5.
     */
    public int OffSideTrap;
    public int SideDefenceRight;
    public int SideDefenceLeft;
    public int SlidingTackle;
    public int BallStealArea;
    public int SideCoverRight;
    public int SideCoverLeft;
    public int AttackerCover;
    public int TopCover;

    //Balance
    public int AttackBalance;
    /**
     * Balance and line values; every preset sets them to a multiple of 25 between 0 and 100.
     */
    public int PassBalance;
    public int PressingBalance;
    public int DefenceLine;
    public int PressLine;

    //Role
    public int Captain;
    /**
     * Player role slots are only copied to and from the database; SetQuickTactics never assigns
     * them, so they survive a change of preset.
     */
    public int FreeKickShortRight;
    public int FreeKickShortLeft;
    public int FreeKickLong;
    public int CornerKickRight;
    public int CornerKickLeft;
    public int PkKicker;

    //SetpieceWay
    public int FreeKickShortRightWay;
    /**
     * Set-piece way codes, like the roles, are loaded and saved as stored and belong to no preset.
     */
    public int FreeKickShortLeftWay;
    public int FreeKickLongWay;
    public int CornerKickRightWay;
    public int CornerKickLeftWay;

    //Other
    public int QuickTactics;
    /**
     * Persisted as the text "true" or "false" in the autochange column rather than as an integer,
     * and parsed back from that text on load.
     */
    public boolean AutoChange;

    /******************************
     * 現状のTacticsDataをDBからLOADして適用
     * @param tacticsDataType
     * @param gameModeType
     ******************************/
    public void LoadTeamTactics(TacticsDataType tacticsDataType,
                                GameConfig.GameModeType gameModeType) {
        //DB取得
        if (DbObject == null) {
            // Without a database handle the method returns before any query, so the fields keep
            // the values they held and nothing is logged.
            return;
        }
        // Each of the three TacticsDataType constants assigns its own query in the switch below,
        // so this starting string is not the one run for any of them.
        String queryStr = "SELECT * FROM match_team_tactics WHERE id=" + ("2");
        switch (tacticsDataType) {
            case OriginalTacticsData:
                // The team's own tactics come from team_tactics, with the id from GetTeamId
                // concatenated straight into the SQL text.
                queryStr = "SELECT * FROM team_tactics WHERE id=" + GetTeamId();
                break;
            case ResumeTacticsDataHome:
                // match_team_tactics holds four slots. Home and away use ids 1 and 2 in ordinary
                // modes and ids 3 and 4 in ExhibitionMode, which keeps exhibition resume data
                // apart from the other modes' slots.
                switch (gameModeType) {
                    case ExhibitionMode:
                        queryStr = "SELECT * FROM match_team_tactics WHERE id=" + ("3");
                        break;
                    default:
                        // Every mode other than ExhibitionMode lands in this default and shares
                        // slot 1.
                        queryStr = "SELECT * FROM match_team_tactics WHERE id=" + ("1");
                        break;
                }
                break;
            case ResumeTacticsDataAway:
                // The away side mirrors the home mapping one id higher: ExhibitionMode reads 4 and
                // every other mode reads 2.
                switch (gameModeType) {
                    case ExhibitionMode:
                        queryStr = "SELECT * FROM match_team_tactics WHERE id=" + ("4");
                        break;
                    default:
                        queryStr = "SELECT * FROM match_team_tactics WHERE id=" + ("2");
                        break;
                }
                break;
        }
        // This logs the query chosen before the existence check, so when the fallback below
        // applies, the query actually run differs from the one logged.
        Log.v("query", queryStr);

        //取得データ読み込み
        Cursor cursor = DbObject.rawQuery(queryStr, null);
        try {
            cursor.moveToFirst();
            // This first cursor only checks that the chosen row exists. When it is empty, the
            // resume types fall back to their ordinary-mode slots: for example, Away in
            // ExhibitionMode with no id 4 row switches to id 2.
            if (!cursor.moveToFirst()) {
                switch (tacticsDataType) {
                    case OriginalTacticsData:
                        // Rebuilding the same query means a missing team_tactics row is not
                        // replaced by any slot, so the read below finds no row.
                        queryStr = "SELECT * FROM team_tactics WHERE id=" + GetTeamId();
                        break;
                    case ResumeTacticsDataHome:
                        // Home data missing from slot 3 in ExhibitionMode falls back to slot 1; in
                        // other modes this re-selects the slot already tried.
                        queryStr = "SELECT * FROM match_team_tactics WHERE id=" + ("1");
                        break;
                    case ResumeTacticsDataAway:
                        queryStr = "SELECT * FROM match_team_tactics WHERE id=" + ("2");
                        break;
                }
            }
        } finally {
            // The probe cursor is closed whether or not the row existed, and the read below runs
            // the final query on a fresh cursor.
            cursor.close();
        }

        // The new cursor starts before its first row, which is why the loop below can advance it
        // with moveToNext without skipping row 0.
        cursor = DbObject.rawQuery(queryStr, null);
        try {
            //Attack Tactics
            int OverlapCenterMid;
            // Column positions are kept in locals and looked up again for every row.
            // getColumnIndex gives -1 for an absent name, so every column named below must exist
            // in whichever table the query targets.
            int OverlapRightMid;
            int OverlapLeftMid;
            int AttackTargetAreaMid;
            int AttackerRoleCenterMid;
            int SideRoleRightMid;
            int SideRoleLeftMid;
            int BreakCenterMid;
            int BreakRightMid;
            int BreakLeftMid;

            int PassShiftGoalkeeperMid;
            int PassShiftDefenderMid;
            int BuildupTypeMid;
            int PassShiftRightMid;
            int PassShiftLeftMid;
            int PassTargetMid;
            int PassShiftAttackerMid;
            int CrossBallRightMid;
            int CrossBallLeftMid;
            int PassShiftTopMid;

            int GoalkeeperCoverMid;
            int OffSideTrapMid;
            int SideDefenceRightMid;
            int SideDefenceLeftMid;
            int SlidingTackleMid;
            int BallStealAreaMid;
            int SideCoverRightMid;
            int SideCoverLeftMid;
            int AttackerCoverMid;
            int TopCoverMid;

            int QuickTacticsMid;
            int AttackBalanceMid;
            int PassBalanceMid;
            int PressingBalanceMid;
            int DefenceLineMid;
            int PressLineMid;
            int CaptainMid;

            int FreeKickShortRightMid;
            int FreeKickShortLeftMid;
            int FreeKickLongMid;
            int CornerKickRightMid;
            int CornerKickLeftMid;
            int PkKickerMid;

            int FreeKickShortRightWayMid;
            int FreeKickShortLeftWayMid;
            int FreeKickLongWayMid;
            int CornerKickRightWayMid;
            int CornerKickLeftWayMid;
            int AutoChangeMid;

            // If several rows matched, each one overwrites the fields and the last one wins. If
            // none matched, the loop body never runs: the fields, team name and abbreviation stay
            // unchanged, but the debug dump still runs.
            while (cursor.moveToNext()) {
                //team
                int teamNameIndex = cursor.getColumnIndex("team_name");
                int teamAbbIndex = cursor.getColumnIndex("team_abb");
                SetTeamName(cursor.getString(teamNameIndex));
                SetTeamAbb(cursor.getString(teamAbbIndex));
                //Attack Tactics
                OverlapCenterMid = cursor.getColumnIndex("overlap_center");
                OverlapRightMid = cursor.getColumnIndex("overlap_right");
                OverlapLeftMid = cursor.getColumnIndex("overlap_left");
                AttackTargetAreaMid = cursor.getColumnIndex("attack_target_area");
                AttackerRoleCenterMid = cursor.getColumnIndex("attacker_role_center");
                SideRoleRightMid = cursor.getColumnIndex("side_role_right");
                SideRoleLeftMid = cursor.getColumnIndex("side_role_left");
                BreakCenterMid = cursor.getColumnIndex("break_center");
                BreakRightMid = cursor.getColumnIndex("break_right");
                BreakLeftMid = cursor.getColumnIndex("break_left");
                //Pass Tactics
                PassShiftGoalkeeperMid = cursor.getColumnIndex("pass_shift_goalkeeper");
                PassShiftDefenderMid = cursor.getColumnIndex("pass_shift_defender");
                BuildupTypeMid = cursor.getColumnIndex("buildup_type");
                PassShiftRightMid = cursor.getColumnIndex("pass_shift_right");
                PassShiftLeftMid = cursor.getColumnIndex("pass_shift_left");
                PassTargetMid = cursor.getColumnIndex("pass_target");
                PassShiftAttackerMid = cursor.getColumnIndex("pass_shift_attacker");
                CrossBallRightMid = cursor.getColumnIndex("cross_ball_right");
                CrossBallLeftMid = cursor.getColumnIndex("cross_ball_left");
                PassShiftTopMid = cursor.getColumnIndex("pass_shift_top");
                //Defence Tactics
                GoalkeeperCoverMid = cursor.getColumnIndex("goalkeeper_cover");
                OffSideTrapMid = cursor.getColumnIndex("off_side_trap");
                SideDefenceRightMid = cursor.getColumnIndex("side_defence_right");
                SideDefenceLeftMid = cursor.getColumnIndex("side_defence_left");
                SlidingTackleMid = cursor.getColumnIndex("sliding_tackle");
                BallStealAreaMid = cursor.getColumnIndex("ball_steal_area");
                SideCoverRightMid = cursor.getColumnIndex("side_cover_right");
                SideCoverLeftMid = cursor.getColumnIndex("side_cover_left");
                AttackerCoverMid = cursor.getColumnIndex("attacker_cover");
                TopCoverMid = cursor.getColumnIndex("top_cover");
                //Balance
                AttackBalanceMid = cursor.getColumnIndex("attack_balance");
                PassBalanceMid = cursor.getColumnIndex("pass_balance");
                PressingBalanceMid = cursor.getColumnIndex("pressing_balance");
                DefenceLineMid = cursor.getColumnIndex("defence_line");
                PressLineMid = cursor.getColumnIndex("press_line");
                //Other
                QuickTacticsMid = cursor.getColumnIndex("quick_tactics");
                //Role
                CaptainMid = cursor.getColumnIndex("captain");
                // Role and set-piece columns use names without underscores, unlike the tactic
                // columns above, and must be spelled exactly this way in both tables and in
                // SaveTeamTactics.
                FreeKickShortRightMid = cursor.getColumnIndex("freekickshortright");
                FreeKickShortLeftMid = cursor.getColumnIndex("freekickshortleft");
                FreeKickLongMid = cursor.getColumnIndex("freekicklong");
                CornerKickRightMid = cursor.getColumnIndex("cornerkickright");
                CornerKickLeftMid = cursor.getColumnIndex("cornerkickleft");
                PkKickerMid = cursor.getColumnIndex("pkkicker");
                //SetpieceWay
                FreeKickShortRightWayMid = cursor.getColumnIndex("freekickshortrightway");
                FreeKickShortLeftWayMid = cursor.getColumnIndex("freekickshortleftway");
                FreeKickLongWayMid = cursor.getColumnIndex("freekicklongway");
                CornerKickRightWayMid = cursor.getColumnIndex("cornerkickrightway");
                CornerKickLeftWayMid = cursor.getColumnIndex("cornerkickleftway");
                //Other
                AutoChangeMid = cursor.getColumnIndex("autochange");

                // The assignments follow all the lookups, so each field receives the value of its
                // own column in the current row.
                OverlapCenter = cursor.getInt(OverlapCenterMid);
                OverlapRight = cursor.getInt(OverlapRightMid);
                OverlapLeft = cursor.getInt(OverlapLeftMid);
                AttackTargetArea = cursor.getInt(AttackTargetAreaMid);
                AttackerRoleCenter = cursor.getInt(AttackerRoleCenterMid);
                SideRoleRight = cursor.getInt(SideRoleRightMid);
                SideRoleLeft = cursor.getInt(SideRoleLeftMid);
                BreakCenter = cursor.getInt(BreakCenterMid);
                BreakRight = cursor.getInt(BreakRightMid);
                BreakLeft = cursor.getInt(BreakLeftMid);
                PassShiftGoalkeeper = cursor.getInt(PassShiftGoalkeeperMid);
                PassShiftDefender = cursor.getInt(PassShiftDefenderMid);
                BuildupType = cursor.getInt(BuildupTypeMid);
                PassShiftRight = cursor.getInt(PassShiftRightMid);
                PassShiftLeft = cursor.getInt(PassShiftLeftMid);
                PassTarget = cursor.getInt(PassTargetMid);
                PassShiftAttacker = cursor.getInt(PassShiftAttackerMid);
                CrossBallRight = cursor.getInt(CrossBallRightMid);
                CrossBallLeft = cursor.getInt(CrossBallLeftMid);
                PassShiftTop = cursor.getInt(PassShiftTopMid);
                GoalkeeperCover = cursor.getInt(GoalkeeperCoverMid);
                OffSideTrap = cursor.getInt(OffSideTrapMid);
                SideDefenceRight = cursor.getInt(SideDefenceRightMid);
                SideDefenceLeft = cursor.getInt(SideDefenceLeftMid);
                SlidingTackle = cursor.getInt(SlidingTackleMid);
                BallStealArea = cursor.getInt(BallStealAreaMid);
                SideCoverRight = cursor.getInt(SideCoverRightMid);
                SideCoverLeft = cursor.getInt(SideCoverLeftMid);
                AttackerCover = cursor.getInt(AttackerCoverMid);
                TopCover = cursor.getInt(TopCoverMid);
                // QuickTactics is read with the other values and passed to SetQuickTactics at the
                // end of the row. For 1 to 9, the preset replaces the attack, pass, defence and
                // balance fields just read: for example, a stored pass_balance of 30 with
                // quick_tactics 6 ends as PassBalance 100. Roles, set-piece ways, QuickTactics
                // itself and AutoChange keep their stored values.
                QuickTactics = cursor.getInt(QuickTacticsMid);
                AttackBalance = cursor.getInt(AttackBalanceMid);
                PassBalance = cursor.getInt(PassBalanceMid);
                PressingBalance = cursor.getInt(PressingBalanceMid);
                DefenceLine = cursor.getInt(DefenceLineMid);
                PressLine = cursor.getInt(PressLineMid);
                Captain = cursor.getInt(CaptainMid);
                FreeKickShortRight = cursor.getInt(FreeKickShortRightMid);
                FreeKickShortLeft = cursor.getInt(FreeKickShortLeftMid);
                FreeKickLong = cursor.getInt(FreeKickLongMid);
                CornerKickRight = cursor.getInt(CornerKickRightMid);
                CornerKickLeft = cursor.getInt(CornerKickLeftMid);
                PkKicker = cursor.getInt(PkKickerMid);
                FreeKickShortRightWay = cursor.getInt(FreeKickShortRightWayMid);
                FreeKickShortLeftWay = cursor.getInt(FreeKickShortLeftWayMid);
                FreeKickLongWay = cursor.getInt(FreeKickLongWayMid);
                CornerKickRightWay = cursor.getInt(CornerKickRightWayMid);
                CornerKickLeftWay = cursor.getInt(CornerKickLeftWayMid);
                // The lowercase comparison accepts "true" in any letter case, matching the text
                // SaveTeamTactics writes; any other text, such as "1", gives false. A NULL
                // autochange value makes getString return null, and toLowerCase then throws.
                if (cursor.getString(AutoChangeMid).toLowerCase().equals("true")) {
                    AutoChange = true;
                } else {
                    AutoChange = false;
                }
                //即時選択型戦術の場合はセットを実施
                SetQuickTactics(QuickTactics);
            }
        } finally {
            // Closed in finally, so an exception from a missing column or a NULL autochange still
            // releases the cursor, while the exception itself propagates to the caller.
            cursor.close();
        }

        //戦術データをデバッグログに出力
        TeamTacticsToDebugLog();

        // Logged after the dump, so it appears only when reading finished without an exception.
        Log.v("TacticsData", "LOADED");
    }//LoadTeamTactics

    /******************************
     * 現状のTacticsDataをDBに書き込み
     * @param tacticsDataType
     * @param gameModeType
     ******************************/
    public void SaveTeamTactics(TacticsDataType tacticsDataType, GameConfig.GameModeType gameModeType) {
        //DB取得
        if (DbObject == null) {
            // Same guard as loading: with no handle there is no write and no log.
            return;
        }

        // The update and the possible insert run in one transaction, committed only when the whole
        // switch finishes without an exception.
        DbObject.beginTransaction();
        try {
            // Keys are column names. The set must mirror the columns read in LoadTeamTactics so
            // that a save followed by a load brings every field back.
            ContentValues values = new ContentValues();
            //saveする戦術データを値セット
            //team
            values.put("team_name", GetTeamName());
            // The team name and abbreviation are written as well, so each slot row carries its own
            // copy of them.
            values.put("team_abb", GetTeamAbb());
            //Attack Tactics
            values.put("overlap_center", OverlapCenter);
            values.put("overlap_right", OverlapRight);
            values.put("overlap_left", OverlapLeft);

            // The order of the put calls does not matter, because ContentValues is keyed by column
            // name.
            values.put("attack_target_area", AttackTargetArea);
            values.put("side_role_right", SideRoleRight);
            values.put("side_role_left", SideRoleLeft);

            values.put("attacker_role_center", AttackerRoleCenter);
            values.put("break_center", BreakCenter);
            values.put("break_right", BreakRight);
            values.put("break_left", BreakLeft);

            //Pass Tactics
            values.put("pass_shift_goalkeeper", PassShiftGoalkeeper);

            values.put("pass_shift_defender", PassShiftDefender);
            values.put("buildup_type", BuildupType);
            values.put("pass_shift_right", PassShiftRight);
            values.put("pass_shift_left", PassShiftLeft);

            values.put("pass_target", PassTarget);
            values.put("pass_shift_attacker", PassShiftAttacker);
            values.put("cross_ball_right", CrossBallRight);
            values.put("cross_ball_left", CrossBallLeft);
            values.put("pass_shift_top", PassShiftTop);

            //Defence Tactics
            values.put("goalkeeper_cover", GoalkeeperCover);
            values.put("off_side_trap", OffSideTrap);
            values.put("side_defence_right", SideDefenceRight);
            values.put("side_defence_left", SideDefenceLeft);
            values.put("sliding_tackle", SlidingTackle);
            values.put("ball_steal_area", BallStealArea);
            values.put("side_cover_right", SideCoverRight);
            values.put("side_cover_left", SideCoverLeft);
            values.put("attacker_cover", AttackerCover);
            values.put("top_cover", TopCover);

            //Balance
            values.put("attack_balance", AttackBalance);
            values.put("pass_balance", PassBalance);
            values.put("pressing_balance", PressingBalance);
            values.put("defence_line", DefenceLine);
            values.put("press_line", PressLine);

            //Other
            values.put("quick_tactics", QuickTactics);

            //Role
            values.put("captain", Captain);
            // Roles and set-piece ways are saved even though presets never change them, since only
            // the database keeps them between loads.
            values.put("freekickshortright", FreeKickShortRight);
            values.put("freekickshortleft", FreeKickShortLeft);
            values.put("freekicklong", FreeKickLong);
            values.put("cornerkickright", CornerKickRight);
            values.put("cornerkickleft", CornerKickLeft);
            values.put("pkkicker", PkKicker);

            //SetpieceWay
            values.put("freekickshortrightway", FreeKickShortRightWay);
            values.put("freekickshortleftway", FreeKickShortLeftWay);
            values.put("freekicklongway", FreeKickLongWay);
            values.put("cornerkickrightway", CornerKickRightWay);
            values.put("cornerkickleftway", CornerKickLeftWay);

            //Other
            if (AutoChange == true) {
                // Written as text so that the string comparison in LoadTeamTactics can read it
                // back: true becomes "true" and false becomes "false".
                values.put("autochange", "true");
            } else {
                values.put("autochange", "false");
            }

            //タイプ別に適切なテーブルへセーブ
            switch (tacticsDataType) {
                case OriginalTacticsData:
                    // The team row is only updated, never created. If no team_tactics row has this
                    // id, the update affects 0 rows and nothing is saved, with no error. The id is
                    // passed as a bound argument rather than concatenated.
                    DbObject.update("team_tactics", values, "id=?", new String[]{String.valueOf(GetTeamId())});
                    break;
                case ResumeTacticsDataHome:
                    switch (gameModeType) {
                        case ExhibitionMode:
                            //タクティクスデータがもし未作成なら作って保存する
                            int updatedRows = DbObject.update("match_team_tactics", values, "id=?", new String[]{String.valueOf(3)});
                            // update returns the number of changed rows, so 0 means slot 3 does
                            // not exist yet. The first exhibition save for home therefore inserts
                            // it, and later saves update it in place.
                            if (updatedRows == 0) {
                                // The id is added only for the insert, after the update has
                                // already run, so the update's values never try to change the key.
                                values.put("id", 3);
                                DbObject.insert("match_team_tactics", null, values);
                            }
                            break;
                        default:
                            // Ordinary-mode slots are only updated; if row 1 is absent, the save
                            // changes nothing and reports nothing.
                            DbObject.update("match_team_tactics", values, "id=?", new String[]{String.valueOf(1)});
                            break;
                    }
                    break;
                case ResumeTacticsDataAway:
                    switch (gameModeType) {
                        case ExhibitionMode:
                            //タクティクスデータがもし未作成なら作って保存する
                            int updatedRows = DbObject.update("match_team_tactics", values, "id=?", new String[]{String.valueOf(4)});
                            if (updatedRows == 0) {
                                // Same create-on-first-save path as home, using slot 4.
                                values.put("id", 4);
                                DbObject.insert("match_team_tactics", null, values);
                            }
                            break;
                        default:
                            // The ordinary-mode away slot 2 is update-only, like slot 1.
                            DbObject.update("match_team_tactics", values, "id=?", new String[]{String.valueOf(2)});
                            break;
                    }
                    break;
            }
            // Logged even when an update matched no row, since the update result is checked only
            // in the exhibition branches.
            Log.v("Save Tactics Data", "complete");
            // Reached only when no statement threw, and only this call lets endTransaction commit.
            DbObject.setTransactionSuccessful();
        } catch (Exception e) {
            // Any exception is printed and swallowed, so the caller gets no signal. Because
            // success was not marked, endTransaction rolls the writes back.
            e.printStackTrace();
        } finally {
            // Always ends the transaction begun above, committing or rolling back depending on
            // whether success was marked.
            DbObject.endTransaction();
        }
    }//SaveTeamTactics
    /**
     * Applies one of nine fixed presets to the attack, pass, defence and balance fields. Every
     * case assigns the same set of fields, so nothing from a previous preset remains among them.
     * Roles, set-piece ways, QuickTactics and AutoChange are never assigned here. The change stays
     * in memory until SaveTeamTactics is called, and LoadTeamTactics calls this method itself
     * after reading each row.
     */
    public void SetQuickTactics(int setValue) {
        Log.v("quick_tactics", "setValue = " + setValue);
        // No case covers values outside 1 to 9, so 0 or 10 matches nothing and every field stays
        // unchanged.
        switch (setValue) {
            case 1://アドバンス
                OverlapCenter = 1;
                OverlapRight = 1;
                OverlapLeft = 1;

                AttackTargetArea = 3;
                SideRoleRight = 0;
                SideRoleLeft = 0;

                AttackerRoleCenter = 4;
                BreakCenter = 3;
                BreakRight = 0;
                BreakLeft = 0;

                PassShiftGoalkeeper = 1;
                PassShiftDefender = 0;
                BuildupType = 2;
                PassShiftRight = 0;
                PassShiftLeft = 0;
                PassTarget = 2;
                PassShiftAttacker = 4;
                CrossBallRight = 4;
                CrossBallLeft = 4;
                PassShiftTop = 3;

                GoalkeeperCover = 1;
                OffSideTrap = 1;
                SideDefenceRight = 1;
                SideDefenceLeft = 1;
                SlidingTackle = 0;
                BallStealArea = 5;
                SideCoverRight = 0;
                SideCoverLeft = 0;
                AttackerCover = 0;
                TopCover = 0;

                // Preset balance values move in steps of 25; this first preset raises only
                // AttackBalance to 75 and leaves the other four at 50.
                AttackBalance = 75;
                PassBalance = 50;
                PressingBalance = 50;
                DefenceLine = 50;
                PressLine = 50;
                break;

            case 2://ディフェンシブ
                OverlapCenter = 2;
                OverlapRight = 1;
                OverlapLeft = 1;

                AttackTargetArea = 3;
                SideRoleRight = 2;
                SideRoleLeft = 2;

                AttackerRoleCenter = 1;
                BreakCenter = 1;
                BreakRight = 1;
                BreakLeft = 1;

                PassShiftGoalkeeper = 1;
                PassShiftDefender = 3;
                BuildupType = 3;
                PassShiftRight = 0;
                PassShiftLeft = 0;
                PassTarget = 1;
                PassShiftAttacker = 2;
                CrossBallRight = 3;
                CrossBallLeft = 3;
                PassShiftTop = 0;

                GoalkeeperCover = 1;
                OffSideTrap = 2;
                SideDefenceRight = 0;
                SideDefenceLeft = 0;
                SlidingTackle = 1;
                BallStealArea = 4;
                SideCoverRight = 1;
                SideCoverLeft = 1;
                AttackerCover = 1;
                TopCover = 2;

                // This preset lowers pressing, defence line and press line to 25 while keeping
                // attack and pass balance at 75.
                AttackBalance = 75;
                PassBalance = 75;
                PressingBalance = 25;
                DefenceLine = 25;
                PressLine = 25;
                break;

            case 3://ニュートラル
                OverlapCenter = 1;
                OverlapRight = 0;
                OverlapLeft = 0;

                AttackTargetArea = 0;
                SideRoleRight = 2;
                SideRoleLeft = 2;

                AttackerRoleCenter = 3;
                BreakCenter = 2;
                // Only presets 3, 7 and 8 raise BreakRight and BreakLeft to 6, the highest code
                // any preset assigns.
                BreakRight = 6;
                BreakLeft = 6;

                PassShiftGoalkeeper = 1;
                PassShiftDefender = 0;
                BuildupType = 1;
                PassShiftRight = 0;
                PassShiftLeft = 0;
                PassTarget = 1;
                PassShiftAttacker = 4;
                CrossBallRight = 4;
                CrossBallLeft = 4;
                PassShiftTop = 2;

                GoalkeeperCover = 0;
                OffSideTrap = 1;
                SideDefenceRight = 2;
                SideDefenceLeft = 2;
                SlidingTackle = 0;
                BallStealArea = 0;
                SideCoverRight = 0;
                SideCoverLeft = 0;
                AttackerCover = 0;
                TopCover = 0;

                AttackBalance = 75;
                PassBalance = 75;
                PressingBalance = 75;
                DefenceLine = 75;
                PressLine = 75;
                break;

            case 4://ライン+
                OverlapCenter = 1;
                OverlapRight = 0;
                OverlapLeft = 0;

                AttackTargetArea = 4;
                SideRoleRight = 1;
                SideRoleLeft = 1;

                AttackerRoleCenter = 2;
                BreakCenter = 2;
                BreakRight = 3;
                BreakLeft = 3;

                PassShiftGoalkeeper = 0;
                PassShiftDefender = 2;
                BuildupType = 0;
                PassShiftRight = 1;
                PassShiftLeft = 1;
                PassTarget = 0;
                PassShiftAttacker = 0;
                CrossBallRight = 4;
                CrossBallLeft = 4;
                PassShiftTop = 2;

                GoalkeeperCover = 0;
                OffSideTrap = 1;
                SideDefenceRight = 2;
                SideDefenceLeft = 2;
                SlidingTackle = 1;
                BallStealArea = 0;
                SideCoverRight = 0;
                SideCoverLeft = 0;
                AttackerCover = 0;
                TopCover = 0;

                AttackBalance = 75;
                PassBalance = 25;
                PressingBalance = 50;
                DefenceLine = 75;
                PressLine = 50;
                break;

            case 5://プレス
                OverlapCenter = 1;
                OverlapRight = 0;
                OverlapLeft = 0;

                AttackTargetArea = 3;
                SideRoleRight = 1;
                SideRoleLeft = 1;

                AttackerRoleCenter = 0;
                BreakCenter = 3;
                BreakRight = 3;
                BreakLeft = 3;

                PassShiftGoalkeeper = 0;
                PassShiftDefender = 1;
                BuildupType = 2;
                PassShiftRight = 1;
                PassShiftLeft = 1;
                PassTarget = 2;
                PassShiftAttacker = 0;
                CrossBallRight = 0;
                CrossBallLeft = 0;
                PassShiftTop = 0;

                GoalkeeperCover = 1;
                OffSideTrap = 1;
                SideDefenceRight = 0;
                SideDefenceLeft = 0;
                SlidingTackle = 0;
                BallStealArea = 3;
                SideCoverRight = 1;
                SideCoverLeft = 1;
                AttackerCover = 0;
                TopCover = 0;

                AttackBalance = 75;
                PassBalance = 50;
                PressingBalance = 50;
                DefenceLine = 75;
                PressLine = 75;
                break;

            case 6://ロングボール
                OverlapCenter = 1;
                OverlapRight = 1;
                OverlapLeft = 1;

                AttackTargetArea = 0;
                SideRoleRight = 0;
                SideRoleLeft = 0;

                AttackerRoleCenter = 0;
                BreakCenter = 1;
                BreakRight = 3;
                BreakLeft = 3;

                PassShiftGoalkeeper = 1;
                PassShiftDefender = 3;
                BuildupType = 3;
                PassShiftRight = 1;
                PassShiftLeft = 1;
                PassTarget = 2;
                PassShiftAttacker = 2;
                CrossBallRight = 3;
                CrossBallLeft = 3;
                PassShiftTop = 0;

                GoalkeeperCover = 0;
                OffSideTrap = 1;
                SideDefenceRight = 0;
                SideDefenceLeft = 0;
                SlidingTackle = 1;
                BallStealArea = 3;
                SideCoverRight = 1;
                SideCoverLeft = 1;
                AttackerCover = 1;
                TopCover = 2;

                AttackBalance = 75;
                // Preset 6 is the only one that sets PassBalance to 100.
                PassBalance = 100;
                PressingBalance = 50;
                DefenceLine = 75;
                PressLine = 50;
                break;

            case 7://パスサッカー
                OverlapCenter = 1;
                OverlapRight = 1;
                OverlapLeft = 1;

                AttackTargetArea = 4;
                SideRoleRight = 3;
                SideRoleLeft = 3;

                AttackerRoleCenter = 4;
                BreakCenter = 4;
                BreakRight = 6;
                BreakLeft = 6;

                PassShiftGoalkeeper = 1;
                PassShiftDefender = 3;
                BuildupType = 1;
                PassShiftRight = 3;
                PassShiftLeft = 3;
                PassTarget = 2;
                PassShiftAttacker = 4;
                CrossBallRight = 4;
                CrossBallLeft = 4;
                PassShiftTop = 3;

                GoalkeeperCover = 1;
                OffSideTrap = 2;
                SideDefenceRight = 1;
                SideDefenceLeft = 1;
                SlidingTackle = 1;
                BallStealArea = 5;
                SideCoverRight = 1;
                SideCoverLeft = 1;
                AttackerCover = 0;
                TopCover = 0;

                AttackBalance = 75;
                PassBalance = 50;
                PressingBalance = 25;
                DefenceLine = 50;
                PressLine = 50;
                break;
            case 8://ポゼッション
                OverlapCenter = 0;
                OverlapRight = 0;
                OverlapLeft = 0;

                AttackTargetArea = 3;
                SideRoleRight = 2;
                SideRoleLeft = 2;

                AttackerRoleCenter = 0;
                BreakCenter = 1;
                BreakRight = 6;
                BreakLeft = 6;

                PassShiftGoalkeeper = 1;
                PassShiftDefender = 2;
                BuildupType = 1;
                PassShiftRight = 3;
                PassShiftLeft = 3;
                PassTarget = 2;
                PassShiftAttacker = 1;
                CrossBallRight = 4;
                CrossBallLeft = 4;
                PassShiftTop = 1;

                GoalkeeperCover = 0;
                OffSideTrap = 0;
                SideDefenceRight = 2;
                SideDefenceLeft = 2;
                SlidingTackle = 0;
                BallStealArea = 5;
                SideCoverRight = 2;
                SideCoverLeft = 2;
                AttackerCover = 2;
                TopCover = 2;

                // Preset 8 puts all five balance values at 100.
                AttackBalance = 100;
                PassBalance = 50;
                PressingBalance = 100;
                DefenceLine = 100;
                PressLine = 100;
                break;

            case 9://パワーサッカー
                OverlapCenter = 2;
                OverlapRight = 2;
                OverlapLeft = 2;

                AttackTargetArea = 4;
                SideRoleRight = 3;
                SideRoleLeft = 3;

                AttackerRoleCenter = 4;
                BreakCenter = 3;
                BreakRight = 4;
                BreakLeft = 4;

                PassShiftGoalkeeper = 2;
                PassShiftDefender = 3;
                BuildupType = 3;
                PassShiftRight = 2;
                PassShiftLeft = 2;
                PassTarget = 2;
                PassShiftAttacker = 4;
                CrossBallRight = 4;
                CrossBallLeft = 4;
                PassShiftTop = 3;

                GoalkeeperCover = 1;
                OffSideTrap = 2;
                SideDefenceRight = 0;
                SideDefenceLeft = 0;
                SlidingTackle = 1;
                BallStealArea = 4;
                SideCoverRight = 1;
                SideCoverLeft = 1;
                AttackerCover = 1;
                TopCover = 1;

                // Preset 9 is the opposite extreme, with every balance value except PassBalance at
                // 0.
                AttackBalance = 0;
                PassBalance = 50;
                PressingBalance = 0;
                DefenceLine = 0;
                PressLine = 0;
                break;
        }
    }

    /**
     * Writes each field to the verbose log under a tag equal to its name, logging each group's
     * name with the message OK before that group. LoadTeamTactics calls this after reading, so it
     * shows the values after any preset was applied.
     */
    private void TeamTacticsToDebugLog() {
        //戦術データ
        Log.v("AttackTactics", "OK");
        Log.v("OverlapCenter", String.valueOf(OverlapCenter));
        Log.v("OverlapRight", String.valueOf(OverlapRight));
        Log.v("OverlapLeft", String.valueOf(OverlapLeft));
        Log.v("AttackTargetArea", String.valueOf(AttackTargetArea));
        Log.v("AttackerRoleCenter", String.valueOf(AttackerRoleCenter));
        Log.v("SideRoleRight", String.valueOf(SideRoleRight));
        Log.v("SideRoleLeft", String.valueOf(SideRoleLeft));
        Log.v("BreakCenter", String.valueOf(BreakCenter));
        Log.v("BreakRight", String.valueOf(BreakRight));
        Log.v("BreakLeft", String.valueOf(BreakLeft));
        Log.v("OverlapCenter", String.valueOf(OverlapCenter));

        Log.v("PassTactics", "OK");
        Log.v("PassShiftGoalkeeper", String.valueOf(PassShiftGoalkeeper));
        Log.v("PassShiftDefender", String.valueOf(PassShiftDefender));
        Log.v("BuildupType", String.valueOf(BuildupType));
        Log.v("PassShiftRight", String.valueOf(PassShiftRight));
        Log.v("PassShiftLeft", String.valueOf(PassShiftLeft));
        Log.v("PassTarget", String.valueOf(PassTarget));
        Log.v("PassShiftAttacker", String.valueOf(PassShiftAttacker));
        Log.v("CrossBallRight", String.valueOf(CrossBallRight));
        Log.v("CrossBallLeft", String.valueOf(CrossBallLeft));
        Log.v("PassShiftTop", String.valueOf(PassShiftTop));

        Log.v("DefenceTactics", "OK");
        Log.v("GoalkeeperCover", String.valueOf(GoalkeeperCover));
        Log.v("OffSideTrap", String.valueOf(OffSideTrap));
        Log.v("SideDefenceRight", String.valueOf(SideDefenceRight));
        Log.v("SideDefenceLeft", String.valueOf(SideDefenceLeft));
        Log.v("SlidingTackle", String.valueOf(SlidingTackle));
        Log.v("BallStealArea", String.valueOf(BallStealArea));
        Log.v("SideCoverRight", String.valueOf(SideCoverRight));
        Log.v("SideCoverLeft", String.valueOf(SideCoverLeft));
        Log.v("AttackerCover", String.valueOf(AttackerCover));
        Log.v("TopCover", String.valueOf(TopCover));

        Log.v("Balance", "OK");
        Log.v("AttackBalance", String.valueOf(AttackBalance));
        Log.v("PassBalance", String.valueOf(PassBalance));
        Log.v("PressingBalance", String.valueOf(PressingBalance));
        Log.v("DefenceLine", String.valueOf(DefenceLine));
        Log.v("PressLine", String.valueOf(PressLine));

        Log.v("Role", "OK");
        Log.v("Captain", String.valueOf(Captain));
        Log.v("FreeKickShortRight", String.valueOf(FreeKickShortRight));
        Log.v("FreeKickShortLeft", String.valueOf(FreeKickShortLeft));
        Log.v("FreeKickLong", String.valueOf(FreeKickLong));
        Log.v("CornerKickRight", String.valueOf(CornerKickRight));
        Log.v("CornerKickLeft", String.valueOf(CornerKickLeft));
        Log.v("PkKicker", String.valueOf(PkKicker));

        Log.v("SetpieceWay", "OK");
        Log.v("FreeKickShortRightWay", String.valueOf(FreeKickShortRightWay));
        Log.v("FreeKickShortLeftWay", String.valueOf(FreeKickShortLeftWay));
        Log.v("FreeKickLongWay", String.valueOf(FreeKickLongWay));
        Log.v("CornerKickRightWay", String.valueOf(CornerKickRightWay));
        Log.v("CornerKickLeftWay", String.valueOf(CornerKickLeftWay));

        Log.v("Other", "OK");
        // QuickTactics and AutoChange are logged last, under the Other group, matching their place
        // in the field declarations.
        Log.v("QuickTactics", String.valueOf(QuickTactics));
        Log.v("AutoChange", String.valueOf(AutoChange));
    }
}
