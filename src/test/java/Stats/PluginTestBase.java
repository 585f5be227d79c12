package Stats;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import me.Ghoul.EasyPlanters.Main;

import org.bukkit.Material;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.EquipmentSlot;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInBlock;
import standin.StandInPlayer;
import standin.StandInServer;

/** Starts the stand-in server in a temporary folder; it loads Main from plugin.yml and enables it. */
abstract class PluginTestBase {
    /** Each crop: what is harvested, its counter under Player-Stats, its section under Crops. */
    record Crop(Material material, String statKey, String section) {
    }

    /**
     * Tests pick crops by index: 0 wheat, 4 nether wart, 9 sweet berries. Only nether wart has a
     * counter key that differs from its section.
     */
    static final Crop[] CROPS = {
        new Crop(Material.WHEAT, "Wheat", "Wheat"),
        new Crop(Material.CARROTS, "Carrot", "Carrot"),
        new Crop(Material.POTATOES, "Potato", "Potato"),
        new Crop(Material.BEETROOTS, "Beetroot", "Beetroot"),
        new Crop(Material.NETHER_WART, "Netherwart", "NetherWart"),
        new Crop(Material.PUMPKIN, "Pumpkin", "Pumpkin"),
        new Crop(Material.MELON, "Melon", "Melon"),
        new Crop(Material.SUGAR_CANE, "SugarCane", "SugarCane"),
        new Crop(Material.BAMBOO, "Bamboo", "Bamboo"),
        new Crop(Material.SWEET_BERRY_BUSH, "SweetBerries", "SweetBerries"),
    };

    static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    /**
     * A new folder per test, so each starts from the default config with no player stats.
     */
    @TempDir
    File folder;
    StandInServer server;

    @BeforeEach
    void start() throws Exception {
        server = new StandInServer(folder, QUIET);
    }

    Main plugin() {
        return (Main) server.plugin();
    }

    File configFile() {
        return new File(folder, "plugins/EasyPlanters/config.yml");
    }

    /** Changes the config on disk, where the listeners read it from. */
    void set(String path, Object value) {
        plugin().getConfig().set(path, value);
        plugin().saveConfig();
    }

    int count(String player, String statKey) {
        // A player or counter that is absent reads as 0.
        return plugin().getConfig().getInt("Player-Stats." + server.player(player).getUniqueId() + "." + statKey);
    }

    StandInPlayer join(String name) {
        server.join(name);
        return server.player(name);
    }

    /** Breaks the crop, or for sweet berries right-clicks the bush with the main hand. */
    void harvest(String player, Crop crop, int times) {
        for (int i = 0; i < times; i++) {
            if (crop.material() == Material.SWEET_BERRY_BUSH) {
                // Berries count on a main-hand right-click, not on breaking the bush.
                server.interact(player, Action.RIGHT_CLICK_BLOCK, new StandInBlock(crop.material()), EquipmentSlot.HAND);
            } else {
                server.breakBlock(player, new StandInBlock(crop.material()));
            }
        }
    }
}
