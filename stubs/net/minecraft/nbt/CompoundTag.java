// Stand-in for Minecraft's CompoundTag: NBT that copies and prints.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new TreeMap<>();
	public void put(String key, Tag tag) { values.put(key, tag); }
	public void putInt(String key, int v) { values.put(key, v); }
	public void putLong(String key, long v) { values.put(key, v); }
	public void putFloat(String key, float v) { values.put(key, v); }
	public void putBoolean(String key, boolean v) { values.put(key, (byte) (v ? 1 : 0)); }
	public void putString(String key, String v) { values.put(key, v); }
	public boolean contains(String key) { return values.containsKey(key); }
	/**
	 * Values stored with the typed putters are kept unwrapped, so get returns null for them,
	 * whereas Minecraft returns their tags.
	 */
	public Tag get(String key) { return values.get(key) instanceof Tag t ? t : null; }
	private Number num(String key) { return values.get(key) instanceof Number n ? n : 0; }
	public int getInt(String key) { return num(key).intValue(); }
	public long getLong(String key) { return num(key).longValue(); }
	public float getFloat(String key) { return num(key).floatValue(); }
	public boolean getBoolean(String key) { return num(key).byteValue() != 0; }
	public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
	public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
	public boolean isEmpty() { return values.isEmpty(); }
	public CompoundTag copy() {
		CompoundTag c = new CompoundTag();
		values.forEach((k, v) -> c.values.put(k, v instanceof Tag t ? t.copy() : v));
		return c;
	}
	public boolean equals(Object o) { return o instanceof CompoundTag c && c.values.equals(values); }
	public int hashCode() { return values.hashCode(); }
	static String str(Object v) {
		// Strings are quoted without escaping inner quotes, unlike Minecraft's SNBT output.
		return v instanceof String s ? '"' + s + '"' : v instanceof Float ? v + "f" : v instanceof Long ? v + "L" : v instanceof Byte ? v + "b" : String.valueOf(v);
	}
	public String toString() {
		StringBuilder b = new StringBuilder("{");
		values.forEach((k, v) -> b.append(b.length() > 1 ? "," : "").append(k).append(':').append(str(v)));
		return b.append('}').toString();
	}
}
