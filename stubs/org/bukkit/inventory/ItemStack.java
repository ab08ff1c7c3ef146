// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import lombok.Data;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

@Data
public class ItemStack {
	final Material type;
	/**
	 * Bukkit copies the meta; this stub doesn't.
	 */
	ItemMeta itemMeta = new ItemMeta();
}
