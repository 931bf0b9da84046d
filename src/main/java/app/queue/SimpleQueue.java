package app.queue;

public interface SimpleQueue<T> {

    /**
     * Attempts to enqueue the item and return true or
     * rejects it and returns false.
     *
     * @param value the value to enqueue
     * @return true if successful, false if the value has been rejected
     */
    boolean offer(T value);

    /**
     * Removes and returns the next item. SpscArrayQueue returns null when no item is ready.
     */
    T poll();

    /**
     * Returns true if the underlying data source is empty.
     *
     * @return true if the underlying data source is empty
     */
    boolean isEmpty();

    /**
     * Removes all pending items.
     */
    void clear();

}
