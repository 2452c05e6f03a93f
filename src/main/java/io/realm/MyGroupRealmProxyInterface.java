/*
 * Declares the Realm accessor pairs for a stored group record: long ids, text fields, flags and
 * two to-many MyUser lists, read and written through the implementing model or its proxy.
 */
package io.realm;

import com.gallarel.xiaohuier.db.model.New.MyUser;

public interface MyGroupRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$project_post_id();
    public void realmSet$project_post_id(long value);
    public long realmGet$user_id();
    public void realmSet$user_id(long value);
    public long realmGet$company_id();
    public void realmSet$company_id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$profile_image_url();
    public void realmSet$profile_image_url(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public int realmGet$is_special();
    public void realmSet$is_special(int value);
    public boolean realmGet$is_deleted();
    public void realmSet$is_deleted(boolean value);
    /**
     * admins and members are separate lists, so a user added to admins is not added to members.
     * memberCount and messageCount are stored values, not counts taken from either list.
     */
    public RealmList<MyUser> realmGet$admins();
    public void realmSet$admins(RealmList<MyUser> value);
    public RealmList<MyUser> realmGet$members();
    public void realmSet$members(RealmList<MyUser> value);
    public long realmGet$messageCount();
    public void realmSet$messageCount(long value);
    public int realmGet$memberCount();
    public void realmSet$memberCount(int value);
}
