// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.bukkit.configuration.*;
import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration{
	Map<String, Object> map = new HashMap<>();
	public void load(File f) throws IOException, InvalidConfigurationException{
		try(InputStream in = new FileInputStream(f)){
			Map<String, Object> m = new Yaml().load(in);
			if(m != null)
				map = m;
		}catch(RuntimeException e){
			throw new InvalidConfigurationException(e);
		}
	}
	public void save(File f) throws IOException{
		java.nio.file.Files.write(f.toPath(), new Yaml().dump(map).getBytes());
	}
	public void set(String key, Object value){
		map.put(key, value);
	}
	public List<String> getStringList(String key){
		return new ArrayList<>((List<String>) map.getOrDefault(key, new ArrayList<>()));
	}
	public long getLong(String key){
		return ((Number) map.getOrDefault(key, 0)).longValue();
	}
	public double getDouble(String key){
		return ((Number) map.getOrDefault(key, 0)).doubleValue();
	}
	/**
	 * A non-Boolean value throws ClassCastException here; Bukkit returns the default false
	 * instead.
	 */
	public boolean getBoolean(String key){
		return (Boolean) map.getOrDefault(key, false);
	}
}
