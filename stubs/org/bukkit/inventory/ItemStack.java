// Bukkit stand-in: an item stack.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.*;
import org.bukkit.enchantments.*;
import org.bukkit.inventory.meta.*;

public class ItemStack {

	final Material type;
	int amount;
	short durability;
	String name;
	List<String> lore;
	final Map<Enchantment, Integer> enchantments = new EnumMap<>(Enchantment.class);

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public int getTypeId() {
		return type.id;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public void removeEnchantment(Enchantment enchantment) {
		enchantments.remove(enchantment);
	}

	public ItemMeta getItemMeta() {
		ItemMeta meta = new ItemMeta();
		meta.setDisplayName(name);
		meta.setLore(lore);
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		name = meta.getDisplayName();
		lore = meta.getLore();
	}

	List<Object> key() {
		return Arrays.asList(type, durability, name, lore, enchantments);
	}

	boolean isSimilar(ItemStack o) {
		return o != null && o.key().equals(key());
	}

	public boolean equals(Object o) {
		return o instanceof ItemStack && isSimilar((ItemStack) o) && ((ItemStack) o).amount == amount;
	}

	public int hashCode() {
		return key().hashCode() + amount;
	}

	/**
	 * Prints the amount, then type, durability, name, lore and enchantments, the format the test
	 * compares against; Bukkit's text differs.
	 */
	public String toString() {
		return amount + " " + key();
	}
}
