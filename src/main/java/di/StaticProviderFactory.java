/*
 * Singleton factory that ignores the request and returns StaticProvider.getInstance() on each call
 * instead of constructing a new object.
 */
package di;

import components.ApiRequest;
import components.InstanceFactory;
import core.StaticProvider;

public final class StaticProviderFactory implements InstanceFactory {
  public static final StaticProviderFactory INSTANCE = new StaticProviderFactory();

  private StaticProviderFactory() {}

  @Override
  public final Object create(ApiRequest request) {
    return StaticProvider.getInstance();
  }
}
