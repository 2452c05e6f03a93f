// Stand-in for Realm Java's io.realm.RealmList (realm-android-library): a list field of a model. Unmanaged it is a
// plain list; the in-memory store keeps the managed copy as a RealmList of the stored objects.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {
    boolean managed;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        addAll(Arrays.asList(objects));
    }

    public boolean isManaged() {
        return managed;
    }

    public boolean isValid() {
        return true;
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(0);
    }

    public E last() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(size() - 1);
    }
}
