/*
 * Builds a lookup from a class to the handler registered for it, filled once from a set of Binding
 * pairs when the registry is constructed.
 */
package app.registry;

import handler.BindingHandler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class HandlerRegistry {
    private final Map handlersByType;

    public static class Binding {
        private final Class type;
        private final BindingHandler handler;


        public Binding(Class type, BindingHandler handler) {

            this.type = type;
            this.handler = handler;
        }

        final BindingHandler getHandler() {
            return handler;
        }

        final Class getType() {
            return type;
        }
    }


    /**
     * An empty set gives an empty map; when two bindings share a type, the one the iterator yields
     * last wins, since put replaces the earlier handler.
     */
    public HandlerRegistry(Set set) {

        this.handlersByType = new HashMap();

        // map each binding's type to its handler
        Iterator it = set.iterator();
        while (it.hasNext()) {
            Binding entry = (Binding) it.next();
            this.handlersByType.put(entry.getType(), entry.getHandler());
        }

    }
}
