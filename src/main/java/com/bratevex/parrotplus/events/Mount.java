/*
 * Lets a player who owns a registered parrot ride a parrot by right-clicking it while not
 * sneaking. On named parrots, holding seeds or a cookie only cancels the interaction.
 */
package com.bratevex.parrotplus.events;

import com.bratevex.parrotplus.Main;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class Mount implements Listener{

	private Main parrots;
	
	public Mount(Main parrots) {
		this.parrots = parrots;
	}

	@EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
	public void onRightClick(PlayerInteractEntityEvent e) {
		Player p = e.getPlayer();
		if(p.isSneaking())
			return;
		if(e.getRightClicked().getType() != EntityType.PARROT)
			return;
		if(e.getRightClicked().getCustomName() != null){
			if(p.getItemInHand().getType() == Material.SEEDS) {
				e.setCancelled(true);
				return;
			}
			if(p.getItemInHand().getType() == Material.COOKIE) {
				p.sendMessage("You're not allowed to kill a parrot!");
				e.setCancelled(true);
				return;
			}

		}
		if(e.getRightClicked().getPassenger() != null) return;
		if(!parrots.hasParrot(p)) return;
		// The clicked parrot need not be the player's own. If it is another player's registered
		// parrot, its tick ejects the rider with a warning.
		e.getRightClicked().setPassenger(p);
	}
}
