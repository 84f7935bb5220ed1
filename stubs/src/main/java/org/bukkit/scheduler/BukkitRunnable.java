// Stand-in for the Minecraft server: see README.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	/** Runs after delay ticks (at least one), then every period ticks. */
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		Bukkit.getServer().schedule(this, delay, period);
	}

	/** Runs once on the next tick. */
	public void runTask(JavaPlugin plugin) {
		Bukkit.getServer().schedule(this, 0, 0);
	}
}
