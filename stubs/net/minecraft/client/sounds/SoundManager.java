// Stand-in for Minecraft's SoundManager: ticks and logs sounds.
package net.minecraft.client.sounds;

import java.util.*;
import net.minecraft.client.resources.sounds.*;

public class SoundManager {
	public final List<SoundInstance> playing = new ArrayList<>();
	public final List<String> log = new ArrayList<>();
	public void play(SoundInstance sound) {
		if (!sound.canPlaySound()) return;
		playing.add(sound);
		log.add("play " + describe(sound));
	}
	public void tick() {
		for (SoundInstance s : List.copyOf(playing)) {
			if (s instanceof TickableSoundInstance t) t.tick();
			// Non-tickable sounds stop on the next tick here, not when their audio ends as in
			// Minecraft.
			if (!(s instanceof TickableSoundInstance t) || t.isStopped()) {
				playing.remove(s);
				log.add("stop " + s.getLocation());
			}
		}
	}
	public static String describe(SoundInstance s) { return String.format("%s volume %.2f pitch %.2f", s.getLocation(), s.getVolume(), s.getPitch()); }
}
