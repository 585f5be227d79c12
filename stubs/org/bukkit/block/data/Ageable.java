// Stand-in for the Minecraft server's Bukkit API (stubs/): only the members this plugin and the stand-in server call.
package org.bukkit.block.data;

/** The data of a block that grows through ages 0 to its maximum age, such as a crop. */
public interface Ageable extends BlockData {
    int getAge();

    int getMaximumAge();
}
