/*
 * Maps game data onto Android views for the soccer simulation screens. It turns a nation name into
 * a flag drawable, a player's default position into a background icon, screen coordinates into
 * FrameLayout margins, and a match status number into an image. UpdatePlayerLabelView is the
 * composite entry point: it fills a PlayerLabelView's name and number text, then calls the private
 * helpers in turn. Those helpers color the name from the game situation and the player's
 * eligibility, cards, injuries and form, and set the position, condition and morale images. The
 * class has no fields, so every method works only on its arguments and the app's resources.
 */
package com.ralrevex.smart_simulation_soccer.Tool;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.GameConfig;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.View.ExtendView.PlayerLabelView;

/**
 * Has no state of its own, so one instance can be reused for any number of views; each method
 * reaches resources only through the view or context it is given.
 */
public class ViewLoader {

    /**
     * Compares the nation name with each name in a fixed else-if chain, in order, using exact
     * String.equals until one matches. It then loads that flag drawable through the context's
     * resources. A name that matches nothing returns null, so callers must handle a null drawable.
     * A null NationName throws NullPointerException at the first equals call.
     */
    public Drawable GetNationalFlag(Context context, String NationName){
        // Stays null unless one branch below assigns it.
        Drawable ResultSvg = null;


        // Names are compared as whole strings, so surrounding spaces or a different spelling of
        // the same nation fall through every branch to the null result.
        if(NationName.equals("アイスランド")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_iceland_svg);
        else if(NationName.equals("アイルランド")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_ireland_svg);
        else if(NationName.equals("アメリカ")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_the_united_states_svg);
        else if(NationName.equals("アルジェリア")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_algeria_svg);
        else if(NationName.equals("アルゼンチン")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_argentina_svg);
        else if(NationName.equals("アルバニア")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_albania_svg);
        else if(NationName.equals("アンゴラ")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_angola_svg);
        else if(NationName.equals("イスラエル")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_israel_svg);
        else if(NationName.equals("イタリア")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_italy_svg);
        else if(NationName.equals("イラク")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_iraq_svg);
        else if(NationName.equals("イラン")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_iran_svg);
        else if(NationName.equals("ウクライナ")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_ukraine_svg);
        else if(NationName.equals("ウズベキスタン")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_uzbekistan_svg);
        else if(NationName.equals("ウルグアイ")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_uruguay_svg);
        else if(NationName.equals("エクアドル")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_ecuador_svg);
        else if(NationName.equals("エジプト")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_egypt_svg);
        else if(NationName.equals("エルサルバドル")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_el_salvador_svg);
        else if(NationName.equals("オーストラリア")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_australia_svg);
        else if(NationName.equals("オーストリア")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_austria_svg);
        else if(NationName.equals("オマーン")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_oman_svg);
        else if(NationName.equals("オランダ")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_the_netherlands_svg);
        else if(NationName.equals("ガーナ")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_ghana_svg);
        else if(NationName.equals("ガボン")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_gabon_svg);
        else if(NationName.equals("カメルーン")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_cameroon_svg);
        else if(NationName.equals("キプロス")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_cyprus_svg);
        else if(NationName.equals("ギリシャ")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_greece_svg);
        else if(NationName.equals("グルジア")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_georgia_svg);
        else if(NationName.equals("クロアチア")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_croatia_svg);
        else if(NationName.equals("ケニア")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_kenya_svg);
        else if(NationName.equals("コートジボワール")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_cote_d_ivoire_svg);
        else if(NationName.equals("コスタリカ")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_costa_rica_svg);
        else if(NationName.equals("コロンビア")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_colombia_svg);
        else if(NationName.equals("コンゴ共和国")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_the_republic_of_the_congo_svg);
        else if(NationName.equals("サウジアラビア")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_saudi_arabia_svg);
        else if(NationName.equals("シエラレオネ")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_sierra_leone_svg);
        else if(NationName.equals("ジャマイカ")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_jamaica_svg);
        else if(NationName.equals("スイス")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_switzerland_svg);
        else if(NationName.equals("スウェーデン")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_sweden_svg);
        else if(NationName.equals("スペイン")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_spain_svg);
        else if(NationName.equals("スロバキア")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_slovakia_svg);
        else if(NationName.equals("スロベニア")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_slovenia_svg);
        else if(NationName.equals("セネガル")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_senegal_svg);
        else if(NationName.equals("セルビア")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_serbia_svg);
        else if(NationName.equals("韓国")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_south_korea_svg);
        else if(NationName.equals("チェコ") | NationName.equals("旧チェコ・スロバキア")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_the_czech_republic_svg);
        else if(NationName.equals("中国")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_the_peoples_republic_of_china_svg);
        else if(NationName.equals("チュニジア")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_tunisia_svg);
        else if(NationName.equals("北朝鮮")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_north_korea_svg);
        else if(NationName.equals("チリ")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_chile_svg);
        else if(NationName.equals("デンマーク")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_denmark_svg);
        else if(NationName.equals("ドイツ")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_germany_svg);
        else if(NationName.equals("トーゴ")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_togo_svg);
        else if(NationName.equals("トリニダード・トバゴ")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_trinidad_and_tobago_svg);
        else if(NationName.equals("トルコ")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_turkey_svg);
        else if(NationName.equals("ナイジェリア")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_nigeria_svg);
        else if(NationName.equals("日本")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_japan_svg);
        else if(NationName.equals("ノルウェー")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_norway_svg);
        else if(NationName.equals("パラグアイ")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_paraguay_svg);
        else if(NationName.equals("ハンガリー")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_hungary_svg);
        else if(NationName.equals("フィンランド")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_finland_svg);
        else if(NationName.equals("ブラジル")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_brazil_svg);
        else if(NationName.equals("フランス")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_france_svg);
        else if(NationName.equals("ブルガリア")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_bulgaria_svg);
        else if(NationName.equals("ベラルーシ")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_belarus_svg);
        else if(NationName.equals("ペルー")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_peru_svg);
        else if(NationName.equals("ベルギー")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_belgium_svg);
        else if(NationName.equals("ポーランド")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_poland_svg);
        else if(NationName.equals("ボスニア・ヘルツェゴビナ")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_bosnia_and_herzegovina_svg);
        else if(NationName.equals("ボリビア")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_bolivia_svg);
        else if(NationName.equals("ポルトガル")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_portugal_svg);
        else if(NationName.equals("ホンジュラス")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_honduras_svg);
        else if(NationName.equals("マケドニア")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_macedonia_svg);
        else if(NationName.equals("マリ")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_mali_svg);
        else if(NationName.equals("南アフリカ")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_south_africa_svg);
        else if(NationName.equals("メキシコ")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_mexico_svg);
        else if(NationName.equals("モロッコ")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_morocco_svg);
        else if(NationName.equals("モンテネグロ")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_montenegro_svg);
        else if(NationName.equals("ラトビア")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_latvia_svg);
        else if(NationName.equals("リベリア")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_liberia_svg);
        else if(NationName.equals("ルーマニア")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_romania_svg);
        else if(NationName.equals("レバノン")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_lebanon_svg);
        else if(NationName.equals("ロシア")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_russia_svg);
        else if(NationName.equals("イングランド")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_england_svg);
        else if(NationName.equals("ウェールズ")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_wales_svg);
        else if(NationName.equals("スコットランド")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_scotland_svg);
        else if(NationName.equals("北アイルランド")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_nothern_ireland_svg);
        else if(NationName.equals("旧ユーゴスラビア")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_sfr_yugoslavia_svg);
        else if(NationName.equals("旧ソ連")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_the_soviet_union_svg);
        else if(NationName.equals("ジンバブエ")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_zimbabwe_svg);
        else if(NationName.equals("アルメニア")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_armenia_svg);
        else if(NationName.equals("サンマリノ")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_san_marino_svg);
        else if(NationName.equals("ベネズエラ")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_venezuela_svg);
        else if(NationName.equals("アラブ首長国連邦")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_the_united_arab_emirates_svg);
        else if(NationName.equals("ギニア")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_guinea_svg);
        else if(NationName.equals("タイ")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_thailand_svg);
        else if(NationName.equals("ニュージーランド")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_newzealand_svg);
        else if(NationName.equals("カナダ")) ResultSvg = context.getResources().getDrawable(R.drawable.flag_of_canada_svg);

        // Returns the one drawable chosen above, or null when the chain found no match.
        return ResultSvg;
    }
    /**
     * Sets any view's background to the icon for a player's default position; GK, DF, MF and FW
     * each get their own icon. A null Position throws NullPointerException, as switching on a null
     * enum does.
     */
    public void SetPosLabel(View v, Player.DefaultPositionType Position){
        switch(Position){
            case GK:
                v.setBackgroundResource(R.drawable.gk_pos_icon);

                break;
            case DF:
                v.setBackgroundResource(R.drawable.df_pos_icon);

                break;
            case MF:
                v.setBackgroundResource(R.drawable.mf_pos_icon);

                break;
            case FW:
                v.setBackgroundResource(R.drawable.fw_pos_icon);

                break;
            default:
                // Catches every enum constant other than the four listed, so a constant added to
                // Player.DefaultPositionType shows this icon until a case is added for it.
                v.setBackgroundResource(R.drawable.mm_pos_icon);

                break;
        }
    }

    /**
     * Places a view at pixel offset (x, y) inside a FrameLayout parent by replacing its layout
     * params with new wrap-content ones whose left margin is x and top margin is y. Any size,
     * margins or gravity the view had before are discarded. For example, x = 120 and y = 40 put
     * the view's top-left corner 120 px right of and 40 px below the top-left of the parent's
     * content area.
     */
    public void SetAbsolutePos(View v, int x, int y){
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(x, y, 0, 0);
        // Top gravity measures the top margin from the parent's top edge; no horizontal gravity is
        // given, so FrameLayout lays the child out from the left edge plus its left margin, which
        // makes x the left offset.
        layoutParams.gravity = Gravity.TOP;

        // Setting new params requests a layout, so the move shows on the next layout pass.
        v.setLayoutParams(layoutParams);
    }

    //現在設定しているSituationで色の調整が可能にする
    public void UpdatePlayerLabelView(PlayerLabelView v, GameConfig gameConfig, MatchData.MatchScheduleType DeadLineType, Player player){
        // Does nothing when either the label view or the player is null. gameConfig is not checked
        // here but is read unconditionally in the color step, so it must be non-null whenever both
        // of these are set.
        if(v != null && player != null) {
            // Child views are looked up by id on every call, so the label's layout must contain
            // tvPlayerName, tvPlayerPosition, PlayerPositionButton, current_conditionView and
            // current_moraleView; otherwise findViewById returns null and the setter calls below
            // throw.
            TextView tvPlayerName = v.findViewById(R.id.tvPlayerName);
            tvPlayerName.setText(player.DisplayName);

            TextView tvPlayerPosition = v.findViewById(R.id.tvPlayerPosition);
            // Despite the view's id, this text is the player's PlayerNumber value converted with
            // String.valueOf; the position itself is shown as an image further down.
            tvPlayerPosition.setText(String.valueOf(player.PlayerNumber));

            // The color depends on the current situation and the deadline type passed in, so the
            // same player can show different colors on league-schedule and match screens.
            SetMatchPlayerLabelViewColor(tvPlayerName, gameConfig, DeadLineType, player);
            //Position
            SetPosLabelButtonImage(v.findViewById(R.id.PlayerPositionButton), player.DefaultPosition);
            //Current Condition
            SetConditionImage(v.findViewById(R.id.current_conditionView), player.Condition);
            //Current Morale
            SetMoraleImage(v.findViewById(R.id.current_moraleView), player.Morale);
        }
    }
    //設定名前のColor
    private void SetMatchPlayerLabelViewColor(TextView tv, GameConfig gameConfig, MatchData.MatchScheduleType DeadLineType, Player player){
        // Chooses between two rule sets. The pre-match rules apply when no match is reserved or
        // the situation is league schedule mode; otherwise the in-match rules in the else block
        // apply. Within each set the first true branch wins, so a player who is both ineligible
        // and on a yellow card count shows red, not yellow.
        if(!gameConfig.MatchReserved | gameConfig.Situation == GameConfig.SituationType.LeagueScheduleMode){ //元の色の設定に戻る
            if(!player.HasMatchQualifications(DeadLineType)){ //出場資格の赤に設定表す
                tv.setTextColor(Color.RED);
            }
            else if(player.GetCard(DeadLineType) % 3 == 2) { //イエローカードの黄色に設定
                // Reached only by eligible players. Yellow shows when the count from GetCard
                // leaves remainder 2 on division by 3: 2, 5 or 8 cards give yellow, while 3 or 6
                // give remainder 0 and fall through.
                tv.setTextColor(Color.YELLOW);
            }
            else if(player.CareerCap > player.GetMaxCareer() * 8 && player.PlayerContract != 0 && player.Condition > 80.0f && player.Morale > 80.0f){
                // Green needs all four tests to hold: CareerCap above eight times GetMaxCareer(),
                // a nonzero contract, and both condition and morale strictly above 80. For
                // example, with GetMaxCareer() = 10, a CareerCap of 81 qualifies but 80 does not,
                // and a condition of exactly 80.0 also fails.
                tv.setTextColor(Color.GREEN);
            }
            else if(player.Id > 11){
                // Players with an Id above 11 who matched none of the earlier tests show light
                // gray; Id 11 and below fall through to white.
                tv.setTextColor(Color.LTGRAY);
            }
            else{ //基本色
                tv.setTextColor(Color.WHITE);
            }
        }
        else{ //試合で色の設定に変更する
            // In-match rules. Gray applies only when the player has left the match and also has an
            // Id above 11; a player with Id 11 or less who left the match goes on to the checks
            // below.
            if(player.LeftMatch && player.Id > 11){ //Gray
                tv.setTextColor(Color.GRAY);
            }
            else if(player.MatchCard == 1){ //Yellow
                // Exactly one match card gives yellow. This is tested before the red checks, so a
                // player with one card who is also injured or suspended still shows yellow.
                tv.setTextColor(Color.YELLOW);
            }
            else if(player.MatchInjured | player.MatchCard > 1 | player.Injury != 0 | player.GetSuspension(DeadLineType) != 0){ //Red Card | Injured | Suspension
                // Red covers a match injury, more than one match card, a nonzero Injury value or a
                // nonzero suspension for the given deadline type. The single | evaluates all four,
                // so GetSuspension is called even when an earlier term is already true.
                tv.setTextColor(Color.RED);
            }
            else if(player.CareerCap > player.GetMaxCareer() * 8 && player.PlayerContract != 0 && player.Condition > 80.0f && player.Morale > 80.0f){ //Green
                // Same green test as the pre-match rules, reached only by players with no card,
                // injury or suspension flagged above.
                tv.setTextColor(Color.GREEN);
            }
            else if(player.Id > 11){
                // Same Id-based split as the pre-match rules: above 11 shows light gray, the rest
                // show white.
                tv.setTextColor(Color.LTGRAY);
            }
            else{ //Others
                tv.setTextColor(Color.WHITE);
            }
        }
    }

    /**
     * Same position-to-icon mapping as SetPosLabel, but with the button-style label icons, then
     * invalidates the view. A null Position throws just as it does in SetPosLabel.
     */
    private void SetPosLabelButtonImage(View v, Player.DefaultPositionType Position){
        switch(Position){
            case GK:
                v.setBackgroundResource(R.drawable.gk_label_icon_button);

                break;
            case DF:
                v.setBackgroundResource(R.drawable.df_label_icon_button);

                break;
            case MF:
                v.setBackgroundResource(R.drawable.mf_label_icon_button);

                break;
            case FW:
                v.setBackgroundResource(R.drawable.fw_label_icon_button);

                break;
            default:
                v.setBackgroundResource(R.drawable.mm_label_icon_button);

                break;
        }

        v.invalidate();
    }

    /**
     * Picks one of twenty condition icons in steps of five. Because earlier else-if tests have
     * already taken the lower values, the effective ranges are: below 11 for condition05, [11,16)
     * for condition10, [16,21) for condition15, and so on up to [86,91) for condition85. After
     * that come [91,95) for condition90, [95,100) for condition95 and exactly 100 for
     * condition100. For example, 42.5 fails every test up to the 40 branch and shows condition40.
     */
    private void SetConditionImage(View v, float Condition){
        // Negative values also land here, so any condition below 11 shows the lowest icon.
        if(Condition < 11){
            v.setBackgroundResource(R.drawable.condition05);
        }
        else if(Condition >= 10 && Condition < 16){
            v.setBackgroundResource(R.drawable.condition10);
        }
        else if(Condition >= 15 && Condition < 21){
            v.setBackgroundResource(R.drawable.condition15);
        }
        else if(Condition >= 20 && Condition < 26){
            v.setBackgroundResource(R.drawable.condition20);
        }
        else if(Condition >= 25 && Condition < 31){
            v.setBackgroundResource(R.drawable.condition25);
        }
        else if(Condition >= 30 && Condition < 36){
            v.setBackgroundResource(R.drawable.condition30);
        }
        else if(Condition >= 35 && Condition < 41){
            v.setBackgroundResource(R.drawable.condition35);
        }
        else if(Condition >= 40 && Condition < 46){
            v.setBackgroundResource(R.drawable.condition40);
        }
        else if(Condition >= 45 && Condition < 51){
            v.setBackgroundResource(R.drawable.condition45);
        }
        else if(Condition >= 50 && Condition < 56){
            v.setBackgroundResource(R.drawable.condition50);
        }
        else if(Condition >= 55 && Condition < 61){
            v.setBackgroundResource(R.drawable.condition55);
        }
        else if(Condition >= 60 && Condition < 66){
            v.setBackgroundResource(R.drawable.condition60);
        }
        else if(Condition >= 65 && Condition < 71){
            v.setBackgroundResource(R.drawable.condition65);
        }
        else if(Condition >= 70 && Condition < 76){
            v.setBackgroundResource(R.drawable.condition70);
        }
        else if(Condition >= 75 && Condition < 81){
            v.setBackgroundResource(R.drawable.condition75);
        }
        else if(Condition >= 80 && Condition < 86){
            v.setBackgroundResource(R.drawable.condition80);
        }
        else if(Condition >= 85 && Condition < 91){
            v.setBackgroundResource(R.drawable.condition85);
        }
        else if(Condition >= 90 && Condition < 95){
            // This band, [91,95), is four wide while the earlier bands are five wide, so 90.5
            // still shows condition85 and 94.9 shows condition90.
            v.setBackgroundResource(R.drawable.condition90);
        }
        else if(Condition >= 95 && Condition < 100){
            v.setBackgroundResource(R.drawable.condition95);
        }
        else if(Condition == 100){
            // Only exactly 100 reaches this icon; a value above 100, or NaN, matches no branch and
            // leaves whatever background the view already had.
            v.setBackgroundResource(R.drawable.condition100);
        }

        // Runs whether or not a branch matched, so an out-of-range value still redraws the old
        // background.
        v.invalidate();
    }

    /**
     * Uses the same banding as SetConditionImage, with the morale icons. Below 11 gives morale05,
     * each later five-wide band gives the next icon, [91,95) gives morale90, [95,100) gives
     * morale95, and only exactly 100 gives morale100. For example, a morale of 63 falls in [61,66)
     * and shows morale60.
     */
    private void SetMoraleImage(View v, float Morale){
        if(Morale < 11){
            v.setBackgroundResource(R.drawable.morale05);
        }
        else if(Morale >= 10 && Morale < 16){
            v.setBackgroundResource(R.drawable.morale10);
        }
        else if(Morale >= 15 && Morale < 21){
            v.setBackgroundResource(R.drawable.morale15);
        }
        else if(Morale >= 20 && Morale < 26){
            v.setBackgroundResource(R.drawable.morale20);
        }
        else if(Morale >= 25 && Morale < 31){
            v.setBackgroundResource(R.drawable.morale25);
        }
        else if(Morale >= 30 && Morale < 36){
            v.setBackgroundResource(R.drawable.morale30);
        }
        else if(Morale >= 35 && Morale < 41){
            v.setBackgroundResource(R.drawable.morale35);
        }
        else if(Morale >= 40 && Morale < 46){
            v.setBackgroundResource(R.drawable.morale40);
        }
        else if(Morale >= 45 && Morale < 51){
            v.setBackgroundResource(R.drawable.morale45);
        }
        else if(Morale >= 50 && Morale < 56){
            v.setBackgroundResource(R.drawable.morale50);
        }
        else if(Morale >= 55 && Morale < 61){
            v.setBackgroundResource(R.drawable.morale55);
        }
        else if(Morale >= 60 && Morale < 66){
            v.setBackgroundResource(R.drawable.morale60);
        }
        else if(Morale >= 65 && Morale < 71){
            v.setBackgroundResource(R.drawable.morale65);
        }
        else if(Morale >= 70 && Morale < 76){
            v.setBackgroundResource(R.drawable.morale70);
        }
        else if(Morale >= 75 && Morale < 81){
            v.setBackgroundResource(R.drawable.morale75);
        }
        else if(Morale >= 80 && Morale < 86){
            v.setBackgroundResource(R.drawable.morale80);
        }
        else if(Morale >= 85 && Morale < 91){
            v.setBackgroundResource(R.drawable.morale85);
        }
        else if(Morale >= 90 && Morale < 95){
            v.setBackgroundResource(R.drawable.morale90);
        }
        else if(Morale >= 95 && Morale < 100){
            v.setBackgroundResource(R.drawable.morale95);
        }
        else if(Morale == 100){
            // Values above 100 fall through every test, so the view keeps its previous morale
            // icon.
            v.setBackgroundResource(R.drawable.morale100);
        }

        v.invalidate();
    }

    //Match Status
    public void SetStatusImage(ImageView view, int status){
        // Maps status codes 1 to 9 one-to-one onto the images status_1 to status_9. Any other
        // value, such as 0, a negative number or 10, gets the default branch.
        switch(status){
            case 1:
                view.setImageResource(R.drawable.status_1);

                break;
            case 2:
                view.setImageResource(R.drawable.status_2);

                break;
            case 3:
                view.setImageResource(R.drawable.status_3);

                break;
            case 4:
                view.setImageResource(R.drawable.status_4);

                break;
            case 5:
                view.setImageResource(R.drawable.status_5);

                break;
            case 6:
                view.setImageResource(R.drawable.status_6);

                break;
            case 7:
                view.setImageResource(R.drawable.status_7);

                break;
            case 8:
                view.setImageResource(R.drawable.status_8);

                break;
            case 9:
                view.setImageResource(R.drawable.status_9);

                break;
            default:
                // The default reuses the status_1 image, so an unknown code looks the same on
                // screen as code 1.
                view.setImageResource(R.drawable.status_1);

                break;
        }
    }

}
