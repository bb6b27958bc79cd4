/*
 * Builds a flap bearing's contraption with Create's structure search, starting one block out from
 * the bearing.
 */
package dev.dorvodex.thruster.content.flap;

import com.simibubi.create.api.contraption.ContraptionType;
import com.simibubi.create.content.contraptions.Contraption;

import dev.dorvodex.thruster.index.ThrusterContraptions;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/**
 * The blocks attached to a flap bearing's FACING side.
 */
public class FlapContraption extends Contraption {

    @Override
    public boolean assemble(Level level, BlockPos pos) {
        // pos must hold a flap bearing, since its FACING is read here.
        BlockPos start = pos.relative(level.getBlockState(pos).getValue(FlapBearingBlock.FACING));
        // A false result leaves the bearing's contraption null, so its tick tries again.
        return searchMovedStructure(level, start, null);
    }

    @Override
    public ContraptionType getType() {
        return ThrusterContraptions.FLAP.value();
    }
}
