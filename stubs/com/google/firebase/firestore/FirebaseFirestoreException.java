// Stand-in for Cloud Firestore (com.google.firebase.firestore), written for this project.
// Only the members the app calls; data is kept in memory.
package com.google.firebase.firestore;

/** Error delivered to snapshot listeners. */
public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
