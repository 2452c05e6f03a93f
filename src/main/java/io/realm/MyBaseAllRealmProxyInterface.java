/*
 * Declares the accessor pairs Realm uses for one large record. The record gathers single links
 * (company, user, workplan_config), many ordered RealmLists of configuration and type objects,
 * boolean switches, and several settings and URLs held as plain strings. Each field has one getter
 * and one setter of the same type. Code that needs a setting reads it through the matching
 * realmGet$ method. No accessor here depends on another being called first.
 */
package io.realm;

import com.gallarel.xiaohuier.db.model.New.BaseOption;
import com.gallarel.xiaohuier.db.model.New.CustomerType;
import com.gallarel.xiaohuier.db.model.New.MyBusinessPhase;
import com.gallarel.xiaohuier.db.model.New.MyBusinessSource;
import com.gallarel.xiaohuier.db.model.New.MyCompany;
import com.gallarel.xiaohuier.db.model.New.MyFlowTemplate;
import com.gallarel.xiaohuier.db.model.New.MyTaskType;
import com.gallarel.xiaohuier.db.model.New.MyUser;
import com.gallarel.xiaohuier.db.model.New.ProjectType;
import com.gallarel.xiaohuier.db.model.New.SendBackConfig;
import com.gallarel.xiaohuier.db.model.New.SendTaskConfig;
import com.gallarel.xiaohuier.db.model.New.SendWorkPlanConfig;
import com.gallarel.xiaohuier.db.model.New.TaskFlowType;

public interface MyBaseAllRealmProxyInterface {
    /**
     * company and user are to-one links. A single MyCompany and a single MyUser hang off this
     * record.
     */
    public MyCompany realmGet$company();
    public void realmSet$company(MyCompany value);
    public MyUser realmGet$user();
    public void realmSet$user(MyUser value);
    /**
     * version is stored as text, so comparing two versions with String ordering is lexicographic.
     * For example, "10" sorts before "9".
     */
    public String realmGet$version();
    public void realmSet$version(String value);
    /**
     * custom_flows and flows_new both hold MyFlowTemplate lists but are separate columns. Writing
     * one does not touch the other.
     */
    public RealmList<MyFlowTemplate> realmGet$custom_flows();
    public void realmSet$custom_flows(RealmList<MyFlowTemplate> value);
    public RealmList<TaskFlowType> realmGet$taskflows();
    public void realmSet$taskflows(RealmList<TaskFlowType> value);
    /**
     * attendBaseData, customer_def, business_def and schedule are kept as opaque strings. Any
     * structure inside them is up to whoever parses the text.
     */
    public String realmGet$attendBaseData();
    public void realmSet$attendBaseData(String value);
    public boolean realmGet$sunday();
    public void realmSet$sunday(boolean value);
    public boolean realmGet$saturday();
    public void realmSet$saturday(boolean value);
    public String realmGet$customer_def();
    public void realmSet$customer_def(String value);
    public String realmGet$business_def();
    public void realmSet$business_def(String value);
    public String realmGet$schedule();
    public void realmSet$schedule(String value);
    /**
     * workplan_config links one SendWorkPlanConfig, while task_config and back_section below are
     * lists of their config types.
     */
    public SendWorkPlanConfig realmGet$workplan_config();
    public void realmSet$workplan_config(SendWorkPlanConfig value);
    public RealmList<SendTaskConfig> realmGet$task_config();
    public void realmSet$task_config(RealmList<SendTaskConfig> value);
    public RealmList<SendBackConfig> realmGet$back_section();
    public void realmSet$back_section(RealmList<SendBackConfig> value);
    public boolean realmGet$is_notifys();
    public void realmSet$is_notifys(boolean value);
    public boolean realmGet$is_bifront();
    public void realmSet$is_bifront(boolean value);
    /**
     * party_url, bi_url and notifys_url are plain strings paired with the is_party, is_bifront and
     * is_notifys booleans. Nothing in this interface ties a flag to its URL.
     */
    public String realmGet$party_url();
    public void realmSet$party_url(String value);
    public String realmGet$bi_url();
    public void realmSet$bi_url(String value);
    public String realmGet$notifys_url();
    public void realmSet$notifys_url(String value);
    public boolean realmGet$is_party();
    public void realmSet$is_party(boolean value);
    public boolean realmGet$can_invite_ext();
    public void realmSet$can_invite_ext(boolean value);
    public RealmList<MyFlowTemplate> realmGet$flows_new();
    public void realmSet$flows_new(RealmList<MyFlowTemplate> value);
    /**
     * customer_types, task_type, project_types, business_source and business_phase are each an
     * ordered list of linked lookup objects.
     */
    public RealmList<CustomerType> realmGet$customer_types();
    public void realmSet$customer_types(RealmList<CustomerType> value);
    public RealmList<MyTaskType> realmGet$task_type();
    public void realmSet$task_type(RealmList<MyTaskType> value);
    public RealmList<ProjectType> realmGet$project_types();
    public void realmSet$project_types(RealmList<ProjectType> value);
    public RealmList<MyBusinessSource> realmGet$business_source();
    public void realmSet$business_source(RealmList<MyBusinessSource> value);
    public RealmList<MyBusinessPhase> realmGet$business_phase();
    public void realmSet$business_phase(RealmList<MyBusinessPhase> value);
    /**
     * workplan_setting and module_setting are free-form strings, like the other *_def and schedule
     * fields.
     */
    public String realmGet$workplan_setting();
    public void realmSet$workplan_setting(String value);
    public String realmGet$module_setting();
    public void realmSet$module_setting(String value);
    public RealmList<BaseOption> realmGet$base_options();
    public void realmSet$base_options(RealmList<BaseOption> value);
    public boolean realmGet$can_send_company();
    public void realmSet$can_send_company(boolean value);
    public boolean realmGet$share_schedule();
    public void realmSet$share_schedule(boolean value);
    /**
     * report_user_id is an int, so it can hold values only up to 2147483647, unlike the long id
     * columns used by MyCompany and MyCustomer.
     */
    public int realmGet$report_user_id();
    public void realmSet$report_user_id(int value);
}
