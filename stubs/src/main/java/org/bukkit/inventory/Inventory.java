// Stand-in for the Minecraft server: see README.
package org.bukkit.inventory;

/**
 * A class here; Bukkit's Inventory is an interface.
 */
public class Inventory {

	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(title);
		for(int i = 0; i < items.length; i++)
			sb.append(" | ").append(i).append(": ").append(items[i]);
		return sb.toString();
	}
}
