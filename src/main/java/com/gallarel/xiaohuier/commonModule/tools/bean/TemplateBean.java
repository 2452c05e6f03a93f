/*
 * Realm-stored template record for a tools page: ids, a display name, view keys, text for the view
 * config, item config and items, the owning company, a page type, workflow data and extra info.
 * Each public getter and setter forwards to a realmGet$ or realmSet$ method; here those only read
 * and write the plain field, while a Realm-generated proxy subclass overrides them so a managed
 * object reads and writes the database instead. Because the class is also Serializable, an
 * unmanaged instance can be passed between screens.
 */
package com.gallarel.xiaohuier.commonModule.tools.bean;

import io.realm.RealmObject;
import io.realm.TemplateBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class TemplateBean extends RealmObject implements Serializable, TemplateBeanRealmProxyInterface {
    /**
     * Numeric key that TemplateBeanHelper.inviteTemplateWithDic hands to findById; a template not
     * yet stored gets the server's id written here.
     */
    private long id;
    private String show_name;
    private String view_key;
    private String root_view_key;
    /**
     * These config and item fields are raw text; TemplateBeanHelper fills them with getString, so
     * a JSON object or array from the server is kept in its serialized form.
     */
    private String view_config;
    private String view_item_config;
    private long company_id;
    private String object_key;
    /**
     * updateTemplateBeanForNet never writes view_type or company_id, so these keep the stored
     * copy's values, or 0 on a new template.
     */
    private int view_type;
    private String sender_appoint;
    private long template_id;
    private String workflow_template;
    private String info;

    /**
     * 页面控件的数据
     */
    private String view_items;

    public TemplateBean() {
        // Only a proxy instance passes this test, and it injects its object context while being
        // built so its overridden accessors can reach the database; a plain new TemplateBean skips
        // this and keeps values in its own fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Accessors call realmGet$ and realmSet$ instead of the fields so that on a managed proxy the
     * overrides run; reading a field directly there would miss the stored value.
     */
    public String getView_item_config() {
        return realmGet$view_item_config();
    }

    public void setView_item_config(String view_item_config) {
        realmSet$view_item_config(view_item_config);
    }

    public String getView_config() {
        return realmGet$view_config();
    }

    public void setView_config(String view_config) {
        realmSet$view_config(view_config);
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public String getShow_name() {
        return realmGet$show_name();
    }

    public void setShow_name(String show_name) {
        realmSet$show_name(show_name);
    }

    public String getView_items() {
        return realmGet$view_items();
    }

    public void setView_items(String view_items) {
        realmSet$view_items(view_items);
    }

    public String getView_key() {
        return realmGet$view_key();
    }

    public void setView_key(String view_key) {
        realmSet$view_key(view_key);
    }

    public long getCompany_id() {
        return realmGet$company_id();
    }

    public void setCompany_id(long company_id) {
        realmSet$company_id(company_id);
    }

    public String getObject_key() {
        return realmGet$object_key();
    }

    public void setObject_key(String object_key) {
        realmSet$object_key(object_key);
    }

    public int getView_type() {
        return realmGet$view_type();
    }

    public void setView_type(int view_type) {
        realmSet$view_type(view_type);
    }

    public String getSender_appoint() {
        return realmGet$sender_appoint();
    }

    public void setSender_appoint(String sender_appoint) {
        realmSet$sender_appoint(sender_appoint);
    }

    public long getTemplate_id() {
        return realmGet$template_id();
    }

    public void setTemplate_id(long template_id) {
        realmSet$template_id(template_id);
    }

    public String getWorkflow_template() {
        return realmGet$workflow_template();
    }

    public void setWorkflow_template(String workflow_template) {
        realmSet$workflow_template(workflow_template);
    }

    public String getInfo() {
        return realmGet$info();
    }

    public void setInfo(String info) {
        realmSet$info(info);
    }

    public String getRoot_view_key() {
        return realmGet$root_view_key();
    }

    public void setRoot_view_key(String root_view_key) {
        realmSet$root_view_key(root_view_key);
    }

    /**
     * Base versions of the proxy accessors; they serve unmanaged objects, such as those made with
     * new or returned by copyFromRealm.
     */
    @Override
    public long realmGet$company_id() {
        return company_id;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$info() {
        return info;
    }

    @Override
    public String realmGet$object_key() {
        return object_key;
    }

    @Override
    public String realmGet$root_view_key() {
        return root_view_key;
    }

    @Override
    public String realmGet$sender_appoint() {
        return sender_appoint;
    }

    @Override
    public String realmGet$show_name() {
        return show_name;
    }

    @Override
    public long realmGet$template_id() {
        return template_id;
    }

    @Override
    public String realmGet$view_config() {
        return view_config;
    }

    @Override
    public String realmGet$view_item_config() {
        return view_item_config;
    }

    @Override
    public String realmGet$view_items() {
        return view_items;
    }

    @Override
    public String realmGet$view_key() {
        return view_key;
    }

    @Override
    public int realmGet$view_type() {
        return view_type;
    }

    @Override
    public String realmGet$workflow_template() {
        return workflow_template;
    }

    /**
     * Setters write only the field here; on a managed proxy the override replaces this, and Realm
     * then requires a write transaction.
     */
    @Override
    public void realmSet$company_id(long company_id) {
        this.company_id = company_id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$info(String info) {
        this.info = info;
    }

    @Override
    public void realmSet$object_key(String object_key) {
        this.object_key = object_key;
    }

    @Override
    public void realmSet$root_view_key(String root_view_key) {
        this.root_view_key = root_view_key;
    }

    @Override
    public void realmSet$sender_appoint(String sender_appoint) {
        this.sender_appoint = sender_appoint;
    }

    @Override
    public void realmSet$show_name(String show_name) {
        this.show_name = show_name;
    }

    @Override
    public void realmSet$template_id(long template_id) {
        this.template_id = template_id;
    }

    @Override
    public void realmSet$view_config(String view_config) {
        this.view_config = view_config;
    }

    @Override
    public void realmSet$view_item_config(String view_item_config) {
        this.view_item_config = view_item_config;
    }

    @Override
    public void realmSet$view_items(String view_items) {
        this.view_items = view_items;
    }

    @Override
    public void realmSet$view_key(String view_key) {
        this.view_key = view_key;
    }

    @Override
    public void realmSet$view_type(int view_type) {
        this.view_type = view_type;
    }

    @Override
    public void realmSet$workflow_template(String workflow_template) {
        this.workflow_template = workflow_template;
    }
}
