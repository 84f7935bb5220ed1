/*
 * Menu of five colored concrete blocks, one per parrot color. A click is matched on the item's
 * exact display name, checked against the player's parrotplus permission for that color, and then
 * turned into a /parrot command run as the player, using the value stored earlier in Main.Setting.
 * That entry must already exist before a color is clicked, and it is removed once the command is
 * sent.
 */
package com.bratevex.parrotplus.menus;

import com.bratevex.parrotplus.Main;
import com.bratevex.parrotplus.manager.Menu;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;

public class ParrotColor extends Menu {

    public ParrotColor(String name, InventoryType type) {
         super(name, type);
    }

    @Override
    public void registerItems() {
         // Display names must stay identical to the strings compared in click, including the color
         // prefix.
         inv.setItem(0, CreateSpecialItemStack(Material.CONCRETE, 1, 14, ChatColor.RED + "Red parrot", null, 0, null, null));
         inv.setItem(1, CreateSpecialItemStack(Material.CONCRETE, 1, 11, ChatColor.DARK_BLUE + "Blue parrot", null, 0, null, null));
         inv.setItem(2, CreateSpecialItemStack(Material.CONCRETE, 1, 13, ChatColor.GREEN + "Green parrot", null, 0, null, null));
         inv.setItem(3, CreateSpecialItemStack(Material.CONCRETE, 1, 9, ChatColor.BLUE + "Cyan parrot", null, 0, null, null));
         inv.setItem(4, CreateSpecialItemStack(Material.CONCRETE, 1, 7, ChatColor.GRAY + "Gray parrot", null, 0, null, null));
         
    }

    @Override
    public void click(ItemStack item, Player p) {
		
		if(item.hasItemMeta()) {
			if(item.getItemMeta().hasDisplayName()) {
				String m = item.getItemMeta().getDisplayName();
				// The checks are separate ifs, but the names differ, so at most one branch runs
				// per click.
				if(m.equals(ChatColor.RED + "Red parrot")) {
                    // A denied player gets the message and the inventory stays open.
                    if(!this.permission(p, "red")) {return;}
					this.AddParrot(p, "Red");
                }
                if(m.equals(ChatColor.DARK_BLUE + "Blue parrot")) {
                    if(!this.permission(p, "blue")) {return;}
					this.AddParrot(p, "Blue");
                }
                if(m.equals(ChatColor.GREEN + "Green parrot")) {
                    if(!this.permission(p, "green")) {return;}
					this.AddParrot(p, "Green");
                }
                if(m.equals(ChatColor.BLUE + "Cyan parrot")) {
                    if(!this.permission(p, "cyan")) {return;}
					this.AddParrot(p, "Cyan");
                }
                if(m.equals(ChatColor.GRAY + "Gray parrot")) {
                    if(!this.permission(p, "gray")) {return;}
					this.AddParrot(p, "Gray");
				}
			}
		}
	}

    public boolean permission(Player p, String s) {
		// The node is built from the lowercase color, for example parrotplus.red.
		if(!p.hasPermission("parrotplus." + s)) {
			p.sendMessage(ChatColor.RED + "You do not have access to this parrot color.");
			return false;
		}
		return true;
	}

    public void AddParrot(Player p, String color) {
        p.closeInventory();
        // Chat text starting with a slash runs as a command sent by the player, so it is subject
        // to that player's own permissions, for example /parrot Red followed by the stored value.
        p.chat("/parrot " + color + " " + Main.Setting.get(p.getUniqueId()).toString());
        p.sendMessage(ChatColor.GOLD + "Successfully spawned your " + color + " parrot!");
        // Clearing the entry means the next parrot needs a new value to be set first.
        Main.Setting.remove(p.getUniqueId());
    }
    
}
