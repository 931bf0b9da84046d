package i3;

/**
 * A deferred delegate call. a_2 trims the queue by comparing these stage numbers.
 */
interface m_2 {

    // Lifecycle stage of the queued action.
    int a();

    /**
     * Runs only after the delegate has been stored in a_2.
     */
    void b(c_2 delegate);
}
