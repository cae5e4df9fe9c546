// Stand-in for Cloud Firestore (com.google.firebase.firestore), written for this project.
// Only the members the app calls; data is kept in memory.
package com.google.firebase.firestore;

/** A collection; as a query it returns all its documents in id order. */
public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String collectionPath) {
        super(firestore, collectionPath);
    }

    /** Returns the document with the given id (or relative slash path) in this collection. */
    public DocumentReference document(String documentPath) {
        String path = InMemoryStore.checkDocumentPath(collectionPath + "/" + documentPath);
        int slash = path.lastIndexOf('/');
        return new DocumentReference(firestore, path.substring(0, slash), path.substring(slash + 1));
    }
}
