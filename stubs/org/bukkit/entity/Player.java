// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import lombok.Data;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.*;

@Data
public class Player implements CommandSender {
	final boolean op;
	Inventory open;

	/**
	 * Every permission check returns the op flag, unlike Bukkit, which checks granted permissions.
	 */
	public boolean hasPermission(String name) { return op; }
	public void sendMessage(String message) { System.out.println(message); }

	public void openInventory(Inventory inventory) {
		open = inventory;
		System.out.println(inventory.getTitle());
		ItemStack[] items = inventory.getContents();
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null) {
				System.out.println(slot + ": " + items[slot].getItemMeta());
			}
		}
	}

	public void closeInventory() {
		open = null;
		System.out.println("The menu closed.");
	}

	public void click(int slot) {
		InventoryClickEvent event = new InventoryClickEvent(this, open, slot);
		Bukkit.getServer().listeners.forEach(listener -> listener.onInventoryClick(event));
		if (!event.isCancelled()) System.out.println("Item moved.");
	}
}
