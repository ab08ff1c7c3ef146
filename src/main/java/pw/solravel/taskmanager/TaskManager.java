/*
 * Registers a Bukkit plugin whose "taskmanager" command opens a three-row icon menu with system,
 * Java and server statistics and three action buttons. The command handler accepts only players
 * who are both op and hold the permission. It then builds an IconMenu whose click callback matches
 * the clicked item's display name to run garbage collection, close the menu or dispatch a console
 * reload. The statistics in the item lore are captured once when the menu is built, so they stay
 * fixed while it is open.
 */
package pw.solravel.taskmanager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class TaskManager extends JavaPlugin {
	
	public void onEnable() {
		this.getLogger().info("TaskManager has been enabled!");
	}

	public void onDisable() {
		this.getLogger().info("TaskManager has been disabled!");
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String arg, String[] args) {
		if (cmd.getName().equalsIgnoreCase("taskmanager")) {
			if(!(sender instanceof Player)){
				sender.sendMessage("TaskManager can only run by players!");
				return true;
			}
			Player p = (Player) sender;
			// A player is refused unless both checks pass: being op without the permission, or the
			// reverse, is not enough.
			if((!p.isOp()) || (!p.hasPermission("taskmanager.open"))){
				p.sendMessage(ChatColor.DARK_RED + "You don't have permission to do this!");
				return true;
			}
			// Declared final so the anonymous click callback can capture it for the memory
			// readings.
			final Runtime runtime = Runtime.getRuntime();
			IconMenu taskManager = new IconMenu(ChatColor.BLUE + "TaskManager", 3, new IconMenu.onClick() {
				// The callback reads the item from the row at the clicked slot rather than using
				// the item argument, skips empty (AIR) slots, and returns true on every path.
				public boolean click(Player p, IconMenu menu, IconMenu.Row row, int slot, ItemStack item) {
					if (!row.getRowItem(slot).getType().equals(Material.AIR)) {
						// Buttons are matched by their exact display name, colour prefix included,
						// so any name changed in the addButton calls below must be changed here
						// too.
						if (row.getRowItem(slot).getItemMeta().getDisplayName().equals(ChatColor.DARK_RED + "Memory Killer")){
							menu.close(p);
							p.sendMessage("Memory cleared sucessfully!");
							// Figures are whole megabytes: bytes divided by 1048576 and truncated,
							// e.g. 536870912 bytes shows as 512. The success message goes out
							// before gc runs, and the after figure can equal the before one.
							p.sendMessage("Memory before clear: " + String.valueOf(runtime.totalMemory() / 1048576L) + "MB");
							runtime.gc();
							p.sendMessage("Memory after clear: " + String.valueOf(runtime.totalMemory() / 1048576L) + "MB");
							return true;
						}else if (row.getRowItem(slot).getItemMeta().getDisplayName().equals(ChatColor.DARK_RED + "Quit")){
							menu.close(p);
							return true;
						}else if (row.getRowItem(slot).getItemMeta().getDisplayName().equals(ChatColor.DARK_RED + "Reload")){
							// Runs the reload as the console sender and leaves the menu open.
							Bukkit.dispatchCommand(getServer().getConsoleSender(), "reload");
							return true;
						}
					}
					return true;
				}
			});

			ItemStack os = new ItemStack(Material.ANVIL);
			// "Used Memory" shows the allocated heap (totalMemory), and free is max minus
			// allocated, each already in MB: with a max of 2048 and 512 allocated it shows 1536.
			String[] osData = {ChatColor.RESET.toString(), ChatColor.DARK_PURPLE + "Name: " + System.getProperty("os.name"), ChatColor.DARK_PURPLE +"Version: " + System.getProperty("os.version"), ChatColor.DARK_PURPLE + "Architecture: " + System.getProperty("os.arch"), ChatColor.DARK_PURPLE + "Processor: " + String.valueOf(runtime.availableProcessors()), ChatColor.DARK_PURPLE + "Used Memory: " + String.valueOf(runtime.totalMemory() / 1048576L) + "MB", ChatColor.DARK_PURPLE + "Free Memory: " + String.valueOf((runtime.maxMemory() / 1048576L - runtime.totalMemory() / 1048576L)) + "MB", ChatColor.DARK_PURPLE + "Max memory: " + String.valueOf((runtime.maxMemory() / 1048576L)) + "MB"};

			ItemStack java = new ItemStack(Material.BUCKET);
			String[] javaData = {ChatColor.RESET.toString(), ChatColor.DARK_PURPLE + "Version: " + System.getProperty("java.version"), ChatColor.DARK_PURPLE + "Vendor: " + System.getProperty("java.vendor")};
			
			ItemStack bukkit = new ItemStack(Material.LAVA_BUCKET);
			String[] bukkitData = {ChatColor.RESET.toString(), ChatColor.DARK_PURPLE + "Version: " + Bukkit.getVersion(), ChatColor.DARK_PURPLE + "Connecting Throttle: " + String.valueOf(Bukkit.getConnectionThrottle()), ChatColor.DARK_PURPLE + "Online players: " + String.valueOf(Bukkit.getOnlinePlayers().length), ChatColor.DARK_PURPLE + "Total plugins: " + String.valueOf(Bukkit.getPluginManager().getPlugins().length), ChatColor.DARK_PURPLE + "Total tasks: " + String.valueOf(Bukkit.getScheduler().getActiveWorkers().size())};
			
			ItemStack clear = new ItemStack(Material.BOOKSHELF);
			
			ItemStack quit = new ItemStack(Material.REDSTONE_BLOCK);
			
			ItemStack reload = new ItemStack(Material.BEACON);

			// Info buttons fill row 0 slots 0 to 2, and actions sit in row 2 at slots 0, 1 and 8.
			// Every lore array starts with a RESET line.
			taskManager.addButton(taskManager.getRow(0), 0, os, ChatColor.GREEN + "Operating System", osData);
			taskManager.addButton(taskManager.getRow(0), 1, java, ChatColor.AQUA + "Java", javaData);
			taskManager.addButton(taskManager.getRow(0), 2, bukkit, ChatColor.RED + "Bukkit", bukkitData);
			
			taskManager.addButton(taskManager.getRow(2), 0, clear, ChatColor.DARK_RED + "Memory Killer", new String[] {ChatColor.RESET.toString(), ChatColor.DARK_PURPLE + "Kill unused memory", ChatColor.GREEN + "Click to run"});
			taskManager.addButton(taskManager.getRow(2), 8, quit, ChatColor.DARK_RED + "Quit", new String[] {ChatColor.RESET.toString(), ChatColor.GREEN + "Click to quit"});
			taskManager.addButton(taskManager.getRow(2), 1, reload, ChatColor.DARK_RED + "Reload", new String[] {ChatColor.RESET.toString(), ChatColor.DARK_PURPLE + "Reload", ChatColor.GREEN + "Click to reload"});
			taskManager.open(p);
		}
		// True is returned for every path, so the server never shows usage text for this command.
		return true;
	}

}
