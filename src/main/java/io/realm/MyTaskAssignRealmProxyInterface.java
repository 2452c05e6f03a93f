/*
 * Declares the Realm accessor pairs for a task assignment: a numeric id, an int state code, a text
 * update_date and a link to one MyUser.
 */
package io.realm;

import com.gallarel.xiaohuier.db.model.New.MyUser;

public interface MyTaskAssignRealmProxyInterface {
    public long realmGet$assign_id();
    public void realmSet$assign_id(long value);
    public MyUser realmGet$user();
    public void realmSet$user(MyUser value);
    public int realmGet$state();
    public void realmSet$state(int value);
    public String realmGet$update_date();
    public void realmSet$update_date(String value);
}
