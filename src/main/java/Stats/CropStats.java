/*
 * Tracks how many times each player harvests ten kinds of crop and pays a reward when a count
 * lands on a configured milestone. Nine handlers react to block breaks and one reacts to
 * right-clicks on sweet berry bushes, and each one reads Reward-Type to choose between a random
 * amount of experience and a fixed economy deposit. All shared state lives in the plugin config,
 * reached through the static plugin field: counts sit under Player-Stats and goals and rewards
 * under Crops.<name>.MileStones.1 to 5. Every counted harvest runs the same steps in order: read
 * the count, save and reload, write the count plus one, save and reload, then test goals 1 to 5 in
 * turn.
 */
package Stats;

import me.Ghoul.EasyPlanters.Main;

import net.md_5.bungee.api.ChatColor;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.data.Ageable;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;

/**
 * Counts crop harvests per player in the plugin config under Player-Stats.<uuid>.<crop>. A reward
 * is paid when a count lands exactly on one of five configured milestone goals. Each crop has its
 * own handler, and every handler sees every block break that is not cancelled and filters by
 * material itself.
 */
public class CropStats implements Listener {

    /**
     * Static, so every CropStats instance shares one plugin reference, and a later construction
     * replaces it for all handlers. Each handler reads the config and the economy through it when
     * its event arrives, so it must be set before any event is delivered.
     */
    static Main plugin;
    /**
     * Store the plugin first, then register, so the field is set before Bukkit can call any
     * handler. Construct only once: each registration adds another listener, and two listeners
     * would count every harvest twice.
     */
    public CropStats(Main p) {
        plugin = p;
        // registerEvents hooks every @EventHandler method of this object, which covers the nine
        // BlockBreakEvent handlers and the PlayerInteractEvent handler.
        Bukkit.getPluginManager().registerEvents(this, p);
    }

    /** A crop block counts only at its maximum age, when breaking it yields the harvest. */
    private static boolean isRipe(Block b) {
        // The cast assumes the block data is Ageable. Each caller tests the material first, and &&
        // stops before this call for any other block, so only wheat, carrots, potatoes, beetroots
        // and nether wart reach it.
        Ageable crop = (Ageable) b.getBlockData();
        return crop.getAge() == crop.getMaximumAge();
    }

    //Wheat exp
    @EventHandler(ignoreCancelled = true)
    public void onHarvestWheat(BlockBreakEvent e) {
        // Handles wheat. Reward-Type chooses the payout: exp gives a random amount of experience,
        // and money deposits a fixed amount through the economy. Only a break of a ripe WHEAT
        // block, at its maximum age, counts. The handler sets ignoreCancelled, so a break
        // cancelled elsewhere, such as in a protected area, is not counted.
        Player p = e.getPlayer();
        // The broken block's type and data are read while the event runs, before the block is
        // removed, so the age still shows the crop's state at the moment of the break.
        Block b = e.getBlock();
        // The stats path is built from the player's UUID string, for example
        // Player-Stats.<uuid>.Wheat, so a count stays with the account even when the player
        // changes name.
        String uuid = p.getUniqueId().toString();
        // && short-circuits, so isRipe casts only a block already known to be WHEAT. An unripe
        // break fails here and touches neither the count nor the config file.
        if (b.getType() == Material.WHEAT && isRipe(b)) {
            // Reward-Type is read fresh on every break and compared without regard to case, so
            // "EXP" or "Exp" also selects experience. Any value other than exp falls to the money
            // branch below.
            if (plugin.getConfig().getString("Reward-Type").equalsIgnoreCase("exp"))
            {
            // The count advances only when the player's entry already exists. A player with no
            // entry at this path is not counted and gets no reward from this handler, in either
            // reward mode.
            if (plugin.getConfig().contains("Player-Stats." + uuid + ".Wheat")) {
                // The old count is read from the in-memory config before the save and reload. If
                // the stored value is 0, the first counted harvest turns it into 1.
                int w = plugin.getConfig().getInt("Player-Stats." + uuid + ".Wheat");
                // Counts go up by exactly one per ripe break, so a rising count passes each goal
                // value once and lands on it.
                w++;
                // Saving before the reload writes any in-memory changes to disk first. A reload on
                // its own would replace the in-memory config with the file and drop them.
                plugin.saveConfig();
                plugin.reloadConfig();
                // The new value goes into the freshly reloaded config, so it sits on top of
                // whatever the file held at that moment.
                plugin.getConfig().set("Player-Stats." + uuid + ".Wheat", w);
                // Writing and then rereading puts the new count on disk at once and makes the goal
                // tests below read the value back as the file holds it.
                plugin.saveConfig();
                plugin.reloadConfig();
                // Goals are tested in order 1 to 5, and only the first exact match pays. With
                // goals 10, 50, 100, 250 and 500, a count going from 49 to 50 matches goal 2 and
                // pays once, and 51 matches nothing.
                if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Wheat") == plugin.getConfig().getInt("Crops.Wheat.MileStones.1.Goal"))
                    {
                    // Min-EXP and Max-EXP bound an inclusive range for milestone 1, and each
                    // milestone has its own pair.
                    int min = plugin.getConfig().getInt("Crops.Wheat.MileStones.1.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.Wheat.MileStones.1.Max-EXP");
                    // Math.random() is in [0, 1), so multiplying by (max - min + 1) and adding min
                    // gives [min, max + 1), and floor picks an integer from min to max. With min 5
                    // and max 10 the value is floored from [5.0, 11.0), so 5 to 10. If min equals
                    // max, for example 7 and 7, it is always 7.
                    int r = (int)Math.floor(Math.random() * (max - min + 1) + min);
                    // giveExp adds r experience points to the player's current total. The same r
                    // is shown in the message, so the amount sent and the amount reported agree.
                    p.giveExp(r);
                    // Main.prefix leads every message from this class. The amount appears after
                    // "You Gained:" with no unit, because r is a plain number of experience
                    // points.
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Wheat") == plugin.getConfig().getInt("Crops.Wheat.MileStones.2.Goal"))
                    {
                    // Milestone 2 is tested only when the count is not goal 1. If goals 1 and 2
                    // hold the same number, milestone 2 never pays.
                    int min = plugin.getConfig().getInt("Crops.Wheat.MileStones.2.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.Wheat.MileStones.2.Max-EXP");
                    // The same inclusive random draw as milestone 1, using milestone 2's own
                    // bounds.
                    int r = (int)Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Wheat") == plugin.getConfig().getInt("Crops.Wheat.MileStones.3.Goal"))
                    {
                    // Milestone 3 is tested only after goals 1 and 2 failed to match the count
                    // just written.
                    int min = plugin.getConfig().getInt("Crops.Wheat.MileStones.3.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.Wheat.MileStones.3.Max-EXP");
                    int r = (int)Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Wheat") == plugin.getConfig().getInt("Crops.Wheat.MileStones.4.Goal"))
                     {
                    // Milestone 4 follows the same rule, drawing from its own Min-EXP to Max-EXP
                    // range.
                    int min = plugin.getConfig().getInt("Crops.Wheat.MileStones.4.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.Wheat.MileStones.4.Max-EXP");
                    int r = (int)Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Wheat") == plugin.getConfig().getInt("Crops.Wheat.MileStones.5.Goal"))
                        {
                    // Milestone 5 is the last goal tested. Once the count passes the highest goal,
                    // further wheat harvests still raise and save the count but pay nothing.
                    int min = plugin.getConfig().getInt("Crops.Wheat.MileStones.5.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.Wheat.MileStones.5.Max-EXP");
                    int r = (int)Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
            }
            }
            //Wheat $
            else if (b.getType() == Material.WHEAT) {
            // Reached when Reward-Type is not exp. The material test repeats the outer one and is
            // always true here, so only this money test decides. Any Reward-Type other than exp or
            // money leaves the count untouched.
            if (plugin.getConfig().getString("Reward-Type").equalsIgnoreCase("money"))
                if (plugin.getConfig().contains("Player-Stats." + uuid + ".Wheat")) {
                    // The money branch counts the same way as the experience branch, so switching
                    // Reward-Type keeps the existing count and milestones continue from it.
                    int w = plugin.getConfig().getInt("Player-Stats." + uuid + ".Wheat");
                    w++;
                    // Same save, reload, set, save, reload order as the experience branch. The
                    // count is on disk before any deposit is tried.
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    // The incremented value is written under the same Wheat key that the
                    // experience branch uses, so both reward modes share one count per player.
                    plugin.getConfig().set("Player-Stats." + uuid + ".Wheat", w);
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    // Same first-match chain over goals 1 to 5 as the experience branch. Only the
                    // reward differs, a fixed amount instead of a random draw.
                    if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Wheat") == plugin.getConfig().getInt("Crops.Wheat.MileStones.1.Goal"))
                        {
                        // depositPlayer credits the player's economy account with the configured
                        // amount for milestone 1, and the returned EconomyResponse reports whether
                        // the credit went through.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Wheat.MileStones.1.Money"));
                        // On a failed deposit the method returns and no message is sent. The count
                        // was saved before the deposit, so the milestone is not retried: the next
                        // harvest moves the count to goal plus one, which no longer matches.
                        if (!response.transactionSuccess())
                            return;
                        // The amount is read again with getDouble and joined as a Java double, so
                        // a configured 25 shows as "$25.0".
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Wheat.MileStones.1.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Wheat") == plugin.getConfig().getInt("Crops.Wheat.MileStones.2.Goal"))
                    {
                        // Milestone 2's deposit uses its own Money value and is reached only when
                        // goal 1 did not match.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Wheat.MileStones.2.Money"));
                        if (!response.transactionSuccess())
                            return;
                        // Shown only after a successful deposit for milestone 2. The amount comes
                        // from the config, not from the response.
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Wheat.MileStones.2.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Wheat") == plugin.getConfig().getInt("Crops.Wheat.MileStones.3.Goal"))
                    {
                        // Milestone 3: deposit, stop on failure, otherwise announce, as for goals
                        // 1 and 2.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Wheat.MileStones.3.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Wheat.MileStones.3.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Wheat") == plugin.getConfig().getInt("Crops.Wheat.MileStones.4.Goal"))
                    {
                        // Milestone 4 deposits its own configured Money value under the same
                        // success rule.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Wheat.MileStones.4.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Wheat.MileStones.4.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Wheat") == plugin.getConfig().getInt("Crops.Wheat.MileStones.5.Goal"))
                    {
                        // Milestone 5 is the last money goal. Counts beyond every goal are still
                        // saved but earn nothing.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Wheat.MileStones.5.Money"));
                        if (!response.transactionSuccess())
                            return;
                        // After this message the handler ends, so at most one milestone pays per
                        // harvest.
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Wheat.MileStones.5.Money"));
                    }
                }

            }
        }

    }

    //Carrot exp
    @EventHandler(ignoreCancelled = true)
    public void onHarvestCarrot(BlockBreakEvent e) {
        // Handles carrots with the same flow as wheat, using CARROTS blocks and the Carrot stats
        // and milestone keys. Only a break of a ripe block counts.
        Player p = e.getPlayer();
        // The carrot path mirrors wheat. Only the material CARROTS and the Carrot stats and
        // milestone keys change, so a change to one handler's logic has to be made in each of
        // them.
        Block b = e.getBlock();
        String uuid = p.getUniqueId().toString();
        // A break of an unripe carrot block is ignored before any config read, so an early break
        // neither counts nor saves.
        if (b.getType() == Material.CARROTS && isRipe(b)) {
            // Case-insensitive choice of reward, read again on each ripe carrot break.
            if (plugin.getConfig().getString("Reward-Type").equalsIgnoreCase("exp"))
            {
                // Carrot counting needs an existing Player-Stats.<uuid>.Carrot entry. Without it,
                // ripe carrot breaks do nothing.
                if (plugin.getConfig().contains("Player-Stats." + uuid + ".Carrot")) {
                    // The current carrot count is read in memory, before the first save and
                    // reload.
                    int c = plugin.getConfig().getInt("Player-Stats." + uuid + ".Carrot");
                    c++;
                    // Pending in-memory changes are saved before the reload so that the reload
                    // does not discard them.
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    // The count plus one is stored under the Carrot key, whose spelling has to
                    // match the milestone section Crops.Carrot.
                    plugin.getConfig().set("Player-Stats." + uuid + ".Carrot", c);
                    // The second save and reload put the new carrot count on disk and make the
                    // goal tests read it back from there.
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    // Carrot goals are tested in order 1 to 5, and the first equal value wins. A
                    // count that equals no goal gives no reward.
                    if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Carrot") == plugin.getConfig().getInt("Crops.Carrot.MileStones.1.Goal"))
                        {
                        // Milestone 1 of carrots has its own experience bounds, independent of the
                        // wheat settings.
                        int min = plugin.getConfig().getInt("Crops.Carrot.MileStones.1.Min-EXP");
                        int max = plugin.getConfig().getInt("Crops.Carrot.MileStones.1.Max-EXP");
                        // Inclusive draw: with Min-EXP 2 and Max-EXP 4, (max - min + 1) is 3,
                        // giving [2.0, 5.0) before floor, so 2, 3 or 4.
                        int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                        p.giveExp(r);
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Carrot") == plugin.getConfig().getInt("Crops.Carrot.MileStones.2.Goal"))
                    {
                        // Carrot milestone 2 is reached only when the count does not equal goal 1.
                        int min = plugin.getConfig().getInt("Crops.Carrot.MileStones.2.Min-EXP");
                        int max = plugin.getConfig().getInt("Crops.Carrot.MileStones.2.Max-EXP");
                        int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                        p.giveExp(r);
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Carrot") == plugin.getConfig().getInt("Crops.Carrot.MileStones.3.Goal"))
                    {
                        // Carrot milestone 3 is checked after the first two goals missed.
                        int min = plugin.getConfig().getInt("Crops.Carrot.MileStones.3.Min-EXP");
                        int max = plugin.getConfig().getInt("Crops.Carrot.MileStones.3.Max-EXP");
                        int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                        p.giveExp(r);
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Carrot") == plugin.getConfig().getInt("Crops.Carrot.MileStones.4.Goal"))
                    {
                        // Carrot milestone 4 draws from its own range.
                        int min = plugin.getConfig().getInt("Crops.Carrot.MileStones.4.Min-EXP");
                        int max = plugin.getConfig().getInt("Crops.Carrot.MileStones.4.Max-EXP");
                        int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                        p.giveExp(r);
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Carrot") == plugin.getConfig().getInt("Crops.Carrot.MileStones.5.Goal"))
                    {
                        // Carrot milestone 5 is the final goal. Higher counts keep being saved
                        // without reward.
                        int min = plugin.getConfig().getInt("Crops.Carrot.MileStones.5.Min-EXP");
                        int max = plugin.getConfig().getInt("Crops.Carrot.MileStones.5.Max-EXP");
                        int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                        p.giveExp(r);
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                    }
                }
            }
            //Carrot $
            else if (b.getType() == Material.CARROTS) {
            // Money mode for carrots: the material test is already known true, so only Reward-Type
            // equal to money leads in.
            if (plugin.getConfig().getString("Reward-Type").equalsIgnoreCase("money"))
                if (plugin.getConfig().contains("Player-Stats." + uuid + ".Carrot")) {
                    // The carrot count is shared between the money and experience modes because
                    // both use the same key.
                    int c = plugin.getConfig().getInt("Player-Stats." + uuid + ".Carrot");
                    c++;
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    // The new count is stored before any deposit, so a failed deposit never rolls
                    // it back.
                    plugin.getConfig().set("Player-Stats." + uuid + ".Carrot", c);
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    // The first-match goal chain for carrots in money mode.
                    if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Carrot") == plugin.getConfig().getInt("Crops.Carrot.MileStones.1.Goal"))
                        {
                        // Deposits Crops.Carrot.MileStones.1.Money. For example, a value of 100
                        // credits 100.0 to the account.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Carrot.MileStones.1.Money"));
                        // A failed credit stops the handler before the message, and the player is
                        // not told of the milestone.
                        if (!response.transactionSuccess())
                            return;
                        // The message shows the configured amount, not the amount the economy
                        // reports.
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Carrot.MileStones.1.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Carrot") == plugin.getConfig().getInt("Crops.Carrot.MileStones.2.Goal"))
                        {
                        // Carrot money milestone 2 uses its own amount.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Carrot.MileStones.2.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Carrot.MileStones.2.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Carrot") == plugin.getConfig().getInt("Crops.Carrot.MileStones.3.Goal"))
                        {
                        // Carrot money milestone 3 follows the same deposit, check and message
                        // steps.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Carrot.MileStones.3.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Carrot.MileStones.3.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Carrot") == plugin.getConfig().getInt("Crops.Carrot.MileStones.4.Goal"))
                        {
                        // Carrot money milestone 4 follows the same steps.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Carrot.MileStones.4.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Carrot.MileStones.4.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Carrot") == plugin.getConfig().getInt("Crops.Carrot.MileStones.5.Goal"))
                        {
                            // Carrot money milestone 5 is the last carrot goal that pays money.
                            EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Carrot.MileStones.5.Money"));
                            if (!response.transactionSuccess())
                                return;
                            // Sent only when milestone 5's deposit succeeded.
                            p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Carrot.MileStones.5.Money"));
                    }
                }
            }
        }
    }

    //Potato exp
    @EventHandler(ignoreCancelled = true)
    public void onHarvestPotato(BlockBreakEvent e) {
        // Handles potatoes with the same flow as wheat, using POTATOES blocks and the Potato keys.
        // Only a break of a ripe block counts.
        Player p = e.getPlayer();
        // The potato flow mirrors wheat. The stats key Potato and the milestone section
        // Crops.Potato are spelled the same, so both paths agree.
        Block b = e.getBlock();
        String uuid = p.getUniqueId().toString();
        // Only a POTATOES block at its maximum age goes on. Any other break returns without
        // reading the config.
        if (b.getType() == Material.POTATOES && isRipe(b)) {
            // The reward mode for potatoes comes from the same single Reward-Type setting that
            // every crop shares.
            if (plugin.getConfig().getString("Reward-Type").equalsIgnoreCase("exp"))
            {
            // A potato count is kept only for players whose Potato entry already exists.
            if (plugin.getConfig().contains("Player-Stats." + uuid + ".Potato")) {
                // The old potato count is read before the save and reload.
                int pot = plugin.getConfig().getInt("Player-Stats." + uuid + ".Potato");
                pot++;
                // Saving before the reload keeps unsaved config changes from being lost.
                plugin.saveConfig();
                plugin.reloadConfig();
                // The incremented potato count is written under Player-Stats.<uuid>.Potato.
                plugin.getConfig().set("Player-Stats." + uuid + ".Potato", pot);
                plugin.saveConfig();
                plugin.reloadConfig();
                // Potato goals are tested with exact equality in order 1 to 5. For example, goals
                // 20, 40, 60, 80 and 100 pay on the 20th, 40th, 60th, 80th and 100th counted
                // potato.
                if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Potato") == plugin.getConfig().getInt("Crops.Potato.MileStones.1.Goal"))
                    {
                    // Potato milestone 1 experience bounds, read at the moment the goal is hit.
                    int min = plugin.getConfig().getInt("Crops.Potato.MileStones.1.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.Potato.MileStones.1.Max-EXP");
                    // Inclusive random experience from Min-EXP to Max-EXP. If both keys are unset,
                    // getInt gives 0 for each, so r is 0.
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Potato") == plugin.getConfig().getInt("Crops.Potato.MileStones.2.Goal"))
                    {
                    // Potato milestone 2 is reached only if goal 1 did not match.
                    int min = plugin.getConfig().getInt("Crops.Potato.MileStones.2.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.Potato.MileStones.2.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Potato") == plugin.getConfig().getInt("Crops.Potato.MileStones.3.Goal"))
                    {
                    // Potato milestone 3 has its own bounds.
                    int min = plugin.getConfig().getInt("Crops.Potato.MileStones.3.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.Potato.MileStones.3.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Potato") == plugin.getConfig().getInt("Crops.Potato.MileStones.4.Goal"))
                    {
                    // Potato milestone 4 has its own bounds.
                    int min = plugin.getConfig().getInt("Crops.Potato.MileStones.4.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.Potato.MileStones.4.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Potato") == plugin.getConfig().getInt("Crops.Potato.MileStones.5.Goal"))
                    {
                    // Potato milestone 5 is the final potato goal.
                    int min = plugin.getConfig().getInt("Crops.Potato.MileStones.5.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.Potato.MileStones.5.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
            }
            }
            //Potato $
            else if (b.getType() == Material.POTATOES) {
            // Money mode for potatoes, reached when Reward-Type is not exp.
            if (plugin.getConfig().getString("Reward-Type").equalsIgnoreCase("money"))
                if (plugin.getConfig().contains("Player-Stats." + uuid + ".Potato")) {
                    // The money branch reads the same Potato count that the experience branch
                    // updates.
                    int pot = plugin.getConfig().getInt("Player-Stats." + uuid + ".Potato");
                    pot++;
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    // The new potato count is stored before the goal tests and before any deposit.
                    plugin.getConfig().set("Player-Stats." + uuid + ".Potato", pot);
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    // The first-match chain over potato goals in money mode.
                    if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Potato") == plugin.getConfig().getInt("Crops.Potato.MileStones.1.Goal"))
            {
                // Credits the milestone 1 amount for potatoes to the player's economy account.
                EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Potato.MileStones.1.Money"));
                // A failed credit suppresses the message, and the count stays advanced.
                if (!response.transactionSuccess())
                    return;
                // The message amount is formatted as a Java double, so 7.5 shows as "$7.5".
                p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Potato.MileStones.1.Money"));
            }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Potato") == plugin.getConfig().getInt("Crops.Potato.MileStones.2.Goal"))
            {
                // Potato money milestone 2.
                EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Potato.MileStones.2.Money"));
                if (!response.transactionSuccess())
                    return;
                p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Potato.MileStones.2.Money"));
            }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Potato") == plugin.getConfig().getInt("Crops.Potato.MileStones.3.Goal"))
            {
                // Potato money milestone 3.
                EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Potato.MileStones.3.Money"));
                if (!response.transactionSuccess())
                    return;
                p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Potato.MileStones.3.Money"));
            }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Potato") == plugin.getConfig().getInt("Crops.Potato.MileStones.4.Goal"))
            {
                // Potato money milestone 4.
                EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Potato.MileStones.4.Money"));
                if (!response.transactionSuccess())
                    return;
                p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Potato.MileStones.4.Money"));
            }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Potato") == plugin.getConfig().getInt("Crops.Potato.MileStones.5.Goal"))
            {
                // Potato money milestone 5, the last potato goal.
                EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Potato.MileStones.5.Money"));
                if (!response.transactionSuccess())
                    return;
                p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Potato.MileStones.5.Money"));
            }
                }
            }

        }
    }

    //Beetroot exp
    @EventHandler(ignoreCancelled = true)
    public void onHarvestBeetroot(BlockBreakEvent e) {
        // Handles beetroots with the same flow as wheat, using BEETROOTS blocks and the Beetroot
        // keys. Only a break of a ripe block counts.
        Player p = e.getPlayer();
        // The beetroot flow mirrors wheat, with the BEETROOTS material and the Beetroot keys.
        Block b = e.getBlock();
        String uuid = p.getUniqueId().toString();
        // Ripe-only: a beetroot block below its maximum age is skipped before any config access.
        if (b.getType() == Material.BEETROOTS && isRipe(b)) {
            // The same Reward-Type switch as the other crops, compared without regard to case.
            if (plugin.getConfig().getString("Reward-Type").equalsIgnoreCase("exp"))
            {
            // Beetroot counting requires an existing Player-Stats.<uuid>.Beetroot entry.
            if (plugin.getConfig().contains("Player-Stats." + uuid + ".Beetroot")) {
                // The old beetroot count is read from memory.
                int beet = plugin.getConfig().getInt("Player-Stats." + uuid + ".Beetroot");
                beet++;
                // Save then reload, so pending in-memory changes survive the reread.
                plugin.saveConfig();
                plugin.reloadConfig();
                // The incremented beetroot count is written back under the same key.
                plugin.getConfig().set("Player-Stats." + uuid + ".Beetroot", beet);
                plugin.saveConfig();
                plugin.reloadConfig();
                // Beetroot goals are tested in order, and only the first exact match pays.
                if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Beetroot") == plugin.getConfig().getInt("Crops.Beetroot.MileStones.1.Goal"))
                    {
                    // Beetroot milestone 1 experience bounds.
                    int min = plugin.getConfig().getInt("Crops.Beetroot.MileStones.1.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.Beetroot.MileStones.1.Max-EXP");
                    // An inclusive random amount between the two bounds. For example, bounds 10
                    // and 20 give 11 possible values.
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Beetroot") == plugin.getConfig().getInt("Crops.Beetroot.MileStones.2.Goal"))
                    {
                    // Beetroot milestone 2 is reached only after goal 1 missed.
                    int min = plugin.getConfig().getInt("Crops.Beetroot.MileStones.2.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.Beetroot.MileStones.2.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Beetroot") == plugin.getConfig().getInt("Crops.Beetroot.MileStones.3.Goal"))
                    {
                    // Beetroot milestone 3.
                    int min = plugin.getConfig().getInt("Crops.Beetroot.MileStones.3.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.Beetroot.MileStones.3.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Beetroot") == plugin.getConfig().getInt("Crops.Beetroot.MileStones.4.Goal"))
                    {
                    // Beetroot milestone 4.
                    int min = plugin.getConfig().getInt("Crops.Beetroot.MileStones.4.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.Beetroot.MileStones.4.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Beetroot") == plugin.getConfig().getInt("Crops.Beetroot.MileStones.5.Goal"))
                    {
                    // Beetroot milestone 5, the highest beetroot goal tested.
                    int min = plugin.getConfig().getInt("Crops.Beetroot.MileStones.5.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.Beetroot.MileStones.5.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
            }
            }
            //Beetroot $
            else if (b.getType() == Material.BEETROOTS) {
            // Money mode for beetroots. The material test repeats the outer check and is true
            // here.
            if (plugin.getConfig().getString("Reward-Type").equalsIgnoreCase("money"))
                if (plugin.getConfig().contains("Player-Stats." + uuid + ".Beetroot")) {
                    // The shared beetroot count, read before it is incremented.
                    int beet = plugin.getConfig().getInt("Player-Stats." + uuid + ".Beetroot");
                    beet++;
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    // Stored before any deposit, so the milestone is used up even if the deposit
                    // fails.
                    plugin.getConfig().set("Player-Stats." + uuid + ".Beetroot", beet);
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    // The first-match chain for beetroot money goals.
                    if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Beetroot") == plugin.getConfig().getInt("Crops.Beetroot.MileStones.1.Goal"))
                        {
                        // Credits the configured beetroot milestone 1 amount.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Beetroot.MileStones.1.Money"));
                        // Returns without a message when the economy reports failure.
                        if (!response.transactionSuccess())
                            return;
                        // The player sees the configured amount prefixed with "$".
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Beetroot.MileStones.1.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Beetroot") == plugin.getConfig().getInt("Crops.Beetroot.MileStones.2.Goal")) {
                        // Beetroot money milestone 2.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Beetroot.MileStones.2.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Beetroot.MileStones.2.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Beetroot") == plugin.getConfig().getInt("Crops.Beetroot.MileStones.3.Goal")) {
                        // Beetroot money milestone 3.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Beetroot.MileStones.3.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Beetroot.MileStones.3.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Beetroot") == plugin.getConfig().getInt("Crops.Beetroot.MileStones.4.Goal")) {
                        // Beetroot money milestone 4.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Beetroot.MileStones.4.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Beetroot.MileStones.4.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Beetroot") == plugin.getConfig().getInt("Crops.Beetroot.MileStones.5.Goal"))
                    {
                        // Beetroot money milestone 5.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Beetroot.MileStones.5.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Beetroot.MileStones.5.Money"));
                    }
                }
            }

        }
    }

    //Nether wart exp
    @EventHandler(ignoreCancelled = true)
    public void onHarvestNetherWart(BlockBreakEvent e) {
        // Handles nether wart with the same flow as wheat, using NETHER_WART blocks. The stats key
        // is spelled Netherwart, while the milestone section is Crops.NetherWart. Config paths are
        // case-sensitive, so each must match the file exactly as written here. Only a break of ripe
        // nether wart counts.
        Player p = e.getPlayer();
        // Nether wart is an Ageable block too, so the same ripe test applies.
        Block b = e.getBlock();
        String uuid = p.getUniqueId().toString();
        // Only ripe NETHER_WART continues. An unripe break is ignored.
        if (b.getType() == Material.NETHER_WART && isRipe(b)) {
            // The reward mode switch for nether wart.
            if (plugin.getConfig().getString("Reward-Type").equalsIgnoreCase("exp"))
            {
            // Nether wart counts need an existing entry under the Netherwart key.
            if (plugin.getConfig().contains("Player-Stats." + uuid + ".Netherwart")) {
                // The old nether wart count is read from memory.
                int n = plugin.getConfig().getInt("Player-Stats." + uuid + ".Netherwart");
                n++;
                // Save first so that the reload does not drop unsaved changes.
                plugin.saveConfig();
                plugin.reloadConfig();
                // The incremented count is written under Netherwart, while the goals below read
                // Crops.NetherWart.
                plugin.getConfig().set("Player-Stats." + uuid + ".Netherwart", n);
                plugin.saveConfig();
                plugin.reloadConfig();
                // Nether wart goals are tested in order 1 to 5, and the first exact match pays.
                if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Netherwart") == plugin.getConfig().getInt("Crops.NetherWart.MileStones.1.Goal"))
                    {
                    // Nether wart milestone 1 experience range.
                    int min = plugin.getConfig().getInt("Crops.NetherWart.MileStones.1.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.NetherWart.MileStones.1.Max-EXP");
                    // Inclusive draw between the milestone's bounds.
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Netherwart") == plugin.getConfig().getInt("Crops.NetherWart.MileStones.2.Goal"))
                    {
                    // Nether wart milestone 2.
                    int min = plugin.getConfig().getInt("Crops.NetherWart.MileStones.2.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.NetherWart.MileStones.2.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Netherwart") == plugin.getConfig().getInt("Crops.NetherWart.MileStones.3.Goal"))
                    {
                    // Nether wart milestone 3.
                    int min = plugin.getConfig().getInt("Crops.NetherWart.MileStones.3.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.NetherWart.MileStones.3.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Netherwart") == plugin.getConfig().getInt("Crops.NetherWart.MileStones.4.Goal"))
                    {
                    // Nether wart milestone 4.
                    int min = plugin.getConfig().getInt("Crops.NetherWart.MileStones.4.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.NetherWart.MileStones.4.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Netherwart") == plugin.getConfig().getInt("Crops.NetherWart.MileStones.5.Goal"))
                    {
                    // Nether wart milestone 5, the last goal.
                    int min = plugin.getConfig().getInt("Crops.NetherWart.MileStones.5.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.NetherWart.MileStones.5.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
            }
            }
            //Netherwart $
            else if (b.getType() == Material.NETHER_WART) {
            // Money mode for nether wart, reached when Reward-Type is not exp.
            if (plugin.getConfig().getString("Reward-Type").equalsIgnoreCase("money"))
                if (plugin.getConfig().contains("Player-Stats." + uuid + ".Netherwart")) {
                    // The same Netherwart count that the experience mode uses.
                    int n = plugin.getConfig().getInt("Player-Stats." + uuid + ".Netherwart");
                    n++;
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    // Written before the deposit, so a failed deposit does not undo the count.
                    plugin.getConfig().set("Player-Stats." + uuid + ".Netherwart", n);
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    // The first-match chain over the nether wart money goals.
                    if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Netherwart") == plugin.getConfig().getInt("Crops.NetherWart.MileStones.1.Goal"))
                        {
                        // Credits milestone 1's Money value from the NetherWart section.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.NetherWart.MileStones.1.Money"));
                        // A failed deposit ends the handler silently.
                        if (!response.transactionSuccess())
                            return;
                        // Confirms the credited amount as configured.
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.NetherWart.MileStones.1.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Netherwart") == plugin.getConfig().getInt("Crops.NetherWart.MileStones.2.Goal")) {
                        // Nether wart money milestone 2.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.NetherWart.MileStones.2.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.NetherWart.MileStones.2.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Netherwart") == plugin.getConfig().getInt("Crops.NetherWart.MileStones.3.Goal")) {
                        // Nether wart money milestone 3.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.NetherWart.MileStones.3.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.NetherWart.MileStones.3.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Netherwart") == plugin.getConfig().getInt("Crops.NetherWart.MileStones.4.Goal")) {
                        // Nether wart money milestone 4.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.NetherWart.MileStones.4.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.NetherWart.MileStones.4.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Netherwart") == plugin.getConfig().getInt("Crops.NetherWart.MileStones.5.Goal"))
                    {
                        // Nether wart money milestone 5.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.NetherWart.MileStones.5.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.NetherWart.MileStones.5.Money"));
                    }
                }
            }
        }
    }


    //Pumpkin exp
    @EventHandler(ignoreCancelled = true)
    public void onHarvestPumpkin(BlockBreakEvent e) {
        // Handles pumpkins with the same read, save, write and goal steps as wheat, but with no
        // age test: PUMPKIN is a plain block, so every uncancelled player break of one counts,
        // including a pumpkin the player placed.
        Player p = e.getPlayer();
        Block b = e.getBlock();
        String uuid = p.getUniqueId().toString();
        // Only the PUMPKIN material passes. No isRipe call is made, since a pumpkin block is not
        // Ageable data.
        if (b.getType() == Material.PUMPKIN) {
            // The reward mode switch for pumpkins, read on each break.
            if (plugin.getConfig().getString("Reward-Type").equalsIgnoreCase("exp"))
            {
            // Pumpkin counting needs an existing Player-Stats.<uuid>.Pumpkin entry.
            if (plugin.getConfig().contains("Player-Stats." + uuid + ".Pumpkin")) {
                // The old pumpkin count is read before the config is saved and reloaded.
                int n = plugin.getConfig().getInt("Player-Stats." + uuid + ".Pumpkin");
                n++;
                // Pending changes are saved before the reload so that they are not discarded.
                plugin.saveConfig();
                plugin.reloadConfig();
                // The new pumpkin count is written under the Pumpkin key.
                plugin.getConfig().set("Player-Stats." + uuid + ".Pumpkin", n);
                plugin.saveConfig();
                plugin.reloadConfig();
                // Pumpkin goals are tested in order, and only the first exact match pays.
                if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Pumpkin") == plugin.getConfig().getInt("Crops.Pumpkin.MileStones.1.Goal"))
                    {
                    // Pumpkin milestone 1 experience bounds.
                    int min = plugin.getConfig().getInt("Crops.Pumpkin.MileStones.1.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.Pumpkin.MileStones.1.Max-EXP");
                    // Inclusive draw. For example, bounds 1 and 3 give 1, 2 or 3 experience.
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Pumpkin") == plugin.getConfig().getInt("Crops.Pumpkin.MileStones.2.Goal"))
                    {
                    // Pumpkin milestone 2.
                    int min = plugin.getConfig().getInt("Crops.Pumpkin.MileStones.2.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.Pumpkin.MileStones.2.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Pumpkin") == plugin.getConfig().getInt("Crops.Pumpkin.MileStones.3.Goal"))
                    {
                    // Pumpkin milestone 3.
                    int min = plugin.getConfig().getInt("Crops.Pumpkin.MileStones.3.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.Pumpkin.MileStones.3.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Pumpkin") == plugin.getConfig().getInt("Crops.Pumpkin.MileStones.4.Goal"))
                    {
                    // Pumpkin milestone 4.
                    int min = plugin.getConfig().getInt("Crops.Pumpkin.MileStones.4.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.Pumpkin.MileStones.4.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Pumpkin") == plugin.getConfig().getInt("Crops.Pumpkin.MileStones.5.Goal"))
                    {
                    // Pumpkin milestone 5.
                    int min = plugin.getConfig().getInt("Crops.Pumpkin.MileStones.5.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.Pumpkin.MileStones.5.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
            }
            }
            //Pumpkin $
            else if (b.getType() == Material.PUMPKIN) {
            // Money mode for pumpkins. The repeated material test is already known true.
            if (plugin.getConfig().getString("Reward-Type").equalsIgnoreCase("money"))
                if (plugin.getConfig().contains("Player-Stats." + uuid + ".Pumpkin")) {
                    // The shared pumpkin count read for money mode.
                    int n = plugin.getConfig().getInt("Player-Stats." + uuid + ".Pumpkin");
                    n++;
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    // Stored before any deposit is tried.
                    plugin.getConfig().set("Player-Stats." + uuid + ".Pumpkin", n);
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    // The first-match chain for pumpkin money goals.
                    if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Pumpkin") == plugin.getConfig().getInt("Crops.Pumpkin.MileStones.1.Goal"))
                        {
                        // Credits the milestone 1 Money value for pumpkins.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Pumpkin.MileStones.1.Money"));
                        // On failure the handler returns before messaging.
                        if (!response.transactionSuccess())
                            return;
                        // Confirms the configured amount to the player.
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Pumpkin.MileStones.1.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Pumpkin") == plugin.getConfig().getInt("Crops.Pumpkin.MileStones.2.Goal")) {
                        // Pumpkin money milestone 2.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Pumpkin.MileStones.2.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Pumpkin.MileStones.2.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Pumpkin") == plugin.getConfig().getInt("Crops.Pumpkin.MileStones.3.Goal")) {
                        // Pumpkin money milestone 3.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Pumpkin.MileStones.3.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Pumpkin.MileStones.3.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Pumpkin") == plugin.getConfig().getInt("Crops.Pumpkin.MileStones.4.Goal")) {
                        // Pumpkin money milestone 4.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Pumpkin.MileStones.4.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Pumpkin.MileStones.4.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Pumpkin") == plugin.getConfig().getInt("Crops.Pumpkin.MileStones.5.Goal"))
                    {
                        // Pumpkin money milestone 5.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Pumpkin.MileStones.5.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Pumpkin.MileStones.5.Money"));
                    }
                }
            }
        }
    }
    //Melon exp
    @EventHandler(ignoreCancelled = true)
    public void onHarvestMelon(BlockBreakEvent e) {
        // Handles melon blocks like pumpkins: there is no age test, so each uncancelled player
        // break of a MELON block counts, and the count and goals live under the Melon keys.
        Player p = e.getPlayer();
        Block b = e.getBlock();
        String uuid = p.getUniqueId().toString();
        // Only the MELON block material passes. It is not Ageable, so no ripe test applies.
        if (b.getType() == Material.MELON) {
            // The reward mode switch for melons.
            if (plugin.getConfig().getString("Reward-Type").equalsIgnoreCase("exp"))
            {
            // Melon counting needs an existing Player-Stats.<uuid>.Melon entry.
            if (plugin.getConfig().contains("Player-Stats." + uuid + ".Melon")) {
                // The old melon count is read from memory.
                int n = plugin.getConfig().getInt("Player-Stats." + uuid + ".Melon");
                n++;
                // Save before the reload so that unsaved changes are kept.
                plugin.saveConfig();
                plugin.reloadConfig();
                // The incremented melon count is written back.
                plugin.getConfig().set("Player-Stats." + uuid + ".Melon", n);
                plugin.saveConfig();
                plugin.reloadConfig();
                // Melon goals are tested in order, and only the first exact match pays.
                if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Melon") == plugin.getConfig().getInt("Crops.Melon.MileStones.1.Goal"))
                    {
                    // Melon milestone 1 experience bounds.
                    int min = plugin.getConfig().getInt("Crops.Melon.MileStones.1.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.Melon.MileStones.1.Max-EXP");
                    // Inclusive random experience between the bounds.
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Melon") == plugin.getConfig().getInt("Crops.Melon.MileStones.2.Goal"))
                    {
                    // Melon milestone 2.
                    int min = plugin.getConfig().getInt("Crops.Melon.MileStones.2.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.Melon.MileStones.2.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Melon") == plugin.getConfig().getInt("Crops.Melon.MileStones.3.Goal"))
                    {
                    // Melon milestone 3.
                    int min = plugin.getConfig().getInt("Crops.Melon.MileStones.3.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.Melon.MileStones.3.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Melon") == plugin.getConfig().getInt("Crops.Melon.MileStones.4.Goal"))
                    {
                    // Melon milestone 4.
                    int min = plugin.getConfig().getInt("Crops.Melon.MileStones.4.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.Melon.MileStones.4.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Melon") == plugin.getConfig().getInt("Crops.Melon.MileStones.5.Goal"))
                    {
                    // Melon milestone 5.
                    int min = plugin.getConfig().getInt("Crops.Melon.MileStones.5.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.Melon.MileStones.5.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
            }
            }
            //Melon $
            else if (b.getType() == Material.MELON) {
            // Money mode for melons.
            if (plugin.getConfig().getString("Reward-Type").equalsIgnoreCase("money"))
                if (plugin.getConfig().contains("Player-Stats." + uuid + ".Melon")) {
                    // The shared melon count read for money mode.
                    int n = plugin.getConfig().getInt("Player-Stats." + uuid + ".Melon");
                    n++;
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    // Saved before any deposit.
                    plugin.getConfig().set("Player-Stats." + uuid + ".Melon", n);
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    // The first-match chain for melon money goals.
                    if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Melon") == plugin.getConfig().getInt("Crops.Melon.MileStones.1.Goal"))
                        {
                        // Credits the configured melon milestone 1 amount.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Melon.MileStones.1.Money"));
                        // A failed deposit returns without a message.
                        if (!response.transactionSuccess())
                            return;
                        // Shows the configured amount with a "$" prefix.
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Melon.MileStones.1.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Melon") == plugin.getConfig().getInt("Crops.Melon.MileStones.2.Goal")) {
                        // Melon money milestone 2.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Melon.MileStones.2.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Melon.MileStones.2.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Melon") == plugin.getConfig().getInt("Crops.Melon.MileStones.3.Goal")) {
                        // Melon money milestone 3.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Melon.MileStones.3.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Melon.MileStones.3.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Melon") == plugin.getConfig().getInt("Crops.Melon.MileStones.4.Goal")) {
                        // Melon money milestone 4.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Melon.MileStones.4.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Melon.MileStones.4.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Melon") == plugin.getConfig().getInt("Crops.Melon.MileStones.5.Goal"))
                    {
                        // Melon money milestone 5.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Melon.MileStones.5.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Melon.MileStones.5.Money"));
                    }
                }
            }
        }
    }
    //SugarCane exp
    @EventHandler(ignoreCancelled = true)
    public void onHarvestSugarCane(BlockBreakEvent e) {
        // Handles sugar cane with no age test. Every uncancelled player break of a SUGAR_CANE
        // block adds one to the SugarCane count, whichever segment of the stalk is broken.
        Player p = e.getPlayer();
        Block b = e.getBlock();
        String uuid = p.getUniqueId().toString();
        // Only the SUGAR_CANE material passes, and no ripe check applies.
        if (b.getType() == Material.SUGAR_CANE) {
            // The reward mode switch for sugar cane.
            if (plugin.getConfig().getString("Reward-Type").equalsIgnoreCase("exp"))
            {
            // Sugar cane counting needs an existing SugarCane entry.
            if (plugin.getConfig().contains("Player-Stats." + uuid + ".SugarCane")) {
                // The old sugar cane count is read before the save and reload.
                int n = plugin.getConfig().getInt("Player-Stats." + uuid + ".SugarCane");
                n++;
                // Save before the reload so that pending changes are not lost.
                plugin.saveConfig();
                plugin.reloadConfig();
                // The incremented sugar cane count is stored.
                plugin.getConfig().set("Player-Stats." + uuid + ".SugarCane", n);
                plugin.saveConfig();
                plugin.reloadConfig();
                // Sugar cane goals are tested in order, and the first exact match pays.
                if (plugin.getConfig().getInt("Player-Stats." + uuid + ".SugarCane") == plugin.getConfig().getInt("Crops.SugarCane.MileStones.1.Goal"))
                    {
                    // Sugar cane milestone 1 experience bounds.
                    int min = plugin.getConfig().getInt("Crops.SugarCane.MileStones.1.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.SugarCane.MileStones.1.Max-EXP");
                    // Inclusive draw from Min-EXP to Max-EXP.
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".SugarCane") == plugin.getConfig().getInt("Crops.SugarCane.MileStones.2.Goal"))
                    {
                    // Sugar cane milestone 2.
                    int min = plugin.getConfig().getInt("Crops.SugarCane.MileStones.2.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.SugarCane.MileStones.2.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".SugarCane") == plugin.getConfig().getInt("Crops.SugarCane.MileStones.3.Goal"))
                    {
                    // Sugar cane milestone 3.
                    int min = plugin.getConfig().getInt("Crops.SugarCane.MileStones.3.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.SugarCane.MileStones.3.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".SugarCane") == plugin.getConfig().getInt("Crops.SugarCane.MileStones.4.Goal"))
                    {
                    // Sugar cane milestone 4.
                    int min = plugin.getConfig().getInt("Crops.SugarCane.MileStones.4.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.SugarCane.MileStones.4.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".SugarCane") == plugin.getConfig().getInt("Crops.SugarCane.MileStones.5.Goal"))
                    {
                    // Sugar cane milestone 5.
                    int min = plugin.getConfig().getInt("Crops.SugarCane.MileStones.5.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.SugarCane.MileStones.5.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
            }
            }
            //SugarCane $
            else if (b.getType() == Material.SUGAR_CANE) {
            // Money mode for sugar cane.
            if (plugin.getConfig().getString("Reward-Type").equalsIgnoreCase("money"))
                if (plugin.getConfig().contains("Player-Stats." + uuid + ".SugarCane")) {
                    // The shared sugar cane count for money mode.
                    int n = plugin.getConfig().getInt("Player-Stats." + uuid + ".SugarCane");
                    n++;
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    // Stored before the deposit is tried.
                    plugin.getConfig().set("Player-Stats." + uuid + ".SugarCane", n);
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    // The first-match chain for sugar cane money goals.
                    if (plugin.getConfig().getInt("Player-Stats." + uuid + ".SugarCane") == plugin.getConfig().getInt("Crops.SugarCane.MileStones.1.Goal"))
                        {
                        // Credits the sugar cane milestone 1 amount.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.SugarCane.MileStones.1.Money"));
                        // On failure the handler returns without messaging.
                        if (!response.transactionSuccess())
                            return;
                        // Confirms the configured amount.
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.SugarCane.MileStones.1.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".SugarCane") == plugin.getConfig().getInt("Crops.SugarCane.MileStones.2.Goal")) {
                        // Sugar cane money milestone 2.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.SugarCane.MileStones.2.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.SugarCane.MileStones.2.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".SugarCane") == plugin.getConfig().getInt("Crops.SugarCane.MileStones.3.Goal")) {
                        // Sugar cane money milestone 3.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.SugarCane.MileStones.3.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.SugarCane.MileStones.3.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".SugarCane") == plugin.getConfig().getInt("Crops.SugarCane.MileStones.4.Goal")) {
                        // Sugar cane money milestone 4.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.SugarCane.MileStones.4.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.SugarCane.MileStones.4.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".SugarCane") == plugin.getConfig().getInt("Crops.SugarCane.MileStones.5.Goal"))
                    {
                        // Sugar cane money milestone 5.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.SugarCane.MileStones.5.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.SugarCane.MileStones.5.Money"));
                    }
                }
            }
        }
    }
    //Bamboo exp
    @EventHandler(ignoreCancelled = true)
    public void onHarvestBamboo(BlockBreakEvent e) {
        // Handles bamboo the same way as sugar cane: no age test, and every uncancelled player
        // break of a BAMBOO block adds one to the Bamboo count.
        Player p = e.getPlayer();
        Block b = e.getBlock();
        String uuid = p.getUniqueId().toString();
        // Only the BAMBOO material passes, and no ripe check applies.
        if (b.getType() == Material.BAMBOO) {
            // The reward mode switch for bamboo.
            if (plugin.getConfig().getString("Reward-Type").equalsIgnoreCase("exp"))
            {
            // Bamboo counting needs an existing Bamboo entry.
            if (plugin.getConfig().contains("Player-Stats." + uuid + ".Bamboo")) {
                // The old bamboo count is read before the save and reload.
                int n = plugin.getConfig().getInt("Player-Stats." + uuid + ".Bamboo");
                n++;
                // Save before the reload so that pending changes are kept.
                plugin.saveConfig();
                plugin.reloadConfig();
                // The incremented bamboo count is stored.
                plugin.getConfig().set("Player-Stats." + uuid + ".Bamboo", n);
                plugin.saveConfig();
                plugin.reloadConfig();
                // Bamboo goals are tested in order, and the first exact match pays.
                if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Bamboo") == plugin.getConfig().getInt("Crops.Bamboo.MileStones.1.Goal"))
                    {
                    // Bamboo milestone 1 experience bounds.
                    int min = plugin.getConfig().getInt("Crops.Bamboo.MileStones.1.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.Bamboo.MileStones.1.Max-EXP");
                    // Inclusive random experience between the bounds.
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Bamboo") == plugin.getConfig().getInt("Crops.Bamboo.MileStones.2.Goal"))
                    {
                    // Bamboo milestone 2.
                    int min = plugin.getConfig().getInt("Crops.Bamboo.MileStones.2.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.Bamboo.MileStones.2.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Bamboo") == plugin.getConfig().getInt("Crops.Bamboo.MileStones.3.Goal"))
                    {
                    // Bamboo milestone 3.
                    int min = plugin.getConfig().getInt("Crops.Bamboo.MileStones.3.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.Bamboo.MileStones.3.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Bamboo") == plugin.getConfig().getInt("Crops.Bamboo.MileStones.4.Goal"))
                    {
                    // Bamboo milestone 4.
                    int min = plugin.getConfig().getInt("Crops.Bamboo.MileStones.4.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.Bamboo.MileStones.4.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Bamboo") == plugin.getConfig().getInt("Crops.Bamboo.MileStones.5.Goal"))
                    {
                    // Bamboo milestone 5.
                    int min = plugin.getConfig().getInt("Crops.Bamboo.MileStones.5.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.Bamboo.MileStones.5.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
            }
            }
            //Bamboo $
            else if (b.getType() == Material.BAMBOO) {
            // Money mode for bamboo.
            if (plugin.getConfig().getString("Reward-Type").equalsIgnoreCase("money"))
                if (plugin.getConfig().contains("Player-Stats." + uuid + ".Bamboo")) {
                    // The shared bamboo count for money mode.
                    int n = plugin.getConfig().getInt("Player-Stats." + uuid + ".Bamboo");
                    n++;
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    // Stored before the deposit is tried.
                    plugin.getConfig().set("Player-Stats." + uuid + ".Bamboo", n);
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    // The first-match chain for bamboo money goals.
                    if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Bamboo") == plugin.getConfig().getInt("Crops.Bamboo.MileStones.1.Goal"))
                        {
                        // Credits the bamboo milestone 1 amount.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Bamboo.MileStones.1.Money"));
                        // On failure the handler returns without messaging.
                        if (!response.transactionSuccess())
                            return;
                        // Confirms the configured amount.
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Bamboo.MileStones.1.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Bamboo") == plugin.getConfig().getInt("Crops.Bamboo.MileStones.2.Goal")) {
                        // Bamboo money milestone 2.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Bamboo.MileStones.2.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Bamboo.MileStones.2.Money"));
                    }
                    else if  (plugin.getConfig().getInt("Player-Stats." + uuid + ".Bamboo") == plugin.getConfig().getInt("Crops.Bamboo.MileStones.3.Goal")) {
                        // Bamboo money milestone 3.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Bamboo.MileStones.3.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Bamboo.MileStones.3.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Bamboo") == plugin.getConfig().getInt("Crops.Bamboo.MileStones.4.Goal")) {
                        // Bamboo money milestone 4.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Bamboo.MileStones.4.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Bamboo.MileStones.4.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".Bamboo") == plugin.getConfig().getInt("Crops.Bamboo.MileStones.5.Goal"))
                    {
                        // Bamboo money milestone 5.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.Bamboo.MileStones.5.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.Bamboo.MileStones.5.Money"));
                    }
                }
            }
        }
    }
    //Sweet berry exp and $
    @EventHandler(ignoreCancelled = true)
    public void onHarvestInteract(PlayerInteractEvent e) {
        // Sweet berries are picked by right-clicking a bush rather than breaking it, so this
        // handler listens to PlayerInteractEvent. It counts under SweetBerries with the same save,
        // write and goal steps as the break handlers.
        Player p = e.getPlayer();
        // getClickedBlock is null when no block was clicked, so b is used only after the action
        // check below has established a block click.
        Block b = e.getClickedBlock();
        String uuid = p.getUniqueId().toString();
        // PlayerInteractEvent can fire once for each hand. The main-hand test below lets one click
        // count once, and a hand of null, for an action that involves no hand, also fails it and
        // returns.
        Action a = e.getAction();
        // Check if this interaction is with the main hand
        if (e.getHand() != EquipmentSlot.HAND) {
            // If it is not with the main hand stop the code
            return;
        }
        // The action test comes first so that b is dereferenced only for RIGHT_CLICK_BLOCK, where
        // a clicked block exists. Only a main-hand right-click on a bush of age 2 or more, which
        // yields berries, counts.
        if (a.equals(Action.RIGHT_CLICK_BLOCK) && b.getType() == Material.SWEET_BERRY_BUSH && ((Ageable) b.getBlockData()).getAge() > 1) {
            // The reward mode switch for sweet berries, read on each qualifying click.
            if (plugin.getConfig().getString("Reward-Type").equalsIgnoreCase("exp"))
            {
            // Sweet berry counting needs an existing SweetBerries entry.
            if (plugin.getConfig().contains("Player-Stats." + uuid + ".SweetBerries")) {
                // The old sweet berry count is read before the save and reload.
                int n = plugin.getConfig().getInt("Player-Stats." + uuid + ".SweetBerries");
                n++;
                // Save before the reload so that pending changes survive.
                plugin.saveConfig();
                plugin.reloadConfig();
                // The incremented sweet berry count is stored.
                plugin.getConfig().set("Player-Stats." + uuid + ".SweetBerries", n);
                plugin.saveConfig();
                plugin.reloadConfig();
                // Sweet berry goals are tested in order, and the first exact match pays.
                if (plugin.getConfig().getInt("Player-Stats." + uuid + ".SweetBerries") == plugin.getConfig().getInt("Crops.SweetBerries.MileStones.1.Goal"))
                    {
                    // Sweet berry milestone 1 experience bounds.
                    int min = plugin.getConfig().getInt("Crops.SweetBerries.MileStones.1.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.SweetBerries.MileStones.1.Max-EXP");
                    // Inclusive random experience between the bounds.
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".SweetBerries") == plugin.getConfig().getInt("Crops.SweetBerries.MileStones.2.Goal"))
                    {
                    // Sweet berry milestone 2.
                    int min = plugin.getConfig().getInt("Crops.SweetBerries.MileStones.2.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.SweetBerries.MileStones.2.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".SweetBerries") == plugin.getConfig().getInt("Crops.SweetBerries.MileStones.3.Goal"))
                    {
                    // Sweet berry milestone 3.
                    int min = plugin.getConfig().getInt("Crops.SweetBerries.MileStones.3.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.SweetBerries.MileStones.3.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".SweetBerries") == plugin.getConfig().getInt("Crops.SweetBerries.MileStones.4.Goal"))
                    {
                    // Sweet berry milestone 4.
                    int min = plugin.getConfig().getInt("Crops.SweetBerries.MileStones.4.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.SweetBerries.MileStones.4.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
                else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".SweetBerries") == plugin.getConfig().getInt("Crops.SweetBerries.MileStones.5.Goal"))
                    {
                    // Sweet berry milestone 5.
                    int min = plugin.getConfig().getInt("Crops.SweetBerries.MileStones.5.Min-EXP");
                    int max = plugin.getConfig().getInt("Crops.SweetBerries.MileStones.5.Max-EXP");
                    int r = (int) Math.floor(Math.random() * (max - min + 1) + min);
                    p.giveExp(r);
                    p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + r);
                }
            }
            }
            //Sweet Berry $
            else if (a.equals(Action.RIGHT_CLICK_BLOCK) && b.getType() == Material.SWEET_BERRY_BUSH) {
            // Reached when Reward-Type is not exp. The action and material tests repeat the outer
            // condition, which already held, so the age rule applies here as well.
            if (plugin.getConfig().getString("Reward-Type").equalsIgnoreCase("money"))
                if (plugin.getConfig().contains("Player-Stats." + uuid + ".SweetBerries")) {
                    // The shared sweet berry count for money mode.
                    int n = plugin.getConfig().getInt("Player-Stats." + uuid + ".SweetBerries");
                    n++;
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    // Stored before any deposit is tried.
                    plugin.getConfig().set("Player-Stats." + uuid + ".SweetBerries", n);
                    plugin.saveConfig();
                    plugin.reloadConfig();
                    // The first-match chain for sweet berry money goals.
                    if (plugin.getConfig().getInt("Player-Stats." + uuid + ".SweetBerries") == plugin.getConfig().getInt("Crops.SweetBerries.MileStones.1.Goal"))
                        {
                        // Credits the sweet berry milestone 1 amount.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.SweetBerries.MileStones.1.Money"));
                        // On failure the handler returns without messaging.
                        if (!response.transactionSuccess())
                            return;
                        // Confirms the configured amount.
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.SweetBerries.MileStones.1.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".SweetBerries") == plugin.getConfig().getInt("Crops.SweetBerries.MileStones.2.Goal")) {
                        // Sweet berry money milestone 2.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.SweetBerries.MileStones.2.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.SweetBerries.MileStones.2.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".SweetBerries") == plugin.getConfig().getInt("Crops.SweetBerries.MileStones.3.Goal")) {
                        // Sweet berry money milestone 3.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.SweetBerries.MileStones.3.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.SweetBerries.MileStones.3.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".SweetBerries") == plugin.getConfig().getInt("Crops.SweetBerries.MileStones.4.Goal")) {
                        // Sweet berry money milestone 4.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.SweetBerries.MileStones.4.Money"));
                        if (!response.transactionSuccess())
                            return;
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.SweetBerries.MileStones.4.Money"));
                    }
                    else if (plugin.getConfig().getInt("Player-Stats." + uuid + ".SweetBerries") == plugin.getConfig().getInt("Crops.SweetBerries.MileStones.5.Goal"))
                    {
                        // Sweet berry money milestone 5, the last goal this handler tests.
                        EconomyResponse response = plugin.getEconomy().depositPlayer(p, plugin.getConfig().getDouble("Crops.SweetBerries.MileStones.5.Money"));
                        if (!response.transactionSuccess())
                            return;
                        // Ends the interaction handler after at most one milestone reward.
                        p.sendMessage(Main.prefix + " " + ChatColor.GREEN + ChatColor.BOLD + "Milestone reached!" + " " + ChatColor.GOLD + "You Gained:" + " " + ChatColor.AQUA + "$" + plugin.getConfig().getDouble("Crops.SweetBerries.MileStones.5.Money"));
                    }
                }
            }
        }
    }
}
