/*
 * Base screen for thruster link menus: it fixes the window to a background texture's size, draws
 * that texture, adds a confirm button that closes the menu, and draws no text labels. Subclasses
 * choose the menu type.
 */
package dev.dorvodex.thruster.client.screen;

import com.simibubi.create.foundation.gui.AllIcons;
import com.simibubi.create.foundation.gui.menu.AbstractSimiContainerScreen;
import com.simibubi.create.foundation.gui.widget.IconButton;

import dev.dorvodex.thruster.ThrusterAddon;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractThrusterLinkScreen<T extends AbstractContainerMenu> extends AbstractSimiContainerScreen<T> {

    private static final ResourceLocation BACKGROUND =
            ThrusterAddon.path("textures/gui/thruster_link_gui.png");
    /**
     * The width and height are reused as the texture size in renderBg, so the whole image fills
     * the window.
     */
    private static final int BACKGROUND_WIDTH = 220;

    private static final int BACKGROUND_HEIGHT = 201;
    /**
     * These offsets are relative to the window's top-left corner and are added in init.
     */
    private static final int CONFIRM_BUTTON_X = 182;
    private static final int CONFIRM_BUTTON_Y = 36;
    private IconButton confirmButton;

    protected AbstractThrusterLinkScreen(T menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        setWindowSize(BACKGROUND_WIDTH, BACKGROUND_HEIGHT);
    }

    @Override
    protected void init() {
        // The super call runs first so leftPos and topPos are set before the button is placed from
        // them.
        super.init();

        confirmButton = new IconButton(leftPos + CONFIRM_BUTTON_X, topPos + CONFIRM_BUTTON_Y, AllIcons.I_CONFIRM);
        // Confirming only closes the menu.
        confirmButton.withCallback(() -> this.minecraft.player.closeContainer());
        addRenderableWidget(confirmButton);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        // UV 0,0 with a texture size equal to the drawn region maps the whole texture once onto
        // the window.
        guiGraphics.blit(BACKGROUND, leftPos, topPos, 0.0F, 0.0F, imageWidth, imageHeight, imageWidth, imageHeight);
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {

    }
}
