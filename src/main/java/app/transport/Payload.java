/*
 * Immutable holder for one optional Config, built through a fluent Builder and turned into bytes
 * by encode(). The Builder keeps the only mutable state. build() passes that Config into the
 * package-private constructor, and encode() hands the finished instance to h0_2.a for
 * serialization.
 */
package app.transport;

import androidx.annotation.Nullable;

import com.google.firebase.messaging.h0_2;

public final class Payload {
    @Nullable
    private final Config config;

    Payload(@Nullable Config config) {
        this.config = config;
    }

    /**
     * Built from a fresh Builder, so its Config is null.
     */
    private static final Payload DEFAULT = Payload.builder().build();

    /** Returns a new Builder. */
    public static Builder builder() {
        return new Builder();
    }

    @Nullable
    public Config getConfig() {
        return config;
    }

    public byte[] encode() {
        // The whole Payload is passed to h0_2.a, so whatever it writes comes from getConfig().
        return h0_2.a(this);
    }

    /** Builder for Payload */
    public static final class Builder {
        /**
         * Starts as null, so build() without setConfig yields a Payload whose getConfig() returns
         * null.
         */
        private Config config = null;

        Builder() {}

        /** Constructs a new Payload. */
        public Payload build() {
            return new Payload(config);
        }

        /**
         * Configures the Payload, replacing any existing state.
         *
         * @see Payload#getConfig()
         */
        public Builder setConfig(@Nullable Config config) {
            this.config = config;
            return this;
        }
    }
}
