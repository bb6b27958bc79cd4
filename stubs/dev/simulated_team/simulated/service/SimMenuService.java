// Stand-in for Simulated's SimMenuService: opens a menu on both sides with its extra data.
package dev.simulated_team.simulated.service;

import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;

public class SimMenuService {
	public static final SimMenuService INSTANCE = new SimMenuService();
	public void openScreen(ServerPlayer player, MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraData) { player.openMenu(provider, extraData); }
}
