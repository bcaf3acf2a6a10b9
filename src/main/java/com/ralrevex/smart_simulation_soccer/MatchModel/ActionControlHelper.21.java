package com.ralrevex.smart_simulation_soccer.MatchModel;
import com.ralrevex.smart_simulation_soccer.Database.Entity.DefenceResultPriority;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;
import java.util.List;

/**
 * Each method appends weighted DefenceResultPriority entries to the list it is given and returns
 * that same list. Guard clauses return it unchanged.
 */
public class ActionControlHelper extends EncounterHelper {
    /**
     * Adds the success, miss and, for some actions, line-out weights of the attacker's pass.
     * Actions not listed in the switch add nothing.
     */
    private List<DefenceResultPriority> AddPassResultList(List<DefenceResultPriority> defenceResults){
        float passValue = GetPassValue();
        float passMiss = GetPassMiss(passValue);

        //for buildup type 0 the miss value is scaled by the attacker's lack of concentration
        if(GetBallTeamData().BuildupType == 0){
            // The product is taken before dividing. With a miss of 4 and concentration 7, the
            // result is 4 * 3 / 10 * 2 = 2.4. A concentration of 5 leaves the miss unchanged, and
            // higher values lower it.
            passMiss = passMiss * (10 - Scene_2.Attacker.GetConcentration())/10 * 2;
        }

        // Success is taken before the doubling below, so a missing defender doubles only the
        // success weight. With value 10 and miss 3, success is 7 and becomes 14, while the miss
        // stays 3.
        float passSuccess = passValue - passMiss;
        // The line-out weight comes from the raw pass value, not from the scaled miss.
        float lineOut = GetLineOut(passValue);

        //if there is no defender, the pass success value is doubled
        if (Scene_2.Defender == null) {
            passSuccess *= 2.0f;
        }

        switch (Scene_2.AttackAction){
            case WallPass:
            case DirectPass:
            case BreakDownPass:
                // Only in the goal, penalty and corner areas can these passes also go out of play.
                switch (Scene_2.Location){
                    case OpponentsGoalArea:
                    case OpponentsPenaltyArea:
                    case LeftCornerArea:
                    case RightCornerArea:
                        defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.BreakPlayPassSuccess, passSuccess));
                        defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.BreakPlayPassMiss, passMiss));
                        defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.LineOut, lineOut));
                        break;
                    default:
                        defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.BreakPlayPassSuccess, passSuccess));
                        defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.BreakPlayPassMiss, passMiss));
                        break;
                }
                break;
            case FlickPass:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.BreakPlayPassSuccess, passSuccess));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.BreakPlayPassMiss, passMiss));
                break;
            case PassToBehindTheLineSpace:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.PassToBehindTheLineSpaceSuccess, passSuccess));
                // Behind-the-line passes weight the miss three times as heavily as other pass
                // types do.
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.PassToBehindTheLineSpaceMiss, passMiss * 3));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.LineOut, lineOut));
                break;
            case KickLongFeedToTarget:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.KickLongFeedToTargetSuccess, passSuccess));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.KickLongFeedToTargetMiss, passMiss));
                break;
            case HeaderPass:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.HeaderPassSuccess, passSuccess));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.HeaderPassMiss, passMiss));
                break;
            case PassToPost:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.PassToPostSuccess, passSuccess));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.PassToPostMiss, passMiss));
                break;
            case PostPlayToVitalArea:
            case PostPlayToRightCorner:
            case PostPlayToLeftCorner:
            case PostPlayToRightFlank:
            case PostPlayToLeftFlank:
            case PostPlayToNeutralArea:
            case PostPlayToDeepMidfield:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.PostPlaySuccess, passSuccess));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.PostPlayMiss, passMiss));
                break;
            case LinkToRightCornerAreaPoint:
            case LinkToLeftCornerAreaPoint:
            case LinkToRightFlankAreaPoint:
            case LinkToLeftFlankAreaPoint:
            case LinkToNeutralAreaPoint:
            case LinkToDeeperMidfieldAreaPoint:
            case LinkToRightDeeperAreaPoint:
            case LinkToRightDeeperAreaSpace:
            case LinkToLeftDeeperAreaPoint:
            case LinkToLeftDeeperAreaSpace:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.AreaChangePassSuccess, passSuccess));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.AreaChangePassMiss, passMiss));
                break;
            case LinkToRightCornerAreaSpace:
            case LinkToLeftCornerAreaSpace:
            case LinkToRightFlankAreaSpace:
            case LinkToLeftFlankAreaSpace:
            case ChangeSideToLeft:
            case ChangeSideToRight:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.AreaChangePassSuccess,passSuccess));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.AreaChangePassMiss,passMiss));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.LineOut, lineOut));
                break;
            case LowCrossRightFoot:
            case LowCrossLeftFoot:
            case LowCrossDirect:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.LowCrossSuccess, passSuccess));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.LowCrossMiss, passMiss));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.LineOut, lineOut));
                break;
            case HighCrossRightFoot:
            case HighCrossLeftFoot:
            case HighCrossDirect:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.HighCrossSuccess, passSuccess));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.HighCrossMiss, passMiss));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.LineOut, lineOut));
                break;
            case PullBackCross:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.PullBackCrossSuccess, passSuccess));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.PullBackCrossMiss, passMiss));
                break;
            case EarlyCross:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.EarlyCrossSuccess, passSuccess));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.EarlyCrossMiss, passMiss));
                break;
            case BackPass:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.BackPassSuccess, passSuccess));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.BackPassMiss, passMiss));
                break;
            case PassToFeet:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.PassSuccess, passSuccess));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.PassMiss, passMiss));
                break;
        }
        return defenceResults;
    }
    /**
     * Adds the keeper's saving weight and the catch success and miss weights for the shot.
     */
    private List<DefenceResultPriority> AddGoalKeeperDefenceList(List<DefenceResultPriority> defenceResults){
        // There is no shot to save without an attacker, so nothing is added.
        if (Scene_2.Attacker == null) { return defenceResults; }

        float saveValue;
        float catchValue;

        switch (Scene_2.AttackAction){
            case LongDistanceShot:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.GoalKeeperSaving, GetLongDistanceShotSaving()));
                // The saving entry is already added, and this catching value only feeds the catch
                // split below. Header shots use the short-distance catching value.
                saveValue = GetLongDistanceShotShootCatching();
                break;
            case HeaderShot:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.GoalKeeperSaving, GetHeaderShotSaving()));
                saveValue = GetShortDistanceShotCatching();
                break;
            default:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.GoalKeeperSaving, GetShortDistanceShotSaving()));
                saveValue = GetShortDistanceShotCatching();
                break;
        }

        float catchMiss = GetCatchMiss(saveValue);
        catchValue = saveValue - catchMiss;
        // A negative catch success is replaced by 1.0, so the entry keeps a positive weight. A
        // save value of 2 with a miss of 3 gives -1, which becomes 1.0. The miss itself is not
        // clamped.
        catchValue = catchValue < 0 ? 1.0f : catchValue;

        defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.GoalKeeperCatchSuccess, catchValue));
        defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.GoalKeeperCatchMiss, catchMiss));

        return defenceResults;
    }
    /**
     * Adds block, clear, foul and card weights for a field defender facing a shot.
     */
    private List<DefenceResultPriority> AddShotBlockDefenceList(List<DefenceResultPriority> defenceResults){
        if (Scene_2.Defender == null) { return defenceResults;}
        if (Scene_2.SceneType_2 == Scene.SceneType.InTheClear) { return defenceResults;}
        // a goalkeeper gets no shot block or shot block foul
        if (Scene_2.Defender.MatchPosition() == Player.PlayingPosition.GK) { return defenceResults; }

        switch (Scene_2.AttackAction){
            case DirectShot:
            case VolleyShot:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.ShotBlock, GetShootBlock()));
                break;
            case LoopShot:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.DefenceClearSuccess, GetDefenceClear()));
                break;
            // Header and tap-in shots get no blocking entries.
            case HeaderShot:
            case TapInShot:
            case TapInHeader:
                break;
            // Any other action also carries foul and card weights alongside the block.
            default:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.ShotBlock, GetShootBlock()));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.Foul, GetShootBlockFoulValue()));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.YellowCard, GetShootBlockYellowValue()));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.RedCard, GetShootBlockRedValue()));
                break;
        }

        return defenceResults;
    }
    /**
     * Adds steal and delay weights against the ball holder, plus foul and card weights for some
     * actions.
     */
    private List<DefenceResultPriority> AddBallHolderDefenceList(List<DefenceResultPriority> defenceResults){
        if (Scene_2.Defender == null) { return defenceResults;}
        if (Scene_2.SceneType_2 == Scene.SceneType.InTheClear) { return defenceResults;}
        // a goalkeeper in his own goal area or penalty area gets no steal, delay or foul values
        if (Scene_2.Defender.MatchPosition() == Player.PlayingPosition.GK) {
            if ((Scene_2.GetDefenceLocation() == Scene.LocationType.OwnGoalArea)
                    | (Scene_2.GetDefenceLocation() == Scene.LocationType.OwnPenaltyArea)){
                return defenceResults;
            }
        }

        // Steal and delay are added for every action that passes the guards above.
        defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.BallSteal, GetStealValue()));
        defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.DefenceDelay, GetDelayValue()));

        // attack actions are matched by their ordinal
        switch (Scene_2.AttackAction.ordinal()){
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 44:
            case 45:
            case 46:
            case 47:
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.Foul, GetBallHolderFoulValue()));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.YellowCard, GetBallHolderYellowValue()));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.RedCard, GetBallHolderRedValue()));
                break;
            default:
                break;
        }
        return defenceResults;
    }
    /**
     * Pass results come first, then defender-specific entries, then offside entries.
     */
    private List<DefenceResultPriority> AddPassDefenceList(List<DefenceResultPriority> defenceResults){
        defenceResults = AddPassResultList(defenceResults);
        float headerClear;

        // attack actions are matched by their ordinal
        switch (Scene_2.AttackAction.ordinal()){
            case 44:
            case 45:
            case 46:
                headerClear = GetLongRangePassHeaderClear();
                // A zero header-clear weight is left out, not added as an empty entry.
                if (headerClear != 0) {
                    defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.HeaderClearSuccess, headerClear));
                }
                break;
            // Header clearing is skipped in the vital, neutral and left flank areas.
            case 30:
                switch (Scene_2.Location){
                    case VitalArea:
                    case NeutralArea:
                    case LeftFlankArea:
                        break;
                    default:
                        headerClear = GetLongRangePassHeaderClear();
                        if (headerClear != 0) {
                            defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.HeaderClearSuccess, headerClear));
                        }
                        break;
                }
                break;
            // Here the skipped areas are the vital, right flank and neutral areas.
            case 32:
                switch (Scene_2.Location){
                    case VitalArea:
                    case RightFlankArea:
                    case NeutralArea:
                        break;
                    default:
                        headerClear = GetLongRangePassHeaderClear();
                        if (headerClear != 0) {
                            defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.HeaderClearSuccess, headerClear));
                        }
                        break;
                }
                break;
            case 51:
            case 52:
            case 53:
            case 54:
                // When no target defender is set, the else branch runs and a header-clear weight
                // is still added.
                if (Scene_2.PassTargetDefender != null
                        && Scene_2.PassTargetDefender.MatchPosition() == Player.PlayingPosition.GK){
                    // if the defender is a goalkeeper
                    float catchValue = GetHighBallCatching();
                    float catchMiss = GetCatchMiss(catchValue);
                    catchValue = catchValue - catchMiss;
                    // This uses the same clamp as the keeper catch, so a negative success becomes
                    // 1.0.
                    catchValue = catchValue < 0 ? 1.0f : catchValue;

                    defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.HighBallCatchSuccess, catchValue));
                    defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.HighBallCatchMiss, catchMiss));
                }
                else {
                    // not goalkeeper
                    headerClear = GetHeaderClear();
                    if (headerClear != 0) {
                        defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.HeaderClearSuccess, headerClear));
                    }
                }
                break;
            case 48:
            case 49:
            case 50:
                // A defence clear needs a target defender who is not a goalkeeper. A missing
                // defender or a keeper adds nothing.
                if (Scene_2.PassTargetDefender != null
                        && Scene_2.PassTargetDefender.MatchPosition() != Player.PlayingPosition.GK) {
                    float defenceClear = GetDefenceClear();
                    if (defenceClear != 0) {
                        defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.DefenceClearSuccess, defenceClear));
                    }
                }
                break;
            // These ordinals add nothing in the switch, but the offside entries below still apply.
            case 8:
            case 9:
                break;
            default:
                // Without a target defender this branch adds nothing.
                if (Scene_2.PassTargetDefender != null) {
                    // The `|` evaluates both location comparisons. Here it yields the same result
                    // as `||`.
                    if (Scene_2.PassTargetDefender.MatchPosition() == Player.PlayingPosition.GK
                            && ((Scene_2.GetPassTargetDefenceLocation() == Scene.LocationType.OwnPenaltyArea)
                            | (Scene_2.GetPassTargetDefenceLocation() == Scene.LocationType.OwnGoalArea))) {
                        // if defender is a goalkeeper and pass to in penalty area or goal area
                        // the chance is break away
                        float breakAwaySuccess = GetBreakAway();
                        float breakAwayMiss = GetBreakAwayMiss(breakAwaySuccess);

                        // The success entry is net of the miss. A break-away value of 6 with a
                        // miss of 2 adds 4 and 2. A value of zero or less adds neither entry.
                        if (breakAwaySuccess > 0) {
                            defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.BreakAwaySuccess, breakAwaySuccess - breakAwayMiss));
                            defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.BreakAwayMiss, breakAwayMiss));
                        }
                    }
                    else {
                        // if defender not a goalkeeper, can intercept
                        defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.Interception, GetInterceptValue()));
                    }

                    // with a pass target player, fouls and cards are possible
                    if (Scene_2.PassTargetPlayer != null) {
                        // Fouls and cards need both a target defender and a target player.
                        defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.Foul, GetPassTargetDefenderFoulValue()));
                        defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.YellowCard, GetPassTargetDefenderYellowValue()));
                        defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.RedCard, GetPassTargetDefenderRedValue()));
                    }
                }
                break;
        }
        // Offside is checked for every pass action with a target player, whichever case ran above.
        if (Scene_2.PassTargetPlayer != null) {
            // if have pass target player
            // got offside trap
            float offsideTrapSuccess = GetOffside(Scene_2.GetPassTargetDefenceLocation());
            float offsideTrapMiss = GetOffsideMiss(offsideTrapSuccess);

            if (offsideTrapSuccess > 0) {
                // As with the break-away, the success weight is net of the miss. A trap value of 5
                // with a miss of 1 adds 4 and 1.
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.OffsideTrapSuccess, offsideTrapSuccess - offsideTrapMiss));
                defenceResults.add(new DefenceResultPriority(Scene.DefenceResultType.OffsideTrapMiss, offsideTrapMiss));
            }
        }

        return defenceResults;
    }
}
