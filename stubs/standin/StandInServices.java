// Stand-in for a Minecraft server's services manager (stubs/): one provider per service.
package standin;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.ServicesManager;

/**
 * A later register replaces the earlier; unregistered services give null.
 */
public class StandInServices implements ServicesManager {
    private final Map<Class<?>, Object> providers = new HashMap<>();

    public <T> void register(Class<T> service, T provider) {
        providers.put(service, provider);
    }

    @Override
    public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
        Object provider = providers.get(service);
        return provider == null ? null : new RegisteredServiceProvider<>(service.cast(provider));
    }
}
