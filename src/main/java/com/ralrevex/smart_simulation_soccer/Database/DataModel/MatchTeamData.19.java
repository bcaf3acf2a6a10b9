package com.ralrevex.smart_simulation_soccer.Database.DataModel;

import android.util.Log;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.PropertyPriority;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

public class MatchTeamData extends TeamTacticsData {

    public Random Random;
    public int ChangedPlayerAmount;

    //region Priority value acquisition method

    public int GetRandomValuePriority(int priorityValue) {

        // nextInt(100) yields 0 to 99, so this returns 1 with probability priorityValue/100. For
        // example, 30 gives 1 on 30 of 100 draws. A value of 0 or less always gives 0, and 100 or
        // more always gives 1. The Random field must be assigned before any priority method is
        // called.
        int randomPriority = Random.nextInt(100);

        if (randomPriority < priorityValue) {

            return 1;
        }

        return 0;
    }

    public int GetAttackBalancePriority() {

        // The Attack/Safety, ShortPass/LongPass, High/Low line pairs split 100 between them, so
        // one side's chance is the complement of the other's.
        return GetRandomValuePriority(AttackBalance);
    }

    public int GetSafetyBalancePriority() {

        return GetRandomValuePriority(100 - AttackBalance);
    }

    public int GetShortPassPriority() {

        return GetRandomValuePriority(100 - PassBalance);
    }

    public int GetLongPassPriority() {

        return GetRandomValuePriority(PassBalance);
    }

    public int GetHighDefenceLinePriority() {

        return GetRandomValuePriority(DefenceLine);
    }

    public int GetLowDefenceLinePriority() {

        return GetRandomValuePriority( 100 - DefenceLine);
    }

    public int GetHighPressLinePriority() {

        return GetRandomValuePriority(PressLine);
    }

    public int GetLowPressLinePriority() {

        return GetRandomValuePriority(100 - PressLine);
    }

    public int GetConditionPriority(Player athlete) {

        return GetRandomValuePriority((int) athlete.Condition);
    }

    public int GetRandomAbilityPriority(int abilityValue) {

        // Abilities of 5 or less never score, and no random number is drawn for them.
        if (abilityValue > 5) {

            // Draws 1 to 9. Ability 7 wins on draws 1 to 6, a 6/9 chance. Ability 10 or more
            // always wins.
            int randomPriority = Random.nextInt(9) + 1;

            if (randomPriority < abilityValue) {

                return 1;
            }
        }

        return 0;
    }
    //endregion

    //region Player change method

    public Player GetSubstitutionPlayer(MatchData.MatchScheduleType scheduleType, Player player) {

        //使用できる控え選手を抽出

        List<PropertyPriority> priorityList = new ArrayList<PropertyPriority>();

        //控え選手のみを対象として、代替できるかつ指名された選手以外を選択
        for (int i = 11; i < this.PlayerList.size(); i++) {

            if (this.PlayerList.get(i).HasMatchQualifications(scheduleType) &&
                    this.PlayerList.get(i).IsSubstituteCandidate(player.MatchPosition()) &&
                    this.PlayerList.get(i) != player
                    ) {

                priorityList.add(new PropertyPriority(
                        this.PlayerList.get(i),
                        this.PlayerList.get(i).GetInsteadPriorityAbility(player.MatchPosition())));
            }
        }

        // Fallback when no bench player suits the position: any qualified bench player is ranked
        // instead.
        if (priorityList.size() == 0) {

            //控え選手のみを対象として、出場資格のある選手だけを選択
            for (int i = 11; i < this.PlayerList.size(); i++) {

                if (this.PlayerList.get(i).HasMatchQualifications(scheduleType)) {

                    priorityList.add(new PropertyPriority(
                            this.PlayerList.get(i),
                            this.PlayerList.get(i).GetInsteadPriorityAbility(player.MatchPosition())));
                }
            }
        }

        // Returns null when no bench player qualifies at all, so callers must handle null.
        if (priorityList.size() != 0) {

            //優先数値順に降順でソートして先頭を選択
            Collections.sort(priorityList, new Comparator<PropertyPriority>() {
                @Override
                public int compare(PropertyPriority o1, PropertyPriority o2) {

                    // Sorts by descending priority. On a tie the higher Id comes first, so the
                    // chosen player does not depend on list order.
                    int sub = o2.GetPropertyValue() - o1.GetPropertyValue();

                    if (sub == 0) {
                        sub = o2.GetPlayer().Id - o1.GetPlayer().Id;
                    }

                    return sub;
                }
            });

            return priorityList.get(0).GetPlayer();
        }

        return null;
    }

    public Player GetShiftTargetPlayer(MatchData.MatchScheduleType scheduleType, Player player) {

        List<PropertyPriority> priorityList = new ArrayList<PropertyPriority>();

        // Indexes 0 to 10 are the starting eleven and 11 onward are the bench, so this looks only
        // at players on the pitch.
        for (int i = 0; i < 11; i++) {

            if (this.PlayerList.get(i).HasMatchQualifications(scheduleType) &&
                    this.PlayerList.get(i).IsSubstituteCandidate(player.MatchPosition()) &&
                    this.PlayerList.get(i) != player
                    ) {

                // The first pass ranks by Condition, but the fallback ranks by
                // GetInsteadPriorityAbility.
                priorityList.add(new PropertyPriority(
                        this.PlayerList.get(i),
                        (int) this.PlayerList.get(i).Condition));
            }
        }

        if (priorityList.size() == 0) {

            for (int i = 0; i < 11; i++) {

                if (this.PlayerList.get(i).HasMatchQualifications(scheduleType)) {

                    priorityList.add(new PropertyPriority(
                            this.PlayerList.get(i),
                            this.PlayerList.get(i).GetInsteadPriorityAbility(player.MatchPosition())));
                }
            }
        }

        if (priorityList.size() != 0) {

            Collections.sort(priorityList, new Comparator<PropertyPriority>() {
                @Override
                public int compare(PropertyPriority o1, PropertyPriority o2) {

                    int sub = o2.GetPropertyValue() - o1.GetPropertyValue();

                    if (sub == 0) {
                        sub = o2.GetPlayer().Id - o1.GetPlayer().Id;
                    }

                    return sub;
                }
            });

            return priorityList.get(0).GetPlayer();
        }

        return null;
    }

    /**
     * Used only by SetIrregularShiftTargetPlayer. Index 0 is skipped because it holds the
     * goalkeeper.
     */
    private Player GetIrregularShiftTargetPlayer(Player player) {

        List<PropertyPriority> priorityList = new ArrayList<PropertyPriority>();

        //GKと控え選手を除いた選手と一人ずつ照合し、条件を満たすものを優先順に降順でソートして先頭を選択
        for (int i = 1; i < 11; i++) {

            // Excludes players who have left the match, players with two or more cards and
            // defenders (CB, RB, LB), so a defender is never pulled out of position.
            if (!this.PlayerList.get(i).LeftMatch &&
                    this.PlayerList.get(i).MatchCard < 2 &&
                    this.PlayerList.get(i).IsSubstituteCandidate(player.MatchPosition()) &&
                    this.PlayerList.get(i) != player &&
                    this.PlayerList.get(i).MatchPosition() != Player.PlayingPosition.CB &&
                    this.PlayerList.get(i).MatchPosition() != Player.PlayingPosition.RB &&
                    this.PlayerList.get(i).MatchPosition() != Player.PlayingPosition.LB
                    ) {

                priorityList.add(new PropertyPriority(
                        this.PlayerList.get(i),
                        (int) this.PlayerList.get(i).Condition));
            }
        }

        // The fallback drops the position-suitability check but keeps the left-match, card and
        // defender exclusions.
        if (priorityList.size() == 0) {

            for (int i = 1; i < 11; i++) {

                if (!this.PlayerList.get(i).LeftMatch &&
                        this.PlayerList.get(i).MatchCard < 2 &&
                        this.PlayerList.get(i).MatchPosition() != Player.PlayingPosition.CB &&
                        this.PlayerList.get(i).MatchPosition() != Player.PlayingPosition.RB &&
                        this.PlayerList.get(i).MatchPosition() != Player.PlayingPosition.LB
                        ) {

                    priorityList.add(new PropertyPriority(
                            this.PlayerList.get(i),
                            this.PlayerList.get(i).GetInsteadPriorityAbility(player.MatchPosition())));

                }
            }
        }

        if (priorityList.size() != 0) {

            Collections.sort(priorityList, new Comparator<PropertyPriority>() {
                @Override
                public int compare(PropertyPriority o1, PropertyPriority o2) {

                    int sub = o2.GetPropertyValue() - o1.GetPropertyValue();

                    if (sub == 0) {
                        sub = o2.GetPlayer().Id - o1.GetPlayer().Id;
                    }

                    return sub;
                }
            });

            return priorityList.get(0).GetPlayer();
        }

        return null;
    }

    public void ChangePlayer(MatchData.MatchScheduleType matchScheduleType, MatchData.MatchStatusType matchStatusType, Player outPlayer, Player inPlayer) {

        //ポジション変更か選手交代かの分岐
        if (IsPositionChange(outPlayer, inPlayer)) {

            Log.v("PositionChange", "OK");

            //選手の並びを入れ替え、キャプテンやプレースキッカー等の役割も入れ替える
            ChangePlayerListRow(outPlayer, inPlayer);

            // Every role held by one of the two players moves to the other. The else-if handles
            // each direction separately, so a role held by neither player stays as it is.
            if (this.GetCaptain() == outPlayer) {

                this.Captain = inPlayer.Id;

            } else if (this.GetCaptain() == inPlayer) {

                this.Captain = outPlayer.Id;
            }

            if (this.GetRightSetPieceKicker() == outPlayer) {

                this.FreeKickShortRight = inPlayer.Id;

            } else if (this.GetRightSetPieceKicker() == inPlayer) {

                this.FreeKickShortRight = outPlayer.Id;
            }

            if (this.GetLeftSetPieceKicker() == outPlayer) {

                this.FreeKickShortLeft = inPlayer.Id;

            } else if (this.GetLeftSetPieceKicker() == inPlayer) {

                this.FreeKickShortLeft = outPlayer.Id;
            }

            if (this.GetLongSetPieceKicker() == outPlayer) {

                this.FreeKickLong = inPlayer.Id;

            } else if (this.GetLongSetPieceKicker() == inPlayer) {

                this.FreeKickLong = outPlayer.Id;
            }

            if (this.GetRightCornerKicker() == outPlayer) {

                this.CornerKickRight = inPlayer.Id;

            } else if (this.GetRightCornerKicker() == inPlayer) {

                this.CornerKickRight = outPlayer.Id;
            }

            if (this.GetLeftCornerKicker() == outPlayer) {

                this.CornerKickLeft = inPlayer.Id;

            } else if (this.GetLeftCornerKicker() == inPlayer) {

                this.CornerKickLeft = outPlayer.Id;
            }

            if (this.GetPenaltyKicker() == outPlayer) {

                this.PkKicker = inPlayer.Id;

            } else if (this.GetPenaltyKicker() == inPlayer) {

                this.PkKicker = outPlayer.Id;
            }

        } else {

            //選手交代の場合
            switch (matchStatusType) {

                // Before kick-off the players are only exchanged. LeftMatch is not set and
                // ChangedPlayerAmount is not increased, so the replaced player can still come
                // back.
                case BeforePlaying:

                    //通常試合の前半開始時
                    outPlayer.MatchPlaying = false;
                    inPlayer.MatchPlaying = true;
                    ChangePlayerListRow(outPlayer, inPlayer);
                    break;

                // No player changes are applied before or during a penalty shootout, or after the
                // match has ended.
                case BeforePenaltyShootOut:

                    break;

                case PenaltyShootOut:

                    break;

                case MatchEnd:

                    break;

                default:

                    // At most 3 in-match substitutions are allowed, and the incoming player must
                    // be qualified for this schedule type. Otherwise the call does nothing.
                    if (ChangedPlayerAmount < 3 && inPlayer.HasMatchQualifications(matchScheduleType)) {

                        // LeftMatch keeps the replaced player out of later shift targets.
                        outPlayer.LeftMatch = true;
                        outPlayer.MatchPlaying = false;
                        inPlayer.MatchPlaying = true;
                        ChangePlayerListRow(outPlayer, inPlayer);

                        // Roles are reassigned only when AutoChange is set or the player left
                        // injured. Otherwise the departed player's Id stays in the role fields.
                        if (AutoChange | outPlayer.MatchInjured) {

                            UpdateRole(outPlayer);
                        }

                        ChangedPlayerAmount += 1;
                    }

                    break;
            }
        }
    }

    public boolean IsPositionChange(Player outPlayer, Player inPlayer) {

        boolean change  = false;

        // Returns false for a starting player paired with a bench player, which is a real
        // substitution.
        if (outPlayer.IsLineUpMember() && inPlayer.IsLineUpMember()) {

            change = true;

        } else if (outPlayer.IsSubstitutionMember() && inPlayer.IsSubstitutionMember()) {

            change = true;
        }

        return change;
    }

    /**
     * Each role held by the departing player is handed to the Id chosen by the matching
     * GetSuperior method.
     */
    public void UpdateRole(Player outPlayer) {

        if (this.GetCaptain() == outPlayer) {

            this.Captain = this.GetSuperiorCaptainId();
        }

        if (this.GetRightSetPieceKicker() == outPlayer) {

            this.FreeKickShortRight = this.GetSuperiorRightPlaceKickerId();
        }

        if (this.GetLeftSetPieceKicker() == outPlayer) {

            this.FreeKickShortLeft = this.GetSuperiorLeftPlaceKickerId();
        }

        if (this.GetLongSetPieceKicker() == outPlayer) {

            this.FreeKickLong = this.GetSuperiorLongPlaceKickerId();
        }

        if (this.GetRightCornerKicker() == outPlayer) {

            this.CornerKickRight = this.GetSuperiorRightCornerKickerId();
        }

        if (this.GetLeftCornerKicker() == outPlayer) {

            this.CornerKickLeft = this.GetSuperiorLeftCornerKickerId();
        }

        if (this.GetPenaltyKicker() == outPlayer) {

            this.PkKicker = this.GetSuperiorPenaltyKickerId();
        }
    }

    //負傷選手の存在確認
    public boolean IsInjuredPlayerExists() {

        for (int i = 0; i < 11; i++) {

            // Java's `|` binds tighter than `&&`, so this reads as (injured in match or Injury >
            // 0) and still playing.
            if (this.PlayerList.get(i).MatchInjured | this.PlayerList.get(i).Injury > 0 && this.PlayerList.get(i).MatchPlaying) {

                Log.v("InjuredPlayer", "Player = " + this.PlayerList.get(i).DisplayName);

                return true;
            }
        }

        return false;
    }
    //endregion

    //region Player change method

    //出場資格のない選手の存在確認
    public boolean IsNonQualifiedPlayerExists(MatchData.MatchScheduleType matchScheduleType) {

        // Only the starting eleven who are still playing are checked. Bench players without
        // qualification do not count.
        for (int i = 0; i < 11; i++) {

            if (!this.PlayerList.get(i).HasMatchQualifications(matchScheduleType) && this.PlayerList.get(i).MatchPlaying) {

                Log.v("NonQualification", "Player = " + this.PlayerList.get(i).DisplayName);

                return true;
            }
        }

        return false;
    }

    //出場資格を有する選手数の取得
    public int GetQualifiedMemberAmount(MatchData.MatchScheduleType matchScheduleType) {

        int amount = 0;

        // Counts the whole squad, bench included.
        for (int i = 0; i < this.PlayerList.size(); i++) {

            if (this.PlayerList.get(i).HasMatchQualifications(matchScheduleType)) {

                amount += 1;
            }
        }

        Log.v("QualifiedMemberAmount", "value = " + amount);

        return amount;
    }

    //選手交代可能か否かの判定
    public boolean IsSubstitutionAvailable(MatchData.MatchScheduleType matchScheduleType, MatchData.MatchStatusType matchStatusType) {

        boolean availability = false;

        switch (matchStatusType) {

            case BeforePlaying:

                //通常試合の前半開始前
                if (GetQualifiedMemberAmount(matchScheduleType) > 7) {

                    availability = true;
                }

                break;

            case BeforePenaltyShootOut:

                break;

            case PenaltyShootOut:

                break;

            case MatchEnd:

                break;

            default:

                // Uses the same limit of 3 as ChangePlayer, so this check matches what
                // ChangePlayer will accept.
                if (ChangedPlayerAmount < 3 && GetQualifiedMemberAmount(matchScheduleType) > 7) {

                    availability = true;
                }

                break;
        }

        return availability;
    }

    public void SetIrregularShiftPlayer(Player outPlayer) {

        // Only the first matching formation case adjusts PositionY. Wing backs take priority over
        // wingers, and wingers take priority over a second CF.
        if (this.IsPositionPlaying(Player.PlayingPosition.RWB) | this.IsPositionPlaying(Player.PlayingPosition.LWB)) {

            for (int i = 1; i < 11; i++) {

                switch (this.PlayerList.get(i).MatchPosition()) {

                    case RWB:

                        this.PlayerList.get(i).PositionY = 471;
                        break;

                    case LWB:

                        this.PlayerList.get(i).PositionY = 471;
                        break;

                    default:
                        break;
                }
            }

        } else if ((this.IsPositionPlaying(Player.PlayingPosition.RWG) && !this.IsPositionPlaying(Player.PlayingPosition.RM)) |
                (this.IsPositionPlaying(Player.PlayingPosition.LWG) && !this.IsPositionPlaying(Player.PlayingPosition.LM))) {

            for (int i = 1; i < 11; i++) {

                switch (this.PlayerList.get(i).MatchPosition()) {

                    case RWG:

                        this.PlayerList.get(i).PositionY = 211;
                        break;

                    case LWG:

                        this.PlayerList.get(i).PositionY = 211;
                        break;

                    default:
                        break;
                }
            }
        }else if (this.GetPositionPlayerAmount(Player.PlayingPosition.CF) > 1) {

            boolean changed = false;

            for (int i = 1; i < 11; i++) {

                switch (this.PlayerList.get(i).MatchPosition()) {

                    case CF:

                        // With several CFs, only the first CF in list order is moved.
                        if (!changed) {

                            this.PlayerList.get(i).PositionY = 131;
                            changed = true;
                        }
                        break;

                    default:
                        break;
                }
            }
        }

        // The position shuffle above runs even when no target player is found.
        Player inPlayer = GetIrregularShiftTargetPlayer(outPlayer);

        if (inPlayer != null) {

            switch (outPlayer.MatchPosition()) {

                case GK:

                    ChangePlayerListRow(outPlayer, inPlayer);
                    break;

                case CB:

                    // A lost CB is covered only when fewer than two CBs remain.
                    if (this.GetPositionPlayerAmount(Player.PlayingPosition.CB) < 2) {

                        ChangePlayerListRow(outPlayer, inPlayer);
                    }
                    break;

                case RB:

                    ChangePlayerListRow(outPlayer, inPlayer);
                    break;

                case LB:

                    ChangePlayerListRow(outPlayer, inPlayer);
                    break;

                case DM:

                    // A lost DM or CM is covered only when the other central midfield role is
                    // empty. Positions not listed here are never covered.
                    if (!this.IsPositionPlaying(Player.PlayingPosition.CM)) {

                        ChangePlayerListRow(outPlayer, inPlayer);
                    }
                    break;

                case CM:

                    if (!this.IsPositionPlaying(Player.PlayingPosition.DM)) {

                        ChangePlayerListRow(outPlayer, inPlayer);
                    }
                    break;

                default:
                    break;
            }
        }
    }
    //endregion
}
