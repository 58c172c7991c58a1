/*
 * Exercises the warn plugin end to end: each test builds a stub server with online players Steve
 * and Alex over a fresh temporary folder, dispatches console lines, then checks Steve's count in
 * Warn/warnedplayers.yml and the captured console output.
 */
package me.AlmeMex.warn;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final PrintStream console = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void start() throws Exception {
		// Captured output lets shows() find text sent to players and to the console alike.
		System.setOut(new PrintStream(out, true));
		// The constructor registers itself with Bukkit and enables the plugin, which is what makes
		// the Bukkit static calls below work.
		new Server(folder.getRoot(), "Steve", "Alex");
	}

	@After
	public void stop() {
		System.setOut(console);
	}

	private Object type(String line) {
		Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), line);
		// The file is reread after every command, so this is what was last saved, or null when
		// Steve has no entry.
		return YamlConfiguration.loadConfiguration(new File(folder.getRoot(), "Warn/warnedplayers.yml")).get("Steve");
	}

	private void shows(String text) {
		assertTrue(out.toString().contains(text));
	}

	@Test
	public void warn() throws Exception {
		assertEquals(1, type("warn Steve"));
		assertEquals(2, type("warn steve"));
		shows("[to Alex] Steve has been warned!");
		shows("Server runs: kick Steve");
		// A new server over the same folder acts as a restart, so 3 proves the count was kept on
		// disk.
		start();
		assertEquals(3, type("warn Steve"));
	}

	@Test
	public void dwarn() {
		type("warn Steve");
		assertEquals(0, type("dwarn Steve"));
		shows("[to Steve] One of your warnings was removed.");
	}

	@Test
	public void errors() {
		assertNull(type("dwarn Steve"));
		shows("Error: Steve has no warnings!");
		type("warn Notch");
		shows("Error: Notch is not online!");
		type("warn");
		shows("/warn <player>");
	}
}
