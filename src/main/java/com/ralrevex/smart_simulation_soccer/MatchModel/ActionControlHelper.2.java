package com.ralrevex.smart_simulation_soccer.MatchModel;

/**
 * Shot and dribble values for the attacker in Scene_2. Shot values rise with attacker skills and
 * Condition, and are divided by the defending keeper's positioning. Style-based multipliers favour
 * certain PlayingStyles for each action.
 */
public class ActionControlHelper extends EncounterHelper {
    private float GetDirectShot()
    {
        float value = 0f;
        // The starting value of 2 is kept only by the CenterForward group. The default branch
        // lowers it to 1.5 and the pure strikers raise it to 3.
        float multiplyer = 2f;
        switch(Scene_2.Attacker.PlayingStyle)
        {
            default://MiddleShooter,Enforcement,InsideForward,MidwifeTakeCharge,Creative,
                // OverLap,Wanderer,TrequartiAssist,Catalyst,WingBack,WidePlayMaker
                value = (float) Scene_2.Attacker.GetShortShoot() * (Scene_2.Attacker.GetAnticipation()+Scene_2.Attacker.GetBallSkill()) / 2f * Scene_2.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning()  * GetDefenceTeamData().GetGoalKeeper().Condition;
                multiplyer = 1.5f;
                break;
            case CenterForward:
            case InsideBreaker:
            case CenterHalf:
            case AttackingMidfielder:
            case SecondTop:
            case WingStriker:
            case WideAttacker://not much
                value = (float) Scene_2.Attacker.GetShortShoot() * ((Scene_2.Attacker.GetAnticipation()+Scene_2.Attacker.GetBallSkill())/2)* Scene_2.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning()  * GetDefenceTeamData().GetGoalKeeper().Condition;
                break;
            case ShadowStriker:
            case ShootingStriker:
            case LineBreaker:
            case PinPointStriker:
            case MovingForward://good shoot value
                value = (float) Scene_2.Attacker.GetShortShoot() * ((Scene_2.Attacker.GetAnticipation()+Scene_2.Attacker.GetBallSkill())/2)* Scene_2.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning()  * GetDefenceTeamData().GetGoalKeeper().Condition;
                multiplyer = 3f;
                break;
        }
        // The multiplier is applied after the whole expression, so it scales the keeper term too.
        return value * multiplyer;
    }
    private float GetTapInShot()//because it is in area, a little higher but very low than catching
    {
        float value = 0f;
        float multiplyer = 1f;
        switch(Scene_2.Attacker.PlayingStyle)
        {
            case LineBreaker:
            case CenterForward://have chance to tap in
                // The tap-in uses agility where the direct shot uses ball skill. Styles without a
                // case keep multiplyer at 1.
                value = Scene_2.Attacker.GetShortShoot() * (Scene_2.Attacker.GetAnticipation()+Scene_2.Attacker.GetAgility()) / 2 * Scene_2.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition;
                multiplyer = 2f;
                break;
            case ShootingStriker:
            case ShadowStriker:
            case WingStriker:
            case DribbleStriker:
            case Dynamo:
                value = Scene_2.Attacker.GetShortShoot() * (Scene_2.Attacker.GetAnticipation()+Scene_2.Attacker.GetAgility()) / 2 * Scene_2.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition;
                multiplyer = 1.5f;
                break;
            case PinPointStriker:
                value = Scene_2.Attacker.GetShortShoot() * (Scene_2.Attacker.GetAnticipation()+Scene_2.Attacker.GetAgility()) / 2 * Scene_2.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition;
                multiplyer = 3f;
                break;
            default:
                value = Scene_2.Attacker.GetShortShoot() * (Scene_2.Attacker.GetAnticipation()+Scene_2.Attacker.GetAgility()) / 2 * Scene_2.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition;
                break;
        }
        return value * multiplyer;
    }
    private float GetVolleyShot()//need concentration skill to hit volley ball with power
    {
        float value = 0f;
        float multiplyer = 1f;
        // Cases match PlayingStyle by ordinal, so the enum order must stay fixed for these
        // branches to keep their meaning. The style factor sits inside each expression and
        // multiplyer stays 1.
        switch(Scene_2.Attacker.PlayingStyle.ordinal())//by ordinal of the playing style
        {
            case 35:
            case 40://need favorable positing
                value = Scene_2.Attacker.GetShortShoot()  * (Scene_2.Attacker.GetConcentration()+Scene_2.Attacker.GetBallSkill()) / 2 * Scene_2.Attacker.Condition/
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning()   * GetDefenceTeamData().GetGoalKeeper().Condition * 2f;
                break;
            case 37://need highest concentration
                value = Scene_2.Attacker.GetShortShoot()  * (Scene_2.Attacker.GetConcentration()+Scene_2.Attacker.GetBallSkill()) / 2 * Scene_2.Attacker.Condition/
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning()   * GetDefenceTeamData().GetGoalKeeper().Condition * 3f;
                break;
            case 19:
            case 31:
            case 34:
            case 24:
                value = Scene_2.Attacker.GetShortShoot()  * (Scene_2.Attacker.GetConcentration()+Scene_2.Attacker.GetBallSkill()) / 2f * Scene_2.Attacker.Condition/
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning()   * GetDefenceTeamData().GetGoalKeeper().Condition * 1.75f;
                break;
            default:
                //want to know how to hit volley ball
                value = Scene_2.Attacker.GetShortShoot()  * (Scene_2.Attacker.GetConcentration()+Scene_2.Attacker.GetBallSkill()) / 2f * Scene_2.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning()   * GetDefenceTeamData().GetGoalKeeper().Condition  * 1.5f;
                break;
        }
        return value * multiplyer;
    }
    private float GetLoopShot()//want to know how to make the ball to chip over GK
    {
        float value = 0f;
        float multiplyer = 1f;
        switch(Scene_2.Attacker.PlayingStyle)
        {
            case AttackingMidfielder:
            case LineBreaker:
            case ShootingStriker:
            case SecondTop:
            case DribbleStriker:
                // The chip multiplies the value by 3 inside the expression for these styles.
                // multiplyer stays 1.
                value = Scene_2.Attacker.GetShortShoot()  * (Scene_2.Attacker.GetCreativity()+Scene_2.Attacker.GetBallSkill()) / 2f * Scene_2.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning()  * GetDefenceTeamData().GetGoalKeeper().Condition*3f;
                break;
            default:
                value = Scene_2.Attacker.GetShortShoot()  * (Scene_2.Attacker.GetCreativity()+Scene_2.Attacker.GetBallSkill()) / 2f * Scene_2.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition;
                break;
        }
        return value * multiplyer;
    }
    private float GetTapInHeaderShot()
    {
        float value = 0f;
        float multiplyer = 1f;
        switch(Scene_2.Attacker.PlayingStyle)
        {
            case LineBreaker:
            case ShadowStriker:
            case MovingForward:
            case CenterForward:
                // The header tap-in replaces short shooting with header and uses the same
                // anticipation and agility pairing.
                value = Scene_2.Attacker.GetHeader()  * (Scene_2.Attacker.GetAnticipation()+Scene_2.Attacker.GetAgility()) / 2 * Scene_2.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning()  * GetDefenceTeamData().GetGoalKeeper().Condition*2f;
                break;
            case PinPointStriker:
                value = Scene_2.Attacker.GetHeader()  * (Scene_2.Attacker.GetAnticipation()+Scene_2.Attacker.GetAgility()) / 2 * Scene_2.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning()  * GetDefenceTeamData().GetGoalKeeper().Condition*3f;
                break;
            default:
                value = Scene_2.Attacker.GetHeader()  * (Scene_2.Attacker.GetAnticipation()+Scene_2.Attacker.GetAgility()) / 2 * Scene_2.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning()  * GetDefenceTeamData().GetGoalKeeper().Condition;
                break;
        }
        return value * multiplyer;
    }
    private float GetHeaderShot()//need good balance skill to hit the header on the same time
    {
        float value = 0f;
        switch(Scene_2.Attacker.PlayingStyle)
        {
            case PinPointStriker:
            case CenterForward:
            case WingStriker:
                // Header times body balance is a product, not an average, so a weak value in
                // either skill pulls the result down sharply.
                value = Scene_2.Attacker.GetHeader() * Scene_2.Attacker.GetBodyBalance()* Scene_2.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition * 3f;
                break;
            case PostPlayer://proper catch at the penalty area
                value = Scene_2.Attacker.GetHeader() * Scene_2.Attacker.GetBodyBalance()* Scene_2.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition * 5f;
                break;
            default:
                value = Scene_2.Attacker.GetHeader() * Scene_2.Attacker.GetBodyBalance()* Scene_2.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition * 1.5f;
                break;
        }
        // With no defender the duel is skipped and only the style factor applies.
        if (Scene_2.Defender != null) // check and adjust value of shooting and losing ball
        {
            // The defender gets a +2 handicap. With Condition and morale at 1, header 7 and
            // balance 6 (13) beat 5 + 5 + 2 (12), so the shot value is multiplied by 5. A tie
            // gives no boost.
            if (((Scene_2.Attacker.GetHeader() + Scene_2.Attacker.GetBodyBalance()) * Scene_2.Attacker.Condition * Scene_2.Attacker.GetMorale()) >
            ((Scene_2.Defender.GetHeader() + Scene_2.Defender.GetBodyBalance() + 2) * Scene_2.Defender.Condition * Scene_2.Defender.GetMorale()))
            {
                value *= 5;
            }
        }
        return value;
    }

    private float GetLongDistanceShot()//need to know how long it will take to the defender
    {
        float value = 0f;
        switch(Scene_2.Attacker.PlayingStyle)
        {
            case ShootingStriker:
            case MiddleShooter:
                // Long shoot appears twice, so it counts squared. For example, 8 gives 64 against
                // 49 for 7, which widens the gap between good and average long shooters.
                value = Scene_2.Attacker.GetLongShoot() * Scene_2.Attacker.GetLongShoot() * Scene_2.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning()  * GetDefenceTeamData().GetGoalKeeper().Condition*2.5f;
                break;
            case Libero:
            case WideAttacker:
            case DribbleStriker:
                value = Scene_2.Attacker.GetLongShoot() * Scene_2.Attacker.GetLongShoot() * Scene_2.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition*2f;
                break;
            default:
                value = Scene_2.Attacker.GetLongShoot() * Scene_2.Attacker.GetLongShoot() * Scene_2.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition;
                break;
        }
        return value;
    }

    private float GetNormalShot()
    {
        float value = 0;
        // Cases match PlayingStyle by ordinal, so reordering or inserting enum constants silently
        // moves styles between these branches. The same applies to the other ordinal switches in
        // this class.
        switch (Scene_2.Attacker.PlayingStyle.ordinal()) {//by ordinal of the playing style
            case 24:
            case 40:
                switch(Scene_2.SceneType_2)
                {
                    case DribblingCompleted:
                        // For these styles only a completed dribble scene gives the x5 bonus.
                        // Every other scene type gets the base value.
                        value = Scene_2.Attacker.GetShortShoot() * Scene_2.Attacker.GetBallSkill() * Scene_2.Attacker.Condition /
                                GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition * 5f;
                        break;
                    default:
                        value = Scene_2.Attacker.GetShortShoot() * Scene_2.Attacker.GetBallSkill() * Scene_2.Attacker.Condition /
                                GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition;
                        break;
                }
                    break;
            case 39:
            case 29:
            case 34:
                switch(Scene_2.SceneType_2)
                {
                    // A loose ball or a completed breakdown pass triples the value for these
                    // styles.
                    case LooseBall:
                    case BreakDownPassCompleted:
                        value = Scene_2.Attacker.GetShortShoot() * Scene_2.Attacker.GetBallSkill() * Scene_2.Attacker.Condition /
                                GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition *3f;
                        break;
                    default:
                        value = Scene_2.Attacker.GetShortShoot() * Scene_2.Attacker.GetBallSkill() * Scene_2.Attacker.Condition /
                                GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition;
                        break;
                }
                break;
            case 35:
                value = Scene_2.Attacker.GetShortShoot() * Scene_2.Attacker.GetBallSkill() * Scene_2.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition * 2f;
                break;
            case 37://need to know how to score ball
                value = Scene_2.Attacker.GetShortShoot() * Scene_2.Attacker.GetBallSkill() * Scene_2.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition * 3f;
                break;
            default:
                value = Scene_2.Attacker.GetShortShoot() * Scene_2.Attacker.GetBallSkill() * Scene_2.Attacker.Condition /
                        GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().Condition;
                break;
        }
        return value;
    }
    private float GetShotMiss(float value)
    {
        // An early return for a lead of four or more skips the per-action scaling. For example, 1
        // + 3 < 5 is true, but 1 + 3 < 4 is false.
        if (GetDefenceTeamData().Score + 3 < GetBallTeamData().Score)//this team still has lead score
            return value * 0.5f;
        switch(Scene_2.AttackAction)
        {
            case TapInShot:
                // The factor is (10 - average skill) / 10, so skills are treated as a 0 to 10
                // scale. For example, 7 and 8 give (10 - 7.5) / 10 = 0.25, or 0.3 if the average
                // is truncated. An average above 10 makes the factor negative.
                value = value * (10f - ((Scene_2.Attacker.GetShortShoot() + Scene_2.Attacker.GetConcentration()) / 2)) / 10f;
                break;
            case LongDistanceShot://may hit outmode ball
                value = value * (10f - ((Scene_2.Attacker.GetLongShoot() + Scene_2.Attacker.GetBallSkill()) / 2)) / 10f * 1.5f;
                break;
            case VolleyShot:
            case DirectShot:
                value = value * (10f - ((Scene_2.Attacker.GetShortShoot() + Scene_2.Attacker.GetBallSkill()) / 2)) / 10f * 1.5f;
                break;
            case LoopShot://chip shot
                value = value * (10f - ((Scene_2.Attacker.GetCreativity() + Scene_2.Attacker.GetBallSkill()) / 2)) / 10f;
                break;
            case TapInHeader:
                value = value * (10f - ((Scene_2.Attacker.GetHeader() + Scene_2.Attacker.GetAnticipation()) / 2)) / 10f;
                break;
            case HeaderShot://deffirent will be balance
                value = value * (10f - ((Scene_2.Attacker.GetHeader() + Scene_2.Attacker.GetBodyBalance()) / 2)) / 10f * 1.5f;
                break;
            default://might loose
                // The same (10 - shortShoot) / 10 factor is applied twice, so it is squared. For
                // example, 6 gives 0.4 * 0.4 = 0.16.
                value = value * (10 - ((Scene_2.Attacker.GetShortShoot()))) / 10f;
                value = value * (10f - ((Scene_2.Attacker.GetShortShoot()))) / 10f;
                break;
        }
        // Every path through the switch is halved, which matches the early-return branch.
        return value * 0.5f;
    }
    private float GetDribbleValue()
    {
        float value = 0;
        switch (Scene_2.AttackAction)
        {
            case RunWithTheBall:
                value = GetRunWithTheBall();
                break;
            case HoldingOntoTheBall:
                value = GetHoldOntoTheBall();
                break;
            default:
                value = GetNormalDribble();
                break;
        }
        // The pressure is subtracted before the style multiplier. The floor of 1 keeps a heavily
        // pressed dribble above zero. For example, 3 - 5 = -2 becomes 1, and then times 1.7 gives
        // 1.7.
        float localvalue = value - GetDribblePressureValue();
        if (localvalue < 1f)//we still able to value a little
            localvalue = 1f;

        float multiplyer = 1f;
        // Cases match PlayingStyle by ordinal. The inner switches have no default, so any action
        // not listed keeps multiplyer at 1.
        switch(Scene_2.Attacker.PlayingStyle.ordinal())//by ordinal of the playing style
        {
            case 39:
            case 33:
            case 21:
            case 16:
                switch(Scene_2.AttackAction)
                {
                    case RunWithTheBall://explode
                    case DribblingIntoCorner://have deffender on his back
                        multiplyer = 1.5f;
                        break;
                }
                break;
            case 29:
            case 30:
                switch (Scene_2.AttackAction) {
                    case Turn:
                        multiplyer = 1.5f;
                        break;
                }
                break;
            case 40:
            case 22:
            case 28:
                //want to run like a bl-dy wild
                multiplyer = 1.7f;
                break;
            case 34:
            case 24:
                switch (Scene_2.AttackAction) {
                    case RunWithTheBall:
                    case CutIn:
                        multiplyer = 1.5f;
                        break;
                }
                break;
            case 38:
            case 26:
            case 31:
            case 23:
            case 12:
                switch (Scene_2.AttackAction) {
                    case HoldingOntoTheBall:
                    case Turn:
                        multiplyer = 1.3f;
                        break;
                }
                break;
        }
        return localvalue * multiplyer;
    }
    private float GetRunWithTheBall() {
        // The (10 - dribble) term lowers the base as dribble rises. A dribble of 10 gives 0, and
        // every later multiplication keeps it 0.
        float value = ( Scene_2.Attacker.GetBodyBalance() + Scene_2.Attacker.GetSpeed() ) * (10 - Scene_2.Attacker.GetDribble()) * Scene_2.Attacker.Condition;
        if (Scene_2.Defender != null) // check and adjust value of shooting and losing ball
        {
            // The defender gets a +3 handicap. The attacker must beat it strictly to get the x10
            // boost. With Condition and morale at 1, 6 + 5 = 11 beats 4 + 3 + 3 = 10.
            if((Scene_2.Attacker.GetSpeed() + Scene_2.Attacker.GetBodyBalance()) * Scene_2.Attacker.Condition * Scene_2.Attacker.GetMorale() >
                    (Scene_2.Defender.GetSpeed() + Scene_2.Defender.GetBodyBalance() + 3) * Scene_2.Defender.Condition * Scene_2.Defender.GetMorale())
                value *= 10;
        }
        switch(Scene_2.GetDefenceLocation())//depends on the defence positioning
        {
            case LeftCornerArea:
            case RightCornerArea:
                // This multiplies by 1 - defenceLine * pressLine. A product above 1 makes the
                // value negative, and a product of exactly 1 zeroes it.
                value *= (1f - (GetDefenceTeamData().DefenceLineValue() * GetDefenceTeamData().PressLineValue()));
                break;
            case RightFlankArea:
            case LeftFlankArea:
            case DeeperMidfieldArea:
                // This keeps half the value and adds a share scaled by the defending team's line
                // and attack values. Locations not listed leave the value unchanged.
                value = 0.5f * value + value * GetDefenceTeamData().DefenceLineValue() * GetDefenceTeamData().AttackValue();
                break;
            case VitalArea:
                value *= (1f - (GetDefenceTeamData().DefenceLineValue() * GetDefenceTeamData().PressLineValue()));
                break;
        }

        // The counter and buildup bonuses stack. Both together give 1.25 * 1.25 = 1.5625.
        switch(Scene_2.FastAttack)
        {
            case Counter:
                value *= 1.25f;
                break;
        }
        if (GetBallTeamData().BuildupType == 1) {
            value *= 1.25f;
        }
        return value;
    }

    private float GetHoldOntoTheBall()
    {
        // The base is the same as the normal dribble, so the difference comes only from the duel
        // attributes below.
        float value = (Scene_2.Attacker.GetDribble() + Scene_2.Attacker.GetAgility()) * (10 - Scene_2.Attacker.GetDribble()) * Scene_2.Attacker.Condition;
        if (Scene_2.Defender != null) // check and adjust value of shooting and losing ball
        {
            // This duel uses body balance and ball skill against the defender's balance, marking
            // and a +3 handicap. Only a strict win multiplies the value by 10.
            if ((Scene_2.Attacker.GetBodyBalance() + Scene_2.Attacker.GetBallSkill()) * Scene_2.Attacker.Condition * Scene_2.Attacker.GetMorale()  >
                    (Scene_2.Defender.GetBodyBalance() + Scene_2.Defender.GetMarking() + 3) * Scene_2.Defender.Condition * Scene_2.Defender.GetMorale())
            {
                value *= 10f;
            }
        }
        return value;
    }
    private float GetNormalDribble()//listing to swing out effect
    {
        float value = (Scene_2.Attacker.GetDribble() + Scene_2.Attacker.GetAgility()) * (10 - Scene_2.Attacker.GetDribble()) * Scene_2.Attacker.Condition;
        if (Scene_2.Defender != null)//check and adjust value of shooting and losing ball
        {
            // This duel uses dribble and ball skill against the defender's marking, positioning
            // and a +3 handicap. Only a strict win multiplies the value by 10.
            if ((Scene_2.Attacker.GetDribble() + Scene_2.Attacker.GetBallSkill()) * Scene_2.Attacker.Condition * Scene_2.Attacker.GetMorale() >
                    (Scene_2.Defender.GetMarking() + Scene_2.Defender.GetDefencePositioning() + 3) * Scene_2.Defender.Condition * Scene_2.Defender.GetMorale())
                value *= 10;
        }
        switch(Scene_2.GetDefenceLocation())//depends on the defence positioning
        {
            case LeftCornerArea:
            case RightCornerArea:
            case VitalArea:
                // The reduction in corner and vital areas applies only when the press line is
                // above 50. Otherwise the value passes through unchanged.
                if (GetDefenceTeamData().PressLineValue() > 50f)
                    value *= (1f - ((GetDefenceTeamData().DefenceLineValue() + GetDefenceTeamData().PressLineValue()) / 2f));
                break;
            case DeeperMidfieldArea:
            case RightFlankArea:
            case LeftFlankArea:
                // On the flanks and in deeper midfield, the value is scaled only when the press
                // line is below 50. The scale is the mean of the defence and press line values.
                if (GetDefenceTeamData().PressLineValue() < 50f)
                {
                    // The multiplier here is the raw average of the two line values, not 1 minus
                    // it.
                    value = value *((GetDefenceTeamData().DefenceLineValue() + GetDefenceTeamData().PressLineValue()) /2f) ;
                }
                break;
        }
        return value;
    }
}
