package com.bratevex.parrotplus.manager;

import com.bratevex.parrotplus.menus.ParrotColor;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

/**
 * Keeps every menu by name and hands a click in one of them to that menu.
 */
public class MenuManager implements Listener {

	private static Map<String, Menu> menus = new HashMap<String, Menu>();

	public MenuManager() {
		menus.put("parrotcolor", new ParrotColor("Parrot color", InventoryType.HOPPER));
	}

	public static Menu getMenu(String name) {
		return menus.get(name);
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		for(Menu menu : menus.values()) {
			if(menu.inv.equals(e.getInventory())) {
				// Cancelled so that nothing can be taken out of a menu.
				e.setCancelled(true);
				if(e.getCurrentItem() != null)
					menu.click(e.getCurrentItem(), (Player) e.getWhoClicked());
			}
		}
	}
}
