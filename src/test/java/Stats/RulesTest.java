/*
 * Pins down the rules under counting, rewards and the menu. These cover which harvests count,
 * which milestone pays and how much, how Reward-Type is matched, and which clicks are cancelled.
 * Most tests first rewrite milestones in the saved config so payouts become small exact numbers.
 */
package Stats;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;
import java.util.function.ToDoubleFunction;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

import standin.StandInBlock;
import standin.StandInPlayer;
import standin.StandInServer;

/** The rules that the counting, the rewards and the menu rest on. */
class RulesTest extends PluginTestBase {

    @Test
    void everyCropCountsUnderItsOwnKeyAndPaysOnlyAtItsOwnGoal() {
        // Milestone 1 of crop i gets goal, experience and money all equal to i+1; Potato (i=2)
        // pays 3 at its third harvest.
        for (int i = 0; i < CROPS.length; i++) {
            String milestone = "Crops." + CROPS[i].section() + ".MileStones.1.";
            set(milestone + "Goal", i + 1);
            set(milestone + "Min-EXP", i + 1);
            set(milestone + "Max-EXP", i + 1);
            set(milestone + "Money", i + 1.0);
        }
        for (String rewardType : List.of("exp", "money")) {
            set("Reward-Type", rewardType);
            // One player per reward type, so counts from the exp run don't carry into the money
            // run.
            String name = rewardType.equals("exp") ? "alice" : "bob";
            StandInPlayer player = join(name);
            ToDoubleFunction<StandInPlayer> paid = rewardType.equals("exp") ? StandInPlayer::exp : server.economy()::getBalance;
            for (int i = 0; i < CROPS.length; i++) {
                String crop = rewardType + " " + CROPS[i].statKey();
                double before = paid.applyAsDouble(player);
                // Harvesting i+2 times covers before, at and past the goal: the gain stays 0 until
                // n reaches i+1, then stays i+1, so the milestone pays once.
                for (int n = 1; n <= i + 2; n++) {
                    harvest(name, CROPS[i], 1);
                    assertEquals(n, count(name, CROPS[i].statKey()), crop);
                    assertEquals(n > i ? i + 1 : 0, paid.applyAsDouble(player) - before, crop + " after " + n);
                }
            }
        }
    }

    @Test
    void goalsMatchExactlyAndTheLowestMilestoneWinsATie() {
        set("Crops.Wheat.MileStones.1.Goal", 2);
        set("Crops.Wheat.MileStones.1.Min-EXP", 1);
        set("Crops.Wheat.MileStones.1.Max-EXP", 1);
        set("Crops.Wheat.MileStones.2.Goal", 2);
        set("Crops.Wheat.MileStones.2.Min-EXP", 100);
        set("Crops.Wheat.MileStones.2.Max-EXP", 100);
        set("Crops.Wheat.MileStones.3.Goal", 3);
        set("Crops.Wheat.MileStones.3.Min-EXP", 10);
        set("Crops.Wheat.MileStones.3.Max-EXP", 10);
        StandInPlayer alice = join("alice");
        // Milestones 1 and 2 share goal 2, and the second harvest pays 1, so the lowest wins and
        // 100 is never paid. The third adds 10 for goal 3. The fourth pays nothing, as goals match
        // exactly.
        int[] expAfter = {0, 1, 11, 11};
        for (int expected : expAfter) {
            harvest("alice", CROPS[0], 1);
            assertEquals(expected, alice.exp());
        }
    }

    @Test
    void rewardTypeIsMatchedIgnoringCaseAndAnotherValueCountsNothing() {
        for (int n = 1; n <= 3; n++) {
            set("Crops.Wheat.MileStones." + n + ".Goal", n);
        }
        set("Crops.Wheat.MileStones.1.Min-EXP", 4);
        set("Crops.Wheat.MileStones.1.Max-EXP", 4);
        set("Crops.Wheat.MileStones.2.Money", 7.5);
        StandInPlayer alice = join("alice");

        set("Reward-Type", "EXP");
        harvest("alice", CROPS[0], 1);
        assertEquals(4, alice.exp());
        set("Reward-Type", "Money");
        harvest("alice", CROPS[0], 1);
        assertEquals(7.5, server.economy().getBalance(alice));
        set("Reward-Type", "points");
        // With an unknown type neither harvest counts: wheat stays 2, and the messages are the
        // join message plus two milestone messages.
        harvest("alice", CROPS[0], 1);
        harvest("alice", CROPS[9], 1);
        assertEquals(2, count("alice", "Wheat"));
        assertEquals(0, count("alice", "SweetBerries"));
        assertEquals(3, alice.messages().size());
    }

    @Test
    void aPlayerWithNoStatsEntryIsNotCounted() {
        for (Crop crop : CROPS) {
            harvest("bob", crop, 1);
        }
        assertFalse(plugin().getConfig().contains("Player-Stats." + server.player("bob").getUniqueId()));
    }

    @Test
    void offHandLeftClickAndOtherBlocksDoNotCountAsBerries() {
        join("alice");
        // Off-hand right-click, main-hand left-click, right-clicking wheat and breaking the bush:
        // none counts as berries or wheat.
        server.interact("alice", Action.RIGHT_CLICK_BLOCK, new StandInBlock(Material.SWEET_BERRY_BUSH), EquipmentSlot.OFF_HAND);
        server.interact("alice", Action.LEFT_CLICK_BLOCK, new StandInBlock(Material.SWEET_BERRY_BUSH), EquipmentSlot.HAND);
        server.interact("alice", Action.RIGHT_CLICK_BLOCK, new StandInBlock(Material.WHEAT), EquipmentSlot.HAND);
        server.breakBlock("alice", new StandInBlock(Material.SWEET_BERRY_BUSH));
        assertEquals(0, count("alice", "SweetBerries"));
        assertEquals(0, count("alice", "Wheat"));
    }

    @Test
    void aFailedDepositSendsNoMessageButKeepsTheCount() {
        set("Reward-Type", "money");
        set("Crops.Wheat.MileStones.1.Goal", 1);
        set("Crops.Wheat.MileStones.1.Money", -5.0);
        StandInPlayer alice = join("alice");
        // The negative deposit fails: the harvest is still counted, but no money arrives and no
        // milestone message is sent.
        harvest("alice", CROPS[0], 1);
        assertEquals(1, count("alice", "Wheat"));
        assertEquals(0.0, server.economy().getBalance(alice));
        assertEquals(List.of("[EasyPlanters] Your Stats Have Been Recorded."), alice.messages());
    }

    @Test
    void theCountsSurviveARestart() throws Exception {
        join("alice");
        harvest("alice", CROPS[4], 3);
        // A new server on the same folder reloads config.yml, so the count survives and the next
        // join doesn't reset it.
        server = new StandInServer(folder, QUIET);
        assertEquals(3, count("alice", "Netherwart"));
        join("alice");
        harvest("alice", CROPS[4], 1);
        assertEquals(4, count("alice", "Netherwart"));
    }

    @Test
    void clicksInAnotherInventoryAreLeftAlone() {
        StandInPlayer alice = join("alice");
        server.command("alice", "stats");
        Inventory chest = Bukkit.createInventory(null, 27, "Chest");
        ItemStack barrier = new ItemStack(Material.BARRIER);
        ItemMeta meta = barrier.getItemMeta();
        meta.setDisplayName("Close Menu");
        barrier.setItemMeta(meta);
        chest.setItem(18, barrier);
        alice.openInventory(chest);
        // The chest isn't the stats menu, so even its Close Menu barrier at 18 is neither
        // cancelled nor closes it.
        assertFalse(server.click("alice", 18));
        assertNotNull(alice.getOpenView());
    }
}
