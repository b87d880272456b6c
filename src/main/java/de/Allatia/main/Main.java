/*
 * A Bukkit plugin that opens a 54-slot "Shop " inventory on the shop command, filled from the
 * config's Items section, and sells those items for gold ingots. openShop builds each stack and
 * records its price in itemprice. onInventoryClick finds the clicked stack in that map, takes the
 * gold, strips the price lore, gives the item and rebuilds the shop. A click is only priced if
 * openShop has put an equal stack into the shared map.
 */
package de.Allatia.main;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Lookups rely on ItemStack equality, so the key includes type, durability, amount and meta,
	 * including the price lore added in openShop.
	 */
	HashMap<ItemStack, Integer> itemprice = new HashMap<ItemStack, Integer>();
	List<String> emptyLores = new ArrayList<String>();

	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(this, this);
		// Bundled config defaults are merged, and config.yml is written only if it does not exist
		// yet.
		getConfig().options().copyDefaults(true);
		this.saveDefaultConfig();
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED
					+ "You have to be a player to execute that command.");
			return true;
		}
		Player p = (Player) sender;

		// Any other label still returns true, so Bukkit shows no usage message.
		if (commandLabel.equalsIgnoreCase("shop")) {
			openShop(p);
		}
		return true;
	}

	private void openShop(Player p) {
		// Create the inventory
		Inventory inv = Bukkit.createInventory(null, 54, "Shop ");

		// Create lore maker
		ArrayList lores = new ArrayList();

		// Create gold instructer thing
		ItemStack hint = new ItemStack(Material.GOLD_INGOT, 16);
		// The gold ingot hint always takes slot 0. It has no itemprice entry, so clicking it goes
		// to the "need gold" branch.
		ItemMeta hintMeta = hint.getItemMeta();
		hintMeta.setDisplayName("§b[@] §e§lClick Me");
		lores.add("§e@SampleUser");
		hintMeta.setLore(lores);
		hint.setItemMeta(hintMeta);
		inv.setItem(0, hint);

		// Create items in inventory
		for (String s : getConfig().getConfigurationSection("Items").getKeys(
				true)) {
			// getKeys(true) also returns nested paths, so only top-level keys are kept as slot
			// numbers. For example, "5" is kept and "5.id" is skipped.
			if (!s.contains(".")) {
				try {
					// Check for size of inventory
					int i = Integer.parseInt(s);
					// Only slots 1 to 53 are used: 0 holds the hint and 54 is past the last slot.
					if (i > 53 || i < 1) {
						continue;
					}
					// Create the item
					ItemStack is = new ItemStack(Material.getMaterial(this
							.getConfig().getInt("Items." + s + ".id")));
					is.setDurability((short) this.getConfig().getInt(
							"Items." + s + ".durability"));
					is.setAmount(this.getConfig().getInt("Items." + s + ".amount"));

					// Create the enchantments
					if (this.getConfig().contains("Items." + s + ".enchantments"))
					for (String enchs : this.getConfig()
							.getConfigurationSection(
									"Items." + s + ".enchantments").getKeys(
									true)) {
						// Top-level keys are numeric enchantment ids with their level as the
						// value. A non-numeric id throws NumberFormatException, which the outer
						// catch handles by skipping the whole item.
						if (!enchs.contains(".")) {
							Enchantment ench = Enchantment.getById(Integer
									.parseInt(enchs));
							int level = this.getConfig().getInt(
									"Items." + s + ".enchantments." + enchs);
							is.addUnsafeEnchantment(ench, level);
						} else {
							// Remove enchantments
							is.removeEnchantment(Enchantment.ARROW_DAMAGE);
							is.removeEnchantment(Enchantment.ARROW_FIRE);
							is.removeEnchantment(Enchantment.ARROW_INFINITE);
							is.removeEnchantment(Enchantment.ARROW_KNOCKBACK);
							is.removeEnchantment(Enchantment.DAMAGE_ALL);
							is.removeEnchantment(Enchantment.DAMAGE_ARTHROPODS);
							is.removeEnchantment(Enchantment.DAMAGE_UNDEAD);
							is.removeEnchantment(Enchantment.DIG_SPEED);
							is.removeEnchantment(Enchantment.DURABILITY);
							is.removeEnchantment(Enchantment.FIRE_ASPECT);
							is.removeEnchantment(Enchantment.KNOCKBACK);
							is.removeEnchantment(Enchantment.LOOT_BONUS_BLOCKS);
							is.removeEnchantment(Enchantment.LOOT_BONUS_MOBS);
							is.removeEnchantment(Enchantment.LUCK);
							is.removeEnchantment(Enchantment.LURE);
							is.removeEnchantment(Enchantment.OXYGEN);
							is.removeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL);
							is.removeEnchantment(Enchantment.PROTECTION_EXPLOSIONS);
							is.removeEnchantment(Enchantment.PROTECTION_FALL);
							is.removeEnchantment(Enchantment.PROTECTION_FIRE);
							is.removeEnchantment(Enchantment.PROTECTION_PROJECTILE);
							is.removeEnchantment(Enchantment.SILK_TOUCH);
							is.removeEnchantment(Enchantment.THORNS);
							is.removeEnchantment(Enchantment.WATER_WORKER);
						}
					}
					// Create Name and etc.
					ItemMeta im = is.getItemMeta();
					// Colour codes written with '&' in the config become chat colours.
					im.setDisplayName(ChatColor.translateAlternateColorCodes(
							'&', this.getConfig()
									.getString("Items." + s + ".name")));
					int price = this.getConfig().getInt("Items."+s+".price");
					List lore = new ArrayList();
					lore.add(ChatColor.AQUA+"Click to buy this");
					// The price is stored in the lore, so it also becomes part of the itemprice
					// key.
					lore.add(ChatColor.AQUA+"Price: "+ChatColor.YELLOW+price+ChatColor.AQUA+" Gold");
					im.setLore(lore);
					is.setItemMeta(im);
					inv.setItem(i, is);
					// The stack is stored after setItemMeta so the key matches the stack shown in
					// the slot.
					itemprice.put(is, price);
					// The inventory opens only after an item is placed, so if the config has no
					// valid item it never opens.
					p.openInventory(inv);
				} catch (NumberFormatException ex) {
					// Error occured
					ex.printStackTrace();
				}
			}
		}

	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e){
		if(!(e.getWhoClicked() instanceof Player)){
			return;
		}
		Player p = (Player) e.getWhoClicked();
		Inventory inv = e.getInventory();
		int i = e.getRawSlot();
		// The shop is recognised by title alone, which must match the one in openShop.
		if(inv.getName().equalsIgnoreCase("Shop ")){
			// Raw slots 0 to 53 are the shop's top inventory. Clicks in the player's own inventory
			// are not cancelled.
			if(i > -1 && i < 54) {
				e.setCancelled(true);
				if(e.getCurrentItem() == null || e.getCurrentItem().getTypeId() == 0) {
					return;
				} else {
					if(!itemprice.containsKey(e.getCurrentItem())){
						p.sendMessage(ChatColor.YELLOW+"You Need Gold Ingot To Buy Stuff!");
						p.closeInventory();
						openShop(p);
						return;
					}
					// containsAtLeast counts ingots across all stacks, so a price of 10 is met by
					// stacks of 6 and 4.
					if (p.getInventory().containsAtLeast(new ItemStack(Material.GOLD_INGOT), itemprice.get(e.getCurrentItem()))) {
						ItemStack is = e.getCurrentItem();
						p.getInventory().removeItem(new ItemStack(Material.GOLD_INGOT, itemprice.get(is)));
						// After the lore is edited the stack no longer matches its key, so the
						// entry is removed first. openShop at the end adds it back.
						itemprice.remove(is);
						// Strip the shop lore from the bought item
						ItemMeta im = is.getItemMeta();
						im.getLore().clear();
						im.setLore(emptyLores);
						is.setItemMeta(im);
						p.sendMessage(ChatColor.AQUA+"Thanks for your purchase.");
						p.playSound(p.getLocation(), Sound.ORB_PICKUP, 1, 1);
						p.getInventory().addItem(is);
					} else {
						p.sendMessage(ChatColor.YELLOW+"You need gold! to purchase items.");
					}
					p.updateInventory();
					p.closeInventory();
					// Reopening rebuilds every slot and re-adds the prices.
					openShop(p);
				}
			}
		}
	}


}
