/*
 * Flap bearing block: a Create kinetic block with a facing and an axis, whose IBE hooks point
 * Create at the flap bearing block entity that tilts and assembles.
 */
package dev.dorvodex.thruster.content.flap;

import com.simibubi.create.content.kinetics.base.DirectionalAxisKineticBlock;
import com.simibubi.create.foundation.block.IBE;

import dev.dorvodex.thruster.index.ThrusterBlockEntityTypes;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FlapBearingBlock extends DirectionalAxisKineticBlock implements IBE<FlapBearingBlockEntity> {

    public FlapBearingBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public Class<FlapBearingBlockEntity> getBlockEntityClass() {
        // The smart bearing keeps this class and overrides only the type, because its entity
        // extends this one.
        return FlapBearingBlockEntity.class;
    }

    @Override
    public BlockEntityType<? extends FlapBearingBlockEntity> getBlockEntityType() {
        return ThrusterBlockEntityTypes.FLAP_BEARING.get();
    }
}
