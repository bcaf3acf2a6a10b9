package com.ralrevex.smart_simulation_soccer.MatchModel;
import com.ralrevex.smart_simulation_soccer.Database.Entity.AttackActionPriority;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene.AttackActionType;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene.FastAttackType;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene.SceneType;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds weighted candidate action lists for the ball carrier from Scene_2 and the attacking and
 * defending team data. Each call returns a new list of new AttackActionPriority objects, so
 * changing a weight in one list never touches another. The weights are relative to each other
 * within one list.
 */
public class ActionControlHelper extends EncounterHelper {

    /**
     * Weighted actions for a ball carrier in the deeper midfield trying to make space.
     */
    private List<AttackActionPriority> GetDeeperMidfieldMakeSpaceAction() {
        List<AttackActionPriority> attackActionPriorityList = new ArrayList<>();
        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.PassToFeet,
                Scene_2.Attacker.GetCooperation()));
        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.LinkToRightDeeperAreaPoint,
                Scene_2.Attacker.GetShortPass()));
        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.LinkToLeftDeeperAreaPoint,
                Scene_2.Attacker.GetShortPass()));
        // The single | is a non-short-circuit OR, so GetBallTeamData() is called even when the
        // fast-attack type is already Possession. The result is the same as with ||. BuildupType 1
        // therefore always adds the two flank links here.
        boolean isLowPass = Scene_2.FastAttack == FastAttackType.Possession
                | GetBallTeamData().BuildupType == 1;
        // The flank links are added before the target-area pass below. This lets that pass quarter
        // them as well.
        if (isLowPass) {
            attackActionPriorityList.add(new AttackActionPriority(AttackActionType.LinkToRightFlankAreaPoint,
                    Scene_2.Attacker.GetAggressiveness()));
            attackActionPriorityList.add(new AttackActionPriority(AttackActionType.LinkToLeftFlankAreaPoint,
                    Scene_2.Attacker.GetAggressiveness()));
        }
        // Target area 1 cuts the left-side links to a quarter of their weight, and area 2 cuts the
        // right-side links, e.g. 80 becomes 20. Any other value leaves all weights as they are.
        // Only entries already in the list are affected, so the style-based actions added after
        // this are never reduced.
        switch (GetBallTeamData().AttackTargetArea) {
            case 1:
                for (int x = 0; x < attackActionPriorityList.size(); x++) {
                    switch (attackActionPriorityList.get(x).AttackActionType) {
                        case LinkToLeftDeeperAreaPoint:
                        case LinkToLeftFlankAreaPoint:
                            attackActionPriorityList.get(x).ActionValue = attackActionPriorityList.get(x).ActionValue / 4;
                            break;
                    }
                }
                break;
            case 2:
                for (int x = 0; x < attackActionPriorityList.size(); x++) {
                    switch (attackActionPriorityList.get(x).AttackActionType) {
                        case LinkToRightDeeperAreaPoint:
                        case LinkToRightFlankAreaPoint:
                            attackActionPriorityList.get(x).ActionValue = attackActionPriorityList.get(x).ActionValue / 4;
                            break;
                    }
                }
                break;
        }
        // Playing styles are grouped by their ordinal
        switch (Scene_2.Attacker.PlayingStyle.ordinal()) {
            case 20:
            case 5:
            case 8:
            case 11:
            case 15:
            case 30:
            case 17:
            case 26:
            case 31:
            case 23:
            case 12:
                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.Dribbling,
                        Scene_2.Attacker.GetDribble() * GetBallTeamData().GetAttackBalancePriority()
                                * (1 - GetDefenceTeamData().PressLineValue())));
                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                        Scene_2.Attacker.GetAggressiveness() * 3));
                break;
            case 28:
                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.Dribbling,
                        Scene_2.Attacker.GetDribble() * GetBallTeamData().GetAttackBalancePriority()));
                // GetRandomAbilityPriority makes this weight differ from call to call, even for
                // the same player and scene.
                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.RunWithTheBall,
                        Scene_2.Attacker.GetDribble() * GetBallTeamData()
                                .GetRandomAbilityPriority(Scene_2.Attacker.GetSpeed())
                                * GetBallTeamData().GetAttackBalancePriority()));
                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                        Scene_2.Attacker.GetCooperation()));
                break;
            default:
                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                        Scene_2.Attacker.GetAggressiveness()));
                break;
        }
        // The list always holds PassToFeet, both deeper links and one WallPass, so it is never
        // empty.
        return attackActionPriorityList;
    }

    /**
     * Weighted actions for a ball carrier in the middle third trying to make space.
     */
    private List<AttackActionPriority> GetMiddleThirdMakeSpaceAction() {
        List<AttackActionPriority> attackActionPriorityList = new ArrayList<>();
        // Wide positions are steered by the side role of their flank. AM and ST are steered by the
        // center role. All other positions use the default branch at the end.
        switch (Scene_2.Attacker.MatchPosition()) {
            case LWG:
            case LM:
            case LWB:
            case RWG:
            case RM:
            case RWB:
                int sideRole;
                // Only the six wide positions reach this switch, so sideRole always comes from
                // SideRoleLeft or SideRoleRight.
                switch (Scene_2.Attacker.MatchPosition()) {
                    case LWG:
                    case LM:
                    case LWB:
                        sideRole = GetBallTeamData().SideRoleLeft;
                        break;
                    case RWG:
                    case RM:
                    case RWB:
                        sideRole = GetBallTeamData().SideRoleRight;
                        break;
                    default:
                        sideRole = 3;
                        break;
                }
                // Role 0 favours carrying the ball. Roles 1 and 2 favour passing. Any other role
                // value chooses by playing style.
                switch (sideRole) {
                    case 0:
                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.Dribbling,
                                Scene_2.Attacker.GetDribble() * GetBallTeamData().GetAttackBalancePriority()));
                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.RunWithTheBall,
                                Scene_2.Attacker.GetDribble() * GetBallTeamData()
                                        .GetRandomAbilityPriority(Scene_2.Attacker.GetSpeed())
                                        * GetBallTeamData().GetAttackBalancePriority()));
                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                Scene_2.Attacker.GetShortPass()));
                        break;
                    case 1:
                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                Scene_2.Attacker.GetCooperation()));
                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.PassToPost,
                                Scene_2.Attacker.GetShortPass()));
                        // DirectPass is offered only right after a completed pass.
                        // HoldingOntoTheBall additionally needs a fast-attack type other than
                        // Possession.
                        if (Scene_2.SceneType_2 == SceneType.PassCompleted) {
                            attackActionPriorityList.add(new AttackActionPriority(AttackActionType.DirectPass,
                                    Scene_2.Attacker.GetBallSkill()));
                            if (Scene_2.FastAttack != FastAttackType.Possession) {
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.HoldingOntoTheBall,
                                        Scene_2.Attacker.GetBodyBalance()));
                            }
                        }
                        // falls through to the actions of role 2
                    case 2:
                        // Because role 1 falls into this case, a role-1 player gets WallPass and
                        // PassToPost twice. After a completed pass, that player also gets two
                        // DirectPass entries, one plain and one tripled.
                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                Scene_2.Attacker.GetCooperation()));
                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.PassToPost,
                                Scene_2.Attacker.GetShortPass()));
                        if (Scene_2.SceneType_2 == SceneType.PassCompleted) {
                            attackActionPriorityList.add(new AttackActionPriority(AttackActionType.DirectPass,
                                    Scene_2.Attacker.GetBallSkill() * 3));
                        }
                        break;
                    default:
                        // Playing styles are grouped by their ordinal
                        switch (Scene_2.Attacker.PlayingStyle.ordinal()) {
                            case 29:
                            case 30:
                            case 11:
                            case 14:
                            case 23:
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                        Scene_2.Attacker.GetCooperation()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.PassToPost,
                                        Scene_2.Attacker.GetShortPass()));
                                if (Scene_2.SceneType_2 == SceneType.PassCompleted) {
                                    attackActionPriorityList.add(new AttackActionPriority(AttackActionType.DirectPass,
                                            Scene_2.Attacker.GetBallSkill() * 3));
                                }
                                break;
                            case 26:
                            case 24:
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.Dribbling,
                                        Scene_2.Attacker.GetDribble() * GetBallTeamData().GetAttackBalancePriority()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.RunWithTheBall,
                                        Scene_2.Attacker.GetDribble() * GetBallTeamData()
                                                .GetRandomAbilityPriority(Scene_2.Attacker.GetSpeed())
                                                * GetBallTeamData().GetAttackBalancePriority()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                        Scene_2.Attacker.GetCooperation()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.PassToPost,
                                        Scene_2.Attacker.GetShortPass()));
                                if (Scene_2.SceneType_2 == SceneType.PassCompleted) {
                                    attackActionPriorityList.add(new AttackActionPriority(AttackActionType.DirectPass,
                                            Scene_2.Attacker.GetBallSkill()));
                                    if (Scene_2.FastAttack != FastAttackType.Possession) {
                                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.HoldingOntoTheBall,
                                                Scene_2.Attacker.GetBodyBalance()));
                                    }
                                }
                                break;
                            // For these styles, both dribbling and running with the ball are
                            // tripled. With dribble 60 and balance priority 1, Dribbling weighs
                            // 180, while WallPass keeps the plain cooperation value.
                            case 40:
                            case 22:
                            case 28:
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.Dribbling,
                                        Scene_2.Attacker.GetDribble() * GetBallTeamData().GetAttackBalancePriority() * 3));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.RunWithTheBall,
                                        Scene_2.Attacker.GetDribble() * GetBallTeamData()
                                                .GetRandomAbilityPriority(Scene_2.Attacker.GetSpeed())
                                                * GetBallTeamData().GetAttackBalancePriority() * 3));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                        Scene_2.Attacker.GetCooperation()));
                                break;
                            case 27:
                            case 12:
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                        Scene_2.Attacker.GetCooperation()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.PassToPost,
                                        Scene_2.Attacker.GetShortPass()));
                                if (Scene_2.SceneType_2 == SceneType.PassCompleted) {
                                    attackActionPriorityList.add(new AttackActionPriority(AttackActionType.DirectPass,
                                            Scene_2.Attacker.GetBallSkill()));
                                    if (Scene_2.FastAttack != FastAttackType.Possession) {
                                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.HoldingOntoTheBall,
                                                Scene_2.Attacker.GetBodyBalance()));
                                    }
                                }
                                break;
                            case 15:
                            case 33:
                            case 21:
                            case 16:
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.Dribbling,
                                        Scene_2.Attacker.GetDribble() * GetBallTeamData().GetAttackBalancePriority()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.RunWithTheBall,
                                        Scene_2.Attacker.GetDribble() * GetBallTeamData()
                                                .GetRandomAbilityPriority(Scene_2.Attacker.GetSpeed())
                                                * GetBallTeamData().GetAttackBalancePriority()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                        Scene_2.Attacker.GetCooperation()));
                                break;
                            // Styles not listed get only WallPass and PassToPost, with no
                            // DirectPass even after a completed pass.
                            default:
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                        Scene_2.Attacker.GetCooperation()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.PassToPost,
                                        Scene_2.Attacker.GetShortPass()));
                                break;
                        }
                        break;
                }
                break;
            case AM:
            case ST:
                // For the center, roles 1 to 3 are handled directly. Any other value, 0 included,
                // chooses by playing style.
                int centerRole = GetBallTeamData().AttackerRoleCenter;
                // Role 1 favours carrying the ball. Roles 2 and 3 favour passing.
                switch (centerRole) {
                    case 1:
                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.Dribbling,
                                Scene_2.Attacker.GetDribble() * GetBallTeamData().GetAttackBalancePriority()));
                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.RunWithTheBall,
                                Scene_2.Attacker.GetDribble() * GetBallTeamData()
                                        .GetRandomAbilityPriority(Scene_2.Attacker.GetSpeed())
                                        * GetBallTeamData().GetAttackBalancePriority()));
                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                Scene_2.Attacker.GetShortPass()));
                        break;
                    case 2:
                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                Scene_2.Attacker.GetCooperation()));
                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.PassToPost,
                                Scene_2.Attacker.GetShortPass()));
                        if (Scene_2.SceneType_2 == SceneType.PassCompleted) {
                            attackActionPriorityList.add(new AttackActionPriority(AttackActionType.DirectPass,
                                    Scene_2.Attacker.GetBallSkill()));
                            if (Scene_2.FastAttack != FastAttackType.Possession) {
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.HoldingOntoTheBall,
                                        Scene_2.Attacker.GetBodyBalance()));
                            }
                        }
                        // falls through to the actions of role 3
                    case 3:
                        // Because role 2 falls into this case, a role-2 player gets WallPass and
                        // PassToPost twice. After a completed pass, that player also gets two
                        // DirectPass entries, one plain and one tripled.
                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                Scene_2.Attacker.GetCooperation()));
                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.PassToPost,
                                Scene_2.Attacker.GetShortPass()));
                        if (Scene_2.SceneType_2 == SceneType.PassCompleted) {
                            attackActionPriorityList.add(new AttackActionPriority(AttackActionType.DirectPass,
                                    Scene_2.Attacker.GetBallSkill() * 3));
                        }
                        break;
                    default:
                        // Playing styles are grouped by their ordinal
                        switch (Scene_2.Attacker.PlayingStyle.ordinal()) {
                            case 29:
                            case 30:
                            case 23:
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                        Scene_2.Attacker.GetCooperation()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.PassToPost,
                                        Scene_2.Attacker.GetShortPass()));
                                if (Scene_2.SceneType_2 == SceneType.PassCompleted) {
                                    attackActionPriorityList.add(new AttackActionPriority(AttackActionType.DirectPass,
                                            Scene_2.Attacker.GetBallSkill() * 3));
                                }
                                break;
                            case 26:
                            case 24:
                            case 15:
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.Dribbling,
                                        Scene_2.Attacker.GetDribble() * GetBallTeamData().GetAttackBalancePriority()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.RunWithTheBall,
                                        Scene_2.Attacker.GetDribble() * GetBallTeamData()
                                                .GetRandomAbilityPriority(Scene_2.Attacker.GetSpeed())
                                                * GetBallTeamData().GetAttackBalancePriority()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                        Scene_2.Attacker.GetCooperation()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.PassToPost,
                                        Scene_2.Attacker.GetShortPass()));
                                if (Scene_2.SceneType_2 == SceneType.PassCompleted) {
                                    attackActionPriorityList.add(new AttackActionPriority(AttackActionType.DirectPass,
                                            Scene_2.Attacker.GetBallSkill()));
                                    if (Scene_2.FastAttack != FastAttackType.Possession) {
                                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.HoldingOntoTheBall,
                                                Scene_2.Attacker.GetBodyBalance()));
                                    }
                                }
                                break;
                            case 40:
                            case 22:
                            case 28:
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.Dribbling,
                                        Scene_2.Attacker.GetDribble() * GetBallTeamData().GetAttackBalancePriority() * 3));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.RunWithTheBall,
                                        Scene_2.Attacker.GetDribble() * GetBallTeamData()
                                                .GetRandomAbilityPriority(Scene_2.Attacker.GetSpeed())
                                                * GetBallTeamData().GetAttackBalancePriority() * 3));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                        Scene_2.Attacker.GetCooperation()));
                                break;
                            case 27:
                            case 12:
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                        Scene_2.Attacker.GetCooperation()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.PassToPost,
                                        Scene_2.Attacker.GetShortPass()));
                                if (Scene_2.SceneType_2 == SceneType.PassCompleted) {
                                    attackActionPriorityList.add(new AttackActionPriority(AttackActionType.DirectPass,
                                            Scene_2.Attacker.GetBallSkill()));
                                    if (Scene_2.FastAttack != FastAttackType.Possession) {
                                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.HoldingOntoTheBall,
                                                Scene_2.Attacker.GetBodyBalance()));
                                    }
                                }
                                break;
                            case 33:
                            case 21:
                            case 16:
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.Dribbling,
                                        Scene_2.Attacker.GetDribble() * GetBallTeamData().GetAttackBalancePriority()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.RunWithTheBall,
                                        Scene_2.Attacker.GetDribble() * GetBallTeamData()
                                                .GetRandomAbilityPriority(Scene_2.Attacker.GetSpeed())
                                                * GetBallTeamData().GetAttackBalancePriority()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                        Scene_2.Attacker.GetCooperation()));
                                break;
                            default:
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                                        Scene_2.Attacker.GetCooperation()));
                                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.PassToPost,
                                        Scene_2.Attacker.GetShortPass()));
                                break;
                        }
                        break;
                }
                break;
            default:
                // This switch uses named constants and not ordinals. For LineDribbler and
                // OutsideAttacker, Dribbling is weighted by cooperation, not by dribble skill.
                switch (Scene_2.Attacker.PlayingStyle) {
                    case LineDribbler:
                    case OutsideAttacker:
                        attackActionPriorityList.add(new AttackActionPriority(AttackActionType.Dribbling,
                                Scene_2.Attacker.GetCooperation() * 2));
                        break;
                }
                // WallPass is doubled for every player reaching this branch, whatever the playing
                // style.
                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.WallPass,
                        Scene_2.Attacker.GetCooperation() * 2));
                attackActionPriorityList.add(new AttackActionPriority(AttackActionType.PassToPost,
                        Scene_2.Attacker.GetShortPass()));
                if (Scene_2.SceneType_2 == SceneType.PassCompleted) {
                    attackActionPriorityList.add(new AttackActionPriority(AttackActionType.DirectPass,
                            Scene_2.Attacker.GetBallSkill()));
                }
                break;
        }


        // This runs after all actions are added, so every DirectPass entry is multiplied by 5,
        // including both entries from the fall-through roles. A tripled pass with ball skill 60
        // goes from 180 to 900. If the scene is not PassCompleted there is no DirectPass, and
        // nothing changes.
        if (GetBallTeamData().BuildupType == 1) {
            for (int x = 0; x < attackActionPriorityList.size(); x++) {
                switch (attackActionPriorityList.get(x).AttackActionType) {
                    case DirectPass:
                        attackActionPriorityList.get(x).ActionValue = attackActionPriorityList.get(x).ActionValue * 5;
                        break;
                }
            }
        }

        // Every branch above adds at least one WallPass, so the list is never empty.
        return attackActionPriorityList;
    }

}
