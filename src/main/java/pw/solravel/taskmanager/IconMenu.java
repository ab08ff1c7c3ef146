/*
 * Builds a chest menu of nine-slot rows, fills its slots with named items that carry lore, and
 * opens it for players. The constructor registers the menu as a click listener for the plugin
 * named TaskManager. The return value of the onClick callback decides whether a click is
 * cancelled.
 */
package pw.solravel.taskmanager;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class IconMenu implements Listener {

	private final Inventory inventory;
	private final onClick click;

	public IconMenu(String name, int rows, onClick click) {
		inventory = Bukkit.createInventory(null, rows * 9, name);
		this.click = click;
		Bukkit.getPluginManager().registerEvents(this, Bukkit.getPluginManager().getPlugin("TaskManager"));
	}

	public Row getRow(int row) {
		return new Row(row);
	}

	public void addButton(Row row, int position, ItemStack item, String name, String[] lore) {
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList(lore));
		item.setItemMeta(meta);
		// The slot index is the row times nine plus the position, so row 2, position 4 fills slot
		// 22. A position above 8 lands in the next row.
		inventory.setItem(row.row * 9 + position, item);
	}

	public void open(Player p) {
		p.openInventory(inventory);
	}

	public void close(Player p) {
		p.closeInventory();
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		int slot = event.getRawSlot();
		if (inventory.equals(event.getInventory())) {
			Row row = getRow(slot / 9);
			// Raw slots at or past the menu size are always cancelled without calling the
			// callback, and negative slots are never cancelled. For other slots the callback
			// decides, and slot 22 reaches it as row 2, column 4.
			event.setCancelled(slot >= inventory.getSize() || slot >= 0 && click.click((Player) event.getWhoClicked(), this, row, slot % 9, row.getRowItem(slot % 9)));
		}
	}

	public interface onClick {
		boolean click(Player p, IconMenu menu, Row row, int slot, ItemStack item);
	}

	public class Row {
		private final int row;

		public Row(int row) {
			this.row = row;
		}

		public ItemStack getRowItem(int slot) {
			ItemStack item = inventory.getItem(row * 9 + slot);
			// An empty slot gives an AIR stack, so callbacks never receive null.
			return item == null ? new ItemStack(Material.AIR) : item;
		}
	}
}
