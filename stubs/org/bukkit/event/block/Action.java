// Stand-in for the Minecraft server's Bukkit API (stubs/): only the members this plugin and the stand-in server call.
package org.bukkit.event.block;

public enum Action {
    LEFT_CLICK_BLOCK,
    RIGHT_CLICK_BLOCK
}
