// Stand-in for an economy plugin behind Vault (stubs/): balances per player, kept in memory.
package standin;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;
import net.milkbowl.vault.economy.EconomyResponse.ResponseType;

import org.bukkit.OfflinePlayer;

/**
 * Keeps balances by UUID in memory, unknown ones reading 0, and prints every deposit; a negative
 * deposit fails unchanged.
 */
public class StandInEconomy implements Economy {
    private final Map<UUID, Double> balances = new HashMap<>();
    private final PrintStream out;

    StandInEconomy(PrintStream out) {
        this.out = out;
    }

    public double getBalance(OfflinePlayer player) {
        return balances.getOrDefault(player.getUniqueId(), 0.0);
    }

    @Override
    public EconomyResponse depositPlayer(OfflinePlayer player, double amount) {
        if (amount < 0) {
            out.println("deposit of $" + amount + " to " + player.getName() + " failed: cannot deposit negative funds");
            return new EconomyResponse(ResponseType.FAILURE);
        }
        double balance = balances.merge(player.getUniqueId(), amount, Double::sum);
        out.println("deposit of $" + amount + " to " + player.getName() + ", balance $" + balance);
        return new EconomyResponse(ResponseType.SUCCESS);
    }
}
