// Stand-in for Create's AllItems: wrench and linked controller.
package com.simibubi.create;

import com.tterrag.registrate.util.entry.*;
import net.minecraft.world.item.*;

public class AllItems {
	/**
	 * This is a plain Item; in Create the wrench is a WrenchItem.
	 */
	public static final ItemEntry<Item> WRENCH = AllBlocks.REGISTRATE.item("wrench", Item::new).register();
	public static final ItemEntry<Item> LINKED_CONTROLLER = AllBlocks.REGISTRATE.item("linked_controller", Item::new).register();
	static void init() {}
}
