// Stand-in for the Minecraft server's Bukkit API (stubs/): only the members this plugin and the stand-in server call.
package org.bukkit.plugin;

public interface ServicesManager {
    /** The provider registered for the service, or null when none is. */
    <T> RegisteredServiceProvider<T> getRegistration(Class<T> service);
}
