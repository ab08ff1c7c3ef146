// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class Bukkit {
	static final Server server = new Server();
	static final Player player = new Player(!Boolean.getBoolean("deop"));

	public static Server getServer() { return server; }
	public static String getVersion() { return "stand-in"; }
	public static int getConnectionThrottle() { return 4000; }

	public static Player[] getOnlinePlayers() { return new Player[] {player}; }

	public static Server getPluginManager() { return server; }
	public static Server getScheduler() { return server; }

	/**
	 * The holder is ignored, and the size is not checked to be a multiple of nine as Bukkit
	 * requires.
	 */
	public static Inventory createInventory(Object holder, int size, String title) { return new Inventory(title, new ItemStack[size]); }

	public static boolean dispatchCommand(CommandSender sender, String line) {
		if (line.equals("reload")) {
			server.plugin.onDisable();
			server.plugin.onEnable();
			return true;
		}
		return server.plugin.onCommand(sender, new Command(line), line, new String[0]);
	}
}
