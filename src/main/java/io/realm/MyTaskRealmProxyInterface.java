/*
 * Declares the Realm accessor contract for a task record, with one realmGet$/realmSet$ pair per
 * stored field. Besides numbers, booleans and strings, it links to single MyBusiness, MyCustomer,
 * MyProject, MyUser and IMAudio objects and to two MyRemindOption objects. It also links to lists
 * of MyTaskAssign, MyTaskGrade, IMFile and IMImage. The pairs are independent, so counts, flags
 * and the lists they relate to stay consistent only if callers set them together.
 */
package io.realm;

import com.gallarel.xiaohuier.db.model.New.IMAudio;
import com.gallarel.xiaohuier.db.model.New.IMFile;
import com.gallarel.xiaohuier.db.model.New.IMImage;
import com.gallarel.xiaohuier.db.model.New.MyBusiness;
import com.gallarel.xiaohuier.db.model.New.MyCustomer;
import com.gallarel.xiaohuier.db.model.New.MyProject;
import com.gallarel.xiaohuier.db.model.New.MyRemindOption;
import com.gallarel.xiaohuier.db.model.New.MyTaskAssign;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.module.publicModule.ui.bean.MyTaskGrade;

public interface MyTaskRealmProxyInterface {
    /**
     * read_count is a plain stored int that is not computed from any list here.
     */
    public int realmGet$read_count();
    public void realmSet$read_count(int value);
    public boolean realmGet$if_can_confirm();
    public void realmSet$if_can_confirm(boolean value);
    public boolean realmGet$if_can_delete();
    public void realmSet$if_can_delete(boolean value);
    public boolean realmGet$if_can_edit();
    public void realmSet$if_can_edit(boolean value);
    public boolean realmGet$if_can_transfer();
    public void realmSet$if_can_transfer(boolean value);
    public boolean realmGet$if_can_urge();
    public void realmSet$if_can_urge(boolean value);
    /**
     * link_flow, link_flow_postid and link_flow_name are three separate fields with separate
     * setters, and the contract does not tie them together.
     */
    public long realmGet$link_flow_postid();
    public void realmSet$link_flow_postid(long value);
    public boolean realmGet$link_flow();
    public void realmSet$link_flow(boolean value);
    /**
     * id and task_id, at the end, are both longs stored separately.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$style();
    public void realmSet$style(String value);
    public int realmGet$state();
    public void realmSet$state(int value);
    public String realmGet$text();
    public void realmSet$text(String value);
    /**
     * assigns is a to-many link to MyTaskAssign records, each holding its own MyUser and state.
     */
    public RealmList<MyTaskAssign> realmGet$assigns();
    public void realmSet$assigns(RealmList<MyTaskAssign> value);
    /**
     * business, customer and project are to-one links, and the booleans link_project and
     * link_customer below are separate fields not bound to them.
     */
    public MyBusiness realmGet$business();
    public void realmSet$business(MyBusiness value);
    public MyCustomer realmGet$customer();
    public void realmSet$customer(MyCustomer value);
    public MyProject realmGet$project();
    public void realmSet$project(MyProject value);
    public String realmGet$link_flow_name();
    public void realmSet$link_flow_name(String value);
    public boolean realmGet$link_project();
    public void realmSet$link_project(boolean value);
    public boolean realmGet$link_customer();
    public void realmSet$link_customer(boolean value);
    public boolean realmGet$if_can_evaluate();
    public void realmSet$if_can_evaluate(boolean value);
    /**
     * point is a float here, while each MyTaskGrade in list_evaluate keeps its own point as a
     * String.
     */
    public float realmGet$point();
    public void realmSet$point(float value);
    /**
     * The MyTaskGrade element type is imported from a ui.bean package, not from db.model like the
     * other linked types.
     */
    public RealmList<MyTaskGrade> realmGet$list_evaluate();
    public void realmSet$list_evaluate(RealmList<MyTaskGrade> value);
    public String realmGet$character_level();
    public void realmSet$character_level(String value);
    /**
     * lat and lng are doubles stored beside the text address, and the interface keeps no link
     * between the coordinates and the address.
     */
    public double realmGet$lat();
    public void realmSet$lat(double value);
    public double realmGet$lng();
    public void realmSet$lng(double value);
    public String realmGet$address();
    public void realmSet$address(String value);
    /**
     * limit_day is a float, so fractional day counts can be stored.
     */
    public float realmGet$limit_day();
    public void realmSet$limit_day(float value);
    public boolean realmGet$if_can_sub_task();
    public void realmSet$if_can_sub_task(boolean value);
    public boolean realmGet$is_email_remind();
    public void realmSet$is_email_remind(boolean value);
    public boolean realmGet$is_sms_remind();
    public void realmSet$is_sms_remind(boolean value);
    public String realmGet$task_type();
    public void realmSet$task_type(String value);
    /**
     * remind2 and remind1 each link to one MyRemindOption and have separate text time fields,
     * remind1_time and remind2_time.
     */
    public MyRemindOption realmGet$remind2();
    public void realmSet$remind2(MyRemindOption value);
    public MyRemindOption realmGet$remind1();
    public void realmSet$remind1(MyRemindOption value);
    /**
     * data_list is a single string, not a RealmList.
     */
    public String realmGet$data_list();
    public void realmSet$data_list(String value);
    public String realmGet$remind1_time();
    public void realmSet$remind1_time(String value);
    public String realmGet$remind2_time();
    public void realmSet$remind2_time(String value);
    public boolean realmGet$if_can_finish2();
    public void realmSet$if_can_finish2(boolean value);
    public boolean realmGet$if_can_restart2();
    public void realmSet$if_can_restart2(boolean value);
    public int realmGet$apptype();
    public void realmSet$apptype(int value);
    public int realmGet$comments();
    public void realmSet$comments(int value);
    public String realmGet$source();
    public void realmSet$source(String value);
    /**
     * longid is text even though id and task_id are longs.
     */
    public String realmGet$longid();
    public void realmSet$longid(String value);
    /**
     * is_media is an int, as in MyTaskFlowRealmProxyInterface.
     */
    public int realmGet$is_media();
    public void realmSet$is_media(int value);
    public boolean realmGet$is_send_sms();
    public void realmSet$is_send_sms(boolean value);
    public boolean realmGet$is_send_email();
    public void realmSet$is_send_email(boolean value);
    /**
     * lastreply is a double here but a String in MyTaskFlowRealmProxyInterface, so the value
     * cannot move between the two types without conversion.
     */
    public double realmGet$lastreply();
    public void realmSet$lastreply(double value);
    /**
     * at_users is one string rather than a list of MyUser links.
     */
    public String realmGet$at_users();
    public void realmSet$at_users(String value);
    /**
     * has_attend and is_attend are two separate booleans with their own setters.
     */
    public boolean realmGet$has_attend();
    public void realmSet$has_attend(boolean value);
    public boolean realmGet$is_attend();
    public void realmSet$is_attend(boolean value);
    public int realmGet$priority();
    public void realmSet$priority(int value);
    public double realmGet$created_at();
    public void realmSet$created_at(double value);
    public MyUser realmGet$user();
    public void realmSet$user(MyUser value);
    /**
     * start_date, end_date and created_at are doubles, so callers must share one unit for them.
     */
    public double realmGet$start_date();
    public void realmSet$start_date(double value);
    public double realmGet$end_date();
    public void realmSet$end_date(double value);
    public boolean realmGet$is_whole();
    public void realmSet$is_whole(boolean value);
    /**
     * sub_num_all and sub_num_finished are plain counts, and nothing here keeps sub_num_finished
     * at or below sub_num_all.
     */
    public int realmGet$sub_num_all();
    public void realmSet$sub_num_all(int value);
    public int realmGet$sub_num_finished();
    public void realmSet$sub_num_finished(int value);
    public RealmList<IMFile> realmGet$files();
    public void realmSet$files(RealmList<IMFile> value);
    public RealmList<IMImage> realmGet$pictures();
    public void realmSet$pictures(RealmList<IMImage> value);
    /**
     * media links to one IMAudio object, whereas files and pictures link to many.
     */
    public IMAudio realmGet$media();
    public void realmSet$media(IMAudio value);
    public long realmGet$task_id();
    public void realmSet$task_id(long value);


}
