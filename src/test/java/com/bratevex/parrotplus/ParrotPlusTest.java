/*
 * Drives the plug-in end to end: each test feeds typed lines to Server.console through run, or
 * calls click, ride, hit and stop directly, then checks the world's parrots and each sender's
 * recorded messages. start builds a fresh Server before each test and loads the compiled classes
 * from target/classes, so the plug-in must be built first. Alex joins as an op and passes every
 * permission check, while Bo passes only the nodes that a perm line adds.
 */
package com.bratevex.parrotplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Parrot;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

/**
 * Plays the plug-in on the stand-in server, loaded from its plugin.yml as a server does.
 */
public class ParrotPlusTest {

	private Server server;
	private Player alex;
	private Player bo;

	@Before
	public void start() throws Exception {
		server = new Server();
		server.load(new File("target/classes"));
		alex = server.join("Alex", true);
		bo = server.join("Bo", false);
	}

	/**
	 * Server.console picks the action by the first word and the player by the second; any other
	 * first word, as in parrot red Polly, runs as a console command, and the console is an op.
	 */
	private void run(String... lines) {
		for(String line : lines)
			server.console(line);
	}

	private List<Parrot> parrots() {
		List<Parrot> parrots = new ArrayList<>();
		for(Entity e : server.world.getEntities())
			if(e instanceof Parrot)
				parrots.add((Parrot) e);
		return parrots;
	}

	private Parrot onlyParrot() {
		assertEquals(1, parrots().size());
		return parrots().get(0);
	}

	private static String last(CommandSender sender) {
		return sender.messages.get(sender.messages.size() - 1);
	}

	@Test
	public void parrotSpawnsANamedColouredParrotAndReplacesTheOldOne() {
		// Moving Alex first shows that the parrot spawns at his spot, 5 64 7.
		run("move Alex 5 64 7", "chat Alex /parrot red Polly");
		Parrot polly = onlyParrot();
		assertEquals(Parrot.Variant.RED, polly.getVariant());
		assertEquals(ChatColor.AQUA + "Polly", polly.getCustomName());
		assertEquals(0, polly.getLocation().distanceSquared(alex.getLocation()), 0);

		// The two words join into one name, and &a turns green after the aqua prefix.
		run("chat Alex /parrot cyan &aPolly Bird");
		Parrot second = onlyParrot();
		assertTrue(polly.isDead());
		assertEquals(Parrot.Variant.CYAN, second.getVariant());
		assertEquals(ChatColor.AQUA + "" + ChatColor.GREEN + "Polly Bird", second.getCustomName());
		assertEquals(ChatColor.LIGHT_PURPLE + "Your old parrot was removed!", last(alex));
	}

	@Test
	public void parrotRefusesBadArgumentsMissingPermissionsAndTheConsole() {
		// None of these may spawn: an unknown colour, a missing name, a 17-character name
		// (5+1+3+1+7, over 16), Bo with no node, Bo with only parrotplus.parrot, and the console.
		run("chat Alex /parrot purple Polly", "chat Alex /parrot red", "chat Alex /parrot red Polly the Parrots",
				"chat Bo /parrot red Polly", "perm Bo parrotplus.parrot", "chat Bo /parrot red Polly", "parrot red Polly");
		assertTrue(parrots().isEmpty());
		String colours = ChatColor.GREEN + String.join(ChatColor.DARK_AQUA + ", " + ChatColor.GREEN, "RED", "BLUE", "GREEN", "CYAN", "GRAY");
		assertEquals(Arrays.asList(colours, "/parrot Color Name", "16 or less"), alex.messages);
		// Bo's second try, with parrotplus.parrot but no colour node, adds no message.
		assertEquals(Arrays.asList(ChatColor.RED + "You do not have access to this command."), bo.messages);
		assertEquals("Only players can use this command!", last(server.console));
	}

	@Test
	public void killParrotsRemovesEveryParrotOnlyWithItsPermission() {
		// Bo's nodes do not cover killparrots, so both parrots survive his try.
		run("perm Bo parrotplus.parrot", "perm Bo parrotplus.blue", "chat Alex /parrot red Polly", "chat Bo /parrot blue Kiwi",
				"chat Bo /killparrots");
		assertEquals(2, parrots().size());
		run("chat Alex /killparrots");
		assertTrue(parrots().isEmpty());
		assertEquals(ChatColor.GOLD + "Killed 2 parrots!", last(alex));
		run("chat Alex /parrot red Polly", "killparrots");
		assertTrue(parrots().isEmpty());
		assertEquals(ChatColor.GOLD + "Killed 1 parrots!", last(server.console));
	}

	@Test
	public void aFarParrotSitsAndTeleportsOnlyToAnOwnerOnTheGround() {
		// At x 13 from a parrot at x 0 (squared distance 169), one tick makes it sit in place.
		run("chat Alex /parrot red Polly", "move Alex 13 64 0", "tick");
		Parrot polly = onlyParrot();
		assertTrue(polly.isSitting());
		assertEquals(0, polly.getLocation().getX(), 0);

		// air toggles the on-ground flag, so Alex is airborne and the parrot stays behind for
		// three ticks; the second air lands him, and one tick then brings it to x 23.
		run("move Alex 23 64 0", "air Alex", "tick 3");
		assertEquals(0, polly.getLocation().getX(), 0);
		run("air Alex", "tick");
		assertEquals(23, polly.getLocation().getX(), 0);
		alex.teleport(new Location(new World(), 0, 64, 0, 0, 0));
		run("tick");
		assertSame(alex.getWorld(), polly.getWorld());
	}

	@Test
	public void theOwnerSteersARiddenParrotAndAnyOtherRiderIsThrownOff() {
		// Kiwi spawns 30 blocks off, so from x 1 ride picks Polly, the parrot nearest Bo.
		run("perm Bo parrotplus.parrot", "perm Bo parrotplus.blue", "move Bo 30 64 0", "chat Bo /parrot blue Kiwi",
				"chat Alex /parrot red Polly", "move Bo 1 64 0", "ride Bo");
		Parrot polly = server.nearestParrot(alex);
		assertSame(bo, polly.getPassenger());
		run("tick");
		assertNull(polly.getPassenger());
		assertTrue(bo.messages.contains(ChatColor.RED + "This is not your parrot!"));

		// Yaw -90 faces +X, so two ticks move Polly 1.2 along x, and Entity.tick carries Alex by
		// the same velocity.
		run("move Alex 0 64 0 -90 0", "ride Alex", "tick 2");
		assertSame(alex, polly.getPassenger());
		assertEquals(1.2, polly.getLocation().getX(), 1e-9);
		assertEquals(1.2, alex.getLocation().getX(), 1e-9);
	}

	@Test
	public void sneakingDoesNotMountAndSeedsOrCookiesAreBlockedOnANamedParrot() {
		run("chat Alex /parrot red Polly", "sneak Alex", "ride Alex");
		assertNull(onlyParrot().getPassenger());
		// The second sneak ends the sneaking; seeds in hand, and then a cookie, each get the ride
		// cancelled.
		run("sneak Alex", "hold Alex seeds");
		assertTrue(server.ride(alex).isCancelled());
		run("hold Alex cookie");
		assertTrue(server.ride(alex).isCancelled());
		assertEquals("You're not allowed to kill a parrot!", last(alex));
		assertNull(onlyParrot().getPassenger());
	}

	@Test
	public void hittingANamedParrotIsCancelled() {
		run("chat Alex /parrot red Polly", "hit Bo");
		// Server.hit takes one health unless the event is cancelled, so 6 shows that the hit was
		// stopped.
		assertEquals(6, onlyParrot().getHealth(), 0);
		assertEquals("You can't hit the parrot", last(bo));
	}

	@Test
	public void quittingDespawnsTheParrotAndStoppingDespawnsThemAll() {
		run("perm Bo parrotplus.parrot", "perm Bo parrotplus.blue", "chat Alex /parrot red Polly", "chat Bo /parrot blue Kiwi",
				"quit Alex");
		// Quitting removes only the quitter's parrot; stop runs onDisable, which clears the rest.
		assertEquals(Parrot.Variant.BLUE, onlyParrot().getVariant());
		server.stop();
		assertTrue(parrots().isEmpty());
	}

	@Test
	public void parrotAloneAsksForANameAndSpawnsFromTheColourMenu() {
		run("chat Alex /parrot");
		assertTrue(last(alex).startsWith("title: "));
		// The chatted name is handled off the main thread, where openInventory throws, so the menu
		// is checked after a tick; Bo's empty list shows the name was not broadcast.
		run("chat Alex Polly", "tick");
		assertTrue(bo.messages.isEmpty());
		for(int slot = 0; slot < 5; slot++)
			assertNotNull(alex.getOpenInventory().getItem(slot));

		run("click Alex 0");
		assertNull(alex.getOpenInventory());
		Parrot polly = onlyParrot();
		assertEquals(Parrot.Variant.RED, polly.getVariant());
		assertEquals(ChatColor.AQUA + "Polly", polly.getCustomName());
		assertEquals(ChatColor.GOLD + "Successfully spawned your Red parrot!", last(alex));
	}

	@Test
	public void theColourMenuRefusesAColourWithoutItsPermissionAndKeepsItsItems() {
		run("perm Bo parrotplus.parrot", "chat Bo /parrot", "chat Bo Polly", "tick");
		// Bo has no colour node, so the red click is refused and cancelled.
		assertTrue(server.click(bo, 0).isCancelled());
		assertTrue(parrots().isEmpty());
		assertEquals(ChatColor.RED + "You do not have access to this parrot color.", last(bo));
		assertNotNull(bo.getOpenInventory().getItem(0));
		assertFalse(alex.messages.contains("<Bo> Polly"));
	}
}
