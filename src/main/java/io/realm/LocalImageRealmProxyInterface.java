/*
 * Realm accessor pairs for a locally stored image: a long id, a local path and a source URL.
 */
package io.realm;

public interface LocalImageRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$localPath();
    public void realmSet$localPath(String value);
    public String realmGet$sourceUrl();
    public void realmSet$sourceUrl(String value);
}
