/*
 * A Closeable whose close does nothing; create ignores both arguments and always returns the one
 * shared instance built in the static initializer.
 */
package app.util4;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    private static final NoOpCloseable EMPTY;

    @Override
    public final void close() {
    }

    public static NoOpCloseable create(final boolean b, final CloseableOptions options) {
        return NoOpCloseable.EMPTY;
    }

    private NoOpCloseable(final boolean b, final CloseableParams params) {
    }

    static {
        EMPTY = new NoOpCloseable(false, null);
    }
}
