/*
 * Runs a two-team soccer match as a state machine over the inherited MatchStatus, MatchTime,
 * GameTime and MatchTeamDataList, then writes the outcome to the SQLite database. LoadData picks
 * user or automatic play. Each tick of GetNextSceneAuto calls CheckBeforeTimeAdvance for forfeits
 * and substitutions, then AdvanceTime for the clock and period starts. It then loops over scene
 * log groups until the scene ends, and SceneEndProcess handles statistics, period ends and saving.
 * The public MatchStop flag is shared by all these steps and decides whether a tick may advance.
 * Once MatchStatus reaches MatchEnd, MatchResultExecution updates players, records, scorelines,
 * team history and the scout list in a fixed order.
 */
package com.ralrevex.smart_simulation_soccer.MatchModel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ralrevex.smart_simulation_soccer.Database.DataModel.GameConfig;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.MatchTeamData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.PlayerRecordData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.ScoreLineData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.TeamAchievementData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.TeamPlayersData;
import com.ralrevex.smart_simulation_soccer.Database.DataModel.UsersTeamPlayersData;
import com.ralrevex.smart_simulation_soccer.Database.DataResource.TeamSettingsData;
import com.ralrevex.smart_simulation_soccer.Database.Entity.AnimationTargetEntity;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.ScoreLineEntity;
import com.ralrevex.smart_simulation_soccer.Tool.CupScoreChecker;

/**
 * Inherits the match state, the random source, the database handle and the Write... log methods
 * used throughout from MatchLogWriter.
 */
public class MatchEngine extends MatchLogWriter{

    /**
     * SetDatabaseObject runs before the other two lines because both read inherited fields it is
     * given (Context and DbObject); GameConfig is then built on that same database handle.
     */
    public MatchEngine(Context context, SQLiteDatabase dbObject){
        SetDatabaseObject(context, dbObject);
        Resources = Context.getResources();
        GameConfig = new GameConfig(DbObject);
    }

    /**
     * When true, GetNextSceneAuto does nothing after its checks. Within this class it is cleared
     * only by LoadData's automatic cases and by AutoMatchStart. It is set again by user-mode
     * stops, by forfeits, by a requested pause and at MatchEnd.
     */
    public boolean MatchStop = true;
    /**
     * A pause request from outside. SceneEndProcess honours it only after the current scene has
     * fully run, then resets it, so a pause never splits a scene.
     */
    public boolean UserStopRequired = false;
    /**
     * Set by CheckForfeitedGame on every check; MatchStatusCheck reads it at MatchEnd to write the
     * forfeit log instead of the normal result.
     */
    public boolean ForfeitedGame = false;
    /**
     * Holds the last value from GetStopReason, so callers can see why a user-mode match paused.
     */
    public StopReasonType StopReason = StopReasonType.NonReason;

    /**
     * Loads the saved match and chooses PlayingMode and MatchStop together. Only a league-schedule
     * situation on a non-Off day can start in automatic mode; every other case starts in user mode
     * and stopped.
     */
    public void LoadData(){
        LoadUserMatchData();
        switch (GameConfig.Situation){
            case LeagueScheduleMode:
                switch (ScheduleType){
                    case Off:
                        PlayingMode = MatchData.PlayingModeType.UserPlayMode;
                        MatchStop = true;
                        break;
                    default:
                        // A match involving the literal "my_team" name runs automatically only
                        // under quick mode; a match between two other teams always runs
                        // automatically and unpaused.
                        if (HomeTeamName.equals("my_team") | AwayTeamName.equals("my_team")){
                            if (GameConfig.MatchQuickMode){
                                PlayingMode = MatchData.PlayingModeType.AutoPlayMode;
                                MatchStop = false;
                            } else {
                                PlayingMode = MatchData.PlayingModeType.UserPlayMode;
                                MatchStop = true;
                            }
                        } else {
                            PlayingMode = MatchData.PlayingModeType.AutoPlayMode;
                            MatchStop = false;
                        }
                        break;
                }
                break;
            default:
                // Any other situation, including the MatchPlayingMode saved by
                // SaveBeforeViewShift, reopens the match in user mode and stopped, so play resumes
                // only on user action.
                PlayingMode = MatchData.PlayingModeType.UserPlayMode;
                MatchStop = true;
                break;
        }
        Log.v("MatchStop", "value = " + MatchStop);
        ShowMatchDataToDebugLog();
    }
    /**
     * Writes the match header fields to the verbose log; team names are skipped on Off days.
     */
    private void MatchDataToDebugLog(){
        Log.v("PlayingMode", PlayingMode.name());
        Log.v("GameMode", GameConfig.GameMode.name());
        Log.v("ScheduleNumber", String.valueOf(GameConfig.CurrentSchedule));
        Log.v("ScheduleType", ScheduleType.name());
        Log.v("MatchNumber", String.valueOf(MatchNumber));
        Log.v("MatchLocation", MatchLocation.name());
        switch (ScheduleType){
            case Off:
                break;
            default:
                Log.v("HomeTeamName", HomeTeamName);
                Log.v("AwayTeamName", AwayTeamName);
                break;
        }
        Log.v("MatchStatus", MatchStatus.name());
    }
    /**
     * Logs the clock fields that AdvanceTime and MatchStatusCheck change on each tick.
     */
    private void MatchSpecDataToDebugLog(){
        Log.v("MatchStatus", MatchStatus.name());
        Log.v("MatchTime", String.valueOf(MatchTime));
        Log.v("GameTime", String.valueOf(GameTime));
        Log.v("PkTurn", String.valueOf(PkTurn));
    }
    private void MatchLogToDebugLog(){
        Log.v("MatchLog", MatchLog);
    }
    private void StatsLogToDebugLog(){
        Log.v("StatsLog", StatsLog);
    }
    private void MemberListToDebugLog(){
        // Logs each team's name unless the schedule type is Off.
        for (int t = 0; t < MatchTeamDataList.size(); t++){
            switch (ScheduleType){
                case Off:
                    break;
                default:
                    Log.v("Team Name", MatchTeamDataList.get(t).GetTeamName());
                    break;
            }
            for (int i = 0; i < MatchTeamDataList.get(t).PlayerList.size(); i++){
            }
        }
    }
    /**
     * Full debug dump; LoadData calls it, and so does MatchStatusCheck once the match ends.
     */
    private void ShowMatchDataToDebugLog(){
        MatchDataToDebugLog();
        MatchSpecDataToDebugLog();
        MatchLogToDebugLog();
        StatsLogToDebugLog();
        MemberListToDebugLog();
    }
    /**
     * Freezes the match and persists it before the screen changes. Setting Situation to
     * MatchPlayingMode makes a later LoadData take its default branch and reopen the match stopped
     * in user mode.
     */
    public void SaveBeforeViewShift(){
        Log.v("SaveBeforeViewShift", "OK");
        MatchStop = true;
        GameConfig.Situation = com.ralrevex.smart_simulation_soccer.Database.DataModel.GameConfig.SituationType.MatchPlayingMode;
        GameConfig.SaveCurrentSituation();
        SaveMatchData();
        SaveMatchTeamData();
    }
    /**
     * Plays the whole match in one call by repeating ticks until MatchStatus becomes MatchEnd. The
     * loop has no other exit, so it relies on each tick either advancing time or ending the match.
     */
    public void AutoMatchStart(){
        Log.v("AutoMatchStart", "OK");
        MatchStop = false;
        do {
            GetNextSceneAuto();
        } while (MatchStatus != MatchData.MatchStatusType.MatchEnd);
        StatsLogToDebugLog();
        MatchLogToDebugLog();
        MemberListToDebugLog();
    }
    /**
     * A pause point that only has effect in UserPlayMode. In automatic play the match continues
     * through half time, extra-time breaks and stop reasons.
     */
    private void StopCheck(){
        switch (PlayingMode){
            case UserPlayMode:
                MatchStop = true;
                break;
            default:
                break;
        }
    }
    /**
     * Why the user team must act before time may advance. Listed in the order GetStopReason tests
     * them, with NonReason as the fallback.
     */
    public enum StopReasonType{
        InjuryStop, NonQualify, GoalKeeperLeft, NonReason
    }
    /**
     * Pre-tick gate run by GetNextSceneAuto before any time passes. BeforePlaying gets the kickoff
     * line-up check, MatchEnd does nothing, and every other status, including breaks and
     * penalties, gets the in-play player check.
     */
    public void CheckBeforeTimeAdvance(){
        Log.v("CheckBeforeTimeAdvance", "OK");
        // Empties each team's substitution animation list so that it only holds changes made
        // during this tick.
        for (int t = 0; t < MatchTeamDataList.size(); t++) {
            MatchTeamDataList.get(t).SubstitutionAnimList.clear();
        }
        switch (MatchStatus){
            case BeforePlaying:
                ChangeBeforePlaying();
                break;
            case MatchEnd:
                break;
            default:
                CheckPlayer();
                break;
        }
    }
    /**
     * In-play check. A forfeit ends the match at once. Otherwise an injury or an unqualified
     * player pauses user mode and skips automatic changes for this tick. A departed goalkeeper, or
     * no reason at all, lets automatic substitutions run.
     */
    private void CheckPlayer() {
        Log.v("CheckPlayer", "OK");
        CheckForfeitedGame();
        if (!ForfeitedGame) {
            StopReason = GetStopReason();
            Log.v("StopReason", StopReason.name());
            switch (StopReason) {
                case InjuryStop:
                case NonQualify:
                    StopCheck();
                    break;
                case GoalKeeperLeft:
                case NonReason:
                    TimeShiftMemberChange();
                    break;
            }
        }
    }
    /**
     * Returns the index of the first team with fewer than 7 qualified players, or else a team with
     * more than 3 red cards, or -1 when no team forfeits. For example, 6 qualified players in team
     * 1 returns 1 even if team 0 has 4 red cards.
     */
    private int GetForfeitedTeam(){
        for (int t = 0; t < MatchTeamDataList.size(); t++){
            Log.v("QualifiedMember", "value = " + MatchTeamDataList.get(t).GetQualifiedMemberAmount(ScheduleType));
            if (MatchTeamDataList.get(t).GetQualifiedMemberAmount(ScheduleType) < 7){
                return t;
            }
        }
        // The red-card test reads indexes 0 and 1 directly, so it assumes the list holds both
        // teams; team 0 is checked first.
        if (MatchTeamDataList.get(0).RedCard > 3 ){
            return 0;
        } else if (MatchTeamDataList.get(1).RedCard > 3){
            return 1;
        }
        return -1;
    }
    private void CheckForfeitedGame() {
        // The forfeiting team loses 0-3
        switch (GetForfeitedTeam()) {
            case 0:
                MatchTeamDataList.get(0).Score = 0;
                MatchTeamDataList.get(1).Score = 3;
                ForfeitedGame = true;
                break;
            case 1:
                MatchTeamDataList.get(0).Score = 3;
                MatchTeamDataList.get(1).Score = 0;
                ForfeitedGame = true;
                break;
            default:
                ForfeitedGame = false;
                break;
        }
        // A forfeit overrides whatever stage the match was in. The status jumps to MatchEnd and
        // the match stops, so the next MatchStatusCheck writes the forfeit result.
        if (ForfeitedGame) {
            Log.v("Forfeited Game", "MatchStatus = " + MatchStatus.name() + " " + MatchTime + "min");
            MatchStatus = MatchData.MatchStatusType.MatchEnd;
            MatchStop = true;
        }
    }
    /**
     * Kickoff line-up check, run while the status is still BeforePlaying. Substitutions made here
     * are not animated or logged, because AutoReservationExecution skips both before kickoff, and
     * this path calls ChangePlayer directly.
     */
    private void ChangeBeforePlaying(){
        Log.v("ChangeBeforePlaying", "OK");
        CheckForfeitedGame();
        if (!ForfeitedGame) {
            for (int t = 0; t < MatchTeamDataList.size(); t++) {
                for (int i = 0; i < MatchTeamDataList.get(t).PlayerList.size(); i++) {
                    // Only teams with AutoChange on, or any team in automatic play, are corrected.
                    // A user team with AutoChange off keeps its line-up and may trigger a stop
                    // below.
                    if ((MatchTeamDataList.get(t).AutoChange) | (PlayingMode == MatchData.PlayingModeType.AutoPlayMode)) {
                        // A player is replaced when unqualified for this schedule type. In
                        // automatic play, a condition below 60 also counts; for example, 59 is
                        // replaced and 60 stays.
                        if ((!MatchTeamDataList.get(t).PlayerList.get(i).HasMatchQualifications(ScheduleType)) |
                                ((MatchTeamDataList.get(t).PlayerList.get(i).Condition < 60) && (PlayingMode == MatchData.PlayingModeType.AutoPlayMode))) {
                            Player lastPlayer = MatchTeamDataList.get(t).PlayerList.get(i);
                            Player nextPlayer = MatchTeamDataList.get(t).GetSubstitutionPlayer(ScheduleType, lastPlayer);
                            if (nextPlayer != null){
                                MatchTeamDataList.get(t).ChangePlayer(ScheduleType, MatchStatus, lastPlayer, nextPlayer);
                            } else {
                                // With no direct substitute, another player is first moved into
                                // the vacated slot, and then a substitute is looked for to replace
                                // that moved player.
                                Player shiftPlayer = MatchTeamDataList.get(t).GetShiftTargetPlayer(ScheduleType, lastPlayer);
                                if (shiftPlayer != null) {
                                    MatchTeamDataList.get(t).ChangePlayer(ScheduleType, MatchStatus, lastPlayer, shiftPlayer);
                                    nextPlayer = MatchTeamDataList.get(t).GetSubstitutionPlayer(ScheduleType, shiftPlayer);
                                    if (nextPlayer != null){
                                        MatchTeamDataList.get(t).ChangePlayer(ScheduleType, MatchStatus, shiftPlayer, nextPlayer);
                                    }
                                }
                            }
                        }
                        // Set for every player visited by an auto-correcting team, replaced or
                        // not, so the match is marked reserved before kickoff.
                        GameConfig.MatchReserved = true;
                    }
                }
            }
            // In user mode, any remaining stop reason after the automatic fixes holds the match at
            // kickoff so the user can act; automatic play never stops here.
            switch (PlayingMode){
                case UserPlayMode:
                    StopReason = GetStopReason();
                    switch (StopReason){
                        case NonReason:
                            break;
                        default:
                            MatchStop = true;
                            break;
                    }
                    break;
                default:
                    break;
            }
            Log.v("StopReason", "value = " + StopReason.name());
        } else {
            Log.v("Forfeited Game", "Before Match");
        }
    }

    /**
     * Looks only at the team returned by GetPlayerTeamData. Without one, or when no substitution
     * is currently allowed, it gives NonReason, so matches between two other teams never pause for
     * stop reasons.
     */
    private StopReasonType GetStopReason(){
        if (GetPlayerTeamData() != null){
            if (GetPlayerTeamData().IsSubstitutionAvailable(ScheduleType, MatchStatus)){
                // Tested in priority order: injured player, unqualified player, then a goalkeeper
                // who left the match or has a MatchCard above 1. For example, an injury and a
                // sent-off keeper together give InjuryStop.
                if (GetPlayerTeamData().IsInjuredPlayerExists()) {
                    return StopReasonType.InjuryStop;
                } else if (GetPlayerTeamData().IsNonQualifiedPlayerExists(ScheduleType)) {
                    return StopReasonType.NonQualify;
                } else if (GetPlayerTeamData().GetGoalKeeper().LeftMatch |
                        (GetPlayerTeamData().GetGoalKeeper().MatchCard > 1)) {
                    return StopReasonType.GoalKeeperLeft;
                } else {
                    return StopReasonType.NonReason;
                }
            } else {
                return StopReasonType.NonReason;
            }
        } else {
            return StopReasonType.NonReason;
        }
    }
    /**
     * Automatic in-play substitutions for each team that still may substitute and that changes
     * players automatically. An injury replacement takes precedence; exhausted-player changes are
     * tried only when InjuryPlayerChanged reports false.
     */
    private void TimeShiftMemberChange(){
        for (int t = 0; t < MatchTeamDataList.size(); t++) {
            if (MatchTeamDataList.get(t).IsSubstitutionAvailable(ScheduleType, MatchStatus)) {
                if ((MatchTeamDataList.get(t).AutoChange) | (PlayingMode == MatchData.PlayingModeType.AutoPlayMode)) {
                    // At most one kind of change per team per tick: a successful injury swap
                    // suppresses the fatigue swap for this tick.
                    if (!InjuryPlayerChanged(MatchTeamDataList.get(t))) {
                        ExhaustedPlayerChanged(MatchTeamDataList.get(t));
                    }
                }
            }
        }
    }
    /**
     * Tries to replace every playing injured player. The return value only reflects the last
     * injured player tried, and it is false when nobody is injured, which lets
     * ExhaustedPlayerChanged run.
     */
    private boolean InjuryPlayerChanged(MatchTeamData teamData){
        boolean injuredPlayerChanged = false;
        for (int i = 0; i < teamData.PlayerList.size(); i++){
            if ((teamData.PlayerList.get(i).MatchPlaying) && (teamData.PlayerList.get(i).MatchInjured)){
                injuredPlayerChanged = AutoReservationExecution(teamData, teamData.PlayerList.get(i));
                // An injured player who cannot be replaced is taken off the pitch, leaving the
                // team a player short.
                if (!injuredPlayerChanged){
                    teamData.PlayerList.get(i).MatchPlaying = false;
                }
            }
        }
        return injuredPlayerChanged;
    }
    /**
     * Replaces the most exhausted player under a per-period quota. Nothing happens in the first
     * half or at half time, because those statuses fall to the default case.
     */
    private void ExhaustedPlayerChanged(MatchTeamData teamData){

        Player exhaustedPlayer = teamData.GetMostExhaustedPlayer();
        boolean playerChanged = false;
        if (exhaustedPlayer != null){
            switch (MatchStatus) {
                case SecondHalf:
                    // In the second half two changes are always allowed, and a third only after
                    // the three-quarter mark. With GameTime 45 that is 45*3/4 = 33 in integer
                    // maths, so a third change needs MatchTime 34 or later.
                    if ((teamData.ChangedPlayerAmount < 2) |
                            ((teamData.ChangedPlayerAmount < 3) && (MatchTime > (GameTime * 3 / 4)))) {
                        playerChanged = AutoReservationExecution(teamData, exhaustedPlayer);
                    }
                    break;
                case ExtraTimeFirstHalf:
                case ExtraTimeHalfTime:
                case ExtraTimeSecondHalf:
                case BeforeExtraTime:
                    // Extra time and its breaks allow changes up to a total of three.
                    if (teamData.ChangedPlayerAmount < 3) {
                        playerChanged = AutoReservationExecution(teamData, exhaustedPlayer);
                    }
                    break;
                default:
                    break;
            }
        }
        Log.v("ExhaustedPlayerChanged", "value = " + playerChanged);
    }
    /**
     * Performs one substitution for lastPlayer and returns whether a bench player came on. A
     * direct substitute is tried first; otherwise another player is moved into the slot and a
     * substitute is sought for that moved player.
     */
    private boolean AutoReservationExecution(MatchTeamData teamData, Player lastPlayer){

        Player nextPlayer = teamData.GetSubstitutionPlayer(ScheduleType, lastPlayer);
        if (nextPlayer != null) {
            teamData.ChangePlayer(ScheduleType, MatchStatus, lastPlayer, nextPlayer);
            // Animations and change log lines are only produced once the match has kicked off.
            if (MatchStatus != MatchData.MatchStatusType.BeforePlaying) {
                teamData.SubstitutionAnimList.add(new AnimationTargetEntity(nextPlayer, lastPlayer));
                WriteChangeSpecification(teamData, nextPlayer, lastPlayer);
            }
        } else {
            // In this branch the positional move is made before knowing whether a substitute
            // exists for the moved player, so a false return can still leave players rearranged.
            Player shiftPlayer = teamData.GetShiftTargetPlayer(ScheduleType, lastPlayer);
            teamData.ChangePlayer(ScheduleType, MatchStatus, lastPlayer, shiftPlayer);
            nextPlayer = teamData.GetSubstitutionPlayer(ScheduleType, shiftPlayer);
            if (nextPlayer != null){
                teamData.ChangePlayer(ScheduleType, MatchStatus, shiftPlayer, nextPlayer);
                if (MatchStatus != MatchData.MatchStatusType.BeforePlaying) {
                    // The animation and log pair the incoming player with the original leaving
                    // player, not with the player who was moved.
                    teamData.SubstitutionAnimList.add(new AnimationTargetEntity(nextPlayer, lastPlayer));
                    WriteChangeSpecification(teamData, nextPlayer, lastPlayer);
                }
            } else {
                return false;
            }
        }
        return true;
    }
    /**
     * One tick of play. CheckBeforeTimeAdvance may set MatchStop, for example through a forfeit or
     * a user-mode stop. In that case no time passes and the scene is not played.
     */
    public void GetNextSceneAuto(){
        CheckBeforeTimeAdvance();
        if (!MatchStop) {
            AdvanceTime();
            // A scene is made of log groups; each group is fetched, its special events are logged
            // and the scene is advanced until MatchScene reports that it has ended.
            do {
                GetNextLogGroup();
                WriteLogCheck();
                SceneAdvance();
            } while (!MatchScene.SceneEnd);
            SceneEndProcess();
        }
    }
    /**
     * Moves the clock forward by a random 2 to 6 minutes inside a playing period. A MatchTime of
     * zero means a period is about to start, because MatchStatusCheck resets it to zero after each
     * period ends.
     */
    public void AdvanceTime(){
        Log.v("AdvanceTime", "OK");
        // Starting a period advances the status, for example HalfTime to SecondHalf, then sets
        // that period's length and writes a log separator.
        if (MatchTime == 0){
            MatchStatusAdvance();
            GameTimeSet();
            WriteLogSeparator();
        }
        // Random.nextInt(5) yields 0 to 4, so each tick adds 2 to 6 minutes.
        int advanceTime = Random.nextInt(5) + 2;
        Log.v("advTime", String.valueOf(advanceTime));
        switch (MatchStatus){
            case FirstHalf:
            case SecondHalf:
                MatchTime += advanceTime;
                // The overshoot is clamped so a half never shows past 49. For example, 47 + 6 = 53
                // becomes 49, and since 49 > 45 MatchStatusCheck ends the half after this scene.
                if (MatchTime > 50){
                    MatchTime = 49;
                }
                WriteMatchTime();
                break;
            case ExtraTimeFirstHalf:
            case ExtraTimeSecondHalf:
                MatchTime += advanceTime;
                // Extra-time halves are clamped to 18, for example 15 + 6 = 21 becomes 18, which
                // still exceeds the GameTime of 16. Penalties and breaks add no time.
                if (MatchTime > 19){
                    MatchTime = 18;
                }
                WriteMatchTime();
                break;
            default:
                break;
        }
        MatchSpecDataToDebugLog();
        SceneInitialize();
    }
    /**
     * Writes a line break, then the special log entry for the defence result of the current group.
     */
    public void WriteLogCheck(){
        MatchLog += "<br>";
        switch (MatchScene.DefenceResult){
            case Goal:
                WriteScoreSpecification();
                break;
            case YellowCard:
                WriteYellowCard();
                break;
            case RedCard:
                WriteRedCard();
                break;
            case Injured:
                // An injury is logged as the player leaving only after the ball team has made more
                // than two changes, when no substitute can come on.
                if (GetBallTeamData().ChangedPlayerAmount > 2) {
                    WriteInjuredLeave();
                }
                break;
        }
    }
    /**
     * Builds the next scene and its log list. In automatic play the list is written out at once;
     * other modes leave it unwritten here. Penalty scenes also log the kicker's result.
     */
    public void GetNextLogGroup(){
        GetScene();
        GetLogList();
        switch (PlayingMode){
            case AutoPlayMode:
                WriteLogListAll();
                break;
            default:
                break;
        }
        switch (MatchScene.Type){
            case PenaltyShootOut:
                WritePenaltyShootOutKickerResult();
                break;
            default:
                break;
        }
    }
    /**
     * Closing work for a scene, in order: random team statistics, then period or match-end
     * transitions, then saving. Saving happens only outside exhibition mode and when the user team
     * is in the match.
     */
    public void SceneEndProcess(){
        StatsIncreaseCheck();
        MatchStatusCheck();
        switch (GameConfig.GameMode){
            case ExhibitionMode:
                break;
            default:
                if (GetPlayerTeamData() != null) {
                    SaveMatchData();
                    SaveMatchTeamData();
                }
                break;
        }
        // The pause request is applied only here, after the scene and its save, so the saved state
        // is a complete scene.
        if (UserStopRequired){
            UserStopRequired = false;
            MatchStop = true;
        }
    }
    /**
     * Moves from a break or pre-period status into the next playing status. The first call in a
     * non-exhibition match involving the user team also marks the match reserved and saves the
     * situation.
     */
    private void MatchStatusAdvance(){
        Log.v("MatchStatusAdvance", "OK");
        switch (GameConfig.GameMode){
            case ExhibitionMode:
                break;
            default:
                // The reserved flag is written once, since the condition fails after it is set.
                // MatchResultExecution clears it again.
                if (!GameConfig.MatchReserved && GetPlayerTeamData() != null) {
                    GameConfig.MatchReserved = true;
                    GameConfig.SaveCurrentSituation();
                }
                break;
        }
        // Playing statuses fall to the default and are left unchanged.
        switch (MatchStatus){
            case BeforePlaying:
                MatchStatus = MatchData.MatchStatusType.FirstHalf;
                break;
            case BeforeExtraTime:
                MatchStatus = MatchData.MatchStatusType.ExtraTimeFirstHalf;
                break;
            case ExtraTimeHalfTime:
                MatchStatus = MatchData.MatchStatusType.ExtraTimeSecondHalf;
                break;
            case HalfTime:
                MatchStatus = MatchData.MatchStatusType.SecondHalf;
                break;
            case BeforePenaltyShootOut:
                MatchStatus = MatchData.MatchStatusType.PenaltyShootOut;
                break;
            default:
                break;
        }
    }
    /**
     * Sets the period length used by MatchStatusCheck: 45 for normal halves and 16 for extra-time
     * halves. Every other status, notably PenaltyShootOut, gets 0.
     */
    private void GameTimeSet(){
        Log.v("GameTimeSet()", "OK");
        switch (MatchStatus){
            case FirstHalf:
            case SecondHalf:
                GameTime = 45;
                break;
            case ExtraTimeFirstHalf:
            case ExtraTimeSecondHalf:
                GameTime = 16;
                break;
            default:
                GameTime = 0;
                break;
        }
        Log.v("GameTime", MatchStatus.name() + " " + String.valueOf(GameTime));
    }
    /**
     * Adds random team statistics after each scene. Shots depend on the area the scene ended in
     * and on team cooperation, fouls on the defending team's pressing, and late-period shots,
     * corners and offsides on attack and defence-line values.
     */
    private void StatsIncreaseCheck(){
        // Scenes that end on a flank or in the neutral area produce no shot.
        switch (MatchScene.Location){
            case LeftFlankArea:
            case NeutralArea:
            case RightFlankArea:
                break;
            default:
                // The roll is 1 to 10 and must be below the area cooperation. For example, a
                // cooperation of 7 succeeds on 1 to 6, which is 60 percent.
                if (GetBallTeamData().Random.nextInt(10) + 1 < GetBallTeamData().GetAreaCooperation(MatchScene.Location)){
                    GetBallTeamData().ShootsOff++;
                    // Shots on target are held to at most twice the goals scored; with 1 goal,
                    // ShootsOn stops at 2.
                    if (GetBallTeamData().ShootsOn < GetBallTeamData().Score * 2){
                        GetBallTeamData().ShootsOn++;
                    }
                }
                break;
        }
        // The threshold is 2.5 plus 40/3 times the pressing value. With a pressing value of 0.3 it
        // is 6.5, so rolls 1 to 6 count as a foul, 60 percent.
        if ((GetDefenceTeamData().Random.nextInt(10) + 1) < (2.5 + (10.0f * GetDefenceTeamData().PressingValue() * 4 / 3))){
            // A counted foul adds one, and adds a second while the total is under the period's
            // level: 5 in the first half, 10 in the second and 15 in extra time.
            GetDefenceTeamData().Foul++;
            switch (MatchStatus){
                case FirstHalf:
                    if (GetDefenceTeamData().Foul < 5){
                        GetDefenceTeamData().Foul++;
                    }
                    break;
                case SecondHalf:
                    if (GetDefenceTeamData().Foul < 10){
                        GetDefenceTeamData().Foul++;
                    }
                    break;
                case ExtraTimeFirstHalf:
                case ExtraTimeSecondHalf:
                    if (GetDefenceTeamData().Foul < 15){
                        GetDefenceTeamData().Foul++;
                    }
                    break;
            }
        }
        // The extra statistics only start past the halfway mark of the period: past 22 minutes in
        // a 45-minute half and past 8 in extra time. They never start in penalties, where both
        // values are 0.
        if (MatchTime > (GameTime / 2)){
            if (GetBallTeamData().ShootsOff < 5){
                if (GetBallTeamData().Random.nextInt(10) + 1 < (2.5 + (10.0f * GetBallTeamData().AttackValue() * 4 / 3))){
                    GetBallTeamData().ShootsOff++;
                }
            }
            if (GetBallTeamData().CornerKick < 7){
                if (GetBallTeamData().Random.nextInt(10) + 1 < (2.5 + (10.0f * GetBallTeamData().AttackValue() * 4 / 3))){
                    GetBallTeamData().CornerKick++;
                }
            }
            if (GetBallTeamData().Offside < 5){
                // Offsides use the defending team's defence-line value for the roll but are
                // credited to the ball team, up to 5.
                if (GetDefenceTeamData().Random.nextInt(10) + 1 < (2.5 + (10.0f * GetDefenceTeamData().DefenceLineValue() * 4 / 3))){
                    GetBallTeamData().Offside++;
                }
            }
        }
    }
    /**
     * Closes a period when MatchTime passes GameTime, resets the clock to zero and picks the next
     * status. It also ends the match after a penalty scene, and at MatchEnd it stops play and
     * writes the result.
     */
    private void MatchStatusCheck(){
        Log.v("MatchStatusCheck", "OK");
        if (MatchTime > GameTime){
            Log.v("MatchTime > GameTime", String.valueOf(MatchTime) + " > " + String.valueOf(GameTime));
            WriteSeparateResult();
            // Resetting to zero is what makes the next AdvanceTime start the following period.
            MatchTime = 0;
            switch (MatchStatus) {
                case FirstHalf:
                    MatchStatus = MatchData.MatchStatusType.HalfTime;
                    StopCheck();
                    break;
                case SecondHalf:
                    switch (ScheduleType){
                        case CupMatch:
                        case ChampionshipMatch:
                            // Knockout matches go to extra time only when IsCupScoreEven says so,
                            // and user mode pauses before it; otherwise the match ends.
                            if (IsCupScoreEven()) {
                                Log.v("IsCupScoreEven", "OK");
                                MatchStatus = MatchData.MatchStatusType.BeforeExtraTime;
                                StopCheck();
                            } else {
                                MatchStatus = MatchData.MatchStatusType.MatchEnd;
                            }
                            break;
                        case ExhibitionMatch:
                            // Exhibition matches go to extra time on a level score. Every other
                            // schedule type, such as a league match, ends after 90 minutes
                            // whatever the score.
                            if (GetHomeTeamData().Score == GetAwayTeamData().Score){
                                MatchStatus = MatchData.MatchStatusType.BeforeExtraTime;
                                StopCheck();
                            } else {
                                MatchStatus = MatchData.MatchStatusType.MatchEnd;
                            }
                            break;
                        default:
                            MatchStatus = MatchData.MatchStatusType.MatchEnd;
                            break;
                    }
                    break;
                case ExtraTimeFirstHalf:
                    MatchStatus = MatchData.MatchStatusType.ExtraTimeHalfTime;
                    StopCheck();
                    break;
                case ExtraTimeSecondHalf:
                    switch (ScheduleType){
                        case CupMatch:
                        case ChampionshipMatch:
                            if (IsCupScoreEven()) {
                                MatchStatus = MatchData.MatchStatusType.BeforePenaltyShootOut;
                            } else {
                                MatchStatus = MatchData.MatchStatusType.MatchEnd;
                            }
                            break;
                        default:
                            // Exhibition and any other non-cup match go to penalties on a level
                            // score after extra time; note that league matches never reach this
                            // point.
                            if (GetHomeTeamData().Score == GetAwayTeamData().Score){
                                MatchStatus = MatchData.MatchStatusType.BeforePenaltyShootOut;
                            } else {
                                MatchStatus = MatchData.MatchStatusType.MatchEnd;
                            }
                            break;
                    }
                    break;
            }
            Log.v("MatchStatus --->", MatchStatus.name());
        } else if (MatchStatus == MatchData.MatchStatusType.PenaltyShootOut){
            WriteSeparateResult();
            MatchStatus = MatchData.MatchStatusType.MatchEnd;
        }
        // Runs for any path to MatchEnd, including a forfeit set earlier in this tick, so the
        // final log is written here.
        switch (MatchStatus){
            case MatchEnd:
                MatchStop = true;
                if (ForfeitedGame){
                    WriteForfeitedGame();
                } else {
                    WriteMatchResult();
                }
                ShowMatchDataToDebugLog();
                break;
            default:
                break;
        }
    }
    /**
     * Decides whether a knockout tie continues. Even MatchNumbers ask CupScoreChecker using the
     * schedule and the current score. Odd MatchNumbers only continue when the competition count is
     * 2 and the score is level at the end of the second half or of extra time.
     */
    private boolean IsCupScoreEven(){
        if ((MatchNumber % 2) == 0){
            CupScoreChecker checker = new CupScoreChecker(
                    DbObject, GetScheduleType(), GameConfig.CurrentSchedule,
                    GetHomeTeamData().Score, GetAwayTeamData().Score);
            return checker.NeedsToAdvanceToExtraTime();
        } else {
            // 8 is the fallback count; it is replaced by the championship or cup count for those
            // schedule types, and any count other than 2 returns false.
            int cupCount = 8;
            switch (ScheduleType) {
                case ChampionshipMatch:
                    cupCount = GameConfig.ChampionshipCount;
                    break;
                case CupMatch:
                    cupCount = GameConfig.CupCount;
                    break;
            }
            if (cupCount == 2) {
                switch (MatchStatus) {
                    case SecondHalf:
                    case ExtraTimeSecondHalf:
                        // On a level score this returns true; otherwise control falls through to
                        // the default, reaches the end and returns false.
                        if (GetHomeTeamData().Score == GetAwayTeamData().Score) {
                            return true;
                        }
                    default:
                        break;
                }
            }
        }
        return false;
    }
    /**
     * Inserts one award row for the schedule-specific win counter that just reached a milestone.
     * Division 2 uses the second-tier counters, and any other division value uses the first-tier
     * counters. Championship has a single counter.
     */
    private void AddTeamWinAward(TeamAchievementData achievementData){
        ContentValues achievementValues = new ContentValues();
        achievementValues.put("history_award", 1);
        achievementValues.put("history_season", GameConfig.Season);
        // CurrentSchedule has already been incremented by MatchResultExecution when this runs, so
        // subtracting 1 records the week the match was played.
        achievementValues.put("history_week", GameConfig.CurrentSchedule - 1);
        achievementValues.put("history_division", GameConfig.Division);
        switch (ScheduleType){
            case LeagueMatch:
                achievementValues.put("history_schedule_type", "\u30ea\u30fc\u30b0\u6226");
                if (GameConfig.Division != 2){
                    achievementValues.put("history_times", achievementData.Division1TotalWin);
                } else {
                    achievementValues.put("history_times", achievementData.Division2TotalWin);
                }
                break;
            case CupMatch:
                achievementValues.put("history_schedule_type", "\u30ab\u30c3\u30d7\u6226");
                if (GameConfig.Division != 2){
                    achievementValues.put("history_times", achievementData.Cup1TotalWin);
                } else {
                    achievementValues.put("history_times", achievementData.Cup2TotalWin);
                }
                break;
            case ChampionshipMatch:
                achievementValues.put("history_schedule_type", "\u30c1\u30e3\u30f3\u30d4\u30aa\u30f3\u30b7\u30c3\u30d7");
                achievementValues.put("history_times", achievementData.ChampionshipTotalWin);
                break;
        }
        DbObject.insert("team_achievement", null, achievementValues);
    }
    /**
     * Inserts an award row for a milestone in the team's overall win total, using the same season,
     * week and division fields as AddTeamWinAward.
     */
    private void AddTotalTeamWinAward(TeamAchievementData achievementData){
        ContentValues achievementValues = new ContentValues();
        achievementValues.put("history_award", 1);
        achievementValues.put("history_season", GameConfig.Season);
        achievementValues.put("history_week", GameConfig.CurrentSchedule - 1);
        achievementValues.put("history_division", GameConfig.Division);
        achievementValues.put("history_schedule_type", "");
        achievementValues.put("history_times", achievementData.GetTeamTotalWin());
        DbObject.insert("team_achievement", null, achievementValues);
    }
    /**
     * Applies a finished match. The reserved flag is cleared first. In exhibition mode only the
     * config is saved; otherwise player data is updated for both teams, and the user team's season
     * steps follow only when that team took part.
     */
    public void MatchResultExecution(){
        GameConfig.MatchReserved = false;
        switch (GameConfig.GameMode){
            case ExhibitionMode:
                GameConfig.SaveGameConfig();
                break;
            default:
                MatchedPlayerDataUpdate();
                if (GetPlayerTeamData() != null) {
                    SaveMatchData();
                    // The schedule advances before the history update, which writes
                    // current_schedule and derives the award week from this new value.
                    GameConfig.CurrentSchedule++;
                    GameConfig.SaveGameConfig();
                    PlayerRecordUpdate();
                    ScorelineUpdate();
                    TeamHistoryUpdate();
                    ScoutListUpdateCheck();
                }
                break;
        }
    }
    /**
     * Turns one match into lasting player changes for both teams: condition, morale, streak,
     * injuries and career and competition tallies. Each player is then saved. Off days and
     * exhibition matches change nothing.
     */
    private void MatchedPlayerDataUpdate(){
        Log.v("MatchedPlayerDataUpdate", "OK");
        int bonus = 0;
        switch (ScheduleType){
            case Off:
            case ExhibitionMatch:
                break;
            default:
                UpdateStorageMatchData();
                for (int t = 0; t < MatchTeamDataList.size(); t++) {
                    for (int i = 0; i < MatchTeamDataList.get(t).PlayerList.size(); i++) {
                        Player player = MatchTeamDataList.get(t).PlayerList.get(i);
                        // Players may have been moved between slots during the match, so their
                        // original id and positions are restored before saving.
                        player.Id = MatchTeamDataList.get(t).GetOriginalId(player);
                        player.PositionX = MatchTeamDataList.get(t).GetOriginalPositionX(player);
                        player.PositionY = MatchTeamDataList.get(t).GetOriginalPositionY(player);
                        // Existing injuries heal by one match, whether or not the player took
                        // part.
                        if (player.Injury > 0) {
                            player.Injury--;
                        }
                        if (player.MatchGoal > 0 | player.MatchAssist > 0) {
                            // Morale gains are scaled by 10 minus calmness. For example, calmness
                            // 4 gives (10 - 4) / 2 = 3 points for a goal or assist, and a card
                            // total above 1 costs (10 - 4) / 3 = 2.
                            player.Morale += (10 - player.GetCalmness()) / 2.0f;
                        }
                        if (player.MatchCard > 1) {
                            player.Morale -= (10 - player.GetCalmness()) / 3.0f;
                        }
                        // Appearing raises the consecutive-match count, and condition then changes
                        // by three times toughness minus half that count. For example, toughness 5
                        // and a count of 3 add 15 - 1.5 = 13.5.
                        if (player.MatchPlaying | player.LeftMatch){
                            player.Succession += 1;
                            player.Condition += (player.GetToughness() * 3) - (player.Succession * 0.5f);
                        } else {
                            // Resting lowers the consecutive count by 2, floored at 0, and
                            // restores five times toughness in condition.
                            player.Succession -= 2;
                            if (player.Succession < 0){
                                player.Succession = 0;
                            }
                            player.Condition += player.GetToughness() * 5;
                        }
                        // This floor is taken before the morale and injury steps; the full 40 to
                        // 100 clamp is applied again at the end.
                        if (player.Condition < 40){
                            player.Condition = 40;
                        }
                        if (player.MatchPlaying | player.LeftMatch){
                            // Career totals are kept only for players of the team whose id is 1. A
                            // single match adds at most 2 to the card tally.
                            if (MatchTeamDataList.get(t).GetTeamId() == 1) {
                                player.CareerCap += 1;
                                player.CareerGoal += player.MatchGoal;
                                player.CareerAssist += player.MatchAssist;
                                if (player.MatchCard > 2) {
                                    player.CareerCard += 2;
                                } else {
                                    player.CareerCard += player.MatchCard;
                                }
                            }
                            // With two teams, Math.abs(t - 1) gives the other team's index: 0
                            // gives 1, and 1 gives 0. Winning, losing or drawing then moves
                            // morale.
                            if (MatchTeamDataList.get(t).Score > MatchTeamDataList.get(Math.abs(t - 1)).Score) {
                                player.Morale += 3 + ((10 - player.GetCalmness()) / 2.0f);
                            } else if (MatchTeamDataList.get(t).Score < MatchTeamDataList.get(Math.abs(t - 1)).Score) {
                                player.Morale -= (10 - player.GetCalmness()) / 2.0f;
                            } else {
                                player.Morale -= 1;
                            }
                        } else {
                            // A player who sat out is content if tired (condition below 60), on a
                            // long run (consecutive count above 5) or very experienced and below
                            // 80 condition; otherwise morale drops by at least 2.
                            if ((player.Condition < 60) | (player.Succession > 5) |
                                    ((player.CareerCap > (8 * player.GetMaxCareer())) && (player.Condition < 80))){
                                player.Morale += (10 - player.GetCalmness()) / 2.0f;
                            } else {
                                player.Morale -= 2 + ((10 - player.GetCalmness()) / 2.0f);
                            }
                        }
                        switch (ScheduleType){
                            case CupMatch:
                                if (player.MatchPlaying | player.LeftMatch){
                                    player.CupCap += 1;
                                    player.CupGoal += player.MatchGoal;
                                    player.CupAssist += player.MatchAssist;
                                    if (player.MatchCard > 2) {
                                        player.CupCard += 2;
                                    } else {
                                        player.CupCard += player.MatchCard;
                                    }
                                    // Two or more card points bring a 2-match cup ban. A single
                                    // card bans when the updated cup tally is odd: a tally going
                                    // from 0 to 1 gives 1 % 2 + 1 = 2, which is a ban, and from 1
                                    // to 2 gives 0 + 1, which is not.
                                    if (player.MatchCard > 1){
                                        player.CupSuspension += 2;
                                    } else if ((player.MatchCard > 0) && ((player.CupCard % 2) + player.MatchCard) > 1){
                                        player.CupSuspension += 1;
                                    }
                                } else if (player.CupSuspension > 0) {
                                    // A player who did not appear serves one match of any pending
                                    // ban; the same rule applies in each competition.
                                    player.CupSuspension -= 1;
                                }
                                break;
                            case ChampionshipMatch:
                                if (player.MatchPlaying | player.LeftMatch){
                                    player.ChampionshipCap += 1;
                                    player.ChampionshipGoal += player.MatchGoal;
                                    player.ChampionshipAssist += player.MatchAssist;
                                    if (player.MatchCard > 2) {
                                        player.ChampionshipCard += 2;
                                    } else {
                                        player.ChampionshipCard += player.MatchCard;
                                    }
                                    if (player.MatchCard > 1){
                                        player.ChampionshipSuspension += 2;
                                    } else if ((player.MatchCard > 0) && ((player.ChampionshipCard % 2) + player.MatchCard) > 1){
                                        player.ChampionshipSuspension += 1;
                                    }
                                } else if (player.ChampionshipSuspension > 0) {
                                    player.ChampionshipSuspension -= 1;
                                }
                                break;
                            case LeagueMatch:
                                if (player.MatchPlaying | player.LeftMatch){
                                    player.LeagueCap += 1;
                                    player.LeagueGoal += player.MatchGoal;
                                    player.LeagueAssist += player.MatchAssist;
                                    if (player.MatchCard > 2){
                                        player.LeagueCard += 2;
                                    } else {
                                        player.LeagueCard += player.MatchCard;
                                    }
                                    // League bans use a cycle of three. A single card bans when
                                    // the updated tally leaves remainder 2: from 1 to 2 gives 2 %
                                    // 3 + 1 = 3, which is a ban, while from 0 to 1 gives 2, which
                                    // is not.
                                    if (player.MatchCard > 1) {
                                        player.LeagueSuspension += 2;
                                    } else if ((player.MatchCard > 0) && ((player.LeagueCard % 3) + player.MatchCard) > 2) {
                                        player.LeagueSuspension += 1;
                                    }
                                } else if (player.LeagueSuspension > 0) {
                                    player.LeagueSuspension -= 1;
                                }
                                break;
                        }
                        // Random injury roll for healthy players
                        if ((player.Injury == 0) && (MatchTeamDataList.get(t).Random.nextInt(99) + 1 < (10 - player.GetToughness()))){
                            // Only healthy players are rolled. The roll is 1 to 99 and must be
                            // below 10 minus toughness, so toughness 4 injures on 1 to 5. An
                            // injury lasts 1 to 3 matches.
                            bonus = MatchTeamDataList.get((t)).Random.nextInt(3) + 1;
                            player.Injury += bonus;
                        }
                        // Condition and morale are kept within 40 to 100 before saving.
                        if (player.Condition < 40){
                            player.Condition = 40;
                        } else if (player.Condition > 100){
                            player.Condition = 100;
                        }
                        if (player.Morale < 40){
                            player.Morale = 40;
                        } else if (player.Morale > 100){
                            player.Morale = 100;
                        }
                        // Saved as the original player data, so the restored ids and positions
                        // above are what gets stored.
                        MatchTeamDataList.get(t).SavePlayerData(TeamPlayersData.PlayerListDataType.OriginalPlayerData, player);
                    }
                }
                break;
        }
        Log.v("MatchedPlayerDataUpdate", "Updated");
    }
    /**
     * Updates the user team's row 1 in team_history and team_config inside one transaction. Win,
     * draw and loss counters, streaks, goals and cards go to the competition and division of this
     * match, and milestone awards are inserted in the same transaction.
     */
    private void TeamHistoryUpdate(){
        if (DbObject != null) {
            Log.v("TeamHistoryUpdate", "OK");
            TeamAchievementData achievementData = new TeamAchievementData(DbObject);

            // If any step throws, the exception is printed and setTransactionSuccessful is never
            // reached. endTransaction then rolls back the history update and any award rows
            // together.
            DbObject.beginTransaction();
            try {
                ContentValues homeValues = new ContentValues();
                // The point total is written back unchanged; the other counters are incremented on
                // achievementData and put only when they changed.
                homeValues.put("team_total_got_point", achievementData.TeamTotalGotPoint);
                switch (ScheduleType){
                    case LeagueMatch:
                        if (GameConfig.Division != 2){
                            if (GetPlayerTeamData().Score > GetOpponentTeamData().Score) {
                                achievementData.Division1TotalWin += 1;
                                GameConfig.LeagueConsecutiveVictory += 1;
                                // A win earns an award on the first win, on 10, 50 and every
                                // multiple of 100. For example, 1, 10, 50, 100 and 200 qualify,
                                // but 20, 30 and 150 do not.
                                if ((achievementData.Division1TotalWin == 1) |
                                        (((achievementData.Division1TotalWin % 100) == 0) && ((achievementData.Division1TotalWin / 100) != 0)) |
                                        (((achievementData.Division1TotalWin % 50) == 0) && ((achievementData.Division1TotalWin / 50) != 0) && (achievementData.Division1TotalWin < 100)) |
                                        (((achievementData.Division1TotalWin % 10) == 0) && ((achievementData.Division1TotalWin / 10) != 0) && (achievementData.Division1TotalWin < 20))){
                                    AddTeamWinAward(achievementData);
                                }
                                // The overall win total uses the same milestones as the
                                // competition counter, but not the first-win case.
                                if ((((achievementData.GetTeamTotalWin() % 100) == 0) && ((achievementData.GetTeamTotalWin() / 100) != 0)) |
                                        (((achievementData.GetTeamTotalWin() % 50) == 0) && ((achievementData.GetTeamTotalWin() / 50) != 0) && (achievementData.GetTeamTotalWin() < 100)) |
                                        (((achievementData.GetTeamTotalWin() % 10) == 0) && ((achievementData.GetTeamTotalWin() / 10) != 0) && (achievementData.GetTeamTotalWin() < 20))){
                                    AddTotalTeamWinAward(achievementData);
                                }
                                homeValues.put("division1_total_win", achievementData.Division1TotalWin);
                                // The league streak lives in GameConfig and is reset by a draw or
                                // a loss; the stored best streak is only rewritten when beaten.
                                if (GameConfig.LeagueConsecutiveVictory > achievementData.Division1WinningStreak) {
                                    achievementData.Division1WinningStreak = GameConfig.LeagueConsecutiveVictory;
                                    homeValues.put("division1_winning_streak", achievementData.Division1WinningStreak);
                                }
                            } else if (GetPlayerTeamData().Score == GetOpponentTeamData().Score) {
                                achievementData.Division1TotalDraw += 1;
                                GameConfig.LeagueConsecutiveVictory = 0;
                                homeValues.put("division1_total_draw", achievementData.Division1TotalDraw);
                            } else {
                                achievementData.Division1TotalLose += 1;
                                GameConfig.LeagueConsecutiveVictory = 0;
                                homeValues.put("division1_total_lose", achievementData.Division1TotalLose);
                            }
                            // Card weight counts a red as two; for example, 2 yellows and 1 red
                            // add 4.
                            achievementData.Division1TotalGotGoals += GetPlayerTeamData().Score;
                            achievementData.Division1TotalLostGoals += GetOpponentTeamData().Score;
                            achievementData.Division1TotalCards += (GetPlayerTeamData().YellowCard +
                                    (GetPlayerTeamData().RedCard * 2));
                            // Goal and card columns are only put when this match added something,
                            // so zero matches leave them out of the update.
                            if (GetPlayerTeamData().Score > 0) {
                                homeValues.put("division1_total_got_goals", achievementData.Division1TotalGotGoals);
                            }
                            if (GetOpponentTeamData().Score > 0) {
                                homeValues.put("division1_total_lost_goals", achievementData.Division1TotalLostGoals);
                            }
                            if (GetPlayerTeamData().YellowCard + (GetPlayerTeamData().RedCard * 2) > 0) {
                                homeValues.put("division1_total_cards", achievementData.Division1TotalCards);
                            }
                        } else {
                            if (GetPlayerTeamData().Score > GetOpponentTeamData().Score) {
                                achievementData.Division2TotalWin += 1;
                                GameConfig.LeagueConsecutiveVictory += 1;
                                if ((achievementData.Division2TotalWin == 1) |
                                        (((achievementData.Division2TotalWin % 100) == 0) && ((achievementData.Division2TotalWin / 100) != 0)) |
                                        (((achievementData.Division2TotalWin % 50) == 0) && ((achievementData.Division2TotalWin / 50) != 0) && (achievementData.Division2TotalWin < 100)) |
                                        (((achievementData.Division2TotalWin % 10) == 0) && ((achievementData.Division2TotalWin / 10) != 0) && (achievementData.Division2TotalWin < 20))){
                                    AddTeamWinAward(achievementData);
                                }
                                if ((((achievementData.GetTeamTotalWin() % 100) == 0) && ((achievementData.GetTeamTotalWin() / 100) != 0)) |
                                        (((achievementData.GetTeamTotalWin() % 50) == 0) && ((achievementData.GetTeamTotalWin() / 50) != 0) && (achievementData.GetTeamTotalWin() < 100)) |
                                        (((achievementData.GetTeamTotalWin() % 10) == 0) && ((achievementData.GetTeamTotalWin() / 10) != 0) && (achievementData.GetTeamTotalWin() < 20))){
                                    AddTotalTeamWinAward(achievementData);
                                }
                                homeValues.put("division2_total_win", achievementData.Division2TotalWin);
                                if (GameConfig.LeagueConsecutiveVictory > achievementData.Division2WinningStreak) {
                                    achievementData.Division2WinningStreak = GameConfig.LeagueConsecutiveVictory;
                                    homeValues.put("division2_winning_streak", achievementData.Division2WinningStreak);
                                }
                            } else if (GetPlayerTeamData().Score == GetOpponentTeamData().Score) {
                                achievementData.Division2TotalDraw += 1;
                                GameConfig.LeagueConsecutiveVictory = 0;
                                homeValues.put("division2_total_draw", achievementData.Division2TotalDraw);
                            } else {
                                achievementData.Division2TotalLose += 1;
                                GameConfig.LeagueConsecutiveVictory = 0;
                                homeValues.put("division2_total_lose", achievementData.Division2TotalLose);
                            }
                            achievementData.Division2TotalGotGoals += GetPlayerTeamData().Score;
                            achievementData.Division2TotalLostGoals += GetOpponentTeamData().Score;
                            achievementData.Division2TotalCards += (GetPlayerTeamData().YellowCard +
                                    (GetPlayerTeamData().RedCard * 2));
                            if (GetPlayerTeamData().Score > 0) {
                                homeValues.put("division2_total_got_goals", achievementData.Division2TotalGotGoals);
                            }
                            if (GetOpponentTeamData().Score > 0) {
                                homeValues.put("division2_total_lost_goals", achievementData.Division2TotalLostGoals);
                            }
                            if (GetPlayerTeamData().YellowCard + (GetPlayerTeamData().RedCard * 2) > 0) {
                                homeValues.put("division2_total_cards", achievementData.Division2TotalCards);
                            }
                        }
                        break;
                    case CupMatch:
                        if (GameConfig.Division != 2){
                            if (GetPlayerTeamData().Score > GetOpponentTeamData().Score) {
                                achievementData.Cup1TotalWin += 1;
                                if ((achievementData.Cup1TotalWin == 1) |
                                        (((achievementData.Cup1TotalWin % 100) == 0) && ((achievementData.Cup1TotalWin / 100) != 0)) |
                                        (((achievementData.Cup1TotalWin % 50) == 0) && ((achievementData.Cup1TotalWin / 50) != 0) && (achievementData.Cup1TotalWin < 100)) |
                                        (((achievementData.Cup1TotalWin % 10) == 0) && ((achievementData.Cup1TotalWin / 10) != 0) && (achievementData.Cup1TotalWin < 20))){
                                    AddTeamWinAward(achievementData);
                                }
                                if ((((achievementData.GetTeamTotalWin() % 100) == 0) && ((achievementData.GetTeamTotalWin() / 100) != 0)) |
                                        (((achievementData.GetTeamTotalWin() % 50) == 0) && ((achievementData.GetTeamTotalWin() / 50) != 0) && (achievementData.GetTeamTotalWin() < 100)) |
                                        (((achievementData.GetTeamTotalWin() % 10) == 0) && ((achievementData.GetTeamTotalWin() / 10) != 0) && (achievementData.GetTeamTotalWin() < 20))){
                                    AddTotalTeamWinAward(achievementData);
                                }
                                homeValues.put("cup1_total_win", achievementData.Cup1TotalWin);
                            } else if (GetPlayerTeamData().Score == GetOpponentTeamData().Score) {
                                achievementData.Cup1TotalDraw += 1;
                                homeValues.put("cup1_total_draw", achievementData.Cup1TotalDraw);
                            } else {
                                achievementData.Cup1TotalLose += 1;
                                homeValues.put("cup1_total_lose", achievementData.Cup1TotalLose);
                            }
                            achievementData.Cup1TotalGotGoals += GetPlayerTeamData().Score;
                            achievementData.Cup1TotalLostGoals += GetOpponentTeamData().Score;
                            achievementData.Cup1TotalCards += (GetPlayerTeamData().YellowCard +
                                    (GetPlayerTeamData().RedCard * 2));
                            if (GetPlayerTeamData().Score > 0) {
                                homeValues.put("cup1_total_got_goals", achievementData.Cup1TotalGotGoals);
                            }
                            if (GetOpponentTeamData().Score > 0) {
                                homeValues.put("cup1_total_lost_goals", achievementData.Cup1TotalLostGoals);
                            }
                            if (GetPlayerTeamData().YellowCard + (GetPlayerTeamData().RedCard * 2) > 0) {
                                homeValues.put("cup1_total_cards", achievementData.Cup1TotalCards);
                            }
                        } else {
                            if (GetPlayerTeamData().Score > GetOpponentTeamData().Score) {
                                achievementData.Cup2TotalWin += 1;
                                if ((achievementData.Cup2TotalWin == 1) |
                                        (((achievementData.Cup2TotalWin % 100) == 0) && ((achievementData.Cup2TotalWin / 100) != 0)) |
                                        (((achievementData.Cup2TotalWin % 50) == 0) && ((achievementData.Cup2TotalWin / 50) != 0) && (achievementData.Cup2TotalWin < 100)) |
                                        (((achievementData.Cup2TotalWin % 10) == 0) && ((achievementData.Cup2TotalWin / 10) != 0) && (achievementData.Cup2TotalWin < 20))){
                                    AddTeamWinAward(achievementData);
                                }
                                if ((((achievementData.GetTeamTotalWin() % 100) == 0) && ((achievementData.GetTeamTotalWin() / 100) != 0)) |
                                        (((achievementData.GetTeamTotalWin() % 50) == 0) && ((achievementData.GetTeamTotalWin() / 50) != 0) && (achievementData.GetTeamTotalWin() < 100)) |
                                        (((achievementData.GetTeamTotalWin() % 10) == 0) && ((achievementData.GetTeamTotalWin() / 10) != 0) && (achievementData.GetTeamTotalWin() < 20))){
                                    AddTotalTeamWinAward(achievementData);
                                }
                                homeValues.put("cup2_total_win", achievementData.Cup2TotalWin);
                            } else if (GetPlayerTeamData().Score == GetOpponentTeamData().Score) {
                                achievementData.Cup2TotalDraw += 1;
                                homeValues.put("cup2_total_draw", achievementData.Cup2TotalDraw);
                            } else {
                                achievementData.Cup2TotalLose += 1;
                                homeValues.put("cup2_total_lose", achievementData.Cup2TotalLose);
                            }
                            achievementData.Cup2TotalGotGoals += GetPlayerTeamData().Score;
                            achievementData.Cup2TotalLostGoals += GetOpponentTeamData().Score;
                            achievementData.Cup2TotalCards += (GetPlayerTeamData().YellowCard +
                                    (GetPlayerTeamData().RedCard * 2));
                            if (GetPlayerTeamData().Score > 0) {
                                homeValues.put("cup2_total_got_goals", achievementData.Cup2TotalGotGoals);
                            }
                            if (GetOpponentTeamData().Score > 0) {
                                homeValues.put("cup2_total_lost_goals", achievementData.Cup2TotalLostGoals);
                            }
                            if (GetPlayerTeamData().YellowCard + (GetPlayerTeamData().RedCard * 2) > 0) {
                                homeValues.put("cup2_total_cards", achievementData.Cup2TotalCards);
                            }
                        }
                        break;
                    case ChampionshipMatch:
                        if (GetPlayerTeamData().Score > GetOpponentTeamData().Score) {
                            achievementData.ChampionshipTotalWin += 1;
                            if ((achievementData.ChampionshipTotalWin == 1) |
                                    (((achievementData.ChampionshipTotalWin % 100) == 0) && ((achievementData.ChampionshipTotalWin / 100) != 0)) |
                                    (((achievementData.ChampionshipTotalWin % 50) == 0) && ((achievementData.ChampionshipTotalWin / 50) != 0) && (achievementData.ChampionshipTotalWin < 100)) |
                                    (((achievementData.ChampionshipTotalWin % 10) == 0) && ((achievementData.ChampionshipTotalWin / 10) != 0) && (achievementData.ChampionshipTotalWin < 20))){
                                AddTeamWinAward(achievementData);
                            }
                            if ((((achievementData.GetTeamTotalWin() % 100) == 0) && ((achievementData.GetTeamTotalWin() / 100) != 0)) |
                                    (((achievementData.GetTeamTotalWin() % 50) == 0) && ((achievementData.GetTeamTotalWin() / 50) != 0) && (achievementData.GetTeamTotalWin() < 100)) |
                                    (((achievementData.GetTeamTotalWin() % 10) == 0) && ((achievementData.GetTeamTotalWin() / 10) != 0) && (achievementData.GetTeamTotalWin() < 20))){
                                AddTotalTeamWinAward(achievementData);
                            }
                            homeValues.put("championship_total_win", achievementData.ChampionshipTotalWin);
                        } else if (GetPlayerTeamData().Score == GetOpponentTeamData().Score) {
                            achievementData.ChampionshipTotalDraw += 1;
                            homeValues.put("championship_total_draw", achievementData.ChampionshipTotalDraw);
                        } else {
                            achievementData.ChampionshipTotalLose += 1;
                            homeValues.put("championship_total_lose", achievementData.ChampionshipTotalLose);
                        }
                        achievementData.ChampionshipTotalGotGoals += GetPlayerTeamData().Score;
                        achievementData.ChampionshipTotalLostGoals += GetOpponentTeamData().Score;
                        achievementData.ChampionshipTotalCards += (GetPlayerTeamData().YellowCard +
                                (GetPlayerTeamData().RedCard * 2));
                        if (GetPlayerTeamData().Score > 0) {
                            homeValues.put("championship_total_got_goals", achievementData.ChampionshipTotalGotGoals);
                        }
                        if (GetOpponentTeamData().Score > 0) {
                            homeValues.put("championship_total_lost_goals", achievementData.ChampionshipTotalLostGoals);
                        }
                        if (GetPlayerTeamData().YellowCard + (GetPlayerTeamData().RedCard * 2) > 0) {
                            homeValues.put("championship_total_cards", achievementData.ChampionshipTotalCards);
                        }
                        break;
                }
                // The history row is always updated, even if only the point column was put.
                DbObject.update("team_history", homeValues, "id=?", new String[]{String.valueOf(1)});

                ContentValues homeConfigValues = new ContentValues();
                // Trade points and the already-incremented schedule are written for every schedule
                // type; league streak, cup count or championship count are written only for their
                // own type.
                homeConfigValues.put("trade_point", GameConfig.TradePoint);
                homeConfigValues.put("current_schedule", GameConfig.CurrentSchedule);

                switch (ScheduleType){
                    case LeagueMatch:
                        homeConfigValues.put("league_consecutive_victory", GameConfig.LeagueConsecutiveVictory);
                        homeConfigValues.put("league_victory_confirm", String.valueOf(GameConfig.LeagueVictoryConfirm));
                        break;
                    case CupMatch:
                        homeConfigValues.put("cup_count", GameConfig.CupCount);
                        break;
                    case ChampionshipMatch:
                        homeConfigValues.put("championship_count", GameConfig.ChampionshipCount);
                        break;
                }
                DbObject.update("team_config", homeConfigValues, "id=?", new String[]{String.valueOf(1)});
                // Only reached when every update above succeeded, which commits the whole
                // transaction.
                DbObject.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                DbObject.endTransaction();
            }
        }
    }
    /**
     * Updates the scoreline record stored under the opponent's id. Results and goals are counted
     * from the user team's side: a user win adds a won game, and the user's goals are added as got
     * goals. Off days and exhibition matches are skipped.
     */
    private void ScorelineUpdate(){
        Log.v("ScorelineUpdate", "OK");
        switch (ScheduleType) {
            case Off:
            case ExhibitionMatch:
                break;
            default:
                ScoreLineData scorelineData = new ScoreLineData(DbObject);
                ScoreLineEntity opponentScore = scorelineData.GetScorelineEntityFromId(GetOpponentTeamData().GetTeamId());
                if (GetPlayerTeamData().Score > GetOpponentTeamData().Score) {
                    opponentScore.AddWonGameAmount();
                } else if (GetPlayerTeamData().Score < GetOpponentTeamData().Score) {
                    opponentScore.AddLostGameAmount();
                } else {
                    opponentScore.AddDrawGameAmount();
                }
                opponentScore.AddGotGoals(GetPlayerTeamData().Score);
                opponentScore.AddLostGoals(GetOpponentTeamData().Score);
                // Card weights count a red as two; the opponent's cards count as got and the user
                // team's as lost.
                opponentScore.AddGotCards(GetOpponentTeamData().YellowCard + GetOpponentTeamData().RedCard * 2);
                opponentScore.AddLostCards(GetPlayerTeamData().YellowCard + GetPlayerTeamData().RedCard * 2);
                scorelineData.SaveScoreLine(opponentScore);
                Log.v("ScoreLineData Updated", opponentScore.GetTeamAbb() + " " + opponentScore.GetWonGameAmount() + " " +
                        opponentScore.GetLostGameAmount() + " " + opponentScore.GetDrawGameAmount());
                break;
            }
    }
    /**
     * Passes the user team's full player list, including substitutes and those who did not play,
     * to the record check.
     */
    private void PlayerRecordUpdate(){
        Log.v("PlayerRecordUpdate", "OK");
        PlayerRecordData playerRecordData = new PlayerRecordData(Context, DbObject);
        playerRecordData.CheckPlayerRecord(GetPlayerTeamData().PlayerList);
    }
    /**
     * Refreshes the scout list at certain points and picks a group from the result and division.
     * Group 3 is the default. Cup results always refresh it, championship matches always do, and
     * league matches only every fifth match.
     */
    private void ScoutListUpdateCheck(){
        Log.v("ScoutListUpdateCheck", "OK");
        boolean updateConfirm = false;
        int group = 3;
        if (GetPlayerTeamData() != null) {
            if (GameConfig.GameMode != com.ralrevex.smart_simulation_soccer.Database.DataModel.GameConfig.GameModeType.ExhibitionMode) {
                switch (ScheduleType) {
                    // A cup win gives group 2 in division 1 and group 1 otherwise; a loss or draw
                    // gives 1 and 0.
                    case CupMatch:
                        if (GetPlayerTeamData().Score > GetOpponentTeamData().Score) {
                            group = 2;
                            if (GameConfig.Division != 1) {
                                group = 1;
                            }
                        } else {
                            group = 1;
                            if (GameConfig.Division != 1) {
                                group = 0;
                            }
                        }
                        updateConfirm = true;
                        break;
                    case ChampionshipMatch:
                        // Championship counts below 4 keep group 3; from 4 up the group is 2.
                        if (GameConfig.ChampionshipCount < 4) {
                            updateConfirm = true;
                        } else {
                            group = 2;
                            updateConfirm = true;
                        }
                        break;
                    case LeagueMatch:
                        // League refreshes happen on match numbers 5, 10, 15 and so on, with the
                        // same groups as the cup.
                        if ((MatchNumber % 5) == 0) {
                            if (GetPlayerTeamData().Score > GetOpponentTeamData().Score) {
                                group = 2;
                                if (GameConfig.Division != 1) {
                                    group = 1;
                                }
                            } else {
                                group = 1;
                                if (GameConfig.Division != 1) {
                                    group = 0;
                                }
                            }
                            updateConfirm = true;
                        }
                        break;
                }
                // The new list and its saved flag are written only when one of the cases above
                // confirmed an update.
                if (updateConfirm) {
                    UsersTeamPlayersData usersTeamPlayersData = new UsersTeamPlayersData(Context, DbObject);
                    usersTeamPlayersData.ScoutListUpdate(group);
                    GameConfig.SaveScoutListUpdate();
                }
            }
        }
    }
    /**
     * A quick score estimate for two teams, built from their automatic tactic abilities; the
     * result is only written to the log. Arrays hold index 1 for team1 and index 2 for team2, and
     * index 0 is never used.
     */
    private void EasyAutoMatch(int team1_id, int team2_id){
        int[] shoot = new int[3];
        int[] setting = new int[3];
        int[] abilities = new int[3];
        long[] shootrnd = new long[3];
        long[] posessrnd = new long[3];
        long[] chancernd = new long[3];
        long[] defencernd = new long[3];
        int[] result = new int[3];
        String sqlQuery = "";
        for (int i = 1; i<3; i++){
            if (i == 1){
                sqlQuery = "SELECT * FROM team_tactics WHERE id=" + team1_id;
            } else {
                sqlQuery = "SELECT * FROM team_tactics WHERE id=" + team2_id;
            }
            Log.v("team_tactics_query", sqlQuery);
            try {
                Cursor cursor = DbObject.rawQuery(sqlQuery, null);
                // If several rows match, the last row's values are kept. A failed query leaves
                // that team's values at 0.
                while (cursor.moveToNext()) {
                    int defenceRatioKey = cursor.getColumnIndex("auto_defence_ability");
                    int chanceRatioKey = cursor.getColumnIndex("auto_chance_make_ability");
                    int shootingRatioKey = cursor.getColumnIndex("auto_shoot_ability");
                    abilities[i] = cursor.getInt(defenceRatioKey);
                    setting[i] = cursor.getInt(chanceRatioKey);
                    shoot[i] = cursor.getInt(shootingRatioKey);
                }
                cursor.close();
            } catch (Exception e){
            }
        }
        for (int i = 1; i < 3; i++){
            // Math.round(Math.random() * n + 0.5) gives 1 to n, or 1 when n is 0. For example, a
            // shoot value of 6 gives 3 plus 1 to 6, so 4 to 9; defence is built the same way.
            shootrnd[i] = (shoot[i] / 2) + Math.round(Math.random() * shoot[i] + 0.5);
            chancernd[i] = Math.round(Math.random() * setting[i] + 0.5);
            posessrnd[i] = Math.round(Math.random() * setting[i] + 0.5);
            defencernd[i] = (abilities[i] / 2) + Math.round(Math.random() * abilities[i] + 0.5);
            Log.v("shootrnd[" + i + "], chancernd[" + i + "], posessrnd[" + i + "], defencernd[" + i + "]", "value = "
                    + shootrnd[i] + ", " + chancernd[i] + ", " + posessrnd[i] + ", " + defencernd[i]);
        }
        // Each side's goals are its shooting and chance roll minus the other side's defence and
        // possession roll.
        result[1] = (int)(shootrnd[1] + chancernd[1] - defencernd[2] - posessrnd[2]);
        result[2] = (int)(shootrnd[2] + chancernd[2] - defencernd[1] - posessrnd[1]);
        // A negative score becomes one goal only when Math.random() * ability * 2 is below 1, so
        // an ability of 5 gives a 10 percent chance; otherwise it becomes zero.
        if (result[1] < 0){
            if (((int)Math.round(Math.random() * abilities[1] * 2 + 0.5)) == 1){
                result[1] = 1;
            } else {
                result[1] = 0;
            }
        } else if (result[1] > 5){
            // Scores above 5 are cut to two thirds in integer maths; 8 becomes 5 and 6 becomes 4.
            result[1] = result[1] * 2 / 3 ;
        }
        if (result[2] < 0){
            if (((int)Math.round(Math.random() * abilities[2] * 2 + 0.5)) == 1){
                result[2] = 1;
            } else {
                result[2] = 0;
            }
        } else if (result[2] > 5){
            result[2] = result[2] * 2 / 3 ;
        }
        // When both sides scored more than 3, 3 is taken off each; for example, 5 to 4 becomes 2
        // to 1.
        if (result[1] > 3 && result[2] > 3){
            result[1] -= 3;
            result[2] -= 3;
        }
        TeamSettingsData teamSettingsData = new TeamSettingsData();
        // Team ids start at 1, so the label index is the id minus 1.
        String match_result = teamSettingsData.team_labels[team1_id - 1] + " " + result[1] +
                " - " + result[2]+ " " + teamSettingsData.team_labels[team2_id - 1];
        Log.v("match_result", "value = " + match_result);
    }
}
