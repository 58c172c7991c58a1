/*
 * Runs the warn and dwarn commands, keeping a per-player warning count in warnedplayers.yml under
 * each player's name. A warning raises the count, messages and announces it, and then runs the
 * console command configured for the new count. Removing a warning lowers the count and messages
 * the player. Warning data loads lazily through getWarnings, which also sets the file that
 * saveWarnings writes to. Message texts are read from the main config once, at enable.
 */
package me.AlmeMex.warn;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	private File warningFile = null;
	private FileConfiguration warningConfig = null;

	private String warn, dwarn, broadcast;

	@Override
	public void onDisable() {

	}

	@Override
	public void onEnable() {
		saveDefaultConfig();
		// Must follow saveDefaultConfig so the cached message strings come from a config file that
		// exists.
		updateWarnMessages();
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Returning false makes Bukkit show the command's usage text.
		if (args.length != 1) {
			return false;
		}
		Player player = Bukkit.getPlayer(args[0]);
		if (player == null) {
			sender.sendMessage("Error: " + args[0] + " is not online!");
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("warn")) {
			addWarning(player);
			player.sendMessage(warn);
			Bukkit.broadcastMessage(broadcast.replace("[player]", player.getName()));
			// Runs after addWarning, so it sees the new count: a third warning looks up the key
			// "warning3".
			executeCommand(player);
		} else if (cmd.getName().equalsIgnoreCase("dwarn")) {
			removeWarning(player, sender);
		}
		return true;
	}
	
	public void executeCommand(Player p){
		int warnAmt = getWarnings().getInt(p.getName());
		String command = getConfig().getString("warning" + warnAmt);
		// A count with no configured key dispatches nothing.
		if(command==null){
			return;
		}
		command = command.replace("[player]", p.getName());
		Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), command);
	}
	
	public void updateWarnMessages(){
		warn = getConfig().getString("warn");
		dwarn = getConfig().getString("dwarn");
		broadcast = getConfig().getString("broadcast");
	}

	public void addWarning(Player p) {
		int i = 1;
		boolean isNull = false;
		try {
			// A missing entry fails on unboxing and a non-integer value fails the cast; both are
			// caught and the count is set to 1, while a stored 2 becomes 3.
			i = (Integer) getWarnings().get(p.getName());
			System.out.println(i);
		} catch (Exception ex) {
			isNull = true;
		}
		if (!isNull) {
			i++;
		}
		getWarnings().set(p.getName(), i);
		saveWarnings();
	}

	public void removeWarning(Player p, CommandSender sender) {
		int i = 1;
		try {
			i = (Integer) getWarnings().get(p.getName());
		} catch (Exception ex) {
			sender.sendMessage("Error: "+ p.getName()+" has no warnings!");
			return;
		}
		// A stored 1 becomes 0 and is saved; only a stored 0, which becomes -1, is rejected.
		i--;
		if (i == -1) {
			sender.sendMessage("Error: "+ p.getName()+" has no warnings!");
			return;
		} else {
			getWarnings().set(p.getName(), i);
			saveWarnings();
			p.sendMessage(dwarn);
		}
	}

	public void reloadWarningConfig() {
		if (warningFile == null)
			warningFile = new File(getDataFolder(), "warnedplayers.yml");
		// If the file does not exist yet, this yields an empty configuration.
		warningConfig = YamlConfiguration.loadConfiguration(warningFile);

		// Defaults are only applied when the bundled resource is present
		Reader defConfigStream = null;
		InputStream defResource = getResource("warnedplayers");
		if (defResource != null) {
			try {
				defConfigStream = new InputStreamReader(defResource, "UTF8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		if (defConfigStream != null) {
			YamlConfiguration defConfig = YamlConfiguration
					.loadConfiguration(defConfigStream);
			warningConfig.setDefaults(defConfig);
			try {
				defConfigStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public FileConfiguration getWarnings() {
		if (warningConfig == null) {
			this.reloadWarningConfig();
		}
		return warningConfig;
	}

	public void saveWarnings() {
		// Nothing is written if the warning data was never loaded.
		if (warningConfig == null || warningFile == null) {
			return;
		}
		try {
			getWarnings().save(warningFile);
		} catch (IOException ex) {
			this.getLogger().log(Level.SEVERE,
					"Could not save config to " + warningFile, ex);
		}
	}

}
