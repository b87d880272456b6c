// Bukkit stand-in: an item's name and lore.
package org.bukkit.inventory.meta;

import java.util.*;

/**
 * A class here; Bukkit's is an interface.
 */
public class ItemMeta {

	String displayName;
	List<String> lore;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public List<String> getLore() {
		return lore == null ? null : new ArrayList<>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = lore;
	}
}
