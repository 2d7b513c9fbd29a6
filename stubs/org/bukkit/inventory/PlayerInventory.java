// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.*;

/**
 * addItem never stacks and silently drops the item when full; Bukkit stacks and returns leftovers.
 */
public class PlayerInventory {
	private final ItemStack[] slots = new ItemStack[40];
	private int held;
	public void clear() { Arrays.fill(slots, 0, 36, null); }
	public void setArmorContents(ItemStack[] items) { System.arraycopy(items == null ? new ItemStack[4] : items, 0, slots, 36, 4); }
	public void addItem(ItemStack item) {
		int empty = Arrays.asList(slots).subList(0, 36).indexOf(null);
		if (empty >= 0)
			slots[empty] = item;
	}
	public void setItem(int index, ItemStack item) { slots[index] = item; }
	public void setBoots(ItemStack item) { slots[36] = item; }
	public void setLeggings(ItemStack item) { slots[37] = item; }
	public void setChestplate(ItemStack item) { slots[38] = item; }
	public void setHelmet(ItemStack item) { slots[39] = item; }
	public void setHeldItemSlot(int slot) { held = slot; }
	public ItemStack getItemInHand() { return slots[held] == null ? new ItemStack(Material.AIR) : slots[held]; }
	public String toString() {
		String text = "";
		for (int i = 0; i < slots.length; i++)
			if (slots[i] != null)
				text += " " + i + "=" + slots[i];
		return text;
	}
}
