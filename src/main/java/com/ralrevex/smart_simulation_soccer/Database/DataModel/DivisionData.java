/*
 * Holds one division's teams as a TeamPointData list, starting empty.
 */
package com.ralrevex.smart_simulation_soccer.Database.DataModel;

import java.util.ArrayList;
import java.util.List;

public class DivisionData {
    public List<TeamPointData> TeamList = new ArrayList<TeamPointData>();
}
