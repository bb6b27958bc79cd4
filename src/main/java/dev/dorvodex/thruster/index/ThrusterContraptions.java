/*
 * Creates the flap contraption type and makes it findable two ways: in Create's legacy-name map
 * and in Create's contraption type registry. FLAP is registered during class initialization, and
 * the empty init() only forces that to happen.
 */
package dev.dorvodex.thruster.index;

import com.simibubi.create.AllContraptionTypes;
import com.simibubi.create.api.contraption.ContraptionType;
import com.simibubi.create.api.registry.CreateBuiltInRegistries;
import com.simibubi.create.content.contraptions.Contraption;

import dev.dorvodex.thruster.ThrusterAddon;
import dev.dorvodex.thruster.content.flap.FlapContraption;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;

public final class ThrusterContraptions {

    private ThrusterContraptions() {}

    public static final Holder.Reference<ContraptionType> FLAP =
            register("flap", FlapContraption::new);

    /**
     * The legacy map is keyed by the bare name, for example "flap". The registry entry uses the
     * namespaced id from ThrusterAddon.path(name). The returned holder references the same type
     * instance stored in both places.
     */
    private static Holder.Reference<ContraptionType> register(String name,
            Supplier<? extends Contraption> factory) {
        ContraptionType type = new ContraptionType(factory);
        AllContraptionTypes.BY_LEGACY_NAME.put(name, type);
        return Registry.registerForHolder(
                CreateBuiltInRegistries.CONTRAPTION_TYPE,
                ThrusterAddon.path(name),
                type
        );
    }

    public static void init() {
    }
}
