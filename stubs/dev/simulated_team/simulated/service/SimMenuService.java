// Stand-in for Simulated's SimMenuService: opens a menu on both sides with its extra data.
package dev.simulated_team.simulated.service;

import java.util.function.Consumer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public class SimMenuService {
	public static final SimMenuService INSTANCE = new SimMenuService();

	public void openScreen(ServerPlayer player, MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraData) {
		player.openMenu(provider, extraData);
	}
}
