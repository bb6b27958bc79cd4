// Stand-in for Simulated's CFluidType: a fluid kind, equal by fluid; blank is the empty fluid.
package dev.simulated_team.simulated.multiloader.tanks;

import net.minecraft.world.level.material.*;

public class CFluidType {
	public static final CFluidType BLANK = new CFluidType(Fluids.EMPTY);
	public final Fluid fluid;
	public CFluidType(Fluid fluid) { this.fluid = fluid; }
	public boolean isBlank() { return fluid == Fluids.EMPTY; }
	@Override
	public boolean equals(Object o) { return o instanceof CFluidType t && t.fluid == fluid; }
	@Override
	public int hashCode() { return fluid.hashCode(); }
}
