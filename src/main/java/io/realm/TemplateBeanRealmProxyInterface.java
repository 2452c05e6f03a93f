/*
 * Realm accessor pairs for a fourteen-field template record: long company, record and template
 * ids, an int view type, and strings for keys, names and view settings.
 */
package io.realm;

public interface TemplateBeanRealmProxyInterface {
    public long realmGet$company_id();
    public void realmSet$company_id(long value);
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$info();
    public void realmSet$info(String value);
    public String realmGet$object_key();
    public void realmSet$object_key(String value);
    public String realmGet$root_view_key();
    public void realmSet$root_view_key(String value);
    public String realmGet$sender_appoint();
    public void realmSet$sender_appoint(String value);
    public String realmGet$show_name();
    public void realmSet$show_name(String value);
    public long realmGet$template_id();
    public void realmSet$template_id(long value);
    /**
     * The view config, item config, item list and workflow template are each single strings, so
     * structured content has to be serialized into them and parsed back out.
     */
    public String realmGet$view_config();
    public void realmSet$view_config(String value);
    public String realmGet$view_item_config();
    public void realmSet$view_item_config(String value);
    public String realmGet$view_items();
    public void realmSet$view_items(String value);
    public String realmGet$view_key();
    public void realmSet$view_key(String value);
    public int realmGet$view_type();
    public void realmSet$view_type(int value);
    public String realmGet$workflow_template();
    public void realmSet$workflow_template(String value);
}
