/*
 * Builds a 27-slot chest menu that shows one player's harvest counts and five milestone goals for
 * each of ten crops, all read from the plugin's configuration. The constructor stores the plugin
 * in a static field and registers the instance for events. It must run before openStatsGUI, which
 * reads the config through that field. openStatsGUI creates a new inventory on every call, fills
 * all of its slots, records it in menus under the player's UUID and opens it. onClick then uses
 * that map to pick the stats menu out from any other inventory, cancels clicks on named items and
 * closes the view when the barrier in slot 18 is clicked.
 */
package Stats;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.Ghoul.EasyPlanters.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * The instance keeps no state of its own. Constructing it sets the shared plugin field, and
 * registering it lets onClick receive click events; building the menu is all static.
 */
public class StatsGUI implements Listener {

    /**
     * Shared by every static method here. It stays null until a StatsGUI is constructed, so
     * calling openStatsGUI before that throws a NullPointerException at the first config read. A
     * second construction replaces the value and registers a second listener.
     */
    static Main plugin;

    /** Holds the inventory built by the most recent openStatsGUI call, for any player. */
    public static Inventory gui;

    /**
     * Each player's menu from their latest openStatsGUI call. onClick matches the clicked inventory
     * against the clicker's, so a menu one player has open stays matched when another opens one.
     */
    static final Map<UUID, Inventory> menus = new HashMap<>();

    /**
     * Registering with the plugin manager is what routes InventoryClickEvent to onClick. Without
     * it, nothing cancels clicks, and players could take the display items out of the menu.
     */
    public StatsGUI(final Main plugin) {
        StatsGUI.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    /**
     * Reads the player's ten counts and fifty goals from the current config, builds every item and
     * opens the menu. Nothing is cached, so reopening shows any values saved since the last call.
     * Layout in three rows of nine: the top row has panes around the head at slot 4. The middle
     * row has panes at 9, 10, 16 and 17 around crops at 11 to 15. The bottom row has the barrier
     * at 18, panes at 19, 25 and 26, and crops at 20 to 24.
     */
    public static void openStatsGUI(final Player p) {
        // The leading empty string turns the + chain into string concatenation, since two
        // ChatColor values cannot be added on their own. The title shows "EasyPlanter" in bold
        // gold and "Stats" in bold dark green. A null holder means the menu is known only by
        // object identity, which is why onClick looks it up in menus.
        gui = Bukkit.createInventory(null, 27,
                "" + ChatColor.GOLD + ChatColor.BOLD + "EasyPlanter" + " " + ChatColor.DARK_GREEN + ChatColor.BOLD + "Stats");
        // The same object is stored that the setItem calls below fill, so the mapped inventory
        // ends up with every item. A later call for the same player replaces this entry.
        menus.put(p.getUniqueId(), gui);

        // Counts are stored under the UUID's string form, at Player-Stats.<uuid>.<Crop>, so they
        // stay tied to the account whatever its display name.
        String uuid = p.getUniqueId().toString();

        // getInt returns 0 when the path is missing, so a player with no record sees 0 for every
        // crop. The int is widened to double, and string concatenation later prints it with a
        // decimal part: a stored 120 appears as 120.0.
        double wh = plugin.getConfig().getInt("Player-Stats." + uuid + "." + "Wheat");
        double ca = plugin.getConfig().getInt("Player-Stats." + uuid + "." + "Carrot");
        double po = plugin.getConfig().getInt("Player-Stats." + uuid + "." + "Potato");
        double be = plugin.getConfig().getInt("Player-Stats." + uuid + "." + "Beetroot");
        double ne = plugin.getConfig().getInt("Player-Stats." + uuid + "." + "Netherwart");
        double pu = plugin.getConfig().getInt("Player-Stats." + uuid + "." + "Pumpkin");
        double me = plugin.getConfig().getInt("Player-Stats." + uuid + "." + "Melon");
        double su = plugin.getConfig().getInt("Player-Stats." + uuid + "." + "SugarCane");
        double ba = plugin.getConfig().getInt("Player-Stats." + uuid + "." + "Bamboo");
        double sw = plugin.getConfig().getInt("Player-Stats." + uuid + "." + "SweetBerries");

        // The head shows the viewer's own skin through setOwningPlayer, with their name in aqua
        // and a one-line lore caption.
        ItemStack head = new ItemStack(Material.PLAYER_HEAD);
        // The cast holds because a PLAYER_HEAD stack's meta is a SkullMeta.
        SkullMeta meta = (SkullMeta) head.getItemMeta();
        meta.setDisplayName(ChatColor.AQUA + p.getName());
        ArrayList<String> headLore = new ArrayList<>();
        headLore.add(ChatColor.AQUA + "Your Current Harvest Stats");
        meta.setLore(headLore);
        meta.setOwningPlayer(p);
        // A level-1 enchantment added with the level restriction ignored, then hidden by
        // HIDE_ENCHANTS, gives the item the enchantment glint with no enchantment line in its
        // tooltip. Every crop item repeats this; the barrier and panes skip the enchantment, so
        // they do not glint.
        meta.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        head.setItemMeta(meta);
        // Slot 4 is the centre of the top row, directly above the potato in slot 13.
        gui.setItem(4, head);

        // Every crop item follows the same steps: a display name with a leading space, a lore line
        // for the harvested count, a blank spacer line, five milestone lines, then the glint and
        // hide flags before it goes into its slot.
        ItemStack wheatitem = new ItemStack(Material.WHEAT);
        ItemMeta wheatmeta = wheatitem.getItemMeta();
        wheatmeta.setDisplayName(" " + ChatColor.GOLD + ChatColor.UNDERLINE + "Wheat");
        ArrayList<String> wheatlore = new ArrayList<>();
        // With wh = 120 this line reads "Harvested: 120.0", the label in gold and the number in
        // aqua.
        wheatlore.add(ChatColor.GOLD + "Harvested:" + " " + ChatColor.AQUA + wh);
        wheatlore.add(" ");
        // Goals come from Crops.Wheat.MileStones.1.Goal through .5.Goal, and a missing goal shows
        // as 0. These lines only print each goal; nothing here compares it with the harvested
        // count.
        wheatlore.add(ChatColor.GREEN + "Milestone 1" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.Wheat.MileStones.1.Goal") + ChatColor.GOLD + ")");
        wheatlore.add(ChatColor.GREEN + "Milestone 2" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.Wheat.MileStones.2.Goal") + ChatColor.GOLD + ")");
        wheatlore.add(ChatColor.GREEN + "Milestone 3" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.Wheat.MileStones.3.Goal") + ChatColor.GOLD + ")");
        wheatlore.add(ChatColor.GREEN + "Milestone 4" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.Wheat.MileStones.4.Goal") + ChatColor.GOLD + ")");
        wheatlore.add(ChatColor.GREEN + "Milestone 5" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.Wheat.MileStones.5.Goal") + ChatColor.GOLD + ")");

        wheatmeta.setLore(wheatlore);
        wheatmeta.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
        wheatmeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        wheatmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        wheatitem.setItemMeta(wheatmeta);
        // Slots 11 to 15 run across the middle row: wheat, carrot, potato, beetroot, then nether
        // wart.
        gui.setItem(11, wheatitem);

        // Carrots read their count from the Carrot stat key and their goals from the Crops.Carrot
        // section.
        ItemStack carrot = new ItemStack(Material.CARROT);
        ItemMeta carrotmeta = carrot.getItemMeta();
        carrotmeta.setDisplayName(" " + ChatColor.GOLD + ChatColor.UNDERLINE + "Carrots");
        ArrayList<String> carrotlore = new ArrayList<>();
        carrotlore.add(ChatColor.GOLD + "Harvested:" + " " + ChatColor.AQUA + ca);
        carrotlore.add(" ");
        carrotlore.add(ChatColor.GREEN + "Milestone 1" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA +  plugin.getConfig().getInt("Crops.Carrot.MileStones.1.Goal") + ChatColor.GOLD + ")");
        carrotlore.add(ChatColor.GREEN + "Milestone 2" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA +  plugin.getConfig().getInt("Crops.Carrot.MileStones.2.Goal") + ChatColor.GOLD + ")");
        carrotlore.add(ChatColor.GREEN + "Milestone 3" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA +  plugin.getConfig().getInt("Crops.Carrot.MileStones.3.Goal") + ChatColor.GOLD + ")");
        carrotlore.add(ChatColor.GREEN + "Milestone 4" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA +  plugin.getConfig().getInt("Crops.Carrot.MileStones.4.Goal") + ChatColor.GOLD + ")");
        carrotlore.add(ChatColor.GREEN + "Milestone 5" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA +  plugin.getConfig().getInt("Crops.Carrot.MileStones.5.Goal") + ChatColor.GOLD + ")");

        carrotmeta.setLore(carrotlore);
        carrotmeta.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
        carrotmeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        carrotmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        carrot.setItemMeta(carrotmeta);
        // Slot 12 puts carrots second in the middle row.
        gui.setItem(12, carrot);

        // Potatoes follow the same pattern, with Potato as both the stat key and the goal section
        // name.
        ItemStack potato = new ItemStack(Material.POTATO);
        ItemMeta potatometa = potato.getItemMeta();
        potatometa.setDisplayName(" " + ChatColor.GOLD + ChatColor.UNDERLINE + "Potatoes");
        ArrayList<String> potatolore = new ArrayList<>();
        potatolore.add(ChatColor.GOLD + "Harvested:" + " " + ChatColor.AQUA + po);
        potatolore.add(" ");
        potatolore.add(ChatColor.GREEN + "Milestone 1" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA +  plugin.getConfig().getInt("Crops.Potato.MileStones.1.Goal") + ChatColor.GOLD + ")");
        potatolore.add(ChatColor.GREEN + "Milestone 2" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA +  plugin.getConfig().getInt("Crops.Potato.MileStones.2.Goal") + ChatColor.GOLD + ")");
        potatolore.add(ChatColor.GREEN + "Milestone 3" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA +  plugin.getConfig().getInt("Crops.Potato.MileStones.3.Goal") + ChatColor.GOLD + ")");
        potatolore.add(ChatColor.GREEN + "Milestone 4" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA +  plugin.getConfig().getInt("Crops.Potato.MileStones.4.Goal") + ChatColor.GOLD + ")");
        potatolore.add(ChatColor.GREEN + "Milestone 5" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA +  plugin.getConfig().getInt("Crops.Potato.MileStones.5.Goal") + ChatColor.GOLD + ")");

        potatometa.setLore(potatolore);
        potatometa.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
        potatometa.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        potatometa.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        potato.setItemMeta(potatometa);
        gui.setItem(13, potato);

        // Beetroot uses Beetroot as both its stat key and its goal section name.
        ItemStack beetroot = new ItemStack(Material.BEETROOT);
        ItemMeta beetmeta = beetroot.getItemMeta();
        beetmeta.setDisplayName(" " + ChatColor.GOLD + ChatColor.UNDERLINE + "Beetroots");
        ArrayList<String> beetlore = new ArrayList<>();
        beetlore.add(ChatColor.GOLD + "Harvested:" + " " + ChatColor.AQUA + be);
        beetlore.add(" ");
        beetlore.add(ChatColor.GREEN + "Milestone 1" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA +  plugin.getConfig().getInt("Crops.Beetroot.MileStones.1.Goal") + ChatColor.GOLD + ")");
        beetlore.add(ChatColor.GREEN + "Milestone 2" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA +  plugin.getConfig().getInt("Crops.Beetroot.MileStones.2.Goal") + ChatColor.GOLD + ")");
        beetlore.add(ChatColor.GREEN + "Milestone 3" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA +  plugin.getConfig().getInt("Crops.Beetroot.MileStones.3.Goal") + ChatColor.GOLD + ")");
        beetlore.add(ChatColor.GREEN + "Milestone 4" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA +  plugin.getConfig().getInt("Crops.Beetroot.MileStones.4.Goal") + ChatColor.GOLD + ")");
        beetlore.add(ChatColor.GREEN + "Milestone 5" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA +  plugin.getConfig().getInt("Crops.Beetroot.MileStones.5.Goal") + ChatColor.GOLD + ")");

        beetmeta.setLore(beetlore);
        beetmeta.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
        beetmeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        beetmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        beetroot.setItemMeta(beetmeta);
        gui.setItem(14, beetroot);

        // The count shown here is ne, read from the Netherwart stat key above. The goal lines
        // below look up the NetherWart section; config paths are matched exactly as written.
        ItemStack netherwart = new ItemStack(Material.NETHER_WART);
        ItemMeta netherwartmeta = netherwart.getItemMeta();
        netherwartmeta.setDisplayName(" " + ChatColor.GOLD + ChatColor.UNDERLINE + "Netherwarts");
        ArrayList<String> netherwartlore = new ArrayList<>();
        netherwartlore.add(ChatColor.GOLD + "Harvested:" + " " + ChatColor.AQUA + ne);
        netherwartlore.add(" ");
        netherwartlore.add(ChatColor.GREEN + "Milestone 1" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.NetherWart.MileStones.1.Goal") + ChatColor.GOLD + ")");
        netherwartlore.add(ChatColor.GREEN + "Milestone 2" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.NetherWart.MileStones.2.Goal") + ChatColor.GOLD + ")");
        netherwartlore.add(ChatColor.GREEN + "Milestone 3" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.NetherWart.MileStones.3.Goal") + ChatColor.GOLD + ")");
        netherwartlore.add(ChatColor.GREEN + "Milestone 4" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.NetherWart.MileStones.4.Goal") + ChatColor.GOLD + ")");
        netherwartlore.add(ChatColor.GREEN + "Milestone 5" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.NetherWart.MileStones.5.Goal") + ChatColor.GOLD + ")");

        netherwartmeta.setLore(netherwartlore);
        netherwartmeta.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
        netherwartmeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        netherwartmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        netherwart.setItemMeta(netherwartmeta);
        // Slot 15 ends the row of five crops, with panes at 16 and 17 after it.
        gui.setItem(15, netherwart);

        // The barrier gets a name but no lore and no enchantment. onClick recognises it by its
        // slot and material, not by its name.
        ItemStack close = new ItemStack(Material.BARRIER);
        ItemMeta closemeta = close.getItemMeta();
        closemeta.setDisplayName(ChatColor.RED + "Close Menu");
        closemeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        closemeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        close.setItemMeta(closemeta);
        // Slot 18 is the left end of the bottom row, the only place onClick closes the menu from.
        gui.setItem(18, close);

        // Pumpkin, melon, sugar cane, bamboo and sweet berries fill slots 20 to 24 of the bottom
        // row, each with goals from its own Crops.<name>.MileStones section.
        ItemStack pumpkin = new ItemStack(Material.PUMPKIN);
        ItemMeta pumpkinmeta = pumpkin.getItemMeta();
        pumpkinmeta.setDisplayName(" " + ChatColor.GOLD + ChatColor.UNDERLINE + "Pumpkin");
        ArrayList<String> pumpkinlore = new ArrayList<>();
        pumpkinlore.add(ChatColor.GOLD + "Harvested:" + " " + ChatColor.AQUA + pu);
        pumpkinlore.add(" ");
        pumpkinlore.add(ChatColor.GREEN + "Milestone 1" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.Pumpkin.MileStones.1.Goal") + ChatColor.GOLD + ")");
        pumpkinlore.add(ChatColor.GREEN + "Milestone 2" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.Pumpkin.MileStones.2.Goal") + ChatColor.GOLD + ")");
        pumpkinlore.add(ChatColor.GREEN + "Milestone 3" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.Pumpkin.MileStones.3.Goal") + ChatColor.GOLD + ")");
        pumpkinlore.add(ChatColor.GREEN + "Milestone 4" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.Pumpkin.MileStones.4.Goal") + ChatColor.GOLD + ")");
        pumpkinlore.add(ChatColor.GREEN + "Milestone 5" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.Pumpkin.MileStones.5.Goal") + ChatColor.GOLD + ")");
        pumpkinmeta.setLore(pumpkinlore);
        pumpkinmeta.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
        pumpkinmeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        pumpkinmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        pumpkin.setItemMeta(pumpkinmeta);
        // Slot 20 sits directly below the pane at slot 11's left neighbour column, starting the
        // bottom crop row.
        gui.setItem(20, pumpkin);

        // Melon reads its count from the Melon stat key and its goals from Crops.Melon.
        ItemStack melon = new ItemStack(Material.MELON);
        ItemMeta melonmeta = melon.getItemMeta();
        melonmeta.setDisplayName(" " + ChatColor.GOLD + ChatColor.UNDERLINE + "Melon");
        ArrayList<String> melonlore = new ArrayList<>();
        melonlore.add(ChatColor.GOLD + "Harvested:" + " " + ChatColor.AQUA + me);
        melonlore.add(" ");
        melonlore.add(ChatColor.GREEN + "Milestone 1" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.Melon.MileStones.1.Goal") + ChatColor.GOLD + ")");
        melonlore.add(ChatColor.GREEN + "Milestone 2" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.Melon.MileStones.2.Goal") + ChatColor.GOLD + ")");
        melonlore.add(ChatColor.GREEN + "Milestone 3" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.Melon.MileStones.3.Goal") + ChatColor.GOLD + ")");
        melonlore.add(ChatColor.GREEN + "Milestone 4" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.Melon.MileStones.4.Goal") + ChatColor.GOLD + ")");
        melonlore.add(ChatColor.GREEN + "Milestone 5" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.Melon.MileStones.5.Goal") + ChatColor.GOLD + ")");
        melonmeta.setLore(melonlore);
        melonmeta.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
        melonmeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        melonmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        melon.setItemMeta(melonmeta);
        gui.setItem(21, melon);

        // Sugar cane uses SugarCane for both the stat key and the goal section.
        ItemStack sugar = new ItemStack(Material.SUGAR_CANE);
        ItemMeta sugarmeta = sugar.getItemMeta();
        sugarmeta.setDisplayName(" " + ChatColor.GOLD + ChatColor.UNDERLINE + "Sugar Cane");
        ArrayList<String> sugarlore = new ArrayList<>();
        sugarlore.add(ChatColor.GOLD + "Harvested:" + " " + ChatColor.AQUA + su);
        sugarlore.add(" ");
        sugarlore.add(ChatColor.GREEN + "Milestone 1" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.SugarCane.MileStones.1.Goal") + ChatColor.GOLD + ")");
        sugarlore.add(ChatColor.GREEN + "Milestone 2" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.SugarCane.MileStones.2.Goal") + ChatColor.GOLD + ")");
        sugarlore.add(ChatColor.GREEN + "Milestone 3" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.SugarCane.MileStones.3.Goal") + ChatColor.GOLD + ")");
        sugarlore.add(ChatColor.GREEN + "Milestone 4" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.SugarCane.MileStones.4.Goal") + ChatColor.GOLD + ")");
        sugarlore.add(ChatColor.GREEN + "Milestone 5" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.SugarCane.MileStones.5.Goal") + ChatColor.GOLD + ")");
        sugarmeta.setLore(sugarlore);
        sugarmeta.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
        sugarmeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        sugarmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        sugar.setItemMeta(sugarmeta);
        gui.setItem(22, sugar);

        // Bamboo uses Bamboo for both the stat key and the goal section.
        ItemStack bamboo = new ItemStack(Material.BAMBOO);
        ItemMeta bamboometa = bamboo.getItemMeta();
        bamboometa.setDisplayName(" " + ChatColor.GOLD + ChatColor.UNDERLINE + "Bamboo");
        ArrayList<String> bamboolore = new ArrayList<>();
        bamboolore.add(ChatColor.GOLD + "Harvested:" + " " + ChatColor.AQUA + ba);
        bamboolore.add(" ");
        bamboolore.add(ChatColor.GREEN + "Milestone 1" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.Bamboo.MileStones.1.Goal") + ChatColor.GOLD + ")");
        bamboolore.add(ChatColor.GREEN + "Milestone 2" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.Bamboo.MileStones.2.Goal") + ChatColor.GOLD + ")");
        bamboolore.add(ChatColor.GREEN + "Milestone 3" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.Bamboo.MileStones.3.Goal") + ChatColor.GOLD + ")");
        bamboolore.add(ChatColor.GREEN + "Milestone 4" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.Bamboo.MileStones.4.Goal") + ChatColor.GOLD + ")");
        bamboolore.add(ChatColor.GREEN + "Milestone 5" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.Bamboo.MileStones.5.Goal") + ChatColor.GOLD + ")");
        bamboometa.setLore(bamboolore);
        bamboometa.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
        bamboometa.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        bamboometa.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        bamboo.setItemMeta(bamboometa);
        gui.setItem(23, bamboo);

        // Sweet berries use SweetBerries for both the stat key and the goal section, and fill the
        // last crop slot, 24.
        ItemStack sweetberry = new ItemStack(Material.SWEET_BERRIES);
        ItemMeta berrymeta = sweetberry.getItemMeta();
        berrymeta.setDisplayName(" " + ChatColor.GOLD + ChatColor.UNDERLINE + "Sweet Berries");
        ArrayList<String> berrylore = new ArrayList<>();
        berrylore.add(ChatColor.GOLD + "Harvested:" + " " + ChatColor.AQUA + sw);
        berrylore.add(" ");
        berrylore.add(ChatColor.GREEN + "Milestone 1" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.SweetBerries.MileStones.1.Goal") + ChatColor.GOLD + ")");
        berrylore.add(ChatColor.GREEN + "Milestone 2" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.SweetBerries.MileStones.2.Goal") + ChatColor.GOLD + ")");
        berrylore.add(ChatColor.GREEN + "Milestone 3" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.SweetBerries.MileStones.3.Goal") + ChatColor.GOLD + ")");
        berrylore.add(ChatColor.GREEN + "Milestone 4" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.SweetBerries.MileStones.4.Goal") + ChatColor.GOLD + ")");
        berrylore.add(ChatColor.GREEN + "Milestone 5" + " " + ChatColor.GOLD + "(Goal:" + " " + ChatColor.AQUA + plugin.getConfig().getInt("Crops.SweetBerries.MileStones.5.Goal") + ChatColor.GOLD + ")");
        berrymeta.setLore(berrylore);
        berrymeta.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
        berrymeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        berrymeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        sweetberry.setItemMeta(berrymeta);
        gui.setItem(24, sweetberry);


        // Filler panes are named with a single space, so hovering shows an essentially blank name.
        // Because that name is not null, clicks on the panes also pass onClick's checks and are
        // cancelled.
        ItemStack yellowpane = new ItemStack(Material.YELLOW_STAINED_GLASS_PANE);
        ItemMeta yellowpanemeta = yellowpane.getItemMeta();
        yellowpanemeta.setDisplayName(" ");
        yellowpanemeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        yellowpanemeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        yellowpane.setItemMeta(yellowpanemeta);
        // The yellow panes go in slots 0, 2, 6, 8, 10, 16 and 26. Together with the lime panes
        // they cover every slot not taken by the head, the crops or the barrier, alternating
        // colours along the top row.
        gui.setItem(0, yellowpane);
        gui.setItem(2, yellowpane);
        gui.setItem(6, yellowpane);
        gui.setItem(8, yellowpane);
        gui.setItem(10, yellowpane);
        gui.setItem(16, yellowpane);
        gui.setItem(26, yellowpane);

        ItemStack limepane = new ItemStack(Material.LIME_STAINED_GLASS_PANE);
        ItemMeta limepanemeta = limepane.getItemMeta();
        limepanemeta.setDisplayName(" ");
        limepanemeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        limepanemeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        limepane.setItemMeta(limepanemeta);
        // The lime panes go in slots 1, 3, 5, 7, 9, 17, 19 and 25. This mirrors the yellow layout,
        // so each crop row is framed by one yellow and one lime pane at each end.
        gui.setItem(1, limepane);
        gui.setItem(3, limepane);
        gui.setItem(5, limepane);
        gui.setItem(7, limepane);
        gui.setItem(9, limepane);
        gui.setItem(17, limepane);
        gui.setItem(19, limepane);
        gui.setItem(25, limepane);

        // Opening the new inventory replaces whatever view the player had open. Only the menu
        // stored in menus for this player is matched by onClick from now on.
        p.openInventory(gui);
    }

    /**
     * Runs for every inventory click on the server while this listener is registered. The first
     * check below has to reject unrelated inventories before anything is cancelled.
     */
    @EventHandler
    public void onClick(InventoryClickEvent e) {
        // getWhoClicked returns a HumanEntity, and the cast assumes a Player. openStatsGUI takes a
        // Player, so the menus map holds only player UUIDs.
        final Player p = (Player) e.getWhoClicked();
        // Comparing with the clicker's menu is what limits this handler to the stats menu; all
        // other inventories return here untouched.
        if (!e.getInventory().equals(menus.get(p.getUniqueId()))) return;
        // Clicking an empty slot or outside the window gives no current item, so nothing is
        // cancelled or closed.
        if (e.getCurrentItem() == null) return;
        // Items that carry no meta stop here as well. Every item this menu places has meta that
        // was set above.
        if (e.getCurrentItem().getItemMeta() == null) return;
        // Only items with a display name go on to the cancel. Every item in this menu is given
        // one, including the space-named panes, so any click on a menu item is cancelled.
        if (e.getCurrentItem().getItemMeta().getDisplayName() == null) return;
        // Cancelling keeps the clicked item in its slot and off the cursor. This is what stops the
        // head, crops, panes and barrier from being taken or moved.
        e.setCancelled(true);

        // Both the slot and the material must match. A click anywhere else only gets the cancel
        // above and leaves the menu open.
        if (e.getSlot() == 18 && e.getCurrentItem().getType() == Material.BARRIER) {
            // The click has already been cancelled, so the barrier stays in the stored menu when
            // the view closes.
            p.closeInventory();
        }
    }
}
