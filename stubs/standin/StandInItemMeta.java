// Stand-in for a Minecraft server's item meta (stubs/): name, lore, enchantments and flags; a
// player head's meta also holds its owner.
package standin;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.OfflinePlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Holds meta as plain fields; clone copies the lore, enchantment map and flag set, so a copy
 * shares none of them with its source.
 */
public class StandInItemMeta implements ItemMeta {
    private String displayName;
    private List<String> lore;
    private Map<Enchantment, Integer> enchants = new HashMap<>();
    private Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String name) {
        displayName = name;
    }

    @Override
    public List<String> getLore() {
        return lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        // ignoreLevelRestriction is not read, so any level is stored, unlike Bukkit, which refuses
        // out-of-range levels when the flag is false.
        return !Integer.valueOf(level).equals(enchants.put(enchantment, level));
    }

    @Override
    public void addItemFlags(ItemFlag... itemFlags) {
        flags.addAll(List.of(itemFlags));
    }

    @Override
    public StandInItemMeta clone() {
        try {
            StandInItemMeta copy = (StandInItemMeta) super.clone();
            copy.lore = getLore();
            copy.enchants = new HashMap<>(enchants);
            copy.flags = EnumSet.copyOf(flags);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public static class Skull extends StandInItemMeta implements SkullMeta {
        private OfflinePlayer owner;

        @Override
        public boolean setOwningPlayer(OfflinePlayer owner) {
            this.owner = owner;
            return true;
        }
    }
}
