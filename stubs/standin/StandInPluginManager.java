// Stand-in for a Minecraft server's plugin manager (stubs/): it finds listeners' @EventHandler
// methods and calls them with each event of their parameter's type, but for a cancelled event those
// that ignore cancelled events.
package standin;

import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class StandInPluginManager implements PluginManager {
    private record Handler(Listener listener, Method method) {
    }

    private final List<Handler> handlers = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final PrintStream out;

    StandInPluginManager(PrintStream out) {
        this.out = out;
    }

    /** The listeners registered, in order. */
    public List<Listener> listeners() {
        return listeners;
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
        // Public methods only, unlike Bukkit, which also registers the listener's non-public
        // handlers.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                handlers.add(new Handler(listener, method));
            }
        }
    }

    @Override
    public void callEvent(Event event) {
        // Handlers run in registration order: @EventHandler priority is ignored, unlike Bukkit.
        for (Handler handler : handlers) {
            if (handler.method().getParameterTypes()[0].isInstance(event) && !(event instanceof Cancellable c
                    && c.isCancelled() && handler.method().getAnnotation(EventHandler.class).ignoreCancelled())) {
                try {
                    handler.method().invoke(handler.listener(), event);
                } catch (InvocationTargetException e) {
                    // As a server does: the error is reported and the other handlers still run.
                    out.println("Could not pass " + event.getClass().getSimpleName() + " to "
                            + handler.listener().getClass().getSimpleName() + ": " + e.getCause());
                    e.getCause().printStackTrace();
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
