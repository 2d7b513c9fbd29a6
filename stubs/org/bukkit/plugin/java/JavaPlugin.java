// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.logging.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;

/**
 * Config comes only from the file: there are no jar defaults, and a missing file throws where
 * Bukkit uses defaults.
 */
public class JavaPlugin {
	private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
	private FileConfiguration config;
	public PluginDescriptionFile getDescription() { return description; }
	public Logger getLogger() { return Logger.getLogger(description.getName()); }
	private Path getConfigPath() { return Paths.get("plugins", description.getName(), "config.yml"); }
	public void saveDefaultConfig() {
		Path path = getConfigPath();
		if (!Files.exists(path))
			try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
				Files.createDirectories(path.getParent());
				Files.copy(in, path);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
	}
	public FileConfiguration getConfig() {
		if (config == null)
			reloadConfig();
		return config;
	}
	public void reloadConfig() {
		try (InputStream in = Files.newInputStream(getConfigPath())) {
			config = new FileConfiguration(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
