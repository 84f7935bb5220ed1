/*
 * Cancels damage from any entity to any parrot that has a custom name, whether or not Main tracks
 * it, and tells the damager so.
 */
package com.bratevex.parrotplus.events;

import com.bratevex.parrotplus.Main;

import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class HitParrot implements Listener {
	private Main parrots;

	public HitParrot(Main parrots) {
		this.parrots = parrots;
	}

	@EventHandler
	public void onEntityDamage(EntityDamageByEntityEvent e) {
		if(e.getEntity().getType() == EntityType.PARROT && e.getEntity().getCustomName() != null) {
			e.getDamager().sendMessage("You can't hit the parrot");
			e.setCancelled(true);
		}
	}
}
