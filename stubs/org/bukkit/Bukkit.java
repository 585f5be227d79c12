// Stand-in for the Minecraft server's Bukkit API (stubs/): only the members this plugin and the stand-in server call.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

/** Static access to the running server, which sets itself here when it starts. */
public final class Bukkit {
    private static Server server;

    private Bukkit() {
    }

    /**
     * Replaces any earlier server, unlike Bukkit, which refuses a second one.
     */
    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    public static PluginManager getPluginManager() {
        return server.getPluginManager();
    }

    public static ConsoleCommandSender getConsoleSender() {
        return server.getConsoleSender();
    }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return server.createInventory(owner, size, title);
    }

    public static ServicesManager getServicesManager() {
        return server.getServicesManager();
    }

    public static ItemFactory getItemFactory() {
        return server.getItemFactory();
    }
}
