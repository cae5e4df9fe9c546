// Stand-in for Cloud Firestore (com.google.firebase.firestore), written for this project.
// Only the members the app calls; data is kept in memory.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The documents a query matched at the time it ran, in query order. */
public class QuerySnapshot {

    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = Collections.unmodifiableList(new ArrayList<>(documents));
    }

    /** Maps every document onto a new instance of the class, like {@link DocumentSnapshot#toObject(Class)}. */
    public <T> List<T> toObjects(Class<T> clazz) {
        List<T> result = new ArrayList<>(documents.size());
        for (DocumentSnapshot document : documents) {
            result.add(document.toObject(clazz));
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Compares only the documents, unlike Firestore's QuerySnapshot, which also compares its
        // query, its Firestore instance and its metadata.
        return this == o || (o instanceof QuerySnapshot && documents.equals(((QuerySnapshot) o).documents));
    }

    @Override
    public int hashCode() {
        return documents.hashCode();
    }

    @Override
    public String toString() {
        return "QuerySnapshot" + documents;
    }
}
