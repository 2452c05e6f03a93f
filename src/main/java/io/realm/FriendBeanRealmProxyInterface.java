/*
 * Declares matching realmGet$ and realmSet$ methods for eighteen fields of a contact record. Each
 * getter's return type equals its setter's parameter type, and the two methods share the field
 * name after the dollar sign.
 */
package io.realm;

public interface FriendBeanRealmProxyInterface {
    public String realmGet$company_id();
    public String realmGet$company_name();
    public String realmGet$email();
    public String realmGet$employee_number();
    /**
     * firstLetter, first_char and full_char are three separate String fields. Their names mix
     * camelCase and snake_case, and each must match its setter name exactly.
     */
    public String realmGet$firstLetter();
    public String realmGet$first_char();
    public String realmGet$full_char();
    /**
     * id is the only long field, and is_external and is_paid are the only booleans. These three
     * are primitives and so cannot hold null; every other field here is a String.
     */
    public long realmGet$id();
    public boolean realmGet$is_external();
    public boolean realmGet$is_paid();
    public String realmGet$name();
    public String realmGet$org_id();
    public String realmGet$phone();
    public String realmGet$position();
    public String realmGet$profile_image_url();
    public String realmGet$state();
    public String realmGet$work_email();
    public String realmGet$work_mobile();
    public void realmSet$company_id(String value);
    public void realmSet$company_name(String value);
    public void realmSet$email(String value);
    public void realmSet$employee_number(String value);
    public void realmSet$firstLetter(String value);
    public void realmSet$first_char(String value);
    public void realmSet$full_char(String value);
    public void realmSet$id(long value);
    public void realmSet$is_external(boolean value);
    public void realmSet$is_paid(boolean value);
    public void realmSet$name(String value);
    public void realmSet$org_id(String value);
    public void realmSet$phone(String value);
    public void realmSet$position(String value);
    public void realmSet$profile_image_url(String value);
    public void realmSet$state(String value);
    public void realmSet$work_email(String value);
    public void realmSet$work_mobile(String value);
}
