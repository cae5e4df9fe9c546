// Stand-in for Cloud Firestore (com.google.firebase.firestore), written for this project.
// Only the members the app calls; data is kept in memory.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Objects;

/** The fields of one document at the time it was read; data is null if the document does not exist. */
public class DocumentSnapshot {

    private static final Gson GSON = new Gson();

    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    /** Value of the field (dot-separated path for nested maps), or null if it is absent. */
    public Object get(String field) {
        Object value = InMemoryStore.lookup(data, field);
        return value == InMemoryStore.MISSING ? null : value;
    }

    /** Value of a string field, or null if it is absent; fails if the field holds another type. */
    public String getString(String field) {
        Object value = get(field);
        if (value == null || value instanceof String) {
            return (String) value;
        }
        throw new RuntimeException("Field '" + field + "' is not a java.lang.String but " + value.getClass().getName());
    }

    /**
     * Maps the fields onto a new instance of the class (matching field names, through Gson) and
     * puts the document id into its {@link DocumentId} fields. Returns null if the document does
     * not exist.
     */
    public <T> T toObject(Class<T> valueType) {
        if (data == null) {
            return null;
        }
        return map(id, data, valueType);
    }

    String id() {
        return id;
    }

    /** Like {@link #get(String)}, but tells an absent field apart from a null value. */
    Object lookup(String field) {
        return InMemoryStore.lookup(data, field);
    }

    private static <T> T map(String id, Map<String, Object> data, Class<T> valueType) {
        JsonElement tree = GSON.toJsonTree(data);
        // Gson sets fields by name and, for a class with no no-argument constructor, builds the
        // object without running any constructor; Firestore's own mapper requires that constructor
        // and also uses setters.
        T object = GSON.fromJson(tree, valueType);
        if (object == null) {
            return null;
        }
        for (Class<?> type = valueType; type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!field.isAnnotationPresent(DocumentId.class)) {
                    continue;
                }
                // Firestore also accepts a DocumentReference field here and fills it with the
                // document's reference.
                if (field.getType() != String.class) {
                    throw new IllegalArgumentException("@DocumentId field " + type.getName() + "." + field.getName() + " must be a String");
                }
                try {
                    field.setAccessible(true);
                    field.set(object, id);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("cannot set @DocumentId field " + field.getName(), e);
                }
            }
        }
        return object;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DocumentSnapshot)) {
            return false;
        }
        DocumentSnapshot other = (DocumentSnapshot) o;
        return id.equals(other.id) && Objects.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        return 31 * id.hashCode() + (data == null ? 0 : data.hashCode());
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{id=" + id + ", data=" + data + "}";
    }
}
