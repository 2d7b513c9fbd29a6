// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.*;

/**
 * copyDefaults does nothing, and a missing getDouble path throws instead of giving 0.
 */
public class FileConfiguration {
	private final Object root;
	public FileConfiguration(InputStream in) { root = new Yaml().load(in); }
	public Object get(String path) {
		Object value = root;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}
	public String getString(String path) { return Objects.toString(get(path), null); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public double getDouble(String path) { return ((Number) get(path)).doubleValue(); }
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean value) {}
}
