// Stand-in for Create's AbstractSimiContainerScreen: a sized menu screen.
package com.simibubi.create.foundation.gui.menu;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractSimiContainerScreen<T extends AbstractContainerMenu> extends AbstractContainerScreen<T> {
	protected AbstractSimiContainerScreen(T menu, Inventory inventory, Component title) { super(menu, inventory, title); }
	protected void setWindowSize(int width, int height) {
		imageWidth = width;
		imageHeight = height;
	}
	// The screens draw the title and inventory title in their backgrounds.
	@Override
	protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {}
}
