// Stand-in for the Minecraft server's Bukkit API (stubs/): only the members this plugin and the stand-in server call.
package org.bukkit.enchantments;

public abstract class Enchantment {
    public static final Enchantment DAMAGE_ALL = new Enchantment() {
    };
}
