/*
 * Declares the realmGet$/realmSet$ pairs through which Realm reads and writes each persisted field
 * of this record. The fields are numeric ids, long-valued times and counters, text, boolean
 * permission flags, one linked MyUser, and lists of linked IMFile and IMImage objects. Each getter
 * returns exactly the type its matching setter accepts. A value written through realmSet$x is
 * therefore what realmGet$x hands back.
 */
package io.realm;

import com.gallarel.xiaohuier.db.model.New.IMFile;
import com.gallarel.xiaohuier.db.model.New.IMImage;
import com.gallarel.xiaohuier.db.model.New.MyUser;

public interface MyAnnouncementRealmProxyInterface {
    /**
     * annouce_id, id and groupid are separate long columns. Setting one leaves the others
     * unchanged.
     */
    public long realmGet$annouce_id();
    public void realmSet$annouce_id(long value);
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$groupid();
    public void realmSet$groupid(long value);
    public int realmGet$apptype();
    public void realmSet$apptype(int value);
    /**
     * created_at, updatetime and lastreply are longs here, whereas several sibling records store
     * created_at as a double.
     */
    public long realmGet$created_at();
    public void realmSet$created_at(long value);
    public long realmGet$updatetime();
    public void realmSet$updatetime(long value);
    public long realmGet$check_user_id();
    public void realmSet$check_user_id(long value);
    public long realmGet$lastreply();
    public void realmSet$lastreply(long value);
    public int realmGet$comments();
    public void realmSet$comments(int value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public boolean realmGet$if_can_delete();
    public void realmSet$if_can_delete(boolean value);
    public boolean realmGet$if_can_audit();
    public void realmSet$if_can_audit(boolean value);
    public boolean realmGet$if_can_praise();
    public void realmSet$if_can_praise(boolean value);
    public String realmGet$audit_agree_type();
    public void realmSet$audit_agree_type(String value);
    public int realmGet$praises();
    public void realmSet$praises(int value);
    /**
     * A single link to one MyUser row rather than a list, so only one user can be attached at a
     * time.
     */
    public MyUser realmGet$user();
    public void realmSet$user(MyUser value);
    public int realmGet$state();
    public void realmSet$state(int value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public int realmGet$relation_type();
    public void realmSet$relation_type(int value);
    /**
     * is_media is an int, not a boolean like the if_can_* flags. Any int value can be stored, not
     * just 0 and 1.
     */
    public int realmGet$is_media();
    public void realmSet$is_media(int value);
    public String realmGet$message();
    public void realmSet$message(String value);
    /**
     * files and pictures are RealmLists, so each holds an ordered list of linked objects.
     */
    public RealmList<IMFile> realmGet$files();
    public void realmSet$files(RealmList<IMFile> value);
    public RealmList<IMImage> realmGet$pictures();
    public void realmSet$pictures(RealmList<IMImage> value);
    public boolean realmGet$group_can_view();
    public void realmSet$group_can_view(boolean value);
    public String realmGet$source();
    public void realmSet$source(String value);
}
