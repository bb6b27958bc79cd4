/*
 * Registers the addon's block entity types through the shared SimulatedRegistrate, binding each to
 * the block it may sit in and, for some, a renderer. The static fields are built top to bottom
 * when the class first loads. init() has an empty body, so calling it only forces that loading.
 * The two fuel-burning types also hook a per-side fluid tank into SimInventoryService when they
 * register.
 */
package dev.dorvodex.thruster.index;

import com.tterrag.registrate.util.entry.BlockEntityEntry;

import dev.simulated_team.simulated.registrate.SimulatedRegistrate;
import dev.simulated_team.simulated.service.SimInventoryService;
import dev.dorvodex.thruster.ThrusterAddon;
import dev.dorvodex.thruster.client.renderer.FlapBearingRenderer;
import dev.dorvodex.thruster.client.renderer.LiquidFuelThrusterGlowRenderer;
import dev.dorvodex.thruster.client.renderer.TiltAdapterRenderer;
import dev.dorvodex.thruster.content.block.CommercialJetEngineBlockEntity;
import dev.dorvodex.thruster.content.block.CreativeThrusterBlockEntity;
import dev.dorvodex.thruster.content.block.LiquidFuelThrusterBlockEntity;
import dev.dorvodex.thruster.content.flap.FlapBearingBlockEntity;
import dev.dorvodex.thruster.content.flap.SmartFlapBearingBlockEntity;
import dev.dorvodex.thruster.content.tilt_adapter.TiltAdapterBlockEntity;

public class ThrusterBlockEntityTypes {

    /**
     * This must stay above every entry. Static initializers run in source order, so an entry
     * declared before it would see a null registrate.
     */
    private static final SimulatedRegistrate REGISTRATE = ThrusterAddon.getRegistrate();

    /**
     * The onRegister hook asks the block entity for a tank per queried side through
     * getExposedTank. The renderer is given as a supplier of a constructor reference, so the
     * renderer class is only touched when renderers are set up.
     */
    public static final BlockEntityEntry<LiquidFuelThrusterBlockEntity> LIQUID_FUEL_THRUSTER = REGISTRATE
        .blockEntity("liquid_fuel_thruster", LiquidFuelThrusterBlockEntity::new)
        .onRegister(SimInventoryService.INSTANCE.registerTank((be, dir) -> be.getExposedTank(dir)))
        .validBlocks(ThrusterBlocks.LIQUID_FUEL_THRUSTER)
        .renderer(() -> LiquidFuelThrusterGlowRenderer::new)
        .register();

    /**
     * It exposes a tank the same way as the liquid fuel thruster but has no custom block entity
     * renderer.
     */
    public static final BlockEntityEntry<CommercialJetEngineBlockEntity> COMMERCIAL_JET_ENGINE = REGISTRATE
        .blockEntity("commercial_jet_engine", CommercialJetEngineBlockEntity::new)
        .onRegister(SimInventoryService.INSTANCE.registerTank((be, dir) -> be.getExposedTank(dir)))
        .validBlocks(ThrusterBlocks.COMMERCIAL_JET_ENGINE)
        .register();

    /**
     * It has no tank hook and no renderer, so nothing outside the block entity reaches any fluid
     * storage it may hold.
     */
    public static final BlockEntityEntry<CreativeThrusterBlockEntity> CREATIVE_THRUSTER = REGISTRATE
    .blockEntity("creative_thruster", CreativeThrusterBlockEntity::new)
    .validBlocks(ThrusterBlocks.CREATIVE_THRUSTER)
    .register();

    public static final BlockEntityEntry<TiltAdapterBlockEntity> TILT_ADAPTER = REGISTRATE
    .blockEntity("tilt_adapter", TiltAdapterBlockEntity::new)
    .validBlocks(ThrusterBlocks.TILT_ADAPTER)
    .renderer(() -> TiltAdapterRenderer::new)
    .register();

    /**
     * The registry name is andesite_flap_bearing even though the field is FLAP_BEARING. Lookups by
     * id must use the former.
     */
    public static final BlockEntityEntry<FlapBearingBlockEntity> FLAP_BEARING = REGISTRATE
    .blockEntity("andesite_flap_bearing", FlapBearingBlockEntity::new)
    .validBlocks(ThrusterBlocks.ANDESITE_FLAP_BEARING)
    .renderer(() -> FlapBearingRenderer::new)
    .register();

    /**
     * It shares FlapBearingRenderer with the andesite bearing, so renderer changes affect both
     * types.
     */
    public static final BlockEntityEntry<SmartFlapBearingBlockEntity> SMART_FLAP_BEARING = REGISTRATE
    .blockEntity("smart_flap_bearing", SmartFlapBearingBlockEntity::new)
    .validBlocks(ThrusterBlocks.SMART_FLAP_BEARING)
    .renderer(() -> FlapBearingRenderer::new)
    .register();


    public static void init() {}
}
