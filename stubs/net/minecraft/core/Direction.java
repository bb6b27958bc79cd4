// Stand-in for Minecraft's Direction: the six directions.
package net.minecraft.core;

import java.util.*;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
	private final BlockPos normal;
	Direction(int x, int y, int z) { normal = new BlockPos(x, y, z); }
	public int getStepX() { return normal.getX(); }
	public int getStepY() { return normal.getY(); }
	public int getStepZ() { return normal.getZ(); }
	public Vec3i getNormal() { return normal; }
	public Direction getOpposite() { return values()[ordinal() ^ 1]; }
	public Axis getAxis() { return Axis.values()[getStepX() != 0 ? 0 : getStepY() != 0 ? 1 : 2]; }
	public Direction getClockWise() {
		return switch (this) {
			case NORTH -> EAST;
			case EAST -> SOUTH;
			case SOUTH -> WEST;
			case WEST -> NORTH;
			default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		};
	}
	public static Direction getNearest(double x, double y, double z) {
		Direction best = NORTH;
		// Starting below zero makes a zero vector give DOWN here, whereas Minecraft starts at
		// Float.MIN_VALUE and returns NORTH.
		double max = -Double.MAX_VALUE;
		for (Direction d : values()) {
			double dot = x * d.getStepX() + y * d.getStepY() + z * d.getStepZ();
			if (dot > max) { max = dot; best = d; }
		}
		return best;
	}
	public String getName() { return name().toLowerCase(Locale.ROOT); }
	public enum Axis {
		X, Y, Z;
		public boolean isVertical() { return this == Y; }
	}
}
