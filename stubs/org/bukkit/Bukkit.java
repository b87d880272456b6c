// Bukkit stand-in: the server's entry point.
package org.bukkit;

import org.bukkit.inventory.*;
import org.bukkit.plugin.*;

public class Bukkit {

	static final PluginManager pluginManager = new PluginManager();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Ignores owner, which Bukkit records as holder.
	 */
	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}
}
