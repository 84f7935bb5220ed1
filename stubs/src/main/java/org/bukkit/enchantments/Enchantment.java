// Stand-in for the Minecraft server: see README.
package org.bukkit.enchantments;

public abstract class Enchantment {
}
