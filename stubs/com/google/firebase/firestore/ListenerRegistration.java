// Stand-in for Cloud Firestore (com.google.firebase.firestore), written for this project.
// Only the members the app calls; data is kept in memory.
package com.google.firebase.firestore;

/** Handle of a snapshot listener; {@link #remove()} stops further events. */
public interface ListenerRegistration {
    void remove();
}
