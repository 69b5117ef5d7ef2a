// Stand-in for Bukkit's chat colours.
package org.bukkit;

public enum ChatColor {
	GREEN, RED, YELLOW, RESET;

	public String toString() {
		return "\u00a7" + "acer".charAt(ordinal());
	}
}
