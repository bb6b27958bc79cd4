// Stand-in for Minecraft's SoundEvents: vanilla sounds.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public final class SoundEvents {
	public static final SoundEvent ITEM_FRAME_ADD_ITEM = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("entity.item_frame.add_item"));
}
