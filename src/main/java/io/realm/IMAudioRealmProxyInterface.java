/*
 * Declares getter and setter pairs for an audio attachment's display name, duration, suffix, id,
 * remote storage ids and type.
 */
package io.realm;

public interface IMAudioRealmProxyInterface {
    public String realmGet$displayName();
    /**
     * duration is the only int field; the other six fields, including id, are Strings.
     */
    public int realmGet$duration();
    public String realmGet$fileSuffix();
    public String realmGet$id();
    public String realmGet$remoteFSId();
    public String realmGet$remoteFilePath();
    public String realmGet$type();
    public void realmSet$displayName(String value);
    public void realmSet$duration(int value);
    public void realmSet$fileSuffix(String value);
    public void realmSet$id(String value);
    public void realmSet$remoteFSId(String value);
    public void realmSet$remoteFilePath(String value);
    public void realmSet$type(String value);
}
