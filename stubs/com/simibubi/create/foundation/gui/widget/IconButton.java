// Stand-in for Create's IconButton: a button with an icon; drawing records its frame.
package com.simibubi.create.foundation.gui.widget;

import com.simibubi.create.foundation.gui.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;

public class IconButton implements Renderable {
	private final int x, y;
	public IconButton(int x, int y, AllIcons icon) { this.x = x; this.y = y; }
	/**
	 * Drops the callback, unlike Create's.
	 */
	public IconButton withCallback(Runnable callback) { return this; }
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { graphics.fill(x, y, x + 18, y + 18, 0xFF8B8B8B); }
}
