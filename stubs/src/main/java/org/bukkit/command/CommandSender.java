// Stand-in for the Minecraft server: see README.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Anyone who can get messages and run commands: the console, a player, an entity. An op has every
 * permission.
 */
public class CommandSender {

	/** Every message received, in order. */
	public final List<String> messages = new ArrayList<>();
	private final String name;
	private final boolean op;
	private final Set<String> permissions = new HashSet<>();

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String node) {
		return op || permissions.contains(node);
	}

	public void addPermission(String node) {
		permissions.add(node);
	}
}
