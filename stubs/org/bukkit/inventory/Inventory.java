// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

import lombok.*;

@Getter
@RequiredArgsConstructor
public class Inventory {
	final String title;
	final ItemStack[] contents;

	public int getSize() { return contents.length; }
	public ItemStack getItem(int slot) { return contents[slot]; }
	public void setItem(int slot, ItemStack item) { contents[slot] = item; }
}
