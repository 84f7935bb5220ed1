// Stand-in for the Minecraft server: see README.
package org.bukkit.event;

public interface Listener {
}
