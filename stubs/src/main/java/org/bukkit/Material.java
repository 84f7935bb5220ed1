// Stand-in for the Minecraft server: see README.
package org.bukkit;

public enum Material {
	AIR, CONCRETE, COOKIE, SEEDS
}
