// Stand-in for Registrate's AbstractRegistrate: builders; entries made on the RegisterEvent.
package com.tterrag.registrate;

import com.tterrag.registrate.builders.*;
import com.tterrag.registrate.util.entry.*;
import com.tterrag.registrate.util.nullness.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.resources.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.registries.*;

public abstract class AbstractRegistrate {
	// Every entry of every registrate, for the host to bind menu screens and block entity renderers.
	public static final List<RegistryEntry<?>> ALL = new ArrayList<>();
	private final String modid;
	private final List<RegistryEntry<?>> entries = new ArrayList<>();
	protected AbstractRegistrate(String modid) { this.modid = modid; }
	public ResourceLocation id(String name) { return ResourceLocation.fromNamespaceAndPath(modid, name); }
	public <E extends RegistryEntry<?>> E add(E entry) {
		entries.add(entry);
		ALL.add(entry);
		return entry;
	}
	/**
	 * Registrate also hooks data generation and creative tab contents on this bus; this stub
	 * listens only for RegisterEvent.
	 */
	public void registerEventListeners(IEventBus bus) { bus.addListener(RegisterEvent.class, this::register); }
	public void register(RegisterEvent event) { for (RegistryEntry<?> e : entries) if (e.registry.equals(event.getRegistryKey())) e.register(event); }
	public <T extends Block> BlockBuilder<T> block(String name, Function<BlockBehaviour.Properties, T> factory) { return new BlockBuilder<>(this, name, factory); }
	public <T extends Item> ItemBuilder<T, AbstractRegistrate> item(String name, Function<Item.Properties, T> factory) { return new ItemBuilder<>(this, name, factory, this); }
	public <T extends BlockEntity> BlockEntityBuilder<T> blockEntity(String name, BlockEntityBuilder.BlockEntityFactory<T> factory) { return new BlockEntityBuilder<>(this, name, factory); }
	public <T extends AbstractContainerMenu, S extends Screen & MenuAccess<T>> MenuBuilder<T> menu(String name, MenuBuilder.ForgeMenuFactory<T> factory, NonNullSupplier<MenuBuilder.ScreenFactory<T, S>> screen) {
		return new MenuBuilder<>(this, name, factory, screen);
	}
}
