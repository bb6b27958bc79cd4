// Stand-in for Minecraft's StateDefinition: the property builder.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S> {
	public static class Builder<O, S> {
		public final List<Property<?>> properties = new ArrayList<>();
		/**
		 * Duplicate property names are accepted, whereas Minecraft's builder throws.
		 */
		public Builder<O, S> add(Property<?>... props) { properties.addAll(List.of(props)); return this; }
	}
}
