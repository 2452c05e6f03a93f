// Stand-in for Realm Java's io.realm.RealmQuery (realm-android-library): conditions on fields (by name through
// reflection, dotted paths through links and lists) evaluated over the in-memory store. Conditions are joined
// by AND unless or() stands between them; beginGroup()/endGroup() nest, not() negates the next condition.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class RealmQuery<E extends RealmModel> {
    interface Condition {
        boolean matches(Object object);
    }

    /** A group: OR of AND-chains. */
    private static final class Group implements Condition {
        final List<List<Condition>> alternatives = new ArrayList<>();
        boolean negated;
        boolean pendingNot;

        Group() {
            alternatives.add(new ArrayList<Condition>());
        }

        void add(final Condition c) {
            Condition added = c;
            if (pendingNot) {
                pendingNot = false;
                added = new Condition() {
                    @Override
                    public boolean matches(Object object) {
                        return !c.matches(object);
                    }
                };
            }
            alternatives.get(alternatives.size() - 1).add(added);
        }

        @Override
        public boolean matches(Object object) {
            for (List<Condition> chain : alternatives) {
                boolean all = true;
                for (Condition c : chain) {
                    if (!c.matches(object)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }
    }

    private final Realm realm;
    private final Class<E> clazz;
    /** Set when the query runs over a list or results instead of a whole table. */
    private final Collection<?> source;
    private final List<Group> groups = new ArrayList<>();
    private final List<String> distinctFields = new ArrayList<>();
    private String[] sortFields;
    private Sort[] sortOrders;

    RealmQuery(Realm realm, Class<E> clazz) {
        this(realm, clazz, null);
    }

    RealmQuery(Realm realm, Class<E> clazz, Collection<?> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        groups.add(new Group());
    }

    private Group current() {
        return groups.get(groups.size() - 1);
    }

    private RealmQuery<E> add(final String field, final ValueTest test) {
        if (clazz != null) {
            RealmStore.field(clazz, field.split("\\.")[0]);
        }
        current().add(new Condition() {
            @Override
            public boolean matches(Object object) {
                for (Object v : RealmStore.values(object, field)) {
                    if (test.test(v)) {
                        return true;
                    }
                }
                return false;
            }
        });
        return this;
    }

    interface ValueTest {
        boolean test(Object value);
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

    private static boolean same(Object value, Object expected, Case casing) {
        if (value == null || expected == null) {
            return value == expected;
        }
        if (value instanceof String && expected instanceof String) {
            return casing == Case.INSENSITIVE ? ((String) value).equalsIgnoreCase((String) expected) : value.equals(expected);
        }
        if (value instanceof byte[] && expected instanceof byte[]) {
            return Arrays.equals((byte[]) value, (byte[]) expected);
        }
        if (value instanceof Number && expected instanceof Number || value instanceof Date && expected instanceof Date
                || value instanceof Boolean && expected instanceof Boolean) {
            return compare(value, expected) == 0;
        }
        return value.equals(expected);
    }

    private RealmQuery<E> equal(String field, final Object expected, final Case casing) {
        return add(field, new ValueTest() {
            @Override
            public boolean test(Object value) {
                return same(value, expected, casing);
            }
        });
    }

    private RealmQuery<E> notEqual(String field, final Object expected, final Case casing) {
        return add(field, new ValueTest() {
            @Override
            public boolean test(Object value) {
                return !same(value, expected, casing);
            }
        });
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return equal(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String field, String value, Case casing) {
        return equal(field, value, casing);
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return equal(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return equal(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String field, Short value) {
        return equal(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String field, Byte value) {
        return equal(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String field, Double value) {
        return equal(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String field, Float value) {
        return equal(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return equal(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String field, Date value) {
        return equal(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String field, String value) {
        return notEqual(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String field, String value, Case casing) {
        return notEqual(field, value, casing);
    }

    public RealmQuery<E> notEqualTo(String field, Integer value) {
        return notEqual(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String field, Long value) {
        return notEqual(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String field, Double value) {
        return notEqual(field, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String field, Boolean value) {
        return notEqual(field, value, Case.SENSITIVE);
    }

    private RealmQuery<E> oneOf(String field, final Object[] values, final Case casing) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return add(field, new ValueTest() {
            @Override
            public boolean test(Object value) {
                for (Object v : values) {
                    if (same(value, v, casing)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public RealmQuery<E> in(String field, String[] values) {
        return oneOf(field, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String field, String[] values, Case casing) {
        return oneOf(field, values, casing);
    }

    public RealmQuery<E> in(String field, Integer[] values) {
        return oneOf(field, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String field, Long[] values) {
        return oneOf(field, values, Case.SENSITIVE);
    }

    private interface StringTest {
        boolean test(String value, String pattern);
    }

    private RealmQuery<E> string(String field, final String pattern, final Case casing, final StringTest test) {
        return add(field, new ValueTest() {
            @Override
            public boolean test(Object value) {
                if (!(value instanceof String) || pattern == null) {
                    return false;
                }
                String v = (String) value;
                String p = pattern;
                if (casing == Case.INSENSITIVE) {
                    v = v.toLowerCase();
                    p = p.toLowerCase();
                }
                return test.test(v, p);
            }
        });
    }

    private static final StringTest CONTAINS = new StringTest() {
        @Override
        public boolean test(String value, String pattern) {
            return value.contains(pattern);
        }
    };
    private static final StringTest BEGINS = new StringTest() {
        @Override
        public boolean test(String value, String pattern) {
            return value.startsWith(pattern);
        }
    };
    private static final StringTest ENDS = new StringTest() {
        @Override
        public boolean test(String value, String pattern) {
            return value.endsWith(pattern);
        }
    };
    /** '*' matches any run of characters, '?' one character. */
    private static final StringTest LIKE = new StringTest() {
        @Override
        public boolean test(String value, String pattern) {
            StringBuilder regex = new StringBuilder();
            for (char c : pattern.toCharArray()) {
                if (c == '*') {
                    regex.append(".*");
                } else if (c == '?') {
                    regex.append('.');
                } else {
                    regex.append(java.util.regex.Pattern.quote(String.valueOf(c)));
                }
            }
            return value.matches(regex.toString());
        }
    };

    public RealmQuery<E> contains(String field, String value) {
        return string(field, value, Case.SENSITIVE, CONTAINS);
    }

    public RealmQuery<E> contains(String field, String value, Case casing) {
        return string(field, value, casing, CONTAINS);
    }

    public RealmQuery<E> beginsWith(String field, String value) {
        return string(field, value, Case.SENSITIVE, BEGINS);
    }

    public RealmQuery<E> beginsWith(String field, String value, Case casing) {
        return string(field, value, casing, BEGINS);
    }

    public RealmQuery<E> endsWith(String field, String value) {
        return string(field, value, Case.SENSITIVE, ENDS);
    }

    public RealmQuery<E> endsWith(String field, String value, Case casing) {
        return string(field, value, casing, ENDS);
    }

    public RealmQuery<E> like(String field, String value) {
        return string(field, value, Case.SENSITIVE, LIKE);
    }

    public RealmQuery<E> like(String field, String value, Case casing) {
        return string(field, value, casing, LIKE);
    }

    private interface Order {
        boolean test(int comparison);
    }

    private RealmQuery<E> ordered(String field, final Object bound, final Order order) {
        return add(field, new ValueTest() {
            @Override
            public boolean test(Object value) {
                return value != null && order.test(compare(value, bound));
            }
        });
    }

    private static final Order GT = new Order() {
        @Override
        public boolean test(int c) {
            return c > 0;
        }
    };
    private static final Order GE = new Order() {
        @Override
        public boolean test(int c) {
            return c >= 0;
        }
    };
    private static final Order LT = new Order() {
        @Override
        public boolean test(int c) {
            return c < 0;
        }
    };
    private static final Order LE = new Order() {
        @Override
        public boolean test(int c) {
            return c <= 0;
        }
    };

    public RealmQuery<E> greaterThan(String field, int value) {
        return ordered(field, value, GT);
    }

    public RealmQuery<E> greaterThan(String field, long value) {
        return ordered(field, value, GT);
    }

    public RealmQuery<E> greaterThan(String field, double value) {
        return ordered(field, value, GT);
    }

    public RealmQuery<E> greaterThan(String field, float value) {
        return ordered(field, value, GT);
    }

    public RealmQuery<E> greaterThan(String field, Date value) {
        return ordered(field, value, GT);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, int value) {
        return ordered(field, value, GE);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, long value) {
        return ordered(field, value, GE);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, double value) {
        return ordered(field, value, GE);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, Date value) {
        return ordered(field, value, GE);
    }

    public RealmQuery<E> lessThan(String field, int value) {
        return ordered(field, value, LT);
    }

    public RealmQuery<E> lessThan(String field, long value) {
        return ordered(field, value, LT);
    }

    public RealmQuery<E> lessThan(String field, double value) {
        return ordered(field, value, LT);
    }

    public RealmQuery<E> lessThan(String field, Date value) {
        return ordered(field, value, LT);
    }

    public RealmQuery<E> lessThanOrEqualTo(String field, int value) {
        return ordered(field, value, LE);
    }

    public RealmQuery<E> lessThanOrEqualTo(String field, long value) {
        return ordered(field, value, LE);
    }

    public RealmQuery<E> lessThanOrEqualTo(String field, double value) {
        return ordered(field, value, LE);
    }

    public RealmQuery<E> lessThanOrEqualTo(String field, Date value) {
        return ordered(field, value, LE);
    }

    public RealmQuery<E> between(String field, long from, long to) {
        return ordered(field, from, GE).ordered(field, to, LE);
    }

    public RealmQuery<E> between(String field, double from, double to) {
        return ordered(field, from, GE).ordered(field, to, LE);
    }

    public RealmQuery<E> between(String field, Date from, Date to) {
        return ordered(field, from, GE).ordered(field, to, LE);
    }

    public RealmQuery<E> isNull(String field) {
        return add(field, new ValueTest() {
            @Override
            public boolean test(Object value) {
                return value == null;
            }
        });
    }

    public RealmQuery<E> isNotNull(String field) {
        return add(field, new ValueTest() {
            @Override
            public boolean test(Object value) {
                return value != null;
            }
        });
    }

    private static boolean empty(Object value) {
        return value instanceof String && ((String) value).isEmpty() || value instanceof Collection && ((Collection<?>) value).isEmpty()
                || value instanceof byte[] && ((byte[]) value).length == 0;
    }

    public RealmQuery<E> isEmpty(String field) {
        return add(field, new ValueTest() {
            @Override
            public boolean test(Object value) {
                return empty(value);
            }
        });
    }

    public RealmQuery<E> isNotEmpty(String field) {
        return add(field, new ValueTest() {
            @Override
            public boolean test(Object value) {
                return value != null && !empty(value);
            }
        });
    }

    // ---- grouping ----

    public RealmQuery<E> or() {
        current().alternatives.add(new ArrayList<Condition>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        current().pendingNot = true;
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.add(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() without a matching beginGroup()");
        }
        Group group = groups.remove(groups.size() - 1);
        current().add(group);
        return this;
    }

    // ---- ordering ----

    public RealmQuery<E> sort(String field) {
        return sort(new String[]{field}, new Sort[]{Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String field, Sort order) {
        return sort(new String[]{field}, new Sort[]{order});
    }

    public RealmQuery<E> sort(String field1, Sort order1, String field2, Sort order2) {
        return sort(new String[]{field1, field2}, new Sort[]{order1, order2});
    }

    public RealmQuery<E> sort(String[] fields, Sort[] orders) {
        if (fields.length != orders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        sortFields = fields;
        sortOrders = orders;
        return this;
    }

    public RealmQuery<E> distinct(String field, String... more) {
        distinctFields.add(field);
        distinctFields.addAll(Arrays.asList(more));
        return this;
    }

    // ---- running ----

    /** The matching objects, in table order (or sorted / made distinct as asked). */
    List<Object> run() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
        Group root = groups.get(0);
        List<Object> out = new ArrayList<>();
        Iterable<?> rows = source != null ? new ArrayList<Object>(source) : realm.store.all(clazz);
        for (Object o : rows) {
            if (o != null && root.matches(o)) {
                out.add(o);
            }
        }
        if (sortFields != null) {
            RealmResults.sortRows(out, sortFields, sortOrders);
        }
        if (!distinctFields.isEmpty()) {
            Set<List<Object>> seen = new LinkedHashSet<>();
            for (Iterator<Object> it = out.iterator(); it.hasNext(); ) {
                Object o = it.next();
                List<Object> key = new ArrayList<>();
                for (String f : distinctFields) {
                    key.add(RealmStore.values(o, f));
                }
                if (!seen.add(key)) {
                    it.remove();
                }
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

    /** Async queries deliver on this thread's Looper; until then the results are empty and not loaded. */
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

    public Number max(String field) {
        return new RealmResults<>(realm, this, true).max(field);
    }

    public Number min(String field) {
        return new RealmResults<>(realm, this, true).min(field);
    }

    public Number sum(String field) {
        return new RealmResults<>(realm, this, true).sum(field);
    }

    public double average(String field) {
        return new RealmResults<>(realm, this, true).average(field);
    }
}
