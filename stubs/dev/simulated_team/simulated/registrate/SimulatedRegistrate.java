// Stand-in for Simulated's SimulatedRegistrate: Create's registrate under Simulated's name.
package dev.simulated_team.simulated.registrate;

import com.simibubi.create.foundation.data.*;

public class SimulatedRegistrate extends CreateRegistrate {
	public SimulatedRegistrate(String modid) { super(modid); }
}
