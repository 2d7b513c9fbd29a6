// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.inventory.*;
import org.bukkit.util.Vector;

/**
 * Prints messages, velocity and health after the player's name rather than sending them.
 */
public class Player implements CommandSender, Damageable {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Set<String> permissions = new HashSet<>();
	private Location location = new Location(0, 0, 0);
	private double health = 20;
	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public void sendMessage(String message) { System.out.println(name + " " + message); }
	public PlayerInventory getInventory() { return inventory; }
	public ItemStack getItemInHand() { return inventory.getItemInHand(); }
	public void updateInventory() { sendMessage("inventory" + inventory); }
	public void addPermission(String node) { permissions.add(node); }
	public boolean hasPermission(String node) { return permissions.contains(node); }
	/**
	 * Never sneaking.
	 */
	public boolean isSneaking() { return false; }
	public Location getLocation() { return location; }
	/**
	 * The eye location equals the feet location here.
	 */
	public Location getEyeLocation() { return location; }
	public void teleport(Location location) { this.location = location; }
	public void setFallDistance(float fallDistance) {}
	public void setVelocity(Vector velocity) { sendMessage("velocity " + velocity); }
	public double getHealth() { return health; }
	public double getMaxHealth() { return 20; }
	public void setHealth(double health) { this.health = health; sendMessage("health " + health); }
}
