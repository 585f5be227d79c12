// Stand-in for Vault's economy API (stubs/): only the members this plugin and the stand-in server call.
package net.milkbowl.vault.economy;

import org.bukkit.OfflinePlayer;

public interface Economy {
    EconomyResponse depositPlayer(OfflinePlayer player, double amount);
}
