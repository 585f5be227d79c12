// Stand-in for the Minecraft server's Bukkit API (stubs/): only the members this plugin and the stand-in server call.
package org.bukkit.plugin;

import org.bukkit.command.CommandExecutor;

public interface Plugin extends CommandExecutor {
    void onEnable();
}
