// Bukkit API stand-in.
package org.bukkit;

/**
 * Defines only seven of Bukkit's colour codes.
 */
public enum ChatColor {
	DARK_AQUA('3'), GOLD('6'), GREEN('a'), RED('c'), YELLOW('e'), WHITE('f'), BOLD('l');
	private final char code;
	ChatColor(char code) { this.code = code; }
	public String toString() { return "\u00A7" + code; }
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9A-FK-ORa-fk-or])", "\u00A7");
	}
}
