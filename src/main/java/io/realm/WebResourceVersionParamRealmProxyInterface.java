/*
 * Realm accessor pairs for a web resource version entry: a string id, a long company id, and
 * string name, path, url and version.
 */
package io.realm;

public interface WebResourceVersionParamRealmProxyInterface {
    public long realmGet$company_id();
    public void realmSet$company_id(long value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$path();
    public void realmSet$path(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$version();
    public void realmSet$version(String value);
}
