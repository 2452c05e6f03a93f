/*
 * Realm accessor pairs for an organization record: long ids for itself, its company, manager and
 * parent, int order and status, a boolean flag and strings.
 */
package io.realm;

public interface MyOrganizationRealmProxyInterface {
    public long realmGet$company_id();
    public void realmSet$company_id(long value);
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$manager_id();
    public void realmSet$manager_id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$order();
    public void realmSet$order(int value);
    public String realmGet$otherManager();
    public void realmSet$otherManager(String value);
    /**
     * The parent is stored as a long id rather than as an object link.
     */
    public long realmGet$parent();
    public void realmSet$parent(long value);
    public boolean realmGet$share_schedule();
    public void realmSet$share_schedule(boolean value);
    public int realmGet$status();
    public void realmSet$status(int value);
}
