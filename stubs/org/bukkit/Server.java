// Stand-in for a Bukkit server; its main is the start.
package org.bukkit;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public final List<Listener> listeners = new ArrayList<>();
	JavaPlugin plugin;
	String pluginName;

	public CommandSender getConsoleSender() { return System.out::println; }

	public JavaPlugin[] getPlugins() { return new JavaPlugin[] {plugin}; }

	public JavaPlugin getPlugin(String name) { return name.equals(pluginName) ? plugin : null; }
	public List<Object> getActiveWorkers() { return new ArrayList<>(); }
	/**
	 * The plugin argument is ignored, and every listener receives every click whatever its
	 * annotations.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public static void main(String[] args) throws Exception {
		Properties yml = new Properties();
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		Server server = Bukkit.server;
		server.pluginName = yml.getProperty("name");
		server.plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		server.plugin.onEnable();
		for (String arg : args) {
			if (arg.matches("\\d+")) {
				Bukkit.player.click(Integer.parseInt(arg));
			} else {
				Bukkit.dispatchCommand(arg.startsWith("/") ? Bukkit.player : server.getConsoleSender(), arg.replaceFirst("^/", ""));
			}
		}
	}
}
