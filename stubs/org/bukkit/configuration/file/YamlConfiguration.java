// Stand-in for the Minecraft server's Bukkit API (stubs/): only the members this plugin and the stand-in server call.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    private final Yaml yaml;

    public YamlConfiguration() {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        yaml = new Yaml(options);
    }

    @Override
    public String saveToString() {
        return yaml.dump(root);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void loadFromString(String contents) {
        Object loaded = yaml.load(contents);
        root = loaded instanceof Map ? (Map<Object, Object>) loaded : new LinkedHashMap<>();
    }

    /** The file's values; an empty configuration when the file is missing or can't be read. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.isFile()) {
            try {
                // Malformed YAML throws out of here, unlike Bukkit, which logs it.
                config.load(file);
            } catch (IOException e) {
                System.err.println("Cannot load " + file + ": " + e);
            }
        }
        return config;
    }
}
