/*
 * Realm accessor pairs for a task type whose id and name are both strings.
 */
package io.realm;

public interface MyTaskTypeRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
