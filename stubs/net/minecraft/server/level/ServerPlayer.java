// Stand-in for Minecraft's ServerPlayer: opens menus on both sides.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
	private int containerCounter;
	public ServerPlayer(ServerLevel level) { super(level); }
	public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraData) {
		if (containerMenu != null) closeContainer();
		// Ids keep counting up here, whereas Minecraft wraps its counter so that ids stay within 1
		// to 100.
		int id = ++containerCounter;
		containerMenu = provider.createMenu(id, getInventory(), this);
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(level().registryAccess());
		extraData.accept(buf);
		MenuScreens.open(containerMenu.getType(), id, buf, provider.getDisplayName());
		return OptionalInt.of(id);
	}
}
