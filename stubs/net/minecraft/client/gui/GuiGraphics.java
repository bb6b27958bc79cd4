// Stand-in for Minecraft's GuiGraphics: records draw calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import org.joml.Vector3f;

public class GuiGraphics {
	public final List<String> calls = new ArrayList<>();
	private final PoseStack pose = new PoseStack();
	public PoseStack pose() { return pose; }
	private String at(int x, int y) {
		Vector3f p = pose.last().pose().transformPosition(x, y, 0, new Vector3f());
		return Math.round(p.x) + "," + Math.round(p.y);
	}
	public void fill(int x1, int y1, int x2, int y2, int color) { calls.add("fill " + at(x1, y1) + " to " + at(x2, y2) + " #" + Integer.toHexString(color)); }
	public int drawString(Font font, String text, int x, int y, int color, boolean shadow) {
		calls.add("text \"" + text + "\" at " + at(x, y) + " #" + Integer.toHexString(color));
		return x + font.width(text);
	}
	public int drawString(Font font, Component text, int x, int y, int color, boolean shadow) { return drawString(font, text.getString(), x, y, color, shadow); }
	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
		// A missing texture file throws here, while Minecraft draws its missing-texture pattern
		// instead.
		if (GuiGraphics.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) == null) throw new IllegalStateException("missing texture " + texture);
		calls.add("blit " + texture + " at " + at(x, y) + " " + width + "x" + height + " from " + (int) u + "," + (int) v);
	}
	public void renderItem(ItemStack stack, int x, int y) { calls.add("item " + stack + " at " + at(x, y)); }
}
