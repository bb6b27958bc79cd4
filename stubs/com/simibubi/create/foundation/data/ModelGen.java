// Stand-in for Create's ModelGen: item models are datagen; builds the item.
package com.simibubi.create.foundation.data;

import com.tterrag.registrate.builders.*;
import java.util.function.*;
import net.minecraft.world.item.*;

public class ModelGen {
	public static <I extends Item, P> Function<ItemBuilder<I, P>, P> customItemModel(String... folders) { return ItemBuilder::build; }
}
