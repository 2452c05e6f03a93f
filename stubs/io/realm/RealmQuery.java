// Stand-in for Realm Java's io.realm.RealmQuery (realm-android-library): conditions on fields (by name through
// reflection, dotted paths through links and lists) evaluated over the in-memory store, all of them joined by AND.
package io.realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RealmQuery<E extends RealmModel> {
    interface ValueTest {
        boolean test(Object value);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<String> fields = new ArrayList<>();
    private final List<ValueTest> tests = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** A condition: some value of the field path passes the test. */
    private RealmQuery<E> add(String field, ValueTest test) {
        RealmStore.field(clazz, field.split("\\.")[0]);
        fields.add(field);
        tests.add(test);
        return this;
    }

    private boolean matches(Object object) {
        for (int i = 0; i < tests.size(); i++) {
            boolean any = false;
            for (Object v : RealmStore.values(object, fields.get(i))) {
                if (tests.get(i).test(v)) {
                    any = true;
                    break;
                }
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    // ---- comparisons ----

    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Date && b instanceof Date) {
            return ((Date) a).compareTo((Date) b);
        }
        if (a instanceof Boolean && b instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof String && b instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        throw new IllegalArgumentException("Cannot compare " + a + " with " + b);
    }

    private static boolean isIntegral(Object n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }

    private static boolean same(Object value, Object expected) {
        if (value == null || expected == null) {
            return value == expected;
        }
        if (value instanceof Number && expected instanceof Number || value instanceof Boolean && expected instanceof Boolean) {
            return compare(value, expected) == 0;
        }
        return value.equals(expected);
    }

    /**
     * A value whose type differs from the field's simply never matches in this stub, while Realm's
     * equalTo throws IllegalArgumentException when the field type does not fit the argument.
     */
    private RealmQuery<E> equal(String field, final Object expected) {
        return add(field, new ValueTest() {
            @Override
            public boolean test(Object value) {
                return same(value, expected);
            }
        });
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return equal(field, value);
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return equal(field, value);
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return equal(field, value);
    }

    public RealmQuery<E> equalTo(String field, Float value) {
        return equal(field, value);
    }

    public RealmQuery<E> equalTo(String field, Double value) {
        return equal(field, value);
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return equal(field, value);
    }

    public RealmQuery<E> notEqualTo(String field, final Long expected) {
        return add(field, new ValueTest() {
            @Override
            public boolean test(Object value) {
                return !same(value, expected);
            }
        });
    }

    public RealmQuery<E> contains(String field, final String part) {
        return add(field, new ValueTest() {
            @Override
            public boolean test(Object value) {
                return value instanceof String && part != null && ((String) value).contains(part);
            }
        });
    }

    public RealmQuery<E> greaterThan(String field, final int bound) {
        return add(field, new ValueTest() {
            @Override
            public boolean test(Object value) {
                // A field of the wrong type fails only when the query runs, through compare's
                // IllegalArgumentException, while Realm's greaterThan rejects it as soon as the
                // condition is added.
                return value != null && compare(value, bound) > 0;
            }
        });
    }

    // ---- running ----

    /** The matching objects, in table order. */
    List<Object> run() {
        List<Object> out = new ArrayList<>();
        for (Object o : realm.store.all(clazz)) {
            if (o != null && matches(o)) {
                out.add(o);
            }
        }
        return out;
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        return new RealmResults<>(realm, this, true);
    }

    public RealmResults<E> findAllSorted(String field, Sort order) {
        return findAll().sort(field, order);
    }

    /** Async queries deliver on this thread's Looper; until then the results are empty. */
    public RealmResults<E> findAllAsync() {
        realm.checkOpen();
        if (android.os.Looper.myLooper() == null) {
            throw new IllegalStateException("Async queries need a Looper thread.");
        }
        final RealmResults<E> results = new RealmResults<>(realm, this, false);
        new android.os.Handler(android.os.Looper.myLooper()).post(new Runnable() {
            @Override
            public void run() {
                results.loadAndNotify();
            }
        });
        return results;
    }

    public E findFirst() {
        realm.checkOpen();
        List<Object> rows = run();
        @SuppressWarnings("unchecked") E e = rows.isEmpty() ? null : (E) rows.get(0);
        return e;
    }

    public long count() {
        realm.checkOpen();
        return run().size();
    }
}
