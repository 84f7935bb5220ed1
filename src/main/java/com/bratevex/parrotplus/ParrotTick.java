/*
 * Scheduled by Main for every server tick, it advances each registered parrot by calling its tick
 * through Main's live parrot collection.
 */
package com.bratevex.parrotplus;

import org.bukkit.scheduler.BukkitRunnable;

public class ParrotTick extends BukkitRunnable {
	
	private Main parrots;
	
	public ParrotTick(Main parrots) {
		this.parrots = parrots;
	}

	@Override
	public void run() {
		for(ParrotControl p : parrots.getParrots())
			p.tick();
	}
	
}
