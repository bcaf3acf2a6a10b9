/*
 * Holds one squad member of the soccer simulation: identity, per-competition statistics, match
 * state and thirty-one private ability ratings loaded from the player_list table by SetPlayerData,
 * which must run before the ability getters return anything meaningful. Each public ability getter
 * starts from the stored rating, applies adjustments driven by shared state (PlayerContract,
 * CareerCap against GetMaxCareer, Condition, Morale, PlayingStyle, PlayerEnroll, PlayerRank,
 * Injury) and clamps the result to 1..9. Composite scores for set pieces, substitute ranking,
 * value and salary are built on those getters or on the raw ratings. Pitch coordinates map to a
 * position zone and can be mirrored for the opposite side. Three update methods write name and
 * nationality edits back to player_list inside a transaction.
 */
package com.ralrevex.smart_simulation_soccer.Database.Entity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData;
import com.ralrevex.smart_simulation_soccer.R;
import com.ralrevex.smart_simulation_soccer.Tool.TextLoader;

/**
 * Implements Cloneable so clone() can make a field-by-field copy; since every field is a
 * primitive, a String or an enum constant, the copy can be changed without touching the source.
 */
public class Player implements Cloneable{

    /**
     * Slot number within the squad: IsLineUpMember treats values below 12 as the starting group
     * and IsSubstitutionMember treats values above 11 as the bench, so every value falls in
     * exactly one of the two.
     */
    public int Id;
    /**
     * Primary key of the row in player_list; SetPlayerData reads by it, the update methods write
     * by it, and TextLoader.GetDefaultName receives it when no custom name is stored.
     */
    public int DatabaseId;
    /**
     * Set only through SetTeamId and read only through GetTeamId; no other method in the class
     * uses it.
     */
    private int TeamId;

    public String DisplayName;
    /**
     * Multiplies GetPlayerValue, selects the salary premium for ranks 4 and 5, and when above 2
     * enables the late-enrolment penalties and the IsExpectingPlayer check.
     */
    public int PlayerRank;          //プレイヤーのランク
    /**
     * Parsed from the playerposition column; any text other than GK, DF, MF or FW falls back to
     * MF.
     */
    public DefaultPositionType DefaultPosition;

    /**
     * Shirt number shown in list and notice strings; 0 makes GetPlayerListName print a "## "
     * placeholder instead.
     */
    public int PlayerNumber;
    /**
     * Non-zero switches on the career, form and injury modifiers in most ability getters; with 0
     * most getters only clamp the stored rating, though GetSpeed, GetAgility, GetBodyBalance and
     * GetAggressiveness still apply their enrolment, injury or morale rules.
     */
    public int PlayerContract;
    /**
     * Compared with GetMaxCareer: above GetMaxCareer() - 3 with rank above 2 costs points in
     * several getters, and reaching GetMaxCareer makes IsRetirePlayer true.
     */
    public int PlayerEnroll;
    public int Succession;
    public int MatchGoal;
    public int MatchAssist;
    public int MatchCard;
    /**
     * Career totals; GetGoalAmount and GetAssistAmount fall back to them for schedule types other
     * than league, cup, championship and Off, and IsClubLegendPlayer tests them.
     */
    public int CareerGoal;
    public int CareerAssist;
    public int CareerCard;
    /**
     * Per-competition season counters; the Get*Amount methods pick among them by MatchScheduleType
     * and the GetSeason* methods add the three competitions together.
     */
    public int LeagueGoal;
    public int LeagueAssist;
    public int LeagueCard;
    public int LeagueCap;
    public int CupGoal;
    public int CupAssist;
    public int CupCard;
    public int CupCap;
    public int ChampionshipGoal;
    public int ChampionshipAssist;
    public int ChampionshipCard;
    public int ChampionshipCap;
    /**
     * Appearance total that drives the experience modifiers: below GetMaxCareer (twice that for
     * calmness and concentration) counts as inexperienced, above eight times it as veteran; it
     * also raises salary per full 100.
     */
    public int CareerCap;
    /**
     * Remaining suspension per competition, returned by GetSuspension; a non-zero value for the
     * match type makes HasMatchQualifications false.
     */
    public int LeagueSuspension;
    public int CupSuspension;
    public int ChampionshipSuspension;
    /**
     * Kept on a 0-100 scale: getters compare it with 80 and 60, GetCondition divides it by 100,
     * and GetInsteadPriorityAbility multiplies by the raw value.
     */
    public float Condition;          //選手の調子
    /**
     * Same 0-100 scale; above 80 together with Condition it unlocks style bonuses, and below 50 it
     * halves agility and aggressiveness.
     */
    public float Morale;             //選手のモラール
    public boolean PlayerSelected;   //編成画面での選手の選択状態を保持
    public boolean MatchPlaying;     //試合中かどうかを保持
    /**
     * Formation-screen coordinates read by MatchPosition and mirrored by GetAgainstX and
     * GetAgainstY; the zones span x 8..469 and y 7..680, with the GK band at the largest y.
     */
    public int PositionX;            //X座標
    public int PositionY;            //Y座標
    public int SubscriptionYear;     //契約更新時の年度を保持
    public boolean LeftMatch;        //別会場の試合に参加しているか
    /**
     * 0 means fit, 1 scales affected ratings to two thirds and 2 or more halves them; it is also
     * the count passed to the rest_injury plural resource, and any non-zero value makes
     * HasMatchQualifications false.
     */
    public int Injury;               //負傷状態
    public boolean MatchInjured;     //この試合中に新規負傷したか
    /**
     * Localised text obtained from TextLoader for GetNationalityString when SetPlayerData runs.
     */
    public String DisplayNationality;
    /**
     * One flag per PlayingPosition except SUB, each parsed from the matching *_prop column;
     * IsSubstituteCandidate checks the flag for the requested position.
     */
    public boolean GKprop;
    public boolean SWprop;
    public boolean CBprop;
    public boolean RBprop;
    public boolean LBprop;
    public boolean DMprop;
    public boolean RWBprop;
    public boolean LWBprop;
    public boolean CMprop;
    public boolean RMprop;
    public boolean LMprop;
    public boolean AMprop;
    public boolean STprop;
    public boolean RWGprop;
    public boolean LWGprop;
    public boolean CFprop;

    /**
     * Parsed from favoritefoot, where anything other than LEFT or BOTH becomes RIGHT; it drives
     * IsFootSide and the side-specific kick abilities.
     */
    public FavoriteFootType FavoriteFoot;
    /**
     * Selects which ratings get a +1 veteran bonus in the getters; unknown column text falls back
     * to MultiRoll.
     */
    public PlayStyleType PlayingStyle;

    /**
     * OriginalNationalityString is the stored nationality and EditedNationalityString the user
     * override, where an empty override means none is set.
     */
    public String OriginalNationalityString;
    public String EditedNationalityString;

    /**
     * Returns the override when present, otherwise the original; EditedNationalityString must be
     * non-null because equals is called on it.
     */
    public String GetNationalityString() {

        if (EditedNationalityString.equals("")) {

            return OriginalNationalityString;
        }
        else {

            return EditedNationalityString;
        }
    }

    /**
     * Object.clone copies every field; because the class implements Cloneable the catch only turns
     * the checked exception into an unchecked error.
     */
    @Override
    public Object clone(){

        try {
            return super.clone();

        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    /**
     * Raw ratings exactly as stored in player_list; the public getters add modifiers and clamp,
     * while GetMaxCareer and GetPlayerValue read these raw values directly.
     */
    private int stamina;            //スタミナ
    private int speed;              //スピード
    private int agility;            //俊敏性
    private int bodybalance;        //体の強さ(コンタクト時・ジャンプ時)
    private int toughness;          //怪我のしやすさ

    private int ballskill;          //ボールを止める、舐める
    private int dribble;            //ドリブル技術
    private int shortpass;          //ショートパス技術（ワンツー、レイオフ）
    private int longpass;           //ロングパス技術（バックヒール、浮かせパス）
    private int crossball;          //クロスボール・スローイン技術
    private int shortshoot;         //ショットシュート技術・ヘディングシュート技術
    private int longshoot;          //ロングショット技術（クリア＋パント）
    private int header;             //ヘディング能力（コーナー＋センター：競り合い、ロングパントキャッチ）
    private int offtheball;         //ボールを受ける動き、スペースを探す動き
    private int cooperation;        //攻守連携・協調性（パス、カバーリング、セットプレー、連携ポジション移動）
    private int marking;            //ボール奪取能力（寄せ＋スライディング）マーキング
    private int tackle;             //ボール奪取（奪ってDF）
    private int defencepositioning; //危険を察知のタイミング（守備ポジション、攻撃ポジション）
    private int covering;           //カバー能力
    private int gkresponce;         //GKの反応、判断（マーキング）
    private int gkhandling;         //GKのキャッチング技術、ロングパスセンス（縦ロング）
    private int gkjudgement;        //ボールスペースに飛び込む、コントロールするマン

    private int placekick;          //インプレーでのスペースへの蹴るコントロール
    private int cornerkick;         //コーナーキック、スローインロングスローのコントロール
    private int penaltykick;        //ペナルティキックのコントロール

    private int leadership;         //キャプテンシー・カリスマ性 ポジティブ
    private int calmness;           //乱闘になりにくい
    private int aggressiveness;     //プレー積極性
    private int anticipation;       //反応速度
    private int concentration;      //集中力 = モラール維持力 ミス（FKゴール＞トラップミス）しにくさ
    private int creativity;         //クリエイティブ

    public void SetTeamId(int value) { TeamId = value; }

    /**
     * Loads the row whose id equals DatabaseId, so DatabaseId must be set first, and the row is
     * assumed to exist because the cursor is read right after moveToFirst. Column indexes are
     * resolved by name, so the column order of player_list does not matter.
     */
    public void SetPlayerData(Context context, SQLiteDatabase db) {

        TextLoader textLoader = new TextLoader();

        // DatabaseId is an int, so the concatenation yields a plain numeric literal in the query.
        Cursor cursor = db.rawQuery("SELECT * FROM player_list WHERE id=" + DatabaseId, null);
        cursor.moveToFirst();

        int columnIndexPlayerName = cursor.getColumnIndex("playername");
        int columnIndexPlayerRank = cursor.getColumnIndex("playerrank");
        int columnIndexPlayerNationality = cursor.getColumnIndex("nationality");
        int columnIndexEditedPlayerNationality = cursor.getColumnIndex("editednationality");
        int columnIndexPlayerPosition = cursor.getColumnIndex("playerposition");
        int columnIndexDefaultPlayStyle = cursor.getColumnIndex("defaultplaystyle");

        int columnIndexGKProp = cursor.getColumnIndex("gk_prop");
        int columnIndexSWProp = cursor.getColumnIndex("sw_prop");
        int columnIndexCBProp = cursor.getColumnIndex("cb_prop");
        int columnIndexRBProp = cursor.getColumnIndex("rb_prop");
        int columnIndexLBProp = cursor.getColumnIndex("lb_prop");
        int columnIndexDMProp = cursor.getColumnIndex("dm_prop");
        int columnIndexRWBProp = cursor.getColumnIndex("rwb_prop");
        int columnIndexLWBProp = cursor.getColumnIndex("lwb_prop");
        int columnIndexCMProp = cursor.getColumnIndex("cm_prop");
        int columnIndexRMProp = cursor.getColumnIndex("rm_prop");
        int columnIndexLMProp = cursor.getColumnIndex("lm_prop");
        int columnIndexAMProp = cursor.getColumnIndex("am_prop");
        int columnIndexSTProp = cursor.getColumnIndex("st_prop");
        int columnIndexRWGProp = cursor.getColumnIndex("rwg_prop");
        int columnIndexLWGProp = cursor.getColumnIndex("lwg_prop");
        int columnIndexCFProp = cursor.getColumnIndex("cf_prop");

        int columnIndexStamina = cursor.getColumnIndex("stamina");
        int columnIndexSpeed = cursor.getColumnIndex("speed");
        int columnIndexAgility = cursor.getColumnIndex("agility");
        int columnIndexBodyBalance = cursor.getColumnIndex("bodybalance");
        int columnIndexToughness = cursor.getColumnIndex("toughness");

        int columnIndexFavoriteFoot = cursor.getColumnIndex("favoritefoot");
        int columnIndexBallSkill = cursor.getColumnIndex("ballskill");
        int columnIndexDribble = cursor.getColumnIndex("dribble");
        int columnIndexShortPass = cursor.getColumnIndex("shortpass");
        int columnIndexLongPass = cursor.getColumnIndex("longpass");
        int columnIndexCrossBall = cursor.getColumnIndex("crossball");
        int columnIndexShortShoot = cursor.getColumnIndex("shortshoot");
        int columnIndexLongShoot = cursor.getColumnIndex("longshoot");
        int columnIndexHeader = cursor.getColumnIndex("header");
        int columnIndexOffTheBall = cursor.getColumnIndex("offtheball");
        int columnIndexCooperation = cursor.getColumnIndex("cooperation");
        int columnIndexMarking = cursor.getColumnIndex("marking");
        int columnIndexTackle = cursor.getColumnIndex("tackle");
        int columnIndexDefencePositioning = cursor.getColumnIndex("defencepositioning");
        int columnIndexCovering = cursor.getColumnIndex("covering");
        int columnIndexGkResponce = cursor.getColumnIndex("gkresponce");
        int columnIndexGkHandling = cursor.getColumnIndex("gkhandling");
        int columnIndexGkJudgement = cursor.getColumnIndex("gkjudgement");

        int columnIndexPlaceKick = cursor.getColumnIndex("placekick");
        int columnIndexCornerKick = cursor.getColumnIndex("cornerkick");
        int columnIndexPenaltyKick = cursor.getColumnIndex("penaltykick");

        int columnIndexLeadership = cursor.getColumnIndex("leadership");
        int columnIndexCalmness = cursor.getColumnIndex("calmness");
        int columnIndexAggressiveness = cursor.getColumnIndex("aggressiveness");
        int columnIndexAnticipation = cursor.getColumnIndex("anticipation");
        int columnIndexConcentration = cursor.getColumnIndex("concentration");
        int columnIndexCreativity = cursor.getColumnIndex("creativity");

        // An empty stored name means no custom name, and the default then comes from TextLoader
        // keyed by DatabaseId; ResetPlayerNameAndNationality writes the same empty marker.
        if (cursor.getString(columnIndexPlayerName).equals("")) {

            DisplayName = textLoader.GetDefaultName(context, DatabaseId);
        }
        else {

            DisplayName = cursor.getString(columnIndexPlayerName);
        }

        // Both nationality fields must be assigned before GetNationalityString runs two lines
        // below, since it reads them.
        OriginalNationalityString = cursor.getString(columnIndexPlayerNationality);
        EditedNationalityString = cursor.getString(columnIndexEditedPlayerNationality);
        DisplayNationality = textLoader.GetDisplayNationalityString(context, GetNationalityString());

        PlayerRank = cursor.getInt(columnIndexPlayerRank);
        // Upper-casing makes the match case-insensitive, so "df" gives DF.
        switch (cursor.getString(columnIndexPlayerPosition).toUpperCase()) {

            case "GK":
                DefaultPosition = DefaultPositionType.GK;
                break;
            case "DF":
                DefaultPosition = DefaultPositionType.DF;
                break;
            case "MF":
                DefaultPosition = DefaultPositionType.MF;
                break;
            case "FW":
                DefaultPosition = DefaultPositionType.FW;
                break;
            default:
                DefaultPosition = DefaultPositionType.MF;
                break;
        }
        // Lower-cased for the same reason, so "CenterBack" becomes "centerback" and maps to
        // CenterBack.
        switch (cursor.getString(columnIndexDefaultPlayStyle).toLowerCase()) {

            case "sweeper":
                PlayingStyle = PlayStyleType.Sweeper;
                break;
            case "liberokeeper":
                PlayingStyle = PlayStyleType.LiberoKeeper;
                break;
            case "rushoutkeeper":
                PlayingStyle = PlayStyleType.RushOutKeeper;
                break;
            case "libero":
                PlayingStyle = PlayStyleType.Libero;
                break;
            case "forelibero":
                PlayingStyle = PlayStyleType.ForeLibero;
                break;
            case "stopper":
                PlayingStyle = PlayStyleType.Stopper;
                break;
            case "centerback":
                PlayingStyle = PlayStyleType.CenterBack;
                break;
            case "defensivefullback":
                PlayingStyle = PlayStyleType.DefensiveFullBack;
                break;
            case "volante":
                PlayingStyle = PlayStyleType.Volante;
                break;
            case "wallkeeper":
                PlayingStyle = PlayStyleType.WallKeeper;
                break;
            case "anchor":
                PlayingStyle = PlayStyleType.Anchor;
                break;
            case "multiroll":
                PlayingStyle = PlayStyleType.MultiRoll;
                break;
            case "insidehalf":
                PlayingStyle = PlayStyleType.InsideHalf;
                break;
            case "centerhalf":
                PlayingStyle = PlayStyleType.CenterHalf;
                break;
            case "wingforward":
                PlayingStyle = PlayStyleType.WingForward;
                break;
            case "outsideattacker":
                PlayingStyle = PlayStyleType.OutsideAttacker;
                break;
            case "wideattacker":
                PlayingStyle = PlayStyleType.WideAttacker;
                break;
            case "attackingfullback":
                PlayingStyle = PlayStyleType.AttackingFullBack;
                break;
            case "centerforward":
                PlayingStyle = PlayStyleType.CenterForward;
                break;
            case "attackingmidfielder":
                PlayingStyle = PlayStyleType.AttackingMidfielder;
                break;
            case "aggressivekeeper":
                PlayingStyle = PlayStyleType.AggressiveKeeper;
                break;
            case "playmaker":
                PlayingStyle = PlayStyleType.PlayMaker;
                break;
            case "balancer":
                PlayingStyle = PlayStyleType.Balancer;
                break;
            case "movingforward":
                PlayingStyle = PlayStyleType.MovingForward;
                break;
            case "shadowstriker":
                PlayingStyle = PlayStyleType.ShadowStriker;
                break;
            case "linebreaker":
                PlayingStyle = PlayStyleType.LineBreaker;
                break;
            case "dribblestriker":
                PlayingStyle = PlayStyleType.DribbleStriker;
                break;
            case "killerpasser":
                PlayingStyle = PlayStyleType.KillerPasser;
                break;
            case "dribbleattacker":
                PlayingStyle = PlayStyleType.DribbleAttacker;
                break;
            case "secondtop":
                PlayingStyle = PlayStyleType.SecondTop;
                break;
            case "insidebreaker":
                PlayingStyle = PlayStyleType.InsideBreaker;
                break;
            case "postplayer":
                PlayingStyle = PlayStyleType.PostPlayer;
                break;
            case "wingstriker":
                PlayingStyle = PlayStyleType.WingStriker;
                break;
            case "shootingstriker":
                PlayingStyle = PlayStyleType.ShootingStriker;
                break;
            case "pinpointstriker":
                PlayingStyle = PlayStyleType.PinPointStriker;
                break;
            case "middleshooter":
                PlayingStyle = PlayStyleType.MiddleShooter;
                break;
            case "dynamo":
                PlayingStyle = PlayStyleType.Dynamo;
                break;
            case "sideattacker":
                PlayingStyle = PlayStyleType.SideAttacker;
                break;
            case "linedribbler":
                PlayingStyle = PlayStyleType.LineDribbler;
                break;
            case "crosser":
                PlayingStyle = PlayStyleType.Crosser;
                break;
            case "crusher":
                PlayingStyle = PlayStyleType.Crusher;
                break;
            default:
                PlayingStyle = PlayStyleType.MultiRoll;
                break;
        }

        // Only the text "true" in any letter case sets a flag; "1", an empty string or any other
        // text leaves it false.
        GKprop = cursor.getString(columnIndexGKProp).toLowerCase().equals("true");
        SWprop = cursor.getString(columnIndexSWProp).toLowerCase().equals("true");
        CBprop = cursor.getString(columnIndexCBProp).toLowerCase().equals("true");
        RBprop = cursor.getString(columnIndexRBProp).toLowerCase().equals("true");
        LBprop = cursor.getString(columnIndexLBProp).toLowerCase().equals("true");
        DMprop = cursor.getString(columnIndexDMProp).toLowerCase().equals("true");
        RWBprop = cursor.getString(columnIndexRWBProp).toLowerCase().equals("true");
        LWBprop = cursor.getString(columnIndexLWBProp).toLowerCase().equals("true");
        CMprop = cursor.getString(columnIndexCMProp).toLowerCase().equals("true");
        RMprop = cursor.getString(columnIndexRMProp).toLowerCase().equals("true");
        LMprop = cursor.getString(columnIndexLMProp).toLowerCase().equals("true");
        AMprop = cursor.getString(columnIndexAMProp).toLowerCase().equals("true");
        STprop = cursor.getString(columnIndexSTProp).toLowerCase().equals("true");
        RWGprop = cursor.getString(columnIndexRWGProp).toLowerCase().equals("true");
        LWGprop = cursor.getString(columnIndexLWGProp).toLowerCase().equals("true");
        CFprop = cursor.getString(columnIndexCFProp).toLowerCase().equals("true");


        // The column is upper-cased before each comparison, so "left" and "Both" are recognised
        // too.
        if (cursor.getString(columnIndexFavoriteFoot).toUpperCase().equals("LEFT")) {

            FavoriteFoot = FavoriteFootType.LEFT;
        }
        else if (cursor.getString(columnIndexFavoriteFoot).toUpperCase().equals("BOTH")) {

            FavoriteFoot = FavoriteFootType.BOTH;
        }
        else {

            FavoriteFoot = FavoriteFootType.RIGHT;
        }

        // Ratings are stored exactly as read, without clamping; clamping happens only when they
        // are read through the getters.
        SetStamina(cursor.getInt(columnIndexStamina));
        SetSpeed(cursor.getInt(columnIndexSpeed));
        SetAgility(cursor.getInt(columnIndexAgility));
        SetBodyBalance(cursor.getInt(columnIndexBodyBalance));
        SetToughness(cursor.getInt(columnIndexToughness));
        SetBallSkill(cursor.getInt(columnIndexBallSkill));
        SetDribble(cursor.getInt(columnIndexDribble));
        SetShortPass(cursor.getInt(columnIndexShortPass));
        SetLongPass(cursor.getInt(columnIndexLongPass));
        SetCrossBall(cursor.getInt(columnIndexCrossBall));
        SetShortShoot(cursor.getInt(columnIndexShortShoot));
        SetLongShoot(cursor.getInt(columnIndexLongShoot));
        SetHeader(cursor.getInt(columnIndexHeader));
        SetOffTheBall(cursor.getInt(columnIndexOffTheBall));
        SetCooperation(cursor.getInt(columnIndexCooperation));
        SetMarking(cursor.getInt(columnIndexMarking));
        SetTackle(cursor.getInt(columnIndexTackle));
        SetDefencePositioning(cursor.getInt(columnIndexDefencePositioning));
        SetCovering(cursor.getInt(columnIndexCovering));
        SetGkResponse(cursor.getInt(columnIndexGkResponce));
        SetGkHandling(cursor.getInt(columnIndexGkHandling));
        SetGkJudgement(cursor.getInt(columnIndexGkJudgement));
        SetPlacekick(cursor.getInt(columnIndexPlaceKick));
        SetCornerKick(cursor.getInt(columnIndexCornerKick));
        SetPenaltyKick(cursor.getInt(columnIndexPenaltyKick));
        SetLeadership(cursor.getInt(columnIndexLeadership));
        SetCalmness(cursor.getInt(columnIndexCalmness));
        SetAggressiveness(cursor.getInt(columnIndexAggressiveness));
        SetAnticipation(cursor.getInt(columnIndexAnticipation));
        SetConcentration(cursor.getInt(columnIndexConcentration));
        SetCreativity(cursor.getInt(columnIndexCreativity));

        // Closed after the last read; the cursor is not used beyond this point.
        cursor.close();
    }

    /**
     * Under contract: fewer caps than GetMaxCareer costs 1; more than eight times GetMaxCareer
     * with Condition and Morale above 80 gives +1 for the listed styles; late enrolment with rank
     * above 2 costs 1; injury then scales the result. Example: stamina 7 and toughness 4 give
     * GetMaxCareer 7 + 2 + 1 = 10; CareerCap 5 and Injury 1 give (7 - 1) / 3 * 2 = 4. The result
     * is clamped to 1..9.
     */
    public int GetStamina() {

        int RetStamina = stamina;

        if (PlayerContract != 0) {

            if (CareerCap < GetMaxCareer()) {

                RetStamina--;
            }
            else if (CareerCap > GetMaxCareer() * 8 && Condition > 80 && Morale > 80) {

                // Twenty styles get the stamina bonus; every other style passes through unchanged.
                switch (PlayingStyle) {

                    case Crusher:
                    case Balancer:
                    case Dynamo:
                    case PostPlayer:
                    case CenterForward:
                    case WingStriker:
                    case MovingForward:
                    case SideAttacker:
                    case LineDribbler:
                    case DribbleAttacker:
                    case ShadowStriker:
                    case Volante:
                    case AttackingFullBack:
                    case DefensiveFullBack:
                    case WallKeeper:
                    case Libero:
                    case AggressiveKeeper:
                    case DribbleStriker:
                    case OutsideAttacker:
                    case CenterHalf:
                        RetStamina++;
                        break;
                    default:
                        break;
                }
            }

            // With GetMaxCareer 9 the threshold is 6, so enrolment of 7 or more triggers this for
            // ranks 3 and up.
            if (PlayerEnroll > GetMaxCareer() - 3 && PlayerRank > 2) {

                RetStamina--;
            }

            if (Injury > 1) {

                // Integer division, so 7 becomes 3.
                RetStamina = RetStamina / 2;
            }
            else if (Injury > 0) {

                // Divides before multiplying, so 7 becomes 7 / 3 * 2 = 4, and 2 becomes 0 before
                // the clamp lifts it to 1.
                RetStamina = RetStamina / 3 * 2;
            }
        }

        // Clamping to 1..9 keeps every effective rating positive, which the product-based
        // set-piece abilities rely on to stay above zero.
        if (RetStamina < 1) {

            return 1;
        }
        if (RetStamina > 9) {

            return 9;
        }

        return RetStamina;
    }

    /**
     * Unlike GetStamina, the enrolment and injury penalties here apply whether or not the player
     * is under contract; only the style bonus needs PlayerContract.
     */
    public int GetSpeed() {

        int RetSpeed = speed;

        if (PlayerContract != 0 && CareerCap > GetMaxCareer() * 8 && Condition > 80 && Morale > 80) {

            switch (PlayingStyle) {

                case WingForward:
                case WingStriker:
                case LineBreaker:
                case LineDribbler:
                    RetSpeed++;
                    break;
                default:
                    break;
            }
        }

        if (PlayerEnroll > GetMaxCareer() - 3 && PlayerRank > 2) {

            RetSpeed--;
        }

        if (Injury > 1) {

            RetSpeed = RetSpeed / 2;
        }
        else if (Injury > 0) {

            RetSpeed = RetSpeed / 3 * 2;
        }

        if (RetSpeed < 1) {

            return 1;
        }
        if (RetSpeed > 9) {

            return 9;
        }

        return RetSpeed;
    }

    /**
     * Applies the style bonus, the enrolment penalty, injury scaling and then a morale penalty, in
     * that order, so the halvings compound: agility 8 with Injury 2 and Morale 40 becomes 8 / 2 /
     * 2 = 2.
     */
    public int GetAgility() {

        int RetAgility = agility;

        if (PlayerContract != 0 && CareerCap > GetMaxCareer() * 8 && Condition > 80 && Morale > 80) {

            switch (PlayingStyle) {

                case WideAttacker:
                case InsideBreaker:
                    RetAgility++;
                    break;
                default:
                    break;
            }
        }

        if (PlayerEnroll > GetMaxCareer() - 3 && PlayerRank > 2) {

            RetAgility--;
        }

        if (Injury > 1) {

            RetAgility = RetAgility / 2;
        }
        else if (Injury > 0) {

            RetAgility = RetAgility / 3 * 2;
        }

        // Morale below 50 halves whatever remains after the injury step.
        if (Morale < 50) {

            RetAgility = RetAgility / 2;
        }
        else if (Morale < 30) {

            RetAgility = RetAgility / 3 * 2;
        }

        if (RetAgility < 1) {

            return 1;
        }
        if (RetAgility > 9) {

            return 9;
        }

        return RetAgility;
    }

    /**
     * Career and style modifiers need a contract, but the injury scaling below applies to every
     * player.
     */
    public int GetBodyBalance() {

        int RetBodyBalance = bodybalance;

        if (PlayerContract != 0) {

            if (CareerCap < GetMaxCareer()) {

                RetBodyBalance--;
            }
            else if (CareerCap > GetMaxCareer() * 8 && Condition > 80 && Morale > 80) {

                switch (PlayingStyle) {

                    case PostPlayer:
                    case Stopper:
                    case CenterBack:
                        RetBodyBalance++;
                        break;
                    default:
                        break;
                }
            }
        }

        if (Injury > 1) {

            RetBodyBalance = RetBodyBalance / 2;
        }
        else if (Injury > 0) {

            RetBodyBalance = RetBodyBalance / 3 * 2;
        }

        if (RetBodyBalance < 1) {

            return 1;
        }
        if (RetBodyBalance > 9) {

            return 9;
        }

        return RetBodyBalance;
    }

    /**
     * Late enrolment costs 2 points here rather than 1, and both the enrolment and injury
     * penalties apply only under contract.
     */
    public int GetToughness() {

        int RetToughness = toughness;

        if (PlayerContract != 0) {

            if (PlayerEnroll > GetMaxCareer() - 3 && PlayerRank > 2) {

                RetToughness = RetToughness - 2;
            }

            if (Injury > 1) {

                RetToughness = RetToughness / 2;
            }
            else if (Injury > 0) {

                RetToughness = RetToughness / 3 * 2;
            }
        }

        if (RetToughness < 1) {

            return 1;
        }
        if (RetToughness > 9) {

            return 9;
        }

        return RetToughness;
    }

    /**
     * Ball skill has no modifiers at all; the stored rating is only clamped to 1..9.
     */
    public int GetBallSkill() {

        if (ballskill < 1) {

            return 1;
        }
        if (ballskill > 9) {

            return 9;
        }

        return ballskill;
    }

    /**
     * Only the veteran style bonus applies to dribbling; there is no inexperience, enrolment or
     * injury penalty.
     */
    public int GetDribble() {

        int RetDribble = dribble;

        if (PlayerContract != 0 && CareerCap > GetMaxCareer() * 8 && Condition > 80 && Morale > 80) {

            switch (PlayingStyle) {

                case SideAttacker:
                case InsideBreaker:
                case OutsideAttacker:
                    RetDribble++;
                    break;
                default:
                    break;
            }
        }

        if (RetDribble < 1) {

            return 1;
        }
        if (RetDribble > 9) {

            return 9;
        }

        return RetDribble;
    }

    /**
     * Veteran bonus only; LiberoKeeper and PlayMaker also gain in GetLongPass, so those styles
     * raise both passing ratings.
     */
    public int GetShortPass() {

        int RetShortPass = shortpass;

        if (PlayerContract != 0 && CareerCap > GetMaxCareer() * 8 && Condition > 80 && Morale > 80) {

            switch (PlayingStyle) {

                case Volante:
                case ShadowStriker:
                case LiberoKeeper:
                case PlayMaker:
                case InsideHalf:
                case SecondTop:
                    RetShortPass++;
                    break;
                default:
                    break;
            }
        }

        if (RetShortPass < 1) {

            return 1;
        }
        if (RetShortPass > 9) {

            return 9;
        }

        return RetShortPass;
    }

    /**
     * Crosser gains here and in GetLongShoot.
     */
    public int GetLongPass() {

        int RetLongPass = longpass;

        if (PlayerContract != 0 && CareerCap > GetMaxCareer() * 8 && Condition > 80 && Morale > 80) {

            switch (PlayingStyle) {

                case LiberoKeeper:
                case PlayMaker:
                case Crosser:
                    RetLongPass++;
                    break;
                default:
                    break;
            }
        }

        if (RetLongPass < 1) {

            return 1;
        }
        if (RetLongPass > 9) {

            return 9;
        }

        return RetLongPass;
    }

    /**
     * WingForward also gains speed and AttackingFullBack also gains stamina, so both styles add to
     * the RWB/LWB and wing substitute scores twice.
     */
    public int GetCrossBall() {

        int RetCrossBall = crossball;

        if (PlayerContract != 0 && CareerCap > GetMaxCareer() * 8 && Condition > 80 && Morale > 80) {

            switch (PlayingStyle) {

                case WingForward:
                case AttackingFullBack:
                    RetCrossBall++;
                    break;
                default:
                    break;
            }
        }

        if (RetCrossBall < 1) {

            return 1;
        }
        if (RetCrossBall > 9) {

            return 9;
        }

        return RetCrossBall;
    }

    /**
     * Five attacking styles share this bonus; CenterForward and SecondTop gain other ratings as
     * well.
     */
    public int GetShortShoot() {

        int RetShortShoot = shortshoot;

        if (PlayerContract != 0 && CareerCap > GetMaxCareer() * 8 && Condition > 80 && Morale > 80) {

            switch (PlayingStyle) {

                case CenterForward:
                case SecondTop:
                case AttackingMidfielder:
                case PinPointStriker:
                case ShootingStriker:
                    RetShortShoot++;
                    break;
                default:
                    break;
            }
        }

        if (RetShortShoot < 1) {

            return 1;
        }
        if (RetShortShoot > 9) {

            return 9;
        }

        return RetShortShoot;
    }

    /**
     * Veteran bonus only; GetLongPlaceKickAbility adds half of this result to the place-kick
     * rating.
     */
    public int GetLongShoot() {

        int RetLongShoot = longshoot;

        if (PlayerContract != 0 && CareerCap > GetMaxCareer() * 8 && Condition > 80 && Morale > 80) {

            switch (PlayingStyle) {

                case Libero:
                case CenterHalf:
                case Crosser:
                case WideAttacker:
                case MiddleShooter:
                case DribbleStriker:
                case ShootingStriker:
                    RetLongShoot++;
                    break;
                default:
                    break;
            }
        }

        if (RetLongShoot < 1) {

            return 1;
        }
        if (RetLongShoot > 9) {

            return 9;
        }

        return RetLongShoot;
    }

    /**
     * Follows the GetStamina pattern without the enrolment step: inexperience costs 1, the Stopper
     * and PinPointStriker veteran bonus adds 1, then injury scales the value, all only under
     * contract.
     */
    public int GetHeader() {

        int RetHeader = header;

        if (PlayerContract != 0) {

            if (CareerCap < GetMaxCareer()) {

                RetHeader--;
            }
            else if (CareerCap > GetMaxCareer() * 8 && Condition > 80 && Morale > 80) {

                switch (PlayingStyle) {

                    case Stopper:
                    case PinPointStriker:
                        RetHeader++;
                        break;
                    default:
                        break;
                }
            }

            if (Injury > 1) {

                RetHeader = RetHeader / 2;
            }
            else if (Injury > 0) {

                RetHeader = RetHeader / 3 * 2;
            }
        }

        if (RetHeader < 1) {

            return 1;
        }
        if (RetHeader > 9) {

            return 9;
        }

        return RetHeader;
    }

    /**
     * MovingForward and MultiRoll gain here; the result is one factor of
     * GetSetPieceLowBallAbility.
     */
    public int GetOffTheBall() {

        int RetOffTheBall = offtheball;

        if (PlayerContract != 0 && CareerCap > GetMaxCareer() * 8 && Condition > 80 && Morale > 80) {

            switch (PlayingStyle) {

                case MovingForward:
                case MultiRoll:
                    RetOffTheBall++;
                    break;
                default:
                    break;
            }
        }

        if (RetOffTheBall < 1) {

            return 1;
        }
        if (RetOffTheBall > 9) {

            return 9;
        }

        return RetOffTheBall;
    }

    /**
     * Three mutually exclusive experience tiers under contract: below GetMaxCareer costs 1; above
     * eight times with Condition and Morale above 80 adds 2, plus 1 more for DribbleAttacker;
     * above four and up to eight times adds 1. With GetMaxCareer 9, CareerCap 50 lies in 36 < 50
     * <= 72 and gives +1, while CareerCap 80 with Condition 70 matches neither upper tier and
     * stays unchanged.
     */
    public int GetCooperation() {

        int RetCooperation = cooperation;

        if (PlayerContract != 0) {

            if (CareerCap < GetMaxCareer()) {

                RetCooperation--;
            }
            else if (CareerCap > GetMaxCareer() * 8 && Condition > 80 && Morale > 80) {

                RetCooperation = RetCooperation + 2;

                switch (PlayingStyle) {

                    case DribbleAttacker:
                        RetCooperation++;
                        break;
                    default:
                        break;
                }
            }
            else if (CareerCap > GetMaxCareer() * 4 && CareerCap <= GetMaxCareer() * 8) {

                RetCooperation++;
            }
        }

        if (RetCooperation < 1) {

            return 1;
        }
        if (RetCooperation > 9) {

            return 9;
        }

        return RetCooperation;
    }

    /**
     * DefensiveFullBack and Balancer gain here; marking feeds several defensive substitute scores.
     */
    public int GetMarking() {

        int RetMarking = marking;

        if (PlayerContract != 0 && CareerCap > GetMaxCareer() * 8 && Condition > 80 && Morale > 80) {

            switch (PlayingStyle) {

                case DefensiveFullBack:
                case Balancer:
                    RetMarking++;
                    break;
                default:
                    break;
            }
        }

        if (RetMarking < 1) {

            return 1;
        }
        if (RetMarking > 9) {

            return 9;
        }

        return RetMarking;
    }

    /**
     * Crusher is the only style that raises tackling; it also gains stamina.
     */
    public int GetTackle() {

        int RetTackle = tackle;

        if (PlayerContract != 0 && CareerCap > GetMaxCareer() * 8 && Condition > 80 && Morale > 80) {

            switch (PlayingStyle) {

                case Crusher:
                    RetTackle++;
                    break;
                default:
                    break;
            }
        }

        if (RetTackle < 1) {

            return 1;
        }
        if (RetTackle > 9) {

            return 9;
        }

        return RetTackle;
    }

    /**
     * CenterBack, Sweeper, ForeLibero and Anchor gain here; ForeLibero and Anchor also gain
     * covering.
     */
    public int GetDefencePositioning() {

        int RetDefencePositioning = defencepositioning;

        if (PlayerContract != 0 && CareerCap > GetMaxCareer() * 8 && Condition > 80 && Morale > 80) {

            switch (PlayingStyle) {

                case CenterBack:
                case Sweeper:
                case ForeLibero:
                case Anchor:
                    RetDefencePositioning++;
                    break;
                default:
                    break;
            }
        }

        if (RetDefencePositioning < 1) {

            return 1;
        }
        if (RetDefencePositioning > 9) {

            return 9;
        }

        return RetDefencePositioning;
    }

    /**
     * Six styles share this bonus, including RushOutKeeper, which also gains in GetGkJudgement.
     */
    public int GetCovering() {

        int RetCovering = covering;

        if (PlayerContract != 0 && CareerCap > GetMaxCareer() * 8 && Condition > 80 && Morale > 80) {

            switch (PlayingStyle) {

                case Dynamo:
                case InsideHalf:
                case MultiRoll:
                case ForeLibero:
                case Anchor:
                case RushOutKeeper:
                    RetCovering++;
                    break;
                default:
                    break;
            }
        }

        if (RetCovering < 1) {

            return 1;
        }
        if (RetCovering > 9) {

            return 9;
        }

        return RetCovering;
    }

    /**
     * Each of the three goalkeeper ratings is raised by exactly one keeper style: AggressiveKeeper
     * here, WallKeeper for handling and RushOutKeeper for judgement.
     */
    public int GetGkResponse() {

        int RetGkResponse = gkresponce;

        if (PlayerContract != 0 && CareerCap > GetMaxCareer() * 8 && Condition > 80 && Morale > 80) {

            switch (PlayingStyle) {

                case AggressiveKeeper:
                    RetGkResponse++;
                    break;
                default:
                    break;
            }
        }

        if (RetGkResponse < 1) {

            return 1;
        }
        if (RetGkResponse > 9) {

            return 9;
        }

        return RetGkResponse;
    }

    public int GetGkHandling() {

        int RetGkHandling = gkhandling;

        if (PlayerContract != 0 && CareerCap > GetMaxCareer() * 8 && Condition > 80 && Morale > 80) {

            switch (PlayingStyle) {

                case WallKeeper:
                    RetGkHandling++;
                    break;
                default:
                    break;
            }
        }

        if (RetGkHandling < 1) {

            return 1;
        }
        if (RetGkHandling > 9) {

            return 9;
        }

        return RetGkHandling;
    }

    public int GetGkJudgement() {

        int RetGkJudgement = gkjudgement;

        if (PlayerContract != 0 && CareerCap > GetMaxCareer() * 8 && Condition > 80 && Morale > 80) {

            switch (PlayingStyle) {

                case RushOutKeeper:
                    RetGkJudgement++;
                    break;
                default:
                    break;
            }
        }

        if (RetGkJudgement < 1) {

            return 1;
        }
        if (RetGkJudgement > 9) {

            return 9;
        }

        return RetGkJudgement;
    }

    /**
     * MiddleShooter and KillerPasser gain here; the place-kick rating feeds the foot-side and long
     * place-kick abilities below.
     */
    public int GetPlacekick() {

        int RetPlacekick = placekick;

        if (PlayerContract != 0 && CareerCap > GetMaxCareer() * 8 && Condition > 80 && Morale > 80) {

            switch (PlayingStyle) {

                case MiddleShooter:
                case KillerPasser:
                    RetPlacekick++;
                    break;
                default:
                    break;
            }
        }

        if (RetPlacekick < 1) {

            return 1;
        }
        if (RetPlacekick > 9) {

            return 9;
        }

        return RetPlacekick;
    }

    /**
     * KillerPasser is the only style that raises corner kicks; the result feeds both side-specific
     * corner abilities.
     */
    public int GetCornerKick() {

        int RetCornerKick = cornerkick;

        if (PlayerContract != 0 && CareerCap > GetMaxCareer() * 8 && Condition > 80 && Morale > 80) {

            switch (PlayingStyle) {

                case KillerPasser:
                    RetCornerKick++;
                    break;
                default:
                    break;
            }
        }

        if (RetCornerKick < 1) {

            return 1;
        }
        if (RetCornerKick > 9) {

            return 9;
        }

        return RetCornerKick;
    }

    /**
     * Like GetBallSkill, penalty kicks are only clamped.
     */
    public int GetPenaltyKick() {

        if (penaltykick < 1) {

            return 1;
        }
        if (penaltykick > 9) {

            return 9;
        }

        return penaltykick;
    }

    /**
     * The veteran +1 here needs only CareerCap above eight times GetMaxCareer, with no form or
     * style condition.
     */
    public int GetLeadership() {

        int RetLeadership = leadership;

        if (PlayerContract != 0) {

            if (CareerCap < GetMaxCareer()) {

                RetLeadership--;
            }
            else if (CareerCap > GetMaxCareer() * 8) {

                RetLeadership++;
            }
        }

        if (RetLeadership < 1) {

            return 1;
        }
        if (RetLeadership > 9) {

            return 9;
        }

        return RetLeadership;
    }

    /**
     * The inexperience threshold is twice GetMaxCareer, so with GetMaxCareer 9 any CareerCap below
     * 18 costs a point.
     */
    public int GetCalmness() {

        int RetCalmness = calmness;

        if (PlayerContract != 0) {

            if (CareerCap < GetMaxCareer() * 2) {

                RetCalmness--;
            }
            else if (CareerCap > GetMaxCareer() * 8) {

                RetCalmness++;
            }
        }

        if (RetCalmness < 1) {

            return 1;
        }
        if (RetCalmness > 9) {

            return 9;
        }

        return RetCalmness;
    }

    /**
     * Depends only on Morale, not on contract or career, so aggressiveness 7 with Morale 40 gives
     * 7 / 2 = 3.
     */
    public int GetAggressiveness() {

        int RetAggressiveness = aggressiveness;

        if (Morale < 50) {

            RetAggressiveness = RetAggressiveness / 2;
        }
        else if (Morale < 30) {

            RetAggressiveness = RetAggressiveness / 3 * 2;
        }

        if (RetAggressiveness < 1) {

            return 1;
        }
        if (RetAggressiveness > 9) {

            return 9;
        }

        return RetAggressiveness;
    }

    /**
     * Sweeper is the only style that raises anticipation; the inexperience penalty uses the plain
     * GetMaxCareer threshold.
     */
    public int GetAnticipation() {

        int RetAnticipation = anticipation;

        if (PlayerContract != 0) {

            if (CareerCap < GetMaxCareer()) {

                RetAnticipation--;
            }
            else if (CareerCap > GetMaxCareer() * 8 && Condition > 80 && Morale > 80) {

                switch (PlayingStyle) {

                    case Sweeper:
                        RetAnticipation++;
                        break;
                    default:
                        break;
                }
            }
        }

        if (RetAnticipation < 1) {

            return 1;
        }
        if (RetAnticipation > 9) {

            return 9;
        }

        return RetAnticipation;
    }

    /**
     * Experience bands under contract: below twice GetMaxCareer costs 1, strictly between six and
     * eight times adds 1, above eight times adds 2, with no form condition. With GetMaxCareer 10,
     * CareerCap 65 gives +1 and 90 gives +2.
     */
    public int GetConcentration() {

        int RetConcentration = concentration;

        if (PlayerContract != 0) {

            if (CareerCap < GetMaxCareer() * 2) {

                RetConcentration--;
            }
            else if (CareerCap > GetMaxCareer() * 6 && CareerCap < GetMaxCareer() * 8) {

                RetConcentration++;
            }
            else if (CareerCap > GetMaxCareer() * 8) {

                RetConcentration = RetConcentration + 2;
            }
        }

        if (RetConcentration < 1) {

            return 1;
        }
        if (RetConcentration > 9) {

            return 9;
        }

        return RetConcentration;
    }

    /**
     * AttackingMidfielder is the only style that raises creativity; the result feeds the AM
     * substitute score.
     */
    public int GetCreativity() {

        int RetCreativity = creativity;

        if (PlayerContract != 0 && CareerCap > GetMaxCareer() * 8 && Condition > 80 && Morale > 80) {

            switch (PlayingStyle) {

                case AttackingMidfielder:
                    RetCreativity++;
                    break;
                default:
                    break;
            }
        }

        if (RetCreativity < 1) {

            return 1;
        }
        if (RetCreativity > 9) {

            return 9;
        }

        return RetCreativity;
    }

    /**
     * Returns a 0..1 factor, so 75 gives 0.75; zero or negative Condition returns 0.01 so a
     * multiplier built on it is never zero.
     */
    public float GetCondition() {

        if (Condition > 0) {

            return Condition / (float)100;
        }
        else {

            return (float)0.01;
        }
    }

    /**
     * Same conversion for Morale, with the same 0.01 floor.
     */
    public float GetMorale() {

        if (Morale > 0) {

            return Morale / (float)100;
        }
        else {

            return (float)0.01;
        }
    }

    /**
     * Private setters called only from SetPlayerData; they store values unchanged.
     */
    private void SetStamina(int value) { stamina = value; }
    private void SetSpeed(int value) { speed = value; }
    private void SetAgility(int value) { agility = value; }
    private void SetBodyBalance(int value) { bodybalance = value; }
    private void SetToughness(int value) { toughness = value; }

    private void SetBallSkill(int value) { ballskill = value; }
    private void SetDribble(int value) { dribble = value; }
    private void SetShortPass(int value) { shortpass = value; }
    private void SetLongPass(int value) { longpass = value; }
    private void SetCrossBall(int value) { crossball = value; }
    private void SetShortShoot(int value) { shortshoot = value; }
    private void SetLongShoot(int value) { longshoot = value; }
    private void SetHeader(int value) { header = value; }
    private void SetOffTheBall(int value) { offtheball = value; }
    private void SetCooperation(int value) { cooperation = value; }
    private void SetMarking(int value) { marking = value; }
    private void SetTackle(int value) { tackle = value; }
    private void SetDefencePositioning(int value) { defencepositioning = value; }
    private void SetCovering(int value) { covering = value; }
    private void SetGkResponse(int value) { gkresponce = value; }
    private void SetGkHandling(int value) { gkhandling = value; }
    private void SetGkJudgement(int value) { gkjudgement = value; }

    private void SetPlacekick(int value) { placekick = value; }
    private void SetCornerKick(int value) { cornerkick = value; }
    private void SetPenaltyKick(int value) { penaltykick = value; }

    private void SetLeadership(int value) { leadership = value; }
    private void SetCalmness(int value) { calmness = value; }
    private void SetAggressiveness(int value) { aggressiveness = value; }
    private void SetAnticipation(int value) { anticipation = value; }
    private void SetConcentration(int value) { concentration = value; }
    private void SetCreativity(int value) { creativity = value; }

    public int GetTeamId() { return TeamId; }

    /**
     * Career length budget from raw stamina plus half of raw toughness, truncated, plus 1: stamina
     * 6 and toughness 5 give 6 + 2 + 1 = 9. It reads the raw fields, so injury or morale never
     * change it, and it is the base for every CareerCap threshold, the enrolment penalties and
     * retirement.
     */
    public int GetMaxCareer() {

        return stamina + (int)(toughness * 0.5) + 1;
    }

    /**
     * Maps a schedule type to the matching competition's appearances; every other type, Off
     * included, returns the career total.
     */
    public int GetCapAmount(MatchData.MatchScheduleType GameType) {

        switch (GameType) {

            case LeagueMatch:
                return LeagueCap;
            case CupMatch:
                return CupCap;
            case ChampionshipMatch:
                return ChampionshipCap;
            default:
                return CareerCap;
        }
    }

    /**
     * Unlike GetCapAmount, Off returns the season sum of the three competitions; remaining types
     * return career goals.
     */
    public int GetGoalAmount(MatchData.MatchScheduleType GameType) {

        switch (GameType) {

            case LeagueMatch:
                return LeagueGoal;
            case CupMatch:
                return CupGoal;
            case ChampionshipMatch:
                return ChampionshipGoal;
            case Off:
                return LeagueGoal + CupGoal + ChampionshipGoal;
            default:
                return CareerGoal;
        }
    }

    /**
     * Same mapping as GetGoalAmount, applied to assists.
     */
    public int GetAssistAmount(MatchData.MatchScheduleType GameType) {

        switch (GameType) {

            case LeagueMatch:
                return LeagueAssist;
            case CupMatch:
                return CupAssist;
            case ChampionshipMatch:
                return ChampionshipAssist;
            case Off:
                return LeagueAssist + CupAssist + ChampionshipAssist;
            default:
                return CareerAssist;
        }
    }

    /**
     * Types without a competition return 0 rather than any total.
     */
    public int GetCard(MatchData.MatchScheduleType GameType) {

        switch (GameType) {

            case LeagueMatch:
                return LeagueCard;
            case CupMatch:
                return CupCard;
            case ChampionshipMatch:
                return ChampionshipCard;
            default:
                return 0;
        }
    }

    public int GetSuspension(MatchData.MatchScheduleType GameType) {

        switch (GameType) {

            case LeagueMatch:
                return LeagueSuspension;
            case CupMatch:
                return CupSuspension;
            case ChampionshipMatch:
                return ChampionshipSuspension;
            default:
                return 0;
        }
    }

    /**
     * Zones produced by MatchPosition; SUB means the coordinates lie outside every zone.
     */
    public enum PlayingPosition {

        GK, SW, CB, RB, LB, DM, RWB, LWB, CM, RM, LM, AM, ST, RWG, LWG, CF, SUB
    }

    public DefaultPositionType GetDefaultPosition(){
        return DefaultPosition;
    }

    /**
     * Tests fixed rectangles in order and returns the first match. Columns are x 8..133 for
     * left-side positions, 134..343 for central ones and 344..469 for the right side; y grows from
     * the CF and wing bands (from 7) to the GK band (595..680). Where bands overlap, earlier tests
     * win: a central player at y 92 is ST, not CF. Any point outside, such as x 0 or y 700, is
     * SUB.
     */
    public PlayingPosition MatchPosition() {

        if (PositionX >= 134 && PositionX < 344 && PositionY >= 595 && PositionY < 681) {

            return PlayingPosition.GK;
        }
        else if (PositionX >= 134 && PositionX < 344 && PositionY >= 511 && PositionY < 595) {

            return PlayingPosition.SW;
        }
        else if (PositionX >= 134 && PositionX < 344 && PositionY >= 427 && PositionY < 511) {

            return PlayingPosition.CB;
        }
        else if (PositionX >= 344 && PositionX < 470 && PositionY >= 427 && PositionY < 595) {

            return PlayingPosition.RB;
        }
        else if (PositionX >= 8 && PositionX < 134 && PositionY >= 427 && PositionY < 595) {

            return PlayingPosition.LB;
        }
        else if (PositionX >= 134 && PositionX < 344 && PositionY >= 343 && PositionY < 427) {

            return PlayingPosition.DM;
        }
        else if (PositionX >= 344 && PositionX < 470 && PositionY >= 301 && PositionY < 427) {

            return PlayingPosition.RWB;
        }
        else if (PositionX >= 8 && PositionX < 134 && PositionY >= 301 && PositionY < 427) {

            return PlayingPosition.LWB;
        }
        else if (PositionX >= 134 && PositionX < 344 && PositionY >= 259 && PositionY < 343) {

            return PlayingPosition.CM;
        }
        else if (PositionX >= 344 && PositionX < 470 && PositionY >= 175 && PositionY < 301) {

            return PlayingPosition.RM;
        }
        else if (PositionX >= 8 && PositionX < 134 && PositionY >= 175 && PositionY < 301) {

            return PlayingPosition.LM;
        }
        else if (PositionX >= 134 && PositionX < 344 && PositionY >= 175 && PositionY < 259) {

            return PlayingPosition.AM;
        }
        else if (PositionX >= 134 && PositionX < 344 && PositionY >= 91 && PositionY < 175) {

            return PlayingPosition.ST;
        }
        else if (PositionX >= 344 && PositionX < 470 && PositionY >= 7 && PositionY < 175) {

            return PlayingPosition.RWG;
        }
        else if (PositionX >= 8 && PositionX < 134 && PositionY >= 7 && PositionY < 175) {

            return PlayingPosition.LWG;
        }
        else if (PositionX >= 134 && PositionX < 344 && PositionY >= 7 && PositionY < 93) {

            return PlayingPosition.CF;
        }
        else {

            return PlayingPosition.SUB;
        }
    }

    /**
     * Mirrors PositionX about 219, which equals 438 - PositionX in both branches: PositionX 300
     * gives 219 - 81 = 138, and 100 gives 338.
     */
    public int GetAgainstX() {

        int AbsoluteX = Math.abs(PositionX - 219);

        if (PositionX > 219) {

            return 219 - AbsoluteX;
        }
        else {

            return 219 + AbsoluteX;
        }
    }

    /**
     * Mirrors PositionY about 340, which equals 680 - PositionY: 600 gives 80, so a point in the
     * GK band maps to the opposite end.
     */
    public int GetAgainstY() {

        int AbsoluteY = Math.abs(PositionY - 340);

        if (PositionY > 340) {

            return 340 - AbsoluteY;
        }
        else {

            return 340 + AbsoluteY;
        }
    }

    /**
     * Eligible only when not away at another venue, not newly injured in this match, carrying no
     * injury, and not suspended in this competition.
     */
    public boolean HasMatchQualifications(MatchData.MatchScheduleType GameType) {

        if (LeftMatch || MatchInjured || Injury != 0 || GetSuspension(GameType) != 0) {

            return false;
        }
        else {

            return true;
        }
    }

    /**
     * For the three right-side areas any foot except LEFT fits, and for the three left-side areas
     * any foot except RIGHT; every other location returns false, even for a BOTH-footed player.
     */
    public boolean IsFootSide(Scene.LocationType GoalLocationType) {

        switch (GoalLocationType) {

            case RightFlankArea:
            case RightDeeperArea:
            case RightCornerArea:
                switch (FavoriteFoot) {

                    case LEFT:
                        return false;
                    case RIGHT:
                    case BOTH:
                    default:
                        return true;
                }
            case LeftFlankArea:
            case LeftDeeperArea:
            case LeftCornerArea:
                switch (FavoriteFoot) {

                    case RIGHT:
                        return false;
                    case LEFT:
                    case BOTH:
                    default:
                        return true;
                }
            default:
                return false;
        }
    }

    /**
     * RIGHT-footed players get the plain place-kick rating and LEFT or BOTH get 2 more; the result
     * is not clamped, so placekick 9 can give 11.
     */
    public int GetRightPlaceKickAbility() {

        switch (FavoriteFoot) {

            case RIGHT:
                return GetPlacekick();
            case LEFT:
            case BOTH:
            default:
                return GetPlacekick() + 2;
        }
    }

    /**
     * Mirror of GetRightPlaceKickAbility: LEFT gets the plain rating, RIGHT and BOTH get 2 more.
     */
    public int GetLeftPlaceKickAbility() {

        switch (FavoriteFoot) {

            case LEFT:
                return GetPlacekick();
            case RIGHT:
            case BOTH:
            default:
                return GetPlacekick() + 2;
        }
    }

    /**
     * Adds half the long-shot rating, truncated: placekick 7 and longshoot 5 give 7 + 2 = 9, and
     * the sum can reach 13.
     */
    public int GetLongPlaceKickAbility() {

        return GetPlacekick() + GetLongShoot() / 2;
    }

    /**
     * Same foot rule as the place kick but with a smaller +1 offset, so the range is 1..10.
     */
    public int GetRightCornerKickAbility() {

        switch (FavoriteFoot) {

            case RIGHT:
                return GetCornerKick();
            case LEFT:
            case BOTH:
            default:
                return GetCornerKick() + 1;
        }
    }

    public int GetLeftCornerKickAbility() {

        switch (FavoriteFoot) {

            case LEFT:
                return GetCornerKick();
            case RIGHT:
            case BOTH:
            default:
                return GetCornerKick() + 1;
        }
    }

    /**
     * Product of body balance and header squared, so heading weighs most: 5 * 7 * 7 = 245; the
     * range is 1..729 because each factor is clamped to 1..9.
     */
    public int GetSetPieceHighBallAbility() {

        return GetBodyBalance() * GetHeader() * GetHeader();
    }

    /**
     * Product of three clamped ratings, also 1..729: 6 * 5 * 4 = 120.
     */
    public int GetSetPieceLowBallAbility() {

        return GetOffTheBall() * GetAgility() * GetAnticipation();
    }

    /**
     * True only when Condition is above 60 and the flag for the needed position is set; SUB, and
     * positions whose flag is false, end at false.
     */
    public boolean IsSubstituteCandidate(PlayingPosition NeedsPosition) {

        if (Condition > 60) {

            switch (NeedsPosition) {

                case GK:
                    if (GKprop) {

                        return true;
                    }
                    break;
                case SW:
                    if (SWprop) {

                        return true;
                    }
                    break;
                case CB:
                    if (CBprop) {

                        return true;
                    }
                    break;
                case RB:
                    if (RBprop) {

                        return true;
                    }
                    break;
                case LB:
                    if (LBprop) {

                        return true;
                    }
                    break;
                case DM:
                    if (DMprop) {

                        return true;
                    }
                    break;
                case RWB:
                    if (RWBprop) {

                        return true;
                    }
                    break;
                case LWB:
                    if (LWBprop) {

                        return true;
                    }
                    break;
                case CM:
                    if (CMprop) {

                        return true;
                    }
                    break;
                case RM:
                    if (RMprop) {

                        return true;
                    }
                    break;
                case LM:
                    if (LMprop) {

                        return true;
                    }
                    break;
                case AM:
                    if (AMprop) {

                        return true;
                    }
                    break;
                case ST:
                    if (STprop) {

                        return true;
                    }
                    break;
                case RWG:
                    if (RWGprop) {

                        return true;
                    }
                    break;
                case LWG:
                    if (LWGprop) {

                        return true;
                    }
                    break;
                case CF:
                    if (CFprop) {

                        return true;
                    }
                    break;
                default:
                    return false;
            }
        }

        return false;
    }

    /**
     * Scores a bench player for the needed position as a weighted sum of effective ratings times
     * raw Condition (0-100). Example for CB: marking 6, defence positioning 7, covering 5, body
     * balance 6, header 7 and Condition 80 give (18 * 2 + 6 + 7) * 80 = 3920. For SUB no case
     * matches and the score is Condition itself.
     */
    public int GetInsteadPriorityAbility(PlayingPosition NeedsPosition) {


        float ReturnAbilityValue = Condition;

        switch (NeedsPosition) {

            case GK:

                ReturnAbilityValue
                        = (GetGkResponse() + GetGkHandling() + GetGkJudgement() + GetHeader()) * Condition;

                break;

            case SW:

                ReturnAbilityValue
                        = ((GetMarking() + GetDefencePositioning() + GetCovering()) * 3
                        + GetBodyBalance())
                        * Condition;

                break;

            case CB:

                ReturnAbilityValue
                        = ((GetMarking() + GetDefencePositioning() + GetCovering()) * 2
                        + GetBodyBalance() + GetHeader())
                        * Condition;

                break;

            case LB:

                ReturnAbilityValue
                        = (GetMarking() + GetTackle() + GetStamina() + GetSpeed()) * 2
                        * Condition;

                break;

            case RB:

                ReturnAbilityValue
                        = (GetMarking() + GetTackle() + GetStamina() + GetSpeed()) * 2
                        * Condition;

                break;

            case DM:

                ReturnAbilityValue
                        = (GetMarking() + GetTackle() + GetDefencePositioning() + GetCovering()
                        + GetStamina() + GetBodyBalance())
                        * Condition;

                break;

            case RWB:

                ReturnAbilityValue
                        = (GetCovering() + GetStamina() + GetSpeed() + GetCrossBall())
                        * Condition;

                break;

            case LWB:

                ReturnAbilityValue
                        = (GetCovering() + GetStamina() + GetSpeed() + GetCrossBall())
                        * Condition;

                break;

            case CM:

                ReturnAbilityValue
                        = (GetMarking() + GetTackle() + GetDefencePositioning() + GetCovering()
                        + GetStamina() + GetBodyBalance() + GetShortPass() + GetLongShoot())
                        * Condition;

                break;

            case RM:

                ReturnAbilityValue
                        = (GetStamina() + GetSpeed() + GetCrossBall() + GetDribble())
                        * Condition;

                break;

            case LM:

                ReturnAbilityValue
                        = (GetStamina() + GetSpeed() + GetCrossBall() + GetDribble())
                        * Condition;

                break;

            case AM:

                ReturnAbilityValue
                        = (GetBallSkill() + GetShortPass() + GetLongPass() + GetCreativity())
                        * Condition;

                break;

            case ST:

                ReturnAbilityValue
                        = (GetBallSkill() + GetShortPass() + GetLongPass() + GetOffTheBall() + GetShortShoot())
                        * Condition;

                break;

            case RWG:

                ReturnAbilityValue
                        = (GetSpeed() + GetBallSkill() + GetDribble() + GetCrossBall())
                        * Condition;

                break;

            case LWG:

                ReturnAbilityValue
                        = (GetSpeed() + GetBallSkill() + GetDribble() + GetCrossBall())
                        * Condition;

                break;

            case CF:

                ReturnAbilityValue
                        = ((GetShortShoot() + GetAggressiveness()) * 2
                        + GetBodyBalance() + GetSpeed() + GetBallSkill())
                        * Condition;

                break;
        }

        // The cast truncates toward zero, dropping any fraction from a non-integer Condition.
        return (int)ReturnAbilityValue;
    }

    /**
     * Season totals add the three competitions regardless of schedule type.
     */
    public int GetSeasonCap() {

        return LeagueCap + CupCap + ChampionshipCap;
    }

    public int GetSeasonScore() {

        return LeagueGoal + CupGoal + ChampionshipGoal;
    }

    public int GetSeasonAssist() {

        return LeagueAssist + CupAssist + ChampionshipAssist;
    }

    public int GetSeasonCard() {

        return LeagueCard + CupCard + ChampionshipCard;
    }

    public int GetLeagueScorePoint() {

        return LeagueGoal + LeagueAssist;
    }

    /**
     * Sums all 31 effective getters, so the total lies in 31..279 and moves with contract, form,
     * injury and morale.
     */
    public int GetAbilityTotal() {

        return GetStamina()
                + GetSpeed()
                + GetAgility()
                + GetBodyBalance()
                + GetToughness()
                + GetBallSkill()
                + GetDribble()
                + GetShortPass()
                + GetLongPass()
                + GetCrossBall()
                + GetShortShoot()
                + GetLongShoot()
                + GetHeader()
                + GetOffTheBall()
                + GetCooperation()
                + GetMarking()
                + GetTackle()
                + GetDefencePositioning()
                + GetCovering()
                + GetGkResponse()
                + GetGkHandling()
                + GetGkJudgement()
                + GetPlacekick()
                + GetCornerKick()
                + GetPenaltyKick()
                + GetLeadership()
                + GetCalmness()
                + GetAggressiveness()
                + GetAnticipation()
                + GetConcentration()
                + GetCreativity();
    }

    /**
     * Uses the raw stored ratings, unclamped and unmodified, times PlayerRank, so form or injury
     * never change value: ratings totalling 150 at rank 3 give 450.
     */
    public int GetPlayerValue() {

        return (stamina
                + speed
                + agility
                + bodybalance
                + toughness
                + ballskill
                + dribble
                + shortpass
                + longpass
                + crossball
                + shortshoot
                + longshoot
                + header
                + offtheball
                + cooperation
                + marking
                + tackle
                + defencepositioning
                + covering
                + gkresponce
                + gkhandling
                + gkjudgement
                + placekick
                + cornerkick
                + penaltykick
                + leadership
                + calmness
                + aggressiveness
                + anticipation
                + concentration
                + creativity)
                * PlayerRank;
    }

    /**
     * Adds half the value for each full 100 career caps, then applies a premium for ranks 4 and 5.
     * Example: value 600 and CareerCap 250 give 600 + (int)(600 * 2 * 0.5) = 1200, which becomes
     * 1440 at rank 4. Other ranks keep the base.
     */
    public int GetPlayerSalary() {

        int RetPlayerSalary = GetPlayerValue() + (int)((GetPlayerValue() * ((int)(CareerCap / (float)100))) * 0.5);

        switch (PlayerRank) {

            case 4:
                RetPlayerSalary = (int)(RetPlayerSalary * 1.2);
                break;
            case 5:
                RetPlayerSalary = (int)(RetPlayerSalary * 1.4);
                break;
        }

        return RetPlayerSalary;
    }

    public boolean IsLineUpMember() {

        if (Id < 12) {

            return true;
        }
        else {

            return false;
        }
    }

    public boolean IsSubstitutionMember() {

        return Id > 11;
    }

    /**
     * Season thresholds count across all three competitions: more than 15 goals here, more than 10
     * assists in IsExcellentChanceMaker.
     */
    public boolean IsExcellentStriker() {

        return GetSeasonScore() > 15;
    }

    public boolean IsExcellentChanceMaker() {

        return GetSeasonAssist() > 10;
    }

    /**
     * Goals plus assists of 10 or more over the season.
     */
    public boolean IsGoodPerformPlayer() {

        return GetSeasonScore() + GetSeasonAssist() > 9;
    }

    /**
     * 12 * 3 - 4 is 32, so 33 or more season appearances qualify.
     */
    public boolean IsToughPlayer() {

        return GetSeasonCap() > (12 * 3 - 4);
    }

    /**
     * True for a rank-3-plus player with fewer than 20 season caps whose PlayerEnroll is non-zero
     * and below GetMaxCareer() - 2, so 1..6 when GetMaxCareer is 9.
     */
    public boolean IsExpectingPlayer() {

        if (GetSeasonCap() < 20) {

            if (PlayerRank > 2) {

                if (PlayerEnroll != 0 && PlayerEnroll < GetMaxCareer() - 2) {

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Any one of 200 career goals, 100 assists or 100 cards qualifies; the non-short-circuit |
     * evaluates all three comparisons, which has no side effect here.
     */
    public boolean IsClubLegendPlayer() {
        return (CareerGoal > 199 | CareerAssist > 99 | CareerCard > 99);
    }

    /**
     * 300 or more career caps.
     */
    public boolean IsClubContributor() {

        return CareerCap > 299;
    }

    /**
     * True once PlayerEnroll reaches GetMaxCareer, so with GetMaxCareer 9 enrolment 9 retires; the
     * enrolment penalties in the getters start three earlier, above GetMaxCareer() - 3.
     */
    public boolean IsRetirePlayer() {

        return GetMaxCareer() <= PlayerEnroll;
    }


    public String GetPlayerListName() {

        if (PlayerNumber != 0) {

            return String.valueOf(PlayerNumber) + " " + DisplayName;
        }
        else {

            return "## " + DisplayName;
        }
    }

    /**
     * Writes DisplayName to the player_list row for DatabaseId in a transaction; on any exception
     * the trace is printed and endTransaction runs without setTransactionSuccessful, so the update
     * is rolled back. A null DB does nothing.
     */
    public void UpdatePlayerName(SQLiteDatabase DB) {

        if (DB != null) {

            DB.beginTransaction();

            try {

                ContentValues ContentValuesObj = new ContentValues();

                ContentValuesObj.put("playername", DisplayName);

                DB.update("player_list",
                        ContentValuesObj,
                        "id=?",
                        new String[]{String.valueOf(DatabaseId)});

                // Must come before endTransaction in finally for the update to commit.
                DB.setTransactionSuccessful();
            }
            catch (Exception ex) {

                ex.printStackTrace();
            }
            finally {

                DB.endTransaction();
            }
        }
    }

    /**
     * Stores an empty override when the edit equals the original, so the next SetPlayerData sees
     * no override and GetNationalityString returns the original.
     */
    public void UpdatePlayerNationality(SQLiteDatabase DB) {

        if (DB != null) {

            DB.beginTransaction();

            try {

                ContentValues ContentValuesObj = new ContentValues();

                if (EditedNationalityString.equals(OriginalNationalityString)) {

                    ContentValuesObj.put("editednationality", "");
                }
                else {

                    ContentValuesObj.put("editednationality", EditedNationalityString);
                }

                DB.update("player_list",
                        ContentValuesObj,
                        "id=?",
                        new String[]{String.valueOf(DatabaseId)});

                DB.setTransactionSuccessful();
            }
            catch (Exception ex) {

                ex.printStackTrace();
            }
            finally {

                DB.endTransaction();
            }
        }
    }

    /**
     * Restores the TextLoader default name and clears the override in memory first, so the object
     * is reset even when DB is null or the write fails; the row receives empty strings, the
     * markers SetPlayerData reads as no custom value.
     */
    public void ResetPlayerNameAndNationality(SQLiteDatabase DB, Context context) {

        TextLoader TextLoaderObj = new TextLoader();

        DisplayName = TextLoaderObj.GetDefaultName(context, DatabaseId);
        EditedNationalityString = "";

        if (DB != null) {

            DB.beginTransaction();

            try {

                ContentValues ContentValuesObj = new ContentValues();

                ContentValuesObj.put("playername", "");
                ContentValuesObj.put("editednationality", "");

                DB.update("player_list",
                        ContentValuesObj,
                        "id=?",
                        new String[]{String.valueOf(DatabaseId)});

                DB.setTransactionSuccessful();
            }
            catch (Exception ex) {

                ex.printStackTrace();
            }
            finally {

                DB.endTransaction();
            }
        }
    }

    /**
     * Always uses the "## " placeholder instead of PlayerNumber.
     */
    public String GetScoutedPlayerName() {

        return "\n\u30fb " + "## " + DisplayName;
    }

    /**
     * Passes Injury both as the plural selector and as the format argument of rest_injury; each
     * entry starts with a newline so consecutive entries concatenate onto separate lines.
     */
    public String GetInjuryPlayerName(Context context) {

        return "\n\u30fb " + String.valueOf(PlayerNumber) + " " + DisplayName
                + "\uFF08" + context.getResources().getQuantityString(R.plurals.rest_injury, Injury, Injury) + "\uFF09";
    }

    /**
     * Same layout as GetInjuryPlayerName without the injury suffix.
     */
    public String GetExhaustedPlayerName() {

        return "\n\u30fb " + String.valueOf(PlayerNumber) + " " + DisplayName;
    }

    /**
     * Parsed by SetPlayerData with RIGHT as the fallback; BOTH counts as fitting either side in
     * IsFootSide.
     */
    public enum FavoriteFootType {

        RIGHT, LEFT, BOTH
    }

    /**
     * Coarse position from the playerposition column, separate from the zone-based
     * PlayingPosition.
     */
    public enum DefaultPositionType {

        GK, DF, MF, FW
    }

    /**
     * Each constant is matched by the lower-cased column text in SetPlayerData and grants a
     * veteran +1 to the ratings whose getter switches list it; Sweeper, for example, adds to
     * defence positioning and anticipation.
     */
    public enum PlayStyleType {

        WallKeeper,
        LiberoKeeper,
        RushOutKeeper,
        AggressiveKeeper,
        Sweeper,
        Libero,
        CenterBack,
        Stopper,
        ForeLibero,
        AttackingFullBack,
        DefensiveFullBack,
        Volante,
        PlayMaker,
        Crusher,
        Anchor,
        MultiRoll,
        OutsideAttacker,
        CenterHalf,
        Balancer,
        MiddleShooter,
        Dynamo,
        SideAttacker,
        LineDribbler,
        InsideHalf,
        WideAttacker,
        Crosser,
        AttackingMidfielder,
        KillerPasser,
        DribbleAttacker,
        ShadowStriker,
        InsideBreaker,
        SecondTop,
        MovingForward,
        WingForward,
        WingStriker,
        CenterForward,
        PinPointStriker,
        ShootingStriker,
        PostPlayer,
        LineBreaker,
        DribbleStriker
    }
}
