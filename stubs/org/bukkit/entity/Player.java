// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	public String name;
	private boolean op;
	public List<String> messages = new ArrayList<>();

	public Player(String name) {
		this.name = name.replace("@", "");
		op = name.startsWith("@");
	}

	public boolean isOp() {
		return op;
	}

	/**
	 * Prints and records messages instead of sending them to a client.
	 */
	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
		messages.add(message);
	}
}
