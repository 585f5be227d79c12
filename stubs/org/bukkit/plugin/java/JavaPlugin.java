// Stand-in for the Minecraft server's Bukkit API (stubs/): only the members this plugin and the stand-in server call.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/** A plugin's main class; its config is config.yml in the plugin's data folder. */
public abstract class JavaPlugin implements Plugin {
    private File dataFolder;
    private File configFile;
    private FileConfiguration config;

    /** Called by the server that loads the plugin, before onEnable. */
    public final void init(File dataFolder) {
        this.dataFolder = dataFolder;
        this.configFile = new File(dataFolder, "config.yml");
    }

    public File getDataFolder() {
        return dataFolder;
    }

    @Override
    public void onEnable() {
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        // Unlike Bukkit, the shipped config.yml is not set as defaults, so keys missing from the
        // file read as absent.
        config = YamlConfiguration.loadConfiguration(configFile);
    }

    public void saveConfig() {
        try {
            getConfig().save(configFile);
        } catch (IOException e) {
            System.err.println("Could not save config to " + configFile + ": " + e);
        }
    }

    /** Writes the config.yml that the plugin ships to the data folder, unless one is there. */
    public void saveDefaultConfig() {
        if (configFile.exists()) {
            return;
        }
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            dataFolder.mkdirs();
            Files.copy(in, configFile.toPath());
        } catch (IOException e) {
            System.err.println("Could not save config.yml to " + configFile + ": " + e);
        }
    }
}
