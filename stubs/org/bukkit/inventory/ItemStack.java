// Stand-in for the Minecraft server's Bukkit API (stubs/): only the members this plugin and the stand-in server call.
package org.bukkit.inventory;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    /** A copy of the item's meta: changes reach the item only through setItemMeta. */
    public ItemMeta getItemMeta() {
        return meta == null ? Bukkit.getItemFactory().getItemMeta(type) : meta.clone();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta == null ? null : itemMeta.clone();
        // Always true here, unlike Bukkit, which refuses meta that cannot apply to the type.
        return true;
    }
}
