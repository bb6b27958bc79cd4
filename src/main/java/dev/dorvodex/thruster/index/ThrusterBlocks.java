/*
 * Registers the addon's blocks, most with an item form, through the shared SimulatedRegistrate.
 * Each entry starts from a Create preset (soft metal, wood or stone), then adjusts sound,
 * strength, light, tool tags and model generation. The static fields are built in declaration
 * order on first class load, and the empty init() exists only to trigger that. The three thruster
 * blocks tie their light level to the POWERED property from AbstractThrusterBlock, which links
 * block state to emitted light.
 */
package dev.dorvodex.thruster.index;

import com.simibubi.create.AllTags;
import com.simibubi.create.foundation.data.ModelGen;
import com.simibubi.create.foundation.data.SharedProperties;
import com.simibubi.create.foundation.data.TagGen;
import com.tterrag.registrate.util.entry.BlockEntry;

import dev.simulated_team.simulated.registrate.SimulatedRegistrate;
import dev.dorvodex.thruster.ThrusterAddon;
import dev.dorvodex.thruster.content.block.AbstractThrusterBlock;
import dev.dorvodex.thruster.content.block.CommercialJetEngineBlock;
import dev.dorvodex.thruster.content.block.CreativeThrusterBlock;
import dev.dorvodex.thruster.content.block.LiquidFuelThrusterBlock;
import dev.dorvodex.thruster.content.block.ThrusterNozzleBlock;
import dev.dorvodex.thruster.content.flap.FlapBearingBlock;
import dev.dorvodex.thruster.content.flap.SmartFlapBearingBlock;
import dev.dorvodex.thruster.content.tilt_adapter.TiltAdapterBlock;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;

public class ThrusterBlocks {

    /**
     * This is declared before the entries because static fields initialize top to bottom, and an
     * entry created earlier would read it as null.
     */
    private static final SimulatedRegistrate REGISTRATE = ThrusterAddon.getRegistrate();


    /**
     * A hardness of -1 makes the nozzle unbreakable by mining, and the huge resistance keeps
     * explosions from removing it. It has no loot table and no item, so players can neither drop
     * nor hold it.
     */
    public static final BlockEntry<ThrusterNozzleBlock> THRUSTER_NOZZLE =
        REGISTRATE.block("thruster_nozzle", ThrusterNozzleBlock::new)
        .initialProperties(SharedProperties::softMetal)
        .properties(p -> p.sound(SoundType.COPPER).noLootTable().noOcclusion().strength(-1.0F, 3600000.0F).isRedstoneConductor((state, level, pos) -> false))
        .register();

    /**
     * The light rule gives 8 when POWERED is true and 0 otherwise. getValue throws if the block's
     * state lacks POWERED, so the block must declare that property.
     */
    public static final BlockEntry<LiquidFuelThrusterBlock> LIQUID_FUEL_THRUSTER =
        REGISTRATE.block("liquid_fuel_thruster", LiquidFuelThrusterBlock::new)
        .initialProperties(SharedProperties::softMetal)
        .properties(p -> p.sound(SoundType.COPPER).noOcclusion().lightLevel(state -> state.getValue(AbstractThrusterBlock.POWERED) ? 8 : 0).isRedstoneConductor((state, level, pos) -> false))
        .transform(TagGen.pickaxeOnly())
        .tag(AllTags.AllBlockTags.SAFE_NBT.tag)
        .item()
        .transform(ModelGen.customItemModel())
        .register();

    /**
     * It uses the same light rule as the liquid fuel thruster: 8 when POWERED, else 0. It
     * therefore carries the same requirement that its state declare POWERED.
     */
    public static final BlockEntry<CommercialJetEngineBlock> COMMERCIAL_JET_ENGINE =
        REGISTRATE.block("commercial_jet_engine", CommercialJetEngineBlock::new)
        .initialProperties(SharedProperties::softMetal)
        .properties(p -> p.sound(SoundType.COPPER).noOcclusion().lightLevel(state -> state.getValue(AbstractThrusterBlock.POWERED) ? 8 : 0).isRedstoneConductor((state, level, pos) -> false))
        .transform(TagGen.pickaxeOnly())
        .tag(AllTags.AllBlockTags.SAFE_NBT.tag)
        .item()
        .transform(ModelGen.customItemModel())
        .register();
    
    /**
     * Unlike the fuel thrusters, this block never goes dark: light is 10 when POWERED and 4 when
     * not. Its hardness of 4.0 is set directly rather than taken from the soft metal preset.
     */
    public static final BlockEntry<CreativeThrusterBlock> CREATIVE_THRUSTER =
        REGISTRATE.block("creative_thruster", CreativeThrusterBlock::new)
        .initialProperties(SharedProperties::softMetal)
        .properties(p -> p.strength(4.0F).sound(SoundType.AMETHYST).noOcclusion().lightLevel(state -> state.getValue(AbstractThrusterBlock.POWERED) ? 10 : 4).isRedstoneConductor((state, level, pos) -> false))
        .transform(TagGen.pickaxeOnly())
        .tag(AllTags.AllBlockTags.SAFE_NBT.tag)
        .item()
        .transform(ModelGen.customItemModel())
        .register();

    /**
     * Properties start from the wooden preset with wood sound, 2.5 hardness and 2.0 resistance,
     * yet the tag marks it pickaxe-mineable. The item model is generated from the explicit
     * tilt_adapter and item path segments instead of the default.
     */
    public static final BlockEntry<TiltAdapterBlock> TILT_ADAPTER =
        REGISTRATE.block("tilt_adapter", TiltAdapterBlock::new)
        .initialProperties(SharedProperties::wooden)
        .properties(p -> p.sound(SoundType.WOOD).strength(2.5f, 2.0f).noOcclusion())
        .transform(TagGen.pickaxeOnly())
        .tag(AllTags.AllBlockTags.SAFE_NBT.tag)
        .item()
        .transform(ModelGen.customItemModel("tilt_adapter", "item"))
        .register();

    /**
     * Because noOcclusion is set, the cutout layer is added so transparent parts of the model
     * render with holes rather than solid.
     */
    public static final BlockEntry<FlapBearingBlock> ANDESITE_FLAP_BEARING =
        REGISTRATE.block("andesite_flap_bearing", FlapBearingBlock::new)
        .initialProperties(SharedProperties::stone)
        .properties(p -> p.noOcclusion())
        .addLayer(() -> RenderType::cutout)
        .transform(TagGen.pickaxeOnly())
        .tag(AllTags.AllBlockTags.SAFE_NBT.tag)
        .item()
        .transform(ModelGen.customItemModel())
        .register();
    /**
     * This matches the andesite bearing's setup apart from the block class and id.
     */
    public static final BlockEntry<SmartFlapBearingBlock> SMART_FLAP_BEARING =
        REGISTRATE.block("smart_flap_bearing", SmartFlapBearingBlock::new)
        .initialProperties(SharedProperties::stone)
            .properties(p -> p.noOcclusion())
            .addLayer(() -> RenderType::cutout)
            .transform(TagGen.pickaxeOnly())
            .tag(AllTags.AllBlockTags.SAFE_NBT.tag)
            .item()
            .transform(ModelGen.customItemModel())
            .register();

    /**
     * requiresCorrectToolForDrops together with the pickaxe tag means the block only drops when
     * mined with a pickaxe. Unlike the others it carries no SAFE_NBT tag.
     */
    public static final BlockEntry<Block> DARK_CARBON = 
    REGISTRATE.block("dark_carbon", Block::new)
    .initialProperties(SharedProperties::stone)
    .properties(p -> p.requiresCorrectToolForDrops())
    .transform(TagGen.pickaxeOnly())
    .item()
    .transform(ModelGen.customItemModel())
    .register();
/**
 * It has the same settings as dark_carbon under its own id.
 */
public static final BlockEntry<Block> LIGHT_CARBON = 
    REGISTRATE.block("light_carbon", Block::new)
    .initialProperties(SharedProperties::stone)
    .properties(p -> p.requiresCorrectToolForDrops())
    .transform(TagGen.pickaxeOnly())
    .item()
    .transform(ModelGen.customItemModel())
    .register();



    public static void init() {}
}
