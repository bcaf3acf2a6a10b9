/*
 * Carries up to two Player references for one match event and exposes the same two slots under
 * event-specific getters. Slot one serves as the scorer, incoming substitute, injured player or
 * sent-off player, and slot two as the assister or outgoing substitute.
 */
package com.ralrevex.smart_simulation_soccer.Database.Entity;

public class AnimationTargetEntity {
    /**
     * コンストラクタ（スコアラーとアシスト者、または交代の入る選手と出る選手）
     */
    public AnimationTargetEntity(Player scorer, Player assist) {
        Player1 = scorer;
        Player2 = assist;
    }

    /**
     * コンストラクタ（対象選手1人）
     */
    public AnimationTargetEntity(Player injuredPlayer) {
        // Player2 stays null here, so GetAssistedBy and GetOutPlayer return null for single-player
        // events.
        Player1 = injuredPlayer;
    }

    /**
     * スコアラーの取得
     */
    public Player GetScorer() {
        return Player1;
    }

    /**
     * アシスト者の取得
     */
    public Player GetAssistedBy() {
        return Player2;
    }

    /**
     * 交代：入ってきた選手の取得
     */
    public Player GetInPlayer() {
        return Player1;
    }

    /**
     * 交代：出ていく選手の取得
     */
    public Player GetOutPlayer() {
        return Player2;
    }

    /**
     * 負傷者の取得
     */
    public Player GetInjuredPlayer() {
        return Player1;
    }

    /**
     * 退場処分を受けた選手の取得
     */
    public Player GetSentOffPlayer() {
        return Player1;
    }

    private Player Player1;
    private Player Player2;
}
