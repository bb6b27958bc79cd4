// Stand-in for Registrate's MenuBuilder: a menu type and its screen factory.
package com.tterrag.registrate.builders;

import com.tterrag.registrate.*;
import com.tterrag.registrate.util.entry.*;
import com.tterrag.registrate.util.nullness.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class MenuBuilder<T extends AbstractContainerMenu> {
	public interface ForgeMenuFactory<T extends AbstractContainerMenu> { T create(MenuType<T> type, int windowId, Inventory inv, RegistryFriendlyByteBuf buf); }
	public interface ScreenFactory<M extends AbstractContainerMenu, S extends Screen & MenuAccess<M>> { S create(M menu, Inventory inv, Component title); }
	private final AbstractRegistrate owner;
	private final MenuEntry<T> entry;
	@SuppressWarnings("unchecked")
	public MenuBuilder(AbstractRegistrate owner, String name, ForgeMenuFactory<T> factory, NonNullSupplier<? extends ScreenFactory<T, ?>> screen) {
		this.owner = owner;
		entry = new MenuEntry<>(owner.id(name), () -> {
			MenuType<T>[] self = new MenuType[1];
			return self[0] = new MenuType<>((id, inv, buf) -> factory.create(self[0], id, inv, buf));
		}, screen);
	}
	public MenuEntry<T> register() { return owner.add(entry); }
}
