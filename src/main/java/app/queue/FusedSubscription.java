/*
 * Combines fusion-capable queue operations with a Subscription in one type.
 */
package app.queue;

import app.streams.Subscription;

public interface FusedSubscription<T> extends FusionQueue<T>, Subscription {


}
