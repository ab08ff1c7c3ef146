// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.command.*;

public abstract class JavaPlugin {
	public Server getServer() { return Bukkit.getServer(); }
	/**
	 * Uses the global logger, unlike Bukkit's per-plugin logger.
	 */
	public Logger getLogger() { return Logger.getGlobal(); }
	public void onEnable() {}
	public void onDisable() {}
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
