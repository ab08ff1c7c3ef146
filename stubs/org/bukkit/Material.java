// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
	AIR, ANVIL, BEACON, BOOKSHELF, BUCKET, LAVA_BUCKET, REDSTONE_BLOCK
}
