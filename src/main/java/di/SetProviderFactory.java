/*
 * Singleton factory that asks the request for the set of HandlerRegistry.Binding entries and
 * builds a HandlerRegistry from that set. The set is raw-typed, so its element types are not
 * checked here.
 */
package di;

import java.util.Set;

import components.ApiRequest;
import components.InstanceFactory;
import app.registry.HandlerRegistry;

public final class SetProviderFactory implements InstanceFactory {
  public static final SetProviderFactory INSTANCE = new SetProviderFactory();

  private SetProviderFactory() {}

  @Override
  public final Object create(ApiRequest request) {
    Set set = request.getSet(HandlerRegistry.Binding.class);
    return new HandlerRegistry(set);
  }
}
