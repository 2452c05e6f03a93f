// Stand-in for Realm Java's io.realm.RealmObject (realm-android-library): base class of the models. An object
// held by an in-memory RealmStore (see Realm) becomes invalid once it is deleted there.
package io.realm;

public abstract class RealmObject implements RealmModel {

    public final boolean isValid() {
        return isValid(this);
    }

    /** Unmanaged objects are always valid; managed ones until they are deleted or their Realm is deleted. */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (object == null) {
            return false;
        }
        return !RealmStore.isDeleted(object);
    }
}
