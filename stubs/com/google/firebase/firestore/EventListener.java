// Stand-in for Cloud Firestore (com.google.firebase.firestore), written for this project.
// Only the members the app calls; data is kept in memory.
package com.google.firebase.firestore;

/** Receives snapshots; exactly one of value and error is non-null. Called on the main thread. */
public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
