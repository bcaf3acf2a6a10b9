/*
 * Simulates a match as a chain of scenes, working on state inherited from ActionControlHelper:
 * MatchScene, MatchTeamDataList, the shared Random, MatchStatus, PkTurn and the match clock. After
 * GetScene has drawn the players, the action and the result, SceneAdvance first charges stamina
 * for the scene and may rewrite team tactics in TempoControl. It then hands the DefenceResult to
 * one helper, which updates team tallies, cards, injuries, Location, Type and who holds the ball.
 * When the scene goes on, PlayerSelected flags are refreshed so that unavailable or already
 * involved players stay out of the next draw. SetSceneStartLocation and the work-rate methods turn
 * team tactics and player ratings into weights and random thresholds.
 */
package com.ralrevex.smart_simulation_soccer.MatchModel;

import android.util.Log;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.GameConfig;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchTeamData;
import com.ralrevex.smart_simulation_soccer.Database.Entity.AnimationTargetEntity;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

/**
 * Runs a match one scene at a time. SceneInitialize sets up a start, GetScene picks the players,
 * attack action and defence result, and SceneAdvance applies that result. It then either ends the
 * scene (SceneEnd true) or prepares the follow-up scene. All per-scene state lives in MatchScene;
 * MatchTeamDataList index 0 is weighed as the home side.
 */
public class SceneControl extends ActionControlHelper {

    //Set new scene and progress of player's stamina

    //Scene initialization & new scene set up
    protected void SceneInitialize() {
        // MatchScene is created only on first use. After that the same object is reset field by
        // field.
        if (MatchScene == null) {
            MatchScene = new Scene();
        }
        MatchScene.BallTeam = Scene.BallTeamType.HomeTeam;
        // Every player reference left from the previous scene is cleared here. For a SceneStart,
        // GetScenePlayer chooses only an Attacker, so Defender stays null for the first play of
        // the scene.
        MatchScene.Attacker = null;
        MatchScene.Defender = null;
        MatchScene.BallFeeder = null;
        MatchScene.SetPieceKicker = null;
        MatchScene.ThirdPlayer = null;
        MatchScene.ThirdDefender = null;
        // The animation queues of both teams are emptied at every start, so only events from the
        // new scene are queued. Substitutions are queued before the start, by
        // CheckBeforeTimeAdvance, which empties their queue itself.
        for (int t = 0; t < MatchTeamDataList.size(); t++) {
            MatchTeamDataList.get(t).GoalAnimList.clear();
            MatchTeamDataList.get(t).InjuredAnimList.clear();
            MatchTeamDataList.get(t).SentOffAnimList.clear();
        }
        MatchScene.Location = Scene.LocationType.NeutralArea;
        MatchScene.FastAttack = Scene.FastAttackType.Transition;
        // SceneStart makes GetScenePlayer draw the Attacker as a loose-ball struggle. AttackAction
        // and DefenceResult are reset to a struggle, so no result from the previous scene is still
        // set before GetScene replaces both.
        MatchScene.Type = Scene.SceneType.SceneStart;
        MatchScene.AttackAction = Scene.AttackActionType.StruggleOnGround;
        MatchScene.DefenceResult = Scene.DefenceResultType.OffenceStruggleSuccess;
        MatchScene.SceneEnd = false;
        // The pass and play counters and the keeper-break value are reset here. FoulAdvance and
        // CornerKickCheck reset them again when a set piece restarts play inside the same scene.
        MatchScene.PlayCountReset();
        MatchScene.PassCountReset();
        MatchScene.KeeperBreakValueReset();
        // Runs before SetSceneStartLocation. Players who are not playing, have left or are injured
        // are flagged PlayerSelected, which keeps them out of every draw in the new scene; every
        // other player is unflagged.
        ClearSelectedAll();
        // The log entries and their running number are kept per scene.
        MatchScene.LogList.clear();
        MatchScene.LogNumber = 0;
        // Called last because it overwrites BallTeam and Location set above, and for a shootout
        // Type as well.
        SetSceneStartLocation();
    }

    //Clear selected property of all players
    private void ClearSelectedAll() {
        // Walks the first 11 entries of each team's PlayerList, so each list needs at least 11
        // entries. PlayerSelected true takes a player out of the pool the selection helpers draw
        // from. This method writes the flag for every one of those entries and sets it only for
        // players who cannot take part.
        for (int t = 0; t < MatchTeamDataList.size(); t++) {
            for (int pl = 0; pl < 11; pl++) {
                // A player who is off the pitch, sent off or injured is flagged, so he stays out
                // of the draw even after the scene's players are released.
                if (!(MatchTeamDataList.get(t).PlayerList.get(pl).MatchPlaying) || MatchTeamDataList.get(t).PlayerList.get(pl).LeftMatch || MatchTeamDataList.get(t).PlayerList.get(pl).MatchInjured) {
                    //Remove them from player selection list in advance
                    MatchTeamDataList.get(t).PlayerList.get(pl).PlayerSelected = true;
                }else{
                    MatchTeamDataList.get(t).PlayerList.get(pl).PlayerSelected = false;
                }
            }
        }
    }

    //Clear selected property of playing players depending on their off the ball / covering ability
    private void ClearSelected() {
        // Unlike ClearSelectedAll, this method only turns flags off, and only for available
        // players who are currently flagged, so the pool of candidates grows gradually between
        // plays. Players flagged because they are unavailable stay flagged. The goalkeeper is
        // released at once; every other player comes back by a random chance tied to one rating.
        for (int t = 0; t < MatchTeamDataList.size(); t++) {
            for (int pl = 0; pl < 11; pl++) {
                if (MatchTeamDataList.get(t).PlayerList.get(pl).MatchPlaying && !MatchTeamDataList.get(t).PlayerList.get(pl).LeftMatch && !MatchTeamDataList.get(t).PlayerList.get(pl).MatchInjured && MatchTeamDataList.get(t).PlayerList.get(pl).PlayerSelected) {
                    if (MatchTeamDataList.get(t).PlayerList.get(pl) == MatchTeamDataList.get(t).GetGoalKeeper()) {
                        MatchTeamDataList.get(t).PlayerList.get(pl).PlayerSelected = false;
                    } else {
                        // One draw from 0 to 9 per player, taken from the ball team's Random even
                        // when the player belongs to the defending side. A ball-team player with
                        // off-the-ball 7 passes r < 7 for r from 0 to 6, a 70% chance to be
                        // released; a defender with covering 3 has a 30% chance.
                        int r = GetBallTeamData().Random.nextInt(10);
                        if (MatchTeamDataList.get(t) == GetBallTeamData()) {
                            if (r < MatchTeamDataList.get(t).PlayerList.get(pl).GetOffTheBall()) {
                                // Two players stay flagged even when the roll succeeds: the
                                // Attacker after a BallSteal, and the PassTargetPlayer after an
                                // Interception.
                                if ((MatchScene.DefenceResult != Scene.DefenceResultType.BallSteal || MatchTeamDataList.get(t).PlayerList.get(pl) != MatchScene.Attacker) && (MatchScene.DefenceResult != Scene.DefenceResultType.Interception || MatchTeamDataList.get(t).PlayerList.get(pl) != MatchScene.PassTargetPlayer)) {
                                    //Remove offence player from player selection list if result type is not included special cases
                                    MatchTeamDataList.get(t).PlayerList.get(pl).PlayerSelected = false;
                                }
                            }
                        } else {
                            if (r < MatchTeamDataList.get(t).PlayerList.get(pl).GetCovering()) {
                                // After a TackleMiss the beaten Defender stays flagged, whatever
                                // his covering roll.
                                if (MatchScene.DefenceResult != Scene.DefenceResultType.TackleMiss || MatchTeamDataList.get(t).PlayerList.get(pl) != MatchScene.Defender) {
                                    //Remove defence player from player selection list if result type is not included special cases
                                    MatchTeamDataList.get(t).PlayerList.get(pl).PlayerSelected = false;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses which team starts the scene with the ball and from which area, or sets up the first
     * kick of a shootout. A single value from 2 to 10 picks one of nine equally likely outcomes.
     * Three give the away side the ball and three give it to the home side. The other three (5, 6
     * and 7) are weighted contests between the two teams, and 6 is the only value that reaches the
     * default branch.
     */
    private void SetSceneStartLocation() {
        if (MatchStatus != MatchData.MatchStatusType.PenaltyShootOut) {
            //Set new scene start position for normal states
            Log.v("SetStartSceneProperty","ok");
            // nextInt(9) yields 0 to 8, so value runs from 2 to 10, each with a chance of one in
            // nine.
            int value = Random.nextInt(9) + 2;
            Log.v("location","value = "+value);
            // Drawn once before the switch. Only the three contest branches use it, as the point
            // that splits the two teams' weights.
            float rate = Random.nextFloat();
            switch (value) {
                // Values 2 to 4 give the away side the ball outright, with no ratings involved.
                case 2:
                    //AwayTeam team starts in right deeper area
                    MatchScene.BallTeam = Scene.BallTeamType.AwayTeam;
                    MatchScene.Location = Scene.LocationType.RightDeeperArea;
                    break;
                case 3:
                    //AwayTeam team starts in left deeper area
                    MatchScene.BallTeam = Scene.BallTeamType.AwayTeam;
                    MatchScene.Location = Scene.LocationType.LeftDeeperArea;
                    break;
                case 4:
                    //AwayTeam team possession
                    MatchScene.BallTeam = Scene.BallTeamType.AwayTeam;
                    MatchScene.Location = Scene.LocationType.DeeperMidfieldArea;
                    break;
                case 5:
                    //Opposite location distribution
                    float a = MatchTeamDataList.get(0).GetAreaCooperation(Scene.LocationType.RightFlankArea) * (MatchTeamDataList.get(0).GetCaptain().GetLeadership() + 2) / 10 + MatchTeamDataList.get(0).GetAreaCooperation(Scene.LocationType.RightFlankArea) * MatchTeamDataList.get(0).DefenceLineValue() * MatchTeamDataList.get(0).AttackValue();
                    float b = MatchTeamDataList.get(1).GetAreaCooperation(Scene.LocationType.LeftFlankArea) * (MatchTeamDataList.get(1).GetCaptain().GetLeadership() + 2) / 10 + MatchTeamDataList.get(1).GetAreaCooperation(Scene.LocationType.LeftFlankArea) * MatchTeamDataList.get(1).DefenceLineValue() * MatchTeamDataList.get(1).AttackValue();
                    // A side leading by more than two goals has its weight cut to 30%. With home 4
                    // and away 1, 1 + 2 < 4 holds and a shrinks. At 3 to 1 it does not, since 3 <
                    // 3 is false.
                    if (MatchTeamDataList.get(1).Score + 2 < MatchTeamDataList.get(0).Score) {
                        a = (float) (a * 0.3);
                    } else {
                        if (MatchTeamDataList.get(0).Score + 2 < MatchTeamDataList.get(1).Score) {
                            b = (float) (b * 0.3);
                        }
                    }
                    //Adjust possession rate with buildup property
                    if (MatchTeamDataList.get(0).BuildupType == 0) {
                        // Buildup type 0 scales the weight by 3 * cooperation average / 10, so an
                        // average of 5 gives a factor of 1.5 and an average of 2 gives 0.6. Type 3
                        // cuts the weight to 30%, and any other type leaves it alone.
                        a = a * 3 * MatchTeamDataList.get(0).GetCooperationAverage() / 10;
                    } else {
                        if (MatchTeamDataList.get(0).BuildupType == 3) {
                            a = (float) (a * 0.3);
                        }
                    }
                    if (MatchTeamDataList.get(1).BuildupType == 0) {
                        b = b * 3 * MatchTeamDataList.get(1).GetCooperationAverage() / 10;
                    } else {
                        if (MatchTeamDataList.get(1).BuildupType == 3) {
                            b = (float) (b * 0.3);
                        }
                    }
                    // rate is uniform in [0, 1), so the home side wins with probability a / (a +
                    // b). With a = 7.5 and b = 2.5 the home side wins when rate < 0.75. The winner
                    // starts in its own deep area on the contested flank. If both weights are 0,
                    // the test 0 < 0 fails and the away side gets the ball.
                    if (rate * (b + a) < a) {
                        //HomeTeam wins the core battle
                        MatchScene.BallTeam = Scene.BallTeamType.HomeTeam;
                        MatchScene.Location = Scene.LocationType.RightDeeperArea;
                    } else {
                        //AwayTeam wins the core battle
                        MatchScene.BallTeam = Scene.BallTeamType.AwayTeam;
                        MatchScene.Location = Scene.LocationType.LeftDeeperArea;
                    }
                    break;
                case 7:
                    //Opposite location distribution
                    float c = MatchTeamDataList.get(0).GetAreaCooperation(Scene.LocationType.LeftFlankArea) * (MatchTeamDataList.get(0).GetCaptain().GetLeadership() + 2) / 10 + MatchTeamDataList.get(0).GetAreaCooperation(Scene.LocationType.LeftFlankArea) * MatchTeamDataList.get(0).DefenceLineValue() * MatchTeamDataList.get(0).AttackValue();
                    float d = MatchTeamDataList.get(1).GetAreaCooperation(Scene.LocationType.RightFlankArea) * (MatchTeamDataList.get(1).GetCaptain().GetLeadership() + 2) / 10 + MatchTeamDataList.get(1).GetAreaCooperation(Scene.LocationType.RightFlankArea) * MatchTeamDataList.get(1).DefenceLineValue() * MatchTeamDataList.get(1).AttackValue();
                    if (MatchTeamDataList.get(1).Score + 2 < MatchTeamDataList.get(0).Score) {
                        c = (float) (c * 0.3);
                    } else {
                        if (MatchTeamDataList.get(0).Score + 2 < MatchTeamDataList.get(1).Score) {
                            d = (float) (d * 0.3);
                        }
                    }
                    //Adjust possession rate with buildup property
                    if (MatchTeamDataList.get(0).BuildupType == 0) {
                        c = c * 3 * MatchTeamDataList.get(0).GetCooperationAverage() / 10;
                    } else {
                        if (MatchTeamDataList.get(0).BuildupType == 3) {
                            c = (float) (c * 0.3);
                        }
                    }
                    if (MatchTeamDataList.get(1).BuildupType == 0) {
                        d = d * 3 * MatchTeamDataList.get(1).GetCooperationAverage() / 10;
                    } else {
                        if (MatchTeamDataList.get(1).BuildupType == 3) {
                            d = (float) (d * 0.3);
                        }
                    }
                    if (rate * (d + c) < c) {
                        //HomeTeam wins the core battle
                        MatchScene.BallTeam = Scene.BallTeamType.HomeTeam;
                        MatchScene.Location = Scene.LocationType.LeftDeeperArea;
                    } else {
                        //AwayTeam wins the core battle
                        MatchScene.BallTeam = Scene.BallTeamType.AwayTeam;
                        MatchScene.Location = Scene.LocationType.RightDeeperArea;
                    }
                    break;
                // Values 8 to 10 give the home side the ball outright.
                case 8:
                    //HomeTeam team possession
                    MatchScene.BallTeam = Scene.BallTeamType.HomeTeam;
                    MatchScene.Location = Scene.LocationType.DeeperMidfieldArea;
                    break;
                case 9:
                    //HomeTeam team starts in left deeper area
                    MatchScene.BallTeam = Scene.BallTeamType.HomeTeam;
                    MatchScene.Location = Scene.LocationType.LeftDeeperArea;
                    break;
                case 10:
                    //HomeTeam team starts in right deeper area
                    MatchScene.BallTeam = Scene.BallTeamType.HomeTeam;
                    MatchScene.Location = Scene.LocationType.RightDeeperArea;
                    break;
                default:
                    // Value 6 is a midfield contest. Both teams are measured in NeutralArea, with
                    // the midfield leader's leadership in place of the captain's. The winner is
                    // drawn by the same a / (a + b) rule, and the deep flank it starts from is
                    // then decided by a separate coin flip.
                    float e = MatchTeamDataList.get(0).GetAreaCooperation(Scene.LocationType.NeutralArea) * (MatchTeamDataList.get(0).GetMidfieldLeader().GetLeadership() + 2) / 10 + MatchTeamDataList.get(0).GetAreaCooperation(Scene.LocationType.NeutralArea) * MatchTeamDataList.get(0).DefenceLineValue() * MatchTeamDataList.get(0).AttackValue();
                    float f = MatchTeamDataList.get(1).GetAreaCooperation(Scene.LocationType.NeutralArea) * (MatchTeamDataList.get(1).GetMidfieldLeader().GetLeadership() + 2) / 10 + MatchTeamDataList.get(1).GetAreaCooperation(Scene.LocationType.NeutralArea) * MatchTeamDataList.get(1).DefenceLineValue() * MatchTeamDataList.get(1).AttackValue();
                    if (MatchTeamDataList.get(1).Score + 2 < MatchTeamDataList.get(0).Score) {
                        e = (float) (e * 0.3);
                    } else {
                        if (MatchTeamDataList.get(0).Score + 2 < MatchTeamDataList.get(1).Score) {
                            f = (float) (f * 0.3);
                        }
                    }
                    //Adjust possession rate with buildup property
                    if (MatchTeamDataList.get(0).BuildupType == 0) {
                        e = e * 3 * MatchTeamDataList.get(0).GetCooperationAverage() / 10;
                    } else {
                        if (MatchTeamDataList.get(0).BuildupType == 3) {
                            e = (float) (e * 0.3);
                        }
                    }
                    if (MatchTeamDataList.get(1).BuildupType == 0) {
                        f = f * 3 * MatchTeamDataList.get(1).GetCooperationAverage() / 10;
                    } else {
                        if (MatchTeamDataList.get(1).BuildupType == 3) {
                            f = (float) (f * 0.3);
                        }
                    }
                    if (rate * (f + e) < e) {
                        //HomeTeam wins the core battle
                        MatchScene.BallTeam = Scene.BallTeamType.HomeTeam;
                    } else {
                        //AwayTeam wins the core battle
                        MatchScene.BallTeam = Scene.BallTeamType.AwayTeam;
                    }
                    // This draw comes from the match-level Random and does not depend on which
                    // team won.
                    if(Random.nextInt(2) == 0){
                        MatchScene.Location = Scene.LocationType.RightDeeperArea;
                    }else{
                        MatchScene.Location = Scene.LocationType.LeftDeeperArea;
                    }
                    break;
            }
            //Move deep position forward if defence team's condition average is lower than 50
            if (GetDefenceTeamData().GetConditionAverage() < 50) {
                // GetDefenceTeamData reads the BallTeam just chosen, so this check has to come
                // after the switch. Areas other than the three deep ones are left unchanged.
                switch (MatchScene.Location) {
                    case DeeperMidfieldArea:
                        MatchScene.Location = Scene.LocationType.NeutralArea;
                        break;
                    case LeftDeeperArea:
                        MatchScene.Location = Scene.LocationType.LeftFlankArea;
                        break;
                    case RightDeeperArea:
                        MatchScene.Location = Scene.LocationType.RightFlankArea;
                        break;
                }
            }
            //Set former position as current position
            MatchScene.FormerLocation = MatchScene.Location;
        } else {
            //Set new scene start position for penalty shootout
            MatchScene.BallTeam = Scene.BallTeamType.HomeTeam;
            // In a shootout the home side takes the first kick from OpponentsGoalArea, and no
            // ratings or random draws are used. While each kick ends in Goal, GoalKeeperSaving or
            // PenaltyKickShotMiss, the shootout runs as one scene: Type stays PenaltyShootOut, and
            // PenaltyShootOutAdvance swaps BallTeam after each kick until it sets SceneEnd.
            MatchScene.Location = Scene.LocationType.OpponentsGoalArea;
            MatchScene.Type = Scene.SceneType.PenaltyShootOut;
        }
        Log.v("Location","value = "+MatchScene.Location.name());
    }

    //Player & action update in current scene
    protected void GetScene() {
        //Get attacker, defender from zone, set piece position
        //Get attack action and defence result
        GetScenePlayer();
        // GetSceneRelatedPlayer switches on AttackAction and reads Attacker, so the players must
        // be drawn and the action chosen before it runs.
        MatchScene.AttackAction = GetAttackAction();
        GetSceneRelatedPlayer();
        // The defence result is drawn last, once every receiver and marker for the action is
        // known.
        MatchScene.DefenceResult = GetDefenceResult();
        Log.v("AttackAction ->", MatchScene.AttackAction.name());
        Log.v("DefenceResult ->", MatchScene.DefenceResult.name());

    }

    /**
     * Fills Attacker and Defender according to the scene Type. Continuation types keep the
     * Attacker that SceneAdvance handed over and draw only a fresh covering Defender. Set-piece
     * types draw both players and also record the taker as SetPieceKicker. Any type not listed
     * leaves both players as the previous play left them.
     */
    private void GetScenePlayer() {
        //Player updating
        Log.v("SceneType",MatchScene.Type.name());
        switch (MatchScene.Type) {
            case SceneStart:
                // Only an Attacker is drawn at the start. Defender stays null, and the stamina
                // helpers check for that before charging him.
                MatchScene.Attacker = GetAttacker(EncounterHelper.SituationType.LooseBallStruggling);
                break;
            case ClearMiss:
            case LooseBall:
                // After a missed clearance or a loose ball, both players are drawn again as a
                // loose-ball contest; the previous holder is not kept.
                MatchScene.Attacker = GetAttacker(EncounterHelper.SituationType.LooseBallStruggling);
                MatchScene.Defender = GetDefender(MatchScene.Attacker, EncounterHelper.SituationType.LooseBallStruggling);
                break;
            case LooseBallCollected:
            case DribblingCompleted:
            case TurnCompleted:
            case RunWithTheBallCompleted:
            case PenetrateFromOutsideCompleted:
            case CutInCompleted:
            case InTheClear:
                // The Attacker stays the player who just completed the move; only his marker is
                // redrawn, as cover.
                MatchScene.Defender = GetDefender(MatchScene.Attacker, EncounterHelper.SituationType.Cover);
                break;
            case RightAngleSetPiece:
                MatchScene.Attacker = GetAttacker(EncounterHelper.SituationType.SetPieceRightAngle);
                MatchScene.Defender = GetDefender(MatchScene.Attacker, EncounterHelper.SituationType.SetPieceRightAngle);
                // SetPieceKicker stays set when GetSceneRelatedPlayer later moves Attacker to the
                // receiver. SceneAdvance reads it to keep the kicker flagged for some actions.
                MatchScene.SetPieceKicker = MatchScene.Attacker;
                break;
            case LeftAngleSetPiece:
                MatchScene.Attacker = GetAttacker(EncounterHelper.SituationType.SetPieceLeftAngle);
                MatchScene.Defender = GetDefender(MatchScene.Attacker, EncounterHelper.SituationType.SetPieceLeftAngle);
                MatchScene.SetPieceKicker = MatchScene.Attacker;
                break;
            case LongDistanceSetPiece:
                MatchScene.Attacker = GetAttacker(EncounterHelper.SituationType.SetPieceLongDistance);
                MatchScene.Defender = GetDefender(MatchScene.Attacker, EncounterHelper.SituationType.SetPieceLongDistance);
                MatchScene.SetPieceKicker = MatchScene.Attacker;
                break;
            case RightFlankSetPiece:
            case CornerKickFromRight:
                // A set piece on the right flank is drawn with the same right corner-kick
                // situation as a real corner.
                MatchScene.Attacker = GetAttacker(EncounterHelper.SituationType.CornerKickRight);
                MatchScene.Defender = GetDefender(MatchScene.Attacker, EncounterHelper.SituationType.CornerKickRight);
                MatchScene.SetPieceKicker = MatchScene.Attacker;
                break;
            case LeftFlankSetPiece:
            case CornerKickFromLeft:
                MatchScene.Attacker = GetAttacker(EncounterHelper.SituationType.CornerKickLeft);
                MatchScene.Defender = GetDefender(MatchScene.Attacker, EncounterHelper.SituationType.CornerKickLeft);
                MatchScene.SetPieceKicker = MatchScene.Attacker;
                break;
            case PenaltyKick:
                // Neither penalty case records a SetPieceKicker.
                MatchScene.Attacker = GetAttacker(EncounterHelper.SituationType.PenaltyKick);
                MatchScene.Defender = GetDefender(MatchScene.Attacker, EncounterHelper.SituationType.PenaltyKick);
                break;
            case PenaltyShootOut:
                MatchScene.Attacker = GetAttacker(EncounterHelper.SituationType.PenaltyShootOut);
                MatchScene.Defender = GetDefender(MatchScene.Attacker, EncounterHelper.SituationType.PenaltyShootOut);
                break;
            // Types not listed, such as PassCompleted, Stretcher or DelayByDefence, reuse the
            // players left by SceneAdvance.
            default:
                break;
        }
        if (MatchScene.Attacker != null) {
            Log.v("Attacker", MatchScene.Attacker.DisplayName + " " + MatchScene.Attacker.Condition);
        }else{
            Log.v("Attacker","null");
        }
        if (MatchScene.Defender != null) {
            Log.v("Defender", MatchScene.Defender.DisplayName + " " + MatchScene.Defender.Condition);
        }else{
            Log.v("Defender","null");
        }
    }

    /**
     * Sets where the ball is aimed and who receives it. PassTargetLocation is recomputed first,
     * for every action, because the fallback for ordinals 17 and 56 reads it. The action's ordinal
     * then picks a receiver and his marker through a situation type.
     */
    private void GetSceneRelatedPlayer() {
        MatchScene.PassTargetLocation = GetPassTargetLocation();
        // The cases are ordinal positions in Scene.AttackActionType. Adding or reordering
        // constants in that enum remaps every case here and in the other ordinal switches of this
        // class. Ordinals not listed leave PassTargetPlayer and PassTargetDefender as they were.
        switch (MatchScene.AttackAction.ordinal()) {
            case 8:
            case 9:
                MatchScene.PassTargetPlayer = GetPassTargetPlayer(EncounterHelper.SituationType.FlickPass);
                MatchScene.PassTargetDefender = GetPassTargetDefender(EncounterHelper.SituationType.FlickPass);
                break;
            case 17:
            case 56:
                MatchScene.PassTargetPlayer = GetPassTargetPlayer(EncounterHelper.SituationType.PassToFeet);
                if (MatchScene.PassTargetPlayer == null) {
                    // When the normal draw finds no receiver, the ball team's player nearest
                    // PassTargetLocation for the current FastAttack is used instead.
                    MatchScene.PassTargetPlayer = GetBallTeamData().GetZoneProximityPlayer(MatchScene.PassTargetLocation, MatchScene.FastAttack, true);
                }
                MatchScene.PassTargetDefender = GetPassTargetDefender(EncounterHelper.SituationType.PassToFeet);
                break;
            case 18:
            case 20:
                MatchScene.PassTargetPlayer = GetPassTargetPlayer(EncounterHelper.SituationType.BreakDownPass);
                MatchScene.PassTargetDefender = GetPassTargetDefender(EncounterHelper.SituationType.BreakDownPass);
                break;
            case 19:
                MatchScene.PassTargetPlayer = GetPassTargetPlayer(EncounterHelper.SituationType.WallPass);
                MatchScene.PassTargetDefender = GetPassTargetDefender(EncounterHelper.SituationType.WallPass);
                break;
            case 21:
                MatchScene.PassTargetPlayer = GetPassTargetPlayer(EncounterHelper.SituationType.PassToPost);
                MatchScene.PassTargetDefender = GetPassTargetDefender(EncounterHelper.SituationType.PassToPost);
                break;
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                MatchScene.PassTargetPlayer = GetPassTargetPlayer(EncounterHelper.SituationType.PostPlayPass);
                MatchScene.PassTargetDefender = GetPassTargetDefender(EncounterHelper.SituationType.PostPlayPass);
                break;
            case 29:
            case 31:
            case 33:
            case 34:
            case 36:
            case 37:
            case 39:
            case 40:
            case 42:
            case 44:
            case 45:
                MatchScene.PassTargetPlayer = GetPassTargetPlayer(EncounterHelper.SituationType.PassToFeet);
                MatchScene.PassTargetDefender = GetPassTargetDefender(EncounterHelper.SituationType.PassToFeet);
                break;
            case 30:
            case 32:
            case 35:
            case 38:
            case 41:
            case 43:
                MatchScene.PassTargetPlayer = GetPassTargetPlayer(EncounterHelper.SituationType.PassToSpace);
                MatchScene.PassTargetDefender = GetPassTargetDefender(EncounterHelper.SituationType.PassToSpace);
                break;
            case 46:
                // A long ball draws its receiver through the long-ball struggling helper rather
                // than a situation type; the marker still comes from the long-ball struggling
                // situation.
                MatchScene.PassTargetPlayer = GetLongBallStrugglingPlayer();
                MatchScene.PassTargetDefender = GetPassTargetDefender(EncounterHelper.SituationType.LongBallStruggling);
                break;
            case 47:
                MatchScene.PassTargetPlayer = GetPassTargetPlayer(EncounterHelper.SituationType.ThroughBall);
                MatchScene.PassTargetDefender = GetPassTargetDefender(EncounterHelper.SituationType.ThroughBall);
                break;
            case 48:
            case 49:
            case 50:
                MatchScene.PassTargetPlayer = GetPassTargetPlayer(EncounterHelper.SituationType.LowCross);
                MatchScene.PassTargetDefender = GetPassTargetDefender(EncounterHelper.SituationType.LowCross);
                break;
            case 51:
            case 52:
            case 53:
            case 54:
                MatchScene.PassTargetPlayer = GetPassTargetPlayer(EncounterHelper.SituationType.HighCross);
                MatchScene.PassTargetDefender = GetPassTargetDefender(EncounterHelper.SituationType.HighCross);
                break;
            case 55:
                MatchScene.PassTargetPlayer = GetPassTargetPlayer(EncounterHelper.SituationType.PullBackCross);
                MatchScene.PassTargetDefender = GetPassTargetDefender(EncounterHelper.SituationType.PullBackCross);
                break;
            case 58:
            case 59:
                // The side of the set piece decides the situation: a LeftAngleSetPiece type uses
                // the left-angle situation and every other type uses the right-angle one. The
                // marker is the high-ball defender chosen for that receiver.
                switch (MatchScene.Type) {
                    case LeftAngleSetPiece:
                        MatchScene.PassTargetPlayer = GetPassTargetPlayer(EncounterHelper.SituationType.SetPieceLeftAngle);
                        MatchScene.PassTargetDefender = GetSetPieceHighBallDefender(MatchScene.PassTargetPlayer);
                        break;
                    default:
                        MatchScene.PassTargetPlayer = GetPassTargetPlayer(EncounterHelper.SituationType.SetPieceRightAngle);
                        MatchScene.PassTargetDefender = GetSetPieceHighBallDefender(MatchScene.PassTargetPlayer);
                        break;
                }
                break;
            case 60:
                // The taker becomes BallFeeder and the receiver becomes Attacker. A Goal result
                // for this play therefore credits the receiver with the goal and the taker with
                // the assist.
                MatchScene.BallFeeder = MatchScene.Attacker;
                MatchScene.PassTargetPlayer = GetSetPieceHighBallTargetPlayer();
                MatchScene.PassTargetDefender = GetSetPieceHighBallDefender(MatchScene.PassTargetPlayer);
                MatchScene.Attacker = MatchScene.PassTargetPlayer;
                break;
            case 62:
                MatchScene.BallFeeder = MatchScene.Attacker;
                MatchScene.PassTargetPlayer = GetSetPieceLowBallTargetPlayer();
                MatchScene.PassTargetDefender = GetSetPieceLowBallDefender(MatchScene.PassTargetPlayer);
                MatchScene.Attacker = MatchScene.PassTargetPlayer;
                break;
            case 61:
                MatchScene.PassTargetPlayer = GetSetPieceHighBallTargetPlayer();
                MatchScene.PassTargetDefender = GetSetPieceHighBallDefender(MatchScene.PassTargetPlayer);
                // Two receivers are drawn, through the high-ball and low-ball helpers in turn;
                // ordinal 63 swaps the order. The second is stored as ThirdPlayer with
                // ThirdDefender, and PassSuccessAdvance hands the ball to him after a set-piece
                // flick or header pass. The first receiver becomes BallFeeder.
                MatchScene.ThirdPlayer = GetSetPieceLowBallTargetPlayer();
                MatchScene.ThirdDefender = GetSetPieceLowBallDefender(MatchScene.ThirdPlayer);
                MatchScene.BallFeeder = MatchScene.PassTargetPlayer;
                break;
            case 63:
                MatchScene.PassTargetPlayer = GetSetPieceLowBallTargetPlayer();
                MatchScene.PassTargetDefender = GetSetPieceLowBallDefender(MatchScene.PassTargetPlayer);
                MatchScene.ThirdPlayer = GetSetPieceHighBallTargetPlayer();
                MatchScene.ThirdDefender = GetSetPieceHighBallDefender(MatchScene.ThirdPlayer);
                MatchScene.BallFeeder = MatchScene.PassTargetPlayer;
                break;
            case 64:
            case 65:
                // The holder stays Attacker and is also recorded as BallFeeder.
                MatchScene.BallFeeder = MatchScene.Attacker;
                MatchScene.PassTargetPlayer = GetPassTargetPlayer(EncounterHelper.SituationType.PassToFeet);
                MatchScene.PassTargetDefender = GetPassTargetDefender(EncounterHelper.SituationType.PassToFeet);
                break;
            case 66:
                MatchScene.BallFeeder = MatchScene.Attacker;
                MatchScene.PassTargetPlayer = GetPassTargetPlayer(EncounterHelper.SituationType.PullBackCross);
                MatchScene.PassTargetDefender = GetPassTargetDefender(EncounterHelper.SituationType.PullBackCross);
                break;
            // Any other ordinal sets no receiver here.
            default:
                break;
        }
        if (MatchScene.PassTargetPlayer != null) {
            Log.v("PassTargetPlayer", MatchScene.PassTargetPlayer.DisplayName + " " + MatchScene.PassTargetPlayer.Condition);
        }else{
            Log.v("PassTargetPlayer","null");
        }
        if (MatchScene.PassTargetDefender != null) {
            Log.v("PassTargetDefender", MatchScene.PassTargetDefender.DisplayName + " " + MatchScene.PassTargetDefender.Condition);
        }else{
            Log.v("PassTargetDefender","null");
        }
    }

    /**
     * Maps the chosen action and the current Location to the zone the ball is aimed at. Actions
     * not named here, such as Dribbling or NormalShot, fall through and return the current
     * Location.
     */
    private Scene.LocationType GetPassTargetLocation() {
        switch (MatchScene.AttackAction) {
            case PassToPost:
                // From the flanks or NeutralArea the post player is found in VitalArea. From
                // VitalArea or a corner area he is inside the penalty area. From any other area
                // the target falls back to NeutralArea.
                switch (MatchScene.Location) {
                    case RightFlankArea:
                    case LeftFlankArea:
                    case NeutralArea:
                        return Scene.LocationType.VitalArea;
                    case VitalArea:
                    case RightCornerArea:
                    case LeftCornerArea:
                        return Scene.LocationType.OpponentsPenaltyArea;
                }
                return Scene.LocationType.NeutralArea;
            case PostPlayToVitalArea:
                return Scene.LocationType.VitalArea;
            case PostPlayToNeutralArea:
                return Scene.LocationType.NeutralArea;
            case PostPlayToDeepMidfield:
                return Scene.LocationType.DeeperMidfieldArea;
            case PostPlayToRightFlank:
                return Scene.LocationType.RightFlankArea;
            case PostPlayToLeftFlank:
                return Scene.LocationType.LeftFlankArea;
            case LinkToLeftCornerAreaPoint:
            case LinkToLeftCornerAreaSpace:
                return Scene.LocationType.LeftCornerArea;
            case LinkToRightCornerAreaPoint:
            case LinkToRightCornerAreaSpace:
                return Scene.LocationType.RightCornerArea;
            case LinkToVitalAreaPoint:
                return Scene.LocationType.VitalArea;
            case LinkToRightFlankAreaPoint:
            case LinkToRightFlankAreaSpace:
                return Scene.LocationType.RightFlankArea;
            case LinkToNeutralAreaPoint:
                return Scene.LocationType.NeutralArea;
            case LinkToLeftFlankAreaPoint:
            case LinkToLeftFlankAreaSpace:
                return Scene.LocationType.LeftFlankArea;
            case LinkToDeeperMidfieldAreaPoint:
                return Scene.LocationType.DeeperMidfieldArea;
            case LinkToLeftDeeperAreaPoint:
            case LinkToLeftDeeperAreaSpace:
                return Scene.LocationType.LeftDeeperArea;
            case LinkToRightDeeperAreaPoint:
            case LinkToRightDeeperAreaSpace:
                return Scene.LocationType.RightDeeperArea;
            case ChangeSideToRight:
                // A switch of play from the far flank lands in the opposite corner area rather
                // than on the flank.
                switch (MatchScene.Location) {
                    case LeftFlankArea:
                        return Scene.LocationType.RightCornerArea;
                    default:
                        return Scene.LocationType.RightFlankArea;
                }
            case ChangeSideToLeft:
                switch (MatchScene.Location) {
                    case RightFlankArea:
                        return Scene.LocationType.LeftCornerArea;
                    default:
                        return Scene.LocationType.LeftFlankArea;
                }
            case KickLongFeedToTarget:
                //Feed pass to deep forward position
                switch (MatchScene.Location) {
                    case LeftDeeperArea:
                    case RightDeeperArea:
                        // nextInt needs a positive bound, so this requires GetLongPass() below 10.
                        // Only passers rated above 5 can reach VitalArea, with a chance of 1 / (10
                        // - rating). Rating 6 gives one in four, rating 8 draws 0 or 1 for one in
                        // two, and rating 9 draws only 0 and always reaches it.
                        int r = GetBallTeamData().Random.nextInt(10 - MatchScene.Attacker.GetLongPass());
                        if (MatchScene.Attacker.GetLongPass() > 5 && r == 0) {
                            return Scene.LocationType.VitalArea;
                        } else {
                            return Scene.LocationType.NeutralArea;
                        }
                    case OwnPenaltyArea:
                    case OwnGoalArea:
                        return Scene.LocationType.NeutralArea;
                }
                // From any area not listed, such as NeutralArea, the long feed goes straight to
                // VitalArea.
                return Scene.LocationType.VitalArea;
            case PassToBehindTheLineSpace:
                //Attempt to breakthrough front line by "Kick and Rush"
                switch (MatchScene.Location) {
                    case RightFlankArea:
                    case LeftFlankArea:
                    case NeutralArea:
                        // Same roll as the long feed, one zone further on. From the flanks or the
                        // middle, a passer rated 7 reaches the penalty area one time in three and
                        // VitalArea otherwise. Deeper zones, which are not listed, fall to
                        // VitalArea at the end.
                        int r = GetBallTeamData().Random.nextInt(10 - MatchScene.Attacker.GetLongPass());
                        if (MatchScene.Attacker.GetLongPass() > 5 && r == 0) {
                            return Scene.LocationType.OpponentsPenaltyArea;
                        } else {
                            return Scene.LocationType.VitalArea;
                        }
                    case VitalArea:
                    case RightCornerArea:
                    case LeftCornerArea:
                        return Scene.LocationType.OpponentsPenaltyArea;
                    case OpponentsPenaltyArea:
                    case OpponentsGoalArea:
                        return Scene.LocationType.OpponentsGoalArea;
                }
                return Scene.LocationType.VitalArea;
            case LowCrossRightFoot:
            case LowCrossLeftFoot:
            case LowCrossDirect:
            case HighCrossRightFoot:
            case HighCrossLeftFoot:
            case HighCrossDirect:
            case PullBackCross:
            case SetPieceHighCross:
            case SetPieceLowCross:
            case SetPieceHeaderPass:
            case SetPiecePullBackPass:
                // Every cross and set-piece delivery shares one target rule, which is partly
                // random.
                return GetCrossTargetLocation();
            case EarlyCross:
            case SetPieceDirectShot:
            case SetPieceAngledShot:
            case SetPieceFlickPass:
                return Scene.LocationType.OpponentsPenaltyArea;
            // A back pass moves the ball one zone toward the passer's own goal; from any deep area
            // it goes to OwnPenaltyArea. Own-area locations are not listed, so they break out and
            // return the current Location.
            case BackPass:
                switch (MatchScene.Location) {
                    case RightFlankArea:
                        return Scene.LocationType.RightDeeperArea;
                    case LeftFlankArea:
                        return Scene.LocationType.LeftDeeperArea;
                    case VitalArea:
                        return Scene.LocationType.NeutralArea;
                    case RightCornerArea:
                        return Scene.LocationType.RightFlankArea;
                    case LeftCornerArea:
                        return Scene.LocationType.LeftFlankArea;
                    case OpponentsPenaltyArea:
                        return Scene.LocationType.VitalArea;
                    case OpponentsGoalArea:
                        return Scene.LocationType.OpponentsPenaltyArea;
                    case DeeperMidfieldArea:
                    case LeftDeeperArea:
                    case RightDeeperArea:
                        return Scene.LocationType.OwnPenaltyArea;
                    case NeutralArea:
                        return Scene.LocationType.DeeperMidfieldArea;
                }
                break;
        }
        // Reached by every action not handled above, and by a back pass from an unlisted area.
        return MatchScene.Location;
    }

    /**
     * Chooses where a cross or set-piece delivery ends up. Ordinals 60, 61, 62 and 66 have fixed
     * targets. For the rest, one roll r from 0 to 9 gives even odds: r below 5, five values in
     * ten, selects the first of the two outcomes.
     */
    private Scene.LocationType GetCrossTargetLocation() {
        switch (MatchScene.AttackAction.ordinal()) {
            case 60:
            case 62:
                return Scene.LocationType.OpponentsGoalArea;
            case 61:
            case 66:
                return Scene.LocationType.OpponentsPenaltyArea;
        }
        int r = GetBallTeamData().Random.nextInt(10);
        switch (MatchScene.Location) {
            // From the right corner, a left-footed cross reaches the goal area half the time. A
            // pull-back splits evenly between the penalty area and VitalArea, and any other cross
            // lands in the penalty area.
            case RightCornerArea:
                switch (MatchScene.AttackAction) {
                    case HighCrossLeftFoot:
                    case LowCrossLeftFoot:
                        if (r < 5) {
                            return Scene.LocationType.OpponentsGoalArea;
                        } else {
                            return Scene.LocationType.OpponentsPenaltyArea;
                        }
                    case PullBackCross:
                    case SetPiecePullBackPass:
                        if (r < 5) {
                            return Scene.LocationType.OpponentsPenaltyArea;
                        } else {
                            return Scene.LocationType.VitalArea;
                        }
                    default:
                        return Scene.LocationType.OpponentsPenaltyArea;
                }
            // From every other location the same rule holds with the feet swapped: right-footed
            // crosses get the even chance at the goal area.
            default:
                switch (MatchScene.AttackAction) {
                    case HighCrossRightFoot:
                    case LowCrossRightFoot:
                        if (r < 5) {
                            return Scene.LocationType.OpponentsGoalArea;
                        } else {
                            return Scene.LocationType.OpponentsPenaltyArea;
                        }
                    case PullBackCross:
                    case SetPiecePullBackPass:
                        if (r < 5) {
                            return Scene.LocationType.OpponentsPenaltyArea;
                        } else {
                            return Scene.LocationType.VitalArea;
                        }
                    default:
                        return Scene.LocationType.OpponentsPenaltyArea;
                }
        }
    }

    /**
     * Applies the scene's result. StaminaProgress runs first, while Attacker, Defender and the
     * pass targets still describe the play that just happened, because the branches below replace
     * them. Each DefenceResult goes to one branch, which either ends the scene through SceneEnd or
     * prepares the next play by setting Type, Location and who holds the ball. Results not listed
     * end the scene.
     */
    public void SceneAdvance() {
        //Provide following scene details according to attack action and defence result
        //Also renew scoring, fouls data and determine scene ending
        //Check player stamina
        StaminaProgress();

        switch (MatchScene.DefenceResult) {
            case DefenceStruggleSuccess:
            case OffenceStruggleSuccess:
                // Either side winning a struggle leads to LooseBallCollected for the winner. When
                // the defender wins, possession flips and he becomes Attacker with no Defender, so
                // GetScenePlayer draws a new cover defender for the next play.
                MatchScene.SceneEnd = false;
                MatchScene.Type = Scene.SceneType.LooseBallCollected;
                MatchScene.BallFeeder = null;
                switch (MatchScene.DefenceResult) {
                    case DefenceStruggleSuccess:
                        MatchScene.BallTeamReverse();
                        MatchScene.Attacker = MatchScene.Defender;
                        MatchScene.Defender = null;
                        break;
                }
                break;
            case OffenceFoul:
            case DefenceFoul:
            case Foul:
                // FoulAdvance handles DefenceFoul and Foul alike, as a foul by the defending side;
                // only OffenceFoul changes possession.
                FoulAdvance();
                break;
            case YellowCard:
            case RedCard:
                // A card also goes through FoulAdvance afterwards, unless CardAdvance ends the
                // scene first.
                CardAdvance();
                break;
            case HeaderClearSuccess:
                // A headed clearance always goes to ClearCheck, even in a corner area.
                ClearCheck();
                break;
            case DefenceClearSuccess:
                // A ground clearance in a corner area may give a corner kick instead of a second
                // ball.
                switch (MatchScene.Location) {
                    case RightCornerArea:
                    case LeftCornerArea:
                        CornerKickCheck();
                        break;
                    default:
                        ClearCheck();
                        break;
                }
                break;
            case Goal:
                switch (MatchScene.Type) {
                    // A shootout goal raises only PkScore; Score, ShootsOn and the player's goal
                    // tally are for normal play.
                    case PenaltyShootOut:
                        GetBallTeamData().PkScore++;
                        PenaltyShootOutAdvance();
                        break;
                    default:
                        // A goal in normal play ends the scene. When a BallFeeder is set, he gets
                        // an assist and is carried in the goal animation.
                        GetBallTeamData().Score++;
                        GetBallTeamData().ShootsOn++;
                        MatchScene.SceneEnd = true;
                        MatchScene.Attacker.MatchGoal++;
                        if (MatchScene.BallFeeder != null) {
                            MatchScene.BallFeeder.MatchAssist++;
                            GetBallTeamData().GoalAnimList.add(new AnimationTargetEntity(MatchScene.Attacker, MatchScene.BallFeeder));
                        } else {
                            GetBallTeamData().GoalAnimList.add(new AnimationTargetEntity(MatchScene.Attacker));
                        }
                        break;
                }
                break;
            case GoalKeeperSaving:
                switch (MatchScene.Type) {
                    case PenaltyShootOut:
                        PenaltyShootOutAdvance();
                        break;
                    default:
                        // In normal play a save counts as a shot on target and may then turn into
                        // a corner kick. In a shootout the kick is counted only by the turn logic.
                        GetBallTeamData().ShootsOn++;
                        CornerKickCheck();
                        break;
                }
                break;
            case GoalKeeperCatchSuccess:
                // A caught shot counts as a shot on target; a caught high ball counts no shot.
                // Either may start a counter for the keeper's side.
                GetBallTeamData().ShootsOn++;
                CounterCheck();
                break;
            case HighBallCatchSuccess:
                CounterCheck();
                break;
            case GoalKeeperCatchMiss:
            case HighBallCatchMiss:
                // Both fumbles keep the ball in the opponent's penalty area as a LooseBall scene,
                // and KeeperBreakValueChance is applied. Only a fumbled shot counts as a shot on
                // target.
                if (MatchScene.DefenceResult == Scene.DefenceResultType.GoalKeeperCatchMiss) {
                    GetBallTeamData().ShootsOn++;
                }
                MatchScene.KeeperBreakValueChance();
                MatchScene.SceneEnd = false;
                MatchScene.Type = Scene.SceneType.LooseBall;
                MatchScene.Location = Scene.LocationType.OpponentsPenaltyArea;
                break;
            case ShotBlock:
                GetBallTeamData().ShootsOff++;
                // A blocked shot counts as off target and may leave a loose ball.
                LooseBallCheck();
                break;
            case ShotMiss:
                GetBallTeamData().ShootsOff++;
                // A missed shot counts as off target and ends the scene at once.
                MatchScene.SceneEnd = true;
                break;
            case BallSteal:
            case TackleSuccess:
                switch (MatchScene.Location) {
                    case RightCornerArea:
                    case LeftCornerArea:
                        // In a corner area, a steal or tackle against a BackPass, PassToFeet,
                        // CutIn or PullBackCross may start a counter; against any other action it
                        // may give the attacking side a corner. The single | operators evaluate
                        // all four comparisons and give the same result as ||.
                        if (MatchScene.AttackAction == Scene.AttackActionType.BackPass | MatchScene.AttackAction == Scene.AttackActionType.PassToFeet | MatchScene.AttackAction == Scene.AttackActionType.CutIn | MatchScene.AttackAction == Scene.AttackActionType.PullBackCross) {
                            CounterCheck();
                        } else {
                            CornerKickCheck();
                        }
                        break;
                    default:
                        CounterCheck();
                        break;
                }
                break;
            case DefenceDelay:
                // FastAttack advances and play restarts as DelayByDefence. SceneEnd is not
                // written, so it keeps the value it had.
                MatchScene.FastAttackTypeAdvance();
                MatchScene.Type = Scene.SceneType.DelayByDefence;
                break;
            case Interception:
            case BreakAwaySuccess:
                CounterCheck();
                break;
            case BreakAwayMiss:
                // A BreakAwayMiss still completes the pass, so the receiver gets the ball;
                // KeeperBreakValueChance is applied afterwards.
                PassSuccessAdvance();
                MatchScene.KeeperBreakValueChance();
                break;
            case TackleMiss:
            case DribbleSuccess:
            case RunWithTheBallSuccess:
            case HoldOntoTheBallSuccess:
                // A missed tackle counts as a successful dribble, so the Attacker keeps the ball.
                DribbleSuccessAdvance();
                break;
            case PassSuccess:
            case BreakPlayPassSuccess:
            case PassToPostSuccess:
            case PostPlaySuccess:
            case AreaChangePassSuccess:
            case PassToBehindTheLineSpaceSuccess:
            case LowCrossSuccess:
            case HighCrossSuccess:
            case PullBackCrossSuccess:
            case EarlyCrossSuccess:
            case KickLongFeedToTargetSuccess:
            case HeaderPassSuccess:
            case BackPassSuccess:
            case OffsideTrapMiss:
                PassSuccessAdvance();
                // Beating an offside trap completes the pass and also applies
                // KeeperBreakValueChance.
                if (MatchScene.DefenceResult == Scene.DefenceResultType.OffsideTrapMiss) {
                    MatchScene.KeeperBreakValueChance();
                }
                break;
            case PassMiss:
            case BreakPlayPassMiss:
                // A misplaced pass aimed at an attacking zone ends the scene. One aimed elsewhere
                // may leave a loose ball in the zone it was aimed at.
                switch (MatchScene.PassTargetLocation) {
                    case VitalArea:
                    case RightCornerArea:
                    case LeftCornerArea:
                    case OpponentsPenaltyArea:
                    case OpponentsGoalArea:
                        MatchScene.SceneEnd = true;
                        break;
                    default:
                        LooseBallCheck();
                        break;
                }
                break;
            case PostPlayMiss:
            case PassToPostMiss:
            case AreaChangePassMiss:
            case HeaderPassMiss:
            case LowCrossMiss:
            case HighCrossMiss:
            case PullBackCrossMiss:
            case EarlyCrossMiss:
            case PassToBehindTheLineSpaceMiss:
            case KickLongFeedToTargetMiss:
            case SetPieceKickMiss:
            case LineOut:
            case OffsideTrapSuccess:
            case LostBall:
            case OffenceClearSuccess:
                // Failed deliveries, a ball out of play, a successful offside trap, a lost ball
                // and an attacking-side clearance end the scene here with no further tallies.
                MatchScene.SceneEnd = true;
                break;
            case BackPassMiss:
                MatchScene.SceneEnd = false;
                // A failed back pass becomes a loose ball where the play was; Location is not
                // moved.
                MatchScene.Type = Scene.SceneType.LooseBall;
                break;
            case HeaderStruggleSuccess:
                // Three draws in ten (0, 1 or 2) push a won header one zone forward, and either
                // way the ball is loose. Areas not listed keep their place.
                if (GetBallTeamData().Random.nextInt(10) < 3) {
                    switch (MatchScene.Location) {
                        case RightFlankArea:
                            MatchScene.Location = Scene.LocationType.RightCornerArea;
                            break;
                        case LeftFlankArea:
                            MatchScene.Location = Scene.LocationType.LeftCornerArea;
                            break;
                        case NeutralArea:
                            MatchScene.Location = Scene.LocationType.VitalArea;
                            break;
                        case VitalArea:
                            MatchScene.Location = Scene.LocationType.OpponentsPenaltyArea;
                            break;
                        case OpponentsPenaltyArea:
                            MatchScene.Location = Scene.LocationType.OpponentsGoalArea;
                            break;
                        default:
                            break;
                    }
                }
                MatchScene.SceneEnd = false;
                MatchScene.Type = Scene.SceneType.LooseBall;
                break;
            case WallBlock:
                GetBallTeamData().ShootsOn++;
                LooseBallCheck();
                break;
            case PenaltyKickShotMiss:
                // In a shootout a miss counts only as a turn. In normal play it is a shot off
                // target and ends the scene.
                switch (MatchScene.Type) {
                    case PenaltyShootOut:
                        PenaltyShootOutAdvance();
                        break;
                    default:
                        GetBallTeamData().ShootsOff++;
                        MatchScene.SceneEnd = true;
                        break;
                }
                break;
            case SetPieceQuickStartSuccess:
                // A quick restart carries on as a counter-attack, and a set-piece pass or
                // pull-back as a transition. Both then complete the pass.
                MatchScene.FastAttack = Scene.FastAttackType.Counter;
                PassSuccessAdvance();
                break;
            case SetPiecePullBackPassSuccess:
            case SetPiecePassStartSuccess:
                MatchScene.FastAttack = Scene.FastAttackType.Transition;
                PassSuccessAdvance();
                break;
            case Damaged:
                // A knock costs condition and ends the scene; a real injury also marks the player
                // injured.
                DamagedAdvance();
                break;
            case Injured:
                InjuryAdvance();
                break;
            default:
                // Any result without a branch ends the scene.
                MatchScene.SceneEnd = true;
                break;
        }
        // When play goes on, selection flags are refreshed. A team with more than four flagged
        // players is reset through ClearSelectedAll; otherwise ClearSelected releases some at
        // random. Both helpers walk every team themselves, so each pass of this loop refreshes all
        // teams, and the count for the second team sees the flags left by the first pass.
        if (!MatchScene.SceneEnd) {
            for (int t = 0; t < MatchTeamDataList.size(); t++) {

                if (MatchTeamDataList.get(t).GetSelectedPlayerCount() > 4) {
                    ClearSelectedAll();
                } else {
                    ClearSelected();
                }
                //Important
                //To avoid them to be removed from player selection list, they should be set to selected property
                if (MatchScene.Attacker != null) {
                    MatchScene.Attacker.PlayerSelected = true;
                }
                if (MatchScene.Defender != null) {
                    MatchScene.Defender.PlayerSelected = true;
                }
                // For these AttackActionType ordinals the BallFeeder is also kept flagged; for 61
                // and 63 the SetPieceKicker is.
                switch (MatchScene.AttackAction.ordinal()) {
                    case 46:
                    case 48:
                    case 49:
                    case 50:
                    case 51:
                    case 52:
                    case 53:
                    case 54:
                    case 55:
                        if (MatchScene.BallFeeder != null) {
                            MatchScene.BallFeeder.PlayerSelected = true;
                        }
                        break;
                    case 61:
                    case 63:
                        if (MatchScene.SetPieceKicker != null) {
                            MatchScene.SetPieceKicker.PlayerSelected = true;
                        }
                        break;
                    default:
                        break;
                }
            }
            // Counted once per continuing play, not once per team; the defending side is passed
            // in.
            MatchScene.PlayCountIncrease(GetDefenceTeamData());
        }
        Log.v("SceneEnd", String.valueOf(MatchScene.SceneEnd));

    }

    /**
     * Turns a foul into the next restart. After an OffenceFoul the defending side gets the ball,
     * and the area is mirrored into its half of the pitch. Any other foul was committed by the
     * defending side, and the zone comes from GetDefenceLocation or GetPassTargetDefenceLocation.
     * Fouls in deep areas give set pieces, fouls in the fouling side's own penalty or goal area
     * give a penalty, and fouls anywhere else end the scene. Card results also arrive here, from
     * CardAdvance.
     */
    private void FoulAdvance() {
        switch (MatchScene.DefenceResult) {
            case OffenceFoul:
                // The foul is counted for the ball team, whose player committed it.
                GetBallTeamData().Foul++;
                switch (MatchScene.Location) {
                    case DeeperMidfieldArea:
                        // A foul in the ball team's DeeperMidfieldArea is a free kick in VitalArea
                        // for the other side. The kind of set piece is drawn from three, with
                        // equal chances.
                        MatchScene.Location = Scene.LocationType.VitalArea;
                        //Long distance set piece up in front of penalty area
                        switch (Random.nextInt(3)){
                            case 0:
                                MatchScene.Type = Scene.SceneType.RightAngleSetPiece;
                                break;
                            case 1:
                                MatchScene.Type = Scene.SceneType.LeftAngleSetPiece;
                                break;
                            default:
                                MatchScene.Type = Scene.SceneType.LongDistanceSetPiece;
                                break;
                        }
                        break;
                    case LeftDeeperArea:
                        // The flank is mirrored: from LeftDeeperArea the free kick is taken from
                        // RightCornerArea, as an angled set piece after a cut-in and as a flank
                        // set piece otherwise.
                        switch (MatchScene.AttackAction) {
                            case CutIn:
                                MatchScene.Location = Scene.LocationType.RightCornerArea;
                                MatchScene.Type = Scene.SceneType.RightAngleSetPiece;
                                break;
                            default:
                                MatchScene.Location = Scene.LocationType.RightCornerArea;
                                MatchScene.Type = Scene.SceneType.RightFlankSetPiece;
                                break;
                        }
                        break;
                    case RightDeeperArea:
                        switch (MatchScene.AttackAction) {
                            case CutIn:
                                MatchScene.Location = Scene.LocationType.LeftCornerArea;
                                MatchScene.Type = Scene.SceneType.LeftAngleSetPiece;
                                break;
                            default:
                                MatchScene.Location = Scene.LocationType.LeftCornerArea;
                                MatchScene.Type = Scene.SceneType.LeftFlankSetPiece;
                                break;
                        }
                        break;
                    //Penalty kick
                    case OwnPenaltyArea:
                    case OwnGoalArea:
                        // The penalty is counted for the side that receives it, which holds the
                        // ball after the flip below.
                        GetDefenceTeamData().PK++;
                        MatchScene.Location = Scene.LocationType.OpponentsPenaltyArea;
                        MatchScene.Type = Scene.SceneType.PenaltyKick;
                        break;
                    default:
                        // In any other area, including NeutralArea and the flanks, the scene ends
                        // with no restart.
                        MatchScene.SceneEnd = true;
                        break;
                }
                // Possession flips only when a restart follows.
                if (!MatchScene.SceneEnd) {
                    switch (MatchScene.BallTeam) {
                        case HomeTeam:
                            MatchScene.BallTeam = Scene.BallTeamType.AwayTeam;
                            break;
                        default:
                            MatchScene.BallTeam = Scene.BallTeamType.HomeTeam;
                            break;
                    }
                }
                break;
            default:
                // The defending side committed the foul. location is the zone returned by
                // GetDefenceLocation, so OwnPenaltyArea or OwnGoalArea there gives the ball team a
                // penalty.
                GetDefenceTeamData().Foul++;
                Scene.LocationType location = MatchScene.GetDefenceLocation();
                // For the listed ordinals the foul is placed at the ball carrier's zone. For every
                // other action it is placed where the pass was aimed, and Location moves there
                // too.
                switch (MatchScene.AttackAction.ordinal()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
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
                        break;
                    default:
                        location = MatchScene.GetPassTargetDefenceLocation();
                        MatchScene.Location = MatchScene.PassTargetLocation;
                        break;
                }
                // The flank is not mirrored here: LeftDeeperArea gives a left set piece. Location
                // itself is set in this switch only for a penalty.
                switch (location) {
                    case DeeperMidfieldArea:
                        //Long distance set piece up in front of penalty area
                        switch (Random.nextInt(3)){
                            case 0:
                                MatchScene.Type = Scene.SceneType.RightAngleSetPiece;
                                break;
                            case 1:
                                MatchScene.Type = Scene.SceneType.LeftAngleSetPiece;
                                break;
                            default:
                                MatchScene.Type = Scene.SceneType.LongDistanceSetPiece;
                                break;
                        }
                        break;
                    case LeftDeeperArea:
                        switch (MatchScene.AttackAction) {
                            case CutIn:
                                MatchScene.Type = Scene.SceneType.LeftAngleSetPiece;
                                break;
                            default:
                                MatchScene.Type = Scene.SceneType.LeftFlankSetPiece;
                                break;
                        }
                        break;
                    case RightDeeperArea:
                        switch (MatchScene.AttackAction) {
                            case CutIn:
                                MatchScene.Type = Scene.SceneType.RightAngleSetPiece;
                                break;
                            default:
                                MatchScene.Type = Scene.SceneType.RightFlankSetPiece;
                                break;
                        }
                        break;
                    //Penalty kick
                    case OwnPenaltyArea:
                    case OwnGoalArea:
                        // The ball team gets the penalty and keeps possession.
                        GetBallTeamData().PK++;
                        MatchScene.Location = Scene.LocationType.OpponentsPenaltyArea;
                        MatchScene.FormerLocation = MatchScene.Location;
                        MatchScene.Type = Scene.SceneType.PenaltyKick;
                        break;
                    default:
                        MatchScene.SceneEnd = true;
                        break;
                }
                break;
        }
        // A restart follows. Play starts again from the new Location in Possession mode with every
        // counter reset. The players are cleared so that GetScenePlayer draws a fresh taker and
        // marker for the set-piece Type, and all flags are reset.
        if (!MatchScene.SceneEnd) {
            MatchScene.FormerLocation = MatchScene.Location;
            MatchScene.PassTargetLocation = MatchScene.Location;
            MatchScene.FastAttack = Scene.FastAttackType.Possession;
            MatchScene.PassCountReset();
            MatchScene.PlayCountReset();
            MatchScene.KeeperBreakValueReset();
            MatchScene.Attacker = null;
            MatchScene.Defender = null;
            MatchScene.PassTargetPlayer = null;
            MatchScene.PassTargetDefender = null;
            MatchScene.BallFeeder = null;
            ClearSelectedAll();
        } else {
            // The scene ends after the foul. For pass actions outside this list the receiver, when
            // one is set, becomes Attacker, so InjuryCheck below tests his toughness.
            switch (MatchScene.AttackAction.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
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
                    break;
                default:
                    if (MatchScene.PassTargetPlayer != null) {
                        MatchScene.Attacker = MatchScene.PassTargetPlayer;
                    }
                    break;
            }
            // InjuryCheck reads Attacker without a null check, so an Attacker must be set whenever
            // a foul ends the scene here.
            InjuryCheck();
        }
    }

    /**
     * Books the carded player, then treats the card as a foul. The team tally rises first. The
     * carded player is the Defender for the listed ordinals, which are the ordinals FoulAdvance
     * places at the carrier's zone; for any other ordinal it is the PassTargetDefender.
     */
    private void CardAdvance() {
        switch (MatchScene.DefenceResult) {
            case YellowCard:
                GetDefenceTeamData().YellowCard++;
                break;
            case RedCard:
                GetDefenceTeamData().RedCard++;
                break;
        }
        switch (MatchScene.AttackAction.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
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
                if (MatchScene.Defender != null) {
                    boolean sentOff = false;
                    switch (MatchScene.DefenceResult) {
                        case RedCard:
                            // A straight red adds 2 to MatchCard, the value that two yellows also
                            // reach.
                            MatchScene.Defender.MatchCard = MatchScene.Defender.MatchCard + 2;
                            sentOff = true;
                            break;
                        default:
                            // A first yellow makes MatchCard 1. A second makes it 2, which sends
                            // the player off and raises the team's RedCard tally on top of the
                            // YellowCard one.
                            MatchScene.Defender.MatchCard++;
                            if (MatchScene.Defender.MatchCard > 1) {
                                GetDefenceTeamData().RedCard++;
                                sentOff = true;
                            }
                            break;
                    }
                    // A player sent off is marked not playing and left, the team's roles and shift
                    // are updated around him, and a sent-off animation is queued. From then on
                    // ClearSelectedAll keeps him flagged.
                    if (sentOff) {
                        MatchScene.Defender.MatchPlaying = false;
                        MatchScene.Defender.LeftMatch = true;
                        GetDefenceTeamData().UpdateRole(MatchScene.Defender);
                        GetDefenceTeamData().SetIrregularShiftPlayer(MatchScene.Defender);
                        GetDefenceTeamData().SentOffAnimList.add(new AnimationTargetEntity(MatchScene.Defender));
                    }
                }
                break;
            default:
                if (MatchScene.PassTargetDefender != null) {
                    boolean sentOff = false;
                    switch (MatchScene.DefenceResult) {
                        case RedCard:
                            MatchScene.PassTargetDefender.MatchCard = MatchScene.PassTargetDefender.MatchCard + 2;
                            sentOff = true;
                            break;
                        default:
                            MatchScene.PassTargetDefender.MatchCard++;
                            if (MatchScene.PassTargetDefender.MatchCard > 1) {
                                GetDefenceTeamData().RedCard++;
                                sentOff = true;
                            }
                            break;
                    }
                    if (sentOff) {
                        MatchScene.PassTargetDefender.MatchPlaying = false;
                        MatchScene.PassTargetDefender.LeftMatch = true;
                        GetDefenceTeamData().UpdateRole(MatchScene.PassTargetDefender);
                        GetDefenceTeamData().SetIrregularShiftPlayer(MatchScene.PassTargetDefender);
                        GetDefenceTeamData().SentOffAnimList.add(new AnimationTargetEntity(MatchScene.PassTargetDefender));
                    }
                }
                break;
        }
        // From a fourth red card on, the foul is only counted and the scene ends with no restart.
        // Otherwise FoulAdvance runs with the card result, which falls into its default branch as
        // a foul by the defending side.
        if (GetDefenceTeamData().RedCard > 3) {
            GetDefenceTeamData().Foul++;
            MatchScene.SceneEnd = true;
        } else {
            FoulAdvance();
        }
    }

    /**
     * The Attacker is hurt when a draw from 0 to 9 beats his toughness, which reopens the scene as
     * a Stretcher. Toughness 6 is beaten by 7, 8 or 9, a 30% chance; toughness 9 or more is never
     * beaten.
     */
    private void InjuryCheck() {
        Log.v("InjuryCheck","OK");
        if (Random.nextInt(10) > MatchScene.Attacker.GetToughness()) {
            MatchScene.SceneEnd = false;
            MatchScene.Type = Scene.SceneType.Stretcher;
        }
    }

    /**
     * Decides whether winning the ball leads straight into play for the new side, with the roles
     * swapped, or ends the scene. SceneEnd starts true and is cleared by the rules below.
     */
    private void CounterCheck() {
        Log.v("CounterCheck","OK");
        MatchScene.BallFeeder = null;
        MatchScene.SceneEnd = true;
        // A ball won in one of these five zones, as GetDefenceLocation returns them, always
        // continues.
        switch (MatchScene.GetDefenceLocation()) {
            case OpponentsGoalArea:
            case OpponentsPenaltyArea:
            case VitalArea:
            case RightCornerArea:
            case LeftCornerArea:
                MatchScene.SceneEnd = false;
                break;
            default:
                //Avoid to go to counter directly when defence team is losing a lot
                if (GetDefenceTeamData().Score + 2 < GetBallTeamData().Score) {
                    MatchScene.SceneEnd = true;
                }else {
                    // r runs from 1 to 9, and each rule below continues play when r is under its
                    // threshold.
                    int r = Random.nextInt(9) + 1;
                    switch (MatchScene.DefenceResult) {
                        case Interception:
                            switch (MatchScene.AttackAction) {
                                // An intercepted switch of play continues without a roll.
                                case ChangeSideToRight:
                                case ChangeSideToLeft:
                                    MatchScene.SceneEnd = false;
                                    break;
                                default:
                                    // The threshold is cooperation * 0.5 + cooperation * both
                                    // sides' attack-balance priorities * 0.5, taken at the zone
                                    // the pass was aimed at. With cooperation 8 and both
                                    // priorities 1 that is 4 + 4 = 8, so r from 1 to 7 continues,
                                    // seven times in nine.
                                    if (r < GetDefenceTeamData().GetAreaCooperation(MatchScene.GetPassTargetDefenceLocation()) * 0.5 + GetDefenceTeamData().GetAreaCooperation(MatchScene.GetPassTargetDefenceLocation()) * GetBallTeamData().GetAttackBalancePriority() * GetDefenceTeamData().GetAttackBalancePriority() * 0.5) {
                                        MatchScene.SceneEnd = false;
                                    }
                                    break;
                            }
                            break;
                        default:
                            // With PassShiftGoalkeeper at 2, every result, keeper catches
                            // included, uses the cooperation rule at the zone where the ball was
                            // won.
                            if (GetDefenceTeamData().PassShiftGoalkeeper != 2) {
                                switch (MatchScene.DefenceResult) {
                                    case GoalKeeperCatchSuccess:
                                    case HighBallCatchSuccess:
                                    case BreakAwaySuccess:
                                        if (GetDefenceTeamData().PassShiftGoalkeeper != 2) {
                                            // A keeper catch or a won break-away continues when r
                                            // < aggressiveness * 0.5 + attack-balance priority *
                                            // 5. With aggressiveness 6 and a priority of 0.5, 3 +
                                            // 2.5 = 5.5, so r from 1 to 5 continues, five times in
                                            // nine.
                                            if (r < GetDefenceTeamData().GetGoalKeeper().GetAggressiveness() * 0.5 + GetDefenceTeamData().GetAttackBalancePriority() * 0.5 * 10) {
                                                MatchScene.SceneEnd = false;
                                            }
                                        }
                                        break;
                                    default:
                                        // Other results, such as steals and tackles, use the
                                        // cooperation rule at the zone where the ball was won.
                                        if (r < GetDefenceTeamData().GetAreaCooperation(MatchScene.GetDefenceLocation()) * 0.5 + GetDefenceTeamData().GetAreaCooperation(MatchScene.GetDefenceLocation()) * GetBallTeamData().GetAttackBalancePriority() * GetDefenceTeamData().GetAttackBalancePriority() * 0.5) {
                                            MatchScene.SceneEnd = false;
                                        }
                                        break;
                                }
                            } else {
                                if (r < GetDefenceTeamData().GetAreaCooperation(MatchScene.GetDefenceLocation()) * 0.5 + GetDefenceTeamData().GetAreaCooperation(MatchScene.GetDefenceLocation()) * GetBallTeamData().GetAttackBalancePriority() * GetDefenceTeamData().GetAttackBalancePriority() * 0.5) {
                                    MatchScene.SceneEnd = false;
                                }
                            }
                            break;
                    }
                }
                break;
        }

        // Play continues as LooseBallCollected for the side that won the ball. The new Attacker is
        // the keeper after a GoalKeeperCatchSuccess, the interceptor after an interception, and
        // otherwise the player who was Defender. His marker is left null for GetScenePlayer to
        // draw.
        if (!MatchScene.SceneEnd) {
            MatchScene.Type = Scene.SceneType.LooseBallCollected;
            switch (MatchScene.DefenceResult) {
                case GoalKeeperCatchSuccess:
                    MatchScene.Attacker = GetDefenceTeamData().GetGoalKeeper();
                    MatchScene.Defender = null;
                    break;
                case Interception:
                    MatchScene.Attacker = MatchScene.PassTargetDefender;
                    MatchScene.Defender = null;
                    break;
                default:
                    MatchScene.Attacker = MatchScene.Defender;
                    MatchScene.Defender = null;
                    break;
            }
            MatchScene.PassTargetPlayer = null;
            MatchScene.PassTargetDefender = null;
            MatchScene.BallFeeder = null;
            // BallTeamReverse runs before KeeperBreakValueIncrease, so GetDefenceTeamData there
            // already names the side that has just lost the ball.
            MatchScene.BallTeamReverse();
            MatchScene.KeeperBreakValueIncrease(GetDefenceTeamData());
        }
    }

    /**
     * Decides whether a clearance falls to a player, so that play goes on as a ClearMiss, or the
     * scene ends. A scene that is already a ClearMiss always ends here, so clearances cannot
     * chain.
     */
    private void ClearCheck() {
        Log.v("ClearCheck","OK");
        MatchScene.BallFeeder = null;
        switch (MatchScene.Type) {
            case ClearMiss:
                MatchScene.SceneEnd = true;
                break;
            default:
                // r runs from 1 to 9, and a clearance fails when r beats the rating being tested.
                int r = Random.nextInt(9) + 1;
                switch (MatchScene.DefenceResult) {
                    case DefenceClearSuccess:
                        if (MatchScene.Attacker != null) {
                            if (MatchScene.Defender == null && MatchScene.PassTargetDefender != null) {
                                // The clearing player is the Defender, or the PassTargetDefender
                                // when no Defender was drawn. With concentration 6 only r from 7
                                // to 9 keeps play going, three times in nine. When a clearing
                                // player is found, a LooseBall or corner-kick scene always ends.
                                // When none is found, SceneEnd keeps its value.
                                if (r > MatchScene.PassTargetDefender.GetConcentration() && MatchScene.Type != Scene.SceneType.LooseBall && MatchScene.Type != Scene.SceneType.CornerKickFromLeft && MatchScene.Type != Scene.SceneType.CornerKickFromRight) {
                                    MatchScene.SceneEnd = false;
                                } else {
                                    MatchScene.SceneEnd = true;
                                }
                            } else if (MatchScene.Defender != null) {
                                if (r > MatchScene.Defender.GetConcentration() && MatchScene.Type != Scene.SceneType.LooseBall && MatchScene.Type != Scene.SceneType.CornerKickFromLeft && MatchScene.Type != Scene.SceneType.CornerKickFromRight) {
                                    MatchScene.SceneEnd = false;
                                } else {
                                    MatchScene.SceneEnd = true;
                                }
                            }
                        }
                        break;
                    case OffenceClearSuccess:
                        if (MatchScene.Defender != null && MatchScene.Type != Scene.SceneType.LooseBall) {
                            // For a clearance by the attacking side, the Attacker's own
                            // concentration is tested, and only when a Defender exists and the
                            // scene is not a LooseBall.
                            if (r > MatchScene.Attacker.GetConcentration()) {
                                MatchScene.SceneEnd = false;
                            } else {
                                MatchScene.SceneEnd = true;
                            }
                        }
                        break;
                    default:
                        if (MatchScene.Attacker != null) {
                            // A headed clearance fails when r beats the defending side's
                            // cooperation in the zone given by GetDefenceLocation; cooperation of
                            // 9 or more means it always succeeds.
                            if (r > GetDefenceTeamData().GetAreaCooperation(MatchScene.GetDefenceLocation())) {
                                MatchScene.SceneEnd = false;
                            } else {
                                MatchScene.SceneEnd = true;
                            }
                        }
                        break;
                }
                break;
        }
        // A failed clearance drops the ball one zone back from where it was, and the pass and play
        // counts restart. A zone with no mapping still ends the scene, even though the roll said
        // play goes on.
        if (!MatchScene.SceneEnd) {
            MatchScene.Type = Scene.SceneType.ClearMiss;
            MatchScene.BallFeeder = null;
            MatchScene.PlayCountReset();
            MatchScene.PassCountReset();
            Random.nextInt(4);
            switch (MatchScene.DefenceResult) {
                case HeaderClearSuccess:
                    // A headed clearance is placed from the zone GetPassTargetDefenceLocation
                    // reports; the default branch below places a ground clearance from
                    // GetDefenceLocation. Both move a corner area to its flank, the penalty area
                    // to VitalArea and the goal area to the penalty area.
                    switch (MatchScene.GetPassTargetDefenceLocation()) {
                        case RightCornerArea:
                            MatchScene.Location = Scene.LocationType.RightFlankArea;
                            break;
                        case LeftCornerArea:
                            MatchScene.Location = Scene.LocationType.LeftFlankArea;
                            break;
                        case OpponentsPenaltyArea:
                            MatchScene.Location = Scene.LocationType.VitalArea;
                            break;
                        case OpponentsGoalArea:
                            MatchScene.Location = Scene.LocationType.OpponentsPenaltyArea;
                            break;
                        default:
                            MatchScene.SceneEnd = true;
                            break;
                    }
                    break;
                case OffenceClearSuccess:
                    // A clearance by the attacking side moves the ball only from its own deep
                    // zones: a deep flank goes to the flank, OwnPenaltyArea to DeeperMidfieldArea
                    // and OwnGoalArea to OwnPenaltyArea.
                    switch (MatchScene.Location) {
                        case LeftDeeperArea:
                            MatchScene.Location = Scene.LocationType.LeftFlankArea;
                            break;
                        case RightDeeperArea:
                            MatchScene.Location = Scene.LocationType.RightFlankArea;
                            break;
                        case OwnPenaltyArea:
                            MatchScene.Location = Scene.LocationType.DeeperMidfieldArea;
                            break;
                        case OwnGoalArea:
                            MatchScene.Location = Scene.LocationType.OwnPenaltyArea;
                            break;
                        default:
                            MatchScene.SceneEnd = true;
                            break;
                    }
                    break;
                default:
                    switch (MatchScene.GetDefenceLocation()) {
                        case RightCornerArea:
                            MatchScene.Location = Scene.LocationType.RightFlankArea;
                            break;
                        case LeftCornerArea:
                            MatchScene.Location = Scene.LocationType.LeftFlankArea;
                            break;
                        case OpponentsPenaltyArea:
                            MatchScene.Location = Scene.LocationType.VitalArea;
                            break;
                        case OpponentsGoalArea:
                            MatchScene.Location = Scene.LocationType.OpponentsPenaltyArea;
                            break;
                        default:
                            MatchScene.SceneEnd = true;
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Decides whether a blocked or misplaced ball stays in play as a LooseBall in the zone it was
     * aimed at. A ball played by the ball team's own keeper stays in play without a roll.
     * Otherwise r from 1 to 9 must beat the PassTargetDefender's concentration, so 7 gives two
     * chances in nine. Without a PassTargetDefender, SceneEnd keeps the value it had.
     */
    private void LooseBallCheck() {
        Log.v("LooseBallCheck","OK");
        switch (MatchScene.DefenceResult) {
            case HighBallCatchMiss:
            case GoalKeeperCatchMiss:
                MatchScene.SceneEnd = false;
                break;
            default:
                if (MatchScene.Attacker == GetBallTeamData().GetGoalKeeper()) {
                    MatchScene.SceneEnd = false;
                } else {
                    int r = Random.nextInt(9) + 1;
                    if (MatchScene.PassTargetDefender != null) {
                        if (r > MatchScene.PassTargetDefender.GetConcentration()) {
                            MatchScene.SceneEnd = false;
                        } else {
                            MatchScene.SceneEnd = true;
                        }
                    }
                }
                break;
        }
        if (!MatchScene.SceneEnd) {
            MatchScene.Type = Scene.SceneType.LooseBall;
            // Keeper-break bookkeeping: KeeperBreakValueChance applies when the keeper was
            // involved, and a loose ball in the ball team's deep zones raises the value for the
            // defending side.
            if (MatchScene.Attacker == GetBallTeamData().GetGoalKeeper()) {
                MatchScene.KeeperBreakValueChance();
            } else {
                switch (MatchScene.DefenceResult) {
                    case GoalKeeperCatchMiss:
                    case HighBallCatchMiss:
                        MatchScene.KeeperBreakValueChance();
                        break;
                    default:
                        switch (MatchScene.Location) {
                            case DeeperMidfieldArea:
                            case OwnPenaltyArea:
                            case OwnGoalArea:
                                MatchScene.KeeperBreakValueIncrease(GetDefenceTeamData());
                                break;
                        }
                        break;
                }
            }
            MatchScene.FormerLocation = MatchScene.Location;
            // The ball moves to the zone it was aimed at, and the old Location becomes
            // FormerLocation. Receivers and feeder are dropped, because GetScenePlayer redraws
            // both players for a LooseBall.
            MatchScene.Location = MatchScene.PassTargetLocation;
            MatchScene.PassTargetLocation = MatchScene.Location;
            MatchScene.PassTargetPlayer = null;
            MatchScene.PassTargetDefender = null;
            MatchScene.BallFeeder = null;
            MatchScene.PlayCountReset();
            MatchScene.PassCountReset();
        }
    }

    /**
     * Decides whether a save or a defensive action gives the attacking side a corner. The scene
     * ends unless the rule for the action's AttackActionType ordinal says otherwise.
     */
    private void CornerKickCheck() {
        Log.v("CornerKickCheck","OK");
        //Avoid to go to corner kick directly when defence team is losing a lot
        if (GetDefenceTeamData().Score + 2 < GetBallTeamData().Score) {
            MatchScene.SceneEnd = true;
        }else {
            // r runs from 1 to 9. A test r < rating with a rating of 7 passes for r from 1 to 6,
            // giving a corner six times in nine.
            int r = Random.nextInt(9) + 1;
            MatchScene.SceneEnd = true;
            switch (MatchScene.AttackAction.ordinal()) {
                case 13:
                case 15:
                    if (r < MatchScene.Attacker.GetDribble()) {
                        MatchScene.SceneEnd = false;
                    }
                    break;
                case 16:
                    switch (MatchScene.Location) {
                        case RightCornerArea:
                        case LeftCornerArea:
                            MatchScene.SceneEnd = false;
                            break;
                    }
                    break;
                // These ordinals always give a corner. Ordinal 16 gives one only from a corner
                // area.
                case 48:
                case 49:
                case 50:
                case 51:
                case 52:
                case 53:
                case 55:
                    MatchScene.SceneEnd = false;
                    break;
                case 0:
                case 1:
                case 2:
                case 5:
                    if (r < MatchScene.Attacker.GetShortShoot()) {
                        MatchScene.SceneEnd = false;
                    } else {
                        MatchScene.SceneEnd = true;
                    }
                    break;
                case 3:
                case 7:
                    // Ordinals 3 and 7 test the header rating, and a header in a corner-kick scene
                    // does not produce another corner.
                    if (r < MatchScene.Attacker.GetHeader() && MatchScene.Type != Scene.SceneType.CornerKickFromLeft && MatchScene.Type != Scene.SceneType.CornerKickFromRight) {
                        MatchScene.SceneEnd = false;
                    } else {
                        MatchScene.SceneEnd = true;
                    }
                    break;
                case 4:
                    if (r < MatchScene.Attacker.GetBallSkill()) {
                        MatchScene.SceneEnd = false;
                    } else {
                        MatchScene.SceneEnd = true;
                    }
                    break;
                case 6:
                    if (r < MatchScene.Attacker.GetLongShoot()) {
                        MatchScene.SceneEnd = false;
                    } else {
                        MatchScene.SceneEnd = true;
                    }
                    break;
                case 60:
                case 61:
                case 62:
                    // Ordinals 60 to 62 use the defending side's cooperation at the zone from
                    // GetDefenceLocation.
                    if (r < GetDefenceTeamData().GetAreaCooperation(MatchScene.GetDefenceLocation())) {
                        MatchScene.SceneEnd = false;
                    } else {
                        MatchScene.SceneEnd = true;
                    }
                    break;
                default:
                    // Every other ordinal gives a corner only after a BallSteal or TackleSuccess
                    // in a corner area, the penalty area or the goal area, tested with the same
                    // cooperation roll.
                    switch (MatchScene.DefenceResult) {
                        case BallSteal:
                        case TackleSuccess:
                            switch (MatchScene.Location) {
                                case RightCornerArea:
                                case LeftCornerArea:
                                case OpponentsPenaltyArea:
                                case OpponentsGoalArea:
                                    if (r < GetDefenceTeamData().GetAreaCooperation(MatchScene.GetDefenceLocation())) {
                                        MatchScene.SceneEnd = false;
                                    } else {
                                        MatchScene.SceneEnd = true;
                                    }
                                    break;
                            }
                            break;
                    }
                    break;
            }
        }

        // The corner restarts the play: it is counted for the ball team, the counters are reset
        // and the side is set. A ball in the left corner, the penalty area or the goal area goes
        // to the left, one in the right corner goes to the right, and anywhere else a coin flip
        // decides. GetScenePlayer redraws both players for corner-kick types.
        if (!MatchScene.SceneEnd) {
            GetBallTeamData().CornerKick++;
            MatchScene.PassCountReset();
            MatchScene.PlayCountReset();
            MatchScene.KeeperBreakValueReset();
            switch (MatchScene.Location) {
                case LeftCornerArea:
                case OpponentsPenaltyArea:
                case OpponentsGoalArea:
                    MatchScene.Type = Scene.SceneType.CornerKickFromLeft;
                    MatchScene.Location = Scene.LocationType.LeftCornerArea;
                    MatchScene.FormerLocation = MatchScene.Location;
                    break;
                case RightCornerArea:
                    MatchScene.Type = Scene.SceneType.CornerKickFromRight;
                    MatchScene.Location = Scene.LocationType.RightCornerArea;
                    MatchScene.FormerLocation = MatchScene.Location;
                    break;
                default:
                    if (Random.nextInt(2) != 1) {
                        MatchScene.Type = Scene.SceneType.CornerKickFromLeft;
                        MatchScene.Location = Scene.LocationType.LeftCornerArea;
                        MatchScene.FormerLocation = MatchScene.Location;
                    } else {
                        MatchScene.Type = Scene.SceneType.CornerKickFromRight;
                        MatchScene.Location = Scene.LocationType.RightCornerArea;
                        MatchScene.FormerLocation = MatchScene.Location;
                    }
                    break;
            }
        }
    }

    /**
     * Completes a pass. Possession is counted, the ball moves to PassTargetLocation and, for most
     * actions, the receiver and his marker become Attacker and Defender. The next Type comes from
     * the DefenceResult ordinal and decides what GetScenePlayer does next. The pass count rises
     * for ordinals 34, 36, 62 and 63 and is reset for most others.
     */
    private void PassSuccessAdvance() {
        Log.v("PassSuccessAdvance","OK");
        GetBallTeamData().Possession++;
        MatchScene.SceneEnd = false;
        MatchScene.FormerLocation = MatchScene.Location;
        MatchScene.Location = MatchScene.PassTargetLocation;

        switch (MatchScene.AttackAction) {
            // After a set-piece flick or header, the first receiver becomes BallFeeder and the
            // ball reaches ThirdPlayer, marked by ThirdDefender, as a HeaderPassInTheBoxCompleted.
            case SetPieceFlickPass:
            case SetPieceHeaderPass:
                MatchScene.BallFeeder = MatchScene.PassTargetPlayer;
                MatchScene.Type = Scene.SceneType.HeaderPassInTheBoxCompleted;
                MatchScene.Attacker = MatchScene.ThirdPlayer;
                MatchScene.Defender = MatchScene.ThirdDefender;
                break;
            // On a wall pass Attacker is left unchanged, so the passer plays on, and the wall
            // player becomes BallFeeder.
            case WallPass:
                MatchScene.BallFeeder = MatchScene.PassTargetPlayer;
                MatchScene.Type = Scene.SceneType.WallPassCompleted;
                break;
            default:
                MatchScene.BallFeeder = MatchScene.Attacker;
                // Results not listed leave Type as it was.
                switch (MatchScene.DefenceResult.ordinal()) {
                    // These cases are Scene.DefenceResultType ordinals, so reordering that enum
                    // changes which results map to which Type.
                    case 16:
                    case 29:
                    case 44:
                        MatchScene.PassCountReset();
                        MatchScene.Type = Scene.SceneType.BreakDownPassCompleted;
                        break;
                    case 33:
                        MatchScene.PassCountReset();
                        break;
                    case 34:
                    case 63:
                        MatchScene.PassCountIncrease();
                        MatchScene.Type = Scene.SceneType.PassCompleted;
                        break;
                    case 36:
                    case 62:
                        MatchScene.PassCountIncrease();
                        MatchScene.Type = Scene.SceneType.BreakDownPassCompleted;
                        break;
                    case 38:
                        MatchScene.PassCountReset();
                        MatchScene.Type = Scene.SceneType.PostPassCompleted;
                        break;
                    case 40:
                        MatchScene.PassCountReset();
                        MatchScene.Type = Scene.SceneType.PostDropCompleted;
                        break;
                    case 42:
                        MatchScene.PassCountReset();
                        switch (MatchScene.AttackAction) {
                            case LinkToLeftCornerAreaPoint:
                            case LinkToRightCornerAreaPoint:
                            case LinkToVitalAreaPoint:
                            case LinkToRightFlankAreaPoint:
                            case LinkToNeutralAreaPoint:
                            case LinkToLeftFlankAreaPoint:
                            case LinkToDeeperMidfieldAreaPoint:
                            case LinkToLeftDeeperAreaPoint:
                            case LinkToRightDeeperAreaPoint:
                            case ChangeSideToRight:
                            case ChangeSideToLeft:
                                MatchScene.Type = Scene.SceneType.PassCompleted;
                                break;
                            case LinkToLeftCornerAreaSpace:
                            case LinkToRightCornerAreaSpace:
                            case LinkToRightFlankAreaSpace:
                            case LinkToLeftFlankAreaSpace:
                            case LinkToLeftDeeperAreaSpace:
                            case LinkToRightDeeperAreaSpace:
                                MatchScene.Type = Scene.SceneType.BreakDownPassCompleted;
                                break;
                        }
                        break;
                    case 46:
                        MatchScene.PassCountReset();
                        MatchScene.Type = Scene.SceneType.LowCrossCompleted;
                        break;
                    case 48:
                        MatchScene.PassCountReset();
                        MatchScene.Type = Scene.SceneType.HighCrossCompleted;
                        break;
                    case 50:
                    case 61:
                        MatchScene.PassCountReset();
                        MatchScene.Type = Scene.SceneType.PullBackCrossCompleted;
                        break;
                    case 52:
                        MatchScene.PassCountReset();
                        MatchScene.Type = Scene.SceneType.EarlyCrossCompleted;
                        break;
                    case 54:
                        MatchScene.PassCountReset();
                        MatchScene.Type = Scene.SceneType.LongBallStruggling;
                        break;
                    // Ordinal 8 neither resets nor raises the pass count. Its Type depends on
                    // whether the ball reached the penalty or goal area.
                    case 8:
                        switch (MatchScene.PassTargetLocation) {
                            case OpponentsPenaltyArea:
                            case OpponentsGoalArea:
                                MatchScene.Type = Scene.SceneType.HeaderPassInTheBoxCompleted;
                                break;
                            default:
                                MatchScene.Type = Scene.SceneType.PassCompleted;
                                break;
                        }
                        break;
                    case 56:
                        MatchScene.PassCountReset();
                        MatchScene.Type = Scene.SceneType.PassCompleted;
                        break;
                    default:
                        break;
                }
                // The receiver takes over as Attacker and his marker as Defender; a null marker is
                // handled just below.
                MatchScene.Attacker = MatchScene.PassTargetPlayer;
                MatchScene.Defender = MatchScene.PassTargetDefender;
                break;
        }
        // When one of these passes finds its receiver unmarked, the next play is InTheClear, for
        // which GetScenePlayer draws only a cover defender.
        switch (MatchScene.DefenceResult) {
            case AreaChangePassSuccess:
            case PassToPostSuccess:
            case PassToBehindTheLineSpaceSuccess:
            case BreakPlayPassSuccess:
                if (MatchScene.Defender == null) {
                    MatchScene.Type = Scene.SceneType.InTheClear;
                }
                break;
        }
        // In the penalty or goal area KeeperBreakValueChance applies. Elsewhere some results raise
        // the value for the defending side, and for the other results it is reset, unless the
        // action was a PassToPost or a switch of play.
        switch (MatchScene.Location) {
            case OpponentsGoalArea:
            case OpponentsPenaltyArea:
                MatchScene.KeeperBreakValueChance();
                break;
            default:
                switch (MatchScene.DefenceResult.ordinal()) {
                    case 16:
                        MatchScene.KeeperBreakValueChance();
                        break;
                    case 44:
                    case 50:
                    case 61:
                    case 62:
                        MatchScene.KeeperBreakValueIncrease(GetDefenceTeamData());
                        break;
                    case 46:
                    case 48:
                        switch (MatchScene.AttackAction) {
                            case LowCrossDirect:
                            case HighCrossDirect:
                                MatchScene.KeeperBreakValueIncrease(GetDefenceTeamData());
                                break;
                        }
                        break;
                    default:
                        switch (MatchScene.AttackAction) {
                            case PassToPost:
                            case ChangeSideToRight:
                            case ChangeSideToLeft:
                                MatchScene.KeeperBreakValueIncrease(GetDefenceTeamData());
                                break;
                            default:
                                MatchScene.KeeperBreakValueReset();
                                break;
                        }
                        break;
                }
                break;
        }
        // The pass targets are cleared, so the next play starts without them unless
        // GetSceneRelatedPlayer sets new ones.
        MatchScene.PassTargetPlayer = null;
        MatchScene.PassTargetDefender = null;
    }

    /**
     * Completes a carry by the Attacker, who keeps the ball. The Defender stays in place until
     * GetScenePlayer redraws him, which it does for most of the completed types set here. Actions
     * not listed keep their Type and Location.
     */
    private void DribbleSuccessAdvance() {
        Log.v("DribbleSuccessAdvance","OK");
        GetBallTeamData().Possession++;
        MatchScene.PassCountReset();
        MatchScene.SceneEnd = false;
        MatchScene.FormerLocation = MatchScene.Location;
        // r runs from 1 to 10 and is compared with half the dribble rating. Dribble 8 gives 4, so
        // r from 1 to 3 moves the ball, three times in ten; a dribble of 2 or less cannot move it.
        int r = GetBallTeamData().Random.nextInt(10) + 1;
        switch (MatchScene.AttackAction) {
            case PenetrateFromOutside:
                // Penetration and cut-in both finish as CutInCompleted. Penetration can reach the
                // penalty area; a cut-in can reach only VitalArea.
                if (r < MatchScene.Attacker.GetDribble() / 2) {
                    MatchScene.Location = Scene.LocationType.OpponentsPenaltyArea;
                }
                MatchScene.Type = Scene.SceneType.CutInCompleted;
                break;
            case CutIn:
                if (r < MatchScene.Attacker.GetDribble() / 2) {
                    MatchScene.Location = Scene.LocationType.VitalArea;
                }
                MatchScene.Type = Scene.SceneType.CutInCompleted;
                break;
            case HoldingOntoTheBall:
                // Holding on to the ball advances the fast-attack stage.
                MatchScene.FastAttackTypeAdvance();
                MatchScene.Type = Scene.SceneType.HoldingOnToBallCompleted;
                break;
            case RunWithTheBall:
                MatchScene.Type = Scene.SceneType.RunWithTheBallCompleted;
                MatchScene.BallFeeder = null;
                // Running with the ball clears the feeder and moves the play area forward through
                // PlayAreaAdvance.
                MatchScene.PlayAreaAdvance();
                break;
            case DribblingIntoCorner:
            case Dribbling:
                MatchScene.Type = Scene.SceneType.DribblingCompleted;
                break;
            case Turn:
                MatchScene.Type = Scene.SceneType.TurnCompleted;
                break;
        }
    }

    /**
     * A knock ends the scene and lowers the Attacker's condition by 1 to 5. The floor of 20 from
     * StaminaProgress is not applied here; the next StaminaProgress lifts him back to 20 if
     * needed.
     */
    private void DamagedAdvance() {
        Log.v("DamagedAdvance","OK");
        int r = Random.nextInt(5) + 1;
        MatchScene.Attacker.Condition = MatchScene.Attacker.Condition - r;
        MatchScene.SceneEnd = true;
    }

    private void InjuryAdvance() {
        Log.v("InjuryAdvance","OK");
        // The added injury scales with the square of (10 - toughness). Toughness 7 gives a product
        // below 9, so 0 to 8 is added; toughness 10 adds nothing. Once MatchInjured is set,
        // ClearSelectedAll keeps the player out of later draws.
        int r = (int) (Random.nextFloat() * (10 - MatchScene.Attacker.GetToughness()) * (10 - MatchScene.Attacker.GetToughness()));
        MatchScene.Attacker.Injury += r;
        MatchScene.Attacker.MatchInjured = true;
        GetBallTeamData().InjuredAnimList.add(new AnimationTargetEntity(MatchScene.Attacker));
        MatchScene.SceneEnd = true;
    }

    /**
     * Counts one kick for the kicking side, moves its kicker order on and decides whether the
     * shootout is over. SceneEnd is only ever set to true in this method; while it stays false,
     * BallTeam swaps so the other side kicks next.
     */
    private void PenaltyShootOutAdvance() {
        GetBallTeamData().PkTurnCount++;
        GetBallTeamData().PkOrder++;
        // The kicker order wraps to 0 after the last player on the pitch: with 10 players playing,
        // order 9 is followed by 0.
        if (GetBallTeamData().PkOrder > GetBallTeamData().GetPlayingPlayerAmount() - 1) {
            GetBallTeamData().PkOrder = 0;
        }

        // PkTurn counts the kicks of both sides together.
        PkTurn++;

        // At PkTurn 6 a lead of 3 ends the shootout. At 7 home needs a lead of 3 and away a lead
        // of 2, at 8 either side needs 2, and at 9 home needs 2 while away needs any lead. Below 6
        // nothing ends it. Example: at PkTurn 8, home 4 and away 2 gives 4 > 3, so it ends.
        switch (PkTurn) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            case 6:
                if ((GetHomeTeamData().PkScore > GetAwayTeamData().PkScore + 2) | (GetHomeTeamData().PkScore + 2 < GetAwayTeamData().PkScore)) {
                    MatchScene.SceneEnd = true;
                }
                break;
            case 7:
                if ((GetHomeTeamData().PkScore > GetAwayTeamData().PkScore + 2) | (GetHomeTeamData().PkScore + 1 < GetAwayTeamData().PkScore)) {
                    MatchScene.SceneEnd = true;
                }
                break;
            case 8:
                if ((GetHomeTeamData().PkScore > GetAwayTeamData().PkScore + 1) | (GetHomeTeamData().PkScore + 1 < GetAwayTeamData().PkScore)) {
                    MatchScene.SceneEnd = true;
                }
                break;
            case 9:
                if ((GetHomeTeamData().PkScore > GetAwayTeamData().PkScore + 1) | (GetHomeTeamData().PkScore < GetAwayTeamData().PkScore)) {
                    MatchScene.SceneEnd = true;
                }
                break;
            // From PkTurn 10 on, any difference in PkScore ends the shootout on an even turn; odd
            // turns do not end it.
            default:
                if (PkTurn % 2 == 0) {
                    if (GetHomeTeamData().PkScore != GetAwayTeamData().PkScore) {
                        MatchScene.SceneEnd = true;
                    }
                }
        }
        if (!MatchScene.SceneEnd) {
           MatchScene.BallTeamReverse();
        }
    }

    //Work rate of a player depending on his position, team tactics and numbers on the pitch
    private float GetWorkRate(MatchTeamData data, Player player) {
        // The work rate rises with the tactical load of the player's position and with each player
        // his team is missing, and is then scaled by stamina and morale. Each position method
        // starts from a higher base (6 or 8) when the player's flag for that position is false and
        // a lower one (1 or 3) when it is true, then adds points from team tactics.
        float rate;
        switch (player.MatchPosition()) {
            case GK:
                rate = GetGKWorkRate(data, player);
                break;
            case SW:
                rate = GetSWWorkRate(data, player);
                break;
            case CB:
                rate = GetCBWorkRate(data, player);
                break;
            case RB:
            case LB:
                rate = GetRBLBWorkRate(data, player);
                break;
            case DM:
                rate = GetDMWorkRate(data, player);
                break;
            case RWB:
            case LWB:
                rate = GetRWBLWBWorkRate(data, player);
                break;
            case CM:
                rate = GetCMWorkRate(data, player);
                break;
            case RM:
            case LM:
                rate = GetRMLMWorkRate(data, player);
                break;
            case AM:
            case ST:
                rate = GetAMSTWorkRate(data, player);
                break;
            case RWG:
            case LWG:
                rate = GetRWGLWGWorkRate(data, player);
                break;
            case CF:
                rate = GetCFWorkRate(data, player);
                break;
            default:
                // Positions without a method of their own get a flat 1.
                rate = 1.0F;
                break;
        }
        // Outfield players work harder when SlidingTackle is 0 or BallStealArea is 6.
        if (player.MatchPosition() != Player.PlayingPosition.GK) {
            if (data.SlidingTackle == 0) {
                rate += 1.0F;
            }
            if (data.BallStealArea == 6) {
                rate += 2.0F;
            }
        }
        //Fewer players on the pitch means more work for each one
        float total = rate + (11 - data.GetPlayingPlayerAmount()) * 5;
        // total adds 5 for each missing player, so with 10 on the pitch a rate of 10 becomes 15.
        // The result equals (10 - stamina) * total / 10 * (2 - morale). For total 10, stamina 7
        // and morale 0.5 that is 3 * 1.5 = 4.5. A stamina of 10 gives 0, so that player loses
        // nothing to work rate.
        return (10 - player.GetStamina()) * total / 10.0F
                + total * (10 - player.GetStamina()) / 10.0F * (1.0F - player.GetMorale());
    }

    /**
     * Goalkeeper load. PassShiftGoalkeeper 2 costs 1 instead of 2, GoalkeeperCover 0 adds 1, and
     * OffSideTrap 0 adds 2 while 1 adds 1. (1 - DefenceLineValue) * 2 adds more for smaller line
     * values. Example: a keeper with GKprop, pass shift 0, cover 1, trap 1 and a line value of 0.5
     * gives 1 + 2 + 1 + 1 = 5.
     */
    private float GetGKWorkRate(MatchTeamData data, Player player) {
        float base;
        if (!player.GKprop) {
            base = 6.0F;
        } else {
            base = 1.0F;
        }
        float rate;
        if (data.PassShiftGoalkeeper != 2) {
            rate = base + 2.0F;
        } else {
            rate = base + 1.0F;
        }
        if (data.GoalkeeperCover == 0) {
            rate += 1.0F;
        }
        int offsideTrap = data.OffSideTrap;
        if (offsideTrap != 0) {
            if (offsideTrap == 1) {
                rate += 1.0F;
            }
        } else {
            rate += 2.0F;
        }
        return rate + (1.0F - data.DefenceLineValue()) * 2.0F;
    }

    /**
     * Sweeper load. OverlapCenter 0 adds 2 and 1 adds 1, then a flat 1 is added. The offside trap
     * counts as for the keeper, followed by the defence-line and pressing terms.
     */
    private float GetSWWorkRate(MatchTeamData data, Player player) {
        float base;
        if (!player.SWprop) {
            base = 6.0F;
        } else {
            base = 1.0F;
        }
        int overlap = data.OverlapCenter;
        if (overlap != 0) {
            if (overlap == 1) {
                base += 1.0F;
            }
        } else {
            base += 2.0F;
        }
        float rate = base + 1.0F;
        int offsideTrap = data.OffSideTrap;
        if (offsideTrap != 0) {
            if (offsideTrap == 1) {
                rate += 1.0F;
            }
        } else {
            rate += 2.0F;
        }
        return rate + ((1.0F - data.DefenceLineValue()) * 3.0F + data.PressingValue() * 2.0F);
    }

    /**
     * Centre-back load. OverlapCenter counts only when no sweeper is on the pitch. The pass-shift
     * test reduces to +2 for 2 or 3 and +1 otherwise, and OffSideTrap 0 weighs 3 here.
     */
    private float GetCBWorkRate(MatchTeamData data, Player player) {
        float base;
        if (!player.CBprop) {
            base = 6.0F;
        } else {
            base = 1.0F;
        }
        if (!data.IsPositionPlaying(Player.PlayingPosition.SW)) {
            int overlap = data.OverlapCenter;
            if (overlap != 0) {
                if (overlap == 1) {
                    base += 1.0F;
                }
            } else {
                base += 2.0F;
            }
        }
        int passShift = data.PassShiftDefender;
        float rate;
        if (passShift != 1 && (passShift == 2 || passShift == 3)) {
            rate = base + 2.0F;
        } else {
            rate = base + 1.0F;
        }
        int offsideTrap = data.OffSideTrap;
        if (offsideTrap != 0) {
            if (offsideTrap == 1) {
                rate += 1.0F;
            }
        } else {
            rate += 3.0F;
        }
        return rate + ((1.0F - data.DefenceLineValue()) * 3.0F + data.PressingValue() * 2.0F);
    }

    /**
     * Full-back load. The side's settings and positions are chosen by whether he plays right or
     * left. When the opponents field anyone on the flank opposite him, a share based on their
     * numbers there against his own side's numbers is added. Overlap 0 adds 2, 2 adds nothing and
     * anything else adds 1. Pass shift 1 adds 2, 2 or 3 add 3, and others add 1. Side defence 0
     * adds 1 and 2 adds 2.
     */
    private float GetRBLBWorkRate(MatchTeamData data, Player player) {
        MatchTeamData against = GetAgainstTeamData(data);
        float base = 6.0F;
        int overlap;
        int sideDefence;
        Player.PlayingPosition ownBack;
        Player.PlayingPosition ownWingBack;
        Player.PlayingPosition ownMidfielder;
        Player.PlayingPosition ownWinger;
        Player.PlayingPosition oppositeBack;
        Player.PlayingPosition oppositeWingBack;
        Player.PlayingPosition oppositeMidfielder;
        Player.PlayingPosition oppositeWinger;
        switch (player.MatchPosition()) {
            case RB:
                overlap = data.OverlapRight;
                sideDefence = data.SideDefenceRight;
                ownBack = Player.PlayingPosition.RB;
                ownWingBack = Player.PlayingPosition.RWB;
                ownMidfielder = Player.PlayingPosition.RM;
                ownWinger = Player.PlayingPosition.RWG;
                oppositeBack = Player.PlayingPosition.LB;
                oppositeWingBack = Player.PlayingPosition.LWB;
                oppositeMidfielder = Player.PlayingPosition.LM;
                oppositeWinger = Player.PlayingPosition.LWG;
                if (player.RBprop) {
                    base = 1.0F;
                }
                break;
            default:
                overlap = data.OverlapLeft;
                sideDefence = data.SideDefenceLeft;
                ownBack = Player.PlayingPosition.LB;
                ownWingBack = Player.PlayingPosition.LWB;
                ownMidfielder = Player.PlayingPosition.LM;
                ownWinger = Player.PlayingPosition.LWG;
                oppositeBack = Player.PlayingPosition.RB;
                oppositeWingBack = Player.PlayingPosition.RWB;
                oppositeMidfielder = Player.PlayingPosition.RM;
                oppositeWinger = Player.PlayingPosition.RWG;
                if (player.LBprop) {
                    base = 1.0F;
                }
                break;
        }
        // Each sum includes a + 1, so the divisor is at least 1 when the counts are not negative.
        if (against.IsPositionPlaying(oppositeBack) | against.IsPositionPlaying(oppositeWingBack) | against.IsPositionPlaying(oppositeMidfielder)
                | against.IsPositionPlaying(oppositeWinger)) {
            base += (float) (1 / (data.GetPositionPlayerAmount(ownBack) + 1 + data.GetPositionPlayerAmount(ownWingBack)
                    + data.GetPositionPlayerAmount(ownMidfielder) + data.GetPositionPlayerAmount(ownWinger)))
                    * (against.GetPositionPlayerAmount(oppositeBack) + 1 + against.GetPositionPlayerAmount(oppositeWingBack)
                    + against.GetPositionPlayerAmount(oppositeMidfielder) + against.GetPositionPlayerAmount(oppositeWinger));
        }
        if (overlap != 0) {
            if (overlap != 2) {
                base += 1.0F;
            }
        } else {
            base += 2.0F;
        }
        int passShift = data.PassShiftDefender;
        float rate;
        if (passShift != 1) {
            if (passShift != 2 && passShift != 3) {
                rate = base + 1.0F;
            } else {
                rate = base + 3.0F;
            }
        } else {
            rate = base + 2.0F;
        }
        int offsideTrap = data.OffSideTrap;
        if (offsideTrap != 0) {
            if (offsideTrap == 1) {
                rate += 1.0F;
            }
        } else {
            rate += 2.0F;
        }
        if (sideDefence != 0) {
            if (sideDefence == 2) {
                rate += 2.0F;
            }
        } else {
            rate += 1.0F;
        }
        return rate + ((1.0F - data.DefenceLineValue()) * 4.0F + data.AttackValue() * 3.0F + data.PressingValue() * 2.0F);
    }

    /**
     * Defensive-midfielder load: a base of 8 or 3, plus a share 2 / (DM + CM + 1) * 3 that shrinks
     * as more central midfielders play. Another 1 / (DM + CM + 1) is added for each flank whose
     * overlap is 0. PassShiftDefender 1 adds 1.
     */
    private float GetDMWorkRate(MatchTeamData data, Player player) {
        float rate = (!player.DMprop ? 8.0F : 3.0F) + 2 / (data.GetPositionPlayerAmount(Player.PlayingPosition.DM) + 1
                + data.GetPositionPlayerAmount(Player.PlayingPosition.CM)) * 3.0F;
        if (data.OverlapRight == 0) {
            rate += (float) (1 / (data.GetPositionPlayerAmount(Player.PlayingPosition.DM) + 1
                    + data.GetPositionPlayerAmount(Player.PlayingPosition.CM)));
        }
        if (data.OverlapLeft == 0) {
            rate += (float) (1 / (data.GetPositionPlayerAmount(Player.PlayingPosition.DM) + 1
                    + data.GetPositionPlayerAmount(Player.PlayingPosition.CM)));
        }
        // The closing terms add weight for a low press line as well as a low defence line, and
        // give pressing the largest weight.
        return (data.PassShiftDefender == 1 ? rate + 1.0F : rate) + ((1.0F - data.DefenceLineValue()) * 2.0F
                + (1.0F - data.PressLineValue()) * 2.0F + data.AttackValue() * 3.0F + data.PressingValue() * 5.0F);
    }

    /**
     * Wing-back load, with the side's settings chosen by his side. Overlap weighs most here: 0
     * adds 5, 1 adds 3 and others add 1. Side role 0 adds 2, 1 adds 1 and 2 adds 3. Higher roles
     * depend on PlayingStyle: the first style list adds 2, InsideHalf and Crosser add 1, and the
     * rest add 3.
     */
    private float GetRWBLWBWorkRate(MatchTeamData data, Player player) {
        MatchTeamData against = GetAgainstTeamData(data);
        int overlap;
        int sideRole;
        int passShift;
        int sideDefence;
        Player.PlayingPosition ownBack;
        Player.PlayingPosition ownWingBack;
        Player.PlayingPosition ownMidfielder;
        Player.PlayingPosition ownWinger;
        Player.PlayingPosition oppositeBack;
        Player.PlayingPosition oppositeWingBack;
        Player.PlayingPosition oppositeMidfielder;
        Player.PlayingPosition oppositeWinger;
        float base;
        switch (player.MatchPosition()) {
            case RWB:
                overlap = data.OverlapRight;
                sideRole = data.SideRoleRight;
                passShift = data.PassShiftRight;
                sideDefence = data.SideDefenceRight;
                ownBack = Player.PlayingPosition.RB;
                ownWingBack = Player.PlayingPosition.RWB;
                ownMidfielder = Player.PlayingPosition.RM;
                ownWinger = Player.PlayingPosition.RWG;
                oppositeBack = Player.PlayingPosition.LB;
                oppositeWingBack = Player.PlayingPosition.LWB;
                oppositeMidfielder = Player.PlayingPosition.LM;
                oppositeWinger = Player.PlayingPosition.LWG;
                if (!player.RWBprop) {
                    base = 8.0F;
                } else {
                    base = 3.0F;
                }
                break;
            default:
                overlap = data.OverlapLeft;
                sideRole = data.SideRoleLeft;
                passShift = data.PassShiftLeft;
                sideDefence = data.SideDefenceLeft;
                ownBack = Player.PlayingPosition.LB;
                ownWingBack = Player.PlayingPosition.LWB;
                ownMidfielder = Player.PlayingPosition.LM;
                ownWinger = Player.PlayingPosition.LWG;
                oppositeBack = Player.PlayingPosition.RB;
                oppositeWingBack = Player.PlayingPosition.RWB;
                oppositeMidfielder = Player.PlayingPosition.RM;
                oppositeWinger = Player.PlayingPosition.RWG;
                if (!player.LWBprop) {
                    base = 8.0F;
                } else {
                    base = 3.0F;
                }
                break;
        }
        if (against.IsPositionPlaying(oppositeBack) | against.IsPositionPlaying(oppositeWingBack) | against.IsPositionPlaying(oppositeMidfielder)
                | against.IsPositionPlaying(oppositeWinger)) {
            base += (float) (1 / (data.GetPositionPlayerAmount(ownBack) + 1 + data.GetPositionPlayerAmount(ownWingBack)
                    + data.GetPositionPlayerAmount(ownMidfielder) + data.GetPositionPlayerAmount(ownWinger)))
                    * (against.GetPositionPlayerAmount(oppositeBack) + 1 + against.GetPositionPlayerAmount(oppositeWingBack)
                    + against.GetPositionPlayerAmount(oppositeMidfielder) + against.GetPositionPlayerAmount(oppositeWinger));
        }
        float overlapRate;
        if (overlap != 0) {
            if (overlap != 1) {
                overlapRate = base + 1.0F;
            } else {
                overlapRate = base + 3.0F;
            }
        } else {
            overlapRate = base + 5.0F;
        }
        float rate;
        if (sideRole != 0) {
            if (sideRole != 1) {
                if (sideRole != 2) {
                    switch (player.PlayingStyle) {
                        case AttackingFullBack:
                        case OutsideAttacker:
                        case LineDribbler:
                        case SideAttacker:
                        case Dynamo:
                        case MultiRoll:
                            rate = overlapRate + 2.0F;
                            break;
                        case InsideHalf:
                        case Crosser:
                            rate = overlapRate + 1.0F;
                            break;
                        default:
                            rate = overlapRate + 3.0F;
                            break;
                    }
                } else {
                    rate = overlapRate + 3.0F;
                }
            } else {
                rate = overlapRate + 1.0F;
            }
        } else {
            rate = overlapRate + 2.0F;
        }
        // Any pass shift other than 2 adds 1.
        if (passShift != 2) {
            rate += 1.0F;
        }
        if (sideDefence != 0) {
            if (sideDefence == 2) {
                rate += 2.0F;
            }
        } else {
            rate += 1.0F;
        }
        return rate + ((1.0F - data.DefenceLineValue()) * 3.0F + (1.0F - data.PressLineValue()) * 3.0F
                + data.AttackValue() * 5.0F + data.PressingValue() * 5.0F);
    }

    /**
     * Central-midfielder load, built like the DM formula. Pass shift 1 adds 1 only when no DM is
     * playing, and the closing terms weigh attack and pressing at 5.
     */
    private float GetCMWorkRate(MatchTeamData data, Player player) {
        float rate = (!player.CMprop ? 8.0F : 3.0F) + 2 / (data.GetPositionPlayerAmount(Player.PlayingPosition.DM) + 1
                + data.GetPositionPlayerAmount(Player.PlayingPosition.CM)) * 3.0F;
        if (data.OverlapRight == 0) {
            rate += (float) (1 / (data.GetPositionPlayerAmount(Player.PlayingPosition.DM) + 1
                    + data.GetPositionPlayerAmount(Player.PlayingPosition.CM)));
        }
        if (data.OverlapLeft == 0) {
            rate += (float) (1 / (data.GetPositionPlayerAmount(Player.PlayingPosition.DM) + 1
                    + data.GetPositionPlayerAmount(Player.PlayingPosition.CM)));
        }
        return (!data.IsPositionPlaying(Player.PlayingPosition.DM) && data.PassShiftDefender == 1 ? rate + 1.0F : rate)
                + ((1.0F - data.DefenceLineValue()) * 3.0F + (1.0F - data.PressLineValue()) * 3.0F
                + data.AttackValue() * 5.0F + data.PressingValue() * 5.0F);
    }

    /**
     * Wide-midfielder load: a base of 6 or 1 plus the share against the opposite flank. Side role
     * counts as for the wing back, with a longer style list. SideCover 0 adds 1 and 1 adds 2.
     * PassTarget 1 adds 2 and others add 1, and the gap between press line and defence line adds
     * its absolute value times 3.
     */
    private float GetRMLMWorkRate(MatchTeamData data, Player player) {
        MatchTeamData against = GetAgainstTeamData(data);
        int sideRole;
        int passShift;
        int sideCover;
        Player.PlayingPosition ownBack;
        Player.PlayingPosition ownWingBack;
        Player.PlayingPosition ownMidfielder;
        Player.PlayingPosition ownWinger;
        Player.PlayingPosition oppositeBack;
        Player.PlayingPosition oppositeWingBack;
        Player.PlayingPosition oppositeMidfielder;
        Player.PlayingPosition oppositeWinger;
        float base;
        switch (player.MatchPosition()) {
            case RM:
                sideRole = data.SideRoleRight;
                passShift = data.PassShiftRight;
                sideCover = data.SideCoverRight;
                ownBack = Player.PlayingPosition.RB;
                ownWingBack = Player.PlayingPosition.RWB;
                ownMidfielder = Player.PlayingPosition.RM;
                ownWinger = Player.PlayingPosition.RWG;
                oppositeBack = Player.PlayingPosition.LB;
                oppositeWingBack = Player.PlayingPosition.LWB;
                oppositeMidfielder = Player.PlayingPosition.LM;
                oppositeWinger = Player.PlayingPosition.LWG;
                if (!player.RMprop) {
                    base = 6.0F;
                } else {
                    base = 1.0F;
                }
                break;
            default:
                sideRole = data.SideRoleLeft;
                passShift = data.PassShiftLeft;
                sideCover = data.SideCoverLeft;
                ownBack = Player.PlayingPosition.LB;
                ownWingBack = Player.PlayingPosition.LWB;
                ownMidfielder = Player.PlayingPosition.LM;
                ownWinger = Player.PlayingPosition.LWG;
                oppositeBack = Player.PlayingPosition.RB;
                oppositeWingBack = Player.PlayingPosition.RWB;
                oppositeMidfielder = Player.PlayingPosition.RM;
                oppositeWinger = Player.PlayingPosition.RWG;
                if (!player.LMprop) {
                    base = 6.0F;
                } else {
                    base = 1.0F;
                }
                break;
        }
        if (against.IsPositionPlaying(oppositeBack) | against.IsPositionPlaying(oppositeWingBack) | against.IsPositionPlaying(oppositeMidfielder)
                | against.IsPositionPlaying(oppositeWinger)) {
            base += (float) (1 / (data.GetPositionPlayerAmount(ownBack) + 1 + data.GetPositionPlayerAmount(ownWingBack)
                    + data.GetPositionPlayerAmount(ownMidfielder) + data.GetPositionPlayerAmount(ownWinger)))
                    * (against.GetPositionPlayerAmount(oppositeBack) + 1 + against.GetPositionPlayerAmount(oppositeWingBack)
                    + against.GetPositionPlayerAmount(oppositeMidfielder) + against.GetPositionPlayerAmount(oppositeWinger));
        }
        float rate;
        if (sideRole != 0) {
            if (sideRole != 1) {
                if (sideRole != 2) {
                    switch (player.PlayingStyle) {
                        case OutsideAttacker:
                        case LineDribbler:
                        case SideAttacker:
                        case Dynamo:
                        case MultiRoll:
                        case WideAttacker:
                        case InsideBreaker:
                        case DribbleAttacker:
                        case WingForward:
                        case WingStriker:
                            rate = base + 2.0F;
                            break;
                        case InsideHalf:
                        case Crosser:
                            rate = base + 1.0F;
                            break;
                        default:
                            rate = base + 3.0F;
                            break;
                    }
                } else {
                    rate = base + 3.0F;
                }
            } else {
                rate = base + 1.0F;
            }
        } else {
            rate = base + 2.0F;
        }
        if (passShift != 2) {
            rate += 1.0F;
        }
        if (sideCover != 0) {
            if (sideCover == 1) {
                rate += 2.0F;
            }
        } else {
            rate += 1.0F;
        }
        return (data.PassTarget != 1 ? rate + 1.0F : rate + 2.0F) + (Math.abs(data.PressLineValue()
                - data.DefenceLineValue()) * 3.0F + data.AttackValue() * 5.0F + data.PressingValue() * 2.0F);
    }

    /**
     * Load for an AM or a striker. The AM is measured against the opponents' DM count; any other
     * position routed here is measured against their CB count. PassShiftAttacker 1 or 3 adds 2, 4
     * depends on PlayingStyle, and others add 1.
     */
    private float GetAMSTWorkRate(MatchTeamData data, Player player) {
        MatchTeamData against = GetAgainstTeamData(data);
        float base = 6.0F;
        float rate;
        switch (player.MatchPosition()) {
            case AM: {
                if (player.AMprop) {
                    base = 1.0F;
                }
                if (against.IsPositionPlaying(Player.PlayingPosition.DM)) {
                    base += (float) (1 / (data.GetPositionPlayerAmount(Player.PlayingPosition.AM) + 1))
                            * (against.GetPositionPlayerAmount(Player.PlayingPosition.DM) + 1);
                }
                int passShift = data.PassShiftAttacker;
                if (passShift == 1 || passShift == 3) {
                    rate = base + 2.0F;
                } else if (passShift != 4) {
                    rate = base + 1.0F;
                } else {
                    switch (player.PlayingStyle) {
                        case Dynamo:
                        case DribbleAttacker:
                        case CenterHalf:
                        case ShadowStriker:
                        case MovingForward:
                            rate = base + 2.0F;
                            break;
                        case MultiRoll:
                        case InsideHalf:
                        case InsideBreaker:
                        case AttackingMidfielder:
                        case SecondTop:
                        case KillerPasser:
                        case PlayMaker:
                            rate = base + 1.0F;
                            break;
                        default:
                            rate = base + 3.0F;
                            break;
                    }
                }
                break;
            }
            default: {
                if (player.STprop) {
                    base = 1.0F;
                }
                if (against.IsPositionPlaying(Player.PlayingPosition.CB)) {
                    base += (float) (1 / (data.GetPositionPlayerAmount(Player.PlayingPosition.ST) + 1
                            + data.GetPositionPlayerAmount(Player.PlayingPosition.CF)))
                            * (against.GetPositionPlayerAmount(Player.PlayingPosition.CB) + 1);
                }
                int passShift = data.PassShiftAttacker;
                if (passShift == 1 || passShift == 3) {
                    rate = base + 2.0F;
                } else if (passShift != 4) {
                    rate = base + 1.0F;
                } else {
                    // These style cases are PlayingStyle ordinals, so they follow the order of
                    // that enum.
                    switch (player.PlayingStyle.ordinal()) {
                        case 15:
                        case 26:
                        case 30:
                        case 31:
                        case 37:
                            rate = base + 1.0F;
                            break;
                        case 28:
                        case 29:
                        case 32:
                        case 33:
                        case 39:
                        case 40:
                            rate = base + 2.0F;
                            break;
                        default:
                            rate = base + 3.0F;
                            break;
                    }
                }
                break;
            }
        }
        // AttackerCover 0 adds 1 and 1 adds 2, and BuildupType 2 adds 1. Unlike the DM and CM
        // formulas, the closing terms add weight for a high press line.
        int attackerCover = data.AttackerCover;
        if (attackerCover != 0) {
            if (attackerCover == 1) {
                rate += 2.0F;
            }
        } else {
            rate += 1.0F;
        }
        if (data.BuildupType == 2) {
            rate += 1.0F;
        }
        return (data.PassTarget != 1 ? rate + 1.0F : rate + 2.0F) + (data.PressLineValue() * 5.0F
                + (1.0F - data.DefenceLineValue()) * 5.0F + data.AttackValue() * 4.0F + data.PressingValue() * 2.0F);
    }

    /**
     * Winger load: a base of 6, or 1 when the RMprop or LMprop flag for his side is set. Side role
     * 0 adds 2, 1 adds 1 and 2 adds 3; higher roles depend on the style ordinal. Side cover and
     * PassTarget count as for the wide midfielder, and the closing terms match those for AM and
     * ST.
     */
    private float GetRWGLWGWorkRate(MatchTeamData data, Player player) {
        MatchTeamData against = GetAgainstTeamData(data);
        int sideRole;
        int passShift;
        int sideCover;
        Player.PlayingPosition ownBack;
        Player.PlayingPosition ownWingBack;
        Player.PlayingPosition ownMidfielder;
        Player.PlayingPosition ownWinger;
        Player.PlayingPosition oppositeBack;
        Player.PlayingPosition oppositeWingBack;
        Player.PlayingPosition oppositeMidfielder;
        Player.PlayingPosition oppositeWinger;
        float base;
        switch (player.MatchPosition()) {
            case RWG:
                sideRole = data.SideRoleRight;
                passShift = data.PassShiftRight;
                sideCover = data.SideCoverRight;
                ownBack = Player.PlayingPosition.RB;
                ownWingBack = Player.PlayingPosition.RWB;
                ownMidfielder = Player.PlayingPosition.RM;
                ownWinger = Player.PlayingPosition.RWG;
                oppositeBack = Player.PlayingPosition.LB;
                oppositeWingBack = Player.PlayingPosition.LWB;
                oppositeMidfielder = Player.PlayingPosition.LM;
                oppositeWinger = Player.PlayingPosition.LWG;
                if (!player.RMprop) {
                    base = 6.0F;
                } else {
                    base = 1.0F;
                }
                break;
            default:
                sideRole = data.SideRoleLeft;
                passShift = data.PassShiftLeft;
                sideCover = data.SideCoverLeft;
                ownBack = Player.PlayingPosition.LB;
                ownWingBack = Player.PlayingPosition.LWB;
                ownMidfielder = Player.PlayingPosition.LM;
                ownWinger = Player.PlayingPosition.LWG;
                oppositeBack = Player.PlayingPosition.RB;
                oppositeWingBack = Player.PlayingPosition.RWB;
                oppositeMidfielder = Player.PlayingPosition.RM;
                oppositeWinger = Player.PlayingPosition.RWG;
                if (!player.LMprop) {
                    base = 6.0F;
                } else {
                    base = 1.0F;
                }
                break;
        }
        if (against.IsPositionPlaying(oppositeBack) | against.IsPositionPlaying(oppositeWingBack) | against.IsPositionPlaying(oppositeMidfielder)
                | against.IsPositionPlaying(oppositeWinger)) {
            base += (float) (1 / (data.GetPositionPlayerAmount(ownBack) + 1 + data.GetPositionPlayerAmount(ownWingBack)
                    + data.GetPositionPlayerAmount(ownMidfielder) + data.GetPositionPlayerAmount(ownWinger)))
                    * (against.GetPositionPlayerAmount(oppositeBack) + 1 + against.GetPositionPlayerAmount(oppositeWingBack)
                    + against.GetPositionPlayerAmount(oppositeMidfielder) + against.GetPositionPlayerAmount(oppositeWinger));
        }
        float rate;
        if (sideRole == 0) {
            rate = base + 2.0F;
        } else if (sideRole == 1) {
            rate = base + 1.0F;
        } else if (sideRole == 2) {
            rate = base + 3.0F;
        } else {
            // Style ordinals here, as in the striker branch, follow the order of PlayingStyle.
            switch (player.PlayingStyle.ordinal()) {
                case 22:
                case 33:
                case 40:
                    rate = base + 1.0F;
                    break;
                case 15:
                case 28:
                case 32:
                case 34:
                    rate = base + 2.0F;
                    break;
                default:
                    rate = base + 3.0F;
                    break;
            }
        }
        if (passShift != 2) {
            rate += 1.0F;
        }
        if (sideCover != 0) {
            if (sideCover == 1) {
                rate += 2.0F;
            }
        } else {
            rate += 1.0F;
        }
        return (data.PassTarget != 1 ? rate + 1.0F : rate + 2.0F) + (data.PressLineValue() * 5.0F
                + (1.0F - data.DefenceLineValue()) * 5.0F + data.AttackValue() * 4.0F + data.PressingValue() * 2.0F);
    }

    /**
     * Centre-forward load: a base of 6 or 1 and a share against the opponents' CB count.
     * PassShiftTop 0 or 1 adds 2, 4 depends on the style ordinal, and others add 1. TopCover 0
     * adds 1 and 1 adds 2; BuildupType 3 adds 2 and 2 adds 1.
     */
    private float GetCFWorkRate(MatchTeamData data, Player player) {
        MatchTeamData against = GetAgainstTeamData(data);
        float base;
        if (!player.CFprop) {
            base = 6.0F;
        } else {
            base = 1.0F;
        }
        if (against.IsPositionPlaying(Player.PlayingPosition.CB)) {
            base += (float) (1 / (data.GetPositionPlayerAmount(Player.PlayingPosition.ST) + 1
                    + data.GetPositionPlayerAmount(Player.PlayingPosition.CF)))
                    * (against.GetPositionPlayerAmount(Player.PlayingPosition.CB) + 1);
        }
        int passShift = data.PassShiftTop;
        float rate;
        if (passShift == 0 || passShift == 1) {
            rate = base + 2.0F;
        } else if (passShift == 4) {
            switch (player.PlayingStyle.ordinal()) {
                case 32:
                case 38:
                case 39:
                    rate = base + 2.0F;
                    break;
                case 15:
                case 35:
                case 36:
                case 37:
                case 40:
                    rate = base + 1.0F;
                    break;
                default:
                    rate = base + 3.0F;
                    break;
            }
        } else {
            rate = base + 1.0F;
        }
        int topCover = data.TopCover;
        if (topCover != 0) {
            if (topCover == 1) {
                rate += 2.0F;
            }
        } else {
            rate += 1.0F;
        }
        int buildupType = data.BuildupType;
        if (buildupType != 2) {
            if (buildupType == 3) {
                rate += 2.0F;
            }
        } else {
            rate += 1.0F;
        }
        return (data.PassTarget != 1 ? rate + 1.0F : rate + 2.0F) + (data.PressLineValue() * 5.0F
                + (1.0F - data.DefenceLineValue()) * 4.0F + data.AttackValue() * 4.0F + data.PressingValue() * 2.0F);
    }

    //Calculate each players progress of stamina after new scene obtained
    private void StaminaProgress() {
        // Fixed costs for the action and the result come first; then each playing player loses 5%
        // of his work rate. Anyone below 20 is lifted back to 20, which also undoes action or
        // result costs that went past the floor. Tactics changed by TempoControl take effect in
        // the work rate on the next call.
        Log.v("StaminaProgress","ok");
        AttackActionStaminaConsumption();
        DefenceResultStaminaConsumption();
        for (int t = 0; t < MatchTeamDataList.size(); t++) {
            for (int i = 0; i < 11; i++) {
                if (MatchTeamDataList.get(t).PlayerList.get(i).MatchPlaying) {
                    float a = MatchTeamDataList.get(t).PlayerList.get(i).Condition;
                    // Example: a work rate of 4.5 costs 0.225 per scene, so a player at 20.1 drops
                    // to 19.875 and is lifted to 20. Players who are not MatchPlaying, or who sit
                    // beyond the first 11 entries, are not drained.
                    MatchTeamDataList.get(t).PlayerList.get(i).Condition = (float) (MatchTeamDataList.get(t).PlayerList.get(i).Condition - GetWorkRate(MatchTeamDataList.get(t), MatchTeamDataList.get(t).PlayerList.get(i)) * 0.05);
                    float b = MatchTeamDataList.get(t).PlayerList.get(i).Condition;
                    if (MatchTeamDataList.get(t).PlayerList.get(i).Condition < 20) {
                        MatchTeamDataList.get(t).PlayerList.get(i).Condition = 20;
                    }
                }
            }
        }
        //Tempo adjustment
        TempoControl();
    }

    /**
     * Rewrites a team's tactical settings every scene from the score and the number of players,
     * outside UserPlayMode and only in league mode. With two teams, Math.abs(t - 1) picks the
     * other one. Fields set here, such as SlidingTackle and the line values, feed the work-rate
     * formulas on the next call.
     */
    private void TempoControl() {
        //Check Tempo will make effect only in condition of following
        if (PlayingMode != MatchData.PlayingModeType.UserPlayMode) {
            if (GameConfig.GameMode == com.ralrevex.smart_simulation_soccer.Database.DataModel.GameConfig.GameModeType.LeagueMode) {
                for (int t = 0; t < MatchTeamDataList.size(); t++) {
                    // A side with more players than its opponent: when trailing it sets its lines
                    // to 50 and attack balance to 75, and otherwise drops them to 25. PassTarget
                    // goes to 0 either way.
                    if ((MatchTeamDataList.get(t).GetPlayingPlayerAmount()) > (MatchTeamDataList.get(Math.abs(t - 1)).GetPlayingPlayerAmount())) {
                        if (MatchTeamDataList.get(t).Score < MatchTeamDataList.get(Math.abs(t - 1)).Score) {
                            MatchTeamDataList.get(t).DefenceLine = 50;
                            MatchTeamDataList.get(t).PressLine = 50;
                            MatchTeamDataList.get(t).SlidingTackle = 0;
                            MatchTeamDataList.get(t).AttackBalance = 75;
                            MatchTeamDataList.get(t).BallStealArea = 4;
                        } else {
                            MatchTeamDataList.get(t).DefenceLine = 25;
                            MatchTeamDataList.get(t).PressLine = 25;
                            MatchTeamDataList.get(t).SlidingTackle = 0;
                            MatchTeamDataList.get(t).AttackBalance = 25;
                            MatchTeamDataList.get(t).BallStealArea = 5;
                        }
                        MatchTeamDataList.get(t).PassTarget = 0;
                    } else {
                        // With equal or fewer players, the tempo is managed only outside
                        // BeforePlaying and FirstHalf.
                        switch (MatchStatus) {
                            case BeforePlaying:
                            case FirstHalf:
                                break;
                            default:
                                // Changes start once MatchTime passes (GameTime + 1) / 3, and the
                                // team whose id is 1 is skipped. With GameTime 89 that is after
                                // 30, and the late push in a level game comes after 30 * 2 = 60.
                                if (MatchTime > (GameTime + 1) / 3 && MatchTeamDataList.get(t).GetTeamId() != 1) {
                                    if (MatchTeamDataList.get(t).Score < MatchTeamDataList.get(Math.abs(t - 1)).Score) {
                                        Log.v("Tempo Up","ok");
                                        MatchTeamDataList.get(t).DefenceLine = 75;
                                        MatchTeamDataList.get(t).PressLine = 75;
                                        MatchTeamDataList.get(t).PassTarget = 1;
                                        MatchTeamDataList.get(t).PressingBalance = 75;
                                        MatchTeamDataList.get(t).OverlapRight = 0;
                                        MatchTeamDataList.get(t).OverlapLeft = 0;
                                        MatchTeamDataList.get(t).BreakRight = 3;
                                        MatchTeamDataList.get(t).BreakLeft = 3;
                                        MatchTeamDataList.get(t).AttackBalance = 75;
                                    } else {
                                        // A side ahead by more than two drops its lines and
                                        // pressing to 25. Ahead by one or two, or level, it takes
                                        // the even settings, where a break setting of 4 is reset
                                        // to 0.
                                        if (MatchTeamDataList.get(t).Score > MatchTeamDataList.get(Math.abs(t - 1)).Score + 2) {
                                            Log.v("Tempo Down","ok");
                                            MatchTeamDataList.get(t).DefenceLine = 25;
                                            MatchTeamDataList.get(t).PressLine = 25;
                                            MatchTeamDataList.get(t).PassTarget = 0;
                                            MatchTeamDataList.get(t).PressingBalance = 25;
                                            MatchTeamDataList.get(t).OverlapRight = 2;
                                            MatchTeamDataList.get(t).OverlapLeft = 2;
                                            MatchTeamDataList.get(t).BreakRight = 4;
                                            MatchTeamDataList.get(t).BreakLeft = 4;
                                            MatchTeamDataList.get(t).AttackBalance = 25;
                                        } else {
                                            Log.v("Tempo Even","ok");
                                            MatchTeamDataList.get(t).DefenceLine = 50;
                                            MatchTeamDataList.get(t).PressLine = 50;
                                            MatchTeamDataList.get(t).PassTarget = 2;
                                            MatchTeamDataList.get(t).PressingBalance = 50;
                                            MatchTeamDataList.get(t).OverlapRight = 1;
                                            MatchTeamDataList.get(t).OverlapLeft = 1;
                                            if (MatchTeamDataList.get(t).BreakRight == 4) {
                                                MatchTeamDataList.get(t).BreakRight = 0;
                                            }
                                            if (MatchTeamDataList.get(t).BreakLeft == 4) {
                                                MatchTeamDataList.get(t).BreakLeft = 0;
                                            }
                                            MatchTeamDataList.get(t).AttackBalance = 50;
                                            if (MatchTime > (GameTime + 1) / 3 * 2) {
                                                Log.v("Tempo Even - > Up","ok");
                                                MatchTeamDataList.get(t).AttackBalance = 75;
                                                MatchTeamDataList.get(t).DefenceLine = 75;
                                                MatchTeamDataList.get(t).PressLine = 75;
                                                MatchTeamDataList.get(t).PressingBalance = 75;
                                                MatchTeamDataList.get(t).PassTarget = 1;
                                                MatchTeamDataList.get(t).BreakRight = 3;
                                                MatchTeamDataList.get(t).BreakLeft = 3;
                                                MatchTeamDataList.get(t).OverlapRight = 0;
                                                MatchTeamDataList.get(t).OverlapLeft = 0;
                                                MatchTeamDataList.get(t).BreakCenter = 1;
                                            }
                                        }
                                    }
                                }
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Charges the stamina cost of the chosen action to the players involved. Costs run from 0.1
     * for a simple pass to 1 for the Defender facing a dribble and for both players chasing a pass
     * behind the line. Shots also tire the defending keeper. Receivers and markers are charged
     * only when they are set, and actions not listed cost nothing.
     */
    private void AttackActionStaminaConsumption() {
        if (MatchScene.Attacker != null) {
            switch (MatchScene.AttackAction) {
                case NormalShot:
                case DirectShot:
                case TapInShot:
                case TapInHeader:
                case LoopShot:
                case HeaderShot:
                case VolleyShot:
                case LongDistanceShot:
                    MatchScene.Attacker.Condition = (float) (MatchScene.Attacker.Condition - 0.3);
                    if (MatchScene.Defender != null) {
                        MatchScene.Defender.Condition = (float) (MatchScene.Defender.Condition - 0.5);
                    }
                    // GetGoalKeeper is used without a null check, so the defending side must have
                    // a keeper.
                    GetDefenceTeamData().GetGoalKeeper().Condition = (float) (GetDefenceTeamData().GetGoalKeeper().Condition - 0.5);
                    break;
                case FlickPass:
                case HeaderPass:
                    MatchScene.Attacker.Condition = (float) (MatchScene.Attacker.Condition - 0.1);
                    if (MatchScene.PassTargetPlayer != null) {
                        MatchScene.PassTargetPlayer.Condition = (float) (MatchScene.PassTargetPlayer.Condition - 0.2);
                    }
                    if (MatchScene.Defender != null) {
                        MatchScene.Defender.Condition = (float) (MatchScene.Defender.Condition - 0.1);
                    }
                    if (MatchScene.PassTargetDefender != null) {
                        MatchScene.PassTargetDefender.Condition = (float) (MatchScene.PassTargetDefender.Condition - 0.3);
                    }
                    break;
                case Turn:
                case Dribbling:
                case RunWithTheBall:
                case DribblingIntoCorner:
                case CutIn:
                case PenetrateFromOutside:
                    MatchScene.Attacker.Condition = (float) (MatchScene.Attacker.Condition - 0.5);
                    if (MatchScene.Defender != null) {
                        MatchScene.Defender.Condition = MatchScene.Defender.Condition - 1;
                    }
                    break;
                case HoldingOntoTheBall:
                case StruggleOnGround:
                case StruggleByHeader:
                    MatchScene.Attacker.Condition = (float) (MatchScene.Attacker.Condition - 0.5);
                    if (MatchScene.Defender != null) {
                        MatchScene.Defender.Condition = (float) (MatchScene.Defender.Condition - 0.5);
                    }
                    break;
                case PassToPost:
                    MatchScene.Attacker.Condition = (float) (MatchScene.Attacker.Condition - 0.1);
                    if (MatchScene.PassTargetPlayer != null) {
                        MatchScene.PassTargetPlayer.Condition = (float) (MatchScene.PassTargetPlayer.Condition - 0.2);
                    }
                    if (MatchScene.Defender != null) {
                        MatchScene.Defender.Condition = (float) (MatchScene.Defender.Condition - 0.1);
                    }
                    if (MatchScene.PassTargetDefender != null) {
                        MatchScene.PassTargetDefender.Condition = (float) (MatchScene.PassTargetDefender.Condition - 0.2);
                    }
                    break;
                case PostPlayToVitalArea:
                case PostPlayToNeutralArea:
                case PostPlayToDeepMidfield:
                case PostPlayToRightFlank:
                case PostPlayToLeftFlank:
                case PostPlayToRightCorner:
                case PostPlayToLeftCorner:
                    MatchScene.Attacker.Condition = (float) (MatchScene.Attacker.Condition - 0.1);
                    if (MatchScene.PassTargetPlayer != null) {
                        MatchScene.PassTargetPlayer.Condition = (float) (MatchScene.PassTargetPlayer.Condition - 0.1);
                    }
                    if (MatchScene.Defender != null) {
                        MatchScene.Defender.Condition = (float) (MatchScene.Defender.Condition - 0.1);
                    }
                    if (MatchScene.PassTargetDefender != null) {
                        MatchScene.PassTargetDefender.Condition = (float) (MatchScene.PassTargetDefender.Condition - 0.3);
                    }
                    break;
                case LinkToLeftCornerAreaPoint:
                case LinkToRightCornerAreaPoint:
                case LinkToVitalAreaPoint:
                case LinkToRightFlankAreaSpace:
                case LinkToLeftFlankAreaSpace:
                case LinkToLeftDeeperAreaSpace:
                case LinkToRightDeeperAreaSpace:
                case LinkToNeutralAreaPoint:
                case LinkToLeftFlankAreaPoint:
                case LinkToDeeperMidfieldAreaPoint:
                case LinkToLeftDeeperAreaPoint:
                case LinkToRightDeeperAreaPoint:
                case LinkToRightFlankAreaPoint:
                case LowCrossRightFoot:
                case LowCrossLeftFoot:
                case LowCrossDirect:
                case HighCrossRightFoot:
                case HighCrossLeftFoot:
                case HighCrossDirect:
                case PullBackCross:
                    MatchScene.Attacker.Condition = (float) (MatchScene.Attacker.Condition - 0.1);
                    if (MatchScene.PassTargetPlayer != null) {
                        MatchScene.PassTargetPlayer.Condition = (float) (MatchScene.PassTargetPlayer.Condition - 0.3);
                    }
                    if (MatchScene.Defender != null) {
                        MatchScene.Defender.Condition = (float) (MatchScene.Defender.Condition - 0.1);
                    }
                    if (MatchScene.PassTargetDefender != null) {
                        MatchScene.PassTargetDefender.Condition = (float) (MatchScene.PassTargetDefender.Condition - 0.3);
                    }
                    break;
                // For these passes the passer pays nothing; only the receiver and the markers are
                // charged.
                case PassToFeet:
                    if (MatchScene.PassTargetPlayer != null) {
                        MatchScene.PassTargetPlayer.Condition = (float) (MatchScene.PassTargetPlayer.Condition - 0.1);
                    }
                    if (MatchScene.Defender != null) {
                        MatchScene.Defender.Condition = (float) (MatchScene.Defender.Condition - 0.3);
                    }
                    break;
                case BreakDownPass:
                case WallPass:
                case DirectPass:
                    if (MatchScene.PassTargetPlayer != null) {
                        MatchScene.PassTargetPlayer.Condition = (float) (MatchScene.PassTargetPlayer.Condition - 0.3);
                    }
                    if (MatchScene.Defender != null) {
                        MatchScene.Defender.Condition = (float) (MatchScene.Defender.Condition - 0.1);
                    }
                    if (MatchScene.PassTargetDefender != null) {
                        MatchScene.PassTargetDefender.Condition = (float) (MatchScene.PassTargetDefender.Condition - 0.5);
                    }
                    break;
                case LinkToLeftCornerAreaSpace:
                case LinkToRightCornerAreaSpace:
                case EarlyCross:
                case KickLongFeedToTarget:
                case ChangeSideToRight:
                case ChangeSideToLeft:
                    MatchScene.Attacker.Condition = (float) (MatchScene.Attacker.Condition - 0.1);
                    if (MatchScene.PassTargetPlayer != null) {
                        MatchScene.PassTargetPlayer.Condition = (float) (MatchScene.PassTargetPlayer.Condition - 0.5);
                    }
                    if (MatchScene.Defender != null) {
                        MatchScene.Defender.Condition = (float) (MatchScene.Defender.Condition - 0.1);
                    }
                    if (MatchScene.PassTargetDefender != null) {
                        MatchScene.PassTargetDefender.Condition = (float) (MatchScene.PassTargetDefender.Condition - 0.5);
                    }
                    break;
                case SetPieceDirectShot:
                case SetPieceAngledShot:
                    MatchScene.Attacker.Condition = (float) (MatchScene.Attacker.Condition - 0.2);
                    if (MatchScene.Defender != null) {
                        MatchScene.Defender.Condition = (float) (MatchScene.Defender.Condition - 0.1);
                    }
                    GetDefenceTeamData().GetGoalKeeper().Condition = (float) (GetDefenceTeamData().GetGoalKeeper().Condition - 0.1);
                    break;
                case SetPiecePassStart:
                    MatchScene.Attacker.Condition = (float) (MatchScene.Attacker.Condition - 0.1);
                    if (MatchScene.PassTargetPlayer != null) {
                        MatchScene.PassTargetPlayer.Condition = (float) (MatchScene.PassTargetPlayer.Condition - 0.1);
                    }
                    if (MatchScene.Defender != null) {
                        MatchScene.Defender.Condition = (float) (MatchScene.Defender.Condition - 0.1);
                    }
                    if (MatchScene.PassTargetDefender != null) {
                        MatchScene.PassTargetDefender.Condition = (float) (MatchScene.PassTargetDefender.Condition - 0.3);
                    }
                    break;
                case SetPieceLowCross:
                    MatchScene.Attacker.Condition = (float) (MatchScene.Attacker.Condition - 0.1);
                    if (MatchScene.PassTargetPlayer != null) {
                        MatchScene.PassTargetPlayer.Condition = (float) (MatchScene.PassTargetPlayer.Condition - 0.2);
                    }
                    if (MatchScene.Defender != null) {
                        MatchScene.Defender.Condition = (float) (MatchScene.Defender.Condition - 0.1);
                    }
                    if (MatchScene.PassTargetDefender != null) {
                        MatchScene.PassTargetDefender.Condition = (float) (MatchScene.PassTargetDefender.Condition - 0.5);
                    }
                    GetDefenceTeamData().GetGoalKeeper().Condition = (float) (GetDefenceTeamData().GetGoalKeeper().Condition - 0.3);
                    break;
                case SetPieceHighCross:
                    MatchScene.Attacker.Condition = (float) (MatchScene.Attacker.Condition - 0.1);
                    if (MatchScene.PassTargetPlayer != null) {
                        MatchScene.PassTargetPlayer.Condition = (float) (MatchScene.PassTargetPlayer.Condition - 0.2);
                    }
                    if (MatchScene.Defender != null) {
                        MatchScene.Defender.Condition = (float) (MatchScene.Defender.Condition - 0.1);
                    }
                    if (MatchScene.PassTargetDefender != null) {
                        MatchScene.PassTargetDefender.Condition = (float) (MatchScene.PassTargetDefender.Condition - 0.2);
                    }
                    GetDefenceTeamData().GetGoalKeeper().Condition = (float) (GetDefenceTeamData().GetGoalKeeper().Condition - 0.1);
                    break;
                case SetPieceQuickStart:
                case SetPiecePullBackPass:
                    MatchScene.Attacker.Condition = (float) (MatchScene.Attacker.Condition - 0.1);
                    if (MatchScene.PassTargetPlayer != null) {
                        MatchScene.PassTargetPlayer.Condition = (float) (MatchScene.PassTargetPlayer.Condition - 0.1);
                    }
                    if (MatchScene.Defender != null) {
                        MatchScene.Defender.Condition = (float) (MatchScene.Defender.Condition - 0.1);
                    }
                    if (MatchScene.PassTargetDefender != null) {
                        MatchScene.PassTargetDefender.Condition = (float) (MatchScene.PassTargetDefender.Condition - 0.5);
                    }
                    break;
                case PassToBehindTheLineSpace:
                    MatchScene.Attacker.Condition = (float) (MatchScene.Attacker.Condition - 0.1);
                    if (MatchScene.PassTargetPlayer != null) {
                        MatchScene.PassTargetPlayer.Condition = MatchScene.PassTargetPlayer.Condition - 1;
                    }
                    if (MatchScene.Defender != null) {
                        MatchScene.Defender.Condition = (float) (MatchScene.Defender.Condition - 0.1);
                    }
                    if (MatchScene.PassTargetDefender != null) {
                        MatchScene.PassTargetDefender.Condition = MatchScene.PassTargetDefender.Condition - 1;
                    }
                    break;
                case BackPass:
                    MatchScene.Attacker.Condition = (float) (MatchScene.Attacker.Condition - 0.1);
                    if (MatchScene.Defender != null) {
                        MatchScene.Defender.Condition = (float) (MatchScene.Defender.Condition - 0.1);
                    }
                    break;
                case OffenceClear:
                    MatchScene.Attacker.Condition = (float) (MatchScene.Attacker.Condition - 0.1);
                    if (MatchScene.Defender != null) {
                        MatchScene.Defender.Condition = (float) (MatchScene.Defender.Condition - 0.1);
                    }
                    break;
                case PenaltyKickShot:
                    MatchScene.Attacker.Condition = (float) (MatchScene.Attacker.Condition - 0.5);
                    if (MatchScene.Defender != null) {
                        MatchScene.Defender.Condition = (float) (MatchScene.Defender.Condition - 0.5);
                    }
                    break;
            }
        }
    }

    /**
     * Adds costs tied to the DefenceResult, by ordinal. It runs only when both Attacker and
     * Defender are set, so a play with no Defender, such as the first one of a scene, pays nothing
     * here. Ordinals not listed cost nothing.
     */
    private void DefenceResultStaminaConsumption() {
        if (MatchScene.Attacker != null && MatchScene.Defender != null) {
            // Like the other ordinal switches, these cases follow the order of
            // Scene.DefenceResultType.
            switch (MatchScene.DefenceResult.ordinal()) {
                case 12:
                case 13:
                case 15:
                    MatchScene.Attacker.Condition = (float) (MatchScene.Attacker.Condition - 0.5);
                    GetDefenceTeamData().GetGoalKeeper().Condition = (float) (GetDefenceTeamData().GetGoalKeeper().Condition - 0.5);
                    break;
                case 14:
                case 16:
                    GetDefenceTeamData().GetGoalKeeper().Condition = (float) (GetDefenceTeamData().GetGoalKeeper().Condition - 0.5);
                    break;
                case 42:
                case 44:
                    MatchScene.Attacker.Condition = (float) (MatchScene.Attacker.Condition - 0.3);
                    MatchScene.Defender.Condition = (float) (MatchScene.Defender.Condition - 0.5);
                    if (MatchScene.PassTargetPlayer != null) {
                        MatchScene.PassTargetPlayer.Condition = (float) (MatchScene.PassTargetPlayer.Condition - 0.5);
                    }
                    if (MatchScene.PassTargetDefender != null) {
                        MatchScene.PassTargetDefender.Condition = MatchScene.PassTargetDefender.Condition - 1;
                    }
                    break;
                case 29:
                    MatchScene.Defender.Condition = (float) (MatchScene.Defender.Condition - 0.5);
                    break;
                case 27:
                case 35:
                case 57:
                    MatchScene.Attacker.Condition = (float) (MatchScene.Attacker.Condition - 0.3);
                    if (MatchScene.PassTargetPlayer != null) {
                        MatchScene.PassTargetPlayer.Condition = (float) (MatchScene.PassTargetPlayer.Condition - 0.5);
                    }
                    break;
                case 43:
                case 45:
                    MatchScene.Attacker.Condition = (float) (MatchScene.Attacker.Condition - 0.3);
                    MatchScene.Defender.Condition = (float) (MatchScene.Defender.Condition - 0.3);
                    if (MatchScene.PassTargetPlayer != null) {
                        MatchScene.PassTargetPlayer.Condition = (float) (MatchScene.PassTargetPlayer.Condition - 0.5);
                    }
                    if (MatchScene.PassTargetDefender != null) {
                        MatchScene.PassTargetDefender.Condition = (float) (MatchScene.PassTargetDefender.Condition - 0.3);
                    }
                    break;
                case 20:
                case 21:
                case 22:
                case 26:
                    MatchScene.Attacker.Condition = (float) (MatchScene.Attacker.Condition - 0.3);
                    MatchScene.Defender.Condition = (float) (MatchScene.Defender.Condition - 0.5);
                    break;
                case 5:
                case 7:
                case 11:
                case 19:
                case 23:
                case 24:
                case 25:
                    MatchScene.Attacker.Condition = (float) (MatchScene.Attacker.Condition - 0.5);
                    MatchScene.Defender.Condition = (float) (MatchScene.Defender.Condition - 0.3);
                    break;
                default:
                    break;
            }
        }
    }

}
