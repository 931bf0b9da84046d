/*
 * Singleton InstanceFactory whose create builds a new RequestHandler from the ServiceClient found
 * in the container; the private constructor keeps instance the only object.
 */
package app.registry;

import di.DependencyContainer;
import di.InstanceFactory;

import service.ServiceClient;

public final class RequestHandlerFactory implements InstanceFactory {
    public static final RequestHandlerFactory instance = new RequestHandlerFactory();

    @Override
    public final Object create(DependencyContainer container) {
        return new RequestHandler((ServiceClient) container.get(ServiceClient.class));
    }

    private RequestHandlerFactory() {}
}
