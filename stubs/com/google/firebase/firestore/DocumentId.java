// Stand-in for Cloud Firestore (com.google.firebase.firestore), written for this project.
// Only the members the app calls; data is kept in memory.
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a String field that {@link DocumentSnapshot#toObject(Class)} fills with the document id.
 * FIELD is the only target on purpose: on a Kotlin constructor {@code val} a PARAMETER target
 * would win and the annotation would not reach the backing field that gets filled.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DocumentId {
}
