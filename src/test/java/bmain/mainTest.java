package bmain;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class mainTest{
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Path dir;

	// Blacklist.yml lists item; null: the bundled one is copied.
	void start(String item) throws Exception{
		// A new temp folder per call, so each start sees only the file written here.
		dir = Files.createDirectories(Files.createTempDirectory("plugins").resolve("Blocklist"));
		if(item != null)
			Files.write(dir.resolve("Blacklist.yml"), ("Blacklist: [" + item + "]\n").getBytes());
		System.setOut(new PrintStream(out));
		Bukkit.start(dir.getParent().toFile());
		run("op ann");
	}
	String list() throws IOException{
		return new String(Files.readAllBytes(dir.resolve("Blacklist.yml")));
	}
	String run(String... lines){
		// Cleared first, so the result holds only what these lines print.
		out.reset();
		for(String l : lines)
			Bukkit.line(l);
		return out.toString();
	}

	@Test
	public void startWritesDefaultsAndKeepsBlacklist() throws Exception{
		start(null);
		assertEquals("Blacklist: []\n", list());
		start("DIRT");
		assertEquals("Blacklist: [DIRT]\n", list());
	}

	@Test
	public void pickupIsRefusedWithDamageThenCooldown() throws Exception{
		start("TNT");
		assertTrue(run("bo pickup TNT").endsWith("BlockListed!\nbo has 18.0 health\nbo did not pick up TNT, item removed\n"));
		// Within the cooldown the pickup is still refused, but with no damage or removal, even
		// after 80 ticks.
		assertEquals("bo did not pick up TNT\nbo did not pick up TNT\n", run("bo pickup TNT", "wait 4", "bo pickup TNT"));
		// By 100 ticks in all the cooldown is over and damage returns: 18 - 2 = 16.
		assertTrue(run("wait 1", "bo pickup TNT").contains("16.0 health"));
		assertEquals("bo picked up DIRT\n", run("bo pickup DIRT"));
	}

	@Test
	public void commandsEditBlacklist() throws Exception{
		start(null);
		assertTrue(run("ann hold TNT", "ann /blocklist add").contains("added TNT"));
		assertEquals("Blacklist: [TNT]\n", list());
		assertTrue(run("ann /blocklist add").contains("alredy"));
		assertTrue(run("ann /blocklist remove", "ann /blocklist remove").contains("not blacklisted"));
		assertTrue(run("bo hold TNT", "bo /blocklist add").contains("dont have access"));
		// bo is not op, so the refused add left the file empty.
		assertEquals("Blacklist: []\n", list());
		assertTrue(run("ann /blocklist foo").contains("Invalid arguments"));
		assertEquals("[ann] /blocklist <add|remove|override>\n", run("ann /blocklist"));
		assertTrue(run("console /blocklist add").contains("Only players"));
	}

	@Test
	public void overrideTogglesPickup() throws Exception{
		start("TNT");
		assertTrue(run("ann /blocklist override", "ann pickup TNT").endsWith("ann picked up TNT\n"));
		assertTrue(run("ann /blocklist override", "ann pickup TNT").contains("ann did not"));
		assertTrue(run("bo /blocklist override").contains("acecs"));
	}
}
