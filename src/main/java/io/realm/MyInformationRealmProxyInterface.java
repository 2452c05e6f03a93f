/*
 * Declares the Realm accessor pairs for a stored information record: a type, a date, counters, a
 * message and a RealmList of MessageGroupNumber links.
 */
package io.realm;

import com.gallarel.xiaohuier.db.model.New.MessageGroupNumber;

public interface MyInformationRealmProxyInterface {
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
    public String realmGet$ext_url();
    public void realmSet$ext_url(String value);
    public long realmGet$company_id();
    public void realmSet$company_id(long value);
    public boolean realmGet$is_top();
    public void realmSet$is_top(boolean value);
    /**
     * user_id is a String here while other proxies hold ids as long, so matching it against a
     * numeric id needs a conversion.
     */
    public String realmGet$user_id();
    public void realmSet$user_id(String value);
    public int realmGet$platformNum();
    public void realmSet$platformNum(int value);
    public int realmGet$completedNum();
    public void realmSet$completedNum(int value);
}
