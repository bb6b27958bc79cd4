// Example host (stand-in for the NeoForge loader and the game): once per JVM, boots Mixin, then loads the mod; fresh worlds.
package examplehost;

import java.lang.instrument.*;
import java.lang.reflect.*;
import java.security.*;
import java.util.regex.*;
import net.bytebuddy.agent.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;

public final class Bootstrap {
	private static boolean booted;
	public static synchronized void boot() {
		if (booted) return;
		booted = true;
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		try (var in = Bootstrap.class.getResourceAsStream("/META-INF/neoforge.mods.toml")) {
			Matcher m = Pattern.compile("\\[\\[mixins]]\\s*config\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes()));
			mixins(m.find() ? m.group(1) : null);
		} catch (Exception e) { throw new IllegalStateException("Mixin boot failed", e); }
		Host.load();
	}
	public static Host world() {
		boot();
		return new Host();
	}
	static void mixins(String config) throws Exception {
		MixinBootstrap.init();
		if (config != null) Mixins.addConfiguration(config);
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		Instrumentation inst = ByteBuddyAgent.install();
		for (Class<?> c : inst.getAllLoadedClasses())
			if (c.getName().startsWith("com.simibubi.")) throw new IllegalStateException(c + " was loaded before Mixin");
		inst.addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain pd, byte[] bytes) {
				if (redefined != null || loader == null || name == null || name.matches("(java|jdk|sun|com/sun|org/spongepowered|org/objectweb)/.*")) return null;
				try {
					return HostMixinService.transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
				} catch (Throwable t) {
					t.printStackTrace();
					return null;
				}
			}
		});
	}
}
