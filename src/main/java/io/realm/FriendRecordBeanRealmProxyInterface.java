package io.realm;

/**
 * Declares getter and setter pairs for a record's avatar, creator, creator id, id, invite date,
 * note and status.
 */
public interface FriendRecordBeanRealmProxyInterface {
    public String realmGet$avatar();
    public String realmGet$creator();
    /**
     * creatorId, id and inviteDate are primitive longs, so unlike the String fields they cannot be
     * null.
     */
    public long realmGet$creatorId();
    public long realmGet$id();
    public long realmGet$inviteDate();
    public String realmGet$note();
    public String realmGet$status();
    public void realmSet$avatar(String value);
    public void realmSet$creator(String value);
    public void realmSet$creatorId(long value);
    public void realmSet$id(long value);
    public void realmSet$inviteDate(long value);
    public void realmSet$note(String value);
    public void realmSet$status(String value);
}
