// Stand-in for Create's SharedProperties: starting block properties.
package com.simibubi.create.foundation.data;

import net.minecraft.world.level.block.state.BlockBehaviour.*;

/**
 * Each returns default properties, without the map colour, sound and tool settings Create gives
 * them.
 */
public class SharedProperties {
	public static Properties softMetal() { return Properties.of(); }
	public static Properties stone() { return Properties.of(); }
	public static Properties wooden() { return Properties.of(); }
}
