/*
 * Singleton factory that creates a HandlerRegistry.Binding pairing Handler.class with the
 * request's provider for Model; it hands over the provider, not a Model instance.
 */
package di;

import components.ApiRequest;
import components.InstanceFactory;
import model.Model;
import registry.Handler;
import app.registry.HandlerRegistry;

public final class RegistrarFactory implements InstanceFactory {
  public static final RegistrarFactory INSTANCE = new RegistrarFactory();

  private RegistrarFactory() {}

  @Override
  public final Object create(ApiRequest request) {
    return new HandlerRegistry.Binding(Handler.class, request.getProvider(Model.class));
  }
}
