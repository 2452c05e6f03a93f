/*
 * Declares the Realm accessor pairs for a stored platform info record: a date, text fields, an id
 * and int counters.
 */
package io.realm;

public interface MyPlatformInfoRealmProxyInterface {
    public double realmGet$date();
    public void realmSet$date(double value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public long realmGet$id();
    public void realmSet$id(long value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    /**
     * is_pending is an int rather than a boolean, and number and completed_number are independent
     * stored ints.
     */
    public int realmGet$is_pending();
    public void realmSet$is_pending(int value);
    public int realmGet$number();
    public void realmSet$number(int value);
    public int realmGet$completed_number();
    public void realmSet$completed_number(int value);
}
