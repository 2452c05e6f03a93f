/*
 * Stores one Realm record of account-wide settings and lookup lists: the current company and user,
 * boolean switches, URL and other text settings, and lists of flow, task, customer, project and
 * business types. Each public accessor calls the matching realmGet$ or realmSet$ method rather
 * than touching a field. On an unmanaged instance those methods use the plain fields below, while
 * a Realm-managed proxy subclass overrides them to read and write the stored row. Many fields have
 * only the realmGet$/realmSet$ pair, and several public methods expose a field only for reading.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.MyBaseAllRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm treats every non-static, non-transient field below as a stored column, so adding, removing
 * or retyping one changes the schema and needs a Realm migration for existing databases.
 */
public class MyBaseAll extends RealmObject implements MyBaseAllRealmProxyInterface {
    /**
     * Single object links; a fresh unmanaged instance holds null here until a setter is called.
     */
    private MyCompany company;
    private MyUser user;
    private String version;
    /**
     * RealmList fields hold ordered to-many links; on an unmanaged instance they stay null until
     * set, while a managed proxy returns a live list backed by the database.
     */
    private RealmList<MyFlowTemplate> custom_flows;
    private RealmList<TaskFlowType> taskflows;
    private String attendBaseData;
    /**
     * Weekend flags are primitive booleans, so an unset day reads as false rather than as missing.
     */
    private boolean sunday;
    private boolean saturday;
    private String customer_def;
    private String business_def;
    private String schedule;
    private SendWorkPlanConfig workplan_config;
    private RealmList<SendTaskConfig> task_config;
    private RealmList<SendBackConfig> back_section;
    private boolean is_notifys;
    private boolean is_bifront;
    private String party_url;
    private String bi_url;
    private String notifys_url;
    private boolean is_party;
    private boolean can_invite_ext;
    /**
     * Second MyFlowTemplate list, stored as its own link list apart from custom_flows, so filling
     * one leaves the other unchanged.
     */
    private RealmList<MyFlowTemplate> flows_new;
    private RealmList<CustomerType> customer_types;
    private RealmList<MyTaskType> task_type;
    private RealmList<ProjectType> project_types;
    private RealmList<MyBusinessSource> business_source;
    private RealmList<MyBusinessPhase> business_phase;
    private String workplan_setting;
    private String module_setting;
    private RealmList<BaseOption> base_options;
    private boolean can_send_company;
    private boolean share_schedule;
    /**
     * Primitive int, so an absent value reads as 0 rather than null; it is reached only through
     * realmGet$report_user_id and realmSet$report_user_id.
     */
    private int report_user_id;

    /**
     * Realm builds managed objects by instantiating a generated proxy subclass; the instanceof
     * check is true only for that subclass, and the injected context lets its accessors reach the
     * stored row. A plain new MyBaseAll() skips this and works on the fields alone.
     */
    public MyBaseAll() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public MyCompany getCompany() {
        return realmGet$company();
    }

    public void setCompany(MyCompany company) {
        realmSet$company(company);
    }

    public MyUser getUser() {
        return realmGet$user();
    }

    public void setUser(MyUser user) {
        realmSet$user(user);
    }

    public String getVersion() {
        return realmGet$version();
    }

    public void setVersion(String version) {
        realmSet$version(version);
    }

    /**
     * attendBaseData has no public setter; outside code can write it only through
     * realmSet$attendBaseData.
     */
    public String getAttendBaseData() {
        return realmGet$attendBaseData();
    }

    /**
     * isSunday and isSaturday have no public setters; both flags are written only through
     * realmSet$sunday and realmSet$saturday.
     */
    public boolean isSunday() {
        return realmGet$sunday();
    }

    public boolean isSaturday() {
        return realmGet$saturday();
    }

    public String getSchedule() {
        return realmGet$schedule();
    }

    /**
     * back_section is readable here but has no public setter, so replacing the list goes through
     * realmSet$back_section.
     */
    public RealmList<SendBackConfig> getBack_section() {
        return realmGet$back_section();
    }

    /**
     * The name keeps the field's is_ prefix instead of adding another; like is_bifront and
     * is_party below, this flag has no public setter.
     */
    public boolean is_notifys() {
        return realmGet$is_notifys();
    }

    public boolean is_bifront() {
        return realmGet$is_bifront();
    }

    /**
     * party_url, bi_url and notifys_url are returned as stored text, with no check that they are
     * non-null or well formed.
     */
    public String getParty_url() {
        return realmGet$party_url();
    }

    public String getBi_url() {
        return realmGet$bi_url();
    }

    public String getNotifys_url() {
        return realmGet$notifys_url();
    }

    public boolean is_party() {
        return realmGet$is_party();
    }

    public boolean isCan_invite_ext() {
        return realmGet$can_invite_ext();
    }

    /**
     * Returns the list as held; on a managed instance it is live, so adding to it inside a write
     * transaction changes the stored links directly.
     */
    public RealmList<MyTaskType> getTask_type() {
        return realmGet$task_type();
    }

    /**
     * Replaces the whole list through realmSet$task_type; on a managed instance this, like every
     * realmSet$ call, needs an open write transaction.
     */
    public void setTask_type(RealmList<MyTaskType> task_type) {
        realmSet$task_type(task_type);
    }

    public String getModule_setting() {
        return realmGet$module_setting();
    }

    /**
     * Alias of getModule_setting; both read module_setting, so keep them pointing at
     * realmGet$module_setting together if the field is renamed.
     */
    public String getModuleSetting() {
        return realmGet$module_setting();
    }

    public RealmList<BaseOption> getBase_options() {
        return realmGet$base_options();
    }

    /**
     * Boolean getter with a get prefix rather than is, paired with setShare_schedule; both go
     * through the share_schedule realm pair.
     */
    public boolean getShare_schedule() {
        return realmGet$share_schedule();
    }

    public void setShare_schedule(boolean share_schedule) {
        realmSet$share_schedule(share_schedule);
    }

    /**
     * These realmGet$/realmSet$ pairs implement MyBaseAllRealmProxyInterface. The bodies here run
     * only on unmanaged instances, because the managed proxy overrides each one, so logic added
     * here would be skipped for objects read from Realm.
     */
    @Override
    public MyCompany realmGet$company() {
        return company;
    }

    /**
     * Stores the reference as given with no validation; on an unmanaged instance this call
     * persists nothing by itself.
     */
    @Override
    public void realmSet$company(MyCompany company) {
        this.company = company;
    }

    @Override
    public MyUser realmGet$user() {
        return user;
    }

    @Override
    public void realmSet$user(MyUser user) {
        this.user = user;
    }

    @Override
    public String realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$version(String version) {
        this.version = version;
    }

    @Override
    public RealmList<MyFlowTemplate> realmGet$custom_flows() {
        return custom_flows;
    }

    @Override
    public void realmSet$custom_flows(RealmList<MyFlowTemplate> custom_flows) {
        this.custom_flows = custom_flows;
    }

    @Override
    public RealmList<TaskFlowType> realmGet$taskflows() {
        return taskflows;
    }

    @Override
    public void realmSet$taskflows(RealmList<TaskFlowType> taskflows) {
        this.taskflows = taskflows;
    }

    @Override
    public String realmGet$attendBaseData() {
        return attendBaseData;
    }

    @Override
    public void realmSet$attendBaseData(String attendBaseData) {
        this.attendBaseData = attendBaseData;
    }

    @Override
    public boolean realmGet$sunday() {
        return sunday;
    }

    @Override
    public void realmSet$sunday(boolean sunday) {
        this.sunday = sunday;
    }

    @Override
    public boolean realmGet$saturday() {
        return saturday;
    }

    @Override
    public void realmSet$saturday(boolean saturday) {
        this.saturday = saturday;
    }

    /**
     * customer_def and business_def have no public accessors; only these realm pairs reach them.
     */
    @Override
    public String realmGet$customer_def() {
        return customer_def;
    }

    @Override
    public void realmSet$customer_def(String customer_def) {
        this.customer_def = customer_def;
    }

    @Override
    public String realmGet$business_def() {
        return business_def;
    }

    @Override
    public void realmSet$business_def(String business_def) {
        this.business_def = business_def;
    }

    @Override
    public String realmGet$schedule() {
        return schedule;
    }

    @Override
    public void realmSet$schedule(String schedule) {
        this.schedule = schedule;
    }

    /**
     * Single link to one SendWorkPlanConfig, whereas task_config just below is a list; the two are
     * stored independently.
     */
    @Override
    public SendWorkPlanConfig realmGet$workplan_config() {
        return workplan_config;
    }

    @Override
    public void realmSet$workplan_config(SendWorkPlanConfig workplan_config) {
        this.workplan_config = workplan_config;
    }

    @Override
    public RealmList<SendTaskConfig> realmGet$task_config() {
        return task_config;
    }

    @Override
    public void realmSet$task_config(RealmList<SendTaskConfig> task_config) {
        this.task_config = task_config;
    }

    @Override
    public RealmList<SendBackConfig> realmGet$back_section() {
        return back_section;
    }

    @Override
    public void realmSet$back_section(RealmList<SendBackConfig> back_section) {
        this.back_section = back_section;
    }

    @Override
    public boolean realmGet$is_notifys() {
        return is_notifys;
    }

    @Override
    public void realmSet$is_notifys(boolean is_notifys) {
        this.is_notifys = is_notifys;
    }

    @Override
    public boolean realmGet$is_bifront() {
        return is_bifront;
    }

    @Override
    public void realmSet$is_bifront(boolean is_bifront) {
        this.is_bifront = is_bifront;
    }

    @Override
    public String realmGet$party_url() {
        return party_url;
    }

    @Override
    public void realmSet$party_url(String party_url) {
        this.party_url = party_url;
    }

    @Override
    public String realmGet$bi_url() {
        return bi_url;
    }

    @Override
    public void realmSet$bi_url(String bi_url) {
        this.bi_url = bi_url;
    }

    @Override
    public String realmGet$notifys_url() {
        return notifys_url;
    }

    @Override
    public void realmSet$notifys_url(String notifys_url) {
        this.notifys_url = notifys_url;
    }

    @Override
    public boolean realmGet$is_party() {
        return is_party;
    }

    @Override
    public void realmSet$is_party(boolean is_party) {
        this.is_party = is_party;
    }

    @Override
    public boolean realmGet$can_invite_ext() {
        return can_invite_ext;
    }

    @Override
    public void realmSet$can_invite_ext(boolean can_invite_ext) {
        this.can_invite_ext = can_invite_ext;
    }

    @Override
    public RealmList<MyFlowTemplate> realmGet$flows_new() {
        return flows_new;
    }

    @Override
    public void realmSet$flows_new(RealmList<MyFlowTemplate> flows_new) {
        this.flows_new = flows_new;
    }

    @Override
    public RealmList<CustomerType> realmGet$customer_types() {
        return customer_types;
    }

    @Override
    public void realmSet$customer_types(RealmList<CustomerType> customer_types) {
        this.customer_types = customer_types;
    }

    @Override
    public RealmList<MyTaskType> realmGet$task_type() {
        return task_type;
    }

    @Override
    public void realmSet$task_type(RealmList<MyTaskType> task_type) {
        this.task_type = task_type;
    }

    @Override
    public RealmList<ProjectType> realmGet$project_types() {
        return project_types;
    }

    @Override
    public void realmSet$project_types(RealmList<ProjectType> project_types) {
        this.project_types = project_types;
    }

    @Override
    public RealmList<MyBusinessSource> realmGet$business_source() {
        return business_source;
    }

    @Override
    public void realmSet$business_source(RealmList<MyBusinessSource> business_source) {
        this.business_source = business_source;
    }

    @Override
    public RealmList<MyBusinessPhase> realmGet$business_phase() {
        return business_phase;
    }

    @Override
    public void realmSet$business_phase(RealmList<MyBusinessPhase> business_phase) {
        this.business_phase = business_phase;
    }

    /**
     * workplan_setting is text kept apart from the workplan_config link above; writing one does
     * not update the other.
     */
    @Override
    public String realmGet$workplan_setting() {
        return workplan_setting;
    }

    @Override
    public void realmSet$workplan_setting(String workplan_setting) {
        this.workplan_setting = workplan_setting;
    }

    @Override
    public String realmGet$module_setting() {
        return module_setting;
    }

    @Override
    public void realmSet$module_setting(String module_setting) {
        this.module_setting = module_setting;
    }

    @Override
    public RealmList<BaseOption> realmGet$base_options() {
        return base_options;
    }

    @Override
    public void realmSet$base_options(RealmList<BaseOption> base_options) {
        this.base_options = base_options;
    }

    /**
     * can_send_company has no public getter or setter; this pair is the only way to reach it.
     */
    @Override
    public boolean realmGet$can_send_company() {
        return can_send_company;
    }

    @Override
    public void realmSet$can_send_company(boolean can_send_company) {
        this.can_send_company = can_send_company;
    }

    @Override
    public boolean realmGet$share_schedule() {
        return share_schedule;
    }

    @Override
    public void realmSet$share_schedule(boolean share_schedule) {
        this.share_schedule = share_schedule;
    }

    @Override
    public int realmGet$report_user_id() {
        return report_user_id;
    }

    @Override
    public void realmSet$report_user_id(int report_user_id) {
        this.report_user_id = report_user_id;
    }
}
