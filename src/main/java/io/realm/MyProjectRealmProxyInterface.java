/*
 * Declares matching realmGet$ and realmSet$ accessors for each field of a project record. The
 * fields cover scalars, strings, single related objects such as MyBusiness, MyCustomer,
 * ProjectType and MyUser, and RealmList collections of users, images and files. Each getter and
 * setter pair shares one type, and since the interface has no logic or state, an implementing
 * class must provide every accessor.
 */
package io.realm;

import com.gallarel.xiaohuier.db.model.New.IMFile;
import com.gallarel.xiaohuier.db.model.New.IMImage;
import com.gallarel.xiaohuier.db.model.New.MyBusiness;
import com.gallarel.xiaohuier.db.model.New.MyCustomer;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.db.model.New.ProjectType;

public interface MyProjectRealmProxyInterface {
public long realmGet$id();
public void realmSet$id(long value);
/**
 * team_users is a list of MyUser that is kept apart from the single user and manager references
 * declared further down.
 */
public RealmList<MyUser> realmGet$team_users();
public void realmSet$team_users(RealmList<MyUser> value);
public String realmGet$number();
public void realmSet$number(String value);
public int realmGet$comments();
public void realmSet$comments(int value);
/**
 * groupid is an int while group_id below is a long. They are distinct fields with their own
 * setters, so writing one does not change the other.
 */
public int realmGet$groupid();
public void realmSet$groupid(int value);
public String realmGet$text();
public void realmSet$text(String value);
public int realmGet$relation_type();
public void realmSet$relation_type(int value);
public ProjectType realmGet$projecttype();
public void realmSet$projecttype(ProjectType value);
public boolean realmGet$is_complete_data();
public void realmSet$is_complete_data(boolean value);
public RealmList<IMImage> realmGet$pictures();
public void realmSet$pictures(RealmList<IMImage> value);
/**
 * type is a String here, unlike the int type on the post record, so values cannot pass between the
 * two without conversion.
 */
public String realmGet$type();
public void realmSet$type(String value);
public double realmGet$created_at();
public void realmSet$created_at(double value);
public MyBusiness realmGet$business();
public void realmSet$business(MyBusiness value);
public String realmGet$source();
public void realmSet$source(String value);
public String realmGet$description();
public void realmSet$description(String value);
public int realmGet$state();
public void realmSet$state(int value);
/**
 * amount is stored as a String, so any arithmetic on it needs parsing first.
 */
public String realmGet$amount();
public void realmSet$amount(String value);
public long realmGet$group_id();
public void realmSet$group_id(long value);
public long realmGet$project_id();
public void realmSet$project_id(long value);
public boolean realmGet$is_attend();
public void realmSet$is_attend(boolean value);
public MyCustomer realmGet$customer();
public void realmSet$customer(MyCustomer value);
public MyUser realmGet$manager();
public void realmSet$manager(MyUser value);
public int realmGet$is_media();
public void realmSet$is_media(int value);
public RealmList<IMFile> realmGet$files();
public void realmSet$files(RealmList<IMFile> value);
public MyUser realmGet$user();
public void realmSet$user(MyUser value);
public String realmGet$project_name();
public void realmSet$project_name(String value);
/**
 * start_date and end_date are Strings, while created_at above is a double.
 */
public String realmGet$end_date();
public void realmSet$end_date(String value);
public String realmGet$start_date();
public void realmSet$start_date(String value);
public int realmGet$apptype();
public void realmSet$apptype(int value);
/**
 * lastreply is a String on this record, whereas the post record declares it as a double.
 */
public String realmGet$lastreply();
public void realmSet$lastreply(String value);
public boolean realmGet$if_can_delete();
public void realmSet$if_can_delete(boolean value);
public boolean realmGet$if_can_close();
public void realmSet$if_can_close(boolean value);
public boolean realmGet$if_can_edit();
public void realmSet$if_can_edit(boolean value);
public boolean realmGet$if_can_restart();
public void realmSet$if_can_restart(boolean value);
public boolean realmGet$can_view();
public void realmSet$can_view(boolean value);
public String realmGet$def_field_values();
public void realmSet$def_field_values(String value);
public boolean realmGet$group_can_view();
public void realmSet$group_can_view(boolean value);
}
