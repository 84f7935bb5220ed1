// Stand-in for the Minecraft server: see README.
package org.bukkit.entity;

import java.util.concurrent.CompletableFuture;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player extends Entity {

	private Inventory openInventory;
	private ItemStack itemInHand = new ItemStack(Material.AIR);
	private boolean sneaking;
	private boolean onGround = true;

	public Player(String name, boolean op, Location location) {
		super(EntityType.PLAYER, name, op, location);
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void setItemInHand(ItemStack item) {
		itemInHand = item;
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public boolean isOnGround() {
		return onGround;
	}

	public void setOnGround(boolean onGround) {
		this.onGround = onGround;
	}

	public void sendTitle(String title, String subtitle) {
		sendMessage("title: " + title + " / " + subtitle);
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		if(Thread.currentThread() != Bukkit.getServer().main)
			throw new IllegalStateException("Asynchronous inventory open");
		openInventory = inventory;
		System.out.println("[" + getName() + "] opened " + inventory);
	}

	public void closeInventory() {
		openInventory = null;
	}

	/**
	 * Says the text as this player: a line starting with / runs that command, anything else is a
	 * chat message, its event run off the main thread, that every player receives unless a listener
	 * cancels it.
	 */
	public void chat(String text) {
		if(text.startsWith("/"))
			Bukkit.getServer().dispatch(this, text.substring(1));
		else if(!CompletableFuture.supplyAsync(() -> Bukkit.getPluginManager().callEvent(new AsyncPlayerChatEvent(this, text))).join().isCancelled())
			for(Player p : Bukkit.getServer().getOnlinePlayers())
				p.sendMessage("<" + getName() + "> " + text);
	}
}
