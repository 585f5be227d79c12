// Stand-in for a Minecraft server's player (stubs/): it records and prints what the player is told,
// the experience given, and the menus opened and closed.
package standin;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Records each message with colour codes removed and adds up the experience given, printing both.
 * The last inventory opened stays the open view until closeInventory, and opening one prints each
 * filled slot's type, name and lore.
 */
public class StandInPlayer implements Player {
    private final String name;
    private final UUID uuid;
    private final PrintStream out;
    private final List<String> messages = new ArrayList<>();
    private int exp;
    private InventoryView openView;

    StandInPlayer(String name, PrintStream out) {
        this.name = name;
        // As an offline-mode server does, so the same name is the same player after a restart.
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        this.out = out;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UUID getUniqueId() {
        return uuid;
    }

    /** Every message the player was told, colour codes stripped. */
    public List<String> messages() {
        return messages;
    }

    public int exp() {
        return exp;
    }

    public InventoryView getOpenView() {
        return openView;
    }

    @Override
    public void sendMessage(String message) {
        String text = ChatColor.stripColor(message);
        messages.add(text);
        out.println("[to " + name + "] " + text);
    }

    @Override
    public void giveExp(int amount) {
        exp += amount;
        out.println(name + " gets " + amount + " exp");
    }

    @Override
    public InventoryView openInventory(Inventory inventory) {
        openView = new InventoryView() {
            @Override
            public Inventory getTopInventory() {
                return inventory;
            }

            @Override
            public HumanEntity getPlayer() {
                return StandInPlayer.this;
            }
        };
        out.println(name + " opens \"" + ChatColor.stripColor(((StandInInventory) inventory).title()) + "\"");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                ItemMeta meta = item.getItemMeta();
                List<String> lore = Objects.requireNonNullElse(meta.getLore(), List.of());
                out.println("  " + slot + ": " + item.getType() + " \"" + ChatColor.stripColor(meta.getDisplayName()) + "\" "
                        + ChatColor.stripColor(String.join(" | ", lore)));
            }
        }
        return openView;
    }

    @Override
    public void closeInventory() {
        openView = null;
        out.println(name + " closes the menu");
    }
}
