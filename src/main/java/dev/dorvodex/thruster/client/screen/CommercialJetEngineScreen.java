/*
 * Client screen for the commercial jet engine menu; it draws only a flat background of filled
 * rectangles and fixed labels. The window is 176 by 166: a dark translucent backdrop, a lighter
 * header band, two 18-pixel boxes captioned First and Second under a Frequency heading, and the
 * player inventory title lower down.
 */
package dev.dorvodex.thruster.client.screen;

import com.simibubi.create.foundation.gui.menu.AbstractSimiContainerScreen;

import dev.dorvodex.thruster.content.block.CommercialJetEngineMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class CommercialJetEngineScreen extends AbstractSimiContainerScreen<CommercialJetEngineMenu> {

    public CommercialJetEngineScreen(CommercialJetEngineMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // renderBg reads imageWidth and imageHeight, and both come from this size.
        this.setWindowSize(176, 166);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        int x = this.leftPos;
        int y = this.topPos;

        // The colours are ARGB: the 0xEE alpha leaves the backdrop slightly see-through, while the
        // FF panels are opaque.
        guiGraphics.fill(x, y, x + this.imageWidth, y + this.imageHeight, 0xEE1B1B1B);
        guiGraphics.fill(x + 4, y + 4, x + this.imageWidth - 4, y + 52, 0xFF2A2A2A);
        // Each box is 18 by 18, spanning x 60 to 78 and 96 to 114 at y 22 to 40, and the labels
        // drawn below sit at y 44 under them.
        guiGraphics.fill(x + 60, y + 22, x + 78, y + 40, 0xFF4A4A4A);
        guiGraphics.fill(x + 96, y + 22, x + 114, y + 40, 0xFF4A4A4A);

        // Text colours are plain RGB, and the final false turns off the drop shadow.
        guiGraphics.drawString(this.font, this.title, x + 8, y + 8, 0xFFFFFF, false);
        guiGraphics.drawString(this.font, Component.literal("Frequency"), x + 58, y + 10, 0xCFCFCF, false);
        guiGraphics.drawString(this.font, Component.literal("First"), x + 60, y + 44, 0x9F9F9F, false);
        guiGraphics.drawString(this.font, Component.literal("Second"), x + 94, y + 44, 0x9F9F9F, false);
        guiGraphics.drawString(this.font, this.playerInventoryTitle, x + 8, y + 72, 0xCFCFCF, false);
    }
}
