// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.command.*;

public class JavaPlugin{
	public File dataFolder;
	public Map<String, Command> commands = new HashMap<>();
	public void onEnable(){
	}
	public File getDataFolder(){
		return dataFolder;
	}
	public Command getCommand(String name){
		return commands.get(name.toLowerCase());
	}
	/**
	 * Ignores replace: an existing file throws, where Bukkit logs a warning.
	 */
	public void saveResource(String name, boolean replace){
		try{
			Files.copy(getClass().getResourceAsStream("/" + name), new File(dataFolder, name).toPath());
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
}
