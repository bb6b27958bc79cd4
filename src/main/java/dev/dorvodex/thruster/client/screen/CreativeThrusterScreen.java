/*
 * Client screen for the creative thruster menu that paints a fixed background in renderBg. It uses
 * a 176 by 166 window with a translucent backdrop, a header band, and two 18-pixel boxes labelled
 * First and Second beneath a Frequency caption, with the inventory title at y 72.
 */
package dev.dorvodex.thruster.client.screen;

import com.simibubi.create.foundation.gui.menu.AbstractSimiContainerScreen;

import dev.dorvodex.thruster.content.block.CreativeThrusterMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class CreativeThrusterScreen extends AbstractSimiContainerScreen<CreativeThrusterMenu> {

    public CreativeThrusterScreen(CreativeThrusterMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // This size feeds the imageWidth and imageHeight values used for the backdrop fill below.
        this.setWindowSize(176, 166);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        int x = this.leftPos;
        int y = this.topPos;

        // 0xEE is the alpha byte, so the outer backdrop is partly transparent, while the inner
        // panels use FF and are solid.
        guiGraphics.fill(x, y, x + this.imageWidth, y + this.imageHeight, 0xEE1B1B1B);
        guiGraphics.fill(x + 4, y + 4, x + this.imageWidth - 4, y + 52, 0xFF2A2A2A);
        // The two boxes each cover 18 pixels square, at x 60 to 78 and x 96 to 114, so the First
        // and Second captions at y 44 line up beneath them.
        guiGraphics.fill(x + 60, y + 22, x + 78, y + 40, 0xFF4A4A4A);
        guiGraphics.fill(x + 96, y + 22, x + 114, y + 40, 0xFF4A4A4A);

        // The label colours are given without alpha, and false disables the text shadow.
        guiGraphics.drawString(this.font, this.title, x + 8, y + 8, 0xFFFFFF, false);
        guiGraphics.drawString(this.font, Component.literal("Frequency"), x + 58, y + 10, 0xCFCFCF, false);
        guiGraphics.drawString(this.font, Component.literal("First"), x + 60, y + 44, 0x9F9F9F, false);
        guiGraphics.drawString(this.font, Component.literal("Second"), x + 94, y + 44, 0x9F9F9F, false);
        guiGraphics.drawString(this.font, this.playerInventoryTitle, x + 8, y + 72, 0xCFCFCF, false);
    }
}
