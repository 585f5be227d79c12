// Stand-in for Vault's economy API (stubs/): only the members this plugin and the stand-in server call.
package net.milkbowl.vault.economy;

public class EconomyResponse {
    public enum ResponseType {
        SUCCESS,
        FAILURE
    }

    public final ResponseType type;

    public EconomyResponse(ResponseType type) {
        this.type = type;
    }

    public boolean transactionSuccess() {
        return type == ResponseType.SUCCESS;
    }
}
