/*
 * Declares accessor pairs for a small record holding its own id, a long audit_date, a linked
 * MyUser, int state, level and type codes, a string scope and a long flow_id.
 */
package io.realm;

import com.gallarel.xiaohuier.db.model.New.MyUser;

public interface MyFlowAuditRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * audit_date is a long, whereas several sibling records keep their created_at values as
     * doubles.
     */
    public long realmGet$audit_date();
    public void realmSet$audit_date(long value);
    public MyUser realmGet$user();
    public void realmSet$user(MyUser value);
    public int realmGet$state();
    public void realmSet$state(int value);
    public String realmGet$audit_scope();
    public void realmSet$audit_scope(String value);
    public int realmGet$level();
    public void realmSet$level(int value);
    public int realmGet$audit_type();
    public void realmSet$audit_type(int value);
    /**
     * flow_id is a plain long column, not a link, so reaching the matching record requires a
     * separate lookup.
     */
    public long realmGet$flow_id();
    public void realmSet$flow_id(long value);
}
