// Stand-in for the Bukkit server's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's version refuses construction outside its plugin loader, but this one allows it.
 */
public abstract class JavaPlugin {

	private final File dataFolder = new File("plugins",
			(String) new Yaml().<Map<String, Object>>load(getClass().getClassLoader().getResourceAsStream("plugin.yml")).get("name"));

	public void onEnable() {
	}

	public void onDisable() {
	}

	public File getDataFolder() {
		return dataFolder;
	}
}
