// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.block.*;
import org.bukkit.util.*;

/**
 * Holds only y, yaw and pitch, unlike Bukkit's Location.
 */
public class Location {
	private final double y;
	private final float yaw, pitch;
	public Location(double y, float yaw, float pitch) { this.y = y; this.yaw = yaw; this.pitch = pitch; }
	public Block getBlock() { return new Block((int) Math.floor(y)); }
	public Vector getDirection() {
		double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
		return new Vector(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
	}
}
