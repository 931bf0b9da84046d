/*
 * Singleton factory that builds a new ApiService on each create call, passing it the CoreContext
 * the request resolves.
 */
package di;

import api.ApiService;
import components.ApiRequest;
import components.InstanceFactory;
import core.CoreContext;

public final class ApiServiceFactory implements InstanceFactory {
  public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

  private ApiServiceFactory() {}

  @Override
  public final Object create(ApiRequest request) {
    return new ApiService((CoreContext)request.get(CoreContext.class));
  }
}
