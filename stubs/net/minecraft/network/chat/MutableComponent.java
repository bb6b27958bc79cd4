// Stand-in for Minecraft's MutableComponent: text with styles.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.*;

public class MutableComponent implements Component {
	private static final Map<String, JsonObject> LANG = new HashMap<>();
	private final String text;
	private final Object[] args;
	MutableComponent(String text, Object[] args) { this.text = text; this.args = args; }
	/**
	 * The formats are ignored and no style is kept, unlike Minecraft, which applies them.
	 */
	public MutableComponent withStyle(ChatFormatting... formats) { return this; }
	public String getString() { return args == null ? text : translate(); }
	private String translate() {
		String value = text;
		for (String ns : ("minecraft." + text).split("\\.")) {
			JsonObject lang = LANG.computeIfAbsent(ns, n -> {
				var in = Component.class.getClassLoader().getResourceAsStream("assets/" + n + "/lang/en_us.json");
				return in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
			});
			if (lang.has(text)) { value = lang.get(text).getAsString(); break; }
		}
		if (args.length == 0) return value;
		Object[] a = new Object[args.length];
		for (int i = 0; i < a.length; i++) a[i] = args[i] instanceof Component c ? c.getString() : String.valueOf(args[i]);
		return String.format(value, a);
	}
	public String toString() { return getString(); }
}
