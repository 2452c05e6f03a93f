// Part of the in-memory stand-in for Realm Java (realm-android-library), which needs a native library and
// Gradle bytecode tooling: holds the objects of one Realm file (one RealmConfiguration path) in memory, one
// table per model class, keeps @PrimaryKey values unique, and undoes a cancelled write transaction.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Every thread shares the one store kept for a path, and commit refreshes each registered
 * RealmResults straight away on the committing thread, whereas Realm gives each thread its own
 * instance and delivers changes through that thread's looper.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();
    /** Objects that were deleted from a store (or whose store was deleted): no longer valid. */
    private static final Map<Object, Boolean> DELETED = java.util.Collections.synchronizedMap(new IdentityHashMap<Object, Boolean>());

    final String path;
    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final Map<Object, Class<?>> managed = new IdentityHashMap<>();
    private final List<WeakReference<RealmResults<?>>> liveResults = new ArrayList<>();
    private Snapshot snapshot;
    int openInstances;

    private RealmStore(String path) {
        this.path = path;
    }

    static synchronized RealmStore get(String path, boolean create) {
        RealmStore store = STORES.get(path);
        if (store == null && create) {
            store = new RealmStore(path);
            STORES.put(path, store);
        }
        return store;
    }

    static synchronized boolean remove(String path) {
        RealmStore store = STORES.remove(path);
        if (store == null) {
            return false;
        }
        synchronized (store) {
            for (Object o : store.managed.keySet()) {
                DELETED.put(o, Boolean.TRUE);
            }
            store.managed.clear();
            store.tables.clear();
        }
        return true;
    }

    static boolean isDeleted(Object object) {
        return DELETED.containsKey(object);
    }

    // ---- transactions ----

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        writeLock.lock();
        synchronized (this) {
            snapshot = new Snapshot();
        }
    }

    void commit() {
        checkInTransaction();
        synchronized (this) {
            snapshot = null;
        }
        writeLock.unlock();
        refreshLiveResults();
    }

    void cancel() {
        checkInTransaction();
        synchronized (this) {
            if (snapshot != null) {
                snapshot.restore();
                snapshot = null;
            }
        }
        writeLock.unlock();
    }

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    synchronized void register(RealmResults<?> results) {
        liveResults.add(new WeakReference<RealmResults<?>>(results));
    }

    private void refreshLiveResults() {
        List<RealmResults<?>> live = new ArrayList<>();
        synchronized (this) {
            for (Iterator<WeakReference<RealmResults<?>>> it = liveResults.iterator(); it.hasNext(); ) {
                RealmResults<?> r = it.next().get();
                if (r == null) {
                    it.remove();
                } else {
                    live.add(r);
                }
            }
        }
        for (RealmResults<?> r : live) {
            r.refreshAfterCommit();
        }
    }

    private final class Snapshot {
        final Map<Class<?>, List<Object>> tableCopy = new LinkedHashMap<>();
        final Map<Object, Class<?>> managedCopy = new IdentityHashMap<>(managed);
        final Map<Object, Object[]> values = new IdentityHashMap<>();

        Snapshot() {
            for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
                tableCopy.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
            for (Object o : managed.keySet()) {
                List<Field> fields = fields(o.getClass());
                Object[] v = new Object[fields.size()];
                for (int i = 0; i < v.length; i++) {
                    Object value = read(fields.get(i), o);
                    v[i] = value instanceof List ? new ArrayList<Object>((List<?>) value) : value;
                }
                values.put(o, v);
            }
        }

        @SuppressWarnings("unchecked")
        void restore() {
            tables.clear();
            tables.putAll(tableCopy);
            for (Object o : managed.keySet()) {
                if (!managedCopy.containsKey(o)) {
                    DELETED.put(o, Boolean.TRUE);
                }
            }
            managed.clear();
            managed.putAll(managedCopy);
            for (Map.Entry<Object, Object[]> e : values.entrySet()) {
                Object o = e.getKey();
                DELETED.remove(o);
                List<Field> fields = fields(o.getClass());
                Object[] v = e.getValue();
                for (int i = 0; i < v.length; i++) {
                    Field f = fields.get(i);
                    Object current = read(f, o);
                    if (current instanceof List && v[i] instanceof List) {
                        ((List<Object>) current).clear();
                        ((List<Object>) current).addAll((List<Object>) v[i]);
                    } else {
                        write(f, o, v[i]);
                    }
                }
            }
        }
    }

    // ---- tables ----

    synchronized List<Object> all(Class<?> clazz) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
            if (clazz.isAssignableFrom(e.getKey())) {
                out.addAll(e.getValue());
            }
        }
        return out;
    }

    synchronized boolean contains(Object object) {
        return managed.containsKey(object);
    }

    synchronized void delete(Object object) {
        Class<?> clazz = managed.remove(object);
        if (clazz == null) {
            return;
        }
        List<Object> table = tables.get(clazz);
        if (table != null) {
            for (Iterator<Object> it = table.iterator(); it.hasNext(); ) {
                if (it.next() == object) {
                    it.remove();
                }
            }
        }
        DELETED.put(object, Boolean.TRUE);
        // links to the deleted object disappear from the other objects
        for (Object o : managed.keySet()) {
            for (Field f : fields(o.getClass())) {
                Object v = read(f, o);
                if (v == object) {
                    write(f, o, null);
                } else if (v instanceof RealmList) {
                    for (Iterator<?> it = ((RealmList<?>) v).iterator(); it.hasNext(); ) {
                        if (it.next() == object) {
                            it.remove();
                        }
                    }
                }
            }
        }
    }

    synchronized void deleteAll() {
        for (Object o : new ArrayList<>(managed.keySet())) {
            delete(o);
        }
    }

    /**
     * Only trims the spare capacity of each table list; nothing like Realm's rewrite of the file
     * on disk takes place.
     */
    synchronized void compact() {
        for (List<Object> table : tables.values()) {
            ((ArrayList<Object>) table).trimToSize();
        }
    }

    /**
     * Copies an unmanaged object graph in. With update, an object whose @PrimaryKey value is already
     * stored overwrites that stored object; without it such an object is refused.
     */
    synchronized <E> E copyIn(E object, boolean update, Map<Object, Object> done) {
        if (object == null) {
            return null;
        }
        if (managed.containsKey(object)) {
            return object;
        }
        Object already = done.get(object);
        if (already != null) {
            @SuppressWarnings("unchecked") E e = (E) already;
            return e;
        }
        Class<?> clazz = object.getClass();
        Field pk = primaryKey(clazz);
        Object target = null;
        if (pk != null) {
            Object key = read(pk, object);
            target = findByKey(clazz, pk, key);
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key
                        + " ('" + clazz.getSimpleName() + "." + pk.getName() + "')");
            }
        }
        boolean isNew = target == null;
        if (isNew) {
            target = newInstance(clazz);
        }
        done.put(object, target);
        for (Field f : fields(clazz)) {
            write(f, target, copyValueIn(read(f, object), update, done));
        }
        if (isNew) {
            List<Object> table = tables.get(clazz);
            if (table == null) {
                table = new ArrayList<>();
                tables.put(clazz, table);
            }
            table.add(target);
            managed.put(target, clazz);
            DELETED.remove(target);
        }
        @SuppressWarnings("unchecked") E e = (E) target;
        return e;
    }

    private Object copyValueIn(Object value, boolean update, Map<Object, Object> done) {
        if (value instanceof RealmModel) {
            return copyIn(value, update, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) {
                list.add(item instanceof RealmModel ? copyIn(item, update, done) : item);
            }
            return list;
        }
        return value;
    }

    private Object findByKey(Class<?> clazz, Field pk, Object key) {
        List<Object> table = tables.get(clazz);
        if (table != null) {
            for (Object o : table) {
                Object v = read(pk, o);
                if (v == null ? key == null : v.equals(key)) {
                    return o;
                }
            }
        }
        return null;
    }

    /** Deep copy of a stored object into new unmanaged objects. */
    static <E> E copyOut(E object, Map<Object, Object> done) {
        if (object == null) {
            return null;
        }
        Object already = done.get(object);
        if (already != null) {
            @SuppressWarnings("unchecked") E e = (E) already;
            return e;
        }
        Class<?> clazz = object.getClass();
        Object copy = newInstance(clazz);
        done.put(object, copy);
        for (Field f : fields(clazz)) {
            Object v = read(f, object);
            if (v instanceof RealmModel) {
                v = copyOut(v, done);
            } else if (v instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) v) {
                    list.add(item instanceof RealmModel ? copyOut(item, done) : item);
                }
                v = list;
            }
            write(f, copy, v);
        }
        @SuppressWarnings("unchecked") E e = (E) copy;
        return e;
    }

    // ---- reflection ----

    static List<Field> fields(Class<?> clazz) {
        synchronized (FIELDS) {
            return fieldsOf(clazz);
        }
    }

    private static List<Field> fieldsOf(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isAnnotationPresent(Ignore.class) || f.isSynthetic()) {
                        continue;
                    }
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Object read(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field f, Object o, Object v) {
        try {
            if (v == null && f.getType().isPrimitive()) {
                return;
            }
            f.set(o, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Any no-argument constructor is accepted here, private ones included, because setAccessible
     * opens it, whereas Realm requires the model class to declare a public one; the message below
     * states the stricter rule.
     */
    static Object newInstance(Class<?> clazz) {
        try {
            java.lang.reflect.Constructor<?> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Model class " + clazz.getName() + " needs a public no-argument constructor.", e);
        }
    }

    /**
     * Values of a field path such as "user.name" or "link_ids.id"; a list on the way yields the values of
     * all its elements.
     */
    static List<Object> values(Object object, String path) {
        List<Object> current = new ArrayList<>();
        current.add(object);
        String[] names = path.split("\\.");
        for (int i = 0; i < names.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) {
                    continue;
                }
                Object v = read(field(o.getClass(), names[i]), o);
                if (v instanceof RealmList && i < names.length - 1) {
                    next.addAll((RealmList<?>) v);
                } else {
                    next.add(v);
                }
            }
            current = next;
        }
        return current;
    }
}
