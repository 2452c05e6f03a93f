/*
 * Declares accessor pairs for one field entry. Nearly all of its values, including ids, order,
 * length and flags, are stored as strings. Alongside these sit single links to a picked MyUser, a
 * MyOrganization, a MyCustomer and a MyProject. Because the numeric-looking values are text,
 * callers must parse them before doing arithmetic or numeric comparison.
 */
package io.realm;

import com.gallarel.xiaohuier.db.model.New.MyCustomer;
import com.gallarel.xiaohuier.db.model.New.MyOrganization;
import com.gallarel.xiaohuier.db.model.New.MyProject;
import com.gallarel.xiaohuier.db.model.New.MyUser;

public interface MyCustomFlowFieldRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * level, is_disable and is_required are strings, so their truth or rank is read by comparing
     * text.
     */
    public String realmGet$level();
    public void realmSet$level(String value);
    public String realmGet$field_value();
    public void realmSet$field_value(String value);
    public String realmGet$is_disable();
    public void realmSet$is_disable(String value);
    public String realmGet$field_id();
    public void realmSet$field_id(String value);
    public String realmGet$field_type();
    public void realmSet$field_type(String value);
    public String realmGet$field_name();
    public void realmSet$field_name(String value);
    public String realmGet$post_id();
    public void realmSet$post_id(String value);
    public String realmGet$is_required();
    public void realmSet$is_required(String value);
    /**
     * order is text, so sorting by it is lexicographic. For example, "10" comes before "2" unless
     * it is parsed first.
     */
    public String realmGet$order();
    public void realmSet$order(String value);
    public String realmGet$flow();
    public void realmSet$flow(String value);
    /**
     * field_length is a string. A length check has to convert it to a number first.
     */
    public String realmGet$field_length();
    public void realmSet$field_length(String value);
    /**
     * company_id and workflow_id are strings here, unlike the long company_id in MyBusinessPhase.
     */
    public String realmGet$company_id();
    public void realmSet$company_id(String value);
    public String realmGet$workflow_id();
    public void realmSet$workflow_id(String value);
    public String realmGet$option_value();
    public void realmSet$option_value(String value);
    /**
     * user_picker and org_picker each link a single object, not a list.
     */
    public MyUser realmGet$user_picker();
    public void realmSet$user_picker(MyUser value);
    public MyOrganization realmGet$org_picker();
    public void realmSet$org_picker(MyOrganization value);
    public String realmGet$supplier();
    public void realmSet$supplier(String value);
    public String realmGet$store();
    public void realmSet$store(String value);
    /**
     * customer and project are single links to full MyCustomer and MyProject records.
     */
    public MyCustomer realmGet$customer();
    public void realmSet$customer(MyCustomer value);
    public MyProject realmGet$project();
    public void realmSet$project(MyProject value);
    public String realmGet$scale();
    public void realmSet$scale(String value);
}
