// Stand-in for Minecraft's LocalPlayer: closing closes both menus.
package net.minecraft.client.player;

import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.world.entity.player.*;

/**
 * Closing calls the server player directly instead of sending a close packet.
 */
public class LocalPlayer extends Player {
	public Player serverPlayer;
	public LocalPlayer(ClientLevel level) { super(level); }
	public void closeContainer() {
		super.closeContainer();
		Minecraft.getInstance().setScreen(null);
		if (serverPlayer != null) serverPlayer.closeContainer();
	}
}
