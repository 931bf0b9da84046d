/*
 * Singleton factory that returns a new Model on each call, built from the CoreContext looked up
 * through the request.
 */
package di;

import components.ApiRequest;
import components.InstanceFactory;
import core.CoreContext;
import model.Model;

public final class ModelFactory implements InstanceFactory {
  public static final ModelFactory INSTANCE = new ModelFactory();

  private ModelFactory() {}

  @Override
  public final Object create(ApiRequest request) {
    return new Model((CoreContext)request.get(CoreContext.class));
  }
}
