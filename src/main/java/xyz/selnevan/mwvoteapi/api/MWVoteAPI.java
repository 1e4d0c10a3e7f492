/*
 * Stores vote tallies in one YAML file per name under plugins/MWVoteAPI, each holding counters
 * votes.1 to votes.5. addArchive creates such a file with all counters at zero, addVote increments
 * one counter, and getVotes reads all five into a map. Every call reloads the file from disk, so
 * counts are never cached; only the names are kept in memory.
 */
package xyz.selnevan.mwvoteapi.api;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;

public class MWVoteAPI {

	/**
	 * Names lack the .yml suffix; entries come from Main.onEnable and from addArchive after a
	 * successful save.
	 */
	ArrayList<String> archives = new ArrayList<String>();
	private CommandSender sender = Bukkit.getConsoleSender();
	
	//Get all the files name (votes) in here.
	public ArrayList<String> getArchives() {
		return archives;
	}
	
	//Add an archive
	public void addArchive(String name) {
		File arch = new File("plugins/MWVoteAPI/" + name + ".yml");
		// An existing file is never overwritten, so its counts survive, and the name is not added
		// again.
		if (!arch.exists()) {
			YamlConfiguration file = YamlConfiguration.loadConfiguration(arch);
			file.set("votes.1", 0);
			file.set("votes.2", 0);
			file.set("votes.3", 0);
			file.set("votes.4", 0);
			file.set("votes.5", 0);
			
			try {
				file.save(arch);
				// Reached only if save succeeds; on IOException the trace is printed and the list
				// is unchanged.
				archives.add(name);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&6MWVoteAPI&8] &cThat file already exists."));
		}
	}
	
	//Get the votes of an archive
	public HashMap<String, Integer> getVotes(String name) {
		File arch = new File("plugins/MWVoteAPI/" + name + ".yml");
		if (arch.exists()) {
			YamlConfiguration file = YamlConfiguration.loadConfiguration(arch);
			HashMap<String, Integer> votes = new HashMap<String, Integer>();
			// getInt yields 0 for a missing key, so the map always has five entries.
			votes.put("1", file.getInt("votes.1"));
			votes.put("2", file.getInt("votes.2"));
			votes.put("3", file.getInt("votes.3"));
			votes.put("4", file.getInt("votes.4"));
			votes.put("5", file.getInt("votes.5"));
			return votes;
		} else {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&6MWVoteAPI&8] &cThis file does not exist."));
		}
		// A missing file yields null rather than an empty map.
		return null;
	}
	
	//Add one to the votes of an archive
	public void addVote(String name, int num) {
		File arch = new File("plugins/MWVoteAPI/" + name + ".yml");
		if (arch.exists()) {
			YamlConfiguration file = YamlConfiguration.loadConfiguration(arch);
			// Read, add one, save: votes.3 at 4 becomes 5; an unused num such as 7 creates votes.7
			// at 1.
			file.set("votes." + num, file.getInt("votes." + num) + 1);
			
			try {
				file.save(arch);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&6MWVoteAPI&8] &cThis file does not exist."));
		}
	}
	
	
}
