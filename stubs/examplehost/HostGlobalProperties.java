// Example host (stand-in for the NeoForge loader and the game): Mixin's global properties, a plain map.
package examplehost;

import java.util.*;
import org.spongepowered.asm.service.*;

public class HostGlobalProperties implements IGlobalPropertyService {
	record Key(String name) implements IPropertyKey {}
	private final Map<IPropertyKey, Object> map = new HashMap<>();
	public IPropertyKey resolveKey(String name) { return new Key(name); }
	@SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key) { return (T) map.get(key); }
	public void setProperty(IPropertyKey key, Object value) { map.put(key, value); }
	@SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key, T def) { return (T) map.getOrDefault(key, def); }
	public String getPropertyString(IPropertyKey key, String def) { Object v = map.get(key); return v == null ? def : v.toString(); }
}
