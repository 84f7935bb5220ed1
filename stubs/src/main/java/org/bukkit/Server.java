// Stand-in for the Minecraft server: loads a plug-in as a 1.12 server does, played from typed lines (see README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Parrot;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public final World world = new World();
	/** The thread that made the server; it runs commands and ticks, and only it may open inventories. */
	public final Thread main = Thread.currentThread();
	public final CommandSender console = new CommandSender("CONSOLE", true);
	final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	/** Scheduled tasks, each with its next tick and its period. */
	private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
	private JavaPlugin plugin;
	private long ticks;

	public Server() {
		Bukkit.server = this;
	}

	/**
	 * Loads a plug-in jar (or classes folder): reads its plugin.yml, makes its commands and its main
	 * class, and enables it.
	 */
	public void load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> yml;
		try(InputStream in = loader.findResource("plugin.yml").openStream()) {
			yml = new Yaml().load(in);
		}
		for(Object name : ((Map<?, ?>) yml.get("commands")).keySet())
			commands.put(name.toString(), new Command(name.toString()));
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		plugin.onEnable();
		System.out.println("Enabled " + yml.get("name") + " v" + yml.get("version"));
	}

	public void stop() {
		plugin.onDisable();
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public Player join(String name, boolean op) {
		Player p = new Player(name, op, new Location(world, 0, 64, 0, 0, 0));
		players.put(name, p);
		return p;
	}

	public void quit(Player p) {
		pluginManager.callEvent(new PlayerQuitEvent(p));
		players.remove(p.getName());
		p.remove();
	}

	/** Runs a command line (without its /) as the sender. */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = commands.get(words[0]);
		if(command == null)
			sender.sendMessage("Unknown command.");
		else
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/** A period of 0 runs the task once. */
	public void schedule(Runnable task, long delay, long period) {
		tasks.put(task, new long[] {ticks + Math.max(delay, 1), period});
	}

	/** Each tick runs the tasks that are due, then moves every entity. */
	public void tick(int count) {
		for(int i = 0; i < count; i++) {
			ticks++;
			for(Map.Entry<Runnable, long[]> t : new ArrayList<>(tasks.entrySet())) {
				if(t.getValue()[0] <= ticks) {
					t.getValue()[0] += t.getValue()[1];
					if(t.getValue()[1] == 0)
						tasks.remove(t.getKey());
					t.getKey().run();
				}
			}
			for(Entity e : new ArrayList<>(world.getEntities()))
				e.tick();
		}
	}

	/** A click in the player's open inventory; unless cancelled, the item is taken out. */
	public InventoryClickEvent click(Player p, int slot) {
		InventoryClickEvent e = pluginManager.callEvent(new InventoryClickEvent(p, p.getOpenInventory(), slot));
		if(!e.isCancelled())
			e.getInventory().setItem(slot, null);
		return e;
	}

	public Parrot nearestParrot(Player p) {
		Parrot nearest = null;
		for(Entity e : world.getEntities())
			if(e instanceof Parrot && (nearest == null
					|| e.getLocation().distanceSquared(p.getLocation()) < nearest.getLocation().distanceSquared(p.getLocation())))
				nearest = (Parrot) e;
		return nearest;
	}

	public PlayerInteractEntityEvent ride(Player p) {
		return pluginManager.callEvent(new PlayerInteractEntityEvent(p, nearestParrot(p)));
	}

	/** The player hits the nearest parrot; unless cancelled, the hit takes one health. */
	public EntityDamageByEntityEvent hit(Player p) {
		Parrot parrot = nearestParrot(p);
		EntityDamageByEntityEvent e = pluginManager.callEvent(new EntityDamageByEntityEvent(p, parrot, 1));
		if(!e.isCancelled())
			parrot.setHealth(parrot.getHealth() - e.getDamage());
		return e;
	}

	/** One typed line, as listed in the README. */
	public void console(String line) {
		String[] w = line.split(" ");
		Player p = w.length > 1 ? players.get(w[1]) : null;
		switch(w[0]) {
		case "join": join(w[1], w.length > 2 && w[2].equals("op")); break;
		case "perm": p.addPermission(w[2]); break;
		case "quit": quit(p); break;
		case "chat": p.chat(line.substring(w[0].length() + w[1].length() + 2)); break;
		case "click": click(p, Integer.parseInt(w[2])); break;
		case "ride": ride(p); break;
		case "hit": hit(p); break;
		case "hold": p.setItemInHand(new ItemStack(Material.valueOf(w[2].toUpperCase()))); break;
		case "sneak": p.setSneaking(!p.isSneaking()); break;
		case "air": p.setOnGround(!p.isOnGround()); break;
		case "move":
			Location l = p.getLocation();
			p.teleport(new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]),
					w.length > 6 ? Float.parseFloat(w[5]) : l.getYaw(), w.length > 6 ? Float.parseFloat(w[6]) : l.getPitch()));
			break;
		case "tick": tick(w.length > 1 ? Integer.parseInt(w[1]) : 1); break;
		case "list":
			for(Entity e : world.getEntities())
				System.out.println(e);
			break;
		default: dispatch(console, line);
		}
	}

	/** Starts with the plug-in jar as its argument and reads lines until "stop" or the end of input. */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null && !line.equals("stop");) {
			try {
				server.console(line);
			} catch(RuntimeException e) {
				System.out.println("Error: " + e);
			}
		}
		server.stop();
		System.out.println("Stopped");
	}
}
