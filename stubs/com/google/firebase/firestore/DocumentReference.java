// Stand-in for Cloud Firestore (com.google.firebase.firestore), written for this project.
// Only the members the app calls; data is kept in memory.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** A document location; the document itself may or may not exist. */
public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    /** Returns a sub-collection of this document. */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore,
                InMemoryStore.checkCollectionPath(this.collectionPath + "/" + id + "/" + collectionPath));
    }

    /** Reads the document now; the returned task has already succeeded. */
    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(read());
    }

    /** Delivers the current document at once, then again whenever it changes, on the main thread. */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.store().watch(collectionPath, new InMemoryStore.Reader<DocumentSnapshot>() {
            @Override
            public DocumentSnapshot read() {
                return DocumentReference.this.read();
            }
        }, listener);
    }

    private DocumentSnapshot read() {
        return new DocumentSnapshot(id, firestore.store().read(collectionPath, id));
    }
}
