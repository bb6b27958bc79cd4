// Stand-in for Create's IRedstoneLinkable: a redstone link member.
package com.simibubi.create.content.redstone.link;

import com.simibubi.create.content.redstone.link.RedstoneLinkNetworkHandler.*;
import net.createmod.catnip.data.*;
import net.minecraft.core.*;

public interface IRedstoneLinkable {
	int getTransmittedStrength();
	void setReceivedStrength(int power);
	boolean isListening();
	boolean isAlive();
	Couple<Frequency> getNetworkKey();
	BlockPos getLocation();
}
