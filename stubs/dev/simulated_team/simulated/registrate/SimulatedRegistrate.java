// Stand-in for Simulated's SimulatedRegistrate (the host is not rebuilt): Create's registrate under Simulated's name.
package dev.simulated_team.simulated.registrate;

import com.simibubi.create.foundation.data.CreateRegistrate;

public class SimulatedRegistrate extends CreateRegistrate {
    public SimulatedRegistrate(String modid) {
        super(modid);
    }
}
