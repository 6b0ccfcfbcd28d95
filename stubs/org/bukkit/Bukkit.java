// Minecraft server stand-in: Bukkit's entry point, and a console.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.bukkit.scheduler.*;
import org.yaml.snakeyaml.Yaml;

public class Bukkit{
	static PluginManager pm;
	static Map<String, Player> players;
	static JavaPlugin plugin;
	public static PluginManager getPluginManager(){
		return pm;
	}
	/**
	 * Unlike Bukkit, boots the plugin itself: instantiates plugin.yml's main class, sets its data
	 * folder to plugins/<name>, registers command usages and calls onEnable.
	 */
	public static void start(File plugins) throws Exception{
		pm = new PluginManager();
		players = new HashMap<>();
		Map<String, Object> y = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) y.get("main")).newInstance();
		plugin.dataFolder = new File(plugins, (String) y.get("name"));
		Map<String, Map<String, String>> c = (Map) y.get("commands");
		for(String name : c.keySet())
			plugin.commands.put(name, new Command(c.get(name).get("usage")));
		plugin.onEnable();
	}
	public static void main(String[] args) throws Exception{
		start(new File("plugins"));
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(Bukkit::line);
	}
	/**
	 * Not part of Bukkit: handles one console line such as "ann /blocklist add".
	 */
	public static void line(String l){
		String[] w = l.trim().split(" +");
		try{
			if(w[0].equals("op")){
				player(w[1]).op = true;
			}else if(w[0].equals("wait")){
				for(long t = Long.parseLong(w[1]) * 20; t > 0; t--)
					BukkitRunnable.tick();
			}else if(w[1].equals("hold")){
				player(w[0]).getInventory().hand = new ItemStack(Material.valueOf(w[2]));
			}else if(w[1].equals("pickup")){
				Item i = new Item(new ItemStack(Material.valueOf(w[2])));
				PlayerPickupItemEvent e = new PlayerPickupItemEvent(player(w[0]), i);
				pm.callEvent(e);
				System.out.println(w[0] + (e.cancelled ? " did not pick up " : " picked up ") + w[2] + (i.removed ? ", item removed" : ""));
			}else{
				String label = w[1].substring(1);
				Command c = w[1].startsWith("/") ? plugin.getCommand(label) : null;
				CommandSender s = w[0].equals("console") ? System.out::println : player(w[0]);
				if(c == null)
					System.out.println("Unknown command: " + w[1]);
				else if(!c.executor.onCommand(s, c, label, Arrays.copyOfRange(w, 2, w.length)))
					s.sendMessage(c.usage.replace("<command>", label));
			}
		}catch(Exception e){
			System.out.println("Error: " + e);
		}
	}
	static Player player(String name){
		return players.computeIfAbsent(name, Player::new);
	}
}
