// Bukkit stand-in: a player, printing messages and sounds.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.inventory.*;

public class Player implements CommandSender {

	final String name;
	final Inventory inventory = new Inventory(36, "Inventory");
	Inventory openInventory;

	public Player(String name) {
		this.name = name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public void playSound(Object location, Sound sound, float volume, float pitch) {
		System.out.println("[" + name + "] sound " + sound);
	}

	public Object getLocation() {
		// Gives null, unlike Bukkit's real position.
		return null;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	public void closeInventory() {
		openInventory = null;
	}

	/**
	 * Empty here, unlike Bukkit, which resends the inventory.
	 */
	public void updateInventory() {
	}
}
