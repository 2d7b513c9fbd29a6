// Minecraft server stand-in: its console lines play the players.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;

/**
 * Replays lines of the form name, action, args: a new name logs a Player in, slash actions call
 * the plugin's onCommand, and other actions fire events or change that player.
 */
public class Server implements CommandSender {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<>();
	private final JavaPlugin plugin;
	public Server() throws ReflectiveOperationException {
		Bukkit.server = this;
		plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml")).getString("main")).newInstance();
		plugin.onEnable();
	}
	public PluginManager getPluginManager() { return pluginManager; }
	public void sendMessage(String message) { System.out.println(getName() + " " + message); }
	public String getName() { return "console"; }
	public boolean hasPermission(String node) { return true; }
	public void handle(String line) {
		String[] words = line.split(" ");
		Player player = players.get(words[0]);
		if (player == null && !words[0].equals(getName())) {
			players.put(words[0], player = new Player(words[0]));
			pluginManager.callEvent(new PlayerLoginEvent(player));
		}
		String action = words[1], arg = words.length > 2 ? words[2] : null;
		if (action.startsWith("/")) {
			CommandSender sender = player == null ? this : player;
			String label = action.substring(1);
			if (!plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, 2, words.length)))
				sender.sendMessage(action);
			return;
		}
		switch (action) {
		case "perm": player.addPermission(arg); break;
		case "give": player.getInventory().addItem(new ItemStack(Material.valueOf(arg))); break;
		case "slot": player.getInventory().setHeldItemSlot(Integer.parseInt(arg)); break;
		case "at": player.teleport(new Location(Double.parseDouble(arg), Float.parseFloat(words[3]), Float.parseFloat(words[4]))); break;
		case "inv": player.updateInventory(); break;
		case "click": pluginManager.callEvent(new PlayerInteractEvent(player, Action.valueOf(arg))); break;
		case "fall":
			EntityDamageEvent event = new EntityDamageEvent(player, EntityDamageEvent.DamageCause.FALL, Double.parseDouble(arg));
			pluginManager.callEvent(event);
			player.setHealth(player.getHealth() - event.getDamage());
			break;
		case "die":
			pluginManager.callEvent(new PlayerDeathEvent(player));
			pluginManager.callEvent(new PlayerRespawnEvent(player));
			break;
		case "quit":
			pluginManager.callEvent(new PlayerQuitEvent(player));
			players.remove(words[0]);
		}
	}
	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
			server.handle(in.nextLine());
		server.plugin.onDisable();
	}
}
