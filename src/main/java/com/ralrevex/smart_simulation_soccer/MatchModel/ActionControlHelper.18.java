package com.ralrevex.smart_simulation_soccer.MatchModel;
import com.ralrevex.smart_simulation_soccer.Database.Entity.AttackActionPriority;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

import java.util.ArrayList;
import java.util.List;

// Builds the lists of attack actions available after early crosses and for direct set pieces,
// each action weighted by the attacker's and kicker's attributes.
public class ActionControlHelper extends EncounterHelper {

    /**
     * Builds the action weights for the attacker after an early cross. The weights depend first on
     * the attacker's position, then on playing style or the flank the ball came from. A header
     * pass is offered in every branch, while shots are offered only for certain combinations.
     */
    private List<AttackActionPriority> GetEarlyCrossActionList(){
        List<AttackActionPriority> returnList = new ArrayList<AttackActionPriority>();

        switch (Scene_2.Attacker.MatchPosition()){
            case ST:
            case CF:
                // cases are PlayingStyle ordinals
                switch (Scene_2.Attacker.PlayingStyle.ordinal()){
                    case 38:
                    case 15:
                        // Example: with Cooperation 10, OffTheBall 8 and a high defence line
                        // priority of 2, this group weighs the struggle at 30, the header pass at
                        // 20 and the header shot at 16.
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.StruggleByHeader, Scene_2.Attacker.GetCooperation() * 3));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass, Scene_2.Attacker.GetCooperation() * 2));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.HeaderShot, Scene_2.Attacker.GetOffTheBall() * GetDefenceTeamData().GetHighDefenceLinePriority()));
                        break;
                    case 36:
                    case 35:
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.StruggleByHeader, Scene_2.Attacker.GetCooperation() * 2));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass, Scene_2.Attacker.GetCooperation()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.HeaderShot, Scene_2.Attacker.GetOffTheBall() * GetDefenceTeamData().GetHighDefenceLinePriority()));
                        break;
                    case 39:
                    case 29:
                    case 40:
                    case 26:
                    case 31:
                        // These five ordinals add a header struggle at three times cooperation and
                        // then run into the next group, so they also get the header pass and
                        // volley. Ordinals 37 and 34 get only the pass and the volley, with no
                        // header struggle.
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.StruggleByHeader, Scene_2.Attacker.GetCooperation() * 3));
                        // falls through
                    case 37:
                    case 34:
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass, Scene_2.Attacker.GetCooperation()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.VolleyShot, Scene_2.Attacker.GetOffTheBall() * GetDefenceTeamData().GetHighDefenceLinePriority()));
                        break;
                    // Any other playing style gets no shot at all. It is offered a header struggle
                    // at five times cooperation and a plain header pass.
                    default:
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.StruggleByHeader, Scene_2.Attacker.GetCooperation() * 5));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass, Scene_2.Attacker.GetCooperation()));
                        break;

                }
                break;
            case LWG:
            case LM:
                returnList.add(new AttackActionPriority(Scene.AttackActionType.StruggleByHeader, Scene_2.Attacker.GetCooperation() * 2));
                returnList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass, Scene_2.Attacker.GetCooperation()));

                // A shot is added only when the ball came from the right flank area. From any
                // other location a left-side player gets just the header struggle and the header
                // pass.
                if(Scene_2.FormerLocation == Scene.LocationType.RightFlankArea){
                    // Styles not listed here add no shot, which leaves the two header actions.
                    switch (Scene_2.Attacker.PlayingStyle){
                        case AttackingMidfielder:
                        case ShadowStriker:
                        case LineBreaker:
                        case SecondTop:
                        case WideAttacker:
                        case ShootingStriker:
                        case DribbleStriker:
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.VolleyShot, Scene_2.Attacker.GetOffTheBall() * GetDefenceTeamData().GetHighDefenceLinePriority()));
                            break;
                        case CenterForward:
                        case WingStriker:
                        case PinPointStriker:
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.HeaderShot, Scene_2.Attacker.GetOffTheBall() * GetDefenceTeamData().GetHighDefenceLinePriority()));
                            break;
                    }

                }
                break;

            case RWG:
            case RM:
                returnList.add(new AttackActionPriority(Scene.AttackActionType.StruggleByHeader, Scene_2.Attacker.GetCooperation() * 2));
                returnList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass, Scene_2.Attacker.GetCooperation()));

                // This mirrors the left side: the shot needs the ball to come from the left flank
                // area.
                if(Scene_2.FormerLocation == Scene.LocationType.LeftFlankArea){
                    switch (Scene_2.Attacker.PlayingStyle){
                        case AttackingMidfielder:
                        case ShadowStriker:
                        case LineBreaker:
                        case SecondTop:
                        case WideAttacker:
                        case ShootingStriker:
                        case DribbleStriker:
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.VolleyShot, Scene_2.Attacker.GetOffTheBall() * GetDefenceTeamData().GetHighDefenceLinePriority()));
                            break;
                        case CenterForward:
                        case WingStriker:
                        case PinPointStriker:
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.HeaderShot, Scene_2.Attacker.GetOffTheBall() * GetDefenceTeamData().GetHighDefenceLinePriority()));
                            break;
                    }

                }
                break;
            // Positions other than strikers and wide players never get a shot option after an
            // early cross. The header struggle is weighted five times cooperation.
            default:
                returnList.add(new AttackActionPriority(Scene.AttackActionType.StruggleByHeader, Scene_2.Attacker.GetCooperation() * 5));
                returnList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass, Scene_2.Attacker.GetCooperation()));
                break;
        }
        return returnList;
    }

    /**
     * Builds the action weights for a direct set piece. Only angled and long-distance set pieces
     * are handled. Each weight is a product of two player attributes, scaled up for the action the
     * team's chosen way favors.
     */
    private List<AttackActionPriority> GetDirectSetPieceActionList(){
        List<AttackActionPriority> returnList = new ArrayList<AttackActionPriority>();

        // Angled set pieces use the team's short free kick way for that side; without one,
        // the weights depend on whether the kicker's favorite foot matches the side.
        switch (Scene_2.SceneType_2){
            case LeftAngleSetPiece:
            case RightAngleSetPiece:
                // For the two angled scene types the inner switch always assigns NearKickWay. The
                // flag stays false unless the foot matches the side.
                boolean NearKickSameWay = false;
                int NearKickWay = 0;

                switch (Scene_2.SceneType_2){
                    case LeftAngleSetPiece:
                        NearKickWay = GetBallTeamData().FreeKickShortLeftWay;
                        // Only a LEFT favorite foot counts as matching the left side. Any other
                        // value leaves the flag false.
                        switch (Scene_2.SetPieceKicker.FavoriteFoot){
                            case LEFT:
                                NearKickSameWay = true;
                                break;
                        }
                        break;
                    case RightAngleSetPiece:
                        NearKickWay = GetBallTeamData().FreeKickShortRightWay;
                        switch (Scene_2.SetPieceKicker.FavoriteFoot){
                            // Likewise, only a RIGHT favorite foot counts as matching the right
                            // side.
                            case RIGHT:
                                NearKickSameWay = true;
                                break;
                        }
                        break;
                }

                // Each team way from 1 to 5 boosts one action. Way 1 multiplies the direct shot by
                // 10 and way 2 the angled shot by 10. Way 3 triples the high cross and adds a
                // header pass at 7. Way 4 multiplies the low cross by 7 and adds a flick pass at
                // 3. Way 5 multiplies the quick start by 5.
                switch (NearKickWay){
                    case 1:
                        // Example: Placekick 15 and ShortShoot 12 give 15 × 12 × 10 = 1800 here,
                        // against 180 under ways 2 to 5.
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceDirectShot, Scene_2.SetPieceKicker.GetPlacekick() * Scene_2.SetPieceKicker.GetShortShoot() * 10));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceAngledShot, Scene_2.SetPieceKicker.GetCooperation() * Scene_2.SetPieceKicker.GetShortShoot()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross, Scene_2.SetPieceKicker.GetPlacekick() * Scene_2.SetPieceKicker.GetCrossBall()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceLowCross, Scene_2.SetPieceKicker.GetPlacekick() * Scene_2.SetPieceKicker.GetCrossBall()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceQuickStart, Scene_2.SetPieceKicker.GetCooperation() * Scene_2.SetPieceKicker.GetCreativity()));
                        break;
                    case 2:
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceDirectShot, Scene_2.SetPieceKicker.GetPlacekick() * Scene_2.SetPieceKicker.GetShortShoot()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceAngledShot, Scene_2.SetPieceKicker.GetCooperation() * Scene_2.SetPieceKicker.GetShortShoot() * 10));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross, Scene_2.SetPieceKicker.GetPlacekick() * Scene_2.SetPieceKicker.GetCrossBall()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceLowCross, Scene_2.SetPieceKicker.GetPlacekick() * Scene_2.SetPieceKicker.GetCrossBall()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceQuickStart, Scene_2.SetPieceKicker.GetCooperation() * Scene_2.SetPieceKicker.GetCreativity()));
                        break;
                    case 3:
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceDirectShot, Scene_2.SetPieceKicker.GetPlacekick() * Scene_2.SetPieceKicker.GetShortShoot()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceAngledShot, Scene_2.SetPieceKicker.GetCooperation() * Scene_2.SetPieceKicker.GetShortShoot()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross, Scene_2.SetPieceKicker.GetPlacekick() * Scene_2.SetPieceKicker.GetCrossBall() * 3));
                        // Only ways 3 and 4 add a corner-kick-based pass, a header pass or a flick
                        // pass. Ways 1, 2 and 5 offer neither.
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHeaderPass, Scene_2.SetPieceKicker.GetCornerKick() * Scene_2.SetPieceKicker.GetCooperation() * 7));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceLowCross, Scene_2.SetPieceKicker.GetPlacekick() * Scene_2.SetPieceKicker.GetCrossBall()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceQuickStart, Scene_2.SetPieceKicker.GetCooperation() * Scene_2.SetPieceKicker.GetCreativity()));
                        break;
                    case 4:
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceDirectShot, Scene_2.SetPieceKicker.GetPlacekick() * Scene_2.SetPieceKicker.GetShortShoot()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceAngledShot, Scene_2.SetPieceKicker.GetCooperation() * Scene_2.SetPieceKicker.GetShortShoot()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross, Scene_2.SetPieceKicker.GetPlacekick() * Scene_2.SetPieceKicker.GetCrossBall()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceLowCross, Scene_2.SetPieceKicker.GetPlacekick() * Scene_2.SetPieceKicker.GetCrossBall() * 7));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceFlickPass, Scene_2.SetPieceKicker.GetCornerKick() * Scene_2.SetPieceKicker.GetCooperation() * 3));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceQuickStart, Scene_2.SetPieceKicker.GetCooperation() * Scene_2.SetPieceKicker.GetCreativity()));
                        break;
                    case 5:
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceDirectShot, Scene_2.SetPieceKicker.GetPlacekick() * Scene_2.SetPieceKicker.GetShortShoot()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceAngledShot, Scene_2.SetPieceKicker.GetCooperation() * Scene_2.SetPieceKicker.GetShortShoot()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross, Scene_2.SetPieceKicker.GetPlacekick() * Scene_2.SetPieceKicker.GetCrossBall()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceLowCross, Scene_2.SetPieceKicker.GetPlacekick() * Scene_2.SetPieceKicker.GetCrossBall()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceQuickStart, Scene_2.SetPieceKicker.GetCooperation() * Scene_2.SetPieceKicker.GetCreativity() * 5));
                        break;
                    // Reached when the team's short way for this side is anything other than 1 to
                    // 5, including the initial 0. Only here does the kicker's favorite foot change
                    // the weights. A matching foot triples the angled shot and doubles the header
                    // and flick passes. Otherwise the direct shot is tripled instead.
                    default:
                        if (NearKickSameWay){
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceDirectShot, Scene_2.SetPieceKicker.GetPlacekick() * Scene_2.Attacker.GetShortShoot()));
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceAngledShot, Scene_2.SetPieceKicker.GetCooperation() * Scene_2.Attacker.GetShortShoot() * 3));
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross, Scene_2.SetPieceKicker.GetPlacekick() * Scene_2.Attacker.GetCrossBall()));
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHeaderPass, Scene_2.SetPieceKicker.GetCornerKick() * Scene_2.Attacker.GetCooperation() * 2));
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceLowCross, Scene_2.SetPieceKicker.GetPlacekick() * Scene_2.Attacker.GetCrossBall()));
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceFlickPass, Scene_2.SetPieceKicker.GetCornerKick() * Scene_2.Attacker.GetCooperation() * 2));
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceQuickStart, Scene_2.SetPieceKicker.GetCooperation() * Scene_2.Attacker.GetCreativity()));
                        } else {
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceDirectShot, Scene_2.SetPieceKicker.GetPlacekick() * Scene_2.SetPieceKicker.GetShortShoot() * 3));
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceAngledShot, Scene_2.SetPieceKicker.GetCooperation() * Scene_2.SetPieceKicker.GetShortShoot()));
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross, Scene_2.SetPieceKicker.GetPlacekick() * Scene_2.SetPieceKicker.GetCrossBall()));
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHeaderPass, Scene_2.SetPieceKicker.GetCornerKick() * Scene_2.SetPieceKicker.GetCooperation()));
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceLowCross, Scene_2.SetPieceKicker.GetPlacekick() * Scene_2.SetPieceKicker.GetCrossBall()));
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceFlickPass, Scene_2.SetPieceKicker.GetCornerKick() * Scene_2.SetPieceKicker.GetCooperation()));
                            returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceQuickStart, Scene_2.SetPieceKicker.GetCooperation() * Scene_2.SetPieceKicker.GetCreativity()));
                        }
                        break;
                }

                break;
            case LongDistanceSetPiece:
                // The long way follows the same scheme as the short one. Way 1 multiplies the
                // direct shot by 10. Way 2 multiplies the high cross by 5 and adds a header pass
                // at 3. Way 3 multiplies the header pass by 5. Any other value favors the pass
                // start at 10. The low cross appears only under way 2.
                switch (GetBallTeamData().FreeKickLongWay){
                    case 1:
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceDirectShot, Scene_2.SetPieceKicker.GetPlacekick() * Scene_2.SetPieceKicker.GetShortShoot() * 10));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross, Scene_2.SetPieceKicker.GetPlacekick() * Scene_2.SetPieceKicker.GetCrossBall()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPiecePassStart, Scene_2.SetPieceKicker.GetCooperation() * Scene_2.SetPieceKicker.GetCreativity()));
                        break;
                    case 2:
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceDirectShot, Scene_2.SetPieceKicker.GetPlacekick() * Scene_2.SetPieceKicker.GetShortShoot()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross, Scene_2.SetPieceKicker.GetPlacekick() * Scene_2.SetPieceKicker.GetCrossBall() * 5));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHeaderPass, Scene_2.SetPieceKicker.GetCornerKick() * Scene_2.SetPieceKicker.GetCooperation() * 3));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceLowCross, Scene_2.SetPieceKicker.GetPlacekick() * Scene_2.SetPieceKicker.GetCrossBall()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPiecePassStart, Scene_2.SetPieceKicker.GetCooperation() * Scene_2.SetPieceKicker.GetCreativity()));
                        break;
                    case 3:
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceDirectShot, Scene_2.SetPieceKicker.GetPlacekick() * Scene_2.SetPieceKicker.GetShortShoot()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross, Scene_2.SetPieceKicker.GetPlacekick() * Scene_2.SetPieceKicker.GetCrossBall()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHeaderPass, Scene_2.SetPieceKicker.GetCornerKick() * Scene_2.SetPieceKicker.GetCooperation() * 5));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPiecePassStart, Scene_2.SetPieceKicker.GetCooperation() * Scene_2.SetPieceKicker.GetCreativity()));
                        break;
                    default:
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceDirectShot, Scene_2.SetPieceKicker.GetPlacekick() * Scene_2.SetPieceKicker.GetShortShoot()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHighCross, Scene_2.SetPieceKicker.GetPlacekick() * Scene_2.SetPieceKicker.GetCrossBall()));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceHeaderPass, Scene_2.SetPieceKicker.GetCornerKick() * Scene_2.SetPieceKicker.GetCooperation() * 3));
                        returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPiecePassStart, Scene_2.SetPieceKicker.GetCooperation() * Scene_2.SetPieceKicker.GetCreativity() * 10));
                        break;
                }
                break;
        }
        // Every angled or long-distance branch adds at least three entries, so the list can only
        // be empty for a scene type outside those three. The single direct shot with weight 1
        // means the method never returns an empty list.
        if(returnList.size() == 0){
            returnList.add(new AttackActionPriority(Scene.AttackActionType.SetPieceDirectShot, 1));
        }
        return returnList;
    }

}
