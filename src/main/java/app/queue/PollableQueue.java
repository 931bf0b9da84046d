/*
 * Re-declares SimpleQueue's poll and adds no other member.
 */
package app.queue;

public interface PollableQueue<T> extends SimpleQueue<T> {
    @Override
    T poll();
}
