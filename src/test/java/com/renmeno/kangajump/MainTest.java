/*
 * Runs the plugin through the Server's text script and compares what it prints: the once-only kit,
 * kj help, info and reload, the firework jump, fall damage, the kit's reset on death or quit, and
 * soup healing. Each test gets a new Server and starts with no saved config file.
 */
package com.renmeno.kangajump;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;

public class MainTest {
	private final Path config = Paths.get("plugins/Kangaroo-Jump/config.yml");
	private Server server;
	@Before
	public void start() throws Exception {
		Files.deleteIfExists(config);
		server = new Server();
	}
	/**
	 * Lines not starting with console come from player s, and all output is captured until
	 * System.out is restored.
	 */
	private String run(String... lines) {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		for (String line : lines)
			server.handle(line.startsWith("console") ? line : "s " + line);
		System.setOut(console);
		return out.toString();
	}
	@Test
	public void kangarooGivesTheKitOnce() {
		assertTrue(run("/kangaroo").matches("s inventory 0=DIAMOND_SWORDx1 .* 8=FIREWORKx1 .* 39=IRON_HELMETx1\ns \u00A7aYou got the \u00A76Kangaroo \u00A7akit!\ns /kangaroo\n"));
		assertEquals("s \u00A7cYou may only use this kit once!\n", run("/kangaroo"));
	}
	@Test
	public void kjShowsHelpWithPermissionInfoAndReload() throws IOException {
		// A /kj without permission and a console /kangaroo are only echoed back.
		assertEquals("s /kj\nconsole /kangaroo\n", run("/kj", "console /kangaroo"));
		assertTrue(run("perm kj.main.use", "/kj", "/kj info").matches("(?s).*Kangaroo-Jump.*Version: \u00A731.0.*"));
		Files.write(config, "kangaroocommandenabled: false".getBytes());
		assertTrue(run("console /kj reload", "/kangaroo").endsWith("reloaded!\nconsole /kj\ns /kangaroo\n"));
	}
	@Test
	public void fireworkJumpNeedsPermissionAndGround() {
		// Yaw 90 and pitch 0 point along -x, which gives the -1.50 x. The block under y 0 is
		// stone, and the block under y 3 is air.
		assertEquals("s velocity -1.50,0.90,0.00\n", run("give FIREWORK", "at 0 90 0", "click RIGHT_CLICK_AIR", "perm firework.use.jump", "click LEFT_CLICK_BLOCK", "at 3 90 0", "click RIGHT_CLICK_AIR"));
	}
	@Test
	public void kitHolderJumps() {
		assertTrue(run("/kangaroo", "slot 8", "at 0 90 0", "click RIGHT_CLICK_BLOCK").endsWith("s velocity -1.50,0.90,0.00\n"));
	}
	@Test
	public void fallDamageIsCappedForKitHoldersOnly() {
		// The kit holder takes 4 of the 10 fall damage, so health goes from 10 to 6.
		assertTrue(run("fall 10", "/kangaroo", "fall 10").matches("s health 10.0\n(?s).*s health 6.0\n"));
	}
	@Test
	public void kitIsFreeAgainAfterDeathAndQuit() {
		assertTrue(run("/kangaroo", "die", "/kangaroo", "quit", "/kangaroo").matches("(?s)(.*kit!\ns /kangaroo\n){3}"));
	}
	@Test
	public void soupHealsSevenUpToTwentyAndLeavesABowl() {
		// The click at full health eats nothing. After that, 10 + 7 gives 17, and 17 + 7 stops at
		// 20.
		assertEquals("s health 10.0\ns health 17.0\ns health 20.0\ns inventory 0=BOWLx1 1=BOWLx1\n",
				run("give MUSHROOM_SOUP", "give MUSHROOM_SOUP", "click RIGHT_CLICK_AIR", "fall 10", "click RIGHT_CLICK_AIR", "slot 1", "click RIGHT_CLICK_BLOCK", "inv"));
	}
}
