// Bukkit API stand-in.
package org.bukkit.block;

public enum BlockFace {
	DOWN(-1);
	final int modY;
	BlockFace(int modY) { this.modY = modY; }
}
