// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.*;

public class Item{
	ItemStack stack;
	public boolean removed;
	public Item(ItemStack stack){
		this.stack = stack;
	}
	public ItemStack getItemStack(){
		return stack;
	}
	public void remove(){
		// Only sets a flag; Bukkit removes the entity.
		removed = true;
	}
}
