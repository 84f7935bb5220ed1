// Stand-in for the Minecraft server: see README.
package org.bukkit;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}

	/**
	 * The owner is ignored, unlike Bukkit, which keeps it as the holder.
	 */
	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}

	public static Inventory createInventory(Object owner, InventoryType type, String title) {
		return new Inventory(type.getDefaultSize(), title);
	}
}
