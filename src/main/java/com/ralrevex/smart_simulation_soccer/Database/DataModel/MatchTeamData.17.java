package com.ralrevex.smart_simulation_soccer.Database.DataModel;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.PropertyPriority;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;
import com.ralrevex.smart_simulation_soccer.MatchModel.EncounterHelper;
import java.util.List;

/**
 * Adds situation-specific scoring on top of TeamTacticsData. The tactical role and shift ints read
 * in CheckSituationAdjustment are this instance's inherited fields.
 */
public class MatchTeamData extends TeamTacticsData {

    /**
     * In CheckSituationAdjustment(), the playing style and match position of each queued player,
     * the location on the pitch, the team's tactical roles and possession are checked for any
     * possible boosts or penalties in each specific situation.
     * Where a switch is on ordinal(), its cases are enum ordinals.
     */
    public List<PropertyPriority> CheckSituationAdjustment(List<PropertyPriority> queue,
                                                    EncounterHelper.SituationType situationType,
                                                    Scene.LocationType locationType,
                                                    boolean isPossessing) {
        // Works in place on the list it is given and returns that same list. An empty queue comes
        // back untouched. A player whom no rule matches keeps whatever TargetProperty it already
        // had, because nothing here resets it first. The loop never adds or removes elements, so
        // the index stays valid.
        for (int i = 0; i < queue.size(); i++) {
            PropertyPriority pp = queue.get(i);
            // A null situationType throws NullPointerException here on the first element, as Java
            // does for a switch on a null enum. With an empty queue it is never read. A null
            // player or null PlayingStyle also throws once its branch is reached. A null
            // locationType throws only in branches that switch on it. Situations that reach
            // default leave every player unchanged.
            switch (situationType) {
                case Dribbling:
                case RunWithTheBall:
                case Shot:
                    // For these three situations only the side without the ball is adjusted.
                    // Players of the possessing side pass through unchanged.
                    if(!isPossessing){
                        // These labels are PlayingStyle ordinals. Inserting, removing or
                        // reordering a constant in that enum quietly moves each boost to a
                        // different style and still compiles. The switches on named constants
                        // elsewhere in this method do not shift that way.
                        switch(pp.GetPlayer().PlayingStyle.ordinal()){
                            case 4:
                            case 6:
                            case 10:
                                // Every boost is computed from GetPropertyValue() and not from the
                                // current TargetProperty, so rules never compound. The last
                                // assignment that matches decides on its own. With a property
                                // value of 12, a ×3 rule gives 36 whether or not an earlier rule
                                // had already set 24.
                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                break;
                            case 13:
                            case 14:
                            case 18:
                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                case LongBallStruggling:
                    // The goalkeeper zero comes before the possession switches. If a later switch
                    // also matches this player, it overwrites the zero, because every rule assigns
                    // rather than adjusts.
                    if(pp.GetPlayer().MatchPosition() == Player.PlayingPosition.GK){
                        pp.TargetProperty = 0;
                    }
                    // In long-ball struggles the possessing branch boosts attacking styles and
                    // positions and zeroes the back line and DM. The other branch boosts Stopper
                    // and CenterBack and zeroes AM, CF, the wingers and ST.
                    if(isPossessing){
                        switch(pp.GetPlayer().PlayingStyle){
                            case PostPlayer:
                            case CenterForward:
                                switch(locationType){
                                    case NeutralArea:
                                    case OpponentsPenaltyArea:
                                    case VitalArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            default:
                                break;
                        }
                        // This runs after the style switch, so the position wins when both match.
                        // Take a PostPlayer at CF in the VitalArea with a property of 10: it is
                        // first set to 20, then to 50. A PostPlayer playing CB ends at 0.
                        switch(pp.GetPlayer().MatchPosition()){
                            case CF:
                                pp.TargetProperty = pp.GetPropertyValue() * 5;
                                break;
                            case SW:
                            case CB:
                            case RB:
                            case LB:
                            case DM:
                                pp.TargetProperty = 0;
                                break;
                            default:
                                break;
                        }
                    } else {
                        switch(pp.GetPlayer().PlayingStyle){
                            case Stopper:
                                switch(locationType){
                                    case NeutralArea:
                                    case OpponentsPenaltyArea:
                                    case VitalArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case CenterBack:
                                switch(locationType){
                                    case NeutralArea:
                                    case OpponentsPenaltyArea:
                                    case VitalArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            default:
                                break;
                        }
                        switch(pp.GetPlayer().MatchPosition()){
                            case AM:
                            case CF:
                            case LWG:
                            case RWG:
                            case ST:
                                pp.TargetProperty = 0;
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                case LooseBallStruggling:
                    if(isPossessing) {
                        switch(pp.GetPlayer().PlayingStyle.ordinal()){
                            case 17:
                            case 19:
                            case 20:
                            case 32:
                                pp.TargetProperty = pp.GetPropertyValue() * 2;
                                break;
                            case 35:
                            case 38:
                            case 40:
                                // These styles are boosted only in the VitalArea and the
                                // opponents' penalty and goal areas. Elsewhere they keep their
                                // prior value.
                                switch(locationType){
                                    case VitalArea:
                                    case OpponentsPenaltyArea:
                                    case OpponentsGoalArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case 36:
                            case 37:
                                switch(locationType){
                                    case VitalArea:
                                    case OpponentsPenaltyArea:
                                    case OpponentsGoalArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            default:
                                break;
                        }
                    } else {
                        switch(pp.GetPlayer().PlayingStyle.ordinal()){
                            case 13:
                            case 14:
                            case 17:
                                // When defending a loose ball, these styles gain in every area: ×5
                                // in NeutralArea and DeeperMidfieldArea and ×3 everywhere else. A
                                // property of 6 becomes 30 or 18.
                                switch(locationType){
                                    case NeutralArea:
                                    case DeeperMidfieldArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 5;
                                        break;
                                    default:
                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                        break;
                                }
                                break;
                            case 18:
                            case 20:
                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                break;
                            case 4:
                            case 6:
                            case 7:
                                switch(locationType){
                                    case VitalArea:
                                    case OwnGoalArea:
                                    case OwnPenaltyArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                case PassToFeet:
                    // None of the inner location switches in this case has a default. A boosted
                    // style outside the listed areas keeps its prior value.
                    if(isPossessing){
                        switch(pp.GetPlayer().PlayingStyle.ordinal()){
                            case 22:
                                switch(locationType){
                                    case LeftFlankArea:
                                    case LeftCornerArea:
                                    case LeftDeeperArea:
                                    case RightFlankArea:
                                    case RightCornerArea:
                                    case RightDeeperArea:
                                        // Ordinal 22 is boosted only in the six left and right
                                        // flank, corner and deeper areas.
                                        pp.TargetProperty = pp.GetPropertyValue() * 5;
                                        break;
                                }
                                break;
                            case 12:
                            case 26:
                            case 27:
                                pp.TargetProperty = pp.GetPropertyValue() * 5;
                                break;
                            case 11:
                            case 23:
                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                break;
                            case 24:
                            case 28:
                            case 30:
                                switch(locationType){
                                    case LeftFlankArea:
                                    case LeftCornerArea:
                                    case LeftDeeperArea:
                                    case RightFlankArea:
                                    case RightCornerArea:
                                    case RightDeeperArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                        break;
                                }
                                break;
                        }
                    } else {
                        switch(pp.GetPlayer().PlayingStyle.ordinal()){
                            case 13:
                            case 18:
                            case 32:
                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                break;
                            case 10:
                                // Here the two deeper and two flank areas count, but the corner
                                // areas do not.
                                switch(locationType){
                                    case LeftFlankArea:
                                    case LeftDeeperArea:
                                    case RightFlankArea:
                                    case RightDeeperArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                }
                                break;
                            case 14:
                                switch(locationType){
                                    case NeutralArea:
                                    case VitalArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                        break;
                                }
                                break;
                        }
                    }
                    break;
                case PassToSpace:
                    // Possessing players are boosted by style alone, and the wide styles only in
                    // flank and corner areas. Central areas leave the wide styles unchanged.
                    if(isPossessing){
                        switch(pp.GetPlayer().PlayingStyle){
                            case Dynamo:
                            case WingStriker:
                            case LineBreaker:
                                    pp.TargetProperty = pp.GetPropertyValue() * 2;
                                break;
                            case SideAttacker:
                            case OutsideAttacker:
                            case WingForward:
                                switch(locationType){
                                    case LeftFlankArea:
                                    case LeftCornerArea:
                                    case RightFlankArea:
                                    case RightCornerArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                        break;
                                }
                                break;
                        }
                    } else {
                        // DefensiveFullBack is boosted only in flank and deeper areas. Anchor and
                        // Sweeper get ×3 in any area.
                        switch(pp.GetPlayer().PlayingStyle){
                            case DefensiveFullBack:
                                switch(locationType){
                                    case LeftFlankArea:
                                    case LeftDeeperArea:
                                    case RightFlankArea:
                                    case RightDeeperArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                }
                                break;
                            case Anchor:
                            case Sweeper:
                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                break;
                        }
                    }
                    break;
                case PassToPost:
                    // As in LongBallStruggling, the goalkeeper is zeroed first. Any later matching
                    // assignment replaces that zero.
                    if(pp.GetPlayer().MatchPosition() == Player.PlayingPosition.GK){
                        pp.TargetProperty = 0;
                    }
                    if(isPossessing) {
                        // This switch is on PlayingPosition ordinals, not PlayingStyle ones. It
                        // therefore depends on the declared order of the position enum, and
                        // reordering that enum changes which positions reach the 9, 10, 11/12 and
                        // 15 branches.
                        switch(pp.GetPlayer().MatchPosition().ordinal()){
                            case 9:
                                // SideRoleRight and the other role and shift values are int fields
                                // inherited from TeamTacticsData and read from this instance. The
                                // same queue can therefore score differently for teams with
                                // different tactics. Here 1 gives ×2, 3 depends on style and
                                // location, and any other value leaves the property as it was.
                                switch(SideRoleRight){
                                    case 1:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                    case 3:
                                        switch(pp.GetPlayer().PlayingStyle){
                                            case PlayMaker:
                                            case InsideHalf:
                                            case InsideBreaker:
                                            case AttackingMidfielder:
                                            case SecondTop:
                                                pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                break;
                                            case PostPlayer:
                                            case CenterForward:
                                                switch(locationType){
                                                    case VitalArea:
                                                    case OpponentsPenaltyArea:
                                                    case NeutralArea:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                }
                                break;
                            case 10:
                                switch(SideRoleLeft){
                                    case 1:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                    case 3:
                                        switch(pp.GetPlayer().PlayingStyle){
                                            case PlayMaker:
                                            case InsideHalf:
                                            case InsideBreaker:
                                            case AttackingMidfielder:
                                            case SecondTop:
                                                pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                break;
                                            case PostPlayer:
                                            case CenterForward:
                                                switch(locationType){
                                                    case VitalArea:
                                                    case OpponentsPenaltyArea:
                                                    case NeutralArea:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                }
                                break;
                            case 11:
                            case 12:
                                // AttackerRoleCenter is shared by positions 11 and 12. 2 gives ×2
                                // whatever the style, 4 depends on style and location, and other
                                // values change nothing.
                                switch(AttackerRoleCenter){
                                    case 2:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                    case 4:
                                        switch(pp.GetPlayer().PlayingStyle){
                                            case InsideBreaker:
                                            case AttackingMidfielder:
                                            case SecondTop:
                                                pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                break;
                                            case PostPlayer:
                                            case CenterForward:
                                                switch(locationType){
                                                    case VitalArea:
                                                    case OpponentsPenaltyArea:
                                                    case NeutralArea:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                }
                                break;
                            case 15:
                                // PassShiftTop has three outcomes here. 0 gives ×5, and any value
                                // other than 0 or 3 falls to the default ×2. Under 3, a style
                                // other than PostPlayer or CenterForward keeps its prior value and
                                // does not take the ×2. So does a location outside the three
                                // listed.
                                switch(PassShiftTop){
                                    case 0:
                                        pp.TargetProperty = pp.GetPropertyValue() * 5;
                                        break;
                                    case 3:
                                        switch(pp.GetPlayer().PlayingStyle){
                                            case PostPlayer:
                                            case CenterForward:
                                                switch(locationType){
                                                    case VitalArea:
                                                    case OpponentsPenaltyArea:
                                                    case NeutralArea:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                    default:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                }
                                break;
                        }
                        // This runs after the role-based switch above, so for SW, CB, DM, RB and
                        // LB the zero replaces any boost set there for the same player.
                        switch(pp.GetPlayer().MatchPosition()) {
                            case SW:
                            case CB:
                            case DM:
                            case RB:
                            case LB:
                                pp.TargetProperty = 0;
                                break;
                        }

                    } else {
                        // When not in possession, this style boost is applied before the position
                        // switch below. For the five attacking positions listed there, the zero
                        // wins.
                        switch(pp.GetPlayer().PlayingStyle){
                            case ForeLibero:
                            case Stopper:
                            case Anchor:
                                switch(locationType){
                                    case VitalArea:
                                    case NeutralArea:
                                    case OwnPenaltyArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                }
                                break;
                        }
                        switch(pp.GetPlayer().MatchPosition()){
                            case ST:
                            case LWG:
                            case RWG:
                            case CF:
                            case AM:
                                pp.TargetProperty = 0;
                                break;
                        }
                    }
                    break;
                case Cover:
                    // In Cover the possessing side boosts only CenterForward and PostPlayer, and
                    // only in the three listed areas. The defending side boosts sweeping and
                    // anchoring styles ×3 in the same three areas.
                    if(isPossessing){
                        switch(pp.GetPlayer().PlayingStyle){
                            case CenterForward:
                            case PostPlayer:
                                switch(locationType){
                                    case NeutralArea:
                                    case OpponentsPenaltyArea:
                                    case VitalArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                }
                                break;
                        }
                    } else {
                        switch(pp.GetPlayer().PlayingStyle){
                            case Sweeper:
                            case Libero:
                            case ForeLibero:
                            case Anchor:
                                switch(locationType){
                                case NeutralArea:
                                case OpponentsPenaltyArea:
                                case VitalArea:
                                    pp.TargetProperty = pp.GetPropertyValue() * 3;
                                    break;
                            }
                            break;
                        }
                    }
                    break;
                case WallPass:
                    // WallPass ignores both isPossessing and locationType. Players of either side
                    // with these styles are boosted alike, and a null locationType is never read
                    // here.
                    switch(pp.GetPlayer().PlayingStyle){
                        case PlayMaker:
                        case KillerPasser:
                        case AttackingMidfielder:
                        case SecondTop:
                        case PostPlayer:
                            pp.TargetProperty = pp.GetPropertyValue() * 3;
                            break;
                        case Volante:
                        case InsideHalf:
                        case InsideBreaker:
                            pp.TargetProperty = pp.GetPropertyValue() * 2;
                            break;
                        default:
                            break;
                    }
                    break;
                case FlickPass:
                case PostPlayPass:
                    if(isPossessing){
                        // Attacking flick and post-play passes: four ordinals get ×5 and three get
                        // ×3 in any area. The remaining groups are boosted only in the areas
                        // listed beneath them.
                        switch(pp.GetPlayer().PlayingStyle.ordinal()){
                            case 12:
                            case 26:
                            case 27:
                            case 31:
                                pp.TargetProperty = pp.GetPropertyValue() * 5;
                                break;
                            case 11:
                            case 23:
                            case 30:
                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                break;
                            case 17:
                            case 19:
                            case 24:
                            case 34:
                            case 37:
                                switch(locationType){
                                    case VitalArea:
                                    case OpponentsPenaltyArea:
                                    case OpponentsGoalArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                        break;
                                }
                                break;
                            case 29:
                            case 36:
                                switch(locationType){
                                    case OpponentsPenaltyArea:
                                    case OpponentsGoalArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                        break;
                                }
                                break;
                            case 25:
                                switch(locationType){
                                    case LeftCornerArea:
                                    case RightCornerArea:
                                    case RightFlankArea:
                                    case LeftFlankArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                        break;
                                }
                                break;
                            default:
                                break;
                        }
                    } else {
                        // The defending side is boosted by style alone, with no location check.
                        switch(pp.GetPlayer().PlayingStyle){
                            case Anchor:
                            case Crusher:
                            case Balancer:
                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                case PullBackCross:
                    if(isPossessing){
                        // For pull-back crosses the multiplier depends only on style and
                        // possession, not on location or position.
                        switch(pp.GetPlayer().PlayingStyle){
                            case DribbleAttacker:
                            case InsideBreaker:
                            case Dynamo:
                            case CenterHalf:
                            case WideAttacker:
                            case DribbleStriker:
                            case SecondTop:
                            case AttackingMidfielder:
                                pp.TargetProperty = pp.GetPropertyValue() * 2;
                                break;
                            case MiddleShooter:
                            case ShootingStriker:
                            case Libero:
                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                break;
                        }
                    } else {
                        switch(pp.GetPlayer().PlayingStyle){
                            case Sweeper:
                            case Libero:
                            case ForeLibero:
                            case Anchor:
                            case Balancer:
                            case CenterBack:
                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                break;
                        }
                    }
                    break;
                case HighCross:
                    // Only the positions listed below are adjusted on a high cross. GK and any
                    // position not named here keep their prior value.
                    if(isPossessing){
                        switch(pp.GetPlayer().MatchPosition()){
                            case RWB:
                            case RM:
                                // The RWB/RM block tests LeftCornerArea and LeftFlankArea, and the
                                // LWB/LM block tests the right-side areas. The two blocks are
                                // mirrors, so keep them in step.
                                switch(locationType){
                                    case LeftCornerArea:
                                    case OpponentsPenaltyArea:
                                    case LeftFlankArea:
                                        // SideRoleRight 2 gives ×3 to any style in these areas. 3
                                        // gives ×2 only to the listed ordinals. Any other value
                                        // changes nothing.
                                        switch(SideRoleRight){
                                            case 2:
                                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                break;
                                            case 3:
                                                switch(pp.GetPlayer().PlayingStyle.ordinal()){
                                                    case 16:
                                                    case 17:
                                                    case 26:
                                                    case 32:
                                                    case 37:
                                                    case 24:
                                                    case 29:
                                                    case 31:
                                                    case 34:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                }
                                break;
                            case LWB:
                            case LM:
                                // This mirrors the RWB/RM block with right-side areas and
                                // SideRoleLeft.
                                switch(locationType){
                                    case RightCornerArea:
                                    case OpponentsPenaltyArea:
                                    case RightFlankArea:
                                        switch(SideRoleLeft){
                                            case 2:
                                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                break;
                                            case 3:
                                                switch(pp.GetPlayer().PlayingStyle.ordinal()){
                                                    case 16:
                                                    case 17:
                                                    case 26:
                                                    case 32:
                                                    case 37:
                                                    case 24:
                                                    case 29:
                                                    case 31:
                                                    case 34:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                }
                                break;
                            case CM:
                                switch(pp.GetPlayer().PlayingStyle){
                                    case CenterHalf:
                                    case AttackingMidfielder:
                                    case ShadowStriker:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                }
                                break;
                            case AM:
                            case ST:
                                // AttackerRoleCenter 3 gives ×3 whatever the style. 4 depends on
                                // style, with PostPlayer highest at ×5. Any other value leaves AM
                                // and ST players unchanged.
                                switch(AttackerRoleCenter){
                                    case 3:
                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                        break;
                                    case 4:
                                        switch(pp.GetPlayer().PlayingStyle){
                                            case CenterHalf:
                                            case AttackingMidfielder:
                                            case WingStriker:
                                            case SecondTop:
                                            case ShootingStriker:
                                            case PinPointStriker:
                                                pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                break;
                                            case PostPlayer:
                                                pp.TargetProperty = pp.GetPropertyValue() * 5;
                                                break;
                                            case CenterForward:
                                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                break;
                                        }
                                        break;
                                }
                                break;
                            case RWG:
                            case LWG:
                            case CF:
                                // Wingers and centre forwards are scored here by style alone, with
                                // no check of location or tactics.
                                switch(pp.GetPlayer().PlayingStyle){
                                    case CenterHalf:
                                    case WingStriker:
                                    case ShootingStriker:
                                    case PinPointStriker:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                    case PostPlayer:
                                        pp.TargetProperty = pp.GetPropertyValue() * 5;
                                        break;
                                    case CenterForward:
                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                        break;
                                }
                                break;
                            default:
                                break;
                        }
                    } else {
                        // Defending a high cross, Stopper gets ×5 and CenterBack ×3, whatever the
                        // location or position.
                        switch(pp.GetPlayer().PlayingStyle){
                            case CenterBack:
                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                break;
                            case Stopper:
                                pp.TargetProperty = pp.GetPropertyValue() * 5;
                                break;
                        }
                    }
                    break;
                case LowCross:
                    if(isPossessing){
                        // As with high crosses, positions not named in this switch keep their
                        // prior value.
                        switch(pp.GetPlayer().MatchPosition()){
                            case CM:
                                switch(pp.GetPlayer().PlayingStyle){
                                    case AttackingMidfielder:
                                    case CenterHalf:
                                    case ShadowStriker:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                    case Dynamo:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                }
                                break;
                            case RWB:
                            case RM:
                                // As with high crosses, the right-side positions are paired with
                                // left-side areas and the left-side positions with right-side
                                // areas. The two blocks carry the same style lists.
                                switch(locationType){
                                    case LeftCornerArea:
                                    case OpponentsPenaltyArea:
                                    case LeftFlankArea:
                                        // SideRoleRight 2 gives ×3 to any style in these areas. 3
                                        // gives ×2 only to the listed styles. Other values change
                                        // nothing.
                                        switch(SideRoleRight){
                                            case 2:
                                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                break;
                                            case 3:
                                                switch(pp.GetPlayer().PlayingStyle){
                                                    case OutsideAttacker:
                                                    case CenterHalf:
                                                    case ShadowStriker:
                                                    case WingStriker:
                                                    case InsideBreaker:
                                                    case MovingForward:
                                                    case ShootingStriker:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                }
                                break;
                            case LWB:
                            case LM:
                                switch(locationType){
                                    case RightCornerArea:
                                    case OpponentsPenaltyArea:
                                    case RightFlankArea:
                                        switch(SideRoleLeft){
                                            case 2:
                                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                break;
                                            case 3:
                                                switch(pp.GetPlayer().PlayingStyle){
                                                    case OutsideAttacker:
                                                    case CenterHalf:
                                                    case ShadowStriker:
                                                    case WingStriker:
                                                    case InsideBreaker:
                                                    case MovingForward:
                                                    case ShootingStriker:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                }
                                break;
                            case AM:
                            case ST:
                                // AttackerRoleCenter 3 gives ×3 to any style. 4 gives ×3 to the
                                // listed ordinals and ×5 to ordinal 36. Other values change
                                // nothing.
                                switch(AttackerRoleCenter){
                                    case 3:
                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                        break;
                                    case 4:
                                        switch(pp.GetPlayer().PlayingStyle.ordinal()){
                                            case 17:
                                            case 26:
                                            case 29:
                                            case 31:
                                            case 34:
                                            case 37:
                                            case 39:
                                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                break;
                                            case 36:
                                                pp.TargetProperty = pp.GetPropertyValue() * 5;
                                                break;
                                        }
                                        break;
                                }
                                break;
                            case RWG:
                            case LWG:
                            case CF:
                                switch(pp.GetPlayer().PlayingStyle){
                                    case PinPointStriker:
                                        pp.TargetProperty = pp.GetPropertyValue() * 5;
                                        break;
                                    case LineBreaker:
                                    case ShadowStriker:
                                    case ShootingStriker:
                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                        break;
                                }
                                break;
                            default:
                                break;
                        }
                    } else {
                        // Defending a low cross, Stopper and CenterBack get ×3 in any location.
                        switch(pp.GetPlayer().PlayingStyle){
                            case Stopper:
                            case CenterBack:
                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                break;
                        }
                    }
                    break;
                case ThroughBall:
                case BreakDownPass:
                    if(isPossessing){
                        // Only the attacking and wide positions listed here are adjusted.
                        // Defenders, midfielders not named, and GK keep their prior value on the
                        // possessing side.
                        switch(pp.GetPlayer().MatchPosition()){
                            case AM:
                            case ST:
                                // PassShiftAttacker 1 gives ×5 in corner and flank areas and ×3
                                // anywhere else. 2 gives ×5 in the opponents' goal or penalty area
                                // and ×3 elsewhere. 4 depends on style. Any other value leaves the
                                // property unchanged.
                                switch(PassShiftAttacker){
                                    case 1:
                                        switch(locationType){
                                            case LeftCornerArea:
                                            case RightCornerArea:
                                            case RightFlankArea:
                                            case LeftFlankArea:
                                                pp.TargetProperty = pp.GetPropertyValue() * 5;
                                                break;
                                            default:
                                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                break;
                                        }
                                        break;
                                    case 2:
                                        switch(locationType){
                                            case OpponentsGoalArea:
                                            case OpponentsPenaltyArea:
                                                pp.TargetProperty = pp.GetPropertyValue() * 5;
                                                break;
                                            default:
                                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                break;
                                        }
                                        break;
                                    case 4:
                                        // Under shift 4, a style missing from all three groups
                                        // keeps its prior value. Listed styles always gain at
                                        // least ×3.
                                        switch(pp.GetPlayer().PlayingStyle){
                                            case InsideBreaker:
                                            case WingStriker:
                                            case ShadowStriker:
                                            case CenterForward:
                                            case PinPointStriker:
                                                switch(locationType){
                                                    case OpponentsGoalArea:
                                                    case OpponentsPenaltyArea:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 5;
                                                        break;
                                                    default:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                        break;
                                                }
                                                break;
                                            case AttackingMidfielder:
                                            case SecondTop:
                                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                break;
                                            case WingForward:
                                            case WideAttacker:
                                            case DribbleAttacker:
                                            case DribbleStriker:
                                            case LineBreaker:
                                                switch(locationType){
                                                    case LeftCornerArea:
                                                    case RightCornerArea:
                                                    case RightFlankArea:
                                                    case LeftFlankArea:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 5;
                                                        break;
                                                    default:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                }
                                break;
                            case CF:
                                // Under CF on through balls, PassShiftTop 1 gives ×5. 2 gives ×3
                                // only in the opponents' goal or penalty area and leaves other
                                // areas unchanged. 3 depends on style. Every other value,
                                // including 0, gives ×2. With a property of 8 that is 40, 24 or
                                // 16.
                                switch(PassShiftTop){
                                    case 1:
                                        pp.TargetProperty = pp.GetPropertyValue() * 5;
                                        break;
                                    case 2:
                                        switch(locationType){
                                            case OpponentsGoalArea:
                                            case OpponentsPenaltyArea:
                                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                break;
                                        }
                                        break;
                                    case 3:
                                        switch(pp.GetPlayer().PlayingStyle.ordinal()){
                                            case 36:
                                                switch(locationType){
                                                    case OpponentsGoalArea:
                                                    case OpponentsPenaltyArea:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 5;
                                                        break;
                                                }
                                                break;
                                            case 35:
                                            case 37:
                                            case 40:
                                                switch(locationType){
                                                    case OpponentsGoalArea:
                                                    case VitalArea:
                                                    case OpponentsPenaltyArea:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                        break;
                                                }
                                                break;
                                            case 39:
                                                switch(locationType){
                                                    case OpponentsGoalArea:
                                                    case OpponentsPenaltyArea:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 5;
                                                        break;
                                                    default:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                    default:
                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                        break;
                                }
                                break;
                            // The RWG and LWG blocks mirror each other. In the opponents' goal or
                            // penalty area a listed style gets ×5 and any other style ×2. On the
                            // winger's own flank or corner every style gets ×5. Other areas keep
                            // the prior value.
                            case RWG:
                                switch(locationType){
                                    case OpponentsGoalArea:
                                    case OpponentsPenaltyArea:
                                        switch(pp.GetPlayer().PlayingStyle){
                                            case WingStriker:
                                            case ShadowStriker:
                                            case SecondTop:
                                            case CenterForward:
                                            case DribbleStriker:
                                            case LineBreaker:
                                            case PinPointStriker:
                                                pp.TargetProperty = pp.GetPropertyValue() * 5;
                                                break;
                                            default:
                                                pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                break;
                                        }
                                        break;
                                    case RightFlankArea:
                                    case RightCornerArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 5;
                                        break;
                                }
                                break;
                            // This is the left-side mirror of the RWG block, with the same style
                            // list and multipliers.
                            case LWG:
                                switch(locationType){
                                    case OpponentsGoalArea:
                                    case OpponentsPenaltyArea:
                                        switch(pp.GetPlayer().PlayingStyle){
                                            case WingStriker:
                                            case ShadowStriker:
                                            case SecondTop:
                                            case CenterForward:
                                            case DribbleStriker:
                                            case LineBreaker:
                                            case PinPointStriker:
                                                pp.TargetProperty = pp.GetPropertyValue() * 5;
                                                break;
                                            default:
                                                pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                break;
                                        }
                                        break;
                                    case LeftFlankArea:
                                    case LeftCornerArea:
                                        pp.TargetProperty = pp.GetPropertyValue() * 5;
                                        break;
                                }
                                break;
                            case RWB:
                            case RM:
                                // Only PassShiftRight values 0 and 3 have cases, so any other
                                // value leaves RWB and RM players unchanged. The LWB/LM block
                                // below mirrors this one with left-side areas and PassShiftLeft,
                                // so a change here belongs there too.
                                switch(PassShiftRight){
                                    case 0:
                                        switch(locationType){
                                            case OpponentsGoalArea:
                                            case OpponentsPenaltyArea:
                                                // In the goal or penalty area the side role decides.
                                                // 2 gives ×2 to any style, 3 gives ×2 only to the
                                                // listed ordinals, and other values change nothing.
                                                switch(SideRoleRight){
                                                    case 2:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                        break;
                                                    case 3:
                                                        switch(pp.GetPlayer().PlayingStyle.ordinal()){
                                                            case 20:
                                                            case 24:
                                                            case 26:
                                                            case 29:
                                                            case 30:
                                                            case 31:
                                                            case 34:
                                                            case 39:
                                                                pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                                break;
                                                        }
                                                        break;
                                                }
                                                break;
                                            case RightCornerArea:
                                            case RightFlankArea:
                                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                break;
                                            default:
                                                break;
                                        }
                                        break;
                                    // Under shift 3, the first ordinal group is boosted only in
                                    // the right corner and flank areas, and the second only in the
                                    // opponents' goal or penalty area. Ordinal 24 is in the first
                                    // group only.
                                    case 3:
                                        switch(pp.GetPlayer().PlayingStyle.ordinal()){
                                            case 21:
                                            case 22:
                                            case 24:
                                            case 33:
                                                switch(locationType){
                                                    case RightCornerArea:
                                                    case RightFlankArea:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                        break;
                                                }
                                                break;
                                            case 26:
                                            case 29:
                                            case 30:
                                            case 31:
                                            case 34:
                                            case 39:
                                                switch(locationType){
                                                    case OpponentsGoalArea:
                                                    case OpponentsPenaltyArea:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                }
                                break;
                            case LWB:
                            case LM:
                                // This is the left-side mirror of the RWB/RM block above. It uses
                                // PassShiftLeft, SideRoleLeft and left-side areas with the same
                                // ordinals and multipliers.
                                switch(PassShiftLeft){
                                    case 0:
                                        switch(locationType){
                                            case OpponentsGoalArea:
                                            case OpponentsPenaltyArea:
                                                switch(SideRoleLeft){
                                                    case 2:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                        break;
                                                    case 3:
                                                        switch(pp.GetPlayer().PlayingStyle.ordinal()){
                                                            case 20:
                                                            case 24:
                                                            case 26:
                                                            case 29:
                                                            case 30:
                                                            case 31:
                                                            case 34:
                                                            case 39:
                                                                pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                                break;
                                                        }
                                                        break;
                                                }
                                                break;
                                            case LeftCornerArea:
                                            case LeftFlankArea:
                                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                break;
                                            default:
                                                break;
                                        }
                                        break;
                                    case 3:
                                        switch(pp.GetPlayer().PlayingStyle.ordinal()){
                                            case 21:
                                            case 22:
                                            case 24:
                                            case 33:
                                                switch(locationType){
                                                    case LeftCornerArea:
                                                    case LeftFlankArea:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 3;
                                                        break;
                                                }
                                                break;
                                            case 26:
                                            case 29:
                                            case 30:
                                            case 31:
                                            case 34:
                                            case 39:
                                                switch(locationType){
                                                    case OpponentsGoalArea:
                                                    case OpponentsPenaltyArea:
                                                        pp.TargetProperty = pp.GetPropertyValue() * 2;
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                }
                                break;
                            default:
                                break;
                        }
                    } else {
                        // Against through balls and break-down passes, the defending side is
                        // scored by style alone. Sweeper, Libero and Anchor get ×5, and the other
                        // three listed styles get ×3.
                        switch(pp.GetPlayer().PlayingStyle){
                            case Sweeper:
                            case Libero:
                            case Anchor:
                                pp.TargetProperty = pp.GetPropertyValue() * 5;
                                break;
                            case ForeLibero:
                            case Balancer:
                            case DefensiveFullBack:
                                pp.TargetProperty = pp.GetPropertyValue() * 3;
                                break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // This is the same list object that was passed in, so a caller holding the original
        // reference already sees every change.
        return queue;
    }

}
