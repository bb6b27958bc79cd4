package dev.dorvodex.thruster;

import dev.simulated_team.simulated.registrate.SimulatedRegistrate;
import dev.dorvodex.thruster.index.ThrusterBlockEntityTypes;
import dev.dorvodex.thruster.index.ThrusterBlocks;
import dev.dorvodex.thruster.index.ThrusterContraptions;
import dev.dorvodex.thruster.index.ThrusterMenuTypes;

import net.minecraft.resources.ResourceLocation;

/**
 * Entry point: holds the mod id and the one registrate that every registration goes through.
 */
public class ThrusterAddon {
    public static final String MOD_ID = "dorvodex_thruster";

    /**
     * The mod's one registrate; every index class registers through it, so all ids share MOD_ID.
     */
    private static final SimulatedRegistrate REGISTRATE = new SimulatedRegistrate(MOD_ID);

    public static SimulatedRegistrate getRegistrate() {
        return REGISTRATE;
    }

    /**
     * Builds an id in this mod's namespace, e.g. path("plume") gives dorvodex_thruster:plume.
     */
    public static ResourceLocation path(String name) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, name);
    }

    /**
     * Loads the index classes; their static entries register with the registrate as they load.
     */
    public static void init() {
        ThrusterBlocks.init();
        ThrusterBlockEntityTypes.init();
        ThrusterMenuTypes.init();
        ThrusterContraptions.init();
    }
}
