// Stand-in for Cloud Firestore (com.google.firebase.firestore), written for this project.
// Only the members the app calls; data is kept in memory.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * An immutable query over one collection: equality filters, then ordering, then a limit. Each
 * builder method returns a new query.
 */
public class Query {

    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    private static final class Filter {
        final String field;
        final Object value;

        Filter(String field, Object value) {
            this.field = field;
            this.value = value;
        }
    }

    private static final class Order {
        final String field;
        final Direction direction;

        Order(String field, Direction direction) {
            this.field = field;
            this.direction = direction;
        }
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Filter> filters;
    private final List<Order> orders;
    /** Maximum number of results, or -1 for no limit. */
    private final long limit;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, Collections.<Filter>emptyList(), Collections.<Order>emptyList(), -1L);
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<Filter> filters, List<Order> orders, long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
    }

    /** Keeps only documents whose field (dot path for nested maps) equals the value. */
    public Query whereEqualTo(String field, Object value) {
        checkField(field);
        List<Filter> newFilters = new ArrayList<>(filters);
        newFilters.add(new Filter(field, value));
        return new Query(firestore, collectionPath, newFilters, orders, limit);
    }

    /** Sorts by the field; documents without the field are left out. Ties go by document id. */
    public Query orderBy(String field, Direction direction) {
        checkField(field);
        if (direction == null) {
            throw new NullPointerException("direction must not be null");
        }
        List<Order> newOrders = new ArrayList<>(orders);
        newOrders.add(new Order(field, direction));
        return new Query(firestore, collectionPath, filters, newOrders, limit);
    }

    /** Keeps at most the first limit results. */
    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("limit must be positive, was " + limit);
        }
        return new Query(firestore, collectionPath, filters, orders, limit);
    }

    /** Runs the query now; the returned task has already succeeded. */
    public Task<QuerySnapshot> get() {
        // The returned task has already succeeded, unlike in Firestore, whose get() completes
        // later, once the server or the local cache has answered.
        return Tasks.forResult(run());
    }

    /** Delivers the current results at once, then again whenever they change, on the main thread. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.store().watch(collectionPath, new InMemoryStore.Reader<QuerySnapshot>() {
            @Override
            public QuerySnapshot read() {
                return run();
            }
        }, listener);
    }

    private QuerySnapshot run() {
        List<DocumentSnapshot> documents = firestore.store().readAll(collectionPath);
        for (Iterator<DocumentSnapshot> it = documents.iterator(); it.hasNext(); ) {
            if (!matches(it.next())) {
                it.remove();
            }
        }
        Collections.sort(documents, new Comparator<DocumentSnapshot>() {
            @Override
            public int compare(DocumentSnapshot a, DocumentSnapshot b) {
                for (Order order : orders) {
                    int c = InMemoryStore.compareValues(a.get(order.field), b.get(order.field));
                    if (c != 0) {
                        return order.direction == Direction.DESCENDING ? -c : c;
                    }
                }
                // Final tie-break by document id, in the direction of the last ordering.
                int c = a.id().compareTo(b.id());
                boolean descending = !orders.isEmpty() && orders.get(orders.size() - 1).direction == Direction.DESCENDING;
                return descending ? -c : c;
            }
        });
        if (limit >= 0 && documents.size() > limit) {
            documents = documents.subList(0, (int) limit);
        }
        return new QuerySnapshot(documents);
    }

    private boolean matches(DocumentSnapshot document) {
        for (Filter filter : filters) {
            Object value = document.lookup(filter.field);
            if (value == InMemoryStore.MISSING || !InMemoryStore.valuesEqual(value, filter.value)) {
                return false;
            }
        }
        for (Order order : orders) {
            if (document.lookup(order.field) == InMemoryStore.MISSING) {
                return false;
            }
        }
        return true;
    }

    private static void checkField(String field) {
        if (field == null || field.isEmpty()) {
            throw new IllegalArgumentException("field must not be empty");
        }
    }
}
