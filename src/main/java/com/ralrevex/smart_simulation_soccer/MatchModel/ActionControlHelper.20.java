package com.ralrevex.smart_simulation_soccer.MatchModel;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData;
import com.ralrevex.smart_simulation_soccer.Database.Entity.DefenceResultPriority;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

import java.util.ArrayList;
import java.util.List;

public class ActionControlHelper extends EncounterHelper {

    /// <summary>
    /// Get a list of DefenceResultPriority that is based on current attack action
    /// </summary>
    private List<DefenceResultPriority> GetSetPieceResultList(){
        List<DefenceResultPriority> resultList = new ArrayList<>();
        // This switch has no default, so an attack action not listed here returns an empty list.
        switch (Scene_2.AttackAction) {
            case SetPieceDirectShot:{

                switch (Scene_2.SceneType_2){
                    case LongDistanceSetPiece:{
                        // Division binds tighter than addition, so only the long-shot term is
                        // halved. For example, placekick 6 and long shot 8 give 6 + 4 = 10.
                        float setPieceShotSuccess = Scene_2.SetPieceKicker.GetPlacekick() + Scene_2.SetPieceKicker.GetLongShoot() / 2;
                        resultList.add(new DefenceResultPriority( Scene.DefenceResultType.Goal, setPieceShotSuccess ));
                        resultList.add(new DefenceResultPriority( Scene.DefenceResultType.ShotMiss, ( 10 - Scene_2.SetPieceKicker.GetLongShoot() ) * 2 ));
                        break;
                    }
                    default:{
                        // On an angle set piece the weight is halved when the favorite foot
                        // matches the side of the angle. A RIGHT foot on RightAngleSetPiece gives
                        // 6 * 2 / 2 = 6 for placekick 6.
                        float setPieceShotSuccess = Scene_2.SetPieceKicker.GetPlacekick() * 2;
                        switch (Scene_2.SceneType_2){
                            case RightAngleSetPiece:{
                                switch (Scene_2.SetPieceKicker.FavoriteFoot){
                                    case RIGHT:setPieceShotSuccess/=2;break;
                                    default:break;
                                }
                                break;
                            }
                            case LeftAngleSetPiece:{
                                switch (Scene_2.SetPieceKicker.FavoriteFoot){
                                    case LEFT:setPieceShotSuccess/=2;break;
                                    default:break;
                                }
                                break;
                            }
                            default:break;
                        }

                        // The boost applies only in a second half or an extra-time second half,
                        // and only to kickers with placekick above 5. With GameTime 89 the
                        // threshold is 90 * 2 / 3 = 60. The single | evaluates both enum
                        // comparisons but gives the same truth value as ||.
                        if( MatchTime > ( GameTime + 1 ) * 2 / 3 && ( MatchStatus==MatchData.MatchStatusType.SecondHalf | MatchStatus==MatchData.MatchStatusType.ExtraTimeSecondHalf ) && Scene_2.SetPieceKicker.GetPlacekick() > 5 ){
                            if( GetHomeTeamData().Score == 0 && GetAwayTeamData().Score == 0 ){
                                // This makes the goal weight four times its value when the score
                                // is 0-0.
                                setPieceShotSuccess += 3 * setPieceShotSuccess;
                            }else if( GetBallTeamData().Score + 2 < GetDefenceTeamData().Score ){
                                // This makes the goal weight six times its value.
                                setPieceShotSuccess += 5 * setPieceShotSuccess;
                            }
                        }

                        resultList.add(new DefenceResultPriority( Scene.DefenceResultType.Goal, setPieceShotSuccess ));
                        // The miss weight reads Attacker, while the goal weight above reads
                        // SetPieceKicker.
                        float setPieceKickMissValue = 10 - Scene_2.Attacker.GetPlacekick();
                        resultList.add(new DefenceResultPriority( Scene.DefenceResultType.ShotMiss, setPieceKickMissValue ));
                        break;
                    }
                }

                // The wall weight is about the defender's body balance. The angled shot at 74
                // divides the same sum by 4, which gives the wall half as much weight.
                float wallBlockValue = ( Scene_2.Defender.GetBodyBalance() + 1 + Scene_2.Defender.GetBodyBalance() ) / 2;
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.WallBlock, wallBlockValue ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.GoalKeeperSaving, GetDefenceTeamData().GetGoalKeeper().GetGkResponse() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.GoalKeeperCatchSuccess, GetDefenceTeamData().GetGoalKeeper().GetGkHandling() ));
                // Catch success and catch miss always add up to 10.
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.GoalKeeperCatchMiss , 10 - GetDefenceTeamData().GetGoalKeeper().GetGkHandling() ));

                break;
            }
            case SetPieceAngledShot:{
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.Goal, Scene_2.SetPieceKicker.GetPlacekick() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.ShotMiss, ( 10 - Scene_2.SetPieceKicker.GetCooperation() ) ));
                float wallBlockValue = ( Scene_2.Defender.GetBodyBalance() + 1 + Scene_2.Defender.GetBodyBalance() ) / 4;
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.WallBlock, wallBlockValue ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.GoalKeeperSaving, GetDefenceTeamData().GetGoalKeeper().GetGkResponse() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.GoalKeeperCatchSuccess, GetDefenceTeamData().GetGoalKeeper().GetGkHandling() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.GoalKeeperCatchMiss , 10 - GetDefenceTeamData().GetGoalKeeper().GetGkHandling() ));

                break;
            }
            case SetPieceHighCross:{

                float setPieceHeaderShotSuccess = GetSetPieceHighBallHeaderShot();
                float setPieceHeaderShotSave = GetSetPieceHeaderShotSaving();
                // Handling 7 and judgement 6 give a catch weight of 42 and a miss weight of (9 -
                // 7) * (9 - 6) = 6.
                float setPieceCatchSuccess = GetDefenceTeamData().GetGoalKeeper().GetGkHandling() * GetDefenceTeamData().GetGoalKeeper().GetGkJudgement();
                float setPieceCatchMiss = (9 - GetDefenceTeamData().GetGoalKeeper().GetGkHandling()) * (9 -  GetDefenceTeamData().GetGoalKeeper().GetGkJudgement());

                // scene types are matched by their position in the enum
                switch (Scene_2.SceneType_2.ordinal()){
                    // These cases match SceneType ordinals, so inserting, removing or reordering
                    // constants in that enum silently moves scenes between branches. Ordinal 25
                    // always cuts the header weight to a third.
                    case 25:{
                        setPieceHeaderShotSuccess /= 3;
                        break;
                    }
                    case 24:
                    // Ordinals 24, 26 and 28 read CornerKickRightWay and halve the save weight for
                    // a LEFT-footed kicker. The group at 112 is the mirror, using
                    // CornerKickLeftWay and RIGHT.
                    case 26:
                    case 28:{
                        if(GetBallTeamData().CornerKickRightWay==3){
                            setPieceHeaderShotSuccess/=3;
                        }
                        switch (Scene_2.SetPieceKicker.FavoriteFoot){
                            case LEFT:{
                                setPieceHeaderShotSave /= 2;
                                break;
                            }
                            default:break;
                        }
                        // The catch weights are halved only in the two side groups, not for
                        // ordinal 25 or the default.
                        setPieceCatchSuccess /= 2f;
                        setPieceCatchMiss /= 2f;
                        break;
                    }
                    case 23:
                    case 27:
                    case 29:{
                        if(GetBallTeamData().CornerKickLeftWay==3){
                            setPieceHeaderShotSuccess/=3;
                        }
                        switch (Scene_2.SetPieceKicker.FavoriteFoot){
                            case RIGHT:{
                                setPieceHeaderShotSave /= 2;
                                break;
                            }
                            default:break;
                        }
                        setPieceCatchSuccess /= 2f;
                        setPieceCatchMiss /= 2f;
                        break;
                    }
                    default:break;
                }

                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.Goal, setPieceHeaderShotSuccess ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.SetPieceKickMiss, GetSetPieceKickMiss() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.HeaderClearSuccess, GetSetPieceHighBallClear() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.GoalKeeperSaving,  setPieceHeaderShotSave ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.GoalKeeperCatchSuccess, setPieceCatchSuccess ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.GoalKeeperCatchMiss , setPieceCatchMiss ));

                break;
            }
            case SetPieceLowCross:{
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.Goal, GetSetPieceLowBallShotSuccess() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.ShotMiss, GetSetPieceLowBallShotMiss() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.SetPieceKickMiss, GetSetPieceKickMiss() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.DefenceClearSuccess, GetSetPieceLowBallClear() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.GoalKeeperSaving, GetSetPieceHeaderShotSaving() ));

                break;
            }
            case SetPieceFlickPass:{
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.HeaderPassSuccess, GetSetPieceHeaderPass() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.DefenceClearSuccess, GetSetPieceLowBallClear() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.SetPieceKickMiss, GetSetPieceKickMiss() ));
                break;
            }
            case SetPieceHeaderPass:{
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.HeaderPassSuccess, GetSetPieceHeaderPass() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.HeaderClearSuccess, GetSetPieceHighBallClear() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.SetPieceKickMiss, GetSetPieceKickMiss() ));
                break;
            }
            case SetPieceQuickStart:{
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.SetPieceQuickStartSuccess, GetSetPieceQuickStartSuccess() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.SetPiecePassStartSuccess, GetSetPieceQuickStartStop() ));
                break;
            }
            case SetPiecePassStart:{
                // This is the only entry, so this result is the only one offered.
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.SetPiecePassStartSuccess, 1 ));
                break;
            }
            case SetPiecePullBackPass:{
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.SetPiecePullBackPassSuccess, GetSetPieceQuickStartSuccess() ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.SetPiecePassStartSuccess, GetSetPieceQuickStartStop() ));
                break;
            }
            case PenaltyKickShot:{
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.Goal, Scene_2.Attacker.GetPenaltyKick() ));
                // The miss weight uses 9, not 10, minus the penalty skill.
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.PenaltyKickShotMiss, ( 9 - Scene_2.Attacker.GetPenaltyKick() ) ));
                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.GoalKeeperSaving, GetPenaltyKickSaving() ));
                break;
            }
        }
        return resultList;
    }

    /// <summary>
    /// Get a list of DefenceResultPriority from header struggle
    /// </summary>
    private List<DefenceResultPriority> GetHeaderStruggleList(){
        // When there is no defender, only the attacker's success entry is returned, and the code
        // returns before the defence part.
        List<DefenceResultPriority> resultList = new ArrayList<>();
        /// if attacker air ball success / defender clear success , defender catch success ///
        if( Scene_2.Defender != null ) {
            /// offence struggle success or penalty ///
            switch (Scene_2.Location){
                case OwnGoalArea:
                case OwnPenaltyArea:{
                    // Inside the own goal or penalty area the attacker gets no foul entry, so the
                    // full condition counts as success.
                    float condition = GetHeaderStruggle(GetBallTeamData(), Scene_2.Attacker, Scene_2.Location);
                    resultList.add(new DefenceResultPriority( Scene.DefenceResultType.HeaderStruggleSuccess,  condition ));
                    break;
                }
                default:{
                    float condition = GetHeaderStruggle(GetBallTeamData(), Scene_2.Attacker, Scene_2.Location);
                    /// offence penalty ///
                    float value = ( 10 - Scene_2.Attacker.GetConcentration() ) * condition / 10f * (10 - Scene_2.Attacker.GetCalmness()) / 10f;
                    resultList.add(new DefenceResultPriority( Scene.DefenceResultType.OffenceFoul,  value ));
                    resultList.add(new DefenceResultPriority( Scene.DefenceResultType.HeaderStruggleSuccess,  condition - value ));
                    break;
                }
            }
        }else{
            float condition = GetHeaderStruggle(GetBallTeamData(), Scene_2.Attacker, Scene_2.Location);
            resultList.add(new DefenceResultPriority( Scene.DefenceResultType.HeaderStruggleSuccess,  condition ));
            return resultList;
        }
        /// defence struggle success fault or penalty ///
        if( Scene_2.Defender != GetDefenceTeamData().GetGoalKeeper() ) {
            /// defence struggle success or penalty ///
            float condition = GetHeaderStruggle(GetDefenceTeamData(), Scene_2.Defender, Scene_2.Location);
            // The defender's areas are taken from GetDefenceLocation(), while the attacker's use
            // Location.
            switch (Scene_2.GetDefenceLocation()){
                case OwnPenaltyArea:
                case OwnGoalArea:{
                    resultList.add(new DefenceResultPriority( Scene.DefenceResultType.HeaderClearSuccess,  condition ));
                    break;
                }
                default:{
                    float value = ( 10 - Scene_2.Defender.GetConcentration() ) * condition / 10f * (10 - Scene_2.Defender.GetCalmness()) / 10f;
                    resultList.add(new DefenceResultPriority( Scene.DefenceResultType.HeaderClearSuccess, condition - value ));
                    resultList.add(new DefenceResultPriority( Scene.DefenceResultType.DefenceFoul,  value ));
                    break;
                }
            }
        }else{
            /// goalkeeper clear/catch ///
            switch (Scene_2.Location) {
                // The goalkeeper branch switches on Location, not on GetDefenceLocation().
                case OwnGoalArea:
                case OwnPenaltyArea: {
                    float condition = GetHighBallCatching();
                    float value = GetCatchMiss(condition);
                    // The miss is carved out of the catch weight, so the two entries together add
                    // up to the condition.
                    resultList.add(new DefenceResultPriority(Scene.DefenceResultType.HighBallCatchSuccess, condition - value));
                    resultList.add(new DefenceResultPriority(Scene.DefenceResultType.HighBallCatchMiss, value));
                    break;
                }
                default: {
                    float condition = GetHeaderClear();
                    float value = ( 10 - Scene_2.Defender.GetConcentration() ) * condition / 10f * (10 - Scene_2.Defender.GetCalmness()) / 10f;
                    resultList.add(new DefenceResultPriority( Scene.DefenceResultType.HeaderClearSuccess, condition - value ));
                    resultList.add(new DefenceResultPriority( Scene.DefenceResultType.DefenceFoul,  value ));
                    break;
                }
            }
        }

        return resultList;
    }


    /// <summary>
    /// Get a list of DefenceResultPriority from ground struggle
    /// </summary>
    private List<DefenceResultPriority> GetGroundStruggleList(){
        List<DefenceResultPriority> resultList = new ArrayList<>();
        /// if line man attack / attacker kick clear success, defender clear success  ///
        if( Scene_2.SceneType_2==Scene.SceneType.SceneStart ){
            resultList.add(new DefenceResultPriority( Scene.DefenceResultType.OffenceStruggleSuccess,  1 ));
            return resultList;
        }
        // With no attacker, only the defence entries below are added.
        if( Scene_2.Attacker != null ) {
            if (Scene_2.Attacker != GetBallTeamData().GetGoalKeeper()) {
                float condition = GetLooseBallStrugglingValue(GetBallTeamData(), Scene_2.Attacker, Scene_2.Location);
                float value = (10 - Scene_2.Attacker.GetConcentration()) * condition / 10f * (10 - Scene_2.Attacker.GetCalmness()) / 10f;
                switch (Scene_2.Location){
                    case OwnGoalArea:
                    case OwnPenaltyArea:{
                        // Inside the own areas the foul weight is scaled by 0.5 / (PK + 1). PK 0
                        // halves it and PK 1 quarters it.
                        value = value * 0.5f / ( (GetBallTeamData().PK + 1) );
                        break;
                    }
                }
                /// offence struggle success or penalty ///
                switch (Scene_2.Location){
                    case DeeperMidfieldArea:
                    case LeftDeeperArea:
                    case RightDeeperArea:
                    case OwnPenaltyArea:
                    case OwnGoalArea:{
                        if( Scene_2.Defender != null ) {
                            /// offence clear success ///
                            float second = condition * ( 1 - GetBallTeamData().AttackValue() );

                            // When AttackBalance is above 50, the clear share survives only in the
                            // own goal and penalty areas.
                            if( GetBallTeamData().AttackBalance > 50
                                    && Scene_2.Location != Scene.LocationType.OwnGoalArea
                                    && Scene_2.Location != Scene.LocationType.OwnPenaltyArea ) {
                                second = 0;
                            }

                            // Success, foul and clear together always add up to the condition.
                            resultList.add(new DefenceResultPriority( Scene.DefenceResultType.OffenceStruggleSuccess,  condition - second - value ));
                            resultList.add(new DefenceResultPriority( Scene.DefenceResultType.OffenceFoul, value ));
                            // A zero clear weight is left out rather than added as an empty entry.
                            if( second != 0 ) {
                                resultList.add(new DefenceResultPriority( Scene.DefenceResultType.OffenceClearSuccess,  second ));
                            }
                        }else{
                            resultList.add(new DefenceResultPriority( Scene.DefenceResultType.OffenceStruggleSuccess,  condition ));
                        }
                        break;
                    }
                    default:{
                        if( Scene_2.Defender != null ) {
                            resultList.add(new DefenceResultPriority( Scene.DefenceResultType.OffenceStruggleSuccess,  condition - value ));
                            resultList.add(new DefenceResultPriority( Scene.DefenceResultType.OffenceFoul, value ));
                        }else{
                            resultList.add(new DefenceResultPriority( Scene.DefenceResultType.OffenceStruggleSuccess,  condition ));
                        }
                        break;
                    }
                }
            } else {
                switch (Scene_2.Location){
                    case OwnGoalArea:
                    case OwnPenaltyArea:{
                        /// goalkeeper catch ///
                        resultList.add(new DefenceResultPriority( Scene.DefenceResultType.GoalKeeperCatchSuccess,  GetGroundBallCatching() ));
                        break;
                    }
                    default:{
                        // The ball team's goalkeeper outside the own areas produces a clear
                        // weight, not a struggle.
                        resultList.add(new DefenceResultPriority( Scene.DefenceResultType.OffenceClearSuccess,  GetLooseBallStrugglingValue( GetBallTeamData(), GetBallTeamData().GetGoalKeeper(),  Scene_2.Location ) ));
                        break;
                    }
                }
            }
        }
        /// defence struggle success / penalty ///
        if( Scene_2.Defender != null ) {
            if (Scene_2.Defender != GetDefenceTeamData().GetGoalKeeper()) {
                float condition = GetLooseBallStrugglingValue(GetDefenceTeamData(), Scene_2.Defender, Scene_2.GetDefenceLocation());
                float value = (10 - Scene_2.Defender.GetConcentration()) * condition / 10f * (10 - Scene_2.Defender.GetCalmness()) / 10f;
                float second = (1 - GetDefenceTeamData().AttackValue()) * condition;

                // Clear weights are dropped in the listed forward areas. In the own areas the foul
                // weight is scaled down instead and the clear weight is kept. Elsewhere the clear
                // weight is dropped only when AttackBalance is above 50.
                switch (Scene_2.Location){
                    case OpponentsGoalArea:
                    case OpponentsPenaltyArea:
                    case LeftCornerArea:
                    case RightCornerArea:
                    case VitalArea:
                    case NeutralArea:{
                        second = 0;
                        break;
                    }
                    case OwnPenaltyArea:
                    case OwnGoalArea:{
                        value = value * 0.5f / ( (GetDefenceTeamData().PK + 1) );
                        break;
                    }
                    default:{
                        if( GetDefenceTeamData().AttackBalance > 50 ) {
                            second = 0;
                        }
                        break;
                    }
                }

                // With no attacker there is no foul or clear entry, and the whole condition counts
                // as success.
                if( Scene_2.Attacker!=null ) {
                    resultList.add(new DefenceResultPriority( Scene.DefenceResultType.DefenceStruggleSuccess,  condition - second - value ));
                    resultList.add(new DefenceResultPriority( Scene.DefenceResultType.DefenceFoul, value ));
                    /// defence clear success ///
                    if (second != 0) {
                        resultList.add(new DefenceResultPriority( Scene.DefenceResultType.DefenceClearSuccess,  second ));
                    }
                }else{
                    /// defence struggle success ///
                    resultList.add(new DefenceResultPriority( Scene.DefenceResultType.DefenceStruggleSuccess,  condition ));
                }
            } else {
                /// defence clear ///
                switch (Scene_2.GetDefenceLocation()){
                    case OwnPenaltyArea:
                    case OwnGoalArea: {
                        /// goalkeeper catch ///
                        resultList.add(new DefenceResultPriority(Scene.DefenceResultType.GoalKeeperCatchSuccess, GetGroundBallCatching() ));
                        break;
                    }
                    default:{
                        // The weight is computed for the defence goalkeeper but with
                        // GetBallTeamData().
                        resultList.add(new DefenceResultPriority(Scene.DefenceResultType.DefenceClearSuccess, GetLooseBallStrugglingValue( GetBallTeamData(), GetDefenceTeamData().GetGoalKeeper(), Scene_2.GetDefenceLocation() ) ));
                        break;
                    }
                }
            }
        }

        return resultList;
    }

    /// <summary>
    /// Get a list of DefenceResultPriority that is based on injury check
    /// </summary>
    private List<DefenceResultPriority> GetInjuryCheckDefenceResult(){
        List<DefenceResultPriority> resultList = new ArrayList<>();
        // With no attacker, the list stays empty.
        if(Scene_2.Attacker!=null) {
            resultList.add(new DefenceResultPriority( Scene.DefenceResultType.Damaged,  Scene_2.Attacker.GetToughness() ));
            // The injury weight grows with Succession. Succession 4 doubles (10 - toughness), and
            // 8 triples it.
            resultList.add(new DefenceResultPriority( Scene.DefenceResultType.Injured,  ( 10 - Scene_2.Attacker.GetToughness() ) * ( Scene_2.Attacker.Succession / 4 + 1f) ));
        }
        return resultList;
    }


    /// <summary>
    /// Add attack shot result list
    /// </summary>
    private List<DefenceResultPriority> AddShotResultList(List<DefenceResultPriority> resultList){
        // This adds to the caller's list and returns that same list.
        if(Scene_2.Attacker!=null) {

            float shotValue = GetShotValue();
            float missValue = GetShotMiss(shotValue);

            // The miss is taken out of the shot, so goal plus miss equal the original shot value
            // unless the next line clamps it.
            shotValue = shotValue - missValue;
            // Only a negative result is replaced by 1, and exactly 0 stays 0. For example, shot 6
            // and miss 8 give -2, which becomes 1.
            if(shotValue < 0){shotValue = 1;}
            resultList.add(new DefenceResultPriority( Scene.DefenceResultType.Goal,  shotValue ));
            resultList.add(new DefenceResultPriority( Scene.DefenceResultType.ShotMiss,  missValue ));
        }
        return resultList;
    }

}
