/*
 * Declares getter and setter pairs for four persisted fields: two strings, an int and a long.
 */
package io.realm;

public interface MessageGroupNumberRealmProxyInterface {
    public String realmGet$linkId();
    public void realmSet$linkId(String value);
    public String realmGet$messageIds();
    public void realmSet$messageIds(String value);
    public int realmGet$number();
    public void realmSet$number(int value);
    public long realmGet$lastMsgId();
    public void realmSet$lastMsgId(long value);
}
