// Stand-in for Bukkit and a server; main() plays the server.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.logging.Logger;

import org.bukkit.entity.Player;

import me.mimenia.Monitor.Main;

public class Bukkit {
	public static List<Player> players = new ArrayList<>();
	private static Runnable task;
	private static long due, period;

	public static Bukkit getServer() {
		return new Bukkit();
	}

	public static Bukkit getScheduler() {
		return getServer();
	}

	public static List<Player> getOnlinePlayers() {
		return players;
	}

	public Logger getLogger() {
		return Logger.getGlobal();
	}

	public String getMotd() {
		return "A Minecraft Server";
	}

	public int getMaxPlayers() {
		return 20;
	}

	public Bukkit getWorld(String name) {
		return name.equals("world") ? this : null;
	}

	/**
	 * Gives only the players, unlike a real world's full entity list.
	 */
	public List<Player> getEntities() {
		return players;
	}

	public List<Player> getPlayers() {
		return players;
	}

	/**
	 * Keeps just one task and returns nothing, unlike Bukkit, which returns a task id.
	 */
	public void scheduleSyncRepeatingTask(Object plugin, Runnable runnable, long delay, long every) {
		task = runnable;
		due = delay;
		period = every;
	}

	public static void main(String[] names) {
		for (String name : names) {
			players.add(new Player(name));
		}
		Main plugin = new Main();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNext()) {
			if (in.hasNextInt()) {
				due -= in.nextInt() * 1200;
				while (task != null && due < 0) {
					due += period;
					task.run();
				}
			} else {
				String name = in.next(), label = in.next();
				for (Player p : players) {
					if (p.name.equals(name) && !plugin.onCommand(p, null, label, new String[0])) {
						p.sendMessage("/" + label);
					}
				}
			}
		}
		plugin.onDisable();
	}
}
