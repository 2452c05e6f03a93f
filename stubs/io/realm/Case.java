// Stand-in for Realm Java's io.realm.Case (realm-android-library): case sensitivity of string conditions.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
