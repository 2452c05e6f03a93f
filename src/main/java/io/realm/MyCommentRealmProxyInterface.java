/*
 * Declares accessor pairs for a record with an id, text and a linked author. It also carries
 * numeric and string markers, files and pictures lists, a double-valued created_at and one linked
 * MySignInfo.
 */
package io.realm;

import com.gallarel.xiaohuier.db.model.New.IMFile;
import com.gallarel.xiaohuier.db.model.New.IMImage;
import com.gallarel.xiaohuier.db.model.New.MySignInfo;
import com.gallarel.xiaohuier.db.model.New.MyUser;

public interface MyCommentRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public MyUser realmGet$user();
    public void realmSet$user(MyUser value);
    /**
     * attend_id is an int while id and link_status are longs.
     */
    public int realmGet$attend_id();
    public void realmSet$attend_id(int value);
    /**
     * is_system is a String, not a boolean, so a test must compare text rather than check a flag.
     */
    public String realmGet$is_system();
    public void realmSet$is_system(String value);
    public long realmGet$link_status();
    public void realmSet$link_status(long value);
    public int realmGet$handle_type();
    public void realmSet$handle_type(int value);
    public RealmList<IMFile> realmGet$files();
    public void realmSet$files(RealmList<IMFile> value);
    public RealmList<IMImage> realmGet$pictures();
    public void realmSet$pictures(RealmList<IMImage> value);
    /**
     * created_at is a double, matching MyBusiness and MyCustomer but not MyAnnouncement's long.
     */
    public double realmGet$created_at();
    public void realmSet$created_at(double value);
    public int realmGet$level();
    public void realmSet$level(int value);
    public String realmGet$reply_comment_user();
    public void realmSet$reply_comment_user(String value);
    public int realmGet$comment_type();
    public void realmSet$comment_type(int value);
    /**
     * attend_record links one MySignInfo object, separate from the numeric attend_id above.
     */
    public MySignInfo realmGet$attend_record();
    public void realmSet$attend_record(MySignInfo value);
}
