/*
 * Combines fusion-capable queue operations with a conditional subscriber in one type.
 */
package app.queue;

import app.reactive.ConditionalSubscriber;

public interface FusedQueue<T> extends FusionQueue<T>, ConditionalSubscriber<T> {
}
