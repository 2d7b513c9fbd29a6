// Bukkit API stand-in.
package org.bukkit.plugin;

import java.io.*;
import java.util.*;
import org.bukkit.configuration.file.*;

/**
 * Authors come only from the single author key.
 */
public class PluginDescriptionFile extends FileConfiguration {
	public PluginDescriptionFile(InputStream in) { super(in); }
	public String getName() { return getString("name"); }
	public String getVersion() { return getString("version"); }
	public String getFullName() { return getName() + " v" + getVersion(); }
	public List<String> getAuthors() { return Collections.singletonList(getString("author")); }
}
