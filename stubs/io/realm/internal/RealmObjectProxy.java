// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy (realm-android-library): the interface of the
// generated proxy classes. The in-memory stand-in keeps plain model instances, so no object is ever a proxy.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
