// Stand-in for Create's ScrollOptionBehaviour: an enum option the player sets on a block.
package com.simibubi.create.foundation.blockEntity.behaviour.scrollValue;

import com.simibubi.create.foundation.blockEntity.*;
import com.simibubi.create.foundation.blockEntity.behaviour.*;
import net.minecraft.network.chat.*;

/**
 * Option not saved to NBT here, unlike Create.
 */
public class ScrollOptionBehaviour<E extends Enum<E>> extends BlockEntityBehaviour {
	public static final BehaviourType<ScrollOptionBehaviour<?>> TYPE = new BehaviourType<>("scroll_option");
	private final Class<E> options;
	private E value;
	public ScrollOptionBehaviour(Class<E> options, Component label, SmartBlockEntity be) {
		super(be);
		this.options = options;
		value = options.getEnumConstants()[0];
	}
	public E get() { return value; }
	// Host helper for `scroll`: picks the option by name.
	public void select(String name) { value = Enum.valueOf(options, name.toUpperCase()); }
	public BehaviourType<?> getType() { return TYPE; }
}
