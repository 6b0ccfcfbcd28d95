// Bukkit stand-in.
package org.bukkit.inventory;

public class PlayerInventory{
	public ItemStack hand = new ItemStack(org.bukkit.Material.AIR);
	public ItemStack getItemInHand(){
		return hand;
	}
}
