/*
 * A Bukkit plugin in which an sm or servermonitor command from a sender with servermonitor.start,
 * or an operator, schedules a repeating report. Each run sends every online player holding
 * servermonitor.see the memory use, player count, entity count of the configured world and an
 * extra configured message. The running field is set once the task is scheduled, so later commands
 * only get a notice that a report is running.
 */
package me.mimenia.Monitor;

import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public void onEnable() {
		saveDefaultConfig();
		Bukkit.getServer().getLogger()
				.log(Level.INFO, "Configuration version: " + getConfig().getInt("ConfigVersion") + ", proceeding with request." );
	}

	public void onDisable() {
		saveConfig();
	}
	
	/**
	 * For example, a timer of 5 minutes gives 5*60*20 = 6000 ticks.
	 */
	public long convertFromMins(int v){
		// convert minutes to server ticks (20 ticks per second)
		return v*60*20;
	}
	
	public boolean running = false;
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
		if (label.equalsIgnoreCase("sm") || label.equalsIgnoreCase("servermonitor")){
			if (sender.hasPermission("servermonitor.start") || sender.isOp()){
				if (!running){
					running = true;
					// The zero delay sends the first report at once, and the period is read from
					// the timer key only when the task is scheduled.
					Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){

						@Override
						public void run() {

							for(Player p : Bukkit.getOnlinePlayers()){

								if (p.hasPermission("servermonitor.see")){
									p.sendMessage(ChatColor.RED + "------------------------");
									p.sendMessage(ChatColor.RED + "         Memory Report     ");
									float free = Runtime.getRuntime().freeMemory();
									float total = Runtime.getRuntime().totalMemory();
									// For example, total 1000 and free 300 give 70, which falls in
									// the yellow band.
									float percent = (100 * (total - free)) / total;
									ChatColor col = ChatColor.GREEN;
									if (percent < 40){
										col = ChatColor.GREEN;
									} else if (percent < 80){
										col = ChatColor.YELLOW;
									} else {
										col = ChatColor.RED;
									}
									p.sendMessage(col+String.format("%.0f%%", percent)+ChatColor.RESET+" of memory used on " + Bukkit.getServer().getMotd().toString());
									if (Bukkit.getServer().getOnlinePlayers().size() > Bukkit.getServer().getMaxPlayers()){
										p.sendMessage(Bukkit.getServer().getOnlinePlayers().size() + "/" + Bukkit.getServer().getMaxPlayers() + " players. "+ChatColor.YELLOW+"WARNING: The player count is over the maximum allowed." + ChatColor.RESET);
									} else {
										p.sendMessage(Bukkit.getServer().getOnlinePlayers().size() + "/" + Bukkit.getServer().getMaxPlayers() + " players. ");
									}
									// getWorld returns null when the configured name matches no
									// loaded world, so the count is only read after this check.
									if (Bukkit.getServer().getWorld(getConfig().getString("world")) != null){
										p.sendMessage(Bukkit.getServer().getWorld(getConfig().getString("world")).getEntities().size() + " entities, " 
												+ Bukkit.getServer().getWorld(getConfig().getString("world")).getPlayers().size() + " of them players.");
									} else {
										p.sendMessage("Unknown entity count");
									}
									
									p.sendMessage(getConfig().getString("extraMessage"));
									p.sendMessage(ChatColor.RED + "------------------------");
								}
							}

						}

					}, 0L, convertFromMins(getConfig().getInt("timer")));
					return true;
				} else {
					sender.sendMessage(ChatColor.YELLOW + "Report already running!");
					// Returning false makes Bukkit show the command's usage message.
					return false;
				}

			}
		}
		return false;

	}

}
