// Stand-in for Bukkit's JavaPlugin and its config.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private Path file = Path.of("plugins/ServerMonitor/config.yml");
	private Map<String, Object> values;

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	public void saveDefaultConfig() {
		try {
			if (!Files.exists(file)) {
				Files.createDirectories(file.getParent());
				Files.copy(getClass().getResourceAsStream("/config.yml"), file);
			}
			values = new Yaml().load(Files.readString(file));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the plugin itself, not a separate configuration object as Bukkit does.
	 */
	public JavaPlugin getConfig() {
		return this;
	}

	public int getInt(String path) {
		// A missing key throws on unboxing here; Bukkit returns 0.
		return (Integer) values.get(path);
	}

	public String getString(String path) {
		return (String) values.get(path);
	}

	public void saveConfig() {
		try {
			Files.writeString(file, new Yaml().dump(values));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
