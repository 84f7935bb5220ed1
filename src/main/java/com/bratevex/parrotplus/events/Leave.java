/*
 * When a player quits, their registered parrot is despawned and dropped from Main's map; players
 * without one are unaffected.
 */
package com.bratevex.parrotplus.events;

import com.bratevex.parrotplus.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class Leave implements Listener {
	
	private Main parrots;

	public Leave(Main parrots) {
		this.parrots = parrots;
	}

	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
		parrots.removeParrot(e.getPlayer());
	}
}
