/*
 * Pairs a defence result type with a float value as one candidate. The fields are public and
 * mutable, and the getters return whatever was last assigned, by the constructor or directly.
 */
package com.ralrevex.smart_simulation_soccer.Database.Entity;

public class DefenceResultPriority {
    //! 守備結果種別
    public Scene.DefenceResultType DefenceResultType;
    //! 価値
    public float ActionValue;

    /**
     * コンストラクタ
     */
    public DefenceResultPriority(Scene.DefenceResultType defenceResultType, float value){
        DefenceResultType = defenceResultType;
        ActionValue = value;
    }

    /**
     * 守備結果種別の取得
     */
    public Scene.DefenceResultType GetDefenceResultType(){
        return DefenceResultType;
    }

    /**
     * 価値の取得
     */
    public float GetActionValue(){
        return ActionValue;
    }
}
