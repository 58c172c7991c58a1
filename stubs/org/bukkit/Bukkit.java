// Stand-in for Bukkit's static Bukkit class.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static CommandSender getConsoleSender() {
		return System.out::println;
	}

	public static Player getPlayer(String name) {
		// Exact case-insensitive match only; real Bukkit also accepts a name prefix.
		return server.players.stream().filter(player -> player.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	public static void broadcastMessage(String message) {
		server.players.forEach(player -> player.sendMessage(message));
	}
}
