// Stand-in for a Minecraft server (stubs/): it loads the plugin as a server does and turns players'
// actions, read as lines from standard input, into events for the plugin's listeners.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.md_5.bungee.api.ChatColor;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Builds the plugin from plugin.yml, registers the in-memory economy and sets itself as Bukkit's
 * server before enabling the plugin. It then turns each input line into a join, break, interact,
 * command or click call. A player exists from the first time it is named, and a line with missing
 * words or an unknown material is reported and skipped.
 */
public class StandInServer implements Server {
    private final PrintStream out;
    private final StandInPluginManager pluginManager;
    private final StandInServices services = new StandInServices();
    private final StandInEconomy economy;
    private final List<String> consoleMessages = new ArrayList<>();
    private final ConsoleCommandSender console = new ConsoleCommandSender() {
        @Override
        public void sendMessage(String message) {
            String text = ChatColor.stripColor(message);
            consoleMessages.add(text);
            out.println("[console] " + text);
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }
    };
    private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
    private final Set<String> commands;
    private final JavaPlugin plugin;

    /**
     * Starts a server in the folder: reads plugin.yml from the classpath, creates its main class
     * with the data folder plugins/(name)/, registers the economy, then enables the plugin.
     */
    @SuppressWarnings("unchecked")
    public StandInServer(File folder, PrintStream out) throws IOException, ReflectiveOperationException {
        this.out = out;
        pluginManager = new StandInPluginManager(out);
        economy = new StandInEconomy(out);
        services.register(Economy.class, economy);
        Bukkit.setServer(this);
        Map<String, Object> description;
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        commands = ((Map<String, Object>) description.getOrDefault("commands", Map.of())).keySet();
        String name = (String) description.get("name");
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File(folder, "plugins/" + name));
        plugin.onEnable();
        out.println("Enabled " + name + ", data folder " + plugin.getDataFolder());
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File(args.length > 0 ? args[0] : "server"), System.out);
        server.run(new BufferedReader(new InputStreamReader(System.in)));
    }

    /** Plays each line until "stop" or the end of the input. */
    public void run(BufferedReader in) throws IOException {
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            String[] words = line.trim().split("\\s+");
            try {
                execute(words);
            } catch (ArrayIndexOutOfBoundsException e) {
                out.println("Missing words in: " + line);
            } catch (IllegalArgumentException e) {
                out.println(e.getMessage());
            }
        }
        out.println("Stopped");
    }

    private void execute(String[] words) {
        // A blank line splits to one empty word, which the empty case ignores.
        switch (words[0]) {
            case "" -> { }
            case "join" -> join(words[1]);
            case "break" -> breakBlock(words[1], block(words));
            case "rightclick", "leftclick" -> interact(words[1],
                    words[0].equals("rightclick") ? Action.RIGHT_CLICK_BLOCK : Action.LEFT_CLICK_BLOCK,
                    block(words), words.length > 3 && words[3].equals("offhand") ? EquipmentSlot.OFF_HAND : EquipmentSlot.HAND);
            case "command" -> command(words[1], words[2], Arrays.copyOfRange(words, 3, words.length));
            case "click" -> click(words[1], Integer.parseInt(words[2]));
            case "balance" -> out.println(words[1] + " has $" + economy.getBalance(player(words[1])));
            default -> out.println("Unknown line; the lines are: join <player>, break <player> <MATERIAL> [age],"
                    + " rightclick|leftclick <player> <MATERIAL> [offhand] [age], command <player|console> <command> [args],"
                    + " click <player> <slot>, balance <player>, stop");
        }
    }

    private static Material material(String name) {
        try {
            return Material.valueOf(name.toUpperCase());
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Unknown material " + name);
        }
    }

    /** The block of the material in words[2], at the age that ends the line, else fully grown. */
    private static StandInBlock block(String[] words) {
        Material type = material(words[2]);
        String last = words[words.length - 1];
        // For "rightclick alex WHEAT offhand 3" the last word gives age 3; for "break alex WHEAT"
        // the wheat is fully grown at 7.
        return words.length > 3 && last.matches("\\d+") ? new StandInBlock(type, Integer.parseInt(last)) : new StandInBlock(type);
    }

    /** The player of that name, online from the first time it is named; the same name is the same UUID. */
    public StandInPlayer player(String name) {
        return players.computeIfAbsent(name, n -> new StandInPlayer(n, out));
    }

    public void join(String name) {
        out.println(name + " joins");
        pluginManager.callEvent(new PlayerJoinEvent(player(name)));
    }

    public void breakBlock(String name, Block block) {
        pluginManager.callEvent(new BlockBreakEvent(block, player(name)));
    }

    public void interact(String name, Action action, Block block, EquipmentSlot hand) {
        pluginManager.callEvent(new PlayerInteractEvent(player(name), action, block, hand));
    }

    /** Runs a command of plugin.yml as the player or, for "console", the console. */
    public boolean command(String senderName, String label, String... args) {
        CommandSender sender = senderName.equals("console") ? console : player(senderName);
        // Only commands listed in plugin.yml, matched in lower case, reach the plugin; aliases are
        // not looked up, unlike a real server.
        if (!commands.contains(label.toLowerCase())) {
            sender.sendMessage("Unknown command " + label);
            return false;
        }
        return plugin.onCommand(sender, new Command(label.toLowerCase()) { }, label, args);
    }

    /** Clicks a slot of the inventory the player has open; true when the click was cancelled. */
    public boolean click(String name, int slot) {
        InventoryView view = player(name).getOpenView();
        if (view == null || slot < 0 || slot >= view.getTopInventory().getSize()) {
            out.println(name + " has no open slot " + slot);
            return false;
        }
        InventoryClickEvent event = new InventoryClickEvent(view, slot);
        pluginManager.callEvent(event);
        out.println(name + " clicks slot " + slot + ": " + (event.isCancelled() ? "cancelled" : "not cancelled"));
        return event.isCancelled();
    }

    public JavaPlugin plugin() {
        return plugin;
    }

    public StandInEconomy economy() {
        return economy;
    }

    public List<String> consoleMessages() {
        return consoleMessages;
    }

    @Override
    public StandInPluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new StandInInventory(size, title);
    }

    @Override
    public StandInServices getServicesManager() {
        return services;
    }

    @Override
    public ItemFactory getItemFactory() {
        return type -> type == Material.PLAYER_HEAD ? new StandInItemMeta.Skull() : new StandInItemMeta();
    }
}
