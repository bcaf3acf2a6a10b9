/*
 * Pairs an attack action type with a float value so that candidate actions can be carried and
 * compared together. The fields are public and mutable, so the getters return whatever was last
 * assigned, by the constructor or directly.
 */
package com.ralrevex.smart_simulation_soccer.Database.Entity;

public class AttackActionPriority {
    //! 攻撃行動種別
    public Scene.AttackActionType AttackActionType;
    //! 価値
    public float ActionValue;

    /**
     * コンストラクタ
     */
    public AttackActionPriority(Scene.AttackActionType actionType, float value){
        AttackActionType = actionType;
        ActionValue = value;
    }

    /**
     * 攻撃行動種別の取得
     */
    public Scene.AttackActionType GetAttackActionType(){
        return AttackActionType;
    }

    /**
     * 価値の取得
     */
    public float GetActionValue(){
        return ActionValue;
    }
}
