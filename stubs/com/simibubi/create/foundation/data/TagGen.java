// Stand-in for Create's TagGen: mining tags are datagen, so nothing.
package com.simibubi.create.foundation.data;

import com.tterrag.registrate.builders.*;
import java.util.function.*;
import net.minecraft.world.level.block.*;

public class TagGen {
	public static <T extends Block> Function<BlockBuilder<T>, BlockBuilder<T>> pickaxeOnly() { return b -> b; }
}
