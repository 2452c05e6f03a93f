/*
 * Realm accessor contract for an invite sender record: paired realmGet$ and realmSet$ methods for
 * six fields, with id as a long and the name, email and image URLs as strings.
 */
package io.realm;

public interface InviteSenderModelRealmProxyInterface {
    public String realmGet$email();
    public void realmSet$email(String value);
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$init_image_url();
    public void realmSet$init_image_url(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$profile_image_url();
    public void realmSet$profile_image_url(String value);
    public String realmGet$screen_name();
    public void realmSet$screen_name(String value);
}
