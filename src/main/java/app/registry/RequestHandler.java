/*
 * Extends BaseHandler and keeps the ServiceClient it is given; RequestHandlerFactory builds it
 * with the client resolved from a DependencyContainer.
 */
package app.registry;

import androidx.appcompat.app.f0_2;

import service.BaseHandler;
import service.ServiceClient;

public final class RequestHandler extends BaseHandler {
    private final ServiceClient client;

    public RequestHandler(ServiceClient client) {
        this.client = client;
    }

    @Override
    protected final Object process(Object item) {
        f0_2.a(item);
        throw null;
    }
}
