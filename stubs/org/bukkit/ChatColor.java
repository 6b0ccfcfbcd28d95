// Bukkit stand-in.
package org.bukkit;

public class ChatColor{
	public static final String DARK_AQUA = "\u00a73", BOLD = "\u00a7l", WHITE = "\u00a7f";
}
