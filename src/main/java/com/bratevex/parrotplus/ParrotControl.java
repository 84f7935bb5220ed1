/*
 * Wraps one spawned parrot and the player who owns it. The constructor spawns the parrot at the
 * owner with the chosen variant and name. ParrotTick calls tick every server tick, and remove
 * despawns the parrot and drops both references.
 */
package com.bratevex.parrotplus;

import org.bukkit.ChatColor;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Parrot;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class ParrotControl {
	
	private Player owner;
	private Parrot entity;
	
	public ParrotControl(Player owner, EntityType type, String name, Parrot.Variant color) {
		this.owner = owner;
		entity = owner.getLocation().getWorld().spawn(owner.getLocation(), Parrot.class);
		this.entity.setVariant(color);
		entity.setCustomName(name);
	}

	public void remove() {
		entity.remove();
		owner = null;
		entity = null;
	}

	public void tick() {
		// squared distance between the parrot and its owner; an owner in another world counts as
		// farthest away
		double d = entity.getWorld() == owner.getWorld() ? entity.getLocation().distanceSquared(owner.getLocation()) : Double.MAX_VALUE;
		// These are squared distances. Above 150 (about 12.2 blocks) the parrot sits, and above
		// 510 (about 22.6 blocks) it is also teleported to its owner if the owner is on the
		// ground. At 20 blocks d is 400, so the parrot only sits.
		if(d > 10) {
			if(d > 150) {
				entity.setSitting(true);
				if(d > 510) {
					if(owner.isOnGround())
						entity.teleport(owner);				
				}
			}

		}

		// Without a rider, tick ends here, so the health floor below applies only while the parrot
		// is ridden.
		if(entity.getPassenger() == null) return;
		if(entity.getPassenger() == owner) {
			Vector direction = owner.getLocation().getDirection().multiply(0.6);
			entity.setVelocity(direction);

			entity.getLocation().setPitch(owner.getLocation().getPitch());
			entity.getLocation().setYaw(owner.getLocation().getYaw());	
		}else {
			entity.getPassenger().sendMessage(ChatColor.RED + "This is not your parrot!");
			entity.removePassenger(entity.getPassenger());
		}

		if(entity == null || owner == null || entity.isDead()) return;

		if(entity.getHealth() < 6)
			entity.setHealth(6);
	}

}
