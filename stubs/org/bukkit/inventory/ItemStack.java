// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.*;

/**
 * Fixed amount; prints as TYPExN, unlike Bukkit.
 */
public class ItemStack {
	private Material type;
	private final int amount;
	public ItemStack(Material type) { this(type, 1); }
	public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }
	public ItemStack(ItemStack stack) { this(stack.type, stack.amount); }
	public Material getType() { return type; }
	public void setType(Material type) { this.type = type; }
	public String toString() { return type + "x" + amount; }
}
