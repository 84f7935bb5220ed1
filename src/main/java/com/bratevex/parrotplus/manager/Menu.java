/*
 * Base for inventory menus: each constructor creates the inventory and then calls the subclass's
 * registerItems to fill it, and click is the hook a subclass implements to react to a chosen item.
 * The helpers build display items and move a player on after a choice, recording a pending value
 * in Main.Setting under the player's UUID that later steps read back.
 */
package com.bratevex.parrotplus.manager;

import com.bratevex.parrotplus.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public abstract class Menu {
    
    public Inventory inv;
	
     public Menu(String name, int size) {
          inv = Bukkit.createInventory(null, size, name);
          // registerItems runs inside the superclass constructor, before any subclass field
          // initializers, so an override may only rely on inv.
          this.registerItems();
          
     }

     public Menu(String name, InventoryType type) {
          inv = Bukkit.createInventory(null, type, name);
          this.registerItems();
     
     }

     public abstract void registerItems();
	
     public abstract void click(ItemStack item, Player p);
	
     public ItemStack CreateItemStack(Material material, String name, 
			Enchantment enchantment, int level, String lore, ItemFlag flag) {
          ItemStack item = new ItemStack(material);
          ItemMeta meta = item.getItemMeta();
          meta.setDisplayName(name);
          // Every item flag is set first and then only the given one is removed, so a null flag
          // leaves all of them set.
          meta.addItemFlags(ItemFlag.values());
          if(flag != null) {
               meta.removeItemFlags(flag);
          }
          if(lore != null) {
               // Lore is always a single line holding the given text.
               ArrayList<String> ilore = new ArrayList<String>();
               ilore.add(lore);
               meta.setLore(ilore);
          }
          if(enchantment != null) {
               // The true argument lets the enchantment be added at any level, even past its
               // normal maximum.
               meta.addEnchant(enchantment, level, true);
          }
          item.setItemMeta(meta);
          return item;
     }

     public ItemStack CreateSpecialItemStack(Material material, int amount, int data, String name,
		    Enchantment enchantment, int level, String lore, ItemFlag flag) {
          // The data value is cast to short and used as the item's variant, which is how
          // subclasses pick colored blocks of one material.
          ItemStack item = new ItemStack(material, amount, (short) data);
          ItemMeta meta = item.getItemMeta();
          meta.setDisplayName(name);
          meta.addItemFlags(ItemFlag.values());
          if(flag != null) {
               meta.removeItemFlags(flag);
          }
          if(lore != null) {
               ArrayList<String> ilore = new ArrayList<String>();
               ilore.add(lore);
               meta.setLore(ilore);
          }
          if(enchantment != null) {
               meta.addEnchant(enchantment, level, true);
           }
          item.setItemMeta(meta);
          return item;
	}

     public void Click(Player p, String click, String m, String value, String subtitle) {
          p.sendMessage(click + m);
          // Overwrites any earlier pending value for this player, so only the latest choice is
          // kept.
          Main.Setting.put(p.getUniqueId(), value);
          p.closeInventory();
          p.sendTitle(ChatColor.GRAY + "Please set a value for \"" + ChatColor.LIGHT_PURPLE + m + "." 
               + ChatColor.GRAY + "\".", ChatColor.LIGHT_PURPLE + subtitle);
          
     }

     /**
      * menuName is stored in Main.Menu for the player.
      */
     public void BoolClick(Player p, String click, String m, String value, String menuName) {
          p.sendMessage(click + m);
          Main.Setting.put(p.getUniqueId(), value);
          p.closeInventory();
          // The boolean menu is opened first and the calling menu's name is stored for the player
          // afterwards.
          p.openInventory(MenuManager.getMenu("boolean").inv);
          Main.Menu.put(p.getUniqueId(), menuName);
     }

     public void OpenInv(Player p, String click, String m, String menuName) {
          p.sendMessage(click + m);
          p.closeInventory();
          p.openInventory(MenuManager.getMenu(menuName).inv);
     }

}
