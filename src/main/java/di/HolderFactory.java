/*
 * Singleton factory that builds a new Holder from the request's provider for EmptyHolder, passing
 * the provider itself rather than a resolved instance.
 */
package di;

import components.ApiRequest;
import components.InstanceFactory;
import core.EmptyHolder;
import core.Holder;

public final class HolderFactory implements InstanceFactory {
  public static final HolderFactory INSTANCE = new HolderFactory();

  private HolderFactory() {}

  @Override
  public final Object create(ApiRequest request) {
    return new Holder(request.getProvider(EmptyHolder.class));
  }
}
