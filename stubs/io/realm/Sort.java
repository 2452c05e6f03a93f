// Stand-in for Realm Java's io.realm.Sort (realm-android-library): sort order for RealmResults and RealmQuery.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
