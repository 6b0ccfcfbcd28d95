// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.command.*;
import org.bukkit.inventory.*;

public class Player implements CommandSender{
	String name;
	double health = 20;
	public boolean op;
	PlayerInventory inventory = new PlayerInventory();
	public Player(String name){
		this.name = name;
	}
	public void sendMessage(String message){
		System.out.println("[" + name + "] " + message);
	}
	public boolean hasPermission(String permission){
		// Grants every permission exactly to ops; Bukkit checks each permission's own default.
		return op;
	}
	public PlayerInventory getInventory(){
		return inventory;
	}
	public void updateInventory(){
	}
	public void damage(double amount){
		health -= amount;
		System.out.println(name + " has " + health + " health");
	}
}
