/*
 * Holds one match log line together with its team and home/away location. The text is fixed at
 * construction, and afterwards it can only grow by having a player or team name put in front of
 * it. Each prefix call puts its name before the current text, so the last call ends up first:
 * SetPlayerName followed by SetTeamName yields team, then player, then the original text.
 */
package com.ralrevex.smart_simulation_soccer.Database.Entity;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchTeamData;

public class LogEntity {
    /**
     * コンストラクタ
     */
    public LogEntity(MatchTeamData Team, Scene.LocationType location,String Text){
        TargetTeam = Team;
        LogString = Text;
        LogLocation = location;
    }

    /**
     * 対象チーム
     */
    public MatchTeamData GetTargetTeam(){return TargetTeam;}

    /**
     * ログ文章
     * @return 文章
     */
    public String GetLogString(){return  LogString;}

    /**
     * ログ出力場所
     * @return ホーム側かアウェイ側
     */
    public Scene.LocationType GetLogLocation(){return LogLocation;}

    /**
     * ログに選手名の設定
     */
    public void SetPlayerName(Player PlayerData){ LogString = PlayerData.DisplayName + LogString; }

    /**
     * ログにチーム名の設定
     */
    public void SetTeamName(MatchTeamData matchTeamData){ LogString = matchTeamData.GetTeamName() + LogString; }

    //! 試合ログ出力場所
    private Scene.LocationType LogLocation;
    //! チームデータ
    private MatchTeamData TargetTeam;
    //! ログテキスト
    private String LogString;
}
