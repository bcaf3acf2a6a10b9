/*
 * Accumulates a team's wins, draws and losses, its goals and cards for and against, and derives
 * differences and averages for display. Counts are filled either through the setters or the Add
 * methods. PerMatch switches the GetDisplay methods between raw totals and per-match figures
 * rounded to two decimals. The Average methods return the per-match figure times 100 as an int.
 * Every per-match figure divides by played matches, which is wins plus losses plus draws.
 */
package com.ralrevex.smart_simulation_soccer.Database.Entity;

import java.math.BigDecimal;

public class ScoreLineEntity extends TeamNameEntity {

    // =========================================================================
    // ScoreLine Fields
    // Các field specific cho cấu trúc thống kê đội bóng.
    // =========================================================================
    private int WonGameAmount;
    private int LostGameAmount;
    private int DrawGameAmount;
    private int GotGoals;
    private int LostGoals;
    private int GotCards;
    private int LostCards;
    /**
     * While false, the GetDisplay methods return the raw totals.
     */
    private boolean PerMatch    = false;

    // =========================================================================
    // Setters
    // =========================================================================
    public void SetWon(int value)       { WonGameAmount  = value; }
    public void SetLost(int value)      { LostGameAmount = value; }
    public void SetDraw(int value)      { DrawGameAmount = value; }
    public void SetGotGoals(int value)  { GotGoals       = value; }
    public void SetLostGoals(int value) { LostGoals      = value; }
    public void SetGotCards(int value)  { GotCards       = value; }
    public void SetLostCards(int value) { LostCards      = value; }
    public void SetPerMatch(boolean value) { PerMatch    = value; }

    // =========================================================================
    // Getters
    // =========================================================================
    public int GetWonGameAmount()  { return WonGameAmount;  }
    public int GetLostGameAmount() { return LostGameAmount; }
    public int GetDrawGameAmount() { return DrawGameAmount; }
    public int GetGotGoals()       { return GotGoals;       }
    public int GetLostGoals()      { return LostGoals;      }
    public int GetGotCards()       { return GotCards;       }
    public int GetLostCards()      { return LostCards;      }

    /**
     * For example, 12 goals for and 15 against give -3.
     */
    public int GetGoalDifference() {
        return GotGoals - LostGoals;
    }

    public int GetCardDifference() {
        return GotCards - LostCards;
    }

    /**
     * Divisor for every per-match figure in this class.
     */
    public int GetPlayedMatchAmount() {
        return GetWonGameAmount() + GetLostGameAmount() + GetDrawGameAmount();
    }

    /**
     * Tính trung bình trên mỗi trận (2 chữ số thập phân, HALF_UP) khi PerMatch bật;
     * trả về 0 nếu chưa có trận nào.
     */
    public float GetDisplayGotGoals() {
        // For example, 7 goals over 3 matches gives 2.333…, which rounds to 2.33. 5 over 8 gives
        // 0.625, which rounds half up to 0.63.
        if (PerMatch) {
            BigDecimal goals   = new BigDecimal(GetGotGoals());
            BigDecimal matches = new BigDecimal(GetPlayedMatchAmount());
            // BigDecimal division by zero would throw ArithmeticException, so with no matches
            // played this returns 0 instead.
            if (GetPlayedMatchAmount() > 0) {
                return goals.divide(matches, 2, BigDecimal.ROUND_HALF_UP).floatValue();
            }
            return 0;
        }
        return GotGoals;
    }

    /**
     * Same rounding and zero-match rule as GetDisplayGotGoals, applied to goals conceded.
     */
    public float GetDisplayLostGoals() {
        if (PerMatch) {
            BigDecimal goals   = new BigDecimal(GetLostGoals());
            BigDecimal matches = new BigDecimal(GetPlayedMatchAmount());
            if (GetPlayedMatchAmount() > 0) {
                return goals.divide(matches, 2, BigDecimal.ROUND_HALF_UP).floatValue();
            }
            return 0;
        }
        return LostGoals;
    }

    /**
     * Same rounding and zero-match rule, applied to cards.
     */
    public float GetDisplayGotCards() {
        if (PerMatch) {
            BigDecimal cards   = new BigDecimal(GetGotCards());
            BigDecimal matches = new BigDecimal(GetPlayedMatchAmount());
            if (GetPlayedMatchAmount() > 0) {
                return cards.divide(matches, 2, BigDecimal.ROUND_HALF_UP).floatValue();
            }
            return 0;
        }
        return GotCards;
    }

    public float GetDisplayLostCards() {
        if (PerMatch) {
            BigDecimal cards   = new BigDecimal(GetLostCards());
            BigDecimal matches = new BigDecimal(GetPlayedMatchAmount());
            if (GetPlayedMatchAmount() > 0) {
                return cards.divide(matches, 2, BigDecimal.ROUND_HALF_UP).floatValue();
            }
            return 0;
        }
        return LostCards;
    }

    public int GetGotGoalsAverage() {
        // Integer division truncates before rounding: 7 goals over 3 matches gives 700 / 3 = 233.
        // At least one match must be played, or the int division throws ArithmeticException.
        return Math.round((GetGotGoals() * 100) / GetPlayedMatchAmount());
    }

    public int GetLostGoalsAverage() {
        return Math.round((GetLostGoals() * 100) / GetPlayedMatchAmount());
    }

    public int GetGotCardsAverage() {
        return Math.round((GetGotCards() * 100) / GetPlayedMatchAmount());
    }

    public int GetLostCardsAverage() {
        return Math.round((GetLostCards() * 100) / GetPlayedMatchAmount());
    }

    public int GetGoalDifferenceAverage() {
        // A negative difference truncates toward zero: -5 over 3 matches gives -166.
        return Math.round((GetGoalDifference() * 100) / GetPlayedMatchAmount());
    }

    public int GetCardDifferenceAverage() {
        return Math.round((GetCardDifference() * 100) / GetPlayedMatchAmount());
    }

    // =========================================================================
    // Add Operations
    // =========================================================================
    public void AddWonGameAmount()     { WonGameAmount++;     }
    public void AddLostGameAmount()    { LostGameAmount++;    }
    public void AddDrawGameAmount()    { DrawGameAmount++;    }
    public void AddGotGoals(int value)  { GotGoals   += value; }
    public void AddLostGoals(int value) { LostGoals  += value; }
    public void AddGotCards(int value)  { GotCards   += value; }
    public void AddLostCards(int value) { LostCards  += value; }
}
