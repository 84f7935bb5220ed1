/*
 * Keeps each player's plugin-spawned parrot in a map keyed by player UUID, and gives the commands
 * and listeners ways to add, look up and remove parrots. On enable it wires up the two command
 * executors and five listeners. It then schedules ParrotTick to run every server tick, starting
 * with the first one, so every registered ParrotControl is updated about twenty times a second.
 * Disabling despawns all parrots and empties the map.
 */
package com.bratevex.parrotplus;

import com.bratevex.parrotplus.commands.KillCMD;
import com.bratevex.parrotplus.commands.ParrotCMD;
import com.bratevex.parrotplus.events.HitParrot;
import com.bratevex.parrotplus.events.Leave;
import com.bratevex.parrotplus.events.MenuChangeSetting;
import com.bratevex.parrotplus.events.Mount;
import com.bratevex.parrotplus.manager.MenuManager;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Each player has at most one parrot. registerParrot overwrites an existing entry without
	 * despawning its entity, so callers remove the old one first.
	 */
	private HashMap<UUID, ParrotControl> parrots = new HashMap<UUID, ParrotControl>();

	/**
	 * Maps a player to the chat step "Message" while a name is awaited, then to the name they
	 * typed. The chat step writes it off the main thread.
	 */
	public static Map<UUID, String> Setting = new ConcurrentHashMap<>();
	
	public static Map<UUID, String> Menu = new HashMap<>();

	@Override
	public void onEnable() {
		registerCommands();
		registerListeners();
		new ParrotTick(this).runTaskTimer(this, 0, 1);
		removeParrots();
	}

	private void registerListeners() {
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new Leave(this), this);
		pm.registerEvents(new HitParrot(this), this);
		pm.registerEvents(new Mount(this), this);

		pm.registerEvents(new MenuManager(), this);
		pm.registerEvents(new MenuChangeSetting(this), this);
	}

	@Override
	public void onDisable() {
		removeParrots();
	}

	private void registerCommands() {
		getCommand("parrot").setExecutor(new ParrotCMD(this));
		getCommand("killparrots").setExecutor(new KillCMD(this));
	}

	public void registerParrot(Player p, ParrotControl parrot) {
		parrots.put(p.getUniqueId(), parrot);
	}
	
	public Collection<ParrotControl> getParrots() {
		return parrots.values();
	}
	
	public int amountParrot(){
		return parrots.size();
	}
	
	public void removeParrot(Player p) {
		if(parrots.containsKey(p.getUniqueId())) {
			parrots.get(p.getUniqueId()).remove();
			parrots.remove(p.getUniqueId());
		}
	}
	
	public void removeParrots() {
		// Every entity is despawned before the map is cleared, because clearing inside the loop
		// would break iteration over the live values view.
		for(ParrotControl p : getParrots())
			p.remove();
		parrots.clear();
	}
	
	public boolean hasParrot(Player p) {
		if(parrots.containsKey(p.getUniqueId()))
			return true;
		return false;
	}
}
