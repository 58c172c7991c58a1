// Stand-in for Bukkit's Listener: a marker for classes that handle events.
package org.bukkit.event;

public interface Listener {
}
