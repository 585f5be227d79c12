// Stand-in for a Minecraft server's inventory (stubs/): numbered slots under a title.
package standin;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * A fixed array of slots, empty ones null, and a printed title.
 */
public class StandInInventory implements Inventory {
    private final ItemStack[] items;
    private final String title;

    public StandInInventory(int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    public String title() {
        return title;
    }

    @Override
    public int getSize() {
        return items.length;
    }

    @Override
    public ItemStack getItem(int index) {
        return items[index];
    }

    @Override
    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }
}
