/*
 * Handles the parrot command for players. With no arguments it marks the player in Main.Setting as
 * awaiting a name and shows a title prompt, leaving the chat listener to continue. Otherwise the
 * first argument must name a parrot variant and the remaining arguments form the name. A
 * per-colour permission is checked before any existing parrot is replaced by a newly spawned one.
 */
package com.bratevex.parrotplus.commands;

import com.bratevex.parrotplus.Main;
import com.bratevex.parrotplus.ParrotControl;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Parrot;
import org.bukkit.entity.Player;

public class ParrotCMD implements CommandExecutor {
	private Main parrots;

	public ParrotCMD(Main parrots) {
		this.parrots = parrots;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("Only players can use this command!");
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("parrotplus.parrot")){
			p.sendMessage(ChatColor.RED + "You do not have access to this command.");
			return false;
		}

		if (args.length == 0) {
			Main.Setting.put(p.getUniqueId(), "Message");
			p.sendTitle(ChatColor.GRAY + "Please set a name for \"" + ChatColor.LIGHT_PURPLE + "Your Parrot" + "."
					+ ChatColor.GRAY + "\".", ChatColor.LIGHT_PURPLE + "It has to be less than 16 character long");
			return true;
		}
		try {
			// valueOf throws for an unknown variant, which lands in the catch and lists the valid
			// colours. The argument is upper-cased first, so "red" matches.
			Parrot.Variant.valueOf(args[0].toUpperCase());
			if (args.length == 1)
				p.sendMessage("/parrot Color Name");
		} catch (Exception e) {
			colors(p);
			return false;
		}
		if (args.length > 1) {
			StringBuilder sb = new StringBuilder();
			// Joins everything after the colour with single spaces, and setLength drops the
			// trailing one. For example, "red Polly Bird" becomes "Polly Bird".
			for (int i = 1; i < args.length; i++) {
				sb.append(args[i]).append(" ");
			}
			sb.setLength(sb.length() - 1);

			// Each colour needs its own permission node, for example parrotplus.red.
			if (!p.hasPermission("parrotplus." + args[0].toLowerCase()))
				return false;

			// The limit is measured before & codes are translated, so &bPolly counts as 7
			// characters.
			if (sb.toString().length() <= 16) {
				String translate = ChatColor.translateAlternateColorCodes('&', sb.toString());
				if(parrots.hasParrot(p)) {
					parrots.removeParrot(p);
					p.sendMessage(ChatColor.LIGHT_PURPLE + "Your old parrot was removed!");
				}
				parrots.registerParrot(p, new ParrotControl(p, EntityType.PARROT, ChatColor.AQUA + translate,
						Parrot.Variant.valueOf(args[0].toUpperCase())));
				return true;
			}
			else {
				p.sendMessage("16 or less");
				return true;
			}
		}

		return false;
	}

	/**
	 * Sends the variant names as one comma-separated line; the first flag keeps a separator from
	 * appearing before the first name.
	 */
	public void colors(Player p) {
		boolean first = true;
		StringBuilder sb = new StringBuilder();
		for(Parrot.Variant variant : Parrot.Variant.values()) {
			if(first) {
				first = false;
				sb.append(ChatColor.GREEN).append(variant);
			}
			else {
				sb.append(ChatColor.DARK_AQUA).append(", ").append(ChatColor.GREEN).append(variant);
			}
		}
		p.sendMessage(sb.toString());
	}
}
