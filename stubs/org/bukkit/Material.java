// Bukkit stand-in.
package org.bukkit;

public enum Material{
	/**
	 * Only three of Bukkit's materials exist here.
	 */
	AIR, DIRT, TNT
}
