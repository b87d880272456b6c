// Bukkit stand-in: an inventory: slots and a title.
package org.bukkit.inventory;

public class Inventory {

	final ItemStack[] items;
	final String title;

	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public String getName() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public boolean containsAtLeast(ItemStack item, int amount) {
		for (ItemStack is : items) {
			if (item.isSimilar(is)) {
				amount -= is.amount;
			}
		}
		return amount <= 0;
	}

	public void removeItem(ItemStack item) {
		int amount = item.amount;
		for (int i = 0; i < items.length; i++) {
			if (amount > 0 && item.isSimilar(items[i])) {
				amount -= items[i].amount;
				items[i].amount = -amount;
				if (amount >= 0) {
					items[i] = null;
				}
			}
		}
	}

	/**
	 * Takes the first empty slot without merging and drops the item when full; Bukkit merges and
	 * returns leftovers.
	 */
	public void addItem(ItemStack item) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] == null) {
				items[i] = item;
				return;
			}
		}
	}

	public String toString() {
		String s = title;
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				s += "\n  " + i + ": " + items[i];
			}
		}
		return s;
	}
}
