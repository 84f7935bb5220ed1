// Stand-in for the Minecraft server: see README.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	/** Pairs of a listener and one of its @EventHandler methods. */
	private final List<Object[]> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for(Method m : listener.getClass().getMethods())
			if(m.isAnnotationPresent(EventHandler.class))
				handlers.add(new Object[] {listener, m});
	}

	/**
	 * Runs the handlers whose parameter takes this event, in EventPriority order, skipping
	 * ignoreCancelled ones once it is cancelled. A handler that throws is reported, as a server does.
	 */
	public <T extends Event> T callEvent(T event) {
		for(EventPriority priority : EventPriority.values()) {
			for(Object[] h : handlers) {
				Method m = (Method) h[1];
				EventHandler a = m.getAnnotation(EventHandler.class);
				if(a.priority() != priority || !m.getParameterTypes()[0].isInstance(event) || (a.ignoreCancelled() && event.isCancelled()))
					continue;
				try {
					m.invoke(h[0], event);
				} catch(ReflectiveOperationException e) {
					System.out.println("Could not pass " + event.getClass().getSimpleName() + ": " + e.getCause());
				}
			}
		}
		return event;
	}
}
