// Stand-in for the Bukkit server's Bukkit class: the console sender.
package org.bukkit;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;

public class Bukkit {

	public static CommandSender getConsoleSender() {
		return message -> System.out.println(ChatColor.stripColor(message));
	}
}
