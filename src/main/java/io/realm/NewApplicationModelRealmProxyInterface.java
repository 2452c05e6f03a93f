/*
 * Describes how an application entry is read and written in Realm, with one getter/setter pair per
 * stored field. Most fields are Strings. view_type, type, application_id and drawableResId are
 * ints, num and company_id are longs, and if_can_click_app is the only boolean. The record's id is
 * a String, unlike the long ids of the user and work-plan records.
 */
package io.realm;

/**
 * Getter and setter in each pair use the same Java type, so only the int, long and boolean fields
 * cannot be null.
 */
public interface NewApplicationModelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$object_key();
    public void realmSet$object_key(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$view_type();
    public void realmSet$view_type(int value);
    public String realmGet$classX();
    public void realmSet$classX(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$img();
    public void realmSet$img(String value);
    public String realmGet$appid();
    public void realmSet$appid(String value);
    public String realmGet$model();
    public void realmSet$model(String value);

    /**
     * application_id is an int, while id and appid are Strings. The three fields are independent.
     */
    public int realmGet$application_id();
    public void realmSet$application_id(int value);

    public String realmGet$model_type();
    public void realmSet$model_type(String value);
    public String realmGet$model_type_name();
    public void realmSet$model_type_name(String value);

    /**
     * data_id is a String here but a long in the user record, so copying between them needs an
     * explicit conversion.
     */
    public String realmGet$data_id();
    public void realmSet$data_id(String value);

    public String realmGet$detail_url();
    public void realmSet$detail_url(String value);

    public String realmGet$view_level();
    public void realmSet$view_level(String value);

    public String realmGet$view_key();
    public void realmSet$view_key(String value);

    public String realmGet$logo();
    public void realmSet$logo(String value);

    public String realmGet$root_view_key();
    public void realmSet$root_view_key(String value);

    public long realmGet$num();
    public void realmSet$num(long value);

    /**
     * company_id is a long here but a String in the user record.
     */
    public long realmGet$company_id();
    public void realmSet$company_id(long value);

    public String realmGet$down_mix_app_url();
    public void realmSet$down_mix_app_url(String value);

    /**
     * is_my_app is stored as text, not a boolean.
     */
    public String realmGet$is_my_app();
    public void realmSet$is_my_app(String value);

    public String realmGet$app_version();
    public void realmSet$app_version(String value);

    /**
     * sort_order is a String, so comparing its values as text orders "10" before "9" even when
     * they hold numbers.
     */
    public String realmGet$sort_order();
    public void realmSet$sort_order(String value);

    public String realmGet$system_type();
    public void realmSet$system_type(String value);

    public String realmGet$last_modify_date();
    public void realmSet$last_modify_date(String value);

    public int realmGet$drawableResId();
    public void realmSet$drawableResId(int value);

    /**
     * if_can_click_app is stored beside click_app_error_msg. Nothing here requires the message to
     * be set when the flag is false.
     */
    public boolean realmGet$if_can_click_app();
    public void realmSet$if_can_click_app(boolean value);

    public String realmGet$click_app_error_msg();
    public void realmSet$click_app_error_msg(String value);
}
