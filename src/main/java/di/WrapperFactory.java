/*
 * Singleton factory that builds a new Wrapper on each call from the object the request resolves
 * for StaticProvider, cast to that type.
 */
package di;

import components.ApiRequest;
import components.InstanceFactory;
import core.StaticProvider;
import core.Wrapper;

public final class WrapperFactory implements InstanceFactory {
  public static final WrapperFactory INSTANCE = new WrapperFactory();

  private WrapperFactory() {}

  @Override
  public final Object create(ApiRequest request) {
    return new Wrapper((StaticProvider)request.get(StaticProvider.class));
  }
}
