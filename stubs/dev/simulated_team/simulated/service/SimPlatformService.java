// Stand-in for Simulated's SimPlatformService: which mods the host loaded.
package dev.simulated_team.simulated.service;

import java.util.*;

public class SimPlatformService {
	public static final SimPlatformService INSTANCE = new SimPlatformService();
	private static final Set<String> LOADED = Set.of("minecraft", "neoforge", "create", "simulated", "aeronautics", "sable", "dorvodex_thruster");
	public boolean isLoaded(String modId) { return LOADED.contains(modId); }
}
