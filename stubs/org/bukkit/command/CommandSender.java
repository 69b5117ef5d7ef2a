// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

public interface CommandSender {
	/**
	 * Ops only, unlike Bukkit permission checks.
	 */
	default boolean hasPermission(String permission) {
		return isOp();
	}

	boolean isOp();

	void sendMessage(String message);
}
