// Stand-in for the Minecraft server: see README.
package org.bukkit.entity;

import org.bukkit.Location;

public class Parrot extends Entity {

	public enum Variant {
		RED, BLUE, GREEN, CYAN, GRAY
	}

	private Variant variant = Variant.RED;
	private boolean sitting;
	private double health = 6;

	public Parrot(Location location) {
		super(EntityType.PARROT, "Parrot", false, location);
	}

	public Variant getVariant() {
		return variant;
	}

	public void setVariant(Variant variant) {
		this.variant = variant;
	}

	public boolean isSitting() {
		return sitting;
	}

	public void setSitting(boolean sitting) {
		this.sitting = sitting;
	}

	public double getHealth() {
		return health;
	}

	/**
	 * No range check here; Bukkit throws for health below zero or above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	@Override
	public String toString() {
		return super.toString() + ", " + variant + (sitting ? ", sitting" : "") + ", health " + health;
	}
}
