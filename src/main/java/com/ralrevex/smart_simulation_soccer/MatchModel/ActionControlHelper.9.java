package com.ralrevex.smart_simulation_soccer.MatchModel;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

/**
 * Calculates foul, card, offside, line-out and goalkeeper values for the current encounter in
 * Scene_2. It reads the defending side through GetDefenceTeamData().
 */
public class ActionControlHelper extends EncounterHelper{

    private float GetBallHolderFoulValue() {
        //볼소유(볼홀더) 파울값

        float FoulValue = 0;

        //위치에따른 조건값
        if(Scene_2.Defender != null){
            // Vital and corner areas double the foul value, and the own box divides it by PK + 1.
            switch (Scene_2.GetDefenceLocation())
            {
                case VitalArea:
                case LeftCornerArea:
                case RightCornerArea:
                    // Multiplication comes before the divide by 10. Steal plus tackle 10 with
                    // concentration 7 gives 10 * 3 / 10 = 3, which is doubled to 6 in these areas.
                    // Concentration 10 removes the foul.
                    FoulValue = ((GetStealValue() + GetTackleValue()) * (10 - Scene_2.Defender.GetConcentration()) / 10) * 2;
                    break;

                case OwnPenaltyArea:
                case OwnGoalArea:
                    // Dividing by PK + 1 leaves the value unchanged at PK 0 and halves it at PK 1.
                    FoulValue = ((GetStealValue() + GetTackleValue()) * (10 - Scene_2.Defender.GetConcentration()) / 10) / (GetDefenceTeamData().PK + 1);
                    break;

                default:
                    FoulValue = ((GetStealValue() + GetTackleValue()) * (10 - Scene_2.Defender.GetConcentration()) / 10);
                    break;
            }
        }
        else FoulValue = 0;

        // Same as FoulValue * (1 - pressing / 2). Pressing 0.4 keeps 80 percent and pressing 0
        // keeps all of it. A zero foul stays zero.
        FoulValue = (FoulValue * 0.5f + FoulValue * (1 - GetDefenceTeamData().PressingValue()) * 0.5f);


        return FoulValue;
    }

    private float GetPassTargetDefenderFoulValue() {
        //패스타겟 파울값

        float FoulValue = 0;

        //위치에 따른 조건값
        if(Scene_2.PassTargetDefender != null){
            switch (Scene_2.GetPassTargetDefenceLocation())
            {
                case OwnPenaltyArea:
                case OwnGoalArea:
                    // Inside the own box only the intercept value counts. Elsewhere the tackle
                    // value is added.
                    FoulValue = (GetInterceptValue() * (10 - Scene_2.PassTargetDefender.GetConcentration()) / 10) / (GetDefenceTeamData().PK + 1);
                    break;

                default:
                    FoulValue = ((GetInterceptValue() + GetTackleValue()) * (10 - Scene_2.PassTargetDefender.GetConcentration()) / 10);
                    break;
            }
        }
        else FoulValue = 0;

        // Same pressing scaling as the ball holder foul.
        FoulValue = (FoulValue * 0.5f + FoulValue * (1 - GetDefenceTeamData().PressingValue()) * 0.5f);


        return FoulValue;
    }

    private float GetShootBlockYellowValue() {
        //위치에따른 조건값
        float YellowValue = 0;
        // The outer switch uses the attack location, and the inner ones use the defence location.
        switch (Scene_2.Location)
        {
            case LeftCornerArea:
            case OpponentsPenaltyArea:
            case OpponentsGoalArea:
            case VitalArea:
            case RightCornerArea:
                if(Scene_2.Defender != null){
                    switch (Scene_2.GetDefenceLocation())
                    {
                        case OwnPenaltyArea:
                        case OwnGoalArea:
                            YellowValue = (GetShootBlock() * (10 - Scene_2.Defender.GetCalmness()) / 10) / (GetDefenceTeamData().PK + 1);
                            break;

                        default:
                            // A defender already carrying one card gets half the warning value,
                            // and one with two cards gets a third.
                            YellowValue = ((GetShootBlock() + GetTackleValue()) * (10 - Scene_2.Defender.GetCalmness()) / 10) / (Scene_2.Defender.MatchCard + 1);
                            break;
                    }
                }
                else YellowValue = 0;
                break;

            case OwnPenaltyArea:
            case OwnGoalArea:
            case DeeperMidfieldArea:
            case RightDeeperArea:
            case LeftDeeperArea:
                // In these areas the attacker's calmness and card count are used, not the
                // defender's.
                if(Scene_2.Attacker != null){
                    switch (Scene_2.GetDefenceLocation())
                    {
                        case OwnGoalArea:
                        case OwnPenaltyArea:
                            YellowValue = (GetShootBlock() * (10 - Scene_2.Attacker.GetCalmness()) / 10) / (GetDefenceTeamData().PK + 1);
                            break;

                        default:
                            YellowValue = ((GetShootBlock() + GetTackleValue()) * (10 - Scene_2.Attacker.GetCalmness()) / 10) / (Scene_2.Attacker.MatchCard + 1);
                            break;
                    }
                }
                else YellowValue = 0;
                break;

            default:
                YellowValue = 0;
                break;
        }





        return YellowValue;
    }

    private float GetBallHolderYellowValue() {
        float YellowValue = 0;
        //위치에따른 조건값
        if(Scene_2.Defender != null){
            //경고값을 반감하지 않는 공격 행동 (ordinal)
            switch (Scene_2.AttackAction.ordinal())
            {
                case 12:
                case 11:
                case 15:
                    switch (Scene_2.GetDefenceLocation())
                    {
                        case OwnGoalArea:
                        case OwnPenaltyArea:
                            YellowValue = (GetStealValue() + GetTackleValue()) * (10 - Scene_2.Defender.GetCalmness()) / 10 / (GetDefenceTeamData().PK + 1);
                            break;

                        default:
                            YellowValue = (GetStealValue() + GetTackleValue()) * (10 - Scene_2.Defender.GetCalmness()) / 10 / (Scene_2.Defender.MatchCard + 1);
                            break;
                    }
                    break;

                case 16:
                case 10:
                case 13:
                case 14:
                    switch (Scene_2.GetDefenceLocation())
                    {
                        case OwnPenaltyArea:
                        case OwnGoalArea:
                            YellowValue = (GetStealValue() + GetTackleValue()) * (10 - Scene_2.Defender.GetCalmness()) / 10 / (GetDefenceTeamData().PK + 1);
                            break;

                        default:
                            YellowValue = (GetStealValue() + GetTackleValue()) * (10 - Scene_2.Defender.GetCalmness()) / 10 / (Scene_2.Defender.MatchCard + 1);
                            break;
                    }
                    break;

                default:
                    switch (Scene_2.GetDefenceLocation())
                    {
                        case OwnGoalArea:
                        case OwnPenaltyArea:
                            YellowValue = (GetStealValue() + GetTackleValue()) * (10 - Scene_2.Defender.GetCalmness()) / 10 / (GetDefenceTeamData().PK + 1) * 0.5f;
                            break;

                        default:
                            YellowValue = (GetStealValue() + GetTackleValue()) * (10 - Scene_2.Defender.GetCalmness()) / 10 / (Scene_2.Defender.MatchCard + 1) * 0.5f;
                            break;
                    }
                    break;



            }
        }
        else YellowValue = 0;

        return YellowValue;
    }

    private float GetPassTargetDefenderYellowValue() {
        float YellowValue = 0;
        //위치에따른 조건값
        if(Scene_2.PassTargetDefender != null){
            // Only a pass to the post keeps the full warning value. Any other action is halved.
            switch (Scene_2.AttackAction)
            {
                case PassToPost:
                    switch (Scene_2.GetPassTargetDefenceLocation())
                    {
                        case OwnGoalArea:
                        case OwnPenaltyArea:
                            YellowValue = GetInterceptValue() * (10 - Scene_2.PassTargetDefender.GetCalmness()) / 10 / (GetDefenceTeamData().PK + 1);
                            break;

                        default:
                            YellowValue = (GetInterceptValue() + GetTackleValue()) * (10 - Scene_2.PassTargetDefender.GetCalmness()) / 10 / (Scene_2.PassTargetDefender.MatchCard + 1);
                            break;
                    }
                    break;

                default:
                    switch (Scene_2.GetPassTargetDefenceLocation())
                    {
                        case OwnPenaltyArea:
                        case OwnGoalArea:
                            YellowValue = GetInterceptValue() * (10 - Scene_2.PassTargetDefender.GetCalmness()) / 10 / (GetDefenceTeamData().PK + 1) * 0.5f;
                            break;

                        default:
                            YellowValue = (GetInterceptValue() + GetTackleValue()) * (10 - Scene_2.PassTargetDefender.GetCalmness()) / 10 / (Scene_2.PassTargetDefender.MatchCard + 1) * 0.5f;
                            break;
                    }
                    break;



            }
        }
        else YellowValue = 0;

        return YellowValue;
    }

    private float GetShootBlockRedValue() {
        //위치에따른 조건값
        float RedValue = 0;
        switch (Scene_2.Location)
        {
            case LeftCornerArea:
            case OpponentsPenaltyArea:
            case OpponentsGoalArea:
            case VitalArea:
            case RightCornerArea:
                // Calmness and card count are applied again on top of the yellow value, which
                // already includes them. Yellow 2, calmness 5 and no card give 2 * 5 / 10 * 0.2 =
                // 0.2.
                RedValue = (GetShootBlockYellowValue() * (10 - Scene_2.Defender.GetCalmness()) / 10) / (Scene_2.Defender.MatchCard + 1) * 0.2f;

                break;
            case OwnPenaltyArea:
            case OwnGoalArea:
            case DeeperMidfieldArea:
            case RightDeeperArea:
            case LeftDeeperArea:
                if(Scene_2.Attacker != null)
                    RedValue = (GetShootBlockYellowValue() * (10 - Scene_2.Attacker.GetCalmness()) / 10) / (Scene_2.Attacker.MatchCard + 1) * 0.2f;
                else RedValue = 0;
                break;

            default:
                RedValue = 0;
                break;
        }



        return RedValue;
    }

    private float GetBallHolderRedValue() {
        float RedValue = 0;


        // Same double scaling as the shoot block red value, with a 0.1 factor.
        RedValue = GetBallHolderYellowValue() * (10 - Scene_2.Defender.GetCalmness()) / 10 / (Scene_2.Defender.MatchCard + 1) * 0.1f;

        return RedValue;
    }

    private float GetPassTargetDefenderRedValue() {
        float RedValue = 0;


        RedValue = GetPassTargetDefenderYellowValue() * (10 - Scene_2.PassTargetDefender.GetCalmness()) / 10 / (Scene_2.PassTargetDefender.MatchCard + 1) * 0.1f;



        return RedValue;
    }

    private float GetOffside(Scene.LocationType Location) {
        //오프사이드

        float value = 0;


        // Without a pass target defender the switch is skipped and value stays 0.
        if (Scene_2.PassTargetDefender != null)
        {
            switch (Location)
            {
                case OwnGoalArea:
                case OwnPenaltyArea:
                case RightDeeperArea:
                case LeftDeeperArea:
                    //오프사이드 계산에서 제외되는 공격 행동 (ordinal)
                    switch (Scene_2.AttackAction.ordinal())
                    {
                        // These are attack action ordinals, tied to the enum's declaration order
                        // like the second group below. Any match means no offside.
                        case 8:
                        case 19:
                        case 55:
                        case 17:
                            return 0;
                    }
                    switch (Scene_2.AttackAction.ordinal())
                    {
                        case 9:
                        case 21:
                        case 22:
                        case 27:
                        case 28:
                        case 25:
                        case 26:
                        case 23:
                        case 24:
                            return 0;
                    }


                    // Trap setting 1 weighs the defence leader and concentration by 3, and setting
                    // 0 weighs them by 7. Any other setting means no offside.
                    switch (GetDefenceTeamData().OffSideTrap)
                    {
                        case 1:
                            value += (GetDefenceTeamData().GetDefenceLeader().GetLeadership() * GetDefenceTeamData().GetDefenceLeader().GetCooperation() * GetDefenceTeamData().GetConcentrationAverage() * 3);
                            break;

                        case 0:
                            value += (GetDefenceTeamData().GetDefenceLeader().GetLeadership() * GetDefenceTeamData().GetDefenceLeader().GetCooperation() * GetDefenceTeamData().GetConcentrationAverage() * 7);
                            break;

                        default:
                            return 0;
                    }

                    // Only early crosses and passes behind the line are boosted, by 5 on a counter
                    // and by 3 in transition.
                    switch (Scene_2.FastAttack)
                    {
                        case Counter:
                            switch (Scene_2.AttackAction)
                            {
                                case EarlyCross:
                                case PassToBehindTheLineSpace:
                                    value *= 5;
                                    break;
                            }
                            break;

                        case Transition:
                            switch (Scene_2.AttackAction)
                            {
                                case EarlyCross:
                                case PassToBehindTheLineSpace:
                                    value *= 3;
                            }
                            break;
                    }

                    // Any value below 1 returns exactly 1 at once and skips the line scaling
                    // below. So trap setting 0 or 1 in these areas always yields at least 1.
                    if (value < 1) return 1;
                    break;

                default:
                    return 0;
            }
        }


        // Equals value * (1 + line * press line * area cooperation). For example, value 10 with
        // factors 0.5, 0.5 and 0.4 gives 11. Without a pass target defender, value is still 0
        // here, so the result is 0.
        return value + GetDefenceTeamData().DefenceLineValue() * value * GetDefenceTeamData().PressLineValue() * GetDefenceTeamData().GetAreaCooperation(Scene_2.GetPassTargetDefenceLocation());

    }

    private float GetOffsideMiss(float p) {
        //오프사이드 놓칠경우 미스

        float value = 0;

        if (Scene_2.PassTargetPlayer != null)
        {
            // Trap 1 keeps 30 percent of p and trap 0 keeps 50 percent, then (off the ball + 1) /
            // 10 scales it. For example, p 1, trap 0 and off the ball 9 give 0.5. Any other trap
            // setting, or no pass target, gives 0.
            switch (GetDefenceTeamData().OffSideTrap)
            {
                case 1:
                    value = p * 0.3f;
                    value = value * (Scene_2.PassTargetPlayer.GetOffTheBall() + 1) / 10;
                    return value;

                case 0:
                    value = p * 0.5f;
                    value = value * (Scene_2.PassTargetPlayer.GetOffTheBall() + 1) / 10;
                    return value;

                default:
                    return 0;
            }
        }
        return 0;
    }

    private float GetLineOut(float p) {
        //라인아웃
        float value = 0;

        if(Scene_2.PassTargetPlayer != null){
            // Line-outs only happen when the defence is in its own goal, penalty or deeper side
            // areas.
            switch (Scene_2.GetDefenceLocation())
            {
                case OwnPenaltyArea:
                case OwnGoalArea:
                case RightDeeperArea:
                case LeftDeeperArea:
                    break;

                default:
                    return 0;
            }

            // Possession play uses agility and faster play uses speed. Both shrink as condition
            // rises and vanish at condition 1.
            switch (Scene_2.FastAttack)
            {
                case Possession:
                    value = p * (10 - Scene_2.PassTargetPlayer.GetAgility()) / 10;
                    value = value * (1 - Scene_2.PassTargetPlayer.GetCondition());
                    break;

                default:
                    value = p * (10 - Scene_2.PassTargetPlayer.GetSpeed()) / 10;
                    value = value * (1 - Scene_2.PassTargetPlayer.GetCondition());
                    break;
            }
        }
        else value = 0;

        return value;
    }

    /**
     * The base is the product of three keeper stats times condition over the keeper break value.
     * The added term raises it by a factor of 1 + 3 * the product of the four (1 - tactic) values,
     * so all at 0.5 gives 1.1875. The long distance and header versions use the identical formula.
     */
    private float GetShortDistanceShotSaving() {
        float value = 0;
        //근거리 슛 세이빙

        //기본
        value += ((GetDefenceTeamData().GetGoalKeeper().GetGkResponse() * GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().GetBodyBalance()) * GetDefenceTeamData().GetGoalKeeper().Condition / Scene_2.GetKeeperBreakValue());

        //추가
        value += ((1 - GetDefenceTeamData().PressLineValue()) * value * (1 - GetDefenceTeamData().DefenceLineValue()) * (1 - GetDefenceTeamData().PressingValue()) * (1 - GetDefenceTeamData().AttackValue()) * 3);

        return value;
    }

    private float GetLongDistanceShotSaving() {
        float value = 0;
        //원거리 슛 세이빙

        //기본
        value += ((GetDefenceTeamData().GetGoalKeeper().GetGkResponse() * GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().GetBodyBalance()) * GetDefenceTeamData().GetGoalKeeper().Condition / Scene_2.GetKeeperBreakValue());

        //추가
        value += ((1 - GetDefenceTeamData().PressLineValue()) * value * (1 - GetDefenceTeamData().DefenceLineValue()) * (1 - GetDefenceTeamData().PressingValue()) * (1 - GetDefenceTeamData().AttackValue()) * 3);

        return value;
    }

    private float GetHeaderShotSaving() {
        float value = 0;
        //헤더 슛 세이빙

        //기본
        value += ((GetDefenceTeamData().GetGoalKeeper().GetGkResponse() * GetDefenceTeamData().GetGoalKeeper().GetDefencePositioning() * GetDefenceTeamData().GetGoalKeeper().GetBodyBalance()) * GetDefenceTeamData().GetGoalKeeper().Condition / Scene_2.GetKeeperBreakValue());

        //추가
        value += ((1 - GetDefenceTeamData().PressLineValue()) * value * (1 - GetDefenceTeamData().DefenceLineValue()) * (1 - GetDefenceTeamData().PressingValue()) * (1 - GetDefenceTeamData().AttackValue()) * 3);

        return value;
    }

    /**
     * The base is halved compared with long shots, and the bonus only applies while DefenceLine is
     * below 50.
     */
    private float GetShortDistanceShotCatching() {
        float value = 0;
        //근거리 슛 캐칭

        //기본
        value += ((GetDefenceTeamData().GetGoalKeeper().GetGkHandling() * GetDefenceTeamData().GetGoalKeeper().GetGkResponse() * GetDefenceTeamData().GetGoalKeeper().GetBodyBalance()) * GetDefenceTeamData().GetGoalKeeper().Condition / Scene_2.GetKeeperBreakValue() * 0.5f);

        //상황값
        if (GetDefenceTeamData().DefenceLine < 50)
        {
            value += ((1 - GetDefenceTeamData().PressLineValue()) * value * (1 - GetDefenceTeamData().DefenceLineValue()) * (1 - GetDefenceTeamData().PressingValue()));
        }


        return value;
    }

    private float GetLongDistanceShotShootCatching() {
        float value = 0;
        //원거리 슛 캐칭

        //기본값
        value += ((GetDefenceTeamData().GetGoalKeeper().GetGkHandling() * GetDefenceTeamData().GetGoalKeeper().GetGkResponse() * GetDefenceTeamData().GetGoalKeeper().GetBodyBalance()) * GetDefenceTeamData().GetGoalKeeper().Condition / Scene_2.GetKeeperBreakValue());

        //전술값
        switch (GetDefenceTeamData().GetGoalKeeper().PlayingStyle)
        {
            // The wall keeper boost is applied first, so the tactic term below scales the boosted
            // value.
            case WallKeeper:
                value += (value * 0.3f);
                break;
        }

        value += (GetDefenceTeamData().PressLineValue() * value * GetDefenceTeamData().DefenceLineValue() * GetDefenceTeamData().PressingValue());

        return value;
    }

    private float GetHighBallCatching() {
        float value = 0;
        //상황에대한 고공볼 처리 스텟 가중치
        switch (Scene_2.GetDefenceLocation())
        {
            // In the own goal area the three stats are multiplied and doubled, and the method
            // returns. Elsewhere they are summed, which gives a much smaller scale for the same
            // stats.
            case OwnGoalArea:
                value += (GetDefenceTeamData().GetGoalKeeper().GetGkJudgement() * GetDefenceTeamData().GetGoalKeeper().GetHeader() * GetDefenceTeamData().GetGoalKeeper().GetBodyBalance()) * GetDefenceTeamData().GetGoalKeeper().Condition / Scene_2.GetKeeperBreakValue() * 2;
                return value;
        }

        //성향에대한 고려
        switch (GetDefenceTeamData().GetGoalKeeper().PlayingStyle)
        {
            case RushOutKeeper:
            case AggressiveKeeper:
                value += ((GetDefenceTeamData().GetGoalKeeper().GetGkJudgement() + GetDefenceTeamData().GetGoalKeeper().GetHeader() + GetDefenceTeamData().GetGoalKeeper().GetBodyBalance()) * GetDefenceTeamData().GetGoalKeeper().Condition / Scene_2.GetKeeperBreakValue() * 1.3f);
                break;

            default:
                value += ((GetDefenceTeamData().GetGoalKeeper().GetGkJudgement() + GetDefenceTeamData().GetGoalKeeper().GetHeader() + GetDefenceTeamData().GetGoalKeeper().GetBodyBalance()) * GetDefenceTeamData().GetGoalKeeper().Condition / Scene_2.GetKeeperBreakValue());
                break;
        }



        return value;
    }

    private float GetGroundBallCatching() {
        float value = 0;

        value += ((GetDefenceTeamData().GetGoalKeeper().GetGkHandling() * GetDefenceTeamData().GetGoalKeeper().GetGkJudgement() * GetDefenceTeamData().GetGoalKeeper().GetBodyBalance()) * GetDefenceTeamData().GetGoalKeeper().Condition / Scene_2.GetKeeperBreakValue());


        return value;
    }

    private float GetCatchMiss(float p) {
        float value = 0;


        // The miss value grows with p and with 10 minus the average of handling and concentration.
        // Handling 8 and concentration 6 give p * 3 before the wall keeper cut.
        value = p * (10 - ((GetDefenceTeamData().GetGoalKeeper().GetGkHandling() + GetDefenceTeamData().GetGoalKeeper().GetConcentration()) / 2));


        switch (GetDefenceTeamData().GetGoalKeeper().PlayingStyle)
        {
            case WallKeeper:
                value *= 0.75f;
                break;

            default:
                break;

        }


        return value;
    }

    /**
     * Keyed by the pass target defence location. Any area not listed gives 0.
     */
    private float GetBreakAway() {
        float value = 0;


        switch (Scene_2.GetPassTargetDefenceLocation())
        {
            case OwnPenaltyArea:
                //골키퍼 뛰쳐나오기에서 제외되는 공격 행동 (ordinal)
                switch (Scene_2.AttackAction.ordinal())
                {
                    // These are also ordinals. These actions never draw the keeper out of the
                    // penalty area.
                    case 55:
                    case 48:
                    case 49:
                    case 50:
                        return 0;
                }


                switch (GetDefenceTeamData().GetGoalKeeper().PlayingStyle)
                {
                    case RushOutKeeper:
                    case AggressiveKeeper:
                        value += (GetDefenceTeamData().GetGoalKeeper().GetAgility() * GetDefenceTeamData().GetGoalKeeper().GetCovering()) * GetDefenceTeamData().GetGoalKeeper().GetGkJudgement() * GetDefenceTeamData().GetGoalKeeper().Condition;
                        break;

                    default:
                        value += (GetDefenceTeamData().GetGoalKeeper().GetAgility() * GetDefenceTeamData().GetGoalKeeper().GetCovering()) * GetDefenceTeamData().GetGoalKeeper().GetGkJudgement() * GetDefenceTeamData().GetGoalKeeper().Condition * 0.5f;
                        break;
                }

                break;

            // In the own goal area every keeper style rushes out, at double weight.
            case OwnGoalArea:
                value += (GetDefenceTeamData().GetGoalKeeper().GetAgility() * GetDefenceTeamData().GetGoalKeeper().GetCovering()) * GetDefenceTeamData().GetGoalKeeper().GetGkJudgement() * GetDefenceTeamData().GetGoalKeeper().Condition * 2;
                break;

            case DeeperMidfieldArea:
            case RightDeeperArea:
            case LeftDeeperArea:
                // The keeper only rushes out here with GoalkeeperCover 0, a counter, and a pass
                // behind the line or into a corner space. Otherwise the result is 0. The raw
                // DefenceLine multiplies the value, so a larger DefenceLine gives more.
                if (GetDefenceTeamData().GoalkeeperCover == 0)
                {
                    switch (Scene_2.AttackAction)
                    {
                        case PassToBehindTheLineSpace:
                        case LinkToRightCornerAreaSpace:
                        case LinkToLeftCornerAreaSpace:
                            break;

                        default:
                            return 0;
                    }

                    switch (Scene_2.FastAttack)
                    {
                        case Counter:
                            break;

                        default:
                            return value;
                    }

                    switch (GetDefenceTeamData().GetGoalKeeper().PlayingStyle)
                    {
                        case RushOutKeeper:
                        case AggressiveKeeper:
                            value += (GetDefenceTeamData().GetGoalKeeper().GetSpeed() * GetDefenceTeamData().GetGoalKeeper().GetCovering()) * GetDefenceTeamData().GetGoalKeeper().GetGkJudgement() * GetDefenceTeamData().GetGoalKeeper().Condition * GetDefenceTeamData().DefenceLine * 1.3f;
                            break;

                        default:
                            value += (GetDefenceTeamData().GetGoalKeeper().GetSpeed() * GetDefenceTeamData().GetGoalKeeper().GetCovering()) * GetDefenceTeamData().GetGoalKeeper().GetGkJudgement() * GetDefenceTeamData().GetGoalKeeper().Condition * GetDefenceTeamData().DefenceLine;
                            break;


                    }
                }
                else return value;
                break;

            default:
                value = 0;
                break;
        }

        return value;
    }

}
