/*
 * Declares the Realm accessor pairs for a stored message summary record: type, date, counters,
 * text fields, a RealmList of MessageGroupNumber links and display flags.
 */
package io.realm;

import com.gallarel.xiaohuier.db.model.New.MessageGroupNumber;

public interface MyMessageInfoRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public double realmGet$date();
    public void realmSet$date(double value);
    public int realmGet$number();
    public void realmSet$number(int value);

    public String realmGet$message();
    public void realmSet$message(String value);
    public RealmList<MessageGroupNumber> realmGet$link_ids();
    public void realmSet$link_ids(RealmList<MessageGroupNumber> value);
    /**
     * user_id is a String, as in MyInformation, while company_id is a long.
     */
    public String realmGet$user_id();
    public void realmSet$user_id(String value);
    public String realmGet$ext_url();
    public void realmSet$ext_url(String value);
    public long realmGet$company_id();
    public void realmSet$company_id(long value);

    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$logo();
    public void realmSet$logo(int value);
    public boolean realmGet$is_gone();
    public void realmSet$is_gone(boolean value);
    public boolean realmGet$is_top();
    public void realmSet$is_top(boolean value);
    /**
     * is_top_data is a double stored beside the boolean is_top; setting is_top does not fill it.
     */
    public double realmGet$is_top_data();
    public void realmSet$is_top_data(double value);
    /**
     * platformNum and completedNum are stored ints; nothing here keeps completedNum at or below
     * platformNum.
     */
    public int realmGet$platformNum();
    public void realmSet$platformNum(int value);
    public int realmGet$completedNum();
    public void realmSet$completedNum(int value);
}
