// Stand-in for Realm Java's io.realm.RealmChangeListener (realm-android-library): called with the changed
// Realm or RealmResults after a write transaction is committed.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
