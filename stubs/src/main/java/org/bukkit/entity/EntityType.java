// Stand-in for the Minecraft server: see README.
package org.bukkit.entity;

public enum EntityType {
	PARROT, PLAYER
}
