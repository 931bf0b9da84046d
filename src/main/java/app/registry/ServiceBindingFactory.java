/*
 * Singleton InstanceFactory: each create call resolves a RequestHandler and a Store from the
 * container and wraps them in a new ServiceBinding.
 */
package app.registry;

import di.DependencyContainer;
import di.InstanceFactory;

import service.Store;

public final class ServiceBindingFactory implements InstanceFactory {
    public static final ServiceBindingFactory instance = new ServiceBindingFactory();

    @Override
    public final Object create(DependencyContainer container) {
        return new ServiceBinding((RequestHandler) container.get(RequestHandler.class), (Store) container.get(Store.class));
    }

    private ServiceBindingFactory() {}
}
