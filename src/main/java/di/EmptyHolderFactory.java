/*
 * Singleton factory whose create ignores the request and returns a new EmptyHolder on every call.
 */
package di;

import components.ApiRequest;
import components.InstanceFactory;
import core.EmptyHolder;

public final class EmptyHolderFactory implements InstanceFactory {
  public static final EmptyHolderFactory INSTANCE = new EmptyHolderFactory();

  private EmptyHolderFactory() {}

  @Override
  public final Object create(ApiRequest request) {
    return new EmptyHolder();
  }
}
