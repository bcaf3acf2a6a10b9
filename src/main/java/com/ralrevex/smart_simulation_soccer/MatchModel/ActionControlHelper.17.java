package com.ralrevex.smart_simulation_soccer.MatchModel;
import com.ralrevex.smart_simulation_soccer.Database.Entity.AttackActionPriority;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Player;
import com.ralrevex.smart_simulation_soccer.Database.Entity.Scene;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds weighted candidate lists of attacking actions for the current scene, read from the
 * inherited Scene_2 and its Attacker. Each method returns a new list that is never empty, because
 * every branch adds at least one entry. Weights are attribute values times a fixed factor, so only
 * their ratios within one list matter.
 */
public class ActionControlHelper extends EncounterHelper {
	
	/**
	 * Chooses shot and pass options for the penalty area. The scene type picks the branch, and the
	 * attacker's playing style picks the multipliers. Scene_2 and Scene_2.Attacker must be set
	 * before calling, because every branch dereferences them.
	 */
	private List<AttackActionPriority> GetPenaltyAreaActionList() {
		List<AttackActionPriority> ActionPriorityList = new ArrayList<AttackActionPriority>();
		
		// The scene types are matched by their position in the scene type enum
		int SceneTypeOrdinal = Scene_2.SceneType_2.ordinal();
		// Matching on ordinals means that inserting or reordering constants in the scene type enum
		// silently sends scenes to other branches, or to the default branch.
		switch (SceneTypeOrdinal) {
		case 7:
		case 18:
			// Pure finishers get NormalShot at seven times aggressiveness. With aggressiveness 10
			// and creativity 10 that is 70 against a LoopShot of 10. The three creative styles get
			// 30 against 10, and any other style gets only NormalShot.
			switch (Scene_2.Attacker.PlayingStyle) {
			case ShootingStriker:
			case LineBreaker:
			case ShadowStriker:
			case PinPointStriker:
			case CenterForward:
			case WingStriker:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
			                Scene_2.Attacker.GetAggressiveness() * 7
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LoopShot,
			                Scene_2.Attacker.GetCreativity()
			            ));
				break;
			case AttackingMidfielder:
			case SecondTop:
			case DribbleStriker:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
			                Scene_2.Attacker.GetAggressiveness() * 3
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LoopShot,
			                Scene_2.Attacker.GetCreativity()
			            ));
				break;
			default:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
			                Scene_2.Attacker.GetAggressiveness()
			            ));
				break;
			}
			break;
		// Entries added here stay in the list when control falls into the scene type 12 branch
		// below. Those entries are added on top of them, not in place of them.
		case 10:
		case 11:
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
		                Scene_2.Attacker.GetAggressiveness()
		            ));
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.DirectShot,
		                Scene_2.Attacker.GetShortShoot()
		            ));
			// falls through: these scene types also get the actions of scene type 12
		case 12:
			// DirectShot weight grows with how finishing-minded the style is. Short shooting 10
			// gives 100 for the first group, 50 for the second, and 10 for the others. Styles in
			// the default branch get no LoopShot.
			switch (Scene_2.Attacker.PlayingStyle) {
			case ShootingStriker:
			case LineBreaker:
			case ShadowStriker:
			case PinPointStriker:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
			                Scene_2.Attacker.GetAggressiveness()
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.DirectShot,
			                Scene_2.Attacker.GetShortShoot() * 10
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LoopShot,
		                Scene_2.Attacker.GetCreativity()
		            ));
				break;
			case CenterForward:
			case WingStriker:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
			                Scene_2.Attacker.GetAggressiveness() * 3
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.DirectShot,
			                Scene_2.Attacker.GetShortShoot() * 5
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LoopShot,
		                Scene_2.Attacker.GetCreativity()
		            ));
				break;
			case AttackingMidfielder:
			case SecondTop:
			case DribbleStriker:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
			                Scene_2.Attacker.GetAggressiveness() * 3
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.DirectShot,
			                Scene_2.Attacker.GetShortShoot()
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LoopShot,
		                Scene_2.Attacker.GetCreativity()
		            ));
				break;
			default:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
			                Scene_2.Attacker.GetAggressiveness()
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.DirectShot,
		                Scene_2.Attacker.GetShortShoot()
		            ));
				break;
			}
			break;
		// The playing style is also matched by ordinal here and in GetHighCrossActionList.
		// Reordering the playing style enum changes both sets of weights together.
		case 16:
			// The playing styles are matched by their position in the playing style enum
			int PlayingStyleOrdinal = Scene_2.Attacker.PlayingStyle.ordinal();
			switch (PlayingStyleOrdinal) {
			case 37:
			case 40:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
			                Scene_2.Attacker.GetAggressiveness() * 5
			            ));
				// Only LEFT gets the left-foot low cross. Every other foot value falls to the
				// right-foot cross, so a list holds exactly one of the two.
				switch (Scene_2.Attacker.FavoriteFoot) {
				case LEFT:
					ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LowCrossLeftFoot,
			                Scene_2.Attacker.GetCrossBall()
			            ));
					break;
				default:
					ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LowCrossRightFoot,
			                Scene_2.Attacker.GetCrossBall()
			            ));
					break;
				}
				break;
			// NormalShot at three times aggressiveness plus a plain PullBackCross. With
			// aggressiveness 10 and cooperation 10 that is 30 against 10.
			case 19:
			case 17:
			case 34:
			case 24:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
			                Scene_2.Attacker.GetAggressiveness() * 3
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PullBackCross,
			                Scene_2.Attacker.GetCooperation()
			            ));
				switch (Scene_2.Attacker.FavoriteFoot) {
				case LEFT:
					ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LowCrossLeftFoot,
			                Scene_2.Attacker.GetCrossBall()
			            ));
					break;
				default:
					ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LowCrossRightFoot,
			                Scene_2.Attacker.GetCrossBall()
			            ));
					break;
				}
				break;
			// Cooperation is doubled, which weights PullBackCross at twice NormalShot when both
			// attributes are equal.
			case 22:
			case 30:
			case 26:
			case 31:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
			                Scene_2.Attacker.GetAggressiveness()
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PullBackCross,
			                Scene_2.Attacker.GetCooperation() * 2
			            ));
				switch (Scene_2.Attacker.FavoriteFoot) {
				case LEFT:
					ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LowCrossLeftFoot,
			                Scene_2.Attacker.GetCrossBall()
			            ));
					break;
				default:
					ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LowCrossRightFoot,
			                Scene_2.Attacker.GetCrossBall()
			            ));
					break;
				}
				break;
			// Here the low cross is tripled instead. Cross ball 10 gives 30 against 10 each for
			// NormalShot and PullBackCross.
			case 25:
			case 9:
			case 10:
			case 33:
			case 21:
			case 16:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
			                Scene_2.Attacker.GetAggressiveness()
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PullBackCross,
			                Scene_2.Attacker.GetCooperation()
			            ));
				switch (Scene_2.Attacker.FavoriteFoot) {
				case LEFT:
					ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LowCrossLeftFoot,
			                Scene_2.Attacker.GetCrossBall() * 3
			            ));
					break;
				default:
					ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LowCrossRightFoot,
			                Scene_2.Attacker.GetCrossBall() * 3
			            ));
					break;
				}
				break;
			default:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
			                Scene_2.Attacker.GetAggressiveness()
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PullBackCross,
			                Scene_2.Attacker.GetCooperation()
			            ));
				switch (Scene_2.Attacker.FavoriteFoot) {
				case LEFT:
					ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LowCrossLeftFoot,
			                Scene_2.Attacker.GetCrossBall()
			            ));
					break;
				default:
					ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LowCrossRightFoot,
			                Scene_2.Attacker.GetCrossBall()
			            ));
					break;
				}
				break;
			}
			break;
		// Only this scene type offers TapInShot and TapInHeader. Styles outside both named groups
		// get no DirectShot at all.
		case 17:
			switch (Scene_2.Attacker.PlayingStyle) {
			case ShootingStriker:
			case AttackingMidfielder:
			case SecondTop:
			case DribbleStriker:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
			                Scene_2.Attacker.GetAggressiveness()
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.DirectShot,
			                Scene_2.Attacker.GetShortShoot() * 5
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.TapInShot,
		                Scene_2.Attacker.GetAnticipation()
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.TapInHeader,
		                Scene_2.Attacker.GetHeader()
		            ));
				break;
			case LineBreaker:
			case ShadowStriker:
			case PinPointStriker:
			case CenterForward:
			case WingStriker:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
			                Scene_2.Attacker.GetAggressiveness()
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.DirectShot,
			                Scene_2.Attacker.GetShortShoot()
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.TapInShot,
		                Scene_2.Attacker.GetAnticipation() * 5
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.TapInHeader,
		                Scene_2.Attacker.GetHeader() * 3
		            ));
				break;
			default:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
			                Scene_2.Attacker.GetAggressiveness()
			            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.TapInShot,
		                Scene_2.Attacker.GetAnticipation()
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.TapInHeader,
		                Scene_2.Attacker.GetHeader()
		            ));
				break;
			}
			break;
		// Any scene type not listed above falls back to a shot at twice aggressiveness and a pass
		// to feet.
		default:
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
                Scene_2.Attacker.GetAggressiveness() * 2
            ));
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToFeet,
                Scene_2.Attacker.GetCooperation()
            ));
			break;
		}

		return ActionPriorityList;
	}
	
	/**
	 * Chooses the finish after a low cross from the attacker's match position alone. Forward and
	 * attacking-midfield positions get the shot and tap-in weights scaled up, and everyone else
	 * gets the raw attributes.
	 */
	private List<AttackActionPriority> GetLowCrossActionList() {
		List<AttackActionPriority> ActionPriorityList = new ArrayList<AttackActionPriority>();

		switch (Scene_2.Attacker.MatchPosition()) {
		case ST:
		case CF:
		case LWG:
		case RWG:
		case AM:
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.DirectShot,
	                Scene_2.Attacker.GetShortShoot() * 5
	            ));
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.TapInShot,
	                Scene_2.Attacker.GetAnticipation() * 5
	            ));
			// TapInHeader is weighted by anticipation here, as TapInShot is, not by the header
			// attribute. Anticipation 10 gives 50 for the tap-in shot and 30 for the tap-in
			// header.
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.TapInHeader,
	                Scene_2.Attacker.GetAnticipation() * 3
	            ));
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.FlickPass,
	                Scene_2.Attacker.GetCreativity()
	            ));
			break;
		default:
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.DirectShot,
	                Scene_2.Attacker.GetShortShoot()
	            ));
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.TapInShot,
	                Scene_2.Attacker.GetAnticipation()
	            ));
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.TapInHeader,
	                Scene_2.Attacker.GetAnticipation()
	            ));
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.FlickPass,
	                Scene_2.Attacker.GetCreativity()
	            ));
			break;
		}

		return ActionPriorityList;
	}
	
	/**
	 * Chooses the finish after a high cross. Forward positions branch on playing style ordinal.
	 * Wide left and right positions branch on which flank the ball came from, and other positions
	 * get a header shot or header pass only.
	 */
	private List<AttackActionPriority> GetHighCrossActionList() {
		List<AttackActionPriority> ActionPriorityList = new ArrayList<AttackActionPriority>();

		switch (Scene_2.Attacker.MatchPosition()) {
		case ST:
		case CF:
		case LWG:
		case RWG:
		case AM:
			// The playing styles are matched by their position in the playing style enum
			int PlayingStyleOrdinal = Scene_2.Attacker.PlayingStyle.ordinal();
			switch (PlayingStyleOrdinal) {
			case 37:
			case 39:
			case 19:
			case 34:
			case 24:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderShot,
		                Scene_2.Attacker.GetHeader()
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.VolleyShot,
		                Scene_2.Attacker.GetBallSkill() * 3
		            ));
				break;
			case 36:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderShot,
		                Scene_2.Attacker.GetHeader() * 3
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.VolleyShot,
		                Scene_2.Attacker.GetBallSkill()
		            ));
				break;
			case 35:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderShot,
		                Scene_2.Attacker.GetHeader() * 5
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.VolleyShot,
		                Scene_2.Attacker.GetBallSkill()
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass,
		                Scene_2.Attacker.GetCooperation() * 2
		            ));
				break;
			case 30:
			case 15:
			case 26:
			case 31:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderShot,
		                Scene_2.Attacker.GetHeader()
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.VolleyShot,
		                Scene_2.Attacker.GetBallSkill()
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass,
		                Scene_2.Attacker.GetCooperation()
		            ));
				break;
			case 38:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderShot,
		                Scene_2.Attacker.GetHeader() * 2
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass,
		                Scene_2.Attacker.GetCooperation()
		            ));
				break;
			// These two styles get a single VolleyShot entry, so the caller's choice is fixed for
			// them.
			case 28:
			case 40:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.VolleyShot,
		                Scene_2.Attacker.GetBallSkill() * 3
		            ));
				break;
			// This default weights HeaderShot by short shooting and HeaderPass by anticipation,
			// unlike the other branches.
			default:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderShot,
		                Scene_2.Attacker.GetShortShoot() * 2
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass,
		                Scene_2.Attacker.GetAnticipation()
		            ));
				break;
			}
			break;
		case LM:
		case LWB:
		case LB:
			// For left-sided players a ball coming from the right side triples HeaderPass and
			// leaves HeaderShot at the plain aggressiveness value. With aggressiveness 10 and
			// cooperation 10 that is 10 against 30. From anywhere else it is 20 against 10.
			switch (Scene_2.FormerLocation) {
			case RightCornerArea:
			case RightFlankArea:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderShot,
		                Scene_2.Attacker.GetAggressiveness() * 1
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass,
		                Scene_2.Attacker.GetCooperation() * 3
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.VolleyShot,
		                Scene_2.Attacker.GetBallSkill() * 1
		            ));
				break;
			default:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderShot,
		                Scene_2.Attacker.GetAggressiveness() * 2
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass,
		                Scene_2.Attacker.GetCooperation()
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.VolleyShot,
		                Scene_2.Attacker.GetBallSkill()
		            ));
				break;
			}
			break;
		case RM:
		case RWB:
		case RB:
			// Mirrors the left-sided branch: right-sided players get the pass-heavy weights when
			// the ball came from the left side.
			switch (Scene_2.FormerLocation) {
			case LeftCornerArea:
			case LeftFlankArea:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderShot,
		                Scene_2.Attacker.GetAggressiveness() * 1
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass,
		                Scene_2.Attacker.GetCooperation() * 3
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.VolleyShot,
		                Scene_2.Attacker.GetBallSkill() * 1
		            ));
				break;
			default:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderShot,
		                Scene_2.Attacker.GetAggressiveness() * 2
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass,
		                Scene_2.Attacker.GetCooperation()
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.VolleyShot,
		                Scene_2.Attacker.GetBallSkill()
		            ));
				break;
			}
			break;
		default:
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderShot,
	                Scene_2.Attacker.GetAggressiveness() * 2
	            ));
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.HeaderPass,
	                Scene_2.Attacker.GetCooperation()
	            ));
			break;
		}
		
		return ActionPriorityList;
	}
	
	/**
	 * Chooses the action after a pull-back cross. Inside the penalty or goal area only shots are
	 * offered. Elsewhere a long shot and two pass options are built, and the team's tactics then
	 * scale them.
	 */
	private List<AttackActionPriority> GetPullBackCrossActionList() {
		List<AttackActionPriority> ActionPriorityList = new ArrayList<AttackActionPriority>();

		switch (Scene_2.Location) {
		case OpponentsPenaltyArea:
		case OpponentsGoalArea:
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.NormalShot,
	                Scene_2.Attacker.GetShortShoot()
	            ));
			ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.DirectShot,
	                Scene_2.Attacker.GetAggressiveness() * 2
	            ));
			break;
		default:
			switch (Scene_2.Attacker.PlayingStyle) {
			case CenterHalf:
			case Libero:
			case MiddleShooter:
			case ShootingStriker:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot,
		                Scene_2.Attacker.GetAggressiveness() * 10
		            ));
				break;
			default:
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.LongDistanceShot,
		                Scene_2.Attacker.GetAggressiveness() * 5
		            ));
				break;
			}
			// A BreakCenter value of 2 triples both pass options. Any other value leaves them at
			// the raw attribute.
			if (GetBallTeamData().BreakCenter == 2) {
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToBehindTheLineSpace,
		                Scene_2.Attacker.GetCreativity() * 3
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToPost,
		                Scene_2.Attacker.GetShortPass() * 3
		            ));
			} else {
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToBehindTheLineSpace,
		                Scene_2.Attacker.GetCreativity()
		            ));
				ActionPriorityList.add(new AttackActionPriority(Scene.AttackActionType.PassToPost,
		                Scene_2.Attacker.GetShortPass()
		            ));
			}
			break;
		}
		
		// This post-scaling runs only while a CF is playing for the team in possession. Inside the
		// penalty area the list has no pass entries, so it changes nothing there.
		if (GetBallTeamData().IsPositionPlaying(Player.PlayingPosition.CF)) {
			// PassShiftTop 1 triples PassToBehindTheLineSpace, and 0 triples PassToPost. Any other
			// value leaves the weights unchanged. Combined with BreakCenter 2 the factor becomes
			// 9, so creativity 10 gives 90.
			switch (GetBallTeamData().PassShiftTop) {
			case 1:
				for (int i = 0; i < ActionPriorityList.size(); i++) {
					switch(ActionPriorityList.get(i).AttackActionType) {
					case PassToBehindTheLineSpace:
						// Entries are changed in place. They were all created in this method, so
						// no other list sees the change.
						ActionPriorityList.get(i).ActionValue = ActionPriorityList.get(i).ActionValue * 3.0F;
						break;
					default:
						break;
					}
				}
				break;
			case 0:
				for (int i = 0; i < ActionPriorityList.size(); i++) {
					switch(ActionPriorityList.get(i).AttackActionType) {
					case PassToPost:
						ActionPriorityList.get(i).ActionValue = ActionPriorityList.get(i).ActionValue * 3.0F;
						break;
					default:
						break;
					}
				}
				break;
			default:
				break;
			}
		}

		return ActionPriorityList;
	}
	
}
