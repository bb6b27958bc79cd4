// Stand-in for Registrate's MenuEntry: a menu type and its screen factory.
package com.tterrag.registrate.util.entry;

import com.tterrag.registrate.builders.*;
import com.tterrag.registrate.util.nullness.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.inventory.*;

public class MenuEntry<T extends AbstractContainerMenu> extends RegistryEntry<MenuType<T>> {
	public final NonNullSupplier<? extends MenuBuilder.ScreenFactory<T, ?>> screen;
	public MenuEntry(ResourceLocation id, Supplier<MenuType<T>> factory, NonNullSupplier<? extends MenuBuilder.ScreenFactory<T, ?>> screen) {
		super(Registries.MENU, id, factory);
		this.screen = screen;
	}
}
