// Stand-in for Bukkit's Command.
package org.bukkit.command;

import lombok.Data;

@Data
public class Command {
	final String name;
}
