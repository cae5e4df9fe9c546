// Stand-in for Cloud Firestore (com.google.firebase.firestore), written for this project.
// Only the members the app calls; data is kept in memory.
package com.google.firebase.firestore;

/**
 * Entry point of an in-memory document database: collections hold documents, documents hold
 * field maps and may have sub-collections. Nothing is sent to or loaded from a server.
 */
public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    private final InMemoryStore store = new InMemoryStore();
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public synchronized FirebaseFirestoreSettings getFirestoreSettings() {
        return settings;
    }

    /** Replaces the settings; allowed at any time, since they do not affect the in-memory store. */
    public synchronized void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        if (settings == null) {
            throw new NullPointerException("settings must not be null");
        }
        // Firestore itself throws IllegalStateException once the instance has been used for
        // anything other than settings calls.
        this.settings = settings;
    }

    /** Returns the collection at the given slash-separated path, e.g. "tickets" or "a/doc/b". */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, InMemoryStore.checkCollectionPath(collectionPath));
    }

    InMemoryStore store() {
        return store;
    }
}
