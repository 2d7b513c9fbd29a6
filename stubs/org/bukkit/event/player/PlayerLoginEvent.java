// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;

/**
 * No login result.
 */
public class PlayerLoginEvent extends PlayerEvent {
	public PlayerLoginEvent(Player player) { super(player); }
}
