package app.queue;

/**
 * A SimpleQueue that can also negotiate a fusion mode.
 */
public interface FusionQueue<T> extends SimpleQueue<T> {

    /**
     * Requests a fusion mode.
     *
     * @param mode the mode requested
     * @return the mode established
     */
    int requestFusion(int mode);
}
