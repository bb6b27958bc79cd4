package dev.dorvodex.thruster.client;

import dev.dorvodex.thruster.ThrusterAddon;
import dev.engine_room.flywheel.lib.model.baked.PartialModel;

/**
 * Holds the mod's partial models; each is created once, when this class first loads.
 */
public class ThrusterPartialModels {
    /**
     * The glow overlay the liquid fuel thruster's renderer draws while it burns.
     */
    public static final PartialModel LIQUID_THRUSTER_GLOW =
            PartialModel.of(ThrusterAddon.path("block/liquid_fuel_thruster/glow"));

    /**
     * Empty; calling it on client setup loads the class, which creates the partial models above.
     */
    public static void init() {
    }
}
