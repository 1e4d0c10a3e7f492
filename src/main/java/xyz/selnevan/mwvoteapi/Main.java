/*
 * Bukkit plugin entry point that owns one MWVoteAPI and, on enable, fills that API's archive list
 * with the files already in the plugin data folder, or creates the folder when it is absent; both
 * enable and disable log a status line to the console.
 */
package xyz.selnevan.mwvoteapi;

import java.io.File;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

import xyz.selnevan.mwvoteapi.api.MWVoteAPI;

public class Main extends JavaPlugin {

	/**
	 * Its archive list is seeded only in onEnable and is exposed through getApi.
	 */
	MWVoteAPI api = new MWVoteAPI();
	private CommandSender sender = Bukkit.getConsoleSender();	
	
	@Override
	public void onEnable() {
		if (getDataFolder().exists()) {
			// Names are listed bare, e.g. "map" for "map.yml", the form the API methods take.
			for (File archive : getDataFolder().listFiles()) {
				getApi().getArchives().add(archive.getName().replaceAll("\\.yml$", ""));
			}
			
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&6MWVoteAPI&8] &aLoaded files: &e" + 
			getDataFolder().listFiles().length));
		} else {
			// On first run the folder starts empty, so the archive list stays empty too.
			getDataFolder().mkdir();
		}
		
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&6MWVoteAPI&8] &cHas been enabled!"));
	}
	
	@Override
	public void onDisable() {
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&6MWVoteAPI&8] &cHas been disabled!"));
	}
	
	public MWVoteAPI getApi() {
		return api;
	}
}
