package com.ralrevex.smart_simulation_soccer.MatchModel;

import com.ralrevex.smart_simulation_soccer.Database.Entity.AttackActionPriority;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds weighted lists of attack options for the ball carrier in Scene_2. Each entry's weight
 * starts from one attacker attribute and is then multiplied by team and style factors, so the
 * factors compound.
 */
public class ActionControlHelper extends EncounterHelper {

    /**
     * Options for a carrier in a corner area. Crosses, an optional through pass and a pull-back
     * are listed first, then the weights are scaled by the team's cross preference for that side
     * and by the CF pass shift.
     */
    private List<AttackActionPriority> GetCornerAreaBreakDownActionList() {
        List<AttackActionPriority> result = new ArrayList<>();
        int crossLocationOrder;
        switch (Scene_2.Location) {
            case LeftCornerArea:
                crossLocationOrder = GetBallTeamData().CrossBallLeft;
                break;
            case RightCornerArea:
                crossLocationOrder = GetBallTeamData().CrossBallRight;
                break;
            default:
                // Any location other than a corner gets 4, which falls through to the same branch
                // as 3 (style-driven scaling).
                crossLocationOrder = 4;
                break;
        }
        // The foot-side carrier crosses with the natural foot: a direct cross after a completed
        // breakdown pass, otherwise the foot that matches the corner.
        if (Scene_2.Attacker.IsFootSide(Scene_2.Location)) {
            switch (Scene_2.SceneType_2) {
                case BreakDownPassCompleted:
                    result.add(new AttackActionPriority(Scene.AttackActionType.LowCrossDirect, Scene_2.Attacker.GetCrossBall()));
                    result.add(new AttackActionPriority(Scene.AttackActionType.HighCrossDirect, Scene_2.Attacker.GetCrossBall()));
                    break;
                default:
                    switch (Scene_2.Location) {
                        case RightCornerArea:
                            result.add(new AttackActionPriority(Scene.AttackActionType.LowCrossRightFoot, Scene_2.Attacker.GetCrossBall()));
                            result.add(new AttackActionPriority(Scene.AttackActionType.HighCrossRightFoot, Scene_2.Attacker.GetCrossBall()));
                            break;
                        default:
                            result.add(new AttackActionPriority(Scene.AttackActionType.LowCrossLeftFoot, Scene_2.Attacker.GetCrossBall()));
                            result.add(new AttackActionPriority(Scene.AttackActionType.HighCrossLeftFoot, Scene_2.Attacker.GetCrossBall()));
                            break;
                    }
                    break;
            }
        } else {
            // The off-foot carrier gets both feet. The foot opposite the corner is weighted three
            // times as high. For example, CrossBall 10 in the right corner gives right-foot
            // crosses 10 and left-foot crosses 30.
            switch (Scene_2.Location) {
                case RightCornerArea:
                    result.add(new AttackActionPriority(Scene.AttackActionType.LowCrossRightFoot, Scene_2.Attacker.GetCrossBall()));
                    result.add(new AttackActionPriority(Scene.AttackActionType.HighCrossRightFoot, Scene_2.Attacker.GetCrossBall()));
                    result.add(new AttackActionPriority(Scene.AttackActionType.LowCrossLeftFoot, Scene_2.Attacker.GetCrossBall() * 3));
                    result.add(new AttackActionPriority(Scene.AttackActionType.HighCrossLeftFoot, Scene_2.Attacker.GetCrossBall() * 3));
                    break;
                default:
                    result.add(new AttackActionPriority(Scene.AttackActionType.LowCrossRightFoot, Scene_2.Attacker.GetCrossBall() * 3));
                    result.add(new AttackActionPriority(Scene.AttackActionType.HighCrossRightFoot, Scene_2.Attacker.GetCrossBall() * 3));
                    result.add(new AttackActionPriority(Scene.AttackActionType.LowCrossLeftFoot, Scene_2.Attacker.GetCrossBall()));
                    result.add(new AttackActionPriority(Scene.AttackActionType.HighCrossLeftFoot, Scene_2.Attacker.GetCrossBall()));
                    break;
            }
        }
        // The through pass exists only for BuildupType 0, so the PassShiftTop 1 boost further down
        // does nothing for other buildup types.
        if (GetBallTeamData().BuildupType == 0)
            result.add(new AttackActionPriority(Scene.AttackActionType.PassToBehindTheLineSpace, Scene_2.Attacker.GetCreativity()));
        // The pull-back is always present and is weighted by short passing, not crossing.
        result.add(new AttackActionPriority(Scene.AttackActionType.PullBackCross, Scene_2.Attacker.GetShortPass()));
        // 0 favours low crosses, 1 high crosses and 2 the pull-back, each times 5. For example, a
        // low cross of 10 becomes 50 while the high cross stays 10.
        switch (crossLocationOrder) {
            case 0:
                for (int i = 0; i < result.size(); i++) {
                    switch (result.get(i).AttackActionType) {
                        case LowCrossRightFoot:
                        case LowCrossLeftFoot:
                        case LowCrossDirect:
                            result.get(i).ActionValue *= 5;
                            break;
                    }
                }
                break;
            case 1:
                for (int i = 0; i < result.size(); i++) {
                    switch (result.get(i).AttackActionType) {
                        case HighCrossRightFoot:
                        case HighCrossLeftFoot:
                        case HighCrossDirect:
                            result.get(i).ActionValue *= 5;
                            break;
                    }
                }
                break;
            case 2:
                for (int i = 0; i < result.size(); i++) {
                    switch (result.get(i).AttackActionType) {
                        case PullBackCross:
                            result.get(i).ActionValue *= 5;
                            break;
                    }
                }
                break;
            case 3:
            // The ordinals tie these groups to the declaration order of PlayingStyle, so
            // reordering or inserting constants changes which players land in each group.
            default:
                // Cases are PlayingStyle ordinals
                switch (Scene_2.Attacker.PlayingStyle.ordinal()) {
                    case 26:
                    case 28:
                    case 31:
                    case 34:
                    case 37:
                    case 40:
                        for (int i = 0; i < result.size(); i++) {
                            switch (result.get(i).AttackActionType) {
                                case PullBackCross:
                                    result.get(i).ActionValue *= 5;
                                    break;
                                case LowCrossRightFoot:
                                case LowCrossLeftFoot:
                                case HighCrossRightFoot:
                                case HighCrossLeftFoot:
                                    // Foot-specific crosses are boosted only for a foot-side
                                    // carrier. In that case only the matching foot is in the list.
                                    // Direct crosses exist only on the foot-side path.
                                    if (Scene_2.Attacker.IsFootSide(Scene_2.Location))
                                        result.get(i).ActionValue *= 3;
                                    break;
                                case LowCrossDirect:
                                case HighCrossDirect:
                                    result.get(i).ActionValue *= 3;
                                    break;
                            }
                        }
                        break;
                    case 24:
                    case 30:
                        for (int i = 0; i < result.size(); i++) {
                            switch (result.get(i).AttackActionType) {
                                case PullBackCross:
                                    result.get(i).ActionValue *= 5;
                                    break;
                            }
                        }
                        break;
                    default:
                        for (int i = 0; i < result.size(); i++) {
                            switch (result.get(i).AttackActionType) {
                                case LowCrossRightFoot:
                                case LowCrossLeftFoot:
                                case HighCrossRightFoot:
                                case HighCrossLeftFoot:
                                    if (Scene_2.Attacker.IsFootSide(Scene_2.Location)) {
                                        result.get(i).ActionValue *= 5;
                                    }
                                    break;
                                case LowCrossDirect:
                                case HighCrossDirect:
                                    result.get(i).ActionValue *= 5;
                                    break;
                            }
                        }
                        break;
                }
                break;
        }
        // This runs after the cross-order scaling, so the factors multiply. For example, a short
        // pass of 12 with order 2 and PassShiftTop 2 gives a pull-back of 12 × 5 × 2 = 120.
        if (GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.CF)) {
            switch (GetBallTeamData().PassShiftTop) {
                case 1:
                    for (int i = 0; i < result.size(); i++) {
                        switch (result.get(i).AttackActionType) {
                            case PassToBehindTheLineSpace:
                                result.get(i).ActionValue *= 3;
                                break;
                        }
                    }
                    break;
                case 2:
                    for (int i = 0; i < result.size(); i++) {
                        switch (result.get(i).AttackActionType) {
                            case PullBackCross:
                                result.get(i).ActionValue *= 2;
                                break;
                        }
                    }
                    break;
            }
        }
        return result;
    }

    /**
     * Options after cutting inside. In the penalty or goal area this defers to the penalty-area
     * list. Elsewhere the style group sets which of shot, through pass and dribble appear, and
     * their weights.
     */
    private List<AttackActionPriority> GetCutInBreakDownActionList() {
        switch (Scene_2.Location) {
            case OpponentsPenaltyArea:
            case OpponentsGoalArea:
                return GetPenaltyAreaActionList();
            default:
                // The ordinal groups depend on the PlayingStyle declaration order, as in the
                // corner-area method. Styles outside the listed groups get only the long shot.
                List<AttackActionPriority> result = new ArrayList<>();
                // Cases are PlayingStyle ordinals
                switch (Scene_2.Attacker.PlayingStyle.ordinal()) {
                    case 19:
                    case 37:
                        result.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot, Scene_2.Attacker.GetAggressiveness() * 5));
                        result.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall, Scene_2.Attacker.GetDribble()));
                        break;
                    case 26:
                    case 30:
                    case 31:
                        result.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot, Scene_2.Attacker.GetAggressiveness()));
                        result.add(new AttackActionPriority(Scene.AttackActionType.PassToBehindTheLineSpace, Scene_2.Attacker.GetCreativity() * 3));
                        result.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall, Scene_2.Attacker.GetDribble()));
                        break;
                    case 17:
                    case 24:
                        result.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot, Scene_2.Attacker.GetAggressiveness() * 3));
                        result.add(new AttackActionPriority(Scene.AttackActionType.PassToBehindTheLineSpace, Scene_2.Attacker.GetCreativity()));
                        result.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall, Scene_2.Attacker.GetDribble()));
                        break;
                    case 28:
                    case 34:
                    case 40:
                        result.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot, Scene_2.Attacker.GetAggressiveness()));
                        result.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall, Scene_2.Attacker.GetDribble() * 3));
                        break;
                    default:
                        result.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot, Scene_2.Attacker.GetAggressiveness()));
                        break;
                }
                // Extra options are added only when the previous location was a corner. Any other
                // former location adds nothing here.
                if (Scene_2.Attacker.IsFootSide(Scene_2.FormerLocation)) {
                    switch (Scene_2.FormerLocation) {
                        case LeftCornerArea:
                            result.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, Scene_2.Attacker.GetShortPass()));
                            break;
                        case RightCornerArea:
                            result.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, Scene_2.Attacker.GetShortPass()));
                            break;
                    }
                } else {
                    // The off-foot carrier coming from a corner gets a high cross with the
                    // opposite foot: from the left corner, a right-foot cross.
                    switch (Scene_2.FormerLocation) {
                        case LeftCornerArea:
                            result.add(new AttackActionPriority(Scene.AttackActionType.HighCrossRightFoot, Scene_2.Attacker.GetCrossBall()));
                            break;
                        case RightCornerArea:
                            result.add(new AttackActionPriority(Scene.AttackActionType.HighCrossLeftFoot, Scene_2.Attacker.GetCrossBall()));
                            break;
                    }
                }
                return result;
        }
    }

    /**
     * Options after getting past a defender on the outside. In the penalty or goal area this
     * defers to the penalty-area list. Elsewhere it offers crosses (corners only), a long shot and
     * a pass to the post, then scales them.
     */
    private List<AttackActionPriority> GetPenetrateFromOutsideBreakDownActionList() {
        List<AttackActionPriority> result = new ArrayList<>();
        int crossLocationOrder;
        switch (Scene_2.Location) {
            case LeftCornerArea:
                crossLocationOrder = GetBallTeamData().CrossBallLeft;
                break;
            case RightCornerArea:
                crossLocationOrder = GetBallTeamData().CrossBallRight;
                break;
            default:
                // A non-corner location gets 4 and uses the style-driven branch. That branch can
                // still boost PassToPost even though no crosses were added.
                crossLocationOrder = 4;
                break;
        }
        switch (Scene_2.Location) {
            case OpponentsPenaltyArea:
            case OpponentsGoalArea:
                return GetPenaltyAreaActionList();
            case LeftCornerArea:
                // Foot side is judged against FormerLocation here, not the current corner. A
                // foot-side carrier crosses with the foot matching the corner, otherwise with the
                // other foot.
                if (Scene_2.Attacker.IsFootSide(Scene_2.FormerLocation)) {
                    result.add(new AttackActionPriority(Scene.AttackActionType.LowCrossLeftFoot, Scene_2.Attacker.GetCrossBall()));
                    result.add(new AttackActionPriority(Scene.AttackActionType.HighCrossLeftFoot, Scene_2.Attacker.GetCrossBall()));
                    // Unlike the corner-area list, the pull-back here is weighted by crossing.
                    result.add(new AttackActionPriority(Scene.AttackActionType.PullBackCross, Scene_2.Attacker.GetCrossBall()));
                } else {
                    result.add(new AttackActionPriority(Scene.AttackActionType.LowCrossRightFoot, Scene_2.Attacker.GetCrossBall()));
                    result.add(new AttackActionPriority(Scene.AttackActionType.HighCrossRightFoot, Scene_2.Attacker.GetCrossBall()));
                    result.add(new AttackActionPriority(Scene.AttackActionType.PullBackCross, Scene_2.Attacker.GetCrossBall()));
                }
                break;
            case RightCornerArea:
                if (Scene_2.Attacker.IsFootSide(Scene_2.FormerLocation)) {
                    result.add(new AttackActionPriority(Scene.AttackActionType.LowCrossRightFoot, Scene_2.Attacker.GetCrossBall()));
                    result.add(new AttackActionPriority(Scene.AttackActionType.HighCrossRightFoot, Scene_2.Attacker.GetCrossBall()));
                    result.add(new AttackActionPriority(Scene.AttackActionType.PullBackCross, Scene_2.Attacker.GetCrossBall()));
                } else {
                    result.add(new AttackActionPriority(Scene.AttackActionType.LowCrossLeftFoot, Scene_2.Attacker.GetCrossBall()));
                    result.add(new AttackActionPriority(Scene.AttackActionType.HighCrossLeftFoot, Scene_2.Attacker.GetCrossBall()));
                    result.add(new AttackActionPriority(Scene.AttackActionType.PullBackCross, Scene_2.Attacker.GetCrossBall()));
                }
                break;
        }
        // Both later options scale with the team's attack balance priority. The listed styles
        // triple the long shot. For example, aggressiveness 8 with priority 2 gives 48 instead of
        // 16.
        switch (Scene_2.Attacker.PlayingStyle) {
            case ShootingStriker:
            case LineDribbler:
            case WingStriker:
            case DribbleStriker:
            case CenterForward:
            case OutsideAttacker:
            case MultiRoll:
                result.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot, Scene_2.Attacker.GetAggressiveness() * GetBallTeamData().GetAttackBalancePriority() * 3));
                break;
            default:
                result.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot, Scene_2.Attacker.GetAggressiveness() * GetBallTeamData().GetAttackBalancePriority()));
                break;
        }
        // BuildupType 0 triples the pass to the post. This differs from the corner-area method,
        // where the same value adds a through pass instead.
        if (GetBallTeamData().BuildupType != 0) {
            result.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, Scene_2.Attacker.GetCreativity() * GetBallTeamData().GetAttackBalancePriority()));
        } else {
            result.add(new AttackActionPriority(Scene.AttackActionType.PassToPost, Scene_2.Attacker.GetCreativity() * GetBallTeamData().GetAttackBalancePriority() * 3));
        }
        // Only PassShiftTop 2 has an effect here, because no through-pass entry exists in this
        // list. Applying it before the cross-order scaling gives the same result, since the
        // factors only multiply.
        if (GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.CF)) {
            switch (GetBallTeamData().PassShiftTop) {
                case 2:
                    for (int i = 0; i < result.size(); i++) {
                        switch (result.get(i).AttackActionType) {
                            case PullBackCross:
                                result.get(i).ActionValue *= 2;
                                break;
                        }
                    }
                    break;
            }
        }
        // Same cross-preference factors as in the corner-area method. The lists here never hold
        // direct crosses, so those cases are left out.
        switch (crossLocationOrder) {
            case 0:
                for (int i = 0; i < result.size(); i++) {
                    switch (result.get(i).AttackActionType) {
                        case LowCrossRightFoot:
                        case LowCrossLeftFoot:
                            result.get(i).ActionValue *= 5;
                            break;
                    }
                }
                break;
            case 1:
                for (int i = 0; i < result.size(); i++) {
                    switch (result.get(i).AttackActionType) {
                        case HighCrossRightFoot:
                        case HighCrossLeftFoot:
                            result.get(i).ActionValue *= 5;
                            break;
                    }
                }
                break;
            case 2:
                for (int i = 0; i < result.size(); i++) {
                    switch (result.get(i).AttackActionType) {
                        case PullBackCross:
                            result.get(i).ActionValue *= 5;
                            break;
                    }
                }
                break;
            case 3:
            default:
                switch (Scene_2.Attacker.PlayingStyle) {
                    case InsideBreaker:
                    case WideAttacker:
                        for (int i = 0; i < result.size(); i++) {
                            switch (result.get(i).AttackActionType) {
                                case PullBackCross:
                                case PassToPost:
                                    result.get(i).ActionValue *= 5;
                                    break;
                            }
                        }
                        break;
                    case SecondTop:
                    case AttackingMidfielder:
                        for (int i = 0; i < result.size(); i++) {
                            switch (result.get(i).AttackActionType) {
                                case PullBackCross:
                                    result.get(i).ActionValue *= 3;
                                    break;
                                case PassToPost:
                                    result.get(i).ActionValue *= 3;
                                    break;
                            }
                        }
                        break;
                    default:
                        for (int i = 0; i < result.size(); i++) {
                            switch (result.get(i).AttackActionType) {
                                case LowCrossRightFoot:
                                case LowCrossLeftFoot:
                                case HighCrossRightFoot:
                                case HighCrossLeftFoot:
                                    // Cross boosts for other styles depend on foot side relative
                                    // to FormerLocation, matching how the crosses were chosen
                                    // above.
                                    if (Scene_2.Attacker.IsFootSide(Scene_2.FormerLocation))
                                        result.get(i).ActionValue *= 3;
                                    break;
                            }
                        }
                        break;
                }
                break;
        }
        return result;
    }
}
