// Stand-in for Minecraft's Minecraft: the client.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.particle.*;
import net.minecraft.client.player.*;
import net.minecraft.client.sounds.*;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientLevel level;
	public LocalPlayer player;
	public Screen screen;
	public final Font font = new Font();
	public final ParticleEngine particleEngine = new ParticleEngine();
	private final SoundManager soundManager = new SoundManager();
	public static Minecraft getInstance() { return INSTANCE; }
	public SoundManager getSoundManager() { return soundManager; }
	public boolean isPaused() { return false; }
	/**
	 * Unlike Minecraft, the old screen gets no removed() call and the new one is always sized 427
	 * by 240, not the window's scaled size.
	 */
	public void setScreen(Screen next) {
		screen = next;
		if (next != null) next.init(this, 427, 240);
	}
}
