/*
 * Registers three menu types, each pairing a server-side menu constructor with a supplier of its
 * client screen constructor, through the addon's registrate. The entries are created when the
 * class first loads, and the empty init() only triggers that loading.
 */
package dev.dorvodex.thruster.index;

import com.tterrag.registrate.builders.MenuBuilder;
import com.tterrag.registrate.util.entry.MenuEntry;
import com.tterrag.registrate.util.nullness.NonNullSupplier;

import dev.dorvodex.thruster.ThrusterAddon;
import dev.dorvodex.thruster.client.screen.CommercialJetEngineScreen;
import dev.dorvodex.thruster.client.screen.CreativeThrusterScreen;
import dev.dorvodex.thruster.client.screen.LiquidFuelThrusterScreen;
import dev.dorvodex.thruster.content.block.CommercialJetEngineMenu;
import dev.dorvodex.thruster.content.block.CreativeThrusterMenu;
import dev.dorvodex.thruster.content.block.LiquidFuelThrusterMenu;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ThrusterMenuTypes {

    public static final MenuEntry<CommercialJetEngineMenu> COMMERCIAL_JET_ENGINE = register(
            "commercial_jet_engine",
            CommercialJetEngineMenu::new,
            () -> CommercialJetEngineScreen::new
    );
    public static final MenuEntry<LiquidFuelThrusterMenu> LIQUID_FUEL_THRUSTER = register(
            "liquid_fuel_thruster",
            LiquidFuelThrusterMenu::new,
            () -> LiquidFuelThrusterScreen::new
    );
    public static final MenuEntry<CreativeThrusterMenu> CREATIVE_THRUSTER = register(
            "creative_thruster",
            CreativeThrusterMenu::new,
            () -> CreativeThrusterScreen::new
    );

    /**
     * The bounds require S to be a Screen that is also a MenuAccess of the same menu type C. A
     * screen built for a different menu therefore fails to compile rather than failing at runtime.
     * The registrate is fetched on each call instead of being cached in a field, so no static
     * ordering issue arises here.
     */
    private static <C extends AbstractContainerMenu, S extends Screen & MenuAccess<C>> MenuEntry<C> register(String name, MenuBuilder.ForgeMenuFactory<C> factory, NonNullSupplier<MenuBuilder.ScreenFactory<C, S>> screenFactory) {
        return ThrusterAddon.getRegistrate()
            .menu(name, factory, screenFactory)
            .register();
    }

    public static void init() {
    }
}
