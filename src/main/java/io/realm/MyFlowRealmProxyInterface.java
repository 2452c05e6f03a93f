/*
 * Declares the accessor pairs Realm uses to read and write one stored record. Each
 * realmGet$/realmSet$ pair mirrors a persisted field of the model, and both the model class and
 * its generated proxy implement them. On a managed object the calls read and write the database
 * directly, so the object's Realm must be open on its own thread and setters must run inside a
 * write transaction; an unmanaged object keeps the values in memory. Scalar columns sit beside
 * to-one links (audit_user, user, customer, project, business) and to-many RealmList links
 * (audit_entrys, audits, fields, entry, files, pictures). A name or type change here must match
 * the model field and, once data is stored, a Realm schema migration.
 */
package io.realm;

import com.gallarel.xiaohuier.db.model.New.IMFile;
import com.gallarel.xiaohuier.db.model.New.IMImage;
import com.gallarel.xiaohuier.db.model.New.MyBusiness;
import com.gallarel.xiaohuier.db.model.New.MyCustomFlowField;
import com.gallarel.xiaohuier.db.model.New.MyCustomer;
import com.gallarel.xiaohuier.db.model.New.MyExpenseDetail;
import com.gallarel.xiaohuier.db.model.New.MyFlowAudit;
import com.gallarel.xiaohuier.db.model.New.MyProject;
import com.gallarel.xiaohuier.db.model.New.MyUser;

/**
 * Primitive pairs (long, int, double, boolean) cannot hold null, so a missing value has to be
 * written as some number or false chosen by the caller.
 */
public interface MyFlowRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$object_key();
    public void realmSet$object_key(String value);
    /**
     * id and data_id are two independent long columns; setting one leaves the other as it was, so
     * a lookup must name the one it means.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$data_id();
    public void realmSet$data_id(long value);
    /**
     * created_at is stored as a double, so a fractional part is kept; casting the result to long
     * drops it, so 12.75 becomes 12.
     */
    public double realmGet$created_at();
    public void realmSet$created_at(double value);
    public String realmGet$audit_state();
    public void realmSet$audit_state(String value);
    public String realmGet$audit_date();
    public void realmSet$audit_date(String value);
    /**
     * audit_user and user are to-one links to MyUser. Setting null removes the link but does not
     * delete the linked user, and one MyUser can be linked from many records.
     */
    public MyUser realmGet$audit_user();
    public void realmSet$audit_user(MyUser value);
    /**
     * audit_entrys and audits are two distinct to-many lists of MyFlowAudit; an audit added to one
     * is not added to the other.
     */
    public RealmList<MyFlowAudit> realmGet$audit_entrys();
    public void realmSet$audit_entrys(RealmList<MyFlowAudit> value);
    public RealmList<MyFlowAudit> realmGet$audits();
    public void realmSet$audits(RealmList<MyFlowAudit> value);
    public MyUser realmGet$user();
    public void realmSet$user(MyUser value);
    /**
     * group_can_view is a stored flag and groupid an int, so a group id above 2147483647 cannot be
     * held here.
     */
    public boolean realmGet$group_can_view();
    public void realmSet$group_can_view(boolean value);
    public int realmGet$groupid();
    public void realmSet$groupid(int value);
    /**
     * Each if_can_* pair from here to if_can_praise is its own boolean column. Nothing here
     * derives one flag from another, so changing one permission leaves the rest as stored.
     */
    public boolean realmGet$if_can_audit();
    public void realmSet$if_can_audit(boolean value);
    public boolean realmGet$if_can_edit();
    public void realmSet$if_can_edit(boolean value);
    public boolean realmGet$if_can_transfer();
    public void realmSet$if_can_transfer(boolean value);
    public boolean realmGet$if_can_back();
    public void realmSet$if_can_back(boolean value);
    public boolean realmGet$if_can_delete();
    public void realmSet$if_can_delete(boolean value);
    public boolean realmGet$if_can_urge();
    public void realmSet$if_can_urge(boolean value);
    public boolean realmGet$if_can_sign();
    public void realmSet$if_can_sign(boolean value);
    public boolean realmGet$if_can_to_afr();
    public void realmSet$if_can_to_afr(boolean value);
    public boolean realmGet$if_can_to_task();
    public void realmSet$if_can_to_task(boolean value);
    public boolean realmGet$if_can_auditor_edit();
    public void realmSet$if_can_auditor_edit(boolean value);
    public boolean realmGet$if_can_restart();
    public void realmSet$if_can_restart(boolean value);
    public boolean realmGet$if_can_unaudit();
    public void realmSet$if_can_unaudit(boolean value);
    public boolean realmGet$if_can_praise();
    public void realmSet$if_can_praise(boolean value);
    public String realmGet$wf_name();
    public void realmSet$wf_name(String value);
    /**
     * wf_template_id and wf_template_key are stored side by side and neither is computed from the
     * other, so a caller changing one must also set the other if they are to agree.
     */
    public long realmGet$wf_template_id();
    public void realmSet$wf_template_id(long value);
    public String realmGet$wf_template_key();
    public void realmSet$wf_template_key(String value);
    public String realmGet$note();
    public void realmSet$note(String value);
    public int realmGet$comments();
    public void realmSet$comments(int value);
    public int realmGet$praises();
    public void realmSet$praises(int value);
    public double realmGet$lastreply();
    public void realmSet$lastreply(double value);
    /**
     * On a managed object the RealmList returned for fields is live. Adding or removing inside a
     * write transaction changes the stored record at once, and the list reflects later changes
     * made elsewhere.
     */
    public RealmList<MyCustomFlowField> realmGet$fields();
    public void realmSet$fields(RealmList<MyCustomFlowField> value);

    public String realmGet$launch_scope();
    public void realmSet$launch_scope(String value);

    public String realmGet$bill_number();
    public void realmSet$bill_number(String value);

    public MyCustomer realmGet$customer();
    public void realmSet$customer(MyCustomer value);

    public String realmGet$saler_fullname();
    public void realmSet$saler_fullname(String value);

    public long realmGet$saler_id();
    public void realmSet$saler_id(long value);

    public MyProject realmGet$project();
    public void realmSet$project(MyProject value);

    /**
     * business_id is a plain long and business a link to MyBusiness. Setting either does not touch
     * the other, so keeping them consistent is up to the caller.
     */
    public long realmGet$business_id();
    public void realmSet$business_id(long value);

    public MyBusiness realmGet$business();
    public void realmSet$business(MyBusiness value);

    public String realmGet$business_name();
    public void realmSet$business_name(String value);

    public long realmGet$b_id();
    public void realmSet$b_id(long value);

    /**
     * feeapply_id is an int while the link_*_postid ids below are long, so a value above
     * 2147483647 fits those but overflows when narrowed to this one.
     */
    public int realmGet$feeapply_id();
    public void realmSet$feeapply_id(int value);

    public String realmGet$feeapply_dept();
    public void realmSet$feeapply_dept(String value);

    /**
     * feeapply_amount, amount and can_use_amount are doubles, so binary rounding applies: 0.1 +
     * 0.2 gives 0.30000000000000004, and exact totals need rounding by the caller.
     */
    public double realmGet$feeapply_amount();
    public void realmSet$feeapply_amount(double value);


    public String realmGet$feeapply_fee_type();
    public void realmSet$feeapply_fee_type(String value);

    public RealmList<MyExpenseDetail> realmGet$entry();
    public void realmSet$entry(RealmList<MyExpenseDetail> value);

    public int realmGet$is_media();
    public void realmSet$is_media(int value);

    /**
     * The link_*_postid longs are stored apart from the link_task, link_feeapply and link_afr
     * booleans below; setting an id leaves those flags as they were.
     */
    public long realmGet$link_feeapply_postid();
    public void realmSet$link_feeapply_postid(long value);

    public long realmGet$link_task_postid();
    public void realmSet$link_task_postid(long value);

    public long realmGet$link_afr_postid();
    public void realmSet$link_afr_postid(long value);

    public boolean realmGet$link_task();
    public void realmSet$link_task(boolean value);

    public boolean realmGet$link_feeapply();
    public void realmSet$link_feeapply(boolean value);

    public boolean realmGet$link_afr();
    public void realmSet$link_afr(boolean value);

    public double realmGet$amount();
    public void realmSet$amount(double value);

    public String realmGet$pay();
    public void realmSet$pay(String value);

    public String realmGet$pay_org_type();
    public void realmSet$pay_org_type(String value);

    public long realmGet$pay_org_id();
    public void realmSet$pay_org_id(long value);

    public String realmGet$pay_org_name();
    public void realmSet$pay_org_name(String value);

    public double realmGet$can_use_amount();
    public void realmSet$can_use_amount(double value);

    public String realmGet$bill_status();
    public void realmSet$bill_status(String value);

    public String realmGet$bill_status_name();
    public void realmSet$bill_status_name(String value);

    public String realmGet$bill_no();
    public void realmSet$bill_no(String value);

    /**
     * back_date, start_date, end_date and expect_backsection_date are doubles while audit_date is
     * a String, so comparing them needs a conversion first.
     */
    public double realmGet$back_date();
    public void realmSet$back_date(double value);

    public String realmGet$receive_account_id();
    public void realmSet$receive_account_id(String value);

    public String realmGet$receive_account();
    public void realmSet$receive_account(String value);

    public String realmGet$currency_key();
    public void realmSet$currency_key(String value);

    public String realmGet$currency_name();
    public void realmSet$currency_name(String value);

    /**
     * source_bill_data, field_data_text, relation_data and relation_workflow are plain Strings;
     * any structure inside them is parsed by callers, not by these accessors.
     */
    public String realmGet$source_bill_no();
    public void realmSet$source_bill_no(String value);

    public String realmGet$source_bill_data();
    public void realmSet$source_bill_data(String value);

    public boolean realmGet$is_erp();
    public void realmSet$is_erp(boolean value);

    public long realmGet$contract_id();
    public void realmSet$contract_id(long value);

    public String realmGet$contract_bill_no();
    public void realmSet$contract_bill_no(String value);

    // 费用报销
    public double realmGet$amount_former();
    public void realmSet$amount_former(double value);

    public long realmGet$afr_id();
    public void realmSet$afr_id(long value);

    public String realmGet$afr_fee_type();
    public void realmSet$afr_fee_type(String value);

    /**
     * afr_amount is a String, unlike the double amounts. Using it in arithmetic needs parsing, and
     * a non-numeric value fails only at that parse, not at the setter.
     */
    public String realmGet$afr_amount();
    public void realmSet$afr_amount(String value);

    /**
     * files and pictures link to IMFile and IMImage objects. Realm lets one such object sit in
     * several lists, so removing it from this list does not delete it.
     */
    public RealmList<IMFile> realmGet$files();
    public void realmSet$files(RealmList<IMFile> value);

    public RealmList<IMImage> realmGet$pictures();
    public void realmSet$pictures(RealmList<IMImage> value);

    public String realmGet$leave_type();
    public void realmSet$leave_type(String value);

    public int realmGet$check_user_id();
    public void realmSet$check_user_id(int value);

    public double realmGet$leave_days();
    public void realmSet$leave_days(double value);

    public double realmGet$start_date();
    public void realmSet$start_date(double value);

    public double realmGet$end_date();
    public void realmSet$end_date(double value);

    public long realmGet$audit_agree_type();
    public void realmSet$audit_agree_type(long value);

    public int realmGet$current_level();
    public void realmSet$current_level(int value);

    public int realmGet$state();
    public void realmSet$state(int value);

    public String realmGet$content();
    public void realmSet$content(String value);

    public int realmGet$apptype();
    public void realmSet$apptype(int value);

    public int realmGet$leave_id();
    public void realmSet$leave_id(int value);

    public String realmGet$text();
    public void realmSet$text(String value);
    /**
     * linked_task is an int column, separate from the boolean link_task and the long
     * link_task_postid above.
     */
    public int realmGet$linked_task();
    public void realmSet$linked_task(int value);

    public String realmGet$at_users();
    public void realmSet$at_users(String value);

    public int realmGet$relation_type();
    public void realmSet$relation_type(int value);

    public String realmGet$myBillString();
    public void realmSet$myBillString(String value);

    public boolean realmGet$is_complete_data();
    public void realmSet$is_complete_data(boolean value);

    public String realmGet$field_data_text();
    public void realmSet$field_data_text(String value);

    public String realmGet$source();
    public void realmSet$source(String value);

    public boolean realmGet$is_need_audit();
    public void realmSet$is_need_audit(boolean value);

    /**
     * expect_backsection_id, expect_backsection_amount and expect_backsection_date are three
     * independent columns, and is_whole is a fourth; none is checked against the others here.
     */
    public long realmGet$expect_backsection_id();
    public void realmSet$expect_backsection_id(long value);

    public double realmGet$expect_backsection_amount();
    public void realmSet$expect_backsection_amount(double value);

    public double realmGet$expect_backsection_date();
    public void realmSet$expect_backsection_date(double value);

    public boolean realmGet$is_whole();
    public void realmSet$is_whole(boolean value);

    public String realmGet$relation_data();
    public void realmSet$relation_data(String value);

    public String realmGet$relation_workflow();
    public void realmSet$relation_workflow(String value);

}
