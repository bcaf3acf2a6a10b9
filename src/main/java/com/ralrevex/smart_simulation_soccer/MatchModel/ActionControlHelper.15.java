package com.ralrevex.smart_simulation_soccer.MatchModel;

import com.ralrevex.smart_simulation_soccer.Database.Entity.AttackActionPriority;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds weighted lists of attack actions for the ball carrier in Scene_2, using the ball team's
 * tactical settings and the attacker's playing style. Each entry's weight is an ability value
 * times a multiplier.
 */
public class ActionControlHelper extends EncounterHelper {

    /**
     * Builds the action list for the final-third break-down. The order matters: base entries
     * first, then the CF and scene multipliers, then the area-change passes. The list may hold no
     * entries of its own, for example with BreakCenter 3 and a style other than the two dribble
     * styles.
     */
    private List<AttackActionPriority> GetVitalAreaBreakDownActionList() {

        List<AttackActionPriority> attackActionPriorityList = new ArrayList<>();

        // BreakCenter picks the base mix. For example, a dribble of 70 under BreakCenter 0 gives
        // RunWithTheBall a weight of 350.
        switch (GetBallTeamData().BreakCenter) {

            case 0:

                attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                        Scene_2.Attacker.GetDribble() * 5));

                attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot,
                        Scene_2.Attacker.GetLongShoot() * GetBallTeamData().GetAttackBalancePriority()));

                break;

            case 1:

                attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot,
                        Scene_2.Attacker.GetLongShoot() * 3));

                switch (Scene_2.Attacker.PlayingStyle) {

                    case LineBreaker:
                    case LineDribbler:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                Scene_2.Attacker.GetDribble()));

                        break;
                    case DribbleStriker:
                    case DribbleAttacker:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                Scene_2.Attacker.GetDribble() * 3));

                        break;
                    default:
                        break;
                }

                break;
            case 2:

                attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToBehindTheLineSpace,
                        Scene_2.Attacker.GetCreativity() * 3));

                attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToPost,
                        Scene_2.Attacker.GetShortPass() * 3));

                switch (Scene_2.Attacker.PlayingStyle) {

                    case DribbleStriker:
                    case DribbleAttacker:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                Scene_2.Attacker.GetDribble() * 3));

                        break;
                    case LineBreaker:
                    case LineDribbler:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                Scene_2.Attacker.GetDribble()));

                        break;
                    default:
                        break;
                }

                break;
            // Only the two dribble styles get an entry here, at plain dribble weight. Every other
            // style leaves this switch without adding anything.
            case 3:

                switch (Scene_2.Attacker.PlayingStyle) {
                    case DribbleStriker:
                    case DribbleAttacker:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                Scene_2.Attacker.GetDribble()));

                        break;

                }

                break;
            // These cases match PlayingStyle ordinals, so they depend on the enum's declaration
            // order. Reordering or inserting constants changes which styles match. An ordinal not
            // listed adds nothing.
            default:

                // Playing styles by ordinal
                switch (Scene_2.Attacker.PlayingStyle.ordinal()) {

                    case 37:
                    case 19:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot,
                                Scene_2.Attacker.GetLongShoot() * 5));

                        break;
                    case 16:
                    case 25:
                    case 35:
                    case 17:
                    case 20:
                    case 5:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot,
                                Scene_2.Attacker.GetLongShoot() * 3));

                        break;
                    case 21:
                    case 34:
                    case 24:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToPost,
                                Scene_2.Attacker.GetShortPass()));

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot,
                                Scene_2.Attacker.GetLongShoot()));

                        break;
                    case 30:
                    case 23:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToBehindTheLineSpace,
                                Scene_2.Attacker.GetCreativity()));

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToPost,
                                Scene_2.Attacker.GetShortPass() * 3));

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot,
                                Scene_2.Attacker.GetLongShoot() * GetBallTeamData().GetAttackBalancePriority()));

                        break;
                    case 26:
                    case 31:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToBehindTheLineSpace,
                                Scene_2.Attacker.GetCreativity() * 3));

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToPost,
                                Scene_2.Attacker.GetShortPass()));

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot,
                                Scene_2.Attacker.GetLongShoot()));

                        break;
                    case 40:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                Scene_2.Attacker.GetDribble() * 5));

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot,
                                Scene_2.Attacker.GetLongShoot()));

                        break;
                    case 22:
                    case 28:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                Scene_2.Attacker.GetDribble() * 3));

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot,
                                Scene_2.Attacker.GetLongShoot()));

                        break;
                }

                break;
        }

        // This boost runs after the base entries are built, so it scales whatever
        // PassToBehindTheLineSpace weight already exists. PassShiftTop 1 gives ×5 and 2 gives ×3;
        // any other value, or no CF on the pitch, leaves the weights unchanged.
        if (GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.CF)) {

            if (GetBallTeamData().PassShiftTop == 1) {

                for (int actionIndex = 0; actionIndex < attackActionPriorityList.size(); actionIndex++) {

                    switch (attackActionPriorityList.get(actionIndex).AttackActionType) {

                        case PassToBehindTheLineSpace:
                            attackActionPriorityList.get(actionIndex).ActionValue *= 5;
                            break;

                    }
                }

            } else if (GetBallTeamData().PassShiftTop == 2) {

                for (int actionIndex = 0; actionIndex < attackActionPriorityList.size(); actionIndex++) {

                    switch (attackActionPriorityList.get(actionIndex).AttackActionType) {

                        case PassToBehindTheLineSpace:
                            attackActionPriorityList.get(actionIndex).ActionValue *= 3;
                            break;

                    }
                }
            }
        }

        // This multiplies on top of the CF boost. For example, a RunWithTheBall weight of 350
        // becomes 1750 after RunWithTheBallCompleted. Other scene types leave the weights as they
        // are.
        switch (Scene_2.SceneType_2) {

            case RunWithTheBallCompleted:

                for (int actionIndex = 0; actionIndex < attackActionPriorityList.size(); actionIndex++) {

                    switch (attackActionPriorityList.get(actionIndex).AttackActionType) {

                        case RunWithTheBall:
                            attackActionPriorityList.get(actionIndex).ActionValue *= 5;
                            break;

                        case LongDistanceShot:
                            attackActionPriorityList.get(actionIndex).ActionValue *= 3;
                            break;
                    }
                }

                break;

            case PostDropCompleted:

                for (int actionIndex = 0; actionIndex < attackActionPriorityList.size(); actionIndex++) {

                    switch (attackActionPriorityList.get(actionIndex).AttackActionType) {

                        case LongDistanceShot:
                            attackActionPriorityList.get(actionIndex).ActionValue *= 5;
                            break;
                    }
                }

                break;
        }

        // Added after every multiplier has run, so the area-change entries are never scaled by the
        // boosts above.
        AddAreaChangePass(attackActionPriorityList);

        return attackActionPriorityList;
    } // Get Vital Area Break Down Action List

    /**
     * Middle third
     */

    private List<AttackActionPriority> GetMiddleThirdBuildUpActionList() {

        // Builds the action list for middle-third build-up. It has two independent parts: build-up
        // passes or crosses chosen by team settings, then running with the ball chosen by match
        // position. Both parts add to the same list.
        List<AttackActionPriority> attackActionPriorityList = new ArrayList<>();

        // Playing styles by ordinal; these skip the build-up passes
        switch (Scene_2.Attacker.PlayingStyle.ordinal()) {
            // These PlayingStyle ordinals skip the whole build-up block and get no pass or cross
            // entries. Matching is by enum declaration order.
            case 37:
            case 36:
            case 35:
            case 14:
            case 1:
            case 18:
            case 10:
            case 7:
            case 13:
            case 0:
            case 2:
                break;
            default:

                // BuildupType values outside 0 to 3 add no pass entries.
                switch (GetBallTeamData().BuildupType) {
                    case 0:

                        // PassTarget 0 gives only PassToPost and 1 gives only
                        // PassToBehindTheLineSpace at double weight. Any other value gives both at
                        // single weight.
                        switch (GetBallTeamData().PassTarget) {

                            case 0:

                                attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToPost,
                                        Scene_2.Attacker.GetCreativity() * GetBallTeamData().GetAttackBalancePriority()));

                                break;
                            case 1:

                                attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToBehindTheLineSpace,
                                        Scene_2.Attacker.GetCreativity() * GetBallTeamData().GetAttackBalancePriority() * 2));

                                break;
                            default:

                                attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToPost,
                                        Scene_2.Attacker.GetCreativity() * GetBallTeamData().GetAttackBalancePriority()));

                                attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToBehindTheLineSpace,
                                        Scene_2.Attacker.GetCreativity() * GetBallTeamData().GetAttackBalancePriority()));

                                break;
                        }

                        break;
                    case 1:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToPost,
                                Scene_2.Attacker.GetCreativity() * GetBallTeamData().GetAttackBalancePriority()));

                        break;
                    case 2:

                        // For example, a creativity of 60 with a balance priority of 2 gives 60 ×
                        // 2 × 3 = 360.
                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToBehindTheLineSpace,
                                Scene_2.Attacker.GetCreativity() * GetBallTeamData().GetAttackBalancePriority() * 3));

                        // Crosses are offered only from the flanks. In central areas this build-up
                        // type leaves only the behind-the-line pass.
                        switch (Scene_2.Location) {
                            case RightFlankArea:
                            case LeftFlankArea:

                                // The cross setting is taken from the side the ball is on.
                                int crossBall = 0;

                                switch (Scene_2.Location) {
                                    case RightFlankArea:
                                        crossBall = GetBallTeamData().CrossBallRight;
                                        break;
                                    case LeftFlankArea:
                                        crossBall = GetBallTeamData().CrossBallLeft;
                                        break;
                                    default:
                                        crossBall = 4;
                                        break;
                                }

                                // Setting 3 offers every style an early cross, with Crosser
                                // weighted ×3. Setting 4 offers it to Crosser only. Other values
                                // add no cross.
                                switch (crossBall) {
                                    case 3:
                                        switch (Scene_2.Attacker.PlayingStyle) {
                                            case Crosser:
                                                attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.EarlyCross,
                                                        Scene_2.Attacker.GetCrossBall() * GetBallTeamData().GetAttackBalancePriority() * 3));
                                                break;
                                            default:
                                                attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.EarlyCross,
                                                        Scene_2.Attacker.GetCrossBall() * GetBallTeamData().GetAttackBalancePriority()));
                                                break;
                                        }


                                        break;

                                    case 4:

                                        switch (Scene_2.Attacker.PlayingStyle) {
                                            case Crosser:
                                                attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.EarlyCross,
                                                        Scene_2.Attacker.GetCrossBall() * GetBallTeamData().GetAttackBalancePriority()));
                                                break;

                                        }

                                        break;
                                }

                                break;
                        }

                        break;
                    case 3:

                        // On a flank this build-up type offers only an early cross and no pass.
                        // Elsewhere it offers only the behind-the-line pass.
                        switch (Scene_2.Location) {
                            case RightFlankArea:
                            case LeftFlankArea:

                                switch (Scene_2.Attacker.PlayingStyle) {
                                    case Crosser:
                                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.EarlyCross,
                                                Scene_2.Attacker.GetCrossBall() * GetBallTeamData().GetAttackBalancePriority() * 5));
                                        break;
                                    default:
                                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.EarlyCross,
                                                Scene_2.Attacker.GetCrossBall() * GetBallTeamData().GetAttackBalancePriority() * 3));
                                        break;
                                }

                                break;
                            default:

                                attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToBehindTheLineSpace,
                                        Scene_2.Attacker.GetCreativity() * GetBallTeamData().GetAttackBalancePriority()));

                                break;
                        }

                        break;
                }

                break;
        }

        // Running with the ball depends on match position. Wide and full-back positions choose by
        // style, AM and ST by AttackerRoleCenter, and all others by a style exclusion list.
        switch (Scene_2.Attacker.MatchPosition()) {

            // These cases fall through on purpose so that all wide and full-back positions share
            // the style switch below.
            case LWG:
            case RWG:

            case LM:
            case RM:

            case LWB:
            case RWB:


            case RB:
            case LB:

                // Playing styles by ordinal
                switch (Scene_2.Attacker.PlayingStyle.ordinal()) {
                    case 40:
                    case 28:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                Scene_2.Attacker.GetDribble() * 5));

                        break;

                    // This is the largest run multiplier in this method.
                    case 22:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                Scene_2.Attacker.GetDribble() * 10));

                        break;
                    // Because of the fall-through, these styles end up with two RunWithTheBall
                    // entries: one at plain dribble weight and one at balance-priority weight.
                    case 33:
                    case 21:
                    case 16:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                Scene_2.Attacker.GetDribble()));

                        // falls through
                    default:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                Scene_2.Attacker.GetDribble() * GetBallTeamData().GetAttackBalancePriority()));
                        break;
                }

                break;
            case AM:
            case ST:

                // AttackerRoleCenter 1 gives ×5 regardless of style. Value 4 gives ×3 for the
                // three dribble styles and balance-priority weight for the rest.
                switch (GetBallTeamData().AttackerRoleCenter) {
                    case 1:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                Scene_2.Attacker.GetDribble() * 5));
                        break;
                    case 4:

                        switch (Scene_2.Attacker.PlayingStyle) {
                            case DribbleStriker:
                            case DribbleAttacker:
                            case LineDribbler:

                                attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                        Scene_2.Attacker.GetDribble() * 3));

                                break;
                            default:

                                attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                        Scene_2.Attacker.GetDribble() * GetBallTeamData().GetAttackBalancePriority()));
                                break;

                        }

                        break;
                    default:

                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                Scene_2.Attacker.GetDribble() * GetBallTeamData().GetAttackBalancePriority()));
                        break;

                }

                break;
            default:

                // Playing styles by ordinal that do not run with the ball here
                switch (Scene_2.Attacker.PlayingStyle.ordinal()) {
                    // These ordinals are the same as the last seven in the build-up skip list. For
                    // those styles in this position group, the list holds only the area-change
                    // passes.
                    case 1:
                    case 18:
                    case 10:
                    case 7:
                    case 13:
                    case 0:
                    case 2:
                        break;
                    default:

                        // Only this branch passes the run weight through GetRandomAbilityPriority.
                        // Every other branch uses the computed weight directly.
                        attackActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.RunWithTheBall,
                                GetBallTeamData().GetRandomAbilityPriority(
                                        Scene_2.Attacker.GetDribble() * GetBallTeamData().GetAttackBalancePriority()
                                )));
                        break;
                }
                break;
        }

        // Added last so the area-change entries sit after the position-based run entries.
        AddAreaChangePass(attackActionPriorityList);

        return attackActionPriorityList;
    } // Get Middle Third Build Up Action List


} // Action Control Helper Class
