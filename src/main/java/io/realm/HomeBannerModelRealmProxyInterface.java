/*
 * Declares getter and setter pairs for a banner's id, image, title and url. All four fields,
 * including id, are Strings.
 */
package io.realm;

public interface HomeBannerModelRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$img();
    public String realmGet$title();
    public String realmGet$url();
    public void realmSet$id(String value);
    public void realmSet$img(String value);
    public void realmSet$title(String value);
    public void realmSet$url(String value);
}
