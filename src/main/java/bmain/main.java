/*
 * Bukkit plugin that stops players from picking up item types listed in a YAML blacklist. onEnable
 * loads Blacklist.yml and Config.yml into memory, then registers this class as the pickup listener
 * and as the /blocklist executor. The pickup handler reads both configurations on every event,
 * while the command edits the blacklist from the held item type and writes it back to disk. Three
 * pieces of state are shared between the two paths: the loaded blacklist, the overrides list and
 * the cd cooldown map.
 */
package bmain;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class main extends JavaPlugin implements Listener, CommandExecutor{

	File blacklistf;
	FileConfiguration blacklist;
	File configf;
	FileConfiguration config;
	/**
	 * Player objects are the keys in overrides and cd, and entries leave only by toggling or when the
	 * cooldown task runs.
	 */
	List<Player> overrides = new ArrayList<>();
	/**
	 * Holds a pending one-shot task for each player in cooldown; while a player is present,
	 * blacklisted pickups are cancelled with no message, damage or removal.
	 */
	HashMap<Player, BukkitRunnable> cd = new HashMap<>();
	

	public void onEnable(){
		// Must run before listener registration, since the pickup handler reads blacklist and
		// config.
		loadconfigs();
		Bukkit.getPluginManager().registerEvents(this, this);
		getCommand("blocklist").setExecutor(this);
	}
	public void onDisable(){
		
	}
	
	public void loadconfigs(){
		blacklistf = new File(getDataFolder(), "Blacklist.yml");
		configf = new File(getDataFolder(), "Config.yml");
		// When a file is missing, the bundled default of the same name is copied into the data
		// folder; false means an existing file is never overwritten.
		if(!blacklistf.exists()){
			blacklistf.getParentFile().mkdirs();
			saveResource("Blacklist.yml", false);
		}
		if(!configf.exists()){
			configf.getParentFile().mkdirs();
			saveResource("Config.yml", false);
		}
		blacklist = new YamlConfiguration();
		config = new YamlConfiguration();
		// If loading fails, the stack trace is printed and the configuration stays empty, so the
		// lookups below see an empty Blacklist.
		try {
			blacklist.load(blacklistf);
			config.load(configf);
		} catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
		} 
	}
	
	@EventHandler
	public void playerpickupitemevent(PlayerPickupItemEvent e){
		Player p = e.getPlayer();
		String pre = ChatColor.DARK_AQUA + ChatColor.BOLD.toString() + "Blockrecistance >> " + ChatColor.WHITE;
		Material i = e.getItem().getItemStack().getType();
		// Entries are matched against the Material name exactly as the add command stores it, for
		// example "DIAMOND".
		if(blacklist.getStringList("Blacklist").contains(i.toString())){
			// Players in overrides bypass the blacklist and get a
			// message on every pickup instead.
			if(!overrides.contains(p)){
				// The first blacklisted pickup starts a cooldown, and repeats are cancelled
				// quietly until it expires.
				if(cd.containsKey(p)){
					e.setCancelled(true);
				}else{
					cd.put(p, new BukkitRunnable(){

						@Override
						public void run() {
							// Removing the player and then cancelling makes the task act only
							// once, ending the cooldown.
							cd.remove(p);
							cancel();
						}
						
					});
					// Timer is read as seconds and converted to ticks at 20 per second; for
					// example, Timer 5 gives a 100-tick delay.
					cd.get(p).runTaskTimer(this, config.getLong("Timer") * 20l, 0l);
				e.setCancelled(true);
				// Resends the inventory to the client after the cancelled pickup.
				p.updateInventory();
				p.sendMessage(pre + "This item is BlockListed!");
				if(config.getBoolean("DamagePlayer"))
				p.damage(config.getDouble("Damage"));
				// Deletes the dropped item entity from the world.
				if(config.getBoolean("Removeitem"))
				e.getItem().remove();
				}
			}else{
			p.sendMessage(pre + "You have override mode so you can pick this item up ");
			e.setCancelled(false);
			}
		}else{
			// Explicitly uncancels, which overrides any cancellation set by an earlier listener.
			e.setCancelled(false);
		}
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args){
		if(Label.equalsIgnoreCase("Blocklist")){
			String pre = ChatColor.DARK_AQUA + ChatColor.BOLD.toString() + "Blockrecistance >> " + ChatColor.WHITE;
			// Only a player has an item in hand.
			if(!(sender instanceof Player)){
				sender.sendMessage(pre + "Only players can use this command");
				return false;
			}
			Player p = (Player) sender;
			// This list is edited, stored under Blacklist with set, and then saved to
			// Blacklist.yml so the change persists.
			List<String> list = blacklist.getStringList("Blacklist");
			// Only a single argument is handled; every path returns false, so Bukkit also shows
			// the usage text.
			if(args.length == 1){
				if(args[0].equalsIgnoreCase("add")){
					if(p.hasPermission("blocklist.edit")){
						if(!blacklist.getStringList("Blacklist").contains(p.getInventory().getItemInHand().getType().toString())){
						list.add(p.getInventory().getItemInHand().getType().toString());
						p.sendMessage(pre + "You have added " + p.getInventory().getItemInHand().getType().toString() + " to the blacklist");
						blacklist.set("Blacklist", list);
							try {
								blacklist.save(blacklistf);
							} catch (IOException e) {
								e.printStackTrace();
							}
						}else{
							p.sendMessage(pre + p.getInventory().getItemInHand().getType().toString() + " Is alredy blacklisted");
						}
					}else{
						p.sendMessage(pre + "You dont have access to this command");
					}
				}else if(args[0].equalsIgnoreCase("remove")){
					if(p.hasPermission("blocklist.edit")){
						if(blacklist.getStringList("Blacklist").contains(p.getInventory().getItemInHand().getType().toString())){
						list.remove(p.getInventory().getItemInHand().getType().toString());
						p.sendMessage(pre + "You have removed " + p.getInventory().getItemInHand().getType().toString() + " from the blacklist");
						blacklist.set("Blacklist", list);
							try {
								blacklist.save(blacklistf);
							} catch (IOException e) {
								e.printStackTrace();
							}
						}else{
							p.sendMessage(pre + p.getInventory().getItemInHand().getType().toString() + " is not blacklisted!");
						}
					}else{
						p.sendMessage(pre + "You dont have access to this command");
					}
				}else if(args[0].equalsIgnoreCase("override")){
					if(p.hasPermission("Blocklist.override")){
						// Each use toggles the player's membership in overrides.
						if(overrides.contains(p)){
							overrides.remove(p);
							p.sendMessage(pre + "You are now out of override mode");

						}else{
							overrides.add(p);
							p.sendMessage(pre + "You are  now in override mode");


						}
					}else{
						p.sendMessage(pre + "you dont have acecs to this command!");
					}
				}
				else{
					p.sendMessage(pre + "Invalid arguments! Please use add/remove");
					
				}
			}
		}
		return false;
	}
	

}
