// Stand-in for Simulated's SingleTank: one fluid up to a capacity in mB, saved to NBT.
package dev.simulated_team.simulated.multiloader.tanks;

import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;

public class SingleTank {
	public final long capacity;
	public long amount;
	public CFluidType type = CFluidType.BLANK;
	public SingleTank(long capacity) { this.capacity = capacity; }
	public long insert(CFluidType inserted, long maxAmount, boolean simulate, Runnable beforeApply) {
		if (inserted.isBlank() || amount > 0 && !type.equals(inserted)) return 0;
		long moved = Math.min(maxAmount, capacity - amount);
		if (moved > 0 && !simulate) {
			if (beforeApply != null) beforeApply.run();
			type = inserted;
			amount += moved;
		}
		return moved;
	}
	public long extract(CFluidType extracted, long maxAmount, boolean simulate) { return extract(extracted, maxAmount, simulate, null); }
	public long extract(CFluidType extracted, long maxAmount, boolean simulate, Runnable beforeApply) {
		if (!type.equals(extracted)) return 0;
		long moved = Math.min(maxAmount, amount);
		if (moved > 0 && !simulate) {
			if (beforeApply != null) beforeApply.run();
			amount -= moved;
		}
		return moved;
	}
	public CompoundTag write() {
		CompoundTag tag = new CompoundTag();
		tag.putString("Fluid", BuiltInRegistries.FLUID.getKey(type.fluid).toString());
		tag.putLong("Amount", amount);
		return tag;
	}
	public void read(CompoundTag tag) {
		type = new CFluidType(BuiltInRegistries.FLUID.get(ResourceLocation.parse(tag.getString("Fluid"))));
		amount = tag.getLong("Amount");
	}
}
