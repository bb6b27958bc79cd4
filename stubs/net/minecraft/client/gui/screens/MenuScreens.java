// Stand-in for Minecraft's MenuScreens: screens by menu type.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();
	public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void register(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) { SCREENS.put(type, constructor); }
	// Stand-in helper: the client menu from the buffer, set as the client player's menu, and its screen opened.
	@SuppressWarnings("unchecked")
	public static <M extends AbstractContainerMenu> void open(MenuType<M> type, int id, RegistryFriendlyByteBuf buf, Component title) {
		Minecraft mc = Minecraft.getInstance();
		M menu = type.create(id, mc.player.getInventory(), buf);
		mc.player.containerMenu = menu;
		// A type with no registered screen throws here; Minecraft only logs a warning.
		mc.setScreen(((ScreenConstructor<M, ?>) SCREENS.get(type)).create(menu, mc.player.getInventory(), title));
	}
	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> {
		U create(T menu, Inventory inventory, Component title);
	}
}
