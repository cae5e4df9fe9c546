// Stand-in for Cloud Firestore (com.google.firebase.firestore), written for this project.
// Only the members the app calls; data is kept in memory.
package com.google.firebase.firestore;

/**
 * Client settings. The in-memory store keeps everything for the life of the process, so the
 * values are validated and stored but change nothing.
 */
public final class FirebaseFirestoreSettings {

    /** Cache size meaning "never evict". */
    public static final long CACHE_SIZE_UNLIMITED = -1L;

    private static final long MIN_CACHE_SIZE_BYTES = 1024L * 1024L;

    private final boolean persistenceEnabled;
    private final long cacheSizeBytes;

    private FirebaseFirestoreSettings(Builder builder) {
        this.persistenceEnabled = builder.persistenceEnabled;
        this.cacheSizeBytes = builder.cacheSizeBytes;
    }

    @Override
    public String toString() {
        return "FirebaseFirestoreSettings{persistenceEnabled=" + persistenceEnabled
                + ", cacheSizeBytes=" + cacheSizeBytes + "}";
    }

    public static final class Builder {
        private boolean persistenceEnabled = true;
        private long cacheSizeBytes = 100L * 1024L * 1024L;

        public Builder() {
        }

        public Builder setPersistenceEnabled(boolean enabled) {
            this.persistenceEnabled = enabled;
            return this;
        }

        /** Accepts {@link #CACHE_SIZE_UNLIMITED} or at least one megabyte. */
        public Builder setCacheSizeBytes(long bytes) {
            if (bytes != CACHE_SIZE_UNLIMITED && bytes < MIN_CACHE_SIZE_BYTES) {
                throw new IllegalArgumentException("cache size must be CACHE_SIZE_UNLIMITED or at least 1 MB");
            }
            this.cacheSizeBytes = bytes;
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings(this);
        }
    }
}
