// Stand-in for the Minecraft server's Bukkit API (stubs/): only the members this plugin and the stand-in server call.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.block.data.BlockData;

public interface Block {
    Material getType();

    BlockData getBlockData();
}
