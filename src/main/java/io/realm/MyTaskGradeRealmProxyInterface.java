/*
 * Declares the Realm accessor pairs for one task grade, whose point is kept as text and which
 * links to two MyUser records, user and eva_user.
 */
package io.realm;

import com.gallarel.xiaohuier.db.model.New.MyUser;

public interface MyTaskGradeRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$point();
    public void realmSet$point(String value);
    public MyUser realmGet$user();
    public void realmSet$user(MyUser value);
    public MyUser realmGet$eva_user();
    public void realmSet$eva_user(MyUser value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
}
