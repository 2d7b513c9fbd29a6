// Bukkit API stand-in.
package org.bukkit;

/**
 * getMaterial throws; Bukkit returns null.
 */
public enum Material {
	AIR, STONE, BOWL, BROWN_MUSHROOM, RED_MUSHROOM, MUSHROOM_SOUP, FIREWORK, DIAMOND_SWORD,
	IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS;
	public static Material getMaterial(String name) { return valueOf(name); }
}
