// Minecraft server stand-in: loads plugin.yml's plug-in, then runs input lines.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bspfsystems.yamlconfiguration.file.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.*;

public class Server {

	public final Map<String, Player> players = new HashMap<>();
	final YamlConfiguration description = YamlConfiguration
			.loadConfiguration(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
	final JavaPlugin plugin;

	public Server(File pluginsFolder) throws Exception {
		plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
		plugin.dataFolder = new File(pluginsFolder, description.getString("name"));
		plugin.onEnable();
	}

	public void run(String line) {
		try {
			String[] words = line.split(" ");
			// Any name but console becomes a player on first use, with no joining step as on a
			// real server.
			Player player = words[0].equals("console") ? null : players.computeIfAbsent(words[0], Player::new);
			if (description.contains("commands." + words[1])) {
				plugin.onCommand(player != null ? player : System.out::println, new Command(), words[1],
						Arrays.copyOfRange(words, 2, words.length));
			} else if (player == null || !words[1].matches("give|click|inv")) {
				System.out.println("Unknown command");
			} else if (words[1].equals("inv")) {
				System.out.println(player.getOpenInventory() + "\n" + player.getInventory());
			} else if (words[1].equals("give")) {
				player.getInventory().addItem(
						new ItemStack(Material.getMaterial(Integer.parseInt(words[2])), Integer.parseInt(words[3])));
			} else {
				Bukkit.getPluginManager().callEvent(
						new InventoryClickEvent(player, player.getOpenInventory(), Integer.parseInt(words[2])));
			}
		} catch (Exception e) {
			// Errors, including the cause behind a failed event handler, are printed instead of
			// propagated.
			System.out.println(line + ": " + (e.getCause() != null ? e.getCause() : e));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(args.length > 0 ? args[0] : "plugins"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.run(in.nextLine());
		}
	}
}
