// Stand-in for Minecraft's RandomSource: seeded random.
package net.minecraft.util;

import java.util.*;

public class RandomSource extends Random {
	private RandomSource(long seed) { super(seed); }
	/**
	 * Fixed seed here, unlike Minecraft, which seeds randomly.
	 */
	public static RandomSource create() { return new RandomSource(42); }
}
