// Stand-in for Realm Java's io.realm.RealmResults (realm-android-library): the live result of a RealmQuery over
// the in-memory store. It is re-run after every committed write transaction on its Realm file, then its change
// listeners are called. Like Realm's, it cannot be changed through the List methods (add/set/remove throw).
package io.realm;

import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final RealmQuery<E> query;
    private final RealmResults<E> parent;
    private final String[] sortFields;
    private final Sort[] sortOrders;
    private List<Object> rows = new ArrayList<>();
    private boolean loaded;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();

    RealmResults(Realm realm, RealmQuery<E> query, boolean load) {
        this(realm, query, null, null, null);
        if (load) {
            load();
        }
    }

    private RealmResults(Realm realm, RealmQuery<E> query, RealmResults<E> parent, String[] sortFields, Sort[] sortOrders) {
        this.realm = realm;
        this.query = query;
        this.parent = parent;
        this.sortFields = sortFields;
        this.sortOrders = sortOrders;
        realm.store.register(this);
    }

    private List<Object> compute() {
        List<Object> out;
        if (parent != null) {
            out = new ArrayList<>(parent.rowsNow());
            sortRows(out, sortFields, sortOrders);
        } else {
            out = query.run();
        }
        return out;
    }

    private List<Object> rowsNow() {
        if (!loaded) {
            load();
        }
        return rows;
    }

    public boolean load() {
        rows = compute();
        loaded = true;
        return true;
    }

    void loadAndNotify() {
        if (!realm.isClosed()) {
            load();
            notifyListeners();
        }
    }

    void refreshAfterCommit() {
        if (loaded && !realm.isClosed() && (parent == null || parent.isValid())) {
            load();
            notifyListeners();
        }
    }

    private void notifyListeners() {
        for (RealmChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this);
        }
    }

    @Override
    public E get(int location) {
        realm.checkOpen();
        @SuppressWarnings("unchecked") E e = (E) rows.get(location);
        return e;
    }

    @Override
    public int size() {
        return isValid() ? rows.size() : 0;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    // ---- sorting ----

    public RealmResults<E> sort(String field, Sort order) {
        return sort(new String[]{field}, new Sort[]{order});
    }

    public RealmResults<E> sort(String field1, Sort order1, String field2, Sort order2) {
        return sort(new String[]{field1, field2}, new Sort[]{order1, order2});
    }

    public RealmResults<E> sort(String[] fields, Sort[] orders) {
        realm.checkOpen();
        if (fields.length != orders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        RealmResults<E> sorted = new RealmResults<>(realm, query, this, fields, orders);
        sorted.load();
        return sorted;
    }

    /** Stable sort by the given fields; null values come first in ascending order. */
    static void sortRows(List<Object> rows, final String[] fields, final Sort[] orders) {
        Collections.sort(rows, new Comparator<Object>() {
            @Override
            public int compare(Object a, Object b) {
                for (int i = 0; i < fields.length; i++) {
                    Object va = first(RealmStore.values(a, fields[i]));
                    Object vb = first(RealmStore.values(b, fields[i]));
                    int c;
                    if (va == null || vb == null) {
                        c = va == vb ? 0 : va == null ? -1 : 1;
                    } else {
                        c = RealmQuery.compare(va, vb);
                    }
                    if (c != 0) {
                        return orders[i] == Sort.DESCENDING ? -c : c;
                    }
                }
                return 0;
            }
        });
    }

    private static Object first(List<Object> values) {
        return values.isEmpty() ? null : values.get(0);
    }

    // ---- deleting ----

    public boolean deleteAllFromRealm() {
        realm.checkOpen();
        realm.store.checkInTransaction();
        if (rows.isEmpty()) {
            return false;
        }
        for (Object o : new ArrayList<>(rows)) {
            realm.store.delete(o);
        }
        rows.clear();
        return true;
    }

    // ---- listeners ----

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkOpen();
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        // A null listener is ignored in this stub, while Realm's removeChangeListener throws
        // IllegalArgumentException for it.
        listeners.remove(listener);
    }

    public void removeChangeListeners() {
        listeners.clear();
    }
}
