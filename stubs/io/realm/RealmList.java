// Stand-in for Realm Java's io.realm.RealmList (realm-android-library): a list field of a model. Unmanaged it is a
// plain list; the in-memory store keeps the managed copy as a RealmList of the stored objects.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
