/*
 * Declares the Realm accessor pairs for one large record. It holds ids, contact and address
 * strings, coordinates, and a double-valued created_at and lastreply. It also carries many boolean
 * if_can_* and link_* flags, a linked manager and reminder, and lists of files, pictures, field
 * values, viewing users and contacts. Each getter pairs with a setter of the same type. The flags
 * are independent columns, so setting one never changes another. MyBusiness and MyCustomFlowField
 * link to this type through their customer accessors.
 */
package io.realm;

import com.gallarel.xiaohuier.db.model.New.CustomerContacts;
import com.gallarel.xiaohuier.db.model.New.CustomerFields;
import com.gallarel.xiaohuier.db.model.New.IMFile;
import com.gallarel.xiaohuier.db.model.New.IMImage;
import com.gallarel.xiaohuier.db.model.New.MyRemindOption;
import com.gallarel.xiaohuier.db.model.New.MyUser;

public interface MyCustomerRealmProxyInterface {
    /**
     * id and customer_id are separate long columns, and groupid is a third, int-typed column.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public int realmGet$groupid();
    public void realmSet$groupid(int value);
    public long realmGet$customer_id();
    public void realmSet$customer_id(long value);
    public boolean realmGet$can_view();
    public void realmSet$can_view(boolean value);
    public int realmGet$apptype();
    public void realmSet$apptype(int value);
    /**
     * created_at is a double. Integer values stay exact only up to 9007199254740992.
     */
    public double realmGet$created_at();
    public void realmSet$created_at(double value);
    /**
     * manager links one MyUser, while view_users below holds a list of them.
     */
    public MyUser realmGet$manager();
    public void realmSet$manager(MyUser value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$customer_name();
    public void realmSet$customer_name(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$customer_note();
    public void realmSet$customer_note(String value);
    /**
     * link_man, link_position, link_phone and link_email are plain strings. This interface does
     * not check their format.
     */
    public String realmGet$link_man();
    public void realmSet$link_man(String value);
    public String realmGet$link_position();
    public void realmSet$link_position(String value);
    public String realmGet$link_phone();
    public void realmSet$link_phone(String value);
    public String realmGet$customer_address();
    public void realmSet$customer_address(String value);
    /**
     * lat and lng are doubles, stored as given with no range check here.
     */
    public double realmGet$lat();
    public void realmSet$lat(double value);
    public double realmGet$lng();
    public void realmSet$lng(double value);
    /**
     * is_media is an int rather than a boolean, unlike the many if_can_* flags that follow.
     */
    public int realmGet$is_media();
    public void realmSet$is_media(int value);
    /**
     * Each if_can_* accessor below reads or writes its own boolean column. There is no combined
     * permission value to update.
     */
    public boolean realmGet$if_can_delete();
    public void realmSet$if_can_delete(boolean value);
    public boolean realmGet$if_can_call_revoke();
    public void realmSet$if_can_call_revoke(boolean value);
    public boolean realmGet$if_can_back();
    public void realmSet$if_can_back(boolean value);
    public boolean realmGet$if_can_urge();
    public void realmSet$if_can_urge(boolean value);
    public boolean realmGet$if_can_praise();
    public void realmSet$if_can_praise(boolean value);
    public boolean realmGet$if_can_edit();
    public void realmSet$if_can_edit(boolean value);
    public boolean realmGet$if_can_restart();
    public void realmSet$if_can_restart(boolean value);
    public boolean realmGet$if_can_to_task();
    public void realmSet$if_can_to_task(boolean value);
    public boolean realmGet$if_can_transfer();
    public void realmSet$if_can_transfer(boolean value);
    public int realmGet$relation_type();
    public void realmSet$relation_type(int value);
    /**
     * remind1 links at most one MyRemindOption object.
     */
    public MyRemindOption realmGet$remind1();
    public void realmSet$remind1(MyRemindOption value);
    public boolean realmGet$is_attend();
    public void realmSet$is_attend(boolean value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$source();
    public void realmSet$source(String value);
    public double realmGet$lastreply();
    public void realmSet$lastreply(double value);
    public int realmGet$comments();
    public void realmSet$comments(int value);
    public boolean realmGet$group_can_view();
    public void realmSet$group_can_view(boolean value);
    public RealmList<IMFile> realmGet$files();
    public void realmSet$files(RealmList<IMFile> value);
    public RealmList<IMImage> realmGet$pictures();
    public void realmSet$pictures(RealmList<IMImage> value);
    public boolean realmGet$is_complete_data();
    public void realmSet$is_complete_data(boolean value);
    /**
     * fields is an ordered list of CustomerFields links, the same element type MyBusiness uses.
     */
    public RealmList<CustomerFields> realmGet$fields();
    public void realmSet$fields(RealmList<CustomerFields> value);
    public RealmList<MyUser> realmGet$view_users();
    public void realmSet$view_users(RealmList<MyUser> value);
    /**
     * current_level and state are ints with no bounds enforced by this interface.
     */
    public int realmGet$current_level();
    public void realmSet$current_level(int value);
    public String realmGet$link_email();
    public void realmSet$link_email(String value);
    public String realmGet$customer_type_name();
    public void realmSet$customer_type_name(String value);
    public String realmGet$property_name();
    public void realmSet$property_name(String value);
    public boolean realmGet$if_can_audit();
    public void realmSet$if_can_audit(boolean value);
    public int realmGet$state();
    public void realmSet$state(int value);
    public boolean realmGet$if_can_unaudit();
    public void realmSet$if_can_unaudit(boolean value);
    /**
     * property is an int code and property_name is separate text. Changing one does not update the
     * other.
     */
    public int realmGet$property();
    public void realmSet$property(int value);
    public boolean realmGet$if_can_auditor_edit();
    public void realmSet$if_can_auditor_edit(boolean value);
    /**
     * link_flow, link_project, link_task and link_customer are independent booleans.
     */
    public boolean realmGet$link_flow();
    public void realmSet$link_flow(boolean value);
    public boolean realmGet$link_project();
    public void realmSet$link_project(boolean value);
    public boolean realmGet$link_task();
    public void realmSet$link_task(boolean value);
    public boolean realmGet$link_customer();
    public void realmSet$link_customer(boolean value);
    public boolean realmGet$is_whole();
    public void realmSet$is_whole(boolean value);
    public String realmGet$province();
    public void realmSet$province(String value);
    public int realmGet$bill_flow_type();
    public void realmSet$bill_flow_type(int value);
    public String realmGet$fax();
    public void realmSet$fax(String value);
    /**
     * contacts is an ordered list of CustomerContacts links, held apart from the single link_man,
     * link_phone and link_email strings above.
     */
    public RealmList<CustomerContacts> realmGet$contacts();
    public void realmSet$contacts(RealmList<CustomerContacts> value);
}
