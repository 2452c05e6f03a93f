/*
 * Declares the Realm accessor pairs for one large record. It mixes scalar columns (ids, flags,
 * coordinates, double-valued times), single links to MyBusinessPhase, MyRemindOption, MyCustomer,
 * MyBusinessSource and MyUser, and lists of users, files, pictures and CustomerFields. Each getter
 * is paired with a setter of the same type and name. Linked records are reached only through these
 * link accessors, such as realmGet$customer or realmGet$phase, not through copied ids. The
 * interface itself places no order on calls.
 */
package io.realm;

import com.gallarel.xiaohuier.db.model.New.CustomerFields;
import com.gallarel.xiaohuier.db.model.New.IMFile;
import com.gallarel.xiaohuier.db.model.New.IMImage;
import com.gallarel.xiaohuier.db.model.New.MyBusinessPhase;
import com.gallarel.xiaohuier.db.model.New.MyBusinessSource;
import com.gallarel.xiaohuier.db.model.New.MyCustomer;
import com.gallarel.xiaohuier.db.model.New.MyRemindOption;
import com.gallarel.xiaohuier.db.model.New.MyUser;

public interface MyBusinessRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$b_id();
    public void realmSet$b_id(long value);
    /**
     * groupid (int) and group_id (long) are two distinct columns. Setting one does not update the
     * other, so callers must keep both in step themselves.
     */
    public int realmGet$groupid();
    public void realmSet$groupid(int value);
    public long realmGet$group_id();
    public void realmSet$group_id(long value);
    public boolean realmGet$can_view();
    public void realmSet$can_view(boolean value);
    public int realmGet$apptype();
    public void realmSet$apptype(int value);
    /**
     * created_at is a double here. A double holds whole numbers exactly only up to
     * 9007199254740992, after which neighbouring integers round together.
     */
    public double realmGet$created_at();
    public void realmSet$created_at(double value);
    public int realmGet$state();
    public void realmSet$state(int value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public int realmGet$is_media();
    public void realmSet$is_media(int value);
    /**
     * lat and lng are stored as doubles with no range check at this level.
     */
    public double realmGet$lat();
    public void realmSet$lat(double value);
    public double realmGet$lng();
    public void realmSet$lng(double value);
    /**
     * phase links one MyBusinessPhase object, the same type listed in MyBaseAll's business_phase.
     */
    public MyBusinessPhase realmGet$phase();
    public void realmSet$phase(MyBusinessPhase value);
    public boolean realmGet$if_can_delete();
    public void realmSet$if_can_delete(boolean value);
    public boolean realmGet$if_can_restart();
    public void realmSet$if_can_restart(boolean value);
    public boolean realmGet$if_can_close();
    public void realmSet$if_can_close(boolean value);
    public boolean realmGet$if_can_edit();
    public void realmSet$if_can_edit(boolean value);
    /**
     * remind1 is a single MyRemindOption link. Only one reminder object can be attached through
     * this field.
     */
    public MyRemindOption realmGet$remind1();
    public void realmSet$remind1(MyRemindOption value);
    public boolean realmGet$is_attend();
    public void realmSet$is_attend(boolean value);
    public String realmGet$status_name();
    public void realmSet$status_name(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$source();
    public void realmSet$source(String value);
    public double realmGet$lastreply();
    public void realmSet$lastreply(double value);
    /**
     * amount is a string, so arithmetic requires parsing first. Sorting it textually puts "100"
     * before "20".
     */
    public String realmGet$amount();
    public void realmSet$amount(String value);
    public String realmGet$business_name();
    public void realmSet$business_name(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public MyCustomer realmGet$customer();
    public void realmSet$customer(MyCustomer value);
    public boolean realmGet$link_customer();
    public void realmSet$link_customer(boolean value);
    public boolean realmGet$link_flow();
    public void realmSet$link_flow(boolean value);
    public boolean realmGet$link_project();
    public void realmSet$link_project(boolean value);
    /**
     * possibility is also text, not a number, so numeric comparisons need parsing.
     */
    public String realmGet$possibility();
    public void realmSet$possibility(String value);
    public boolean realmGet$is_complete_data();
    public void realmSet$is_complete_data(boolean value);
    /**
     * business_source links one MyBusinessSource object, a type MyBaseAll also keeps as a list.
     */
    public MyBusinessSource realmGet$business_source();
    public void realmSet$business_source(MyBusinessSource value);
    public int realmGet$relation_type();
    public void realmSet$relation_type(int value);
    public int realmGet$comments();
    public void realmSet$comments(int value);
    /**
     * manager is a single MyUser link, while team_users below is an ordered list of MyUser links.
     */
    public MyUser realmGet$manager();
    public void realmSet$manager(MyUser value);
    public RealmList<MyUser> realmGet$team_users();
    public void realmSet$team_users(RealmList<MyUser> value);
    public boolean realmGet$group_can_view();
    public void realmSet$group_can_view(boolean value);
    public RealmList<IMFile> realmGet$files();
    public void realmSet$files(RealmList<IMFile> value);
    public RealmList<IMImage> realmGet$pictures();
    public void realmSet$pictures(RealmList<IMImage> value);
    /**
     * fields is a list of CustomerFields, the same element type MyCustomer uses for its fields.
     */
    public RealmList<CustomerFields> realmGet$fields();
    public void realmSet$fields(RealmList<CustomerFields> value);
    /**
     * signing_date is a double, like created_at and lastreply in this record.
     */
    public double realmGet$signing_date();
    public void realmSet$signing_date(double value);
}
