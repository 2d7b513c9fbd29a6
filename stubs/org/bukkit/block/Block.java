// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.*;

/**
 * Stone only below zero.
 */
public class Block {
	private final int y;
	public Block(int y) { this.y = y; }
	public Material getType() { return y < 0 ? Material.STONE : Material.AIR; }
	public Block getRelative(BlockFace face) { return new Block(y + face.modY); }
}
