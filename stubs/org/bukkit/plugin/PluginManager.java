// Stand-in for the Minecraft server's Bukkit API (stubs/): only the members this plugin and the stand-in server call.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {
    /** Registers the listener's @EventHandler methods, each for events of its parameter's type. */
    void registerEvents(Listener listener, Plugin plugin);

    /** Calls every registered handler whose parameter type the event is an instance of. */
    void callEvent(Event event);
}
