// Stand-in for Cloud Firestore (com.google.firebase.firestore), written for this project.
// Internal helper of the stand-in: the document data, the snapshot listeners and value rules.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Holds all documents of one FirebaseFirestore instance and notifies snapshot listeners. */
final class InMemoryStore {

    /** Result of {@link #lookup} for a field that is not there (as opposed to a null value). */
    static final Object MISSING = new Object();

    /** Computes the current snapshot for a listener. */
    interface Reader<T> {
        T read();
    }

    private final Object lock = new Object();
    /** collection path -> (document id -> fields), documents in id order. */
    private final Map<String, TreeMap<String, Map<String, Object>>> collections = new HashMap<>();
    private final List<Watch<?>> watches = new CopyOnWriteArrayList<>();
    private Handler mainHandler;

    // ---- documents ----

    /** Copy of the fields of a document, or null if it does not exist. */
    Map<String, Object> read(String collectionPath, String id) {
        synchronized (lock) {
            TreeMap<String, Map<String, Object>> documents = collections.get(collectionPath);
            Map<String, Object> data = documents == null ? null : documents.get(id);
            return data == null ? null : deepCopy(data);
        }
    }

    /** Copies of all documents of a collection, in id order. */
    List<DocumentSnapshot> readAll(String collectionPath) {
        synchronized (lock) {
            List<DocumentSnapshot> result = new ArrayList<>();
            TreeMap<String, Map<String, Object>> documents = collections.get(collectionPath);
            if (documents != null) {
                for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
                    result.add(new DocumentSnapshot(entry.getKey(), deepCopy(entry.getValue())));
                }
            }
            return result;
        }
    }

    void write(String collectionPath, String id, Map<String, Object> data) {
        synchronized (lock) {
            TreeMap<String, Map<String, Object>> documents = collections.get(collectionPath);
            if (documents == null) {
                documents = new TreeMap<>();
                collections.put(collectionPath, documents);
            }
            documents.put(id, deepCopy(data));
            changed(collectionPath);
        }
    }

    void delete(String collectionPath, String id) {
        synchronized (lock) {
            TreeMap<String, Map<String, Object>> documents = collections.get(collectionPath);
            if (documents != null && documents.remove(id) != null) {
                changed(collectionPath);
            }
        }
    }

    // ---- listeners ----

    /** Registers a listener on a collection; it gets the current snapshot now and after each change. */
    <T> ListenerRegistration watch(String collectionPath, Reader<T> reader, EventListener<T> listener) {
        if (listener == null) {
            throw new NullPointerException("listener must not be null");
        }
        Watch<T> watch = new Watch<>(collectionPath, reader, listener);
        synchronized (lock) {
            watches.add(watch);
            watch.deliverIfChanged(true);
        }
        return watch;
    }

    private void changed(String collectionPath) {
        for (Watch<?> watch : watches) {
            if (watch.collectionPath.equals(collectionPath)) {
                watch.deliverIfChanged(false);
            }
        }
    }

    private void post(Runnable runnable) {
        synchronized (lock) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(runnable);
    }

    private final class Watch<T> implements ListenerRegistration {
        final String collectionPath;
        private final Reader<T> reader;
        private final EventListener<T> listener;
        private volatile boolean active = true;
        private T lastDelivered;

        Watch(String collectionPath, Reader<T> reader, EventListener<T> listener) {
            this.collectionPath = collectionPath;
            this.reader = reader;
            this.listener = listener;
        }

        /** Called with the store lock held. Events reach the listener on the main thread, in order. */
        void deliverIfChanged(boolean force) {
            final T snapshot = reader.read();
            if (!force && snapshot.equals(lastDelivered)) {
                return;
            }
            lastDelivered = snapshot;
            post(new Runnable() {
                @Override
                public void run() {
                    if (active) {
                        // The error is always null here; Firestore can end a listener with an
                        // error instead, such as a denied permission.
                        listener.onEvent(snapshot, null);
                    }
                }
            });
        }

        @Override
        public void remove() {
            active = false;
            watches.remove(this);
        }
    }

    // ---- paths ----

    static String checkCollectionPath(String path) {
        if (segments(path) % 2 != 1) {
            throw new IllegalArgumentException("not a collection path (odd number of segments): " + path);
        }
        return path;
    }

    static String checkDocumentPath(String path) {
        if (segments(path) % 2 != 0) {
            throw new IllegalArgumentException("not a document path (even number of segments): " + path);
        }
        return path;
    }

    private static int segments(String path) {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("path must not be empty");
        }
        String[] parts = path.split("/", -1);
        for (String part : parts) {
            if (part.isEmpty()) {
                throw new IllegalArgumentException("path has an empty segment: " + path);
            }
        }
        return parts.length;
    }

    // ---- values ----

    /** Value at a dot-separated field path ("a.b" reads field b of map a), or {@link #MISSING}. */
    static Object lookup(Map<String, Object> data, String fieldPath) {
        if (data == null || fieldPath == null || fieldPath.isEmpty()) {
            return MISSING;
        }
        Object current = data;
        for (String part : fieldPath.split("\\.", -1)) {
            if (!(current instanceof Map)) {
                return MISSING;
            }
            Map<?, ?> map = (Map<?, ?>) current;
            if (!map.containsKey(part)) {
                return MISSING;
            }
            current = map.get(part);
        }
        return current;
    }

    /** Equality as used by filters: numbers compare by value, so 1 equals 1.0. */
    static boolean valuesEqual(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return compareNumbers((Number) a, (Number) b) == 0;
        }
        return Objects.equals(a, b);
    }

    /** Sort order: null, booleans, numbers, dates, strings, lists, maps, anything else. */
    static int compareValues(Object a, Object b) {
        int rankA = rank(a);
        int rankB = rank(b);
        if (rankA != rankB) {
            return Integer.compare(rankA, rankB);
        }
        switch (rankA) {
            case 0:
                return 0;
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                return compareNumbers((Number) a, (Number) b);
            case 3:
                return Long.compare(((Date) a).getTime(), ((Date) b).getTime());
            case 4:
                return ((String) a).compareTo((String) b);
            case 5: {
                List<?> listA = (List<?>) a;
                List<?> listB = (List<?>) b;
                for (int i = 0; i < Math.min(listA.size(), listB.size()); i++) {
                    int c = compareValues(listA.get(i), listB.get(i));
                    if (c != 0) {
                        return c;
                    }
                }
                return Integer.compare(listA.size(), listB.size());
            }
            default:
                return String.valueOf(a).compareTo(String.valueOf(b));
        }
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        } else if (value instanceof Boolean) {
            return 1;
        } else if (value instanceof Number) {
            return 2;
        } else if (value instanceof Date) {
            return 3;
        } else if (value instanceof String) {
            return 4;
        } else if (value instanceof List) {
            return 5;
        } else if (value instanceof Map) {
            return 6;
        }
        return 7;
    }

    private static int compareNumbers(Number a, Number b) {
        if (isIntegral(a) && isIntegral(b)) {
            return Long.compare(a.longValue(), b.longValue());
        }
        double x = a.doubleValue();
        double y = b.doubleValue();
        // NaN sorts before every other number.
        if (Double.isNaN(x) || Double.isNaN(y)) {
            return Boolean.compare(!Double.isNaN(x), !Double.isNaN(y));
        }
        return x == y ? 0 : (x < y ? -1 : 1);
    }

    private static boolean isIntegral(Number n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }

    /** Copies nested maps and lists so stored data cannot be changed from outside. */
    static Map<String, Object> deepCopy(Map<String, ?> data) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<String, ?> entry : data.entrySet()) {
            if (entry.getKey() == null) {
                throw new IllegalArgumentException("field names must not be null");
            }
            copy.put(entry.getKey(), copyValue(entry.getValue()));
        }
        return copy;
    }

    private static Object copyValue(Object value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new IllegalArgumentException("map keys must be strings: " + entry.getKey());
                }
                copy.put((String) entry.getKey(), copyValue(entry.getValue()));
            }
            return copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object element : (List<?>) value) {
                copy.add(copyValue(element));
            }
            return copy;
        }
        // Dates stay Date objects; Firestore reads a stored date back as a Timestamp.
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        // Numbers keep their own type, so a stored Integer comes back as an Integer; Firestore
        // returns every stored integer as a Long and every floating value as a Double.
        return value;
    }
}
