// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import lombok.Data;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

@Data
public class InventoryClickEvent {
	final Player whoClicked;
	final Inventory inventory;
	final int rawSlot;
	boolean cancelled;
}
