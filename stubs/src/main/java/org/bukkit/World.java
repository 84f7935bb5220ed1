// Stand-in for the Minecraft server: see README.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Parrot;

public class World {

	private final List<Entity> entities = new ArrayList<>();

	public List<Entity> getEntities() {
		return entities;
	}

	/**
	 * Only parrots can be spawned here; the new entity adds itself to this world.
	 */
	public <T extends Entity> T spawn(Location location, Class<T> type) {
		return type.cast(new Parrot(location));
	}
}
