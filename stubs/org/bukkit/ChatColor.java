// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	AQUA, BLUE, DARK_PURPLE, DARK_RED, GREEN, RED, RESET;

	public String toString() { return "\u00a7" + "b954acr".charAt(ordinal()); }
}
