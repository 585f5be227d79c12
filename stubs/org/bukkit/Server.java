// Stand-in for the Minecraft server's Bukkit API (stubs/): only the members this plugin and the stand-in server call.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

public interface Server {
    PluginManager getPluginManager();

    ConsoleCommandSender getConsoleSender();

    Inventory createInventory(InventoryHolder owner, int size, String title);

    ServicesManager getServicesManager();

    ItemFactory getItemFactory();
}
