package me.Ghoul.EasyPlanters;

import Stats.CropStats;
import Stats.PlayerStats;
import Stats.StatsGUI;

import net.md_5.bungee.api.ChatColor;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's main class: it writes the default config, looks up the Vault economy that money
 * rewards are paid through, and creates the listeners, each of which registers itself.
 */
public class Main extends JavaPlugin {

    /** The chat prefix that every message of the plugin starts with. */
    public static String prefix = ChatColor.DARK_GREEN + "[" + ChatColor.GOLD + "EasyPlanters" + ChatColor.DARK_GREEN + "] ";

    private Economy economy;

    @Override
    public void onEnable() {
        // Writes config.yml from the jar only when no file exists yet, so settings edited on disk
        // are kept.
        saveDefaultConfig();
        RegisteredServiceProvider<Economy> registration = Bukkit.getServicesManager().getRegistration(Economy.class);
        // Without an economy plugin behind Vault the field stays null, and enabling still goes on.
        if (registration != null) {
            economy = registration.getProvider();
        }
        // Each constructor registers its own listener, in this order, which the tests check.
        new PlayerStats(this);
        new CropStats(this);
        new StatsGUI(this);
    }

    /** The economy registered through Vault, or null when none was. */
    public Economy getEconomy() {
        return economy;
    }

    /** /stats opens the harvest stats menu of the player who runs it. */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Returning false lets Bukkit answer with the command's usage text.
        if (!command.getName().equalsIgnoreCase("stats")) {
            return false;
        }
        if (!(sender instanceof Player)) {
            sender.sendMessage(prefix + ChatColor.RED + "Only players can open the stats menu.");
            return true;
        }
        StatsGUI.openStatsGUI((Player) sender);
        return true;
    }
}
