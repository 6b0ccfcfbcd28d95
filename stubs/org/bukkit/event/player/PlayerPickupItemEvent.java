// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerPickupItemEvent{
	Player player;
	Item item;
	public boolean cancelled;
	public PlayerPickupItemEvent(Player player, Item item){
		this.player = player;
		this.item = item;
	}
	public Player getPlayer(){
		return player;
	}
	public Item getItem(){
		return item;
	}
	public void setCancelled(boolean cancelled){
		this.cancelled = cancelled;
	}
}
