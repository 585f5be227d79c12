/*
 * Creates a stats section for each joining player in the plugin config, keyed by UUID, with their
 * name and ten crop counters set to zero. It saves the config and tells both the player and the
 * console; players already recorded are only logged.
 */
package Stats;

import me.Ghoul.EasyPlanters.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerStats implements Listener {
    /**
     * This field is static and shared by every instance, so each construction overwrites it.
     */
    static Main plugin;
    public PlayerStats(Main plugin) {
        PlayerStats.plugin = plugin;
        // Registering here means constructing the object once is what makes onJoin receive events.
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        Player p = e.getPlayer();
        String uuid = p.getUniqueId().toString();
        String name = p.getName();
        // A UUID key still matches after a rename, but the stored name is written only on first
        // join and never refreshed.
        if ( !plugin.getConfig().contains("Player-Stats." + uuid) ) {
            plugin.getConfig().set("Player-Stats."+uuid+".Player", name
            );
            plugin.getConfig().set("Player-Stats."+uuid+".Wheat", 0
            );
            plugin.getConfig().set("Player-Stats."+uuid+".Carrot", 0
            );
            plugin.getConfig().set("Player-Stats."+uuid+".Potato", 0
            );
            plugin.getConfig().set("Player-Stats."+uuid+".Beetroot", 0
            );
            plugin.getConfig().set("Player-Stats."+uuid+".Netherwart", 0
            );
            plugin.getConfig().set("Player-Stats."+uuid+".Pumpkin", 0
);
            plugin.getConfig().set("Player-Stats."+uuid+".Melon", 0
            );
            plugin.getConfig().set("Player-Stats."+uuid+".SugarCane", 0
            );
            plugin.getConfig().set("Player-Stats."+uuid+".Bamboo", 0
            );
            plugin.getConfig().set("Player-Stats."+uuid+".SweetBerries", 0
            );
            // Saves immediately, so the new entry reaches disk without waiting for shutdown.
            plugin.saveConfig();
            p.sendMessage(Main.prefix + ChatColor.GREEN + "Your Stats Have Been Recorded.");
            Bukkit.getConsoleSender().sendMessage(Main.prefix + ChatColor.GOLD + "Player Stats Registered.");
        } else {
            Bukkit.getConsoleSender().sendMessage(Main.prefix + ChatColor.RED + "Player Stats Already registered");
        }
    }

}
