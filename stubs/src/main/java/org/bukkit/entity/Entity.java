// Stand-in for the Minecraft server: see README.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

/**
 * An entity in a world, with at most one passenger. It adds itself to its world when made.
 */
public class Entity extends CommandSender {

	private final UUID uuid = UUID.randomUUID();
	private final EntityType type;
	private Location location;
	private Vector velocity = new Vector(0, 0, 0);
	private Entity passenger;
	private String customName;
	private boolean dead;

	public Entity(EntityType type, String name, boolean op, Location location) {
		super(name, op);
		this.type = type;
		this.location = location.clone();
		location.getWorld().getEntities().add(this);
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public EntityType getType() {
		return type;
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/** A copy: changing it does not move the entity. */
	public Location getLocation() {
		return location.clone();
	}

	public boolean teleport(Location to) {
		location = to.clone();
		return true;
	}

	public boolean teleport(Entity to) {
		return teleport(to.getLocation());
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	public Entity getPassenger() {
		return passenger;
	}

	public boolean setPassenger(Entity passenger) {
		this.passenger = passenger;
		return true;
	}

	public boolean removePassenger(Entity passenger) {
		if(this.passenger != passenger)
			return false;
		this.passenger = null;
		return true;
	}

	public void remove() {
		dead = true;
		location.getWorld().getEntities().remove(this);
	}

	public boolean isDead() {
		return dead;
	}

	/**
	 * One server tick: moves by the velocity, carrying the passenger along, and spends it.
	 */
	public void tick() {
		location.add(velocity);
		if(passenger != null)
			passenger.location.add(velocity);
		velocity = new Vector(0, 0, 0);
	}

	@Override
	public String toString() {
		return type + " " + (customName == null ? getName() : customName) + " at " + location + (passenger == null ? "" : " ridden by " + passenger.getName());
	}
}
