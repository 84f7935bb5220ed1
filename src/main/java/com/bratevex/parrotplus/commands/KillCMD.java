/*
 * Despawns every registered parrot for senders who hold the kill-all permission. The count is read
 * before removeParrots empties the map, so the reply reports how many were removed. Without the
 * permission it returns false.
 */
package com.bratevex.parrotplus.commands;

import com.bratevex.parrotplus.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class KillCMD implements CommandExecutor {
	
	private Main parrots;
	
	public KillCMD(Main parrots) {
		this.parrots = parrots;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender.hasPermission("parrotplus.killall")){
			int i = parrots.amountParrot();
			parrots.removeParrots();
			sender.sendMessage(ChatColor.GOLD+"Killed "+i+" parrots!");
			return true;
		}
		return false;
	}

}
