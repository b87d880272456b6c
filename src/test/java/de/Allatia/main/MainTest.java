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
}
