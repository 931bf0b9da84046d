/*
 * Re-declares Supplier's get returning T and adds no other member.
 */
package app.queue;

import functions.Supplier;

public interface QueueSupplier<T> extends Supplier<T> {
    @Override
    T get();
}
