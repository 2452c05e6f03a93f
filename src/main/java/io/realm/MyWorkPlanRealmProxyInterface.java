/*
 * Describes how a work-plan record is read and written in Realm, with one getter/setter pair per
 * stored field. Besides scalars, it holds single links to a reminder option, an author, an
 * evaluator, a customer, a project and a business. It also holds to-many lists of images, files
 * and copied users. Several values appear twice in different forms, such as counts beside lists,
 * two evaluation dates, and link flags beside link objects. These duplicates are independent
 * fields.
 */
package io.realm;

import com.gallarel.xiaohuier.db.model.New.IMFile;
import com.gallarel.xiaohuier.db.model.New.IMImage;
import com.gallarel.xiaohuier.db.model.New.MyBusiness;
import com.gallarel.xiaohuier.db.model.New.MyCustomer;
import com.gallarel.xiaohuier.db.model.New.MyProject;
import com.gallarel.xiaohuier.db.model.New.MyRemindOption;
import com.gallarel.xiaohuier.db.model.New.MyUser;

/**
 * The getter and setter in each pair share one Java type. The primitive fields never read as null.
 */
public interface MyWorkPlanRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$plan_id();
    public void realmSet$plan_id(long value);
    public int realmGet$plan_type();
    public void realmSet$plan_type(int value);
    public String realmGet$text();
    public void realmSet$text(String value);
    /**
     * created_at, start_date, end_date, lastreply, evaluate_date, point, lat and lng are all
     * doubles.
     */
    public double realmGet$created_at();
    public void realmSet$created_at(double value);
    public boolean realmGet$is_complete_data();
    public void realmSet$is_complete_data(boolean value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public double realmGet$start_date();
    public void realmSet$start_date(double value);
    public double realmGet$end_date();
    public void realmSet$end_date(double value);
    public String realmGet$data_list();
    public void realmSet$data_list(String value);
    public MyRemindOption realmGet$remind1();
    public void realmSet$remind1(MyRemindOption value);
    /**
     * In Realm, the list returned for a managed object is live, so adding to or removing from it
     * inside a write transaction changes the stored record directly.
     */
    public RealmList<IMImage> realmGet$pictures();
    public void realmSet$pictures(RealmList<IMImage> value);
    public RealmList<IMFile> realmGet$files();
    public void realmSet$files(RealmList<IMFile> value);
    public RealmList<MyUser> realmGet$copy_to_users();
    public void realmSet$copy_to_users(RealmList<MyUser> value);
    public MyUser realmGet$user();
    public void realmSet$user(MyUser value);
    /**
     * comments and read_count are stored ints, not values counted from related objects.
     */
    public int realmGet$comments();
    public void realmSet$comments(int value);
    public int realmGet$read_count();
    public void realmSet$read_count(int value);
    public double realmGet$lastreply();
    public void realmSet$lastreply(double value);
    public String realmGet$source();
    public void realmSet$source(String value);
    /**
     * copy_user_count is stored separately from copy_to_users. For example, adding one user to the
     * list leaves this count unchanged unless it is set too.
     */
    public int realmGet$copy_user_count();
    public void realmSet$copy_user_count(int value);
    public String realmGet$questions();
    public void realmSet$questions(String value);
    public double realmGet$point();
    public void realmSet$point(double value);
    public String realmGet$attend_record();
    public void realmSet$attend_record(String value);
    public boolean realmGet$if_can_evaluate();
    public void realmSet$if_can_evaluate(boolean value);
    public MyUser realmGet$evaluate_user();
    public void realmSet$evaluate_user(MyUser value);
    /**
     * evaluate_date is a double and evaluateDate is a long. They are two separate stored fields,
     * so updating one leaves the other as it was.
     */
    public double realmGet$evaluate_date();
    public void realmSet$evaluate_date(double value);
    public long realmGet$evaluateDate();
    public void realmSet$evaluateDate(long value);
    public String realmGet$evaluateDesc();
    public void realmSet$evaluateDesc(String value);
    public boolean realmGet$if_can_view_eval_content();
    public void realmSet$if_can_view_eval_content(boolean value);
    public boolean realmGet$is_attend();
    public void realmSet$is_attend(boolean value);
    public int realmGet$apptype();
    public void realmSet$apptype(int value);
    /**
     * link_customer, link_project and link_flow are booleans kept apart from the customer, project
     * and business links below. A flag can be true while its link is null.
     */
    public boolean realmGet$link_customer();
    public void realmSet$link_customer(boolean value);
    public boolean realmGet$link_project();
    public void realmSet$link_project(boolean value);
    public boolean realmGet$link_flow();
    public void realmSet$link_flow(boolean value);
    public MyCustomer realmGet$customer();
    public void realmSet$customer(MyCustomer value);
    public MyProject realmGet$project();
    public void realmSet$project(MyProject value);
    public MyBusiness realmGet$business();
    public void realmSet$business(MyBusiness value);
    public double realmGet$lat();
    public void realmSet$lat(double value);
    public double realmGet$lng();
    public void realmSet$lng(double value);
    /**
     * is_template and is_media are ints, not booleans, like several other flag-like fields in
     * these records.
     */
    public int realmGet$is_template();
    public void realmSet$is_template(int value);
    public int realmGet$state();
    public void realmSet$state(int value);
    public String realmGet$post_relations();
    public void realmSet$post_relations(String value);
    public int realmGet$is_media();
    public void realmSet$is_media(int value);
    /**
     * if_can_edit and if_can_delete are stored on each record as plain booleans.
     */
    public boolean realmGet$if_can_edit();
    public void realmSet$if_can_edit(boolean value);
    public boolean realmGet$if_can_delete();
    public void realmSet$if_can_delete(boolean value);
    public int realmGet$relation_type();
    public void realmSet$relation_type(int value);
    public boolean realmGet$group_can_view();
    public void realmSet$group_can_view(boolean value);
    /**
     * groupid is an int, while the other ids in this record are longs.
     */
    public int realmGet$groupid();
    public void realmSet$groupid(int value);
}
