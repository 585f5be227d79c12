// Stand-in for the Minecraft server's Bukkit API (stubs/): only the members this plugin and the stand-in server call.
package org.bukkit;

public enum Material {
    WHEAT,
    CARROTS,
    POTATOES,
    BEETROOTS,
    NETHER_WART,
    PUMPKIN,
    MELON,
    SUGAR_CANE,
    BAMBOO,
    SWEET_BERRY_BUSH,
    CARROT,
    POTATO,
    BEETROOT,
    SWEET_BERRIES,
    PLAYER_HEAD,
    BARRIER,
    YELLOW_STAINED_GLASS_PANE,
    LIME_STAINED_GLASS_PANE
}
