// Stand-in for Minecraft's ServerLevel: repeats changes on its mirror.
package net.minecraft.server.level;

import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

/**
 * Changes reach the client level through direct calls here, not through packets.
 */
public class ServerLevel extends Level {
	public ClientLevel mirror;
	public ServerLevel() { super(false); }
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		if (mirror != null) mirror.setBlock(pos, state, flags);
		return super.setBlock(pos, state, flags);
	}
	public void setRedstone(BlockPos pos, int power) {
		if (mirror != null) mirror.setRedstone(pos, power);
		super.setRedstone(pos, power);
	}
}
