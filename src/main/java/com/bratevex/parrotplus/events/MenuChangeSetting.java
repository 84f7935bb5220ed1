package com.bratevex.parrotplus.events;

import com.bratevex.parrotplus.Main;
import com.bratevex.parrotplus.manager.MenuManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class MenuChangeSetting implements Listener  {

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
		// below can then read.
		Main.Setting.remove(p.getUniqueId());
		Main.Setting.put(p.getUniqueId(), text);
		p.openInventory(MenuManager.getMenu("parrotcolor").inv);
	}

}
