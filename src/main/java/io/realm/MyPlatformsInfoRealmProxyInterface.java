/*
 * Declares the Realm accessor pairs for a stored platform summary record with text fields, flags
 * and a counter.
 */
package io.realm;

public interface MyPlatformsInfoRealmProxyInterface {
    /**
     * id is a String here, unlike the long id in MyPlatformInfo, and date is a long rather than a
     * double.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public int realmGet$isPending();
    public void realmSet$isPending(int value);
    public String realmGet$latestMessage();
    public void realmSet$latestMessage(String value);
    public boolean realmGet$isTop();
    public void realmSet$isTop(boolean value);
    public int realmGet$dynamicNum();
    public void realmSet$dynamicNum(int value);
    public long realmGet$date();
    public void realmSet$date(long value);
}
