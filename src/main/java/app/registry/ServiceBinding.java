/*
 * Holds a RequestHandler and a Store; only code in this package, such as ServiceBindingFactory,
 * can construct it.
 */
package app.registry;

import service.Store;

public final class ServiceBinding {
    private final RequestHandler provider;
    private final Store store;

    ServiceBinding(RequestHandler provider, Store store) {
        this.provider = provider;
        this.store = store;
    }
}
