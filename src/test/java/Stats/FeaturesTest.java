/*
 * Drives the plugin end to end through the test server, on a fresh server and temporary folder per
 * test. Players join, harvest crops and run /stats, and the assertions read back four things: the
 * saved config.yml, experience, economy balance, and chat and console messages. They also check
 * the inventory the player has open.
 */
package Stats;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

import standin.StandInBlock;
import standin.StandInPlayer;

/** One test for each thing the plugin does. */
class FeaturesTest extends PluginTestBase {

    @Test
    void enableWritesTheDefaultConfigLooksUpTheEconomyAndRegistersTheListeners() {
        // onEnable already ran when the base class started the server, so this only inspects what
        // it left: the default config on disk and the economy from the services manager.
        FileConfiguration onDisk = YamlConfiguration.loadConfiguration(configFile());
        assertEquals("exp", onDisk.getString("Reward-Type"));
        assertEquals(10, onDisk.getInt("Crops.NetherWart.MileStones.1.Goal"));
        assertSame(server.economy(), plugin().getEconomy());
        // The whole list is compared, so exactly these three listeners must be registered, in this
        // order.
        assertEquals(List.of(PlayerStats.class, CropStats.class, StatsGUI.class),
                server.getPluginManager().listeners().stream().map(Object::getClass).toList());
    }

    @Test
    void aFirstJoinRecordsTenCountersAtZeroAndARejoinChangesNothing() {
        // A first join creates a section keyed by UUID with the name and one zero counter per
        // entry of CROPS.
        StandInPlayer alice = join("alice");
        FileConfiguration onDisk = YamlConfiguration.loadConfiguration(configFile());
        String section = "Player-Stats." + alice.getUniqueId();
        assertEquals("alice", onDisk.getString(section + ".Player"));
        for (Crop crop : CROPS) {
            assertTrue(onDisk.contains(section + "." + crop.statKey()), crop.statKey());
            assertEquals(0, onDisk.getInt(section + "." + crop.statKey()));
        }
        assertEquals(List.of("[EasyPlanters] Your Stats Have Been Recorded."), alice.messages());

        // One harvest before rejoining shows the second join neither resets the counter nor
        // messages the player; only the console is told.
        harvest("alice", CROPS[0], 1);
        join("alice");
        assertEquals(1, count("alice", "Wheat"));
        assertEquals(1, alice.messages().size());
        assertEquals(List.of("[EasyPlanters] Player Stats Registered.", "[EasyPlanters] Player Stats Already registered"),
                server.consoleMessages());
    }

    @Test
    void wheatHarvestedUpToAGoalPaysExperience() {
        StandInPlayer alice = join("alice");
        // Nine harvests stay below the default first wheat goal of 10, so nothing is paid yet.
        harvest("alice", CROPS[0], 9);
        assertEquals(0, alice.exp());
        harvest("alice", CROPS[0], 1);
        assertEquals(10, count("alice", "Wheat"));
        // Any amount from 5 to 10 passes, but the message after the join message, with its double
        // space, must name exactly the experience gained.
        assertTrue(alice.exp() >= 5 && alice.exp() <= 10, "exp " + alice.exp());
        assertEquals("[EasyPlanters]  Milestone reached! You Gained: " + alice.exp(), alice.messages().get(1));
    }

    @Test
    void withMoneyRewardsAGoalDepositsTheMilestonesMoney() {
        set("Reward-Type", "money");
        StandInPlayer alice = join("alice");
        harvest("alice", CROPS[0], 10);
        assertEquals(10.0, server.economy().getBalance(alice));
        assertEquals("[EasyPlanters]  Milestone reached! You Gained: $10.0", alice.messages().get(1));
        assertEquals(0, alice.exp());
    }

    @Test
    void mainHandRightClicksOnARipeSweetBerryBushCount() {
        StandInPlayer alice = join("alice");
        // Bushes of age 0 and 1 are not ripe, so these clicks must not count.
        for (int age = 0; age <= 1; age++) {
            server.interact("alice", Action.RIGHT_CLICK_BLOCK, new StandInBlock(Material.SWEET_BERRY_BUSH, age), EquipmentSlot.HAND);
        }
        assertEquals(0, count("alice", "SweetBerries"));
        harvest("alice", CROPS[9], 10);
        assertEquals(10, count("alice", "SweetBerries"));
        assertTrue(alice.exp() >= 5, "exp " + alice.exp());
    }

    @Test
    void statsOpensTheMenuOfThePlayersCountsAndGoalsAndTheConsoleIsTold() {
        StandInPlayer alice = join("alice");
        // Crop i gets count i+1 and goals 100n+i, so every lore line has a distinct value;
        // Netherwart (i=4) expects Harvested: 5.0 and Milestone 3 (Goal: 304).
        for (int i = 0; i < CROPS.length; i++) {
            set("Player-Stats." + alice.getUniqueId() + "." + CROPS[i].statKey(), i + 1);
            for (int n = 1; n <= 5; n++) {
                set("Crops." + CROPS[i].section() + ".MileStones." + n + ".Goal", 100 * n + i);
            }
        }
        server.command("alice", "stats");

        // Layout: head at 4, the ten crops in CROPS order at 11-15 and 20-24, barrier at 18, glass
        // panes everywhere else.
        Inventory menu = alice.getOpenView().getTopInventory();
        assertEquals(27, menu.getSize());
        assertEquals(Material.PLAYER_HEAD, menu.getItem(4).getType());
        assertEquals("alice", ChatColor.stripColor(menu.getItem(4).getItemMeta().getDisplayName()));
        int[] cropSlots = {11, 12, 13, 14, 15, 20, 21, 22, 23, 24};
        Material[] items = {Material.WHEAT, Material.CARROT, Material.POTATO, Material.BEETROOT, Material.NETHER_WART,
            Material.PUMPKIN, Material.MELON, Material.SUGAR_CANE, Material.BAMBOO, Material.SWEET_BERRIES};
        for (int i = 0; i < cropSlots.length; i++) {
            ItemMeta meta = menu.getItem(cropSlots[i]).getItemMeta();
            assertEquals(items[i], menu.getItem(cropSlots[i]).getType());
            List<String> lore = meta.getLore().stream().map(ChatColor::stripColor).toList();
            List<String> expected = new ArrayList<>(List.of("Harvested: " + (i + 1) + ".0", " "));
            for (int n = 1; n <= 5; n++) {
                expected.add("Milestone " + n + " (Goal: " + (100 * n + i) + ")");
            }
            assertEquals(expected, lore);
        }
        assertEquals(Material.BARRIER, menu.getItem(18).getType());
        for (int slot = 0; slot < 27; slot++) {
            if (slot != 4 && slot != 18 && !(slot >= 11 && slot <= 15) && !(slot >= 20 && slot <= 24)) {
                assertTrue(menu.getItem(slot).getType().name().endsWith("_STAINED_GLASS_PANE"), "slot " + slot);
            }
        }

        // Index 1, because the console already holds the registration message from alice's join.
        server.command("console", "stats");
        assertEquals("[EasyPlanters] Only players can open the stats menu.", server.consoleMessages().get(1));
    }

    @Test
    void clicksOnTheMenuAreCancelledAndTheBarrierClosesIt() {
        StandInPlayer alice = join("alice");
        server.command("alice", "stats");
        // Bob never joined, yet /stats still opens a menu for him and his click is cancelled too.
        server.command("bob", "stats");
        assertTrue(server.click("bob", 0));
        // A click on a pane is cancelled but leaves the menu open; only the barrier at 18 closes
        // it.
        assertTrue(server.click("alice", 0));
        assertNotNull(alice.getOpenView());
        assertTrue(server.click("alice", 18));
        assertNull(alice.getOpenView());
    }
}
