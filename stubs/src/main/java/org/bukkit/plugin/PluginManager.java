// Stand-in for Bukkit's plug-in manager: keeps listeners and calls their event handlers.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class PluginManager {
    private final List<Listener> listeners = new ArrayList<>();

    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    public void callEvent(BlockBreakEvent event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            // Only public methods match; Bukkit also calls non-public handlers and orders all of
            // them by priority.
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)
                        && !(event.isCancelled() && method.getAnnotation(EventHandler.class).ignoreCancelled())) {
                    method.invoke(listener, event);
                }
            }
        }
    }
}
