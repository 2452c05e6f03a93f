/*
 * Declares accessor pairs for a flat record of scalars only: id, name, avatar, counters,
 * description, several boolean flags, a double-valued created_at, type and a textual number. It
 * has no links or lists.
 */
package io.realm;

public interface MyCompanyRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    /**
     * number is an int, while company_number below is a separate String column. The two are not
     * kept in sync by this interface.
     */
    public int realmGet$number();
    public void realmSet$number(int value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public boolean realmGet$verified();
    public void realmSet$verified(boolean value);
    public boolean realmGet$is_vip();
    public void realmSet$is_vip(boolean value);
    public boolean realmGet$is_default();
    public void realmSet$is_default(boolean value);
    public double realmGet$created_at();
    public void realmSet$created_at(double value);
    public String realmGet$company_type();
    public void realmSet$company_type(String value);
    public boolean realmGet$is_creator();
    public void realmSet$is_creator(boolean value);
    /**
     * points is an int, so its largest value is 2147483647.
     */
    public int realmGet$points();
    public void realmSet$points(int value);
    public String realmGet$company_number();
    public void realmSet$company_number(String value);
}
