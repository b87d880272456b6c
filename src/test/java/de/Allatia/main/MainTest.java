/*
 * Boots the stub server once for the class, loading the plug-in named in plugin.yml into a
 * temporary plugins folder. It then drives the server with text lines, as players or the console
 * would type them. The tests check the written config, the printed output and the players'
 * inventories.
 */
package de.Allatia.main;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.*;
import org.junit.*;

public class MainTest {

	static File folder;
	static Server server;

	@BeforeClass
	public static void enable() throws Exception {
		folder = Files.createTempDirectory("plugins").toFile();
		server = new Server(folder);
	}

	@Test
	public void enableWritesConfig() {
		assertTrue(new File(folder, "Shop/config.yml").exists());
	}

	@Test
	public void shopShowsItemsToPlayersOnly() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		server.run("console shop");
		server.run("Alex shop");
		assertTrue(out.toString().contains("You have to be a player"));
		assertEquals("1 [DIAMOND_SWORD, 0, §bSharp Sword, [§bClick to buy this, §bPrice: §e10§b Gold], {DAMAGE_ALL=5}]",
				server.players.get("Alex").getOpenInventory().getItem(40).toString());
	}

	@Test
	public void clickBuysWithEnoughGold() {
		for (String line : "give 266 15,shop,click 40,click 40,click 0".split(",")) {
			server.run("Bob " + line);
		}
		// The 15 gold given, minus the sword's price of 10, leaves the 5 in slot 0. The bought
		// sword lands in the next free slot without its shop lore.
		assertEquals("Inventory\n  0: 5 [GOLD_INGOT, 0, null, null, {}]\n  1: 1 [DIAMOND_SWORD, 0, §bSharp Sword, [], {DAMAGE_ALL=5}]",
				server.players.get("Bob").getInventory().toString());
	}
}
