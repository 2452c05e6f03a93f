/*
 * Declares getter and setter pairs for a small lookup record holding a company id, its own id,
 * type, grade, state, usage marker, default value and name.
 */
package io.realm;

public interface MyBusinessPhaseRealmProxyInterface {
    public long realmGet$company_id();
    public void realmSet$company_id(long value);
    /**
     * id is an int while company_id is a long, so ids above 2147483647 fit only the company
     * column.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public int realmGet$grade();
    public void realmSet$grade(int value);
    public int realmGet$state();
    public void realmSet$state(int value);
    /**
     * is_used is an int rather than a boolean, so any int value, not just 0 or 1, is accepted.
     */
    public int realmGet$is_used();
    public void realmSet$is_used(int value);
    public String realmGet$default_value();
    public void realmSet$default_value(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
