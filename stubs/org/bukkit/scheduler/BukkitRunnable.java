// Bukkit stand-in.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.*;

public abstract class BukkitRunnable implements Runnable{
	static List<BukkitRunnable> tasks = new ArrayList<>();
	long left, period;
	/**
	 * Scheduling twice is allowed here; Bukkit throws IllegalStateException.
	 */
	public void runTaskTimer(JavaPlugin plugin, long delay, long period){
		left = delay;
		this.period = period;
		tasks.add(this);
	}
	public void cancel(){
		tasks.remove(this);
	}
	public static void tick(){
		for(BukkitRunnable t : new ArrayList<>(tasks))
			if(--t.left <= 0){
				t.left = t.period;
				t.run();
			}
	}
}
