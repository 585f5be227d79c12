// Stand-in for the Minecraft server's Bukkit API (stubs/): only the members this plugin and the stand-in server call.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

/** An inventory that a player has open. */
public abstract class InventoryView {
    public abstract Inventory getTopInventory();

    public abstract HumanEntity getPlayer();
}
