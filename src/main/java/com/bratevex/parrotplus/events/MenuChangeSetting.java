package com.bratevex.parrotplus.events;

import com.bratevex.parrotplus.Main;
import com.bratevex.parrotplus.manager.MenuManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class MenuChangeSetting implements Listener  {

	private Main parrots;

	public MenuChangeSetting(Main parrots) {
		this.parrots = parrots;
	}

	@EventHandler
	public void onPlayerTalk(AsyncPlayerChatEvent event) {
		Player p = event.getPlayer();
		// Only players who are partway through the naming flow are intercepted. Their chat is
		// cancelled so the name is not broadcast.
		if(!Main.Setting.containsKey(p.getUniqueId()))
			return;
		event.setCancelled(true);
		switch (Main.Setting.get(p.getUniqueId())) {
		case "Message":
			message(p, event.getMessage());
			break;

		default:
			break;
		}
	}
	
	public void message(Player p, String text) {
		// The "Message" step marker is replaced by the typed text, which the colour menu opened
		// below can then read. Chat runs off the main thread, so the menu opens on the next tick.
		Main.Setting.remove(p.getUniqueId());
		Main.Setting.put(p.getUniqueId(), text);
		new BukkitRunnable() {
			@Override
			public void run() {
				p.openInventory(MenuManager.getMenu("parrotcolor").inv);
			}
		}.runTask(parrots);
	}

}
