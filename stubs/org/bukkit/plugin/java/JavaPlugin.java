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
	public void onDisable(){
	}
	public File getDataFolder(){
		return dataFolder;
	}
	public Command getCommand(String name){
		return commands.get(name.toLowerCase());
	}
	public void saveResource(String name, boolean replace){
		File f = new File(dataFolder, name);
		if(replace || !f.exists())
			try{
				Files.copy(getClass().getResourceAsStream("/" + name), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}catch(IOException e){
				throw new UncheckedIOException(e);
			}
	}
}
