/*
 * Declares the Realm accessor pairs for a stored platform item: an int id, a separate long
 * platformId, text and URL fields, a date and int status columns.
 */
package io.realm;

public interface MyPlatformRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$cover_url();
    public void realmSet$cover_url(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public double realmGet$date();
    public void realmSet$date(double value);
    public String realmGet$content();
    public void realmSet$content(String value);
    /**
     * filesize is a String, so numeric comparison needs parsing first.
     */
    public String realmGet$filesize();
    public void realmSet$filesize(String value);
    /**
     * is_completed and deleted are ints, not booleans, so they can hold values other than 0 and 1.
     */
    public int realmGet$is_completed();
    public void realmSet$is_completed(int value);
    public String realmGet$document();
    public void realmSet$document(String value);
    public long realmGet$platformId();
    public void realmSet$platformId(long value);
    public int realmGet$deleted();
    public void realmSet$deleted(int value);
    public String realmGet$sumary();
    public void realmSet$sumary(String value);
    public int realmGet$state();
    public void realmSet$state(int value);
}
