/*
 * Declares the Realm accessor pairs for a stored notification record with a to-one MyUser sender
 * link.
 */
package io.realm;

import com.gallarel.xiaohuier.db.model.New.MyUser;

public interface MyNotificationRealmProxyInterface {
    /**
     * id and group_id are ints while post_id is a long, and date below is a String rather than a
     * number as in other proxies.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public MyUser realmGet$sender();
    public void realmSet$sender(MyUser value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$type_name();
    public void realmSet$type_name(String value);
    public long realmGet$post_id();
    public void realmSet$post_id(long value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public boolean realmGet$is_system();
    public void realmSet$is_system(boolean value);
    public String realmGet$link_module();
    public void realmSet$link_module(String value);
    public int realmGet$group_id();
    public void realmSet$group_id(int value);

}
