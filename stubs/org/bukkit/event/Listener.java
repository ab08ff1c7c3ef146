// Stand-in for Bukkit's Listener.
package org.bukkit.event;

import org.bukkit.event.inventory.InventoryClickEvent;

public interface Listener {
	default void onInventoryClick(InventoryClickEvent event) {}
}
